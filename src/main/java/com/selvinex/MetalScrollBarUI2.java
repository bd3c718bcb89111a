package com.selvinex;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JScrollBar;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalScrollBarUI;

/**
 * This MetalScrollBarUI paints the scroll bar thumb with a dark outline,
 * the UIManager's thumb colors, and a few simple ridges in the middle.
 */
public class MetalScrollBarUI2 extends MetalScrollBarUI {

	/**
	 * Create the instances of the custom scroll bar UI for each component.
	 */
	public static ComponentUI createUI(JComponent c) {
		// A new UI object is made for each scroll bar, as Swing's createUI requires.
		return new MetalScrollBarUI2();
	}

	/**
	 * This gets the thumb colors from the UIManager and saves them
	 * in this class' fields.
	 */
	protected void configureScrollBarColors() {
		super.configureScrollBarColors();
		// Read after super so these UIManager colors replace the ones super set; the private
		// fields shadow the parent's, and paintThumb uses these.
		thumbColor = UIManager.getColor("ScrollBar.thumb");
		thumbShadow = UIManager.getColor("ScrollBar.thumbShadow");
		thumbHighlight = UIManager.getColor("ScrollBar.thumbHighlight");
	}

	/**
	 * This paints the thumb.
     */
	protected void paintThumb(Graphics g, JComponent c, Rectangle thumbBounds) {

		// Save the default foreground color - to be restored later.
		Color defaultColor = g.getColor();

		// Offset the origin (0,0) to the thumb's upper, left corner.
		g.translate(thumbBounds.x, thumbBounds.y);

		// Set the vertical/horizontal dimensions of the thumb.
		int width = thumbBounds.width;
		int height = thumbBounds.height;

		// Detect if this is a freestanding scroll bar or if it is 
		// inside a scroll pane.
		int freeStanding = isFreeStanding ? -1 : 1;

		// Detect if scroll bar is horizontal or vertical. Adjust bar's
		// thickness, for spacing, where necessary.
		if (scrollbar.getOrientation() == JScrollBar.VERTICAL) {
			width += freeStanding;
		} else {
			height += freeStanding;
		}

		// Draw the dark outline, then the highlight, the shadow and the fill.
        g.setColor(Color.darkGray);
        // Width 0 makes drawRect draw only the left edge as a one-pixel column.
        g.drawRect(0, 0, 0, height-1);
        g.drawLine(0, 0, width - 1, 0); //top
        g.drawLine(0, height-1, width - 2, height-1); //bottom
        g.drawLine(width-1, 0, width-1, height-2);
		g.setColor(thumbHighlight);
		g.drawLine(1, 1, width - 2, 1);
		g.drawLine(1, 1, 1, height - 2);
		g.setColor(thumbShadow);
		g.drawLine(1, height - 2, width - 2, height - 2);
		g.drawLine(width - 2, 1, width - 2, height - 2);
		g.setColor(thumbColor);
		g.fillRect(2, 2, width - 4, height - 4);

		// Draw the ridges in the middle of the thumb.
		g.setColor(thumbShadow);
		  if (scrollbar.getOrientation() == JScrollBar.VERTICAL) {
		    // Ridges are drawn only when the thumb is longer than 14 pixels, so the 7-pixel ridge
		    // band, from the center -3 to +3, fits inside the 2-pixel border. Four ridges are
		    // drawn 2 pixels apart.
		    if (height > 14) {
		      int x1 = width / 3;
		      int x2 = (width * 2) / 3;
			  for (int i = (height/2)-3; i <= (height/2)+3; i = i + 2)
		        g.drawLine(x1, i, x2, i);
		    }
		  }
		  if (scrollbar.getOrientation() == JScrollBar.HORIZONTAL) {
		    if (width > 14) {
		      int y1 = height / 3;
		      int y2 = (height * 2) / 3;
			  for (int i = (width/2)-3; i <= (width/2)+3; i = i + 2)
		        g.drawLine(i, y1, i, y2);
		    }
		}

		// Move the origin (0,0) back to its original state.
		g.translate(-thumbBounds.x, -thumbBounds.y);

		// Restore default paint color.
		g.setColor(defaultColor);
	}

    private  Color thumbShadow;
    private  Color thumbHighlight;
    private  Color thumbColor;
}
