package ixraDex.tests;

import java.awt.Frame;

import org.junit.After;
import org.junit.Test;

import robotControl.LineFollowController;
import robotControl.RobotController;

public class FollowLineCheckTest {

	@After
	public void closeWindows() {
		for (Frame f : Frame.getFrames()) {
			f.dispose();
		}
	}

	@Test
	public void passesWithTheProjectsController() {
		new FollowLineTest().simpleIntegrationTest(new LineFollowController());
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
