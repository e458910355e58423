/*
 * Puts a LatexPanel in a scroll pane and passes its writer and background color through, so
 * rendered TeX can scroll.
 */
package VelneTix;

import java.awt.Color;

import javax.swing.JScrollPane;

public class LatexPaneResizable extends JScrollPane {
	
	LatexPanel latexPanel =  new LatexPanel();
	
	public LatexPaneResizable() {
		
		this.setViewportView(latexPanel);
	}
	
	public LatexWriter getWriter() {
		return latexPanel.getWriter();
	}
	
	public void setBackgroundColor(Color c) { latexPanel.setBackground(c); }

}
