/*
 * Abstract controller that turns each step's colour readings into movement of the left and right
 * wheels.
 */
package robotControl;

public abstract class RobotController {

	/**
	 * Each reading is 0 to 255, or -1 when the sensor is off the image; Simulation passes entries
	 * 0 and 1 of the result to Robot.move as left and right.
	 */
	public abstract double[] getControlAction(int redVal, int blueVal, int greenVal);
	
}
