package net.minecraft.client;

import kp.KoreanPatch;

import net.minecraft.client.gui.GuiScreen;

import org.lwjgl.LWJGLException;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the game's launcher: opens the window, shows a blank title screen, starts the mod
 * through KoreanPatch, then each frame hands the mouse and keyboard events to the screen shown
 * (with none shown, key presses go to the mod's key hook), draws it and updates the window.
 */
public class Launcher {
	public static void main(String[] args) throws LWJGLException {
		Minecraft mc = Minecraft.func_71410_x();
		Display.setDisplayMode(new DisplayMode(mc.field_71443_c, mc.field_71440_d));
		Display.setTitle("KoreanPatch");
		Display.create();
		mc.func_147108_a(new GuiScreen());
		KoreanPatch.start();

		while (!Display.isCloseRequested()) {
			while (Mouse.next())
				if (mc.field_71462_r != null)
					mc.field_71462_r.func_146274_d();
			while (Keyboard.next())
				if (mc.field_71462_r != null)
					mc.field_71462_r.handleKeyboardInput();
				else if (Keyboard.getEventKeyState())
					KoreanPatch.onKey(Keyboard.getEventKey());

			GL11.glClearColor(0.2F, mc.field_71462_r == null ? 0.4F : 0.2F, 0.3F, 1F);
			GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
			GL11.glMatrixMode(GL11.GL_PROJECTION);
			GL11.glLoadIdentity();
			GL11.glOrtho(0, mc.field_71443_c / 2, mc.field_71440_d / 2, 0, -1, 1);
			GL11.glMatrixMode(GL11.GL_MODELVIEW);
			GL11.glLoadIdentity();
			GL11.glEnable(GL11.GL_TEXTURE_2D);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GuiScreen screen = mc.field_71462_r;
			if (screen != null)
				screen.func_73863_a(Mouse.getX() / 2, (mc.field_71440_d - Mouse.getY()) / 2 - 1, 0F);
			Display.update();
			Display.sync(60);
		}
		Display.destroy();
	}
}
