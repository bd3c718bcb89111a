/*
 * Turns key presses in the color dialog into the same actions its buttons perform. Escape closes
 * the dialog, Enter triggers whichever dialog button is the event source, and any other key goes
 * to the owning frame's macro handling. Escape is always consumed, other keys only when the frame
 * accepts the macro, and Enter never.
 */
package com.selvinex;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Respond to keypresses by the user.
 */
class ColorDialogKeyListener extends KeyAdapter {
	private final ColorDialog colorDialog;

	public void keyPressed(KeyEvent e) {

		int key = e.getKeyCode();
		Object source = e.getSource();

		if (key == KeyEvent.VK_ESCAPE) {
			colorDialog.pressCloseWindow();
			// Consuming Escape keeps it from reaching other listeners once the dialog is closing.
			e.consume();

		} else if (key == KeyEvent.VK_ENTER) {
			// Buttons are matched by identity against the dialog's fields, so Enter on any other
			// component does nothing here.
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

		} else if (colorDialog.frame.pressMacroKey(e.getKeyCode(), e.getModifiers())) {
			e.consume();
		}

	}

	//the constructor
	ColorDialogKeyListener(ColorDialog cd) {
		colorDialog = cd;
	}

}
