/*
 * A modal setup dialog that collects the picture height, width and number of grays as text,
 * starting at 5, 5 and 3. The constructor lays out a two-column grid of labels and number fields
 * with a Go button below them. Pressing Enter in a field, clicking Go, or pressing Enter anywhere
 * in the window all run one shared listener that only disposes the dialog. The getters then read
 * each field's raw text with Integer.parseInt, so they are meant to be called after the dialog
 * closes.
 */
package com.taldavex.godseye;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.text.NumberFormat;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JRootPane;
import javax.swing.KeyStroke;

public class SetupDialog extends JDialog {
 	
 	private JFormattedTextField widthF;
 	private JFormattedTextField heightF;
 	private JFormattedTextField graysF;
 	private JButton goButton;


	public SetupDialog(Frame parent) {
		// Passing true makes the dialog modal, so a caller's show() blocks until the dialog is
		// disposed.
		super(parent, "Picture Settings", true);
		
		getRootPane().setWindowDecorationStyle(JRootPane.INFORMATION_DIALOG);
	
	    // The listener only closes the dialog and stores nothing; the typed values stay in the
	    // fields for the getters to read afterwards.
	    ActionListener action = new ActionListener() {
	      public void actionPerformed(ActionEvent e) {
	        dispose();
	      }
	    };
		
		getContentPane().setLayout(new GridBagLayout());
		// One constraints object is reused for every component, which works because GridBagLayout
		// copies the constraints on each add, so later changes to gc do not move components
		// already placed.
		GridBagConstraints gc = new GridBagConstraints();
		
		// Labels pad 20 on the left and fields pad 20 on the right, giving the grid a 20-pixel
		// margin on both sides.
		Insets labelInsets = new Insets(2, 20, 1, 2);
		Insets fieldInsets = new Insets(2, 1, 1, 20);
		
		gc.gridx = 0;
		gc.gridy = 0;
		gc.weightx = 0.0;
		gc.weighty = 0.0;
		// The instruction label spans both columns, above the label and field rows.
		gc.gridwidth = 2;
		gc.insets = new Insets(20, 20, 10, 20);
		gc.anchor = GridBagConstraints.PAGE_START;
		gc.fill = GridBagConstraints.NONE;
		JLabel instructionLabel = new JLabel("<html>Enter the size of your pictures<br>and the number of grays to paint.<br>Smaller numbers are much, much faster.</html>");
		getContentPane().add(instructionLabel, gc);
		
		{
			gc.gridx = 0;
			gc.gridy = 1;
			gc.weightx = 0.0;
			gc.weighty = 0.0;
			gc.gridwidth = 1;
			gc.insets = labelInsets;
			gc.anchor = GridBagConstraints.LINE_START;
			gc.fill = GridBagConstraints.NONE;
			JLabel heightLabel = new JLabel("Height:");
			getContentPane().add(heightLabel, gc);
			
			heightF = new JFormattedTextField(NumberFormat.getNumberInstance());
			heightF.setText("5");
			heightF.addFocusListener(new SelectOnFocus());
			heightF.addActionListener(action);
			gc.gridx = 1;
			gc.gridy = 1;
			// Only the field column has horizontal weight, so any extra width goes to the fields
			// and not to the labels.
			gc.weightx = 1.0;
			gc.weighty = 0.0;
			gc.gridwidth = 1;
			gc.insets = fieldInsets;
			gc.anchor = GridBagConstraints.LINE_START;
			gc.fill = GridBagConstraints.HORIZONTAL;
			getContentPane().add(heightF, gc);
			
			gc.gridx = 0;
			gc.gridy = 2;
			gc.weightx = 0.0;
			gc.weighty = 0.0;
			gc.gridwidth = 1;
			gc.insets = labelInsets;
			gc.anchor = GridBagConstraints.LINE_START;
			gc.fill = GridBagConstraints.NONE;
			JLabel widthLabel = new JLabel("Width:");
			getContentPane().add(widthLabel, gc);
			
			widthF = new JFormattedTextField(NumberFormat.getNumberInstance());
			widthF.setText("5");
			widthF.addFocusListener(new SelectOnFocus());
			widthF.addActionListener(action);
			gc.gridx = 1;
			gc.gridy = 2;
			gc.weightx = 1.0;
			gc.weighty = 0.0;
			gc.gridwidth = 1;
			gc.insets = fieldInsets;
			gc.anchor = GridBagConstraints.LINE_START;
			gc.fill = GridBagConstraints.HORIZONTAL;
			getContentPane().add(widthF, gc);
			
			gc.gridx = 0;
			gc.gridy = 3;
			gc.weightx = 0.0;
			gc.weighty = 0.0;
			gc.gridwidth = 1;
			gc.insets = labelInsets;
			gc.anchor = GridBagConstraints.LINE_START;
			gc.fill = GridBagConstraints.NONE;
			JLabel grayLabel = new JLabel("Number of Grays:");
			getContentPane().add(grayLabel, gc);
			
			graysF = new JFormattedTextField(NumberFormat.getNumberInstance());
			graysF.setText("3");
			graysF.addFocusListener(new SelectOnFocus());
			graysF.addActionListener(action);
			gc.gridx = 1;
			gc.gridy = 3;
			gc.weightx = 1.0;
			gc.weighty = 0.0;
			gc.gridwidth = 1;
			gc.insets = fieldInsets;
			gc.anchor = GridBagConstraints.LINE_START;
			gc.fill = GridBagConstraints.HORIZONTAL;
			getContentPane().add(graysF, gc);
			
			gc.gridx = 0;
			gc.gridy = 4;
			gc.weightx = 0.0;
			gc.weighty = 0.0;
			gc.gridwidth = 1;
			gc.insets = new Insets(5, 20, 20, 20);
			gc.anchor = GridBagConstraints.LINE_START;
			gc.fill = GridBagConstraints.HORIZONTAL;
			// The empty label fills the cell in column 0, so Go sits at the right end of column 1
			// with the 20-pixel bottom margin.
			JLabel spaceLabel = new JLabel("");
			getContentPane().add(spaceLabel, gc);

			gc.gridx = 1;
			gc.gridy = 4;
			gc.weightx = 0.0;
			gc.weighty = 0.0;
			gc.gridwidth = 1;
			gc.anchor = GridBagConstraints.LINE_END;
			gc.fill = GridBagConstraints.NONE;
			goButton = new JButton("Go");
			goButton.addActionListener(action);
			getContentPane().add(goButton, gc);
			getRootPane().setDefaultButton(goButton);
			

			/** Makes <return> hit the Go button */
			KeyStroke keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER,0);
			// Enter is registered for the whole window and runs the same closing action, whichever
			// component has focus.
			getRootPane().registerKeyboardAction(action, keyStroke, JComponent.WHEN_IN_FOCUSED_WINDOW);

			
		}
		// pack sizes the dialog to its preferred layout before resizing is locked; with a null
		// parent, setLocationRelativeTo centers it on the screen.
		pack();
		setResizable(false);
		setLocationRelativeTo(parent);
	}
	
	/**
	 * The typed picture height. It returns 0 for empty text, decimals such as 3.5, or grouped
	 * text such as 1,000, and the caller then keeps its default.
	 */
	public int getPictureHeight() {
		// Negative text such as -4 parses and is returned unchanged, and text with surrounding
		// spaces gives 0.
		int n = 0;
		try { n = Integer.parseInt(heightF.getText()); }
		catch(NumberFormatException nfe) { n = 0;}
		return n;
	}
	
	/**
	 * Same parsing as getPictureHeight.
	 */
	public int getPictureWidth() {
		int n = 0;
		try { n = Integer.parseInt(widthF.getText()); }
		catch(NumberFormatException nfe) { n = 0;}
		return n;		
	}
	
	public int getGrays() {
		int n = 0;
		// Same parsing as the other getters: empty or non-integer text gives 0.
		try { n = Integer.parseInt(graysF.getText()); }
		catch(NumberFormatException nfe) { n = 0;}
		return n;
	}
	
	
/*
 * select the text of a field when it gains focus, so typing replaces it.
 */

    private final class SelectOnFocus implements FocusListener {
        /**
         * The cast holds because this listener is only added to the three formatted fields.
         */
        public void focusGained(FocusEvent e) {
          ((JFormattedTextField) e.getComponent()).selectAll();
        }

        /**
         * Nothing is needed on focus loss, but FocusListener requires this method.
         */
        public void focusLost(FocusEvent e) {
        }
    }
}
