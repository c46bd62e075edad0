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

	/**
	 * A 200 by 200 chain, as App.main builds it, already black, so painting only walks the chain
	 * once and ends. That walk is 40000 calls deep.
	 */
	@Test
	public void largeGridPaintsWithoutOverflow() {
		App.DELAY = 0;
		ColorSpace.getInstance().setColors(2);
		Pixel startPixel = new Pixel();
		startPixel.changeColor();
		Pixel parentPx = startPixel;
		for (int i = 200 * 200; i > 1; i--) {
			Pixel childPx = new Pixel();
			childPx.changeColor();
			parentPx.setChild(childPx);
			parentPx = childPx;
		}
		TheWindow window = new TheWindow(startPixel, 200, 200);
		try {
			assertEquals("Done: Every image of size 200 by 200", window.getTitle());
		} finally {
			window.dispose();
		}
	}
}
