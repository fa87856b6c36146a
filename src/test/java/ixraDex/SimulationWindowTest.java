/*
 * Drives the window that Task.runSimulation opens, finding its frame, canvas, buttons and labels
 * in the component tree, and checks each button's effect on the pose the canvas draws. Clicks run
 * through invokeAndWait so they finish on the event thread before canvas fields are read.
 */
package ixraDex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import robotControl.LineFollowController;
import run.Task;

/**
 * The window's jobs, on the simulation that run.Task starts, seen through the
 * window's buttons, labels and drawing
 */
public class SimulationWindowTest {

	JFrame frame;
	myCanvasPanel canvas;
	// reads Start or Pause
	JButton startButton;

	@Before
	public void startTask() throws Exception {
		Task.runSimulation(new LineFollowController());
		// Frame.getFrames also lists frames disposed by earlier tests, so only a displayable one
		// with this title is taken.
		for (Frame f : Frame.getFrames()) {
			if (f.isDisplayable() && f.getTitle().equals("Robot Simulation")) {
				frame = (JFrame) f;
			}
		}
		canvas = find(frame, myCanvasPanel.class, c -> true);
		startButton = button("Start");
	}

	@After
	public void closeWindow() throws Exception {
		onEdt(() -> {
			if (startButton.getText().equals("Pause")) {
				startButton.doClick();
			}
			frame.dispose();
		});
	}

	@Test
	public void startOpensWindowOnLabyrinthAtStart() {
		assertTrue(frame.isVisible());
		assertEquals(1000, canvas.image.getWidth());
		// runSimulation shows the robot after one step from (100, 515)
		assertEquals(100, canvas.robotPos.GetX(), 3);
		assertEquals(515, canvas.robotPos.GetY(), 3);
	}

	@Test
	public void tenStepsFollowTheLineFromTheStart() throws Exception {
		onEdt(() -> button("10 steps").doClick());
		assertEquals(525, canvas.robotPos.GetY(), 2);
		assertEquals(100, canvas.robotPos.GetX(), 8);
	}

	@Test
	public void resetPutsTheRobotBackAtItsStart() throws Exception {
		onEdt(() -> button("10 steps").doClick());
		// This is the pose after ten steps from the start; after fifty more and a Reset, ten steps
		// must reproduce it to 1e-9, so Reset restores both position and heading.
		double x = canvas.robotPos.GetX(), y = canvas.robotPos.GetY(), angle = canvas.theta;
		onEdt(() -> {
			for (int i = 0; i < 5; i++) {
				button("10 steps").doClick();
			}
			button("Reset").doClick();
			button("10 steps").doClick();
		});
		// From the start, at angle 0, the same ten steps give the same pose again
		assertEquals(x, canvas.robotPos.GetX(), 1e-9);
		assertEquals(y, canvas.robotPos.GetY(), 1e-9);
		assertEquals(angle, canvas.theta, 1e-9);
	}

	@Test
	public void startRunsUntilPause() throws Exception {
		onEdt(() -> startButton.doClick());
		assertEquals("Pause", startButton.getText());
		Thread.sleep(500);
		onEdt(() -> startButton.doClick());
		assertEquals("Start", startButton.getText());
		// a step queued before the pause may still run once
		onEdt(() -> { });
		double pausedY = canvas.robotPos.GetY();
		// Above 540 means the robot moved more than 25 px toward +y from y 515 while running.
		assertTrue(pausedY > 540);
		Thread.sleep(200);
		// An empty task waits until everything already queued on the event thread has run.
		onEdt(() -> { });
		// Zero tolerance: no step runs after Pause.
		assertEquals(pausedY, canvas.robotPos.GetY(), 0);
	}

	@Test
	public void labelsShowTheReadingUnderTheSensor() throws Exception {
		for (int i = 0; i < 4; i++) {
			onEdt(() -> button("10 steps").doClick());
			// This is the pixel under the sensor, with its coordinates cut to int; the shifts take
			// the red, green and blue bytes of the ARGB value.
			int rgb = canvas.image.getRGB((int) canvas.sensorPos.GetX(), (int) canvas.sensorPos.GetY());
			assertEquals("Red: " + ((rgb >> 16) & 0xff), label("Red: ").getText());
			assertEquals("Green: " + ((rgb >> 8) & 0xff), label("Green: ").getText());
			assertEquals("Blue: " + (rgb & 0xff), label("Blue: ").getText());
		}
	}

	JButton button(String text) {
		return find(frame, JButton.class, b -> b.getText().trim().equals(text));
	}

	JLabel label(String prefix) {
		return find(frame, JLabel.class, l -> l.getText().startsWith(prefix));
	}

	/**
	 * Searches depth-first, returning the first match in component order or null if none matches.
	 */
	static <T> T find(Container parent, Class<T> type, Predicate<T> matches) {
		for (Component c : parent.getComponents()) {
			if (type.isInstance(c) && matches.test(type.cast(c))) {
				return type.cast(c);
			}
			if (c instanceof Container) {
				T found = find((Container) c, type, matches);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/**
	 * invokeAndWait blocks until r has run on the event thread and throws
	 * InvocationTargetException if r throws.
	 */
	static void onEdt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}
}
