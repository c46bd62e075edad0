package com.taldavex.godseye;

import java.awt.Color;

/** singleton
 * holds the gray levels a pixel can take, from white to black.
 *
 */
public class ColorSpace {
	private Color[] colorArray;
	private static ColorSpace me = new ColorSpace();
	
	public static ColorSpace getInstance(){
		return me;
	}
	
	private ColorSpace() {
		
	}
	
	/**
	 * Index 0 is white (255) and the last index is black (0); the count is clamped to 2..255.
	 */
	public void setColors(int numberOfGrays) {
		if (numberOfGrays < 2) { numberOfGrays = 2; }
		if (numberOfGrays > 255) { numberOfGrays = 255; }
		colorArray = new Color[numberOfGrays];
		// For 3 grays the step is 127.5, giving 255, 127 and 0.
		double step = 255.0/(numberOfGrays-1);
		double valueDouble = 255;
		int valueInt = 255;
		for (int i = 0; i < numberOfGrays; i++) {
			valueInt = (int)Math.floor(valueDouble);
			// Repeated subtraction can land just below zero, which floor would turn into -1.
			if (valueInt < 0) valueInt = 0;
			colorArray[i] = new Color(valueInt, valueInt, valueInt);
			valueDouble -= step;
		}
	}
	
	public int getNumberOfGrays(){
		return colorArray.length;
	}
	
	/**
	 * get the next color for a gray scale
	 * @param last: index of the current color, -1 for none.
	 * 	the caller must increment it after the color change.
	 * @return the next color.  if last is the final index
	 * 	or beyond, returns the first color (white).
	 */
	public Color getNextColor(int last) {
		if (last >= colorArray.length-1) {
			return colorArray[0];
		} else {
			return colorArray[last+1];
		}
	}
	
}
