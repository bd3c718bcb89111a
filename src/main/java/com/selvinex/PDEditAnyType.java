package com.selvinex;

import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.ByteArrayInputStream;

import javax.swing.JButton;
import javax.swing.JLabel;

/**
 * Window for acting on the picked objects of any type. It shows at most one child dialog at a time
 * in rDialog and closes it before each new action. Each action is recorded as a macro step with
 * the prefix "pdEditAnyType.".
 */
class PDEditAnyType extends BufferedResetableDialog {

    //these variables are usually accessible to all methods
    CoPlot coPlot; //linked to coplot
    Path path;
    Drawing drawing;

    //global shared variables
    boolean objectsPicked = false;
    /**
     * Set in reset from the first point of drawing.points.
     */
    double moveCopyX = 0, moveCopyY = 0; //amount shifted by move and copy
    int defaultGroup = 0;   //object's group
    JTextField2 group;
    /**
     * The last group text recorded by changeGroup or set by lowSetGroup; used to skip duplicate
     * macro steps.
     */
    String oGroup = "";

    JButton groupPlus, groupMinus,
            pickOne, unpickOne, pickBox, pickGroups, unpickAll, pickAll,
            pickList, pickColor,
            move, copy, delete, moveOnePoint, moveOne, moveAll,
            hide, show, visibleGroups, makeVisible, saveInFile, addFile, undoAll,
            close;

    JLabel nPickedLabel = new JLabel("");

    /**
     * Replaced by each press that opens a dialog; every action first asks the current one to
     * close.
     */
    ResetableDialog rDialog;     //the resetableDialog to show
    //undo
    ArrayByte undoDraw;       //for undoAll
    /**
     * Taken together with undoDraw in setupUndo and restored together in pressUndoAll.
     */
    ArrayBoolean undoPicked;  //for undoAll

    public void keyPressed(KeyEvent e) { 
        // The undo snapshot is taken lazily on the first key, button or macro event, so Undo All
        // returns to the drawing as it was before this window's first action. While undo-all is
        // disabled, undoDraw stays null and this check repeats on every event.
        if (undoDraw == null) 
            setupUndo(); 

        // Escape closes the window, and consuming the event keeps it from being handled again.
        // Other keys go to coPlot's macro keys and are consumed only when coPlot handles them.
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            e.consume();

        } else if (coPlot.pressMacroKey(e.getKeyCode(), e.getModifiers())) {
            e.consume(); //handled by coPlot
        }
    }
    /** Respond to all button clicks. */
    public void actionPerformed(ActionEvent e) {
        if (undoDraw == null) 
            setupUndo(); 
        Object source = e.getSource(); //where did the action originate
        // Sources are compared by identity. An action from the group field applies its text
        // through setGroup, which also records a macro step.
        if      (source == groupPlus)    pressGroupPlus();
        else if (source == groupMinus)   pressGroupMinus();
        else if (source == pickOne)      pressPickOne();
        else if (source == unpickOne)    pressUnpickOne();
        else if (source == pickBox)      pressPickBox();
        else if (source == pickGroups)   pressPickGroups();
        else if (source == pickList)     pressPickList();
        else if (source == pickColor)    pressPickColor();
        else if (source == unpickAll)    pressUnpickAll();
        else if (source == pickAll)      pressPickAll();
        else if (source == move)         pressMove();
        else if (source == copy)         pressCopy();
        else if (source == delete)       pressDelete();
        else if (source == moveOnePoint) pressMoveOnePoint();
        else if (source == moveOne)      pressMoveOne();
        else if (source == moveAll)      pressMoveAll();
        else if (source == hide)         pressHide();
        else if (source == show)         pressShow();
        else if (source == visibleGroups)pressVisibleGroups();
        else if (source == makeVisible)  pressMakeVisible();
        else if (source == saveInFile)   pressSaveInFile();
        else if (source == addFile)      pressAddFile();
        else if (source == undoAll)      pressUndoAll();
        else if (source == close)        pressCloseWindow();
        else if (source == group)        setGroup(getGroup());
    }

    /** 
     * This tells the coPlot to set the TooTips in this window (after change 
     * language)
     */
    public void setToolTips() {
        // The child dialog is retranslated only while it is visible.
        if (rDialog != null && rDialog.isVisible()) 
            rDialog.setToolTips();

        PTranslate pTranslate = coPlot.pTranslate;
        coPlot.setToolTipSpecify(group,     pTranslate.theGroup());
        coPlot.setToolTipPlus(    groupPlus, pTranslate.theGroup());
        coPlot.setToolTipMinus(   groupMinus, pTranslate.theGroup());
        coPlot.setToolTipPickOne( pickOne,  pTranslate.anyType());
        coPlot.setToolTipUnpickOne( unpickOne, pTranslate.anyType());
        coPlot.setToolTipPickBox( pickBox,  pTranslate.anyType());
        coPlot.setToolTipPickGroups(pickGroups, pTranslate.anyType());
        coPlot.setToolTipPickList(pickList, pTranslate.anyType());
        coPlot.setToolTipPickColor( pickColor,  pTranslate.anyType());
        coPlot.setToolTipUnpickAll( unpickAll,  pTranslate.anyType());
        coPlot.setToolTipPickAll(  pickAll,   pTranslate.anyType());
        coPlot.setToolTip(move,             pTranslate.scaleRotateMove());
        coPlot.setToolTip(copy,             pTranslate.makeCopies());
        coPlot.setToolTip(delete,           pTranslate.deleteAll());
        coPlot.setToolTip(moveOnePoint,     pTranslate.moveOnePoint());
        coPlot.setToolTip(moveOne,          pTranslate.moveOne());
        coPlot.setToolTip(moveAll,          pTranslate.moveAll());
        coPlot.setToolTip(hide,             pTranslate.hide());
        coPlot.setToolTip(show,             pTranslate.show());
        coPlot.setToolTip(visibleGroups,    pTranslate.visibleGroups());
        coPlot.setToolTip(makeVisible,      pTranslate.makeVisible());
        coPlot.setToolTip(saveInFile,       pTranslate.saveInDrawFile());
        coPlot.setToolTip(addFile,          pTranslate.addFile());
        coPlot.setToolTip(undoAll,          pTranslate.undoDialog());
        coPlot.setToolTip(close,            pTranslate.close());
    }

    /** 
     * reset based on the drawing's variables.
     * @param all -- this is ignored for this window
     * @param message  ignored 
     */
    public void reset(boolean all, String message) {
        // Waits for any redraw in progress before reading the drawing's counts and attributes.
        coPlot.waitForRedraw(); 

        //see if there is a current (often the last) object 
        int current = drawing.findLastOfTypeMaybePicked(-1);
        if (current >= 0) 
            drawing.storageToAtt(current); 

        //get the initial values from the drawing
        nPickedLabel.setText(Drawing.nPickedMessage(
            drawing.nOfTypePicked, drawing.nOfTypeTotal, -1)); //get all
        // objectsPicked gates the buttons below and the move and copy presses, which a macro can
        // reach even when their buttons are disabled.
        objectsPicked = drawing.nOfTypePicked > 0;
        // The first two values of drawing.points seed the offsets passed to PDMove, PDCopy and
        // PDMoveAll.
        moveCopyX = drawing.points.get(0); //first point
        moveCopyY = drawing.points.get(1);
        defaultGroup = drawing.group; 
        group.setText("" + drawing.group);

        //set enable 
        group.setEnabled(objectsPicked);
        groupPlus.setEnabled(objectsPicked); 
        groupMinus.setEnabled(objectsPicked);
        unpickOne.setEnabled(objectsPicked); 
        unpickAll.setEnabled(objectsPicked); 
        move.setEnabled(objectsPicked);  
        copy.setEnabled(objectsPicked); 
        delete.setEnabled(objectsPicked); 
        moveOnePoint.setEnabled(objectsPicked);  
        moveOne.setEnabled(objectsPicked);  
        moveAll.setEnabled(objectsPicked);  
        hide.setEnabled(objectsPicked);  
        show.setEnabled(objectsPicked); 
        makeVisible.setEnabled(objectsPicked); 
        saveInFile.setEnabled(objectsPicked); 

    }

    /** 
     * Respond to action on the group field.
     * @param s the string for a new group number
     * @return "" if ok, or an error message if trouble
     */
    public String setGroup(String s) {
        // tryToCloseRDialog returns a non-empty message when the open child dialog will not close.
        // That message is passed back, and neither the macro nor the drawing changes.
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); //this is used if in a macro
        if (errorInMethod.length() > 0) return errorInMethod;
        addToMacro("setGroup", String2.quote(s));
        return lowSetGroup(s);
    }

    String lowSetGroup(String s) {
        int newGroup = String2.toInt(s);            
        // oGroup and the field hold the validated value, not the typed text.
        newGroup = drawing.validateGroup(newGroup);

        oGroup = "" + newGroup;
        group.setText(oGroup);
        // A non-negative result from cancelRedraw forces a redraw at the end, even if the group is
        // already visible.
        boolean redraw = coPlot.cancelRedraw() >= 0;

        drawing.setGroupIfPicked(newGroup);

        //if it isn't shown, add it to the list and force a redraw
        if (!drawing.isGroupVisible(newGroup)) {
            redraw = true;
            // The new group is appended only when it is not yet visible, e.g. "1,2" becomes
            // "1,2,7" for group 7, so this path never adds a duplicate.
            drawing.setVisibleGroups(drawing.getVisibleGroups() + "," + newGroup);
        }
        //redraw if desired
        if (redraw) coPlot.conditionalRedraw();
        return "";
    }

    public String changeGroup(String s) {
        group.setText(s);
        // Only a change from the last recorded text is added to the macro, so repeated identical
        // edits record one step. The drawing itself is not changed here.
        if (!s.equals(oGroup)) 
            addToMacro("changeGroup", String2.quote(s));
        oGroup = s;
        return "";
    }
    /**
     * Returns the raw field text, not the validated group.
     */
    public String getGroup() {
        return group.getText();
    }

    /** 
     * Respond to clicking the + button for group.
     * @return "" if ok, or an error message if trouble
     */
    public String pressGroupPlus() {
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); //this is used if in a macro
        if (errorInMethod.length() > 0) return errorInMethod;
        addToMacro("pressGroupPlus", "");
        // The upper bound is Short.MAX_VALUE*2 + 1 = 32767*2 + 1 = 65535, an unsigned 16-bit range
        // starting at 0. The result still goes through lowSetGroup, so it is validated again.
        return lowSetGroup( String2.biggerInt  (0, Short.MAX_VALUE*2 + 1, defaultGroup, 1, getGroup()));
    }

    /** 
     * Respond to clicking the - button for group.
     * @return "" if ok, or an error message if trouble
     */
    public String pressGroupMinus() {
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); //this is used if in a macro
        if (errorInMethod.length() > 0) return errorInMethod;
        addToMacro("pressGroupMinus", ""); 
        return lowSetGroup( String2.smallerInt (0, Short.MAX_VALUE*2 + 1, defaultGroup, 1, getGroup()));
    }

    /** 
     * Respond to clicking the pickOne button.
     * @return "" if ok, or an error message if trouble
     */
    public String pressPickOne() {
        // The step is recorded before showPickOne tries to close the current child. showPickOne
        // itself records nothing.
        addToMacro("pressPickOne", ""); 
        return showPickOne();
    }
    public String showPickOne() { //used by toolBar
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (errorInMethod.length() > 0) return errorInMethod;
        Swing2.setWaitCursor(this);
        // The -1 is the same type argument reset passes when counting all picked objects.
        rDialog = new PDPickOne(coPlot, this, -1);
        Swing2.setDefaultCursor(this);
        Swing2.showOffsetWindow(rDialog, this.getBounds());
        return "";
    }

    /** 
     * Respond to clicking unpickOne button.
     * @return "" if ok, or an error message if trouble
     */
    public String pressUnpickOne() {
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); //this is used if in a macro
        if (errorInMethod.length() > 0) return errorInMethod;
        addToMacro("pressUnpickOne", ""); 
        Swing2.setWaitCursor(this);  
        rDialog = new PDUnpickOne(coPlot, this, -1);
        Swing2.setDefaultCursor(this);
        Swing2.showOffsetWindow(rDialog, this.getBounds());
        return "";
    }
    public String pressPickBox() {
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); //this is used if in a macro
        if (errorInMethod.length() > 0) return errorInMethod;
        addToMacro("pressPickBox", ""); 
        Swing2.setWaitCursor(this);  
        rDialog = new PDPickBox(coPlot, this, -1);
        Swing2.setDefaultCursor(this);
        Swing2.showOffsetWindow(rDialog, this.getBounds());
        return "";
    }
    public String pressPickGroups() {
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); //this is used if in a macro
        if (errorInMethod.length() > 0) return errorInMethod;
        addToMacro("pressPickGroups", ""); 
        Swing2.setWaitCursor(this);  
        rDialog = new PDPickGroups(coPlot, this, -1);
        Swing2.setDefaultCursor(this);
        Swing2.showOffsetWindow(rDialog, this.getBounds());
        return "";
    }
    public String pressPickList() {
        addToMacro("pressPickList", "");
        return showPickList();
    }
    /**
     * Opens the pick list without recording a macro step; pressPickList records first.
     */
    public String showPickList() {
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (errorInMethod.length() > 0) return errorInMethod;
        Swing2.setWaitCursor(this);
        rDialog = new PDPickList(coPlot, this, -1);
        Swing2.setDefaultCursor(this);
        Swing2.showOffsetWindow(rDialog, this.getBounds());
        return "";
    }

    public String pressPickColor() {
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); //this is used if in a macro
        if (errorInMethod.length() > 0) return errorInMethod;
        addToMacro("pressPickColor", ""); 
        Swing2.setWaitCursor(this);  
        rDialog = new PDPickColor(coPlot, this, -1);
        Swing2.setDefaultCursor(this);
        Swing2.showOffsetWindow(rDialog, this.getBounds());
        return "";
    }


    /** 
     * Respond to clicking the pickAll button.
     * @return "" if ok, or an error message if trouble
     */
    public String pressPickAll() {
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); //this is used if in a macro
        if (errorInMethod.length() > 0) return errorInMethod;
        addToMacro("pressPickAll", ""); 
        Swing2.setWaitCursor(this);  
        coPlot.cancelRedraw();
        // Passing -1 with the visible-groups list picks objects only in groups that are currently
        // visible.
        drawing.pickGroups(-1, drawing.getVisibleGroups()); //pick all, only visible ones
        Swing2.setDefaultCursor(this);
        // reset refreshes the picked count and the enabled state of the buttons after the pick
        // change.
        reset(false, "");
        return "";
    }
    /** 
     * Respond to clicking the unPickAll button.
     * @return "" if ok, or an error message if trouble
     */
    public String pressUnpickAll() {
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); //this is used if in a macro
        if (errorInMethod.length() > 0) return errorInMethod;
        addToMacro("pressUnpickAll", "");
        Swing2.setWaitCursor(this);  
        coPlot.cancelRedraw();
        drawing.clearPicked();
        Swing2.setDefaultCursor(this);
        reset(false, "");
        return "";
    }

    /** 
     * Respond to clicking the move button.
     * @return "" if ok, or an error message if trouble
     */
    public String pressMove() {
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); //this is used if in a macro
        if (errorInMethod.length() > 0) return errorInMethod;
        // processMethod can call this even while the button is disabled. With nothing picked, it
        // returns before recording or opening PDMove.
        if (!objectsPicked) return "";
        addToMacro("pressMove", ""); 
        Swing2.setWaitCursor(this);
        rDialog = new PDMove(coPlot, this, moveCopyX, moveCopyY); 
        Swing2.setDefaultCursor(this);
        Swing2.showOffsetWindow(rDialog, this.getBounds());
        return "";
    }

    /** 
     * Respond to clicking the copy button.
     * @return "" if ok, or an error message if trouble
     */
    public String pressCopy() {
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); //this is used if in a macro
        if (errorInMethod.length() > 0) return errorInMethod;
        // Same guard as pressMove: with nothing picked, no step is recorded and no dialog opens.
        if (!objectsPicked) return "";
        addToMacro("pressCopy", ""); 
        Swing2.setWaitCursor(this);
        rDialog = new PDCopy(coPlot, this, moveCopyX, moveCopyY);
        Swing2.setDefaultCursor(this);
        Swing2.showOffsetWindow(rDialog, this.getBounds());
        return "";
    }

    /** 
     * Respond to clicking the delete button.
     * @return "" if ok, or an error message if trouble
     */
    public String pressDelete() {
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); //this is used if in a macro
        if (errorInMethod.length() > 0) return errorInMethod;
        addToMacro("pressDelete", ""); 

        //if delete is pressed, force the picked objects to be invisible
        Swing2.setWaitCursor(this);
        // The picked objects are made invisible before the delete dialog opens, and the button
        // label becomes "Make Visible".
        lowMakeVisible(false);
        rDialog = new PDEditAnyTypeD(coPlot, this);
        Swing2.setDefaultCursor(this);
        Swing2.showOffsetWindow(rDialog, this.getBounds());
        return "";
    }

    /** 
     * Respond to clicking the moveOnePoint button.
     * @return "" if ok, or an error message if trouble
     */
    public String pressMoveOnePoint() {
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); //this is used if in a macro
        if (errorInMethod.length() > 0) return errorInMethod;
        addToMacro("pressMoveOnePoint", ""); 
        Swing2.setWaitCursor(this);
        rDialog = new PDMoveOnePoint(coPlot, this);
        Swing2.setDefaultCursor(this);
        Swing2.showOffsetWindow(rDialog, this.getBounds());
        return "";
    }

    /** 
     * Respond to clicking the moveOne button.
     * @return "" if ok, or an error message if trouble
     */
    public String pressMoveOne() {
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); //this is used if in a macro
        if (errorInMethod.length() > 0) return errorInMethod;
        addToMacro("pressMoveOne", ""); 
        Swing2.setWaitCursor(this);
        rDialog = new PDMoveOne(coPlot, this);
        Swing2.setDefaultCursor(this);
        Swing2.showOffsetWindow(rDialog, this.getBounds());
        return "";
    }

    /** 
     * Respond to clicking the moveAll button.
     * @return "" if ok, or an error message if trouble
     */
    public String pressMoveAll() {
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); //this is used if in a macro
        if (errorInMethod.length() > 0) return errorInMethod;
        addToMacro("pressMoveAll", ""); 

        Swing2.setWaitCursor(this);
        rDialog = new PDMoveAll(coPlot, this, moveCopyX, moveCopyY);        
        Swing2.setDefaultCursor(this);
        Swing2.showOffsetWindow(rDialog, this.getBounds());
        return "";
    }

    /** 
     * Respond to clicking the makeVisible/invisible button.
     * @return "" if ok, or an error message if trouble
     */
    public String pressMakeVisible() {
        addToMacro("pressMakeVisible", ""); 
        // The toggle reads the button's own label, and only the exact text "Make Visible" means
        // make visible. The labels here, in lowMakeVisible and in the constructor must stay
        // identical strings.
        return lowMakeVisible(makeVisible.getLabel().equals("Make Visible"));
    }
    String lowMakeVisible(boolean makeVisible_) {
        makeVisible.setLabel(makeVisible_? "Make Invisible" : "Make Visible");

        // When getScreenAutomaticRedraw is 2, a separate redraw code is used for each direction.
        // Otherwise a single code receives the direction as the text "true" or "false".
        if (coPlot.getScreenAutomaticRedraw() == 2) {
            //make visible
            if (makeVisible_) coPlot.redraw(0, null);
            //make invisible
            else              coPlot.redraw(8, null);
        } else {
            coPlot.redraw(2, new String[]{"" + makeVisible_});
        }
        return "";
    }

    /** 
     * Respond to clicking the hide button.
     * @return "" if ok, or an error message if trouble
     */
    public String pressHide() {
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); //this is used if in a macro
        if (errorInMethod.length() > 0) return errorInMethod;
        addToMacro("pressHide", ""); 
        coPlot.redraw(3, null);
        return "";
    }
    /** 
     * Respond to clicking the show button.
     * @return "" if ok, or an error message if trouble
     */
    public String pressShow() {
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); //this is used if in a macro
        if (errorInMethod.length() > 0) return errorInMethod;
        addToMacro("pressShow", ""); 
        Swing2.setWaitCursor(this);
        // As in pressPickAll and pressUnpickAll, a running redraw is cancelled before the pick
        // data changes.
        coPlot.cancelRedraw();
        // showPicked returns the number shown, which goes into the status line.
        // lowMakeVisible(true) then forces the display and sets the label to "Make Invisible".
        int nPicked = drawing.showPicked();

        //force effect of 'show'
        Swing2.setDefaultCursor(this);
        lowMakeVisible(true);
        coPlot.setStatusLine(nPicked + " object(s) shown.");
        return "";
    }

    /** 
     * Respond to clicking the visibleGroups button.
     * @return "" if ok, or an error message if trouble
     */
    public String pressVisibleGroups() {
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); //this is used if in a macro
        if (errorInMethod.length() > 0) return errorInMethod;
        addToMacro("pressVisibleGroups", ""); 
        Swing2.setWaitCursor(this);
        rDialog = new PDVisibleGroups(coPlot, this);
        Swing2.setDefaultCursor(this);
        Swing2.showOffsetWindow(rDialog, this.getBounds());
        return "";
    }

    /** 
     * Respond to clicking the saveInFile button.
     * @return "" if ok, or an error message if trouble
     */
    public String pressSaveInFile() {
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); //this is used if in a macro
        if (errorInMethod.length() > 0) return errorInMethod;

        // The system file dialog is used only when no macro is playing or recording, and that
        // branch records no macro step. An empty name from the dialog saves nothing and leaves
        // errorInMethod as "".
        if (!coPlot.macroIsPlayingOrRecording() && coPlot.getScreenUseSystemFileDialog()) {
            String fullFileName = Swing2.fileDialog(coPlot, "Save Picked Objects In .draw File",
                1, coPlot.drawing.getFileDirectory(), "*.draw");
            if (fullFileName.length() > 0)
                errorInMethod = coPlot.saveAs(0, fullFileName, true);

        } else {
            addToMacro("pressSaveInFile", ""); 
            Swing2.setWaitCursor(this);
            // The name joins this window's macro prefix with the "pdSaveInFile." prefix that
            // processMethod forwards to this child.
            rDialog = new PDSaveInFile(coPlot, this, "pdEditAnyType.pdSaveInFile");
            Swing2.setDefaultCursor(this);
            Swing2.showOffsetWindow(rDialog, this.getBounds());
        }
        return errorInMethod;
    }

    public String pressAddFile() {
        addToMacro("pressAddFile", ""); 
        return lowPressAddFile();
    }
    /**
     * Opens PDAddFile without recording; pressAddFile records first.
     */
    public String lowPressAddFile() {
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (errorInMethod.length() > 0) return errorInMethod;

        Swing2.setWaitCursor(this);  
        rDialog = new PDAddFile(coPlot, this);
        Swing2.setDefaultCursor(this);
        Swing2.showOffsetWindow(rDialog, this.getBounds());
        return "";
    }

    /** 
     * Respond to clicking the undoAll button.
     * @return "" if ok, or an error message if trouble
     */
    public String pressUndoAll() { 
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); //this is used if in a macro
        if (errorInMethod.length() > 0) return errorInMethod;
        addToMacro("pressUndoAll", ""); 

        // A running redraw is cancelled even when there is nothing to undo.
        coPlot.cancelRedraw(); 
        if (undoDraw == null) {
            coPlot.setStatusLine(coPlot.pTranslate.nothingToUndo()); 
            return "";
        }

        Swing2.setWaitCursor(this);
        //save some current drawing attributes
        double zoom = drawing.getZoom();
        double centerX = coPlot.getCenterX();
        double centerY = coPlot.getCenterY();

        drawing.reset();
        FileInput fileInput = new FileInput();
        // Only the first getSize() bytes of undoDraw.ar are read, so any unused capacity at the
        // end of the array is ignored.
        fileInput.open(new ByteArrayInputStream(undoDraw.ar, 0, undoDraw.getSize()));
        drawing.processDraw(fileInput);
        // Picks are restored only after processDraw has rebuilt the objects. reset then refreshes
        // the counts and button states from them.
        drawing.setPickedArray(undoPicked);
        reset(false, "");

        Swing2.setDefaultCursor(this);
        coPlot.setZoomCenter(zoom, centerX, centerY);
        return "";
    }

    /**
     * The snapshot is taken only once; after undoDraw is set, later events skip this. Repeated
     * Undo All presses therefore always return to the same state. Always returns "".
     */
    public String setupUndo() {
        if (drawing.getEnableUndoAll()) {
            coPlot.setStatusLine(coPlot.pTranslate.settingUpUndoAll());
            Swing2.setWaitCursor(this);

            //save the .draw file in memory
            undoDraw = coPlot.getArrayByteWithDraw();

            //save a copy of the picked array
            undoPicked = drawing.getPickedArray();

            coPlot.setStatusLine(" ");
            Swing2.setDefaultCursor(this);
        }
        return "";
    }

    /** This checks all resetable dialogs.
     * If one is open, this requests it to close.
     * @return "" if this window was closed, or the error message from rDialog
     * @see ResetableDialog
     */
    public String tryToClose() {   
        // This window closes only after its child dialog has closed.
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); //this is used if in a macro
        if (errorInMethod.length() > 0) return errorInMethod;
        lowClose();
        return "";
    }

    /** 
     * This adds commands to the 'macro'.
     * @param methodName the name of a method in this window
     * @param parameters all the parameters as one string
     */
    public void addToMacro(String methodName, String parameters) {
        // Every step is namespaced, e.g. "pressMove" is recorded as "pdEditAnyType.pressMove".
        coPlot.addToMacro("pdEditAnyType." + methodName, parameters);
    }

    /** 
     * This tries to use the named method.
     * @param macroName the name of an anyType method
     * @return a description of the commands for the method, 
     *   or "" if not a method.
     */
    public static String isMethod(String macroName) {
        //SET DEFAULTS
        if      (macroName.equals("setGroup"))           return "s(s)";
        else if (macroName.equals("changeGroup"))        return "s(s)";
        else if (macroName.equals("getGroup"))           return "s()";

        //BUTTONS 
        else if (macroName.equals("pressGroupPlus"))     return "s()";
        else if (macroName.equals("pressGroupMinus"))    return "s()";
        else if (macroName.equals("pressPickOne"))       return "s()";  
        else if (macroName.startsWith("pdPickOne.")) 
            return PDPickOne.isMethod(String2.delete(macroName, 
                0, macroName.indexOf('.')+1));
        else if (macroName.equals("pressUnpickOne"))     return "s()";
        else if (macroName.startsWith("pdUnpickOne.")) 
            return PDUnpickOne.isMethod(String2.delete(macroName, 
                0,macroName.indexOf('.')+1));
        else if (macroName.equals("pressPickBox"))       return "s()";  
        else if (macroName.startsWith("pdPickBox.")) 
            return PDPickBox.isMethod(String2.delete(macroName, 
                0, macroName.indexOf('.')+1));
        else if (macroName.equals("pressPickGroups"))    return "s()";  
        else if (macroName.startsWith("pdPickGroups.")) 
            return PDPickGroups.isMethod(String2.delete(macroName, 
                0, macroName.indexOf('.')+1));
        else if (macroName.equals("pressPickList" ))     return "s()";  
        else if (macroName.startsWith("pdPickList.")) 
            return PDPickList.isMethod(String2.delete(macroName, 
                0, macroName.indexOf('.')+1));

        else if (macroName.equals("pressPickColor"))     return "s()"; 
        else if (macroName.startsWith("pdPickColor.")) 
            return PDPickColor.isMethod(String2.delete(macroName, 
                0, macroName.indexOf('.')+1));
        else if (macroName.equals("pressPickAll"))       return "s()";
        else if (macroName.equals("pressUnpickAll"))     return "s()";
        else if (macroName.equals("pressMove"))          return "s()";  
        else if (macroName.startsWith("pdMove.")) 
            return PDMove.isMethod(String2.delete(macroName, 
                0, macroName.indexOf('.')+1));
        else if (macroName.equals("pressCopy"))          return "s()";  
        else if (macroName.startsWith("pdCopy.")) 
            return PDCopy.isMethod(String2.delete(macroName, 
                0, macroName.indexOf('.')+1));
        else if (macroName.equals("pressDelete"))        return "s()";
        else if (macroName.startsWith("pdEditAnyTypeD.")) 
            return PDEditAnyTypeD.isMethod(String2.delete(macroName, 
                0, macroName.indexOf('.')+1));
        else if (macroName.equals("pressMoveOnePoint"))  return "s()";  
        else if (macroName.startsWith("pdMoveOnePoint.")) 
            return PDMoveOnePoint.isMethod(String2.delete(macroName, 
                0, macroName.indexOf('.')+1));
        else if (macroName.equals("pressMoveOne"))       return "s()";  
        else if (macroName.startsWith("pdMoveOne.")) 
            return PDMoveOne.isMethod(String2.delete(macroName, 
                0, macroName.indexOf('.')+1));
        else if (macroName.equals("pressMoveAll"))       return "s()";  
        else if (macroName.startsWith("pdMoveAll.")) 
            return PDMoveAll.isMethod(String2.delete(macroName, 
                0, macroName.indexOf('.')+1));
        else if (macroName.equals("pressMakeVisible"))   return "s()";  
        else if (macroName.equals("pressHide"))          return "s()";
        else if (macroName.equals("pressShow"))          return "s()";
        else if (macroName.equals("pressVisibleGroups")) return "s()";  
        else if (macroName.startsWith("pdVisibleGroups.")) 
            return PDVisibleGroups.isMethod(String2.delete(macroName, 
                0, macroName.indexOf('.')+1));
        else if (macroName.equals("pressSaveInFile"))    return "s()";
        else if (macroName.startsWith("pdSaveInFile.")) 
            return PDSaveInFile.isMethod(String2.delete(macroName, 
                0, macroName.indexOf('.')+1));
        else if (macroName.equals("pressAddFile"))       return "s()";
        else if (macroName.startsWith("pdAddFile.")) 
            return PDAddFile.isMethod(String2.delete(macroName, 
                0, macroName.indexOf('.')+1));
        else if (macroName.equals("pressUndoAll"))       return "s()";
        else if (macroName.equals("pressCloseWindow"))   return "s()";
        // Child names match by prefix and pass on everything after the first '.', e.g. "pdMove.x"
        // reaches PDMove.isMethod as "x". An unknown name returns "", meaning not a method.
        return "";
    }

    /** 
     * This tries to use the named method.
     * @param macroName the name of an anyType
     * @param macroParameters the parameters set by a macro 
     * @return "" if ok, or an error message if trouble
     */
    public String processMethod(String macroName, String[] macroParameters) {
        if (undoDraw == null) setupUndo(); 
        // A null parameter array counts as zero parameters.
        int n = macroParameters == null? 0 : macroParameters.length;

        // Each name matches only with its exact parameter count; any other count falls through to
        // the error at the end.
        if      (macroName.equals("setGroup")          && n==1) return setGroup(macroParameters[0]);
        else if (macroName.equals("changeGroup")       && n==1) return changeGroup(macroParameters[0]);
        else if (macroName.equals("getGroup")          && n==0) return getGroup();

        else if (macroName.equals("pressGroupPlus")    && n==0) return pressGroupPlus();
        else if (macroName.equals("pressGroupMinus")   && n==0) return pressGroupMinus();
        else if (macroName.equals("pressPickOne")      && n==0) return pressPickOne(); 
        else if (macroName.startsWith("pdPickOne.")) {  
            // instanceof is false for a null rDialog, so a missing, hidden or different child
            // dialog is reopened before forwarding. The call is passed on with the "pdPickOne."
            // prefix removed, e.g. "pdPickOne.x" becomes "x".
            if (!(rDialog instanceof PDPickOne) || rDialog==null || !rDialog.isVisible()) 
                pressPickOne();
            return rDialog.processMethod(String2.delete(macroName, 0, macroName.indexOf('.')+1),
                macroParameters); 
        } else if (macroName.equals("pressUnpickOne")  && n==0) return pressUnpickOne(); 
        else if (macroName.startsWith("pdUnpickOne.")) {  
            if (!(rDialog instanceof PDUnpickOne) || rDialog==null || !rDialog.isVisible()) 
                pressUnpickOne();
            return rDialog.processMethod(String2.delete(macroName, 0, macroName.indexOf('.')+1),
                macroParameters); 
        } else if (macroName.equals("pressPickBox")    && n==0) return pressPickBox(); 
        else if (macroName.startsWith("pdPickBox.")) {  
            if (!(rDialog instanceof PDPickBox) || rDialog==null || !rDialog.isVisible()) 
                pressPickBox();
            return rDialog.processMethod(String2.delete(macroName, 0, macroName.indexOf('.')+1),
                macroParameters); 
        } else if (macroName.equals("pressPickGroups") && n==0) return pressPickGroups(); 
        else if (macroName.startsWith("pdPickGroups.")) {  
            if (!(rDialog instanceof PDPickGroups) || rDialog==null || !rDialog.isVisible()) 
                pressPickGroups();
            return rDialog.processMethod(String2.delete(macroName, 0, macroName.indexOf('.')+1),
                macroParameters); 
        } else if (macroName.equals("pressPickList") && n==0) return pressPickList(); 
        else if (macroName.startsWith("pdPickList.")) {  
            if (!(rDialog instanceof PDPickList) || rDialog==null || !rDialog.isVisible()) 
                pressPickList();
            return rDialog.processMethod(String2.delete(macroName, 0, macroName.indexOf('.')+1),
                macroParameters); 
        } else if (macroName.equals("pressPickColor") && n==0) return pressPickColor(); 
        else if (macroName.startsWith("pdPickColor.")) {  
            if (!(rDialog instanceof PDPickColor) || rDialog==null || !rDialog.isVisible()) 
                pressPickColor();
            return rDialog.processMethod(String2.delete(macroName, 0,macroName.indexOf('.')+1),
                macroParameters); 

        } else if (macroName.equals("pressPickAll")    && n==0) return pressPickAll();     
        else if (macroName.equals("pressUnpickAll")    && n==0) return pressUnpickAll();  
        else if (macroName.equals("pressMove")         && n==0) return pressMove(); 
        else if (macroName.startsWith("pdMove.")) {  
            if (!(rDialog instanceof PDMove) || rDialog==null || !rDialog.isVisible()) {
                String errorInMethod = pressMove();
                if (!objectsPicked || errorInMethod.length() > 0) return errorInMethod;
            }
            return rDialog.processMethod(String2.delete(macroName, 0, macroName.indexOf('.')+1),
                macroParameters); 
        } else if (macroName.equals("pressCopy")       && n==0) return pressCopy(); 
        else if (macroName.startsWith("pdCopy.")) {  
            if (!(rDialog instanceof PDCopy) || rDialog==null || !rDialog.isVisible()) {
                String errorInMethod = pressCopy();
                if (!objectsPicked || errorInMethod.length() > 0) return errorInMethod;
            }
            return rDialog.processMethod(String2.delete(macroName, 0, macroName.indexOf('.')+1),
                macroParameters); 
        } else if (macroName.equals("pressDelete")     && n==0) return pressDelete(); 
        else if (macroName.startsWith("pdEditAnyTypeD.")) {  
            if (!(rDialog instanceof PDEditAnyTypeD) || rDialog==null || !rDialog.isVisible()) 
                pressDelete();
            return rDialog.processMethod(String2.delete(macroName, 0, macroName.indexOf('.')+1),
                macroParameters); 
        } else if (macroName.equals("pressMoveOnePoint")  && n==0) return pressMoveOnePoint(); 
        else if (macroName.startsWith("pdMoveOnePoint.")) {  
            if (!(rDialog instanceof PDMoveOnePoint) || rDialog==null || !rDialog.isVisible()) 
                pressMoveOnePoint();
            return rDialog.processMethod(String2.delete(macroName, 0, macroName.indexOf('.')+1),
                macroParameters); 
        } else if (macroName.equals("pressMoveOne")    && n==0) return pressMoveOne(); 
        else if (macroName.startsWith("pdMoveOne.")) {  
            if (!(rDialog instanceof PDMoveOne) || rDialog==null || !rDialog.isVisible()) 
                pressMoveOne();
            return rDialog.processMethod(String2.delete(macroName, 0, macroName.indexOf('.')+1),
                macroParameters); 
        } else if (macroName.equals("pressMoveAll")    && n==0) return pressMoveAll(); 
        else if (macroName.startsWith("pdMoveAll.")) {  
            if (!(rDialog instanceof PDMoveAll) || rDialog==null || !rDialog.isVisible()) 
                pressMoveAll();
            return rDialog.processMethod(String2.delete(macroName, 0, macroName.indexOf('.')+1),
                macroParameters); 
        } else if (macroName.equals("pressMakeVisible")&& n==0) return pressMakeVisible(); 
        else if (macroName.equals("pressHide")         && n==0) return pressHide();
        else if (macroName.equals("pressShow")         && n==0) return pressShow();
        else if (macroName.equals("pressVisibleGroups")&& n==0) return pressVisibleGroups(); 
        else if (macroName.startsWith("pdVisibleGroups.")) {
            if (!(rDialog instanceof PDVisibleGroups) || rDialog==null || !rDialog.isVisible()) 
                pressVisibleGroups();
            return rDialog.processMethod(String2.delete(macroName, 0, macroName.indexOf('.')+1),
                macroParameters); 
        } else if (macroName.equals("pressSaveInFile") && n==0) return pressSaveInFile(); 
        else if (macroName.startsWith("pdSaveInFile.")) {
            if (!(rDialog instanceof PDSaveInFile) || rDialog==null || !rDialog.isVisible()) 
                pressSaveInFile();  //in case a macro didn't open the dialog
            return rDialog.processMethod(String2.delete(macroName, 0, macroName.indexOf('.')+1),
                macroParameters); 
        } else if (macroName.equals("pressAddFile")    && n==0) return pressAddFile(); 
        else if (macroName.startsWith("pdAddFile.")) {
            if (!(rDialog instanceof PDAddFile) || rDialog==null || !rDialog.isVisible()) 
                pressAddFile();
            return rDialog.processMethod(String2.delete(macroName, 0, macroName.indexOf('.')+1),
                macroParameters); 
        } else if (macroName.equals("pressUndoAll")    && n==0) return pressUndoAll(); 
        else if (macroName.equals("pressCloseWindow")  && n==0) return pressCloseWindow();

        // For example, "pressMove" called with two parameters ends here with a message ending
        // "pressMove with 2 parameters.".
        return Translate.MethodNotRecognized + macroName + " with " + n + " parameters.";    
    }

    /**
     * The constructor: builds the Edit : Any Type window.
     * @param coPlot the CoPlot this window belongs to
     */
    PDEditAnyType(CoPlot coPlot) {
        super(coPlot, "Edit : Any Type", false);
        this.coPlot = coPlot;
        drawing = this.coPlot.drawing;
        path = drawing.path;
        setResizable(true);
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        //create the components
        JLabel groupLabel = new JLabel("Group: ");
        group        = newJTextField2("", 10);
        groupPlus    = newJButton("+");
        groupMinus   = newJButton(" - ");
        pickOne      = newJButton("Pick One...");
        unpickOne    = newJButton("Unpick One...");
        pickBox      = newJButton("Pick Box...");
        pickGroups   = newJButton("Pick Groups...");
        pickList     = newJButton("Pick List...");
        pickColor    = newJButton("Pick Color...");
        pickAll      = newJButton("Pick All");
        unpickAll    = newJButton("Unpick All");
        move         = newJButton("Move...");
        copy         = newJButton("Copy...");
        delete       = newJButton("Delete...");
        moveOnePoint = newJButton("Move One Point...");
        moveOne      = newJButton("Move One...");
        moveAll      = newJButton("Move All...");
        makeVisible  = newJButton("Make Invisible");
        hide         = newJButton("Hide");
        show         = newJButton("Show");
        visibleGroups= newJButton("Visible Groups...");
        saveInFile   = newJButton("Save In File...");
        addFile      = newJButton("Add File...");
        undoAll      = newJButton("Undo All");
        // Undo All is enabled only when the drawing allows undo-all, the same condition setupUndo
        // checks.
        undoAll.setEnabled(drawing.getEnableUndoAll());
        close        = newJButton("Close");
        addWindowListener(this);
        // reset calls setEnabled on nearly every button and setText on group, so it must run only
        // after all the components above exist. Moving it earlier would throw a
        // NullPointerException.
        reset(false, "");
        setToolTips();

        //lay out the components
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 0, 0, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, groupLabel,    1,  4, 1, 1, 0, 0, 17);
        Swing2.gbConstrain(contentPane, group,         2,  4, 2, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, groupPlus,     4,  4, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, groupMinus,    5,  4, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 3, 5, 1, 1, 1, 0, 17);
        Swing2.gbConstrain(contentPane, nPickedLabel,  1,  6, 5, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, pickOne,       1,  7, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, pickBox,       2,  7, 1, 1, 1, 0, 100);
        Swing2.gbConstrain(contentPane, pickList,      3,  7, 3, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, unpickOne,     1,  8, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, pickColor,     2,  8, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, pickGroups,    3,  8, 3, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, unpickAll,     1,  9, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, pickAll,       2,  9, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, move,          1, 10, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, copy,          2, 10, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, delete,        3, 10, 3, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, moveOne,       1, 11, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, moveAll,       2, 11, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, moveOnePoint,  3, 11, 3, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, hide,          1, 12, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, show,          2, 12, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, makeVisible,   3, 12, 3, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, saveInFile,    2, 13, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, visibleGroups, 3, 13, 3, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, undoAll,       1, 14, 1, 1, 0, 0, 17);
        Swing2.gbConstrain(contentPane, addFile,       2, 14, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, close,         3, 14, 3, 1, 0, 0, 13);
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 6, 15, 1, 1, 0, 0, 100);
        pack();
    }

}
