// Working replacement of the runtime's text drawable, written from its callers in this project.
package org.opensourcephysics.displayejs;

import java.awt.FontMetrics;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A text at (x,y) in color. position is the side of the text the point is on: CENTERED, WEST,
 * EAST, NORTH or SOUTH.
 */
public class InteractiveText extends InteractiveParticle {
	public String text = "";
	public String position = "CENTERED";

	@Override
	public void draw(DrawingPanel2D _panel, Graphics2D _g) {
		FontMetrics _metrics = _g.getFontMetrics();
		double _px = _panel.xToPix(x), _py = _panel.yToPix(y), _width = _metrics.stringWidth(text);
		double _tx = _px - _width / 2, _ty = _py + (_metrics.getAscent() - _metrics.getDescent()) / 2.0;
		switch (position) {
			case "WEST": _tx = _px; break;
			case "EAST": _tx = _px - _width; break;
			case "NORTH": _ty = _py + _metrics.getAscent(); break;
			case "SOUTH": _ty = _py - _metrics.getDescent(); break;
			default:
		}
		_g.setColor(color);
		_g.drawString(text, (float) _tx, (float) _ty);
	}
}
