/*
 * Holds one line of TeX text with the point size it is drawn at; toString yields the text alone,
 * without the size.
 */
package VelneTix;

/**
 * One line of TeX stored by a LatexWriter, with its text size.
 *
 */
public class LatexObject {
	
	private String text;
	
	private int textSize;
	
	public LatexObject(String text, int textSize) {
		this.text = text;
		this.textSize = textSize;
	}
	
	public void setText(String text) {
		this.text = text;
	}
	
	public int getTextSize() {
		return textSize;
	}

	public void setTextSize(int textSize) {
		this.textSize = textSize;
	}
	
	@Override
	public String toString() {
		return text;
	}
}
