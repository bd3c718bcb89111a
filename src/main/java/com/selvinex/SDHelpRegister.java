package com.selvinex;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/** SDHelpRegister is the 'help:Register' dialog. */
class SDHelpRegister extends ResetableDialog {

    private CoStat coStat;

    private JPanel panel = new JPanel();
    private JPanel descriptionPanel;
    private JPasswordField2 registrationNumber;
    private JTextField2 yourName;
    /**
     * Hold the name and number last passed to coStat by setMatch; both start empty until the
     * constructor fills them.
     */
    private String //o = original
        oRegistrationNumber = "",
        oYourName = "";
    /**
     * Captured in the constructor after an invalid stored number has been cleared, so Undo All
     * returns to the state the dialog opened with.
     */
    private String undoRegistrationNumber, undoYourName;  //originals used by undoAll
    private JButton amIRegistered, yourNameASCII;
    private JButton undoAll, close; 
    private JLabel match;
    private JComboBox2 language;

    // because of nested dialogs, master may not be coStat nor this dialog!
    private ResetableDialog rDialog; //the nested dialog (if any)


    /** This interprets keyboard events when this dialog is active. */
    public void keyPressed(KeyEvent e) {
        int key = e.getKeyCode();

        // keys that affect coStat (or something else, but not this)
        if (key == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            e.consume();
            return;
        } 
        // Any other key goes to coStat's macro keys; it is consumed only if coStat handled it.
        if (coStat.pressMacroKey(key, e.getModifiers())) e.consume();  
    }

    /** actionPerformed interprets the component actions. */
    public void actionPerformed(ActionEvent e) {
        Object obj = e.getSource();

        if (obj == amIRegistered) {
            pressAmIRegistered();
        } else if (obj == yourNameASCII) {
            pressYourNameASCII();
        } else if (obj == undoAll) {
            pressUndoAll();
        } else if (obj == close) {
            pressCloseWindow();
        } else if (obj == yourName) {
            // Enter in a text field re-applies its own text, which re-runs the registration test.
            setYourName(getYourName());
        } else if (obj == registrationNumber) {
            setRegistrationNumber(getRegistrationNumber());
            
        } else if (obj == language) {
            coStat.lowSetScreenLanguage(language.getSelectedIndex());
        }
    }

    /** Set the tool tips for all components. */
    public void setToolTips() {
        // The open nested dialog is refreshed first, so a language change also reaches it.
        if (rDialog != null && rDialog.isVisible()) rDialog.setToolTips();

        STranslate tr = coStat.sTranslate;
        Swing2.setMultiLineToolTip(amIRegistered,           tr.amIRegistered());
        Swing2.setMultiLineToolTip(yourNameASCII,           tr.insertASCII());
        Swing2.setMultiLineToolTip(undoAll,                 tr.undoDialog());
        Swing2.setMultiLineToolTip(close,                   tr.close());
        Swing2.setMultiLineToolTip(yourName,                tr.yourName());
        //registrationNumber is all ******
        Swing2.setMultiLineToolTip(registrationNumber, String2.replaceAll(
            tr.registrationNumber(), "{0}", "CoStat" + String2.Pro));

        //reset the fields and contents
        language.select(coStat.getScreenLanguage());
        // The description is rebuilt in the current language; removeAll keeps earlier labels from
        // piling up on each call.
        descriptionPanel.removeAll();
        descriptionPanel.add(Swing2.multiLineLabel(
            RI.hR("CoStat" + String2.Pro) + 
            String2.replaceAll(tr.helpRegister(), 
                "{0}", "CoStat" + String2.Pro), 
            2, false, coStat.getScreenFontSize()));
        // Pack only when shown; during construction the layout is packed later by packJPanel.
        if (isVisible()) {
            //force complete update
            pack();
        }
    }

    /**
     * Set the Your Name TextField.
     *
     * @param s 
     * @return an error message (or "" if none).
     */
    public String setYourName(String s) {

        //if nested dialog is open, return the error message from tryToCloseRDialog
        String error = tryToCloseRDialog(rDialog);  
        // If the nested dialog cannot be closed, the field is left unchanged.
        if (error.length() > 0) return error;

        yourName.setText(s);
        setMatch();
        return "";
    }

   /** getYourName */
    public String getYourName() {
       return yourName.getText();
    }

    /**
     * This displays an ASCII dialog to let the user add an ASCII char to Your Name.
     *
     * @return an error message (or "" if none).
     */
    public String pressYourNameASCII() {

        //if nested dialog is open, return error message from tryToCloseRDialog
        String error = tryToCloseRDialog(rDialog);  
        if (error.length() > 0) return error;

        // The ASCII dialog inserts into yourName. It replaces rDialog only after any earlier
        // nested dialog has closed.
        rDialog = new TDASCII(coStat, this, yourName); 
        Swing2.showOffsetWindow(rDialog, this.getBounds());

        return "";
    }

    /**
     * Set the Registration Number field.
     *
     * @param s 
     * @return an error message (or "" if none).
     */
    public String setRegistrationNumber(String s) {

        //if nested dialog is open, return error message from tryToCloseRDialog
        String error = tryToCloseRDialog(rDialog);  
        if (error.length() > 0) return error;

        registrationNumber.setText(s);
        setMatch();
        return "";
    }

   /** getRegistrationNumber */
    private String getRegistrationNumber() {
       return registrationNumber.getText();
    }

    /** pressAmIRegistered */
    public String pressAmIRegistered() {

        //if nested dialog is open, return error message from tryToCloseRDialog
        String error = tryToCloseRDialog(rDialog);  
        if (error.length() > 0) return error;

        setMatch();
        return "";
    }

    /** Pass the name and number to coStat and show whether they match. */
    private void setMatch() {
        // Name is passed before the number, in the same order the constructor uses. The label
        // shows only the boolean from setRegistrationNumber.
        oYourName = getYourName();
        oRegistrationNumber = getRegistrationNumber();
        coStat.setYourName(oYourName);
        boolean result = coStat.setRegistrationNumber(oRegistrationNumber);
        match.setText(result? " Yes" : " No");
        coStat.redraw();
    }

    /** pressUndoAll */
    public String pressUndoAll() {

        //if nested dialog is open, return error message from tryToCloseRDialog
        String error = tryToCloseRDialog(rDialog);  
        if (error.length() > 0) return error;

        // Each setter re-runs setMatch, so the match label reflects the restored values.
        setYourName(undoYourName);
        setRegistrationNumber(undoRegistrationNumber);
        return "";
    }

   /**
     * This checks if a nested dialog is open and tries to close it.
     *
     * @return reason tryToClose failed (or "" if succeeded)
     */
    public String tryToClose() {

        //if nested dialog is open, return error message from tryToCloseRDialog
        String error = tryToCloseRDialog(rDialog);  
        if (error.length() > 0) return error;
        lowClose();
        return "";
    }
    public void lowClose() {
        // Current field text is pushed through the setters so typing not confirmed with Enter is
        // still passed to coStat before preferences are saved.
        setYourName(getYourName());
        setRegistrationNumber(getRegistrationNumber());

        coStat.setRegistrationNumber(getRegistrationNumber());

        // Preferences are saved only after coStat holds the final name and number.
        coStat.savePreferences();
        super.lowClose();
    }
    /** This does nothing.     */
    public void addToMacro(String classAndMethod, String parameters) {}



    /** Constructor. */
    SDHelpRegister(CoStat tCoStat) {
        super(tCoStat, "Help : Register", false);
        coStat = tCoStat;

// set up the dialog
        descriptionPanel = new JPanel();

        JLabel yourNameLabel = new JLabel("Your Name: ");
        oYourName = coStat.getYourName();
        yourName = newJTextField2(oYourName, 14);
        // Read back from the field so the undo value equals what the field shows.
        undoYourName = getYourName();
        yourNameASCII = newJButton("A"); 

        JLabel regNumberLabel = new JLabel("Registration Number: ");
        //an invalid stored number is discarded
        oRegistrationNumber = coStat.green();
        // The stored number is tested against the stored name. If the test fails, it is cleared in
        // both coStat and the field.
        coStat.setYourName(oYourName);
        if (!coStat.setRegistrationNumber(oRegistrationNumber)) {
            oRegistrationNumber = "";
            coStat.setRegistrationNumber(oRegistrationNumber);
        }
        registrationNumber = newJPasswordField2(oRegistrationNumber, 10);
        undoRegistrationNumber = getRegistrationNumber();
        amIRegistered = newJButton("Am I Registered? ");
        amIRegistered.setHorizontalAlignment(SwingConstants.LEFT);
        match = new JLabel("");
        // Sets the initial Yes/No before the dialog is shown.
        setMatch();

        undoAll = newJButton("Undo All");
        close = newJButton("Close");

        JLabel languageJLabel = new JLabel("Language: ");
        language = newJComboBox2(Translate.Language);

        addWindowListener(this); 

        // Must follow creation of language and descriptionPanel, since setToolTips selects the
        // language and fills the description.
        setToolTips();  //set them once, after creating the components

// arrange everything on the dialog
        panel.setLayout(new GridBagLayout());
        // Spacers at column 0 / row 0 and at (4, 8) frame the content, which sits in columns 1 to
        // 3, rows 1 to 7.
        Swing2.gbConstrain(panel, Swing2.getSpacer(),  0, 0,1,1,0,0, GridBagConstraints.CENTER); 
        Swing2.gbConstrain(panel, descriptionPanel,    1, 1,3,1,0,0, GridBagConstraints.WEST);

        Swing2.gbConstrain(panel, languageJLabel,      1, 2,1,1,0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, language,            2, 2,2,1,0,0, 100);
        Swing2.gbConstrain(panel, yourNameLabel,       1, 3,1,1,0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, yourName,            2, 3,1,1,1,0, 100);
        Swing2.gbConstrain(panel, yourNameASCII,       3, 3,1,1,0,0, 100);
        Swing2.gbConstrain(panel, regNumberLabel,      1, 4,1,1,0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, registrationNumber,  2, 4,2,1,0,0, 100);
        Swing2.gbConstrain(panel, amIRegistered,       1, 5,1,1,0,0, 100);
        Swing2.gbConstrain(panel, match,               2, 5,2,1,0,0, 100);

        Swing2.gbConstrain(panel, Swing2.getSpacer(),  0, 6,1,1,0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, undoAll,             1, 7,1,1,0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, close,               2, 7,2,1,0,0, GridBagConstraints.EAST);
        Swing2.gbConstrain(panel, Swing2.getSpacer(),  4, 8,1,1,0,0, GridBagConstraints.WEST);

        packJPanel(panel, yourName);

    }


}
