/*
 * Edits the text objects (type 5) or big-text objects (type 8) of a drawing in a Swing dialog,
 * where each control calls a public press, set or change method that returns "" on success or a
 * reason string. Most of these methods first try to close the single subdialog held in rDialog,
 * then record themselves through addToMacro, update their own control and hand the new value to
 * coPlot.redraw. processMethod replays recorded calls by name. For names that start with a
 * subdialog prefix, it opens that subdialog when needed and forwards the rest of the name to it.
 * reset copies drawing defaults back into the controls and enables editing only while something is
 * picked. A byte snapshot of the drawing and its picks is taken on the first event and restored by
 * pressUndoAll.
 */
package com.selvinex;

import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.ByteArrayInputStream;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This is a dialog to edit the text and big text objects of a drawing.
 * <br>Each method is of the form: public String pressClose();
 * and returns "" if all is good, or a descriptive string if the action didn't run.
 */
class PDEditTxt extends ResetableDialog implements ListenerS {

    //the main parts
    CoPlot coPlot;
    /**
     * The drawing's path; the constructor's path.fontChoice(0) is the only call made on this
     * instance, because the other Path calls here are static.
     */
    Path path;
    /**
     * The drawing that coPlot holds, read once in the constructor; every pick, group, show and
     * undo action in this dialog works on this same object.
     */
    Drawing drawing;
    /**
     * Copied from drawing.picked by reset. It decides whether almost every editing control is
     * enabled, and when it is false pressMove and pressCopy return "" without opening their
     * dialogs.
     */
    boolean objectsPicked = false;
    /**
     * Chooses the window title, the macro prefix, the pick tooltips, the type passed to the pick
     * dialogs and the text row: 8 uses Edit The Text and coText, any other value uses the one-line
     * text field with its & and tag buttons.
     */
    int currentType;             //5 for text, 8 for big text
    /**
     * Big-text editor window, created by pressEditTheText and reused while it stays visible;
     * tryToClose asks it to close and then exits it.
     */
    CoText coText;               //for bigText
    /**
     * Start point passed to the move, copy and move-all dialogs; reset sets the pair from
     * drawing.points entries 0 and 1, the first point's x and y.
     */
    double moveCopyX = 0;
    double moveCopyY = 0; //starting point for move and copy
    /**
     * Set from drawing.group on every reset and handed to String2.biggerInt and smallerInt by the
     * group + and - buttons.
     */
    int defaultGroup = 0;        //the default group, for + and - buttons
    /**
     * Working character buffer: reset fills it from drawing.characters, changeS overwrites it with
     * the edited text, and pressEditTheText loads it into coText.
     */
    ArrayChar drawingCharacters = new ArrayChar(); //assoc with coText

    /** the components */
    JPanel panel = new JPanel();
    /**
     * Combo boxes built by the Path factory methods in the constructor; all are read back by index
     * except shapeType, which is read and selected by item name.
     */
    JComboBox2 shapeType, vAlign, hAlign, shapeShadow; //for shapes
    JComboBox2 lineType;
    JComboBox2 textFont, textPosition;
    /**
     * Numeric fields whose typed text is only applied when the matching setX, press or default
     * method runs; changeX alone just stores the text.
     */
    JTextField2 shapeWidth, shapeHeight, shapeBorder, shapeAngle;
    /**
     * Each field here is paired with the o-prefixed string declared next, which holds the last
     * value set or changed, so changeX adds a macro step only when the text actually differs.
     */
    JTextField2 lineDashsize, lineWidth, text, textHeight, group;
    //for when text changes:
    String oShapeWidth = "", oShapeHeight = "", oShapeBorder = "", oShapeAngle = "",
        oLineDashsize = "", oLineWidth = "", oText = "",
        oTextHeight = "", oGroup = "";
    /**
     * Buttons beside the fields: + and - step a value, " . " restores a default, and the colour
     * rows have a button that opens a colour dialog plus shortcuts for white or black and for not
     * drawn.
     */
    JButton textAmpersand, textTag,
        shapeWidthPlus, shapeWidthMinus, shapeWidthDefault,
        shapeHeightPlus, shapeHeightMinus, shapeHeightDefault,
        shapeBorderPlus, shapeBorderMinus, shapeBorderDefault,
        shapeAnglePlus, shapeAngleMinus,
        backgroundColor, backgroundColorWhite, backgroundColorNotDrawn,
        lineColor, lineColorBlack, lineColorNotDrawn,
        lineDashsizePlus, lineDashsizeMinus, lineWidthPlus, lineWidthMinus,
        editTheText, textHeightPlus, textHeightMinus,
        textColor, textColorBlack, textColorNotDrawn,
        groupPlus, groupMinus;
    /**
     * Pick and action buttons; most open a subdialog held in rDialog, while pickAll, unpickAll,
     * hide, show, makeVisible and undoAll act directly on the drawing.
     */
    JButton pickOne, unpickOne, pickBox, pickGroups, pickList, pickColor,
        unpickAll, pickAll, move, copy, delete, moveOne, moveAll, hide, show,
        visibleGroups, makeVisible, saveInFile,
        undoAll, close;
    /**
     * Holds the message from Drawing.nPickedMessage, rebuilt on every reset from the picked and
     * total counts for currentType.
     */
    JLabel nPickedLabel = new JLabel("");

    //needed by macro
    ResetableDialog rDialog;

    /**
     * Snapshot of the drawing from coPlot.getArrayByteWithDraw, read back by pressUndoAll. It
     * stays null until setupUndo runs while undo is enabled, and null makes each event handler
     * call setupUndo again.
     */
    ArrayByte undoDraw;
    /**
     * Pick flags saved together with undoDraw and given back to drawing.setPickedArray after the
     * snapshot is re-read.
     */
    ArrayBoolean undoPicked;

/**
 * For Buttons: 
 * keyPressed closes the window on Escape and checks for pressMacroKey presses.
 */
public void keyPressed(KeyEvent e) {
    // The snapshot is taken lazily, before this key can change anything, so Undo All returns to
    // the state the drawing had when the dialog got its first event rather than when it was built.
    if (undoDraw == null) setupUndo();
    // Escape closes the dialog and consumes the event so no other listener also acts on it.
    if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
        pressCloseWindow();
        e.consume();
    } else if (coPlot.pressMacroKey(e.getKeyCode(), e.getModifiers())) {
        e.consume();
    }
}

/**
 * For JButtons, JComboBoxes and text fields, this calls the pressXXX or setXXX for the action.
 */
public void actionPerformed(ActionEvent e) {
    // Same lazy snapshot as keyPressed, so the first button press or field entry cannot change the
    // drawing before undo data exists.
    if (undoDraw == null) setupUndo();
    // Controls are matched by identity. Combo boxes and text fields further down call
    // setX(getX()), sending the value already shown back through the same path a macro uses, so it
    // is validated, recorded and redrawn.
    Object source = e.getSource();   //JButtons handled hereafter
    // Button branches discard the returned reason string; only processMethod passes it on to its
    // caller.
    if      (source == textAmpersand) pressTextAmpersand();
    else if (source == textTag) pressTextTag();
    else if (source == shapeWidthPlus) pressShapeWidthPlus();
    else if (source == shapeWidthMinus) pressShapeWidthMinus();
    else if (source == shapeWidthDefault) pressShapeWidthDefault();
    else if (source == shapeHeightPlus) pressShapeHeightPlus();
    else if (source == shapeHeightMinus) pressShapeHeightMinus();
    else if (source == shapeHeightDefault) pressShapeHeightDefault();
    else if (source == shapeBorderPlus) pressShapeBorderPlus();
    else if (source == shapeBorderMinus) pressShapeBorderMinus();
    else if (source == shapeBorderDefault) pressShapeBorderDefault();
    else if (source == shapeAnglePlus) pressShapeAnglePlus();
    else if (source == shapeAngleMinus) pressShapeAngleMinus();
    else if (source == backgroundColor) pressBackgroundColor();
    else if (source == backgroundColorWhite) pressBackgroundColorWhite();
    else if (source == backgroundColorNotDrawn) pressBackgroundColorNotDrawn();
    else if (source == lineColor) pressLineColor();
    else if (source == lineColorBlack) pressLineColorBlack();
    else if (source == lineColorNotDrawn) pressLineColorNotDrawn();
    else if (source == lineDashsizePlus) pressLineDashsizePlus();
    else if (source == lineDashsizeMinus) pressLineDashsizeMinus();
    else if (source == lineWidthPlus) pressLineWidthPlus();
    else if (source == lineWidthMinus) pressLineWidthMinus();
    else if (source == editTheText) pressEditTheText();
    else if (source == textHeightPlus) pressTextHeightPlus();
    else if (source == textHeightMinus) pressTextHeightMinus();
    else if (source == textColor) pressTextColor();
    else if (source == textColorBlack) pressTextColorBlack();
    else if (source == textColorNotDrawn) pressTextColorNotDrawn();
    else if (source == groupPlus) pressGroupPlus();
    else if (source == groupMinus) pressGroupMinus();
    else if (source == pickOne) pressPickOne();
    else if (source == unpickOne) pressUnpickOne();
    else if (source == pickBox) pressPickBox();
    else if (source == pickGroups) pressPickGroups();
    else if (source == pickColor) pressPickColor();
    else if (source == pickList) pressPickList();
    else if (source == unpickAll) pressUnpickAll();
    else if (source == pickAll) pressPickAll();
    else if (source == move) pressMove();
    else if (source == copy) pressCopy();
    else if (source == delete) pressDelete();
    else if (source == moveOne) pressMoveOne();
    else if (source == moveAll) pressMoveAll();
    else if (source == hide) pressHide();
    else if (source == show) pressShow();
    else if (source == visibleGroups) pressVisibleGroups();
    else if (source == makeVisible) pressMakeVisible();
    else if (source == saveInFile) pressSaveInFile();
    else if (source == undoAll) pressUndoAll();
    else if (source == close) pressCloseWindow();

    else if (source == shapeType) setShapeType(getShapeType());//for macro
    else if (source == vAlign) setVAlign(getVAlign());
    else if (source == hAlign) setHAlign(getHAlign());
    else if (source == shapeShadow) setShapeShadow(getShapeShadow());
    else if (source == lineType) setLineType(getLineType());
    else if (source == textFont) setTextFont(getTextFont());
    else if (source == textPosition) setTextPosition(getTextPosition());
    else if (source == shapeWidth) setShapeWidth(getShapeWidth());
    else if (source == shapeHeight) setShapeHeight(getShapeHeight());
    else if (source == shapeBorder) setShapeBorder(getShapeBorder());
    else if (source == shapeAngle) setShapeAngle(getShapeAngle());
    else if (source == lineDashsize) setLineDashsize(getLineDashsize());
    else if (source == lineWidth) setLineWidth(getLineWidth());
    else if (source == text) setText(getText());
    else if (source == textHeight) setTextHeight(getTextHeight());
    else if (source == group) setGroup(getGroup());
}

    /** setToolTips */
    public void setToolTips() {
        //delegate to subwindow?
        if (rDialog != null && rDialog.isVisible())
            rDialog.setToolTips();

        //do my own
        PTranslate pTranslate = coPlot.pTranslate;
        // The visible subdialog's tips are refreshed above first. These calls set a tip on every
        // control, including those the layout leaves out for the current type, such as the text
        // field when currentType is 8.
        coPlot.setToolTipSpecifyDC(shapeWidth,  pTranslate.theShapeWidth());
        coPlot.setToolTipSpecifyDC(shapeHeight, pTranslate.theShapeHeight());
        coPlot.setToolTipSpecify(shapeBorder,   pTranslate.theShapeBorder());
        coPlot.setToolTipSpecifyDegrees(shapeAngle, pTranslate.theShapeAngle());
        coPlot.setToolTip(       lineDashsize,  pTranslate.lineDashsizeDescription());
        coPlot.setToolTipSpecifyDC(lineWidth,   pTranslate.theLineWidth()); 
        coPlot.setToolTipSpecify(text,          pTranslate.theText());
        coPlot.setToolTipSpecifyDC(textHeight,  pTranslate.theTextHeight());
        coPlot.setToolTipSpecify(group,         pTranslate.theGroup());
        
        // Combo boxes get choice-style tips, except lineType, which gets a plain description just
        // as lineDashsize does.
        coPlot.setToolTipChoice( shapeType,     pTranslate.theShapeType());
        coPlot.setToolTipChoice( vAlign,        pTranslate.theShapeVAlign());
        coPlot.setToolTipChoice( hAlign,        pTranslate.theShapeHAlign());
        coPlot.setToolTipChoice( shapeShadow,   pTranslate.theShapeShadow());
        coPlot.setToolTip(       lineType,      pTranslate.lineTypeDescription());
        coPlot.setToolTipChoice( textFont,      pTranslate.theTextFont());
        coPlot.setToolTipChoice( textPosition,  pTranslate.theShapeTextPosition());

        // The & and tag buttons describe inserting an entity and an HTML tag into the text field.
        coPlot.setToolTip(textAmpersand, pTranslate.insertEntity());  
        coPlot.setToolTip(textTag, pTranslate.insertHTMLTag());  
        
        // Each + and - button, and each " . " default button, names the same property as its
        // field, so the helper adds the direction or default wording.
        coPlot.setToolTipPlus(  shapeWidthPlus,  pTranslate.theShapeWidth());
        coPlot.setToolTipMinus( shapeWidthMinus, pTranslate.theShapeWidth());
        coPlot.setToolTipDefault( shapeWidthDefault, pTranslate.theShapeWidth());
        coPlot.setToolTipPlus(  shapeHeightPlus,  pTranslate.theShapeHeight());
        coPlot.setToolTipMinus( shapeHeightMinus, pTranslate.theShapeHeight());
        coPlot.setToolTipDefault( shapeHeightDefault, pTranslate.theShapeHeight());
        coPlot.setToolTipPlus(  shapeBorderPlus,  pTranslate.theShapeBorder());
        coPlot.setToolTipMinus( shapeBorderMinus, pTranslate.theShapeBorder());
        coPlot.setToolTipDefault( shapeBorderDefault, pTranslate.theShapeBorder());
        coPlot.setToolTipPlus(  shapeAnglePlus,  pTranslate.theShapeAngle());
        coPlot.setToolTipMinus( shapeAngleMinus, pTranslate.theShapeAngle());
        
        // The button that opens the background colour dialog gets a plain description, while the
        // white and not-drawn shortcuts name the property they set.
        coPlot.setToolTip(       backgroundColor, pTranslate.backgroundColorDescription());
        coPlot.setToolTipWhite(   backgroundColorWhite, pTranslate.theBackgroundColor());
        coPlot.setToolTipNotDrawn(backgroundColorNotDrawn, pTranslate.theBackgroundColor());
        coPlot.setToolTipColor(   lineColor, pTranslate.theLineColor());
        coPlot.setToolTipBlack(   lineColorBlack, pTranslate.theLineColor());
        coPlot.setToolTipNotDrawn(lineColorNotDrawn, pTranslate.theLineColor());
        coPlot.setToolTipPlus(  lineDashsizePlus,  pTranslate.theLineDashsize());
        coPlot.setToolTipMinus( lineDashsizeMinus, pTranslate.theLineDashsize());
        coPlot.setToolTipPlus(  lineWidthPlus,  pTranslate.theLineWidth());
        coPlot.setToolTipMinus( lineWidthMinus, pTranslate.theLineWidth());
        coPlot.setToolTip(      editTheText,    pTranslate.textEditor());
        coPlot.setToolTipPlus(  textHeightPlus, pTranslate.theTextHeight());
        coPlot.setToolTipMinus( textHeightMinus,pTranslate.theTextHeight());
        coPlot.setToolTipColor( textColor,      pTranslate.theTextColor());
        coPlot.setToolTipBlack( textColorBlack, pTranslate.theTextColor());
        coPlot.setToolTipNotDrawn(textColorNotDrawn, pTranslate.theTextColor());
        coPlot.setToolTipPlus(  groupPlus, pTranslate.theGroup());
        coPlot.setToolTipMinus( groupMinus,pTranslate.theGroup());
        
        // Each pick tooltip names the object kind: bigText when currentType is 8, text otherwise;
        // the move, copy and later buttons use fixed descriptions.
        coPlot.setToolTipPickOne(pickOne, currentType == 8?
            pTranslate.bigText() : pTranslate.text());
        coPlot.setToolTipUnpickOne(unpickOne, currentType == 8?
            pTranslate.bigText() : pTranslate.text());
        coPlot.setToolTipPickBox(pickBox, currentType == 8?
            pTranslate.bigText() : pTranslate.text());
        coPlot.setToolTipPickGroups(pickGroups, currentType == 8?
            pTranslate.bigText() : pTranslate.text());
        coPlot.setToolTipPickColor(pickColor, currentType == 8?
            pTranslate.bigText() : pTranslate.text());
        coPlot.setToolTipUnpickAll(unpickAll, currentType == 8?
            pTranslate.bigText() : pTranslate.text());
        coPlot.setToolTipPickAll(pickAll, currentType == 8?
            pTranslate.bigText() : pTranslate.text());
        coPlot.setToolTipPickList(pickList, currentType == 8?
            pTranslate.bigText() : pTranslate.text());
        // Action buttons use one fixed description each, whatever the object type.
        coPlot.setToolTip(move, pTranslate.scaleRotateMove());
        coPlot.setToolTip(copy, pTranslate.makeCopies());
        coPlot.setToolTip(delete, pTranslate.deleteAll());
        coPlot.setToolTip(moveOne, pTranslate.moveOne());
        coPlot.setToolTip(moveAll, pTranslate.moveAll());
        coPlot.setToolTip(hide, pTranslate.hide());
        coPlot.setToolTip(show, pTranslate.show());
        coPlot.setToolTip(visibleGroups, pTranslate.visibleGroups());
        coPlot.setToolTip(makeVisible, pTranslate.makeVisible());
        coPlot.setToolTip(saveInFile, pTranslate.saveInDrawFile());
        coPlot.setToolTip(undoAll, pTranslate.undoDialog());
        coPlot.setToolTip(close, pTranslate.close()); 
    }
    
/** 
 * Reset the components of this window to reflect the current drawing.
 */
public void reset(boolean buttonsDisabled, String caller) {

    // Calls coPlot.waitForRedraw before any drawing field is read. reset runs from the
    // constructor, from pressPickAll, pressUnpickAll and pressUndoAll, and from any caller of this
    // public method.
    coPlot.waitForRedraw();

    //reset
    int param = drawing.findLastOfTypeMaybePicked(currentType);
    // The counts are read only after findLastOfTypeMaybePicked has run for currentType.
    nPickedLabel.setText(Drawing.nPickedMessage(drawing.nOfTypePicked, drawing.nOfTypeTotal, currentType));
    // Loads the drawing's default properties from the object index found above; every following
    // line copies one of those drawing fields into its control.
    drawing.setDefaultsFrom(param);
    // A single flag drives the enabled state of nearly every control set below.
    objectsPicked = drawing.picked; //is anything picked?
    // The move and copy start point is the first coordinate pair in drawing.points.
    moveCopyX = drawing.points.get(0);
    moveCopyY = drawing.points.get(1); 
    defaultGroup = drawing.group;
    // drawing.characters.clone is given drawingCharacters, the buffer that pressEditTheText later
    // loads into the big-text editor.
    drawing.characters.clone(drawingCharacters);  
    
    // The shape type is selected by the name Path.shapeTypeName gives for drawing.shapeType; the
    // other combos are selected by index.
    shapeType.select(Path.shapeTypeName(drawing.shapeType));
    shapeType.setEnabled(objectsPicked);
    vAlign.select(drawing.shapeVAlign);  
    vAlign.setEnabled(objectsPicked);
    hAlign.select(drawing.shapeHAlign);  
    hAlign.setEnabled(objectsPicked);
    // Shape width, height and border are formatted with String2.genMv and a "." argument; angle,
    // dash size, line width and text height use String2.gen.
    shapeWidth.setText(String2.genMv(drawing.shapeWidth, 13, 0, "."));  
    shapeWidth.setEnabled(objectsPicked);
    shapeWidthPlus.setEnabled(objectsPicked);  
    shapeWidthMinus.setEnabled(objectsPicked);
    shapeWidthDefault.setEnabled(objectsPicked);  
    shapeHeight.setText(String2.genMv(drawing.shapeHeight, 13, 0, "."));
    shapeHeight.setEnabled(objectsPicked);  
    shapeHeightPlus.setEnabled(objectsPicked);  
    shapeHeightMinus.setEnabled(objectsPicked);
    shapeHeightDefault.setEnabled(objectsPicked);    
    shapeBorder.setText(String2.genMv(drawing.shapeBorder, 13, 0, "."));
    shapeBorder.setEnabled(objectsPicked);
    shapeBorderPlus.setEnabled(objectsPicked);  
    shapeBorderMinus.setEnabled(objectsPicked);
    shapeBorderDefault.setEnabled(objectsPicked);
    // The angle field and its + and - buttons follow the same enable rule as every other shape
    // control.
    shapeAngle.setText(String2.gen(drawing.shapeAngle, 13, 0));
    shapeAngle.setEnabled(objectsPicked);  
    shapeAnglePlus.setEnabled(objectsPicked);  
    shapeAngleMinus.setEnabled(objectsPicked);
    shapeShadow.select(drawing.shapeShadow);  
    shapeShadow.setEnabled(objectsPicked);
    // Colours are shown as the button label from Color2.intToName. The colour dialogs later parse
    // that label back with Color2.nameToInt, so the label is where the current colour is kept.
    backgroundColor.setLabel(Color2.intToName(drawing.backgroundColor)); 
    backgroundColor.setEnabled(objectsPicked);
    backgroundColorWhite.setEnabled(objectsPicked);  
    backgroundColorNotDrawn.setEnabled(objectsPicked);
    lineColor.setLabel(Color2.intToName(drawing.lineColor)); 
    lineColor.setEnabled(objectsPicked);
    lineColorBlack.setEnabled(objectsPicked);  
    lineColorNotDrawn.setEnabled(objectsPicked);
    // Line type, dash size and width are refilled from the drawing here, which also replaces
    // anything setLineColor wrote into those fields for an undrawn line.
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
    // Only type 5 fills and enables the one-line text field; type 8 enables only the Edit The Text
    // button; for any other type neither branch runs.
    if (currentType == 5) {
        text.setText(drawing.characters.toString());
        text.setEnabled(objectsPicked);
        textAmpersand.setEnabled(objectsPicked);
        textTag.setEnabled(objectsPicked);
    }
    if (currentType == 8) {
        editTheText.setEnabled(objectsPicked);
    }
    // Text colour is read into a local and shown as a colour name, the same way as the background
    // and line colours.
    int pointColor = drawing.textColor;
    textColor.setLabel(Color2.intToName(pointColor)); 
    textColor.setEnabled(objectsPicked);
    textColorBlack.setEnabled(objectsPicked);  
    textColorNotDrawn.setEnabled(objectsPicked);
    textFont.select(drawing.textFont);  
    textFont.setEnabled(objectsPicked);
    textHeight.setText(String2.gen(drawing.textHeight, 13, 0));
    textHeight.setEnabled(objectsPicked);  
    textHeightPlus.setEnabled(objectsPicked);  
    textHeightMinus.setEnabled(objectsPicked);
    textPosition.select(drawing.textPosition);  
    textPosition.setEnabled(objectsPicked);
    // The group is shown as a plain decimal integer.
    group.setText("" + drawing.group);
    group.setEnabled(objectsPicked);  
    groupPlus.setEnabled(objectsPicked);  
    groupMinus.setEnabled(objectsPicked);
    // These buttons follow objectsPicked; pickOne, pickBox, pickGroups, pickList, pickColor,
    // pickAll, visibleGroups, undoAll and close are never disabled by reset.
    unpickOne.setEnabled(objectsPicked);  
    unpickAll.setEnabled(objectsPicked);  
    move.setEnabled(objectsPicked);  
    copy.setEnabled(objectsPicked);
    delete.setEnabled(objectsPicked);  
    moveOne.setEnabled(objectsPicked);  
    moveAll.setEnabled(objectsPicked);
    hide.setEnabled(objectsPicked);  
    show.setEnabled(objectsPicked);
    makeVisible.setEnabled(objectsPicked);
    saveInFile.setEnabled(objectsPicked);

}

/**
 * Runs for a combo change or a macro call: it refuses with the close reason if the open subdialog
 * stays open, otherwise selects the name, records it quoted and redraws.
 */
public String setShapeType(String s) {
    // A non-empty reason means the open subdialog refused to close; nothing has been recorded or
    // changed at this point.
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    shapeType.select(s);
    // The name is quoted so the macro line keeps it as one string argument even if it contains
    // spaces or commas.
    addToMacro("setShapeType", String2.quote(s));
    coPlot.redraw(180, new String[]{s});  
    return "";
}
/**
 * The selected item is cast to String, which is the form setShapeType and the macro use.
 */
public String getShapeType(){return (String)shapeType.getSelectedItem();}

/**
 * Same pattern as setShapeType, but with an index argument that processMethod parses with
 * String2.toInt.
 */
public String setVAlign(int which) {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    vAlign.select(which);
    addToMacro("setVAlign", "" + which);
    // Sends the index the combo reports after select rather than the raw argument, so the redraw
    // matches the choice shown.
    coPlot.redraw(181, new String[]{"" + vAlign.getSelectedIndex()});  
    return "";
}
public int getVAlign() {return vAlign.getSelectedIndex();}

/**
 * Horizontal alignment, handled like setVAlign.
 */
public String setHAlign(int which) {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    hAlign.select(which);
    addToMacro("setHAlign", "" + which);
    coPlot.redraw(182, new String[]{"" + hAlign.getSelectedIndex()});  
    return "";
}
public int getHAlign() {return hAlign.getSelectedIndex();}

/**
 * Records setShapeWidth with the quoted text, then lets lowSetShapeWidth apply it. The split lets
 * the +, - and default buttons record their own names and share the apply step without a second
 * macro entry.
 */
public String setShapeWidth(String s) {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    addToMacro("setShapeWidth", String2.quote(s));
    return lowSetShapeWidth(s);
}
String lowSetShapeWidth(String s) {
    // The text is parsed and passed through Drawing.validateShapeWidth, and the formatted result
    // becomes both the field text and oShapeWidth. For example, typing "2.50" sends the formatted
    // form of the validated 2.5 to redraw, not the typed text.
    oShapeWidth = String2.genMv(Drawing.validateShapeWidth(
        String2.toDouble(s)), 13, 0, ".");
    // Storing the formatted value in oShapeWidth first means a later changeShapeWidth carrying the
    // same text adds no macro step.
    shapeWidth.setText(oShapeWidth);
    coPlot.redraw(183, new String[]{oShapeWidth});
    return "";
}
/**
 * Takes text typed into the field without validating it or redrawing. The text is recorded only
 * when it differs from oShapeWidth, so with oShapeWidth "3" a second change to "3" records
 * nothing.
 */
public String changeShapeWidth(String s) {
    shapeWidth.setText(s);
    if (!s.equals(oShapeWidth)) 
        addToMacro("changeShapeWidth", String2.quote(s));
    oShapeWidth = s;
    return "";
}
public String getShapeWidth() {return shapeWidth.getText();}
/**
 * Values above 1e295 restart from "1" instead of being stepped by String2.bigger. A field holding
 * "1e300", for example, becomes "1", which is then validated and drawn like typed input.
 */
public String pressShapeWidthPlus() {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    addToMacro("pressShapeWidthPlus", "");
    return lowSetShapeWidth(String2.toDouble(getShapeWidth()) > 1e295? 
        "1" : String2.bigger(getShapeWidth()));
}
/**
 * Mirror of the + button, using String2.smaller on the field text.
 */
public String pressShapeWidthMinus() {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    addToMacro("pressShapeWidthMinus", "");
    return lowSetShapeWidth(String2.toDouble(getShapeWidth()) > 1e295? 
        "1" : String2.smaller(getShapeWidth()));
}
/**
 * Submits "." to lowSetShapeWidth as if it were typed, so the default goes through the same parse
 * and validate steps. Unlike the height and border defaults, it goes straight to recording without
 * trying to close rDialog.
 */
public String pressShapeWidthDefault() {
    addToMacro("pressShapeWidthDefault", "");
    return lowSetShapeWidth(".");
}

/**
 * Shape height follows the same set, low-set, change and step pattern as shape width.
 */
public String setShapeHeight(String s) {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    addToMacro("setShapeHeight", String2.quote(s));
    return lowSetShapeHeight(s);
}
String lowSetShapeHeight(String s) {
    // Validated through Drawing.validateShapeHeight and stored in oShapeHeight before the redraw.
    oShapeHeight = String2.genMv(Drawing.validateShapeHeight(
        String2.toDouble(s)), 13, 0, ".");
    shapeHeight.setText(oShapeHeight);
    coPlot.redraw(184, new String[]{oShapeHeight});
    return "";
}
/**
 * Records only when the text differs from oShapeHeight; it does not validate or redraw.
 */
public String changeShapeHeight(String s) {
    shapeHeight.setText(s);
    if (!s.equals(oShapeHeight)) 
        addToMacro("changeShapeHeight", String2.quote(s));
    oShapeHeight = s;
    return "";
}
public String getShapeHeight() {return shapeHeight.getText();}
/**
 * The same 1e295 guard as width: very large values restart from "1".
 */
public String pressShapeHeightPlus() {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    addToMacro("pressShapeHeightPlus", "");
    return lowSetShapeHeight(String2.toDouble(getShapeHeight()) > 1e295? 
        "1" : String2.bigger(getShapeHeight()));
}
public String pressShapeHeightMinus() {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    addToMacro("pressShapeHeightMinus", "");
    return lowSetShapeHeight(String2.toDouble(getShapeHeight()) > 1e295? 
        "1" : String2.smaller(getShapeHeight()));
}
/**
 * Closes rDialog first, then submits "." like the width default.
 */
public String pressShapeHeightDefault() {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    addToMacro("pressShapeHeightDefault", "");
    return lowSetShapeHeight(".");
}

/**
 * Shape border follows the same pattern as width and height.
 */
public String setShapeBorder(String s) {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    addToMacro("setShapeBorder", String2.quote(s));
    return lowSetShapeBorder(s);
}
String lowSetShapeBorder(String s) {
    // Validated through Drawing.validateShapeBorder and formatted with genMv like the other shape
    // sizes.
    oShapeBorder = String2.genMv(Drawing.validateShapeBorder(
        String2.toDouble(s)), 13, 0, ".");
    shapeBorder.setText(oShapeBorder);
    coPlot.redraw(187, new String[]{oShapeBorder});
    return "";
}
/**
 * Records only when the text differs from oShapeBorder.
 */
public String changeShapeBorder(String s) {
    shapeBorder.setText(s);
    if (!s.equals(oShapeBorder)) 
        addToMacro("changeShapeBorder", String2.quote(s));
    oShapeBorder = s;
    return "";
}
public String getShapeBorder() {return shapeBorder.getText();}
/**
 * The same 1e295 guard as width and height.
 */
public String pressShapeBorderPlus() {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    addToMacro("pressShapeBorderPlus", "");
    return lowSetShapeBorder(String2.toDouble(getShapeBorder()) > 1e295? 
        "1" : String2.bigger(getShapeBorder()));
}
public String pressShapeBorderMinus() {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    addToMacro("pressShapeBorderMinus", "");
    return lowSetShapeBorder(String2.toDouble(getShapeBorder()) > 1e295? 
        "1" : String2.smaller(getShapeBorder()));
}
/**
 * The border default submits "1", not ".", so it lands on a concrete value instead of the
 * placeholder the size defaults use.
 */
public String pressShapeBorderDefault() {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    addToMacro("pressShapeBorderDefault", "");
    return lowSetShapeBorder("1");
}

/**
 * Angle input is validated through Drawing.validateShapeAngle and formatted with gen rather than
 * genMv.
 */
public String setShapeAngle(String s) {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    addToMacro("setShapeAngle", String2.quote(s));
    return lowSetShapeAngle(s);
}
String lowSetShapeAngle(String s) {
    // The formatted angle is stored in oShapeAngle so that an identical change event is not
    // recorded.
    oShapeAngle = String2.gen(Drawing.validateShapeAngle(
        String2.toDouble(s)), 13, 0);
    shapeAngle.setText(oShapeAngle);
    coPlot.redraw(185, new String[]{oShapeAngle});
    return "";
}
/**
 * Records only when the text differs from oShapeAngle.
 */
public String changeShapeAngle(String s) {
    shapeAngle.setText(s);
    if (!s.equals(oShapeAngle)) 
        addToMacro("changeShapeAngle", String2.quote(s));
    oShapeAngle = s;
    return "";
}
public String getShapeAngle() {return shapeAngle.getText();}
/**
 * Angle steps use String2.biggerAngle and smallerAngle and have no 1e295 guard.
 */
public String pressShapeAnglePlus() {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    addToMacro("pressShapeAnglePlus", "");
    return lowSetShapeAngle(String2.biggerAngle(getShapeAngle()));
}
public String pressShapeAngleMinus() {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    addToMacro("pressShapeAngleMinus", "");
    return lowSetShapeAngle(String2.smallerAngle(getShapeAngle()));
}

/**
 * Shadow choice by index, with the same close, select, record and redraw order as setVAlign.
 */
public String setShapeShadow(int which) {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    shapeShadow.select(which);
    addToMacro("setShapeShadow", "" + which);
    coPlot.redraw(186, new String[]{"" + shapeShadow.getSelectedIndex()});  
    return "";
}
public int getShapeShadow() {return shapeShadow.getSelectedIndex();}

/**
 * Package-private and records nothing, so callers such as the white and not-drawn buttons close
 * rDialog and record first. It sets the label before the redraw so the label, which holds the
 * colour, is current.
 */
String setBackgroundColor(int color) {
    backgroundColor.setLabel(Color2.intToName(color));
    coPlot.redraw(100, 
        new String[]{"" + color, "false"});  
    return "";
}

public String pressBackgroundColorWhite() {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    addToMacro("pressBackgroundColorWhite", "");
    // 0xFFFFFF is passed as the white colour integer.
    return setBackgroundColor(0xFFFFFF);
}
public String pressBackgroundColorNotDrawn() {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    addToMacro("pressBackgroundColorNotDrawn", "");
    // -1 is the not-drawn value; setLineColor treats any negative colour the same way for lines.
    return setBackgroundColor(-1);
}
/**
 * Opens PDEditTxtBC seeded with the colour parsed from the button label and replaces rDialog with
 * it. The wait cursor covers only construction, and the window is placed offset from this dialog's
 * bounds.
 */
public String pressBackgroundColor() {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    addToMacro("pressBackgroundColor", "");
    Swing2.setWaitCursor(this);
    rDialog = new PDEditTxtBC(this, 
        Color2.nameToInt(backgroundColor.getLabel()));
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return "";
}

/**
 * Unlike setBackgroundColor, the redraw is requested before the label is updated; callers have
 * already closed rDialog and recorded.
 */
String setLineColor(int color) {
    coPlot.redraw(110, 
        new String[]{"" + color, "false"});
    lineColor.setLabel(Color2.intToName(color));
    
    //if the line isn't drawn, reset the line type, dash size and width
    if (color < 0) {
        // Only the controls change: line type index 0, dash size 0.02 and width 0.003. No redraw
        // is sent for them and the o-fields keep their old values, so these values reach the
        // drawing only through a later set.
        lineType.select(0);
        lineDashsize.setText(String2.gen(0.02, 13, 0));
        lineWidth.setText(String2.gen(0.003, 13, 0));
    } 
    return "";
}

/**
 * Black is passed as colour 0.
 */
public String pressLineColorBlack() {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    addToMacro("pressLineColorBlack", "");
    return setLineColor(0);
}
/**
 * Passes -1, which also resets the line type, dash size and width fields.
 */
public String pressLineColorNotDrawn() {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    addToMacro("pressLineColorNotDrawn", "");
    return setLineColor(-1);
}
/**
 * Opens PDEditTxtLC with the current line colour parsed from its label, shown the same way as the
 * background colour dialog.
 */
public String pressLineColor() {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    addToMacro("pressLineColor", "");
    Swing2.setWaitCursor(this);
    rDialog = new PDEditTxtLC(this, 
        Color2.nameToInt(lineColor.getLabel()));
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return "";
}

/**
 * Line type by index, with the same order as the other combo setters.
 */
public String setLineType(int which) {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    lineType.select(which);
    addToMacro("setLineType", "" + which);
    coPlot.redraw(111, new String[]{"" + lineType.getSelectedIndex()});  
    return "";
}
public int getLineType() {return lineType.getSelectedIndex();}

/**
 * Line dash size follows the set, low-set and change pattern.
 */
public String setLineDashsize(String s) {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    addToMacro("setLineDashsize", String2.quote(s));
    return lowSetLineDashsize(s);
}
String lowSetLineDashsize(String s) {
    // Validated through Drawing.validateLineDashsize and formatted with gen.
    oLineDashsize = String2.gen(Drawing.validateLineDashsize(
        String2.toDouble(s)), 13, 0);
    lineDashsize.setText(oLineDashsize);
    coPlot.redraw(112, new String[]{oLineDashsize});
    return "";
}
/**
 * Records only when the text differs from oLineDashsize.
 */
public String changeLineDashsize(String s) {
    lineDashsize.setText(s);
    if (!s.equals(oLineDashsize)) 
        addToMacro("changeLineDashsize", String2.quote(s));
    oLineDashsize = s;
    return "";
}
public String getLineDashsize() {return lineDashsize.getText();}
/**
 * Dash size steps have no 1e295 guard; the stepped text goes straight through validation.
 */
public String pressLineDashsizePlus() {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    addToMacro("pressLineDashsizePlus", "");
    return lowSetLineDashsize(String2.bigger(getLineDashsize()));
}
public String pressLineDashsizeMinus() {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    addToMacro("pressLineDashsizeMinus", "");
    return lowSetLineDashsize(String2.smaller(getLineDashsize()));
}

/**
 * Line width follows the same pattern as dash size.
 */
public String setLineWidth(String s) {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    addToMacro("setLineWidth", String2.quote(s));
    return lowSetLineWidth(s);
}
String lowSetLineWidth(String s) {
    // Validated through Drawing.validateLineWidth and stored in oLineWidth before the redraw.
    oLineWidth = String2.gen(Drawing.validateLineWidth(
        String2.toDouble(s)), 13, 0);
    lineWidth.setText(oLineWidth);
    coPlot.redraw(113, new String[]{oLineWidth});
    return "";
}
/**
 * Records only when the text differs from oLineWidth.
 */
public String changeLineWidth(String s) {
    lineWidth.setText(s);
    if (!s.equals(oLineWidth)) 
        addToMacro("changeLineWidth", String2.quote(s));
    oLineWidth = s;
    return "";
}
public String getLineWidth() {return lineWidth.getText();}
/**
 * Width + and - step the field text with String2.bigger and smaller.
 */
public String pressLineWidthPlus() {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    addToMacro("pressLineWidthPlus", "");
    return lowSetLineWidth(String2.bigger(getLineWidth()));
}
public String pressLineWidthMinus() {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    addToMacro("pressLineWidthMinus", "");
    return lowSetLineWidth(String2.smaller(getLineWidth()));
}

/**
 * Text is not validated: the raw string becomes the field text and oText and goes to the redraw
 * unchanged.
 */
public String setText(String s) {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    text.setText(s);
    oText = s;
    addToMacro("setText", String2.quote(s)); 
    // This redraw code is also the one changeS uses, so big-text edits reach the drawing the same
    // way as the one-line field.
    coPlot.redraw(151, new String[]{s});  
    return "";
}
/**
 * Records only when the text differs from oText; the text reaches the drawing only through
 * setText.
 */
public String changeText(String s) {
    text.setText(s);
    if (!s.equals(oText)) 
        addToMacro("changeText", String2.quote(s));
    oText = s;
    return "";
}
public String getText() {return text.getText();}
/**
 * The macro step is recorded before the type check, so a text dialog of type 5 records the press
 * and then returns "" without doing anything.
 */
public String pressEditTheText() {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    addToMacro("pressEditTheText", "");
    if (currentType != 8) return "";
    //if already editing it, bring to front
    if (coText == null || !coText.isVisible()) {
        Swing2.setWaitCursor(this);
        // Any pending redraw is cancelled before the editor is built.
        coPlot.cancelRedraw();
        coText = coPlot.getCoText();
        coText.fileNew();
        coText.add(drawingCharacters);
        coText.setFileDirectory(System.getProperty("cohort"));
        coText.setFileName("BigText");
        coText.setListenerS(this);
        Swing2.setDefaultCursor(this);
    }
    // Runs on both paths, so pressing again brings an existing editor forward.
    coText.makeVisible();
    return "";
}

/** 
 * Called by coText when the big text changes;
 * stores the text and redraws.
 *
 * @param s the desired text
 */
public void changeS(String s) {
    // Keeps drawingCharacters in step with the editor, so a later pressEditTheText that opens a
    // fresh window starts from the latest text.
    drawingCharacters.assign(s);
    coPlot.redraw(151, new String[]{s});  
}

/**
 * Opens PDEntity bound to the text field, to the left of this window rather than offset. No macro
 * step is recorded for this button.
 */
public String pressTextAmpersand() {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    Swing2.setWaitCursor(this);
    rDialog = new PDEntity(coPlot, this, text);
    Swing2.setDefaultCursor(this);
    Swing2.showWindowToLeft(this, rDialog);
    return "";
}        
/**
 * Opens DInsertTag on the text field in the same way as the & button, also without a macro step.
 */
public String pressTextTag() {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    Swing2.setWaitCursor(this);
    rDialog = new DInsertTag(coPlot, this, text);
    Swing2.setDefaultCursor(this);
    Swing2.showWindowToLeft(this, rDialog);
    return "";
}        

/**
 * Package-private and records nothing; it updates the label first, then redraws with the colour
 * and "false", like setBackgroundColor.
 */
String setTextColor(int color) {
    textColor.setLabel(Color2.intToName(color));
    coPlot.redraw(140, 
        new String[]{"" + color, "false"});
    return "";
}
/**
 * Black is passed as colour 0.
 */
public String pressTextColorBlack() {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    addToMacro("pressTextColorBlack", "");
    return setTextColor(0);
}
/**
 * Passes -1, which shows the text colour as not drawn.
 */
public String pressTextColorNotDrawn() {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    addToMacro("pressTextColorNotDrawn", "");
    return setTextColor(-1);
}
/**
 * Opens PDEditTxtTC seeded with the colour parsed from the text colour label.
 */
public String pressTextColor() {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    addToMacro("pressTextColor", "");
    Swing2.setWaitCursor(this);
    rDialog = new PDEditTxtTC(this, 
        Color2.nameToInt(textColor.getLabel()));
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return "";
}

/**
 * Font by index from the path's font choice, with the same order as the other combos.
 */
public String setTextFont(int which) {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    textFont.select(which);
    addToMacro("setTextFont", "" + which);
    coPlot.redraw(141, new String[]{"" + textFont.getSelectedIndex()});  
    return "";
}
public int getTextFont() {return textFont.getSelectedIndex();}

/**
 * Text height follows the set, low-set and change pattern.
 */
public String setTextHeight(String s) {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    addToMacro("setTextHeight", String2.quote(s));
    return lowSetTextHeight(s);
}
String lowSetTextHeight(String s) {
    // Validated through Drawing.validateTextHeight and formatted with gen.
    oTextHeight = String2.gen(Drawing.validateTextHeight(
        String2.toDouble(s)), 13, 0);
    textHeight.setText(oTextHeight);
    coPlot.redraw(144, new String[]{oTextHeight});
    return "";
}
/**
 * Records only when the text differs from oTextHeight.
 */
public String changeTextHeight(String s) {
    textHeight.setText(s);
    if (!s.equals(oTextHeight)) 
        addToMacro("changeTextHeight", String2.quote(s));
    oTextHeight = s;
    return "";
}
public String getTextHeight() {return textHeight.getText();}
/**
 * Text height steps have no 1e295 guard.
 */
public String pressTextHeightPlus() {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    addToMacro("pressTextHeightPlus", "");
    return lowSetTextHeight(String2.bigger(getTextHeight()));
}
public String pressTextHeightMinus() {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    addToMacro("pressTextHeightMinus", "");
    return lowSetTextHeight(String2.smaller(getTextHeight()));
}

/**
 * Text position by index, with the same order as the other combos.
 */
public String setTextPosition(int which) {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    textPosition.select(which);
    addToMacro("setTextPosition", "" + which);
    coPlot.redraw(142, new String[]{"" + textPosition.getSelectedIndex()});  
    return "";
}
public int getTextPosition() {return textPosition.getSelectedIndex();}

/**
 * Records the quoted text, then lowSetGroup applies it to the picked objects.
 */
public String setGroup(String s) {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    addToMacro("setGroup", String2.quote(s));
    return lowSetGroup(s);
}
String lowSetGroup(String s) {
    //set the group of the picked objects and make sure the group is visible
    int i = drawing.validateGroup(String2.toInt(s));
    oGroup = "" + i;
    group.setText(oGroup);
    // A pending redraw is cancelled here, and a non-negative result from cancelRedraw means one is
    // still needed afterwards.
    boolean needsRedraw = coPlot.cancelRedraw() >= 0;
    drawing.setGroupIfPicked(i);
    // If the new group is not visible, it is appended to the visible list, so the changed objects
    // do not vanish. For example, visible "0,1" and group 5 become "0,1,5".
    if (!drawing.isGroupVisible(i)) {
        needsRedraw = true;
        drawing.setVisibleGroups(drawing.getVisibleGroups() + "," + i);
    }
    // Redraws only when a redraw was cancelled or the visible list changed.
    if (needsRedraw) 
        coPlot.conditionalRedraw();
    return "";
}
/**
 * Records only when the text differs from oGroup; the group reaches the drawing only through
 * setGroup.
 */
public String changeGroup(String s) {
    group.setText(s);
    if (!s.equals(oGroup)) 
        addToMacro("changeGroup", String2.quote(s));
    oGroup = s;
    return "";
}
public String getGroup() {return group.getText();}
/**
 * Steps the field text with String2.biggerInt, given 0, 65535, defaultGroup and 1. The result then
 * goes through lowSetGroup's own validation.
 */
public String pressGroupPlus() {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    addToMacro("pressGroupPlus", "");
    return lowSetGroup(String2.biggerInt(0, 65535, defaultGroup, 1, getGroup()));
}
/**
 * Mirror of the + button, using String2.smallerInt with the same arguments.
 */
public String pressGroupMinus() {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    addToMacro("pressGroupMinus", "");
    return lowSetGroup(String2.smallerInt(0, 65535, defaultGroup, 1, getGroup()));
}

/**
 * Records the press first, then showPickOne does the work; showPickOne itself records nothing.
 */
public String pressPickOne() {
    addToMacro("pressPickOne", "");
    return showPickOne();
}
public String showPickOne() {
    // The open subdialog must close before a new pick dialog replaces rDialog.
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    Swing2.setWaitCursor(this);
    // Pick dialogs receive currentType so they work on the same object kind as this dialog.
    rDialog = new PDPickOne(coPlot, this, currentType);
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return "";
}

/**
 * Opens PDUnpickOne in place of any closed subdialog.
 */
public String pressUnpickOne() {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    addToMacro("pressUnpickOne", "");
    Swing2.setWaitCursor(this);
    rDialog = new PDUnpickOne(coPlot, this, currentType);
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return "";
}

/**
 * Opens PDPickBox for the current object type.
 */
public String pressPickBox() {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    addToMacro("pressPickBox", "");
    Swing2.setWaitCursor(this);
    rDialog = new PDPickBox(coPlot, this, currentType);
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return "";
}

/**
 * Opens PDPickGroups for the current object type.
 */
public String pressPickGroups() {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    addToMacro("pressPickGroups", "");
    Swing2.setWaitCursor(this);
    rDialog = new PDPickGroups(coPlot, this, currentType);
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return "";
}

/**
 * Records, then delegates to showPickList, which opens the list without recording.
 */
public String pressPickList() {
    addToMacro("pressPickList", "");
    return showPickList();
}
public String showPickList() {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    Swing2.setWaitCursor(this);
    rDialog = new PDPickList(coPlot, this, currentType);
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return "";
}

/**
 * Opens PDPickColor for the current object type.
 */
public String pressPickColor() {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    addToMacro("pressPickColor", "");
    Swing2.setWaitCursor(this);
    rDialog = new PDPickColor(coPlot, this, currentType);
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return "";
}

/**
 * Picks every object of currentType in the currently visible groups, then reset refreshes the
 * counts, the defaults and the enabled controls.
 */
public String pressPickAll() {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    addToMacro("pressPickAll", "");
    Swing2.setWaitCursor(this);
    coPlot.cancelRedraw();
    drawing.pickGroups(currentType, drawing.getVisibleGroups());
    Swing2.setDefaultCursor(this);
    reset(false, "");
    return "";
}

/**
 * Clears all picks; reset then disables the editing controls because drawing.picked changes.
 */
public String pressUnpickAll() {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    addToMacro("pressUnpickAll", "");
    Swing2.setWaitCursor(this);
    coPlot.cancelRedraw();
    drawing.clearPicked();
    Swing2.setDefaultCursor(this);
    reset(false, "");
    return "";
}

/**
 * With nothing picked it returns "" before recording. processMethod's pdMove branch detects this
 * because rDialog stays unchanged.
 */
public String pressMove() {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    if (!objectsPicked) return ""; // no point in showing the dialog
    addToMacro("pressMove", "");
    Swing2.setWaitCursor(this);
    // The move dialog starts from moveCopyX and moveCopyY as set by the last reset.
    rDialog = new PDMove(coPlot, this, moveCopyX, moveCopyY);
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return "";
}

/**
 * Same early return as pressMove when nothing is picked.
 */
public String pressCopy() {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    if (!objectsPicked) return ""; // no point in showing the dialog
    addToMacro("pressCopy", "");
    Swing2.setWaitCursor(this);
    rDialog = new PDCopy(coPlot, this, moveCopyX, moveCopyY);
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return "";
}

/**
 * Switches the visibility toggle to its invisible state through lowMakeVisible(false) before the
 * delete dialog opens.
 */
public String pressDelete() {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    addToMacro("pressDelete", "");
    Swing2.setWaitCursor(this);
    lowMakeVisible(false);
    rDialog = new PDEditTxtD(coPlot, this);
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return "";
}

/**
 * Opens PDMoveOne, which gets no start point.
 */
public String pressMoveOne() {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    addToMacro("pressMoveOne", "");
    Swing2.setWaitCursor(this);
    rDialog = new PDMoveOne(coPlot, this);
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return "";
}

/**
 * Opens PDMoveAll with the same start point as move and copy.
 */
public String pressMoveAll() {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    addToMacro("pressMoveAll", "");
    Swing2.setWaitCursor(this);
    rDialog = new PDMoveAll(coPlot, this, moveCopyX, moveCopyY);
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return "";
}

/**
 * The current label picks the direction: "Make Visible" means true. Because the constructor labels
 * it "Make Invisible", the first press passes false.
 */
public String pressMakeVisible() {
    addToMacro("pressMakeVisible", "");
    return lowMakeVisible(makeVisible.getLabel().equals("Make Visible"));
}
/**
 * Flips the label to the opposite action and asks coPlot to redraw.
 */
String lowMakeVisible(boolean visible) {
    makeVisible.setLabel(visible? "Make Invisible" : "Make Visible");
    // When the screen's automatic redraw setting is 2, it uses redraw code 0 or 8 with no
    // arguments; otherwise it sends code 2 with "true" or "false".
    if (coPlot.getScreenAutomaticRedraw() == 2) {
        if (visible) coPlot.redraw(0, null);
        else         coPlot.redraw(8, null);
    } else coPlot.redraw(2, 
        new String[]{"" + visible});
    return "";
}

/**
 * Hides through a single redraw request with no arguments.
 */
public String pressHide() {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    addToMacro("pressHide", "");
    coPlot.redraw(3, null);
    return "";
}

/**
 * Cancels any pending redraw, marks the picked objects shown, then sets the visible state through
 * lowMakeVisible(true), which requests the redraw.
 */
public String pressShow() {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    addToMacro("pressShow", "");
    coPlot.cancelRedraw();
    Swing2.setWaitCursor(this);
    drawing.showPicked();
    Swing2.setDefaultCursor(this);
    lowMakeVisible(true);
    return "";
}

/**
 * Opens PDVisibleGroups, which gets no object type.
 */
public String pressVisibleGroups() {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    addToMacro("pressVisibleGroups", "");
    Swing2.setWaitCursor(this);
    rDialog = new PDVisibleGroups(coPlot, this);
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return "";
}

/**
 * Uses the system file dialog only when no macro is playing or recording and the screen setting
 * asks for it; that path records no macro step, and only the other path is replayable.
 */
public String pressSaveInFile() {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    if (!coPlot.macroIsPlayingOrRecording() && coPlot.getScreenUseSystemFileDialog()) {
        String s = Swing2.fileDialog(coPlot, "Save Picked Objects In .draw File", 
            FileDialog.SAVE, coPlot.drawing.getFileDirectory(), "*.draw");
        // An empty name means no file was chosen, so ts is still the "" left by the close check.
        if (s.length() > 0)
            ts = coPlot.saveAs(0, s, true);
    } else {
        addToMacro("pressSaveInFile", "");
        Swing2.setWaitCursor(this);
        // The prefix given to PDSaveInFile matches addToMacro's prefix plus the subdialog name;
        // for a big-text dialog it is "pdEditBigText.pdSaveInFile".
        rDialog = new PDSaveInFile(coPlot, this, 
            (currentType == 8?
                "pdEditBigText." : "pdEditText.") + "pdSaveInFile");
        Swing2.setDefaultCursor(this);
        Swing2.showOffsetWindow(rDialog, getBounds());
    }
    // Returns the reason from coPlot.saveAs, or "".
    return ts;
}

/**
 * Rebuilds the drawing from the snapshot bytes and pick flags, then restores the view it had
 * before rebuilding.
 */
public String pressUndoAll() {
    String ts = tryToCloseRDialog(rDialog); 
    if (ts.length() > 0) return ts;
    addToMacro("pressUndoAll", "");
    // Any pending redraw is cancelled before the snapshot is checked, including when there is
    // nothing to undo.
    coPlot.cancelRedraw();
    // A null snapshot means undo was disabled whenever setupUndo ran, so only a status message is
    // shown.
    if (undoDraw == null) {
        coPlot.setStatusLine(coPlot.pTranslate.nothingToUndo());
        return "";
    }
    Swing2.setWaitCursor(this);
    //delete then readdraw 
    double   undoZoom    = drawing.getZoom(); 
    double undoCenterX = coPlot.getCenterX(); 
    double undoCenterY = coPlot.getCenterY();
    // The drawing is cleared, then refilled by processDraw from the saved bytes.
    drawing.reset();
    FileInput fileInput = new FileInput();
    // Only the first getSize bytes of the backing array ar are read.
    fileInput.open(new ByteArrayInputStream(undoDraw.ar, 0, 
        undoDraw.getSize()));
    drawing.processDraw(fileInput);
    // Picks are restored after processDraw so they apply to the objects just read.
    drawing.setPickedArray(undoPicked);
    // Controls are refreshed from the restored drawing before the zoom and centre are put back.
    reset(false, "");
    Swing2.setDefaultCursor(this);
    coPlot.setZoomCenter(   //restore the zoom and center
        undoZoom, undoCenterX, undoCenterY);
    return "";
}

/**
 * Does nothing when undo is disabled, leaving undoDraw null so the next event tries again.
 */
public String setupUndo() {
    if (drawing.getEnableUndoAll()) {
        coPlot.setStatusLine(coPlot.pTranslate.settingUpUndoAll());
        Swing2.setWaitCursor(this);
        // Both the drawing bytes and the pick flags are captured together, so undo restores them
        // as one state.
        undoDraw = coPlot.getArrayByteWithDraw();
        undoPicked = drawing.getPickedArray();
        // Clears the status line set above.
        coPlot.setStatusLine(" ");
        Swing2.setDefaultCursor(this);
    }
    return "";
}

/** Try to close this window. Returns "" if closed, else the reason it wasn't. */
public String tryToClose() {
    // The subdialog's result is ignored, so a subdialog that refuses to close does not stop this
    // window from closing.
    ResetableDialog.tryToCloseRDialog(rDialog); 
    if (coText != null) {
        // Only the big-text editor can cancel the close; a non-empty reason is returned and the
        // window stays open.
        String ts = coText.tryToCloseRDialog();
        if (ts.length() > 0)
            return ts;  //cancelled
        // The editor is exited only after it agreed to close.
        coText.exit();
    }
    // Reached whenever coText is null or agreed to close.
    lowClose();
    return "";
}

/** Add this dialog's prefix to the method name and pass it to coPlot.addToMacro. 
 * @param methodName 
 * @param arg
 */
public void addToMacro(String methodName, String arg) {
    // Prefixes the name by object type. For example, pressHide in a big-text dialog is recorded as
    // "pdEditBigText.pressHide" and in a text dialog as "pdEditText.pressHide".
    coPlot.addToMacro((currentType == 8?
        "pdEditBigText." : "pdEditText.") + methodName, arg);
}

/** Return the signature if s is a method processed here, else "". */
public static String isMethod(String s) {
    // Each signature gives the return kind, then the parameter kinds in parentheses: s is a string
    // and d an integer. processMethod matches these, parsing d arguments with String2.toInt and
    // returning d results as decimal text.
    if (s.equals("setShapeType"))                 return "s(s)";
    if (s.equals("getShapeType"))                 return "s()";
    if (s.equals("setVAlign"))                    return "s(d)";
    if (s.equals("getVAlign"))                    return "d()";
    if (s.equals("setHAlign"))                    return "s(d)";
    if (s.equals("getHAlign"))                    return "d()";
    if (s.equals("setShapeWidth"))                return "s(s)";
    if (s.equals("changeShapeWidth"))             return "s(s)";
    if (s.equals("getShapeWidth"))                return "s()";
    if (s.equals("pressShapeWidthPlus"))          return "s()";
    if (s.equals("pressShapeWidthMinus"))         return "s()";
    if (s.equals("pressShapeWidthDefault"))       return "s()";
    if (s.equals("setShapeHeight"))               return "s(s)";
    if (s.equals("changeShapeHeight"))            return "s(s)";
    if (s.equals("getShapeHeight"))               return "s()";
    if (s.equals("pressShapeHeightPlus"))         return "s()";
    if (s.equals("pressShapeHeightMinus"))        return "s()";
    if (s.equals("pressShapeHeightDefault"))      return "s()";
    if (s.equals("setShapeBorder"))               return "s(s)";
    if (s.equals("changeShapeBorder"))            return "s(s)";
    if (s.equals("getShapeBorder"))               return "s()";
    if (s.equals("pressShapeBorderPlus"))         return "s()";
    if (s.equals("pressShapeBorderMinus"))        return "s()";
    if (s.equals("pressShapeBorderDefault"))      return "s()";
    if (s.equals("setShapeAngle"))                return "s(s)";
    if (s.equals("changeShapeAngle"))             return "s(s)";
    if (s.equals("getShapeAngle"))                return "s()";
    if (s.equals("pressShapeAnglePlus"))          return "s()";
    if (s.equals("pressShapeAngleMinus"))         return "s()";
    if (s.equals("setShapeShadow"))               return "s(d)";
    if (s.equals("getShapeShadow"))               return "d()";
    if (s.equals("pressBackgroundColor"))         return "s()";
    if (s.equals("pressBackgroundColorWhite"))    return "s()";
    if (s.equals("pressBackgroundColorNotDrawn")) return "s()";
    // A subdialog name is stripped through its first dot and checked by that class, so
    // "pdEditTxtBC.x" returns PDEditTxtBC.isMethod("x").
    if (s.startsWith("pdEditTxtBC."))             return PDEditTxtBC.isMethod(String2.delete(s, 0, s.indexOf('.')+1));
    if (s.equals("pressLineColor"))               return "s()";
    if (s.equals("pressLineColorBlack"))          return "s()";
    if (s.equals("pressLineColorNotDrawn"))       return "s()";
    if (s.startsWith("pdEditTxtLC."))             return PDEditTxtLC.isMethod(String2.delete(s, 0, s.indexOf('.')+1));
    if (s.equals("setLineType"))                  return "s(d)";
    if (s.equals("getLineType"))                  return "d()";
    if (s.equals("setLineDashsize"))              return "s(s)";
    if (s.equals("changeLineDashsize"))           return "s(s)";
    if (s.equals("getLineDashsize"))              return "s()";
    if (s.equals("pressLineDashsizePlus"))        return "s()";
    if (s.equals("pressLineDashsizeMinus"))       return "s()";
    if (s.equals("setLineWidth"))                 return "s(s)";
    if (s.equals("changeLineWidth"))              return "s(s)";
    if (s.equals("getLineWidth"))                 return "s()";
    if (s.equals("pressLineWidthPlus"))           return "s()";
    if (s.equals("pressLineWidthMinus"))          return "s()";
    if (s.equals("setText"))                      return "s(s)";
    if (s.equals("changeText"))                   return "s(s)";
    if (s.equals("getText"))                      return "s()";
    if (s.equals("pressEditTheText"))             return "s()";
    if (s.equals("pressTextColor"))               return "s()";
    if (s.equals("pressTextColorBlack"))          return "s()";
    if (s.equals("pressTextColorNotDrawn"))       return "s()";
    if (s.startsWith("pdEditTxtTC."))             return PDEditTxtTC.isMethod(String2.delete(s, 0, s.indexOf('.')+1));
    if (s.equals("setTextFont"))                  return "s(d)";
    if (s.equals("getTextFont"))                  return "d()";
    if (s.equals("setTextHeight"))                return "s(s)";
    if (s.equals("changeTextHeight"))             return "s(s)";
    if (s.equals("getTextHeight"))                return "s()";
    if (s.equals("pressTextHeightPlus"))          return "s()";
    if (s.equals("pressTextHeightMinus"))         return "s()";
    if (s.equals("setTextPosition"))              return "s(d)";
    if (s.equals("getTextPosition"))              return "d()";
    if (s.equals("setGroup"))                     return "s(s)";
    if (s.equals("changeGroup"))                  return "s(s)";
    if (s.equals("getGroup"))                     return "s()";
    if (s.equals("pressGroupPlus"))               return "s()";
    if (s.equals("pressGroupMinus"))              return "s()";

    // Each pick or action button is listed together with its subdialog prefix, where it has one.
    if (s.equals("pressPickOne"))                 return "s()";
    if (s.startsWith("pdPickOne."))               return PDPickOne.isMethod(String2.delete(s, 0, s.indexOf('.')+1));
    if (s.equals("pressUnpickOne"))               return "s()";
    if (s.startsWith("pdUnpickOne."))             return PDUnpickOne.isMethod(String2.delete(s, 0, s.indexOf('.')+1));
    if (s.equals("pressPickBox"))                 return "s()";
    if (s.startsWith("pdPickBox."))               return PDPickBox.isMethod(String2.delete(s, 0, s.indexOf('.')+1));
    if (s.equals("pressPickGroups"))              return "s()";
    if (s.startsWith("pdPickGroups."))            return PDPickGroups.isMethod(String2.delete(s, 0, s.indexOf('.')+1));
    if (s.equals("pressPickColor"))               return "s()";
    if (s.startsWith("pdPickColor."))             return PDPickColor.isMethod(String2.delete(s, 0, s.indexOf('.')+1));
    if (s.equals("pressPickList"))                return "s()";
    if (s.startsWith("pdPickList."))              return PDPickList.isMethod(String2.delete(s, 0, s.indexOf('.')+1));
    if (s.equals("pressPickAll"))                 return "s()";
    if (s.equals("pressUnpickAll"))               return "s()";
    if (s.equals("pressMove"))                    return "s()";
    if (s.startsWith("pdMove."))                  return PDMove.isMethod(String2.delete(s, 0, s.indexOf('.')+1));
    if (s.equals("pressCopy"))                    return "s()";
    if (s.startsWith("pdCopy."))                  return PDCopy.isMethod(String2.delete(s, 0, s.indexOf('.')+1));
    if (s.equals("pressDelete"))                  return "s()";
    if (s.startsWith("pdEditTxtD."))              return PDEditTxtD.isMethod(String2.delete(s, 0, s.indexOf('.')+1));
    if (s.equals("pressMoveOne"))                 return "s()";
    if (s.startsWith("pdMoveOne."))               return PDMoveOne.isMethod(String2.delete(s, 0, s.indexOf('.')+1));
    if (s.equals("pressMoveAll"))                 return "s()";
    if (s.startsWith("pdMoveAll."))               return PDMoveAll.isMethod(String2.delete(s, 0, s.indexOf('.')+1));
    if (s.equals("pressMakeVisible"))             return "s()";
    if (s.equals("pressHide"))                    return "s()";
    if (s.equals("pressShow"))                    return "s()";
    if (s.equals("pressVisibleGroups"))           return "s()";
    if (s.startsWith("pdVisibleGroups."))         return PDVisibleGroups.isMethod(String2.delete(s, 0, s.indexOf('.')+1));
    if (s.equals("pressSaveInFile"))              return "s()";
    if (s.startsWith("pdSaveInFile."))            return PDSaveInFile.isMethod(String2.delete(s, 0, s.indexOf('.')+1));
    if (s.equals("pressUndoAll"))                 return "s()";

    // Any name not matched above returns "", meaning it is not handled here.
    if (s.equals("pressCloseWindow"))             return "s()"; 
    return "";
}

/** Process a method with the specified parameters. */
public String processMethod(String method, String parameters[]) {

    // Takes the lazy snapshot before a replayed call can change the drawing.
    if (undoDraw == null) setupUndo();
    // A null parameter array is treated as zero parameters.
    int nParameters = parameters == null? 0 : parameters.length;
    // A name matches only with its exact parameter count. For example, setShapeType with two
    // parameters falls through to the not-recognized message at the end.
    if      (method.equals("setShapeType") && nParameters == 1)                 return setShapeType(parameters[0]);
    else if (method.equals("getShapeType") && nParameters == 0)                 return getShapeType();
    else if (method.equals("setVAlign") && nParameters == 1)                    return setVAlign(String2.toInt(parameters[0]));
    else if (method.equals("getVAlign") && nParameters == 0)                    return "" + getVAlign();
    else if (method.equals("setHAlign") && nParameters == 1)                    return setHAlign(String2.toInt(parameters[0]));
    else if (method.equals("getHAlign") && nParameters == 0)                    return "" + getHAlign();
    else if (method.equals("setShapeWidth") && nParameters == 1)                return setShapeWidth(parameters[0]);
    else if (method.equals("changeShapeWidth") && nParameters == 1)             return changeShapeWidth(parameters[0]);
    else if (method.equals("getShapeWidth") && nParameters == 0)                return getShapeWidth();
    else if (method.equals("pressShapeWidthPlus") && nParameters == 0)          return pressShapeWidthPlus();
    else if (method.equals("pressShapeWidthMinus") && nParameters == 0)         return pressShapeWidthMinus();
    else if (method.equals("pressShapeWidthDefault") && nParameters == 0)       return pressShapeWidthDefault();
    else if (method.equals("setShapeHeight") && nParameters == 1)               return setShapeHeight(parameters[0]);
    else if (method.equals("changeShapeHeight") && nParameters == 1)            return changeShapeHeight(parameters[0]);
    else if (method.equals("getShapeHeight") && nParameters == 0)               return getShapeHeight();
    else if (method.equals("pressShapeHeightPlus") && nParameters == 0)         return pressShapeHeightPlus();
    else if (method.equals("pressShapeHeightMinus") && nParameters == 0)        return pressShapeHeightMinus();
    else if (method.equals("pressShapeHeightDefault") && nParameters == 0)      return pressShapeHeightDefault();
    else if (method.equals("setShapeBorder") && nParameters == 1)               return setShapeBorder(parameters[0]);
    else if (method.equals("changeShapeBorder") && nParameters == 1)            return changeShapeBorder(parameters[0]);
    else if (method.equals("getShapeBorder") && nParameters == 0)               return getShapeBorder();
    else if (method.equals("pressShapeBorderPlus") && nParameters == 0)         return pressShapeBorderPlus();
    else if (method.equals("pressShapeBorderMinus") && nParameters == 0)        return pressShapeBorderMinus();
    else if (method.equals("pressShapeBorderDefault") && nParameters == 0)      return pressShapeBorderDefault();
    else if (method.equals("setShapeAngle") && nParameters == 1)                return setShapeAngle(parameters[0]);
    else if (method.equals("changeShapeAngle") && nParameters == 1)             return changeShapeAngle(parameters[0]);
    else if (method.equals("getShapeAngle") && nParameters == 0)                return getShapeAngle();
    else if (method.equals("pressShapeAnglePlus") && nParameters == 0)          return pressShapeAnglePlus();
    else if (method.equals("pressShapeAngleMinus") && nParameters == 0)         return pressShapeAngleMinus();
    else if (method.equals("setShapeShadow") && nParameters == 1)               return setShapeShadow(String2.toInt(parameters[0]));
    else if (method.equals("getShapeShadow") && nParameters == 0)               return "" + getShapeShadow();
    else if (method.equals("pressBackgroundColor") && nParameters == 0)         return pressBackgroundColor();
    else if (method.equals("pressBackgroundColorWhite") && nParameters == 0)    return pressBackgroundColorWhite();
    else if (method.equals("pressBackgroundColorNotDrawn") && nParameters == 0) return pressBackgroundColorNotDrawn();
    else if (method.startsWith("pdEditTxtBC.")) {
        // If rDialog is not a visible PDEditTxtBC, the press method opens one, which also records
        // pressBackgroundColor. The rest of the name after the first dot is then forwarded with
        // the same parameters.
        if (!(rDialog instanceof PDEditTxtBC) || rDialog == null || !rDialog.isVisible())
            pressBackgroundColor();
        // Forwarding goes to whatever rDialog is after the press, with the prefix removed.
        return rDialog.processMethod(String2.delete(method, 0, method.indexOf('.')+1), parameters);
    } else if (method.equals("pressLineColor") && nParameters == 0)             return pressLineColor();
    else if (method.equals("pressLineColorBlack") && nParameters == 0)          return pressLineColorBlack();
    else if (method.equals("pressLineColorNotDrawn") && nParameters == 0)       return pressLineColorNotDrawn();
    else if (method.startsWith("pdEditTxtLC.")) {
        // Same open-then-forward pattern for the line colour dialog.
        if (!(rDialog instanceof PDEditTxtLC) || rDialog == null || !rDialog.isVisible())
            pressLineColor();
        return rDialog.processMethod(String2.delete(method, 0, method.indexOf('.')+1), parameters);
    } else if (method.equals("setLineType") && nParameters == 1)                return setLineType(String2.toInt(parameters[0]));
    else if (method.equals("getLineType") && nParameters == 0)                  return "" + getLineType();
    else if (method.equals("setLineDashsize") && nParameters == 1)              return setLineDashsize(parameters[0]);
    else if (method.equals("changeLineDashsize") && nParameters == 1)           return changeLineDashsize(parameters[0]);
    else if (method.equals("getLineDashsize") && nParameters == 0)              return getLineDashsize();
    else if (method.equals("pressLineDashsizePlus") && nParameters == 0)        return pressLineDashsizePlus();
    else if (method.equals("pressLineDashsizeMinus") && nParameters == 0)       return pressLineDashsizeMinus();
    else if (method.equals("setLineWidth") && nParameters == 1)                 return setLineWidth(parameters[0]);
    else if (method.equals("changeLineWidth") && nParameters == 1)              return changeLineWidth(parameters[0]);
    else if (method.equals("getLineWidth") && nParameters == 0)                 return getLineWidth();
    else if (method.equals("pressLineWidthPlus") && nParameters == 0)           return pressLineWidthPlus();
    else if (method.equals("pressLineWidthMinus") && nParameters == 0)          return pressLineWidthMinus();
    else if (method.equals("setText") && nParameters == 1)                      return setText(parameters[0]);
    else if (method.equals("changeText") && nParameters == 1)                   return changeText(parameters[0]);
    else if (method.equals("getText") && nParameters == 0)                      return getText();
    else if (method.equals("pressEditTheText") && nParameters == 0)             return pressEditTheText();
    else if (method.equals("pressTextColor") && nParameters == 0)               return pressTextColor();
    else if (method.equals("pressTextColorBlack") && nParameters == 0)          return pressTextColorBlack();
    else if (method.equals("pressTextColorNotDrawn") && nParameters == 0)       return pressTextColorNotDrawn();
    else if (method.startsWith("pdEditTxtTC.")) {
        // Same open-then-forward pattern for the text colour dialog.
        if (!(rDialog instanceof PDEditTxtTC) || rDialog == null || !rDialog.isVisible())
            pressTextColor();
        return rDialog.processMethod(String2.delete(method, 0, method.indexOf('.')+1), parameters);
    } else if (method.equals("setTextFont") && nParameters == 1)                return setTextFont(String2.toInt(parameters[0]));
    else if (method.equals("getTextFont") && nParameters == 0)                  return "" + getTextFont();
    else if (method.equals("setTextHeight") && nParameters == 1)                return setTextHeight(parameters[0]);
    else if (method.equals("changeTextHeight") && nParameters == 1)             return changeTextHeight(parameters[0]);
    else if (method.equals("getTextHeight") && nParameters == 0)                return getTextHeight();
    else if (method.equals("pressTextHeightPlus") && nParameters == 0)          return pressTextHeightPlus();
    else if (method.equals("pressTextHeightMinus") && nParameters == 0)         return pressTextHeightMinus();
    else if (method.equals("setTextPosition") && nParameters == 1)              return setTextPosition(String2.toInt(parameters[0]));
    else if (method.equals("getTextPosition") && nParameters == 0)              return "" + getTextPosition();
    else if (method.equals("setGroup") && nParameters == 1)                     return setGroup(parameters[0]);
    else if (method.equals("changeGroup") && nParameters == 1)                  return changeGroup(parameters[0]);
    else if (method.equals("getGroup") && nParameters == 0)                     return getGroup();
    else if (method.equals("pressGroupPlus") && nParameters == 0)               return pressGroupPlus();
    else if (method.equals("pressGroupMinus") && nParameters == 0)              return pressGroupMinus();

    else if (method.equals("pressPickOne") && nParameters == 0)                 return pressPickOne();
    else if (method.startsWith("pdPickOne.")) {
        // Opened through pressPickOne, which records before showing the dialog.
        if (!(rDialog instanceof PDPickOne) || rDialog == null || !rDialog.isVisible())
            pressPickOne();
        return rDialog.processMethod(String2.delete(method, 0, method.indexOf('.')+1), parameters);
    } else if (method.equals("pressUnpickOne") && nParameters == 0)             return pressUnpickOne();
    else if (method.startsWith("pdUnpickOne.")) {
        // Same pattern for the unpick-one dialog.
        if (!(rDialog instanceof PDUnpickOne) || rDialog == null || !rDialog.isVisible())
            pressUnpickOne();
        return rDialog.processMethod(String2.delete(method, 0, method.indexOf('.')+1), parameters);
    } else if (method.equals("pressPickBox") && nParameters == 0)               return pressPickBox();
    else if (method.startsWith("pdPickBox.")) {
        // Same pattern for the box pick dialog.
        if (!(rDialog instanceof PDPickBox) || rDialog == null || !rDialog.isVisible())
            pressPickBox();
        return rDialog.processMethod(String2.delete(method, 0, method.indexOf('.')+1), parameters);
    } else if (method.equals("pressPickGroups") && nParameters == 0)            return pressPickGroups();
    else if (method.startsWith("pdPickGroups.")) {
        // Same pattern for the group pick dialog.
        if (!(rDialog instanceof PDPickGroups) || rDialog == null || !rDialog.isVisible())
            pressPickGroups();
        return rDialog.processMethod(String2.delete(method, 0, method.indexOf('.')+1), parameters);
    } else if (method.equals("pressPickColor") && nParameters == 0)             return pressPickColor();
    else if (method.startsWith("pdPickColor.")) {
        // Same pattern for the colour pick dialog.
        if (!(rDialog instanceof PDPickColor) || rDialog == null || !rDialog.isVisible())
            pressPickColor();
        return rDialog.processMethod(String2.delete(method, 0, method.indexOf('.')+1), parameters);
    } else if (method.equals("pressPickList") && nParameters == 0)              return pressPickList();
    else if (method.startsWith("pdPickList.")) {
        // Same pattern for the list pick dialog.
        if (!(rDialog instanceof PDPickList) || rDialog == null || !rDialog.isVisible())
            pressPickList();
        return rDialog.processMethod(String2.delete(method, 0, method.indexOf('.')+1), parameters);
    } else if (method.equals("pressPickAll") && nParameters == 0)               return pressPickAll();
    else if (method.equals("pressUnpickAll") && nParameters == 0)               return pressUnpickAll();
    else if (method.equals("pressMove") && nParameters == 0)                    return pressMove();
    else if (method.startsWith("pdMove.")) {
        // pressMove can leave rDialog unchanged, when nothing is picked or the old subdialog
        // refuses to close. In that case its reason is returned instead of forwarding to a dialog
        // that is not a PDMove.
        if (!(rDialog instanceof PDMove) || rDialog == null || !rDialog.isVisible()) {
            ResetableDialog oldDialog = rDialog;
            String ts = pressMove();
            if (rDialog == oldDialog) return ts;
        }
        // Reached when a PDMove was already visible or pressMove replaced rDialog.
        return rDialog.processMethod(String2.delete(method, 0, method.indexOf('.')+1), parameters);
    } else if (method.equals("pressCopy") && nParameters == 0)                  return pressCopy();
    else if (method.startsWith("pdCopy.")) {
        // Same unchanged-dialog check as the move branch, because pressCopy also returns early
        // when nothing is picked.
        if (!(rDialog instanceof PDCopy) || rDialog == null || !rDialog.isVisible()) {
            ResetableDialog oldDialog = rDialog;
            String ts = pressCopy();
            if (rDialog == oldDialog) return ts;
        }
        return rDialog.processMethod(String2.delete(method, 0, method.indexOf('.')+1), parameters);
    } else if (method.equals("pressDelete") && nParameters == 0)                return pressDelete();
    else if (method.startsWith("pdEditTxtD.")) {
        // Opening through pressDelete also switches the visibility toggle, as a direct press
        // would.
        if (!(rDialog instanceof PDEditTxtD) || rDialog == null || !rDialog.isVisible())
            pressDelete();
        return rDialog.processMethod(String2.delete(method, 0, method.indexOf('.')+1), parameters);
    } else if (method.equals("pressMoveOne") && nParameters == 0)               return pressMoveOne();
    else if (method.startsWith("pdMoveOne.")) {
        // Same open-then-forward pattern for the move-one dialog.
        if (!(rDialog instanceof PDMoveOne) || rDialog == null || !rDialog.isVisible())
            pressMoveOne();
        return rDialog.processMethod(String2.delete(method, 0, method.indexOf('.')+1), parameters);
    } else if (method.equals("pressMoveAll") && nParameters == 0)               return pressMoveAll();
    else if (method.startsWith("pdMoveAll.")) {
        // Same open-then-forward pattern for the move-all dialog.
        if (!(rDialog instanceof PDMoveAll) || rDialog == null || !rDialog.isVisible())
            pressMoveAll();
        return rDialog.processMethod(String2.delete(method, 0, method.indexOf('.')+1), parameters);
    } else if (method.equals("pressMakeVisible") && nParameters == 0)           return pressMakeVisible();
    else if (method.equals("pressHide") && nParameters == 0)                    return pressHide();
    else if (method.equals("pressShow") && nParameters == 0)                    return pressShow();
    else if (method.equals("pressVisibleGroups") && nParameters == 0)           return pressVisibleGroups();
    else if (method.startsWith("pdVisibleGroups.")) {
        // Same open-then-forward pattern for the visible-groups dialog.
        if (!(rDialog instanceof PDVisibleGroups) || rDialog == null || !rDialog.isVisible())
            pressVisibleGroups();
        return rDialog.processMethod(String2.delete(method, 0, method.indexOf('.')+1), parameters);
    } else if (method.equals("pressSaveInFile") && nParameters == 0)            return pressSaveInFile();
    else if (method.startsWith("pdSaveInFile.")) {
        // pressSaveInFile may show the system file dialog instead, but while a macro plays it
        // takes the PDSaveInFile path that this forwarding expects.
        if (!(rDialog instanceof PDSaveInFile) || rDialog == null || !rDialog.isVisible())
            pressSaveInFile();
        // Any name not matched, or matched with the wrong count, returns
        // Translate.MethodNotRecognized followed by the name and the parameter count.
        return rDialog.processMethod(String2.delete(method, 0, method.indexOf('.')+1), parameters);
    } else if (method.equals("pressUndoAll") && nParameters == 0)               return pressUndoAll();
    else if (method.equals("pressCloseWindow") && nParameters == 0)             return pressCloseWindow();

    else return Translate.MethodNotRecognized + method + " with " + nParameters + " parameters.";
    }


    PDEditTxt(CoPlot coPlot, int currentType) {
        // The title depends on whether the dialog edits big text or text.
        super(coPlot, (currentType == 8? 
            "Edit : Big Text" : "Edit : Text"), false);

        this.coPlot = coPlot;
        // drawing and path are taken from coPlot once and kept for the dialog's life.
        drawing = this.coPlot.drawing;
        path = drawing.path;   
        // currentType must be set before reset and setToolTips run below, because both read it.
        this.currentType = currentType;
        
        //add the components
        JLabel shapeTypeLabel = new JLabel("Shape Type: ");
        // Combos come from Path factory methods with the initial arguments given; reset replaces
        // their selections at once.
        shapeType = Path.shapeTypeChoice();
        JLabel vAlignLabel = new JLabel("Shape V Align: ");
        vAlign = Path.shapeVAlignChoice(10);
        JLabel hAlignLabel = new JLabel("Shape H Align: ");
        hAlign = Path.shapeHAlignChoice(4);
        JLabel shapeWidthLabel = new JLabel("Shape Width: ");
        // Text fields start empty and are filled by reset.
        shapeWidth = newJTextField2("");
        shapeWidthPlus = newJButton("+");
        shapeWidthMinus = newJButton(" - ");
        shapeWidthDefault = newJButton(" . ");
        JLabel shapeHeightLabel = new JLabel("Shape Height: ");
        shapeHeight = newJTextField2("");
        shapeHeightPlus = newJButton("+");
        shapeHeightMinus = newJButton(" - ");
        shapeHeightDefault = newJButton(" . ");
        JLabel shapeBorderLabel = new JLabel("Shape Border: ");
        shapeBorder = newJTextField2("");
        shapeBorderPlus = newJButton("+");
        shapeBorderMinus = newJButton(" - ");
        shapeBorderDefault = newJButton(" . ");
        JLabel shapeAngleLabel = new JLabel("Shape Angle: ");
        shapeAngle = newJTextField2("");
        shapeAnglePlus = newJButton("+");
        shapeAngleMinus = newJButton(" - ");
        JLabel shapeShadowLabel = new JLabel("Shape Shadow: ");
        shapeShadow = Path.shapeShadowChoice(0);
        JLabel backgroundColorLabel = new JLabel("Background Color: ");
        // The colour buttons start with a blank label, which reset replaces with the colour name.
        backgroundColor = newJButton(" ");
        backgroundColorWhite = newJButton("W");
        backgroundColorNotDrawn = newJButton(" ");
        JLabel lineColorLabel = new JLabel("Line Color: ");
        lineColor = newJButton(" ");
        lineColorBlack = newJButton("B");
        lineColorNotDrawn = newJButton(" ");
        JLabel lineTypeLabel = new JLabel("Line Type: ");
        lineType = Path.lineTypeChoice(0);
        JLabel lineDashsizeLabel = new JLabel("Line Dashsize: ");
        lineDashsize = newJTextField2("");
        lineDashsizePlus = newJButton("+");
        lineDashsizeMinus = newJButton(" - ");
        JLabel lineWidthLabel = new JLabel("Line Width: ");
        lineWidth = newJTextField2("");
        lineWidthPlus = newJButton("+");
        lineWidthMinus = newJButton(" - ");
        JLabel textColorLabel = new JLabel("Text Color: ");
        textColor = newJButton(" ");
        textColorBlack = newJButton("B");
        textColorNotDrawn = newJButton(" ");
        JLabel textLabel = new JLabel("Text: ");
        // The text field is created for both types but placed in the layout only when currentType
        // is not 8.
        text = newJTextField2("", 10);
        textAmpersand = newJButton("&");
        textTag = newJButton(Translate.tag);
        editTheText = newJButton("Edit The Text");
        JLabel textFontLabel = new JLabel("Text Font: ");
        // The font choice comes from this drawing's path instance rather than a static factory.
        textFont = path.fontChoice(0);
        JLabel textHeightLabel = new JLabel("Text Height: ");
        textHeight = newJTextField2("");
        textHeightPlus = newJButton("+");
        textHeightMinus = newJButton(" - ");
        JLabel textPositionLabel = new JLabel("Text Position: ");
        textPosition = Path.shapeTextPositionChoice(0);
        JLabel groupLabel = new JLabel("Group: ");
        group = newJTextField2("");
        groupPlus = newJButton("+");
        groupMinus = newJButton(" - ");
        pickOne = newJButton("Pick One...");
        unpickOne = newJButton("Unpick One...");
        pickBox = newJButton("Pick Box...");
        pickGroups = newJButton("Pick Groups...");
        pickList = newJButton("Pick List...");
        pickColor = newJButton("Pick Color...");
        pickAll = newJButton("Pick All"); 
        unpickAll = newJButton("Unpick All");  
        move = newJButton("Move...");
        copy = newJButton("Copy...");
        delete = newJButton("Delete...");
        moveOne = newJButton("Move One...");
        moveAll = newJButton("Move All...");
        // pressMakeVisible compares the label exactly with "Make Visible", so any label change
        // must keep both strings as they are.
        makeVisible = newJButton("Make Invisible"); //label toggles between "Make Invisible" and "Make Visible"
        hide = newJButton("Hide");
        show = newJButton("Show");
        visibleGroups = newJButton("Visible Groups...");
        saveInFile = newJButton("Save In File..."); 
        undoAll = newJButton("Undo All");
        close = newJButton("Close");
        // Uses the same test as setupUndo, so the button is enabled only when a snapshot can be
        // taken.
        undoAll.setEnabled(drawing.getEnableUndoAll());

        // Combos get the dialog's listeners, which lets actionPerformed route their changes to the
        // setX methods.
        addListenersToJComboBox2(shapeType);  
        addListenersToJComboBox2(vAlign);
        addListenersToJComboBox2(hAlign);
        addListenersToJComboBox2(shapeShadow); 
        addListenersToJComboBox2(lineType);  
        addListenersToJComboBox2(textFont);  
        addListenersToJComboBox2(textPosition);
        
        // Registers this dialog as its own window listener.
        addWindowListener(this);
        // reset must run after every control exists, because it sets text and enabled state on
        // each one; setToolTips also needs them all.
        reset(false, "");
        setToolTips();
        
        // GridBag rows run from the text controls through background, line, shape and group to the
        // pick and action buttons, with spacer rows between groups.
        panel.setLayout(new GridBagLayout());

        Swing2.gbConstrain(panel, Swing2.getSpacer(), 0,0,  1,1, 0,0, GridBagConstraints.WEST);

        Swing2.gbConstrain(panel, textColorLabel,    1,1,   1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, textColor,         2,1,   3,1, 0,0, 100);
        Swing2.gbConstrain(panel, textColorBlack,    5,1,   1,1, 0,0, 100);
        Swing2.gbConstrain(panel, textColorNotDrawn, 6,1,   1,1, 0,0, 100);

        Swing2.gbConstrain(panel, textLabel,         1,2,   1,1, 0,0, GridBagConstraints.WEST);
        // For big text, Edit The Text spans five columns in the place where the text field, & and
        // tag buttons go otherwise.
        if (this.currentType == 8)
        Swing2.gbConstrain(panel, editTheText,       2,2,   5,1, 0,0, 100);
        else {
        Swing2.gbConstrain(panel, text,              2,2,   3,1, 0,0, 100);
        Swing2.gbConstrain(panel, textAmpersand,     5,2,   1,1, 0,0, 100);
        Swing2.gbConstrain(panel, textTag,           6,2,   1,1, 0,0, 100);
        }

        // Row 3 is never used.
        Swing2.gbConstrain(panel, textFontLabel,     1,4,   1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, textFont,          2,4,   5,1, 0,0, 100);
        
        Swing2.gbConstrain(panel, textHeightLabel,   1,5,   1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, textHeight,        2,5,   3,1, 0,0, 100);
        Swing2.gbConstrain(panel, textHeightPlus,    5,5,   1,1, 0,0, 100);
        Swing2.gbConstrain(panel, textHeightMinus,   6,5,   1,1, 0,0, 100);

        Swing2.gbConstrain(panel, textPositionLabel, 1,6,   1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, textPosition,      2,6,   5,1, 0,0, 100);

        Swing2.gbConstrain(panel, Swing2.getSpacer(), 0,11, 1,1, 0,0, GridBagConstraints.WEST);

        Swing2.gbConstrain(panel, backgroundColorLabel,    1,12, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, backgroundColor,         2,12, 3,1, 0,0, 100);
        Swing2.gbConstrain(panel, backgroundColorWhite,    5,12, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, backgroundColorNotDrawn, 6,12, 1,1, 0,0, 100);

        Swing2.gbConstrain(panel, Swing2.getSpacer(),      1,13, 1,1, 0,0, GridBagConstraints.WEST);

        Swing2.gbConstrain(panel, lineColorLabel,    1,14,  1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, lineColor,         2,14,  3,1, 0,0, 100);
        Swing2.gbConstrain(panel, lineColorBlack,    5,14,  1,1, 0,0, 100);
        Swing2.gbConstrain(panel, lineColorNotDrawn, 6,14,  1,1, 0,0, 100);

        Swing2.gbConstrain(panel, lineTypeLabel,     1,15,  1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, lineType,          2,15,  5,1, 0,0, 100);
        
        Swing2.gbConstrain(panel, lineDashsizeLabel, 1,16,  1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, lineDashsize,      2,16,  3,1, 0,0, 100);
        Swing2.gbConstrain(panel, lineDashsizePlus,  5,16,  1,1, 0,0, 100);
        Swing2.gbConstrain(panel, lineDashsizeMinus, 6,16,  1,1, 0,0, 100);

        Swing2.gbConstrain(panel, lineWidthLabel,    1,17,  1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, lineWidth,         2,17,  3,1, 0,0, 100);
        Swing2.gbConstrain(panel, lineWidthPlus,     5,17,  1,1, 0,0, 100);
        Swing2.gbConstrain(panel, lineWidthMinus,    6,17,  1,1, 0,0, 100);

        Swing2.gbConstrain(panel, Swing2.getSpacer(), 1,18, 1,1, 0,0, GridBagConstraints.WEST);

        Swing2.gbConstrain(panel, shapeTypeLabel,    1,19,  1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, shapeType,         2,19,  5,1, 0,0, 100);

        Swing2.gbConstrain(panel, vAlignLabel,       1,20,  1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, vAlign,            2,20,  5,1, 0,0, 100);

        Swing2.gbConstrain(panel, hAlignLabel,       1,21,  1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, hAlign,            2,21,  5,1, 0,0, 100);

        // The shape size rows give the field two columns so the default button fits in column 4
        // before + and -.
        Swing2.gbConstrain(panel, shapeWidthLabel,    1,22, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, shapeWidth,         2,22, 2,1, 0,0, 100);
        Swing2.gbConstrain(panel, shapeWidthDefault,  4,22, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, shapeWidthPlus,     5,22, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, shapeWidthMinus,    6,22, 1,1, 0,0, 100);

        Swing2.gbConstrain(panel, shapeHeightLabel,   1,23, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, shapeHeight,        2,23, 2,1, 0,0, 100);
        Swing2.gbConstrain(panel, shapeHeightDefault, 4,23, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, shapeHeightPlus,    5,23, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, shapeHeightMinus,   6,23, 1,1, 0,0, 100);

        Swing2.gbConstrain(panel, shapeBorderLabel,   1,24, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, shapeBorder,        2,24, 2,1, 0,0, 100);
        Swing2.gbConstrain(panel, shapeBorderDefault, 4,24, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, shapeBorderPlus,    5,24, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, shapeBorderMinus,   6,24, 1,1, 0,0, 100);

        Swing2.gbConstrain(panel, shapeAngleLabel,    1,25, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, shapeAngle,         2,25, 3,1, 0,0, 100);
        Swing2.gbConstrain(panel, shapeAnglePlus,     5,25, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, shapeAngleMinus,    6,25, 1,1, 0,0, 100);

        Swing2.gbConstrain(panel, shapeShadowLabel,   1,26, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, shapeShadow,        2,26, 5,1, 0,0, 100);

        Swing2.gbConstrain(panel, Swing2.getSpacer(), 0,27, 1,1, 0,0, GridBagConstraints.WEST);

        Swing2.gbConstrain(panel, groupLabel,         1,28, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, group,              2,28, 3,1, 0,0, 100);
        Swing2.gbConstrain(panel, groupPlus,          5,28, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, groupMinus,         6,28, 1,1, 0,0, 100);

        Swing2.gbConstrain(panel, Swing2.getSpacer(), 3,29, 1,1, 1,0, 100); //eats up space when expanded
        // The picked-count label spans six columns above the pick buttons.
        Swing2.gbConstrain(panel, nPickedLabel,       1,30, 6,1, 0,0, 100);
        Swing2.gbConstrain(panel, pickOne,            1,31, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, pickBox,            2,31, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, pickList,           3,31, 4,1, 0,0, 100);
        Swing2.gbConstrain(panel, unpickOne,          1,32, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, pickColor,          2,32, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, pickGroups,         3,32, 4,1, 0,0, 100);
        Swing2.gbConstrain(panel, unpickAll,          1,33, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, pickAll,            2,33, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, move,               1,34, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, copy,               2,34, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, delete,             3,34, 4,1, 0,0, 100);
        Swing2.gbConstrain(panel, moveOne,            1,35, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, moveAll,            2,35, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, hide,               1,36, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, show,               2,36, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, makeVisible,        3,36, 4,1, 0,0, 100);
        Swing2.gbConstrain(panel, saveInFile,         2,37, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, visibleGroups,      3,37, 4,1, 0,0, 100);
        // Undo All sits at the left and Close at the right of the last button row.
        Swing2.gbConstrain(panel, undoAll,            1,38, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, close,              3,38, 4,1, 0,0, GridBagConstraints.EAST);

        // A spacer placed at column 7 and row 39 pads the grid beyond the last control.
        Swing2.gbConstrain(panel, Swing2.getSpacer(), 7,39, 1,1, 0,0, GridBagConstraints.WEST);

        //pack and show
        Swing2.setInitialFocus(this, textColor.isEnabled()? textColor : pickOne);
        // Packs the panel into the dialog, passing lineType as the second argument.
        packJPanel(panel, lineType); 
    }

}
