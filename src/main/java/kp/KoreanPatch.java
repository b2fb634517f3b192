package kp;

import java.io.IOException;

import kp.gui.screen.GuiConfig;
import kp.gui.screen.GuiFirstrun;
import kp.utils.Log;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;

/**
 * The mod's start: loads the options, applies the font and shows the welcome screen on the first
 * run.
 */
public class KoreanPatch {
	public static ConfigManager cm;

	public static String getVer() {
		return "1.0";
	}

	/**
	 * Called by the game once its title screen shows.
	 */
	public static void start() {
		cm = new ConfigManager();
		boolean loaded = cm.configload();
		FontRenderer.stringCache.setFontWithConfig(cm.font, cm.fontsize, cm.anti);
		if (!loaded) {
			Minecraft mc = Minecraft.func_71410_x();
			mc.func_147108_a(new GuiFirstrun(mc.field_71462_r));
		}
	}

	/**
	 * Keys pressed in game: the option key opens the settings.
	 */
	public static void onKey(int keyCode) {
		if (keyCode == cm.optionkey)
			Minecraft.func_71410_x().func_147108_a(new GuiConfig());
	}

	/**
	 * Opens the page with the system's browser opener.
	 */
	public static void openURL(String url) {
		for (String opener : new String[] { "xdg-open", "sensible-browser" }) {
			try {
				new ProcessBuilder(opener, url).start();
				return;
			} catch (IOException e) {
			}
		}
		Log.warn("openURL() : " + url + " \ub97c \uc5f4 \uc218 \uc5c6\uc74c.");
	}
}
