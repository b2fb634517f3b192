/*
 * Design tab whose checkboxes, two colour pickers and a text field copy their values into the
 * shared config as soon as they change. The checkbox with id 0 (cm.usePanel) enables or disables
 * cb1, cp1 and tf1. cb2 (cm.showEditingCur) does the same for cp2. The constructor sets these
 * enabled states from the config, so the screen opens consistent with the toggles.
 */
package kp.gui.tabs;

import kp.gui.components.C_CheckBox;
import kp.gui.components.C_ColorPicker;
import kp.gui.components.C_HintField;
import kp.gui.components.Components;
import kp.gui.events.ChangeEvent;
import kp.gui.events.ClickEvent;
import kp.gui.screen.GuiConfig;

public class TabDesign extends Tab implements ClickEvent, ChangeEvent{
	/**
	 * This field initializer runs after super(parent), so cm is already assigned.
	 */
	private C_CheckBox cb1 = (C_CheckBox) new C_CheckBox(1, "한/영 패널 따라오게 하기").setValue(cm.followPanel).setPos(3, 18).setEvent(this);
	private C_CheckBox cb2;
	private C_ColorPicker cp1;
	private C_ColorPicker cp2;
	private C_HintField tf1;
	
	public TabDesign(GuiConfig parent)
	{
		super(parent);
		
		cp1 = ((C_ColorPicker)(new C_ColorPicker(0, "배경색", parent).setPos(70, 1).setEvent(this))).setColor(cm.backcolor);
		cb2 = (C_CheckBox) new C_CheckBox(2, "한글 입력 시 커서 표시").setValue(cm.showEditingCur).setPos(3, 33).setEvent(this);
		cp2 = ((C_ColorPicker)(new C_ColorPicker(1, "커서 색", parent).setPos(90, 30).setEvent(this))).setColor(cm.curColor);
		tf1 = (C_HintField) new C_HintField(0, parent.getFontRenderer(), "커스텀 패널 셋팅", 120, 10).setPos(3, 48).setEvent(this);
		tf1.setTargetText(cm.custompanel);
		
		cb1.setEnabled(cm.usePanel);
		cp1.setEnabled(cm.usePanel);
		tf1.setEnabled(cm.usePanel);
		// Likewise the cursor colour follows the editing-cursor option, as case 2 does.
		cp2.setEnabled(cm.showEditingCur);
		
		// This checkbox is kept in no field; onClick recognises it by id 0, not by reference.
		controls.add(new C_CheckBox(0, "한/영 패널 사용").setValue(cm.usePanel).setPos(3, 3).setEvent(this));
		controls.add(cb1);
		controls.add(cp1);
		controls.add(cb2);
		controls.add(cp2);
		controls.add(tf1);
	}

	@Override
	public void onChange(Components obj, int value)
	{
		if(obj instanceof C_ColorPicker){
			C_ColorPicker picker = (C_ColorPicker) obj;
			// Picker id 0 maps to the background colour and id 1 to the cursor colour. Any other
			// id is ignored.
			switch(picker.id){
			case 0:
				cm.backcolor = picker.getColor();
				break;
			case 1:
				cm.curColor = picker.getColor();
				break;
			}
		}else if(obj instanceof C_HintField){
			cm.custompanel = ((C_HintField)obj).getTargetText();
		}
	}

	@Override
	public String getName()
	{
		return "디자인 설정";
	}
	
	@Override
	public int getTabColor()
	{
		return 0x40AAAA33;
	}

	@Override
	public void onClick(Components obj)
	{
		// The cast is unchecked, so this tab must be the click handler only for checkboxes. Ids 0
		// to 2 are handled.
		C_CheckBox cb = (C_CheckBox)obj;
		switch(cb.id){
		case 0:
			cm.usePanel = cb.value;
			cb1.setEnabled(cb.value);
			cp1.setEnabled(cb.value);
			tf1.setEnabled(cb.value);
			break;
		case 1:
			cm.followPanel = cb.value;
			break;
		case 2:
			cm.showEditingCur = cb.value;
			cp2.setEnabled(cb.value);
			break;
		}
	}
	
	
}
