package com.selvinex;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.awt.print.Pageable;
import java.awt.print.Printable;

/**
 * The CoText window, wrapped around the canvas.
 *
 */
public class CoText extends MacroConnectionFrame implements PrintToAble, Printable, Pageable, ActionListener, 
                          AdjustmentListener, FocusListener, MouseListener, WindowListener {

    /** The number of open windows; decremented by exit. */
    protected static int nWindows = 0;

    static boolean standalone = false;
    Font         monoFont;
    FontMetrics  fontMetrics;
    int          yAdjust;
    int          charWidth = 8;
    int          charHeight;
    TCanvas      canvas;
    int          firstCol = 0;        //leftmost col displayed,  0..
    int          firstRow = 0;        //top row displayed,       0..
    int          oFirstRow;           //on last screen refresh, not necessarily now  
    int          oFirstCol;           //on last screen refresh, not necessarily now   
    int          longestLine;

    boolean blockOn        = false;
    int     blockBeginRow  = 0;
    int     blockBeginCol  = 0;
    int     blockEndRow    = 0;
    int     blockEndCol    = 0;


    ArrayString sa    = new ArrayString(256);

    ArrayChar addAC = new ArrayChar(256);
    
    Color realBackgroundColor = Color.white; 
    
    Image image;           //set by validateImage
    int   imageHeight; 
    int   imageWidth;

    private ListenerS listenerS;


    /**
     * Paint a given line.
     *
     * @param graphics  the graphics of the image canvas.
     * @param width  the width of the image
     * @param top  the y position of the line in the image
     * @param row the line to be painted (0..)
     */
    private void paintOneLine(Graphics graphics, int width, int top, int row) {
        if (graphics == null)
            return;

        String s = getString(row);
        int length = s.length();
        longestLine = Math.max(longestLine, length);
        // A block row is split into up to three segments: text before the block, the block itself
        // (painted with false), and text after it. Rows strictly inside the block are painted
        // whole as the block segment.
        if (blockOn && blockBeginRow <= row && blockEndRow >= row) {
            if (blockBeginRow < row  &&  blockEndRow > row) {
                paintPartialLine(graphics, 0, top, width, false, 
                    firstCol == 0? s : String2.copy(s, firstCol, length));
            } else {
                int tb = blockBeginRow < row? 0           : blockBeginCol;
                // When the block continues past this row, te is length + 1, so the block segment
                // runs past the end of the text and the trailing segment is skipped. Example:
                // length 10, blockBeginCol 3, block ends on a later row: tb = 3, te = 11, and only
                // two segments are painted.
                int te = blockEndRow   > row? length + 1  : blockEndCol;
                // Segments are drawn with x offset by -firstCol * charWidth, so columns scrolled
                // off to the left fall outside the image.
                paintPartialLine(graphics, 
                    -firstCol * charWidth,   top, tb * charWidth,         true,  
                    String2.copy(s, 0, tb));
                paintPartialLine(graphics, 
                    (tb - firstCol) * charWidth,   top, width + firstCol * charWidth, false, 
                    String2.copy(s, tb, te - tb));
                if (te <= length)
                    paintPartialLine(graphics, 
                        (te - firstCol) * charWidth,   top, width + firstCol * charWidth, true,  
                        String2.copy(s, te, length - te));
            }
        } else {
            paintPartialLine(graphics, 0, top, width, true, 
                firstCol == 0? s : String2.copy(s, firstCol, length));
        }

        //draw a line?
        if ((row + 1) % 54 == 0) {   //divide pages
            graphics.setColor(Color.lightGray);
            graphics.drawLine(0, imageHeight - 1, imageWidth - 1, imageHeight - 1);
        }
    }

    //make sure the image has the given size (at least 1x1) and return its graphics
    private Graphics validateImage(int width, int height) {
        width  = Math.max( 1,     width);
        height = Math.max( 1,     height);
        // The image is one text line tall and is reused for every row. It is only recreated when
        // the canvas width or line height changes.
        if (image == null ||
            imageWidth     != width  ||
            imageHeight    != height ) {
            image = createImage(width, height);
            imageWidth = width;
            imageHeight = height;
        }
        Graphics graphics = image.getGraphics();
        try {
            if (graphics != null) {
                graphics.setFont(monoFont);
            }
        } catch (Throwable e) {
            Log.println(MustBe.throwable("CoText.validateImage", e));
        }
        return graphics;
    }

    /**
     * Paint the image with text.
     *
     * @param redrawAll If this is true, this repaints all the text lines.
     * @param repaintRow If !redrawAll, this repaints a single given row.
     * @param withCursor   if true, the cursor is shown
     */
    void paintText(boolean redrawAll, int repaintRow, boolean withCursor) {
        paintText(null, redrawAll, repaintRow, withCursor);
    }

    /**
     * This is the internal method for paintText.
     */
    void paintText(Graphics imageGraphics, boolean redrawAll, 
            int repaintRow, boolean withCursor) {

        //be sure on Swing thread
        if (!EventQueue.isDispatchThread()) {
            // The image graphics argument is not passed on. The queued repaint draws on the canvas
            // graphics once it runs on the event thread.
            EventQueue.invokeLater(
                new RunTPaintText(this, redrawAll, repaintRow, withCursor));
            return;
        }            

        //do nothing if there is no graphics to draw on
        Graphics graphics = imageGraphics != null? imageGraphics : canvas.getGraphics();
        if (graphics == null)
            return;
        int nRows = nRows();
        Rectangle bounds = canvas.getBounds();
        // charHeight may still be 0 here, giving a 1-pixel-tall image that is only used to obtain
        // font metrics. It is resized below once charHeight is known.
        Graphics imageGraphics2 = validateImage(bounds.width, charHeight);

        //need to create fontMetrics?
        if (fontMetrics == null)
            fontMetrics = imageGraphics2.getFontMetrics();

        //set char info?
        if (fontMetrics != null) {
            charWidth   = fontMetrics.charWidth('A');
            yAdjust     = fontMetrics.getDescent();
            // Example: ascent 12 and descent 3 give 15; on Mac OS X another descent - 1 is added,
            // giving 17.
            charHeight  = yAdjust + fontMetrics.getAscent() + (Swing2.OSIsMacOSX? yAdjust - 1 : 0);  
            imageGraphics2 = validateImage(bounds.width, charHeight);
        }

        if (validateColRows())
            redrawAll = true;

        //redraw all?
        if (redrawAll) {

            //update the visible window related info and scrollbars
            oFirstRow = firstRow;
            // oFirstRow is kept so that later single-row repaints are placed relative to the
            // scroll position of this full redraw.
            oFirstCol = firstCol;
            updateJScrollBars();

            //paint one line at a time
            int y = 0;
            // After the loop, longestLine is the larger of 80 and the longest visible line.
            longestLine = 80;
            // This is clipped to the last row. With no rows, tEndRow is -1, the loop is skipped,
            // and the whole canvas is filled with the background.
            int tEndRow = Math.min(firstRow + rowsPerPage() - 1, nRows - 1);
            for (int row = firstRow; row <= tEndRow; row++) {
                // Each row is painted at top 0 of the one-line image, and the image is then copied
                // to the canvas at y.
                paintOneLine(imageGraphics2, bounds.width, 0, row);
                graphics.drawImage(image, 0, y, null);
                y += charHeight;
            }
            if (y < bounds.height) {
                graphics.setColor(realBackgroundColor);
                graphics.fillRect(0, y, bounds.width, bounds.height - y);
            }

        } else { //just repaint a single row

            // Example: repaintRow 12, oFirstRow 10, charHeight 15 gives y = 30.
            int y = (repaintRow - oFirstRow) * charHeight;
            paintOneLine(imageGraphics2, bounds.width, 0, repaintRow);
            graphics.drawImage(image, 0, y, null);
        }

        //draw the cursor
        if (withCursor)
            drawCursor(graphics);

        //update status line
        setStatusLine("");            

        Swing2.synch();
    }


    void redraw(Graphics graphics) {
        paintText(graphics, true, 0, true);
    }

    /**
     * paint the entire window. 
     */        
    @Override
    public void paint(Graphics graphics) {
        if (graphics == null)
            return;
        super.paint(graphics);

    }

    /**
     * This displays a badNewsDialog.
     * 
     * @param errorMessage the message to be shown
     */
    public void showBadNewsDialog(String errorMessage ) {
        GUI.showBadNewsDialog(this, this, errorMessage, false, getScreenFontSize());
    }


    /**
     * exit cleans up, tidies up and prepares to nuke this object.  
     * When standalone and leaving the last window, this does System.exit(0) 
     * (causing the program to end). When not standalone, this hides the
     * window and calls fileNew().
     */
    public void exit() {

        tryToCloseRDialog();
        tryToCloseHelpDialog(); 
        listenerS = null;

        if (standalone) {
            stopRecordingMacro();
            // Only the last standalone window saves preferences and ends the program. nWindows is
            // decremented only when other windows remain.
            if (nWindows <= 1) {
                savePreferences();
                setVisible(false); //hide the Frame
                System.exit(0);
            } else {
                nWindows--;
                setVisible(false); //hide the Frame
                // The buffers are cleared and shrunk before dispose so a closed window holds
                // little memory.
                sa.clear();
                sa.trimToSize(true);
                addAC.clear();
                addAC.trimToSize(true);
                Swing2.removeToolTipsFrame(this); 
                dispose();
            }
        } else {

            setVisible(false);   //hide the Frame
            savePreferences();

            // When not standalone, the window is kept for reuse with an empty document instead of
            // being disposed.
            fileNew();
        }
    }

    /**
     * Create and show a new CoText window (optionally with the contents 
     * of a specified file).
     * 
     * @param first the CoText from which the dimensions are taken, or null.
     * @param fileName is the name of the file to opened (or null or "").
     */
    public static CoText newWindow(CoText first, String fileName) {

        //Create the window
        CoText text = new CoText();

        //adjust its size (offset from first, if there is one)
        int offset = Swing2.WindowOffset;
        if (first == null) {
            Swing2.setBounds(text, 0, 0, 
                    GUI.getSuggestedBigFrameWidth(), Swing2.getUsableScreenHeight() / 2);
        } else {
            Rectangle r = first.getBounds();
            Swing2.setBounds(text, 
                    r.x + offset, r.y + offset, 
                    r.width, r.height);
        }

        //show it
        String error = String2.cohortDirDefined();
        text.setVisible(true);              //before resetTitle
        text.requestFocus();
        text.canvas.requestFocus();
        // The window is shown before the error dialog so the dialog has a visible owner. The file
        // is not opened if there is an error.
        if (error.length() > 0)
            text.showBadNewsDialog(error);

        //open the file
        if (error.length() == 0 &&
            fileName != null && fileName.length() > 0) { 
            text.setStatusLine("Opening file...");
            text.openFile(fileName);
            text.setStatusLine("'File : Open' is done.");
            text.resetTitle();
        }

        return text;
    }

    /**
     * Make this window visible (if already visible, repaint the canvas), then requestFocus.
     */
    public void makeVisible() {
        // This restores an iconified window before it is shown or repainted.
        if (getState() != Frame.NORMAL) 
            setState(Frame.NORMAL);
        if (isVisible()) {
            canvas.repaint();
        } else {
            setVisible(true);
        }
        requestFocus();        
    }

    //build the error message for an unknown method with the given number of parameters
    private String methodNotRecognized(String methodName, int nParameters) {
        return Translate.MethodNotRecognized + methodName + " with " + nParameters + 
            " parameters.";
    }

}
