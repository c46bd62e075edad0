/*
 * Runs the whole program end to end, with each step waiting for the window that the step before it
 * opens. App.main starts on its own thread. The test polls the open windows until the setup dialog
 * shows, fills its first three formatted fields, and clicks Go with a real mouse. It then polls
 * the frames for the finished title and reads the gray count back from the shared ColorSpace.
 */
package com.taldavex.godseye;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class AppTest {

	/**
	 * The whole program: the dialog takes height 1 and width 2, while grays 2.5 is a mistake
	 * that keeps the default 3; a click on Go then paints every image and retitles the window.
	 */
	@Test(timeout = 30000)
	public void dialogEntriesDrivePaintingToDone() throws Exception {
		// The delay is set before App.main starts.
		App.DELAY = 50;
		Thread app = new Thread(() -> App.main(new String[0]));
		// A daemon thread lets the JVM exit even if main never returns.
		app.setDaemon(true);
		app.start();

		SetupDialog dialog = null;
		// Polls every 50 ms; only the 30 second test timeout ends a wait that never succeeds.
		while (dialog == null) {
			Thread.sleep(50);
			for (Window w : Window.getWindows()) {
				if (w instanceof SetupDialog && w.isShowing()) {
					dialog = (SetupDialog) w;
				}
			}
		}
		List<JFormattedTextField> fields = new ArrayList<JFormattedTextField>();
		JButton go = null;
		// The fields are collected in content pane order: height, width, then grays.
		for (Component c : dialog.getContentPane().getComponents()) {
			if (c instanceof JFormattedTextField) {
				fields.add((JFormattedTextField) c);
			} else if (c instanceof JButton) {
				go = (JButton) c;
			}
		}
		// Setting the text on the event thread and waiting for it means the entries are in place
		// before the click.
		SwingUtilities.invokeAndWait(() -> {
			fields.get(0).setText("1");
			fields.get(1).setText("2");
			fields.get(2).setText("2.5");
		});
		// The Go button must show on the screen, then takes a real mouse click.
		Point p = go.getLocationOnScreen();
		Robot robot = new Robot();
		// A capture in one flat color means the button is not drawn yet.
		while (!painted(robot.createScreenCapture(new Rectangle(p, go.getSize())))) {
			Thread.sleep(50);
		}
		robot.mouseMove(p.x + go.getWidth() / 2, p.y + go.getHeight() / 2);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);

		Frame done = null;
		while (done == null) {
			Thread.sleep(50);
			for (Frame f : Frame.getFrames()) {
				if (f.getTitle().equals("Done: Every image of size 1 by 2")) {
					done = f;
				}
			}
		}
		assertEquals(3, ColorSpace.getInstance().getNumberOfGrays());
		done.dispose();
	}

	/**
	 * Returns true as soon as any pixel differs from the top-left one, so a uniform capture gives
	 * false.
	 */
	private static boolean painted(BufferedImage image) {
		for (int x = 0; x < image.getWidth(); x++) {
			for (int y = 0; y < image.getHeight(); y++) {
				if (image.getRGB(x, y) != image.getRGB(0, 0)) {
					return true;
				}
			}
		}
		return false;
	}
}
