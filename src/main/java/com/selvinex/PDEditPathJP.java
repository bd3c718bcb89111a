package com.selvinex;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;

/** This specifies which paths of a drawing/component to join together. */
class PDEditPathJP extends BufferedResetableDialog implements ListenerID2 {

    CoPlot coPlot;
    Path path;
    Drawing drawing;
    ResetableDialog parent;
    /**
     * One entry per picked object that still has points. Entry k is the drawing index for markers
     * 2k (first vertex) and 2k+1 (last vertex), so it must stay in step with
     * coPlot.markedX/markedY.
     */
    ArrayInt objectN = new ArrayInt();
    /**
     * Grows by groups of 4: index1, its vertex count, index2, its vertex count, all taken before
     * the join. pressUndo pops them in reverse.
     */
    ArrayInt undoStuff = new ArrayInt(); //for undo of last change
    /**
     * Filled once in the constructor, after openPDragMouse.
     */
    ArrayInt oPicked = new ArrayInt(); //indices of picked objects when the dialog was opened

    JButton undo, close;
    PDragMouse pDragMouse;

    /** This intercepts and handles keyboard events; part of KeyListener. */
    public void keyPressed(KeyEvent e) {
        // Escape closes the dialog. Other keys are offered to coPlot as macro keys and consumed
        // only if it used them.
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            e.consume();
        } else if (coPlot.pressMacroKey(e.getKeyCode(), e.getModifiers())) //true if processed
            e.consume();
    }

    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        if (source == close)
            pressCloseWindow();
        else if (source == undo)
            pressUndo();
    }

    /** This sets the tool tips. */
    public void setToolTips() {
        PTranslate pT = coPlot.pTranslate;
        coPlot.setToolTip(undo,  pT.undoLastChange());
        coPlot.setToolTip(close, pT.close());
    }

    /** This sets up the pDragMouse for this dialog (or the vertices within). */
    void openPDragMouse() {
        // Rebuilds objectN and the marker lists together. Marker m belongs to objectN[m/2]; even m
        // is the first vertex and odd m is the last.
        coPlot.cancelRedraw(); 
        objectN.clear();
        coPlot.markedX.clear();
        coPlot.markedY.clear();
        int n = drawing.getSize();
        for (int i = 0; i < n; i++) { //step through the objects
            if (drawing.getPicked(i)) {
                drawing.storageToAtt(i);
                // Objects with no points get no markers, so they never join.
                if (drawing.points.getSize() > 0) { //it could have just been deleted; 0 points
                    objectN.add(i);
                    // points holds x,y pairs. get(0),get(1) is the first vertex, and
                    // peek(-2),peek(-1) is the last. For example, 3 vertices give 6 values and the
                    // last vertex starts at index 4.
                    coPlot.markedX.add(drawing.points.get(0));
                    coPlot.markedY.add(drawing.points.get(1));
                    coPlot.markedX.add(drawing.points.peek(-2));
                    coPlot.markedY.add(drawing.points.peek(-1));
                }
            }
        }
        // The pDragMouse reports drags back through changeID2, since it is given this dialog.
        pDragMouse = new PDragMouse(coPlot, 0, this);
    }

    /** This is called when the user drags an end point. 
     * This joins the path to the nearest other end point.
     */
    public void changeID2(int markerCount, double changeToX, double changeToY) {
        // markerCount indexes markedX/markedY as built by openPDragMouse.
        setPosition(markerCount, changeToX, changeToY);
    }
    
    /** 
     * This turns off the pDragMouse.
     */
    void closePDragMouse() {
        // Not null after construction, because the constructor calls openPDragMouse.
        pDragMouse.close();
    } 

    /**
     * This joins the path whose end point was dragged to the path with
     * the end point nearest to where the pDragMouse says. 
     * This saves the information needed for undo.
     *
     * @param markerCount the index of the dragged end point in coPlot.markedX/markedY
     * @param changeToX (values &gt; 1e295 are ignored)
     * @param changeToY
     */
    void setPosition(int markerCount, double changeToX, double changeToY) {
        coPlot.cancelRedraw(); 

        // Rejects a stale marker index and x or y above 1e295, which are treated as missing
        // values.
        if (markerCount < 0 || markerCount >= coPlot.markedX.getSize() || //safety
            changeToX > 1e295 || changeToY > 1e295) 
            return;
        // For example, marker 5 is the last vertex of objectN[2].
        int index1 = objectN.get(markerCount/2);

        //find nearest vertex (exclude same MTNAM_PATH_1)
        int nearestPoint = -1;
        // The partner end of the dragged path, e.g. 4 and 5 pair up. Both are skipped so a path is
        // never joined to itself.
        int otherEnd = Math2.odd(markerCount)? markerCount - 1 : markerCount + 1;
        int n = coPlot.markedX.getSize(); 
        double nearestDistance = 1e300;
        for (int i = 0; i < n; i++) {
            if (i == markerCount || i == otherEnd) //ignore self
                continue;
            double dist = Math2.hypot(changeToX - coPlot.markedX.get(i), changeToY - coPlot.markedY.get(i)); //x,y  <-- i
            // Strict less-than means a tie keeps the lower marker index.
            if (dist < nearestDistance) {
                nearestDistance = dist; 
                nearestPoint = i;
            }
        }
        // Stays -1 when only one path has markers.
        if (nearestPoint == -1)
            return; //not yet possible

        //make the connection
        int index2 = objectN.get(nearestPoint/2);

       //turn off the pDragMouse
        closePDragMouse();

        //do the join: combine objectN[nearest / 2] into markerCount / 2
        undoStuff.add(index1);
        // Each count is taken before the join: storageToAtt loads the object into drawing.points,
        // and size/2 is its vertex count (10 values give 5).
        drawing.storageToAtt(index1);
        undoStuff.add(drawing.points.getSize()/2);
        
        undoStuff.add(index2);
        drawing.storageToAtt(index2);
        undoStuff.add(drawing.points.getSize()/2);

        // Each join adds 4 entries, so size/4 is the number of joins that can be undone.
        undo.setLabel("Undo #" + (undoStuff.getSize() / 4));
        undo.setEnabled(true);

        //join the paths and redraw
        coPlot.redraw(21, 
            new String[]{index1+"", Math2.odd(markerCount)? "0" : "1", index2+"", Math2.odd(nearestPoint)? "1" : "0"});
        // Must finish before openPDragMouse, so the markers are rebuilt from the joined drawing.
        coPlot.waitForRedraw();

        //make a new pDragMouse for this dialog
        openPDragMouse();
    }

    /**
     * This reverses the last join done by this dialog.
     */
    public String pressUndo() {
        // Recorded before the size check, so an empty undo still appears in the macro.
        addToMacro("pressUndo", "");
        // Fewer than 4 entries means no join is left to undo.
        if (undoStuff.getSize() < 4)
            return "";

        //notify the coPlot coordinator that this plot is being worked on
        coPlot.cancelRedraw(); 

        //turn off the pDragMouse
        closePDragMouse();

        //restore a line segment
        int lineStart2 = undoStuff.pop();         
        // Popped in the reverse of the push order in setPosition.
        int oldObject2 = undoStuff.pop();        
        int lineStart1 = undoStuff.pop();         
        int oldObject1 = undoStuff.pop();        

        undo.setLabel("Undo #" + (undoStuff.getSize() / 4));
        // Disabled once the last group of 4 has been popped.
        undo.setEnabled(undoStuff.getSize() > 0);

        //unjoin the paths and redraw
        coPlot.redraw(22, 
            new String[]{
            oldObject1 + "", lineStart1 + "",
            oldObject2 + "", lineStart2 + ""});
        // Wait so the new markers reflect the restored paths.
        coPlot.waitForRedraw();

        //make a new pDragMouse for this dialog
        openPDragMouse();
        
        return "";
    }

    /** This makes things tidy when the dialog is closing. */
    public String tryToClose() {
       //turn off the pDragMouse
         closePDragMouse();
        coPlot.cancelRedraw(); 

        //delete empty objects; do from right to left because of indices
        for (int i = oPicked.getSize() - 1; i >= 0; i--) {
            // Joins can leave an object with 0 points. Those are deleted here, highest index
            // first, so the lower indices still in oPicked stay valid.
            int index = oPicked.get(i);
            drawing.storageToAtt(index);
            if (drawing.points.getSize() == 0)
                drawing.delete(index, index);
        }

        //close  
        lowClose();
        return "";
    }

    /** This makes things tidy when the dialog is closing. */
    public void lowClose() {
        super.lowClose(); //this must be first
        parent.reset(false, ""); //WARNING: no call to reset() after this
    }

    /**
     * This adds a call to pdEditPathJP's method to coPlot's macro.
     *
     * @param method  must be from the list of isXxx methods
     */
    public void addToMacro(String method, String parameters) {
        // The dotted prefix lets macro playback route the call back to this dialog.
        parent.addToMacro("pdEditPathJP." + method, parameters);
    }

    /**
     * This indicates if pdEditPathJP has the specified can-be-macro'd method.
     */
    public static String isMethod(String method) {
        // The signature gives the return type, then the parameter types. "" means not a macro
        // method.
        if (method.equals("pressUndo"))         return "s()";

        if (method.equals("pressCloseWindow"))  return "s()";
        return "";
    }

    /**
     * This executes one of pdEditPathJP's can-be-macro'd methods.
     *
     * @param method  is from method names returned by pdEditPathJP.isMethod
     * @param p  a list of parameters sent to the macro function.
     *    p can be null.
     * @return the method's result or an error message
     */
    public String processMethod(String method, String[] p) { 
        // A null p counts as no parameters.
        int nP = p == null? 0 : p.length; String ME = Translate.MethodNotRecognized;
        if (method.equals("pressUndo"  ) && nP == 0)      return                    pressUndo();
        if (method.equals("pressCloseWindow")  && nP == 0)return                    pressCloseWindow();
        return ME + method + " with " + nP + " parameters.";
    }
    
    /**
     * This is the constructor.
     *
     */
    PDEditPathJP(CoPlot coPlot, ResetableDialog parent) {
        super(coPlot, "Join Paths", false); 
        this.coPlot = coPlot;
        drawing = this.coPlot.drawing;
        path = drawing.path;
        this.parent = parent;
        openPDragMouse(); //before oPicked below

        //get info about the objects
        int n = drawing.getSize();
        for (int i = 0; i < n; i++) 
            if (drawing.getPicked(i)) 
                oPicked.add(i);

        //set up the dialog
        setResizable(true);
        Container cPane = getContentPane();
        cPane.setLayout(new GridBagLayout());
        JComponent explanation;
        int row = 0;
        explanation = Swing2.multiLineLabel(this.coPlot.pTranslate.joinPathsMessage(), 
            2, false, 
            this.coPlot.getScreenFontSize()); 
        // The label uses the same "Undo #n" form as setPosition and pressUndo.
        undo = newJButton("  Undo #0  ");  undo.setEnabled(false);
        close = newJButton("Close");
        addWindowListener(this);
        setToolTips();

        row = 0;
        Swing2.gbConstrain(cPane, Swing2.getSpacer(),            0,  row, 1, 1, 
            0, 0, GridBagConstraints.WEST);     
        row++;
        Swing2.gbConstrain(cPane, explanation,                   1,  row, 2, 1, 
            0, 0, GridBagConstraints.WEST);     
        row += 2; 
        Swing2.gbConstrain(cPane, undo,                          1,  row, 1, 1, 
            1, 0, GridBagConstraints.CENTER);     
        Swing2.gbConstrain(cPane, close,                         2,  row, 1, 1, 
            1, 0, GridBagConstraints.CENTER);

        Swing2.gbConstrain(cPane, Swing2.getSpacer(),            3,  row  + 1, 1, 1, 
            0, 0, GridBagConstraints.WEST);     

        //finish up
        Swing2.setInitialFocus(this, close);
        pack();

    }





}
