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
 * SDSmooth creates the Smooth dialog for CoStat
 */
class SDSmooth extends ResetableDialog {

    /** The maximum number of averaging value */
    static final int Max = 11;

    CoStat coStat;
    JPanel panel = new JPanel();
    JComboBox2 column;
    JTextField2[] weight;
    String[] oWeight = new String[11];
    JButton[] weightPlus = new JButton[11];
    JButton[] weightMinus = new JButton[11];
    JButton columnPlus, columnMinus,
        clear, ok, undo, close;
    ArrayObject undoArray = new ArrayObject();
    ArrayInt    undoColumn = new ArrayInt();
    ArrayInt    undoAlignment = new ArrayInt();

    public void keyPressed(KeyEvent e) {
        // Escape closes the dialog. Any other key is offered to CoStat as a macro key and consumed
        // if it was handled.
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            e.consume();
        } else if (coStat.pressMacroKey(e.getKeyCode(), e.getModifiers())) {
            e.consume();
        }
    }

    public void actionPerformed(ActionEvent e) {
        Object obj = e.getSource();
        if (obj == columnPlus) pressColumnPlus();
        else if (obj == columnMinus) pressColumnMinus();
        else if (obj == clear) pressClear();
        else if (obj == ok) pressOK();
        else if (obj == undo) pressUndo();
        else if (obj == close) pressCloseWindow();
        else {
            // Button arrays are 0-based but weight numbers are 1-based, so i + 1 is passed.
            for (int i = 0; i < Max; i++) {
                if (obj == weightPlus[i]) 
                    pressWeightPlus(i + 1);
                else if (obj == weightMinus[i]) 
                    pressWeightMinus(i + 1);
            }
        }

        //changes in the column choice or a weight field are recorded as set calls
        if (obj == column) setColumn(getColumn());
        // A direct edit of a weight field is recorded as setWeight with the field's 1-based
        // number.
        for (int i = 0; i < Max; i++) {
            if (obj == weight[i]) setWeight(i + 1, getWeight(i + 1));
        }

    }

    /**
     * This resets all the dialogs when other dialogs call this to reset.
     *
     * @param wasCancelled true if the run was cancelled (not used here)
     * @param errorInMethod the run's error message, or "" (not used here)
     */
    public void reset(boolean wasCancelled, String errorInMethod) {
        coStat.validateAndPaint(); 
    }

    /** 
     * This selects a particular column for smoothing.
     * This doesn't give user this direct control over
     * the dialog but lets it be scripted.
     *
     * @param which the index (0...) of the column to make current
     * @return "" if all is ok, or else an error message.
     */
    public String setColumn(int which) {
        column.select(which);
        addToMacro("setColumn", "" + which);
        return "";
    }

    /** 
     * This gets the current column number.
     *
     * @return The column number   (0 .. nColumns-1).
     */
    public int getColumn() {
        return column.getSelectedIndex();
    }


    /** 
     * This selects the next column for smoothing.
     * This doesn't give user this direct control over
     * the dialog but lets it be scripted.
     *
     * @return "" if all is ok, or else an error message.
     */
    public String pressColumnPlus() {
        // The call is logged before the selection changes, matching the order a replay performs.
        addToMacro("pressColumnPlus", "");
        column.select(getColumn() + 1);
        return "";
    }

    /** 
     * This selects the previous column for smoothing.
     * This doesn't give user this direct control over
     * the dialog but lets it be scripted.
     *
     * @return "" if all is ok, or else an error message.
     */
    public String pressColumnMinus() {
        addToMacro("pressColumnMinus", "");
        if (getColumn() >= 2) column.select(getColumn() - 1);
        return "";
    }

    /** 
     * This sets a particular weight,
     * indirectly, but doesn't save the info for Undo.
     *
     * @param which an integer from 1 to Max (upper bound may be less)
     * @param s the desired value for the item, a string representing an integer
     * @return "" if all is ok, or else an error message.
     */
    public String setWeight(int which, String s) {
        // The string is quoted with its quotes escaped, so a replayed macro gets back exactly the
        // same text.
        addToMacro("setWeight", which + ", " + "\"" + String2.addSlashToQuotes(s) + "\"");
        return lowSetWeight(which, s);
    }

    /**
     * This also sets a particular weight, directly,
     * but is called as part of another user action.
     *
     * @param which an integer from 1 to Max (upper bound may be less)
     * @param s the desired value for the item, a string representing an integer
     * @return "" if all is ok, or else an error message.
     */
    String lowSetWeight(int which, String s) {
        if (which < 1 || which > Max)
            return MustBe.between("sdSmooth.setWeight", "which", which, 1, Max);
        // This does not call addToMacro. Callers that need the action recorded log it themselves
        // first.
        weight[which - 1].setText(s);
        oWeight[which - 1] = s;
        return "";
    }

    /**
     * This is called when the user changes weight,
     * This records changeWeight to the macro.
     * 
     * @param which an integer from 1 to Max (upper bound may be less)
     * @param s the desired value for the item, a string representing an integer
     * @return "" if all is ok, or else an error message.
     */
    public String changeWeight(int which, String s) {
        if (which < 1 || which > Max)
            return MustBe.between("sdSmooth.setWeight", "which", which, 1, Max);
        weight[which - 1].setText(s);
        // Only a value that differs from the last recorded text is written to the macro. This
        // keeps untouched fields from filling the macro with repeated changeWeight calls.
        if (!s.equals(oWeight[which - 1])) {
            addToMacro("changeWeight", which + ", " + "\"" + String2.addSlashToQuotes(s) + "\"");
        }
        // oWeight always holds the text last recorded or set, so the next comparison is made
        // against it.
        oWeight[which - 1] = s;
        return "";
    }

    /**
     * This gets a particular weight.
     *
     * @param which an integer from 1 to Max (upper bound may be less)
     * @return the requested weight as a string
     */
    public String getWeight(int which) {
        if (which < 1 || which > Max) 
            return "";
        return weight[which - 1].getText();
    }

    /**
     * This adds 1 to a weight (up to 1000).
     * This calls lowSetWeight, so it doesn't save change to UnDo.
     *
     * @param which should be from 1 to Max (Max may be less, this doesn't check).
     * @return "" if all is ok, or else an error message.
     */
    public String pressWeightPlus(int which) {
        addToMacro("pressWeightPlus", "" + which);
        // The argument which is 1-based, so 6 is the centre row. It is the only one passed 1
        // instead of 0, which matches the centre weight of 1 set by clear().
        return lowSetWeight(which,String2.biggerInt(0,1000,which==6?1:0,1,getWeight(which)));
    }

    /**
     * This subtracts 1 from a element of the weight array (down to 0).
     * This calls lowSetWeight, so it doesn't save change to UnDo.
     *
     * @param which should be from 1 to Max (Max may be less, this doesn't reset)
     * @return "" if all is ok, or else an error message.
     */
    public String pressWeightMinus(int which) {
        addToMacro("pressWeightMinus", "" + which);
        // As in pressWeightPlus, which 6 is the centre row and is the only one passed 1.
        return lowSetWeight(which,String2.smallerInt(0,10000,which==6?1:0,1,getWeight(which)));
    }

    /** 
     * This clears (resets) the dialog. 
     *
     * @return "" if all is ok, or else an error message.
     */
    public String pressClear() {
        addToMacro("pressClear", "");
        clear(); //work done elsewhere so not logged
        return "";
    }

    /** A non-addToMacro method that is called by user pressClear or by coStat
     * to clear (reset) the dialog for the newFile event.
     */
    void clear() {
        // Index 5 is the centre (current) row. Weight 1 there and 0 everywhere else leaves each
        // value unchanged until the user edits the weights.
        for (int i = 0; i < Max; i++)
            weight[i].setText(i == 5? "1": "0");
    }

    /** 
     * This performs the smoothing on the selected
     * column.
     *
     * @return "" if all is ok, or else an error message.
     */
    public String pressOK() {
        //don't let user push buttons on this window while working
        String msg = coStat.isWorkingDialogDone(coStat.workingDialog);
        // The busy check comes before any addToMacro call, so a rejected press is never recorded.
        if (msg.length() > 0) return msg;

        //if any item in the textfields on this dialog has changed, save to macro
        for (int i = 1; i <= Max; i++)
            changeWeight(i, getWeight(i));

        addToMacro("pressOK", ""); 

        int col = column.getSelectedIndex();

        //set up for UnDo
        ArrayType rvd = coStat.data.getColumnClone(col);
        // undoArray, undoColumn and undoAlignment are parallel stacks. They are pushed together
        // here and popped together in pressUndo, so their sizes always match.
        if (rvd != null) { //probably
            undoArray.add(rvd);
            undoColumn.add(col);
            undoAlignment.add(coStat.data.getAlignment(col));
            // The label shows how many undo steps remain. For example, two smooths give "Undo #2".
            undo.setLabel("Undo #" + undoArray.getSize());
            undo.setEnabled(true);
        }

        //get the wt from the textfields
        int wt[] = new int[Max];
        for (int i = 0; i < Max; i++) 
            wt[i] = String2.toInt(weight[i].getText());

        // The smoothing itself runs in DataSmooth under the working dialog. pressOK returns ""
        // once that dialog is created, not when smoothing ends.
        DataSmooth dProcess = new DataSmooth(coStat.data, col, wt);
        coStat.workingDialog = Working100.getWorkingDialog(coStat,
            this, null, dProcess, coStat.getScreenFontSize(), "Smooth");

        return "";
    }

    /** 
     * This undoes the last change made to the selected Variable
     * by the Smoothe dialog.
     *
     * @return "" if all is ok, or else an error message.
     */
    public String pressUndo() {
        //don't let user push buttons on this window while working
        String msg = coStat.isWorkingDialogDone(coStat.workingDialog);
        // The busy check comes first, so a rejected undo is neither recorded nor applied.
        if (msg.length() > 0) return msg;

        addToMacro("pressUndo", "");
        // This guard runs before any pop, so the stacks are never popped when empty. The call is
        // still logged above.
        if (undoArray.getSize() == 0) return "";  //pressUndo when it isn't enabled

        //oldValue
        msg = coStat.data.setColumnFromClone(undoColumn.pop(), 
            (ArrayType)undoArray.pop(), undoAlignment.pop());
        // A failed restore is shown to the user and also returned, but the entry has already been
        // popped.
        if (msg.length() > 0) coStat.showBadNewsDialog(msg);
        coStat.redraw();

        undo.setLabel("Undo #" + undoArray.getSize());
        // Undo is disabled only once every saved column has been restored.
        if (undoArray.getSize() == 0) undo.setEnabled(false);

        return msg;
    }

    /**
     * This tries to close this window. 
     * See the superclasses's method documentation.
     *
     * @return error message ("" if no error)
     */
    public String tryToClose() { 
        // The column and weights are saved on CoStat so the constructor can restore them the next
        // time the dialog is built.
        coStat.lastSmoothColumn = getColumn();
        for (int i = 0; i < Max; i++) 
            coStat.lastSmoothWeight[i] = getWeight(i + 1);
        return coStat.tryToCloseRDialog(this, coStat.workingDialog);
    }

    /**
     * This returns the string with the row of a value
     * relative to the row to be smoothed.
     *
     * @param row the index of the row
     * @return the string with the relative value
     */
    String rowName(int row) {
        // Max/2 is 5, so the rows read "Row-5" to "Row-1", then "Current Row ", then "Row+1" to
        // "Row+5". The minus sign comes from the negative difference itself.
        if (row < Max/2)
            return "Row"+(row-Max/2);
        if (row == Max/2)
            return "Current Row ";
        // Here row is greater than Max/2, so the difference is positive and needs an explicit "+".
        // For example, row 7 gives "Row+2".
        return "Row+"+(row-Max/2);
    }

    public void addToMacro(String methodName, String params) {
        coStat.addToMacro("sdSmooth." + methodName, params);
    }

    /** is this a method name understood by this class?
        See Macro.isMethod for the meanings of the return values. */
    public static String isMethod(String methodName) {
        // These signatures must agree with the parameter counts checked in processMethod. A name
        // that is not listed returns "".
        if (methodName.equals("setColumn"))           return "s(d)";
        if (methodName.equals("getColumn"))           return "d()";
        if (methodName.equals("pressColumnPlus"))     return "s()";
        if (methodName.equals("pressColumnMinus"))    return "s()";
        if (methodName.equals("setWeight"))           return "s(d,s)";
        if (methodName.equals("changeWeight"))        return "s(d,s)";
        if (methodName.equals("getWeight"))           return "s(d)";
        if (methodName.equals("pressWeightPlus"))     return "s(d)";
        if (methodName.equals("pressWeightMinus"))    return "s(d)";
        if (methodName.equals("pressClear"))          return "s()";
        if (methodName.equals("pressOK"))             return "s()";
        if (methodName.equals("pressUndo"))           return "s()";
        if (methodName.equals("pressCloseWindow"))    return "s()";
        return "";
    }

    /** process this method */
    public String processMethod(String methodName, String params[]) {
        // A null params array is treated as zero parameters, so methods that take no arguments
        // still match.
        int nParams = params == null? 0 : params.length;
        if (methodName.equals("setColumn") && nParams==1)
            return setColumn(String2.toInt(params[0]));
        if (methodName.equals("getColumn") && nParams==0)
            return "" + getColumn();
        if (methodName.equals("pressColumnPlus") && nParams==0)
            return pressColumnPlus();
        if (methodName.equals("pressColumnMinus") && nParams==0)
            return pressColumnMinus();
        if (methodName.equals("setWeight") && nParams==2)
            return setWeight(String2.toInt(params[0]), params[1]);
        if (methodName.equals("changeWeight") && nParams==2)
            return changeWeight(String2.toInt(params[0]), params[1]);
        if (methodName.equals("getWeight") && nParams==1)
            return getWeight(String2.toInt(params[0]));
        if (methodName.equals("pressWeightPlus") && nParams==1)
            return pressWeightPlus(String2.toInt(params[0]));
        if (methodName.equals("pressWeightMinus") && nParams==1)
            return pressWeightMinus(String2.toInt(params[0]));
        if (methodName.equals("pressClear") && nParams==0)
            return pressClear();
        if (methodName.equals("pressOK") && nParams==0)
            return pressOK();
        if (methodName.equals("pressUndo") && nParams==0)
            return pressUndo();
        if (methodName.equals("pressCloseWindow") && nParams==0)
            return pressCloseWindow();
        // A known name with the wrong number of parameters also ends up here.
        return Translate.MethodNotRecognized + methodName +
            " with " + nParams + " parameters.";
    }



    /** 
     * This is the constructor.
     */
    SDSmooth(CoStat coStat) {
        super(coStat, "Transformations : Smooth", false); 
        this.coStat = coStat;
        
        JComponent titleSS =
            Swing2.multiLineLabel(
                coStat.sTranslate.smoothMessage(),
                2,
                false,
                coStat.getScreenFontSize());
        JLabel titleL1                      = new JLabel("Column: ");
        column                              = coStat.data.columnChoice(column, "", 1, null, 
            coStat.lastSmoothColumn);
        addListenersToJComboBox2(column);
        columnPlus                          = newJButton("+");
        columnMinus                         = newJButton("-");
        JLabel weightL                      = new JLabel(" Specify integer weights (0..1000)");
        JLabel weightL2                     = new JLabel(" for values above and below each row: ");
        weight = new JTextField2[Max];
        for (int i = 0; i < Max; i++) {
            weight[i] = newJTextField2(coStat.lastSmoothWeight[i], 4);
            // Seeding oWeight from the initial text means the loop in pressOK records nothing for
            // fields the user never edited.
            oWeight[i] = getWeight(i + 1);
            weightPlus[i] = newJButton("+");
            weightMinus[i] = newJButton("-");
        }
        clear                               = newJButton("Clear");
        ok                                  = newJButton("OK");
        // The padding reserves width for the later "Undo #n" labels, so the layout does not shift
        // when the text changes.
        undo                                = newJButton("    Undo #0    ");
        undo.setEnabled(false);
        close                               = newJButton("Close");
        addWindowListener(this);

        //first row is an empty row
        panel.setLayout(new GridBagLayout());
        Swing2.gbConstrain(panel, Swing2.getSpacer(), 0,0,  1,1,   0,0,    GridBagConstraints.WEST); 
        Swing2.gbConstrain(panel, titleSS,            1,1,  6,1,   0,0,    GridBagConstraints.WEST); 
        Swing2.gbConstrain(panel, titleL1,            1,2,  1,1,   0,0,    GridBagConstraints.WEST); 
        Swing2.gbConstrain(panel, column,             2,2,  3,1,   0,0,    100); 
        Swing2.gbConstrain(panel, columnPlus,         5,2,  1,1,   0,0,    100); 
        Swing2.gbConstrain(panel, columnMinus,        6,2,  1,1,   0,0,    100); 
        Swing2.gbConstrain(panel, Swing2.getSpacer(), 0,3,  1,1,   0,0,    GridBagConstraints.WEST); 
        Swing2.gbConstrain(panel, weightL,            1,4,  6,1,   0,0,    GridBagConstraints.CENTER); 
        Swing2.gbConstrain(panel, weightL2,           1,5,  6,1,   0,0,    GridBagConstraints.CENTER); 
        for (int i = 0; i < Max; i++) {
            // Weight rows start at grid row 6, below the title, column choice and the two
            // instruction labels.
            Swing2.gbConstrain(panel, new JLabel(rowName(i)),1,6+i,1,1,   0,0,    100); 
            Swing2.gbConstrain(panel, weight[i],            2,6+i,3,1,   0,0,    100); 
            Swing2.gbConstrain(panel, weightPlus[i],        5,6+i,1,1,   0,0,    100); 
            Swing2.gbConstrain(panel, weightMinus[i],       6,6+i,1,1,   0,0,    100); 
        }
        // This spacer has the only nonzero x weight besides undo, so it takes up extra horizontal
        // space in the row above the buttons.
        Swing2.gbConstrain(panel, Swing2.getSpacer(),       4,Max+7,1,1,   1,0,    GridBagConstraints.WEST); 
        Swing2.gbConstrain(panel, clear,              1,Max+8,1,1,   0,0,    GridBagConstraints.WEST); 
        Swing2.gbConstrain(panel, ok,                 2,Max+8,1,1,   0,0,    GridBagConstraints.CENTER); 
        Swing2.gbConstrain(panel, undo,               3,Max+8,1,1,   9,0,    GridBagConstraints.CENTER); 
        Swing2.gbConstrain(panel, close,              4,Max+8,3,1,   0,0,    GridBagConstraints.EAST); 
        Swing2.gbConstrain(panel, Swing2.getSpacer(),       7,Max+9,1,1,   0,0,    GridBagConstraints.WEST); 
        // Packing is done after all components are placed. The column choice is passed separately
        // from the other components.
        packJPanel(panel, column);
    } //end of SDSmooth constructor



} //end of SDSmooth class
