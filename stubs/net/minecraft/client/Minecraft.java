package net.minecraft.client;

import java.io.File;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.TextureManager;

/**
 * Stand-in for the game: the one game instance, with the members the mod uses.
 * The game directory comes from the system property game.dir.
 */
public class Minecraft {
	private static final Minecraft instance = new Minecraft();

	public final File field_71412_D = new File(System.getProperty("game.dir", "run"));
	public final FontRenderer field_71466_p = new FontRenderer();
	public int field_71443_c = 854;
	public int field_71440_d = 480;
	/** The screen shown, null while in game */
	public GuiScreen field_71462_r;
	private final TextureManager textures = new TextureManager();

	private Minecraft() {
		field_71412_D.mkdirs();
	}

	public static Minecraft func_71410_x() {
		return instance;
	}

	public TextureManager func_110434_K() {
		return textures;
	}

	/**
	 * Shows a screen at the display size divided by the GUI scale of 2; null goes back to the game.
	 */
	public void func_147108_a(GuiScreen screen) {
		field_71462_r = screen;
		if (screen != null)
			screen.open(this, field_71443_c / 2, field_71440_d / 2);
	}
}
