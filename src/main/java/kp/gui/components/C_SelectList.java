/*
 * A scrollable list of labels in 15-pixel rows, with a 5-pixel scrollbar on its right edge.
 * Clicking a row selects it and tells the listener; clicking the thumb starts a drag, which mouse
 * moves turn into a new scroll value until MOUSE_UP. The wheel moves the list by one row. scroll
 * is shared state: it is the index of the first visible label, ranges from 0 to labels.length -
 * max - 1, and ties drawing, hit testing and the thumb position together.
 */
package kp.gui.components;

import java.awt.Rectangle;

import kp.gui.events.ChangeEvent;
import kp.gui.events.EventData;

import net.minecraft.client.gui.FontRenderer;

public class C_SelectList extends Components {
	
	private final Rectangle r = getBounds();
	private String[] labels;
	private int selected = -1;
	private int scroll;
	private FontRenderer fr;
	private boolean dragging;
	// Get click position offset
	private int clickOffset;
	
	private final int max;
	
	public C_SelectList(int id, int w, int h, FontRenderer fontrenderer) {
		super(id);
		this.fr = fontrenderer;
		// Rows fitting under the font height and padding; for example h = 100 with a 9-pixel font
		// gives 89 / 15 = 5, and draw shows rows 0 to max, so six rows.
		max = (h - fr.field_78288_b - 2) / 15;
		
		this.bounds.setSize(w, h);
	}
	
	/**
	 * Beware, this components don't accept null string
	 * @param strings
	 * @param defaultValue
	 * @return
	 */
	public C_SelectList setLabels(String[] strings, String defaultValue) {
		// Scroll resets to the top, and selection moves to the first label matching defaultValue
		// ignoring case; with no match or a null value, the old selected index is kept.
		this.labels = strings;
		scroll = 0;
		updateSelected(defaultValue);
		return this;
	}
	
	public String getLabel(int index) { return labels[index]; }
	
	/**
	 * @param index Index
	 * @return
	 */
	public C_SelectList setIndex(int index) {
		selected = index;
		return this;
	}
	
	public void updateSelected(String name) {
		if(name == null) return;
		for(int i = 0; i < labels.length; i++) {
			if(labels[i].equalsIgnoreCase(name)) {
				selected = i;
				break;
			}
		}
	}
	
	private int getThumbOffset() {
		// The scroll fraction is mapped onto a track of r.height - 30 pixels; with 20 labels, max
		// 5 and height 100, scroll 7 gives 7 / 14 * 70 = 35. At full scroll the 20-pixel thumb
		// ends exactly at the bottom cap.
		return (int) ((double) scroll / (double) (this.labels.length - max - 1) * (20 + r.height - 25 - 25));
	}
	
	@Override
	public void draw(FontRenderer fr) {
		final int w = OFFSET_X + r.x + r.width;
		final int x = w - 5;
		final int y =  OFFSET_Y + r.y;
		final int thumb = getThumbOffset();
		func_73734_a(OFFSET_X + r.x, y, x, y + r.height, 0xaa000000);
		for(int i = 0; i < labels.length && i <= max; i++) {
			if(i + scroll >= labels.length) break;
			this.func_73731_b(fr, labels[i + scroll], OFFSET_X + r.x + 2, y + 2 + i * 15, this.enabled ? 0xffffffff : this.disableColor);
			// The highlight is painted after the text as a translucent white band over the
			// selected row.
			if(selected == i + scroll)
				func_73734_a(OFFSET_X + r.x, y + i * 15, x, y + (i + 1) * 15, 0xaaffffff);
		}
		
		// Scroll bar
		func_73734_a(x, y, w, y + 5, 0xff000000);
		func_73734_a(x, y + r.height - 5, w, y + r.height, 0xff000000);
		func_73734_a(x, y + 5 + thumb, w, y + 20 + 5 + thumb, 0xff555555);
	}

	@Override
	public void event(EventData data) {
		int mx = 0, my = 0;
		// Key and wheel events carry no coordinates, and for the wheel datas[0] is the scroll
		// direction.
		if(data.type != EventType.KEY_TYPED && data.type != EventType.MOUSE_WHEEL) {
			mx = data.datas[0];
			my = data.datas[1];
		}
		
		switch(data.type) {
		case MOUSE_CLICK:
			if(!enabled) return;
			int thumb = getThumbOffset();
			if(mx >= OFFSET_X + r.x + r.width - 5 && mx <= OFFSET_X + r.x + r.width &&
			   my >= OFFSET_Y + r.y + 5 + thumb && my <= OFFSET_Y + r.y + 20 + 5 + thumb) {
				// Grab click offset
				dragging = true;
				// This keeps the distance from the thumb top to the pointer, so dragging does not
				// make the thumb jump under the cursor.
				clickOffset = my - (OFFSET_Y + r.y + thumb + 5);
			}
			if(mx >= OFFSET_X + r.x && mx <= OFFSET_X + r.x + r.width - 5 &&
			   my >= OFFSET_Y + r.y && my <= OFFSET_Y + r.y + r.height) {
				// Row under the pointer within the visible window; the label index is scroll +
				// select.
				int select = (my - OFFSET_Y - r.y) / 15;
				if(select < labels.length && select <= max) {
					((ChangeEvent) listener).onChange(this, scroll + select);
					this.selected = scroll + select;
				}
			}
			break;
		case MOUSE_MOVE:
			if(dragging) {
				int maximum = labels.length - max - 1;
				// Inverse of getThumbOffset, clamped to 0..maximum.
				int newScroll = (int) ((double) (my - OFFSET_Y - r.y - 5 - clickOffset) / (20 + r.height - 25 - 25) * (double) maximum);
				if(newScroll > maximum) newScroll = maximum;
				if(newScroll < 0) newScroll = 0;
				scroll = newScroll;
			}
			break;
		case MOUSE_UP:
			dragging = false;
			break;
		case MOUSE_WHEEL:
			// A positive wheel value scrolls up and a negative one scrolls down, each bounded by
			// the scroll range.
			if(data.datas[0] > 0 && scroll > 0)
				scroll--;
			if(data.datas[0] < 0 && scroll < labels.length - max - 1)
				scroll++;
			break;
		}
	}
}
