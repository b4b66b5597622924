// Working replacement of the runtime's poligon drawable, written from its callers in this project.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A line through the first number points of pointsX and pointsY, in secondaryColor, stroke pixels
 * wide.
 */
public class InteractivePoligon extends InteractiveParticle {
	public double[] pointsX = new double[0], pointsY = new double[0];
	public int number;

	/** How many points are drawn. */
	protected int points() { return Math.min(number, Math.min(pointsX.length, pointsY.length)); }

	@Override
	public void draw(DrawingPanel2D _panel, Graphics2D _g) {
		if (points() == 0 || secondaryColor == null) return;
		Path2D.Double _path = new Path2D.Double();
		_path.moveTo(_panel.xToPix(pointsX[0]), _panel.yToPix(pointsY[0]));
		for (int i = 1; i < points(); i++) _path.lineTo(_panel.xToPix(pointsX[i]), _panel.yToPix(pointsY[i]));
		_g.setColor(secondaryColor);
		_g.setStroke(new BasicStroke((float) stroke));
		_g.draw(_path);
	}
}
