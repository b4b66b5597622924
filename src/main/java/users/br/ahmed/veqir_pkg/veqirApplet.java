/*
 * Runs the same model inside an applet: it registers resource search paths and builds a veqir
 * attached to the parent frame when there is one. Reset, initialize and stop delegate to that
 * model.
 */
package users.br.ahmed.veqir_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class veqirApplet extends LauncherApplet {

	static {

		// The translator tool loads only outside applet mode, and the export tool is always off.
		OSPRuntime.loadTranslatorTool = !OSPRuntime.appletMode;

		OSPRuntime.loadExportTool     = false;
	}

	public void init() {
		super.init();
		ResourceLoader.addAppletSearchPath("/users/br/demo_user/");
		ResourceLoader.addSearchPath(getCodeBase()+"users/br/demo_user/");
		ResourceLoader.addSearchPath("users/br/demo_user/");
	// With a parent frame, the main window is built under the name Frame; otherwise neither a name
	// nor a frame is passed.
	if (getParentFrame()!=null && (getParentFrame() instanceof Frame)) {
		_model = new veqir("Frame", getParentFrame(), getCodeBase(), this, null, true);
	_simulation = _model._getSimulation();
	_view = _model._getView();
	} else {
	_model = new veqir(null, null, getCodeBase(), this, null, true);
	_simulation = _model._getSimulation();
	_view = _model._getView();
	}
		_simulation.initEmersion();
	}

	// See these methods at the wrapped model
	public void _reset() { _model._reset (); }
	public void _initialize() { _model._initialize (); }
	public void stop () { _model._onExit(); }
}
