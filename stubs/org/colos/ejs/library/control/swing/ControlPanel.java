// Working replacement of the runtime's panel element, written from its callers in this project.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

/**
 * A JPanel with layout border, vbox, hbox or grid:rows,cols,hgap,vgap.
 */
public class ControlPanel extends ControlElement {
	private final JPanel panel = new JPanel(new BorderLayout());

	@Override
	public Object getObject() { return panel; }

	@Override
	protected void applyValue(String _property, Object _value) {
		if (_property.equals("layout")) panel.setLayout(layout(panel, _value));
		else super.applyValue(_property, _value);
	}

	static LayoutManager layout(Container _container, Object _value) {
		String _layout = String.valueOf(_value);
		if (_layout.startsWith("grid:")) {
			int[] _grid = toInts(_layout.substring(5));
			return new GridLayout(_grid[0], _grid[1], _grid[2], _grid[3]);
		}
		if (_layout.equals("vbox")) return new BoxLayout(_container, BoxLayout.Y_AXIS);
		if (_layout.equals("hbox")) return new BoxLayout(_container, BoxLayout.X_AXIS);
		// A flow layout, which the library accepts, gives a BorderLayout in this stub, as does any
		// other name not matched above.
		return new BorderLayout();
	}
}
