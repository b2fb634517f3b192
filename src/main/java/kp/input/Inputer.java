package kp.input;

/**
 * A text field that KoreanInput edits.
 */
public interface Inputer {
	public int getCursorPos();

	public void setCursorPos(int i);

	public String getTargetText();

	public void setTargetText(String s);
}
