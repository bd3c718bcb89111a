package com.selvinex;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This is the dialog for strings to indices.
 *
 * <ul>
 * <li> Macro commands:
 * <ul>
 * <li> setStringColumn(int StringColumn)
 * <li> pressStringColumnPlus()
 * <li> pressStringColumnMinus()
 * <li> setKeepIf(String keepIf)
 * <li>{@link #pressKeepIfASCII} -- run TDASCII and paste result into Keep If
 * textField .
 * <li>{@link #pressKeepIfFn} -- run DInsertFunction and paste result into Keep
 * If textField .
 * <li> setInsertResultsAt(int insertResultsAtColumn)
 * <li> pressInsertResultsAtTheEnd()
 * <li> pressOK()
 * <li> pressUndo()
 * </ul>
 * </ul>
 */
class SDStringsToIndices extends ResetableDialog {

  /**
   * Parent window. Every macro line, data access, working dialog and the remembered settings go
   * through it.
   */
  CoStat coStat;
  JPanel panel = new JPanel();
  JComboBox2 stringColumn; // only hold onto it so addListenersToJComboBox2
                           // works well
  JComboBox2 insertResultsAt; // only hold onto it so addListenersToJComboBox2
                              // works well
  JTextField2 keepIf;
  String oKeepIf = ""; // so won't add redundant macro line

  String className = "sdStringsToIndices."; // with period at end
  ArrayBoolean rowOk = new ArrayBoolean();
  JButton stringColumnPlus, stringColumnMinus, keepIfASCII, keepIfFn,
      insertResultsAtTheEnd;
  JButton ok, undo, close;
  /**
   * undoColumn, undoNColumns and undoStringColumn are parallel stacks. pressOK pushes one entry
   * onto each and pressUndo pops one from each, so all three always have the same size.
   */
  ArrayInt undoColumn = new ArrayInt();
  ArrayInt undoNColumns = new ArrayInt();
  ArrayInt undoStringColumn = new ArrayInt();

  /**
   * Kept so every macro command can close this child dialog before acting. It is replaced whenever
   * a new one is opened.
   */
  ResetableDialog rDialog; // resetable dia that calls this dia

  /** Handle KeyPressed events. */
  public void keyPressed(KeyEvent evt) {
    int code = evt.getKeyCode();
    if (code == KeyEvent.VK_ESCAPE) {
      pressCloseWindow();
      evt.consume();
    } else if (coStat.pressMacroKey(evt.getKeyCode(), evt.getModifiers()))
      evt.consume();
  }

  /** Handle ActionPerformed events. */
  public void actionPerformed(ActionEvent evt) {
    Object src = evt.getSource();
    if (src == stringColumnPlus)
      pressStringColumnPlus();
    else if (src == stringColumnMinus)
      pressStringColumnMinus();
    else if (src == keepIfASCII)
      pressKeepIfASCII();
    else if (src == keepIfFn)
      pressKeepIfFn();
    else if (src == insertResultsAtTheEnd)
      pressInsertResultsAtTheEnd();
    else if (src == ok)
      pressOK();
    else if (src == undo)
      pressUndo();
    else if (src == close)
      pressCloseWindow();

    else if (src == stringColumn)
      setStringColumn(getStringColumn());
    else if (src == insertResultsAt)
      setInsertResultsAt(getInsertResultsAt());
    else if (src == keepIf)
      setKeepIf(getKeepIf());
  }

  /**
   * A macro command that sets which columns is to have its strings converted
   * into indices.
   * 
   * @param which the column number
   */
  public String setStringColumn(int which) {
    String msg;
    // A nonempty message means the child dialog would not close. The command then stops before
    // changing anything or recording a macro line.
    msg = tryToCloseRDialog(rDialog);
    if (msg.length() > 0)
      return msg;

    stringColumn.select(which);
    this.addToMacro("setStringColumn", "" + which);
    return "";
  }

  /** Returns which column to be converted. */
  public int getStringColumn() {
    return stringColumn.getSelectedIndex();
  }

  /** A macro command that presses the + button for the stringColumn. */
  public String pressStringColumnPlus() {
    String msg;
    msg = tryToCloseRDialog(rDialog);
    if (msg.length() > 0)
      return msg;

    // The macro line is recorded before the selection moves, so replay repeats the same press.
    this.addToMacro("pressStringColumnPlus", "");
    stringColumn.select(getStringColumn() + 1);
    return "";
  }

  /** A macro command that presses the - button for the stringColumn. */
  public String pressStringColumnMinus() {
    String msg;
    msg = tryToCloseRDialog(rDialog);
    if (msg.length() > 0)
      return msg;

    this.addToMacro("pressStringColumnMinus", "");
    // The index is decremented only while it is at least 2, so the minus button never selects
    // below index 1.
    if (getStringColumn() >= 2)
      stringColumn.select(getStringColumn() - 1);
    return "";
  }

  /**
   * This changes the Keep If text.
   * 
   * @param keepIf the new string
   */
  public String setKeepIf(String keepIf) {
    String msg;
    msg = tryToCloseRDialog(rDialog);
    if (msg.length() > 0)
      return msg;

    this.keepIf.setText(keepIf);
    this.addToMacro("setKeepIf", String2.quote(keepIf));
    oKeepIf = keepIf; // so won't later add redundant macro
    return "";
  }

  /**
   * Use this to change the value and add a macro line if changed. Use
   * setKeepIf when intentionally setting the value.
   * 
   * @param keepIf the new value
   */
  public String changeKeepIf(String keepIf) {
    // Unlike setKeepIf, this does not close rDialog. It adds a macro line only when the text
    // differs from the last recorded value.
    this.keepIf.setText(keepIf);
    if (!keepIf.equals(oKeepIf))
      this.addToMacro("changeKeepIf", String2.quote(keepIf));
    oKeepIf = keepIf; // so won't later add redundant macro
    return "";
  }

  /** Returns the current value of the Keep If text. */
  public String getKeepIf() {
    return keepIf.getText();
  }

  /**
   * A macro command that gets a string constant (in quotes) from the TDASCII
   * dialog and paste it into Keep If.
   */
  public String pressKeepIfASCII() {
    String msg;
    msg = tryToCloseRDialog(rDialog);
    if (msg.length() > 0)
      return msg;

    // Stored in rDialog so the next command, or closing this dialog, closes it first.
    rDialog = new TDASCII(coStat, this, keepIf);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return "";
  }

  /**
   * A macro command that gets a String (in quotes) from the DInsertFunction
   * dialog and paste it into Keep If.
   */
  public String pressKeepIfFn() {
    String msg;
    msg = tryToCloseRDialog(rDialog);
    if (msg.length() > 0)
      return msg;

    rDialog = new DInsertFunction(coStat, this, coStat.data, keepIf);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return "";
  }

  /**
   * A macro command that sets the column where the new indices will be inserted.
   * 
   * @param column the column number
   */
  public String setInsertResultsAt(int column) {
    String msg;
    msg = tryToCloseRDialog(rDialog);
    if (msg.length() > 0)
      return msg;

    insertResultsAt.select(column);
    this.addToMacro("setInsertResultsAt", "" + column);
    return "";
  }

  /** Returns which index to insert results before. */
  public int getInsertResultsAt() {
    return insertResultsAt.getSelectedIndex();
  }

  /** A macro command that sets the insertResultsAt combo box to be at the end. */
  public String pressInsertResultsAtTheEnd() {
    String msg;
    msg = tryToCloseRDialog(rDialog);
    if (msg.length() > 0)
      return msg;

    this.addToMacro("pressInsertResultsAtTheEnd", "");
    // Selects the last entry of the list.
    insertResultsAt.select(insertResultsAt.getItemCount() - 1);
    return "";
  }

  /** A macro command that presses OK to convert the strings to indices. */
  public String pressOK() {
    String msg;
    msg = tryToCloseRDialog(rDialog);
    if (msg.length() > 0)
      return msg;
    // Refuses to start while a previous conversion's working dialog is still running.
    msg = coStat.isWorkingDialogDone(coStat.workingDialog);
    if (msg.length() > 0)
      return msg;

    // based on current values
    changeKeepIf(getKeepIf());
    // changeKeepIf, just above, records the current Keep If text only if it changed. Putting it
    // before pressOK means replay applies the same filter.
    this.addToMacro("pressOK", "");

    undoColumn.add(getInsertResultsAt());
    // The column count is saved before the work runs. pressUndo derives how many columns were
    // added from the difference.
    undoNColumns.add(coStat.data.nCols());
    undoStringColumn.add(getStringColumn());
    // The undo entry is pushed even if setupRowOk fails below. pressUndo then finds no added
    // columns and deletes nothing.
    undo.setLabel("Undo #" + undoColumn.getSize());
    undo.setEnabled(true);

    // prerun the keepIf setup
    Swing2.setWaitCursor(this);
    // Fills rowOk from the Keep If expression. On error the message is shown and returned, and no
    // work starts.
    msg = coStat.data.setupRowOk(getKeepIf(), rowOk);
    Swing2.setDefaultCursor(this);
    if (msg.length() > 0) {
      GUI.showBadNewsDialog(coStat, this, msg, true, coStat.getScreenFontSize());
      return msg;
    }

    // work
    DataStringsToIndices dsti = new DataStringsToIndices(coStat.data,
        stringColumn.getSelectedIndex(), rowOk, insertResultsAt.getSelectedIndex());
    // The conversion runs in the working dialog, so pressOK returns before it finishes. The dialog
    // is stored so later commands can wait for it.
    coStat.workingDialog = Working100.getWorkingDialog(coStat, this, null, dsti,
        coStat.getScreenFontSize(), "Strings To Indices");
    return "";
  }

  /** A macro command that presses Undo. */
  public String pressUndo() {
    String msg;
    msg = tryToCloseRDialog(rDialog);
    if (msg.length() > 0)
      return msg;
    msg = coStat.isWorkingDialogDone(coStat.workingDialog);
    if (msg.length() > 0)
      return msg;

    this.addToMacro("pressUndo", "");
    // With nothing to undo, the macro line is still recorded and the call returns "".
    if (undoColumn.getSize() == 0)
      return "";
    int insertCol = undoColumn.pop();
    // For example, 5 columns saved and 6 now gives 1 added column. Only column insertCol is
    // deleted.
    int nAddedColumns = coStat.data.nCols() - undoNColumns.pop();
    if (nAddedColumns > 0)
      msg = coStat.data.deleteColumns(insertCol, insertCol + nAddedColumns - 1);

    // The column count has changed, so the combo boxes are rebuilt. Then the saved positions are
    // reselected.
    reset(false, "");
    insertResultsAt.select(insertCol);
    stringColumn.select(undoStringColumn.pop());

    // Here msg can only come from deleteColumns, because the earlier checks returned when
    // nonempty.
    if (msg.length() > 0)
      coStat.showBadNewsDialog(msg);
    coStat.redraw();
    undo.setLabel("Undo #" + undoColumn.getSize());

    if (undoColumn.getSize() == 0)
      undo.setEnabled(false);

    return msg;
  }

  /**
   * An internal method (not a macro command) called by ResetableDialog.close to
   * close this dialog.
   */
  public String tryToClose() {

    // record the last string column and keepIf
    coStat.lastStringsToIndicesStringColumn = getStringColumn();
    // The settings are stored before closing. The constructor reads them, so the next dialog
    // reopens with the same column and Keep If.
    coStat.lastKeepIf = getKeepIf();

    String msg = tryToCloseRDialog(rDialog); // close the current dialog (e.g.,
                                             // insertFn)
    if (msg.length() > 0)
      return msg;
    // Closing also has to get past any working dialog that is still running.
    return coStat.tryToCloseRDialog(this, coStat.workingDialog);
  }

  /** This resets this dialog before it is used. */
  public void reset(boolean wasCancelled, String errorInMethod) {
    // The parameters are ignored. The current selections are kept while the column lists are
    // rebuilt.
    populateColumns(stringColumn.getSelectedIndex(), insertResultsAt.getSelectedIndex());
    coStat.validateAndPaint();
  }

  void populateColumns(int stringColumn, int insertResultsAt) {
    // columnChoice receives the existing box and the index to select. Only insertResultsAt also
    // gets Data.TheEnd.
    this.stringColumn = coStat.data.columnChoice(this.stringColumn, "", 1, null, stringColumn);
    this.insertResultsAt = coStat.data.columnChoice(this.insertResultsAt, "", 1, Data.TheEnd,
        insertResultsAt);
  }

  /**
   * Possibly add a line to the HashMap for this scripting command. The total
   * command string for line in macro will be this.className + name +
   * "(" + value + ")\n".
   * 
   * @param name
   * @param value usually a Java literal (e.g., "55") (not an Ytipa literal).
   */
  public void addToMacro(String name, String value) {
    // className ends with a period, giving lines like sdStringsToIndices.setKeepIf(...).
    coStat.addToMacro(className + name, value);
  }

  /**
   * Returns the signature as return type, then parameter types: "s" for String, "d" for int. ""
   * means the name is not a macro method here.
   */
  public static String isMethod(String key) {
    if (key.equals("setStringColumn"))
      return "s(d)";
    if (key.equals("getStringColumn"))
      return "d()";
    if (key.equals("pressStringColumnPlus"))
      return "s()";
    if (key.equals("pressStringColumnMinus"))
      return "s()";
    if (key.equals("setKeepIf"))
      return "s(s)";
    if (key.equals("changeKeepIf"))
      return "s(s)";
    if (key.equals("getKeepIf"))
      return "s()";
    if (key.equals("setInsertResultsAt"))
      return "s(d)";
    if (key.equals("getInsertResultsAt"))
      return "d()";
    if (key.equals("pressInsertResultsAtTheEnd"))
      return "s()";
    if (key.equals("pressOK"))
      return "s()";
    if (key.equals("pressUndo"))
      return "s()";
    if (key.equals("pressCloseWindow"))
      return "s()";
    return "";
  }

  public String processMethod(String command, String[] values) {
    // A null values array counts as zero values. A wrong count falls through to the not-recognized
    // message.
    int nValues = values == null ? 0 : values.length;
    if (command.equals("setStringColumn") && nValues == 1)
      return setStringColumn(String2.toInt(values[0]));
    if (command.equals("getStringColumn") && nValues == 0)
      return "" + getStringColumn();
    if (command.equals("pressStringColumnPlus") && nValues == 0)
      return pressStringColumnPlus();
    if (command.equals("pressStringColumnMinus") && nValues == 0)
      return pressStringColumnMinus();
    if (command.equals("setKeepIf") && nValues == 1)
      return setKeepIf(values[0]);
    if (command.equals("changeKeepIf") && nValues == 1)
      return changeKeepIf(values[0]);
    if (command.equals("getKeepIf") && nValues == 0)
      return getKeepIf();
    if (command.equals("setInsertResultsAt") && nValues == 1)
      return setInsertResultsAt(String2.toInt(values[0]));
    if (command.equals("getInsertResultsAt") && nValues == 0)
      return "" + getInsertResultsAt();
    if (command.equals("pressInsertResultsAtTheEnd") && nValues == 0)
      return pressInsertResultsAtTheEnd();
    if (command.equals("pressOK") && nValues == 0)
      return pressOK();
    if (command.equals("pressUndo") && nValues == 0)
      return pressUndo();
    if (command.equals("pressCloseWindow") && nValues == 0)
      return pressCloseWindow();
    return Translate.MethodNotRecognized + command + " with " + nValues + " parameters.";
  }

  /**
   * This is the constructor.
   * 
   * @param coStat the calling class
   */
  SDStringsToIndices(CoStat coStat) {

    // ****** make the contents
    super(coStat, "Transformations : Strings To Indices", false);

    this.coStat = coStat;
    JComponent messageCanvas = Swing2.multiLineLabel(this.coStat.sTranslate.stringsToIndicesMessage(), 2, false,
        coStat.getScreenFontSize()); // 2 lines
    JLabel stringColumnLabel = new JLabel("String Column: ");
    stringColumnPlus = newJButton("+");
    stringColumnMinus = newJButton("-");

    JLabel insertResultsAtLabel = new JLabel("Insert Results At: ");

    // ComboBox'es: populate the columns
    populateColumns(this.coStat.lastStringsToIndicesStringColumn, coStat.data.nCols() + 1);
    // The combo boxes only exist once populateColumns has run, so listeners are added after it.
    addListenersToJComboBox2(stringColumn);

    JLabel keepIfLabel = new JLabel("Keep If: ");
    keepIf = newJTextField2(this.coStat.lastKeepIf, 10);
    keepIfASCII = newJButton("A");
    keepIfFn = newJButton(Translate.fn);
    addListenersToJComboBox2(insertResultsAt);
    insertResultsAtTheEnd = newJButton("End");
    ok = newJButton(Translate.ecOk);
    // The padding reserves width for the later "Undo #n" labels.
    undo = newJButton("    Undo #0    ");
    undo.setEnabled(false);
    close = newJButton(Translate.closeButton);

    addWindowListener(this);

    // ************* assemble by row
    // define the panel
    panel.setLayout(new GridBagLayout());
    int row = 0;

    // row 0: spacer
    Swing2.gbConstrain(panel, Swing2.getSpacer(), 0, row, 1, 1, 0, 0, GridBagConstraints.WEST);
    row++;

    // row 1:
    Swing2.gbConstrain(panel, messageCanvas, 1, row, 5, 1, 0, 0, GridBagConstraints.WEST);
    row++;

    // row 2:
    Swing2.gbConstrain(panel, stringColumnLabel, 1, row, 1, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(panel, stringColumn, 2, row, 2, 1, 0, 0, 100);
    Swing2.gbConstrain(panel, stringColumnPlus, 4, row, 1, 1, 0, 0, 100);
    Swing2.gbConstrain(panel, stringColumnMinus, 5, row, 1, 1, 0, 0, 100);
    row++;

    // row 3: keepIf
    Swing2.gbConstrain(panel, keepIfLabel, 1, row, 1, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(panel, keepIf, 2, row, 2, 1, 0, 0, 100);
    Swing2.gbConstrain(panel, keepIfASCII, 4, row, 1, 1, 0, 0, 100);
    Swing2.gbConstrain(panel, keepIfFn, 5, row, 1, 1, 0, 0, 100);
    // Row 4 is left empty as a gap.
    row += 2; // add a space

    // row 5:
    Swing2.gbConstrain(panel, insertResultsAtLabel, 1, row, 1, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(panel, insertResultsAt, 2, row, 2, 1, 0, 0, 100);
    Swing2.gbConstrain(panel, insertResultsAtTheEnd, 4, row, 2, 1, 0, 0, 100);
    row++;

    // row 6: spacer
    Swing2.gbConstrain(panel, Swing2.getSpacer(), 3, row, 1, 1, 1, 0, GridBagConstraints.WEST);
    row++;

    // row 7: buttons at bottom
    Swing2.gbConstrain(panel, ok, 1, row, 1, 1, 0, 0, GridBagConstraints.CENTER);
    Swing2.gbConstrain(panel, undo, 2, row, 1, 1, 9, 0, GridBagConstraints.CENTER);
    Swing2.gbConstrain(panel, close, 3, row, 3, 1, 0, 0, GridBagConstraints.CENTER);
    row++;

    // row 8: a lower spacer
    Swing2.gbConstrain(panel, Swing2.getSpacer(), 6, row, 1, 1, 0, 0, GridBagConstraints.WEST);

    packJPanel(panel, ok);
  }
}
