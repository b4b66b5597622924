/*
 * Builds and drives the Swing window for a circuit simulation with a supply voltage and two
 * resistors, and keeps a set of named variables in step between a model object and the on-screen
 * controls. The constructor links view and model, resets the model, creates the element tree on
 * the Swing event thread and then registers one listener per variable. Values travel two ways:
 * propagateValues copies model fields into the controls, while read(String) copies one control
 * value back into the model field of the same name. A per-variable boolean flag, cleared by
 * blockVariable and set again by read(String) or reset, decides whether propagateValues may
 * overwrite that variable's control. reset reapplies the fixed element properties, sets every flag
 * again and then hands on to the parent reset.
 */
package users.br.ahmed.veqir_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.automaticcontrol.ControlLine;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlParticleSet;
import org.colos.ejs.library.control.displayejs.ControlSpring;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.swing.ControlBar;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlComboBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.displayejs.InteractiveSpring;
import org.opensourcephysics.displayejs.InteractiveText;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * Each element is registered under the string name passed to addElement in createControl, and
 * reset looks the same elements up again by those names through getElement. Renaming an element in
 * one place without the other makes the reset lookup miss it. Variable names, in turn, must match
 * across the listener list, read(String), propagateValues and blockVariable, because each of these
 * compares plain strings.
 */
class veqirView extends EjsControl implements View {
	/**
	 * Simulation this view belongs to; used for its play and pause state in propagateValues and
	 * for the translateString calls that supply titles, formats, images and sizes when elements
	 * are built or reset.
	 */
	private veqirSimulation _simulation = null;
	/**
	 * Model whose public fields are read and written directly by name in read(String) and
	 * propagateValues. The constructor fetches it from the simulation and casts it, so
	 * construction fails with ClassCastException if the simulation holds a model of any other
	 * type.
	 */
	private veqir _model = null;

	/**
	 * Handles to the built widgets and drawing elements, filled in by createControl from the
	 * object each element wraps; they stay null until createControl has run. Frame is typed as a
	 * plain Component because only the cast result of the frame element's object is kept.
	 */
	public Component Frame;
	/**
	 * Drawing area in the centre of the window; every graphical element below (labels, rectangles,
	 * lines, arrows, springs, particles) names it as parent.
	 */
	public DrawingPanel2D DrawingPanel;
	public InteractiveText TextR1;
	public InteractiveText TextI;
	public InteractiveText TextR2;
	public InteractiveText TextV;
	public InteractiveParticle battery;
	public InteractivePoligon Linedown;
	public InteractivePoligon Lineup;
	public InteractiveParticle R2;
	public InteractiveParticle R1;
	public InteractiveArrow Arrowh2;
	public InteractiveArrow Arrowh1;
	/**
	 * Collection of particles whose count, positions and drawing style are bound to the variables
	 * ns, xp, yp and typeid.
	 */
	public ElementSet ParticleSet;
	public InteractiveSpring SpringR2;
	public InteractiveSpring SpringR1;
	public InteractiveArrow batteryp;
	public InteractiveText TextI2;
	public InteractiveArrow batteryn;
	public InteractiveText TextI1;
	public JPanel Panel2;
	public JPanel Panel3;
	/**
	 * The three slider fields hold the double-valued sliders through which V, R1 and R2 are
	 * edited; all three share the variable Vmax as upper bound.
	 */
	public JSliderDouble SliderV;
	public JSliderDouble SliderR1;
	public JSliderDouble SliderR2;
	public JPanel Panel4;
	/**
	 * Progress bars showing I, I1 and I2; BarR further down shows R. Each has minimum 0.0 and
	 * maximum Vmax.
	 */
	public JProgressBar BarI;
	public JProgressBar BarI1;
	public JProgressBar BarI2;
	public JPanel Panel;
	public JButton reset;
	/**
	 * Typed as a plain JButton; the element behind it switches between two states according to the
	 * variable _isPaused.
	 */
	public JButton twoStateButton;
	public JProgressBar BarR;
	/**
	 * The check box field, its element name and the model variable it is bound to all carry the
	 * same name, etype.
	 */
	public JCheckBox etype;
	/**
	 * Mode selector whose options come from modestr and whose selection is written to mode.
	 */
	public JComboBox ComboBox;
	
	/**
	 * One flag per synchronised variable, all starting true. blockVariable sets a flag false;
	 * read(String) for that name and reset set it true again. While a flag is false,
	 * propagateValues leaves that variable's control alone, so a value held in the control is not
	 * overwritten by the model's value. Adding a new variable requires a flag here and a matching
	 * branch in read(String), propagateValues, blockVariable and reset, plus a listener in the
	 * constructor.
	 */
	private boolean __range_canBeChanged__ = true;
	private boolean __xmin_canBeChanged__ = true;
	private boolean __xmax_canBeChanged__ = true;
	private boolean __ymin_canBeChanged__ = true;
	private boolean __ymax_canBeChanged__ = true;
	private boolean __t_canBeChanged__ = true;
	private boolean __dt_canBeChanged__ = true;
	private boolean __size_canBeChanged__ = true;
	private boolean __size2_canBeChanged__ = true;
	private boolean __zero_canBeChanged__ = true;
	private boolean __stroke_canBeChanged__ = true;
	private boolean __l_play_canBeChanged__ = true;
	private boolean __l_pause_canBeChanged__ = true;
	private boolean __l_reset_canBeChanged__ = true;
	private boolean __l_init_canBeChanged__ = true;
	private boolean __label_canBeChanged__ = true;
	private boolean __l_step_canBeChanged__ = true;
	private boolean __l_R_canBeChanged__ = true;
	private boolean __l_voltage_canBeChanged__ = true;
	private boolean __l_R1_canBeChanged__ = true;
	private boolean __l_R2_canBeChanged__ = true;
	private boolean __l_electron_canBeChanged__ = true;
	private boolean __n_canBeChanged__ = true;
	private boolean __n2_canBeChanged__ = true;
	private boolean __n3_canBeChanged__ = true;
	private boolean __d_canBeChanged__ = true;
	private boolean __d2_canBeChanged__ = true;
	private boolean __x1_canBeChanged__ = true;
	private boolean __x2_canBeChanged__ = true;
	private boolean __y1_canBeChanged__ = true;
	private boolean __y2_canBeChanged__ = true;
	private boolean __xa_canBeChanged__ = true;
	private boolean __xb_canBeChanged__ = true;
	private boolean __xc_canBeChanged__ = true;
	private boolean __ya_canBeChanged__ = true;
	private boolean __yb_canBeChanged__ = true;
	private boolean __lxp_canBeChanged__ = true;
	private boolean __lyp_canBeChanged__ = true;
	private boolean __lyp2_canBeChanged__ = true;
	private boolean __L_canBeChanged__ = true;
	private boolean __d3_canBeChanged__ = true;
	private boolean __np_canBeChanged__ = true;
	private boolean __ns_canBeChanged__ = true;
	private boolean __xdir_canBeChanged__ = true;
	private boolean __ydir_canBeChanged__ = true;
	private boolean __x_canBeChanged__ = true;
	private boolean __y_canBeChanged__ = true;
	private boolean __xp_canBeChanged__ = true;
	private boolean __yp_canBeChanged__ = true;
	private boolean __dd_canBeChanged__ = true;
	private boolean __v_canBeChanged__ = true;
	private boolean __v1_canBeChanged__ = true;
	private boolean __v2_canBeChanged__ = true;
	private boolean __dd1_canBeChanged__ = true;
	private boolean __dd2_canBeChanged__ = true;
	private boolean __Vmax_canBeChanged__ = true;
	private boolean __V_canBeChanged__ = true;
	private boolean __R1_canBeChanged__ = true;
	private boolean __R2_canBeChanged__ = true;
	private boolean __R_canBeChanged__ = true;
	private boolean __I_canBeChanged__ = true;
	private boolean __I1_canBeChanged__ = true;
	private boolean __I2_canBeChanged__ = true;
	private boolean __etype_canBeChanged__ = true;
	private boolean __typeid_canBeChanged__ = true;
	private boolean __red_canBeChanged__ = true;
	private boolean __blue_canBeChanged__ = true;
	private boolean __green_canBeChanged__ = true;
	private boolean __clr_canBeChanged__ = true;
	private boolean __modestr_canBeChanged__ = true;
	private boolean __mode_canBeChanged__ = true;
	private boolean __xr1_canBeChanged__ = true;
	private boolean __xr2_canBeChanged__ = true;
	private boolean __viewr2_canBeChanged__ = true;
	private boolean __yr2_canBeChanged__ = true;
	private boolean __dxr2_canBeChanged__ = true;
	private boolean __dyr2_canBeChanged__ = true;
	private boolean __wr2_canBeChanged__ = true;
	private boolean __hr2_canBeChanged__ = true;
	private boolean __xr22_canBeChanged__ = true;
	private boolean __yr22_canBeChanged__ = true;
	private boolean __r1_canBeChanged__ = true;
	private boolean __r2_canBeChanged__ = true;
	private boolean __i2_canBeChanged__ = true;
	private boolean __v_R1_canBeChanged__ = true;
	private boolean __v_R2_canBeChanged__ = true;
	private boolean __v_V_canBeChanged__ = true;
	private boolean __v_I_canBeChanged__ = true;
	private boolean __v_I1_canBeChanged__ = true;
	private boolean __v_I2_canBeChanged__ = true;

	/**
	 * Order matters here: the model must point back at this view and be reset before initialize
	 * and the first update, and the element tree must exist before the menu entries and the second
	 * update. Simulation updates are switched off while this runs and switched on only once the
	 * controls have been built and refreshed; the listeners are registered last of all.
	 */
	public veqirView(veqirSimulation _simulation, String _name, Frame _frame) {
		super(_simulation,_name,_frame);
		this._simulation = _simulation;
		// The cast assumes the simulation's model is a veqir; any other type throws here before
		// anything else is set up.
		_model = (veqir) _simulation.getModel();
		// Back-reference so the model can reach this view; set before _resetModel so the model
		// already has it during its reset.
		_model._view = this;

		// Registers the simulation and model under the names _simulation and _model, the same
		// prefixes the action strings in createControl begin with, such as _model._onExit() and
		// _model._method_for_reset_action().
		addTarget("_simulation", _simulation);  
		addTarget("_model", _model);

		// Puts the model into its starting state before any value is pushed to the controls, so
		// the first update shows reset values.
		_model._resetModel();    

		initialize();

		// Turned off during construction and switched back on at the end, after the controls exist
		// and have been refreshed a second time.
		setUpdateSimulation(false);
		try {  
			// Uses the jnlp.codebase system property as base location; when the property is
			// absent, new URL(null) throws MalformedURLException and the empty catch leaves the
			// codebase unset, as it does for any other value that is not a valid URL.
			setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
		} catch (Exception _exc) {}  

		// First refresh, run before the elements exist; the second refresh further down fills the
		// newly built controls.
		update();
		
		// Swing components must be created on the event dispatch thread, so createControl runs
		// directly when already there and otherwise through invokeAndWait, which blocks until it
		// finishes so the following steps see the complete element tree.
		if (SwingUtilities.isEventDispatchThread()) 
			createControl();
		 else {   
			try { 
				SwingUtilities.invokeAndWait(new Runnable() { 
					public void run() { 
						createControl(); 
					} 
				}); 
			} catch (InvocationTargetException e) {
				// A failure thrown inside createControl arrives here wrapped; it is only printed
				// and construction carries on with whatever elements were created before the
				// failure.
				e.printStackTrace();
			} catch (InterruptedException e) {
				// An interruption while waiting for createControl is likewise only printed, and
				// construction continues.
				e.printStackTrace();
			}
		} 
  
		// Runs only after the element tree is complete, whichever thread built it.
		addElementsMenuEntries();

		// Second refresh fills the newly built controls with the model's current values;
		// simulation updates are enabled only after it.
		update();
		setUpdateSimulation(true);
      
		// One listener per model variable, each given an action string that names the variable.
		// The list has to match the names handled in read(String), propagateValues and
		// blockVariable; a variable left out here gets no listener even though the other methods
		// still handle it.
		addListener("range","apply(\"range\")");
		addListener("xmin","apply(\"xmin\")");
		addListener("xmax","apply(\"xmax\")");
		addListener("ymin","apply(\"ymin\")");
		addListener("ymax","apply(\"ymax\")");
		addListener("t","apply(\"t\")");
		addListener("dt","apply(\"dt\")");
		addListener("size","apply(\"size\")");
		addListener("size2","apply(\"size2\")");
		addListener("zero","apply(\"zero\")");
		addListener("stroke","apply(\"stroke\")");
		addListener("l_play","apply(\"l_play\")");
		addListener("l_pause","apply(\"l_pause\")");
		addListener("l_reset","apply(\"l_reset\")");
		addListener("l_init","apply(\"l_init\")");
		addListener("label","apply(\"label\")");
		addListener("l_step","apply(\"l_step\")");
		addListener("l_R","apply(\"l_R\")");
		addListener("l_voltage","apply(\"l_voltage\")");
		addListener("l_R1","apply(\"l_R1\")");
		addListener("l_R2","apply(\"l_R2\")");
		addListener("l_electron","apply(\"l_electron\")");
		addListener("n","apply(\"n\")");
		addListener("n2","apply(\"n2\")");
		addListener("n3","apply(\"n3\")");
		addListener("d","apply(\"d\")");
		addListener("d2","apply(\"d2\")");
		addListener("x1","apply(\"x1\")");
		addListener("x2","apply(\"x2\")");
		addListener("y1","apply(\"y1\")");
		addListener("y2","apply(\"y2\")");
		addListener("xa","apply(\"xa\")");
		addListener("xb","apply(\"xb\")");
		addListener("xc","apply(\"xc\")");
		addListener("ya","apply(\"ya\")");
		addListener("yb","apply(\"yb\")");
		addListener("lxp","apply(\"lxp\")");
		addListener("lyp","apply(\"lyp\")");
		addListener("lyp2","apply(\"lyp2\")");
		addListener("L","apply(\"L\")");
		addListener("d3","apply(\"d3\")");
		addListener("np","apply(\"np\")");
		addListener("ns","apply(\"ns\")");
		addListener("xdir","apply(\"xdir\")");
		addListener("ydir","apply(\"ydir\")");
		addListener("x","apply(\"x\")");
		addListener("y","apply(\"y\")");
		addListener("xp","apply(\"xp\")");
		addListener("yp","apply(\"yp\")");
		addListener("dd","apply(\"dd\")");
		addListener("v","apply(\"v\")");
		addListener("v1","apply(\"v1\")");
		addListener("v2","apply(\"v2\")");
		addListener("dd1","apply(\"dd1\")");
		addListener("dd2","apply(\"dd2\")");
		addListener("Vmax","apply(\"Vmax\")");
		addListener("V","apply(\"V\")");
		addListener("R1","apply(\"R1\")");
		addListener("R2","apply(\"R2\")");
		addListener("R","apply(\"R\")");
		addListener("I","apply(\"I\")");
		addListener("I1","apply(\"I1\")");
		addListener("I2","apply(\"I2\")");
		addListener("etype", "apply(\"etype\")");
		addListener("typeid", "apply(\"typeid\")");
		addListener("red", "apply(\"red\")");
		addListener("blue", "apply(\"blue\")");
		addListener("green", "apply(\"green\")");
		addListener("clr", "apply(\"clr\")");
		addListener("modestr", "apply(\"modestr\")");
		addListener("mode", "apply(\"mode\")");
		addListener("xr1", "apply(\"xr1\")");
		addListener("xr2", "apply(\"xr2\")");
		addListener("viewr2", "apply(\"viewr2\")");
		addListener("yr2", "apply(\"yr2\")");
		addListener("dxr2", "apply(\"dxr2\")");
		addListener("dyr2", "apply(\"dyr2\")");
		addListener("wr2", "apply(\"wr2\")");
		addListener("hr2", "apply(\"hr2\")");
		addListener("xr22", "apply(\"xr22\")");
		addListener("yr22", "apply(\"yr22\")");
		addListener("r1", "apply(\"r1\")");
		addListener("r2", "apply(\"r2\")");
		addListener("i2", "apply(\"i2\")");
		addListener("v_R1", "apply(\"v_R1\")");
		addListener("v_R2", "apply(\"v_R2\")");
		addListener("v_V", "apply(\"v_V\")");
		addListener("v_I", "apply(\"v_I\")");
		addListener("v_I1", "apply(\"v_I1\")");
		addListener("v_I2", "apply(\"v_I2\")");
    }

	/**
	 * The no-argument form does nothing; values reach the model only one variable at a time
	 * through read(String).
	 */
	public void read() {}

	/**
	 * Copies the current control value of the named variable into the model field of the same name
	 * and sets that variable's flag back to true. The checks are independent ifs rather than
	 * else-if, but since all names differ at most one branch matches; an unknown name changes
	 * nothing. Example: after blockVariable("V"), propagateValues skips V; read("V") then stores
	 * getDouble("V") in _model.V and the next propagateValues pushes V again.
	 */
	public void read(String _name) {
		if ("range".equals(_name)) {
			// The getter is chosen per branch to match the model field's type: getDouble for
			// doubles, getString for texts, getInt for integers, getBoolean for flags and
			// getObject for untyped values.
			_model.range = getDouble("range");
			 __range_canBeChanged__ = true; 
		}
		if ("xmin".equals(_name)) {
			_model.xmin = getDouble("xmin");
			 __xmin_canBeChanged__ = true; 
		}
		if ("xmax".equals(_name)) {
			_model.xmax = getDouble("xmax");
			 __xmax_canBeChanged__ = true; 
		}
		if ("ymin".equals(_name)) {
			_model.ymin = getDouble("ymin");
			 __ymin_canBeChanged__ = true; 
		}
		if ("ymax".equals(_name)) {
			_model.ymax = getDouble("ymax");
			 __ymax_canBeChanged__ = true; 
		}
		if ("t".equals(_name)) {
			_model.t = getDouble("t");
			 __t_canBeChanged__ = true; 
		}
		if ("dt".equals(_name)) {
			_model.dt = getDouble("dt");
			 __dt_canBeChanged__ = true; 
		}
		if ("size".equals(_name)) {
			_model.size = getDouble("size");
			 __size_canBeChanged__ = true; 
		}
		if ("size2".equals(_name)) {
			_model.size2 = getDouble("size2");
			 __size2_canBeChanged__ = true; 
		}
		if ("zero".equals(_name)) {
			_model.zero = getDouble("zero");
			 __zero_canBeChanged__ = true; 
		}
		if ("stroke".equals(_name)) {
			_model.stroke = getDouble("stroke");
			 __stroke_canBeChanged__ = true; 
		}
		if ("l_play".equals(_name)) {
			// Text variables are read with getString; several of them are used as format or label
			// texts in createControl, for example l_voltage for SliderV.
			_model.l_play = getString("l_play");
			 __l_play_canBeChanged__ = true; 
		}
		if ("l_pause".equals(_name)) {
			_model.l_pause = getString("l_pause");
			 __l_pause_canBeChanged__ = true; 
		}
		if ("l_reset".equals(_name)) {
			_model.l_reset = getString("l_reset");
			 __l_reset_canBeChanged__ = true; 
		}
		if ("l_init".equals(_name)) {
			_model.l_init = getString("l_init");
			 __l_init_canBeChanged__ = true; 
		}
		if ("label".equals(_name)) {
			_model.label = getString("label");
			 __label_canBeChanged__ = true; 
		}
		if ("l_step".equals(_name)) {
			_model.l_step = getString("l_step");
			 __l_step_canBeChanged__ = true; 
		}
		if ("l_R".equals(_name)) {
			_model.l_R = getString("l_R");
			 __l_R_canBeChanged__ = true; 
		}
		if ("l_voltage".equals(_name)) {
			_model.l_voltage = getString("l_voltage");
			 __l_voltage_canBeChanged__ = true; 
		}
		if ("l_R1".equals(_name)) {
			_model.l_R1 = getString("l_R1");
			 __l_R1_canBeChanged__ = true; 
		}
		if ("l_R2".equals(_name)) {
			_model.l_R2 = getString("l_R2");
			 __l_R2_canBeChanged__ = true; 
		}
		if ("l_electron".equals(_name)) {
			_model.l_electron = getString("l_electron");
			 __l_electron_canBeChanged__ = true; 
		}
		if ("n".equals(_name)) {
			// Integer-valued variables use getInt, here and for n2, n3, np, ns, typeid and i2.
			_model.n = getInt("n");
			 __n_canBeChanged__ = true; 
		}
		if ("n2".equals(_name)) {
			_model.n2 = getInt("n2");
			 __n2_canBeChanged__ = true; 
		}
		if ("n3".equals(_name)) {
			_model.n3 = getInt("n3");
			 __n3_canBeChanged__ = true; 
		}
		if ("d".equals(_name)) {
			_model.d = getDouble("d");
			 __d_canBeChanged__ = true; 
		}
		if ("d2".equals(_name)) {
			_model.d2 = getDouble("d2");
			 __d2_canBeChanged__ = true; 
		}
		if ("x1".equals(_name)) {
			_model.x1 = getDouble("x1");
			 __x1_canBeChanged__ = true; 
		}
		if ("x2".equals(_name)) {
			_model.x2 = getDouble("x2");
			 __x2_canBeChanged__ = true; 
		}
		if ("y1".equals(_name)) {
			_model.y1 = getDouble("y1");
			 __y1_canBeChanged__ = true; 
		}
		if ("y2".equals(_name)) {
			_model.y2 = getDouble("y2");
			 __y2_canBeChanged__ = true; 
		}
		if ("xa".equals(_name)) {
			_model.xa = getDouble("xa");
			 __xa_canBeChanged__ = true; 
		}
		if ("xb".equals(_name)) {
			_model.xb = getDouble("xb");
			 __xb_canBeChanged__ = true; 
		}
		if ("xc".equals(_name)) {
			_model.xc = getDouble("xc");
			 __xc_canBeChanged__ = true; 
		}
		if ("ya".equals(_name)) {
			_model.ya = getDouble("ya");
			 __ya_canBeChanged__ = true; 
		}
		if ("yb".equals(_name)) {
			_model.yb = getDouble("yb");
			 __yb_canBeChanged__ = true; 
		}
		if ("lxp".equals(_name)) {
			// Array variables are copied element by element into the model's existing array
			// instead of replacing it, so the model array keeps its identity and its length.
			double[] _array_ = ((double[])getValue("lxp").getObject());
			int _n_ = _array_.length;
			// Only the overlap is copied: with 6 incoming values and a model array of 4, indices 0
			// to 3 are written and the last two dropped; with 3 incoming values, index 3 keeps its
			// old value. An empty incoming array copies nothing.
			if (_n_ > _model.lxp.length) _n_ = _model.lxp.length;
			for (int _index_ = 0;_index_<_n_;_index_++) _model.lxp[_index_] = _array_[_index_];
			 __lxp_canBeChanged__ = true; 
		}
		if ("lyp".equals(_name)) {
			// lyp and lyp2 supply the y coordinates of Linedown and Lineup, both paired with lxp
			// for x.
			double[] _array_ = ((double[])getValue("lyp").getObject());
			int _n_ = _array_.length;
			if (_n_ > _model.lyp.length) _n_ = _model.lyp.length;
			for (int _index_ = 0;_index_<_n_;_index_++) _model.lyp[_index_] = _array_[_index_];
			 __lyp_canBeChanged__ = true; 
		}
		if ("lyp2".equals(_name)) {
			double[] _array_ = ((double[])getValue("lyp2").getObject());
			int _n_ = _array_.length;
			if (_n_ > _model.lyp2.length) _n_ = _model.lyp2.length;
			for (int _index_ = 0;_index_<_n_;_index_++) _model.lyp2[_index_] = _array_[_index_];
			 __lyp2_canBeChanged__ = true; 
		}
		if ("L".equals(_name)) {
			_model.L = getDouble("L");
			 __L_canBeChanged__ = true; 
		}
		if ("d3".equals(_name)) {
			_model.d3 = getDouble("d3");
			 __d3_canBeChanged__ = true; 
		}
		if ("np".equals(_name)) {
			_model.np = getInt("np");
			 __np_canBeChanged__ = true; 
		}
		if ("ns".equals(_name)) {
			_model.ns = getInt("ns");
			 __ns_canBeChanged__ = true; 
		}
		if ("xdir".equals(_name)) {
			// Same bounded, in-place copy as for lxp; xdir and ydir are handled identically.
			double[] _array_ = ((double[])getValue("xdir").getObject());
			int _n_ = _array_.length;
			if (_n_ > _model.xdir.length) _n_ = _model.xdir.length;
			for (int _index_ = 0;_index_<_n_;_index_++) _model.xdir[_index_] = _array_[_index_];
			 __xdir_canBeChanged__ = true; 
		}
		if ("ydir".equals(_name)) {
			double[] _array_ = ((double[])getValue("ydir").getObject());
			int _n_ = _array_.length;
			if (_n_ > _model.ydir.length) _n_ = _model.ydir.length;
			for (int _index_ = 0;_index_<_n_;_index_++) _model.ydir[_index_] = _array_[_index_];
			 __ydir_canBeChanged__ = true; 
		}
		if ("x".equals(_name)) {
			// The arrays x and y are copied the same way; they are separate from the scalar x1,
			// x2, y1 and y2 read above.
			double[] _array_ = ((double[])getValue("x").getObject());
			int _n_ = _array_.length;
			if (_n_ > _model.x.length) _n_ = _model.x.length;
			for (int _index_ = 0;_index_<_n_;_index_++) _model.x[_index_] = _array_[_index_];
			 __x_canBeChanged__ = true; 
		}
		if ("y".equals(_name)) {
			double[] _array_ = ((double[])getValue("y").getObject());
			int _n_ = _array_.length;
			if (_n_ > _model.y.length) _n_ = _model.y.length;
			for (int _index_ = 0;_index_<_n_;_index_++) _model.y[_index_] = _array_[_index_];
			 __y_canBeChanged__ = true; 
		}
		if ("xp".equals(_name)) {
			// xp and yp feed the particle set positions, so a shorter incoming array leaves the
			// trailing particles at their previous coordinates.
			double[] _array_ = ((double[])getValue("xp").getObject());
			int _n_ = _array_.length;
			if (_n_ > _model.xp.length) _n_ = _model.xp.length;
			for (int _index_ = 0;_index_<_n_;_index_++) _model.xp[_index_] = _array_[_index_];
			 __xp_canBeChanged__ = true; 
		}
		if ("yp".equals(_name)) {
			double[] _array_ = ((double[])getValue("yp").getObject());
			int _n_ = _array_.length;
			if (_n_ > _model.yp.length) _n_ = _model.yp.length;
			for (int _index_ = 0;_index_<_n_;_index_++) _model.yp[_index_] = _array_[_index_];
			 __yp_canBeChanged__ = true; 
		}
		if ("dd".equals(_name)) {
			_model.dd = getDouble("dd");
			 __dd_canBeChanged__ = true; 
		}
		if ("v".equals(_name)) {
			_model.v = getDouble("v");
			 __v_canBeChanged__ = true; 
		}
		if ("v1".equals(_name)) {
			_model.v1 = getDouble("v1");
			 __v1_canBeChanged__ = true; 
		}
		if ("v2".equals(_name)) {
			_model.v2 = getDouble("v2");
			 __v2_canBeChanged__ = true; 
		}
		if ("dd1".equals(_name)) {
			_model.dd1 = getDouble("dd1");
			 __dd1_canBeChanged__ = true; 
		}
		if ("dd2".equals(_name)) {
			_model.dd2 = getDouble("dd2");
			 __dd2_canBeChanged__ = true; 
		}
		if ("Vmax".equals(_name)) {
			// Vmax is the upper bound of every slider and bar in createControl, so a new value
			// here changes all their ranges at the next refresh.
			_model.Vmax = getDouble("Vmax");
			 __Vmax_canBeChanged__ = true; 
		}
		if ("V".equals(_name)) {
			// Written by SliderV, whose range runs from 0.0 to Vmax.
			_model.V = getDouble("V");
			 __V_canBeChanged__ = true; 
		}
		if ("R1".equals(_name)) {
			// Written by SliderR1, whose minimum of 1.0 keeps values from that control at 1.0 or
			// above; R2 below is the same through SliderR2.
			_model.R1 = getDouble("R1");
			 __R1_canBeChanged__ = true; 
		}
		if ("R2".equals(_name)) {
			_model.R2 = getDouble("R2");
			 __R2_canBeChanged__ = true; 
		}
		if ("R".equals(_name)) {
			_model.R = getDouble("R");
			 __R_canBeChanged__ = true; 
		}
		if ("I".equals(_name)) {
			_model.I = getDouble("I");
			 __I_canBeChanged__ = true; 
		}
		if ("I1".equals(_name)) {
			_model.I1 = getDouble("I1");
			 __I1_canBeChanged__ = true; 
		}
		if ("I2".equals(_name)) {
			_model.I2 = getDouble("I2");
			 __I2_canBeChanged__ = true; 
		}
		if ("etype".equals(_name)) {
			// Boolean read with getBoolean; the check box named etype is bound to this variable.
			_model.etype = getBoolean("etype");
			 __etype_canBeChanged__ = true; 
		}
		if ("typeid".equals(_name)) {
			_model.typeid = getInt("typeid");
			 __typeid_canBeChanged__ = true; 
		}
		if ("red".equals(_name)) {
			// red, blue, green and clr are read as untyped objects and stored as they come, with
			// no conversion.
			_model.red = getObject("red");
			 __red_canBeChanged__ = true; 
		}
		if ("blue".equals(_name)) {
			_model.blue = getObject("blue");
			 __blue_canBeChanged__ = true; 
		}
		if ("green".equals(_name)) {
			_model.green = getObject("green");
			 __green_canBeChanged__ = true; 
		}
		if ("clr".equals(_name)) {
			_model.clr = getObject("clr");
			 __clr_canBeChanged__ = true; 
		}
		if ("modestr".equals(_name)) {
			// modestr supplies the combo box's options, while mode below holds its selection.
			_model.modestr = getString("modestr");
			 __modestr_canBeChanged__ = true; 
		}
		if ("mode".equals(_name)) {
			_model.mode = getString("mode");
			 __mode_canBeChanged__ = true; 
		}
		if ("xr1".equals(_name)) {
			_model.xr1 = getDouble("xr1");
			 __xr1_canBeChanged__ = true; 
		}
		if ("xr2".equals(_name)) {
			_model.xr2 = getDouble("xr2");
			 __xr2_canBeChanged__ = true; 
		}
		if ("viewr2".equals(_name)) {
			// viewr2 controls whether R2 and TextR2 are visible and whether SliderR2 is enabled.
			_model.viewr2 = getBoolean("viewr2");
			 __viewr2_canBeChanged__ = true; 
		}
		if ("yr2".equals(_name)) {
			_model.yr2 = getDouble("yr2");
			 __yr2_canBeChanged__ = true; 
		}
		if ("dxr2".equals(_name)) {
			_model.dxr2 = getDouble("dxr2");
			 __dxr2_canBeChanged__ = true; 
		}
		if ("dyr2".equals(_name)) {
			_model.dyr2 = getDouble("dyr2");
			 __dyr2_canBeChanged__ = true; 
		}
		if ("wr2".equals(_name)) {
			_model.wr2 = getDouble("wr2");
			 __wr2_canBeChanged__ = true; 
		}
		if ("hr2".equals(_name)) {
			_model.hr2 = getDouble("hr2");
			 __hr2_canBeChanged__ = true; 
		}
		if ("xr22".equals(_name)) {
			_model.xr22 = getDouble("xr22");
			 __xr22_canBeChanged__ = true; 
		}
		if ("yr22".equals(_name)) {
			_model.yr22 = getDouble("yr22");
			 __yr22_canBeChanged__ = true; 
		}
		if ("r1".equals(_name)) {
			_model.r1 = getDouble("r1");
			 __r1_canBeChanged__ = true; 
		}
		if ("r2".equals(_name)) {
			_model.r2 = getDouble("r2");
			 __r2_canBeChanged__ = true; 
		}
		if ("i2".equals(_name)) {
			// Lower-case i2 is an int, unlike the double I2 above; the two are separate variables.
			_model.i2 = getInt("i2");
			 __i2_canBeChanged__ = true; 
		}
		if ("v_R1".equals(_name)) {
			// The v_ strings are the texts shown by the labels in the drawing panel: v_R1 by
			// TextR1, v_R2 by TextR2, v_V by TextV, and the v_I ones by the current labels.
			_model.v_R1 = getString("v_R1");
			 __v_R1_canBeChanged__ = true; 
		}
		if ("v_R2".equals(_name)) {
			_model.v_R2 = getString("v_R2");
			 __v_R2_canBeChanged__ = true; 
		}
		if ("v_V".equals(_name)) {
			_model.v_V = getString("v_V");
			 __v_V_canBeChanged__ = true; 
		}
		if ("v_I".equals(_name)) {
			_model.v_I = getString("v_I");
			 __v_I_canBeChanged__ = true; 
		}
		if ("v_I1".equals(_name)) {
			_model.v_I1 = getString("v_I1");
			 __v_I1_canBeChanged__ = true; 
		}
		if ("v_I2".equals(_name)) {
			_model.v_I2 = getString("v_I2");
			 __v_I2_canBeChanged__ = true; 
		}
	}

	@Override
	public void propagateValues() {
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		// A false flag means blockVariable was called for this variable and neither read(String)
		// for it nor reset has happened since, so the control keeps its own value. Example: with
		// only range blocked, every other value is pushed and range is skipped.
		if (__range_canBeChanged__) { 
			setValue("range",_model.range);
		}
		if (__xmin_canBeChanged__) { 
			setValue("xmin",_model.xmin);
		}
		if (__xmax_canBeChanged__) { 
			setValue("xmax",_model.xmax);
		}
		if (__ymin_canBeChanged__) { 
			setValue("ymin",_model.ymin);
		}
		if (__ymax_canBeChanged__) { 
			setValue("ymax",_model.ymax);
		}
		if (__t_canBeChanged__) { 
			setValue("t",_model.t);
		}
		if (__dt_canBeChanged__) { 
			setValue("dt",_model.dt);
		}
		if (__size_canBeChanged__) { 
			setValue("size",_model.size);
		}
		if (__size2_canBeChanged__) { 
			setValue("size2",_model.size2);
		}
		if (__zero_canBeChanged__) { 
			setValue("zero",_model.zero);
		}
		if (__stroke_canBeChanged__) { 
			setValue("stroke",_model.stroke);
		}
		if (__l_play_canBeChanged__) { 
			setValue("l_play",_model.l_play);
		}
		if (__l_pause_canBeChanged__) { 
			setValue("l_pause",_model.l_pause);
		}
		if (__l_reset_canBeChanged__) { 
			setValue("l_reset",_model.l_reset);
		}
		if (__l_init_canBeChanged__) { 
			setValue("l_init",_model.l_init);
		}
		if (__label_canBeChanged__) { 
			setValue("label",_model.label);
		}
		if (__l_step_canBeChanged__) { 
			setValue("l_step",_model.l_step);
		}
		if (__l_R_canBeChanged__) { 
			setValue("l_R",_model.l_R);
		}
		if (__l_voltage_canBeChanged__) { 
			setValue("l_voltage",_model.l_voltage);
		}
		if (__l_R1_canBeChanged__) { 
			setValue("l_R1",_model.l_R1);
		}
		if (__l_R2_canBeChanged__) { 
			setValue("l_R2",_model.l_R2);
		}
		if (__l_electron_canBeChanged__) { 
			setValue("l_electron",_model.l_electron);
		}
		if (__n_canBeChanged__) { 
			setValue("n",_model.n);
		}
		if (__n2_canBeChanged__) { 
			setValue("n2",_model.n2);
		}
		if (__n3_canBeChanged__) { 
			setValue("n3",_model.n3);
		}
		if (__d_canBeChanged__) { 
			setValue("d",_model.d);
		}
		if (__d2_canBeChanged__) { 
			setValue("d2",_model.d2);
		}
		if (__x1_canBeChanged__) { 
			setValue("x1",_model.x1);
		}
		if (__x2_canBeChanged__) { 
			setValue("x2",_model.x2);
		}
		if (__y1_canBeChanged__) { 
			setValue("y1",_model.y1);
		}
		if (__y2_canBeChanged__) { 
			setValue("y2",_model.y2);
		}
		if (__xa_canBeChanged__) { 
			setValue("xa",_model.xa);
		}
		if (__xb_canBeChanged__) { 
			setValue("xb",_model.xb);
		}
		if (__xc_canBeChanged__) { 
			setValue("xc",_model.xc);
		}
		if (__ya_canBeChanged__) { 
			setValue("ya",_model.ya);
		}
		if (__yb_canBeChanged__) { 
			setValue("yb",_model.yb);
		}
		if (__lxp_canBeChanged__) { 
			// Arrays are pushed with the same flag check as scalars; lxp, lyp and lyp2 drive the
			// two circuit lines.
			setValue("lxp",_model.lxp);
		}
		if (__lyp_canBeChanged__) { 
			setValue("lyp",_model.lyp);
		}
		if (__lyp2_canBeChanged__) { 
			setValue("lyp2",_model.lyp2);
		}
		if (__L_canBeChanged__) { 
			setValue("L",_model.L);
		}
		if (__d3_canBeChanged__) { 
			setValue("d3",_model.d3);
		}
		if (__np_canBeChanged__) { 
			setValue("np",_model.np);
		}
		if (__ns_canBeChanged__) { 
			setValue("ns",_model.ns);
		}
		if (__xdir_canBeChanged__) { 
			setValue("xdir",_model.xdir);
		}
		if (__ydir_canBeChanged__) { 
			setValue("ydir",_model.ydir);
		}
		if (__x_canBeChanged__) { 
			setValue("x",_model.x);
		}
		if (__y_canBeChanged__) { 
			setValue("y",_model.y);
		}
		if (__xp_canBeChanged__) { 
			setValue("xp",_model.xp);
		}
		if (__yp_canBeChanged__) { 
			setValue("yp",_model.yp);
		}
		if (__dd_canBeChanged__) { 
			setValue("dd",_model.dd);
		}
		if (__v_canBeChanged__) { 
			setValue("v",_model.v);
		}
		if (__v1_canBeChanged__) { 
			setValue("v1",_model.v1);
		}
		if (__v2_canBeChanged__) { 
			setValue("v2",_model.v2);
		}
		if (__dd1_canBeChanged__) { 
			setValue("dd1",_model.dd1);
		}
		if (__dd2_canBeChanged__) { 
			setValue("dd2",_model.dd2);
		}
		if (__Vmax_canBeChanged__) { 
			setValue("Vmax",_model.Vmax);
		}
		if (__V_canBeChanged__) { 
			// V, R1 and R2 feed the three sliders, and I, I1, I2 and R further down feed the four
			// bars.
			setValue("V",_model.V);
		}
		if (__R1_canBeChanged__) { 
			setValue("R1",_model.R1);
		}
		if (__R2_canBeChanged__) { 
			setValue("R2",_model.R2);
		}
		if (__R_canBeChanged__) { 
			setValue("R",_model.R);
		}
		if (__I_canBeChanged__) { 
			setValue("I",_model.I);
		}
		if (__I1_canBeChanged__) { 
			setValue("I1",_model.I1);
		}
		if (__I2_canBeChanged__) { 
			setValue("I2",_model.I2);
		}
		if (__etype_canBeChanged__) { 
			setValue("etype",_model.etype);
		}
		if (__typeid_canBeChanged__) { 
			setValue("typeid",_model.typeid);
		}
		if (__red_canBeChanged__) { 
			setValue("red",_model.red);
		}
		if (__blue_canBeChanged__) { 
			setValue("blue",_model.blue);
		}
		if (__green_canBeChanged__) { 
			setValue("green",_model.green);
		}
		if (__clr_canBeChanged__) { 
			setValue("clr",_model.clr);
		}
		if (__modestr_canBeChanged__) { 
			setValue("modestr",_model.modestr);
		}
		if (__mode_canBeChanged__) { 
			setValue("mode",_model.mode);
		}
		if (__xr1_canBeChanged__) { 
			setValue("xr1",_model.xr1);
		}
		if (__xr2_canBeChanged__) { 
			setValue("xr2",_model.xr2);
		}
		if (__viewr2_canBeChanged__) { 
			// Pushing viewr2 updates the visibility of R2 and TextR2 and the enabled state of
			// SliderR2 at once.
			setValue("viewr2",_model.viewr2);
		}
		if (__yr2_canBeChanged__) { 
			setValue("yr2",_model.yr2);
		}
		if (__dxr2_canBeChanged__) { 
			setValue("dxr2",_model.dxr2);
		}
		if (__dyr2_canBeChanged__) { 
			setValue("dyr2",_model.dyr2);
		}
		if (__wr2_canBeChanged__) { 
			setValue("wr2",_model.wr2);
		}
		if (__hr2_canBeChanged__) { 
			setValue("hr2",_model.hr2);
		}
		if (__xr22_canBeChanged__) { 
			setValue("xr22",_model.xr22);
		}
		if (__yr22_canBeChanged__) { 
			setValue("yr22",_model.yr22);
		}
		if (__r1_canBeChanged__) { 
			setValue("r1",_model.r1);
		}
		if (__r2_canBeChanged__) { 
			setValue("r2",_model.r2);
		}
		if (__i2_canBeChanged__) { 
			setValue("i2",_model.i2);
		}
		if (__v_R1_canBeChanged__) { 
			setValue("v_R1",_model.v_R1);
		}
		if (__v_R2_canBeChanged__) { 
			setValue("v_R2",_model.v_R2);
		}
		if (__v_V_canBeChanged__) { 
			setValue("v_V",_model.v_V);
		}
		if (__v_I_canBeChanged__) { 
			setValue("v_I",_model.v_I);
		}
		if (__v_I1_canBeChanged__) { 
			setValue("v_I1",_model.v_I1);
		}
		if (__v_I2_canBeChanged__) { 
			setValue("v_I2",_model.v_I2);
		}
	}

	/**
	 * Stops propagateValues from writing the named variable until read(String) for that name or
	 * reset sets the flag again. Unknown names are ignored, and calling it twice has the same
	 * effect as calling it once; nothing here unblocks a variable.
	 */
	public void blockVariable(String _varName) {
		if ("range".equals(_varName)) {
			__range_canBeChanged__ = false; 
		}
		if ("xmin".equals(_varName)) {
			__xmin_canBeChanged__ = false; 
		}
		if ("xmax".equals(_varName)) {
			__xmax_canBeChanged__ = false; 
		}
		if ("ymin".equals(_varName)) {
			__ymin_canBeChanged__ = false; 
		}
		if ("ymax".equals(_varName)) {
			__ymax_canBeChanged__ = false; 
		}
		if ("t".equals(_varName)) {
			__t_canBeChanged__ = false; 
		}
		if ("dt".equals(_varName)) {
			__dt_canBeChanged__ = false; 
		}
		if ("size".equals(_varName)) {
			__size_canBeChanged__ = false; 
		}
		if ("size2".equals(_varName)) {
			__size2_canBeChanged__ = false; 
		}
		if ("zero".equals(_varName)) {
			__zero_canBeChanged__ = false; 
		}
		if ("stroke".equals(_varName)) {
			__stroke_canBeChanged__ = false; 
		}
		if ("l_play".equals(_varName)) {
			__l_play_canBeChanged__ = false; 
		}
		if ("l_pause".equals(_varName)) {
			__l_pause_canBeChanged__ = false; 
		}
		if ("l_reset".equals(_varName)) {
			__l_reset_canBeChanged__ = false; 
		}
		if ("l_init".equals(_varName)) {
			__l_init_canBeChanged__ = false; 
		}
		if ("label".equals(_varName)) {
			__label_canBeChanged__ = false; 
		}
		if ("l_step".equals(_varName)) {
			__l_step_canBeChanged__ = false; 
		}
		if ("l_R".equals(_varName)) {
			__l_R_canBeChanged__ = false; 
		}
		if ("l_voltage".equals(_varName)) {
			__l_voltage_canBeChanged__ = false; 
		}
		if ("l_R1".equals(_varName)) {
			__l_R1_canBeChanged__ = false; 
		}
		if ("l_R2".equals(_varName)) {
			__l_R2_canBeChanged__ = false; 
		}
		if ("l_electron".equals(_varName)) {
			__l_electron_canBeChanged__ = false; 
		}
		if ("n".equals(_varName)) {
			__n_canBeChanged__ = false; 
		}
		if ("n2".equals(_varName)) {
			__n2_canBeChanged__ = false; 
		}
		if ("n3".equals(_varName)) {
			__n3_canBeChanged__ = false; 
		}
		if ("d".equals(_varName)) {
			__d_canBeChanged__ = false; 
		}
		if ("d2".equals(_varName)) {
			__d2_canBeChanged__ = false; 
		}
		if ("x1".equals(_varName)) {
			__x1_canBeChanged__ = false; 
		}
		if ("x2".equals(_varName)) {
			__x2_canBeChanged__ = false; 
		}
		if ("y1".equals(_varName)) {
			__y1_canBeChanged__ = false; 
		}
		if ("y2".equals(_varName)) {
			__y2_canBeChanged__ = false; 
		}
		if ("xa".equals(_varName)) {
			__xa_canBeChanged__ = false; 
		}
		if ("xb".equals(_varName)) {
			__xb_canBeChanged__ = false; 
		}
		if ("xc".equals(_varName)) {
			__xc_canBeChanged__ = false; 
		}
		if ("ya".equals(_varName)) {
			__ya_canBeChanged__ = false; 
		}
		if ("yb".equals(_varName)) {
			__yb_canBeChanged__ = false; 
		}
		if ("lxp".equals(_varName)) {
			__lxp_canBeChanged__ = false; 
		}
		if ("lyp".equals(_varName)) {
			__lyp_canBeChanged__ = false; 
		}
		if ("lyp2".equals(_varName)) {
			__lyp2_canBeChanged__ = false; 
		}
		if ("L".equals(_varName)) {
			__L_canBeChanged__ = false; 
		}
		if ("d3".equals(_varName)) {
			__d3_canBeChanged__ = false; 
		}
		if ("np".equals(_varName)) {
			__np_canBeChanged__ = false; 
		}
		if ("ns".equals(_varName)) {
			__ns_canBeChanged__ = false; 
		}
		if ("xdir".equals(_varName)) {
			__xdir_canBeChanged__ = false; 
		}
		if ("ydir".equals(_varName)) {
			__ydir_canBeChanged__ = false; 
		}
		if ("x".equals(_varName)) {
			__x_canBeChanged__ = false; 
		}
		if ("y".equals(_varName)) {
			__y_canBeChanged__ = false; 
		}
		if ("xp".equals(_varName)) {
			__xp_canBeChanged__ = false; 
		}
		if ("yp".equals(_varName)) {
			__yp_canBeChanged__ = false; 
		}
		if ("dd".equals(_varName)) {
			__dd_canBeChanged__ = false; 
		}
		if ("v".equals(_varName)) {
			__v_canBeChanged__ = false; 
		}
		if ("v1".equals(_varName)) {
			__v1_canBeChanged__ = false; 
		}
		if ("v2".equals(_varName)) {
			__v2_canBeChanged__ = false; 
		}
		if ("dd1".equals(_varName)) {
			__dd1_canBeChanged__ = false; 
		}
		if ("dd2".equals(_varName)) {
			__dd2_canBeChanged__ = false; 
		}
		if ("Vmax".equals(_varName)) {
			__Vmax_canBeChanged__ = false; 
		}
		if ("V".equals(_varName)) {
			__V_canBeChanged__ = false; 
		}
		if ("R1".equals(_varName)) {
			__R1_canBeChanged__ = false; 
		}
		if ("R2".equals(_varName)) {
			__R2_canBeChanged__ = false; 
		}
		if ("R".equals(_varName)) {
			__R_canBeChanged__ = false; 
		}
		if ("I".equals(_varName)) {
			__I_canBeChanged__ = false; 
		}
		if ("I1".equals(_varName)) {
			__I1_canBeChanged__ = false; 
		}
		if ("I2".equals(_varName)) {
			__I2_canBeChanged__ = false; 
		}
		if ("etype".equals(_varName)) {
			__etype_canBeChanged__ = false; 
		}
		if ("typeid".equals(_varName)) {
			__typeid_canBeChanged__ = false; 
		}
		if ("red".equals(_varName)) {
			__red_canBeChanged__ = false; 
		}
		if ("blue".equals(_varName)) {
			__blue_canBeChanged__ = false; 
		}
		if ("green".equals(_varName)) {
			__green_canBeChanged__ = false; 
		}
		if ("clr".equals(_varName)) {
			__clr_canBeChanged__ = false; 
		}
		if ("modestr".equals(_varName)) {
			__modestr_canBeChanged__ = false; 
		}
		if ("mode".equals(_varName)) {
			__mode_canBeChanged__ = false; 
		}
		if ("xr1".equals(_varName)) {
			__xr1_canBeChanged__ = false; 
		}
		if ("xr2".equals(_varName)) {
			__xr2_canBeChanged__ = false; 
		}
		if ("viewr2".equals(_varName)) {
			__viewr2_canBeChanged__ = false; 
		}
		if ("yr2".equals(_varName)) {
			__yr2_canBeChanged__ = false; 
		}
		if ("dxr2".equals(_varName)) {
			__dxr2_canBeChanged__ = false; 
		}
		if ("dyr2".equals(_varName)) {
			__dyr2_canBeChanged__ = false; 
		}
		if ("wr2".equals(_varName)) {
			__wr2_canBeChanged__ = false; 
		}
		if ("hr2".equals(_varName)) {
			__hr2_canBeChanged__ = false; 
		}
		if ("xr22".equals(_varName)) {
			__xr22_canBeChanged__ = false; 
		}
		if ("yr22".equals(_varName)) {
			__yr22_canBeChanged__ = false; 
		}
		if ("r1".equals(_varName)) {
			__r1_canBeChanged__ = false; 
		}
		if ("r2".equals(_varName)) {
			__r2_canBeChanged__ = false; 
		}
		if ("i2".equals(_varName)) {
			__i2_canBeChanged__ = false; 
		}
		if ("v_R1".equals(_varName)) {
			__v_R1_canBeChanged__ = false; 
		}
		if ("v_R2".equals(_varName)) {
			__v_R2_canBeChanged__ = false; 
		}
		if ("v_V".equals(_varName)) {
			__v_V_canBeChanged__ = false; 
		}
		if ("v_I".equals(_varName)) {
			__v_I_canBeChanged__ = false; 
		}
		if ("v_I1".equals(_varName)) {
			__v_I1_canBeChanged__ = false; 
		}
		if ("v_I2".equals(_varName)) {
			__v_I2_canBeChanged__ = false; 
		}
	}

	/**
	 * Builds the whole element tree. Property values come in three forms here: bare names matching
	 * model variables such as xmin or viewr2, text between percent signs naming a model method or
	 * variable, and literal constants such as colours or quoted sizes. Parents must be added
	 * before their children, which the order of calls keeps: Frame, then DrawingPanel and its
	 * elements, then Panel2 with Panel3, Panel4 and Panel.
	 */
	private void createControl() {	
		// A hidden 100 by 100 frame registered under the name _TOP_SECRET_, created first and
		// never made visible; no other code in this class refers to it.
		addElement(new ControlFrame(),"_TOP_SECRET_")
			.setProperty("waitForReset","true")
			.setProperty("visible","false")
			.setProperty("background","green")
			.setProperty("size","100,100");
		// Main window: closing it exits and calls the model's _onExit. Its title and size go
		// through translateString with the shown text as the second argument. Border layout places
		// the drawing panel in the centre and Panel2 to the south.
		Frame = (Component)addElement(new ControlFrame(),"Frame")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("exit","true")
			.setProperty("onExit","_model._onExit()")
			.setProperty("waitForReset","true")
			.setProperty("title",_simulation.translateString("View.Frame.title","\"Lei de Ohm Resistores em Paralelo\""))
			.setProperty("layout","border")
			.setProperty("visible","true")
			.setProperty("location","8,0")
			.setProperty("size",_simulation.translateString("View.Frame.size","\"607,591\"")).getObject();
		// Autoscaling is off on both axes, so the visible area is set by the model values xmin,
		// xmax, ymin and ymax rather than by the drawn elements.
		DrawingPanel = (DrawingPanel2D)addElement(new ControlDrawingPanel(),"DrawingPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","Frame")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","false")
			.setProperty("minimumX","xmin")
			.setProperty("maximumX","xmax")
			.setProperty("minimumY","ymin")
			.setProperty("maximumY","ymax")
			.setProperty("square","true")
			.setProperty("background","BLACK").getObject();
		// The labels are not interactive (enabled false); their positions come from model methods
		// and their texts from the v_ string variables.
		TextR1 = (InteractiveText)addElement(new ControlText(),"TextR1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","%_model._method_for_TextR1_x()%")
			.setProperty("y","%_model._method_for_TextR1_y()%")
			.setProperty("enabled","false")
			.setProperty("text",_simulation.translateString("View.TextR1.text","%v_R1%"))
			.setProperty("elementposition","WEST")
			.setProperty("color","200,220,208").getObject();
		// TextI sits at x = zero, the same variable the other labels use for their y, with its
		// height from a model method.
		TextI = (InteractiveText)addElement(new ControlText(),"TextI")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","zero")
			.setProperty("y","%_model._method_for_TextI_y()%")
			.setProperty("enabled","false")
			.setProperty("text",_simulation.translateString("View.TextI.text","%v_I%"))
			.setProperty("elementposition","NORTH")
			.setProperty("color","200,220,208").getObject();
		// Shown only while viewr2 is true, like the R2 rectangle.
		TextR2 = (InteractiveText)addElement(new ControlText(),"TextR2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","%_model._method_for_TextR2_x()%")
			.setProperty("y","%_model._method_for_TextR2_y()%")
			.setProperty("visible","viewr2")
			.setProperty("enabled","false")
			.setProperty("text",_simulation.translateString("View.TextR2.text","%v_R2%"))
			.setProperty("elementposition","EAST")
			.setProperty("color","200,220,208").getObject();
		// TextV sits on the line y = zero, with its x from a model method.
		TextV = (InteractiveText)addElement(new ControlText(),"TextV")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","%_model._method_for_TextV_x()%")
			.setProperty("y","zero")
			.setProperty("enabled","false")
			.setProperty("text",_simulation.translateString("View.TextV.text","%v_V%"))
			.setProperty("elementposition","WEST")
			.setProperty("color","200,220,208").getObject();
		// The battery rectangle is centred at (x1, zero), with width and height computed by model
		// methods.
		battery = (InteractiveParticle)addElement(new ControlParticle(),"battery")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","x1")
			.setProperty("y","zero")
			.setProperty("sizex","%_model._method_for_battery_sizex()%")
			.setProperty("sizey","%_model._method_for_battery_sizey()%")
			.setProperty("enabled","false")
			.setProperty("style","RECTANGLE")
			.setProperty("elementposition","CENTERED")
			.setProperty("secondaryColor","null")
			.setProperty("color","128,192,64,255").getObject();
		// Linedown and Lineup share the x array lxp but take y from lyp and lyp2 respectively;
		// maxpoints is 4 for both, and their stroke widths come from model methods.
		Linedown = (InteractivePoligon)addElement(new ControlLine(),"Linedown")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("maxpoints","4")
			.setProperty("x","lxp")
			.setProperty("y","lyp")
			.setProperty("enabledSecondary","false")
			.setProperty("secondaryColor","GRAY")
			.setProperty("color","null")
			.setProperty("stroke","%_model._method_for_Linedown_stroke()%").getObject();
		Lineup = (InteractivePoligon)addElement(new ControlLine(),"Lineup")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("maxpoints","4")
			.setProperty("x","lxp")
			.setProperty("y","lyp2")
			.setProperty("enabledSecondary","false")
			.setProperty("secondaryColor","GRAY")
			.setProperty("color","null")
			.setProperty("stroke","%_model._method_for_Lineup_stroke()%").getObject();
		// Second resistor body: position, size and visibility are all bound to model variables, so
		// it can be moved, resized or hidden without touching this method.
		R2 = (InteractiveParticle)addElement(new ControlParticle(),"R2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","xr22")
			.setProperty("y","yr22")
			.setProperty("sizex","wr2")
			.setProperty("sizey","hr2")
			.setProperty("visible","viewr2")
			.setProperty("enabled","false")
			.setProperty("style","RECTANGLE")
			.setProperty("secondaryColor","null")
			.setProperty("color","192,255,64,200").getObject();
		// First resistor body at (xr1, size2). Its y is bound to size2, the same variable that
		// sets the particle sizes, so a change to size2 moves this rectangle and resizes the
		// particles together.
		R1 = (InteractiveParticle)addElement(new ControlParticle(),"R1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","xr1")
			.setProperty("y","size2")
			.setProperty("sizex","%_model._method_for_R1_sizex()%")
			.setProperty("sizey","%_model._method_for_R1_sizey()%")
			.setProperty("enabled","false")
			.setProperty("style","RECTANGLE")
			.setProperty("secondaryColor","null")
			.setProperty("color","192,255,64,200").getObject();
		// Horizontal segment (sizey zero) at height yb; its start, length, stroke and visibility
		// come from model methods. Arrowh1 below is built the same way at height ya.
		Arrowh2 = (InteractiveArrow)addElement(new ControlArrow(),"Arrowh2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","%_model._method_for_Arrowh2_x()%")
			.setProperty("y","yb")
			.setProperty("sizex","%_model._method_for_Arrowh2_sizex()%")
			.setProperty("sizey","zero")
			.setProperty("visible","%_model._method_for_Arrowh2_visible()%")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("color","255,128,0")
			.setProperty("secondaryColor","255,128,0")
			.setProperty("stroke","%_model._method_for_Arrowh2_stroke()%").getObject();
		Arrowh1 = (InteractiveArrow)addElement(new ControlArrow(),"Arrowh1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","%_model._method_for_Arrowh1_x()%")
			.setProperty("y","ya")
			.setProperty("sizex","%_model._method_for_Arrowh1_sizex()%")
			.setProperty("sizey","zero")
			.setProperty("visible","%_model._method_for_Arrowh1_visible()%")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("color","255,128,0")
			.setProperty("secondaryColor","255,128,0")
			.setProperty("stroke","%_model._method_for_Arrowh1_stroke()%").getObject();
		// elementnumber is bound to ns, and xp and yp supply one coordinate per particle; the
		// style follows the integer typeid and the stroke the variable stroke.
		ParticleSet = (ElementSet)addElement(new ControlParticleSet(),"ParticleSet")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("elementnumber","ns")
			.setProperty("x","xp")
			.setProperty("y","yp")
			.setProperty("sizex","size2")
			.setProperty("sizey","size2")
			.setProperty("enabled","false")
			.setProperty("style","typeid")
			.setProperty("secondaryColor","CYAN")
			.setProperty("color","null")
			.setProperty("stroke","stroke").getObject();
		// Spring drawn from (xr2, yr2) with extent (dxr2, dyr2); its stroke is bound to the
		// variable R2, so it changes with the R2 slider.
		SpringR2 = (InteractiveSpring)addElement(new ControlSpring(),"SpringR2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","xr2")
			.setProperty("y","yr2")
			.setProperty("sizex","dxr2")
			.setProperty("sizey","dyr2")
			.setProperty("visible","true")
			.setProperty("enabled","false")
			.setProperty("radius","size")
			.setProperty("color","128,0,255")
			.setProperty("stroke","R2").getObject();
		// Vertical spring at xr1 starting at height ya, with zero horizontal extent and a height
		// from a model method; its stroke tracks R1 as SpringR2's tracks R2.
		SpringR1 = (InteractiveSpring)addElement(new ControlSpring(),"SpringR1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","xr1")
			.setProperty("y","ya")
			.setProperty("sizex","zero")
			.setProperty("sizey","%_model._method_for_SpringR1_sizey()%")
			.setProperty("enabled","false")
			.setProperty("radius","size")
			.setProperty("color","128,0,255")
			.setProperty("stroke","R1").getObject();
		// batteryp and batteryn are the only drawing elements here with enabled true; both are
		// horizontal segments placed and sized by model methods.
		batteryp = (InteractiveArrow)addElement(new ControlArrow(),"batteryp")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","%_model._method_for_batteryp_x()%")
			.setProperty("y","%_model._method_for_batteryp_y()%")
			.setProperty("sizex","%_model._method_for_batteryp_sizex()%")
			.setProperty("sizey","zero")
			.setProperty("enabled","true")
			.setProperty("style","SEGMENT")
			.setProperty("color","PINK")
			.setProperty("stroke","stroke").getObject();
		// TextI2 and TextI1 share y = zero and are shown only when their model methods return
		// true.
		TextI2 = (InteractiveText)addElement(new ControlText(),"TextI2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","%_model._method_for_TextI2_x()%")
			.setProperty("y","zero")
			.setProperty("visible","%_model._method_for_TextI2_visible()%")
			.setProperty("enabled","false")
			.setProperty("text",_simulation.translateString("View.TextI2.text","%v_I2%"))
			.setProperty("elementposition","EAST")
			.setProperty("color","200,220,208").getObject();
		batteryn = (InteractiveArrow)addElement(new ControlArrow(),"batteryn")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","%_model._method_for_batteryn_x()%")
			.setProperty("y","%_model._method_for_batteryn_y()%")
			.setProperty("sizex","%_model._method_for_batteryn_sizex()%")
			.setProperty("sizey","zero")
			.setProperty("enabled","true")
			.setProperty("style","SEGMENT")
			.setProperty("color","PINK")
			.setProperty("stroke","%_model._method_for_batteryn_stroke()%").getObject();
		TextI1 = (InteractiveText)addElement(new ControlText(),"TextI1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","%_model._method_for_TextI1_x()%")
			.setProperty("y","zero")
			.setProperty("visible","%_model._method_for_TextI1_visible()%")
			.setProperty("enabled","false")
			.setProperty("text",_simulation.translateString("View.TextI1.text","%v_I1%"))
			.setProperty("elementposition","WEST")
			.setProperty("color","200,220,208").getObject();
		// Panel2 stacks its three children vertically: the slider row, the bar row and the button
		// row.
		Panel2 = (JPanel)addElement(new ControlPanel(),"Panel2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","south")
			.setProperty("parent","Frame")
			.setProperty("layout","vbox")
			.setProperty("background","DARKGRAY").getObject();
		// grid:1,0,0,0 gives a single row, so the three sliders sit side by side; Panel4 uses the
		// same layout for the bars.
		Panel3 = (JPanel)addElement(new ControlPanel(),"Panel3")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Panel2")
			.setProperty("layout","grid:1,0,0,0")
			.setProperty("foreground","192,255,64").getObject();
		// Voltage slider over 0.0 to Vmax; moving it writes V and calls the model's drag-action
		// method. Its format text is taken from l_voltage.
		SliderV = (JSliderDouble)addElement(new ControlSlider(),"SliderV")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Panel3")
			.setProperty("variable","V")
			.setProperty("minimum","0.0")
			.setProperty("maximum","Vmax")
			.setProperty("format",_simulation.translateString("View.SliderV.format","%l_voltage%"))
			.setProperty("dragaction","_model._method_for_SliderV_dragaction()").getObject();
		// The R1 slider starts at 1.0 rather than 0.0, so R1 cannot be set to zero from this
		// control; its upper bound is Vmax, the same maximum used by every slider and bar.
		SliderR1 = (JSliderDouble)addElement(new ControlSlider(),"SliderR1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Panel3")
			.setProperty("variable","R1")
			.setProperty("minimum","1.0")
			.setProperty("maximum","Vmax")
			.setProperty("format",_simulation.translateString("View.SliderR1.format","%l_R1%"))
			.setProperty("dragaction","_model._method_for_SliderR1_dragaction()").getObject();
		// Same range as SliderR1, but enabled only while viewr2 is true.
		SliderR2 = (JSliderDouble)addElement(new ControlSlider(),"SliderR2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Panel3")
			.setProperty("variable","R2")
			.setProperty("minimum","1.0")
			.setProperty("maximum","Vmax")
			.setProperty("format",_simulation.translateString("View.SliderR2.format","%l_R2%"))
			.setProperty("enabled","viewr2")
			.setProperty("dragaction","_model._method_for_SliderR2_dragaction()").getObject();
		Panel4 = (JPanel)addElement(new ControlPanel(),"Panel4")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Panel2")
			.setProperty("layout","grid:1,0,0,0")
			.setProperty("foreground","192,128,0").getObject();
		// The current bars I, I1 and I2 display 0.0 to Vmax, the same scale as the sliders, with
		// fixed texts as their formats.
		BarI = (JProgressBar)addElement(new ControlBar(),"BarI")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Panel4")
			.setProperty("variable","I")
			.setProperty("minimum","0.0")
			.setProperty("maximum","Vmax")
			.setProperty("format",_simulation.translateString("View.BarI.format","I=0.0 mA")).getObject();
		BarI1 = (JProgressBar)addElement(new ControlBar(),"BarI1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Panel4")
			.setProperty("variable","I1")
			.setProperty("minimum","0.0")
			.setProperty("maximum","Vmax")
			.setProperty("format",_simulation.translateString("View.BarI1.format","I1=0.0 mA")).getObject();
		BarI2 = (JProgressBar)addElement(new ControlBar(),"BarI2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Panel4")
			.setProperty("variable","I2")
			.setProperty("minimum","0.0")
			.setProperty("maximum","Vmax")
			.setProperty("format",_simulation.translateString("View.BarI2.format","I2=0.0 mA")).getObject();
		// Bottom row holding the reset and play buttons, the R bar, the check box and the mode
		// selector, laid out horizontally.
		Panel = (JPanel)addElement(new ControlPanel(),"Panel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","south")
			.setProperty("parent","Panel2")
			.setProperty("layout","hbox").getObject();
		// Enabled only while the simulation is paused, through the _isPaused value pushed at the
		// start of propagateValues.
		reset = (JButton)addElement(new ControlButton(),"reset")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Panel")
			.setProperty("image",_simulation.translateString("View.reset.image","\"_data/reset1.gif\""))
			.setProperty("enabled","_isPaused")
			.setProperty("action","_model._method_for_reset_action()")
			.setProperty("size",_simulation.translateString("View.reset.size","\"90,35\"")).getObject();
		// Two-state button bound to _isPaused, with one image and one action per state, calling
		// the model's actionOn or actionOff method.
		twoStateButton = (JButton)addElement(new ControlTwoStateButton(),"twoStateButton")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Panel")
			.setProperty("variable","_isPaused")
			.setProperty("size",_simulation.translateString("View.twoStateButton.size","\"90,35\""))
			.setProperty("imageOn",_simulation.translateString("View.twoStateButton.imageOn","\"_data/play1.gif\""))
			.setProperty("actionOn","_model._method_for_twoStateButton_actionOn()")
			.setProperty("imageOff",_simulation.translateString("View.twoStateButton.imageOff","\"_data/pause1.gif\""))
			.setProperty("actionOff","_model._method_for_twoStateButton_actionOff()").getObject();
		// Shows R on 0.0 to Vmax with l_R as its format text.
		BarR = (JProgressBar)addElement(new ControlBar(),"BarR")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Panel")
			.setProperty("variable","R")
			.setProperty("minimum","0.0")
			.setProperty("maximum","Vmax")
			.setProperty("format",_simulation.translateString("View.BarR.format","%l_R%"))
			.setProperty("foreground","192,128,0").getObject();
		// Writes etype and then calls the model's etype action method.
		etype = (JCheckBox)addElement(new ControlCheckBox(),"etype")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Panel")
			.setProperty("variable","etype")
			.setProperty("text",_simulation.translateString("View.etype.text","\"Elétrons\""))
			.setProperty("action","_model._method_for_etype_action()")
			.setProperty("foreground","255,255,0").getObject();
		// Options come from modestr and the selection is written to mode; the value argument sets
		// the starting selection.
		ComboBox = (JComboBox)addElement(new ControlComboBox(),"ComboBox")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Panel")
			.setProperty("options",_simulation.translateString("View.ComboBox.options","%modestr%"))
			.setProperty("variable","mode")
			.setProperty("value",_simulation.translateString("View.ComboBox.value","\"R1//R2\""))
			.setProperty("action","_model._method_for_ComboBox_action()")
			.setProperty("foreground","255,192,64").getObject();
	}

	@Override
	public void reset() {
		ControlElement element;
		element = getElement("Frame");
		// translateString is given the same key and text as in createControl, so a reset shows the
		// same title as at start.
		element.setProperty("title",_simulation.translateString("View.Frame.title","\"Lei de Ohm Resistores em Paralelo\""));
		element.setProperty("visible","true");
		element = getElement("DrawingPanel");
		element.setProperty("autoscaleX","false");
		element.setProperty("autoscaleY","false");
		element.setProperty("square","true");
		element.setProperty("background","BLACK");
		element = getElement("TextR1");
		element.setProperty("enabled","false");
		element.setProperty("elementposition","WEST");
		element.setProperty("color","200,220,208");
		element = getElement("TextI");
		element.setProperty("enabled","false");
		element.setProperty("elementposition","NORTH");
		element.setProperty("color","200,220,208");
		element = getElement("TextR2");
		element.setProperty("enabled","false");
		element.setProperty("elementposition","EAST");
		element.setProperty("color","200,220,208");
		element = getElement("TextV");
		element.setProperty("enabled","false");
		element.setProperty("elementposition","WEST");
		element.setProperty("color","200,220,208");
		element = getElement("battery");
		element.setProperty("enabled","false");
		element.setProperty("style","RECTANGLE");
		element.setProperty("elementposition","CENTERED");
		element.setProperty("secondaryColor","null");
		element.setProperty("color","128,192,64,255");
		element = getElement("Linedown");
		element.setProperty("maxpoints","4");
		element.setProperty("enabledSecondary","false");
		element.setProperty("secondaryColor","GRAY");
		element.setProperty("color","null");
		element = getElement("Lineup");
		element.setProperty("maxpoints","4");
		element.setProperty("enabledSecondary","false");
		element.setProperty("secondaryColor","GRAY");
		element.setProperty("color","null");
		element = getElement("R2");
		element.setProperty("enabled","false");
		element.setProperty("style","RECTANGLE");
		element.setProperty("secondaryColor","null");
		element.setProperty("color","192,255,64,200");
		element = getElement("R1");
		element.setProperty("enabled","false");
		element.setProperty("style","RECTANGLE");
		element.setProperty("secondaryColor","null");
		element.setProperty("color","192,255,64,200");
		element = getElement("Arrowh2");
		element.setProperty("enabled","false");
		element.setProperty("style","SEGMENT");
		element.setProperty("color","255,128,0");
		element.setProperty("secondaryColor","255,128,0");
		element = getElement("Arrowh1");
		element.setProperty("enabled","false");
		element.setProperty("style","SEGMENT");
		element.setProperty("color","255,128,0");
		element.setProperty("secondaryColor","255,128,0");
		element = getElement("ParticleSet");
		element.setProperty("enabled","false");
		element.setProperty("secondaryColor","CYAN");
		element.setProperty("color","null");
		element = getElement("SpringR2");
		element.setProperty("visible","true");
		element.setProperty("enabled","false");
		element.setProperty("color","128,0,255");
		element = getElement("SpringR1");
		element.setProperty("enabled","false");
		element.setProperty("color","128,0,255");
		element = getElement("batteryp");
		element.setProperty("enabled","true");
		element.setProperty("style","SEGMENT");
		element.setProperty("color","PINK");
		element = getElement("TextI2");
		element.setProperty("enabled","false");
		element.setProperty("elementposition","EAST");
		element.setProperty("color","200,220,208");
		element = getElement("batteryn");
		element.setProperty("enabled","true");
		element.setProperty("style","SEGMENT");
		element.setProperty("color","PINK");
		element = getElement("TextI1");
		element.setProperty("enabled","false");
		element.setProperty("elementposition","WEST");
		element.setProperty("color","200,220,208");
		element = getElement("Panel2");
		element.setProperty("background","DARKGRAY");
		element = getElement("Panel3");
		element.setProperty("foreground","192,255,64");
		// Only the slider minimums are restored; maximums bound to Vmax and formats taken from the
		// text variables are left as they are.
		element = getElement("SliderV");
		element.setProperty("minimum","0.0");
		element = getElement("SliderR1");
		element.setProperty("minimum","1.0");
		element = getElement("SliderR2");
		element.setProperty("minimum","1.0");
		element = getElement("Panel4");
		element.setProperty("foreground","192,128,0");
		element = getElement("BarI");
		element.setProperty("minimum","0.0");
		// Bar formats are fixed texts, so unlike the slider formats they are restored here; BarR's
		// format, taken from l_R, is not.
		element.setProperty("format",_simulation.translateString("View.BarI.format","I=0.0 mA"));
		element = getElement("BarI1");
		element.setProperty("minimum","0.0");
		element.setProperty("format",_simulation.translateString("View.BarI1.format","I1=0.0 mA"));
		element = getElement("BarI2");
		element.setProperty("minimum","0.0");
		element.setProperty("format",_simulation.translateString("View.BarI2.format","I2=0.0 mA"));
		element = getElement("Panel");
		element = getElement("reset");
		element.setProperty("image",_simulation.translateString("View.reset.image","\"_data/reset1.gif\""));
		element.setProperty("size",_simulation.translateString("View.reset.size","\"90,35\""));
		element = getElement("twoStateButton");
		element.setProperty("size",_simulation.translateString("View.twoStateButton.size","\"90,35\""));
		element.setProperty("imageOn",_simulation.translateString("View.twoStateButton.imageOn","\"_data/play1.gif\""));
		element.setProperty("imageOff",_simulation.translateString("View.twoStateButton.imageOff","\"_data/pause1.gif\""));
		element = getElement("BarR");
		element.setProperty("minimum","0.0");
		element.setProperty("foreground","192,128,0");
		element = getElement("etype");
		element.setProperty("text",_simulation.translateString("View.etype.text","\"Elétrons\""));
		element.setProperty("foreground","255,255,0");
		// The combo box selection goes back to its starting value; its options, bound to modestr,
		// are not touched.
		element = getElement("ComboBox");
		element.setProperty("value",_simulation.translateString("View.ComboBox.value","\"R1//R2\""));
		element.setProperty("foreground","255,192,64");
		// Sets every variable's flag again so none stays blocked across a reset.
		__range_canBeChanged__ = true; 
		__xmin_canBeChanged__ = true; 
		__xmax_canBeChanged__ = true; 
		__ymin_canBeChanged__ = true; 
		__ymax_canBeChanged__ = true; 
		__t_canBeChanged__ = true; 
		__dt_canBeChanged__ = true; 
		__size_canBeChanged__ = true; 
		__size2_canBeChanged__ = true; 
		__zero_canBeChanged__ = true; 
		__stroke_canBeChanged__ = true; 
		__l_play_canBeChanged__ = true; 
		__l_pause_canBeChanged__ = true; 
		__l_reset_canBeChanged__ = true; 
		__l_init_canBeChanged__ = true; 
		__label_canBeChanged__ = true; 
		__l_step_canBeChanged__ = true; 
		__l_R_canBeChanged__ = true; 
		__l_voltage_canBeChanged__ = true; 
		__l_R1_canBeChanged__ = true; 
		__l_R2_canBeChanged__ = true; 
		__l_electron_canBeChanged__ = true; 
		__n_canBeChanged__ = true; 
		__n2_canBeChanged__ = true; 
		__n3_canBeChanged__ = true; 
		__d_canBeChanged__ = true; 
		__d2_canBeChanged__ = true; 
		__x1_canBeChanged__ = true; 
		__x2_canBeChanged__ = true; 
		__y1_canBeChanged__ = true; 
		__y2_canBeChanged__ = true; 
		__xa_canBeChanged__ = true; 
		__xb_canBeChanged__ = true; 
		__xc_canBeChanged__ = true; 
		__ya_canBeChanged__ = true; 
		__yb_canBeChanged__ = true; 
		__lxp_canBeChanged__ = true; 
		__lyp_canBeChanged__ = true; 
		__lyp2_canBeChanged__ = true; 
		__L_canBeChanged__ = true; 
		__d3_canBeChanged__ = true; 
		__np_canBeChanged__ = true; 
		__ns_canBeChanged__ = true; 
		__xdir_canBeChanged__ = true; 
		__ydir_canBeChanged__ = true; 
		__x_canBeChanged__ = true; 
		__y_canBeChanged__ = true; 
		__xp_canBeChanged__ = true; 
		__yp_canBeChanged__ = true; 
		__dd_canBeChanged__ = true; 
		__v_canBeChanged__ = true; 
		__v1_canBeChanged__ = true; 
		__v2_canBeChanged__ = true; 
		__dd1_canBeChanged__ = true; 
		__dd2_canBeChanged__ = true; 
		__Vmax_canBeChanged__ = true; 
		__V_canBeChanged__ = true; 
		__R1_canBeChanged__ = true; 
		__R2_canBeChanged__ = true; 
		__R_canBeChanged__ = true; 
		__I_canBeChanged__ = true; 
		__I1_canBeChanged__ = true; 
		__I2_canBeChanged__ = true; 
		__etype_canBeChanged__ = true; 
		__typeid_canBeChanged__ = true; 
		__red_canBeChanged__ = true; 
		__blue_canBeChanged__ = true; 
		__green_canBeChanged__ = true; 
		__clr_canBeChanged__ = true; 
		__modestr_canBeChanged__ = true; 
		__mode_canBeChanged__ = true; 
		__xr1_canBeChanged__ = true; 
		__xr2_canBeChanged__ = true; 
		__viewr2_canBeChanged__ = true; 
		__yr2_canBeChanged__ = true; 
		__dxr2_canBeChanged__ = true; 
		__dyr2_canBeChanged__ = true; 
		__wr2_canBeChanged__ = true; 
		__hr2_canBeChanged__ = true; 
		__xr22_canBeChanged__ = true; 
		__yr22_canBeChanged__ = true; 
		__r1_canBeChanged__ = true; 
		__r2_canBeChanged__ = true; 
		__i2_canBeChanged__ = true; 
		__v_R1_canBeChanged__ = true; 
		__v_R2_canBeChanged__ = true; 
		__v_V_canBeChanged__ = true; 
		__v_I_canBeChanged__ = true; 
		__v_I1_canBeChanged__ = true; 
		__v_I2_canBeChanged__ = true; 
		// Runs last, once the element properties and all flags have been restored.
		super.reset();
	}
}
