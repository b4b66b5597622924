/*
 * Checks that each control writes its variable, runs its action and shows the result, by driving
 * the Swing components themselves inside Edt.run blocks. Each test gets a freshly started, playing
 * model and ends it with _onExit. A timer tick runs on the event thread, so no step can come
 * between the lines of one block. The asserted strings and numbers follow from the defaults V 10,
 * R1 1.0, R2 4.0 and the parallel mode.
 */
package users.br.ahmed.veqir_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Drives each control on the event thread as a user would. */
public class ControlsTest {
	private veqir model;
	private veqirView view;

	@Before
	public void start() {
		// A new model for each test, already playing as main() leaves it, so no state carries over
		// from an earlier test.
		model = Edt.start();
		view = model._view;
	}

	@After
	public void exit() throws Exception {
		// Stops the timer of this test's model, so it does not keep stepping on the event thread
		// while later tests run.
		Edt.run(model::_onExit);
	}

	private static String image(JButton _button) {
		// The icon's description holds the image's URL; only the file name after the last slash is
		// compared.
		String _url = ((ImageIcon) _button.getIcon()).getDescription();
		return _url.substring(_url.lastIndexOf('/') + 1);
	}

	@Test
	public void slidersWriteTheirVariableAndRecomputeTheCircuit() throws Exception {
		Edt.run(() -> {
			view.SliderV.setValue(400);
			assertEquals(4.0, model.V, 1e-9);
			assertEquals(4.0 / 0.8, model.I, 1e-9);
			assertEquals("V=4.0", model.v_V);
			assertEquals("Voltagem=4.0 V", Edt.title(view.SliderV));
			assertEquals("I=5.0 mA", view.BarI.getString());
			// Position 500 gives R1 5.5, so I1 = 4.0 / 5.5; position 0 gives R2 its lowest value
			// 1.0, so I2 = 4.0 / 1.0.
			view.SliderR1.setValue(500);
			assertEquals(5.5, model.R1, 1e-9);
			assertEquals(4.0 / 5.5, model.I1, 1e-9);
			assertEquals("R1=5.5 k ohm", Edt.title(view.SliderR1));
			view.SliderR2.setValue(0);
			assertEquals(1.0, model.R2, 1e-9);
			assertEquals(4.0, model.I2, 1e-9);
			assertEquals("R2=1.0 k ohm", Edt.title(view.SliderR2));
			assertTrue(model.v2 > 0);
			// Vmax is written with no action run; update() places the slider from V/Vmax again: 4
			// / 20 of 1000 is 200.
			model.Vmax = 20;
			view.update();
			assertEquals(200, view.SliderV.getValue());
		});
	}

	@Test
	public void barsShowTheCurrentsAndTheResistance() throws Exception {
		Edt.run(() -> {
			// Defaults give I1 = 10/1 = 10, I2 = 10/4 = 2.5 and R = 1*4/5 = 0.8. A bar's value is
			// 100 times the shown number: 10.0 to 1000, 2.5 to 250, 0.8 to 80.
			assertEquals("I=12.5 mA", view.BarI.getString());
			assertEquals("I1=10.0 mA", view.BarI1.getString());
			assertEquals("I2=2.5 mA", view.BarI2.getString());
			assertEquals("R=0.8 k ohm", view.BarR.getString());
			assertEquals(1000, view.BarI1.getValue());
			assertEquals(250, view.BarI2.getValue());
			assertEquals(80, view.BarR.getValue());
		});
	}

	@Test
	public void playPauseButtonAlternatesAndShowsTheOtherImage() throws Exception {
		Edt.run(() -> {
			assertEquals("pause1.gif", image(view.twoStateButton));
			assertFalse(view.reset.isEnabled());
			view.twoStateButton.doClick();
			assertTrue(model._simulation.isPaused());
			assertEquals("play1.gif", image(view.twoStateButton));
			assertTrue(view.reset.isEnabled());
			view.twoStateButton.doClick();
			assertTrue(model._simulation.isPlaying());
			assertEquals("pause1.gif", image(view.twoStateButton));
		});
	}

	@Test
	public void resetRestoresTheModelAndTheView() throws Exception {
		// Waits until time has run, so t = 0 after the reset is a real change; the button is
		// paused first because reset is enabled only while paused.
		assertTrue(Edt.waitFor(() -> model.t > 0));
		Edt.run(() -> {
			view.twoStateButton.doClick();
			view.SliderV.setValue(300);
			view.ComboBox.setSelectedItem("R1+R2");
			view.reset.doClick();
			assertEquals(10.0, model.V, 0);
			assertEquals(0.0, model.t, 0);
			assertEquals("R1//R2", model.mode);
			assertEquals("R1//R2", view.ComboBox.getSelectedItem());
			assertEquals("Voltagem=10.0 V", Edt.title(view.SliderV));
			assertEquals(125, view.ParticleSet.number);
		});
	}

	@Test
	public void electronsCheckBoxSwitchesToPositiveChargesAndBack() throws Exception {
		Edt.run(() -> {
			// Unchecking switches to positive charges: type id and drawing style 4, and the
			// charges' velocity changes sign.
			view.etype.doClick();
			assertFalse(model.etype);
			assertEquals(4, model.typeid);
			assertEquals(4, view.ParticleSet.style);
			assertTrue(model.v < 0);
			view.etype.doClick();
			assertEquals(1, view.ParticleSet.style);
			assertTrue(model.v > 0);
		});
	}

	@Test
	public void comboBoxSetsTheModeAndTheSecondSlider() throws Exception {
		Edt.run(() -> {
			// With R1 alone R equals R1 and the R2 slider is off; R1+R2 adds the defaults, 1 + 4 =
			// 5.
			assertEquals(3, view.ComboBox.getItemCount());
			assertTrue(view.SliderR2.isEnabled());
			view.ComboBox.setSelectedItem("R1");
			assertEquals("R1", model.mode);
			assertEquals(model.R1, model.R, 0);
			assertFalse(view.SliderR2.isEnabled());
			view.ComboBox.setSelectedItem("R1+R2");
			assertEquals(5.0, model.R, 0);
			assertTrue(view.SliderR2.isEnabled());
		});
	}

	@Test
	public void valuesAnUpdatePushesAreNoUserChanges() throws Exception {
		Edt.run(() -> {
			model._pause();
			model.V = 3;
			model.mode = "R1";
			view.update();
			assertEquals("R1", view.ComboBox.getSelectedItem());
			assertEquals("Voltagem=3.0 V", Edt.title(view.SliderV));
			assertEquals(12.5, model.I, 0);
			assertEquals(0.8, model.R, 1e-9);
		});
	}
}
