package users.br.ahmed.veqir_pkg;

import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

/** Starts the model as main() does and runs test code on the event thread, where the simulation runs. */
final class Edt {
	private Edt() { }

	static <T> T get(Callable<T> _code) throws Exception {
		Object[] _result = new Object[1];
		Exception[] _failure = new Exception[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				_result[0] = _code.call();
			} catch (Exception _exc) {
				_failure[0] = _exc;
			}
		});
		if (_failure[0] != null) throw _failure[0];
		@SuppressWarnings("unchecked") T _value = (T) _result[0];
		return _value;
	}

	/** Starts the model as main() does. */
	static veqir start(String... _args) {
		veqir._common_initialization(_args);
		return new veqir(_args);
	}

	/** The text a slider shows with its value. */
	static String title(JComponent _slider) {
		return ((TitledBorder) _slider.getBorder()).getTitle();
	}

	static void run(Runnable _code) throws Exception {
		SwingUtilities.invokeAndWait(_code);
	}

	/** Waits up to five seconds for the condition, checked on the event thread. */
	static boolean waitFor(BooleanSupplier _condition) throws Exception {
		for (int i = 0; i < 100; i++) {
			if (get(_condition::getAsBoolean)) return true;
			Thread.sleep(50);
		}
		return false;
	}
}
