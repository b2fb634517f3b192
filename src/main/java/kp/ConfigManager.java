/*
 * Keeps the mod's settings in public fields and stores them as java.util.Properties in kconfig.cfg
 * under the Minecraft instance's field_71412_D directory. configsave turns every field into text
 * with toS and writes the whole set. configload reads each key back, using a fallback default for
 * any key that is absent. If the file is missing or unreadable, configload calls setdf instead,
 * which resets every field, loads the key layout and writes a fresh file. Loading and resetting
 * both end by passing inputmod to KeyLoader.load, so the active layout always follows that
 * setting.
 */
package kp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

import kp.input.KeyLoader;
import kp.utils.ClassUtil;
import kp.utils.Log;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;

import org.lwjgl.input.Keyboard;

public class ConfigManager {
	/**
	 * Both files are resolved against the same field_71412_D directory; configfile is kconfig.cfg
	 * inside it.
	 */
	public File configdir = new File(Minecraft.func_71410_x().field_71412_D, "/");
	public File configfile = new File(Minecraft.func_71410_x().field_71412_D, "/kconfig.cfg");

	// config, keycode
	public int krmod = 0;
	public int filtermod = 0;
	public int fontsize = 12;
	public int indent = 0;

	public int krkey = Keyboard.KEY_LCONTROL;
	public int hanjakey = Keyboard.KEY_KANJI;
	public int optionkey = Keyboard.KEY_F5;
	public int colorkey = Keyboard.KEY_INSERT;
	public int fastHanjaKey = Keyboard.KEY_B;

	public int backcolor = 0x80000000;
	public int curColor = 0x40FFFFFF;

	// ENABLE OPTIONS
	public boolean tokr = false;

	public boolean showpk = true;
	public boolean showoh = true;
	public boolean filterChat = true;
	public boolean anti = false;
	public boolean showlen = true;
	public boolean usePs = false;
	public boolean followPanel = true;
	public boolean usePanel = true;
	public boolean showEditingCur = true;
	public boolean prefixCommand = true;
	public boolean fastHanja = true;
	public boolean deleteJaso = true;

	// String option
	public String filterString = "";
	public String font = "";
	public String prefix = "";
	public String suffix = "";
	public String custompanel = "<EK>&r[<LEN>]";
	public String configVersion = "";
	public String inputmod = "\ub450\ubc8c\uc2dd";

	/**
	 * These are single characters, and configload runs them through checkColorcode so only 0-9 and
	 * a-f survive a load.
	 */
	public char krcode = '6';
	public char engcode = 'e';

	/**
	 * Values are stored as plain text under keys that match the field names, except "conver" and
	 * "bfe". I/O errors are printed, not thrown, so callers get no signal that the save failed.
	 */
	public void configsave() {
		Properties p = new Properties();

		p.setProperty("font", this.font);
		p.setProperty("fontsize", this.toS(this.fontsize));

		p.setProperty("anti", this.toS(this.anti));
		p.setProperty("indent", this.toS(this.indent));

		p.setProperty("prefix", this.prefix);
		p.setProperty("suffix", this.suffix);

		p.setProperty("tokr", this.toS(this.tokr));
		p.setProperty("showpk", this.toS(this.showpk));

		p.setProperty("krmod", this.toS(this.krmod));
		p.setProperty("inputmod", this.toS(inputmod));
		p.setProperty("showoh", this.toS(this.showoh));

		p.setProperty("krkey", this.toS(this.krkey));
		p.setProperty("hanjakey", this.toS(this.hanjakey));
		p.setProperty("fastHanjaKey", this.toS(this.fastHanjaKey));
		p.setProperty("optionkey", this.toS(this.optionkey));

		p.setProperty("filterString", this.filterString);
		p.setProperty("filterChat", this.toS(this.filterChat));
		p.setProperty("filtermod", this.toS(this.filtermod));

		p.setProperty("showlen", this.toS(this.showlen));

		p.setProperty("krcode", this.toS(this.krcode));
		p.setProperty("engcode", this.toS(this.engcode));

		p.setProperty("custompanel", this.toS(this.custompanel));
		p.setProperty("usePs", this.toS(this.usePs));
		p.setProperty("backcolor", this.toS(this.backcolor));
		p.setProperty("usePanel", this.toS(this.usePanel));
		p.setProperty("followPanel", this.toS(this.followPanel));
		p.setProperty("showEditingCur", this.toS(this.showEditingCur));
		p.setProperty("curColor", this.toS(this.curColor));
		p.setProperty("colorkey", this.toS(this.colorkey));
		p.setProperty("prefixCommand", this.toS(this.prefixCommand));
		p.setProperty("fastHanja", this.toS(this.fastHanja));
		p.setProperty("deleteJaso", this.toS(this.deleteJaso));

		// The version stored here is the running KoreanPatch.getVer(); configload reads it back
		// into configVersion.
		p.setProperty("conver", KoreanPatch.getVer());

		// The reflection check means the direct static access below runs only when FontRenderer
		// actually has betterFontsEnabled; without it the line would fail to link.
		if (ClassUtil.isexistField(FontRenderer.class, "betterFontsEnabled"))
			p.setProperty("bfe", this.toS(FontRenderer.betterFontsEnabled));

		try {
			FileOutputStream fos = new FileOutputStream(configfile);
			p.store(fos, "Loot Korean Patch Configuration File");
			fos.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns true only when the file was read and every key parsed; it returns false after
	 * falling back to setdf. Only FileNotFoundException and IOException are caught, so a
	 * non-numeric value propagates NumberFormatException without resetting anything.
	 */
	public boolean configload() {
		try {
			Properties p = new Properties();
			FileInputStream fis = new FileInputStream(configfile);
			// The finally block closes the stream even when Properties.load throws, before the
			// exception reaches the catch blocks below.
			try {
				p.load(fis);
			} finally {
				fis.close();
			}
			font = p.getProperty("font", "SansSerif");
			prefix = p.getProperty("prefix", "");
			suffix = p.getProperty("suffix", "");
			custompanel = p.getProperty("custompanel", "<EK>&r[<LEN>]");
			configVersion = p.getProperty("conver", "");
			filterString = p.getProperty("filterString", "");
			inputmod = p.getProperty("inputmod", "\ub450\ubc8c\uc2dd");

			// Only the first character is used. A stored "7" stays '7', while "z" or an uppercase
			// "A" falls back to '6'.
			krcode = checkColorcode(p.getProperty("krcode", "6").charAt(0), '6');
			engcode = checkColorcode(p.getProperty("engcode", "e").charAt(0), 'e');

			fontsize = Integer.parseInt(p.getProperty("fontsize", "14"));
			indent = Integer.parseInt(p.getProperty("indent", "0"));
			krmod = Integer.parseInt(p.getProperty("krmod", "0"));
			filtermod = Integer.parseInt(p.getProperty("filtermod", "0"));
			// 0x80000000 overflows to Integer.MIN_VALUE, so it is written as "-2147483648";
			// parseInt accepts the sign and reads the same bits back.
			backcolor = Integer.parseInt(p.getProperty("backcolor", String.valueOf(0x80000000)));
			curColor = Integer.parseInt(p.getProperty("curColor", String.valueOf(0x40FFFFFF)));

			krkey = Integer.parseInt(p.getProperty("krkey", String.valueOf(Keyboard.KEY_LCONTROL)));
			hanjakey = Integer.parseInt(p.getProperty("hanjakey", String.valueOf(Keyboard.KEY_KANJI)));
			optionkey = Integer.parseInt(p.getProperty("optionkey", String.valueOf(Keyboard.KEY_F5)));
			colorkey = Integer.parseInt(p.getProperty("colorkey", String.valueOf(Keyboard.KEY_INSERT)));
			fastHanjaKey = Integer.parseInt(p.getProperty("fastHanjaKey", String.valueOf(Keyboard.KEY_B)));

			// toB compares against exactly "true", so "TRUE" or "yes" in the file load as false.
			anti = toB(p.getProperty("anti", "false"));

			tokr = toB(p.getProperty("tokr", "false"));
			showpk = toB(p.getProperty("showpk", "true"));
			showoh = toB(p.getProperty("showoh", "true"));
			filterChat = toB(p.getProperty("filterChat", "false"));
			showlen = toB(p.getProperty("showlen", "true"));
			usePs = toB(p.getProperty("usePs", "false"));
			usePanel = toB(p.getProperty("usePanel", "true"));
			followPanel = toB(p.getProperty("followPanel", "true"));
			showEditingCur = toB(p.getProperty("showEditingCur", "true"));
			prefixCommand = toB(p.getProperty("prefixCommand", "true"));
			fastHanja = toB(p.getProperty("fastHanja", "true"));
			deleteJaso = toB(p.getProperty("deleteJaso", "true"));
			if (ClassUtil.isexistField(FontRenderer.class, "betterFontsEnabled"))
				FontRenderer.betterFontsEnabled = toB(p.getProperty("bfe", "true"));

			// This runs after inputmod is read so that the layout matches the stored setting.
			KeyLoader.load(inputmod);

			Log.i("Configuration Loaded");
			return true;
		} catch (FileNotFoundException e) {
			// setdf also saves, so a missing file is recreated and the next load finds it.
			this.setdf();
			Log.warn("FileNotFoundException-configload() : kconfig.cfg \ud30c\uc77c\uc744 \ucc3e\uc744 \uc218 \uc5c6\uc73c\ubbc0\ub85c \uc0c8\ub85c \ub9cc\ub4e6.");
		} catch (IOException e) {
			this.setdf();
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Each call writes to disk through configsave and reloads the key layout. It also stamps
	 * configVersion with the running version.
	 */
	public void setdf() {
		font = "SansSerif";
		prefix = "";
		suffix = "";
		filterString = "";
		custompanel = "<EK>&r[<LEN>]";
		inputmod = "\ub450\ubc8c\uc2dd";

		krcode = '6';
		engcode = 'e';

		fontsize = 14;
		indent = 0;
		krmod = 0;
		filtermod = 0;

		curColor = 0x40FFFFFF;
		backcolor = 0x80000000;

		krkey = Keyboard.KEY_LCONTROL;
		hanjakey = Keyboard.KEY_KANJI;
		optionkey = Keyboard.KEY_F5;
		colorkey = Keyboard.KEY_INSERT;
		fastHanjaKey = Keyboard.KEY_B;

		anti = false;
		tokr = false;
		showpk = true;
		showoh = true;
		filterChat = false;
		showlen = true;
		usePs = false;
		usePanel = true;
		followPanel = true;
		showEditingCur = true;
		prefixCommand = true;
		fastHanja = true;
		deleteJaso = true;

		configVersion = KoreanPatch.getVer();
		if (ClassUtil.isexistField(FontRenderer.class, "betterFontsEnabled"))
			FontRenderer.betterFontsEnabled = true;
		KeyLoader.load(inputmod);
		this.configsave();
	}

	/**
	 * Accepts only digits and lowercase a-f, returning def for anything else.
	 */
	public char checkColorcode(char code, char def) {
		if (code >= '0' && code <= '9')
			return code;
		if (code >= 'a' && code <= 'f')
			return code;
		return def;
	}

	/**
	 * Fields arrive autoboxed, so an int becomes its decimal text and a char becomes a
	 * one-character string.
	 */
	public String toS(Object o) {
		return o.toString();
	}

	public boolean toB(String s) {
		return s.equals("true");
	}
}
