// Working replacement of the runtime's resource finder, written from its callers in this project.
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * Finds resources under its search paths: class-path folders (with or without a leading '/')
 * and URL folders.
 */
public class ResourceLoader {
	private static final List<String> searchPaths = new ArrayList<String>();

	public static void addSearchPath(String _path) {
		if (!searchPaths.contains(_path)) searchPaths.add(_path);
	}

	public static void addAppletSearchPath(String _path) { addSearchPath(_path); }

	/** The image of that name under the first search path that has it, or null. */
	public static ImageIcon getIcon(String _name) {
		for (String _path : searchPaths) {
			URL _url = find(_path + _name);
			if (_url != null) return new ImageIcon(_url);
		}
		return null;
	}

	private static URL find(String _name) {
		if (!_name.contains(":/")) return ResourceLoader.class.getClassLoader().getResource(_name.startsWith("/") ? _name.substring(1) : _name);
		try {
			URL _url = new URL(_name);
			_url.openStream().close();
			return _url;
		} catch (Exception _exc) {
			return null;
		}
	}
}
