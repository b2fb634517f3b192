/*
 * Advanced tab with two controls that write straight into the shared config. A checkbox toggles
 * cm.deleteJaso on click. A select box lists KeyLoader's keyboards, and picking one stores that
 * name in cm.inputmod and reloads the layout at once.
 */
package kp.gui.tabs;

import kp.gui.components.C_CheckBox;
import kp.gui.components.C_SelectBox;
import kp.gui.components.Components;
import kp.gui.events.ChangeEvent;
import kp.gui.events.ClickEvent;
import kp.gui.screen.GuiConfig;
import kp.input.KeyLoader;

import net.minecraft.client.gui.FontRenderer;

public class TabAdv extends Tab implements ChangeEvent, ClickEvent{	
	public TabAdv(GuiConfig parent)
	{
		super(parent);
		
		controls.add(new C_CheckBox(0, "삭제할 때 자소 단위로").setValue(cm.deleteJaso).setPos(3, 3).setEvent(this));
		// The box starts on the entry that matches the saved keyboard, found by getIndex.
		controls.add(new C_SelectBox(0, parent.getFontRenderer(), 120, KeyLoader.getKeyboards()).setSelected(getIndex()).setPos(40, 18).setEvent(this));
	}

	@Override
	public String getName()
	{
		return "고급 설정";
	}
	
	@Override
	public int getTabColor()
	{
		return 0x4033AAAA;
	}
	
	@Override
	public void draw(FontRenderer fr)
	{
		super.draw(fr);
		
		fr.func_78276_b("입력 자판: ", 103, 38, 0xFFFFFFFF);
	}

	@Override
	public void onChange(Components obj, int value)
	{
		if(obj instanceof C_SelectBox){
			C_SelectBox sb = (C_SelectBox) obj;
			// The selected index goes into a fresh getKeyboards() call, so this relies on that
			// list having the same order as when the box was built.
			cm.inputmod = KeyLoader.getKeyboards()[sb.getSelected()];
			KeyLoader.load(cm.inputmod);
		}
	}

	@Override
	public void onClick(Components obj)
	{
		if(obj instanceof C_CheckBox){
			C_CheckBox cb = (C_CheckBox) obj;
			cm.deleteJaso = cb.value;
		}
	}
	
	/**
	 * Linear search for cm.inputmod among the keyboard names. If no name matches, it falls back to
	 * index 0, the first keyboard.
	 */
	private int getIndex()
	{
		String[] keyboards = KeyLoader.getKeyboards();
		for(int i=0; i<keyboards.length; i++){
			if(keyboards[i].equals(cm.inputmod)) return i;
		}
		return 0;
	}
}
