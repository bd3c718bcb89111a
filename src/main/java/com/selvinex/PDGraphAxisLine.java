/*
 * Lets the user edit how one part of one graph axis is drawn in the current drawing: line type,
 * dashsize, width, color, tick and grid division, in and out distances, arrow heads and the side
 * on which the line shows. The pair cAxis and cPart picks a GraphAxisLine from drawing.graph, and
 * resetComponents copies its values into the fields. Each set and press method first asks any open
 * color sub-dialog to close and records itself as a macro step through pdEditGraph; the field
 * setters then validate their value and hand it, with the axis and part, to coPlot.redraw under a
 * numeric code. The change methods only update field text and record the step. isMethod and
 * processMethod expose the same methods by name so recorded macros can replay them, and, when undo
 * is enabled, the first key, button or macro command takes a byte snapshot of the drawing that
 * pressUndoAll reloads.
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
 * Keeps its own copies of the selected axis and part indexes and of the last recorded text of each
 * field; the graph itself belongs to drawing and is fetched again from pdEditGraph after Undo All.
 */
class PDGraphAxisLine extends BufferedResetableDialog {

    /**
     * Main application object, used here for redraw requests, tool tips, macro keys, the status
     * line and the zoom and center of the view.
     */
    CoPlot coPlot;
    /**
     * Parent edit dialog: it receives every macro record, supplies a fresh graph after Undo All
     * and gets the focus back when this dialog closes.
     */
    PDEditGraph pdEditGraph;
    /**
     * The drawing being edited; its graph field supplies the axis lines, and its contents are what
     * setupUndo saves and pressUndoAll reloads.
     */
    Drawing drawing;
    /**
     * Replaced in pressUndoAll, because the drawing is reset and reloaded there and the earlier
     * graph object no longer belongs to it.
     */
    Graph graph;
    /**
     * The line-settings object for the current cPart, chosen by setGraphAxisLine; resetComponents
     * reads every field value from it for cAxis.
     */
    GraphAxisLine graphAxisLine;
    int oAxis, oPart;
    /**
     * Pending error text; setError keeps only the first message, and resetComponents shows it once
     * and then empties it.
     */
    String error = "";

    /**
     * Item index in part is cPart directly (0 is "(All)"), while item index in axis is cAxis plus
     * one, because its item 0 is "(All)".
     */
    JComboBox2 part, axis, type, 
        arrowHeadVisible, visible;
    /**
     * cAxis is -1 for all axes or 0 to 3 for X, Y, Z and T; cPart is 0 for all parts or 1 to 6, in
     * the order of the part combo box.
     */
    int cAxis, cPart; //'c' is for current values in dialog
    /**
     * Color as an int, last read from graphAxisLine by resetComponents; the color button shows the
     * same value as a name.
     */
    int tColor = 0;
    JTextField2 dashsize, width, division, in, out, arrowHeadsize;
    /**
     * Last text recorded for each field; the change methods compare new text with these so typing
     * that leaves a field unchanged adds no macro step, and the low setters store the validated
     * text here.
     */
    String oDashsize = "", oWidth = "", oDivision = "",
        oIn = "", oOut = "", 
        oArrowHeadsize = "";
    JButton axisPlus, axisMinus,
        dashsizePlus, dashsizeMinus, dashsizeDefault, 
        divisionDefault, divisionPlus, divisionMinus,
        color, colorBlack, colorNotDrawn,
        widthPlus, widthMinus, widthDefault,
        inPlus, inMinus, in0, 
        outPlus, outMinus, out0, 
        arrowHeadsizePlus, arrowHeadsizeMinus, arrowHeadsize0,
        undoAll, close;
    /**
     * The open color sub-dialog, if any; every set and press method calls tryToCloseRDialog on it
     * first and stops with its message if it will not close.
     */
    ResetableDialog rDialog; //for color actions
    boolean showDivision, showInOut, showArrowHeadsize;
    /**
     * Bytes of the whole drawing taken by setupUndo; it stays null until a snapshot is actually
     * taken, and that null is what makes each event handler call setupUndo.
     */
    ArrayByte undoDraw;
    /**
     * Picked state saved with undoDraw and put back on the drawing after it is reloaded.
     */
    ArrayBoolean undoPicked;

    /** keyPressed - Escape closes the dialog; other keys may run macros. */
    public void keyPressed(KeyEvent e) {
        // Take the Undo All snapshot before this key can change anything.
        if (undoDraw == null)
            setupUndo();

        // Escape closes the dialog, and consuming the event keeps it from being handled again
        // further along.
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            e.consume();
        } else if (coPlot.pressMacroKey(e.getKeyCode(), e.getModifiers())) {
            e.consume();
        }
    }

    /** implementing actionPerformed */
    public void actionPerformed(ActionEvent evt)  {
        // Same snapshot step as in keyPressed, so the state before the first button or field
        // action is what Undo All returns to.
        if (undoDraw == null)
            setupUndo();
        // Dispatch compares the source by identity; for combo boxes and text fields the current
        // value is read back and passed to the public setter, so the step is recorded in the macro
        // exactly as a replay would call it.
        Object obj = evt.getSource();
        if (obj == axisPlus)           pressAxisPlus();
        else if (obj == axisMinus)     pressAxisMinus();
        else if (obj == color)         pressColor();
        else if (obj == colorBlack)    pressColorBlack();
        else if (obj == colorNotDrawn) pressColorNotDrawn();
        else if (obj == dashsizePlus)  pressDashsizePlus();
        else if (obj == dashsizeMinus) pressDashsizeMinus();
        else if (obj == dashsizeDefault) pressDashsizeDefault();
        else if (obj == divisionDefault) pressDivisionDefault();
        else if (obj == divisionPlus)  pressDivisionPlus();
        else if (obj == divisionMinus) pressDivisionMinus();
        else if (obj == widthPlus)     pressWidthPlus();
        else if (obj == widthMinus)    pressWidthMinus();
        else if (obj == widthDefault)  pressWidthDefault();
        else if (obj == inPlus)        pressInPlus();
        else if (obj == inMinus)       pressInMinus();
        else if (obj == in0)           pressIn0();
        else if (obj == outPlus)       pressOutPlus();
        else if (obj == outMinus)      pressOutMinus();
        else if (obj == out0)          pressOut0();
        else if (obj == arrowHeadsizePlus)    pressArrowHeadsizePlus();
        else if (obj == arrowHeadsizeMinus)   pressArrowHeadsizeMinus();
        else if (obj == arrowHeadsize0)   pressArrowHeadsize0();
        else if (obj == undoAll)       pressUndoAll();
        else if (obj == close)         pressCloseWindow();
        else if (obj == part)          setPart(getPart());
        else if (obj == axis)          setAxis(getAxis());
        else if (obj == type)          setType(getType_2());
        else if (obj == arrowHeadVisible) setArrowHeadVisible(getArrowHeadVisible());
        else if (obj == visible)       setVisible(getVisible());
        else if (obj == dashsize)      setDashsize(getDashsize());
        else if (obj == width)         setTheWidth(getTheWidth());
        else if (obj == division)      setDivision(getDivision());
        else if (obj == in)            setIn(getIn());
        else if (obj == out)           setOut(getOut());
        else if (obj == arrowHeadsize)        setArrowHeadsize(getArrowHeadsize());
    }

    /** This sets the tool tips of all components (and of an open rDialog). */
    public void setToolTips() {
        // An open color sub-dialog has its own tool tips, refreshed here as well so both windows
        // change together.
        if (rDialog != null && rDialog.isVisible())
            rDialog.setToolTips();
        // All texts come from pTranslate; the SpecifyDC, Plus, Minus, Default and 0 helpers of
        // coPlot are given the same base text for a field and its buttons.
        PTranslate pTranslate = coPlot.pTranslate;
        coPlot.setToolTipSpecifyDC(dashsize, pTranslate.theLineDashsize());
        coPlot.setToolTipSpecifyDC(width,    pTranslate.theLineWidth());
        coPlot.setToolTip(         division, pTranslate.lineDivision());
        coPlot.setToolTipSpecifyDC(in,       pTranslate.theDistanceIn());
        coPlot.setToolTipSpecifyDC(out,      pTranslate.theDistanceOut());
        coPlot.setToolTipSpecifyDC(arrowHeadsize,     pTranslate.theArrowSize());
        coPlot.setToolTip(         part,     pTranslate.whichAxisPart());
        coPlot.setToolTip(         axis,     pTranslate.chooseXYZAllAxis());
        coPlot.setToolTip(         type,     pTranslate.lineTypeDescription());
        coPlot.setToolTip(         arrowHeadVisible, pTranslate.chooseWhereVisible());
        coPlot.setToolTip(         visible,  pTranslate.chooseWhereVisible());

        coPlot.setToolTip(   axisPlus, pTranslate.chooseXYZAllAxis());
        coPlot.setToolTip(   axisMinus,pTranslate.chooseXYZAllAxis());
        coPlot.setToolTipColor(    color,       pTranslate.theLineColor());
        coPlot.setToolTipBlack(    colorBlack,  pTranslate.theLineColor());
        coPlot.setToolTipNotDrawn( colorNotDrawn, pTranslate.theLineColor());
        coPlot.setToolTipPlus(     dashsizePlus,   pTranslate.theLineDashsize());
        coPlot.setToolTipMinus(    dashsizeMinus,  pTranslate.theLineDashsize());
        coPlot.setToolTipDefault(  dashsizeDefault,  pTranslate.theLineDashsize());
        coPlot.setToolTipDefault(  divisionDefault, pTranslate.lineDivision());
        coPlot.setToolTipPlus(     divisionPlus,   pTranslate.lineDivision());
        coPlot.setToolTipMinus(    divisionMinus,  pTranslate.lineDivision());
        coPlot.setToolTipPlus(     widthPlus,      pTranslate.theLineWidth());
        coPlot.setToolTipMinus(    widthMinus,     pTranslate.theLineWidth());
        coPlot.setToolTipDefault(  widthDefault,     pTranslate.theLineWidth());
        coPlot.setToolTipPlus(     inPlus,         pTranslate.theDistanceIn()); 
        coPlot.setToolTipMinus(    inMinus,        pTranslate.theDistanceIn()); 
        coPlot.setToolTip0(        in0,            pTranslate.theDistanceIn());
        coPlot.setToolTipPlus(     outPlus,        pTranslate.theDistanceOut()); 
        coPlot.setToolTipMinus(    outMinus,       pTranslate.theDistanceOut()); 
        coPlot.setToolTip0(        out0,           pTranslate.theDistanceOut()); 
        coPlot.setToolTipPlus(     arrowHeadsizePlus,       pTranslate.theArrowSize()); 
        coPlot.setToolTipMinus(    arrowHeadsizeMinus,      pTranslate.theArrowSize()); 
        coPlot.setToolTip0(        arrowHeadsize0,          pTranslate.theArrowSize());

        coPlot.setToolTip( undoAll,     pTranslate.undoDialog());
        coPlot.setToolTip( close,       pTranslate.close());
    }

    /**
     * Maps cPart 1 to 6 onto the axis line, ticks 1, ticks 2, grid 1, grid 2 and zero line of
     * graph.axis; cPart 0 ("All") and any other value fall back to ticks1, so in "All" mode the
     * fields show the ticks 1 values.
     */
    void setGraphAxisLine() {
        if (cPart == 1) graphAxisLine = graph.axis.axisLine;
        else if (cPart == 2) graphAxisLine = graph.axis.ticks1;
        else if (cPart == 3) graphAxisLine = graph.axis.ticks2;
        else if (cPart == 4) graphAxisLine = graph.axis.grid1;
        else if (cPart == 5) graphAxisLine = graph.axis.grid2;
        else if (cPart == 6) graphAxisLine = graph.axis.zeroLine;
        else graphAxisLine = graph.axis.ticks1;
    }

    /**
     * Called whenever the part changes: picks the matching GraphAxisLine, enables only the
     * controls that apply to that part, and then reloads all field values.
     */
    void resetPart() {

        // Any pending redraw is dropped before the fields are switched to a different line object.
        coPlot.cancelRedraw();
        setGraphAxisLine();

        // cPart as a one-digit string is looked up in the list of parts that use a division; for
        // example cPart 4 gives "4", found at index 3, so enabled, while cPart 1 is not found
        // (-1), so disabled.
        boolean divisionEnabled = "02345".indexOf("" + cPart) >= 0;  //not axisLine, not zeroLine
        division.setEnabled(divisionEnabled);
        divisionDefault.setEnabled(divisionEnabled);
        divisionPlus.setEnabled(divisionEnabled);
        divisionMinus.setEnabled(divisionEnabled);

        // The in and out distances apply only to "All" and the two tick parts, so both fields and
        // their six buttons follow that one flag.
        boolean inOutEnabled = "023".indexOf(""  + cPart) >= 0; //all and ticks
        in.setEnabled(inOutEnabled);
        inPlus.setEnabled(inOutEnabled);
        inMinus.setEnabled(inOutEnabled);
        in0.setEnabled(inOutEnabled);
        out.setEnabled(inOutEnabled);
        outPlus.setEnabled(inOutEnabled);
        outMinus.setEnabled(inOutEnabled);
        out0.setEnabled(inOutEnabled);

        // Arrow heads apply to "All", the axis line and the zero line; both the visibility choice
        // and the size field with its buttons follow the flag.
        boolean arrowHeadEnabled = "016".indexOf(""  + cPart) >= 0; //all, axisLine and zeroLine
        arrowHeadVisible.setEnabled(arrowHeadEnabled);
        arrowHeadsize.setEnabled(arrowHeadEnabled);
        arrowHeadsizePlus.setEnabled(arrowHeadEnabled);
        arrowHeadsizeMinus.setEnabled(arrowHeadEnabled);
        arrowHeadsize0.setEnabled(arrowHeadEnabled);

        // The visible-side choice applies to "All", the axis line and both tick parts, not to
        // grids or the zero line.
        boolean visibleEnabled = "0123".indexOf("" + cPart) >= 0; //all, axisLine and ticks
        visible.setEnabled(visibleEnabled);
        // Reload after the enabled states are set, so every field shows the value of the newly
        // chosen line.
        resetComponents();
    }
   
    /**
     * Fills every field from graphAxisLine for cAxis without recording any macro step or
     * requesting any redraw.
     */
    void resetComponents() {
        // Waits for a redraw already in progress so the values read below include what that redraw
        // applied.
        coPlot.waitForRedraw(); //useful if user just finished setAxis, etc, which initiated redraw
        type.select(graphAxisLine.getType(cAxis));
        dashsize.setText(String2.gen(graphAxisLine.getDashsize(cAxis), 13, 0));
        width.setText(String2.gen(graphAxisLine.getWidth(cAxis), 13, 0));
        // tColor is kept as the int, while the button label shows its name from Color2.intToName.
        tColor = graphAxisLine.getColor(cAxis); 
        color.setLabel(Color2.intToName(tColor));

        // Division is shown in one of three forms: the stored text itself when the computed real
        // division is at or above 1E295, the computed value prefixed with ".=" when the stored
        // text does not parse below 1E295, or just the computed value; for example a stored "5"
        // giving a real division of 5 shows "5.0".
        String tDiv = graphAxisLine.getDivision(cAxis);
        double dv = String2.toDouble(tDiv);
        double rdv = graph.axis.getRealDivision(cAxis, graphAxisLine.isPrimary, tDiv); 
        if (rdv >= 1E295) {
            division.setText(tDiv);
        } else {
            if (dv >= 1E295)
                division.setText(".=" + rdv);
            else division.setText("" + rdv);
        }
 
        in.setText(String2.gen(graphAxisLine.getIn(cAxis), 13, 0));
        out.setText(String2.gen(graphAxisLine.getOut(cAxis), 13, 0));
        // Clamped to 0..2 to match the three items of the arrow head combo box.
        arrowHeadVisible.select(Math2.minMax(0, 2, graphAxisLine.getArrowHeadVisible(cAxis)));
        arrowHeadsize.setText(String2.gen(graphAxisLine.getArrowHeadsize(cAxis), 13, 0));

        // Clamped the same way to the three items of the visible combo box.
        visible.select(Math2.minMax(0, 2, graphAxisLine.getVisible(cAxis)));

        //show any pending error
        if (error.length() > 0) {
            GUI.showBadNewsDialog(coPlot, this, error, true, coPlot.getScreenFontSize());
            error = "";
        }
    }

    /**
     * Keeps the first error until resetComponents shows it; later messages before then are
     * dropped.
     */
    void setError(String yesError) {
        if (error.length() == 0) //show first only
            error = yesError;
    }


    /**
     * SetAxis sets the axis of this dialog.
     *
     * @param axisS  
     */
    public String setAxis(String axisS) {

        // If the color sub-dialog refuses to close, its message is returned and neither the macro
        // nor the axis changes.
        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err; //if not ready for new rDialog

        // Recorded with the quoted axis name, so a replay calls setAxis with the same text.
        addToMacro("setAxis", String2.quote(axisS));
        return lowSetAxis(axisS);
    }
    /**
     * Changes only which axis the fields show; no redraw is requested here, since the axis choice
     * is not a drawing setting.
     */
    private String lowSetAxis(String axisS) {

        axis.select(axisS);
        // Index minus one gives cAxis; for example "Y" is item 2, so cAxis is 1, and "(All)" is
        // item 0, so cAxis is -1.
        cAxis = axis.getSelectedIndex() - 1;
        resetComponents();
        return "";
    }

    /** Getting the axis */
    public String getAxis()  {
        return (String)axis.getSelectedItem();
    }

    /**
     * pressAxisPlus moves this dialog to the next axis.
     */
    public String pressAxisPlus() {

        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err; //if not ready for new rDialog

        addToMacro("pressAxisPlus", "");
        // Moves one item down the list but clamps at the last item, so at "T" (index 4) pressing
        // plus keeps "T".
        return lowSetAxis(
            (String)axis.getItemAt(Math.min(axis.getSelectedIndex() + 1, 
                                            axis.getItemCount() - 1)));
    }

    /**
     * pressAxisMinus moves this dialog to the previous axis. 
     */
    public String pressAxisMinus() {

        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err; //if not ready for new rDialog

        addToMacro("pressAxisMinus", "");
        // Moves one item up the list but clamps at index 0, so at "(All)" pressing minus keeps
        // "(All)".
        return lowSetAxis(
            (String)axis.getItemAt(Math.max(axis.getSelectedIndex() - 1, 0)));
    }

    /**
     * SetPart sets partS, the part combo-box.
     *
     * @param partS  
     */
    public String setPart(String partS) {

        // A refusing color sub-dialog stops the part change before the combo box or the macro is
        // touched.
        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err; //if not ready for new rDialog

        // The combo box is selected before recording, and cPart is then read back from it rather
        // than parsed from partS.
        part.select(partS);
        addToMacro("setPart", String2.quote(partS));
        cPart = part.getSelectedIndex();
        // resetPart switches graphAxisLine and the enabled states and already reloads the fields,
        // and the next line reloads them again.
        resetPart();
        resetComponents();
        return "";
    }

    /** Getting the part */
    public String getPart() {
        return (String)part.getSelectedItem();
    }

    /**
     * SetType sets the line type.
     *
     * @param typeI  
     */
    public String setType(int typeI) {

        // Stops early, with the sub-dialog's message, if the color sub-dialog will not close.
        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err; //if not ready for new rDialog

        // Selected by index; the redraw below sends the index the combo box reports after the
        // select, not typeI itself.
        type.select(typeI);
        addToMacro("setType", "" + typeI);
        // Redraw code 1200 carries the axis, the part and the new line type index.
        coPlot.redraw(1200, 
            new String[]{
            "" + cAxis, 
            "" + cPart,
            "" + type.getSelectedIndex()});
        return "";
    }

    /**
     * Reported to macros under the name "getType" by isMethod and processMethod.
     */
    public int getType_2()  {
        return type.getSelectedIndex();
    }

    /**
     * SetDashsize sets dashsize.
     *
     * @param dashsizeS  
     */
    public String setDashsize(String dashsizeS) {

        // Stops early, with the sub-dialog's message, if the color sub-dialog will not close.
        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err; //if not ready for new rDialog

        // The raw typed text is recorded, and lowSetDashsize validates it, so a replay goes
        // through the same validation.
        addToMacro("setDashsize", String2.quote(dashsizeS));
        return lowSetDashsize(dashsizeS);
    }


    /**  Used by these methods internally to lowSetDashsize.
     */
    String lowSetDashsize(String dashsizeS) {
        // The text is parsed to a double, limited by GraphAxisLine.validateDashsize and formatted
        // back, so the field and the redraw always get the validated number rather than the typed
        // text.
        dashsizeS = String2.gen(GraphAxisLine.validateDashsize(
            String2.toDouble(dashsizeS)), 13, 0);

        // Storing the validated text means a following changeDashsize with that same text adds no
        // macro step.
        oDashsize = dashsizeS;
        dashsize.setText(oDashsize); 
        // Redraw code 1201 carries the axis, the part and the validated dashsize.
        coPlot.redraw(1201, 
            new String[]{
            "" + cAxis, 
            "" + cPart,
            oDashsize});
        return "";
    }

    /**
     * Change sets the dashsize text.
     *
     * @param newDashsizeS
     */
    public String changeDashsize(String newDashsizeS) {
        // Unlike setDashsize this neither closes the color sub-dialog nor redraws nor validates;
        // it only shows the text and records it when it differs from the last recorded text.
        dashsize.setText(newDashsizeS); 
        if (!newDashsizeS.equals(oDashsize)) //record changes
            addToMacro("changeDashsize", String2.quote(newDashsizeS));
        oDashsize = newDashsizeS;
        return "";
    }
    /** Getting the dashsize */
    public String getDashsize()  {
        return dashsize.getText();
    }

    /**
     * pressDashsizePlus increases dashsize.
     */
    public String pressDashsizePlus() {

        // Stops early, with the sub-dialog's message, if the color sub-dialog will not close.
        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err; //if not ready for new rDialog

        addToMacro("pressDashsizePlus", "");
        // String2.bigger works on the current field text, and lowSetDashsize then validates the
        // result.
        return lowSetDashsize(String2.bigger(getDashsize())); 
    }

    /**
     * pressDashsizeMinus decreases dashsize.
     */
    public String pressDashsizeMinus() {

        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err; //if not ready for new rDialog

        addToMacro("pressDashsizeMinus", "");
        // String2.smaller works on the current field text, and lowSetDashsize then validates the
        // result.
        return lowSetDashsize(String2.smaller(getDashsize())); 
    }

    /**
     * pressDashsizeDefault sets dashsize to the default.
     */
    public String pressDashsizeDefault() {

        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err; //if not ready for new rDialog

        addToMacro("pressDashsizeDefault", "");
        // The default is formatted with 9 digits here and reformatted with 13 after validation in
        // lowSetDashsize.
        return lowSetDashsize(String2.gen(GraphAxisLine.defaultDashsize, 9, 0)); 
    }

    /**
     * SetTheWidth sets width.
     *
     * @param widthS
     */
    public String setTheWidth(String widthS) {

        // Stops early, with the sub-dialog's message, if the color sub-dialog will not close.
        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err; //if not ready for new rDialog

        // The raw text is recorded; lowSetTheWidth validates it during both the live call and any
        // replay.
        addToMacro("setTheWidth", String2.quote(widthS));
        return lowSetTheWidth(widthS);
    }


    /**  Used by these methods internally to lowSetTheWidth.
     */
    String lowSetTheWidth(String widthS) {
        // Parsed, limited by GraphAxisLine.validateWidth and formatted back, in the same way as
        // the dashsize.
        widthS = String2.gen(GraphAxisLine.validateWidth(
            String2.toDouble(widthS)), 13, 0);

        oWidth = widthS;
        width.setText(oWidth); 
        // Redraw code 1202 carries the axis, the part and the validated width.
        coPlot.redraw(1202, 
            new String[]{
            "" + cAxis, 
            "" + cPart,
            oWidth});
        return "";
    }

    /**
     * Change sets the width text.
     *
     * @param newWidthS
     */
    public String changeTheWidth(String newWidthS) {
        // Field text only: no sub-dialog check, no validation, no redraw; a macro step is added
        // only for text that differs from oWidth.
        width.setText(newWidthS); 
        if (!newWidthS.equals(oWidth)) //record changes
            addToMacro("changeTheWidth", String2.quote(newWidthS));
        oWidth = newWidthS;
        return "";
    }

    /** Getting the width */
    public String getTheWidth()  {
        return width.getText();
    }

    /**
     * pressWidthPlus increases width.
     */
    public String pressWidthPlus() {

        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err; //if not ready for new rDialog

        addToMacro("pressWidthPlus", "");
        // String2.bigger works on the current field text, and lowSetTheWidth then validates the
        // result.
        return lowSetTheWidth(String2.bigger(getTheWidth())); 
    }

    /**
     * pressWidthMinus decreases width.
     */
    public String pressWidthMinus() {

        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err; //if not ready for new rDialog

        addToMacro("pressWidthMinus", "");
        // String2.smaller works on the current field text, and lowSetTheWidth then validates the
        // result.
        return lowSetTheWidth(String2.smaller(getTheWidth())); 
    }

    /**
     * pressWidthDefault sets width to the default.
     */
    public String pressWidthDefault() {

        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err; //if not ready for new rDialog

        addToMacro("pressWidthDefault", "");
        // The default is formatted with 9 digits and reformatted after validation in
        // lowSetTheWidth.
        return lowSetTheWidth(String2.gen(GraphAxisLine.defaultWidth, 9, 0)); 
    }

    /**
     * SetColor sets the color button in the dialog and redraws with that color.
     *
     * @param colorS as a color name
     */
    String setColor(String colorS) {
        // Records no macro step itself; pressColorBlack and pressColorNotDrawn record their own
        // step before calling it, and tColor is not updated here.
        color.setLabel(colorS);
        // Redraw code 1207 carries the axis, the part and the color converted back from its name
        // with Color2.nameToInt.
        coPlot.redraw(1207, 
            new String[]{
            "" + cAxis, 
            "" + cPart,
            "" + Color2.nameToInt(colorS) });
        return "";
    }

    /** Getting the color as a color name */
    public String getColor()  {
        return color.getLabel();
    }

    /**
     * PressColorBlack sets the color button to black.
     */
    public String pressColorBlack() {

        // Stops early, with the sub-dialog's message, if the color sub-dialog will not close.
        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err; //if not ready for new rDialog

        addToMacro("pressColorBlack", "");
        setColor("black");
        return "";
    }

    /**
     * PressColorNotDrawn sets the color button to NotDrawn.
     */
    public String pressColorNotDrawn() {

        // Stops early, with the sub-dialog's message, if the color sub-dialog will not close.
        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err; //if not ready for new rDialog

        addToMacro("pressColorNotDrawn", "");
        setColor("notDrawn");         
        return "";
    }

    /**
     * PressColor opens a color dialog.
     */
    public String pressColor() {

        // Any earlier color sub-dialog must close before a new one is created below.
        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err; //if not ready for new rDialog

        addToMacro("pressColor", ""); 
        // The sub-dialog starts from the color currently named on the button and is kept in
        // rDialog, so each later set or press call asks it to close first.
        rDialog = new PDGraphAxisLineC(this,  Color2.nameToInt(color.getLabel()));
        // Placed relative to this dialog's current bounds.
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }



    /**
     * SetDivision sets division. 
     *
     * @param divisionS 
     */
    public String setDivision(String divisionS) {

        // Stops early, with the sub-dialog's message, if the color sub-dialog will not close.
        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err; //if not ready for new rDialog

        // The raw text is recorded before validation, as for the other fields.
        addToMacro("setDivision", String2.quote(divisionS));
        return lowSetDivision(divisionS);
    }


    /**  Used by these methods internally to lowSetDivision.
     */
    String lowSetDivision(String divisionS) {
        // The raw text is shown first, then replaced by the validated form, which oDivision and
        // the redraw below get too.
        division.setText(divisionS); //as typed by user
        oDivision = divisionS;
        // Division is validated as text by GraphAxisLine.validateDivision rather than parsed to a
        // double, because the field takes the dot-list form named in its label.
        String validDivision = GraphAxisLine.validateDivision(divisionS);
        oDivision = validDivision;
        division.setText(validDivision); //as validated
        // Redraw code 1203 carries the axis, the part and the validated division text.
        coPlot.redraw(1203, 
            new String[]{
            "" + cAxis, 
            "" + cPart,
            validDivision});
        return "";
    }

    /**
     * This sets the text of division in a not-undoable way; use for keyboard typing.
     *
     * @param newDivisionS 
     */
    public String changeDivision(String newDivisionS) {

        // Field text only; oDivision is updated so repeated identical text is recorded once.
        division.setText(newDivisionS);
        if (!newDivisionS.equals(oDivision)) //record changes
            addToMacro("changeDivision", String2.quote(newDivisionS));
        oDivision = newDivisionS;
        return "";
    }

    /** Getting the division, in "dot list" format. */
    public String getDivision()  {
        return division.getText();
    }

    /**
     * pressDivisionDefault sets the division textField to the suggested division.
     */
    public String pressDivisionDefault() {

        // Stops early, with the sub-dialog's message, if the color sub-dialog will not close.
        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err; //if not ready for new rDialog

        addToMacro("pressDivisionDefault", "");
        // Parts 3 and 5 (ticks 2 and grid 2) take the axis's second suggested division, and every
        // other part, "All" included, takes the first; the value is prefixed with ".=" and then
        // validated like typed text.
        return lowSetDivision(".=" + (cPart == 3 || cPart == 5?
            graph.axis.getSuggestedDivision2(cAxis) : 
            graph.axis.getSuggestedDivision1(cAxis))); 
    }

    /**
     * pressDivisionPlus increases division.
     */
    public String pressDivisionPlus() {

        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err; //if not ready for new rDialog

        addToMacro("pressDivisionPlus", "");
        // The suggested division for the part, chosen as in pressDivisionDefault, is handed to
        // String2.biggerDef along with the current text.
        return lowSetDivision(String2.biggerDef(getDivision(),
            (cPart == 3 || cPart == 5?  //tick2 or grid2
            graph.axis.getSuggestedDivision2(cAxis) : 
            graph.axis.getSuggestedDivision1(cAxis)))); 
    }

    /**
     * pressDivisionMinus decreases division.
     */
    public String pressDivisionMinus() {

        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err; //if not ready for new rDialog

        addToMacro("pressDivisionMinus", "");
        // Same choice of suggested division as pressDivisionPlus, handed to String2.smallerDef.
        return lowSetDivision(String2.smallerDef(getDivision(),
            (cPart == 3 || cPart == 5?  //tick2 or grid2
            graph.axis.getSuggestedDivision2(cAxis) : 
            graph.axis.getSuggestedDivision1(cAxis)))); 
    }



    /**
     * SetIn sets in. 
     *
     * @param inS 
     */
    public String setIn(String inS) {

        // Stops early, with the sub-dialog's message, if the color sub-dialog will not close.
        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err; //if not ready for new rDialog

        // The raw text is recorded before lowSetIn validates it.
        addToMacro("setIn", String2.quote(inS));
        return lowSetIn(inS);
    }


    /**  Used by these methods internally to lowSetIn.
     */
    String lowSetIn(String inS) {
        // Unlike the out distance, the in distance is validated by the current graphAxisLine
        // object, so the result can depend on which part is selected.
        oIn = String2.gen(graphAxisLine.validateIn(String2.toDouble(inS)), 13, 0);

        in.setText(oIn); 
        // Redraw code 1204 carries the axis, the part and the validated in distance.
        coPlot.redraw(1204, 
            new String[]{
            "" + cAxis, 
            "" + cPart,
            oIn});
        return "";
    }

    /**
     * This sets the text of in in a not-undoable way; use for keyboard typing.
     *
     * @param newInS 
     */
    public String changeIn(String newInS) {

        // Field text only; a macro step is added just for text that differs from oIn.
        in.setText(newInS);
        if (!newInS.equals(oIn)) //record changes
            addToMacro("changeIn", String2.quote(newInS));
        oIn = newInS;
        return "";
    }

    /** Getting the in */
    public String getIn()  {
        return in.getText();
    }


    /**
     * pressInPlus increases in.
     */
    public String pressInPlus() {

        // Stops early, with the sub-dialog's message, if the color sub-dialog will not close.
        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err; //if not ready for new rDialog


        addToMacro("pressInPlus", "");
        // String2.bigger works on the current field text, and lowSetIn then validates the result.
        return lowSetIn(String2.bigger(getIn())); 
    }

    /**
     * pressInMinus decreases in.
     */
    public String pressInMinus() {

        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err; //if not ready for new rDialog


        addToMacro("pressInMinus", "");
        // String2.smaller works on the current field text, and lowSetIn then validates the result.
        return lowSetIn(String2.smaller(getIn())); 
    }


    /**
     * pressIn0 sets in to 0.
     */
    public String pressIn0() {

        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err; //if not ready for new rDialog

        addToMacro("pressIn0", "");
        // Passes "0" through the normal validation path.
        return lowSetIn("0"); 
    }


    /**
     * SetOut sets out. 
     *
     * @param outS 
     */
    public String setOut(String outS) {

        // Stops early, with the sub-dialog's message, if the color sub-dialog will not close.
        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err; //if not ready for new rDialog

        // The raw text is recorded before lowSetOut validates it.
        addToMacro("setOut", String2.quote(outS));
        return lowSetOut(outS);
    }


    /**  Used by these methods internally to lowSetOut.
     */
    String lowSetOut(String outS) {
        // Validated by the static GraphAxisLine.validateOut and formatted back.
        oOut = String2.gen(GraphAxisLine.validateOut(String2.toDouble(outS)), 13, 0);

        out.setText(oOut); 
        // Redraw code 1205 carries the axis, the part and the validated out distance.
        coPlot.redraw(1205, 
            new String[]{
            "" + cAxis, 
            "" + cPart,
            oOut});
        return "";
    }

    /**
     * This sets the text of out in a not-undoable way; use for keyboard typing.
     *
     * @param newOutS 
     */
    public String changeOut(String newOutS) {

        // Field text only; a macro step is added just for text that differs from oOut.
        out.setText(newOutS);
        if (!newOutS.equals(oOut)) //record changes
            addToMacro("changeOut", String2.quote(newOutS));
        oOut = newOutS;
        return "";
    }

    /** Getting the out */
    public String getOut()  {
        return out.getText();
    }

    /**
     * pressOutPlus increases out.
     */
    public String pressOutPlus() {

        // Stops early, with the sub-dialog's message, if the color sub-dialog will not close.
        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err; //if not ready for new rDialog


        addToMacro("pressOutPlus", "");
        // String2.bigger works on the current field text, and lowSetOut then validates the result.
        return lowSetOut(String2.bigger(getOut())); 
    }

    /**
     * pressOutMinus decreases out.
     */
    public String pressOutMinus() {

        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err; //if not ready for new rDialog


        addToMacro("pressOutMinus", "");
        // String2.smaller works on the current field text, and lowSetOut then validates the
        // result.
        return lowSetOut(String2.smaller(getOut())); 
    }


    /**
     * pressOut0 sets out to 0.
     */
    public String pressOut0() {

        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err; //if not ready for new rDialog

        addToMacro("pressOut0", "");
        // Passes "0" through the normal validation path.
        return lowSetOut("0"); 
    }




    /**
     * SetArrowHeadVisible 
     *
     * @param arrowHeadVisibleS  
     */
    public String setArrowHeadVisible(String arrowHeadVisibleS) {

        // Stops early, with the sub-dialog's message, if the color sub-dialog will not close.
        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err; //if not ready for new rDialog

        // Selected by name before recording; the redraw sends the index the combo box then
        // reports.
        arrowHeadVisible.select(arrowHeadVisibleS);
        addToMacro("setArrowHeadVisible", String2.quote(arrowHeadVisibleS));
        // Redraw code 1209 carries the axis, the part and the arrow head choice index (0 low end,
        // 1 high end, 2 both).
        coPlot.redraw(1209, 
            new String[]{
            "" + cAxis, 
            "" + cPart,
            "" + arrowHeadVisible.getSelectedIndex()});

        // An extra conditionalRedraw is asked for only when the graph type is 1, the background
        // color is 0 or more, the axis is "All" or Z, and the part is "All" or the axis line.
        if (graph.getType() == 1 &&  
            graph.getBackgroundColor() >= 0 &&  //valid color
            (cAxis == -1 || cAxis == 2) &&   //all or z
            (cPart == 0 || cPart == 1)) //all or axisLine
            coPlot.conditionalRedraw();
        return "";
    }

    /** Getting the arrow head visible choice */
    public String getArrowHeadVisible()  {
        return (String)arrowHeadVisible.getSelectedItem();
    }

   /**
     * SetArrowHeadsize sets arrowHeadsize.
     *
     * @param arrowHeadsizeS  
     */
    public String setArrowHeadsize(String arrowHeadsizeS) {

        // Stops early, with the sub-dialog's message, if the color sub-dialog will not close.
        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err; //if not ready for new rDialog

        // The raw text is recorded before lowSetArrowHeadsize validates it.
        addToMacro("setArrowHeadsize", String2.quote(arrowHeadsizeS));
        return lowSetArrowHeadsize(arrowHeadsizeS);
    }


    /**  Used by these methods internally to lowSetArrowHeadsize.
     */
    String lowSetArrowHeadsize(String arrowHeadsizeS) {
        // Parsed, limited by GraphAxisLine.validateArrowHeadsize and formatted back, so the field
        // shows the validated size.
        arrowHeadsizeS = String2.gen(GraphAxisLine.validateArrowHeadsize(
            String2.toDouble(arrowHeadsizeS)), 13, 0);

        oArrowHeadsize = arrowHeadsizeS;
        arrowHeadsize.setText(oArrowHeadsize); 
        // Redraw code 1208 carries the axis, the part and the validated arrow head size.
        coPlot.redraw(1208, 
            new String[]{
            "" + cAxis, 
            "" + cPart,
            oArrowHeadsize});
        return "";
    }

    /**
     * Change sets the arrowHeadsize text.
     *
     * @param newArrowHeadsizeS
     */
    public String changeArrowHeadsize(String newArrowHeadsizeS) {
        // Field text only; a macro step is added just for text that differs from oArrowHeadsize.
        arrowHeadsize.setText(newArrowHeadsizeS); 
        if (!newArrowHeadsizeS.equals(oArrowHeadsize)) //record changes
            addToMacro("changeArrowHeadsize", String2.quote(newArrowHeadsizeS));
        oArrowHeadsize = newArrowHeadsizeS;
        return "";
    }

    /** Getting the arrowHeadsize */
    public String getArrowHeadsize()  {
        return arrowHeadsize.getText();
    }

    /**
     * pressArrowHeadsizePlus increases arrowHeadsize.
     */
    public String pressArrowHeadsizePlus() {

        // Stops early, with the sub-dialog's message, if the color sub-dialog will not close.
        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err; //if not ready for new rDialog

        addToMacro("pressArrowHeadsizePlus", "");
        // String2.bigger works on the current field text, and lowSetArrowHeadsize then validates
        // the result.
        return lowSetArrowHeadsize(String2.bigger(getArrowHeadsize())); 
    }

    /**
     * pressArrowHeadsizeMinus decreases arrowHeadsize.
     */
    public String pressArrowHeadsizeMinus() {

        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err; //if not ready for new rDialog

        addToMacro("pressArrowHeadsizeMinus", "");
        // String2.smaller works on the current field text, and lowSetArrowHeadsize then validates
        // the result.
        return lowSetArrowHeadsize(String2.smaller(getArrowHeadsize())); 
    }

    /**
     * pressArrowHeadsize0 sets arrowHeadsize to 0.
     */
    public String pressArrowHeadsize0() {

        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err; //if not ready for new rDialog

        addToMacro("pressArrowHeadsize0", "");
        // Passes "0" through the normal validation path.
        return lowSetArrowHeadsize("0"); 
    }



    /**
     * SetVisible sets the visible choice.
     *
     * @param visibleS the visible choice
     */
    public String setVisible(String visibleS) {

        // Stops early, with the sub-dialog's message, if the color sub-dialog will not close.
        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err; //if not ready for new rDialog

        // Selected by name; the redraw sends the resulting index (0 main axis, 1 opposite axis, 2
        // both).
        visible.select(visibleS);
        addToMacro("setVisible", String2.quote(visibleS));
        // Redraw code 1206 carries the axis, the part and the visible choice index.
        coPlot.redraw(1206, 
            new String[]{
                "" + cAxis, 
                "" + cPart,
                "" + visible.getSelectedIndex()});
        // The same extra conditionalRedraw condition as in setArrowHeadVisible: graph type 1,
        // background color 0 or more, axis "All" or Z, part "All" or the axis line.
        if (graph.getType() == 1 &&  
            graph.getBackgroundColor() >= 0 &&  //valid color
            (cAxis == -1 || cAxis == 2) &&   //all or z
            (cPart == 0 || cPart == 1)) //all or axisLine
            coPlot.conditionalRedraw();
        return "";
    }

    /** Getting the visible choice */
    public String getVisible()  {
        return (String)visible.getSelectedItem();
    }

    /**
     * pressUndoAll undoes everything.
     */
    public String pressUndoAll() {

        // Stops early, with the sub-dialog's message, if the color sub-dialog will not close.
        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err; //if not ready for new rDialog

        // Recorded even when there turns out to be nothing to undo, so a replay sees the same
        // press.
        addToMacro("pressUndoAll", "");
        // A pending redraw is dropped so it cannot run against the drawing that is about to be
        // replaced.
        coPlot.cancelRedraw();
        // Without a snapshot only the status line changes; this is the case whenever undo was not
        // enabled when setupUndo ran.
        if (undoDraw == null) {
            coPlot.setStatusLine(coPlot.pTranslate.nothingToUndo());
            return "";
        }
        Swing2.setWaitCursor(this);

        //set up values to restore
        double tZoom = drawing.getZoom();
        double cX = coPlot.getCenterX();
        double cY = coPlot.getCenterY();

        //restore the drawing saved by setupUndo
        drawing.reset();
        FileInput fi = new FileInput();
        // Only the first getSize bytes of the array are read, since the array can hold more room
        // than the saved data.
        fi.open(new ByteArrayInputStream(undoDraw.ar, 0, undoDraw.getSize())); 
        drawing.processDraw(fi); 
        // The saved picked state is put back after the reload.
        drawing.setPickedArray(undoPicked);

        //reset components
        graph = pdEditGraph.resetCGraph();
        // Without a graph the dialog cannot show anything, so the error is shown and the dialog
        // closes.
        if (graph == null) {
            GUI.showBadNewsDialog(coPlot, this, MustBe.notNull("PDGraphAxisLine.undo", "graph"), true, coPlot.getScreenFontSize());
            tryToClose();
            return "";
        }
        // Re-pick the line object from the new graph for the unchanged cPart before filling the
        // fields.
        setGraphAxisLine();
        resetComponents();

        //done            
        Swing2.setDefaultCursor(this);
        // undoDraw is kept, so every later Undo All returns to this same first snapshot.
        coPlot.setZoomCenter(tZoom, cX, cY);
        return "";
    }


    /**
     * Takes the snapshot only when the drawing has Undo All enabled; otherwise undoDraw stays
     * null, and each later event calls this again.
     */
    public String setupUndo() {
        if (drawing.getEnableUndoAll()) {
            coPlot.setStatusLine(coPlot.pTranslate.settingUpUndoAll());
            Swing2.setWaitCursor(this);
            // Holds the whole drawing as bytes; the status line says what is happening and the
            // wait cursor is shown during the copy.
            undoDraw = coPlot.getArrayByteWithDraw();
            undoPicked = drawing.getPickedArray();
            coPlot.setStatusLine(" ");
            Swing2.setDefaultCursor(this);
        }
        return "";
    }

    /**
     * This closes the dialog e.g., from "macro" after
     * the macro has finished.  
     */
    public String tryToClose() {

        // The dialog stays open, returning the message, if the color sub-dialog will not close.
        String err = ResetableDialog.tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err; //if not ready for new rDialog 

        lowClose();
        return "";
    }

    /**
     * This closes the dialog.
     */
    public void lowClose() {
        // Focus goes back to the parent edit dialog before the superclass closes this one.
        pdEditGraph.requestFocus();
        super.lowClose();
    }

    //**************************************************************************************************

    /** This adds a message showing the dialog name to the edit's ActionListener. */
    public void addToMacro(String message, String param1) {
        // Prefixing the dialog name makes each step address this dialog, for example
        // "pdGraphAxisLine.setAxis" with the quoted axis name.
        pdEditGraph.addToMacro(
            "pdGraphAxisLine." + message, param1); 
    }

    /**
     * Returns a short signature code for each name that processMethod dispatches, and an empty
     * string for any other name.
     */
    public static String isMethod(String msg) {
        if (msg.equals("setAxis"))                        return "s(s)"; 
        if (msg.equals("getAxis"))                        return "s()"; 
        if (msg.equals("pressAxisPlus"))                  return "s()"; 
        if (msg.equals("pressAxisMinus"))                 return "s()"; 
        if (msg.equals("setPart"))                        return "s(s)";
        if (msg.equals("getPart"))                        return "s()";
        if (msg.equals("setType"))                        return "s(d)";
        if (msg.equals("getType"))                        return "d()";
        if (msg.equals("setDashsize"))                    return "s(s)"; 
        if (msg.equals("changeDashsize"))                 return "s(s)"; 
        if (msg.equals("getDashsize"))                    return "s()"; 
        if (msg.equals("pressDashsizePlus"))              return "s()"; 
        if (msg.equals("pressDashsizeMinus"))             return "s()"; 
        if (msg.equals("pressDashsizeDefault"))           return "s()"; 
        if (msg.equals("setTheWidth"))                    return "s(s)"; 
        if (msg.equals("changeTheWidth"))                 return "s(s)"; 
        if (msg.equals("getTheWidth"))                    return "s()"; 
        if (msg.equals("pressWidthPlus"))                 return "s()"; 
        if (msg.equals("pressWidthMinus"))                return "s()"; 
        if (msg.equals("pressWidthDefault"))              return "s()"; 
        if (msg.equals("pressColor"))                     return "s()"; 
        if (msg.equals("pressColorBlack"))                return "s()"; 
        if (msg.equals("pressColorNotDrawn"))             return "s()"; 
        // Names with the color sub-dialog prefix are cut after the first dot and checked by
        // PDGraphAxisLineC.isMethod instead.
        if (msg.startsWith("pdGraphAxisLineC."))
            return PDGraphAxisLineC.isMethod(
                String2.delete(msg, 0, msg.indexOf('.') + 1)); 

        if (msg.equals("setDivision"))                    return "s(s)"; 
        if (msg.equals("changeDivision"))                 return "s(s)"; 
        if (msg.equals("getDivision"))                    return "s()"; 
        if (msg.equals("pressDivisionDefault"))           return "s()"; 
        if (msg.equals("pressDivisionPlus"))              return "s()"; 
        if (msg.equals("pressDivisionMinus"))             return "s()"; 

        if (msg.equals("setIn"))                          return "s(s)"; 
        if (msg.equals("changeIn"))                       return "s(s)"; 
        if (msg.equals("getIn"))                          return "s()"; 
        if (msg.equals("pressInPlus"))                    return "s()"; 
        if (msg.equals("pressInMinus"))                   return "s()"; 
        if (msg.equals("pressIn0"))                       return "s()"; 
        if (msg.equals("setOut"))                         return "s(s)"; 
        if (msg.equals("changeOut"))                      return "s(s)"; 
        if (msg.equals("getOut"))                         return "s()"; 
        if (msg.equals("pressOutPlus"))                    return "s()"; 
        if (msg.equals("pressOutMinus"))                   return "s()"; 
        if (msg.equals("pressOut0"))                       return "s()"; 


        if (msg.equals("setArrowHeadVisible"))            return "s(s)";
        if (msg.equals("getArrowHeadVisible"))            return "s()";
        if (msg.equals("setArrowHeadsize"))               return "s(s)"; 
        if (msg.equals("changeArrowHeadsize"))            return "s(s)"; 
        if (msg.equals("getArrowHeadsize"))               return "s()"; 
        if (msg.equals("pressArrowHeadsizePlus"))         return "s()"; 
        if (msg.equals("pressArrowHeadsizeMinus"))        return "s()"; 
        if (msg.equals("pressArrowHeadsize0"))            return "s()"; 


        if (msg.equals("setVisible"))                     return "s(s)"; 
        if (msg.equals("getVisible"))                     return "s()"; 
        if (msg.equals("pressUndoAll"))                   return "s()"; 
        if (msg.equals("pressCloseWindow"))               return "s()"; 
        return "";
    }

    /** This responds to a command to process this method.
     *
     * @param method
     * @param params the parameters (may be null).
     * @return the outcome of the method, or an error message if not recognized.
     */
    public String processMethod(String method, String[] params) {
        // Macro commands take the Undo All snapshot too, so a replayed change can be undone.
        if (undoDraw == null)
            setupUndo();
        // A null params array counts as zero parameters.
        int n = params == null? 0 : params.length;
        // Each name matches only with its exact parameter count; a wrong count falls through to
        // the not-recognized message at the end.
        if (method.equals("setAxis") && n == 1)                      return setAxis(params[0]); 
        if (method.equals("getAxis") && n == 0)                      return getAxis(); 
        if (method.equals("pressAxisPlus") && n == 0)                return pressAxisPlus(); 
        if (method.equals("pressAxisMinus") && n == 0)               return pressAxisMinus(); 
        if (method.equals("setPart") && n == 1)                      return setPart(params[0]);
        if (method.equals("getPart") && n == 0)                      return getPart();
        // The single parameter is converted to an int with String2.toInt before setType.
        if (method.equals("setType") && n == 1)                      return setType(String2.toInt(params[0]));
        // The index is returned as text because every result here is a String.
        if (method.equals("getType") && n == 0)                      return "" + getType_2();
        if (method.equals("setDashsize") && n == 1)                  return setDashsize(params[0]); 
        if (method.equals("changeDashsize") && n == 1)               return changeDashsize(params[0]); 
        if (method.equals("getDashsize") && n == 0)                  return getDashsize(); 
        if (method.equals("pressDashsizePlus") && n == 0)            return pressDashsizePlus(); 
        if (method.equals("pressDashsizeMinus") && n == 0)           return pressDashsizeMinus(); 
        if (method.equals("pressDashsizeDefault") && n == 0)         return pressDashsizeDefault(); 
        if (method.equals("setTheWidth") && n == 1)                  return setTheWidth(params[0]); 
        if (method.equals("changeTheWidth") && n == 1)               return changeTheWidth(params[0]); 
        if (method.equals("getTheWidth") && n == 0)                  return getTheWidth(); 
        if (method.equals("pressWidthPlus") && n == 0)               return pressWidthPlus(); 
        if (method.equals("pressWidthMinus") && n == 0)              return pressWidthMinus(); 
        if (method.equals("pressWidthDefault") && n == 0)            return pressWidthDefault(); 
        if (method.equals("pressColor") && n == 0)                   return pressColor(); 
        if (method.equals("pressColorBlack") && n == 0)              return pressColorBlack(); 
        if (method.equals("pressColorNotDrawn") && n == 0)           return pressColorNotDrawn(); 
        // Commands for the color sub-dialog first open it with pressColor when rDialog is not a
        // visible PDGraphAxisLineC, then pass it the name with everything up to the first dot
        // removed.
        if (method.startsWith("pdGraphAxisLineC.")) {
            //open the color dialog if needed, then pass the command to it
            if (!(rDialog instanceof PDGraphAxisLineC) || rDialog == null || !rDialog.isVisible()) 
                pressColor();
            return rDialog.processMethod(String2.delete(method, 0, method.indexOf('.') + 1), params); 
        }
        if (method.equals("setDivision") && n == 1)                  return setDivision(params[0]); 
        if (method.equals("changeDivision") && n == 1)               return changeDivision(params[0]); 
        if (method.equals("getDivision") && n == 0)                  return getDivision(); 
        if (method.equals("pressDivisionDefault") && n == 0)         return pressDivisionDefault(); 
        if (method.equals("pressDivisionPlus") && n == 0)            return pressDivisionPlus(); 
        if (method.equals("pressDivisionMinus") && n == 0)           return pressDivisionMinus(); 

        if (method.equals("setIn") && n == 1)                        return setIn(params[0]); 
        if (method.equals("changeIn") && n == 1)                     return changeIn(params[0]); 
        if (method.equals("getIn") && n == 0)                        return getIn(); 
        if (method.equals("pressInPlus") && n == 0)                  return pressInPlus(); 
        if (method.equals("pressInMinus") && n == 0)                 return pressInMinus(); 
        if (method.equals("pressIn0") && n == 0)                     return pressIn0(); 
        if (method.equals("setOut") && n == 1)                       return setOut(params[0]); 
        if (method.equals("changeOut") && n == 1)                    return changeOut(params[0]); 
        if (method.equals("getOut") && n == 0)                       return getOut(); 
        if (method.equals("pressOutPlus") && n == 0)                  return pressOutPlus(); 
        if (method.equals("pressOutMinus") && n == 0)                 return pressOutMinus(); 
        if (method.equals("pressOut0") && n == 0)                     return pressOut0(); 


        if (method.equals("setArrowHeadVisible") && n == 1)          return setArrowHeadVisible(params[0]);
        if (method.equals("getArrowHeadVisible") && n == 0)          return getArrowHeadVisible();
        if (method.equals("setArrowHeadsize") && n == 1)             return setArrowHeadsize(params[0]); 
        if (method.equals("changeArrowHeadsize") && n == 1)          return changeArrowHeadsize(params[0]); 
        if (method.equals("getArrowHeadsize") && n == 0)             return getArrowHeadsize(); 
        if (method.equals("pressArrowHeadsizePlus") && n == 0)       return pressArrowHeadsizePlus(); 
        if (method.equals("pressArrowHeadsizeMinus") && n == 0)      return pressArrowHeadsizeMinus(); 
        if (method.equals("pressArrowHeadsize0") && n == 0)          return pressArrowHeadsize0(); 


        if (method.equals("setVisible") && n == 1)                   return setVisible(params[0]); 
        if (method.equals("getVisible") && n == 0)                   return getVisible(); 
        if (method.equals("pressUndoAll") && n == 0)                 return pressUndoAll(); 
        if (method.equals("pressCloseWindow") && n == 0)             return pressCloseWindow(); 
        // The message names the method and the parameter count, so a wrong count is easy to spot.
        return Translate.MethodNotRecognized + method + " with " + n + " parameters.";
    }

    //**************************************************************************************************
    /**
     * The constructor.
     *
     * @param whichAxis the initially selected axis (-1 for all, else 0..3)
     * @param whichPart the initially selected part (0 for all, else 1..6)
     */
    PDGraphAxisLine(CoPlot coPlot, PDEditGraph pdEditGraph, int whichAxis, int whichPart) {
        // The title string is fixed here; the window listener and the grid layout are added below.
        super(coPlot, "Edit : Graph : Axis : Lines", false);

        //save the references
        this.coPlot = coPlot;
        this.pdEditGraph = pdEditGraph;
        // drawing comes from coPlot, so this dialog always edits coPlot's current drawing.
        drawing = this.coPlot.drawing;

        // Any pending redraw is dropped before the drawing's attributes are loaded.
        this.coPlot.cancelRedraw();
        // Loads the stored settings of the item found by findLastOfTypePicked(0) into the
        // drawing's attributes before graph is read on the next line.
        drawing.storageToAtt(drawing.findLastOfTypePicked(0));

        graph = drawing.graph;

        //set up the gui
        setResizable(true);
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        JLabel lAxis = new JLabel("Which Axis: ");
        axis = new JComboBox2();
        axis.addItem("(All)");
        axis.addItem("X");
        axis.addItem("Y");
        axis.addItem("Z");
        axis.addItem("T");
        // whichAxis is limited to -1..3 with 0 as the fallback given to Math2.minMaxDef; the combo
        // index is then cAxis plus one because of the "(All)" item.
        cAxis = Math2.minMaxDef(-1, 3, 0, whichAxis);
        axis.select(cAxis + 1);
        addListenersToJComboBox2(axis);
        axisPlus = newJButton("+");
        axisMinus = newJButton(" - ");

        JLabel lPart = new JLabel("Which Part: ");
        part = new JComboBox2();
        part.addItem("(All)");
        part.addItem("Axis Line");
        part.addItem("Ticks 1");
        part.addItem("Ticks 2");
        part.addItem("Grid 1");
        part.addItem("Grid 2");
        part.addItem("ZeroLine");
        // whichPart is limited to 0..6 with 1 (the axis line) as the fallback; here the combo
        // index equals cPart.
        cPart = Math2.minMaxDef(0, 6, 1, whichPart);
        part.select(cPart);
        addListenersToJComboBox2(part);


        JLabel lType    = new JLabel("Type: ");
        // The line type choices come from Path, so their indexes are the values that setType sends
        // to the redraw.
        type    = Path.lineTypeChoice(0);
        addListenersToJComboBox2(type);

        JLabel lDashsize= new JLabel("Dashsize: ");
        dashsize= newJTextField2("", 6);
        dashsizePlus = newJButton("+");
        dashsizeMinus = newJButton(" - ");
        dashsizeDefault = newJButton(".");
        JLabel lWidth    = new JLabel("Width: ");
        width    = newJTextField2("", 6);
        widthPlus = newJButton("+");
        widthMinus = newJButton(" - ");
        widthDefault = newJButton("."); 

        JLabel lColor = new JLabel("Color: ");
        // The button label is replaced by the color name when resetPart fills the fields below.
        color = newJButton(" ");
        colorBlack = newJButton("B");
        colorNotDrawn = newJButton(" ");

        JLabel  lDivision= new JLabel("Division (.list): ");
        // Label text says the field takes the dot-list form that the lDotList line further down
        // explains.
        division= newJTextField2("", 6); //See lDotList
        divisionDefault = newJButton(".");
        divisionPlus = newJButton("+");
        divisionMinus = newJButton("-");

        JLabel lIn = new JLabel("In: ");
          in = newJTextField2("", 6);
        inPlus = newJButton("+");
        inMinus = newJButton(" - ");
          in0 = newJButton("0");

        JLabel lOut= new JLabel("Out: ");
          out= newJTextField2("", 6);
        outPlus = newJButton("+");
        outMinus = newJButton(" - ");
          out0 = newJButton("0");

        JLabel  lArrowHeadVisible= new JLabel("Arrow Head Visible: ");
        arrowHeadVisible = new JComboBox2();
        arrowHeadVisible.addItem("Low End");
        arrowHeadVisible.addItem("High End");
        arrowHeadVisible.addItem("Both Ends");
        addListenersToJComboBox2(arrowHeadVisible);

        JLabel  lArrowHeadsize= new JLabel("Arrow Headsize: ");
        arrowHeadsize= newJTextField2("", 6);
        arrowHeadsizePlus = newJButton("+");
        arrowHeadsizeMinus = newJButton(" - ");
        arrowHeadsize0 = newJButton("0");


        JLabel  lVisible= new JLabel("Visible: ");
        visible = new JComboBox2();
        visible.addItem("Main Axis");
        visible.addItem("Opposite Axis");
        visible.addItem("Both Axes");
        addListenersToJComboBox2(visible);

        undoAll = newJButton("Undo All");
        // Undo All stays disabled when the drawing has undo turned off, matching setupUndo, which
        // then takes no snapshot.
        undoAll.setEnabled(drawing.getEnableUndoAll());
        close = newJButton("Close");
        addWindowListener(this);

        // Must run after graph is set and every control is created, since it picks graphAxisLine,
        // sets the enabled states and fills every field.
        resetPart(); //sets if enabled, but doesn't make visible
        // Also needs every control to exist, since it touches each one.
        setToolTips();

        JLabel lDotList = new JLabel(coPlot.pTranslate.dotList());

        //gbConstrain puts the components in the dialog
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),                   0,   0,   1,   1,   0,   0, 100);

        Swing2.gbConstrain(contentPane, lAxis,                                1,   1,   1,   1,   0,   0, 100);
        Swing2.gbConstrain(contentPane, axis,                                 2,   1,   3,   1,   0,   0, 100);
        Swing2.gbConstrain(contentPane, axisPlus,                             5,   1,   1,   1,   0,   0, 100);
        Swing2.gbConstrain(contentPane, axisMinus,                            6,   1,   1,   1,   0,   0, 100);

        Swing2.gbConstrain(contentPane, lPart,                                1,   2,   1,   1,   0,   0, 100);
        Swing2.gbConstrain(contentPane, part,                                 2,   2,   5,   1,   0,   0, 100);
        // This spacer on row 3 separates the axis and part selectors from the property rows.
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),                   3,   3,   1,   1,   1,   0, 100);

        Swing2.gbConstrain(contentPane, lColor,                                 1, 4,   1,   1,   0,   0, 100);
        Swing2.gbConstrain(contentPane, color,                                  2, 4,   3,   1,   0,   0, 100);
        Swing2.gbConstrain(contentPane, colorBlack,                             5, 4,   1,   1,   0,   0, 100);
        Swing2.gbConstrain(contentPane, colorNotDrawn,                          6, 4,   1,   1,   0,   0, 100);

        Swing2.gbConstrain(contentPane, lType,                                  1, 5,   1,   1,   0,   0, 100);
        Swing2.gbConstrain(contentPane, type,                                   2, 5,   5,   1,   0,   0, 100);

        Swing2.gbConstrain(contentPane, lDashsize,                              1, 6,   1,   1,   0,   0, 100);
        Swing2.gbConstrain(contentPane, dashsize,                               2, 6,   2,   1,   0,   0, 100);
        Swing2.gbConstrain(contentPane, dashsizeDefault,                        4, 6,   1,   1,   0,   0, 100);
        Swing2.gbConstrain(contentPane, dashsizePlus,                           5, 6,   1,   1,   0,   0, 100);
        Swing2.gbConstrain(contentPane, dashsizeMinus,                          6, 6,   1,   1,   0,   0, 100);

        Swing2.gbConstrain(contentPane, lWidth,                                 1, 7,   1,   1,   0,   0, 100);
        Swing2.gbConstrain(contentPane, width,                                  2, 7,   2,   1,   0,   0, 100);
        Swing2.gbConstrain(contentPane, widthDefault,                           4, 7,   1,   1,   0,   0, 100);
        Swing2.gbConstrain(contentPane, widthPlus,                              5, 7,   1,   1,   0,   0, 100);
        Swing2.gbConstrain(contentPane, widthMinus,                             6, 7,   1,   1,   0,   0, 100);

        Swing2.gbConstrain(contentPane, lDivision,                              1, 8,   1,   1,   0,   0, 100);
        Swing2.gbConstrain(contentPane, division,                               2, 8,   2,   1,   0,   0, 100);
        Swing2.gbConstrain(contentPane, divisionDefault,                        4, 8,   1,   1,   0,   0, 100);
        Swing2.gbConstrain(contentPane, divisionPlus,                           5, 8,   1,   1,   0,   0, 100);
        Swing2.gbConstrain(contentPane, divisionMinus,                          6, 8,   1,   1,   0,   0, 100);

        Swing2.gbConstrain(contentPane, lIn,                                    1, 9,   1,   1,   0,   0, 100);
        Swing2.gbConstrain(contentPane, in,                                     2, 9,   2,   1,   0,   0, 100);
        Swing2.gbConstrain(contentPane, in0,                                    4, 9,   1,   1,   0,   0, 100);
        Swing2.gbConstrain(contentPane, inPlus,                                 5, 9,   1,   1,   0,   0, 100);
        Swing2.gbConstrain(contentPane, inMinus,                                6, 9,   1,   1,   0,   0, 100);

        Swing2.gbConstrain(contentPane, lOut,                                1, 10,   1,   1,   0,   0, 100);
        Swing2.gbConstrain(contentPane, out,                                 2, 10,   2,   1,   0,   0, 100);
        Swing2.gbConstrain(contentPane, out0,                                4, 10,   1,   1,   0,   0, 100);
        Swing2.gbConstrain(contentPane, outPlus,                             5, 10,   1,   1,   0,   0, 100);
        Swing2.gbConstrain(contentPane, outMinus,                            6, 10,   1,   1,   0,   0, 100);

        Swing2.gbConstrain(contentPane, lArrowHeadVisible,                         1, 11,   1,   1,   0,   0, 100);
        Swing2.gbConstrain(contentPane, arrowHeadVisible,                          2, 11,   5,   1,   0,   0, 100);

        Swing2.gbConstrain(contentPane, lArrowHeadsize,                               1, 12,   1,   1,   0,   0, 100);
        Swing2.gbConstrain(contentPane, arrowHeadsize,                                2, 12,   2,   1,   0,   0, 100);
        Swing2.gbConstrain(contentPane, arrowHeadsize0,                               4, 12,   1,   1,   0,   0, 100);
        Swing2.gbConstrain(contentPane, arrowHeadsizePlus,                            5, 12,   1,   1,   0,   0, 100);
        Swing2.gbConstrain(contentPane, arrowHeadsizeMinus,                           6, 12,   1,   1,   0,   0, 100);

        Swing2.gbConstrain(contentPane, lVisible,                             1, 13,   1,   1,   0,   0, 100);
        Swing2.gbConstrain(contentPane, visible,                              2, 13,   5,   1,   0,   0, 100);

        // The dot-list explanation spans all six columns beneath the property rows.
        Swing2.gbConstrain(contentPane, lDotList,                             1, 14,   6,   1,   0,   0, 100);

        // Undo All sits on the west side of the last row and Close on the east side.
        Swing2.gbConstrain(contentPane, undoAll,                               1, 15,   1,   1,   0,   0,  GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, close,                                 2, 15,   5,   1,   0,   0,  GridBagConstraints.EAST);

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),                   7,   16,   1,   1,   0,   0, 100);

        // The color button gets the initial focus; pack then sizes the window to the laid-out
        // controls.
        Swing2.setInitialFocus(this, color);
        pack();
    }

}
