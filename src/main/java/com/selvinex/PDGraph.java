/*
 * Edits the attributes of every picked item in the shared drawing: graph type, background color,
 * center, axis sizes, angle, 3D spin and attitude, bar width, label font and four drawing flags.
 * User clicks, keystrokes and scripted calls all go through public press and set methods. These
 * first try to close any open child dialog, stop a running spin animation and record themselves in
 * the macro through pdEditGraph. They then hand a validated value to change, which rewrites each
 * picked item and asks coPlot to redraw. The o-prefixed strings hold the last recorded text, so
 * the change methods add macro entries only for new values. Before the first edit the whole
 * drawing is saved as bytes for pressUndoAll, and a PDragMouse marker lets the center be dragged.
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

/** PDGraph presents a dialog to edit graphs. 
 */
class PDGraph extends ResetableDialog implements ListenerID2 {

    //if you add an entity, make changes in isMethod and processMethod

    //change indices
    static final double SizePlusAmount = 1.05;
    /**
     * The Change constants pick the branch taken inside change, so each must stay unique;
     * ChangeSize applies all three axis sizes at once, while each other value touches one
     * attribute.
     */
    static final int ChangeXAxisSize = 0;
    static final int ChangeYAxisSize = 1;
    static final int ChangeZAxisSize = 2;
    static final int ChangeAngle = 3;
    static final int ChangeSpinAngle = 4;
    static final int ChangeAttitudeAngle = 5;
    static final int ChangeCenter = 6;
    static final int ChangeDatasetLabelsFont = 7;
    static final int ChangeDrawXYGraphAsOriginGraph = 8;
    static final int ChangeDrawPolarGraphAsCompassGraph = 9;
    static final int ChangeDrawTriangleGraphReversed = 10;
    static final int ChangeSize = 11;
    static final int ChangeSpinAngleIncrement = 12;
    static final int ChangeDrawColorArraysDarkToLight = 13;
    static final int ChangeDatasetLabelsFontStyle = 14;
    static final int ChangeBarWidthPercent = 15;


    /**
     * coPlot owns redrawing, macro keys, the status line and tool tips, and every action here goes
     * through it.
     */
    CoPlot coPlot;
    /**
     * Receives every macro entry with a "pdGraph." prefix, supplies the graph again after an undo,
     * and gets the focus back when this dialog closes.
     */
    PDEditGraph pdEditGraph;
    /**
     * Taken from coPlot once in the constructor; change, setType and setBackgroundColor walk its
     * items and edit only the picked ones.
     */
    Drawing drawing;
    /**
     * Points at the graph whose values the widgets show; change and setType re-point it at
     * drawing.graph for each picked item they decode.
     */
    Graph graph;

    /**
     * The GridBag panel the constructor fills and packs into the dialog.
     */
    JPanel panel = new JPanel();
    /**
     * A non-empty message here is shown by the next resetComponents in a bad-news dialog and then
     * set back to "", so it appears only once.
     */
    String error = "";

  //widgets
  JComboBox2 type; 
  /**
   * These combos work by index: their getters return getSelectedIndex, and change passes that
   * index to every picked graph.
   */
  JComboBox2 datasetLabelsFont, datasetLabelsFontStyle; 
  /**
   * When clicked, each checkbox is read back through its getter and passed to its setter, which
   * records the macro step and applies the flag to all picked items.
   */
  JCheckBox drawXYGraphAsOriginGraph, drawPolarGraphAsCompassGraph, 
    drawTriangleGraphReversed, drawColorArraysDarkToLight;
  JTextField2 centerX, centerY, spinAngle, spinAngleIncrement, framesPerSecond,
    attitudeAngle, barWidthPercent,
    xAxisSize, yAxisSize, zAxisSize,
    angle;

  //old values
  String oCenterX="", oCenterY="", oSpinAngle="", oSpinAngleIncrement="", 
    oAttitudeAngle="", oBarWidthPercent="", oXAxisSize="", oYAxisSize="", 
    oZAxisSize="", oAngle="", oFramesPerSecond="";

  /**
   * actionPerformed matches buttons by identity; the "." buttons set a default, and the "+" and
   * "-" buttons step the field in their row.
   */
  JButton backgroundColor, backgroundColorWhite, backgroundColorNotDrawn, 
    spinAngleForward, spinAngleStop, spinAngleBack, 
    spinAngleLeft, spinAngleRight,
    spinAngleIncrementDefault, spinAngleIncrementPlus, spinAngleIncrementMinus,
    attitudeUp, attitudeDown,
    barWidthPercentDefault, barWidthPercentPlus, barWidthPercentMinus,
    centerXPlus, centerXMinus, 
    centerYPlus, centerYMinus,
    sizePlus, sizeMinus, xAxisSizePlus, xAxisSizeMinus,
    yAxisSizePlus, yAxisSizeMinus, zAxisSizePlus, zAxisSizeMinus,
    anglePlus, angleMinus, redraw, 
    framesPerSecondDefault, framesPerSecondPlus, framesPerSecondMinus,
    undoAll, close;

  //others interactive with changes
  JLabel zAxisSizeLabel;
  /**
   * Kept as fields only so resetComponents can enable or disable them with is3D.
   */
  JLabel spinLabel, spinAngleAnimationLabel, spinAngleIncrementLabel, 
    framesPerSecondLabel;
  JLabel attitudeLabel;

  /**
   * The child dialog opened from here, which in the shown code is the background color dialog.
   * Nearly every public action first passes it to ResetableDialog.tryToCloseRDialog and returns
   * that message without acting when the message is non-empty.
   */
  ResetableDialog rDialog;
  /**
   * Mouse dragger for the center marker, null while closed; openPDragMouse builds it only when
   * null and closePDragMouse clears it, which is why lowSetCenter tests it before use.
   */
  PDragMouse pDragMouse;
  /**
   * True when the graph type is 1, set in the constructor and in setType; resetComponents uses it
   * to enable the Z axis, spin, frames per second and attitude widgets.
   */
  boolean is3D;

  /**
   * Byte snapshot of the whole drawing made by setupUndo, with null meaning none yet. keyPressed,
   * actionPerformed, processMethod and lowSetCenter therefore call setupUndo first. When undo all
   * is disabled it stays null, so those calls repeat but return at once.
   */
  ArrayByte undoDraw = null;
  /**
   * Picked flags saved with undoDraw, so pressUndoAll restores the same selection that was present
   * when the snapshot was taken.
   */
  ArrayBoolean undoPicked;

  boolean respondToActinEvents = true;

    /**
     * Creates checkboxes through newJCheckBox like the other widgets; the constructor passes an
     * empty label because a separate JLabel stands beside each box in the layout.
     */
    JCheckBox newCheckbox(String label, boolean setState) {
        return newJCheckBox(label, setState);
    }

    /**
     * Escape closes the dialog. Any other key is offered to coPlot.pressMacroKey with its modifier
     * bits, and the event is consumed only when one of the two handles it, so other keys go on to
     * their usual handling. The undo snapshot is taken first, so edits made by a macro key can
     * still be undone.
     */
    public void keyPressed(KeyEvent event) {
        if (undoDraw == null)
            setupUndo();
        int keyCode = event.getKeyCode();
        if (keyCode == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            event.consume();
        } else if (coPlot.pressMacroKey(keyCode, event.getModifiers())) {
            event.consume();
        }
    }

    /**
     * Dispatches on the identity of the event source, buttons first. For a text field, combo box
     * or checkbox the widget's current value is read back and passed to the matching public
     * setter. A user edit thus takes the same path as a scripted call, with validation and a macro
     * entry. The undo snapshot is taken before the first change goes through.
     */
    public void actionPerformed(ActionEvent evt) {
        if (undoDraw == null)
            setupUndo();
        Object obj = evt.getSource();
        if (obj == backgroundColor) pressBackgroundColor();
        else if (obj == backgroundColorWhite) pressBackgroundColorWhite();
        else if (obj == backgroundColorNotDrawn) pressBackgroundColorNotDrawn();
        else if (obj == centerXPlus) pressCenterXPlus();
        else if (obj == centerXMinus) pressCenterXMinus();
        else if (obj == centerYPlus) pressCenterYPlus();
        else if (obj == centerYMinus) pressCenterYMinus();
        else if (obj == spinAngleLeft) pressSpinAngleLeft();
        else if (obj == spinAngleRight) pressSpinAngleRight();
        else if (obj == spinAngleForward) pressSpinAngleForward();
        else if (obj == spinAngleStop) pressSpinAngleStop();
        else if (obj == spinAngleBack) pressSpinAngleBack();
        else if (obj == spinAngleIncrementDefault) pressSpinAngleIncrementDefault();
        else if (obj == spinAngleIncrementPlus) pressSpinAngleIncrementPlus();
        else if (obj == spinAngleIncrementMinus) pressSpinAngleIncrementMinus();
        else if (obj == attitudeUp) pressAttitudeUp();
        else if (obj == attitudeDown) pressAttitudeDown();
        else if (obj == barWidthPercentDefault) pressBarWidthPercentDefault();
        else if (obj == barWidthPercentPlus) pressBarWidthPercentPlus();
        else if (obj == barWidthPercentMinus) pressBarWidthPercentMinus();
        else if (obj == sizePlus) pressSizePlus();
        else if (obj == sizeMinus) pressSizeMinus();
        else if (obj == xAxisSizePlus) pressXAxisSizePlus();
        else if (obj == xAxisSizeMinus) pressXAxisSizeMinus();
        else if (obj == yAxisSizePlus) pressYAxisSizePlus();
        else if (obj == yAxisSizeMinus) pressYAxisSizeMinus();
        else if (obj == zAxisSizePlus) pressZAxisSizePlus();
        else if (obj == zAxisSizeMinus) pressZAxisSizeMinus();
        else if (obj == anglePlus) pressAnglePlus();
        else if (obj == angleMinus) pressAngleMinus();
        else if (obj == redraw) pressRedraw();
        else if (obj == framesPerSecondDefault) pressFramesPerSecondDefault();
        else if (obj == framesPerSecondPlus) pressFramesPerSecondPlus();
        else if (obj == framesPerSecondMinus) pressFramesPerSecondMinus();
        else if (obj == undoAll) pressUndoAll();
        else if (obj == close) pressCloseWindow();

        //entities submit to respond to actions
        else if (obj == drawXYGraphAsOriginGraph) setDrawXYGraphAsOriginGraph(getDrawXYGraphAsOriginGraph());
        else if (obj == drawPolarGraphAsCompassGraph) setDrawPolarGraphAsCompassGraph(getDrawPolarGraphAsCompassGraph());
        else if (obj == drawTriangleGraphReversed) setDrawTriangleGraphReversed(getDrawTriangleGraphReversed());
        else if (obj == drawColorArraysDarkToLight) setDrawColorArraysDarkToLight(getDrawColorArraysDarkToLight());
        else if (obj == type) setType(getType_2());
        else if (obj == datasetLabelsFont) setDatasetLabelsFont(getDatasetLabelsFont());
        else if (obj == datasetLabelsFontStyle) setDatasetLabelsFontStyle(getDatasetLabelsFontStyle());
        else if (obj == centerX) setCenterX(getCenterX());
        else if (obj == centerY) setCenterY(getCenterY());
        else if (obj == spinAngle) setSpinAngle(getSpinAngle());
        else if (obj == spinAngleIncrement) setSpinAngleIncrement(getSpinAngleIncrement());
        else if (obj == attitudeAngle) setAttitudeAngle(getAttitudeAngle());
        else if (obj == barWidthPercent) setBarWidthPercent(getBarWidthPercent());
        else if (obj == xAxisSize) setXAxisSize(getXAxisSize());
        else if (obj == yAxisSize) setYAxisSize(getYAxisSize());
        else if (obj == zAxisSize) setZAxisSize(getZAxisSize());
        else if (obj == angle) setAngle(getAngle());
        else if (obj == framesPerSecond) setFramesPerSecond(getFramesPerSecond());
    }

    /**
     * Position and size fields get the DC variant and angle fields the degrees variant; bar width
     * and frames per second get plain specify text. Every text comes from coPlot.pTranslate, so
     * the tips follow the current translation.
     */
    public void setToolTips() {
        PTranslate pTranslate = coPlot.pTranslate; 

        //textfields
        coPlot.setToolTipSpecifyDC(centerX, pTranslate.theGraphCenter());
        coPlot.setToolTipSpecifyDC(centerY, pTranslate.theGraphCenter());
        coPlot.setToolTipSpecifyDegrees(spinAngle, pTranslate.theSpinAngle());
        coPlot.setToolTipSpecifyDegrees(spinAngleIncrement, pTranslate.theSpinAngleIncrement());
        coPlot.setToolTipSpecifyDegrees(attitudeAngle, pTranslate.theAttitudeAngle());
        coPlot.setToolTipSpecify(barWidthPercent, pTranslate.theBarWidthPercent());
        coPlot.setToolTipSpecifyDC(xAxisSize,  pTranslate.theXAxisSize());
        coPlot.setToolTipSpecifyDC(yAxisSize,  pTranslate.theYAxisSize());
        coPlot.setToolTipSpecifyDC(zAxisSize,  pTranslate.theZAxisSize());
        coPlot.setToolTipSpecifyDegrees(angle, pTranslate.theGraphAngle());
        coPlot.setToolTipSpecify(framesPerSecond, pTranslate.framesPerSecond());

        //checkboxes and choices
        coPlot.setToolTip(type, pTranslate.graphType());
        coPlot.setToolTip(datasetLabelsFont, pTranslate.labelsFont());
        coPlot.setToolTip(datasetLabelsFontStyle, pTranslate.labelsFontStyle());
        coPlot.setToolTip(drawXYGraphAsOriginGraph, pTranslate.drawXYGraphAsOriginGraph());
        coPlot.setToolTip(drawPolarGraphAsCompassGraph, pTranslate.drawPolarAsCompassGraph()); 
        coPlot.setToolTip(drawTriangleGraphReversed, pTranslate.drawTriangleGraphReversed());
        coPlot.setToolTip(drawColorArraysDarkToLight, pTranslate.drawColorArraysDarkToLight());

        //buttons
        coPlot.setToolTipColor(backgroundColor, pTranslate.theBackgroundColor());
        coPlot.setToolTipWhite(backgroundColorWhite, pTranslate.theBackgroundColor());
        coPlot.setToolTipNotDrawn(backgroundColorNotDrawn, pTranslate.theBackgroundColor());
        // The center steppers get the Grid tool tips because pressCenterXPlus and its kin step by
        // the drawing's grid size.
        coPlot.setToolTipPlusGrid(centerXPlus, pTranslate.thePositionX());
        coPlot.setToolTipMinusGrid(centerXMinus, pTranslate.thePositionX());
        coPlot.setToolTipPlusGrid(centerYPlus, pTranslate.thePositionY());
        coPlot.setToolTipMinusGrid(centerYMinus, pTranslate.thePositionY());

        // The spin and attitude buttons get fixed tips from pTranslate rather than the generic
        // plus and minus wording, since they step by the increment field or a preset step.
        coPlot.setToolTip(spinAngleLeft, pTranslate.spinLeft()); 
        coPlot.setToolTip(spinAngleRight, pTranslate.spinRight());
        coPlot.setToolTip(spinAngleBack, pTranslate.animationBack()); 
        coPlot.setToolTip(spinAngleStop, pTranslate.animationStop());
        coPlot.setToolTip(spinAngleForward, pTranslate.animationForward()); 

        coPlot.setToolTipDefault(spinAngleIncrementDefault, pTranslate.theSpinAngleIncrement());
        coPlot.setToolTipPlus(spinAngleIncrementPlus, pTranslate.theSpinAngleIncrement());
        coPlot.setToolTipMinus(spinAngleIncrementMinus, pTranslate.theSpinAngleIncrement());

        coPlot.setToolTip(attitudeUp, pTranslate.attitudeUp());
        coPlot.setToolTip(attitudeDown, pTranslate.attitudeDown());

        coPlot.setToolTipDefault(barWidthPercentDefault, pTranslate.theBarWidthPercent());
        coPlot.setToolTipPlus(barWidthPercentPlus, pTranslate.theBarWidthPercent());
        coPlot.setToolTipMinus(barWidthPercentMinus, pTranslate.theBarWidthPercent());

        coPlot.setToolTipPlus(sizePlus, pTranslate.theGraphSize());
        coPlot.setToolTipMinus(sizeMinus, pTranslate.theGraphSize());
        coPlot.setToolTipPlus(xAxisSizePlus, pTranslate.theXAxisSize());
        coPlot.setToolTipMinus(xAxisSizeMinus, pTranslate.theXAxisSize());
        coPlot.setToolTipPlus(yAxisSizePlus, pTranslate.theYAxisSize());
        coPlot.setToolTipMinus(yAxisSizeMinus, pTranslate.theYAxisSize());
        coPlot.setToolTipPlus(zAxisSizePlus,  pTranslate.theZAxisSize());
        coPlot.setToolTipMinus(zAxisSizeMinus,  pTranslate.theZAxisSize());

        coPlot.setToolTipPlus(anglePlus, pTranslate.theGraphAngle());
        coPlot.setToolTipMinus(angleMinus, pTranslate.theGraphAngle());

        coPlot.setToolTip(redraw, pTranslate.redrawButton());
        coPlot.setToolTipDefault(framesPerSecondDefault, pTranslate.framesPerSecond());
        coPlot.setToolTipPlus(framesPerSecondPlus, pTranslate.framesPerSecond());
        coPlot.setToolTipMinus(framesPerSecondMinus, pTranslate.framesPerSecond());

        coPlot.setToolTip(undoAll, pTranslate.undoDialog());
        coPlot.setToolTip(close, pTranslate.close());
    }

    /** Set the showing values in the widgets to graph's values.
     */
    void resetComponents() {
        // Every widget is refilled from graph only; the o fields are left alone, so a later change
        // call still compares against the last recorded text and not against this display.
        type.select(graph.getType());

        int bgColor = graph.getBackgroundColor();
        // The color button's label shows the name Color2.intToName gives for the stored int; that
        // includes -1, the value pressBackgroundColorNotDrawn sets.
        backgroundColor.setLabel(Color2.intToName(bgColor));

        // Geometry and angle values are formatted with String2.gen using 13 for the second
        // argument. Frames per second and bar width use 9 here.
        centerX.setText(String2.gen(graph.getCenterX(), 13, 0));
        centerY.setText(String2.gen(graph.getCenterY(), 13, 0));
        xAxisSize.setText(String2.gen(graph.getXAxisSize(), 13, 0));
        yAxisSize.setText(String2.gen(graph.getYAxisSize(), 13, 0));
        zAxisSize.setText(String2.gen(graph.getZAxisSize(), 13, 0));
        angle.setText(String2.gen(graph.getAngle(), 13, 0));
        spinAngle.setText(String2.gen(graph.getZ3DSpin(), 13, 0));
        spinAngleIncrement.setText(String2.gen(graph.getZ3DSpinIncrement(), 13, 0));
        // Frames per second is read from drawing rather than graph, so it does not come from the
        // picked item.
        framesPerSecond.setText(String2.gen(drawing.getGraphSpinFramesPerSecond(), 9, 0));
        attitudeAngle.setText(String2.gen(graph.getZ3DAttitude(), 13, 0));
        barWidthPercent.setText(String2.gen(graph.getBarWidthPercent(), 9, 0));
        datasetLabelsFont.select(graph.getDatasetLabelsFont());
        datasetLabelsFontStyle.select(graph.getDatasetLabelsFontStyle());
        drawXYGraphAsOriginGraph.setSelected(graph.getDrawXYGraphAsOriginGraph());
        drawPolarGraphAsCompassGraph.setSelected(graph.getDrawPolarGraphAsCompassGraph());
        drawTriangleGraphReversed.setSelected(graph.getDrawTriangleGraphReversed());
        drawColorArraysDarkToLight.setSelected(graph.getDrawColorArraysDarkToLight());

        // The error is shown after the fields are filled, so the dialog behind it already shows
        // current values.
        if (error.length() > 0) {
            GUI.showBadNewsDialog(coPlot, this, error, true, coPlot.getScreenFontSize());
            error = "";
        }

        //enable widgets which only work for 3D graphs
        zAxisSizeLabel.setEnabled(is3D);
        // Disabling only greys out the widgets; scripted calls through processMethod reach the 3D
        // setters whatever is3D holds.
        zAxisSize.setEnabled(is3D);
        zAxisSizePlus.setEnabled(is3D); 
        zAxisSizeMinus.setEnabled(is3D);

        spinLabel.setEnabled(is3D);
        spinAngle.setEnabled(is3D);
        spinAngleAnimationLabel.setEnabled(is3D);
        spinAngleLeft.setEnabled(is3D); 
        spinAngleRight.setEnabled(is3D); 
        spinAngleBack.setEnabled(is3D); 
        spinAngleStop.setEnabled(is3D); 
        spinAngleForward.setEnabled(is3D);
        spinAngleIncrementLabel.setEnabled(is3D);
        spinAngleIncrement.setEnabled(is3D);
        spinAngleIncrementDefault.setEnabled(is3D);
        spinAngleIncrementPlus.setEnabled(is3D);
        spinAngleIncrementMinus.setEnabled(is3D);
        framesPerSecondLabel.setEnabled(is3D);
        framesPerSecond.setEnabled(is3D);
        framesPerSecondDefault.setEnabled(is3D);
        framesPerSecondPlus.setEnabled(is3D);
        framesPerSecondMinus.setEnabled(is3D);

        attitudeLabel.setEnabled(is3D);
        attitudeAngle.setEnabled(is3D);
        attitudeUp.setEnabled(is3D);
        attitudeDown.setEnabled(is3D);
    }

    /** 
     * This applies the requested change to all picked objects.
     *
     * @param changeType int. This function needs to know what changed
     *    in order to make that change in all picked objects.
     * @return String to display as error message.
     */
    private String change(int changeType) {
        // Stopping first lets lowStop redraw the graph's resting state before this change is
        // applied on top of it.
        lowStop();  //make it so only one change visible

        //adjust centerX and centerY to previous changes
        double adjCenterX = 0, adjCenterY = 0;
        // For ChangeCenter the offset is the typed center minus graph's center, read before the
        // loop re-points graph, so every picked item moves by the same amount. Example: graph
        // center X 10 and field 12 give an offset of 2, and a picked item whose first point is at
        // 5 moves to 7.
        if (changeType == ChangeCenter) {
            adjCenterX = String2.toDouble(getCenterX()) - graph.getCenterX();
            adjCenterY = String2.toDouble(getCenterY()) - graph.getCenterY();
        }

        // Only picked items are touched. Each is decoded with storageToAtt, edited through
        // drawing.graph and passed to attToStorage. With nothing picked, no item changes and graph
        // keeps its old object.
        int nItems = drawing.getSize();
        for (int item = 0; item < nItems; item++) {
             if (drawing.getPicked(item)) {
                 drawing.storageToAtt(item);
                 // After the loop graph is drawing.graph as left by the last picked item, and that
                 // is what resetComponents then shows.
                 graph = drawing.graph;

                 // Each branch reads its value from the widget text, so all picked items end up
                 // with the same value no matter what each held before.
                 if (changeType == ChangeSize) {  //graph size
                    graph.setXAxisSize(String2.toDouble(getXAxisSize())); 
                    graph.setYAxisSize(String2.toDouble(getYAxisSize())); 
                    graph.setZAxisSize(String2.toDouble(getZAxisSize())); 
                 } else if (changeType == ChangeXAxisSize) {
                    graph.setXAxisSize(String2.toDouble(getXAxisSize()));
                 } else if (changeType == ChangeYAxisSize) {
                    graph.setYAxisSize(String2.toDouble(getYAxisSize()));
                 } else if (changeType == ChangeZAxisSize) {
                    graph.setZAxisSize(String2.toDouble(getZAxisSize()));
                 } else if (changeType == ChangeAngle) {
                    graph.setAngle(String2.toDouble(getAngle())); 
                 } else if (changeType == ChangeSpinAngle) {
                    graph.setZ3DSpin(String2.toDouble(getSpinAngle())); 
                 } else if (changeType == ChangeSpinAngleIncrement) {
                    graph.setZ3DSpinIncrement(String2.toDouble(getSpinAngleIncrement())); 
                 } else if (changeType == ChangeAttitudeAngle) {
                    graph.setZ3DAttitude(String2.toDouble(getAttitudeAngle())); 
                 } else if (changeType == ChangeBarWidthPercent) {
                    graph.setBarWidthPercent(String2.toDouble(getBarWidthPercent())); 
                 } else if (changeType == ChangeCenter) {
                     //note that the decoded point (not graph's center) is used here
                    double tx = drawing.points.get(0);
                    // Points 0 and 1 are read as x and y and shifted by the same offsets as the
                    // center, so the stored point and the graph's center stay in step.
                    double ty = drawing.points.get(1);
                    graph.setCenterX(tx + adjCenterX); 
                    graph.setCenterY(ty + adjCenterY); 
                    drawing.points.set(0, tx + adjCenterX);
                    drawing.points.set(1, ty + adjCenterY);
                 } else if (changeType == ChangeDatasetLabelsFont) {
                        graph.setDatasetLabelsFont(getDatasetLabelsFont());
                 } else if (changeType == ChangeDatasetLabelsFontStyle) {
                        graph.setDatasetLabelsFontStyle(getDatasetLabelsFontStyle());
                 } else if (changeType == ChangeDrawXYGraphAsOriginGraph) {
                        graph.setDrawXYGraphAsOriginGraph(getDrawXYGraphAsOriginGraph());
                 } else if (changeType == ChangeDrawPolarGraphAsCompassGraph) {
                        graph.setDrawPolarGraphAsCompassGraph(getDrawPolarGraphAsCompassGraph());
                 } else if (changeType == ChangeDrawTriangleGraphReversed) {
                        graph.setDrawTriangleGraphReversed(getDrawTriangleGraphReversed());
                 } else if (changeType == ChangeDrawColorArraysDarkToLight) {
                        graph.setDrawColorArraysDarkToLight(getDrawColorArraysDarkToLight());
                 }
                 // The write-back happens for every picked item, including those where changeType
                 // matched no branch.
                 drawing.attToStorage(item);
             }
        }
        resetComponents();  
        // A spin increment change skips the redraw; in this class the increment is read only when
        // stepping or animating the spin, so the picture does not change.
        if (changeType != ChangeSpinAngleIncrement)
            coPlot.conditionalRedraw();
        // Always returns "", so callers that pass its result along report no error.
        return "";
    }

    public String setType(String newTypeString) {
        // A non-empty message means the child dialog would not close; the type is then left
        // unchanged and no macro entry is made.
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        lowStop();  //stop any animation
        // The macro stores the type's name, while each graph receives the combo's selected index
        // after this select.
        type.select(newTypeString);
        addToMacro("setType", String2.quote(newTypeString));
     
        int nItems = drawing.getSize();
        for (int item = 0; item < nItems; item++) {
             if (drawing.getPicked(item)) {
                 drawing.storageToAtt(item);
                 graph = drawing.graph;
                 // Every picked item gets the same index, read from the combo inside the loop.
                 graph.setType(type.getSelectedIndex());
                 drawing.attToStorage(item);
             }
        }
        // is3D is read from graph after the loop, which is the last picked item's attributes, or
        // the old graph if none was picked.
        is3D = graph.getType() == 1; //1 = 3D graph
        resetComponents();
        coPlot.conditionalRedraw();
        return "";
    }
    /**
     * Returns the selected item as text, the same form setType accepts, so a value read this way
     * can be replayed; processMethod maps the script name getType to it.
     */
    public String getType_2() { return (String)type.getSelectedItem(); }

    /**
     * Set the background color.
     *
     * @param c the new color (-1 = not drawn).
     * @return any error message
     */
    String setBackgroundColor(int c) {
        // Records no macro entry of its own; each caller records its step and then calls this with
        // a color int, e.g. pressBackgroundColorWhite passes 0xFFFFFF.
        lowStop();    //stop redraw(1097) so only one change visible

        // The same decode, edit and store loop as change, written out here because the color
        // arrives as an int argument rather than widget text.
        int nItems = drawing.getSize();
        for (int item = 0; item < nItems; item++) {
             if (drawing.getPicked(item)) {
                 drawing.storageToAtt(item);
                 graph = drawing.graph;
                 graph.setBackgroundColor(c);
                 drawing.attToStorage(item);
             }
        }
        resetComponents();
        coPlot.conditionalRedraw();
        return "";
    }
    
    /** Set the background color to white. */
    public String pressBackgroundColorWhite() { 
        // A non-empty message from tryToCloseRDialog means the open child dialog could not close,
        // and the action returns that message without acting.
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        lowStop();    //stop any animation
        addToMacro("pressBackgroundColorWhite", ""); 
        setBackgroundColor(0xFFFFFF);
        return "";
    }
    
    /** Set the background color to not drawn. */
    public String pressBackgroundColorNotDrawn() { 
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        lowStop();    //stop any animation
        addToMacro("pressBackgroundColorNotDrawn", ""); 
        // -1 is passed for the not-drawn case, the value the setBackgroundColor doc names.
        setBackgroundColor(-1);
        return "";
    }
    
    /** Open the color dialog. */
    public String pressBackgroundColor() { 
        //close any previous rDialog
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        lowStop();    //stop any animation
        addToMacro("pressBackgroundColor", ""); 
        // The color dialog starts from graph's current color. Holding it in rDialog lets the next
        // action close it and lets processMethod forward pdGraphBC calls to it.
        // Swing2.showOffsetWindow places it from this dialog's bounds.
        rDialog = new PDGraphBC(this, graph.getBackgroundColor());
        Swing2.showOffsetWindow(rDialog, getBounds());  
        return "";
    }

    /** 
     * This sets centerX.
     * 
     * @param cx The new center X value.
     */
    public String setCenterX(String cx) {
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        lowStop();    //stop any animation
        // Any edited Y text is recorded first. A replayed macro then sets Y before this X, which
        // matters because lowSetCenter reads both fields. Unchanged Y text adds no entry.
        changeCenterY(getCenterY());  //will set oCenterY
        addToMacro("setCenterX", String2.quote(cx));
        // The macro stores the raw text; validation and formatting happen in lowSetCenterX, so a
        // replay goes through the same validation.
        return lowSetCenterX(cx);
    }

    /** This lowSetCenterX for any centerX text string. */
    String lowSetCenterX(String cx) {
        lowStop();    //stop any animation
        // The text is parsed, passed through Graph.validateCenterX and formatted again before
        // anything else reads the field.
        centerX.setText(String2.gen(
            Graph.validateCenterX(String2.toDouble(cx)), 13, 0));
        // Setting oCenterX to the formatted text means a later changeCenterX with that same text
        // adds no macro entry.
        oCenterX = centerX.getText();
        return lowSetCenter();
    }

    /** This changes centerX to a String set by an object of the same type. */
    public String changeCenterX(String cx) {
        // Updates only the field and the macro; nothing reaches graph until a setter or
        // lowSetCenter runs. Example: with oCenterX "5", passing "5" records nothing, while "6"
        // records changeCenterX "6".
        centerX.setText(cx);
        if (!cx.equals(oCenterX)) addToMacro("changeCenterX", String2.quote(cx));
        oCenterX = cx;
        return "";
    }
    public String getCenterX() { return centerX.getText(); }
    public String pressCenterXPlus() { 
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        lowStop();    //stop any animation
        changeCenterY(getCenterY());  //will set oCenterY
        addToMacro("pressCenterXPlus", ""); 
        // Steps the X text with String2.biggerDouble, given 4 and the drawing's grid size; the
        // result is validated in lowSetCenterX.
        return lowSetCenterX(String2.biggerDouble(4, drawing.getGridSize(), getCenterX()));
    }
    public String pressCenterXMinus() { 
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        lowStop();    //stop any animation
        changeCenterY(getCenterY());  //will set oCenterY
        addToMacro("pressCenterXMinus", ""); 
        // The minus step uses String2.smallerDouble with the same 4 and grid size as the plus
        // step.
        return lowSetCenterX(String2.smallerDouble(4, drawing.getGridSize(),getCenterX()));
    }

    /** 
     * This sets centerY.
     * 
     * @param cy The New centerY value.
     */
    public String setCenterY(String cy) {
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        lowStop();    //stop any animation
        // Mirrors setCenterX: the X field is recorded first, so a replay has both values in place
        // before lowSetCenterY runs.
        changeCenterX(getCenterX());  //will set oCenterX
        addToMacro("setCenterY", String2.quote(cy));
        return lowSetCenterY(cy);
    }

    /** This lowSetCenterY for any centerY text string. */
    String lowSetCenterY(String cy) {
        lowStop();    //stop any animation
        // Validated through Graph.validateCenterY and reformatted before oCenterY takes the same
        // text.
        centerY.setText(String2.gen(
            Graph.validateCenterY(String2.toDouble(cy)), 13, 0));
        oCenterY = centerY.getText();
        return lowSetCenter();
    }

    /** This changes centerY to a String set by an object of the same type. */
    public String changeCenterY(String cy) {
        // Like changeCenterX: the field and macro are updated, the graph is not.
        centerY.setText(cy);
        if (!cy.equals(oCenterY)) addToMacro("changeCenterY", String2.quote(cy));
        oCenterY = cy;
        return "";
    }
    public String getCenterY() { return centerY.getText(); }
    public String pressCenterYPlus() { 
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        lowStop();    //stop any animation
        changeCenterX(getCenterX());  //will set oCenterX
        addToMacro("pressCenterYPlus", ""); 
        // The Y steppers use the same 4 and grid-size arguments as the X steppers.
        return lowSetCenterY(String2.biggerDouble(4, drawing.getGridSize(), getCenterY()));
    }
    public String pressCenterYMinus() { 
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        lowStop();    //stop any animation
        changeCenterX(getCenterX());  //will set oCenterX
        addToMacro("pressCenterYMinus", ""); 
        return lowSetCenterY(String2.smallerDouble(4, drawing.getGridSize(), getCenterY()));
    }


    /** 
     * This sets centerX and centerY together.
     * A public method.
     * 
     * @param cx The new center X value.
     * @param cy The new center Y value.    
     */
    public String setCenter(double cx, double cy) {
        // Reached from changeID2 when the marker is dragged and from processMethod. Both
        // coordinates are validated and formatted, and both o values are updated. One setCenter
        // entry then records the two numbers unquoted, matching the "s(d,d)" form in isMethod.
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        lowStop();    //stop any animation
        centerX.setText(String2.gen(Graph.validateCenterX(cx), 13, 0));
        centerY.setText(String2.gen(Graph.validateCenterY(cy), 13, 0));
        oCenterX = getCenterX();
        oCenterY = getCenterY();
        // The recorded numbers are the formatted field texts, not the raw doubles passed in.
        addToMacro("setCenter", getCenterX() + ", " + getCenterY());
        return lowSetCenter();
    }

    /** This lowSetCenterX or lowSetCenterY with already valid strings. */
    String lowSetCenter() {
        lowStop();    //stop any animation
        // Taking the snapshot here also covers a mouse drag, which arrives through changeID2 and
        // setCenter without passing actionPerformed.
        if (undoDraw == null) setupUndo();
        // Moving point 0 of the dragger to the typed center keeps the on-screen marker with the
        // field values when the center is typed or stepped.
        if (pDragMouse != null) //always check!
            pDragMouse.lowMovePoint(0, 
                String2.toDouble(getCenterX()), 
                String2.toDouble(getCenterY()));
        return change(ChangeCenter);
    }

    /** This sets the size. */
    public String pressSizePlus() { 
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        lowStop();    //stop any animation
        addToMacro("pressSizePlus", ""); 
        // Each axis text is stepped with String2.bigger and stored in both the field and its o
        // value; change(ChangeSize) then applies all three fields to every picked item.
        oXAxisSize = String2.bigger(getXAxisSize());
        xAxisSize.setText(oXAxisSize);
        oYAxisSize = String2.bigger(getYAxisSize());
        yAxisSize.setText(oYAxisSize);
        oZAxisSize = String2.bigger(getZAxisSize());
        zAxisSize.setText(oZAxisSize);
        return change(ChangeSize);
    }
    public String pressSizeMinus() { 
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        lowStop();    //stop any animation
        addToMacro("pressSizeMinus", ""); 
        // The minus version steps each axis with String2.smaller and then makes the same single
        // change call.
        oXAxisSize = String2.smaller(getXAxisSize());
        xAxisSize.setText(oXAxisSize);
        oYAxisSize = String2.smaller(getYAxisSize());
        yAxisSize.setText(oYAxisSize);
        oZAxisSize = String2.smaller(getZAxisSize());
        zAxisSize.setText(oZAxisSize);
        return change(ChangeSize);
    }

    /** This sets xAxisSize.    
     */
    public String setXAxisSize(String xas) { 
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        lowStop();    //stop any animation
        // The raw text goes into the macro; lowSetXAxisSize validates it, so a replay ends with
        // the same stored value.
        addToMacro("setXAxisSize", String2.quote(xas));
        return lowSetXAxisSize(xas);
    }

    /** This lowSetXAxisSize for any xAxisSize text string. */
    String lowSetXAxisSize(String xas) {
        lowStop();    //stop any animation
        // The validated, formatted text becomes both the field and oXAxisSize before change reads
        // the field.
        oXAxisSize = String2.gen(Graph.validateXAxisSize(String2.toDouble(xas)), 13, 0);
        xAxisSize.setText(oXAxisSize);
        return change(ChangeXAxisSize);
    }

    /** This changes xAxisSize to a String set with another dialog. */
    public String changeXAxisSize(String xas) {
        // Text from another dialog updates only the field and, if new, the macro; the graph
        // changes only when a setter runs.
        xAxisSize.setText(xas);
        if (!xas.equals(oXAxisSize)) addToMacro("changeXAxisSize", String2.quote(xas));
        oXAxisSize = xas;
        return "";
    }
    public String getXAxisSize() { return xAxisSize.getText(); }
    public String pressXAxisSizePlus() { 
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        lowStop();    //stop any animation
        addToMacro("pressXAxisSizePlus", ""); 
        // Axis steps use biggerDouble and smallerDouble with 2.4 and the drawing's small
        // increment, while center steps use 4 and the grid size.
        return lowSetXAxisSize(String2.biggerDouble(2.4, drawing.getSmallIncrement(), getXAxisSize()));
    }
    public String pressXAxisSizeMinus() { 
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        lowStop();    //stop any animation
        addToMacro("pressXAxisSizeMinus", ""); 
        return lowSetXAxisSize(String2.smallerDouble(2.4, drawing.getSmallIncrement(), getXAxisSize())); 
    }

    /** This sets yAxisSize.    
     */
    public String setYAxisSize(String yas) { 
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        lowStop();    //stop any animation
        addToMacro("setYAxisSize", String2.quote(yas));
        return lowSetYAxisSize(yas);
    }

    /** This lowSetYAxisSize for any yAxisSize text string. */
    String lowSetYAxisSize(String yas) {
        lowStop();    //stop any animation
        // Same pattern as the X axis: validate, format, store in oYAxisSize and the field, then
        // change.
        oYAxisSize = String2.gen(Graph.validateYAxisSize(String2.toDouble(yas)), 13, 0);
        yAxisSize.setText(oYAxisSize);
        return change(ChangeYAxisSize);
    }

    /** This changes yAxisSize to a String set with another dialog. */
    public String changeYAxisSize(String yas) {
        yAxisSize.setText(yas);
        if (!yas.equals(oYAxisSize)) addToMacro("changeYAxisSize", String2.quote(yas));
        oYAxisSize = yas;
        return "";
    }
    public String getYAxisSize() { return yAxisSize.getText(); }
    public String pressYAxisSizePlus() { 
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        lowStop();    //stop any animation
        addToMacro("pressYAxisSizePlus", ""); 
        return lowSetYAxisSize(String2.biggerDouble(2.4, drawing.getSmallIncrement(), getYAxisSize())); 
    }
    public String pressYAxisSizeMinus() { 
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        lowStop();    //stop any animation
        addToMacro("pressYAxisSizeMinus", ""); 
        return lowSetYAxisSize(String2.smallerDouble(2.4, drawing.getSmallIncrement(), getYAxisSize())); 
    }

    /** This sets zAxisSize.    
     */
    public String setZAxisSize(String zas) { 
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        lowStop();    //stop any animation
        addToMacro("setZAxisSize", String2.quote(zas));
        return lowSetZAxisSize(zas);
    }

    /** This lowSetZAxisSize for any zAxisSize text string. */
    String lowSetZAxisSize(String zas) {
        lowStop();    //stop any animation
        // The Z axis follows the same path even when is3D is false, since nothing here checks the
        // graph type.
        oZAxisSize = String2.gen(Graph.validateZAxisSize(String2.toDouble(zas)), 13, 0);
        zAxisSize.setText(oZAxisSize);
        return change(ChangeZAxisSize);
    }

    /** This changes zAxisSize to a String. */
    public String changeZAxisSize(String zas) {
        zAxisSize.setText(zas);
        if (!zas.equals(oZAxisSize)) addToMacro("changeZAxisSize", String2.quote(zas));
        oZAxisSize = zas;
        return "";
    }
    public String getZAxisSize() { return zAxisSize.getText(); }
    public String pressZAxisSizePlus() { 
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        lowStop();    //stop any animation
        addToMacro("pressZAxisSizePlus", ""); 
        return lowSetZAxisSize(String2.biggerDouble(2.4, drawing.getSmallIncrement(), getZAxisSize())); 
    }
    public String pressZAxisSizeMinus() { 
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        lowStop();    //stop any animation
        addToMacro("pressZAxisSizeMinus", ""); 
        return lowSetZAxisSize(String2.smallerDouble(2.4, drawing.getSmallIncrement(), getZAxisSize())); 
    }

    /** This sets angle.
     * 
     */
    public String setAngle(String a) { 
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        lowStop();    //stop any animation
        addToMacro("setAngle", String2.quote(a));
        return lowSetAngle(a);
    }

    /** This lowSetAngle for any angle text string. */
    String lowSetAngle(String a) {
        lowStop();    //stop any animation
        // Graph.validateAngle is applied before formatting, so stepped and typed angles are
        // treated the same way.
        oAngle = String2.gen(Graph.validateAngle(String2.toDouble(a)), 13, 0);
        angle.setText(oAngle);
        return change(ChangeAngle);
    }

    /** This changes angle to a String with another dialog. */
    public String changeAngle(String a) {
        angle.setText(a);
        if (!a.equals(oAngle)) addToMacro("changeAngle", String2.quote(a));
        oAngle = a;
        return "";
    }
    public String getAngle() { return angle.getText(); }
    public String pressAnglePlus() { 
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        lowStop();    //stop any animation
        addToMacro("pressAnglePlus", ""); 
        // String2.biggerAngle and smallerAngle step the field text, and the result passes through
        // validateAngle in lowSetAngle.
        return lowSetAngle(String2.biggerAngle(getAngle()));
    }
    public String pressAngleMinus() { 
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        lowStop();    //stop any animation
        addToMacro("pressAngleMinus", ""); 
        return lowSetAngle(String2.smallerAngle(getAngle())); 
    }

    /**
     * This sets the spin angle.
     *
     * @param sa the new spinAngle as a string.
     */
    public String setSpinAngle(String sa) { 
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        lowStop();    //stop any animation
        addToMacro("setSpinAngle", String2.quote(sa));
        return lowSetSpinAngle(sa);
    }

    /** This lowSetSpinAngle for any spinAngle text string. */
    String lowSetSpinAngle(String sa) {
        lowStop();    //stop redraw(1097) so only one change visible
        // The typed spin angle passes through Graph.validateZ3DSpin and is formatted before it
        // reaches the field and oSpinAngle.
        oSpinAngle = String2.gen(Graph.validateZ3DSpin(String2.toDouble(sa)), 13, 0);
        spinAngle.setText(oSpinAngle);
        return change(ChangeSpinAngle);
    }

    /** This changes spinAngle to a String with another dialog. */
    public String changeSpinAngle(String sa) {
        spinAngle.setText(sa);
        if (!sa.equals(oSpinAngle)) addToMacro("changeSpinAngle", String2.quote(sa));
        oSpinAngle = sa;
        return "";
    }
    public String getSpinAngle() { return spinAngle.getText(); }
    /**
     * Reads the field through Graph.validateZ3DSpin, so a step starts from the validated value
     * rather than from raw text.
     */
    private double getSpinAngleDbl() { 
        return Graph.validateZ3DSpin(
            String2.toDouble(spinAngle.getText())); 
    }
    public String pressSpinAngleLeft() { 
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        lowStop();    //stop any animation
        addToMacro("pressSpinAngleLeft", ""); 
        // Left subtracts the increment and Right adds it; e.g. spin 30 and increment 10 give 20
        // and 40, each validated again in lowSetSpinAngle.
        return lowSetSpinAngle(String2.gen(getSpinAngleDbl() - getSpinAngleIncrementDbl(), 9, 0));
    }
    public String pressSpinAngleRight() { 
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        lowStop();    //stop any animation
        addToMacro("pressSpinAngleRight", ""); 
        return lowSetSpinAngle(String2.gen(getSpinAngleDbl() + getSpinAngleIncrementDbl(), 9, 0));
    }

    /** This spins the graph forward or back. */
    public String pressSpinAngleForward() { 
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        lowStop();    //stop any animation
        addToMacro("pressSpinAngleForward", ""); 
        // Forward passes 1 and Back -1 as the multiplier applied to the increment in lowSpinFB.
        return lowSpinFB(1);
    }
    public String pressSpinAngleBack() { 
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        lowStop();    //stop any animation
        addToMacro("pressSpinAngleBack", ""); 
        return lowSpinFB(-1);
    }

    /**
     * This does the work for pressSpinAngleForward and pressSpinAngleBack.
     *
     * @return  "" for none, or a string representing the error/abort reason.
     */
    private String lowSpinFB(int directionMultipler) {
        // lowStop reopens the dragger, so it is closed again before the animation starts; the next
        // action that calls lowStop cancels the animation and reopens it.
        lowStop();    //stop any animation
        closePDragMouse();

        // The direction only flips the increment's sign; e.g. an increment of 5 with direction -1
        // sends -5, formatted by String2.gen, along with the current spin angle text.
        double increment = directionMultipler * getSpinAngleIncrementDbl();
        //1097 is the graph spin animation redraw
        coPlot.redraw(1097, new String[]{getSpinAngle(), String2.gen(increment, 9, 0)});
        return "";
    }

    /** This stops the 3D Animation. */
    public String pressSpinAngleStop() { 
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;
        // Unlike the other actions, the macro entry is recorded before lowStop, and lowStop's ""
        // is returned as the result.
        addToMacro("pressSpinAngleStop", ""); 

        return lowStop();
    }

    /** This sets the spin angle increment.
     */
    public String setSpinAngleIncrement(String sai) { 
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        lowStop();    //stop any animation
        addToMacro("setSpinAngleIncrement", String2.quote(sai));
        return lowSetSpinAngleIncrement(sai);
    }

    /** This lowSetSpinAngleIncrement for any spinAngleIncrement text string. */
    private String lowSetSpinAngleIncrement(String sai) {
        lowStop();    //stop redraw(1097) so only one change visible
        // The increment passes through Graph.validateZ3DSpinIncrement before it is formatted and
        // stored, like the other low setters.
        oSpinAngleIncrement = String2.gen(Graph.validateZ3DSpinIncrement(
            String2.toDouble(sai)), 13, 0);
        spinAngleIncrement.setText(oSpinAngleIncrement);
        return change(ChangeSpinAngleIncrement);
    }

    /** This changes spinAngleIncrement to a String with another dialog. */
    public String changeSpinAngleIncrement(String sai) {
        spinAngleIncrement.setText(sai);
        if (!sai.equals(oSpinAngleIncrement)) addToMacro("changeSpinAngleIncrement", String2.quote(sai));
        oSpinAngleIncrement = sai;
        return "";
    }
    public String getSpinAngleIncrement() { return spinAngleIncrement.getText(); }
    /**
     * Validated the same way as lowSetSpinAngleIncrement, so spin steps and animation use the
     * value that would be stored.
     */
    private double getSpinAngleIncrementDbl() { 
        return Graph.validateZ3DSpinIncrement(
            String2.toDouble(getSpinAngleIncrement())); 
    }
    public String pressSpinAngleIncrementDefault() { 
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        lowStop();    //stop any animation
        addToMacro("pressSpinAngleIncrementDefault", ""); 
        // The default is the literal text "1.000000E+00", which goes through the same validation
        // as typed text.
        return lowSetSpinAngleIncrement("1.000000E+00");
    }
    public String pressSpinAngleIncrementPlus() { 
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        lowStop();    //stop any animation
        addToMacro("pressSpinAngleIncrementPlus", ""); 
        // String2.bigger and smaller step the increment text; the result is validated in
        // lowSetSpinAngleIncrement and applied without a redraw.
        return lowSetSpinAngleIncrement(String2.bigger(getSpinAngleIncrement()));
    }
    public String pressSpinAngleIncrementMinus() { 
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        lowStop();    //stop any animation
        addToMacro("pressSpinAngleIncrementMinus", ""); 
        return lowSetSpinAngleIncrement(String2.smaller(getSpinAngleIncrement())); 
    }

    /** This cancels any redraw in progress; if it was the spin animation, the graph is redrawn. */
    private String lowStop() {
        // Only when cancelRedraw reports the spin animation (1097) are the widgets refreshed from
        // graph and the graph drawn once. waitForRedraw makes the caller's own change start after
        // that draw, so only one change shows at a time.
        if (coPlot.cancelRedraw() == 1097) {
            resetComponents();  
            coPlot.conditionalRedraw();  //redraw  (with the new value)
            coPlot.waitForRedraw();
        }
        // Nearly every action calls lowStop, so this is what restores mouse dragging after
        // lowSpinFB closed the dragger; the call does nothing while the dragger is open.
        openPDragMouse();
        return "";
    }
        
    /** 
     * This sets the frames per second.
     * A public method.
     *
     * @param f the new framesPerSecond as a string.
     */
    public String setFramesPerSecond(String f) { 
        // setFramesPerSecond and its press variants skip lowStop, so a running spin animation is
        // not cancelled when the rate changes.
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        addToMacro("setFramesPerSecond", String2.quote(f));
        return lowSetFramesPerSecond(f);
    }

    /** This lowSetFramesPerSecond for any framesPerSecond text string. */
    private String lowSetFramesPerSecond(String f) {
        // The rate is written straight to drawing, and the field then shows the value drawing
        // reports back, so any adjustment drawing makes becomes visible text.
        drawing.setGraphSpinFramesPerSecond(String2.toDouble(f));
        oFramesPerSecond = String2.gen(
            drawing.getGraphSpinFramesPerSecond(), 9, 0);
        framesPerSecond.setText(oFramesPerSecond);

        //don't "change" (i.e., no redraw)
        return "";
    }

    /** This sets the framesPerSecond to a String with another dialog. */
    public String changeFramesPerSecond(String f) {
        framesPerSecond.setText(f);
        if (!f.equals(oFramesPerSecond)) addToMacro("changeFramesPerSecond", String2.quote(f));
        oFramesPerSecond = f;
        return "";
    }
    public String getFramesPerSecond() { return framesPerSecond.getText(); }
    public String pressFramesPerSecondDefault() { 
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        addToMacro("pressFramesPerSecondDefault", ""); 
        // Passes an empty string as the default request; the shown value is whatever drawing
        // reports afterwards.
        lowSetFramesPerSecond(""); //default 
        return "";
    }
    public String pressFramesPerSecondPlus() { 
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        addToMacro("pressFramesPerSecondPlus", ""); 
        // Steps the current text with String2.bigger and smaller; both results go straight to
        // drawing without touching picked items.
        lowSetFramesPerSecond(String2.bigger(getFramesPerSecond()));
        return "";
    }
    public String pressFramesPerSecondMinus() { 
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        addToMacro("pressFramesPerSecondMinus", ""); 
        lowSetFramesPerSecond(String2.smaller(getFramesPerSecond()));
        return "";
    }


    /** This sets the attitudeAngle.    
     * 
     * @param aa The new attitude angle value.
     */
    public String setAttitudeAngle(String aa) { 
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        lowStop();    //stop any animation
        addToMacro("setAttitudeAngle", String2.quote(aa));
        return lowSetAttitudeAngle(aa);
    }

    /** This lowSetAttitudeAngle for any attitudeAngle text string. */
    String lowSetAttitudeAngle(String aa) {
        lowStop();    //stop any animation
        // The attitude passes through Graph.validateZ3DAttitude, and the formatted text is stored
        // in the field and oAttitudeAngle.
        oAttitudeAngle = String2.gen(Graph.validateZ3DAttitude(String2.toDouble(aa)), 13, 0);
        attitudeAngle.setText(oAttitudeAngle);
        return change(ChangeAttitudeAngle);
    }

    /** This changes attitudeAngle to a String with another dialog. */
    public String changeAttitudeAngle(String aa) {
        attitudeAngle.setText(aa);
        if (!aa.equals(oAttitudeAngle)) addToMacro("changeAttitudeAngle", String2.quote(aa));
        oAttitudeAngle = aa;
        return "";
    }
    public String getAttitudeAngle() { return attitudeAngle.getText(); }
    public String pressAttitudeUp() { 
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        lowStop();    //stop any animation
        addToMacro("pressAttitudeUp", ""); 
        // Up steps with String2.smallerInt and Down with biggerInt, both called with 0, 90,
        // Math2.roundi(20.0) and 5; the result then goes through validateZ3DAttitude.
        return lowSetAttitudeAngle(String2.smallerInt(0, 90, 
            Math2.roundi(20.0), 5, getAttitudeAngle()));
    }
    public String pressAttitudeDown() { 
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        lowStop();    //stop any animation
        addToMacro("pressAttitudeDown", ""); 
        return lowSetAttitudeAngle(String2.biggerInt(0, 90, 
            Math2.roundi(20.0), 5, getAttitudeAngle()));
    }

    /** This sets the bar width percent. */
    public String setBarWidthPercent(String bwp) { 
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        lowStop();    //stop any animation
        addToMacro("setBarWidthPercent", String2.quote(bwp));
        return lowSetBarWidthPercent(bwp);
    }

    /** This lowSetBarWidthPercent for any string. */
    String lowSetBarWidthPercent(String bwp) {
        lowStop();    //stop any animation
        // The bar width passes through Graph.validateBarWidthPercent and is formatted with 13,
        // while resetComponents shows it with 9.
        oBarWidthPercent = String2.gen(Graph.validateBarWidthPercent(String2.toDouble(bwp)), 13, 0);
        barWidthPercent.setText(oBarWidthPercent);
        return change(ChangeBarWidthPercent);
    }

    /** This changes barWidthPercent to a String with another dialog. */
    public String changeBarWidthPercent(String bwp) {
        barWidthPercent.setText(bwp);
        if (!bwp.equals(oBarWidthPercent)) 
            addToMacro("changeBarWidthPercent", String2.quote(bwp));
        oBarWidthPercent = bwp;
        return "";
    }
    public String getBarWidthPercent() { return barWidthPercent.getText(); }
    public String pressBarWidthPercentPlus() { 
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        lowStop();    //stop any animation
        addToMacro("pressBarWidthPercentPlus", ""); 
        // The bar width steps use the arguments 0, 200, Math2.roundi(100.0) and 5, and the result
        // is validated in lowSetBarWidthPercent.
        return lowSetBarWidthPercent(String2.biggerInt(0, 200, 
            Math2.roundi(100.0), 5, getBarWidthPercent()));
    }
    public String pressBarWidthPercentMinus() { 
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        lowStop();    //stop any animation
        addToMacro("pressBarWidthPercentMinus", ""); 
        return lowSetBarWidthPercent(String2.smallerInt(0, 200, 
            Math2.roundi(100.0), 5, getBarWidthPercent()));
    }
    public String pressBarWidthPercentDefault() { 
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        lowStop();    //stop any animation
        addToMacro("pressBarWidthPercentDefault", ""); 
        // The default of 100 is formatted first and then validated like typed text.
        return lowSetBarWidthPercent(String2.gen(
            100.0, 9, 0));
    }

    /** This sets the datasetLabelsFont.    
     *
     * @param newIndex the index of the font.
     */
    public String setDatasetLabelsFont(int newIndex) { 
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        lowStop();  //stop any animation
        // The index is validated before it selects the combo and is recorded, so the macro holds
        // the index actually used; change reads it back from the combo for each picked item.
        newIndex = Graph.validateDatasetLabelsFont(newIndex);
        datasetLabelsFont.select(newIndex);
        addToMacro("setDatasetLabelsFont", "" + newIndex);
        return change(ChangeDatasetLabelsFont);
    }

    /** This returns the selected datasetLabelsFont (an index number). */
    public int getDatasetLabelsFont() { return datasetLabelsFont.getSelectedIndex(); }

    public String setDatasetLabelsFontStyle(int newIndex) { 
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        lowStop();  //stop any animation
        // Same order as the font: validate, select, record the index, then change.
        newIndex = Graph.validateDatasetLabelsFontStyle(newIndex);
        datasetLabelsFontStyle.select(newIndex);
        addToMacro("setDatasetLabelsFontStyle", "" + newIndex);
        return change(ChangeDatasetLabelsFontStyle);
    }

    /** This returns the selected datasetLabelsFontStyle (an index number). */
    public int getDatasetLabelsFontStyle() { return datasetLabelsFontStyle.getSelectedIndex(); }

    public String setDrawXYGraphAsOriginGraph(boolean b) {
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        lowStop();  //stop any animation
        // The checkbox is set before change because change reads the flag through the getter. From
        // actionPerformed the box already holds b; from processMethod it does not.
        drawXYGraphAsOriginGraph.setSelected(b);
        addToMacro("setDrawXYGraphAsOriginGraph", b + "");
        return change(ChangeDrawXYGraphAsOriginGraph);
    }
    public boolean getDrawXYGraphAsOriginGraph() { 
        return drawXYGraphAsOriginGraph.isSelected(); }

    public String setDrawPolarGraphAsCompassGraph(boolean b) {
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        lowStop();  //stop any animation
        // Same order as the other flags: set the box, record the macro step, then apply it to each
        // picked item.
        drawPolarGraphAsCompassGraph.setSelected(b);
        addToMacro("setDrawPolarGraphAsCompassGraph", b + "");
        return change(ChangeDrawPolarGraphAsCompassGraph);
    }
    public boolean getDrawPolarGraphAsCompassGraph() { 
        return drawPolarGraphAsCompassGraph.isSelected(); }

    public String setDrawTriangleGraphReversed(boolean b) {
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        lowStop();  //stop any animation
        drawTriangleGraphReversed.setSelected(b);
        addToMacro("setDrawTriangleGraphReversed", b + "");
        return change(ChangeDrawTriangleGraphReversed);
    }
    public boolean getDrawTriangleGraphReversed() { 
        return drawTriangleGraphReversed.isSelected(); }

    public String setDrawColorArraysDarkToLight(boolean b) {
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        lowStop();  //stop any animation
        // The dark-to-light flag follows the same order, so change reads b back from the box.
        drawColorArraysDarkToLight.setSelected(b);
        addToMacro("setDrawColorArraysDarkToLight", b + "");
        return change(ChangeDrawColorArraysDarkToLight);
    }
    public boolean getDrawColorArraysDarkToLight() { 
        return drawColorArraysDarkToLight.isSelected(); }

    /** This cancels any redraw in progress, resets the widgets and calls coPlot.redraw.    
     */
    public String pressRedraw() { 
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        // Cancels any redraw, not only the spin animation, without lowStop's refresh. It then
        // refreshes the widgets and calls coPlot.redraw itself rather than conditionalRedraw.
        coPlot.cancelRedraw(); //priority to coPlot.redraw
        addToMacro("pressRedraw", "");
        resetComponents();
        coPlot.redraw();
        return "";
    }

    /** Open the PDragMouse used to move the center point. */
    void openPDragMouse() {
        // Clears coPlot's marked lists and adds graph's center as entry 0. That is the point index
        // the dragger is built with and the only id changeID2 accepts.
        if (pDragMouse == null) {
            coPlot.markedX.clear();
            coPlot.markedY.clear();
            coPlot.markedX.add(graph.getCenterX());
            coPlot.markedY.add(graph.getCenterY());
            pDragMouse = new PDragMouse(coPlot, 0, this);
        }
    }
    /** This is called by pDragMouse when the center is moved. */
    public void changeID2(int id, double x, double y) { 
        // Only id 0 is handled; any other id is ignored.
        if (id == 0) setCenter(x, y);
    }

    /** Close the PDragMouse, if it is open. */
    void closePDragMouse() {
        // Does nothing when the dragger is already closed, so it can be called before
        // openPDragMouse to force a rebuild.
        if (pDragMouse != null) {
            pDragMouse.close();
            pDragMouse = null;
        }
    }

    /**
     * This restores the drawing and picked items saved by setupUndo.
     *
     * @return an error message
     */
    public String pressUndoAll() {
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        lowStop();
        addToMacro("pressUndoAll", ""); 
        // With no snapshot only a status message appears; the macro entry has already been
        // recorded.
        if (undoDraw == null) {
            coPlot.setStatusLine(coPlot.pTranslate.nothingToUndo());
            return "";
        }

        Swing2.setWaitCursor(this);
        // Zoom and view center are saved before the reset and restored at the end, so the view
        // stays where the user had it.
        double oldZoom = drawing.getZoom();          
        double oldCenterX = coPlot.getCenterX();
        double oldCenterY = coPlot.getCenterY();

        drawing.reset();
        FileInput fileInput = new FileInput();
        // The saved bytes are wrapped in a stream limited to the first getSize bytes of the
        // backing array and read by processDraw as if from a file.
        fileInput.open(new ByteArrayInputStream( //pretend it's a file
            undoDraw.ar,  0, undoDraw.getSize()));
        drawing.processDraw(fileInput);
        // The saved selection is reapplied, so the next change touches the same items as before
        // the undo.
        drawing.setPickedArray(undoPicked);

        //reopen mouse dragger
        closePDragMouse();    
        // The graph is fetched again from pdEditGraph after the reload; if none comes back, an
        // error is shown and the dialog tries to close.
        graph = pdEditGraph.resetCGraph(); //return the graph to be changed here
        if (graph == null) {
            GUI.showBadNewsDialog(coPlot, this,
                MustBe.notNull("PDGraph.undo", "graph"), 
                true, coPlot.getScreenFontSize());
            tryToClose();
            return "";
        }
        resetComponents();         
        // Reopening after the earlier close rebuilds the marker at the restored graph's center.
        openPDragMouse();


        Swing2.setDefaultCursor(this);
        // undoDraw is kept after use, so pressing undo all again returns to the same snapshot.
        coPlot.setZoomCenter(oldZoom, oldCenterX, oldCenterY);
        return "";
    }

    /**
     * This saves the current drawing as undoDraw and the picked items as undoPicked.
     *
     * EnableUndoAll must be true, else this immediately returns "".
     *
     * @return an error message
     */
    public String setupUndo() {
        if (!drawing.getEnableUndoAll()) return "";
        // The status line and wait cursor frame the snapshot; the status is set back to a single
        // space afterwards.
        coPlot.setStatusLine(coPlot.pTranslate.settingUpUndoAll());
        Swing2.setWaitCursor(this);
        // The snapshot is taken only while undoDraw is null and is never cleared here, so every
        // undo returns to the state before the first edit.
        undoDraw = coPlot.getArrayByteWithDraw();
        undoPicked = drawing.getPickedArray();
        coPlot.setStatusLine(" ");
        Swing2.setDefaultCursor(this);
        return "";
    }

    /**
     * This tries to close the resetable dialog.
     * 
     * @return "" if successful, else the reason the window can't be closed now.
     */
    public String tryToClose() {
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        // Reached only when the child dialog closed; otherwise its reason is returned and this
        // dialog stays open.
        lowClose();
        return "";
    }

    /**
     * This closes the panel and stops the animation.
     */
    public void lowClose() {
        // Stopping comes first because lowStop can reopen the dragger; closing it afterwards
        // ensures none stays open once this dialog is gone. Focus then returns to pdEditGraph
        // before the superclass closes the window.
        lowStop();
        closePDragMouse();
        pdEditGraph.requestFocus();
        super.lowClose();
    }
    
    /** Add a method to the macro. */
    public void addToMacro(String name, String parameters) {
        // Every name is prefixed, e.g. "pressSizePlus" becomes "pdGraph.pressSizePlus", so entries
        // for this dialog can be told apart in a shared macro.
        pdEditGraph.addToMacro("pdGraph." + name, parameters);
    }



    /**
     * A programmer calls this to test if the indicated method name is 
     * available and correct parameter types.
     * See doc for this method in PDGraphBC.
     *
     * @param methodName  the method's name
     * @return the method's form String (or "" if not available)
     */
    public static String isMethod(String methodName) {

        if (methodName.equals("setType")) return "s(s)";
        // Listed as getType for scripts, although the Java method that serves it is getType_2.
        if (methodName.equals("getType")) return "s()";
        if (methodName.equals("pressBackgroundColor")) return "s()";
        if (methodName.equals("pressBackgroundColorWhite")) return "s()";
        if (methodName.equals("pressBackgroundColorNotDrawn")) return "s()";
        // A name starting with "pdGraphBC." is cut through its first dot and asked of PDGraphBC,
        // e.g. "pdGraphBC.x" is checked as "x".
        if (methodName.startsWith("pdGraphBC.")) 
            return PDGraphBC.isMethod(String2.delete(
                methodName, 0, methodName.indexOf('.') + 1));
        if (methodName.equals("setCenterX")) return "s(s)";
        if (methodName.equals("changeCenterX")) return "s(s)";
        if (methodName.equals("getCenterX")) return "s()";
        if (methodName.equals("pressCenterXPlus")) return "s()";
        if (methodName.equals("pressCenterXMinus")) return "s()";
        if (methodName.equals("setCenterY")) return "s(s)";
        if (methodName.equals("changeCenterY")) return "s(s)";
        if (methodName.equals("getCenterY")) return "s()";
        if (methodName.equals("pressCenterYPlus")) return "s()";
        if (methodName.equals("pressCenterYMinus")) return "s()";
        if (methodName.equals("setCenter")) return "s(d,d)";
        if (methodName.equals("setSpinAngle")) return "s(s)";
        if (methodName.equals("changeSpinAngle")) return "s(s)";
        if (methodName.equals("getSpinAngle")) return "s()";
        if (methodName.equals("pressSpinAngleLeft")) return "s()";
        if (methodName.equals("pressSpinAngleRight")) return "s()";
        if (methodName.equals("pressSpinAngleBack")) return "s()";
        if (methodName.equals("pressSpinAngleStop")) return "s()";
        if (methodName.equals("pressSpinAngleForward")) return "s()";
        if (methodName.equals("setFramesPerSecond")) return "s(s)";
        if (methodName.equals("changeFramesPerSecond")) return "s(s)";
        if (methodName.equals("getFramesPerSecond")) return "s()";
        if (methodName.equals("pressFramesPerSecondDefault")) return "s()";
        if (methodName.equals("pressFramesPerSecondPlus")) return "s()";
        if (methodName.equals("pressFramesPerSecondMinus")) return "s()";
        if (methodName.equals("setSpinAngleIncrement")) return "s(s)";
        if (methodName.equals("changeSpinAngleIncrement")) return "s(s)";
        if (methodName.equals("getSpinAngleIncrement")) return "s()";
        if (methodName.equals("pressSpinAngleIncrementDefault")) return "s()";
        if (methodName.equals("pressSpinAngleIncrementPlus")) return "s()";
        if (methodName.equals("pressSpinAngleIncrementMinus")) return "s()";
        if (methodName.equals("setAttitudeAngle")) return "s(s)";
        if (methodName.equals("changeAttitudeAngle")) return "s(s)";
        if (methodName.equals("getAttitudeAngle")) return "s()";
        if (methodName.equals("pressAttitudeUp")) return "s()";
        if (methodName.equals("pressAttitudeDown")) return "s()";
        if (methodName.equals("setBarWidthPercent")) return "s(s)";
        if (methodName.equals("changeBarWidthPercent")) return "s(s)";
        if (methodName.equals("getBarWidthPercent")) return "s()";
        if (methodName.equals("pressBarWidthPercentPlus")) return "s()";
        if (methodName.equals("pressBarWidthPercentMinus")) return "s()";
        if (methodName.equals("pressBarWidthPercentDefault")) return "s()";
        if (methodName.equals("pressSizePlus")) return "s()";
        if (methodName.equals("pressSizeMinus")) return "s()";
        if (methodName.equals("setXAxisSize")) return "s(s)";
        if (methodName.equals("changeXAxisSize")) return "s(s)";
        if (methodName.equals("getXAxisSize")) return "s()";
        if (methodName.equals("pressXAxisSizePlus")) return "s()";
        if (methodName.equals("pressXAxisSizeMinus")) return "s()";
        if (methodName.equals("setYAxisSize")) return "s(s)";
        if (methodName.equals("changeYAxisSize")) return "s(s)";
        if (methodName.equals("getYAxisSize")) return "s()";
        if (methodName.equals("pressYAxisSizePlus")) return "s()";
        if (methodName.equals("pressYAxisSizeMinus")) return "s()";
        if (methodName.equals("setZAxisSize")) return "s(s)";
        if (methodName.equals("changeZAxisSize")) return "s(s)";
        if (methodName.equals("getZAxisSize")) return "s()";
        if (methodName.equals("pressZAxisSizePlus")) return "s()";
        if (methodName.equals("pressZAxisSizeMinus")) return "s()";
        if (methodName.equals("setAngle")) return "s(s)";
        if (methodName.equals("changeAngle")) return "s(s)";
        if (methodName.equals("getAngle")) return "s()";
        if (methodName.equals("pressAnglePlus")) return "s()";
        if (methodName.equals("pressAngleMinus")) return "s()";

        // The font combos and flags report "d" forms here, while processMethod returns their
        // values as text.
        if (methodName.equals("setDatasetLabelsFont")) return "s(d)";
        if (methodName.equals("getDatasetLabelsFont")) return "d()";
        if (methodName.equals("setDatasetLabelsFontStyle")) return "s(d)";
        if (methodName.equals("getDatasetLabelsFontStyle")) return "d()";
        if (methodName.equals("setDrawXYGraphAsOriginGraph")) return "s(d)";
        if (methodName.equals("getDrawXYGraphAsOriginGraph")) return "d()";
        if (methodName.equals("setDrawPolarGraphAsCompassGraph")) return "s(d)";
        if (methodName.equals("getDrawPolarGraphAsCompassGraph")) return "d()";
        if (methodName.equals("setDrawTriangleGraphReversed")) return "s(d)";
        if (methodName.equals("getDrawTriangleGraphReversed")) return "d()";
        if (methodName.equals("setDrawColorArraysDarkToLight")) return "s(d)";
        if (methodName.equals("getDrawColorArraysDarkToLight")) return "d()";

        if (methodName.equals("pressRedraw")) return "s()";
        if (methodName.equals("pressUndoAll")) return "s()";
        // pressCloseWindow is inherited; it is listed so scripts can close the dialog.
        if (methodName.equals("pressCloseWindow")) return "s()";
        // Unknown names give "", the not-available answer.
        return "";
    }

    /**
     * A programmer calls this to process a String method at runtime.
     * See doc for this method in PDGraphBC.
     *
     * @param methodName  the method's name
     * @param parameters  all the parameters
     * @return the result (expressed as a String), or an error message
     */
    public String processMethod(String methodName, String parameters[]) {
        // *** NOTE: don't addToMacro here in processMethod
        //      or it will get recorded twice.

        if (undoDraw == null)
            setupUndo();

        // Null parameters count as zero. Each name matches only with its exact count; a known name
        // with the wrong count falls through to the not-recognized message.
        int n = parameters == null? 0 : parameters.length;
        if (methodName.equals("setType") && n==1) return setType(parameters[0]);
        if (methodName.equals("getType") && n==0) return getType_2();
        if (methodName.equals("pressBackgroundColor") && n==0) return pressBackgroundColor();
        if (methodName.equals("pressBackgroundColorWhite") && n==0) return pressBackgroundColorWhite();
        if (methodName.equals("pressBackgroundColorNotDrawn") && n==0) return pressBackgroundColorNotDrawn();
        if (methodName.startsWith("pdGraphBC.")) {
            // When the open rDialog is not a visible PDGraphBC, pressBackgroundColor opens one
            // first, recording its own macro entry. The rest of the name after the first dot is
            // then forwarded.
            if (!(rDialog instanceof PDGraphBC) || rDialog == null ||
                !rDialog.isVisible()) 
                pressBackgroundColor();  
            return rDialog.processMethod(String2.delete(
                methodName, 0, methodName.indexOf('.') + 1), parameters); 
        }
        if (methodName.equals("setCenterX") && n==1) return setCenterX(parameters[0]);
        if (methodName.equals("changeCenterX") && n==1) return changeCenterX(parameters[0]);
        if (methodName.equals("getCenterX") && n==0) return getCenterX();
        if (methodName.equals("pressCenterXPlus") && n==0) return pressCenterXPlus();
        if (methodName.equals("pressCenterXMinus") && n==0) return pressCenterXMinus();
        if (methodName.equals("setCenterY") && n==1) return setCenterY(parameters[0]);
        if (methodName.equals("changeCenterY") && n==1) return changeCenterY(parameters[0]);
        if (methodName.equals("getCenterY") && n==0) return getCenterY();
        if (methodName.equals("pressCenterYPlus") && n==0) return pressCenterYPlus();
        if (methodName.equals("pressCenterYMinus") && n==0) return pressCenterYMinus();
        if (methodName.equals("setCenter") && n==2) return setCenter(
            String2.toDouble(parameters[0]), String2.toDouble(parameters[1]));
        if (methodName.equals("setSpinAngle") && n==1) return setSpinAngle(parameters[0]);
        if (methodName.equals("changeSpinAngle") && n==1) return changeSpinAngle(parameters[0]);
        if (methodName.equals("getSpinAngle") && n==0) return getSpinAngle();
        if (methodName.equals("pressSpinAngleLeft") && n==0) return pressSpinAngleLeft();
        if (methodName.equals("pressSpinAngleRight") && n==0) return pressSpinAngleRight();
        if (methodName.equals("pressSpinAngleBack") && n==0) return pressSpinAngleBack();
        if (methodName.equals("pressSpinAngleStop") && n==0) return pressSpinAngleStop();
        if (methodName.equals("pressSpinAngleForward") && n==0) return pressSpinAngleForward();
        if (methodName.equals("setFramesPerSecond") && n==1) return setFramesPerSecond(parameters[0]);
        if (methodName.equals("changeFramesPerSecond") && n==1) return changeFramesPerSecond(parameters[0]);
        if (methodName.equals("getFramesPerSecond") && n==0) return getFramesPerSecond();
        if (methodName.equals("pressFramesPerSecondDefault") && n==0) return pressFramesPerSecondDefault();
        if (methodName.equals("pressFramesPerSecondPlus") && n==0) return pressFramesPerSecondPlus();
        if (methodName.equals("pressFramesPerSecondMinus") && n==0) return pressFramesPerSecondMinus();
        if (methodName.equals("setSpinAngleIncrement") && n==1) return setSpinAngleIncrement(parameters[0]);
        if (methodName.equals("changeSpinAngleIncrement") && n==1) return changeSpinAngleIncrement(parameters[0]);
        if (methodName.equals("getSpinAngleIncrement") && n==0) return getSpinAngleIncrement();
        if (methodName.equals("pressSpinAngleIncrementDefault") && n==0) return pressSpinAngleIncrementDefault();
        if (methodName.equals("pressSpinAngleIncrementPlus") && n==0) return pressSpinAngleIncrementPlus();
        if (methodName.equals("pressSpinAngleIncrementMinus") && n==0) return pressSpinAngleIncrementMinus();
        if (methodName.equals("setAttitudeAngle") && n==1) return setAttitudeAngle(parameters[0]);
        if (methodName.equals("changeAttitudeAngle") && n==1) return changeAttitudeAngle(parameters[0]);
        if (methodName.equals("getAttitudeAngle") && n==0) return getAttitudeAngle();
        if (methodName.equals("pressAttitudeUp") && n==0) return pressAttitudeUp();
        if (methodName.equals("pressAttitudeDown") && n==0) return pressAttitudeDown();
        if (methodName.equals("setBarWidthPercent") && n==1) return setBarWidthPercent(parameters[0]);
        if (methodName.equals("changeBarWidthPercent") && n==1) return changeBarWidthPercent(parameters[0]);
        if (methodName.equals("getBarWidthPercent") && n==0) return getBarWidthPercent();
        if (methodName.equals("pressBarWidthPercentDefault") && n==0) return pressBarWidthPercentDefault();
        if (methodName.equals("pressBarWidthPercentPlus") && n==0) return pressBarWidthPercentPlus();
        if (methodName.equals("pressBarWidthPercentMinus") && n==0) return pressBarWidthPercentMinus();
        if (methodName.equals("pressSizePlus") && n==0) return pressSizePlus();
        if (methodName.equals("pressSizeMinus") && n==0) return pressSizeMinus();
        if (methodName.equals("setXAxisSize") && n==1) return setXAxisSize(parameters[0]);
        if (methodName.equals("changeXAxisSize") && n==1) return changeXAxisSize(parameters[0]);
        if (methodName.equals("getXAxisSize") && n==0) return getXAxisSize();
        if (methodName.equals("pressXAxisSizePlus") && n==0) return pressXAxisSizePlus();
        if (methodName.equals("pressXAxisSizeMinus") && n==0) return pressXAxisSizeMinus();
        if (methodName.equals("setYAxisSize") && n==1) return setYAxisSize(parameters[0]);
        if (methodName.equals("changeYAxisSize") && n==1) return changeYAxisSize(parameters[0]);
        if (methodName.equals("getYAxisSize") && n==0) return getYAxisSize();
        if (methodName.equals("pressYAxisSizePlus") && n==0) return pressYAxisSizePlus();
        if (methodName.equals("pressYAxisSizeMinus") && n==0) return pressYAxisSizeMinus();
        if (methodName.equals("setZAxisSize") && n==1) return setZAxisSize(parameters[0]);
        if (methodName.equals("changeZAxisSize") && n==1) return changeZAxisSize(parameters[0]);
        if (methodName.equals("getZAxisSize") && n==0) return getZAxisSize();
        if (methodName.equals("pressZAxisSizePlus") && n==0) return pressZAxisSizePlus();
        if (methodName.equals("pressZAxisSizeMinus") && n==0) return pressZAxisSizeMinus();
        if (methodName.equals("setAngle") && n==1) return setAngle(parameters[0]);
        if (methodName.equals("changeAngle") && n==1) return changeAngle(parameters[0]);
        if (methodName.equals("getAngle") && n==0) return getAngle();
        if (methodName.equals("pressAnglePlus") && n==0) return pressAnglePlus();
        if (methodName.equals("pressAngleMinus") && n==0) return pressAngleMinus();

        // Ints are parsed with String2.toInt and booleans with toBoolean; the int and boolean
        // getters return their value as text by concatenation, e.g. "3" or "true".
        if (methodName.equals("setDatasetLabelsFont") && n==1) 
            return setDatasetLabelsFont(String2.toInt(parameters[0]));
        if (methodName.equals("getDatasetLabelsFont") && n==0) 
            return getDatasetLabelsFont() + "";
        if (methodName.equals("setDatasetLabelsFontStyle") && n==1) 
            return setDatasetLabelsFontStyle(String2.toInt(parameters[0]));
        if (methodName.equals("getDatasetLabelsFontStyle") && n==0) 
            return getDatasetLabelsFontStyle() + "";
        if (methodName.equals("setDrawXYGraphAsOriginGraph") && n==1) 
            return setDrawXYGraphAsOriginGraph(String2.toBoolean(parameters[0]));
        if (methodName.equals("getDrawXYGraphAsOriginGraph") && n==0) 
            return getDrawXYGraphAsOriginGraph() + "";
        if (methodName.equals("setDrawPolarGraphAsCompassGraph") && n==1) 
            return setDrawPolarGraphAsCompassGraph(String2.toBoolean(parameters[0]));
        if (methodName.equals("getDrawPolarGraphAsCompassGraph") && n==0) 
            return getDrawPolarGraphAsCompassGraph() + "";
        if (methodName.equals("setDrawTriangleGraphReversed") && n==1) 
            return setDrawTriangleGraphReversed(String2.toBoolean(parameters[0]));
        if (methodName.equals("getDrawTriangleGraphReversed") && n==0) 
            return getDrawTriangleGraphReversed() + "";
        if (methodName.equals("setDrawColorArraysDarkToLight") && n==1) 
            return setDrawColorArraysDarkToLight(String2.toBoolean(parameters[0]));
        if (methodName.equals("getDrawColorArraysDarkToLight") && n==0) 
            return getDrawColorArraysDarkToLight() + "";

        if (methodName.equals("pressRedraw") && n==0) return pressRedraw();
        if (methodName.equals("pressUndoAll") && n==0) return pressUndoAll();
        if (methodName.equals("pressCloseWindow") && n==0) return pressCloseWindow();

        // Names outside both lists, and wrong counts, end here with the name and count in the
        // message.
        return Translate.MethodNotRecognized + methodName + " with " + 
            n + " parameters.";
    }

    /** The constructor. */
    PDGraph(CoPlot coPlot, PDEditGraph pdEditGraph, Graph graph) {
        // The false passed to the superclass goes with the window title.
        super(coPlot, "Edit : Graph : Overview", false); 

        this.coPlot = coPlot;
        this.pdEditGraph = pdEditGraph;
        this.drawing = this.coPlot.drawing;
        // Waits for any redraw in progress to finish before the graph's values are read.
        this.coPlot.waitForRedraw();
        this.graph = graph;
        // is3D must be set before resetComponents, which enables the 3D widgets from it.
        is3D = this.graph.getType() == 1;

        // widgets 
        JLabel typeL = new JLabel("Type: ");
        // The type combo comes from the graph's typeChoice; actionPerformed handles its events as
        // the type source.
        type = this.graph.typeChoice(0); //...changeType
        addListenersToJComboBox2(type);

        JLabel backgroundColorL = new JLabel("Background Color: ");
        // Starts with a blank label that resetComponents replaces with the color's name; the
        // not-drawn button keeps its blank label.
        backgroundColor = newJButton(" "); 
        backgroundColorWhite = newJButton("W");
        backgroundColorNotDrawn = newJButton(" "); 

        JLabel centerXYHintL = new JLabel(
            "Drag the block at the graph's center, or enter: ");
        JLabel centerXL = new JLabel("Center X: ");
        centerX = newJTextField2("", 6); //...changeCenterX
        centerXPlus = newJButton("+"); 
        centerXMinus = newJButton("-"); 
        JLabel centerYL = new JLabel("Center Y: ");
        centerY = newJTextField2("", 6); //...changeCenterY
        centerYPlus = newJButton("+"); 
        centerYMinus = newJButton("-"); 

        JLabel sizeL = new JLabel("Size: ");
        sizePlus = newJButton("+"); 
        sizeMinus = newJButton("-"); 

        JLabel xAxisSizeL = new JLabel("X Axis Size: ");
        xAxisSize = newJTextField2("", 6); //...changeXAxisSize
        xAxisSizePlus = newJButton("+"); 
        xAxisSizeMinus = newJButton("-"); 

        JLabel yAxisSizeL = new JLabel("Y Axis Size: ");
        yAxisSize = newJTextField2("", 6); //...changeYAxisSize
        yAxisSizePlus = newJButton("+"); 
        yAxisSizeMinus = newJButton("-"); 

        zAxisSizeLabel = new JLabel("Z Axis Size: ");
        zAxisSize = newJTextField2("", 6); //...changeZAxisSize
        zAxisSizePlus = newJButton("+"); 
        zAxisSizeMinus = newJButton("-"); 

        JLabel angleL = new JLabel("Angle: ");
        angle = newJTextField2("", 6); //...changeAngle
        anglePlus = newJButton("+"); 
        angleMinus = newJButton("-"); 

        spinLabel = new JLabel("3D Spin Angle: ");
        spinAngle = newJTextField2("", 3); //...changeSpinAngle
        spinAngleLeft = newJButton("Left"); 
        spinAngleRight = newJButton("Right"); 

        spinAngleAnimationLabel = new JLabel("3D Spin Angle Animation: ");
        spinAngleForward = newJButton(">"); 
        spinAngleStop = newJButton("[]");    
        spinAngleBack = newJButton("<"); 

        spinAngleIncrementLabel = new JLabel("3D Spin Angle Increment: ");
        spinAngleIncrement = newJTextField2("", 6); //...changeSpinAngleIncrement
        // The "." buttons act as the default buttons for their rows and are matched to the
        // press...Default methods in actionPerformed.
        spinAngleIncrementDefault = newJButton("."); 
        spinAngleIncrementPlus = newJButton("+"); 
        spinAngleIncrementMinus = newJButton("-");

        framesPerSecondLabel = new JLabel("Frames Per Second: ");
        framesPerSecond = newJTextField2("", 6); //...changeFramesPerSecond
        framesPerSecondDefault = newJButton("."); 
        framesPerSecondPlus = newJButton("+"); 
        framesPerSecondMinus = newJButton("-");

        attitudeLabel = new JLabel("3D Attitude Angle: ");
        attitudeAngle = newJTextField2("", 3); //...changeAttitudeAngle
        attitudeUp = newJButton("Up"); 
        attitudeDown = newJButton("Down"); 

        JLabel barWidthPercentLabel = new JLabel("Bar Width (%): ");
        barWidthPercent = newJTextField2("", 3); //...changeBarWidthPercent
        barWidthPercentDefault = newJButton("."); 
        barWidthPercentPlus = newJButton("+"); 
        barWidthPercentMinus = newJButton("-"); 


        JLabel datasetLabelsFontL = new JLabel("Dataset Labels Font: ");
        // Both font combos come from drawing.path, so their indices match what change stores in
        // each graph.
        datasetLabelsFont = drawing.path.fontChoice(0); //...changeDatasetLabelsFont
        addListenersToJComboBox2(datasetLabelsFont);

        JLabel datasetLabelsFontStyleL = new JLabel("Dataset Labels Font Style: ");
        datasetLabelsFontStyle = drawing.path.fontStyleChoice(
            0); //...changeDatasetLabelsFontStyle
        addListenersToJComboBox2(datasetLabelsFontStyle);

        JLabel drawXYGraphAsOriginGraphL = new JLabel(
            "Draw XY Graph As Origin Graph: ");
        drawXYGraphAsOriginGraph = newCheckbox(
            "", false);

        JLabel drawPolarGraphAsCompassGraphL = new JLabel(
            "Draw Polar Graph As Compass Graph: ");
        drawPolarGraphAsCompassGraph = newCheckbox(
            "", false);

        JLabel drawTriangleGraphReversedL = new JLabel(
            "Draw Triangle Graph Reversed: ");
        drawTriangleGraphReversed = newCheckbox(
            "", false);

        JLabel drawColorArraysDarkToLightL = new JLabel(
            "Draw Color Arrays Dark To Light: ");
        // Starts checked while the other three flags start unchecked, but resetComponents
        // overwrites all four from graph before the dialog is shown.
        drawColorArraysDarkToLight = newCheckbox(
            "", true);

        redraw = newJButton("Redraw");
        undoAll = newJButton("Undo All");
        // Enabled only when drawing allows undo all, which is also when setupUndo makes a
        // snapshot.
        undoAll.setEnabled(drawing.getEnableUndoAll()); 
        close = newJButton("Close");

        //listeners
        addWindowListener(this); 

        //at the end, compute values
        resetComponents();         

        // open this after the graph is up
        openPDragMouse();

        // Called after every widget exists, since setToolTips touches each one.
        setToolTips();

        // do the layout  
        panel.setLayout(new GridBagLayout());
        // lw is the left column, cw a one-column width and w35 a three-column span. Widgets sit in
        // columns 1 to 7 over rows 0 to 25, and each "+" and "-" stepper pair takes columns 6 and
        // 7, so the pairs line up.
        int lw = 0, cw = 1;
        int w35=3;
        Swing2.gbConstrain(panel, Swing2.getSpacer(), lw, 0,      1, 1, 0, 0, GridBagConstraints.WEST);

        Swing2.gbConstrain(panel, typeL, lw+1, 1,      1+cw, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, type, lw+3, 1,       w35+2, 1, 0, 0, 100); 

        Swing2.gbConstrain(panel, drawXYGraphAsOriginGraphL, lw+2, 2,    w35+1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, drawXYGraphAsOriginGraph, lw+7, 2,    2, 1, 0, 0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(panel, drawPolarGraphAsCompassGraphL, lw+2, 3,    w35+1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, drawPolarGraphAsCompassGraph, lw+7, 3,    2, 1, 0, 0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(panel, drawTriangleGraphReversedL, lw+2, 4,    w35+1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, drawTriangleGraphReversed, lw+7, 4,    2, 1, 0, 0, GridBagConstraints.WEST); 

        Swing2.gbConstrain(panel, backgroundColorL, lw+1, 5, 1+cw, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, backgroundColor, lw+3, 5, w35, 1, 0, 0, 100); 
        Swing2.gbConstrain(panel, backgroundColorWhite, lw+6, 5, 1, 1,    0, 0, 100); 
        Swing2.gbConstrain(panel, backgroundColorNotDrawn, lw+7, 5, 1, 1,    0, 0, 100); 
        Swing2.gbConstrain(panel, drawColorArraysDarkToLightL, lw+1, 6,    5, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, drawColorArraysDarkToLight, lw+7, 6,    2, 1, 0, 0, GridBagConstraints.WEST); 

        Swing2.gbConstrain(panel, datasetLabelsFontL, lw+1, 7, 1+cw, 1,    0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, datasetLabelsFont, lw+3, 7, w35+2, 1,    0, 0, 100); 
        Swing2.gbConstrain(panel, datasetLabelsFontStyleL, lw+1, 8, 1+cw, 1,    0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, datasetLabelsFontStyle, lw+3, 8, w35+2, 1,    0, 0, 100); 

        Swing2.gbConstrain(panel, barWidthPercentLabel, lw+1, 9, 1+cw, 1,    0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, barWidthPercent, lw+3, 9, 1+cw, 1,    0, 0, 100); 
        Swing2.gbConstrain(panel, barWidthPercentDefault, lw+5, 9, cw, 1,    0, 0, 100); 
        Swing2.gbConstrain(panel, barWidthPercentPlus, lw+6, 9, cw, 1,    0, 0, 100); 
        Swing2.gbConstrain(panel, barWidthPercentMinus, lw+7, 9, cw, 1,    0, 0, 100); 

        // w2 starts as the size label's column and is then moved one column right for the three
        // axis rows below it.
        int w2 = lw+1;
        Swing2.gbConstrain(panel, Swing2.getSpacer(), lw+1, 10,    cw, 1, 0, 0, GridBagConstraints.WEST);

        Swing2.gbConstrain(panel, centerXYHintL, lw+1, 11, 1+w35+3, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, centerXL, lw+2, 12,      1, 1,    0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, centerX, lw+3, 12,     w35, 1,   0, 0, 100); 
        Swing2.gbConstrain(panel, centerXPlus, lw+6, 12,     1, 1,   0, 0, 100); 
        Swing2.gbConstrain(panel, centerXMinus, lw+7, 12,     1, 1,   0, 0, 100); 
        Swing2.gbConstrain(panel, centerYL, lw+2, 13,      1, 1,    0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, centerY, lw+3, 13,     w35, 1,   0, 0, 100); 
        Swing2.gbConstrain(panel, centerYPlus, lw+6, 13,     1, 1,   0, 0, 100); 
        Swing2.gbConstrain(panel, centerYMinus, lw+7, 13,     1, 1,   0, 0, 100); 

        Swing2.gbConstrain(panel, sizeL, w2, 14, 1+cw, 1,     0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, sizePlus, lw+6, 14, cw, 1,   0, 0, 100); 
        Swing2.gbConstrain(panel, sizeMinus, lw+7, 14, cw, 1,   0, 0, 100); 

        w2 = lw+2; 
        Swing2.gbConstrain(panel, xAxisSizeL, w2, 15, 1, 1,     0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, xAxisSize, w2+1, 15, w35, 1,   0, 0, 100); 
        Swing2.gbConstrain(panel, xAxisSizePlus, lw+6, 15, cw, 1,   0, 0, 100); 
        Swing2.gbConstrain(panel, xAxisSizeMinus, lw+7, 15, cw, 1,   0, 0, 100); 

        Swing2.gbConstrain(panel, yAxisSizeL, w2, 16, 1, 1,                 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, yAxisSize, w2+1, 16, w35, 1,                0, 0, 100); 
        Swing2.gbConstrain(panel, yAxisSizePlus, lw+6, 16, cw, 1,                0, 0, 100); 
        Swing2.gbConstrain(panel, yAxisSizeMinus, lw+7, 16, cw, 1,                0, 0, 100); 

        Swing2.gbConstrain(panel, zAxisSizeLabel, w2, 17, 1, 1,                 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, zAxisSize, w2+1, 17, w35, 1,                0, 0, 100); 
        Swing2.gbConstrain(panel, zAxisSizePlus, lw+6, 17, cw, 1,                0, 0, 100); 
        Swing2.gbConstrain(panel, zAxisSizeMinus, lw+7, 17, cw, 1,                0, 0, 100); 

        Swing2.gbConstrain(panel, angleL, lw+1, 18, 1+cw, 1,                0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, angle, lw+3, 18, w35, 1,                  0, 0, 100); 
        Swing2.gbConstrain(panel, anglePlus, lw+6, 18, cw, 1,               0, 0, 100); 
        Swing2.gbConstrain(panel, angleMinus, lw+7, 18, cw, 1,               0, 0, 100); 

        Swing2.gbConstrain(panel, spinLabel, lw+1, 19, 1+cw, 1,        0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, spinAngle, lw+3, 19, 1, 1,        9, 0, 100); 
        Swing2.gbConstrain(panel, spinAngleLeft, lw+4, 19, w35-1, 1,    0, 0, 100); 
        Swing2.gbConstrain(panel, spinAngleRight, lw+6, 19, w35-1, 1,    0, 0, 100); 
        Swing2.gbConstrain(panel, spinAngleAnimationLabel, lw+2, 20, w35, 1,    0, 0, 100); 
        Swing2.gbConstrain(panel, spinAngleBack, lw+5, 20, 1, 1,   0, 0, 100); 
        Swing2.gbConstrain(panel, spinAngleStop, lw+6, 20, 1, 1,   0, 0, 100); 
        Swing2.gbConstrain(panel, spinAngleForward, lw+7, 20, 1, 1,   0, 0, 100); 

        Swing2.gbConstrain(panel, framesPerSecondLabel, lw+2, 21, 1, 1,    0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, framesPerSecond, lw+3, 21, cw+1, 1,      0, 0, 100); 
        Swing2.gbConstrain(panel, framesPerSecondDefault, lw+5, 21, 1, 1,   0, 0, 100); 
        Swing2.gbConstrain(panel, framesPerSecondPlus, lw+6, 21, 1, 1,   0, 0, 100); 
        Swing2.gbConstrain(panel, framesPerSecondMinus, lw+7, 21, 1, 1,   0, 0, 100); 

        Swing2.gbConstrain(panel, spinAngleIncrementLabel, lw+2, 22, 1, 1,                 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, spinAngleIncrement, lw+3, 22, cw+1, 1,                    0, 0, 100); 
        Swing2.gbConstrain(panel, spinAngleIncrementDefault, lw+5, 22, 1, 1,   0, 0, 100); 
        Swing2.gbConstrain(panel, spinAngleIncrementPlus, lw+6, 22, 1, 1,   0, 0, 100); 
        Swing2.gbConstrain(panel, spinAngleIncrementMinus, lw+7, 22, 1, 1,   0, 0, 100); 

        Swing2.gbConstrain(panel, attitudeLabel, lw+1, 23, 1+cw, 1,        0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, attitudeAngle, lw+3, 23, 1, 1,            0, 0, 100); 
        Swing2.gbConstrain(panel, attitudeDown, lw+4, 23, w35-1, 1,          0, 0, 100); 
        Swing2.gbConstrain(panel, attitudeUp, lw+6, 23, w35-1, 1,            0, 0, 100); 


        Swing2.gbConstrain(panel, undoAll, lw+1, 24, 1+cw, 1,              0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, close, lw+4, 24, 3+cw, 1,                0, 0, GridBagConstraints.EAST);

        Swing2.gbConstrain(panel, Swing2.getSpacer(), lw+4,  25, cw, 1,              1, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, Swing2.getSpacer(), lw+8, 25, 1, 1,               0, 0, GridBagConstraints.WEST);

        packJPanel(panel, attitudeUp);
    }

}
