package kp.gui.events;

/**
 * A component's listener; ChangeEvent and ClickEvent say what it hears.
 */
public interface Event
{
}
