/*
 * Edits the display and storage settings of one data column, or of all columns at once, and writes
 * each change straight into coStat.data. Most actions first try to close any open child dialog,
 * record themselves in coStat's macro under the sdFormatColumn prefix, then apply the setting to
 * every column from first to last and redraw. Macros replay the same calls through isMethod and
 * processMethod, so each recorded name needs a matching dispatch branch with the same parameter
 * count. The fields col, safeCol, first and last are recomputed together whenever the column
 * changes, and reset then copies safeCol's settings back into the widgets. A snapshot saved at
 * construction backs Undo All and is deleted when the dialog closes.
 */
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
 * Every setter reads first and last, so whenever col changes they must be refreshed through
 * setFirstLastSafeCol before any setter runs.
 */
class SDFormatColumn extends ResetableDialog {

    /**
     * Owner of the data, the macro recorder, the working dialog and the temp-file snapshot used
     * throughout this dialog.
     */
    CoStat coStat;
    JPanel panel = new JPanel();
    /**
     * col is the selected index of the column combo, and safeCol is the column whose settings the
     * widgets show. first and last bound the inclusive range that every setter writes to, and
     * setFirstLastSafeCol sets all three from col.
     */
    int col, safeCol, first, last;
    /**
     * Taken from safeCol's stored type in the constructor and in reset, and handed to SDStoredAs
     * as the type before conversion.
     */
    int oldType;  //to see if type changed
    JTextField2 columnName, columnWidth, prefix, suffix;
    /**
     * Last text each field had when it was set or changed; the changeXxx methods compare against
     * it so that repeating the same text adds no macro entry.
     */
    String oColumnName="", oColumnWidth="", oPrefix="", oSuffix="";
    JComboBox2 column, storedAs, alignment, format1, format2, mvFormat, decimalPoint;
    JButton columnNameASCII, prefixASCII, suffixASCII, columnWidth0, columnWidth9, 
        columnPlus, columnMinus, columnWidthPlus, columnWidthMinus, 
        simplify, undoAll, close;
    /**
     * Handle returned by saveTmpDtFile at construction. When it is null, Undo All is disabled and
     * pressUndoAll only records the call; lowClose deletes the file.
     */
    String undoInfo[];
    /**
     * Child dialog last opened here, either a TDASCII picker or SDStoredAs. Each action tries to
     * close it first and stops with that error if closing fails.
     */
    ResetableDialog rDialog;

    /**
     * Escape closes the dialog. Any other key is offered to coStat's macro keys and is consumed
     * only when one of them handled it.
     */
    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            e.consume();
        } else if (coStat.pressMacroKey(e.getKeyCode(), e.getModifiers())) {
            e.consume();
        }
    }

    /**
     * Routes each source to its handler. Combo boxes and text fields pass their current value back
     * through the matching setter, so a user change is recorded and applied exactly as a replayed
     * macro call would be.
     */
    public void actionPerformed(ActionEvent e) {
        Object obj = e.getSource();

        if (obj == columnNameASCII)          pressColumnNameASCII();
        else if (obj == prefixASCII)         pressPrefixASCII();
        else if (obj == suffixASCII)         pressSuffixASCII();

        else if (obj == columnPlus)          pressColumnPlus();
        else if (obj == columnMinus)         pressColumnMinus();
        else if (obj == columnWidth0)        pressColumnWidth0();
        else if (obj == columnWidth9)        pressColumnWidth9();
        else if (obj == columnWidthPlus)     pressColumnWidthPlus();
        else if (obj == columnWidthMinus)    pressColumnWidthMinus();

        else if (obj == simplify)            pressSimplify();
        else if (obj == undoAll)             pressUndoAll();
        else if (obj == close)               pressCloseWindow();

        else if (obj == column)              setColumn(getColumn());
        else if (obj == storedAs)            setStoredAs(getStoredAs());
        else if (obj == alignment)           setAlignment(getAlignment());
        else if (obj == format1)             setFormat1(getFormat1());
        else if (obj == format2)             setFormat2(getFormat2());
        else if (obj == mvFormat)            setMVFormat(getMVFormat());
        else if (obj == decimalPoint)        setDecimalPoint(getDecimalPoint());

        else if (obj == columnName)          setColumnName(getColumnName());
        else if (obj == columnWidth)         setColumnWidth(getColumnWidth());
        else if (obj == prefix)              setPrefix(getPrefix());
        else if (obj == suffix)              setSuffix(getSuffix());
    }

    /**
     * Entry point for the column combo and for macros; it records the call with the index, then
     * delegates to lowSetColumn.
     */
    public String setColumn(int col2) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        
        addToMacro("setColumn", "" + col2);
        return lowSetColumn(col2);
    }

    /**
     * Does the work without recording, so pressColumnPlus and pressColumnMinus can record their
     * own names instead. The index is read back from the combo after it is selected, then the
     * range, the widget enabling and the displayed settings are refreshed in that order, because
     * enableWidgets and reset both depend on the new safeCol.
     */
    public String lowSetColumn(int col2) {
        String error = "";
        column.select(col2);
        col = getColumn();
        setFirstLastSafeCol(col);
        enableWidgets();
        reset(false, "");

        return error;
    }

    public int getColumn() {
        return column.getSelectedIndex();
    }

    /**
     * Steps relative to the current selection, for example from index 3 to 4. enableWidgets
     * disables this button once the index passes nCols, and disables the minus button at index 0.
     */
    public String pressColumnPlus() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        addToMacro("pressColumnPlus", "");
        return lowSetColumn(getColumn() + 1);
    }

    public String pressColumnMinus() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        addToMacro("pressColumnMinus", "");
        return lowSetColumn(getColumn() - 1);
    }

    /**
     * Writes the name to every column from first to last. It then shows the name actually stored
     * for safeCol and rebuilds the column combo so that its entries carry the new name.
     */
    public String setColumnName(String s) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        //send info to user
        columnName.setText(s);  //immediate feedback
        oColumnName = s;

        addToMacro("setColumnName", String2.quote(s));
        for (int col2 = first; col2 <= last; col2++)
            coStat.data.setName(col2, s);
        coStat.redraw();

        // Reread so the field shows what the data stored rather than the raw typed text.
        columnName.setText(coStat.data.getName(safeCol));

        // The column combo's entries are built from the column names, so it is rebuilt after a
        // rename.
        populate(column.getSelectedIndex());

        return error;
    }

    //changeXxx for Enter Text in textField
    public String changeColumnName(String s) {
        columnName.setText(s);  //immediate feedback

        // Recorded only when the text differs from the last recorded value; the data itself is
        // untouched until setColumnName runs.
        if (!s.equals(oColumnName))
            addToMacro("changeColumnName", String2.quote(s));
        oColumnName = s;
        return "";
    }

    public String getColumnName() {
        return columnName.getText();
    } 

    /**
     * Opens a character picker bound to the name field, offset from this dialog's bounds. It is
     * kept in rDialog so later actions close it first, and it is not recorded in the macro.
     */
    public String pressColumnNameASCII() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        rDialog = new TDASCII(coStat, this, columnName);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return error;
    }

    /**
     * Changing the stored type converts data, so the change is confirmed in SDStoredAs, which
     * runs it in a Working100 dialog. The method refuses to start while an earlier working 
     * dialog is still busy.
     */
    public String setStoredAs(String s) {
        String error = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (error.length() > 0) return error;
        // The working-dialog check comes first, so a running conversion or simplify blocks any new
        // type change.
        error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        storedAs.select(s);
        addToMacro("setStoredAs", String2.quote(s));
        int newType = storedAs.getSelectedIndex();
        // The confirmation dialog opens only when the range covers more than one column or the
        // chosen type differs from the column's current type. Picking the same type for a single
        // column only records the call.
        if (col != safeCol || newType != Data.typeCharToInt(coStat.data.getType(col))) {
            // Passes oldType, the type shown at the last reset, together with the current
            // selections of both format combos.
            rDialog = new SDStoredAs(coStat, this, first, last, oldType, newType, 
                format1.getSelectedIndex(), format2.getSelectedIndex());
            Swing2.showOffsetWindow(rDialog, getBounds());
        }
        return error;
    }

    public String getStoredAs() {
        return (String)storedAs.getSelectedItem();
    }

    /**
     * Refuses while a child dialog or an earlier working dialog is open. Otherwise it runs
     * DataSimplifyColumns over first to last inside a Working100 dialog; storing that dialog in
     * coStat.workingDialog is what lets setStoredAs, pressUndoAll and tryToClose detect it.
     */
    public String pressSimplify() {
       String error = tryToCloseRDialog(rDialog);
       if (error.length() > 0) return error;

       error = coStat.isWorkingDialogDone(coStat.workingDialog);
       if (error.length() > 0) return error;

       addToMacro("pressSimplify", "");
       DataSimplifyColumns dataSimplifyColumns = 
           new DataSimplifyColumns(coStat.data, first, last);
       coStat.workingDialog = Working100.getWorkingDialog(coStat, this, null, 
           dataSimplifyColumns, coStat.getScreenFontSize(), "Simplify");
       return error;
    }

    public String setColumnWidth(String s) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        addToMacro("setColumnWidth", String2.quote(s));
        return lowSetColumnWidth(s);
    }

    /**
     * Converts s once and writes the same width to each column in the range. The field then shows
     * safeCol's stored width, and the redraw here is also the only repaint after setFormat1 and
     * setFormat2.
     */
    String lowSetColumnWidth(String s) {
        String error = "";

        int w = String2.toInt(s);
        for (int col2 = first; col2 <= last; col2++)
            coStat.data.setWidth(col2, w);
        oColumnWidth = "" + coStat.data.getWidth(safeCol);  //show the width actually stored
        columnWidth.setText(oColumnWidth);
        coStat.redraw();

        return error;
    }

    //changeXxx for Enter Text in textField
    public String changeColumnWidth(String s) {
        columnWidth.setText(s);  //immediate feedback

        // Same rule as changeColumnName: the call is recorded only when the text differs from
        // oColumnWidth.
        if (!s.equals(oColumnWidth))
            addToMacro("changeColumnWidth", String2.quote(s));
        oColumnWidth = s;
        return "";
    }

    public String getColumnWidth() {
        return columnWidth.getText();
    }

    /**
     * The fixed-width buttons record their own names, so a replay sets 0 or 9 regardless of the
     * width at that time.
     */
    public String pressColumnWidth0() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        addToMacro("pressColumnWidth0", "");
        return lowSetColumnWidth("0");
    }

    public String pressColumnWidth9() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        addToMacro("pressColumnWidth9", "");
        return lowSetColumnWidth("9");
    }

    /**
     * Derives the new width from the text now in the field, not from the stored width, so text
     * typed but not yet entered is the starting point. The result is applied through
     * lowSetColumnWidth like any other width.
     */
    public String pressColumnWidthPlus() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        addToMacro("pressColumnWidthPlus", "");
        return lowSetColumnWidth(String2.biggerInt(0, 200, 9, 1, getColumnWidth()));
    }

    public String pressColumnWidthMinus() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        addToMacro("pressColumnWidthMinus", "");
        return lowSetColumnWidth(String2.smallerInt(0, 200, 9, 1, getColumnWidth()));
    }

    /**
     * Selects the named choice and writes its index to each column in the range; setDecimalPoint
     * and setMVFormat follow the same pattern.
     */
    public String setAlignment(String s) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        alignment.select(s);
        addToMacro("setAlignment", String2.quote(s));
        int newType = alignment.getSelectedIndex();
        for (int col2 = first; col2 <= last; col2++) 
            coStat.data.setAlignment(col2, newType);
        coStat.redraw();

        return error;
    }

    public String getAlignment() {
        return (String)alignment.getSelectedItem();
    }

    /**
     * Choosing a new first format also resets the second format to that format's default for every
     * column in the range.
     */
    public String setFormat1(String s) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        format1.select(s);
        addToMacro("setFormat1", String2.quote(s));
        int newf1 = format1.getSelectedIndex();
        // Keeps the index inside Format1Names so it can safely index DefaultFormat2.
        newf1 = Math2.minMax(0, Format.Format1Names.length - 1, newf1);
        byte newf2 = Format.DefaultFormat2[newf1];
        for (int col2 = first; col2 <= last; col2++) 
            coStat.data.setFormat(col2, newf1, newf2);
        // format2Choice may return a different combo, so the field is reassigned. The width is
        // then replaced by max(9, suggested width), so a suggestion of 6 gives 9 and a suggestion
        // of 14 gives 14, overwriting any custom width.
        format2 = Format.format2Choice(format2, newf1, newf2);

        //force redraw of columnWidthTF
        lowSetColumnWidth("" + Math.max(9, Format.suggestWidth(newf1, newf2)));

        return error;
    }
    public String getFormat1() {
        return (String)format1.getSelectedItem();
    }

    /**
     * Keeps format1 unchanged and applies it together with the chosen second format to the range.
     * The width is then reset to max(9, suggested width) as in setFormat1, and that call is also
     * what triggers the redraw.
     */
    public String setFormat2(String s) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        format2.select(s);
        addToMacro("setFormat2", String2.quote(s));
        int newf1 = format1.getSelectedIndex();
        int newf2 = format2.getSelectedIndex();
        for (int col2 = first; col2 <= last; col2++) 
            coStat.data.setFormat(col2, newf1, newf2);

        //force redraw of columnWidthTF
        lowSetColumnWidth("" + Math.max(9, Format.suggestWidth(newf1, newf2)));

        return error;
    }

    public String getFormat2() {
        return (String)format2.getSelectedItem();
    }

    public String setDecimalPoint(String s) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        decimalPoint.select(s);
        addToMacro("setDecimalPoint", String2.quote(s));
        int newType = decimalPoint.getSelectedIndex();
        for (int col2 = first; col2 <= last; col2++) 
            coStat.data.setDecimalPoint(col2, newType);
        coStat.redraw();

        return error;
    }

    public String getDecimalPoint() {
        return (String)decimalPoint.getSelectedItem();
    }

    /**
     * Same flow as setColumnName except that there is no read-back: the prefix is applied to each
     * column in the range, recorded, and redrawn.
     */
    public String setPrefix(String s) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        //send info to user
        prefix.setText(s);  //immediate feedback
        oPrefix = s;

        addToMacro("setPrefix", String2.quote(s));
        for (int col2 = first; col2 <= last; col2++)
            coStat.data.setPrefix(col2, s);
        coStat.redraw();
        return error;
    }

    //change for Enter Text
    public String changePrefix(String s) {
        prefix.setText(s);  //immediate feedback

        // Recorded only when the text differs from oPrefix.
        if (!s.equals(oPrefix))
            addToMacro("changePrefix", String2.quote(s));
        oPrefix = s;
        return "";
    }

    public String getPrefix() {
        return prefix.getText();
    } 

    /**
     * Character picker for the prefix field, handled like pressColumnNameASCII.
     */
    public String pressPrefixASCII() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        rDialog = new TDASCII(coStat, this, prefix);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return error;
    }

    /**
     * Mirrors setPrefix for the suffix text.
     */
    public String setSuffix(String s) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        //send info to user
        suffix.setText(s);  //immediate feedback
        oSuffix = s;

        addToMacro("setSuffix", String2.quote(s));
        for (int col2 = first; col2 <= last; col2++)
            coStat.data.setSuffix(col2, s);
        coStat.redraw();
        return error;
    }

    //change for Enter Text
    public String changeSuffix(String s) {
        suffix.setText(s);  //immediate feedback

        // Recorded only when the text differs from oSuffix.
        if (!s.equals(oSuffix))
            addToMacro("changeSuffix", String2.quote(s));
        oSuffix = s;
        return "";
    }

    public String getSuffix() {
        return suffix.getText();
    } 

    public String pressSuffixASCII() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        rDialog = new TDASCII(coStat, this, suffix);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return error;
    }

    /**
     * Writes the selected missing-value style index to every column in the range.
     */
    public String setMVFormat(String s) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        mvFormat.select(s);
        addToMacro("setMVFormat", String2.quote(s));
        int newType = mvFormat.getSelectedIndex();
        for (int col2 = first; col2 <= last; col2++) 
            coStat.data.setMvFormat(col2, newType);
        coStat.redraw();

        return error;
    }

    public String getMVFormat() {
        return (String)mvFormat.getSelectedItem();
    }

    /**
     * Restores the snapshot saved when the dialog opened. The call is recorded even when undoInfo
     * is null, and in that case nothing else happens.
     */
    public String pressUndoAll() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        error = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (error.length() > 0) return error;

        addToMacro("pressUndoAll", "");
        if (undoInfo == null) return "";

        Swing2.setWaitCursor(this);
        // Reloads all data from the snapshot, then rebuilds the column combo and the widgets from
        // it. Any error is shown only after the default cursor is back.
        error = coStat.loadTmpDtFile(undoInfo);
        populate(getColumn());
        reset(false, "");
        Swing2.setDefaultCursor(this);

  
        if (error.length() > 0) coStat.showBadNewsDialog(error);
        coStat.redraw();
        return error;
    }

    /**
     * Closing order matters: the child dialog must close first, and coStat then decides, taking
     * any running working dialog into account.
     */
    public String tryToClose() {

        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        return coStat.tryToCloseRDialog(this, coStat.workingDialog);
    }

    /**
     * Deletes the Undo All snapshot before the normal close.
     */
    public void lowClose() {
        coStat.deleteTmpDtFile(undoInfo);
        super.lowClose();
    }

    /**
     * Index 0 disables every setting and the minus button. An index past nCols leaves the shared
     * settings enabled but disables the name field, its picker and the plus button, so no name can
     * be typed for the whole range from the widgets.
     */
    void enableWidgets() {
        boolean disable1 = getColumn() == 0;
        boolean disable2 = getColumn() > coStat.data.nCols();

        columnName.setEnabled(!disable1 && !disable2);
        columnNameASCII.setEnabled(!disable1 && !disable2);
        storedAs.setEnabled(!disable1);
        alignment.setEnabled(!disable1);
        format1.setEnabled(!disable1);
        format2.setEnabled(!disable1);
        decimalPoint.setEnabled(!disable1);
        prefix.setEnabled(!disable1);
        prefixASCII.setEnabled(!disable1);
        suffix.setEnabled(!disable1);
        suffixASCII.setEnabled(!disable1);
        mvFormat.setEnabled(!disable1);
        columnPlus.setEnabled(!disable2);
        columnMinus.setEnabled(!disable1);
    
    }

    /**
     * safeCol comes from Math2.minMaxDef over 0 to nCols, with 1 passed as the third argument.
     * When it equals col2, only that column is edited; otherwise, for example with an index past
     * nCols, the range widens to columns 1 to nCols while the widgets show safeCol.
     */
    void setFirstLastSafeCol(int col2) {
        safeCol = Math2.minMaxDef(0, coStat.data.nCols(), 1, col2);
        if (col2 == safeCol) 
            {first = col2; last = col2;}
        else 
            {first = 1; last = coStat.data.nCols();}
    }

    /**
     * Rebuilds the column combo with safeCol selected and assigns the result back to the field;
     * the selection comes from safeCol rather than from col2.
     */
    void populate(int col2) {
        //populates the column choice
        column = coStat.data.columnChoice(column, null, 0, Data.AllColumns, safeCol);
    }

    /**
     * This shows the current settings of column safeCol in the dialog.
     *
     * @param safeRedraw not used
     * @param suggMsg not used
     */
    public void reset(boolean safeRedraw, String suggMsg) {

        // The field col still differs from safeCol when all columns are selected, and that is how
        // the title shows Data.AllColumns.
        setTitle("Edit : Format Column #" +
            (col == safeCol? "" + col : Data.AllColumns));
      
        // From here on, the local col is the displayed column, while the field col keeps the
        // selected index so the setters still see the all-columns state.
        int col = safeCol;
        //show info in useful format in dialog
        columnName.setText(coStat.data.getName(col));
        // Refreshed here so that setStoredAs later tells SDStoredAs which type the displayed
        // column had.
        oldType = Data.typeCharToInt(coStat.data.getType(col));
        storedAs.select(oldType);
        columnWidth.setText("" + coStat.data.getWidth(col));

        alignment.select(coStat.data.getAlignment(col));
        format1.select(coStat.data.getFormat1(col));
        // The format2 combo is rebuilt because its entries depend on format1.
        format2 = Format.format2Choice(format2, coStat.data.getFormat1(col), 
            coStat.data.getFormat2(col));
        decimalPoint.select(coStat.data.getDecimalPoint(col));
        prefix.setText(coStat.data.getPrefix(col));
        suffix.setText(coStat.data.getSuffix(col));
        mvFormat.select(coStat.data.getMvFormat(col));
    }

    /**
     * Every recorded name gets the "sdFormatColumn." prefix; the names passed in are the same
     * strings that isMethod and processMethod test for.
     */
    public void addToMacro(String methodName, String parameters) {
        coStat.addToMacro("sdFormatColumn." + methodName, parameters);
    }
    /**
     * Returns a short signature string for each name that processMethod handles, and "" for
     * unknown names. Names beginning "sdStoredAs." have that 11-character prefix removed and are
     * passed to SDStoredAs.isMethod. A new macro-callable method must be added both here and in
     * processMethod.
     */
    public static String isMethod(String methodName) {
        if (      methodName.equals("setColumn")) return "s(d)";
        else if ( methodName.equals("getColumn")) return "d()";
        else if ( methodName.equals("pressColumnPlus")) return "s()";
        else if ( methodName.equals("pressColumnMinus")) return "s()";
        else if ( methodName.equals("setColumnName")) return "s(s)";
        else if ( methodName.equals("changeColumnName")) return "s(s)";
        else if ( methodName.equals("getColumnName")) return "s()";
        else if ( methodName.equals("setStoredAs")) return "s(s)"; 
        else if ( methodName.equals("getStoredAs")) return "s()"; 
        else if ( methodName.startsWith("sdStoredAs.")) return SDStoredAs.isMethod(methodName.substring(11)); 
        else if ( methodName.equals("pressSimplify")) return "s()"; 
        else if ( methodName.equals("setColumnWidth")) return "s(s)";
        else if ( methodName.equals("changeColumnWidth")) return "s(s)";
        else if ( methodName.equals("getColumnWidth")) return "s()";
        else if ( methodName.equals("pressColumnWidth0")) return "s()";
        else if ( methodName.equals("pressColumnWidth9")) return "s()";
        else if ( methodName.equals("pressColumnWidthPlus")) return "s()";
        else if ( methodName.equals("pressColumnWidthMinus")) return "s()";
        else if ( methodName.equals("setAlignment")) return "s(s)"; 
        else if ( methodName.equals("getAlignment")) return "s()"; 
        else if ( methodName.equals("setFormat1")) return "s(s)"; 
        else if ( methodName.equals("getFormat1")) return "s()"; 
        else if ( methodName.equals("setFormat2")) return "s(s)"; 
        else if ( methodName.equals("getFormat2")) return "s()"; 
        else if ( methodName.equals("setDecimalPoint")) return "s(s)"; 
        else if ( methodName.equals("getDecimalPoint")) return "s()"; 
        else if ( methodName.equals("setPrefix")) return "s(s)";
        else if ( methodName.equals("changePrefix")) return "s(s)";
        else if ( methodName.equals("getPrefix")) return "s()";
        else if ( methodName.equals("setSuffix")) return "s(s)";
        else if ( methodName.equals("changeSuffix")) return "s(s)";
        else if ( methodName.equals("getSuffix")) return "s()";
        else if ( methodName.equals("setMVFormat")) return "s(s)"; 
        else if ( methodName.equals("getMVFormat")) return "s()"; 
        else if ( methodName.equals("pressUndoAll")) return "s()"; 
        else if ( methodName.equals("pressCloseWindow")) return "s()"; 
        return "";
    }

    /**
     * This processes a method (verified by isMethod) and returns a results String
     * (or ""). 
     *
     * @return results of processing the command (may be "")
     */
    public String processMethod(String methodName, String pa[]) {
        // A null parameter array counts as zero parameters.
        int nPa = pa == null? 0 : pa.length;
        String errorInMethod = Translate.MethodNotRecognized + methodName + 
            " with " + nPa + " parameters.";
        // Each branch requires the exact parameter count; otherwise the final errorInMethod text
        // is returned. Calls prefixed sdStoredAs. reach the child only while rDialog is an
        // SDStoredAs, and that branch accepts any parameter count.
        if (        methodName.equals("setColumn")  && nPa==1) return setColumn(String2.toInt(pa[0]));
        else if (   methodName.equals("getColumn")  && nPa==0) return "" + getColumn();
        else if (   methodName.equals("pressColumnPlus")  && nPa==0) return pressColumnPlus();
        else if (   methodName.equals("pressColumnMinus")  && nPa==0) return pressColumnMinus();
        else if (   methodName.equals("setColumnName")  && nPa==1) return setColumnName(pa[0]);
        else if (   methodName.equals("changeColumnName")  && nPa==1) return changeColumnName(pa[0]);
        else if (   methodName.equals("getColumnName")  && nPa==0) return getColumnName();
        else if (   methodName.equals("setStoredAs")  && nPa==1) return setStoredAs(pa[0]);
        else if (   methodName.equals("getStoredAs")  && nPa==0) return getStoredAs();
        else if (   methodName.startsWith("sdStoredAs.") && rDialog instanceof SDStoredAs) 
            return rDialog.processMethod(methodName.substring(11), pa);
        else if (   methodName.equals("pressSimplify")  && nPa==0) return pressSimplify();
        else if (   methodName.equals("setColumnWidth")  && nPa==1) return setColumnWidth(pa[0]);
        else if (   methodName.equals("changeColumnWidth")  && nPa==1) return changeColumnWidth(pa[0]);
        else if (   methodName.equals("getColumnWidth")  && nPa==0) return getColumnWidth();
        else if (   methodName.equals("pressColumnWidth0")  && nPa==0) return pressColumnWidth0();
        else if (   methodName.equals("pressColumnWidth9")  && nPa==0) return pressColumnWidth9();
        else if (   methodName.equals("pressColumnWidthPlus")  && nPa==0) return pressColumnWidthPlus();
        else if (   methodName.equals("pressColumnWidthMinus")  && nPa==0) return pressColumnWidthMinus();
        else if (   methodName.equals("setAlignment")  && nPa==1) return setAlignment(pa[0]);
        else if (   methodName.equals("getAlignment")  && nPa==0) return getAlignment();
        else if (   methodName.equals("setFormat1")  && nPa==1) return setFormat1(pa[0]);
        else if (   methodName.equals("getFormat1")  && nPa==0) return getFormat1();
        else if (   methodName.equals("setFormat2")  && nPa==1) return setFormat2(pa[0]);
        else if (   methodName.equals("getFormat2")  && nPa==0) return getFormat2();
        else if (   methodName.equals("setDecimalPoint")  && nPa==1) return setDecimalPoint(pa[0]);
        else if (   methodName.equals("getDecimalPoint")  && nPa==0) return getDecimalPoint();
        else if (   methodName.equals("setPrefix")  && nPa==1) return setPrefix(pa[0]);
        else if (   methodName.equals("changePrefix")  && nPa==1) return changePrefix(pa[0]);
        else if (   methodName.equals("getPrefix")  && nPa==0) return getPrefix();
        else if (   methodName.equals("setSuffix")  && nPa==1) return setSuffix(pa[0]);
        else if (   methodName.equals("changeSuffix")  && nPa==1) return changeSuffix(pa[0]);
        else if (   methodName.equals("getSuffix")  && nPa==0) return getSuffix();
        else if (   methodName.equals("setMVFormat")  && nPa==1) return setMVFormat(pa[0]);
        else if (   methodName.equals("getMVFormat")  && nPa==0) return getMVFormat();
        else if (   methodName.equals("pressUndoAll")  && nPa==0) return pressUndoAll();
        else if (   methodName.equals("pressCloseWindow")  && nPa==0) return pressCloseWindow();
        else return errorInMethod;
    }


    /**
     * The title shows the column number when col lies in 0 to nCols, and Data.AllColumns
     * otherwise. setFirstLastSafeCol must run before any widget is built, because every widget
     * takes its initial value from safeCol.
     */
    SDFormatColumn(CoStat coStat, int col) {
        super(coStat, "Edit : Format Column #" + 
           (col >= 0 && col <= coStat.data.nCols()? "" + col : Data.AllColumns),
           false);
        this.coStat = coStat;
        this.col = col;
        setFirstLastSafeCol(this.col);


        JComponent message1 = Swing2.multiLineLabel(
                coStat.sTranslate.formatColumnMessage1(), 2, false, coStat.getScreenFontSize());
        JComponent message2 = Swing2.multiLineLabel(
                coStat.sTranslate.formatColumnMessage2(), 2, false, coStat.getScreenFontSize()); 

        JLabel columnLabel = new JLabel("Column: ");
        // populate creates the column combo here, so it must come before its listeners are added.
        populate(safeCol);
        addListenersToJComboBox2(column);
        columnPlus = newJButton("+");    
        columnMinus = newJButton("-");

        JLabel nameLabel = new JLabel("Name: ");
        columnName = newJTextField2(coStat.data.getName(safeCol), 7);
        columnNameASCII = newJButton("A");

        JLabel storedAsLabel = new JLabel("Stored As: ");
        storedAs = Data.typeChoice(coStat.data.getType(safeCol));
        // oldType is read from the new combo's selection right after it is built.
        oldType = storedAs.getSelectedIndex();
        addListenersToJComboBox2(storedAs);
        simplify = newJButton("Simplify");

        JLabel widthLabel = new JLabel("Width: ");
        columnWidth = newJTextField2("" + coStat.data.getWidth(safeCol), 7);
        columnWidth0 = newJButton("0");
        columnWidth9 = newJButton("9");
        columnWidthPlus = newJButton("+");
        columnWidthMinus = newJButton("-");

        JLabel alignmentLabel = new JLabel("Alignment: ");
        alignment = Data.alignmentChoice(coStat.data.getAlignment(safeCol));
        addListenersToJComboBox2(alignment);

        JLabel format1Label = new JLabel("Format 1: ");
        format1 = Format.format1Choice(format1, coStat.data.getFormat1(safeCol));
        addListenersToJComboBox2(format1);

        JLabel format2Label = new JLabel("Format 2: ");
        format2 = Format.format2Choice(format2, coStat.data.getFormat1(safeCol), 
            coStat.data.getFormat2(safeCol));
        addListenersToJComboBox2(format2);

        JLabel decimalPointLabel = new JLabel("Decimal Point: ");
        decimalPoint = Format.decimalPointChoice(coStat.data.getDecimalPoint(safeCol));
        addListenersToJComboBox2(decimalPoint);

        JLabel prefixLabel = new JLabel("Prefix: ");
        prefix = newJTextField2(coStat.data.getPrefix(safeCol), 7);
        prefixASCII = newJButton("A");

        JLabel suffixLabel = new JLabel("Suffix: ");
        suffix = newJTextField2(coStat.data.getSuffix(safeCol), 7);
        suffixASCII = newJButton("A");

        JLabel mvFormatLabel = new JLabel("Missing Value: ");
        mvFormat = Data.mvFormatChoice(coStat.data.getMvFormat(safeCol));
        addListenersToJComboBox2(mvFormat);

        undoAll = newJButton("Undo All");
        // Snapshot taken before any change, so Undo All returns the data to its state when the
        // dialog opened; a null handle disables the button.
        undoInfo = coStat.saveTmpDtFile();
        if (undoInfo == null)
            undoAll.setEnabled(false);

        close = newJButton(Translate.closeButton);

        addWindowListener(this);

        // Runs only after every widget exists, since it touches all of them.
        enableWidgets();

        // Content occupies grid columns 1 to 6, while spacers in columns 0 and 7 and on the blank
        // rows frame it.
        panel.setLayout(new GridBagLayout());
        int west = GridBagConstraints.WEST, fill = Swing2.gbF;
        int row = 0;
        Swing2.gbConstrain(panel, Swing2.getSpacer(), 0,row,1,1,0,0,100); 
         
        //messages
        row++;
        Swing2.gbConstrain(panel, message1, 1,row,6,1,0,0,west);

        //column
        row++;
        Swing2.gbConstrain(panel, columnLabel, 1,row,1,1,0,0,west);         //width, count, .., anchor
        Swing2.gbConstrain(panel, column,      2,row,3,1,0,0,fill);         //width, count, .., anchor
        Swing2.gbConstrain(panel, columnPlus,  5,row,1,1,0,0,fill);         //width, count, .., anchor
        Swing2.gbConstrain(panel, columnMinus, 6,row,1,1,0,0,fill);         //width, count, .., anchor

        //column name
        row++;
        Swing2.gbConstrain(panel, nameLabel,   1,row,1,1,0,0,west);         //width, count, .., anchor
        Swing2.gbConstrain(panel, columnName,  2,row,4,1,0,0,fill);         //width, count, .., anchor
        Swing2.gbConstrain(panel, columnNameASCII,  6,row,1,1,0,0,fill);    //width, count, .., anchor

        //stored as
        row++;
        Swing2.gbConstrain(panel, storedAsLabel, 1,row,1,1,0,0,west);       //width, count, .., anchor
        Swing2.gbConstrain(panel, storedAs,      2,row,5,1,0,0,fill);       //width, count, .., anchor

        //simplify
        row++;
        Swing2.gbConstrain(panel, simplify,    2,row,5,1,0,0,fill);        //width, count, .., anchor

        //messages
        row++;
        Swing2.gbConstrain(panel, message2,    1,row,6,1,0,0,west);

        //width
        row++;
        Swing2.gbConstrain(panel, Swing2.getSpacer(), 0,row,1,1,0,0,west);        //width, count, .., anchor
        row++;
        Swing2.gbConstrain(panel, widthLabel,  1,row,1,1,0,0,west);         //width, count, .., anchor
        Swing2.gbConstrain(panel, columnWidth, 2,row,1,1,1,0,fill);         //width, count, .., anchor
        Swing2.gbConstrain(panel, columnWidth0,      3,row,1,1,0,0,fill);   //width, count, .., anchor
        Swing2.gbConstrain(panel, columnWidth9,      4,row,1,1,0,0,fill);   //width, count, .., anchor
        Swing2.gbConstrain(panel, columnWidthPlus,   5,row,1,1,0,0,fill);   //width, count, .., anchor
        Swing2.gbConstrain(panel, columnWidthMinus,  6,row,1,1,0,0,fill);   //width, count, .., anchor

        //alignment
        row++;
        Swing2.gbConstrain(panel, alignmentLabel,  1,row,1,1,0,0,west);     //width, count, .., anchor
        Swing2.gbConstrain(panel, alignment,       2,row,5,1,0,0,fill);     //width, count, .., anchor

        //format 1
        row++;
        Swing2.gbConstrain(panel, format1Label, 1,row,1,1,0,0,west);        //width, count, .., anchor
        Swing2.gbConstrain(panel, format1,      2,row,5,1,0,0,fill);        //width, count, .., anchor

        //format 2
        row++;
        Swing2.gbConstrain(panel, format2Label, 1,row,1,1,0,0,west);        //width, count, .., anchor
        Swing2.gbConstrain(panel, format2,      2,row,5,1,0,0,fill);        //width, count, .., anchor

        //decimal point  
        row++;
        Swing2.gbConstrain(panel, decimalPointLabel, 1,row,1,1,0,0,west);   //width, count, .., anchor
        Swing2.gbConstrain(panel, decimalPoint,      2,row,5,1,0,0,fill);   //width, count, .., anchor

        //prefix  
        row++;
        Swing2.gbConstrain(panel, prefixLabel,  1,row,1,1,0,0,west);        //width, count, .., anchor
        Swing2.gbConstrain(panel, prefix,       2,row,4,1,0,0,fill);        //width, count, .., anchor
        Swing2.gbConstrain(panel, prefixASCII,  6,row,1,1,0,0,fill);        //width, count, .., anchor

        //suffix
        row++;
        Swing2.gbConstrain(panel, suffixLabel,  1,row,1,1,0,0,west);        //width, count, .., anchor
        Swing2.gbConstrain(panel, suffix,       2,row,4,1,0,0,fill);        //width, count, .., anchor
        Swing2.gbConstrain(panel, suffixASCII,  6,row,1,1,0,0,fill);        //width, count, .., anchor

        //mvFormat  
        row++;
        Swing2.gbConstrain(panel, mvFormatLabel, 1,row,1,1,0,0,west);       //width, count, .., anchor
        Swing2.gbConstrain(panel, mvFormat,      2,row,5,1,0,0,fill);       //width, count, .., anchor

        //close
        row++;
        Swing2.gbConstrain(panel, Swing2.getSpacer(), 0,row,1,1,0,0,west);    //width, count, .., anchor
        row++;
        Swing2.gbConstrain(panel, undoAll,     2,row,1,1,0,0,10);           //width, count, .., anchor
        Swing2.gbConstrain(panel, close,       3,row,4,1,0,0,13);           //width, count, .., anchor

        row++;
        Swing2.gbConstrain(panel, Swing2.getSpacer(), 7,row,1,1,0,0,west);    //width, count, .., anchor

        packJPanel(panel, column);
    }


}
