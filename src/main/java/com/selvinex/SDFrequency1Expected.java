/*
 * Builds a dialog that collects the settings for the one-way frequency "calculate expected" run
 * and then runs that calculation in a working dialog. The settings are the distribution, the
 * lower-limit and observed columns, the mean, the standard deviation, binomial p, and whether to
 * save the result. Every setter records itself to the coStat macro under the prefix
 * sdFrequency1Expected, and isMethod together with processMethod let a macro call the same setters
 * by name. pressOK copies the control values into the t fields before it starts
 * DataFrequency1Expected. After the run, reset compares those t values with the orig values given
 * to the constructor to decide how many classes to reduce by, then opens the tests dialog.
 */
package com.selvinex;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;

class SDFrequency1Expected extends BufferedResetableDialog {

	CoStat coStat;

	/**
	 * observed and lowerLimit are filled by coStat.data.columnChoice, and their selected indices
	 * are what pressOK and reset pass on.
	 */
	JComboBox2 distribution, lowerLimit, observed;
	JTextField2 mean, standardDeviation, p;
	String oMean, oStandardDeviation, oP;  //to test for change
	JCheckBox saveExpected;
	JButton ok, close;

	//orig values come from the constructor; t values capture the values when OK is pressed
	int tDistribution, tObserved;
	double origMean, origStandardDeviation, origP, tMean, tStandardDeviation, tP;
		
	/**
	 * Escape closes the dialog, and any other key goes to coStat.pressMacroKey. The event is
	 * consumed only when one of the two handles it, so unhandled keys still reach other listeners.
	 */
	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == java.awt.event.KeyEvent.VK_ESCAPE) {
			pressCloseWindow();
			e.consume();
		} else if (coStat.pressMacroKey(e.getKeyCode(), e.getModifiers())) {
			e.consume();
		}
	}
	/**
	 * For the data controls, calling the setter with the control's own current value leaves the
	 * control unchanged but records the action in the macro.
	 */
	public void actionPerformed(ActionEvent event) {
		Object source = event.getSource();
		if (      source == ok)         pressOK();
		else if (source == close)       pressCloseWindow();
		else if (source == saveExpected)setSaveExpected(getSaveExpected());
		else if (source == distribution)setDistribution(getDistribution());
		else if (source == lowerLimit)  setLowerLimit(getLowerLimit());
		else if (source == observed)    setObserved(getObserved());
		else if (source == mean)        setMean(getMean());
		else if (source == standardDeviation)
			                            setStandardDeviation(getStandardDeviation());
		else if (source == p)           setBinomialP(getBinomialP());
	}

	/**
	 * Selecting by item text lets a macro replay by name (Normal, Poisson or Binomial), and
	 * changeDistribution then updates tDistribution and the enabled fields. The empty return is
	 * what processMethod hands back as the result.
	 */
	public String setDistribution(String s) {
		distribution.select(s);
		addToMacro("setDistribution", String2.quote(s));
		changeDistribution();
		return "";
	}
	public String getDistribution() {
		return (String)distribution.getSelectedItem();
	}
	/**
	 * The order 0 normal, 1 Poisson, 2 binomial must match the order in which the constructor adds
	 * the items. Only the fields the chosen distribution uses stay editable; for example, index 1
	 * enables mean only. An index outside 0..2 changes nothing.
	 */
	void changeDistribution() {
		tDistribution = distribution.getSelectedIndex();
		if (tDistribution == 0) {         //normal
			mean.setEnabled(true);
			standardDeviation.setEnabled(true);
			p.setEnabled(false);
		} else if (tDistribution == 1) {  //poisson
			mean.setEnabled(true);
			standardDeviation.setEnabled(false);
			p.setEnabled(false);
		} else if (tDistribution == 2) {  //binomial
			mean.setEnabled(false);
			standardDeviation.setEnabled(false);
			p.setEnabled(true);
		}
	}
	/**
	 * The index is the combo box position, recorded as a plain number so that processMethod can
	 * parse it back with String2.toInt.
	 */
	public String setLowerLimit(int i) {
		lowerLimit.select(i);
		addToMacro("setLowerLimit", "" + i);
		return "";
	}
	public int getLowerLimit() {
		return lowerLimit.getSelectedIndex();
	}
	public String setObserved(int i) {
		observed.select(i);
		addToMacro("setObserved", "" + i);
		return "";
	}
	public int getObserved() {
		return observed.getSelectedIndex();
	}
	/**
	 * The set methods always record the value and reset oMean, the last recorded text, so a later
	 * changeMean with the same text records nothing.
	 */
	public String setMean(String s) {
		mean.setText(s);
		addToMacro("setMean", String2.quote(s));
		oMean = s;
		return "";
	}
	/**
	 * Records only when s differs from oMean. For example, with oMean "5", changeMean("5") records
	 * nothing, but changeMean("6") records a changeMean entry and makes "6" the new baseline. s
	 * must not be null.
	 */
	public String changeMean(String s) {
		mean.setText(s);
		if (!s.equals(oMean))
			addToMacro("changeMean", String2.quote(s));
		oMean = s;
		return "";
	}
	public String getMean() {
		return mean.getText();
	}
	public String setStandardDeviation(String s) {
		standardDeviation.setText(s);
		addToMacro("setStandardDeviation", String2.quote(s));
		oStandardDeviation = s;
		return "";
	}
	/**
	 * Follows the same record-only-on-change rule as changeMean, using oStandardDeviation as the
	 * baseline.
	 */
	public String changeStandardDeviation(String s) {
		standardDeviation.setText(s);
		if (!s.equals(oStandardDeviation))
			addToMacro("changeStandardDeviation", String2.quote(s));
		oStandardDeviation = s;
		return "";
	}
	public String getStandardDeviation() {
		return standardDeviation.getText();
	}
	public String setBinomialP(String s) {
		p.setText(s);
		addToMacro("setBinomialP", String2.quote(s));
		oP = s;
		return "";
	}
	/**
	 * Follows the same record-only-on-change rule as changeMean, using oP as the baseline.
	 */
	public String changeBinomialP(String s) {
		p.setText(s);
		if (!s.equals(oP))
			addToMacro("changeBinomialP", String2.quote(s));
		oP = s;
		return "";
	}
	public String getBinomialP() {
		return p.getText();
	}
	/**
	 * Recorded as true or false text, which processMethod turns back into a boolean with
	 * String2.toBoolean.
	 */
	public String setSaveExpected(boolean b) {
		saveExpected.setSelected(b);
		addToMacro("setSaveExpected", "" + b);
		return "";
	}
	public boolean getSaveExpected() {
		return saveExpected.isSelected();
	}
	/**
	 * Refuses to start while coStat reports its working dialog busy, and returns that message
	 * instead of running.
	 */
	public String pressOK() {
		String error = coStat.isWorkingDialogAlreadyWorking(coStat.workingDialog);
		if (error.length() > 0) return error;
		
		// Typing into a field records nothing by itself, so these calls record any edits first.
		// They run before the pressOK entry so that a replayed macro fills the fields before it
		// presses OK.
		changeMean(mean.getText());
		changeStandardDeviation(standardDeviation.getText());
		changeBinomialP(p.getText());
		addToMacro("pressOK", "");
		// reset reads these captured values rather than the controls, so they hold what this run
		// actually used.
		tDistribution = distribution.getSelectedIndex();
		tObserved = observed.getSelectedIndex();
		tMean = String2.toDouble(mean.getText());
		tStandardDeviation = String2.toDouble(standardDeviation.getText());
		tP = String2.toDouble(p.getText());
		// The wait cursor covers only fetching and preparing the output text area, not the
		// calculation itself.
		Swing2.setWaitCursor(this);
		CoText tCoText = coStat.getCoText();
		tCoText.putEndAtTop(false);
		Swing2.setDefaultCursor(this);

		// The calculation gets the data, the chosen indices, the parsed numbers and the output
		// area. Working100 runs it, and the returned working dialog is stored on coStat so later
		// pressOK and tryToClose calls can see that work is under way.
		DataFrequency1Expected data1 = new DataFrequency1Expected(coStat.data, 
			tDistribution, lowerLimit.getSelectedIndex(), tObserved, tMean, 
			tStandardDeviation, tP, saveExpected.isSelected(), tCoText);
		coStat.workingDialog = Working100.getWorkingDialog(coStat, this, tCoText,
			data1, coStat.getScreenFontSize(), "Frequency 1 Expected"); 
		return "";
	}
	public String tryToClose() {
		return coStat.tryToCloseRDialog(this, coStat.workingDialog); 
	}
	public void lowClose() {
		coStat.lastFrequency1ExpectedDistribution = distribution.getSelectedIndex();
		coStat.lastFrequency1ExpectedLowerLimit = getLowerLimit();
		coStat.lastFrequency1ExpectedObserved = getObserved();
		coStat.lastFrequency1ExpectedMean = String2.toDouble(getMean());
		coStat.lastFrequency1ExpectedStandardDeviation =
			String2.toDouble(getStandardDeviation());
		coStat.lastFrequency1ExpectedBinomialP = String2.toDouble(getBinomialP());
		super.lowClose();
	}
	/**
	 * Runs after the working dialog ends. A cancelled run or one with an error leaves this dialog
	 * open; otherwise it closes and opens the tests dialog on the same observed column.
	 */
	public void reset(boolean wasCancelled, String errorInMethod) {
		coStat.validateAndPaint();
		if (wasCancelled || errorInMethod.length() > 0)
			return;
		lowClose();

		// Adds one for each parameter the chosen distribution uses whose value is at or above
		// 1e300 or almost equal to its constructor value: the mean for normal or Poisson, the
		// standard deviation for normal only, and p for binomial only. For example, normal with
		// the mean left at its start value and the standard deviation changed gives 1, and Poisson
		// with the mean changed gives 0.
		int nClassesToReduceBy = 0;
		if ((tDistribution == 0 || tDistribution == 1) && (tMean >= 1e300 || Math2.almostEqual(origMean, tMean)))
			nClassesToReduceBy += 1;  
		if (tDistribution == 0 && (tStandardDeviation >= 1e300 || Math2.almostEqual(origStandardDeviation, tStandardDeviation)))
			nClassesToReduceBy += 1;
		if (tDistribution == 2 && (tP >= 1e300 || Math2.almostEqual(origP, tP)))
			nClassesToReduceBy += 1;
		// The tests dialog gets that count, the observed column index, and the index right after
		// it.
		coStat.showFrequency1TestsDialog(nClassesToReduceBy, tObserved, tObserved + 1);
	}
	/**
	 * Prefixes every recorded name with sdFrequency1Expected. so that macro entries name this
	 * dialog.
	 */
	public void addToMacro(String s1, String s2) {coStat.addToMacro("sdFrequency1Expected." + s1, s2);}

	/**
	 * Gives each macro-callable method's signature as its return kind followed by its parameter
	 * kinds, and returns an empty string for any other name. It must list the same names that
	 * processMethod dispatches.
	 */
	public static String isMethod(String methodName) {
		if (methodName.equals("setDistribution")) return "s(s)";
		if (methodName.equals("getDistribution")) return "s()";
		if (methodName.equals("setLowerLimit")) return "s(d)";
		if (methodName.equals("getLowerLimit")) return "d()";
		if (methodName.equals("setObserved")) return "s(d)";
		if (methodName.equals("getObserved")) return "d()";
		if (methodName.equals("setMean")) return "s(s)";
		if (methodName.equals("changeMean")) return "s(s)";
		if (methodName.equals("getMean")) return "s()";
		if (methodName.equals("setStandardDeviation")) return "s(s)";
		if (methodName.equals("changeStandardDeviation")) return "s(s)";
		if (methodName.equals("getStandardDeviation")) return "s()";
		if (methodName.equals("setBinomialP")) return "s(s)";
		if (methodName.equals("changeBinomialP")) return "s(s)";
		if (methodName.equals("getBinomialP")) return "s()";
		if (methodName.equals("setSaveExpected")) return "s(d)";
		if (methodName.equals("getSaveExpected")) return "d()";
		if (methodName.equals("pressOK")) return "s()";
		if (methodName.equals("pressCloseWindow")) return "s()";
		return "";
	}
	/**
	 * Dispatches a macro call by name and parameter count, treating a null array as zero
	 * parameters. A known name with the wrong count falls through to the not-recognized message.
	 */
	public String processMethod(String methodName, String parameters[]) {
		int nParams = parameters == null? 0 : parameters.length;
		if (methodName.equals("setDistribution") && nParams == 1) return setDistribution(parameters[0]);
		if (methodName.equals("getDistribution") && nParams == 0) return getDistribution();
		if (methodName.equals("setLowerLimit") && nParams == 1) return setLowerLimit(String2.toInt(parameters[0]));
		if (methodName.equals("getLowerLimit") && nParams == 0) return "" + getLowerLimit();
		if (methodName.equals("setObserved") && nParams == 1) return setObserved(String2.toInt(parameters[0]));
		if (methodName.equals("getObserved") && nParams == 0) return "" + getObserved();
		if (methodName.equals("setMean") && nParams == 1) return setMean(parameters[0]);
		if (methodName.equals("changeMean") && nParams == 1) return changeMean(parameters[0]);
		if (methodName.equals("getMean") && nParams == 0) return getMean();
		if (methodName.equals("setStandardDeviation") && nParams == 1) return setStandardDeviation(parameters[0]);
		if (methodName.equals("changeStandardDeviation") && nParams == 1) return changeStandardDeviation(parameters[0]);
		if (methodName.equals("getStandardDeviation") && nParams == 0) return getStandardDeviation();
		if (methodName.equals("setBinomialP") && nParams == 1) return setBinomialP(parameters[0]);
		if (methodName.equals("changeBinomialP") && nParams == 1) return changeBinomialP(parameters[0]);
		if (methodName.equals("getBinomialP") && nParams == 0) return getBinomialP();
		if (methodName.equals("setSaveExpected") && nParams == 1) return setSaveExpected(String2.toBoolean(parameters[0]));
		if (methodName.equals("getSaveExpected") && nParams == 0) return "" + getSaveExpected();
		if (methodName.equals("pressOK") && nParams == 0) return pressOK();
		if (methodName.equals("pressCloseWindow") && nParams == 0) return pressCloseWindow();
		return Translate.MethodNotRecognized + methodName + " with " + nParams + " parameters.";
	}


	/**
	 * The orig values are kept for reset to compare against, and the index arguments pick the
	 * starting selections.
	 */
	SDFrequency1Expected(final CoStat coStat,
			int indexDistribution, int indexLowerLimit, int indexObserved,
			double origMean, double origStandardDeviation, double origP) {
		super(coStat, "Statistics : Frequency : 1 Way, Calculate Expected", false);
		this.coStat = coStat;
		this.origMean = origMean;
		this.origStandardDeviation = origStandardDeviation;
		this.origP = origP;

		setResizable(true);
		Container contentPane = getContentPane();
		contentPane.setLayout(new GridBagLayout());
		JComponent cl6a = Swing2.multiLineLabel(
			coStat.sTranslate.frequency1ExpectedMessage(), 2, false, coStat.getScreenFontSize()); 
		JLabel  l2  = new JLabel("Distribution: "); 
			distribution = newJComboBox2();
			distribution.addItem("Normal");
			distribution.addItem("Poisson");
			distribution.addItem("Binomial");
			// Math2.minMaxDef is given bounds 0 and 2 and default 0 for the passed index.
			distribution.select(Math2.minMaxDef(0, 2, 0, indexDistribution));
		JLabel  l1  = new JLabel("Lower Limit: "); 
			// columnChoice builds the column list with indexLowerLimit as the starting choice, and
			// its listeners are added on the next line.
			lowerLimit = coStat.data.columnChoice(lowerLimit, "", 1, null, indexLowerLimit);
			addListenersToJComboBox2(lowerLimit); 
		JLabel  l3  = new JLabel("Observed: "); 
			observed = coStat.data.columnChoice(observed, "", 1, null, indexObserved);
			addListenersToJComboBox2(observed); 
		JLabel  l4  = new JLabel("Mean: "); 
			// Each field shows its orig value through String2.genMv, with "(use default)" as the
			// alternative text. Its o baseline is taken from the field, so a field left untouched
			// records nothing on OK.
			mean = newJTextField2(String2.genMv(origMean, 15, 0, "(use default)"));           oMean = getMean();
		JLabel  l5  = new JLabel("Standard Deviation: "); 
			standardDeviation = newJTextField2(String2.genMv(origStandardDeviation, 15, 0, "(use default)")); oStandardDeviation = getStandardDeviation();
		JLabel  l6  = new JLabel("Binomial p: "); 
			p = newJTextField2(String2.genMv(origP, 15, 0, "(use default)"));                 oP = getBinomialP();

		JLabel  l7  = new JLabel("Save Expected (at the end): "); 
			saveExpected = newJCheckBox(" ", true);

		ok = newJButton("OK"); 
		close = newJButton("Close"); 

		addWindowListener(this);
		// This must run after mean, standardDeviation and p exist, because it enables or disables
		// them.
		changeDistribution(); //enable the fields that fit the selected distribution

		// Columns 0 and 4 hold spacers around the content in columns 1 to 3. Rows appear as lower
		// limit, observed, distribution, then the three parameters, so the screen order differs
		// from the creation order.
		int row = 0;
		Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 
			0, row, 1, 1, 0,  0, GridBagConstraints.WEST);
		row++;
		Swing2.gbConstrain(contentPane, cl6a,
			1, row, 3, 1, 0,  0, GridBagConstraints.WEST);
		row++;  //2
		Swing2.gbConstrain(contentPane, l1, 
			1, row, 1, 1, 0,  0, GridBagConstraints.WEST);
		Swing2.gbConstrain(contentPane, lowerLimit,
			2, row, 2, 1, 0,  0, 100);
		row++;
		Swing2.gbConstrain(contentPane, l3,
			1, row, 1, 1, 0,  0, GridBagConstraints.WEST);
		Swing2.gbConstrain(contentPane, observed,
			2, row, 2, 1, 0,  0, 100);
		row++;
		Swing2.gbConstrain(contentPane, l2,
			1, row, 1, 1, 0,  0, GridBagConstraints.WEST);
		Swing2.gbConstrain(contentPane, distribution,
			2, row, 2, 1, 0,  0, 100);
		row++;
		Swing2.gbConstrain(contentPane, l4,
			1, row, 1, 1, 0,  0, GridBagConstraints.WEST);
		Swing2.gbConstrain(contentPane, mean,
			2, row, 2, 1, 0,  0, 100);
		row++;
		Swing2.gbConstrain(contentPane, l5,
			1, row, 1, 1, 0,  0, GridBagConstraints.WEST);
		Swing2.gbConstrain(contentPane, standardDeviation,
			2, row, 2, 1, 0,  0, 100);
		row++;
		Swing2.gbConstrain(contentPane, l6,
			1, row, 1, 1, 0,  0, GridBagConstraints.WEST);
		Swing2.gbConstrain(contentPane, p,
			2, row, 2, 1, 0,  0, 100);
		row++;
		Swing2.gbConstrain(contentPane, l7,
			1, row, 2, 1, 0,  0, GridBagConstraints.WEST);
		Swing2.gbConstrain(contentPane, saveExpected,
			3, row, 1, 1, 0,  0, GridBagConstraints.WEST);
		row++;
		Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 
			2, row, 1, 1, 0,  0, GridBagConstraints.WEST);
		row++;
		// close has weightx 1, so any extra width goes to its column.
		Swing2.gbConstrain(contentPane, ok,
			1, row, 1, 1, 0,  0, GridBagConstraints.CENTER);
		Swing2.gbConstrain(contentPane, close,
			3, row, 1, 1, 1,  0, GridBagConstraints.CENTER);
		row++;
		Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 
			4, row, 1, 1, 0,  0, 100);

		pack();
	}
}
