/*
 * Fills a w-by-h area with 8-by-8 tiles taken from texture coordinates (30, 40) of the component
 * texture. The last column and row are cut down to whatever width or height is left over.
 */
package kp.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;

import org.lwjgl.opengl.GL11;

public class ComponentsUtil {


	private static int upper(double d) {
		// Rounds up: 2.5 gives 3, while 3.0 stays 3.
		int result = (int) Math.floor(d);
		if(result != d) result++;
		return result;
	}
	
	public static void drawCheck(Minecraft mc, Gui gui, int x, int y, int w, int h) {
		final int maxX = upper((double) w / 8);
		final int maxY = upper((double) h / 8);
		
		mc.func_110434_K().func_110577_a(Components.TEXTURE_GUI);
		GL11.glColor3d(1.0, 1.0, 1.0);
		for(int sx = 0; sx < maxX; sx++)
			for(int sy = 0; sy < maxY; sy++) {
				// The last column uses the remainder; w = 20 gives three columns of widths 8, 8
				// and 4.
				int width  = sx == maxX - 1 ? w % 8 == 0 ? 8 : w % 8 : 8;
				int height = sy == maxY- 1 ? h % 8 == 0 ? 8 : h % 8 : 8;
				gui.func_73729_b(x + (sx * 8), y + (sy * 8), 30, 40, width, height);
			}
	}
}
