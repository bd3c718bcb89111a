/*
 * Routes mouse presses on SDCorrDesc buttons to the matching owner press method by comparing the
 * event source with each owner field in turn; presses on O2Button sources are consumed, others are
 * left alone.
 */
package com.selvinex;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** This listens to the buttons on SDCorrDesc. */
class SDCorrDescMouseListener extends MouseAdapter {
	SDCorrDesc owner;

	SDCorrDescMouseListener(SDCorrDesc tOwner) {
		owner = tOwner;
	}

	/** MouseListener mousePressed. */
	public void mousePressed(MouseEvent e) {
		Object source = e.getSource(); 
		// Any source other than an O2Button returns unconsumed, so other listeners still see the
		// event.
		if (!(source instanceof O2Button) )
			return; //not a button: keep event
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
		// Index i calls pressBreakAtDont(i + 1), as in the key listener.
		for (int i = 0; i < 5; i++)
			if (source == owner.breakAtDont[i])
				owner.pressBreakAtDont(i + 1);
		e.consume(); 
	}

}
