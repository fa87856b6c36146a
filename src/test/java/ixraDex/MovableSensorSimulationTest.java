/*
 * Runs one simulation step with a movable sensor whose base and photoresistor sit at different
 * offsets, then checks the controller's reading, the robot's new position and the three colour
 * labels.
 */
package ixraDex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import ixraDex.math.Vec2;
import robotControl.RobotController;

public class MovableSensorSimulationTest {

	@Test
	public void stepReadsAtThePhotoresistorAndTheLabelsShowIt() {
		// The photoresistor lies on the labyrinth's line under the start, the base 30 px off it
		Vec2 start = new Vec2(100, 515);
		Robot robot = new Robot(new Vec2(0, -30), start, 0, 50, 100,
				new MovableLightSensor(new Vec2(30, 0), new Vec2(0, 0)));
		int[] readings = new int[3];
		RobotController straight = new RobotController() {
			@Override
			public double[] getControlAction(int redVal, int blueVal, int greenVal) {
				readings[0] = redVal;
				readings[1] = blueVal;
				readings[2] = greenVal;
				return new double[] { 1, 1 };
			}
		};
		Simulation sim = new Simulation("/labyrinth.png", start, straight, robot);
		try {
			sim.step();
			// Zeros here show the reading comes from the photoresistor at (0, 0), not from the
			// base at (30, 0).
			assertArrayEquals(new int[] { 0, 0, 0 }, readings);
			// Equal distances of 1 at angle 0 move the robot 1 px toward +y: 515 + 1 = 516.
			assertEquals(516, sim.getRobotPos().GetY(), 1e-9);
			assertEquals("Red: 0", sim.window.sensorMonitorRED.getText());
			assertEquals("Blue: 0", sim.window.sensorMonitorBLUE.getText());
			assertEquals("Green: 0", sim.window.sensorMonitorGREEN.getText());
		} finally {
			sim.window.mainWindow.dispose();
		}
	}
}
