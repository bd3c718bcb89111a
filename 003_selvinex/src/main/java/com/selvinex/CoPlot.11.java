package com.selvinex;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowListener;

public class CoPlot extends MacroConnectionFrame 
    implements CallListener, ActionListener, AdjustmentListener,
        FocusListener, MouseListener, MouseMotionListener, WindowListener {

    protected static int nWindows = 0;
    static boolean standalone = false;

    PCanvas canvas = new PCanvas(this);

    int automaticRedrawMode; //>0 = redraw automatically
    CoText coText;
    CoStat coStat;
    CoPlotRedraw coPlotRedraw;
    ArrowKeyListener arrowKeyListener;
    Drawing drawing;
    NPS nps;

    private Image blockImage; //drawn for marked points on Mac OS X

    private int    markedStyle;
    ArrayDouble markedX;
    ArrayDouble markedY;

    //these are used to illustrate what is happening in mouseDragged in plot views
    int  rubberLineN;
    double rubberLineX1, rubberLineY1, rubberLineX2, rubberLineY2, rubberLineX3, rubberLineY3;

    //the following are used by drawMarkAll
    private boolean markAllActive;  //if true, drawMarkAll draws
    private int     markAllType;          //be specific, or -1=any
    private boolean markAllCare;    //if true, markAllPicked must match
    private boolean markAllPicked;  //be specific

    /**
     * This redraws on the event dispatch thread (immediately if already on it,
     * else later via invokeLater).
     */
    public void redrawInDispatchThread(int fromWhere, String args[]) {
        //make cancelRedraw true (so current redraw stops) 
        cancelRedraw();
        // coPlotRedraw is one reused Runnable. If an earlier invokeLater for it is still queued,
        // it will run with these newest arguments, not the older ones.
        coPlotRedraw.reset(fromWhere, args);
        if (EventQueue.isDispatchThread()) coPlotRedraw.run();
        else EventQueue.invokeLater(coPlotRedraw);
    }


    /**
     * This calls super.paint to do the necessary work.
     * Then, if the canvas size differs from the image size, 
     * this calls conditionalRedraw.
     *
     */
    public void paint(Graphics g) {
        if (g == null) return;
        super.paint(g);
        Rectangle r = canvas.getBounds();
        // A size mismatch means the canvas was resized. Any running redraw, sized for the old
        // canvas, is cancelled before the view is re-anchored and redrawn.
        if (r.width  != nps.getImageWidth() ||
            r.height != nps.getImageHeight()) {
            cancelRedraw(); 
            Swing2.setWaitCursor(this);
            setUpperLeftPixel(getCenterX(), getCenterY());
            conditionalRedraw();
            Swing2.setDefaultCursor(this);
        }
    }


    /**
     * This copies the nps.image and marked points (if necessary) to the canvas.
     * 
     * @param g
     * @return the empty string
     */
   String copyImageToCanvas(Graphics g) {
       if (g == null) return "";
       // Graphics work must run on the event dispatch thread. From any other thread, the same copy
       // is queued and this returns "" without drawing.
       if (!EventQueue.isDispatchThread()) {
           EventQueue.invokeLater( new RunPCopyImageToCanvas(this, g));
           return "";
       } 
       Image image = nps.getImage();
       if (image == null) return "";
       
       // The image must be drawn first. Every overlay after it is drawn in XOR mode against the
       // image's pixels, and drawing the image afterwards would cover them.
       g.drawImage(image, 0, 0, null);
       drawMarkedPoints(g);
       drawMarkAll(g);       
       drawRubberLine(g);
       drawGraphArrayBoxes(g);
       updateJScrollBars();      
       Swing2.synch();

       return "";
   }

   void copyImageToCanvasNow() {
       Graphics g = canvas.getGraphics();
       if (EventQueue.isDispatchThread()) { //then copy immediately
           copyImageToCanvas(g);
       } else { //copy when you can
           try {
           RunPCopyImageToCanvas runPCopyImageToCanvas = new RunPCopyImageToCanvas(this, g);
           if (nps.cancelRedraw) return;
           // The redraw flag is checked both before and after the wait of up to 1000 ms, because a
           // redraw can be cancelled while waiting; a cancelled redraw's image is then never
           // copied.
           boolean eventQueueIsEmpty = Swing2.waitForEmptyEventQueue(1000, 
                   "CoPlot.copyImageToCanvasNow");
           //maybe redraw was canceled while waiting
           if (nps.cancelRedraw) return;
           // invokeAndWait is used only when the queue has emptied, so this thread never blocks
           // behind a long backlog of events. Otherwise the copy is queued and this returns at
           // once.
           if (eventQueueIsEmpty) 
               EventQueue.invokeAndWait(runPCopyImageToCanvas); //this is synchronous
           else EventQueue.invokeLater(runPCopyImageToCanvas);
           } catch (Throwable t) {
           }
       }
   }

    /**
     * If automaticRedrawMode is &gt; 0, this redraws. Else, this shows a message.
     */
    public String conditionalRedraw() {
        if (automaticRedrawMode > 0) redraw(); 
        else setStatusLine("'Screen : Automatic Redraw' is set to 'No'.");
        return "";
    }



    /**
     * This returns the drawing saved in Draw format.
     */
    public ArrayByte getArrayByteWithDraw() {
        cancelRedraw();
        // The cancel flag is lowered again right after stopping the redraw, so it is not left
        // raised while the drawing is saved.
        lowerCancelRedraw(false);
        ArrayByte abb = new ArrayByte(1024);
        drawing.lowFileSaveAsDraw(abb, false);
        return abb;
    }

    /**
     * This marks one location (in XOR mode).
     *
     * @param g  from canvas.getGraphics
     * @param style 1=X, else a marked point
     */
    public void markOneLocation(Graphics g, int style, double x, double y) {
        g.setXORMode(Color2.intToColor(drawing.getSafeDrawingBackgroundColor()));
        // When smoothing is not 2, antialiasing is on with a 1-pixel stroke, and lowMarkedPoint
        // adds a 1-pixel line. Drawing the same mark twice in XOR mode erases it.
        int dotsize = 0;
        if (nps.getSmoothing() != 2) {
            NPS.setOtherAntiAliasing((Graphics2D)g, true);
            NPS.setStrokeWidth((Graphics2D)g, 1);
            dotsize = 1;
        }
        int ix = nps.pointToPixelX(x);
        int iy = nps.pointToPixelY(y);

        if (style == 1) {
            g.drawLine(ix - 4, iy - 4, ix + 4, iy + 4); //draw an X
            g.drawLine(ix - 4, iy + 4, ix + 4, iy - 4);
        } else { //by default, draw a marked point
            lowMarkedPoint(g, ix, iy, dotsize);
        }

        g.setPaintMode();
    }

    /**
     * This draws a marked point (a 9 x 9 filled square) centered at (x,y).
     * Points with huge coordinates aren't drawn.
     *
     * @param g
     * @param x
     * @param y
     * @param dotsize the length of the extra line drawn from (x,y)
     */
    private void lowMarkedPoint(Graphics g, int x, int y, int dotsize) {
        if (x >= 250000000 || 
            y >= 250000000) return; //set by pixelsToPoint; for markedPoints x,y

        // Covers x-4..x+4 and y-4..y+4, so the square is centered on (x,y).
        g.fillRect(x - 4, y - 4, 9, 9); 
        g.drawLine(x, y, x + dotsize, y);
    }
    private void lowMarkedPointViaImage(Graphics g, int x, int y, int dotsize) {
        if (Swing2.OSIsMacOSX) {
            if (x >= 250000000 || 
                y >= 250000000) return; //set by pixelsToPoint; for markedPoints x,y
            g.drawImage(blockImage, x - 4, y - 4, null);
        } else {
            lowMarkedPoint(g, x, y, dotsize);
        }

    }

    /**
     * This draws a + in the specified plot point on canvas.
     *
     * @param g
     * @param x
     * @param y
     */
    private void lowMarkedPlus(Graphics g, int x, int y) {
        if (x >= 250000000 || 
            y >= 250000000) return; //set by pixelsToPoint; for markedPoints x,y

        g.drawLine(x - 4, y, x + 4, y);
        g.drawLine(x, y + 4, x, y - 4);
    }

    /**
     * This draws a horizontal and a vertical line through the specified point across the canvas.
     *
     * @param g
     * @param x
     * @param y
     */
    private void lowMarkedHV(Graphics g, int x, int y) {
        if (x >= 250000000 || 
            y >= 250000000) return; //set by pixelsToPoint; for markedPoints x,y

        g.drawLine(0, y, canvas.getWidth(), y);
        g.drawLine(x, 0, x, canvas.getHeight());
    }

    /**
     * This draws a + in the specified plot point on canvas.
     *
     * @param g
     * @param x
     * @param y
     */
    public void drawXorPlus(Graphics g, double x, double y) {
        // The cutoff is tested on point coordinates, before they are converted to pixels.
        if (x > 1E295 || 
            y >= 1E295) return; //set by pixelsToPoint; for markedPoints x,y
        g.setXORMode(Color2.intToColor(drawing.getSafeDrawingBackgroundColor())); 
        lowMarkedPlus(g, nps.pointToPixelX(x), nps.pointToPixelY(y));
        g.setPaintMode(); 
    }

    /** 
     * This draws a dashed horizontal line (5,5) from x1 to x2 at y.
     */
    void lowDashedHorLine(Graphics g, int x1, int x2, int y) {
        int dashSize = 5;
        // Negative coordinates are clamped to 0. Integer division truncates toward zero, so
        // negatives would otherwise land in the wrong dash slot, for example -3/5 gives 0.
        x1 = Math.max(0, x1);
        x2 = Math.max(0, x2);
        if (x1 > x2) {
            int i = x1;
            x1 = x2;
            x2 = i;
        }
        // Dashes are anchored to absolute pixels, with even-numbered dash slots drawn. For
        // example, x1=7 and x2=23 give dash1=1 and dash2=4. Slot 1 is skipped, slot 2 draws
        // 10..15, slot 3 is skipped, and slot 4 draws 20..23. Because the pattern is anchored this
        // way, the edges of a box keep a consistent pattern.
        int dash1 = x1 / dashSize;
        int dash2 = x2 / dashSize;

        //if 1st and last are in same dash
        if (dash1 == dash2) {
            if ((dash1 & 1) == 0) g.drawLine(x1, y, x2, y);
            return;
        }

        //1st partial dash
        if ((dash1 & 1) == 0) g.drawLine(x1, y, (dash1 + 1) * dashSize, y);

        //middle full dashes
        for (int x = dash1 + 1; x < dash2; x++) {
            if ((x & 1) == 0) g.drawLine(x * dashSize, y, (x + 1) * dashSize, y);
        }

        //last partial dash   
        if ((dash2 & 1) == 0) g.drawLine(dash2 * dashSize, y, x2, y);
    }

    /** This draws a dashed vertical line (5,5) from y1 to y2 at x.
     */
    void lowDashedVerLine(Graphics g, int x, int y1, int y2) {
        int dashSize = 5;
        y1 = Math.max(0, y1);
        y2 = Math.max(0, y2);
        if (y1 > y2) {
            int i = y1;
            y1 = y2;
            y2 = i;
        }
        // Same dash scheme as lowDashedHorLine, applied along y.
        int dash1 = y1 / dashSize;
        int dash2 = y2 / dashSize;

        //if 1st and last are in same dash
        if (dash1 == dash2) {
            if ((dash1 & 1) == 0) g.drawLine(x, y1, x, y2);
            return;
        }

        //1st partial dash
        if ((dash1 & 1) == 0) g.drawLine(x, y1, x, (dash1 + 1) * dashSize);

        //middle full dashes
        for (int y = dash1 + 1; y < dash2; y++) {
            if ((y & 1) == 0) g.drawLine(x, y * dashSize, x, (y + 1) * dashSize);
        }

        //last partial dash   
        if ((dash2 & 1) == 0) g.drawLine(x, dash2 * dashSize, x, y2);
    }


    /** This draws a line from point 1 to point 2 (Xor mode). */
    private void lowMarkedLine(Graphics g, int x1, int y1, int x2, int y2) {
        if (x1 >= 250000000 || 
            y1 >= 250000000 || 
            x2 >= 250000000 ||
            y2 >= 250000000) return; //set by pixelsToPoint

        g.drawLine(x1, y1, x2, y2);
    }


    /** This draws a hollow box from pt1 to pt2 (Xor mode). */
    void lowMarkedBox(Graphics g, int x1, int y1, int x2, int y2) {
        if (x1 >= 250000000 || 
            y1 >= 250000000 || 
            x2 >= 250000000 || 
            y2 >= 250000000) return; //set by pixelsToPoint

        if (Swing2.OSIsMacOSX) {
            // Here the outline extends one pixel further right and down than lowPlainBox draws for
            // the same corners.
            g.drawRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1) + 1, Math.abs(y2 - y1) + 1);
        } else {
            //dashed edges
            lowDashedHorLine(g, x1, x2, y1);
            lowDashedVerLine(g, x2, y1, y2);
            lowDashedHorLine(g, x1, x2, y2);
            lowDashedVerLine(g, x1, y1, y2);
        }
    }

    /** This draws a normal hollow box from pt1 to pt2. */
    void lowPlainBox(Graphics g, int x1, int y1, int x2, int y2) {
        if (x1 >= 250000000 || 
            y1 >= 250000000 || 
            x2 >= 250000000 ||
            y2 >= 250000000) return; //set by pixelsToPoint

        g.drawRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }


    /** This draws an arrow from pt1 to pt2 (Xor mode) with arrowhead at pt2 .*/
    void lowMarkedArrow(Graphics g, int x1, int y1, int x2, int y2) {
        if (x1 >= 250000000 || 
            y1 >= 250000000 ||
            x2 >= 250000000 ||
            y2 >= 250000000) return; //set by pixelsToPoint; for markedPoints x,y

        g.drawLine(x1, y1, x2, y2);
        lowMarkedHV(g, x2, y2);
        // When the two points coincide there is no direction for the head. The line and cross
        // hairs above are still drawn.
        if (x1 == x2 && y1 == y2) return;
        double angle = Math2.atanXY(x1 - x2, y1 - y2);
        // Each barb is 9 pixels long and sits 0.524 radians either side of the direction from pt2
        // back toward pt1, so the head opens toward the tail.
        double angle1 = 0.524; //about 30 degrees
        int arrow = 9; //length
        g.drawLine(x2, y2, Math2.roundi(x2 + arrow * Math.cos(angle - angle1)),
            Math2.roundi(y2 + arrow * Math.sin(angle - angle1)));
        g.drawLine(x2, y2, Math2.roundi(x2 + arrow * Math.cos(angle + angle1)),
            Math2.roundi(y2 + arrow * Math.sin(angle + angle1)));

    }

    /**
     * This draws all the marked points according to markedStyle (connecting points
     * with lines if required by markedStyle) in an XOR way, so it is easily erased.
     *
     * @param g  from canvas.getGraphics
     */
    public void drawMarkedPoints(Graphics g) { 
        int size = markedX.getSize();
        if (g == null || size == 0) return;
        g.setXORMode(Color2.intToColor(drawing.getSafeDrawingBackgroundColor()));
        int dotsize = 0;
        if (nps.getSmoothing() != 2) {
            NPS.setOtherAntiAliasing((Graphics2D)g, true);
            NPS.setStrokeWidth((Graphics2D)g, 1);
            dotsize = 1;
        }

        // The first previous point starts at 2000000000, which is above the 250000000 cutoff. So
        // lowMarkedLine and lowMarkedBox skip the segment ending at point 0, and lines only join
        // consecutive real points.
        int ox = 2000000000, oy = 2000000000; //last point 
        int ix = 2000000000, iy = 2000000000;

        // Styles 4, 8 and 32 read fixed indices. Styles 4 and 8 need at least 2 marked points, and
        // style 32 needs at least 4; only an empty list is checked above.
        if (markedStyle == 4) { //2 opposite corners
            int ix1 = nps.pointToPixelX(markedX.get(0));
            int iy1 = nps.pointToPixelY(markedY.get(0));
            int ix2 = nps.pointToPixelX(markedX.get(1));
            int iy2 = nps.pointToPixelY(markedY.get(1));
            lowMarkedPoint(g, ix1, iy1, dotsize);
            lowMarkedPoint(g, ix2, iy2, dotsize);
            lowMarkedBox(g, ix1, iy1, ix2, iy2);


        } else if (markedStyle == 8) { //point+arrow
            int ix1 = nps.pointToPixelX(markedX.get(0));
            int iy1 = nps.pointToPixelY(markedY.get(0));
            lowMarkedPoint(g, ix1, iy1, dotsize);
            lowMarkedArrow(g, ix1, iy1,
               nps.pointToPixelX(markedX.get(1)),
               nps.pointToPixelY(markedY.get(1)));

        } else if (markedStyle == 32) { //points+box+arrow

            //box 
            int ix1 = nps.pointToPixelX(markedX.get(0));
            int iy1 = nps.pointToPixelY(markedY.get(0));
            int ix2 = nps.pointToPixelX(markedX.get(1));
            int iy2 = nps.pointToPixelY(markedY.get(1));
            lowMarkedPoint(g, ix1, iy1, dotsize);
            lowMarkedPoint(g, ix2, iy2, dotsize);
            lowMarkedBox(g, ix1, iy1, ix2, iy2);

            //arrow
            int ix3 = nps.pointToPixelX(markedX.get(2));
            int iy3 = nps.pointToPixelY(markedY.get(2));
            lowMarkedPoint(g, ix3, iy3, dotsize);
            lowMarkedArrow(g, ix3, iy3,
               nps.pointToPixelX(markedX.get(3)),
               nps.pointToPixelY(markedY.get(3)));


        } else {
            // Other styles are bit flags: 1 shows points, 2 joins them with lines, 64 boxes the
            // first two points, 16 puts a plus on the last point, and 128 puts horizontal and
            // vertical lines through the last point.
            boolean showPoints =               (markedStyle & 1)    != 0;                 
            boolean showLines  =               (markedStyle & 2)    != 0;                 
            boolean showSecondPointAsBox =  (markedStyle & 64)   != 0;                 
            for (int i = 0; i < size; i++) {
                ix = nps.pointToPixelX(markedX.ar[i]);
                iy = nps.pointToPixelY(markedY.ar[i]);                     
                if (showPoints) lowMarkedPointViaImage(g, ix, iy, dotsize);
                if (showLines ) lowMarkedLine(g, ox, oy, ix, iy);
                if (showSecondPointAsBox && i == 1) lowMarkedBox(g, ox, oy, ix, iy);
                ox = ix;
                oy = iy;
            }
            // After the loop, ix and iy hold the last point, because size is at least 1 here.
            if ((markedStyle & 16) != 0) lowMarkedPlus(g, ix, iy);
            if ((markedStyle & 128) != 0) lowMarkedHV(g, ix, iy);
        }

        g.setPaintMode(); 

    }

    /**
     * This moves a marked point from its old location to a new location.
     * This does nothing if the index is invalid or the point is unchanged.
     *
     * @param i the index of the point
     * @param x the new x
     * @param y the new y
     */
    public void moveMarkedPoint(int i, double x, double y) {
        int size = markedX.getSize();
        if (i < 0 || i >= size) return;
        // An unchanged point causes no repaint.
        if (markedX.ar[i] == x && markedY.ar[i] == y) return;
        markedX.ar[i] = x;
        markedY.ar[i] = y;
        canvas.repaint();
    }

    /**
     * This pops a marked point from the list of markedPoints.
     *
     */
    public void popMarkedPoint() {
        markedX.pop();
        markedY.pop();
        canvas.repaint();
    }

    /**
     * This adds a marked point to the list of markedPoints.
     */
    public void addMarkedPoint(double x, double y) {
        markedX.add(x);
        markedY.add(y);
        canvas.repaint();
    }

    /**
     * This sets the markedStyle.
     *
     */
    public void setMarkedStyle(int tmarkedStyle) {
        markedStyle = tmarkedStyle;
    }

    /**
     * This initializes the markedPoints to one point at the image's center
     * and sets the markedStyle.
     *
     * @param markedStyle the style of the marked lines or points
     */
    public void initializeMarkedPoints(int markedStyle) {
        markedX.clear();
        markedY.clear();
        // Integer halving: a width of 801 gives pixel 400.
        markedX.add(nps.pixelToPointX(nps.getImageWidth() / 2));
        markedY.add(nps.pixelToPointY(nps.getImageHeight() / 2));
        this.markedStyle = markedStyle;
        canvas.repaint();
    }

    /**
     * This deinitializes the markedPoints.
     */
    public void deinitializeMarkedPoints() {
        markedX.clear();
        markedY.clear();
        canvas.repaint();
    }

    /**
     * This deletes the leading marked points and repaints.
     */
    public void resetMarkedPoints1() {
        markedX.delete(0, markedX.getSize() - 2);
        markedY.delete(0, markedY.getSize() - 2);
        canvas.repaint();
    }

    /**
     * If markAllActive, this marks (in XOR mode) the points of all visible drawing
     * objects that match markAllType and (if markAllCare) markAllPicked.
     *
     * @param g from canvas.getGraphics
     */
    private void drawMarkAll(Graphics g) {
        if (!markAllActive) return;
        g.setXORMode(Color2.intToColor(drawing.getSafeDrawingBackgroundColor()));
        int dotsize = 0;
        if (nps.getSmoothing() != 2) {
            NPS.setOtherAntiAliasing((Graphics2D)g, true);
            NPS.setStrokeWidth((Graphics2D)g, 1);
            dotsize = 1;
        }
        ArrayDouble points = drawing.points;
        int n = drawing.getSize();
        for (int i = 0; i < n; i++) {
            // getBasicInfo fills picked, type and group for the filter. The full attributes,
            // including points, are only loaded by storageToAtt for objects that match.
            drawing.getBasicInfo(i);
            if ((!markAllCare || drawing.picked == markAllPicked) &&
                (markAllType == -1 || markAllType == drawing.type) &&
                drawing.isGroupVisible(drawing.group)) {
                drawing.storageToAtt(i);
                // points is the drawing's own array, refilled by each storageToAtt call. It holds
                // x,y pairs, so its size is re-read per object and stepped by 2.
                int nPoints = points.getSize();
                for (int j = 0; j < nPoints; j += 2)
                    lowMarkedPointViaImage(g, nps.pointToPixelX(points.get(j)),
                        nps.pointToPixelY(points.get(j + 1)), dotsize);
            }
        }
        g.setPaintMode();
    }

    /**
     * This makes drawMarkAll mark the objects that match the given criteria.
     */
    public void initializeMarkAll(int markAllType, boolean markAllCare, boolean markAllPicked) {
        markAllActive = true;
        this.markAllType = markAllType;
        this.markAllCare = markAllCare;
        this.markAllPicked = markAllPicked;
        canvas.repaint();
    }

    /**
     * This causes drawMarkAll to do nothing.
     */
    public void deinitializeMarkAll() {
        if (markAllActive) {
            markAllActive = false;
            canvas.repaint();
        }
    }

    /**
     * This draws the rubber line (and, with 2 points, cross hairs) in XOR mode.
     *
     * @param g from this.getGraphics() or canvas.getGraphics()
     */
    private void drawRubberLine(Graphics g) {
        if (rubberLineN >= 2) {
            g.setXORMode(Color2.intToColor(drawing.getSafeDrawingBackgroundColor()));
            if (nps.getSmoothing() != 2) {
                NPS.setOtherAntiAliasing((Graphics2D)g, true);
                NPS.setStrokeWidth((Graphics2D)g, 1);
            }
            int x1 = nps.pointToPixelX(rubberLineX1);
            int y1 = nps.pointToPixelY(rubberLineY1);
            int x2 = nps.pointToPixelX(rubberLineX2);
            int y2 = nps.pointToPixelY(rubberLineY2);
            g.drawLine(x1, y1, x2, y2);
            // With 3 points, two joined segments are drawn. With exactly 2 points, cross hairs
            // spanning the whole canvas go through the second point.
            if (rubberLineN >= 3)
                g.drawLine(x2, y2,
                   nps.pointToPixelX(rubberLineX3),
                   nps.pointToPixelY(rubberLineY3));
            else {
                g.drawLine(x2, 0, x2, canvas.getHeight());
                g.drawLine(0, y2, canvas.getWidth(), y2);
            }
            g.setPaintMode(); 
        }
    }

    /**
     * This draws the graphArrayBoxes.
     *
     * @param g from this.getGraphics or canvas.getGraphics
     */
    private void drawGraphArrayBoxes(Graphics g) {
        if (!drawing.graphArrayBoxesActive) return;
        int graphArrayType        = drawing.getGraphArrayType();
        int graphArrayNColumns    = drawing.getGraphArrayNColumns();
        int graphArrayNRows       = drawing.getGraphArrayNRows();
        double graphArrayCenterX       = drawing.getGraphArrayCenterX();
        double graphArrayCenterY       = drawing.getGraphArrayCenterY();
        double graphArrayXAxisSize     = drawing.getGraphArrayXAxisSize();
        double graphArrayYAxisSize     = drawing.getGraphArrayYAxisSize();
        double graphArrayBetweenColumns= drawing.getGraphArrayBetweenColumns();
        double graphArrayBetweenRows   = drawing.getGraphArrayBetweenRows();
        double graphArrayYAxisOffset   = drawing.getGraphArrayYAxisOffset();

        double halfXAxisSize = graphArrayXAxisSize / 2;
        double halfYAxisSize = graphArrayYAxisSize / 2;
        double yAxisOffset = 0;

        if (g == null) return;
        // These boxes are drawn in paint mode, not XOR, so they are not erased by drawing them
        // again.
        g.setColor(Color2.intToColor(0xFF0000));

        // The grid is centered on the given center, with row 0 at the top. For example, 3 rows 2
        // apart around y=10 put rows at 12, 10 and 8.
        double yCenter = graphArrayCenterY + (graphArrayNRows - 1) * graphArrayBetweenRows / 2;
        for (int row = 0; row < graphArrayNRows; row++) {
            double xCenter = graphArrayCenterX - (graphArrayNColumns - 1) * graphArrayBetweenColumns / 2;
            for (int column = 0; column < graphArrayNColumns; column++) {
                lowPlainBox(g,
                        nps.pointToPixelX(xCenter - halfXAxisSize), nps.pointToPixelY(yCenter - halfYAxisSize), 
                        nps.pointToPixelX(xCenter + halfXAxisSize), nps.pointToPixelY(yCenter + halfYAxisSize));
                // For type 2, each row after the first gets an extra vertical line left of its
                // boxes. The line is shifted by one more graphArrayYAxisOffset per row: with
                // offset 0.5, row 2 is shifted by 1.0.
                if (graphArrayType == 2 && row > 0)
                    g.drawLine(nps.pointToPixelX(xCenter - halfXAxisSize - yAxisOffset),
                               nps.pointToPixelY(yCenter - halfYAxisSize), 
                               nps.pointToPixelX(xCenter - halfXAxisSize - yAxisOffset),
                               nps.pointToPixelY(yCenter + halfYAxisSize));
                xCenter += graphArrayBetweenColumns;
            }
            yCenter -= graphArrayBetweenRows;
            yAxisOffset += graphArrayYAxisOffset;
               
        }
    }


    /**
     * This sets the arrowKeyListener.
     *
     * @param arrowKeyEvent
     */
    void addArrowKeyListener(ArrowKeyListener arrowKeyEvent) {
        arrowKeyListener = arrowKeyEvent;
    }

    /**
     * This sets the arrowKeyListener to null.
     *
     */
    public void removeArrowKeyListener() {
        arrowKeyListener = null;
    }

    /**
     * This starts a redraw that makes the just-picked objects blink,
     * then shows msg in the status line.
     *
     * @param k passed to the redraw
     */
    public void blinkJustPicked(int k, String msg) {
        redrawInDispatchThread(
            10, new String [] {"" + k});
        setStatusLine(msg);
    }

    /**
     * This picks objects by color (or, if k &lt; 0, undoes the last pick).
     *
     * @param k &lt;0 = undo
     */
    public void pickColorAction(int bitPattern, int k) {
        // A negative k undoes the last pick instead of picking, and bitPattern is ignored.
        if (k < 0) {
            drawing.undoJustPicked();
            setStatusLine("'Pick Color' has been undone.");
        } else {
            int nPicked = drawing.pickColor(bitPattern, k);
            if (nPicked > 0)
                blinkJustPicked(Swing2.BlinkMillis,
                    "" + nPicked + " object(s) found.");
            else 
                setStatusLine("0 objects found.");
        }
    }

    /**
     * This shows the error in a DialogNotify window.
     */
    public void showBadNewsDialog(String error) {
        GUI.showBadNewsDialog(this, this, 
            error, true, getScreenFontSize());
    }

    /**
     * This saves preferences and closes this window 
     * (exiting the application if it is the last window).
     */
    public void exit() {
        tryToCloseRDialog();
        tryToCloseHelpDialog();

        if (standalone) {
            stopRecordingMacro();
            if (coStat != null) {//it may be null!
                coStat.savePreferences();
                coStat.exit();
            } else if (coText != null) {
                coText.exit();
            }
            // The last standalone window saves preferences and ends the JVM. Other windows only
            // decrement the count and release this frame.
            if (nWindows <= 1) {
                setVisible(false);
                savePreferences();
                System.exit(0);
            } else {
                nWindows--;
                setVisible(false);
                drawing.exit();  
                Swing2.removeToolTipsFrame(this);
                dispose();
            }
        } else {
            // When not standalone, the frame is hidden and reset with fileNew instead of being
            // disposed, so it can be shown again.
            setVisible(false);
            savePreferences();
            fileNew();
        }
    }


    /**
     * This returns an error message saying the method isn't recognized.
     *
     * @param givenCallSignature the method's name
     * @param givenNParameters the number of parameters
     * @return String error that says the method isn't recognized.
     */
    private String methodNotRecognized(String givenCallSignature, int givenNParameters) {
        return Translate.MethodNotRecognized + givenCallSignature + " with " + 
            givenNParameters + " parameters.";
    }

}
