/*
 * A non-modal dialog that collects a value, an optional variance and a sample size for each of two
 * populations. On OK it parses the six fields and calls one of four Table routines, chosen by
 * mode, which write their output to the shared CoText window; any error text is then shown in a
 * dialog. Every set or change of a field is recorded as a macro call prefixed by mode, and
 * isMethod and processMethod let a macro replay those same calls by name. Field text is copied
 * back to coStat on close, and the constructor reads it from there when the dialog is next built.
 */
package com.selvinex;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

class SDEquality extends BufferedResetableDialog {
  CoStat coStat;
  /**
   * Values 0 to 3 pick both the Table routine in pressOK and the macro prefix in addToMacro; any
   * other value runs no routine, so pressOK reports "mode=" plus the value as an error, and macro
   * calls are recorded under sdEqualityError.
   */
  int mode;
  String valueString, varianceString;
  JTextField2 value1, value2, variance1, variance2, n1, n2;
  /**
   * The text each field held when it was last recorded to the macro, so the change methods can
   * skip unchanged fields; all start empty, so the first change to non-empty text is always
   * recorded.
   */
  String oValue1="", oValue2="", oVariance1="", oVariance2="", oN1="", oN2="";
  JButton ok, close;

  //Escape closes the dialog; other keys may be macro shortcuts.
  public void keyPressed(KeyEvent event) {
    // Consuming the event keeps Escape from being handled again after the dialog has closed.
    if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
      pressCloseWindow();
      event.consume();
    } else if (coStat.pressMacroKey(event.getKeyCode(), event.getModifiers())) 
      event.consume();
  }


  //respond to events happening in this window
  public void actionPerformed(ActionEvent event) {
    // Pressing Enter in a text field fires an action event; resetting the field to its own text
    // records a set call, so a replayed macro restores exactly what was typed.
    Object source = event.getSource();
    if (source == ok)
      pressOK();
    else if (source == close)
      pressCloseWindow();
    else if (source == value1)
      setValue1(getValue1());
    else if (source == value2)
      setValue2(getValue2());
    else if (source == variance1)
      setVariance1(getVariance1());
    else if (source == variance2)
      setVariance2(getVariance2());
    else if (source == n1)
      setN1(getN1());
    else if (source == n2)
      setN2(getN2());
  }

  /**
   * Each set method updates the field and records a macro call even when the text has not changed,
   * then returns an empty string, the String result that processMethod passes back to the macro
   * runner.
   */
  public String setValue1(String s) {
    value1.setText(s);
    addToMacro("setValue1", String2.quote(s));
    oValue1 = s;
    return "";
  }
  /**
   * Records only when the text differs from the last recorded text; for example, if oValue1 is
   * "3.2" and s is "3.2", the field is updated but nothing is added to the macro.
   */
  public String changeValue1(String s) {
    value1.setText(s);
    if (!s.equals(oValue1))
      addToMacro("changeValue1", String2.quote(s));
    oValue1 = s;
    return "";
  }
  public String getValue1() {return value1.getText();}
  public String setValue2(String s) {
    value2.setText(s);
    addToMacro("setValue2", String2.quote(s));
    oValue2 = s;
    return "";
  }
  public String changeValue2(String s) {
    value2.setText(s);
    if (!s.equals(oValue2))
      addToMacro("changeValue2", String2.quote(s));
    oValue2 = s;
    return "";
  }
  public String getValue2() {return value2.getText();}
  public String setVariance1(String s) {
    variance1.setText(s);
    addToMacro("setVariance1", String2.quote(s));
    oVariance1 = s;
    return "";
  }
  public String changeVariance1(String s) {
    variance1.setText(s);
    if (!s.equals(oVariance1))
      addToMacro("changeVariance1", String2.quote(s));
    oVariance1 = s;
    return "";
  }
  public String getVariance1() {return variance1.getText();}
  public String setVariance2(String s) {
    variance2.setText(s);
    addToMacro("setVariance2", String2.quote(s));
    oVariance2 = s;
    return "";
  }
  public String changeVariance2(String s) {
    variance2.setText(s);
    if (!s.equals(oVariance2))
      addToMacro("changeVariance2", String2.quote(s));
    oVariance2 = s;
    return "";
  }
  public String getVariance2() {return variance2.getText();}
  public String setN1(String s) {
    n1.setText(s);
    addToMacro("setN1", String2.quote(s));
    oN1 = s;
    return "";
  }
  public String changeN1(String s) {
    n1.setText(s);
    if (!s.equals(oN1))
      addToMacro("changeN1", String2.quote(s));
    oN1 = s;
    return "";
  }
  public String getN1() {return n1.getText();}
  public String setN2(String s) {
    n2.setText(s);
    addToMacro("setN2", String2.quote(s));
    oN2 = s;
    return "";
  }
  public String changeN2(String s) {
    n2.setText(s);
    if (!s.equals(oN2))
      addToMacro("changeN2", String2.quote(s));
    oN2 = s;
    return "";
  }
  public String getN2() {return n2.getText();}
  /**
   * The six change calls run first, so the macro gains entries only for fields edited since they
   * were last recorded, followed by pressOK; replaying the macro therefore rebuilds the fields
   * before repeating the computation.
   */
  public String pressOK() { 
    changeValue1(value1.getText());
    changeValue2(value2.getText());
    changeVariance1(variance1.getText());
    changeVariance2(variance2.getText());
    changeN1(n1.getText());
    changeN2(n2.getText());
    addToMacro("pressOK", "");

    double dValue1    = String2.toDouble(value1.getText());
    double dValue2    = String2.toDouble(value2.getText());
    double dVariance1 = String2.toDouble(variance1.getText());
    double dVariance2 = String2.toDouble(variance2.getText());
    int iN1 = String2.toInt(n1.getText());
    int iN2 = String2.toInt(n2.getText());
    // This default survives only when mode is outside 0 to 3; every branch below replaces it with
    // the routine's own result.
    String error = "mode=" + mode;
    Swing2.setWaitCursor(this);
    CoText coText = coStat.getCoText();
    coText.putEndAtTop(false);
    Swing2.setDefaultCursor(this);
    // Modes 0 and 1 pass only the values and sample sizes, while modes 2 and 3 also pass the two
    // variances.
    if (mode == 0) {
      error = Table.equality2VariancesResults(dValue1, dValue2, iN1, iN2, coText);
    } else if (mode == 1) {
      error = Table.equality2PercentagesResults(dValue1, dValue2, iN1, iN2, coText);
    } else if (mode == 2) {
      error = Table.equality2MeansEqResults(dValue1, dValue2, dVariance1, dVariance2, iN1, iN2, coText);
    } else if (mode == 3) {
      error = Table.equality2MeansNEqResults(dValue1, dValue2, dVariance1, dVariance2, iN1, iN2, coText);
    }
    // The output window is made visible whether or not an error came back, and the error dialog
    // opens only for non-empty error text.
    coText.makeVisible();
    if (error.length() > 0)
      GUI.showBadNewsDialog(coStat, this, error, false, coStat.getScreenFontSize());
    // Returning the error lets a macro that calls pressOK receive the same message the user sees.
    return error;
  }  

  /**
   * Saving the current text into coStat's lastEquality fields lets the constructor seed the next
   * dialog with these values, whichever mode it is opened in.
   */
  public String tryToClose() {
    coStat.lastEqualityValue1    = getValue1();
    coStat.lastEqualityValue2    = getValue2();
    coStat.lastEqualityVariance1 = getVariance1();
    coStat.lastEqualityVariance2 = getVariance2();
    coStat.lastEqualityN1 = getN1();
    coStat.lastEqualityN2 = getN2();
    return super.tryToClose();
  }

  /**
   * The prefix names the mode; for example, mode 2 with setN1 is recorded as
   * "sdEqualityMeansEq.setN1".
   */
  public void addToMacro(String methodName, String parameter) {
    coStat.addToMacro( 
      (    mode==0? "sdEqualityVariances." :
        mode==1?    "sdEqualityPercentages." :
        mode==2?    "sdEqualityMeansEq." :
        mode==3?    "sdEqualityMeansNEq." :
                    "sdEqualityError.") + 
        methodName, parameter);
  }

  /**
   * Returns a signature string that matches the argument count processMethod accepts for the same
   * name: "s(s)" for the one-argument methods, "s()" for those with none, and an empty string for
   * any name not listed.
   */
  public static String isMethod(String name) {
    if (name.equals("setValue1"))                 return "s(s)";
    if (name.equals("changeValue1"))              return "s(s)";
    if (name.equals("getValue1"))                 return "s()";
    if (name.equals("setValue2"))                 return "s(s)";
    if (name.equals("changeValue2"))              return "s(s)";
    if (name.equals("getValue2"))                 return "s()";
    if (name.equals("setVariance1"))              return "s(s)";
    if (name.equals("changeVariance1"))           return "s(s)";
    if (name.equals("getVariance1"))              return "s()";
    if (name.equals("setVariance2"))              return "s(s)";
    if (name.equals("changeVariance2"))           return "s(s)";
    if (name.equals("getVariance2"))              return "s()";
    if (name.equals("setN1"))                     return "s(s)";
    if (name.equals("changeN1"))                  return "s(s)";
    if (name.equals("getN1"))                     return "s()";
    if (name.equals("setN2"))                     return "s(s)";
    if (name.equals("changeN2"))                  return "s(s)";
    if (name.equals("getN2"))                     return "s()";
    if (name.equals("pressOK"))                   return "s()";
    if (name.equals("pressCloseWindow"))          return "s()";
    return "";
  }
  public String processMethod(String name, String attributes[]) {
    // A null attribute array counts as zero arguments, so the getters, pressOK and
    // pressCloseWindow can be called without one.
    int nArg = attributes == null? 0 : attributes.length;

    if (name.equals("setValue1") && nArg==1)              return setValue1(attributes[0]);
    if (name.equals("changeValue1") && nArg==1)           return changeValue1(attributes[0]);
    if (name.equals("getValue1") && nArg==0)              return getValue1();
    if (name.equals("setValue2") && nArg==1)              return setValue2(attributes[0]);
    if (name.equals("changeValue2") && nArg==1)           return changeValue2(attributes[0]);
    if (name.equals("getValue2") && nArg==0)              return getValue2();
    if (name.equals("setVariance1") && nArg==1)           return setVariance1(attributes[0]);
    if (name.equals("changeVariance1") && nArg==1)        return changeVariance1(attributes[0]);
    if (name.equals("getVariance1") && nArg==0)           return getVariance1();
    if (name.equals("setVariance2") && nArg==1)           return setVariance2(attributes[0]);
    if (name.equals("changeVariance2") && nArg==1)        return changeVariance2(attributes[0]);
    if (name.equals("getVariance2") && nArg==0)           return getVariance2();
    if (name.equals("setN1") && nArg==1)                  return setN1(attributes[0]);
    if (name.equals("changeN1") && nArg==1)               return changeN1(attributes[0]);
    if (name.equals("getN1") && nArg==0)                  return getN1();
    if (name.equals("setN2") && nArg==1)                  return setN2(attributes[0]);
    if (name.equals("changeN2") && nArg==1)               return changeN2(attributes[0]);
    if (name.equals("getN2") && nArg==0)                  return getN2();
    if (name.equals("pressOK") && nArg==0)                return pressOK();
    if (name.equals("pressCloseWindow") && nArg==0)       return pressCloseWindow();

    // Reached for an unknown name or a known name with the wrong count; for example, setN1 with
    // two arguments yields a message ending "setN1 with 2 parameters.".
    return Translate.MethodNotRecognized + name + " with " + nArg + " parameters.";
  }



  //Constructor
  SDEquality(CoStat coStat, int mode, String title, String msg,
     String valueString, String varianceString) {
    super(coStat, title, false); //not modal
    this.coStat = coStat;
    this.mode = mode;
    this.valueString = valueString;
    this.varianceString = varianceString;
    setResizable(true);
    
    //set up the gui
    Container contentPane = getContentPane();
    contentPane.setLayout(new GridBagLayout());

    //set up the components
    JComponent 
      prompt  = Swing2.multiLineLabel(msg, 2, false, coStat.getScreenFontSize());
    JLabel 
      prompt1  = new JLabel(" Population 1 ", JLabel.CENTER),
      prompt2  = new JLabel(" Population 2 ", JLabel.CENTER),
      promptV1 = new JLabel(valueString + ": ");
    // The fields start with the text saved in coStat by tryToClose, so the dialog reopens with the
    // previous entries.
    value1 = newJTextField2(coStat.lastEqualityValue1, 7);
    value2 = newJTextField2(coStat.lastEqualityValue2, 7);
    // A null label becomes empty, which hides the variance row below; the variance fields are
    // still created, so their getters, the macro methods and tryToClose still work.
    if (this.varianceString == null) this.varianceString = "";
    JLabel promptS = new JLabel(this.varianceString + ": ");
    variance1 = newJTextField2(coStat.lastEqualityVariance1, 7);
    variance2 = newJTextField2(coStat.lastEqualityVariance2, 7);
    JLabel promptN = new JLabel("n: ");
    n1 = newJTextField2(coStat.lastEqualityN1, 7);
    n2 = newJTextField2(coStat.lastEqualityN2, 7);
    ok = newJButton("OK");
    close = newJButton("Close");
    addWindowListener(this);


    //add the components
    int row=0, col = 0;
    // Tracing the counters: the spacer goes at column 0, row 0; the prompt at column 1, row 1,
    // spanning three columns; the population headers at columns 2 and 3 of row 2; and the value
    // row at row 3.
    Swing2.gbConstrain(contentPane, Swing2.getSpacer(),
      col++, row++, 1, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(contentPane, prompt,
      col++, row++, 3, 1, 0, 0, 100);
    col = 2;
    Swing2.gbConstrain(contentPane, prompt1,
      col++, row, 1, 1, 0, 0, GridBagConstraints.CENTER);
    Swing2.gbConstrain(contentPane, prompt2,
      col++, row++, 1, 1, 0, 0, GridBagConstraints.CENTER);
    col=1;
    Swing2.gbConstrain(contentPane, promptV1,
      col++, row, 1, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(contentPane, value1,
      col++, row, 1, 1, 1, 0, 100);
    Swing2.gbConstrain(contentPane, value2,
      col++, row++, 1, 1, 1, 0, 100);
    // The row counter moves only when the variance row is added, so without a variance label the n
    // row takes row 4 instead of row 5.
    col=1;
    //the variance row is only shown when a variance label was given
    if (this.varianceString.length() > 0) {
      Swing2.gbConstrain(contentPane, promptS,
        col++, row, 1, 1, 0, 0, GridBagConstraints.WEST);
      Swing2.gbConstrain(contentPane, variance1,
        col++, row, 1, 1, 0, 0, 100);
      Swing2.gbConstrain(contentPane, variance2,
        col++, row++, 1, 1, 0, 0, 100);
      col=1;
    }
    Swing2.gbConstrain(contentPane, promptN,
      col++, row, 1, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(contentPane, n1,
      col++, row, 1, 1, 0, 0, 100);
    Swing2.gbConstrain(contentPane, n2,
      col++, row++, 1, 1, 0, 0, 100);

    // A spacer row separates the inputs from the buttons; OK sits under the labels at column 1,
    // Close under Population 2 at column 3, and a final spacer at column 4 closes off the grid.
    Swing2.gbConstrain(contentPane, Swing2.getSpacer(),
      0, row++, 1, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(contentPane, ok,
      1, row, 1, 1, 0, 0, GridBagConstraints.CENTER);
    Swing2.gbConstrain(contentPane, close,
      3, row++, 1, 1, 0, 0, GridBagConstraints.CENTER);
    Swing2.gbConstrain(contentPane, Swing2.getSpacer(),
      4, row++, 1, 1, 0, 0, GridBagConstraints.WEST);


    // Packing sizes the window to its components' preferred sizes, which differ depending on
    // whether the variance row was added.
    pack();

  }
}
