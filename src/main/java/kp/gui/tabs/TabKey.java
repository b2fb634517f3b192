/*
 * Key-binding tab with five key boxes. Each box is seeded from a config key field and writes the
 * chosen key back to the same field when it changes, matched by id 0 to 4.
 */
package kp.gui.tabs;

import kp.gui.components.C_KeyBox;
import kp.gui.components.Components;
import kp.gui.events.ChangeEvent;
import kp.gui.screen.GuiConfig;

public class TabKey extends Tab implements ChangeEvent
{
	public TabKey(GuiConfig parent)
	{
		super(parent);
		
		controls.add(new C_KeyBox(0, "한/영 키", 40, 12).setKey(cm.krkey).setPos(10, 15).setEvent(this));
		controls.add(new C_KeyBox(1, "한자 키", 40, 12).setKey(cm.hanjakey).setPos(10, 45).setEvent(this));
		controls.add(new C_KeyBox(2, "설정 키", 40, 12).setKey(cm.optionkey).setPos(10, 75).setEvent(this));
		controls.add(new C_KeyBox(3, "색깔 코드 키", 40, 12).setKey(cm.colorkey).setPos(10, 105).setEvent(this));
		controls.add(new C_KeyBox(4, "빠른 한자 키 [Ctrl+]", 40, 12).setKey(cm.fastHanjaKey).setPos(10, 135).setEvent(this));
	}
	
	@Override
	public String getName()
	{
		return "키 설정";
	}

	@Override
	public int getTabColor()
	{
		return 0x40AA3333;
	}

	@Override
	public void onChange(Components obj, int value)
	{
		// The cast is unchecked, so only key boxes may send change events here. An id outside 0 to
		// 4 changes nothing.
		C_KeyBox kb = (C_KeyBox)obj;
		switch(kb.id){
		case 0:
			cm.krkey = kb.getKey();
			break;
		case 1:
			cm.hanjakey = kb.getKey();
			break;
		case 2:
			cm.optionkey = kb.getKey();
			break;
		case 3:
			cm.colorkey = kb.getKey();
			break;
		case 4:
			cm.fastHanjaKey = kb.getKey();
			break;
		}
	}
}
