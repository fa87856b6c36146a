/*
 * Checks FollowLineTest both ways: it passes as a single test under the JUnit runner, and its
 * simpleIntegrationTest throws AssertionError with a controller that always drives straight.
 */
package ixraDex.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

import robotControl.RobotController;

public class FollowLineCheckTest {

	@After
	public void closeWindows() {
		// Disposes every frame left by the runs.
		for (Frame f : Frame.getFrames()) {
			f.dispose();
		}
	}

	@Test
	public void theJUnitRunnerPassesItWithTheProjectsController() {
		Result result = JUnitCore.runClasses(FollowLineTest.class);
		// The failure list is the assertion message, so a failing run shows why.
		assertTrue(result.getFailures().toString(), result.wasSuccessful());
		assertEquals(1, result.getRunCount());
	}

	@Test(expected = AssertionError.class)
	public void failsWithAControllerThatDrivesStraight() {
		new FollowLineTest().simpleIntegrationTest(new RobotController() {
			@Override
			public double[] getControlAction(int redVal, int blueVal, int greenVal) {
				return new double[] { 2, 2 };
			}
		});
	}
}
