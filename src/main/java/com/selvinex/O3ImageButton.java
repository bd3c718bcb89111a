/*
 * A lightweight AWT component that draws either a loaded image or a text label on a light grey
 * fill, framed by a one- or two-pixel bevelled edge. The constructor stores the text, measures it
 * through setFont and loads the image. Those sizes drive getPreferredSize, which every size getter
 * returns, and the geometry of the edge. A mouse press draws the edge sunken, pauses, restores it,
 * then sends one ActionEvent to the single stored listener. Entering and leaving the button write
 * the description to the frame's status line, or clear it.
 */
package com.selvinex;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** This is a lightweight button showing either an image or a text,
 * surrounded by a thin raised/lowered edge.
 */
public class O3ImageButton extends Component {

    //border width: 1 or 2 pixels
    private int border = 1;
    private String imageDir;
    private String imageName;
    String description;
    private int imageWidth = 0, imageHeight = 0;
    private Image image;
    private String text;  
    private boolean textMode = false;
    private int textWidth = 0, textHeight = 0, textMargin = 0;
    MacroConnectionFrame frame;
    ActionListener actionListener;

    /**
     * Uses the image size unless text mode is on or no image loaded. Draws through getGraphics,
     * not a paint argument, so the mouse handler can call it directly. For border 1 and a 20x10
     * image, lines fall at x=0 and x=21 and at y=0 and y=11, matching the 22x12 preferred size.
     */
    void drawEdge(boolean isDown) {
        int w, h;
        if (!textMode && image != null) {
            w = imageWidth;
            h = imageHeight;
        } else {
            w = textWidth + 2 * textMargin;
            h = textHeight + 2 * textMargin;
        }
        Graphics g = getGraphics();  //if on screen, use its graphics
        O2Graphics.setColor(g, isDown? Color.black : Color.white);  //top, left
        if (border == 1) {
            O2Graphics.drawLine(g, 0, 0, 0, h + 1);
            O2Graphics.drawLine(g, 0, 0, w + 1, 0);
        } else {
            // Two-pixel edge: the outer lines reach w+3, so a 20-pixel-wide image gives width 24,
            // which is 2*border+w.
            O2Graphics.drawLine(g, 0, 0, 0, h + 3);
            O2Graphics.drawLine(g, 1, 0, 1, h + 2);
            O2Graphics.drawLine(g, 0, 0, w + 3, 0);
            O2Graphics.drawLine(g, 0, 1, w + 2, 1);
        }

        O2Graphics.setColor(g, isDown? Color.white : Color.black);  //bottom, right
        if (border == 1) {
            O2Graphics.drawLine(g, w + 1, 0, w + 1, h + 1);
            O2Graphics.drawLine(g, 0, h + 1, w + 1, h + 1);
        } else {
            O2Graphics.drawLine(g, w + 2, 1, w + 2, h + 3);
            O2Graphics.drawLine(g, w + 3, 0, w + 3, h + 3);
            O2Graphics.drawLine(g, 1, h + 2, w + 3, h + 2);
            O2Graphics.drawLine(g, 0, h + 3, w + 3, h + 3);
        }
    }

    public void paint(Graphics g) {
        if (g == null)
            return;
        drawEdge(false); //i.e., normal
        // Text is drawn whenever there is no image, even if text mode is off, so a failed image
        // load falls back to the label.
        if (textMode || image == null) {
            O2Graphics.setColor(g, new Color(0xe0e0e0));
            O2Graphics.fillRect(g, border, border, textWidth + 2 * textMargin, 
                textHeight + 2 * textMargin);
            O2Graphics.setColor(g, Color.black);
            O2Graphics.setFont(g, getFont());
            // The baseline sits textHeight below the top margin, inside the grey fill.
            O2Graphics.drawString(g, text, border + textMargin, border + textMargin + textHeight);
        } else {
            if (image != null) {
                O2Graphics.drawImage(g, image, border, border, null);
            }
        }
    }

    public String getText() {
        return text;
    }

    /**
     * Example: border 2, margin 3, text 40x10 gives 4+6+40=50 wide and 4+6+10=20 high.
     */
    public Dimension getPreferredSize() {
        if (textMode || image == null)
            return new Dimension(2 * border + 2 * textMargin + textWidth, 
                2 * border + 2 * textMargin + textHeight);
        else 
            return new Dimension(2 * border + imageWidth, 2 * border + imageHeight);
    }

    public Dimension getSize() {
        return getPreferredSize(); 
    }
    public Dimension getMaximumSize() {
        return getPreferredSize(); 
    }
    public Dimension getMinimumSize() {
        return getPreferredSize(); 
    }

    public void setBorder(int tBorder) {
        // Any value other than 1 becomes 2.
        border = tBorder == 1? 1 : 2;
    }

    public void setDescription(String s) {
        description = s;
    }

    /**
     * Measures the current text, so text must already be set; the constructor assigns it before
     * calling this. The descent doubles as the inner margin.
     */
    public void setFont(Font f) {  
        super.setFont(f);
        FontMetrics fontMetrics = O2Graphics.getFontMetrics(this, f);
        textWidth = O2Graphics.stringWidth(fontMetrics, text); 
        textHeight = O2.getStringHeight(fontMetrics)-2;  
        textMargin = O2Graphics.getDescent(fontMetrics); 
    }

    public void setTextMode(boolean mode) {
        textMode = mode;
    }

    /**
     * Holds one listener only; a second add replaces the first.
     */
    synchronized public void addActionListener(ActionListener a) {
        actionListener = a;
    }

    synchronized public void removeActionListener(ActionListener a) {
        // Clears the stored listener whatever argument is passed.
        actionListener = null;
    }

    public O3ImageButton(String tImageDir, String tImageName, String tText, Font tFont, 
            MacroConnectionFrame tFrame, String tDescription) {
        imageDir = tImageDir;
        imageName = tImageName;
        text = tText;
        setFont(tFont);
        frame = tFrame;
        description = tDescription;
        // A null result leaves the image sizes at zero and the button shows its text.
        image = O2.getImage(imageDir, imageName, 3000); 
        if (image != null) {
            imageWidth = image.getWidth(null);
            imageHeight = image.getHeight(null);
        }
        addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                // The sunken edge is drawn and undrawn before the listener runs, so the press
                // feedback appears even if the listener takes long.
                drawEdge(true);
                Math2.sleep(100);
                drawEdge(false);
                ActionEvent e = new ActionEvent(O3ImageButton.this, ActionEvent.ACTION_PERFORMED, "command");
                if (actionListener != null)
                    actionListener.actionPerformed(e);
            }
            public void mouseEntered(MouseEvent evt) {
                if (frame != null) frame.setStatusLine(description);
            }
            public void mouseExited(MouseEvent evt) {
                // A single space blanks the status line.
                if (frame != null) frame.setStatusLine(" ");
            }
        });
    }
}
