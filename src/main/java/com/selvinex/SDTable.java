package com.selvinex;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * This displays an opening window for a statistical table.
 */
class SDTable extends BufferedResetableDialog {
  CoStat coStat;

  /**
   * Selects which table this dialog shows. It is passed to the Table.* methods and also picks the
   * macro prefix.
   */
  int mode;
  String titleString, valueString, df1String, df2String, resultString;

  JTextField2 value, df1, df2;
  String oValue, oDF1, oDF2; //so won't add redundant macro line
  JButton ok, close;

  ArrayChar results = new ArrayChar(512);

  /** Handle KeyPressed events. */
  public void keyPressed(KeyEvent evt) {
    int code = evt.getKeyCode();
    if (code == KeyEvent.VK_ESCAPE) {
      pressCloseWindow();
      evt.consume();
    } else if (coStat.pressMacroKey(evt.getKeyCode(), evt.getModifiers()))
      evt.consume();
  }

  /** Handle ActionPerformed events. */
  public void actionPerformed(ActionEvent evt) {
    Object src = evt.getSource();
    if (src == ok)
      pressOK();
    else if (src == close)
      pressCloseWindow();

    else if (src == value)
      setValue(getValue());
    else if (src == df1)
      setDF1(getDF1());
    else if (src == df2)
      setDF2(getDF2());
  }

  /**
   * This sets the value.
   * 
   * @param value the new value
   */
  public String setValue(String value) {

    // There is no child dialog here, so unlike SDStringsToIndices nothing is closed first.
    this.value.setText(value);
    this.addToMacro("setValue", String2.quote(value));
    oValue = value; //so won't later add redundant macro line
    return "";
  }

  /**
   * Use this to change the value and add a macro line if changed.
   * Use setValue when intentionally setting the value.
   * 
   * @param value the new value
   */
  public String changeValue(String value) {
    this.value.setText(value);
    if (!value.equals(oValue))
      this.addToMacro("changeValue", String2.quote(value));
    oValue = value; //so won't later add redundant macro
    return "";
  }

  /** Returns the current value. */
  public String getValue() {
    return value.getText();
  }

  /**
   * This sets the first degree of freedom.
   * @param df1 the new df1
   */
  public String setDF1(String df1) {
    this.df1.setText(df1);
    this.addToMacro("setDF1", String2.quote(df1));
    oDF1 = df1; //so won't later add redundant macro line
    return "";
  }

  /**
   * Use this to change the df1 and add a macro line if changed.
   * Use setDF1 when intentionally setting the value.
   * 
   * @param df1 the new df1
   */
  public String changeDF1(String df1) {
    this.df1.setText(df1);
    if (!df1.equals(oDF1))
      this.addToMacro("changeDF1", String2.quote(df1));
    oDF1 = df1; //so won't later add redundant macro
    return "";
  }

  /** Returns the current df1. */
  public String getDF1() {
    return df1.getText();
  }

  /**
   * This sets the second degree of freedom.
   * 
   * @param df2 the new df2
   */
  public String setDF2(String df2) {
    this.df2.setText(df2);
    this.addToMacro("setDF2", String2.quote(df2));
    oDF2 = df2; //so won't later add redundant macro line
    return "";
  }

  /**
   * Use this to change the df2 and add a macro line if changed.
   * Use setDF2 when intentionally setting the value.
   * 
   * @param df2 the new df2
   */
  public String changeDF2(String df2) {
    this.df2.setText(df2);
    if (!df2.equals(oDF2))
      this.addToMacro("changeDF2", String2.quote(df2));
    oDF2 = df2; //so won't later add redundant macro
    return "";
  }

  /** Returns the current df2. */
  public String getDF2() {
    return df2.getText();
  }

  /** A macro command that calculates the statistic. */
  public String pressOK() {

    //based on current value
    changeValue(value.getText());
    changeDF1(df1.getText());
    changeDF2(df2.getText());
    // The change* calls above record any edited field values before pressOK, so replay uses the
    // same inputs.
    this.addToMacro("pressOK", "");

    //calculate
    Swing2.setWaitCursor(this);
    CoText coText = coStat.getCoText();
    coText.putEndAtTop(false);
    Swing2.setDefaultCursor(this);
    String msg = "";
    // Fields are read as text here. value is parsed as a double, df1 and df2 as ints.
    String err = Table.tableResults(mode,
      String2.toDouble(value.getText()),
      String2.toInt(df1.getText()),
      String2.toInt(df2.getText()), coText);
    // The output window is shown even when err is nonempty.
    coText.makeVisible();

    if (err.length() > 0)
      GUI.showBadNewsDialog(coStat, this,
        err, false, coStat.getScreenFontSize());
    // Returns "" even when err is nonempty. The error appears only in the dialog.
    return "";
  }

  /**
   * Possibly add a line to the HashMap for this scripting command.
   * The total command string for line in macro will be
   * Table.tableClassName(mode) + name + "(" + value + ")\n".
   * 
   * @param name
   * @param value usually a Java literal (e.g., "55") (not an Ytipa literal).
   */
  public void addToMacro(String name, String value) {
    // The prefix depends on mode, so each table's macro lines carry that table's class name.
    coStat.addToMacro(Table.tableClassName(mode) + name, value);
  }

  public static String isMethod(String key) {
    // Same signature codes as other dialogs: return type, then parameter types.
    if (key.equals("setValue")) return "s(s)";
    if (key.equals("changeValue")) return "s(s)";
    if (key.equals("getValue")) return "s()";
    if (key.equals("setDF1")) return "s(s)";
    if (key.equals("changeDF1")) return "s(s)";
    if (key.equals("getDF1")) return "s()";
    if (key.equals("setDF2")) return "s(s)";
    if (key.equals("changeDF2")) return "s(s)";
    if (key.equals("getDF2")) return "s()";
    if (key.equals("pressOK")) return "s()";
    if (key.equals("pressCloseWindow")) return "s()";
    return "";
  }

  public String processMethod(String command, String values[]) {
    // A null values array counts as zero values. A count mismatch gives the not-recognized
    // message.
    int nValues = values == null ? 0 : values.length;
    if (command.equals("setValue") && nValues == 1) return      setValue(values[0]);
    if (command.equals("changeValue") && nValues == 1) return      changeValue(values[0]);
    if (command.equals("getValue") && nValues == 0) return      getValue();
    if (command.equals("setDF1") && nValues == 1) return      setDF1(values[0]);
    if (command.equals("changeDF1") && nValues == 1) return      changeDF1(values[0]);
    if (command.equals("getDF1") && nValues == 0) return      getDF1();
    if (command.equals("setDF2") && nValues == 1) return      setDF2(values[0]);
    if (command.equals("changeDF2") && nValues == 1) return      changeDF2(values[0]);
    if (command.equals("getDF2") && nValues == 0) return      getDF2();
    if (command.equals("pressOK") && nValues == 0) return      pressOK();
    if (command.equals("pressCloseWindow") && nValues == 0) return      pressCloseWindow();
    return Translate.MethodNotRecognized + command + " with " + nValues + " parameters.";
  }

  /**
   * This is the constructor.
   * 
   * @param coStat the calling class
   * @param mode the table mode
   */
  SDTable(CoStat coStat, int mode) {
    //**** make the contents
    super(coStat, Table.tableTitleString(mode), false);
    this.coStat = coStat;

    this.mode = mode;
    titleString   = Table.tableTitleString(mode);
    valueString   = Table.tableValueString(mode);
    df1String     = Table.tableDf1String(mode);
    df2String     = Table.tableDf2String(mode);
    resultString  = Table.tableResultString(mode);

    setResizable(true);
    Container contentPane = getContentPane();
    contentPane.setLayout(new GridBagLayout());
    // Modes 10 and 11 have their own messages. Modes 1, 3, 6, 8, 12, 14 and 15 use the given-x
    // message around valueString. All other modes use the given-probability message around
    // resultString.
    String messageString = this.mode == 10? coStat.sTranslate.zTransformMessage():
                           this.mode == 11? coStat.sTranslate.zInverseMessage():
                           this.mode ==  1? coStat.sTranslate.givenXMessage1() + valueString + coStat.sTranslate.givenXMessage2():
                           this.mode ==  3? coStat.sTranslate.givenXMessage1() + valueString + coStat.sTranslate.givenXMessage2():
                           this.mode ==  6? coStat.sTranslate.givenXMessage1() + valueString + coStat.sTranslate.givenXMessage2():
                           this.mode ==  8? coStat.sTranslate.givenXMessage1() + valueString + coStat.sTranslate.givenXMessage2():
                           this.mode == 12? coStat.sTranslate.givenXMessage1() + valueString + coStat.sTranslate.givenXMessage2():
                           this.mode == 14? coStat.sTranslate.givenXMessage1() + valueString + coStat.sTranslate.givenXMessage2():
                           this.mode == 15? coStat.sTranslate.givenXMessage1() + valueString + coStat.sTranslate.givenXMessage2():
                              coStat.sTranslate.givenProbabilityMessage1() + resultString + coStat.sTranslate.givenProbabilityMessage2();
    JComponent messageCanvas = Swing2.multiLineLabel(messageString, 2, false, coStat.getScreenFontSize()); //2 lines
    JLabel valueLabel = new JLabel(valueString + ": ");
    value = newJTextField2("", 10);
    // Starts from the field's empty text, so a first changeValue with no edit adds no macro line.
    oValue = getValue();
    // A null name becomes "". The label can then be built, and the length test below hides the
    // row.
    if (df1String == null) //mode has no df1
      df1String = "";
    JLabel df1Label = new JLabel(df1String + ": ");
    df1 = newJTextField2("", 10);
    oDF1 = getDF1();
    if (df2String == null) //mode has no df2
      df2String = "";
    JLabel df2Label = new JLabel(df2String + ": ");
    df2 = newJTextField2("", 10);
    oDF2 = getDF2();
    ok = newJButton("OK");
    close = newJButton("Close");
    addWindowListener(this);

    //**** assemble
    //row 0: spacer
    int row = 0;
    Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 0, row, 1, 1, 0, 0,
      GridBagConstraints.WEST);
    row++;

    //row 1: messageCanvas
    Swing2.gbConstrain(contentPane, messageCanvas, 1, row, 3, 1, 0, 0,
      GridBagConstraints.WEST);
    row++;

    //row 2: value
    Swing2.gbConstrain(contentPane, valueLabel, 1, row, 1, 1, 0, 0,
      GridBagConstraints.WEST);
    Swing2.gbConstrain(contentPane, value, 2, row, 2, 1, 0, 0,
      100);
    row++;

    //next row: df1
    if (df1String.length() > 0) {
      Swing2.gbConstrain(contentPane, df1Label, 1, row, 1, 1, 0, 0,
        GridBagConstraints.WEST);
      Swing2.gbConstrain(contentPane, df1, 2, row, 2, 1, 0, 0,
        100);
      row++;
    }

    //next row: df2
    if (df2String.length() > 0) {
      Swing2.gbConstrain(contentPane, df2Label, 1, row, 1, 1, 0, 0,
        GridBagConstraints.WEST);
      Swing2.gbConstrain(contentPane, df2, 2, row, 2, 1, 0, 0,
        100);
      row++;
    }

    //next row: spacer
    Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 2, row, 1, 1, 1, 0,
      GridBagConstraints.WEST);
    row++;

    //next row: buttons
    Swing2.gbConstrain(contentPane, ok, 1, row, 1, 1, 0, 0,
      GridBagConstraints.CENTER);
    Swing2.gbConstrain(contentPane, close, 3, row, 1, 1,
      GridBagConstraints.BOTH, 0, GridBagConstraints.CENTER);
    row++;

    //last row: spacer at bottom
    Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 4, row, 1, 1, 0, 0,
      GridBagConstraints.WEST);

    pack();

  }
}
