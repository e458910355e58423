/*
 * Tests the writer, panel and scroll pane together: lines go in through the pane's writer, the
 * panel is painted into a 200 by 200 image, and the pixels or the preferred size that painting
 * sets are compared with icons built directly by the TeX library.
 */
package VelneTix;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.SwingUtilities;

import org.junit.Test;
import org.scilab.forge.jlatexmath.ParseException;
import org.scilab.forge.jlatexmath.TeXConstants;
import org.scilab.forge.jlatexmath.TeXFormula;
import org.scilab.forge.jlatexmath.TeXIcon;

public class LatexPaneResizableTest {
	
	private LatexPaneResizable pane = new LatexPaneResizable();
	
	private LatexWriter writer = pane.getWriter();
	
	/**
	 * The panel is the viewport's view, reached by a cast so it can be painted directly.
	 */
	private LatexPanel panel = (LatexPanel) pane.getViewport().getView();
	
	private BufferedImage paint() {
		BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
		panel.paint(image.getGraphics());
		return image;
	}
	
	/** The preferred size that rendering sets. */
	private Dimension painted() {
		paint();
		return panel.getPreferredSize();
	}
	
	private static TeXIcon icon(String text, int size) {
		// A trailing thin space is added so expected icons measure the same as the lines the panel
		// draws.
		return new TeXFormula(text + "\\,").createTeXIcon(TeXConstants.STYLE_DISPLAY, size);
	}
	
	private static int width(String text, int size) { return icon(text, size).getIconWidth() + 10; }
	
	private void layOut() {
		pane.addNotify();
		pane.setSize(100, 100);
		pane.validate();
	}
	
	@Test
	public void printlnAddsLineAtDefaultOrGivenSize() {
		writer.println("x");
		assertEquals(width("x", 12), painted().width);
		writer.println("x", 30);
		assertEquals(width("x", 30), painted().width);
	}
	
	@Test
	public void printAppendsToLastLineAndSizesIt() {
		writer.print("x");
		writer.print("^2");
		assertEquals(width("x^2", 12), painted().width);
		writer.print("y", 30);
		assertEquals(width("x^2y", 30), painted().width);
	}
	
	@Test
	public void refusedTexStoresNothing() {
		assertThrows(ParseException.class, () -> writer.print("\\nocommand"));
		assertThrows(ParseException.class, () -> writer.println("}"));
		// With nothing stored, the size is only the insets: width 0 + 10, height 10 + 20.
		assertEquals(new Dimension(10, 30), painted());
		writer.println("x");
		Dimension line = painted();
		assertThrows(ParseException.class, () -> writer.print("}", 30));
		// A refused print at a new size leaves the stored line and its size untouched.
		assertEquals(line, painted());
	}
	
	@Test
	public void clearEmptiesOutput() {
		writer.println("x");
		writer.clear();
		assertEquals(new Dimension(10, 30), painted());
	}
	
	@Test
	public void renderPaintsLinesOneUnderTheOther() {
		writer.println("x^2+1");
		writer.println("y", 20);
		TeXIcon first = icon("x^2+1", 12), second = icon("y", 20);
		BufferedImage expected = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
		Graphics g = expected.getGraphics();
		g.setColor(panel.getBackground());
		g.fillRect(0, 0, 200, 200);
		// Default spacing is 10 percent, so the second line starts 1.1 first-icon heights below
		// the top inset.
		int y = 10 + (int) (first.getIconHeight() * 1.1);
		first.paintIcon(panel, g, 10, 10);
		second.paintIcon(panel, g, 10, y);
		panel.setSize(200, 200);
		assertArrayEquals(expected.getRGB(0, 0, 200, 200, null, 0, 200), paint().getRGB(0, 0, 200, 200, null, 0, 200));
		assertEquals(new Dimension(first.getIconWidth() + 10, (int) (y + second.getIconHeight() * 1.1) + 20), panel.getPreferredSize());
	}
	
	@Test
	public void settingsSizeNewLinesAndSpaceThem() {
		writer.setDefaultTextSize(30);
		writer.setVerticalSpacingPercent(100);
		writer.print("x");
		writer.println("x");
		// At 100 percent each of the two size-30 lines advances twice its height h, giving 10 + 2h
		// + 2h + 20.
		assertEquals(new Dimension(width("x", 30), 10 + 4 * icon("x", 30).getIconHeight() + 20), painted());
	}
	
	@Test
	public void paintingOnTheEventThreadRevalidatesThePanel() throws Exception {
		layOut();
		writer.println("x");
		SwingUtilities.invokeAndWait(this::paint);
		// Painting on the event thread invalidates the panel, so the next layout picks up its new
		// preferred size.
		assertFalse(panel.isValid());
	}
	
	@Test
	public void paneScrollsOverItsColouredPanel() {
		pane.setBackgroundColor(Color.RED);
		layOut();
		writer.println("x^2 + y^2 = z^2", 40);
		assertEquals(Color.RED.getRGB(), paint().getRGB(0, 0));
		pane.validate();
		// After layout the horizontal scroll bar's maximum equals the panel's preferred width, so
		// the wide size-40 line can be scrolled into view.
		assertEquals(panel.getPreferredSize().width, pane.getHorizontalScrollBar().getMaximum());
	}
}
