package com.taldavex.godseye;

import static org.junit.Assert.assertEquals;

import java.awt.Dimension;

import org.junit.Test;

public class TheWindowTest {

	/**
	 * More columns than the ideal 640 pixels still give each cell one screen pixel, plus the
	 * matte border. One pixel with 2 grays stands in for the grid, so painting ends at once.
	 */
	@Test
	public void wideGridKeepsOnePixelCells() {
		App.DELAY = 0;
		ColorSpace.getInstance().setColors(2);
		TheWindow window = new TheWindow(new Pixel(), 1, 700);
		try {
			assertEquals(new Dimension(720, 31),
					window.getContentPane().getComponent(0).getPreferredSize());
		} finally {
			window.dispose();
		}
	}
}
