/*
 * Applies one numbered edit or redraw request to the objects of a drawing and then repaints the
 * canvas. A caller stores the request code and its string arguments with reset, may call
 * setCopyImageToCanvasWhenFinished, and then runs the instance. run reads
 * coPlot.automaticRedrawMode to choose how to draw: each change right away, one full redraw at the
 * end, or no drawing at all. It then dispatches on ranges of changeWhat, and most branches erase
 * an object, load its stored attributes, change them, store them back and draw it again. Animation
 * and regression branches loop until the shared nps.cancelRedraw flag is raised, and all messages
 * collect in one error string that is shown in a dialog at the end.
 */
package com.selvinex;

import java.awt.Rectangle;

/**
 * This class encapsulates method(s) to redraw the picked objects
 * in the drawing.  It does this in a separate thread so it can
 * be stopped if the drawing changes.
 */
  public class CoPlotRedraw implements Runnable {
    // instance variables
    private CoPlot coPlot; 
    /**
     * Taken from coPlot.drawing in the constructor. Every branch of run reads and edits objects
     * through it: storageToAtt(i) loads object i into the drawing's working fields (points, type,
     * colors, graph and so on), and attToStorage(i) writes those fields back.
     */
    private Drawing drawing; 
    private Path path; 
    /**
     * Shared with the drawing's path. run polls its cancelRedraw flag to stop early and to end the
     * animation and regression loops. The graph branches set its drawIt flag to false around the
     * erase draw of a graph part and back to true for the real draw.
     */
    private NPS nps; 

    /** If true, the image is copied to the canvas when run() finishes. */
    private volatile boolean copyImageToCanvasWhenFinished = true;

    /* setable instance variables */
    private int changeWhat;
    private String params[];
    /**
     * Cached length of params. It is 0 when params is null, so branches can test the count without
     * touching a null array. Request 1780 is the only branch that expects 0.
     */
    private int nParams;

    /**
     * Status text for a redraw in progress that offers cancel on a left click and a peek on a
     * right click. The animation branches turn off the final canvas copy on cancel so that this
     * text is not overwritten.
     */
    public static final String drawingMsg = "Redrawing (left click here to Cancel; right click to Peek)...";

    /** 
     *  This sets changeWhat and params before the thread is run.
     */
    public void reset(int tChangeWhat, String tParams[]) {
        changeWhat = tChangeWhat; 
        params = tParams;
        // Example: reset(5, new String[]{"3", "1.5", "-2"}) leaves nParams at 3, which the move
        // branch needs; it moves object 3 by 1.5 in x and -2 in y.
        nParams = params == null? 0 : params.length;
        // Asks coPlot to lower the cancel state with false before the new request runs. run tests
        // nps.cancelRedraw near its start and in each of its loops.
        coPlot.lowerCancelRedraw(false);
        // Each reset turns the final copy back on. A caller that wants it off must call
        // setCopyImageToCanvasWhenFinished after reset and before the thread starts.
        copyImageToCanvasWhenFinished = true;
    }

    /** 
     * setCopyImageToCanvasWhenFinished
     *
     * @param tCopy If true, the resulting image for the thread will be copied 
     *  to the graphics context for the drawing component (a canvas?) when it is
     *  finished.  Most classes that create a CoPlotRedraw will always want
     *  a copy because the caller wants to see the result.
     *  If the caller plans to start up a new thread immediately, 
     *  this should be false because objectImage will be written to quickly
     *  and a final copy to the canvas will interfere (flicker).
     */
    public void setCopyImageToCanvasWhenFinished(boolean tCopy) {
        // The field is volatile, so a value set from another thread is visible to run. The
        // animation branches also clear it themselves when a cancel arrives, and then the closing
        // repaint is skipped.
        copyImageToCanvasWhenFinished = tCopy;
    }

    /**
     * getChangeWhat
     *
     * @return changeWhat.  
     */
    public int getChangeWhat() {
        // Returns the code stored by the last reset, so a caller can tell which request this
        // instance carries or last ran.
        return changeWhat;
    }

    /**
     * Collects the messages of one run. run starts it at "". Some branches assign it directly,
     * most merge new messages with String2.setError, and notRecognized writes only when it is
     * still empty. It is shown in a dialog if it is not empty when run ends.
     */
    private String error;
    /**
     * Executes the request stored by reset. The steps run in this order: size the path image to
     * the canvas, decide the drawing mode, return early for a cancelled full redraw, show the wait
     * cursor, dispatch on changeWhat, optionally do a deferred full redraw and repaint, then
     * restore the cursor, collect garbage and report errors. Any Throwable becomes the error text,
     * so the cursor is still restored and the message still reaches the dialog.
     */
    public void run() {
        long oTime = System.currentTimeMillis();

        try {
            // Cleared first, so getError reports only this run. The early cancel return below
            // comes before the wait cursor is set, so nothing needs to be restored on that path,
            // and no dialog appears because error stays empty.
            error = "";

            //if redrawing all, need to reset path and image
            Rectangle bounds2D = coPlot.canvas.getBounds(); //touch once, so has 1 value
            // A true result means resetPath made a fresh image. That image is cleared before
            // anything is drawn on it. Otherwise the earlier image is kept, which the
            // erase-then-redraw steps of the branches below work on.
            if (drawing.resetPath(bounds2D.width, bounds2D.height)) { //returns true if path has new img
                Log.println("CoPlotRedraw newImage!");
                drawing.clearImage(); //clear the new image
            }

            //decide parameters based on coPlot.automaticRedrawMode
            boolean dAll =  (coPlot.automaticRedrawMode == 1);
            // Mode 1 sets dAll, so each change is drawn at once. Mode 2 sets dOnce, so drawing
            // waits for one drawAll and drawGrid in the closing block. Any other mode sets
            // neither, so edits are stored but not drawn. Many branches turn dOnce into dAll,
            // which both draws the single object now and skips the closing full redraw.
            boolean dOnce = (coPlot.automaticRedrawMode == 2);
            // The object count is read once before dispatch. Every loop over picked objects uses
            // it as its bound, so objects that a branch adds or deletes do not change the count
            // within this run.
            int nObj = drawing.getSize();

            //before showing wait cursor, make sure we are running
            if (nps.cancelRedraw && changeWhat==0)
                return;
            // Only a full redraw (changeWhat 0) is abandoned when a cancel is already pending;
            // every other request still applies its edit. The wait cursor set here is restored
            // after the try block, including when an exception is caught.
            Swing2.setWaitCursor(coPlot);

            // Requests are grouped by range: 0-9 act on the whole drawing or the picked set, 10-29
            // edit paths, points, justPicked and groups, 100-200 set attributes on picked objects,
            // and 900 and up change image and graph settings. In the graph ranges the exact
            // nParams is part of the range test.
            if ( changeWhat <= 9) {

                // Only dAll draws here. Under dOnce, the closing block runs the same drawAll and
                // drawGrid pair, and with the mode off nothing is drawn.
                if (changeWhat == 0) {  //redraw all objects
                    if (dAll) { 
                        error = drawing.drawAll();
                        drawing.drawGrid(); //so it is on top on non-picked objects
                    }
                } else if (changeWhat == 1 && nParams==1) { //redraw at depth's
                    if (dOnce) {dOnce = false; dAll = true;} //redraw once->instead redraw one
                    if (dAll)
                        error =  drawing.draw(String2.toInt(params[0]), true);
                } else if (changeWhat == 2 && nParams==1) { //show picked in inversevideo
                    // A true params[0] draws the picked objects in inverse video, and only under
                    // dAll. A false value calls drawPicked(false) under either mode, and turns
                    // dOnce into dAll so the closing full redraw is skipped.
                    if (String2.toBoolean(params[0])) {
                        if (dAll) 
                            error = drawing.drawPicked(true);
                    } else if (dAll || dOnce) { //clearPicked (change size of box)
                        //was picked, but now not, redraw it so it turns off
                        if (dOnce) {dOnce = false; dAll = true;}
                        error = drawing.drawPicked(false); 
                    }
                } else if (changeWhat == 3) { //delete picked
                    // hidePicked runs whatever the mode, so the picked objects are hidden even
                    // when nothing is drawn. drawAll's message is merged with any earlier one.
                    drawing.hidePicked();
                    if (dAll) {
                        error = String2.setError(error, drawing.drawAll());
                        drawing.drawGrid(); //so it is on top on non-picked objects
                    }
                } else if (changeWhat == 4 && nParams==1) { //forceErase at depth
                    if (dOnce) {dOnce = false; dAll = true;} //forceErase once->instead redraw one
                    if (dAll)
                        drawing.draw(String2.toInt(params[0]), false); //forceErase
                } else if (changeWhat == 5 && nParams==3) { //move depth, deltaX, deltaY
                    // The erase at the old position comes before moveObject changes the
                    // coordinates, and the draw comes after it. This lets each draw use the
                    // position it is meant to affect.
                    int depth = String2.toInt(params[0]);
                    if (dAll) //forceErase
                        drawing.draw(depth, false); 
                    // moveObject's message replaces error, and the message of the later redraw is
                    // merged into it.
                    error = drawing.moveObject(depth, String2.toDouble(params[1]), String2.toDouble(params[2]));
                    //draw it at the new location
                    if (dAll)
                        error = String2.setError(error, drawing.draw(depth, true)); 
                } else if (changeWhat == 6 && nParams==3) {  
                    //copyObject thinner, shiftX, shiftY
                    int thinner = String2.toInt(params[0]);
                    // The redraw targets the last index, getSize()-1, which is read after
                    // copyObject returns. Under dOnce the copy is drawn only by the closing full
                    // redraw.
                    error = drawing.copyObject(thinner, String2.toDouble(params[1]), String2.toDouble(params[2]));
                    if (dAll)
                        error = String2.setError(error, drawing.draw(drawing.getSize()-1, true));

                } else if (changeWhat == 7 && nParams==1) { 
                    //delete thinner
                    int thinner = String2.toInt(params[0]);
                    // The erase uses the index while it still refers to the object that is about
                    // to be deleted.
                    if (dAll) //forceErase
                        drawing.draw(thinner, false); 
                    // delete(thinner, thinner) removes the range from thinner to thinner. nObj was
                    // read before this and is not updated.
                    drawing.delete(thinner, thinner);

                } else if (changeWhat == 8) { //deleteSelected 
                    if (dOnce) {dOnce = false; dAll = true;} //forceErase once->instead redraw all
                    // Request 8 clears the whole image and draws only the non-picked objects,
                    // whatever the mode. Turning dOnce into dAll skips the closing full redraw.
                    drawing.clearImage(); 
                    error = drawing.drawNotPicked(); //deleteSelected 
                    drawing.drawGrid(); //so grid is on top

                } else if (changeWhat == 9) { //removeDashedBox
                    // Nothing is drawn in this branch. Forcing dOnce on and dAll off makes the
                    // closing block run drawAll and drawGrid in every mode, provided the final
                    // canvas copy is still enabled.
                    dAll = false;
                    dOnce = true; //the removeDashedBox is enough redraw (fast)
                } else {
                    // An unknown code in 0-9, or a known code with the wrong count of arguments,
                    // records an internal error. The closing block and repaint still run.
                    notRecognized(changeWhat, nParams);
                }

            } else if (changeWhat <= 29) {

                // Flash effect: erase the justPicked objects, push the image to the canvas at
                // once, sleep params[0] milliseconds, then draw them for real under dAll. For
                // example, "300" leaves them erased on screen for 300 ms. Under dOnce the real
                // draw is left to the closing full redraw. An empty justPicked list skips all of
                // it.
                if (changeWhat ==10 && nParams==1) { //draw justPicked think, ms
                    if ((dAll || dOnce) && drawing.justPicked.getSize()>0) {
                        //forceErase justPicked and show it
                        drawing.drawJustPicked(false);  
                        // The sleep below happens on this same thread, so the image is copied to
                        // the canvas now to make the erased state visible during the pause.
                        coPlot.copyImageToCanvasNow();
                        Math2.sleep(String2.toInt(params[0])); 
                        if (dAll) //real draw of justPicked
                            drawing.drawJustPicked(true); 
                    }

                } else if (changeWhat == 11 ) { //forceErase justPicked
                    // With the mode off, neither flag is set after this line, so the erase is
                    // skipped.
                    if (dOnce) {dOnce = false; dAll = true;} //forceErase once->instead redraw one
                    if (dAll)
                        drawing.drawJustPicked(false);

                } else if (changeWhat == 12 ) { //reDraw justPicked
                    // Unlike 11, dOnce is not converted here. In mode 2 the closing full redraw is
                    // what shows justPicked again.
                    if (dAll)
                        drawing.drawJustPicked(true);

                } else if (changeWhat == 13 && nParams==4) { //changePt depth, pt, x, y
                    // Points are stored as one flat list of x,y values, so point pt uses indices
                    // pt*2 and pt*2+1. For example, pt 3 writes x at index 6 and y at index 7.
                    int depth = String2.toInt(params[0]);
                    int pt = String2.toInt(params[1]);
                    if (dAll) //forceErase the object
                        drawing.draw(depth, false);
                    // The new coordinates are set on the loaded working list, and attToStorage
                    // then stores them for object depth. The erase above ran before the change and
                    // the draw below runs after it.
                    drawing.storageToAtt(depth);
                    drawing.points.set(pt*2,   String2.toDouble(params[2])); //x
                    drawing.points.set(pt*2+1, String2.toDouble(params[3])); //y
                    drawing.attToStorage(depth);
                    if (dAll) //real draw of updated object
                        drawing.draw(depth, true);
                } else if (changeWhat == 14 && nParams==2) { //removePt depth, pt
                    int depth = String2.toInt(params[0]);
                    int pt = String2.toInt(params[1]);
                    if (dAll) //forceErase the object
                        drawing.draw(depth, false);
                    drawing.storageToAtt(depth);
                    // Only type 1 objects lose a point. For example, pt 2 removes indices 4
                    // through 5. For other types the stored object is unchanged but is still
                    // erased and redrawn under dAll.
                    if (drawing.type == 1) { //other types later
                        drawing.points.delete(pt*2, pt*2+1);
                        drawing.attToStorage(depth);
                    }
                    if (dAll) //real draw of updated object
                        drawing.draw(depth, true);
                } else if (changeWhat == 15 && nParams==4) { //insertPt depth, pt, x, y
                    int depth = String2.toInt(params[0]);
                    int pt = String2.toInt(params[1]);
                    if (dAll) //forceErase the object
                        drawing.draw(depth, false);
                    drawing.storageToAtt(depth);
                    if (drawing.type == 1) {
                        // insert(pt*2, 2, false) opens two slots starting at pt*2, and the next
                        // two sets fill them with x and y. For example, pt 1 puts the new point at
                        // indices 2 and 3. Only type 1 objects are changed.
                        drawing.points.insert(pt*2, 2, false);
                        drawing.points.set(pt*2,   String2.toDouble(params[2])); //x
                        drawing.points.set(pt*2+1, String2.toDouble(params[3])); //y
                        drawing.attToStorage(depth);
                    }
                    if (dAll) //real draw of updated object
                        drawing.draw(depth, true);
                } else if (changeWhat == 16 && nParams==2) { 
                    //split  thinner, point number
                    int depth = String2.toInt(params[0]);
                    int pt = String2.toInt(params[1]);
                    if (dAll) //forceErase the object
                        drawing.draw(depth, false);

                    // copy(depth, depth, depth+1) places a duplicate of the object at depth+1, and
                    // the pair is then trimmed into two halves. copy's message replaces error.
                    error = drawing.copy(depth, depth, depth+1); //drawn below by 2 blocks of code

                    //make the first part the depth'd and deal with 2nd part
                    drawing.storageToAtt(depth);
                    // Worked example: 5 points give 10 values, so ed is 9. With pt 2, delete(6, 9)
                    // keeps points 0-2 in the first object, and delete(0, 3) keeps points 2-4 in
                    // the copy. Point pt ends both halves, so the two parts still meet.
                    int ed = drawing.points.getSize()-1;
                    drawing.points.delete(pt*2+2, ed);
                    drawing.attToStorage(depth);
                    drawing.storageToAtt(depth+1);
                    // The copy still holds every point, so the same pt marks the cut. -1+pt*2 is
                    // the last index before point pt's x.
                    drawing.points.delete(0, -1+pt*2);
                    drawing.attToStorage(depth+1);

                    if (dAll) { //real draw of updated object
                        drawing.draw(depth, true);
                        drawing.draw(depth+1, true);
                    }

                } else if (changeWhat == 17 && nParams==4) { 
                    //join  thinner1, isJoinHead1, thinner2, isJoinHead2
                    int depth1 = String2.toInt(params[0]);
                    // Object depth2 is loaded first and reversed if it joins at its head, so its
                    // first point is the joining end. Its points are cloned into ad2 before depth1
                    // is loaded, because loading depth1 replaces the working point list.
                    boolean join1Head = String2.toBoolean(params[1]);
                    int depth2 = String2.toInt(params[2]);
                    boolean join2Head = String2.toBoolean(params[3]);

                    if (dAll) {//forceErase the object
                        drawing.draw(depth1, false);
                        drawing.draw(depth2, false);
                    }

                    drawing.storageToAtt(depth2);
                    ArrayDouble ad2 = new ArrayDouble();
                    if (join2Head)
                        drawing.reversePoints();
                    // clone returns a message string, and an empty one means ad2 holds the copy.
                    // Any message stops the join and leaves both objects unchanged.
                    error = drawing.points.clone(ad2);
                    if (error.length()==0) {
                        drawing.storageToAtt(depth1);
                        // join1Head reverses depth1 so that the end being joined becomes the last
                        // point, where ad2 is appended.
                        if (join1Head)  
                            drawing.reversePoints();
                        //remove the redundant point where the paths meet
                        if (Math2.almostEqual(drawing.points.peek(-2), ad2.get(0)) &&
                            Math2.almostEqual(drawing.points.peek(-1), ad2.get(1))) {
                            // peek(-2) and peek(-1) are the last x and y of depth1. When they
                            // almost equal ad2's first point, both are popped so the meeting point
                            // appears once. For example, a path ending at (4,5) joined to one
                            // starting at (4,5) has a single (4,5).
                            drawing.points.pop();
                            drawing.points.pop();
                        }

                        // ad2's values are appended after depth1's, and the result is stored in
                        // depth1. depth2 is then deleted, so the drawing holds one object fewer.
                        drawing.points.add(ad2); //joined
                        drawing.attToStorage(depth1);
                        drawing.delete(depth2, depth2); //delete depth2
                        if (dAll)  
                            drawing.draw(depth1, true); //draw the joined path

                    } else { //error joining
                        // Both objects were erased above, so on a clone error they are drawn again
                        // unchanged under dAll.
                        if (dAll) { //draw the unchanged paths
                            drawing.draw(depth1, true);
                            drawing.draw(depth2, true);
                        }
                    }

                } else if (changeWhat == 18 && nParams==2) { //moveObjects x y

                    //forceErase old versions of all objects
                    if (dAll) drawing.drawPicked(false);

                    // dx and dy are added to every point of each picked object. For example, dx 2
                    // and dy -1 move (3,4) to (5,3). The objects are erased together before the
                    // loop and drawn together after it.
                    double dx = String2.toDouble(params[0]);
                    double dy = String2.toDouble(params[1]);
                    for (int thinner=0; thinner < nObj; thinner++) {
                        if (drawing.getPicked(thinner) == false)
                            continue;
                        //move the points directly in att and storage
                        drawing.storageToAtt(thinner);
                        int nPoints = drawing.points.getSize();
                        // The test p < nPoints-1 stops before an unpaired final value, so p+1
                        // always stays inside the list.
                        for (int p=0; p<nPoints-1; p+=2) { //points are x,y pairs
                            drawing.points.set(p,   dx + drawing.points.get(p)); //x
                            drawing.points.set(p+1, dy + drawing.points.get(p+1)); //y
                        }
                        // For type 0 objects the graph center is also set to the first moved
                        // point, so the stored center follows the move.
                        if (drawing.type == 0) {
                            drawing.graph.setCenterX(drawing.points.get(0));
                            drawing.graph.setCenterY(drawing.points.get(1));
                        }
                        drawing.attToStorage(thinner);
                    }
                    //redraw all picked objects
                    if (dAll)
                        error = String2.setError(error, drawing.drawPicked(true));


                } else if (changeWhat == 19 && nParams==2) { 
                    //changeCharacters thinner characters
                    int depth = String2.toInt(params[0]);
                    if (dAll) {//forceErase the object
                        drawing.draw(depth, false);
                    }
                    drawing.storageToAtt(depth);

                    // setCharacters works on the loaded object, and the change is kept through the
                    // following attToStorage.
                    drawing.setCharacters(params[1]);

                    drawing.attToStorage(depth);
                    if (dAll) {
                        drawing.draw(depth, true);
                    }
                } else if (changeWhat == 20 && nParams==2) { 
                    //animateGroups  isForward, lastGroup
                    //stop if: cancel, finished last
                    boolean isForward = String2.toBoolean(params[0]);
                    // Group 0 always stays visible. The loop shows one other group at a time,
                    // starting after the last visible group (at least 0) and stepping toward
                    // lastGroup when forward or toward group 1 when backward.
                    int lastVisibleGroup = Math.max(0, drawing.getLastVisibleGroup());
                    int lastGroup = String2.toInt(params[1]);
                    // Trace: going forward from group 2 with lastGroup 4 draws groups 3 and 4,
                    // then stops when 4 reaches endGroup. Going backward from group 3 draws groups
                    // 2 and 1, then stops at 1.
                    int endGroup = isForward? lastGroup : 1;
                    long finishDrawing = 0;
                    ArrayBoolean ab = drawing.getVisibleGroupsAB();
                    // All groups are hidden, then group 0 and the starting group are shown. Each
                    // pass removes the previous group before adding the next, so every frame draws
                    // group 0 plus exactly one other group.
                    ab.setAll(false);
                    ab.set(0, true);
                    ab.set(lastVisibleGroup, true);
                    // dOnce becomes dAll, so mode 2 animates as well. With the mode off the loop
                    // body never runs, and only the final setVisibleGroups call takes effect.
                    if (dOnce) {dOnce = false; dAll = true;} 
                    while (dAll && !nps.cancelRedraw) {
                        if (lastVisibleGroup != 0) //initially there is no group
                            ab.set(lastVisibleGroup, false); //remove last 
                        if (isForward) {
                            if (lastVisibleGroup >= endGroup) //lastGroup
                                break;
                            lastVisibleGroup++;
                        } else { //backward
                            if (lastVisibleGroup <= 1) //is a group
                                break;
                            lastVisibleGroup--;
                        }
                        ab.set(lastVisibleGroup, true); //add current
                        // Each frame calls resetPath with the size read at the start. Its result
                        // is not checked here and the image is not cleared, unlike the first call
                        // in run.
                        drawing.resetPath(bounds2D.width, bounds2D.height); 
                        String tError = drawing.drawAll(); //ab tells drawing what to draw
                        error = String2.setError(error, tError);
                        //If the drawing is cancelled, coPlotRedraw won't have to finish
                        //  Turn off copyImageToCanvasWhenFinished.
                        if (nps.cancelRedraw) {
                            // On cancel the loop continues, the while test then fails, and the
                            // loop ends. Turning off the final copy skips the closing redraw and
                            // canvas repaint.
                            copyImageToCanvasWhenFinished = false;
                            continue;
                        }

                        //wait for finishDrawing milliseconds since 
                        //last image was shown
                        long delay = Math2.roundi(1000.0 / 
                            drawing.getGroupsFramesPerSecond());
                        // This spins without sleeping until delay ms have passed since the last
                        // frame was shown; delay is round(1000 / frames per second). For example,
                        // 4 frames per second gives 250 ms. finishDrawing starts at 0, so the
                        // first frame is shown without waiting.
                        while (System.currentTimeMillis() - finishDrawing < delay) {
                            //nothing to do
                        }
                        // The time is taken just before the frame is copied to the canvas, so the
                        // next delay is measured from when this frame appears.
                        finishDrawing = System.currentTimeMillis();

                        //show the new graph
                        coPlot.copyImageToCanvasNow();
                        Math2.incgc(0);   //force a garbage collection      
                    }
                    // Afterward the visible groups are stored as text: group 0 plus the last group
                    // reached, for example "0, 4". When that group is 0 the text is just "0".
                    drawing.setVisibleGroups("0" + 
                        (lastVisibleGroup > 0? ", " + lastVisibleGroup : ""));
                } else if (changeWhat == 21 && nParams==4) { //join2  thinner1, isJoinHead1, thinner2, isJoinHead2
                    // This is the same join as request 17, but depth2 is kept with an emptied
                    // point list instead of being deleted.
                    int depth1 = String2.toInt(params[0]);
                    boolean join1Head = String2.toBoolean(params[1]);
                    int depth2 = String2.toInt(params[2]);
                    boolean join2Head = String2.toBoolean(params[3]);

                    if (dAll) {//forceErase the object
                        drawing.draw(depth1, false);
                        drawing.draw(depth2, false);
                    }

                    drawing.storageToAtt(depth2);
                    ArrayDouble ad2 = new ArrayDouble();
                    if (join2Head)
                        drawing.reversePoints();
                    error = drawing.points.clone(ad2);
                    if (error.length()==0) {
                        drawing.storageToAtt(depth1);
                        if (join1Head)  
                            drawing.reversePoints();
                        //remove the redundant point where the paths meet
                        if (Math2.almostEqual(drawing.points.peek(-2), ad2.get(0)) &&
                            Math2.almostEqual(drawing.points.peek(-1), ad2.get(1))) {
                            drawing.points.pop();
                            drawing.points.pop();
                        }

                        drawing.points.add(ad2); //joined
                        drawing.attToStorage(depth1);

                        //clear the points of depth2
                        drawing.storageToAtt(depth2);
                        // clear empties the loaded points of depth2, and attToStorage stores the
                        // empty list. Only depth1 is redrawn under dAll.
                        drawing.points.clear();
                        drawing.attToStorage(depth2);

                        if (dAll) {//draw the joined object
                            drawing.draw(depth1, true);
                        }

                    } else { //error joining
                        if (dAll) { //draw the unchanged paths
                            drawing.draw(depth1, true);
                            drawing.draw(depth2, true);
                        }
                    }

                } else if (changeWhat == 22 && nParams==4) { //subPath depth pt depth2 npts
                    // Takes the last npts points of depth1 into depth2 and cuts depth1 from point
                    // pt to its end. Example: 6 points (12 values), npts 2 and pt 4 copy values
                    // 8-11 (points 4 and 5) into depth2, and delete(8, 11) leaves points 0-3 in
                    // depth1.
                    int depth1 = String2.toInt(params[0]);
                    int pt = String2.toInt(params[1]);
                    int depth2 = String2.toInt(params[2]);
                    int npts = String2.toInt(params[3]);
                    if (dAll) //forceErase the object
                        drawing.draw(depth1, false);

                    //get the last npts points, delete from pt on
                    drawing.storageToAtt(depth1);
                    // ed is a size, not a last index, which is why the copy loop stops before ed
                    // and the delete uses ed-1.
                    int ed = drawing.points.getSize();
                    ArrayDouble points = new ArrayDouble();
                    for (int p = ed - (npts*2); p < ed; p++) //points are x,y pairs
                        points.add(drawing.points.get(p));
                    drawing.points.delete(pt*2, ed-1);
                    drawing.attToStorage(depth1);

                    //copy the points depth2
                    drawing.storageToAtt(depth2);
                    // The collected values are copied into depth2's loaded point list, which
                    // attToStorage then stores.
                    points.clone(drawing.points);
                    drawing.attToStorage(depth2);

                    if (dAll) { //real draw of updated objects
                        drawing.draw(depth1, true);
                        drawing.draw(depth2, true);
                    }

                } else if (changeWhat == 23 && nParams==1) {
                    // Request 23 only pauses this thread for params[0] milliseconds. The closing
                    // redraw and repaint still follow.
                    Math2.sleep(String2.toInt(params[0])); 

                } else {
                    notRecognized(changeWhat, nParams);
                }    

            } else if (changeWhat <= 200) {

                // Requests 100, 101, 110, 130 and 140 share one pattern: erase the picked objects
                // under dAll, set one color on each picked object, then redraw them. An object is
                // skipped when its color already equals newColor, or when its color is negative
                // (the default) and useCombo is true.
                if (changeWhat==100 && nParams==2) { //changeBackgroundColor, newColor, useCombo
                    if (dAll) //forceErase the group
                        drawing.drawPicked(false); 
                    int newColor = String2.toInt(params[0]);
                    boolean useCombo = String2.toBoolean(params[1]);
                    for (int i=0; i<nObj; i++) {
                        if (drawing.getPicked(i)==false)
                            continue;
                        drawing.storageToAtt(i);
                        if (drawing.backgroundColor == newColor ||
                            (drawing.backgroundColor < 0 && //default color
                            useCombo)) //combo modifies default, do nothing
                            continue;
                        // attToStorage runs only for objects whose color actually changes. Skipped
                        // objects keep their stored values.
                        drawing.backgroundColor = newColor;
                        drawing.attToStorage(i);
                    }
                    if (dAll)
                        error = String2.setError(error, drawing.drawPicked(true));


                } else if (changeWhat==101 && nParams==2) { //changeFillColor, newColor, useCombo
                    if (dAll) //forceErase the group
                        drawing.drawPicked(false);
                    int newColor = String2.toInt(params[0]);
                    boolean useCombo = String2.toBoolean(params[1]);
                    for (int i=0; i<nObj; i++) {
                        if (drawing.getPicked(i)==false)
                            continue;
                        drawing.storageToAtt(i);
                        // Example: fillColor -1 with useCombo true stays -1. With useCombo false
                        // it becomes newColor, and a fillColor already equal to newColor is
                        // skipped either way.
                        if (drawing.fillColor == newColor ||
                            (drawing.fillColor < 0 && //default color
                            useCombo)) //combo modifies default, do nothing
                            continue;
                        drawing.fillColor = newColor;
                        drawing.attToStorage(i);
                    }
                    if (dAll)
                        error = String2.setError(error, drawing.drawPicked(true));

                } else if (changeWhat==110 && nParams==2) {  //changeLineColor, newColor, useCombo

                    if (dAll) //forceErase the group
                        drawing.drawPicked(false);
                    int newColor = String2.toInt(params[0]);
                    boolean useCombo = String2.toBoolean(params[1]);
                    for (int i=0; i<nObj; i++) {
                        if (drawing.getPicked(i)==false)
                            continue;
                        drawing.storageToAtt(i);
                        if (drawing.lineColor == newColor ||
                            (drawing.lineColor < 0 && //default color
                            useCombo)) //combo modifies default, do nothing
                            continue;
                        drawing.lineColor = newColor;
                        drawing.attToStorage(i);
                    }
                    if (dAll)
                        error = String2.setError(error, drawing.drawPicked(true));

                } else if (changeWhat==130 && nParams==2) { //markerColor

                    if (dAll) //forceErase the group
                        drawing.drawPicked(false);
                    int newColor = String2.toInt(params[0]);
                    boolean useCombo = String2.toBoolean(params[1]);
                    for (int i=0; i<nObj; i++) {
                        if (drawing.getPicked(i)==false)
                            continue;
                        drawing.storageToAtt(i);
                        if (drawing.markerColor == newColor ||
                            (drawing.markerColor < 0 && //default color
                            useCombo)) //combo modifies default, do nothing
                            continue;
                        drawing.markerColor = newColor;
                        drawing.attToStorage(i);
                    }
                    if (dAll)
                        error = String2.setError(error, drawing.drawPicked(true));

                } else if (changeWhat==140 && nParams==2) { //textColor

                    if (dAll) //forceErase the group
                        drawing.drawPicked(false);
                    int newColor = String2.toInt(params[0]);
                    boolean useCombo = String2.toBoolean(params[1]);
                    for (int i=0; i<nObj; i++) {
                        if (drawing.getPicked(i)==false)
                            continue;
                        drawing.storageToAtt(i);
                        if (drawing.textColor == newColor ||
                            (drawing.textColor < 0 && //default color
                            useCombo)) //combo modifies default, do nothing
                            continue;
                        drawing.textColor = newColor;
                        drawing.attToStorage(i);
                    }
                    if (dAll)
                        error = String2.setError(error, drawing.drawPicked(true));

                } else if (nParams == 1) {
                    // Any other code from 100 to 200 that takes one argument lands here. The value
                    // is parsed both as an int (tFill) and as a double (tFillSize), the validator
                    // for the code checks the one it uses, and the loop below assigns that one to
                    // the matching field of each picked object.
                    if (dAll) //forceErase the group
                        drawing.drawPicked(false);
                    // Both parses read the same params[0]. Only the one named by the code is later
                    // assigned, so for example 113 stores the double and 111 stores the int.
                    int tFill = String2.toInt(params[0]);
                    double tFillSize = String2.toDouble(params[0]);
                    // The validator chain runs once, before the loop. Codes 134 and 151 take the
                    // value as given, and 180 turns the text into a shape number with
                    // Path.shapeTypeNumber. An unknown code records an error, yet the loop still
                    // loads and stores each picked object unchanged.
                    if      (changeWhat == 102) tFill = Drawing.validateFillType(tFill);
                    else if (changeWhat == 103) tFillSize = Drawing.validateFillSize(tFillSize);
                    else if (changeWhat == 104) tFillSize = Drawing.validateFillLinewidth(tFillSize);

                    else if (changeWhat == 111) tFill = Drawing.validateLineType(tFill);
                    else if (changeWhat == 112) tFillSize = Drawing.validateLineDashsize(tFillSize);
                    else if (changeWhat == 113) tFillSize = Drawing.validateLineWidth(tFillSize);

                    else if (changeWhat == 121) tFill = Drawing.validateArrowType(tFill);
                    else if (changeWhat == 122) tFillSize = Drawing.validateArrowHeadsize(tFillSize);
                    else if (changeWhat == 123) tFill = Drawing.validateArrowAngle(tFill);
                    else if (changeWhat == 124) tFill = Drawing.validateArrowType(tFill);

                    else if (changeWhat == 131) tFill = Drawing.validateMarkerFont(tFill);
                    else if (changeWhat == 132) tFill = Drawing.validateMarkerType(tFill);
                    else if (changeWhat == 133) tFillSize = Drawing.validateMarkerSize(tFillSize);
                    else if (changeWhat == 134) {}//marker fillColor
                    else if (changeWhat == 141) tFill = Drawing.validateTextFont(tFill);
                    else if (changeWhat == 142) tFill = Drawing.validateTextPosition(tFill);
                    else if (changeWhat == 144) tFillSize = Drawing.validateTextHeight(tFillSize);

                    else if (changeWhat == 150) tFill = Drawing.validatePathType(tFill);
                    else if (changeWhat == 151) {} //characters

                    else if (changeWhat == 160) tFillSize = Drawing.validateEllipseSize(tFillSize);
                    else if (changeWhat == 161) tFillSize = Drawing.validateEllipseInnerSize(tFillSize);
                    else if (changeWhat == 162) tFill = Drawing.validateEllipseTextPosition(tFill);
                    else if (changeWhat == 163) tFillSize = Drawing.validateEllipseWidth(tFillSize);
                    else if (changeWhat == 164) tFillSize = Drawing.validateEllipseStart(tFillSize);
                    else if (changeWhat == 165) tFillSize = Drawing.validateEllipseFinish(tFillSize);
                    else if (changeWhat == 166) tFill = Drawing.validateEllipseNSides(tFill);
                    else if (changeWhat == 167) tFillSize = Drawing.validateEllipseAngle(tFillSize);
                    else if (changeWhat == 168) tFillSize = Drawing.validateEllipseSkew(tFillSize);

                    else if (changeWhat == 180) tFill = Path.shapeTypeNumber(params[0]);  /*special case*/
                    else if (changeWhat == 181) tFill = Drawing.validateShapeVAlign(tFill);
                    else if (changeWhat == 182) tFill = Drawing.validateShapeHAlign(tFill);
                    else if (changeWhat == 183) tFillSize = Drawing.validateShapeWidth(tFillSize);
                    else if (changeWhat == 184) tFillSize = Drawing.validateShapeHeight(tFillSize);
                    else if (changeWhat == 185) tFillSize = Drawing.validateShapeAngle(tFillSize);
                    else if (changeWhat == 186) tFill = Drawing.validateShapeShadow(tFill);
                    else if (changeWhat == 187) tFillSize = Drawing.validateShapeBorder(tFillSize);
                    else notRecognized(changeWhat, nParams);

                    // Each picked object is checked against only one sub-chain: under 130, under
                    // 160, under 180, or under 200. For example, 133 falls in the second chain and
                    // sets markerSize, and 166 in the third sets ellipseNSides.
                    for (int i=0; i<nObj; i++) {
                        if (drawing.getPicked(i)==false) 
                            continue;
                        // Every picked object is loaded and stored back, whether or not a field
                        // matched its code.
                        drawing.storageToAtt(i);
                        if (changeWhat < 130) {
                            if         (changeWhat == 102) drawing.fillType = tFill;
                            else if (changeWhat == 103) drawing.fillSize = tFillSize;
                            else if (changeWhat == 104) drawing.fillLinewidth = tFillSize;

                            else if (changeWhat == 111) drawing.lineType = tFill;
                            else if (changeWhat == 112) drawing.lineDashsize = tFillSize;
                            else if (changeWhat == 113) drawing.lineWidth = tFillSize;

                            else if (changeWhat == 121) drawing.arrowTypeStart = tFill;
                            else if (changeWhat == 122) drawing.arrowHeadsize = tFillSize;
                            else if (changeWhat == 123) drawing.arrowAngle = tFill;
                            else if (changeWhat == 124) drawing.arrowTypeFinish = tFill;
                        } else if (changeWhat < 160) {
                            if         (changeWhat == 131) drawing.markerFont = tFill;
                            else if (changeWhat == 132) drawing.markerType = tFill;
                            else if (changeWhat == 133) drawing.markerSize = tFillSize;
                            else if (changeWhat == 134) drawing.markerBackgroundColor = tFill;    
                            else if (changeWhat == 141) drawing.textFont = tFill;
                            else if (changeWhat == 142) drawing.textPosition = tFill;
                            else if (changeWhat == 144) drawing.textHeight = tFillSize;

                            else if (changeWhat == 150) drawing.pathType = tFill;
                            else if (changeWhat == 151) drawing.characters.assign(params[0]);
                        } else if (changeWhat < 180) { 
                            if         (changeWhat == 160) drawing.ellipseSize = tFillSize;
                            else if (changeWhat == 161) drawing.ellipseInnerSize = tFillSize;
                            else if (changeWhat == 162) drawing.ellipseTextPosition = tFill;
                            else if (changeWhat == 163) drawing.ellipseWidth = tFillSize;
                            else if (changeWhat == 164) drawing.ellipseStart = tFillSize;
                            else if (changeWhat == 165) drawing.ellipseFinish = tFillSize;
                            else if (changeWhat == 166) drawing.ellipseNSides = tFill;
                            else if (changeWhat == 167) drawing.ellipseAngle = tFillSize;
                            else if (changeWhat == 168) drawing.ellipseSkew = tFillSize;
                        } else if (changeWhat < 200) { //shape 180.. 189
                            if         (changeWhat == 180) drawing.shapeType = tFill;
                            else if (changeWhat == 181) drawing.shapeVAlign = tFill;
                            else if (changeWhat == 182) drawing.shapeHAlign = tFill;
                            else if (changeWhat == 183) drawing.shapeWidth = tFillSize;
                            else if (changeWhat == 184) drawing.shapeHeight = tFillSize;
                            else if (changeWhat == 185) drawing.shapeAngle = tFillSize;
                            else if (changeWhat == 186) drawing.shapeShadow = tFill;
                            else if (changeWhat == 187) drawing.shapeBorder = tFillSize;
                        } 
                        // Only after this write-back does the change reach the stored object that
                        // drawPicked(true) then draws.
                        drawing.attToStorage(i);
                    }
                    if (dAll)
                        error = String2.setError(error, drawing.drawPicked(true));

                } else {
                    notRecognized(changeWhat, nParams);
                }

            //change common image parameters
            } else if (changeWhat >= 900 && changeWhat <= 914 && nParams==1) {

                // Image settings are applied to each picked object in turn: erase it under dAll,
                // load it, change one property, then draw it again. Only request 900 writes the
                // object back with attToStorage; 901-914 call setters on drawing.image directly.
                int depth = 0;
                int thisIntValue = String2.toInt(params[0]);
                double tSize = String2.toDouble(params[0]);
                for (int i=0; i<nObj; i++) {
                    if (drawing.getPicked(i)==false) continue;
                    depth =  i;

                    //forceErase the previous object
                    if (dAll) drawing.draw(depth, false);
    
                    //move the object to att
                    drawing.storageToAtt(depth);

                    //depth fields
                    if (changeWhat==900) {  //changeCharacters
                        drawing.setCharacters(params[0]);
                        drawing.attToStorage(depth);
                
                    } else if (changeWhat==901) { //TopMargin
                        drawing.image.setTopMargin(thisIntValue);
                    } else if (changeWhat==902) { //BottomMargin
                        drawing.image.setBottomMargin(thisIntValue);
                    } else if (changeWhat==903) { //LeftMargin
                        drawing.image.setLeftMargin(thisIntValue);
                    } else if (changeWhat==904) { //RightMargin
                        drawing.image.setRightMargin(thisIntValue);

                    } else if (changeWhat==905) { //NotDrawnColor
                        drawing.image.setNotDrawnColor(thisIntValue);
                    } else if (changeWhat==906) { //NegativeColors
                        // Parsing differs per code: 906 reads params[0] as a boolean, 907, 908 and
                        // 914 pass the text, 910-912 use the double tSize, and the rest use the
                        // int.
                        drawing.image.setNegativeColors(String2.toBoolean(params[0]));
                    } else if (changeWhat==907) { //contrast
                        drawing.image.setContrast(params[0]);
                    } else if (changeWhat==908) { //brightness
                        drawing.image.setBrightness(params[0]);

                    } else if (changeWhat>=909 && changeWhat<=911) { //line color/width, size
                        if         (changeWhat == 909) drawing.image.setLineColor(thisIntValue);
                        else if (changeWhat == 910) drawing.image.setLineWidth(tSize);
                        else if (changeWhat == 911) drawing.image.setSize(tSize);
                    } else if (changeWhat==912) { //angle
                        drawing.image.setAngle(tSize);

                    } else if (changeWhat==913) { //BackgroundColor
                        drawing.image.setBackgroundColor(thisIntValue);

                    } else if (changeWhat==914) { //setDisplay
                        drawing.image.setDisplay(params[0]);

                    } else {
                        notRecognized(changeWhat, nParams);
                    }

                    //real draw of the object
                    if (dAll) error = String2.setError(error, drawing.draw(depth, true));

                }
                
            } else if (changeWhat >= 1000 && changeWhat <= 1004 && nParams==2) {

                // Axis settings for axis axisId on each picked graph. The graph is validated, the
                // axis is drawn with nps.drawIt false to erase it, the setting is changed, and
                // then the axis is drawn with drawIt true. 1001 and 1002 pass the text, 1003 a
                // double, and 1000 and 1004 an int.
                int depth = 0;
                int axisId = String2.toInt(params[0]);
                int thisIntValue = String2.toInt(params[1]);
                for (int i=0; i<nObj; i++) {
                    if (drawing.getPicked(i)==false) continue;
                    depth =  i;

                    drawing.storageToAtt(depth);
                    // validate's message is merged, but the branch goes on with the change
                    // whatever it reports.
                    error = String2.setError(error, drawing.graph.validate());

                    //forceErase the previous object
                    nps.drawIt = false;
                    // In this branch the erase draw's message is merged into error as well.
                    if (dAll) error = String2.setError(error, drawing.graph.axis.draw(axisId));

                    if (changeWhat==1000) //ColorGE0, Params: axisId, value
                        drawing.graph.axis.setColorGE0(axisId, thisIntValue);
                    else if (changeWhat==1001) //Division1 Params: id, value
                        drawing.graph.axis.setDivision1(axisId, params[1]);
                    else if (changeWhat==1002) //Division2 Params: id, value
                        drawing.graph.axis.setDivision2(axisId, params[1]);
                    else if (changeWhat==1003) //Offset
                        drawing.graph.axis.setOffset(axisId, String2.toDouble(params[1]));
                    else if (changeWhat==1004) //Visible Params: id, value
                        drawing.graph.axis.setVisible(axisId, String2.toInt(params[1]));
                    else {
                        notRecognized(changeWhat, nParams);
                    }

                    //real draw of the object
                    nps.drawIt = true;
                    if (dAll) error = String2.setError(error, drawing.graph.axis.draw(axisId));
                }

            
            } else if (changeWhat == 1095 && nParams == 3) {
                //animateVariable2 ID, start, delta
                //stop if: cancel
                int id = String2.toInt(params[0]);
                int variable2 = String2.toInt(params[1]);
                // There is no end value: delta is added before every frame until nps.cancelRedraw
                // is set. For example, start 3 with delta 1 shows 4, 5, 6 and so on.
                int delta =     String2.toInt(params[2]);
                long finishDrawing = 0;
                // dOnce becomes dAll, so mode 2 animates. With the mode off the loop never runs
                // and nothing changes.
                if (dOnce) {dOnce = false; dAll = true;} 
                while (dAll && !nps.cancelRedraw) {
                    variable2 += delta;
                    // Every picked graph gets the same variable value for dataset id before the
                    // single drawAll of the frame.
                    for (int i=0; i<nObj; i++) {
                        if (drawing.getPicked(i)==false) continue;
                        drawing.storageToAtt(i);
                        drawing.graph.dataset.setVariable2(id, variable2);
                    }
                    // The frame is redrawn in full, and pacing then uses the dataset frames per
                    // second in the same way as the group animation.
                    drawing.resetPath(bounds2D.width, bounds2D.height); 
                    String tError = drawing.drawAll();
                    error = String2.setError(error, tError);

                    //cancelled?
                    if (nps.cancelRedraw) {
                        //don't copy this image to screen since it will
                        //interfere with drawingMsg
                        copyImageToCanvasWhenFinished = false;
                    } else {

                        //wait for finishDrawing milliseconds since 
                        //last image was shown
                        long delay = Math2.roundi(1000.0 / drawing.getDatasetFramesPerSecond());
                        while (System.currentTimeMillis() - finishDrawing < delay) {
                            //nothing to do
                        }
                        finishDrawing = System.currentTimeMillis();
                
                        //show the new graph
                        coPlot.copyImageToCanvasNow();
                        Math2.incgc(0);   //force a garbage collection      
                    }
                }
               
            } else if (changeWhat == 1096 && nParams == 3) {
                //animateVariable3 ID, start, delta
                //stop if: cancel
                int id = String2.toInt(params[0]);
                // This is the same loop as request 1095, but it steps variable 3 of dataset id
                // instead of variable 2.
                int variable3 = String2.toInt(params[1]);
                int delta =     String2.toInt(params[2]);
                long finishDrawing = 0;
                if (dOnce) {dOnce = false; dAll = true;} 
                while (dAll && !nps.cancelRedraw) {
                    variable3 += delta;
                    for (int i=0; i<nObj; i++) {
                        if (drawing.getPicked(i)==false) continue;
                        drawing.storageToAtt(i);
                        drawing.graph.dataset.setVariable3(id, variable3);
                    }
                    drawing.resetPath(bounds2D.width, bounds2D.height); 
                    String tError = drawing.drawAll();
                    error = String2.setError(error, tError);

                    //cancelled?
                    if (nps.cancelRedraw) {
                        //don't copy this image to screen since it will
                        //interfere with drawingMsg
                        copyImageToCanvasWhenFinished = false;
                    } else {

                        //wait for finishDrawing milliseconds since 
                        //last image was shown
                        long delay = Math2.roundi(1000.0 / drawing.getDatasetFramesPerSecond());
                        while (System.currentTimeMillis() - finishDrawing < delay) {
                            //nothing to do
                        }
                        finishDrawing = System.currentTimeMillis();
                
                        //show the new graph
                        coPlot.copyImageToCanvasNow();
                        Math2.incgc(0);   //force a garbage collection      
                    }
                }

            } else if (changeWhat == 1097 && nParams == 2) {
                //animateGraphSpin z3DSpin, step -90..90
                //stop if: cancel
                double theta = Graph.validateZ3DSpin(String2.toDouble(params[0]));
                // step passes through Math2.minMaxDef with bounds -90 and 90 and 1.0 as its
                // default. theta is advanced by step and passed through Math2.angle0360 before
                // each frame.
                double step =  Math2.minMaxDef(-90.0, 90.0, 1.0, String2.toDouble(params[1]));
                long finishDrawing = 0;
                if (dOnce) {dOnce = false; dAll = true;} 
                while (dAll && !nps.cancelRedraw) {
                    theta = Math2.angle0360(theta + step);
                    for (int i=0; i<nObj; i++) {
                        if (drawing.getPicked(i)==false) continue;
                        drawing.storageToAtt(i);
                        drawing.graph.setZ3DSpin(theta);
                    }
                    drawing.resetPath(bounds2D.width, bounds2D.height);
                    String tError = drawing.drawAll();
                    error = String2.setError(error, tError);

                    //cancelled?
                    if (nps.cancelRedraw) {
                        //don't copy this image to screen since it will
                        //interfere with drawingMsg
                        copyImageToCanvasWhenFinished = false;
                    } else {

                        //wait for finishDrawing milliseconds since 
                        //last image was shown
                        long delay = Math2.roundi(1000.0 / 
                            drawing.getGraphSpinFramesPerSecond());
                        while (System.currentTimeMillis() - finishDrawing < delay) {
                            //nothing to do
                        }
                        finishDrawing = System.currentTimeMillis();
                
                        //show the new graph
                        coPlot.copyImageToCanvasNow();
                        Math2.incgc(0);   //force a garbage collection      
                    }
                }
               
            } else if (changeWhat == 1098 && nParams == 3) {
                //animateGraphAxis id centerValue step
                //stop if: cancel
                int id = String2.toInt(params[0]);
                // Each frame slides axis id by step while keeping its width. For example, with a
                // real low of 0 and a high of 10, tGap is 5, so a centerValue of 7 sets low 2 and
                // high 12.
                double centerValue = String2.toDouble(params[1]);
                double step =        String2.toDouble(params[2]);
                long finishDrawing = 0;
                double min, max;
                if (dOnce) {dOnce = false; dAll = true;} 
                while (dAll && !nps.cancelRedraw) {
                    centerValue += step;
                    for (int i=0; i<nObj; i++) {
                        if (drawing.getPicked(i)==false) continue;
                        drawing.storageToAtt(i);
                        Graph graph = drawing.graph;
                        // The low and high are read from each picked graph in every frame, so each
                        // graph keeps its own width around the shared centerValue.
                        min = graph.axis.getRealLow(id);
                        max = graph.axis.getRealHigh(id);
                        double tGap = (max - min) / 2;
                        graph.axis.setLow( id, centerValue - tGap);
                        graph.axis.setHigh(id, centerValue + tGap);

                    }
                    drawing.resetPath(bounds2D.width, bounds2D.height);
                    String tError = drawing.drawAll();
                    error = String2.setError(error, tError);

                    //cancelled?
                    if (nps.cancelRedraw) {
                        //don't copy this image to screen since it will
                        //interfere with drawingMsg
                        copyImageToCanvasWhenFinished = false;
                    } else {

                        //wait for finishDrawing milliseconds since 
                        //last image was shown
                        long delay = Math2.roundi(1000.0 / 
                            drawing.getGraphAxisFramesPerSecond());
                        while (System.currentTimeMillis() - finishDrawing < delay) {
                            //nothing to do
                        }
                        finishDrawing = System.currentTimeMillis();
                
                        //show the new graph
                        coPlot.copyImageToCanvasNow();
                        Math2.incgc(0);   //force a garbage collection      
                    }
                }
               

            } else if (changeWhat == 1099 && nParams==1) {

                //axis color setColorDefault
                int axisId = String2.toInt(params[0]);
                // Resets the color of axis axisId to its default on each picked graph, with the
                // same erase, change and redraw steps as the other axis branches.
                for (int i=0; i<nObj; i++) {
                    if (drawing.getPicked(i)==false) continue;

                    drawing.storageToAtt(i);
                    error = String2.setError(error, drawing.graph.validate());

                    //forceErase the previous object
                    nps.drawIt = false;
                    if (dAll) error = String2.setError(error, drawing.graph.axis.draw(axisId));

                    drawing.graph.axis.setColorDefault(axisId);

                    //real draw of the object
                    nps.drawIt = true;
                    if (dAll) error = String2.setError(error, drawing.graph.axis.draw(axisId));
                }

            } else if (changeWhat >= 1100 && changeWhat <= 1117 && nParams==2) {

                //a value > 1e295 is used as an absolute position, else as a shift
                int depth = 0;
                // Labels of axis axisId on each picked graph. The argument is parsed as text, int
                // and double, and each code uses only one of them.
                int axisId = String2.toInt(params[0]);
                int thisIntValue = String2.toInt(params[1]);
                double tSize = String2.toDouble(params[1]);

                for (int i=0; i<nObj; i++) {
                    if (drawing.getPicked(i)==false) continue;
                    depth =  i;

                    drawing.storageToAtt(depth);

                    error = String2.setError(error, drawing.graph.validate());

                    // The labels reference is taken after storageToAtt, so it belongs to the graph
                    // of the object now loaded.
                    GraphAxisLabels labels = drawing.graph.axis.labels;

                    //forceErase the previous object
                    nps.drawIt = false;
                    if (dAll) {
                        // The messages of the erase draws are not merged; only the final draws
                        // below add to error.
                        drawing.graph.axis.draw(axisId);
                        //axis 2 or all axes (-1): also redraw the legend
                        if (axisId == 2 || axisId == -1)
                            drawing.graph.legend.draw(); 
                    }

                    if (changeWhat==1100)  //changeText
                        labels.setText(axisId, params[1]);
                    else if (changeWhat==1101)  //changeFont
                        labels.setFont(axisId, thisIntValue);
                    else if (changeWhat==1102)  //changeFontStyle
                        labels.setFontStyle(axisId, thisIntValue);
                    else if (changeWhat==1103)  //changeHeight
                        labels.setHeight(axisId, tSize);
                    else if (changeWhat==1104)  //changeAngle
                        labels.setAngle(axisId, tSize);
                    else if (changeWhat==1105)  //changeHAlign
                        labels.setHAlign(axisId, thisIntValue);
                    else if (changeWhat==1106)  //changeDivision
                        labels.setDivision(axisId, params[1]);
                    else if (changeWhat==1107)  //changeFormat1
                        labels.setFormat1(axisId, thisIntValue);
                    else if (changeWhat==1108)  //changeFormat2
                        labels.setFormat2(axisId, thisIntValue);
                    else if (changeWhat==1109)  //changeDecimalPoint
                        labels.setDecimalPoint(axisId, thisIntValue);
                    else if (changeWhat==1110)  //changeLabelPrefix
                        labels.setPrefix(axisId, params[1]);
                    else if (changeWhat==1111)  //changeLabelSuffix
                        labels.setSuffix(axisId, params[1]);
                    else if (changeWhat==1112)  //changeVisible
                        labels.setVisible(axisId, thisIntValue);
                    else if (changeWhat==1113)  //changeColor
                        labels.setColor(axisId, thisIntValue);
                    else if (changeWhat==1114)  { //changeMoveRight
                        // getPositionXY(axisId, true) fills positionX and positionY, which are the
                        // base for a shift. For example, positionX 40 with tSize -5 sets 35, while
                        // a tSize above 1E295 is stored as given.
                        labels.getPositionXY(axisId, true);
                        labels.setPositionX(axisId, tSize > 1E295? 
                            tSize : labels.positionX + tSize);
                    } else if (changeWhat==1115)  { //changeMoveUp
                        labels.getPositionXY(axisId, true);
                        labels.setPositionY(axisId, tSize > 1E295? 
                            tSize : labels.positionY + tSize);
                    } else if (changeWhat==1116)  //drawLastLabel
                        labels.setDrawLastLabel(axisId, thisIntValue != 0);
                    else if (changeWhat==1117)  //drawFirstLabel
                        labels.setDrawFirstLabel(axisId, thisIntValue != 0);
                    else {
                        notRecognized(changeWhat, nParams);
                    }

                    //real draw of the object
                    nps.drawIt = true;
                    if (dAll) {
                        error = String2.setError(error, drawing.graph.axis.draw(axisId));
                        if (axisId == 2 || axisId == -1)
                            error = String2.setError(error, drawing.graph.legend.draw()); 
                    }
                }

            } else if (changeWhat == 1199 && nParams==3) { //moveLabel
                int depth = 0;
                int axisId = String2.toInt(params[0]);
                double tShiftX = String2.toDouble(params[1]);
                double tShiftY = String2.toDouble(params[2]);

                for (int i=0; i<nObj; i++) {
                    if (drawing.getPicked(i)==false) continue;
                    depth =  i;
                    drawing.storageToAtt(depth);

                    error = String2.setError(error, drawing.graph.validate());

                    //forceErase the previous object
                    nps.drawIt = false;
                    if (dAll) drawing.graph.axis.draw(axisId);

                    GraphAxisLabels labels = drawing.graph.axis.labels;
                    labels.getPositionXY(axisId, true);
                    // Both coordinates shift at once and each has its own absolute test. For
                    // example, shifts of 3 and 1E300 move x by 3 and store 1E300 as y.
                    labels.setPositionXY(axisId, 
                        tShiftX > 1E295? tShiftX : labels.positionX + tShiftX,
                        tShiftY > 1E295? tShiftY : labels.positionY + tShiftY);

                    //real draw of the object
                    nps.drawIt = true;
                    if (dAll) error = String2.setError(error, drawing.graph.axis.draw(axisId));
                }

            } else if (changeWhat >= 1200 && changeWhat <= 1209 && nParams==3) {
                //axisId, axisLineId (0=all lines), value
                int axisId = String2.toInt(params[0]);
                // The arguments are axisId, which line of the axis, and the value, read as an int,
                // a double or text depending on the code.
                int axisLineId = String2.toInt(params[1]);
                int thisIntValue = String2.toInt(params[2]);
                double tSize = String2.toDouble(params[2]);
                for (int i=0; i<nObj; i++) {
                    if (drawing.getPicked(i)==false) continue;
                    drawing.storageToAtt(i);
                    error = String2.setError(error, drawing.graph.validate());

                    //forceErase the previous object
                    nps.drawIt = false;
                    // 1 is the axis line, 2 ticks1, 3 ticks2, 4 grid1, 5 grid2 and 6 zeroLine. Any
                    // other id falls back to ticks1, but id 0 sends every code to the matching
                    // setAllLines method, so the fallback is not used for 0.
                    GraphAxisLine axisLine = 
                        axisLineId == 1? drawing.graph.axis.axisLine:
                        axisLineId == 2? drawing.graph.axis.ticks1:
                        axisLineId == 3? drawing.graph.axis.ticks2:
                        axisLineId == 4? drawing.graph.axis.grid1:
                        axisLineId == 5? drawing.graph.axis.grid2:
                        axisLineId == 6? drawing.graph.axis.zeroLine:
                        drawing.graph.axis.ticks1;
                    if (dAll) drawing.graph.axis.draw(axisId);

                    // Example: 1202 with axisLineId 4 and "0.5" calls grid1.setWidth(axisId, 0.5),
                    // while axisLineId 0 calls setAllLinesWidth(axisId, 0.5) instead.
                    if (changeWhat==1200) {//type
                        if (axisLineId == 0)
                            drawing.graph.axis.setAllLinesType(axisId, thisIntValue);
                        else axisLine.setType(axisId, thisIntValue);
                    } else if (changeWhat==1201) {//dashsize
                        if (axisLineId == 0)
                            drawing.graph.axis.setAllLinesDashsize(axisId, tSize);
                        else axisLine.setDashsize(axisId, tSize);
                    } else if (changeWhat==1202) {//width
                        if (axisLineId == 0)
                            drawing.graph.axis.setAllLinesWidth(axisId, tSize);
                        else axisLine.setWidth(axisId, tSize);
                    } else if (changeWhat==1203) {//division
                        if (axisLineId == 0)
                            drawing.graph.axis.setAllLinesDivision(axisId, params[2]);
                        else axisLine.setDivision(axisId, params[2]);
                    } else if (changeWhat==1204) {//in
                        if (axisLineId == 0)
                            drawing.graph.axis.setAllLinesIn(axisId, tSize);
                        else axisLine.setIn(axisId, tSize);
                    
                    } else if (changeWhat==1205) {//out
                        if (axisLineId == 0)
                            drawing.graph.axis.setAllLinesOut(axisId, tSize);
                        else axisLine.setOut(axisId, tSize);
                    
                    } else if (changeWhat==1206) {//visible
                        if (axisLineId == 0)
                            drawing.graph.axis.setAllLinesVisible(axisId, thisIntValue);
                        else axisLine.setVisible(axisId, thisIntValue);
                    } else if (changeWhat==1207) {//color
                        if (axisLineId == 0)
                            drawing.graph.axis.setAllLinesColorGE0(axisId, thisIntValue);
                        else axisLine.setColor(axisId, thisIntValue);
                    } else if (changeWhat==1208) {//arrowHeadsize
                        if (axisLineId == 0)
                            drawing.graph.axis.setAllLinesArrowHeadsize(axisId, tSize);
                        else axisLine.setArrowHeadsize(axisId, tSize);
                    } else if (changeWhat==1209) {//arrowHeadVisible
                        if (axisLineId == 0)
                            drawing.graph.axis.setAllLinesArrowHeadVisible(axisId, thisIntValue);
                        else axisLine.setArrowHeadVisible(axisId, thisIntValue);
                    } else notRecognized(changeWhat, nParams);

                    //real draw of the axis
                    nps.drawIt = true;
                    if (dAll) error = String2.setError(error, drawing.graph.axis.draw(axisId));
                }
                
            } else if (changeWhat >= 1300 && changeWhat <= 1309 && nParams==3) {
                //axisId, axisTitleId (0=all titles), thisIntValue/tSize/tParam3
                //Title1 is left or bottom Title2 is right or top
                int axisId = String2.toInt(params[0]);
                // axisTitleId 0 sends changes to the setAllTitles methods for both titles. 2 picks
                // title2, and any other value picks title1.
                int axisTitleId = String2.toInt(params[1]);
                boolean applyToAll = (axisTitleId == 0);
                int thisIntValue = String2.toInt(params[2]);
                double tSize = String2.toDouble(params[2]);
                for (int i=0; i<nObj; i++) {
                    if (drawing.getPicked(i)==false) continue;
                    drawing.storageToAtt(i);

                    Graph graph = drawing.graph;
                    error = String2.setError(error, graph.validate());

                    //forceErase the previous object
                    nps.drawIt = false;
                    // The title is chosen before the erase draw, but the erase draws the whole
                    // axis axisId, not just this title.
                    GraphAxisTitle axisTitle = axisTitleId == 2? graph.axis.title2: graph.axis.title1;
                    if (dAll) graph.axis.draw(axisId);

                    // The 1300 and 1307 cases have no braces. Each inner if already has its own
                    // else, so the else that follows pairs with the outer changeWhat test.
                    if (changeWhat==1300) //text
                        if (applyToAll) graph.axis.setAllTitlesText(axisId, params[2]);
                        else axisTitle.setText(axisId, params[2]);
                    else if (changeWhat==1301) {//font
                        if (applyToAll) graph.axis.setAllTitlesFont(axisId, thisIntValue); 
                        else axisTitle.setFont(axisId, thisIntValue);
                    } else if (changeWhat==1302) {//style
                        if (applyToAll) graph.axis.setAllTitlesFontStyle(axisId, thisIntValue); 
                        else axisTitle.setFontStyle(axisId, thisIntValue);
                    } else if (changeWhat==1303) {//height
                        if (applyToAll) graph.axis.setAllTitlesHeight(axisId, tSize); 
                        else axisTitle.setHeight(axisId, tSize);
                    } else if (changeWhat==1304) {//angle
                        if (applyToAll) graph.axis.setAllTitlesAngle(axisId, tSize);
                        else axisTitle.setAngle(axisId, tSize);
                    } else if (changeWhat==1305) { //hAlign
                        if (applyToAll) graph.axis.setAllTitlesHAlign(axisId, thisIntValue); 
                        else axisTitle.setHAlign(axisId, thisIntValue);
                    } else if (changeWhat==1306) { //visible
                        if (applyToAll) graph.axis.setAllTitlesVisible(axisId, thisIntValue);
                        else axisTitle.setVisible(axisId, thisIntValue);
                    } else if (changeWhat==1307) //color
                        if (applyToAll) graph.axis.setAllTitlesColorGE0(axisId, thisIntValue);
                        else axisTitle.setColor(axisId, thisIntValue);

                    else if (changeWhat==1308)  {  //changeShiftRight
                        // With applyToAll each title is shifted from its own position. For
                        // example, title1 at 10 and title2 at 30 with tSize 5 end at 15 and 35.
                        if (applyToAll) {
                            graph.axis.title1.getPositionXY(axisId, true);
                            graph.axis.title1.setPositionX(axisId, tSize > 1E295? 
                                tSize : graph.axis.title1.positionX + tSize);
                            graph.axis.title2.getPositionXY(axisId, true);
                            graph.axis.title2.setPositionX(axisId, tSize > 1E295? 
                                tSize : graph.axis.title2.positionX + tSize);
                        } else {
                            axisTitle.getPositionXY(axisId, true);
                            axisTitle.setPositionX(axisId, tSize > 1E295? 
                                tSize : axisTitle.positionX + tSize);
                        }

                    } else if (changeWhat==1309)  {  //changeShiftUp
                        if (applyToAll) {
                            graph.axis.title1.getPositionXY(axisId, true);
                            graph.axis.title1.setPositionY(axisId, tSize > 1E295? 
                                tSize : graph.axis.title1.positionY + tSize);
                            graph.axis.title2.getPositionXY(axisId, true);
                            graph.axis.title2.setPositionY(axisId, tSize > 1E295? 
                                tSize : graph.axis.title2.positionY + tSize);
                        } else {
                            axisTitle.getPositionXY(axisId, true);
                            axisTitle.setPositionY(axisId, tSize > 1E295? 
                                tSize : axisTitle.positionY + tSize);
                        }
                    } else notRecognized(changeWhat, nParams);

                    //real draw of the axis
                    nps.drawIt = true;
                    if (dAll) error = String2.setError(error, graph.axis.draw(axisId));
                }

            } else if (changeWhat == 1399 && nParams==4) { //moveTitle
                int depth = 0;
                int axisId = String2.toInt(params[0]);
                // Moves one title (title2 when the id is 2, otherwise title1) by tShiftX and
                // tShiftY, using the same absolute-or-shift rule as the labels.
                int axisTitleId = String2.toInt(params[1]);
                double tShiftX = String2.toDouble(params[2]);
                double tShiftY = String2.toDouble(params[3]);

                for (int i=0; i<nObj; i++) {
                    if (drawing.getPicked(i)==false) continue;
                    depth =  i;
                    drawing.storageToAtt(depth);

                    error = String2.setError(error, drawing.graph.validate());

                    GraphAxisTitle axisTitle = axisTitleId == 2? 
                        drawing.graph.axis.title2 : drawing.graph.axis.title1;
                    //forceErase the previous object
                    nps.drawIt = false;
                    if (dAll) drawing.graph.axis.draw(axisId);

                    
                    axisTitle.getPositionXY(axisId, true);

                    axisTitle.setPositionXY(axisId, 
                        tShiftX > 1E295? tShiftX : axisTitle.positionX + tShiftX,
                        tShiftY > 1E295? tShiftY : axisTitle.positionY + tShiftY);

                    //real draw of the object
                    nps.drawIt = true;
                    if (dAll) error = String2.setError(error, drawing.graph.axis.draw(axisId));
                }


            //graph comments
            } else if (changeWhat >= 1400 && changeWhat <= 1420 && nParams==2) {

                // Comment number id on each picked graph. Codes 1400-1402 set its graph
                // coordinates, and the rest set shape, line and text properties.
                int depth = 0;
                int id = String2.toInt(params[0]);
                double tSize = String2.toDouble(params[1]);
                int thisIntValue = String2.toInt(params[1]);

                for (int i=0; i<nObj; i++) {
                    if (drawing.getPicked(i)==false) continue;
                    depth =  i;

                    drawing.storageToAtt(depth);

                    //do validate 
                    error = String2.setError(error, drawing.graph.validate());

                    GraphComment comment = drawing.graph.comment;

                    //forceErase the previous object
                    nps.drawIt = false;
                    if (dAll) comment.draw(id);


                    // Example: 1406 with "12" calls setShapeWidth(id, 12.0), and 1415 stores
                    // params[1] itself as the comment text.
                    if      (changeWhat==1400)  comment.setGraphX(id, tSize);
                    else if (changeWhat==1401)  comment.setGraphY(id, tSize);
                    else if (changeWhat==1402)  comment.setGraphZ(id, tSize);
                    else if (changeWhat==1403)  comment.setShapeType(id, thisIntValue);
                    else if (changeWhat==1404)  comment.setShapeHAlign(id, thisIntValue);
                    else if (changeWhat==1405)  comment.setShapeVAlign(id, thisIntValue);
                    else if (changeWhat==1406)  comment.setShapeWidth(id, tSize);
                    else if (changeWhat==1407)  comment.setShapeHeight(id, tSize);
                    else if (changeWhat==1408)  comment.setShapeAngle(id, tSize);
                    else if (changeWhat==1409)  comment.setShapeShadow(id, thisIntValue);
                    else if (changeWhat==1410)  comment.setBackgroundColorGE0(id, thisIntValue);
                    else if (changeWhat==1411)  comment.setLineColorGE0(id, thisIntValue);
                    else if (changeWhat==1412)  comment.setLineType(id, thisIntValue);
                    else if (changeWhat==1413)  comment.setLineDashsize(id, tSize);
                    else if (changeWhat==1414)  comment.setLineWidth(id, tSize);
                    else if (changeWhat==1415)  comment.setText(id, params[1]);
                    else if (changeWhat==1416)  comment.setTextColorGE0(id, thisIntValue);
                    else if (changeWhat==1417)  comment.setTextFont(id, thisIntValue);
                    else if (changeWhat==1418)  comment.setTextHeight(id, tSize);
                    else if (changeWhat==1419)  comment.setTextPosition(id, thisIntValue);
                    else if (changeWhat==1420)  comment.setShapeBorder(id, tSize);

                    else {
                        notRecognized(changeWhat, nParams);
                    }

                    //real draw of the object
                    nps.drawIt = true;
                    if (dAll) error = String2.setError(error, comment.draw(id));
                }

            } else if (changeWhat == 1499 && nParams == 4) { //moveComment
                // Unlike the shift requests, the three values are stored directly as the comment's
                // new graph coordinates.
                int depth = 0;
                int id = String2.toInt(params[0]);
                double graphX = String2.toDouble(params[1]);
                double graphY = String2.toDouble(params[2]);
                double graphZ = String2.toDouble(params[3]);

                for (int i=0; i<nObj; i++) {
                    if (drawing.getPicked(i)==false) continue;
                    depth =  i;
                    drawing.storageToAtt(depth);
                    error = String2.setError(error, drawing.graph.validate());

                    GraphComment comment = drawing.graph.comment;

                    //forceErase the previous object
                    nps.drawIt = false;
                    if (dAll) comment.draw(id);
                    
                    comment.setGraphX(id, graphX);
                    comment.setGraphY(id, graphY);
                    comment.setGraphZ(id, graphZ);

                    //real draw of the object
                    nps.drawIt = true;
                    if (dAll) error = String2.setError(error, comment.draw(id));
                }

            } else if (changeWhat >= 1500 && changeWhat <= 1514 && nParams==2) {

                // Dataset id on each picked graph. The legend is erased and redrawn together with
                // the dataset. 1512 has no case and records an error.
                int depth = 0;
                int id = String2.toInt(params[0]);
                double tSize = String2.toDouble(params[1]);
                int thisIntValue = String2.toInt(params[1]);

                for (int i=0; i<nObj; i++) {
                    if (drawing.getPicked(i)==false) continue;
                    depth =  i;

                    drawing.storageToAtt(depth);

                    error = String2.setError(error, drawing.graph.validate());

                    GraphDataset dataset = drawing.graph.dataset;

                    //forceErase the previous object
                    nps.drawIt = false;
                    if (dAll) {
                        dataset.draw(id);
                        drawing.graph.legend.draw();
                    }

                    // Codes 1506, 1507 and 1513 pass the text of params[1], and the rest use the
                    // parsed int or double.
                    if      (changeWhat==1500) dataset.setExtra1(id, thisIntValue);
                    else if (changeWhat==1501) dataset.setExtra2(id, tSize);
                    else if (changeWhat==1502) dataset.setMarkerFont(id, thisIntValue);
                    else if (changeWhat==1503) dataset.setMarkerType(id, thisIntValue);
                    else if (changeWhat==1504) dataset.setSize(id, tSize);
                    else if (changeWhat==1505) dataset.setFillType(id, thisIntValue);
                    else if (changeWhat==1506) dataset.setZDivision1(id, params[1]);
                    else if (changeWhat==1507) dataset.setZDivision2(id, params[1]);

                    else if (changeWhat==1508) dataset.setLineWidth(id, tSize);
                    else if (changeWhat==1509) dataset.setLineType(id, thisIntValue);
                    else if (changeWhat==1510) dataset.setLineDashsize(id, tSize);
                    else if (changeWhat==1511) dataset.setErrorWidth(id, tSize);
                    else if (changeWhat==1513) dataset.setKeepIf(id, params[1]);
                    else if (changeWhat==1514) dataset.setFillSize(id, tSize);
                    
                    else {
                        notRecognized(changeWhat, nParams);
                    }

                    //real draw of the object
                    nps.drawIt = true;
                    if (dAll) {
                        error = String2.setError(error, dataset.draw(id));
                        error = String2.setError(error, drawing.graph.legend.draw());
                    }
                }

            } else if (changeWhat >= 1580 && changeWhat <= 1589 && nParams==2) {

                // Legend entry of dataset id. Only the legend is erased and redrawn. 1581 and 1582
                // call dataset.move with true or false and params[1] as an int.
                int depth = 0;
                int id = String2.toInt(params[0]);

                for (int i=0; i<nObj; i++) {
                    if (drawing.getPicked(i)==false) continue;
                    depth =  i;

                    drawing.storageToAtt(depth);

                    error = String2.setError(error, drawing.graph.validate());

                    GraphDataset dataset = drawing.graph.dataset;

                    //forceErase the previous legend
                    nps.drawIt = false;
                    if (dAll) {
                        drawing.graph.legend.draw();
                    }

                    // Codes 1583-1589 fall in the range but have no case, so they record an error
                    // after the erase draw.
                    if      (changeWhat==1580) dataset.setLegend(id, params[1]); 
                    else if (changeWhat==1581) dataset.move(true,  id, id, String2.toInt(params[1]));
                    else if (changeWhat==1582) dataset.move(false, id, id, String2.toInt(params[1]));
                    else {   
                        notRecognized(changeWhat, nParams);
                    }

                    //real draw of the legend
                    nps.drawIt = true;
                    if (dAll) {
                        error = String2.setError(error, drawing.graph.legend.draw());
                    }
                }

            } else if (changeWhat == 1598 && nParams == 3) { // formRegressionFromDataset
                // which and function are 1-based. Validation errors stop the branch before any
                // graph is touched, and the message is shown at the end.
                int which =      String2.toInt(params[0]);
                int function =   String2.toInt(params[1]);
                int standardEquation = String2.toInt(params[2]);

                int regressionType = 1;
                int regressionDegree = 1;
                boolean hasIntercept = true;
                String reg = "Edit Graph Dataset Regression";
  
                //validate user input
                if (which < 1)     error = String2.setError(error, 
                    MustBe.atLeast(reg, "Which Dataset", which, 1.0));
                if (function < 1)  error = String2.setError(error, 
                    MustBe.atLeast(reg, "Graph Function #", function, 1.0));

                //standardEquation
                //  1..10:  standard polynomial with intercept with 1..10 degrees
                //  11..15: standard polynomial without intercept with 1..5 degrees
                //  16..26: standard equation
                if (error.length() > 0) {
                    //if error in validation, don't lose user's work
                } else if   (standardEquation >= 1 &&  standardEquation <= 10) {
                    // Example: 3 gives a degree-3 polynomial with an intercept, 12 gives degree 2
                    // without one, and 21 gives the exponential type. Values outside 1-26 set a
                    // between-1-and-26 message.
                    regressionType = Regression.cPolynomial;
                    regressionDegree = standardEquation;
                } else if   (standardEquation >= 11 && standardEquation <= 15) {
                    regressionType = Regression.cPolynomial;
                    regressionDegree = standardEquation - 10;
                    hasIntercept = false;
                } else if   (standardEquation == 16) regressionType = Regression.cSquareRoot;
                else if (standardEquation == 17) regressionType = Regression.cPower;
                else if (standardEquation == 18) regressionType = Regression.cInverse;
                else if (standardEquation == 19) regressionType = Regression.cInversePower;
                else if (standardEquation == 20) regressionType = Regression.cHyperbola;
                else if (standardEquation == 21) regressionType = Regression.cExponential;
                else if (standardEquation == 22) regressionType = Regression.cLogarithmic;
                else if (standardEquation == 23) regressionType = Regression.cHoerls;
                else if (standardEquation == 24) regressionType = Regression.cType1;
                else if (standardEquation == 25) regressionType = Regression.cType2;
                else if (standardEquation == 26) regressionType = Regression.cType3; 
                else error = MustBe.between(reg, "Standard Equation", standardEquation, 1.0, 26.0);

                //if error in validation, don't lose user's work
                if (error.length() == 0) {
                    // Once a cancel is pending, the remaining iterations continue without work.
                    // After a regression thread ends, the break below stops the loop.
                    for (int i=0; i<nObj; i++) {
                        if (nps.cancelRedraw) continue;
                        if (drawing.getPicked(i)==false) 
                            continue;
                        drawing.storageToAtt(i);

                        Graph graph = drawing.graph;
                        int count = 0;
                        // The result of validate is not merged here, unlike the graph edit
                        // branches.
                        graph.validate();
                        if (graph.dataset.getValid(which) == false ||
                            graph.function.getNFunctions() + 1 < function) 
                            continue;
                        int var1 = graph.dataset.getVariable1(which);
                        int var2 = graph.dataset.getVariable2(which);

                        //make the regression
                        DataRegressionXY mr = new DataRegressionXY(graph.dataset.getData(which),   
                            regressionType, var1, var2, 
                            regressionDegree, graph.dataset.getKeepIf(which), 
                            hasIntercept,
                            false, 0, null); 
                        {
                            // The regression runs on its own thread while this one polls every 100
                            // ms. When a cancel arrives, the regression's cancelled flag is set to
                            // 1 and polling continues until that thread ends.
                            Thread regressionThread = new Thread(mr);
                            regressionThread.setName("RegressXY");
                            regressionThread.start();
                            //poll until the regression finishes or is cancelled
                            while (regressionThread.isAlive()) {
                                if (nps.cancelRedraw) 
                                    mr.cancelled.set(1);
                                count++;
                                Math2.sleep(100);          
                            }
                        }
  
                        // A cancelled regression stores no equation and leaves the loop. The
                        // redraw below then also skips drawing.
                        if (nps.cancelRedraw) 
                            break;
                        error = String2.setError(error, mr.getError());

                        //show the equation
                        if (mr.getError().length() == 0) {
                            // A function number one past the current count inserts a new slot; a
                            // larger one was skipped earlier. For example, with 3 functions, 4
                            // inserts, 2 overwrites and 5 is skipped.
                            if (graph.function.getNFunctions() + 1 == function) 
                                graph.function.insert(function, 1);
                            graph.function.setEquation(function, mr.reg.equation(false)); 
                        }

                    }
                    // One full redraw follows all the picked graphs, only under dAll and only when
                    // not cancelled. Under dOnce the closing block redraws.
                    if (!nps.cancelRedraw && dAll) {
                        drawing.resetPath(bounds2D.width, bounds2D.height); 
                        error = String2.setError(error, drawing.drawAll());
                        drawing.drawGrid(); 
                    }
                }

            } else if (changeWhat == 1599 && nParams == 3) { // formNonlinearRegressionFromDataset
                int which =      String2.toInt(params[0]);
                int function =   String2.toInt(params[1]);
                // The equation uses u1..u9 as unknowns and x as the independent variable;
                // surrounding spaces are trimmed, and an empty equation is rejected.
                String equation = params[2].trim(); //unknowns are u1..u9, x is the independent variable

                double value[] = null; //will have init values
                String reg = "Edit Graph Dataset Regression";

                //validate user input
                if (equation.length() == 0) error = String2.setError(error, 
                    MustBe.notEmpty(reg, "Equation"));
                if (which < 1)     error = String2.setError(error, 
                    MustBe.atLeast(reg, "Which Dataset", which, 1.0));
                if (function < 1)  error = String2.setError(error, 
                    MustBe.atLeast(reg, "Graph Function #", function, 1.0));
                  
                //if error in validation, don't lose user's work
                if (error.length() == 0) {
                    //count nUnknowns, set initial values = 1
                    int nUnknowns = 0;
                    // The unknown count is the highest p from 1 to 9 whose text "u"+p appears in
                    // the equation. For example, "u1*x+u3" gives 3, so u2 also gets an initial
                    // value. Every initial value is 1.
                    for (int p = 1; p <= 9; p++) {
                        if (equation.indexOf("u" + p) >= 0) //naive counter
                            nUnknowns = p;
                    }
                    // An equation without u1..u9 sets this message, and no regression is run.
                    if (nUnknowns == 0) error = MustBe.between(reg, "n Unknowns", nUnknowns, 1.0, 9.0);
                    else {
                        value = new double[nUnknowns];
                        for (int i = 0; i < nUnknowns; i++) value[i] = 1; 
                    }
                }
                  
                //if error in validation, don't lose user's work
                if (error.length() == 0) {
                    for (int i=0; i<nObj; i++) {
                        if (nps.cancelRedraw) continue;
                        if (drawing.getPicked(i)==false) continue;
                        drawing.storageToAtt(i);

                        Graph graph = drawing.graph;
                        int count = 0;
                        graph.validate();
                        if (graph.dataset.getValid(which) == false ||
                            graph.function.getNFunctions() + 1 < function) 
                            continue;
                        // In the copy of the equation, x is replaced by col(var1) only where no
                        // letter or underscore touches it. For example, "u1*exp(x)" with var1 2
                        // becomes "u1*exp(col(2))", while "max" is left alone.
                        int var1 = graph.dataset.getVariable1(which);
                        int var2 = graph.dataset.getVariable2(which);

                        //substitute 
                        String tEquation = equation.replaceAll("(?<![A-Za-z_])x(?![A-Za-z_])", "col(" + var1 + ")");
                          
                        //make the regression
                        DataRegressionNonlinear mr = new DataRegressionNonlinear(
                            graph.dataset.getData(which), tEquation, 
                            value,
                            var2,
                            1.0,
                            graph.dataset.getKeepIf(which), 
                            false, 0, null);
                        {
                            // The same polling as the polynomial branch, but the cancelled flag is
                            // set only while it is still unset.
                            Thread regressionThread = new Thread(mr);
                            regressionThread.setName("RegressNonlinear");
                            regressionThread.start();
                            //poll until the regression finishes or is cancelled
                            while (regressionThread.isAlive()) {
                                if (nps.cancelRedraw && mr.cancelled.no())
                                    mr.cancelled.set(1);
                                // The old value of count is tested, so the status updates on polls
                                // 1, 11, 21 and so on: roughly once a second at 100 ms per poll.
                                // It shows the object index and the regression's short message.
                                if (count++ % 10 == 1) {
                                    //show progress
                                    coPlot.setStatusLine("(click here to cancel) "+ i + ": " + mr.shortMessage);
                                }
                                Math2.sleep(100);          
                            }
                        }

                        if (nps.cancelRedraw) break;
                        error = String2.setError(error, mr.getError());

                        //show the equation
                        if (mr.getError().length() == 0) {
                            if (graph.function.getNFunctions() + 1 == function) 
                                graph.function.insert(function, 1);
                            graph.function.setEquation(function, mr.getEquationWithX());
                        }

                    }
                    // The progress status is cleared only on this path; after a cancel it is left
                    // as it was.
                    if (!nps.cancelRedraw && dAll) {
                        coPlot.setStatusLine(" ");
                        drawing.resetPath(bounds2D.width, bounds2D.height); 
                        error = String2.setError(error, drawing.drawAll());
                        drawing.drawGrid(); 
                    }
                }

            } else if (changeWhat >= 1600 && changeWhat <= 1608 && nParams==2) {

                // Function id on each picked graph, with the legend erased and redrawn alongside
                // it. 1600 and 1607 fall in the range but have no case.
                int depth = 0;
                int id = String2.toInt(params[0]);
                double tSize = String2.toDouble(params[1]);
                int thisIntValue = String2.toInt(params[1]);

                for (int i=0; i<nObj; i++) {
                    if (drawing.getPicked(i)==false) continue;
                    depth =  i;

                    drawing.storageToAtt(depth);

                    error = String2.setError(error, drawing.graph.validate());

                    GraphFunction function = drawing.graph.function;

                    //forceErase the previous object
                    nps.drawIt = false;
                    if (dAll) {
                        function.draw(id);
                        drawing.graph.legend.draw();
                    }

                    // 1606 and 1608 pass the text of params[1], and the others use the parsed int
                    // or double.
                    if      (changeWhat==1601) function.setFillType(id, thisIntValue);
                    else if (changeWhat==1602) function.setFillSize(id, tSize);
                    else if (changeWhat==1603) function.setLineType(id, thisIntValue);
                    else if (changeWhat==1604) function.setLineDashsize(id, tSize);
                    else if (changeWhat==1605) function.setLineWidth(id, tSize);
                    else if (changeWhat==1606) function.setZDivision1(id, params[1]);
                    else if (changeWhat==1608) function.setZDivision2(id, params[1]);

                    else {
                        notRecognized(changeWhat, nParams);
                    }

                    //real draw of the object
                    nps.drawIt = true;
                    if (dAll) {
                        error = String2.setError(error, function.draw(id));
                        error = String2.setError(error, drawing.graph.legend.draw());
                    }
                }

            } else if (changeWhat >= 1680 && changeWhat <= 1689 && nParams==2) {

                // Legend entry of function id, the function counterpart of requests 1580-1589.
                // Only the legend is erased and redrawn.
                int depth = 0;
                int id = String2.toInt(params[0]);

                for (int i=0; i<nObj; i++) {
                    if (drawing.getPicked(i)==false) continue;
                    depth =  i;

                    drawing.storageToAtt(depth);

                    error = String2.setError(error, drawing.graph.validate());

                    GraphFunction function = drawing.graph.function;

                    //forceErase the previous legend
                    nps.drawIt = false;
                    if (dAll) {
                        drawing.graph.legend.draw();
                    }

                    if      (changeWhat==1680) function.setLegend(id, params[1]); 
                    else if (changeWhat==1681) function.move(true,  id, id, String2.toInt(params[1]));
                    else if (changeWhat==1682) function.move(false, id, id, String2.toInt(params[1]));
                    else {   
                        notRecognized(changeWhat, nParams);
                    }

                    //real draw of the legend
                    nps.drawIt = true;
                    if (dAll) {
                        error = String2.setError(error, drawing.graph.legend.draw());
                    }
                }

            } else if (changeWhat >= 1700 && changeWhat <= 1721 && nParams==1) {
                // Both the int id and the double tSize come from the single argument. 1700 and
                // 1719 use the raw text, and 1720 reads it as a boolean.
                int id = String2.toInt(params[0]);
                double tSize = String2.toDouble(params[0]);
                for (int i=0; i<nObj; i++) {
                    if (drawing.getPicked(i)==false) continue;
                    drawing.storageToAtt(i);

                    error = String2.setError(error, drawing.graph.validate());

                    GraphLegend legend = drawing.graph.legend;

                    //forceErase the previous object
                    nps.drawIt = false;
                    if (dAll) legend.draw();

                    // The legend has no id: each setter changes the one legend of the loaded
                    // graph.
                    if (changeWhat==1700) {  //setTitle
                        legend.setTitle(params[0]);
                    } else if (changeWhat==1701) legend.setFont(id);
                    else if (changeWhat==1702) legend.setFontStyle(id);
                    else if (changeWhat==1703) legend.setHeight(tSize);
                    else if (changeWhat==1704) legend.setAngle(tSize);
                    else if (changeWhat==1705) legend.setType(id);
                    else if (changeWhat==1706) legend.setInterline(tSize);
                    else if (changeWhat==1707) legend.setExampleSize(tSize);
                    else if (changeWhat==1708) legend.setLineWidth(tSize);
                    else if (changeWhat==1709) legend.setTextColor(id);
                    else if (changeWhat==1710) legend.setBackgroundColor(id);
                    else if (changeWhat==1711) legend.setLineColor(id);
                    else if (changeWhat==1712) { //moveRight
                        // getXY fills positionX and positionY, which are the base for the shift.
                        // For example, positionX 100 and tSize 8 set x to 108 and keep y.
                        legend.getXY();
                        legend.setXY(tSize > 1E295? 
                            tSize : legend.positionX + tSize,
                            legend.positionY);
                    } else if (changeWhat==1713) { //moveUp
                        legend.getXY();
                        legend.setXY(legend.positionX,
                            tSize > 1E295? 
                            tSize : legend.positionY + tSize);
                    } else if (changeWhat==1714) legend.setGridColors(id);

                    else if (changeWhat==1715) legend.setShapeType(id);
                    else if (changeWhat==1716) legend.setShapeVAlign(id);
                    else if (changeWhat==1717) legend.setShapeHAlign(id);
                    else if (changeWhat==1718) legend.setShapeShadow(id);
                    else if (changeWhat==1719) legend.setCustomLegendText(params[0]);
                    else if (changeWhat==1720) legend.setUseCustomLegend(String2.toBoolean(params[0]));
                    else if (changeWhat==1721) legend.setShapeBorder(tSize);

                    else {
                        notRecognized(changeWhat, nParams);
                    }

                    //real draw of the object
                    nps.drawIt = true;
                    if (dAll) error = String2.setError(error, legend.draw());
                }

            } else if (changeWhat == 1780 && nParams==0) { //setCustomLegendText to standardLegendText
                // Each picked graph's custom legend text is replaced with the output of
                // generateStandardText, with the legend erased before and drawn after.
                for (int i=0; i<nObj; i++) {
                    if (drawing.getPicked(i)==false) continue;
                    drawing.storageToAtt(i);
                    error = String2.setError(error, drawing.graph.validate());

                    GraphLegend legend = drawing.graph.legend;

                    //forceErase the previous object
                    nps.drawIt = false;
                    if (dAll) legend.draw();

                    //setCustomLegendText
                    legend.setCustomLegendText(legend.generateStandardText());

                    //real draw of the object
                    nps.drawIt = true;
                    if (dAll) error = String2.setError(error, legend.draw());
                }

            } else if (changeWhat == 1799 && nParams == 2) { //moveLegend
                // Moves the legend by tShiftX and tShiftY, and each coordinate follows its own
                // absolute test.
                double tShiftX = String2.toDouble(params[0]);
                double tShiftY = String2.toDouble(params[1]);
                for (int i=0; i<nObj; i++) {
                    if (drawing.getPicked(i)==false) continue;
                    drawing.storageToAtt(i);

                    error = String2.setError(error, drawing.graph.validate());

                    GraphLegend legend = drawing.graph.legend;

                    //forceErase the previous object
                    nps.drawIt = false;
                    if (dAll) legend.draw();

                    legend.getXY();
                    legend.setXY(
                        tShiftX > 1E295? tShiftX : legend.positionX + tShiftX,
                        tShiftY > 1E295? tShiftY : legend.positionY + tShiftY);

                    //real draw of the object
                    nps.drawIt = true;
                    if (dAll) error = String2.setError(error, legend.draw());
                }
           
            } else if (changeWhat >= 1800 && changeWhat <= 1808 && nParams==2) {
                // Title id on each picked graph. 1807 and 1808 shift the title from the position
                // that getPositionXY fills.
                int depth = 0;
                int id = String2.toInt(params[0]);
                double tSize = String2.toDouble(params[1]);
                int thisIntValue = String2.toInt(params[1]);

                for (int i=0; i<nObj; i++) {
                    if (drawing.getPicked(i)==false) continue;
                    depth =  i;
                    drawing.storageToAtt(depth);

                    error = String2.setError(error, drawing.graph.validate());
                  
                    GraphTitle title = drawing.graph.title;

                    //forceErase the previous object
                    nps.drawIt = false;
                    if (dAll) title.draw(id);

                    // 1800 stores the text of params[1], 1801, 1802, 1805 and 1806 use the int,
                    // and 1803 and 1804 use the double.
                    if      (changeWhat==1800) title.setText(id, params[1]);
                    else if (changeWhat==1801) title.setFont(id, thisIntValue);
                    else if (changeWhat==1802) title.setFontStyle(id, thisIntValue);
                    else if (changeWhat==1803) title.setHeight(id, tSize);
                    else if (changeWhat==1804) title.setAngle(id, tSize);
                    else if (changeWhat==1805) title.setHAlign(id, thisIntValue);
                    else if (changeWhat==1806) title.setColorGE0(id, thisIntValue);

                    //working off positionX, positionY
                    else if (changeWhat==1807)  { //moveRight
                        // Example: positionX 20 and tSize -4 set 16, and a value above 1E295 is
                        // stored as given.
                        title.getPositionXY(id);
                        title.setPositionX(id, tSize > 1E295? 
                            tSize : title.positionX + tSize);
                    } else if (changeWhat==1808)  { //moveUp
                        title.getPositionXY(id);
                        title.setPositionY(id, tSize > 1E295? 
                            tSize : title.positionY + tSize);
                    } else {
                        notRecognized(changeWhat, nParams);
                    }

                    //real draw of the object
                    nps.drawIt = true;
                    if (dAll) error = String2.setError(error, title.draw(id));
                }

            } else if (changeWhat == 1899 && nParams == 3) { //moveTitle
                // Moves title id on each picked graph by both shifts, each with its own absolute
                // test.
                int depth = 0;
                int id = String2.toInt(params[0]);
                double tShiftX = String2.toDouble(params[1]);
                double tShiftY = String2.toDouble(params[2]);
                for (int i=0; i<nObj; i++) {
                    if (drawing.getPicked(i)==false) continue;
                    depth =  i;
                    drawing.storageToAtt(depth);
                  
                    GraphTitle title = drawing.graph.title;

                    //forceErase the previous object
                    nps.drawIt = false;
                    if (dAll) title.draw(id);

                    
                    title.getPositionXY(id);
                    title.setPositionXY(id, 
                        tShiftX > 1E295? tShiftX : title.positionX + tShiftX,
                        tShiftY > 1E295? tShiftY : title.positionY + tShiftY);

                    //real draw of the object
                    nps.drawIt = true;
                    if (dAll) error = String2.setError(error, title.draw(id));
                }

            } else {
                // Any code outside every range, or with the wrong count of arguments for its
                // range, records an internal error.
                notRecognized(changeWhat, nParams);
            }
            
            // Skipped after an animation cancel or when the caller turned the copy off, so neither
            // the deferred redraw nor the repaint runs.
            if (copyImageToCanvasWhenFinished) {
                //dOnce (redraw prev area so e.g., selectBox is shown)
                if (dOnce) {
                    // The deferred drawing for mode 2 and request 9. Branches that turned dOnce
                    // into dAll have already drawn and do not come here.
                    error = String2.setError(error, drawing.drawAll()); 
                    drawing.drawGrid(); 
                }

                //draw image to canvas
                coPlot.canvas.repaint(); 
                long millis=System.currentTimeMillis() - oTime;
            }

        } catch (Throwable t) {
            // Any exception or error thrown in a branch, such as an index out of range in a point
            // edit, replaces the whole error text with MustBe.throwable's report.
            error = MustBe.throwable("CoPlotRedraw.run", t);
        }

        // Runs after the catch as well, so the wait cursor set before dispatch is restored on both
        // normal and failed paths.
        Swing2.setDefaultCursor(coPlot);
        // Requests 11 and 12, which erase or redraw justPicked, skip the collection; every other
        // request ends with one.
        if (!(changeWhat == 11 ||changeWhat == 12)) //justPicked erase/redraw,
            Math2.incgc(0);   //force a garbage collection

        //show error
        if (error.length() > 0) 
            coPlot.showBadNewsDialog(error);
    }

    //*********** end of run

    private void notRecognized(int changeWhat, int nParams) {
        // Logs every unrecognized request, but keeps the message only if error is still empty. For
        // example, code 105 with 2 arguments gives "105 2 not recognized."
        String tError = MustBe.internalError("CoPlotRedraw.run", 
            changeWhat + " " + nParams + " not recognized.");
        Log.println(tError);
        if (error.length() == 0)
            error = tError;
    }

    /**
     * getError
     *
     * @return error.  After run(), if there was no error, this will be "" (not null).
     */
    public String getError() {
        // Returns null before run has started, because error is first set to "" inside run.
        return error;
    }

    /** This constructor makes a CoPlotRedraw. */
    public CoPlotRedraw(CoPlot tCoPlot) {
        // drawing, path and nps are read from coPlot once. This instance keeps the references read
        // here for all later runs.
        coPlot = tCoPlot;   
        drawing = coPlot.drawing;
        path = drawing.path;
        nps = path.nps; 
    }
}
