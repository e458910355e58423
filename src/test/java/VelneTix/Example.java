/*
 * Writes each command-line argument as its own line into a white resizable TeX pane and shows the
 * pane in a window.
 */
package VelneTix;

import java.awt.Color;

import javax.swing.JFrame;

import org.scilab.forge.jlatexmath.ParseException;

/**
 * Opens a window that shows each command-line argument as a line of TeX.
 *
 */
public class Example {
	
	public static void main(String[] args) {
		LatexPaneResizable pane = new LatexPaneResizable();
		pane.setBackgroundColor(Color.WHITE);
		for (String line : args) {
			try {
				pane.getWriter().println(line);
			} catch (ParseException e) {
				// A refused argument is reported and skipped; later arguments are still printed.
				System.err.println(e.getMessage());
			}
		}
		JFrame frame = new JFrame("VelneTix");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(pane);
		frame.setSize(300, 200);
		frame.setVisible(true);
	}
}
