/*
 * Base screen that holds up to MAX_POPUP popups in a list, where index 0 is the topmost. Drawing
 * runs from the back of the list so index 0 ends up on top. Clicks are offered from the front, and
 * the popup that takes one is moved to the front. Key, release, wheel and move events go to every
 * popup. func_146274_d turns raw mouse input into move or wheel calls that subclasses can
 * override.
 */
package kp.gui.screen;

import java.util.LinkedList;

import kp.gui.popup.GuiPopup;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;

import org.lwjgl.input.Mouse;

public class GuiPopupScreen extends GuiScreen{
	public static final int MAX_POPUP=4;
	private LinkedList<GuiPopup> popups=new LinkedList<GuiPopup>();
	
	public void func_146274_d(){
        super.func_146274_d();

        int i = Mouse.getEventX() * field_146294_l / field_146297_k.field_71443_c;
        // The Y value is flipped because LWJGL's Mouse origin is bottom-left while screen
        // coordinates grow downward.
        int j = field_146295_m - Mouse.getEventY() * field_146295_m / field_146297_k.field_71440_d - 1;
        final int wheel=Mouse.getEventDWheel();
        final int event=Mouse.getEventButton();

        // Only events without a button change are moves or wheel scrolls
        if (!Mouse.getEventButtonState() && Mouse.getEventButton() == -1){
        	if (wheel == 0)mouseMove(i, j, event);
        	else mouseWheel(wheel);
        }
    }
	
	public FontRenderer getFontRenderer(){
		return field_146289_q;
	}
	
	public void addPopup(GuiPopup pop){
		// A fifth popup is silently dropped.
		if(popups.size()<MAX_POPUP)popups.add(pop);
	}
	
	public void removePopup(GuiPopup pop){
		popups.remove(pop);
	}
	
	private void upperPopup(GuiPopup p){
		if(p==null || popups.size()<2)return;
		popups.remove(p);
		// Moving the popup to index 0 makes it drawn last and offered clicks first.
		popups.add(0, p);
	}

	public void func_73863_a(int p_73863_1_, int p_73863_2_, float p_73863_3_){
		for(int i=popups.size()-1;i>=0;i--)popups.get(i).drawScreen(p_73863_1_, p_73863_2_, p_73863_3_);
	}
	
	protected void func_73869_a(char p_73869_1_, int p_73869_2_){
		for(GuiPopup p : popups)p.keyTyped(p_73869_1_, p_73869_2_);
		super.func_73869_a(p_73869_1_, p_73869_2_);
	}
	
	protected void func_73864_a(int x, int y, int ev){
		ClickPopup(x, y, ev);
	}
	
	protected boolean ClickPopup(int x, int y, int ev){
		// The first popup whose mouseClick returns true is raised, and it stops the search. Its
		// true result tells subclasses to ignore the click.
		for(int i=0;i<popups.size();i++){
			GuiPopup p=popups.get(i);
			if(p.mouseClick(x, y, ev)){
				upperPopup(p);
				return true;
			}
		}
		
		return false;
	}
	
	protected void func_146286_b(int x, int y, int ev){
		for(GuiPopup p : popups){
			p.mouseUp(x, y, ev);
		}
	}
	
	public void mouseWheel(int wheel){
		for(GuiPopup p : popups)p.mouseWheel(wheel);
	}
	
	public void mouseMove(int x, int y, int ev){
		for(GuiPopup p : popups)p.mouseMove(x, y, ev);
	}
}
