package ixraDex.math;

/**
 * Two by two Matrix, used to turn offsets given in the robot frame onto the
 * parcour
 *
 */
public class Matrix2 {

	// Entries of the rows (a b) and (c d)
	private final double a, b, c, d;

	private Matrix2(double a, double b, double c, double d) {
		this.a = a;
		this.b = b;
		this.c = c;
		this.d = d;
	}

	/**
	 * On screen y grows downward and the robot heads toward +y at angle 0, so the
	 * heading (0, 1) is turned to (sin angle, cos angle): a positive angle turns the
	 * robot to its own left, angle pi/2 heads toward +x
	 *
	 * @param angle
	 * @return the rotation matrix
	 */
	public static Matrix2 GetRotationMatrix(double angle) {
		return new Matrix2(Math.cos(angle), Math.sin(angle), -Math.sin(angle), Math.cos(angle));
	}

	public Vec2 Multiply(Vec2 v) {
		return new Vec2(this.a * v.GetX() + this.b * v.GetY(), this.c * v.GetX() + this.d * v.GetY());
	}
}
