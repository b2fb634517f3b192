/*
 * A key-binding button with a label above it. A click inside while enabled enters edit mode and
 * shows "EDITING..". The next KEY_TYPED stores that key code, leaves edit mode and calls the
 * listener as a ChangeEvent. Hovering darkens the box.
 */
package kp.gui.components;

import java.awt.Rectangle;

import kp.gui.events.ChangeEvent;
import kp.gui.events.EventData;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;

import org.lwjgl.input.Keyboard;

public class C_KeyBox extends Components {
	private final Rectangle r = getBounds();
	private Minecraft mc;
	private int key;
	private int color = 0xAA333333;
	private final String label;
	private boolean editKey = false;

	public C_KeyBox(int id, String label, int width, int height) {
		super(id);
		this.mc = Minecraft.func_71410_x();
		this.label = label;
		bounds.setSize(width, height);
	}

	public int getKey() {
		return key;
	}

	public C_KeyBox setKey(int key) {
		this.key = key;
		return this;
	}

	@Override
	public void draw(FontRenderer fr) {
		// The label sits one font height plus one pixel above the box.
		func_73731_b(fr, label, OFFSET_X + r.x + 1, OFFSET_Y + r.y - fr.field_78288_b - 1, enabled ? -1 : disableColor);
		func_73734_a(OFFSET_X + r.x, OFFSET_Y + r.y, OFFSET_X + r.x + r.width, OFFSET_Y + r.y + r.height, color);
		// The text is centred vertically: with height 20 and font height 9 it starts 5 pixels
		// down.
		func_73732_a(fr,  editKey ? "EDITING.." : Keyboard.getKeyName(key), OFFSET_X + r.x + r.width / 2, OFFSET_Y + r.y + (r.height - fr.field_78288_b) / 2, enabled ? -1 : disableColor);
	}

	@Override
	public void event(EventData data) {
		switch (data.type) {
			case MOUSE_CLICK:
				// A click outside, or any click while disabled, cancels editing without changing
				// the key.
				if (checkIn(data.datas[0], data.datas[1]) && enabled)
					editKey = true;
				else editKey = false;
				break;
			case MOUSE_MOVE:
				// The hover shade is applied whether or not the box is enabled.
				if (checkIn(data.datas[0], data.datas[1]))
					color = 0xAA111111;
				else color = 0xAA333333;
				break;
			case KEY_TYPED:
				if (editKey) {
					// Any key is captured as its raw LWJGL code, Escape included. The listener is
					// cast directly to ChangeEvent, so a ChangeEvent listener must be set before a
					// key is captured.
					key = data.datas[0];
					editKey = false;
					((ChangeEvent) listener).onChange(this, 0);
				}
				break;
			default:
				break;
		}
	}
}
