package com.selvinex;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;

/** SwingImageList is a JPanel showing an image that is interpreted
 *  as a x,y list of items (clickable buttons or options or choices).
 *  It is like a list of choices drawn in an image.
 */
public class SwingImageList extends JPanel {

    private Image image;
    private int imageWidth, imageHeight; //the larger of the image size and the grid size
    private int offsetX, offsetY; //offset of panel from (this).Container
    //basic gui options (active by default)
    private boolean focusTraversable = true;
    //gui state (not saved to disk)
    private boolean hasFocus = false;
    //action model
    private String actionCommand;
    private ActionListener actionListener;

    //list model
    private int selectedRow = -1, selectedColumn = -1, 
                  focusRow = 0,       focusColumn = 0; 
    private int leftMargin, topMargin, columnWidth, rowHeight, nColumns, nRows;

    //gui info
    private boolean hasBeenPainted = false;


    /** Add an ActionListener (for the ENTER key). */
    public void addActionListener(ActionListener listener) {
        actionListener = AWTEventMulticaster.add(actionListener, listener);
    }

    /** This is called to notify the actionListeners that an action has occurred. */
    private void fireActionEvent() {
        // Routed through processEvent so the ActionEvent reaches processActionEvent and the
        // multicaster listeners on the calling thread.
        processEvent(new ActionEvent(this, 
            ActionEvent.ACTION_PERFORMED, getActionCommand())); 
    }

    /** This resturns the 'actionCommand' (for the action listener). */
    public String getActionCommand() {
        // Listeners always receive a non-null command; an unset or null command is reported as "".
        return actionCommand == null? "" : actionCommand;
    }
 
    /** Java calls this to determine the maximum size you need to display the image.  */
    public Dimension getMaximumSize() {
        return getPreferredSize();
    }

    /** Java calls this to determine the minimum size you need to display the image.  */
    public Dimension getMinimumSize() {
        return getPreferredSize();
    }

    /** Java calls this to determine the size you need to display the image.  */
    public Dimension getPreferredSize() {
        // With no image the preferred size is a fixed 14x14, even though paint fills imageWidth x
        // imageHeight.
        if (image == null) return new Dimension(14,14);
        return new Dimension(imageWidth, imageHeight);
    }
        
    /** @return the colIndex of the selected item (-1 if none selected). */
    public int getSelectedColumn() {return selectedColumn;}

    /** @return the rowIndex of the selected item (-1 if none selected). */
    public int getSelectedRow() {return selectedRow;}

    public boolean isFocusTraversable() {return focusTraversable;}

    /** Java calls this when the image needs to be painted. */
    public void paint(Graphics g) {
        // Any Throwable from drawing is logged and dropped, so a bad image or grid never
        // propagates out of the paint cycle; hasBeenPainted is then left unset.
        try {
            if (g == null) return;
            if (image == null) {
                g.setColor(getBackground());
                g.fillRect(0,0,imageWidth, imageHeight);
            } else {
                g.drawImage(image, 0,0, null);
                // The row test uses <= nRows while the column test uses < nColumns, so the two
                // bounds differ by one.
                if (selectedColumn >= 0 && selectedColumn < nColumns &&
                    selectedRow    >= 0 && selectedRow    <= nRows) Swing2.drawBox(g, 
                        leftMargin + selectedColumn * columnWidth,
                        topMargin  + selectedRow    * rowHeight,
                        columnWidth, rowHeight, false, true, null);
                if (hasFocus) {
                    //thin dotted rectangle around edge
                    int ll = leftMargin + focusColumn * columnWidth;
                    int tt = topMargin  + focusRow * rowHeight;
                    g.setColor(Color.black);
                    Swing2.drawDottedRect(g, ll, tt, columnWidth-1, rowHeight-1);
                    g.setColor(Color.white);
                    Swing2.drawDottedRect(g, ll+1, tt+1, columnWidth-3, rowHeight-3);
                }
            }
            hasBeenPainted = true;
        } catch (Throwable t) {
            Log.println(MustBe.throwable("SwingImageList.paint:", t));
        }
    }

    /** This passes action events on to the actionListeners. */
    protected void processActionEvent(ActionEvent e) {
        if (actionListener != null && 
            e.getID() == ActionEvent.ACTION_PERFORMED) 
            actionListener.actionPerformed(e); 
    }

    /** Java calls this to process certain events (e.g., all action and adjustment events). */
    protected void processEvent(AWTEvent e) {
        if      (e instanceof ActionEvent) processActionEvent((ActionEvent) e);
        else                               super.processEvent(e);
    }

    /** This is called when a focus event occurs. */
    public void processFocusEvent(FocusEvent e) {
        int id = e.getID();
        // A repaint on gaining focus is deferred until the first paint, so no paint is requested
        // before the panel has been shown.
        if  (id == FocusEvent.FOCUS_GAINED) {if (!hasFocus) {hasFocus = true; if (hasBeenPainted) repaint();}}
        else if (id == FocusEvent.FOCUS_LOST && hasFocus) {hasFocus = false; repaint();}
        super.processFocusEvent(e);
    }

    /** This is called when a key event occurs. */
    public void processKeyEvent(KeyEvent e) {
        // A disabled panel swallows key events entirely, so super.processKeyEvent and any key
        // listeners never see them.
        if (!isEnabled()) return;
        if (e.getID() == KeyEvent.KEY_PRESSED) {
            switch (e.getKeyCode()) {
                case KeyEvent.VK_ENTER: 
                case KeyEvent.VK_SPACE: 
                    if (!hasFocus) requestFocus();
                    // ENTER and SPACE commit the focused cell as the selection and always fire the
                    // action, even when nothing changed.
                    if (selectedColumn != focusColumn || selectedRow != focusRow) {
                        selectedColumn = focusColumn; selectedRow = focusRow; repaint();
                    }
                    fireActionEvent();
                    break;
                case KeyEvent.VK_UP:    if (focusRow > 0)        {focusRow--;        repaint();} break;
                // With nRows or nColumns of 0 these bounds keep focus at 0, but PAGE_DOWN and END
                // would set focus to -1.
                case KeyEvent.VK_DOWN:  if (focusRow < nRows-1)  {focusRow++;        repaint();} break;
                case KeyEvent.VK_LEFT:  if (focusColumn > 0)     {focusColumn--;     repaint();} break;
                case KeyEvent.VK_RIGHT: if (focusColumn < nColumns-1){focusColumn++; repaint();} break;
                // HOME/END move along columns and PAGE_UP/PAGE_DOWN along rows; all four stop
                // short of a repaint when focus is already there.
                case KeyEvent.VK_HOME:  if (focusColumn != 0){focusColumn = 0;
                                                                     repaint();} break;
                case KeyEvent.VK_END:   if (focusColumn != nColumns-1) {
                                                               focusColumn = nColumns-1; 
                                                                     repaint();} break;
                case KeyEvent.VK_PAGE_UP:   if (focusRow != 0) {focusRow = 0;
                                                                     repaint();} break;
                case KeyEvent.VK_PAGE_DOWN: if (focusRow != nRows-1){focusRow = nRows-1; 
                                                                     repaint();} break;
                default: break;
            }
        }
        super.processKeyEvent(e);
    }

    /** This is called when a mouse event occurs. */
    public void processMouseEvent(MouseEvent e) {
        if (!isEnabled()) return;
        // Only presses without the middle or right button select; those other buttons still reach
        // super.processMouseEvent below.
        if (e.getID() == MouseEvent.MOUSE_PRESSED &&
            (e.getModifiers() & InputEvent.BUTTON2_MASK) == 0 &&
            (e.getModifiers() & InputEvent.BUTTON3_MASK) == 0) {
            if (!hasFocus) requestFocus();
            //is a column/row selected?
            int ix = e.getX() - offsetX - leftMargin;
            int iy = e.getY() - offsetY - topMargin;
            if (ix >= 0 && iy >= 0) {
                // columnWidth and rowHeight must be nonzero here or this throws; the throw happens
                // after focus is requested but before super.processMouseEvent runs.
                int iColumn = ix / columnWidth;
                int iRow    = iy / rowHeight;
                if (iColumn >= 0 && iColumn < nColumns  &&
                    iRow >= 0 && iRow < nRows) {
                    // The action fires on every press of a valid cell, even when the cell was
                    // already selected; only the repaint is skipped.
                    if (iColumn != selectedColumn || iRow != selectedRow) {
                        selectedColumn = iColumn; focusColumn = iColumn; 
                        selectedRow    = iRow;    focusRow    = iRow; 
                        repaint();
                    }
                    fireActionEvent();
                }
            }
        }
        super.processMouseEvent(e);
    }

    /** This is called when a mouse motion event occurs. */
    public void processMouseMotionEvent(MouseEvent e) {
        if (!isEnabled()) return;
        super.processMouseMotionEvent(e);
    }

    /** Remove an ActionListener. */
    public void removeActionListener(ActionListener listener) {
        actionListener = AWTEventMulticaster.remove(actionListener, listener);
    }

    /** This sets the 'actionCommand' (for the action listener). */
    public void setActionCommand(String ac) {actionCommand = ac;}

    /**
     * Repaints only on an actual change, since the enabled state gates all key and mouse handling.
     */
    public void setEnabled(boolean e) {
        if (e != isEnabled()) {
            super.setEnabled(e);
            repaint();
        }
    }

    public void setFocusTraversable(boolean b) {focusTraversable = b;}

    /** Set the image and table info. */
    public void setImage(String dir, String imageName, 
            int leftMargin, int topMargin, 
            int columnWidth, int rowHeight, int nColumns, int nRows, 
            int selectedColumn, int selectedRow) {
        this.leftMargin = leftMargin;
        this.topMargin = topMargin;
        this.columnWidth = columnWidth;
        this.rowHeight = rowHeight;
        this.nColumns = nColumns;
        this.nRows = nRows;

        // The image is loaded from dir + imageName (a plain concatenation, so dir needs its own
        // trailing separator); 10000 is passed to Swing2.getImage as given, and a null result
        // leaves the panel painting a plain background.
        image = Swing2.getImage(dir + imageName, 10000);
        // The panel size is at least the grid: e.g. leftMargin 4, 3 columns of 20 gives 4 + 3*20 =
        // 64 pixels wide, enlarged below if the image is wider.
        imageWidth  = this.leftMargin + this.nColumns * this.columnWidth;
        imageHeight = this.topMargin + this.nRows * this.rowHeight;
        if (image != null) {
            imageWidth  = Math.max(image.getWidth(null), imageWidth);
            imageHeight = Math.max(image.getHeight(null), imageHeight);
        }
        // Selection may be -1 (none) but focus is clamped to 0 or more, so an out-of-range or -1
        // request clears the selection while the focus box stays on a real cell.
        this.selectedColumn = Swing2.minMax(-1, this.nColumns - 1, selectedColumn);
        this.focusColumn    = Swing2.minMax( 0, this.nColumns - 1, selectedColumn);
        this.selectedRow    = Swing2.minMax(-1, this.nRows - 1,    selectedRow);
        this.focusRow       = Swing2.minMax( 0, this.nRows - 1,    selectedRow);
        
        repaint();
    }

    public void setSelected(int iColumn, int iRow) {
        // Nothing is done or repainted unless some selection or focus field differs from the
        // request; otherwise the values are clamped exactly as in setImage.
        if (selectedColumn != iColumn || focusColumn != iColumn ||
            selectedRow    != iRow    || focusRow    != iRow) {
            selectedColumn = Swing2.minMax(-1, nColumns - 1, iColumn);
            focusColumn    = Swing2.minMax( 0, nColumns - 1, iColumn);
            selectedRow    = Swing2.minMax(-1, nRows - 1,    iRow);
            focusRow       = Swing2.minMax( 0, nRows - 1,    iRow);
            repaint();
        }
    }

    public void setSelectedColumn(int selectedColumn) {
        if (this.selectedColumn != selectedColumn || this.focusColumn != selectedColumn) {
            this.selectedColumn = Swing2.minMax(-1, this.nColumns - 1, selectedColumn);
            this.focusColumn    = Swing2.minMax( 0, this.nColumns - 1, selectedColumn);
            repaint();
        }
    }

    public void setSelectedRow(int selectedRow) {
        if (this.selectedRow != selectedRow || this.focusRow != selectedRow) {
            this.selectedRow = Swing2.minMax(-1, this.nRows - 1, selectedRow);
            this.focusRow    = Swing2.minMax( 0, this.nRows - 1, selectedRow);
            repaint();
        }
    }

    //this panel always reports itself as opaque
    public boolean isOpaque(){return true;}
 
    /** 
     * 
     * @param dir  The image name will be dir + imageName
     */
    public SwingImageList(String dir, String imageName, 
            int leftMargin, int topMargin, 
            int columnWidth, int rowHeight, int nColumns, int nRows, 
            int selectedColumn, int selectedRow) {
        super();

        setImage(dir, imageName, 
            leftMargin, topMargin, 
            columnWidth, rowHeight, nColumns, nRows, 
            selectedColumn, selectedRow);
        // Events are enabled after setImage so the grid fields exist before any key or mouse event
        // is processed.
        enableEvents(AWTEvent.FOCUS_EVENT_MASK |
                         AWTEvent.KEY_EVENT_MASK |
                         AWTEvent.MOUSE_EVENT_MASK |
                         AWTEvent.MOUSE_MOTION_EVENT_MASK);
    }
}
