// Plain stand-in for the runtime's translator: there are no translation files, so every text is
// its default.
package org.colos.ejs.library.utils;

public class TranslatorUtil {
	public String translateString(String _key, String _default) { return _default; }
}
