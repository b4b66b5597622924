// Working replacement of the runtime's view base, written from its callers in this project.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.RootPaneContainer;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;

/**
 * Holds a table of variables, the named elements of a view and the targets their calls go to.
 * Every update pushes the model's values into the table and applies every bound property again.
 */
public class EjsControl {
	private static int defaultScreen;

	private final Simulation simulation;
	/** The window of this name is never shown by itself: a host shows its content. */
	final String windowName;
	private final Map<String, Object> targets = new HashMap<String, Object>();
	private final Map<String, Object> variables = new HashMap<String, Object>();
	private final Map<String, List<String>> listeners = new HashMap<String, List<String>>();
	private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
	private boolean updateSimulation = true;
	private URL userCodebase;

	public EjsControl(Simulation _simulation, String _name, Frame _frame) {
		simulation = _simulation;
		windowName = _name;
	}

	/** Windows open on this screen of the local screens. */
	public static void setDefaultScreen(int _screen) { defaultScreen = _screen; }

	/** The screen windows open on. */
	public static GraphicsConfiguration screen() {
		GraphicsDevice[] _screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
		int _screen = defaultScreen >= 0 && defaultScreen < _screens.length ? defaultScreen : 0;
		return _screens[_screen].getDefaultConfiguration();
	}

	public void addTarget(String _name, Object _target) { targets.put(_name, _target); }
	public void setUserCodebase(URL _codebase) { userCodebase = _codebase; }
	public void addElementsMenuEntries() { }

	/** While false, changes made in the controls are not passed to the simulation. */
	public void setUpdateSimulation(boolean _update) { updateSimulation = _update; }

	/** The call runs each time a user changes the variable. */
	public void addListener(String _variable, String _call) {
		listeners.computeIfAbsent(_variable, _k -> new ArrayList<String>()).add(_call);
	}

	public ControlElement addElement(ControlElement _element, String _name) {
		_element.control = this;
		_element.name = _name;
		elements.put(_name, _element);
		return _element;
	}

	public ControlElement getElement(String _name) { return elements.get(_name); }

	/** The element's component; for a window, its content. */
	public Component getComponent(String _name) {
		Object _object = getElement(_name).getObject();
		if (_object instanceof RootPaneContainer) return ((RootPaneContainer) _object).getContentPane();
		return (Component) _object;
	}

	public void setValue(String _name, Object _value) { variables.put(_name, _value); }
	public Value getValue(String _name) { return new Value(variables.get(_name)); }
	public Object getObject(String _name) { return variables.get(_name); }
	public double getDouble(String _name) { return ((Number) variables.get(_name)).doubleValue(); }
	public int getInt(String _name) { return ((Number) variables.get(_name)).intValue(); }
	public boolean getBoolean(String _name) { return (Boolean) variables.get(_name); }
	public String getString(String _name) { return (String) variables.get(_name); }

	/** Fills the table of variables from the model. */
	public void propagateValues() { }

	public void initialize() { update(); }

	public void update() {
		propagateValues();
		for (ControlElement _element : elements.values()) _element.update();
	}

	public void reset() { }

	/** Copies the variable into the model. */
	public void apply(String _variable) { ((View) this).read(_variable); }

	public void updateAfterModelAction() { simulation.updateAfterModelAction(); }

	/** A user changed the variable in a control: store it and run its listeners. */
	void userSet(String _variable, Object _value) {
		variables.put(_variable, _value);
		for (String _call : listeners.getOrDefault(_variable, List.of())) call(_call);
	}

	boolean updatesSimulation() { return updateSimulation; }

	/** A property value that follows a variable or a %call%. */
	boolean isBound(String _value) {
		return enclosed(_value, "%") || variables.containsKey(_value);
	}

	/** True for text between two marks, such as %call% or "literal". */
	private static boolean enclosed(String _value, String _mark) {
		return _value.length() > 1 && _value.startsWith(_mark) && _value.endsWith(_mark);
	}

	/** The value a property value stands for now. */
	Object resolve(String _value) {
		if (enclosed(_value, "%")) {
			String _inner = _value.substring(1, _value.length() - 1);
			return _inner.endsWith(")") ? call(_inner) : variables.get(_inner);
		}
		if (variables.containsKey(_value)) return variables.get(_value);
		if (enclosed(_value, "\"")) return _value.substring(1, _value.length() - 1);
		return _value;
	}

	/**
	 * Runs a call such as _model.m(), or with no target a method of this control, such as apply("V").
	 * The one argument form takes a string literal.
	 */
	Object call(String _call) {
		String _head = _call.substring(0, _call.indexOf('('));
		String _argument = _call.substring(_call.indexOf('(') + 1, _call.lastIndexOf(')')).trim();
		int _dot = _head.lastIndexOf('.');
		Object _target = _dot < 0 ? this : targets.get(_head.substring(0, _dot));
		String _method = _head.substring(_dot + 1);
		try {
			if (_argument.isEmpty()) return _target.getClass().getMethod(_method).invoke(_target);
			return _target.getClass().getMethod(_method, String.class).invoke(_target, _argument.substring(1, _argument.length() - 1));
		} catch (InvocationTargetException _exc) {
			if (_exc.getCause() instanceof RuntimeException) throw (RuntimeException) _exc.getCause();
			throw new IllegalStateException(_call, _exc.getCause());
		} catch (ReflectiveOperationException _exc) {
			throw new IllegalArgumentException("Cannot call " + _call, _exc);
		}
	}

	/** A variable's value as getValue gives it. */
	public static class Value {
		private final Object object;

		Value(Object _object) { object = _object; }

		public Object getObject() { return object; }
	}
}
