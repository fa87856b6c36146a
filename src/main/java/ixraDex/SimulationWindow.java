package ixraDex;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This class implements a java swing window and buttons to controle the
 * simulation it also implements a own defined {@link myCanvasPanel} that draws
 * the image and the Robot on it
 * 
 *
 */
public class SimulationWindow implements ActionListener {

	// Creates GUI Elements

	JFrame mainWindow;
	GridBagConstraints constraint;
	JButton startButton;
	JButton tenStepsButton;
	JButton resetButton;
	JLabel sensorMonitorRED;
	JLabel sensorMonitorBLUE;
	JLabel sensorMonitorGREEN;
	
	// Drawing Elements
	JPanel drawPanel;
	myCanvasPanel drawing;

	// Simulation path where the Image is located
	String path = "./Beispielparcour/bsp1.png";

	// Simulation Elements
	Parcour robotParcour;
	Robot robot;
	Simulation simulator;

	/**
	 * Constructor of the {@link SimulationWindow} Object the GUI is
	 * bound to an given {@link Parcour}, {@link Robot} ,{@link Simulation} and
	 * saves it to class members
	 * 
	 * @param Rob
	 * @param Parc
	 * @param sim
	 */
	public SimulationWindow(Robot Rob, Parcour Parc, Simulation sim) {
		// Saving parsed parameters
		this.robot = Rob;
		this.robotParcour = Parc;
		// The sensor labels read pixel values through simulator.robotParcour.
		this.simulator = sim;
		// Instantiate ClassExtension of JPanel
		this.drawing = new myCanvasPanel(this.robotParcour.getParcour());
	}

	/**
	 * Initializes the Window and all GUI elements like {@link JFrame} {@link JButton}
	 * and {@link JLabel}
	 */
	public void initWindow() {
		// Creating and setting up a swing {@link JFrame} with Layout using GridBag
		mainWindow = new JFrame("Robot Simulation");
		// Closing the window exits the JVM, which also ends the simulation Timer thread.
		mainWindow.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		JPanel startPanel = new JPanel();
		JPanel tenStepsPanel = new JPanel();
		JPanel resetPanel = new JPanel();
		JPanel labelPanelRED = new JPanel();
		JPanel labelPanelBLUE = new JPanel();
		JPanel labelPanelGREEN = new JPanel();
		constraint = new GridBagConstraints();
		mainWindow.setLayout(new GridBagLayout());

		// Creating three swing {@link JButton} with descriptive text on it
		startButton = new JButton("Start");
		tenStepsButton = new JButton("10 steps");
		resetButton = new JButton(" Reset ");

		//Creating three swing @link JLabel for displaying the Sensor Input for every RGB channel
		sensorMonitorRED = new JLabel("0.00");
		sensorMonitorBLUE = new JLabel("0.00");
		sensorMonitorGREEN = new JLabel("0.00");

		
		// Adding Listeners to the three JButtons
		startButton.addActionListener(this);
		tenStepsButton.addActionListener(this);
		resetButton.addActionListener(this);

		// Settings the position and size of the Buttons
		constraint.anchor = GridBagConstraints.WEST;
		constraint.weightx = 0.1;
		constraint.weighty = 0;
		constraint.gridx = 0;
		constraint.gridy = 0;

		// Adding the GUI Elements to the {@link JFrame}
		startPanel.add(startButton);
		startPanel.setLocation(0, 0);
		tenStepsPanel.add(tenStepsButton);
		tenStepsPanel.setLocation(0, 1);
		resetPanel.add(resetButton);
		resetPanel.setLocation(0, 2);
		
		labelPanelRED.add(sensorMonitorRED);
		labelPanelRED.setLocation(0, 3);
		labelPanelBLUE.add(sensorMonitorBLUE);
		labelPanelBLUE.setLocation(0, 4);
		labelPanelGREEN.add(sensorMonitorGREEN);
		labelPanelGREEN.setLocation(0, 5);
		//Add elements to Layout
		mainWindow.getContentPane().add(startPanel, constraint);
		constraint.gridy = 1;
		mainWindow.getContentPane().add(tenStepsPanel, constraint);
		constraint.gridy = 2;
		mainWindow.getContentPane().add(resetPanel, constraint);
		constraint.gridy = 3;
		mainWindow.getContentPane().add(labelPanelRED, constraint);
		constraint.gridy = 4;
		mainWindow.getContentPane().add(labelPanelBLUE, constraint);
		constraint.gridy = 5;
		mainWindow.getContentPane().add(labelPanelGREEN, constraint);
		// Getting image for the simulation
		this.drawing.setImage(this.robotParcour.getParcour());

		// Creating and Adding a empty swing {@link JPanel} to draw on
		drawPanel = new JPanel();
		constraint.fill = GridBagConstraints.BOTH;
		// Weights of 0.9 against 0.1 give the drawing column most of any extra window space.
		constraint.weightx = 0.9;
		constraint.weighty = 0.9;
		constraint.gridx = 1;
		constraint.gridy = 0;
		// A span of 1000 cells keeps the drawing area level with all six control rows.
		constraint.gridwidth = 1000;
		constraint.gridheight = 1000;
		mainWindow.getContentPane().add(drawPanel, constraint);

	}

	/**
	 * Draws the current {@link Robot} on the JPanel. This method has to be called after
	 * every change in position or angle. It adds the {@link myCanvasPanel} Object to the
	 * drawPanel in which the Size of the Robot is calculated with robot length and
	 * robot width. The position corresponds to the robot center. The orientation is
	 * implemented by rotation matrix.
	 */
	public void setWindow() {
		// Storing the Robot parameters for drawing
		drawing.setRobotHeight(robot.getRobotLength());
		drawing.setRobotWidth(robot.getRobotWidth());
		drawing.setRobotPos(robot.getPos());
		drawing.setAngle(robot.getAngle());
		drawing.setTurnAxis(robot.getRobRotVec());
		drawing.setTurnPoint(robot.getTurnPoint());
		// The drawn sensor is fixed at 8 by 4, independent of the robot's sensor.
		drawing.setSensorHeight(8);
		drawing.setSensorWidth(4);
		// Only one sensor is drawn: the fixed one, or else the base of the movable one.
		if (robot.hasFixedLightSensor()) {
			drawing.setSensorPos(robot.getFixedLightSensorPosition());
			// A -1 from getPixelVal for a position off the map is shown as it is.
			sensorMonitorRED.setText("Red: " + simulator.robotParcour.
					getPixelVal(robot.getFixedLightSensorPosition(), Colour.RED));
			sensorMonitorBLUE.setText("Blue: " + simulator.robotParcour.
					getPixelVal(robot.getFixedLightSensorPosition(), Colour.BLUE));
			sensorMonitorGREEN.setText("Green: " + simulator.robotParcour.
					getPixelVal(robot.getFixedLightSensorPosition(), Colour.GREEN));
		} else {
			drawing.setSensorPos(robot.getMovableLightSensorBasePosition());
			sensorMonitorRED.setText("Red: " + simulator.robotParcour.
					getPixelVal(robot.getMovableLightSensorPosition(), Colour.RED));
			sensorMonitorBLUE.setText("Blue: " + simulator.robotParcour.
					getPixelVal(robot.getMovableLightSensorPosition(), Colour.BLUE));
			sensorMonitorGREEN.setText("Green: " + simulator.robotParcour.
					getPixelVal(robot.getMovableLightSensorPosition(), Colour.GREEN));
		}
		
		// Adding robot to drawPanel
		drawPanel.removeAll();
		drawPanel.add(drawing);
		drawPanel.revalidate();
		drawPanel.repaint();
		// Pack and show Window
		mainWindow.pack();
		mainWindow.setVisible(true);
	}

	/**
	 * Implements the Actionperformed method from Actionlistener interface It is used
	 * in SimulationWindow to react on button inputs and therefore triggers the
	 * defined step() method. A one time step() is implemented on buttonclick. A
	 * repeatable step() is implemented on a toggable button.
	 * 
	 * @param e
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// checking if simulation Start/Stop button was activated
		if (e.getSource() == startButton) {
			// Determining what state the button has
			if (startButton.getText().equals("Start")) {
				// Starting the Simulation
				startButton.setText("Pause");
				// The label doubles as run state: it is compared to "Start" and "Pause" above, so
				// both texts must stay exactly these.
				this.simulator.startSimulation(true);
			} else if (startButton.getText().equals("Pause")) {
				// Toggling the button text, the startButton can be used as a toggle button
				// Pausing the simulation
				startButton.setText("Start");
				// Steps already queued with invokeLater can still run once after the timer is
				// cancelled.
				this.simulator.stopSimulation();
			}
		} else if (e.getSource() == tenStepsButton) {
			// manual simulation stepps
			for (int x = 0; x < 10; x++) {
				// These ten steps run back to back on the event dispatch thread; Swing merges the
				// repaint requests, so usually only the last pose is shown.
				this.simulator.step();
			}
		} else if (e.getSource() == resetButton) {
			// resetting the simulation
			this.simulator.reset();
		}
	}
}
