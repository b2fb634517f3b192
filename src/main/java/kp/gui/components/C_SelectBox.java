/*
 * A one-line picker that cycles through a fixed array of strings. A 10-pixel-wide "<" button sits
 * at the left and a ">" button at the right, and both wrap around the ends. The selected item is
 * drawn centred between them. The strip is always drawn 10 pixels tall at the bounds position
 * shifted by OFFSET_X/OFFSET_Y. A ChangeEvent listener hears only clicks that actually change the
 * index.
 */
package kp.gui.components;

import java.awt.Rectangle;

import kp.gui.events.ChangeEvent;
import kp.gui.events.EventData;

import net.minecraft.client.gui.FontRenderer;

public class C_SelectBox extends Components {

	private final String[] items;
	private final FontRenderer font;
	private int selected = 0;

	private final Rectangle r = getBounds();
	
	public C_SelectBox(int id, FontRenderer fontRenderer, int width, String[] items) {
		super(id);
		this.items = items;
		this.font = fontRenderer;
		// The height stays 0 because draw and event use a fixed 10-pixel row height instead of
		// bounds.height.
		this.bounds.setSize(width, 0);
	}
	
	/**
	 * The index is stored unchecked; a value outside items makes getSelectedItem and draw throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public C_SelectBox setSelected(int index) {
		selected = index;
		return this;
	}
	
	public int getSelected() {
		return selected;
	}
	
	public String getSelectedItem() {
		return items[selected];
	}

	@Override
	public void draw(FontRenderer fr) {
		func_73734_a(OFFSET_X + r.x, OFFSET_Y + r.y, OFFSET_X + r.x + r.width, OFFSET_Y + r.y + 10, 0xaa000000);
		// Select Button
		func_73734_a(OFFSET_X + r.x, OFFSET_Y + r.y, OFFSET_X + r.x + 10, OFFSET_Y + r.y + 10, 0xff000000);
		func_73734_a(OFFSET_X + r.x + r.width - 10, OFFSET_Y + r.y, OFFSET_X + r.x + r.width, OFFSET_Y + r.y + 10, 0xff000000);
		func_73731_b(font, "<", OFFSET_X + r.x + 3, OFFSET_Y + r.y + 1, enabled ? 0xffffffff : this.disableColor);
		func_73731_b(font, ">", OFFSET_X + r.x + r.width - 7, OFFSET_Y + r.y + 1, enabled ? 0xffffffff : this.disableColor);
		
		// Item
		if(items != null && items.length > 0) {
			// Centring offset: a box 100 wide with a 40-pixel item gives (100 - 40) / 2 = 30.
			int textX = (r.width - font.func_78256_a(items[selected])) / 2;
			func_73731_b(font, items[selected], OFFSET_X + r.x + textX, OFFSET_Y + r.y + 1, enabled ? 0xffffffff : this.disableColor);
		}
	}

	@Override
	public void event(EventData data) {
		if(data.type == EventType.MOUSE_CLICK) {
			final int[] datas = data.datas;
			// A disabled box consumes clicks without changing anything.
			if(!enabled) return;
			int previous = selected;
			if(datas[0] >= OFFSET_X + r.x && datas[0] <= OFFSET_X + r.x + 10 &&
			   datas[1] >= OFFSET_Y + r.y && datas[1] <= OFFSET_Y + r.y + 10) {
				// Left arrow wraps: with three items, index 0 goes to 2.
				selected = selected > 0 ? selected - 1 : items.length - 1;
			}
			if(datas[0] >= OFFSET_X + r.x + r.width - 10 && datas[0] <= OFFSET_X + r.x + r.width &&
			   datas[1] >= OFFSET_Y + r.y && datas[1] <= OFFSET_Y + r.y + 10) 
				selected = selected < items.length - 1 ? selected + 1 : 0;
			if(listener != null && listener instanceof ChangeEvent)
				if(previous != selected)
					((ChangeEvent) listener).onChange(this, 0);
		}
	}
}
