// Working replacement of the runtime's arrow drawable, written from its callers in this project.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A segment from (x,y) to (x+sizex, y+sizey) in color, stroke pixels wide.
 */
public class InteractiveArrow extends InteractiveParticle {
	@Override
	public void draw(DrawingPanel2D _panel, Graphics2D _g) {
		_g.setColor(color);
		_g.setStroke(new BasicStroke((float) stroke));
		_g.draw(new Line2D.Double(_panel.xToPix(x), _panel.yToPix(y), _panel.xToPix(x + sizex), _panel.yToPix(y + sizey)));
	}
}
