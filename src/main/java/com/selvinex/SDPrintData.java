/*
 * A Swing dialog where the user picks a first and last column, a first and last row, and whether
 * column numbers are printed, then starts a DataPrint job inside a Working100 progress dialog.
 * Clicks, selections and typed edits reach the setter and press methods through actionPerformed.
 * These methods record themselves with addToMacro, and isMethod and processMethod expose them by
 * name so a recorded macro can call them again. Each row field keeps the last value it recorded in
 * oFirstRow or oLastRow, so a typed edit is recorded only when it differs. pressOK commits the
 * typed rows before it builds the print job, and it stores the progress dialog on coStat so a
 * later OK or close can check it first.
 */
package com.selvinex;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;

class SDPrintData extends BufferedResetableDialog {

    /** parent application and its data */
    CoStat coStat;
    /**
     * Taken from coStat.data in the constructor, where it builds the column choices and the row
     * range labels; the row +/- methods read coStat.data directly instead of this field.
     */
    Data data;

    /** selections */
    JComboBox2 firstColumn, lastColumn;
    JTextField2 firstRow, lastRow;
    /**
     * Last row texts that were recorded or set; changeFirstRow and changeLastRow compare new text
     * against these to decide whether a macro entry is needed.
     */
    String oFirstRow, oLastRow;
    JCheckBox printColumnNumbers;

    /** +- buttons */
    JButton firstColumnPlus, firstColumnMinus,
        lastColumnPlus, lastColumnMinus, 
        firstRowPlus, firstRowMinus, lastRowPlus, lastRowMinus;
    JButton ok, close;


  /** Respond to key events
  */
    public void keyPressed(final KeyEvent e) {
        // Escape closes the dialog, and any key that coStat accepts as a macro key is consumed;
        // all other keys pass through unconsumed.
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            e.consume();
            return;
        } else if(coStat.pressMacroKey(e.getKeyCode(), e.getModifiers())) {
            e.consume();
            return;
        }
    }


  /** This is the main method for processing buttons.
    */
    public void actionPerformed(final ActionEvent event) {
        Object obj = event.getSource();    

        // Buttons map straight to their press methods; for the checkbox, combo boxes and text
        // fields, the value already in the widget is read back and passed to its setter, which
        // re-applies it and records it in the macro.
        if (obj == firstColumnPlus)              pressFirstColumnPlus();             
        else if (obj == firstColumnMinus)        pressFirstColumnMinus();             
        else if (obj == lastColumnPlus)          pressLastColumnPlus();             
        else if (obj == lastColumnMinus)         pressLastColumnMinus();             
        else if (obj == firstRowPlus)            pressFirstRowPlus();             
        else if (obj == firstRowMinus)           pressFirstRowMinus();             
        else if (obj == lastRowPlus)             pressLastRowPlus();             
        else if (obj == lastRowMinus)            pressLastRowMinus();             
        else if (obj == ok)                      pressOK();             
        else if (obj == close)                   pressCloseWindow();             

        else if (obj == printColumnNumbers)      setPrintColumnNumbers( getPrintColumnNumbers());     
        else if (obj == firstColumn)             setFirstColumn(        getFirstColumn());     
        else if (obj == lastColumn)              setLastColumn(         getLastColumn());     
        else if (obj == firstRow)                setFirstRow(           getFirstRow());     
        else if (obj == lastRow)                 setLastRow(            getLastRow());     
    }

    public String setFirstColumn(int col){
        firstColumn.select(col);
        // Column indexes are recorded as plain numbers, which processMethod turns back into an int
        // with String2.toInt.
        addToMacro("setFirstColumn", "" + col);
        return "";
    }
    public int getFirstColumn(){return firstColumn.getSelectedIndex();}  //0.. 
    public String pressFirstColumnPlus(){
        // Records only the press, not the resulting index, so replay steps from whatever column is
        // selected at that time.
        addToMacro("pressFirstColumnPlus", "");
        firstColumn.select(getFirstColumn() + 1); 
        return "";
    }
    public String pressFirstColumnMinus(){
        addToMacro("pressFirstColumnMinus", "");
        firstColumn.select(getFirstColumn() - 1); 
        return "";
    }

    public String setLastColumn(int col){
        lastColumn.select(col);
        addToMacro("setLastColumn", "" + col);
        return "";
    }
    public int getLastColumn(){return lastColumn.getSelectedIndex();}  //0.. 
    public String pressLastColumnPlus(){
        addToMacro("pressLastColumnPlus", "");
        lastColumn.select(getLastColumn() + 1); 
        return "";
    }
    public String pressLastColumnMinus(){
        addToMacro("pressLastColumnMinus", "");
        lastColumn.select(getLastColumn() - 1); 
        return "";
    }
    
    public String setPrintColumnNumbers(boolean print){
        printColumnNumbers.setSelected(print);
        // Recorded as the text "true" or "false", which processMethod turns back into a boolean
        // with String2.toBoolean.
        addToMacro("setPrintColumnNumbers", "" + print);
        return "";
    }
    public boolean getPrintColumnNumbers(){return printColumnNumbers.isSelected();}

    public String setFirstRow(String row){
        // The row text is quoted because it is free text from a field and may not be a number.
        addToMacro("setFirstRow", String2.quote(row));
        return lowSetFirstRow(row);
    }
    /**
     * Updates both the field and the remembered value without recording anything; used by
     * setFirstRow, which has already recorded itself, and by the +/- buttons, which record the
     * press instead.
     */
    String lowSetFirstRow(String row){
        oFirstRow = row;
        firstRow.setText(oFirstRow);
        return "";
    }
    public String changeFirstRow(String row){
        // Recorded only when the text differs from oFirstRow; for example, if oFirstRow is "1" and
        // the user types "5", OK records changeFirstRow "5", and a second OK with "5" still in the
        // field records nothing more.
        firstRow.setText(row);  //do it all the time, regardless
        if (!row.equals(oFirstRow))
            addToMacro("changeFirstRow", String2.quote(row));
        oFirstRow = row;
        return "";
    }
    public String getFirstRow(){return firstRow.getText();}
    public String pressFirstRowPlus(){
        addToMacro("pressFirstRowPlus", "");
        // The next row text comes from String2.biggerInt, given the bounds 1 and the current row
        // count of coStat.data and the field's present text.
        return lowSetFirstRow(String2.biggerInt(1, coStat.data.nRows(), 1, 1, getFirstRow())); 
    }
    public String pressFirstRowMinus(){
        addToMacro("pressFirstRowMinus", "");
        // Same as the plus button, but uses String2.smallerInt.
        return lowSetFirstRow(String2.smallerInt(1, coStat.data.nRows(), 1, 1, getFirstRow())); 
    }

    public String setLastRow(String row){
        addToMacro("setLastRow", String2.quote(row));
        return lowSetLastRow(row);
    }
    String lowSetLastRow(String row){
        oLastRow = row;
        lastRow.setText(oLastRow);
        return "";
    }
    public String changeLastRow(String row){
        // Mirrors changeFirstRow for the last row field and oLastRow.
        lastRow.setText(row);  //do it all the time, regardless
        if (!row.equals(oLastRow))
            addToMacro("changeLastRow", String2.quote(row));
        oLastRow = row;
        return "";
    }
    public String getLastRow(){return lastRow.getText();}
    public String pressLastRowPlus(){
        addToMacro("pressLastRowPlus", "");
        // Uses the same bounds as the first row buttons, 1 and the current row count of
        // coStat.data.
        return lowSetLastRow(String2.biggerInt(1, coStat.data.nRows(), 1, 1, getLastRow())); 
    }
    public String pressLastRowMinus(){
        addToMacro("pressLastRowMinus", "");
        return lowSetLastRow(String2.smallerInt(1, coStat.data.nRows(), 1, 1, getLastRow())); 
    }

    public String pressOK() {
        //working dialog open?
        String msg = coStat.isWorkingDialogDone(coStat.workingDialog);
        // A non-empty message means the previous print's dialog is not done; it is returned at
        // once, and nothing is recorded or started.
        if (msg.length() > 0) return msg;

        //try to change rows info (note that column selections are already done)
        changeFirstRow(firstRow.getText());
        changeLastRow (lastRow.getText());
        addToMacro("pressOK", "");

        //The work
        Swing2.setWaitCursor(this);
        // The wait cursor covers only getting the CoText; the printing itself runs later in
        // Working100.
        CoText trt = coStat.getCoText();
        trt.putEndAtTop(false);
        Swing2.setDefaultCursor(this);  

        //the printing itself is run by the Working100 dialog
        DataPrint dpe = new DataPrint(coStat.data, true,
            firstColumn.getSelectedIndex(), lastColumn.getSelectedIndex(),
            printColumnNumbers.isSelected(), 
            String2.toInt(firstRow.getText()), String2.toInt(lastRow.getText()),
            trt);
        // Stored on coStat so that the next pressOK and tryToClose can ask whether this dialog is
        // done.
        coStat.workingDialog = Working100.getWorkingDialog(coStat, this, trt, dpe, 
                                                coStat.getScreenFontSize(), "Print Data");

        return "";
    }

    public String tryToClose() {
        // Saved so that the next SDPrintData starts its checkbox with the same choice, as the
        // constructor reads this field.
        coStat.lastPrintDataPrintColumnNumbers = getPrintColumnNumbers(); 
        return coStat.tryToCloseRDialog(this, coStat.workingDialog); 
    }

    public void addToMacro(String taskName, String data) {
        // The prefix ties each entry to this dialog; for example, the OK button is recorded as
        // "sdPrintData.pressOK" with empty data.
        coStat.addToMacro("sdPrintData."+taskName, data);
    }

    /** is command programmed?  
     * @return s(d) - method, number of parameters
    */
   public static String isMethod(String taskName){
        // Every name listed here is also handled by processMethod with a matching parameter count,
        // one for the forms with a letter in the parentheses and none for "()"; keep the two lists
        // in step, and an empty result means the name is not a command.
        if (taskName.equals("setFirstColumn"))               return "s(d)";
        if (taskName.equals("getFirstColumn"))               return "d()";
        if (taskName.equals("pressFirstColumnPlus"))         return "s()";
        if (taskName.equals("pressFirstColumnMinus"))        return "s()";
        if (taskName.equals("setLastColumn"))                return "s(d)";
        if (taskName.equals("getLastColumn"))                return "d()";
        if (taskName.equals("pressLastColumnPlus"))          return "s()";
        if (taskName.equals("pressLastColumnMinus"))         return "s()";
        if (taskName.equals("setPrintColumnNumbers"))        return "s(d)";
        if (taskName.equals("getPrintColumnNumbers"))        return "d()";
        if (taskName.equals("setFirstRow"))                  return "s(s)";
        if (taskName.equals("changeFirstRow"))               return "s(s)";
        if (taskName.equals("getFirstRow"))                  return "s()";
        if (taskName.equals("pressFirstRowPlus"))            return "s()";
        if (taskName.equals("pressFirstRowMinus"))           return "s()";
        if (taskName.equals("setLastRow"))                   return "s(s)";
        if (taskName.equals("changeLastRow"))                return "s(s)";
        if (taskName.equals("getLastRow"))                   return "s()";
        if (taskName.equals("pressLastRowPlus"))             return "s()";
        if (taskName.equals("pressLastRowMinus"))            return "s()";
        if (taskName.equals("pressOK"))                      return "s()";
        if (taskName.equals("pressCloseWindow"))             return "s()";
        return "";
   }

    /** This does the actual work. */
    public String processMethod(String taskName, String[] arg) {
   
        // A null argument array counts as zero arguments.
        int n = arg == null? 0 : arg.length;
   
        // A known name with the wrong argument count falls through to the error text; for example,
        // "pressOK" with one argument returns MethodNotRecognized followed by "pressOK with 1
        // parameters."
        if (taskName.equals("setFirstColumn") && n == 1)       return setFirstColumn(String2.toInt(arg[0]));
        if (taskName.equals("getFirstColumn") && n == 0)       return getFirstColumn() + "";
        if (taskName.equals("pressFirstColumnPlus") && n == 0) return pressFirstColumnPlus();
        if (taskName.equals("pressFirstColumnMinus") && n == 0)return pressFirstColumnMinus();
        if (taskName.equals("setLastColumn") && n == 1)        return setLastColumn(String2.toInt(arg[0]));
        if (taskName.equals("getLastColumn") && n == 0)        return getLastColumn() + "";
        if (taskName.equals("pressLastColumnPlus") && n == 0)  return pressLastColumnPlus();
        if (taskName.equals("pressLastColumnMinus") && n == 0) return pressLastColumnMinus();
        if (taskName.equals("setPrintColumnNumbers") && n == 1)return setPrintColumnNumbers(String2.toBoolean(arg[0]));  
        if (taskName.equals("getPrintColumnNumbers") && n == 0)return getPrintColumnNumbers() + "";
        if (taskName.equals("setFirstRow") && n == 1)          return setFirstRow(arg[0]);
        if (taskName.equals("changeFirstRow") && n == 1)       return changeFirstRow(arg[0]);
        if (taskName.equals("getFirstRow") && n == 0)          return getFirstRow();
        if (taskName.equals("pressFirstRowPlus") && n == 0)    return pressFirstRowPlus();
        if (taskName.equals("pressFirstRowMinus") && n == 0)   return pressFirstRowMinus();
        if (taskName.equals("setLastRow") && n == 1)           return setLastRow(arg[0]);
        if (taskName.equals("changeLastRow") && n == 1)        return changeLastRow(arg[0]);
        if (taskName.equals("getLastRow") && n == 0)           return getLastRow();
        if (taskName.equals("pressLastRowPlus") && n == 0)     return pressLastRowPlus();
        if (taskName.equals("pressLastRowMinus") && n == 0)    return pressLastRowMinus();
        if (taskName.equals("pressOK") && n == 0)              return pressOK();
        if (taskName.equals("pressCloseWindow") && n == 0)     return pressCloseWindow();
   
        // The message is returned, not thrown, so the caller must check the result text.
        return Translate.MethodNotRecognized + taskName + " with " + n + " parameters.";
    }

    SDPrintData(CoStat coStatTemp) {
        super(coStatTemp, "Statistics : Print Data", false);
        coStat = coStatTemp;
        // data must be set before the components are built, since the column choices and row
        // labels below read it.
        data = coStat.data;
        setResizable(true);

        //set up
        Container pane = getContentPane();
        GridBagLayout layout = new GridBagLayout();        
        pane.setLayout(layout);

        //components
        JComponent enter1 = Swing2.multiLineLabel(coStat.sTranslate.printMessage(),
            2, false, coStat.getScreenFontSize());

        JLabel lab1 = new JLabel("First Column: ");
        // firstColumn is still null when it is passed here, as lastColumn is at its own call
        // below.
        firstColumn = data.columnChoice(firstColumn, null, 0, null, 1);
        addListenersToJComboBox2(firstColumn);
        firstColumnPlus = newJButton("+");
        firstColumnMinus = newJButton("-");    

        firstRowPlus = newJButton("+");
        firstRowMinus = newJButton("-");    

        JLabel lab2 = new JLabel("Last Column: ");
        lastColumn = data.columnChoice(lastColumn, null, 0, null, data.nCols());
        addListenersToJComboBox2(lastColumn);
        lastColumnPlus = newJButton("+");
        lastColumnMinus = newJButton("-");    

        lastRowPlus = newJButton("+");
        lastRowMinus = newJButton("-");    

        JLabel lab3 = new JLabel("Print Column Numbers: ");
        printColumnNumbers = newJCheckBox(" ", coStat.lastPrintDataPrintColumnNumbers);

        // The row count in these labels is fixed when the dialog is built.
        JLabel lab4 = new JLabel("First Row (1 - " + data.nRows() + "): ");
        // The default range covers every row, from "1" to the row count, and the remembered value
        // starts equal to the field so an unchanged field is never recorded.
        firstRow = newJTextField2("1", 7);
        oFirstRow = getFirstRow();

        JLabel lab5 = new JLabel("Last Row (1 - " + data.nRows() + "): ");
        lastRow = newJTextField2("" + (data.nRows()), 7);  
        oLastRow = getLastRow();

        ok = newJButton("OK");  //pressOK() gets the info and starts the printing
        close = newJButton("Close"); 

        addWindowListener(this);

        //layout the components
        int y = 0;
        // Spacers in grid columns 0 and 5 frame the content; y moves down a row after the last
        // component in each row.
        Swing2.gbConstrain(pane, Swing2.getSpacer(), 0, y++, 1, 1, 0, 0, GridBagConstraints.WEST);

        Swing2.gbConstrain(pane, enter1, 1, y++, 4, 1, 0, 0, GridBagConstraints.WEST);

        Swing2.gbConstrain(pane, lab1, 1, y,1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, firstColumn, 2, y,1, 1, 0, 0, 100);
        Swing2.gbConstrain(pane, firstColumnPlus, 3, y,1, 1, 0, 0, 100);
        Swing2.gbConstrain(pane, firstColumnMinus, 4, y++,1, 1, 0, 0, 100);

        Swing2.gbConstrain(pane, lab2, 1, y,1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, lastColumn, 2, y,1, 1, 0, 0, 100);
        Swing2.gbConstrain(pane, lastColumnPlus, 3, y,1, 1, 0, 0, 100);
        Swing2.gbConstrain(pane, lastColumnMinus, 4, y++,1, 1, 0, 0, 100);

        Swing2.gbConstrain(pane, lab3, 1, y,1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, printColumnNumbers, 2, y++,3, 1, 0, 0, GridBagConstraints.WEST);

        Swing2.gbConstrain(pane, lab4, 1, y,1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, firstRow, 2, y,1,1, 1, 0, 100);
        Swing2.gbConstrain(pane, firstRowPlus, 3, y,1,1, 0, 0, 100);
        Swing2.gbConstrain(pane, firstRowMinus, 4, y++,1,1, 0, 0, 100);

        Swing2.gbConstrain(pane, lab5, 1, y,1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, lastRow, 2, y,1,1, 0, 0, 100);
        Swing2.gbConstrain(pane, lastRowPlus, 3, y,1,1, 0, 0, 100);
        Swing2.gbConstrain(pane, lastRowMinus, 4, y++,1,1, 0, 0, 100);

        Swing2.gbConstrain(pane, Swing2.getSpacer(), 1,y++, 1,1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, ok, 1,y, 1,1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(pane, close, 2,y++, 2,1, 0,0, GridBagConstraints.EAST);
        Swing2.gbConstrain(pane, Swing2.getSpacer(), 5,y++, 1,1, 0, 0, GridBagConstraints.WEST);
        // Sizes the dialog to the preferred size of the laid out components.
        pack();
    }
}
