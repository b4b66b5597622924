// Working replacement of the runtime's drawing panel, written from its callers in this project.
package org.opensourcephysics.drawing2d;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveParticle;

/**
 * Draws its drawables, in order, in the world window minimumX..maximumX by minimumY..maximumY,
 * y up. When square, one unit is as long on both axes and the window is centred. It asks for room
 * enough to show the whole drawing when its window is packed.
 */
public class DrawingPanel2D extends JPanel {
	public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
	public boolean square;
	public final List<InteractiveParticle> drawables = new ArrayList<InteractiveParticle>();
	private double scaleX = 1, scaleY = 1;

	public DrawingPanel2D() {
		setPreferredSize(new Dimension(600, 480));
	}

	@Override
	protected void paintComponent(Graphics _g) {
		super.paintComponent(_g);
		scaleX = getWidth() / (maximumX - minimumX);
		scaleY = getHeight() / (maximumY - minimumY);
		if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
		Graphics2D _g2 = (Graphics2D) _g.create();
		_g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		for (InteractiveParticle _drawable : drawables) {
			if (_drawable.visible) _drawable.draw(this, _g2);
		}
		_g2.dispose();
	}

	public double xToPix(double _x) { return getWidth() / 2.0 + (_x - (minimumX + maximumX) / 2) * scaleX; }

	public double yToPix(double _y) { return getHeight() / 2.0 - (_y - (minimumY + maximumY) / 2) * scaleY; }
}
