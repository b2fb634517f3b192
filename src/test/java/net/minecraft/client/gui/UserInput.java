package net.minecraft.client.gui;

import kp.KoreanPatch;
import kp.gui.components.C_HintField;
import kp.input.KoreanInput;

import net.minecraft.client.Minecraft;

/**
 * Plays a user's clicks and keys on the screen shown, through the methods the launcher calls.
 */
public class UserInput {
	public static GuiScreen screen() {
		return Minecraft.func_71410_x().field_71462_r;
	}

	public static void press(int x, int y) {
		screen().func_73864_a(x, y, 0);
	}

	/** A screen that the press closed gets no release. */
	public static void release(int x, int y) {
		if (screen() != null)
			screen().func_146286_b(x, y, 0);
	}

	public static void click(int x, int y) {
		press(x, y);
		release(x, y);
	}

	public static void key(char c, int keyCode) {
		screen().func_73869_a(c, keyCode);
	}

	public static void type(String text) {
		for (char c : text.toCharArray())
			key(c, 0);
	}

	/**
	 * Sets the Korean/English mode, one for every field, by pressing the key when it differs.
	 */
	public static void korean(boolean on) {
		KoreanInput input = new KoreanInput();
		C_HintField probe = new C_HintField(0, Minecraft.func_71410_x().field_71466_p, "", 10, 10);
		input.typed(probe, 'k', 0);
		if (probe.getTargetText().equals("k") == on)
			input.typed(probe, '\0', KoreanPatch.cm.krkey);
	}
}
