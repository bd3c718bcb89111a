package com.selvinex;

import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

class PDMoveOne extends BufferedResetableDialog implements ListenerID2 {

    CoPlot coPlot;
    com.selvinex.Path path;
    Drawing drawing;
    ResetableDialog parent;
    ArrayInt    objectN = new ArrayInt(),
        undoWhich = new ArrayInt();
    ArrayDouble undoDX = new ArrayDouble(),
        undoDY = new ArrayDouble();
    String objectNumberText = "    Object Number (1..n): ";
    JLabel objectNumber;
    JLabel positionXLabel, positionYLabel;
    JTextField2 positionX, positionY;
    String oPositionX = "", oPositionY = "";
    JButton positionXPlus, positionXMinus,
        positionYPlus, positionYMinus,
        undo,
        close;
    PDragMouse pDragMouse;

    /** Escape closes the window; other keys may trigger macro keys. */
    public void keyPressed(KeyEvent e) {
        // Escape is consumed so it does not reach other listeners after the window closes.
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            e.consume();
        } else if (coPlot.pressMacroKey(e.getKeyCode(), e.getModifiers())) {
            e.consume();
        }
    }

    /**
     * Respond to clicks on buttons.
     *
     * @param event the pressed button
     */
    public void actionPerformed(ActionEvent event) {
        Object source = event.getSource();

        // The text fields fire here when Enter is pressed, which commits the typed value as a
        // move.
        if (source == positionXPlus) pressPositionXPlus();
        else if (source == positionXMinus) pressPositionXMinus();
        else if (source == positionYPlus) pressPositionYPlus();
        else if (source == positionYMinus) pressPositionYMinus();
        else if (source == close) pressCloseWindow();
        else if (source == undo) pressUndo();
        else if (source == positionX) setPositionX(getPositionX());
        else if (source == positionY) setPositionY(getPositionY());
    }

    /**
     * This sets the tool tip strings.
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
     * This searches for picked objects and starts pDragMouse.
     */
    void openPDragMouse() {
        // markedX, markedY and objectN run in parallel. Entry i in each refers to the same picked
        // object, in drawing order.
        coPlot.markedX.clear();
        coPlot.markedY.clear();
        int nObjects = drawing.getSize();
        for (int i = 0; i < nObjects; i++) {
            if (drawing.getPicked(i)) {
                //get coordinate of point (end of Line or Line or ...)
                drawing.storageToAtt(i);
                objectN.add(i);
                coPlot.markedX.add(drawing.points.get(0));
                coPlot.markedY.add(drawing.points.get(1));
            }
        }

        // pDragMouse reports drags back through changeID2.
        pDragMouse = new PDragMouse(coPlot, 0, this);
    }

    /**
     * This implements the ListenerID2 interface
     * so that pDragMouse calls here to set a new position.
     */
    public void changeID2(int icPointAndO, double x, double y) {
        setPosition(icPointAndO, x, y);
    }

    /** This closes the pDragMouse */
    void closePDragMouse() {
        pDragMouse.close();
    }

    /**
     * This calls lowSetPositionX with the specified x value.
     *
     * @param x The x position they want (internal units).
     */
    public String setPositionX(String x) {
        //in case y has changed since focus was lost:
        changePositionY(getPositionY());

        // The pending y text is committed first, so a replayed macro sees the y change before this
        // x.
        addToMacro("setPositionX", String2.quote(x));
        return lowSetPositionX(x);
    }

    /** Sets the x text field and moves the last moved point to the new x. */
    String lowSetPositionX(String x) {
        double xDouble = String2.toDouble(x);
        // Values above 1E295 are rejected, and the field and point keep their old values.
        if (xDouble > 1E295)
            return ""; 
        coPlot.cancelRedraw();

        positionX.setText(String2.gen(xDouble,13,0));
        oPositionX = positionX.getText();
        // Until some point has been moved there is no current point. Only the text field is
        // updated.
        if (undoWhich.getSize() == 0) return "";
        // The point moved is always the last one in the undo history. The current y text supplies
        // the other coordinate.
        return lowSetPosition(undoWhich.peek(-1), xDouble, String2.toDouble(getPositionY()));
    }

    /**
     * UNUSUAL: This changes positionX but doesn't change the position 
     * and doesn't do the appropriate processing.
     * This is used when typing in a position to avoid undesired side-effects.
     *
     * @param x The x position they want (internal units).
     */
    public String changePositionX(String x) {
        double xDouble = String2.toDouble(x);
        // This never moves a point or adds to the undo history. It only normalizes and commits the
        // text.
        if (xDouble > 1E295)
            return ""; 
        positionX.setText(String2.gen(xDouble,13,0));
        // The macro gets an entry only when the text differs from the last committed value.
        // Retyping the same value adds nothing.
        if (!x.equals(oPositionX)) {
            //valueIndependent
            addToMacro("changePositionX", String2.quote(getPositionX()));
        }
        oPositionX = getPositionX();
        return "";
    }

    /**
     * Get the position X.
     *
     * @return thePositionX value
     */
    public String getPositionX() {return positionX.getText();}

    /**
     * The x position plus is pressed.
     */
    public String pressPositionXPlus() {
        //in case y has changed since focus was lost:
        changePositionY(getPositionY());

        addToMacro("pressPositionXPlus", "");
        // The new x is derived from the current text and the drawing's grid size, then applied
        // like a typed value.
        return lowSetPositionX(String2.biggerDouble(1E300, 
            drawing.getGridSize(), getPositionX()));
    }

    /**
     * The x position minus is pressed.
     */
    public String pressPositionXMinus() {
        //in case y has changed since focus was lost:
        changePositionY(getPositionY());

        addToMacro("pressPositionXMinus", "");
        return lowSetPositionX(String2.smallerDouble(1E300, 
            drawing.getGridSize(), getPositionX()));
    }

    /**
     * This calls lowSetPositionY with the specified y value.
     *
     * @param y The y position they want (internal units).
     */
    public String setPositionY(String y) {
        //in case x has changed since focus was lost:
        changePositionX(getPositionX());

        addToMacro("setPositionY", String2.quote(y));
        return lowSetPositionY(y);
    }

    /** Sets the y text field and moves the last moved point to the new y. */
    String lowSetPositionY(String y) {
        double yDouble = String2.toDouble(y);
        if (yDouble > 1E295)
            return ""; 
        coPlot.cancelRedraw();

        positionY.setText(String2.gen(yDouble,13,0));
        oPositionY = positionY.getText();
        if (undoWhich.getSize() == 0) return "";
        // The current x text supplies the other coordinate for the last moved point.
        return lowSetPosition(undoWhich.peek(-1), 
            String2.toDouble(getPositionX()), yDouble);
    }


    /**
     * UNUSUAL: This changes positionY but doesn't change the position 
     * and doesn't do the appropriate processing.
     * This is used when typing in a position to avoid undesired side-effects.
     *
     * @param y The y position they want (internal units).
     */
    public String changePositionY(String y) {
        double yDouble = String2.toDouble(y);
        if (yDouble > 1E295)
            return ""; 
        positionY.setText(String2.gen(yDouble,13,0));
        // As with x, only a changed value is written to the macro.
        if (!y.equals(oPositionY)) {
            //valueIndependent
            addToMacro("changePositionY", String2.quote(getPositionY()));
        }
        oPositionY = getPositionY();
        return "";
    }

    /**
     * Get the position Y.
     *
     * @return thePositionY value (internal units)
     */
    public String getPositionY() {return positionY.getText();}

    /**
     * The y position plus is pressed.
     */
    public String pressPositionYPlus() {
        //in case x has changed since focus was lost:
        changePositionX(getPositionX());

        addToMacro("pressPositionYPlus", "");
        // The new y is derived from the current text and the drawing's grid size.
        return lowSetPositionY(String2.biggerDouble(1E300, 
            drawing.getGridSize(), getPositionY()));
    }

    /**
     * The y position minus is pressed.
     */
    public String pressPositionYMinus() {
        //in case x has changed since focus was lost:
        changePositionX(getPositionX());

        addToMacro("pressPositionYMinus", "");
        return lowSetPositionY(String2.smallerDouble(1E300, 
            drawing.getGridSize(), getPositionY()));
    }

    /**
     * This sets the position of the marked point indicated by the index.
     *
     * @param index is the index of the object in objectN.
     * @param x is the new x value (explicit, not relative)
     * @param y is the new y value (explicit, not relative)
     */
    public String setPosition(int index, double x, double y) {
        return lowSetPosition(index, x, y);
    }
    String lowSetPosition(int index, double x, double y) {
        coPlot.cancelRedraw();

        // Index is a position in objectN, markedX and markedY, not an object number in the
        // drawing. Out-of-range indexes and values above 1E295 change nothing.
        if (index < 0 || index >= objectN.getSize()) return "";
        if (x > 1E295 ||
            y > 1E295)
            return ""; 

        //reset position of text box
        positionX.setText(String2.gen(x,13,0) );
        positionY.setText(String2.gen(y,13,0) );
        oPositionX = getPositionX();
        oPositionY = getPositionY();

        // objectN maps the marked index to the drawing's object number. It is shown 1-based, so
        // object 0 appears as 1.
        int objectNum = objectN.get(index);
        objectNumber.setText(objectNumberText + (objectNum + 1));

        //enable the labels, textfields, plus and minus
        positionXLabel.setEnabled(true);
        positionYLabel.setEnabled(true);
        positionX.setEnabled(true);
        positionY.setEnabled(true);
        positionXPlus.setEnabled(true);        
        positionYPlus.setEnabled(true);        
        positionXMinus.setEnabled(true);        
        positionYMinus.setEnabled(true);       

        //calculate dx and dy from previous, and store for undo  
        drawing.storageToAtt(objectNum);  //get coordinate of point (end of...)
        // The delta is the requested position minus the stored coordinate before the move. For
        // example, a point stored at x=2.0 moved to 3.5 gives dx=1.5, and pressUndo later
        // subtracts that 1.5 again.
        double dx = x - drawing.points.get(0);
        double dy = y - drawing.points.get(1);
        // Each move pushes one undo entry. When the point differs from the last one moved, a zero
        // entry for it is pushed first, so undoing back to that entry shows this point again. The
        // list then holds every point that took part, and the "Undo #" count includes these zero
        // entries.
        if (undoWhich.getSize() == 0 ||
            undoWhich.peek(-1) != index) {
            //if undoWhich points to a different point, fake a starting point
            //(so it is added to undo list)
            undoWhich.add(index);
            undoDX.add(0.0);
            undoDY.add(0.0);
        }
        undoWhich.add(index);
        undoDX.add(dx);
        undoDY.add(dy);

        //set the undo button
        undo.setLabel("Undo #" + undoWhich.getSize());
        undo.setEnabled(true);

        // The marked point is moved only after the undo entry is stored and the fields are
        // updated.
        coPlot.moveMarkedPoint(index, x, y);
        coPlot.redraw(5,
            new String[]{"" + objectNum, 
                String2.completeDouble(dx, "."), String2.completeDouble(dy, ".")});
        return "";        
    }

    /** Undo. */
    public String pressUndo() {
        // This is recorded before the empty check, so even an undo with no history goes into the
        // macro.
        addToMacro("pressUndo", "");
        if (undoWhich.getSize() == 0) return "";
        coPlot.cancelRedraw();

        //undo the last move
        int index    = undoWhich.pop();
        double dx          = undoDX.pop();
        double dy          = undoDY.pop();
        // This reverses the popped entry by subtracting its delta from the marked coordinate. A
        // zero entry leaves the point where it is.
        double x           = coPlot.markedX.get(index) - dx; 
        double y           = coPlot.markedY.get(index) - dy;
        coPlot.moveMarkedPoint(index, x, y);

        //restore oPositionX, oPositionY
        boolean haveUndo = undoWhich.getSize() > 0;
        if (haveUndo) {
            //show last point in undo history 
            int lastUndoWhich = undoWhich.peek(-1);
            int tObjectNum = objectN.get(lastUndoWhich); 
            objectNumber.setText(objectNumberText + (tObjectNum + 1));
            double lastX = x;
            double lastY = y;
            // If the next entry is the same point, the position just restored is the one to show.
            // Otherwise that point's coordinate is read back from the drawing.
            if (index != lastUndoWhich) {
                //get position from last undone point
                drawing.storageToAtt(tObjectNum);   //get coordinate of point
                lastX = drawing.points.get(0);
                lastY = drawing.points.get(1);
            }
            oPositionX = String2.gen(lastX, 13, 0);
            oPositionY = String2.gen(lastY, 13, 0); 
        } else {
            //show no undo history                      
            objectNumber.setText(objectNumberText);
            // With the history empty, every position control and undo are disabled again, as they
            // are in the constructor, until the next move.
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

        //update the display       
        positionX.setText(oPositionX);
        positionY.setText(oPositionY);
        undo.setLabel("Undo #" + undoWhich.getSize());

        // The deltas are negated so the redraw reports the reverse of the undone move.
        coPlot.redraw(5,
            new String[]{"" + objectN.get(index), 
                String2.gen(-dx, 9, 0), String2.gen(-dy, 9, 0)});
        return "";
    }

    /** Closes pDragMouse and then this window. */
    public String tryToClose() {
        // The drag handler is closed before the window, so it stops reporting moves to this
        // dialog.
        closePDragMouse();
        lowClose();
        return "";
    }

    /** Closes this window and resets the parent. */
    public void lowClose() {
        super.lowClose();
        // The parent is reset only after this window has closed.
        parent.reset(false, "");
    }

    /**
     * This adds a method to the macro.
     *
     * @param methodName e.g., "processXMinus"
     * @param valueDependent enter "" if nothing or the value
     */
    public void addToMacro(String methodName, String valueDependent) {
        coPlot.addToMacro("pdMoveOne." + methodName, valueDependent);
    }

    /** 
     * This tells whether methodName is a macro method of this class
     * and what its signature is.
     *
     * @param methodName is the method name, e.g., "processXMinus"
     * @return the signature, or "" if methodName isn't recognized
     */
    public static String isMethod(String methodName) {
        // These signatures must stay in step with processMethod. Each "s" parameter there takes
        // one value, and "s()" takes none.
        if (methodName.equals("setPositionX")) return "s(s)"; 
        if (methodName.equals("changePositionX")) return "s(s)"; 
        if (methodName.equals("getPositionX")) return "s()"; 
        if (methodName.equals("pressPositionXPlus")) return "s()"; 
        if (methodName.equals("pressPositionXMinus")) return "s()"; 
        if (methodName.equals("setPositionY")) return "s(s)"; 
        if (methodName.equals("changePositionY")) return "s(s)"; 
        if (methodName.equals("getPositionY")) return "s()"; 
        if (methodName.equals("pressPositionYPlus")) return "s()"; 
        if (methodName.equals("pressPositionYMinus")) return "s()"; 
        if (methodName.equals("setPosition")) return "s(d,d,d)"; 
        if (methodName.equals("pressUndo")) return "s()"; 
        if (methodName.equals("pressCloseWindow")) return "s()"; 
        return "";
    }

    /** 
     * This is the main method for processing a macro line
     * telling what method to use and what to use it on.
     *
     * @param methodName is the method name, e.g., "processXMinus"
     * @param values is an array of parameter values
     * @return the method's result, or an error message if methodName isn't recognized
     */
    public String processMethod(String methodName, String values[]) {
        //deal with the various methods
        int nValues = values == null? 0 : values.length; 
        // A null values array counts as zero parameters.
        if (methodName.equals("setPositionX") && nValues == 1) return setPositionX(values[0]); 
        if (methodName.equals("changePositionX") && nValues == 1) return changePositionX(values[0]); 
        if (methodName.equals("getPositionX") && nValues == 0) return getPositionX(); 
        if (methodName.equals("pressPositionXPlus") && nValues == 0) return pressPositionXPlus(); 
        if (methodName.equals("pressPositionXMinus") && nValues == 0) return pressPositionXMinus(); 
        if (methodName.equals("setPositionY") && nValues == 1) return setPositionY(values[0]); 
        if (methodName.equals("changePositionY") && nValues == 1) return changePositionY(values[0]); 
        if (methodName.equals("getPositionY") && nValues == 0) return getPositionY(); 
        if (methodName.equals("pressPositionYPlus") && nValues == 0) return pressPositionYPlus(); 
        if (methodName.equals("pressPositionYMinus") && nValues == 0) return pressPositionYMinus(); 
        // The first value is parsed as an int index into objectN, even though the signature lists
        // it as d.
        if (methodName.equals("setPosition") && nValues == 3) return setPosition(
            String2.toInt(  values[0]), 
            String2.toDouble(values[1]),
            String2.toDouble(values[2])); 
        if (methodName.equals("pressUndo") && nValues == 0) return pressUndo(); 
        if (methodName.equals("pressCloseWindow") && nValues == 0) return pressCloseWindow(); 
        // A known name with the wrong number of values also ends here.
        return Translate.MethodNotRecognized + methodName + " with " + nValues + " parameters.";
    }

    /**
     * Constructor.
     *
     * @param coPlot the CoPlot which called this instance of pdMoveOne
     * @param parent the ResetableDialog which created this object 
     */
    PDMoveOne(CoPlot coPlot, ResetableDialog parent) {

        super(coPlot, "Move One", false); //isModal

        //store parameters
        this.coPlot = coPlot;
        drawing = this.coPlot.drawing;
        path = drawing.path;
        this.parent = parent;

        // This needs drawing to be set above. It gathers the picked objects before any widgets are
        // built.
        openPDragMouse();

        //initialize the window's widgets
        setResizable(true);

        Container contentPane = getContentPane();

        //set contentPane
        contentPane.setLayout(new GridBagLayout());

        JComponent label0 = Swing2.multiLineLabel(coPlot.pTranslate.moveOne1(), 
            2, false, coPlot.getScreenFontSize()); //isModal? for now, use false
        objectNumber = new JLabel(objectNumberText);

        JComponent label7 = Swing2.multiLineLabel(coPlot.pTranslate.moveOne2(), 
            2, false, coPlot.getScreenFontSize()); //isModal? for now, use false

        positionXLabel = new JLabel("    Position X: ");
        // The position controls start disabled and are enabled by the first successful move.
        positionXLabel.setEnabled(false);
        positionX = newJTextField2("",6);
        positionX.setEnabled(false);
        positionXPlus = newJButton("+");
        positionXPlus.setEnabled(false);
        positionXMinus = newJButton("-");
        positionXMinus.setEnabled(false);
        positionYLabel = new JLabel("    Position Y: ");
        positionYLabel.setEnabled(false); 
        positionY = newJTextField2("",6); 
        positionY.setEnabled(false); 
        positionYPlus = newJButton("+");
        positionYPlus.setEnabled(false);
        positionYMinus = newJButton("-");
        positionYMinus.setEnabled(false);

        //set the undo button
        undo = newJButton("Undo #0");
        // Undo starts disabled because the history is empty.
        undo.setEnabled(false);
        close = newJButton("Close");

        addWindowListener(this);
        setToolTips();

        //line of boxes for coordinates, undo, close button 
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),      0,  0, 1,1,     0,0, 17);

        int xBase = 1, y = 0;
        Swing2.gbConstrain(contentPane, label0,                  1,  y+1, 4,1,    0,0,17);

        y+=3; Swing2.gbConstrain(contentPane, objectNumber,      1,  y,   4,1,    0,0,100);
        y+=1; Swing2.gbConstrain(contentPane, Swing2.getSpacer(),  0,  y,   1,1,    0,0, 17);
        y+=1; Swing2.gbConstrain(contentPane, label7,             1,  y,   4,1,    0,0,17);
        y+=3; Swing2.gbConstrain(contentPane, positionXLabel, 1, y,   1,1,    0,0,17);
        Swing2.gbConstrain(contentPane, positionX,       2, y,   1,1,    1,0,100);
        Swing2.gbConstrain(contentPane, positionXPlus,   3, y,   1,1,    0,0,100);
        Swing2.gbConstrain(contentPane, positionXMinus,  4, y,   1,1,    0,0,100);
        y+=1; Swing2.gbConstrain(contentPane, positionYLabel, 1, y,   1,1,    0,0,17);
        Swing2.gbConstrain(contentPane, positionY,       2, y,   1,1,    0,0,100);
        Swing2.gbConstrain(contentPane, positionYPlus,   3, y,   1,1,    0,0,100);
        Swing2.gbConstrain(contentPane, positionYMinus,  4, y,   1,1,    0,0,100);
        y+=1; Swing2.gbConstrain(contentPane, Swing2.getSpacer(),  0,  y,   1,1,    0,0, 17);
        y+=1; Swing2.gbConstrain(contentPane, undo,              xBase+0, y, 1,1,   0,0,100);
        Swing2.gbConstrain(contentPane, close,          xBase+1, y, 1,1,   0,0,10);

        //bottom row of container's gridBagLayout 
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),      5, y+1, 1,1,     0,0, 17);

        // Focus starts on Close, so Escape or Enter act on closing rather than on editing a
        // position.
        Swing2.setInitialFocus(this, close);

        pack();

    } //PDMoveOne

}
