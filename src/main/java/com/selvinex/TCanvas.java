package com.selvinex;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/** TCanvas is a Component where text is displayed. */
class TCanvas extends Component implements 
        KeyListener, MouseListener, MouseMotionListener {

    CoText coText;
    boolean hasFocus = false;

    /** This draws the text. 
     *  This just calls coText.redraw which does the work.
     */
    public void paint(Graphics g) {
        coText.redraw(g);
    }

    //required by java: KeyListener
    public void keyReleased(KeyEvent ke) {}
    public void keyTyped(KeyEvent ke) {}

    /** This initiates keyboard actions. */
    public void keyPressed(KeyEvent ke) {
        coText.keyPressed(ke);
        // Consumed so the key is not also handled by other listeners or default focus and
        // traversal processing.
        ke.consume();
    }

    //required by java: MouseListener
    public void mouseClicked(MouseEvent me) {}
    public void mouseEntered(MouseEvent me) {}
    public void mouseExited(MouseEvent me) {}

    /** This is called when a mouse button is pressed. */
    public void mousePressed(MouseEvent me) {
        if (!hasFocus) requestFocus();
        // Pixel positions are converted to text column and row by coText before the press is
        // handled; focus is requested first only when this canvas does not already have it.
        coText.pressMouse(coText.whichCol(me.getX()), coText.whichRow(me.getY()));
    }

    /** This is called when a mouse button is released. */
    public void mouseReleased(MouseEvent me) {
        coText.releaseMouse(coText.whichCol(me.getX()), coText.whichRow(me.getY()));
    }

    //required by java: MouseMotionListener
    public void mouseMoved(MouseEvent me) {}

    /** This is called when the mouse is moved with a button pressed. */
    public void mouseDragged(MouseEvent me) {
        coText.dragMouse(coText.whichCol(me.getX()), coText.whichRow(me.getY()));
    }

    /** The constructor. 
     */
    TCanvas(final CoText coText) {
        super();
        this.coText = coText;
        setBackground(Color.white);
        // The canvas registers itself as its own listener, so all input goes straight to coText.
        addKeyListener(this);
        addMouseListener(this); 
        addMouseMotionListener(this); 
    }

}
