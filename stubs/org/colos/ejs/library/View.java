// Working replacement of the runtime's view interface, written from its callers in this project.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

/**
 * What a simulation and its model ask of a view.
 */
public interface View {
	Component getComponent(String _name);
	ControlElement getElement(String _name);
	void initialize();
	void update();
	void reset();
	/** Copies the named variable of the view into the model. */
	void read(String _name);
}
