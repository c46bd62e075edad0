/*
 * Checks the shared ColorSpace singleton: with 3 grays, getNextColor steps from white through 127
 * to black and wraps back to white, and setColors clamps counts to 2 through 255. Each test sets
 * the count first because the instance is shared.
 */
package com.taldavex.godseye;

import static org.junit.Assert.assertEquals;

import java.awt.Color;

import org.junit.Test;

public class ColorSpaceTest {

	@Test
	public void threeGraysRunFromWhiteToBlackAndWrapToWhite() {
		ColorSpace space = ColorSpace.getInstance();
		space.setColors(3);
		assertEquals(new Color(255, 255, 255), space.getNextColor(-1));
		assertEquals(new Color(127, 127, 127), space.getNextColor(0));
		assertEquals(new Color(0, 0, 0), space.getNextColor(1));
		assertEquals(Color.WHITE, space.getNextColor(2));
	}

	@Test
	public void countIsClampedToTwoThrough255() {
		ColorSpace space = ColorSpace.getInstance();
		space.setColors(1);
		assertEquals(2, space.getNumberOfGrays());
		// A count of 1 becomes 2 grays, so index 0 already gives black.
		assertEquals(Color.BLACK, space.getNextColor(0));
		space.setColors(300);
		assertEquals(255, space.getNumberOfGrays());
		// With 255 grays, index 253 is the last step, and it gives black.
		assertEquals(Color.BLACK, space.getNextColor(253));
	}
}
