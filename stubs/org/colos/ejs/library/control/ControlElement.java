// Working replacement of the runtime's view element, written from its callers in this project.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.RootPaneContainer;

/**
 * A named element of a view. A property value is a literal, the name of a variable, or a %call%;
 * the last two are applied again at every update of the view.
 */
public abstract class ControlElement {
	protected EjsControl control;
	protected String name;
	/** True while a value is written into the element: no change it causes is a user's. */
	protected boolean isUpdating;
	private final Map<String, String> values = new HashMap<String, String>();
	private final Set<String> bound = new LinkedHashSet<String>();

	/** The visual object of this element. */
	public abstract Object getObject();

	public ControlElement setProperty(String _property, String _value) {
		values.put(_property, _value);
		if (control.isBound(_value)) bound.add(_property);
		else bound.remove(_property);
		apply(_property);
		return this;
	}

	/** Applies every bound property again. */
	protected void update() {
		for (String _property : bound) apply(_property);
	}

	private void apply(String _property) {
		Object _value = control.resolve(values.get(_property));
		if (_value == null && bound.contains(_property)) return;
		isUpdating = true;
		try {
			applyValue(_property, _value);
		} finally {
			isUpdating = false;
		}
	}

	/** Shows one property's value; the common properties of a Swing component are handled here. */
	protected void applyValue(String _property, Object _value) {
		Component _component = (Component) getObject();
		switch (_property) {
			case "parent":
			case "position":
				addToParent(_component);
				break;
			case "background": _component.setBackground(toColor(_value)); break;
			case "foreground": _component.setForeground(toColor(_value)); break;
			case "enabled": _component.setEnabled(toBoolean(_value)); break;
			case "visible": _component.setVisible(toBoolean(_value)); break;
			case "size": 
				int[] _size = toInts(_value);
				_component.setPreferredSize(new Dimension(_size[0], _size[1]));
				break;
			default:
		}
	}

	/** Puts the component into its parent at its position (center, south, ...). */
	private void addToParent(Component _component) {
		String _parent = values.get("parent"), _position = values.get("position");
		if (_parent == null) return;
		Object _object = control.getElement(_parent).getObject();
		Container _container = _object instanceof RootPaneContainer ? ((RootPaneContainer) _object).getContentPane() : (Container) _object;
		if (_container.getLayout() instanceof BorderLayout) {
			_container.add(_component, _position == null ? BorderLayout.CENTER : Character.toUpperCase(_position.charAt(0)) + _position.substring(1));
		} else {
			_container.add(_component);
		}
		((JComponent) _container).revalidate();
	}

	/**
	 * A user changed the element: store the new value of its variable and run the variable's
	 * listeners, then the element's action, then its second action.
	 */
	protected void userChange(Object _value, String _action) {
		if (isUpdating || !control.updatesSimulation()) return;
		String _variable = values.get("variable");
		if (_variable != null) control.userSet(_variable, _value);
		runAction(_action);
		runAction("_ejs_SecondAction_");
	}

	protected void runAction(String _property) {
		String _call = values.get(_property);
		if (_call != null) control.call(_call);
	}

	/** True for the window the view was named after: a host shows its content instead. */
	protected boolean isHostedWindow() { return name.equals(control.windowName); }

	protected static double toDouble(Object _value) {
		return _value instanceof Number ? ((Number) _value).doubleValue() : Double.parseDouble(_value.toString().trim());
	}

	protected static boolean toBoolean(Object _value) {
		return _value instanceof Boolean ? (Boolean) _value : Boolean.parseBoolean(_value.toString().trim());
	}

	/** "w,h", "x,y" or "r,g,b,a" as whole numbers. */
	protected static int[] toInts(Object _value) {
		return Arrays.stream(_value.toString().split(",")).mapToInt(_s -> (int) Double.parseDouble(_s.trim())).toArray();
	}

	/** A colour: "r,g,b", "r,g,b,a", a Color constant's name in any case without underscores, or "null". */
	protected static Color toColor(Object _value) {
		if (_value == null || _value instanceof Color) return (Color) _value;
		String _text = _value.toString().trim();
		if (_text.equals("null")) return null;
		if (Character.isDigit(_text.charAt(0))) {
			int[] _c = toInts(_text);
			return _c.length > 3 ? new Color(_c[0], _c[1], _c[2], _c[3]) : new Color(_c[0], _c[1], _c[2]);
		}
		try {
			for (Field _field : Color.class.getFields()) {
				if (_field.getType() == Color.class && _field.getName().replace("_", "").equalsIgnoreCase(_text)) return (Color) _field.get(null);
			}
		} catch (IllegalAccessException _exc) { }
		throw new IllegalArgumentException("Not a colour: " + _text);
	}
}
