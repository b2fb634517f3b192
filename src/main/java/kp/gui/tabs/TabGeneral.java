/*
 * General tab where checkboxes toggle features in the shared config. Each master checkbox also
 * enables the controls that depend on it: id 0 (cm.tokr) governs sb1 and cb1, id 2 (cm.filterChat)
 * governs sb2 and tf1, and id 3 (cm.usePs) governs prefix, suffix and cb2. Their starting enabled
 * states are read from those same flags. Text fields and select boxes copy their current value
 * into cm on each change, matched by id.
 */
package kp.gui.tabs;

import kp.gui.components.C_CheckBox;
import kp.gui.components.C_HintField;
import kp.gui.components.C_SelectBox;
import kp.gui.components.Components;
import kp.gui.events.ChangeEvent;
import kp.gui.events.ClickEvent;
import kp.gui.screen.GuiConfig;

public class TabGeneral extends Tab implements ClickEvent, ChangeEvent{
	/**
	 * Field initializers run after super(parent), so parent and cm are already assigned here.
	 */
	private C_HintField prefix = (C_HintField) new C_HintField(1, parent.getFontRenderer(), "접두사", 60, 10).setPos(4, 73).setEnabled(cm.usePs).setEvent(this);
	private C_HintField suffix = (C_HintField) new C_HintField(2, parent.getFontRenderer(), "접미사", 60, 10).setPos(72, 73).setEnabled(cm.usePs).setEvent(this);
	private C_HintField tf1;
	/**
	 * The chosen index is stored in cm.krmod: 0 for the first option, 1 for the second.
	 */
	private C_SelectBox sb1 = (C_SelectBox) new C_SelectBox(0, parent.getFontRenderer(), 100, new String[]{ "영어만 감지될때", "항상" }).setSelected(cm.krmod).setEnabled(cm.tokr).setPos(90, 3).setEvent(this);
	private C_SelectBox sb2 = (C_SelectBox) new C_SelectBox(1, parent.getFontRenderer(), 100, new String[]{ "감지시 *처리", "감지시 그 부분 제거", "감지시 그 줄 제거" }).setSelected(cm.filtermod).setEnabled(cm.filterChat).setPos(90, 31).setEvent(this);
	private C_CheckBox cb1 = (C_CheckBox) new C_CheckBox(1,"변환후 [변환] 표시").setValue(cm.showpk).setEnabled(cm.tokr).setPos(3, 17).setEvent(this);
	private C_CheckBox cb2 = (C_CheckBox) new C_CheckBox(5,"/입력시 뒤에 적용").setValue(cm.prefixCommand).setEnabled(cm.usePs).setPos(80, 59).setEvent(this);

	public TabGeneral(GuiConfig parent)
	{
		super(parent);
		
		// Built in the constructor, but its enabled state still comes from cm.filterChat, the same
		// as sb2.
		tf1 = (C_HintField) new C_HintField(0, parent.getFontRenderer(), "필터 값", 100, 10).setPos(4, 45).setEnabled(cm.filterChat).setEvent(this);
		prefix.setTargetText(cm.prefix);
		suffix.setTargetText(cm.suffix);
		tf1.setTargetText(cm.filterString);
		
		// The master checkboxes with ids 0, 2 and 3 are kept in no field; onClick tells them apart
		// by id alone.
		controls.add(new C_CheckBox(0,"영타 변환기 사용").setValue(cm.tokr).setPos(3, 3).setEvent(this));
		controls.add(sb1);
		controls.add(cb1);
		controls.add(new C_CheckBox(2, "필터 사용").setValue(cm.filterChat).setPos(3, 31).setEvent(this));
		controls.add(sb2);
		controls.add(tf1);
		
		controls.add(new C_CheckBox(3, "접두사/접미사 사용").setValue(cm.usePs).setPos(3, 59).setEvent(this));
		controls.add(cb2);
		controls.add(prefix);
		controls.add(suffix);
		
		controls.add(new C_CheckBox(4, "상단에 옵션 키 표시").setValue(cm.showoh).setPos(3, 87).setEvent(this));
		controls.add(new C_CheckBox(6, "빠른 한자키 사용").setValue(cm.fastHanja).setPos(3, 101).setEvent(this));
	}

	@Override
	public String getName()
	{
		return "기본 설정";
	}

	@Override
	public int getTabColor()
	{
		return 0x403333AA;
	}

	@Override
	public void onChange(Components obj, int value)
	{
		// Field ids 0, 1 and 2 map to the filter string, the prefix and the suffix. The whole text
		// is copied on each change.
		if(obj instanceof C_HintField){
			C_HintField field = (C_HintField) obj;
			String s = field.getTargetText();
			switch(field.id){
			case 0:
				cm.filterString = s;
				break;
				
			case 1:
				cm.prefix = s;
				break;
				
			case 2:
				cm.suffix = s;
				break;
			}
		}else if(obj instanceof C_SelectBox){
			C_SelectBox sb = (C_SelectBox) obj;
			switch(sb.id){
			case 0:
				cm.krmod = sb.getSelected();
				break;
				
			case 1:
				cm.filtermod = sb.getSelected();
				break;
			}
		}
	}

	@Override
	public void onClick(Components obj)
	{
		// The cast is unchecked, so every click source must be a checkbox. Ids 0 to 6 each set one
		// config flag, and some also toggle dependent controls.
		C_CheckBox cb = (C_CheckBox) obj;
		switch(cb.id){
		case 0:
			cm.tokr = cb.value;
			sb1.setEnabled(cb.value);
			cb1.setEnabled(cb.value);
			break;
		case 1:
			cm.showpk = cb.value;
			break;
		case 2:
			cm.filterChat = cb.value;
			sb2.setEnabled(cb.value);
			tf1.setEnabled(cb.value);
			break;
		case 3:
			cm.usePs = cb.value;
			prefix.setEnabled(cb.value);
			suffix.setEnabled(cb.value);
			cb2.setEnabled(cb.value);
			break;
		case 4:
			cm.showoh = cb.value;
			break;
		case 5:
			cm.prefixCommand = cb.value;
			break;
		case 6:
			cm.fastHanja = cb.value;
			break;
		}
	}

}
