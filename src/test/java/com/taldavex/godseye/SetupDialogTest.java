package com.taldavex.godseye;

import static org.junit.Assert.assertEquals;

import java.awt.event.KeyEvent;

import javax.swing.JFormattedTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class SetupDialogTest {

	/**
	 * Enter in a field that is being edited commits the edit and, the same keystroke, acts as Go.
	 */
	@Test(timeout = 20000)
	public void oneEnterInAnEditedFieldActsAsGo() throws Exception {
		SetupDialog dialog = new SetupDialog(null);
		Thread shower = new Thread(() -> dialog.show());
		shower.setDaemon(true);
		shower.start();
		while (!dialog.isShowing()) {
			Thread.sleep(50);
		}
		// Instructions, height label and field, width label, then the width field.
		JFormattedTextField width = (JFormattedTextField) dialog.getContentPane().getComponent(4);
		SwingUtilities.invokeAndWait(() -> width.requestFocusInWindow());
		while (!width.isFocusOwner()) {
			Thread.sleep(50);
		}
		SwingUtilities.invokeAndWait(() -> {
			width.setText("7");
			width.dispatchEvent(new KeyEvent(width, KeyEvent.KEY_PRESSED,
					System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n'));
		});

		shower.join();
		assertEquals(7, dialog.getPictureWidth());
	}
}
