// Working replacement of the runtime's button element, written from its callers in this project.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * A JButton showing an image; a click runs its action.
 */
public class ControlButton extends ControlElement {
	protected final JButton button = new JButton();

	public ControlButton() {
		button.addActionListener(_e -> clicked());
	}

	protected void clicked() { userChange(null, "action"); }

	@Override
	public Object getObject() { return button; }

	@Override
	protected void applyValue(String _property, Object _value) {
		if (_property.equals("image")) button.setIcon(ResourceLoader.getIcon(String.valueOf(_value)));
		else super.applyValue(_property, _value);
	}
}
