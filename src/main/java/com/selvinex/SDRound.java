/*
 * Rounds a chosen data column to a number of digits, running the work as a DataRound job inside a
 * Working100 progress dialog. Each control goes through a public set, change or press method that
 * updates the widget and records an "sdRound." macro call. processMethod maps those names back
 * onto the same methods for script replay. Each OK pushes the column index, the column's prior
 * contents and its alignment onto parallel undo stacks, which pressUndo pops together. The last
 * column and digit text are stored in CoStat on close and used to prefill the next dialog.
 */
package com.selvinex;

import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

class SDRound
  extends BufferedResetableDialog {

  CoStat coStat;
  JComboBox2 column;
  JTextField2 nDigits;
  String oNDigits;
  JButton columnPlus, columnMinus, 
    nDigitsPlus, nDigitsMinus,
    ok, undo, close;

  /**
   * These three stacks stay the same size: each OK that gets a clone pushes onto all of them, and
   * each undo pops from all of them. Unlike SDRegular, no row count is saved.
   */
  ArrayObject
    undoArray = new ArrayObject();
  ArrayInt
    undoColumn = new ArrayInt(),
    undoAlignment = new ArrayInt();

  public void keyPressed(KeyEvent e) {
    if      (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
      pressCloseWindow();
      e.consume();
    } else if (coStat.pressMacroKey(e.getKeyCode(), e.getModifiers())) {
      e.consume();
    }
  }


  /**
   * Buttons and Enter presses call the same methods a script would, so user actions and replays
   * are logged alike.
   */
  public void actionPerformed(ActionEvent e) {
    Object source = e.getSource();
    if      (source == columnPlus )      pressColumnPlus();      
    else if (source == columnMinus)      pressColumnMinus();     
    else if (source == nDigitsPlus)      pressNDigitsPlus();     
    else if (source == nDigitsMinus)     pressNDigitsMinus();    
    else if (source == ok         )      pressOK();              
    else if (source == undo       )      pressUndo();            
    else if (source == close      )      pressCloseWindow();   
    else if (source == column     )      setColumn(getColumn());
    else if (source == nDigits    )      setNDigits(getNDigits());
  }



  public void reset(boolean wasCancelled, String errorInMethod) {
    coStat.validateAndPaint();
  }

  public String setColumn(int tColumn) {
    column.select(tColumn);
    addToMacro("setColumn", "" + tColumn); 
    return "";
  }

  public int getColumn() {
    return column.getSelectedIndex();
  }

  public String pressColumnPlus() {
    addToMacro("pressColumnPlus", "");
    column.select(getColumn() + 1);
    return "";
  }

  public String pressColumnMinus() {
    addToMacro("pressColumnMinus", "");
    column.select(getColumn() - 1);
    return "";
  }

  /**
   * Logs the call, then stores the text through lowSetNDigits, which also updates oNDigits.
   */
  public String setNDigits(String tNDigits) {
    addToMacro("setNDigits", String2.quote(tNDigits)); 
    return lowSetNDigits(tNDigits);
  }

  //sets the text without adding to the macro
  String lowSetNDigits(String tN) {
    // Because oNDigits is updated here as well, a following changeNDigits with the same text
    // records nothing.
    oNDigits = tN;
    nDigits.setText(oNDigits);
    return "";
  }

  /**
   * Logs only when the text differs from oNDigits. For example, after setNDigits("2"),
   * changeNDigits("2") is silent and changeNDigits("3") is recorded.
   */
  public String changeNDigits(String tNDigits) {
    nDigits.setText(tNDigits);
    if (!tNDigits.equals(oNDigits))
      addToMacro("changeNDigits", String2.quote(tNDigits)); 
    oNDigits = tNDigits;
    return "";
  }

  public String getNDigits() {
    return nDigits.getText();
  }


  public String pressNDigitsPlus() {
    addToMacro("pressNDigitsPlus", "");
    // Only the press is logged, not the resulting text, so a replay computes the new value from
    // the field's text at that moment. The -10 and 10 arguments match the range shown in the
    // field's label.
    return lowSetNDigits(String2.biggerInt(-10, 10, 2, 1, getNDigits()));
  }

  public String pressNDigitsMinus() {
    addToMacro("pressNDigitsMinus", "");
    return lowSetNDigits(String2.smallerInt(-10, 10, 2, 1, getNDigits()));
  }

  /**
   * While a Working job is still running, returns CoStat's error message. Otherwise it returns an
   * empty string, because rounding runs later in the Working dialog.
   */
  public String pressOK() {

    String errMsg = coStat.isWorkingDialogDone(coStat.workingDialog);
    if (errMsg.length() > 0) 
      return errMsg;

    //make sure text boxes are updated
    changeNDigits(nDigits.getText());

    //log action
    addToMacro("pressOK", "");

    //record old data for undo capability
    int tColumn = getColumn();
    // The clone is taken before the job is created, so undo restores the column as it was before
    // rounding. With a null clone nothing is pushed, but rounding still goes ahead.
    ArrayType tUndo = coStat.data.getColumnClone(tColumn);
    if (tUndo != null) {
      undoArray.add(tUndo);
      undoColumn.add(tColumn);
      undoAlignment.add(coStat.data.getAlignment(tColumn));
      undo.setLabel("Undo #" + undoArray.getSize());
      undo.setEnabled(true);
    }

    //create the job
    DataRound tData2 = new DataRound(coStat.data, tColumn,
      String2.toInt(nDigits.getText()));

    //set up Working dialog
    coStat.workingDialog = Working100.getWorkingDialog(
      coStat,
      this,
      null,
      tData2, 
      coStat.getScreenFontSize(),
      "Round");

    return "";
  }

  /**
   * Ignored while a Working job runs. Otherwise it logs the press, restores one level if the stack
   * has any, redraws, and returns any restore error after showing it.
   */
  public String pressUndo() {

    String errMsg = coStat.isWorkingDialogDone(coStat.workingDialog);
    if (errMsg.length() > 0) 
      return errMsg;

    //log action
    addToMacro("pressUndo", "");

    // Logging happens first, so a press with an empty stack is still recorded but changes nothing.
    if (undoArray.getSize() == 0)
      return "";

    //undo
    errMsg = coStat.data.setColumnFromClone(
      undoColumn.pop(), undoArray.pop(), undoAlignment.pop());
    if (errMsg.length() > 0)
      coStat.showBadNewsDialog(errMsg);

    coStat.redraw();

    //update the undo button
    undo.setLabel("Undo #" + undoArray.getSize());
    // The label follows the remaining depth; with one entry, for example, "Undo #1" becomes "Undo
    // #0" and the button is disabled.
    if (undoArray.getSize() == 0)
      undo.setEnabled(false);

    return errMsg;
  }


  /**
   * Saves the column and digit text to CoStat's lastRound fields for the next dialog. CoStat then
   * decides whether closing may proceed, given the Working dialog.
   */
  public String tryToClose() {
    coStat.lastRoundColumn = getColumn();
    coStat.lastRoundNDigits = getNDigits();
    return coStat.tryToCloseRDialog(this, coStat.workingDialog);

  }  


  /**
   * For example, pressNDigitsPlus is recorded as sdRound.pressNDigitsPlus with no parameters.
   */
  public void addToMacro(String methodName, String parameters) {
    coStat.addToMacro("sdRound." + methodName, parameters);
  }

  //makeScript support methods ***************************************************************
  public static String isMethod(String methodName) {
      // Uses the same signature codes as SDRegular: s for String, d for int, with the return
      // letter first. Unknown names give an empty string.
      if      (methodName.equals("setColumn"))                return "s(d)";
      else if (methodName.equals("getColumn"))                return "d()";
      else if (methodName.equals("pressColumnPlus"))          return "s()";
      else if (methodName.equals("pressColumnMinus"))         return "s()";
      else if (methodName.equals("setNDigits"))               return "s(s)";
      else if (methodName.equals("changeNDigits"))            return "s(s)";
      else if (methodName.equals("getNDigits"))               return "s()";
      else if (methodName.equals("pressNDigitsPlus"))         return "s()";
      else if (methodName.equals("pressNDigitsMinus"))        return "s()";
      else if (methodName.equals("pressOK"))                  return "s()";
      else if (methodName.equals("pressUndo"))                return "s()";
      else if (methodName.equals("pressCloseWindow"))         return "s()";

      else return ""; //not a valid method for this dialog
  }

  /**
   * Matches on both name and parameter count, and a null array counts as zero. Anything unmatched
   * returns the not-recognized message, which names the method and the count.
   */
  public String processMethod(String methodName, String parameters[]) { 
    int np = parameters == null? 0 : parameters.length;

    if (methodName.equals("setColumn") && np == 1)
      return setColumn(String2.toInt(parameters[0]));

    if (methodName.equals("getColumn") && np == 0)
      return "" + getColumn();

    if (methodName.equals("pressColumnPlus") && np == 0)
      return pressColumnPlus();

    if (methodName.equals("pressColumnMinus") && np == 0)
      return pressColumnMinus();

    if (methodName.equals("setNDigits") && np == 1)
      return setNDigits(parameters[0]);

    if (methodName.equals("changeNDigits") && np == 1)
      return changeNDigits(parameters[0]);

    if (methodName.equals("getNDigits") && np == 0)
      return getNDigits();

    if (methodName.equals("pressNDigitsPlus") && np == 0)
      return pressNDigitsPlus();

    if (methodName.equals("pressNDigitsMinus") && np == 0)
      return pressNDigitsMinus();

    if (methodName.equals("pressOK") && np == 0)
      return pressOK();

    if (methodName.equals("pressUndo") && np == 0)
       return pressUndo();

    if (methodName.equals("pressCloseWindow") &&
        np == 0)
      return pressCloseWindow();

    return Translate.MethodNotRecognized + methodName + " with " + np + " parameters.";
  }

  //display the dialog
  SDRound(CoStat coStat) {
    super(coStat, "Transformations : Round", 
      false); 
    this.coStat = coStat;
    setResizable(true);
    Container contentPane = getContentPane();
    contentPane.setLayout(new GridBagLayout());

    JComponent message = Swing2.multiLineLabel(coStat.sTranslate.roundMessage(), 
      2, false, //border, isItalic
      coStat.getScreenFontSize());

    //widgets
    JLabel columnL = new JLabel("Column: ");
    // The chooser is preselected with the column saved by the last tryToClose.
    column = coStat.data.columnChoice(column, "", 1, null, coStat.lastRoundColumn);
    addListenersToJComboBox2(column);
    columnPlus = newJButton( "+");
    columnMinus = newJButton( "-");

    JLabel nDigitsL = new JLabel("n Digits (-10..10): ");
    nDigits = newJTextField2(coStat.lastRoundNDigits, 7);
    // Seeding oNDigits with the starting text keeps an untouched field from adding a changeNDigits
    // entry when OK is pressed.
    oNDigits = getNDigits();
    nDigitsPlus = newJButton( "+");
    nDigitsMinus = newJButton( "-");

    ok = newJButton(Translate.ecOk);  
    undo = newJButton("    Undo #0    "); 
    undo.setEnabled(false);
    close = newJButton(Translate.closeButton);  
    addWindowListener(this);

    //add the components
    Swing2.gbConstrain(contentPane, Swing2.getSpacer(),              0, 0, 1, 1, 0, 0, 17);
    Swing2.gbConstrain(contentPane, message,                         1, 1, 5, 1, 0, 0, 17);
    Swing2.gbConstrain(contentPane, columnL,                         1, 2, 1, 1, 0, 0, 17);
    Swing2.gbConstrain(contentPane, column,                          2, 2, 2, 1, 0, 0, 100);
    Swing2.gbConstrain(contentPane, columnPlus,                      4, 2, 1, 1, 0, 0, 100);
    Swing2.gbConstrain(contentPane, columnMinus,                     5, 2, 1, 1, 0, 0, 100);
    Swing2.gbConstrain(contentPane, nDigitsL,                        1, 3, 1, 1, 0, 0, 17);
    Swing2.gbConstrain(contentPane, nDigits,                         2, 3, 2, 1, 0, 0, 100);
    Swing2.gbConstrain(contentPane, nDigitsPlus,                     4, 3, 1, 1, 0, 0, 100);
    Swing2.gbConstrain(contentPane, nDigitsMinus,                    5, 3, 1, 1, 0, 0, 100);
    Swing2.gbConstrain(contentPane, Swing2.getSpacer(),              3, 4, 1, 1, 1, 0, 17);
    Swing2.gbConstrain(contentPane, ok,                              1, 5, 1, 1, 0, 0, 10);
    Swing2.gbConstrain(contentPane, undo,                            2, 5, 1, 1, 1, 0, 10); 
    Swing2.gbConstrain(contentPane, close,                           3, 5, 3, 1, 0, 0, 10);
    Swing2.gbConstrain(contentPane, Swing2.getSpacer(),              6, 6, 1, 1, 0, 0, 17);

    pack();
  }


}
