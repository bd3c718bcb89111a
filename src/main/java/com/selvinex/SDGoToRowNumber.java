/*
 * Shows a non-modal dialog that moves coStat's cursor to a chosen column and row, centres that row
 * on screen, and closes. The row text field and the column combo box can be edited directly or
 * stepped with the 1, End, + and - buttons. Each of those buttons logs a macro step before
 * changing its control, and isMethod and processMethod let a macro replay the same calls by name.
 * The stepping buttons only edit the controls; only pressOK, setRow, and Enter in the row field
 * reach ok. ok checks the row, sets cursorRow, cursorCol and firstRow, redraws, and closes.
 * tryToClose stores the column index and row text in coStat so the next dialog opens with them.
 */
package com.selvinex;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;

class SDGoToRowNumber extends BufferedResetableDialog {
    CoStat coStat;
    JTextField row;           //String
    /**
     * The last row text handled by lowSetRow or changeRow; changeRow compares against it so that
     * unchanged text adds no macro entry.
     */
    String oRow;

    JComboBox2 column; 
    JButton column1, columnEnd, columnPlus, columnMinus;

    /**
     * row1 here is the button field; in the constructor a local JLabel of the same name shadows
     * it, which is why this.row1 is used there.
     */
    JButton row1, rowEnd, rowPlus, rowMinus, ok, close;


/**
 * Process a key press: escape closes the window, macro keys run their macro.
 */
public void keyPressed(KeyEvent e) {
    if (e.getKeyCode() == KeyEvent.VK_ESCAPE) { //escape
        pressCloseWindow();
        e.consume();
    } else if (coStat.pressMacroKey(e.getKeyCode(), e.getModifiers())) 
        e.consume();
}
/** This responds to user actions.  If something goes wrong, it says so and returns. */
public void actionPerformed(ActionEvent e) {
    Object source = e.getSource();                     

    if      (source == column1)          pressColumn1();
    else if (source == columnEnd)        pressColumnEnd();
    else if (source == columnPlus)       pressColumnPlus();
    else if (source == columnMinus)      pressColumnMinus();
    else if (source == row1)             pressRow1();
    else if (source == rowEnd)           pressRowEnd();
    else if (source == rowPlus)          pressRowPlus();
    else if (source == rowMinus)         pressRowMinus();
    else if (source == ok)               pressOK();
    else if (source == close)            pressCloseWindow();

    else if (source == column)       setColumn(  getColumn());
    else if (source == row)          setRow(     getRow());

}
//**********setRow               macro mimic
public String setRow(String tRow) {
    // Used for Enter in the field and for macro replay: it logs the step, sets the text, and then
    // jumps and closes through ok.
    addToMacro("setRow", String2.quote(tRow));
    lowSetRow(tRow);
    return ok();
}
//**********lowSetRow
String lowSetRow(String tRow) {
    // Sets the text and oRow without logging, so callers that already logged their own step, such
    // as pressRow1, add no second entry.
    row.setText(tRow);
    oRow = tRow;
    return "";
}
//**********changeRow
public String changeRow(String tRow) {
    row.setText(tRow);
    // Logs only when the text differs from oRow, so pressing OK on untouched text adds no
    // changeRow entry.
    if (!tRow.equals(oRow)) 
        addToMacro("changeRow", String2.quote(tRow));
    oRow = tRow;
    return "";
}
//**********getRow
public String getRow() {
    return row.getText();
}
//**********pressRow1
public String pressRow1() {
    addToMacro("pressRow1", "");
    return lowSetRow("1");
}
//**********pressRowEnd
public String pressRowEnd() {
    addToMacro("pressRowEnd", "");
    // End means the last data row; for example, with 50 rows the field becomes "50".
    return lowSetRow("" + coStat.data.nRows());
}
//**********pressRowPlus
public String pressRowPlus() {
    addToMacro("pressRowPlus", "");
    // String2.biggerInt works on the current field text with bounds 1 and nRows; the result only
    // replaces the text, and nothing moves until OK.
    return lowSetRow(String2.biggerInt(
        1, coStat.data.nRows(), coStat.data.nRows(), 1, getRow()));
}
//**********pressRowMinus
public String pressRowMinus() {
    addToMacro("pressRowMinus", "");
    return lowSetRow(String2.smallerInt(
        1, coStat.data.nRows(), 1, 1, getRow()));
}
//**********setColumn
public String setColumn(int tColumn) {
    // Unlike setRow, this only changes the selection and does not jump; the index goes to
    // column.select exactly as given.
    column.select(tColumn);
    addToMacro("setColumn", "" + tColumn);
    return "";
}
//**********getColumn
public int getColumn() {
    return column.getSelectedIndex();
}
//**********pressColumn1
public String pressColumn1() {
    addToMacro("pressColumn1", "");
    // Selects index 1, not 0; ok copies the selected index directly into cursorCol.
    column.select(1); 
    return "";
}
//**********pressColumnEnd
public String pressColumnEnd() {
    addToMacro("pressColumnEnd", "");
    column.select(column.getItemCount()-1); 
    return "";
}
//**********pressColumnPlus
public String pressColumnPlus() {
    addToMacro("pressColumnPlus", "");
    // Steps by one from getColumn's current index; the minus button below does the same in the
    // other direction.
    column.select(getColumn()+1);
    return "";
}
//**********pressColumnMinus
public String pressColumnMinus() {
    addToMacro("pressColumnMinus", "");
    column.select(getColumn()-1);
    return "";
}
//**********pressOK
public String pressOK() {
    // Logs any edit of the row text first, so a replayed macro reaches ok with the same text.
    changeRow( row.getText());
    addToMacro("pressOK", "");
    return ok();
}
//**********ok
String ok() {
    // Out-of-range values fall back to the current cursor row; for example, with 50 rows, 0 or 75
    // leaves cursorRow unchanged.
    int tRow = String2.toInt(row.getText());
    if (tRow < 1 || tRow > coStat.data.nRows())
        tRow = coStat.cursorRow;
    //center the row on screen
    coStat.firstRow = tRow - coStat.rowsPerPage() / 2;
    coStat.cursorCol = column.getSelectedIndex();
    coStat.cursorRow = tRow;
    coStat.redraw();
    // Every OK closes the dialog, and the close result becomes ok's return message.
    return tryToClose();
}
//**********tryToClose
public String tryToClose() {
    // Both values are read back by the constructor the next time this dialog is built.
    coStat.lastGoToRowNumberColumn = getColumn();
    coStat.lastGoToRowNumberRow = getRow();
    return super.tryToClose();
}
//**********addToMacro
public void addToMacro(String methodName, String params) {
    coStat.addToMacro("sdGoToRowNumber." + methodName, params);
}
//**********isMethod         source  methodname and return type
public static String isMethod(String methodId) {
    // d marks an int, as used by setColumn's argument and getColumn's result.
    if      (methodId.equals("setRow"))        return "s(s)";
    else if (methodId.equals("changeRow"))     return "s(s)";
    else if (methodId.equals("getRow"))        return "s()";
    else if (methodId.equals("pressRow1"))     return "s()";
    else if (methodId.equals("pressRowEnd"))   return "s()";
    else if (methodId.equals("pressRowPlus"))  return "s()";
    else if (methodId.equals("pressRowMinus")) return "s()";
    else if (methodId.equals("setColumn"))     return "s(d)";
    else if (methodId.equals("getColumn"))     return "d()";
    else if (methodId.equals("pressColumn1"))     return "s()";
    else if (methodId.equals("pressColumnEnd"))   return "s()";
    else if (methodId.equals("pressColumnPlus"))  return "s()";
    else if (methodId.equals("pressColumnMinus")) return "s()";
    else if (methodId.equals("pressOK"))        return "s()";
    else if (methodId.equals("pressCloseWindow"))return "s()";
    else return "";
}
//**********processMethod
public String processMethod(String methodId, String[] params) {
    // setColumn's argument arrives as text and is converted with String2.toInt, and getColumn's
    // int is returned as a string.
    int nParams = params == null? 0 : params.length;
         if (methodId.equals("setRow")      && nParams == 1) return setRow(      params[0]);
    else if (methodId.equals("changeRow")   && nParams == 1) return changeRow(   params[0]);
    else if (methodId.equals("getRow")      && nParams == 0) return getRow();
    else if (methodId.equals("pressRow1")     && nParams == 0) return pressRow1();
    else if (methodId.equals("pressRowEnd")   && nParams == 0) return pressRowEnd();
    else if (methodId.equals("pressRowPlus")  && nParams == 0) return pressRowPlus();
    else if (methodId.equals("pressRowMinus") && nParams == 0) return pressRowMinus();
    else if (methodId.equals("setColumn")       && nParams == 1) return setColumn(      String2.toInt(params[0]));
    else if (methodId.equals("getColumn")       && nParams == 0) return "" + getColumn();
    else if (methodId.equals("pressColumn1")     && nParams == 0) return pressColumn1();
    else if (methodId.equals("pressColumnEnd")   && nParams == 0) return pressColumnEnd();
    else if (methodId.equals("pressColumnPlus")  && nParams == 0) return pressColumnPlus();
    else if (methodId.equals("pressColumnMinus") && nParams == 0) return pressColumnMinus();
    else if (methodId.equals("pressOK")        && nParams == 0) return pressOK();
    else if (methodId.equals("pressCloseWindow")&&nParams == 0) return pressCloseWindow();
    else                                      return Translate.MethodNotRecognized + methodId + 
        " with " + nParams + " parameters.";
}

/**
 * This sets up the dialog's components and layout.
 */
SDGoToRowNumber(CoStat tCoStat) {
    super(tCoStat, "Edit : Go To (Row Number)", false);
    coStat = tCoStat;
    setResizable(true);

    //set up the layout
    Container contentPane = getContentPane();
    contentPane.setLayout(new GridBagLayout());

    JComponent text1 = Swing2.multiLineLabel(coStat.sTranslate.goToRowMessage(), 
        2, false, coStat.getScreenFontSize());
    JLabel column0 = new JLabel("Column:");
    // Built by coStat.data.columnChoice and passed the column saved by the last tryToClose.
    column = coStat.data.columnChoice(column, "", 1, null, 
        coStat.lastGoToRowNumberColumn); 
    addListenersToJComboBox2(column);
    column1         = newJButton("1");
    columnEnd       = newJButton("End");
    columnPlus      = newJButton("+");
    columnMinus     = newJButton("-");
    // The label shows the valid range, for example "Row (1 - 50): " for 50 rows.
    JLabel row1 = new JLabel("Row" + " (1 - " + coStat.data.nRows() + "): ");
    // The saved row text is capped at nRows by Math.min; for example, a saved "80" with 50 rows
    // opens as "50".
    row = newStandardJTextField("" + Math.min(coStat.data.nRows(), String2.toInt(coStat.lastGoToRowNumberRow)), 7);
    // oRow starts equal to the field, so an OK on untouched text logs no changeRow step.
    oRow = getRow();
    this.row1       = newJButton("1");
    rowEnd          = newJButton("End");
    rowPlus         = newJButton("+");
    rowMinus        = newJButton("-");
    ok              = newJButton("OK");
    close           = newJButton("Close");

addWindowListener(this);

    Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 0,0, 1,1, 0,0, GridBagConstraints.WEST); 
    Swing2.gbConstrain(contentPane, text1,              1,1, 6,1, 0,0, GridBagConstraints.WEST); 
    Swing2.gbConstrain(contentPane, column0,            1,2, 1,1, 0,0, GridBagConstraints.WEST); 
    Swing2.gbConstrain(contentPane, column,             2,2, 1,1, 1,0, 100); 
    Swing2.gbConstrain(contentPane, column1,            3,2, 1,1, 0,0, 100); 
    Swing2.gbConstrain(contentPane, columnEnd,          4,2, 1,1, 0,0, 100); 
    Swing2.gbConstrain(contentPane, columnPlus,         5,2, 1,1, 0,0, 100); 
    Swing2.gbConstrain(contentPane, columnMinus,        6,2, 1,1, 0,0, 100); 
    // Here row1 is the local label; the button, this.row1, is placed separately in the next
    // column.
    Swing2.gbConstrain(contentPane, row1,               1,3, 1,1, 0,0, GridBagConstraints.WEST); 
    Swing2.gbConstrain(contentPane, row,                2,3, 1,1, 0,0, 100); 
    Swing2.gbConstrain(contentPane, this.row1,          3,3, 1,1, 0,0, 100); 
    Swing2.gbConstrain(contentPane, rowEnd,             4,3, 1,1, 0,0, 100); 
    Swing2.gbConstrain(contentPane, rowPlus,            5,3, 1,1, 0,0, 100); 
    Swing2.gbConstrain(contentPane, rowMinus,           6,3, 1,1, 0,0, 100); 
    Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 1,4, 1,1, 0,0, GridBagConstraints.WEST); 
    Swing2.gbConstrain(contentPane, ok,                 1,5, 1,1, 0,0, GridBagConstraints.CENTER); 
    Swing2.gbConstrain(contentPane, close,              2,5, 1,1, 0,0, GridBagConstraints.EAST); 
    Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 7,6, 1,1, 0,0, GridBagConstraints.WEST); 
    pack();
}


}
