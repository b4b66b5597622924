/*
 * Checks the model in its hosts and through its public calls: as an applet in a host window, as a
 * pane in a caller's window, with look-and-feel options, and through _onExit, locale, playpause
 * and page switching. Private state is reached by reflection, and console output is captured by
 * swapping System.out or System.err for a buffer. Tests that change JVM-wide settings restore them
 * in finally. Each test starts and ends its own model.
 */
package users.br.ahmed.veqir_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.Arrays;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;
import javax.swing.plaf.synth.SynthSliderUI;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;
import org.junit.Test;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

import applethost.AppletHost;

/** The model in its hosts and through its public calls. */
public class HostsTest {
	/**
	 * Reads a declared field whatever its access, so the tests reach the model, its control and
	 * its connection held in non-public fields.
	 */
	private static Object field(Class<?> _class, String _name, Object _object) throws Exception {
		Field _field = _class.getDeclaredField(_name);
		_field.setAccessible(true);
		return _field.get(_object);
	}

	private static boolean modelWindowShowing() {
		// The model's own window is found by its title; a showing frame with that title means the
		// model did not hand its content to the host.
		return Arrays.stream(Frame.getFrames()).anyMatch(_f -> _f.isShowing() && "Lei de Ohm Resistores em Paralelo".equals(_f.getTitle()));
	}

	/**
	 * The swapped-in PrintStream flushes automatically into the byte buffer, and the original
	 * stream comes back even if the code throws.
	 */
	private static String captured(PrintStream _original, boolean _err, Runnable _code) {
		ByteArrayOutputStream _bytes = new ByteArrayOutputStream();
		if (_err) System.setErr(new PrintStream(_bytes, true)); else System.setOut(new PrintStream(_bytes, true));
		try {
			_code.run();
		} finally {
			if (_err) System.setErr(_original); else System.setOut(_original);
		}
		return _bytes.toString();
	}

	@Test
	public void appletRunsTheSimulationInsideItsHostWindow() throws Exception {
		veqirApplet _applet = new veqirApplet();
		// AppletHost sizes the window 600 by 600 when no width or height is given, then runs
		// init() and start(); the eMersionURL parameter is read by the connection.
		JFrame _window = AppletHost.open(_applet, "eMersionURL=http://localhost/course");
		veqir _model = (veqir) field(LauncherApplet.class, "_model", _applet);
		// The view's Frame element has become the applet's content pane, so the drawing shows
		// inside the host window.
		assertSame(_model._view.getComponent("Frame"), _applet.getContentPane());
		assertTrue(Edt.get(_model._view.DrawingPanel::isShowing));
		assertFalse(Edt.get(HostsTest::modelWindowShowing));
		assertNotNull(field(Simulation.class, "eMersion", _model._simulation));
		double _t = Edt.get(() -> _model.t);
		assertTrue(Edt.waitFor(() -> _model.t > _t + 0.2));
		// Closing runs the host's listener, which calls the applet's stop(); the asserts expect
		// playing to end, xp to be freed and the window, set to DISPOSE_ON_CLOSE, to be disposed.
		Edt.run(() -> _window.dispatchEvent(new WindowEvent(_window, WindowEvent.WINDOW_CLOSING)));
		Edt.run(() -> {
			assertFalse(_model._simulation.isPlaying());
			assertNull(_model.xp);
			assertFalse(_window.isDisplayable());
		});
	}

	@Test
	public void embeddingGivesTheFramesContentToTheCallersWindow() throws Exception {
		JFrame _own = new JFrame("own window");
		JComponent _pane = veqir.getModelPane(new String[0], _own);
		// The model is reached through the listener of its own window, which runs its onExit call.
		WindowListener _exit = SwingUtilities.getWindowAncestor(_pane).getWindowListeners()[0];
		// this$0 is the field an inner class keeps for its enclosing object, here a ControlElement
		// whose control holds the simulation.
		EjsControl _control = (EjsControl) field(ControlElement.class, "control", field(_exit.getClass(), "this$0", _exit));
		veqir _model = (veqir) ((Simulation) field(EjsControl.class, "simulation", _control)).getModel();
		try {
			Edt.run(() -> {
				_own.setContentPane(_pane);
				_own.pack();
				_own.setVisible(true);
			});
			DrawingPanel2D _panel = (DrawingPanel2D) ((BorderLayout) _pane.getLayout()).getLayoutComponent(BorderLayout.CENTER);
			assertTrue(Edt.get(_panel::isShowing));
			// Laid out by pack() in the caller's window, the drawing panel keeps at least 400
			// pixels of height.
			assertTrue(Edt.get(_panel::getHeight) >= 400);
			assertFalse(Edt.get(HostsTest::modelWindowShowing));
			// The ElementSet among the panel's drawables holds the charges; a change of its
			// pointsY shows the simulation runs in the embedded pane.
			ElementSet _charges = (ElementSet) _panel.drawables.stream().filter(_d -> _d instanceof ElementSet).findFirst().get();
			double[] _start = Edt.get(() -> _charges.pointsY);
			assertTrue(Edt.waitFor(() -> !Arrays.equals(_start, _charges.pointsY)));
		} finally {
			Edt.run(_model::_onExit);
			Edt.run(_own::dispose);
		}
	}

	@Test
	public void lookAndFeelOptionSetsTheLookAndAnUnknownOneKeepsIt() throws Exception {
		try {
			veqir _model = Edt.start("-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows");
			assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
			assertFalse(JFrame.isDefaultLookAndFeelDecorated());
			// The slider is created after the option took effect, so it gets Nimbus's Synth UI.
			assertTrue(_model._view.SliderV.getUI() instanceof SynthSliderUI);
			Edt.run(_model::_onExit);
			// An unknown name is reported on stderr and leaves the current look in place.
			String _said = captured(System.err, true, () -> veqir._common_initialization(new String[] { "-_lookAndFeel", "NoSuchLook" }));
			assertTrue(_said, _said.contains("NoSuchLook"));
			assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
		} finally {
			// The look and window decoration are JVM-wide, so they are restored for the tests that
			// follow.
			UIManager.setLookAndFeel(new MetalLookAndFeel());
			JFrame.setDefaultLookAndFeelDecorated(false);
		}
	}

	@Test
	public void onExitStopsFreesAndDisposesTheWindow() throws Exception {
		veqir _model = Edt.start();
		Edt.run(() -> {
			_model._onExit();
			assertFalse(_model._simulation.isPlaying());
			assertNull(_model.xp);
			assertFalse(((JFrame) _model._view.Frame).isDisplayable());
		});
	}

	@Test
	public void localeZhTwPutsItsLabelsIntoTheFormats() throws Exception {
		veqir _model = Edt.start();
		try {
			Edt.run(() -> {
				_model.locale("pt");
				assertEquals("Voltagem=10.0 V", Edt.title(_model._view.SliderV));
				// x[0] is spoiled on purpose: the asserts expect locale() to recompute the
				// positions, putting x1 back.
				_model.x[0] = 999;
				_model.locale("zh_tw");
				// The locale's labels serve as DecimalFormat patterns, so the expected titles are
				// built by formatting the same numbers with them.
				assertEquals(new DecimalFormat(_model.l_voltage).format(10.0), Edt.title(_model._view.SliderV));
				assertEquals(new DecimalFormat(_model.l_R2).format(4.0), Edt.title(_model._view.SliderR2));
				assertEquals(new DecimalFormat(_model.l_R).format(0.8), _model._view.BarR.getString());
				assertFalse(Edt.title(_model._view.SliderV).startsWith("Voltagem"));
				assertEquals(_model.x1, _model.x[0], 0);
			});
		} finally {
			Edt.run(_model::_onExit);
		}
	}

	@Test
	public void playpauseAlternatesPauseAndPlay() throws Exception {
		veqir _model = Edt.start();
		try {
			Edt.run(() -> {
				// Each call switches to the other state, starting from playing.
				_model.playpause();
				assertTrue(_model._simulation.isPaused());
				_model.playpause();
				assertTrue(_model._simulation.isPlaying());
				_model.playpause();
				assertTrue(_model._simulation.isPaused());
			});
		} finally {
			Edt.run(_model::_onExit);
		}
	}

	@Test
	public void disabledEvolutionPageStopsTimeAndAnUnknownPageChangesNothing() throws Exception {
		veqir _model = Edt.start();
		try {
			// Disables the page with this escaped name.
			Edt.run(() -> _model._setPageEnabled("\u00BAt\u00C5\u00DC\u00A6\u00A1", false));
			double _t = Edt.get(() -> _model.t);
			// A name with no page prints a message on stdout and changes nothing.
			String _said = captured(System.out, false, () -> _model._setPageEnabled("no such page", true));
			assertTrue(_said, _said.contains("Page not found: no such page"));
			Thread.sleep(300);
			// After 300 ms time has not moved, yet the simulation still plays: the timer runs
			// while the disabled page adds nothing to t.
			assertEquals(_t, Edt.get(() -> _model.t), 0);
			assertTrue(Edt.get(_model._simulation::isPlaying));
			Edt.run(() -> _model._setPageEnabled("\u00BAt\u00C5\u00DC\u00A6\u00A1", true));
			assertTrue(Edt.waitFor(() -> _model.t > _t));
		} finally {
			Edt.run(_model::_onExit);
		}
	}
}
