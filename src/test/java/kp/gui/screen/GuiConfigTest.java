package kp.gui.screen;

import static kp.KoreanPatchTest.opened;
import static net.minecraft.client.gui.UserInput.*;
import static org.junit.Assert.*;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

import kp.ConfigManager;
import kp.KoreanPatch;
import kp.gui.components.C_SelectList;
import kp.gui.components.Components;
import kp.gui.events.ChangeEvent;
import kp.gui.events.EventData;
import kp.gui.popup.PopupWarning;
import kp.gui.tabs.TabFont;
import kp.input.KeyLoader;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;

import org.junit.Before;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

/**
 * The settings screen as the option key opens it, 427x240 in GUI units. Tab i's header is at
 * (50..100, 25+19i); a tab's controls sit at (100, 20) plus their position.
 */
public class GuiConfigTest {
	private final Minecraft mc = Minecraft.func_71410_x();
	private ConfigManager cm;
	private GuiConfig config;

	@Before
	public void openSettings() {
		new File(mc.field_71412_D, "kconfig.cfg").delete();
		mc.func_147108_a(new GuiScreen());
		KoreanPatch.start();
		mc.func_147108_a(null);
		cm = KoreanPatch.cm;
		KoreanPatch.onKey(cm.optionkey);
		config = (GuiConfig) mc.field_71462_r;
	}

	private static void tab(int i) {
		click(70, 30 + 19 * i);
	}

	private Properties saved() throws Exception {
		Properties p = new Properties();
		try (FileInputStream in = new FileInputStream(new File(mc.field_71412_D, "kconfig.cfg"))) {
			p.load(in);
		}
		return p;
	}

	@Test
	public void tabsSaveAndReset() throws Exception {
		assertEquals(-1, config.index);
		tab(0);
		assertEquals(0, config.index);
		click(110, 53);
		click(370, 225);
		assertNull(mc.field_71462_r);
		assertEquals("true", saved().getProperty("filterChat"));

		KoreanPatch.onKey(cm.optionkey);
		config = (GuiConfig) mc.field_71462_r;
		PopupWarning warning = new PopupWarning(0, "경고", "", config);
		config.addPopup(warning);
		config.onPopupSelect(warning, 1);
		tab(2);
		assertEquals(2, config.index);
		// 초기화, then 예: undrawn, the popup's buttons sit at the tab area's origin
		click(340, 225);
		click(101, 21);
		assertNull(mc.field_71462_r);
		assertFalse(cm.filterChat);
		assertEquals("false", saved().getProperty("filterChat"));
	}

	@Test
	public void generalBoxesWriteOptionsAndEnableTheirControls() {
		tab(0);
		click(110, 70);
		type("ab");
		assertEquals("", cm.filterString);
		click(110, 53);
		assertTrue(cm.filterChat);
		click(110, 70);
		type("ab");
		assertEquals("ab", cm.filterString);
		click(285, 55);
		assertEquals(1, cm.filtermod);
		click(285, 27);
		assertEquals(0, cm.krmod);
		click(110, 25);
		click(285, 27);
		assertEquals(1, cm.krmod);
	}

	@Test
	public void fontListSearchSizeAndSwitches() {
		tab(1);
		TabFont fontTab = (TabFont) config.tabs.get(1);
		String[] fonts = fontTab.searchFonts("");
		click(150, 22);
		assertEquals(fonts[0], cm.font);
		config.mouseWheel(-120);
		click(150, 22);
		assertEquals(fonts[1], cm.font);

		// Other names may contain the typed one and come first: the first row is searchFonts' first.
		String last = fonts[fonts.length - 1];
		korean(false);
		click(150, 211);
		type(last);
		click(150, 22);
		assertEquals(fontTab.searchFonts(last)[0], cm.font);

		click(240, 60);
		key('\b', Keyboard.KEY_BACK);
		key('\b', Keyboard.KEY_BACK);
		type("x1z");
		assertEquals(14, cm.fontsize);
		type("6");
		assertEquals(16, cm.fontsize);

		click(235, 42);
		assertTrue(cm.anti);
		// 폰트 초기화 records its font, size and anti-aliasing, so they are saved and kept.
		click(255, 82);
		assertEquals("SansSerif", cm.font);
		assertEquals(15, cm.fontsize);
		assertFalse(cm.anti);
		click(235, 27);
		assertFalse(FontRenderer.betterFontsEnabled);
	}

	@Test
	public void listScrollBarDragsToTheLastRowWhereverTheListSits() {
		int[] chosen = { -1 };
		C_SelectList list = (C_SelectList) new C_SelectList(0, 120, 100, mc.field_71466_p).setLabels(new String[20], null)
				.setPos(1, 60).setEvent((ChangeEvent) (obj, value) -> chosen[0] = value);
		// Rows 0..5 show; the thumb sits at (216..221, 85..105) and runs 70 px down to the end.
		list.event(new EventData(Components.EventType.MOUSE_CLICK, new int[] { 218, 86, 0 }));
		list.event(new EventData(Components.EventType.MOUSE_MOVE, new int[] { 218, 156, 0 }));
		list.event(new EventData(Components.EventType.MOUSE_UP, new int[] { 218, 156, 0 }));
		list.event(new EventData(Components.EventType.MOUSE_CLICK, new int[] { 150, 82, 0 }));
		assertEquals(14, chosen[0]);
	}

	@Test
	public void keyBoxesTakeThePressedKey() {
		tab(2);
		for (int i = 0; i < 5; i++) {
			click(120, 40 + 30 * i);
			key('\0', Keyboard.KEY_F1 + i);
		}
		assertArrayEquals(new int[] { Keyboard.KEY_F1, Keyboard.KEY_F2, Keyboard.KEY_F3, Keyboard.KEY_F4, Keyboard.KEY_F5 },
				new int[] { cm.krkey, cm.hanjakey, cm.optionkey, cm.colorkey, cm.fastHanjaKey });
	}

	@Test
	public void designBoxesEnableTheirControls() {
		tab(3);
		click(110, 25);
		assertFalse(cm.usePanel);
		click(110, 40);
		assertTrue(cm.followPanel);
		click(110, 25);
		click(110, 40);
		assertFalse(cm.followPanel);

		click(110, 55);
		assertFalse(cm.showEditingCur);
		click(195, 55);
		click(101, 21);
		assertEquals(0x40FFFFFF, cm.curColor);

		korean(false);
		click(110, 73);
		key('\b', Keyboard.KEY_BACK);
		type("!");
		assertEquals("<EK>&r[<LEN>!", cm.custompanel);
	}

	@Test
	public void colourPickerDragsPicksAndWritesBack() {
		tab(3);
		// The background colour is black, so its picks stay black: take the cursor colour.
		click(195, 55);
		// The popup, 220x155, is centred at (103, 42): drag it by its frame 10 right, 5 down.
		press(253, 162);
		config.mouseMove(263, 167, -1);
		release(263, 167);
		click(113 + 10 + 64, 47 + 10);
		click(101, 21);
		assertEquals(0x00FFFF, cm.curColor & 0xFFFFFF);

		// Undrawn, the R, G and B fields overlap at (0, 0): R takes "01", a letter is ignored, G
		// and B are full. The typed colour stays exact, then and on reopening.
		click(195, 55);
		click(5, 5);
		korean(false);
		type("1a");
		click(101, 21);
		assertEquals(0x01FFFF, cm.curColor & 0xFFFFFF);
		click(195, 55);
		click(101, 21);
		assertEquals(0x01FFFF, cm.curColor & 0xFFFFFF);
	}

	@Test
	public void layoutBoxLoadsTheChosenLayoutAtOnce() {
		assertArrayEquals(new String[] { "두벌식", "세벌식 390" }, KeyLoader.getKeyboards());
		tab(4);
		click(110, 25);
		assertFalse(cm.deleteJaso);
		click(255, 42);
		assertEquals("세벌식 390", cm.inputmod);

		tab(0);
		click(110, 53);
		click(110, 70);
		korean(true);
		type("mfskgw");
		assertEquals("한글", cm.filterString);
	}

	@Test
	public void linkTabOpensTheBlogAndStaysUnselected() throws Exception {
		tab(1);
		click(70, 165);
		assertEquals("http://blog.example/author", opened());
		assertEquals(1, config.index);
	}

	@Test
	public void koreanTypingInAField() {
		tab(0);
		click(110, 53);
		click(110, 70);
		korean(false);
		key('\0', cm.krkey);
		type("dkssudgktpdy");
		assertEquals("안녕하세요", cm.filterString);
		key('\b', Keyboard.KEY_BACK);
		assertEquals("안녕하세ㅇ", cm.filterString);
		key('\0', cm.krkey);
		type("k");
		assertEquals("안녕하세ㅇk", cm.filterString);
	}
}
