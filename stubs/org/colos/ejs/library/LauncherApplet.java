// Working replacement of the runtime's applet base, written from its callers in this project.
package org.colos.ejs.library;

import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import org.opensourcephysics.display.OSPRuntime;

/**
 * An applet that holds a model; the model's main window is shown inside the applet.
 */
public class LauncherApplet extends JApplet {
	protected Model _model;
	protected Simulation _simulation;
	protected View _view;

	@Override
	public void init() {
		OSPRuntime.appletMode = true;
	}

	/** The frame that holds this applet, or null. */
	public Frame getParentFrame() {
		return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
	}

	/** Moves the content of the model's window of that name into this applet. */
	public void captureWindow(Model _model, String _name) {
		setContentPane((Container) _model._getView().getComponent(_name));
		validate();
	}
}
