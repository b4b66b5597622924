// Working replacement of the runtime's line element, written from its callers in this project.
package org.colos.ejs.library.control.automaticcontrol;

import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.opensourcephysics.displayejs.InteractivePoligon;

/**
 * A line through the first maxpoints points of the arrays x and y.
 */
public class ControlLine extends ControlParticle {
	public ControlLine() { this(new InteractivePoligon()); }

	protected ControlLine(InteractivePoligon _poligon) { super(_poligon); }

	@Override
	protected void applyValue(String _property, Object _value) {
		InteractivePoligon _poligon = (InteractivePoligon) particle;
		switch (_property) {
			case "x": _poligon.pointsX = ((double[]) _value).clone(); break;
			case "y": _poligon.pointsY = ((double[]) _value).clone(); break;
			case "maxpoints": _poligon.number = (int) toDouble(_value); break;
			default: super.applyValue(_property, _value);
		}
	}
}
