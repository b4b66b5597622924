// Working replacement of the runtime's particle drawable, written from its callers in this project.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RectangularShape;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A shape of sizex by sizey world units centred on (x,y): a rectangle for style RECTANGLE, an
 * ellipse for any other style, filled with color and edged with secondaryColor (null: none).
 * The other drawables extend it.
 */
public class InteractiveParticle {
	public static final int ELLIPSE = 1;
	public static final int RECTANGLE = 4;

	public double x, y, sizex, sizey;
	public int style = ELLIPSE;
	public Color color, secondaryColor;
	/** Line width in pixels. */
	public double stroke = 1;
	public boolean visible = true, enabled = true;

	public void draw(DrawingPanel2D _panel, Graphics2D _g) { drawAt(_panel, _g, x, y); }

	protected void drawAt(DrawingPanel2D _panel, Graphics2D _g, double _x, double _y) {
		RectangularShape _shape = style == RECTANGLE ? new Rectangle2D.Double() : new Ellipse2D.Double();
		_shape.setFrameFromDiagonal(_panel.xToPix(_x - sizex / 2), _panel.yToPix(_y + sizey / 2),
			_panel.xToPix(_x + sizex / 2), _panel.yToPix(_y - sizey / 2));
		if (color != null) {
			_g.setColor(color);
			_g.fill(_shape);
		}
		if (secondaryColor != null) {
			_g.setColor(secondaryColor);
			_g.setStroke(new BasicStroke((float) stroke));
			_g.draw(_shape);
		}
	}
}
