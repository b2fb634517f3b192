/*
 * Types keys straight into KoreanInput on a hint field, backspace as KEY_BACK, and checks the
 * text. Each test starts with default options, the 두벌식 layout and Korean mode on; clear() gives a
 * new field and input so no syllable carries over.
 */
package kp.input;

import static org.junit.Assert.*;

import kp.ConfigManager;
import kp.KoreanPatch;
import kp.gui.components.C_HintField;
import kp.gui.components.Components.EventType;
import kp.gui.events.EventData;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.UserInput;

import org.junit.Before;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class KoreanInputTest {
	private C_HintField field;
	private KoreanInput input;

	@Before
	public void koreanMode() {
		KoreanPatch.cm = new ConfigManager();
		KeyLoader.load("두벌식");
		UserInput.korean(true);
		clear();
	}

	private void clear() {
		field = new C_HintField(0, Minecraft.func_71410_x().field_71466_p, "", 100, 10);
		input = new KoreanInput();
	}

	private String type(String keys) {
		for (char c : keys.toCharArray())
			input.typed(field, c, c == '\b' ? Keyboard.KEY_BACK : 0);
		return field.getTargetText();
	}

	@Test
	public void twoSetComposition() {
		assertEquals("닭이", type("ekfrdl"));
		clear();
		// The vowel moves only the last ㄱ off 닭, leaving 달; in 닭이 the ㅇ cannot join ㄺ and starts 이
		// itself.
		assertEquals("달가", type("ekfrk"));
		clear();
		assertEquals("황까", type("ghkdRk"));
		clear();
		// Two free ㄱ with no vowel stay apart, since the second counts as a final.
		assertEquals("다따 ㄱㄱ1", type("ekEk rr1"));
		KeyLoader.load("없는 자판");
		assertEquals("다따 ㄱㄱ1가", type("rk"));
	}

	@Test
	public void threeSetComposition() {
		KeyLoader.load("세벌식 390");
		assertEquals("한글", type("mfskgw"));
		clear();
		assertEquals("까닭관", type("kkfufwxkvfs"));
		clear();
		// The lone vowel after 간 cannot take the final typed next, so both show alone.
		assertEquals("간ㅏㄱ", type("kfsfx"));
	}

	@Test
	public void backspaceTakesBackAJamoOrTheSyllable() {
		assertEquals("아닭", type("dkekfr"));
		assertEquals("아다", type("\b\b"));
		assertEquals("", type("\b\b\b"));
		KoreanPatch.cm.deleteJaso = false;
		assertEquals("아", type("dkekfr\b"));
		assertEquals("", type("\b"));
	}

	@Test
	public void maxLengthAndCanInputLimitTheText() {
		input.setMaxlen(3);
		// Joining ignores the limit, so ㅅ lands on 핫, but the vowel that would start a fourth
		// syllable is dropped.
		assertEquals("안녕핫", type("dkssudgktp"));
		clear();
		input.setMaxlen(1);
		assertEquals("안", type("dksk1"));

		clear();
		field.setCanInput("0123456789").setPos(0, 0);
		field.event(new EventData(EventType.MOUSE_CLICK, new int[] { 101, 21, 0 }));
		for (char c : "a1b2\b".toCharArray())
			field.event(new EventData(EventType.KEY_TYPED, new int[] { c == '\b' ? Keyboard.KEY_BACK : 0 }, c));
		assertEquals("1", field.getTargetText());
	}
}
