package com.selvinex;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.ItemSelectable;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

/**   
 * A checkbox that draws itself.
 *   Background color is painted first.
 *   Then the box is painted (square, or round if in a checkbox group);
 *   inside is painted: maybe pressed or white, maybe with check.
 * <br>Then the label is painted.
 */

public class O2Checkbox extends Component implements ItemSelectable {

    /** The width of the checkbox's border, in pixels. */
    private static final int borderWidth = 1; 
    /**
     * Static like O2Button's flag: one setting applies to every O2Checkbox.
     */
    private static boolean respondToEnter     = false; 
    private static boolean twoClicksTwoEvents = false; 
    String label;
    private int pad = O2.getPad();
    private int boxSize, boxX, boxY;
    private boolean state = false;
    private boolean pressed = false;
    private boolean hasFocus = false; //set if checkbox has the focus
    private int stringWidth = -1, stringHeight, maxDescent;
    private O2CheckboxGroup o2CheckboxGroup;
    private ItemListener itemListener; //the ItemListener
    /**
     * Same double-click window logic as O2Button, but it guards the state toggle as well as the
     * event.
     */
    private long lastItemTime = 0;
    private boolean hasBeenPainted = false;

    /** This adds an item listener to this checkbox. */
    public void addItemListener(ItemListener listener) {
        itemListener = AWTEventMulticaster.add(itemListener, listener);
    }

    /** This gets called just after this object is added to its container. */
    public void addNotify() {
        super.addNotify();
        if (stringWidth < 0) 
            calculateStringSize();
    }

    /** This is called whenever certain properties change. */
    private void calculateStringSize() {
        Font font = getFont();
        if (font == null) return;

        FontMetrics fontMetrics = O2Graphics.getFontMetrics(this, font);
        if (fontMetrics == null) return;

        stringWidth  = O2Graphics.stringWidth(fontMetrics, label);
        stringHeight = O2.getStringHeight(fontMetrics);
        maxDescent   = O2Graphics.getDescent(fontMetrics);
    }

    /** This toggles the state and fires an ItemEvent to the listener.
      * Unless twoClicksTwoEvents is set, the second click of a double click is ignored.
      * This may be called from the event thread. */
    private void fireItemEvent() {
        // In a group, clicking the already selected box does nothing: no toggle, no event, and
        // lastItemTime is unchanged.
        if (o2CheckboxGroup != null)  //user can't uncheck the selected checkbox
            if (o2CheckboxGroup.getSelectedCheckbox() == this && state) 
                return; //the currently selected checkbox can't be unchecked
        long time = System.currentTimeMillis();
        if (twoClicksTwoEvents ||
            time - lastItemTime > O2.getDoubleClickMS()) {
            // The state is changed before the event is built, so the SELECTED/DESELECTED value
            // reports the new state.
            setState(!state); //first, change the state 
            processEvent(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, getLabel(), 
                state? ItemEvent.SELECTED : ItemEvent.DESELECTED));
            lastItemTime = time;
        } else {
            lastItemTime = 0;
        }
    }
    
    /** This returns the checkbox's checkboxGroup. May be null. */
    public O2CheckboxGroup getCheckboxGroup() {
        return o2CheckboxGroup;
    }

    /** This returns the checkbox's label. */
    public String getLabel() {
        return label;
    }

    /** This returns the number of pixels of padding used in the checkbox's preferred size. */
    public int getPad() {
        return pad;
    }

    /** This returns the checkbox's minimum size (the same as the preferred size). */
    public Dimension getMinimumSize() {
        return getPreferredSize();
    }

    /** This returns the checkbox's preferred size. */
    public Dimension getPreferredSize() {
        if (stringWidth < 0) {
            calculateStringSize();
            if (stringWidth < 0) {
                return new Dimension(14, 14); 
            }
        } 
        int sh = stringHeight;
        // Box width: box side (descents plus text height) plus pad and one pixel on each side; the
        // height is the same value, so the box is square.
        int xw = 1 + pad + maxDescent + sh + maxDescent + pad + 1;
        int yh = xw;
        // Example: text 40x12, descent 3, pad 2 gives 24 + (40 - 4 + 6 + 3 + 1) = 70 wide by 24
        // high.
        xw += (stringWidth - 2*pad + 2*maxDescent + maxDescent + 1);
        return new Dimension(xw, yh);
    }

    /** Returns the value of respondToEnter. */
    public static boolean getRespondToEnter() {
        return respondToEnter;
    }

    /** Returns the value of twoClicksTwoEvents. */
    public static boolean getTwoClicksTwoEvents() {
        return twoClicksTwoEvents;
    }

    /** This gets the selected/checked objects.
        This returns the label if checked,
        or an empty array (never null). */
    public Object[] getSelectedObjects() {
        // A fresh array on every call; callers may change it without affecting the checkbox.
        if (state) {
            Object objects[] = {getLabel()};
            return objects;
        }
        Object objects[] = {};
        return objects;
    }

    /** This gets the value of the checkbox: checked=true,
     * unchecked=false. */
    public boolean getState() {
        return state;
    }

    /** returns true if a traverser should give keyboard focus to this component. */
    public boolean isFocusTraversable() {
        return true;
    }

    /** This repaints the entire checkbox right now. */
    public void myRepaint() {
        paint(getGraphics());
    }

    /** This is used by other classes to indicate that the size needs to be recalculated. */
    public void needsToBeRecalculated() {
        stringWidth = -1;
    }

    /** This paints the checkbox onto a graphics context. */
	public void paint(Graphics graphics) {
        // Unlike O2Button, an invisible checkbox skips painting completely.
        if (graphics == null || !isVisible()) return;
        if (stringWidth < 0) { //only if not set below
            calculateStringSize();
            if (stringWidth < 0) return;
        } 
        final int width  = getSize().width; 
        final int height = getSize().height; 

        //draw the background rectangle in the background color
        O2Graphics.setColor(graphics, getBackground());
        O2Graphics.fillRect(graphics, 0, 0, width, height);

        //draw the box
        boxSize = 2 + maxDescent + stringHeight + maxDescent; //the size of the box (the checkbox)
        boxX = 0;
        boxY = (height - boxSize)/2;
        if (o2CheckboxGroup == null)
            O2.drawBox(graphics, boxX, boxY, boxSize, boxSize, false, true, null);
        else
            O2.drawCircularBox(graphics, boxX, boxY + 1, boxSize - 4, true, null);
        paintInsideBox(graphics);
        // An empty label leaves no text and no focus outline, so focus is never shown for it.
        if (stringWidth == 0) return;
 
        //draw the string in the foreground color,   
        int textX = boxSize + maxDescent + maxDescent;      
        int textY = (height + stringHeight)/2;
        O2Graphics.setFont(graphics, getFont());
        O2.drawString(graphics, label, 
            textX, //checkbox
            textY, 
            isEnabled(), getBackground(), getForeground());

        //draw optional, small dotted focus outline
        if (hasFocus)
            O2.drawDottedRect(graphics, textX - maxDescent, textY - stringHeight - maxDescent, 
                stringWidth + maxDescent + maxDescent, stringHeight + maxDescent + maxDescent - 1); 
        hasBeenPainted = true;
    }

    /** This just paints the inside of the box. */
    private void paintInsideBox(Graphics graphics) {
        // Reads boxSize from the last full paint; before that it is 0 and the fills have negative
        // size.
        if (graphics == null || !isVisible() || stringWidth < 0) return;

        if (o2CheckboxGroup == null) {
            //draw checkbox
            O2Graphics.setColor(graphics, pressed? getBackground() : Color.white);
            O2Graphics.fillRect(graphics, boxX + 2, boxY + 2, 
                boxSize - 4, boxSize - 4);

            //draw the check
            if (state) 
                O2.drawCheck(graphics, boxX + 2, boxY + 2, boxSize - 4, isEnabled());

        } else {
            O2Graphics.setColor(graphics, pressed? getBackground() : Color.white);
            // The radio circle is drawn 4 pixels smaller than the square fill, to match the
            // smaller outline from drawCircularBox.
            O2Graphics.fillOval(graphics, boxX + 2, boxY + 3, boxSize - 8, boxSize - 8); 

            //draw the check
            if (state) 
                O2.drawCircularCheck(graphics, boxX, boxY + 1, boxSize - 4, isEnabled());

        }
    }
 
    /** This passes an event to anyone who has expressed interest. */
    protected void processEvent(AWTEvent event) {
        if (event instanceof ItemEvent) processItemEvent((ItemEvent)event);
        else super.processEvent(event);
    }

    /** This responds to focus gained/lost events by repainting the focus outline. */
    public void processFocusEvent(FocusEvent event) {
        int id = event.getID();
        if (id == FocusEvent.FOCUS_GAINED) {
            if (!hasFocus) { 
                hasFocus = true;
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

    /** This is used by processEvent to pass a ItemEvent 
      * (to anyone who has called addItemListener in this object). */
    protected void processItemEvent(ItemEvent event) {      
        if (itemListener != null && event.getID() == ItemEvent.ITEM_STATE_CHANGED)
            itemListener.itemStateChanged(event);
    }

    /** This responds when a key is pressed over a checkbox.
        If respondToEnter is set, pressing and releasing Enter simulates a mouse button click.
    */
    public void processKeyEvent(KeyEvent event) {
        if (isEnabled() == false) return;

        if (respondToEnter && 
            event.getKeyCode() == KeyEvent.VK_ENTER) { 
            if (event.getID() == KeyEvent.KEY_PRESSED && !pressed) { 
                if (!hasFocus)
                    requestFocus();
                pressed = true; 
                myRepaint();
            }
            if (event.getID() == KeyEvent.KEY_RELEASED) {
                pressed = false; 
                // Only the box interior is repainted; the label and focus outline need no change
                // on release.
                paintInsideBox(getGraphics());
                fireItemEvent(); 
            }
        }
        super.processKeyEvent(event);
    }

    /** This responds when a mouse or mouse button is clicked over a checkbox. */
    public void processMouseEvent(MouseEvent event) { 
        if (isEnabled() == false) return;

        int id = event.getID();
        if (id == MouseEvent.MOUSE_PRESSED) { 
            if (!((event.getModifiers() & MouseEvent.BUTTON3_MASK) != 0) &&
                !((event.getModifiers() & MouseEvent.BUTTON2_MASK) != 0) &&
                !pressed) {
                pressed = true; 
                // Mouse presses toggle at once, while Enter toggles on release.
                paintInsideBox(getGraphics());
                if (!hasFocus)
                    requestFocus();
                fireItemEvent();  //send itemEvent to somebody
            }

        } else if (id == MouseEvent.MOUSE_RELEASED) { 
            if (!((event.getModifiers() & MouseEvent.BUTTON3_MASK) != 0) &&
                !((event.getModifiers() & MouseEvent.BUTTON2_MASK) != 0)) {
                // The release does not check pressed, so a release after a press that started
                // elsewhere also repaints the box as not pressed.
                pressed = false; 
                paintInsideBox(getGraphics());
            } 

        } else if (id == MouseEvent.MOUSE_EXITED) {
            if (pressed) { 
                pressed = false; 
                paintInsideBox(getGraphics());
            }
        }

        super.processMouseEvent(event);
    }

    /** This responds to mouse motion events. */
    public void processMouseMotionEvent(MouseEvent event) { 
        if (isEnabled() == false) return;

        super.processMouseMotionEvent(event);
    }

    /** This removes an item listener from this checkbox. */
    public void removeItemListener(ItemListener listener) {
        itemListener = AWTEventMulticaster.remove(itemListener, listener);
    }

    /** This sets the checkbox's checkboxGroup. 
        If the checkbox is checked, it becomes the group's selected checkbox. 
    */
    public void setCheckboxGroup(O2CheckboxGroup g) {
        o2CheckboxGroup = g;
        // Joining a group while checked takes over the selection directly; any other box in the
        // group stays checked.
        if (state && o2CheckboxGroup != null) //if checkbox is checked, make it the group's checked one
            o2CheckboxGroup.setSelectedCheckbox(this);
    }

    /** This sets the checkbox to be paintable and respond to events or not. */
    public void setEnabled(boolean enabled) {
        if (enabled == isEnabled()) return; //nothing will change
        super.setEnabled(enabled);
        myRepaint(); //shading depends on enabled
    }

    /** This sets the checkbox's font. */
    public void setFont(Font font) {
        if (font == getFont()) return; //nothing will change
        stringWidth = -1; //trigger a recalculation
        super.setFont(font);
        myRepaint();
    }

    /** This sets the checkbox's foreground color. */
    public void setForeground(Color color) {
        if (color == getForeground()) return; //nothing will change
        super.setForeground(color);
        myRepaint();
    }

    /** This changes the label of the checkbox. */
    public void setLabel(String label) { 
        if (label.equals(this.label)) return;
        stringWidth = -1; //trigger a recalculation
        this.label = label;
        myRepaint();
    }

    /** This sets the number of pixels of padding used in the checkbox's preferred size.
        The value is validated by O2.validatePad.
    */
    public void setPad(int i) {
        i = O2.validatePad(i); 
        if (pad == i) return;
        pad = i;
        myRepaint(); 
    }

    public static void setRespondToEnter(boolean tf) {
        respondToEnter = tf;
    }

    /** This sets the current state of the checkbox.
        If this is part of a checkboxGroup and state is true, and there
        is another checked checkbox, it will be unchecked. 
        This also repaints the inside of the box.
    */
    public void setState(boolean isChecked) {
        // Setting the same state does nothing, which also ends the recursion when the previous
        // selection is unchecked below.
        if (state != isChecked) {
            //if state is changing from F to T and part of checkbox group, change state of currently checked checkbox
            if (isChecked && o2CheckboxGroup != null) {
                O2Checkbox checkbox = o2CheckboxGroup.getSelectedCheckbox(); //get the currently checked checkbox
                // The old selection is unchecked before this box is recorded, so no more than one
                // box in the group is shown checked.
                if (checkbox != null)
                    checkbox.setState(false); //set the state of the currently checked checkbox to F
                o2CheckboxGroup.setSelectedCheckbox(this);  //this listed as the selected checkbox for the group
            }

            state = isChecked;
            paintInsideBox(getGraphics());
        }
    }

    public static void setTwoClicksTwoEvents(boolean tf) {
        twoClicksTwoEvents = tf;
    }

    /** This overrides the parent so it can paint without clearing the window first. */
    public void update(Graphics graphics) {
        paint(graphics);
    }

    /** This indicates that the checkbox paints all of its area. */
    public boolean isOpaque() {
        return true; 
    }

    /** This constructs a checkbox with no label, no checkboxgroup, 
      * and with initial state false. */
    public O2Checkbox() {
        this("", false, null);
    }

    /** This constructs a checkbox with the specified label, no checkboxgroup, 
      * and with initial state unchecked. */
    public O2Checkbox(String label) {
        this(label, false, null);
    }

    /** This constructs a checkbox with the specified label, no checkboxgroup, 
        and with the specified state.  */
    public O2Checkbox(String label, boolean state) {
        this(label, state, null);
    }

    /** This constructs a checkbox with the specified label, in the
      * specified checkbox group, with the specified state. */
    public O2Checkbox(String label, O2CheckboxGroup o2CheckboxGroup, boolean state) {
        this(label, state, o2CheckboxGroup);

    }

    /** This constructs a checkbox with the specified parameters.
        @param o2CheckboxGroup may be null */
    public O2Checkbox(String label, boolean state, O2CheckboxGroup o2CheckboxGroup) {
        // The constructor stores the group through setCheckboxGroup, which registers a checked
        // box with it.
        this.label = label;
        this.state = state;
        setCheckboxGroup(o2CheckboxGroup);
        // Event masks are enabled so the process overrides run without any listeners.
        enableEvents(AWTEvent.FOCUS_EVENT_MASK | AWTEvent.KEY_EVENT_MASK |
            AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
    }

}
