// Working replacement of the runtime's particle set element, written from its callers in this project.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.automaticcontrol.ControlLine;
import org.opensourcephysics.displayejs.ElementSet;

/**
 * elementnumber particles at the points of the arrays x and y.
 */
public class ControlParticleSet extends ControlLine {
	public ControlParticleSet() { super(new ElementSet()); }

	@Override
	protected void applyValue(String _property, Object _value) {
		super.applyValue(_property.equals("elementnumber") ? "maxpoints" : _property, _value);
	}
}
