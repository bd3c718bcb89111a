/*
 * A modeless dialog that picks, or in unpick mode unpicks, one object of a given type at a time,
 * either from a left click on the plot canvas or from typed x,y values. The constructor captures
 * the type's picked and total counts, marks candidate points, and adds the dialog as a mouse
 * listener on the canvas; lowClose removes those listeners and marks again. A click or typed
 * position goes through mouseAction to drawing.pickOne, and each found index is pushed on
 * lastPicked so pressUndo can pop it and reverse that pick. Clicks, position edits, undo and the
 * visibility toggle are recorded through addToMacro, and processMethod replays them by name.
 */
package com.selvinex;

import java.awt.Color;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JLabel;

class PDPickUnpickOne extends BufferedResetableDialog {
    /**
     * True to pick and false to unpick; it picks the dialog title and labels, is passed negated to
     * pickOne, setPicked and initializeMarkAll, and sets the sign of the count in resetUndo.
     */
    boolean pickMode;
    CoPlot coPlot;
    ResetableDialog parent;
    Drawing drawing;
    /**
     * The object type handed to every drawing call, so only objects of this type are picked or
     * counted.
     */
    int type;

    JTextField2 xPosition, 
        yPosition;
    /**
     * The last position texts seen, so changeXPosition and changeYPosition record only real
     * changes.
     */
    String oXPosition = "", oYPosition = "";
    JButton makeVisible, undo, close;
    JLabel nPickedLabel = new JLabel("");  
    /**
     * Picked and total counts of the type when the dialog opened; resetUndo adds or subtracts the
     * undo stack size from oNPicked.
     */
    int oNPicked, oNTotal;

    /**
     * Stack of object indices changed in this session, newest last; only found objects are pushed,
     * so each undo step matches one successful pick.
     */
    ArrayInt lastPicked = new ArrayInt(16);

    

    
    //keyListener methods ////////////////////////////////////////////////
    public void keyPressed(KeyEvent e) {
        // Escape closes the dialog just like the Close button; any other key is offered to coPlot
        // as a macro key and consumed only if coPlot handled it.
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();  
            e.consume();

        } else if (coPlot.pressMacroKey(e.getKeyCode(), e.getModifiers())) {
            e.consume();
        }

    }

    //ActionListener methods //////////////////////////////////////////////////////
    //Events from user pressing buttons or changing text boxes
    public void actionPerformed(ActionEvent e) {
        Object obj = e.getSource();
        if (obj == makeVisible) {
            pressMakeVisible();
        } else if (obj == undo) {
            pressUndo();
        } else if (obj == close) {
            pressCloseWindow();
        } else if (obj == xPosition) {
            // An action from a position field re-applies its own text through the recorded setter,
            // which also triggers a pick at the typed point.
            setXPosition(getXPosition());
        } else if (obj == yPosition) {
            setYPosition(getYPosition());
        }
    }


    //MouseListener methods (MouseListener and MouseMotionListener) ////////////////////////
    public void mousePressed(MouseEvent e) {
        Object obj = e.getSource();
        if (obj == coPlot.canvas) {
            // Pixel coordinates are turned into data coordinates; the flag is true unless the
            // right button is down, and only a true flag picks.
            clickMouse(drawing.nps.pixelToPointX(e.getX()), 
                    drawing.nps.pixelToPointY(e.getY()),
                    (e.getModifiers() & MouseEvent.BUTTON3_MASK) == 0); //not right button?
        }
    }
    public void mouseMoved(MouseEvent e) {
        // Moving the mouse only reports the data position in the status line and never changes
        // picks.
        Object obj = e.getSource();
        if (obj == coPlot.canvas)  {
            double x = drawing.nps.pixelToPointX(e.getX());
            double y = drawing.nps.pixelToPointY(e.getY());
            coPlot.setStatusXY(x, y);
        }
    }



    //variable/button controls ////////////////////////////////////////////////

    /**
     * The values in the textfields need to be checked
     * to ensure that hidden changes are caught
     * (and recorded to the macro).
     */
    void checkPositionStrings() {
        // After setXPosition has just stored oXPosition, the x call records nothing; the y call
        // still catches text edited in the y field without being applied.
        changeXPosition(getXPosition());
        changeYPosition(getYPosition());
    }

    /**
     * xPosition
     */
    public String setXPosition(String tString) {
        xPosition.setText(tString);
        // Storing the old value before checkPositionStrings keeps changeXPosition from recording a
        // duplicate, since the setXPosition call itself is recorded next.
        oXPosition = tString;
        checkPositionStrings(); 
        addToMacro("setXPosition", String2.quote(tString));
        positionAction();
        return "";
    }
    /**
     * changeXPosition only records to macro if the value changed
     */
    public String changeXPosition(String tString) {
        xPosition.setText(tString);
        // For example, with oXPosition "5", passing "5" records nothing, while passing "6" records
        // changeXPosition "6" and makes "6" the new baseline.
        if (!tString.equals(oXPosition)) { 
            addToMacro("changeXPosition", String2.quote(tString));
        }
        oXPosition = tString;
        return "";
    }
    public String getXPosition() {
        return xPosition.getText();
    }

    /**
     * yPosition
     */
    public String setYPosition(String tString) {
        yPosition.setText(tString);
        oYPosition = tString;
        checkPositionStrings(); 
        addToMacro("setYPosition", String2.quote(tString));
        positionAction();
        return "";
    }
    public String changeYPosition(String tString) {
        yPosition.setText(tString);
        if (!tString.equals(oYPosition)) { 
            addToMacro("changeYPosition", String2.quote(tString));
        }
        oYPosition = tString;
        return "";
    }
    public String getYPosition() {
        return yPosition.getText();
    }

    void positionAction() {
        // Typed positions always act as a left click, so they pick; if either parsed value is
        // 1e295 or more, mouseAction does nothing.
        mouseAction(String2.toDouble(xPosition.getText()), 
                    String2.toDouble(yPosition.getText()), true);
    }
    public String clickMouse(double x, double y, boolean left) {
        // The click is recorded with both coordinates as text before it is acted on, so replaying
        // the macro through processMethod repeats the same pick.
        addToMacro("clickMouse", String2.gen(x, 9, 0) + ", " + String2.gen(y, 9, 0) + ", " + left);
        mouseAction(x, y, left);
        return "";
    }
    void mouseAction(double x, double y, boolean left) {
        // Coordinates at or above 1e295 mean there is no point, so both fields and picks are left
        // unchanged.
        if (x >= 1e295 || y >= 1e295) {
            //don't do anything if no point
        } else {
            // The fields show the clicked point for either button, so the user can adjust it and
            // re-apply it.
            xPosition.setText(String2.gen(x, 13, 0));
            yPosition.setText(String2.gen(y, 13, 0));
            if (!left) {    //if left mouse button not pressed
                coPlot.setStatusXY(x, y);
            } else {
                // Pending redraws are cancelled before the pick state changes.
                coPlot.cancelRedraw();
                // pickOne returns the found object index, or a negative value when nothing of this
                // type is near x,y.
                int i = drawing.pickOne(type, x, y, !pickMode);
                if (i >= 0) {
                    parent.reset(false, "");
                    coPlot.blinkJustPicked(Swing2.BlinkMillis, 
                        "Found object #" + i + ".");
                    lastPicked.add(i);
                } else {
                    coPlot.setStatusLine("No object found.");
                }
                // The undo label and count are refreshed after every left click, even when no
                // object was found.
                resetUndo();
            }
        }       
    }

    public String pressUndo() {
        addToMacro("pressUndo", "");

        // With an empty stack nothing is reversed, but the label and parent are still refreshed.
        if (lastPicked.getSize() > 0) {
            coPlot.cancelRedraw();
            int i = lastPicked.pop();
            //fake drawing.justPicked so drawing.setPicked does it
            drawing.justPicked.clear();
            drawing.justPicked.add(i);
            //reverse the pick/unpick of that object
            drawing.setPicked(i, !pickMode); 
            coPlot.canvas.repaint();
        }
        resetUndo();
        parent.reset(false, "");
        return "";
    }
    void resetUndo() {
        // For example, with oNPicked 3 and two entries on the stack, pick mode shows 5 picked and
        // unpick mode shows 1.
        nPickedLabel.setText(
            Drawing.nPickedMessage(oNPicked + (pickMode? 1 : -1) * lastPicked.getSize(), oNTotal, type));
        undo.setLabel("Undo #" + String2.left("" + lastPicked.getSize(), 5));
        // Undo is enabled only while the stack holds something to reverse.
        undo.setEnabled(lastPicked.getSize() > 0);
    }

    public String pressMakeVisible() {
        addToMacro("pressMakeVisible", "");
        // The current label decides the action: "Make Visible" passes true; the button starts as
        // "Make Invisible", so the first press passes false.
        return lowMakeVisible(makeVisible.getLabel().equals("Make Visible"));       
    }
    String lowMakeVisible(boolean makeVisible) {
        // The label then swaps to name the opposite action for the next press.
        this.makeVisible.setLabel(makeVisible? "Make Invisible" : "Make Visible"); //change the label of the button
        // When automatic redraw is mode 2 a full redraw is chosen by code, 0 to show and 8 to
        // hide; otherwise redraw code 2 gets the flag as a text argument.
        if (coPlot.getScreenAutomaticRedraw() == 2) {
            if (makeVisible) 
                  coPlot.redraw(0, null);
             else coPlot.redraw(8, null);
        } else {
            coPlot.redraw(2, new String[]{"" + makeVisible});
        }
        return "";
    }
    
    public String pressCloseWindow() {
        // Focus goes back to the parent before the superclass closes the dialog, which must be the
        // final step.
        parent.requestFocus();
        return super.pressCloseWindow();  //this is last
    }

    //close -- called by pressCloseWindow (which is called when user clicks Close button)
    public void lowClose() {
        // Removing the listeners added at the end of the constructor stops canvas events from
        // reaching a closed dialog; deinitializeMarkAll undoes the constructor's
        // initializeMarkAll.
        coPlot.canvas.removeMouseMotionListener(this);//stop receiving events
        coPlot.canvas.removeMouseListener(this);
        coPlot.deinitializeMarkAll();  //restore marks
        coPlot.setStatusLine(" ");
        super.lowClose();  //close the dialog window
        parent.reset(false, "");
    }
    //buffered commands /////////////////////////////////////////////////////////
    public void addToMacro(String methodName, String parameterLine) {
        // Names are prefixed by mode, so for example clickMouse in pick mode is recorded as
        // "pdPickOne.clickMouse".
        parent.addToMacro("pd" + (pickMode? "Pick" : "Unpick") + "One." + methodName, 
            parameterLine); 
    }

    /**
     * Returns a signature code for each name that processMethod accepts, and an empty string for
     * any other name.
     */
    public static String isMethod(String methodName) {
        if (methodName.equals("setXPosition"))    return "s(s)";
        if (methodName.equals("changeXPosition"))    return "s(s)";
        if (methodName.equals("getXPosition"))    return "s()";
        if (methodName.equals("setYPosition"))    return "s(s)";
        if (methodName.equals("changeYPosition"))    return "s(s)";
        if (methodName.equals("getYPosition"))    return "s()";
        if (methodName.equals("pressUndo"))    return "s()";
        if (methodName.equals("pressMakeVisible"))    return "s()";
        if (methodName.equals("pressCloseWindow")) return "s()"; 
        if (methodName.equals("clickMouse"))    return "s(d,d,d)";
        return "";
    }
    public String processMethod(String methodName, String[] parameters) {
        // A null parameter array counts as zero parameters, so only the no-argument methods can
        // match.
        int nParams = parameters == null? 0 : parameters.length;
        if (methodName.equals("setXPosition") && nParams == 1) return setXPosition(parameters[0]);
        if (methodName.equals("changeXPosition") && nParams == 1) return changeXPosition(parameters[0]);
        if (methodName.equals("getXPosition") && nParams == 0) return getXPosition();
        if (methodName.equals("setYPosition") && nParams == 1) return setYPosition(parameters[0]);
        if (methodName.equals("changeYPosition") && nParams == 1) return changeYPosition(parameters[0]);
        if (methodName.equals("getYPosition") && nParams == 0) return getYPosition();
        if (methodName.equals("pressUndo")   && nParams == 0) return pressUndo();
        if (methodName.equals("pressMakeVisible")   && nParams == 0) return pressMakeVisible();
        if (methodName.equals("pressCloseWindow") && nParams == 0) return pressCloseWindow();
        // Macro parameters arrive as text and are parsed back into two doubles and a boolean
        // before the click is replayed.
        if (methodName.equals("clickMouse")  && nParams == 3) return 
            clickMouse(String2.toDouble(parameters[0]), String2.toDouble(parameters[1]),
                String2.toBoolean(parameters[2]));   
        // An unknown name or a wrong parameter count yields an error message string instead of
        // throwing.
        return Translate.MethodNotRecognized + methodName + 
            " with " + nParams + 
            " parameters.";
    }
    

    //constructor
    PDPickUnpickOne(boolean pickMode, CoPlot coPlot, 
        ResetableDialog parent, int type) {
        super(coPlot, (pickMode? "Pick One" : "Unpick One"), false);
        this.pickMode = pickMode;
        this.coPlot = coPlot;
        this.parent = parent;
        this.drawing = coPlot.drawing;
        this.type = type;

        //cancelRedraw to stop things from changing picked/unpicked state
        //  while undoing picks 
        coPlot.cancelRedraw();
        // This fills drawing.nOfTypePicked and nOfTypeTotal for the type, so it must run before
        // the two reads below.
        drawing.findLastOfTypeMaybePicked(type);
        oNPicked = drawing.nOfTypePicked;
        oNTotal = drawing.nOfTypeTotal;

        //inform coPlot which objects to mark
        coPlot.initializeMarkAll(type, true, !this.pickMode);

        setResizable(true);
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        //create the components with constructors, set other properties
        JLabel 
            clickLabel = new JLabel("1) Click on another " + 
                Drawing.getTypeName(this.type) + " object that"),
            wantLabel = new JLabel("you want to " + 
                (this.pickMode? "" : "un") + "pick (or enter x,y below)."),
            pointsLabel = new JLabel(this.pickMode? 
                ("(Points in not-yet-picked " + Drawing.getTypeName(this.type)) :
                ("(Points in picked " + Drawing.getTypeName(this.type) + " objects")),
            markedLabel = new JLabel(
                this.pickMode? "objects are marked with blocks.)" : "are marked with blocks.)"),
            xyLabel = new JLabel("X Y: "),
            step2Label = new JLabel("2) "),
            thenLabel = new JLabel("Then:"),
            pickAnotherLabel = new JLabel(
                (this.pickMode? "P" : "Unp") + "ick another " + 
                Drawing.getTypeName(this.type) + " object (step 1), or"),
            undoLabel = new JLabel(
                "  Undo the last " + 
                (this.pickMode ? "" : "un") + "pick, or"),
            closeLabel = new JLabel("  Close this dialog box.");
        // The undo button must exist before resetUndo runs, since resetUndo sets its label and
        // enabled state.
        xPosition = newJTextField2("", 6);
        yPosition = newJTextField2("", 6);
        undo = newJButton(" ");
        resetUndo();
        close = newJButton("Close");
        // The button starts as "Make Invisible", so lowMakeVisible's first toggle hides the marks.
        makeVisible = newJButton("Make Invisible");

        addWindowListener(this); //a WindowClosingListener is needed. It receives window events.

        //add the components with gridBagConstraints
        //add a vertical spacer
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 
            0, 0, 1, 1, 0, 0, 17); //top

        // Step 1 instructions and the x,y fields fill rows 1 to 5, step 2 fills rows 7 to 10, then
        // a black rule, the picked count and the visibility button follow.
        Swing2.gbConstrain(contentPane, clickLabel,  
            1, 1, 4, 1, 0, 0, 17);
        Swing2.gbConstrain(contentPane, wantLabel,  
            2, 2, 3, 1, 0, 0, 17);
        Swing2.gbConstrain(contentPane, pointsLabel,  
            2, 3, 3, 1, 0, 0, 17);
        Swing2.gbConstrain(contentPane, markedLabel,  
            2, 4, 3, 1, 0, 0, 17);
        Swing2.gbConstrain(contentPane, xyLabel,  
            2, 5, 1, 1, 0, 0, 17);

        Swing2.gbConstrain(contentPane, xPosition,  
            3, 5, 1, 1, 1, 0, 100);
        Swing2.gbConstrain(contentPane, yPosition,  
            4, 5, 1, 1, 1, 0, 100);

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 
            0, 6, 1, 1, 0, 0, 17); 

        Swing2.gbConstrain(contentPane, step2Label,  
            1, 7, 1, 1, 0, 0, 17);
        Swing2.gbConstrain(contentPane, thenLabel,  
            2, 7, 3, 1, 0, 0, 17);
        Swing2.gbConstrain(contentPane, pickAnotherLabel,  
            2, 8, 3, 1, 0, 0, 17);
        Swing2.gbConstrain(contentPane, undo,  
            2, 9, 1, 1, 0, 0, 17);
        Swing2.gbConstrain(contentPane, undoLabel,  
            3, 9, 2, 1, 0, 0, 17);
        Swing2.gbConstrain(contentPane, close,  
            2, 10, 1, 1, 0, 0, 17);
        Swing2.gbConstrain(contentPane, closeLabel,  
            3, 10, 2, 1, 0, 0, 17);

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 
            0, 11, 1, 1, 0, 0, 17);

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 
            0, 12, 1, 1, 0, 0, 17); 
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(1, 1, Color.black), 
            1, 13, 4, 1, 0, 0, 100);

        Swing2.gbConstrain(contentPane, nPickedLabel,
            1, 14, 4, 1, 0, 0, 100);

        Swing2.gbConstrain(contentPane, makeVisible, 
            1, 15, 4, 1, 0, 0, 17);

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 
            5, 16, 1, 1, 0, 0, 17);

        // Typing goes straight into the x field when the dialog opens.
        Swing2.setInitialFocus(this, xPosition);
        pack(); 

        // Canvas listeners are added only after the layout is packed; lowClose removes both.
        this.coPlot.canvas.addMouseMotionListener(this); //start receiving events
        this.coPlot.canvas.addMouseListener(this); 
    }

}
