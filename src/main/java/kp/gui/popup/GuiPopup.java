/*
 * Base for draggable popups, holding a bounds rectangle whose size is fixed at construction. A
 * press inside the bounds arms dragging and stores the grab offset. While armed, mouseMove moves
 * the bounds so that offset stays under the cursor, and mouseUp disarms. Subclasses supply
 * drawing, and the subclasses here call super from their input overrides to keep this behavior.
 */
package kp.gui.popup;

import java.awt.Rectangle;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;

public abstract class GuiPopup extends Gui
{
	protected int id;

	private Rectangle bounds = new Rectangle();

	protected final FontRenderer fr = Minecraft.func_71410_x().field_71466_p;
	protected boolean clicked = false;

	private int offsetX;
	private int offsetY;

	public GuiPopup(int width, int height) {
		this.bounds.setSize(width, height);
	}

	public int getId() {
		return id;
	}

	public Rectangle getBounds() {
		return this.bounds;
	}
	public GuiPopup setCenterPos(int width, int height) {
		// Centers the popup in a width-by-height area; for example, a 200x120 popup in 400x300 is
		// placed at (100, 90).
		bounds.setLocation((width - bounds.width) / 2, (height - bounds.height) / 2);
		return this;
	}

	public abstract void drawScreen(int mx, int my, float partialTicks);

	public boolean mouseClick(int mx, int my, int ev) {
		// Edges are inclusive, so a click exactly on x + width or y + height still counts and
		// starts a drag.
		if (mx >= bounds.x && mx <= bounds.x + bounds.width && my >= bounds.y && my <= bounds.y + bounds.height) {
			clicked = true;
			offsetX = mx - bounds.x;
			offsetY = my - bounds.y;
			return true;
		}

		return false;
	}
	public void keyTyped(char c, int code) {

	}
	public void mouseUp(int x, int y, int ev) {
		clicked = false;
	}
	public void mouseMove(int mx, int my, int ev) {
		// The grab offset is kept, so the point first pressed stays under the cursor.
		if (clicked) {
			bounds.setLocation(mx-offsetX, my-offsetY);
		}
	}
	public void mouseWheel(int v) {

	}
}
