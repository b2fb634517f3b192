/*
 * A 13x13 colour swatch with a label to its right. A click inside it while enabled opens a
 * PopupColorPicker, centred on the parent screen and added through addPopup. setColor stores the
 * value and fires a ChangeEvent listener, so a colour chosen in the popup reaches whoever listens
 * here.
 */
package kp.gui.components;

import java.awt.Rectangle;

import kp.gui.events.ChangeEvent;
import kp.gui.events.EventData;
import kp.gui.popup.PopupColorPicker;
import kp.gui.screen.GuiPopupScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;

public class C_ColorPicker extends Components {
	private int color = 0xFF333333;
	private final String label;
	private final Minecraft mc;
	private final GuiPopupScreen sc;
	private final Rectangle r = getBounds();

	public C_ColorPicker(int id, String label, GuiPopupScreen parent) {
		super(id);
		this.label = label;
		this.mc = Minecraft.func_71410_x();
		this.sc = parent;
		// This size matches the 13x13 frame drawn in draw, so clicks hit exactly the swatch.
		bounds.setSize(13, 13);
	}

	public int getColor() {
		return color;
	}

	/**
	 * The listener fires on every call, including the first setup call if a listener is already
	 * attached. A null listener fails the instanceof test and is skipped.
	 */
	public C_ColorPicker setColor(int c) {
		color = c;
		if (listener instanceof ChangeEvent)
			((ChangeEvent) listener).onChange(this, 0);
		return this;
	}

	public GuiPopupScreen getScreen() {
		return sc;
	}

	@Override
	public void draw(FontRenderer fr) {
		// Layering order: a black 13x13 frame, then drawCheck over the inner 11x11, then the
		// colour on top, then a black 3x3 notch in the bottom-right corner.
		func_73734_a(OFFSET_X + r.x, OFFSET_Y + r.y, OFFSET_X + r.x + 13, OFFSET_Y + r.y + 13, 0xFF000000);
		ComponentsUtil.drawCheck(mc, this, OFFSET_X + r.x + 1, OFFSET_Y + r.y + 1, 11, 11);
		func_73734_a(OFFSET_X + r.x + 1, OFFSET_Y + r.y + 1, OFFSET_X + r.x + 12, OFFSET_Y + r.y + 12, color);
		func_73734_a(OFFSET_X + r.x + 10, OFFSET_Y + r.y + 10, OFFSET_X + r.x + 13, OFFSET_Y + r.y + 13, 0xFF000000);
		func_73731_b(fr, label, OFFSET_X + r.x + 14, OFFSET_Y + r.y + 2, enabled ? -1 : disableColor);
	}

	@Override
	public void event(EventData data) {
		// The popup is centred using the parent screen's field_146294_l and field_146295_m.
		if (data.type == EventType.MOUSE_CLICK)
			if (checkIn(data.datas[0], data.datas[1]) && enabled)
				sc.addPopup(
						new PopupColorPicker(this).setCenterPos(sc.field_146294_l, sc.field_146295_m));
	}

}
