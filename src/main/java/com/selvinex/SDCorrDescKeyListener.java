/*
 * Turns key presses in SDCorrDesc into calls on its owner: Escape closes the window, Enter
 * triggers the owner control that had focus, and other keys go to owner.coStat as possible macro
 * keys; only Escape and accepted macro keys are consumed.
 */
package com.selvinex;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/** This listens to the Keys on SDCorrDesc. */
class SDCorrDescKeyListener extends KeyAdapter {
	SDCorrDesc owner;

	SDCorrDescKeyListener(SDCorrDesc tOwner) {
		owner = tOwner;
	}

	/** KeyListener keyPressed. */
	public void keyPressed(KeyEvent e) {
		// Consumed so that Escape reaches no later listener.
		if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
			owner.pressCloseWindow();
			e.consume(); 
		} else if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			Object source = e.getSource();
			// Enter on wideFormat toggles its state rather than calling a press method.
			if (source == owner.wideFormat)
				owner.setWideFormat(!owner.getWideFormat());
			if (source == owner.keepIfASCII)
				owner.pressKeepIfASCII();
			if (source == owner.keepIfFn)
				owner.pressKeepIfFn();
			if (source == owner.x1ColumnPlus)
				owner.pressX1ColumnPlus();
			if (source == owner.x1ColumnMinus)
				owner.pressX1ColumnMinus();
			if (source == owner.x2ColumnPlus)
				owner.pressX2ColumnPlus();
			if (source == owner.x2ColumnMinus)
				owner.pressX2ColumnMinus();
			if (source == owner.insertResultsAtDont)
				owner.pressInsertResultsAtDont();
			if (source == owner.insertResultsAtTheEnd)
				owner.pressInsertResultsAtTheEnd();
			if (source == owner.ok)
				owner.pressOK();
			if (source == owner.undo)
				owner.pressUndo();
			if (source == owner.close)
				owner.pressCloseWindow();
			// Index 0 to 4 maps to break number 1 to 5, so index 2 calls pressBreakAtDont(3).
			for (int i = 0; i < 5; i++)
				if (source == owner.breakAtDont[i])
					owner.pressBreakAtDont(i + 1);
			return;
		} else if (owner.coStat.pressMacroKey(e.getKeyCode(), e.getModifiers())) 
			e.consume(); 
		//else pass these keys to system
	}

}
