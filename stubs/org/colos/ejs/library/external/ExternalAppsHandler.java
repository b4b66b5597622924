// Plain stand-in for the handler of a model's external applications: none is ever connected here,
// so there are no initial conditions to reset.
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

public class ExternalAppsHandler {
	public ExternalAppsHandler(Model _model) { }

	public void resetIC() { }
}
