package com.selvinex;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.ItemSelectable;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

/** This class displays a list of strings and lets the user select one of them.
 * It fires an ActionEvent if the user double-clicks on an item (Action Command = the selected item).
 * It fires an ItemEvent when a selection is made.
 *
 */
public class O2List extends Container implements ItemSelectable {

    /** Private static variables */
    private static boolean arrowFiresItemEvent = true;
    
    /** Private static final variables */
    private static final int MinNRows  = 3; //minimum rows in list
    private static final int borderWidth = 2; //border
    private static final int scrollWidth = 16;
    

/** Private variables */
    private boolean hasFocus = false;
    private boolean raisedBorder = true;
    private boolean focusIndexAlwaysHighlighted = false;
    private int rows; //adjusted
    private int topIndex = 0;  //row index of 1st row displayed
    private int selectedIndex = -1;
    private int focusIndex = 0; //if focus doesn't follow selected, keys just change focus
    private int stringWidth = -1;         //set by calculateStringSize()
    private int stringHeight = 9;         //(without descent space)
    private int maxDescent = 3;
    private double averageCharWidth = 6;  //used until the font metrics are known
    private ActionListener actionListener; //stores listeners so processActionEvent can fire them
    private long lastActionTime = 0; //System.currentTimeMillis of last mouse press (for double clicks)
    private ItemListener itemListener;

    private O2ArrayString items = new O2ArrayString(8);
    private Scrollbar vbar;
    private int vbarTopIndex = -1; //only used at paint to determine if recalcuating scrollbar
    private int vbarRows     = -1; //cached here so don't need to re-calc
    private int vbarMax      = -1;

    //performance things
    private Image image;
    private int imageHeight, imageWidth;
    private boolean hasBeenPainted = false;

    /** This adds the specified item to the end of the List. Does NOT repaint.
     * @param s the item to be added.
     */
    public void add(String s) {
      items.add(s);
      // A negative stringWidth marks the cached size as stale; it is recomputed lazily by
      // getPreferredSize, paint or addNotify.
      stringWidth = -1;
    }

    /** This adds multiple items to the end of the List. Does NOT repaint.
     * @param ss  a list of items to be added.
     * @param startSMPo  where to get from ss a range of items
     * @param nSMP  the number of items
     */
    public void add(String ss[], int startSMPo, int nSMP) {
      items.add(ss, startSMPo, nSMP);
      stringWidth = -1;
    }

    /** This adds a specific ActionListener. */
    public void addActionListener(ActionListener l) {
        actionListener = AWTEventMulticaster.add(actionListener, l);
    }

    /** This adds a specific ItemListener. */
    public void addItemListener(ItemListener l) {
        itemListener = AWTEventMulticaster.add(itemListener, l);
    }

    /** This extends AWT's addNotify and figures out the width and height
     *   of the items.
     */
    public void addNotify() {
      super.addNotify();
      if (stringWidth<0)
        calculateStringSize();
    }

    /**
     * This recalculates the width and height of items.
     */
    private void calculateStringSize() {
        Font font = getFont() ;
        // Without a font or font metrics stringWidth stays -1, so callers that check for a
        // negative width know sizing has not happened yet.
        if (font == null) return;
        FontMetrics fontMetrics = O2Graphics.getFontMetrics(this, font);
        if (fontMetrics == null) 
          return;
        stringHeight = O2.getStringHeight(fontMetrics);
        maxDescent   = O2Graphics.getDescent(fontMetrics);

        //find max item width in 1st 20; approx for the rest
        int len = 20;
        // Only up to 20 items are measured exactly, which bounds the cost of sizing a long list.
        len = Math.min(len, items.getSize());
        int tn = 0, tw = 0;
        stringWidth = 0;
        for (int i = 0; i < len; i++) {
          int w = O2Graphics.stringWidth(fontMetrics, items.get(i));
          tn += items.get(i).length();
          tw += w;
          if (w > stringWidth) 
            stringWidth = w;
        }
        // With no items (or only empty strings) the average falls back to 6 px, the same value
        // used before font metrics are known.
        averageCharWidth = tn == 0? 6 : tw/(tn + 0.0);
        int maxN = 0;
        for (int i = 20; i < items.getSize(); i++)
          maxN = Math.max(maxN, items.get(i).length());
        // Items past the first 20 are not measured; their width is estimated from the longest one
        // times the average character width, plus 5%. E.g. average 6.0 px and 30 chars gives
        // round(1.05*6*30) = 189 px.
        stringWidth = Math.max(stringWidth, (int)Math.round(1.05 * averageCharWidth * maxN));
    }

    /** Gets the status of arrowFiresItemEvent.
     */
    public static boolean getArrowFiresItemEvent() {
      return arrowFiresItemEvent;
    }

    /** Gets the status of focusIndex highlighting mode.
     * @return focusIndexAlwaysHighlighted the current setting
     */
    public boolean getFocusIndexAlwaysHighlighted() {
      return focusIndexAlwaysHighlighted;
    }

    /** Gets the status of what item has "focus" (not keyboard focus, but simulated highlight).
     * @return focusIndex the current setting
     */
    public int getFocusIndex() {
      return focusIndex;
    }

    /** Gets the item at the specified index. */
    public String getItem(int index) {
      return items.get(index);
    }

    /** Gets the number of items in the list.
     */
    public int getItemCount() {
      return items.getSize();
    }

    /** Returns the minimum size. */
      public Dimension getMinimumSize() {
        return getPreferredSize();
    }

    /** Returns the preferred size of the list.
     */
    public Dimension getPreferredSize() {
        if (stringWidth < 0) {
            calculateStringSize();
            if (stringWidth < 0) 
                return new Dimension(14, 14); //e.g., if no font metrics are available yet
        }
        return new Dimension(
      //stringWidth 0 if items.size() 0
            stringWidth + 2 * maxDescent + scrollWidth + 2*borderWidth,
            rows * (stringHeight + 2 * maxDescent) + 2*borderWidth);
    }

    /** Gets the status of the raisedBorder border.
     */
    public boolean getRaisedBorder() {
      return raisedBorder;
    }

    /** Gets the number of text rows displayed in the List.
     */
    public int getRows() {
      return rows;
    }

    /** This returns the index of the selected item (-1 if none). */
    public int getSelectedIndex() {
      return selectedIndex;
    }

    /** This gets the selected item in this list. */
    public String getSelectedItem() {
        return items.get(selectedIndex); 
    }

    /** This returns the selected items in this list. Only one item can
        be selected at any one time, so the returned array will be of length one and will contain the String of
        the selected item (see getSelectedItem), or of length zero if none is selected. */
    public Object[] getSelectedObjects() {  
        if (selectedIndex < 0) return new Object[0];
        return new Object[] {getSelectedItem() };
    }

    /** Gets the height of an item. */
    public int getStringHeight() {
      if (stringWidth < 0)
        calculateStringSize();
      return stringHeight;
    }

    /** Get the maximum width of an item. */
    public int getStringWidth() {
      if (stringWidth < 0)
        calculateStringSize();
      return stringWidth;
    }

    /** This adds the specified item at the specified index. */
    public void insert(String s, int index) {
      items.insert(s, index);
      // An insertion at or before the selected item shifts it down by one, so the index keeps
      // pointing at the same string.
      if (selectedIndex >= index) 
        selectedIndex ++;
      stringWidth = -1;
    }

    /** The list can always receive the keyboard focus. 
     */
    public boolean isFocusTraversable() {
      return true;
    }
    
    /** Paints the list right away with this component's graphics (e.g., after a scroll).
     */
    public void myRepaint() {
        paint(getGraphics());
    }

    /**
     * This sets the preferred size to be redetermined before next paint.
     */
    public void needsToBeRecalculated() {
        stringWidth = -1;
    }

    /** This draws a raised or lowered 3D border, the visible items and,
     * if needed, the scrollbar.
     */
    public void paint(Graphics g) {
        if (g == null) 
          return;
        if (stringWidth < 0) {
          calculateStringSize();
          if (stringWidth < 0) 
            return;  //e.g., no font metrics available yet
        }

        //paint the background
        Color bacC = getBackground();
        Dimension dimension = getSize();
        int width  = getSize().width,
            height = getSize().height;

        if (raisedBorder) {
            O2.drawBox(g, 0, 0, width, height, false, true,
              null);
          } else {
            O2Graphics.setColor(g, Color.black);
            O2Graphics.drawRect(g, 0, 0, width-1, height-1);
            O2Graphics.setColor(g, Color.white);
            O2Graphics.drawRect(g, 1, 1, width-3, height-3);
          }

        //paint the items into graphics g
        int nItems = items.getSize();  //avoid sync headaches
        // The scrollbar is shown only when there are more items than visible rows; the row image
        // is then narrowed by scrollWidth.
        boolean needScroll = nItems > rows;
        int xo = 2;
        int yo = 2, xi = maxDescent;
        int yb = maxDescent + stringHeight; //text baseline within a row
        int rowHeight = stringHeight + 2 * maxDescent;
        int rowWidth = width - 4 - (needScroll? scrollWidth : 0);

        //reuse the drawing depot if possible
        if (image == null ||        
            imageWidth  != rowWidth ||
            imageHeight != rowHeight) {
          imageWidth  = rowWidth;
          imageHeight = rowHeight;
          try{
            image = O2Graphics.createImage(this, imageWidth, imageHeight);
          } catch (Throwable t) {
            image = null;
            return;
          }
        }
        Graphics g2 = image.getGraphics();
        Color textC = isEnabled()? getForeground() : Color.gray;
        O2Graphics.setFont(g2, getFont());
        for (int i = 0; i < rows; i++) {
          //draw the background. Figure out if selected
          boolean isSelected = selectedIndex == i + topIndex; 

          //get the other characteristics
          boolean drawFocus =
            focusIndex == i + topIndex &&
            (focusIndexAlwaysHighlighted || hasFocus);
          // This indexes every one of the rows from topIndex, so topIndex + rows must not exceed
          // the item count when the list is at least rows long.
          String item = items.get(i + topIndex);

          //draw first in offscreen image
          O2Graphics.setColor(g2, isSelected? Color.blue.darker().darker() : bacC);
          O2Graphics.fillRect(g2, 0, 0, rowWidth, rowHeight);
          if (drawFocus) {
            O2Graphics.setColor(g2, isSelected? Color.white : Color.black);
            O2.drawDottedRect(g2, 0, 0, rowWidth-1, rowHeight-1);
          }
          O2.drawString(g2, item, xi, yb, 
            isEnabled(), 
            bacC, 
            isSelected? Color.white : textC);

          //display in graphics g
          O2Graphics.drawImage(g, image, xo, yo, null);
          yo += rowHeight;
        }

        //fill unfilled height
        int remainingHeight = height - 2 - yo;
        if (remainingHeight > 0) {
            O2Graphics.setColor(g, bacC);
            O2Graphics.fillRect(g, xo, yo, rowWidth, remainingHeight);
        }

        //draw/update the scrollbar
        if (needScroll) {
          vbar.setVisible(true);
          vbar.setBounds(width - 2 - scrollWidth, 2, scrollWidth, height - 4);
          // setValues is called only when topIndex, rows or the item count changed since the last
          // paint; the cached values are updated in the same call.
          if (vbarTopIndex == topIndex &&
              vbarRows     == rows     &&
              vbarMax      == nItems)     {
            vbar.paint(g);  //avoid excessive setValues
          } else {
            vbar.setValues(vbarTopIndex = topIndex, vbarRows = rows, 0, vbarMax = nItems);
          }
        } else vbar.setVisible(false);
        
        hasBeenPainted = true;        
    }

    /**
     * This gets which row a point with the specified y coordinate is in.
     * You should also see if the x value is in the right zone (yourself).
     * @param y the y value
     * @return the row (0...) (integer division will round down)
     */
    public int pixelWhichRow(int y) {
      // The border is subtracted first; y inside the top border gives a negative value that
      // integer division rounds toward zero, so it maps to topIndex.
      y -= borderWidth;
      int rowHeight = stringHeight + 2 * maxDescent;
      return topIndex + y / rowHeight;
    }

    /** This passes ActionEvents to the registered ActionListeners.
     */
    protected void processActionEvent(ActionEvent e) {
      if (actionListener != null && e.getID() == ActionEvent.ACTION_PERFORMED)
        actionListener.actionPerformed(e);
    }
    
    /** This processes events generated by the object it is attached to.
     *  Action and Item events go to the listeners; all others to super.processEvent.
     */
    protected void processEvent(AWTEvent e) {
        if (e instanceof ActionEvent)
            processActionEvent((ActionEvent) e);
        else if (e instanceof ItemEvent)
            processItemEvent((ItemEvent) e);
        else super.processEvent(e); 
    }
    
    /** This processes FocusEvents. */
    public void processFocusEvent(FocusEvent e) {
      int id = e.getID();
      if (id == FocusEvent.FOCUS_GAINED) {
        if (!hasFocus) {
          hasFocus = true;
          if (hasBeenPainted)
            myRepaint(); 
        }
      } else if (id == FocusEvent.FOCUS_LOST) {
        if (hasFocus) {
          hasFocus = false;
          // On losing focus the focus item snaps back to the selection; setFocusIndex repaints
          // only if the index changes, so the else branch repaints to drop the focus outline.
          if (focusIndex != selectedIndex) {
            setFocusIndex(selectedIndex);
          } else {
            myRepaint();
          }
        }
      }
      super.processFocusEvent(e);
    }

    /** This passes ItemEvents to the registered ItemListeners.
    */
    protected void processItemEvent(ItemEvent e) {
        if (itemListener != null && e.getID() == ItemEvent.ITEM_STATE_CHANGED)
            itemListener.itemStateChanged(e);
    }
    
    /** This processes Key events: Enter, arrows, Home, End, Page Up and Page Down
     *  change the selection or the focus item.
     */
    public void processKeyEvent(KeyEvent e) {
        if (!isEnabled()) return;
        if (e.getID() == KeyEvent.KEY_PRESSED) {
          int keyCode = e.getKeyCode();
          if (keyCode == KeyEvent.VK_ENTER) {
              lowSelect(focusIndex, true); //likely new action
          } else if (keyCode == KeyEvent.VK_UP ||
                     keyCode == KeyEvent.VK_LEFT) {    
              if (arrowFiresItemEvent) {
                // lowSelect ignores indexes outside the list, so Up on the first item or Down on
                // the last does nothing.
                lowSelect(selectedIndex - 1, true); //done if that item exists
              } else {
                setFocusIndex(focusIndex - 1);
              }
          } else if (keyCode == KeyEvent.VK_DOWN ||
                     keyCode == KeyEvent.VK_RIGHT) {    
              if (arrowFiresItemEvent) {
                lowSelect(selectedIndex + 1, true); //done if that item exists
              } else {
                setFocusIndex(focusIndex + 1);
              }
          } else if (keyCode == KeyEvent.VK_HOME) {
              if (arrowFiresItemEvent) {
                lowSelect(0, true);
              } else {
                setFocusIndex(0);
              }
          } else if (keyCode == KeyEvent.VK_END) {
              if (arrowFiresItemEvent) {
                lowSelect(items.getSize() - 1, true);
              } else {
                setFocusIndex(items.getSize() - 1);
              }
          } else if (keyCode == KeyEvent.VK_PAGE_UP) {
              if (arrowFiresItemEvent) {
                // Page Up and Page Down move by rows - 1, keeping one row from the previous page
                // visible; e.g. with 4 rows, selection 10 goes to 7.
                lowSelect(Math.max(0, selectedIndex - (rows - 1)), true);
              } else {
                setFocusIndex(focusIndex - (rows - 1));
              }
          } else if (keyCode == KeyEvent.VK_PAGE_DOWN) {
              if (arrowFiresItemEvent) {
                lowSelect(Math.min(items.getSize() - 1, selectedIndex + (rows - 1)), true);
              } else {
                setFocusIndex(focusIndex + (rows - 1));
              }
          }
        }
        super.processKeyEvent(e);
    }

    /** This processes Mouse events: a press selects the row under the mouse,
     *  a double click fires an ActionEvent.
     */
    public void processMouseEvent(MouseEvent e) {
        if (!isEnabled()) return;

        // Presses with the META or ALT modifier (right or middle button) fall through to the
        // default handling without changing the selection.
        if (e.getID() == MouseEvent.MOUSE_PRESSED &&
            (e.getModifiers() & InputEvent.META_MASK) == 0 &&
            (e.getModifiers() & InputEvent.ALT_MASK)  == 0) { //not right or middle click
            if (!hasFocus) requestFocus();
            // The superclass handles the press before selection so other mouse listeners see it
            // without waiting for the repaint.
            super.processMouseEvent(e); //do it first to update if running slow
            lowSelect(pixelWhichRow(e.getY()), true); //new action likely
            long millis = System.currentTimeMillis();
            // Two presses within O2.getDoubleClickMS() fire an ActionEvent with the selected item
            // as command; resetting lastActionTime to 0 makes a third quick press start a new
            // pair.
            if (millis - lastActionTime < O2.getDoubleClickMS()) {
                processEvent(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, getSelectedItem()));
                lastActionTime = 0;
            } else {
              lastActionTime = millis;
            }
        } else super.processMouseEvent(e);
    }

    /** This processes Mouse motion events (ignored when disabled).
     */
    public void processMouseMotionEvent(MouseEvent e) {
        if (!isEnabled()) return;
        super.processMouseMotionEvent(e);
    }

    /** Removes the specified item from the List, if there is one there.
     * @param s the item to be removed.
     */
    public void remove(String s) {
      for (int i = 0; i < items.getSize(); i++) {
        if (items.get(i).equals(s)) {
          // Clearing the selection and shifting later selection and focus indexes must happen
          // before the delete, while i still names the removed item.
          if (selectedIndex == i) selectedIndex = -1;
          if (selectedIndex > i) selectedIndex --;
          if (  focusIndex > i)   focusIndex --;
          items.delete(i,i);
          myRepaint();
          return;
        }
      }
    }

    /** Removes the item at the specified index. */
    public void remove(int index) {
      if (index < 0 || index >= items.getSize())
        return;
      if (selectedIndex == index) selectedIndex = -1;
      if (selectedIndex > index)  selectedIndex--;
      if (  focusIndex > index)   focusIndex--;
      items.delete(index, index);
      myRepaint();
    }

    /** This removes a specific ActionListener. */
    public void removeActionListener(ActionListener l) {
        actionListener = AWTEventMulticaster.remove(actionListener, l);
    }

    /** Removes all of the items (elements), if any,  contained in the List.
     */
    public void removeAll() {
      items.clear();
      selectedIndex = -1;
      focusIndex = 0;
      myRepaint();
    }

    /** This replaces the item at the specified index. */
    public void replaceItem(String newValue, int index) {
      items.set(index, newValue);
      myRepaint();
    }

    /** This removes a specific ItemListener. */
    public void removeItemListener(ItemListener l) {
        itemListener = AWTEventMulticaster.remove(itemListener, l);
    }

    /** Select one item in the list without firing an ItemEvent.
        If the item at the specified position is already selected,
        it just gets the focus.
    */
    public void select(int index) {
      lowSelect(index, false);
    }

    /**
     * This selects an item (doesn't highlight an item - see setFocusIndex(int) for that.)
     * @param index the position of the item
     * @param fireEvent controls whether an ItemEvent is fired when the selection is made.
     * @return true if the selection changed
    */
    public boolean lowSelect(int index, boolean fireEvent) {
        // Re-selecting the current item fires no ItemEvent; it only moves the focus item there.
        if (index == selectedIndex) {  //already the selected item
            setFocusIndex(index);
            return false;
        }
        if (index >= 0 &&
            index < Math.max(1, items.getSize())) {
            selectedIndex = index;
            // focusIndex is set directly here; validateAndPaint then scrolls topIndex so the
            // selection is visible.
            focusIndex = index; //on paint, topIndex will be fixed
            validateAndPaint();
            if (fireEvent)
              fireItemEvent();
            return true;
        } else return false;
    }

    /**
     * This fires an ItemEvent for the selected item.
     */
    private void fireItemEvent() {
      processEvent(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, getSelectedItem(), ItemEvent.SELECTED));
    }

    /** Sets the status of arrowFiresItemEvent.
     * If true, and this List has focus,
     * then up/down keys (and similar) cause fireItemEvent() to be called.
     * If false, and this List has focus,
     * then up/down keys just change the focus (not the selection).
     * This affects Key processing by processKeyEvent().
     * By default, it's true.
     */
    public static void setArrowFiresItemEvent(boolean tArrowFiresItemEvent) {
      arrowFiresItemEvent = tArrowFiresItemEvent;
    }

    /** Enables/disables the List.
     * @param newValue to enable/disable the List.
     */
    public void setEnabled(boolean newValue) {
      if (newValue != isEnabled()) {
        super.setEnabled(newValue);

        vbar.setEnabled(newValue);
        myRepaint();
      }
    }

    /** Sets the index of the item with "focus".
       This is not the same as the selected item (see select()). */
    public void setFocusIndex(int newIndex) {
      // The index is clamped to 0..size-1 (0 when empty), then topIndex is scrolled just enough to
      // keep it in view.
      newIndex = Math.min(newIndex, items.getSize() - 1);
      if (newIndex < 0) newIndex = 0;
      if (newIndex != focusIndex) {
        if (newIndex < topIndex) {
          topIndex = newIndex;
        } else if (newIndex > topIndex + rows - 1) {
          topIndex = newIndex - rows + 1;
        }
        focusIndex = newIndex;
        myRepaint();
      }
    }

    /** Sets the status of focusIndex highlighting mode.
     *  If true, the focusIndex entry is always highlighted; if false (the default),
     *  it is only highlighted while the List has the focus.
     * @param newValue the desired setting
     */
    public void setFocusIndexAlwaysHighlighted(boolean newValue) {
      focusIndexAlwaysHighlighted = newValue;
    }

    /**
     * This sets the font.
     */
    public void setFont(Font f) {
      if (f != getFont()) {
        stringWidth = -1;  //just to be safe
        super.setFont(f);
        myRepaint();
      }
    }

    /**
     * This sets the foreground color of the text.
     */
    public void setForeground(Color c) {
      if (c != getForeground()) {
        super.setForeground(c);
        myRepaint();
      }
    }

    /** This changes whether the scrollable rectangle has
     * a raised (true) or lowered (false) border.
     */
    public void setRaisedBorder(boolean newValue) {
      if (newValue != raisedBorder) {
        raisedBorder = newValue;
        myRepaint();
      }
    }

    /** Sets the number of rows (at least 1).
     */
    public void setRows(int rows_) {
      rows = Math.max(1, rows_);
    }

    /**
     * This sets the first item displayed in the list.
     * The scrollbar is updated at the next paint. */
    public void setTopIndex(int newValue) {
      // Keeps a full page of rows below the top; e.g. 10 items, 4 rows gives a range of 0..6.
      newValue = Math.max(0, Math.min(items.getSize() - rows, newValue));
      if (newValue != topIndex) {
        topIndex = newValue;
        myRepaint();
      }
    }


    /**
     * This overrides the parent's update() so that only paint() will be called.
     */
    public void update(Graphics g) {
        paint(g);
    }

    /** This makes sure that the top item displayed is not lower than 'selectedIndex'
     * or higher than 'selectedIndex-(n-1)'.
     * Then myRepaint(). */
    private void validateAndPaint() {
      if (selectedIndex >= 0) {
        if (selectedIndex < topIndex)        
          topIndex = selectedIndex;
        else if (selectedIndex >= topIndex + rows)
          topIndex = selectedIndex - rows + 1;
      }
      myRepaint();
    }

    /** This returns true to help AWT "lightweight" components run more efficiently. */
    public boolean isOpaque() {
        return true;
    }

    /** Creates an O2List with rows=4. */
    public O2List() {
        this(4);
    }

    /** Creates an O2List with specified rows.
     * @param rows_ is the maximum number of visible rows in the list. (Automatically adjusted to be 3 if rows_ < 3).
     */
    public O2List(int rows_) {
        // The visible row count is at least MinNRows (3); the scrollbar below still uses the
        // unadjusted rows_.
        rows = Math.max(MinNRows, rows_); //stringWidth and stringHeight will be set in addNotify
        
        setBackground(Color.white);

        //scrollbar
        vbar = new Scrollbar(Scrollbar.VERTICAL, 0, rows_, 0, 20);
        vbar.setBlockIncrement(Math.max(1, rows_ - 1));
        vbar.setUnitIncrement(1);
        vbar.addAdjustmentListener(
          new AdjustmentListener() {
            public void adjustmentValueChanged(AdjustmentEvent e) {
              int oldTopIndex = topIndex;
              // The scrollbar value is clamped to a valid item index; focus returns to the list so
              // keys keep working after a drag.
              topIndex = Math.max(0, Math.min(items.getSize() - 1, e.getValue()));
              if (topIndex != oldTopIndex)
                myRepaint();
              requestFocus();
            }
        });
        
        // Spacers and the scrollbar are laid out by GridBagLayout at construction; paint later
        // sets the scrollbar bounds directly.
        setLayout(new GridBagLayout());


        //constrain forces them to be proper size; doLayout() is needed
        O2.constrain(this, new O2Spacer(2, 2),   0, 0,  1, 1,  0, 0,  0,  17);
        O2.constrain(this, new O2Spacer(2, 2),  1, 1,  1, 1,  1, 1,  0,  100);
        O2.constrain(this, vbar,                   2, 1,  1, 1,  0, 0,  0,  100);
        O2.constrain(this, new O2Spacer(2, 2),  3, 2,  1, 1,  0, 0,  0,  17);
        doLayout();
      //Event processing
        enableEvents(AWTEvent.KEY_EVENT_MASK | AWTEvent.MOUSE_EVENT_MASK |
                     AWTEvent.MOUSE_MOTION_EVENT_MASK |
                     AWTEvent.FOCUS_EVENT_MASK); //for being focusTraversable
    }

}
