/*
 * Callback contract invoked with the component that was clicked.
 */
package kp.gui.events;

import kp.gui.components.Components;

public interface ClickEvent extends Event
{
	public void onClick(Components obj);
}
