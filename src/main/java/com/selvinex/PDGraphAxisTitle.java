/*
 * Runs the non-modal dialog that edits the two title lines of a graph axis: text, position, color,
 * font, style, height, angle, alignment and which side they show on. Every edit goes through one
 * public method per control, which first closes any child dialog, then records a macro step
 * through pdEditGraph, then asks coPlot to redraw with a numeric code plus the current axis, part
 * and new value. The shared state cAxis/cPart picks which title(s) an edit hits, and
 * graphAxisTitle is re-chosen and the widgets reloaded whenever either changes. Before the first
 * change the whole drawing is copied so Undo All can rebuild it. A PDragMouse lets a single title
 * be dragged, and only exists while one axis and one part are chosen. isMethod and processMethod
 * expose the same methods by name for macro replay.
 */
package com.selvinex;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.ByteArrayInputStream;

import javax.swing.JButton;
import javax.swing.JLabel;

/**
 * Implements ListenerID2 so that the PDragMouse opened here can report drags back through
 * changeID2; every redraw request this class makes carries cAxis and cPart as its first two
 * values.
 */
class PDGraphAxisTitle extends BufferedResetableDialog implements ListenerID2 { 
    CoPlot coPlot;
    PDEditGraph pdEditGraph;
    Drawing drawing;
    Graph graph;
    GraphAxisTitle graphAxisTitle;
    /**
     * Holds only the first pending message given to setError; resetComponents shows it once and
     * then empties it, so the empty string means nothing is pending.
     */
    String error = "";               
    JComboBox2 part, axis, font, fontStyle, hAlign, visible;
    /**
     * cAxis is the axis combo's selected index minus one, because "(All)" sits at index 0; for
     * example, choosing "Z" (index 3) gives cAxis 2.
     */
    int cAxis = -1, allAxes = -1; //-1=all axes, 0=x, 1=y, 2=z, 3=t
    /**
     * cPart equals the part combo's index directly, so allParts 0 lines up with the "(All)" entry
     * and 1 and 2 with the two titles.
     */
    int cPart = 1, allParts = 0;  //0=all parts, 1=title1, 2=title2 
    /**
     * The title's color as an int, read in resetComponents; the color button shows its name, and
     * later edits convert that name back to an int.
     */
    int tColor = 0;
    JTextField2 text, xPosition, yPosition, height, angle;
    /**
     * Last value recorded for each field; the change* methods add a macro step only when the new
     * text differs from this, so calling changeText("abc") twice records one step.
     */
    String oText = "", oXPosition = "", oYPosition = "", oHeight = "", oAngle = ""; //o=old
    JButton xPositionPlus, xPositionMinus, 
            yPositionPlus, yPositionMinus, 
            axisPlus, axisMinus, 
            textDefault, textAmpersand, textTag, 
            color, colorBlack, colorNotDrawn, 
            heightPlus, heightMinus, 
            angleDefault, anglePlus, angleMinus, 
            undoAll, close;
    /**
     * The one child dialog currently open (entity, tag or color picker); nearly every public
     * action first asks ResetableDialog.tryToCloseRDialog to close it and gives up with its
     * message if that fails.
     */
    ResetableDialog rDialog;
    /**
     * Exists only while a single axis and a single part are chosen; openPDragMouse and
     * closePDragMouse test the same condition, so they must be called with the cAxis/cPart the
     * handler was opened under.
     */
    PDragMouse pDragMouse;

    //variables for undo
    ArrayByte undoDraw;  
    /**
     * undoDraw and undoPicked are filled lazily by setupUndo on the first key, action, macro call
     * or drag; undoDraw stays null if undo is disabled in the drawing, and pressUndoAll then only
     * reports that there is nothing to undo.
     */
    ArrayBoolean undoPicked;

    /**
     * Escape closes the dialog; any other key is offered to coPlot as a macro key, and the event
     * is consumed only when one of the two handles it.
     */
    public void keyPressed(KeyEvent e) {
        // The snapshot is taken before any key is acted on, so it reflects the drawing as it was
        // before this dialog changed anything.
        if (undoDraw == null)
            setupUndo();
        int keyCode = e.getKeyCode();
        if ( keyCode == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            e.consume();
        } else if (coPlot.pressMacroKey(keyCode, e.getModifiers())) {
            e.consume();
        }
    }

    /**
     * Routes every button, combo and text-field action; combos and fields pass their current
     * widget value into the same public setters macros use, so recording and redraw happen in one
     * place.
     */
    public void actionPerformed(ActionEvent e) {           
        // Same lazy snapshot as in keyPressed; it must come before the dispatch so that the first
        // edit is undoable.
        if (undoDraw == null)
            setupUndo();

        Object source = e.getSource();
        // Sources are compared by identity, so a source that matches none of the fields does
        // nothing.
        if (source == axisPlus)
            pressAxisPlus();
        else if (source == axisMinus)
            pressAxisMinus();
        else if (source == xPositionPlus)
            pressXPositionPlus();
        else if (source == xPositionMinus)
            pressXPositionMinus();
        else if (source == yPositionPlus)
            pressYPositionPlus();
        else if (source == yPositionMinus)
            pressYPositionMinus();
        else if (source == textAmpersand)
            pressTextAmpersand();
        else if (source == textTag)
            pressTextTag();
        else if (source == textDefault)
            pressTextDefault();
        else if (source == color)
            pressColor();
        else if (source == colorBlack)
            pressColorBlack();
        else if (source == colorNotDrawn)
            pressColorNotDrawn();
        else if (source == heightPlus)
            pressHeightPlus();
        else if (source == heightMinus)
            pressHeightMinus();
        else if (source == angleDefault)
            pressAngleDefault();
        else if (source == anglePlus)
            pressAnglePlus();
        else if (source == angleMinus)
            pressAngleMinus();
        else if (source == undoAll)
            pressUndoAll();
        else if (source == close)
            pressCloseWindow();
        else if (source == part)
            setPart(getPart());
        else if (source == axis)
            setAxis(getAxis());
        else if (source == font)
            setFontNumber(getFontNumber());
        else if (source == fontStyle)
            setFontStyle(getFontStyle());
        else if (source == hAlign)
            setHAlign(getHAlign());
        else if (source == visible)
            setVisible(getVisible());
        else if (source == text)
            setText(getText());
        else if (source == xPosition)
            setXPosition(getXPosition());
        else if (source == yPosition)
            setYPosition(getYPosition());
        else if (source == height)
            setTheHeight(getTheHeight());
        else if (source == angle)
            setAngle(getAngle());
    }

    /**
     * Refreshes the open child dialog's tooltips first, if it is visible, then sets every widget's
     * tooltip from the translated strings in coPlot.pTranslate.
     */
    public void setToolTips() {
        if (rDialog != null && rDialog.isVisible())
            rDialog.setToolTips();

        // All tooltip text comes from this translation object, so switching language only needs
        // this method to be called again.
        PTranslate pt = coPlot.pTranslate;
        coPlot.setToolTipSpecify(text, pt.theText());
        coPlot.setToolTip(xPosition, pt.specifyXPosition());
        coPlot.setToolTip(yPosition, pt.specifyYPosition());
        coPlot.setToolTipSpecifyDC(height, pt.theTextHeight());
        coPlot.setToolTipSpecifyDegrees(angle, pt.theTextAngle());

        coPlot.setToolTip(part, pt.whichAxisPart());
        coPlot.setToolTip(axis, pt.chooseXYZAllAxis());
        coPlot.setToolTipChoice(font, pt.theTextFont());
        coPlot.setToolTip(fontStyle, pt.chooseTextStyle());
        coPlot.setToolTip(hAlign, pt.chooseTextHAlign());
        coPlot.setToolTip(visible, pt.chooseWhereVisible());

        coPlot.setToolTipPlusGrid(xPositionPlus, pt.thePositionX());
        coPlot.setToolTipMinusGrid(xPositionMinus, pt.thePositionX());
        coPlot.setToolTipPlusGrid(yPositionPlus, pt.thePositionY());
        coPlot.setToolTipMinusGrid(yPositionMinus, pt.thePositionY());
        coPlot.setToolTip(axisPlus, pt.chooseXYZAllAxis());
        coPlot.setToolTip(axisMinus, pt.chooseXYZAllAxis());

        coPlot.setToolTipDefault(textDefault, pt.theText());
        coPlot.setToolTip(textAmpersand, pt.insertEntity());
        coPlot.setToolTip(textTag, pt.insertHTMLTag());
        coPlot.setToolTipColor(color, pt.theTextColor());
        coPlot.setToolTipBlack(colorBlack, pt.theTextColor());
        coPlot.setToolTipNotDrawn(colorNotDrawn, pt.theTextColor());
        coPlot.setToolTipPlus(heightPlus, pt.theTextHeight());
        coPlot.setToolTipMinus(heightMinus, pt.theTextHeight());
        coPlot.setToolTipDefault(angleDefault, pt.theTextAngle());
        coPlot.setToolTipPlus(anglePlus, pt.theTextAngle());
        coPlot.setToolTipMinus(angleMinus, pt.theTextAngle());

        coPlot.setToolTip(undoAll, pt.undoDialog());
        coPlot.setToolTip(close, pt.close());
    }

    /**
     * Part 2 selects title2 and every other value, including 0 for "(All)", selects title1; so
     * with all parts chosen, the widgets show title1's settings.
     */
    void setGraphAxisTitle() {
        if (cPart == 2) {
            graphAxisTitle = graph.axis.title2;
        } else {
            graphAxisTitle = graph.axis.title1;
        }
    }

    /**
     * The title object has to be chosen again before the widgets are reloaded, because
     * resetComponents reads everything from graphAxisTitle.
     */
    void resetPart() {
        setGraphAxisTitle();
        resetComponents();              
    }

    //set components to current settings
    void resetComponents() {
        //text
        text.setText(graphAxisTitle.getText(cAxis));
        // This call fills the title's positionX and positionY fields, which the next two lines
        // read, so it has to stay before them.
        graphAxisTitle.getPositionXY(cAxis, true);
        xPosition.setText(String2.gen(graphAxisTitle.positionX, 9, 0));
        yPosition.setText(String2.gen(graphAxisTitle.positionY, 9, 0));
        // One pair of numbers cannot stand for several titles, so the position fields are turned
        // off whenever all axes or all parts are chosen; dragging is also off in that case.
        xPosition.setEnabled(!(cPart == allParts || cAxis == allAxes));
        yPosition.setEnabled(!(cPart == allParts || cAxis == allAxes));
        // The int is kept in tColor and only its name is shown, so the color button's label is
        // what later edits read back.
        tColor = graphAxisTitle.getColor(cAxis);
        color.setLabel(Color2.intToName(tColor));
        font.select(graphAxisTitle.getFont(cAxis));
        fontStyle.select(graphAxisTitle.getFontStyle(cAxis));
        height.setText(String2.gen(    graphAxisTitle.getHeight(cAxis), 13, 0));
        angle.setText(String2.genMv(graphAxisTitle.getAngle(cAxis), 13, 0, "."));
        hAlign.select(graphAxisTitle.getHAlign(cAxis));
        visible.select(Math2.minMax(0, 2, graphAxisTitle.getVisible(cAxis))); //clamp to the valid choices

        //show a pending error, then clear it
        if (error.length() > 0) { 
            // The message is shown after the widgets are filled, so the dialog already shows
            // current values behind the error box.
            GUI.showBadNewsDialog(coPlot, this, error, true, coPlot.getScreenFontSize());
            error = "";  //it is now consumed
        }
    }

    /**
     * Later errors are dropped while one is pending, so the user sees the first problem of a
     * sequence, not the last.
     */
    void setError(String s) {
        if (error.length() == 0) //just hang onto first error
            error = s;
    }

    //********************************************************************
    //layout fonts and axis settings

    public String setAxis(String axis) { 
        //tryToCloseRDialog
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        // When the child dialog will not close, the method returns its error before recording
        // anything, so the macro never holds a step that did not take effect.
        if (error.length() > 0)
            return error;
        // The value is recorded quoted, matching the s(s) signature isMethod reports for setAxis.
        addToMacro("setAxis", String2.quote(axis));
        return lowSetAxis(axis);
    }

    /**
     * Shared by setAxis and the plus/minus buttons; the drag handler is closed while cAxis still
     * holds the old axis, because closePDragMouse decides from cAxis whether a handler exists, and
     * is reopened for the new one.
     */
    private String lowSetAxis(String axis) {
        this.axis.select(axis);
        closePDragMouse();
        // For example, selecting "(All)" at index 0 gives -1, which equals allAxes and turns off
        // position editing and dragging.
        cAxis = this.axis.getSelectedIndex() - 1; //-1 because (All) is there.
        resetComponents();
        openPDragMouse();
        return "";
    }

    /**
     * Returns the displayed item such as "X" or "(All)", the same form setAxis accepts.
     */
    public String getAxis() {
        return (String)axis.getSelectedItem();
    }
    /**
     * Records the press, not the resulting axis, so replaying the macro steps from whatever axis
     * is chosen at that time.
     */
    public String pressAxisPlus() {
        //tryToCloseRDialog
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        addToMacro("pressAxisPlus", "");
        // Stops at the last item: at "T" (index 4 of 5 items) min(5, 4) keeps index 4.
        return lowSetAxis((String)axis.getItemAt(Math.min(axis.getSelectedIndex() + 1, axis.getItemCount() - 1)));
    }
    /**
     * Moves one step toward "(All)" and is recorded as a press, like pressAxisPlus.
     */
    public String pressAxisMinus() {
         //tryToCloseRDialog
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        addToMacro("pressAxisMinus", "");
        // Stops at index 0, so pressing minus on "(All)" leaves it chosen.
        return lowSetAxis((String)axis.getItemAt(Math.max(axis.getSelectedIndex() - 1, 0)));
    }

    /**
     * Unlike setAxis, this selects the item before recording it, and the recorded value is the
     * caller's string, not the combo's index.
     */
    public String setPart(String part) {
        //tryToCloseRDialog
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        // The combo is updated first; cPart is only changed after closePDragMouse has used the old
        // value.
        this.part.select(part);
        addToMacro("setPart", String2.quote(part));
        closePDragMouse();
        // No offset is needed here, because the part combo's indices already match cPart's
        // meaning.
        cPart = this.part.getSelectedIndex();
        // resetPart picks title1 or title2 again before reloading, which a change of axis alone
        // does not need.
        resetPart();
        openPDragMouse();
        return "";
    }

    /**
     * Returns the item text such as "Title 1", the same form setPart accepts.
     */
    public String getPart() {
        return (String)part.getSelectedItem();
    }

    /**
     * Records the final text; changeText is the keystroke-level counterpart and does not redraw.
     */
    public String setText(String text) {
        //tryToCloseRDialog
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        addToMacro("setText", String2.quote(text));
        return lowSetText(text);
    }

    /**
     * Used by setText and pressTextDefault; oText is set to the applied text so a following
     * changeText with the same text adds no extra macro step.
     */
    String lowSetText(String text) {
        this.text.setText(text);
        oText = text;
        // Redraw code 1300 carries axis, part and the raw text, with no validation here.
        coPlot.redraw(1300, new String[]{cAxis + "", cPart + "", text});
        return "";
    }

    /**
     * Mirrors live typing into the field and the macro without redrawing; the drawing changes only
     * when setText runs.
     */
    public String changeText(String text) {
        this.text.setText(text);
        if (!text.equals(oText))
            addToMacro("changeText", String2.quote(text));
        oText = text;
        return "";
    }

    public String getText() {
        return text.getText();
    }

    /**
     * Applies "." as the text through the same path as a typed value.
     */
    public String pressTextDefault() {
        //tryToCloseRDialog
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        addToMacro("pressTextDefault", "");
        return lowSetText(".");
    }

    /**
     * Opens the entity chooser bound to the text field and keeps it in rDialog, so the next action
     * here closes it first.
     */
    public String pressTextAmpersand() {
        //tryToCloseRDialog
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        // The wait cursor only covers building the child dialog and is restored before it is
        // shown.
        Swing2.setWaitCursor(this);
        rDialog = new PDEntity(coPlot, this, text);
        Swing2.setDefaultCursor(this);
        Swing2.showWindowToLeft(this, rDialog);
        return "";
    }

    /**
     * Same pattern as pressTextAmpersand, but opens the tag chooser.
     */
    public String pressTextTag() {
        //tryToCloseRDialog
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        Swing2.setWaitCursor(this);
        rDialog = new DInsertTag(coPlot, this, text);
        Swing2.setDefaultCursor(this);
        Swing2.showWindowToLeft(this, rDialog);
        return "";
    }

    /**
     * Records the quoted string, then applies it through lowSetXPosition.
     */
    public String setXPosition(String xPosition) {
        //tryToCloseRDialog
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        addToMacro("setXPosition", String2.quote(xPosition));
        return lowSetXPosition(xPosition);
    }

    /**
     * Passes 1 to positionAction, the bit for "x changed", so only an x redraw is sent.
     */
    String lowSetXPosition(String xPosition) {
        this.xPosition.setText(xPosition);
        oXPosition = xPosition;  
        positionAction(1);
        return "";
    }

    /**
     * Keystroke mirror of the x field: updates the text and records on change, with no redraw.
     */
    public String changeXPosition(String xPosition) {
        this.xPosition.setText(xPosition);
        if (!xPosition.equals(oXPosition))
            addToMacro("changeXPosition", String2.quote(xPosition));
        oXPosition = xPosition;
        return "";
    }

    public String getXPosition() {
        return xPosition.getText();
    }

    /**
     * The new value comes from String2.biggerDouble with the drawing's grid size and goes through
     * lowSetXPosition like a typed value.
     */
    public String pressXPositionPlus() {
        //tryToCloseRDialog
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        addToMacro("pressXPositionPlus", "");
        // The macro holds the press rather than the resulting number, so replay steps from the
        // position current at that time.
        return lowSetXPosition(String2.biggerDouble(1e300, drawing.getGridSize(), getXPosition()));
    }

    /**
     * Counterpart of pressXPositionPlus using String2.smallerDouble.
     */
    public String pressXPositionMinus() {
        //tryToCloseRDialog
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        addToMacro("pressXPositionMinus", "");
        return lowSetXPosition(String2.smallerDouble(1e300, drawing.getGridSize(), getXPosition()));
    }

    /**
     * Same pattern as setXPosition for y.
     */
    public String setYPosition(String yPosition) {
        //tryToCloseRDialog
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        addToMacro("setYPosition", String2.quote(yPosition));
        return lowSetYPosition(yPosition);
    }

    /**
     * Passes 2, the bit for "y changed".
     */
    String lowSetYPosition(String yPosition) {
        this.yPosition.setText(yPosition);
        oYPosition = yPosition;
        positionAction(2);
        return "";
    }

    /**
     * Keystroke mirror of the y field; no redraw.
     */
    public String changeYPosition(String yPosition) {
        this.yPosition.setText(yPosition);
        if (!yPosition.equals(oYPosition))
            addToMacro("changeYPosition", String2.quote(yPosition));
        oYPosition = yPosition;
        return "";
    }

    public String getYPosition() {
        return yPosition.getText();
    }

    /**
     * Steps y through String2.biggerDouble with the grid size; recorded as a press.
     */
    public String pressYPositionPlus() {
        //tryToCloseRDialog
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;
        addToMacro("pressYPositionPlus", "");
        return lowSetYPosition(String2.biggerDouble(1e300, drawing.getGridSize(), getYPosition()));
    }

    /**
     * Steps y through String2.smallerDouble with the grid size; recorded as a press.
     */
    public String pressYPositionMinus() {
        //tryToCloseRDialog
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        addToMacro("pressYPositionMinus", "");
        return lowSetYPosition(String2.smallerDouble(1e300, drawing.getGridSize(), getYPosition()));
    }

    /**
     * Sends the redraw as a change relative to where the title is now. Example: the title sits at
     * positionX 2.0 and the field holds "2.5" with xyAction 1, so deltaX is 0.5 and code 1308 is
     * sent with that value.
     */
    void positionAction(int xyAction) {      //bit 1=x changed, bit 2=y changed
        // The drag handler is closed while the title moves and reopened at the end, so its marked
        // point is rebuilt from the new field values.
        closePDragMouse();
        String tXPosition = getXPosition();
        String tYPosition = getYPosition();
        // Both fields are parsed even when only one changed, because code 1399 and the checks
        // below may need both.
        double x = String2.toDouble(tXPosition);
        double y = String2.toDouble(tYPosition);
        // Any queued redraw is cancelled so that this new request replaces it.
        coPlot.cancelRedraw();

        //a missing (huge) changed value resets the fields to the default position
        if ((((xyAction & 1) == 1) && x >= 1e295) || (((xyAction & 2) == 2) && y >= 1e295)) {
            // Fills positionX/positionY with the axis's default place so the fields show it; x and
            // y were already parsed above and keep their huge values.
            graphAxisTitle.getDefaultXY(cAxis);
            xPosition.setText(String2.gen(graphAxisTitle.positionX, 9, 0));
            yPosition.setText(String2.gen(graphAxisTitle.positionY, 9, 0));
        }
        // Re-reads the title's current position so the deltas below are measured against what the
        // drawing now holds.
        graphAxisTitle.getPositionXY(cAxis, true);

        //the redraw takes the change relative to the current position
        double deltaX = x > 1e295? x : x - graphAxisTitle.positionX;
        double deltaY = y > 1e295? y : y - graphAxisTitle.positionY;
        
        // Only 1, 2 and 3 send anything, and each sends a different redraw code.
        if (xyAction == 1) {
            coPlot.redraw(1308, 
                new String[]{cAxis + "", cPart + "", String2.completeDouble(deltaX, ".")});
        }
        else if (xyAction == 2) {
            coPlot.redraw(1309, 
                new String[]{cAxis + "", cPart + "", String2.completeDouble(deltaY, ".")});
        }
        else if (xyAction == 3) {
            // Code 1399 carries both deltas, x first, then y; this is the path used by drags and
            // setXYPosition.
            coPlot.redraw(1399, 
                new String[]{cAxis + "", cPart + "", 
                    String2.completeDouble(deltaX, "."),
                    String2.completeDouble(deltaY, ".")});
        }
        // Reopens dragging (when a single title is chosen) with the marked point taken from the
        // updated fields.
        openPDragMouse();
    }


    /**
     * Not public and records no macro step; callers record first. The button label is the stored
     * state, and Color2.nameToInt turns it into the int sent with redraw code 1307.
     */
    String setColor(String colorName) {
        color.setLabel(colorName);
        coPlot.redraw(1307, 
            new String[]{cAxis + "", cPart + "", Color2.nameToInt(colorName) + ""});
        return "";
    }

    /**
     * Returns the color name shown on the button, which is also what pressColor converts to seed
     * the picker.
     */
    public String getColor() {
        return color.getLabel();
    }

    /**
     * Records the press, then applies the name "black" through setColor.
     */
    public String pressColorBlack() {
        //tryToCloseRDialog
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;
        addToMacro("pressColorBlack", "");
        setColor("black");
        return "";
    }

    /**
     * Records the press, then applies the name "notDrawn" through setColor.
     */
    public String pressColorNotDrawn() {
        //tryToCloseRDialog
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;
        addToMacro("pressColorNotDrawn", "");
        setColor("notDrawn");
        return "";
    }

    /**
     * The press is recorded before the picker opens; later choices made in it are forwarded under
     * the "pdGraphAxisTitleC." prefix.
     */
    public String pressColor() {
        //tryToCloseRDialog
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;
           
        addToMacro("pressColor", "");
        // The picker starts from the current color, converted from the button's name, and keeps a
        // reference to this dialog.
        rDialog = new PDGraphAxisTitleC(this, Color2.nameToInt(color.getLabel()));
        // Placed offset from this dialog's own bounds.
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /**
     * Takes an index, not a name, matching the s(d) signature; the redraw sends the index the
     * combo actually selected after select.
     */
    public String setFontNumber(int fontNumber) {
        //tryToCloseRDialog
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        font.select(fontNumber);
        addToMacro("setFontNumber", fontNumber + "");
        coPlot.redraw(1301, 
            new String[]{cAxis + "", cPart + "", font.getSelectedIndex() + ""});
        return "";
    }

    /**
     * The index into the font combo, the same number setFontNumber takes.
     */
    public int getFontNumber() {
        return font.getSelectedIndex();
    }

    /**
     * Selects by name but sends the combo's resulting index with redraw code 1302.
     */
    public String setFontStyle(String fontStyle) {
        //tryToCloseRDialog
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        this.fontStyle.select(fontStyle);
        addToMacro("setFontStyle", String2.quote(fontStyle));
        coPlot.redraw(1302, 
            new String[]{cAxis + "", cPart + "", this.fontStyle.getSelectedIndex() + ""});
        return "";
    }

    public String getFontStyle() {
        return (String)fontStyle.getSelectedItem();
    }

    /**
     * Records the raw string; validation happens in lowSetTheHeight.
     */
    public String setTheHeight(String theHeight) {
        //tryToCloseRDialog
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        addToMacro("setTheHeight", String2.quote(theHeight));
        return lowSetTheHeight(theHeight);
    }

    /**
     * The value is parsed, passed through GraphAxisTitle.validateHeight and formatted again, so
     * the field, oHeight and redraw code 1303 all carry the validated text rather than what was
     * typed.
     */
    String lowSetTheHeight(String theHeight) {
        oHeight = String2.gen(GraphAxisTitle.validateHeight(String2.toDouble(theHeight)), 
            13, 0);        
        height.setText(oHeight);
        coPlot.redraw(1303, 
            new String[]{cAxis + "", cPart + "", oHeight});
        return "";
    }

    /**
     * Keystroke mirror of the height field; no validation and no redraw.
     */
    public String changeHeight(String theHeight) {
        this.height.setText(theHeight);
        if (!theHeight.equals(oHeight))
            addToMacro("changeHeight", String2.quote(theHeight));
        oHeight = theHeight;
        return "";
    }

    public String getTheHeight() {
        return height.getText();
    }

    /**
     * The next value comes from String2.bigger and is then validated like a typed height; recorded
     * as a press.
     */
    public String pressHeightPlus() {
        //tryToCloseRDialog
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;
        addToMacro("pressHeightPlus", "");
        return lowSetTheHeight(String2.bigger(getTheHeight()));
    }

    /**
     * Uses String2.smaller, then the same validation as pressHeightPlus.
     */
    public String pressHeightMinus() {
        //tryToCloseRDialog
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        addToMacro("pressHeightMinus", "");
        return lowSetTheHeight(String2.smaller(getTheHeight()));
    }

    /**
     * Records the raw string; lowSetAngle validates it.
     */
    public String setAngle(String angle) {
        //tryToCloseRDialog
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;
            
        addToMacro("setAngle", String2.quote(angle));
        return lowSetAngle(angle);
    }

    /**
     * Parses, validates through graphAxisTitle.validateAngle and formats with String2.genMv, so
     * the field, oAngle and redraw code 1304 share the validated text.
     */
    String lowSetAngle(String angle) {
        oAngle = String2.genMv(graphAxisTitle.validateAngle(String2.toDouble(angle)), 
            13, 0, ".");      
        this.angle.setText(oAngle);
        coPlot.redraw(1304, 
            new String[]{cAxis + "", cPart + "", oAngle});
        return "";
    }

    /**
     * Keystroke mirror of the angle field; no redraw.
     */
    public String changeAngle(String angle) {
        this.angle.setText(angle);
        if (!angle.equals(oAngle))
            addToMacro("changeAngle", String2.quote(angle));
        oAngle = angle;
        return "";
    }

    public String getAngle() {
        return angle.getText();
    }

    /**
     * Applies "." through lowSetAngle, the same path as a typed angle.
     */
    public String pressAngleDefault() {
        //tryToCloseRDialog
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        addToMacro("pressAngleDefault", "");
        return lowSetAngle(".");
    }

    /**
     * The next value comes from String2.biggerAngle; recorded as a press.
     */
    public String pressAnglePlus() {
        //tryToCloseRDialog
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        addToMacro("pressAnglePlus", "");
        return lowSetAngle(String2.biggerAngle(getAngle()));
    }

    /**
     * Uses String2.smallerAngle; recorded as a press.
     */
    public String pressAngleMinus() {
        //tryToCloseRDialog
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        addToMacro("pressAngleMinus", "");
        return lowSetAngle(String2.smallerAngle(getAngle()));
    }

    /**
     * Sends the combo index with code 1305: 0 Left, 1 Center, 2 Right.
     */
    public String setHAlign(String hAlign) {
        //tryToCloseRDialog
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        this.hAlign.select(hAlign);
        addToMacro("setHAlign", String2.quote(hAlign));
        coPlot.redraw(1305, 
            new String[]{cAxis + "", cPart + "", this.hAlign.getSelectedIndex() + ""});
        return "";
    }

    /**
     * Returns the alignment item text, the form setHAlign accepts.
     */
    public String getHAlign() {
        return (String)hAlign.getSelectedItem();
    }

    /**
     * An overload taking a String, separate from the window's setVisible(boolean); it sends index
     * 0 Main Axis, 1 Opposite Axis or 2 Both Axes with code 1306.
     */
    public String setVisible(String whichAxes) {
        //tryToCloseRDialog
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        visible.select(whichAxes);
        addToMacro("setVisible", String2.quote(whichAxes));
        coPlot.redraw(1306, 
            new String[]{cAxis + "", cPart + "", visible.getSelectedIndex() + ""});
        return "";
    }

    /**
     * Returns the visibility item text, the form setVisible(String) accepts.
     */
    public String getVisible() {
        return (String)visible.getSelectedItem();
    }

    /**
     * Rebuilds the drawing from the snapshot. The press is recorded even when there is nothing to
     * undo. The snapshot is kept, so pressing again returns to the same state.
     */
    public String pressUndoAll() {
        //tryToCloseRDialog
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        addToMacro("pressUndoAll", "");
        // A queued redraw is dropped because the drawing is about to be replaced.
        coPlot.cancelRedraw();
        if (undoDraw == null) {
            coPlot.setStatusLine(coPlot.pTranslate.nothingToUndo());
            return "";
        }

        //undo
        Swing2.setWaitCursor(this);
        // Zoom and center are saved before the reset and applied again at the end, so the view
        // stays where the user left it.
        double tZoom = drawing.getZoom();
        double xCenter = coPlot.getCenterX();
        double yCenter = coPlot.getCenterY();
        // The drawing is cleared before the saved bytes are replayed into it; without this the
        // content would be loaded on top of the current objects.
        drawing.reset();
        FileInput finput = new FileInput();
        // Only the first getSize() bytes of the buffer's array are read.
        finput.open(new ByteArrayInputStream(undoDraw.ar, 0, undoDraw.getSize()));
        drawing.processDraw(finput);
        // Restores which objects were picked when the snapshot was taken.
        drawing.setPickedArray(undoPicked);

        //do a resetComponents
        closePDragMouse();
        // The graph is fetched again through pdEditGraph because the drawing was rebuilt, and the
        // old graph reference was taken before that.
        graph = 
            pdEditGraph.resetCGraph();
        if (graph == null) {
            GUI.showBadNewsDialog(coPlot, this, 
                MustBe.notNull("PDGraphAxisTitle.undo", "graph"), true, coPlot.getScreenFontSize());
            // With no graph left to edit, the dialog closes instead of reloading the widgets.
            tryToClose(); 
            return "";
        }
        // Title and widgets are reloaded only after the drag handler is closed, and dragging is
        // reopened afterwards.
        setGraphAxisTitle();
        resetComponents();

        openPDragMouse();
        Swing2.setDefaultCursor(this);
        coPlot.setZoomCenter(tZoom, xCenter, yCenter);
        return "";
    }    

    //set up the undo buffers
    public String setupUndo() {
        if (drawing.getEnableUndoAll()) {
            // The status line and wait cursor cover the copy, which may take a while for a large
            // drawing.
            coPlot.setStatusLine(coPlot.pTranslate.settingUpUndoAll());
            Swing2.setWaitCursor(this);
            undoDraw = coPlot.getArrayByteWithDraw();
            undoPicked = drawing.getPickedArray();
            coPlot.setStatusLine(" ");
            Swing2.setDefaultCursor(this);
        }
        return "";
    }

    /**
     * Closes only if the child dialog agrees to close; otherwise returns its message and stays
     * open.
     */
    public String tryToClose() {
        //tryToCloseRDialog
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        lowClose();
        return "";
    }

    /**
     * Drops the drag handler and gives focus back to the graph editor before the base class closes
     * the window.
     */
    public void lowClose() {
        closePDragMouse();
        pdEditGraph.requestFocus(); 
        super.lowClose();
    }

    //***************************************************************
    //pDragMouse actions
    void openPDragMouse() {
        //no dragging when all axes or all parts are selected
        if (cAxis == allAxes || cPart == allParts) 
            return;

        // The lists are cleared so the current title position is the only marked point the drag
        // handler can grab.
        coPlot.markedX.clear();
        coPlot.markedY.clear();
        coPlot.markedX.add(String2.toDouble(getXPosition()));
        coPlot.markedY.add(String2.toDouble(getYPosition()));
        // This dialog is passed as the listener that receives changeID2 callbacks.
        pDragMouse = new PDragMouse(coPlot, 0, this);
    }

    /** this is called by pDragMouse when the title is dragged */
    public void changeID2(int draggedID, double startMouseX, double startMouseY) {
        // The dragged ID is not used, since only one point is marked; the mouse coordinates become
        // the new position.
        setXYPosition(startMouseX, startMouseY);
    }        

    /** this records and implements a new x,y position */
    public String setXYPosition(double newX, double newY) {
        // Drags do not pass through actionPerformed, so the snapshot check is repeated here.
        if (undoDraw == null)
            setupUndo();
        // Both fields are formatted first, and the old values and the macro take the formatted
        // text, so replay repeats the same numbers.
        this.xPosition.setText(String2.gen(newX, 9, 0)); 
        this.yPosition.setText(String2.gen(newY, 9, 0));
        oXPosition = getXPosition();
        oYPosition = getYPosition();
        // Recorded as two unquoted numbers joined by a comma, matching the s(d,d) signature.
        addToMacro("setXYPosition", getXPosition() + ", " + getYPosition());
        // 3 sets both bits, so a single 1399 redraw moves x and y together.
        positionAction(3);
        return "";
    }

    void closePDragMouse() {
        //no pDragMouse is open when all axes or all parts are selected
        if (cAxis == allAxes || cPart == allParts)
            return;

        // Assumes the handler opened by openPDragMouse for the same axis and part is still held.
        pDragMouse.close();
    }

    //***************************************************************
    //macro support

    /** Records a call of this dialog's method in pdEditGraph's macro. */
    public void addToMacro(String macro, String data) {
        // The prefix names this dialog inside pdEditGraph's macro.
        pdEditGraph.addToMacro("pdGraphAxisTitle." + macro, data);
    }

    /** 
     * This indicates the signature of the public methods that macros can call,
     * as returnType(parameterTypes), where s=String and d=number.
     * 
     * @param methodName the name of the method
     * @return the method's signature, or "" if method is unknown.
     */
    public static String isMethod(String methodName) {

        // Signatures use s for String and d for a number. Names with the "pdGraphAxisTitleC."
        // prefix are passed to the color picker after the prefix is removed:
        // "pdGraphAxisTitleC.foo" is looked up there as "foo".
        if      (methodName.equals("setAxis"))                 return "s(s)";
        else if (methodName.equals("getAxis"))                 return "s()";
        else if (methodName.equals("pressAxisPlus"))           return "s()";
        else if (methodName.equals("pressAxisMinus"))          return "s()";

        else if (methodName.equals("setPart"))                 return "s(s)";
        else if (methodName.equals("getPart"))                 return "s()";

        else if (methodName.equals("setText"))                 return "s(s)";
        else if (methodName.equals("changeText"))              return "s(s)";
        else if (methodName.equals("getText"))                 return "s()";
        else if (methodName.equals("pressTextDefault"))        return "s()";

        else if (methodName.equals("setXPosition"))            return "s(s)";
        else if (methodName.equals("changeXPosition"))         return "s(s)";
        else if (methodName.equals("getXPosition"))            return "s()";
        else if (methodName.equals("pressXPositionPlus"))      return "s()";
        else if (methodName.equals("pressXPositionMinus"))     return "s()";

        else if (methodName.equals("setYPosition"))            return "s(s)";
        else if (methodName.equals("changeYPosition"))         return "s(s)";
        else if (methodName.equals("getYPosition"))            return "s()";
        else if (methodName.equals("pressYPositionPlus"))      return "s()";
        else if (methodName.equals("pressYPositionMinus"))     return "s()";

        else if (methodName.equals("pressColor"))              return "s()";
        else if (methodName.equals("pressColorBlack"))         return "s()";
        else if (methodName.equals("pressColorNotDrawn"))      return "s()";
        else if (methodName.startsWith("pdGraphAxisTitleC."))  
            return PDGraphAxisTitleC.isMethod(String2.delete(methodName, 0, methodName.indexOf('.')+1));

        else if (methodName.equals("setFontNumber"))           return "s(d)";
        else if (methodName.equals("getFontNumber"))           return "d()";
        else if (methodName.equals("setFontStyle"))            return "s(s)";
        else if (methodName.equals("getFontStyle"))            return "s()";
        else if (methodName.equals("setTheHeight"))            return "s(s)";
        else if (methodName.equals("changeHeight"))            return "s(s)";
        else if (methodName.equals("getTheHeight"))            return "s()";
        else if (methodName.equals("pressHeightPlus"))         return "s()";
        else if (methodName.equals("pressHeightMinus"))        return "s()";

        else if (methodName.equals("setAngle"))                return "s(s)";
        else if (methodName.equals("changeAngle"))             return "s(s)";
        else if (methodName.equals("getAngle"))                return "s()";
        else if (methodName.equals("pressAngleDefault"))       return "s()";
        else if (methodName.equals("pressAnglePlus"))          return "s()";
        else if (methodName.equals("pressAngleMinus"))         return "s()";

        else if (methodName.equals("setHAlign"))               return "s(s)";
        else if (methodName.equals("getHAlign"))               return "s()";
        else if (methodName.equals("setVisible"))              return "s(s)";
        else if (methodName.equals("getVisible"))              return "s()";

        else if (methodName.equals("pressUndoAll"))            return "s()";
        else if (methodName.equals("pressCloseWindow"))        return "s()";
        else if (methodName.equals("setXYPosition"))           return "s(d,d)";
        else                                                   return ""; //unknown
    }

    /**
     * This method is the public way to make method calls (used by macros).
     *
     * @param methodName
     * @param parameters the method's parameters as Strings (may be null)
     * @return "" if no error, or the error message 
     *   (or the result of the method, for methods that have return values).
     */
    public String processMethod(String methodName, String parameters[]) {
        //undoDraw
        if (undoDraw == null)
            setupUndo();

        // A null parameter array counts as zero, so a known name with the wrong number of
        // parameters falls to the final "not recognized" message.
        int nParms = parameters == null? 0 : parameters.length;
        // Each branch checks both the name and the count, so the same name can only match the
        // parameter count isMethod reports.
        if      (methodName.equals("setAxis")              && nParms == 1) return setAxis(parameters[0]);
        else if (methodName.equals("getAxis")              && nParms == 0) return getAxis();
        else if (methodName.equals("pressAxisPlus")        && nParms == 0) return pressAxisPlus();
        else if (methodName.equals("pressAxisMinus")       && nParms == 0) return pressAxisMinus();

        else if (methodName.equals("setPart")              && nParms == 1) return setPart(parameters[0]);
        else if (methodName.equals("getPart")              && nParms == 0) return getPart();

        else if (methodName.equals("setText")              && nParms == 1) return setText(parameters[0]);
        else if (methodName.equals("changeText")           && nParms == 1) return changeText(parameters[0]);
        else if (methodName.equals("getText")              && nParms == 0) return getText();
        else if (methodName.equals("pressTextDefault")     && nParms == 0) return pressTextDefault();

        else if (methodName.equals("setXPosition")         && nParms == 1) return setXPosition(parameters[0]);
        else if (methodName.equals("changeXPosition")      && nParms == 1) return changeXPosition(parameters[0]);
        else if (methodName.equals("getXPosition")         && nParms == 0) return getXPosition();
        else if (methodName.equals("pressXPositionPlus")   && nParms == 0) return pressXPositionPlus();
        else if (methodName.equals("pressXPositionMinus")  && nParms == 0) return pressXPositionMinus();

        else if (methodName.equals("setYPosition")         && nParms == 1) return setYPosition(parameters[0]);
        else if (methodName.equals("changeYPosition")      && nParms == 1) return changeYPosition(parameters[0]);
        else if (methodName.equals("getYPosition")         && nParms == 0) return getYPosition();
        else if (methodName.equals("pressYPositionPlus")   && nParms == 0) return pressYPositionPlus();
        else if (methodName.equals("pressYPositionMinus")  && nParms == 0) return pressYPositionMinus();
 
        else if (methodName.equals("pressColor")           && nParms == 0) return pressColor();
        else if (methodName.equals("pressColorBlack")      && nParms == 0) return pressColorBlack();
        else if (methodName.equals("pressColorNotDrawn")   && nParms == 0) return pressColorNotDrawn();
        else if (methodName.startsWith("pdGraphAxisTitleC.")) {
            // When no color picker is open, pressColor opens one (and records that press) so the
            // forwarded call has a dialog to act on.
            if (!(rDialog instanceof PDGraphAxisTitleC) || rDialog == null || !rDialog.isVisible())
                pressColor();
            // Removes everything up to and including the first dot, so the picker gets its own
            // method name.
            return rDialog.processMethod(String2.delete(methodName, 0, methodName.indexOf('.')+1), parameters);
        }

        else if (methodName.equals("setFontNumber")        && nParms == 1) return setFontNumber(String2.toInt(parameters[0]));
        else if (methodName.equals("getFontNumber")        && nParms == 0) return getFontNumber() + "";
        else if (methodName.equals("setFontStyle")         && nParms == 1) return setFontStyle(parameters[0]);
        else if (methodName.equals("getFontStyle")         && nParms == 0) return getFontStyle();
        else if (methodName.equals("setTheHeight")         && nParms == 1) return setTheHeight(parameters[0]);
        else if (methodName.equals("changeHeight")         && nParms == 1) return changeHeight(parameters[0]);
        else if (methodName.equals("getTheHeight")         && nParms == 0) return getTheHeight();
        else if (methodName.equals("pressHeightPlus")      && nParms == 0) return pressHeightPlus();
        else if (methodName.equals("pressHeightMinus")     && nParms == 0) return pressHeightMinus();
 
        else if (methodName.equals("setAngle")             && nParms == 1) return setAngle(parameters[0]);
        else if (methodName.equals("changeAngle")          && nParms == 1) return changeAngle(parameters[0]);
        else if (methodName.equals("getAngle")             && nParms == 0) return getAngle();
        else if (methodName.equals("pressAngleDefault")    && nParms == 0) return pressAngleDefault();
        else if (methodName.equals("pressAnglePlus")       && nParms == 0) return pressAnglePlus();
        else if (methodName.equals("pressAngleMinus")      && nParms == 0) return pressAngleMinus();
 
        else if (methodName.equals("setHAlign")            && nParms == 1) return setHAlign(parameters[0]);
        else if (methodName.equals("getHAlign")            && nParms == 0) return getHAlign();
        else if (methodName.equals("setVisible")           && nParms == 1) return setVisible(parameters[0]);
        else if (methodName.equals("getVisible")           && nParms == 0) return getVisible();
 
        else if (methodName.equals("pressUndoAll")         && nParms == 0) return pressUndoAll();
        else if (methodName.equals("pressCloseWindow")     && nParms == 0) return pressCloseWindow();
        else if (methodName.equals("setXYPosition")        && nParms == 2) return setXYPosition(String2.toDouble(parameters[0]), String2.toDouble(parameters[1]));
        else                                                               return Translate.MethodNotRecognized + methodName + " with " + nParms + " parameters.";
    }


    /** The Constructor */
    PDGraphAxisTitle(CoPlot coPlot, PDEditGraph pdEditGraph, int tAxis, int tPart) { 
        // Titled for the edit menu path; the dialog's state is built in the order below, and the
        // widgets must all exist before resetPart fills them.
        super(coPlot, "Edit : Graph : Axis : Title", false);
        this.coPlot = coPlot;
        this.pdEditGraph = pdEditGraph; 
        drawing = coPlot.drawing;
        // A queued redraw is cancelled before the drawing's attributes are loaded below.
        coPlot.cancelRedraw();
        // Loads the last picked object of type 0 into the drawing's attributes; it has to come
        // before drawing.graph is read on the next line.
        drawing.storageToAtt(drawing.findLastOfTypePicked(0));
        graph = drawing.graph;
        setResizable(true); 
        Container pane = getContentPane();
        pane.setLayout(new GridBagLayout());
        int tRow = 0;

        //which axis
        JLabel label = new JLabel("Which Axis: "); 
        axis = new JComboBox2();
        axis.addItem("(All)");
        axis.addItem("X");
        axis.addItem("Y");
        axis.addItem("Z");
        axis.addItem("T");
        // Keeps tAxis within -1..3 through Math2.minMaxDef with 0 (X) as the default, so a bad
        // caller value cannot index past the combo.
        cAxis = Math2.minMaxDef(-1, 3, 0, tAxis); //all, x, y, z, t;  0=x default
        // Shifted by one for "(All)": cAxis 1 (Y) selects index 2.
        axis.select(cAxis + 1); //+1 for "All"
        addListenersToJComboBox2(axis);
        axisPlus = newJButton("+"); 
        axisMinus = newJButton(" - "); 
        
        //which part
        JLabel label1 = new JLabel("Which Part: ");
        part = new JComboBox2(); 
        part.addItem("(All)");
        part.addItem("Title 1");
        part.addItem("Title 2");
        // Keeps tPart within 0..2 through Math2.minMaxDef with 1 (Title 1) as the default; it is
        // used as the combo index unchanged.
        cPart = Math2.minMaxDef(0, 2, 1, tPart);      //all, 1, 2;  1=default 
        part.select(cPart);
        addListenersToJComboBox2(part);
        
        //text
        JLabel label2 = new JLabel("Text: "); 
        text = newJTextField2("", 6); 
        textDefault = newJButton(".");
        textAmpersand = newJButton("&");
        textTag = newJButton(Translate.tag);
        JLabel label3 = new JLabel("Drag the Title, or enter: "); 
        JLabel label4 = new JLabel("X Y Position: "); 
        xPosition = newJTextField2("", 6); 
        yPosition = newJTextField2("", 6);
        xPositionPlus = newJButton("+"); 
        xPositionMinus = newJButton("-");
        yPositionPlus = newJButton("+"); 
        yPositionMinus = newJButton("-");

        //color
        JLabel label5 = new JLabel("Color: ");
        color = newJButton(" ");
        colorBlack = newJButton("B");
        colorNotDrawn = newJButton(" ");

        //font
        JLabel label6 = new JLabel("Font: ");
        // The font and style combos come ready-made from the graph's path settings rather than
        // being filled here.
        font = graph.path.fontChoice(0);
        addListenersToJComboBox2(font);

        //font style
        JLabel label7 = new JLabel("Font Style: ");
        fontStyle = graph.path.fontStyleChoice(0);
        addListenersToJComboBox2(fontStyle);

        //height
        JLabel label8 = new JLabel("Height: ");
        height = newJTextField2("", 6);
        heightPlus = newJButton("+"); 
        heightMinus = newJButton(" - ");

        //angle
        JLabel label9 = new JLabel("Angle: ");
        angle = newJTextField2("", 6);  
        angleDefault = newJButton(" . ");
        anglePlus = newJButton("+"); 
        angleMinus = newJButton(" - ");      

        //hAlign
        JLabel label10 = new JLabel("H Align: ");
        hAlign = new JComboBox2();
        hAlign.addItem("Left");
        hAlign.addItem("Center");
        hAlign.addItem("Right");
        addListenersToJComboBox2(hAlign);

        JLabel label11 = new JLabel("Visible: ");
        visible = new JComboBox2();
        visible.addItem("Main Axis");
        visible.addItem("Opposite Axis");
        visible.addItem("Both Axes");
        addListenersToJComboBox2(visible);

        //catch-all
        undoAll = newJButton("Undo All");
        // Undo All stays disabled when the drawing does not keep undo data, matching setupUndo
        // leaving undoDraw null.
        undoAll.setEnabled(drawing.getEnableUndoAll());
        close = newJButton("Close");
        // This dialog listens to its own window events.
        addWindowListener(this);

        //set the components for the chosen axis and part
        resetPart();

        // Must follow resetPart, because openPDragMouse reads the x and y fields that resetPart
        // has just filled.
        openPDragMouse(); 
        setToolTips();


        //**** LAYOUT
        Swing2.gbConstrain(pane, Swing2.getSpacer(), 0, tRow++, 1, 1, 0, 0, 100); 
        Swing2.gbConstrain(pane, label,              1, tRow,   1, 1, 0, 0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(pane, axis,               2, tRow,   5, 1, 0, 0, 100); 
        Swing2.gbConstrain(pane, axisPlus,           7, tRow,   1, 1, 0, 0, 100); 
        Swing2.gbConstrain(pane, axisMinus,          8, tRow++, 1, 1, 0, 0, 100); 

        Swing2.gbConstrain(pane, label1,             1, tRow,   1, 1, 0, 0, 100); 
        Swing2.gbConstrain(pane, part,               2, tRow++, 7, 1, 0, 0, 100); 

        //space
        Swing2.gbConstrain(pane, Swing2.getSpacer(), 5, tRow++, 1, 1, 1, 0, 100); 

        Swing2.gbConstrain(pane, label2,             1, tRow,   1, 1, 0, 0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(pane, text,               2, tRow,   4, 1, 0, 0, 100); 
        Swing2.gbConstrain(pane, textDefault,        6, tRow,   1, 1, 0, 0, 100); 
        Swing2.gbConstrain(pane, textAmpersand,      7, tRow,   1, 1, 0, 0, 100); 
        Swing2.gbConstrain(pane, textTag,            8, tRow++, 1, 1, 0, 0, 100); 

        // These two extra steps only skip grid rows; no component is placed there.
        tRow += 2; //rows 5 and 6 stay empty
        Swing2.gbConstrain(pane, label3,             1, tRow++, 8, 1, 0, 0, GridBagConstraints.WEST); 

        Swing2.gbConstrain(pane, label4,             1, tRow,   1, 1, 0, 0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(pane, xPosition,          2, tRow,   1, 1, 1, 0, 100); 
        Swing2.gbConstrain(pane, xPositionPlus,      3, tRow,   1, 1, 0, 0, 100); 
        Swing2.gbConstrain(pane, xPositionMinus,     4, tRow,   1, 1, 0, 0, 100); 
        Swing2.gbConstrain(pane, yPosition,          5, tRow,   2, 1, 0, 0, 100); 
        Swing2.gbConstrain(pane, yPositionPlus,      7, tRow,   1, 1, 0, 0, 100); 
        Swing2.gbConstrain(pane, yPositionMinus,     8, tRow++, 1, 1, 0, 0, 100); 
        
        Swing2.gbConstrain(pane, label5,             1, tRow,   1, 1, 0, 0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(pane, color,              2, tRow,   5, 1, 0, 0, 100); 
        Swing2.gbConstrain(pane, colorBlack,         7, tRow,   1, 1, 0, 0, 100); 
        Swing2.gbConstrain(pane, colorNotDrawn,      8, tRow++, 1, 1, 0, 0, 100); 
        
        Swing2.gbConstrain(pane, label6,             1, tRow,   1, 1, 0, 0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(pane, font,               2, tRow++, 7, 1, 0, 0, 100); 

        Swing2.gbConstrain(pane, label7,             1, tRow,   1, 1, 0, 0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(pane, fontStyle,          2, tRow++, 7, 1, 0, 0, 100); 
        
        Swing2.gbConstrain(pane, label8,             1, tRow,   1, 1, 0, 0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(pane, height,             2, tRow,   5, 1, 0, 0, 100); 
        Swing2.gbConstrain(pane, heightPlus,         7, tRow,   1, 1, 0, 0, 100); 
        Swing2.gbConstrain(pane, heightMinus,        8, tRow++, 1, 1, 0, 0, 100); 

        Swing2.gbConstrain(pane, label9,             1, tRow,   1, 1, 0, 0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(pane, angle,              2, tRow,   4, 1, 0, 0, 100); 
        Swing2.gbConstrain(pane, angleDefault,       6, tRow,   1, 1, 0, 0, 100); 
        Swing2.gbConstrain(pane, anglePlus,          7, tRow,   1, 1, 0, 0, 100); 
        Swing2.gbConstrain(pane, angleMinus,         8, tRow++, 1, 1, 0, 0, 100); 

        Swing2.gbConstrain(pane, label10,            1, tRow,  1, 1, 0, 0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(pane, hAlign,             2, tRow++, 7, 1, 0, 0, 100); 

        Swing2.gbConstrain(pane, label11,            1, tRow,  1, 1, 0, 0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(pane, visible,            2, tRow++, 7, 1, 0, 0, 100); 

        Swing2.gbConstrain(pane, undoAll,            1, tRow,   1, 1, 0, 0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(pane, close,              6, tRow++, 3, 1, 0, 0, GridBagConstraints.EAST); 

        Swing2.gbConstrain(pane, Swing2.getSpacer(), 9, tRow++, 1, 1, 0, 0, GridBagConstraints.WEST); 
        // The text field gets focus first, and pack sizes the window to the laid-out widgets.
        Swing2.setInitialFocus(this, text);
        pack();
    }

}
