package robotControl;

/**
 * The project's own controller: it follows the edge of a dark line on a light
 * floor, turning right while the sensor is over the line and left beside it
 */
public class LineFollowController extends RobotController {

	@Override
	public double[] getControlAction(int redVal, int blueVal, int greenVal) {
		// A reading below the middle of 0 to 255 counts as line; -1 off the map does too
		if (redVal + blueVal + greenVal < 3 * 128) {
			return new double[] { 2, 0 };
		}
		return new double[] { 0, 2 };
	}

}
