package ixraDex;

import ixraDex.math.Vec2;

/**
 * FixedLightSensor Class that is used in the simulation takes the position of
 * the Sensor and saves it so the simulator knows where to place the Sensor
 * relative to the Robot
 * 
 */
public class FixedLightSensor {

	/**
	 * Position of the Light Sensor given in y negative and x positive direction as
	 * second Vector
	 */
	private Vec2 pos;

	/**
	 * Constructor that takes a pos Vector as an Argument and stores it as a class
	 * member
	 * 
	 * @param pos
	 */
	public FixedLightSensor(Vec2 pos) {
		// The offset is in the robot frame: Robot rotates it by its angle and adds it to its
		// position.
		this.pos = pos;
	}

	// Getter for the Position
	public Vec2 getPos() {
		return this.pos;
	}

}
