/*
 * Builds the dialog that edits the tick-label settings of one graph axis, or of all axes at once,
 * and records each user action as a macro step. A control event reaches a public setter either
 * through actionPerformed or, when a macro is replayed, through processMethod. The setter closes
 * any open sub dialog, records the call with addToMacro, updates its component and asks coPlot to
 * redraw, passing the current axis index and the new value. resetComponents copies graphAxisLabels
 * back into the controls after an axis switch or an undo. setupUndo must snapshot the drawing
 * before the first edit so that pressUndoAll has something to restore.
 */
package com.selvinex;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.ByteArrayInputStream;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** This makes the dialog that edits graph axis labels.
 */
class PDGraphAxisLabels extends ResetableDialog implements ListenerID2 {

    /**
     * Owning application object. It supplies redraws, tool tips, macro keys, the status line, the
     * marked drag point, zoom and centre, and the drawing snapshot used for undo.
     */
    CoPlot coPlot;
    /**
     * Parent dialog. It receives every recorded macro step, gets focus back when this dialog
     * closes, and rebuilds the graph object after an undo.
     */
    PDEditGraph pdEditGraph;
    /**
     * Graph being edited. pressUndoAll replaces it with the object returned by
     * pdEditGraph.resetCGraph, because the reloaded drawing holds new objects.
     */
    Graph graph;
    Drawing drawing;
    /**
     * Label settings of graph.axis. Every read and write goes through the cAxis index. Reassign it
     * whenever graph is replaced, or the dialog keeps editing an object that is no longer drawn.
     */
    GraphAxisLabels graphAxisLabels;
    /**
     * Pending error text. setError keeps only the first message, and resetComponents shows it and
     * empties it, so each message appears once.
     */
    String error = "";
    JPanel panel = new JPanel();
    /**
     * The axis combo lists "(All)" first, so its selected index is always cAxis + 1. The other
     * combos are built in the constructor, and their item order matches the indexes sent in redraw
     * requests.
     */
    JComboBox2 axis, font, fontStyle, hAlign, format1, format2, decimalPoint, visible;
    /**
     * Sent as the first redraw parameter by every setter, so each change applies to the selected
     * axis only, or to all of them when it is -1.
     */
    int cAxis; //-1=all, 0=x, 1=y, 2=z, 3=t
    /**
     * Sentinel compared with cAxis. It disables the position controls and stops dragging, because
     * a single label position has no meaning for all axes together.
     */
    int allAxes = -1;
    /**
     * Color integer of the current axis, loaded by resetComponents. The button label carries the
     * same color as a name.
     */
    int tColor = 0;
    JTextField2 text, xPosition, yPosition, height, angle, division, prefix, suffix;
    /**
     * Last committed text of each text field. The change* methods record a macro step only when
     * the new text differs from these. The set and low methods overwrite them so that a later
     * identical change adds nothing.
     */
    String oText="", oXPosition="", oYPosition="", oHeight="", oAngle="", 
        oDivision="", oPrefix="", oSuffix="";
    /**
     * Buttons wired to the press methods through actionPerformed. They are created by newJButton
     * in the constructor.
     */
    JButton xPositionPlus, xPositionMinus, yPositionPlus, yPositionMinus, axisPlus, axisMinus,
        textDefault, textAmpersand, textTag, getAxisLabelsFromADatafile,
        prefixAmpersand, suffixAmpersand,
        divisionDefault, divisionPlus, divisionMinus, color, colorBlack,
        colorNotDrawn, heightPlus, heightMinus, heightDefault,        
        anglePlus, angleMinus, angle0, undoAll, close;
    /**
     * Checkboxes whose new state is read back in actionPerformed and passed to setDrawFirstLabel
     * or setDrawLastLabel.
     */
    JCheckBox drawFirstLabel, drawLastLabel;
    /**
     * The one sub dialog that may be open: an entity chooser, tag inserter, color chooser or
     * datafile labels dialog. Most set and press methods call tryToCloseRDialog on it first and
     * stop, returning its message, if it cannot be closed.
     */
    ResetableDialog rDialog;
    /**
     * Drag helper for the current axis's labels. openPDragMouse creates it only when a single axis
     * is selected, and closePDragMouse closes it before the position or axis changes.
     */
    PDragMouse pDragMouse;
    /**
     * Serialized drawing bytes taken by setupUndo, with undoPicked holding the matching picked
     * flags. It stays null until a snapshot succeeds, so the event entry points keep retrying
     * setupUndo.
     */
    ArrayByte undoDraw;
    ArrayBoolean undoPicked;

   
    /** Escape closes the window; macro keys are passed on to coPlot. */
    public void keyPressed(KeyEvent event) {
        // The snapshot is taken lazily, on the first key, action or macro call. This happens
        // before any change reaches the drawing, so Undo All returns to the state the dialog
        // opened with.
        if (undoDraw == null) setupUndo();
        if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            event.consume();
        } else if (coPlot.pressMacroKey(event.getKeyCode(), event.getModifiers())) {
            event.consume();
        }
    }
        
    /** Dispatches the actions of this dialog's components. */
    public void actionPerformed(ActionEvent event) {
        // Takes the undo snapshot before dispatching, so the first button press is already
        // undoable.
        if (undoDraw == null) setupUndo();
        Object source = event.getSource();
        if (source == textAmpersand) {
            pressTextAmpersand();
        } else if (source == textTag) {
            pressTextTag();
        } else if (source == textDefault) {
            pressTextDefault();
        } else if (source == getAxisLabelsFromADatafile) {
            pressGetAxisLabelsFromADatafile();
        } else if (source == divisionDefault) {
            pressDivisionDefault();
        } else if (source == divisionPlus) {
            pressDivisionPlus();
        } else if (source == divisionMinus) {
            pressDivisionMinus();
        } else if (source == prefixAmpersand) {
            pressPrefixAmpersand();
        } else if (source == suffixAmpersand) {
            pressSuffixAmpersand();
        } else if (source == xPositionPlus) {
            pressXPositionPlus();
        } else if (source == xPositionMinus) {
            pressXPositionMinus();
        } else if (source == yPositionPlus) {
            pressYPositionPlus();
        } else if (source == yPositionMinus) {
            pressYPositionMinus();
        } else if  (source == axisPlus) {
            pressAxisPlus();
        } else if (source == axisMinus) {
            pressAxisMinus();
        } else if (source == color) {
            pressColor();
        } else if (source == colorBlack) {
            pressColorBlack();
        } else if (source == colorNotDrawn) {
            pressColorNotDrawn();
        } else if (source == heightPlus) {
            pressHeightPlus();
        } else if (source == heightMinus) {
            pressHeightMinus();
        } else if (source == heightDefault) {
            pressHeightDefault();
        } else if (source == anglePlus) {
            pressAnglePlus();
        } else if (source == angleMinus) {
            pressAngleMinus();
        } else if (source == angle0) {
            pressAngle0();
        } else if (source == undoAll) {
            pressUndoAll();
        } else if (source == close) {
            pressCloseWindow();

        } else if (source == drawFirstLabel) {
            // By the time the action arrives the checkbox has already toggled. Reading its state
            // and passing it to the setter makes the click go through the same recording and
            // redraw path as a macro replay.
            setDrawFirstLabel(getDrawFirstLabel());
        } else if (source == drawLastLabel) {
            setDrawLastLabel(getDrawLastLabel());

        } else if (source == axis) {
            // Combo boxes re-enter through their public setters with their own current selection.
            // Selecting the item again has no further effect, but it records the step and triggers
            // the redraw.
            setAxis(getAxis());
        } else if (source == font) {
            setFontNumber(getFontNumber());
        } else if (source == fontStyle) {
            setFontStyle(getFontStyle());
        } else if (source == hAlign) {
            setHAlign(getHAlign());
        } else if (source == format1) {
            setFormat1(getFormat1());
        } else if (source == format2) {
            setFormat2(getFormat2());
        } else if (source == decimalPoint) {
            setDecimalPoint(getDecimalPoint());
        } else if (source == visible) {
            setVisible(getVisible());

        } else if (source == text) {
            // A text field's action event commits its current text through the full setter, which
            // records the step and redraws.
            setText(getText());
        } else if (source == xPosition) {
            setXPosition(getXPosition());
        } else if (source == yPosition) {
            setYPosition(getYPosition());
        } else if (source == height) {
            setTheHeight(getTheHeight());
        } else if (source == angle) {
            setAngle(getAngle());
        } else if (source == division) {
            setDivision(getDivision());
        } else if (source == prefix) {
            setPrefix(getPrefix());
        } else if (source == suffix) {
            setSuffix(getSuffix());
        }
    }

    /**
     * Sets the tool tips of this dialog's components (and of an open sub dialog).
     */
    public void setToolTips() {
        // An open sub dialog refreshes its own tips first, so both windows change together.
        if (rDialog != null && rDialog.isVisible()) rDialog.setToolTips();
        // All tip texts come from the coPlot.pTranslate object.
        PTranslate p = coPlot.pTranslate;

        //simple
        coPlot.setToolTip(text, p.labelList()); 
        coPlot.setToolTip(xPosition, p.specifyXPosition()); 
        coPlot.setToolTip(yPosition, p.specifyYPosition()); 
        coPlot.setToolTipSpecifyDC(height, p.theTextHeight()); 
        coPlot.setToolTipSpecifyDegrees(angle, p.theTextAngle()); 
        coPlot.setToolTip(division, p.labelDivision()); 
        coPlot.setToolTip(prefix, p.specifyPrefix()); 
        coPlot.setToolTip(suffix, p.specifySuffix()); 

        //fancy
        coPlot.setToolTip(axis,        p.chooseXYZAllAxis());
        coPlot.setToolTipChoice(font,  p.theTextFont());
        coPlot.setToolTip(fontStyle,   p.chooseTextStyle());
        coPlot.setToolTip(hAlign,      p.chooseTextHAlign());
        coPlot.setToolTip(format1,     p.chooseFormat1());
        coPlot.setToolTip(format2,     p.chooseFormat2());
        coPlot.setToolTip(decimalPoint,p.chooseDecimalPoint());
        coPlot.setToolTip(visible,     p.chooseWhereVisible());

        coPlot.setToolTip(drawFirstLabel,     p.drawFirstLabel());
        coPlot.setToolTip(drawLastLabel,      p.drawLastLabel());

        // The plus and minus axis buttons reuse the axis combo's tip, since both step through the
        // same list.
        coPlot.setToolTip(axisPlus,    p.chooseXYZAllAxis());
        coPlot.setToolTip(axisMinus,   p.chooseXYZAllAxis()); 
        coPlot.setToolTipPlusGrid(xPositionPlus, p.thePositionX()); 
        coPlot.setToolTipMinusGrid(xPositionMinus, p.thePositionX()); 
        coPlot.setToolTipPlusGrid(yPositionPlus, p.thePositionY()); 
        coPlot.setToolTipMinusGrid(yPositionMinus, p.thePositionY()); 
        coPlot.setToolTipDefault(textDefault, p.theText()); 
        coPlot.setToolTip(divisionDefault, p.dotEqualsDefault()); 
        coPlot.setToolTipPlus(divisionPlus, p.labelDivision()); 
        coPlot.setToolTipMinus(divisionMinus, p.labelDivision()); 
        coPlot.setToolTip(textAmpersand, p.insertEntity());
        coPlot.setToolTip(textTag, p.insertHTMLTag()); 
        coPlot.setToolTip(getAxisLabelsFromADatafile, p.getAxisLabelsFromADatafile()); 
        coPlot.setToolTip(prefixAmpersand, p.insertEntity());
        coPlot.setToolTip(suffixAmpersand, p.insertEntity());
        coPlot.setToolTipColor(color, p.theTextColor()); 
        coPlot.setToolTipBlack(colorBlack, p.theTextColor()); 
        coPlot.setToolTipNotDrawn(colorNotDrawn, p.theTextColor()); 
        coPlot.setToolTipPlus(heightPlus, p.theTextHeight()); 
        coPlot.setToolTipMinus(heightMinus, p.theTextHeight()); 
        coPlot.setToolTipDefault(heightDefault, p.theTextHeight()); 
        coPlot.setToolTipPlus(anglePlus, p.theTextAngle());
        coPlot.setToolTipMinus(angleMinus, p.theTextAngle());
        coPlot.setToolTip0(angle0, p.theTextAngle());
        coPlot.setToolTip(undoAll, p.undoDialog());
        coPlot.setToolTip(close, p.close());

    }

    /**
     * The format2 items depend on the format1 index. Format.format2Choice rebuilds the combo for
     * format1's current selection with the stored format2 of cAxis preselected, and the returned
     * combo is stored back into format2.
     */
    void replaceFormat2() {
        format2 = Format.format2Choice(format2, format1.getSelectedIndex(), 
            graphAxisLabels.getFormat2(cAxis));
    }

    /** This puts the graphAxisLabels info into the components.
     */
    void resetComponents() {
        //wait because some actions and redraws are still happening
        coPlot.waitForRedraw();

        //text
        String tch = graphAxisLabels.getText(cAxis);
        // Blank or whitespace-only text is shown as ".", the same marker pressTextDefault writes.
        text.setText(tch.trim().length() == 0? "." : tch);

        //position
        graphAxisLabels.getPositionXY(cAxis, true);
        xPosition.setText(String2.gen(graphAxisLabels.positionX, 9, 0));
        yPosition.setText(String2.gen(graphAxisLabels.positionY, 9, 0));
        // The position fields and their buttons are disabled for "(All)", in step with
        // openPDragMouse, which drags nothing in that case.
        xPosition.setEnabled(cAxis != allAxes);
        xPositionPlus.setEnabled( cAxis != allAxes);
        xPositionMinus.setEnabled(cAxis != allAxes);
        yPosition.setEnabled( cAxis != allAxes);
        yPositionPlus.setEnabled( cAxis != allAxes);
        yPositionMinus.setEnabled(cAxis != allAxes);

        //color
        tColor = graphAxisLabels.getColor(cAxis);
        // The color button shows the color's name; setColor and pressColor later convert that
        // label back with Color2.nameToInt.
        color.setLabel(Color2.intToName(tColor));

        //font
        font.select(graphAxisLabels.getFont(cAxis));
        fontStyle.select(graphAxisLabels.getFontStyle(cAxis));

        //height
        height.setText(String2.gen(graphAxisLabels.getHeight(cAxis), 13, 0));
        
        //angle
        angle.setText(String2.gen(graphAxisLabels.getAngle(cAxis), 13, 0));
        
        //hAlign
        hAlign.select(graphAxisLabels.getHAlign(cAxis));

        //division
        String tDiv = graphAxisLabels.getDivision(cAxis);
        // tDivNumber is the stored division parsed as a number. A non-numeric entry such as "."
        // parses to 1e300, per the comment in positionAction. tDiv1 is the division the axis will
        // actually use.
        double tDivNumber = String2.toDouble(tDiv);
        double tDiv1 = graph.axis.getRealDivision(cAxis, true, tDiv);
        // If no real division results, the stored text is shown as it is. Otherwise the numeric
        // division is shown, prefixed with ".=" when the stored text was not a number. For
        // example, a stored "." with a computed division of 0.5 shows ".=0.5".
        if (tDiv1 >= 1e295) //1e295 allows for roundoff error
            division.setText(tDiv);
        else 
            division.setText((tDivNumber >= 1e295? ".=" : "") + tDiv1);

        //format
        if (format1.getSelectedIndex() == graphAxisLabels.getFormat1(cAxis)) {           
            format2.select(graphAxisLabels.getFormat2(cAxis));
        } else {
            format1.select(graphAxisLabels.getFormat1(cAxis));
            replaceFormat2();
        }
        decimalPoint.select(graphAxisLabels.getDecimalPoint(cAxis));       
 
        //prefix, suffix
        prefix.setText(graphAxisLabels.getPrefix(cAxis));
        suffix.setText(graphAxisLabels.getSuffix(cAxis));

        //visible
        visible.select(Math2.minMax(0, 2, graphAxisLabels.getVisible(cAxis)));
            
        //checkboxes
        drawFirstLabel.setSelected(graphAxisLabels.getDrawFirstLabel(cAxis));
        drawLastLabel.setSelected( graphAxisLabels.getDrawLastLabel(cAxis));

        //error?
        if (error.length() > 0) {
            GUI.showBadNewsDialog(coPlot, this, error, true, coPlot.getScreenFontSize());
            error = "";
        }
    }

    /** record the error message (only the first one is kept)*/
    void setError(String s) {
        // A later message is dropped while an earlier one is still pending.
        if (error.length() == 0) 
            error = s;
    }
 
    /** This lets the user drag the labels of the current axis
     * (not available for all axes).
    */
    void openPDragMouse() {
        // Returns at once for all axes, matching the disabled position fields.
        if (cAxis == allAxes) 
            return;
        // coPlot's marked point lists are reset to exactly one point, the position typed in the
        // fields. PDragMouse is built with id 0 and this dialog as listener, and reports moves
        // through changeID2.
        coPlot.markedX.clear();
        coPlot.markedY.clear();
        coPlot.markedX.add(String2.toDouble(getXPosition()));
        coPlot.markedY.add(String2.toDouble(getYPosition()));
        pDragMouse = new PDragMouse(coPlot, 0, this);
    }
    /** ListenerID2.changeID2(), from PDragMouse(). */
    public void changeID2(int id, double x, double y) {
        // The id is ignored because only one point, with id 0, is ever marked.
        setXYPosition(x, y);
    }    
    /** Support macro. 
     * This gets executed when PDragMouse moves the label.
     */
    public String setXYPosition(double x, double y) { 
        // Called for each drag move and for replayed setXYPosition steps. The coordinates are
        // formatted into the fields, and the o values are updated so a following change* call with
        // the same text records nothing. The formatted values, not the raw doubles, go into the
        // macro, and positionAction(3) moves x and y together.
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        if (undoDraw == null) setupUndo();
        xPosition.setText(String2.gen(x,9,0));
        yPosition.setText(String2.gen(y,9,0));
        oXPosition = getXPosition();
        oYPosition = getYPosition();
        addToMacro("setXYPosition", getXPosition() + ", " + getYPosition());
        positionAction(3);
        return "";
    }

    /** close the pDragMouse (before changing or exiting) */
    void closePDragMouse() {
        // Same guard as openPDragMouse: with all axes selected no drag helper was opened, so there
        // is nothing to close.
        if (cAxis == allAxes) 
            return;
        pDragMouse.close();
    }

    /** Support macro */
    public String setAxis(String s) { 
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        // The step is recorded here, in the public method. lowSetAxis stays unrecorded so the
        // press methods can call it without logging twice.
        addToMacro("setAxis", String2.quote(s));
        return lowSetAxis(s);
    }
    private String lowSetAxis(String s) { 
        // The order matters. The drag helper of the old axis is closed before cAxis changes, the
        // controls are reloaded for the new axis, and only then is dragging reopened at the new
        // axis's position. Example: choosing "Y", item 2, gives cAxis 1.
        axis.select(s);
        closePDragMouse();
        cAxis = axis.getSelectedIndex() - 1; //-1=all axes
        resetComponents();
        openPDragMouse();
        return "";
    }
    public String getAxis() {return (String)axis.getSelectedItem();}
    public String pressAxisPlus() { 
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        addToMacro("pressAxisPlus", "");
        // Steps one item down the list but stops at the last item. On "T", index 4, the result
        // stays "T" because min(5, 4) is 4. Only "pressAxisPlus" is recorded, not the resulting
        // setAxis.
        return lowSetAxis((String)axis.getItemAt(
            Math.min(axis.getSelectedIndex() + 1, axis.getItemCount() - 1)));
    }       
    public String pressAxisMinus() { 
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        addToMacro("pressAxisMinus", "");
        // Steps one item up but stops at index 0, "(All)".
        return lowSetAxis((String)axis.getItemAt(
            Math.max(axis.getSelectedIndex() - 1, 0)));
    }            

    /** set the text of the text component and redraw. 
     */
    public String setText(String s) { 
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        // Recorded before lowSetText runs, so the macro keeps the order in which the user acted.
        addToMacro("setText", String2.quote(s));
        return lowSetText(s);
    }
    /**
     * Puts the text in the field, marks it as committed in oText and redraws the current axis's
     * labels with it. Callers handle recording.
     */
    String lowSetText(String s) {
        text.setText(s);
        oText = s;
        coPlot.redraw(1100,
            new String[]{cAxis + "",  oText});
        return "";
    }            
    /** This changes the text without a redraw;
     * it is recorded in the macro only if it differs from the last value.
     */
    public String changeText(String s) { 
        // Updates only the field and oText, with no redraw. Repeating the last committed value
        // records nothing, so a run of identical calls adds at most one macro step.
        text.setText(s);
        if (!s.equals(oText))
           addToMacro("changeText", String2.quote(s));
        oText = s;
        return "";
    }            
    public String getText()    {return text.getText();}
    public String pressTextDefault() { 
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        addToMacro("pressTextDefault", "");
        // "." is the text value this dialog uses for the default label list; resetComponents also
        // shows blank text as ".".
        return lowSetText(".");
    }                
    /**
     * Opens the entity chooser bound to the text field, with a wait cursor while it is built.
     * Opening it is not recorded as a macro step.
     */
    public String pressTextAmpersand() { 
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        Swing2.setWaitCursor(this);
        rDialog = new PDEntity(coPlot, this, text);
        Swing2.setDefaultCursor(this);
        Swing2.showWindowToLeft(this, rDialog);
        return "";
    }                
    /**
     * Same pattern as the entity chooser, but with the HTML tag inserter bound to the text field.
     */
    public String pressTextTag() { 
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        Swing2.setWaitCursor(this);
        rDialog = new DInsertTag(coPlot, this, text);
        Swing2.setDefaultCursor(this);
        Swing2.showWindowToLeft(this, rDialog);
        return "";
    }                
    /**
     * Unlike the entity and tag choosers, this opening is recorded. A replayed
     * "pdGraphAxisLabelsGALFAD." step can then find the dialog open, or processMethod opens it
     * first.
     */
    public String pressGetAxisLabelsFromADatafile() { 
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        addToMacro("pressGetAxisLabelsFromADatafile", "");
        Swing2.setWaitCursor(this);
        rDialog = new PDGraphAxisLabelsGALFAD(coPlot, this);
        Swing2.setDefaultCursor(this);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }                

    /** Change the text of the X Position component and 
     *  redraw the changed component (don't redraw whole Draw). 
     */
    public String setXPosition(String s) { 
        // Records the typed text and lets lowSetXPosition move only the x label position.
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        addToMacro("setXPosition", String2.quote(s));
        return lowSetXPosition(s);
    }
    /**
     * The text becomes the committed oXPosition before positionAction reads it back from the
     * field, so both hold the same value.
     */
    String lowSetXPosition(String s) {
        xPosition.setText(s);
        oXPosition = s;
        positionAction(1);
        return "";
    }
    /** This changes the text without a redraw;
     * it is recorded in the macro only if it differs from the last value.
     */
    public String changeXPosition(String s) { 
        // Field and oXPosition only, no redraw. The step is recorded only when the text differs
        // from the last committed value.
        xPosition.setText(s);
        if (!s.equals(oXPosition))
           addToMacro("changeXPosition", String2.quote(s));
        oXPosition = s;
        return "";
    }
    public String getXPosition() {return xPosition.getText();}
    //grid size varies, so user doesn't have to use large/small numbers 
    //for very big/small graphs.
    public String pressXPositionPlus() {
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        addToMacro("pressXPositionPlus", "");
        // Moves the x text up one grid step of the drawing, using String2.biggerDouble with 1e300
        // as its first argument. Only the press is recorded, and the move goes through
        // lowSetXPosition.
        return lowSetXPosition(String2.biggerDouble(1e300, 
            drawing.getGridSize(), getXPosition()));
    }
    public String pressXPositionMinus() {
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        addToMacro("pressXPositionMinus", "");
        // Mirror of pressXPositionPlus: moves the x text down one grid step with
        // String2.smallerDouble.
        return lowSetXPosition(String2.smallerDouble(1e300, 
            drawing.getGridSize(), getXPosition()));
    }            

    /** Change the text of the Y Position component and 
     *  redraw the changed component (don't redraw whole Draw). 
     */
    public String setYPosition(String s) { 
        // Like setXPosition, but for the y field and positionAction(2).
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        addToMacro("setYPosition", String2.quote(s));
        return lowSetYPosition(s);
    }

    /**
     * The text becomes the committed oYPosition before positionAction re-reads the field.
     */
    String lowSetYPosition(String s) {
        yPosition.setText(s);
        oYPosition = s;
        positionAction(2);
        return "";
    }
    /** This changes the text without a redraw;
     * it is recorded in the macro only if it differs from the last value.
     */
    public String changeYPosition(String s) { 
        // Field and oYPosition only, no redraw. The step is recorded only when the text changes.
        yPosition.setText(s);
        if (!s.equals(oYPosition))
           addToMacro("changeYPosition", String2.quote(s));
        oYPosition = s;
        return "";
    }
    public String getYPosition() {return yPosition.getText();}
    //grid size varies, so user doesn't have to use large/small numbers 
    //for very big/small graphs.
    public String pressYPositionPlus() {
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        addToMacro("pressYPositionPlus", "");
        // Moves the y text up one grid step of the drawing. Only the press is recorded.
        return lowSetYPosition(String2.biggerDouble(1e300, 
            drawing.getGridSize(), getYPosition()));
    }
    public String pressYPositionMinus() {
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        addToMacro("pressYPositionMinus", "");
        // Mirror of pressYPositionPlus for moving y down.
        return lowSetYPosition(String2.smallerDouble(1e300, 
            drawing.getGridSize(), getYPosition()));
    }            
    /**
     * Set the graphAxisLabels position value and then
     * redraw the changed component (don't redraw whole Draw).
     * @param what 1=x, 2=y, 3=x and y
     */
    void positionAction(int what) {
        // Closes the drag helper first, because the label position is about to change;
        // openPDragMouse at the end reopens it at the new spot.
        closePDragMouse();

        //read the text of the labels
        String newX = getXPosition();
        String newY = getYPosition();

        //"." becomes 1e300
        double nX = String2.toDouble(newX);
        double nY = String2.toDouble(newY);

        // Drops any pending coPlot redraw before the stored position is read and a new redraw is
        // queued.
        coPlot.cancelRedraw(); 

        //if "." was entered, show the default position
        if ((what & 1) == 1 && nX >= 1e295 ||
            (what & 2) == 2 && nY >= 1e295) {
            graphAxisLabels.getDefaultXY(cAxis);
            xPosition.setText(String2.gen(graphAxisLabels.positionX, 9, 0));
            yPosition.setText(String2.gen(graphAxisLabels.positionY, 9, 0));
        }

        //get graphAxisLabels
        graphAxisLabels.getPositionXY(cAxis, true);

        //send the offsets to redraw (or 1e300 for ".")
        nX = nX > 1e295? nX : nX - graphAxisLabels.positionX;
        nY = nY > 1e295? nY : nY - graphAxisLabels.positionY;
        // what chooses the redraw: 1 moves x only, 2 moves y only, 3 sends both offsets in one
        // request. Any other value sends no redraw.
        if (what == 1) {
            coPlot.redraw(1114,
                new String[]{cAxis + "", String2.completeDouble(nX,".")});
        } else if (what == 2) {
            coPlot.redraw(1115,
                new String[]{cAxis + "", String2.completeDouble(nY,".")});
        } else if (what == 3) {
            coPlot.redraw(1199,
                new String[]{cAxis + "", String2.completeDouble(nX,"."), String2.completeDouble(nY,".")});
        } 
     
        //restart dragMouse
        openPDragMouse();
    }

    /**
     * Not recorded itself; pressColorBlack and pressColorNotDrawn record their own steps before
     * calling it. The button label keeps the name, and the redraw gets the integer from
     * Color2.nameToInt.
     */
    String setColor(String whichColor) {
        color.setLabel(whichColor);
        coPlot.redraw(1113,
            new String[]{cAxis + "",  Color2.nameToInt(whichColor) + ""});
        return "";
    }
    public String getColor() { return color.getLabel();}
    public String pressColorBlack() { 
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        addToMacro("pressColorBlack", "");
        // Records the press, then sets the label and redraws through setColor, with no sub dialog
        // involved.
        setColor("black");
        return "";
    }            
    public String pressColorNotDrawn() { 
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        addToMacro("pressColorNotDrawn", "");
        // Same path as pressColorBlack, using the "notDrawn" color name instead of "black".
        setColor("notDrawn");
        return "";
    }            
    public String pressColor() { 
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        addToMacro("pressColor", "");
        // The color chooser starts from the integer form of the current label. Opening it is
        // recorded so that replayed "pdGraphAxisLabelsC." steps find it open.
        rDialog = new PDGraphAxisLabelsC(this, Color2.nameToInt(color.getLabel())); 
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }                

    /** Change the font of the font component and redraw the changed 
     * component (don't redraw whole Draw). 
     */
    public String setFontNumber(int s) { 
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        // Selected by index. The redraw sends the index the combo holds after select, not s
        // itself.
        font.select(s);
        addToMacro("setFontNumber", "" + s);
        coPlot.redraw(1101,
            new String[]{cAxis + "",  font.getSelectedIndex() + ""});
        return "";
    }            
    public int    getFontNumber() {return font.getSelectedIndex();}

    /** Change the fontStyle of the fontStyle component and redraw the changed 
     * component (don't redraw whole Draw). 
     */
    public String setFontStyle(String s) { 
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        // Selected by item name, but the redraw sends the item's index, the same index form
        // resetComponents loads from graphAxisLabels.getFontStyle.
        fontStyle.select(s);
        addToMacro("setFontStyle", String2.quote(s));
        coPlot.redraw(1102,
            new String[]{cAxis + "",  fontStyle.getSelectedIndex() + ""});
        return "";
    }                
    public String getFontStyle() {return (String)fontStyle.getSelectedItem();}

    /** Change the text of the height component and 
      *  redraw the changed component (don't redraw whole Draw).
     */

    public String setTheHeight(String s) { 
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        // Records the raw text. The field and the redraw then receive the validated value computed
        // in lowsetTheHeight.
        addToMacro("setTheHeight", String2.quote(s));
        return lowsetTheHeight(s);
    }
    String lowsetTheHeight(String s) {
        // Parses the text, runs it through GraphAxisLabels.validateHeight and formats the result.
        // The field, oHeight and the redraw all get that same string, so the field always shows
        // what was applied. The "." from pressHeightDefault goes into the same parse and
        // validation.
        oHeight = String2.gen(GraphAxisLabels.validateHeight(String2.toDouble(s)), 13, 0);
        height.setText(oHeight);
        coPlot.redraw(1103,
            new String[]{cAxis + "",  oHeight});
        return "";
    }
    /** This changes the text without a redraw;
     * it is recorded in the macro only if it differs from the last value.
     */
    public String changeTheHeight(String s) { 
        // Field and oHeight only, with no validation and no redraw. The step is recorded only when
        // the text changes.
        height.setText(s);
        if (!s.equals(oHeight))
           addToMacro("changeTheHeight", String2.quote(s));
        oHeight = s;
        return "";
    }            
    public String getTheHeight()               {return height.getText();}
    public String pressHeightPlus() { 
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        addToMacro("pressHeightPlus", "");
        // String2.bigger derives the next larger height from the current text. Validation still
        // happens in lowsetTheHeight.
        return lowsetTheHeight(String2.bigger(getTheHeight()));
    }
    public String pressHeightMinus() { 
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        addToMacro("pressHeightMinus", "");
        // String2.smaller derives the next smaller height; the result is validated in
        // lowsetTheHeight like any typed value.
        return lowsetTheHeight(String2.smaller(getTheHeight()));

    }            
    public String pressHeightDefault() {
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        addToMacro("pressHeightDefault", "");
        // Sends "." through the normal height path, so validateHeight decides the value that is
        // applied and shown.
        return lowsetTheHeight(".");
    }
    /** Change the angle of the angle component and redraw the changed 
     *  component (don't redraw whole Draw).
     */
    public String setAngle(String s) { 
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        addToMacro("setAngle", String2.quote(s));
        return lowSetAngle(s);
    }            
    String lowSetAngle(String s) {
        // Same pattern as the height: parse, graphAxisLabels.validateAngle, format with
        // String2.gen. The field, oAngle and the redraw share the validated string.
        oAngle = String2.gen(graphAxisLabels.validateAngle(String2.toDouble(s)), 13, 0);
        angle.setText(oAngle);
        coPlot.redraw(1104,
            new String[]{cAxis + "",  oAngle});
        return "";
    }
    /** This changes the text without a redraw;
     * it is recorded in the macro only if it differs from the last value.
     */
    public String changeAngle(String s) { 
        // Field and oAngle only, with no validation and no redraw. The step is recorded only on a
        // real change.
        angle.setText(s);
        if (!s.equals(oAngle))
           addToMacro("changeAngle", String2.quote(s));
        oAngle = s;
        return "";
    }            
    public String getAngle() {return angle.getText();}
    public String pressAnglePlus() { 
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        addToMacro("pressAnglePlus", "");
        // String2.biggerAngle steps up from the current angle text. The result still passes
        // through validateAngle in lowSetAngle.
        return lowSetAngle(String2.biggerAngle(getAngle()));
    }
    public String pressAngleMinus() { 
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        addToMacro("pressAngleMinus", "");
        // String2.smallerAngle steps down from the current text, then lowSetAngle validates it.
        return lowSetAngle(String2.smallerAngle(getAngle()));
    }            
    public String pressAngle0() {
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        addToMacro("pressAngle0", "");
        // Resets the angle to "0" through the validated path.
        return lowSetAngle("0");
    }

    /** Change the hAlign of the hAlign component and redraw the changed 
     * component (don't redraw whole Draw). 
     */
    public String setHAlign(String s) { 
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        // Selected by name and sent as an index. Index 3 is "(Automatic)" in the order built by
        // the constructor.
        hAlign.select(s);
        addToMacro("setHAlign", String2.quote(s));
        coPlot.redraw(1105,
            new String[]{cAxis + "",  hAlign.getSelectedIndex() + ""});
        return "";
    }            
    public String       getHAlign()    {return (String)hAlign.getSelectedItem();}

    /** Change the text of the division component and 
     * redraw the changed component (don't redraw whole Draw). 
     */
    public String setDivision(String s) { 
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        addToMacro("setDivision", String2.quote(s));
        return lowSetDivision(s);
    }
    String lowSetDivision(String s) {
        // The raw text is shown briefly, then replaced by the result of
        // GraphAxisLabels.validateDivision. That result becomes oDivision and goes into the
        // redraw, so the field ends up showing what was applied.
        division.setText(s);
        oDivision = s;
        String out = GraphAxisLabels.validateDivision(oDivision);
        oDivision = out;
        division.setText(out);
        coPlot.redraw(1106,
            new String[]{cAxis + "",  oDivision});
        return "";
    }                
    /** This changes the text without a redraw;
     * it is recorded in the macro only if it differs from the last value.
     */
    public String changeDivision(String s) { 
        // Field and oDivision only, with no validation and no redraw. The step is recorded only
        // when the text changes.
        division.setText(s);
        if (!s.equals(oDivision))
           addToMacro("changeDivision", String2.quote(s));
        oDivision = s;
        return "";
    }            
    public String getDivision()                {return division.getText();}

    /** Set the default division (.=1.234, etc) */
    public String pressDivisionDefault() { 
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        addToMacro("pressDivisionDefault", "");
        // Writes ".=" followed by the axis's suggested division, the same notation resetComponents
        // uses for an automatic division. A suggestion of 0.5 gives ".=0.5", which then passes
        // through validateDivision.
        return lowSetDivision(".=" + graph.axis.getSuggestedDivision1(cAxis));
    }
    public String pressDivisionPlus() { 
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        addToMacro("pressDivisionPlus", "");
        // String2.biggerDef steps up from the current division text and is also given the
        // suggested division for cAxis; the result goes through lowSetDivision.
        return lowSetDivision(String2.biggerDef(getDivision(), 
            graph.axis.getSuggestedDivision1(cAxis)));
    }
    public String pressDivisionMinus() { 
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        addToMacro("pressDivisionMinus", "");
        // Mirror of pressDivisionPlus, using String2.smallerDef.
        return lowSetDivision(String2.smallerDef(getDivision(), 
            graph.axis.getSuggestedDivision1(cAxis)));
    }            

    /** Change the format1 of the format1 component and redraw the changed 
     * component (don't redraw whole Draw). 
     */
    public String setFormat1(String s) { 
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        // The format2 list can only be rebuilt for the new format1 once the model holds that
        // format1. The model is therefore set to the new index temporarily, the graph is
        // validated, and replaceFormat2 rebuilds the list. Then both stored formats are put back,
        // which also undoes anything validate left in format2. The new format1 reaches the model
        // only through the redraw sent below.
        format1.select(s);
        coPlot.cancelRedraw(); 
        int old1 = graphAxisLabels.getFormat1(cAxis);
        int old2 = graphAxisLabels.getFormat2(cAxis); //to preserve formats, preserve old value of format2
        graphAxisLabels.setFormat1(cAxis, format1.getSelectedIndex());
        graph.validate();
        replaceFormat2(); 
        graphAxisLabels.setFormat1(cAxis, old1);
        graphAxisLabels.setFormat2(cAxis, old2);

        // Here the step is recorded after the combos are updated. No redraw has been sent yet, so
        // the order relative to drawing is unchanged.
        addToMacro("setFormat1", String2.quote(s));
        coPlot.redraw(1107,
            new String[]{cAxis + "",  format1.getSelectedIndex() + ""});
        return "";
    }            
    public String getFormat1() {return (String)format1.getSelectedItem();}

    /** Change the format2 of a format2 component and redraw the changed 
     * component (don't redraw whole Draw). 
     */

    public String setFormat2(String s) { 
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        // Selected by name, sent to the redraw as an index into the list replaceFormat2 last
        // built.
        format2.select(s);
        addToMacro("setFormat2", String2.quote(s));
        coPlot.redraw(1108,
            new String[]{cAxis + "",  format2.getSelectedIndex() + ""});
        return "";
    }            
    public String getFormat2() {return (String)format2.getSelectedItem();}

    /** Change the decimalPoint of a decimalPoint component and redraw the changed 
     * component (don't redraw whole Draw). 
     */
    public String setDecimalPoint(String s) { 
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        // Same name-in, index-out pattern as the other combo setters.
        decimalPoint.select(s);
        addToMacro("setDecimalPoint", String2.quote(s));
        coPlot.redraw(1109,
            new String[]{cAxis + "",  decimalPoint.getSelectedIndex() + ""});
        return "";
    }            
    public String getDecimalPoint() {return (String)decimalPoint.getSelectedItem();}

    /** Change the prefix of a prefix component and redraw the changed 
     * component (don't redraw whole Draw). 
     */
    public String setPrefix(String s) { 
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        // Unlike the position, height and division fields, the prefix has no low variant. The
        // field, oPrefix, the recorded step and the redraw all use s as given.
        prefix.setText(s);
        oPrefix = s;
        addToMacro("setPrefix", String2.quote(s));
        coPlot.redraw(1110,
            new String[]{cAxis + "",  oPrefix});
        return "";
    }            
    /** This changes the text without a redraw;
     * it is recorded in the macro only if it differs from the last value.
     */
    public String changePrefix(String s) { 
        // Field and oPrefix only, no redraw. The step is recorded only when the text changes.
        prefix.setText(s);
        if (!s.equals(oPrefix))
           addToMacro("changePrefix", String2.quote(s));
        oPrefix = s;
        return "";
    }            
    public String getPrefix() {return prefix.getText();}
    /**
     * Opens the entity chooser bound to the prefix field. Like the text chooser, opening it is not
     * recorded.
     */
    public String pressPrefixAmpersand() { 
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        Swing2.setWaitCursor(this);
        rDialog = new PDEntity(coPlot, this, prefix);
        Swing2.setDefaultCursor(this);
        Swing2.showWindowToLeft(this, rDialog);
        return "";
    }                

    /** Change the suffix of a suffix component and redraw the changed 
     * component (don't redraw whole Draw). 
     */
    public String setSuffix(String s) { 
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        // Same direct path as setPrefix: the field, oSuffix, the recorded step and the redraw all
        // use s unchanged.
        suffix.setText(s);
        oSuffix = s;
        addToMacro("setSuffix", String2.quote(s));
        coPlot.redraw(1111,
            new String[]{cAxis + "",  oSuffix});
        return "";
    }            
    /** This changes the text without a redraw;
     * it is recorded in the macro only if it differs from the last value.
     */
    public String changeSuffix(String s) { 
        // Field and oSuffix only, no redraw. The step is recorded only when the text changes.
        suffix.setText(s);
        if (!s.equals(oSuffix))
           addToMacro("changeSuffix", String2.quote(s));
        oSuffix = s;
        return "";
    }
    public String getSuffix() {return suffix.getText();}
    /**
     * Opens the entity chooser bound to the suffix field, without recording.
     */
    public String pressSuffixAmpersand() { 
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        Swing2.setWaitCursor(this);
        rDialog = new PDEntity(coPlot, this, suffix);
        Swing2.setDefaultCursor(this);
        Swing2.showWindowToLeft(this, rDialog);
        return "";
    }                

    /** Change the visible of a visible component and redraw the changed 
     * component (don't redraw whole Draw). 
     */
    public String setVisible(String s) { 
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        // This String overload selects an item in the visible combo. It is separate from the
        // window's inherited setVisible(boolean), which shows or hides the dialog. The redraw gets
        // the item's index, 0 to 2.
        visible.select(s);
        addToMacro("setVisible", String2.quote(s));
        coPlot.redraw(1112,
            new String[]{cAxis + "",  visible.getSelectedIndex() + ""});
        return "";
    }            
    public String getVisible() {return (String)visible.getSelectedItem();}

    /** Change drawFirstLabel of a checkBox component and redraw the changed 
     * component (don't redraw whole Draw). 
     */
    public String setDrawFirstLabel(boolean on) { 
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        // Sets the checkbox to match, which matters on macro replay, where no click happened. The
        // redraw gets "true" or "false".
        drawFirstLabel.setSelected(on);
        addToMacro("setDrawFirstLabel", on + ""); //do regardless: easier     
        coPlot.redraw(1117,
            new String[]{cAxis + "",  on + ""});
        return "";
    }            
    public boolean getDrawFirstLabel() {return drawFirstLabel.isSelected();}

    /** Change drawLastLabel of a checkBox component and redraw the changed 
     * component (don't redraw whole Draw). 
     */
    public String setDrawLastLabel(boolean on) { 
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        // Same as setDrawFirstLabel, for the last label.
        drawLastLabel.setSelected(on);
        addToMacro("setDrawLastLabel", on + ""); //do regardless: easier
        coPlot.redraw(1116,
            new String[]{cAxis + "",  on + ""});
        return "";
    }            
    public boolean getDrawLastLabel()  {return drawLastLabel.isSelected();}

    /** Restores the drawing saved by setupUndo. */
    public String pressUndoAll() { 
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        addToMacro("pressUndoAll", "");
        // Drops any pending redraw before the drawing is replaced.
        coPlot.cancelRedraw();
        // With no snapshot, either undo was disabled or setupUndo has not run, so only a status
        // line message appears.
        if (undoDraw == null) {
            coPlot.setStatusLine(coPlot.pTranslate.nothingToUndo());
            return "";
        }
        Swing2.setWaitCursor(this);

        //store current zoom and centerXY
        double tZoom = drawing.getZoom();
        double tCenterX = coPlot.getCenterX(); 
        double tCenterY = coPlot.getCenterY();

        // The drawing is cleared, then rebuilt by replaying the snapshot bytes through FileInput.
        // Only the first undoDraw.getSize() bytes of the backing array are read.
        drawing.reset();
        FileInput fi = new FileInput();
        ByteArrayInputStream bais = 
            new ByteArrayInputStream(undoDraw.ar, 0, undoDraw.getSize());
        fi.open(bais);
        drawing.processDraw(fi);
        // Restores the picked flags that match the snapshot.
        drawing.setPickedArray(undoPicked);
        // Closes the drag helper while cAxis and the old label objects still match it.
        closePDragMouse();
        // The reloaded drawing holds new objects, so the graph is fetched again from the parent.
        // If none comes back, the error is shown and the dialog closes instead of editing a stale
        // graph.
        graph = pdEditGraph.resetCGraph();
        if (graph == null) {
            GUI.showBadNewsDialog(coPlot, this, 
                MustBe.notNull("PDGraphAxisLabels.undo", "graph"), true,
                coPlot.getScreenFontSize()); 
            tryToClose();
            return "";

        }
        // The label settings must come from the new graph before resetComponents reads them. The
        // snapshot is kept, so pressing Undo All again returns to the same state.
        graphAxisLabels = graph.axis.labels;
        resetComponents();
        openPDragMouse();

        Swing2.setDefaultCursor(this);
        coPlot.setZoomCenter(tZoom, tCenterX, tCenterY);
        return "";
    }
 
    public String setupUndo() {
        // Does nothing when the drawing has undo disabled. undoDraw then stays null, so each later
        // event calls this method again, and pressUndoAll reports that there is nothing to undo.
        if (drawing.getEnableUndoAll()) {
            coPlot.setStatusLine(coPlot.pTranslate.settingUpUndoAll());
            Swing2.setWaitCursor(this);
            // The whole drawing is serialized to bytes, with the current picked flags saved next
            // to it. The status line shows progress while this runs.
            undoDraw = coPlot.getArrayByteWithDraw();
            undoPicked = drawing.getPickedArray();
            coPlot.setStatusLine(" ");
            Swing2.setDefaultCursor(this);
        }   
        return "";
    } 

    public String tryToClose() {
        // Refuses to close while a sub dialog cannot be closed, returning that sub dialog's
        // message.
        String err = tryToCloseRDialog(rDialog);
        if (err.length() > 0) return err;
        lowClose();
        return "";
    }

    public void lowClose() { 
        // Stops dragging and hands focus back to the parent dialog before the inherited close
        // runs.
        closePDragMouse();
        pdEditGraph.requestFocus();
        super.lowClose();
    }

    //*** macro methods 
    public void addToMacro(String method, String params) {
        // Steps are recorded with the "pdGraphAxisLabels." prefix in the parent's macro.
        pdEditGraph.addToMacro("pdGraphAxisLabels." + method, params);
    }
    /** isMethod returns "" if not a method, or e.g., "s(s)" if is a method, 
     * where the character before "(" is the return type and the 
     * characters in the parentheses are the parameter types. */
    public static String isMethod(String methodName) {
        if (methodName.equals("setAxis"))                                 return "s(s)";
        if (methodName.equals("getAxis"))                                 return "s()";
        if (methodName.equals("pressAxisPlus"))                           return "s()";
        if (methodName.equals("pressAxisMinus"))                          return "s()";
        if (methodName.equals("setText"))                                 return "s(s)";
        if (methodName.equals("changeText"))                              return "s(s)";
        if (methodName.equals("getText"))                                 return "s()";
        if (methodName.equals("pressTextDefault"))                        return "s()";
        if (methodName.equals("pressGetAxisLabelsFromADatafile"))         return "s()";
        // Names of sub dialog methods are forwarded with their prefix removed. For example,
        // "pdGraphAxisLabelsGALFAD.x" becomes "x" and is checked by that class's own isMethod.
        if (methodName.startsWith("pdGraphAxisLabelsGALFAD.")) 
            return PDGraphAxisLabelsGALFAD.isMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1));
        if (methodName.equals("setXPosition"))                            return "s(s)";
        if (methodName.equals("changeXPosition"))                         return "s(s)";
        if (methodName.equals("getXPosition"))                            return "s()";
        if (methodName.equals("pressXPositionPlus"))                      return "s()";
        if (methodName.equals("pressXPositionMinus"))                     return "s()";
        if (methodName.equals("setYPosition"))                            return "s(s)";
        if (methodName.equals("changeYPosition"))                         return "s(s)";
        if (methodName.equals("getYPosition"))                            return "s()";
        if (methodName.equals("pressYPositionPlus"))                      return "s()";
        if (methodName.equals("pressYPositionMinus"))                     return "s()";
        if (methodName.equals("pressColor"))                              return "s()";
        if (methodName.equals("pressColorBlack"))                         return "s()";
        if (methodName.equals("pressColorNotDrawn"))                      return "s()";
        if (methodName.startsWith("pdGraphAxisLabelsC.")) 
            return PDGraphAxisLabelsC.isMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1));
        // Both int and boolean parameters and results use the code "d" here, as the set and get
        // methods for font number and first or last label show.
        if (methodName.equals("setFontNumber"))                           return "s(d)";
        if (methodName.equals("getFontNumber"))                           return "d()";
        if (methodName.equals("setFontStyle"))                            return "s(s)";
        if (methodName.equals("getFontStyle"))                            return "s()";
        if (methodName.equals("setTheHeight"))                            return "s(s)";
        if (methodName.equals("changeTheHeight"))                         return "s(s)";
        if (methodName.equals("getTheHeight"))                            return "s()";
        if (methodName.equals("pressHeightPlus"))                         return "s()";
        if (methodName.equals("pressHeightMinus"))                        return "s()";
        if (methodName.equals("pressHeightDefault"))                      return "s()";
        if (methodName.equals("setAngle"))                                return "s(s)";
        if (methodName.equals("changeAngle"))                             return "s(s)";
        if (methodName.equals("getAngle"))                                return "s()";
        if (methodName.equals("pressAnglePlus"))                          return "s()";
        if (methodName.equals("pressAngleMinus"))                         return "s()";
        if (methodName.equals("pressAngle0"))                             return "s()";
        if (methodName.equals("setHAlign"))                               return "s(s)";
        if (methodName.equals("getHAlign"))                               return "s()";
        if (methodName.equals("setDivision"))                             return "s(s)";
        if (methodName.equals("changeDivision"))                          return "s(s)";
        if (methodName.equals("getDivision"))                             return "s()";
        if (methodName.equals("pressDivisionDefault"))                    return "s()";
        if (methodName.equals("pressDivisionPlus"))                       return "s()";
        if (methodName.equals("pressDivisionMinus"))                      return "s()";
        if (methodName.equals("setFormat1"))                              return "s(s)";
        if (methodName.equals("getFormat1"))                              return "s()";
        if (methodName.equals("setFormat2"))                              return "s(s)";
        if (methodName.equals("getFormat2"))                              return "s()";
        if (methodName.equals("setDecimalPoint"))                         return "s(s)";
        if (methodName.equals("getDecimalPoint"))                         return "s()";
        if (methodName.equals("setPrefix"))                               return "s(s)";
        if (methodName.equals("changePrefix"))                            return "s(s)";
        if (methodName.equals("getPrefix"))                               return "s()";
        if (methodName.equals("setSuffix"))                               return "s(s)";
        if (methodName.equals("changeSuffix"))                            return "s(s)";
        if (methodName.equals("getSuffix"))                               return "s()";
        if (methodName.equals("setVisible"))                              return "s(s)";
        if (methodName.equals("getVisible"))                              return "s()";
        if (methodName.equals("setDrawFirstLabel"))                       return "s(d)";
        if (methodName.equals("getDrawFirstLabel"))                       return "d()";
        if (methodName.equals("setDrawLastLabel"))                        return "s(d)";
        if (methodName.equals("getDrawLastLabel"))                        return "d()";
        if (methodName.equals("pressUndoAll"))                            return "s()";
        if (methodName.equals("pressCloseWindow"))                        return "s()";

        // The only method with two parameters, the x and y that setXYPosition parses as doubles.
        if (methodName.equals("setXYPosition"))                           return "s(d,d)";
  
        // Unknown names give "", the signal for "not a method".
        return "";
    }

    /** processMethod does the work of executing a 
    macro method.
    @result returns a String value (use String2.toBoolean(result) or String2.toDouble(result) 
       to convert to boolean or double). */
    public String processMethod(String methodName, String[] pa) {
        // A replayed macro also takes the undo snapshot first, just as a live event would.
        if (undoDraw == null) setupUndo();

        // A null parameter array counts as zero parameters. A name matches only with its exact
        // parameter count, so setText with no arguments falls through to the final message.
        int n = pa == null? 0 : pa.length;
        if (methodName.equals("setAxis") && n == 1) return setAxis(pa[0]);
        if (methodName.equals("getAxis") && n == 0) return getAxis();
        if (methodName.equals("pressAxisPlus") && n == 0) return pressAxisPlus();
        if (methodName.equals("pressAxisMinus") && n == 0) return pressAxisMinus();
        if (methodName.equals("setText") && n == 1) return setText(pa[0]);
        if (methodName.equals("changeText") && n == 1) return changeText(pa[0]);
        if (methodName.equals("getText") && n == 0) return getText();
        if (methodName.equals("pressTextDefault") && n == 0) return pressTextDefault();
        if (methodName.equals("pressGetAxisLabelsFromADatafile") && n == 0) return pressGetAxisLabelsFromADatafile();
        if (methodName.startsWith("pdGraphAxisLabelsGALFAD.")) {
            // If the current sub dialog is not a visible datafile labels dialog, it is opened
            // first, which also records the press. The method name, with its prefix removed, and
            // the parameters are then passed to that dialog's processMethod.
            if (!(rDialog instanceof PDGraphAxisLabelsGALFAD) ||
                rDialog == null || !rDialog.isVisible()) pressGetAxisLabelsFromADatafile();
            return rDialog.processMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1), pa);
        }
        if (methodName.equals("setXPosition") && n == 1) return setXPosition(pa[0]);
        if (methodName.equals("changeXPosition") && n == 1) return changeXPosition(pa[0]);
        if (methodName.equals("getXPosition") && n == 0) return getXPosition();
        if (methodName.equals("pressXPositionPlus") && n == 0) return pressXPositionPlus();
        if (methodName.equals("pressXPositionMinus") && n == 0) return pressXPositionMinus();
        if (methodName.equals("setYPosition") && n == 1) return setYPosition(pa[0]);
        if (methodName.equals("changeYPosition") && n == 1) return changeYPosition(pa[0]);
        if (methodName.equals("getYPosition") && n == 0) return getYPosition();
        if (methodName.equals("pressYPositionPlus") && n == 0) return pressYPositionPlus();
        if (methodName.equals("pressYPositionMinus") && n == 0) return pressYPositionMinus();
        if (methodName.equals("pressColor") && n == 0) return pressColor();
        if (methodName.equals("pressColorBlack") && n == 0) return pressColorBlack();
        if (methodName.equals("pressColorNotDrawn") && n == 0) return pressColorNotDrawn();
        if (methodName.startsWith("pdGraphAxisLabelsC.")) {
            // Same forwarding for the color chooser: pressColor opens it when needed, then the
            // step without its prefix is passed on.
            if (!(rDialog instanceof PDGraphAxisLabelsC) ||
                rDialog == null || !rDialog.isVisible()) pressColor();
            return rDialog.processMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1), pa);
        }
        if (methodName.equals("setFontNumber") && n == 1) return setFontNumber(String2.toInt(pa[0]));
        if (methodName.equals("getFontNumber") && n == 0) return getFontNumber() + "";
        if (methodName.equals("setFontStyle") && n == 1) return setFontStyle(pa[0]);
        if (methodName.equals("getFontStyle") && n == 0) return getFontStyle();
        if (methodName.equals("setTheHeight") && n == 1) return setTheHeight(pa[0]);
        if (methodName.equals("changeTheHeight") && n == 1) return changeTheHeight(pa[0]);
        if (methodName.equals("getTheHeight") && n == 0) return getTheHeight();
        if (methodName.equals("pressHeightPlus") && n == 0) return pressHeightPlus();
        if (methodName.equals("pressHeightMinus") && n == 0) return pressHeightMinus();
        if (methodName.equals("pressHeightDefault") && n == 0) return pressHeightDefault();
        if (methodName.equals("setAngle") && n == 1) return setAngle(pa[0]);
        if (methodName.equals("changeAngle") && n == 1) return changeAngle(pa[0]);
        if (methodName.equals("getAngle") && n == 0) return getAngle();
        if (methodName.equals("pressAnglePlus") && n == 0) return pressAnglePlus();
        if (methodName.equals("pressAngleMinus") && n == 0) return pressAngleMinus();
        if (methodName.equals("pressAngle0") && n == 0) return pressAngle0();
        if (methodName.equals("setHAlign") && n == 1) return setHAlign(pa[0]);
        if (methodName.equals("getHAlign") && n == 0) return getHAlign();
        if (methodName.equals("setDivision") && n == 1) return setDivision(pa[0]);
        if (methodName.equals("changeDivision") && n == 1) return changeDivision(pa[0]);
        if (methodName.equals("getDivision") && n == 0) return getDivision();
        if (methodName.equals("pressDivisionDefault") && n == 0) return pressDivisionDefault();
        if (methodName.equals("pressDivisionPlus") && n == 0) return pressDivisionPlus();
        if (methodName.equals("pressDivisionMinus") && n == 0) return pressDivisionMinus();
        if (methodName.equals("setFormat1") && n == 1) return setFormat1(pa[0]);
        if (methodName.equals("getFormat1") && n == 0) return getFormat1();
        if (methodName.equals("setFormat2") && n == 1) return setFormat2(pa[0]);
        if (methodName.equals("getFormat2") && n == 0) return getFormat2();
        if (methodName.equals("setDecimalPoint") && n == 1) return setDecimalPoint(pa[0]);
        if (methodName.equals("getDecimalPoint") && n == 0) return getDecimalPoint();
        if (methodName.equals("setPrefix") && n == 1) return setPrefix(pa[0]);
        if (methodName.equals("changePrefix") && n == 1) return changePrefix(pa[0]);
        if (methodName.equals("getPrefix") && n == 0) return getPrefix();
        if (methodName.equals("setSuffix") && n == 1) return setSuffix(pa[0]);
        if (methodName.equals("changeSuffix") && n == 1) return changeSuffix(pa[0]);
        if (methodName.equals("getSuffix") && n == 0) return getSuffix();
        if (methodName.equals("setVisible") && n == 1) return setVisible(pa[0]);
        if (methodName.equals("getVisible") && n == 0) return getVisible();
        if (methodName.equals("setDrawFirstLabel") && n == 1) return setDrawFirstLabel(String2.toBoolean(pa[0]));
        if (methodName.equals("getDrawFirstLabel") && n == 0) return getDrawFirstLabel() + "";
        if (methodName.equals("setDrawLastLabel") && n == 1) return setDrawLastLabel(String2.toBoolean(pa[0]));
        if (methodName.equals("getDrawLastLabel") && n == 0) return getDrawLastLabel() + "";
        if (methodName.equals("pressUndoAll") && n == 0) return pressUndoAll();
        if (methodName.equals("pressCloseWindow") && n == 0) return pressCloseWindow();
        if (methodName.equals("setXYPosition") && n == 2) return setXYPosition(String2.toDouble(pa[0]), String2.toDouble(pa[1]));

        // Reports the name and the count that failed to match, for example "setText with 0
        // parameters", after Translate.MethodNotRecognized.
        return Translate.MethodNotRecognized + methodName + " with " + n + " parameters.";
    }
    //*** end of macro methods 

    /** PDGraphAxisLabels constructor */
    PDGraphAxisLabels(CoPlot tCoPlot, PDEditGraph tPDEditGraph, Graph tGraph, int tAxis) {

        // Passes the owner and the window title to the base dialog.
        super(tCoPlot, "Edit : Graph : Axis : Labels", false);
        coPlot = tCoPlot;
        pdEditGraph = tPDEditGraph;
        drawing = coPlot.drawing;
        graph = tGraph;
        // The label settings come from the graph passed in. Undo later replaces both graph and
        // graphAxisLabels.
        graphAxisLabels = graph.axis.labels;

        //set up the components
        JLabel axisLabel = new JLabel("Which Axis: ");
        axis = new JComboBox2(); 
        axis.addItem("(All)");
        axis.addItem("X");
        axis.addItem("Y");
        axis.addItem("Z");
        axis.addItem("T");
        // The requested axis is bounded by Math2.minMaxDef to -1..3, with 0 given as the fallback,
        // so cAxis is a valid index before resetComponents reads with it.
        cAxis = Math2.minMaxDef(-1, 3, 0, tAxis);
        axis.select(cAxis + 1); //because (All) is option 0
        addListenersToJComboBox2(axis); 
        axisPlus   = newJButton("+");
        axisMinus  = newJButton("-");

        JLabel textLabel = new JLabel("Text (.list): ");
        text = newJTextField2("", 6);
        textDefault = newJButton(".");
        textAmpersand = newJButton("&");
        textTag = newJButton(Translate.tag);
        getAxisLabelsFromADatafile = newJButton("Get axis labels from a datafile...");
            //only enabled if a datafile is in use
            int diNumber;
            // Scans datafile slots 1 through 15 for a non-empty name. If none is found the loop
            // ends with diNumber at 16, and the button is disabled.
            for (diNumber = 1; diNumber <= 15; diNumber++) {
                if (drawing.getDatafileName(diNumber).length() > 0) 
                    break;
            }
            if (diNumber > 15) {
                getAxisLabelsFromADatafile.setEnabled(false);
            }

        JLabel dragLabel = new JLabel("Drag the labels, or enter: ");
        JLabel positionLabel = new JLabel("X Y Position: ");
        xPosition = newJTextField2("", 5);
        yPosition = newJTextField2("", 5);
        xPositionPlus      = newJButton("+");
        xPositionMinus     = newJButton("-");
        yPositionPlus      = newJButton("+");
        yPositionMinus     = newJButton("-");

        JLabel colorLabel = new JLabel("Color: ");
        color = newJButton(" ");
        colorBlack = newJButton("B");
        colorNotDrawn = newJButton(" ");

        JLabel fontLabel = new JLabel("Font: ");
        // The font and style combos come from graph.path, so they list the same choices used
        // elsewhere for text. The selection is set later by resetComponents.
        font = graph.path.fontChoice(0);
        addListenersToJComboBox2(font); 

        JLabel fontStyleLabel = new JLabel("Font Style: ");
        fontStyle = graph.path.fontStyleChoice(0);
        addListenersToJComboBox2(fontStyle); 

        JLabel heightLabel = new JLabel("Height: ");
        height = newJTextField2("", 6);
        heightPlus      = newJButton("+");
        heightMinus     = newJButton("-");
        heightDefault   = newJButton(".");

        JLabel angleLabel = new JLabel("Angle: ");
        angle = newJTextField2("", 6);
        anglePlus       = newJButton("+");
        angleMinus      = newJButton("-");
        angle0          = newJButton("0");

        JLabel hAlignLabel = new JLabel("H Align: ");
        hAlign = new JComboBox2();
        hAlign.addItem("Left");
        hAlign.addItem("Center");
        hAlign.addItem("Right");       
        // Item order fixes the indexes sent by setHAlign: 0 Left, 1 Center, 2 Right, 3 Automatic.
        hAlign.addItem("(Automatic)");
        addListenersToJComboBox2(hAlign);

        JLabel divisionLabel = new JLabel("Division (.list): ");
        division = newJTextField2("", 6);
        divisionDefault = newJButton(".");
        divisionPlus = newJButton("+");
        divisionMinus = newJButton("-");

        JLabel format1Label = new JLabel("Format 1: ");
        // Built for index 0; resetComponents reselects both format combos for the current axis.
        format1 = Format.format1Choice(format1, 0);
        addListenersToJComboBox2(format1);

        JLabel format2Label = new JLabel("Format 2: ");
        // Starts with the format2 list for format1 index 0, then resetComponents rebuilds it
        // through replaceFormat2 if the stored format1 differs.
        format2 = Format.format2Choice(format2, 0, 0);
        addListenersToJComboBox2(format2);

        JLabel decimalPointLabel = new JLabel("Decimal Point: ");
        decimalPoint = Format.decimalPointChoice(0); 
        addListenersToJComboBox2(decimalPoint);

        JLabel prefixSuffixLabel = new JLabel("Prefix, Suffix: ");
        prefix = newJTextField2("", 6);
        suffix = newJTextField2("", 6);
        prefixAmpersand = newJButton("&");
        suffixAmpersand = newJButton("&");

        JLabel visibleLabel = new JLabel("Visible: ");
        visible = new JComboBox2(); 
        visible.addItem("Main Axis");
        visible.addItem("Opposite Axis");
        visible.addItem("Both Axes");
        // Three items, matching the 0..2 clamp in resetComponents.
        addListenersToJComboBox2(visible);

        drawFirstLabel = newJCheckBox("Draw First Label");
        drawLastLabel  = newJCheckBox("Draw Last Label");
        undoAll = newJButton("Undo All"); 
        // Undo All is usable only when the drawing allows undo, the same flag setupUndo checks.
        undoAll.setEnabled(drawing.getEnableUndoAll());
        close = newJButton("Close");
        addWindowListener(this);

        //get the graphAxisLabels data into the dialog...
        resetComponents(); 
        openPDragMouse();

        //set tool tips
        setToolTips();

        //layout the window
        panel.setLayout(new GridBagLayout());
        JLabel dotList = new JLabel(coPlot.pTranslate.dotList());
        // Row counter for the grid. A step of 2 leaves an empty row between groups.
        int gridy = 1;
        // Spacer at column 0, row 0, placed before the first row of controls.
        Swing2.gbConstrain(panel, Swing2.getSpacer(),       0, 0,     1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, axisLabel,                1, gridy, 1, 1, 0, 0, 17);
        Swing2.gbConstrain(panel, axis,                     2, gridy, 5, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, axisPlus,                 7, gridy, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, axisMinus,                8, gridy, 1, 1, 0, 0, 100);

        gridy++;
        Swing2.gbConstrain(panel, Swing2.getSpacer(),       5, gridy, 1, 1, 1, 0, 100);

        gridy++;
        Swing2.gbConstrain(panel, textLabel,                1, gridy, 1, 1, 0, 0, 17);
        Swing2.gbConstrain(panel, text,                     2, gridy, 4, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, textDefault,              6, gridy, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, textAmpersand,            7, gridy, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, textTag,                  8, gridy, 1, 1, 0, 0, 100);

        gridy++;
        Swing2.gbConstrain(panel, getAxisLabelsFromADatafile,2, gridy, 7, 1, 0, 0, 13);

        gridy += 2;
        Swing2.gbConstrain(panel, dragLabel,                1, gridy, 8, 1, 0, 0, 17);

        gridy++;
        Swing2.gbConstrain(panel, positionLabel,            1, gridy, 1, 1, 0, 0, 17);
        Swing2.gbConstrain(panel, xPosition,                2, gridy, 1, 1, 1, 0, 100);
        Swing2.gbConstrain(panel, xPositionPlus,            3, gridy, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, xPositionMinus,           4, gridy, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, yPosition,                5, gridy, 2, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, yPositionPlus,            7, gridy, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, yPositionMinus,           8, gridy, 1, 1, 0, 0, 100);

        gridy++;
        Swing2.gbConstrain(panel, colorLabel,               1, gridy, 1, 1, 0, 0, 17);
        Swing2.gbConstrain(panel, color,                    2, gridy, 5, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, colorBlack,               7, gridy, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, colorNotDrawn,            8, gridy, 1, 1, 0, 0, 100);

        gridy++;
        Swing2.gbConstrain(panel, fontLabel,                1, gridy, 1, 1, 0, 0, 17);
        Swing2.gbConstrain(panel, font,                     2, gridy, 7, 1, 0, 0, 100);

        gridy++;
        Swing2.gbConstrain(panel, fontStyleLabel,           1, gridy, 1, 1, 0, 0, 17);
        Swing2.gbConstrain(panel, fontStyle,                2, gridy, 7, 1, 0, 0, 100);

        gridy++;
        Swing2.gbConstrain(panel, heightLabel,              1, gridy, 1, 1, 0, 0, 17);
        Swing2.gbConstrain(panel, height,                   2, gridy, 4, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, heightDefault,            6, gridy, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, heightPlus,               7, gridy, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, heightMinus,              8, gridy, 1, 1, 0, 0, 100);

        gridy++;
        Swing2.gbConstrain(panel, angleLabel,               1, gridy, 1, 1, 0, 0, 17);
        Swing2.gbConstrain(panel, angle,                    2, gridy, 4, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, angle0,                   6, gridy, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, anglePlus,                7, gridy, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, angleMinus,               8, gridy, 1, 1, 0, 0, 100);

        gridy++;
        Swing2.gbConstrain(panel, hAlignLabel,              1, gridy, 1, 1, 0, 0, 17);
        Swing2.gbConstrain(panel, hAlign,                   2, gridy, 7, 1, 0, 0, 100);

        gridy++;
        Swing2.gbConstrain(panel, divisionLabel,            1, gridy, 1, 1, 0, 0, 17);
        Swing2.gbConstrain(panel, division,                 2, gridy, 4, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, divisionDefault,          6, gridy, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, divisionPlus,             7, gridy, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, divisionMinus,            8, gridy, 1, 1, 0, 0, 100);

        gridy++;
        Swing2.gbConstrain(panel, format1Label,             1, gridy, 1, 1, 0, 0, 17);
        Swing2.gbConstrain(panel, format1,                  2, gridy, 7, 1, 0, 0, 100);

        gridy++;
        Swing2.gbConstrain(panel, format2Label,             1, gridy, 1, 1, 0, 0, 17);
        Swing2.gbConstrain(panel, format2,                  2, gridy, 7, 1, 0, 0, 100);

        gridy++;
        Swing2.gbConstrain(panel, decimalPointLabel,        1, gridy, 1, 1, 0, 0, 17);
        Swing2.gbConstrain(panel, decimalPoint,             2, gridy, 7, 1, 0, 0, 100);

        gridy++;
        Swing2.gbConstrain(panel, prefixSuffixLabel,        1, gridy, 1, 1, 0, 0, 17);
        Swing2.gbConstrain(panel, prefix,                   2, gridy, 2, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, prefixAmpersand,          4, gridy, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, suffix,                   5, gridy, 3, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, suffixAmpersand,          8, gridy, 1, 1, 0, 0, 100);

        gridy += 2;
        Swing2.gbConstrain(panel, visibleLabel,             1, gridy,   1, 1, 0, 0, 17);
        // The post-increment puts the combo on the same row as its label and then moves to the
        // next row. The checkboxes and dotList below each take a row of their own the same way.
        Swing2.gbConstrain(panel, visible,                  2, gridy++, 7, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, drawFirstLabel,           1, gridy++, 8, 1, 0, 0, 17);
        Swing2.gbConstrain(panel, drawLastLabel,            1, gridy++, 8, 1, 0, 0, 17);

        Swing2.gbConstrain(panel, dotList,                  1, gridy++, 8, 1, 0, 0, 100);

        // Undo All and Close share the last row, with the closing spacer one row lower at column
        // 9.
        Swing2.gbConstrain(panel, undoAll,                  1, gridy, 1, 1, 0, 0, 17);
        Swing2.gbConstrain(panel, close,                    5, gridy, 4, 1, 0, 0, 13);
        Swing2.gbConstrain(panel, Swing2.getSpacer(),       9, ++gridy, 1, 1, 0, 0, 100);

        //show the window
        Swing2.setInitialFocus(this, text);
        // Lays out and packs the panel; format1 is passed as the second argument.
        packJPanel(panel, format1);

    }



}
