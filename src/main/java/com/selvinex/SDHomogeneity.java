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
 * The 'sdHomogeneityCorrelation' / 'sdHomogeneityRegression' dialog asks the user 
 * which variables to run a homogeneity test on.
 */
class SDHomogeneity  extends ResetableDialog {

    /**
     * Number of column-pair rows. All public methods take a 1-based which in 1..maxN and index the
     * arrays with which - 1.
     */
    final static int maxN = 10;
    CoStat coStat;
    boolean corMode;  //correlation or (else) regression

    /**
     * Ends with a dot and prefixes macro names and error messages, e.g.
     * "sdHomogeneityCorrelation.setXColumn". It also keeps the two modes' macros apart.
     */
    String className;  
    JPanel panel = new JPanel();

    JComboBox2[] xColumn = new JComboBox2[maxN]; 
    JComboBox2[] yColumn = new JComboBox2[maxN]; 
    JTextField2[]        keepIf = new JTextField2[maxN]; 
    /**
     * The last keepIf text recorded or set, so changeKeepIf records only real edits.
     */
    String[]          oKeepIf = new String[maxN]; 
    JButton[]      keepIfASCII = new JButton[maxN]; 
    JButton[]         keepIfFn = new JButton[maxN]; 
    JButton clear, ok, close;

    //because of nested dialogs, master may not be coStat nor this dialog!
    ResetableDialog rDialog; //the nested dialog (if any)

    /** This interprets keyboard events when this dialog is active. */
    public void keyPressed(KeyEvent e) {
        int key = e.getKeyCode();

        // keys that affect coStat (or something else, but not this)
        if (key == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            e.consume();
            return;
        } 
        if (coStat.pressMacroKey(key, e.getModifiers())) e.consume();  
    }

    /** actionPerformed interprets the component actions */
    public void actionPerformed(ActionEvent e) {
        Object obj = e.getSource();

        // Sources are distinct components, so at most one of these checks matches per event.
        for (int v = 0; v < maxN; v++) {
            if (obj == keepIfASCII[v]) pressKeepIfASCII(v + 1);
            else if (obj == keepIfFn[v])    pressKeepIfFn(v + 1);
        }
        if (obj == clear)                   pressClear();
        else if (obj == ok)                 pressOK();
        else if (obj == close)              pressCloseWindow();

        for (int v = 0; v < maxN; v++) {
            // A selection made in a combo box is re-applied through the setter so the change is
            // recorded in the macro.
            if (obj == xColumn[v]) 
                setXColumn(v + 1, getXColumn(v + 1));
            if (obj == yColumn[v])       
                setYColumn(v + 1, getYColumn(v + 1));
        }
        for (int v = 0; v < maxN; v++) 
            if (obj == keepIf[v])     
                setKeepIf(v + 1, getKeepIf(v + 1));
    }

    /**
     * Set the x column choice 
     *
     * @param which (1 .. maxN)
     * @param itemNumber 
     * @return an error message (or "" if none).
     */
    public String setXColumn(int which, int itemNumber) {
        //if nested dialog is open, but not this one, return error message from tryToCloseRDialog
        String error = tryToCloseRDialog(rDialog);  
        if (error.length() > 0) return error;
        
        // An out-of-range which returns MustBe's message instead of throwing.
        if (which < 1 || which > maxN) 
            return MustBe.between(className + "setXColumn", 
                "which", which, 1.0, maxN);
        xColumn[which - 1].select(itemNumber);
        // Records the 1-based row and the item index, e.g. "3, 2".
        addToMacro("setXColumn", "" + which + ", " + itemNumber);
        return "";
    }

    /** getXColumn returns -1 if error */
    public int getXColumn(int which) {
        // Returns -1 for an out-of-range which. pressOK treats anything not above 0 as an unused
        // row.
        if (which < 1 || which > maxN) return -1;
        return xColumn[which - 1].getSelectedIndex();
    }

    /**
     * Set the y column choice 
     *
     * @param which (1 .. maxN)
     * @param itemNumber 
     * @return an error message (or "" if none).
     */
    public String setYColumn(int which, int itemNumber) {
        //if nested dialog is open, but not this one, return error message from tryToCloseRDialog
        String error = tryToCloseRDialog(rDialog);  
        if (error.length() > 0) return error;
        
        if (which < 1 || which > maxN) 
            return MustBe.between(className + "setYColumn", 
                "which", which, 1.0, maxN);
        yColumn[which - 1].select(itemNumber);
        addToMacro("setYColumn", "" + which + ", " + itemNumber);
        return "";
    }

    /** getYColumn returns -1 if error */
    public int getYColumn(int which) {
        if (which < 1 || which > maxN) return -1;
        return yColumn[which - 1].getSelectedIndex();
    }

    /**
     * Clear all of the dialog
     *
     * @return an error message (or "" if none).
     */
    public String pressClear() {
        //if nested dialog is open, but not this one, return error message from tryToCloseRDialog
        String error = tryToCloseRDialog(rDialog);  
        if (error.length() > 0) return error;
        
        // Recorded before clearing. clear leaves oKeepIf alone, so the next pressOK records
        // changeKeepIf for each row that was emptied.
        addToMacro("pressClear", "");
        clear();
        return "";
    }

    /**
     * Set this dialog's keepIf and record it in the macro.
     *
     * @param which (1 .. maxN)
     * @param s 
     * @return an error message (or "" if none).
     */
    public String setKeepIf(int which, String s) {
        //if nested dialog is open, but not this one, return error message from tryToCloseRDialog
        String error = tryToCloseRDialog(rDialog);  
        if (error.length() > 0) return error;
        
        // Quotes are escaped so the text survives as one quoted macro parameter, e.g. row 2 gives
        // 2, "...".
        addToMacro("setKeepIf", "" + which + ", \"" + String2.addSlashToQuotes(s) + '"');
        return lowSetKeepIf(which, s);
    }

    /**
     * Set this dialog's keepIf.  
     *
     * @param which (1 .. maxN)
     * @param s 
     * @return an error message (or "" if none).
     */
    String lowSetKeepIf(int which, String s) {
        // Does not record to the macro. It updates oKeepIf so a later changeKeepIf sees no change.
        if (which < 1 || which > maxN) 
            return MustBe.between(className + "setKeepIf", 
                "which", which, 1.0, maxN);
        keepIf[which - 1].setText(s);
        oKeepIf[which - 1] = s;
        return "";
    }
    /**
     * Change this dialog's keepIf.  This uses oKeepIf to test if keepIf.value changed.
     *
     * @param which (1 .. maxN)
     * @param s 
     * @return an error message (or "" if none).
     */
    public String changeKeepIf(int which, String s) {
        // Does not check the nested dialog. It records only when the text differs from oKeepIf.
        if (which < 1 || which > maxN) 
            return MustBe.between(className + "setKeepIf", 
                "which", which, 1.0, maxN);
        keepIf[which - 1].setText(s);
        if (!s.equals(oKeepIf[which - 1]))  
            addToMacro("changeKeepIf", 
                "" + which + ", \"" + String2.addSlashToQuotes(s) + '"'); 
        oKeepIf[which - 1] = s;
        return "";
    }
    /** getKeepIf returns keepIf, or "" if error. */
    public String getKeepIf(int which)  {
        if (which < 1 || which > maxN) 
            return "";
        return keepIf[which - 1].getText();
    }

    /**
     * This displays an ASCII dialog to let the user add an ASCII char to a keepIf.
     *
     */
    public String pressKeepIfASCII(int which) {
        //if nested dialog is open, but not this one, return error message from tryToCloseRDialog
        String error = tryToCloseRDialog(rDialog);  
        if (error.length() > 0) return error;
        
        // An out-of-range row opens nothing and returns "".
        if (which < 1 || which > maxN) return "";

        rDialog = new TDASCII(coStat, this, keepIf[which - 1]); 
        Swing2.showOffsetWindow(rDialog, getBounds());

        return "";
    }

    /**
     * This displays an Fn dialog to let the user add an  Fn expression to a keepIf.
     *
     */
    public String pressKeepIfFn(int which) {
        //if nested dialog is open, but not this one, return error message from tryToCloseRDialog
        String error = tryToCloseRDialog(rDialog);  
        if (error.length() > 0) return error;

        if (which < 1 || which > maxN) return "";

        // The function dialog inserts into the chosen row's keepIf field.
        rDialog = new DInsertFunction(coStat, this, coStat.data, keepIf[which - 1]); 
        Swing2.showOffsetWindow(rDialog, getBounds());

        return "";
    }

    /**
     * Clear the values in this ResetableDialog.
     */
    void clear() {
        for (int v = 0; v < maxN; v++) {
            // Item 0 is what pressOK treats as no column chosen, so a cleared row is skipped.
            xColumn[v].select(0);
            yColumn[v].select(0);
            keepIf[v].setText("");
        }
    }

    /** 
     * This runs the homogeneity test on the chosen column pairs.
     *
     * @return "" if finished normally; error string if error.
     */
    public String pressOK() {
        //if nested dialog is open or workingDialog is busy, return error message 
        String error = tryToCloseRDialog(rDialog);  
        if (error.length() > 0) return error;
        // A run still in progress blocks a new one.
        error = coStat.isWorkingDialogDone(coStat.workingDialog);  
        if (error.length() > 0) return error;

        //push edited keepIfs
        for (int i = 1; i <= maxN; i++) changeKeepIf(i, getKeepIf(i));

        addToMacro("pressOK", "");

        //gather x and y columns 
        ArrayInt xi = new ArrayInt();
        ArrayInt yi = new ArrayInt();
        ArrayString keepIfs = new ArrayString();
        for (int i = 1; i <= maxN; i++) {
            // Only rows with both columns chosen are used, and they are compacted while keeping
            // each keepIf paired with its columns. For example, with rows 1 and 4 filled, xi, yi
            // and keepIfs each get 2 entries.
            if (getXColumn(i) > 0 && getYColumn(i) > 0) {
                xi.add(getXColumn(i));
                yi.add(getYColumn(i));
                keepIfs.add(getKeepIf(i));
            }
        }

        // The wait cursor covers the possibly slow getCoText call.
        Swing2.setWaitCursor(this);
        CoText coText = coStat.getCoText();
        coText.putEndAtTop(false); //put at bottom 
        Swing2.setDefaultCursor(this);

        //create a working dialog
        Generator100 generator;
        // Both generators receive the same column and keepIf lists; corMode selects the test.
        if (corMode)
             generator = new DataHomogeneityCorrelation(  coStat.data, xi, yi, keepIfs, coText);
        else generator = new DataHomogeneityRegression(coStat.data, xi, yi, keepIfs, coText);

        coStat.workingDialog = Working100.getWorkingDialog(coStat, this, 
             coText, generator, coStat.getScreenFontSize(), 
             (corMode? 
                "Homogeneity of Correlation Coefficients" : 
                "Homogeneity of Linear Regression Slopes")); 

        return "";
    }


    /**
     * This checks if a coStat.workingDialog is open and tries to close it.
     *
     * @return reason tryToClose failed (or "" if succeeded)
     */
    public String tryToClose() {

        //record values for recall in next homogeneity dialog
        for (int i = 0; i < maxN; i++) {
            coStat.lastHomogeneityXColumn[i] = getXColumn(i + 1);
            coStat.lastHomogeneityYColumn[i] = getYColumn(i + 1);
            coStat.lastHomogeneityKeepIf[i] = getKeepIf(i + 1);
        }

        //if nested dialog is open, return error message from tryToCloseRDialog
        String error = tryToCloseRDialog(rDialog);  
        if (error.length() > 0) return error;

        //if coStat.workingDialog is open, tell user to close it first
        // (If dialog is done, then close it.)
        return coStat.tryToCloseRDialog(this, coStat.workingDialog);
    }

    /** 
     * This records the method in the macro 
     *
     * @param methodName 
     * @param parameters (separate them with ", ")
     */
    public void addToMacro(String methodName, String parameters) {
        coStat.addToMacro(className + methodName, parameters);
    }

    /**
     * This returns the signature of a macro-callable method.
     *
     * @param methodName 
     * @return the signature, or "" if not a method of this dialog
     */
    public static String isMethod(String methodName) {
        // Each signature is the return type followed by the parameter types, with s a String and d
        // an int (e.g. setXColumn(int, int) returns String, so "s(d,d)"). This list must match
        // processMethod.
        if (methodName.equals("setXColumn"))       return "s(d,d)";
        if (methodName.equals("getXColumn"))       return "d(d)";
        if (methodName.equals("setYColumn"))       return "s(d,d)";
        if (methodName.equals("getYColumn"))       return "d(d)";
        if (methodName.equals("setKeepIf"))        return "s(d,s)";
        if (methodName.equals("changeKeepIf"))     return "s(d,s)";
        if (methodName.equals("getKeepIf"))        return "s(d)";
        if (methodName.equals("pressClear"))       return "s()";
        if (methodName.equals("pressOK"))          return "s()";
        if (methodName.equals("pressCloseWindow")) return "s()";
        return "";
    }

    /**
     * This runs a macro method of this dialog.
     *
     * @param methodName 
     * @param params the parameters (may be null)
     * @return the method's result or an error message
     */
    public String processMethod(String methodName, String[] params) {
        // Null params counts as zero. A known name with the wrong count falls through to the
        // not-recognized message.
        int nParams = params == null ? 0 : params.length;
        if (methodName.equals("setXColumn") && nParams == 2)
            return setXColumn(String2.toInt(params[0]), String2.toInt(params[1]));
        if (methodName.equals("getXColumn") && nParams == 1)
            return "" + getXColumn(String2.toInt(params[0]));
        if (methodName.equals("setYColumn") && nParams == 2)
            return setYColumn(String2.toInt(params[0]), String2.toInt(params[1]));
        if (methodName.equals("getYColumn") && nParams == 1)
            return "" + getYColumn(String2.toInt(params[0]));
        if (methodName.equals("setKeepIf") && nParams == 2)
            return setKeepIf(String2.toInt(params[0]), params[1]);
        if (methodName.equals("changeKeepIf") && nParams == 2)
            return changeKeepIf(String2.toInt(params[0]), params[1]);
        if (methodName.equals("getKeepIf") && nParams == 1)
            return getKeepIf(String2.toInt(params[0]));
        if (methodName.equals("pressClear") && nParams == 0)
            return pressClear();
        if (methodName.equals("pressOK") && nParams == 0)
            return pressOK();
        if (methodName.equals("pressCloseWindow") && nParams == 0)
            return pressCloseWindow();
        return Translate.MethodNotRecognized + methodName + " with " + nParams + " parameters.";
    }

    /**
     * The Constructor
     *
     * @param tCoStat 
     * @param tCorMode true for correlation, false for regression
     */
    SDHomogeneity(CoStat tCoStat, boolean tCorMode) {  
        super(tCoStat, 
            tCorMode?
                "Homogeneity of Correlation Coefficients" :
                "Homogeneity of Linear Regression Slopes", 
            false);
        coStat = tCoStat;  
        corMode = tCorMode;

        className             = corMode?
            "sdHomogeneityCorrelation." : 
            "sdHomogeneityRegression.";

        //create the gui 
        JComponent smallLabel = Swing2.multiLineLabel(corMode?
            coStat.sTranslate.homogeneityCorrelationsMessage() :
            coStat.sTranslate.homogeneityRegressionsMessage(), 
            2, false, coStat.getScreenFontSize()); 

        JLabel xColumnLabel = new JLabel(corMode? "X1 Column:  " : "X Column:  "); 
        JLabel yColumnLabel = new JLabel(corMode? "X2 Column:  " : "Y Column:  "); 
        JLabel keepIfLabel        = new JLabel("Keep If:  "); 

        //create the inputs
        for (int i = 0; i < maxN; i++) {
            // Choices start from the values saved when the last homogeneity dialog closed.
            xColumn[i]   = coStat.data.columnChoice(xColumn[i], "", 
                1, null, coStat.lastHomogeneityXColumn[i]);
            addListenersToJComboBox2(xColumn[i]);
            yColumn[i]   = coStat.data.columnChoice(yColumn[i], "", 
                1, null, coStat.lastHomogeneityYColumn[i]);
            addListenersToJComboBox2(yColumn[i]);
            keepIf[i]         = newJTextField2(coStat.lastHomogeneityKeepIf[i], 14);
            // Starts equal to the restored text, so unchanged rows are not recorded at OK.
            oKeepIf[i]        = getKeepIf(i + 1);
            keepIfASCII[i]    = newJButton("A"); 
            keepIfFn[i]       = newJButton(Translate.fn); 
        }

        clear = newJButton("Clear"); 
        ok = newJButton("OK"); 
        close  = newJButton("Close"); 

        addWindowListener(this); 

        //layout the panel
        panel.setLayout(new GridBagLayout());
        Swing2.gbConstrain(panel, Swing2.getSpacer(), 0,0,1,1,0,0, GridBagConstraints.WEST); 

        // The message spans columns 1 to 6, over the row number, the x and y columns, keepIf and
        // both buttons.
        Swing2.gbConstrain(panel, smallLabel,       1,1,6,1,0,0,      GridBagConstraints.WEST); 
        Swing2.gbConstrain(panel, xColumnLabel,     2,2,1,1,0,0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(panel, yColumnLabel,     3,2,1,1,0,0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(panel, keepIfLabel,        4,2,1,1,1,0,         GridBagConstraints.WEST); 

        for (int i = 0; i < maxN; i++) {
            // Rows occupy grid rows 4 to 4 + maxN - 1 (4 to 13 for 10). The spacer at 15 and the
            // buttons at 16 stay clear only while maxN is at most 11.
            Swing2.gbConstrain(panel, new JLabel("" + (i + 1) + " "),       1,4+i,1,1,0,0, 100); 
            Swing2.gbConstrain(panel, xColumn[i],    2,4+i,1,1,0,0, 100); 
            Swing2.gbConstrain(panel, yColumn[i],    3,4+i,1,1,0,0, 100); 
            Swing2.gbConstrain(panel, keepIf[i],           4,4+i,1,1,0,0, 100); 
            Swing2.gbConstrain(panel, keepIfASCII[i],      5,4+i,1,1,0,0, 100); 
            Swing2.gbConstrain(panel, keepIfFn[i],         6,4+i,1,1,0,0, 100); 
        }

        Swing2.gbConstrain(panel, Swing2.getSpacer(), 0,15,1,1,0,0,       GridBagConstraints.WEST); 
        Swing2.gbConstrain(panel, clear,              1,16,2,1,0,0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(panel, ok,                 3,16,1,1,0,0, GridBagConstraints.CENTER); 
        Swing2.gbConstrain(panel, close,              4,16,2,1,0,0, GridBagConstraints.EAST); 
        Swing2.gbConstrain(panel, Swing2.getSpacer(), 7,17,1,1,0,0,       GridBagConstraints.WEST); 
        packJPanel(panel, xColumn[0]); 
    }


}
