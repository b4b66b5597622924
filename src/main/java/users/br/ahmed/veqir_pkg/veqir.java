/*
 * Animates charges flowing around a rectangular DC circuit with a battery and either one resistor,
 * two in series, or two in parallel, as an EJS Model. Field initializers and _resetModel set the
 * shared geometry and circuit values, and _initialization1 lays out particle base positions in x,
 * y with unit directions in xdir, ydir. It then calls action, which picks the mode and computes R,
 * I, per-branch speeds and readout strings. On each step _evolution1 advances the wrapped offsets
 * dd, dd1 and dd2, and _constraints1 adds those offsets to the base positions to give the drawn
 * positions xp, yp. View sliders, the carrier checkbox and the mode combo call action again.
 */
package users.br.ahmed.veqir_pkg;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class veqir extends Model {

	/**
	 * Both are created in the full constructor; _view is the simulation's view cast to veqirView.
	 */
	public veqirSimulation _simulation = null;
	public veqirView _view             = null;
	public veqir _model                = this;

	public static String _getEjsModel () { return "/users/br/demo_user/veqir.xml"; }
	public static String _getModelDirectory () { return "users/br/demo_user/"; }

	public static Dimension _getEjsAppletDimension () { return new Dimension(607, 614); }

	/**
	 * Returns a new set on each call, holding the image paths for the three buttons.
	 */
	public static Set<String> _getEjsResources () {
		Set <String> _resources = new HashSet<String>();
		_resources.add("/_data/reset1.gif");
		_resources.add("/_data/play1.gif");
		_resources.add("/_data/pause1.gif");

		return _resources;
	}


	// The static code
	static {
		// Runs once when the class loads, before any model is built, so data tools opened from the
		// view use the full data tool.
		ToolForData.setTool (new ToolForDataFull());
	}

	/**
	 * Basic initializations before anything else
	 * Important: this has to be called from the main and from getModelPane
	 * If this method returns false, nothing else should be done!
	 */
	public static boolean _common_initialization (String [] _args ) {
		// _laf stays null unless -_lookAndFeel is given; decoration defaults to true, and the last
		// decoration flag on the command line wins.
		String _laf = null;
		boolean _dwin = true;

		if (_args != null) {
			for (int i = 0; i < _args.length; i++) {
				if (_args[i].equals("-_lookAndFeel")) {
					// Takes the next argument as the look-and-feel name, and the pre-increment
					// makes the loop skip it.
					_laf = _args[++i];
				} else if (_args[i].equals("-_decorateWindows")) {
					_dwin = true;
				} else if (_args[i].equals("-_doNotDecorateWindows")) {
					_dwin = false;
				}
			}
		}
		// _dwin is applied only together with a look-and-feel name, so a decoration flag given
		// alone has no effect.
		if (_laf != null)
			OSPRuntime.setLookAndFeel(_dwin, _laf);

		ResourceLoader.addSearchPath("users/br/demo_user/");
		boolean _pathSet = false;
		try {
			// When the osp_ejs system property exists, the library path is set here, and _pathSet
			// prevents the second assignment below.
			if (  System.getProperty("osp_ejs")!=null ) {
				Simulation.setPathToLibrary("D:/EJS_4.2.7/bin/config/");
				_pathSet = true;  // So the pathToLibrary will not set below.
			}
		} catch (Exception exc) { _pathSet = false; }

		try {
			// If the screen property is absent or not numeric, parseInt throws; the exception is
			// ignored and the default screen is kept.
			EjsControl.setDefaultScreen (Integer.parseInt (System.getProperty ("screen")));
		} catch (Exception exc) { }

		if (!_pathSet)
			Simulation.setPathToLibrary("D:/EJS_4.2.7/bin/config/");
		// This always returns true, so the failure branches in the callers are not
		// reached.
		return true;
	}

/** There is an EJS desktop application wrapper (simulation as standalone)*/
	public static void main(String[] _args) {

		if (!_common_initialization(_args)) {
			if (OSPRuntime.isLauncherMode()) return;  // Invoked from the Launcher
			System.exit(-1); //  Abort
		}

		// Constructing the model builds the simulation and view and processes the arguments, so
		// nothing else is needed here.
		new veqir(_args);  // Run the simulation
	}


	/**
	 * Creates the model and returns its main frame component
	 */
	public static JComponent getModelPane(String [] _args, JFrame _aFrame) {

		if (!_common_initialization(_args)) {
			return null;
		}

		// Create the model and return it
		veqir _model = new veqir("Frame", _aFrame, null, null, _args, true);
		// "Frame" is also the name passed to the constructor above, so the caller gets the
		// contents of the main window.
		return (JComponent) _model._getView().getComponent("Frame");
	}

	// These functions are used at the wrappers created by the compiler,
	//  so we have to make this constructors public


	/**
	 * Creates a default simulation providing the appropriate information giving
	 * null to all getModel's constructor arguments
	 */
	public veqir () {
		this (null, null, null, null, null, false);
	}


	/** 
	 * Creates a default simulation without any launcher 
	 */
	public veqir (String [] _args) {
		// Stand-alone run with arguments, but with no name, frame, codebase or applet.
		this (null, null, null, null, _args, true);
	}


	/**
	 * Creates a model with all possible options (used by the wrappers)
	 */
	public veqir (String _name, Frame _frame, URL _codebase, LauncherApplet _applet, String [] _args, boolean _isStandAlone) {
		__theArguments = _args;
		__theApplet = _applet;

		/**
		 * Set the decimal separator of the default number format
		 */
		  NumberFormat numberFormat = NumberFormat.getInstance(); 
		  // Only a DecimalFormat exposes its symbols; other NumberFormat kinds are left unchanged.
		  if (numberFormat instanceof DecimalFormat) {
		    DecimalFormat decimalFormat = (DecimalFormat)numberFormat; 
		    DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();
		    symbols.setDecimalSeparator('.');  
		    decimalFormat.setDecimalFormatSymbols(symbols);
		  } 

		// The simulation receives this model and builds the view. The view is then fetched back,
		// so the cast requires the simulation to produce a veqirView.
		_simulation = new veqirSimulation(this, _name, _frame, _codebase, _isStandAlone);
		_view       = (veqirView) _simulation.getView();

		// Arguments are processed only after both the simulation and the view exist.
		_simulation.processArguments(_args);
	}


	public View _getView () {  return _view; }

	public Simulation _getSimulation () { return _simulation; }

	/**
   * Gets the preferred number of steps per display step. For details see the Model API
   */
	public int _getPreferredStepsPerDisplay() {
		// One evolution step runs per display refresh.
		return 1;
	}

	/**
	 * Restores all variables to their initial values
	 */
	public void _resetModel () {
		// Re-enabling all three pages undoes any earlier _setPageEnabled calls on reset.
		_isEnabled_initialization1 = true;
		_isEnabled_evolution1 = true;
		_isEnabled_constraints1 = true;
		// These assignments repeat the field initializers in the same order, because each derived
		// value reads the ones set above it. With range 200: size ≈ 6.667, n2 = 25, d ≈ 13.33, d2
		// ≈ 26.67.
		range    = 200;
		xmin     = -range/2;
		xmax     = range/2;
		ymin     = -range/2;
		ymax     = range/2;
		t        = 0;
		dt       = .05;
		size     = range/30;
		size2    = size/2;
		zero     = 0;
		stroke   = 2;
		l_play  = "play";
		l_pause  = "pause";
		l_reset  = "reset";
		l_init  = "initialize";
		label  = "pause";
		l_step  = "step";
		l_R  = "R=0.0 k ohm";
		l_voltage  = "Voltagem=0.0 V";
		l_R1  = "R1=0.0 k ohm";
		l_R2  = "R2=0.0 k ohm";
		l_electron  = "electron";
		n          = 100;
		n2         = n/4;
		n3         = n2/2;
		d        = 2*size;
		d2       = d*2;
		// n2/2 is integer division (25/2 = 12), so x1 = -12·6.667 - 13.33 ≈ -93.33 and x2 ≈ -93.33
		// + 166.67 = 73.33. Likewise y1 = -80, y2 ≈ 86.67, ya ≈ -53.33 and yb = 60.
		x1         = -n2/2*size-d;
		x2         = x1+n2*size;
		y1         = -n2/2*size;
		y2         = y1+n2*size;
		xa         = x1+d2;
		xb         = x2-d2;
		xc         = x2+d2;
		ya         = y1+d2;
		yb         = y2-d2;
		lxp = new double[] {x1, x1, x2, x2};
		lyp = new double[] {-size, y1, y1, ya};
		lyp2 = new double[] {size, y2, y2, yb};
		// Perimeter of the main loop. With the defaults L ≈ 666.7, and d3 = L/n ≈ 6.667 is the
		// spacing of n particles around it.
		L          = 2*(x2-x1+y2-y1);
		d3         = L/n;
		// The 8 covers four two-particle horizontal stubs, and the truncated quotient (about 17
		// with the defaults) covers the vertical R2 branch. _initialization1 fills the branch at
		// indices n+4 to n+n2-5 and the stubs at n to n+3 and np-4 to np-1.
		np         = n+(8+(int)((yb-ya)/size));
		// ns is the number of entries _constraints1 moves with dd: n in series or single mode, np
		// in parallel mode, as set by action.
		ns         = n;
		// The arrays are allocated only here, with length np, and _initialization1 and
		// _constraints1 index into them, so a reset must come first. Entries that are never given
		// a direction keep 0 and do not move.
		xdir = new double[np];
		for (int i=0; i<np; i++) xdir[i] = 0;
		ydir = new double[np];
		for (int i=0; i<np; i++) ydir[i] = 0;
		x = new double[np];
		for (int i=0; i<np; i++) x[i] = 0;
		y = new double[np];
		for (int i=0; i<np; i++) y[i] = 0;
		xp = new double[np];
		for (int i=0; i<np; i++) xp[i] = 0;
		yp = new double[np];
		for (int i=0; i<np; i++) yp[i] = 0;
		dd       = 0;
		// action recomputes v from the current during initialization, replacing this value.
		v          = -size;
		v1         = 0;
		v2         = 0;
		dd1        = 0;
		dd2        = 0;
		Vmax       = 10;
		V          = Vmax;
		R1         = 1;
		R2         = 4;
		R          = 2;
		I          = V/R;
		I1         = 5;
		I2         = 0;
		etype      = true;
		typeid     = 0;
		red        = new Color(255,0,0);
		blue       = new Color(0,0,255);
		green      = new Color(0,255,0);
		// The three mode strings that action recognises, joined by semicolons.
		modestr    = "R1;R1+R2;R1//R2";
		// The model starts in parallel mode.
		mode       = "R1//R2";
		xr1        = x2;
		xr2        = x2;
		viewr2     = false;
		yr2        = ya;
		dxr2       = zero;
		dyr2       = yb-ya;
		wr2        = size*2.6;
		hr2        = dyr2;
		xr22       = 0;
		yr22       = 0;
		r1       = 0;
		r2       = 0;
		i2         = 0;
		v_R1        = "";
		v_R2        = "";
		v_V        = "";
		v_I       = "";
		v_I1       = "";
		v_I2       = "";
	}

	public void _initializeSolvers () { }

	public void _initializeModel () {
		if (_isEnabled_initialization1) _initialization1();
		_initializeSolvers();
	}

	public void _resetSolvers () {
		// Asks the external-app handler to reset its initial conditions.
		_external.resetIC();
	}

	public void _stepModel () {
		if (_isEnabled_evolution1) _evolution1();
	}

	public void _updateModel () {
		if (_isEnabled_constraints1) _constraints1();
	}

	/**
	 * The arrays are rebuilt only by _resetModel, so stepping or applying constraints before the
	 * next reset would use null arrays.
	 */
	public void _freeMemory () {
		lxp = null;
		lyp = null;
		lyp2 = null;
		xdir = null;
		ydir = null;
		x = null;
		y = null;
		xp = null;
		yp = null;
		System.gc();
	}

        /**
         * Defaults for a new instance. Initializers run in declaration order, so each derived
         * field sees its inputs; _resetModel repeats them.
         */
        public double range    = 200;
        public double xmin     = -range/2;
        public double xmax     = range/2;
        public double ymin     = -range/2;
        public double ymax     = range/2;
        public double t        = 0;
        public double dt       = .05;
        public double size     = range/30; // sx=sy
        public double size2     = size/2;
        public double zero         = 0;
        public double stroke        = 2;
        public String l_play  = "play";
        public String l_pause  = "pause";
        public String l_reset  = "reset";
        public String l_init  = "initialize";
        public String label  = "pause";
        public String l_step  = "step";
        public String l_R  = "R=0.0 k ohm";
        public String l_voltage  = "Voltagem=0.0 V";
        public String l_R1  = "R1=0.0 k ohm";
        public String l_R2  = "R2=0.0 k ohm";
        public String l_electron  = "electron";
        public int       n          = 100;
        public int       n2         = n/4;
        public int       n3         = n2/2;

        public double d        = 2*size;
        public double d2       = d*2;
        public double       x1         = -n2/2*size-d;
        public double       x2         = x1+n2*size;
        public double y1         = -n2/2*size;
        public double       y2         = y1+n2*size;
        public double       xa         = x1+d2;
        public double       xb         = x2-d2;
        public double       xc         = x2+d2;
        public double       ya         = y1+d2;
        public double       yb         = y2-d2;
        /**
         * Drawn positions, filled by _constraints1 from the base positions plus the offsets.
         */
        public double xp[];
        public double yp[];
        public double lxp[];
        public double lyp[];
        public double lyp2[];
        public double       L          = 2*(x2-x1+y2-y1);
        public double       d3         = L/n;
        public int       np         = n+(8+(int)((yb-ya)/size));
        public int       ns         = n;
        /**
         * Unit direction of motion for each particle (-1, 0 or 1), which is multiplied by the
         * offset.
         */
        public double xdir[];
        public double ydir[];
        public double x[];
        public double y[];
        /**
         * Offset shared by the loop particles. It wraps by size, the particle spacing, so the
         * moving chain looks continuous.
         */
        public double dd       = 0;
        public double       v          = -size;
        public double       v1         = 0;
        public double       v2         = 0;
        public double       dd1        = 0; // Distance moved for R1, R2.
        public double       dd2        = 0;
        public double       Vmax       = 10;
        public double       V          = Vmax;
        public double       R1         = 1;
        public double       R2         = 4;
        public double       R          = 2;
        public double       I          = V/R;
        public double       I1         = 5;
        public double       I2         = 0;
        public boolean  etype      = true;
        public int       typeid     = 0;
        public Object    red        = new Color(255,0,0);
        public Object    blue       = new Color(0,0,255);
        public Object    green      = new Color(0,255,0);
        /**
         * Set to red or blue by action, depending on etype.
         */
        public Object clr        = null;
        public String   modestr    = "R1;R1+R2;R1//R2";
        public String mode       = "R1//R2";
        public double xr1        = x2;
        public double xr2        = x2;
        public boolean  viewr2     = false;
        public double yr2        = ya;
        public double dxr2       = zero;
        public double dyr2       = yb-ya;
        public double wr2        = size*2.6;
        public double hr2        = dyr2;
        public double xr22       = 0;
        public double yr22       = 0;
        public double r1       = 0;
        public double r2       = 0;
        public int  i2         = 0;
        public String v_R1        = "";
        public String v_R2        = "";
        public String v_V        = "";
        public String v_I       = "";
        public String v_I1       = "";
        public String v_I2       = "";
	private ExternalAppsHandler _external = new ExternalAppsHandler(this);
	
/**
 * Returns no init command, and the two value hooks below transfer nothing, so external apps
 * exchange no data with this model.
 */
public
        String _externalInitCommand (String _className) {
          return null;
        }

        public
        void _externalSetValues (boolean _reset, ExternalApp _app) {
        }
        public
        void _externalGetValues (boolean _reset, ExternalApp _app) {
        }
	/**
	 * These flags gate the initialization, evolution and constraints pages; _setPageEnabled
	 * toggles them and _resetModel turns them back on.
	 */
	private boolean _isEnabled_initialization1 = true; 
	private boolean _isEnabled_evolution1 = true; 
	private boolean _isEnabled_constraints1 = true; 
	
	public void _setPageEnabled (String _pageName,boolean _enabled) {
		   // Each page name must match exactly. A name that matches none of the three only prints
		   // a warning and changes no flag.
		   boolean _pageFound=false;
		   if ("\u00AA\u00EC\u00A9l\u00AD\u00C8".equals(_pageName)) { _pageFound=true;_isEnabled_initialization1=_enabled; }
		   if ("\u00BAt\u00C5\u00DC\u00A6\u00A1".equals(_pageName)) { _pageFound=true;_isEnabled_evolution1=_enabled; }
		   if ("\u00C3\u00F6\u00ABY\u00A6\u00A1".equals(_pageName)) { _pageFound=true;_isEnabled_constraints1=_enabled; }
		   if (!_pageFound) System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
	}
	 // ======= Initialization Code ===========================

	 public void _initialization1() {


		// Set up x,y arrays.
		for (int i=0;i<n2;i++) {
			// Four edges of n2 particles each, spaced size apart: 0..n2-1 along y1 moving +x,
			// n2..2n2-1 along x2 moving +y, 2n2..3n2-1 along y2 moving -x, and 3n2..4n2-1 along x1
			// moving -y. Because n = 4·n2, these exactly fill indices 0..n-1.
			x[i]         = x1+i*size;
			y[i]         = y1;
			xdir[i]      = 1;
			// i2 is a field reused as a scratch index here and in the later loops; after any
			// method it just holds the last index written.
			i2           = i+n2;
			x[i2]        = x2;
			y[i2]        = y1+i*size;
			ydir[i2]     = 1;
			i2           = i+2*n2;
			x[i2]        = x2-i*size;
			y[i2]        = y2;
			xdir[i2]     = -1;
			i2           = i+3*n2;
			x[i2]        = x1;
			y[i2]        = y2-i*size;
			ydir[i2]     = -1;
		}
		for( int i=0;i<2;i++) {
			// Stubs: n and n+1 leave x2 rightward at ya; n+2 and n+3 return leftward at yb from
			// x2+d; np-1 and np-2 move left at ya from x2; np-3 and np-4 move right at yb from
			// x2-d.
			i2           = n+i;
			x[i2]        = x2+i*size;
			xdir[i2]     = 1;
			y[i2]        = ya;
			i2           = n+2+i;
			x[i2]        = x2+d-i*size;
			xdir[i2]     = -1;
			y[i2]        = yb;
			i2           = np-i-1;
			x[i2]        = x2-i*size;
			xdir[i2]     = -1;
			y[i2]        = ya;
			i2           = np-3-i;
			x[i2]        = x2-d+i*size;
			xdir[i2]     = 1;
			y[i2]        = yb;
		}
		for( int i=4;i<(n2-4);i++) {
			// The R2 branch at x2-d climbs from y1+4·size, which equals ya because d2 = 4·size.
			i2           = i+n;
			x[i2]        = x2-d; // R2
			y[i2]        = y1+i*size; // R2
			ydir[i2]     = 1;
		}
		// Update / refresh all positions.
		action();
	}


	/**
	 * Calls the custom evolution code that should change variables from iteration to iteration.
	 */
	public void _evolution1() {

		t = t +dt;

		// In parallel mode with the defaults, v ≈ 33.3, so dd grows about 1.67 per step and wraps
		// after about four steps.
		dd = dd+v*dt; // Update positions.

		// Keep the offsets within [0, size]
		if (dd>size) {
			dd = dd-size;
		} else if (dd<0) {
			dd = dd+size;
		}

		// The branch offsets advance only in parallel mode; in the other modes dd1 and dd2 keep
		// their last values.
		if (ns==np) {
			dd1 = dd1+v1*dt;
			dd2 = dd2+v2*dt;
			if (dd1>size) {
				dd1 = dd1-size;
			} else if (dd1<0) {
				dd1 = dd1+size;
			}
			if (dd2>size) {
				dd2 = dd2-size;
			} else if (dd2<0) {
				dd2 = dd2+size;
			}
		}
	}


	/**
	 * Calls the custom constraints code that should apply the constraints such as conservation
	 * or external fields.
	 */
	public void _constraints1() {
		// Set xp,yp positions for both series & parallel.
		for (int i=0;i<ns;i++) {
			// Only the first ns entries follow dd: the main loop in series or single mode, and
			// every particle in parallel mode.
			xp[i] = x[i]+xdir[i]*dd;
			yp[i] = y[i]+ydir[i]*dd;
		}
		if (ns==np) {
			// In parallel mode, the R1 segment of the right edge (n2+4..2n2-5) and the R2 branch
			// (n+4..n+n2-5) are placed again with their own offsets, overwriting the dd-based y
			// positions from the first loop.
			for (int i=4;i<(n2-4);i++) {
				i2           = i+n2;
				yp[i2]       = y[i2]+ydir[i2]*dd1; // R1.
				i2           = i+n;
				yp[i2]       = y[i2]+ydir[i2]*dd2; // R2
			}
		}
		// In every mode, the stubs on the R1 side take dd1 and those on the R2 side take dd2; only
		// x changes, since their y directions are 0.
		for (int i=0;i<2;i++) {
			i2           = n+i;
			xp[i2]       = x[i2]+xdir[i2]*dd1;
			i2           = n+2+i;
			xp[i2]       = x[i2]+xdir[i2]*dd1;
			i2           = np-i-1;
			xp[i2]       = x[i2]+xdir[i2]*dd2;
			i2           = np-3-i;
			xp[i2]       = x[i2]+xdir[i2]*dd2;
		}
	}

/// CUSTOM CODE
public void zh_tw() {
// Replaces every button and readout label with alternate strings, sets label to the new play text,
// then reinitializes.
l_play = "\u00BC\u00BD\u00A9\u00F1";
l_init = "\u00AA\u00EC\u00A9l\u00A4\u00C6";
l_reset = "\u00AD\u00AB\u00B3]";
l_pause = "\u00BC\u00C8\u00B0\u00B1";
l_step = "\u00ABe\u00B6i\u00A4@\u00AE\u00E6";
l_voltage = "\u00B9q\u00C0\u00A3 =0.0 \u00A5\u00F1\u00AFS";
l_R = "R=0.0 k\u00BC\u00DA\u00A9i";
l_R1 = "R1=0.0 k\u00BC\u00DA\u00A9i";
l_R2 = "R2=0.0 k\u00BC\u00DA\u00A9i";
l_electron = "\u00B9q\u00A4l\u00ACy";
label = l_play;
_initialize();
}
 public void locale(String language) {
  // Only the exact code zh_tw changes the labels; any other value leaves them as they are.
  if (language.equals("zh_tw")) zh_tw();
}

// For buttons ...
 public void playpause() {
  // This is a reference comparison. Each branch assigns label from l_play or l_pause, so after the
  // first press the match follows the toggle.
  if (label==l_play) {
    label = l_pause;
    _play();
  } else {
    label = l_play;
    _pause();
  }

}
 public void action() {
    // Process action on R, DC, etc.
  if (mode.indexOf("R1+R2")==0) {
    R = R1+R2;
    viewr2 = true;
    ns = n;
        // R1 sits on the right edge, and R2 is drawn along y1 from xa to xb; no branch particles
        // move (ns = n).
        xr1          = x2;
        xr2          = xa;
        yr2          = y1;
        dxr2         = xb-xa;
        dyr2         = zero;
        wr2          = dxr2;
        hr2          = size*2.6;
        xr22         = zero;
        yr22         = y1;
        // No parallel axis arrows
  } else if (mode.indexOf("R1//R2")==0) {
        // R1 moves out to x2+d and R2 is drawn vertically at x2-d from ya to yb; ns = np brings in
        // the branch and stub particles.
        ns = np;
        xr1          = x2+d;
        xr2          = x2-d;
        yr2          = ya;
        dxr2         = zero;
        dyr2         = yb-ya;
        wr2          = size*2.6;
        hr2          = dyr2;
        xr22         = x2-d;
        yr22         = size2;
        // Product over sum: 1·4/5 = 0.8 with the defaults, so I = 10/0.8 = 12.5.
        R            = R1*R2/(R1+R2);
        viewr2       = true;
  } else {
        // Single resistor: R2 is hidden and only the n loop particles move.
        xr1          = x2;
        ns           = n;
        R            = R1;
        viewr2       = false;
        xr2          = xa;
        yr2          = ya;
        dxr2         = xb-xa;
        dyr2         = zero;
  }
        // for any change in V, R1,R2
  I            = V/R;
  // With I = 12.5 and size2 ≈ 3.333, v ≈ 33.3.
  v            = I*size2*.8; // drift speed scaled by the current
  // When etype is true, particles are red with typeid 1; when false, they are blue with typeid 4
  // and v is negated, so they run the opposite way.
  if (etype) {
        /// Electron or Charge?
        typeid       = 1;
        clr          = red;
  } else {
        // Charge
        typeid       = 4;
        clr          = blue;
        v            = -v;
  }
  if (ns==np) {
        // Set up x,y arrays for parallel axis; currents.
        for(int i=4;i<(n2-4);i++) {
          i2           = i+n2;
          x[i2]        = x2+d;
        }
        // Current divider: with the defaults r1 = 0.8 and r2 = 0.2, so I1 = 10 and I2 = 2.5 out of
        // I = 12.5, and the branch speeds are 0.8·v and 0.2·v.
        r1           = R2/(R1+R2);
        r2           = R1/(R1+R2);
        v1           = v*r1;
        v2           = v*r2;
  } else {
        // Set up x,y arrays for series axis; current =I.
        for(int i=4;i<(n2-4);i++) {
          i2           = i+n2;
          // Returns the R1 segment to x2, undoing the parallel shift.
          x[i2]        = x2;
        }
        // In series both resistors carry the full current.
        r1           = 1;
        r2           = 1;
  }
  // In single mode I2 reports 0, because R2 is not in the circuit.
  if (!viewr2) {
        r2           = 0;
  }
  I1 = I*r1;
  I2 = I*r2;
  // The readouts use dvalue, so 12.5 stays 12.5 and 0.84 shows as 0.8.
  v_R1 = "R1="+dvalue(R1);
  v_R2 = "R2="+dvalue(R2);
  v_V = "V="+dvalue(V);
  v_I = "I="+dvalue(I);
  v_I1 = "I1="+dvalue(I1);
  v_I2 = "I2="+dvalue(I2);
}
public double dvalue(double d) {
// Adds 0.5 and truncates toward zero, rounding to one decimal: 0.84 → 8.9 → 8 → 0.8, and 2.25 → 23
// → 2.3. For negative values truncation goes toward zero, so -0.26 → -2.1 → -2 → -0.2.
return (int)(d*10+0.5)/10.0;}
// METHODS for dynamic parameters
 public double _method_for_TextR1_x() {
    // These positions derive from the geometry fields and from xr1 and xr22, which action sets per
    // mode.
    return xr1+size*1.5;
}
 public double _method_for_TextR1_y() {
    return -d+size2;
}
 public double _method_for_TextI_y() {
    return y2-size;
}
 public double _method_for_TextR2_x() {
    // xr22 and yr22 are set by action, so the R2 label follows the mode.
    return xr22-d;
}
 public double _method_for_TextR2_y() {
    return yr22-d;
}
 public double _method_for_TextV_x() {
    return x1+d+size2;
}
 public double _method_for_battery_sizex() {
    return size*5;
}
 public double _method_for_battery_sizey() {
    return size*3;
}
 public double _method_for_Linedown_stroke() {
    return stroke*5;
}
 public double _method_for_Lineup_stroke() {
    return stroke*5;
}
 public double _method_for_R1_sizex() {
    return size*2.6;
}
 public double _method_for_R1_sizey() {
    return yb-ya;
}
 public double _method_for_Arrowh2_x() {
    return x2-d*1.5;
}
 public double _method_for_Arrowh2_sizex() {
    return d2*1.5;
}
 public boolean _method_for_Arrowh2_visible() {
    // Branch arrows show only in parallel mode, when ns equals np.
    return ns==np;
}
 public double _method_for_Arrowh2_stroke() {
    return size*1.8;
}
 public double _method_for_Arrowh1_x() {
    return x2-d*1.5;
}
 public double _method_for_Arrowh1_sizex() {
    return d2*1.5;
}
 public boolean _method_for_Arrowh1_visible() {
    return ns==np;
}
 public double _method_for_Arrowh1_stroke() {
    return size*1.8;
}
 public double _method_for_SpringR1_sizey() {
    return yb-ya;
}
 public double _method_for_batteryp_x() {
    // The battery plates straddle x1: the wider plate is half a size above the axis, and the
    // narrower one is half a size below it.
    return x1-2*size;
}
 public double _method_for_batteryp_y() {
    return size/2;
}
 public double _method_for_batteryp_sizex() {
    return 4*size;
}
 public double _method_for_TextI2_x() {
    return xr22-d;
}
 public boolean _method_for_TextI2_visible() {
    return ns==np;
}
 public double _method_for_batteryn_x() {
    return x1-size;
}
 public double _method_for_batteryn_y() {
    return -size/2;
}
 public double _method_for_batteryn_sizex() {
    return 2*size;
}
 public double _method_for_batteryn_stroke() {
    return 2*stroke;
}
 public double _method_for_TextI1_x() {
    return xr1+size*1.5;
}
 public boolean _method_for_TextI1_visible() {
    return ns==np;
}
// ACTION METHODS and LISTENERS
	 public void _method_for_SliderV_dragaction() {
	// Each slider only reruns action to recompute R, the currents, the speeds and the branch
	// layout.
	action();
	}
	 public void _method_for_SliderR1_dragaction() {
	action();
	}
	 public void _method_for_SliderR2_dragaction() {
	action();
	}
	 public void _method_for_reset_action() {
	_reset();
	}
	 public void _method_for_twoStateButton_actionOn() {
	_play();
	}
	 public void _method_for_twoStateButton_actionOff() {
	_pause();
	}
	 public void _method_for_etype_action() {
	// Switching the carrier type recolours the particles and reverses v through action.
	action();
	}
	 public void _method_for_ComboBox_action() {
	// Changing the mode reruns action, which repositions R1 and R2 and sets ns.
	action();
	}
}
