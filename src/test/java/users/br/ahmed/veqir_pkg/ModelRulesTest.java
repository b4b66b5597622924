/*
 * Checks the model's rules on a paused model: Ohm's law and the layout in each of the three modes,
 * the wrapping of the charge offsets during evolution, and rounding to one decimal.
 */
package users.br.ahmed.veqir_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The rules of the model that the controls rest on, on a paused model. */
public class ModelRulesTest {
	private veqir model;

	@Before
	public void start() throws Exception {
		model = Edt.start();
		// Pausing stops the timer, so no step changes the model between the tests' blocks.
		Edt.run(model::_pause);
	}

	@After
	public void exit() throws Exception {
		Edt.run(model::_onExit);
	}

	@Test
	public void actionFollowsOhmsLawInTheThreeModes() throws Exception {
		Edt.run(() -> {
			// V 6, R1 2, R2 3: alone I1 = 6/2 = 3; in series R = 5, I1 = I2 = 1.2; in parallel R =
			// 6/5 = 1.2, I = 5, I1 = 3, I2 = 2.
			model.V = 6;
			model.R1 = 2;
			model.R2 = 3;
			model.mode = "R1";
			model.action();
			assertEquals(2, model.R, 1e-9);
			assertEquals(3, model.I1, 1e-9);
			assertEquals(0, model.I2, 1e-9);
			assertFalse(model.viewr2);
			assertEquals(model.n, model.ns);
			model.mode = "R1+R2";
			model.action();
			assertEquals(5, model.R, 1e-9);
			assertEquals(1.2, model.I1, 1e-9);
			assertEquals(1.2, model.I2, 1e-9);
			assertEquals(model.x2, model.x[model.n2 + 4], 0);
			model.mode = "R1//R2";
			model.action();
			assertEquals(1.2, model.R, 1e-9);
			assertEquals(5, model.I, 1e-9);
			assertEquals(3, model.I1, 1e-9);
			assertEquals(2, model.I2, 1e-9);
			assertEquals(model.np, model.ns);
			assertEquals(model.x2 + model.d, model.x[model.n2 + 4], 0);
			assertEquals(model.v, model.v1 + model.v2, 1e-9);
			assertEquals("I1=3.0", model.v_I1);
		});
	}

	@Test
	public void evolutionKeepsTheOffsetsWithinOneSize() throws Exception {
		Edt.run(() -> {
			// One step moves each offset by 0.05 times its velocity and wraps it into 0 to size:
			// (size - 0.01) + 0.05 gives 0.04, and 0.01 - 0.05 gives size - 0.04.
			model.dd = model.size - 0.01;
			model.dd1 = 0.01;
			model.dd2 = model.size - 0.01;
			model.v = 1;
			model.v1 = -1;
			model.v2 = 1;
			model._evolution1();
			assertEquals(0.04, model.dd, 1e-9);
			assertEquals(model.size - 0.04, model.dd1, 1e-9);
			assertEquals(0.04, model.dd2, 1e-9);
			// Backwards from 0.04, 0.04 - 0.05 = -0.01 wraps to size - 0.01.
			model.v = -1;
			model._evolution1();
			assertEquals(model.size - 0.01, model.dd, 1e-9);
			for (int i = 0; i < 1000; i++) {
				model._evolution1();
				assertTrue(model.dd >= 0 && model.dd <= model.size);
				assertTrue(model.dd1 >= 0 && model.dd1 <= model.size);
				assertTrue(model.dd2 >= 0 && model.dd2 <= model.size);
			}
		});
	}

	@Test
	public void dvalueRoundsToOneDecimalHalfUp() throws Exception {
		assertEquals(12.3, model.dvalue(12.34), 0);
		assertEquals(12.4, model.dvalue(12.36), 0);
		// Half up: 2.25 becomes 2.3, not 2.2.
		assertEquals(2.3, model.dvalue(2.25), 0);
		assertEquals(0.0, model.dvalue(0), 0);
	}
}
