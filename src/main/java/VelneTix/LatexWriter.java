/*
 * Keeps an ordered list of TeX lines, each with its own size, and paints them top to bottom when a
 * panel's paint calls renderOutput. println adds a line; print appends to the last line, or starts
 * one if the list is empty. Each add parses the text first, so bad TeX throws and leaves the list
 * unchanged. Rendering also sets the parent's preferred size so a surrounding scroll pane can fit
 * every line.
 */
package VelneTix;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.ArrayList;

import org.scilab.forge.jlatexmath.TeXConstants;
import org.scilab.forge.jlatexmath.TeXFormula;
import org.scilab.forge.jlatexmath.TeXIcon;

/**
 * A class for writing with TeX. A panel where this writer is rendered is a LatexPanel.
 *
 */
public class LatexWriter {
	
	private ArrayList<LatexObject> output = new ArrayList<LatexObject>();
	
	private int defaultTextSize = 12;
	
	private int verticalSpacingPercent = 10;
	
	public int getDefaultTextSize() {
		return defaultTextSize;
	}

	public void setDefaultTextSize(int defaultTextSize) {
		this.defaultTextSize = defaultTextSize;
	}
	
	public void println(String text) {
		// Parsing first makes invalid TeX fail before it is stored
		new TeXFormula(text);
		output.add(new LatexObject(text, defaultTextSize));
	}
	
	public void println(String text, int size) {
		new TeXFormula(text);
		output.add(new LatexObject(text, size));
	}
	
	public void print(String text) {
		// Parsing the joined text first means invalid TeX throws before a line is started or
		// changed.
		new TeXFormula((output.size() == 0 ? "" : output.get(output.size()-1)) + text);
		
		if (output.size() == 0)
			output.add(new LatexObject("", defaultTextSize));
		
		output.get(output.size() - 1).setText(output.get(output.size() - 1) + text);
	}
	
	public void print(String text, int size) {
		new TeXFormula((output.size() == 0 ? "" : output.get(output.size()-1)) + text);
		
		// An empty list gets a new line here, and its default size is then replaced by size below.
		if (output.size() == 0)
			output.add(new LatexObject("", defaultTextSize));
		
		output.get(output.size() - 1).setText(output.get(output.size() - 1) + text);
		output.get(output.size() - 1).setTextSize(size);
	}
	
	public void clear() {
		output.clear();
	}
	
	public void renderOutput(Component parent, Graphics g) {
		int polozaj = 10;
		int maxX = 0;
		
		TeXFormula formula = null;
		TeXIcon renderedText = null;
		for (int i = 0; i < output.size(); i++) {
			formula = new TeXFormula(output.get(i) + "\\,");
			renderedText = formula.createTeXIcon(TeXConstants.STYLE_DISPLAY, output.get(i).getTextSize());
			
			renderedText.paintIcon(parent, g, 10, polozaj);
			if (maxX < renderedText.getIconWidth())
				maxX = renderedText.getIconWidth();
			// The 100. keeps the division fractional; a 40-pixel line at 10 percent moves the next
			// line down 44 pixels after the cast back to int.
			polozaj += renderedText.getIconHeight()*(verticalSpacingPercent / 100. + 1);
		}
		
		
		// Margins of 10 and 20 pixels are added so a scroll pane can show the widest line and the
		// last one.
		parent.setPreferredSize(new Dimension(maxX + 10, polozaj + 20));
	}

	public int getVerticalSpacingPercent() {
		return verticalSpacingPercent;
	}

	public void setVerticalSpacingPercent(int verticalSpacingPercent) {
		this.verticalSpacingPercent = verticalSpacingPercent;
	}
}
