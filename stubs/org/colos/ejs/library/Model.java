// Working replacement of the runtime's model base, written from its callers in this project.
package org.colos.ejs.library;

import java.awt.Window;

/**
 * The base of a simulation's model. The life-cycle calls hand on to the model's simulation.
 */
public abstract class Model {
	protected String[] __theArguments;
	protected LauncherApplet __theApplet;

	public abstract View _getView();
	public abstract Simulation _getSimulation();
	public abstract void _resetModel();
	public abstract void _initializeModel();
	public abstract void _resetSolvers();
	public abstract void _stepModel();
	public abstract void _updateModel();
	public abstract void _freeMemory();

	public void _play() { _getSimulation().play(); }
	public void _pause() { _getSimulation().pause(); }
	public void _reset() { _getSimulation().reset(); }
	public void _initialize() { _getSimulation().initialize(); }

	public boolean _isApplet() { return __theApplet != null; }
	public LauncherApplet _getApplet() { return __theApplet; }

	/**
	 * Stops the simulation, frees the model's memory and disposes the simulation's windows.
	 */
	public void _onExit() {
		Simulation _simulation = _getSimulation();
		_simulation.pause();
		_freeMemory();
		for (String _window : _simulation.getWindowsList()) {
			Object _object = _getView().getElement(_window).getObject();
			if (_object instanceof Window) ((Window) _object).dispose();
		}
	}
}
