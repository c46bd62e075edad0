package com.taldavex.godseye;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class TheWindow extends JFrame {
	public TheWindow(Pixel startPixel, int rows, int columns){
		super("Every image of size " + rows + " by " + columns);
		//add rows and columns to the frame title
		
		JPanel panel = new JPanel();
		panel.setLayout(new GridLayout(rows, columns));
		panel.setBackground(Color.WHITE);
		panel.setBorder(BorderFactory.createMatteBorder(10,10,20,10,Color.LIGHT_GRAY));
		getContentPane().add(panel);
		
		//add the pixels
		Pixel pixel = startPixel;
		// Filled row by row in chain order, so the last, fastest-changing pixel is at the bottom
		// right.
		while (pixel != null) {
			panel.add(pixel);
			pixel = pixel.getChild();
		}
		
		//fit the grid into about 640 by 480, keeping the pixels square
		int idealWidth = 640;
		int idealHeight = 480;
		int width = idealWidth;
		int height = idealHeight;
		// Square cells use the smaller integer factor: 5 by 5 gives min(128, 96) = 96, so the grid
		// is 480 by 480. A cell is at least one screen pixel, so more than 640 columns or 480 rows
		// make the grid larger than the ideal.
		int wfactor = Math.max(1, idealWidth/columns);
		int hfactor = Math.max(1, idealHeight/rows);
		if (wfactor < hfactor){
			width = columns * wfactor;
			height = rows * wfactor; 
		} else {
			width = columns * hfactor;
			height = rows * hfactor; 		
		}
		
		// The extra 20 and 30 cover the matte border: 10+10 across and 10+20 down.
		panel.setPreferredSize(new Dimension(width + 20, height + 30));
		pack();
		setLocation(50,50);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setVisible(true);
		
		//start to paint
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// Pixel.go and reset recurse once per pixel, deeper than a default stack holds, so go runs
		// on a thread with a 256 MB stack, room for 800 by 800 pixels. Joining it blocks until
		// every image is painted; only then does the constructor return.
		Thread painter = new Thread(null, startPixel::go, "painter", 256L << 20);
		painter.start();
		try {
			painter.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		//painting is done.
		setTitle("Done: Every image of size " + rows + " by " + columns);
	}

}
