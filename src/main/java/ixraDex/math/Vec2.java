package ixraDex.math;

/**
 * Two dimensional Vector for positions and offsets on the parcour. Every
 * operation returns a new {@link Vec2} and leaves both operands unchanged
 *
 */
public class Vec2 {

	private final double x;
	private final double y;

	public Vec2(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public double GetX() {
		return this.x;
	}

	public double GetY() {
		return this.y;
	}

	// Returns this + other
	public Vec2 add(Vec2 other) {
		return new Vec2(this.x + other.x, this.y + other.y);
	}

	// Returns this - other
	public Vec2 diff(Vec2 other) {
		return new Vec2(this.x - other.x, this.y - other.y);
	}
}
