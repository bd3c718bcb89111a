/*
 * Provides the non-modal dialog that edits the legend of the graph picked in the drawing, and
 * replays the same edits from macros. Buttons, combo boxes, the checkbox and the text fields all
 * reach actionPerformed, which sends each one to a press or set method. Most of those first close
 * any open child dialog held in rDialog, returning its error if it refuses. They then record a
 * "pdGraphLegend." macro statement through pdEditGraph, update the control, and ask coPlot to
 * redraw with a property-specific action number and the new value. Numeric fields pass through
 * low* helpers that validate with GraphLegend before redrawing, and position changes close and
 * reopen a PDragMouse and send deltas. An undo snapshot of the drawing is taken on first
 * interaction so pressUndoAll can replay it, and isMethod/processMethod expose the same operations
 * by name for macro playback.
 */
package com.selvinex;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.ByteArrayInputStream;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * PDGraphLegend is a CoHortView EditDialogBox for editing
 * the graph's legend.
 */
class PDGraphLegend extends ResetableDialog implements ListenerID2, ListenerS {

   /**
    * Owning application; supplies redraw and cancelRedraw, tooltip helpers, macro key handling,
    * the status line, zoom and centre, and the markedX/markedY lists that openPDragMouse fills.
    */
   CoPlot coPlot;  //a reference to the app
   /**
    * Parent edit dialog; every macro statement from addToMacro goes to it, it regains focus in
    * lowClose, and after undo its resetCGraph supplies the graph again.
    */
   PDEditGraph pdEditGraph;
   /**
    * Taken from coPlot.drawing in the constructor; provides the grid size for position steps, the
    * zoom, the undo-all flag, the picked array and draw replay for undo.
    */
   Drawing drawing;
   /**
    * Text editor window for the custom legend; null until pressEdit first obtains one from coPlot,
    * then reused while it stays visible.
    */
   CoText coText;

   /**
    * Holds the first message passed to setError until resetComponents shows and empties it. Many
    * methods declare a local String named error, which hides this field inside them.
    */
   String error = "";
   /**
    * Laid out with GridBagLayout in the constructor, then handed to packJPanel along with the
    * close button.
    */
   JPanel panel = new JPanel();
   /**
    * Drop-down controls; their events arrive in actionPerformed, which re-applies the current
    * selection through the matching set method so it is recorded and redrawn.
    */
   JComboBox2 font, fontStyle, type, gridColors, 
       shapeType, shapeVAlign, shapeHAlign, shapeShadow;
   /**
    * Scratch value reused by resetComponents for the text, background and line colours in turn
    * before each is turned into a label name.
    */
   int tColor = 0;
   /**
    * Editable fields; an action event from one reaches actionPerformed, which re-applies its
    * current text through the matching set method.
    */
   JTextField2 title, height, angle, interline, exampleSize, 
      xPosition, yPosition, 
      lineWidth, shapeBorder; 
   /**
    * Last applied text of each field. change* methods compare new text against these, so a
    * statement is recorded only on a real difference; set and low* paths overwrite them after
    * applying.
    */
   String oTitle = "", oHeight = "", oAngle = "", oInterline = "", 
      oExampleSize = "", oXPosition = "", oYPosition = "", 
      oLineWidth = "", oShapeBorder = "";
   /**
    * Owner of the legend being edited, read from drawing.graph in the constructor and replaced by
    * pdEditGraph.resetCGraph() after undo; all legend state is read through graph.legend.
    */
   Graph graph;  //= drawing.graph
   /**
    * Push buttons: + and - step a value, "." and "0" restore a default or zero, B and W and the
    * blank buttons apply fixed colours, and the three colour buttons show the current colour name
    * as their label.
    */
   JButton titleAmpersand, titleTag, order, xPositionPlus, xPositionMinus, yPositionPlus, yPositionMinus, 
      heightPlus, heightMinus, heightDefault, anglePlus, angleMinus, angle0,
      interlinePlus, interlineMinus, interlineDefault, 
      exampleSizePlus, exampleSizeMinus, exampleSizeDefault, 
      lineWidthPlus, lineWidthMinus, lineWidthDefault,
      shapeBorderPlus, shapeBorderMinus, shapeBorderDefault,
      textColor, textColorBlack, textColorNotDrawn,
      backgroundColor, backgroundColorWhite, backgroundColorNotDrawn,
      lineColor, lineColorBlack, lineColorNotDrawn, 
      edit, resetToDefault, undoAll, close;
   /**
    * Starts unchecked in the constructor; resetComponents sets it from the legend.
    */
   JCheckBox useCustomLegend;
   /**
    * The single child dialog opened from here (entity, tag, order or a colour picker). Most
    * actions call ResetableDialog.tryToCloseRDialog on it first and stop on a non-empty error, and
    * a new child is assigned only after that succeeds.
    */
   ResetableDialog rDialog;
   /**
    * Drag helper created by openPDragMouse at the position in the fields; positionAction,
    * pressUndoAll and lowClose close it, and the first two then reopen it.
    */
   PDragMouse pDragMouse;

   /**
    * Serialized drawing captured by setupUndo. While it is null, each key, action, XY set or macro
    * method calls setupUndo again, and pressUndoAll reports that there is nothing to undo.
    */
   ArrayByte undoDraw;
   /**
    * Picked flags captured with undoDraw and restored after the drawing is replayed.
    */
   ArrayBoolean undoPicked;

    /**
     * Respond to push of a keyboard key.
     *
     * @param event - which the dialog should respond to.
     */
    public void keyPressed(KeyEvent event) {
        // Take the undo snapshot before this key can change anything; with undo-all disabled
        // setupUndo leaves it null, so the check repeats on every key.
        if (undoDraw == null) setupUndo();
        // Escape closes the dialog the same way as the Close button, and consuming it stops
        // further handling of the key.
        if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            event.consume();
        } else if (coPlot.pressMacroKey(event.getKeyCode(), event.getModifiers())) {
            // Any other key is offered to coPlot as a macro key and is consumed only when coPlot
            // reports that it handled the key.
            event.consume();
        }
    }

    /** Respond to press of a button. */
    public void actionPerformed(ActionEvent event) {
        // Same lazy snapshot as keyPressed, so a first button press can still be undone.
        if (undoDraw == null) setupUndo();
        // Dispatch is by identity of the source. Buttons call their press method; combo boxes, the
        // checkbox and text fields read their own current value and pass it to the set method,
        // which closes any child, records and redraws. Unlisted sources are ignored.
        Object source = event.getSource();
        if       (source == titleAmpersand)         pressTitleAmpersand();
        else if  (source == titleTag)               pressTitleTag();
        else if  (source == order)                  pressOrder();
        else if  (source == xPositionPlus)          pressXPositionPlus();
        else if  (source == xPositionMinus)         pressXPositionMinus();
        else if  (source == yPositionPlus)          pressYPositionPlus();
        else if  (source == yPositionMinus)         pressYPositionMinus();
        else if  (source == heightPlus)             pressHeightPlus();
        else if  (source == heightMinus)            pressHeightMinus();
        else if  (source == heightDefault)          pressHeightDefault();
        else if  (source == anglePlus)              pressAnglePlus();
        else if  (source == angleMinus)             pressAngleMinus();
        else if  (source == angle0)                 pressAngle0();
        else if  (source == interlinePlus)          pressInterlinePlus();
        else if  (source == interlineMinus)         pressInterlineMinus();
        else if  (source == interlineDefault)       pressInterlineDefault();
        else if  (source == exampleSizePlus)        pressExampleSizePlus();
        else if  (source == exampleSizeMinus)       pressExampleSizeMinus();
        else if  (source == exampleSizeDefault)     pressExampleSizeDefault();
        else if  (source == lineWidthPlus)          pressLineWidthPlus();
        else if  (source == lineWidthMinus)         pressLineWidthMinus();
        else if  (source == lineWidthDefault)       pressLineWidthDefault();
        else if  (source == shapeBorderPlus)        pressShapeBorderPlus();
        else if  (source == shapeBorderMinus)       pressShapeBorderMinus();
        else if  (source == shapeBorderDefault)     pressShapeBorderDefault();
        else if  (source == textColor)              pressTextColor();
        else if  (source == textColorBlack)         pressTextColorBlack();
        else if  (source == textColorNotDrawn)      pressTextColorNotDrawn();
        else if  (source == backgroundColor)        pressBackgroundColor();
        else if  (source == backgroundColorWhite)   pressBackgroundColorWhite();
        else if  (source == backgroundColorNotDrawn)pressBackgroundColorNotDrawn();
        else if  (source == lineColor)              pressLineColor();
        else if  (source == lineColorBlack)         pressLineColorBlack();
        else if  (source == lineColorNotDrawn)      pressLineColorNotDrawn();
        else if  (source == edit)                   pressEdit();
        else if  (source == resetToDefault)         pressResetToDefault();
        else if  (source == undoAll)                pressUndoAll();
        else if  (source == close)                  pressCloseWindow();
        
        else if  (source == useCustomLegend)        setUseCustomLegend( getUseCustomLegend());
        else if  (source == font)                   setFontNumber(      getFontNumber());
        else if  (source == fontStyle)              setFontStyle(       getFontStyle());
        else if  (source == type)                   setType(            getType_2());
        else if  (source == gridColors)             setGridColors(      getGridColors());
        else if  (source == shapeType)              setShapeType(       getShapeType());
        else if  (source == shapeVAlign)            setShapeVAlign(     getShapeVAlign());
        else if  (source == shapeHAlign)            setShapeHAlign(     getShapeHAlign());
        else if  (source == shapeShadow)            setShapeShadow(     getShapeShadow());
        
        else if  (source == title)                  setTheTitle(        getTheTitle());
        else if  (source == height)                 setTheHeight(       getTheHeight());
        else if  (source == angle)                  setAngle(           getAngle());
        else if  (source == interline)              setInterline(       getInterline());
        else if  (source == exampleSize)            setExampleSize(     getExampleSize());
        else if  (source == xPosition)              setXPosition(       getXPosition());
        else if  (source == yPosition)              setYPosition(       getYPosition());
        else if  (source == lineWidth)              setLineWidth(       getLineWidth());
        else if  (source == shapeBorder)            setShapeBorder(     getShapeBorder());
    }


    /** Set the Component ToolTips. 
     *
     */
    public void setToolTips() {
        // A child dialog that is showing gets its tips refreshed as well.
        if (rDialog != null && rDialog.isVisible())
            rDialog.setToolTips();

        // All tip texts come from coPlot's translation object; the coPlot setter chosen for each
        // control only varies the wording pattern (plain, choice, plus, minus, default, colour and
        // so on).
        PTranslate pTranslate = coPlot.pTranslate;
        coPlot.setToolTipSpecify( title, pTranslate.theTitle());
        coPlot.setToolTipSpecifyDC( height, pTranslate.theTextHeight());
        coPlot.setToolTipSpecifyDegrees( angle, pTranslate.theTextAngle());
        coPlot.setToolTipSpecify( interline, pTranslate.theLegendInterline());
        coPlot.setToolTipSpecify( exampleSize, pTranslate.theLegendExampleSize());
        coPlot.setToolTip( xPosition, pTranslate.specifyXPosition());
        coPlot.setToolTip( yPosition, pTranslate.specifyYPosition());
        coPlot.setToolTipSpecifyDC( lineWidth, pTranslate.theLineWidth());
        coPlot.setToolTipSpecify( shapeBorder, pTranslate.theShapeBorder());

        coPlot.setToolTipChoice( font, pTranslate.theTextFont());
        coPlot.setToolTip( fontStyle, pTranslate.chooseTextStyle());

        coPlot.setToolTip( type, pTranslate.legendType());
        coPlot.setToolTip( gridColors, pTranslate.legendGridColors());

        coPlot.setToolTipChoice( shapeType, pTranslate.theShapeType());
        coPlot.setToolTipChoice( shapeVAlign, pTranslate.theShapeVAlign());
        coPlot.setToolTipChoice( shapeHAlign, pTranslate.theShapeHAlign());
        coPlot.setToolTipChoice( shapeShadow, pTranslate.theShapeShadow());

        coPlot.setToolTip( useCustomLegend, pTranslate.legendUseCustomLegend());

        coPlot.setToolTip( titleAmpersand, pTranslate.insertEntity());
        coPlot.setToolTip( titleTag, pTranslate.insertHTMLTag());
        coPlot.setToolTip( order, pTranslate.legendOrder());

        // Position steppers use the grid variants because pressXPositionPlus and the other
        // position steppers compute their new value from the drawing's grid size.
        coPlot.setToolTipPlusGrid( xPositionPlus, pTranslate.thePositionX());
        coPlot.setToolTipMinusGrid( xPositionMinus, pTranslate.thePositionX());
        coPlot.setToolTipPlusGrid( yPositionPlus, pTranslate.thePositionY());
        coPlot.setToolTipMinusGrid( yPositionMinus, pTranslate.thePositionY());

        coPlot.setToolTipPlus( heightPlus, pTranslate.theTextHeight());
        coPlot.setToolTipMinus( heightMinus, pTranslate.theTextHeight());
        coPlot.setToolTipDefault( heightDefault, pTranslate.theTextHeight());
        coPlot.setToolTipPlus( anglePlus, pTranslate.theTextAngle());
        coPlot.setToolTipMinus( angleMinus, pTranslate.theTextAngle());
        coPlot.setToolTip0( angle0, pTranslate.theTextAngle());

        coPlot.setToolTipPlus( interlinePlus, pTranslate.theLegendInterline());
        coPlot.setToolTipMinus( interlineMinus, pTranslate.theLegendInterline());
        coPlot.setToolTipDefault( interlineDefault, pTranslate.theLegendInterline());
        coPlot.setToolTipPlus( exampleSizePlus, pTranslate.theLegendExampleSize());
        coPlot.setToolTipMinus( exampleSizeMinus, pTranslate.theLegendExampleSize());
        coPlot.setToolTipDefault( exampleSizeDefault, pTranslate.theLegendExampleSize());

        coPlot.setToolTipPlus( lineWidthPlus, pTranslate.theLineWidth());
        coPlot.setToolTipMinus( lineWidthMinus, pTranslate.theLineWidth());
        coPlot.setToolTipDefault( lineWidthDefault, pTranslate.theLineWidth());
        coPlot.setToolTipPlus( shapeBorderPlus, pTranslate.theShapeBorder());
        coPlot.setToolTipMinus( shapeBorderMinus, pTranslate.theShapeBorder());
        coPlot.setToolTipDefault( shapeBorderDefault, pTranslate.theShapeBorder());

        coPlot.setToolTipColor( textColor, pTranslate.theTextColor());
        coPlot.setToolTipBlack( textColorBlack, pTranslate.theTextColor());
        coPlot.setToolTipNotDrawn( textColorNotDrawn, pTranslate.theTextColor());

        coPlot.setToolTipColor( backgroundColor, pTranslate.theBackgroundColor());
        coPlot.setToolTipWhite( backgroundColorWhite, pTranslate.theBackgroundColor());
        coPlot.setToolTipNotDrawn( backgroundColorNotDrawn, pTranslate.theBackgroundColor());

        coPlot.setToolTipColor( lineColor, pTranslate.theLineColor());
        coPlot.setToolTipBlack( lineColorBlack, pTranslate.theLineColor());
        coPlot.setToolTipNotDrawn( lineColorNotDrawn, pTranslate.theLineColor());

        coPlot.setToolTip( edit, pTranslate.legendEdit());
        coPlot.setToolTip( resetToDefault, pTranslate.legendResetToDefault());
        coPlot.setToolTip( undoAll, pTranslate.undoDialog());
        coPlot.setToolTip( close, pTranslate.close());
    }


    /** 
     * Open the pDragMouse dragging feature.  
     *
     */
    void openPDragMouse() {
        // Replace any earlier marks with exactly one point, the legend position parsed from the
        // two fields, before the drag helper is built on it.
        coPlot.markedX.clear();
        coPlot.markedY.clear();
        coPlot.markedX.add( String2.toDouble(getXPosition()));
        coPlot.markedY.add( String2.toDouble(getYPosition()));
        // This dialog is passed as the listener, so drag results come back through changeID2.
        pDragMouse = new PDragMouse(coPlot, 0, this);
    }


    /**
     * This responds to changes in the marks (made by dragging with
     * right mouse button).
     * See ListenerID2 interface.
     *
     * @param id  the id of the changed mark (unused here).
     * @param newX   the first value.
     * @param newY   the second value.
     */
    public void changeID2(int id, double newX, double newY) {
        // A drag takes the same path as a macro setXYPosition, so it is guarded, recorded and
        // redrawn like a typed pair.
        setXYPosition(newX, newY);
    }

    /** 
     * This tries to set the XY position (normally done by
     * dragging with right mouse button).
     *
     * @param x the new x value
     * @param y the new y value
     * @return a String error description (or "" if all is well)
     */
    public String setXYPosition(double x, double y) {

        //is this dialog still open?
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        // A child dialog that refuses to close blocks the move, and its message is returned to the
        // caller.
        if (error.length() > 0) 
            return error;

        // Drags and macros can arrive without a prior key or action event, so the snapshot is
        // checked here too.
        if (undoDraw == null) setupUndo();

        // Both fields are written with String2.gen width 9 before either is read back, so
        // positionAction sees the new pair together.
        xPosition.setText(String2.gen(x, 9, 0));
        yPosition.setText(String2.gen(y, 9, 0));
        // The o* copies take the formatted text, so a following changeXPosition with that same
        // text records nothing.
        oXPosition = getXPosition();
        oYPosition = getYPosition();
        // The recorded parameters are the formatted field texts, joined by ", ", which
        // processMethod later parses back as two doubles.
        addToMacro("setXYPosition", 
            getXPosition() + ", " + getYPosition());
        // Mask 3 sets both bits, asking positionAction to check and redraw x and y in one step.
        positionAction(3); //set both
        return "";
    }



    /** 
     * Close the pDragMouse dragging feature.  
     *
     */
    void closePDragMouse() {
        // Assumes a helper exists; the constructor calls openPDragMouse before any path that
        // closes it can run.
        pDragMouse.close();
    }




    /**
     * Reset the components to match the GraphLegend's settings.
     *
     */
    void resetComponents() {
        // Copies every legend setting into the controls; used by the constructor and after undo.
        title.setText(graph.legend.getTitle());
        // Called for its effect of filling positionX and positionY before they are read below.
        graph.legend.getXY(); //insure default values are calculated 
        xPosition.setText(String2.gen(graph.legend.positionX, 9, 0));
        yPosition.setText(String2.gen(graph.legend.positionY, 9, 0));

        // Colours come back as ints and are shown by name; the colour press methods turn the label
        // back with Color2.nameToInt.
        tColor = graph.legend.getTextColor();
        textColor.setLabel(Color2.intToName(tColor));

        font.select(graph.legend.getFont() );
        fontStyle.select(graph.legend.getFontStyle() );

        // Non-position numbers use width 13, the same as the low* setters, so a reset field reads
        // like one set through a button.
        height.setText(String2.gen(graph.legend.getHeight(), 13, 0));
        angle.setText(String2.gen(graph.legend.getAngle(), 13, 0));
        type.select(graph.legend.getType() );
        gridColors.select(graph.legend.getGridColors() );
        interline.setText(String2.gen(graph.legend.getInterline(), 13, 0));
        exampleSize.setText(String2.gen(graph.legend.getExampleSize(), 13, 0));

        tColor = graph.legend.getBackgroundColor();
        backgroundColor.setLabel(Color2.intToName(tColor));

        tColor = graph.legend.getLineColor();
        lineColor.setLabel(Color2.intToName(tColor));

        lineWidth.setText(String2.gen(graph.legend.getLineWidth(), 13, 0));
        shapeBorder.setText(String2.gen(graph.legend.getShapeBorder(), 13, 0));
        // The shape-type box holds names, so the stored number is converted to its name;
        // setShapeType does the reverse with Path.shapeTypeNumber.
        shapeType.select(Path.shapeTypeName(graph.legend.getShapeType()));
        shapeVAlign.select(graph.legend.getShapeVAlign() );
        shapeHAlign.select(graph.legend.getShapeHAlign() );
        shapeShadow.select(graph.legend.getShapeShadow() );
        // Replaces the false given when the checkbox was created.
        useCustomLegend.setSelected(graph.legend.getUseCustomLegend());

        // A message saved by setError is shown once and then emptied, so the next reset starts
        // with no pending error.
        if (error.length() > 0) {
            GUI.showBadNewsDialog(coPlot, this, error, true, coPlot.getScreenFontSize());
            error = "";
        }
    }

    /** 
     * This saves the String error (just the first one, 
     * to avoid problem where error happens -> resetComponents -> error happens -> ...).
     */
    void setError(String error) {
        // The check is on the field, hence this.error, because the parameter has the same name.
        if (this.error.length() == 0)
            this.error = error;
    }



    /**
     * This sets the the Graph's Legend's Title to value.
     *
     * @param value text for the title.
     */
    public String setTheTitle(String value) {
        // If the child dialog will not close, nothing changes and its message is returned.
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        // The title is stored exactly as given, with no validation, unlike the numeric fields.
        title.setText(value);
        oTitle = value;
        // String2.quote wraps the text so the recorded statement carries it as one string
        // parameter.
        addToMacro("setTheTitle", String2.quote(value));
        // Each legend property in this class passes a different action number to coPlot.redraw,
        // with its value as the string arguments.
        coPlot.redraw(1700, new String[] {value});
        return "";
    }

    /**
     * This changes the the Title.
     *
     * @param value text for the title.
     */
    public String changeTheTitle(String value) {
        // Updates only the field: no child check and no redraw. With oTitle "A", changing to "AB"
        // records once; a second "AB" records nothing.
        title.setText(value);
        if (!value.equals(oTitle)) 
            addToMacro("changeTheTitle", String2.quote(value));
        oTitle = value;
        return "";
    }
    public String getTheTitle() {return title.getText(); }

    public String pressTitleAmpersand() {
        //is this dialog still open?
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        //open dialog
        rDialog = new PDEntity(coPlot, this, title);
        // Placed to the left of this dialog, whereas the order and colour children are offset from
        // its bounds.
        Swing2.showWindowToLeft(this, rDialog);
        return "";
    }

    public String pressTitleTag() {
        //is this dialog still open?
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        //open dialog
        rDialog = new DInsertTag(coPlot, this, title);
        Swing2.showWindowToLeft(this, rDialog);
        return "";
    }

    public String pressOrder() {

        //is this dialog still open?
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        // Recorded before the child opens; statements prefixed "pdGraphLegendOrder." are routed to
        // this child by processMethod.
        addToMacro("pressOrder", "");
        rDialog = new PDGraphLegendOrder(coPlot, this);
        Swing2.showOffsetWindow(rDialog, getBounds()); 
        return "";
    }


    /**
     * This sets the the Graph's Legend's font
     *
     * @param newFont
     */
    public String setFontNumber(int newFont) {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        // The redraw argument is read back from the box after selecting rather than taken from
        // newFont.
        font.select(newFont);
        addToMacro("setFontNumber", "" + newFont);
        coPlot.redraw(1701, new String[] {"" + font.getSelectedIndex()});
        return "";
    }

    public int getFontNumber() { return font.getSelectedIndex();}

    /**
     * This sets the the xPosition 
     *
     * @param value
     */
    public String setXPosition(String value) {

        //is this dialog still open?
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        // Records the typed text, then delegates; the step buttons skip this and record their own
        // statement instead.
        addToMacro("setXPosition", String2.quote(value));
        return lowSetXPosition(value);
    }

    /**
     * This sets the the xPosition without checking rDialog
     *
     * @param value
     */
    String lowSetXPosition(String value) {

        // No parsing here; positionAction parses the text and replaces a huge value with the
        // legend default.
        xPosition.setText(value);
        oXPosition = value;
        // Mask 1 limits positionAction to the x component.
        positionAction(1); //set x
        return "";

    }

    /**
     * This changes the xPosition.
     *
     * @param value
     */
    public String changeXPosition(String value) {
        // Field only, with no redraw; recorded only when the text differs from oXPosition.
        xPosition.setText(value);
        if (!value.equals(oXPosition)) 
            addToMacro("changeXPosition", String2.quote(value));
        oXPosition = value;
        return "";
    }

    public String getXPosition() {return xPosition.getText(); }

    public String pressXPositionPlus() {
        //is this dialog still open?
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        addToMacro("pressXPositionPlus", "");
        // The next value comes from String2.biggerDouble given 1e300, the drawing's grid size and
        // the current text, and goes through lowSetXPosition so no extra setXPosition is recorded.
        return lowSetXPosition(String2.biggerDouble(1e300, drawing.getGridSize(), getXPosition()));
    }

    public String pressXPositionMinus() {
        //is this dialog still open?
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        addToMacro("pressXPositionMinus", "");
        // Mirror of the plus button, using String2.smallerDouble with the same arguments.
        return lowSetXPosition(String2.smallerDouble(1e300, drawing.getGridSize(), getXPosition()));
    }


    /**
     * This sets the the yPosition 
     *
     * @param value
     */
    public String setYPosition(String value) {

        //is this dialog still open?
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        // Records the typed y text before delegating, as setXPosition does for x.
        addToMacro("setYPosition", String2.quote(value));
        return lowSetYPosition(value);
    }

    /**
     * This sets the the yPosition without checking rDialog
     *
     * @param value
     */
    String lowSetYPosition(String value) {

        yPosition.setText(value);
        oYPosition = value;
        // Mask 2 limits positionAction to the y component.
        positionAction(2); //set y
        return "";

    }

    /**
     * This changes the yPosition.
     *
     * @param value
     */
    public String changeYPosition(String value) {
        // Field only; recorded only when the text differs from oYPosition.
        yPosition.setText(value);
        if (!value.equals(oYPosition)) 
            addToMacro("changeYPosition", String2.quote(value));
        oYPosition = value;
        return "";
    }

    public String getYPosition() {return yPosition.getText(); }

    public String pressYPositionPlus() {
        //is this dialog still open?
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        addToMacro("pressYPositionPlus", "");
        // Same grid-size step as pressXPositionPlus, applied to the y field.
        return lowSetYPosition(String2.biggerDouble(1e300, drawing.getGridSize(), getYPosition()));
    }

    public String pressYPositionMinus() {
        //is this dialog still open?
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        addToMacro("pressYPositionMinus", "");
        // Same grid-size step as pressXPositionMinus, applied to the y field.
        return lowSetYPosition(String2.smallerDouble(1e300, drawing.getGridSize(), getYPosition()));
    }


    /**
     * This is called when the position changes to get the
     * relative delta change in position in x and y.
     * This closes the pDragMouse and reopens it at the new position.<br>
     */
    void positionAction(int component) {

        //close the pDragMouse
        closePDragMouse();

        // Read the field texts after the caller has written them; x and y are parsed once, before
        // any default replacement below.
        String tX = getXPosition();
        String tY = getYPosition();

        double x = String2.toDouble(tX); 
        double y = String2.toDouble(tY); 

        // Pending redraws are cancelled before the new request is made.
        coPlot.cancelRedraw();

        //if x or y is huge (e.g., not a number), make it the legend's default X or Y
        if ((component & 1) == 1 && x >= 1e295) {
            // Bit 1 selects x. At 1e295 or more, getDefaultXY refills positionX and the field
            // shows that default, while the local x keeps the huge value for the delta below.
            graph.legend.getDefaultXY();
            xPosition.setText(String2.gen(graph.legend.positionX, 9, 0));
        }
        // Same rule for y when bit 2 of the mask is set.
        if ((component & 2) == 2 && y >= 1e295) {
            graph.legend.getDefaultXY();
            yPosition.setText(String2.gen(graph.legend.positionY, 9, 0));
        }
        
        // Ensures positionX and positionY are filled before the deltas use them.
        graph.legend.getXY();  //force calculation if needed
        // The redraw gets a change relative to the current legend position, not an absolute one: x
        // = 12 with positionX = 10 gives deltaX = 2. A value above 1e295 is passed through
        // unchanged instead.
        double deltaX = (x > 1e295)? x : x - graph.legend.positionX;
        double deltaY = (y > 1e295)? y : y - graph.legend.positionY;
        // Masks 1, 2 and 3 each map to their own redraw action, with 3 carrying both deltas. Any
        // other mask skips the redraw, but the drag helper is still reopened.
        if (component == 1) //set just x
            coPlot.redraw(1712, 
                new String[] {String2.completeDouble(deltaX, ".")});
        else if (component == 2) //set just y
            coPlot.redraw(1713, 
                new String[] {String2.completeDouble(deltaY, ".")});
        else if (component == 3) //set x and y
            coPlot.redraw(1799, 
                new String[] {String2.completeDouble(deltaX, "."), String2.completeDouble(deltaY, ".")});

        //open the pDragMouse at the new location
        openPDragMouse();
    }


    /**
     * This sets the the Text Color 
     *
     * @param data new value
     */
    String setTextColor(String data) { 
        // The label stores the colour name, and Color2.nameToInt converts it to the int sent to
        // redraw. There is no child check or recording here; the press methods do both before
        // calling.
        textColor.setLabel(data);
        coPlot.redraw(1709, 
            new String[] {"" + Color2.nameToInt(data)}); 
        return "";
    }

    /**
     * Returns the colour name shown on the button.
     */
    public String getTextColor() {return textColor.getLabel(); }

    public String pressTextColorBlack() {
        //is this dialog still open?
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        addToMacro("pressTextColorBlack", "");
        // Applied by name; the guard above is the only child check on this path.
        setTextColor("black");
        return "";
    }

    public String pressTextColorNotDrawn() {
        //is this dialog still open?
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        addToMacro("pressTextColorNotDrawn", "");
        // "notDrawn" is applied the same way as any other colour name.
        setTextColor("notDrawn");
        return "";
    }

    public String pressTextColor() {
        //is this dialog still open?
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        addToMacro("pressTextColor", "");
        // The picker receives this dialog and the current colour converted from the label, and is
        // kept in rDialog.
        rDialog = new PDGraphLegendTC(this, 
            Color2.nameToInt(textColor.getLabel()));
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }


    /**
     * This sets the the Legend's Font Style
     *
     * @param newFontStyle
     */
    public String setFontStyle(String newFontStyle) { 
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        // Selected by item text. The redraw sends the resulting index, while getFontStyle returns
        // the text, which is what a recorded statement replays.
        fontStyle.select(newFontStyle);
        addToMacro("setFontStyle", String2.quote(newFontStyle));
        coPlot.redraw(1702, new String[] {
            "" + fontStyle.getSelectedIndex()});
        return "";
    }
    public String getFontStyle() {return (String)fontStyle.getSelectedItem(); }

    /**
     * This sets the the Graph's Text Height.
     *
     * @param value
     */
    public String setTheHeight(String value) { 

        //is this dialog still open?
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        // The raw text is recorded; the validated form is what gets applied.
        addToMacro("setTheHeight", String2.quote(value));
        return lowSetTheHeight(value);
    }

    /** This is called by setTheHeight and the Text Height buttons
     * withOUT checking rDialog.
     * 
     * @param value
     */
    String lowSetTheHeight(String value) {
        // The text is parsed, passed through GraphLegend.validateHeight and reformatted. That one
        // string becomes oHeight, the field text and the redraw argument, so all three always
        // agree.
        oHeight = String2.gen(GraphLegend.validateHeight(String2.toDouble(value)), 13, 0);
        height.setText(oHeight);
        coPlot.redraw(1703, new String[] {oHeight});
        return "";
    }

    /**
     * This changes the the Height.
     *
     * @param value
     */
    public String changeHeight(String value) {
        // Field only; recorded only when the text differs from oHeight, and not validated until
        // applied.
        height.setText(value);
        if (!value.equals(oHeight)) 
            addToMacro("changeHeight", String2.quote(value));
        oHeight = value;
        return "";
    }

    public String getTheHeight() {return height.getText(); }

    public String pressHeightPlus() {

        //is this dialog still open?
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        addToMacro("pressHeightPlus", "");
        // String2.bigger derives the next height from the current field text, and the result is
        // validated in lowSetTheHeight.
        return lowSetTheHeight(String2.bigger(getTheHeight()));
    }

    public String pressHeightMinus() {

        //is this dialog still open?
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        addToMacro("pressHeightMinus", "");
        // String2.smaller derives the step down from the current text, with the same validation
        // afterwards.
        return lowSetTheHeight(String2.smaller(getTheHeight()));
    }

    public String pressHeightDefault() {

        //is this dialog still open?
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        addToMacro("pressHeightDefault", "");
        // "." goes through the same parse and validateHeight path, so the height becomes whatever
        // validateHeight returns for that parsed value.
        return lowSetTheHeight(".");
    }


    /**
     * This sets the the Graph's Angle.
     *
     * @param value
     */
    public String setAngle(String value) { 

        //is this dialog still open?
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        // Raw text recorded, then applied through the validating helper.
        addToMacro("setAngle", String2.quote(value));
        return lowSetAngle(value);
    }

    /** This is called by setAngle and the Angle buttons
     * withOUT checking rDialog.
     * 
     * @param value
     */
    String lowSetAngle(String value) {

        // Same pattern as lowSetTheHeight, using GraphLegend.validateAngle.
        oAngle = String2.gen(GraphLegend.validateAngle(String2.toDouble(value)), 13, 0);
        angle.setText(oAngle);
        coPlot.redraw(1704, new String[] {oAngle});
        return "";

    }

    /**
     * This changes the the Angle.
     *
     * @param value
     */
    public String changeAngle(String value) {
        // Field only; recorded only when the text differs from oAngle.
        angle.setText(value);
        if (!value.equals(oAngle)) 
            addToMacro("changeAngle", String2.quote(value));
        oAngle = value;
        return "";
    }

    public String getAngle() {return angle.getText(); }

    public String pressAnglePlus() {

        //is this dialog still open?
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        addToMacro("pressAnglePlus", "");
        // String2.biggerAngle derives the new angle from the current text, then validateAngle
        // applies.
        return lowSetAngle(String2.biggerAngle(getAngle()));
    }

    public String pressAngleMinus() {

        //is this dialog still open?
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        addToMacro("pressAngleMinus", "");
        // String2.smallerAngle derives the step down from the current text.
        return lowSetAngle(String2.smallerAngle(getAngle()));
    }

    public String pressAngle0() {

        //is this dialog still open?
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        addToMacro("pressAngle0", "");
        // "0" still goes through validateAngle like typed input.
        return lowSetAngle("0");
    }

    /**
     * This sets the the Graph's Legend's Type
     *
     * @param newType
     */
    public String setType(String newType) { 
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        // Selected by text; the redraw sends the index, so with the constructor's order Horizontal
        // sends 0, Vertical 1 and Interlaced 2.
        type.select(newType);
        addToMacro("setType", String2.quote(newType));
        coPlot.redraw(1705, new String[] {"" + type.getSelectedIndex()});
        return "";
    }
    /**
     * Named getType_2; macro statements use the name getType, which processMethod maps to this
     * method.
     */
    public String getType_2() {return (String)type.getSelectedItem(); }

    /**
     * This sets the the Graph's Legend's GridColors
     *
     * @param newGridColors
     */
    public String setGridColors(String newGridColors) { 
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        // Selected by text, and the redraw sends the index: Main Color 0, Bold Colors 1, All
        // Colors 2, in the constructor's order.
        gridColors.select(newGridColors);
        addToMacro("setGridColors", String2.quote(newGridColors));
        coPlot.redraw(1714, new String[] {"" + gridColors.getSelectedIndex()});
        return "";
    }

    public String getGridColors() {return (String)gridColors.getSelectedItem(); }

    /**
     * This sets the the Graph's Interline.
     *
     * @param value
     */
    public String setInterline(String value) { 

        //is this dialog still open?
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        // Raw text recorded, then applied through lowSetInterline.
        addToMacro("setInterline", String2.quote(value));
        return lowSetInterline(value);
    }

    /** This is called by setInterline and the Interline buttons
     * withOUT checking rDialog.
     * 
     * @param value
     */
    String lowSetInterline(String value) { 

        // Parsed, passed through GraphLegend.validateInterline and reformatted; the result becomes
        // oInterline, the field text and the redraw argument.
        oInterline = String2.gen(GraphLegend.validateInterline(String2.toDouble(value)), 13, 0);
        interline.setText(oInterline);
        coPlot.redraw(1706, new String[] {oInterline});
        return "";
    }

    /**
     * This changes the the Interline.
     *
     * @param value
     */
    public String changeInterline(String value) {
        // Field only; recorded only when the text differs from oInterline.
        interline.setText(value);
        if (!value.equals(oInterline)) 
            addToMacro("changeInterline", String2.quote(value));
        oInterline = value;
        return "";
    }

    public String getInterline() {return interline.getText(); }

    public String pressInterlinePlus() {

        //is this dialog still open?
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        addToMacro("pressInterlinePlus", "");
        // String2.bigger steps up from the current interline text.
        return lowSetInterline(String2.bigger(getInterline()));
    }

    public String pressInterlineMinus() {

        //is this dialog still open?
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        addToMacro("pressInterlineMinus", "");
        // String2.smaller steps down from the current interline text.
        return lowSetInterline(String2.smaller(getInterline()));
    }

    public String pressInterlineDefault() {

        //is this dialog still open?
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        addToMacro("pressInterlineDefault", "");
        // Default uses "." through the same validation path as typed input.
        return lowSetInterline(".");
    }


    /**
     * This sets the the Graph's ExampleSize.
     *
     * @param value
     */
    public String setExampleSize(String value) { 

        //is this dialog still open?
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        // Raw text recorded, then applied through lowSetExampleSize.
        addToMacro("setExampleSize", String2.quote(value));
        return lowSetExampleSize(value);
    }

    /** This is called by setExampleSize and the ExampleSize buttons
     * withOUT checking rDialog.
     * 
     * @param value
     */
    String lowSetExampleSize(String value) {

        // Parsed, passed through GraphLegend.validateExampleSize and reformatted; the result
        // becomes oExampleSize, the field text and the redraw argument.
        oExampleSize = String2.gen(GraphLegend.validateExampleSize(String2.toDouble(value)), 13, 0);
        exampleSize.setText(oExampleSize);
        coPlot.redraw(1707, new String[] {oExampleSize});
        return "";
    }

    /**
     * This changes the the ExampleSize.
     *
     * @param value
     */
    public String changeExampleSize(String value) {
        // Field only; recorded only when the text differs from oExampleSize.
        exampleSize.setText(value);
        if (!value.equals(oExampleSize)) 
            addToMacro("changeExampleSize", String2.quote(value));
        oExampleSize = value;
        return "";
    }

    public String getExampleSize() {return exampleSize.getText(); }

    public String pressExampleSizePlus() {

        //is this dialog still open?
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        addToMacro("pressExampleSizePlus", "");
        // String2.bigger steps up from the current example size text.
        return lowSetExampleSize(String2.bigger(getExampleSize()));
    }

    public String pressExampleSizeMinus() {

        //is this dialog still open?
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        addToMacro("pressExampleSizeMinus", "");
        // String2.smaller steps down from the current example size text.
        return lowSetExampleSize(String2.smaller(getExampleSize()));
    }

    public String pressExampleSizeDefault() {

        //is this dialog still open?
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        addToMacro("pressExampleSizeDefault", "");
        // Default uses "." through validateExampleSize.
        return lowSetExampleSize(".");
    }


    /**
     * This sets the the Legend's BackgroundColor 
     *
     * @param data new value
     */
    String setBackgroundColor(String data) { 
        // Same scheme as setTextColor: the name sits on the button and its int goes to redraw; no
        // guard and no recording here.
        backgroundColor.setLabel(data);
        coPlot.redraw(1710, 
            new String[] {"" + Color2.nameToInt(data)}); 
        return "";
    }
    public String getBackgroundColor() {return backgroundColor.getLabel(); }

    public String pressBackgroundColorWhite() {
        //is this dialog still open?
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        addToMacro("pressBackgroundColorWhite", "");
        // White is applied by name after the guard and the recorded statement.
        setBackgroundColor("white");
        return "";
    }

    public String pressBackgroundColorNotDrawn() {
        //is this dialog still open?
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        addToMacro("pressBackgroundColorNotDrawn", "");
        // "notDrawn" is applied by name like any other colour.
        setBackgroundColor("notDrawn");
        return "";
    }

    public String pressBackgroundColor() {
        //is this dialog still open?
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        addToMacro("pressBackgroundColor", "");
        // The picker is seeded with the current background colour converted from the label, and
        // kept in rDialog.
        rDialog = new PDGraphLegendBC(this, 
            Color2.nameToInt(backgroundColor.getLabel()));
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /**
     * This sets the the LineColor 
     *
     * @param data new value
     */
    String setLineColor(String data) { 
        // Same scheme as setTextColor, with its own redraw number.
        lineColor.setLabel(data);
        coPlot.redraw(1711, 
            new String[] {"" + Color2.nameToInt(data)}); 
        return "";
    }

    public String getLineColor() {return lineColor.getLabel(); }

    public String pressLineColorBlack() {
        //is this dialog still open?
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        addToMacro("pressLineColorBlack", "");
        // Black is applied by name after the guard and the recorded statement.
        setLineColor("black");
        return "";
    }

    public String pressLineColorNotDrawn() {
        //is this dialog still open?
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        addToMacro("pressLineColorNotDrawn", "");
        // "notDrawn" is applied by name like any other colour.
        setLineColor("notDrawn");
        return "";
    }

    public String pressLineColor() {
        //is this dialog still open?
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        addToMacro("pressLineColor", "");
        // The picker is seeded with the current line colour converted from the label, and kept in
        // rDialog.
        rDialog = new PDGraphLegendLC(this, 
            Color2.nameToInt(lineColor.getLabel()));
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }


    /**
     * This sets the the Graph's LineWidth.
     *
     * @param value
     */
    public String setLineWidth(String value) { 

        //is this dialog still open?
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        // Raw text recorded, then applied through lowSetLineWidth.
        addToMacro("setLineWidth", String2.quote(value));
        return lowSetLineWidth(value);
    }

    /** This is called by setLineWidth and the LineWidth buttons
     * withOUT checking rDialog.
     * 
     * @param value
     */
    String lowSetLineWidth(String value) {

        // Parsed, passed through GraphLegend.validateLineWidth and reformatted; the result becomes
        // oLineWidth, the field text and the redraw argument.
        oLineWidth = String2.gen(GraphLegend.validateLineWidth(String2.toDouble(value)), 13, 0);
        lineWidth.setText(oLineWidth);
        coPlot.redraw(1708, new String[] {oLineWidth});
        return "";
    }

    /**
     * This changes the the LineWidth.
     *
     * @param value
     */
    public String changeLineWidth(String value) {
        // Field only; recorded only when the text differs from oLineWidth.
        lineWidth.setText(value);
        if (!value.equals(oLineWidth)) 
            addToMacro("changeLineWidth", String2.quote(value));
        oLineWidth = value;
        return "";
    }

    public String getLineWidth() {return lineWidth.getText(); }

    public String pressLineWidthPlus() {
        //is this dialog still open?
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        addToMacro("pressLineWidthPlus", "");
        // String2.bigger steps up from the current line width text.
        return lowSetLineWidth(String2.bigger(getLineWidth()));
    }

    public String pressLineWidthMinus() {
        //is this dialog still open?
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        addToMacro("pressLineWidthMinus", "");
        // String2.smaller steps down from the current line width text.
        return lowSetLineWidth(String2.smaller(getLineWidth()));
    }

    public String pressLineWidthDefault() {
        //is this dialog still open?
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        addToMacro("pressLineWidthDefault", "");
        // Default uses "." through validateLineWidth.
        return lowSetLineWidth(".");
    }

    /**
     * This sets the the Graph's Legend's ShapeType
     *
     * @param newShapeType
     */
    public String setShapeType( String newShapeType) { 
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        // Selected by name; the redraw sends Path.shapeTypeNumber of the selected name, not the
        // box index, unlike the other combo setters.
        shapeType.select(newShapeType);
        addToMacro("setShapeType", String2.quote(newShapeType));
        coPlot.redraw(1715, 
            new String[] {"" + Path.shapeTypeNumber(getShapeType())});
        return "";
    }
    public String getShapeType() {return (String)shapeType.getSelectedItem(); }


    /**
     * This sets the the Graph's ShapeBorder.
     *
     * @param value
     */
    public String setShapeBorder(String value) { 

        //is this dialog still open?
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        // Raw text recorded, then applied through lowSetShapeBorder.
        addToMacro("setShapeBorder", String2.quote(value));
        return lowSetShapeBorder(value);
    }

    /** This is called by setShapeBorder and the ShapeBorder buttons
     * withOUT checking rDialog.
     * 
     * @param value
     */
    String lowSetShapeBorder(String value) { 

        // Parsed, passed through GraphLegend.validateShapeBorder and reformatted; the result
        // becomes oShapeBorder, the field text and the redraw argument.
        oShapeBorder = String2.gen(GraphLegend.validateShapeBorder(String2.toDouble(value)), 13, 0);
        shapeBorder.setText(oShapeBorder);
        coPlot.redraw(1721, new String[] {oShapeBorder});
        return "";
    }

    /**
     * This changes the the ShapeBorder.
     *
     * @param value
     */
    public String changeShapeBorder(String value) {
        // Field only; recorded only when the text differs from oShapeBorder.
        shapeBorder.setText(value);
        if (!value.equals(oShapeBorder)) 
            addToMacro("changeShapeBorder", String2.quote(value));
        oShapeBorder = value;
        return "";
    }

    public String getShapeBorder() {return shapeBorder.getText(); }

    public String pressShapeBorderPlus() {

        //is this dialog still open?
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        addToMacro("pressShapeBorderPlus", "");
        // String2.bigger steps up from the current border text.
        return lowSetShapeBorder(String2.bigger(getShapeBorder()));
    }

    public String pressShapeBorderMinus() {
        //is this dialog still open?
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        addToMacro("pressShapeBorderMinus", "");
        // String2.smaller steps down from the current border text.
        return lowSetShapeBorder(String2.smaller(getShapeBorder()));
    }

    public String pressShapeBorderDefault() {
        //is this dialog still open?
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        addToMacro("pressShapeBorderDefault", "");
        // Unlike the other Default buttons, this one passes the literal "1" rather than ".".
        return lowSetShapeBorder("1");
    }


    /**
     * This sets the the Graph's Legend's ShapeVAlign
     *
     * @param newShapeVAlign
     */
    public String setShapeVAlign(String newShapeVAlign) { 
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        // Selected by text; the redraw sends the selected index.
        shapeVAlign.select(newShapeVAlign);
        addToMacro("setShapeVAlign", String2.quote(newShapeVAlign));
        coPlot.redraw(1716, new String[] {"" + shapeVAlign.getSelectedIndex()});
        return "";
    }
    public String getShapeVAlign() {return (String)shapeVAlign.getSelectedItem(); }


    /**
     * This sets the the Graph's Legend's ShapeHAlign
     *
     * @param newShapeHAlign
     */
    public String setShapeHAlign(String newShapeHAlign) { 
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        // Selected by text; the redraw sends the selected index.
        shapeHAlign.select(newShapeHAlign);
        addToMacro("setShapeHAlign", String2.quote(newShapeHAlign));
        coPlot.redraw(1717, new String[] {"" + shapeHAlign.getSelectedIndex()});
        return "";
    }
    public String getShapeHAlign() {return (String)shapeHAlign.getSelectedItem(); }


    /**
     * This sets the the Graph's Legend's ShapeShadow
     *
     * @param newShapeShadow
     */
    public String setShapeShadow(String newShapeShadow) { 
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        // Selected by text; the redraw sends the selected index.
        shapeShadow.select(newShapeShadow);
        addToMacro("setShapeShadow", String2.quote(newShapeShadow));
        coPlot.redraw(1718, new String[] {"" + shapeShadow.getSelectedIndex()});
        return "";
    }
    public String getShapeShadow() {return (String)shapeShadow.getSelectedItem(); }


    /**
     * This sets the the Graph's UseCustomLegend
     *
     * @param useCustom
     */
    public String setUseCustomLegend(boolean useCustom) { 
        //is this dialog still open?
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        // Setting the box from code keeps it in step when the call comes from a macro rather than
        // a click.
        useCustomLegend.setSelected(useCustom);
        // Recorded unquoted as "true" or "false"; processMethod reads it back with
        // String2.toBoolean.
        addToMacro("setUseCustomLegend", "" + useCustom);
        coPlot.redraw(1720, new String[] {"" + useCustom});
        return "";
    }
    public boolean getUseCustomLegend() {return useCustomLegend.isSelected(); }

    /** 
     * This is called when the user presses the Legend Edit button.  
     *
     * @return the error description if a rDialog couldn't be closed (or "" if all is well)
     */
    public String pressEdit() {
        //is this dialog still open?
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        addToMacro("pressEdit", "");

        // A new editor session is set up only when there is none or the old one is hidden; a
        // visible editor is just brought forward with its current text.
        if (coText == null || !coText.isVisible()) {
            Swing2.setWaitCursor(this);
            coPlot.cancelRedraw();
            // The editor comes from coPlot, is emptied with fileNew, then filled with the legend's
            // current custom text.
            coText = coPlot.getCoText();
            coText.fileNew();
            coText.add(graph.legend.getCustomLegendText());
            // The directory comes from a system property and the name is fixed, so saving the
            // editor's text targets that file.
            coText.setFileDirectory(System.getProperty("cohort"));
            coText.setFileName("CustomLegend");
            // Registering this dialog as the editor's ListenerS sends each text change to changeS.
            coText.setListenerS(this);
            Swing2.setDefaultCursor(this);
        }
        coText.makeVisible();
    
        return "";
    }

    /** 
     * This is called by CoText (as its ListenerS) to respond 
     * to changes in the CustomLegend.
     *
     * @param text the new text
     */
    public void changeS(String text) {
        // No child check and no recording; the whole editor text is the single redraw argument.
        coPlot.redraw(1719, new String[] {text});
    }


    /** 
     * This re-creates the standard legend LegendText and displays it in
     * a CoText window to be edited by the user.
     *  
     * @return error message ("" if no error)
     */
    public String pressResetToDefault() {
        //is this dialog still open?
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        addToMacro("pressResetToDefault", "");

        // Only an existing editor is refilled with generateStandardText; without one, only the
        // redraw below runs.
        if (coText != null) {
            coText.fileNew();
            coText.setFileName("Custom Legend");
            coText.add(graph.legend.generateStandardText());
            // Repaint and focus are requested only when the editor is showing.
            if (coText.isVisible()) {
                coText.canvas.repaint();
                coText.requestFocus();
                coText.canvas.requestFocus();
            }
        } 

        // Sent with no arguments, whether or not an editor existed.
        coPlot.redraw(1780, new String[] {});
        return "";
    }

    /** 
     * This is called when the user presses the UndoAll button.  
     *
     * <p>The saved state is in undoDraw and undoPicked.
     *
     * @return the error description if a rDialog couldn't be closed (or "" if all is well)
     */
    public String pressUndoAll() {

        //is this dialog still open?
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        // Recorded before the snapshot check, so replaying it also reaches the nothing-to-undo
        // path when no snapshot exists.
        addToMacro( "pressUndoAll", ""); 

        coPlot.cancelRedraw();

        // No snapshot means undo-all is disabled or setupUndo has not captured one; a status
        // message is shown and nothing else changes.
        if (undoDraw == null) {
            coPlot.setStatusLine(coPlot.pTranslate.nothingToUndo());
            return "";
        }
        Swing2.setWaitCursor(this);

        //restore the undoDraw
        double tZoom = drawing.getZoom(),
            tX = coPlot.getCenterX(),
            tY = coPlot.getCenterY();

        // Zoom and centre were saved just above so setZoomCenter can put the view back after the
        // drawing is cleared and replayed.
        drawing.reset();

        FileInput fi = new FileInput();
        // Only the first getSize() bytes of the snapshot's backing array are replayed, through
        // processDraw.
        fi.open(new ByteArrayInputStream(undoDraw.ar, 0, undoDraw.getSize()));
        drawing.processDraw(fi);

        //restore which objects were picked
        drawing.setPickedArray(undoPicked);

        // Closed here and reopened after the controls are reset, so it starts from the restored
        // position.
        closePDragMouse();

        // The graph object is obtained again from the parent, since the drawing was rebuilt from
        // the snapshot.
        graph = pdEditGraph.resetCGraph();
        // Without a graph, the MustBe.notNull message is shown and the dialog closes, returning
        // before zoom and cursor are restored.
        if (graph == null) {
            GUI.showBadNewsDialog(coPlot, this, 
                MustBe.notNull("PDGraphLegend.undo", "graph"), true, coPlot.getScreenFontSize());
            tryToClose();
            return "";
        }
        resetComponents ();
        openPDragMouse();  
        Swing2.setDefaultCursor(this);

        // Restores the zoom and centre saved before the reset.
        coPlot.setZoomCenter(tZoom, tX, tY);
        return "";
    }

    /** 
     * This saves the drawing (if undo is enabled) so pressUndoAll can restore it.
     *  
     * @return ""
     */
    public String setupUndo() {

        // A snapshot is taken only when the drawing enables undo-all, the same flag that enables
        // the Undo All button in the constructor.
        if (drawing.getEnableUndoAll()) {
            //save the undoDraw 
            coPlot.setStatusLine(coPlot.pTranslate.settingUpUndoAll());
            Swing2.setWaitCursor(this);
            // Both the serialized drawing and the picked flags are captured together, so
            // pressUndoAll can restore them as a pair.
            undoDraw = coPlot.getArrayByteWithDraw();
            undoPicked = drawing.getPickedArray();

            coPlot.setStatusLine(" ");
            Swing2.setDefaultCursor(this);
        }
        return "";
    }


    /** 
     * This is called when the user presses the cancel button.
     * This is either the close button or the [x] on the title bar.
     *  
     * @return the error description if a rDialog couldn't be closed (or "" if all is well)
     */
    public String tryToClose() {

        //is this dialog still open?
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;
        // Reached only after any child dialog has closed.
        lowClose();
        return "";
    }


    /** This closes the window and the components of the Dialog.
     */
    public void lowClose() {
        // The drag helper is closed first, then focus goes back to the parent, then the superclass
        // closes the window.
        closePDragMouse();

        //tell the edit dialog to regain focus
        pdEditGraph.requestFocus();

        //close the dialog
        super.lowClose();
    }
    

    /** Record a macro statement. */
    public void addToMacro(String method, String parameters) {
        // Prefixes the method name, e.g. setAngle with "\"45\"" becomes statement
        // pdGraphLegend.setAngle with that parameter.
        pdEditGraph.addToMacro("pdGraphLegend." + method, 
            parameters);
    }


    /** This checks if method corresponds to a legal method 
     * and returns its signature.
     * 
     * @param method
     * @return the method's signature (e.g., "s(s)"),
     *    or "" if not a legal method name.
     */
    public static String isMethod(String method) {
        // Signatures give the return type, then parameter types in parentheses; d is used both for
        // the int font number and for the boolean custom-legend flag. Names must match exactly; an
        // unknown name returns "".
        if (method.equals("setTheTitle"))                   return "s(s)";
        if (method.equals("changeTheTitle"))                return "s(s)";
        if (method.equals("getTheTitle"))                   return "s()";

        if (method.equals("pressOrder"))                    return "s()";
        // A child prefix is stripped up to and including the first dot, so "pdGraphLegendOrder.x"
        // is checked as "x" by PDGraphLegendOrder.isMethod.
        if (method.startsWith("pdGraphLegendOrder."))
                     return PDGraphLegendOrder.isMethod(
            String2.delete(method, 0, method.indexOf('.') + 1));
 
        if (method.equals("setXPosition"))                   return "s(s)";
        if (method.equals("changeXPosition"))               return "s(s)";
        if (method.equals("getXPosition"))                   return "s()";
        if (method.equals("pressXPositionPlus"))  return "s()";
        if (method.equals("pressXPositionMinus")) return "s()";

        if (method.equals("setYPosition"))                   return "s(s)";
        if (method.equals("changeYPosition"))               return "s(s)";
        if (method.equals("getYPosition"))                   return "s()";
        if (method.equals("pressYPositionPlus"))  return "s()";
        if (method.equals("pressYPositionMinus")) return "s()";

        if (method.equals("pressTextColor"))              return "s()";
        if (method.equals("pressTextColorBlack"))         return "s()";
        if (method.equals("pressTextColorNotDrawn"))      return "s()";
        // Same prefix stripping for the text colour picker's statements.
        if (method.startsWith("pdGraphLegendTC."))
             return PDGraphLegendTC.isMethod(
            String2.delete(method, 0, method.indexOf('.') + 1));

        if (method.equals("setFontNumber"))                 return "s(d)";
        if (method.equals("getFontNumber"))                 return "d()";
        if (method.equals("setFontStyle"))              return "s(s)";
        if (method.equals("getFontStyle"))              return "s()";
        if (method.equals("setTheHeight"))                  return "s(s)";
        if (method.equals("changeHeight"))                  return "s(s)";
        if (method.equals("getTheHeight"))                  return "s()";
        if (method.equals("pressHeightPlus"))     return "s()";
        if (method.equals("pressHeightMinus"))    return "s()";
        if (method.equals("pressHeightDefault"))  return "s()";
        if (method.equals("setAngle"))                      return "s(s)";
        if (method.equals("changeAngle"))                  return "s(s)";
        if (method.equals("getAngle"))                      return "s()";
        if (method.equals("pressAnglePlus"))       return "s()";
        if (method.equals("pressAngleMinus"))      return "s()";
        if (method.equals("pressAngle0"))             return "s()";

        if (method.equals("setType"))                  return "s(s)";
        // The macro name is getType, though the Java method is getType_2.
        if (method.equals("getType"))                  return "s()";
        if (method.equals("setGridColors"))              return "s(s)";
        if (method.equals("getGridColors"))              return "s()";

        if (method.equals("setInterline"))                  return "s(s)";
        if (method.equals("changeInterline"))              return "s(s)";
        if (method.equals("getInterline"))                  return "s()";
        if (method.equals("pressInterlinePlus"))  return "s()";
        if (method.equals("pressInterlineMinus")) return "s()";
        if (method.equals("pressInterlineDefault"))return "s()";
        if (method.equals("setExampleSize"))              return "s(s)";
        if (method.equals("changeExampleSize"))          return "s(s)";
        if (method.equals("getExampleSize"))              return "s()";
        if (method.equals("pressExampleSizePlus"))    return "s()";
        if (method.equals("pressExampleSizeMinus"))   return "s()";
        if (method.equals("pressExampleSizeDefault"))  return "s()";
 
        if (method.equals("pressBackgroundColor"))              return "s()";
        if (method.equals("pressBackgroundColorWhite"))         return "s()";
        if (method.equals("pressBackgroundColorNotDrawn"))      return "s()";
        // Same prefix stripping for the background colour picker's statements.
        if (method.startsWith("pdGraphLegendBC."))
             return PDGraphLegendBC.isMethod(
            String2.delete(method, 0, method.indexOf('.') + 1));

        if (method.equals("pressLineColor"))              return "s()";
        if (method.equals("pressLineColorBlack"))         return "s()";
        if (method.equals("pressLineColorNotDrawn"))      return "s()";
        // Same prefix stripping for the line colour picker's statements.
        if (method.startsWith("pdGraphLegendLC."))
                     return PDGraphLegendLC.isMethod(
            String2.delete(method, 0, method.indexOf('.') + 1));
 
        if (method.equals("setLineWidth"))      return "s(s)";
        if (method.equals("changeLineWidth"))     return "s(s)";
        if (method.equals("getLineWidth"))      return "s()";
        if (method.equals("pressLineWidthPlus"))    return "s()";
        if (method.equals("pressLineWidthMinus"))   return "s()";
        if (method.equals("pressLineWidthDefault")) return "s()";

        if (method.equals("setShapeBorder"))               return "s(s)";
        if (method.equals("changeShapeBorder"))           return "s(s)";
        if (method.equals("getShapeBorder"))               return "s()";
        if (method.equals("pressShapeBorderPlus"))    return "s()";
        if (method.equals("pressShapeBorderMinus"))   return "s()";
        if (method.equals("pressShapeBorderDefault")) return "s()";

        if (method.equals("setShapeType"))              return "s(s)";
        if (method.equals("getShapeType"))              return "s()";
        if (method.equals("setShapeVAlign"))            return "s(s)";
        if (method.equals("getShapeVAlign"))            return "s()";
        if (method.equals("setShapeHAlign"))            return "s(s)";
        if (method.equals("getShapeHAlign"))            return "s()";
        if (method.equals("setShapeShadow"))            return "s(s)";
        if (method.equals("getShapeShadow"))            return "s()";

        if (method.equals("setUseCustomLegend"))        return "s(d)";
        if (method.equals("getUseCustomLegend"))        return "d()";

        if (method.equals("pressEdit"))                      return "s()";
        if (method.equals("pressResetToDefault"))        return "s()";
        if (method.equals("pressUndoAll"))              return "s()";
        if (method.equals("pressCloseWindow"))              return "s()";
       
        // Two numeric parameters, matching the pair recorded by setXYPosition.
        if (method.equals("setXYPosition"))                 return "s(d,d)";

        // Empty string marks a name this dialog does not accept.
        return "";
    }

    /** 
     * Process a method on this component as if triggered by the user.
     * @param method a method name, e.g., m() or c()
     * @param parameters the method's parameters (may be null);
     *    String parameters should already be quoted.
     * @return "" if no error, or an error message
     */
    public String processMethod(String method, String[] parameters) {
        
        // Macro playback takes the snapshot too, so a replayed session can be undone like an
        // interactive one.
        if (undoDraw == null) setupUndo();
        // A null parameter array counts as zero parameters.
        int nPars = parameters == null? 0 : parameters.length;
        
        // Both the name and the parameter count must match; a name with the wrong count falls
        // through to the error message at the end.
        if (method.equals("setTheTitle") && nPars == 1)               
            return setTheTitle(parameters[0]);
        if (method.equals("changeTheTitle") && nPars == 1)               
            return changeTheTitle(parameters[0]);
        if (method.equals("getTheTitle") && nPars == 0)               
            return getTheTitle();

        if (method.equals("pressOrder") && nPars == 0)               
            return pressOrder();
        // If the current child is not a visible order dialog, pressOrder opens one (recording
        // pressOrder) before the stripped name is forwarded to rDialog.
        if (method.startsWith("pdGraphLegendOrder.")) {
            if (!(rDialog instanceof PDGraphLegendOrder) ||
                rDialog == null || !rDialog.isVisible()) 
                    pressOrder();
            return rDialog.processMethod(
                String2.delete(method, 0, method.indexOf('.') + 1), 
                parameters);
        }

        if (method.equals("setXPosition") && nPars == 1)               
            return setXPosition(parameters[0]);
        if (method.equals("changeXPosition") && nPars == 1)               
            return changeXPosition(parameters[0]);
        if (method.equals("getXPosition") && nPars == 0)               
            return getXPosition();
        if (method.equals("pressXPositionPlus") && nPars == 0)  
            return pressXPositionPlus();
        if (method.equals("pressXPositionMinus") && nPars == 0) 
            return pressXPositionMinus();

        if (method.equals("setYPosition") && nPars == 1)               
            return setYPosition(parameters[0]);
        if (method.equals("changeYPosition") && nPars == 1)               
            return changeYPosition(parameters[0]);
        if (method.equals("getYPosition") && nPars == 0)               
            return getYPosition();
        if (method.equals("pressYPositionPlus") && nPars == 0)  
            return pressYPositionPlus();
        if (method.equals("pressYPositionMinus") && nPars == 0) 
            return pressYPositionMinus();

        if (method.equals("pressTextColor") && nPars == 0)              
            return pressTextColor();
        if (method.equals("pressTextColorBlack") && nPars == 0)         
            return pressTextColorBlack();
        if (method.equals("pressTextColorNotDrawn") && nPars == 0)      
            return pressTextColorNotDrawn();
        // Same open-then-forward rule for text colour picker statements.
        if (method.startsWith("pdGraphLegendTC.")) {
            if (!(rDialog instanceof PDGraphLegendTC) ||
                rDialog == null || !rDialog.isVisible()) 
                pressTextColor();
            return rDialog.processMethod(
                String2.delete(method, 0, method.indexOf('.') + 1), 
                parameters);
        }

        // The font number arrives as text and is converted with String2.toInt; getters return
        // their value as the result string.
        if (method.equals("setFontNumber") && nPars == 1)                 
            return setFontNumber(String2.toInt(parameters[0]));
        if (method.equals("getFontNumber") && nPars == 0)                 
            return "" + getFontNumber();
        if (method.equals("setFontStyle") && nPars == 1)              
            return setFontStyle(parameters[0]);
        if (method.equals("getFontStyle") && nPars == 0)              
            return getFontStyle();
        if (method.equals("setTheHeight") && nPars == 1)                  
            return setTheHeight(parameters[0]);
        if (method.equals("changeHeight") && nPars == 1)                  
            return changeHeight(parameters[0]);
        if (method.equals("getTheHeight") && nPars == 0)                  
            return getTheHeight();
        if (method.equals("pressHeightPlus") && nPars == 0)     
            return pressHeightPlus();
        if (method.equals("pressHeightMinus") && nPars == 0)    
            return pressHeightMinus();
        if (method.equals("pressHeightDefault") && nPars == 0)  
            return pressHeightDefault();
        if (method.equals("setAngle") && nPars == 1)                      
            return setAngle(parameters[0]);
        if (method.equals("changeAngle") && nPars == 1)                  
            return changeAngle(parameters[0]);
        if (method.equals("getAngle") && nPars == 0)                      
            return getAngle();
        if (method.equals("pressAnglePlus") && nPars == 0)       
            return pressAnglePlus();
        if (method.equals("pressAngleMinus") && nPars == 0)      
            return pressAngleMinus();
        if (method.equals("pressAngle0") && nPars == 0)             
            return pressAngle0();

        if (method.equals("setType") && nPars == 1)                  
            return setType(parameters[0]);
        // Macro name getType is served by getType_2.
        if (method.equals("getType") && nPars == 0)                  
            return getType_2();
        if (method.equals("setGridColors") && nPars == 1)              
            return setGridColors(parameters[0]);
        if (method.equals("getGridColors") && nPars == 0)              
            return getGridColors();

        if (method.equals("setInterline") && nPars == 1)                  
            return setInterline(parameters[0]);
        if (method.equals("changeInterline") && nPars == 1)              
            return changeInterline(parameters[0]);
        if (method.equals("getInterline") && nPars == 0)                  
            return getInterline();
        if (method.equals("pressInterlinePlus") && nPars == 0)  
            return pressInterlinePlus();
        if (method.equals("pressInterlineMinus") && nPars == 0) 
            return pressInterlineMinus();
        if (method.equals("pressInterlineDefault") && nPars == 0)
            return pressInterlineDefault();
        if (method.equals("setExampleSize") && nPars == 1)              
            return setExampleSize(parameters[0]);
        if (method.equals("changeExampleSize") && nPars == 1)          
            return changeExampleSize(parameters[0]);
        if (method.equals("getExampleSize") && nPars == 0)              
            return getExampleSize();
        if (method.equals("pressExampleSizePlus") && nPars == 0)    
            return pressExampleSizePlus();
        if (method.equals("pressExampleSizeMinus") && nPars == 0)   
            return pressExampleSizeMinus();
        if (method.equals("pressExampleSizeDefault") && nPars == 0)  
            return pressExampleSizeDefault();
 
        if (method.equals("pressBackgroundColor") && nPars == 0)             
            return pressBackgroundColor();
        if (method.equals("pressBackgroundColorWhite") && nPars == 0)        
            return pressBackgroundColorWhite();
        if (method.equals("pressBackgroundColorNotDrawn") && nPars == 0)      
            return pressBackgroundColorNotDrawn();
        // Same open-then-forward rule for background colour picker statements.
        if (method.startsWith("pdGraphLegendBC.")) {
            if (!(rDialog instanceof PDGraphLegendBC) ||
                rDialog == null || !rDialog.isVisible()) 
                pressBackgroundColor();
            return rDialog.processMethod(
                String2.delete(method, 0, method.indexOf('.') + 1), 
                parameters);
        }

        if (method.equals("pressLineColor") && nPars == 0)             
            return pressLineColor();
        if (method.equals("pressLineColorBlack") && nPars == 0)        
            return pressLineColorBlack();
        if (method.equals("pressLineColorNotDrawn") && nPars == 0)      
            return pressLineColorNotDrawn();
        // Same open-then-forward rule for line colour picker statements.
        if (method.startsWith("pdGraphLegendLC.")) {
            if (!(rDialog instanceof PDGraphLegendLC) ||
                rDialog == null || !rDialog.isVisible()) 
                pressLineColor();
            return rDialog.processMethod(
                String2.delete(method, 0, method.indexOf('.') + 1), 
                parameters);
        }
 
        if (method.equals("setLineWidth") && nPars == 1) 
            return setLineWidth(parameters[0]);
        if (method.equals("changeLineWidth") && nPars == 1)     
            return changeLineWidth(parameters[0]);
        if (method.equals("getLineWidth") && nPars == 0) 
            return getLineWidth();
        if (method.equals("pressLineWidthPlus") && nPars == 0)    
            return pressLineWidthPlus();
        if (method.equals("pressLineWidthMinus") && nPars == 0)   
            return pressLineWidthMinus();
        if (method.equals("pressLineWidthDefault") && nPars == 0) 
            return pressLineWidthDefault();
 
        if (method.equals("setShapeBorder") && nPars == 1)               
            return setShapeBorder(parameters[0]);
        if (method.equals("changeShapeBorder") && nPars == 1)           
            return changeShapeBorder(parameters[0]);
        if (method.equals("getShapeBorder") && nPars == 0)               
            return getShapeBorder();
        if (method.equals("pressShapeBorderPlus") && nPars == 0)    
            return pressShapeBorderPlus();
        if (method.equals("pressShapeBorderMinus") && nPars == 0)   
            return pressShapeBorderMinus();
        if (method.equals("pressShapeBorderDefault") && nPars == 0) 
            return pressShapeBorderDefault();

        if (method.equals("setShapeType") && nPars == 1)              
            return setShapeType(parameters[0]);
        if (method.equals("getShapeType") && nPars == 0)              
            return getShapeType();
        if (method.equals("setShapeVAlign") && nPars == 1)            
            return setShapeVAlign(parameters[0]);
        if (method.equals("getShapeVAlign") && nPars == 0)            
            return getShapeVAlign();
        if (method.equals("setShapeHAlign") && nPars == 1)            
            return setShapeHAlign(parameters[0]);
        if (method.equals("getShapeHAlign") && nPars == 0)            
            return getShapeHAlign();
        if (method.equals("setShapeShadow") && nPars == 1)            
            return setShapeShadow(parameters[0]);
        if (method.equals("getShapeShadow") && nPars == 0)            
            return getShapeShadow();

        // Parsed with String2.toBoolean, matching the unquoted form that setUseCustomLegend
        // records.
        if (method.equals("setUseCustomLegend") && nPars == 1)        
            return setUseCustomLegend(String2.toBoolean(parameters[0]));
        if (method.equals("getUseCustomLegend") && nPars == 0)        
            return "" + getUseCustomLegend();

        if (method.equals("pressEdit") && nPars == 0)                      
            return pressEdit();
        if (method.equals("pressResetToDefault") && nPars == 0)        
            return pressResetToDefault();
        if (method.equals("pressUndoAll") && nPars == 0)              
            return pressUndoAll();
        if (method.equals("pressCloseWindow") && nPars == 0)              
            return pressCloseWindow();

        // Both parameters are parsed as doubles and go through the guarded, recording
        // setXYPosition.
        if (method.equals("setXYPosition") && nPars == 2)                 
            return setXYPosition(String2.toDouble(parameters[0]),
                                 String2.toDouble(parameters[1]));

        // Returned for an unknown name or a wrong parameter count, naming both.
        return Translate.MethodNotRecognized + method + " with " + nPars + " parameters.";
    }

    /**
     * This constructs this Edit Dialog for editing the Graph's Legend.
     *
     * @param coPlot the coPlot that 'contains' this dialog box.
     * @param pdEditGraph The pdEditGraph that posted this.
     */
    PDGraphLegend(CoPlot coPlot, PDEditGraph pdEditGraph) {
        // Fields are assigned before anything uses them; drawing comes from the application.
        super(coPlot, "Edit : Graph : Legend", false);
        this.coPlot = coPlot;
        this.pdEditGraph = pdEditGraph;
        drawing = this.coPlot.drawing;

        //cancel any redraw in progress
        this.coPlot.cancelRedraw();

        //get the selected Graph from the drawing
        drawing.storageToAtt(drawing.findLastOfTypePicked(0));
        // The call above loads the object chosen by findLastOfTypePicked(0) into the drawing; only
        // after that is drawing.graph read.
        graph = drawing.graph;

        //create components
        JLabel  titleLabel           = new JLabel("Title: ");
        // The title field is width 8, like most value fields; the position fields use width 4.
        title                        = newJTextField2("", 8);
        titleAmpersand               = newJButton("&");
        titleTag                     = newJButton(Translate.tag);
        order                        = newJButton("Order...");
        order.setHorizontalAlignment(SwingConstants.LEFT);
        JLabel  dragLabel            = new JLabel("Drag the block, or enter: ");
        JLabel  xPositionLabel       = new JLabel("X Position: ");
        JLabel  yPositionLabel       = new JLabel("Y Position: ");
        xPosition                    = newJTextField2("", 4);
        yPosition                    = newJTextField2("", 4);
        xPositionPlus                = newJButton("+");
        xPositionMinus               = newJButton("-");
        yPositionPlus                = newJButton("+");
        yPositionMinus               = newJButton("-");

        JLabel  textColorLabel       = new JLabel("Text Color: ");
        textColor                    = newJButton(" ");
        textColorBlack               = newJButton("B");
        textColorNotDrawn            = newJButton(" ");

        JLabel  textFontLabel        = new JLabel("Text Font: ");
        // The font and style boxes are built by graph.path with a starting argument of 0; both are
        // registered with addListenersToJComboBox2.
        font                         = graph.path.fontChoice(0);
        addListenersToJComboBox2(font);

        JLabel  textFontStyleLabel   = new JLabel("Text Font Style: ");
        fontStyle                    = graph.path.fontStyleChoice(0);
        addListenersToJComboBox2(fontStyle);

        JLabel  textHeightLabel      = new JLabel("Text Height: ");
        height                       = newJTextField2("", 8);
        heightPlus                   = newJButton("+");
        heightMinus                  = newJButton("-");
        heightDefault                = newJButton(".");

        JLabel angleLabel            = new JLabel("Angle: ");
        angle                        = newJTextField2("", 8);
        anglePlus                    = newJButton("+");
        angleMinus                   = newJButton("-");
        angle0                       = newJButton("0");

        JLabel  typeLabel            = new JLabel("Type: ");
        // The order of these items fixes the index that setType sends to redraw.
        type                         = new JComboBox2();
        type.addItem("Horizontal");
        type.addItem("Vertical");
        type.addItem("Interlaced");
        addListenersToJComboBox2(type);

        JLabel  gridColorsLabel      = new JLabel("Grid Colors: ");
        // The order of these items fixes the index that setGridColors sends to redraw.
        gridColors                   = new JComboBox2();
        gridColors.addItem("Display Main Color");
        gridColors.addItem("Display Bold Colors");
        gridColors.addItem("Display All Colors");
        addListenersToJComboBox2(gridColors);

        JLabel  interlineLabel       = new JLabel("Interline: ");
        interline                    = newJTextField2("", 8);
        interlinePlus                = newJButton("+");
        interlineMinus               = newJButton("-");
        interlineDefault             = newJButton(".");

        JLabel  exampleSizeLabel     = new JLabel("Example Size: ");
        exampleSize                  = newJTextField2("", 8);
        exampleSizePlus              = newJButton("+");
        exampleSizeMinus             = newJButton("-");
        exampleSizeDefault           = newJButton(".");

        JLabel  backgroundColorLabel = new JLabel("BackgroundColor:");
        backgroundColor              = newJButton(" ");
        backgroundColorWhite         = newJButton("W");
        backgroundColorNotDrawn      = newJButton(" ");

        JLabel  lineColorLabel       = new JLabel("Line Color: ");
        lineColor                    = newJButton(" ");
        lineColorBlack               = newJButton("B");
        lineColorNotDrawn            = newJButton(" ");

        JLabel  lineWidthLabel       = new JLabel("Line Width: ");
        lineWidth                    = newJTextField2("", 8);
        lineWidthPlus                = newJButton("+");
        lineWidthMinus               = newJButton("-");
        lineWidthDefault             = newJButton(".");

        JLabel  shapeBorderLabel     = new JLabel("Shape Border: ");
        shapeBorder                  = newJTextField2("", 8);
        shapeBorderPlus              = newJButton("+");
        shapeBorderMinus             = newJButton("-");
        shapeBorderDefault           = newJButton(".");

        JLabel  shapeTypeLabel       = new JLabel("Shape Type: ");
        // The shape boxes come from Path factories, with starting arguments given here;
        // resetComponents then selects the legend's actual values.
        shapeType                    = Path.shapeTypeChoice();
        addListenersToJComboBox2(shapeType);

        JLabel  shapeVAlignLabel     = new JLabel("Shape V Align: ");
        shapeVAlign                  = Path.shapeVAlignChoice(5);
        addListenersToJComboBox2(shapeVAlign);

        JLabel  shapeHAlignLabel     = new JLabel("Shape H Align: ");
        shapeHAlign                  = Path.shapeHAlignChoice(3);
        addListenersToJComboBox2(shapeHAlign);

        JLabel  shapeShadowLabel     = new JLabel("Shape Shadow: ");
        shapeShadow                  = Path.shapeShadowChoice(0);
        addListenersToJComboBox2(shapeShadow);

        JLabel  customLegendLabel    = new JLabel("Custom Legend: ");
        edit                         = newJButton("Edit");
        resetToDefault               = newJButton("Reset to default");
        // false is only a starting value; resetComponents overwrites it from the legend.
        useCustomLegend              = newJCheckBox("Use custom legend", false);//actual value is set in resetComponents
        undoAll                      = newJButton("Undo All");
        // Enabled only when the drawing allows undo-all, the same flag setupUndo checks before
        // capturing.
        undoAll.setEnabled(drawing.getEnableUndoAll());
        close                        = newJButton("Close");
        addWindowListener(this);

        // Order matters: the controls are filled from the legend first, so the drag helper opens
        // at the position now in the fields; tooltips come afterwards.
        resetComponents();
        openPDragMouse();

        setToolTips();

        //put the components on the panel (anchor 100 is passed through to Swing2.gbConstrain)
        panel.setLayout(new GridBagLayout());
        // col and row track the grid cell; column 0 holds only spacers, labels sit in column 1,
        // and wide controls start at column 2.
        int row = 0;
        int col = 0;
        // The first spacer occupies row 0, column 0, after which both counters move to 1.
        Swing2.gbConstrain(panel, Swing2.getSpacer(), col,   row, 1, 1, 0,0, GridBagConstraints.WEST); col++; row++;

        Swing2.gbConstrain(panel, titleLabel,         col++, row, 1, 1, 0,0, GridBagConstraints.WEST); 
        // The title spans columns 2 to 5, and the two small buttons take columns 6 and 7.
        Swing2.gbConstrain(panel, title,              col,   row, 4, 1, 0,0, 100);col+=4;
        Swing2.gbConstrain(panel, titleAmpersand,     col++, row, 1, 1, 0,0, 100);
        Swing2.gbConstrain(panel, titleTag,           col++, row, 1, 1, 0,0, 100);
        col=1; row++;
        Swing2.gbConstrain(panel, order,              col,   row, 1, 1, 0,0, 100); row++;
        // This spacer at column 2 is the only cell given a horizontal weight of 1, so it takes any
        // extra width.
        Swing2.gbConstrain(panel, Swing2.getSpacer(),    col=2, row++, 1, 1, 1,0, GridBagConstraints.WEST);

        // The drag hint spans seven columns on its own row.
        Swing2.gbConstrain(panel, dragLabel,          col=1, row++,  7, 1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, xPositionLabel,     col,   row,    1, 1, 0,0, GridBagConstraints.WEST); col++;
        // Position fields span four columns, like the colour buttons, leaving columns 6 and 7 for
        // + and -.
        Swing2.gbConstrain(panel, xPosition,          col,   row,    4, 1, 0,0, 100);col+=4;
        Swing2.gbConstrain(panel, xPositionPlus,      col++, row,    1, 1, 0,0, 100);
        Swing2.gbConstrain(panel, xPositionMinus,     col++, row,    1, 1, 0,0, 100);
        col=1; row++;
        Swing2.gbConstrain(panel, yPositionLabel,     col++, row,    1, 1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, yPosition,          col,   row,    4, 1, 0,0, 100);col+=4;
        Swing2.gbConstrain(panel, yPositionPlus,      col++, row,    1, 1, 0,0, 100);
        Swing2.gbConstrain(panel, yPositionMinus,     col++, row,    1, 1, 0,0, 100);
        col=1; row++;
        Swing2.gbConstrain(panel, Swing2.getSpacer(),    col,   row, 1, 1, 0,0, GridBagConstraints.WEST); row++;

        Swing2.gbConstrain(panel, textColorLabel,     col,   row, 1, 1, 0,0, GridBagConstraints.WEST); col++;
        Swing2.gbConstrain(panel, textColor,          col,   row, 4, 1, 0,0, 100);col+=4;
        Swing2.gbConstrain(panel, textColorBlack,     col++, row, 1, 1, 0,0, 100);
        Swing2.gbConstrain(panel, textColorNotDrawn,  col++, row, 1, 1, 0,0, 100);
        col=1; row++;
        Swing2.gbConstrain(panel, textFontLabel,      col,   row, 1, 1, 0,0, GridBagConstraints.WEST); col++;
        Swing2.gbConstrain(panel, font,               col,   row, 6, 1, 0,0, 100);col+=6;
        col=1; row++;
        Swing2.gbConstrain(panel, textFontStyleLabel, col,   row, 1, 1, 0,0, GridBagConstraints.WEST); col++;
        Swing2.gbConstrain(panel, fontStyle,          col,   row, 6, 1, 0,0, 100);col+=6;
        col=1; row++;
        Swing2.gbConstrain(panel, textHeightLabel,    col,   row, 1, 1, 0,0, GridBagConstraints.WEST); col++;
        // Number fields span three columns, leaving columns 5, 6 and 7 for the default, + and -
        // buttons.
        Swing2.gbConstrain(panel, height,             col,   row, 3, 1, 0,0, 100);col+=3;
        Swing2.gbConstrain(panel, heightDefault,      col++, row, 1, 1, 0,0, 100);
        Swing2.gbConstrain(panel, heightPlus,         col++, row, 1, 1, 0,0, 100);
        Swing2.gbConstrain(panel, heightMinus,        col++, row, 1, 1, 0,0, 100);
        col=1; row++;
        Swing2.gbConstrain(panel, Swing2.getSpacer(),    col,   row, 1, 1, 0,0, GridBagConstraints.WEST); row++;

        Swing2.gbConstrain(panel, typeLabel,          col,   row, 1, 1, 0,0, GridBagConstraints.WEST); col++;
        Swing2.gbConstrain(panel, type,               col,   row, 6, 1, 0,0, 100);col+=6;
        col=1; row++;
        Swing2.gbConstrain(panel, interlineLabel,     col,   row, 1, 1, 0,0, GridBagConstraints.WEST); col++;
        Swing2.gbConstrain(panel, interline,          col,   row, 3, 1, 0,0, 100);col+=3;
        Swing2.gbConstrain(panel, interlineDefault,   col++, row, 1, 1, 0,0, 100);
        Swing2.gbConstrain(panel, interlinePlus,      col++, row, 1, 1, 0,0, 100);
        Swing2.gbConstrain(panel, interlineMinus,     col++, row, 1, 1, 0,0, 100);
        col=1; row++;
        Swing2.gbConstrain(panel, exampleSizeLabel,   col,   row, 1, 1, 0,0, GridBagConstraints.WEST); col++;
        Swing2.gbConstrain(panel, exampleSize,        col,   row, 3, 1, 0,0, 100);col+=3;
        Swing2.gbConstrain(panel, exampleSizeDefault, col++, row, 1, 1, 0,0, 100);
        Swing2.gbConstrain(panel, exampleSizePlus,    col++, row, 1, 1, 0,0, 100);
        Swing2.gbConstrain(panel, exampleSizeMinus,   col++, row, 1, 1, 0,0, 100);
        col=1; row++;
        Swing2.gbConstrain(panel, angleLabel,         col,   row, 1, 1, 0,0, GridBagConstraints.WEST); col++;
        Swing2.gbConstrain(panel, angle,              col,   row, 3, 1, 0,0, 100);col+=3;
        Swing2.gbConstrain(panel, angle0,             col++, row, 1, 1, 0,0, 100);
        Swing2.gbConstrain(panel, anglePlus,          col++, row, 1, 1, 0,0, 100);
        Swing2.gbConstrain(panel, angleMinus,         col++, row, 1, 1, 0,0, 100);
        col=1; row++;
        Swing2.gbConstrain(panel, gridColorsLabel,    col,   row, 1, 1, 0,0, GridBagConstraints.WEST); col++;
        Swing2.gbConstrain(panel, gridColors,         col,   row, 6, 1, 0,0, 100);col+=6;
        col=1; row++;
        Swing2.gbConstrain(panel, Swing2.getSpacer(),    col,   row, 1, 1, 0,0, GridBagConstraints.WEST); row++;

        Swing2.gbConstrain(panel, backgroundColorLabel, col,   row, 1, 1, 0,0, GridBagConstraints.WEST); col++;
        Swing2.gbConstrain(panel, backgroundColor,      col,   row, 4, 1, 0,0, 100);col+=4;
        Swing2.gbConstrain(panel, backgroundColorWhite,  col++, row, 1, 1, 0,0, 100);
        Swing2.gbConstrain(panel, backgroundColorNotDrawn,col++,row, 1, 1, 0,0, 100);
        // row advances by two, leaving an empty row between the background and line colour rows.
        col=1; row+=2;
        Swing2.gbConstrain(panel, lineColorLabel,     col,   row, 1, 1, 0,0, GridBagConstraints.WEST); col++;
        Swing2.gbConstrain(panel, lineColor,          col,   row, 4, 1, 0,0, 100);col+=4;
        Swing2.gbConstrain(panel, lineColorBlack,     col++, row, 1, 1, 0,0, 100);
        Swing2.gbConstrain(panel, lineColorNotDrawn,  col++, row, 1, 1, 0,0, 100);
        col=1; row++;
        Swing2.gbConstrain(panel, lineWidthLabel,     col,   row, 1, 1, 0,0, GridBagConstraints.WEST); col++;
        Swing2.gbConstrain(panel, lineWidth,          col,   row, 3, 1, 0,0, 100);col+=3;
        Swing2.gbConstrain(panel, lineWidthDefault,   col++, row, 1, 1, 0,0, 100);
        Swing2.gbConstrain(panel, lineWidthPlus,      col++, row, 1, 1, 0,0, 100);
        Swing2.gbConstrain(panel, lineWidthMinus,     col++, row, 1, 1, 0,0, 100);
        col=1; row++;
        Swing2.gbConstrain(panel, shapeTypeLabel,     col,   row, 1, 1, 0,0, GridBagConstraints.WEST); col++;
        Swing2.gbConstrain(panel, shapeType,          col,   row, 6, 1, 0,0, 100);col+=6;
        col=1; row++;
        Swing2.gbConstrain(panel, shapeVAlignLabel,   col,   row, 1, 1, 0,0, GridBagConstraints.WEST); col++;
        Swing2.gbConstrain(panel, shapeVAlign,        col,   row, 6, 1, 0,0, 100);col+=6;
        col=1; row++;
        Swing2.gbConstrain(panel, shapeHAlignLabel,   col,   row, 1, 1, 0,0, GridBagConstraints.WEST); col++;
        Swing2.gbConstrain(panel, shapeHAlign,        col,   row, 6, 1, 0,0, 100);col+=6;
        col=1; row++;
        Swing2.gbConstrain(panel, shapeBorderLabel,   col,   row, 1, 1, 0,0, GridBagConstraints.WEST); col++;
        Swing2.gbConstrain(panel, shapeBorder,        col,   row, 3, 1, 0,0, 100);col+=3;
        Swing2.gbConstrain(panel, shapeBorderDefault, col++, row, 1, 1, 0,0, 100);
        Swing2.gbConstrain(panel, shapeBorderPlus,    col++, row, 1, 1, 0,0, 100);
        Swing2.gbConstrain(panel, shapeBorderMinus,   col++, row, 1, 1, 0,0, 100);
        col=1; row++;
        Swing2.gbConstrain(panel, shapeShadowLabel,   col,   row, 1, 1, 0,0, GridBagConstraints.WEST); col++;
        Swing2.gbConstrain(panel, shapeShadow,        col,   row, 6, 1, 0,0, 100);col+=6;
        col=1; row++;
        Swing2.gbConstrain(panel, Swing2.getSpacer(),    col,   row, 1, 1, 0,0, GridBagConstraints.WEST); row++;

        Swing2.gbConstrain(panel, customLegendLabel,  col,   row, 1, 1, 0,0, GridBagConstraints.WEST); col++;
        // The checkbox spans four columns, and Edit takes the two after it.
        Swing2.gbConstrain(panel, useCustomLegend,    col,   row, 4, 1, 0,0, GridBagConstraints.WEST); col+=4;
        Swing2.gbConstrain(panel, edit,               col,   row, 2, 1, 0,0, 100);col+=2;
        // Reset to default starts at column 2 on the next row and spans four columns.
        col=2; row++;
        Swing2.gbConstrain(panel, resetToDefault,     col,   row, 4, 1, 0,0, 100);col+=4;
        col=1; row++;
        Swing2.gbConstrain(panel, Swing2.getSpacer(),    col,   row, 1, 1, 0,0, GridBagConstraints.WEST); row++;

        // Undo All sits at column 1, and Close starts at column 5, spanning three columns and
        // anchored east.
        Swing2.gbConstrain(panel, undoAll,            col,   row, 1, 1, 0,0, GridBagConstraints.WEST); col+=4;
        Swing2.gbConstrain(panel, close,              col++, row, 3, 1, 0,0, GridBagConstraints.EAST);
        // A trailing spacer at column 8 on the next row.
        Swing2.gbConstrain(panel, Swing2.getSpacer(),    8, ++row, 1, 1, 0,0, GridBagConstraints.WEST); row++;

        packJPanel(panel, close);
    }

}
