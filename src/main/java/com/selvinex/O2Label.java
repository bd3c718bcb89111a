package com.selvinex;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.MouseEvent;

/**
* O2Label manages a label whose background, foreground, and font may be set.
*
* <br>Changing the font, foreground, enabled state or the text of the label 
* forces repainting, so myRepaint() need not be called for these.
*
* <br>Changing the drawing graphics requires needsToBeRecalculated() 
* to be called directly.
*/

public class O2Label extends Component {

	// The text of the label.
	private String text;

    // Alignment of the text: LEFT, CENTER or RIGHT.
	private int alignment;
	/**
	 * Any other value passed to the constructor or setAlignment is stored as CENTER.
	 */
	public static final int LEFT = 0;
	public static final int CENTER = 1;
	public static final int RIGHT = 2;

	// pad is the dimensioning pad for the label.
	private int pad = O2.getPad();

	// The size of a bounds that just holds the text of the label, 
	// and the descent from the baseline.
	private int stringWidth = -1;
	/**
	 * These are valid only while stringWidth is not negative. A value of -1 means they must be
	 * recomputed.
	 */
	private int stringHeight;
	private int maxDescent;

	// Width of the border around the label.
	private static final int borderWidth = 1;

	/**
	* Creates an empty, left-aligned label.
	*/
	public O2Label() {
		this("", LEFT);
	}

	/**
	* @param text  this arg does not default to "O2Label"
	*/
	public O2Label(String text) {
		this(text, LEFT);
	}

	/**
	* @param text  this arg does not default to "O2Label"
	*/
	public O2Label(String text, int alignment) {
		this.text = text;
		// Unknown alignment values are coerced to CENTER.
		this.alignment = alignment == LEFT? LEFT : 
			(alignment == RIGHT? RIGHT : CENTER);
		enableEvents(AWTEvent.FOCUS_EVENT_MASK | 
			AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
	}

	/**
	* Picks up the graphic so the label size can be computed.
	*/
	public void addNotify() {
		super.addNotify();
		// Font metrics become available once the component has a native peer, so the size is
		// computed here if it is still unknown.
		if (stringWidth < 0) calculateStringSize();
	}

	/**
	* Set the FontMetrics, get stringWidth, stringHeight, maxDescent. In 
	* particular, this procedure must be called even if stringWidth stays 
	* the same, since a Label in a new graphics context may have different 
	* font metrics associated with it.
	*/
	private void calculateStringSize() {
		Font font = getFont();
		// Returning early leaves stringWidth at -1, so the next size query or paint tries again.
		if (font == null) return;
		FontMetrics fm = O2Graphics.getFontMetrics(this, font);
		if (fm == null) return;
		stringWidth = O2Graphics.stringWidth(fm, text);
		stringHeight = O2.getStringHeight(fm);
		maxDescent = O2Graphics.getDescent(fm);
	}

	public int getAlignment() { return alignment; }

	public int getPad() { return pad; }

	public Dimension getMinimumSize() { return getPreferredSize(); }

	public Dimension getPreferredSize() {
		if (stringWidth < 0) {
			calculateStringSize();
			// If no font or metrics are available yet, a 14 x 14 placeholder size is used.
			if (stringWidth < 0) return new Dimension(14, 14);
		}
		// Width is only the text width. Height adds descent, pad and border on both sides, e.g.
		// stringHeight 12, maxDescent 3, pad 2 gives 12 + 2 * (3 + 2 + 1) = 24.
		return new Dimension(stringWidth, 
							stringHeight + 2 * (maxDescent + pad + borderWidth));
	}

	public String getText() { return text; }

	/**
	* If a procedure alters an O2Label's image for some reason other than 
	* one of the methods in the class, it should call myRepaint();
	* otherwise, the O2Label will be out of sync with the screen.
	*
	* <br>This calls paint() directly instead of repaint(), so the label
	* is redrawn synchronously.
	*/
	public void myRepaint() {
		// getGraphics can return null when the label is not displayable. paint then returns
		// without drawing.
		paint(getGraphics());
	}

	/**
	* This procedure must be called when something about the label is 
	* changed that would affect the recognized size of the label, 
	* e.g. the graphics context.
	*/
	public void needsToBeRecalculated() {
		stringWidth = -1;
	}

	public void paint(Graphics g) {
		if (g == null) return;
		int sizeX = getSize().width; 
		int sizeY = getSize().height;

		// Fill the background.
		O2Graphics.setColor(g, getBackground());
		O2Graphics.fillRect(g, 0, 0, sizeX, sizeY);

		if (stringWidth < 0) {
			calculateStringSize();
			// Empty text measures 0 wide, so only the background is drawn.
			if (stringWidth <= 0) return;
		}

		// Draw name.
		O2Graphics.setFont(g, getFont());
		// For RIGHT with sizeX 100 and stringWidth 40, x = 60, and for CENTER x = 30. The baseline
		// is (sizeY + stringHeight) / 2, e.g. (24 + 12) / 2 = 18.
		O2.drawString(g, text, 
			alignment == LEFT? 0 : (alignment == RIGHT? (sizeX - stringWidth) : 
											(sizeX - stringWidth) / 2), 
			(sizeY + stringHeight) / 2, isEnabled(), 
			getBackground(), getForeground());
	}

	public void processMouseEvent(MouseEvent e) {
		// A disabled label consumes no mouse events, so its listeners never see them.
		if (!isEnabled()) return;
		super.processMouseEvent(e);
	}

	public void processMouseMotionEvent(MouseEvent e) {
		if (!isEnabled()) return;
		super.processMouseMotionEvent(e);
	}

	/**
	* @param  where LEFT, CENTER, or RIGHT
	*/
	public void setAlignment(int where) {
		int where1 = where == LEFT? LEFT : (where == RIGHT? RIGHT : CENTER);
		if (where1 != alignment) {
			alignment = where1;
			myRepaint();
		}
	}

	public void setEnabled(boolean enabled) {
		// An unchanged state skips the synchronous repaint.
		if (enabled == isEnabled()) return;
		super.setEnabled(enabled);
		myRepaint();
	}

	public void setFont(Font font) {
		// This compares by reference, so an equal but distinct Font still forces a re-measure. The
		// size is cleared before repainting so paint measures with the new font.
		if (font != getFont()) {
			needsToBeRecalculated();
			super.setFont(font);
			myRepaint();
		}
	}

	public void setForeground(Color color) {
		// This compares by reference, so any new Color object causes a repaint.
		if (color != getForeground()) {
			super.setForeground(color);
			myRepaint(); 
		}
	}

	/**
	* Validates the pad and calls myRepaint() if the pad is altered.
	*/
	public void setPad(int pad) {
		pad = O2.validatePad(pad);
		if (this.pad != pad) {
			this.pad = pad;
			myRepaint();
		}
	}

	/**
	* This procedure calls needsToBeRecalculated() and myRepaint()
	* if the text is altered.
	*
	* @param text
	*/
	public void setText(String text) {
		// text must not be null. A null this.text is treated as a change.
		if (!text.equals(this.text)) {
			needsToBeRecalculated();
			this.text = text;
			myRepaint();
		}
	}

	/**
	 * The default clear is skipped because paint already fills the whole bounds with the
	 * background.
	 */
	public void update(Graphics g) {
		paint(g);
	}

    /**
     * This is true because paint always fills the full bounds before drawing text.
     */
    public boolean isOpaque() { return true; }

}
