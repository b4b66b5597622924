// Working replacement of the runtime's spring element, written from its callers in this project.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveSpring;

/**
 * A spring from (x,y) to (x+sizex, y+sizey) of a drawing panel.
 */
public class ControlSpring extends ControlParticle {
	public ControlSpring() { super(new InteractiveSpring()); }

	@Override
	protected void applyValue(String _property, Object _value) {
		if (_property.equals("radius")) ((InteractiveSpring) particle).radius = toDouble(_value);
		else super.applyValue(_property, _value);
	}
}
