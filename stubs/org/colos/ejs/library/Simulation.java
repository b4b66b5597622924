// Working replacement of the runtime's simulation, written from its callers in this project.
package org.colos.ejs.library;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Timer;

import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * Runs a model on a Swing timer, so model, view and user events all run on the event thread.
 * Each tick steps the model stepsPerDisplay times, updates it, then updates the view.
 */
public class Simulation {
	private static String pathToLibrary;

	protected TranslatorUtil translatorUtil;
	protected VideoUtilClass videoUtil;
	protected EmersionConnection eMersion;

	private Model model;
	private View view;
	private URL codebase;
	private boolean underEjs;
	private boolean autoplay;
	private String[] arguments;
	private int stepsPerDisplay = 1;
	private final Timer timer = new Timer(50, _e -> step());

	public static void setPathToLibrary(String _path) { pathToLibrary = _path; }

	public void setUnderEjs(boolean _underEjs) { underEjs = _underEjs; }
	public void setCodebase(URL _codebase) { codebase = _codebase; }
	public void processArguments(String[] _args) { arguments = _args; }

	public void setModel(Model _model) { model = _model; }
	public Model getModel() { return model; }

	/** Sets the view and gives it this simulation's texts. */
	public void setView(View _view) {
		view = _view;
		setViewLocale();
	}
	public View getView() { return view; }

	protected void setViewLocale() { }

	public void setFPS(int _fps) { timer.setDelay(1000 / _fps); }
	public void setStepsPerDisplay(int _steps) { stepsPerDisplay = _steps; }
	public void setAutoplay(boolean _autoplay) { autoplay = _autoplay; }

	public List<String> getWindowsList() { return new ArrayList<String>(); }
	public String getMainWindow() { return null; }

	public String translateString(String _key, String _default) {
		return translatorUtil.translateString(_key, _default);
	}

	public void reset() {
		timer.stop();
		model._resetModel();
		view.reset();
		initialize();
		if (autoplay) play();
	}

	public void initialize() {
		model._initializeModel();
		model._updateModel();
		view.initialize();
	}

	public void play() {
		timer.start();
		view.update();
	}

	public void pause() {
		timer.stop();
		view.update();
	}

	public boolean isPlaying() { return timer.isRunning(); }
	public boolean isPaused() { return !isPlaying(); }

	/** Runs after every action a user starts from the view. */
	public void updateAfterModelAction() {
		model._resetSolvers();
		model._updateModel();
		view.update();
	}

	/** The applet the model runs in, if any. */
	public LauncherApplet initEmersion() { return model._getApplet(); }

	private void step() {
		for (int i = 0; i < stepsPerDisplay; i++) model._stepModel();
		model._updateModel();
		view.update();
	}
}
