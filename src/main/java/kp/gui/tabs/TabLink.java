/*
 * Tab with no controls that acts as a link. Selecting it opens a web page and returns false
 * instead of the default true.
 */
package kp.gui.tabs;

import kp.KoreanPatch;
import kp.gui.screen.GuiConfig;

public class TabLink extends Tab
{
	public TabLink(GuiConfig parent)
	{
		super(parent);
	}

	@Override
	public String getName()
	{
		return "홍길동 블로그로";
	}

	@Override
	public int getTabColor()
	{
		return 0x70775577;
	}
	
	@Override
	public boolean onSelect(int index)
	{
		KoreanPatch.openURL("http://blog.example/author");
		return false;
	}
	
	@Override
	public int getExtraWeight()
	{
		// Overrides the base extra weight of 0.
		return 2;
	}
}
