package com.selvinex;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JLabel;

/**
* PDMoveCopy shows the Move and Copy dialog boxes.
*/
class PDMoveCopy extends BufferedResetableDialog implements ListenerID2 {

    //the classes that call PDMoveCopy
    CoPlot coPlot;       
    ResetableDialog parent;

    Drawing drawing;
    PDragMouse pDragMouse;      //pdragMouse to set origin and destination points
    boolean moveMode;           //as opposed to copyMode

    //the text items in the PDMoveCopy dialog
    JTextField2 xScale;
    JTextField2 yScale;
    JTextField2 rotate;
    JTextField2 nCopies;
    JTextField2 originX;
    JTextField2 originY;
    JTextField2 destinationX;
    JTextField2 destinationY;
    String oXScale, oYScale, oRotate, oNCopies;
    String oOriginX = "",  oOriginY = "",  oDestinationX = "",  oDestinationY = "";

    //the buttons in the PDMoveCopy dialog
    JButton xScale1, xScalePlus, xScaleMinus,
        yScale1, yScalePlus, yScaleMinus,
        rotate0, rotatePlus, rotateMinus,
        nCopies1, nCopiesPlus, nCopiesMinus,
        originXPlus, originXMinus, originYPlus, originYMinus,
        destinationXEquals, destinationXPlus, destinationXMinus,
        destinationYEquals, destinationYPlus, destinationYMinus,
        ok, undo, close; 

    //for undo
    ArrayDouble last = new ArrayDouble();
    ArrayInt lastJustPicked = new ArrayInt();
    
    /** 
     * This responds to ESC and macro keys in this dialog box.
     */
    public void keyPressed(KeyEvent e) {
        // ESC closes the dialog. Other keys are offered to CoPlot as macro keys and are consumed
        // only when CoPlot handles them.
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow(); 
            e.consume();
        } else if (coPlot.pressMacroKey(e.getKeyCode(), e.getModifiers())) 
            e.consume();
    }

    /** 
     * This responds to buttons and textfields in this dialog box.
     */
    public void actionPerformed(ActionEvent evt) {
        Object src = evt.getSource(); 
        if      (src == xScale1)      pressXScale1();
        else if (src == xScalePlus)   pressXScalePlus();
        else if (src == xScaleMinus)  pressXScaleMinus();
        else if (src == yScale1)      pressYScale1();
        else if (src == yScalePlus)   pressYScalePlus();
        else if (src == yScaleMinus)  pressYScaleMinus();
        else if (src == rotate0)      pressRotate0();
        else if (src == rotatePlus)   pressRotatePlus();
        else if (src == rotateMinus)  pressRotateMinus();
        else if (src == nCopies1)     pressNCopies1();
        else if (src == nCopiesPlus)  pressNCopiesPlus();
        else if (src == nCopiesMinus) pressNCopiesMinus();
        else if (src == originXPlus)  pressOriginXPlus();
        else if (src == originXMinus) pressOriginXMinus();
        else if (src == originYPlus)  pressOriginYPlus();
        else if (src == originYMinus) pressOriginYMinus();
        else if (src == destinationXEquals) pressDestinationXEquals();
        else if (src == destinationXPlus)   pressDestinationXPlus();
        else if (src == destinationXMinus)  pressDestinationXMinus();
        else if (src == destinationYEquals) pressDestinationYEquals();
        else if (src == destinationYPlus)   pressDestinationYPlus();
        else if (src == destinationYMinus)  pressDestinationYMinus();
        else if (src == ok)     pressOK();
        else if (src == undo)   pressUndo();
        else if (src == close)  pressCloseWindow();
        else if (src == xScale) setXScale(getXScale());
        else if (src == yScale) setYScale(getYScale());
        else if (src == rotate) setRotate(getRotate());
        else if (src == nCopies) setNCopies(getNCopies());
        else if (src == originX) setOriginX(getOriginX());
        else if (src == originY) setOriginY(getOriginY());
        else if (src == destinationX) setDestinationX(getDestinationX());
        else if (src == destinationY) setDestinationY(getDestinationY());
    }

    /** 
     * This initializes the pDragMouse connected to the PDMoveCopy dialog.
     */
    void openPDragMouse(double origin_x, double origin_y) {   
        // PDragMouse is given two points: index 0 is the origin (arrow base) and index 1 is the
        // destination (arrow tip). Both start at the same place, and changeID2 and the lowSet...
        // methods rely on these indices.
        coPlot.markedX.clear();
        coPlot.markedY.clear();
        coPlot.markedX.add(origin_x);
        coPlot.markedY.add(origin_y);
        coPlot.markedX.add(origin_x);
        coPlot.markedY.add(origin_y);
        pDragMouse = new PDragMouse(coPlot, 2, this); //"p"rocess with the other open dialog box
    }

    /** 
     * This receives information from the pdragMouse connected to this dialog box.
     */
    public void changeID2(int id2, double newX, double newY) {
        // id2 0 is the origin point and 1 the destination, matching the two points added in
        // openPDragMouse. Going through set... records each drag result in the macro.
        if (id2 == 0) {
            setOriginX(String2.gen(newX, 9, 0));
            setOriginY(String2.gen(newY, 9, 0));
        }
        if (id2 == 1) {
            setDestinationX(String2.gen(newX, 9, 0));
            setDestinationY(String2.gen(newY, 9, 0));
        }
    }

    /** 
     * This closes the pDragMouse connected to this PDMoveCopy dialog box.
     */
    void closePDragMouse() {
        if (pDragMouse != null)
            pDragMouse.close();
    }

    /** 
     * This sets the xScale.
     *
     * @param value   a String representation of the value
     */
    public String setXScale(String value) {
        addToMacro("setXScale", String2.quote(value));
        return lowSetXScale(value);
    }

    /** 
     * This sets the xScale.
     *
     * @param value   a String representation of the value
     * @return a user-friendly message
     */
    String lowSetXScale(String value) {
        xScale.setText(value);
        oXScale = value;
        double dv = String2.toDouble(xScale.getText());
        // Values at or above 1e295 are treated as an unparseable value and reset to the default
        // scale of 1. oXScale still holds the raw text, so a later change... compares against what
        // was typed rather than the normalized text.
        if (dv >= 1e295) dv = 1;   //bad value?
        xScale.setText(String2.gen(dv, 13, 0)); 
        return "";
    }

    /** 
     * This sets the xScale text, adding to the macro if the value has changed.
     *
     * @param value   a String representation of the value
     */
    public String changeXScale(String value) {
        xScale.setText(value);
        if (!value.equals(oXScale)) 
            addToMacro("changeXScale", String2.quote(value));
        // The old value is updated after the comparison, so repeated calls with the same text add
        // only one macro entry.
        oXScale = value; //do last to min macro duplicate info
        return "";
    }

    /** 
     * This gets the xScale.
     *
     * @return a the xScale
     */
    public String getXScale() {
        return xScale.getText();
    }

    /** 
     * This press the 1 button: Set the xScale to 1.
     */
    public String pressXScale1() {
        return setXScale("1");
    }

    /** 
     * This sets the xScale.
     */
    public String pressXScalePlus() {
        addToMacro("pressXScalePlus", "");
        return lowSetXScale(String2.bigger(getXScale()));
    }

    /** 
     * This sets the xScale.
     *
     * @return a user-friendly message
     */
    public String pressXScaleMinus() {
        addToMacro("pressXScaleMinus", "");
        return lowSetXScale(String2.smaller(getXScale()));
    }

    /** 
     * This sets the yScale.
     *
     * @param value   a String representation of the value
     */
    public String setYScale(String value) {
        addToMacro("setYScale", String2.quote(value));
        return lowSetYScale(value);
    }

    /** 
     * This sets the yScale.
     *
     * @param value   a String representation of the value
     * @return a user-friendly message
     */
    String lowSetYScale(String value) {
        yScale.setText(value);
        oYScale = value;
        double dv = String2.toDouble(yScale.getText());
        if (dv >= 1e295) dv = 1;   //bad value?
        yScale.setText(String2.gen(dv, 13, 0)); 
        return "";
    }

    /** 
     * This sets the yScale text, adding to the macro if the value has changed.
     *
     * @param newValue   a String representation of the value
     */
    public String changeYScale(String newValue) {
        yScale.setText(newValue);
        if (!newValue.equals(oYScale)) 
            addToMacro("changeYScale", String2.quote(newValue));
        oYScale = newValue; //do last to min macro duplicate info
        return "";
    }

    /** 
     * This gets the yScale.
     *
     * @return a the yScale
     */
    public String getYScale() {
        return yScale.getText();
    }

    /** 
     * This press the 1 button: Set the yScale to 1.
     */
    public String pressYScale1() {
        return setYScale("1");
    }

    /** 
     * This sets the yScale.
     */
    public String pressYScalePlus() {
        addToMacro("pressYScalePlus", "");
        return lowSetYScale(String2.bigger(getYScale()));
    }

    /** 
     * This sets the yScale.
     *
     * @return a user-friendly message
     */
    public String pressYScaleMinus() {
        addToMacro("pressYScaleMinus", "");
        return lowSetYScale(String2.smaller(getYScale()));
    }

    /** 
     * This sets the rotate.
     *
     * @param value   a String representation of the value
     */
    public String setRotate(String value) {
        addToMacro("setRotate", String2.quote(value));
        return lowSetRotate(value);
    }

    /** 
     * This sets the rotate.
     *
     * @param value   a String representation of the value
     * @return a user-friendly message
     */
    String lowSetRotate(String value) {
        rotate.setText(value);
        oRotate = value;
        double dv = String2.toDouble(rotate.getText());
        // The default rotation for an unparseable value is 0 degrees, unlike the scales, which
        // default to 1.
        if (dv >= 1e295) dv = 0;   //bad value?
        rotate.setText(String2.gen(dv, 13, 0)); 
        return "";
    }

    /** 
     * This sets the rotate text, adding to the macro if the value has changed.
     *
     * @param newValue   a String representation of the value
     */
    public String changeRotate(String newValue) {
        rotate.setText(newValue);
        if (!newValue.equals(oRotate)) 
            addToMacro("changeRotate", String2.quote(newValue));
        oRotate = newValue; //do last to min macro duplicate info
        return "";
    }

    /** 
     * This gets the rotate.
     *
     * @return a the rotate
     */
    public String getRotate() {
        return rotate.getText();
    }

    /** 
     * This press the 0 button: Set the rotate to 0.
     */
    public String pressRotate0() {
        return setRotate("0");
    }

    /** 
     * This sets the rotate.
     */
    public String pressRotatePlus() {
        addToMacro("pressRotatePlus", "");
        return lowSetRotate(String2.biggerAngle(getRotate()));
    }

    /** 
     * This sets the rotate.
     *
     * @return a user-friendly message
     */
    public String pressRotateMinus() {
        addToMacro("pressRotateMinus", "");
        return lowSetRotate(String2.smallerAngle(getRotate()));
    }

    /** 
     * This sets the nCopies.
     *
     * @param value   a String representation of the value
     */
    public String setNCopies(String value) {
        addToMacro("setNCopies", String2.quote(value));
        return lowSetNCopies(value);
    }

    /** 
     * This sets the nCopies.
     *
     * @param value   a String representation of the value
     * @return a user-friendly message
     */
    String lowSetNCopies(String value) {
        nCopies.setText(value);
        oNCopies = value;
        double dv = String2.toDouble(nCopies.getText());
        if (dv >= 1e295) dv = 1;   //bad value?
        nCopies.setText(String2.gen(dv, 13, 0)); 
        return "";
    }

    /** 
     * This sets the nCopies text, adding to the macro if the value has changed.
     *
     * @param newValue   a String representation of the value
     */
    public String changeNCopies(String newValue) {
        nCopies.setText(newValue);
        if (!newValue.equals(oNCopies)) 
            addToMacro("changeNCopies", String2.quote(newValue));
        oNCopies = newValue; //do last to min macro duplicate info
        return "";
    }

    /** 
     * This gets the nCopies.
     *
     * @return a the nCopies
     */
    public String getNCopies() {
        return nCopies.getText();
    }

    /** 
     * This press the 1 button: Set the nCopies to 1.
     */
    public String pressNCopies1() {
        return setNCopies("1");
    }

    /** 
     * This sets the nCopies.
     */
    public String pressNCopiesPlus() {
        addToMacro("pressNCopiesPlus", "");
        // The plus and minus steps keep nCopies as an integer between 1 and 1000000.
        return lowSetNCopies(String2.biggerInt(1, 1000000, 1, 1, getNCopies()));
    }

    /** 
     * This sets the nCopies.
     *
     * @return a user-friendly message
     */
    public String pressNCopiesMinus() {
        addToMacro("pressNCopiesMinus", "");
        return lowSetNCopies(String2.smallerInt(1, 1000000, 1, 1, getNCopies()));
    }

    /** 
     * This sets the originX.
     *
     * @param value   a String representation of the value
     */
    public String setOriginX(String value) {
        addToMacro("setOriginX", String2.quote(value));
        return lowSetOriginX(value);
    }

    /** 
     * This calls lowSetOriginX, adding to the macro if the value has changed.
     *
     * @param value   a String representation of the value
     */
    public String changeOriginX(String value) {
        // Unlike the scale and rotate variants, this also normalizes the value and moves the drag
        // point, because lowSetOriginX is what keeps the arrow in sync.
        if (!value.equals(oOriginX)) 
            addToMacro("changeOriginX", String2.quote(value));
        return lowSetOriginX(value);
    }

    /** 
     * This sets the originX and moves the drag mouse's origin point.
     *
     * @param value   a String representation of the value
     * @return a user-friendly message
     */
    public String lowSetOriginX(String value) {
        double dv = String2.toDouble(value);
        // Unparseable input yields a value above 1e295, so the previous good value is kept
        // instead. oOriginX always holds the formatted last good value. The other coordinate is
        // read back from its own stored value so the drag point moves along one axis only.
        if (dv > 1e295) 
            dv = String2.toDouble(oOriginX); 
        oOriginX = String2.gen(dv, 9, 0);
        originX.setText(oOriginX);
        // pDragMouse must already exist. The constructor calls openPDragMouse after the fields are
        // built, so this must not run before that point.
        pDragMouse.lowMovePoint(0, dv, String2.toDouble(oOriginY));
        return "";
    }

    /** 
     * This gets the originX.
     *
     * @return a the originX
     */
    public String getOriginX() {
        return originX.getText();
    }

    /** 
     * This sets the originX.
     */
    public String pressOriginXPlus() {
        addToMacro("pressOriginXPlus", "");
        // The origin and destination steps move by the drawing's grid size, and 1e300 is passed as
        // the limit.
        return lowSetOriginX(String2.biggerDouble(1e300, 
            drawing.getGridSize(), getOriginX()));
    }

    /** 
     * This sets the originX.
     */
    public String pressOriginXMinus() {
        addToMacro("pressOriginXMinus", "");
        return lowSetOriginX(String2.smallerDouble(1e300, 
            drawing.getGridSize(), getOriginX()));
    }

    /** 
     * This sets the originY.
     *
     * @param value   a String representation of the value
     */
    public String setOriginY(String value) {
        addToMacro("setOriginY", String2.quote(value));
        return lowSetOriginY(value);
    }

    /** 
     * This calls lowSetOriginY, adding to the macro if the value has changed.
     *
     * @param value   a String representation of the value
     */
    public String changeOriginY(String value) {
        if (!value.equals(oOriginY)) 
            addToMacro("changeOriginY", String2.quote(value));
        return lowSetOriginY(value);
    }

    /** 
     * This sets the originY and moves the drag mouse's origin point.
     *
     * @param value   a String representation of the value
     * @return a user-friendly message
     */
    public String lowSetOriginY(String value) {
        double dv = String2.toDouble(value);
        if (dv > 1e295) 
            dv = String2.toDouble(oOriginY); 
        oOriginY = String2.gen(dv, 9, 0);
        originY.setText(oOriginY);
        pDragMouse.lowMovePoint(0, String2.toDouble(oOriginX), dv);
        return "";
    }

    /** 
     * This gets the originY.
     *
     * @return a the originY
     */
    public String getOriginY() {
        return originY.getText();
    }

    /** 
     * This sets the originY.
     */
    public String pressOriginYPlus() {
        addToMacro("pressOriginYPlus", "");
        return lowSetOriginY(String2.biggerDouble(1e300, 
            drawing.getGridSize(), getOriginY()));
    }

    /** 
     * This sets the originY.
     */
    public String pressOriginYMinus() {
        addToMacro("pressOriginYMinus", "");
        return lowSetOriginY(String2.smallerDouble(1e300, 
            drawing.getGridSize(), getOriginY()));
    }

    /** 
     * This sets the destinationX.
     *
     * @param value   a String representation of the value
     */
    public String setDestinationX(String value) {
        addToMacro("setDestinationX", String2.quote(value));
        return lowSetDestinationX(value);
    }

    /** 
     * This calls lowSetDestinationX, adding to the macro if the value has changed.
     *
     * @param value   a String representation of the value
     */
    public String changeDestinationX(String value) {
        if (!value.equals(oDestinationX)) 
            addToMacro("changeDestinationX", String2.quote(value));
        return lowSetDestinationX(value);
    }

    /** 
     * This sets the destinationX and moves the drag mouse's destination point.
     *
     * @param value   a String representation of the value
     * @return a user-friendly message
     */
    public String lowSetDestinationX(String value) {
        double dv = String2.toDouble(value);
        if (dv > 1e295) 
            dv = String2.toDouble(oDestinationX); 
        oDestinationX = String2.gen(dv, 9, 0);
        destinationX.setText(oDestinationX);
        pDragMouse.lowMovePoint(1, dv, String2.toDouble(oDestinationY));
        return "";
    }

    /** 
     * This gets the destinationX.
     *
     * @return a the destinationX
     */
    public String getDestinationX() {
        return destinationX.getText();
    }

    /** 
     * This "equals" button sets the destinationX = originX.
     */
    public String pressDestinationXEquals() {
        addToMacro("pressDestinationXEquals", "");
        // This copies the origin's current text field value, not its stored old value, so
        // unconfirmed typing in originX is used.
        return lowSetDestinationX(getOriginX());
    }

    /** 
     * This sets the destinationX.
     */
    public String pressDestinationXPlus() {
        addToMacro("pressDestinationXPlus", "");
        return lowSetDestinationX(String2.biggerDouble(1e300, 
            drawing.getGridSize(), getDestinationX()));
    }

    /** 
     * This sets the destinationX.
     */
    public String pressDestinationXMinus() {
        addToMacro("pressDestinationXMinus", "");
        return lowSetDestinationX(String2.smallerDouble(1e300, 
            drawing.getGridSize(), getDestinationX()));
    }

    /** 
     * This sets the destinationY.
     *
     * @param value   a String representation of the value
     */
    public String setDestinationY(String value) {
        addToMacro("setDestinationY", String2.quote(value));
        return lowSetDestinationY(value);
    }

    /** 
     * This calls lowSetDestinationY, adding to the macro if the value has changed.
     *
     * @param value   a String representation of the value
     */
    public String changeDestinationY(String value) {
        if (!value.equals(oDestinationY)) 
            addToMacro("changeDestinationY", String2.quote(value));
        return lowSetDestinationY(value);
    }

    /** 
     * This sets the destinationY and moves the drag mouse's destination point.
     *
     * @param value   a String representation of the value
     * @return a user-friendly message
     */
    public String lowSetDestinationY(String value) {
        double dv = String2.toDouble(value);
        if (dv > 1e295) 
            dv = String2.toDouble(oDestinationY); 
        oDestinationY = String2.gen(dv, 9, 0);
        destinationY.setText(oDestinationY);
        pDragMouse.lowMovePoint(1, String2.toDouble(oDestinationX), dv);
        return "";
    }

    /** 
     * This gets the destinationY.
     *
     * @return a the destinationY
     */
    public String getDestinationY() {
        return destinationY.getText();
    }

    /** 
     * This "equals" button sets the destinationY = originY.
     */
    public String pressDestinationYEquals() {
        addToMacro("pressDestinationYEquals", "");
        return lowSetDestinationY(getOriginY());
    }

    /** 
     * This sets the destinationY.
     */
    public String pressDestinationYPlus() {
        addToMacro("pressDestinationYPlus", "");
        return lowSetDestinationY(String2.biggerDouble(1e300, 
            drawing.getGridSize(), getDestinationY()));
    }

    /** 
     * This sets the destinationY.
     */
    public String pressDestinationYMinus() {
        addToMacro("pressDestinationYMinus", "");
        return lowSetDestinationY(String2.smallerDouble(1e300, 
            drawing.getGridSize(), getDestinationY()));
    }

    /** 
     * This press the OK button
     */
    public String pressOK() {
        // Each field is passed through its change... method first so that any value typed without
        // pressing Enter is recorded in the macro before pressOK. A replayed macro then sees the
        // same values as the live run.
        changeXScale(getXScale());
        changeYScale(getYScale());
        changeRotate(getRotate());
        changeNCopies(getNCopies());
        changeOriginX(getOriginX());
        changeOriginY(getOriginY());
        changeDestinationX(getDestinationX());
        changeDestinationY(getDestinationY());
        addToMacro("pressOK", "");
        return ok();
    }

    /** 
     * The OK button sends these parameters to the Drawing class.
     * @return a user-friendly message with the results of the operation
     */
    String ok() {
        double dxScale = String2.toDouble(xScale.getText());
        double dyScale = String2.toDouble(yScale.getText());
        double dRotate = String2.toDouble(rotate.getText());
        // The fields are read directly here, so a macro replaying pressOK uses whatever values the
        // preceding set.../change... steps left in the text fields.
        int iNCopies   = String2.toInt(nCopies.getText());
        double dOriginX = String2.toDouble(originX.getText());
        double dOriginY = String2.toDouble(originY.getText());
        double dDestinationX = String2.toDouble(destinationX.getText());
        double dDestinationY = String2.toDouble(destinationY.getText());

        //cancel pending redraw (also clear pending conditionalRedraws?)
        coPlot.cancelRedraw();

        //do it
        Swing2.setWaitCursor(coPlot);
        Swing2.setWaitCursor(this);
        String message = "";
        if (moveMode)
            message = drawing.movePicked(
                dOriginX, dOriginY, dDestinationX, dDestinationY, 
                dxScale, dyScale, dRotate);
        else message = drawing.copyPicked(
                iNCopies, dOriginX, dOriginY, dDestinationX, dDestinationY, 
                dxScale, dyScale, dRotate);
        Swing2.setDefaultCursor(this);
        Swing2.setDefaultCursor(coPlot);
        // On failure nothing is pushed for undo and the arrow is not advanced, so undo levels only
        // ever correspond to operations that the drawing reported as done.
        if (message.length() > 0) {
            coPlot.showBadNewsDialog(message);  //a special error dialog pops up
            return message;
        }

        //everything worked!  update things
        //store undo info
        int lastJustPickedSize = drawing.justPicked.getSize();
        // Each successful operation pushes exactly 9 values onto last; resetUndo divides the size
        // by 9 to count undo levels, so adding or removing a value here must be matched there and
        // in pressUndo.
        last.add(dxScale);
        last.add(dyScale);
        last.add(dRotate);
        last.add(iNCopies);
        last.add(dOriginX);
        last.add(dOriginY);
        last.add(dDestinationX);
        last.add(dDestinationY);
        last.add(lastJustPickedSize); 
        // In copy mode the justPicked indices are pushed in reverse, from last to first, so that
        // popping them in pressUndo rebuilds drawing.justPicked in its original order. Move mode
        // needs no index list because undoMovePicked gets the inverse transform instead.
        if (!moveMode)
            for (int i = lastJustPickedSize - 1; i >= 0; i--)
                lastJustPicked.add(drawing.justPicked.get(i));

        //update the array of points
        double xIncrement = iNCopies * (dDestinationX - dOriginX);
        double yIncrement = iNCopies * (dDestinationY - dOriginY);
        // The change... methods record a macro step only when the text differs from the stored old
        // value, so a replayed macro reproduces this automatic advance without logging duplicate
        // steps.
        changeOriginX(String2.gen(dOriginX + xIncrement, 13, 0));
        changeOriginY(String2.gen(dOriginY + yIncrement, 13, 0));
        changeDestinationX(String2.gen(dDestinationX + xIncrement, 13, 0));
        changeDestinationY(String2.gen(dDestinationY + yIncrement, 13, 0));

        //after it changes state, conditional redraw
        coPlot.conditionalRedraw();
        resetUndo();
        return "";
    }

    /** 
     * This press the Undo button: undo the last move or copy.
     */
    public String pressUndo() {
        addToMacro("pressUndo", "");

        //there is something to undo?
        if (last.getSize() == 0) return "";
        Swing2.setWaitCursor(coPlot);
        Swing2.setWaitCursor(this);
        // Undo info is stored as 9 values per operation, and they must be popped in exact reverse
        // of the push order in ok(): the justPicked size is pushed last, so it comes off first.
        // Changing the push order without changing this order corrupts every undo.
        int    iLastJustPickedSize = Math2.roundi(last.pop());
        double dDestinationY       = last.pop();
        double dDestinationX       = last.pop();
        double dOriginY            = last.pop();
        double dOriginX            = last.pop();
        int    iNCopies            = Math2.roundi(last.pop());
        double dRotate             = last.pop();
        double dyScale             = last.pop();
        double dxScale             = last.pop();
        // The set... calls put the restored parameters back into the fields and the macro, so the
        // user sees the values of the operation being undone.
        setDestinationY(String2.gen(dDestinationY, 9, 0));
        setDestinationX(String2.gen(dDestinationX, 9, 0));
        setOriginY(     String2.gen(dOriginY, 9, 0));
        setOriginX(     String2.gen(dOriginX, 9, 0));
        setNCopies(     "" + iNCopies );
        setRotate(      String2.gen(dRotate, 9, 0));
        setYScale(      String2.gen(dyScale, 9, 0));
        setXScale(      String2.gen(dxScale, 9, 0));

        //restore its original data
        if (!moveMode) {
            //delete last nCopies of them
            drawing.justPicked.clear();
            // This pops exactly as many indices as ok() pushed for this operation, so
            // lastJustPicked stays in step with last across several levels of undo.
            for (int nc = 0; nc < iLastJustPickedSize; nc++) 
                drawing.justPicked.add(lastJustPicked.pop());
            // undoCopyPicked depends on justPicked having been rebuilt just above, so these two
            // steps must stay in this order.
            drawing.undoCopyPicked(iNCopies);
        } else {
            drawing.undoMovePicked(
                dOriginX, dOriginY, dDestinationX, dDestinationY, 
                dxScale, dyScale, dRotate);
        }

        //redraw
        coPlot.conditionalRedraw();
        Swing2.setDefaultCursor(this);
        Swing2.setDefaultCursor(coPlot);

        resetUndo();
        return "";
    }

    /** 
     * This sets the undo button text from the info in last.
     */
    void resetUndo() {
        // Each undo level occupies 9 entries in last. With 18 entries the label reads "Undo #2",
        // and the button is disabled when the list is empty.
        int nUndo = last.getSize() / 9;
        undo.setEnabled(nUndo > 0);
        undo.setLabel("Undo #" + String2.left("" + nUndo, 5));
    }

    /** 
     * This presses the close button: closes the dialog.
     */
    public String pressCloseWindow() { 
        // Focus goes back to the parent before closing so keyboard input returns there.
        parent.requestFocus();
        return super.pressCloseWindow(); 
    }

    /**
     * This is called by pressCloseWindow to close the drag mouse,
     * dispose of the dialog box and reset the parent.
     */
    public void lowClose() {
        coPlot.setStatusLine(" ");
        closePDragMouse();
        super.lowClose();  
        // The parent is reset only after the drag mouse is closed and the dialog disposed.
        parent.reset(false, "");
    }

    /** 
     * This for macros: addToMacro("pdMove.", ...) or addToMacro("pdCopy.", ...)
     *
     * @param MaCmd  the macro command
     * @param MaPar  the macro parameters
     */
    public void addToMacro(String MaCmd, String MaPar) {
        // The macro prefix identifies the dialog mode, so replay routes each command to a Move or
        // a Copy dialog.
        parent.addToMacro((moveMode? "pdMove." : "pdCopy.") + MaCmd, MaPar); 
    }        
       
    /** 
     * This returns a code to indicate if cmd is a method that this class can process.
     *
     * @param cmd
     * @return a code to indicate if cmd is a method that this class can process.
     */
    public static String isMethod(String cmd) {
        // "s(s)" marks a method that takes one String and returns a String, and "s()" one that
        // takes none. An empty result means the command is not handled here. The names and arities
        // must match processMethod.
        if (cmd.equals("setXScale"))          return "s(s)";  
        if (cmd.equals("changeXScale"))       return "s(s)";
        if (cmd.equals("getXScale"))          return "s()"; 
        if (cmd.equals("pressXScalePlus"))    return "s()"; 
        if (cmd.equals("pressXScaleMinus"))   return "s()"; 
        if (cmd.equals("setYScale"))          return "s(s)";  
        if (cmd.equals("changeYScale"))       return "s(s)";
        if (cmd.equals("getYScale"))          return "s()"; 
        if (cmd.equals("pressYScalePlus"))    return "s()"; 
        if (cmd.equals("pressYScaleMinus"))   return "s()"; 
        if (cmd.equals("setRotate"))          return "s(s)";  
        if (cmd.equals("changeRotate"))       return "s(s)";
        if (cmd.equals("getRotate"))          return "s()"; 
        if (cmd.equals("pressRotatePlus"))    return "s()"; 
        if (cmd.equals("pressRotateMinus"))   return "s()"; 
        if (cmd.equals("setNCopies"))         return "s(s)";  
        if (cmd.equals("changeNCopies"))      return "s(s)";
        if (cmd.equals("getNCopies"))         return "s()"; 
        if (cmd.equals("pressNCopiesPlus"))   return "s()"; 
        if (cmd.equals("pressNCopiesMinus"))  return "s()"; 
        if (cmd.equals("setOriginX"))         return "s(s)";  
        if (cmd.equals("changeOriginX"))      return "s(s)";
        if (cmd.equals("getOriginX"))         return "s()"; 
        if (cmd.equals("pressOriginXPlus"))   return "s()"; 
        if (cmd.equals("pressOriginXMinus"))  return "s()"; 
        if (cmd.equals("setOriginY"))         return "s(s)";  
        if (cmd.equals("changeOriginY"))      return "s(s)";
        if (cmd.equals("getOriginY"))         return "s()"; 
        if (cmd.equals("pressOriginYPlus"))   return "s()"; 
        if (cmd.equals("pressOriginYMinus"))  return "s()"; 
        if (cmd.equals("setDestinationX"))    return "s(s)";  
        if (cmd.equals("changeDestinationX")) return "s(s)";
        if (cmd.equals("getDestinationX"))    return "s()"; 
        if (cmd.equals("pressDestinationXEquals")) return "s()"; 
        if (cmd.equals("pressDestinationXPlus"))   return "s()"; 
        if (cmd.equals("pressDestinationXMinus"))  return "s()"; 
        if (cmd.equals("setDestinationY"))         return "s(s)";  
        if (cmd.equals("changeDestinationY"))      return "s(s)";
        if (cmd.equals("getDestinationY"))         return "s()"; 
        if (cmd.equals("pressDestinationYEquals")) return "s()"; 
        if (cmd.equals("pressDestinationYPlus"))   return "s()"; 
        if (cmd.equals("pressDestinationYMinus"))  return "s()"; 
        if (cmd.equals("pressOK"))                return "s()"; 
        if (cmd.equals("pressUndo"))              return "s()"; 
        if (cmd.equals("pressCloseWindow"))       return "s()"; 
        return "";
    }

    /** 
     * This processes a user-friendly method.
     *
     * <p>Note that the OK button is a way for the macro to interact with pdMove/pdCopy.
     */
    public String processMethod(String cmd, String parAr[]) {
        // A null parameter array is treated as zero parameters. A name paired with the wrong
        // parameter count falls through to the not-recognized message.
        int npar = parAr == null? 0 : parAr.length;
        if (cmd.equals("setXScale")         && npar==1) return setXScale(parAr[0]); 
        if (cmd.equals("changeXScale")      && npar==1) return changeXScale(parAr[0]); 
        if (cmd.equals("getXScale")         && npar==0) return getXScale(); 
        if (cmd.equals("pressXScalePlus")   && npar==0) return pressXScalePlus(); 
        if (cmd.equals("pressXScaleMinus")  && npar==0) return pressXScaleMinus(); 
        if (cmd.equals("setYScale")         && npar==1) return setYScale(parAr[0]); 
        if (cmd.equals("changeYScale")      && npar==1) return changeYScale(parAr[0]); 
        if (cmd.equals("getYScale")         && npar==0) return getYScale(); 
        if (cmd.equals("pressYScalePlus")   && npar==0) return pressYScalePlus(); 
        if (cmd.equals("pressYScaleMinus")  && npar==0) return pressYScaleMinus(); 
        if (cmd.equals("setRotate")         && npar==1) return setRotate(parAr[0]); 
        if (cmd.equals("changeRotate")      && npar==1) return changeRotate(parAr[0]); 
        if (cmd.equals("getRotate")         && npar==0) return getRotate(); 
        if (cmd.equals("pressRotatePlus")   && npar==0) return pressRotatePlus(); 
        if (cmd.equals("pressRotateMinus")  && npar==0) return pressRotateMinus(); 
        if (cmd.equals("setNCopies")        && npar==1) return setNCopies(parAr[0]); 
        if (cmd.equals("changeNCopies")     && npar==1) return changeNCopies(parAr[0]); 
        if (cmd.equals("getNCopies")        && npar==0) return getNCopies(); 
        if (cmd.equals("pressNCopiesPlus")  && npar==0) return pressNCopiesPlus(); 
        if (cmd.equals("pressNCopiesMinus") && npar==0) return pressNCopiesMinus(); 
        if (cmd.equals("setOriginX")        && npar==1) return setOriginX(parAr[0]); 
        if (cmd.equals("changeOriginX")     && npar==1) return changeOriginX(parAr[0]); 
        if (cmd.equals("getOriginX")        && npar==0) return getOriginX(); 
        if (cmd.equals("pressOriginXPlus")  && npar==0) return pressOriginXPlus(); 
        if (cmd.equals("pressOriginXMinus") && npar==0) return pressOriginXMinus(); 
        if (cmd.equals("setOriginY")        && npar==1) return setOriginY(parAr[0]); 
        if (cmd.equals("changeOriginY")     && npar==1) return changeOriginY(parAr[0]); 
        if (cmd.equals("getOriginY")        && npar==0) return getOriginY(); 
        if (cmd.equals("pressOriginYPlus")  && npar==0) return pressOriginYPlus(); 
        if (cmd.equals("pressOriginYMinus") && npar==0) return pressOriginYMinus(); 
        if (cmd.equals("setDestinationX")   && npar==1) return setDestinationX(parAr[0]); 
        if (cmd.equals("changeDestinationX")&& npar==1) return changeDestinationX(parAr[0]); 
        if (cmd.equals("getDestinationX")   && npar==0) return getDestinationX(); 
        if (cmd.equals("pressDestinationXEquals") && npar==0) return pressDestinationXEquals(); 
        if (cmd.equals("pressDestinationXPlus")   && npar==0) return pressDestinationXPlus(); 
        if (cmd.equals("pressDestinationXMinus")  && npar==0) return pressDestinationXMinus(); 
        if (cmd.equals("setDestinationY")   && npar==1) return setDestinationY(parAr[0]); 
        if (cmd.equals("changeDestinationY")&& npar==1) return changeDestinationY(parAr[0]); 
        if (cmd.equals("getDestinationY")   && npar==0) return getDestinationY(); 
        if (cmd.equals("pressDestinationYEquals") && npar==0) return pressDestinationYEquals(); 
        if (cmd.equals("pressDestinationYPlus")   && npar==0) return pressDestinationYPlus(); 
        if (cmd.equals("pressDestinationYMinus")  && npar==0) return pressDestinationYMinus(); 
        if (cmd.equals("pressOK")           && npar==0) return pressOK(); 
        if (cmd.equals("pressUndo")         && npar==0) return pressUndo(); 
        if (cmd.equals("pressCloseWindow")  && npar==0) return pressCloseWindow(); 
        return Translate.MethodNotRecognized + cmd + " with " + npar + " parameters.";
    }

    //***************** the constructor
    PDMoveCopy(CoPlot tCoPlot, ResetableDialog tParent, boolean tMoveMode, 
            double origin_x, double origin_y) { 
        // Both origin and destination start at the given origin, so the arrow has zero length
        // until dragged or edited. Values above 1e295 are treated as missing and replaced by 0, so
        // the dialog never opens with a sentinel coordinate in its fields.
        super(tCoPlot, tMoveMode? "Move" : "Copy", false);
        coPlot               = tCoPlot;
        parent               = tParent;
        drawing              = coPlot.drawing;
        // justPicked starts empty so that ok() records only items picked by this dialog's
        // operations.
        drawing.justPicked.clear();
        moveMode             = tMoveMode;
        if (origin_x > 1e295) origin_x = 0;
        if (origin_y > 1e295) origin_y = 0;

        setResizable(true);
        Container contentPane = this.getContentPane();
        contentPane.setLayout(new GridBagLayout());

        //BULLET 1
        JLabel b1 = new JLabel(moveMode? "1) Specify the scale and rotation values." :
            "1) Specify the scale, rotation, and nCopies values.");
        
        JLabel xyScale        = new JLabel("X Y Scale: ");
        xScale                = newJTextField2("1", 4);
        xScalePlus            = newJButton("+");
        xScaleMinus           = newJButton("-");
        xScale1               = newJButton("1");
        oXScale               = getXScale();

        yScale                = newJTextField2("1", 4);
        yScalePlus            = newJButton("+");
        yScaleMinus           = newJButton("-");
        yScale1               = newJButton("1");
        oYScale               = getYScale();

        JLabel rotate_        = new JLabel("Rotate (degrees): ");
        rotate                = newJTextField2("0", 4);
        rotatePlus            = newJButton("+");
        rotateMinus           = newJButton("-");
        rotate0               = newJButton("0");
        oRotate               = getRotate();

        JLabel nCopies_       = new JLabel("n Copies: ");
        nCopies               = newJTextField2("1", 4);
        nCopiesPlus           = newJButton("+");
        nCopiesMinus          = newJButton("-");
        nCopies1              = newJButton("1");
        oNCopies               = getNCopies();

        //BULLET 2
        JLabel b2 = new JLabel("2) Specify the origin and destination");
        JLabel b2b = new JLabel("by dragging the base and/or tip of the arrow");
        JLabel b2c = new JLabel("(or enter the x,y's below).");
        JLabel originXY = new JLabel("Origin X Y: ");
        originX = newJTextField2(String2.gen(origin_x, 9, 0), 4);
        originXPlus = newJButton("+");
        originXMinus = newJButton("-");
        oOriginX = getOriginX();
        originY = newJTextField2(String2.gen(origin_y, 9, 0), 4);
        originYPlus = newJButton("+");
        originYMinus = newJButton("-");
        oOriginY = getOriginY();

        JLabel destinationXY = new JLabel("Destination X Y: ");
        destinationX = newJTextField2(String2.gen(origin_x, 9, 0), 4);
        destinationXEquals = newJButton("=");
        destinationXPlus = newJButton("+");
        destinationXMinus = newJButton("-");
        oDestinationX = getDestinationX();
        destinationY = newJTextField2(String2.gen(origin_y, 9, 0), 4);
        destinationYEquals = newJButton("=");
        destinationYPlus = newJButton("+");
        destinationYMinus = newJButton("-");
        oDestinationY = getDestinationY();

        //BULLET 3
        JLabel b3 = new JLabel("3) Click OK.  ");
        ok = newJButton("OK");

        //BULLET 4
        JLabel b4 = new JLabel("4) ");
        JLabel b4b = new JLabel("Then:");
        JLabel b4c = new JLabel("Do it again (steps 1, 2, 3), or");
        JLabel b4d = new JLabel("  Undo the last " + (moveMode? "Move" : "Copy") + 
            ", or");
        undo = newJButton(" ");
        // The undo button must exist before resetUndo sets its label and enabled state.
        resetUndo();
        JLabel b4e = new JLabel("  Close this dialog box.");
        close = newJButton("Close");
        addWindowListener(this);

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),   0,  0,  1,  1,  0,  0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(contentPane, b1,                   1,  1,  11, 1,  0,  0, GridBagConstraints.WEST); 

        Swing2.gbConstrain(contentPane, xyScale,              2,  2,  2, 1,  0,  0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(contentPane, xScale,               4,  2,  1, 1,  0,  0, 100); 
        Swing2.gbConstrain(contentPane, xScale1,              5,  2,  1, 1,  0,  0, 100); 
        Swing2.gbConstrain(contentPane, xScalePlus,           6,  2,  1, 1,  0,  0, 100); 
        Swing2.gbConstrain(contentPane, xScaleMinus,          7,  2,  1, 1,  0,  0, 100); 
        Swing2.gbConstrain(contentPane, yScale,               8,  2,  1, 1,  0,  0, 100); 
        Swing2.gbConstrain(contentPane, yScale1,              9,  2,  1, 1,  0,  0, 100); 
        Swing2.gbConstrain(contentPane, yScalePlus,          10,  2,  1, 1,  0,  0, 100); 
        Swing2.gbConstrain(contentPane, yScaleMinus,         11,  2,  1, 1,  0,  0, 100); 

        Swing2.gbConstrain(contentPane, rotate_,              2,  3,  2, 1,  0,  0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(contentPane, rotate,               4,  3,  5, 1,  0,  0, 100); 
        Swing2.gbConstrain(contentPane, rotate0,              9,  3,  1, 1,  0,  0, 100); 
        Swing2.gbConstrain(contentPane, rotatePlus,          10,  3,  1, 1,  0,  0, 100); 
        Swing2.gbConstrain(contentPane, rotateMinus,         11,  3,  1, 1,  0,  0, 100); 

        // nCopies controls are created in both modes but are laid out only in copy mode. In move
        // mode their value is still stored for undo but is not used by movePicked.
        if (!moveMode) {
            Swing2.gbConstrain(contentPane, nCopies_,             2,  4,  2, 1,  0,  0, GridBagConstraints.WEST); 
            Swing2.gbConstrain(contentPane, nCopies,              4,  4,  5, 1,  0,  0, 100); 
            Swing2.gbConstrain(contentPane, nCopies1,             9,  4,  1, 1,  0,  0, 100); 
            Swing2.gbConstrain(contentPane, nCopiesPlus,         10,  4,  1, 1,  0,  0, 100); 
            Swing2.gbConstrain(contentPane, nCopiesMinus,        11,  4,  1, 1,  0,  0, 100); 
        }

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),   1,  5,  1, 1,  0,  0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(contentPane, b2,                   1,  6,  11, 1,  0,  0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(contentPane, b2b,                  2,  7,  10, 1,  0,  0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(contentPane, b2c,                  2,  8,  10, 1,  0,  0, GridBagConstraints.WEST); 

        Swing2.gbConstrain(contentPane, originXY,             2,  9,  2, 1,  0,  0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(contentPane, originX,              4,  9,  2, 1,  0,  0, 100); 
        Swing2.gbConstrain(contentPane, originXPlus,          6,  9,  1, 1,  0,  0, 100); 
        Swing2.gbConstrain(contentPane, originXMinus,         7,  9,  1, 1,  0,  0, 100); 
        Swing2.gbConstrain(contentPane, originY,              8,  9,  2, 1,  0,  0, 100); 
        Swing2.gbConstrain(contentPane, originYPlus,         10,  9,  1, 1,  0,  0, 100); 
        Swing2.gbConstrain(contentPane, originYMinus,        11,  9,  1, 1,  0,  0, 100); 

        Swing2.gbConstrain(contentPane, destinationXY,        2, 10,  2, 1,  0,  0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(contentPane, destinationX,         4, 10,  1, 1,  1,  0, 100); 
        Swing2.gbConstrain(contentPane, destinationXEquals,   5, 10,  1, 1,  0,  0, 100); 
        Swing2.gbConstrain(contentPane, destinationXPlus,     6, 10,  1, 1,  0,  0, 100); 
        Swing2.gbConstrain(contentPane, destinationXMinus,    7, 10,  1, 1,  0,  0, 100); 
        Swing2.gbConstrain(contentPane, destinationY,         8, 10,  1, 1,  1,  0, 100); 
        Swing2.gbConstrain(contentPane, destinationYEquals,   9, 10,  1, 1,  0,  0, 100); 
        Swing2.gbConstrain(contentPane, destinationYPlus,    10, 10,  1, 1,  0,  0, 100); 
        Swing2.gbConstrain(contentPane, destinationYMinus,   11, 10,  1, 1,  0,  0, 100); 

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),   1, 11,  1, 1,  0,  0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(contentPane, b3,                   1, 12, 11, 1,  0,  0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(contentPane, ok,                   4, 12,  1, 1,  0,  0, GridBagConstraints.WEST); 

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),   1, 13,  1, 1,  0,  0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(contentPane, b4,                   1, 14,  1, 1,  0,  0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(contentPane, b4b,                  2, 14, 10, 1,  0,  0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(contentPane, b4c,                  2, 15, 10, 1,  0,  0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(contentPane, undo,                 2, 16,  1, 1,  0,  0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(contentPane, b4d,                  3, 16,  9, 1,  0,  0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(contentPane, close,                2, 17,  1, 1,  0,  0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(contentPane, b4e,                  3, 17,  9, 1,  0,  0, GridBagConstraints.WEST); 

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),  12, 18,  1, 1,  0,  0, GridBagConstraints.WEST); 

        //size of window
        pack();

        //open pDragMouse to set origin and destination
        openPDragMouse(origin_x, origin_y);

    }

}
