// Stand-in for an applet host, since none runs on Java 17: it does the host's part and no more.
// A window holds the applet; its AppletStub gives the code base (where the applet's classes were
// loaded from) and the parameters (name=value arguments); the host calls init() and start(), and
// stop() when the window closes.
package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

public class AppletHost implements AppletStub {
	private final URL codeBase;
	private final Map<String, String> parameters = new HashMap<String, String>();

	private AppletHost(Applet _applet, String[] _parameters) throws Exception {
		codeBase = new URL(_applet.getClass().getProtectionDomain().getCodeSource().getLocation(), ".");
		for (String _parameter : _parameters) {
			int _equals = _parameter.indexOf('=');
			parameters.put(_parameter.substring(0, _equals), _parameter.substring(_equals + 1));
		}
	}

	/** Usage: AppletHost CLASS [width=W] [height=H] [name=value ...] */
	public static void main(String[] _args) throws Exception {
		Applet _applet = (Applet) Class.forName(_args[0]).getDeclaredConstructor().newInstance();
		open(_applet, Arrays.copyOfRange(_args, 1, _args.length));
	}

	/** Shows the applet in a window of its width and height, then runs its init() and start(). */
	public static JFrame open(Applet _applet, String... _parameters) throws Exception {
		AppletHost _host = new AppletHost(_applet, _parameters);
		_applet.setStub(_host);
		JFrame _window = new JFrame(_applet.getClass().getSimpleName());
		_window.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		_window.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent _e) { _applet.stop(); }
		});
		_window.add(_applet);
		_window.setSize(Integer.parseInt(_host.parameters.getOrDefault("width", "600")),
			Integer.parseInt(_host.parameters.getOrDefault("height", "600")));
		_window.setVisible(true);
		_applet.init();
		_applet.start();
		_window.validate();
		return _window;
	}

	@Override
	public boolean isActive() { return true; }

	@Override
	public URL getDocumentBase() { return codeBase; }

	@Override
	public URL getCodeBase() { return codeBase; }

	@Override
	public String getParameter(String _name) { return parameters.get(_name); }

	@Override
	public AppletContext getAppletContext() { return null; }

	@Override
	public void appletResize(int _width, int _height) { }
}
