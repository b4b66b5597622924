// Working replacement of the runtime's window element, written from its callers in this project.
package org.colos.ejs.library.control.swing;

import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

/**
 * A JFrame. With exit set, closing it runs its onExit call, then ends the program.
 */
public class ControlFrame extends ControlElement {
	private final JFrame frame = new JFrame(EjsControl.screen());
	private boolean exit;

	public ControlFrame() {
		frame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent _e) {
				if (!exit) return;
				runAction("onExit");
				System.exit(0);
			}
		});
	}

	@Override
	public Object getObject() { return frame; }

	@Override
	protected void applyValue(String _property, Object _value) {
		switch (_property) {
			case "title": frame.setTitle(String.valueOf(_value)); break;
			case "size":
				int[] _size = toInts(_value);
				frame.setSize(_size[0], _size[1]);
				break;
			case "location":
				int[] _location = toInts(_value);
				Rectangle _screen = frame.getGraphicsConfiguration().getBounds();
				frame.setLocation(_screen.x + _location[0], _screen.y + _location[1]);
				break;
			case "layout": frame.getContentPane().setLayout(ControlPanel.layout(frame.getContentPane(), _value)); break;
			case "background": frame.getContentPane().setBackground(toColor(_value)); break;
			case "visible": frame.setVisible(toBoolean(_value) && !isHostedWindow()); break;
			case "exit": exit = toBoolean(_value); break;
			// Properties not matched above, such as resizable, are silently ignored in this stub,
			// while the library's window element handles them.
			default:
		}
	}
}
