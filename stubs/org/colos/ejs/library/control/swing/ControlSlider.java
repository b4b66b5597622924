// Working replacement of the runtime's slider element, written from its callers in this project.
package org.colos.ejs.library.control.swing;

import javax.swing.border.TitledBorder;

/**
 * A slider for a double between minimum and maximum, shown in its title with its format. Every
 * user change stores the value in its variable and runs the dragaction.
 */
public class ControlSlider extends ControlRange {
	private final JSliderDouble slider = new JSliderDouble();
	private final TitledBorder title = new TitledBorder("");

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
	void showValue() {
		slider.setValue(position());
		title.setTitle(text());
		slider.repaint();
	}
}
