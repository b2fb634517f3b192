package net.minecraft.client.gui;

/**
 * Stand-in for the game's button: a labelled box that a click hits.
 */
public class GuiButton extends Gui {
	public int field_146127_k;
	public int x, y, width, height;
	public String label;

	public GuiButton(int id, int x, int y, int width, int height, String label) {
		this.field_146127_k = id;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.label = label;
	}

	/**
	 * Unlike the game's button, hits count whatever the enabled or visible state.
	 */
	public boolean hit(int mx, int my) {
		return mx >= x && my >= y && mx < x + width && my < y + height;
	}

	public void draw(FontRenderer fr, int mx, int my) {
		func_73734_a(x, y, x + width, y + height, 0xFF000000);
		func_73734_a(x + 1, y + 1, x + width - 1, y + height - 1, hit(mx, my) ? 0xFF7B86B8 : 0xFF6F6F6F);
		func_73732_a(fr, label, x + width / 2, y + (height - fr.field_78288_b) / 2 + 1, -1);
	}
}
