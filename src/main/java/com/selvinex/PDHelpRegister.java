/*
 * Shows a registration dialog where the user types a name and a registration number. Each change
 * to either goes through setMatch, which gives both to coPlot, shows whether coPlot accepts them,
 * and, when it does and a CoStat instance is found, applies the name and the String2.v form of the
 * number to that CoStat and saves its preferences. The setters and button handlers first ask
 * ResetableDialog.tryToCloseRDialog to close the child dialog held in rDialog, and they return its
 * error unchanged if that fails. Undo All restores the values read when the dialog was built, and
 * closing re-applies the fields and saves coPlot's preferences.
 */
package com.selvinex;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

class PDHelpRegister extends ResetableDialog {

  private CoPlot coPlot;
  private JPanel panel = new JPanel();
  private JPanel descriptionPanel;
  private JPasswordField2 registrationNumber;
  private JTextField2 yourName;
  /**
   * The o* values hold the name and number last applied by setMatch; the undo* values are captured
   * once in the constructor and are used only by pressUndoAll.
   */
  private String oRegistrationNumber = "", oYourName = "", 
    undoRegistrationNumber, undoYourName;
  private JButton amIRegistered, yourNameASCII, undoAll, close;
  private JLabel match;
  private JComboBox2 language;
  /**
   * Replaced by pressYourNameASCII; the setters and button handlers try to close it before acting.
   */
  private ResetableDialog rDialog;  //the child dialog

  /**
   * The body is empty, so nothing done in this dialog is recorded in a macro.
   */
  public void addToMacro(String name, String params) {
  }

  /** This handles the Escape key and macro keys. */
  public void keyPressed(KeyEvent e) {
    if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
      // Any other key goes to coPlot.pressMacroKey, and it is consumed only if that call reports
      // it was handled.
      pressCloseWindow();
      e.consume();
    } else if (coPlot.pressMacroKey(e.getKeyCode(), e.getModifiers()))
      e.consume();
  }

  public void actionPerformed(ActionEvent evt) {  
    Object obj = evt.getSource();
    if      (obj == amIRegistered) pressAmIRegistered();
    else if (obj == yourNameASCII) pressYourNameASCII();
    else if (obj == undoAll)     pressUndoAll();
    else if (obj == close)       pressCloseWindow();
    else if (      evt.getSource() ==       yourName )       setYourName(      getYourName());
    else if (      evt.getSource() == registrationNumber )   setRegistrationNumber(getRegistrationNumber());
    else if (obj == language)    coPlot.lowSetScreenLanguage(language.getSelectedIndex());
  }

  public void setToolTips() {
    if (rDialog != null && rDialog.isVisible()) rDialog.setToolTips();
    PTranslate pTranslate = coPlot.pTranslate;
    STranslate sTranslate = coPlot.getCurrentSTranslate();
    coPlot.setToolTip(amIRegistered,     sTranslate.amIRegistered());
    coPlot.setToolTip(yourNameASCII,     pTranslate.insertASCII());
    coPlot.setToolTip(undoAll,           pTranslate.undoDialog());
    coPlot.setToolTip(close,             pTranslate.close());
    coPlot.setToolTip(yourName,          sTranslate.yourName());
    // The "{0}" placeholder in the translated tooltip is replaced with "CoPlot" + String2.Pro.
    coPlot.setToolTip(registrationNumber, 
      String2.replaceAll(sTranslate.registrationNumber(), "{0}", 
        "CoPlot" + String2.Pro));

    //update translated display items
    language.select(coPlot.getScreenLanguage());
    // The description label is rebuilt from scratch because its translated text changes with the
    // screen language.
    descriptionPanel.removeAll();
    descriptionPanel.add(Swing2.multiLineLabel(
      RI.hR("CoPlot" + String2.Pro) + 
      String2.replaceAll(sTranslate.helpRegister(), "{0}", 
        "CoPlot" + String2.Pro),
      2, false, coPlot.getScreenFontSize()));
    // Re-packing is needed only while the dialog is shown, because the new description text can
    // change the dialog's size.
    if (isVisible()) pack();
  }

  /** This is used by anything to set yourName. */
  public String setYourName(String s) {
    String error = ResetableDialog.tryToCloseRDialog(rDialog);
    // If the child dialog refuses to close, the field is left unchanged and its error goes back to
    // the caller.
    if (error.length() > 0) return error;
    yourName.setText(s);
    setMatch();
    return "";
  }

  /** This is used by anything to get yourName. */
  public String getYourName() { return yourName.getText(); }

  /** This handles pressing the yourNameASCII button. */
  public String pressYourNameASCII() {
    String error = ResetableDialog.tryToCloseRDialog(rDialog);
    if (error.length() > 0) return error;
    // The new TDASCII dialog gets the yourName field, and it is kept in rDialog so the next action
    // can close it first.
    rDialog = new TDASCII(coPlot, this, yourName);
    Swing2.showOffsetWindow(rDialog, this.getBounds());
    return "";
  }

  /** This is used by anything to set the registrationNumber. */
  public String setRegistrationNumber(String s) {
    String error = ResetableDialog.tryToCloseRDialog(rDialog);
    if (error.length() > 0) return error;
    
    registrationNumber.setText(s);
    setMatch();
    return "";
  }

  /** This is used by anything to get the registrationNumber. */
  private String getRegistrationNumber() {
    // The password field returns a char array, which is turned into a String for coPlot and
    // CoStat.
    return new String(registrationNumber.getPassword());
  }

  /** This handles pressing the amIRegistered button.  */
  public String pressAmIRegistered() {
    String error = ResetableDialog.tryToCloseRDialog(rDialog);
    if (error.length() > 0) return error;
    setMatch();
    return "";
  }

  /** This is called whenever a new yourName or registrationNumber is set. */
  private void setMatch() {
    boolean isRegistered;

    //update the display
    oYourName = getYourName();
    oRegistrationNumber = getRegistrationNumber();
    coPlot.setYourName(oYourName);
    isRegistered = coPlot.setRegistrationNumber(oRegistrationNumber);
    // The leading space separates the answer from the Am I Registered button beside it.
    match.setText(isRegistered? " Yes" : " No");

    //see if CoStat registration needs to be tweaked
    Swing2.setWaitCursor(this);
    String zRegistrationNumber = getRegistrationNumber();
    // The slot number is raised to at least 1, so a slot of 0 or -1 looks up CoStat slot 1.
    CoStat coStat = coPlot.getCoStat(Math.max(1, coPlot.coStatUsingDatafileSlot)); 
    if (isRegistered && coStat != null) {
      try {
        // CoStat is given the String2.v form of the number, not the raw text that coPlot received.
        zRegistrationNumber = String2.v(zRegistrationNumber);
        coStat.setYourName(getYourName());
        isRegistered = coStat.setRegistrationNumber(zRegistrationNumber);    
        coStat.savePreferences();               
        if (isRegistered)
          match.setText(" Yes (CoStat is registered, too)");
      } catch (Throwable t) {Log.println(MustBe.throwable("PDHelpRegister.setMatch", t)); }
    }
    Swing2.setDefaultCursor(this);

    coPlot.conditionalRedraw();
  }

  public String pressUndoAll() { 
    String error = ResetableDialog.tryToCloseRDialog(rDialog);
    if (error.length() > 0) return error;

    // Each setter runs setMatch, so setMatch runs twice: first with the restored name and the
    // current number, then with both restored.
    setYourName(undoYourName);
    setRegistrationNumber(undoRegistrationNumber);
    return "";
  }  

  /**
  * This runs when the user clicks the X close button on the window.
  * @return "" if successful, or error message if not.
  */
  public String tryToClose() { 
    String error = ResetableDialog.tryToCloseRDialog(rDialog);
    if (error.length() > 0) return error;
    
    lowClose(); 
    return "";
  }

  /** This runs when this window is actually closed. */
  public void lowClose() { 
    // Re-applying the current field values runs setMatch once more before saving; the setters'
    // error results are not checked here.
    setYourName(getYourName());   //save new name
    setRegistrationNumber(getRegistrationNumber()); //save new number
    coPlot.setRegistrationNumber(getRegistrationNumber());
    coPlot.savePreferences();
    super.lowClose();
  }


  /**
   * The constructor.
   *
   * @param coPlot the CoPlot instance which called this
   */
  PDHelpRegister(CoPlot coPlot) {
    super(coPlot, "Help : Register", false);
    this.coPlot = coPlot;
    this.descriptionPanel = new JPanel();
    JLabel yourNameLabel = new JLabel("Your Name: ");
    // The name comes from coPlot's stored value and is copied into undoYourName as soon as the
    // field exists.
    oYourName = this.coPlot.getYourName(); 
    yourName = newJTextField2(oYourName, 14); 
    undoYourName = getYourName();
    yourNameASCII = newJButton("A");

    JLabel registrationNumberLabel = new JLabel("Registration Number: ");
    
    //first see if a registration exists  
    oRegistrationNumber = coPlot.green();
    coPlot.setYourName(oYourName);
    // A stored number that coPlot rejects is cleared both here and in coPlot, so the field starts
    // empty instead of showing an invalid number.
    if (!coPlot.setRegistrationNumber(oRegistrationNumber)) {
      oRegistrationNumber = ""; //clear it
      coPlot.setRegistrationNumber("");
    }
    registrationNumber = newJPasswordField2(oRegistrationNumber, 10); 
    undoRegistrationNumber = getRegistrationNumber();
 
    amIRegistered = newJButton("Am I Registered? ");
    amIRegistered.setHorizontalAlignment(SwingConstants.LEFT);
    match = new JLabel("");
    // setMatch must come after match, yourName and registrationNumber are created, because it
    // reads and writes all three.
    setMatch(); //sets text of match

    undoAll = newJButton("Undo All");
    close = newJButton("Close");
    JLabel translateLabel = new JLabel("Language: ");
    language = newJComboBox2(Translate.Language);

    addWindowListener(this);    
    // setToolTips needs descriptionPanel and language to exist already, so it runs only after both
    // are built.
    setToolTips();

    panel.setLayout(new GridBagLayout());
    // The spacers at column 0 row 0 and at column 4 row 8 leave margins around the grid of rows 1
    // to 7.
    Swing2.gbConstrain(panel, Swing2.getSpacer(), 0, 0, 1, 1, 
      0, 0, GridBagConstraints.CENTER);    
    Swing2.gbConstrain(panel, descriptionPanel, 
      1, 1, 3, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(panel, translateLabel, 
      1, 2, 1, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(panel, language, 
      2, 2, 2, 1, 0, 0, 100);
    Swing2.gbConstrain(panel, yourNameLabel, 
      1, 3, 1, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(panel, yourName, 
      2, 3, 1, 1, 1, 0, 100);
    Swing2.gbConstrain(panel, yourNameASCII, 
      3, 3, 1, 1, 0, 0, 100);
    Swing2.gbConstrain(panel, registrationNumberLabel, 
      1, 4, 1, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(panel, registrationNumber, 
      2, 4, 2, 1, 0, 0, 100);
    Swing2.gbConstrain(panel, amIRegistered, 
      1, 5, 1, 1, 0, 0, 100);
    Swing2.gbConstrain(panel, match, 
      2, 5, 2, 1, 0, 0, 100);
    Swing2.gbConstrain(panel, Swing2.getSpacer(), 
      0, 6, 1, 1, 0, 0, GridBagConstraints.WEST);   
    Swing2.gbConstrain(panel, undoAll, 
      1, 7, 1, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(panel, close, 
      2, 7, 2, 1, 0, 0, GridBagConstraints.EAST);
    Swing2.gbConstrain(panel, Swing2.getSpacer(), 
      4, 8, 1, 1, 0, 0, GridBagConstraints.WEST);

    packJPanel(panel, yourName);
  }

}
