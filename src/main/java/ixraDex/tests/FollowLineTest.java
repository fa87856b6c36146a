package ixraDex.tests;

import org.junit.Assert;
import org.junit.Test;

import robotControl.LineFollowController;
import robotControl.RobotController;

import ixraDex.FixedLightSensor;
import ixraDex.Robot;
import ixraDex.Simulation;
import ixraDex.math.Vec2;

public class FollowLineTest {

	 // The JUnit runner takes no parameters, so it checks the project's own controller
	 @Test
	    public void simpleIntegrationTest(){
	        simpleIntegrationTest(new LineFollowController());
	    }

	    public void simpleIntegrationTest(RobotController robCon){
	        Vec2 robotPos = new Vec2(710, 480);
	        Robot robot = new Robot(new Vec2(0,-30), robotPos, 0, 50, 100, new FixedLightSensor(new Vec2(0,0)));
	        Simulation testRun = new Simulation("./Beispielparcour/inv_jtest_d\u00fcnn.png", robotPos, robCon, robot);

	        double distance;

	        for(int x = 0; x < 1000; x++){

	            testRun.step();
	            robotPos = testRun.getRobotPos();
	            // Course centre is (450, 480); the start (710, 480) is 260 away, inside the
	            // allowed band.
	            double dx = robotPos.GetX()-450;
	            double dy = robotPos.GetY()-480;

	            // distance of the robot from the centre of the course
	            distance = Math.sqrt(dx*dx+dy*dy);

	           // On each of the 1000 steps the robot must stay 205 to 365 units from the centre
	           // (285 ± 80).
	           Assert.assertEquals(285,distance ,80);

	        }
	        


	    }

}
