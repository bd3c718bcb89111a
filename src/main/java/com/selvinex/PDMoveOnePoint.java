package com.selvinex;

import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 *  This dialog lets you move one point (using text fields to change the position).
 */
class PDMoveOnePoint extends BufferedResetableDialog implements ListenerID2 {

    CoPlot coPlot;
    Path    path;
    Drawing drawing;
    ResetableDialog parent;

    /**
     * objectN and pointN are parallel lists built once when the dialog opens; an undo index
     * selects the same slot in both, and that index is also the position in
     * coPlot.markedX/markedY.
     */
    ArrayInt objectN = new ArrayInt();    //index corresponds to pointN
    ArrayInt pointN = new ArrayInt();     //index corresponds to objectN
    /**
     * undoWhich, undoX and undoY are parallel stacks that are always pushed and popped together,
     * so their sizes stay equal.
     */
    ArrayInt undoWhich = new ArrayInt();    //previous indexes into objectN/pointN
    ArrayDouble undoX = new ArrayDouble();  //previous points
    ArrayDouble undoY = new ArrayDouble();
    String objectNumberText = 
        "    Object Number (1..n): ";
    String pointNumberText = 
        "    Point Number (1..n): ";
    JLabel objectNumber;
    JLabel pointNumber;
    JLabel positionXLabel;
    JLabel positionYLabel;
    JTextField2 positionX;
    JTextField2 positionY;
    /**
     * Last text accepted into each field; the change methods compare new input against it so that
     * only real edits reach the macro.
     */
    String oPositionX = "";
    String oPositionY = "";
    JButton positionXPlus;
    JButton positionXMinus;
    JButton positionYPlus;
    JButton positionYMinus;
    JButton undo;
    JButton close;

    PDragMouse pDragMouse;

    /**
     * Overide keyPressed to detect when the escape key is pressed 
     * (to close this window).
     */
    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            e.consume();

        } else if (coPlot.pressMacroKey(e.getKeyCode(), e.getModifiers()))
            e.consume();
    }
    

    /**
     * Handle actionPerformed messages from JButtons.
     */
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        if (source == positionXPlus)        pressPositionXPlus();
        else if (source == positionXMinus)  pressPositionXMinus();
        else if (source == positionYPlus)   pressPositionYPlus();
        else if (source == positionYMinus)  pressPositionYMinus();
        else if (source == close)           pressCloseWindow();
        else if (source == undo)            pressUndo();
        else if (source == positionX)       setPositionX(getPositionX());
        else if (source == positionY)       setPositionY(getPositionY());
    }

    /** 
     * Set the toolTip's text.
     */
    public void setToolTips() {
        PTranslate pTranslate = coPlot.pTranslate;
        coPlot.setToolTipPlusGrid(positionXPlus, pTranslate.thePositionX());
        coPlot.setToolTipMinusGrid(positionXMinus, pTranslate.thePositionX());
        coPlot.setToolTipPlusGrid(positionYPlus, pTranslate.thePositionY());
        coPlot.setToolTipMinusGrid(positionYMinus, pTranslate.thePositionY());
        coPlot.setToolTip(undo, pTranslate.undoLastChange());
        coPlot.setToolTip(close, pTranslate.close()); 
        coPlot.setToolTipSpecifyDC(positionX, pTranslate.thePositionX());
        coPlot.setToolTipSpecifyDC(positionY, pTranslate.thePositionY());
    }

    /**
     *  Initialize a point to point drag mouse.
     */
    void openPDragMouse() {
        coPlot.cancelRedraw();
        coPlot.markedX.clear();
        coPlot.markedY.clear();
        int drawingSize = drawing.getSize();
        // Every point of every picked object gets one slot, in object order and then point order.
        // For example, picked objects with 3 and 2 points give slots 0..4, with objectN =
        // 0,0,0,1,1 and pointN = 0,1,2,0,1.
        for (int i = 0; i < drawingSize; i++) {
            if (drawing.getPicked(i)) {
                drawing.storageToAtt(i);
                // points holds interleaved x,y pairs, so point po is at indexes 2*po and 2*po+1.
                int nPoints = drawing.points.getSize() / 2;
                for (int po = 0; po < nPoints; po++) {
                    objectN.add(i);
                    pointN.add(po);
                    coPlot.markedX.add(drawing.points.get(po * 2));
                    coPlot.markedY.add(drawing.points.get(po * 2 + 1));
                }
            }
        }
        //0 = drag mode for single points
        pDragMouse = new PDragMouse(coPlot, 0, this);
    }

    /** 
     * changeID2 lets pDragMouse communicate (via ID2) that a point was 
     * moved.
     */
    public void changeID2(int id, double dragX, double dragY) {
        setPosition(id, dragX, dragY);
    }

    /** Close pDragMouse. */
    void closePDragMouse() {
        pDragMouse.close();
    }        

    /**
     * Set the position's X.  This first calls changePositionY
     * and adds to macro.
     *
     * @return an error message if trouble (usually "")
     */
    public String setPositionX(String px) {
        // Y is committed first, so a pending edit in the other field is recorded in the macro
        // before this call; on replay, the later X move then uses the intended Y.
        changePositionY(getPositionY());
        addToMacro("setPositionX", String2.quote(px));
        return lowSetPositionX(px);
    }
    String lowSetPositionX(String px) {
        double dpx = String2.toDouble(px);
        // A value this large is read as an unparsable entry and is ignored. The same test is used
        // wherever text is turned into a number.
        if (dpx > 1e295)
            return "";
        coPlot.cancelRedraw();
        positionX.setText(String2.gen(dpx, 13, 0));
        oPositionX = positionX.getText(); //get it from textfield to support formats
        // No point has been chosen yet, because the undo stack is empty: only the text field
        // changes.
        if (undoWhich.getSize() == 0)
            return "";
        // The top of the undo stack names the point that was touched most recently, so that is the
        // point the field edits move.
        return lowSetPosition(undoWhich.peek(-1), dpx, String2.toDouble(getPositionY()));
    }

    /**
     * This handles a change of position X via the text field
     * (without moving the point).
     * This adds to macro if the value changed.
     *
     * @return an error message if trouble (usually "")
     */
    public String changePositionX(String px) {
        //don't assume it is valid: test for valid number
        double dpx = String2.toDouble(px);
        if (dpx > 1e295)
            return "";

        //change in the view (don't assume entered text is in basic format)
        positionX.setText(String2.gen(dpx, 13, 0)); //forced format    
        // The raw input is compared, not the reformatted text, so a differently formatted equal
        // value is still recorded.
        if (!px.equals(oPositionX))  //but compare given to previous
            addToMacro("changePositionX", String2.quote(getPositionX()));
        oPositionX = getPositionX(); //get it from textfield to support formats
        return "";
    }

    /**
     * This returns the current position X, from the textfield.
     */
    public String getPositionX() {
        return positionX.getText();
    }

    /**
     * This handles a press of PositionXPlus.
     *
     * @return an error message if trouble (usually "")
     */    
    public String pressPositionXPlus() {
        changePositionY(getPositionY());
        addToMacro("pressPositionXPlus", "");
        // Steps to the next grid value above the current one; 1e300 is the value passed for an
        // unparsable field.
        return lowSetPositionX(String2.biggerDouble(1e300, 
            drawing.getGridSize(), getPositionX()));
    }

    /**
     * This handles a press of PositionXMinus.
     *
     * @return an error message if trouble (usually "")
     */    
    public String pressPositionXMinus() {
        changePositionY(getPositionY());
        addToMacro("pressPositionXMinus", "");
        return lowSetPositionX(String2.smallerDouble(1e300, 
            drawing.getGridSize(), getPositionX()));
    }

    /**
     * Set the position's Y.  This first calls changePositionX
     * and adds to macro.
     *
     * @return an error message if trouble (usually "")
     */
    public String setPositionY(String py) {
        // Mirror of setPositionX: X is committed first, for the same macro-ordering reason.
        changePositionX(getPositionX());
        addToMacro("setPositionY", String2.quote(py));
        return lowSetPositionY(py);
    }
    String lowSetPositionY(String py) {
        double dpy = String2.toDouble(py);
        if (dpy > 1e295) 
            return "";
        coPlot.cancelRedraw();
        positionY.setText(String2.gen(dpy, 13, 0));
        oPositionY = positionY.getText();  //get it from textfield to support formats
        if (undoWhich.getSize() == 0)
            return "";
        return lowSetPosition(undoWhich.peek(-1), String2.toDouble(getPositionX()), dpy);
    }

    /**
     * This handles a change of position Y via the text field
     * (without moving the point).
     * This adds to macro if the value changed.
     *
     * @return an error message if trouble (usually "")
     */
    public String changePositionY(String py) {
        //don't assume user gave valid data; test it
        double dpy = String2.toDouble(py);
        if (dpy > 1e295)
            return "";

        //don't assume user text is good; generate our own text
        positionY.setText(String2.gen(dpy, 13, 0)); //forced format
        if (!py.equals(oPositionY))  //but compare given to previous
            addToMacro("changePositionY", String2.quote(getPositionY()));
        oPositionY = getPositionY(); //get it from textfield to support formats
        return "";
    }

    /**
     * This returns the current position Y, from the textfield.
     */
    public String getPositionY() {
        return positionY.getText();
    }

    /**
     * This handles a press of PositionYPlus.
     *
     * @return an error message if trouble (usually "")
     */    
    public String pressPositionYPlus() {
        changePositionX(getPositionX());
        addToMacro("pressPositionYPlus", "");
        return lowSetPositionY(String2.biggerDouble(1e300, 
             drawing.getGridSize(), getPositionY()));
    }

    /**
     * This handles a press of PositionYMinus.
     *
     * @return an error message if trouble (usually "")
     */    
    public String pressPositionYMinus() {
        changePositionX(getPositionX());
        addToMacro("pressPositionYMinus", "");
        return lowSetPositionY(String2.smallerDouble(1e300, 
            drawing.getGridSize(), getPositionY()));
    }

    /**
     * Set the position.  This is called as point is dragged.
     *  This doesn't add to macro (so drags aren't included in macro.)
     *
     * @return an error message if trouble (usually "")
     */
    public String setPosition(int undoIndex, double x, double y) {
        return lowSetPosition(undoIndex, x, y);
    }
    String lowSetPosition(int undoIndex, double x, double y) {
        coPlot.cancelRedraw();
        // An out-of-range index (for example from a replayed macro) or an unparsable coordinate
        // does nothing.
        if (undoIndex < 0 || undoIndex >= objectN.getSize() || //NOP
            x > 1e295 || y > 1e295)
            return "";

        //update position textfields
        positionX.setText(String2.gen(x, 13, 0));
        positionY.setText(String2.gen(y, 13, 0));
        oPositionX = getPositionX();
        oPositionY = getPositionY();

        //get objNumber and point Number
        int oNum = objectN.get(undoIndex);
        int pNum = pointN.get(undoIndex);
        objectNumber.setText(objectNumberText + (oNum + 1));
        pointNumber.setText(pointNumberText + (pNum + 1));

        //enable textFields and buttons
        positionXLabel.setEnabled(true);
        positionYLabel.setEnabled(true);
        positionX.setEnabled(true);
        positionY.setEnabled(true);
        positionXPlus.setEnabled(true);
        positionYPlus.setEnabled(true);
        positionXMinus.setEnabled(true);
        positionYMinus.setEnabled(true);

        // The object's attributes are loaded so that drawing.points holds the point's position
        // before this move, which is what gets saved for undo.
        drawing.storageToAtt(oNum);

        //Save the current value, in case user undoes the changes (later).
        //If same point as last time, store it once; otherwise store it twice.
        int nToSave = undoWhich.getSize() == 0 ||
                      undoWhich.peek(-1) != undoIndex? 
            2 : 1;
        for (int i = 0; i < nToSave; i++) {
            undoWhich.add(undoIndex);
            undoX.add(drawing.points.get(pNum * 2)); 
            undoY.add(drawing.points.get(pNum * 2 + 1));
        }
        //enable undo and show how many changes can be undone
        undo.setLabel("Undo #" + undoWhich.getSize());
        undo.setEnabled(true);

        //update markedX  markedY
        coPlot.moveMarkedPoint(undoIndex, x, y);

        //go to StatusLine
        coPlot.redraw(13,
            new String[]{"" + oNum, "" + pNum, String2.gen(x, 9, 0), 
                String2.gen(y, 9, 0)});

        return "";
    }

    /**
     * This handles a press of undo.
     *
     * @return an error message if trouble (usually "")
     */    
    public String pressUndo() {
        addToMacro("pressUndo", "");
        if (undoWhich.getSize() == 0) 
            return "";
        coPlot.cancelRedraw();

        //undo the move 
        int undoIndex = undoWhich.pop();
        double undoXVal = undoX.pop();
        double undoYVal = undoY.pop();
        coPlot.moveMarkedPoint(undoIndex, undoXVal, undoYVal);

        //set the position and other stuff
        boolean undoMore = undoWhich.getSize() > 0;
        if (undoMore) {
            //get objNumber and point Number
            int prevIndex = undoWhich.peek(-1);
            int oNum = objectN.get(prevIndex);
            int pNum = pointN.get(prevIndex);
            objectNumber.setText(objectNumberText + (oNum + 1));
            pointNumber.setText(pointNumberText + (pNum + 1));

            double currX = undoXVal;
            double currY = undoYVal;
            // Only when the previous entry belongs to another point is the current position read
            // from the drawing; otherwise the value just restored is already current.
            if (undoIndex != prevIndex) { //changing points: get point's current position
                drawing.storageToAtt(oNum);
                currX = drawing.points.get(pNum * 2);
                currY = drawing.points.get(pNum * 2 + 1);
            }
            oPositionX = String2.gen(currX, 13, 0);
            oPositionY = String2.gen(currY, 13, 0);

        } else {
            //nothing to undo: disable buttons and textFields 
            objectNumber.setText(objectNumberText);
            pointNumber.setText(pointNumberText);
            oPositionX = "";
            oPositionY = "";
            positionXLabel.setEnabled(false);
            positionYLabel.setEnabled(false);
            positionX.setEnabled(false);
            positionY.setEnabled(false);
            positionXPlus.setEnabled(false);
            positionYPlus.setEnabled(false);
            positionXMinus.setEnabled(false);
            positionYMinus.setEnabled(false);
            undo.setEnabled(false);
        }

        positionX.setText(oPositionX);
        positionY.setText(oPositionY);
        undo.setLabel("Undo #" + undoWhich.getSize());
     
        // The status line reports the point just restored; undoIndex is still valid after the pop.
        coPlot.redraw(13, 
            new String[]{"" + objectN.get(undoIndex), 
                "" + pointN.get(undoIndex), String2.gen(undoXVal, 9, 0), 
                String2.gen(undoYVal, 9, 0)});

        return "";
    }

    /**
     * This handles a press of the close button (or the X in the upper right).
     */    
    public String tryToClose() {
        // pDragMouse is closed before the window, because lowClose does not close it.
        closePDragMouse();
        lowClose();
        return "";
    }

    /** 
     * This closes the window and resets the parent.
     * This doesn't close the pDragMouse!
     */
    public void lowClose() {
        super.lowClose();
        // Runs after the window closes so the parent can reset itself.
        parent.reset(false, "");
    }

    /** 
     * This sees if the methodName is an appropriate macro 
     *   and returns the parameter list.
     *
     * @param methodName
     * @return the cohortScript parameter list (e.g., "s(s)").
     *   If there is no such method, "" is returned.
     */      
    public static String isMethod(String methodName) {
        if (methodName.equals("setPositionX"))  return "s(s)";
        if (methodName.equals("changePositionX"))return "s(s)";
        if (methodName.equals("getPositionX"))  return "s()";
        if (methodName.equals("pressPositionXPlus")) return "s()";
        if (methodName.equals("pressPositionXMinus"))return "s()";
        if (methodName.equals("setPositionY"))  return "s(s)";
        if (methodName.equals("changePositionY"))return "s(s)";
        if (methodName.equals("getPositionY"))  return "s()";
        if (methodName.equals("pressPositionYPlus")) return "s()";
        if (methodName.equals("pressPositionYMinus"))return "s()";
        if (methodName.equals("setPosition"))   return "s(d,d,d)";
        if (methodName.equals("pressUndo"))     return "s()";
        if (methodName.equals("pressCloseWindow"))return "s()";
        return "";
    }

    /** 
     * This processes the macro method.
     *
     * @param methodName
     * @param parameters the parameters as a string array
     * @return the method's result, or an error message if the method
     *    isn't recognized
     */      
    public String processMethod(String methodName, String[] parameters) {
        // A null parameter array is treated as zero parameters. The name and the parameter count
        // must both match.
        int nParam = parameters == null? 0 : parameters.length;
        if (methodName.equals("setPositionX")   && nParam==1) return setPositionX(parameters[0]);
        if (methodName.equals("changePositionX")&& nParam==1) return changePositionX(parameters[0]);
        if (methodName.equals("getPositionX")   && nParam==0) return getPositionX();
        if (methodName.equals("pressPositionXPlus") && nParam==0) return pressPositionXPlus();
        if (methodName.equals("pressPositionXMinus")&& nParam==0) return pressPositionXMinus();
        if (methodName.equals("setPositionY")   && nParam==1) return setPositionY(parameters[0]);
        if (methodName.equals("changePositionY")&& nParam==1) return changePositionY(parameters[0]);
        if (methodName.equals("getPositionY")   && nParam==0) return getPositionY();
        if (methodName.equals("pressPositionYPlus") && nParam==0) return pressPositionYPlus();
        if (methodName.equals("pressPositionYMinus")&& nParam==0) return pressPositionYMinus();
        // Indexes are 0-based undo indexes, not the 1-based numbers shown in the labels.
        if (methodName.equals("setPosition")    && nParam==3) return setPosition(String2.toInt(parameters[0]), 
            String2.toDouble(parameters[1]), String2.toDouble(parameters[2]));
        if (methodName.equals("pressUndo")      && nParam==0) return pressUndo();
        if (methodName.equals("pressCloseWindow")&&nParam==0) return pressCloseWindow();
        return Translate.MethodNotRecognized + methodName + " with " + nParam + " parameters.";
        
    }

    /** 
     * This adds information to the macro via coPlot.addToMacro.
     * 
     * @param methodName
     * @param parameter the parameter(s) for the method (if any), as a string, 
     *    e.g., "a, 5.0" or "z, \"a, b, x\""
     */
    public void addToMacro(String methodName, String parameter) {
        coPlot.addToMacro("pdMoveOnePoint." + methodName, parameter);
    }

    /**
     *  Create a PDMoveOnePoint dialog.
     */

    PDMoveOnePoint(CoPlot tCoPlot, ResetableDialog tParent) {
        super(tCoPlot, "Move One Point", false);
                
        coPlot = tCoPlot;
        drawing = coPlot.drawing;
        path = drawing.path;
        parent = tParent;
        // Runs before any widget exists; it only fills the slot lists and markedX/markedY, and it
        // touches no widget.
        openPDragMouse();
        setResizable(true);

        //go up to container level
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        //make the widgets
        JComponent drag =  Swing2.multiLineLabel(coPlot.pTranslate.moveOnePoint1(), 2, false,  coPlot.getScreenFontSize());
                
        objectNumber = new JLabel(objectNumberText);
        pointNumber = new JLabel(pointNumberText);

        JComponent adjust = Swing2.multiLineLabel(coPlot.pTranslate.moveOnePoint2(), 2, false,  coPlot.getScreenFontSize());

        positionXLabel = new JLabel("    Position X: ");
        positionXLabel.setEnabled(false);
        // Fields and step buttons stay disabled until a point is chosen; lowSetPosition enables
        // them.
        positionX = newJTextField2("", 6);
        positionX.setEnabled(false);
        positionXPlus = newJButton("+");
        positionXPlus.setEnabled(false);
        positionXMinus = newJButton("-");
        positionXMinus.setEnabled(false);

        positionYLabel = new JLabel("    Position Y: ");
        positionYLabel.setEnabled(false);
        positionY = newJTextField2("", 6);
        positionY.setEnabled(false);
        positionYPlus = newJButton("+");
        positionYPlus.setEnabled(false);
        positionYMinus = newJButton("-");
        positionYMinus.setEnabled(false);

        undo = newJButton("Undo #0");
        undo.setEnabled(false);

        close = newJButton("Close");
        
        //set things up
        addWindowListener(this);
        setToolTips();
            
        //all this stuff goes in contentPane as gb
            Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 
                0, 0, 1, 1, 
                0, 0, 17); 
            Swing2.gbConstrain(contentPane, drag,
                1, 1, 4, 1, 
                0, 0, 17);

            Swing2.gbConstrain(contentPane, objectNumber,
                1, 3, 4, 1, 
                0, 0, 100);
            Swing2.gbConstrain(contentPane, pointNumber,
                1, 4, 4, 1, 
                0, 0, 100);

            Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 
                0, 5, 1, 1, 
                0, 0, 17); 

            Swing2.gbConstrain(contentPane, adjust, 
                1, 6, 4, 1, 
                0, 0, 17); 

            Swing2.gbConstrain(contentPane, positionXLabel,
                1, 8, 1, 1, 
                0, 0, 17);
            Swing2.gbConstrain(contentPane, positionX,
                2, 8, 1, 1, 
                1, 0, 100);
            Swing2.gbConstrain(contentPane, positionXPlus,
                3, 8, 1, 1, 
                0, 0, 100);
            Swing2.gbConstrain(contentPane, positionXMinus,
                4, 8, 1, 1, 
                0, 0, 100);

            Swing2.gbConstrain(contentPane, positionYLabel,
                1, 9, 1, 1, 
                0, 0, 17);
            Swing2.gbConstrain(contentPane, positionY,
                2, 9, 1, 1, 
                0, 0, 100);
            Swing2.gbConstrain(contentPane, positionYPlus,
                3, 9, 1, 1, 
                0, 0, 100);
            Swing2.gbConstrain(contentPane, positionYMinus,
                4, 9, 1, 1, 
                0, 0, 100);

            Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 
                0, 10, 1, 1, 
                0, 0, 17); 

            Swing2.gbConstrain(contentPane, undo, 
                1, 11, 1, 1, 
                0, 0, 100);
            Swing2.gbConstrain(contentPane, close, 
                2, 11, 1, 1, 
                0, 0, 10);

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 
            5, 12, 1, 1, 
            0, 0, 17); 

        //finish up the window
        Swing2.setInitialFocus(this, close);
        pack();
    }
}
