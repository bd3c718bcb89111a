package com.selvinex;

import java.awt.Graphics;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/** PDragMouse is used in moving marked point(s) in a CoPlot, 
 * in response to a mouse drag. 
 */
public class PDragMouse implements MouseListener, MouseMotionListener {
         
    /**
     * Drag modes. The constructor falls back to PointsMode unless there are exactly 2 points
     * (BoxMode, ArrowMode) or exactly 4 points (BoxArrowMode).
     */
    static final int PointsMode = 0;
    static final int BoxMode    = 1;
    static final int ArrowMode  = 2;
    static final int BoxArrowMode = 3;

    CoPlot coPlot;
    PCanvas canvas;
    Drawing drawing;
    NPS nps;
    int mode;
    ListenerID2 listenerID2;
    /**
     * which is the index of the point being dragged, or -1 when no drag is in progress. nPoints is
     * fixed at construction to the shorter of markedX and markedY.
     */
    int which = -1, nPoints;
    double oRubberX, oRubberY;

    /**
     * These hold the grid position of the chosen point when the drag started. mouseReleased
     * compares them with the release position to decide whether anything changed.
     */
    double mouseDownX = 0, mouseDownY = 0;

    Graphics graphics;

    /* mouse actions *******************************************************************/
    /** used by MouseListener interface */
    public void mouseClicked(MouseEvent evt) {}

    /** used by MouseListener interface */
    public void mouseEntered(MouseEvent evt) {}
                
    /** used by MouseListener interface */
    public void mouseExited(MouseEvent evt) {}

    /** used by MouseListener interface */
    public void mousePressed(MouseEvent evt) {
        // Button-3 presses are ignored. Any other button starts a drag by picking the nearest
        // marked point.
        if ((evt.getModifiers() & InputEvent.BUTTON3_MASK) == 0) {
            lowDrag(drawing.screenToGridX(evt.getX()),
                    drawing.screenToGridY(evt.getY()));
        }
    }

    /** used by MouseListener interface */ 
    public void mouseReleased(MouseEvent evt) {  
                // Only a drag started by mousePressed is finished here. A release with no drag in
                // progress does nothing.
                if (which >= 0 && which < nPoints) {
            double x = drawing.screenToGridX(evt.getX());
            double y = drawing.screenToGridY(evt.getY());
            lowDrag(x, y);
            // This is an exact double comparison. Releasing exactly where the point started
            // reports no change and notifies no one.
            if (mouseDownX != x || mouseDownY != y) {
                // In PointsMode the point is shown only as a rubber line during the drag, so its
                // coordinates are stored here. Other modes already moved the point live through
                // moveMarkedPoint.
                if (mode == PointsMode) {
                    coPlot.markedX.ar[which] = x;
                    coPlot.markedY.ar[which] = y;
                }
                // The overridable hook runs before the external listener is notified.
                changeID2(which, x, y);
                if (listenerID2 != null)
                    listenerID2.changeID2(which, x, y);
            }

            // Resetting which ends the drag. Clearing rubberLineN removes the rubber line on the
            // repaint.
            which = -1; 
            coPlot.rubberLineN = 0; 
            coPlot.canvas.repaint();
        }

        
            } 
    /** used by MouseMotionListener interface */
    public void mouseDragged(MouseEvent evt) {
        if (which >= 0 && which < nPoints) {
            lowDrag(drawing.screenToGridX(evt.getX()),
                    drawing.screenToGridY(evt.getY()));
       }
    }

    /** used by MouseMotionListener interface */
    public void mouseMoved(MouseEvent evt) {
        // The status line tracks the cursor in grid coordinates even when no drag is in progress.
        coPlot.setStatusXY(drawing.screenToGridX(evt.getX()),
                           drawing.screenToGridY(evt.getY()));
    }

    /* lowMovePoint ***********************************************************************/
    /** This is used to move one of the marked points. */
    void lowMovePoint(int whichPoint, double x, double y) {
               
        // An explicit move overrides any drag in progress, so later drag events are ignored until
        // the next press.
        if (which >= 0) { //cancel any rubber bands being drawn
            which = -1; //-1 makes drawRubber do nothing
            coPlot.rubberLineN = 0;
        }
        // An out-of-range index skips the move and only repaints.
        if (whichPoint >= 0 && whichPoint < nPoints) {
            coPlot.moveMarkedPoint(whichPoint, x, y);
            return;
        }
        coPlot.canvas.repaint();

        
          } 
    /** lowDrag ***********************************************************************/
    /** This drags the marked point nearest to where the drag started to (x,y). */
    void lowDrag(double x, double y) {        
        // With no marked points there is nothing to pick.
        if (nPoints <= 0)
            return;
        if (which < 0) {
            double oDist2, dist2;
                        
            //find which point is nearest
            oDist2 = 1e300;
            for (int i = 0; i < nPoints; i++) {
                dist2 = Math2.sqr(coPlot.markedX.ar[i] - x) + 
                        Math2.sqr(coPlot.markedY.ar[i] - y);
                // Because of <=, ties go to the highest index. The 1e300 start lets any finite
                // distance win.
                if (dist2 <= oDist2) {
                    oDist2 = dist2;                 
                    which = i;                  
                }
            }
            // The first drag call records the starting point. Later calls skip the search.
            mouseDownX = coPlot.markedX.ar[which];
            mouseDownY = coPlot.markedY.ar[which];
        } else {
            //note (non)equality of new X,Y to old RubberX,Y
            //so don't waste time redrawing over and over if no move
            if (mode == PointsMode && oRubberX == x && oRubberY == y)
                return;
        }
        // This is the latest cursor position, used as the rubber line end and as the live point
        // position.
        oRubberX = x;
        oRubberY = y;

        // PointsMode only draws a rubber line from the point to the cursor. The other modes move
        // the point itself on every drag event.
        if (mode == PointsMode)
             drawRubber();
        else coPlot.moveMarkedPoint(which, oRubberX, oRubberY);
        coPlot.setStatusXY(x, y);

    }

    /**  drawRubber ***********************************************************************/
    /** drawRubber draws the rubber line.
     */
    void drawRubber() {
        if (mode == PointsMode) {
            //draw one rubber line from oRubberX,Y to nearest point
            if (which < 0)
                return;
            // rubberLineN = 2 turns on the single line from the chosen point to the cursor.
            coPlot.rubberLineN = 2;
            coPlot.rubberLineX1 = coPlot.markedX.get(which);
            coPlot.rubberLineY1 = coPlot.markedY.get(which);
            coPlot.rubberLineX2 = oRubberX;
            coPlot.rubberLineY2 = oRubberY;
        }
        coPlot.canvas.repaint();
    }

    /* changeID2 *****************************************************************************/
    /** changeID2 is run after a mouse up changes a point.
      */
    public void changeID2(int count, double x, double y) {
        //return with no action 
    }


    /* constructor etc *****************************************************************************/
    /** The constructor. 
     */
    public PDragMouse(CoPlot tCoPlot, int tMode, ListenerID2 tListenerID2) {
        coPlot = tCoPlot;
        drawing = coPlot.drawing;
        nps = drawing.nps;
        canvas = coPlot.canvas;
        nPoints = Math.min(coPlot.markedX.getSize(), coPlot.markedY.getSize());
        mode = Math2.minMaxDef(PointsMode, BoxArrowMode, PointsMode, tMode);
        if (mode == BoxMode && nPoints != 2) 
            mode = PointsMode;
        if (mode == ArrowMode && nPoints != 2) 
            mode = PointsMode;
        if (mode == BoxArrowMode && nPoints != 4) 
            mode = PointsMode;
        // Each mode passes its own marker style code to setMarkedStyle. Any mode not named here
        // uses 1.
        coPlot.setMarkedStyle(mode == BoxMode? 4 :
                              mode == ArrowMode? 8 :
                              mode == BoxArrowMode? 32 :
                              1); 
        canvas.repaint();

        listenerID2 = tListenerID2;
        // This registers for both motion and button events on the canvas. close() removes both.
        canvas.addMouseMotionListener(this);
        canvas.addMouseListener(this);
    }

    /**
     * close detaches from the canvas, clears the status line and any rubber line, and drops the
     * marked points.
     */
    public void close() {
        canvas.removeMouseMotionListener(this);
        canvas.removeMouseListener(this);
        coPlot.setStatusLine(" ");
        if (mode == PointsMode && which >= 0) 
            coPlot.rubberLineN = 0;
        coPlot.deinitializeMarkedPoints();
                        
                }

        

            
                

} // end of class PDragMouse
