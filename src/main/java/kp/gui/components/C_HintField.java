/*
 * A single-line text field that shows a grey hint while it is empty and not being edited. It
 * implements Inputer so that KoreanInput can read and replace the text and cursor through
 * getTargetText, setTargetText and the cursor methods. A click inside the field focuses it and a
 * click elsewhere unfocuses it. While focused, arrow keys move the cursor, allowed keys go to
 * KoreanInput, and a ChangeEvent listener hears about every key.
 */
package kp.gui.components;

import java.awt.Rectangle;

import kp.gui.events.ChangeEvent;
import kp.gui.events.EventData;
import kp.input.Inputer;
import kp.input.KoreanInput;

import net.minecraft.client.gui.FontRenderer;

import org.lwjgl.input.Keyboard;

public class C_HintField extends Components implements Inputer {
	private final Rectangle r = getBounds();
	public String hint;
	private String text = "";
	private int cursor = 0;
	private FontRenderer fr;
	private boolean showHint = false;
	private String canInput = "";
	private int maxLen = 100;
	private boolean focused = false;
	private KoreanInput input;

	public C_HintField(int id, FontRenderer fr, String label, int width, int height) {
		super(id);
		this.hint = label;
		this.fr = fr;
		this.input = new KoreanInput();
		bounds.setSize(width, height);
		checkHintShowing();
	}

	/**
	 * The limit is passed to KoreanInput, which does the editing.
	 */
	public C_HintField setMaxLen(int max) {
		input.setMaxlen(max);
		return this;
	}

	/**
	 * An empty list means any character is accepted.
	 */
	public C_HintField setCanInput(String list) {
		canInput = list;
		return this;

	}

	@Override
	public void draw(FontRenderer fr) {
		func_73734_a(OFFSET_X + r.x - 1, OFFSET_Y + r.y - 1, OFFSET_X + r.x + r.width + 1, OFFSET_Y + r.y + r.height + 1,
				0xFF999999);
		func_73734_a(OFFSET_X + r.x, OFFSET_Y + r.y, OFFSET_X + r.x + r.width, OFFSET_Y + r.y + r.height,
				enabled ? 0xFF000000 : 0xFF666666);
		func_73731_b(fr, text, OFFSET_X + r.x, OFFSET_Y + r.y, -1);
		if (showHint)
			func_73731_b(fr, hint, OFFSET_X + bounds.x + 2, OFFSET_Y + bounds.y + 1, 0xFF999999);
		if (enabled && focused) {
			// The cursor bar's x is the pixel width of the text before the cursor.
			int cur = fr.func_78256_a(text.substring(0, cursor));
			func_73734_a(OFFSET_X + r.x + cur, OFFSET_Y + r.y, OFFSET_X + r.x + cur + 1,
					OFFSET_Y + r.y + fr.field_78288_b + 1, 0xAAFFFFFF);
			input.draw(this, fr, this, OFFSET_X + r.x, OFFSET_Y + r.y, 0);
		}
	}

	/**
	 * The hint is hidden whenever the text is non-empty or the field is focused and enabled.
	 * Otherwise it is shown, including for a focused field that has been disabled while empty.
	 */
	private void checkHintShowing() {
		if ((focused && enabled) || text.length() != 0) {
			if (focused || text.length() > 0)
				showHint = false;
		}
		else
			showHint = true;
	}

	@Override
	public void event(EventData data) {
		// Disabled fields ignore all events, so their focus state stays as it was.
		if (!enabled)
			return;
		switch (data.type) {
			case MOUSE_CLICK:
				if (checkIn(data.datas[0], data.datas[1]))
					focused = true;
				else
					focused = false;
				break;
			case KEY_TYPED:
				if (focused) {
					// Moving with the arrows cancels any unfinished composition first. The key is
					// still passed to input.typed below.
					if (data.datas[0] == Keyboard.KEY_LEFT && cursor > 0) {
						cursor--;
						input.cancelEdit();
					}
					else if (data.datas[0] == Keyboard.KEY_RIGHT && cursor < text.length()) {
						cursor++;
						input.cancelEdit();
					}
					// Control characters below ' ', such as backspace, always pass, so editing
					// keys still work with a restricted list. With canInput "0123456789", typing
					// 'a' is dropped.
					if (canInput.isEmpty() || data.subchar < ' ' || canInput.indexOf(data.subchar) >= 0)
						input.typed(this, data.subchar, data.datas[0]);
					// The listener fires for every key while focused, even one the filter dropped.
					if (listener != null && listener instanceof ChangeEvent)
						((ChangeEvent) listener).onChange(this, 0);
				}
				break;
			default:
				break;
		}
		checkHintShowing();
	}

	@Override
	public int getCursorPos() {
		return cursor;
	}

	@Override
	public void setCursorPos(int i) {
		if (i >= 0 && i <= text.length())
			cursor = i;
	}

	@Override
	public String getTargetText() {
		return text;
	}

	@Override
	public void setTargetText(String s) {
		// Replacing the text moves the cursor to its end and re-checks the hint.
		text = s;
		setCursorPos(text.length());
		checkHintShowing();
	}
}
