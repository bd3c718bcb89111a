package com.selvinex;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

/** 
 * This is like the AWT Button, but it draws itself.
 */
public class O2Button extends Component {
    // alignment constants
    /** The label's alignment. */
    public static final int LEFT = 0;
    /** The label's alignment. */
    public static final int CENTER = 1;
    /** The label's alignment. */
    public static final int RIGHT = 2;

    /** A label that causes a triangle pointing down to be painted on the button. */
    public static final String DOWN_TRIANGLE  = "&dtrif;";
    /** A label that causes a triangle pointing left to be painted on the button. */
    public static final String LEFT_TRIANGLE  = "&ltrif;";
    /** A label that causes a triangle pointing right to be painted on the button. */
    public static final String RIGHT_TRIANGLE = "&rtrif;";
    /** A label that causes a triangle pointing up to be painted on the button. */
    public static final String UP_TRIANGLE    = "&utrif;";

    /** The width of the button's border, in pixels. */
    private static final int borderWidth = 1; 
    /**
     * Static, so one call to setRespondToEnter changes every O2Button at once; while false, Enter
     * key events are only passed on to the superclass.
     */
    private static boolean respondToEnter     = false; 
    /**
     * Static and shared by all buttons; while false, a second activation within
     * O2.getDoubleClickMS() of the previous one fires no ActionEvent.
     */
    private static boolean twoClicksTwoEvents = false; 
    private String label;
    private String actionCommand;
    private int labelSpecial;
    private int alignment;        //left, center, right
    private int pad = O2.getPad();
    private boolean pressed = false;
    private boolean hasFocus = false; //set if button has the focus
    private boolean focusTraversable = true;
    /**
     * stringWidth < 0 marks the cached label metrics as stale; the three values are recomputed
     * together by calculateStringSize and read only after stringWidth is non-negative.
     */
    private int stringWidth = -1, stringHeight, maxDescent;
    private ActionListener actionListener;
    private long lastActionTime = 0;
    /**
     * Stays false until the first full paint, so a focus gain that arrives earlier does not paint
     * a button that has never been laid out.
     */
    private boolean hasBeenPainted = false;

    /** This adds an action listener to this button. */
    public void addActionListener(ActionListener listener) {
        // AWTEventMulticaster chains listeners, so actionListener stays null until the first add,
        // and every added listener receives each event.
        actionListener = AWTEventMulticaster.add(actionListener, listener);
    }

    /** This gets called just after this object is added to its container. */
    public void addNotify() {
        super.addNotify();
        if (stringWidth < 0) 
            calculateStringSize();
    }

    /** This is called whenever certain properties change. */
    private void calculateStringSize() {
        // With no font yet (for example before the button is in a container), stringWidth stays -1
        // and callers fall back or skip painting.
        Font font = getFont();
        if (font == null) return;

        FontMetrics fontMetrics = O2Graphics.getFontMetrics(this, font);
        if (fontMetrics == null) return;

        stringWidth  = O2Graphics.stringWidth(fontMetrics, label);
        stringHeight = O2.getStringHeight(fontMetrics);
        maxDescent   = O2Graphics.getDescent(fontMetrics);
    }

    /** This fires an ActionEvent to the listener.
      * Unless twoClicksTwoEvents is set, the second click of a double click is ignored.
      * This may be called from the event thread. */
    private void fireActionEvent() {
        long time = System.currentTimeMillis();
        // A firing click stores its time; a click inside the double-click window resets
        // lastActionTime to 0 instead, so a third quick click fires again. With a 500 ms window,
        // clicks at 0, 300 and 600 ms fire at 0 and 600.
        if (twoClicksTwoEvents ||
            time - lastActionTime > O2.getDoubleClickMS()) {
            processEvent(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, getActionCommand()));
            lastActionTime = time;
        } else {
            lastActionTime = 0;
        }
    }

    /** This returns the button's actionCommand string.
      * If actionCommand is null, the button's label is returned. 
      */
    public String getActionCommand() {
        // A null actionCommand makes the current label the command, so a later setLabel also
        // changes the reported command.
        return actionCommand == null? label : actionCommand;
    }

    /** This returns the button's alignment. */
    public int getAlignment() {
        return alignment;
    }

    /** This returns the button's label. */
    public String getLabel() {
        return label;
    }

    /** This returns the number of pixels between the label and the
        sides of the button (on left and right) or top or bottom.
        <br>This does not include the borderWidth (1) or the pressed-button pixelShift (1).
    */
    public int getPad() {
        return pad;
    }

    /** This returns the button's minimum size (the same as the preferred size). */
    public Dimension getMinimumSize() {
        return getPreferredSize();
    }

    /** This returns the button's preferred size. */
    public Dimension getPreferredSize() {
        // A size request can come before a font is available; 14x14 is then returned and nothing
        // is cached, so the next call tries again.
        if (stringWidth < 0) {
            calculateStringSize();
            if (stringWidth < 0) {
                return new Dimension(14, 14); 
            }
        }
        // Triangle labels get a square sized from the text height alone, because stringWidth is
        // measured from the literal entity text and not from the drawn shape.
        if (labelSpecial > 0) {
            int stringSize = stringHeight + 2 * (borderWidth + pad + borderWidth);
            return new Dimension(stringSize, stringSize);
        } else {
            // Padding is applied equally on all sides. Example: text 40x12, descent 3, pad 2,
            // border 1 gives increase 12 and a 52x24 size.
            int increase = 2 * (maxDescent + pad + borderWidth);
            return new Dimension(stringWidth + increase, 
                stringHeight + increase);
        }
    }

    /** Returns true if pressing and releasing the Enter key clicks the button.
      * static.
      * The default is false.
      */
    public static boolean getRespondToEnter() {
        return respondToEnter;
    }

    /** Returns true if double clicks on a button cause two ActionEvents.
      * static.
      * The default is false. */
    public static boolean getTwoClicksTwoEvents() {
        return twoClicksTwoEvents;
    }

    /** returns true if a traverser should give keyboard focus to this component.
        The default is true. */
    public boolean isFocusTraversable() {
        return focusTraversable;
    }

    /** This repaints the entire button right now. */
    public void myRepaint() {
        // Paints straight away through getGraphics instead of queueing a repaint; when the
        // component has no graphics, paint gets null and does nothing.
        paint(getGraphics());
    }

    /** This is used by other classes to indicate that the size needs to be recalculated. */
    public void needsToBeRecalculated() {
        // Only marks the cache stale; the metrics are recomputed on the next paint or size
        // request.
        stringWidth = -1;
    }

    /** This paints the button. */
    public void paint(Graphics graphics) {
        if (graphics == null) return;

        // Painting is skipped completely until metrics can be computed, so no half-laid-out label
        // is ever drawn.
        if (stringWidth < 0) { 
            calculateStringSize();
            if (stringWidth < 0) return;
        }

        final int width  = getSize().width; 
        final int height = getSize().height; 
        final Color foreground = getForeground();
        final Color background = getBackground();
        final boolean enabled  = isEnabled();

        //draw the background rectangle and border
        O2.drawBox(graphics, 0, 0, width, height, !pressed, pad > 0, background);

        //draw labelSpecial or label
        final int shift = pressed? 1 : 0; //this makes the label of a pressed button move down + right a bit 
        // labelSpecial codes: 1 down, 2 left, 3 right, 4 up; 0 draws label as text.
        if (labelSpecial > 0) {
           O2Graphics.setColor(graphics, enabled? foreground : Color.white);
           int x = shift + borderWidth + 
                (alignment == LEFT?  borderWidth + pad + borderWidth : 
                 alignment == RIGHT? width - borderWidth - pad - borderWidth - stringHeight :
                 (width - stringHeight)/2);
           // Triangle points are placed in a square of about stringHeight pixels at (x, y); the
           // pressed shift moves the whole shape one pixel down and right.
           int y = shift + borderWidth + (height - stringHeight)/2;
           // Example: stringHeight 14 gives h2 6, h 12, h4 2, h3 8, so the triangle fits inside
           // the 14-pixel square with a margin.
           int h2 = (stringHeight-2)/2; //i.e., half
           int h  = h2 + h2;
           int h4 = (stringHeight-4 - h2)/2; //quarter
           int h3 = h2 + h4;  //three quarters
           int xP[] = null, yP[] = null; //initialized below
           if (labelSpecial == 1) {  //down
               xP = new int[] {x,    x + h,  x + h2};
               yP = new int[] {y+h4, y+h4,   y + h3};
           } else if (labelSpecial == 2) {  //left
               xP = new int[] {x + h4, x + h3, x + h3};
               yP = new int[] {y + h2, y,      y + h};
           } else if (labelSpecial == 3) {  //right
               xP = new int[] {x + h4, x + h3, x + h4};
               yP = new int[] {y,      y + h2, y + h};
           } else if (labelSpecial == 4) {  //up
               xP = new int[] {x,    x + h2,  x + h};
               yP = new int[] {y+h3, y+h4,    y + h3};
           }

           //fill and outline with foreground color
           O2Graphics.fillPolygon( graphics, xP, yP, 3);
           // The outline is drawn over the fill so the edges stay the same as the filled area at
           // small sizes.
           O2Graphics.drawPolygon( graphics, xP, yP, 3);

           //when disabled, draw a darker triangle shifted up + left to give an embossed look
           if (!enabled) {

               // The points are moved in place, so this must come after the foreground triangle
               // has been drawn; the arrays are not used again afterwards.
               for (int i = 0; i < 3; i++) {
                   xP[i]--;
                   yP[i]--;
               }
               O2Graphics.setColor(graphics, background.darker());
               O2Graphics.fillPolygon( graphics, xP, yP, 3);
               O2Graphics.drawPolygon( graphics, xP, yP, 3);
           }

        } else {
           O2Graphics.setFont(graphics, getFont());

           // draw string 
           O2.drawString(graphics, label, shift + //button "pressed in" effect
               (alignment == LEFT?  borderWidth + pad + maxDescent : 
               alignment == RIGHT? width - borderWidth - pad - maxDescent - stringWidth : 
               (width - stringWidth)/2), 
               shift + (height + stringHeight)/2, enabled,
               background, foreground);
        }

        //draw optional, small dotted focus outline
        if (hasFocus)
            O2.drawDottedRect(graphics, 2, 2, width - 2*borderWidth - 3, 
                               height - 2*borderWidth - 3);
        // Set only after a complete paint, which allows focus-gain repaints from then on.
        hasBeenPainted = true;
    }

    /** This is used by processEvent to pass a ActionEvent 
        (to anyone who has called addActionListener in this object). */
    protected void processActionEvent(ActionEvent event) {      
        // Only ACTION_PERFORMED is forwarded; listeners get other ActionEvent ids never.
        if (actionListener != null && event.getID() == ActionEvent.ACTION_PERFORMED)
            actionListener.actionPerformed(event);
    }

    /** This passes an event to anyone who has expressed interest. */
    protected void processEvent(AWTEvent event) {
        // ActionEvents are handled here because Component.processEvent has no case for them.
        if (event instanceof ActionEvent) processActionEvent((ActionEvent)event);
        else super.processEvent(event);
    }

    /** This responds to focus gained/lost events by repainting the focus outline. */
    public void processFocusEvent(FocusEvent event) {
        int id = event.getID();
        if (id == FocusEvent.FOCUS_GAINED) {
            if (!hasFocus) { 
                hasFocus = true;
                // A focus loss always repaints, but a gain repaints only after the first paint;
                // see hasBeenPainted.
                if (hasBeenPainted) myRepaint();
            }                           

        } else if (id == FocusEvent.FOCUS_LOST) {
            if (hasFocus) {
                hasFocus = false;
                myRepaint();
            }
        }
        super.processFocusEvent(event);
    }

    /** This responds when a key is pressed over a button.
        If respondToEnter is set, pressing and releasing Enter simulates a mouse button click.
    */
    public void processKeyEvent(KeyEvent event) {
        // Disabled buttons swallow key events, so superclass key listeners see none of them
        // either.
        if (isEnabled() == false) return;
        if (respondToEnter && 
            event.getKeyCode() == KeyEvent.VK_ENTER) { 
            // Key auto-repeat sends repeated KEY_PRESSED events; the !pressed test makes only the
            // first one repaint.
            if (event.getID() == KeyEvent.KEY_PRESSED && !pressed) { 
                if (!hasFocus)
                    requestFocus();
                pressed = true; 
                myRepaint();
            }
            // A release fires even without a matching press seen here, for example when focus
            // arrived while Enter was held.
            if (event.getID() == KeyEvent.KEY_RELEASED) {
                pressed = false; 
                myRepaint();
                fireActionEvent(); 
            }
        }
        // The superclass call keeps registered KeyListeners informed on every path except the
        // disabled early return.
        super.processKeyEvent(event);
    }

    /** This responds when a mouse or mouse button is clicked over a button. */
    public void processMouseEvent(MouseEvent event) { 
        // A disabled button also keeps MouseListeners from hearing anything.
        if (isEnabled() == false) return;

        int id = event.getID();
        if (id == MouseEvent.MOUSE_PRESSED) { 
            // Only presses without a middle or right button modifier arm the button, and a second
            // press while armed is ignored.
            if (!((event.getModifiers() & MouseEvent.BUTTON3_MASK) != 0) &&
                !((event.getModifiers() & MouseEvent.BUTTON2_MASK) != 0) &&
                !pressed) {
                pressed = true; 
                myRepaint();

                //requested after myRepaint, so the dotted
                //box doesn't appear and disappear with two repaints
                if (!hasFocus)
                    requestFocus();
            }

        } else if (id == MouseEvent.MOUSE_RELEASED) { 
            // An action fires only if the press was seen here and the pointer did not leave in
            // between, because MOUSE_EXITED disarms.
            if (!((event.getModifiers() & MouseEvent.BUTTON3_MASK) != 0) &&
                !((event.getModifiers() & MouseEvent.BUTTON2_MASK) != 0) &&
                pressed) {
                pressed = false; 
                myRepaint();

                // This test always passes, because the enclosing condition has already checked
                // both masks.
                if (!((event.getModifiers() & MouseEvent.BUTTON3_MASK) != 0) &&
                    !((event.getModifiers() & MouseEvent.BUTTON2_MASK) != 0)) {
                    fireActionEvent(); 
                }
            } 

        } else if (id == MouseEvent.MOUSE_EXITED) {
            // Leaving while armed cancels the click, so a release outside the button fires
            // nothing.
            if (pressed) { 
                pressed = false; 
                myRepaint(); 
            }
        }

        super.processMouseEvent(event);
    }

    /** This passes mouse motion events on only if the button is enabled. */
    public void processMouseMotionEvent(MouseEvent event) { 
        if (isEnabled() == false) return;

        super.processMouseMotionEvent(event);
    }

    /** This removes an action listener from this button. */
    public void removeActionListener(ActionListener listener) {
        actionListener = AWTEventMulticaster.remove(actionListener, listener);
    }

    /** This sets the button's actionCommand.
      * actionCommand is the name of the command that will be reported when 
      * an action event occurs. 
      * By default, commandName is the button's label. */
    public void setActionCommand(String actionCommand) {
        this.actionCommand = actionCommand;
    }

    /** This sets the button's alignment: LEFT, CENTER, or RIGHT. */
    public void setAlignment(int i) {
        // Any value other than LEFT or RIGHT is stored as CENTER.
        int newI = i == LEFT? LEFT: i == RIGHT? RIGHT : CENTER;
        if (newI == alignment) return; //nothing will change

        alignment = newI;
        myRepaint(); //alignment is used in drawing
    }


    /** This sets the button to be paintable and respond to events or not. */
    public void setEnabled(boolean enabled) {
        if (enabled == isEnabled()) return; //nothing will change
        super.setEnabled(enabled);
        // Clears a pending press so a re-enabled button does not start out drawn pushed in.
        pressed = false;
        myRepaint(); //shading depends on enabled
    }

    /** This sets whether a traverser should give keyboard focus to this component. */
    public void setFocusTraversable(boolean focusTraversable) {
        this.focusTraversable = focusTraversable;
    }

    /** This sets the button's font. */
    public void setFont(Font font) {
        // This is an identity test, so an equal but distinct Font still causes a recalculation.
        if (font == getFont()) return; //nothing will change
        stringWidth = -1; //trigger a recalculation
        super.setFont(font);
        myRepaint();
    }

    /** This sets the button's foreground color. */
    public void setForeground(Color color) {
        if (color == getForeground()) return; //nothing will change
        super.setForeground(color);
        myRepaint();
    }

    /** This changes the label of the button. 
      * <br><tt>"&amp;xtrif;"</tt> Means paint a filled triangle. The "x" can be "l", "r", "u", "d" 
      *   for a triangle pointing left, right, up, down respectively.
      */
	public void setLabel(String label) {
        // A null label throws a NullPointerException here; also, calling this from the constructor
        // with the same label would be skipped.
        if (label.equals(this.label)) return;//avoid creating garbage

        stringWidth = -1; //trigger a recalculation
        this.label = label;
        setLabelSpecial();
        myRepaint();
	}

    /** This is called by a constructor or setLabel to set labelSpecial based on info in label. */
    private void setLabelSpecial() {
        //look for specialLabels
        if (label.length() != 0 && label.charAt(0) == '&') {
            // Only an exact match of one of the four entity constants becomes a triangle; any
            // other text starting with '&' is drawn as text.
            labelSpecial = 
                label.equals(DOWN_TRIANGLE)? 1 :
                label.equals(LEFT_TRIANGLE)? 2 :
                label.equals(RIGHT_TRIANGLE)? 3 :
                label.equals(UP_TRIANGLE)? 4 :
                0;
        } else {
            labelSpecial = 0;
        }
    }

    /** This sets the number of pixels between the label and the
        sides of the button (on left and right) or top or bottom.
        <br>This does not include the borderWidth or the pressed-button pixelShift (1).
        The value is validated by O2.validatePad.
    */
    public void setPad(int i) {
        // The pad is changed only in the stored value and the paint; the preferred size does
        // change, but no layout is requested.
        i = O2.validatePad(i); 
        if (pad == i) return;
        pad = i;
        myRepaint(); 
    }


    /** static. */
    public static void setRespondToEnter(boolean tf) {
        respondToEnter = tf;
    }

    /** static. */
    public static void setTwoClicksTwoEvents(boolean tf) {
        twoClicksTwoEvents = tf;
    }

    /** This overrides the parent so it can paint without clearing the window first. */
    public void update(Graphics graphics) {
        // Skipping Component.update's clear avoids flicker; paint covers the whole area with
        // drawBox.
        paint(graphics);
    }

    /** This indicates that the button paints all of its area. */
    public boolean isOpaque() {
        return true; 
    }

    /** The default constructor. 
        The button's label will be <tt>""</tt>. */
    public O2Button() {
        this("");  //this uses the next O2Button constructor...
    }

    /** This constructs an O2Button with the specified label. */
    public O2Button(String label) {
        this(label, CENTER);
    }

    /** This constructs an O2Button with the specified label
        and alignment (CENTER (the default), LEFT, or RIGHT). */
    public O2Button(String label, int a) {
        // A null label throws in setLabelSpecial; the empty string is the default through the
        // no-argument constructor.
        this.label = label;
        setLabelSpecial();
        alignment = a == LEFT? LEFT : a == RIGHT? RIGHT : CENTER;
        // Enabling these masks makes the process*Event overrides receive events even when no
        // listeners are registered.
        enableEvents(AWTEvent.FOCUS_EVENT_MASK | AWTEvent.KEY_EVENT_MASK |
            AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
    }

}
