package ixraDex;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.SwingUtilities;

import robotControl.RobotController;

import ixraDex.math.Vec2;

/**
 * The Simulation stores a Parcour, a Robot and a RobotController. It then uses
 * this Objects to simulate, display and calculate the Robot movement
 * 
 *
 */
public class Simulation {
	/**
	 * The controller Interface is parsed to the Simulation to use it as the
	 * simulated Robots controller
	 */
	RobotController controller;

	/**
	 * {@link Parcour} Object where the simulation happens
	 */
	Parcour robotParcour;

	/**
	 * {@link Robot} Object that is moved in the {@link Parcour}
	 */
	Robot robot;

	/**
	 * {@link SimulationWindow} Object for the Graphical surface of the {@link Simulation}
	 */
	SimulationWindow window;

	/**
	 * Path Variable givven to the Constructor of the {@link Parcour}
	 */
	String path;


	//Saves the Standard position of the Robot as Vector2D
	Vec2 StdPos;

	//Stores the Timertask and the Timer for the Step method
	private TimerTask ttask;
	private Timer timer;
	
	/**
	 * Constructor for the {@link Simulation} Class
	 * 
	 * @param Parcour
	 * @param Pos
	 * @param Controller
	 * @param Robot
	 */
	
	public Simulation(String Parcour, Vec2 Pos, RobotController Controller, Robot Robot) {
		//Setting the Robot and the RobotController
		this.controller = Controller;
		this.robot = Robot;
		
		//Initialize the Timertask and Timer for the manual Step
		timer = new Timer();
		  // These are replaced on every start; creating them here gives stop valid objects to
		  // cancel before the first start.
		  ttask = new TimerTask() {
		      public void run() {
		    	  // step updates Swing components, so it is handed to the event dispatch thread
		    	  // instead of running on the Timer thread.
		    	  SwingUtilities.invokeLater(new Runnable() {
		          public void run() {
		        	  step();
		          }
		    	  });
		      }
		  };
		  
		//Setting up the simulation Parcour and creating and initializing the SimulationWindow Object
		this.StdPos = Pos;
		this.path = Parcour;
		// A failed load stops the construction, since the window and step need the parcour.
		try {
			this.robotParcour = new Parcour(this.getPath());
		} catch (IOException e) {
			throw new IllegalArgumentException(e.getMessage(), e);
		}
		window = new SimulationWindow(Robot, robotParcour, this);
		this.window.initWindow();
	}
	//Starts/Stops the simulation
	public void startSimulation(boolean start) {
		if (start) {
			//Releasing the Timer from the Constructor or the last start and initializing a new one
			timer.cancel();
			timer = new Timer();
			// A cancelled java.util.Timer cannot be rescheduled, so each start builds a new Timer
			// and a new task.
			ttask =new TimerTask() {
		      public void run() {
		    	  SwingUtilities.invokeLater(new Runnable() {
		 		          public void run() {
		 		        	  step();
		 		          }
		 		    	});
		      }
		      
		  		};
			// The first step runs at once, then every 10 ms, so the controller's distances apply
			// per 10 ms.
			timer.scheduleAtFixedRate(ttask, 0, 10);
		} else if (!start) {
			//Stopping the timer
			ttask.cancel();
			timer.cancel();
		}
	}

    //Stopping the Simulation
	public void stopSimulation() {
		this.startSimulation(false);
	}

	/**
	 * Using the {@link Parcour} to messure the {@link Colour} and give it to the {@link RobotController} and moves the
	 * {@link Robot} accordingly
	 */
	public void step() {
		//parsing the determined light intensity as int to the RobotController and using its return value to move the robot
		// A robot without a fixed sensor measures at the photoresistor of its movable one
		Vec2 sensorPos = this.robot.hasFixedLightSensor() ? this.robot.getFixedLightSensorPosition()
				: this.robot.getMovableLightSensorPosition();
		double[] motorSpeed = this.controller.getControlAction(this.robotParcour.getPixelVal(sensorPos, Colour.RED),
				this.robotParcour.getPixelVal(sensorPos, Colour.BLUE),
				this.robotParcour.getPixelVal(sensorPos, Colour.GREEN));
		// Index 0 moves the left side and index 1 the right; an array shorter than two throws
		// here.
		this.robot.move(motorSpeed[0], motorSpeed[1]);
		//Redrawing the Frame
		this.window.setWindow();
	}

	//Reseting the Robots position
	public void reset() {
		//Resets the Robots angle and distance
		this.robot.setAngle(0);
		// The angle is zeroed first, so the turnpoint below uses the unrotated robRotVec; nothing
		// is redrawn until the next step.
		this.robot.setPos(StdPos);
		this.robot.setTurnPoint(StdPos.add(this.robot.getRobRotVec()));
	}

	// Set or get the Path variable for the Parcour
	void setPath(String s) {
		// The parcour is loaded once in the constructor; changing the path later does not reload
		// it.
		this.path = s;
	}

	String getPath() {
		return this.path;
	}
	
	//Gets the Robots current Position
	public Vec2 getRobotPos() {
		return this.robot.getPos();
	}
}
