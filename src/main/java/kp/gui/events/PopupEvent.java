/*
 * Callback that receives a popup and the index of the choice made in it.
 */
package kp.gui.events;

import kp.gui.popup.GuiPopup;

public interface PopupEvent
{
	public void onPopupSelect(GuiPopup popup, int select);
}
