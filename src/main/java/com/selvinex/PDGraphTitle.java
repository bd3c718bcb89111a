/*
 * Provides a non-modal dialog for editing one or all parts of a graph's title: text, position,
 * color, font, font style, height, angle and horizontal alignment. Each action first asks any open
 * child dialog (rDialog) to close and returns its message if it refuses. It then records itself as
 * a macro step through pdEditGraph, updates its field and asks coPlot to redraw with a numeric
 * code, the part index and the new value. cPart picks the part, and -1 (allParts) means all parts,
 * which disables position editing and dragging. Before the first change, setupUndo snapshots the
 * drawing so pressUndoAll can replay it. isMethod and processMethod expose the same operations to
 * a macro player by name.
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
 * Implements ListenerID2 so that changeID2 can receive an id and a new x, y position and pass it
 * to setXYPosition.
 */
class PDGraphTitle extends BufferedResetableDialog implements ListenerID2 {

    CoPlot coPlot;
    PDEditGraph pdEditGraph;
    /**
     * Taken from coPlot.drawing in the constructor; supplies the grid size, zoom, picked flags and
     * the undo replay.
     */
    Drawing drawing;
    /**
     * Replaced by pdEditGraph.resetCGraph() after an undo, because the drawing is rebuilt; code
     * must read graph.title through this field rather than keep its own reference.
     */
    Graph graph;
    /**
     * Holds only the first message passed to setError; resetComponents shows it once and then
     * clears it.
     */
    String error = "";
    /**
     * part lists "(All)", "Title 1", "Title 2", so its selected index is always cPart + 1; hAlign
     * lists Left, Center, Right, whose index is what the redraw receives.
     */
    JComboBox2 part, font, fontStyle, hAlign;
    /**
     * Value of cPart meaning every part at once; with it the position fields are disabled and no
     * drag helper is opened.
     */
    int allParts = -1;
    /**
     * cPart is -1, 0 or 1 after the constructor clamps it; tColor is the color int last read from
     * graph.title in resetComponents.
     */
    int cPart = 0,
            tColor = 0;
    JTextField2 text, height, angle, xPosition, yPosition;
    /**
     * Last committed text of each field; the change methods compare new text with these so a value
     * equal to the last one is not recorded as another macro step.
     */
    String oText = "", oHeight = "", oAngle = "", oXPosition = "", oYPosition = "";
    JButton textDefault, textAmpersand, textTag,
            xPositionPlus, xPositionMinus, yPositionPlus, yPositionMinus,
            heightPlus, heightMinus, anglePlus, angleMinus,
            color, colorBlack, colorNotDrawn,
            undoAll, close;
    /**
     * The child dialog currently open, if any (entity, tag or color). Every public action calls
     * tryToCloseRDialog on it first and, when that returns a non-empty message, returns that
     * message without acting.
     */
    ResetableDialog rDialog;
    /**
     * Created only by openPDragMouse and released by closePDragMouse; it must be closed before the
     * title moves and reopened afterwards so it tracks the new position.
     */
    PDragMouse pDragMouse;
    /**
     * Both stay null until setupUndo succeeds; when undo all is disabled they remain null, so
     * every event calls setupUndo again and pressUndoAll reports nothing to undo.
     */
    ArrayByte undoDraw;     //draw after last setupUndo
    ArrayBoolean undoPicked; //picked after last setupUndo

    //extends ResetableDialog's
    public void keyPressed(KeyEvent e) {
        // The snapshot is taken lazily, just before the first key or action, so undo returns to
        // the state the dialog first saw.
        if (undoDraw == null) setupUndo();
        int keyCode = e.getKeyCode();
        // Escape closes the dialog; any other key is offered to coPlot as a macro key. Consuming
        // the event stops further handling of a key that was used.
        if (keyCode == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            e.consume();
        } else if (coPlot.pressMacroKey(keyCode, e.getModifiers()) ) {
            e.consume();
        }
    }


    public void actionPerformed(ActionEvent e) {
        // Same lazy snapshot as in keyPressed, so the first change can always be undone.
        if (undoDraw == null) setupUndo();
        // Dispatches on the event source. For choices and text fields the current value is read
        // back and passed to the public setter, so a user edit goes through the same macro
        // recording and redraw as a played macro.
        Object obj = e.getSource();

        //buttons with methods
        if      (obj == textDefault)        pressTextDefault();
        else if (obj == textAmpersand)      pressTextAmpersand();
        else if (obj == textTag)            pressTextTag();
        else if (obj == xPositionPlus)      pressXPositionPlus();
        else if (obj == xPositionMinus)     pressXPositionMinus();
        else if (obj == yPositionPlus)      pressYPositionPlus();
        else if (obj == yPositionMinus)     pressYPositionMinus();
        else if (obj == heightPlus)         pressHeightPlus();
        else if (obj == heightMinus)        pressHeightMinus();
        else if (obj == anglePlus)          pressAnglePlus();
        else if (obj == angleMinus)         pressAngleMinus();
        else if (obj == color)              pressColor();
        else if (obj == colorBlack)         pressColorBlack();
        else if (obj == colorNotDrawn)      pressColorNotDrawn();
        else if (obj == undoAll)            pressUndoAll();
        else if (obj == close)              pressCloseWindow();

        //choices with methods
        else if (obj == part)               setPart(getPart());
        else if (obj == font)               setFontNumber(getFontNumber());
        else if (obj == fontStyle)          setFontStyle(getFontStyle());
        else if (obj == hAlign)             setHAlign(getHAlign());

        //text fields with methods
        else if (obj == text)               setText(getText());
        else if (obj == height)             setTheHeight(getTheHeight());
        else if (obj == angle)              setAngle(getAngle());
        else if (obj == xPosition)          setXPosition(getXPosition());
        else if (obj == yPosition)          setYPosition(getYPosition());
    }

    public void setToolTips() {
        // A visible child dialog gets its tooltips refreshed along with this one.
        if (rDialog != null && rDialog.isVisible()) rDialog.setToolTips();
        PTranslate pTranslate = coPlot.pTranslate; 
        coPlot.setToolTipDefault( textDefault, pTranslate.theText());
        coPlot.setToolTip(        textAmpersand, pTranslate.insertEntity());
        coPlot.setToolTip(        textTag,       pTranslate.insertHTMLTag());
        coPlot.setToolTipPlusGrid( xPositionPlus,  pTranslate.thePositionX());
        coPlot.setToolTipMinusGrid(xPositionMinus, pTranslate.thePositionX());
        coPlot.setToolTipPlusGrid( yPositionPlus,  pTranslate.thePositionY());
        coPlot.setToolTipMinusGrid(yPositionMinus, pTranslate.thePositionY());
        coPlot.setToolTipPlus( heightPlus,  pTranslate.theTextHeight());
        coPlot.setToolTipMinus(heightMinus, pTranslate.theTextHeight());
        coPlot.setToolTipPlus( anglePlus,  pTranslate.theTextAngle());
        coPlot.setToolTipMinus(angleMinus, pTranslate.theTextAngle());
        coPlot.setToolTipColor(       color,    pTranslate.theTextColor());
        coPlot.setToolTipBlack(       colorBlack,  pTranslate.theTextColor());
        coPlot.setToolTipNotDrawn(    colorNotDrawn, pTranslate.theTextColor());
        coPlot.setToolTip(        undoAll, pTranslate.undoDialog());
        coPlot.setToolTip(        close,   pTranslate.close());
        coPlot.setToolTip(           part,    pTranslate.whichAxisPart());
        coPlot.setToolTipChoice(     font,     pTranslate.theTextFont());
        coPlot.setToolTip(           fontStyle, pTranslate.chooseTextStyle());
        coPlot.setToolTip(           hAlign,    pTranslate.chooseTextHAlign());
        coPlot.setToolTipSpecify(    text,      pTranslate.theText());
        coPlot.setToolTipSpecifyDC(  height,    pTranslate.theTextHeight());
        coPlot.setToolTipSpecifyDegrees( angle, pTranslate.theTextAngle());
        coPlot.setToolTip(           xPosition, pTranslate.specifyXPosition());
        coPlot.setToolTip(           yPosition, pTranslate.specifyYPosition());

    }

    void openPDragMouse() {
        // No drag helper exists for all parts, since there is no single position to drag.
        if (cPart == allParts) return;
        // The marked lists are reset to hold just the title's current position, taken from the
        // position fields, before the drag helper is created with id 0 and this dialog as its
        // listener.
        coPlot.markedX.clear();
        coPlot.markedY.clear();
        coPlot.markedX.add(String2.toDouble(getXPosition()));
        coPlot.markedY.add(String2.toDouble(getYPosition()));
        pDragMouse = new PDragMouse(coPlot, 0, this);
    }

    //implements ListenerID2
    public void changeID2(int id, double x, double y) {
        // The id is ignored; only one draggable point is ever marked.
        setXYPosition(x, y);
    }
    public String setXYPosition(double x, double y) {
        // Used both for drags and for the macro method setXYPosition(d,d).
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;
        if (undoDraw == null) setupUndo();
        // The numbers are formatted into the fields and then read back into the o values, so the
        // stored text matches what the fields show.
        xPosition.setText(String2.gen(x, 9, 0));
        yPosition.setText(String2.gen(y, 9, 0));
        oXPosition = getXPosition();
        oYPosition = getYPosition();
        // Records one combined step rather than separate x and y steps.
        addToMacro("setXYPosition", getXPosition() + ", " + getYPosition());
        // 3 sets both bits, so positionAction sends a single combined x and y redraw.
        positionAction(3); //xy
        return "";
    }

    void closePDragMouse() {
        // Returns when all parts are selected, because openPDragMouse never created a helper then;
        // setPart calls this before cPart changes, so the helper of the part being left is still
        // closed.
        if (cPart == allParts)
            return;
        pDragMouse.close();
    }


    //reset components to current graphTitle
    void resetComponents() {
        // Waits for any pending redraw so graph.title reflects earlier changes before the fields
        // are filled from it.
        coPlot.waitForRedraw();
        text.setText(graph.title.getText(cPart));
        // Loads the chosen part's position into graph.title.positionX and positionY, which the
        // next two lines read.
        graph.title.getPositionXY(cPart);
        xPosition.setText(String2.gen(graph.title.positionX, 9, 0));
        yPosition.setText(String2.gen(graph.title.positionY, 9, 0));

        // Position fields are disabled for all parts, matching the guard in openPDragMouse.
        xPosition.setEnabled(cPart != allParts);
        yPosition.setEnabled(cPart != allParts);

        tColor = graph.title.getColor(cPart);
        color.setLabel(Color2.intToName(tColor));
        font.select(graph.title.getFont(cPart));
        fontStyle.select(graph.title.getFontStyle(cPart));
        // Height and angle are formatted with 13 as the second argument, position with 9.
        height.setText(String2.gen(graph.title.getHeight(cPart), 13, 0));
        angle.setText( String2.gen(graph.title.getAngle(cPart), 13, 0));
        hAlign.select(graph.title.getHAlign(cPart));

        // Shows any error collected by setError once, after the fields are up to date, then clears
        // it so it is not shown again.
        if (error.length() > 0) {
            GUI.showBadNewsDialog(coPlot, this, error, true, coPlot.getScreenFontSize());
            error = "";
        }
    }

    //remember the first new error
    void setError(String e) {
        // Later messages are dropped until resetComponents has shown and cleared the first one.
        if (error.length() == 0) error = e;
    }

    public String setPart(String tPart) {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;
        part.select(tPart);
        addToMacro("setPart", String2.quote(tPart));
        // The drag helper is closed while cPart still names the old part, then reopened for the
        // new one after the fields are refilled.
        closePDragMouse();
        // Maps the combo index to a part: "(All)" at 0 gives -1 (allParts), "Title 2" at 2 gives
        // 1.
        cPart = part.getSelectedIndex() - 1;
        resetComponents();
        openPDragMouse();
        return "";
    }
    public String getPart() {return (String)part.getSelectedItem();}

    public String setText(String s) {
        String s2 = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s2.length() > 0) return s2;
        addToMacro("setText", String2.quote(s));
        // The public setter records "setText" and the low version does the work, so
        // pressTextDefault can reuse it while recording only its own step.
        return lowSetText(s);
    }
    String lowSetText(String s) {
        text.setText(s);
        oText = s;
        // Redraw code 1800 carries the part index and the new text.
        coPlot.redraw(1800, new String[]{"" + cPart, oText});
        return "";
    }
    /**
     * Updates the field and its o value without a redraw, and records a step only when the text
     * differs from the last committed text.
     */
    public String changeText(String s) {
        text.setText(s);
        if (!s.equals(oText))
            addToMacro("changeText", String2.quote(s));
        oText = s;
        return "";
    }
    public String getText() {return text.getText();}
    public String pressTextDefault() {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;
        addToMacro("pressTextDefault", "");
        // Sets the text to "." through lowSetText, which also redraws.
        return lowSetText(".");
    }
    public String pressTextAmpersand() {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;
        // The wait cursor covers building the child dialog, which is bound to the text field; once
        // open it must be closable before any other action here proceeds.
        Swing2.setWaitCursor(this);
        rDialog = new PDEntity(coPlot, this, text);
        Swing2.setDefaultCursor(this);
        Swing2.showWindowToLeft(this, rDialog);
        return "";
    }
    public String pressTextTag() {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;
        Swing2.setWaitCursor(this);
        // Same pattern as pressTextAmpersand, with a tag dialog bound to the text field.
        rDialog = new DInsertTag(coPlot, this, text);
        Swing2.setDefaultCursor(this);
        Swing2.showWindowToLeft(this, rDialog);
        return "";
    }
    public String setXPosition(String s) {
        String s2 = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s2.length() > 0) return s2;
        addToMacro("setXPosition", String2.quote(s));
        // Split like setText: the public method records the step and lowSetXPosition stores the
        // text and moves the title.
        return lowSetXPosition(s);
    }
    String lowSetXPosition(String s) {
        xPosition.setText(s);
        oXPosition = s;
        // 1 selects only the x bit, so positionAction sends redraw code 1807.
        positionAction(1); //x
        return "";
    }
    public String changeXPosition(String s) {
        xPosition.setText(s);
        if (!s.equals(oXPosition))
            addToMacro("changeXPosition", String2.quote(s));
        oXPosition = s;
        return "";
    }
    public String getXPosition() {return xPosition.getText();}
    public String pressXPositionPlus() { //as macro
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;
        addToMacro("pressXPositionPlus", "");
        // The new text comes from String2.biggerDouble with the drawing's grid size, so the step
        // follows the grid; going through the low method keeps "pressXPositionPlus" as the only
        // recorded step.
        return lowSetXPosition(String2.biggerDouble(1e300,
            drawing.getGridSize(), getXPosition()));
    }
    public String pressXPositionMinus() { //as macro
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;
        addToMacro("pressXPositionMinus", "");
        // Mirror of pressXPositionPlus using String2.smallerDouble.
        return lowSetXPosition(String2.smallerDouble(1e300,
            drawing.getGridSize(), getXPosition()));
    }
    public String setYPosition(String s) {
        String s2 = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s2.length() > 0) return s2;
        addToMacro("setYPosition", String2.quote(s));
        return lowSetYPosition(s);
    }
    String lowSetYPosition(String s) {
        yPosition.setText(s);
        oYPosition = s;
        // 2 selects only the y bit, so positionAction sends redraw code 1808.
        positionAction(2); //y
        return "";
    }
    public String changeYPosition(String s) {
        yPosition.setText(s);
        if (!s.equals(oYPosition))
            addToMacro("changeYPosition", String2.quote(s));
        oYPosition = s;
        return "";
    }
    public String getYPosition() {return yPosition.getText();}
    public String pressYPositionPlus() {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;
        addToMacro("pressYPositionPlus", "");
        return lowSetYPosition(String2.biggerDouble(1e300,
            drawing.getGridSize(), getYPosition()));
    }
    public String pressYPositionMinus() { //as macro
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;
        addToMacro("pressYPositionMinus", "");
        return lowSetYPosition(String2.smallerDouble(1e300,
            drawing.getGridSize(), getYPosition()));
    }
    //position components have changed
    //change graphTitle
    //then get graphTitle and change corresponding components
    //whichPart: bit 0 (value=1)=x, bit 1 (value=2)=y

    void positionAction(int whichPart) {
        // The drag helper is released while the title moves and reopened at the end, so it tracks
        // the new position.
        closePDragMouse();
        String xsa = getXPosition();
        String ysa = getYPosition();
        double xka = String2.toDouble(xsa);
        double yka = String2.toDouble(ysa);

        // Cancels any pending redraw before the position is compared and a new redraw is
        // requested.
        coPlot.cancelRedraw();
        //a missing value shows the default position
        if (((whichPart & 1) == 1 && xka >= 1e295) || ((whichPart & 2) == 2 && yka >= 1e295)) {
            graph.title.getDefaultXY();
            xPosition.setText(String2.gen(graph.title.positionX, 9, 0));
            yPosition.setText(String2.gen(graph.title.positionY, 9, 0));
        }
        // Reloads the part's current position, which also replaces any values getDefaultXY left in
        // positionX and positionY.
        graph.title.getPositionXY(cPart);
        // The redraw receives an offset from the current position, not an absolute one. Example:
        // current x 0.5 and typed 0.7 give dx 0.2. A value above 1e295 is passed through
        // unchanged.
        double dx = xka > 1e295? xka : xka - graph.title.positionX;
        double dy = yka > 1e295? yka : yka - graph.title.positionY;
        // Codes: 1807 for x, 1808 for y, 1899 for both; any other whichPart sends no redraw but
        // still reopens the drag helper.
        if (whichPart == 1) { //x
            coPlot.redraw(1807,
                    new String[]{"" + cPart, String2.completeDouble(dx, ".")});
        } else if (whichPart == 2) { //y
            coPlot.redraw(1808,
                    new String[]{"" + cPart, String2.completeDouble(dy, ".")});
        } else if (whichPart == 3) { //xy
            coPlot.redraw(1899,
                    new String[]{"" + cPart,
                        String2.completeDouble(dx, "."), String2.completeDouble(dy, ".")});
        }
        openPDragMouse();
    }
    String setColor(String color2) {
        // The button label holds the color name, which getColor returns; the redraw converts it to
        // an int with Color2.nameToInt.
        color.setLabel(color2);
        coPlot.redraw(1806,
                new String[]{
                "" + cPart,
                "" + Color2.nameToInt(color2)});
        return "";
    }
    public String getColor()                 {return color.getLabel();}
    public String pressColorBlack() {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;
        // Records its own step and calls setColor, which itself records nothing.
        addToMacro("pressColorBlack", "");
        return setColor("black");
    }
    public String pressColorNotDrawn() {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;
        addToMacro("pressColorNotDrawn", "");
        return setColor("notDrawn");
    }
    public String pressColor() {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;
        addToMacro("pressColor", "");
        // Opens the color dialog with the current color as an int, placed offset from this
        // dialog's bounds.
        rDialog = new PDGraphTitleC(this, Color2.nameToInt(color.getLabel()));
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }
    public String setFontNumber(int f) {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;
        font.select(f);
        addToMacro("setFontNumber", "" + f);
        // Sends the index actually selected after select, not the argument itself.
        coPlot.redraw(1801,
                new String[]{"" + cPart, "" + getFontNumber()});
        return "";
    }
    public int getFontNumber()   {return font.getSelectedIndex();}
    public String setFontStyle(String f) {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;
        fontStyle.select(f);
        addToMacro("setFontStyle", String2.quote(f));
        // The macro records the style name but the redraw receives its index in the choice.
        coPlot.redraw(1802,
                new String[]{"" + cPart, "" + fontStyle.getSelectedIndex()});
        return "";
    }
    public String getFontStyle()   {return (String)fontStyle.getSelectedItem();}
    public String setTheHeight(String s) {
        String s2 = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s2.length() > 0) return s2;
        addToMacro("setTheHeight", String2.quote(s));
        // Split like setText so the plus and minus buttons record only their own step.
        return lowSetTheHeight(s);
    }
    String lowSetTheHeight(String s) {
        // The text is parsed, passed through GraphTitle.validateHeight and reformatted, so the
        // field, oHeight and the redraw (code 1803) all carry the validated value rather than what
        // was typed.
        oHeight = String2.gen(GraphTitle.validateHeight(String2.toDouble(s)), 13, 0);
        height.setText(oHeight);
        coPlot.redraw(1803, new String[]{"" + cPart, oHeight});
        return "";
    }
    /**
     * Unlike lowSetTheHeight, this stores the raw text without validation or redraw.
     */
    public String changeTheHeight(String s) {
        height.setText(s);
        if (!s.equals(oHeight))
            addToMacro("changeTheHeight", String2.quote(s));
        oHeight = s;
        return "";
    }
    public String getTheHeight() {return height.getText();}
    public String pressHeightPlus() {
        String s2 = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s2.length() > 0) return s2;
        addToMacro("pressHeightPlus", "");
        // String2.bigger works on the field's text; the result still goes through validation in
        // lowSetTheHeight.
        return lowSetTheHeight(String2.bigger(getTheHeight()));
    }
    public String pressHeightMinus() {
        String s2 = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s2.length() > 0) return s2;
        addToMacro("pressHeightMinus", "");
        return lowSetTheHeight(String2.smaller(getTheHeight()));
    }
    public String setAngle(String s) {
        String s2 = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s2.length() > 0) return s2;
        addToMacro("setAngle", String2.quote(s));
        return lowSetAngle(s);
    }
    String lowSetAngle(String s) {
        // As with height, the angle is validated by graph.title and reformatted before it is
        // shown, stored and sent with code 1804.
        oAngle = String2.gen(graph.title.validateAngle(String2.toDouble(s)), 13, 0);
        angle.setText(oAngle);
        coPlot.redraw(1804, new String[]{"" + cPart, oAngle});
        return "";
    }
    public String changeAngle(String s) {
        angle.setText(s);
        if (!s.equals(oAngle))
            addToMacro("changeAngle", String2.quote(s));
        oAngle = s;
        return "";
    }
    public String getAngle() {return angle.getText();}
    public String pressAnglePlus() {
        String s2 = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s2.length() > 0) return s2;
        addToMacro("pressAnglePlus", "");
        // The step comes from String2.biggerAngle on the current text and is validated in
        // lowSetAngle.
        return lowSetAngle(String2.biggerAngle(getAngle()));
    }
    public String pressAngleMinus() {
        String s2 = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s2.length() > 0) return s2;
        addToMacro("pressAngleMinus", "");
        return lowSetAngle(String2.smallerAngle(getAngle()));
    }
    public String setHAlign(String f) {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;
        hAlign.select(f);
        addToMacro("setHAlign", String2.quote(f));
        // Sends the alignment index: 0 Left, 1 Center, 2 Right, with redraw code 1805.
        coPlot.redraw(1805,
                new String[]{"" + cPart, "" + hAlign.getSelectedIndex()});
        return "";
    }
    public String getHAlign()   {return (String)hAlign.getSelectedItem();}

    public String pressUndoAll() {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;
        // The step is recorded and the pending redraw cancelled before checking for a snapshot, so
        // a played macro behaves the same either way.
        addToMacro("pressUndoAll", "");
        coPlot.cancelRedraw();
        if (undoDraw == null) {
            coPlot.setStatusLine(coPlot.pTranslate.nothingToUndo());
            return "";
        }

        Swing2.setWaitCursor(this);
        // Zoom and center are saved here and restored at the end, so the view does not move when
        // the drawing is rebuilt.
        double oZoom = drawing.getZoom();
        double oldCenter[] = {coPlot.getCenterX(), coPlot.getCenterY()};

        // The drawing is cleared and rebuilt by replaying the snapshot bytes; only the first
        // getSize() bytes of the buffer are read.
        drawing.reset();
        FileInput fi = new FileInput();
        fi.open(new ByteArrayInputStream(undoDraw.ar, 0, undoDraw.getSize()));
        drawing.processDraw(fi);

        // Restores the picked flags from the same snapshot, after the replay has rebuilt the
        // items.
        drawing.setPickedArray(undoPicked);
        //have cGraph become pointer to the output graph
        closePDragMouse();
        // The rebuilt drawing holds new graph objects, so graph must be fetched again before the
        // fields are refilled.
        graph = pdEditGraph.resetCGraph();
        if (graph == null) {
            GUI.showBadNewsDialog(coPlot, this,
                    MustBe.notNull("PDGraphTitle.undo", "graph"), true, coPlot.getScreenFontSize());
            // With no graph to edit, only this dialog is closed; coPlot stays open.
            tryToClose();  //not coPlot
            return "";
        }
        // Fields are refilled from the new graph and the drag helper reopened at its position.
        resetComponents();
        openPDragMouse();
        Swing2.setDefaultCursor(this);
        coPlot.setZoomCenter(oZoom, oldCenter[0], oldCenter[1]);
        return "";
    }

    public String setupUndo() {
        // Takes no snapshot when undo all is disabled, leaving undoDraw null; the status line
        // shows a message while the bytes are captured and is then blanked.
        if  (drawing.getEnableUndoAll()) {
            coPlot.setStatusLine(coPlot.pTranslate.settingUpUndoAll());
            Swing2.setWaitCursor(this);
            undoDraw = coPlot.getArrayByteWithDraw();
            undoPicked = drawing.getPickedArray();
            coPlot.setStatusLine(" ");
            Swing2.setDefaultCursor(this);
        }
        return "";
    }

    public String tryToClose() {
        // Refuses to close while a child dialog reports a reason to stay open.
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s;
        lowClose();
        return "";
    }

    public void lowClose() {
        // Releases the drag helper and returns focus to the graph editor before the superclass
        // closes the window.
        closePDragMouse();
        pdEditGraph.requestFocus();
        super.lowClose();
    }


    public void addToMacro(String item, String param) {
        // Prefixes each step with "pdGraphTitle.", so "setText" is recorded as
        // "pdGraphTitle.setText".
        pdEditGraph.addToMacro("pdGraphTitle." + item, param);
    }

    /**
     * This checks if the method name is one of this class's macro methods.
     *
     * @param lcMethod the method name.
     * @return "" if not. Or the return type and the parameter types (s or d),
     * e.g., "s(d,d)".
     */
    public static String isMethod(String lcMethod) {
        // The names and signatures listed here should match the branches in processMethod, which
        // does the actual dispatch.
        if (lcMethod.equals("setPart")) return "s(s)";
        else if (lcMethod.equals("getPart")) return "s()";
        else if (lcMethod.equals("setText")) return "s(s)";
        else if (lcMethod.equals("changeText")) return "s(s)";
        else if (lcMethod.equals("getText")) return "s()";
        else if (lcMethod.equals("pressTextDefault")) return "s()";
        else if (lcMethod.equals("setXPosition")) return "s(s)";
        else if (lcMethod.equals("changeXPosition")) return "s(s)";
        else if (lcMethod.equals("getXPosition")) return "s()";
        else if (lcMethod.equals("pressXPositionPlus")) return "s()";
        else if (lcMethod.equals("pressXPositionMinus")) return "s()";
        else if (lcMethod.equals("setYPosition")) return "s(s)";
        else if (lcMethod.equals("changeYPosition")) return "s(s)";
        else if (lcMethod.equals("getYPosition")) return "s()";
        else if (lcMethod.equals("pressYPositionPlus")) return "s()";
        else if (lcMethod.equals("pressYPositionMinus")) return "s()";
        else if (lcMethod.equals("pressColor")) return "s()";
        else if (lcMethod.equals("pressColorBlack")) return "s()";
        else if (lcMethod.equals("pressColorNotDrawn")) return "s()";
        else if (lcMethod.startsWith("pdGraphTitleC.")) {
            // Strips everything up to and including the first '.', so "pdGraphTitleC.x" is checked
            // as "x" by the color dialog.
            String trimMethod = String2.delete(lcMethod, 0, lcMethod.indexOf('.') + 1);
            return PDGraphTitleC.isMethod(trimMethod);
        } else if (lcMethod.equals("setFontNumber")) return "s(d)";
        else if (lcMethod.equals("getFontNumber")) return "d()";
        else if (lcMethod.equals("setFontStyle")) return "s(s)";
        else if (lcMethod.equals("getFontStyle")) return "s()";
        else if (lcMethod.equals("setTheHeight")) return "s(s)";
        else if (lcMethod.equals("changeTheHeight")) return "s(s)";
        else if (lcMethod.equals("getTheHeight")) return "s()";
        else if (lcMethod.equals("pressHeightPlus")) return "s()";
        else if (lcMethod.equals("pressHeightMinus")) return "s()";
        else if (lcMethod.equals("setAngle")) return "s(s)";
        else if (lcMethod.equals("changeAngle")) return "s(s)";
        else if (lcMethod.equals("getAngle")) return "s()";
        else if (lcMethod.equals("pressAnglePlus")) return "s()";
        else if (lcMethod.equals("pressAngleMinus")) return "s()";
        else if (lcMethod.equals("setHAlign")) return "s(s)";
        else if (lcMethod.equals("getHAlign")) return "s()";
        else if (lcMethod.equals("pressUndoAll")) return "s()";
        else if (lcMethod.equals("pressCloseWindow")) return "s()";

        //special methods for this class only
        else if (lcMethod.equals("setXYPosition")) return "s(d,d)";

        else return "";
    }

    /**
     * This processes method's in this class.
     *
     * @param lcMethod
     * @param parameters
     * @return the string result (a String for the macroPlayer, or "" if none).
     */
    public String processMethod(String lcMethod, String parameters[]) {
        // Played macros take the same lazy snapshot as user events.
        if (undoDraw == null) setupUndo();
        // A null parameter array counts as zero parameters.
        int nPar = parameters == null ? 0 : parameters.length;
        // Each branch needs both the name and the exact parameter count; a mismatch falls through
        // to the final message.
        if (lcMethod.equals("setPart") && nPar == 1) return setPart(parameters[0]);
        else if (lcMethod.equals("getPart") && nPar == 0) return getPart();
        else if (lcMethod.equals("setText") && nPar == 1) return setText(parameters[0]);
        else if (lcMethod.equals("changeText") && nPar == 1) return changeText(parameters[0]);
        else if (lcMethod.equals("getText") && nPar == 0) return getText();
        else if (lcMethod.equals("pressTextDefault") && nPar == 0) return pressTextDefault();
        else if (lcMethod.equals("setXPosition") && nPar == 1) return setXPosition(parameters[0]);
        else if (lcMethod.equals("changeXPosition") && nPar == 1) return changeXPosition(parameters[0]);
        else if (lcMethod.equals("getXPosition") && nPar == 0) return getXPosition();
        else if (lcMethod.equals("pressXPositionPlus") && nPar == 0) return pressXPositionPlus();
        else if (lcMethod.equals("pressXPositionMinus") && nPar == 0) return pressXPositionMinus();
        else if (lcMethod.equals("setYPosition") && nPar == 1) return setYPosition(parameters[0]);
        else if (lcMethod.equals("changeYPosition") && nPar == 1) return changeYPosition(parameters[0]);
        else if (lcMethod.equals("getYPosition") && nPar == 0) return getYPosition();
        else if (lcMethod.equals("pressYPositionPlus") && nPar == 0) return pressYPositionPlus();
        else if (lcMethod.equals("pressYPositionMinus") && nPar == 0) return pressYPositionMinus();
        else if (lcMethod.equals("pressColor") && nPar == 0) return pressColor();
        else if (lcMethod.equals("pressColorBlack") && nPar == 0) return pressColorBlack();
        else if (lcMethod.equals("pressColorNotDrawn") && nPar == 0) return pressColorNotDrawn();
        else if (lcMethod.startsWith("pdGraphTitleC.")) {
            // Opens the color dialog unless it is already the visible child, then forwards the
            // trimmed method name to it.
            if (rDialog == null || !(rDialog instanceof PDGraphTitleC) || !rDialog.isVisible())
                pressColor();
            String trimMethod = String2.delete(lcMethod, 0, lcMethod.indexOf('.') + 1);
            return rDialog.processMethod(trimMethod, parameters);
        } else if (lcMethod.equals("setFontNumber") && nPar == 1) return setFontNumber(String2.toInt(parameters[0]));
        else if (lcMethod.equals("getFontNumber") && nPar == 0) return "" + getFontNumber();
        else if (lcMethod.equals("setFontStyle") && nPar == 1) return setFontStyle(parameters[0]);
        else if (lcMethod.equals("getFontStyle") && nPar == 0) return getFontStyle();
        else if (lcMethod.equals("setTheHeight") && nPar == 1) return setTheHeight(parameters[0]);
        else if (lcMethod.equals("changeTheHeight") && nPar == 1) return changeTheHeight(parameters[0]);
        else if (lcMethod.equals("getTheHeight") && nPar == 0) return getTheHeight();
        else if (lcMethod.equals("pressHeightPlus") && nPar == 0) return pressHeightPlus();
        else if (lcMethod.equals("pressHeightMinus") && nPar == 0) return pressHeightMinus();
        else if (lcMethod.equals("setAngle") && nPar == 1) return setAngle(parameters[0]);
        else if (lcMethod.equals("changeAngle") && nPar == 1) return changeAngle(parameters[0]);
        else if (lcMethod.equals("getAngle") && nPar == 0) return getAngle();
        else if (lcMethod.equals("pressAnglePlus") && nPar == 0) return pressAnglePlus();
        else if (lcMethod.equals("pressAngleMinus") && nPar == 0) return pressAngleMinus();
        else if (lcMethod.equals("setHAlign") && nPar == 1) return setHAlign(parameters[0]);
        else if (lcMethod.equals("getHAlign") && nPar == 0) return getHAlign();
        else if (lcMethod.equals("pressUndoAll") && nPar == 0) return pressUndoAll();
        else if (lcMethod.equals("pressCloseWindow") && nPar == 0) return pressCloseWindow();

        //special methods for this class only
        else if (lcMethod.equals("setXYPosition") && nPar == 2)
            return setXYPosition(String2.toDouble(parameters[0]), String2.toDouble(parameters[1]));

        else return Translate.MethodNotRecognized + lcMethod + " with " + nPar + " parameters.";
    }


    /**
     * This constructs the PDGraphTitle dialog box.
     *
     */
    PDGraphTitle(CoPlot coPlot, PDEditGraph pdEditGraph, int cPart) {
        // The superclass receives coPlot, the window title and false.
        super(coPlot, "Edit : Graph : Title", false);
        this.coPlot = coPlot;
        this.pdEditGraph = pdEditGraph;
        drawing = coPlot.drawing;
        // Cancels any pending redraw, then loads the drawing's attributes from the last picked
        // item of type 0 before drawing.graph is read.
        coPlot.cancelRedraw();
        drawing.storageToAtt(drawing.findLastOfTypePicked(0));
        graph = drawing.graph;
        setResizable(true);
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        JLabel jLWhichParts = new JLabel("Which Part: ");
        part = new JComboBox2();
        part.addItem("(All)");
        part.addItem("Title 1");
        part.addItem("Title 2");
        // Limits the requested part to -1 (all) through 1, with 0 as the default, then selects
        // combo index cPart + 1.
        this.cPart = Math2.minMaxDef(-1, 1, 0, cPart); //default=top title
        part.select(this.cPart + 1);
        addListenersToJComboBox2(part);

        JLabel jLText = new JLabel("Text: ");
        text = newJTextField2("", 12);
        textDefault = newJButton(".");
        textAmpersand = newJButton("&");
        textTag = newJButton(Translate.tag);

        JLabel jLPosition = new JLabel("Drag the title, or enter: ");
        JLabel jLDrag2 = new JLabel("X Y Position: ");
        xPosition = newJTextField2("", 6);
        yPosition = newJTextField2("", 6);
        xPositionPlus = newJButton("+");
        xPositionMinus = newJButton("-");
        yPositionPlus = newJButton("+");
        yPositionMinus = newJButton("-");

        JLabel jLColor = new JLabel("Color: ");
        color = newJButton(" ");
        colorBlack = newJButton("B");
        colorNotDrawn = newJButton(" ");

        JLabel jLFont = new JLabel("Font: ");
        // The font and font style choices come from graph.path, so they share its lists.
        font = graph.path.fontChoice(0);
        addListenersToJComboBox2(font);

        JLabel jLFontStyle = new JLabel("Font Style: ");
        fontStyle = graph.path.fontStyleChoice(0);
        addListenersToJComboBox2(fontStyle);

        JLabel jLHeight = new JLabel("Height: ");
        height = newJTextField2("", 12);
        heightPlus = newJButton("+");
        heightMinus = newJButton(" - ");

        JLabel jLAngle = new JLabel("Angle: ");
        angle = newJTextField2("", 12);
        anglePlus = newJButton("+");
        angleMinus = newJButton(" - ");

        JLabel jLHAlign = new JLabel("H Align: ");
        hAlign = new JComboBox2();
        hAlign.addItem("Left");
        hAlign.addItem("Center");
        hAlign.addItem("Right");
        addListenersToJComboBox2(hAlign);

        undoAll = newJButton("Undo All");
        // The undo button is enabled only when the drawing allows undo all, matching the check in
        // setupUndo.
        undoAll.setEnabled(drawing.getEnableUndoAll());
        close = newJButton("Close");

        // All components must exist before resetComponents fills them, and openPDragMouse must
        // come after it because it reads the filled position fields.
        addWindowListener(this);
        resetComponents();
        openPDragMouse();
        setToolTips();

        //layout the components
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),
            0,   0,    1,  1,  0,  0, GridBagConstraints.WEST); //hspace,vspace
        Swing2.gbConstrain(contentPane, jLWhichParts,
            1,   1,    1,  1,  0,  0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, part,
            2,   1,    7,  1,  0,  0, 100);
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),
            2,   2,    1,  1,  1,  0, 100);   //hspace, vspace
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),
            5,   2,    1,  1,  1,  0, 100);   //hspace, vspace

        Swing2.gbConstrain(contentPane, jLText,
            1,   3,    1,  1,  0,  0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, text,
            2,   3,    4,  1,  0,  0, 100);
        Swing2.gbConstrain(contentPane, textDefault,
            6,   3,    1,  1,  0,  0, 100);
        Swing2.gbConstrain(contentPane, textAmpersand,
            7,   3,    1,  1,  0,  0, 100);
        Swing2.gbConstrain(contentPane, textTag,
            8,   3,    1,  1,  0,  0, 100);
        Swing2.gbConstrain(contentPane, jLPosition,
            1,   6,    8,  1,  0,  0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, jLDrag2,
            1,   7,    1,  1,  0,  0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, xPosition,
            2,   7,    1,  1,  0,  0, 100);
        Swing2.gbConstrain(contentPane, xPositionPlus,
            3,   7,    1,  1,  0,  0, 100);
        Swing2.gbConstrain(contentPane, xPositionMinus,
            4,   7,    1,  1,  0,  0, 100);
        Swing2.gbConstrain(contentPane, yPosition,
            5,   7,    2,  1,  0,  0, 100);
        Swing2.gbConstrain(contentPane, yPositionPlus,
            7,   7,    1,  1,  0,  0, 100);
        Swing2.gbConstrain(contentPane, yPositionMinus,
            8,   7,    1,  1,  0,  0, 100);

        Swing2.gbConstrain(contentPane, jLColor,
            1,   8,    1,  1,  0,  0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, color,
            2,   8,    5,  1,  0,  0, 100);
        Swing2.gbConstrain(contentPane, colorBlack,
            7,   8,    1,  1,  0,  0, 100);
        Swing2.gbConstrain(contentPane, colorNotDrawn,
            8,   8,    1,  1,  0,  0, 100);

        Swing2.gbConstrain(contentPane, jLFont,
            1,   9,    1,  1,  0,  0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, font,
            2,   9,    7,  1,  0,  0, 100);

        Swing2.gbConstrain(contentPane, jLFontStyle,
            1,   10,   1,  1,  0,  0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, fontStyle,
            2,   10,   7,  1,  0,  0, 100);

        Swing2.gbConstrain(contentPane, jLHeight,
            1,   11,   1,  1,  0,  0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, height,
            2,   11,   5,  1,  0,  0, 100);
        Swing2.gbConstrain(contentPane, heightPlus,
            7,   11,   1,  1,  0,  0, 100);
        Swing2.gbConstrain(contentPane, heightMinus,
            8,   11,   1,  1,  0,  0, 100);

        Swing2.gbConstrain(contentPane, jLAngle,
            1,   12,   1,  1,  0,  0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, angle,
            2,   12,   5,  1,  0,  0, 100);
        Swing2.gbConstrain(contentPane, anglePlus,
            7,   12,   1,  1,  0,  0, 100);
        Swing2.gbConstrain(contentPane, angleMinus,
            8,   12,   1,  1,  0,  0, 100);

        Swing2.gbConstrain(contentPane, jLHAlign,
            1,   13,   1,  1,  0,  0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, hAlign,
            2,   13,   7,  1,  0,  0, 100);

        Swing2.gbConstrain(contentPane, undoAll,
            1,   14,   1,  1,  0,  0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, close,
            6,   14,   3,  1,  0,  0, GridBagConstraints.EAST);
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),
            9,   15,   1,  1,  0,  0, GridBagConstraints.WEST); //hspace,vspace

        // The text field gets focus first when the dialog is shown.
        Swing2.setInitialFocus(this, text);

        pack();  //needed to set size for showing window

    }

}
