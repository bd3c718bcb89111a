/*
 * Fills a chosen data column with regular values defined by the from, to and increment text
 * fields, and runs the work as a DataRegular job inside a Working100 progress dialog. Every user
 * action goes through a public set, change or press method that updates the widget and records a
 * "sdRegular." call in the macro. processMethod maps those recorded names back onto the same
 * methods, so a script can replay them. Before each job, the column's contents, its alignment and
 * the table's row count are pushed onto four parallel undo stacks, which pressUndo pops together.
 * Closing the dialog stores the current settings in CoStat, so the next dialog opens with them.
 */
package com.selvinex;

import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

class SDRegular
  extends BufferedResetableDialog {

  CoStat coStat;
  JComboBox2 column;
  JTextField2 from, to, increment;
  String oFrom, oTo, oIncrement;
  JButton columnPlus, columnMinus, 
    ok, undo, close;

  /**
   * These undo stacks move together: each OK that gets a column clone pushes onto all four, and
   * each undo pops from all four, so their sizes must stay equal.
   */
  ArrayObject
    undoArray = new ArrayObject();
  ArrayInt
    undoColumn = new ArrayInt(),
    undoAlignment = new ArrayInt(),
    undoNRows = new ArrayInt();

  /**
   * Escape closes the dialog. Any other key is offered to CoStat as a macro key, and the event is
   * consumed only when one of these handles it.
   */
  public void keyPressed(KeyEvent e) {
    if      (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
      pressCloseWindow();
      e.consume();
    } else if (coStat.pressMacroKey(e.getKeyCode(), e.getModifiers())) {
      e.consume();
    }
  }


  /**
   * Sends each click or Enter press to the same public method a script would call, so user actions
   * are logged exactly like replayed calls. For the combo box and the text fields, the current
   * value is passed back through its setter, which records it in the macro.
   */
  public void actionPerformed(ActionEvent e) {
    Object source = e.getSource();
    if      (source == columnPlus )      pressColumnPlus();      
    else if (source == columnMinus)      pressColumnMinus();     
    else if (source == ok         )      pressOK();              
    else if (source == undo       )      pressUndo();            
    else if (source == close      )      pressCloseWindow();   
    else if (source == column     )      setColumn(getColumn());
    else if (source == from       )      setFrom(getFrom());    
    else if (source == to         )      setTo(getTo());        
    else if (source == increment  )      setIncrement(getIncrement());
  }



  /**
   * Both arguments are ignored; the data view is only revalidated and repainted.
   */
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
    // The selection moves down only from index 2 or higher, so this button never takes it below
    // index 1; the press is logged even when nothing moves.
    if (getColumn() >= 2)
      column.select(getColumn() - 1);
    return "";
  }


  /**
   * Unlike changeFrom, this always logs, and it stores the text in oFrom so that a later
   * changeFrom with the same text records nothing.
   */
  public String setFrom(String tFrom) {
    from.setText(tFrom);
    addToMacro("setFrom", String2.quote(tFrom)); 
    oFrom = tFrom;
    return "";
  }

  /**
   * Logs only when the text differs from oFrom. For example, with oFrom "1", changeFrom("1") is
   * silent, while changeFrom("2") records changeFrom "2" and sets oFrom to "2".
   */
  public String changeFrom(String tFrom) {
    from.setText(tFrom);
    if (!tFrom.equals(oFrom))
      addToMacro("changeFrom", String2.quote(tFrom)); 
    oFrom = tFrom;
    return "";
  }

  public String getFrom() {
    return from.getText();
  }


  public String setTo(String tTo) {
    to.setText(tTo);
    addToMacro("setTo", String2.quote(tTo)); 
    oTo = tTo;
    return "";
  }

  public String changeTo(String tTo) {
    to.setText(tTo);
    if (!tTo.equals(oTo))
      addToMacro("changeTo", String2.quote(tTo)); 
    oTo = tTo;
    return "";
  }

  public String getTo() {
    return to.getText();
  }


  public String setIncrement(String tIncrement) {
    increment.setText(tIncrement);
    addToMacro("setIncrement", String2.quote(tIncrement)); 
    oIncrement = tIncrement;
    return "";
  }

  public String changeIncrement(String tIncrement) {
    increment.setText(tIncrement);
    if (!tIncrement.equals(oIncrement))
      addToMacro("changeIncrement", String2.quote(tIncrement)); 
    oIncrement = tIncrement;
    return "";
  }

  public String getIncrement() {
    return increment.getText();
  }



  /**
   * While an earlier Working job is still running, returns CoStat's error message and does
   * nothing. Otherwise it returns an empty string, because the job itself runs later in the
   * Working dialog.
   */
  public String pressOK() {

    String errMsg = coStat.isWorkingDialogDone(coStat.workingDialog);
    if (errMsg.length() > 0) 
      return errMsg;

    //make sure text boxes are updated
    changeFrom(from.getText());
    changeTo(to.getText());
    changeIncrement(increment.getText());

    //log action
    addToMacro("pressOK", "");

    //record old data for undo capability
    int tColumn = getColumn();
    // The clone is taken before the job is created, so it holds the column as it was before the
    // transformation. If it is null, no undo entry is pushed, but the job still runs.
    ArrayType tUndo = coStat.data.getColumnClone(tColumn);
    if (tUndo != null) {
      undoArray.add(tUndo);
      undoColumn.add(tColumn);
      undoAlignment.add(coStat.data.getAlignment(tColumn)); 
      undoNRows.add(coStat.data.nRows());
      // The label shows the stack depth, e.g. "Undo #2" after two OKs that each got a clone.
      undo.setLabel("Undo #" + undoArray.getSize());
      undo.setEnabled(true);
    }

    //create the job
    DataRegular tData2 = new DataRegular(coStat.data, tColumn,
      String2.toDouble(from.getText()), 
      String2.toDouble(to.getText()),
      String2.toDouble(increment.getText()));

    //set up Working dialog
    coStat.workingDialog = Working100.getWorkingDialog(
      coStat,
      this,
      null,
      tData2, 
      coStat.getScreenFontSize(),
      "Regular");

    return "";
  }

  /**
   * Ignored while a Working job runs. Each press restores only the most recent OK, and any restore
   * error is shown in a dialog and also returned.
   */
  public String pressUndo() {

    String errMsg = coStat.isWorkingDialogDone(coStat.workingDialog);
    if (errMsg.length() > 0) 
      return errMsg;

    //log action
    addToMacro("pressUndo", "");

    // The press is already logged at this point, so a press with an empty stack is still recorded
    // but changes nothing.
    if (undoArray.getSize() == 0)
      return "";

    //undo
    errMsg = String2.setError(
      coStat.data.setNRows(undoNRows.pop()),
      coStat.data.setColumnFromClone(undoColumn.pop(), undoArray.pop(),
        undoAlignment.pop()));
    // Arguments are evaluated left to right, so the row count is restored before the column clone
    // is put back; String2.setError merges the two results into errMsg.
    if (errMsg.length() > 0)
      coStat.showBadNewsDialog(errMsg);

    coStat.redraw();

    //update the undo button
    undo.setLabel("Undo #" + undoArray.getSize());
    // With two entries, for example, two presses take the label from "Undo #2" to "Undo #1" to
    // "Undo #0", and the last press disables the button.
    if (undoArray.getSize() == 0)
      undo.setEnabled(false);

    return errMsg;
  }


  /**
   * Saves the column and the three texts into CoStat's lastRegular fields, which the constructor
   * reads to prefill the next dialog. CoStat then decides whether the dialog may close, given the
   * Working dialog.
   */
  public String tryToClose() {
    coStat.lastRegularColumn = getColumn();
    coStat.lastRegularFrom = getFrom();
    coStat.lastRegularTo = getTo();
    coStat.lastRegularIncrement = getIncrement();
    return coStat.tryToCloseRDialog(this, coStat.workingDialog);

  }  


  /**
   * Adds the dialog prefix to the name, so setFrom("3") is recorded as sdRegular.setFrom with the
   * quoted text.
   */
  public void addToMacro(String methodName, String parameters) {
    coStat.addToMacro("sdRegular." + methodName, parameters);
  }



  //makeScript support methods ***************************************************************
  public static String isMethod(String methodName) {
      // Gives a signature code for each scriptable method and an empty string for any other name.
      // The pairings show s standing for String and d for int, with the letter before the
      // parentheses for the return value.
      if      (methodName.equals("setColumn"))                return "s(d)";
      else if (methodName.equals("getColumn"))                return "d()";
      else if (methodName.equals("pressColumnPlus"))          return "s()";
      else if (methodName.equals("pressColumnMinus"))         return "s()";
      else if (methodName.equals("setFrom"))                  return "s(s)";
      else if (methodName.equals("changeFrom"))               return "s(s)";
      else if (methodName.equals("getFrom"))                  return "s()";
      else if (methodName.equals("setTo"))                    return "s(s)";
      else if (methodName.equals("changeTo"))                 return "s(s)";
      else if (methodName.equals("getTo"))                    return "s()";
      else if (methodName.equals("setIncrement"))             return "s(s)";
      else if (methodName.equals("changeIncrement"))          return "s(s)";
      else if (methodName.equals("getIncrement"))             return "s()";
      else if (methodName.equals("pressOK"))                  return "s()";
      else if (methodName.equals("pressUndo"))                return "s()";
      else if (methodName.equals("pressCloseWindow"))         return "s()";

      else return ""; //not a valid method for this dialog
  }

  /**
   * Matches on both name and parameter count, and a null array counts as zero. A wrong count falls
   * through: for example, setFrom with two parameters returns the not-recognized message ending
   * "setFrom with 2 parameters.".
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

    if (methodName.equals("setFrom") && np == 1)
      return setFrom(parameters[0]);

    if (methodName.equals("changeFrom") && np == 1)
      return changeFrom(parameters[0]);

    if (methodName.equals("getFrom") && np == 0)
      return getFrom();

    if (methodName.equals("setTo") && np == 1)
      return setTo(parameters[0]);

    if (methodName.equals("changeTo") && np == 1)
      return changeTo(parameters[0]);

    if (methodName.equals("getTo") && np == 0)
      return getTo();

    if (methodName.equals("setIncrement") && np == 1)
      return setIncrement(parameters[0]);

    if (methodName.equals("changeIncrement") && np == 1)
      return changeIncrement(parameters[0]);

    if (methodName.equals("getIncrement") && np == 0)
      return getIncrement();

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
  SDRegular(CoStat coStat) {
    super(coStat, "Transformations : Regular", 
      false); 
    this.coStat = coStat;
    setResizable(true);
    Container contentPane = getContentPane();
    contentPane.setLayout(new GridBagLayout());

    JComponent message = Swing2.multiLineLabel(coStat.sTranslate.regularMessage(), 
      2, false, //border, isItalic
      coStat.getScreenFontSize());

    //widgets
    JLabel columnL = new JLabel("Column: ");
    // The chooser is preselected with the column that tryToClose saved last time.
    column = coStat.data.columnChoice(column, "", 1, null, coStat.lastRegularColumn);
    addListenersToJComboBox2(column);
    columnPlus = newJButton( "+");
    columnMinus = newJButton( "-");

    JLabel fromL = new JLabel("From: ");
    from = newJTextField2(coStat.lastRegularFrom, 12);
    // Seeding oFrom, and oTo and oIncrement below, with the starting text means an untouched field
    // adds no change entry when OK is pressed.
    oFrom = getFrom();

    JLabel toL = new JLabel("To: ");
    to = newJTextField2(coStat.lastRegularTo, 12);
    oTo = getTo();

    JLabel incrementL = new JLabel("Increment: ");
    increment = newJTextField2(coStat.lastRegularIncrement, 12);
    oIncrement = getIncrement();

    ok = newJButton(Translate.ecOk);  
    undo = newJButton("    Undo #0    "); 
    undo.setEnabled(false);
    close = newJButton(Translate.closeButton);  
    addWindowListener(this);

    //add the components
    Swing2.gbConstrain(contentPane, Swing2.getSpacer(),             0,  0, 1,  1, 0, 0, 17);
    Swing2.gbConstrain(contentPane, message,                        1,  1, 5,  1, 0, 0, 17);
    Swing2.gbConstrain(contentPane, columnL,                        1,  2, 1,  1, 0, 0, 17);
    Swing2.gbConstrain(contentPane, column,                         2,  2, 2,  1, 0, 0, 100);
    Swing2.gbConstrain(contentPane, columnPlus,                     4,  2, 1,  1, 0, 0, 100);
    Swing2.gbConstrain(contentPane, columnMinus,                    5,  2, 1,  1, 0, 0, 100);
    Swing2.gbConstrain(contentPane, fromL,                          1,  3, 1,  1, 0, 0, 17);
    Swing2.gbConstrain(contentPane, from,                           2,  3, 4,  1, 0, 0, 100);
    Swing2.gbConstrain(contentPane, toL,                            1,  4, 1,  1, 0, 0, 17);
    Swing2.gbConstrain(contentPane, to,                             2,  4, 4,  1, 0, 0, 100);
    Swing2.gbConstrain(contentPane, incrementL,                     1,  5, 1,  1, 0, 0, 17);
    Swing2.gbConstrain(contentPane, increment,                      2,  5, 4,  1, 0, 0, 100);
    Swing2.gbConstrain(contentPane, Swing2.getSpacer(),             3,  6, 1,  1, 1, 0, 17);
    Swing2.gbConstrain(contentPane, ok,                             1,  7, 1,  1, 0, 0, 10);
    Swing2.gbConstrain(contentPane, undo,                           2,  7, 1,  1, 1, 0, 10); 
    Swing2.gbConstrain(contentPane, close,                          3,  7, 3,  1, 0, 0, 10);
    Swing2.gbConstrain(contentPane, Swing2.getSpacer(),             6,  8, 1,  1, 0, 0, 17);

    pack();
  }


}
