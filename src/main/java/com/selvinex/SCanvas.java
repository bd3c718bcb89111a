package com.selvinex;

import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * The statistics canvas: it draws the data grid for CoStat
 * and handles its key presses and mouse clicks.
 */
class SCanvas extends Component implements MouseListener, KeyListener
{
//key listener
public void keyTyped(KeyEvent e) {}
public void keyReleased(KeyEvent e) {}
public void keyPressed(KeyEvent e) {
    processKeyPressed(e);
}

//mouse listener
public void mouseClicked(MouseEvent e) {}
public void mouseEntered(MouseEvent e) {}
public void mouseExited(MouseEvent e) {}
public void mouseReleased(MouseEvent e) {}
public void mousePressed(MouseEvent e) {
    where(e.getX(), e.getY());
    // whereCol and whereRow are 0 when the click is on the label column or the header line.
    coStat.clickMouse(whereCol, whereRow);
}


//instance variables
CoStat coStat;
/**
 * Reused buffer holding the text of one screen line, cleared at the start of each paintOneLine
 * call.
 */
ArrayChar paintCA = new ArrayChar(80);
private volatile boolean paintTextLocked = false;
int fontSize = 1;
int charHeight;
int charWidth;
int whereCol, whereRow; //0 if not on one
Data data;


/** setData */
void setData(Data data)
{
    this.data = data;
}

int xAdjust, yAdjust; //x,y adjust
Font font; //default font
FontMetrics fontMetrics;

Image image;
int imageWidth = 0;
int imageHeight;

/** processKeyPressed handles all key actions */
void processKeyPressed(KeyEvent e)
{
    // A key bound to a macro is used up here and gets no other handling.
    if (coStat.pressMacroKey(e.getKeyCode(), e.getModifiers()))
        return;

    //classify modifiers
    boolean shift = e.isShiftDown()? true : false; 
    boolean ctrl  = e.isControlDown()? true : false; 
    boolean alt   = e.isAltDown()? true : false; 
    boolean meta  = e.isMetaDown()? true : false; 
    // True only when none of shift, ctrl, alt or meta is held.
    boolean noModifiers = (shift || ctrl || alt || meta)? false : true;

    int keyCode = e.getKeyCode(); 
    char keyChar = e.getKeyChar(); 

    if (keyCode == KeyEvent.VK_HOME) {
        // On Mac OS X, Home jumps to the top even without ctrl.
        if (ctrl || Swing2.OSIsMacOSX)
             coStat.pressCtrlHome();
        else if (noModifiers) coStat.pressHome();
    } else if (keyCode == KeyEvent.VK_END) {
        if (ctrl || Swing2.OSIsMacOSX) coStat.pressCtrlEnd();
        else if (noModifiers) coStat.pressEnd();
    } else if (keyCode == KeyEvent.VK_LEFT) {
        if (noModifiers) coStat.pressLeft();
        else if (alt) coStat.pressPageLeft();
        else if (ctrl || meta) coStat.pressHome();
    } else if (keyCode == KeyEvent.VK_RIGHT) {
        if (noModifiers) coStat.pressRight();
        else if (alt) coStat.pressPageRight();
        else if (ctrl || meta) coStat.pressEnd();
    } else if (keyCode == KeyEvent.VK_UP) {
        if (noModifiers) coStat.pressUp();
        else if (alt) coStat.pressPgUp();
        else if (ctrl) coStat.pressCtrlUp();
        else if (meta) coStat.pressCtrlPgUp();
    } else if (keyCode == KeyEvent.VK_DOWN) {
        if (noModifiers) coStat.pressDown();
        else if (alt) coStat.pressPgDn();
        else if (ctrl) coStat.pressCtrlDown();
        else if (meta) coStat.pressCtrlPgDn();
    } else if (keyCode == KeyEvent.VK_PAGE_UP) {
        if (noModifiers) coStat.pressPgUp();
        else if (ctrl || meta) coStat.pressCtrlPgUp();
    } else if (keyCode == KeyEvent.VK_PAGE_DOWN) {
        if (noModifiers) coStat.pressPgDn();
        else if (ctrl || meta) coStat.pressCtrlPgDn();
    } else if (keyCode == KeyEvent.VK_F3) {
        if (ctrl) coStat.pressEditFind();
        else if (noModifiers) coStat.pressEditFindNext();
        else if (shift) coStat.pressEditFindPrevious();
    } else if (keyCode == KeyEvent.VK_TAB) {
        // Tab with no modifiers acts as Enter, and it is consumed either way so focus stays on the
        // canvas.
        if (noModifiers) coStat.pressEnter();
        else if (shift) coStat.pressShiftTab();
        e.consume();
    } else if (keyCode == KeyEvent.VK_ENTER) {
        if (noModifiers) coStat.pressEnter();
    } else if (ctrl && (keyCode == KeyEvent.VK_C ||
                        keyCode == KeyEvent.VK_X)) {
        coStat.pressFileSaveAsClipboard();
    } else if (ctrl && keyCode == KeyEvent.VK_V) {
        coStat.pressFileOpenClipboard();
    } else if (Swing2.isPrintable(keyChar) && (noModifiers || shift)) {
        //start editing in the entry field with the typed char
        if (String2.getJavaVersion() < 1.4) {
            coStat.entryField.setText("");
        } else {
            String s = "";
            s += keyChar;
            coStat.entryField.setText(s);
            // The caret goes after the typed char so the next typed char follows it.
            coStat.entryField.setCaretPosition(1);
        }
        coStat.entryField.requestFocus();
    }

    return;
}

/**
 * paint calls paintText
 */
public void paint(Graphics g) {
    if (g == null) return;
    paintText(g, true, 1, true);
}


/** Returns the width in pixels of a column (0 if the column has no width). */
int getWidthInPixels(int col)
{
    int width = data.getWidth(col);
    if (width <= 0)
        return 0;
    // One extra char of width leaves room for the trailing space and the cursor, e.g. width 8 with
    // charWidth 7 gives 63 pixels.
    return (width + 1) * charWidth;
}

/** 
 * Finds the cell (whereCol, whereRow) at the screen position xPos, yPos.
 */
void where(int xPos, int yPos)
{
    //row
    whereRow = coStat.firstRow + yPos / charHeight - 1;
    if (whereRow == coStat.firstRow - 1 ) whereRow = 0;

    //col
    int tPos = getWidthInPixels(0);
    whereCol = coStat.firstCol - 1;
    // Walks right through the visible columns, starting after column 0 (the row labels), until the
    // summed widths pass xPos.
    while (xPos > tPos && whereCol <= data.nCols()) {
        whereCol++;
        tPos += getWidthInPixels(whereCol);
    }
    if (whereCol == coStat.firstCol - 1) whereCol = 0;
}


/**
 * This draws (or, since XOR mode is used, erases) the cursor.
 *
 * @param set passed on to drawCursor(Graphics, boolean)
 */  
public void drawCursor(boolean set)
{
    drawCursor(null, set); //null means use getGraphics()
}

/**
 * This draws (or, since XOR mode is used, erases) the cursor
 * around the active cell, its row label and its column header.
 *
 * @param g the Graphics to draw on (null means use getGraphics())
 * @param set passed on when the call has to be moved to the GUI thread
 */  
public void drawCursor(Graphics g, boolean set) 
{
    // Drawing must happen on the GUI thread, so calls from other threads are requeued there.
    if (!EventQueue.isDispatchThread()) {
        EventQueue.invokeLater(new RunSDrawCursor(this, set));
        return;
    }

    if (g == null) g = getGraphics();
    if (g == null) return; //yes this sometimes happens!
    //if no cells, don't care
    if (data.nRows() == 0 || data.nCols() == 0) return;

    g.setColor(coStat.realTextColor);
    // XOR mode means drawing the same cursor twice erases it, so set and clear calls must stay
    // paired.
    g.setXORMode(Color.white);
    int col      = coStat.firstCol;
    // Screen row of the cursor, counting the header line as row 0.
    int vertCursorRow = coStat.cursorRow - coStat.firstRow + 1;
    int x        = getWidthInPixels(0); //x is to the right of the buttons
    int y        = vertCursorRow * charHeight + 1;
    int width    = getWidthInPixels(col) - 2;

    // draw a rectangle around the row's label cell
    g.drawRect(0, y - 1, x, charHeight); 

    // draw rectangles around the column header and the active cell
    while (col < coStat.cursorCol) {
        x += getWidthInPixels(col++);
    }
    width = getWidthInPixels(coStat.cursorCol);
    g.drawRect(x,     0,         width,     charHeight);
    g.drawRect(x + 1, y,         width - 2, charHeight - 2);
    g.drawRect(x,     y - 1,     width,     charHeight);

    g.setPaintMode();
    Swing2.synch();
}


/** setFontSize sets the font size to be used. */
public void setFontSize(int fontSize) {
    // An unchanged size is skipped so the cached fontMetrics are kept.
    if (this.fontSize == fontSize) return;
    this.fontSize = fontSize;
    font = new Font("Monospaced", Font.PLAIN, this.fontSize);
    // Cleared so paintText reads the metrics again for the new font.
    fontMetrics = null;
    yAdjust   = fontSize/4; 
    charHeight = fontSize + 5;
    xAdjust   = fontSize / 2;
}

private Graphics validateImage(int screenWidth, int charHeight) {
    // The image is reused until the size changes, and each dimension is kept at 1 or more.
    int width = Math.max(1, screenWidth); //image @0 width is exception
    int height = Math.max(1, charHeight); //image @0 height is invalid
    if (image == null || imageWidth != width || imageHeight != height) {
        image = createImage(width, height);
        imageWidth  = width;
        imageHeight = height;
    }
    Graphics g = image.getGraphics();
    try {
        if (g != null)
            g.setFont(font);
    } catch (Throwable t) {
        Log.println(MustBe.throwable("SCanvas.validateImage", t));
    }
    return g;
}

/** 
 * Paints one line onto the line image.
 *
 * @param outY the line's y position on screen (0 is the column header line)
 * @return the x just past the last painted column
 */
int paintOneLine(Graphics g, int screenWidth, int outY, int whichRow)
{
    int col, x, width, lastCol;
    col       = 0;
    x       = 0;
    lastCol = data.nCols();
    paintCA.clear();

    //fill the row label part (or the whole header line) with the border color
    int buttonWidth = getWidthInPixels(0); //to right of buttons
    g.setColor(coStat.realBorderColor);
    g.fillRect(0, 0, outY == 0? screenWidth : buttonWidth, charHeight);

    //fill the rest of a data line with the background color
    if (outY != 0) {
        g.setColor(coStat.realBackgroundColor);
        g.fillRect(buttonWidth, 0, screenWidth - buttonWidth, charHeight);
    }
    
    //print the columns and vert lines between columns
    g.setColor(outY == 0? coStat.realBackgroundColor : coStat.realBorderColor);
    // Column 0 (the row labels) is painted first, then the columns starting at coStat.firstCol.
    while (x < screenWidth && col <= lastCol) { 
        width = getWidthInPixels(col);
        if (width > 0) {
            g.drawLine(x + width, 0, x + width, charHeight); //vertical line at the column's right edge
            paintCA.concat(data.getCompletelyFormattedString(col, whichRow)); 
            paintCA.add(' '); //space at end, for cursor                
        }
        x += width;
        col = col == 0? coStat.firstCol : col + 1;
    }

    // Every column fit on screen, so col - 1 is the last one painted.
    if (x < screenWidth) {
        coStat.lastCol = col - 1;
        if (outY == 0) { //fill the blank part of this row
            g.setColor(coStat.realBackgroundColor);
            g.fillRect(x, 0, screenWidth - x, charHeight);
            g.setColor(coStat.realTextColor); //that's default for drawString
        }
    } else {
        // The last painted column ran past the right edge, so the last fully visible column is col
        // - 2.
        coStat.lastCol = col - 2;
    }

    //draw the top line of a data line
    if (outY != 0) {
        int row0Width = getWidthInPixels(0);
		g.setColor(coStat.realBackgroundColor);
        g.drawLine(0, 0, row0Width, 0);
        g.setColor(coStat.realBorderColor);
        g.drawLine(row0Width, 0, x, 0);
    }
    g.setColor(coStat.realTextColor);
    g.drawString(paintCA.toString(), xAdjust, charHeight - yAdjust);
    return x; //really lastx + width
}

/**
 * This handles requests to paint the text, by always painting in
 * the GUI thread.
 * 
 * @param paintEntireWindow false if just one line should be repainted.
 * @param whichRow   (if !paintEntireWindow)
 * @param drawCursor true if the cursor should be drawn afterwards
 */
void paintText(boolean paintEntireWindow, int whichRow, boolean drawCursor)
{
    paintText(null, paintEntireWindow, whichRow, drawCursor);
}

/**
 * This handles requests to paint the text, by always painting in
 * the GUI thread.
 * 
 * @param g2 the Graphics to paint on (null means use getGraphics())
 * @param paintEntireWindow false if just one line should be repainted.
 * @param whichRow   (if !paintEntireWindow)
 * @param drawCursor true if the cursor should be drawn afterwards
 */
void paintText(Graphics g2, boolean paintEntireWindow, int whichRow, boolean drawCursor)
{
    // Painting must happen on the GUI thread, so calls from other threads are requeued there.
    if (!EventQueue.isDispatchThread()) {
        EventQueue.invokeLater(new RunSPaintText(this, paintEntireWindow, whichRow, drawCursor));
        return;
    }

    if (g2 == null) g2 = getGraphics(); 
    if (g2 == null)
        return;
    
    try {
        int x = 0, y;
        int nRows = data.nRows();
        Rectangle r = getBounds();

        //create/resize image
        Graphics iG = validateImage(r.width, charHeight); 
        if (iG == null)
            return;

        //get and validate font info
        if (fontMetrics == null) {
            fontMetrics = iG.getFontMetrics();
        }
        if (fontMetrics != null) {
            charWidth = fontMetrics.charWidth('A');
            xAdjust   = charWidth / 2;
            yAdjust   = fontMetrics.getDescent();
            // On Mac OS X the line height gets the descent minus 1 added to it.
            charHeight = yAdjust + fontMetrics.getAscent() + (Swing2.OSIsMacOSX? yAdjust - 1 : 0);
            //resize image 
            iG = validateImage(r.width, charHeight);
        }
        if (iG == null)
            return;
        
        //if appropriate parameters changed, 
        //...use new firstCols, charWidth, and charHeight and clean up
        if (coStat.validateColRows())
            paintEntireWindow = true;

        coStat.setStatusLine("");

        //empty spreadsheet
        if (data.nRows() == 0 && data.nCols() == 0) {
            g2.setColor(coStat.realBackgroundColor);
            g2.fillRect(0, 0, r.width, r.height);

        } else if (paintEntireWindow) { 

            // oFirstRow and oFirstCol are kept so later single-row repaints can find their y
            // position.
            coStat.oFirstRow = coStat.firstRow; //record what is now displayed in image
            coStat.oFirstCol = coStat.firstCol;

            y = 0;
            int lastRow  = Math.min(coStat.firstRow + coStat.rowsPerPage() - 1, nRows); 
            // Row 0 (the header line) is painted first, then the rows starting at coStat.firstRow.
            for (int row = 0; row <= lastRow; row = row == 0? coStat.firstRow : row + 1) { 
                x = paintOneLine(iG, r.width, y, row); 
                g2.drawImage(image, 0, y, null);
                y += charHeight;
            }
            
            //possibly draw unused area within rows
            if (y < r.height) {
                g2.setColor(coStat.realBackgroundColor);
                g2.fillRect(0, y, r.width, r.height - y);
                g2.setColor(coStat.realBorderColor);
                g2.drawLine(0, y, x, y);
            }

            //unregistered?
            if (coStat.i(y) > 1e295) {
                int linesFromBottom = y > 2 * charHeight? 2 : 1;
                g2.setColor(coStat.realBackgroundColor);
                int xx = getWidthInPixels(0);    //what each row is painted at
                int yy = y - linesFromBottom * charHeight + 1;
                g2.fillRect(xx + 1, yy, r.width - xx, charHeight - 1);
                g2.setColor(Color2.intToColor(0xff0000));
                g2.setFont(font);
                g2.drawString(
                    "CoStat (not registered), www.vendor.example, info@vendor.example", 
                    xx + xAdjust, y - (linesFromBottom - 1) * charHeight - yAdjust);
            }

            coStat.updateJScrollBars();
        } else { //paint only whichRow

            //draw into image
            y = (whichRow - coStat.oFirstRow + 1) * charHeight; //+ 1 to measure from bottom of row 0
            paintOneLine(iG, r.width, y, whichRow);

            //copy image onscreen
            g2.drawImage(image, 0, y, null);
        } 

        // Drawing the cursor leaves it visible; a caller must not draw it again before erasing it.
        if (drawCursor)
            drawCursor(g2, true);
        else Swing2.synch();

    } catch (Throwable t) {
        Log.println(MustBe.throwable("SCanvas.paintText", t));
    }
}

SCanvas(CoStat coStat) {
    super();
    this.coStat = coStat;
    data = this.coStat.data;
    setBackground(this.coStat.realBackgroundColor);

    addKeyListener(this);
    addMouseListener(this);
}
}
