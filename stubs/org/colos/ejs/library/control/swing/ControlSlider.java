// Working replacement of the runtime's slider element, written from its callers in this project.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.ControlElement;

/**
 * A slider for a double between minimum and maximum, shown in its title with its format. Every
 * user change stores the value in its variable and runs the dragaction.
 */
public class ControlSlider extends ControlElement {
	private static final int STEPS = 1000;
	private final JSliderDouble slider = new JSliderDouble();
	private final TitledBorder title = new TitledBorder("");
	private double minimum, maximum = 1, value;
	private DecimalFormat format;

	public ControlSlider() {
		slider.setMaximum(STEPS);
		slider.setBorder(title);
		slider.addChangeListener(_e -> {
			if (isUpdating) return;
			value = minimum + (maximum - minimum) * slider.getValue() / STEPS;
			showValue();
			userChange(value, "dragaction");
		});
	}

	@Override
	public Object getObject() { return slider; }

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

	private void showValue() {
		slider.setValue(maximum > minimum ? (int) Math.round((value - minimum) / (maximum - minimum) * STEPS) : 0);
		title.setTitle(format == null ? String.valueOf(value) : format.format(value));
		slider.repaint();
	}
}
