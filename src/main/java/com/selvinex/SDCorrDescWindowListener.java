package com.selvinex;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** This is used to detect window close actions. */
class SDCorrDescWindowListener extends WindowAdapter {
	private SDCorrDesc owner;

	SDCorrDescWindowListener(SDCorrDesc tOwner) {
		owner = tOwner;
	}

	/** Indicates a windowListener type event has occured. */
	public void windowClosing(WindowEvent we) {
		// The window close is routed through the dialog's normal close path.
		owner.pressCloseWindow();
	}

}
