/*
 * Maps mouse presses on the color dialog's O2Button components to the dialog's press methods,
 * mirroring the Enter handling of the key listener, and blanks the owning frame's status line
 * whenever the pointer leaves a listened-to component. Presses on any other kind of source are
 * ignored and left unconsumed.
 */
package com.selvinex;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Respond to mouse button presses by the user.
 */
class ColorDialogMouseListener extends MouseAdapter {
	private final ColorDialog colorDialog;

	public void mousePressed(MouseEvent e) {
		Object source = e.getSource();

		// The instanceof check limits handling to O2Button sources. Any such press is consumed,
		// even when the button matches none of the dialog's fields.
		if (source instanceof O2Button) {
           if (source == colorDialog.redPlus) {
				colorDialog.pressRedPlus();
			} else if (source == colorDialog.redMinus) {
				colorDialog.pressRedMinus();
			} else if (source == colorDialog.greenPlus) {
				colorDialog.pressGreenPlus();
			} else if (source == colorDialog.greenMinus) {
				colorDialog.pressGreenMinus();
			} else if (source == colorDialog.bluePlus) {
				colorDialog.pressBluePlus();
			} else if (source == colorDialog.blueMinus) {
				colorDialog.pressBlueMinus();
			} else if (source == colorDialog.apply) {
				colorDialog.pressApply();
			} else if (source == colorDialog.original) {
				colorDialog.pressOriginal();
			} else if (source == colorDialog.close) {
				colorDialog.pressCloseWindow();
			} //some action events pass to ActionEventListener 
			e.consume();
		}

	}

	//mouseEntered
	public void mouseEntered(MouseEvent e) {
		e.getSource();
	}

	//mouseExited
	public void mouseExited(MouseEvent e) {
		// A single space, not an empty string, blanks the status line on every exit.
		colorDialog.frame.setStatusLine(" ");

	}

	//the constructor
	ColorDialogMouseListener(ColorDialog cd) {
		colorDialog = cd;
	}

}
