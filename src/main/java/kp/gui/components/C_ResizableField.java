/*
 * A text input box. A click inside its bounds gives it focus, and a click anywhere else takes
 * focus away. While it has focus, each typed key is passed to a KoreanInput together with this
 * field; that object edits the text and cursor through the Inputer getters and setters below. A
 * ChangeEvent listener is then notified. The hit test reads the raw bounds with no
 * OFFSET_X/OFFSET_Y, unlike the other components.
 */
package kp.gui.components;

import java.awt.Rectangle;

import kp.gui.events.ChangeEvent;
import kp.gui.events.EventData;
import kp.input.Inputer;
import kp.input.KoreanInput;

import net.minecraft.client.gui.FontRenderer;

public class C_ResizableField extends Components implements Inputer {

	/**
	 * Field initializers run after super(id), so this is the same Rectangle the base constructor
	 * created, and later setPos or setSize calls show up through r.
	 */
	private final Rectangle r = getBounds();
	private final FontRenderer fr;
	
	private boolean focused = false;
	private int counter = 0;
	private KoreanInput input;
	private String text = "";
	
	// Cursor
	private int cursor = 0;
	
	public C_ResizableField(int id, FontRenderer fontRenderer, int x, int y, int w, int h) {
		super(id);
		fr = fontRenderer;
		input = new KoreanInput();
		this.bounds.setSize(w, h);
	}
	
	public C_ResizableField setMaxLen(int maxLength) {
		input.setMaxlen(maxLength);
		return this;
	}

	@Override
	public int getCursorPos() {return cursor;}

	@Override
	public void setCursorPos(int position) {
		// Out-of-range positions are ignored rather than clamped, so the cursor keeps its old
		// value.
		if(position >= 0 && position <= text.length())
			cursor = position;
	}

	@Override
	public String getTargetText() {return text;}

	@Override
	public void setTargetText(String text) {
		this.text = text;
		// Replacing the text always moves the cursor to its end.
		setCursorPos(this.text.length());
	}

	@Override
	public void event(EventData data) {
		switch(data.type) {
		case MOUSE_CLICK:
			if(data.datas[0] >= r.x && data.datas[0] <= r.x + r.width &&
			   data.datas[1] >= r.y && data.datas[1] <= r.y + r.height)
				focused = true;
			else
				focused = false;
			break;
		case KEY_TYPED:
			if(focused) { // when selected
				input.typed(this, data.subchar, data.datas[0]);
				// instanceof is already false for null, so a missing listener simply skips the
				// notification.
				if(listener != null && listener instanceof ChangeEvent)
					((ChangeEvent) listener).onChange(this, 0);
			}
			break;
		// Unused
		case MOUSE_MOVE: break;
		case MOUSE_UP: break;
		case MOUSE_WHEEL: break;
		}
	}

	@Override
	public void draw(FontRenderer fr) {
		counter++;
		func_73734_a(r.x, r.y, r.x + r.width, r.y + r.height, 0xff999999);
		func_73734_a(r.x + 1, r.y + 1, r.x + r.width - 1, r.y + r.height - 1, 0xff000000);
		// Blinking cursor while focused
		func_73731_b(fr, this.text + (focused ? ((counter / 30) % 2 == 0 ? "_" : "") : ""), r.x + 2, r.y + 2, 0xffffffff);
	}

}
