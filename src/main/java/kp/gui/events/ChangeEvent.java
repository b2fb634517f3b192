/*
 * Callback contract for receiving a changed component together with an int value.
 */
package kp.gui.events;

import kp.gui.components.Components;

public interface ChangeEvent extends Event
{
	public void onChange(Components obj, int state);
}
