/*
 * Builds a robot carrying a fixed light sensor, places it at (100,515) on a simulation of the
 * labyrinth image, then resets the simulation, advances it one step and resets it again.
 */
package run;

import robotControl.LineFollowController;
import robotControl.RobotController;

import ixraDex.FixedLightSensor;
import ixraDex.Robot;
import ixraDex.Simulation;
import ixraDex.math.Vec2;

public class Task {

    // Starts the simulator with the project's own controller
    public static void main(String[] args){
        runSimulation(new LineFollowController());
    }

    /**
     * Any RobotController can be passed in, so other controllers run from the same start pose on
     * the same course.
     */
    public static void runSimulation(RobotController robCon){

    	Robot robot = new Robot(new Vec2(0,-30), new Vec2(100,515), 0, 50, 100, new FixedLightSensor(new Vec2(0,0)));

        Simulation simulation = new Simulation("/labyrinth.png", new Vec2(100,515), robCon, robot);

        simulation.reset();
        simulation.step();
        simulation.reset();




    }

}
