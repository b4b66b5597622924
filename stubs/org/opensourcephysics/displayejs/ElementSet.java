// Working replacement of the runtime's set of drawables, written from its callers in this project.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * number particles at the points of pointsX and pointsY, sharing sizes, style, colours and stroke.
 */
public class ElementSet extends InteractivePoligon {
	@Override
	public void draw(DrawingPanel2D _panel, Graphics2D _g) {
		for (int i = 0; i < points(); i++) drawAt(_panel, _g, pointsX[i], pointsY[i]);
	}
}
