package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.HashMap;

import net.minecraft.client.renderer.TextureManager;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the game's font renderer: text is drawn with a java.awt font rendered to a
 * texture, one pixel of it to one display pixel (half a GUI unit). While betterFontsEnabled, the
 * font last given to stringCache.setFontWithConfig is used, else a fixed default. § colour codes
 * colour the text and are not drawn.
 */
public class FontRenderer {
	public static boolean betterFontsEnabled = true;
	public static final StringCache stringCache = new StringCache();
	private static final Font DEFAULT = new Font("SansSerif", Font.PLAIN, 16);
	private static final int[] PALETTE = { 0x000000, 0x0000AA, 0x00AA00, 0x00AAAA, 0xAA0000, 0xAA00AA,
			0xFFAA00, 0xAAAAAA, 0x555555, 0x5555FF, 0x55FF55, 0x55FFFF, 0xFF5555, 0xFF55FF, 0xFFFF55, 0xFFFFFF };

	public int field_78288_b = 9;
	private final Graphics2D measure = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
	/** Texture id, pixel width and height of each string drawn, by font, colour and text */
	private final HashMap<String, int[]> drawn = new HashMap<String, int[]>();

	/**
	 * The font chosen in the mod's settings.
	 */
	public static class StringCache {
		private Font font = new Font("SansSerif", Font.PLAIN, 14);
		private boolean anti;

		public void setFontWithConfig(String name, int size, boolean anti) {
			font = new Font(name, Font.PLAIN, size);
			this.anti = anti;
		}
	}

	private Font font() {
		return betterFontsEnabled ? stringCache.font : DEFAULT;
	}

	private static String plain(String text) {
		return text.replaceAll("\u00A7.?", "");
	}

	/**
	 * Width in GUI units.
	 */
	public int func_78256_a(String text) {
		return (measure.getFontMetrics(font()).stringWidth(plain(text)) + 1) / 2;
	}

	/**
	 * Draws the text with its top left at (x, y) and returns the x where it ends.
	 */
	public int func_78276_b(String text, int x, int y, int color) {
		Font font = font();
		boolean anti = !betterFontsEnabled || stringCache.anti;
		String key = font + "|" + anti + "|" + color + "|" + text;
		int[] tex = drawn.get(key);
		if (tex == null) {
			if (drawn.size() > 500) {
				for (int[] t : drawn.values())
					GL11.glDeleteTextures(t[0]);
				drawn.clear();
			}
			tex = render(text, font, anti, color);
			drawn.put(key, tex);
		}
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glColor4f(1F, 1F, 1F, 1F);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, tex[0]);
		Gui.quad(x, y, x + tex[1] / 2D, y + tex[2] / 2D);
		return x + tex[1] / 2;
	}

	private int[] render(String text, Font font, boolean anti, int color) {
		FontMetrics fm = measure.getFontMetrics(font);
		int w = Math.max(1, fm.stringWidth(plain(text))), h = fm.getAscent() + fm.getDescent();
		BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		g.setFont(font);
		g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, anti ? RenderingHints.VALUE_TEXT_ANTIALIAS_ON
				: RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
		g.setColor(new Color(color, true));
		int px = 0;
		for (String run : ("\u00A7r" + text).split("\u00A7")) {
			if (run.isEmpty())
				continue;
			int code = "0123456789abcdef".indexOf(Character.toLowerCase(run.charAt(0)));
			if (code >= 0)
				g.setColor(new Color(color & 0xFF000000 | PALETTE[code], true));
			else if (Character.toLowerCase(run.charAt(0)) == 'r')
				g.setColor(new Color(color, true));
			g.drawString(run.substring(1), px, fm.getAscent());
			px += fm.stringWidth(run.substring(1));
		}
		g.dispose();
		return new int[] { TextureManager.upload(image), w, h };
	}
}
