/*
 * Collects the settings for a subset-selection multiple regression and launches the computation in
 * a Working dialog. The settings are a keep-if row filter, a search method, the maximum number of
 * X columns, how many best models to show, how X columns are listed, a validation method with its
 * repeat count, and a set of print options. Most set and press methods first try to close the
 * helper dialog held in rDialog, then append a line to the CoStat macro, then update the
 * component, so isMethod and processMethod can replay the same steps later. The print checkboxes
 * are packed into, and unpacked from, one int of power-of-two bits. tryToClose copies the current
 * settings into coStat's last... fields, and the constructor reads those fields to restore the
 * dialog the next time it opens.
 */
package com.selvinex;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The dialog for Statistics : Regression : Multiple (Subset Selection).
 *
 */
public class SDRegressionMultipleSubsetSelection extends ResetableDialog {

/**
 * Passed as the size argument to newJTextField2 for each of the four text fields built in the
 * constructor.
 */
static final int textFieldLength = 13;
/**
 * Used by pressMaxNXsInModelDefault, and passed as the default argument to String2.biggerInt and
 * smallerInt when the MaxNXsInModel text is stepped up or down.
 */
static final int defaultMaxNXsInModel = 7;
/**
 * Used by pressNBestDefault, and passed as the default argument to the NBest plus and minus steps.
 */
static final int defaultNBest = 20;
/**
 * Passed as the default argument to Math2.minMaxDef in lowSetValidateNTimes and to the plus and
 * minus steps for ValidateNTimes.
 */
static final int defaultValidateNTimes = 100;

/**
 * Prefix for every macro line written by addToMacro. The trailing dot joins it to the command
 * name, so setMethod is recorded as "sdRegressionMultipleSubsetSelection.setMethod".
 */
static final String className = "sdRegressionMultipleSubsetSelection.";
/**
 * Index of the last search method shown without brackets. The constructor adds methodName[0..3] as
 * plain items and wraps every later name in square brackets. The method tooltip suggests
 * methodName[3] as the choice to use when 'All Subsets' is too slow.
 */
private static final int lastSubsetMethod = 3;

//The printxxxBit values must be powers of 2 (1, 2, 4, 8, ...)
public static int printR2Bit = 1;
/**
 * Each flag is a distinct power of two, so a sum of flags equals their bitwise OR. For example, R2
 * plus Cp gives 1 + 4 = 5, and 5 & printAdjR2Bit == 0 is how lowSetPrint learns that AdjR2 is off.
 */
public static int printAdjR2Bit = 2;
public static int printCpBit = 4;
public static int printAICBit = 8;
public static int printBICBit = 16;
public static int printMSEPBit = 32;
public static int printMAEBit = 64;
public static int printLOOPreR2Bit = 128;
public static int printLOOPressBit = 256;
public static int printLOOMAEBit = 512;
public static int printEquationsWithColumnNumbersBit = 1024;
public static int printEquationsWithColumnNamesBit = 2048;
/**
 * The values jump from 2048 to 32768 here. A new flag must take a power of two that no other
 * print...Bit uses. getPrintStatistics adds the bits and lowSetPrint tests each one with &, so a
 * shared or non-power value would carry into a neighbouring bit and tick the wrong checkbox.
 */
public static int printRankedN1Bit = 32768;
public static int printLGOPreR2Bit = 65536;
public static int printLGOPressBit = 131072;
public static int printLGOMAEBit = 262144;
public static int printCoefficientsTableBit = 524288;
public static int printValidationEquationsBit = 1048576;
/**
 * Worked out: 1 + 4 + 256 + 32768 + 131072 + 524288 + 1024 = 689413. This turns on R2, Cp,
 * Leave-One-Out Press, Ranked #1, Leave-Group-Out Press, the coefficients table and equations with
 * column numbers; all other checkboxes are off.
 */
public static final int defaultPrintBits = 
    printR2Bit + printCpBit + printLOOPressBit + printRankedN1Bit + 
    printLGOPressBit + printCoefficientsTableBit + printEquationsWithColumnNumbersBit;


/**
 * Shared main object. It records macro lines, holds the last... settings used to restore the
 * dialog, and supplies the data, the CoText output and the workingDialog reference that pressOK
 * and tryToClose consult.
 */
CoStat coStat;
Data data;
JPanel panel = new JPanel(); 
/**
 * ok() passes the selected index of each combo box, not its text, to the computation. The item
 * order built in the constructor must therefore match the order of the name arrays in
 * DataRegressionMultipleSubsetSelection.
 */
JComboBox2 method, validationMethod, printXsAs;
/**
 * These fields hold raw text. Only validateNTimes is normalised to a number when set through
 * lowSetValidateNTimes. The other three are parsed with String2.toInt only when ok() builds the
 * computation.
 */
JTextField2 maxNXsInModel, keepIf, nBest, validateNTimes;
/**
 * Each checkbox maps to exactly one print...Bit. getPrintStatistics and lowSetPrint convert
 * between these checkboxes and the packed int.
 */
JCheckBox printR2, printAdjR2, printCp, printAIC, printBIC, printMSEP, printMAE,
    printLOOPreR2, printLOOPress, printLOOMAE,
    printRankedN1, printLGOPreR2, printLGOPress, printLGOMAE,
    printEquationsWithColumnNumbers, printEquationsWithColumnNames,
    printCoefficientsTable, printValidationEquations;
/**
 * Text last written to the macro, or restored at construction, for each text field. The change...
 * methods compare the current text with these to decide whether a macro line is needed, so an
 * unedited field adds nothing when OK is pressed.
 */
String oMaxNXsInModel, oKeepIf, oNBest, oValidateNTimes;
JButton methodDefault;
JButton validationMethodDefault;
/**
 * keepIfASCII and keepIfFn open helper dialogs that edit the keepIf field. The helper is kept in
 * rDialog until it is closed.
 */
JButton keepIfASCII, keepIfFn;
/**
 * In each trio, the "." button restores the default and the "+" and "-" buttons step the current
 * text through String2.biggerInt and smallerInt.
 */
JButton maxNXsInModelPlus, maxNXsInModelMinus, maxNXsInModelDefault;
JButton validateNTimesPlus, validateNTimesMinus, validateNTimesDefault;
JButton nBestPlus, nBestMinus, nBestDefault;
JButton printDefaults, ok, close;
boolean hasFocus = false;

/**
 * Holds at most one helper dialog at a time. It is replaced only after tryToCloseRDialog has
 * succeeded on the previous one. Almost every press and set method tries to close it first and
 * stops with its error if it refuses.
 */
ResetableDialog rDialog; //rDialog has its own Reset button


    /** Respond to keyboard events.  This responds to escape and macro keys. */
    public void keyPressed(KeyEvent e) {
        // Escape closes the dialog and consumes the event. Any other key is offered to coStat as a
        // possible macro key together with its modifiers, and the event is consumed only when
        // coStat reports that it handled the key.
        int keyCode = e.getKeyCode();
        if (keyCode == KeyEvent.VK_ESCAPE) {  
            pressCloseWindow();  
            e.consume();
        } else if (coStat.pressMacroKey(keyCode, e.getModifiers())) {
            e.consume();
        }
    }


    /**
     * This is called by all of the buttons and checkbox.
     */
    public void actionPerformed(ActionEvent e) {   
        Object source = e.getSource();
        // Dispatches on the identity of the event source. For checkboxes, combo boxes and text
        // fields, Swing has already changed the component, so calling setX(getX()) writes back the
        // same state and, more importantly, records it as a macro line that can be replayed.
        if (source == methodDefault) {pressMethodDefault();
        } else if (source == keepIfASCII) {pressKeepIfASCII();
        } else if (source == keepIfFn) {pressKeepIfFn();
        } else if (source == maxNXsInModelPlus) {pressMaxNXsInModelPlus();
        } else if (source == maxNXsInModelMinus) {pressMaxNXsInModelMinus();
        } else if (source == maxNXsInModelDefault) {pressMaxNXsInModelDefault();
        } else if (source == validationMethodDefault) {pressValidationMethodDefault();
        } else if (source == validateNTimesPlus) {pressValidateNTimesPlus();
        } else if (source == validateNTimesMinus) {pressValidateNTimesMinus();
        } else if (source == validateNTimesDefault) {pressValidateNTimesDefault();
        } else if (source == nBestPlus) {pressNBestPlus();
        } else if (source == nBestMinus) {pressNBestMinus();
        } else if (source == nBestDefault) {pressNBestDefault();
        } else if (source == printDefaults) {pressPrintDefaults();
        } else if (source == ok) {pressOK();
        } else if (source == close) {pressCloseWindow();

     //This is called for all statistics that are checkboxes:
        } else if (source == printR2) {setPrintR2(getPrintR2());
        } else if (source == printAdjR2) {setPrintAdjR2(getPrintAdjR2());
        } else if (source == printCp) {setPrintCp(getPrintCp());
        } else if (source == printAIC) {setPrintAIC(getPrintAIC());
        } else if (source == printBIC) {setPrintBIC(getPrintBIC());
        } else if (source == printMSEP) {setPrintMSEP(getPrintMSEP());
        } else if (source == printMAE) {setPrintMAE(getPrintMAE());
        } else if (source == printLOOPreR2) {setPrintLOOPreR2(getPrintLOOPreR2());
        } else if (source == printLOOPress) {setPrintLOOPress(getPrintLOOPress());
        } else if (source == printLOOMAE) {setPrintLOOMAE(getPrintLOOMAE());
        } else if (source == printRankedN1) {setPrintRankedN1(getPrintRankedN1());
        } else if (source == printLGOPreR2) {setPrintLGOPreR2(getPrintLGOPreR2());
        } else if (source == printLGOPress) {setPrintLGOPress(getPrintLGOPress());
        } else if (source == printLGOMAE) {setPrintLGOMAE(getPrintLGOMAE());
        } else if (source == printEquationsWithColumnNumbers) {setPrintEquationsWithColumnNumbers(getPrintEquationsWithColumnNumbers());
        } else if (source == printEquationsWithColumnNames) {setPrintEquationsWithColumnNames(getPrintEquationsWithColumnNames());
        } else if (source == printCoefficientsTable) {setPrintCoefficientsTable(getPrintCoefficientsTable());
        } else if (source == printValidationEquations) {setPrintValidationEquations(getPrintValidationEquations());

     //combo boxes and textFields
        } else if (source == method) {setMethod(getMethod());
        } else if (source == validationMethod) {setValidationMethod(getValidationMethod());
        } else if (source == printXsAs) {setPrintXsAs(getPrintXsAs());
        } else if (source == maxNXsInModel) {setMaxNXsInModel(getMaxNXsInModel());
        } else if (source == validateNTimes) {setValidateNTimes(getValidateNTimes());
        } else if (source == keepIf) {setKeepIf(getKeepIf());
        } else if (source == nBest) {setNBest(getNBest());
        }
    }

    /** This displays the tooltips. */
    public void setToolTips() {
        // The open helper dialog refreshes its own tooltips, but only when it exists and is
        // visible, so a closed helper is not touched.
        if (rDialog != null && rDialog.isVisible()) 
            rDialog.setToolTips();

        Swing2.setMultiLineToolTip(printR2,             
            "Print R^2, the coefficient of multiple determination, for each model.");
        Swing2.setMultiLineToolTip(printAdjR2,
            "Print an R^2 which has been adjusted for the degrees of freedom for each model.");
        Swing2.setMultiLineToolTip(printCp,
            "Print Mallow's Cp statistic for each model.");
        Swing2.setMultiLineToolTip(printAIC,
            "Print Akaike's Information Criterion for each model.");
        Swing2.setMultiLineToolTip(printBIC,
            "Print the Bayesian Information Criterion for each model.");
        Swing2.setMultiLineToolTip(printMSEP,
            "Print the Mean Squared Error of Prediction (for a random model) for each model.");
        Swing2.setMultiLineToolTip(printMAE,
            "Print the Mean Absolute Error for each model.");
        Swing2.setMultiLineToolTip(printLOOPreR2,
            "Print the Leave-One-Out Predicted R^2 for each model.");
        Swing2.setMultiLineToolTip(printLOOPress,
            "Print the standard Leave-One-Out Predicted Sum of Squares for each model.");
        Swing2.setMultiLineToolTip(printLOOMAE,
            "Print the Leave-One-Out Mean Absolute Error for each model.");
        Swing2.setMultiLineToolTip(printRankedN1,
            "Print the number of validation tests where each model is ranked #1.");
        Swing2.setMultiLineToolTip(printLGOPreR2,
            "Print the Leave-Group-Out Predicted R^2 for each model.");
        Swing2.setMultiLineToolTip(printLGOPress,
            "Print the Leave-Group-Out Predicted Sum of Squares for each model.");
        Swing2.setMultiLineToolTip(printLGOMAE,
            "Print the Leave-Group-Out Mean Absolute Error for each model.");
        Swing2.setMultiLineToolTip(printEquationsWithColumnNumbers,
            "Print the equation (with column numbers) for each model.");
        Swing2.setMultiLineToolTip(printEquationsWithColumnNames,
            "Print the equation (with column names) for each model.");
        Swing2.setMultiLineToolTip(printCoefficientsTable,
            "Print a table indicating the variability of the coefficients in the validation tests.");
        Swing2.setMultiLineToolTip(printValidationEquations,
            "Print all of the equations generated by one balanced validation run.");
        // The tooltip text is built from methodName[lastSubsetMethod], so it names whichever
        // method sits at that index.
        Swing2.setMultiLineToolTip(method, 
            "Choose 'All Subsets'. " +
            "If it is too slow, choose '" + 
            DataRegressionMultipleSubsetSelection.methodName[lastSubsetMethod] +
            "'.");
        // Tooltip for the validation method combo box, which chooses the cross-validation method.
        Swing2.setMultiLineToolTip(validationMethod, 
            "Choose the cross validation method. " +
            "Bootstrap will suggest unbiased coefficients.");
        Swing2.setMultiLineToolTip(printXsAs, 
            "Choose how the X columns in the models will be listed.");
        Swing2.setMultiLineToolTip(maxNXsInModel,
            "Look for models with up to MaxNXsInModel in the model.");
        Swing2.setMultiLineToolTip(keepIf,
            "Specify a boolean equation which determines if each row will be used.");
        Swing2.setMultiLineToolTip(validateNTimes,
            "The number of balanced cross validation tests to be done.");
        Swing2.setMultiLineToolTip(nBest,
            "The number of models of each size to be displayed.");
        Swing2.setMultiLineToolTip(methodDefault, "The default method.");
        Swing2.setMultiLineToolTip(validationMethodDefault, "The default validation method.");
        Swing2.setMultiLineToolTip(keepIfASCII,
            "See a list of characters which can be used in an equation.");
        Swing2.setMultiLineToolTip(keepIfFn,
            "See a list of the functions which can be used in an equation.");
        Swing2.setMultiLineToolTip(maxNXsInModelPlus,  "Increase MaxNXsInModel a little bit.");
        Swing2.setMultiLineToolTip(maxNXsInModelMinus, "Decrease MaxNXsInModel a little bit.");
        Swing2.setMultiLineToolTip(maxNXsInModelDefault, "The default MaxNXsInModel value.");
        Swing2.setMultiLineToolTip(validateNTimesPlus,  "Increase ValidateNTimes a little bit.");
        Swing2.setMultiLineToolTip(validateNTimesMinus, "Decrease ValidateNTimes a little bit.");
        Swing2.setMultiLineToolTip(validateNTimesDefault, "The default ValidateNTimes value.");
        Swing2.setMultiLineToolTip(nBestPlus,  "Increase N Best a little bit.");
        Swing2.setMultiLineToolTip(nBestMinus, "Decrease N Best a little bit.");
        Swing2.setMultiLineToolTip(nBestDefault, "The default N Best.");
        Swing2.setMultiLineToolTip(printDefaults, 
            "Set all of the Print checkboxes to their default settings.");
        Swing2.setMultiLineToolTip(ok, 
            "When the settings are correct, press 'OK' to run the procedure.");
        Swing2.setMultiLineToolTip(close, 
            "Press 'Close' to close the dialog box.");
    }

    /**
     * This sets all of the print... checkboxes to match 
     *   the print... bits in the specified int.
     *
     * @param tPrintBits the sum of the selected print...Bit values
     */
    private void lowSetPrint(int tPrintBits) {
        // Each checkbox tests its own bit, so the order of these lines does not matter. Nothing
        // here is written to the macro. pressPrintDefaults records one line for the whole call,
        // and the constructor restores saved bits without recording anything.
        printR2.setSelected((tPrintBits & printR2Bit) > 0);
        printAdjR2.setSelected((tPrintBits & printAdjR2Bit) > 0);
        printCp.setSelected((tPrintBits & printCpBit) > 0);
        printAIC.setSelected((tPrintBits & printAICBit) > 0);
        printBIC.setSelected((tPrintBits & printBICBit) > 0);
        printMSEP.setSelected((tPrintBits & printMSEPBit) > 0);
        printMAE.setSelected((tPrintBits & printMAEBit) > 0);
        printEquationsWithColumnNumbers.setSelected(
            (tPrintBits & printEquationsWithColumnNumbersBit) > 0);
        printEquationsWithColumnNames.setSelected(
            (tPrintBits & printEquationsWithColumnNamesBit) > 0);
        printLOOPreR2.setSelected((tPrintBits & printLOOPreR2Bit) > 0);
        printLOOPress.setSelected((tPrintBits & printLOOPressBit) > 0);
        printLOOMAE.setSelected((tPrintBits & printLOOMAEBit) > 0);
        printRankedN1.setSelected((tPrintBits & printRankedN1Bit) > 0);
        printLGOPreR2.setSelected((tPrintBits & printLGOPreR2Bit) > 0);
        printLGOPress.setSelected((tPrintBits & printLGOPressBit) > 0);
        printLGOMAE.setSelected((tPrintBits & printLGOMAEBit) > 0);
        printCoefficientsTable.setSelected((tPrintBits & printCoefficientsTableBit) > 0);
        printValidationEquations.setSelected((tPrintBits & printValidationEquationsBit) > 0);
    }

    /** 
     * This is called if the user selects a different method item. 
     *
     * @param method the new value
     */
    public String setMethod(String method) {
        // If the open helper dialog refuses to close, its error is returned before anything is
        // recorded or changed. The macro therefore never holds a step that did not happen.
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
             return error;
        // The item text is quoted into the macro line. On replay, processMethod hands the same
        // text back to setMethod.
        addToMacro("setMethod", String2.quote(method));

        return lowSetMethod(method);
    }

    /** This is the low level method to set this, used by various methods. */
    public String lowSetMethod(String method) {
        // getMethod returns the item text, including the brackets on names past lastSubsetMethod.
        // That same text is what setMethod records and what comes back to this method on replay.
        this.method.select(method);
        return "";
    }
             
    /** Get the current method. */
    public String getMethod() {
        // The cast holds because the constructor adds only String items to this combo box.
        return (String)method.getSelectedItem();
    }

    /** Set the Method to the default. */
    public String pressMethodDefault() {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
             return error;
        addToMacro("pressMethodDefault", ""); 

        // Index 0 is methodName[0]. The component is set directly here, not through lowSetMethod.
        method.select(0);
        return "";
    }

    /** 
     * This is called to set MaxNXsInModel. 
     *
     * @param newMaxNXsInModel a String representation of a positive int.
     */
    public String setMaxNXsInModel(String newMaxNXsInModel) {
        // Same guard as setMethod: nothing is recorded while a helper dialog refuses to close.
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
             return error;
        // Records the text exactly as given. No range check happens here or in
        // lowSetMaxNXsInModel.
        addToMacro("setMaxNXsInModel", String2.quote(newMaxNXsInModel)); 

        return lowSetMaxNXsInModel(newMaxNXsInModel);
    }

    /** This is the low level method to set this, used by various methods. */
    String lowSetMaxNXsInModel(String newMaxNXsInModel) {

        // oMaxNXsInModel is updated together with the field. A later macroCheckStrings then sees
        // no difference and does not log a second, duplicate change line for this value.
        oMaxNXsInModel = newMaxNXsInModel;
        maxNXsInModel.setText(oMaxNXsInModel);
        return "";
    }
             
    /** 
     * This is called by macroCheckStrings. 
     *
     * @param newMaxNXsInModel a String representation of a positive int.
     */
    public String changeMaxNXsInModel(String newMaxNXsInModel) {

        // Called from macroCheckStrings with the field's own text, so the setText changes nothing
        // visible there. For example, if a user types 9 over a recorded 7, one changeMaxNXsInModel
        // "9" line is logged; pressing OK again without editing logs none.
        maxNXsInModel.setText(newMaxNXsInModel);
        if (!newMaxNXsInModel.equals(oMaxNXsInModel))
            addToMacro("changeMaxNXsInModel", String2.quote(newMaxNXsInModel)); 
        // The baseline is moved even when nothing was logged, which keeps later comparisons
        // against the latest text.
        oMaxNXsInModel = newMaxNXsInModel;
        return "";
    }
             
    /** Get the current MaxNXsInModel. */
    public String getMaxNXsInModel() {
        return maxNXsInModel.getText();
    }

    /** Increase MaxNXsInModel by 1. */
    public String pressMaxNXsInModelPlus() {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
             return error;
        addToMacro("pressMaxNXsInModelPlus", ""); 

        // The next value is computed from the current text with bounds 1 and 10000, a step of 1,
        // and defaultMaxNXsInModel as the default argument. The result goes through
        // lowSetMaxNXsInModel so that oMaxNXsInModel follows it.
        String s = String2.biggerInt(1, 10000, defaultMaxNXsInModel, 1, getMaxNXsInModel()); 
        return lowSetMaxNXsInModel(s);
    }

    /** Decrease MaxNXsInModel by 1. */
    public String pressMaxNXsInModelMinus() {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
             return error;
        addToMacro("pressMaxNXsInModelMinus", ""); 

        // Mirrors pressMaxNXsInModelPlus with String2.smallerInt, using the same bounds, step and
        // default.
        String s = String2.smallerInt(1, 10000, defaultMaxNXsInModel, 1, getMaxNXsInModel()); 
        return lowSetMaxNXsInModel(s);
    }

    /** Reset the MaxNXsInModel to its default. */
    public String pressMaxNXsInModelDefault() {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
             return error;
        addToMacro("pressMaxNXsInModelDefault", ""); 

        // Converts the int default to text, "7", because the field and lowSetMaxNXsInModel work
        // only with Strings.
        return lowSetMaxNXsInModel("" + defaultMaxNXsInModel);
    }

    /** 
     * This is called to set KeepIf textField. 
     *
     * @param newKeepIf "" is okay.
     */
    public String setKeepIf(String newKeepIf) {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
             return error;

        // There is no low-level setter for keepIf. The field is set, the step is recorded, and the
        // baseline is updated in place. The field is set before recording, but the result is the
        // same as recording first.
        keepIf.setText(newKeepIf);
        addToMacro("setKeepIf", String2.quote(newKeepIf)); 

        oKeepIf = newKeepIf;
        return "";
    }
             
    /** 
     * This is called by macroCheckStrings. 
     *
     * @param newKeepIf "" is okay.
     */
    public String changeKeepIf(String newKeepIf) {

        // Same pattern as changeMaxNXsInModel: a macro line is written only when the text differs
        // from oKeepIf, and an empty keep-if is compared like any other text.
        keepIf.setText(newKeepIf);
        if (!newKeepIf.equals(oKeepIf))
            addToMacro("changeKeepIf", String2.quote(newKeepIf)); 
        oKeepIf = newKeepIf;
        return "";
    }
             
    /** Get the current KeepIf (may be ""). */
    public String getKeepIf() {
        return keepIf.getText();
    }

    /** Show the TDASCII dialog.  */
    public String pressKeepIfASCII() {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
             return error;
        // The TDASCII helper receives this dialog and the keepIf field it edits. It is stored in
        // rDialog so that later actions can close it. isMethod does not list pressKeepIfASCII or
        // pressKeepIfFn, so opening a helper is not a replayable macro step.
        rDialog = new TDASCII(coStat, this, keepIf);
        // The helper window is positioned using this dialog's current bounds.
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /** Show the DInsertFunction dialog.  */
    public String pressKeepIfFn() {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
             return error;
        // Unlike TDASCII, DInsertFunction is also given coStat.data along with the keepIf field.
        rDialog = new DInsertFunction(coStat, this, coStat.data, keepIf);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /** 
     * This is called if the user selects a different ValidationMethod item. 
     *
     * @param newValidationMethod the new value
     */
    public String setValidationMethod(String newValidationMethod) {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
             return error;
        // The macro records the validation method by its item text. On replay,
        // lowSetValidationMethod selects that text again.
        addToMacro("setValidationMethod", String2.quote(newValidationMethod)); 

        return lowSetValidationMethod(newValidationMethod);
    }

    /** This is the low level method to set this, used by various methods. */
    public String lowSetValidationMethod(String validationMethod) {

        // After selecting the method, the enabled state of every validation-only control is
        // recomputed from the new index. Any path that changes the method must therefore go
        // through this method to keep those controls consistent.
        this.validationMethod.select(validationMethod);
        // Index 0 disables the validateNTimes field, its three buttons, and the six checkboxes
        // that report validation results; any other index enables them. Disabling does not clear
        // the checkboxes' selections.
        boolean enabled = this.validationMethod.getSelectedIndex() > 0; //any but the first item
        validateNTimes.setEnabled(enabled);
        validateNTimesDefault.setEnabled(enabled);
        validateNTimesPlus.setEnabled(enabled);
        validateNTimesMinus.setEnabled(enabled);
        printRankedN1.setEnabled(enabled);
        printLGOPreR2.setEnabled(enabled);
        printLGOPress.setEnabled(enabled);
        printLGOMAE.setEnabled(enabled);
        printCoefficientsTable.setEnabled(enabled);
        printValidationEquations.setEnabled(enabled);
        return "";
    }
             
    /** Get the current ValidationMethod. */
    public String getValidationMethod() {
        return (String)validationMethod.getSelectedItem();
    }

    /** Set the ValidationMethod to the default. */
    public String pressValidationMethodDefault() {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
             return error;
        addToMacro("pressValidationMethodDefault", ""); 

        // The default is validationMethodName[1], not [0]. Because its index is above 0, the
        // default button leaves the validation controls enabled.
        lowSetValidationMethod(DataRegressionMultipleSubsetSelection.validationMethodName[1]);
        return "";
    }

    /** 
     * This is called to set ValidateNTimes. 
     *
     * @param newValidateNTimes a String representation of a positive int.
     */
    public String setValidateNTimes(String newValidateNTimes) {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
             return error;
        addToMacro("setValidateNTimes", String2.quote(newValidateNTimes)); 

        return lowSetValidateNTimes(newValidateNTimes);
    }

    /** This is the low level method to set this, used by various methods. */
    String lowSetValidateNTimes(String newValidateNTimes) {
        // The text is parsed and passed through Math2.minMaxDef with bounds 1 and 1000000 and
        // defaultValidateNTimes as the default. The resulting number is written back, so the field
        // and oValidateNTimes both hold that normalised text.
        int validateNTimes2 = String2.toInt(newValidateNTimes);
        validateNTimes2 = Math2.minMaxDef(1, 1000000, defaultValidateNTimes, validateNTimes2);
        oValidateNTimes = "" + validateNTimes2;
        validateNTimes.setText(oValidateNTimes);
        return "";
    }
             
    /** 
     * This is called by macroCheckStrings. 
     *
     * @param newValidateNTimes a String representation of a positive int.
     */
    public String changeValidateNTimes(String newValidateNTimes) {

        // Unlike lowSetValidateNTimes, this does not normalise the text. The raw text is logged
        // and stored, and ok() parses it later with String2.toInt.
        validateNTimes.setText(newValidateNTimes);
        if (!newValidateNTimes.equals(oValidateNTimes))
            addToMacro("changeValidateNTimes", String2.quote(newValidateNTimes)); 
        oValidateNTimes = newValidateNTimes;
        return "";
    }
             
    /** Get the current ValidateNTimes. */
    public String getValidateNTimes() {
        return validateNTimes.getText();
    }

    /** Increase ValidateNTimes by 100. */
    public String pressValidateNTimesPlus() {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
             return error;
        addToMacro("pressValidateNTimesPlus", ""); 

        // Steps by 100 within bounds 1 and 1000000. The result is passed through
        // lowSetValidateNTimes, so it is normalised once more before it is shown.
        String s = String2.biggerInt(1, 1000000, defaultValidateNTimes, 100, getValidateNTimes()); 
        return lowSetValidateNTimes(s);
    }

    /** Decrease ValidateNTimes by 100. */
    public String pressValidateNTimesMinus() {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
             return error;
        addToMacro("pressValidateNTimesMinus", ""); 

        String s = String2.smallerInt(1, 1000000, defaultValidateNTimes, 100, getValidateNTimes()); 
        return lowSetValidateNTimes(s);
    }

    /** Reset the ValidateNTimes to its default. */
    public String pressValidateNTimesDefault() {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
             return error;
        addToMacro("pressValidateNTimesDefault", ""); 

        // Passes "." instead of a number. The value shown is whatever lowSetValidateNTimes's
        // Math2.minMaxDef call yields for String2.toInt("."), with defaultValidateNTimes as the
        // default argument.
        return lowSetValidateNTimes(".");
    }

    /** 
     * This is called to set NBest. 
     *
     * @param newNBest a String representation of a positive int.
     */
    public String setNBest(String newNBest) {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
             return error;
        addToMacro("setNBest", String2.quote(newNBest)); 

        // Like MaxNXsInModel, NBest is stored as text and is not range-checked until the plus and
        // minus steps or ok() read it.
        return lowSetNBest(newNBest);
    }

    /** This is the low level method to set this, used by various methods. */
    String lowSetNBest(String newNBest) {

        // Keeps oNBest equal to the shown text, so macroCheckStrings will not log this value
        // again.
        oNBest = newNBest;
        nBest.setText(oNBest);
        return "";
    }
             
    /** 
     * This is called by macroCheckStrings. 
     *
     * @param newNBest a String representation of a positive int.
     */
    public String changeNBest(String newNBest) {

        // Logs changeNBest only when the text differs from oNBest, then moves the baseline
        // regardless.
        nBest.setText(newNBest);
        if (!newNBest.equals(oNBest))
            addToMacro("changeNBest", String2.quote(newNBest)); 
        oNBest = newNBest;
        return "";
    }
             
    /** Get the current NBest. */
    public String getNBest() {
        return nBest.getText();
    }

    /** Increase the N best by 1. */
    public String pressNBestPlus() {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
             return error;
        addToMacro("pressNBestPlus", ""); 

        // Bounds 1 and 10000, step 1, default defaultNBest; the result replaces the text through
        // lowSetNBest.
        String s = String2.biggerInt(1, 10000, defaultNBest, 1, getNBest()); 
        return lowSetNBest(s);
    }

    /** Decrease the N best by 1. */
    public String pressNBestMinus() {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
             return error;
        addToMacro("pressNBestMinus", ""); 

        // Mirror of pressNBestPlus using String2.smallerInt with the same bounds, step and
        // default.
        String s = String2.smallerInt(1, 10000, defaultNBest, 1, getNBest()); 
        return lowSetNBest(s);
    }

    /** Reset the NBest to its default. */
    public String pressNBestDefault() {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
             return error;
        addToMacro("pressNBestDefault", ""); 

        // Converts the int default to text, "20", before setting it.
        return lowSetNBest("" + defaultNBest);
    }

    /** 
     * This is called if the user selects a different printXsAs item. 
     *
     * @param printXsAs the new value
     */
    public String setPrintXsAs(String printXsAs) {
        // printXsAs has no low-level setter. The item is selected by text right after the macro
        // line is written.
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
             return error;
        addToMacro("setPrintXsAs", String2.quote(printXsAs)); 

        // ok() passes this combo box's index, so its item order must match
        // DataRegressionMultipleSubsetSelection.printXsAsName, which the constructor adds in array
        // order.
        this.printXsAs.select(printXsAs);
        return "";
    }
             
    /** Get the current printXsAs. */
    public String getPrintXsAs() {
        return (String)printXsAs.getSelectedItem();
    }

    /** 
     * This is called when the printR2 checkbox is changed. 
     *
     * @param printR2 the new value
     */
    public String setPrintR2(boolean printR2) {
        // Checkbox setters do not try to close rDialog. The boolean is recorded as the text "true"
        // or "false", which processMethod turns back into a boolean with String2.toBoolean.
        addToMacro("setPrintR2", "" + printR2); 

        // When called from actionPerformed, the checkbox already has this state, so nothing
        // visible changes. On macro replay, this line is what actually ticks or unticks the box.
        this.printR2.setSelected(printR2);
        return "";
    }
             
    /** Get the current printR2 value. */
    public boolean getPrintR2() {
        return printR2.isSelected();
    }

    /** 
     * This is called when the printAdjR2 checkbox is changed. 
     *
     * @param printAdjR2 the new value
     */
    public String setPrintAdjR2(boolean printAdjR2) {
        addToMacro("setPrintAdjR2", "" + printAdjR2); 

        this.printAdjR2.setSelected(printAdjR2);
        return "";
    }
             
    /** Get the current printAdjR2 value. */
    public boolean getPrintAdjR2() {
        return printAdjR2.isSelected();
    }

    /** 
     * This is called when the printCp checkbox is changed. 
     *
     * @param printCp the new value
     */
    public String setPrintCp(boolean printCp) {
        addToMacro("setPrintCp", "" + printCp); 

        this.printCp.setSelected(printCp);
        return "";
    }
             
    /** Get the current printCp value. */
    public boolean getPrintCp() {
        return printCp.isSelected();
    }

    /** 
     * This is called when the printAIC checkbox is changed. 
     *
     * @param printAIC the new value
     */
    public String setPrintAIC(boolean printAIC) {
        addToMacro("setPrintAIC", "" + printAIC); 

        this.printAIC.setSelected(printAIC);
        return "";
    }
             
    /** Get the current printAIC value. */
    public boolean getPrintAIC() {
        return printAIC.isSelected();
    }

    /** 
     * This is called when the printBIC checkbox is changed. 
     *
     * @param printBIC the new value
     */
    public String setPrintBIC(boolean printBIC) {
        addToMacro("setPrintBIC", "" + printBIC); 

        this.printBIC.setSelected(printBIC);
        return "";
    }
             
    /** Get the current printBIC value. */
    public boolean getPrintBIC() {
        return printBIC.isSelected();
    }

    /** 
     * This is called when the printMSEP checkbox is changed. 
     *
     * @param printMSEP the new value
     */
    public String setPrintMSEP(boolean printMSEP) {
        addToMacro("setPrintMSEP", "" + printMSEP); 

        this.printMSEP.setSelected(printMSEP);
        return "";
    }
             
    /** Get the current printMSEP value. */
    public boolean getPrintMSEP() {
        return printMSEP.isSelected();
    }

    /** 
     * This is called when the printRankedN1 checkbox is changed. 
     *
     * @param printRankedN1 the new value
     */
    public String setPrintRankedN1(boolean printRankedN1) {
        addToMacro("setPrintRankedN1", "" + printRankedN1); 

        // printRankedN1 is one of the checkboxes lowSetValidationMethod disables. A disabled Swing
        // checkbox still accepts setSelected, so replay can change it whatever validation method
        // is chosen.
        this.printRankedN1.setSelected(printRankedN1);
        return "";
    }
             
    /** Get the current printRankedN1 value. */
    public boolean getPrintRankedN1() {
        return printRankedN1.isSelected();
    }

    /** 
     * This is called when the printEquationsWithColumnNumbers checkbox is changed. 
     *
     * @param printEquationsWithColumnNumbers the new value
     */
    public String setPrintEquationsWithColumnNumbers(boolean printEquationsWithColumnNumbers) {
        addToMacro("setPrintEquationsWithColumnNumbers", "" + printEquationsWithColumnNumbers); 

        this.printEquationsWithColumnNumbers.setSelected(printEquationsWithColumnNumbers);
        return "";
    }
             
    /** Get the current printEquationsWithColumnNumbers value. */
    public boolean getPrintEquationsWithColumnNumbers() {
        return printEquationsWithColumnNumbers.isSelected();
    }

    /** 
     * This is called when the printEquationsWithColumnNames checkbox is changed. 
     *
     * @param printEquationsWithColumnNames the new value
     */
    public String setPrintEquationsWithColumnNames(boolean printEquationsWithColumnNames) {
        addToMacro("setPrintEquationsWithColumnNames", "" + printEquationsWithColumnNames); 

        this.printEquationsWithColumnNames.setSelected(printEquationsWithColumnNames);
        return "";
    }
             
    /** Get the current printEquationsWithColumnNames value. */
    public boolean getPrintEquationsWithColumnNames() {
        return printEquationsWithColumnNames.isSelected();
    }

    /** 
     * This is called when the printMAE checkbox is changed. 
     *
     * @param printMAE the new value
     */
    public String setPrintMAE(boolean printMAE) {
        addToMacro("setPrintMAE", "" + printMAE); 

        this.printMAE.setSelected(printMAE);
        return "";
    }
             
    /** Get the current printMAE value. */
    public boolean getPrintMAE() {
        return printMAE.isSelected();
    }

    /** 
     * This is called when the printLOOPreR2 checkbox is changed. 
     *
     * @param printLOOPreR2 the new value
     */
    public String setPrintLOOPreR2(boolean printLOOPreR2) {
        addToMacro("setPrintLOOPreR2", "" + printLOOPreR2); 

        this.printLOOPreR2.setSelected(printLOOPreR2);
        return "";
    }
             
    /** Get the current printLOOPreR2 value. */
    public boolean getPrintLOOPreR2() {
        return printLOOPreR2.isSelected();
    }

    /** 
     * This is called when the printLOOPress checkbox is changed. 
     *
     * @param printLOOPress the new value
     */
    public String setPrintLOOPress(boolean printLOOPress) {
        addToMacro("setPrintLOOPress", "" + printLOOPress); 

        this.printLOOPress.setSelected(printLOOPress);
        return "";
    }
             
    /** Get the current printLOOPress value. */
    public boolean getPrintLOOPress() {
        return printLOOPress.isSelected();
    }

    /** 
     * This is called when the printLOOMAE checkbox is changed. 
     *
     * @param printLOOMAE the new value
     */
    public String setPrintLOOMAE(boolean printLOOMAE) {
        addToMacro("setPrintLOOMAE", "" + printLOOMAE); 

        this.printLOOMAE.setSelected(printLOOMAE);
        return "";
    }
             
    /** Get the current printLOOMAE value. */
    public boolean getPrintLOOMAE() {
        return printLOOMAE.isSelected();
    }

    /** 
     * This is called when the printLGOPreR2 checkbox is changed. 
     *
     * @param printLGOPreR2 the new value
     */
    public String setPrintLGOPreR2(boolean printLGOPreR2) {
        addToMacro("setPrintLGOPreR2", "" + printLGOPreR2); 

        // As with the other validation-only checkboxes, its value still goes into
        // getPrintStatistics when it is disabled.
        this.printLGOPreR2.setSelected(printLGOPreR2);
        return "";
    }
             
    /** Get the current printLGOPreR2 value. */
    public boolean getPrintLGOPreR2() {
        return printLGOPreR2.isSelected();
    }

    /** 
     * This is called when the printLGOPress checkbox is changed. 
     *
     * @param printLGOPress the new value
     */
    public String setPrintLGOPress(boolean printLGOPress) {
        addToMacro("setPrintLGOPress", "" + printLGOPress); 

        this.printLGOPress.setSelected(printLGOPress);
        return "";
    }
             
    /** Get the current printLGOPress value. */
    public boolean getPrintLGOPress() {
        return printLGOPress.isSelected();
    }

    /** 
     * This is called when the printLGOMAE checkbox is changed. 
     *
     * @param printLGOMAE the new value
     */
    public String setPrintLGOMAE(boolean printLGOMAE) {
        addToMacro("setPrintLGOMAE", "" + printLGOMAE); 

        this.printLGOMAE.setSelected(printLGOMAE);
        return "";
    }
             
    /** Get the current printLGOMAE value. */
    public boolean getPrintLGOMAE() {
        return printLGOMAE.isSelected();
    }

    /** 
     * This is called when the printCoefficientsTable checkbox is changed. 
     *
     * @param printCoefficientsTable the new value
     */
    public String setPrintCoefficientsTable(boolean printCoefficientsTable) {
        addToMacro("setPrintCoefficientsTable", "" + printCoefficientsTable); 

        this.printCoefficientsTable.setSelected(printCoefficientsTable);
        return "";
    }
             
    /** Get the current printCoefficientsTable value. */
    public boolean getPrintCoefficientsTable() {
        return printCoefficientsTable.isSelected();
    }

    /** 
     * This is called when the printValidationEquations checkbox is changed. 
     *
     * @param printValidationEquations the new value
     */
    public String setPrintValidationEquations(boolean printValidationEquations) {
        addToMacro("setPrintValidationEquations", "" + printValidationEquations); 

        this.printValidationEquations.setSelected(printValidationEquations);
        return "";
    }
             
    /** Get the current printValidationEquations value. */
    public boolean getPrintValidationEquations() {
        return printValidationEquations.isSelected();
    }

    /** Use the default settings for the print... checkboxes. */
    public String pressPrintDefaults() {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
             return error;
        addToMacro("pressPrintDefaults", ""); 

        // One macro line covers all 18 print checkboxes. On replay, pressPrintDefaults runs
        // lowSetPrint with 689413 again rather than 18 separate set calls.
        lowSetPrint(defaultPrintBits);
        return "";
    }

    /** This is called when the OK button is pressed. */
    public String pressOK() {
        // The order matters. First the helper dialog is closed. Then a still-running task is
        // detected. Then changed text fields are logged before the pressOK line, so that replay
        // sets the text before the computation starts.
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
             return error;
        //don't execute another task while the Working dialog is open
        error = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (error.length() > 0) 
            return error;

        // Flushes any typed but unrecorded text into the macro. Without this, a replayed macro
        // would run with stale field values.
        macroCheckStrings();
        addToMacro("pressOK", ""); 

        return ok();
    }

    /**
     * This records the current text of the textFields in the macro
     * if they have changed.
     */
    void macroCheckStrings() {
        // Each change... call writes a macro line only for a field whose text differs from its
        // o... baseline, so an untouched dialog adds no lines here.
        changeMaxNXsInModel(maxNXsInModel.getText()); 
        changeValidateNTimes(validateNTimes.getText()); 
        changeKeepIf(keepIf.getText()); 
        changeNBest(nBest.getText()); 
    }

    /** This runs the procedure in a Working dialog. */
    String ok() { 

        Swing2.setWaitCursor(this);

        CoText coText = coStat.getCoText();
        // The output CoText is configured before it is handed to the computation and the Working
        // dialog.
        coText.putEndAtTop(false);
        Swing2.setDefaultCursor(this);
        // Method, printXsAs and validation method are passed as selected indices, and the three
        // numeric fields as String2.toInt of their raw text. Print options are passed as the bit
        // sum from getPrintStatistics. The keep-if text is passed unparsed, and coStat.data is
        // passed as the data.
        DataRegressionMultipleSubsetSelection data0 = new DataRegressionMultipleSubsetSelection(
            coStat.data, keepIf.getText(), 
            method.getSelectedIndex(), 
            String2.toInt(maxNXsInModel.getText()),
            String2.toInt(nBest.getText()),
            printXsAs.getSelectedIndex(),
            getPrintStatistics(),
            validationMethod.getSelectedIndex(), 
            String2.toInt(validateNTimes.getText()),
            coText);
        // The Working dialog runs data0 and is stored on coStat. pressOK's busy check and
        // tryToClose both use this reference.
        coStat.workingDialog = Working100.getWorkingDialog(coStat, this, coText, data0, 
            coStat.getScreenFontSize(), "Regression : Multiple (Subset Selection)");
        return "";
    }

    /** Create a printStatistics value based on the checkboxes. */
    private int getPrintStatistics() {
        // Adds the bit of each checked box; the order of additions does not matter because every
        // bit is distinct. With the default boxes checked, the sum is 689413, which lowSetPrint
        // decodes back to the same checkboxes.
        int printStatistics = 0;
        if (getPrintR2()) printStatistics += printR2Bit;
        if (getPrintAdjR2()) printStatistics += printAdjR2Bit;
        if (getPrintCp()) printStatistics += printCpBit;
        if (getPrintAIC()) printStatistics += printAICBit;
        if (getPrintBIC()) printStatistics += printBICBit;
        if (getPrintMSEP()) printStatistics += printMSEPBit;
        if (getPrintMAE()) printStatistics += printMAEBit;
        if (getPrintRankedN1()) printStatistics += printRankedN1Bit;
        if (getPrintEquationsWithColumnNumbers()) printStatistics += printEquationsWithColumnNumbersBit;
        if (getPrintEquationsWithColumnNames())   printStatistics += printEquationsWithColumnNamesBit;
        if (getPrintLOOPreR2()) printStatistics += printLOOPreR2Bit;
        if (getPrintLOOPress()) printStatistics += printLOOPressBit;
        if (getPrintLOOMAE()) printStatistics += printLOOMAEBit;
        if (getPrintLGOPreR2()) printStatistics += printLGOPreR2Bit;
        if (getPrintLGOPress()) printStatistics += printLGOPressBit;
        if (getPrintLGOMAE()) printStatistics += printLGOMAEBit;
        if (getPrintCoefficientsTable()) printStatistics += printCoefficientsTableBit;
        if (getPrintValidationEquations()) printStatistics += printValidationEquationsBit;
        return printStatistics;
    }

    /** Remember the last settings on closing.  */
    public String tryToClose() {
        // The settings are saved before any attempt to close. They are kept even if the helper
        // dialog or the running task then stops the close. Combo boxes are saved as item text,
        // text fields as raw text, and print options as the bit sum.
        coStat.lastRegressionSubsetSelectionMethod = getMethod();
        coStat.lastRegressionSubsetSelectionMaxNXs = getMaxNXsInModel();
        coStat.lastRegressionValidationMethod = getValidationMethod();
        coStat.lastRegressionValidateNTimes = getValidateNTimes();
        coStat.lastKeepIf = getKeepIf();
        coStat.lastRegressionNBest = getNBest();
        coStat.lastRegressionPrintXsAs = getPrintXsAs();
        coStat.lastSubsetSelectionPrintStatistics = getPrintStatistics();

        // The helper dialog must close first. Its error, if any, stops the close and the main
        // dialog stays open.
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
             return error;

        // The final close goes through coStat, which is given both this dialog and the current
        // Working dialog.
        return coStat.tryToCloseRDialog(this, coStat.workingDialog);
    }

    /** This dialog has nothing to reset. */
    public void reset(boolean wasCancelled, String errorInMethod) {
    }

    /** This appends a line to the macro. */
    public void addToMacro(String command, String parameter) {
        // Every recorded command is prefixed with className, so replayed lines can be routed back
        // to this dialog's processMethod.
        coStat.addToMacro(className + command, parameter);
    }

    /** This returns the parameters if the method is recognized.  
     * This is an initial check; more complete checks are done in processMethod.
     */
    public static String isMethod(String s) {
        // Returns a short signature code for each name that processMethod accepts, and "" for any
        // other name. Names of boolean getters and setters get codes distinct from those of the
        // String ones; for example, getPrintR2 gives "d()" while getNBest gives "s()".
        if (s.equals("setMethod")) return "s(s)";
        if (s.equals("getMethod")) return "s()";
        if (s.equals("pressMethodDefault")) return "s()";
        if (s.equals("setMaxNXsInModel")) return "s(s)";
        if (s.equals("changeMaxNXsInModel")) return "s(s)";
        if (s.equals("getMaxNXsInModel")) return "s()";
        if (s.equals("pressMaxNXsInModelPlus")) return "s()";
        if (s.equals("pressMaxNXsInModelMinus")) return "s()";
        if (s.equals("pressMaxNXsInModelDefault")) return "s()";
        if (s.equals("setKeepIf")) return "s(s)";
        if (s.equals("changeKeepIf")) return "s(s)";
        if (s.equals("getKeepIf")) return "s()";
        if (s.equals("setValidationMethod")) return "s(s)";
        if (s.equals("getValidationMethod")) return "s()";
        if (s.equals("pressValidationMethodDefault")) return "s()";
        if (s.equals("setValidateNTimes")) return "s(s)";
        if (s.equals("changeValidateNTimes")) return "s(s)";
        if (s.equals("getValidateNTimes")) return "s()";
        if (s.equals("pressValidateNTimesPlus")) return "s()";
        if (s.equals("pressValidateNTimesMinus")) return "s()";
        if (s.equals("pressValidateNTimesDefault")) return "s()";
        if (s.equals("setNBest")) return "s(s)";
        if (s.equals("changeNBest")) return "s(s)";
        if (s.equals("getNBest")) return "s()";
        if (s.equals("pressNBestPlus")) return "s()";
        if (s.equals("pressNBestMinus")) return "s()";
        if (s.equals("pressNBestDefault")) return "s()";
        if (s.equals("setPrintXsAs")) return "s(s)";
        if (s.equals("getPrintXsAs")) return "s()";
        if (s.equals("setPrintR2")) return "s(d)";
        if (s.equals("getPrintR2")) return "d()";
        if (s.equals("setPrintAdjR2")) return "s(d)";
        if (s.equals("getPrintAdjR2")) return "d()";
        if (s.equals("setPrintCp")) return "s(d)";
        if (s.equals("getPrintCp")) return "d()";
        if (s.equals("setPrintAIC")) return "s(d)";
        if (s.equals("getPrintAIC")) return "d()";
        if (s.equals("setPrintBIC")) return "s(d)";
        if (s.equals("getPrintBIC")) return "d()";
        if (s.equals("setPrintMSEP")) return "s(d)";
        if (s.equals("getPrintMSEP")) return "d()";
        if (s.equals("setPrintMAE")) return "s(d)";
        if (s.equals("getPrintMAE")) return "d()";
        if (s.equals("setPrintRankedN1")) return "s(d)";
        if (s.equals("getPrintRankedN1")) return "d()";
        if (s.equals("setPrintEquationsWithColumnNumbers")) return "s(d)";
        if (s.equals("getPrintEquationsWithColumnNumbers")) return "d()";
        if (s.equals("setPrintEquationsWithColumnNames")) return "s(d)";
        if (s.equals("getPrintEquationsWithColumnNames")) return "d()";
        if (s.equals("setPrintLOOPreR2")) return "s(d)";
        if (s.equals("getPrintLOOPreR2")) return "d()";
        if (s.equals("setPrintLOOPress")) return "s(d)";
        if (s.equals("getPrintLOOPress")) return "d()";
        if (s.equals("setPrintLOOMAE")) return "s(d)";
        if (s.equals("getPrintLOOMAE")) return "d()";
        if (s.equals("setPrintLGOPreR2")) return "s(d)";
        if (s.equals("getPrintLGOPreR2")) return "d()";
        if (s.equals("setPrintLGOPress")) return "s(d)";
        if (s.equals("getPrintLGOPress")) return "d()";
        if (s.equals("setPrintLGOMAE")) return "s(d)";
        if (s.equals("getPrintLGOMAE")) return "d()";
        if (s.equals("setPrintCoefficientsTable")) return "s(d)";
        if (s.equals("getPrintCoefficientsTable")) return "d()";
        if (s.equals("setPrintValidationEquations")) return "s(d)";
        if (s.equals("getPrintValidationEquations")) return "d()";
        if (s.equals("pressPrintDefaults")) return "s()";
        if (s.equals("pressOK")) return "s()";
        if (s.equals("pressCloseWindow")) return "s()";
        // An empty result tells the caller the name is not a macro command of this dialog.
        return "";
    }

    /** This executes the specified method with the specified parameter(s). 
     * isMethod(methodName) should be called first so unnecessary error
     * messages are avoided.
     *
     * @return "" (normal completion), the requested value, or an error String describing why the method failed
     */
    public String processMethod(String methodName, String[] parameter) {

        // A null parameter array counts as zero parameters. Each branch needs the exact count, so
        // a known name with the wrong count falls through to the error at the end.
        int np = parameter == null? 0 : parameter.length;
        if (methodName.equals("setMethod") && np == 1)
            return setMethod(parameter[0]);
        if (methodName.equals("getMethod") && np == 0)
            return getMethod();
        if (methodName.equals("pressMethodDefault") && np == 0)
            return pressMethodDefault();
        if (methodName.equals("setMaxNXsInModel") && np == 1)
            return setMaxNXsInModel(parameter[0]);
        if (methodName.equals("changeMaxNXsInModel") && np == 1)
            return changeMaxNXsInModel(parameter[0]);
        if (methodName.equals("getMaxNXsInModel") && np == 0)
            return getMaxNXsInModel();
        if (methodName.equals("pressMaxNXsInModelPlus") && np == 0)
            return pressMaxNXsInModelPlus();
        if (methodName.equals("pressMaxNXsInModelMinus") && np == 0)
            return pressMaxNXsInModelMinus();
        if (methodName.equals("pressMaxNXsInModelDefault") && np == 0)
            return pressMaxNXsInModelDefault();
        if (methodName.equals("setKeepIf") && np == 1)
            return setKeepIf(parameter[0]);
        if (methodName.equals("changeKeepIf") && np == 1)
            return changeKeepIf(parameter[0]);
        if (methodName.equals("getKeepIf") && np == 0)
            return getKeepIf();
        if (methodName.equals("setValidationMethod") && np == 1)
            return setValidationMethod(parameter[0]);
        if (methodName.equals("getValidationMethod") && np == 0)
            return getValidationMethod();
        if (methodName.equals("pressValidationMethodDefault") && np == 0)
            return pressValidationMethodDefault();
        if (methodName.equals("setValidateNTimes") && np == 1)
            return setValidateNTimes(parameter[0]);
        if (methodName.equals("changeValidateNTimes") && np == 1)
            return changeValidateNTimes(parameter[0]);
        if (methodName.equals("getValidateNTimes") && np == 0)
            return getValidateNTimes();
        if (methodName.equals("pressValidateNTimesDefault") && np == 0)
            return pressValidateNTimesDefault();
        if (methodName.equals("pressValidateNTimesPlus") && np == 0)
            return pressValidateNTimesPlus();
        if (methodName.equals("pressValidateNTimesMinus") && np == 0)
            return pressValidateNTimesMinus();
        if (methodName.equals("setNBest") && np == 1)
            return setNBest(parameter[0]);
        if (methodName.equals("changeNBest") && np == 1)
            return changeNBest(parameter[0]);
        if (methodName.equals("getNBest") && np == 0)
            return getNBest();
        if (methodName.equals("pressNBestPlus") && np == 0)
            return pressNBestPlus();
        if (methodName.equals("pressNBestMinus") && np == 0)
            return pressNBestMinus();
        if (methodName.equals("pressNBestDefault") && np == 0)
            return pressNBestDefault();
        if (methodName.equals("setPrintXsAs") && np == 1)
            return setPrintXsAs(parameter[0]);
        if (methodName.equals("getPrintXsAs") && np == 0)
            return getPrintXsAs();
        // Boolean parameters arrive as text and are converted with String2.toBoolean, matching the
        // "true" or "false" text that the checkbox setters record.
        if (methodName.equals("setPrintR2") && np == 1)
            return setPrintR2(String2.toBoolean(parameter[0]));
        // Boolean getters return "true" or "false" as text, because every result of processMethod
        // is a String.
        if (methodName.equals("getPrintR2") && np == 0)
            return "" + getPrintR2();
        if (methodName.equals("setPrintAdjR2") && np == 1)
            return setPrintAdjR2(String2.toBoolean(parameter[0]));
        if (methodName.equals("getPrintAdjR2") && np == 0)
            return "" + getPrintAdjR2();
        if (methodName.equals("setPrintCp") && np == 1)
            return setPrintCp(String2.toBoolean(parameter[0]));
        if (methodName.equals("getPrintCp") && np == 0)
            return "" + getPrintCp();
        if (methodName.equals("setPrintAIC") && np == 1)
            return setPrintAIC(String2.toBoolean(parameter[0]));
        if (methodName.equals("getPrintAIC") && np == 0)
            return "" + getPrintAIC();
        if (methodName.equals("setPrintBIC") && np == 1)
            return setPrintBIC(String2.toBoolean(parameter[0]));
        if (methodName.equals("getPrintBIC") && np == 0)
            return "" + getPrintBIC();
        if (methodName.equals("setPrintMSEP") && np == 1)
            return setPrintMSEP(String2.toBoolean(parameter[0]));
        if (methodName.equals("getPrintMSEP") && np == 0)
            return "" + getPrintMSEP();
        if (methodName.equals("setPrintMAE") && np == 1)
            return setPrintMAE(String2.toBoolean(parameter[0]));
        if (methodName.equals("getPrintMAE") && np == 0)
            return "" + getPrintMAE();
        if (methodName.equals("setPrintRankedN1") && np == 1)
            return setPrintRankedN1(String2.toBoolean(parameter[0]));
        if (methodName.equals("getPrintRankedN1") && np == 0)
            return "" + getPrintRankedN1();
        if (methodName.equals("setPrintEquationsWithColumnNumbers") && np == 1)
            return setPrintEquationsWithColumnNumbers(String2.toBoolean(parameter[0]));
        if (methodName.equals("getPrintEquationsWithColumnNumbers") && np == 0)
            return "" + getPrintEquationsWithColumnNumbers();
        if (methodName.equals("setPrintEquationsWithColumnNames") && np == 1)
            return setPrintEquationsWithColumnNames(String2.toBoolean(parameter[0]));
        if (methodName.equals("getPrintEquationsWithColumnNames") && np == 0)
            return "" + getPrintEquationsWithColumnNames();
        if (methodName.equals("setPrintLOOPreR2") && np == 1)
            return setPrintLOOPreR2(String2.toBoolean(parameter[0]));
        if (methodName.equals("getPrintLOOPreR2") && np == 0)
            return "" + getPrintLOOPreR2();
        if (methodName.equals("setPrintLOOPress") && np == 1)
            return setPrintLOOPress(String2.toBoolean(parameter[0]));
        if (methodName.equals("getPrintLOOPress") && np == 0)
            return "" + getPrintLOOPress();
        if (methodName.equals("setPrintLOOMAE") && np == 1)
            return setPrintLOOMAE(String2.toBoolean(parameter[0]));
        if (methodName.equals("getPrintLOOMAE") && np == 0)
            return "" + getPrintLOOMAE();
        if (methodName.equals("setPrintLGOPreR2") && np == 1)
            return setPrintLGOPreR2(String2.toBoolean(parameter[0]));
        if (methodName.equals("getPrintLGOPreR2") && np == 0)
            return "" + getPrintLGOPreR2();
        if (methodName.equals("setPrintLGOPress") && np == 1)
            return setPrintLGOPress(String2.toBoolean(parameter[0]));
        if (methodName.equals("getPrintLGOPress") && np == 0)
            return "" + getPrintLGOPress();
        if (methodName.equals("setPrintLGOMAE") && np == 1)
            return setPrintLGOMAE(String2.toBoolean(parameter[0]));
        if (methodName.equals("getPrintLGOMAE") && np == 0)
            return "" + getPrintLGOMAE();
        if (methodName.equals("setPrintCoefficientsTable") && np == 1)
            return setPrintCoefficientsTable(String2.toBoolean(parameter[0]));
        if (methodName.equals("getPrintCoefficientsTable") && np == 0)
            return "" + getPrintCoefficientsTable();
        if (methodName.equals("setPrintValidationEquations") && np == 1)
            return setPrintValidationEquations(String2.toBoolean(parameter[0]));
        if (methodName.equals("getPrintValidationEquations") && np == 0)
            return "" + getPrintValidationEquations();
        if (methodName.equals("pressPrintDefaults") && np == 0)
            return pressPrintDefaults();
        if (methodName.equals("pressOK") && np == 0)
            return pressOK();
        if (methodName.equals("pressCloseWindow") && np == 0)
            return pressCloseWindow();
        // Reached for an unknown name or a wrong count. For example, setMethod with two parameters
        // yields Translate.MethodNotRecognized followed by "setMethod with 2 parameters.".
        return Translate.MethodNotRecognized + 
            methodName + " with " + np + " parameters.";
    }

    /** 
     * This is the constructor.
     *
     * @param coStat the main CoStat object
     */
    SDRegressionMultipleSubsetSelection(CoStat coStat) {
        // Every component must exist before the later calls here that read or enable components,
        // and before setToolTips.
        super(coStat, "Statistics : Regression : Multiple (Subset Selection)", false);
        this.coStat = coStat;
        data = coStat.data;

        //set up the components
        JComponent label = Swing2.multiLineLabel(coStat.sTranslate.subsetSelectionMessage(), 2, false,
            coStat.getScreenFontSize());
        JLabel methodLB = new JLabel("Method: ");
        method = newJComboBox2();
        // Names up to lastSubsetMethod are added as they are. The remaining names are added in
        // square brackets in the next loop. Item index still equals methodName index, which ok()
        // relies on.
        for (int i = 0; i <= lastSubsetMethod; i++)
            method.addItem(DataRegressionMultipleSubsetSelection.methodName[i]);
        for (int i = lastSubsetMethod + 1; 
            i < DataRegressionMultipleSubsetSelection.methodName.length; i++)
            method.addItem("[" + 
                DataRegressionMultipleSubsetSelection.methodName[i] + "]");
        // Restores the last method by its item text. getMethod saved the text with any brackets,
        // so a bracketed choice round-trips as well.
        method.select(coStat.lastRegressionSubsetSelectionMethod);
        methodDefault = newJButton(".");
        

        JLabel maxNXsInModelLB = new JLabel("Max N X's In Model:");
        // Restored from the text saved by tryToClose.
        maxNXsInModel = newJTextField2(coStat.lastRegressionSubsetSelectionMaxNXs, textFieldLength);
        // Setting the baseline right after restoring means an untouched field logs no change line
        // when OK is pressed.
        oMaxNXsInModel = getMaxNXsInModel();
        maxNXsInModelPlus = newJButton("+");
        maxNXsInModelMinus = newJButton("-");
        maxNXsInModelDefault = newJButton(".");
        
        JLabel keepIfLB = new JLabel(Translate.rdKeepIf);
        keepIf = newJTextField2(coStat.lastKeepIf, textFieldLength);
        // Same baseline step as for MaxNXsInModel.
        oKeepIf = getKeepIf();
        keepIfASCII = newJButton("A");
        keepIfFn = newJButton(Translate.fn);

        JLabel validationMethodLB = new JLabel("Validation Method:");
        validationMethod = newJComboBox2();
        // Items are added in validationMethodName order, so the combo box index equals the array
        // index that ok() passes on.
        Swing2.addItems(validationMethod, 
                DataRegressionMultipleSubsetSelection.validationMethodName, 0,
                DataRegressionMultipleSubsetSelection.validationMethodName.length);
        validationMethodDefault = newJButton(".");

        JLabel validateNTimesLB = new JLabel("Validate N Times:");
        validateNTimes = newJTextField2(coStat.lastRegressionValidateNTimes, textFieldLength);
        // Normalises the restored text and sets oValidateNTimes in one step, so no separate
        // baseline assignment is needed here.
        lowSetValidateNTimes(getValidateNTimes());
        validateNTimesPlus = newJButton("+");
        validateNTimesMinus = newJButton("-");
        validateNTimesDefault = newJButton(".");
        
        JLabel nBestLB = new JLabel("N Best: ");
        nBest = newJTextField2(coStat.lastRegressionNBest, textFieldLength);
        // Same baseline step as for the other text fields.
        oNBest = getNBest();
        nBestPlus = newJButton("+");
        nBestMinus = newJButton("-");
        nBestDefault = newJButton(".");
        
        JLabel printXsAsLB = new JLabel("Print X's As: ");
        printXsAs = newJComboBox2();
        Swing2.addItems(printXsAs, 
                DataRegressionMultipleSubsetSelection.printXsAsName, 0,
                DataRegressionMultipleSubsetSelection.printXsAsName.length);
        // Restores the last X-listing choice by item text.
        printXsAs.select(coStat.lastRegressionPrintXsAs);
        
        JLabel printLB = new JLabel("Print: ");
        JLabel printLB2 = new JLabel("Print: ");
        // Checkboxes start unchecked. Their saved state is applied by lowSetPrint once all 18
        // exist.
        printR2 = newJCheckBox("R^2", false);
        printAdjR2 = newJCheckBox("Adj R^2", false);
        printCp = newJCheckBox("Cp", false);
        printAIC = newJCheckBox("AIC", false);
        printBIC = newJCheckBox("BIC", false);
        printMSEP = newJCheckBox("MSEP", false);
        printMAE = newJCheckBox("Mean Absolute Error", false);
        printEquationsWithColumnNumbers = 
            newJCheckBox("Equations With Column Numbers", false);
        printEquationsWithColumnNames =
            newJCheckBox("Equations With Column Names", false);
        printLOOPreR2 = newJCheckBox("Leave-One-Out Predicted R^2", false);
        printLOOPress = newJCheckBox("Leave-One-Out Predicted SS", false);
        printLOOMAE = newJCheckBox("Leave-One-Out Mean Abs. Error", false);
        printRankedN1 = newJCheckBox("N Times Ranked#1", false);
        printLGOPreR2 = newJCheckBox("Leave-Group-Out Predicted R^2", false);
        printLGOPress = newJCheckBox("Leave-Group-Out Predicted SS", false);
        printLGOMAE = newJCheckBox("Leave-Group-Out Mean Abs. Error", false);
        printCoefficientsTable = newJCheckBox("Coefficients Table", false);
        printValidationEquations = newJCheckBox("Validation Equations", false);
        // Decodes the saved bit sum into the checkboxes without recording a macro line.
        this.lowSetPrint(coStat.lastSubsetSelectionPrintStatistics);
        printDefaults = newJButton(".");
        // Must run after the validateNTimes buttons and the validation-only checkboxes are
        // created, because it enables or disables them according to the restored validation
        // method.
        lowSetValidationMethod(coStat.lastRegressionValidationMethod);
        ok = newJButton("OK");
        close = newJButton(Translate.closeButton);

        //listen
        addWindowListener(this);

        //set tooltips
        setToolTips();

        //place the components
        panel.setLayout(new GridBagLayout());  
        // Components are constrained in visual order: the explanatory label, the keep-if row with
        // its two helper buttons, the method row, and the MaxNXsInModel and NBest rows.
        Swing2.gbConstrain(panel, Swing2.getSpacer(),          0,0,1,1, 0, 0,17);

        Swing2.gbConstrain(panel, label,                       1,1,7,1, 0,0,17);
        Swing2.gbConstrain(panel, keepIfLB,                    1,2,1,1, 0,0,17);
        Swing2.gbConstrain(panel, keepIf,                      2,2,4,1, 0,0,100);
        Swing2.gbConstrain(panel, keepIfASCII,                 6,2,1,1, 0,0,100);
        Swing2.gbConstrain(panel, keepIfFn,                    7,2,1,1, 0,0,100);

        Swing2.gbConstrain(panel, methodLB,                    1,3,1,1, 0, 0,17);
        Swing2.gbConstrain(panel, method,                      2,3,5,1, 0, 0,100);
        Swing2.gbConstrain(panel, methodDefault,               7,3,1,1, 0, 0,100);

        Swing2.gbConstrain(panel, maxNXsInModelLB,             1,4,1,1, 0, 0,17);
        Swing2.gbConstrain(panel, maxNXsInModel,               2,4,3,1, 0, 0,100);
        Swing2.gbConstrain(panel, maxNXsInModelDefault,        5,4,1,1, 0, 0,100);
        Swing2.gbConstrain(panel, maxNXsInModelPlus,           6,4,1,1, 0, 0,100);
        Swing2.gbConstrain(panel, maxNXsInModelMinus,          7,4,1,1, 0, 0,100);


        Swing2.gbConstrain(panel, nBestLB,                     1,5,1,1, 0, 0,17);
        Swing2.gbConstrain(panel, nBest,                       2,5,3,1, 0, 0,100);
        Swing2.gbConstrain(panel, nBestDefault,                5,5,1,1, 0, 0, 100);
        Swing2.gbConstrain(panel, nBestPlus,                   6,5,1,1, 0, 0, 100);
        Swing2.gbConstrain(panel, nBestMinus,                  7,5,1,1, 0, 0, 100);

        Swing2.gbConstrain(panel, printXsAsLB,                 1,6,1,1, 0, 0,17);
        Swing2.gbConstrain(panel, printXsAs,                   2,6,6,1, 0, 0,100);

        // The general print checkboxes come next, under the first "Print:" label. The equation
        // checkboxes follow the Leave-One-Out options.
        Swing2.gbConstrain(panel, printLB,                     1,7,1,1, 0, 0,17);
        Swing2.gbConstrain(panel, printR2,                     2,7,1,1, 0, 0,100);
        Swing2.gbConstrain(panel, printCp,                     3,7,1,1, 0, 0, 100);
        Swing2.gbConstrain(panel, printAIC,                    4,7,4,1, 0, 0,100);

        Swing2.gbConstrain(panel, printAdjR2,                  2,8,1,1, 9, 0,100);
        Swing2.gbConstrain(panel, printMSEP,                   3,8,1,1, 9, 0,100);
        Swing2.gbConstrain(panel, printBIC,                    4,8,4,1, 0, 0,100);
        Swing2.gbConstrain(panel, printMAE,                    2,9,6,1, 0, 0,100);

        Swing2.gbConstrain(panel, printLOOPress,               2,10,6,1,0, 0,100);
        Swing2.gbConstrain(panel, printLOOPreR2,               2,11,6,1,0, 0,100);
        Swing2.gbConstrain(panel, printLOOMAE,                 2,12,6,1,0, 0,100);

        Swing2.gbConstrain(panel, printEquationsWithColumnNumbers, 2,13,6,1,0, 0,100);
        Swing2.gbConstrain(panel, printEquationsWithColumnNames, 2,14,6,1,0, 0,100);

        // The validation method, ValidateNTimes and the validation-only checkboxes are constrained
        // after the general options, so every control lowSetValidationMethod toggles sits below
        // the validation method combo. These checkboxes have their own "Print:" label, printLB2.
        Swing2.gbConstrain(panel, validationMethodLB,          1,15,1,1,0, 0,17);
        Swing2.gbConstrain(panel, validationMethod,            2,15,5,1,0, 0,100);
        Swing2.gbConstrain(panel, validationMethodDefault,     7,15,1,1,0, 0,100);

        Swing2.gbConstrain(panel, validateNTimesLB,            1,16,1,1,0, 0,17);
        Swing2.gbConstrain(panel, validateNTimes,              2,16,3,1,0, 0,100);
        Swing2.gbConstrain(panel, validateNTimesDefault,       5,16,1,1, 0, 0, 100);
        Swing2.gbConstrain(panel, validateNTimesPlus,          6,16,1,1, 0, 0, 100);
        Swing2.gbConstrain(panel, validateNTimesMinus,         7,16,1,1, 0, 0, 100);

        Swing2.gbConstrain(panel, printLB2,                    1,17,1,1, 0, 0,17);
        Swing2.gbConstrain(panel, printRankedN1,               2,17,2,1, 0, 0,100);

        Swing2.gbConstrain(panel, printLGOPress,               2,18,6,1,0, 0,100);
        Swing2.gbConstrain(panel, printLGOPreR2,               2,19,6,1,0, 0,100);
        Swing2.gbConstrain(panel, printLGOMAE,                 2,20,6,1,0, 0,100);

        Swing2.gbConstrain(panel, printCoefficientsTable,      2,21,6,1,0, 0,100);
        Swing2.gbConstrain(panel, printValidationEquations,    2,22,5,1,0, 0,100);
        // The print defaults button is constrained beside the last validation checkbox, although
        // it resets every print checkbox.
        Swing2.gbConstrain(panel, printDefaults,               7,22,1,1, 0, 0, 100);

        Swing2.gbConstrain(panel, Swing2.getSpacer(),          4,23,1,1, 1, 0, 17);

        // OK and Close are constrained last, after a spacer.
        Swing2.gbConstrain(panel, ok,                          1,24,1,1, 0, 0, 10);
        Swing2.gbConstrain(panel, close,                       3,24,5,1, 0, 0, 10);

        Swing2.gbConstrain(panel, Swing2.getSpacer(),          8,25,1,1, 0, 0,17);


        //---------------------------------
        //set the initial focus and pack the panel
        Swing2.setInitialFocus(this, method);
        // The panel is packed with the OK button passed in, after initial focus has been given to
        // the method combo box.
        packJPanel(panel, ok);

    }

};
