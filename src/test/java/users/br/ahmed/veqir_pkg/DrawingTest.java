/*
 * Checks that the drawn charges follow the model's positions as time runs, and that choosing the
 * single-resistor mode hides the second branch and moves R1. The mode change runs in one
 * event-thread block and its effects are read in the next.
 */
package users.br.ahmed.veqir_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class DrawingTest {
	@Test
	public void chargesFollowTheModelAndTheModeShowsItsBranches() throws Exception {
		veqir _model = Edt.start();
		try {
			veqirView _view = _model._view;
			// A copy, so a later rewrite of the same array still shows up as a change.
			double[] _start = Edt.get(() -> _view.ParticleSet.pointsY.clone());
			double _t = Edt.get(() -> _model.t);
			assertTrue(Edt.waitFor(() -> _model.t > _t + 0.2));
			Edt.run(() -> {
				assertEquals(125, _view.ParticleSet.number);
				assertArrayEquals(_model.xp, _view.ParticleSet.pointsX, 0);
				assertArrayEquals(_model.yp, _view.ParticleSet.pointsY, 0);
				assertFalse(Arrays.equals(_start, _view.ParticleSet.pointsY));
				// The parallel mode shows R2, both arrows and both current labels, and places R1
				// one d to the right of x2.
				assertTrue(_view.R2.visible && _view.Arrowh1.visible && _view.Arrowh2.visible && _view.TextI1.visible && _view.TextI2.visible);
				assertEquals(_model.x2 + _model.d, _view.R1.x, 1e-9);
				_view.ComboBox.setSelectedItem("R1");
			});
			Edt.run(() -> {
				// Mode R1 draws 100 charges instead of 125 and puts R1 back at x2.
				assertEquals(100, _view.ParticleSet.number);
				assertFalse(_view.R2.visible || _view.TextR2.visible);
				assertFalse(_view.Arrowh1.visible || _view.Arrowh2.visible || _view.TextI1.visible || _view.TextI2.visible);
				assertEquals(_model.x2, _view.R1.x, 1e-9);
				assertEquals("R1=1.0", _view.TextR1.text);
			});
		} finally {
			Edt.run(_model::_onExit);
		}
	}
}
