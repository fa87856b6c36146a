package ixraDex;

import ixraDex.math.Matrix2;
import ixraDex.math.Vec2;

/**
 * This class stores the Robots information relative to the Simulation
 * 
 */
public class Robot {

	/**
	 * Vector Axis of the turning point
	 */
	private Vec2 robRotVec;
	/**
	 * Position of the robot
	 */
	private Vec2 pos;
	/**
	 * The angle the Robot is set up at with +y axis
	 */
	private double angle;
	/**
	 * Withd of the wheel Axis
	 */
	private double wheelBase;
	/**
	 * Length of the robot measured from turnpoint to its hind
	 */
	private double length;

	/**
	 * The point the robot turns on relastive to the posVec
	 */
	private Vec2 turnpoint;

	/**
	 * The Robots fixed Lightsensor, which can be calculated to a point on the map
	 * that the simulation will messure the Light Intenity on
	 */
	FixedLightSensor fixedLightSensor;
	
	/**
	 * The Robots movable Lightsensor, which has a baseposition on the robot and can be calculated to a point on the map
	 * that the simulation will messure the Light Intenity on
	 */
	MovableLightSensor movableLightSensor;

	/**
	 * The Robot Constructor takes in the Robots rotationAxis, StartPosition,
	 * Angle(std is mostly zero
	 * 
	 * @param rotAxis
	 * @param pos
	 * @param angle
	 * @param wheelBase
	 * @param length
	 * @param sens
	 */
	public Robot(Vec2 rotAxis, Vec2 pos, double angle, double wheelBase, double length, FixedLightSensor sens) {
		this.pos = pos;
		// Angle grows by (dR - dL) / wheelBase on each move and is never wrapped; for example, dL
		// 0, dR 10 and wheelBase 100 add 0.1.
		this.angle = angle;
		this.wheelBase = wheelBase;
		this.length = length;
		// movableLightSensor stays null, so the movable-sensor getters throw NullPointerException
		// on this robot.
		this.fixedLightSensor = sens;
		// move derives pos from turnpoint, so the two must agree from the start.
		this.turnpoint = this.pos.add(Matrix2.GetRotationMatrix(angle).Multiply(rotAxis));
		this.robRotVec = rotAxis;

	}
	/**
	 * This second Constructor is for a robot with a movable third Light Sensor
	 * 
	 * @param rotAxis
	 * @param pos
	 * @param angle
	 * @param wheelBase
	 * @param length
	 * @param sens
	 */
	public Robot(Vec2 rotAxis, Vec2 pos, double angle, double wheelBase, double length, MovableLightSensor sens) {
		this.pos = pos;
		this.angle = angle;
		this.wheelBase = wheelBase;
		this.length = length;
		// fixedLightSensor stays null, so hasFixedLightSensor is false and
		// getFixedLightSensorPosition throws NullPointerException.
		this.movableLightSensor = sens;
		this.turnpoint = this.pos.add(Matrix2.GetRotationMatrix(angle).Multiply(rotAxis));
		this.robRotVec = rotAxis;

	}

	/**
	 * This is the Moving Method that has a rotation Matrix implemented with cosine
	 * and sine and uses the number di with i eL,R as the arc length of the turn
	 * curve. The speed of the turn is calculated by the diff between dL and dR and
	 * the wheelbase of the robot
	 */
	public void move(double dL, double dR) {
		// calculate average of both sides for the vertical axis
		double dy = (dL + dR) / 2;

		// using the wheelbase for calculation the arc length on each side
		// of the robot and calculating the change in angle
		this.angle += (dR - dL) / this.wheelBase;

		// calculating the new position of the turnPoint with a local matrix where the
		// change in angle is included
		// and by using the average of both chains length
		this.turnpoint = this.turnpoint
				.add(Matrix2.GetRotationMatrix(this.angle).Multiply(new Vec2(0, dy)));

		// calculating the new position of the Robot by taking in the new angle and
		// applying it to the turnVector that is subtracted from the turnpoint,
		// so that the robot can be drawn as a rectangle in the simulation
		this.pos = this.turnpoint
				.diff(Matrix2.GetRotationMatrix(this.angle).Multiply(this.robRotVec));
	}

	/**
	 * Getting the new Position of the fixedLightSensor calculated by the new angle
	 * the robot has.
	 * 
	 * @return pos
	 */
	public Vec2 getFixedLightSensorPosition() {
		// The offset is added to pos, not turnpoint, so the sensor follows the chassis frame that
		// move recomputes.
		return this.pos
				.add(Matrix2.GetRotationMatrix(this.angle).Multiply(this.fixedLightSensor.getPos()));
	}

	/**
	 * Checks if the robots has a FixedLightSensor
	 * 
	 * @return true or false
	 */
	public boolean hasFixedLightSensor() {
		// Callers use this to choose between the fixed and movable sensor getters.
		if (this.fixedLightSensor != null) {
			return true;
		} else {
			return false;
		}
	}
	//Gives the position of the base of the movable light Sensor
	public Vec2 getMovableLightSensorBasePosition() {
		// Throws NullPointerException on a robot built with a FixedLightSensor.
		return this.pos
				.add(Matrix2.GetRotationMatrix(this.angle).Multiply(this.movableLightSensor.getPos()));
	}
	//Gives the position of the moving Photoresistor
	public Vec2 getMovableLightSensorPosition() {
		return this.pos
				.add(Matrix2.GetRotationMatrix(this.angle).Multiply(this.movableLightSensor.getSensorPos()));
	}

	// Getters and Setters
	public double getRobotWidth() {
		return this.wheelBase;
	}

	/**
	 * wheelBase also sets the turn rate in move: a wider base turns less for the same dR - dL.
	 */
	public void setRobotWidth(double width) {
		this.wheelBase = width;
	}

	public double getRobotLength() {
		return this.length;
	}

	/**
	 * length does not enter move; it sizes the drawn chassis.
	 */
	public void setRobotLength(double length) {
		this.length = length;
	}

	public Vec2 getPos() {
		return this.pos;
	}

	public double getAngle() {
		return this.angle;
	}

	/**
	 * move recomputes pos from turnpoint, so a pos set without a matching turnpoint is overwritten
	 * on the next move.
	 */
	public void setPos(Vec2 newPos) {
		this.pos = newPos;
	}

	public void setAngle(double newAngle) {
		this.angle = newAngle;
	}

	public Vec2 getTurnPoint() {
		return this.turnpoint;
	}

	/**
	 * turnpoint is the state that move advances; it must match pos and angle, which is why reset
	 * sets all three.
	 */
	public void setTurnPoint(Vec2 turnpoint) {
		this.turnpoint = turnpoint;
	}

	public Vec2 getRobRotVec() {
		return this.robRotVec;
	}

	/**
	 * move uses robRotVec, and the drawing uses it as turnAxis; changing it shifts both.
	 */
	public void setRobRotVec(Vec2 robRotVec) {
		this.robRotVec = robRotVec;
	}
}
