package com.taldavex.godseye;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class PixelTest {

	/**
	 * Two pixels with 3 grays, chained as App.main chains them, paint the 9 images in counter
	 * order. An image is recorded each time a pixel moves on to a darker gray; the resets to
	 * white in between make no new image.
	 */
	@Test
	public void goPaintsEveryImageInCounterOrder() {
		App.DELAY = 0;
		ColorSpace.getInstance().setColors(3);
		Pixel startPixel = new Pixel();
		Pixel child = new Pixel();
		startPixel.setChild(child);

		List<String> images = new ArrayList<String>();
		images.add(image(startPixel, child));
		for (Pixel p : new Pixel[] {startPixel, child}) {
			p.addPropertyChangeListener("background", e -> {
				if (!Color.WHITE.equals(e.getNewValue())) {
					images.add(image(startPixel, child));
				}
			});
		}
		startPixel.go();

		assertEquals(Arrays.asList(
				"255 255", "255 127", "255 0",
				"127 255", "127 127", "127 0",
				"0 255", "0 127", "0 0"), images);
	}

	private static String image(Pixel a, Pixel b) {
		return a.getBackground().getRed() + " " + b.getBackground().getRed();
	}
}
