package com.selvinex;

import java.awt.Color;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Non-modal dialog that creates text objects where the user clicks on the canvas. Every user
 * action is also recorded to the macro so that replay can reproduce it.
 */
class PDCreateText extends BufferedResetableDialog implements ArrowKeyListener {


    //widgets
    CoPlot coPlot;
    Drawing drawing;
    /**
     * At most one child dialog is open at a time. Each action first tries to close it and stops if
     * that fails.
     */
    ResetableDialog rDialog;
    ArrayDouble markedX; //aliases for coPlot's respective variables
    ArrayDouble markedY;
    /**
     * Index of the last text object found when this dialog opened, or negative if there was none.
     * New objects copy their defaults from it.
     */
    int lastOfType;
    /**
     * Drawing size when this dialog opened. Undo never removes objects below this count.
     */
    int oDrawingGetSize;
    JTextField2 text, xPosition, yPosition, groupForNewObjects;
    /**
     * The last values recorded to the macro. The change methods compare against these so they
     * don't record the same value twice.
     */
    String oText = "", oXPosition = "", oYPosition = "", oGroupForNewObjects = "";
    JButton textAmpersand, textTag, edit, close, groupForNewObjectsPlus,
            groupForNewObjectsMinus, undo;

    public void keyPressed (KeyEvent event) {
        // Escape closes the dialog. Other keys go to coPlot's macro keys and are consumed only if
        // coPlot handles them.
        if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            event.consume(); //do last
        } else if (coPlot.pressMacroKey(event.getKeyCode(), event.getModifiers()))
            event.consume();
    }


    /**
     * This handles all actionEvents.
     *
     * @param event
     */
    public void actionPerformed(ActionEvent event) {

        Object source = event.getSource();
        // Text fields re-apply their current content through the set methods, so the edit is
        // recorded to the macro.
        if      (source == textAmpersand) pressTextAmpersand();
        else if (source == textTag)     pressTextTag();
        else if (source == edit)        pressEdit();
        else if (source == close)       pressCloseWindow();
        else if (source == groupForNewObjectsPlus)   pressGroupForNewObjectsPlus();
        else if (source == groupForNewObjectsMinus)  pressGroupForNewObjectsMinus();
        else if (source == undo)        pressUndo();
        //textfields that call method immediately
        else if (source == text)              setText(getText());
        else if (source == xPosition)         setXPosition(getXPosition());
        else if (source == yPosition)         setYPosition(getYPosition());
        else if (source == groupForNewObjects)setGroupForNewObjects(groupForNewObjects.getText());
    }

    /**
     * This handles a mouse click.
     *
     * @param event
     */
    public void mousePressed(MouseEvent event) {
        // Screen coordinates are converted to grid coordinates first. A secondary-button click
        // only moves the position without creating an object.
        if (event.getSource() == coPlot.canvas) //creates only if not the secondary mouse button
            clickMouse(drawing.screenToGridX(event.getX()), drawing.screenToGridY(event.getY()),
                (event.getModifiers() & MouseEvent.BUTTON3_MASK) == 0);
    }

    /**
     * This moves perceivedmarkedPoint#0 to the mouse position.  <br>
     * Nothing else is changed.
     */
    public void mouseMoved(MouseEvent event) {
        // Hover only moves marked point 0 and the status line. Nothing is recorded to the macro.
        if (event.getSource() == coPlot.canvas) {
            double gX = drawing.screenToGridX(event.getX());
            double gY = drawing.screenToGridY(event.getY());
            coPlot.moveMarkedPoint(0, gX, gY);
            coPlot.setStatusXY(gX, gY);
        }
    }

    /**
     * This is called before any action that might use the value
     * from a widget, to ensure the values displayed on the widgets
     * have been accepted.  This is called by setXPosition and setYPosition.
     */
    void macroCheckStrings() {
        // Flushes any pending edits to the macro before the caller records its own action, so
        // replay sees the same field contents.
        changeText(getText());
        changeXPosition(getXPosition());
        changeYPosition(getYPosition());
    }


    //section text
    /**
     * This sets the text field to 'text'.
     *
     * @param new parameter value
     */
    public String setText(String newText) {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        text.setText(newText);
        addToMacro("setText", String2.quote(newText));
        // Updating oText stops a later changeText with the same value from recording it again.
        oText = newText;
        return "";
    }
    /**
     * This changes the text field to 'text' (macro use only).
     *
     * @param text
     * @return an error message, or "" if no error
     */
    public String changeText(String newText) {
        text.setText(newText);
        if (!newText.equals(oText))
            addToMacro("changeText", String2.quote(newText));
        oText = newText;
        return "";
    }
    /**
     * This gets the parameter.
     *
     * @return the parameter value
     */
    public String getText() {
        return text.getText();
    }
    /**
     * This shows the PDEntity dialog.
     *
     * @return an error message, or "" if no error
     */
    public String pressTextAmpersand() {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        Swing2.setWaitCursor(this);
        // The child dialog is given the text field so it can insert into it.
        rDialog = new PDEntity(coPlot, this, text);
        Swing2.setDefaultCursor(this);
        Swing2.showWindowToLeft(this, rDialog);
        return "";
    }
    /**
     * This shows the DInsertTag dialog.
     *
     * @return an error message, or "" if no error
     */
    public String pressTextTag() {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        Swing2.setWaitCursor(this);
        rDialog = new DInsertTag(coPlot, this, text);
        Swing2.setDefaultCursor(this);
        Swing2.showWindowToLeft(this, rDialog);
        return "";
    }

    //section xPosition
    /**
     * This sets the xPosiiton field to 'xPosition'.
     *
     * @param new parameter value
     */
    public String setXPosition(String newXPosition) {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        xPosition.setText(newXPosition);
        // oXPosition must be set before macroCheckStrings. Otherwise changeXPosition would record
        // a duplicate change just before this set.
        oXPosition = newXPosition;
        macroCheckStrings();
        addToMacro("setXPosition", String2.quote(newXPosition));
        // Entering a position acts like a primary click, so it creates an object if the text is
        // not blank.
        positionAction();
        return "";
    }
    /**
     * This changes the xPosition field to 'xPosition' (macro use only).
     *
     * @param xPosition
     * @return an error message, or "" if no error
     */
    public String changeXPosition(String newXPosition) {
        xPosition.setText(newXPosition);
        if (!newXPosition.equals(oXPosition))
            addToMacro("changeXPosition", String2.quote(newXPosition));
        oXPosition = newXPosition;
        return "";
    }
    /**
     * This gets the xPosition.
     *
     * @return the xPosition value
     */
    public String getXPosition() {
        return xPosition.getText();
    }

    //section yPosition
    /**
     * This sets the yPosition field to 'yPosition'.
     *
     * @param new parameter value
     */
    public String setYPosition(String newYPosition) {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        yPosition.setText(newYPosition);
        // oYPosition must be set before macroCheckStrings for the same reason as in setXPosition.
        oYPosition = newYPosition;
        macroCheckStrings();
        addToMacro("setYPosition", String2.quote(newYPosition));
        positionAction();
        return "";
    }
    /**
     * This changes the yPosition field to 'yPosition' (macro use only).
     *
     * @param yPosition
     * @return an error message, or "" if no error
     */
    public String changeYPosition(String newYPosition) {
        yPosition.setText(newYPosition);
        if (!newYPosition.equals(oYPosition))
            addToMacro("changeYPosition", String2.quote(newYPosition));
        oYPosition = newYPosition;
        return "";
    }
    /**
     * This gets the yPosition.
     *
     * @return the yPosition value
     */
    public String getYPosition() {
        return yPosition.getText();
    }

    /**
     * For xPosition or yPosition changed.
     */
    void positionAction() {
        // Both fields are read, so entering only x reuses whatever y the y field already holds.
        lowClickMouse(String2.toDouble(xPosition.getText()),
                     String2.toDouble(yPosition.getText()), true);
    }


    //action methods
    /**
     * This picks the most recently created object and
     * shows the edit text dialog.
     *
     * @return an error message, or "" if no error
     */
    public String pressEdit() {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        addToMacro("pressEdit", "");
        edit();
        return "";
    }

    void edit() {
        drawing.clearPicked();
        // Picks the newest object, which is the one just created. The Edit button is enabled only
        // after a creation.
        drawing.setPicked(drawing.getSize()-1, true);
        coPlot.showEditTextDialog();
    }

    //section groupForNewObjects
    /**
     * This sets the groupForNewObjects field to 'group'.
     *
     * @param newGroupForNewObjects
     */
    public String setGroupForNewObjects(String newGroupForNewObjects) {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        addToMacro("setGroupForNewObjects", String2.quote(newGroupForNewObjects));
        return lowSetGroupForNewObjects(newGroupForNewObjects);
    }
    private String lowSetGroupForNewObjects(String newGroupForNewObjects) {
        // Any pending redraw is cancelled before the group changes.
        coPlot.cancelRedraw();
        drawing.setGroupForNewObjects(String2.toInt(newGroupForNewObjects));
        // The field shows the value read back from the drawing, not the typed text. If the drawing
        // stores a different value, the field matches what is actually used.
        oGroupForNewObjects = "" + drawing.getGroupForNewObjects();
        groupForNewObjects.setText(oGroupForNewObjects);
        return "";
    }
    /**
     * This changes the parameter in the dialog (macro use only).
     *
     * @param groupForNewObjects
     * @return an error message, or "" if no error
     */
    public String changeGroupForNewObjects(String newGroupForNewObjects) {
        groupForNewObjects.setText(newGroupForNewObjects);
        if (!newGroupForNewObjects.equals(oGroupForNewObjects))
            addToMacro("changeGroupForNewObjects", String2.quote(newGroupForNewObjects));
        oGroupForNewObjects = newGroupForNewObjects;
        return "";
    }
    /**
     * This gets the drawing's current group for new objects.
     *
     * @return the current group
     */
    public String getGroupForNewObjects() {
        // Text typed into the field but not yet accepted is ignored here.
        return "" + drawing.getGroupForNewObjects(); //not from field
    }
    /**
     * This increases the group number.
     *
     * @return an error message, or "" if no error
     */
    public String pressGroupForNewObjectsPlus() {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        addToMacro("pressGroupForNewObjectsPlus","");
        // The bounds 0 and 65535 are passed along with the current group.
        lowSetGroupForNewObjects(String2.biggerInt(0, 65535, drawing.getGroupForNewObjects(),
            +1, getGroupForNewObjects()));
        return "";
    }
    /**
     * This decreases the group number.
     *
     * @return an error message, or "" if no error
     */
    public String pressGroupForNewObjectsMinus() {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        addToMacro("pressGroupForNewObjectsMinus","");
        lowSetGroupForNewObjects(String2.smallerInt(0, 65535, drawing.getGroupForNewObjects(),
            +1, getGroupForNewObjects()));
        return "";
    }

    /**
     * When the Window/Dialog is closed (by the user, script, or program), this
     * is called to close gracefully (and it may call tryToClose to ensure
     * everything is reasonable).
     *
     * @return an error message, or "" if no error
     */
    public String tryToClose() {
        // If the child dialog refuses to close, this dialog stays open and the error is returned.
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        lowClose();
        return "";
    }

    public void lowClose() {
        // Undoes the registrations made at the end of the constructor. Both places must stay
        // paired.
        coPlot.canvas.removeMouseMotionListener(this);
        coPlot.canvas.removeMouseListener(this);
        coPlot.setStatusLine(" ");
        coPlot.removeArrowKeyListener();
        coPlot.deinitializeMarkedPoints();
        // The superclass close runs last, after the canvas hooks are removed.
        super.lowClose();
    }

    /**
     * This is invoked when user clicks on the canvas.
     * It accepts the text, adds the click to the macro and
     * calls lowClickMouse(gX, gY, boolean needToCreate).
     *
     * @param gX is the X position on the canvas being clicked
     * @param gY is the Y position on the canvas being clicked
     * @return an error message, or "" if no error
     */
    public String clickMouse(double gX, double gY, boolean needToCreate) {
        // Accepting the text first records it before the click, so replay creates the object with
        // the same text.
        changeText(getText());
        addToMacro("clickMouse", String2.gen(gX, 9, 0) + ", " + String2.gen(gY, 9, 0) + ", " + needToCreate);
        lowClickMouse(gX, gY, needToCreate);
        return "";
    }

    /**
     * This is invoked when user clicks on the canvas.
     * It also changes the text in the dialog if necessary and
     * moves perceivedMarkedPoint#0 to the mouse click position.  <br>
     * If needToCreate is true, a new object is made.
     *
     * @param gX is the X position on the canvas being clicked
     * @param gY is the Y position on the canvas being clicked
     * @param needToCreate was primary button clicked?
     */
    public void lowClickMouse(double gX, double gY, boolean needToCreate) {
        // Coordinates at or above 1e295 make the whole call a no-op. Fields, marked point and
        // status are left unchanged.
        if (gX >= 1e295 || gY >= 1e295) return;

        // The fields are updated even when no object is created, for example on a secondary-button
        // click.
        xPosition.setText(String2.gen(gX, 13, 0));
        yPosition.setText(String2.gen(gY, 13, 0));
        if (needToCreate) {
            String error = ResetableDialog.tryToCloseRDialog(rDialog);
            // If the child dialog won't close, nothing is created and the status line is not
            // updated.
            if (error.length() > 0) return;

            // Blank or whitespace-only text opens a dialog asking for text instead of creating an
            // object.
            if (text.getText().trim().length() == 0) { //no text?
                Swing2.setWaitCursor(this);
                rDialog = new PDCreateTextText(coPlot, this);
                Swing2.setDefaultCursor(this);
                Swing2.showOffsetWindow(rDialog, getBounds());
                return;
            }

            //create new text object based on setting of this Dialog
            coPlot.cancelRedraw();
            coPlot.moveMarkedPoint(0, gX, gY);
            // lastOfType is fixed when the dialog opens. Objects created in this session do not
            // become the template.
            drawing.setDefaultsFrom(lastOfType);
            if (lastOfType < 0) //not found
                drawing.lineColor = -1;
            // Points hold exactly one x,y pair, the anchor of the text.
            drawing.group = drawing.groupForNewObjects;
            drawing.picked = false;
            drawing.type = 5; //text
            drawing.points.clear();
            drawing.points.add(gX);
            drawing.points.add(gY);
            drawing.characters.assign(text.getText());
            drawing.addAttToStorage();
            //change undo info
            int newDrawingGetSize = drawing.getSize();
            // Counts the objects added since the dialog opened. Example: opened with 10 objects,
            // now 13, so the label reads "Undo #3".
            int npdFN = newDrawingGetSize - oDrawingGetSize;
            undo.setLabel("Undo #" + npdFN + "    "); //! spacers
            undo.setEnabled(npdFN > 0);

            //ensure the group is visible
            int group = String2.toInt(getGroupForNewObjects());
            // If the group is visible, only the new object is redrawn. If it is hidden, the group
            // is appended to the visible list and a full conditional redraw follows.
            if (drawing.isGroupVisible(group))
                coPlot.redraw(1, new String[]{"" + (drawing.getSize()-1)});
            else {
                drawing.setVisibleGroups(drawing.getVisibleGroups() + "," + group);
                coPlot.conditionalRedraw();  //not insert
            }

            // The redraw must finish before Edit is enabled, because Edit picks the newest object.
            coPlot.waitForRedraw();
            edit.setEnabled(true);
        }
        coPlot.setStatusXY(gX, gY);
    }


    /**
     * This deletes the most recently created object.
     *
     * @return an error message, or "" if no error
     */
    public String pressUndo() {
        // The call is recorded even when there is nothing to undo.
        addToMacro("pressUndo", "");
        int drawingGetSize = drawing.getSize();
        // Objects that existed before this dialog opened are never removed.
        if (drawingGetSize <= oDrawingGetSize)
            return "";
        coPlot.redraw(7, new String[]{"" + (drawingGetSize-1)});
        //change undo info
        int npdFN = drawingGetSize - oDrawingGetSize - 1;
        undo.setLabel("Undo #" + npdFN + "    "); //! spacers
        undo.setEnabled(npdFN > 0);
        edit.setEnabled(npdFN > 0);
        return "";
    }

    /**
     * This a shortcut for Dialog.addToMacro w/ setting and caller.
     */
    public void addToMacro(String methodName, String parameters) {
        // Every recorded call is prefixed with "pdCreateText." to mark which dialog it belongs to.
        coPlot.addToMacro("pdCreateText." + methodName, parameters);
    }

    /**
     * This indicates if a method name involves String arguments
     * (e.g., would have to be quoted in a macro).
     *
     * @param methodName
     * @return a string of 's' and 'n's indicating argument's types
     *    (s=String, n=not:  e.g., sns(ssn) would occur with foo(String,File),
     *    or "" if methodName not recognized.
     */
    public static String isMethod(String methodName) {
        // Each name listed here must also be handled in processMethod with the same argument
        // count.
        if (methodName.equals("setText"))              return "s(s)";
        if (methodName.equals("changeText"))           return "s(s)";
        if (methodName.equals("getText"))              return "s()";
        if (methodName.equals("setXPosition"))         return "s(s)";
        if (methodName.equals("changeXPosition"))      return "s(s)";
        if (methodName.equals("getXPosition"))         return "s()";
        if (methodName.equals("setYPosition"))         return "s(s)";
        if (methodName.equals("changeYPosition"))      return "s(s)";
        if (methodName.equals("getYPosition"))         return "s()";
        if (methodName.equals("pressEdit"))            return "s()";
        if (methodName.equals("pressUndo"))            return "s()";
        if (methodName.equals("pressCloseWindow"))     return "s()";
        if (methodName.equals("setGroupForNewObjects"))             return "s(s)";
        if (methodName.equals("changeGroupForNewObjects"))          return "s(s)";
        if (methodName.equals("getGroupForNewObjects"))             return "s()";
        if (methodName.equals("pressGroupForNewObjectsPlus"))       return "s()";
        if (methodName.equals("pressGroupForNewObjectsMinus"))      return "s()";
        if (methodName.equals("clickMouse"))           return "s(d,d,d)";

        return ""; //"" indicates methodName not recognized
    }

    /** This calls the named method (from a macro) with the given parameters. */
    public String processMethod(String methodName, String parameters[]) {
        // Null parameters count as zero arguments. A name with the wrong argument count falls
        // through to the error message.
        int np = parameters == null? 0 : parameters.length;
        if (methodName.equals("setText") && np == 1)
            return setText(parameters[0]);
        if (methodName.equals("changeText") && np == 1)
            return changeText(parameters[0]);
        if (methodName.equals("getText") && np == 0)
            return getText();
        if (methodName.equals("setXPosition") && np == 1)
            return setXPosition(parameters[0]);
        if (methodName.equals("changeXPosition") && np == 1)
            return changeXPosition(parameters[0]);
        if (methodName.equals("getXPosition") && np == 0)
            return getXPosition();
        if (methodName.equals("setYPosition") && np == 1)
            return setYPosition(parameters[0]);
        if (methodName.equals("changeYPosition") && np == 1)
            return changeYPosition(parameters[0]);
        if (methodName.equals("getYPosition") && np == 0)
            return getYPosition();
        if (methodName.equals("pressEdit") && np == 0)
            return pressEdit();
        if (methodName.equals("pressUndo") && np == 0)
            return pressUndo();
        if (methodName.equals("pressCloseWindow") && np == 0)
            return pressCloseWindow();
        if (methodName.equals("setGroupForNewObjects") && np == 1)
            return setGroupForNewObjects(parameters[0]);
        if (methodName.equals("changeGroupForNewObjects") && np == 1)
            return changeGroupForNewObjects(parameters[0]);
        if (methodName.equals("getGroupForNewObjects") && np == 0)
            return getGroupForNewObjects();
        if (methodName.equals("pressGroupForNewObjectsPlus") && np == 0)
            return pressGroupForNewObjectsPlus();
        if (methodName.equals("pressGroupForNewObjectsMinus") && np == 0)
            return pressGroupForNewObjectsMinus();
        if (methodName.equals("clickMouse") && np == 3)
            return clickMouse(String2.toDouble(parameters[0]), String2.toDouble(parameters[1]),
                String2.toBoolean(parameters[2]));
        return Translate.MethodNotRecognized + methodName + " with " + np + " parameters.";
    }



    /**
     * PDCreateText constructor: a non-modal dialog
     */
     PDCreateText(CoPlot coPlot) {
        super(coPlot, "Create : Text", false);
        this.coPlot = coPlot;
        // These alias coPlot's arrays rather than copying them.
        markedX = this.coPlot.markedX;
        markedY = this.coPlot.markedY;
        drawing = this.coPlot.drawing;
        this.coPlot.cancelRedraw();
        // Both values are captured once, when the dialog opens. Undo and default attributes depend
        // on them for the dialog's lifetime.
        lastOfType = drawing.findLastOfType(5); //text
        oDrawingGetSize = drawing.getSize();


        setResizable(true);
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());
        JComponent mlLabel = Swing2.multiLineLabel(coPlot.pTranslate.textDescription(), 2, false, coPlot.getScreenFontSize());
        JLabel label1 = new JLabel("1) Enter the text: ");
        text = newJTextField2("", 12);
        textAmpersand = newJButton("&");
        textTag = newJButton(Translate.tag);
        JLabel label2 = new JLabel("2) Click on the position (or enter x,y below). ");
        JLabel label3 = new JLabel("X Y Position: ");
        xPosition = newJTextField2("", 6);
        yPosition = newJTextField2("", 6);
        JLabel label4 = new JLabel("3) ");
        JLabel label5 = new JLabel("Then:");
        JLabel label6 = new JLabel("Create another text object (steps 1 and 2), or");
        JLabel label7 = new JLabel("Edit the object you just created, or");
        edit = newJButton("Edit");
        // Edit and Undo stay disabled until the first object is created.
        edit.setEnabled(false);
        JLabel label8 = new JLabel("Delete the object you just created, or");
        // The initial label matches the format later set by lowClickMouse and pressUndo, including
        // the trailing spaces.
        undo = newJButton("Undo #0    ");
        undo.setHorizontalAlignment(SwingConstants.LEFT);
        undo.setEnabled(false);
        JLabel label9 = new JLabel("Close this dialog box.");
        close = newJButton("Close");
        JComponent hSpacer = Swing2.getSpacer(1, 1, Color.black);
        JLabel label10 = new JLabel("Group For New Objects: ");
        // The field starts with the drawing's current group for new objects.
        groupForNewObjects = newJTextField2("" + drawing.getGroupForNewObjects(), 4);
        groupForNewObjectsPlus = newJButton("+");
        groupForNewObjectsMinus = newJButton("-");
        addWindowListener(this);

        int y = 0;
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 0,y,1,1,0,0,17);
        y += 1; //1
        Swing2.gbConstrain(contentPane, mlLabel, 1,y,7,1,0,0,17);
        y += 1;
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 1,y,1,1,0,0,17);
        y += 1; //3
        Swing2.gbConstrain(contentPane, label1, 1,y,3,1,0,0,17);
        Swing2.gbConstrain(contentPane, text, 4,y,2,1,0,0,100);
        Swing2.gbConstrain(contentPane, textAmpersand, 6,y,1,1,0,0,100);
        Swing2.gbConstrain(contentPane, textTag,       7,y,1,1,0,0,100);
        // Skipping ahead leaves rows 4 and 5 empty.
        y += 3; //6
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 5,y,1,1,1,0,100);
        y += 1; //7
        Swing2.gbConstrain(contentPane, label2, 1,y,7,1,0,0,17);
        y += 1; //8
        Swing2.gbConstrain(contentPane, label3,  2,y,2,1,0,0,17);
        Swing2.gbConstrain(contentPane, xPosition, 4,y,1,1,1,0,100);
        Swing2.gbConstrain(contentPane, yPosition, 5,y,3,1,0,0,100);
        y += 1;
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 1,y,1,1,0,0,17);
        y += 1; //10
        Swing2.gbConstrain(contentPane, label4,  1,y,1,1,0,0,17);
        Swing2.gbConstrain(contentPane, label5,  2,y,6,1,0,0,17);
        y += 1; //11
        Swing2.gbConstrain(contentPane, label6,  2,y,6,1,0,0,17);
        y += 1; //12
        Swing2.gbConstrain(contentPane, edit,  2,y,1,1,0,0,17);
        Swing2.gbConstrain(contentPane, label7,  4,y,4,1,0,0,17);
        y += 1; //13
        Swing2.gbConstrain(contentPane, undo,  2,y,1,1,0,0,17);
        Swing2.gbConstrain(contentPane, label8,  4,y,4,1,0,0,17);
        y += 1;
        Swing2.gbConstrain(contentPane, close,  2,y,1,1,0,0,17);
        Swing2.gbConstrain(contentPane, label9,  4,y,4,1,0,0,17);
        y += 1;
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),  3,y,1,1,0,0,17);
        y += 1;
        Swing2.gbConstrain(contentPane, hSpacer,  1,y,4,1,0,0,100);
        y += 1;
        Swing2.gbConstrain(contentPane, label10,  1,y,4,1,0,0,17);
        Swing2.gbConstrain(contentPane, groupForNewObjects,5,y,1,1,0,0,100);
        Swing2.gbConstrain(contentPane, groupForNewObjectsPlus,6,y,1,1,0,0,100);
        Swing2.gbConstrain(contentPane, groupForNewObjectsMinus,7,y,1,1,0,0,100);
        y += 1;
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),  8,y,1,1,0,0,17);

        pack();

        // Marked points are set up here and released in lowClose. The listeners are added after
        // pack, so canvas events arrive only once the widgets exist.
        this.coPlot.initializeMarkedPoints(128);
        this.coPlot.addArrowKeyListener(this);
        this.coPlot.canvas.addMouseMotionListener(this);
        this.coPlot.canvas.addMouseListener(this);
    }

}
