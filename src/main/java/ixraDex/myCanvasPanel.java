package ixraDex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

import ixraDex.math.Matrix2;
import ixraDex.math.Vec2;

/**
 * The {@link myCanvasPanel} is a Class Extension of the {@link JPanel} component
 * in {@link javax.swing}. This is needed, because the java swing graphics toolkit
 * forces the user to inherit the {@link JPanel} class and then work with the
 * {@link paintComponent} method, that gets called when the paint() method in
 * {@link JFrame} is called with an {@link Graphics} Object as an argument. The
 * method is responsible for drawing and painting the simulated {@link Parcour}
 * {@link BufferedImage} and the {@link Robot} as a rectangle
 * 
 *
 */
public class myCanvasPanel extends JPanel {

	/**
	 * JPanel is Serializable, so a fixed version id is declared.
	 */
	private static final long serialVersionUID = 1L;

	// Robots parameters
	int rWidth; // The width of the Robot
	int rHeight; // The Height of the Robot
	int sWidth; // Width of the sensor
	int sHeight; // Height of the sensor
	double theta; // Angle of the Robot on the parcour

	// Axis betwenn the Wheels that is the turnpoint of the Robot
	private Vec2 turnAxis;
	// Current position of the Robots Rotation point
	private Vec2 turnPoint;
	
	// Current position and orientation of the Robot's chassis
	Vec2 robotPos; 
	// Position, orientation and shape of the fixed sensor
	Vec2 sensorPos; 
	// Foot position of the movable sensor  
	Vec2 turnPos;

	// Height Width and pixels of the parcour image
	public BufferedImage image;

	/**
	 * This Constructor of the Class sets the image member by given {@link BufferedImage}
	 * 
	 * @param image
	 */
	public myCanvasPanel(BufferedImage image) {
		// this class is an extension of Javax swing JPanel Object that is why the
		// parent constructor gets called
		super();
		this.image = image;
	}

	/**
	 * The {@link paintComponent} Method draws in this case turn the {@link BufferedImage} at Position (0,0) as background,
	 * caulcualtes and draws the rectangle version of the {@link Robot} ontopt of it
	 * by using Graphics2D and {@link Polygon} and draws the fixed and maybe third sensor
	 */
	@Override
	protected void paintComponent(Graphics g) {
		// calling paintComponent of parent JPanel
		super.paintComponent(g);
		// taking {@link Graphics} param from parents paintComponent method
		// and using it to draw the given {@link BufferedImage} as being a
		// {@link ImageObserver} because of the use of {@link this}
		g.drawImage(this.image, 0, 0, this);

		// Casting to {@link Graphics2D} to use {@link fill} method
		Graphics2D g2 = (Graphics2D) g;
		// turnPoint, turnAxis and sensorPos must be set before the first paint; setWindow sets
		// them before it adds this panel.
		g2.setColor(Color.GREEN);
		// Calculating Robot corner points based on params for the {@link Polygon}
		// drawing mehtod
		/*
		 * The turning point of the robot is the center of the turnAxis rotated with the
		 * current angle. The positions of the corners of the robot are calculated
		 * relative to the turning point
		 */
		Vec2 rPoint1 = this.turnPoint.add(
				Matrix2.GetRotationMatrix(theta).Multiply(new Vec2(-rWidth / 2, -this.turnAxis.GetY())));
		// Corners are local offsets rotated by theta and added to turnPoint: one edge lies at y =
		// -turnAxis.y and the opposite edge rHeight further. rWidth / 2 is integer division, so a
		// width of 25 spans -12 to 12.
		Vec2 rPoint2 = this.turnPoint
				.add(Matrix2.GetRotationMatrix(theta).Multiply(new Vec2(rWidth / 2, -this.turnAxis.GetY())));
		Vec2 rPoint3 = this.turnPoint.add(
				Matrix2.GetRotationMatrix(theta).Multiply(new Vec2(rWidth / 2, -rHeight - this.turnAxis.GetY())));
		Vec2 rPoint4 = this.turnPoint.add(
				Matrix2.GetRotationMatrix(theta).Multiply(new Vec2(-rWidth / 2, -rHeight - this.turnAxis.GetY())));

		// Determining the Robot coordinates with four corner dots which are rotated
		// around the center Point Vec2 with given theta
		int[] rX = { (int) rPoint1.GetX(), (int) rPoint2.GetX(), (int) rPoint3.GetX(), (int) rPoint4.GetX() };
		// The casts truncate toward zero, so each corner can shift by up to one pixel.
		int[] rY = { (int) rPoint1.GetY(), (int) rPoint2.GetY(), (int) rPoint3.GetY(), (int) rPoint4.GetY() };

		Polygon robotB = new Polygon(rX, rY, 4);

		// Calculating Sensor corner points
		Vec2 sPoint1 = this.sensorPos.add((Matrix2.GetRotationMatrix(this.theta)).Multiply(new Vec2(-sWidth / 2, 0))); // (Upper
																															// left)
		Vec2 sPoint2 = this.sensorPos.add((Matrix2.GetRotationMatrix(this.theta)).Multiply(new Vec2(sWidth / 2, 0))); // (Upper
																														// right)
		Vec2 sPoint3 = this.sensorPos
				.diff((Matrix2.GetRotationMatrix(this.theta)).Multiply(new Vec2(sWidth / 2, sHeight))); // (Lower
																														// right)
		Vec2 sPoint4 = this.sensorPos
				.diff((Matrix2.GetRotationMatrix(this.theta)).Multiply(new Vec2(-sWidth / 2, sHeight))); // (Lower
																														// left)

		// Determining the Sensor coordinates with four corner dots which are rotated
		// around the center Point Vec2 with given theta
		int[] sX = { (int) sPoint1.GetX(), (int) sPoint2.GetX(), (int) sPoint4.GetX(), (int) sPoint3.GetX() };
		// Polygon joins the points in array order, so this order decides whether the outline
		// crosses itself.
		int[] sY = { (int) sPoint1.GetY(), (int) sPoint2.GetY(), (int) sPoint4.GetY(), (int) sPoint3.GetY() };

		Polygon sensorB = new Polygon(sX, sY, 4);

		// Drawing Robot
		g2.draw(robotB);
		g2.fill(robotB);
		// The sensor is painted after the chassis so it stays visible on top.
		g2.setColor(Color.BLUE);
		g2.draw(sensorB);
		g2.fill(sensorB);
	}

	/**
	 * Getting the {@link PreferredSize} from the Panel for setting the Size of the
	 * Window
	 */
	@Override
	public Dimension getPreferredSize() {
		// 1000 by 1000 matches the coordinate bounds that Parcour.getPixelVal accepts; pack sizes
		// the window from this.
		return new Dimension(1000, 1000);
	}

	// Setter and Getter for the Class members
	public void setRobotWidth(double rWidth) {
		// Truncates toward zero: a width of 25.9 becomes 25.
		this.rWidth = (int) rWidth;
	}

	public void setRobotHeight(double rHeight) {
		// The robot's length is drawn as this height.
		this.rHeight = (int) rHeight;
	}

	public void setSensorWidth(double sWidth) {
		this.sWidth = (int) sWidth;
	}

	public void setSensorHeight(double sHeight) {
		this.sHeight = (int) sHeight;
	}

	public void setRobotPos(Vec2 RPos) {
		this.robotPos = RPos;
	}

	public void setSensorPos(Vec2 SPos) {
		this.sensorPos = SPos;
	}
	//Sets the new TurnPosition of the movable light Sensor
	public void setTurnPos(Vec2 sensorTurnPos) {
		this.turnPos = sensorTurnPos;
	}
	//Sets the image for the JPanel
	public void setImage(BufferedImage image) {
		this.image = image;
	}
	//Sets the angle
	public void setAngle(double theta) {
		// This is the same angle as Robot's, passed unchanged to the rotation matrix.
		this.theta = theta;
	}

	//returns the current turnAxis
	public Vec2 getTurnAxis() {
		return this.turnAxis;
	}

	//Sets the turnAxis
	public void setTurnAxis(Vec2 turnAxis) {
		// Only the y component is used when placing the chassis corners.
		this.turnAxis = turnAxis;
	}


	//returns the current turnPoint
	public Vec2 getTurnPoint() {
		return this.turnPoint;
	}

	//sets the turnPoint
	public void setTurnPoint(Vec2 turnPoint) {
		this.turnPoint = turnPoint;
	}
	
}
