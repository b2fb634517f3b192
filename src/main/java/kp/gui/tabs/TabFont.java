/*
 * Font tab with a searchable list of system font names, a size field, an anti-aliasing checkbox, a
 * reset button and a master checkbox for FontRenderer.betterFontsEnabled. Each change to font,
 * size or anti-aliasing first writes cm. It then calls stringCache.setFontWithConfig with the
 * three config values, so the renderer uses them immediately. The search field rebuilds the list
 * labels on each change and passes cm.font along.
 */
package kp.gui.tabs;

import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;

import kp.gui.components.C_CheckBox;
import kp.gui.components.C_HintField;
import kp.gui.components.C_SelectList;
import kp.gui.components.C_SimpleButton;
import kp.gui.components.Components;
import kp.gui.events.ChangeEvent;
import kp.gui.events.ClickEvent;
import kp.gui.screen.GuiConfig;

import net.minecraft.client.gui.FontRenderer;

public class TabFont extends Tab implements ChangeEvent, ClickEvent{
	/**
	 * Fonts are enumerated once per tab instance. searchFonts filters this array rather than
	 * querying the environment again.
	 */
	private Font[] allFonts = GraphicsEnvironment.getLocalGraphicsEnvironment().getAllFonts();
	
	private C_SelectList list;
	private C_CheckBox cb1;
	private C_HintField tf1;
	private C_HintField tf2;
	private C_SimpleButton bt1;
	
	public TabFont(GuiConfig parent)
	{
		super(parent);
		
		// The list height follows the parent screen height, leaving room for the search field
		// placed at height minus 54.
		list = (C_SelectList) new C_SelectList(0, 120, parent.field_146295_m - 55, parent.getFontRenderer()).setLabels(searchFonts(""), cm.font).setPos(1, 0).setEvent(this);
		cb1 = (C_CheckBox) new C_CheckBox(1, "안티 엘리어싱 §8<다시 시작>").setValue(cm.anti).setPos(130, 20).setEvent(this);
		// The field is limited to two characters, and setCanInput below allows digits only, so
		// sizes run from 0 to 99.
		tf1 = (C_HintField) new C_HintField(1, parent.getFontRenderer(), "크기",  30, 12).setMaxLen(2).setPos(130, 35).setEvent(this);
		tf2 = (C_HintField) new C_HintField(0, parent.getFontRenderer(), "폰트 검색",  114, 12).setPos(1, parent.field_146295_m - 54).setEvent(this);
		bt1 = (C_SimpleButton) new C_SimpleButton(0, "폰트 초기화", 50, 15).setPos(130, 55).setEvent(this);
		
		tf1.setTargetText(String.valueOf(cm.fontsize));
		tf1.setCanInput("0123456789");
		
		// Font controls start enabled only when custom fonts are on, matching what case 0 of
		// onClick does on toggle.
		list.setEnabled(FontRenderer.betterFontsEnabled);
		tf2.setEnabled(FontRenderer.betterFontsEnabled);
		cb1.setEnabled(FontRenderer.betterFontsEnabled);
		tf1.setEnabled(FontRenderer.betterFontsEnabled);
		bt1.setEnabled(FontRenderer.betterFontsEnabled);
		
		controls.add(list);
		controls.add(new C_CheckBox(0, "폰트 사용하기").setValue(FontRenderer.betterFontsEnabled).setPos(130, 5).setEvent(this));
		controls.add(cb1);
		controls.add(tf2);
		controls.add(tf1);
		controls.add(bt1);
	}
	
	@Override
	public void draw(FontRenderer fr)
	{
		super.draw(fr);
		// The warning is drawn to the right of the list, at x 221 and 32 pixels above the screen
		// bottom.
		this.func_73731_b(fr, "§c<외국폰트는 한글을 지원하지 않을 수 있습니다.>", 100+121, parent.field_146295_m - 32, 0xFFFFFFFF);
	}

	/**
	 * Case-sensitive substring match over font names, kept in environment order. An empty keyword
	 * returns every name; "Sans" would match "SansSerif" but not "sansserif".
	 */
	public String[] searchFonts(String keyword)
	{
		ArrayList<String> result = new ArrayList<String>(); 
		for (Font f : allFonts){
			String name = f.getFontName();
			if(keyword.equals("") || name.indexOf(keyword) > -1)  result.add(name);
		}
		return result.toArray(new String[result.size()]);
	}

	@Override
	public String getName()
	{
		return "폰트 설정";
	}

	@Override
	public int getTabColor()
	{
		return 0x4033AA33;
	}

	@Override
	public void onClick(Components obj)
	{
		if(obj instanceof C_CheckBox){
			C_CheckBox cb = (C_CheckBox)obj;
			switch(cb.id){
			case 0:
				FontRenderer.betterFontsEnabled = cb.value;
				list.setEnabled(cb.value);
				tf2.setEnabled(cb.value);
				cb1.setEnabled(cb.value);
				tf1.setEnabled(cb.value);
				bt1.setEnabled(cb.value);
				break;
			
			case 1:
				cm.anti = cb.value;
				// Reapplies the current font and size with the new anti-aliasing flag.
				FontRenderer.stringCache.setFontWithConfig(cm.font, cm.fontsize, cm.anti);
				break;
			}
		}else if(obj instanceof C_SimpleButton){
			// The reset sets SansSerif, size 15 and no anti-aliasing. The list, size field and
			// checkbox are not updated here.
			cm.font = "SansSerif";
			cm.fontsize = 15;
			cm.anti = false;
			FontRenderer.stringCache.setFontWithConfig(cm.font, cm.fontsize, cm.anti);
		}
	}

	@Override
	public void onChange(Components obj, int value)
	{
		if(obj instanceof C_HintField){
			C_HintField field = (C_HintField) obj;
			switch(field.id){
			case 0:
				list.setLabels(searchFonts(field.getTargetText()), cm.font);
				break;
				
			case 1:
				// Empty text is skipped and sizes under 8 are ignored. Typing "1" then "4" leaves
				// the size unchanged until the second digit gives 14.
				if(!field.getTargetText().equals("")){
					int size = Integer.parseInt(field.getTargetText());
					if(size >= 8){
						cm.fontsize = size;
						FontRenderer.stringCache.setFontWithConfig(cm.font, cm.fontsize, cm.anti);
					}
				}
				break;
			}
		}else if(obj instanceof C_SelectList){
			// value is the selected index. It becomes a name through the list's current labels,
			// which reflect the active search filter.
			cm.font = list.getLabel(value);
			FontRenderer.stringCache.setFontWithConfig(list.getLabel(value), cm.fontsize, cm.anti);
		}
	}
	
}
