package com.selvinex;

import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

class PDMoveAll extends BufferedResetableDialog implements ListenerID2 {

    /** the components of the GUI */
    JTextField2 positionX, positionY;
    /**
     * These hold the last text accepted into each field. changePositionX and changePositionY
     * compare against them to decide whether to record a macro entry.
     */
    String oPositionX = "", oPositionY = "";
    JButton positionXPlus, positionXMinus, 
            positionYPlus, positionYMinus, 
            undo, close;

    CoPlot coPlot; //needed for addToMacro
    Path path;
    Drawing drawing; //getGridSize
    ResetableDialog parent;
    double lastX, lastY; //the last X,Y position
    PDragMouse pDragMouse;
    /**
     * undoDX and undoDY grow and shrink together, one pair per change. The undo button label shows
     * their size.
     */
    ArrayInt undoWhich = new ArrayInt();
    ArrayDouble undoDX = new ArrayDouble();
    ArrayDouble undoDY = new ArrayDouble();

    /**
     * Called when the marked point is dragged; sets the position.
     */
    public void changeID2(int id, double x, double y) {
        // Dragging the marked point goes through setPosition, so each drag event becomes one undo
        // step and one macro entry.
        setPosition(x, y);
    }

    /**
     * This catches all keypresses for this window.  
     * If keys are sent to the CoPlot, it will process it (as an active plot)
     */
    public void keyPressed(KeyEvent e) {
        // Escape closes the window. Any other key is offered to the plot as a macro key.
        if      (e.getKeyCode() == KeyEvent.VK_ESCAPE) {pressCloseWindow();  e.consume();}
        else if (coPlot.pressMacroKey(e.getKeyCode(), e.getModifiers()))       e.consume();
    }

    /**
     * This responds to items that have ActionEvents.
     *
     */
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();

       if      (source == positionXPlus)       pressPositionXPlus();
       else if (source == positionXMinus)      pressPositionXMinus();
       else if (source == positionYPlus)       pressPositionYPlus();
       else if (source == positionYMinus)      pressPositionYMinus();
       else if (source == close)          pressCloseWindow();
       else if (source == undo)           pressUndo();
       else if (source == positionX)           setPositionX(getPositionX()); 
       else if (source == positionY)           setPositionY(getPositionY()); 
    }

    public void setToolTips() {
        PTranslate pTranslate = coPlot.pTranslate;
        coPlot.setToolTipPlusGrid(positionXPlus,    pTranslate.thePositionX());
        coPlot.setToolTipMinusGrid(positionXMinus,  pTranslate.thePositionX());
        coPlot.setToolTipPlusGrid(positionYPlus,    pTranslate.thePositionY());
        coPlot.setToolTipMinusGrid(positionYMinus,  pTranslate.thePositionY());
        coPlot.setToolTip(undo, pTranslate.undoLastChange());
        coPlot.setToolTip(close,           pTranslate.close());
        coPlot.setToolTipSpecifyDC(positionX,        pTranslate.thePositionX());
        coPlot.setToolTipSpecifyDC(positionY,        pTranslate.thePositionY());
    }

    void closePDragMouse() {
        pDragMouse.close();
    }

    /**
     * Set positionX to number.
     *
     * @return status
     */
    public String setPositionX(String s) {
        //to make undo step 1 step, only changePositionY
        changePositionY(getPositionY());
        addToMacro("setPositionX", String2.quote(s));
        return lowSetPositionX(s);
    }

    String lowSetPositionX(String s) {
        double tx = String2.toDouble(s);
        // Values above 1e295 are ignored with an empty status. This covers the very large result
        // the +/- helpers are capped at. NaN passes this test and is caught in lowSetPosition.
        if (tx > 1e295)
            return "";
        coPlot.cancelRedraw(); //cancel redraw
        // The value is reformatted to 13 significant digits so that the field text and oPositionX
        // always match.
        String ts = String2.gen(tx, 13, 0);
        positionX.setText(ts);
        oPositionX = positionX.getText();
        return lowSetPosition();
    }

    /**
     * Set the positionX text field without moving anything.
     * This adds to the macro if the value differs from the last value.
     *
     * @return status
     */
    public String changePositionX(String s) {
        double tx = String2.toDouble(s);
        if (tx > 1e295)
            return "";
        String ts = String2.gen(tx, 13, 0);
        positionX.setText(ts);
        // s is compared before it is reformatted. Input such as "1.0" can therefore be recorded
        // even when the formatted value has not changed.
        if (!s.equals(oPositionX)) {
            addToMacro("changePositionX", String2.quote(getPositionX()));
        }
        oPositionX = getPositionX();
        return "";
    }

    /**
     * Get positionX.
     *
     * @return positionX as a string
     */
    public String getPositionX() {
        return positionX.getText();
    }

    /**
     * Increment position X.
     *
     * @return status
     */
    public String pressPositionXPlus() {
        //to make undo step 1 step, only changePositionY
        changePositionY(getPositionY());
        addToMacro("pressPositionXPlus", "");
        // The value is stepped up by the drawing grid size, with 1e300 as the cap.
        return lowSetPositionX(String2.biggerDouble(1e300, 
            drawing.getGridSize(), getPositionX()));
    }
        
    /**
     * Decrement position X.
     *
     * @return status
     */
    public String pressPositionXMinus() {
        //to make undo step 1 step, only changePositionY
        changePositionY(getPositionY());
        addToMacro("pressPositionXMinus", "");
        return lowSetPositionX(String2.smallerDouble(1e300, 
            drawing.getGridSize(), getPositionX()));
    }
        
    /**
     * Set positionY to this number.
     *
     * @return status
     */
    public String setPositionY(String s) {
        //to make undo step 1 step, only changePositionX
        changePositionX(getPositionX());
        addToMacro("setPositionY", String2.quote(s));
        return lowSetPositionY(s);
    }

    String lowSetPositionY(String s) {
        double tx = String2.toDouble(s);
        if (tx > 1e295)
            return "";
        coPlot.cancelRedraw(); //cancel redraw
        String ts = String2.gen(tx, 13, 0);
        positionY.setText(ts);
        oPositionY = positionY.getText();
        return lowSetPosition();
    }

    /**
     * Set the positionY text field without moving anything.
     * This adds to the macro if the value differs from the last value.
     *
     * @return status
     */
    public String changePositionY(String s) {
        double tx = String2.toDouble(s);
        if (tx > 1e295)
            return "";
        String ts = String2.gen(tx, 13, 0);
        positionY.setText(ts);
        if (!s.equals(oPositionY)) {
            addToMacro("changePositionY", String2.quote(getPositionY()));
        }
        oPositionY = getPositionY();
        return "";
    }

    /**
     * Get positionY.
     *
     * @return positionY as a string
     */
    public String getPositionY() {
        return positionY.getText();
    }

    /**
     * Increment position Y.
     *
     * @return status
     */
    public String pressPositionYPlus() {
        //to make undo step 1 step, only changePositionX
        changePositionX(getPositionX());
        addToMacro("pressPositionYPlus", "");
        return lowSetPositionY(String2.biggerDouble(1e300, 
            drawing.getGridSize(), getPositionY()));
    }

    /**
     * Decrement position Y.
     *
     * @return status
     */
    public String pressPositionYMinus() {
        //to make undo step 1 step, only changePositionX
        changePositionX(getPositionX());
        addToMacro("pressPositionYMinus", "");
        return lowSetPositionY(String2.smallerDouble(1e300, 
            drawing.getGridSize(), getPositionY()));
    }
        
    /** 
     * Set the position.
     *
     * @param x1 
     * @param y1 
     * @return message usually ""
     */
    public String setPosition(double x1, double y1) {
        // Either coordinate above 1e295 rejects the whole call, and nothing moves.
        if (x1 > 1e295 || y1 > 1e295)
            return "";
        String tx1 = String2.gen(x1, 13, 0);
        String ty1 = String2.gen(y1, 13, 0);
        positionX.setText(tx1);
        positionY.setText(ty1);
        oPositionX = getPositionX();
        oPositionY = getPositionY();
        // The macro gets the formatted texts, so a replay uses exactly the values shown in the
        // fields.
        addToMacro("setPosition", getPositionX() + ", " + getPositionY());
        return lowSetPosition();
    }

    /**
     * All changes eventually get funneled here, which does the actual work.
     *
     * @return ""
     */
    String lowSetPosition() {
        coPlot.cancelRedraw(); //cancel redraw
        double oldX = lastX;
        double oldY = lastY;
        // Both fields are re-read, so a move applies whatever is currently in either field,
        // including edits that were never committed.
        lastX = String2.toDouble(getPositionX());
        lastY = String2.toDouble(getPositionY());
        // An unparsable field cancels the move and keeps the previous position. No undo entry is
        // recorded.
        if (Math2.isNaN(lastX) || Math2.isNaN(lastY)) {
            //current values are bad NaNs
            lastX = oldX;
            lastY = oldY;
            return "";
        }
        // The shift is relative to the last applied position. Going from (2,3) to (5,3) gives a
        // shift of (3,0).
        double xShift = lastX - oldX;
        double yShift = lastY - oldY;

        //reformat the text fields
        String tx1 = String2.gen(lastX, 13, 0);
        String ty1 = String2.gen(lastY, 13, 0);
        positionX.setText(tx1);
        positionY.setText(ty1);
        oPositionX = getPositionX();
        oPositionY = getPositionY();

        //record the changes
        undoDX.add(xShift);
        undoDY.add(yShift);
        undo.setLabel("Undo #" + undoDX.getSize());
        undo.setEnabled(true);
        // Index 0 is the single marked point set up in the constructor.
        coPlot.moveMarkedPoint(0, lastX, lastY);
        // Redraw code 18 receives the shift as complete decimal strings.
        coPlot.redraw(18, 
            new String[]{String2.completeDouble(xShift, "."),
                         String2.completeDouble(yShift, ".")});

        return "";
    }

    /**
     * This undoes a change to position.
     *
     * @return "" 
     */
    public String pressUndo() {
        addToMacro("pressUndo", "");

        //is there stuff to undo?
        if (undoDX.getSize() == 0)
            return "";
        double xShift = undoDX.pop();
        double yShift = undoDY.pop();
        // The popped shift is subtracted, which returns lastX and lastY to the values they had
        // before that change.
        lastX -= xShift;
        lastY -= yShift;

        String tx1 = String2.gen(lastX, 13, 0);
        String ty1 = String2.gen(lastY, 13, 0);
        positionX.setText(tx1);
        positionY.setText(ty1);
        oPositionX = getPositionX();
        oPositionY = getPositionY();

        //restore to previous value
        undo.setLabel("Undo #" + undoDX.getSize());
        undo.setEnabled(undoDX.getSize() > 0);
        coPlot.moveMarkedPoint(0, lastX, lastY);
        // The negated shift is passed so the redraw moves everything back.
        coPlot.redraw(18,
            new String[]{String2.gen(-xShift, 9, 0),
                         String2.gen(-yShift, 9, 0)});
        return "";
    }

    /**
     * This is called when the user presses the "close (x)" button.
     * This always allows closing.
     *
     * @return ""
     */
    public String tryToClose() {
        // The drag handler is closed before the window, so drag events stop reaching a dialog that
        // is closing.
        closePDragMouse(); //should be done first
        lowClose(); 
        return "";
    }

    /**
     * Closes this window and resets the parent.
     */
    public void lowClose() {
        super.lowClose();
        // Passing false resets the parent without recording the reset in the macro.
        parent.reset(false, ""); //don't addToMacro
    }

    /** 
     * Add the command to the macro.
     *
     * @param command e.g., setPositionX
     * @param parameters e.g., a string with all the parameters separated
     *   by commas (and internal quotes as \" ).
     */
    public void addToMacro(String command, String parameters) {
        coPlot.addToMacro("pdMoveAll." + command, parameters);
    }

    /**
     * Is methodName a method which has the specified number of parameters.
     *
     * @return "s" for string method, "d" for double method, or "" for not recognized.
     */
    public static String isMethod(String methodName) {
        if (methodName.equals("setPositionX"))                return "s(s)";//status setPositionX(s)
        if (methodName.equals("changePositionX"))             return "s(s)";//status changePositionX(s)
        if (methodName.equals("getPositionX"))                return "s()";//get
        if (methodName.equals("pressPositionXPlus"))          return "s()";//status pressPositionXPlus()
        if (methodName.equals("pressPositionXMinus"))         return "s()";//status pressPositionXMinus()
        if (methodName.equals("setPositionY"))                return "s(s)";//status setPositionY(s)
        if (methodName.equals("changePositionY"))             return "s(s)";//status changePositionY(s)
        if (methodName.equals("getPositionY"))                return "s()";//get
        if (methodName.equals("pressPositionYPlus"))          return "s()";//status pressPositionYPlus()
        if (methodName.equals("pressPositionYMinus"))         return "s()";//status pressPositionYMinus()
        // This code lists two number parameters, as processMethod accepts setPosition only with
        // two.
        if (methodName.equals("setPosition"))                 return "s(d,d)";//status setPosition(d,d)
        if (methodName.equals("pressUndo"))                   return "s()";//status pressUndo()
        if (methodName.equals("pressCloseWindow"))            return "s()";//status pressCloseWindow()
        return "";
    }

    /**
     * Process this method.
     *
     * @param methodName
     * @param params
     * @return a explanatory message
     */
    public String processMethod(String methodName, String[] params) {
        int nParams = params == null? 0 : params.length;
        if        (methodName.equals("setPositionX") && nParams == 1) {
            return setPositionX(params[0]);
        } else if (methodName.equals("changePositionX") && nParams == 1) {
            return changePositionX(params[0]);
        } else if (methodName.equals("getPositionX") && nParams == 0) {
            return getPositionX();
        } else if (methodName.equals("pressPositionXPlus") && nParams == 0) {
            return pressPositionXPlus();
        } else if (methodName.equals("pressPositionXMinus") && nParams == 0) {
            return pressPositionXMinus();
        } else if (methodName.equals("setPositionY") && nParams == 1) {
            return setPositionY(params[0]);
        } else if (methodName.equals("changePositionY") && nParams == 1) {
            return changePositionY(params[0]);
        } else if (methodName.equals("getPositionY") && nParams == 0) {
            return getPositionY();
        } else if (methodName.equals("pressPositionYPlus") && nParams == 0) {
            return pressPositionYPlus();
        } else if (methodName.equals("pressPositionYMinus") && nParams == 0) {
            return pressPositionYMinus();
        } else if (methodName.equals("setPosition") && nParams == 2) {
            // Unparsable text becomes NaN. Unlike an out-of-range value, NaN passes setPosition's
            // check, and lowSetPosition then rejects it without moving anything.
            double tx1 = String2.toDouble(params[0]);
            double ty1 = String2.toDouble(params[1]);
            return setPosition(tx1, ty1);
        } else if (methodName.equals("pressUndo") && nParams == 0) {
            return pressUndo();
        } else if (methodName.equals("pressCloseWindow") && nParams == 0) {
            return pressCloseWindow();
        } else return Translate.MethodNotRecognized + methodName +
            " with " + nParams + " parameters.";
    }


    /**
     * Constructor.
     *
     * @param coPlot
     * @param parent the dialog to reset when this closes
     * @param lastX 
     * @param lastY
     */
    PDMoveAll(CoPlot coPlot, ResetableDialog parent,
            double lastX, double lastY) {
        super(coPlot, "Move All", false);
        this.coPlot = coPlot;
        this.drawing = coPlot.drawing;
        this.path = drawing.path;
        this.parent = parent;
        this.lastX = lastX;
        this.lastY = lastY;

        //set up the marked point
        coPlot.markedX.clear();
        coPlot.markedY.clear();
        coPlot.markedX.add(lastX);
        coPlot.markedY.add(lastY);

        pDragMouse = new PDragMouse(coPlot, 
            0, this); //id 0 is the marked point

        setResizable(true);
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        //create all the components
        JComponent multiLineLabel = Swing2.multiLineLabel(
                coPlot.pTranslate.moveAll1(),
                2, false, coPlot.getScreenFontSize());

        JLabel xLabel = new JLabel("Position X: ");
        positionX = newJTextField2(String2.gen(lastX, 13, 0), 6);

        positionXPlus = newJButton("+"); 
        positionXMinus = newJButton("-");

        JLabel yLabel = new JLabel("Position Y: ");
        positionY = newJTextField2(String2.gen(lastY, 13, 0), 6);

        positionYPlus = newJButton("+"); 
        positionYMinus = newJButton("-");

        // The padding in the label reserves width for later labels such as "Undo #12".
        undo = newJButton("     Undo #0     ");
        undo.setEnabled(false);

        close = newJButton("Close");

        //add the windowListeners
        addWindowListener(this);

        //set tool tips
        setToolTips();

        //add the components
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),            0, 0, 1, 1, 0,0, 17);
        Swing2.gbConstrain(contentPane, multiLineLabel,                1, 1, 4, 1, 0,0, 17);
        Swing2.gbConstrain(contentPane, xLabel,                        1, 4, 1, 1, 0,0, 17);
        Swing2.gbConstrain(contentPane, positionX,                     2, 4, 1, 1, 1,0, 100);
        Swing2.gbConstrain(contentPane, positionXPlus,                 3, 4, 1, 1, 0,0, 100);
        Swing2.gbConstrain(contentPane, positionXMinus,                4, 4, 1, 1, 0,0, 100);
        Swing2.gbConstrain(contentPane, yLabel,                        1, 5, 1, 1, 0,0, 17);
        Swing2.gbConstrain(contentPane, positionY,                     2, 5, 1, 1, 0,0, 100);
        Swing2.gbConstrain(contentPane, positionYPlus,                 3, 5, 1, 1, 0,0, 100);
        Swing2.gbConstrain(contentPane, positionYMinus,                4, 5, 1, 1, 0,0, 100);
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),            0, 6, 1, 1, 0,0, 17);
        Swing2.gbConstrain(contentPane, undo,                          1, 7, 1, 1, 0,0, 100);
        Swing2.gbConstrain(contentPane, close,                         2, 7, 1, 1, 0,0, 10);
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),            5, 8, 1, 1, 0,0, 17);
        
        Swing2.setInitialFocus(this, close);
        pack();
    }


}
