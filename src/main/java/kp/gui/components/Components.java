/*
 * A common base for the GUI widgets. It holds an id, a bounds Rectangle, an enabled flag, a
 * disable colour and one event listener. Positions are stored relative to a fixed screen offset of
 * (100, 20), which most subclasses add back when drawing and hit testing. Subclasses must
 * implement draw and may override event. The setters return this so calls can be chained.
 */
package kp.gui.components;

import java.awt.Rectangle;

import kp.gui.events.Event;
import kp.gui.events.EventData;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.util.ResourceLocation;

public abstract class Components extends Gui {
	
	public static final ResourceLocation TEXTURE_GUI = new ResourceLocation("textures/gui/kpicons.png");
	
	public final int id;
	
	/**
	 * Define event type here.
	 */
	public static enum EventType {
		MOUSE_CLICK,  // Mouse clicked
		MOUSE_UP,     // Mouse unclicked
		MOUSE_MOVE,   // Mouse moved or dragged
		MOUSE_WHEEL,  // Mouse scrolled
		KEY_TYPED, // Keyboard / keypad typed
		ITERATE_CLICK,
		ITERATE_DRAW
	}
	
	protected Rectangle bounds;
	protected boolean enabled = true;
	protected int disableColor = 0xff777777;
	
	public static final int OFFSET_X = 100; 
	public static final int OFFSET_Y = 20;
	
	protected Event listener;
	
	public Components(int id) {
		this.id = id;
		// Subclasses cache this object in their own r field, so bounds must never be replaced,
		// only mutated.
		bounds = new Rectangle();
	}

	public Components setEnabled(boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	public Components setPos(int x, int y) {
		bounds.setLocation(x, y);
		return this;
	}
	
	public Components setAbsolutePos(int x, int y) {
		// Converts screen coordinates to stored ones: absolute (150, 60) is stored as (50, 40).
		setPos(x - OFFSET_X, y - OFFSET_Y);
		return this;
	}
	
	public Components setEvent(Event event) {
		listener = event;
		return this;
	}
	
	public Rectangle getBounds() {
		return bounds;
	}
	
	protected boolean checkIn(int mx, int my) {
		// Both edges are inclusive, so a box w pixels wide accepts w + 1 x values.
		if(mx >= OFFSET_X + bounds.x && mx <= OFFSET_X + bounds.x + bounds.width)
			if(my >= OFFSET_Y + bounds.y && my <= OFFSET_Y + bounds.y + bounds.height)
				return true;
		return false;
	}
	
	protected boolean checkInAbsolute(int mx, int my) {
		// Same test without the offset, for bounds already held in screen coordinates.
		if(mx >= bounds.x && mx <= bounds.x + bounds.width)
			if(my >= bounds.y && my <= bounds.y + bounds.height)
				return true;
		return false;
	}

	public abstract void draw(FontRenderer fr);
	
	/**
	 * Called when a Mouse/Keyboard/Keypad event occurs.
	 * @param data
	 */
	public void event(EventData data) {}
	
}
