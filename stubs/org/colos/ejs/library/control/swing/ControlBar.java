// Working replacement of the runtime's bar element, written from its callers in this project.
package org.colos.ejs.library.control.swing;

import javax.swing.JProgressBar;

/**
 * A JProgressBar showing its variable between minimum and maximum, with the value as text in
 * its format.
 */
public class ControlBar extends ControlRange {
	private final JProgressBar bar = new JProgressBar(0, STEPS);

	public ControlBar() {
		bar.setStringPainted(true);
	}

	@Override
	public Object getObject() { return bar; }

	@Override
	void showValue() {
		bar.setValue(position());
		bar.setString(text());
	}
}
