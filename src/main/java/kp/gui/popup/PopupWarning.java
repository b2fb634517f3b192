/*
 * Shows a title bar and a message whose '|'-separated parts become centered lines, with two
 * buttons in the lower-right corner. Clicks and moves are forwarded to both buttons. When a button
 * reports a click, the PopupEvent gets this popup and 0 or 1, so a caller can tell popups apart by
 * getId. Dragging comes from GuiPopup.
 */
package kp.gui.popup;

import java.awt.Rectangle;

import kp.gui.components.C_SimpleButton;
import kp.gui.components.Components;
import kp.gui.events.ClickEvent;
import kp.gui.events.EventData;
import kp.gui.events.PopupEvent;

public class PopupWarning extends GuiPopup implements ClickEvent
{
	private final C_SimpleButton ok;
	private final C_SimpleButton no;
	private final PopupEvent ev;
	private final String title;
	private final String msg;

	public PopupWarning(int id, String title, String message, PopupEvent event) {
		super(200, 120);
		this.id = id;

		ok = (C_SimpleButton)new C_SimpleButton(0, "예", 30, 12).setDesignColor(0xff111111, 0xff000000).setEvent(this);
		no = (C_SimpleButton)new C_SimpleButton(1, "아니오", 30, 12).setDesignColor(0xff111111, 0xff000000).setEvent(this);

		this.title = title;
		msg = message;
		ev = event;
	}

	@Override
	public void drawScreen(int mx, int my, float partialTicks)
	{
		String[] msgs = msg.split("\\|");
		Rectangle b = this.getBounds();

		func_73734_a(b.x, b.y, b.x+b.width, b.y+15, 0xffaaaa33);
		func_73734_a(b.x, b.y+15, b.x+b.width, b.y+b.height, 0xdd333333);

		func_73731_b(fr, title, b.x+3, b.y+2, 0xffffffff);

		// The top offset centers the block of lines vertically, each line taking fr.field_78288_b
		// + 1 pixels. The message is split again every frame.
		int sy = (b.height-(msgs.length*(this.fr.field_78288_b+1)))/2;
		for (int a = 0; a < msgs.length; a++) {
			func_73731_b(fr, msgs[a], b.x+(b.width-fr.func_78256_a(msgs[a]))/2, b.y+sy+a*(fr.field_78288_b+1), 0xffffffff);
		}

		// Buttons sit 64 and 32 pixels from the right edge and 14 from the bottom, recomputed
		// after any drag.
		ok.setAbsolutePos(b.x+b.width-64, b.y+b.height-14);
		no.setAbsolutePos(b.x+b.width-32, b.y+b.height-14);
		ok.draw(fr);
		no.draw(fr);
	}

	@Override
	public boolean mouseClick(int mx, int my, int ev)
	{
		ok.event(new EventData(Components.EventType.MOUSE_CLICK, new int[] {mx, my, ev}));
		no.event(new EventData(Components.EventType.MOUSE_CLICK, new int[] {mx, my, ev}));

		// Whether the click counts as handled comes only from the bounds test in GuiPopup.
		return super.mouseClick(mx, my, ev);
	}

	@Override
	public void mouseMove(int mx, int my, int ev) {
		super.mouseMove(mx, my, ev);

		ok.event(new EventData(Components.EventType.MOUSE_MOVE, new int[] {mx, my, ev}));
		no.event(new EventData(Components.EventType.MOUSE_MOVE, new int[] {mx, my, ev}));
	}

	@Override
	public void onClick(Components obj) {
		// Any button id other than 1 is reported as 0.
		this.ev.onPopupSelect(this, obj.id == 1 ? 1 : 0);
	}
}
