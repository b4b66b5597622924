// Working replacement of the runtime's check box element, written from its callers in this project.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

/**
 * A JCheckBox for a boolean variable; a click runs its action.
 */
public class ControlCheckBox extends ControlElement {
	private final JCheckBox box = new JCheckBox();

	public ControlCheckBox() {
		box.addActionListener(_e -> userChange(box.isSelected(), "action"));
	}

	@Override
	public Object getObject() { return box; }

	@Override
	protected void applyValue(String _property, Object _value) {
		switch (_property) {
			case "variable": box.setSelected(toBoolean(_value)); break;
			case "text": box.setText(String.valueOf(_value)); break;
			default: super.applyValue(_property, _value);
		}
	}
}
