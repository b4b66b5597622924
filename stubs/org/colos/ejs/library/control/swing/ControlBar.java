// Working replacement of the runtime's bar element, written from its callers in this project.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JProgressBar;

import org.colos.ejs.library.control.ControlElement;

/**
 * A JProgressBar showing its variable between minimum and maximum, with the value as text in
 * its format.
 */
public class ControlBar extends ControlElement {
	private static final int STEPS = 1000;
	private final JProgressBar bar = new JProgressBar(0, STEPS);
	private double minimum, maximum = 1, value;
	private DecimalFormat format;

	public ControlBar() {
		bar.setStringPainted(true);
	}

	@Override
	public Object getObject() { return bar; }

	@Override
	protected void applyValue(String _property, Object _value) {
		switch (_property) {
			case "minimum": minimum = toDouble(_value); break;
			case "maximum": maximum = toDouble(_value); break;
			case "variable": value = toDouble(_value); break;
			case "format": format = new DecimalFormat(String.valueOf(_value)); break;
			default: super.applyValue(_property, _value); return;
		}
		bar.setValue(maximum > minimum ? (int) Math.round((value - minimum) / (maximum - minimum) * STEPS) : 0);
		bar.setString(format == null ? String.valueOf(value) : format.format(value));
	}
}
