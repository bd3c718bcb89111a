/*
 * Dialog that lets the user describe up to Max factors, each with a name and a number of
 * treatments, and then runs a DataMakeIndices task that inserts index columns into coStat.data at
 * a chosen column. Every button or field action goes through actionPerformed to a set or press
 * method. That method first tries to close any child dialog held in rDialog, then records itself
 * with addToMacro, then updates the widgets. processMethod replays those recorded calls by name
 * and parameter count, and isMethod reports their signatures. pressOK pushes the insert column,
 * column count and row count onto three parallel undo stacks before starting the task, and
 * pressUndo pops them to delete what the task added.
 */
package com.selvinex;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

class SDMakeIndices extends ResetableDialog {

    static final int defaultNTreatments = 2;

    /**
     * Every per-factor array below is sized from this value when the object is built, and all
     * public factor methods take a 1-based number from 1 to Max.
     */
    int Max = 10; //the number of factors

    //mine
    CoStat coStat; 
    JPanel panel = new JPanel();  //this is the wrapped panel used by the dialog

    // permanent gui components
    JComboBox2 insertResultsAt;
    JTextField2[] names = new JTextField2[Max];
    JButton[] namesASCII = new JButton[Max];
    JTextField2[] nTreatments = new JTextField2[Max];
    /**
     * Last value recorded in the macro for each factor; changeNames and changeNTreatments compare
     * against these so unchanged fields produce no macro entry.
     */
    String[] oNames = new String[Max];
    String[] oNTreatments = new String[Max];

    //buttons
    JButton
        ok,
        insertResultsAt1, insertResultsAtTheEnd,
        undo, 
        close;
    JButton[] nTreatmentsPlus = new JButton[Max];
    JButton[] nTreatmentsMinus = new JButton[Max];

    //other stuff
    ArrayInt undoColumn = new ArrayInt();
    /**
     * These three stacks grow together in pressOK and shrink together in pressUndo, so entry i of
     * each describes the same OK press.
     */
    ArrayInt undoNColumns = new ArrayInt();
    ArrayInt undoNRows = new ArrayInt();

    /**
     * Set when a child dialog is opened; every state-changing method calls tryToCloseRDialog on it
     * first and gives up if that returns a message.
     */
    ResetableDialog rDialog; //a dialog opened from this one (e.g., TDASCII)


    /**
     * keyPressed
     */
    public void keyPressed(KeyEvent e) {
        // Escape closes the dialog; other keys are offered to coStat as macro shortcuts, and the
        // event is consumed only if one of them is handled.
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            e.consume();
        } else if (coStat.pressMacroKey(e.getKeyCode(), e.getModifiers())) {
            e.consume();
        }
    }

    /**
     * actionPerformed
     */
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();

        // Error strings returned by the press methods are ignored here; the press methods return
        // them mainly for macro replay.
        if      (source == insertResultsAt1) pressInsertResultsAt1();
        else if (source == insertResultsAtTheEnd) pressInsertResultsAtTheEnd();
        else if (source == ok)                 pressOK();
        else if (source == undo)               pressUndo();
        else if (source == close)              pressCloseWindow();

        // Widget arrays are 0-based while the press methods take a factor number, hence w + 1; for
        // example the third "+" button calls pressNTreatmentsPlus(3).
        for (int w = 0; w<Max; w++) {
            if        (source == namesASCII[w]) {
                pressNamesASCII(w + 1);
            } else if (source == nTreatmentsPlus[w]) {
                pressNTreatmentsPlus(w + 1);
            } else if (source == nTreatmentsMinus[w]) {
                pressNTreatmentsMinus(w + 1);
            }
        }

        //setXxx
        if (source == insertResultsAt) setInsertResultsAt(getInsertResultsAt());
        // A combo selection or Enter in a text field is passed back through the matching set
        // method with its current value, so the change is also recorded in the macro.
        for (int w = 0; w<Max; w++) {
            if      (source == names[w])       setNames(w + 1, getNames(w + 1));
            else if (source == nTreatments[w]) setNTreatments(w + 1, getNTreatments(w + 1));
        }
    }

    //************************************************************************************
    //set, get, change and press methods (check rDialog first where needed)
    public String setInsertResultsAt(int oneColNumber) {
        // A non-empty result means the child dialog would not close, and the selection is left
        // unchanged.
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        insertResultsAt.select(oneColNumber);
        addToMacro("setInsertResultsAt", "" + oneColNumber);
        return "";
    }
    public int getInsertResultsAt() {
        return insertResultsAt.getSelectedIndex();
    }

    //press methods
    public String pressInsertResultsAt1() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        addToMacro("pressInsertResultsAt1","");
        insertResultsAt.select(1);
        return "";
    }
    public String pressInsertResultsAtTheEnd() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        addToMacro("pressInsertResultsAtTheEnd","");
        // The last item of the column choice is the "end" position, so its index is getItemCount()
        // - 1.
        insertResultsAt.select(insertResultsAt.getItemCount() - 1);
        return "";
    }

    /**
     * which counts from 1, so which = 3 edits names[2].
     */
    public String setNames(int which, String s) { //1..
        String s1 = tryToCloseRDialog(rDialog);
        if (s1.length() > 0)
            return s1;

        if (which < 1 || which > Max) 
            return MustBe.between("sdMakeIndices.setNames","which",which, 1.0, (double)Max);
        names[which-1].setText(s);
        // Records the factor number and the text in quotes with inner quotes escaped, for example
        // setNames with parameters 3, "Block".
        addToMacro("setNames", which + ", \"" + String2.addSlashToQuotes(s) + '"');
        oNames[which-1] = s; //so changeNames can detect a change
        return "";
    }
    /**
     * Unlike setNames this does not check rDialog; pressOK calls it only after rDialog has been
     * closed.
     */
    public String changeNames(int which, String s) {
        if (which < 1 || which > Max) 
            return MustBe.between("sdMakeIndices.setNames","which",which, 1.0, (double)Max);
        names[which-1].setText(s);
        if (!(s.equals(oNames[which-1]))) //only record it in the macro if it changed
            addToMacro("changeNames", which + ", \"" + String2.addSlashToQuotes(s) + '"');
        oNames[which-1] = s;
        return "";
    }
    public String getNames(int which) {
        if (which < 1 || which > Max)
            return ""; 
        return names[which-1].getText();
    }
    public String pressNamesASCII(int which) {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        if (which < 1 || which > Max) 
            return "";
        // The target text field is handed to TDASCII so that it can edit the field directly;
        // keeping it in rDialog makes later actions try to close it first.
        rDialog = new TDASCII(coStat, this, names[which-1]);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    public String setNTreatments(int which, String s) {
        String s1 = tryToCloseRDialog(rDialog);
        if (s1.length() > 0)
            return s1;

        // The call is recorded before which is checked; the range check and the widget update
        // happen in lowSetNTreatments.
        addToMacro("setNTreatments", which + ", \"" + String2.addSlashToQuotes(s) + '"');
        return lowSetNTreatments(which, s);
    }
    /**
     * Shared by setNTreatments and the plus and minus buttons, and it records nothing itself, so
     * each caller records only its own macro entry.
     */
    String lowSetNTreatments(int which, String s) {  
        if (which < 1 || which > Max) 
            return MustBe.between("sdMakeIndices.setNTreatments","which",which, 1.0, (double)Max);
        // Updating the stored value here keeps the next changeNTreatments, for example from
        // pressOK, from recording the same value a second time.
        oNTreatments[which-1] = s; //so changeNTreatments can detect a change
        nTreatments[which-1].setText(s);
        return "";
    }
    public String changeNTreatments(int which, String s) { 
        if (which < 1 || which > Max) 
            return MustBe.between("sdMakeIndices.setNTreatments","which",which, 1.0, (double)Max);
        if (!(s.equals(oNTreatments[which-1]))) //only record it in the macro if it changed
            addToMacro("changeNTreatments", which + ", \"" + String2.addSlashToQuotes(s) + '"');
        oNTreatments[which-1] = s;
        nTreatments[which-1].setText(s);
        return "";
    }
    public String getNTreatments(int which) {
        if (which < 1 || which > Max) 
            return ""; 
        return nTreatments[which-1].getText();
    }
    public String pressNTreatmentsPlus(int which) {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        if (which < 1 || which > Max) 
            return "";
        addToMacro("pressNTreatmentsPlus", which + "");
        // String2.biggerInt works out the new text from the field's current text; the result is
        // written through lowSetNTreatments, so only pressNTreatmentsPlus appears in the macro.
        return lowSetNTreatments(which, String2.biggerInt(0, 1000000, 0, 1, getNTreatments(which)));
    }
    public String pressNTreatmentsMinus(int which) {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        if (which < 1 || which > Max) 
            return ""; //not error
        addToMacro("pressNTreatmentsMinus", which + "");
        // Mirrors pressNTreatmentsPlus, using String2.smallerInt for the new text.
        return lowSetNTreatments(which, String2.smallerInt(0, 1000000, 0, 1, getNTreatments(which)));
    }

    /** 
     * The user presses OK.
     * Undo info will have been added to a list; undo can't be undone.
     */
    public String pressOK() {

        //rDialog open?
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        //make sure workingDialog is closed
        s = coStat.isWorkingDialogDone(coStat.workingDialog);
        // A non-empty result means an earlier task's working dialog is still open, so no new task
        // is started.
        if (s.length() > 0)
            return s;

        //change names and nTreatments
        for (int w = 1; w<=Max; w++) {
            // Edits typed without pressing Enter are recorded here as changeNames or
            // changeNTreatments entries, before pressOK, so that a replayed macro rebuilds the
            // same field contents first.
            changeNames(         w, getNames(w));  
            changeNTreatments(w, getNTreatments(w));  
        }

        //addToMacro
        addToMacro("pressOK", "");

        //undo
        undoColumn.add(getInsertResultsAt());
        // Column and row counts are saved before the task runs, so pressUndo can later remove
        // everything beyond these sizes.
        undoNColumns.add(coStat.data.nCols());
        undoNRows.add(coStat.data.nRows());
        // The label shows how many OK presses can still be undone.
        undo.setLabel("Undo #" + undoColumn.getSize());
        undo.setEnabled(true); 

        //create the DataMakeIndices task
        int nTreatments[] = new int[Max];
        // These locals shadow the fields of the same name, which is why the field arrays are read
        // through this.
        String names[] = new String[Max];
        for (int i = 0; i < Max; i++) {
            // Field text is converted with String2.toInt and passed to the task together with the
            // names.
            nTreatments[i] = String2.toInt(this.nTreatments[i].getText());
            names[i] = this.names[i].getText();
        }
        DataMakeIndices dmi = new DataMakeIndices(coStat.data,
            insertResultsAt.getSelectedIndex(),  //insertResultsAt column number
            names,
            nTreatments
            );

        //put the task in the workingDialog
        coStat.workingDialog = 
            Working100.getWorkingDialog(coStat, this, null, dmi,
                coStat.getScreenFontSize(), "Make Indices"); //fontSize, message
        // Returns as soon as the task is handed to the working dialog; the task's result is not
        // available at this point.
        return "";
    }

    /** The user presses Undo.  Undo can't be undone.
     *
     */
    public String pressUndo() {

        //rDialog open?
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        //make sure workingDialog is closed
        s = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (s.length() > 0)
            return s;
        
        //addToMacro
        addToMacro("pressUndo", "");

        //anything to undo?
        if (undoColumn.getSize() == 0) 
            return ""; 

        //delete rows and columns to undo
        coStat.data.deleteRows(undoNRows.pop() + 1, coStat.data.nRows());
        int col = undoColumn.pop();
        // Number of columns added since the save; with 5 columns saved and 8 now, nc is 3 and
        // columns col to col + 2 are removed, on the assumption that they start at the saved
        // insert column.
        int nc = coStat.data.nCols() - undoNColumns.pop();
        if (nc > 0) 
            s = coStat.data.deleteColumns(col, col + nc - 1);

        // reset rebuilds the column choice from the reduced data, and the next line then restores
        // the saved insert position.
        reset(false, ""); //updates screen info to match current data
        insertResultsAt.select(col); 

        //was there a problem?
        if (s.length() > 0) 
            coStat.showBadNewsDialog(s);
        // Redraws even when deletion reported a problem, so the screen matches whatever rows and
        // columns are left.
        coStat.redraw();

        //update undo button
        undo.setLabel("Undo #" + undoColumn.getSize());  
        // Undo stays disabled until the next pressOK pushes another entry.
        if (undoColumn.getSize() == 0)
            undo.setEnabled(false); 

        return s;
    }

    /**
     * Before closing, saves the 10 names and nTreatments values in coStat.
     */
    public String tryToClose() {

        //get names
        for (int w = 0; w < 10; w++)
            coStat.lastMakeIndicesNames[w] = getNames(w+1);
        
        //get nTreatments
        for (int w = 0; w < 10; w++)
            coStat.lastMakeIndicesNTreatments[w] = getNTreatments(w + 1);

        //rDialog open?
        String s = tryToCloseRDialog(rDialog);
        // The names and counts are copied into coStat above, before this check, so they are kept
        // even if closing is refused.
        if (s.length() > 0)
            return s;

        // coStat makes the final close decision, which also depends on the working dialog.
        return coStat.tryToCloseRDialog(this, coStat.workingDialog);
    }

    /** Updates the column choices to match coStat.data.
     */
    public void reset(boolean wasCancelled, String errorInMethod) {

        //get info about combos
        populateColumns(insertResultsAt.getSelectedIndex());

        //redraw
        coStat.validateAndPaint();
    }

    /** Make the columns combos for the data's current columns.
     */
    void populateColumns(int select) {
        // columnChoice returns the combo to use, which is assigned back to the field; its choices
        // start at column 1 and end with Data.TheEnd, and select keeps the previous index.
        insertResultsAt = coStat.data.columnChoice(insertResultsAt, "",
            1, Data.TheEnd, select);
    }


    //****************************************************************************************
    /** Records a call to one of this dialog's methods in the macro.
     */
    public void addToMacro(String methodName, String params) {
        // The prefix lets the macro system route replayed calls back to this dialog's
        // processMethod.
        coStat.addToMacro("sdMakeIndices." + methodName, params);
    }
    /**
     * For each method processMethod accepts, returns its return type followed by its parameter
     * types in the same code, for example "s(d)" for a method that takes a number and returns a
     * String; unknown names give "".
     */
    public static String isMethod(String name) {
        if (name.equals("setInsertResultsAt"))                return "s(d)";
        if (name.equals("getInsertResultsAt"))                return "d()";
        if (name.equals("pressInsertResultsAt1"))             return "s()";
        if (name.equals("pressInsertResultsAtTheEnd"))        return "s()";
        if (name.equals("setNames"))                          return "s(d,s)";
        if (name.equals("changeNames"))                       return "s(d,s)";
        if (name.equals("getNames"))                          return "s(d)";
        if (name.equals("setNTreatments"))                    return "s(d,s)";
        if (name.equals("changeNTreatments"))                 return "s(d,s)";
        if (name.equals("getNTreatments"))                    return "s(d)";
        if (name.equals("pressNTreatmentsPlus"))              return "s(d)";
        if (name.equals("pressNTreatmentsMinus"))             return "s(d)";
        if (name.equals("pressOK"))                           return "s()";
        if (name.equals("pressUndo"))                         return "s()";
        if (name.equals("pressCloseWindow"))                  return "s()";
        return "";
    }

    public String processMethod(String name, String params[]) {
        // A null params array counts as zero parameters; a branch runs only when both the name and
        // the parameter count match, otherwise a not-recognized message is returned.
        int np = params == null? 0 : params.length;
        if (name.equals("setInsertResultsAt") && np == 1)
            return setInsertResultsAt(String2.toInt(params[0]));

        if (name.equals("getInsertResultsAt") && np == 0)
            return "" + getInsertResultsAt();

        if (name.equals("pressInsertResultsAt1") && np == 0)
            return pressInsertResultsAt1();

        if (name.equals("pressInsertResultsAtTheEnd") && np == 0)
            return pressInsertResultsAtTheEnd();

        if (name.equals("setNames") && np == 2)
            return setNames(String2.toInt(params[0]), params[1]);

        if (name.equals("changeNames") && np == 2)
            return changeNames(String2.toInt(params[0]), params[1]);

        if (name.equals("getNames") && np == 1)
            return getNames(String2.toInt(params[0]));

        if (name.equals("setNTreatments") && np == 2)
            return setNTreatments(String2.toInt(params[0]), params[1]);

        if (name.equals("changeNTreatments") && np == 2)
            return changeNTreatments(String2.toInt(params[0]), params[1]);

        if (name.equals("getNTreatments") && np == 1)
            return getNTreatments(String2.toInt(params[0]));

        if (name.equals("pressNTreatmentsPlus") && np == 1)
            return pressNTreatmentsPlus(String2.toInt(params[0]));

        if (name.equals("pressNTreatmentsMinus") && np == 1)
            return pressNTreatmentsMinus(String2.toInt(params[0]));

        if (name.equals("pressOK") && np == 0)
            return pressOK();

        if (name.equals("pressUndo") && np == 0)
            return pressUndo();

        if (name.equals("pressCloseWindow") && np == 0)
            return pressCloseWindow();

        return Translate.MethodNotRecognized + name + " with " + np + " parameters.";
    }
    

    /**
     * The constructor.
     * 
     * @param coStat parent.
     */
    SDMakeIndices(CoStat coStat) {
        // The final false makes the dialog non-modal, so the main window stays usable while it is
        // open.
        super(coStat, "Transformations : Make Indices", false); //not modal
        this.coStat = coStat;

        //create the gui   //make labels
        JComponent mess = Swing2.multiLineLabel(
            coStat.sTranslate.makeIndicesMessage(), 2, false, coStat.getScreenFontSize());
        JLabel llabel = new JLabel("Insert Results At: ");
        // Must come before addListenersToJComboBox2, because populateColumns is what creates
        // insertResultsAt.
        populateColumns(1); //sets to 1
        addListenersToJComboBox2(insertResultsAt);
        insertResultsAt1 = newJButton("1");
        insertResultsAtTheEnd = newJButton("End");
        JLabel xlabel = new JLabel("Factor: ");
        JLabel ylabel = new JLabel("Name: ");
        JLabel reductionMethodlabel = new JLabel("n Treatments: ");

        //***create the per-variable stuff
        for (int w = 0; w < Max; w++) {
            // Starting values come from the arrays that tryToClose fills, so reopening the dialog
            // shows the last entries; the stored values start as "", so the first pressOK records
            // any non-empty field.
            names[w] = newJTextField2(coStat.lastMakeIndicesNames[w], 7);
            oNames[w] = "";
            namesASCII[w] = newJButton("A");
            nTreatments[w] = newJTextField2(coStat.lastMakeIndicesNTreatments[w], 7);
            oNTreatments[w] = "";
            nTreatmentsPlus[w] = newJButton("+");
            nTreatmentsMinus[w] = newJButton(" - ");
        }
        ok = newJButton("OK");
        undo = newJButton("    Undo #0    ");
        // Undo starts disabled because the undo stacks are empty.
        undo.setEnabled(false);
        close = newJButton("Close");

        //panel
        addWindowListener(this);
        // Factor rows occupy grid rows 3 to 2 + Max, so every row placed after them is offset by
        // Max.
        panel.setLayout(new GridBagLayout());
        Swing2.gbConstrain(panel, Swing2.getSpacer(),       0, 0, 1, 1,     0, 0, 17);
        Swing2.gbConstrain(panel, mess,                     1, 1, 8, 1,     0, 0, 17);

        Swing2.gbConstrain(panel, xlabel,                   1, 2, 1, 1,     0, 0, 17);
        Swing2.gbConstrain(panel, ylabel,                   2, 2, 1, 1,     0, 0, 17);
        Swing2.gbConstrain(panel, reductionMethodlabel,     5, 2, 4, 1,     0, 0, 17);

        for (int w = 0; w < Max; w++) {
            Swing2.gbConstrain(panel, new JLabel("" + (w+1) + ": "), 1, 3+w, 1, 1, 0, 0, 17 );
            Swing2.gbConstrain(panel, names[w],            2, 3+w, 1, 1,    1, 0, 100 );
            Swing2.gbConstrain(panel, namesASCII[w],       3, 3+w, 1, 1,    0, 0, 100 );
            Swing2.gbConstrain(panel, nTreatments[w],      5, 3+w, 2, 1,    0, 0, 100 );
            Swing2.gbConstrain(panel, nTreatmentsPlus[w],  7, 3+w, 1, 1,    0, 0, 100 );
            Swing2.gbConstrain(panel, nTreatmentsMinus[w], 8, 3+w, 1, 1,    0, 0, 100 );
        }
        Swing2.gbConstrain(panel, Swing2.getSpacer(),       4, 4+Max, 1, 1, 0, 0, 17);

        Swing2.gbConstrain(panel, llabel,                   2, 5+Max, 1, 1, 0, 0, 17);
        Swing2.gbConstrain(panel, insertResultsAt,          3, 5+Max, 3, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, insertResultsAt1,         6, 5+Max, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, insertResultsAtTheEnd,    7, 5+Max, 2, 1, 0, 0, 100);

        Swing2.gbConstrain(panel, Swing2.getSpacer(),      5, 6+Max, 1, 1,  1, 0, 100);

        Swing2.gbConstrain(panel, ok,                      1, 7+Max, 1, 1,  0, 0, 13);
        Swing2.gbConstrain(panel, undo,                    2, 7+Max, 3, 1,  0, 0, 13);
        Swing2.gbConstrain(panel, close,                   5, 7+Max, 3, 1,  0, 0, 13);
        Swing2.gbConstrain(panel, Swing2.getSpacer(),      9, 8+Max, 1, 1, 0, 0, 17);
        // insertResultsAt is passed along with the panel for the final packing of the dialog.
        packJPanel(panel, insertResultsAt);
    }

}
