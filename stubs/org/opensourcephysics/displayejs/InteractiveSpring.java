// Working replacement of the runtime's spring drawable, written from its callers in this project.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A zig-zag from (x,y) to (x+sizex, y+sizey) whose amplitude is radius world units, in color,
 * stroke pixels wide.
 */
public class InteractiveSpring extends InteractiveParticle {
	private static final int TURNS = 16;
	public double radius;

	@Override
	public void draw(DrawingPanel2D _panel, Graphics2D _g) {
		double _length = Math.hypot(sizex, sizey);
		if (_length == 0) return;
		double _nx = -sizey / _length * radius, _ny = sizex / _length * radius;
		Path2D.Double _path = new Path2D.Double();
		_path.moveTo(_panel.xToPix(x), _panel.yToPix(y));
		for (int i = 1; i <= TURNS; i++) {
			double _f = (double) i / TURNS, _side = i == TURNS ? 0 : (i % 2 == 1 ? 1 : -1);
			_path.lineTo(_panel.xToPix(x + _f * sizex + _side * _nx), _panel.yToPix(y + _f * sizey + _side * _ny));
		}
		_g.setColor(color);
		_g.setStroke(new BasicStroke((float) stroke));
		_g.draw(_path);
	}
}
