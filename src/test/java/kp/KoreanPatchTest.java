/*
 * Checks the mod's start, option key, page opening and option file through the game classes. Each
 * test first deletes the option file and shows a blank title screen, so start() takes its
 * first-run path: the file then exists and the welcome screen sits over that title screen.
 */
package kp;

import static net.minecraft.client.gui.UserInput.*;
import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;

import kp.gui.screen.GuiConfig;
import kp.gui.screen.GuiFirstrun;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

import org.junit.Before;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class KoreanPatchTest {
	private final Minecraft mc = Minecraft.func_71410_x();
	private final File cfg = new File(mc.field_71412_D, "kconfig.cfg");
	private final GuiScreen title = new GuiScreen();

	@Before
	public void firstStart() {
		cfg.delete();
		mc.func_147108_a(title);
		KoreanPatch.start();
	}

	/** Waits for the browser opener, which runs apart, to record the page. */
	public static String opened() throws Exception {
		File f = new File(System.getenv("OPENED"));
		// Polls up to 50 times, 100 ms apart, about five seconds, then reads anyway; a record that
		// never came makes readAllBytes throw.
		for (int i = 0; i < 50 && !f.exists(); i++)
			Thread.sleep(100);
		String url = new String(Files.readAllBytes(f.toPath())).trim();
		// Deleting the record makes the next opened() wait for a new page instead of returning
		// this one again.
		f.delete();
		return url;
	}

	@Test
	public void firstStartWritesDefaultsAndWelcomesThenLaterStartsLoad() throws IOException {
		assertTrue(cfg.exists());
		assertSame(title, ((GuiFirstrun) mc.field_71462_r).parentScreen);

		KoreanPatch.cm.inputmod = "세벌식 390";
		KoreanPatch.cm.configsave();
		// The file now loads, so a second start() leaves the title screen shown and keeps the
		// saved layout.
		mc.func_147108_a(title);
		KoreanPatch.start();
		assertSame(title, mc.field_71462_r);
		assertEquals("세벌식 390", KoreanPatch.cm.inputmod);
	}

	@Test
	public void welcomeOpensTheBlogAndOkGoesToTheGame() throws Exception {
		click(150, 195);
		assertEquals("http://author-blog.example/", opened());
		click(60, 195);
		assertNull(mc.field_71462_r);
	}

	@Test
	public void optionKeyOpensTheSettingsAndEscClosesThem() {
		mc.func_147108_a(null);
		// F6 opens nothing with the default option key; F5 opens the settings.
		KoreanPatch.onKey(Keyboard.KEY_F6);
		assertNull(mc.field_71462_r);
		KoreanPatch.onKey(Keyboard.KEY_F5);
		assertTrue(mc.field_71462_r instanceof GuiConfig);
		key((char) 27, Keyboard.KEY_ESCAPE);
		assertNull(mc.field_71462_r);
	}

	@Test
	public void saveAndLoadRoundTripEveryOption() throws Exception {
		ConfigManager saved = KoreanPatch.cm;
		// Every public option changes, integers by one, booleans flipped, characters to 'a',
		// strings prefixed except configVersion, so a field that failed to save or load would keep
		// a different value.
		for (Field f : ConfigManager.class.getFields()) {
			Object v = f.get(saved);
			if (v instanceof Integer)
				f.set(saved, (Integer) v + 1);
			else if (v instanceof Boolean)
				f.set(saved, !(Boolean) v);
			else if (v instanceof Character)
				f.set(saved, 'a');
			else if (v instanceof String && !f.getName().equals("configVersion"))
				f.set(saved, "x" + v);
		}
		saved.configsave();
		ConfigManager loaded = new ConfigManager();
		assertTrue(loaded.configload());
		for (Field f : ConfigManager.class.getFields())
			assertEquals(f.getName(), f.get(saved), f.get(loaded));
	}

	@Test
	public void missingKeysTakeTheResetValuesAndBadColourCodesTheirDefault() throws Exception {
		// Only three keys: 'A' is refused as a colour code and krcode keeps '6', while the keys
		// left out take the reset values.
		try (FileWriter w = new FileWriter(cfg)) {
			w.write("krcode=A\nengcode=b\nfontsize=9\n");
		}
		ConfigManager cm = new ConfigManager();
		assertTrue(cm.configload());
		assertEquals('6', cm.krcode);
		assertEquals('b', cm.engcode);
		assertEquals(9, cm.fontsize);
		assertFalse(cm.filterChat);
		assertEquals("SansSerif", cm.font);
		assertEquals(Keyboard.KEY_LCONTROL, cm.krkey);
	}
}
