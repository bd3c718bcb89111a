/*
 * Provides the non-modal dialog for editing dimension objects, which are drawing type 6. It shows
 * the text, color, font, line, arrow and group properties copied from a dimension in the shared
 * Drawing. Each button, combo box or text field applies a change either through a numbered
 * coPlot.redraw request or directly on the drawing. Each user action is also recorded as a macro
 * line prefixed "pdEditDimension.", and processMethod replays such lines through the same press
 * and set methods, opening child dialogs as needed. Only one child dialog is tracked in rDialog,
 * and most actions first ask it to close and stop with its error message if it refuses. A byte
 * snapshot of the drawing and its picked flags is taken lazily on the first key, action or
 * replayed method, and Undo All rebuilds the drawing from it.
 */
package com.selvinex;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.ByteArrayInputStream;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This is the edit dimension dialog.
*/
class PDEditDimension extends ResetableDialog {

  /**
   * Shared plot controller that receives redraw requests, macro lines, tool tips and status
   * messages; the constructor takes drawing and path from it once and never reassigns them.
   */
  CoPlot     coPlot;
  Path       path;
  Drawing    drawing;

  /**
   * Copy of drawing.picked as of the last reset. reset enables the editing controls only when it
   * is true, and pressMove and pressCopy return at once, recording nothing, when it is false.
   */
  boolean objectsPicked;
  /**
   * reset reloads these from the first two entries of drawing.points; they are passed as starting
   * coordinates to the move, copy and move-all child dialogs.
   */
  double moveCopyX, moveCopyY; //x,y of last move/copy
  /**
   * Set by reset from drawing.group and passed to String2.biggerInt and String2.smallerInt by the
   * group plus and minus buttons.
   */
  int defaultGroup = 0;  //starting point for group plus/minus

  //high level components
  JPanel panel    = new JPanel();

  //operations combo boxes and TextFields with current text values
  JComboBox2  textFont,
    lineType, arrowTypeStart, arrowTypeFinish;
  /**
   * Editable values held as strings. A numeric value is parsed, validated and reformatted only
   * when it goes through its low* setter, never while it is being typed.
   */
  JTextField2 text, textHeight, lineDashsize, lineWidth, 
    arrowHeadsize, arrowAngle, group;
  /**
   * Last value recorded to the macro or applied for each text field. change* methods compare
   * against it, so repeating the same text adds no macro line, and low* setters overwrite it with
   * the validated, reformatted value.
   */
  String
    oText          = "",
    oTextHeight    = "",
    oLineDashsize  = "",
    oLineWidth     = "",
    oArrowHeadsize = "",
    oArrowAngle    = "",
    oGroup         = "";
  /**
   * Dispatched by object identity in actionPerformed. The textColor and lineColor labels also
   * store the current color as a name, which the color child dialogs read back through
   * Color2.nameToInt.
   */
  JButton textAmpersand, textTag, textColor, textColorBlack, textColorNotDrawn,   
    lineColor, lineColorBlack, lineColorNotDrawn,
    textHeightPlus, textHeightMinus,
    lineDashsizePlus, lineDashsizeMinus,
    lineWidthPlus, lineWidthMinus,
    arrowHeadsizePlus, arrowHeadsizeMinus,
    arrowAnglePlus, arrowAngleMinus,
    groupPlus, groupMinus,
    //picking and manipulation buttons
    pickOne, unpickOne, pickBox, pickGroups, pickColor, pickList, unpickAll, pickAll,  
    move, copy, delete, moveOnePoint, moveOne, moveAll, hide, show, visibleGroups, 
    makeVisible,
    saveInFile,      
    undoAll, close;

  //related to Pick
  JLabel nPickedLabel = new JLabel("");

  /**
   * Only one child dialog is tracked. Each opener first calls tryToCloseRDialog on the current
   * child and replaces this reference only when that call returned no error message.
   */
  ResetableDialog rDialog; //child rDialog, if any

  /**
   * Byte image of the whole drawing captured by setupUndo. It stays null until undo-all is enabled
   * and an event arrives, and pressUndoAll treats null as nothing to undo.
   */
  ArrayByte     undoDraw = null; //object copies for "undoAll"
  /**
   * Picked flags captured together with undoDraw; pressUndoAll restores them with setPickedArray
   * after the drawing has been rebuilt from the bytes.
   */
  ArrayBoolean  undoPicked;

  /**
   * Escape closes the dialog; other keys may trigger macro keys.
   */
  public void keyPressed(KeyEvent e) {
    // Takes the undo snapshot on the first keystroke, before anything can change. While undo-all
    // is disabled the field stays null, so this check and setupUndo run again on every key.
    if (undoDraw == null)
      setupUndo();
    // Escape closes the dialog and is consumed so it goes no further. Any other key is offered to
    // coPlot's macro key handler and is consumed only when that handler returns true.
    if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
      pressCloseWindow();
      e.consume();
    } else if (coPlot.pressMacroKey(e.getKeyCode(), e.getModifiers()))
      e.consume();
  }

  /**
   * actionPerformed
   */
  public void actionPerformed(ActionEvent e) {
    // Same lazy snapshot as keyPressed, taken before the action below can modify the drawing.
    if (undoDraw == null)
      setupUndo();
    // Each branch compares against one component field by reference; a source that matches none of
    // them is ignored.
    Object source = e.getSource();

    // Combo boxes and text fields are handled further down as set*(get*()). That reapplies the
    // widget's current value and records it as a macro line, so typed text reaches the drawing
    // only when the field fires its action event.
    if (source == textAmpersand) 
      pressTextAmpersand();
    else if (source == textTag) 
      pressTextTag();
    else if (source == textColor) 
      pressTextColor();
    else if (source == textColorBlack) 
      pressTextColorBlack();
    else if (source == textColorNotDrawn) 
      pressTextColorNotDrawn();

    else if (source == lineColor) 
      pressLineColor();
    else if (source == lineColorBlack) 
      pressLineColorBlack();
    else if (source == lineColorNotDrawn) 
      pressLineColorNotDrawn();

    else if (source == textHeightPlus) 
      pressTextHeightPlus();
    else if (source == textHeightMinus) 
      pressTextHeightMinus();

    else if (source == lineDashsizePlus) 
      pressLineDashsizePlus();
    else if (source == lineDashsizeMinus) 
      pressLineDashsizeMinus();

    else if (source == lineWidthPlus) 
      pressLineWidthPlus();
    else if (source == lineWidthMinus) 
      pressLineWidthMinus();

    else if (source == arrowHeadsizePlus) 
      pressArrowHeadsizePlus();
    else if (source == arrowHeadsizeMinus) 
      pressArrowHeadsizeMinus();

    else if (source == arrowAnglePlus) 
      pressArrowAnglePlus();
    else if (source == arrowAngleMinus) 
      pressArrowAngleMinus();

    else if (source == groupPlus) 
      pressGroupPlus();
    else if (source == groupMinus) 
      pressGroupMinus();

    //picking and manipulation buttons
    else if (source == pickOne) 
      pressPickOne();
    else if (source == unpickOne) 
      pressUnpickOne();
    else if (source == pickBox) 
      pressPickBox();
    else if (source == pickGroups) 
      pressPickGroups();
    else if (source == pickColor) 
      pressPickColor();
    else if (source == pickList) 
      pressPickList();
    else if (source == unpickAll) 
      pressUnpickAll();
    else if (source == pickAll) 
      pressPickAll();

    else if (source == move) 
      pressMove();
    else if (source == copy) 
      pressCopy();
    else if (source == delete) 
      pressDelete();
    else if (source == moveOnePoint) 
      pressMoveOnePoint();
    else if (source == moveOne) 
      pressMoveOne();
    else if (source == moveAll) 
      pressMoveAll();

    else if (source == hide) 
      pressHide();
    else if (source == show) 
      pressShow();
    else if (source == visibleGroups) 
      pressVisibleGroups();
    else if (source == makeVisible) 
      pressMakeVisible();
    else if (source == saveInFile) 
      pressSaveInFile();

    else if (source == undoAll) 
      pressUndoAll();
    else if (source == close) 
      pressCloseWindow();

    //the ComboBoxes
    else if (source == textFont)
      setTextFont(getTextFont());
    else if (source == lineType) 
      setLineType(getLineType());
    else if (source == arrowTypeStart) 
      setArrowTypeStart(getArrowTypeStart());
    else if (source == arrowTypeFinish) 
      setArrowTypeFinish(getArrowTypeFinish());

    //the TextFields
    else if (source == text) 
      setText(getText());
    else if (source == textHeight) 
      setTextHeight(getTextHeight());
    else if (source == lineDashsize) 
      setLineDashsize(getLineDashsize());
    else if (source == lineWidth) 
      setLineWidth(getLineWidth());
    else if (source == arrowHeadsize) 
      setArrowHeadsize(getArrowHeadsize());
    else if (source == arrowAngle) 
      setArrowAngle(getArrowAngle());
    else if (source == group) 
      setGroup(getGroup());

  }


  /** setToolTips best handled one at a time.*/
  public void setToolTips() {
    // A visible child dialog refreshes its own tool tips first; a hidden or absent child is
    // skipped.
    if (rDialog != null && rDialog.isVisible()) {
      rDialog.setToolTips();
    }
    //I want simple access directly to pTranslate.
    PTranslate pTranslate = coPlot.pTranslate;

    // Each control gets its tip from a coPlot helper chosen by control kind, while pTranslate
    // supplies the property wording.
    coPlot.setToolTipSpecify(text, pTranslate.theText());
    coPlot.setToolTipSpecifyDC(textHeight,     pTranslate.theTextHeight());
    coPlot.setToolTip(lineDashsize, pTranslate.lineDashsizeDescription());
    coPlot.setToolTipSpecifyDC(lineWidth,      pTranslate.theLineWidth());
    coPlot.setToolTipSpecifyDC(arrowHeadsize,  pTranslate.theArrowSize());
    coPlot.setToolTipSpecifyDegrees(arrowAngle,  
      pTranslate.theArrowAngle());
    coPlot.setToolTipSpecify(group, pTranslate.theGroup());
      
    coPlot.setToolTipChoice(textFont, pTranslate.theTextFont());
    coPlot.setToolTip(lineType, pTranslate.lineTypeDescription());
    coPlot.setToolTipChoice(arrowTypeStart, pTranslate.theArrowType1());
    coPlot.setToolTipChoice(arrowTypeFinish, pTranslate.theArrowType2());

    coPlot.setToolTip(textAmpersand, pTranslate.insertEntity());
    // The tag button's tip combines two translated phrases with an example tag in parentheses.
    coPlot.setToolTip(textTag, pTranslate.insertHTMLTag() + " (" + 
      pTranslate.forExample() + "<dimension g>.)");

    coPlot.setToolTipColor(textColor, 
      pTranslate.theTextColor());
    coPlot.setToolTipBlack(textColorBlack, 
      pTranslate.theTextColor());
    coPlot.setToolTipNotDrawn(textColorNotDrawn, 
      pTranslate.theTextColor());

    coPlot.setToolTipColor(lineColor, 
      pTranslate.theLineColor());
    coPlot.setToolTipBlack(lineColorBlack, 
      pTranslate.theLineColor());
    coPlot.setToolTipNotDrawn(lineColorNotDrawn, 
      pTranslate.theLineColor());

    coPlot.setToolTipPlus(textHeightPlus, pTranslate.theTextHeight());
    coPlot.setToolTipMinus(textHeightMinus, pTranslate.theTextHeight());
    coPlot.setToolTipPlus(lineDashsizePlus, 
      pTranslate.theLineDashsize());
    coPlot.setToolTipMinus(lineDashsizeMinus, 
      pTranslate.theLineDashsize());
    coPlot.setToolTipPlus(lineWidthPlus, 
      pTranslate.theLineWidth());
    coPlot.setToolTipMinus(lineWidthMinus, 
      pTranslate.theLineWidth());
    coPlot.setToolTipPlus(arrowHeadsizePlus, 
      pTranslate.theArrowSize());
    coPlot.setToolTipMinus(arrowHeadsizeMinus, 
      pTranslate.theArrowSize());
    coPlot.setToolTipPlus(arrowAnglePlus, 
      pTranslate.theArrowAngle());
    coPlot.setToolTipMinus(arrowAngleMinus, 
      pTranslate.theArrowAngle());
    coPlot.setToolTipPlus(groupPlus, pTranslate.theGroup());
    coPlot.setToolTipMinus(groupMinus, pTranslate.theGroup());

    // The pick tips all name the dimension type, which matches the type 6 that the pick dialogs
    // receive.
    coPlot.setToolTipPickOne(pickOne, pTranslate.dimension());
    coPlot.setToolTipUnpickOne(unpickOne, pTranslate.dimension());
    coPlot.setToolTipPickBox(pickBox, pTranslate.dimension());
    coPlot.setToolTipPickGroups(pickGroups, 
      pTranslate.dimension());
    coPlot.setToolTipPickColor(pickColor, pTranslate.dimension());
    coPlot.setToolTipPickList(pickList, 
      pTranslate.dimension());
    coPlot.setToolTipUnpickAll(unpickAll, pTranslate.dimension());
    coPlot.setToolTipPickAll(pickAll, pTranslate.dimension());

    coPlot.setToolTip(move, pTranslate.scaleRotateMove());
    coPlot.setToolTip(copy, pTranslate.makeCopies());
    coPlot.setToolTip(delete, pTranslate.deleteAll());
    coPlot.setToolTip(moveOnePoint, pTranslate.moveOnePoint());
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
   * Reset the dialog to reflect the properties of the last selected dimension.
   * <br>If any dimension objects are picked, make their properties the defaults 
   * (as much as possible).
   */
  public void reset(boolean appear, String msg) {
    // Waits on coPlot's redraw before any pick counts or defaults are read from the drawing.
    coPlot.waitForRedraw();

    //make the default properties from last Dimension (type 6)
    int lastI = drawing.findLastOfTypeMaybePicked(6);

    // The picked/total count label is built from the type-6 counters before setDefaultsFrom copies
    // the chosen dimension's properties into drawing.
    nPickedLabel.setText(Drawing.nPickedMessage(
      drawing.nOfTypePicked, drawing.nOfTypeTotal, 6));
    drawing.setDefaultsFrom(lastI); //after setText
    // objectsPicked gates every setEnabled below. Controls this method never touches, such as pick
    // one, pick box, pick list, pick all, visible groups, undo all and close, keep whatever state
    // they had.
    objectsPicked = drawing.picked;
    // The first x and y of the default points become the start coordinates handed to the move,
    // copy and move-all children.
    moveCopyX = drawing.points.get(0);
    moveCopyY = drawing.points.get(1);
    // The group plus and minus buttons step from this value.
    defaultGroup = drawing.group;

    //set text
    String t = drawing.characters.toString(); 
    text.setText(t);
    text.setEnabled(objectsPicked);
    textAmpersand.setEnabled(objectsPicked);
    textTag.setEnabled(objectsPicked);

    //set text color
    int tColor = drawing.textColor;
    // The color lives in the button label as a name from Color2.intToName. pressTextColor converts
    // it back with nameToInt, so the label must remain a name Color2 can parse.
    textColor.setLabel(Color2.intToName(tColor));
    textColor.setEnabled(objectsPicked);
    textColorBlack.setEnabled(objectsPicked);
    textColorNotDrawn.setEnabled(objectsPicked);

    //set text font
    textFont.select(drawing.textFont);
    // Font, line type and arrow types are shown by combo-box index, the same index the matching
    // get* methods return.
    textFont.setEnabled(objectsPicked);

    //set text height
    textHeight.setText(String2.gen(drawing.textHeight,13,0));
    textHeight.setEnabled(objectsPicked);
    textHeightPlus.setEnabled(objectsPicked);
    textHeightMinus.setEnabled(objectsPicked);

    lineColor.setLabel(Color2.intToName(drawing.lineColor));
    lineColor.setEnabled(objectsPicked);
    lineColorBlack.setEnabled(objectsPicked);
    lineColorNotDrawn.setEnabled(objectsPicked);

    lineType.select(drawing.lineType);
    lineType.setEnabled(objectsPicked);
  
    // Numeric properties use String2.gen(value, 13, 0), the same formatting the low* setters apply
    // to validated values.
    lineDashsize.setText(String2.gen(drawing.lineDashsize,13,0));
    lineDashsize.setEnabled(objectsPicked);
    lineDashsizePlus.setEnabled(objectsPicked);
    lineDashsizeMinus.setEnabled(objectsPicked);

    lineWidth.setText(String2.gen(drawing.lineWidth,13,0));
    lineWidth.setEnabled(objectsPicked);
    lineWidthPlus.setEnabled(objectsPicked);
    lineWidthMinus.setEnabled(objectsPicked);

    arrowTypeStart.select(drawing.arrowTypeStart); 
    arrowTypeStart.setEnabled(objectsPicked);
    arrowTypeFinish.select(drawing.arrowTypeFinish);
    arrowTypeFinish.setEnabled(objectsPicked);

    arrowHeadsize.setText(String2.gen(drawing.arrowHeadsize,13,0));
    arrowHeadsize.setEnabled(objectsPicked);
    arrowHeadsizePlus.setEnabled(objectsPicked);
    arrowHeadsizeMinus.setEnabled(objectsPicked);

    // Arrow angle and group are integers and are shown by plain string concatenation rather than
    // String2.gen.
    arrowAngle.setText(drawing.arrowAngle + "");
    arrowAngle.setEnabled(objectsPicked);
    arrowAnglePlus.setEnabled(objectsPicked);
    arrowAngleMinus.setEnabled(objectsPicked);

    group.setText(drawing.group + "");
    group.setEnabled(objectsPicked);
    groupPlus.setEnabled(objectsPicked);
    groupMinus.setEnabled(objectsPicked);

    // Unpicking needs something picked, while the pick buttons themselves stay enabled in every
    // state.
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
    //visibleGroups always enabled
    makeVisible.setEnabled(objectsPicked);
    // The save action writes the picked objects, as its file dialog title states, so it too
    // depends on objectsPicked.
    saveInFile.setEnabled(objectsPicked);
  }

  /** 
   * This sets the text of the picked dimensions.
   *
   * <ul>
   * <li> Update textField.
   * </ul>
   */
  public String setText(String newTextWithTags) {    
    // Stops with the child's error message when the open child dialog cannot be closed; most
    // public actions below begin with this same guard.
    String errMsg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (errMsg.length() > 0) return errMsg;

    //update textField
    text.setText(newTextWithTags);
    // The text is used unvalidated and becomes the last recorded value, so a following changeText
    // with the same text adds no macro line.
    oText = newTextWithTags;

    addToMacro("setText", String2.quote(newTextWithTags));
    // Moves the caret back to the start, so the field shows the beginning of a long text.
    text.setCaretPosition(0);
    // Redraw request 151 carries the raw text, tags included, for the picked dimensions.
    coPlot.redraw(151, new String[] {newTextWithTags});
    return ""; 
  }

  /**
   * Only updates the field and records a macro line when the text differs from oText; it sends no
   * redraw. For example, with oText "A", input "AB" records changeText "AB", and a second "AB"
   * records nothing.
   */
  public String changeText(String newTextWithTags) { 

    text.setText(newTextWithTags);
    if (!newTextWithTags.equals(oText))  
      addToMacro("changeText", String2.quote(newTextWithTags));
    oText = newTextWithTags; 
    return ""; 
  }

  public String getText() {
    return text.getText(); 
  }

  /**
   * The entity child receives the text field itself so it can insert into it, and opens to the
   * left of this dialog. Unlike most presses, this one records no macro line.
   */
  public String pressTextAmpersand() {
    String errMsg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (errMsg.length() > 0) return errMsg;
    Swing2.setWaitCursor(this); //the standard busy cursor
    rDialog = new PDEntity(coPlot, this, text); //has a reference back to here
    Swing2.setDefaultCursor(this);
    Swing2.showWindowToLeft(this, rDialog);
    return "";
  }

  /**
   * Same pattern as the ampersand button, but it opens DInsertTag on the same text field.
   */
  public String pressTextTag() {
    String errMsg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (errMsg.length() > 0) return errMsg;
    Swing2.setWaitCursor(this); //the standard busy cursor
    rDialog = new DInsertTag(coPlot, this, text); //dInsertTag has a reference back to here
    Swing2.setDefaultCursor(this);
    Swing2.showWindowToLeft(this, rDialog);
    return "";
  }

  public String pressTextColor() {
    String errMsg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (errMsg.length() > 0) return errMsg;
    // Recorded before the child opens, so a replayed macro reopens the text-color child before any
    // pdEditDimensionTC lines are forwarded to it.
    addToMacro("pressTextColor", "");

    Swing2.setWaitCursor(this); //the standard busy cursor
    // The child starts from the color stored in the textColor label.
    rDialog = new PDEditDimensionTC(this, 
      Color2.nameToInt(textColor.getLabel()));
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return "";
  }

  /**
   * Unlike the line-color black and not-drawn buttons, this button and the text not-drawn button
   * do not ask an open child dialog to close first.
   */
  public String pressTextColorBlack() {
    addToMacro("pressTextColorBlack", "");
    // 0 gives black here, and -1 gives not drawn in pressTextColorNotDrawn.
    setTextColor(0);
    return "";
  }

  public String pressTextColorNotDrawn() {
    addToMacro("pressTextColorNotDrawn", "");
    setTextColor(-1);
    return "";
  } 

  /**
   * Callers record their own macro line, so the redraw request receives "false" for its
   * add-to-macro flag, which avoids a second line.
   */
  String setTextColor(int newColor) {
    textColor.setLabel(Color2.intToName(newColor));
    coPlot.redraw(140, 
      new String[] {"" + newColor, "false"  //addToMacroList=
      });
    return "";
  }

  /**
   * The redraw is sent the index the combo box holds after select, not newFont itself, so the
   * drawing always matches what the widget shows.
   */
  public String setTextFont(int newFont) { 
    String errMsg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (errMsg.length() > 0) return errMsg;

    //update choice menu
    textFont.select(newFont);
    addToMacro("setTextFont", newFont + "");

    coPlot.redraw(141, new String[] {textFont.getSelectedIndex() + ""});
    return ""; 
  }
  public int getTextFont() {
    return textFont.getSelectedIndex(); 
  }

  /**
   * Records the raw input rather than the validated value; replaying runs the same validation and
   * arrives at the same result.
   */
  public String setTextHeight(String newHeight) { 
    String errMsg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (errMsg.length() > 0) return errMsg;
    addToMacro("setTextHeight", String2.quote(newHeight));
    return lowSetTextHeight(newHeight);
  }
  String lowSetTextHeight(String newHeight) { 
    oTextHeight = String2.gen(Drawing.validateTextHeight(String2.toDouble(newHeight)),13,0); //validate
    textHeight.setText(oTextHeight);
    coPlot.redraw(144, new String[] {
      oTextHeight,             //validated
      });
    return ""; 
  }
  /**
   * Records a macro line only when the text differs from oTextHeight. The drawing changes only
   * through setTextHeight or the plus and minus buttons.
   */
  public String changeTextHeight(String newHeight) { //for now, no validation
    textHeight.setText(newHeight);
    if (!newHeight.equals(oTextHeight)) 
      addToMacro("changeTextHeight", String2.quote(newHeight));
    oTextHeight = newHeight; 
    return ""; 
  }
  public String getTextHeight() { 
    return textHeight.getText();
  }
  /**
   * The plus button records its own macro line and then calls lowSetTextHeight directly, so the
   * stepped value is not recorded a second time; String2.bigger derives that value from the
   * field's current text.
   */
  public String pressTextHeightPlus() { 
    String errMsg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (errMsg.length() > 0) return errMsg;
    addToMacro("pressTextHeightPlus", "");
    return lowSetTextHeight(String2.bigger(getTextHeight()));
  }
  /**
   * Mirror of the plus button, using String2.smaller on the current text.
   */
  public String pressTextHeightMinus() { 
    String errMsg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (errMsg.length() > 0) return errMsg;
    addToMacro("pressTextHeightMinus", "");

    return lowSetTextHeight(String2.smaller(getTextHeight()));
  }

  /**
   * A negative color (not drawn) also puts line type 0, dashsize 0.02 and width 0.003 into the
   * widgets. Only the displayed values change: oLineDashsize and oLineWidth keep their old values,
   * and no separate redraw is sent for these three.
   */
  String setLineColor(int newColor) {
    lineColor.setLabel(Color2.intToName(newColor));
    if (newColor < 0) {
      lineType.select(0);
      lineDashsize.setText(String2.gen(.02,13,0));
      lineWidth.setText(String2.gen(.003,13,0));
    }
    // As with text color, the caller records the macro line, so "false" keeps redraw 110 from
    // adding another.
    coPlot.redraw(110, 
      new String[] {"" + newColor, "false"  //addToMacro=
      });
    return "";
  }

  /**
   * Records the press and then sets color 0; setLineColor sends the redraw.
   */
  public String pressLineColorBlack() { 
    String errMsg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (errMsg.length() > 0) return errMsg;
    addToMacro("pressLineColorBlack", "");
    setLineColor(0);
    return ""; 
  }

  /**
   * Color -1 also triggers the line-type, dashsize and width defaults in setLineColor.
   */
  public String pressLineColorNotDrawn() { 
    String errMsg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (errMsg.length() > 0) return errMsg;
    addToMacro("pressLineColorNotDrawn", "");
    setLineColor(-1);
    return ""; 
  } 

  /**
   * Opens the line-color child with the color stored in the lineColor label. The macro line comes
   * first, so replayed pdEditDimensionLC lines find the child open.
   */
  public String pressLineColor() { 
    String errMsg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (errMsg.length() > 0) return errMsg;
    addToMacro("pressLineColor", "");

    Swing2.setWaitCursor(this); 
    rDialog = new PDEditDimensionLC(this, 
      Color2.nameToInt(lineColor.getLabel()));
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return "";
  }

  /**
   * Same pattern as setTextFont, sending redraw 111 with the index actually selected.
   */
  public String setLineType(int newType) { 
    String errMsg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (errMsg.length() > 0) return errMsg;

    //update choice menu
    lineType.select(newType);
    addToMacro("setLineType", newType + "");

    coPlot.redraw(111, new String[] {lineType.getSelectedIndex() + ""});
    return ""; 
  }
  public int getLineType() {
    return lineType.getSelectedIndex(); 
  }

  /**
   * Same record-then-validate pattern as setTextHeight, using Drawing.validateLineDashsize and
   * redraw 112.
   */
  public String setLineDashsize(String newSize) { 
    String errMsg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (errMsg.length() > 0) return errMsg;
    addToMacro("setLineDashsize", String2.quote(newSize));
    return lowSetLineDashsize(newSize); }
  String lowSetLineDashsize(String newSize) { 
    // Parse, validate and reformat in one step; the result is shown, kept in oLineDashsize and
    // sent with the redraw.
    oLineDashsize = String2.gen(Drawing.validateLineDashsize(String2.toDouble(newSize)),13,0);
    lineDashsize.setText(oLineDashsize);
    coPlot.redraw(112, new String[] {
      oLineDashsize,             //validated
      });
    return ""; 
  }
  /**
   * Same as changeTextHeight, for the dashsize field and oLineDashsize.
   */
  public String changeLineDashsize(String newSize) {
    lineDashsize.setText(newSize);
    if (!newSize.equals(oLineDashsize)) 
      addToMacro("changeLineDashsize", String2.quote(newSize));
    oLineDashsize = newSize; 
    return ""; 
  }
  public String getLineDashsize() { 
    return lineDashsize.getText();
  }
  /**
   * Records the press, then steps the current text with String2.bigger and applies it without a
   * second macro line.
   */
  public String pressLineDashsizePlus() { 
    String errMsg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (errMsg.length() > 0) return errMsg;
    addToMacro("pressLineDashsizePlus", "");

    return lowSetLineDashsize(String2.bigger(getLineDashsize()));
  }
  public String pressLineDashsizeMinus() { 
    String errMsg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (errMsg.length() > 0) return errMsg;
    addToMacro("pressLineDashsizeMinus", "");

    return lowSetLineDashsize(String2.smaller(getLineDashsize()));
  }

  /**
   * Same pattern as setTextHeight, using Drawing.validateLineWidth and redraw 113.
   */
  public String setLineWidth(String newWidth) { 
    String errMsg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (errMsg.length() > 0) return errMsg;
    addToMacro("setLineWidth", String2.quote(newWidth));
    return lowSetLineWidth(newWidth);
  }
  String lowSetLineWidth(String newWidth) { 
    oLineWidth = String2.gen(
      Drawing.validateLineWidth(String2.toDouble(newWidth)),13,0);
    lineWidth.setText(oLineWidth);
    coPlot.redraw(113, new String[] {
      oLineWidth,               //validated
      });
    return ""; 
  }
  /**
   * Same as changeTextHeight, for the width field and oLineWidth.
   */
  public String changeLineWidth(String newWidth) {
    lineWidth.setText(newWidth);
    if (!newWidth.equals(oLineWidth)) 
      addToMacro("changeLineWidth", String2.quote(newWidth));
    oLineWidth = newWidth; 
    return ""; 
  }
  public String getLineWidth() { 
    return lineWidth.getText();
  }
  /**
   * Steps the width with String2.bigger; the minus button below uses String2.smaller.
   */
  public String pressLineWidthPlus() { 
    String errMsg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (errMsg.length() > 0) return errMsg;
    addToMacro("pressLineWidthPlus", "");
    return lowSetLineWidth(String2.bigger(getLineWidth()));
  }
  public String pressLineWidthMinus() { 
    String errMsg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (errMsg.length() > 0) return errMsg;
    addToMacro("pressLineWidthMinus", "");
    return lowSetLineWidth(String2.smaller(getLineWidth()));
  }

  /**
   * Same pattern as setTextFont, sending redraw 121 for the start arrow type.
   */
  public String setArrowTypeStart(int newType) { 
    String errMsg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (errMsg.length() > 0) return errMsg;

    //update choice menu
    arrowTypeStart.select(newType);
    addToMacro("setArrowTypeStart", newType + "");

    coPlot.redraw(121, new String[] {arrowTypeStart.getSelectedIndex() + ""});
    return ""; 
  }
  public int getArrowTypeStart() {
    return arrowTypeStart.getSelectedIndex(); 
  }

  /**
   * Same pattern for the finish arrow type, sending redraw 124.
   */
  public String setArrowTypeFinish(int newType) { 
    String errMsg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (errMsg.length() > 0) return errMsg;

    //update choice menu
    arrowTypeFinish.select(newType);
    addToMacro("setArrowTypeFinish", newType + "");

    coPlot.redraw(124, new String[] {arrowTypeFinish.getSelectedIndex() + ""});
    return ""; 
  }
  public int getArrowTypeFinish() {
    return arrowTypeFinish.getSelectedIndex(); 
  }

  /**
   * Same record-then-validate pattern, using Drawing.validateArrowHeadsize and redraw 122.
   */
  public String setArrowHeadsize(String newSize) { 
    String errMsg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (errMsg.length() > 0) return errMsg;
    addToMacro("setArrowHeadsize", String2.quote(newSize));
    return lowSetArrowHeadsize(newSize); 
  }

  String lowSetArrowHeadsize(String newSize) { 
    oArrowHeadsize = String2.gen(Drawing.validateArrowHeadsize(String2.toDouble(newSize)),13,0);
    arrowHeadsize.setText(oArrowHeadsize);
    coPlot.redraw(122, new String[] {
      oArrowHeadsize,             //validated
      });
    return ""; 
  }

  /**
   * Same as changeTextHeight, for the headsize field and oArrowHeadsize.
   */
  public String changeArrowHeadsize(String newSize) {
    arrowHeadsize.setText(newSize);
    if (!newSize.equals(oArrowHeadsize)) 
      addToMacro("changeArrowHeadsize", String2.quote(newSize));
    oArrowHeadsize = newSize; 
    return ""; 
  }
  public String getArrowHeadsize() { 
    return arrowHeadsize.getText();
  }
  public String pressArrowHeadsizePlus() { 
    String errMsg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (errMsg.length() > 0) return errMsg;
    addToMacro("pressArrowHeadsizePlus", "");

    return lowSetArrowHeadsize(String2.bigger(getArrowHeadsize()));
  }
  public String pressArrowHeadsizeMinus() { 
    String errMsg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (errMsg.length() > 0) return errMsg;
    addToMacro("pressArrowHeadsizeMinus", "");

    return lowSetArrowHeadsize(String2.smaller(getArrowHeadsize()));
  }

  /**
   * Records the raw text; lowSetArrowAngle does the integer validation.
   */
  public String setArrowAngle(String newAngle) { 
    String errMsg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (errMsg.length() > 0) return errMsg;
    addToMacro("setArrowAngle", String2.quote(newAngle));
    return lowSetArrowAngle(newAngle);
  }
  String lowSetArrowAngle(String newAngle) { 
    // Angles are integers: String2.toInt parses, validateArrowAngle checks, and redraw 123
    // receives the validated int as text, with no String2.gen formatting.
    int newAngleInt = Drawing.validateArrowAngle(String2.toInt(newAngle)); //validate
    oArrowAngle = newAngleInt + "";
    arrowAngle.setText(oArrowAngle);
    coPlot.redraw(123, new String[] {
      oArrowAngle,             //validated
      });
    return ""; 
  }
  /**
   * Same as changeTextHeight, for the angle field and oArrowAngle.
   */
  public String changeArrowAngle(String newAngle) {
    arrowAngle.setText(newAngle);
    if (!newAngle.equals(oArrowAngle)) 
      addToMacro("changeArrowAngle", String2.quote(newAngle));
    oArrowAngle = newAngle; 
    return ""; 
  }
  public String getArrowAngle() { 
    return arrowAngle.getText();
  }
  /**
   * Angle steps use String2.biggerAngle and smallerAngle, not the bigger and smaller used for the
   * decimal sizes.
   */
  public String pressArrowAnglePlus() { 
    String errMsg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (errMsg.length() > 0) return errMsg;
    addToMacro("pressArrowAnglePlus", "");

    return lowSetArrowAngle(String2.biggerAngle(getArrowAngle()));
  }
  public String pressArrowAngleMinus() { 
    String errMsg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (errMsg.length() > 0) return errMsg;
    addToMacro("pressArrowAngleMinus", "");

    return lowSetArrowAngle(String2.smallerAngle(getArrowAngle()));
  }

  /**
   * Records the raw text; lowSetGroup validates it and applies it directly to the drawing.
   */
  public String setGroup(String newGroup) { 
    String errMsg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (errMsg.length() > 0) return errMsg;
    addToMacro("setGroup", String2.quote(newGroup));
    return lowSetGroup(newGroup);
  }
  /**
   * Unlike the other setters, this one changes the drawing itself rather than sending a numbered
   * redraw request.
   */
  String lowSetGroup(String newGroup) { 
    int newGroupInt = drawing.validateGroup(String2.toInt(newGroup)); //validate
    oGroup = newGroupInt + "";
    group.setText(oGroup);
    // Any pending redraw is cancelled before the drawing changes. A non-negative result means one
    // was cancelled and is still owed, so it is issued at the end.
    boolean needToRedraw = coPlot.cancelRedraw() >= 0;

    //then apply
    drawing.setGroupIfPicked(newGroupInt);
    // A group outside the visible list is appended to that comma-separated string, so "0,2" with
    // group 5 becomes "0,2,5", and a redraw is then forced.
    if (!drawing.isGroupVisible(newGroupInt)) {
      needToRedraw = true;
      drawing.setVisibleGroups(drawing.getVisibleGroups() + "," + newGroupInt);
    }

    if (needToRedraw)
      coPlot.conditionalRedraw();

    return ""; 
  }
  /**
   * Same as changeTextHeight, for the group field and oGroup; the group is not applied here.
   */
  public String changeGroup(String newGroup) {
    group.setText(newGroup);
    if (!newGroup.equals(oGroup)) 
      addToMacro("changeGroup", String2.quote(newGroup));
    oGroup = newGroup; 
    return ""; 
  }
  public String getGroup() { 
    return group.getText();
  }
  /**
   * Group steps stay within 0 to 65535 with a step of 1, and defaultGroup from the last reset is
   * also passed to biggerInt.
   */
  public String pressGroupPlus() { 
    String errMsg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (errMsg.length() > 0) return errMsg;
    addToMacro("pressGroupPlus", "");

    return lowSetGroup(String2.biggerInt(0, 65535, defaultGroup, 1, getGroup()));
  }
  public String pressGroupMinus() { 
    String errMsg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (errMsg.length() > 0) return errMsg;
    addToMacro("pressGroupMinus", "");

    return lowSetGroup(String2.smallerInt(0, 65535, defaultGroup, 1, getGroup()));
  }

  //picking and manipulation buttons

  /**
   * This opens a PDPickOne dialog (to stay open). 
   */
  public String pressPickOne() {  
    // The macro line is added here rather than in showPickOne, so showPickOne can open the dialog
    // without recording anything.
    addToMacro("pressPickOne", "");  
    return showPickOne(); 
  }

  /** This opens a PDPickOne dialog (to stay open). 
   */
  public String showPickOne() { 
    String errMsg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (errMsg.length() > 0) return errMsg;
    Swing2.setWaitCursor(this); //the standard busy cursor
    // 6 is the dimension type, the same type reset counts and pickAll picks.
    rDialog = new PDPickOne(coPlot, this, 6);
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return ""; 
  }

  public String pressUnpickOne() { 
    String errMsg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (errMsg.length() > 0) return errMsg;
    // Recorded after the close guard, so a refused close leaves no macro line.
    addToMacro("pressUnpickOne", "");  

    Swing2.setWaitCursor(this); //the standard busy cursor
    rDialog = new PDUnpickOne(coPlot, this, 6);
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return ""; 
  }
  public String pressPickBox() { 
    String errMsg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (errMsg.length() > 0) return errMsg;
    addToMacro("pressPickBox", "");

    Swing2.setWaitCursor(this); //the standard busy cursor
    rDialog = new PDPickBox(coPlot, this, 6);
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return ""; 
  }
  public String pressPickGroups() { 
    String errMsg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (errMsg.length() > 0) return errMsg;
    addToMacro("pressPickGroups", "");

    Swing2.setWaitCursor(this); //the standard busy cursor
    rDialog = new PDPickGroups(coPlot, this, 6);
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return ""; 
  }
  public String pressPickColor() { 
    String errMsg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (errMsg.length() > 0) return errMsg;
    addToMacro("pressPickColor", "");

    Swing2.setWaitCursor(this); //the standard busy cursor
    rDialog = new PDPickColor(coPlot, this, 6);
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return ""; 
  }
  public String pressPickList() { 
    addToMacro("pressPickList", "");  
    return showPickList(); 
  }

  /** This opens a pdPickList dialog (to stay open).
   */
  public String showPickList() { 
    // Same opener as showPickOne but for the list picker; pressPickList records the macro line
    // before calling it.
    String errMsg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (errMsg.length() > 0) return errMsg;
    Swing2.setWaitCursor(this); //the standard busy cursor
    rDialog = new PDPickList(coPlot, this, 6);
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return ""; 
  }
  public String pressUnpickAll() { 
    String errMsg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (errMsg.length() > 0) return errMsg;
    addToMacro("pressUnpickAll", "");  

    // Cancels any pending redraw and clears the picks; reset then reads drawing.picked again and
    // enables or disables controls to match.
    Swing2.setWaitCursor(this); //the standard busy cursor
    coPlot.cancelRedraw();
    drawing.clearPicked();
    Swing2.setDefaultCursor(this);
    reset(false, "");
    return ""; 
  }
  public String pressPickAll() { 
    String errMsg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (errMsg.length() > 0) return errMsg;
    addToMacro("pressPickAll", "");  

    Swing2.setWaitCursor(this); //the standard busy cursor
    // Picks only the dimensions in the currently visible groups by passing the visible-groups
    // string to drawing.pickGroups, then refreshes through reset.
    coPlot.cancelRedraw();
    //pick all dimensions in the visible groups
    drawing.pickGroups(6, drawing.getVisibleGroups());
    Swing2.setDefaultCursor(this);
    reset(false, "");
    return ""; 
  }

  public String pressMove() { 
    String errMsg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (errMsg.length() > 0) return errMsg;
    // With nothing picked this returns quietly and records nothing; processMethod detects that
    // case because rDialog is left unchanged.
    if (!objectsPicked) return "";
    addToMacro("pressMove", "");  

    Swing2.setWaitCursor(this); //the standard busy cursor
    // The child starts from the coordinates stored by the last reset.
    rDialog = new PDMove(coPlot, this, moveCopyX, moveCopyY);
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return ""; 
  }

  public String pressCopy() { 
    String errMsg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (errMsg.length() > 0) return errMsg;
    if (!objectsPicked) return "";
    addToMacro("pressCopy", "");  

    Swing2.setWaitCursor(this); //the standard busy cursor
    rDialog = new PDCopy(coPlot, this, moveCopyX, moveCopyY);
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return ""; 
  }

  public String pressDelete() { 
    String errMsg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (errMsg.length() > 0) return errMsg;
    // Unlike move and copy, delete does not check objectsPicked before opening its child.
    addToMacro("pressDelete", "");  

    Swing2.setWaitCursor(this); //the standard busy cursor
    // Switches the make-visible toggle to invisible, with its redraw, before the delete child is
    // created.
    lowMakeVisible(false); //just for pdEditDimensionD
    rDialog = new PDEditDimensionD(coPlot, this);
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return ""; 
  }
  public String pressMoveOnePoint() { 
    String errMsg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (errMsg.length() > 0) return errMsg;
    addToMacro("pressMoveOnePoint", "");  

    Swing2.setWaitCursor(this); //the standard busy cursor
    rDialog = new PDMoveOnePoint(coPlot, this);
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return ""; 
  }
  public String pressMoveOne() { 
    String errMsg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (errMsg.length() > 0) return errMsg;
    addToMacro("pressMoveOne", "");  

    Swing2.setWaitCursor(this); //the standard busy cursor
    rDialog = new PDMoveOne(coPlot, this);
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return ""; 
  }
  public String pressMoveAll() { 
    String errMsg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (errMsg.length() > 0) return errMsg;
    addToMacro("pressMoveAll", "");  

    Swing2.setWaitCursor(this); //the standard busy cursor
    // Move-all receives the stored coordinates as well, while move-one-point and move-one open
    // without them.
    rDialog = new PDMoveAll(coPlot, this, moveCopyX, moveCopyY);
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return ""; 
  }

  //hide/show buttons
  public String pressMakeVisible() {
    // Records the press without closing a child dialog. The label stores the current state: "Make
    // Visible" means objects are currently invisible, so pressing asks for visible = true.
    addToMacro("pressMakeVisible", "");  

    boolean visible = makeVisible.getLabel().equals("Make Visible");
    return lowMakeVisible(visible);
  }
  String lowMakeVisible(boolean visible) {
    // Flips the label so the next press requests the opposite state.
    makeVisible.setLabel(visible? "Make Invisible" : "Make Visible");
    // When screen automatic redraw is 2, redraw codes 0 and 8 are used for visible and invisible;
    // otherwise redraw 2 carries the flag as text.
    if (coPlot.getScreenAutomaticRedraw() == 2) {
      if (visible)
        coPlot.redraw(0, null);
      else 
        coPlot.redraw(8, null); 
    } else {
      coPlot.redraw(2,    
        new String[] {"" + visible}
      ); 
    }
    return ""; 
  }
  public String pressHide() { 
    String errMsg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (errMsg.length() > 0) return errMsg;
    addToMacro("pressHide", "");  

    // Hide is handled entirely by redraw request 3.
    coPlot.redraw(3, null);
    return ""; 
  }
  public String pressShow() { 
    String errMsg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (errMsg.length() > 0) return errMsg;
    addToMacro("pressShow", "");  

    coPlot.cancelRedraw(); //lowMakeVisible redraws afterwards
    Swing2.setWaitCursor(this); //the standard busy cursor
    // Shows the picked objects in the drawing; lowMakeVisible(true) then resets the toggle to
    // visible and issues the one redraw.
    drawing.showPicked();
    Swing2.setDefaultCursor(this);
    lowMakeVisible(true);
    return ""; 
  }
  public String pressVisibleGroups() {
    String errMsg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (errMsg.length() > 0) return errMsg;
    addToMacro("pressVisibleGroups", "");  

    Swing2.setWaitCursor(this); //the standard busy cursor
    rDialog = new PDVisibleGroups(coPlot, this);
    Swing2.setDefaultCursor(this);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return ""; 
  }

  public String pressSaveInFile() {
    String errMsg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (errMsg.length() > 0) return errMsg;
    // The in-app save dialog is used while a macro is playing or recording, or when the system
    // file dialog is turned off, so that the step can be recorded and replayed. Only this branch
    // adds a macro line.
    if (coPlot.macroIsPlayingOrRecording() || !coPlot.getScreenUseSystemFileDialog()) {
      addToMacro("pressSaveInFile", "");  

      Swing2.setWaitCursor(this); //the standard busy cursor
      rDialog = new PDSaveInFile(coPlot, this, 
        "pdEditDimension.pdSaveInFile");
      Swing2.setDefaultCursor(this);
      Swing2.showOffsetWindow(rDialog, getBounds());

    } else {
      // The native dialog path records nothing. An empty file name skips the save; otherwise the
      // error message from saveAs becomes the result.
      String fileName = Swing2.fileDialog(coPlot,
        "Save Picked Objects In .draw File",
        1,
        coPlot.drawing.getFileDirectory(), "*.draw");
      if (fileName.length() > 0)
        errMsg = coPlot.saveAs(0, fileName, true);
    }
    return errMsg;
  }

  public String pressUndoAll() {
    String errMsg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (errMsg.length() > 0) return errMsg;
    addToMacro("pressUndoAll", "");  

    // Any pending redraw is cancelled first, because the drawing is about to be replaced
    // wholesale.
    coPlot.cancelRedraw();
    if (undoDraw == null) {
      coPlot.setStatusLine(coPlot.pTranslate.nothingToUndo());
    } else {
      Swing2.setWaitCursor(this); //the standard busy cursor
      // The zoom and center are saved before the drawing is reset and reapplied at the end, so the
      // rebuilt drawing appears in the same view.
      double ZOOM = drawing.getZoom();
      double CenterX = coPlot.getCenterX();
      double CenterY = coPlot.getCenterY();
      // Clears the drawing and re-parses the snapshot through a FileInput over a
      // ByteArrayInputStream, reading only the first getSize() bytes of the backing array.
      drawing.reset();
      FileInput fi = new FileInput();
      fi.open(new ByteArrayInputStream(undoDraw.ar, 0, undoDraw.getSize()));
      drawing.processDraw(fi);
      // Picked flags are restored after parsing so reset can read them. undoDraw is kept, so a
      // second Undo All returns to the same snapshot.
      drawing.setPickedArray(undoPicked);
      reset(false, "");
      Swing2.setDefaultCursor(this);
      coPlot.setZoomCenter(ZOOM, CenterX, CenterY);
    }
    return ""; 
  }

  public String setupUndo() {
    // Runs only when undo-all is enabled for the drawing. No code here replaces undoDraw once it
    // is set, so the snapshot reflects the first event the dialog handled.
    if (drawing.getEnableUndoAll()) {
      coPlot.setStatusLine(coPlot.pTranslate.settingUpUndoAll());
      Swing2.setWaitCursor(this); //the standard busy cursor
      // The status line shows a setting-up message while the byte image and picked array are
      // captured, and is blanked afterwards.
      undoDraw = coPlot.getArrayByteWithDraw();
      undoPicked = drawing.getPickedArray();
      coPlot.setStatusLine(" ");
      Swing2.setDefaultCursor(this);
    }
    return "";
  }

  public String tryToClose() {
    // Closes the child first; if the child refuses, its message is returned and this dialog stays
    // open.
    String errMsg = ResetableDialog.tryToCloseRDialog(rDialog);
    if (errMsg.length() > 0) return errMsg;
    lowClose(); 
    return "";  //no errMessage
  }

  /**
   * This adds a line to the macro.
   *
   * @param method the name of a method in this class, e.g., "setTitle"
   * @param parameterLC an s-encoded set of the values for all parameters needed for the method.
   */
  public void addToMacro(String method, String parameterLC) {
    // Every line is prefixed with "pdEditDimension.", the prefix a parent would strip before
    // calling processMethod here.
    coPlot.addToMacro("pdEditDimension." + method, parameterLC);
  }

  /**
   * This returns a description of the method (e.g., "si(s, f)"), or "" if not a valid method.
   */
  public static String isMethod(String methodName) {
    // Signatures read result(parameters), with s for a string and d for an int. For example,
    // setTextFont takes an int index and returns a string, so it is "s(d)". An empty result means
    // the name is unknown.
    if (methodName.equals("setText")) return "s(s)";
    if (methodName.equals("changeText")) return "s(s)";
    if (methodName.equals("getText")) return "s()";
    if (methodName.equals("pressTextColor")) return "s()";
    if (methodName.equals("pressTextColorBlack")) return "s()";
    if (methodName.equals("pressTextColorNotDrawn")) return "s()";
    // A child prefix is delegated after everything up to and including the first dot is removed,
    // so "pdEditDimensionTC.x" asks PDEditDimensionTC.isMethod("x").
    if (methodName.startsWith("pdEditDimensionTC.")) return PDEditDimensionTC.isMethod(String2.delete(methodName, 0, methodName.indexOf('.') + 1));
    if (methodName.equals("setTextFont")) return "s(d)";
    if (methodName.equals("getTextFont")) return "d()";
    if (methodName.equals("setTextHeight")) return "s(s)";
    if (methodName.equals("changeTextHeight")) return "s(s)";
    if (methodName.equals("getTextHeight")) return "s()";
    if (methodName.equals("pressTextHeightPlus")) return "s()";
    if (methodName.equals("pressTextHeightMinus")) return "s()";
    if (methodName.equals("pressLineColor")) return "s()";
    if (methodName.equals("pressLineColorBlack")) return "s()";
    if (methodName.equals("pressLineColorNotDrawn")) return "s()";
    if (methodName.startsWith("pdEditDimensionLC.")) return PDEditDimensionLC.isMethod(String2.delete(methodName, 0, methodName.indexOf('.') + 1));
    if (methodName.equals("setLineType")) return "s(d)";
    if (methodName.equals("getLineType")) return "d()";
    if (methodName.equals("setLineDashsize")) return "s(s)";
    if (methodName.equals("changeLineDashsize")) return "s(s)";
    if (methodName.equals("getLineDashsize")) return "s()";
    if (methodName.equals("pressLineDashsizePlus")) return "s()";
    if (methodName.equals("pressLineDashsizeMinus")) return "s()";
    if (methodName.equals("setLineWidth")) return "s(s)";
    if (methodName.equals("changeLineWidth")) return "s(s)";
    if (methodName.equals("getLineWidth")) return "s()";
    if (methodName.equals("pressLineWidthPlus")) return "s()";
    if (methodName.equals("pressLineWidthMinus")) return "s()";
    if (methodName.equals("setArrowTypeStart")) return "s(d)";
    if (methodName.equals("getArrowTypeStart")) return "d()";
    if (methodName.equals("setArrowTypeFinish")) return "s(d)";
    if (methodName.equals("getArrowTypeFinish")) return "d()";
    if (methodName.equals("setArrowHeadsize")) return "s(s)";
    if (methodName.equals("changeArrowHeadsize")) return "s(s)";
    if (methodName.equals("getArrowHeadsize")) return "s()";
    if (methodName.equals("pressArrowHeadsizePlus")) return "s()";
    if (methodName.equals("pressArrowHeadsizeMinus")) return "s()";
    if (methodName.equals("setArrowAngle")) return "s(s)";
    if (methodName.equals("changeArrowAngle")) return "s(s)";
    if (methodName.equals("getArrowAngle")) return "s()";
    if (methodName.equals("pressArrowAnglePlus")) return "s()";
    if (methodName.equals("pressArrowAngleMinus")) return "s()";
    if (methodName.equals("setGroup")) return "s(s)";
    if (methodName.equals("changeGroup")) return "s(s)";
    if (methodName.equals("getGroup")) return "s()";
    if (methodName.equals("pressGroupPlus")) return "s()";
    if (methodName.equals("pressGroupMinus")) return "s()";
    if (methodName.equals("pressPickOne")) return "s()";
    if (methodName.startsWith("pdPickOne.")) return PDPickOne.isMethod(String2.delete(methodName, 0, methodName.indexOf('.') + 1));
    if (methodName.equals("pressUnpickOne")) return "s()";
    if (methodName.startsWith("pdUnpickOne.")) return PDUnpickOne.isMethod(String2.delete(methodName, 0, methodName.indexOf('.') + 1));
    if (methodName.equals("pressPickBox")) return "s()";
    if (methodName.startsWith("pdPickBox.")) return PDPickBox.isMethod(String2.delete(methodName, 0, methodName.indexOf('.') + 1));
    if (methodName.equals("pressPickGroups")) return "s()";
    if (methodName.startsWith("pdPickGroups.")) return PDPickGroups.isMethod(String2.delete(methodName, 0, methodName.indexOf('.') + 1));
    if (methodName.equals("pressPickColor")) return "s()";
    if (methodName.startsWith("pdPickColor.")) return PDPickColor.isMethod(String2.delete(methodName, 0, methodName.indexOf('.') + 1));
    if (methodName.equals("pressPickList")) return "s()";
    if (methodName.startsWith("pdPickList.")) return PDPickList.isMethod(String2.delete(methodName, 0, methodName.indexOf('.') + 1));
    if (methodName.equals("pressPickAll")) return "s()";
    if (methodName.equals("pressUnpickAll")) return "s()";
    if (methodName.equals("pressMove")) return "s()";
    if (methodName.startsWith("pdMove.")) return PDMove.isMethod(String2.delete(methodName, 0, methodName.indexOf('.') + 1));
    if (methodName.equals("pressCopy")) return "s()";
    if (methodName.startsWith("pdCopy.")) return PDCopy.isMethod(String2.delete(methodName, 0, methodName.indexOf('.') + 1));
    if (methodName.equals("pressDelete")) return "s()";
    if (methodName.startsWith("pdEditDimensionD.")) return PDEditDimensionD.isMethod(String2.delete(methodName, 0, methodName.indexOf('.') + 1));
    if (methodName.equals("pressMoveOnePoint")) return "s()";
    if (methodName.startsWith("pdMoveOnePoint.")) return PDMoveOnePoint.isMethod(String2.delete(methodName, 0, methodName.indexOf('.') + 1));
    if (methodName.equals("pressMoveOne")) return "s()";
    if (methodName.startsWith("pdMoveOne.")) return PDMoveOne.isMethod(String2.delete(methodName, 0, methodName.indexOf('.') + 1));
    if (methodName.equals("pressMoveAll")) return "s()";
    if (methodName.startsWith("pdMoveAll.")) return PDMoveAll.isMethod(String2.delete(methodName, 0, methodName.indexOf('.') + 1));
    if (methodName.equals("pressMakeVisible")) return "s()";
    if (methodName.equals("pressHide")) return "s()";
    if (methodName.equals("pressShow")) return "s()";
    if (methodName.equals("pressVisibleGroups")) return "s()";
    if (methodName.startsWith("pdVisibleGroups.")) return PDVisibleGroups.isMethod(String2.delete(methodName, 0, methodName.indexOf('.') + 1));
    if (methodName.equals("pressSaveInFile")) return "s()";
    if (methodName.startsWith("pdSaveInFile.")) return PDSaveInFile.isMethod(String2.delete(methodName, 0, methodName.indexOf('.') + 1));
    if (methodName.equals("pressUndoAll")) return "s()";
    if (methodName.equals("pressCloseWindow")) return "s()";
    return "";
  }

  /**
   * This processes the specified method.
   *
   * @return the method's result ("" if successful), or an error String
   *   if the method wasn't recognized.
   */
  public String processMethod(String methodName, String[] parameters) {
    // Replayed methods take the same lazy undo snapshot as user events.
    if (undoDraw == null)
      setupUndo();
    // A null parameter array counts as zero parameters. Each name is accepted only with its exact
    // count, so setText with two parameters falls through to the not-recognized message.
    int nPar = parameters == null? 0 : parameters.length;

    if (methodName.equals("setText") && nPar == 1) return setText(parameters[0]);
    if (methodName.equals("changeText") && nPar == 1) return changeText(parameters[0]);
    if (methodName.equals("getText") && nPar == 0) return getText();
    if (methodName.equals("pressTextColor") && nPar == 0) return pressTextColor();
    if (methodName.equals("pressTextColorBlack") && nPar == 0) return pressTextColorBlack();
    if (methodName.equals("pressTextColorNotDrawn") && nPar == 0) return pressTextColorNotDrawn();
    // If the current child is not a visible text-color dialog, pressTextColor opens one and
    // records its line; then the stripped name is forwarded to rDialog.
    if (methodName.startsWith("pdEditDimensionTC.")) {
      if (!(rDialog instanceof PDEditDimensionTC) || rDialog == null || !rDialog.isVisible())
        pressTextColor();
      return rDialog.processMethod(String2.delete(methodName, 0, methodName.indexOf('.') + 1), parameters);
    }
    // Int parameters are converted with String2.toInt, and int results are turned back into
    // strings with "" + value.
    if (methodName.equals("setTextFont") && nPar == 1) return setTextFont(String2.toInt(parameters[0]));
    if (methodName.equals("getTextFont") && nPar == 0) return "" + getTextFont();
    if (methodName.equals("setTextHeight") && nPar == 1) return setTextHeight(parameters[0]);
    if (methodName.equals("changeTextHeight") && nPar == 1) return changeTextHeight(parameters[0]);
    if (methodName.equals("getTextHeight") && nPar == 0) return getTextHeight();
    if (methodName.equals("pressTextHeightPlus") && nPar == 0) return pressTextHeightPlus();
    if (methodName.equals("pressTextHeightMinus") && nPar == 0) return pressTextHeightMinus();
    if (methodName.equals("pressLineColor") && nPar == 0) return pressLineColor();
    if (methodName.equals("pressLineColorBlack") && nPar == 0) return pressLineColorBlack();
    if (methodName.equals("pressLineColorNotDrawn") && nPar == 0) return pressLineColorNotDrawn();
    if (methodName.startsWith("pdEditDimensionLC.")) {
      if (!(rDialog instanceof PDEditDimensionLC) || rDialog == null || !rDialog.isVisible())
        pressLineColor();
      return rDialog.processMethod(String2.delete(methodName, 0, methodName.indexOf('.') + 1), parameters);
    }
    if (methodName.equals("setLineType") && nPar == 1) return setLineType(String2.toInt(parameters[0]));
    if (methodName.equals("getLineType") && nPar == 0) return "" + getLineType();
    if (methodName.equals("setLineDashsize") && nPar == 1) return setLineDashsize(parameters[0]);
    if (methodName.equals("changeLineDashsize") && nPar == 1) return changeLineDashsize(parameters[0]);
    if (methodName.equals("getLineDashsize") && nPar == 0) return getLineDashsize();
    if (methodName.equals("pressLineDashsizePlus") && nPar == 0) return pressLineDashsizePlus();
    if (methodName.equals("pressLineDashsizeMinus") && nPar == 0) return pressLineDashsizeMinus();
    if (methodName.equals("setLineWidth") && nPar == 1) return setLineWidth(parameters[0]);
    if (methodName.equals("changeLineWidth") && nPar == 1) return changeLineWidth(parameters[0]);
    if (methodName.equals("getLineWidth") && nPar == 0) return getLineWidth();
    if (methodName.equals("pressLineWidthPlus") && nPar == 0) return pressLineWidthPlus();
    if (methodName.equals("pressLineWidthMinus") && nPar == 0) return pressLineWidthMinus();
    if (methodName.equals("setArrowTypeStart") && nPar == 1) return setArrowTypeStart(String2.toInt(parameters[0]));
    if (methodName.equals("getArrowTypeStart") && nPar == 0) return "" + getArrowTypeStart();
    if (methodName.equals("setArrowTypeFinish") && nPar == 1) return setArrowTypeFinish(String2.toInt(parameters[0]));
    if (methodName.equals("getArrowTypeFinish") && nPar == 0) return "" + getArrowTypeFinish();
    if (methodName.equals("setArrowHeadsize") && nPar == 1) return setArrowHeadsize(parameters[0]);
    if (methodName.equals("changeArrowHeadsize") && nPar == 1) return changeArrowHeadsize(parameters[0]);
    if (methodName.equals("getArrowHeadsize") && nPar == 0) return getArrowHeadsize();
    if (methodName.equals("pressArrowHeadsizePlus") && nPar == 0) return pressArrowHeadsizePlus();
    if (methodName.equals("pressArrowHeadsizeMinus") && nPar == 0) return pressArrowHeadsizeMinus();
    if (methodName.equals("setArrowAngle") && nPar == 1) return setArrowAngle(parameters[0]);
    if (methodName.equals("changeArrowAngle") && nPar == 1) return changeArrowAngle(parameters[0]);
    if (methodName.equals("getArrowAngle") && nPar == 0) return getArrowAngle();
    if (methodName.equals("pressArrowAnglePlus") && nPar == 0) return pressArrowAnglePlus();
    if (methodName.equals("pressArrowAngleMinus") && nPar == 0) return pressArrowAngleMinus();
    if (methodName.equals("setGroup") && nPar == 1) return setGroup(parameters[0]);
    if (methodName.equals("changeGroup") && nPar == 1) return changeGroup(parameters[0]);
    if (methodName.equals("getGroup") && nPar == 0) return getGroup();
    if (methodName.equals("pressGroupPlus") && nPar == 0) return pressGroupPlus();
    if (methodName.equals("pressGroupMinus") && nPar == 0) return pressGroupMinus();
    if (methodName.equals("pressPickOne") && nPar == 0) return pressPickOne();
    // Same open-if-needed forwarding as the color children, here for the pick-one child opened by
    // pressPickOne.
    if (methodName.startsWith("pdPickOne.")) {
      if (!(rDialog instanceof PDPickOne) || rDialog == null || !rDialog.isVisible())
        pressPickOne();
      return rDialog.processMethod(String2.delete(methodName, 0, methodName.indexOf('.') + 1), parameters);
    }
    if (methodName.equals("pressUnpickOne") && nPar == 0) return pressUnpickOne();
    if (methodName.startsWith("pdUnpickOne.")) {
      if (!(rDialog instanceof PDUnpickOne) || rDialog == null || !rDialog.isVisible())
        pressUnpickOne();
      return rDialog.processMethod(String2.delete(methodName, 0, methodName.indexOf('.') + 1), parameters);
    }
    if (methodName.equals("pressPickBox") && nPar == 0) return pressPickBox();
    if (methodName.startsWith("pdPickBox.")) {
      if (!(rDialog instanceof PDPickBox) || rDialog == null || !rDialog.isVisible())
        pressPickBox();
      return rDialog.processMethod(String2.delete(methodName, 0, methodName.indexOf('.') + 1), parameters);
    }
    if (methodName.equals("pressPickGroups") && nPar == 0) return pressPickGroups();
    if (methodName.startsWith("pdPickGroups.")) {
      if (!(rDialog instanceof PDPickGroups) || rDialog == null || !rDialog.isVisible())
        pressPickGroups();
      return rDialog.processMethod(String2.delete(methodName, 0, methodName.indexOf('.') + 1), parameters);
    }
    if (methodName.equals("pressPickColor") && nPar == 0) return pressPickColor();
    if (methodName.startsWith("pdPickColor.")) {
      if (!(rDialog instanceof PDPickColor) || rDialog == null || !rDialog.isVisible())
        pressPickColor();
      return rDialog.processMethod(String2.delete(methodName, 0, methodName.indexOf('.') + 1), parameters);
    }
    if (methodName.equals("pressPickList") && nPar == 0) return pressPickList();
    if (methodName.startsWith("pdPickList.")) {
      if (!(rDialog instanceof PDPickList) || rDialog == null || !rDialog.isVisible())
        pressPickList();
      return rDialog.processMethod(String2.delete(methodName, 0, methodName.indexOf('.') + 1), parameters);
    }
    if (methodName.equals("pressPickAll") && nPar == 0) return pressPickAll();
    if (methodName.equals("pressUnpickAll") && nPar == 0) return pressUnpickAll();
    if (methodName.equals("pressMove") && nPar == 0) return pressMove();
    if (methodName.startsWith("pdMove.")) {
      // pressMove can return without opening anything, when nothing is picked or the old child
      // will not close. Comparing rDialog before and after catches this and returns pressMove's
      // message instead of forwarding.
      if (!(rDialog instanceof PDMove) || rDialog == null || !rDialog.isVisible()) {
        ResetableDialog oldDialog = rDialog;
        String errMsg = pressMove();
        if (rDialog == oldDialog) return errMsg;
      }
      return rDialog.processMethod(String2.delete(methodName, 0, methodName.indexOf('.') + 1), parameters);
    }
    if (methodName.equals("pressCopy") && nPar == 0) return pressCopy();
    if (methodName.startsWith("pdCopy.")) {
      // Same guard as for pdMove, since pressCopy can also return early without opening a child.
      if (!(rDialog instanceof PDCopy) || rDialog == null || !rDialog.isVisible()) {
        ResetableDialog oldDialog = rDialog;
        String errMsg = pressCopy();
        if (rDialog == oldDialog) return errMsg;
      }
      return rDialog.processMethod(String2.delete(methodName, 0, methodName.indexOf('.') + 1), parameters);
    }
    if (methodName.equals("pressDelete") && nPar == 0) return pressDelete();
    if (methodName.startsWith("pdEditDimensionD.")) {
      if (!(rDialog instanceof PDEditDimensionD) || rDialog == null || !rDialog.isVisible())
        pressDelete();
      return rDialog.processMethod(String2.delete(methodName, 0, methodName.indexOf('.') + 1), parameters);
    }
    if (methodName.equals("pressMoveOnePoint") && nPar == 0) return pressMoveOnePoint();
    if (methodName.startsWith("pdMoveOnePoint.")) {
      if (!(rDialog instanceof PDMoveOnePoint) || rDialog == null || !rDialog.isVisible())
        pressMoveOnePoint();
      return rDialog.processMethod(String2.delete(methodName, 0, methodName.indexOf('.') + 1), parameters);
    }
    if (methodName.equals("pressMoveOne") && nPar == 0) return pressMoveOne();
    if (methodName.startsWith("pdMoveOne.")) {
      if (!(rDialog instanceof PDMoveOne) || rDialog == null || !rDialog.isVisible())
        pressMoveOne();
      return rDialog.processMethod(String2.delete(methodName, 0, methodName.indexOf('.') + 1), parameters);
    }
    if (methodName.equals("pressMoveAll") && nPar == 0) return pressMoveAll();
    if (methodName.startsWith("pdMoveAll.")) {
      if (!(rDialog instanceof PDMoveAll) || rDialog == null || !rDialog.isVisible())
        pressMoveAll();
      return rDialog.processMethod(String2.delete(methodName, 0, methodName.indexOf('.') + 1), parameters);
    }
    if (methodName.equals("pressMakeVisible") && nPar == 0) return pressMakeVisible();
    if (methodName.equals("pressHide") && nPar == 0) return pressHide();
    if (methodName.equals("pressShow") && nPar == 0) return pressShow();
    if (methodName.equals("pressVisibleGroups") && nPar == 0) return pressVisibleGroups();
    if (methodName.startsWith("pdVisibleGroups.")) {
      if (!(rDialog instanceof PDVisibleGroups) || rDialog == null || !rDialog.isVisible())
        pressVisibleGroups();
      return rDialog.processMethod(String2.delete(methodName, 0, methodName.indexOf('.') + 1), parameters);
    }
    if (methodName.equals("pressSaveInFile") && nPar == 0) return pressSaveInFile();
    // If pressSaveInFile takes the native-dialog branch, it opens no PDSaveInFile child before
    // forwarding.
    if (methodName.startsWith("pdSaveInFile.")) {
      if (!(rDialog instanceof PDSaveInFile) || rDialog == null || !rDialog.isVisible())
        pressSaveInFile();
      return rDialog.processMethod(String2.delete(methodName, 0, methodName.indexOf('.') + 1), parameters);
    }
    if (methodName.equals("pressUndoAll") && nPar == 0) return pressUndoAll();
    if (methodName.equals("pressCloseWindow") && nPar == 0) return pressCloseWindow();

    // For example, "foo" with 2 parameters yields MethodNotRecognized followed by "foo with 2
    // parameters."
    return Translate.MethodNotRecognized + methodName + " with " + nPar + " parameters.";
  }

  /**
   * This constructs the edit/Dimension rDialog.
   */
  PDEditDimension(CoPlot tCoPlot) { 
    // Not modal, so the plot stays usable while the dialog is open and picks can be made alongside
    // it.
    super(tCoPlot, "Edit : Dimension", false); //not modal
    coPlot = tCoPlot;
    // drawing and path are cached here; reset, the pick actions and undo all use this cached
    // drawing.
    drawing = coPlot.drawing;
    path = drawing.path;

    JLabel l0 = new JLabel("Text Color: ");
    // The color buttons start with placeholder labels; reset replaces the textColor and lineColor
    // labels with real color names.
    textColor = newJButton(" ");
    textColorBlack = newJButton("B");
    textColorNotDrawn = newJButton(" ");

    JLabel l1 = new JLabel("Text: ");
    text = newJTextField2(""  , 10); //will be filled in by reset 

    textAmpersand = newJButton("&");
    textTag = newJButton(Translate.tag);

    JLabel l4 = new JLabel("Text Font: ");
    // The font and line-type combo boxes come from Path helpers; addListenersToJComboBox2 wires
    // each one, and actionPerformed then identifies it by reference.
    textFont = path.fontChoice(0);
    addListenersToJComboBox2(textFont);

    JLabel l5 = new JLabel("Text Height: ");
    textHeight = newJTextField2(""); //will be filled in by reset
    textHeightPlus = newJButton("+");
    textHeightMinus = newJButton(" - ");

    JLabel l6 = new JLabel("");

    JLabel l7 = new JLabel("Line Color: ");
    lineColor = newJButton(" ");
    lineColorBlack = newJButton("B");
    lineColorNotDrawn = newJButton(" ");

    JLabel l8 = new JLabel("Line Type: ");
    lineType = Path.lineTypeChoice(0);
    addListenersToJComboBox2(lineType);

    JLabel l9 = new JLabel("Line Dashsize: ");
    lineDashsize = newJTextField2(""); //will be filled in by reset
    lineDashsizePlus = newJButton("+");
    lineDashsizeMinus = newJButton(" - ");

    JLabel l10 = new JLabel("Line Width: ");
    lineWidth = newJTextField2(""); //will be filled in by reset
    lineWidthPlus = newJButton("+");
    lineWidthMinus = newJButton(" - ");

    JLabel l11 = new JLabel("Arrow Type Start: ");
    arrowTypeStart = path.arrowTypeChoice();
    addListenersToJComboBox2(arrowTypeStart);

    JLabel l12 = new JLabel("Arrow Type Finish: ");
    arrowTypeFinish = path.arrowTypeChoice();
    addListenersToJComboBox2(arrowTypeFinish);

    JLabel l13 = new JLabel("Arrow Headsize: ");
    arrowHeadsize = newJTextField2(""); //will be filled in by reset
    arrowHeadsizePlus = newJButton("+");
    arrowHeadsizeMinus = newJButton(" - ");

    JLabel l14 = new JLabel("Arrow Angle: ");
    arrowAngle = newJTextField2(""); //will be filled in by reset
    arrowAnglePlus = newJButton("+");
    arrowAngleMinus = newJButton(" - ");

    JLabel l15 = new JLabel("Group: ");
    group = newJTextField2("");
    groupPlus = newJButton("+");
    groupMinus = newJButton(" - ");

    //picking and manipulation buttons
    pickOne = newJButton("Pick One...");
    unpickOne = newJButton("Unpick One...");
    pickBox = newJButton("Pick Box...");
    pickGroups = newJButton("Pick Groups...");
    pickColor = newJButton("Pick Color...");
    pickList = newJButton("Pick List...");
    pickAll = newJButton("Pick All");
    unpickAll = newJButton("Unpick All");

    move = newJButton("Move...");
    copy = newJButton("Copy...");
    delete = newJButton("Delete...");

    moveOnePoint = newJButton("Move One Point...");
    moveOne = newJButton("Move One...");
    moveAll = newJButton("Move All...");

    // Starts as "Make Invisible", meaning objects start visible; pressMakeVisible reads this label
    // to choose the next state.
    makeVisible = newJButton("Make Invisible");
    hide = newJButton("Hide");
    show = newJButton("Show");
    visibleGroups = newJButton("Visible Groups...");
    saveInFile = newJButton("Save In File...");

    undoAll = newJButton("Undo All");
    // Enabled once from the drawing's undo-all setting; reset never changes it.
    undoAll.setEnabled(drawing.getEnableUndoAll());
    close = newJButton("Close");

    //initialize components (after they are created)
    addWindowListener(this);
    // reset must follow the creation of every control, since it sets text and enablement on each
    // one; setToolTips needs them all too.
    reset(false, ""); //don't appear now
    setToolTips();

    //group the components
    panel.setLayout(new GridBagLayout());

    //add with Swing2.gbConstrain
    Swing2.gbConstrain(panel, Swing2.getSpacer(), 0, 0, 1, 1, 0, 0, GridBagConstraints.WEST);

    //text
    Swing2.gbConstrain(panel, l0, 1, 2, 2, 1, 0, 0, GridBagConstraints.WEST);
    // Property rows share one layout: label in column 1, value in columns 3 and 4, then the black
    // or plus button in column 5 and the not-drawn or minus button in column 6.
    Swing2.gbConstrain(panel, textColor, 3, 2, 2, 1, 0, 0, 100);
    Swing2.gbConstrain(panel, textColorBlack, 5, 2, 1, 1, 0, 0, 100);
    Swing2.gbConstrain(panel, textColorNotDrawn, 6, 2, 1, 1, 0, 0, 100);

    Swing2.gbConstrain(panel, l1, 1, 3, 2, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(panel, text, 3, 3, 2, 1, 0, 0, 100);
    Swing2.gbConstrain(panel, textAmpersand, 5, 3, 1, 1, 0, 0, 100);
    Swing2.gbConstrain(panel, textTag, 6, 3, 1, 1, 0, 0, 100);    

    //text font
    Swing2.gbConstrain(panel, l4, 1, 6, 2, 1, 0, 0, GridBagConstraints.WEST);
    // Combo boxes span four columns, from 3 through 6, where the other rows place a value and two
    // buttons.
    Swing2.gbConstrain(panel, textFont, 3, 6, 4, 1, 0, 0, 100);

    //text height
    Swing2.gbConstrain(panel, l5, 1, 7, 2, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(panel, textHeight, 3, 7, 2, 1, 0, 0, 100);
    Swing2.gbConstrain(panel, textHeightPlus, 5, 7, 1, 1, 0, 0, 100);
    Swing2.gbConstrain(panel, textHeightMinus, 6, 7, 1, 1, 0, 0, 100);

    //line
    Swing2.gbConstrain(panel, Swing2.getSpacer(), 0, 8, 1, 1, 0, 0, GridBagConstraints.WEST);

    Swing2.gbConstrain(panel, l6, 1, 9, 2, 1, 0, 0, GridBagConstraints.WEST);

    Swing2.gbConstrain(panel, l7, 1, 9, 2, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(panel, lineColor, 3, 9, 2, 1, 0, 0, 100);
    Swing2.gbConstrain(panel, lineColorBlack, 5, 9, 1, 1, 0, 0, 100);
    Swing2.gbConstrain(panel, lineColorNotDrawn, 6, 9, 1, 1, 0, 0, 100);

    Swing2.gbConstrain(panel, l8, 1, 10, 2, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(panel, lineType, 3, 10, 4, 1, 0, 0, 100);

    Swing2.gbConstrain(panel, l9, 1, 11, 2, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(panel, lineDashsize, 3, 11, 2, 1, 0, 0, 100);
    Swing2.gbConstrain(panel, lineDashsizePlus, 5, 11, 1, 1, 0, 0, 100);
    Swing2.gbConstrain(panel, lineDashsizeMinus, 6, 11, 1, 1, 0, 0, 100);

    Swing2.gbConstrain(panel, l10, 1, 12, 2, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(panel, lineWidth, 3, 12, 2, 1, 0, 0, 100);
    Swing2.gbConstrain(panel, lineWidthPlus, 5, 12, 1, 1, 0, 0, 100);
    Swing2.gbConstrain(panel, lineWidthMinus, 6, 12, 1, 1, 0, 0, 100);

    //arrow
    Swing2.gbConstrain(panel, Swing2.getSpacer(), 0, 13, 1, 1, 0, 0, GridBagConstraints.WEST);

    Swing2.gbConstrain(panel, l11, 1, 15, 2, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(panel, arrowTypeStart, 3, 15, 4, 1, 0, 0, 100);

    Swing2.gbConstrain(panel, l12, 1, 16, 2, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(panel, arrowTypeFinish, 3, 16, 4, 1, 0, 0, 100);

    Swing2.gbConstrain(panel, l13, 1, 17, 2, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(panel, arrowHeadsize, 3, 17, 2, 1, 0, 0, 100);
    Swing2.gbConstrain(panel, arrowHeadsizePlus, 5, 17, 1, 1, 0, 0, 100);
    Swing2.gbConstrain(panel, arrowHeadsizeMinus, 6, 17, 1, 1, 0, 0, 100);

    Swing2.gbConstrain(panel, l14, 1, 18, 2, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(panel, arrowAngle, 3, 18, 2, 1, 0, 0, 100);
    Swing2.gbConstrain(panel, arrowAnglePlus, 5, 18, 1, 1, 0, 0, 100);
    Swing2.gbConstrain(panel, arrowAngleMinus, 6, 18, 1, 1, 0, 0, 100);

    //group
    Swing2.gbConstrain(panel, Swing2.getSpacer(), 0, 19, 1, 1, 0, 0, GridBagConstraints.WEST);

    Swing2.gbConstrain(panel, l15, 1, 20, 2, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(panel, group, 3, 20, 2, 1, 0, 0, 100);
    Swing2.gbConstrain(panel, groupPlus, 5, 20, 1, 1, 0, 0, 100);
    Swing2.gbConstrain(panel, groupMinus, 6, 20, 1, 1, 0, 0, 100);

    //row 21
    Swing2.gbConstrain(panel, Swing2.getSpacer(), 4, 21, 1, 1, 1, 0, 100);

    // Below the property rows, the picked-count label spans six columns, followed by rows of pick,
    // move, visibility and file buttons.
    Swing2.gbConstrain(panel, nPickedLabel, 1, 22, 6, 1, 0, 0, 100);
    Swing2.gbConstrain(panel, pickOne, 1, 23, 2, 1, 0, 0, 100);
    Swing2.gbConstrain(panel, pickBox, 3, 23, 1, 1, 0, 0, 100);
    Swing2.gbConstrain(panel, pickList, 4, 23, 3, 1, 0, 0, 100);
    Swing2.gbConstrain(panel, unpickOne, 1, 24, 2, 1, 0, 0, 100);
    Swing2.gbConstrain(panel, pickColor, 3, 24, 1, 1, 0, 0, 100);
    Swing2.gbConstrain(panel, pickGroups, 4, 24, 3, 1, 0, 0, 100);
    Swing2.gbConstrain(panel, unpickAll, 1, 25, 2, 1, 0, 0, 100);
    Swing2.gbConstrain(panel, pickAll, 3, 25, 1, 1, 0, 0, 100);
    Swing2.gbConstrain(panel, move, 1, 26, 2, 1, 0, 0, 100);    
    Swing2.gbConstrain(panel, copy, 3, 26, 1, 1, 0, 0, 100);    
    Swing2.gbConstrain(panel, delete, 4, 26, 3, 1, 0, 0, 100);
    Swing2.gbConstrain(panel, moveOne, 1, 27, 2, 1, 0, 0, 100);    
    Swing2.gbConstrain(panel, moveAll, 3, 27, 1, 1, 0, 0, 100);
    Swing2.gbConstrain(panel, moveOnePoint, 4, 27, 3, 1, 0, 0, 100);
    Swing2.gbConstrain(panel, hide, 1, 28, 2, 1, 0, 0, 100);    
    Swing2.gbConstrain(panel, show, 3, 28, 1, 1, 0, 0, 100);
    Swing2.gbConstrain(panel, makeVisible, 4, 28, 3, 1, 0, 0, 100);
    Swing2.gbConstrain(panel, saveInFile, 3, 29, 1, 1, 0, 0, 100);    
    Swing2.gbConstrain(panel, visibleGroups, 4, 29, 3, 1, 0, 0, 100);

    // Undo All is anchored west and Close east on the final button row.
    Swing2.gbConstrain(panel, undoAll, 1, 30, 2, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(panel, close, 4, 30, 3, 1, 0, 0, GridBagConstraints.EAST);

    // A spacer at column 7, row 31 closes off the grid past the last column and row in use.
    Swing2.gbConstrain(panel, Swing2.getSpacer(), 7, 31, 1, 1, 0, 0, GridBagConstraints.WEST);

    packJPanel(panel, lineType);
  }

}
