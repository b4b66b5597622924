// Working replacement of the runtime's combo box element, written from its callers in this project.
package org.colos.ejs.library.control.swing;

import javax.swing.JComboBox;

import org.colos.ejs.library.control.ControlElement;

/**
 * A JComboBox of the options split at ';', for a string variable that holds the selected option;
 * a user's selection runs its action.
 */
public class ControlComboBox extends ControlElement {
	private final JComboBox<String> combo = new JComboBox<String>();
	private String options = "";

	public ControlComboBox() {
		combo.addActionListener(_e -> userChange(combo.getSelectedItem(), "action"));
	}

	@Override
	public Object getObject() { return combo; }

	@Override
	protected void applyValue(String _property, Object _value) {
		switch (_property) {
			case "options":
				if (options.equals(_value)) break;
				Object _selected = combo.getSelectedItem();
				options = String.valueOf(_value);
				combo.removeAllItems();
				for (String _option : options.split(";")) combo.addItem(_option);
				combo.setSelectedItem(_selected);
				break;
			case "variable":
			case "value":
				combo.setSelectedItem(String.valueOf(_value));
				break;
			default: super.applyValue(_property, _value);
		}
	}
}
