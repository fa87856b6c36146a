/*
 * Checks how Robot.move turns equal and unequal side distances into changes of position and
 * heading.
 */
package ixraDex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import ixraDex.math.Vec2;

public class RobotTest {

	static Robot robotAt(double x, double y, double angle) {
		return new Robot(new Vec2(0, -30), new Vec2(x, y), angle, 50, 100, new FixedLightSensor(new Vec2(0, 0)));
	}

	@Test
	public void firstMoveContinuesFromTheStart() {
		Robot robot = robotAt(710, 480, 0);
		robot.move(1, 1);
		assertEquals(710, robot.getPos().GetX(), 1e-9);
		assertEquals(481, robot.getPos().GetY(), 1e-9);
	}

	@Test
	public void equalDistancesMoveStraightAlongTheHeading() {
		// at angle pi/2 the robot heads toward +x
		Robot robot = robotAt(100, 515, Math.PI / 2);
		robot.move(5, 5);
		robot.move(5, 5);
		// Two straight moves of 5 at angle pi/2 add 10 to x and leave y and the heading unchanged.
		assertEquals(110, robot.getPos().GetX(), 1e-9);
		assertEquals(515, robot.getPos().GetY(), 1e-9);
		assertEquals(Math.PI / 2, robot.getAngle(), 1e-12);
	}

	@Test
	public void longerRightSideTurnsLeft() {
		Robot robot = robotAt(100, 515, 0);
		robot.move(0, 10);
		// Matches (10 - 0) / 50 = 0.2, with the 50 passed in robotAt.
		assertEquals(10.0 / 50, robot.getAngle(), 1e-12);
		// heading +y, the robot's left lies toward +x
		assertTrue(robot.getPos().GetX() > 100);
		robot.move(10, 0);
		// The opposite move turns back by the same 0.2.
		assertEquals(0, robot.getAngle(), 1e-12);
	}
}
