/*
 * A dialog that gathers a data column, up to five break-down columns, a keep-if expression, an
 * insert position and a break-saving mode, then passes them to DataMinMedianMax, which runs inside
 * a working dialog. Most setters and button handlers first try to close the popup held in rDialog,
 * record themselves through addToMacro, and return "" or an error string. processMethod replays
 * macro calls by matching a method name and an argument count to those same methods. pressOK
 * pushes onto parallel undo stacks and pressUndo pops them in reverse. tryToClose stores the
 * current selections in coStat, and the constructor reads them back the next time the dialog
 * opens.
 */
package com.selvinex;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/** The Min Median Max window. */
class SDMinMedianMax extends ResetableDialog {
    // pass-in parameters
    /** the parent coStat object */
    CoStat coStat; 

    /** Constants. */
    final static int nBreakAt = 5;

    /** User interface variables. */
    JPanel panel = new JPanel();
    /**
     * Combo boxes built and rebuilt by populateColumns, which assigns fresh references to these
     * fields, so don't cache them across that call.
     */
    JComboBox2 dataColumn, insertResultsAt, saveBreaksAs;     //columnChoice
    /**
     * Index i holds Break #(i+1). The public methods take a 1-based which and subtract 1.
     */
    JComboBox2 breakAt[] = new JComboBox2[nBreakAt];
    JTextField2 keepIf;
    /**
     * The keepIf text most recently recorded in the macro. changeKeepIf compares against it so
     * unchanged text is not recorded twice.
     */
    String oKeepIf = "";
    /**
     * Prefix prepended to every macro method name. The constructor sets it to "sdMinMedianMax.".
     */
    String className;
    JButton keepIfASCII, keepIfFn, dataColumnPlus, dataColumnMinus, 
        insertResultsAtDont, insertResultsAtTheEnd,
        ok, undo, close;                //closeWindow
    JButton breakAtDont[] = new JButton [nBreakAt];    //dont
    /**
     * Scratch list that pressOK rebuilds on each run, holding only the nonzero breakAt indices.
     * For example, selections 3,0,5,0,0 give [3,5].
     */
    ArrayInt ia = new ArrayInt(nBreakAt);

    // arrays used for undo
    ArrayInt undoColumn = new ArrayInt();  //insertResultsAt
    ArrayInt undoNColumns = new ArrayInt();  
    ArrayInt undoNRows = new ArrayInt();  
    ArrayInt undoDataColumn = new ArrayInt(); 
    ArrayInt undoBreakAt = new ArrayInt();

    /** Popup dialogs. */
    ResetableDialog rDialog;  //the rDialog currently in use; if null, no rDialog is in use

    /** Press keys. */
    public void keyPressed(KeyEvent e) {    // keypress
        // Escape closes the dialog. Any other key goes to coStat.pressMacroKey, and the event is
        // consumed only if that call handles it.
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            e.consume();
        } else if (coStat.pressMacroKey(e.getKeyCode(),e.getModifiers())) {
            e.consume();
        }
    }

    /** press buttons. */
    public void actionPerformed(ActionEvent e) {
        // Buttons are matched first. The array-backed components are checked by the loops below
        // because they cannot be written into the single if chain.
        Object o = e.getSource();
        if (o == keepIfASCII)            
            pressKeepIfASCII();
        else if (o == keepIfFn)          
            pressKeepIfFn();
        else if (o == dataColumnPlus)        
            pressDataColumnPlus();
        else if (o == dataColumnMinus)        
            pressDataColumnMinus();
        else if (o == insertResultsAtDont)       
            pressInsertResultsAtDont();
        else if (o == insertResultsAtTheEnd)       
            pressInsertResultsAtTheEnd();
        else if (o == ok)        
            pressOK();
        else if (o == undo)        
            pressUndo();
        else if (o == close)        
            pressCloseWindow();

        // Pass i + 1 because pressBreakAtDont takes a 1-based index.
        for (int i = 0; i < nBreakAt; i++)
            if (o == breakAtDont[i])
                pressBreakAtDont(i + 1);

        // When a break combo box fires, its current selection is re-applied through setBreakAt so
        // the user's choice is recorded as a macro step.
        for (int i = 0; i < nBreakAt; i++)
            if (o == breakAt[i])
                setBreakAt(i + 1, getBreakAt(i + 1));

        // Combo boxes and the text field re-apply their own current value through the setters,
        // which records the user's change in the macro.
        if (o == dataColumn)     // a combobox, not a button
            setDataColumn(getDataColumn());
        else if (o == insertResultsAt)     
            setInsertResultsAt(getInsertResultsAt());
        else if (o == saveBreaksAs)     
            setSaveBreaksAs(getSaveBreaksAs());
        else if (o == keepIf) // a textfield
            setKeepIf(getKeepIf());
    }

    /** set dataColumn */
    public String setDataColumn(int whichItem) {
        // If the open popup refuses to close, its message is returned and nothing is changed or
        // recorded.
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;
        dataColumn.select(whichItem);
        addToMacro("setDataColumn", "" + whichItem);
        return "";
    }

    /** get dataColumn */
    public int getDataColumn() {
        return dataColumn.getSelectedIndex();
    }

    /** press dataColumnPlus. */    
    public String pressDataColumnPlus() {
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;
        addToMacro("pressDataColumnPlus", ""); 
        // Moves the selection one item forward. pressDataColumnMinus below mirrors this by moving
        // one item back.
        dataColumn.select(getDataColumn() + 1);
        return "";
    }

    /** press dataColumnMinus. */    
    public String pressDataColumnMinus() {
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;
        addToMacro("pressDataColumnMinus", ""); 
        dataColumn.select(getDataColumn() - 1);
        return "";
    }

    /** set breakAt. */
    public String setBreakAt(int which, int value) {
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;
        // which is checked against 1..nBreakAt. The literal bounds 1.0 and 5.0 in the message
        // match nBreakAt = 5.
        if ((which < 1) || (which > nBreakAt)) return
            MustBe.between(className + ".setBreakAt", "which", which, 1.0, 5.0);
        breakAt[which - 1].select(value);
        addToMacro("setBreakAt", which + ", " + value);
        return "";
    }


    /** get breakAt */
    public int getBreakAt(int which) {
        // Out-of-range input yields -1 rather than an error string. tryToClose only asks for
        // 1..nBreakAt.
        if ((which < 1) || (which > nBreakAt)) return -1;
        return breakAt[which - 1].getSelectedIndex();
    }

    /** press breakAtDont. */    
    public String pressBreakAtDont(int which) {
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;
        // An out-of-range which returns "" silently, without recording a macro step.
        if ((which < 1) || (which > nBreakAt)) return ""; 
        addToMacro("pressBreakAtDont", "" + which); 
        // Item 0 means no break. pressOK leaves index 0 out of ia.
        breakAt[which - 1].select(0);
        return "";
    }

    /** set keepIf */
    public String setKeepIf(String value) {
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;
        keepIf.setText(value); 
        // The text is quoted so it replays as a single string parameter.
        addToMacro("setKeepIf", String2.quote(value)); 
        // Keeping oKeepIf in step means the changeKeepIf call inside pressOK won't record this
        // same text a second time.
        oKeepIf = value; 
        return "";
    }

    /** changeKeepIf (but only addToMacro if value changed) */
    public String changeKeepIf(String value) {
        // This does not try to close rDialog, because pressOK, its caller here, has already done
        // so. For example, after setKeepIf("x"), if the user types "y" without firing the field's
        // action, pressOK records changeKeepIf("y").
        keepIf.setText(value); 
        if (!value.equals(oKeepIf)) addToMacro("changeKeepIf", String2.quote(value));
        oKeepIf = value; 
        return "";
    }

    /** get keepIf */
    public String getKeepIf() {
        return keepIf.getText();
    }

    /** press keepIfASCII. */
    public String pressKeepIfASCII() {
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;
        // The popup receives the keepIf field to edit. Storing it in rDialog makes the next
        // handler try to close it before acting.
        rDialog = new TDASCII(coStat, this, keepIf);
        Swing2.showOffsetWindow(rDialog, getBounds()); //put rDialog offset 
        return ""; 
    }    

    /** press keepIfFn. */
    public String pressKeepIfFn() {
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;
        // Same as pressKeepIfASCII, but the function popup is also given coStat.data.
        rDialog = new DInsertFunction(coStat, this, coStat.data, keepIf);
        Swing2.showOffsetWindow(rDialog, getBounds()); //put rDialog offset 
        return ""; 
    }

    /** set insertResultsAt. */
    public String setInsertResultsAt(int value) {
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;
        insertResultsAt.select(value);
        addToMacro("setInsertResultsAt", "" + value);
        return "";
    }


    /** get insertResultsAt */
    public int getInsertResultsAt() {
        return insertResultsAt.getSelectedIndex();
    }

    /** press insertResultsAtDont. */    
    public String pressInsertResultsAtDont() {
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;
        addToMacro("pressInsertResultsAtDont", ""); 
        // Selects item 0, the choice the blank insertResultsAtDont button stands for.
        insertResultsAt.select(0);
        return "";
    }

    /** press insertResultsAtTheEnd. */    
    public String pressInsertResultsAtTheEnd() { 
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;
        addToMacro("pressInsertResultsAtTheEnd", ""); 
        // Selects the last item, whose index is getItemCount() - 1.
        insertResultsAt.select(insertResultsAt.getItemCount() - 1);
        return ""; 
    }

    /** set saveBreaksAs. */
    public String setSaveBreaksAs(int value) {
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;
        // Index 0 is "Separate columns" and index 1 is "One combined column", in the order the
        // constructor adds them.
        saveBreaksAs.select(value);
        addToMacro("setSaveBreaksAs", "" + value);
        return "";
    }


    /** get saveBreaksAs */
    public int getSaveBreaksAs() {
        return saveBreaksAs.getSelectedIndex();
    }


    /** Press ok. */
    public String pressOK() {
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;
        // A new run is refused while the previous working dialog is still busy, so only one job at
        // a time writes into coStat.data.
        errorInMethod = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        // Captures typed but unrecorded keepIf text before "pressOK" is recorded, so a replay sets
        // the text before running.
        changeKeepIf(getKeepIf()); //may addToMacro
        addToMacro("pressOK", "");
        //save undo info 
        undoColumn.add(getInsertResultsAt());  
        undoNColumns.add(coStat.data.nCols());  
        undoNRows.add(coStat.data.nRows());  
        undoDataColumn.add(getDataColumn()); 
        // The label number equals the number of runs that can still be undone.
        undo.setLabel("Undo #" + undoColumn.getSize());
        undo.setEnabled(true);
        ia.clear();
        int chosen;
        // All five indices are pushed, zeros included, so pressUndo can always pop exactly five.
        // Only nonzero indices go into ia, so ia may hold zero to five breaks.
        chosen=breakAt[0].getSelectedIndex();
        undoBreakAt.add(chosen);
        if (chosen>0) ia.add(chosen); 
        chosen=breakAt[1].getSelectedIndex();
        undoBreakAt.add(chosen);
        if (chosen>0) ia.add(chosen); 
        chosen=breakAt[2].getSelectedIndex();
        undoBreakAt.add(chosen); 
        if (chosen>0) ia.add(chosen); 
        chosen=breakAt[3].getSelectedIndex();
        undoBreakAt.add(chosen);
        if (chosen>0) ia.add(chosen); 
        chosen=breakAt[4].getSelectedIndex();
        undoBreakAt.add(chosen);
        if (chosen>0) ia.add(chosen); 
        int insertResultsAtColumn = insertResultsAt.getSelectedIndex(); 

        // The wait cursor covers only fetching coText and setting putEndAtTop. The analysis itself
        // runs inside the working dialog started below.
        Swing2.setWaitCursor(this); 
        CoText coText = coStat.getCoText();
        coText.putEndAtTop(false);

        Swing2.setDefaultCursor(this); 
        // saveBreaksAs is passed as its index: 0 means separate columns and 1 means one combined
        // column.
        DataMinMedianMax doThis = new DataMinMedianMax(coStat.data, dataColumn.getSelectedIndex(), ia,
            0, keepIf.getText(), 
            insertResultsAtColumn,
            getSaveBreaksAs(),    //0 separate columns, 1 one combined column
            coText);
        // The returned dialog is kept in coStat.workingDialog. pressOK, pressUndo and tryToClose
        // all check it before going ahead.
        coStat.workingDialog = Working100.getWorkingDialog(coStat, this, coText, doThis, 
            coStat.getScreenFontSize(), "Min Median Max"); 

        return "";
    }

    /** Press undo. */
    public String pressUndo() {    
        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;
        errorInMethod = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (errorInMethod.length() > 0) return errorInMethod;
        // The step is recorded even when the stacks are empty, so a replay behaves the same way.
        addToMacro("pressUndo", "");
        if (undoColumn.getSize() == 0) return "";

        //undo in reverse order of when changes were made
        int col; //the first added column, if any col was added!
     
        // Removes rows appended by the run, from the saved row count + 1 up to the current count.
        // For example, 20 rows before and 23 now gives deleteRows(21, 23).
        coStat.data.deleteRows(undoNRows.pop()+1, coStat.data.nRows());
        
        // Pops follow the reverse of the push order in pressOK. For example, a saved insert index
        // of 4 with 10 columns before and 13 now gives nNewCols = 3 and deleteColumns(4, 6).
        col = undoColumn.pop(); //insert col if col>0
        int nNewCols = coStat.data.nCols() - undoNColumns.pop();  
        if (nNewCols > 0) 
            errorInMethod = coStat.data.deleteColumns(col, col + nNewCols - 1);
        // The column choices must be rebuilt after columns are deleted, and before the saved
        // selections are restored into them.
        populateColumns(); //this determines the column choices
        dataColumn.select(undoDataColumn.pop());
        // Break #5 is popped first because pressOK pushed Break #1 first.
        breakAt[4].select(undoBreakAt.pop());
        breakAt[3].select(undoBreakAt.pop());
        breakAt[2].select(undoBreakAt.pop());
        breakAt[1].select(undoBreakAt.pop());
        breakAt[0].select(undoBreakAt.pop());
        insertResultsAt.select(col);
        
        // A deleteColumns error is shown and returned, but the undo stacks have already been
        // popped.
        if (errorInMethod.length() > 0) coStat.showBadNewsDialog(errorInMethod);
        coStat.redraw();
        undo.setLabel("Undo #" + undoColumn.getSize());
        if (undoColumn.getSize() == 0) 
            undo.setEnabled(false);
        return errorInMethod;
    }

    /** tryToClose or tryToCloseRDialog. */
    public String tryToClose() { 
        //remember state in coStat
        coStat.lastMinMedianMaxDataColumn = 
            getDataColumn();
        for (int i = 0; i < nBreakAt; i++)
            coStat.lastMinMedianMaxBreakAt[i] = 
                getBreakAt(i + 1);
        coStat.lastMinMedianMaxInsertResultsAt = 
            getInsertResultsAt();
        coStat.lastMinMedianMaxSaveBreaksAs = 
            getSaveBreaksAs();

        String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        // coStat makes the final decision, given this dialog and the current working dialog.
        return coStat.tryToCloseRDialog(this, coStat.workingDialog);
    }

    /** This resets the column choices on the Min Median Max Dialog. */
    public void reset(boolean wasCancelled, String errorInMethod) {
        //only reset column choices if results are inserted
        if (insertResultsAt.getSelectedIndex() > 0) 
            populateColumns();
    }

    /** This sets up the choices of columns for columnChoices. */
    void populateColumns() {
        //populate dataColumn
        int selItem;
        // On the first call from the constructor the combo box is still null, so the default is
        // item 1 for dataColumn and item 0 for the others. Later calls keep the current selection.
        selItem = dataColumn == null? 1 : dataColumn.getSelectedIndex();
        dataColumn = coStat.data.columnChoice(dataColumn, Data.AllColumns, 
            1, null, selItem);
        //populate breakAt column choices
        for (int i=0;i<nBreakAt;i++) {
            selItem = breakAt[i] == null? 0 : breakAt[i].getSelectedIndex();
            // Each break combo box is rebuilt from the current columns and reassigned, keeping its
            // selected index.
            breakAt[i] = coStat.data.columnChoice(breakAt[i], "", 1, null, selItem);
        }
        //populate insertResultsAt column choices (with dont, theEnd)    
        selItem = insertResultsAt == null? 0 : insertResultsAt.getSelectedIndex();
        insertResultsAt = coStat.data.columnChoice(insertResultsAt, Data.Dont,
            1, Data.TheEnd, selItem);
    }

    //**** Macros **************************************************

    /** This adds the object.method(parameters) to a macro. */
    public void addToMacro(String methodName, String parameters) {
        // For example, setKeepIf is recorded under "sdMinMedianMax.setKeepIf".
        coStat.addToMacro(className + methodName, parameters);
    }

    /**
     * This determines if methodName is one of this dialog's 
     * macro-capable methods.
     *
     * @param methodName  without the leading dataName. or className. 
     * @return "" if not a valid method, or 
     *    else something like "s(d,d,s)" with the letters corresponding to 
     *    the methods parameters: s=string, d=double, i=int.
     */
    public static String isMethod(String methodName) {
        // Each name maps to a return-type letter followed by parameter letters. Any name not
        // listed returns "".
        if (methodName.equals("setDataColumn"))                return "s(d)";
        if (methodName.equals("getDataColumn"))                return "d()";
        if (methodName.equals("pressDataColumnPlus"))          return "s()";
        if (methodName.equals("pressDataColumnMinus"))         return "s()";
        if (methodName.equals("setBreakAt"))                   return "s(d,d)";
        if (methodName.equals("getBreakAt"))                   return "s(d)";
        if (methodName.equals("pressBreakAtDont"))             return "s(d)";
        if (methodName.equals("setKeepIf"))                    return "s(s)";
        if (methodName.equals("changeKeepIf"))                 return "s(s)";
        if (methodName.equals("getKeepIf"))                    return "s()";
        if (methodName.equals("setInsertResultsAt"))           return "s(d)";
        if (methodName.equals("getInsertResultsAt"))           return "d()";
        if (methodName.equals("pressInsertResultsAtDont"))     return "s()";
        if (methodName.equals("pressInsertResultsAtTheEnd"))   return "s()";
        if (methodName.equals("setSaveBreaksAs"))              return "s(d)";
        if (methodName.equals("getSaveBreaksAs"))              return "d()";
        if (methodName.equals("pressOK"))                      return "s()";
        if (methodName.equals("pressUndo"))                    return "s()";
        // pressCloseWindow is not defined in this class but is listed so macros can close the
        // dialog.
        if (methodName.equals("pressCloseWindow"))            return "s()";
        return "";
    }

    /**
     * This executes one of the object's macro-capable methods and returns the result.
     *
     * @param methodName  without the leading dataName. or className. 
     * @param parameters are the parameters (as strings); may be null if none.
     */
    public String processMethod(String methodName, String parameters[]) {
        // Null parameters count as zero. A call runs only when both the name and the count match,
        // and anything else falls through to the not-recognized message.
        int nPara = parameters == null? 0 : parameters.length;
        if (methodName.equals("setDataColumn") &&           nPara == 1) 
            return setDataColumn(String2.toInt(             parameters[0]));
        if (methodName.equals("getDataColumn") &&           nPara == 0) 
            return "" + getDataColumn();
        if (methodName.equals("pressDataColumnPlus") &&     nPara == 0) 
            return pressDataColumnPlus();
        if (methodName.equals("pressDataColumnMinus") &&    nPara == 0) 
            return pressDataColumnMinus();
        if (methodName.equals("setBreakAt") &&              nPara == 2) 
            return setBreakAt(String2.toInt(                parameters[0]), String2.toInt(parameters[1]));
        if (methodName.equals("getBreakAt") &&              nPara == 1) 
            return "" + getBreakAt(String2.toInt(           parameters[0]));
        if (methodName.equals("pressBreakAtDont") &&        nPara == 1) 
            return pressBreakAtDont(String2.toInt(          parameters[0]));
        if (methodName.equals("setKeepIf") &&               nPara == 1) 
            return setKeepIf(                               parameters[0]);
        if (methodName.equals("changeKeepIf") &&            nPara == 1) 
            return changeKeepIf(                            parameters[0]);
        if (methodName.equals("getKeepIf") &&               nPara == 0) 
            return getKeepIf();
        if (methodName.equals("setInsertResultsAt") &&      nPara == 1) 
            return setInsertResultsAt(String2.toInt(        parameters[0]));
        if (methodName.equals("getInsertResultsAt") &&      nPara == 0) 
            return "" + getInsertResultsAt();
        if (methodName.equals("pressInsertResultsAtDont") &&nPara == 0) 
            return pressInsertResultsAtDont();
        if (methodName.equals("pressInsertResultsAtTheEnd") &&nPara == 0) 
            return pressInsertResultsAtTheEnd();
        if (methodName.equals("setSaveBreaksAs") &&         nPara == 1) 
            return setSaveBreaksAs(String2.toInt(           parameters[0]));
        if (methodName.equals("getSaveBreaksAs") &&         nPara == 0) 
            return "" + getSaveBreaksAs();
        if (methodName.equals("pressOK") &&                 nPara == 0) 
            return pressOK();
        if (methodName.equals("pressUndo") &&               nPara == 0) 
            return pressUndo();
        if (methodName.equals("pressCloseWindow") &&        nPara == 0) 
            return pressCloseWindow();
        return Translate.MethodNotRecognized + 
            methodName + " with " + nPara + " parameters.";
    }

    /** This is the constructor. */
    SDMinMedianMax(CoStat tCoStat, int kLayers) {
        // The title string names the menu path. className must be set before any addToMacro call.
        super(tCoStat, "Statistics : Nonparametric : Min Median Max", false);
        coStat = tCoStat;
        className = "sdMinMedianMax.";

        JComponent whatsThis;

        // Explanatory text shown across the top of the layout.
        whatsThis = Swing2.multiLineLabel(coStat.sTranslate.minMedianMaxMessage(),
            2, false, coStat.getScreenFontSize());
        JLabel dataColumnLabel = new JLabel("Data Column: ", SwingConstants.LEFT);
        dataColumnPlus = newJButton("+"); 
        dataColumnMinus = newJButton("-"); 


        JLabel breakLabel = new JLabel("Broken Down By: ");                     
        JLabel break1Label = new JLabel("    Break #1: ");                      
        JLabel break2Label = new JLabel("    Break #2: ");                      
        JLabel break3Label = new JLabel("    Break #3: ");                      
        JLabel break4Label = new JLabel("    Break #4: ");                      
        JLabel break5Label = new JLabel("    Break #5: ");                      

        JLabel keepIfLabel = new JLabel("Keep If: ");                 
        keepIf = newJTextField2("", 10); 
        keepIfASCII = newJButton("A"); 
        keepIfFn = newJButton(Translate.fn); 

        JLabel insertResultsAtLabel = new JLabel("Insert Results At: ");    
        // populateColumns must run before the selects below, because it creates the combo boxes.
        populateColumns();
        // Restores the selections tryToClose saved the last time the dialog was closed.
        dataColumn.select(coStat.lastMinMedianMaxDataColumn);
        addListenersToJComboBox2(dataColumn);
        for (int i=0;i<nBreakAt;i++) {
            breakAt[i].select(coStat.lastMinMedianMaxBreakAt[i]);
            addListenersToJComboBox2(breakAt[i]);
            // The blank-labelled buttons are the per-break "dont" buttons that pressBreakAtDont
            // handles.
            breakAtDont[i] = newJButton(" ");
        }
        insertResultsAt.select(coStat.lastMinMedianMaxInsertResultsAt);
        addListenersToJComboBox2(insertResultsAt);
        insertResultsAtDont = newJButton("  "); 
        insertResultsAtTheEnd = newJButton("End");  

        JLabel saveBreaksAsLabel = new JLabel("    Save Breaks As: ");  
        saveBreaksAs = newJComboBox2();
        saveBreaksAs.addItem("Separate columns");
        saveBreaksAs.addItem("One combined column"); 
        saveBreaksAs.select(coStat.lastMinMedianMaxSaveBreaksAs);

        ok =    newJButton("OK"); 
        undo =  newJButton("    Undo #0    "); 
        // Undo stays disabled until pressOK pushes the first entry.
        undo.setEnabled(false);
        close = newJButton("Close"); 
        addWindowListener(this);

 
        //gbAll
        panel.setLayout(new GridBagLayout());
        // Grid columns 0 and 6 hold spacers, and content runs in columns 1 to 5.
        int strut = 17;                                   int row = 0;
        Swing2.gbConstrain(panel, Swing2.getSpacer(),            0,row, 1,1,0,0, strut); 
        row++;
        Swing2.gbConstrain(panel, whatsThis,                     1,row, 5,1,0,0, strut); 
        row++;
        Swing2.gbConstrain(panel, dataColumnLabel,               1,row, 1,1,0,0, strut);
        Swing2.gbConstrain(panel, dataColumn,                    2,row, 2,1,0,0, 100);
        Swing2.gbConstrain(panel, dataColumnPlus,                4,row, 1,1,0,0, 100);
        Swing2.gbConstrain(panel, dataColumnMinus,               5,row, 1,1,0,0, 100);
        row++;

        Swing2.gbConstrain(panel, breakLabel,                    1,row, 5,1,0,0,strut);
        row++;
        Swing2.gbConstrain(panel, break1Label,                   1,row, 1,1,0,0,strut);
        Swing2.gbConstrain(panel, breakAt[0],                    2,row, 3,1,0,0,100);
        Swing2.gbConstrain(panel, breakAtDont[0],                5,row, 1,1,0,0,100);
        row++;
        Swing2.gbConstrain(panel, break2Label,                   1,row, 1,1,0,0,strut);
        Swing2.gbConstrain(panel, breakAt[1],                    2,row, 3,1,0,0,100);
        Swing2.gbConstrain(panel, breakAtDont[1],                5,row, 1,1,0,0,100);
        row++;
        Swing2.gbConstrain(panel, break3Label,                   1,row, 1,1,0,0,strut);
        Swing2.gbConstrain(panel, breakAt[2],                    2,row, 3,1,0,0,100);
        Swing2.gbConstrain(panel, breakAtDont[2],                5,row, 1,1,0,0,100);
        row++;
        Swing2.gbConstrain(panel, break4Label,                   1,row, 1,1,0,0,strut);
        Swing2.gbConstrain(panel, breakAt[3],                    2,row, 3,1,0,0,100);
        Swing2.gbConstrain(panel, breakAtDont[3],                5,row, 1,1,0,0,100);
        row++;
        Swing2.gbConstrain(panel, break5Label,                   1,row, 1,1,0,0,strut);
        Swing2.gbConstrain(panel, breakAt[4],                    2,row, 3,1,0,0,100);
        Swing2.gbConstrain(panel, breakAtDont[4],                5,row, 1,1,0,0,100);
        row++;

        // The extra row++ leaves an empty grid row as a visual gap.
        row++;  //gap
        Swing2.gbConstrain(panel, keepIfLabel,                   1,row, 1,1,0,0, strut);
        Swing2.gbConstrain(panel, keepIf,                        2,row, 2,1,0,0, 100);
        Swing2.gbConstrain(panel, keepIfASCII,                   4,row, 1,1,0,0, 100);
        Swing2.gbConstrain(panel, keepIfFn,                      5,row, 1,1,0,0, 100);
        row++;

        row++;  //gap
        Swing2.gbConstrain(panel, insertResultsAtLabel,          1,row, 1,1,0,0, strut);
        Swing2.gbConstrain(panel, insertResultsAt,               2,row, 1,1,0,0, 100);
        Swing2.gbConstrain(panel, insertResultsAtDont,           3,row, 1,1,0,0, 100);
        Swing2.gbConstrain(panel, insertResultsAtTheEnd,         4,row, 2,1,0,0, 100);
        row++;
        Swing2.gbConstrain(panel, saveBreaksAsLabel,             1,row, 1,1,0,0, strut);
        Swing2.gbConstrain(panel, saveBreaksAs,                  2,row, 4,1,0,0, 100);
        row++;

        Swing2.gbConstrain(panel, Swing2.getSpacer(),            0,row, 1,1,0,0, strut); 
        row++;
        Swing2.gbConstrain(panel, ok,                            1,row, 1,1,0,0, 10);
        // Only the undo button gets a nonzero horizontal weight, so it takes up any extra row
        // width.
        Swing2.gbConstrain(panel, undo,                          2,row, 1,1,1,0, 10);
        Swing2.gbConstrain(panel, close,                         3,row, 3,1,0,0, 10);
        row++;
        Swing2.gbConstrain(panel, Swing2.getSpacer(),            6,row, 1,1,0,0,strut); 

        packJPanel(panel, ok);
    }
}
