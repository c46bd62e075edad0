package com.taldavex.godseye;

/**
 * This app paints every grayscale image of a chosen size, one image after another, going from white
 * towards black.  The pixels work like the digits of a counter: the last pixel changes fastest, and
 * whenever a pixel moves to its next gray, all the pixels after it are reset to white.
 */

public class App 
{
	private static int ROWS = 5;
	private static int COLUMNS = 5;
	private static int NUM_COLORS = 3;
	public static int DELAY = 50;
	
    public static void main( String[] args )
    {
    	SetupDialog startDialog = new SetupDialog(null);
    	startDialog.show();
    	
    	//process the possible input from the user.
    	int w = startDialog.getPictureWidth();
    	// Entries outside 1 to 800 (grays 2 to 255), and unparsable ones read as 0, keep the
    	// defaults.
    	if (w > 0 && w < 801) {
    		COLUMNS = w;
    	}
    	int h = startDialog.getPictureHeight();
    	if (h > 0 && h < 801) {
    		ROWS = h;
    	}
    	int g = startDialog.getGrays();
    	if (g > 1  && g < 256) {
    		NUM_COLORS = g;
    	}
    	
    	  	
    	// Must come before any Pixel exists, because the Pixel constructor already asks ColorSpace
    	// for white.
    	ColorSpace.getInstance().setColors(NUM_COLORS);
    	
    	//make a chain of Pixels, the head being the first one.
    	Pixel startPixel = new Pixel();
    	Pixel parentPx = startPixel;
    	// Adds ROWS*COLUMNS-1 children after the head, so 5 by 5 gives 25 pixels.
    	for (int i = ROWS * COLUMNS; i > 1; i--) {
    		Pixel childPx = new Pixel();
    		parentPx.setChild(childPx);
    		parentPx = childPx;
    	}
    	
    	new TheWindow(startPixel, ROWS, COLUMNS);
    }
}
