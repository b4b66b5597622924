// Plain stand-in for the connection to a remote course server: it keeps the applet's eMersionURL
// and connects nowhere.
package org.colos.ejs.library;

public class EmersionConnection {
	private final String url;

	public EmersionConnection(LauncherApplet _applet, Simulation _simulation) {
		url = _applet.getParameter("eMersionURL");
	}
}
