/*
 * Runs a dialog that moves every point of the drawing's visible objects that lies inside a box,
 * shifting it by the offset from a base mark to a tip mark, with a multi-level undo. Four marks
 * are kept in the shared markedX/markedY lists in the order box corner 1, box corner 2, base, tip,
 * and that index is the ID exchanged with PDragMouse. A mark can change by typed text, by the plus
 * and minus buttons, by a dragged mark reported through changeID2, or by a macro call routed
 * through processMethod; each of these ends in one of four lowSet methods that reformat the text,
 * store it in the matching o field and move the mark. pressOK applies the move and pushes undo
 * data onto four parallel stacks, pressUndo pops one move, and lowClose releases the marks and the
 * drag handler.
 */
package com.selvinex;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Implements ListenerID2 so the drag handler can report a moved mark through changeID2.
 */
class PDPointsBoxedMove extends BufferedResetableDialog implements ListenerID2 {

    /**
     * Supplies the drawing, the shared mark lists, macro recording, the status line and the redraw
     * control used throughout.
     */
    CoPlot coPlot;
    /**
     * Objects are handled one at a time: storageToAtt loads object n, and attToStorage writes it
     * back after its points change.
     */
    Drawing drawing;
    /**
     * Taken once from drawing in the constructor; after each storageToAtt call it is read as the
     * loaded object's coordinates, stored as x, y pairs.
     */
    ArrayDouble points;
    /**
     * Assigned from coPlot.markedX and coPlot.markedY in the constructor; indexes 0 to 3 are box
     * corner 1, box corner 2, base and tip.
     */
    ArrayDouble markedX, markedY; //data coordinates of marked points

    //undo info: the object and point numbers of each moved point,
    //   where each move starts in those lists,
    //   and the 4 marked x, y pairs before each move
    ArrayInt objectN = new ArrayInt();
    /**
     * Parallel to objectN: entry k of both lists names one moved point, its object number and its
     * point number within that object.
     */
    ArrayInt pointN = new ArrayInt();
    /**
     * For each OK press, the size objectN had before that press, so that move's entries run from
     * that index to the end.
     */
    ArrayInt startsAt = new ArrayInt();
    /**
     * Grows by exactly 8 values per OK press, x then y for marks 0 to 3 as they were before the
     * move, so move m's values start at 8 * m.
     */
    ArrayDouble where8 = new ArrayDouble();

    JTextField2
        boxX1,boxY1,
        boxX2,boxY2,
        baseX,baseY,
        tipX,tipY;
    /**
     * Last value applied to each field, in String2.gen(value, 9, 0) form once a lowSet call has
     * written it. lowSet compares against these to skip unchanged input, and the change methods
     * compare against them to decide whether to record.
     */
    String 
        oBoxX1 = "", oBoxY1 = "",
        oBoxX2 = "", oBoxY2 = "",
        oBaseX = "", oBaseY = "",
        oTipX = "",  oTipY = "";
    JButton
        boxX1Plus,boxX1Minus, 
        boxY1Plus,boxY1Minus,
        boxX2Plus,boxX2Minus,
        boxY2Plus,boxY2Minus,
        baseXPlus,baseXMinus,
        baseYPlus,baseYMinus,
        tipXPlus,tipXMinus,
        tipYPlus,tipYMinus,
        ok, undo, close;
    /**
     * Show tip minus base. Inside the lowSet methods and changeID2, dx and dy are local doubles or
     * parameters that hide these labels.
     */
    JLabel dx, dy;
        
    /**
     * Made by openPDragMouse. Every lowSet call goes through it, so no lowSet call may run before
     * it exists; lowClose checks it for null.
     */
    PDragMouse pDragMouse;

    /** This responds to a key press. */
    public void keyPressed(KeyEvent event) {
        // Escape closes the dialog. Any other key is offered to coPlot's macro keys, and the event
        // is consumed only when one of them takes it.
        if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            event.consume();
        } else if (coPlot.pressMacroKey(event.getKeyCode(), event.getModifiers())) 
            event.consume();
    }

    /** This responds to events from the objects with associated ActionListeners or ItemListeners. */
    public void actionPerformed(ActionEvent evt) {
        // A button goes to its press method. An action from a text field passes that field's
        // current text to its set method, so the typed value is applied and always recorded to the
        // macro.
        Object obj = evt.getSource();
        if      (obj == boxX1Plus)   pressBoxX1Plus();
        else if (obj == boxX1Minus)  pressBoxX1Minus();
        else if (obj == boxY1Plus)   pressBoxY1Plus();
        else if (obj == boxY1Minus)  pressBoxY1Minus();
        else if (obj == boxX2Plus)   pressBoxX2Plus();
        else if (obj == boxX2Minus)  pressBoxX2Minus();
        else if (obj == boxY2Plus)   pressBoxY2Plus();
        else if (obj == boxY2Minus)  pressBoxY2Minus();
        else if (obj == baseXPlus)   pressBaseXPlus();
        else if (obj == baseXMinus)  pressBaseXMinus();
        else if (obj == baseYPlus)   pressBaseYPlus();
        else if (obj == baseYMinus)  pressBaseYMinus();
        else if (obj == tipXPlus)    pressTipXPlus();
        else if (obj == tipXMinus)   pressTipXMinus();
        else if (obj == tipYPlus)    pressTipYPlus();
        else if (obj == tipYMinus)   pressTipYMinus();
        else if (obj == ok)          pressOK();
        else if (obj == undo)        pressUndo();
        else if (obj == close)       pressCloseWindow();
        else if (obj == boxX1)       setBoxX1(getBoxX1());
        else if (obj == boxY1)       setBoxY1(getBoxY1());
        else if (obj == boxX2)       setBoxX2(getBoxX2());
        else if (obj == boxY2)       setBoxY2(getBoxY2());
        else if (obj == baseX)       setBaseX(getBaseX());
        else if (obj == baseY)       setBaseY(getBaseY());
        else if (obj == tipX)        setTipX(getTipX());
        else if (obj == tipY)        setTipY(getTipY());
    }


    void openPDragMouse() {
        //set markedX markedY 
        markedX.clear();
        markedY.clear();
        markedX.add(String2.toDouble(getBoxX1())); //reuse current values
        markedY.add(String2.toDouble(getBoxY1()));
        markedX.add(String2.toDouble(getBoxX2()));
        markedY.add(String2.toDouble(getBoxY2()));
        markedX.add(String2.toDouble(getBaseX()));
        markedY.add(String2.toDouble(getBaseY()));
        markedX.add(String2.toDouble(getTipX()));
        markedY.add(String2.toDouble(getTipY()));

        //turn on pDragMouse
        pDragMouse = new PDragMouse(coPlot, 3, this);
    }

    /** from PDragMouse */
    public void changeID2(int ID2, double dx, double dy) {
        // Called by the drag handler with a mark ID and that mark's new coordinates, which are
        // positions despite the names dx and dy. They are formatted the same way lowSet stores
        // values and passed straight to the low-level setter, so a drag adds nothing to the macro.
        // IDs outside 0 to 3 are ignored.
        if (ID2 == 0) 
            lowSetBox1(String2.gen(dx, 9, 0), String2.gen(dy, 9, 0)); 
        else if (ID2 == 1) 
            lowSetBox2(String2.gen(dx, 9, 0), String2.gen(dy, 9, 0)); 
        else if (ID2 == 2) 
            lowSetBase(String2.gen(dx, 9, 0), String2.gen(dy, 9, 0)); 
        else if (ID2 == 3) 
            lowSetTip(String2.gen(dx, 9, 0), String2.gen(dy, 9, 0)); 
    }

    //**************************** boxX1, boxY1, ...

    /** This is the public method to set boxX1 */
    public String setBoxX1(String s) {
        // Always records the call, then reuses the current Y1 text so only X1 can change.
        addToMacro("setBoxX1", String2.quote(s));
        return lowSetBox1(s, getBoxY1());
    }

    /** This is the public method to change boxX1 */
    public String changeBoxX1(String s) {
        // Records only when s differs from the last applied X1, so pressOK can call this for every
        // field and record only text that was typed but never applied. The value is applied either
        // way, and lowSet then does nothing if it is unchanged.
        if (!s.equals(oBoxX1))
            addToMacro("changeBoxX1", String2.quote(s));
        return lowSetBox1(s, getBoxY1());
    }

    /** This is the low level method to set Box1 */
    public String lowSetBox1(String x, String y) {
        // Returns "" with no effect when both strings equal the stored ones. For example, with
        // stored "5" and "7", a call with ("5", "8") skips the X branch, stores the formatted 8,
        // and moves mark 0 to (5, 8). The "" return is the string form that processMethod passes
        // back.
        if (oBoxX1.equals(x) && oBoxY1.equals(y))
            return "";
        double dx = String2.toDouble(x);
        double dy;
        // Only a changed coordinate is checked, reformatted and written back. A parsed value above
        // 1e295 is replaced by the stored value, so that coordinate stays where it was and the
        // field shows the stored text again.
        if (!oBoxX1.equals(x)) {
            if (dx > 1e295) dx = String2.toDouble(oBoxX1);
            oBoxX1 = String2.gen(dx, 9, 0);
            boxX1.setText(oBoxX1);   
        }
        dy = String2.toDouble(y);
        if (!oBoxY1.equals(y)) {
            if (dy > 1e295) dy = String2.toDouble(oBoxY1);
            oBoxY1 = String2.gen(dy, 9, 0);
            boxY1.setText(oBoxY1);   
        }
        // Mark 0 is moved with both parsed values even when only one of them changed.
        pDragMouse.lowMovePoint(0, dx, dy);
        return ""; 
    }

    public String getBoxX1() {
        return boxX1.getText();
    }

    /**
     * Replaces X1 with String2.biggerDouble of the current text, given 1e300 and the drawing's
     * grid size, and keeps Y1. Only the press is recorded, so a replayed macro recomputes the step
     * from the field's text at that time.
     */
    public String pressBoxX1Plus() {
        addToMacro("pressBoxX1Plus", "");
        return lowSetBox1(String2.biggerDouble(1e300, drawing.getGridSize(), getBoxX1()), getBoxY1());
    }
    /**
     * Same as the plus button, but uses String2.smallerDouble.
     */
    public String pressBoxX1Minus() {
        addToMacro("pressBoxX1Minus", "");
        return lowSetBox1(String2.smallerDouble(1e300, drawing.getGridSize(), getBoxX1()), getBoxY1());
    }

    /** This is the public method to set boxY1 */
    public String setBoxY1(String s) {
        addToMacro("setBoxY1", String2.quote(s));
        return lowSetBox1(getBoxX1(), s);
    }

    /** This is the public method to change boxY1 */
    public String changeBoxY1(String s) {
        // Same rule as changeBoxX1: only a Y1 that differs from the last applied one is recorded.
        if (!s.equals(oBoxY1))
            addToMacro("changeBoxY1", String2.quote(s));
        return lowSetBox1(getBoxX1(), s);
    }

    public String getBoxY1() {
        return boxY1.getText();
    }

    public String pressBoxY1Plus() {
        addToMacro("pressBoxY1Plus", "");
        return lowSetBox1(getBoxX1(), String2.biggerDouble(1e300, drawing.getGridSize(), getBoxY1()));
    }
    public String pressBoxY1Minus() {
        addToMacro("pressBoxY1Minus", "");
        return lowSetBox1(getBoxX1(), String2.smallerDouble(1e300, drawing.getGridSize(), getBoxY1()));
    }

    //**************************** boxX2, boxY2, ...

    /** This is the public method to set boxX2 */
    public String setBoxX2(String s) {
        addToMacro("setBoxX2", String2.quote(s));
        return lowSetBox2(s, getBoxY2());
    }

    /** This is the public method to change boxX2 */
    public String changeBoxX2(String s) {
        if (!s.equals(oBoxX2))
            addToMacro("changeBoxX2", String2.quote(s));
        return lowSetBox2(s, getBoxY2());
    }

    /** This is the low level method to set Box2 */
    public String lowSetBox2(String x, String y) {
        // Same steps as lowSetBox1, for mark 1. The two corners may be in any order, because
        // pressOK takes their minimum and maximum.
        if (oBoxX2.equals(x) && oBoxY2.equals(y))
            return "";
        double dx = String2.toDouble(x);
        double dy;
        if (!oBoxX2.equals(x)) {
            if (dx > 1e295) dx = String2.toDouble(oBoxX2);
            oBoxX2 = String2.gen(dx, 9, 0);
            boxX2.setText(oBoxX2);   
        }
        dy = String2.toDouble(y);
        if (!oBoxY2.equals(y)) {
            if (dy > 1e295) dy = String2.toDouble(oBoxY2);
            oBoxY2 = String2.gen(dy, 9, 0);
            boxY2.setText(oBoxY2);   
        }
        pDragMouse.lowMovePoint(1, dx, dy);
        return ""; 
    }

    public String getBoxX2() {
        return boxX2.getText();
    }

    public String pressBoxX2Plus() {
        addToMacro("pressBoxX2Plus", "");
        return lowSetBox2(String2.biggerDouble(1e300, drawing.getGridSize(), getBoxX2()), getBoxY2());
    }
    public String pressBoxX2Minus() {
        addToMacro("pressBoxX2Minus", "");
        return lowSetBox2(String2.smallerDouble(1e300, drawing.getGridSize(), getBoxX2()), getBoxY2());
    }

    /** This is the public method to set boxY2. */
    public String setBoxY2(String s) {
        addToMacro("setBoxY2", String2.quote(s));
        return lowSetBox2(getBoxX2(), s);
    }

    /** This is the public method to change boxY2. */
    public String changeBoxY2(String s) {
        if (!s.equals(oBoxY2))
            addToMacro("changeBoxY2", String2.quote(s));
        return lowSetBox2(getBoxX2(), s);
    }

    public String getBoxY2() {
        return boxY2.getText();
    }

    public String pressBoxY2Plus() {
        addToMacro("pressBoxY2Plus", "");
        return lowSetBox2(getBoxX2(), String2.biggerDouble(1e300, drawing.getGridSize(), getBoxY2()));
    }
    public String pressBoxY2Minus() {
        addToMacro("pressBoxY2Minus", "");
        return lowSetBox2(getBoxX2(), String2.smallerDouble(1e300, drawing.getGridSize(), getBoxY2()));
    }

    //**************************** baseX, baseY, ...

    /** This is the public method to set baseX */
    public String setBaseX(String s) {
        addToMacro("setBaseX", String2.quote(s));
        return lowSetBase(s, getBaseY());
    }

    /** This is the public method to change baseX */
    public String changeBaseX(String s) {
        if (!s.equals(oBaseX))
            addToMacro("changeBaseX", String2.quote(s));
        return lowSetBase(s, getBaseY());
    }

    /** This is the low level method to set Base */
    public String lowSetBase(String x, String y) {
        // Same steps as lowSetBox1, for mark 2. pressOK subtracts this base from the tip to get
        // the move offset.
        if (oBaseX.equals(x) && oBaseY.equals(y))
            return "";
        double dx = String2.toDouble(x);
        double dy;
        if (!oBaseX.equals(x)) {
            if (dx > 1e295) dx = String2.toDouble(oBaseX);
            oBaseX = String2.gen(dx, 9, 0);
            baseX.setText(oBaseX);   
        }
        dy = String2.toDouble(y);
        if (!oBaseY.equals(y)) {
            if (dy > 1e295) dy = String2.toDouble(oBaseY);
            oBaseY = String2.gen(dy, 9, 0);
            baseY.setText(oBaseY);   
        }
        pDragMouse.lowMovePoint(2, dx, dy);
        return ""; 
    }

    public String getBaseX() {
        return baseX.getText();
    }

    public String pressBaseXPlus() {
        addToMacro("pressBaseXPlus", "");
        return lowSetBase(String2.biggerDouble(1e300, drawing.getGridSize(), getBaseX()), getBaseY());
    }
    public String pressBaseXMinus() {
        addToMacro("pressBaseXMinus", "");
        return lowSetBase(String2.smallerDouble(1e300, drawing.getGridSize(), getBaseX()), getBaseY());
    }

    /** This is the public method to set baseY. */
    public String setBaseY(String s) {
        addToMacro("setBaseY", String2.quote(s));
        return lowSetBase(getBaseX(), s);
    }

    /** This is the public method to change baseY. */
    public String changeBaseY(String s) {
        if (!s.equals(oBaseY))
            addToMacro("changeBaseY", String2.quote(s));
        return lowSetBase(getBaseX(), s);
    }

    public String getBaseY() {
        return baseY.getText();
    }

    public String pressBaseYPlus() {
        addToMacro("pressBaseYPlus", "");
        return lowSetBase(getBaseX(), String2.biggerDouble(1e300, drawing.getGridSize(), getBaseY()));
    }
    public String pressBaseYMinus() {
        addToMacro("pressBaseYMinus", "");
        return lowSetBase(getBaseX(), String2.smallerDouble(1e300, drawing.getGridSize(), getBaseY()));
    }

    //**************************** tipX, tipY, ...

    /** This is the public method to set tipX */
    public String setTipX(String s) {
        addToMacro("setTipX", String2.quote(s));
        return lowSetTip(s, getTipY());
    }

    /** This is the public method to change tipX */
    public String changeTipX(String s) {
        if (!s.equals(oTipX))
            addToMacro("changeTipX", String2.quote(s));
        return lowSetTip(s, getTipY());
    }

    /** This is the low level method to set Tip */
    public String lowSetTip(String x, String y) {
        // Same steps as lowSetBox1, for mark 3. This setter also refreshes the tip-minus-base
        // labels.
        if (oTipX.equals(x) && oTipY.equals(y))
            return "";
        double dx = String2.toDouble(x);
        double dy;
        if (!oTipX.equals(x)) {
            if (dx > 1e295) dx = String2.toDouble(oTipX);
            oTipX = String2.gen(dx, 9, 0);
            tipX.setText(oTipX);   
            // resetDX reads the text fields rather than the stored strings, so it must follow
            // setText.
            resetDX();
        }
        dy = String2.toDouble(y);
        if (!oTipY.equals(y)) {
            if (dy > 1e295) dy = String2.toDouble(oTipY);
            oTipY = String2.gen(dy, 9, 0);
            tipY.setText(oTipY);   
            // Same ordering as for X: the Y field is written first so resetDY sees the new tip.
            resetDY();
        }
        pDragMouse.lowMovePoint(3, dx, dy);
        return ""; 
    }

    public String getTipX() {
        return tipX.getText();
    }

    public String pressTipXPlus() {
        addToMacro("pressTipXPlus", "");
        return lowSetTip(String2.biggerDouble(1e300, drawing.getGridSize(), getTipX()), getTipY());
    }
    public String pressTipXMinus() {
        addToMacro("pressTipXMinus", "");
        return lowSetTip(String2.smallerDouble(1e300, drawing.getGridSize(), getTipX()), getTipY());
    }

    /** This is the public method to set tipY. */
    public String setTipY(String s) {
        addToMacro("setTipY", String2.quote(s));
        return lowSetTip(getTipX(), s);
    }

    /** This is the public method to change tipY. */
    public String changeTipY(String s) {
        if (!s.equals(oTipY))
            addToMacro("changeTipY", String2.quote(s));
        return lowSetTip(getTipX(), s);
    }

    public String getTipY() {
        return tipY.getText();
    }

    public String pressTipYPlus() {
        addToMacro("pressTipYPlus", "");
        return lowSetTip(getTipX(), String2.biggerDouble(1e300, drawing.getGridSize(), getTipY()));
    }
    public String pressTipYMinus() {
        addToMacro("pressTipYMinus", "");
        return lowSetTip(getTipX(), String2.smallerDouble(1e300, drawing.getGridSize(), getTipY()));
    }


    /**
     * Shows tip X minus base X, both parsed from the fields and formatted the way lowSet stores
     * values. For example, tip 80 and base 40 show 40.
     */
    private void resetDX() {
        dx.setText(String2.gen(Math2.subtract(
           String2.toDouble(getTipX()), 
           String2.toDouble(getBaseX())), 9, 0));
    }
    /**
     * Y counterpart of resetDX, using the tip Y and base Y fields.
     */
    private void resetDY() {
        dy.setText(String2.gen(Math2.subtract(
            String2.toDouble(getTipY()), 
            String2.toDouble(getBaseY())), 9, 0));
    }

       //********************************************* wrap it up

    public String pressOK() {
        //record the current text field values
        changeBoxX1(getBoxX1());
        // Applies and records any field whose text differs from its last applied value, then
        // records pressOK itself, so a replayed macro reaches the same marks before it repeats the
        // move.
        changeBoxY1(getBoxY1());
        changeBoxX2(getBoxX2());
        changeBoxY2(getBoxY2());
        changeBaseX(getBaseX());
        changeBaseY(getBaseY());
        changeTipX(getTipX());
        changeTipY(getTipY());
        addToMacro("pressOK", "");

        // Redrawing is cancelled before the marks and points change; conditionalRedraw at the end
        // handles the redraw.
        coPlot.cancelRedraw();

        //move the points inside the box
        //boundaries of the marks
        double minX = Math.min(markedX.get(0), markedX.get(1));
        // Minimum and maximum are used so the corners may be entered in any order. Corners (5, 1)
        // and (2, 4) give X 2..5 and Y 1..4, with the edges counted as inside.
        double maxX = Math.max(markedX.get(0), markedX.get(1));
        double minY = Math.min(markedY.get(0), markedY.get(1));
        double maxY = Math.max(markedY.get(0), markedY.get(1));
        // The offset is taken from the current base and tip before any mark moves. Base (40, 40)
        // and tip (80, 70) give dX 40 and dY 30.
        double dX = markedX.get(3) - markedX.get(2); //tip - base
        double dY = markedY.get(3) - markedY.get(2);

        //save info about move 
        //extend undo stack by 1
        for (int m = 0; m < 4; m++) {
            // Saved before the marks move, so pressUndo can both restore the marks and recompute
            // this move's offset from them.
            where8.add(markedX.get(m));
            where8.add(markedY.get(m));
        }

        //just erase marks
        pDragMouse.lowMovePoint(-1, 0, 0);

        // The marks are then shifted by the same offset and written straight to the o fields,
        // coPlot's mark lists and the text fields, bypassing the lowSet methods. After the move
        // the base sits where the tip was, because base + (tip - base) = tip.
        double x, y;
        //set marks after "cancel" marks
        x = markedX.get(0) + dX;
        oBoxX1 = String2.gen(x, 9, 0);
        y = markedY.get(0) + dY;
        oBoxY1 = String2.gen(y, 9, 0);
        // Each index is read from markedX before the matching coPlot.markedX index is written.
        // This matters because markedX was taken from coPlot.markedX in the constructor.
        coPlot.markedX.set(0, x);
        coPlot.markedY.set(0, y);

        x = markedX.get(1) + dX;
        oBoxX2 = String2.gen(x, 9, 0);
        y = markedY.get(1)  + dY;
        oBoxY2 = String2.gen(y, 9, 0);
        coPlot.markedX.set(1, x);
        coPlot.markedY.set(1, y);

        x = markedX.get(2) + dX;
        oBaseX = String2.gen(x, 9, 0);
        y = markedY.get(2) + dY;
        oBaseY = String2.gen(y, 9, 0);
        coPlot.markedX.set(2, x);
        coPlot.markedY.set(2, y);

        x = markedX.get(3) + dX;
        oTipX = String2.gen(x, 9, 0);
        y = markedY.get(3) + dY;
        oTipY = String2.gen(y, 9, 0);
        coPlot.markedX.set(3, x);
        coPlot.markedY.set(3, y);

        // The fields are set from the o strings just computed, so fields and o strings agree and
        // later equality checks in lowSet and the change methods hold.
        boxX1.setText(oBoxX1);
        boxY1.setText(oBoxY1);
        boxX2.setText(oBoxX2);
        boxY2.setText(oBoxY2);

        baseX.setText(oBaseX);
        baseY.setText(oBaseY);
        tipX.setText(oTipX);
        tipY.setText(oTipY);

        //startsAt
        startsAt.add(objectN.getSize());

        // startsAt was just given objectN's size before this move; for example, with 12 earlier
        // entries it holds 12, and this move's entries start at index 12. Every object is visited
        // in increasing order.
        int nObjects = drawing.getSize();        
        for (int node = 0; node < nObjects; node++) {
            // Loading object node makes points hold its coordinates. Objects whose group is not
            // visible are skipped and never moved.
            drawing.storageToAtt(node);
            if (drawing.isGroupVisible(drawing.group)) {
                // Points are x, y pairs, so an object with 6 values has 3 points, at po 0, 2 and
                // 4.
                int nPoints = points.getSize() / 2;
                boolean lineMoved = false;
                int po = 0;
                for (int point = 0; point < nPoints; point++) {
                    x = points.get(po);
                    y = points.get(po + 1);
                    //move point?
                    if (x >= minX && x <= maxX && y >= minY && y <= maxY) {
                        //remember which point moved
                        objectN.add(node);
                        // Entries are pushed in increasing node and point order, so each node's
                        // entries sit together. pressUndo relies on this to load each object only
                        // once.
                        pointN.add(point);
                        //move point
                        points.set(po, x + dX);
                        // The test uses the original coordinates, so a point is moved at most once
                        // per OK even if it lands inside the box.
                        points.set(po + 1, y + dY);
                        lineMoved = true;
                    }
                    po += 2;
                }
                // Only an object with at least one moved point is written back.
                if (lineMoved)
                    drawing.attToStorage(node);
            }
        }         
        // Updates the undo button to the new number of stored moves.
        resetUndo();
        coPlot.conditionalRedraw();
        return "";
    }

    /**
     * Records the press even when there is nothing to undo. The empty check follows and returns ""
     * without changing anything.
     */
    public String pressUndo() {
        addToMacro("pressUndo", "");
        if (startsAt.getSize() == 0)
            return "";
        coPlot.cancelRedraw();

        //get saved info about prior move and undo it
        int i = startsAt.pop();
        // i is where this move's entries begin in objectN and pointN. After the pop, startsAt's
        // size equals this move's index, so its mark values begin at 8 times that. For example,
        // with three moves stored, the pop leaves size 2, j is 16, and the values are
        // where8[16..23].
        int j = startsAt.getSize() * 8;

        //how much to undo for each point?
        double dX = where8.get(j + 6) - where8.get(j + 4); //old tip x - old base x
        // The offset is recomputed from the saved base and tip before the pops below remove them.
        // A saved base x of 40 and tip x of 80 give dX 40, the same offset pressOK applied.
        double dY = where8.get(j + 7) - where8.get(j + 5);

        //change the move boxes back to what they were (y was pushed last)
        String y = String2.gen(where8.pop(), 9, 0);
        // Values come off in the reverse of the order pressOK pushed them: y before x, tip first.
        // Each pair goes through a lowSet method, so fields, o strings and the drag handler's
        // marks return to where they were before the move, without any macro entry.
        lowSetTip(String2.gen(where8.pop(), 9, 0), y);
        y = String2.gen(where8.pop(), 9, 0);
        lowSetBase(String2.gen(where8.pop(), 9, 0), y);
        y = String2.gen(where8.pop(), 9, 0);
        lowSetBox2(String2.gen(where8.pop(), 9, 0), y);
        y = String2.gen(where8.pop(), 9, 0);
        lowSetBox1(String2.gen(where8.pop(), 9, 0), y);

        //move points back
        int lastNodeNumber = -1;
        // Pops until objectN is back to i, so only this move's points are restored. Entries come
        // off newest first, and each node's entries are contiguous, so each object is loaded once,
        // adjusted, and stored when the next node appears.
        while (objectN.getSize() > i) {
            int node = objectN.pop();
            int point = pointN.pop();
            if (node != lastNodeNumber) {
                if (lastNodeNumber != -1)
                    drawing.attToStorage(lastNodeNumber);
                drawing.storageToAtt(node);
                lastNodeNumber = node;
            } 
            // Point k sits at values 2k and 2k + 1; for example, point 3 uses values 6 and 7.
            int po = point * 2;
            points.set(po,     points.get(po)     - dX);
            points.set(po + 1, points.get(po + 1) - dY);
        }
        // Stores the last object handled. lastNodeNumber is still -1 only when the undone move had
        // moved no points.
        if (lastNodeNumber != -1)
            drawing.attToStorage(lastNodeNumber);

        resetUndo();
        coPlot.conditionalRedraw();
        return "";
    }

    /**
     * Enables undo only while a move is stored, and labels the button with the count. For example,
     * two OKs with no undo give "Undo #2".
     */
    void resetUndo() {
        undo.setEnabled(startsAt.getSize() > 0);
        undo.setLabel("Undo #" + startsAt.getSize()); 
        
    }

    /**
     * Clears the status line, closes the drag handler if it was made, and ends the mark mode begun
     * by initializeMarkAll in the constructor before the base class closes the dialog.
     */
    public void lowClose() {
        coPlot.setStatusLine(" ");      
        if (pDragMouse != null) 
           pDragMouse.close();
        coPlot.deinitializeMarkAll();
        super.lowClose();
    }

    /** This is the low level method to add the text to the macro. */
    public void addToMacro(String methodName, String parameters) {
        // The dialog prefix lets the recorded line be routed back to this dialog. The method names
        // used here must match the ones processMethod accepts.
        coPlot.addToMacro("pdPointsBoxedMove." + methodName, parameters);
    }

    /**
     * Gives the macro system the call form of each replayable method: "s(s)" for one String
     * parameter, "s()" for none, and "" for an unknown name. The names and parameter counts must
     * stay in step with processMethod.
     */
    public static String isMethod(String methodName) {
          if (methodName.equals("setBoxX1"))         return "s(s)";
          if (methodName.equals("changeBoxX1"))      return "s(s)";
          if (methodName.equals("getBoxX1"))         return "s()";
          if (methodName.equals("pressBoxX1Plus"))   return "s()";
          if (methodName.equals("pressBoxX1Minus"))  return "s()";
          if (methodName.equals("setBoxY1"))         return "s(s)";
          if (methodName.equals("changeBoxY1"))      return "s(s)";
          if (methodName.equals("getBoxY1"))         return "s()";
          if (methodName.equals("pressBoxY1Plus"))   return "s()";
          if (methodName.equals("pressBoxY1Minus"))  return "s()";
          if (methodName.equals("setBoxX2"))         return "s(s)";
          if (methodName.equals("changeBoxX2"))      return "s(s)";
          if (methodName.equals("getBoxX2"))         return "s()";
          if (methodName.equals("pressBoxX2Plus"))   return "s()";
          if (methodName.equals("pressBoxX2Minus"))  return "s()";
          if (methodName.equals("setBoxY2"))         return "s(s)";
          if (methodName.equals("changeBoxY2"))      return "s(s)";
          if (methodName.equals("getBoxY2"))         return "s()";
          if (methodName.equals("pressBoxY2Plus"))   return "s()";
          if (methodName.equals("pressBoxY2Minus"))  return "s()";
          if (methodName.equals("setBaseX"))         return "s(s)";
          if (methodName.equals("changeBaseX"))      return "s(s)";
          if (methodName.equals("getBaseX"))         return "s()";
          if (methodName.equals("pressBaseXPlus"))   return "s()";
          if (methodName.equals("pressBaseXMinus"))  return "s()";
          if (methodName.equals("setBaseY"))         return "s(s)";
          if (methodName.equals("changeBaseY"))      return "s(s)";
          if (methodName.equals("getBaseY"))         return "s()";
          if (methodName.equals("pressBaseYPlus"))   return "s()";
          if (methodName.equals("pressBaseYMinus"))  return "s()";
          if (methodName.equals("setTipX"))          return "s(s)";
          if (methodName.equals("changeTipX"))       return "s(s)";
          if (methodName.equals("getTipX"))          return "s()";
          if (methodName.equals("pressTipXPlus"))    return "s()";
          if (methodName.equals("pressTipXMinus"))   return "s()";
          if (methodName.equals("setTipY"))          return "s(s)";
          if (methodName.equals("changeTipY"))       return "s(s)";
          if (methodName.equals("getTipY"))          return "s()";
          if (methodName.equals("pressTipYPlus"))    return "s()";
          if (methodName.equals("pressTipYMinus"))   return "s()";
          if (methodName.equals("pressOK"))          return "s()";
          if (methodName.equals("pressUndo"))        return "s()";
          if (methodName.equals("pressCloseWindow")) return "s()";
          return "";
    }

     /**
      * Runs a recorded macro call by name, treating null parameters as none. A known name with the
      * wrong count falls through to the final message, just as an unknown name does. For example,
      * setBoxX1 with no parameters returns the MethodNotRecognized text ending "with 0
      * parameters.".
      */
     public String processMethod(String methodName, String parameters[]) {

          //get nParameters
          int nParameters = (parameters == null)? 0 : parameters.length;

          //deal with the commands
          if (methodName.equals("setBoxX1")) if (nParameters == 1) return setBoxX1(parameters[0]);
          if (methodName.equals("changeBoxX1")) if (nParameters == 1) return changeBoxX1(parameters[0]);
          if (methodName.equals("getBoxX1")) if (nParameters == 0) return getBoxX1();
          if (methodName.equals("pressBoxX1Plus")) if (nParameters == 0) return pressBoxX1Plus();
          if (methodName.equals("pressBoxX1Minus")) if (nParameters == 0) return pressBoxX1Minus();
          if (methodName.equals("setBoxY1")) if (nParameters == 1) return setBoxY1(parameters[0]);
          if (methodName.equals("changeBoxY1")) if (nParameters == 1) return changeBoxY1(parameters[0]);
          if (methodName.equals("getBoxY1")) if (nParameters == 0) return getBoxY1();
          if (methodName.equals("pressBoxY1Plus")) if (nParameters == 0) return pressBoxY1Plus();
          if (methodName.equals("pressBoxY1Minus")) if (nParameters == 0) return pressBoxY1Minus();
          if (methodName.equals("setBoxX2")) if (nParameters == 1) return setBoxX2(parameters[0]);
          if (methodName.equals("changeBoxX2")) if (nParameters == 1) return changeBoxX2(parameters[0]);
          if (methodName.equals("getBoxX2")) if (nParameters == 0) return getBoxX2();
          if (methodName.equals("pressBoxX2Plus")) if (nParameters == 0) return pressBoxX2Plus();
          if (methodName.equals("pressBoxX2Minus")) if (nParameters == 0) return pressBoxX2Minus();
          if (methodName.equals("setBoxY2")) if (nParameters == 1) return setBoxY2(parameters[0]);
          if (methodName.equals("changeBoxY2")) if (nParameters == 1) return changeBoxY2(parameters[0]);
          if (methodName.equals("getBoxY2")) if (nParameters == 0) return getBoxY2();
          if (methodName.equals("pressBoxY2Plus")) if (nParameters == 0) return pressBoxY2Plus();
          if (methodName.equals("pressBoxY2Minus")) if (nParameters == 0) return pressBoxY2Minus();
          if (methodName.equals("setBaseX")) if (nParameters == 1) return setBaseX(parameters[0]);
          if (methodName.equals("changeBaseX")) if (nParameters == 1) return changeBaseX(parameters[0]);
          if (methodName.equals("getBaseX")) if (nParameters == 0) return getBaseX();
          if (methodName.equals("pressBaseXPlus")) if (nParameters == 0) return pressBaseXPlus();
          if (methodName.equals("pressBaseXMinus")) if (nParameters == 0) return pressBaseXMinus();
          if (methodName.equals("setBaseY")) if (nParameters == 1) return setBaseY(parameters[0]);
          if (methodName.equals("changeBaseY")) if (nParameters == 1) return changeBaseY(parameters[0]);
          if (methodName.equals("getBaseY")) if (nParameters == 0) return getBaseY();
          if (methodName.equals("pressBaseYPlus")) if (nParameters == 0) return pressBaseYPlus();
          if (methodName.equals("pressBaseYMinus")) if (nParameters == 0) return pressBaseYMinus();
          if (methodName.equals("setTipX")) if (nParameters == 1) return setTipX(parameters[0]);
          if (methodName.equals("changeTipX")) if (nParameters == 1) return changeTipX(parameters[0]);
          if (methodName.equals("getTipX")) if (nParameters == 0) return getTipX();
          if (methodName.equals("pressTipXPlus")) if (nParameters == 0) return pressTipXPlus();
          if (methodName.equals("pressTipXMinus")) if (nParameters == 0) return pressTipXMinus();
          if (methodName.equals("setTipY")) if (nParameters == 1) return setTipY(parameters[0]);
          if (methodName.equals("changeTipY")) if (nParameters == 1) return changeTipY(parameters[0]);
          if (methodName.equals("getTipY")) if (nParameters == 0) return getTipY();
          if (methodName.equals("pressTipYPlus")) if (nParameters == 0) return pressTipYPlus();
          if (methodName.equals("pressTipYMinus")) if (nParameters == 0) return pressTipYMinus();
          if (methodName.equals("pressOK")) if (nParameters == 0) return pressOK();
          if (methodName.equals("pressUndo")) if (nParameters == 0) return pressUndo();
          if (methodName.equals("pressCloseWindow")) if (nParameters == 0) return pressCloseWindow();

          return Translate.MethodNotRecognized + methodName + " with " + nParameters + " parameters.";
     }

    //**********************************  Constructor **************************
    /** The constructor. */
    PDPointsBoxedMove(CoPlot coPlot) {
        // Takes the drawing, its point list and the shared mark lists from coPlot, and cancels
        // redrawing and initializes the marks before any widget is made.
        super(coPlot, "Edit : Points Boxed Move", false); 
        this.coPlot = coPlot;
        drawing = this.coPlot.drawing;
        points = drawing.points;
        markedX = this.coPlot.markedX;
        markedY = this.coPlot.markedY;
        this.coPlot.cancelRedraw();
        this.coPlot.initializeMarkAll(-1, false, false);

        setResizable(true);

        Container pane = getContentPane();
        pane.setLayout(new GridBagLayout());

        //make the widgets 
        JComponent boxLabel = this.coPlot.multiLineLabel(this.coPlot.pTranslate.pointsBoxedMove1());
        JLabel boxL = new JLabel("Box X1, Y1: ");
        // Initial marks are derived from screen positions: corners at screen (20, 100) and (100,
        // 20), base at (40, 40) and tip at (80, 80). Each is converted with screenToGridX or
        // screenToGridY and formatted the way lowSet stores values.
        boxX1 = newJTextField2(
            String2.gen(drawing.screenToGridX(20),9,0), 
            6);
        // Each o string starts equal to its field's text, so a first lowSet call with unchanged
        // text does nothing.
        oBoxX1 = getBoxX1();
        boxX1Plus = newJButton("+");   
        boxX1Minus = newJButton("-");
        boxY1 = newJTextField2(
            String2.gen(drawing.screenToGridY(100),9,0), 
            6);
        oBoxY1 = getBoxY1();
        boxY1Plus = newJButton("+");   
        boxY1Minus = newJButton("-");

        JLabel box2L = new JLabel("Box X2, Y2: ");
        boxX2 = newJTextField2(
            String2.gen(drawing.screenToGridX(100),9,0), 
            6);
        oBoxX2 = getBoxX2();
        boxX2Plus = newJButton("+");
        boxX2Minus = newJButton("-");
        boxY2 = newJTextField2(
            String2.gen(drawing.screenToGridY(20),9,0), 
            6);
        oBoxY2 = getBoxY2();
        boxY2Plus = newJButton("+");
        boxY2Minus = newJButton("-");

        JComponent baseLabel = this.coPlot.multiLineLabel(this.coPlot.pTranslate.pointsBoxedMove2());
        JLabel baseL = new JLabel("Base X, Y: ");
        baseX = newJTextField2(
            String2.gen(drawing.screenToGridX(40),9,0), 
            6);
        oBaseX = getBaseX();
        baseXPlus = newJButton("+");
        baseXMinus = newJButton("-");
        baseY = newJTextField2(
            String2.gen(drawing.screenToGridY(40),9,0), 
            6);
        oBaseY = getBaseY();
        baseYPlus = newJButton("+");
        baseYMinus = newJButton("-");

        JLabel tipL = new JLabel("Tip X, Y: ");
        tipX = newJTextField2(
            String2.gen(drawing.screenToGridX(80),9,0), 
            6);   
        oTipX = getTipX();
        tipXPlus = newJButton("+");   
        tipXMinus = newJButton("-");
        tipY = newJTextField2(
            String2.gen(drawing.screenToGridY(80),9,0), 
            6);   
        oTipY = getTipY();
        tipYPlus = newJButton("+");   
        tipYMinus = newJButton("-");

        JLabel difL = new JLabel("Tip-Base X,Y: ");
        dx = new JLabel("");
        dy = new JLabel("");
        // The labels can be computed only after the base and tip fields exist, because resetDX and
        // resetDY read them.
        resetDX();
        resetDY();

        ok = newJButton("OK"); 
        
        JComponent endLabel = this.coPlot.multiLineLabel(this.coPlot.pTranslate.pointsBoxedMove3());
        JLabel undoLabel = new JLabel(this.coPlot.pTranslate.pointsBoxedMove3b());
        // The padded label gives pack an initial width for this button. It starts disabled because
        // no move is stored; resetUndo updates it after each OK and undo.
        undo = newJButton("Undo #0    ");
            undo.setHorizontalAlignment(SwingConstants.LEFT);  
            undo.setEnabled(false);
        JLabel quitL = new JLabel(this.coPlot.pTranslate.pointsBoxedMove3c());
        close = newJButton("Close");
        
        //listen to the widgets
        addWindowListener(this);  //this class, not 'this' widget

        // openPDragMouse reads the eight fields, so it runs after they are made and before
        // anything can call a lowSet method.
        openPDragMouse();

        //setup the GridBagLayout
        Swing2.gbConstrain(pane, Swing2.getSpacer(),    0, 0, 1, 1,   0, 0, GridBagConstraints.CENTER); //top spacer

        // Row 1 holds the box text. Rows 2 to 5 give one mark each, with its X field, plus and
        // minus buttons, then the same for Y, and row 6 shows tip minus base. The OK, undo and
        // close rows follow, with spacers at the edges and between sections.
        Swing2.gbConstrain(pane, boxLabel,              1, 1, 8, 1,   0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, boxL,                  2, 2, 1, 1,   0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, boxX1,                 3, 2, 1, 1,   1, 0, 100);
        Swing2.gbConstrain(pane, boxX1Plus,             4, 2, 1, 1,   0, 0, 100);
        Swing2.gbConstrain(pane, boxX1Minus,            5, 2, 1, 1,   0, 0, 100);
        Swing2.gbConstrain(pane, boxY1,                 6, 2, 1, 1,   1, 0, 100);
        Swing2.gbConstrain(pane, boxY1Plus,             7, 2, 1, 1,   0, 0, 100);
        Swing2.gbConstrain(pane, boxY1Minus,            8, 2, 1, 1,   0, 0, 100);
        
        Swing2.gbConstrain(pane, box2L,                 2, 3, 1, 1,   0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, boxX2,                 3, 3, 1, 1,   0, 0, 100);
        Swing2.gbConstrain(pane, boxX2Plus,             4, 3, 1, 1,   0, 0, 100);
        Swing2.gbConstrain(pane, boxX2Minus,            5, 3, 1, 1,   0, 0, 100);
        Swing2.gbConstrain(pane, boxY2,                 6, 3, 1, 1,   0, 0, 100);
        Swing2.gbConstrain(pane, boxY2Plus,             7, 3, 1, 1,   0, 0, 100);
        Swing2.gbConstrain(pane, boxY2Minus,            8, 3, 1, 1,   0, 0, 100);


        Swing2.gbConstrain(pane, baseL,                 2, 4, 1, 1,   0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, baseX,                 3, 4, 1, 1,   0, 0, 100);
        Swing2.gbConstrain(pane, baseXPlus,             4, 4, 1, 1,   0, 0, 100);
        Swing2.gbConstrain(pane, baseXMinus,            5, 4, 1, 1,   0, 0, 100);
        Swing2.gbConstrain(pane, baseY,                 6, 4, 1, 1,   0, 0, 100);
        Swing2.gbConstrain(pane, baseYPlus,             7, 4, 1, 1,   0, 0, 100);
        Swing2.gbConstrain(pane, baseYMinus,            8, 4, 1, 1,   0, 0, 100);

        Swing2.gbConstrain(pane, tipL,                  2, 5, 1, 1,   0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, tipX,                  3, 5, 1, 1,   0, 0, 100);
        Swing2.gbConstrain(pane, tipXPlus,              4, 5, 1, 1,   0, 0, 100);
        Swing2.gbConstrain(pane, tipXMinus,             5, 5, 1, 1,   0, 0, 100);
        Swing2.gbConstrain(pane, tipY,                  6, 5, 1, 1,   0, 0, 100);
        Swing2.gbConstrain(pane, tipYPlus,              7, 5, 1, 1,   0, 0, 100);
        Swing2.gbConstrain(pane, tipYMinus,             8, 5, 1, 1,   0, 0, 100);

        Swing2.gbConstrain(pane, difL,                  2, 6, 1, 1,   0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, dx,                    3, 6, 3, 1,   0, 0, 100);
        Swing2.gbConstrain(pane, dy,                    6, 6, 3, 1,   0, 0, 100);

        Swing2.gbConstrain(pane, Swing2.getSpacer(),    1, 7, 1, 1,   0, 0, GridBagConstraints.WEST); //  spacer
        Swing2.gbConstrain(pane, baseLabel,             1, 8, 8, 1,   0, 0, GridBagConstraints.WEST);

        Swing2.gbConstrain(pane, ok,                    2, 9, 1, 1,   0, 0, GridBagConstraints.WEST);

        Swing2.gbConstrain(pane, Swing2.getSpacer(),    0, 10, 1, 1,   0, 0, GridBagConstraints.WEST); //  spacer
        Swing2.gbConstrain(pane, endLabel,              1, 11, 8, 1,   0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, undo, 2, 12, 1, 1,   0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, undoLabel, 3, 12, 6, 1,   0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, close, 2, 13, 1, 1,   0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, quitL, 3, 13, 6, 1,   0, 0, GridBagConstraints.WEST);

       Swing2.gbConstrain(pane, Swing2.getSpacer(),     9, 14, 1, 1,   0, 0, GridBagConstraints.CENTER); //  spacer

        // Focus starts on OK, and pack sizes the dialog to the laid-out widgets.
        Swing2.setInitialFocus(this, ok);
        pack();

    }

}
