package kp.input;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Properties;

import kp.utils.Log;

/**
 * Loads the keyboard layout that every KoreanInput composes with. Each layout is a file beside this
 * class that maps the character a key types to the jamo it gives.
 */
public class KeyLoader {
	private static final String[][] KEYBOARDS = { { "두벌식", "2set.properties" }, { "세벌식 390", "3set390.properties" } };
	private static HashMap<Character, Character> layout = new HashMap<Character, Character>();

	public static String[] getKeyboards() {
		String[] names = new String[KEYBOARDS.length];
		for (int i = 0; i < names.length; i++)
			names[i] = KEYBOARDS[i][0];
		return names;
	}

	/**
	 * A name that ships no layout loads 두벌식.
	 */
	public static void load(String name) {
		String file = KEYBOARDS[0][1];
		for (String[] keyboard : KEYBOARDS)
			if (keyboard[0].equals(name))
				file = keyboard[1];
		Properties p = new Properties();
		try (Reader r = new InputStreamReader(KeyLoader.class.getResourceAsStream(file), StandardCharsets.UTF_8)) {
			p.load(r);
		} catch (IOException e) {
			Log.warn("load() : " + file + " " + e);
			return;
		}
		HashMap<Character, Character> keys = new HashMap<Character, Character>();
		for (String key : p.stringPropertyNames())
			keys.put(key.charAt(0), p.getProperty(key).charAt(0));
		layout = keys;
	}

	/**
	 * What the key that types c gives in the loaded layout; c itself when the layout leaves it.
	 */
	static char map(char c) {
		Character j = layout.get(c);
		return j == null ? c : j;
	}
}
