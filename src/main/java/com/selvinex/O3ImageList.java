package com.selvinex;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

/** This is a better image list (image with rectangular regions 
 * where it is showing either a selected or a focus item). 
 */
public class O3ImageList extends Component {

    private Image image;
    private int imageWidth, imageHeight, offsetX, offsetY;
    private boolean focusTraversable = true;
    private boolean hasFocus = false;
    private String actionCommand;
    private ActionListener actionListener;
    private int selectedRow = -1, selectedColumn = -1;  //not selected now
    private int focusRow = 0, focusColumn = 0;          //focus here
    private int leftMargin, topMargin, columnWidth, rowHeight, nColumns, nRows;
    private boolean hasBeenPainted = false;

    /**
     * Adds an ActionListener.
     *
     * @param l  the ActionListener to be added
     */
    public void addActionListener(ActionListener l) {
        actionListener = AWTEventMulticaster.add(actionListener, l);
    }
    private void fireActionEvent() {
        processEvent(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, getActionCommand()));
    }
    public String getActionCommand() {
        return actionCommand == null? "" : actionCommand;
    }
    public Dimension getMaximumSize() {
        return getPreferredSize();
    }
    public Dimension getMinimumSize() {
        return getPreferredSize();
    }
    public Dimension getPreferredSize() {
        if (image == null) 
             return new Dimension(14, 14); //so not hidden
        return new Dimension(imageWidth, imageHeight);
    }
    public int getSelectedColumn() {
        return selectedColumn;
    }
    public int getSelectedRow() {
        return selectedRow;
    }

    /**
     * Does focus traverse here on TABs?
     */
    public boolean isFocusTraversable() {
        return focusTraversable;
    }
    public void myRepaint() {
        paint(getGraphics());
    }
    public void paint(Graphics g) {
        if (g == null)
            return;
        if (image == null) {
            O2Graphics.setColor(g, getBackground());
            O2Graphics.fillRect(g, 0, 0, imageWidth, imageHeight);
        } else {
            O2Graphics.drawImage(g, image, 0, 0, null);
            // The selection box is drawn only when both indices are in range, so -1 means no
            // selection. The row test allows selectedRow == nRows, though setters clamp it to
            // nRows - 1.
            if (selectedColumn >= 0 && selectedColumn < nColumns &&
                selectedRow    >= 0 && selectedRow    <= nRows)
                O2.drawBox(g, leftMargin + selectedColumn * columnWidth, 
                              topMargin  + selectedRow    * rowHeight,
                    columnWidth, rowHeight, false, true, null);
            // The focus cell gets a black dotted rectangle with a white one 1 pixel inside, so it
            // stays visible against either light or dark image areas.
            if (hasFocus) {
                int x = leftMargin + focusColumn * columnWidth;
                int y   = topMargin   + focusRow   * rowHeight;
                O2Graphics.setColor(g, Color.black);
                O2.drawDottedRect(g, x,     y,   columnWidth-1, rowHeight-1);
                O2Graphics.setColor(g, Color.white);
                O2.drawDottedRect(g, x + 1, y + 1, columnWidth-3, rowHeight-3);
            }
        }
        hasBeenPainted = true;
    }

    /**
     * Processes AWT actionEvents that occur on this component.
     *
     * @param e The actionEvent
     */
    protected void processActionEvent(ActionEvent e) {
        // Only handle events we're interested in.
        if (actionListener == null ||
            e.getID() != ActionEvent.ACTION_PERFORMED) 
            return;
        actionListener.actionPerformed(e);
    }
    /**
     * This is called by the AWT when an event occurs. It passes on all
     * ActionEvent's to processActionEvent(), and passes all other events
     * to its super class.
     */
    protected void processEvent(AWTEvent e) {
        // Action events are handled here instead of by the superclass; fireActionEvent relies on
        // this to reach the multicaster.
        if (e instanceof ActionEvent) {
            processActionEvent((ActionEvent) e);
            return;
        }
        super.processEvent(e);
    }
    public void processFocusEvent(FocusEvent evt) {
        final int id = evt.getID();
        if(id == FocusEvent.FOCUS_GAINED) { 
             if(!hasFocus) {
                 hasFocus = true;
                 // Repaints only after the first paint, so focus gained before display does not
                 // draw early.
                 if (hasBeenPainted)
                     myRepaint();
             }
        } else if(id == FocusEvent.FOCUS_LOST) {
            if(hasFocus) {
                hasFocus = false;
                myRepaint();
            }
        }
        super.processFocusEvent(evt);
    }
    /**
     * Handles keys -- arrow keys, home, end, page up, page down, enter.
     *
     * @param evt
     */
    public void processKeyEvent(KeyEvent evt) {
        // A disabled list ignores keys entirely and does not pass them to the superclass either.
        if (!isEnabled()) 
            return;

        if (evt.getID() == KeyEvent.KEY_PRESSED) {
            int keyCode = evt.getKeyCode();
            if(keyCode == KeyEvent.VK_ENTER) {                     
                if(!hasFocus)
                    requestFocus();

                // Enter selects the focused cell, repaints only if the selection changed, and
                // fires the action every time, even if that cell was already selected.
                if (selectedColumn != focusColumn ||
                    selectedRow    != focusRow) {
                    selectedColumn = focusColumn; 
                    selectedRow    = focusRow;    
                    myRepaint();
                }
                fireActionEvent();

            } else if(keyCode == KeyEvent.VK_LEFT) {
                if(focusColumn > 0) {
                    focusColumn--;       
                    myRepaint();
                }
            } else if(keyCode == KeyEvent.VK_RIGHT) {
                if(focusColumn < nColumns - 1) {
                    focusColumn++;       
                    myRepaint();
                }
            } else if(keyCode == KeyEvent.VK_UP) {
                if(focusRow > 0) {
                    focusRow--;       
                    myRepaint();
                }
            } else if(keyCode == KeyEvent.VK_DOWN) {
                if(focusRow < nRows - 1) {
                    focusRow++;       
                    myRepaint();
                }
            } else if(keyCode == KeyEvent.VK_HOME) {
                // Home and End move along the current row, while Page Up and Page Down move along
                // the current column.
                if (focusColumn != 0) {
                    focusColumn = 0;       
                    myRepaint();
                }
            } else if(keyCode == KeyEvent.VK_END) {
                if (focusColumn != nColumns - 1) {
                    focusColumn = nColumns - 1;       
                    myRepaint();
                }
            } else if(keyCode == KeyEvent.VK_PAGE_UP) {
                if (focusRow != 0) {
                    focusRow = 0;       
                    myRepaint();
                }
            } else if(keyCode == KeyEvent.VK_PAGE_DOWN) {
                if (focusRow != nRows - 1) {
                    focusRow = nRows - 1;       
                    myRepaint();
                }
            } 
        }
        super.processKeyEvent(evt);
    }

    public void processMouseEvent(MouseEvent evt) {
        if (!isEnabled()) 
            return;

        // Only a press with neither the middle nor right button flag set counts as a click.
        if(evt.getID() == MouseEvent.MOUSE_PRESSED &&  //>left button is pressed 
            //Both right and middle button are unpressed (i.e., false)
            ((evt.getModifiers() & InputEvent.BUTTON3_MASK) == 0) &&
            ((evt.getModifiers() & InputEvent.BUTTON2_MASK) == 0)) {

            if (!hasFocus)
                requestFocus();

            // Converts the click to grid coordinates; offsetX and offsetY are never assigned here,
            // so they stay 0.
            int x = evt.getX() - offsetX - leftMargin;
            int y   = evt.getY() - offsetY   - topMargin;
            // The negative check must come before dividing, because integer division rounds toward
            // zero: x = -5 with width 20 would give column 0.
            if (x >= 0 && y >= 0) {
                int col = x / columnWidth;
                int row = y   / rowHeight;
                if (col >= 0 && col < nColumns &&
                    row >= 0 && row < nRows) {
                    // A click moves both selection and focus to the cell. Like Enter, it fires
                    // even when the cell was already selected.
                    if (col != selectedColumn || row != selectedRow) {
                        selectedColumn = col; 
                        focusColumn    = col;
                        selectedRow    = row;    
                        focusRow       = row;       
                        myRepaint();
                    }
                    fireActionEvent();            
                }
            }
        }
        super.processMouseEvent(evt);
    }
    public void processMouseMotionEvent(MouseEvent evt) {

        if (!isEnabled()) 
            return;

        super.processMouseMotionEvent(evt);
    }
    /**
     * Removes an ActionListener.
     *
     * @param l  the ActionListener to be removed
     */
    public void removeActionListener(ActionListener l) {
        actionListener = AWTEventMulticaster.remove(actionListener, l);
    }
    public void setActionCommand(String oCommand) {
        actionCommand = oCommand;
    }
    /**
     * Enable or disable this component.
     */
    public void setEnabled(boolean b) {
        if(b != isEnabled()) {
            super.setEnabled(b);
            myRepaint();
        }
    }
    /**
     * Sets the focus traverses status on TAB-jumping:
     * does focus traverses on TABs?
     */
    public void setFocusTraversable(boolean b) {
       focusTraversable = b;
    }
    /**
     *
     * @param di Directory with the gif.
     * @param sun File name of button's gif
     * @param iLeftMargin Left margin before the first vertical grid line
     * @param iTopMargin Top margin before the first horizontal grid line
     * @param iColumnWidth The width of a grid column
     * @param iRowHeight The height of a grid row
     * @param iNColumns The number of columns
     * @param iNRows The number of rows
     * @param iSelectedColumn The column to be selected (or -1 for no selectedColumn)
     * @param iSelectedRow The row to be selected (or -1 for no selectedRow)
     */
    public void setImage(String di, String sun,
            int iLeftMargin, int iTopMargin, 
            int iColumnWidth, int iRowHeight, 
            int iNColumns,   int iNRows, 
            int iSelectedColumn, int iSelectedRow) { 

        leftMargin = iLeftMargin;
        topMargin   = iTopMargin; 
        columnWidth = iColumnWidth;
        rowHeight = iRowHeight; 
        nColumns = iNColumns;   
        nRows = iNRows;
        image = O2.getImage(di, sun, 5000);
        // The preferred size covers at least the full grid. With margin 4, 3 columns of 20 and a
        // 50-pixel image, the width is max(50, 64) = 64.
        imageWidth = leftMargin + nColumns * columnWidth;
        imageHeight = topMargin + nRows     * rowHeight;
        if (image != null) {
            imageWidth  = Math.max(image.getWidth(null), imageWidth);
            imageHeight = Math.max(image.getHeight(null), imageHeight);
        }

        // Selection may clamp to -1, meaning none, but focus clamps to 0, so focus always lies on
        // a real cell.
        selectedColumn = O2.minMax(-1, nColumns - 1, iSelectedColumn);
        focusColumn = O2.minMax(0, nColumns - 1, iSelectedColumn);
        selectedRow = O2.minMax(-1, nRows - 1, iSelectedRow);
        focusRow = O2.minMax(0, nRows - 1, iSelectedRow);
        // myRepaint draws through getGraphics, which is null before display; paint returns early
        // in that case.
        myRepaint();
    }
    public void setSelected(int c, int r) {
        // Updates only if selection or focus differs from the request, which avoids needless
        // repaints.
        if (selectedColumn != c || focusColumn != c ||
            selectedRow    != r || focusRow    != r) {
            selectedColumn = O2.minMax(-1, nColumns - 1, c);    
            focusColumn    = O2.minMax( 0, nColumns - 1, c);          
            selectedRow    = O2.minMax(-1, nRows - 1,    r);            
            focusRow       = O2.minMax( 0, nRows - 1,    r);               
            myRepaint();
        }
    } 
    public void setSelectedColumn(int c) {
        if (selectedColumn != c || focusColumn != c) {
            selectedColumn = O2.minMax(-1, nColumns - 1, c);
            focusColumn    = O2.minMax( 0, nColumns - 1, c);     
            myRepaint();
        }
    }
    public void setSelectedRow(int r) {
        if (selectedRow != r || focusRow != r) {
            selectedRow    = O2.minMax(-1, nRows - 1, r);       
            focusRow       = O2.minMax( 0, nRows - 1, r);       
            myRepaint();
        }
    }

    /**
     * This is called by the AWT when a component is first
     *    displayed or after a repaint() request.
     */
    public void update(Graphics g) {
        paint(g);
    }
    public boolean isOpaque() {
        return true;
    }

    public O3ImageList(String dir, String gif,
            int iLeftMargin, int iTopMargin, 
            int iColumnWidth, int iRowHeight, 
            int iNColumns,   int iNRows, 
            int iSelectedColumn, int iSelectedRow) {

        setImage(dir, gif, 
            iLeftMargin, iTopMargin, iColumnWidth, iRowHeight, 
            iNColumns,   iNRows, iSelectedColumn, iSelectedRow); 
        // These masks are needed for the process*Event overrides to be called, since no listeners
        // are registered.
        enableEvents(AWTEvent.FOCUS_EVENT_MASK | 
                     AWTEvent.KEY_EVENT_MASK   | 
                     AWTEvent.MOUSE_EVENT_MASK |
                     AWTEvent.MOUSE_MOTION_EVENT_MASK);

    }

}
