/*
 * Base for the settings tabs. Each subclass fills controls in its constructor. draw and event then
 * pass each call to every control in the order the controls were added.
 */
package kp.gui.tabs;

import java.util.ArrayList;

import kp.ConfigManager;
import kp.KoreanPatch;
import kp.gui.components.Components;
import kp.gui.events.EventData;
import kp.gui.screen.GuiConfig;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;

public abstract class Tab extends Gui{
	protected ArrayList<Components> controls = new ArrayList<Components>();
	protected final ConfigManager cm = KoreanPatch.cm;
	protected final GuiConfig parent;
	
	public Tab(GuiConfig parent){
		controls.clear();
		this.parent = parent;
	}

	public void draw(FontRenderer fr){
		for(Components c : controls){
			c.draw(fr);
		}
	}
	
	public void event(EventData data){
		for(Components c : controls){
			c.event(data);
		}
	}
	
	public abstract String getName();
	public abstract int getTabColor();
	
	public int getExtraWeight(){ return 0; }
	
	/**
	 * Default answer to a selection. TabLink overrides it to return false.
	 */
	public boolean onSelect(int index){ return true; }
}
