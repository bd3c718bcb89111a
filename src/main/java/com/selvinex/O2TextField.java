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
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

/**
 * This is the <code>TextField</code> GUI item for this package.
 *
 * @see O2
 */
public
class O2TextField extends Component {

    private String text;
    private boolean hasFocus  = false;  
    private boolean editable  = true; 
    private int columns       = -1;    //-1=no preferred # columns
    private int pad           = O2.getPad();
    private int stringWidth   = -1;
    private int stringBegin   = 0;
    private int stringEnd     = 0;
    private int selectionStart= -1;
    private int selectionEnd;
    private int caretPo       = 0;    
    private int caretPixel    = 0;
    private int fieldWidth    = 100;
    private int stringHeight  = 9;  //simple defaults
    private int maxDescent    = 3;
    private Font font;
    private FontMetrics fontMetrics;
    private ActionListener actionListener; 
    private TextListener textListener; 
    private O2Caret caret; 
    private boolean hasBeenPainted = false; //so doesn't repaint before a display call
    private static final int borderWidth = 1;

    /**
     * This makes an empty text field which fits its whole text.
     */
    public O2TextField()
            {this("", -1);}

    /**
     * When a textField is clicked on or has focus (1st clicked, with blinking caret),
     * you can add, insert, or delete characters.
     * If you press Enter, an ACTION event is sent.
     *
     * @see O2
     */
    public O2TextField(String text)
            {this(text, -1);} 

    /**
     * This makes an empty text field.
     *
     * @param extraPreferredColumns is the number of preferred/ideal char 
     *    sized columns.   -1 (not 0) specifies using the whole String.
     */
    public O2TextField(int extraPreferredColumns)
            {this("", extraPreferredColumns);}

    /**
     * When a textField is clicked on or has focus (1st clicked, with blinking caret),
     * you can add, insert, or delete characters.
     * If you press Enter, an ACTION event is sent.
     *
     * @param extraPreferredColumns is the number of preferred/ideal char 
     *    sized columns.   -1 (not 0) specifies using the whole String.
     * @see O2
     */
    public O2TextField(String text, int extraPreferredColumns)
    {
        this.text    = text;
        this.columns = Math.max(-1, extraPreferredColumns);
        setBackground(Color.white);
        caret = O2.getCaret();
        enableEvents(AWTEvent.FOCUS_EVENT_MASK | AWTEvent.KEY_EVENT_MASK |
            AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
    }

    public boolean isOpaque()  
        {return true;}


    /**
     * Add an actionListener.
     * ACTION events are broadcast when Enter is pressed (only).
     *
     * @param listener the ActionListener
     */
    public void addActionListener(ActionListener listener)
        {actionListener = AWTEventMulticaster.add(actionListener, listener);}

    public void addNotify() {
        super.addNotify();
        if (stringWidth < 0) calculateStringSize();
    }

    /**
     * Add a TEXT listener.
     * TEXT_VALUE_CHANGED type events are broadcast when the text changes
     * (via programming or by the user editing the string).
     *
     * @param listener the TextListener
     */
    public void addTextListener(TextListener listener)
        {textListener = AWTEventMulticaster.add(textListener, listener);}


    //This recalculates stringWidth, stringBegin, stringEnd 
    //and caretPixel from the text and the caretPo.
    //stringWidth stays -1 if the font metrics aren't available yet.
    private void calculateStringSize() { 
        if (fontMetrics == null) {
            Font font = getFont();
            if (font == null) return;
            fontMetrics = O2Graphics.getFontMetrics(this, font);        
            if (fontMetrics == null) return;
        }
        stringHeight = O2.getStringHeight(fontMetrics); 
        maxDescent   = O2Graphics.getDescent(fontMetrics);

        //get components 
        Dimension d = getSize(); 
        if (d == null) return;
        // The field's usable width leaves room on each side for the descent margin, the pad and
        // the border; e.g. width 120, maxDescent 3, pad 2, border 1 gives 120 - 2*6 = 108.
        fieldWidth  = d.width - 2 * (maxDescent + pad + borderWidth); //maxDescent used to center vertically, so use for here too horizontally
        int tl      = text.length();
        if (caretPo < 0) caretPo = 0;
        if (caretPo > tl) caretPo = tl;

        //If text short, don't bother with complicated stuff.
        if (tl < 4 * fieldWidth/stringHeight) {
            stringWidth  = O2Graphics.stringWidth(fontMetrics, text);
            if (stringWidth < fieldWidth) { //the usual situation
                stringBegin = 0;
                stringEnd   = tl;
                caretPixel = caretPo==0? 0 :   //few tests but common
                             caretPo==tl? stringWidth :   //few tests but common
                             O2Graphics.stringWidth(fontMetrics, text.substring(0, caretPo)); //the usual situation
                return;
            }
        }

        //String is long. 
        //The string can't fit into the field, 
        //so calculate visible stringBegin to stringEnd which fits in field 
        //and includes the caretPo.

        //start with caret             
        stringWidth  = 0;
        stringEnd    = caretPo;
        caretPixel  = 0;
        if (caretPo < tl) { //not at end      
            char c = text.charAt(caretPo);
            int w = O2Graphics.charWidth(fontMetrics, c); 
            stringEnd++;
            stringWidth += w;
        }
        //there is at least one char for the caret, so this is safe to do:
        int oldBegin = stringBegin; //start with old begin (which was probably a smaller string)
        stringBegin = caretPo;
        // When the caret is at or left of the old begin, the window starts at the caret and
        // caretPixel stays 0.
        if (stringBegin > oldBegin) {
            //See if can add stuff to left.
            boolean stop;
            do {
                stop = true;
                // stringBegin > oldBegin >= 0 holds here, so stringBegin-1 is a valid index.
                char c = text.charAt(stringBegin-1);
                int w  = O2Graphics.charWidth(fontMetrics, c); 
                // Strict < keeps the total width below fieldWidth, the same test used when growing
                // to the right.
                if (stringWidth + w < fieldWidth) {           
                    stop = false;
                    stringBegin--;
                    stringWidth += w;
                    caretPixel  += w;
                }
            } while (stringBegin > oldBegin && !stop);
        }

        //see if can add stuff to right.
        tryToIncreaseStringEnd();
    }


    /**
     * This deletes the character to the left of the caret.
     */
    public void deleteCharacterLeft() {
        if (selectionStart >= 0) {         //clear selection
            selectionStart = -1;
            myRepaint(); 
        }

        if (caretPo > 0) {      //not at left
            char c = text.charAt(caretPo-1);
            text = new StringBuffer().append( //delete character
                      text.substring(0, caretPo-1)).append(
                      text.substring(caretPo, text.length()))
                      .toString();
            caretPo--;
            // stringEnd is moved back before the branch because the text now ends one char sooner
            // inside the window.
            stringEnd--;

            // A stringWidth of -1 means the layout is already stale. A caret at or before
            // stringBegin means the caret has left the window, so the window is shifted 5 chars
            // left and fully recalculated at the next paint.
            if (stringWidth == -1 || caretPo <= stringBegin) { //not trivial case
                //or at stringBegin, so need to move stringBegin
                stringBegin = Math.max(0, stringBegin-5);
                stringWidth = -1; 
            } else {
                // Otherwise the deleted char was visible left of the caret, so its width is
                // subtracted in place, and the freed room may let more chars show on the right.
                int w = O2Graphics.charWidth(fontMetrics, (int)c);
                caretPixel -= w;
                stringWidth   -= w;
                tryToIncreaseStringEnd();                
            }
            myRepaint();
            fireTextEvent();
        }
    }

    /**
     * This deletes the character to the right of the caret.
     */
    public void deleteCharacterRight() {
        if (selectionStart >= 0) {         //clear selection
            selectionStart = -1;
            myRepaint(); 
        }

        if (caretPo < text.length()) {
            char c = text.charAt(caretPo);
            text = new StringBuffer().append( //delete character
                       text.substring(0, caretPo)).append(
                       text.substring(caretPo+1, text.length()))
                       .toString();
            // The caret index stays put; only the window end and the width shrink by the removed
            // char.
            stringEnd--;

            if (stringWidth != -1) { //not trivial case
                stringWidth -= O2Graphics.charWidth(fontMetrics, (int)c);
                tryToIncreaseStringEnd();                
            }
            myRepaint();
            fireTextEvent();
        }
    }

    /**
     * This deletes from the selection start (or the caretPo if there is no selection)
     * to the end of the text.
     */
    public void deleteToEndOfLine() {
        // With no selection, deletion starts at the caret; selectionEnd is always set to the text
        // end, so selectionDelete removes everything from the lower index onward.
        selectionStart = selectionStart >= 0? 
                      selectionStart :
                      caretPo;
        selectionEnd = text.length(); 
        selectionDelete();
    }

    //This sends a TEXT_VALUE_CHANGED event to the textListeners.
    private void fireTextEvent() {
        processEvent(new TextEvent(this, TextEvent.TEXT_VALUE_CHANGED));
    }

    /**
     * This returns the character index of the caret 
     * within the text.
     */
    public int getCaretPosition()
        {return caretPo;}

    /**
     * This returns the number of (extra) preferred columns in the field.
     */
    public int getColumns()
        {return columns;}

    /**
     * This returns the Pad.
     */
    public int getPad()
        {return pad;}
        
    /**
     * This returns a Dimension for the minimum size for this text field
     * (the same as the preferred size).
     */
    public Dimension getMinimumSize() {
        return getPreferredSize();
    }

    /**
     * This returns the size needed to make the GUI look good.
     * 
     * @return the preferred size
     */
    public Dimension getPreferredSize() {
        if (stringWidth < 0) {
            calculateStringSize();
            // Before a font and size are known, this fixed 14x14 keeps layout managers from
            // getting a zero or negative size.
            if (stringWidth < 0) return new Dimension(14,14); //not ready: give default value
        }

        // The padding counts twice, once per side, and matches the margin used for fieldWidth and
        // for drawing.
        int p2 = 2 * (maxDescent + pad + borderWidth);  //use maxDescent for bottom and top padding
        // Columns are taken as 4/5 of the string height wide; e.g. 10 columns at height 12 give 96
        // px plus padding plus one border pixel.
        if (columns >= 0) 
            return new Dimension(
                (columns * stringHeight * 4) / 5 + p2 + borderWidth,
                stringHeight + p2); 
        else return new Dimension(
                O2Graphics.stringWidth(fontMetrics, text) + p2,
                stringHeight + p2); 
    }

    /**
     * If some of the text has been selected, this returns that selected string.
     * If no text has been selected, it returns an empty string ("").
     */
    public String getSelectedText() {
        // The selection may run either way (start after end), so min and max order the substring
        // bounds.
        return selectionStart < 0? "" :
             text.substring(Math.min(selectionStart, selectionEnd), 
                             Math.max(selectionStart, selectionEnd));
    }

    /**
     * If some of the text has been selected, 
     * this returns the selection end index.
     * If no text has been selected, it returns -1.
     */
    public int getSelectionEnd() {
        // selectionEnd keeps a stale value while there is no selection, so it is hidden behind the
        // -1 rule.
        return selectionStart < 0? -1 : selectionEnd;
    }

    /**
     * If some of the text has been selected, 
     * this returns the selection start index.
     * If no text has been selected, it returns -1.
     */
    public int getSelectionStart() {
        return selectionStart;
    }

    /**
     * This returns the text in the text field.
     */
    public String getText()
        {return text;}


    /**
     * This inserts char c at caretPo.
     * If there was a selection, it is deleted.
     * If c is not a printable char, nothing happens.
     * 
     * @param c 
     */
    public void insertCharacter(char c) {
        // An unprintable char returns before the selection is touched, so the selection survives.
        if (!O2.isPrintable(c)) return;
        if (selectionStart >= 0) {         //delete selection
            selectionDelete();
        }
        //add character
        text =  new StringBuffer( ).append(
                text.substring(0, caretPo)).append( 
                c).append( 
                text.substring(caretPo, text.length()))
                .toString();
        caretPo++;
        // stringEnd grows along with the text, so the window still covers the same chars plus the
        // new one.
        stringEnd++;

        if (stringWidth >= 0) { //not trivial case
            int w      = O2Graphics.charWidth(fontMetrics, c);
            caretPixel  += w;
            stringWidth   += w;
            // Once the text overflows, the window is shifted right by up to 5 chars (never past
            // the caret) when the caret is near the visible end, and then recalculated.
            if (stringWidth >= fieldWidth) {  //now, it doesn't fit
                //(note: stringEnd-1 is (almost) last showing char)
                if (caretPo >= stringEnd-1) stringBegin = Math.min(caretPo-1, stringBegin + 5);
                stringWidth = -1; //force calculation
            }
        }
        myRepaint();
        fireTextEvent();
    }

    /**
     * This returns whether text can be edited (by the user).
     *
     * @return true if text can be edited
     */
    public boolean isEditable()
        {return editable;}

    /**
     * This returns whether this GUI item can "hasFocus" (for key events).
     * 
     * @return true if text can have focus
     */
    public boolean isFocusTraversable() {
        return true; //to use for key events
    }

    /**
     * This moves the caretPo to the beginning of the string.
     */
    public void moveCaretBegin() {
        selectionStart = -1;
        caretPo       = 0;
        stringWidth   = -1;
        myRepaint();
    }

    /**
     * This moves the caretPo to end of the string.
     */
    public void moveCaretEnd() {
        selectionStart = -1;
        caretPo       = text.length();
        stringWidth   = -1;
        myRepaint();
    }

    /**
     * This moves the caretPo to the left.
     */
    public void moveCaretLeft() {
        if (selectionStart >= 0) {         //clear selection
            selectionStart = -1;
            myRepaint(); 
        }

        if (caretPo > 0) {                 //not at left
            if (stringWidth == -1 ||           //trivial case
                  caretPo <= stringBegin+1) {  //or at or near stringBegin, so need to move stringBegin
                caretPo--;
                stringBegin = Math.max(0, stringBegin-5);
                stringWidth = -1; 
                myRepaint();
            } else {
                // In the cheap path the caret is only moved by the width of the char it crosses,
                // with no text repaint; it is deactivated first so the old caret is erased at its
                // old spot.
                caret.deactivate(this);
                caretPo--;
                int w = O2Graphics.charWidth(fontMetrics, text.charAt(caretPo));
                caretPixel -= w;
                activateCaret();
            }
        }
    }

    /**
     * This moves the caretPo to the right.
     */
    public void moveCaretRight() {
        if (selectionStart >= 0) {         //clear selection
            selectionStart = -1;
            myRepaint(); 
        }

        if (caretPo < text.length()) {      //not at right
            // A shift is needed only when the caret nears the window's right end and hidden text
            // still lies beyond it.
            if (stringWidth == -1 ||           //trivial case
                 (caretPo >= stringEnd-1 &&    //or at or near right end of stringEnd, so need to move stringBegin
                  text.length() > stringEnd)) {
                // This is set before caretPo++, so the window never starts past the new caret
                // minus one.
                stringBegin = Math.min(caretPo, stringBegin + 5);
                caretPo++;
                stringWidth = -1;
                myRepaint();
            } else {
                caret.deactivate(this);
                int w = O2Graphics.charWidth(fontMetrics, text.charAt(caretPo)); 
                caretPixel  += w;
                caretPo++;
                activateCaret();
            }
        }
    }

    /**
     * This changes the selection to go from the current selection start or caret 
     * to the beginning of the string.
     */
    public void moveSelectionStart() {
        // A selection that does not yet exist is anchored at the caret; an existing anchor is kept
        // so the selection extends from it.
        if (selectionStart < 0) selectionStart = caretPo;
        caretPo       = 0;
        selectionEnd = caretPo;
        stringWidth   = -1;
        myRepaint(); 
    }

    /**
     * This changes the selection to go from the current selection start or caret 
     * to the end of the string.
     */
    public void moveSelectionEnd() {
        if (selectionStart < 0) selectionStart = caretPo;
        caretPo       = text.length();
        selectionEnd = caretPo;
        stringWidth   = -1;
        myRepaint(); 
    }

    /**
     * This changes the selection to go from the current selection start or caret 
     * to one character to the left.
     */
    public void moveSelectionLeft() {
        if (selectionStart < 0) selectionStart = caretPo;
        if (caretPo > 0) caretPo--;
        selectionEnd = caretPo;
        stringWidth   = -1;
        myRepaint(); 
    }

    /**
     * This changes the selection to go from the current selection start or caret 
     * to one character to the right.
     */
    public void moveSelectionRight() {
        if (selectionStart < 0) selectionStart = caretPo;
        if (caretPo < text.length()) caretPo++;
        selectionEnd = caretPo;
        stringWidth   = -1;
        myRepaint();
    }

    /**
     * This changes the selection end to the char closest to x 
     * (the actual mouse position).
     */
    public void moveSelectionTo(int x) {
        // Pixel positions are known only after a layout, so mouse hits before the first paint are
        // ignored.
        if (stringWidth == -1) //not calculated yet
            return; 

        //determine pixel position of each letter
        int oldCaretPo = caretPo; //for comparison, below

        //convert x (actual cursor location) to caretPo
        if (stringEnd > stringBegin) { //but there is a string
            // x is measured from the component's left edge, so the same left margin used to draw
            // the text is added.
            int m  = pad + borderWidth + maxDescent; //1px space for selection box border
            int n  = stringBegin;
            int w  = O2Graphics.charWidth(fontMetrics, text.charAt(n));
            // The scan stops at the last visible char, so clicks past the text put the caret at
            // the window end.
            while (n < stringEnd-1 && 
                   m+w < x) { 
                m += w;
                n++;
                w  = O2Graphics.charWidth(fontMetrics, text.charAt(n));         
            }
            // The caret goes to whichever edge of char n is nearer to x.
            if (Math.abs(m-x) < Math.abs(m+w-x))  caretPo = n;  
            else caretPo = n+1;
        }

        //update only if there was no selection or the selection changed
        if (selectionStart < 0 ||  
            caretPo != oldCaretPo ||
            selectionEnd != caretPo) { 

            if (selectionStart < 0) selectionStart = caretPo;
            selectionEnd   = caretPo;
            stringWidth = -1; //force recalculation (yes, even just for selection change)
            myRepaint();
        }
    }

    /**
     * This just calls paint, but protected in a try/catch,
     * so any failure (e.g., of getGraphics) is ignored.
     */
    public void myRepaint() {
        try {
            // Painting is done straight onto the component's graphics instead of through the
            // repaint queue; getGraphics may return null before the peer exists, which paint
            // handles.
            paint(getGraphics());
        } catch (Throwable e) {} //do nothing
    }

    /**
     * This needs to be called if something happens outside this 
     * class that would change this text field's properties.
     */
    public void needsToBeRecalculated() {
        stringWidth = -1;
    }

    /**
     * This paints the text field.
     *
     * @param g the graphics context 
     */
    public void paint(Graphics g) {
        if (g == null) return; 
        // The caret is erased before drawing so that it is not painted over and left behind.
        caret.deactivate(this); //always check: it's cheap and really, it could have just been moved

        //Has width changed?
        int w = getSize().width;
        // A change in width makes the cached layout stale, so it is recomputed below.
        if (stringWidth >= 0 && 
            fieldWidth != w - 2 * (maxDescent - pad - borderWidth))
            stringWidth = -1;

        int h = getSize().height; 

        //fill with backgroundColor (+3D border)
        Color fg = getForeground();
        Color bg = getBackground();
        O2.drawBox(g, 0, 0, w, h, false, pad > 0, bg);

        //calculate stringWidth
        if (stringWidth < 0) {
            calculateStringSize();
            // Without font metrics nothing more can be drawn, so only the box is shown.
            if (stringWidth < 0) return; //leaves with just border and background
        }

        //draw the text
        int b   = (h + stringHeight)/2;  //center the text vertically
        O2Graphics.setFont(g, getFont());
        int l = text.length();
        // Edits can leave the window bounds outside the current text, so they are clamped before
        // substring is called.
        if (stringBegin < 0 || stringBegin > l) stringBegin = O2.minMax(0, l, stringBegin); //just in case
        if (stringEnd < 0 || stringEnd > l)     stringEnd   = O2.minMax(0, l, stringEnd); //just in case
        O2.drawString(g,  
            stringBegin == 0 && stringEnd == l? text :
                text.substring(stringBegin, stringEnd),
                maxDescent + pad + borderWidth, b, //+1 for selection box border. maxDescent to separate H and V padding
                isEnabled(), bg, fg);  

        //draw the selection box (if>=0 and not disabled)
        if (selectionStart >= 0 && isEnabled()) {
            int c = selectionStart;
            int d = selectionEnd;
            if (c > d) {int t = c; c = d; d = t;}
            // Only the part of the selection that falls inside the visible window is highlighted.
            if (c < stringEnd && d > stringBegin) { //at least some of the selection shows in the field
                // The highlight starts after the visible text that comes before the selection,
                // measured from stringBegin.
                int  l2 = maxDescent + pad + borderWidth + //+1 for selection box border
                   O2Graphics.stringWidth(fontMetrics, 
                        text.substring(stringBegin, Math.max(stringBegin, c)));
                String s = text.substring(Math.max(stringBegin, c), 
                                          Math.min(stringEnd, d));
                int lengthOfS = O2Graphics.stringWidth(fontMetrics, s); 
                O2Graphics.setColor(g, Color.blue.darker().darker());
                O2Graphics.fillRect(g, l2, b-stringHeight-maxDescent, lengthOfS, stringHeight + 2 * maxDescent);
                O2Graphics.setColor(g, Color.white);
                O2Graphics.drawString(g, s, l2, b);
            }
        }

        //draw the caret (if it has focus) and if editable
        if (hasFocus) { 
            // An editable field shows the blinking caret; a read-only field with focus shows a
            // dotted focus border instead.
            if (editable) activateCaret(); //calculates the blinking caret start,end,x
            else {
                //draw a thin dotted border
                g.setColor(fg);
                int b2 = pad == 0? 0 : 1;  //border on 0 pad looks wrong
                O2.drawDottedRect(g, 
                                2+b2, 2+b2, 
                                w - 5 - 2*b2, h - 5 - 2*b2); //2 for hanging of border, 2 for border, 1 for dotted offset
            }
        }
        hasBeenPainted = true;
    }

    /**
     * This sets the blinking caret start,end,x.
     */
    private void activateCaret() {
        // This needs caretPixel and stringHeight from a completed layout.
        if (stringWidth < 0) //not ready. requires normal
            return;             //paint to do first calculation

        int b = (getSize().height + stringHeight)/2; 
        caret.activate(this,          //component
            pad + borderWidth + maxDescent + caretPixel,  //x 
            b + maxDescent - 1, //end (bottom)
            b - stringHeight - maxDescent + 1); //begin (top)
    }

    //This is the method that receives/dispatches each action event.
    protected void processActionEvent(ActionEvent e) {
        if (actionListener != null && 
            e.getID() == ActionEvent.ACTION_PERFORMED)
            actionListener.actionPerformed(e);
    }

    //This is the method that receives/dispatches each event.
    //Action and text events go to the listeners; all others go to super.
    protected void processEvent(AWTEvent e) {
        // Action and text events made by this class are dispatched here straight to the listeners
        // rather than through super.
        if (e instanceof ActionEvent)  
            processActionEvent((ActionEvent)e);
        else if (e instanceof TextEvent)  
            processTextEvent((TextEvent)e);
        else {
            super.processEvent(e);
        }
    }

    //This is the method that receives/dispatches each focus event.
    public void processFocusEvent(FocusEvent e) {
        int id = e.getID();
        if (id == FocusEvent.FOCUS_GAINED) {
            if (!hasFocus) {
                hasFocus = true;
                caret.setComponent(this);
                // On an early focus gain, before the field is displayed, painting is skipped.
                if (hasBeenPainted) //only repaint once it has been displayed
                    myRepaint(); 
            }
        } else if (id == FocusEvent.FOCUS_LOST) {
            if (hasFocus) {
                hasFocus = false;
                // The caret is shared, so it is released only if this field still owns it.
                if (caret.getComponent() == this)
                    caret.setComponent(null);
                myRepaint();
            }
        }
        super.processFocusEvent(e);
    }

    //This is the method that receives/dispatches each KeyEvent.
    public void processKeyEvent(KeyEvent e) {
        if (!isEnabled()) return;
        if (!editable) {
            super.processKeyEvent(e);
            return;
        }
        if (e.getID() != KeyEvent.KEY_PRESSED) {
            super.processKeyEvent(e);
            return;
        }

        // Focus is requested on a key press so that the caret is attached to this field.
        if (!hasFocus) requestFocus(); //key events don't get through to non-focusTraversable items

        //do these first (the flags change if shiftDown is overwritten)
        boolean shiftDown = e.isShiftDown();
        boolean controlDown = e.isControlDown();
        // With Ctrl+Shift together, both flags are cleared below, so the combination takes neither
        // the shift-selection nor the control-shortcut paths and still is not counted as
        // noModifiers.
        boolean specialDown = (controlDown && shiftDown);
        boolean altDown = e.isAltDown();

        boolean noModifiers = !shiftDown && !controlDown && !altDown;  
        if (specialDown) shiftDown = controlDown = false;  

        int keyCode = e.getKeyCode();
        char c     = e.getKeyChar(); 
        if (KeyEvent.VK_ENTER == keyCode) { 
            if (noModifiers || shiftDown) 
                processEvent(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, getText()));

        } else if (KeyEvent.VK_SHIFT == keyCode) { //do nothing
        } else if (KeyEvent.VK_BACK_SPACE == keyCode) {
            if (noModifiers || shiftDown) {      
                // An empty selection (start equal to end) counts as no selection, so a single char
                // is deleted instead.
                if (selectionStart == selectionEnd) 
                    selectionStart = -1;               //delete selection, if any   
                if (selectionStart < 0) deleteCharacterLeft();
                else selectionDelete();
            }

        } else if (KeyEvent.VK_LEFT == keyCode || KeyEvent.VK_UP == keyCode) { 
            if (noModifiers) moveCaretLeft(); 
            else if (shiftDown) moveSelectionLeft(); 
        } else if (KeyEvent.VK_RIGHT == keyCode || KeyEvent.VK_DOWN == keyCode) { 
            if (noModifiers) moveCaretRight(); 
            else if (shiftDown) moveSelectionRight(); 
        } else if (KeyEvent.VK_HOME == keyCode || KeyEvent.VK_PAGE_UP == keyCode) { 
            if (noModifiers) moveCaretBegin(); 
            else if (shiftDown) moveSelectionStart(); 
        } else if (KeyEvent.VK_END == keyCode || KeyEvent.VK_PAGE_DOWN == keyCode) { 
            if (noModifiers) moveCaretEnd(); 
            else if (shiftDown) moveSelectionEnd(); 

        } else if (KeyEvent.VK_DELETE == keyCode) {
            // Delete with Ctrl (or Alt) only clears to the end of the line; plain Delete or
            // Shift+Delete deletes a char or the selection.
            if (!noModifiers && !shiftDown) {
                if (controlDown) deleteToEndOfLine();

            } else {
                if (selectionStart == selectionEnd) 
                    selectionStart = -1;               //delete selection, if any   
                if (selectionStart < 0) deleteCharacterRight();
                else selectionDelete();
            }
        } else if (KeyEvent.VK_INSERT == keyCode) { //shift+Insert: from system clipboard -> tx
            if (shiftDown) selectionPaste();
        } else if (KeyEvent.VK_TAB == keyCode || 
                   KeyEvent.VK_ESCAPE == keyCode) { //do nothing with these 
        } else if (controlDown) {     
            if (keyCode == KeyEvent.VK_C)      selectionCopy();
            else if (keyCode == KeyEvent.VK_X) selectionCut();
            else if (keyCode == KeyEvent.VK_V) selectionPaste();
            else if (keyCode == KeyEvent.VK_A) selectAll();

        } else if (!altDown && !specialDown && c != KeyEvent.CHAR_UNDEFINED) {  //handle printable keys without modifiers
            insertCharacter(c);
        } 
        // Every KEY_PRESSED still reaches super, so outside key listeners see it.
        super.processKeyEvent(e);           
    }

    //This is the method that receives/dispatches each MouseEvent.
    public void processMouseEvent(MouseEvent e) { 
        if (!isEnabled()) return;
        int id = e.getID();
        if (id == MouseEvent.MOUSE_PRESSED) {
            //Ignore the middle and right buttons
            if  (((e.getModifiers() & InputEvent.BUTTON3_MASK) == 0) && 
                 ((e.getModifiers() & InputEvent.BUTTON2_MASK) == 0)) { 
                boolean justGotFocus = !hasFocus;
                if (justGotFocus) requestFocus(); //to draw caret
                else if (editable && caret.getComponent() != this) {
                    caret.setComponent(this); 
                    myRepaint();
                }
                if (isEditable()) { 
                    // A press drops any selection, so the call below anchors a new one at the
                    // clicked char.
                    selectionStart = -1; //deselect everything
                    moveSelectionTo(e.getX());
                }
            }
        }  else if (id == MouseEvent.MOUSE_RELEASED) {
            //Ignore the middle and right buttons
            if (((e.getModifiers() & InputEvent.BUTTON3_MASK) == 0) && 
                ((e.getModifiers() & InputEvent.BUTTON2_MASK) == 0)) { 
                if (isEditable())  //update selection change
                    moveSelectionTo(e.getX());
            }
        }
        super.processMouseEvent(e);              
    }

    //This is the method that receives/dispatches each MouseMotionEvent.
    public void processMouseMotionEvent(MouseEvent e) {
        if (!isEnabled()) return;
        if (e.getID() == MouseEvent.MOUSE_DRAGGED) {
            if (((e.getModifiers() & InputEvent.BUTTON3_MASK) == 0) && 
                ((e.getModifiers() & InputEvent.BUTTON2_MASK) == 0)) { 
                if (isEditable()) {
                    moveSelectionTo(e.getX());
                    if (!hasFocus) requestFocus();
                }
            }
        }
        super.processMouseMotionEvent(e);
    }


    /**
     * This is the type specific dispatch method which dispatches
     * to the textListeners.
     */
    protected void processTextEvent(TextEvent e) {
        if (textListener != null && 
            e.getID() == TextEvent.TEXT_VALUE_CHANGED)
            textListener.textValueChanged(e);
        
    }

    /**
     * This removes an actionListener.
     *
     * @param listener the ActionListener
     */
    public void removeActionListener(ActionListener listener) 
        {actionListener = AWTEventMulticaster.remove(actionListener, listener);}

    public void removeNotify() {
        if (caret.getComponent() == this)
            caret.setComponent(null);
        super.removeNotify();
    }

    /**
     * This removes a textListener.
     *
     * @param listener the TextListener
     */
    public void removeTextListener(TextListener listener) 
        {textListener = AWTEventMulticaster.remove(textListener, listener);}

    /**
     *  This makes a selection from selectionStart to selectionEnd.
     */
    public void select(int selectionStart, int selectionEnd) {
        // Out-of-range requests are ignored as a whole rather than clamped, so the clamping below
        // never changes a value.
        if (Math.min(selectionStart, selectionEnd) < 0 || 
            Math.max(selectionStart, selectionEnd) > text.length()) return;
        this.selectionStart = O2.minMax(0, text.length(), selectionStart);
        this.selectionEnd   = O2.minMax(0, text.length(), selectionEnd);
        myRepaint();
    }

    /**
     *  This selects all of the text.
     */
    public void selectAll()
        {select(0, text.length());}

    /**
     *  This copies the selection (if any) to the system clipboard.
     */
    public void selectionCopy() {
        if (selectionStart < 0) return; //0 selection
        O2.setClipboard(  //copy it to system clipboard 
            text.substring(Math.min(selectionStart, selectionEnd), 
                            Math.max(selectionStart, selectionEnd)));
    }

    /**
     *  This causes the selection (if any) to be cut (copied to the
     *  system clipboard and deleted from the original string).
     */
    public void selectionCut() {
        if (selectionStart < 0) return; //0 selection
        int min = Math.min(selectionStart, selectionEnd);
        int max = Math.max(selectionStart, selectionEnd);
        O2.setClipboard(  //copy it to system clipboard
            text.substring(min, max)); 
        text = new StringBuffer( ).append(  //delete the selection 
            text.substring(0, min)).append(
            text.substring(max, text.length()))
            .toString(); 
        caretPo       = min;
        selectionStart = -1;
        stringWidth   = -1;
        myRepaint();
        fireTextEvent();
    }

    /**
     *  This just deletes the selection (if any) from the original string.
     */
    public void selectionDelete() {
        if (selectionStart < 0) return; //0 selection
        int min = Math.min(selectionStart, selectionEnd);
        int max = Math.max(selectionStart, selectionEnd);
        text = new StringBuffer( ).append(  //delete the selection 
            text.substring(0, min)).append(
            text.substring(max, text.length()))
            .toString(); 
        caretPo       = min;
        selectionStart = -1;
        stringWidth   = -1;
        myRepaint();
        fireTextEvent();
    }

    /**
     *  This inserts the system clipboard text
     *  in place of any selected text.
     */
    public void selectionPaste() {
        if (selectionStart >= 0) { //delete selection, if any   
            int min = Math.min(selectionStart, selectionEnd);
            int max = Math.max(selectionStart, selectionEnd);
            text = new StringBuffer( ).append( //delete selection
                text.substring(0, min)).append(
                text.substring(max, text.length()))
                .toString();
            caretPo = min;
            selectionStart = -1;
        }
        String s = O2.getClipboard();
        //the inserted text is made printable
        text = new StringBuffer( ).append( //insert the clipboard text
              text.substring(0, caretPo)).append(
              O2.makePrintable(s)).append(
              text.substring(caretPo, text.length()))
              .toString();
        // The caret is moved past the inserted text using the raw clipboard length; the inserted
        // text is the output of makePrintable.
        caretPo    += s.length();
        stringWidth = -1; //force recalculation
        myRepaint();
        fireTextEvent();
    }

    /**
     * This specifies the character index of the caret 
     * within the text.
     * 
     * @param offset  At present, offset is forced to be within the O2TextField.text.
     */
    public void setCaretPosition(int offset) {
        int ti = Math.max(0, Math.min(text.length(), offset));
        // Layout and repaint are skipped when the caret does not move.
        if (ti != caretPo) {
            caretPo     = ti;
            stringWidth = -1;
            myRepaint();
        }
    }

    /**
     * This specifies the number of (extra) preferred columns 
     * in the field.
     * If that number is -1, then the preferred width fits the whole text string.
     */
    public void setColumns(int columns) {
        int ti = Math.max(-1, columns);
        if (ti != this.columns) {
            this.columns = ti;
            stringWidth = -1;
            myRepaint();
        }
    }

    /**
     * This specifies whether text can be edited (by the user).
     */
    public void setEditable(boolean tf) {
        if (tf != editable) {
            editable = tf;
            myRepaint();
        }
    }

    /**
     * This enables or disables this GUI item.
     */
    public void setEnabled(boolean tf) {
        if (tf != isEnabled()) {
            super.setEnabled(tf);
            myRepaint();
        }
    }

    /**
     * This changes the font.
     */
    public void setFont(Font font) {
        // This compares object identity, so an equal but distinct Font still resets the metrics.
        if (font != getFont()) {
            stringWidth = -1; //force recalculation
            super.setFont(font);
            fontMetrics = null; //to force it to be recalculated             
            myRepaint();                    
        }
    }

    /**
     * This changes the foreground color.
     */
    public void setForeground(Color color) {
        if (color != getForeground()) {
            super.setForeground(color);
            myRepaint();
        }
    }

    /**
     * This sets the gap between the text and the boundary of
     * the text field, excluding the 1pixel line width and the
     * padding used for the selection box.
     * 
     * @param pad is the number of pixels (e.g., 0, 1, 2, 3)
     */
    public void setPad(int pad) {
        int ti = O2.validatePad(pad);
        if (this.pad != ti) { 
            this.pad = ti;
            myRepaint();
        }
    }
    
    /**
     * This sets the selection end index (kept within the text).
     * If there is no selection, the selection start is set to the same index.
     * 
     * @param index 
     */
    public void setSelectionEnd(int index) {
        selectionEnd = O2.minMax(0, text.length(), index);
        if (selectionStart == -1) selectionStart = selectionEnd;
        myRepaint();
    }

    /**
     * This sets the selection start index (kept within the text).
     * If there was no selection, the selection end is set to the same index.
     * 
     * @param index 
     */
    public void setSelectionStart(int index) {
        // With no current selection, the old end is discarded so that the new selection collapses
        // to the start index.
        if (selectionStart<0) selectionEnd = -1; //force unselect all
        selectionStart = O2.minMax(0, text.length(), index);
        if (selectionEnd == -1) selectionEnd = selectionStart;
        myRepaint();
    }

    /**
     * This sets the text in the text field.
     */
    public void setText(String text) {
        // Setting the same text with the caret at 0 and no selection does nothing, so repeated
        // calls do not repaint; a text event is fired only when the text itself changes.
        boolean changed = !text.equals(this.text);
        if (caretPo != 0 || 
            selectionStart != -1 ||
            changed) {
            stringWidth   = -1;    //normal cleanup
            selectionStart = -1;  //normal cleanup
            caretPo       = 0;
            this.text     = text;
            myRepaint();
            if (changed) fireTextEvent();
        }
    }

    /**
     * This is called for when it is known that a string has a character
     * removed, and that means it may be possible to show some more
     * characters in the stringEnd region.
     */
    private void tryToIncreaseStringEnd() {
        int tl = text.length();
        // This adds chars on the right, one at a time, while the total stays below fieldWidth.
        if (stringEnd < tl) {
            boolean stop;
            do {
                //add stuff to the right                
                stop = true;
                char c  = text.charAt(stringEnd);
                int  w  = O2Graphics.charWidth(fontMetrics, c);
                if (stringWidth + w < fieldWidth) {           
                    stop = false;
                    stringEnd++;
                    stringWidth += w;
                }
            } while (stringEnd < tl && !stop);
        }
    }

   /**
    *  This just calls paint to repaint (without clearing the background first).
    */
    public void update(Graphics g){ 
        // The background is not cleared first because paint fills the whole box itself, which
        // avoids flicker.
        paint(g);
    }

}
