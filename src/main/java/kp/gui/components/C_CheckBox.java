/*
 * A labelled on/off box that flips value on each enabled click inside its area and then tells a
 * ClickEvent listener. draw picks one of two TEXTURE_GUI regions by value and draws them at half
 * scale, then draws the label.
 */
package kp.gui.components;

import kp.gui.events.ClickEvent;
import kp.gui.events.EventData;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;

import org.lwjgl.opengl.GL11;

public class C_CheckBox extends Components {
	public String label;
	public boolean value;
	private Minecraft mc;

	public C_CheckBox(int id, String label) {
		super(id);
		this.label = label;
		mc = Minecraft.func_71410_x();
	}

	public C_CheckBox setValue(boolean value) {
		this.value = value;
		return this;
	}

	@Override
	public void draw(FontRenderer fr) {
		mc.func_110434_K().func_110577_a(TEXTURE_GUI);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glColor3d(1.0D, 1.0D, 1.0D);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		// At half scale, every coordinate is doubled to land in screen space; with OFFSET_X +
		// bounds.x = 10 the box is drawn at 21 scaled, about 10.5 on screen. glScaled(2) below
		// undoes this before the label is drawn.
		GL11.glScaled(0.5D, 0.5D, 0.5D);
		if (!value)
			this.func_73729_b((OFFSET_X + bounds.x) * 2 + 1, (OFFSET_Y + bounds.y) * 2 + 4, 1, 40, 12, 12);
		else
			this.func_73729_b((OFFSET_X + bounds.x) * 2, (OFFSET_Y + bounds.y) * 2 + 4, 13, 40, 14, 12);
		GL11.glScaled(2.0D, 2.0D, 2.0D);
		GL11.glDisable(GL11.GL_BLEND);

		func_73731_b(fr, label, OFFSET_X + bounds.x + 9, OFFSET_Y + bounds.y, enabled ? -1 : disableColor);
	}

	@Override
	public void event(EventData data) {
		if (data.type == EventType.MOUSE_CLICK) {
			// The hit area is sized on each click to the label width plus 8 by the font height, so
			// it covers both the box and the text.
			int w = mc.field_71466_p.func_78256_a(label) + 8;
			int h = mc.field_71466_p.field_78288_b;
			bounds.setSize(w, h);
			if (checkIn(data.datas[0], data.datas[1]) && enabled) {
				// The value is flipped before the listener runs, so onClick sees the new state.
				value = !value;
				if (listener != null && listener instanceof ClickEvent)
					((ClickEvent) listener).onClick(this);
			}
		}
	}
}
