// Working replacement of the runtime's two-state button element, written from its callers in this project.
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;

import org.opensourcephysics.tools.ResourceLoader;

/**
 * A button for a boolean variable: true shows imageOn and a click runs actionOn; false shows
 * imageOff and a click runs actionOff.
 */
public class ControlTwoStateButton extends ControlButton {
	private boolean state;
	private Icon imageOn, imageOff;

	@Override
	protected void clicked() { userChange(!state, state ? "actionOn" : "actionOff"); }

	@Override
	protected void applyValue(String _property, Object _value) {
		switch (_property) {
			case "imageOn": imageOn = ResourceLoader.getIcon(String.valueOf(_value)); break;
			case "imageOff": imageOff = ResourceLoader.getIcon(String.valueOf(_value)); break;
			case "variable": state = toBoolean(_value); break;
			default: super.applyValue(_property, _value); return;
		}
		button.setIcon(state ? imageOn : imageOff);
	}
}
