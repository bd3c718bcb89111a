/*
 * Routes the dialog window's close request to pressCloseWindow, the same close action used by
 * Escape and the Close button.
 */
package com.selvinex;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class ColorDialogWindowListener extends WindowAdapter {
	private final ColorDialog colorDialog;

	public void windowClosing(WindowEvent e) {
		colorDialog.pressCloseWindow();
	}

	//the constructor
	ColorDialogWindowListener(ColorDialog cd) {
		colorDialog = cd;
	}

}
