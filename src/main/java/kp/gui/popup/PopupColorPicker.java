/*
 * Edits an ARGB color in a movable popup and writes it back to the C_ColorPicker it was opened
 * from when the confirm button is clicked. In the map square, cursor x sets hue and y sets
 * saturation. Slider 0 gives brightness, slider 1 gives alpha, and three text fields show and set
 * R, G and B. Edits go through setColor, which always takes alpha from slider 1, and keep
 * cur_x/cur_y, the sliders and the fields in step with color. The mouse and key overrides forward
 * input to the child components, whose callbacks come back through onChange and onClick.
 */
package kp.gui.popup;

import java.awt.Color;
import java.awt.Rectangle;

import kp.gui.components.C_ColorPicker;
import kp.gui.components.C_ColorSlider;
import kp.gui.components.C_ResizableField;
import kp.gui.components.C_SimpleButton;
import kp.gui.components.Components;
import kp.gui.components.ComponentsUtil;
import kp.gui.events.ChangeEvent;
import kp.gui.events.ClickEvent;
import kp.gui.events.EventData;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class PopupColorPicker extends GuiPopup implements ClickEvent, ChangeEvent
{
	private ResourceLocation map = new ResourceLocation("textures/gui/map.png");

	private final Rectangle r = getBounds();
	/**
	 * Separate from GuiPopup's clicked: this one marks a drag inside the map square, while the
	 * inherited one moves the whole popup.
	 */
	private boolean clicked = false;

	private FontRenderer fr;
	private Minecraft mc;

	/**
	 * Packed ARGB, with alpha in bits 24 to 31.
	 */
	private int color = 0;

	/**
	 * Cursor inside the 128-pixel map, relative to its top-left corner at bounds + 10.
	 */
	private int cur_x;
	private int cur_y;

	private C_ColorPicker picker;

	private C_ResizableField[] colorFields;
	private C_ColorSlider slider;
	private C_ColorSlider slider2;
	private C_SimpleButton bt;

	public PopupColorPicker(C_ColorPicker picker) {
		super(220, 155);

		this.picker = picker;

		fr = picker.getScreen().getFontRenderer();
		mc = Minecraft.func_71410_x();

		bt = (C_SimpleButton)new C_SimpleButton(0, "확인", 30, 12).setEvent(this);
		colorFields = new C_ResizableField[3];

		for (int i = 0; i < 3; i++) {
			// Field ids 0, 1 and 2 are the R, G and B channels that onChange switches on. The
			// position given here is replaced every frame in drawScreen.
			colorFields[i] = (C_ResizableField)new C_ResizableField(i, fr, 150, 35+(12*i), 20, 10).setEvent(this);
			colorFields[i].setMaxLen(3).setTargetText("0");
		}
		slider = (C_ColorSlider)new C_ColorSlider(0, fr, 128, "B").setColor(color).setEvent(this);
		// Slider ids matter: onChange treats id 0 as brightness and id 1 as alpha.
		slider2 = (C_ColorSlider)new C_ColorSlider(1, fr, 128, "A").setEvent(this);
		bt.setDesignColor(0xff111111, 0xff000000);
		// Scroll 0 means alpha 255 and scroll 1 means alpha 0, per updateColor and setColor.
		slider2.setReverse(true);

		// Both sliders and the fields must already exist, because updateColor drives all of them.
		color = picker.getColor();
		updateColor();
	}
	/**
	 * Pushes color out to every control: the three fields, the cursor and brightness slider
	 * through convertCursor, and the alpha slider.
	 */
	public void updateColor() {
		int a = (color >> 24) & 0xff;
		int r = (color >> 16) & 0xff;
		int g = (color >> 8) & 0xff;
		int b = color & 0xff;

		int[] k = {r, g, b};

		for (int i = 0; i < 3; i++) {
			colorFields[i].setTargetText(String.valueOf(k[i]));
		}

		convertCursor(r, g, b);
		slider2.setScroll(1.0D-(a / 255.0D));
		// Slider B's change event rebuilt color from the whole-pixel cursor; the exact RGB goes back.
		setColor((r << 16)+(g << 8)+b);
	}
	/**
	 * Places the cursor from an RGB's hue and saturation and sets the brightness slider. For
	 * example, pure red (255, 0, 0) has hue 0, saturation 1 and brightness 1, giving cursor (0, 0)
	 * and scroll 1.
	 */
	private void convertCursor(int r, int g, int b) {
		float[] vs = new float[3];
		Color.RGBtoHSB(r, g, b, vs);

		cur_x = (int)(vs[0] * 128.0F);
		cur_y = (int)((1.0F-vs[1]) * 128.0F);

		slider.setScroll(vs[2]);
	}
	/**
	 * Returns six uppercase hex digits of the RGB, with alpha dropped and each channel padded to
	 * two; for example, 0xFF0A00FF gives 0A00FF.
	 */
	public String getHexCode() {
		String r = Integer.toHexString((color >> 16) & 0xff).toUpperCase();
		String g = Integer.toHexString((color >> 8) & 0xff).toUpperCase();
		String b = Integer.toHexString(color & 0xff).toUpperCase();

		if (r.length() == 1) r = "0"+r;
		if (g.length() == 1) g = "0"+g;
		if (b.length() == 1) b = "0"+b;

		return r+g+b;
	}

	@Override
	public void drawScreen(int mx, int my, float partialTicks)
	{
		func_73734_a(r.x, r.y, r.x+r.width, r.y+r.height, 0xaa333333);

		// Preview layers are a black frame, then drawCheck, then the color itself on top, so a
		// non-opaque alpha lets the layer beneath show through.
		func_73734_a(r.x+140, r.y+9, r.x+166, r.y+35, 0xff000000);
		ComponentsUtil.drawCheck(mc, this, r.x+141, r.y+10, 24, 24);
		func_73734_a(r.x+141, r.y+10, r.x+165, r.y+34, color);

		func_73734_a(r.x+9, r.y+9, r.x+139, r.y+139, 0xff000000);
		mc.func_110434_K().func_110577_a(map);
		GL11.glColor3d(1.0D, 1.0D, 1.0D);
		// At half scale the coordinates are doubled, so the 256-unit region covers 128 pixels
		// starting at bounds + 10. This is the same square that mouseClick treats as the map, and
		// the scale is restored right after.
		GL11.glScaled(0.5D, 0.5D, 0.5D);
		func_73729_b(r.x*2+20, r.y*2+20, 0, 0, 256, 256);
		GL11.glScaled(2.0D, 2.0D, 2.0D);

		func_73731_b(fr, "R: ", r.x+140, r.y+40, 0xffffffff);
		func_73731_b(fr, "G: ", r.x+140, r.y+52, 0xffffffff);
		func_73731_b(fr, "B: ", r.x+140, r.y+64, 0xffffffff);

		func_73731_b(fr, "#§6"+getHexCode(), r.x+140, r.y+80, 0xffffffff);

		// Cross-shaped marker centered on the cursor, offset by the map origin.
		int nx = cur_x+r.x+10;
		int ny = cur_y+r.y+10;

		func_73734_a(nx-1, ny, nx+2, ny+1, 0xaa000000);
		func_73734_a(nx, ny-1, nx+1, ny+2, 0xaa000000);

		for (int i = 0; i < 3; i++) {
			// Children are repositioned each frame because the popup can be dragged.
			colorFields[i].setPos(150+r.x, (40+i*12)+r.y).draw(fr);
		}

		bt.setAbsolutePos(r.x+190, r.y+145+10);
		bt.draw(fr);

		slider.setPos(r.x+180, r.y+10);
		slider.draw(fr);

		slider2.setPos(r.x+202, r.y+10);
		slider2.draw(fr);
	}

	/**
	 * Takes RGB from i but alpha from slider 1, then repaints the sliders. Slider 0 gets the
	 * cursor's hue and saturation at full brightness, and slider 1's backdrop is the opaque
	 * current RGB.
	 */
	public void setColor(int i) {
		this.color = ((int)(255.0D-this.slider2.getScroll()*255) << 24)+(i&0x00ffffff);

		int c = Color.HSBtoRGB(cur_x/128.0F, (128-cur_y)/128.0F, 1.0F);

		this.slider.setColor(c);
		this.slider2.setBackColor(0xff000000+(this.color & 0x00ffffff));
		this.slider2.setColor(0x22ffffff);
	}

	/**
	 * Cursor follows the mouse relative to the map origin. For example, a mouse at (r.x+74,
	 * r.y+42) gives cursor (64, 32), hue 0.5 and saturation (128-32)/128 = 0.75, with brightness
	 * read from slider 0.
	 */
	private void updatePicker(int mx, int my) {
		cur_x = mx-r.x-10;
		cur_y = my-r.y-10;

		setColor(Color.HSBtoRGB((mx-10-r.x)/128.0F, (128-(my-10-r.y))/128.0F, (float)slider.getScroll()));

		for (int i = 0; i < 3; i++) {
			// Shifts of 16, 8 and 0 for i = 0, 1 and 2 read R, G and B into the matching fields.
			colorFields[i].setTargetText(String.valueOf(color >> ((2-i)*8) & 0xff));
		}
	}

	@Override
	public void keyTyped(char typedChar, int keyCode) {
		// Every field and both sliders receive each key event.
		Components[] ct = {this.colorFields[0], this.colorFields[1], this.colorFields[2], slider, slider2};
		for (Components c : ct)
			c.event(new EventData(Components.EventType.KEY_TYPED, new int[] {keyCode}, typedChar));
	}
	@Override
	public boolean mouseClick(int mx, int my, int ev) {
		// Fields and the button get each click before the hit tests below, so they see it even
		// when a slider or the map then takes the click.
		Components[] ct = {this.colorFields[0], this.colorFields[1], this.colorFields[2], bt};
		for (Components c : ct)
			c.event(new EventData(Components.EventType.MOUSE_CLICK, new int[] {mx, my, ev}));

		// A click taken by either slider stops here, before the map or the popup drag.
		if (slider.mouseClick(mx, my, ev) || slider2.mouseClick(mx, my, ev)) {
			return true;
		}

		// The inclusive 10..138 span lets the cursor reach 128, and it arms the map drag.
		if (mx >= r.x+10 && my >= r.y+10 && mx <= r.x+138 && my <= r.y+138) {
			updatePicker(mx, my);
			clicked = true;
			return true;
		}

		// Anywhere else falls back to GuiPopup, which starts moving the popup if the point is
		// inside bounds.
		return super.mouseClick(mx, my, ev);
	}

	@Override
	public void mouseUp(int x, int y, int ev) {
		// Ends a map drag, passes the release to both sliders, and lets super end any popup drag.
		clicked = false;
		slider.event(new EventData(Components.EventType.MOUSE_UP, new int[] {x, y, ev}));
		slider2.event(new EventData(Components.EventType.MOUSE_UP, new int[] {x, y, ev}));

		super.mouseUp(x, y, ev);
	}

	@Override
	public void mouseMove(int mx, int my, int ev) {
		Components[] ct = {bt, slider, slider2};

		if (clicked) {
			// Only positions inside the map move the cursor; dragging outside leaves it at the
			// last point inside.
			if (mx >= r.x+10 && my >= r.y+10 && mx <= r.x+138 && my <= r.y+138) {
				updatePicker(mx, my);
			}
		}

		for (Components c : ct)
			c.event(new EventData(Components.EventType.MOUSE_MOVE, new int[] {mx, my, ev}));

		// super moves the popup only if its own drag flag was set in mouseClick.
		super.mouseMove(mx, my, ev);
	}

	@Override
	public void onChange(Components obj, int value) {
		// A field edit rebuilds color from the current channels, with one channel replaced.
		if (obj instanceof C_ResizableField) {
			C_ResizableField field = (C_ResizableField)obj;

			String s = field.getTargetText();
			// Empty or non-digit text is ignored so a field can be cleared while typing.
			if (!s.matches("[0-9]+")) {
				return;
			}

			int v = Integer.parseInt(s);

			int r = color >> 16 & 0xff;
			int g = color >> 8 & 0xff;
			int b = color & 0xff;

			// Values above 255 are clamped and written back to the field; for example, typing 300
			// leaves 255, and 007 becomes 7.
			if (v > 255) v = 255;

			switch (field.id) {
			case 0:
				r = v;
				break;
			case 1:
				g = v;
				break;
			case 2:
				b = v;
				break;
			}
			// convertCursor first: slider B's change event rounds color through the cursor, and
			// setColor then writes the exact RGB with the moved cursor's hue.
			this.convertCursor(r, g, b);
			// setColor discards the 0xff alpha here and reads alpha from slider 1.
			this.setColor(0xff000000+(r << 16)+(g << 8)+b);

			field.setTargetText(v+"");
		}
		else {
			// Any component other than a field is treated as a slider.
			C_ColorSlider slider = (C_ColorSlider)obj;

			switch (slider.id) {
			case 0:
				// A brightness change recomputes RGB from the cursor's hue and saturation and the
				// new scroll.
				this.setColor(Color.HSBtoRGB(cur_x/128.0F, (128-cur_y)/128.0F, (float)slider.getScroll()));
				break;
			case 1:
				// An alpha change replaces only the top byte, keeping RGB and skipping setColor's
				// slider repaint.
				this.color = ((int)(255.0D-this.slider2.getScroll()*255) << 24)+(this.color&0x00ffffff);
				break;
			}
		}
	}

	@Override
	public void onClick(Components obj) {
		// Confirm hands the full ARGB back to the picker and closes this popup through the
		// picker's screen.
		this.picker.setColor(this.color);
		this.picker.getScreen().removePopup(this);
	}
}
