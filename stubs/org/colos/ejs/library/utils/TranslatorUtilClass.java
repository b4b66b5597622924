// Plain stand-in for the runtime's translator of a simulation: there are no translation files,
// so every text is its default.
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

public class TranslatorUtilClass extends TranslatorUtil {
	public TranslatorUtilClass(Simulation _simulation) { }
}
