package VelneTix;

import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * A JPanel that renders the LatexWriter output onto it.
 *
 */
public class LatexPanel extends JPanel {
	
	
	private LatexWriter writer = new LatexWriter();
	
	@Override
	public void paint(Graphics g) {
		super.paint(g);
		
		writer.renderOutput(this, g);
		
		// renderOutput changes the preferred size while painting, so the scroll pane is told to
		// lay out again.
		this.revalidate();
		
	}
	
	public LatexWriter getWriter() { return writer; }

}
