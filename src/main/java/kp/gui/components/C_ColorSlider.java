/*
 * A vertical slider, 3 wide and h tall, whose scroll runs from 0 at the bottom to 1 at the top.
 * mouseClick starts a drag when the press lands inside the absolute bounds. Each MOUSE_MOVE during
 * the drag maps the pointer's y to a clamped scroll, and MOUSE_UP ends it. draw shows the
 * gradient, a marker at the current position, the label above, and a percentage below that
 * reverses when rev is set.
 */
package kp.gui.components;

import java.awt.Rectangle;

import kp.gui.events.ChangeEvent;
import kp.gui.events.EventData;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;

public class C_ColorSlider extends Components {
	private int color = 0xFFFFFFFF;
	private int backcolor = 0xFF000000;
	private double scroll = 1.0D;
	private boolean draged = false;
	private boolean rev = false;
	private final Rectangle r = getBounds();
	private final FontRenderer fr;
	private final String label;
	private final Minecraft mc;

	public C_ColorSlider(int id, FontRenderer fr, int h, String label) {
		super(id);
		this.fr = fr;
		this.label = label;
		mc = Minecraft.func_71410_x();
		bounds.setSize(3, h);
	}

	public C_ColorSlider setColor(int color) {
		this.color = color;
		return this;
	}

	public void setReverse(boolean r) {
		this.rev = r;
	}

	public C_ColorSlider setBackColor(int color) {
		this.backcolor = color;
		return this;
	}

	public void setScroll(double i) {
		scroll = i;
		if (listener instanceof ChangeEvent)
			((ChangeEvent) listener).onChange(this, 0);
	}

	public double getScroll() {
		return scroll;
	}

	@Override
	public void draw(FontRenderer fr) {
		// s is the marker's offset from the top: scroll 1 puts it at 0, and scroll 0.25 with
		// height 100 puts it at 75.
		int s = (int) (r.height * (1 - scroll));
		if (enabled) {
			ComponentsUtil.drawCheck(mc, this, r.x, r.y, r.width, r.height);

			func_73733_a(r.x + r.width, r.y + r.height, r.x, r.y, backcolor, color);
			func_73734_a(r.x, r.y + s, r.x + 8, r.y + 1 + s, 0xDD000000);
		}
		func_73731_b(fr, label, r.x, r.y - 10, enabled ? -1 : disableColor);
		// Shown as a truncated percentage: scroll 0.25 prints 25, or 75 when rev is set.
		func_73731_b(fr, String.valueOf((int) (100 * (rev ? 1 - scroll : scroll))), r.x - 3,
				r.y + r.height + 3, -1);
	}

	@Override
	public void event(EventData data) {
		switch (data.type) {
			case MOUSE_MOVE:
				if (draged) {
					// tp is the pointer's fraction of the height below the top. With y = bounds.y
					// + 30 and height 100, tp is 0.3 and scroll becomes 0.7. A pointer above the
					// top clamps to scroll 1, and one below the bottom clamps to 0. setScroll
					// notifies the listener on every move.
					double tp = (data.datas[1] - bounds.y) / ((double) bounds.height);
					setScroll(1D - (tp > 1D ? 1D : (tp < 0D ? 0D : tp)));
				}
				break;
			case MOUSE_UP:
				draged = false;
				break;
			default:
				break;
		}
	}

	/**
	 * Returns true when the press was taken as the start of a drag. Unlike checkIn in other
	 * components, this tests absolute mouse coordinates.
	 */
	public boolean mouseClick(int mx, int my, int status) {
		if (checkInAbsolute(mx, my) && enabled) {
			draged = true;
			return true;
		}
		else
			return false;
	}
}
