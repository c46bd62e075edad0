package com.taldavex.godseye;

import java.awt.Color;

import javax.swing.JPanel;

/**
 * one cell of the image, painted in a gray from the ColorSpace.
 * pixels are chained through their "child"; together the chain
 * steps through every combination of grays.
 *
 * currentColor is the index of the gray this pixel shows, starting
 * at 0 (white).
 */
public class Pixel extends JPanel {
	private Pixel child;
	/**
	 * -1 means no gray yet; the constructor's changeColor moves it to 0, white.
	 */
	private int currentColor = -1;
	
	public Pixel() {
		changeColor();
		setOpaque(true);
		setVisible(true);
		
	}
	
	/**
	 * resets the color of this pixel and all of its children.
	 */
	public void reset() {
		currentColor = -1;
		changeColor();
		if (child != null) {
			child.reset();
		}
	}
	
	/**
	 * causes this pixel to take all of the colors and empower the child with the same ability
	 */
	public void go() {
		// The children first run through all their images at this pixel's current gray. Each pass
		// of the loop then advances this pixel, resets the children to white and runs them again.
		// Two pixels with 3 grays give 9 images.
		if (child != null) {
			child.go();
		}
		while (currentColor < ColorSpace.getInstance().getNumberOfGrays() - 1) {
			if (child != null) {
				child.reset();
			}
			changeColor();
			try {
				// Every image except the first all-white one is followed by this pause.
				Thread.sleep(App.DELAY);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			if (child != null) {
				child.go();
			}
		}
	}
	
	/**
	 * sets this pixel to the next color in spectrum by default.
	 */
	public void changeColor(){
		Color nextColor = ColorSpace.getInstance().getNextColor(currentColor);
		setBackground(nextColor);
		currentColor++;
	}

	/**
	 * @param c pixel that is the child of this one
	 */
	public void setChild(Pixel c) {
		child = c;
	}
	
	public Pixel getChild(){
		return child;
	}

}
