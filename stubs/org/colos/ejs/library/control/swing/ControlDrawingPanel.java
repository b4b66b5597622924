// Working replacement of the runtime's drawing panel element, written from its callers in this project.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A DrawingPanel2D showing the world window minimumX..maximumX by minimumY..maximumY.
 */
public class ControlDrawingPanel extends ControlElement {
	private final DrawingPanel2D panel = new DrawingPanel2D();

	@Override
	public Object getObject() { return panel; }

	@Override
	protected void applyValue(String _property, Object _value) {
		switch (_property) {
			case "minimumX": panel.minimumX = toDouble(_value); break;
			case "maximumX": panel.maximumX = toDouble(_value); break;
			case "minimumY": panel.minimumY = toDouble(_value); break;
			case "maximumY": panel.maximumY = toDouble(_value); break;
			case "square": panel.square = toBoolean(_value); break;
			default: super.applyValue(_property, _value);
		}
	}

	@Override
	protected void update() {
		super.update();
		panel.repaint();
	}
}
