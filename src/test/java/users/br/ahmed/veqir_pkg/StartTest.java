/*
 * Checks that starting the model as main() does shows its titled frame, with the drawing panel in
 * the center and the control panel below it. The controls are visible, the simulation already
 * plays, and time advances within the waiting limit.
 */
package users.br.ahmed.veqir_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Container;

import javax.swing.JFrame;

import org.junit.Test;

public class StartTest {
	@Test
	public void startOpensTheFrameWithItsControlsAndPlays() throws Exception {
		veqir _model = Edt.start();
		try {
			veqirView _view = _model._view;
			JFrame _frame = (JFrame) _view.Frame;
			assertTrue(Edt.get(_frame::isShowing));
			assertEquals("Lei de Ohm Resistores em Paralelo", _frame.getTitle());
			BorderLayout _layout = (BorderLayout) _frame.getContentPane().getLayout();
			assertSame(_view.DrawingPanel, _layout.getLayoutComponent(BorderLayout.CENTER));
			assertSame(_view.Panel2, _layout.getLayoutComponent(BorderLayout.SOUTH));
			for (Container _control : new Container[] { _view.SliderV, _view.BarI, _view.reset, _view.ComboBox }) {
				assertTrue(Edt.get(_control::isShowing));
			}
			assertTrue(Edt.get(_model._simulation::isPlaying));
			double _t = Edt.get(() -> _model.t);
			// Time must grow by more than 0.2 within the five seconds that waitFor allows.
			assertTrue(Edt.waitFor(() -> _model.t > _t + 0.2));
		} finally {
			Edt.run(_model::_onExit);
		}
	}
}
