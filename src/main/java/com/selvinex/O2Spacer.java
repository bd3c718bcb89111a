package com.selvinex;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

/** This creates an empty space of a given preferred size. Default is 14x14.
 * It is filled with its background color, if one is set.
 *
 */
public class O2Spacer extends Component {

    /* The preferred size. */
    Dimension dimension;
    /**
     * Kept here rather than in Component, so a null background means nothing is painted and the
     * spacer is not opaque.
     */
    Color background = null;

    /** Returns the assigned background color (may be null).
     */
    public Color getBackground() {
        return background;
    }

    /** Returns the minimum size. */
    public Dimension getMinimumSize() {
        return getPreferredSize();
    }

    /** Returns the preferred size. */
    public Dimension getPreferredSize() {
        return dimension;
    }

    /** Paints the spacer right away with this component's graphics.
     */
    public void myRepaint() {
        paint(getGraphics());
    }

    /** This fills the component with its background color. */
    public void paint(Graphics g) {
        // With no background the spacer draws nothing and lets what is behind it show.
        if (g == null || background == null) return;
        O2Graphics.setColor(g, background);
        O2Graphics.fillRect(g, 0, 0, getSize().width, getSize().height);
    }

    /** This sets the background color. null is allowed. */
    public void setBackground(Color c) {
      background = c;
    }

    /** Sets the preferred size.
     */
    public void setPreferredSize(int width, int height) {
      // Negative sizes are clamped to 0.
      dimension = new Dimension(Math.max(0, width), Math.max(0, height));
    }

    /** This overrides the parent's update() so that only paint() will be called.
     * This avoids erasing the component when there's no colored background. */
    public void update(Graphics g) {
        paint(g);
    }

    /** This returns true if background != null. AWT uses this to help "lightweight" components run more efficiently. */
    public boolean isOpaque() {
        return background != null;
    }

    /** Creates a spacer 14x14. */
    public O2Spacer() {
        this(14, 14);
    }

    /** Creates an O2Spacer with the specified width and height.
     * @param width The width
     * @param height the height
     */
    public O2Spacer(int width, int height) {
        setPreferredSize(width, height);
    }

    /** Creates a O2Spacer with a background.
     * @param background The background color
     */
    public O2Spacer(Color background) {
        this(14, 14);
        this.background = background;
    }

    /** Creates  O2Spacer with the specified width and height and a background.
     * @param width The width
     * @param height the height
     * @param background The background color
     */
    public O2Spacer(int width, int height, Color background) {
        setPreferredSize(width, height);
        this.background = background;
    }
}
