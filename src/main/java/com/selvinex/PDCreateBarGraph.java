/*
 * Collects the settings for a bar graph (graph type, datafile, a labels column, up to 12 data
 * columns, two titles, a center point and a group number) and adds a bar graph to coPlot's shared
 * drawing when the user clicks the canvas or types a center coordinate. Each public set or press
 * method first tries to close any child dialog held in rDialog. If that returns an error, the
 * method stops and returns it. Otherwise it records itself through addToMacro and calls a low
 * method that changes the widgets or the drawing. processMethod replays recorded calls by name,
 * and isMethod reports their parameter signatures. The constructor stores the drawing's object
 * count in oNObjects, so Edit and Undo act on the last object only when the drawing has grown
 * since the dialog opened. The constructor also registers the canvas and arrow-key listeners, and
 * lowClose removes them and saves some choices back into the drawing.
 */
package com.selvinex;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Registered with coPlot as its arrow-key listener in the constructor and removed again in
 * lowClose, so the listener registration lasts exactly as long as the dialog is open.
 */
class PDCreateBarGraph extends ResetableDialog implements ArrowKeyListener {

  CoPlot coPlot;
  Drawing drawing;
  ArrayDouble markedX, markedY;
  String error = ""; 
  int lastOfType;
  /**
   * Sets the length of every per-data-column array and the number of Data rows in the layout. The
   * array initializers below read it, so it must stay declared above them. Public data-column
   * methods number columns 1 to maxDataColumn, while the arrays use 0 to maxDataColumn - 1.
   */
  int maxDataColumn = 12;

  JPanel panel = new JPanel();
  JComboBox2 graphType, datafile, labelsColumn;
  JComboBox2[] dataColumn = new JComboBox2[maxDataColumn];
  JTextField2 graphTitle, yAxisTitle, centerX, centerY, groupForNewObjects;
  /**
   * Last text recorded for each field; the change methods add a macro entry only when the field's
   * current text differs from these.
   */
  String oGraphTitle = "", oYAxisTitle = "", oCenterX = "", oCenterY = "",
         oGroupForNewObjects = "";
  JButton[] dataColumnBlank = new JButton[maxDataColumn],   
            dataColumnPlus  = new JButton[maxDataColumn], 
            dataColumnMinus = new JButton[maxDataColumn];
  JButton graphTypePlus, graphTypeMinus, 
          labelsColumnBlank, labelsColumnPlus, labelsColumnMinus,
          graphTitleDefault, graphTitleAmpersand, graphTitleTag,
          yAxisTitleDefault, yAxisTitleAmpersand, yAxisTitleTag,  
          groupForNewObjectsPlus, groupForNewObjectsMinus, 
          edit, undo, close;  
  /**
   * Holds whatever child dialog the "&" or tag buttons opened last; each action passes it to
   * tryToCloseRDialog before doing anything.
   */
  ResetableDialog rDialog; //PDEntity or DInsertTag
  ArrayBoolean rowOk = new ArrayBoolean();
  /**
   * Drawing size when the dialog opened; drawing.getSize() - oNObjects is the count of objects
   * added while it has been open.
   */
  int oNObjects; //to indicate which objects belong to pdCreateBarGraph

  /**
   * Escape closes the dialog; any other key is offered to coPlot as a macro key, and the event is
   * consumed only if one of the two handled it.
   */
  public void keyPressed(KeyEvent e) { 
    if (e.getKeyCode() == e.VK_ESCAPE) {
      pressCloseWindow();
      e.consume(); //don't let anything else have it
    } else if (coPlot.pressMacroKey(e.getKeyCode(), e.getModifiers())) 
      e.consume();
  }

  /**
   * Routes each event by comparing its source with every widget; the groups are separate if chains
   * rather than one else chain, which is harmless because a source matches at most one widget.
   */
  public void actionPerformed(ActionEvent e) {
    Object source = e.getSource();
    if      (source == graphTypePlus)         pressGraphTypePlus();
    else if (source == graphTypeMinus)        pressGraphTypeMinus();
    else if (source == labelsColumnBlank)     pressLabelsColumnBlank();
    else if (source == labelsColumnPlus)      pressLabelsColumnPlus();
    else if (source == labelsColumnMinus)     pressLabelsColumnMinus();
    else if (source == graphTitleDefault)     pressGraphTitleDefault();
    else if (source == graphTitleAmpersand)   pressGraphTitleAmpersand();
    else if (source == graphTitleTag)         pressGraphTitleTag();
    else if (source == yAxisTitleDefault)     pressYAxisTitleDefault();
    else if (source == yAxisTitleAmpersand)   pressYAxisTitleAmpersand();
    else if (source == yAxisTitleTag)         pressYAxisTitleTag();
    else if (source == groupForNewObjectsPlus)  pressGroupForNewObjectsPlus();
    else if (source == groupForNewObjectsMinus) pressGroupForNewObjectsMinus();
    else if (source == edit)                    pressEdit();
    else if (source == undo)                  pressUndo();
    else if (source == close)                 pressCloseWindow();
    // Adds 1 because the press methods take 1-based data column numbers.
    for (int i = 0; i < maxDataColumn; i++) {
      if (source == dataColumnBlank[i])  pressDataColumnBlank(i + 1);
      if (source == dataColumnPlus[i])   pressDataColumnPlus(i + 1);
      if (source == dataColumnMinus[i])  pressDataColumnMinus(i + 1);
    }
    // A combo box event is answered by calling its setter with the combo's own new value, so the
    // user's choice goes through the same close-child-dialog and macro-recording path as a
    // replayed call.
    if      (source == graphType)    setGraphType(getGraphType());
    else if (source == datafile)      setDatafile(getDatafile());
    else if (source == labelsColumn)  setLabelsColumn(getLabelsColumn());
    for (int i = 0; i < maxDataColumn; i++) {
      if (source == dataColumn[i])  setDataColumn(i + 1, getDataColumn(i + 1));
    }
    // Text fields fire here when the user presses Enter; the group field passes its raw text,
    // unlike getGroupForNewObjects, which reads the drawing.
    if      (source == graphTitle)            setGraphTitle(getGraphTitle());
    else if (source == yAxisTitle)            setYAxisTitle(getYAxisTitle());
    else if (source == centerX)               setCenterX(getCenterX());
    else if (source == centerY)               setCenterY(getCenterY());
    else if (source == groupForNewObjects)    setGroupForNewObjects(groupForNewObjects.getText());
  }

  /**
   * Converts the click from screen pixels to grid coordinates, moves marked point 0 there, and
   * calls clickMouse. fromUser is true unless button 3 is in the modifiers, so a button-3 click
   * only fills in the center fields and creates no graph.
   */
  public void mousePressed(MouseEvent e) { 
    if (e.getSource() == coPlot.canvas) {
      double x = drawing.screenToGridX(e.getX());
      double y = drawing.screenToGridY(e.getY());
      coPlot.moveMarkedPoint(0, x, y);
      clickMouse(x, y, (e.getModifiers() & e.BUTTON3_MASK) == 0); 
    }
  }

  /**
   * Mouse motion only moves the marker and the status coordinates; nothing is recorded or created.
   */
  public void mouseMoved(MouseEvent e) {
    if (e.getSource() == coPlot.canvas) {
      double x = drawing.screenToGridX(e.getX());
      double y = drawing.screenToGridY(e.getY());
      coPlot.moveMarkedPoint(0, x, y);
      coPlot.setStatusXY(x, y);
    }
  }
    
  /**
   * Rebuilds the labels and data column combos from the datafile now selected in the datafile
   * combo, because column lists belong to one file. If drawing.datafile is null after getDatafile,
   * the combos are created when absent and emptied. Otherwise columnChoice returns the combo to
   * keep, which is stored back in the field. Labels default to column 1, and Data n defaults to
   * column n + 1 if the file has it, else 0. With 4 columns, Data 1 to 3 get 2, 3 and 4, and Data
   * 4 to 12 get 0.
   */
  void resetColumnChoices() {
    int dfi = getDatafile();
    drawing.getDatafile(dfi);
    if (drawing.datafile == null) {
      if (labelsColumn == null)
          labelsColumn = new JComboBox2();
      labelsColumn.removeAllItems();
      for (int i = 0; i < maxDataColumn; i++) {
        if (dataColumn[i] == null)
          dataColumn[i] = new JComboBox2();
        dataColumn[i].removeAllItems();
      }
    } else {
      int nCols = drawing.datafile.nCols();
      labelsColumn = drawing.datafile.columnChoice(labelsColumn, null, 0, null, 1);
      for (int i = 0; i < maxDataColumn; i++) 
        dataColumn[i] = drawing.datafile.columnChoice(dataColumn[i], "", 1, null, 
          i + 2 <= nCols? i + 2 : 0);
    }
  }

  //Graph Type ************************************************************************************* 
  public String setGraphType(String g) {  
    // Selects the type by its display text, such as "Stacked", rather than by index.
    String error2 = tryToCloseRDialog(rDialog);
    if (error2.length() > 0)
      return error2;
    graphType.select(g); 
    addToMacro("setGraphType", String2.quote(g)); 
    return "";
  }

  public String getGraphType() {
    return (String)graphType.getSelectedItem();
  }

  /**
   * Moves the graph type selection one index down the list; the macro records only the press, so
   * replay depends on the selection at replay time.
   */
  public String pressGraphTypePlus() {     
    String error2 = tryToCloseRDialog(rDialog);
    if (error2.length() > 0)
      return error2;
    addToMacro("pressGraphTypePlus", "");
    graphType.select(graphType.getSelectedIndex() + 1);
    return "";
  }

  public String pressGraphTypeMinus() {     
    String error2 = tryToCloseRDialog(rDialog);
    if (error2.length() > 0)
      return error2;
    addToMacro("pressGraphTypeMinus", "");
    graphType.select(graphType.getSelectedIndex() - 1);
    return "";
  }

  //Datafile ***************************************************************************************
  public String setDatafile(int df) {  
    String error2 = tryToCloseRDialog(rDialog);
    if (error2.length() > 0)
      return error2;
    addToMacro("setDatafile", df + "");
    return lowSetDatafile(df);
  }

  /**
   * Also reached without a macro entry; it must call resetColumnChoices after selecting, or the
   * column combos would still list the old file's columns.
   */
  String lowSetDatafile(int df) {
    datafile.select(df - 1);
    resetColumnChoices();
    return "";
  }

  /**
   * Adds 1 so datafiles are numbered from 1, matching setDatafile and
   * drawing.lastBarGraphDatafile.
   */
  public int getDatafile() {
    return datafile.getSelectedIndex() + 1;
  }

  //LabelsColumn ***********************************************************************************  
  public String setLabelsColumn(int lc) {  
    String error2 = tryToCloseRDialog(rDialog);
    if (error2.length() > 0)
      return error2;
    addToMacro("setLabelsColumn", lc + "");
    labelsColumn.select(lc);  
    return "";
  }

  public int getLabelsColumn() {
    return labelsColumn.getSelectedIndex();
  }

  public String pressLabelsColumnBlank() {     
    String error2 = tryToCloseRDialog(rDialog);
    if (error2.length() > 0)
      return error2;
    addToMacro("pressLabelsColumnBlank", "");
    labelsColumn.select(0);
    return "";
  }

  public String pressLabelsColumnPlus() {     
    String error2 = tryToCloseRDialog(rDialog);
    if (error2.length() > 0)
      return error2;
    addToMacro("pressLabelsColumnPlus", "");
    // Steps from the current index; the press, not the resulting index, is what the macro stores.
    labelsColumn.select(getLabelsColumn() + 1);
    return "";
  }

  public String pressLabelsColumnMinus() {     
    String error2 = tryToCloseRDialog(rDialog);
    if (error2.length() > 0)
      return error2;
    addToMacro("pressLabelsColumnMinus", "");
    labelsColumn.select(getLabelsColumn() -1);
    return "";
  }

  //DataColumn ***************************************************************************************
  public String setDataColumn(int which, int col) { //col=0 is impossible value -- meaning "blank"
    String error2 = tryToCloseRDialog(rDialog);
    if (error2.length() > 0)
      return error2;
    addToMacro("setDataColumn", which + ", " + col);
    return lowSetDataColumn(which, col);
  }

  /**
   * Rejects which outside 1 to maxDataColumn with a MustBe.between message instead of indexing the
   * array. col is used directly as the combo index.
   */
  String lowSetDataColumn(int which, int col) {
    if (which < 1 || which > maxDataColumn)
      return MustBe.between("PDCreateBarGraph.setDataColumn", "Which", which, 1, maxDataColumn);
    dataColumn[which - 1].select(col);
    return "";
  }

  /**
   * Returns 0 for an out-of-range which, the same value a blank column gives, so callers cannot
   * tell the two apart.
   */
  public int getDataColumn(int which) {
    if (which < 1 || which > maxDataColumn)
        return 0;
    return dataColumn[which - 1].getSelectedIndex();
  }

  public String pressDataColumnBlank(int which) {     
    String error2 = tryToCloseRDialog(rDialog);
    if (error2.length() > 0)
      return error2;
    addToMacro("pressDataColumnBlank", which + "");
    return lowSetDataColumn(which, 0);
  }

  public String pressDataColumnPlus(int which) {     
    String error2 = tryToCloseRDialog(rDialog);
    if (error2.length() > 0)
      return error2;
    addToMacro("pressDataColumnPlus", which + "");
    // Plus and minus read the current index through getDataColumn and step it by 1, so they use
    // the same range check as setDataColumn.
    return lowSetDataColumn(which, getDataColumn(which) + 1);
  }

  public String pressDataColumnMinus(int which) {     
    String error2 = tryToCloseRDialog(rDialog);
    if (error2.length() > 0)
      return error2;
    addToMacro("pressDataColumnMinus", which + "");
    return lowSetDataColumn(which, getDataColumn(which) - 1);
  }

  //GraphTitle ***************************************************************************************
  public String setGraphTitle(String t) {  
    String error2 = tryToCloseRDialog(rDialog);
    if (error2.length() > 0)
      return error2;
    addToMacro("setGraphTitle", String2.quote(t));
    // Both the macro entry and the widget update come from this one call; lowSetGraphTitle also
    // moves oGraphTitle so a later changeThings does not record the same text again.
    return lowSetGraphTitle(t);
  }

  String lowSetGraphTitle(String t) {
    graphTitle.setText(t); 
    oGraphTitle = t;
    return "";
  }

  /**
   * Called from changeThings to record text the user typed without pressing Enter; it adds a macro
   * entry only if the text differs from oGraphTitle, so repeated calls add nothing.
   */
  public String changeGraphTitle(String t) {
    graphTitle.setText(t); 
    if (!t.equals(oGraphTitle))
      addToMacro("changeGraphTitle", String2.quote(t));
    oGraphTitle = t;
    return "";
  }

  public String getGraphTitle() {
    return graphTitle.getText();
  }

  public String pressGraphTitleDefault() {     
    String error2 = tryToCloseRDialog(rDialog);
    if (error2.length() > 0)
      return error2;
    addToMacro("pressGraphTitleDefault", "");
    // Writes "." into the field through lowSetGraphTitle, so only the press itself is recorded,
    // not a separate set call.
    return lowSetGraphTitle(".");
  }

  /**
   * Opens a PDEntity dialog aimed at the graphTitle field and keeps it in rDialog. The wait cursor
   * covers its construction. No macro entry is made, and isMethod does not list this press.
   */
  public String pressGraphTitleAmpersand() {     
    String error2 = tryToCloseRDialog(rDialog);
    if (error2.length() > 0)
      return error2;
    Swing2.setWaitCursor(this);
    rDialog = new PDEntity(coPlot, this, graphTitle);
    Swing2.setDefaultCursor(this);
    Swing2.showWindowToLeft(this, rDialog);
    return "";
  }

  /**
   * Same as the "&" button but opens DInsertTag; whichever child dialog opened last replaces the
   * previous one in rDialog.
   */
  public String pressGraphTitleTag() {     
    String error2 = tryToCloseRDialog(rDialog);
    if (error2.length() > 0)
      return error2;
    Swing2.setWaitCursor(this);
    rDialog = new DInsertTag(coPlot, this, graphTitle);
    Swing2.setDefaultCursor(this);
    Swing2.showWindowToLeft(this, rDialog);
    return "";
  }

  //YAxisTitle **************************************************************************************
  public String setYAxisTitle(String t) {  
    String error2 = tryToCloseRDialog(rDialog);
    if (error2.length() > 0)
      return error2;
    addToMacro("setYAxisTitle", String2.quote(t));
    return lowSetYAxisTitle(t);
  }

  //this writes to gui
  String lowSetYAxisTitle(String t) {
    yAxisTitle.setText(t); 
    oYAxisTitle = t;
    return "";
  }

  //this writes to gui and macro
  public String changeYAxisTitle(String t) {
    // Like changeGraphTitle, it compares against oYAxisTitle so that an unchanged field adds no
    // macro entry.
    yAxisTitle.setText(t); 
    if (!t.equals(oYAxisTitle))
      addToMacro("changeYAxisTitle", String2.quote(t));
    oYAxisTitle = t;
    return "";
  }

  public String getYAxisTitle() {
    return yAxisTitle.getText();
  }

  /**
   * Mirrors pressGraphTitleDefault for the y axis title.
   */
  public String pressYAxisTitleDefault() {     
    String error2 = tryToCloseRDialog(rDialog);
    if (error2.length() > 0)
      return error2;
    addToMacro("pressYAxisTitleDefault", "");
    return lowSetYAxisTitle(".");
  }

  /**
   * Opens PDEntity for the y axis field; as with the title button, the next action of this dialog
   * first tries to close it.
   */
  public String pressYAxisTitleAmpersand() {     
    String error2 = tryToCloseRDialog(rDialog);
    if (error2.length() > 0)
      return error2;
    Swing2.setWaitCursor(this);
    rDialog = new PDEntity(coPlot, this, yAxisTitle);
    Swing2.setDefaultCursor(this);
    Swing2.showWindowToLeft(this, rDialog);
    return "";
  }

  public String pressYAxisTitleTag() {     
    String error2 = tryToCloseRDialog(rDialog);
    if (error2.length() > 0)
      return error2;
    Swing2.setWaitCursor(this);
    rDialog = new DInsertTag(coPlot, this, yAxisTitle);
    Swing2.setDefaultCursor(this);
    Swing2.showWindowToLeft(this, rDialog);
    return "";
  }

  //CenterX **************************************************************************************
  public String setCenterX(String t) {  
    // changeThings runs before this call is recorded, so edits pending in other fields land in the
    // macro ahead of setCenterX and are in place when replay reaches it.
    String error2 = tryToCloseRDialog(rDialog);
    if (error2.length() > 0)
      return error2;
    changeThings();
    addToMacro("setCenterX", String2.quote(t));
    return lowSetCenterX(t);
  }

  /**
   * Besides storing X, it records any pending Y edit and then calls positionAction, which creates
   * a bar graph. With X "3" and Y "4", typing X and pressing Enter builds a graph centered at (3,
   * 4).
   */
  String lowSetCenterX(String t) {
    centerX.setText(t); 
    oCenterX = t;
    changeCenterY(getCenterY());
    positionAction();
    return "";
  }

  /**
   * Records the typed X only when it differs from oCenterX; lowClickMouse writes the field without
   * moving oCenterX, so a clicked position is recorded here by the next changeThings.
   */
  public String changeCenterX(String t) {
    centerX.setText(t); 
    if (!t.equals(oCenterX))
      addToMacro("changeCenterX", String2.quote(t));
    oCenterX = t;
    return "";
  }

  public String getCenterX() {
    return centerX.getText();
  }

  //CenterY **************************************************************************************
  public String setCenterY(String t) {  
    String error2 = tryToCloseRDialog(rDialog);
    if (error2.length() > 0)
      return error2;
    changeThings();
    addToMacro("setCenterY", String2.quote(t));
    return lowSetCenterY(t);
  }

  /**
   * Mirrors lowSetCenterX with the roles of X and Y swapped: it records any pending X edit, then
   * builds the graph through positionAction.
   */
  String lowSetCenterY(String t) {
    centerY.setText(t); 
    oCenterY = t; 
    changeCenterX(getCenterX());
    positionAction();
    return "";
  }

  public String changeCenterY(String t) {
    centerY.setText(t); 
    if (!t.equals(oCenterY))
      addToMacro("changeCenterY", String2.quote(t));
    oCenterY = t; 
    return "";
  }

  public String getCenterY() {
    return centerY.getText();
  }


  /**
   * Flushes every field through its change method so text typed without Enter reaches the macro
   * before the action that will read it. The group field is reset to the drawing's current group
   * number, not to the text typed in it.
   */
  void changeThings() {
    changeGraphTitle(getGraphTitle());
    changeYAxisTitle(getYAxisTitle());
    changeCenterX(getCenterX());
    changeCenterY(getCenterY());
    changeGroupForNewObjects(getGroupForNewObjects());
  }

  /**
   * Parses both center fields and runs lowClickMouse as a user click without recording clickMouse,
   * since the setCenterX or setCenterY call that led here is already in the macro and replaying it
   * rebuilds the graph.
   */
  void positionAction() {
    //called when centerX or centerY changes
    lowClickMouse(String2.toDouble(centerX.getText()), 
      String2.toDouble(centerY.getText()), true);
  }

  /**
   * Records the click with each coordinate formatted by String2.gen(value, 9, 0), then does the
   * work in lowClickMouse; fromUser false only moves the center fields.
   */
  public String clickMouse(double x, double y, boolean fromUser) {
    changeThings();
    addToMacro("clickMouse", String2.gen(x, 9, 0) + ", " + String2.gen(y, 9, 0) + ", " + fromUser);
    lowClickMouse(x, y, fromUser);
    return "";
  }

  /**
   * Shows the point in the center fields and status line, then, only for a user click whose child
   * dialog closes, builds a bar graph from the dialog's current settings and updates the Undo and
   * Edit buttons.
   */
  public void lowClickMouse(double x, double y, boolean fromUser) { 

    // Coordinates at or above 1e295 count as missing, so nothing is shown or created for them.
    if (x >= 1e295 || y >= 1e295) //missing value
      return;

    //always reflect clickMouse in status XY & TextFields
    centerX.setText(String2.gen(x, 9, 0));
    centerY.setText(String2.gen(y, 9, 0)); 
    coPlot.setStatusXY(x, y);
    // A non-user click stops after updating the fields and status, which is how a button-3 click
    // picks a center without drawing.
    if (!fromUser) 
      return;

    //clicked on center
    String error2 = tryToCloseRDialog(rDialog);
    if (error2.length() > 0)
      return; 

    //create a bar graph   
    coPlot.cancelRedraw();
    // Builds a comma-separated list of the selected data columns, skipping blanks. With Data 1 =
    // 2, Data 2 blank and Data 3 = 4, the loop gives "2,4," and deleteCharAt removes the trailing
    // comma to leave "2,4". With none selected it stays "".
    StringBuffer dataColumnsSB = new StringBuffer();
    for (int i = 1; i <= maxDataColumn; i++) 
      if (getDataColumn(i) > 0)  //this doesn't allow for a data column of dataCol=0 
        dataColumnsSB.append(getDataColumn(i) + ",");
    if (dataColumnsSB.length() > 0) dataColumnsSB.deleteCharAt(dataColumnsSB.length() - 1);
    error2 = drawing.createBarGraph(getGraphType(), getGraphTitle(), getYAxisTitle(), 
      getDatafile(), getLabelsColumn(), dataColumnsSB.toString(), 
      String2.toDouble(getCenterX()), String2.toDouble(getCenterY()), 
      drawing.groupForNewObjects);
    // Counts objects added since the dialog opened. Undo and Edit are enabled here, before the
    // error check, so they follow the drawing's size even when createBarGraph returns an error.
    int tN = drawing.getSize() - oNObjects; 
    undo.setLabel("Undo #" + String2.left(tN + "", 5));    
    undo.setEnabled(true);
    edit.setEnabled(true);
    // An error is shown in a dialog and the redraw below is skipped.
    if (error2.length() > 0) {
      GUI.showBadNewsDialog(coPlot, this, error2, false, coPlot.getScreenFontSize());
      return;
    }

    // waitForRedraw makes the call return only after the drawing is updated on screen.
    coPlot.conditionalRedraw();
    coPlot.waitForRedraw();
  }

  //Edit ************************************************************************************* 
  public String pressEdit() {     
    String error2 = tryToCloseRDialog(rDialog);
    if (error2.length() > 0)
      return error2;
    addToMacro("pressEdit", "");
    coPlot.cancelRedraw();
    if (drawing.getSize() == oNObjects)
        return "";  //nothing created yet
    drawing.clearPicked();
    drawing.setPicked(drawing.getSize() - 1, true);
    coPlot.showEditGraphDialog();
    return "";
  }

  //Undo ************************************************************************************* 
  public String pressUndo() {     
    String error2 = tryToCloseRDialog(rDialog);
    if (error2.length() > 0)
      return error2;
    addToMacro("pressUndo", "");
    coPlot.cancelRedraw();
    if (drawing.getSize() == oNObjects) {
      coPlot.setStatusLine(coPlot.pTranslate.nothingToUndo());
      return "";
    }
    drawing.delete(drawing.getSize() - 1, drawing.getSize() - 1);
    int tN = drawing.getSize() - oNObjects; 
    undo.setLabel("Undo #" + String2.left(tN + "", 5));   
    boolean canMoreUndo = tN > 0; 
    undo.setEnabled(canMoreUndo );
    edit.setEnabled(canMoreUndo );
    coPlot.conditionalRedraw();
    return "";
  }

  //Group ************************************************************************************* 
  public String setGroupForNewObjects(String g) {  
    String error2 = tryToCloseRDialog(rDialog);
    if (error2.length() > 0)
      return error2;
    addToMacro("setGroupForNewObjects", String2.quote(g)); 
    return lowSetGroupForNewObjects(g);
  }

  /**
   * Parses the text, hands the number to the drawing, and reads it back, so the field and
   * oGroupForNewObjects show the value the drawing holds rather than the raw text.
   */
  private String lowSetGroupForNewObjects(String g) {
    coPlot.cancelRedraw();
    drawing.setGroupForNewObjects(String2.toInt(g));
    oGroupForNewObjects = drawing.getGroupForNewObjects() + "";
    groupForNewObjects.setText(oGroupForNewObjects);
    return "";
  }

  public String changeGroupForNewObjects(String t) {
    groupForNewObjects.setText(t); 
    if (!t.equals(oGroupForNewObjects))
      addToMacro("changeGroupForNewObjects", String2.quote(t));
    oGroupForNewObjects = t; 
    return "";
  }

  /**
   * Reads the drawing rather than the text field, so text typed but not applied is not returned.
   */
  public String getGroupForNewObjects() {
    return drawing.getGroupForNewObjects() + "";
  }

  /**
   * Computes the next group from the drawing's current value with String2.biggerInt, passing 0 and
   * 65535 as bounds, and applies it without recording a separate set call.
   */
  public String pressGroupForNewObjectsPlus() {     
    String error2 = tryToCloseRDialog(rDialog);
    if (error2.length() > 0)
      return error2;
    addToMacro("pressGroupForNewObjectsPlus", "");
    lowSetGroupForNewObjects(String2.biggerInt(0, 65535, 
        drawing.getGroupForNewObjects(), 1, getGroupForNewObjects())); 
    return "";
  }

  public String pressGroupForNewObjectsMinus() {     
    String error2 = tryToCloseRDialog(rDialog);
    if (error2.length() > 0)
      return error2;
    addToMacro("pressGroupForNewObjectsMinus", "");
    lowSetGroupForNewObjects(String2.smallerInt(0, 65535, 
        drawing.getGroupForNewObjects(), 1, getGroupForNewObjects())); 
    return "";
  }

  //tryToClose **********************************************************************************
  public String tryToClose() {
    String error2 = tryToCloseRDialog(rDialog);
    if (error2.length() > 0)
      return error2;
    lowClose();
    return "";
  }

  /**
   * Saves the graph type, datafile and both titles into the drawing, which the constructor reads
   * back the next time the dialog is opened. It then removes the canvas and arrow-key listeners so
   * the closed dialog stops reacting. It clears the marked points set up in the constructor and
   * ends with super.lowClose.
   */
  public void lowClose() {

    //remember some things for next time
    drawing.lastBarGraphGraphType   = getGraphType();
    drawing.lastBarGraphDatafile    = getDatafile();
    drawing.lastBarGraphGraphTitle  = getGraphTitle();
    drawing.lastBarGraphYAxisTitle  = getYAxisTitle();

    //remove this as a mouse listener!
    coPlot.canvas.removeMouseMotionListener(this);
    coPlot.canvas.removeMouseListener(this);
    coPlot.setStatusLine(" ");

    //remove this as an ArrowKeyListener
    coPlot.removeArrowKeyListener();

    coPlot.deinitializeMarkedPoints();

    super.lowClose();
  }



  //**Macro support ***********************************************
  public void addToMacro(String methodName, String parameters) {
    coPlot.addToMacro("pdCreateBarGraph." + methodName, parameters);
  }

  public static String isMethod(String name) {
    if (name.equals("setGraphType"))                  return "s(s)"; //error message
    if (name.equals("getGraphType"))                  return "s()";
    if (name.equals("pressGraphTypePlus"))            return "s()";
    if (name.equals("pressGraphTypeMinus"))           return "s()";
    if (name.equals("setDatafile"))                   return "s(d)";
    if (name.equals("getDatafile"))                   return "d()";
    if (name.equals("setLabelsColumn"))               return "s(d)";
    if (name.equals("getLabelsColumn"))               return "d()";
    if (name.equals("pressLabelsColumnBlank"))        return "s()";
    if (name.equals("pressLabelsColumnPlus"))         return "s()";
    if (name.equals("pressLabelsColumnMinus"))        return "s()";
    if (name.equals("setDataColumn"))                 return "s(d,d)";
    if (name.equals("getDataColumn"))                 return "d(d)";
    if (name.equals("pressDataColumnBlank"))          return "s(d)";
    if (name.equals("pressDataColumnPlus"))           return "s(d)";
    if (name.equals("pressDataColumnMinus"))          return "s(d)";
    if (name.equals("setGraphTitle"))                 return "s(s)";
    if (name.equals("changeGraphTitle"))              return "s(s)";
    if (name.equals("getGraphTitle"))                 return "s()";
    if (name.equals("pressGraphTitleDefault"))        return "s()";
    if (name.equals("setYAxisTitle"))                 return "s(s)";
    if (name.equals("changeYAxisTitle"))              return "s(s)";
    if (name.equals("getYAxisTitle"))                 return "s()";
    if (name.equals("pressYAxisTitleDefault"))        return "s()";
    if (name.equals("setCenterX"))                    return "s(s)";
    if (name.equals("changeCenterX"))                 return "s(s)";
    if (name.equals("getCenterX"))                    return "s()";
    if (name.equals("setCenterY"))                    return "s(s)";
    if (name.equals("changeCenterY"))                 return "s(s)";
    if (name.equals("getCenterY"))                    return "s()";
    if (name.equals("pressEdit"))                     return "s()";
    if (name.equals("pressUndo"))                     return "s()";
    if (name.equals("setGroupForNewObjects"))         return "s(s)";
    if (name.equals("changeGroupForNewObjects"))      return "s(s)";
    if (name.equals("getGroupForNewObjects"))         return "s()";
    if (name.equals("pressGroupForNewObjectsPlus"))   return "s()";
    if (name.equals("pressGroupForNewObjectsMinus"))  return "s()";
    if (name.equals("pressCloseWindow"))              return "s()";

    //this is secret
    if (name.equals("clickMouse"))                    return "s(d,d,d)";

    //otherwise
    return "";
  }

  /**
   * Dispatches a replayed call by name and parameter count; a null parameter array counts as zero
   * parameters. A name with the wrong count falls through to the not-recognized message. Setters
   * and presses return "" on success or an error message, and getters return their value as text.
   */
  public String processMethod(String name, String[] p) {
    int pn = p == null? 0 : p.length;

    //Graph type
    if      (name.equals("setGraphType")        && pn == 1) return setGraphType(p[0]); //error message
    else if (name.equals("getGraphType")        && pn == 0) return getGraphType();
    else if (name.equals("pressGraphTypePlus")  && pn == 0) return pressGraphTypePlus();
    else if (name.equals("pressGraphTypeMinus") && pn == 0) return pressGraphTypeMinus();

    //Datafile
    else if (name.equals("setDatafile")         && pn == 1) return setDatafile(String2.toInt(p[0]));
    else if (name.equals("getDatafile")         && pn == 0) return getDatafile() + "";

    //LabelsColumn
    else if (name.equals("setLabelsColumn")     && pn == 1) return setLabelsColumn(String2.toInt(p[0]));
    else if (name.equals("getLabelsColumn")     && pn == 0) return getLabelsColumn() + "";
    else if (name.equals("pressLabelsColumnBlank") && pn == 0) return pressLabelsColumnBlank();
    else if (name.equals("pressLabelsColumnPlus")  && pn == 0) return pressLabelsColumnPlus();
    else if (name.equals("pressLabelsColumnMinus") && pn == 0) return pressLabelsColumnMinus(); 

    //DataColumn
    else if (name.equals("setDataColumn")       && pn == 2) return setDataColumn(String2.toInt(p[0]), String2.toInt(p[1]));
    else if (name.equals("getDataColumn")       && pn == 1) return getDataColumn(String2.toInt(p[0])) + "";
    else if (name.equals("pressDataColumnBlank")&& pn == 1) return pressDataColumnBlank(String2.toInt(p[0]));
    else if (name.equals("pressDataColumnPlus") && pn == 1) return pressDataColumnPlus(String2.toInt(p[0]));
    else if (name.equals("pressDataColumnMinus")&& pn == 1) return pressDataColumnMinus(String2.toInt(p[0])); 

    //Graph Title
    else if (name.equals("setGraphTitle")       && pn == 1) return setGraphTitle(p[0]);
    else if (name.equals("changeGraphTitle")    && pn == 1) return changeGraphTitle(p[0]);
    else if (name.equals("getGraphTitle")       && pn == 0) return getGraphTitle();
    else if (name.equals("pressGraphTitleDefault") && pn == 0) return pressGraphTitleDefault();

    //Y Axis Title
    else if (name.equals("setYAxisTitle")       && pn == 1) return setYAxisTitle(p[0]);
    else if (name.equals("changeYAxisTitle")    && pn == 1) return changeYAxisTitle(p[0]);
    else if (name.equals("getYAxisTitle")       && pn == 0) return getYAxisTitle();
    else if (name.equals("pressYAxisTitleDefault") && pn == 0) return pressYAxisTitleDefault();

    //X Center
    else if (name.equals("setCenterX")          && pn == 1) return setCenterX(p[0]);
    else if (name.equals("changeCenterX")       && pn == 1) return changeCenterX(p[0]);
    else if (name.equals("getCenterX")          && pn == 0) return getCenterX();

    //Y Center
    else if (name.equals("setCenterY")          && pn == 1) return setCenterY(p[0]);
    else if (name.equals("changeCenterY")       && pn == 1) return changeCenterY(p[0]);
    else if (name.equals("getCenterY")          && pn == 0) return getCenterY();

    //Edit
    else if (name.equals("pressEdit")           && pn == 0) return pressEdit();

    //Undo
    else if (name.equals("pressUndo")           && pn == 0) return pressUndo();

    //CloseWindow
    else if (name.equals("pressCloseWindow")    && pn == 0) return pressCloseWindow();

    else if (name.equals("setGroupForNewObjects")       && pn == 1) return setGroupForNewObjects(p[0]); //error message
    else if (name.equals("changeGroupForNewObjects")    && pn == 1) return changeGroupForNewObjects(p[0]);
    else if (name.equals("getGroupForNewObjects")       && pn == 0) return getGroupForNewObjects();
    else if (name.equals("pressGroupForNewObjectsPlus")  && pn == 0) return pressGroupForNewObjectsPlus();
    else if (name.equals("pressGroupForNewObjectsMinus") && pn == 0) return pressGroupForNewObjectsMinus();

    //this is secret
    else if (name.equals("clickMouse")          && pn == 3) return clickMouse(String2.toDouble(p[0]), 
                                                                              String2.toDouble(p[1]),
                                                                              String2.toBoolean(p[2]));

    else return Translate.MethodNotRecognized + name + " with " + pn + " parameters.";
  }


  /**
   * Registers the dialog with coPlot and builds its widgets, seeding them from the choices the
   * drawing saved at the last close. Then it lays them out in one GridBagLayout panel, sets up
   * marked points and starts listening to the canvas and arrow keys.
   */
  PDCreateBarGraph(CoPlot tCoPlot) {   
    super(tCoPlot, "Create : Bar Graph", false);
    coPlot = tCoPlot;
    markedX = coPlot.markedX;
    markedY = coPlot.markedY;
    drawing = coPlot.drawing;
    // Captured before any graph is created, so later size differences count only objects added
    // through this dialog.
    oNObjects = drawing.getSize();  

    coPlot.cancelRedraw();

    lastOfType = drawing.findLastOfType(0);

    JComponent description = Swing2.multiLineLabel(coPlot.pTranslate.barGraphDescription(), 2, false,
      coPlot.getScreenFontSize());
    JLabel label1 = new JLabel("1) Set the bar graph's attributes:");
    JLabel label2 = new JLabel("Graph Type: ");
    graphType = new JComboBox2();
    graphType.addItem("Grouped");
    graphType.addItem("Stacked");
    graphType.addItem("100%");
    graphType.addItem("Horizontal Grouped");
    graphType.addItem("Horizontal Stacked");
    graphType.addItem("Horizontal 100%");
    // Restores the graph type, datafile and titles that lowClose saved in the drawing last time.
    graphType.select(drawing.lastBarGraphGraphType);
    addListenersToJComboBox2(graphType); 
    graphTypePlus    = newJButton("+");
    graphTypeMinus   = newJButton("-");
    JLabel label3 = new JLabel("Datafile: ");
    datafile = drawing.datafileChoice(27);
    // The saved datafile is 1-based, while the combo index starts at 0.
    datafile.select(drawing.lastBarGraphDatafile - 1);
    addListenersToJComboBox2(datafile);
    JLabel label4 = new JLabel("   Labels: ");
    labelsColumnBlank = newJButton("  "); 
    labelsColumnPlus  = newJButton("+"); 
    labelsColumnMinus = newJButton("-"); 
    JLabel[] label5 = new JLabel[maxDataColumn];
    for (int i = 0; i < maxDataColumn; i++) {
      label5[i] = new JLabel("   Data " + (i + 1) + ": ");
      dataColumnBlank[i] = newJButton("  "); 
      dataColumnPlus[i]  = newJButton("+"); 
      dataColumnMinus[i] = newJButton("-"); 
    }
    // Must run before the listener calls below, because it is what assigns labelsColumn and each
    // dataColumn element.
    resetColumnChoices();
    addListenersToJComboBox2(labelsColumn);
    for (int i = 0; i < maxDataColumn; i++)
      addListenersToJComboBox2(dataColumn[i]);
    JLabel label6 = new JLabel("Graph Title: ");
    graphTitle = newJTextField2(drawing.lastBarGraphGraphTitle, 10);
    // Seeding the last-recorded values with the initial text means the first changeThings records
    // only real edits.
    oGraphTitle = getGraphTitle();
    graphTitleDefault   = newJButton(".");
    graphTitleAmpersand = newJButton("&");
    graphTitleTag       = newJButton(Translate.tag);
    JLabel label7 = new JLabel("Y Axis Title: ");
    yAxisTitle = newJTextField2(drawing.lastBarGraphYAxisTitle, 10);
    oYAxisTitle = getYAxisTitle();
    yAxisTitleDefault   = newJButton(".");
    yAxisTitleAmpersand = newJButton("&");
    yAxisTitleTag       = newJButton(Translate.tag);

    JLabel label9 = new JLabel("2) Click on the center point (or enter x,y below).");
    JLabel label10 = new JLabel("Center X Y: ");
    centerX = newJTextField2("", 5); 
    centerY = newJTextField2("", 5); 

    JLabel label11 = new JLabel("3) Then,");
    JLabel label12 = new JLabel("Create another bar graph (step 1), or");
    JLabel label13 = new JLabel(" Edit the graph you just created, or");
    JLabel label14 = new JLabel(" Delete the graph you just created, or");
    JLabel label15 = new JLabel(" Close this dialog box.");

    edit              = newJButton("Edit");
    // Edit and Undo stay disabled until lowClickMouse has added something to the drawing.
    edit.setEnabled(false);
    undo              = newJButton("Undo #0    ");
    undo.setEnabled(false);
    close             = newJButton("Close");
    JComponent leftHr = Swing2.getSpacer(1, 1, Color.black);

    JLabel label16 = new JLabel("Group For New Objects: ");
    groupForNewObjects = newJTextField2(drawing.getGroupForNewObjects() + "", 4); 
    groupForNewObjectsPlus  = newJButton("+"); 
    groupForNewObjectsMinus = newJButton("-"); 

    addWindowListener(this);

    panel.setLayout(new GridBagLayout());
    int row = 0;
    Swing2.gbConstrain(panel, Swing2.getSpacer(), 0,row,        1,1,0,0,GridBagConstraints.WEST);
    row++;
    Swing2.gbConstrain(panel, description,        1,row,        7,1,0,0,GridBagConstraints.WEST);
    row++;
    Swing2.gbConstrain(panel, label1,             1,row,        7,1,0,0,GridBagConstraints.WEST);
    row++;
    Swing2.gbConstrain(panel, label2,             2,row,        1,1,0,0,GridBagConstraints.WEST);
    Swing2.gbConstrain(panel, graphType,          3,row,        3,1,0,0,100);
    Swing2.gbConstrain(panel, graphTypePlus,      6,row,        1,1,0,0,100);
    Swing2.gbConstrain(panel, graphTypeMinus,     7,row,        1,1,0,0,100);
    row++;
    Swing2.gbConstrain(panel, label6,             2,row,        1,1,0,0,GridBagConstraints.WEST);
    Swing2.gbConstrain(panel, graphTitle,         3,row,        2,1,0,0,100);
    Swing2.gbConstrain(panel, graphTitleDefault,  5,row,        1,1,0,0,100);
    Swing2.gbConstrain(panel, graphTitleAmpersand,6,row,        1,1,0,0,100);
    Swing2.gbConstrain(panel, graphTitleTag,      7,row,        1,1,0,0,100);
    row++;
    Swing2.gbConstrain(panel, label7,             2,row,        1,1,0,0,GridBagConstraints.WEST);
    Swing2.gbConstrain(panel, yAxisTitle,         3,row,        2,1,0,0,100);
    Swing2.gbConstrain(panel, yAxisTitleDefault,  5,row,        1,1,0,0,100);
    Swing2.gbConstrain(panel, yAxisTitleAmpersand,6,row,        1,1,0,0,100);
    Swing2.gbConstrain(panel, yAxisTitleTag,      7,row,        1,1,0,0,100);
    row++;
    Swing2.gbConstrain(panel, label3,             2,row,        1,1,0,0,GridBagConstraints.WEST);
    Swing2.gbConstrain(panel, datafile,           3,row,        5,1,0,0,100);
    row++;
    Swing2.gbConstrain(panel, label4,             2,row,        1,1,0,0,GridBagConstraints.WEST);
    Swing2.gbConstrain(panel, labelsColumn,       3,row,        2,1,0,0,100);
    Swing2.gbConstrain(panel, labelsColumnBlank,  5,row,        1,1,0,0,100);
    Swing2.gbConstrain(panel, labelsColumnPlus,   6,row,        1,1,0,0,100);
    Swing2.gbConstrain(panel, labelsColumnMinus,  7,row,        1,1,0,0,100);
    row++;
    // Data rows use row to row + 11; the jump of 16 that follows leaves unused rows, which
    // GridBagLayout gives no height.
    for (int i = 0; i < maxDataColumn; i++) {
      Swing2.gbConstrain(panel, label5[i],        2,row+i,      1,1,0,0,GridBagConstraints.WEST);
      Swing2.gbConstrain(panel,dataColumn[i],     3,row+i,      2,1,0,0,100);
      Swing2.gbConstrain(panel,dataColumnBlank[i],5,row+i,      1,1,0,0,100);
      Swing2.gbConstrain(panel,dataColumnPlus[i], 6,row+i,      1,1,0,0,100);
      Swing2.gbConstrain(panel,dataColumnMinus[i],7,row+i,      1,1,0,0,100);
    }
    row += 16;
    Swing2.gbConstrain(panel, Swing2.getSpacer(), 0,row,        1,1,0,0,100);
    row++;
    Swing2.gbConstrain(panel, label9,             1,row,        7,1,0,0,GridBagConstraints.WEST);
    row++;
    Swing2.gbConstrain(panel, label10,            2,row,        1,1,0,0,GridBagConstraints.WEST);
    Swing2.gbConstrain(panel, centerX,            3,row,        1,1,1,0,100);
    Swing2.gbConstrain(panel, centerY,            4,row,        4,1,0,0,100);
    row++;
    Swing2.gbConstrain(panel, Swing2.getSpacer(), 4,row,        1,1,1,0,100);
    row++;
    Swing2.gbConstrain(panel, label11,            1,row,        7,1,0,0,GridBagConstraints.WEST);
    row++;
    Swing2.gbConstrain(panel, label12,            2,row,        6,1,0,0,GridBagConstraints.WEST);
    row++;
    Swing2.gbConstrain(panel, edit,               2,row,        1,1,0,0,GridBagConstraints.WEST);
    Swing2.gbConstrain(panel, label13,            3,row,        5,1,0,0,GridBagConstraints.WEST);
    row++;
    Swing2.gbConstrain(panel, undo,               2,row,        1,1,0,0,GridBagConstraints.WEST);
    Swing2.gbConstrain(panel, label14,            3,row,        5,1,0,0,GridBagConstraints.WEST);
    row++;
    Swing2.gbConstrain(panel,  close,             2,row,        1,1,0,0,GridBagConstraints.WEST);
    Swing2.gbConstrain(panel,  label15,           3,row,        5,1,0,0,GridBagConstraints.WEST);
    row++;
    Swing2.gbConstrain(panel,  Swing2.getSpacer(),1,row,        1,1,0,0,GridBagConstraints.WEST);
    row++;
    Swing2.gbConstrain(panel,  leftHr,            1,row,        3,1,0,0,100);
    row++;
    Swing2.gbConstrain(panel, label16,            1,row,        3,1,0,0,GridBagConstraints.WEST);
    Swing2.gbConstrain(panel, groupForNewObjects, 4,row,        2,1,0,0,100);
    Swing2.gbConstrain(panel, groupForNewObjectsPlus, 6, row,   1,1,0,0,100);
    Swing2.gbConstrain(panel, groupForNewObjectsMinus, 7, row,  1,1,0,0,100);
    row++;
    Swing2.gbConstrain(panel, Swing2.getSpacer(),8, row,        1,1,0,0,GridBagConstraints.WEST);
    packJPanel(panel, datafile);

    // Paired with deinitializeMarkedPoints in lowClose; the mouse methods move marked point 0 to
    // follow the pointer.
    coPlot.initializeMarkedPoints(128);

    //listen to arrow keys
    coPlot.addArrowKeyListener(this); 

    //listen to mouse clicks and moves on coPlot's canvas
    coPlot.canvas.addMouseMotionListener(this);  //listen to mouse moves on coPlot canvas
    coPlot.canvas.addMouseListener(this);  //listen to mouse clicks on coPlot canvas


  }
}
