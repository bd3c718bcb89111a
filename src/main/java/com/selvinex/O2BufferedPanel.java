package com.selvinex;

import java.awt.Container;
import java.awt.Graphics;
import java.awt.Image;

/** O2BufferedPanel is a double-buffered Container. */
public class O2BufferedPanel extends Container { 
    /**
     * These are the buffer dimensions, compared to the current size to decide whether to remake
     * the image.
     */
    int width, height;
  
    /** image is the off-screen buffer that the children are painted into. */
    Image image;
 
    /** update just calls paint (without clearing the background). */
    public void update(Graphics g) {
        // Skipping the default clear avoids flicker, since the whole area is repainted from the
        // buffer.
        this.paint(g);  
    }

    public void drawBackground(Graphics g) {
        g.setColor(this.getBackground());        
        g.fillRect(0, 0, getWidth(), getHeight());
    }

    /** paint paints the children into the off-screen image, 
     * then draws the image onto g.
     */
    public void paint(Graphics g) {
        if (g == null) return;
        //draw the old image first
        if (image != null) {
            // The old buffer is shown first, so the screen keeps content while the new frame is
            // built.
            O2Graphics.drawImage(g, image, 0, 0, null);
        }

        //make a new buffer if there is none or the size changed
        if (image == null || 
            getWidth() != this.width || 
            getHeight() != this.height) {
            this.width  = getWidth();
            this.height = getHeight();
            // createImage throws for a width or height of 0 and returns null before the panel
            // is displayable. In those cases nothing is painted.
            this.image = this.width > 0 && this.height > 0?
                O2Graphics.createImage(this, this.width, this.height) : null;
        }  
        if (image == null) return;

        // The children paint offscreen, and the result is then copied in one drawImage.
        Graphics ig = image.getGraphics();
        drawBackground(ig);
        super.paint(ig);
        O2Graphics.drawImage(g, image, 0, 0, null);
    }

    /** 
     * @return true (because the entire background is drawn) 
     */
    public boolean isOpaque() {
        // Claims opacity because paint covers the full area with the buffer image.
        return true; }
}
