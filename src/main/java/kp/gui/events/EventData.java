/*
 * Bundles an input event for a component: its type, an int payload ({x, y, button} for mouse
 * events, {keyCode} for keys) and the typed char.
 */
package kp.gui.events;

import kp.gui.components.Components;

public class EventData
{
	public Components.EventType type;
	public int[] datas;

	public char subchar;

	public EventData(Components.EventType type, int[] datas, char subchar) {
		this(type, datas);
		this.subchar = subchar;
	}

	public EventData(Components.EventType type, int[] datas) {
		this.type = type;
		this.datas = datas;
	}
}
