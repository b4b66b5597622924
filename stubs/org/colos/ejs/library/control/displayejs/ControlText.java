// Working replacement of the runtime's text element, written from its callers in this project.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveText;

/**
 * A text at (x,y) of a drawing panel.
 */
public class ControlText extends ControlParticle {
	public ControlText() { super(new InteractiveText()); }

	@Override
	protected void applyValue(String _property, Object _value) {
		InteractiveText _text = (InteractiveText) particle;
		switch (_property) {
			case "text": _text.text = String.valueOf(_value); break;
			case "elementposition": _text.position = String.valueOf(_value); break;
			default: super.applyValue(_property, _value);
		}
	}
}
