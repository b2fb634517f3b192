package kp.input;

import kp.ConfigManager;
import kp.KoreanPatch;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;

import org.lwjgl.input.Keyboard;

/**
 * Edits one field's text: in Korean mode the keys compose Hangul by the layout KeyLoader loaded.
 * The syllable being composed sits just before the caret.
 */
public class KoreanInput {
	/**
	 * The Korean/English mode, one for every field.
	 */
	private static boolean korean = false;

	private static final String CHO = "ㄱㄲㄴㄷㄸㄹㅁㅂㅃㅅㅆㅇㅈㅉㅊㅋㅌㅍㅎ";
	private static final String JUNG = "ㅏㅐㅑㅒㅓㅔㅕㅖㅗㅘㅙㅚㅛㅜㅝㅞㅟㅠㅡㅢㅣ";
	private static final String JONG = " ㄱㄲㄳㄴㄵㄶㄷㄹㄺㄻㄼㄽㄾㄿㅀㅁㅂㅄㅅㅆㅇㅈㅊㅋㅌㅍㅎ";
	/**
	 * Two jamo and the one they join into, for the initial, the vowel and the final.
	 */
	private static final String[] JOIN = { "ㄱㄱㄲ ㄷㄷㄸ ㅂㅂㅃ ㅅㅅㅆ ㅈㅈㅉ", "ㅗㅏㅘ ㅗㅐㅙ ㅗㅣㅚ ㅜㅓㅝ ㅜㅔㅞ ㅜㅣㅟ ㅡㅣㅢ",
			"ㄱㅅㄳ ㄴㅈㄵ ㄴㅎㄶ ㄹㄱㄺ ㄹㅁㄻ ㄹㅂㄼ ㄹㅅㄽ ㄹㅌㄾ ㄹㅍㄿ ㄹㅎㅀ ㅂㅅㅄ" };

	private int maxlen = 100;
	/**
	 * The jamo typed for the syllable being composed, as the layout gives them; empty when none.
	 */
	private final StringBuilder jamo = new StringBuilder();

	public void setMaxlen(int max) {
		maxlen = max;
	}

	public void cancelEdit() {
		jamo.setLength(0);
	}

	public void typed(Inputer in, char c, int keyCode) {
		ConfigManager cm = KoreanPatch.cm;
		if (keyCode == cm.krkey) {
			korean = !korean;
			cancelEdit();
		} else if (keyCode == Keyboard.KEY_BACK) {
			if (jamo.length() > 0) {
				jamo.setLength(cm.deleteJaso ? jamo.length() - 1 : 0);
				put(in, compose(jamo), true);
			} else if (in.getCursorPos() > 0)
				put(in, "", true);
		} else {
			char j = korean ? KeyLoader.map(c) : c;
			if (role(j, 1) >= 0)
				type(in, j);
			else if (j >= ' ' && j != 127 && in.getTargetText().length() < maxlen) {
				cancelEdit();
				put(in, String.valueOf(j), false);
			}
		}
	}

	/**
	 * Adds the jamo to the syllable being composed, or starts the next syllable with it.
	 */
	private void type(Inputer in, char j) {
		String joined = jamo.length() > 0 ? compose(jamo.toString() + j) : null;
		if (joined != null) {
			jamo.append(j);
			put(in, joined, true);
			return;
		}
		if (in.getTargetText().length() >= maxlen)
			return;
		int last = jamo.length() - 1;
		// 두벌식: the final consonant typed last, a free one, moves onto the next syllable when a
		// vowel follows.
		if (last > 0 && role(j, 1) == 1 && role(jamo.charAt(last), 0) != role(jamo.charAt(last), 1)) {
			char moved = jamo.charAt(last);
			jamo.setLength(last);
			put(in, compose(jamo), true);
			jamo.setLength(0);
			jamo.append(moved);
		} else
			jamo.setLength(0);
		jamo.append(j);
		put(in, compose(jamo), false);
	}

	/**
	 * 0 for an initial, 1 for a vowel, 2 for a final, -1 for no jamo. A consonant that the layout
	 * leaves free (the 두벌식 ones) is an initial only at position 0.
	 */
	private static int role(char c, int position) {
		if (c >= 0x1100 && c <= 0x1112)
			return 0;
		if (c >= 0x1161 && c <= 0x1175 || c >= 0x314F && c <= 0x3163)
			return 1;
		if (c >= 0x11A8 && c <= 0x11C2)
			return 2;
		if (c >= 0x3131 && c <= 0x314E)
			return position == 0 ? 0 : 2;
		return -1;
	}

	/**
	 * The syllable the jamo form, initial, vowel and final in that order, each one jamo or two
	 * joined; a lone jamo shows as itself. Null when they form none.
	 */
	private static String compose(CharSequence typed) {
		String[] part = { "", "", "" };
		int slot = 0;
		for (int i = 0; i < typed.length(); i++) {
			char c = typed.charAt(i);
			int role = role(c, i);
			if (role < slot)
				return null;
			slot = role;
			String j = String.valueOf(c > 0x3000 ? c : role == 2 ? JONG.charAt(c - 0x11A7) : role == 1 ? JUNG.charAt(c - 0x1161)
					: CHO.charAt(c - 0x1100));
			if (part[role].isEmpty())
				part[role] = j;
			else {
				int at = JOIN[role].indexOf(part[role] + j);
				if (at % 4 != 0)
					return null;
				part[role] = JOIN[role].substring(at + 2, at + 3);
			}
		}
		int jong = part[2].isEmpty() ? 0 : JONG.indexOf(part[2]);
		if (part[0].isEmpty() || part[1].isEmpty() || jong < 0)
			return (part[0] + part[1] + part[2]).equals(part[slot]) ? part[slot] : null;
		return String.valueOf((char) (0xAC00 + (CHO.indexOf(part[0]) * 21 + JUNG.indexOf(part[1])) * 28 + jong));
	}

	/**
	 * Puts s at the caret, in place of the character before it when replace.
	 */
	private static void put(Inputer in, String s, boolean replace) {
		String text = in.getTargetText();
		int pos = in.getCursorPos();
		int start = replace ? pos - 1 : pos;
		in.setTargetText(text.substring(0, start) + s + text.substring(pos));
		in.setCursorPos(start + s.length());
	}

	/**
	 * Draws, over the field whose text starts at (x, y) from its character scroll, the box on the
	 * syllable being composed and the Korean/English panel.
	 */
	public void draw(Inputer in, FontRenderer fr, Gui gui, int x, int y, int scroll) {
		ConfigManager cm = KoreanPatch.cm;
		String text = in.getTargetText();
		int pos = in.getCursorPos();
		int caret = x + fr.func_78256_a(text.substring(scroll, pos));
		if (jamo.length() > 0 && cm.showEditingCur)
			Gui.func_73734_a(x + fr.func_78256_a(text.substring(scroll, pos - 1)), y, caret, y + fr.field_78288_b, cm.curColor);
		if (cm.usePanel) {
			String panel = cm.custompanel.replace("<EK>", korean ? "&" + cm.krcode + "한" : "&" + cm.engcode + "영")
					.replace("<LEN>", String.valueOf(text.length())).replace('&', '\u00A7');
			int px = cm.followPanel ? caret : x;
			int py = y - fr.field_78288_b - 3;
			Gui.func_73734_a(px - 1, py - 1, px + fr.func_78256_a(panel) + 1, py + fr.field_78288_b + 1, cm.backcolor);
			gui.func_73731_b(fr, panel, px, py, -1);
		}
	}
}
