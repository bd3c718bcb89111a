package com.selvinex;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.LineBorder;

/** 
 * This makes a raised or lowered Border for some component, 
     * e.g., JTextArea.setBorder(new JBorder2(true, new Insets(3, 3, 3, 3)));
 */
public class JBorder2 extends LineBorder {

    private boolean  raised;
    private Insets insets;

    /**
     * This paints the borders of c.
     * This is called by AWT when a component's paint is called.
     */
    public void paintBorder(Component c, Graphics g, int x, int y, int w, int h) {
        Color temp = g.getColor();
        // Translating lets the lines be drawn at 0-based coordinates; the translation and color
        // are restored afterward so g stays as it was.
        g.translate(x, y);
        // A light top and left edge with a dark bottom and right edge looks raised; swapping the
        // colors looks lowered.
        g.setColor(raised? Color.white : Color.darkGray);
        g.drawLine(0,0,        w - 2,0);   //top
        g.drawLine(0,0,        0,h -2);    //left
        g.setColor(raised? Color.darkGray : Color.white);
        g.drawLine(1,h - 1,    w - 1,h - 1); //bottom
        g.drawLine(w - 1,1,    w - 1,h - 1); //right
        g.translate(-x,-y);
        g.setColor(temp);
    }

    /**
     * This gets the insets of c.
     * This is called by AWT when a component's paint is called.  
     */
    public Insets getBorderInsets(Component c) {
        return getBorderInsets(c, new Insets(0, 0, 0, 0));
    }

    /**
     * This copies this border's insets into r, 
     * but returns this border's own Insets object.
     */
    public Insets getBorderInsets(Component c, Insets r) { 
        // r is filled in, but the returned object is this border's own Insets, so callers who
        // change the result change the border.
        r.top    = insets.top; 
        r.left   = insets.left; 
        r.bottom = insets.bottom; 
        r.right  = insets.right; 
        return insets;
    }    

    /**
     * The constructor.
     * 
     * @param raised  If true, the border will look raised.
     * @param insets  How much space will be at the edges of the 
     *    contents of components with this border.  
     *    An example is: new Insets(3, 3, 3, 3).
     */
    JBorder2(boolean raised, Insets insets) {
        // The color and thickness passed to LineBorder are never drawn.
        super(Color.gray, 1); //the color and thickness aren't used by paintBorder
        this.raised = raised;
        this.insets = insets;
    }

        
} //end of JBorder2
