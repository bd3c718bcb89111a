/*
 * Builds and runs a Swing dialog that edits the style of the picked path objects in coPlot's
 * drawing and opens child dialogs for picking, moving, copying and point editing. Widget events
 * come in through actionPerformed and keyPressed, and macro playback comes in through
 * processMethod. Most handlers then follow the same path: ask the open child dialog in rDialog to
 * close, record the call with addToMacro, update the widget, and pass the validated value to
 * coPlot.redraw. reset reloads every style field from the last picked path and enables the
 * controls only when something is picked. The undo snapshot in undoDraw and undoPicked is taken on
 * the first event and replayed by pressUndoAll. isMethod and processMethod must list the same
 * command names and signatures, and names with a "pdXxx." prefix are forwarded to the matching
 * child dialog.
 */
package com.selvinex;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.ByteArrayInputStream;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This class is the EditPath Dialog for CoPlot.
 */

class PDEditPath extends ResetableDialog {

    /**
     * The main application object. It supplies redraws, macro recording and macro-key handling,
     * tool tips, the status line, the file dialog route and the zoom and center used when undoing.
     */
    CoPlot coPlot;
    /**
     * Set from coPlot.drawing in the constructor. reset reads its pick counts, its picked flag and
     * the default style fields that setDefaultsFrom loads, and the pick and group methods change
     * its state directly.
     */
    Drawing drawing;
    /**
     * The drawing's path object. It supplies the arrow type combo boxes and the font names shown
     * on the marker type button.
     */
    Path path;
    /**
     * A copy of drawing.picked, refreshed by each reset. It decides which controls are enabled,
     * and pressMove and pressCopy return without doing anything while it is false.
     */
    boolean objectsPicked = false;
    /**
     * The current marker font and type. The marker type control is a button, not a field, so these
     * ints hold the values; resetMarkerTypeLabel builds the button text from them, and
     * getMarkerFont and getMarkerType return them.
     */
    int cMarkerFont, cMarkerType;
    /**
     * The first two values of drawing.points after reset loads the defaults from the last picked
     * object. PDMove, PDCopy and PDMoveAll receive them as their starting coordinates.
     */
    double moveCopyX = 0.0, moveCopyY = 0.0;
    /**
     * drawing.group as read by the last reset. pressGroupPlus and pressGroupMinus pass it to
     * String2.biggerInt and smallerInt together with the current group text.
     */
    int defaultGroup = 0;
    /**
     * Holds every component of the dialog in a GridBagLayout. The constructor fills it and hands
     * it to packJPanel.
     */
    JPanel panel = new JPanel();
    JComboBox2 pathType, fillType, lineType, 
        arrowTypeStart, arrowTypeFinish;
    JTextField2 fillSize, fillLinewidth, lineDashsize, lineWidth, arrowHeadsize,
        arrowAngle, markerSize, group; 
    /**
     * The last text recorded for each text field. The low setters store the validated, formatted
     * text here, and the change methods compare new text against it so that repeating the same
     * text adds no second macro step.
     */
    String oFillSize = "", oFillLinewidth = "", oLineDashsize = "",
        oLineWidth = "", oArrowHeadsize = "", oArrowAngle = "",
        oMarkerSize = "", oGroup = "";
    JButton fillSizePlus, fillSizeMinus, fillLinewidthPlus, fillLinewidthMinus,
        lineDashsizePlus, lineDashsizeMinus,        
        lineWidthPlus, lineWidthMinus,
        arrowHeadsizePlus, arrowHeadsizeMinus, arrowAnglePlus, arrowAngleMinus,
        markerSizePlus, markerSizeMinus, groupPlus, groupMinus,
        pickOne, unpickOne, pickBox, pickGroups, pickList, pickColor,
        unpickAll, pickAll,
        move, copy, delete, insertPoint, deletePoint, moveOnePoint, 
        moveOne, moveAll, breakPath, joinPaths,
        hide, show, visibleGroups, makeVisible, saveInFile, 
        undoAll, close,
        backgroundColor, backgroundColorWhite, backgroundColorNotDrawn,
        fillColor, fillColorBlack, fillColorNotDrawn,
        lineColor, lineColorBlack, lineColorNotDrawn,
        markerColor, markerColorBlack, markerColorNotDrawn,
        markerBackgroundColor, markerBackgroundColorWhite,
        markerBackgroundColorNotDrawn,
        markerType;
    /**
     * Shows the picked and total counts for this dialog's object type, as built by
     * Drawing.nPickedMessage in reset.
     */
    JLabel nPickedLabel = new JLabel();
    /**
     * The one child dialog this window keeps a reference to. Each method that opens a new child
     * first calls tryToCloseRDialog on this one and only replaces it when that returns an empty
     * message; processMethod forwards prefixed macro commands to it.
     */
    ResetableDialog rDialog; 
    /**
     * The drawing's bytes captured by setupUndo. It stays null until then, and also stays null
     * when the drawing has undo disabled; pressUndoAll re-parses it.
     */
    ArrayByte undoDraw;
    /**
     * The pick flags captured together with undoDraw. They are restored after undoDraw is
     * re-parsed, so Undo All brings back the same selection.
     */
    ArrayBoolean undoPicked;
    
/**
 * Escape closes the window; other keys may be macro keys.
 */
public void keyPressed(KeyEvent event) {
    // The undo snapshot is taken on the first key, action or macro command, so it reflects the
    // drawing as it was when this dialog was first used. If undo is disabled, undoDraw stays null
    // and this check runs again on every event.
    if (undoDraw == null) setupUndo();
    int keyCode = event.getKeyCode();
    // Escape closes the window through pressCloseWindow. The event is consumed so nothing else
    // reacts to it.
    if (keyCode == KeyEvent.VK_ESCAPE) {
        pressCloseWindow();
        event.consume();
    } else if (coPlot.pressMacroKey(keyCode, event.getModifiers())) {
        event.consume();
    }
}

/**
 * This responds to actionEvents.
 *
 * @param event the actionEvent
 */
public void actionPerformed(ActionEvent event) {
    // Takes the same lazy undo snapshot as keyPressed, so the first button press also captures the
    // drawing before it changes.
    if (undoDraw == null) setupUndo();
    // The branches below compare the source by identity with each widget field; the first match
    // wins and an unknown source is ignored. Combo boxes and text fields are sent through their
    // set method with the widget's own current value, so a change made in the window is recorded
    // and redrawn exactly as a replayed macro step would be.
    Object source = event.getSource();
    //(+) and (-) buttons
    if (source == fillSizePlus)                   pressFillSizePlus(); 
    else if (source == fillSizeMinus)             pressFillSizeMinus(); 
    else if (source == fillLinewidthPlus)         pressFillLinewidthPlus();
    else if (source == fillLinewidthMinus)        pressFillLinewidthMinus();
    else if (source == lineDashsizePlus)          pressLineDashsizePlus(); 
    else if (source == lineDashsizeMinus)         pressLineDashsizeMinus(); 
    else if (source == lineWidthPlus)             pressLineWidthPlus();
    else if (source == lineWidthMinus)            pressLineWidthMinus();
    else if (source == arrowHeadsizePlus)         pressArrowHeadsizePlus();
    else if (source == arrowHeadsizeMinus)        pressArrowHeadsizeMinus();
    else if (source == arrowAnglePlus)            pressArrowAnglePlus();
    else if (source == arrowAngleMinus)           pressArrowAngleMinus();
    else if (source == markerSizePlus)            pressMarkerSizePlus();
    else if (source == markerSizeMinus)           pressMarkerSizeMinus();
    else if (source == groupPlus)                 pressGroupPlus();
    else if (source == groupMinus)                pressGroupMinus();
    //Top buttons and boxes
    else if (source == pickOne)                   pressPickOne();
    else if (source == unpickOne)                 pressUnpickOne();
    else if (source == pickBox)                   pressPickBox();
    else if (source == pickGroups)                pressPickGroups();
    else if (source == pickList)                  pressPickList();
    else if (source == pickColor)                 pressPickColor();
    else if (source == unpickAll)                 pressUnpickAll();
    else if (source == pickAll)                   pressPickAll();
    else if (source == move)                      pressMove();
    else if (source == copy)                      pressCopy();
    else if (source == delete)                    pressDelete();
    else if (source == insertPoint)               pressInsertPoint();
    else if (source == deletePoint)               pressDeletePoint();
    else if (source == moveOnePoint)              pressMoveOnePoint();        
    else if (source == moveOne)                   pressMoveOne();
    else if (source == moveAll)                   pressMoveAll();
    else if (source == breakPath)                 pressBreakPath();
    else if (source == joinPaths)                 pressJoinPaths();
    else if (source == hide)                      pressHide();
    else if (source == show)                      pressShow();
    else if (source == visibleGroups)             pressVisibleGroups();
    else if (source == makeVisible)               pressMakeVisible();
    else if (source == saveInFile)                pressSaveInFile();
    else if (source == undoAll)                   pressUndoAll();
    else if (source == close)                     pressCloseWindow();
    //Specific buttons
    else if (source == backgroundColor)           pressBackgroundColor();
    else if (source == backgroundColorWhite)      pressBackgroundColorWhite();
    else if (source == backgroundColorNotDrawn)   pressBackgroundColorNotDrawn();
    else if (source == fillColor)                 pressFillColor();
    else if (source == fillColorBlack)            pressFillColorBlack();
    else if (source == fillColorNotDrawn)         pressFillColorNotDrawn();
    else if (source == lineColor)                 pressLineColor();
    else if (source == lineColorBlack)            pressLineColorBlack();
    else if (source == lineColorNotDrawn)         pressLineColorNotDrawn();
    else if (source == markerColor)               pressMarkerColor();
    else if (source == markerColorBlack)          pressMarkerColorBlack();
    else if (source == markerColorNotDrawn)       pressMarkerColorNotDrawn();
    else if (source == markerBackgroundColor)     
        pressMarkerBackgroundColor();
    else if (source == markerBackgroundColorWhite) 
        pressMarkerBackgroundColorWhite();
    else if (source == markerBackgroundColorNotDrawn) 
        pressMarkerBackgroundColorNotDrawn();
    else if (source == markerType)                pressMarkerType();
    //enter on text boxes combos
    else if (source == pathType)                  setPathType(   getPathType());
    else if (source == fillType)                  setFillType(   getFillType()             );
    else if (source == lineType)                  setLineType(   getLineType()             );
    else if (source == arrowTypeStart)            setArrowTypeStart(getArrowTypeStart()   );  
    else if (source == arrowTypeFinish)           setArrowTypeFinish(getArrowTypeFinish() );
    else if (source == fillSize)                  setFillSize(   getFillSize()             );
    else if (source == fillLinewidth)             setFillLinewidth(getFillLinewidth()     );
    else if (source == lineDashsize)              setLineDashsize(getLineDashsize()       );
    else if (source == lineWidth)                 setLineWidth(  getLineWidth()             );
    else if (source == arrowHeadsize)             setArrowHeadsize(getArrowHeadsize()     );
    else if (source == arrowAngle)                setArrowAngle( getArrowAngle()           );
    else if (source == markerSize)                setMarkerSize( getMarkerSize()           );
    else if (source == group)                     setGroup(      getGroup()                );
}

/**
 * Refreshes the tool tips of every control, with texts taken from coPlot.pTranslate.
 */
public void setToolTips() {
    // The open child dialog refreshes its own tool tips first, but only while it is visible.
    if (rDialog != null && rDialog.isVisible()) rDialog.setToolTips();
    // Every text below comes from pTranslate, so changing its strings changes all tool tips of
    // this dialog.
    PTranslate pTranslate = coPlot.pTranslate;
    // The setToolTip variant chosen follows the widget's kind: Specify for typed values, Choice
    // for arrow combos, Plus and Minus for step buttons, White, Black and NotDrawn for the fixed
    // color buttons, and the Pick variants for the selection buttons.
    coPlot.setToolTip(     fillSize,                  pTranslate.fillSizeDescription());
    coPlot.setToolTipSpecifyDC( fillLinewidth,            pTranslate.theFillLinewidth()); 
    coPlot.setToolTip(     lineDashsize,              pTranslate.lineDashsizeDescription());
    coPlot.setToolTipSpecifyDC( lineWidth,                pTranslate.theLineWidth());
    coPlot.setToolTipSpecifyDC( arrowHeadsize,            pTranslate.theArrowSize());
    coPlot.setToolTipSpecifyDegrees( arrowAngle,          pTranslate.theArrowAngle()); 
    coPlot.setToolTipSpecifyDC( markerSize,               pTranslate.theMarkerSize());
    coPlot.setToolTipSpecify(   group,                    pTranslate.theGroup());
    coPlot.setToolTip(     pathType,                  pTranslate.pathTypeDetermines() );
    coPlot.setToolTip(     fillType,                  pTranslate.fillTypeDescription());
    coPlot.setToolTip(     lineType,                  pTranslate.lineTypeDescription()); 
    coPlot.setToolTipChoice( arrowTypeStart,              pTranslate.theArrowType1());
    coPlot.setToolTipChoice( arrowTypeFinish,             pTranslate.theArrowType2()); 
    coPlot.setToolTipPlus( fillSizePlus,               pTranslate.theFillSize());
    coPlot.setToolTipMinus(fillSizeMinus,              pTranslate.theFillSize());
    coPlot.setToolTipPlus( fillLinewidthPlus,          pTranslate.theFillLinewidth());
    coPlot.setToolTipMinus(fillLinewidthMinus,         pTranslate.theFillLinewidth());
    coPlot.setToolTipPlus( lineDashsizePlus,           pTranslate.theLineDashsize());
    coPlot.setToolTipMinus(lineDashsizeMinus,          pTranslate.theLineDashsize());
    coPlot.setToolTipPlus( lineWidthPlus,              pTranslate.theLineWidth());
    coPlot.setToolTipMinus(lineWidthMinus,             pTranslate.theLineWidth());
    coPlot.setToolTipPlus( arrowHeadsizePlus,          pTranslate.theArrowSize());
    coPlot.setToolTipMinus(arrowHeadsizeMinus,         pTranslate.theArrowSize());
    coPlot.setToolTipPlus( arrowAnglePlus,             pTranslate.theArrowAngle());
    coPlot.setToolTipMinus(arrowAngleMinus,            pTranslate.theArrowAngle());
    coPlot.setToolTipPlus( markerSizePlus,             pTranslate.theMarkerSize());
    coPlot.setToolTipMinus(markerSizeMinus,            pTranslate.theMarkerSize());
    coPlot.setToolTip(     markerType,                 pTranslate.selectTheMarkerType()); 
    coPlot.setToolTip(     backgroundColor,           pTranslate.backgroundColorDescription()); 
    coPlot.setToolTipWhite(backgroundColorWhite,      pTranslate.theBackgroundColor()); 
    coPlot.setToolTipNotDrawn(backgroundColorNotDrawn, pTranslate.theBackgroundColor()); 
    coPlot.setToolTipColor(fillColor,                 pTranslate.theFillColor()); 
    coPlot.setToolTipBlack(fillColorBlack,            pTranslate.theFillColor()); 
    coPlot.setToolTipNotDrawn(fillColorNotDrawn,      pTranslate.theFillColor());
    coPlot.setToolTipColor(lineColor,                 pTranslate.theLineColor()); 
    coPlot.setToolTipBlack(lineColorBlack,            pTranslate.theLineColor()); 
    coPlot.setToolTipNotDrawn(lineColorNotDrawn,      pTranslate.theLineColor());
    coPlot.setToolTipColor(markerColor,               pTranslate.theMarkerColor()); 
    coPlot.setToolTipBlack(markerColorBlack,          pTranslate.theMarkerColor()); 
    coPlot.setToolTipNotDrawn(markerColorNotDrawn,    pTranslate.theMarkerColor());
    coPlot.setToolTipColor(markerBackgroundColor,     pTranslate.theMarkerBackgroundColor()); 
    coPlot.setToolTipWhite(markerBackgroundColorWhite, 
                         pTranslate.theMarkerBackgroundColor()); 
    coPlot.setToolTipNotDrawn(markerBackgroundColorNotDrawn, 
                            pTranslate.theMarkerBackgroundColor());
    coPlot.setToolTipPlus(groupPlus,                  pTranslate.theGroup());
    coPlot.setToolTipMinus(groupMinus,                pTranslate.theGroup());
    // All eight pick and unpick tool tips take the same pTranslate.path() text, which names the
    // object type the buttons act on.
    coPlot.setToolTipPickOne(pickOne,                 pTranslate.path());
    coPlot.setToolTipUnpickOne(unpickOne,             pTranslate.path());
    coPlot.setToolTipPickBox(pickBox,                 pTranslate.path());
    coPlot.setToolTipPickGroups(pickGroups,           pTranslate.path());
    coPlot.setToolTipPickList(pickList,               pTranslate.path());
    coPlot.setToolTipPickColor(pickColor,             pTranslate.path());
    coPlot.setToolTipUnpickAll(unpickAll,             pTranslate.path());
    coPlot.setToolTipPickAll(pickAll,                 pTranslate.path());
    coPlot.setToolTip(move,                           pTranslate.scaleRotateMove());
    coPlot.setToolTip(copy,                           pTranslate.makeCopies());
    coPlot.setToolTip(delete,                         pTranslate.deleteAll()); 
    coPlot.setToolTip(insertPoint,                    pTranslate.insertPoint());
    coPlot.setToolTip(deletePoint,                    pTranslate.deletePoint());
    coPlot.setToolTip(moveOnePoint,                   pTranslate.moveOnePoint());
    coPlot.setToolTip(moveOne,                        pTranslate.moveOne());
    coPlot.setToolTip(moveAll,                        pTranslate.moveAll());
    coPlot.setToolTip(breakPath,                      pTranslate.breakPath());
    coPlot.setToolTip(joinPaths,                      pTranslate.joinPaths());
    coPlot.setToolTip(hide,                           pTranslate.hide());
    coPlot.setToolTip(show,                           pTranslate.show());
    coPlot.setToolTip(visibleGroups,                  pTranslate.visibleGroups());
    coPlot.setToolTip(makeVisible,                    pTranslate.makeVisible());
    coPlot.setToolTip(saveInFile,                     pTranslate.saveInDrawFile());
    // undoAll and close get plain tool tips; the other action buttons above take theirs from
    // dedicated pTranslate methods.
    coPlot.setToolTip(undoAll,                        pTranslate.undoDialog()); 
    coPlot.setToolTip(close,                          pTranslate.close()); 
}

/**
 * Fill the fields with values appropriate for newly picked objects.
 */
public void reset(boolean fromCoPlot, String msg) {
    // Waits on coPlot before anything is read from the drawing, so the fields below are read only
    // after that wait returns.
    coPlot.waitForRedraw();
    // Uses the same type argument, 1, that this dialog passes to every pick child dialog and to
    // drawing.pickGroups.
    int lastIdPicked = drawing.findLastOfTypeMaybePicked(1);
    // Counts drawing.nOfTypePicked and nOfTypeTotal, the values updated by the pick operations,
    // are turned into the text of the count label.
    nPickedLabel.setText(Drawing.nPickedMessage(drawing.nOfTypePicked, 
        drawing.nOfTypeTotal, 1));
    // Loads the drawing's default style fields, points, group and picked flag from that object.
    // Every widget below reads those fields, so this call must come before them.
    drawing.setDefaultsFrom(lastIdPicked);
    objectsPicked = drawing.picked;
    // The first two values of drawing.points are kept as the reference point that the move and
    // copy dialogs start from.
    moveCopyX = drawing.points.get(0);
    moveCopyY = drawing.points.get(1);
    defaultGroup = drawing.group;

    // Each style section follows the same pattern: show the default value, then enable the
    // controls only when objects are picked, so nothing can be edited with an empty selection.
    pathType.select(drawing.pathType); 
    pathType.setEnabled(objectsPicked);

    backgroundColor.setLabel(Color2.intToName(drawing.backgroundColor));
    backgroundColor.setEnabled(objectsPicked);
    backgroundColorWhite.setEnabled(objectsPicked);
    backgroundColorNotDrawn.setEnabled(objectsPicked);

    fillColor.setLabel(Color2.intToName(drawing.fillColor));
    fillColor.setEnabled(objectsPicked); 
    fillColorBlack.setEnabled(objectsPicked); 
    fillColorNotDrawn.setEnabled(objectsPicked);
    fillType.select(drawing.fillType); 
    fillType.setEnabled(objectsPicked); 
    // Sizes are formatted with String2.gen(value, 13, 0), the same call the low setters use. reset
    // writes the fields directly and leaves oFillSize and the other o* fields as they were.
    fillSize.setText(String2.gen(drawing.fillSize, 13, 0)); 
    fillSize.setEnabled(objectsPicked); 
    fillSizePlus.setEnabled(objectsPicked); 
    fillSizeMinus.setEnabled(objectsPicked);
    fillLinewidth.setText(String2.gen(drawing.fillLinewidth, 13, 0)); 
    fillLinewidth.setEnabled(objectsPicked); 
    fillLinewidthPlus.setEnabled(objectsPicked); 
    fillLinewidthMinus.setEnabled(objectsPicked);

    lineColor.setLabel(Color2.intToName(drawing.lineColor));
    lineColor.setEnabled(objectsPicked); 
    lineColorBlack.setEnabled(objectsPicked); 
    lineColorNotDrawn.setEnabled(objectsPicked);
    lineType.select(drawing.lineType); 
    lineType.setEnabled(objectsPicked);
    lineDashsize.setText(String2.gen(drawing.lineDashsize, 13, 0)); 
    lineDashsize.setEnabled(objectsPicked); 
    lineDashsizePlus.setEnabled(objectsPicked); 
    lineDashsizeMinus.setEnabled(objectsPicked);
    lineWidth.setText(String2.gen(drawing.lineWidth, 13, 0)); 
    lineWidth.setEnabled(objectsPicked); 
    lineWidthPlus.setEnabled(objectsPicked); 
    lineWidthMinus.setEnabled(objectsPicked);

    arrowTypeStart.select(drawing.arrowTypeStart); 
    arrowTypeStart.setEnabled(objectsPicked);
    arrowTypeFinish.select(drawing.arrowTypeFinish); 
    arrowTypeFinish.setEnabled(objectsPicked);
    // The arrow angle is an int and is shown as a plain integer, which matches lowSetArrowAngle
    // parsing it with String2.toInt.
    arrowAngle.setText(drawing.arrowAngle+""); 
    arrowAngle.setEnabled(objectsPicked); 
    arrowAnglePlus.setEnabled(objectsPicked); 
    arrowAngleMinus.setEnabled(objectsPicked);
    arrowHeadsize.setText(String2.gen(drawing.arrowHeadsize, 13, 0)); 
    arrowHeadsize.setEnabled(objectsPicked); 
    arrowHeadsizePlus.setEnabled(objectsPicked); 
    arrowHeadsizeMinus.setEnabled(objectsPicked);

    markerColor.setLabel(Color2.intToName(drawing.markerColor));
    markerColor.setEnabled(objectsPicked); 
    markerColorBlack.setEnabled(objectsPicked); 
    markerColorNotDrawn.setEnabled(objectsPicked);
    markerBackgroundColor.setLabel(Color2.intToName(drawing.markerBackgroundColor));
    markerBackgroundColor.setEnabled(objectsPicked);
    markerBackgroundColorWhite.setEnabled(objectsPicked);
    markerBackgroundColorNotDrawn.setEnabled(objectsPicked);
    // Marker font and type are kept in fields rather than in a widget, so they are copied here and
    // the button label is rebuilt from them.
    cMarkerFont = drawing.markerFont;
    cMarkerType = drawing.markerType;
    resetMarkerTypeLabel();
    markerType.setEnabled(objectsPicked);
    markerSize.setText(String2.gen(drawing.markerSize, 13, 0)); 
    markerSize.setEnabled(objectsPicked); 
    markerSizePlus.setEnabled(objectsPicked); 
    markerSizeMinus.setEnabled(objectsPicked);

    // The group is an int and is shown as plain text, matching lowSetGroup, which parses it with
    // String2.toInt.
    group.setText(drawing.group+""); 
    group.setEnabled(objectsPicked); 
    groupPlus.setEnabled(objectsPicked); 
    groupMinus.setEnabled(objectsPicked);

    // Only actions that work on picked objects are switched here. pickOne, pickBox, pickGroups,
    // pickList, pickColor, pickAll, visibleGroups, undoAll and close are left as they are, so a
    // new selection can be made while nothing is picked.
    unpickOne.setEnabled(objectsPicked); 
    unpickAll.setEnabled(objectsPicked); 
    move.setEnabled(objectsPicked); 
    copy.setEnabled(objectsPicked); 
    delete.setEnabled(objectsPicked);
    insertPoint.setEnabled(objectsPicked); 
    deletePoint.setEnabled(objectsPicked); 
    moveOnePoint.setEnabled(objectsPicked); 
    moveOne.setEnabled(objectsPicked); 
    moveAll.setEnabled(objectsPicked); 
    breakPath.setEnabled(objectsPicked); 
    joinPaths.setEnabled(objectsPicked);
    hide.setEnabled(objectsPicked);
    show.setEnabled(objectsPicked);
    makeVisible.setEnabled(objectsPicked); 
    saveInFile.setEnabled(objectsPicked); 
}
    
/**
 * Builds the marker type button text as the font name, " #", then the type number. For example,
 * type 52 in a font named F gives "F #52".
 */
private void resetMarkerTypeLabel() {
    markerType.setLabel(drawing.path.getTextFontName(cMarkerFont) + 
        " #" + cMarkerType);
}

/**
 * Takes the item text rather than an index, so the macro stores a readable name. If the open child
 * dialog refuses to close, its message is returned and nothing is selected, recorded or redrawn.
 */
public String setPathType(String pT) {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;

    pathType.select(pT);
    // The text is quoted for the macro, while the redraw below gets the resulting index.
    addToMacro("setPathType", String2.quote(pT));
    // Items were added in the order Line, Spline, Bezier, so selecting "Spline" sends "1" to
    // coPlot.redraw with code 150.
    coPlot.redraw(150, new String[] {pathType.getSelectedIndex() + ""});
    return "";
}
/**
 * Returns the text of the selected item, the same form setPathType accepts.
 */
public String getPathType() {return (String)pathType.getSelectedItem();}  //String




/** Set the background color to the passed value. */
String setBackgroundColor(int bC) {
    // Updates the button label and redraws with the color and "false". It records no macro step;
    // the press methods that call it record their own step first.
    backgroundColor.setLabel(Color2.intToName(bC));
    coPlot.redraw(100, new String[] {bC + "", "false"});
    return "";
}

/**
 * Each fixed-color button checks the child dialog, records its own press as the macro step, and
 * then applies its constant through setBackgroundColor.
 */
public String pressBackgroundColorWhite() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    addToMacro("pressBackgroundColorWhite", "");
    setBackgroundColor(16777215);
    return "";
}
public String pressBackgroundColorNotDrawn() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    addToMacro("pressBackgroundColorNotDrawn", "");
    // -1 is the value this dialog passes for the not-drawn choice in every color group.
    setBackgroundColor(-1);
    return "";
}
/**
 * Opens the background color child dialog, seeded with the current color read back from the button
 * label by Color2.nameToInt, because the label is the only place this window keeps that color.
 */
public String pressBackgroundColor() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;

    addToMacro("pressBackgroundColor", "");
    // The wait cursor covers only building the child dialog; showOffsetWindow then places it
    // relative to this dialog's bounds.
    Swing2.setWaitCursor(this);
    rDialog = new PDEditPathBC(this, 
        Color2.nameToInt(backgroundColor.getLabel()));
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return "";
}


/** Set the fill color to the passed value. */
String setFillColor(int fC) {
    // Redraws first and updates the label afterwards, so the label shows the value that was just
    // sent.
    coPlot.redraw(101, new String[] {fC + "", "false"});
    fillColor.setLabel(Color2.intToName(fC));
    // A negative (not drawn) fill color resets the fill type to index 1, the fill size text to 0.1
    // and the fill line width text to 0.003. Only the widgets change; no redraw is issued for them
    // and the o* fields keep their old text.
    if (fC < 0) {
        fillType.select(1);
        fillSize.setText(String2.gen(0.1, 13, 0));
        fillLinewidth.setText(String2.gen(0.003, 13, 0)); 
    }
    return "";
}
public String pressFillColorBlack() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    addToMacro("pressFillColorBlack", "");
    setFillColor(0);
    return "";
}
public String pressFillColorNotDrawn() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    addToMacro("pressFillColorNotDrawn", "");
    setFillColor(-1);
    return "";
}
/**
 * Opens the fill color child dialog, seeded with the color parsed from the fill color button
 * label.
 */
public String pressFillColor() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    addToMacro("pressFillColor", "");
    Swing2.setWaitCursor(this);
    rDialog = new PDEditPathFC(this, 
        Color2.nameToInt(fillColor.getLabel()));
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return "";
}

/**
 * The macro stores the index, which matches the "s(d)" signature that isMethod gives for
 * setFillType.
 */
public String setFillType(int fT) {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;

    fillType.select(fT);
    addToMacro("setFillType", fT + ""); 
    // The index is read back from the combo box after select and sent to coPlot.redraw with code
    // 102.
    coPlot.redraw(102, new String[] {fillType.getSelectedIndex() + ""});
    return "";
}
public int getFillType() {return fillType.getSelectedIndex();}
/**
 * Records the raw text the user entered and then applies it, so a replayed macro runs the same
 * validation on the same text.
 */
public String setFillSize(String fS) {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;

    addToMacro("setFillSize", String2.quote(fS)); 
    return lowSetFillSize(fS);
}
/**
 * Parses the text, clamps it through Drawing.validateFillSize, formats it with String2.gen, then
 * stores it as oFillSize, shows it and redraws with it. The stored, shown and redrawn texts are
 * therefore identical.
 */
String lowSetFillSize(String fS) {
    oFillSize = String2.gen(
        Drawing.validateFillSize(String2.toDouble(fS)), 13, 0);
    fillSize.setText(oFillSize);
    coPlot.redraw(103, new String[] {oFillSize});
    return "";
}
/**
 * Tracks typing without redrawing. A macro step is added only when the text differs from
 * oFillSize: if oFillSize is "0.1", changeFillSize("0.1") records nothing, while "0.2" records a
 * step and becomes the new oFillSize.
 */
public String changeFillSize(String fS) {
    fillSize.setText(fS);
    if (!fS.equals(oFillSize))
        addToMacro("changeFillSize", String2.quote(fS)); 
    oFillSize = fS;
    return "";
}
public String getFillSize() {return fillSize.getText();} 
/**
 * Records the press rather than the result, and then calls the low setter directly. On replay the
 * step is computed again from whatever the field holds at that moment.
 */
public String pressFillSizePlus() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    // String2.bigger derives the next value from the current text, and lowSetFillSize then
    // validates that result like any typed value.
    addToMacro("pressFillSizePlus", "");
    return lowSetFillSize(String2.bigger(getFillSize()));
}
public String pressFillSizeMinus() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    addToMacro("pressFillSizeMinus", "");
    return lowSetFillSize(String2.smaller(getFillSize()));
}

/**
 * Same record-then-apply pattern as setFillSize, using Drawing.validateFillLinewidth and redraw
 * code 104.
 */
public String setFillLinewidth(String fLW) {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;

    addToMacro("setFillLinewidth", String2.quote(fLW)); 
    return lowSetFillLinewidth(fLW);
}
String lowSetFillLinewidth(String fLW) {
    oFillLinewidth = String2.gen(
        Drawing.validateFillLinewidth(String2.toDouble(fLW)), 13, 0);
    fillLinewidth.setText(oFillLinewidth);
    coPlot.redraw(104, new String[] {oFillLinewidth});
    return "";
}
/**
 * Records a typing step only when the text differs from the last recorded fill line width.
 */
public String changeFillLinewidth(String fLW) {
    fillLinewidth.setText(fLW);
    if (!fLW.equals(oFillLinewidth))
        addToMacro("changeFillLinewidth", String2.quote(fLW)); 
    oFillLinewidth = fLW;
    return "";
}
public String getFillLinewidth() {return fillLinewidth.getText();} 
/**
 * The plus and minus buttons step from the current text through String2.bigger and smaller, and
 * the result goes through the usual validation.
 */
public String pressFillLinewidthPlus() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    addToMacro("pressFillLinewidthPlus", "");
    return lowSetFillLinewidth(String2.bigger(getFillLinewidth()));
}
public String pressFillLinewidthMinus() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    addToMacro("pressFillLinewidthMinus", "");
    return lowSetFillLinewidth(String2.smaller(getFillLinewidth()));
}


/** Set the line color to the passed value. */
String setLineColor(int lC) {
    // Redraws with the line color and "false" before updating the button label.
    coPlot.redraw(110, new String[] {lC + "", "false"});
    lineColor.setLabel(Color2.intToName(lC));
    // A negative line color resets the line type to index 0, the dash size text to 0.02 and the
    // width text to 0.003. These widget changes are neither redrawn nor recorded separately.
    if (lC < 0) {
        lineType.select(0);
        lineDashsize.setText(String2.gen(0.02,  13, 0));
        lineWidth.setText(   String2.gen(0.003, 13, 0));
    }
    return "";
}
public String pressLineColorBlack() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    addToMacro("pressLineColorBlack", "");
    setLineColor(0);
    return "";
}
public String pressLineColorNotDrawn() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    addToMacro("pressLineColorNotDrawn", "");
    setLineColor(-1);
    return "";
}
/**
 * Opens the line color child dialog, seeded with the color parsed from the line color button
 * label.
 */
public String pressLineColor() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    addToMacro("pressLineColor", "");
    Swing2.setWaitCursor(this);
    rDialog = new PDEditPathLC(this, 
        Color2.nameToInt(lineColor.getLabel()));
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return "";
}

/**
 * Selects by index, records the index and redraws with the index read back from the combo box,
 * using code 111.
 */
public String setLineType(int lT) {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;

    lineType.select(lT);
    addToMacro("setLineType", lT + ""); 
    coPlot.redraw(111, new String[] {lineType.getSelectedIndex() + ""});
    return "";
}
public int getLineType() {return lineType.getSelectedIndex();}
/**
 * Records the raw dash size text and then applies it through lowSetLineDashsize.
 */
public String setLineDashsize(String lD) {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;

    addToMacro("setLineDashsize", String2.quote(lD)); 
    return lowSetLineDashsize(lD);
}
/**
 * Validates through Drawing.validateLineDashsize and formats with String2.gen before storing,
 * showing and redrawing with code 112.
 */
String lowSetLineDashsize(String lD) {
    oLineDashsize = String2.gen(Drawing.validateLineDashsize(String2.toDouble(lD)), 13, 0);
    lineDashsize.setText(oLineDashsize);
    coPlot.redraw(112, new String[] {oLineDashsize});
    return "";
}
/**
 * Records a typing step only when the text differs from oLineDashsize, and then remembers it.
 */
public String changeLineDashsize(String lD) {
    lineDashsize.setText(lD);
    if (!lD.equals(oLineDashsize))
        addToMacro("changeLineDashsize", String2.quote(lD)); 
    oLineDashsize = lD;
    return "";
}
public String getLineDashsize() {return lineDashsize.getText();}
/**
 * Steps the current dash size text with String2.bigger; the minus button below uses
 * String2.smaller.
 */
public String pressLineDashsizePlus() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    addToMacro("pressLineDashsizePlus", "");
    return lowSetLineDashsize(String2.bigger(getLineDashsize()));
}
public String pressLineDashsizeMinus() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    addToMacro("pressLineDashsizeMinus", "");
    return lowSetLineDashsize(String2.smaller(getLineDashsize()));
}

/**
 * Records the raw line width text and applies it through lowSetLineWidth.
 */
public String setLineWidth(String lW) {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;

    addToMacro("setLineWidth", String2.quote(lW)); 
    return lowSetLineWidth(lW);
}
/**
 * Validates through Drawing.validateLineWidth, formats the value, then stores it in oLineWidth,
 * shows it and redraws with code 113.
 */
String lowSetLineWidth(String lW) {
    oLineWidth = String2.gen(Drawing.validateLineWidth(String2.toDouble(lW)), 13, 0);
    lineWidth.setText(oLineWidth);
    coPlot.redraw(113, new String[] {oLineWidth});
    return "";
}
/**
 * Repeated identical width text adds no macro step, because it is compared with oLineWidth first.
 */
public String changeLineWidth(String lW) {
    lineWidth.setText(lW);
    if (!lW.equals(oLineWidth))
        addToMacro("changeLineWidth", String2.quote(lW)); 
    oLineWidth = lW;
    return "";
}
public String getLineWidth() {return lineWidth.getText();}
/**
 * Steps the line width from the field's current text, so an empty or unparsable text is handled by
 * String2.bigger and then by validation.
 */
public String pressLineWidthPlus() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    addToMacro("pressLineWidthPlus", "");
    return lowSetLineWidth(String2.bigger(getLineWidth()));
}
public String pressLineWidthMinus() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    addToMacro("pressLineWidthMinus", "");
    return lowSetLineWidth(String2.smaller(getLineWidth()));
}

/**
 * Start and finish arrow types are separate combos with separate redraw codes, 121 and 124. Both
 * record the index the caller passed.
 */
public String setArrowTypeStart(int aT1) {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;

    arrowTypeStart.select(aT1);
    addToMacro("setArrowTypeStart", aT1 + ""); 
    coPlot.redraw(121, new String[] {arrowTypeStart.getSelectedIndex() + ""});
    return "";
}    
public int getArrowTypeStart() {return arrowTypeStart.getSelectedIndex();}

public String setArrowTypeFinish(int aT2) {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;

    arrowTypeFinish.select(aT2);
    addToMacro("setArrowTypeFinish", aT2 + ""); 
    coPlot.redraw(124, new String[] {arrowTypeFinish.getSelectedIndex() + ""});
    return "";
}
public int getArrowTypeFinish() {return arrowTypeFinish.getSelectedIndex();}


/**
 * Records the raw head size text and applies it through lowSetArrowHeadsize.
 */
public String setArrowHeadsize(String aW) {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;

    addToMacro("setArrowHeadsize", String2.quote(aW)); 
    return lowSetArrowHeadsize(aW);
}
/**
 * Validates through Drawing.validateArrowHeadsize, formats the value, and redraws with code 122.
 */
String lowSetArrowHeadsize(String aW) {
    oArrowHeadsize = String2.gen(
        Drawing.validateArrowHeadsize(String2.toDouble(aW)), 13, 0);
    arrowHeadsize.setText(oArrowHeadsize);
    coPlot.redraw(122, new String[] {oArrowHeadsize});
    return "";
}
/**
 * Adds a macro step only when the head size text differs from oArrowHeadsize.
 */
public String changeArrowHeadsize(String aW) {
    arrowHeadsize.setText(aW);
    if (!aW.equals(oArrowHeadsize))
        addToMacro("changeArrowHeadsize", String2.quote(aW)); 
    oArrowHeadsize = aW;
    return "";
}
public String getArrowHeadsize() {return arrowHeadsize.getText();} 
/**
 * Steps the head size text with String2.bigger or smaller and then validates the result.
 */
public String pressArrowHeadsizePlus() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    addToMacro("pressArrowHeadsizePlus", "");
    return lowSetArrowHeadsize(String2.bigger(getArrowHeadsize()));
}
public String pressArrowHeadsizeMinus() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    addToMacro("pressArrowHeadsizeMinus", "");
    return lowSetArrowHeadsize(String2.smaller(getArrowHeadsize()));
}

/**
 * Records the raw angle text; lowSetArrowAngle then turns it into an int.
 */
public String setArrowAngle(String aA) {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;

    addToMacro("setArrowAngle", String2.quote(aA)); 
    return lowSetArrowAngle(aA);
}
/**
 * Unlike the size fields, the angle is parsed with String2.toInt and validated as an int, so the
 * stored text is a plain integer with no String2.gen formatting.
 */
String lowSetArrowAngle(String aA) {
    oArrowAngle = Drawing.validateArrowAngle(String2.toInt(aA)) + "";    
    arrowAngle.setText(oArrowAngle);
    coPlot.redraw(123, new String[] {oArrowAngle});
    return "";
}
/**
 * Records a typing step only when the angle text differs from oArrowAngle.
 */
public String changeArrowAngle(String aA) {
    arrowAngle.setText(aA);
    if (!aA.equals(oArrowAngle))
        addToMacro("changeArrowAngle", String2.quote(aA)); 
    oArrowAngle = aA;
    return "";
}
public String getArrowAngle() {return arrowAngle.getText();} 
/**
 * Angles step through String2.biggerAngle and smallerAngle instead of the size stepping functions.
 */
public String pressArrowAnglePlus() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    addToMacro("pressArrowAnglePlus", "");
    return lowSetArrowAngle(String2.biggerAngle(getArrowAngle()));
}
public String pressArrowAngleMinus() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    addToMacro("pressArrowAngleMinus", "");
    return lowSetArrowAngle(String2.smallerAngle(getArrowAngle()));
}

/** Set the marker color to the passed value. */
String setMarkerColor(int mC) {
    // Redraws with the marker color and "false" before updating the label.
    coPlot.redraw(130, new String[] {mC + "", "false"});
    markerColor.setLabel(Color2.intToName(mC));
    // A negative marker color writes a marker type label built from font 3 and type 52, and sets
    // the marker size text to 0.1. Neither change is redrawn here.
    if (mC < 0) {
        markerType.setLabel(drawing.path.getTextFontName(3) +
            " #" + 52);
        markerSize.setText(String2.gen(0.1, 13, 0)); 
    }
    return "";
}
public String pressMarkerColorBlack() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    addToMacro("pressMarkerColorBlack", "");
    setMarkerColor(0);
    return "";
}
public String pressMarkerColorNotDrawn() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    addToMacro("pressMarkerColorNotDrawn", "");
    setMarkerColor(-1);
    return "";
}
/**
 * Opens the marker color child dialog, seeded with the color parsed from the marker color button
 * label.
 */
public String pressMarkerColor() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    addToMacro("pressMarkerColor", "");
    Swing2.setWaitCursor(this);
    rDialog = new PDEditPathMC(this, 
        Color2.nameToInt(markerColor.getLabel()));
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return "";
}

/** Set the marker background color to the passed value. */
String setMarkerBackgroundColor(int mBC) {
    // Unlike the other color setters, this redraw gets only the color, and a negative value
    // changes no other widget.
    coPlot.redraw(134, new String[] {mBC + ""});
    markerBackgroundColor.setLabel(Color2.intToName(mBC));
    return "";
}
public String pressMarkerBackgroundColorWhite() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    addToMacro("pressMarkerBackgroundColorWhite", "");
    setMarkerBackgroundColor(16777215);
    return "";
}
public String pressMarkerBackgroundColorNotDrawn() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    addToMacro("pressMarkerBackgroundColorNotDrawn", "");
    setMarkerBackgroundColor(-1);
    return "";
}
/**
 * Opens the marker background color child dialog, seeded from that button's label.
 */
public String pressMarkerBackgroundColor() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    addToMacro("pressMarkerBackgroundColor", "");
    Swing2.setWaitCursor(this);
    rDialog = new PDEditPathMBC(this, 
        Color2.nameToInt(markerBackgroundColor.getLabel()));
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return "";
}
/**
 * Validates the font, rebuilds the button label from cMarkerFont and cMarkerType, and redraws with
 * code 131. It neither closes a child dialog nor records a macro step.
 */
public String setMarkerFont(int mF) {
    cMarkerFont = Drawing.validateMarkerFont(mF);
    resetMarkerTypeLabel();
    coPlot.redraw(131, new String[] {cMarkerFont + ""});
    return "";
}
public int getMarkerFont() {return cMarkerFont;}

/**
 * Opens the marker type child dialog. It gets only this dialog and no starting value, so it reads
 * what it needs from this window.
 */
public String pressMarkerType() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    addToMacro("pressMarkerType", "");
    Swing2.setWaitCursor(this);
    rDialog = new PDEditPathMT(this);  
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return "";
}
/**
 * Validates the type through Drawing.validateMarkerType, rebuilds the label, and redraws with code
 * 132. Like setMarkerFont, it records nothing.
 */
public String setMarkerType(int mT) {
    cMarkerType = Drawing.validateMarkerType(mT);  
    resetMarkerTypeLabel();
    coPlot.redraw(132, new String[] {cMarkerType + ""});
    return "";
}
public int getMarkerType() {return cMarkerType;}

/**
 * Records and applies the text without first asking an open child dialog to close, unlike the
 * other size setters.
 */
public String setMarkerSize(String mS) {
    addToMacro("setMarkerSize", String2.quote(mS)); 
    return lowSetMarkerSize(mS);
}
/**
 * Validates through Drawing.validateMarkerSize, formats the value, and redraws with code 133.
 */
String lowSetMarkerSize(String mS) {
    oMarkerSize = String2.gen(
        Drawing.validateMarkerSize(String2.toDouble(mS)), 13, 0);
    markerSize.setText(oMarkerSize);
    coPlot.redraw(133, new String[] {oMarkerSize});
    return "";
}
/**
 * Adds a macro step only when the marker size text differs from oMarkerSize.
 */
public String changeMarkerSize(String mS) {
    markerSize.setText(mS);
    if (!mS.equals(oMarkerSize))
        addToMacro("changeMarkerSize", String2.quote(mS)); 
    oMarkerSize = mS;
    return "";
}
public String getMarkerSize() {return markerSize.getText();} 
/**
 * Records the press and steps the current text with String2.bigger, without checking the child
 * dialog first.
 */
public String pressMarkerSizePlus() {
    addToMacro("pressMarkerSizePlus", "");
    return lowSetMarkerSize(String2.bigger(getMarkerSize()));
}
public String pressMarkerSizeMinus() {
    addToMacro("pressMarkerSizeMinus", "");
    return lowSetMarkerSize(String2.smaller(getMarkerSize()));
}

/**
 * Records the raw group text and applies it through lowSetGroup, without checking the child
 * dialog.
 */
public String setGroup(String g) {
    addToMacro("setGroup", String2.quote(g)); 
    return lowSetGroup(g);
}
String lowSetGroup(String g) {
    // String2.toInt parses the text and drawing.validateGroup limits it; the field then shows the
    // validated number.
    int validGroup = drawing.validateGroup(String2.toInt(g)); 
    oGroup = validGroup + "";
    group.setText(oGroup);
    // The code treats a nonnegative result from coPlot.cancelRedraw as meaning a redraw must
    // follow, so a redraw cancelled here is started again at the end.
    boolean redrawNeeded = (coPlot.cancelRedraw() >= 0); 
    // Only picked objects get the new group.
    drawing.setGroupIfPicked(validGroup);
    // If the group is hidden, it is appended to the visible group list so the changed objects stay
    // on screen. For example, "0,1" becomes "0,1,5" for group 5, and that forces a redraw.
    if (!drawing.isGroupVisible(validGroup)) {
        redrawNeeded = true;
        drawing.setVisibleGroups(drawing.getVisibleGroups() + "," + validGroup);
    }
    if (redrawNeeded) coPlot.conditionalRedraw();
    return "";
}
/**
 * Adds a macro step only when the group text differs from oGroup; it neither validates nor
 * redraws.
 */
public String changeGroup(String g) {
    group.setText(g);
    if (!g.equals(oGroup))
        addToMacro("changeGroup", String2.quote(g)); 
    oGroup = g;
    return "";
}
public String getGroup() {return group.getText();}
/**
 * String2.biggerInt receives 0, 65535, defaultGroup and 1 along with the current text. Its result
 * is then validated again by drawing.validateGroup in lowSetGroup.
 */
public String pressGroupPlus() {
    addToMacro("pressGroupPlus", "");
    return lowSetGroup(String2.biggerInt(0, 65535, 
        defaultGroup, 1, getGroup()));
}
public String pressGroupMinus() {
    addToMacro("pressGroupMinus", "");
    return lowSetGroup(String2.smallerInt(0, 65535, 
        defaultGroup, 1, getGroup()));
}

/**
 * Records the press, then delegates to showPickOne. showPickOne records nothing, so it can open
 * the dialog without adding a macro step.
 */
public String pressPickOne() {
    addToMacro("pressPickOne", "");
    return showPickOne();
}
public String showPickOne() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    Swing2.setWaitCursor(this);
    // Type 1 tells the pick dialog which kind of object to pick, the same type reset counts.
    rDialog = new PDPickOne(coPlot, this, 1);
    Swing2.setDefaultCursor(this);

    Swing2.showOffsetWindow(rDialog, getBounds());
    return "";
}

/**
 * Opens the unpick dialog for type 1 after the current child dialog agrees to close.
 */
public String pressUnpickOne() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    addToMacro("pressUnpickOne", "");
    Swing2.setWaitCursor(this);
    rDialog = new PDUnpickOne(coPlot, this, 1);
    Swing2.setDefaultCursor(this);

    Swing2.showOffsetWindow(rDialog, getBounds());
    return "";
}

/**
 * Opens the box-pick dialog for type 1. The macro step is recorded only after the child dialog has
 * closed.
 */
public String pressPickBox() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    addToMacro("pressPickBox", "");
    Swing2.setWaitCursor(this);
    rDialog = new PDPickBox(coPlot, this, 1);
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return "";
}

/**
 * Opens the group-pick dialog for type 1.
 */
public String pressPickGroups() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    addToMacro("pressPickGroups", "");
    Swing2.setWaitCursor(this);
    rDialog = new PDPickGroups(coPlot, this, 1);
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return "";
}

/**
 * Records the press and then opens the list dialog through showPickList, which records nothing
 * itself.
 */
public String pressPickList() {
    addToMacro("pressPickList", "");
    return showPickList();
}
public String showPickList() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    Swing2.setWaitCursor(this);
    rDialog = new PDPickList(coPlot, this, 1);
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return "";
}

/**
 * Opens the color-pick dialog for type 1.
 */
public String pressPickColor() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    addToMacro("pressPickColor", "");
    Swing2.setWaitCursor(this);
    rDialog = new PDPickColor(coPlot, this, 1);
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return "";
}

/**
 * Picks every object of type 1 in the visible groups, so hidden groups stay unpicked. reset then
 * reloads every control from the new selection.
 */
public String pressPickAll() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    addToMacro("pressPickAll", "");
    Swing2.setWaitCursor(this);
    // Any pending redraw is cancelled before the pick state changes underneath it.
    coPlot.cancelRedraw();
    drawing.pickGroups(1, drawing.getVisibleGroups());
    Swing2.setDefaultCursor(this);
    reset(false, "");
    return "";
}
/**
 * Clears every pick after cancelling a pending redraw, then resets the controls, which disables
 * those that need a selection.
 */
public String pressUnpickAll() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    addToMacro("pressUnpickAll", "");
    Swing2.setWaitCursor(this);
    coPlot.cancelRedraw();
    drawing.clearPicked();
    Swing2.setDefaultCursor(this);
    reset(false, "");
    return "";
}
/**
 * Returns "" without opening anything or recording a step when nothing is picked. processMethod
 * detects that case because rDialog stays unchanged.
 */
public String pressMove() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    if (objectsPicked == false) return "";
    addToMacro("pressMove", "");
    Swing2.setWaitCursor(this);
    // The move dialog starts from moveCopyX and moveCopyY, the reference point that reset took
    // from the defaults.
    rDialog = new PDMove(coPlot, this, moveCopyX, moveCopyY);
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return "";
}
/**
 * Same guard as pressMove. The copy dialog gets the same starting coordinates.
 */
public String pressCopy() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    if (objectsPicked == false) return "";
    addToMacro("pressCopy", "");
    Swing2.setWaitCursor(this);
    rDialog = new PDCopy(coPlot, this, moveCopyX, moveCopyY);
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return "";
}
/**
 * lowMakeVisible(false) runs before the delete dialog opens. It flips the make-visible label and
 * redraws, but adds no macro step of its own because the low method is called.
 */
public String pressDelete() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    addToMacro("pressDelete", "");
    Swing2.setWaitCursor(this);
    lowMakeVisible(false);
    rDialog = new PDEditPathD(coPlot, this);
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return "";
}
/**
 * Opens the insert-point child dialog, which works with both coPlot and this window.
 */
public String pressInsertPoint() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    addToMacro("pressInsertPoint", "");
    Swing2.setWaitCursor(this);
    rDialog = new PDEditPathIP(coPlot, this);
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return "";
}
/**
 * Opens the delete-point child dialog.
 */
public String pressDeletePoint() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    addToMacro("pressDeletePoint", "");
    Swing2.setWaitCursor(this);
    rDialog = new PDEditPathDP(coPlot, this);
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return "";
}
/**
 * Opens the dialog that moves a single point.
 */
public String pressMoveOnePoint() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    addToMacro("pressMoveOnePoint", "");
    Swing2.setWaitCursor(this);
    rDialog = new PDMoveOnePoint(coPlot, this);
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return "";
}
/**
 * Opens the move-one dialog. Unlike pressMove, it opens even when nothing is picked.
 */
public String pressMoveOne() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    addToMacro("pressMoveOne", "");
    Swing2.setWaitCursor(this);
    rDialog = new PDMoveOne(coPlot, this);
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return "";
}
/**
 * Passes the same reference coordinates as move and copy to the move-all dialog.
 */
public String pressMoveAll() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    addToMacro("pressMoveAll", "");
    Swing2.setWaitCursor(this);
    rDialog = new PDMoveAll(coPlot, this, moveCopyX, moveCopyY);
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return "";
}
/**
 * Opens the break-path child dialog.
 */
public String pressBreakPath() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    addToMacro("pressBreakPath", "");
    Swing2.setWaitCursor(this);
    rDialog = new PDEditPathBP(coPlot, this);
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return "";
}
/**
 * Opens the join-paths child dialog.
 */
public String pressJoinPaths() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    addToMacro("pressJoinPaths", "");
    Swing2.setWaitCursor(this);
    rDialog = new PDEditPathJP(coPlot, this);
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return "";
}
/**
 * The button label is the state: "Make Visible" means the objects are hidden, so pressing it
 * passes true. The constructor starts it at "Make Invisible".
 */
public String pressMakeVisible() {
    addToMacro("pressMakeVisible", "");
    return lowMakeVisible(makeVisible.getLabel().equals("Make Visible"));
}
String lowMakeVisible(boolean visible) {
    // The label then offers the opposite action to the one just taken.
    makeVisible.setLabel(visible? "Make Invisible" : "Make Visible");

    // When coPlot.getScreenAutomaticRedraw() returns 2, the redraw uses code 0 or 8 with no
    // arguments; otherwise code 2 is used with "true" or "false".
    if (coPlot.getScreenAutomaticRedraw() == 2)
        if (visible) coPlot.redraw(0, null);
        else         coPlot.redraw(8, null);
    else 
        coPlot.redraw(2, new String[] {visible + ""});

    return "";        
}
/**
 * Asks coPlot for redraw code 3 after the child dialog closes; no drawing state changes here.
 */
public String pressHide() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    addToMacro("pressHide", "");
    coPlot.redraw(3, null);
    return "";
}
/**
 * Unhides the picked objects in the drawing, then calls lowMakeVisible(true). That sets the label
 * to "Make Invisible" and issues the redraw.
 */
public String pressShow() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    addToMacro("pressShow", "");
    coPlot.cancelRedraw();
    Swing2.setWaitCursor(this);
    drawing.showPicked();
    Swing2.setDefaultCursor(this);
    lowMakeVisible(true);
    return "";
}
public String pressVisibleGroups() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    addToMacro("pressVisibleGroups", "");
    Swing2.setWaitCursor(this);
    rDialog = new PDVisibleGroups(coPlot, this);
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return "";
}
/**
 * While a macro is playing or recording, or when system file dialogs are turned off, the in-app
 * save dialog is used and recorded so the steps can be replayed. Otherwise the system dialog is
 * used, and that adds no macro step.
 */
public String pressSaveInFile() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;

    if (coPlot.macroIsPlayingOrRecording() ||
        !coPlot.getScreenUseSystemFileDialog()) {
        addToMacro("pressSaveInFile", ""); 
        Swing2.setWaitCursor(this);
        rDialog = new PDSaveInFile(coPlot, this, "pdEditPath.pdSaveInFile");
        Swing2.setDefaultCursor(this);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    //use system file dialog
    String name = Swing2.fileDialog(coPlot, 
        "Save Picked Objects In .draw File", 1, 
        coPlot.drawing.getFileDirectory(), 
        "*.draw"); 
    // An empty name from the system dialog leaves msg as the empty string returned by
    // tryToCloseRDialog, so nothing is saved. Otherwise, the result of coPlot.saveAs is returned
    // as the message.
    if (name.length() > 0) 
        msg = coPlot.saveAs(0, name, true);

    return msg;
}
/**
 * Rebuilds the drawing from the snapshot taken by setupUndo. The snapshot is kept afterwards, so
 * pressing Undo All again returns to the same state.
 */
public String pressUndoAll() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;
    addToMacro("pressUndoAll", "");
    // A pending redraw is cancelled before the drawing is replaced.
    coPlot.cancelRedraw();
    // With no snapshot, undo is disabled or nothing has happened yet; only a status message is
    // shown.
    if (undoDraw == null) {coPlot.setStatusLine(coPlot.pTranslate.nothingToUndo()); return "";}
    Swing2.setWaitCursor(this);
    // Zoom and center are saved before drawing.reset and restored at the end, so the view stays
    // where it was after the drawing is rebuilt.
    double zoom = drawing.getZoom();
    double centerX = coPlot.getCenterX();
    double centerY = coPlot.getCenterY();
    drawing.reset();
    FileInput input = new FileInput();
    // Only the first getSize() bytes of undoDraw.ar are read, which is the part the capture
    // filled.
    input.open(new ByteArrayInputStream(undoDraw.ar, 0, undoDraw.getSize()));
    drawing.processDraw(input);
    // Pick flags are restored after parsing, because processDraw rebuilds the objects. reset then
    // reloads the controls from them.
    drawing.setPickedArray(undoPicked);
    reset(false, "");
    Swing2.setDefaultCursor(this);
    coPlot.setZoomCenter(zoom, centerX, centerY);
    return "";
}

/**
 * Captures the drawing bytes and pick flags only when the drawing has Undo All enabled. The status
 * line shows a message during the capture and is cleared with a single space afterwards.
 */
public String setupUndo() {
    if (drawing.getEnableUndoAll()) {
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
 * The child dialog is asked first; if it refuses, its message is returned and this window stays
 * open. Otherwise lowClose runs.
 */
public String tryToClose() {
    String msg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (msg.length() > 0) return msg;

    lowClose();
    return "";  
}

/**
 * Utility method to add a method to the macro 
 *
 * @param methodName    e.g., "pressOpen"
 */
public void addToMacro(String methodName, String parameters) {
    // Prefixes each step with "pdEditPath.", so that pressHide is recorded as
    // "pdEditPath.pressHide" with empty parameters.
    coPlot.addToMacro("pdEditPath." + methodName, parameters);
}

/** 
 * Returns the signature of the named macro method, or "" if it isn't one.
 */
public static String isMethod(String line) {

    if (line.equals("setPathType"))               return "s(s)";  //parameters is name
    if (line.equals("getPathType"))               return "s()";

    if (line.equals("pressBackgroundColor"))           return "s()"; 
    if (line.equals("pressBackgroundColorWhite"))      return "s()"; 
    if (line.equals("pressBackgroundColorNotDrawn"))   return "s()"; 
    // Prefixed names are cut after the first dot and checked by the child dialog class. For
    // example, "pdEditPathBC.x" is checked as "x" by PDEditPathBC.isMethod.
    if (line.startsWith("pdEditPathBC."))              return PDEditPathBC.isMethod(String2.delete(line, 0, line.indexOf('.') + 1)); 

    if (line.equals("pressFillColor"))            return "s()"; 
    if (line.equals("pressFillColorBlack"))       return "s()"; 
    if (line.equals("pressFillColorNotDrawn"))    return "s()"; 
    if (line.startsWith("pdEditPathFC."))         return PDEditPathFC.isMethod(String2.delete(line, 0, line.indexOf('.') + 1)); 

    if (line.equals("setFillType"))               return "s(d)";  //parameters is fillType
    if (line.equals("getFillType"))               return "d()";  //always returns fillType
    if (line.equals("setFillSize"))               return "s(s)";  //parameter is fillSize
    if (line.equals("changeFillSize"))            return "s(s)";  //parameter is fillSize
    if (line.equals("getFillSize"))               return "s()";  //always returns fillSize
    if (line.equals("pressFillSizePlus"))         return "s()"; 
    if (line.equals("pressFillSizeMinus"))        return "s()"; 
    if (line.equals("setFillLinewidth"))          return "s(s)";  //parameter is fillLinewidth
    if (line.equals("changeFillLinewidth"))       return "s(s)";  //parameter is fillLinewidth
    if (line.equals("getFillLinewidth"))          return "s()";  //always returns fillLinewidth
    if (line.equals("pressFillLinewidthPlus"))    return "s()"; 
    if (line.equals("pressFillLinewidthMinus"))   return "s()"; 

    if (line.equals("pressLineColor"))            return "s()"; 
    if (line.equals("pressLineColorBlack"))       return "s()"; 
    if (line.equals("pressLineColorNotDrawn"))    return "s()"; 
    if (line.startsWith("pdEditPathLC."))         return PDEditPathLC.isMethod(String2.delete(line, 0, line.indexOf('.') + 1)); 

    if (line.equals("setLineType"))               return "s(d)";  //parameters is lineType
    if (line.equals("getLineType"))               return "d()";  //always returns lineType
    if (line.equals("setLineDashsize"))           return "s(s)";  //parameter is lineDashsize
    if (line.equals("changeLineDashsize"))        return "s(s)";  //parameter is lineDashsize
    if (line.equals("getLineDashsize"))           return "s()";  //always returns lineDashsize
    if (line.equals("pressLineDashsizePlus"))     return "s()"; 
    if (line.equals("pressLineDashsizeMinus"))    return "s()"; 

    if (line.equals("setLineWidth"))              return "s(s)";  //parameter is lineWidth
    if (line.equals("changeLineWidth"))           return "s(s)";  //parameter is lineWidth
    if (line.equals("getLineWidth"))              return "s()";  //always returns lineWidth
    if (line.equals("pressLineWidthPlus"))        return "s()"; 
    if (line.equals("pressLineWidthMinus"))       return "s()"; 

    if (line.equals("setArrowTypeStart"))         return "s(d)";  //parameters is arrowTypeStart
    if (line.equals("getArrowTypeStart"))         return "d()";  //always returns arrowTypeStart
    if (line.equals("setArrowTypeFinish"))        return "s(d)";  //parameters is arrowTypeFinish
    if (line.equals("getArrowTypeFinish"))        return "d()";  //always returns arrowTypeFinish
    if (line.equals("setArrowHeadsize"))          return "s(s)";  //parameter is arrowHeadsize
    if (line.equals("changeArrowHeadsize"))       return "s(s)";  //parameter is arrowHeadsize
    if (line.equals("getArrowHeadsize"))          return "s()";  //always returns arrowHeadsize
    if (line.equals("pressArrowHeadsizePlus"))    return "s()"; 
    if (line.equals("pressArrowHeadsizeMinus"))   return "s()"; 
    if (line.equals("setArrowAngle"))             return "s(s)";  //parameter is arrowAngle
    if (line.equals("changeArrowAngle"))          return "s(s)";  //parameter is arrowAngle
    if (line.equals("getArrowAngle"))             return "s()";  //always returns arrowAngle
    if (line.equals("pressArrowAnglePlus"))       return "s()"; 
    if (line.equals("pressArrowAngleMinus"))      return "s()"; 

    if (line.equals("pressMarkerColor"))          return "s()"; 
    if (line.equals("pressMarkerColorBlack"))     return "s()"; 
    if (line.equals("pressMarkerColorNotDrawn"))  return "s()"; 
    if (line.startsWith("pdEditPathMC."))         return PDEditPathMC.isMethod(String2.delete(line, 0, line.indexOf('.') + 1)); 

    if (line.equals("pressMarkerBackgroundColor"))          return "s()"; 
    if (line.equals("pressMarkerBackgroundColorWhite"))     return "s()"; 
    if (line.equals("pressMarkerBackgroundColorNotDrawn"))  return "s()"; 
    if (line.startsWith("pdEditPathMBC."))        return PDEditPathMBC.isMethod(String2.delete(line, 0, line.indexOf('.') + 1)); 

    if (line.equals("setMarkerFont"))             return "s(d)";  //parameters is markerFont
    if (line.equals("getMarkerFont"))             return "d()";  //always returns markerFont
    if (line.equals("pressMarkerType"))           return "s()"; 
    if (line.startsWith("pdEditPathMT."))         return PDEditPathMT.isMethod(String2.delete(line, 0, line.indexOf('.') + 1)); 
    if (line.equals("setMarkerSize"))             return "s(s)";  //parameter is markerSize
    if (line.equals("changeMarkerSize"))          return "s(s)";  //parameter is markerSize
    if (line.equals("getMarkerSize"))             return "s()";  //always returns markerSize
    if (line.equals("pressMarkerSizePlus"))       return "s()"; 
    if (line.equals("pressMarkerSizeMinus"))      return "s()"; 

    if (line.equals("setGroup"))                  return "s(s)";  //parameter is group
    if (line.equals("changeGroup"))               return "s(s)";  //parameter is group
    if (line.equals("getGroup"))                  return "s()";  //always returns group
    if (line.equals("pressGroupPlus"))            return "s()"; 
    if (line.equals("pressGroupMinus"))           return "s()"; 

    if (line.equals("pressPickOne"))              return "s()"; 
    // Each pick child dialog's commands are checked by that dialog's own isMethod after the prefix
    // is removed.
    if (line.startsWith("pdPickOne."))            return PDPickOne.isMethod(String2.delete(line, 0, line.indexOf('.') + 1)); 

    if (line.equals("pressUnpickOne"))            return "s()"; 
    if (line.startsWith("pdUnpickOne."))          return PDUnpickOne.isMethod(String2.delete(line, 0, line.indexOf('.') + 1)); 

    if (line.equals("pressPickBox"))              return "s()"; 
    if (line.startsWith("pdPickBox."))            return PDPickBox.isMethod(String2.delete(line, 0, line.indexOf('.') + 1)); 

    if (line.equals("pressPickGroups"))           return "s()"; 
    if (line.startsWith("pdPickGroups."))         return PDPickGroups.isMethod(String2.delete(line, 0, line.indexOf('.') + 1)); 

    if (line.equals("pressPickList"))             return "s()"; 
    if (line.startsWith("pdPickList."))           return PDPickList.isMethod(String2.delete(line, 0, line.indexOf('.') + 1)); 

    if (line.equals("pressPickColor"))            return "s()"; 
    if (line.startsWith("pdPickColor."))          return PDPickColor.isMethod(String2.delete(line, 0, line.indexOf('.') + 1)); 

    if (line.equals("pressPickAll"))              return "s()"; 
    if (line.equals("pressUnpickAll"))            return "s()"; 

    if (line.equals("pressMove"))                 return "s()"; 
    if (line.startsWith("pdMove."))               return PDMove.isMethod(String2.delete(line, 0, line.indexOf('.') + 1)); 

    if (line.equals("pressCopy"))                 return "s()"; 
    if (line.startsWith("pdCopy."))               return PDMove.isMethod(String2.delete(line, 0, line.indexOf('.') + 1)); 
    if (line.equals("pressDelete"))               return "s()"; 
    if (line.startsWith("pdEditPathD."))          return PDEditPathD.isMethod(String2.delete(line, 0, line.indexOf('.') + 1)); 
    if (line.equals("pressInsertPoint"))          return "s()"; 
    if (line.startsWith("pdEditPathIP."))         return PDEditPathIP.isMethod(String2.delete(line, 0, line.indexOf('.') + 1)); 
    if (line.equals("pressDeletePoint"))          return "s()"; 
    if (line.startsWith("pdEditPathDP."))         return PDEditPathDP.isMethod(String2.delete(line, 0, line.indexOf('.') + 1)); 

    if (line.equals("pressMoveOnePoint"))         return "s()"; 
    if (line.startsWith("pdMoveOnePoint."))       return PDMoveOnePoint.isMethod(String2.delete(line, 0, line.indexOf('.') + 1)); 
    if (line.equals("pressMoveOne"))              return "s()"; 
    if (line.startsWith("pdMoveOne."))            return PDMoveOne.isMethod(String2.delete(line, 0, line.indexOf('.') + 1)); 
    if (line.equals("pressMoveAll"))              return "s()"; 
    if (line.startsWith("pdMoveAll."))            return PDMoveAll.isMethod(String2.delete(line, 0, line.indexOf('.') + 1)); 

    if (line.equals("pressBreakPath"))            return "s()"; 
    if (line.startsWith("pdEditPathBP."))         return PDEditPathBP.isMethod(String2.delete(line, 0, line.indexOf('.') + 1)); 
    if (line.equals("pressJoinPaths"))            return "s()"; 
    if (line.startsWith("pdEditPathJP."))         return PDEditPathJP.isMethod(String2.delete(line, 0, line.indexOf('.') + 1)); 

    if (line.equals("pressMakeVisible"))          return "s()"; 
    if (line.equals("pressHide"))                 return "s()"; 
    if (line.equals("pressShow"))                 return "s()";   
    if (line.equals("pressVisibleGroups"))        return "s()";   
    if (line.startsWith("pdVisibleGroups."))      return PDVisibleGroups.isMethod(String2.delete(line, 0, line.indexOf('.') + 1)); 
    if (line.equals("pressSaveInFile"))           return "s()"; 
    if (line.startsWith("pdSaveInFile."))         return PDSaveInFile.isMethod(String2.delete(line, 0, line.indexOf('.') + 1)); 

    if (line.equals("pressUndoAll"))              return "s()"; 
    // pressCloseWindow is listed here, so macros can close this window.
    if (line.equals("pressCloseWindow"))          return "s()";   
    return "";
}



    /**
     * Runs a macro cmd on this window.
     */
    public String processMethod(String cmdName, String[] cmdParam) {
        // Macro playback takes the same lazy undo snapshot as the event handlers.
        if (undoDraw == null) setupUndo();
        // A null parameter array counts as zero parameters. A known name with the wrong count
        // falls through to the error message at the end.
        int cmdN = cmdParam == null? 0 : cmdParam.length;

        if (cmdName.equals("setPathType") && cmdN == 1)
            return setPathType(cmdParam[0]);
        if (cmdName.equals("getPathType") && cmdN == 0)
            return getPathType(); //String

        if (cmdName.equals("pressBackgroundColor") && cmdN == 0)
            return pressBackgroundColor(); 
        if (cmdName.equals("pressBackgroundColorWhite") && cmdN == 0)
            return pressBackgroundColorWhite(); 
        if (cmdName.equals("pressBackgroundColorNotDrawn") && cmdN == 0)
            return pressBackgroundColorNotDrawn(); 
        // A prefixed command first makes sure the matching child dialog is open and visible,
        // opening it through its press method if needed. It then forwards the name with the prefix
        // removed, and the parameters.
        if (cmdName.startsWith("pdEditPathBC.")) {
            if (!(rDialog instanceof PDEditPathBC) || rDialog == null || !rDialog.isVisible())
                pressBackgroundColor();
            return rDialog.processMethod(String2.delete(cmdName, 0, cmdName.indexOf('.') + 1), cmdParam);
        } 

        if (cmdName.equals("pressFillColor") && cmdN == 0)
            return pressFillColor(); 
        if (cmdName.equals("pressFillColorBlack") && cmdN == 0)
            return pressFillColorBlack(); 
        if (cmdName.equals("pressFillColorNotDrawn") && cmdN == 0)
            return pressFillColorNotDrawn(); 
        if (cmdName.startsWith("pdEditPathFC.")) {
            if (!(rDialog instanceof PDEditPathFC) || rDialog == null || !rDialog.isVisible())
                pressFillColor();
            return rDialog.processMethod(String2.delete(cmdName, 0, cmdName.indexOf('.') + 1), cmdParam);
        } 
      
        if (cmdName.equals("setFillType") && cmdN == 1)
            return setFillType(String2.toInt(cmdParam[0]));
        if (cmdName.equals("getFillType") && cmdN == 0)
            return getFillType() + ""; //int

        if (cmdName.equals("setFillSize") && cmdN == 1)
             return setFillSize(cmdParam[0]);
        if (cmdName.equals("changeFillSize") && cmdN == 1)
             return changeFillSize(cmdParam[0]);
        if (cmdName.equals("getFillSize") && cmdN == 0)
            return getFillSize(); //String

        if (cmdName.equals("pressFillSizePlus") && cmdN == 0)
             return pressFillSizePlus(); 
        if (cmdName.equals("pressFillSizeMinus") && cmdN == 0)
             return pressFillSizeMinus(); 

        if (cmdName.equals("setFillLinewidth") && cmdN == 1)
             return setFillLinewidth(cmdParam[0]);
        if (cmdName.equals("changeFillLinewidth") && cmdN == 1)
             return changeFillLinewidth(cmdParam[0]);
        if (cmdName.equals("getFillLinewidth") && cmdN == 0)
            return getFillLinewidth(); //String

        if (cmdName.equals("pressFillLinewidthPlus") && cmdN == 0)
             return pressFillLinewidthPlus(); 
        if (cmdName.equals("pressFillLinewidthMinus") && cmdN == 0)
             return pressFillLinewidthMinus(); 

        if (cmdName.equals("pressLineColor") && cmdN == 0)
             return pressLineColor(); 
        if (cmdName.equals("pressLineColorBlack") && cmdN == 0)
             return pressLineColorBlack(); 
        if (cmdName.equals("pressLineColorNotDrawn") && cmdN == 0)
             return pressLineColorNotDrawn(); 
        if (cmdName.startsWith("pdEditPathLC.")) {
            if (!(rDialog instanceof PDEditPathLC) || rDialog == null || !rDialog.isVisible())
                pressLineColor();
            return rDialog.processMethod(String2.delete(cmdName, 0, cmdName.indexOf('.') + 1), cmdParam);
        } 

        if (cmdName.equals("setLineType") && cmdN == 1)
            return setLineType(String2.toInt(cmdParam[0]));
        if (cmdName.equals("getLineType") && cmdN == 0)
            return getLineType() + ""; //int

        if (cmdName.equals("setLineDashsize") && cmdN == 1)
             return setLineDashsize(cmdParam[0]);
        if (cmdName.equals("changeLineDashsize") && cmdN == 1)
             return changeLineDashsize(cmdParam[0]);
        if (cmdName.equals("getLineDashsize") && cmdN == 0)
            return getLineDashsize(); //String

        if (cmdName.equals("pressLineDashsizePlus") && cmdN == 0)
             return pressLineDashsizePlus(); 
        if (cmdName.equals("pressLineDashsizeMinus") && cmdN == 0)
             return pressLineDashsizeMinus(); 

        if (cmdName.equals("setLineWidth") && cmdN == 1)
             return setLineWidth(cmdParam[0]);
        if (cmdName.equals("changeLineWidth") && cmdN == 1)
             return changeLineWidth(cmdParam[0]);
        if (cmdName.equals("getLineWidth") && cmdN == 0)
            return getLineWidth(); //String

        if (cmdName.equals("pressLineWidthPlus") && cmdN == 0)
             return pressLineWidthPlus(); 
        if (cmdName.equals("pressLineWidthMinus") && cmdN == 0)
             return pressLineWidthMinus(); 

        if (cmdName.equals("setArrowTypeStart") && cmdN == 1)
            return setArrowTypeStart(String2.toInt(cmdParam[0]));
        if (cmdName.equals("getArrowTypeStart") && cmdN == 0)
            return getArrowTypeStart() + ""; //int

        if (cmdName.equals("setArrowTypeFinish") && cmdN == 1)
            return setArrowTypeFinish(String2.toInt(cmdParam[0]));
        if (cmdName.equals("getArrowTypeFinish") && cmdN == 0)
            return getArrowTypeFinish() + ""; //int

        if (cmdName.equals("setArrowHeadsize") && cmdN == 1)
             return setArrowHeadsize(cmdParam[0]);
        if (cmdName.equals("changeArrowHeadsize") && cmdN == 1)
             return changeArrowHeadsize(cmdParam[0]);
        if (cmdName.equals("getArrowHeadsize") && cmdN == 0)
            return getArrowHeadsize(); //String

        if (cmdName.equals("pressArrowHeadsizePlus") && cmdN == 0)
             return pressArrowHeadsizePlus(); 
        if (cmdName.equals("pressArrowHeadsizeMinus") && cmdN == 0)
             return pressArrowHeadsizeMinus(); 

        if (cmdName.equals("setArrowAngle") && cmdN == 1)
             return setArrowAngle(cmdParam[0]);
        if (cmdName.equals("changeArrowAngle") && cmdN == 1)
             return changeArrowAngle(cmdParam[0]);
        if (cmdName.equals("getArrowAngle") && cmdN == 0)
            return getArrowAngle(); //String

        if (cmdName.equals("pressArrowAnglePlus") && cmdN == 0)
             return pressArrowAnglePlus(); 
        if (cmdName.equals("pressArrowAngleMinus") && cmdN == 0)
             return pressArrowAngleMinus(); 

        if (cmdName.equals("pressMarkerColor") && cmdN == 0)
             return pressMarkerColor(); 
        if (cmdName.equals("pressMarkerColorBlack") && cmdN == 0)
             return pressMarkerColorBlack(); 
        if (cmdName.equals("pressMarkerColorNotDrawn") && cmdN == 0)
             return pressMarkerColorNotDrawn(); 
        if (cmdName.startsWith("pdEditPathMC.")) {
            if (!(rDialog instanceof PDEditPathMC) || rDialog == null || !rDialog.isVisible())
                pressMarkerColor();
            return rDialog.processMethod(String2.delete(cmdName, 0, cmdName.indexOf('.') + 1), cmdParam);
        } 

        if (cmdName.equals("pressMarkerBackgroundColor") && cmdN == 0)
             return pressMarkerBackgroundColor(); 
        if (cmdName.equals("pressMarkerBackgroundColorWhite") && cmdN == 0)
             return pressMarkerBackgroundColorWhite(); 
        if (cmdName.equals("pressMarkerBackgroundColorNotDrawn") && cmdN == 0)
             return pressMarkerBackgroundColorNotDrawn(); 
        if (cmdName.startsWith("pdEditPathMBC.")) {
            if (!(rDialog instanceof PDEditPathMBC) || rDialog == null || !rDialog.isVisible())
                pressMarkerBackgroundColor();
            return rDialog.processMethod(String2.delete(cmdName, 0, cmdName.indexOf('.') + 1), cmdParam);
        } 

        if (cmdName.equals("setMarkerFont") && cmdN == 1)
            return setMarkerFont(String2.toInt(cmdParam[0]));
        if (cmdName.equals("getMarkerFont") && cmdN == 0)
            return getMarkerFont() + ""; //int

        if (cmdName.equals("pressMarkerType") && cmdN == 0)
             return pressMarkerType(); 
        if (cmdName.startsWith("pdEditPathMT.")) {
            if (!(rDialog instanceof PDEditPathMT) || rDialog == null || !rDialog.isVisible())
                pressMarkerType();
            return rDialog.processMethod(String2.delete(cmdName, 0, cmdName.indexOf('.') + 1), cmdParam);
        } 
        if (cmdName.equals("setMarkerSize") && cmdN == 1)
             return setMarkerSize(cmdParam[0]);
        if (cmdName.equals("changeMarkerSize") && cmdN == 1)
             return changeMarkerSize(cmdParam[0]);
        if (cmdName.equals("getMarkerSize") && cmdN == 0)
            return getMarkerSize(); //String

        if (cmdName.equals("pressMarkerSizePlus") && cmdN == 0)
             return pressMarkerSizePlus(); 
        if (cmdName.equals("pressMarkerSizeMinus") && cmdN == 0)
             return pressMarkerSizeMinus(); 

        if (cmdName.equals("setGroup") && cmdN == 1)
             return setGroup(cmdParam[0]);
        if (cmdName.equals("changeGroup") && cmdN == 1)
             return changeGroup(cmdParam[0]);
        if (cmdName.equals("getGroup") && cmdN == 0)
            return getGroup(); //String

        if (cmdName.equals("pressGroupPlus") && cmdN == 0)
             return pressGroupPlus(); 
        if (cmdName.equals("pressGroupMinus") && cmdN == 0)
             return pressGroupMinus(); 
        if (cmdName.equals("pressPickOne") && cmdN == 0)
             return pressPickOne(); 
        if (cmdName.startsWith("pdPickOne.")) {
            if (!(rDialog instanceof PDPickOne) || rDialog == null || !rDialog.isVisible())
                pressPickOne();
            return rDialog.processMethod(String2.delete(cmdName, 0, cmdName.indexOf('.') + 1), cmdParam);
        } 
        if (cmdName.equals("pressUnpickOne") && cmdN == 0)
             return pressUnpickOne(); 
        if (cmdName.startsWith("pdUnpickOne.")) {
            if (!(rDialog instanceof PDUnpickOne) || rDialog == null || !rDialog.isVisible())
                pressUnpickOne();
            return rDialog.processMethod(String2.delete(cmdName, 0, cmdName.indexOf('.') + 1), cmdParam);
        } 
        if (cmdName.equals("pressPickBox") && cmdN == 0)
             return pressPickBox(); 
        if (cmdName.startsWith("pdPickBox.")) {
            if (!(rDialog instanceof PDPickBox) || rDialog == null || !rDialog.isVisible())
                pressPickBox();
            return rDialog.processMethod(String2.delete(cmdName, 0, cmdName.indexOf('.') + 1), cmdParam);
        } 
        if (cmdName.equals("pressPickGroups") && cmdN == 0)
             return pressPickGroups(); 
        if (cmdName.startsWith("pdPickGroups.")) {
            if (!(rDialog instanceof PDPickGroups) || rDialog == null || !rDialog.isVisible())
                pressPickGroups();
            return rDialog.processMethod(String2.delete(cmdName, 0, cmdName.indexOf('.') + 1), cmdParam);
        } 
        if (cmdName.equals("pressPickList") && cmdN == 0)
             return pressPickList(); 
        if (cmdName.startsWith("pdPickList.")) {
            if (!(rDialog instanceof PDPickList) || rDialog == null || !rDialog.isVisible())
                pressPickList();
            return rDialog.processMethod(String2.delete(cmdName, 0, cmdName.indexOf('.') + 1), cmdParam);
        } 
        if (cmdName.equals("pressPickColor") && cmdN == 0)
             return pressPickColor(); 
        if (cmdName.startsWith("pdPickColor.")) {
            if (!(rDialog instanceof PDPickColor) || rDialog == null || !rDialog.isVisible())
                pressPickColor();
            return rDialog.processMethod(String2.delete(cmdName, 0, cmdName.indexOf('.') + 1), cmdParam);
        } 
        if (cmdName.equals("pressPickAll") && cmdN == 0)
             return pressPickAll(); 
        if (cmdName.equals("pressUnpickAll") && cmdN == 0)
             return pressUnpickAll(); 
        if (cmdName.equals("pressMove") && cmdN == 0)
             return pressMove(); 
        if (cmdName.startsWith("pdMove.")) {
            // pressMove can return without opening a dialog, when nothing is picked or when the
            // current child refuses to close. An unchanged rDialog detects that, and the message
            // is returned instead of forwarding to the old dialog.
            if (!(rDialog instanceof PDMove) || rDialog == null || !rDialog.isVisible()) {
                ResetableDialog oldDialog = rDialog;
                String msg = pressMove();
                if (rDialog == oldDialog) return msg;
            }
            return rDialog.processMethod(String2.delete(cmdName, 0, cmdName.indexOf('.') + 1), cmdParam);
        } 
        if (cmdName.equals("pressCopy") && cmdN == 0)
             return pressCopy(); 
        if (cmdName.startsWith("pdCopy.")) {
            // The same unchanged-dialog check as for pdMove guards the copy child dialog, since
            // pressCopy has the same early returns.
            if (!(rDialog instanceof PDCopy) || rDialog == null || !rDialog.isVisible()) {
                ResetableDialog oldDialog = rDialog;
                String msg = pressCopy();
                if (rDialog == oldDialog) return msg;
            }
            return rDialog.processMethod(String2.delete(cmdName, 0, cmdName.indexOf('.') + 1), cmdParam);
        } 

        if (cmdName.equals("pressDelete") && cmdN == 0)
             return pressDelete(); 
        if (cmdName.startsWith("pdEditPathD.")) {
            if (!(rDialog instanceof PDEditPathD) || rDialog == null || !rDialog.isVisible())
                pressDelete();
            return rDialog.processMethod(String2.delete(cmdName, 0, cmdName.indexOf('.') + 1), cmdParam);
        } 
        if (cmdName.equals("pressInsertPoint") && cmdN == 0)
             return pressInsertPoint(); 
        if (cmdName.startsWith("pdEditPathIP.")) {
            if (!(rDialog instanceof PDEditPathIP) || rDialog == null || !rDialog.isVisible())
                pressInsertPoint();
            return rDialog.processMethod(String2.delete(cmdName, 0, cmdName.indexOf('.') + 1), cmdParam);
        } 
        if (cmdName.equals("pressDeletePoint") && cmdN == 0)
             return pressDeletePoint(); 
        if (cmdName.startsWith("pdEditPathDP.")) {
            if (!(rDialog instanceof PDEditPathDP) || rDialog == null || !rDialog.isVisible())
                pressDeletePoint();
            return rDialog.processMethod(String2.delete(cmdName, 0, cmdName.indexOf('.') + 1), cmdParam);
        } 

        if (cmdName.equals("pressMoveOnePoint") && cmdN == 0)
             return pressMoveOnePoint(); 
        if (cmdName.startsWith("pdMoveOnePoint.")) {
            if (!(rDialog instanceof PDMoveOnePoint) || rDialog == null || !rDialog.isVisible())
                pressMoveOnePoint();
            return rDialog.processMethod(String2.delete(cmdName, 0, cmdName.indexOf('.') + 1), cmdParam);
        } 
        if (cmdName.equals("pressMoveOne") && cmdN == 0)
             return pressMoveOne(); 
        if (cmdName.startsWith("pdMoveOne.")) {
            if (!(rDialog instanceof PDMoveOne) || rDialog == null || !rDialog.isVisible())
                pressMoveOne();
            return rDialog.processMethod(String2.delete(cmdName, 0, cmdName.indexOf('.') + 1), cmdParam);
        } 
        if (cmdName.equals("pressMoveAll") && cmdN == 0)
             return pressMoveAll(); 
        if (cmdName.startsWith("pdMoveAll.")) {
            if (!(rDialog instanceof PDMoveAll) || rDialog == null || !rDialog.isVisible())
                pressMoveAll();
            return rDialog.processMethod(String2.delete(cmdName, 0, cmdName.indexOf('.') + 1), cmdParam);
        } 

        if (cmdName.equals("pressBreakPath") && cmdN == 0)
             return pressBreakPath(); 
        if (cmdName.startsWith("pdEditPathBP.")) {
            if (!(rDialog instanceof PDEditPathBP) || rDialog == null || !rDialog.isVisible())
                pressBreakPath();
            return rDialog.processMethod(String2.delete(cmdName, 0, cmdName.indexOf('.') + 1), cmdParam);
        } 
        if (cmdName.equals("pressJoinPaths") && cmdN == 0)
             return pressJoinPaths(); 
        if (cmdName.startsWith("pdEditPathJP.")) {
            if (!(rDialog instanceof PDEditPathJP) || rDialog == null || !rDialog.isVisible())
                pressJoinPaths();
            return rDialog.processMethod(String2.delete(cmdName, 0, cmdName.indexOf('.') + 1), cmdParam);
        } 

        if (cmdName.equals("pressMakeVisible") && cmdN == 0)
             return pressMakeVisible(); 
        if (cmdName.equals("pressHide") && cmdN == 0)
             return pressHide(); 
        if (cmdName.equals("pressShow") && cmdN == 0)
             return pressShow(); 
        if (cmdName.equals("pressVisibleGroups") && cmdN == 0)
             return pressVisibleGroups(); 
        if (cmdName.startsWith("pdVisibleGroups.")) {
            if (!(rDialog instanceof PDVisibleGroups) || rDialog == null || !rDialog.isVisible())
                pressVisibleGroups();
            return rDialog.processMethod(String2.delete(cmdName, 0, cmdName.indexOf('.') + 1), cmdParam);
        } 
        if (cmdName.equals("pressSaveInFile") && cmdN == 0)
             return pressSaveInFile(); 
        if (cmdName.startsWith("pdSaveInFile.")) {
            if (!(rDialog instanceof PDSaveInFile) || rDialog == null || !rDialog.isVisible())
                pressSaveInFile();
            return rDialog.processMethod(String2.delete(cmdName, 0, cmdName.indexOf('.') + 1), cmdParam);
        } 

        if (cmdName.equals("pressUndoAll") && cmdN == 0)
            return pressUndoAll();

        if (cmdName.equals("pressCloseWindow") && cmdN == 0)
             return pressCloseWindow(); 
        // For example, an unmatched "setFillSize" with 0 parameters gives the MethodNotRecognized
        // text followed by "setFillSize with 0 parameters.".
        return Translate.MethodNotRecognized + cmdName + " with " + cmdN + " parameters.";
    }

    /** 
     * The constructor. 
     *
     * @param coPlot which uses this dialog. The coPlot.drawing must have a path.
     */
    PDEditPath(CoPlot coPlot) {
        super(coPlot, "Edit : Path", false);       
        this.coPlot = coPlot; 
        drawing = this.coPlot.drawing;
        // The dialog keeps its own references to the drawing and its path, both taken once at
        // construction.
        path = drawing.path; 
 
        //
        //make the contents
        //

        //PathType+backgroundColor
        JLabel pathTypeLabel        = new JLabel("Path Type: ");       
        // The items are added in the order Line, Spline, Bezier, which gives the indices 0, 1 and
        // 2 that setPathType sends to redraw.
        pathType = new JComboBox2(); 
        pathType.addItem("Line");
        pathType.addItem("Spline");
        pathType.addItem("Bezier");
        addListenersToJComboBox2(pathType);
        JLabel backgroundColorLabel = new JLabel("Background Color: ");
        // Color buttons start with blank labels; reset, called below, replaces them with color
        // names, which the press methods later parse back.
        backgroundColor             = newJButton(" ");
        backgroundColorWhite        = newJButton("W");
        backgroundColorNotDrawn     = newJButton(" ");

        //fill
        JLabel fillColorLabel       = new JLabel("Fill Color: ");
        fillColor                   = newJButton(" ");
        fillColorBlack              = newJButton("B");
        fillColorNotDrawn           = newJButton(" "); 
        JLabel fillTypeLabel        = new JLabel("Fill Type: ");
        // The fill and line type combos come from static Path factories with argument 0, while the
        // arrow combos come from the path instance.
        fillType                    = Path.fillTypeChoice(0);
        addListenersToJComboBox2(fillType);
        JLabel fillSizeLabel        = new JLabel("Fill Size: ");       
        fillSize                    = newJTextField2(""); 
        fillSizePlus                = newJButton("+");
        fillSizeMinus               = newJButton(" - ");
        JLabel fillLinewidthLabel   = new JLabel("Fill Linewidth: ");
        fillLinewidth               = newJTextField2(""); 
        fillLinewidthPlus           = newJButton("+");
        fillLinewidthMinus          = newJButton(" - ");

        //line
        JLabel lineColorLabel       = new JLabel("Line Color: ");
        lineColor                   = newJButton(" ");
        lineColorBlack              = newJButton("B");
        lineColorNotDrawn           = newJButton(" "); 
        JLabel lineTypeLabel        = new JLabel("Line Type: ");
        lineType                    = Path.lineTypeChoice(0);
        addListenersToJComboBox2(lineType);
        JLabel lineDashsizeLabel    = new JLabel("Line Dashsize: ");
        lineDashsize                = newJTextField2("");       
        lineDashsizePlus            = newJButton("+");
        lineDashsizeMinus           = newJButton(" - ");
        JLabel lineWidthLabel       = new JLabel("Line Width: ");
        lineWidth                   = newJTextField2(""); 
        lineWidthPlus               = newJButton("+");
        lineWidthMinus              = newJButton(" - ");

        //arrow
        JLabel arrowTypeStartLabel  = new JLabel("Arrow Type Start: ");
        arrowTypeStart              = path.arrowTypeChoice();
        addListenersToJComboBox2(arrowTypeStart);
        JLabel arrowTypeFinishLabel = new JLabel("Arrow Type Finish: ");   
        arrowTypeFinish             = path.arrowTypeChoice();
        addListenersToJComboBox2(arrowTypeFinish);
        JLabel arrowAngleLabel      = new JLabel("Arrow Angle: ");
        arrowAngle                  = newJTextField2(""); 
        arrowAnglePlus              = newJButton("+");
        arrowAngleMinus             = newJButton(" - ");
        JLabel arrowHeadsizeLabel   = new JLabel("Arrow Headsize: ");
        arrowHeadsize               = newJTextField2(""); 
        arrowHeadsizePlus           = newJButton("+");
        arrowHeadsizeMinus          = newJButton(" - ");

        //marker
        JLabel markerColorLabel     = new JLabel("Marker Color: ");
        markerColor                 = newJButton(" ");
        markerColorBlack            = newJButton("B");
        markerColorNotDrawn         = newJButton(" "); 
        JLabel markerBackgroundLabel = new JLabel("Marker Background:");
        markerBackgroundColor       = newJButton(" ");
        markerBackgroundColorWhite  = newJButton("W");
        markerBackgroundColorNotDrawn = newJButton(" "); 
        JLabel markerTypeLabel      = new JLabel("Marker Type: ");
        markerType                  = newJButton(" ");
        JLabel markerSizeLabel      = new JLabel("Marker Size: ");
        markerSize                  = newJTextField2(""); 
        markerSizePlus              = newJButton("+");
        markerSizeMinus             = newJButton(" - ");

        //group
        JLabel groupLabel           = new JLabel("Group: ");
        group                       = newJTextField2("");        
        groupPlus                   = newJButton("+");
        groupMinus                  = newJButton(" - ");

        pickOne                     = newJButton("Pick One...");
        unpickOne                   = newJButton("Unpick One...");
        pickBox                     = newJButton("Pick Box...");
        pickGroups                  = newJButton("Pick Groups...");
        pickList                    = newJButton("Pick List...");
        pickColor                   = newJButton("Pick Color...");
        pickAll                     = newJButton("Pick All");
        unpickAll                   = newJButton("Unpick All");
        move                        = newJButton("Move...");
        copy                        = newJButton("Copy...");
        delete                      = newJButton("Delete...");
        insertPoint                 = newJButton("Insert Point...");
        deletePoint                 = newJButton("Delete Point...");
        moveOnePoint                = newJButton("Move One Point...");
        moveOne                     = newJButton("Move One...");
        moveAll                     = newJButton("Move All...");
        breakPath                   = newJButton("Break Path...");
        joinPaths                   = newJButton("Join Paths...");
        // The initial label "Make Invisible" is the state pressMakeVisible reads; changing this
        // text changes which way the first press goes.
        makeVisible                 = newJButton("Make Invisible");
        hide                        = newJButton("Hide");
        show                        = newJButton("Show");
        visibleGroups               = newJButton("Visible Groups...");
        saveInFile                  = newJButton("Save In File...");
        undoAll                     = newJButton("Undo All");
        // Enabled once from the drawing's undo setting; reset does not touch this button later.
        undoAll.setEnabled(drawing.getEnableUndoAll());
        close                       = newJButton("Close");

        addWindowListener(this);

        // reset and setToolTips touch nearly every widget, so they must run after all the widgets
        // above have been created.
        reset(false, "");
        setToolTips();

        //******** layout the components
        //PathType+background
        panel.setLayout(new GridBagLayout());
        // spacer is the size of the gap components placed between sections, and gridy counts rows
        // down the panel.
        int spacer = 10;
        int gridy = 0; 
        Swing2.gbConstrain(panel, Swing2.getSpacer(), 0,gridy, 1,1, 0,0, 17);
        gridy++; 
        Swing2.gbConstrain(panel, pathTypeLabel,        1,gridy, 1,1, 0,0, 17);
        Swing2.gbConstrain(panel, pathType,             2,gridy, 4,1, 0,0, 100);
        gridy++; Swing2.gbConstrain(panel, Swing2.getSpacer(spacer,spacer),0,gridy,1,1, 0,0, 17);
        // Skipping rows only changes row numbers, because GridBagLayout gives rows with no
        // components no height.
        gridy += 5; 
        Swing2.gbConstrain(panel, backgroundColorLabel, 1,gridy, 1,1, 0,0, 17);
        Swing2.gbConstrain(panel, backgroundColor,      2,gridy, 2,1, 0,0, 100);
        Swing2.gbConstrain(panel, backgroundColorWhite, 4,gridy, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, backgroundColorNotDrawn, 5,gridy, 1,1, 0,0, 100);
        //fill
        gridy++; Swing2.gbConstrain(panel, Swing2.getSpacer(spacer,spacer),0,gridy,1,1, 0,0, 17);
        gridy++; 
        Swing2.gbConstrain(panel, fillColorLabel,       1,gridy, 1,1, 0,0, 17);
        Swing2.gbConstrain(panel, fillColor,            2,gridy, 2,1, 0,0, 100);
        Swing2.gbConstrain(panel, fillColorBlack,       4,gridy, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, fillColorNotDrawn,    5,gridy, 1,1, 0,0, 100);
        gridy++; Swing2.gbConstrain(panel, fillTypeLabel,1,gridy, 1,1, 0,0, 17);
        Swing2.gbConstrain(panel, fillType,             2,gridy, 4,1, 0,0, 100);
        gridy++; Swing2.gbConstrain(panel, fillSizeLabel, 1,gridy, 1,1, 0,0, 17);
        Swing2.gbConstrain(panel, fillSize,             2,gridy, 2,1, 0,0, 100);
        Swing2.gbConstrain(panel, fillSizePlus,         4,gridy, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, fillSizeMinus,        5,gridy, 1,1, 0,0, 100);
        gridy++; Swing2.gbConstrain(panel, fillLinewidthLabel,1,gridy, 1,1, 0,0, 17);
        Swing2.gbConstrain(panel, fillLinewidth,        2,gridy, 2,1, 0,0, 100);
        Swing2.gbConstrain(panel, fillLinewidthPlus,    4,gridy, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, fillLinewidthMinus,   5,gridy, 1,1, 0,0, 100);
 
        //line
        gridy++; Swing2.gbConstrain(panel, Swing2.getSpacer(spacer,spacer),0,gridy,1,1, 0,0, 17);
        gridy++; 
        Swing2.gbConstrain(panel, lineColorLabel,       1,gridy, 1,1, 0,0, 17);
        Swing2.gbConstrain(panel, lineColor,            2,gridy, 2,1, 0,0, 100);
        Swing2.gbConstrain(panel, lineColorBlack,       4,gridy, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, lineColorNotDrawn,    5,gridy, 1,1, 0,0, 100);
        gridy++; Swing2.gbConstrain(panel, lineTypeLabel,1,gridy, 1,1, 0,0, 17);
        Swing2.gbConstrain(panel, lineType,             2,gridy, 4,1, 0,0, 100);
        gridy++; Swing2.gbConstrain(panel, lineDashsizeLabel,1,gridy, 1,1, 0,0, 17);
        Swing2.gbConstrain(panel, lineDashsize,         2,gridy, 2,1, 0,0, 100);
        Swing2.gbConstrain(panel, lineDashsizePlus,     4,gridy, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, lineDashsizeMinus,    5,gridy, 1,1, 0,0, 100);
        gridy++; Swing2.gbConstrain(panel, lineWidthLabel, 1,gridy, 1,1, 0,0, 17);
        Swing2.gbConstrain(panel, lineWidth,            2,gridy, 2,1, 0,0, 100);
        Swing2.gbConstrain(panel, lineWidthPlus,        4,gridy, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, lineWidthMinus,       5,gridy, 1,1, 0,0, 100);
 
        //arrow
        gridy++; Swing2.gbConstrain(panel, Swing2.getSpacer(spacer,spacer),0,gridy,1,1, 0,0, 17);
        gridy++; 
        Swing2.gbConstrain(panel, arrowTypeStartLabel,  1,gridy, 1,1, 0,0, 17);
        Swing2.gbConstrain(panel, arrowTypeStart,       2,gridy, 4,1, 0,0, 100);
        gridy++; Swing2.gbConstrain(panel, arrowTypeFinishLabel,1,gridy, 1,1, 0,0, 17);
        Swing2.gbConstrain(panel, arrowTypeFinish,      2,gridy, 4,1, 0,0, 100);
        gridy++; Swing2.gbConstrain(panel, arrowAngleLabel,1,gridy, 1,1, 0,0, 17);
        Swing2.gbConstrain(panel, arrowAngle,           2,gridy, 2,1, 0,0, 100);
        Swing2.gbConstrain(panel, arrowAnglePlus,       4,gridy, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, arrowAngleMinus,      5,gridy, 1,1, 0,0, 100);
        gridy++; Swing2.gbConstrain(panel, arrowHeadsizeLabel,1,gridy, 1,1, 0,0, 17);
        Swing2.gbConstrain(panel, arrowHeadsize,        2,gridy, 2,1, 0,0, 100);
        Swing2.gbConstrain(panel, arrowHeadsizePlus,    4,gridy, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, arrowHeadsizeMinus,   5,gridy, 1,1, 0,0, 100);

        //marker
        gridy++; Swing2.gbConstrain(panel, Swing2.getSpacer(spacer,spacer),0,gridy,1,1, 0,0, 17);
        gridy++; 
        Swing2.gbConstrain(panel, markerColorLabel,     1,gridy, 1,1, 0,0, 17);
        Swing2.gbConstrain(panel, markerColor,          2,gridy, 2,1, 0,0, 100);
        Swing2.gbConstrain(panel, markerColorBlack,     4,gridy, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, markerColorNotDrawn,  5,gridy, 1,1, 0,0, 100);
        gridy++; Swing2.gbConstrain(panel, markerBackgroundLabel, 1,gridy, 1,1, 0,0, 17);
        Swing2.gbConstrain(panel, markerBackgroundColor,2,gridy, 2,1, 0,0, 100);
        Swing2.gbConstrain(panel, markerBackgroundColorWhite, 4,gridy, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, markerBackgroundColorNotDrawn, 5,gridy, 1,1, 0,0, 100);
        gridy++; Swing2.gbConstrain(panel, markerTypeLabel, 1,gridy, 1,1, 0,0, 17);
        Swing2.gbConstrain(panel, markerType,           2,gridy, 4,1, 0,0, 100);
        gridy++; Swing2.gbConstrain(panel, markerSizeLabel,1,gridy, 1,1, 0,0, 17);
        Swing2.gbConstrain(panel, markerSize,           2,gridy, 2,1, 0,0, 100);
        Swing2.gbConstrain(panel, markerSizePlus,       4,gridy, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, markerSizeMinus,      5,gridy, 1,1, 0,0, 100);

        //group
        gridy++; Swing2.gbConstrain(panel, Swing2.getSpacer(spacer,spacer),3,gridy,1,1, 1,0, 17);
        gridy++; 
        Swing2.gbConstrain(panel, groupLabel,           1,gridy, 1,1, 0,0, 17);
        Swing2.gbConstrain(panel, group,                2,gridy, 2,1, 0,0, 100);
        Swing2.gbConstrain(panel, groupPlus,            4,gridy, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, groupMinus,           5,gridy, 1,1, 0,0, 100);

        gridy++; Swing2.gbConstrain(panel, Swing2.getSpacer(spacer,spacer),0,gridy,1,1, 0,0, 17);
        // The count label spans five columns above the grid of pick and action buttons.
        gridy++; Swing2.gbConstrain(panel, nPickedLabel,1,gridy, 5,1, 0,0, 100);
        gridy++; 
        Swing2.gbConstrain(panel, pickOne,              1,gridy, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, pickBox,              2,gridy, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, pickList,             3,gridy, 3,1, 0,0, 100);
        gridy++;
        Swing2.gbConstrain(panel, unpickOne,            1,gridy, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, pickColor,            2,gridy, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, pickGroups,           3,gridy, 3,1, 0,0, 100);
        gridy++;
        Swing2.gbConstrain(panel, unpickAll,            1,gridy, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, pickAll,              2,gridy, 1,1, 0,0, 100);
        gridy++;
        Swing2.gbConstrain(panel, move,                 1,gridy, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, copy,                 2,gridy, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, delete,               3,gridy, 3,1, 0,0, 100);
        gridy++;
        Swing2.gbConstrain(panel, moveOne,              1,gridy, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, moveAll,              2,gridy, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, moveOnePoint,         3,gridy, 3,1, 0,0, 100);
        gridy++;
        Swing2.gbConstrain(panel, hide,                 1,gridy, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, show,                 2,gridy, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, makeVisible,          3,gridy, 3,1, 0,0, 100);
        gridy++;
        Swing2.gbConstrain(panel, insertPoint,          1,gridy, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, deletePoint,          2,gridy, 1,1, 0,0, 100);
        gridy++;
        Swing2.gbConstrain(panel, breakPath,            1,gridy, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, joinPaths,            2,gridy, 1,1, 0,0, 100);
        gridy++;
        Swing2.gbConstrain(panel, saveInFile,           2,gridy, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, visibleGroups,        3,gridy, 3,1, 0,0, 100);
        gridy++;
        Swing2.gbConstrain(panel, undoAll,              1,gridy, 1,1, 0,0, 17);
        Swing2.gbConstrain(panel, close,                3,gridy, 3,1, 0,0, 13); //at bottom right
        gridy++;
        // A final spacer in column 6 closes the grid to the right of the five-column layout.
        Swing2.gbConstrain(panel, Swing2.getSpacer(),6,gridy,1,1, 0,0, 17);
        packJPanel(panel, lineType);
 
    }



}
