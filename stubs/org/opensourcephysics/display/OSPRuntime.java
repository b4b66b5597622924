// Working replacement of the runtime's start-up settings, written from its callers in this project.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
	public static boolean appletMode;
	public static boolean loadTranslatorTool;
	public static boolean loadExportTool;

	/** No launcher program runs this one here. */
	public static boolean isLauncherMode() { return false; }

	/**
	 * Sets an installed look and feel by its name (Metal, Nimbus, ...) or class name; decorate
	 * decides whether frames and dialogs have the look and feel's own decorations.
	 */
	public static void setLookAndFeel(boolean _decorate, String _name) {
		JFrame.setDefaultLookAndFeelDecorated(_decorate);
		JDialog.setDefaultLookAndFeelDecorated(_decorate);
		String _className = _name;
		for (UIManager.LookAndFeelInfo _info : UIManager.getInstalledLookAndFeels()) {
			if (_info.getName().equalsIgnoreCase(_name)) _className = _info.getClassName();
		}
		try {
			UIManager.setLookAndFeel(_className);
		} catch (Exception _exc) {
			System.err.println("Unknown look and feel " + _name + ": the default is kept");
		}
	}
}
