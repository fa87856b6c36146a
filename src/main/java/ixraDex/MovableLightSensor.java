package ixraDex;

import ixraDex.math.Vec2;

/**
 * MovableLightSensor Class that is used in the simulation stores the base of the
 * Sensor on the Robot and the position of its Photoresistor, so the simulator
 * knows where to place both relative to the Robot
 * 
 */
public class MovableLightSensor {

	/**
	 * Position of the base of the Sensor, in the robot frame like the one of the
	 * {@link FixedLightSensor}
	 */
	private Vec2 pos;

	/**
	 * Position of the Photoresistor that measures, in the robot frame
	 */
	private Vec2 sensorPos;

	/**
	 * Constructor that takes the base and the Photoresistor position as Arguments
	 * and stores them as class members
	 * 
	 * @param pos
	 * @param sensorPos
	 */
	public MovableLightSensor(Vec2 pos, Vec2 sensorPos) {
		this.pos = pos;
		this.sensorPos = sensorPos;
	}

	// Getter for the base Position
	public Vec2 getPos() {
		return this.pos;
	}

	// Getter for the Photoresistor Position
	public Vec2 getSensorPos() {
		return this.sensorPos;
	}

}
