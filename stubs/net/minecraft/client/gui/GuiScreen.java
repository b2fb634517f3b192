package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/**
 * Stand-in for the game's screen: draws its buttons, passes clicks on them to func_146284_a and
 * closes on Esc. The launcher hands it the LWJGL mouse and keyboard events.
 */
public class GuiScreen extends Gui {
	public Minecraft field_146297_k;
	public int field_146294_l;
	public int field_146295_m;
	public FontRenderer field_146289_q;
	public List<GuiButton> field_146292_n = new ArrayList<GuiButton>();

	/**
	 * Called by Minecraft when the screen is shown, with its size in GUI units.
	 */
	public void open(Minecraft mc, int width, int height) {
		field_146297_k = mc;
		field_146289_q = mc.field_71466_p;
		field_146294_l = width;
		field_146295_m = height;
		field_146292_n.clear();
		func_73866_w_();
	}

	public void func_73866_w_() {
	}

	public void func_73863_a(int mx, int my, float partialTicks) {
		for (GuiButton button : field_146292_n)
			button.draw(field_146289_q, mx, my);
	}

	protected void func_73864_a(int x, int y, int button) {
		if (button == 0)
			for (GuiButton b : new ArrayList<GuiButton>(field_146292_n))
				if (b.hit(x, y))
					func_146284_a(b);
	}

	protected void func_146286_b(int x, int y, int button) {
	}

	protected void func_73869_a(char c, int key) {
		if (key == Keyboard.KEY_ESCAPE)
			field_146297_k.func_147108_a(null);
	}

	protected void func_146284_a(GuiButton button) {
	}

	/**
	 * Turns the current Mouse event into a press or a release at its GUI position.
	 */
	public void func_146274_d() {
		int x = Mouse.getEventX() * field_146294_l / field_146297_k.field_71443_c;
		int y = field_146295_m - Mouse.getEventY() * field_146295_m / field_146297_k.field_71440_d - 1;
		if (Mouse.getEventButtonState())
			func_73864_a(x, y, Mouse.getEventButton());
		else if (Mouse.getEventButton() != -1)
			func_146286_b(x, y, Mouse.getEventButton());
	}

	/**
	 * Turns the current Keyboard event, when a key goes down, into func_73869_a.
	 */
	public void handleKeyboardInput() {
		if (Keyboard.getEventKeyState())
			func_73869_a(Keyboard.getEventCharacter(), Keyboard.getEventKey());
	}
}
