/*
 * Lets the user move single points of the drawing's visible objects, either by dragging them with
 * a PDragMouse or by typing or stepping X and Y values in this dialog. On construction,
 * openPDragMouse flattens every point of each object whose group is visible into coPlot's marked
 * X/Y lists, and objectN and pointN map each flat index back to its object and point. The drag
 * helper reports moves by flat index through changeID2. Moves made by dragging or from the X/Y
 * controls go through lowSetPosition, which pushes the prior position onto the
 * undoWhich/undoX/undoY stacks and asks coPlot to move the marked point and redraw; pressUndo pops
 * them again. The last entry of undoWhich also serves as the currently selected point, and user
 * actions are recorded as macro commands that processMethod can replay.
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

/** This class allows the user to move some points by dragging or in D dialog.
 */
class PDPointsMove extends BufferedResetableDialog implements ListenerID2 {

    CoPlot coPlot;
    Path path;
    Drawing drawing;
    /**
     * Parallel to coPlot.markedX/markedY: entry i of objectN and pointN names the zero-based
     * drawing object and the zero-based point within it for marked point i.
     */
    ArrayInt objectN = new ArrayInt();  //the object number for each point
    ArrayInt pointN = new ArrayInt();  //the point number for each point
    /**
     * Undo stack of flat point indexes, kept parallel to undoX and undoY; its last entry is also
     * read as the currently selected point by lowSetPositionX, lowSetPositionY and pressUndo.
     */
    ArrayInt undoWhich = new ArrayInt();
    ArrayDouble undoX = new ArrayDouble(); //position before last change
    ArrayDouble undoY = new ArrayDouble(); 
    String objectNumberText = "    Object Number (1..n): ";
    String pointNumberText = "    Point Number (1..n): ";
    JLabel objectNumber, pointNumber, positionXLabel, positionYLabel; 
    JTextField2 positionX, positionY;
    /**
     * Field texts as last set by code; changePositionX/Y compare against these to decide whether a
     * typed but uncommitted value must be written to the macro.
     */
    String oPositionX = "";
    String oPositionY = "";
    JButton positionXPlus, positionXMinus, positionYPlus, positionYMinus, undo, close;
    PDragMouse pDragMouse;
    
    /** This responds to keypress events. */
    public void keyPressed(KeyEvent event) {
        // Escape closes the dialog; any other key is offered to coPlot as a possible macro key and
        // consumed only if coPlot handled it.
        if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            event.consume();
        } else if (coPlot.pressMacroKey(event.getKeyCode(), event.getModifiers())) {
            event.consume();
        }
    }

    /** This manages the user interactions with this dialog. */
    public void actionPerformed(ActionEvent event) {
        Object source = event.getSource();
        if (source == positionXPlus) {
            pressPositionXPlus(); 
        } else if (source == positionXMinus) {
            pressPositionXMinus(); 
        } else if (source == positionYPlus) {
            pressPositionYPlus(); 
        } else if (source == positionYMinus) {
            pressPositionYMinus(); 
        } else if (source == close) {
            pressCloseWindow(); 
        } else if (source == undo) {
            pressUndo(); 
        } else if (source == positionX) {
            setPositionX(getPositionX()); 
        } else if (source == positionY) {
            setPositionY(getPositionY());
        }

    }
    /** Set the tool tips. */
    public void setToolTips() {
        PTranslate pTranslate = coPlot.pTranslate;
        coPlot.setToolTipPlusGrid( positionXPlus,  pTranslate.thePositionX());
        coPlot.setToolTipMinusGrid(positionXMinus, pTranslate.thePositionX());
        coPlot.setToolTipPlusGrid( positionYPlus,  pTranslate.thePositionY());
        coPlot.setToolTipMinusGrid(positionYMinus, pTranslate.thePositionY());
        coPlot.setToolTip(undo, pTranslate.undoLastChange());
        coPlot.setToolTip(close, pTranslate.close());

        coPlot.setToolTipSpecifyDC(positionX, pTranslate.thePositionX());
        coPlot.setToolTipSpecifyDC(positionY, pTranslate.thePositionY());

    }

    /** This assembles the points from all the data objects that are on visible groups
     * and creates the pDragMouse. 
     */ 
    void openPDragMouse() {
        // Pending redraws are cancelled and the marked lists are emptied, so they fill in step
        // with objectN and pointN below.
        coPlot.cancelRedraw();
        coPlot.markedX.clear();
        coPlot.markedY.clear();

        int nDrawing = drawing.getSize();
        for (int object = 0; object < nDrawing; object++) {
            // Called first so that drawing.group and drawing.points, read next, describe this
            // object.
            drawing.storageToAtt(object);
            if (drawing.isGroupVisible(drawing.group)) {
                // points holds interleaved x,y pairs, so a size of 6 gives 3 points at indexes
                // (0,1), (2,3) and (4,5).
                int nPoints = drawing.points.getSize() / 2;
                for (int point = 0; point < nPoints; point++) {
                    objectN.add(object); 
                    pointN.add(point); 
                    coPlot.markedX.add(drawing.points.get(point * 2));
                    coPlot.markedY.add(drawing.points.get(point * 2 + 1));
                }
            }
        }

        // The drag helper gets this dialog as its listener, so drag results arrive in changeID2 as
        // an index into the marked lists.
        pDragMouse = new PDragMouse(coPlot, 0, this);   

    }

    /** This responds to PDragMouse.
     * 
     * @param index which point
     * @param x new location in dc
     * @param y new location in dc
     */
    public void changeID2(int index, double x, double y) {
        // Drag moves take the same path as the macro command setPosition, so they are recorded and
        // can be undone.
        setPosition(index, x, y);
    }

    /** This closes the PDragMouse. */
    void closePDragMouse() {
        pDragMouse.close();
    }


    /** This moves the point to new x, keeping the y the same. */
    public String setPositionX(String x) {
        // Any Y text that was edited but not committed is recorded first, so a replayed macro
        // reproduces the Y value that lowSetPositionX reads from the field.
        changePositionY(getPositionY());//addToMacro of this will be included
        addToMacro("setPositionX", String2.quote(x));
        return lowSetPositionX(x);
    }
    String lowSetPositionX(String x) {
        // Values above 1E295 are rejected without changing anything.
        double d = String2.toDouble(x);
        if (d > 1E295) {
            return "";
        }
        coPlot.cancelRedraw();
        // The parsed value is reformatted, and that text becomes the committed X, so later
        // comparisons in changePositionX use the formatted form.
        positionX.setText(String2.gen(d, 13, 0));
        oPositionX  = positionX.getText();

        //moveMarkedPoint if there is an objectNumber
        if (undoWhich.getSize() == 0) {
            return "";
        }
        // Moves the selected point to the new X and the Y now in its field; this also pushes an
        // undo entry.
        return lowSetPosition(undoWhich.peek(-1), d, String2.toDouble(getPositionY()));
    }
    /** This is like setPositionX, but changes positionX 
     * to show the best value of x specified to coPlot
     * (and doesn't do anything else).
     */
    public String changePositionX(String x) {
        double d = String2.toDouble(x);
        if (d > 1E295) {
            return "";
        }
        positionX.setText(String2.gen(d, 13, 0));
        // The raw argument, not the reformatted text, is compared with the last committed text,
        // and a macro entry is written only when they differ.
        if (!x.equals(oPositionX)) {
            addToMacro("changePositionX", String2.quote(getPositionX()));
        }
        oPositionX = getPositionX();
        return "";
    }
    public String getPositionX() {
        return positionX.getText();
    }
    /** positionX increments (with no log adjustment).*/
    public String pressPositionXPlus() {
        // Records any pending Y edit, then uses String2.biggerDouble to derive a value larger than
        // the current X text from the drawing's grid size, and applies it like a typed X.
        changePositionY(getPositionY());
        addToMacro("pressPositionXPlus", "");
        return lowSetPositionX(
            String2.biggerDouble( //no log adjustment
                1E300, 
                drawing.getGridSize(), getPositionX()));
    }
    /** positionX decrements (with no log adjustment). */
    public String pressPositionXMinus() {
        // Same as pressPositionXPlus, but String2.smallerDouble derives a smaller value.
        changePositionY(getPositionY());
        addToMacro("pressPositionXMinus", "");
        return lowSetPositionX(
            String2.smallerDouble( //no log adjustment
                1E300, 
                drawing.getGridSize(), getPositionX()));
    }

    /** This moves the point to new y, keeping the x the same. */
    public String setPositionY(String y) {
        // Works like setPositionX with the axes swapped: the pending X edit is recorded before the
        // Y change.
        changePositionX(getPositionX());
        addToMacro("setPositionY", String2.quote(y));
        return lowSetPositionY(y);
    }
    String lowSetPositionY(String y) {
        double d = String2.toDouble(y);
        if (d > 1E295) {
            return "";
        }
        //go via current point to set other component
        coPlot.cancelRedraw();
        positionY.setText(String2.gen(d, 13, 0));
        oPositionY  = positionY.getText();

        //moveMarkedPoint if there is an objectNumber
        if (undoWhich.getSize() == 0) {
            return "";
        }
        // Moves the selected point to the X field's value and the new Y.
        return lowSetPosition(undoWhich.peek(-1), String2.toDouble(getPositionX()), d);
    }
    /** This is like setPositionY, but changes positionY 
     * to show the best value of y specified to coPlot
     * (and doesn't do anything else).
     */
    public String changePositionY(String y) {
        double d = String2.toDouble(y);
        if (d > 1E295) {
            return "";
        }
        positionY.setText(String2.gen(d, 13, 0));
        if (!y.equals(oPositionY)) {
            addToMacro("changePositionY", String2.quote(getPositionY()));
        }
        oPositionY = getPositionY();
        return "";
    }
    public String getPositionY() {
        return positionY.getText();
    }
    /** positionY increments (with no log adjustment).*/
    public String pressPositionYPlus() {
        // Records any pending X edit, then steps Y upward from the grid size as pressPositionXPlus
        // does for X.
        changePositionX(getPositionX());
        addToMacro("pressPositionYPlus", "");
        return lowSetPositionY(
            String2.biggerDouble( //no log adjustment
                1E300, 
                drawing.getGridSize(), getPositionY()));
    }
    /** positionY decrements (with no log adjustment). */
    public String pressPositionYMinus() {
        changePositionX(getPositionX());
        addToMacro("pressPositionYMinus", "");
        return lowSetPositionY(
            String2.smallerDouble( //no log adjustment
                1E300, 
                drawing.getGridSize(), getPositionY()));
    }

    /** This moves the point to new x and y.
     * @param which which point 0 .. n-1
     */
    public String setPosition(int which, double x, double y) { //public for use by macro
        addToMacro("setPosition", which + ", " + x + ", " + y);
        return lowSetPosition(which, x, y); 
    }
    String lowSetPosition(int which, double x, double y) { //in dc
        coPlot.cancelRedraw();
        // Out-of-range indexes and coordinates above 1E295 are ignored once the redraw is
        // cancelled, leaving the fields and undo stacks untouched.
        if (which < 0 || which >= objectN.getSize() ||
            x > 1E295 || y > 1E295)
            return "";
        positionX.setText(String2.gen(x, 13, 0));
        positionY.setText(String2.gen(y, 13, 0));
        oPositionX = getPositionX();
        oPositionY = getPositionY();

        //something is selected
        int objectNumber = objectN.get(which);
        int pointNumber = pointN.get(which);
        // Labels show object and point numbers one-based, so a pointN of 0 is shown as 1.
        this.objectNumber.setText(objectNumberText + (objectNumber + 1));
        this.pointNumber.setText(pointNumberText + (pointNumber + 1));
        positionXLabel.setEnabled(true);
        positionYLabel.setEnabled(true);
        positionX.setEnabled(true);
        positionY.setEnabled(true);
        positionXPlus.setEnabled(true);
        positionYPlus.setEnabled(true);
        positionXMinus.setEnabled(true);
        positionYMinus.setEnabled(true);
        // Loads the object so that drawing.points holds its points, whose stored position is saved
        // below.
        drawing.storageToAtt(objectNumber);

        //if the same again in a row, just change it; otherwise make a new entry
        int nLoop = (undoWhich.getSize() != 0 && undoWhich.peek(-1) == which)? 1 : 2;
        for (int loop = 0; loop < nLoop; loop++) {
            undoWhich.add(which);
            undoX.add(drawing.points.get(pointNumber * 2));
            undoY.add(drawing.points.get(pointNumber * 2 + 1));
        }

        // The label counts stacked entries, not moves.
        undo.setLabel("Undo #" + undoWhich.getSize());
        undo.setEnabled(true);

        // coPlot moves its marked copy; redraw's strings carry the zero-based object and point
        // numbers plus the new coordinates.
        coPlot.moveMarkedPoint(which, x, y);
        coPlot.redraw(13, new String[]{
            "" + objectNumber,
            "" + pointNumber,
            String2.gen(x, 9, 0),
            String2.gen(y, 9, 0)});
        return "";
    }

    /** This reverses the last change. */
    public String pressUndo() {
        // The macro entry is written before the empty check, so an Undo with nothing to undo is
        // still recorded.
        addToMacro("pressUndo", "");
        if (undoWhich.getSize() == 0) {
            return "";
        }
        coPlot.cancelRedraw();

        //get the end object
        int markPo = undoWhich.pop();
        double x = undoX.pop();
        double y = undoY.pop();
        coPlot.moveMarkedPoint(markPo, x, y);

        //based on the object at the end of undoWhich
        //  or no objectNumber after last was removed
        boolean undoIsNotEmpty = undoWhich.getSize() > 0;
        if (undoIsNotEmpty) {
            int it = undoWhich.peek(-1);
            int objectNumber = objectN.get(it);
            int pointNumber = pointN.get(it);

            this.objectNumber.setText(objectNumberText + (objectNumber + 1));
            this.pointNumber.setText(pointNumberText + (pointNumber + 1));

            double x2 = x, y2 = y;
            // If the last entry is the point just restored, the restored position is shown;
            // otherwise that object is loaded and its point's position is read from
            // drawing.points.
            if (markPo != it) {  //it is last point moved
                drawing.storageToAtt(objectNumber);
                x2 = drawing.points.get(pointNumber * 2);
                y2 = drawing.points.get(pointNumber * 2 + 1);
            }
            oPositionX = String2.gen(x2, 13, 0);
            oPositionY = String2.gen(y2, 13, 0);

        } else { //no point is now selected
            // The stack is empty: the labels lose their numbers, and all position controls and
            // Undo are disabled, as in the constructor.
            this.objectNumber.setText(objectNumberText);
            this.pointNumber.setText(pointNumberText);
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

        // The redraw names the point that was restored, which may differ from the point now shown
        // as selected.
        coPlot.redraw(13, new String[]{
            "" + objectN.get(markPo),
            "" + pointN.get(markPo),
            String2.gen(x, 9, 0),
            String2.gen(y, 9, 0)});
        return "";
    }

    public String tryToClose() {      
        // The drag helper is closed before the marked lists are trimmed and the dialog is closed.
        closePDragMouse();
        coPlot.markedX.trimToSize(false);
        coPlot.markedY.trimToSize(false);
        lowClose();
        return "";
    }

    /** For macros. This adds the command+parameters (see isMethod). */
    public void addToMacro(String command, String parameters) {
        coPlot.addToMacro("pdPointsMove." + command, parameters);
    }

    /** For macros. Identifies which command+parameters are legal. */
    public static String isMethod(String command) {
        // Each known command maps to a fixed signature string, such as s(d,d,d) for setPosition's
        // three numeric arguments; unknown commands get an empty string.
        if (command.equals("setPositionX"))
            return "s(s)";
        if (command.equals("changePositionX"))
            return "s(s)";
        if (command.equals("getPositionX"))
            return "s()";
        if (command.equals("pressPositionXPlus"))
            return "s()";
        if (command.equals("pressPositionXMinus"))
            return "s()";
        if (command.equals("setPositionY"))
            return "s(s)";
        if (command.equals("changePositionY"))
            return "s(s)";
        if (command.equals("getPositionY"))
            return "s()";
        if (command.equals("pressPositionYPlus"))
            return "s()";
        if (command.equals("pressPositionYMinus"))
            return "s()";
        if (command.equals("setPosition"))
            return "s(d,d,d)";
        if (command.equals("pressUndo"))
            return "s()";
        if (command.equals("pressCloseWindow"))
            return "s()";
        return "";
    }

    /** For macros. Process the command. 
     * 
     * @return the method's result, or an error message if the command is not recognized.
     */
    public String processMethod(String command, String[] p) {
        // A null parameter array counts as zero parameters. A command runs only when both its name
        // and its parameter count match, so setPositionX with two parameters falls through to the
        // error message.
        int nParams = p == null? 0 : p.length; 
        if (command.equals("setPositionX") && nParams == 1) 
            return setPositionX(p[0]);
        if (command.equals("changePositionX") && nParams == 1) 
            return changePositionX(p[0]);
        if (command.equals("getPositionX") && nParams == 0) 
            return getPositionX();
        if (command.equals("pressPositionXPlus") && nParams == 0) 
            return pressPositionXPlus();
        if (command.equals("pressPositionXMinus") && nParams == 0) 
            return pressPositionXMinus();
        if (command.equals("setPositionY") && nParams == 1) 
            return setPositionY(p[0]);
        if (command.equals("changePositionY") && nParams == 1) 
            return changePositionY(p[0]);
        if (command.equals("getPositionY") && nParams == 0) 
            return getPositionY();
        if (command.equals("pressPositionYPlus") && nParams == 0) 
            return pressPositionYPlus();
        if (command.equals("pressPositionYMinus") && nParams == 0) 
            return pressPositionYMinus();
        if (command.equals("setPosition") && nParams == 3) 
            return setPosition(String2.toInt(p[0]), String2.toDouble(p[1]), String2.toDouble(p[2]));
        if (command.equals("pressUndo") && nParams == 0) 
            return pressUndo();
        if (command.equals("pressCloseWindow") && nParams == 0) 
            return pressCloseWindow();
        return Translate.MethodNotRecognized + command + " with " + nParams + " parameters.";
    }


    /** The constructor. */
    PDPointsMove(CoPlot tCoPlot) { 
        super(tCoPlot, "Edit : Points Move", false);
        coPlot = tCoPlot;
        drawing = coPlot.drawing;
        path = drawing.path;
        // The points are collected and the drag helper started before any of the widgets below
        // exist.
        openPDragMouse();

        //take care of window business
        setResizable(true);
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        //gbConstrain(comp, x, y, width, height, wx, wy, anchor
        //from top to bottom
        JComponent label1 = Swing2.multiLineLabel(coPlot.pTranslate.moveOnePoint1(), 2, false, coPlot.getScreenFontSize());
        objectNumber = new JLabel(objectNumberText);
        pointNumber = new JLabel(pointNumberText);
        JComponent label2 = Swing2.multiLineLabel(coPlot.pTranslate.moveOnePoint2(), 2, false, coPlot.getScreenFontSize());

        positionXLabel = new JLabel("    Position X: ");
        // All position controls start disabled; lowSetPosition enables them once a point is
        // selected.
        positionXLabel.setEnabled(false);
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

        addWindowListener(this);
        setToolTips();

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),               0,  0, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, label1,                           1,  1, 4, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, objectNumber,                     1,  3, 4, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, pointNumber,                      1,  4, 4, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),               0,  5, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, label2,                           1,  6, 4, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, positionXLabel,                   1,  8, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, positionX,                        2,  8, 1, 1, 1, 0, 100);
        Swing2.gbConstrain(contentPane, positionXPlus,                    3,  8, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, positionXMinus,                   4,  8, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, positionYLabel,                   1,  9, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, positionY,                        2,  9, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, positionYPlus,                    3,  9, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, positionYMinus,                   4,  9, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),               0, 10, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, undo,                             1, 11, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, close,                            2, 11, 1, 1, 0, 0, GridBagConstraints.CENTER); 
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),               5, 12, 1, 1, 0, 0, GridBagConstraints.WEST);
        // Close gets the initial focus, and pack sizes the window to the laid-out components.
        Swing2.setInitialFocus(this, close);
        pack();
    }


}
