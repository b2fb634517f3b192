/*
 * Welcome panel drawn on top of the parent screen given to the constructor. It shows a title bar,
 * a block of help lines and two buttons. Button id 0 passes null to func_147108_a, and id 1 opens
 * the author blog through KoreanPatch.openURL.
 */
package kp.gui.screen;

import kp.KoreanPatch;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class GuiFirstrun extends GuiScreen{
	public GuiScreen parentScreen;
	
	/**
	 * Inset in pixels from every screen edge. Buttons, title and text are all placed relative to
	 * it.
	 */
	private int layout=30;
	
	private Minecraft mc;
	
	public GuiFirstrun(GuiScreen parent){
		parentScreen=parent;
		mc=Minecraft.func_71410_x();
	}
	
	public void func_73866_w_(){
		// Both buttons sit 53 pixels above the bottom edge, at x 40 and 130 with the default
		// inset.
		field_146292_n.add(new GuiButton(0, layout+10, field_146295_m-layout-18-5, 80, 20, "OK"));
		field_146292_n.add(new GuiButton(1, layout+100, field_146295_m-layout-18-5, 80, 20, "제작자 블로그로.."));
	}
	
	public void func_73863_a(int p_73863_1_, int p_73863_2_, float p_73863_3_){
		// The parent is drawn first with mouse position 0,0, so it shows behind the panel.
		parentScreen.func_73863_a(0, 0, p_73863_3_);
		func_73734_a(0, 0, field_146294_l, field_146295_m, 0x60000000);
		func_73734_a(layout, layout, field_146294_l-layout, field_146295_m-layout, 0xaa000000);
		
		func_73734_a(layout, layout, field_146294_l-layout, layout+18, 0xaa555555);
		func_73732_a(mc.field_71466_p, "한글패치 설치 완료!", field_146294_l / 2, layout+(18-mc.field_71466_p.field_78288_b)/2, 0xffffffff);
		
		String st[]={
				"성공적으로 설치되었습니다!", "",
				"한/영으로 전환하고 싶으실 때는 "+"\u00A7e"+"\"Ctrl\""+"\u00A77"+"키를 눌러주세요. "+"\u00A7e"+"채팅 옵션(F5)-키 설정"+"\u00A77"+"에서 바꿀 수 있습니다.",
				"채팅 옵션은 채팅창에서 "+"\u00A7e"+"\"F5\""+"\u00A77"+"를 누르시면 옵션을 바꾸실 수 있습니다.", 
				"채팅창에서 "+"\u00A7e"+"\"Insert\""+"\u00A77"+"키를 누르면 색을 지정할 수 있지만 &색 코드가 지원하는 서버에서만 사용 가능합니다.",
				"또 채팅창에서 자음(ㄱ~ㅎ)을 입력하고 "+"\u00A7e"+"한자키"+"\u00A77"+"를 누르면 이모티콘을 사용하실 수 있습니다.", "",
				"버그나 아이디어가 있거나 더 많은 설명을 듣고 싶으시면 제작자 블로그로 방문해주세요."
		};
		
		for(int i=0;i<st.length;i++){
			// Each line starts with §7, so the §e highlights inside a line return to that colour.
			// Empty strings leave blank rows, and each row is 15 pixels lower.
			func_73731_b(mc.field_71466_p, "\u00A77"+st[i], layout+10, layout+25+i*15, 0xffffffff);
		}
		
		super.func_73863_a(p_73863_1_, p_73863_2_, p_73863_3_);
	}
	
	protected void func_146284_a(GuiButton button){
		if(button.field_146127_k==0)mc.func_147108_a(null);
		else if(button.field_146127_k==1)KoreanPatch.openURL("http://author-blog.example/");
	}
}
