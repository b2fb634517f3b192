/*
 * A filled rectangular button with a centred label. Mouse moves switch its fill between the normal
 * and hover colours. A click inside the offset bounds calls the listener's onClick, so the
 * listener must be a ClickEvent. When disabled, the label uses the grey disable colour and the
 * button ignores both hover and clicks.
 */
package kp.gui.components;

import java.awt.Rectangle;

import kp.gui.events.ClickEvent;
import kp.gui.events.EventData;

import net.minecraft.client.gui.FontRenderer;

public class C_SimpleButton extends Components {
	
	private final Rectangle r = this.getBounds();
	/**
	 * This is the fill currently drawn; mouse moves overwrite it with normalcolor or hovercolor.
	 */
	private int color = 0xaa333333;
	private int normalcolor = 0xaa333333;
	private int hovercolor = 0xaa000000;
	private String label;
	
	private boolean visible = true;
	
	public C_SimpleButton(int id, String label, int width, int height) {
		super(id);
		this.label = label;
		this.bounds.setSize(width, height);
	}

	/***
	 * Set Button color
	 * @param color
	 * @return
	 */
	public C_SimpleButton setColor(int color) {
		// Only the current fill changes, so the next mouse move replaces it.
		this.color = color;
		return this;
	}
	
	public C_SimpleButton setVisible(boolean isVisible) {
		this.visible = isVisible;
		return this;
	}
	
	/**
	 * Setup button design
	 * -1 as default value of [normal] or [hover] will skip that parameter.
	 * @param normal
	 * @param hover
	 * @return
	 */
	public C_SimpleButton setDesignColor(int normal, int hover) {
		if(normal != -1) normalcolor = normal;
		if(hover  != -1) hovercolor  = hover;
		// Applies the normal colour at once, so the new design shows before any mouse move.
		setColor(normalcolor);
		return this;
	}
	
	@Override
	public void draw(FontRenderer fr) {
		// Only drawing is skipped; event does not read visible, so a hidden button still reacts to
		// clicks.
		if(!visible) return;
		
		func_73734_a(OFFSET_X + r.x, OFFSET_Y + r.y, OFFSET_X + r.x + r.width, OFFSET_Y + r.y + r.height, this.color);
		// Colours are compared as signed ints: 0xaa333333 is below 0xffaaaaaa and gets white text,
		// while 0xffcccccc is above it and gets black text.
		func_73731_b(fr, this.label,
				OFFSET_X + r.x + ((r.width - fr.func_78256_a(this.label)) / 2),
				OFFSET_Y + r.y + ((r.height - fr.field_78288_b) / 2),
				enabled ? (this.color < 0xffaaaaaa ? 0xffffffff : 0xff000000) : this.disableColor);
	}

	@Override
	public void event(EventData data) {
		switch(data.type) {
		case MOUSE_MOVE:
			if(!this.enabled) return;
			if(this.checkIn(data.datas[0], data.datas[1])) {
				color = hovercolor;
			} else {
				color = normalcolor;
			}
			break;
		case MOUSE_CLICK:
			if(this.enabled) {
				if(data.datas[0] >= OFFSET_X + r.x && data.datas[0] <= OFFSET_X + r.x + r.width &&
				   data.datas[1] >= OFFSET_Y + r.y && data.datas[1] <= OFFSET_Y + r.y + r.height)
					((ClickEvent) this.listener).onClick(this);
			}
			break;
		// Unused
		case KEY_TYPED: break;
		case MOUSE_UP: break;
		case MOUSE_WHEEL: break;
		}
	}

}
