// Part of the working replacement of the runtime's swing elements: what a bar and a slider share.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import org.colos.ejs.library.control.ControlElement;

/**
 * An element showing its variable between minimum and maximum, as a position of STEPS steps and
 * as text in its format.
 */
abstract class ControlRange extends ControlElement {
	static final int STEPS = 1000;
	double minimum, maximum = 1, value;
	private DecimalFormat format;

	/** Shows value, at position() and as text(). */
	abstract void showValue();

	int position() {
		return maximum > minimum ? (int) Math.round((value - minimum) / (maximum - minimum) * STEPS) : 0;
	}

	String text() { return format == null ? String.valueOf(value) : format.format(value); }

	@Override
	protected void applyValue(String _property, Object _value) {
		switch (_property) {
			case "minimum": minimum = toDouble(_value); break;
			case "maximum": maximum = toDouble(_value); break;
			case "variable": value = toDouble(_value); break;
			case "format": format = new DecimalFormat(String.valueOf(_value)); break;
			default: super.applyValue(_property, _value); return;
		}
		showValue();
	}
}
