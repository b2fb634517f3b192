/*
 * Settings screen that shows a column of selectable tabs on the left, the selected tab's content
 * on the right, and save and reset buttons at the bottom. func_73866_w_ builds the buttons and the
 * six tabs. tabIterate lays out each tab's slot and either draws it or hit-tests a click. The
 * shared field index (-1 for none) selects the single tab that receives draw, click, release,
 * wheel, key and move events. Open popups from the superclass get clicks first and are drawn last.
 * Reset only happens after the warning popup reports choice 0.
 */
package kp.gui.screen;

import java.util.ArrayList;

import kp.KoreanPatch;
import kp.gui.components.C_SimpleButton;
import kp.gui.components.Components;
import kp.gui.events.ClickEvent;
import kp.gui.events.EventData;
import kp.gui.events.PopupEvent;
import kp.gui.popup.GuiPopup;
import kp.gui.popup.PopupWarning;
import kp.gui.tabs.Tab;
import kp.gui.tabs.TabAdv;
import kp.gui.tabs.TabDesign;
import kp.gui.tabs.TabFont;
import kp.gui.tabs.TabGeneral;
import kp.gui.tabs.TabKey;
import kp.gui.tabs.TabLink;

import org.lwjgl.input.Keyboard;

/**
 * 한글패치 설정 GUI
 */
public class GuiConfig extends GuiPopupScreen implements ClickEvent, PopupEvent{
	protected final ArrayList<Tab> tabs=new ArrayList<Tab>();
	
	public final int POS_X=100,
					POS_Y=20;
	
	final int COLOR_BACKGROUND=0x70000000;
	final int TAB_SPACE=3, 
			  TAB_SIZE=16;
	
	int index=-1;
	
	public void func_73866_w_(){
		Keyboard.enableRepeatEvents(true);
		// Buttons sit just left of the panel's right edge: with POS_X=100 save starts at
		// field_146294_l-169 and the 30-wide reset at field_146294_l-199, so they touch. Both are
		// at field_146295_m-40.
		okbt=(C_SimpleButton) new C_SimpleButton(0, "저장", 30, 12).setPos(field_146294_l-69-POS_X, field_146295_m-POS_Y-20).setEvent(this);
		resetbt=(C_SimpleButton) new C_SimpleButton(1, "초기화", 30, 12).setDesignColor(0xffaa3733, 0xffffffff).setPos(field_146294_l-99-POS_X, field_146295_m-POS_Y-20).setEvent(this);
		
		// Clearing first keeps repeated calls from stacking duplicate tabs.
		tabs.clear();
		tabs.add(new TabGeneral(this));
		tabs.add(new TabFont(this));
		tabs.add(new TabKey(this));
		tabs.add(new TabDesign(this));
		tabs.add(new TabAdv(this));
		tabs.add(new TabLink(this));
	}
	
	public void func_73863_a(int p_73863_1_, int p_73863_2_, float p_73863_3_){
		func_73734_a(40, POS_Y, POS_X, field_146295_m-POS_Y, COLOR_BACKGROUND);
		func_73734_a(POS_X, POS_Y, field_146294_l-40, field_146295_m-POS_Y, COLOR_BACKGROUND);
		func_73734_a(POS_X, POS_Y, POS_X+1, field_146295_m-POS_Y-10, 0xffcccccc);
		tabIterate(new EventData(Components.EventType.ITERATE_DRAW, null));
		
		okbt.draw(field_146289_q);
		resetbt.draw(field_146289_q);
		
		// With no tab selected, a hint is centred in the area between POS_X and 40 from the right
		// edge.
		if(index==-1){
			String s="원하시는 옵션 메뉴를 왼쪽에서 선택해 주십시오.";
			func_73731_b(field_146289_q, s, POS_X+(field_146294_l-POS_X-40-field_146289_q.func_78256_a(s))/2, TAB_SIZE+(field_146295_m-POS_Y-20)/2, 0xffffffff);
		}
		func_73731_b(field_146289_q, "v "+"\u00A76"+KoreanPatch.getVer(), 42, field_146295_m-POS_Y-2-field_146289_q.field_78288_b, 0xffffffff);
		// The superclass draws the popups, so calling it last puts them above the tabs and
		// buttons.
		super.func_73863_a(p_73863_1_, p_73863_2_, p_73863_3_);
	}
	
	private void tabIterate(EventData data){
		int offset=0;
		for(int i=0;i<tabs.size();i++){
			Tab t=tabs.get(i);
			// A tab's extra weight pushes its own slot and every later slot down by that many
			// 19-pixel steps. With weight 1 on tab 0, tab 0 lands at POS_Y+24 and tab 1 at
			// POS_Y+43 instead of POS_Y+24.
			int ob=(TAB_SIZE+TAB_SPACE)*t.getExtraWeight();
			int sy=POS_Y+5+(TAB_SIZE+TAB_SPACE)*i+ob+offset;
			offset+=ob;
			
			switch (data.type) {
			case ITERATE_CLICK:
				int[] datas=data.datas;
				// The label strip spans x from POS_X-50 to POS_X and 16 pixels from sy. A hit
				// selects the tab only if onSelect agrees. The break leaves the switch, so the
				// clicked label is not also forwarded as a MOUSE_CLICK.
				if(datas[0]>=POS_X-50 && datas[0]<=POS_X && datas[1]>=sy && datas[1]<=sy+TAB_SIZE){
					if(t.onSelect(i))index=i;
					break;
				}
				if(index==i)t.event(new EventData(Components.EventType.MOUSE_CLICK, new int[]{datas[0], datas[1], datas[2]}));
				break;
			case ITERATE_DRAW:
				// The selected tab juts 10 pixels further left, and its colour is forced fully
				// opaque.
				func_73734_a(i==index? POS_X-60 : POS_X-50, sy, POS_X, sy+TAB_SIZE, i==index? t.getTabColor()|0xff000000 : t.getTabColor());
				func_73731_b(field_146289_q, t.getName(), POS_X-48, sy+(TAB_SIZE-field_146289_q.field_78288_b)/2, i==index? 0xffffffff : 0xff888888);
				if(i==index)t.draw(field_146289_q);
				break;
			}
		}
	}
	
	protected void func_73864_a(int x, int y, int ev){
		// A click taken by a popup goes nowhere else.
		if(super.ClickPopup(x, y, ev))return;
		
		tabIterate(new EventData(Components.EventType.ITERATE_CLICK, new int[]{x, y, ev}));
		okbt.event(new EventData(Components.EventType.MOUSE_CLICK, new int[]{x, y, ev}));
		resetbt.event(new EventData(Components.EventType.MOUSE_CLICK, new int[]{x, y, ev}));
	}
	
	protected void func_146286_b(int x, int y, int ev){
		super.func_146286_b(x, y, ev);
		if(index!=-1)tabs.get(index).event(new EventData(Components.EventType.MOUSE_UP, new int[]{x, y}));
	}

	public void mouseWheel(int wheel){
		super.mouseWheel(wheel);
		if(index!=-1)tabs.get(index).event(new EventData(Components.EventType.MOUSE_WHEEL, new int[]{wheel}));
	}
	
	protected void func_73869_a(char p_73869_1_, int p_73869_2_){
		// The tab sees the key before the superclass hands it to the popups.
		if(index!=-1)tabs.get(index).event(new EventData(Components.EventType.KEY_TYPED, new int[]{p_73869_2_}, p_73869_1_));
		super.func_73869_a(p_73869_1_, p_73869_2_);
	}	
	
	public void mouseMove(int x, int y, int ev){
		super.mouseMove(x, y, ev);
		okbt.event(new EventData(Components.EventType.MOUSE_MOVE, new int[]{x, y, ev}));
		resetbt.event(new EventData(Components.EventType.MOUSE_MOVE, new int[]{x, y, ev}));
		if(index!=-1)tabs.get(index).event(new EventData(Components.EventType.MOUSE_MOVE, new int[]{x, y, ev}));
	}
	
	
	private C_SimpleButton okbt, resetbt;
	
	public void onClick(Components obj){
		// Id 0 is the save button. It saves and then passes null to func_147108_a. Any other id,
		// here only the reset button, opens the warning popup.
		if(obj.id==0){
			KoreanPatch.cm.configsave();
			field_146297_k.func_147108_a(null);
		}
		else addPopup(new PopupWarning(0, "경고", "모든 설정이 §c초기설정§r으로 바뀝니다.|계속 진행 하시겠습니까?", this).setCenterPos(field_146294_l, field_146295_m));
	}
	
	public void onPopupSelect(GuiPopup obj, int value){
		// Choice 0 from the warning calls setdf, saves and leaves the screen. Any other choice
		// only closes the popup.
		if(value==0){
			KoreanPatch.cm.setdf();
			KoreanPatch.cm.configsave();
			field_146297_k.func_147108_a(null);
		}
		else removePopup(obj);
	}
}
