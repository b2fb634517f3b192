package net.minecraft.client.gui;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the game's drawing base: rectangles, gradients, texture parts and text, in GUI
 * coordinates.
 */
public class Gui {

	/**
	 * Fills the rectangle with an ARGB colour.
	 */
	public static void func_73734_a(int x1, int y1, int x2, int y2, int color) {
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		color(color);
		quad(x1, y1, x2, y2);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}

	/**
	 * Fills the rectangle with top at y1 and bottom at y2, blending between them.
	 */
	protected void func_73733_a(int x1, int y1, int x2, int y2, int top, int bottom) {
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBegin(GL11.GL_QUADS);
		color(top);
		GL11.glVertex2i(x2, y1);
		GL11.glVertex2i(x1, y1);
		color(bottom);
		GL11.glVertex2i(x1, y2);
		GL11.glVertex2i(x2, y2);
		GL11.glEnd();
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}

	/**
	 * Draws the part (u, v, w, h) of the bound texture, taken as 256x256, at (x, y).
	 */
	public void func_73729_b(int x, int y, int u, int v, int w, int h) {
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glTexCoord2f(u / 256F, v / 256F);
		GL11.glVertex2i(x, y);
		GL11.glTexCoord2f(u / 256F, (v + h) / 256F);
		GL11.glVertex2i(x, y + h);
		GL11.glTexCoord2f((u + w) / 256F, (v + h) / 256F);
		GL11.glVertex2i(x + w, y + h);
		GL11.glTexCoord2f((u + w) / 256F, v / 256F);
		GL11.glVertex2i(x + w, y);
		GL11.glEnd();
	}

	public void func_73731_b(FontRenderer fr, String text, int x, int y, int color) {
		fr.func_78276_b(text, x, y, color);
	}

	public void func_73732_a(FontRenderer fr, String text, int x, int y, int color) {
		fr.func_78276_b(text, x - fr.func_78256_a(text) / 2, y, color);
	}

	static void color(int argb) {
		GL11.glColor4ub((byte) (argb >> 16), (byte) (argb >> 8), (byte) argb, (byte) (argb >>> 24));
	}

	static void quad(double x1, double y1, double x2, double y2) {
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glTexCoord2f(0, 0);
		GL11.glVertex2d(x1, y1);
		GL11.glTexCoord2f(0, 1);
		GL11.glVertex2d(x1, y2);
		GL11.glTexCoord2f(1, 1);
		GL11.glVertex2d(x2, y2);
		GL11.glTexCoord2f(1, 0);
		GL11.glVertex2d(x2, y1);
		GL11.glEnd();
	}
}
