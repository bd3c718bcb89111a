/*
 * Serializes AWT drawing, graphics-state and font-metric calls across threads by running each one
 * inside a block synchronized on a single shared static monitor, then passing it to the Graphics,
 * Graphics2D, Component, Font or FontMetrics argument. setLock must install a non-null monitor
 * before any other method runs, because synchronizing on a null lock throws NullPointerException.
 * Each call takes the lock on its own, so a sequence such as setColor then fillRect is not atomic:
 * another thread may change the same context in between. Value-returning methods copy the result
 * into a local inside the block and return it after the lock is released.
 */
package com.selvinex;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.image.ImageObserver;

/** This procedure prevents other threads that use this procedure from running 
_at the same time_ (i.e., to prevent in-other-thread messing-up the graphic
state variables). 
Note that it serves to protect only the
graphics context of the object in question, so this object should never be
altered except by these synchronized procedures, or else this will not be
effective.
*/
public class O2Graphics {

	/**
	 * Monitor shared by every method here; it stays null until setLock receives a non-null object.
	 */
	private static Object lock;

	public static Object getLock() { return lock; }
	/**
	 * The first non-null argument is kept for good and later objects are ignored without error;
	 * setLock(null) leaves the field unset, so a later call can still install a lock.
	 */
	public static void setLock(Object o) {
		// Only the first lock that is set is kept.
		if (lock == null) lock = o;
	}

    public static void copyArea (Graphics g, int x, int y, int width, 
			int height, int dx, int dy) {
        // Copies the rectangle at x,y to the same area shifted by dx,dy, e.g. dx=5 moves it five
        // pixels right.
        synchronized(lock) { g.copyArea(x, y, width, height, dx, dy); }
    }

    public static Image createImage (Component c, int width, int height) {
        Image retVal; 
        // Component.createImage returns null when the component is not displayable, and that null
        // is passed back unchanged.
        synchronized(lock) { retVal = c.createImage(width, height); }
        return retVal;
    }

    public static void draw (Graphics2D g2, Shape s) {
        synchronized(lock) { g2.draw(s); }
    }

    public static void drawArc (Graphics g, int x, int y, int width, 
			int height, int startAngle, int arcAngle) {
        synchronized(lock) { 
			g.drawArc(x, y, width, height, startAngle, arcAngle); }
    }

    public static void drawImage (Graphics g, Image img, int x, int y, 
			ImageObserver observer) {
        synchronized(lock) { g.drawImage(img, x, y, observer); }
    }

    public static void drawImage (Graphics g, Image img, int x, int y,
			int width, int height, ImageObserver observer) {
        synchronized(lock) { g.drawImage(img, x, y, width, height, observer); }
    }

    /**
     * The transform maps image space into user space, so scaling, rotation and placement happen in
     * a single call.
     */
    public static void drawImage (Graphics2D g2, Image img, AffineTransform xForm, 
			ImageObserver obs) {
        synchronized(lock) { g2.drawImage(img, xForm, obs); }
    }

    public static void drawLine (Graphics g, int x1, int y1, int x2, int y2) {
        synchronized(lock) { g.drawLine(x1, y1, x2, y2); }
    }

    public static void drawOval (Graphics g, int x, int y, int width, int height) {
        synchronized(lock) { g.drawOval(x, y, width, height); }
    }

    public static void drawPolygon (Graphics g, int xPoints[], int yPoints[], 
			int nPoints) {
        synchronized(lock) { g.drawPolygon(xPoints, yPoints, nPoints); }
    }

    public static void drawPolyline (Graphics g, int xPoints[], int yPoints[], 
			int nPoints) {
        synchronized(lock) { g.drawPolyline(xPoints, yPoints, nPoints); }
    }

    public static void drawRect (Graphics g, int x, int y, int width, int height) {
        synchronized(lock) { g.drawRect(x, y, width, height); }
    }

    /**
     * Integer baseline position; the Graphics2D overload below takes float coordinates for
     * sub-pixel placement.
     */
    public static void drawString (Graphics g, String str, int x, int y) {
        synchronized(lock) { g.drawString(str, x, y); }
    }

    public static void drawString (Graphics2D g2, String str, float x, float y) {
        synchronized(lock) { g2.drawString(str, x, y); }
    }

    public static void fill (Graphics2D g2, Shape s) {
        synchronized(lock) { g2.fill(s); }
    }

    public static void fillOval (Graphics g, int x, int y, int width, int height) {
        synchronized(lock) { g.fillOval(x, y, width, height); }
    }

    public static void fillPolygon (Graphics g, int xPoints[], 
			int yPoints[], int nPoints) {
        synchronized(lock) { g.fillPolygon(xPoints, yPoints, nPoints); }
    }

    public static void fillRect(Graphics g, int x, int y, int width, int height) {
        synchronized(lock) { g.fillRect(x, y, width, height); }
    }

    public static Font getFont (Graphics g) {
        Font retVal; 
        synchronized(lock) { retVal = g.getFont(); }
        return retVal;
    }

	public static FontMetrics getFontMetrics (Graphics g) {
        FontMetrics retVal; 
        synchronized(lock) {
			// A null Graphics yields null metrics rather than an exception;
			// O2Label.calculateStringSize relies on this and returns early.
			retVal = g == null? null : g.getFontMetrics(); }
        return retVal;
    }

	public static FontMetrics getFontMetrics (Component c, Font f) {
        FontMetrics retVal; 
        synchronized(lock) {
			// If either the component or the font is null the result is null, so callers must
			// check before measuring.
			retVal = (c == null) || (f == null)? null : c.getFontMetrics(f); }
        return retVal;
    }

    public static void setColor (Graphics g, Color c) {
        synchronized(lock) { g.setColor(c); }
    }

    public static void setFont (Graphics g, Font f) {
        synchronized(lock) { g.setFont(f); }
    }

    /**
     * Ends any XOR mode set by setXORMode; until then every later draw on g XORs with the given
     * colour.
     */
    public static void setPaintMode(Graphics g) {
        synchronized(lock) { g.setPaintMode(); }
    }

    public static void setRenderingHint (Graphics2D g2, RenderingHints.Key hintKey, Object hintValue) {
        synchronized(lock) { g2.setRenderingHint(hintKey, hintValue); }
    }

	public static void setStroke (Graphics2D g2, Stroke s) {
        synchronized(lock) { g2.setStroke(s); }
    }

    /**
     * Drawing the same figure twice in XOR mode restores the pixels underneath, which suits
     * erasable overlays.
     */
    public static void setXORMode (Graphics g, Color c) {
        synchronized(lock) { g.setXORMode(c); }
    }


// FM ////////////////////////////////////////////////////////////////////////


    public static int charWidth (FontMetrics fm, char c) {
        int retVal; 
        // The char overload measures one UTF-16 unit; the int overload below takes a full code
        // point.
        synchronized(lock) { retVal = fm.charWidth(c); }
        return retVal;
    }

    public static int charWidth (FontMetrics fm, int c) {
        int retVal; 
        synchronized(lock) { retVal = fm.charWidth(c); }
        return retVal;
    }

    public static Font deriveFont (Font f, float size) {
        Font retVal; 
        // deriveFont returns a new Font of the given point size and leaves f unchanged, so the
        // result must be kept.
        synchronized(lock) { retVal = f.deriveFont(size); }
        return retVal;
    }

    public static Font deriveFont (Font f, AffineTransform trans) {
        Font retVal; 
        synchronized(lock) { retVal = f.deriveFont(trans); }
        return retVal;
    }

    public static int getAscent (FontMetrics fm) {
        int retVal; 
        synchronized(lock) { retVal = fm.getAscent(); }
        return retVal;
    }

    public static int getDescent (FontMetrics fm) {
        int retVal; 
        synchronized(lock) { retVal = fm.getDescent(); }
        return retVal;
    }

    public static int getHeight (FontMetrics fm) {
        int retVal; 
        synchronized(lock) { retVal = fm.getHeight(); }
        return retVal;
    }

    public static int getLeading (FontMetrics fm) {
        int retVal; 
        synchronized(lock) { retVal = fm.getLeading(); }
        return retVal;
    }

    public static int getMaxAscent (FontMetrics fm) {
        int retVal; 
        synchronized(lock) { retVal = fm.getMaxAscent(); }
        return retVal;
    }

    public static int getMaxDescent (FontMetrics fm) {
        int retVal; 
        synchronized(lock) { retVal = fm.getMaxDescent(); }
        return retVal;
    }

    public static boolean hasUniformLineMetrics (FontMetrics fm) {
        boolean retVal; 
        synchronized(lock) { retVal = fm.hasUniformLineMetrics(); }
        return retVal;
    }

	public static Font newFont (String name, int style, int size) {
        Font retVal; 
        // Font creation also runs under the lock, so font work stays serialized with drawing in
        // the same way.
        synchronized(lock) { retVal = new Font(name, style, size); }
        return retVal;
	}

    public static int stringWidth (FontMetrics fm, String str) {
        int retVal; 
        // Width in pixels of str drawn in fm's font; O2Label uses it to place left, centred or
        // right-aligned text.
        synchronized(lock) { retVal = fm.stringWidth(str); }
        return retVal;
    }

}
