/*
 * Builds a dialog that collects an ODBC data source name, table name, user ID, password, a load
 * mode and a simplify choice, then opens that table into coStat.data. Each setter updates its
 * widget and records a macro line through addToMacro, and isMethod and processMethod let a
 * replayed macro call the same setters by name. pressOK checks the text, records the final values,
 * resets the cursor and hands a DataOpen job to a working dialog kept in coStat.workingDialog.
 * reset closes the dialog only after a run that was neither cancelled nor failed. tryToClose
 * copies the four text fields back into coStat, and the constructor prefills the fields from those
 * same values the next time the dialog is built.
 */
package com.selvinex;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

class SDFileOpenODBC extends ResetableDialog { 

    /**
     * Shared application object: it holds the target data, the working dialog, the macro recorder
     * and the remembered field values that this dialog reads and writes.
     */
    CoStat coStat;

    //primary gui components
    JPanel panel = new JPanel();
    /**
     * Its selected index goes straight to DataOpen as the load mode, so the item order added in
     * the constructor matters: 0 replace, 1 append right, 2 append below.
     */
    JComboBox2 mode;
    /**
     * Its selected index goes to DataOpen as the simplify flag: 0 is "No" and 1 is "Yes".
     */
    JComboBox2 simplify;
    /**
     * Each text field is paired with an o-prefixed string that holds the last value recorded for
     * it, which the change methods compare against.
     */
    JTextField2 dataSourceName, tableName, userID, password;

    //last values recorded by the macro recorder
    String oDataSourceName = "", oTableName = "", oUserID = "", oPassword = "";

    //done components
    JButton ok, close;

    /**
     * The keyPressed event. Esc to exit
     *
     * @param evt The KeyEvent.
     */
    public void keyPressed(KeyEvent evt) {
        // Escape closes the dialog; any other key is offered to the macro key handler and is
        // consumed only if that handler reports it used the key.
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            evt.consume();
        } else if (coStat.pressMacroKey(evt.getKeyCode(), evt.getModifiers())) {
            evt.consume();
        }
    }

    /**
     * The actionPerformed event.
     *
     * @param evt The ActionEvent.
     */
     public void actionPerformed(ActionEvent evt) {
        // Each widget event is routed back through its own setter with the widget's current value,
        // so a user edit becomes a recorded macro line. For example, picking "Yes" in simplify
        // records setSimplify("Yes").
        Object source = evt.getSource(); 

        if        (source == ok)         {  pressOK();                        
        } else if (source == close)      {  pressCloseWindow();                       
        } else if (source == mode)       {  setMode( getMode() );                
        } else if (source == simplify)   {  setSimplify( getSimplify() );                
        } else if (source == dataSourceName)   {  setDataSourceName( getDataSourceName() );                
        } else if (source == tableName)  {  setTableName( getTableName() );                
        } else if (source == userID)     {  setUserID( getUserID() );                
        } else if (source == password)   {  setPassword( getPassword() );                
        }

    }
 
        

    /**
     * A set call always records a macro line, even when the text is unchanged. It also updates
     * oDataSourceName so that a later change call compares against this value. Like every
     * macro-callable method here, it returns "" to signal success.
     */
    public String setDataSourceName(String tn) {
        dataSourceName.setText(tn);
        addToMacro("setDataSourceName", String2.quote(tn));
        oDataSourceName = tn;
        return "";
    }

    //records a macro line only if the value changed
    public String changeDataSourceName(String tn) {
        // Unlike set, this records a line only when the value differs from the last recorded one;
        // tn must not be null, because tn.equals would throw.
        dataSourceName.setText(tn); 
        // For example, with oDataSourceName "1998Data", a call with "1998Data" records nothing,
        // while "1999Data" records changeDataSourceName("1999Data").
        if (!tn.equals(oDataSourceName)) 
            addToMacro("changeDataSourceName", String2.quote(tn));
        oDataSourceName = tn;
        return "";
    }

    public String getDataSourceName() {
        return dataSourceName.getText(); }

    
    public String setTableName(String tn) {
        tableName.setText(tn);
        addToMacro("setTableName", String2.quote(tn));
        oTableName = tn;
        return "";
    }

    /**
     * Same pattern as changeDataSourceName, tracked against oTableName.
     */
    public String changeTableName(String tn) {
        tableName.setText(tn); 
        if (!tn.equals(oTableName)) 
            addToMacro("changeTableName", String2.quote(tn));
        oTableName = tn;
        return "";
    }
        
    public String getTableName() {
        return tableName.getText(); }

    
    public String setUserID(String tn) {
        userID.setText(tn);
        addToMacro("setUserID", String2.quote(tn));
        oUserID = tn;
        return "";
    }
        
    /**
     * Same pattern, tracked against oUserID; an empty user ID is accepted and recorded like any
     * other value.
     */
    public String changeUserID(String tn) {
        userID.setText(tn); 
        if (!tn.equals(oUserID)) 
            addToMacro("changeUserID", String2.quote(tn));
        oUserID = tn;
        return "";
    }
        
    public String getUserID() {
        return userID.getText(); }

    
    public String setPassword(String tn) {
        password.setText(tn);
        addToMacro("setPassword", String2.quote(tn));
        oPassword = tn;
        return "";
    }

    /**
     * Same pattern, tracked against oPassword. Whatever text is passed is written into the macro
     * as a quoted argument.
     */
    public String changePassword(String tn) {
        password.setText(tn); 
        if (!tn.equals(oPassword)) 
            addToMacro("changePassword", String2.quote(tn));
        oPassword = tn;
        return "";
    }
        
    public String getPassword() {
        return password.getText(); }

    public String setMode(String s) {
        // The mode choice has no o-value, so every call records a setMode line.
        mode.select(s);
        addToMacro("setMode", String2.quote(s));
        return "";
    }

    public String getMode() {
        // The cast holds because the constructor adds only String items to mode.
        return (String)mode.getSelectedItem(); }

    /**
     * The simplify choice has no o-value, so every call records a setSimplify line.
     */
    public String setSimplify(String s) {
        simplify.select(s);
        addToMacro("setSimplify", String2.quote(s));
        return "";
    }

    public String getSimplify() {
        return (String)simplify.getSelectedItem(); }

    /**
     * The user pressed the "Ok" button or called pressOK().
     *
     * @return "" if successful, otherwise error message
     */
     public String pressOK() { 
        //if workingDialog is active
        String s = coStat.isWorkingDialogDone(coStat.workingDialog); //check current file's workingDialog
        // A non-empty reply stops this press before anything is recorded and is returned as its
        // result.
        if (s.length() > 0) 
            return s;

        //macro: change all text fields  
        changeDataSourceName(dataSourceName.getText()); 
        // This first round records the raw, untrimmed text, so the macro captures what the user
        // actually typed.
        changeTableName(tableName.getText()); 
        changeUserID(userID.getText()); 
        changePassword(password.getText());
        // pressOK is recorded before any validation, so a replayed macro repeats presses that
        // failed here as well.
        addToMacro("pressOK", "");
        // Trimming means that " Sales " is both checked and used as "Sales"; a field holding only
        // spaces becomes empty.
        String dsn = dataSourceName.getText().trim();
        String tn  = tableName.getText().trim();
        String ui  = userID.getText().trim();
        String pw  = password.getText().trim();

        //is dataSourceName valid?
        String ee;
        // Each failed check shows a dialog and returns the same message, so a macro caller
        // receives the error text as well.
        if (dsn.length() == 0) {
            ee = "Specify the Data Source Name" + String2.newline + "before pressing 'OK'.";
            GUI.showBadNewsDialog(coStat, this, ee, false, coStat.getScreenFontSize());
            return ee;
        }

        //is tableName valid?
        if (tn.length() == 0) {
            ee = "Specify the Table Name" + String2.newline + "before pressing 'OK'.";
            GUI.showBadNewsDialog(coStat, this, ee, false, coStat.getScreenFontSize());
            return ee;
        }
        
        //reject wildcards in the names
        if (dsn.indexOf('*') >= 0 || dsn.indexOf('?') >= 0) {
            ee = "Specify a specific Data Source Name" + String2.newline + 
                              "before pressing 'OK'.";
            GUI.showBadNewsDialog(coStat, this, ee, false, coStat.getScreenFontSize());
            return ee;
        }
        // Wildcards are rejected only in the data source and table names; the user ID and password
        // are not checked at all.
        if (tn.indexOf('*') >= 0 || tn.indexOf('?') >= 0) {
            ee = "Specify a specific Table Name" + String2.newline + 
                              "before pressing 'OK'.";
            GUI.showBadNewsDialog(coStat, this, ee, false, coStat.getScreenFontSize());
            return ee;
        }

        //macro: change all text fields 
        changeDataSourceName(dsn);
        // This second round records again only where trimming changed a value. For example, "
        // Sales " was recorded above, so changeTableName("Sales") is added now.
        changeTableName(tn);
        changeUserID(ui);
        changePassword(pw);

        // The indices are read into finals here, before the job is created, and are passed to
        // DataOpen as plain ints.
        final int modell = mode.getSelectedIndex();        
        final int simplifyll  = simplify.getSelectedIndex();  
        final Data data = coStat.data;

        // The cursor is moved to row 0, column 0 before loading starts, whichever mode was chosen.
        coStat.cursorRow = 0;
        coStat.cursorCol = 0;
        
        //make the workingDialog
        DataOpen dataOpenLow = new DataOpen(FileType.odbc, 
            data, modell, "", "", dsn + "." + tn + "|" + ui + "|" + pw,
            simplifyll, 0, "");
        // The locator passed to DataOpen joins the trimmed values as name.table|user|password; for
        // example, "1998Data", "Sales" and two blank fields give "1998Data.Sales||". Storing the
        // result in coStat.workingDialog is what the isWorkingDialogDone check inspects on the
        // next press.
        coStat.workingDialog = Working100.getWorkingDialog(coStat, this, null, 
            dataOpenLow, coStat.getScreenFontSize(), "File Open ODBC");
        // An empty result means only that the job was handed to the working dialog, not that the
        // data has finished loading.
        return "";
    }

    /**
     * Saves the current field values in coStat and tries to close the dialog.
     *
     * @return "" if successful, otherwise error message
     */
    public String tryToClose() {
        // The raw, untrimmed field text is saved before the close attempt, so the values are kept
        // even if tryToCloseRDialog refuses to close.
        coStat.lastFileOpenODBCDataSourceName = getDataSourceName();
        coStat.lastFileOpenODBCTableName      = getTableName();
        coStat.lastFileOpenODBCUserID         = getUserID();
        coStat.lastFileOpenODBCPassword       = getPassword();
        return coStat.tryToCloseRDialog(this, coStat.workingDialog);
    }

    /**
     * This resets the title and closes the dialog window
     * if wasCancelled is false and errorInMethod is empty; otherwise it does nothing.
     *
     * @param wasCancelled
     * @param errorInMethod
     */
    public void reset(boolean wasCancelled, String errorInMethod) {

            // Only a run that wasn't cancelled and gave no error closes the dialog; after a
            // cancel or an error it stays open so the user can retry.
            if (!wasCancelled && errorInMethod.length() == 0) {
                // The title is reset before lowClose so any error message it showed is cleared
                // first.
                coStat.resetTitle();                  //first, clear error message
                lowClose();
            }
    }

    /** Add a line to the macro's Java code. */
    public void addToMacro(String methodName, String parameters) {
        // The "sdFileOpenODBC." prefix makes each recorded line name this dialog, which is the
        // form isMethod and processMethod later match without the prefix.
        coStat.addToMacro("sdFileOpenODBC." + methodName, parameters);
    }

    /** 
     * This determines if the methodName is a supported method which takes 0 or 1 
     * String parameters and returns a String.
     * 
     * @param methodName
     * @return the method's signature (e.g., "s(s)" or "s()"), 
     *    or "" if the method isn't supported
     */
    public static String isMethod(String methodName) {
        // "s(s)" marks a method taking one String and "s()" one taking none; each name accepted by
        // processMethod appears here with the same parameter count.
        if (methodName.equals("setDataSourceName"))  return "s(s)";
        if (methodName.equals("changeDataSourceName")) return "s(s)";
        if (methodName.equals("getDataSourceName"))  return "s()";
        if (methodName.equals("setTableName"))  return "s(s)";
        if (methodName.equals("changeTableName")) return "s(s)";
        if (methodName.equals("getTableName"))  return "s()";
        if (methodName.equals("setUserID"))     return "s(s)";
        if (methodName.equals("changeUserID"))    return "s(s)";
        if (methodName.equals("getUserID"))     return "s()";
        if (methodName.equals("setPassword")) return "s(s)";
        if (methodName.equals("changePassword"))return "s(s)";
        if (methodName.equals("getPassword")) return "s()";
        if (methodName.equals("setMode")) return "s(s)";
        if (methodName.equals("getMode")) return "s()";
        if (methodName.equals("setSimplify")) return "s(s)";
        if (methodName.equals("getSimplify")) return "s()";
        if (methodName.equals("pressOK")) return "s()";
        if (methodName.equals("pressCloseWindow")) return "s()";
        return "";
    }

    /**
     * This processes the specified (already validated) methodName and parameters.
     *
     * @param methodName
     * @param parameters   the method's parameters (may be null)
     * @return a message
     */
    public String processMethod(String methodName, String parameters[]) {
        // A null array is treated as zero parameters, so the no-argument methods can be called
        // with null.
        int nParameters = parameters == null? 0 : parameters.length;

        // Both the name and the parameter count must match. For example, processMethod("setMode",
        // null) falls through to the last branch and returns the "not recognized ... setMode with
        // 0 parameters." message instead of throwing.
        if (methodName.equals("setDataSourceName") && nParameters == 1)
            return setDataSourceName(parameters[0]);
        else if (methodName.equals("changeDataSourceName") && nParameters == 1)
            return changeDataSourceName(parameters[0]); 
        else if (methodName.equals("getDataSourceName") && nParameters == 0) 
            return getDataSourceName(); 
        else if (methodName.equals("setTableName") && nParameters == 1)
            return setTableName(parameters[0]);
        else if (methodName.equals("changeTableName") && nParameters == 1)
            return changeTableName(parameters[0]); 
        else if (methodName.equals("getTableName") && nParameters == 0) 
            return getTableName(); 
        else if (methodName.equals("setUserID") && nParameters == 1) 
            return setUserID(parameters[0]);
        else if (methodName.equals("changeUserID") && nParameters == 1) 
            return changeUserID(parameters[0]); 
        else if (methodName.equals("getUserID") && nParameters == 0) 
            return getUserID(); 
        else if (methodName.equals("setPassword") && nParameters == 1) 
            return setPassword(parameters[0]);
        else if (methodName.equals("changePassword") && nParameters == 1) 
            return changePassword(parameters[0]); 
        else if (methodName.equals("getPassword") && nParameters == 0) 
            return getPassword(); 
        else if (methodName.equals("setMode") && nParameters == 1) 
            return setMode(parameters[0]); 
        else if (methodName.equals("getMode") && nParameters == 0) 
            return getMode(); 
        else if (methodName.equals("setSimplify") && nParameters == 1) 
            return setSimplify(parameters[0]); 
        else if (methodName.equals("getSimplify") && nParameters == 0) 
            return getSimplify(); 
        else if (methodName.equals("pressOK") && nParameters == 0)
            return pressOK();
        else if (methodName.equals("pressCloseWindow") && nParameters == 0)
            return pressCloseWindow();
        else
            return Translate.MethodNotRecognized + methodName + 
                " with " + nParameters + " parameters.";
    }

    /**
     * The constructor.
     *
     * @param tCoStat  
     */
    SDFileOpenODBC(CoStat tCoStat) {
        super(tCoStat, "File : Open : ODBC Database", false);
        // coStat must be set before anything below reads the remembered values or builds widgets
        // that depend on it.
        coStat = tCoStat;

        JLabel 
        intro1L = new JLabel("ODBC lets Windows users import a table of data from almost any database."),
        intro2L = new JLabel("For each database file you want to read, you must set up a separate Data Source Name (DSN)."),
        intro3L = new JLabel("Once a DSN is set up, you can read any table in that database with that DSN."),
        dsnStep1L = new JLabel("1) Use Start : Settings : Control Panel."),
        dsnStep2L = new JLabel("2) Double click on the '32bit ODBC' icon."),
        dsnStep3L = new JLabel("3) Click on the User DSN tab."),
        dsnStep4L = new JLabel("4) Click on Add."),
        dsnStep5L = new JLabel("5) Click on the appropriate driver (for example, Access)."),
        dsnStep6L = new JLabel("6) Click on Finish."),
        dsnStep7L = new JLabel(
                "7) Click on Data Source Name. Create a one word, descriptive name (for example, '1998Data')."),
        dsnStep8L = new JLabel(
                "8) Click on Database Select. Select the actual database file (for example, c:\\mdb\\1998Data.mdb)."),
        dsnStep9L = new JLabel("9) Click on Okay."),
        dsnStep10L = new JLabel("10) Click on Okay."),
        thenL = new JLabel("Then, specify: "),
        dataSourceNameL = new JLabel("1) Data Source Name: "),
        tableNameL = new JLabel("2) Table Name: "),
        userIDL = new JLabel("3) User ID: "),
        passwordL = new JLabel("4) Password: "),
        modeL = new JLabel("5) Mode: "),
        simplifyL = new JLabel("6) Simplify Data Types: "),
        okStepL = new JLabel("7) ");

        // The four text fields start with the values tryToClose last saved in coStat, so reopening
        // the dialog shows the previous entries.
        dataSourceName = newJTextField2(coStat.lastFileOpenODBCDataSourceName, 14);
        tableName      = newJTextField2(coStat.lastFileOpenODBCTableName, 14);
        userID         = newJTextField2(coStat.lastFileOpenODBCUserID, 14);   
        // The tooltips mark user ID and password as optional; pressOK enforces this by never
        // checking them.
        userID.setToolTipText("Leave blank if not needed.");
        password       = newJTextField2(coStat.lastFileOpenODBCPassword, 14); 
        password.setToolTipText("Leave blank if not needed.");

        // The order of these items fixes the index values that pressOK passes on as the mode.
        mode = newJComboBox2(); 
        mode.addItem("Replace the old data");
        mode.addItem("Append new data to the right");
        mode.addItem("Append new data below");

        simplify = newJComboBox2();
        simplify.addItem("No");
        simplify.addItem("Yes");
        // Index 1 is "Yes", so simplifying is the default each time the dialog is built.
        simplify.select(1); //default

        ok             = newJButton("OK");

        //close button
        close = newJButton("Close");

        // The dialog is registered as its own window listener, so window events reach the handlers
        // of this dialog.
        addWindowListener(this);
        // Every label and widget below is placed on this GridBagLayout panel by grid column and
        // row.
        panel.setLayout(new GridBagLayout());
        Swing2.gbConstrain(panel, Swing2.getSpacer(),  0,  0,  1,  1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, intro1L,             1,  1,  4,  1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, Swing2.getSpacer(),  1,  2,  1,  1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, intro2L,              1,  3,  4,  1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, intro3L,              1,  4,  4,  1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, dsnStep1L,            1,  5,  4,  1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, dsnStep2L,            1,  6,  4,  1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, dsnStep3L,            1,  7,  4,  1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, dsnStep4L,            1,  8,  4,  1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, dsnStep5L,            1,  9,  4,  1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, dsnStep6L,            1, 10,  4,  1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, dsnStep7L,            1, 11,  4,  1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, dsnStep8L,            1, 12,  4,  1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, dsnStep9L,            1, 13,  4,  1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, dsnStep10L,           1, 14,  4,  1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, Swing2.getSpacer(),   4, 15,  1,  1, 1, 0, GridBagConstraints.WEST);
        // The instructions run through row 14, and the numbered inputs start here at row 17, with
        // labels in columns 1 and 2 and widgets in column 3.
        Swing2.gbConstrain(panel, thenL,         1, 17,  4,  1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, dataSourceNameL, 1, 18,  2,  1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, dataSourceName,   3, 18,  1,  1, 0, 0, 100);
        Swing2.gbConstrain(panel, tableNameL,    1, 19,  2,  1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, tableName,        3, 19,  1,  1, 0, 0, 100);
        Swing2.gbConstrain(panel, userIDL,       1, 20,  2,  1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, userID,           3, 20,  1,  1, 0, 0, 100);
        Swing2.gbConstrain(panel, passwordL,     1, 21,  2,  1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, password,         3, 21,  1,  1, 0, 0, 100);
        Swing2.gbConstrain(panel, modeL,         1, 22,  2,  1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, mode,             3, 22,  1,  1, 0, 0, 100);
        Swing2.gbConstrain(panel, simplifyL,     1, 23,  2,  1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, simplify,         3, 23,  1,  1, 0, 0, 100);
        Swing2.gbConstrain(panel, okStepL,       1, 24,  1,  1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, ok,       2, 24,  1,  1, 0, 0, GridBagConstraints.WEST);
        // Close sits alone on row 25 in column 4, anchored east, below the OK row.
        Swing2.gbConstrain(panel, close,        4, 25,  1,  1, 0, 0, GridBagConstraints.EAST);
        Swing2.gbConstrain(panel, Swing2.getSpacer(),   5, 26,  1,  1, 0, 0, GridBagConstraints.WEST);
        // Every widget must be constrained onto the panel before this call, since it is the final
        // layout step in the constructor.
        packJPanel(panel, simplify);
    }

}
