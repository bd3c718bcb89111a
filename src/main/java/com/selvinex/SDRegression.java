/*
 * Builds and runs a non-modal Swing dialog that gathers the settings for one of several regression
 * kinds, chosen by the type code, and starts the matching regression generator when OK is pressed.
 * Every user action and every macro call goes through public set, change, get and press methods.
 * Set and press methods record themselves with addToMacro, change methods record only when the
 * text differs from its o-prefixed copy, and processMethod replays the same methods by name. Each
 * OK first pushes the current row count, column count and selections onto parallel undo stacks,
 * which pressUndo pops to delete what was added. Closing copies every setting into coStat's
 * last-regression fields, which the constructor reads to start the next dialog.
 */
package com.selvinex;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** This is the Statistics Dialog for Regression. */
class SDRegression extends ResetableDialog {
	
	/**
	 * Sizes the unknowns, unknownLabels, unknowns1 and oUnknowns arrays and the item list of
	 * nUnknowns, whose items run "1" to "9", so a nonlinear equation can use u1 through u9.
	 */
	static final int maxUnknowns = 9;
	/**
	 * Number of X column choosers, labels and blank buttons; ok() pushes exactly this many subset
	 * indexes onto undoSubsetX per press, and pressUndo pops the same number.
	 */
	static final int maxSubsetX  = 20; 
	/**
	 * Passed as the fallback to Math2.minMaxDef in verifyDegree and to the degree plus and minus
	 * helpers.
	 */
	static final int defaultDegree = 2;
	/**
	 * Passed as the fallback wherever the validate count is bounded to 1..1000000; the "." button
	 * writes it back directly.
	 */
	static final int defaultValidateNTimes = 100;

	/**
	 * Width given to every text field and to String2.gen when verifySimplexSize rewrites the
	 * simplex size.
	 */
	static final int textFieldLength = 13;

	CoStat coStat;
	Data data;
	/**
	 * Regression kind code; it decides which controls stay enabled, and therefore which rows the
	 * layout shows, and which generator ok() builds.
	 */
	int type;
	JPanel panel = new JPanel();
	JLabel equationLabel, xColumnLabel, subsetXLabels[], yColumnLabel, degreeLabel, nUnknownsLabel, simplexSizeLabel, keepIfLabel, saveResidualsLabel;
	JLabel unknownLabels[] = new JLabel[maxUnknowns];

	JComboBox2 xColumn, yColumn, nUnknowns, saveResiduals, validationMethod;
	JComboBox2 subsetX[] = new JComboBox2[maxSubsetX];
	JButton subsetXBlank[] = new JButton[maxSubsetX];

	JCheckBox calculateConstant, printResiduals;
	/**
	 * Paired with the o-prefixed strings below: each holds the last value recorded for its field,
	 * and the change methods compare the field text against it.
	 */
	JTextField2 equation, degree, simplexSize, keepIf, validateNTimes; //seperate from the unknowns[] array
	/**
	 * Updated by every set, change and press method of the matching field, so macroCheckStrings
	 * records only text typed since then.
	 */
	String oEquation, oDegree, oSimplexSize, oKeepIf, oValidateNTimes;
	JTextField2 unknowns[] = new JTextField2[maxUnknowns];
	/**
	 * Same role as the strings above, one slot per unknown, indexed by which - 1.
	 */
	String oUnknowns[] = new String[maxUnknowns];

	JButton clearAllXs;
	JButton equationASCII, equationFn, keepIfASCII, keepIfFn, 
		xColumnPlus, xColumnMinus,  yColumnPlus, yColumnMinus,
		nUnknownsPlus, nUnknownsMinus, simplexSize1, saveResidualsDont, saveResidualsAtTheEnd,
		validationMethodDefault, validateNTimesPlus, validateNTimesMinus, validateNTimesDefault,
		degree2, degreePlus, degreeMinus,
		reset, ok, undo, close;	
	/**
	 * The "1" buttons beside each unknown; actionPerformed maps button i to pressUnknowns1(i + 1).
	 */
	JButton unknowns1[] = new JButton[maxUnknowns];
	int tSubsetX[] = new int[maxSubsetX];
	boolean hasFocus = false;

	/**
	 * Parallel stacks with one entry per OK press for the saveResiduals index, column count, row
	 * count and x and y selections; undoSubsetX instead gets maxSubsetX entries per press. Every
	 * push in ok() needs a matching pop in pressUndo, or later undos read the wrong entries.
	 */
	ArrayInt undoColumn = new ArrayInt();
	ArrayInt undoNColumns = new ArrayInt();
	ArrayInt undoNRows = new ArrayInt();
	ArrayInt undoXColumn = new ArrayInt();
	ArrayInt undoYColumn = new ArrayInt();
	ArrayInt undoSubsetX = new ArrayInt();

	//special, for macro
	String className;
	/**
	 * Helper dialog (ASCII table or function inserter) opened from this one. Nearly every set and
	 * press method first calls tryToCloseRDialog on it and, if that returns a message, returns the
	 * message at once without changing anything or recording the call.
	 */
	ResetableDialog rDialog;

	//ACTIONPEFORMED =====================================================================
    public void keyPressed(KeyEvent e) {
       // Escape closes the dialog as the Close button does; any other key is offered to coStat's
       // macro keys, and the event is consumed only when one of the two handles it.
       if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
	   	   pressCloseWindow();
	       e.consume();
	   } else if (coStat.pressMacroKey(e.getKeyCode(), e.getModifiers())) {
	   	   e.consume();
	   }	
	}
	/**
	 * Routes each event by the identity of its source. Buttons call their press method; the loops
	 * then map the blank and "1" buttons to 1-based indexes; then checkboxes, combo boxes and text
	 * fields call their own set method with the value they already show. The groups are separate
	 * if-chains, so every group is tested for every event.
	 */
	public void actionPerformed(ActionEvent e) {
		
		Object source = e.getSource();
		if (source == clearAllXs) pressClearAllXs(); 
		else if (source == equationASCII) pressEquationASCII(); 
		else if (source == equationFn) pressEquationFn(); 
		else if (source == keepIfASCII) pressKeepIfASCII(); 
		else if (source == keepIfFn) pressKeepIfFn(); 
		else if (source == xColumnPlus) pressXColumnPlus(); 
		else if (source == xColumnMinus) pressXColumnMinus(); 
		else if (source == yColumnPlus) pressYColumnPlus(); 
		else if (source == yColumnMinus) pressYColumnMinus(); 
		else if (source == nUnknownsPlus) pressNUnknownsPlus(); 
		else if (source == nUnknownsMinus) pressNUnknownsMinus(); 
		else if (source == simplexSize1) pressSimplexSize1(); 
		else if (source == degree2) pressDegree2();
		else if (source == degreePlus) pressDegreePlus();
		else if (source == degreeMinus) pressDegreeMinus();
		else if (source == saveResidualsDont) pressSaveResidualsDont(); 
		else if (source == saveResidualsAtTheEnd) pressSaveResidualsAtTheEnd(); 
		else if (source == validationMethodDefault) pressValidationMethodDefault(); 
		else if (source == validateNTimesPlus) pressValidateNTimesPlus();
		else if (source == validateNTimesMinus) pressValidateNTimesMinus(); 
		else if (source == validateNTimesDefault) pressValidateNTimesDefault(); 
		else if (source == reset) pressResetUnknowns();
		else if (source == ok) pressOK(); 
		else if (source == undo) pressUndo();
		else if (source == close) pressCloseWindow();

		// Index i maps to which = i + 1 because pressSubsetXBlank and the macro count from 1; for
		// example the third blank button calls pressSubsetXBlank(3).
		for (int i = 0; i < maxSubsetX; i++)
			if (source == subsetXBlank[i]) pressSubsetXBlank(i+1);

		for (int i = 0; i < maxUnknowns; i++)
			if (source == unknowns1[i]) pressUnknowns1(i+1);

		// Setting a control to the value it already shows leaves it as is but calls addToMacro,
		// which is how a direct click or edit by the user reaches the macro.
		if (source == calculateConstant) setCalculateConstant(getCalculateConstant());
		else if (source == printResiduals) setPrintResiduals(getPrintResiduals());
		for (int i = 0; i < maxSubsetX; i++)
			if (source == subsetX[i]) setSubsetX(i+1, getSubsetX(i+1));
		if (source == xColumn) setXColumn(getXColumn());
		else if (source == yColumn) setYColumn(getYColumn());
		else if (source == nUnknowns) {
			setNUnknowns(getNUnknowns());
		}
		else if (source == saveResiduals) setSaveResiduals(getSaveResiduals());
		else if (source == validationMethod) {
			setValidationMethod(getValidationMethod());
		}

		for (int i = 0; i < maxUnknowns; i++)
			if (source == unknowns[i]) setUnknowns(i+1, getUnknowns(i+1));

		if (source == equation) setEquation(getEquation());
		else if (source == degree) setDegree(getDegree());
		else if (source == simplexSize) setSimplexSize(getSimplexSize());
		else if (source == keepIf) setKeepIf(getKeepIf());
		else if (source == validateNTimes) setValidateNTimes(getValidateNTimes());
	}


	//==============================================================================
	//Each of these items work one of these ways:

	//1) a "set" method allows a macro to change the value
	//   the method sets the value and queues the method to the macro
	public String setEquation(String oEquation) {
		// Records the call even when the text is unchanged, and copies the value into oEquation so
		// the changeEquation run by macroCheckStrings at OK finds no difference and records
		// nothing more.
		String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); if (errorInMethod.length() > 0) return errorInMethod;
		equation.setText(oEquation);
		addToMacro("setEquation", String2.quote(oEquation));
		this.oEquation = oEquation;
		return "";
	}

	//2) a "change" method will queue the change to the macro if (revised != original)
	//   the method allows a macro to change the value
	//   the method sets its item and updates the oOld variable
	public String changeEquation(String oEquation) {
		// Unlike setEquation it does not try to close rDialog, and it queues itself only when the
		// text differs; for example if oEquation is "u1*x" and the field still reads "u1*x",
		// nothing is recorded.
		equation.setText(oEquation);
		if (!oEquation.equals(this.oEquation)) addToMacro("changeEquation", String2.quote(oEquation));
		this.oEquation = oEquation;
		return "";
	}

	//3) a "get" method allows a macro to get/check the value
	//   the method just returns the value without touching it
	public String getEquation() {return equation.getText();}

	//4) a "press" method is triggered by some user interface event (e.g., a button click)
	//   the method does something and queues the method to the macro
	public String pressEquationASCII() {
		// Opens a TDASCII dialog bound to the equation field and keeps it in rDialog so later
		// actions close it first; this press adds nothing to the macro.
		String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); if (errorInMethod.length() > 0) return errorInMethod;
		rDialog = new TDASCII(coStat, this, equation);
		Swing2.showOffsetWindow(rDialog, getBounds()); //show it offset from this dialog
		return "";
	}
	public String pressEquationFn() {
		// Same as pressEquationASCII but opens DInsertFunction over coStat.data, which also writes
		// into the equation field.
		String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); if (errorInMethod.length() > 0) return errorInMethod;
		rDialog = new DInsertFunction(coStat, this, coStat.data, equation);
		Swing2.showOffsetWindow(rDialog, getBounds()); //show it offset from this dialog
		return "";
	}
	public String setXColumn(int which) {
		// The column is stored and recorded as a chooser index, so a replayed macro selects the
		// same position even if column names differ.
		String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); if (errorInMethod.length() > 0) return errorInMethod;
		xColumn.select(which);
		addToMacro("setXColumn", "" + which);
		return "";
	}
	public int getXColumn() {return xColumn.getSelectedIndex();}
	public String pressXColumnPlus() {
		// The press is recorded rather than the resulting index, so a replay steps from whatever
		// column is selected at that time.
		String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); if (errorInMethod.length() > 0) return errorInMethod;
		addToMacro("pressXColumnPlus", "");
		xColumn.select(getXColumn() + 1);
		return "";
	}
	public String pressXColumnMinus() {
		String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); if (errorInMethod.length() > 0) return errorInMethod;
		addToMacro("pressXColumnMinus", "");
		xColumn.select(getXColumn() - 1);
		return "";
	}
	public String pressClearAllXs() {
		// Index 0 in each subset chooser is the blank entry from the shared list built in
		// populateColumns, which ok() skips when it collects the chosen X columns.
		String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); if (errorInMethod.length() > 0) return errorInMethod;
		addToMacro("pressClearAllXs", "");
		for (int i = 1; i <= maxSubsetX; i++)
			subsetX[i - 1].select(0);
		return "";
	}
	public String setSubsetX(int which, int newColumn) {
		// which counts from 1 to maxSubsetX; a value outside that range returns the MustBe.between
		// message, and nothing is selected or recorded.
		String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); if (errorInMethod.length() > 0) return errorInMethod;
		if (which < 1 || which > maxSubsetX)
			return MustBe.between("sdRegression.setSubsetX", "which", which, 1, maxSubsetX);
		subsetX[which - 1].select(newColumn);
		addToMacro("setSubsetX", which + ", " + newColumn);
		return "";
	}
	public int getSubsetX(int which) {
		// Returns -1 for an out-of-range which instead of a message, because the result is an int.
		if (which < 1 || which > maxSubsetX) return -1;
		return subsetX[which - 1].getSelectedIndex();
	}
	public String pressSubsetXBlank(int which) {
		// The press is queued before which is checked, so an out-of-range call is still recorded,
		// then returns the MustBe.between message without changing any chooser.
		String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); if (errorInMethod.length() > 0) return errorInMethod;
		addToMacro("pressSubsetXBlank", "" + which);
		if (which < 1 || which > maxSubsetX)
			return MustBe.between("sdRegression.pressSubsetXBlank", "which", which, 1, maxSubsetX);
		subsetX[which - 1].select(0);
		return "";
	}
	public String setYColumn(int column) {
		// Like setXColumn, the y column is kept and recorded as a chooser index.
		String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); if (errorInMethod.length() > 0) return errorInMethod;
		yColumn.select(column);
		addToMacro("setYColumn", column + "");
		return "";
	}
	public int getYColumn() {return yColumn.getSelectedIndex();}
	public String pressYColumnPlus() {
		String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); if (errorInMethod.length() > 0) return errorInMethod;
		addToMacro("pressYColumnPlus", "");
		yColumn.select(getYColumn() + 1);
		return "";
	}
	public String pressYColumnMinus() {
		String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); if (errorInMethod.length() > 0) return errorInMethod;
		addToMacro("pressYColumnMinus", "");
		yColumn.select(getYColumn() - 1);
		return "";
	}
	public String setDegree(String oDegree) {
		// Records the text as given; lowSetDegree then stores it and may rewrite the field.
		String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); if (errorInMethod.length() > 0) return errorInMethod;
		addToMacro("setDegree", String2.quote(oDegree));
		return lowSetDegree(oDegree);
	}
	/**
	 * Shared by setDegree and the degree buttons. oDegree keeps the text as passed in, while
	 * verifyDegree may rewrite the field; the next changeDegree compares the field against that
	 * passed-in text.
	 */
	String lowSetDegree(String oDegree) {
		this.oDegree = oDegree;
		degree.setText(oDegree);
		verifyDegree();
		return "";
	}
	public String changeDegree(String oDegree) {
		// Unlike lowSetDegree this does not call verifyDegree, so the text is only checked when OK
		// runs verifyDegree.
		degree.setText(oDegree);
		if (!oDegree.equals(this.oDegree)) addToMacro("changeDegree", String2.quote(oDegree));
		this.oDegree = oDegree;
		return "";
	}
	public String getDegree() {return degree.getText();}
	public String pressDegree2() {
		// Going through lowSetDegree keeps oDegree equal to "2", so macroCheckStrings will not
		// record the same value again as a change.
		String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); if (errorInMethod.length() > 0) return errorInMethod;
		addToMacro("pressDegree2", ""); return lowSetDegree("2");
	}
	public String pressDegreePlus() {
		String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); if (errorInMethod.length() > 0) return errorInMethod;
		addToMacro("pressDegreePlus", "");
		// String2.biggerInt gets 1, 100, defaultDegree, 1 and the current text; its result then
		// passes through verifyDegree inside lowSetDegree before it is shown.
		return lowSetDegree(String2.biggerInt(1, 100, defaultDegree, 1, getDegree()));
	}
	public String pressDegreeMinus() {
		String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); if (errorInMethod.length() > 0) return errorInMethod;
		addToMacro("pressDegreeMinus", "");
		return lowSetDegree(String2.smallerInt(1, 100, defaultDegree, 1, getDegree()));
	}
	public String setNUnknowns(String newValue) {
		// Records the requested item text, then lowSetNUnknowns selects it and refreshes which
		// unknown fields can be edited.
		String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); if (errorInMethod.length() > 0) return errorInMethod;
		addToMacro("setNUnknowns", String2.quote(newValue));
		return lowSetNUnknowns(newValue);
	}
	/**
	 * Does the work of setNUnknowns without recording, so the plus and minus buttons, which record
	 * their own press, can reuse it.
	 */
	public String lowSetNUnknowns(String newValue) {
		nUnknowns.select(newValue);  //correct capitalization and constrained
		for (int i = 0; i < maxUnknowns; i++) { //update the unknowns buttons to match the chosen value
			// Index 0 is the item "1", so field i is enabled when the selected index is at least
			// i; for example choosing "4" gives index 3, enabling unknowns[0] to unknowns[3] and
			// blanking the labels of u5 to u9.
			boolean enab = nUnknowns.getSelectedIndex() >= i;
			unknownLabels[i].setText(enab? "    Initial u" + (i + 1) + ":  " : ""); 
			unknowns[i].setEnabled(enab);
		}
		return "";
	}
	public String getNUnknowns() {return (String)nUnknowns.getSelectedItem();}
	public String pressResetUnknowns() { 
		// resetUnknowns sets all nine fields to "1" but leaves oUnknowns alone, so the
		// changeUnknowns calls run by macroCheckStrings at OK record each field whose recorded
		// value was not "1".
		String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); if (errorInMethod.length() > 0) return errorInMethod;
		addToMacro("pressResetUnknowns", "");
		resetUnknowns();
		return "";
	}
	public String pressNUnknownsPlus() {
		String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); if (errorInMethod.length() > 0) return errorInMethod;
		addToMacro("pressNUnknownsPlus", "");
		// String2.biggerInt gets 1, the item count (9), 2, 1 and the current item text;
		// lowSetNUnknowns then selects the result and updates the unknown fields.
		return lowSetNUnknowns(String2.biggerInt(1, nUnknowns.getItemCount(), 2, 1, getNUnknowns()));
	}
	public String pressNUnknownsMinus() {
		String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); if (errorInMethod.length() > 0) return errorInMethod;
		addToMacro("pressNUnknownsMinus", "");
		return lowSetNUnknowns(String2.smallerInt(1, nUnknowns.getItemCount(), 2, 1, getNUnknowns()));
	}
	public String setUnknowns(int which, String oldNewValue) {
		// which counts from 1; an out-of-range value returns "" with nothing set or recorded. The
		// value is wrapped in explicit quotes after String2.addSlashToQuotes rather than passed
		// through String2.quote.
		String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); if (errorInMethod.length() > 0) return errorInMethod;
		if (which < 1 || which > maxUnknowns) return ""; //no need for error message; macro will just do nothing
		unknowns[which - 1].setText(oldNewValue);
		addToMacro("setUnknowns", which + ", \"" + String2.addSlashToQuotes(oldNewValue) + "\"");
		oUnknowns[which - 1] = oldNewValue;
		return "";
	}
	public String changeUnknowns(int which, String oldNewValue) {
		// Records only when the text differs from oUnknowns[which - 1], then updates that copy.
		if (which < 1 || which > maxUnknowns)
			return ""; //no need for error message; macro will just do nothing
		unknowns[which - 1].setText(oldNewValue);
		if (!oldNewValue.equals(oUnknowns[which - 1]))
			addToMacro("changeUnknowns", which + ", \"" + String2.addSlashToQuotes(oldNewValue) + "\"");
		oUnknowns[which - 1] = oldNewValue;
		return "";
	}
	public String getUnknowns(int which) {
		if (which < 1 || which > maxUnknowns)
			return ""; //no need for error message; macro will just do nothing
		// Returns "" for an out-of-range which, the same result as an empty field.
		return unknowns[which - 1].getText();
	}
	public String pressUnknowns1(int which) {
		// Both the field and oUnknowns get "1", so the following macroCheckStrings sees no change
		// for this unknown.
		String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); if (errorInMethod.length() > 0) return errorInMethod;
		if (which < 1 || which > maxUnknowns) return ""; //no need for error message; macro will just do nothing
		addToMacro("pressUnknowns1", "" + which);
		unknowns[which - 1].setText("1");
		oUnknowns[which - 1] = "1";
		return "";
	}
	public String setSimplexSize(String oSimplexSize) {
		// The text is recorded and stored in oSimplexSize as given, then verifySimplexSize may
		// reformat the field, so the copy and the shown text can differ until the next change
		// call.
		String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); if (errorInMethod.length() > 0) return errorInMethod;
		simplexSize.setText(oSimplexSize);
		addToMacro("setSimplexSize", String2.quote(oSimplexSize));
		this.oSimplexSize = oSimplexSize;
		verifySimplexSize();
		return "";
	}
	public String changeSimplexSize(String oSimplexSize) {
		// Does not reformat; OK runs verifySimplexSize before parsing.
		simplexSize.setText(oSimplexSize);
		if (!oSimplexSize.equals(this.oSimplexSize)) addToMacro("changeSimplexSize", String2.quote(oSimplexSize));
		this.oSimplexSize = oSimplexSize;
		return "";
	}
	public String getSimplexSize() {return simplexSize.getText();}
	public String pressSimplexSize1() {
		// Sets oSimplexSize too, so macroCheckStrings will not queue the same "1" again.
		String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); if (errorInMethod.length() > 0) return errorInMethod;
		addToMacro("pressSimplexSize1", "");
		simplexSize.setText("1");
		oSimplexSize = "1";
		return "";
	}
	public String setKeepIf(String oKeepIf) {
		// Keep-if text is passed unchanged to every generator built in ok(), whatever the
		// regression type.
		String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); if (errorInMethod.length() > 0) return errorInMethod;
		keepIf.setText(oKeepIf);
		addToMacro("setKeepIf", String2.quote(oKeepIf));
		this.oKeepIf = oKeepIf;
		return "";
	}
	public String changeKeepIf(String oKeepIf) {
		// Records only when the text differs from oKeepIf, then updates the copy.
		keepIf.setText(oKeepIf);
		if (!oKeepIf.equals(this.oKeepIf)) addToMacro("changeKeepIf", String2.quote(oKeepIf));
		this.oKeepIf = oKeepIf;
		return "";
	}
	public String getKeepIf() {return keepIf.getText();}
	public String pressKeepIfASCII() {
		String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); if (errorInMethod.length() > 0) return errorInMethod;
		rDialog = new TDASCII(coStat, this, keepIf); //pass in the text field so the dialog can paste directly into it
		Swing2.showOffsetWindow(rDialog, getBounds()); //show it offset from this dialog
		return "";
	}
	public String pressKeepIfFn() {
		String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); if (errorInMethod.length() > 0) return errorInMethod;
		rDialog = new DInsertFunction(coStat, this, coStat.data, keepIf); //pass in the text field so the dialog can paste directly into it
		Swing2.showOffsetWindow(rDialog, getBounds()); //show it offset from this dialog
		return "";
	}
	public String setCalculateConstant(boolean newChecked) {
		// The boolean is recorded as "true" or "false", which processMethod reads back with
		// String2.toBoolean.
		String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); if (errorInMethod.length() > 0) return errorInMethod;
		calculateConstant.setSelected(newChecked);
		addToMacro("setCalculateConstant", "" + newChecked);
		return "";
	}
	public boolean getCalculateConstant() {return calculateConstant.isSelected();}
	public String setPrintResiduals(boolean newChecked) {
		// Same pattern as setCalculateConstant; ok() passes the checkbox state to every generator
		// that takes printResi.
		String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); if (errorInMethod.length() > 0) return errorInMethod;
		printResiduals.setSelected(newChecked);
		addToMacro("setPrintResiduals", "" + newChecked);
		return "";
	}
	public boolean getPrintResiduals() {return printResiduals.isSelected();}
	public String setSaveResiduals(int newSelectIndex) {
		// The index refers to the list built by populateColumns, where pressSaveResidualsDont
		// picks index 0 and pressSaveResidualsAtTheEnd the last index.
		String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); if (errorInMethod.length() > 0) return errorInMethod;
		saveResiduals.select(newSelectIndex);
		addToMacro("setSaveResiduals", "" + newSelectIndex);
		return "";
	}
	public int getSaveResiduals() {return saveResiduals.getSelectedIndex();}
	public String pressSaveResidualsDont() {
		String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); if (errorInMethod.length() > 0) return errorInMethod;
		addToMacro("pressSaveResidualsDont", ""); saveResiduals.select(0);  //do this last
		return "";
	}
	public String pressSaveResidualsAtTheEnd() {
		String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); if (errorInMethod.length() > 0) return errorInMethod;
		addToMacro("pressSaveResidualsAtTheEnd", ""); 
		// The item count is read at the moment of the press, so the same macro line still reaches
		// the last entry after columns have been added.
		saveResiduals.select(saveResiduals.getItemCount() - 1);  //do this last
		return "";
	}
	public String setValidationMethod(String newValue) {
		// Records the item text, then lowSetValidationMethod selects it and refreshes the count
		// controls.
		String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); if (errorInMethod.length() > 0) return errorInMethod;
		addToMacro("setValidationMethod", String2.quote(newValue));
		return lowSetValidationMethod(newValue);
	}
	public String lowSetValidationMethod(String newValue) {
		validationMethod.select(newValue);
		// Index 0 disables the validate-count field and its three buttons; any higher index
		// enables them.
		boolean acvl = validationMethod.getSelectedIndex() > 0;
		validateNTimes.setEnabled(acvl);
		validateNTimesDefault.setEnabled(acvl);
		validateNTimesPlus.setEnabled(acvl);
		validateNTimesMinus.setEnabled(acvl);
		return "";
	}
	public String getValidationMethod() {return (String)validationMethod.getSelectedItem();}
	public String pressValidationMethodDefault() {
		String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); if (errorInMethod.length() > 0) return errorInMethod;
		addToMacro("pressValidationMethodDefault", ""); //do first
		// Selects by the text of entry 1 of
		// DataRegressionMultipleSubsetSelection.validationMethodName and lets
		// lowSetValidationMethod update the count controls; the press itself is recorded first.
		lowSetValidationMethod(DataRegressionMultipleSubsetSelection.validationMethodName[1]);
		return "";
	}
	public String setValidateNTimes(String oValidateNTimes) {
		// Records the text as given; lowSetValidateNTimes then stores and shows the bounded value.
		String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); if (errorInMethod.length() > 0) return errorInMethod;
		addToMacro("setValidateNTimes", String2.quote(oValidateNTimes));
		return lowSetValidateNTimes(oValidateNTimes);
	}
	String lowSetValidateNTimes(String oValidateNTimes) {
		// The text goes through String2.toInt and then Math2.minMaxDef with the bounds 1 and
		// 1000000 and defaultValidateNTimes; the result is written to both oValidateNTimes and the
		// field, so they agree after this call.
		this.oValidateNTimes = "" +
			Math2.minMaxDef(1, 1000000, defaultValidateNTimes, String2.toInt(oValidateNTimes));
		validateNTimes.setText(this.oValidateNTimes);
		return "";
	}
	public String changeValidateNTimes(String oValidateNTimes) {
		// Does not bound the text, so OK passes String2.toInt of whatever the field holds to the
		// generator.
		validateNTimes.setText(oValidateNTimes);
		if (!oValidateNTimes.equals(this.oValidateNTimes)) 
			addToMacro("changeValidateNTimes", String2.quote(oValidateNTimes));
		this.oValidateNTimes = oValidateNTimes;
		return "";
	}
	public String getValidateNTimes() {return validateNTimes.getText();}
	public String pressValidateNTimesPlus() {
		String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); if (errorInMethod.length() > 0) return errorInMethod;
		addToMacro("pressValidateNTimesPlus", ""); 
		// String2.biggerInt gets 1, 1000000, defaultValidateNTimes, 100 and the current text, and
		// lowSetValidateNTimes bounds the result again before showing it.
		return lowSetValidateNTimes(
			String2.biggerInt(1, 1000000, defaultValidateNTimes, 
				100, getValidateNTimes()));
	}
	public String pressValidateNTimesMinus() {
		String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); if (errorInMethod.length() > 0) return errorInMethod;
		addToMacro("pressValidateNTimesMinus", ""); 
		// Mirror of the plus button, using String2.smallerInt with the same arguments.
		return lowSetValidateNTimes(
			String2.smallerInt(1, 1000000, defaultValidateNTimes,
				100, getValidateNTimes()));
	}
	public String pressValidateNTimesDefault() {
		String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); if (errorInMethod.length() > 0) return errorInMethod;
		addToMacro("pressValidateNTimesDefault", ""); 
		// Goes through lowSetValidateNTimes so oValidateNTimes also becomes "100" and no change is
		// recorded later.
		return lowSetValidateNTimes("" + defaultValidateNTimes);
	}
	public String pressOK() {
		//if another dialog is open, explain and give an option to Cancel or Close it
		String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); if (errorInMethod.length() > 0) return errorInMethod;
		// If coStat.isWorkingDialogDone returns a message, that message is returned before
		// anything is recorded or started.
		String message = coStat.isWorkingDialogDone(coStat.workingDialog); if (message.length() > 0) return message;
		macroCheckStrings();  //do this first, so changes are queued to the macro before pressOK
		addToMacro("pressOK", "");
		return ok();
	}

	/**
	 * validateNTimes is checked here too, so typed changes to it are queued before OK.
	 */
	void macroCheckStrings() {
		// Each change method records only when the field differs from its o-prefixed copy and then
		// updates the copy, so running this twice in a row records nothing the second time.
		changeEquation(equation.getText());
		changeDegree(degree.getText());
		changeSimplexSize(simplexSize.getText());
		changeKeepIf(keepIf.getText());
		changeValidateNTimes(validateNTimes.getText());
		for (int i = 1; i <= maxUnknowns; i++)
			changeUnknowns(i, getUnknowns(i));
	}

	/**
	 * Called here only from pressOK, after the macro lines are queued. It pushes undo state,
	 * clamps and reads the settings, builds one generator chosen by type, and stores the working
	 * dialog that runs it in coStat.workingDialog, which pressOK and pressUndo check before doing
	 * anything.
	 */
	String ok() {

		//record current state of things to be affected for "undo"
		undoColumn.add(getSaveResiduals());
		undoNColumns.add(coStat.data.nCols());
		undoNRows.add   (coStat.data.nRows());
		undoXColumn.add(getXColumn());
		undoYColumn.add(getYColumn());
		for (int i=0; i<maxSubsetX; i++) 
			undoSubsetX.add(subsetX[i].getSelectedIndex());  //0..
		// The label shows the stack depth, for example "Undo #1" after the first OK and "Undo #2"
		// after the second.
		undo.setLabel("Undo #" + undoColumn.getSize());
		undo.setEnabled(true);

		//go
		int xColumnIndex = xColumn.getSelectedIndex();
		int yColumnIndex = yColumn.getSelectedIndex();
		// The degree and simplex fields are clamped in place before parsing, so the generator gets
		// the same numbers the fields show.
		verifyDegree();
		verifySimplexSize();
		int degreeInt        = String2.toInt(degree.getText());
		double simplexSizeDouble  = String2.toDouble(simplexSize.getText());
		boolean calcConstant = calculateConstant.isSelected();
		boolean printResi    = printResiduals.isSelected();
		int saveResi         = saveResiduals.getSelectedIndex();
		Swing2.setWaitCursor(this);
		CoText text=coStat.getCoText();
		text.putEndAtTop(false); 
		Swing2.setDefaultCursor(this);

		if (type == Regression.cNonlinear) {
			// Item "1" is index 0, so n is the count of unknowns; for example with "4" selected, n
			// is 4 and unknowns[0] to unknowns[3] are parsed into unknownsD.
			int n = nUnknowns.getSelectedIndex() + 1;
			double unknownsD[] = new double[n];
			for (int i = 0; i < n; i++) 
				unknownsD[i] = String2.toDouble(unknowns[i].getText());
			DataRegressionNonlinear regrOb = new DataRegressionNonlinear(data, equation.getText(), unknownsD,
				yColumnIndex, simplexSizeDouble, keepIf.getText(), printResi, saveResi, text);

			coStat.workingDialog = WorkingText.getWorkingDialog(coStat, this, text,
				regrOb, 4, 32, coStat.getScreenFontSize(), "Regression");
		} else {
			Generator100 dataOb;
			if (type == Regression.cMultiple) {
				dataOb = new DataRegressionMultipleFullModel(coStat.data, keepIf.getText(),
					calcConstant, printResi, saveResi, 
					validationMethod.getSelectedIndex(),
					String2.toInt(validateNTimes.getText()), text);
			} else if (type == Regression.cMultipleSubset || type == Regression.cSubsetMultiple) {
				// Only non-blank choosers contribute, in chooser order; for example selections 0,
				// 3, 0, 5 and the rest 0 give subsets [3, 5].
				ArrayInt subsets = new ArrayInt(10);  //initial capacity
				for (int i=0; i<maxSubsetX; i++) {
					int si = subsetX[i].getSelectedIndex();
					if (si != 0)
						subsets.add(si); 
				}
				// Both subset types get the same column list; only cMultipleSubset also receives
				// the validation method and count.
				if (type == Regression.cSubsetMultiple)
					dataOb = new DataRegressionMultipleSubset(coStat.data, subsets, yColumnIndex, 
						keepIf.getText(), calcConstant, printResi, saveResi, text);
				else dataOb = new DataRegressionMultipleOneSubset(coStat.data, subsets, yColumnIndex, 
					keepIf.getText(), calcConstant, printResi, saveResi, 
					validationMethod.getSelectedIndex(),
					String2.toInt(validateNTimes.getText()), text);
			} else if (type == Regression.cBackwards) {
				//the last column is y; all the others are x's
				dataOb = new DataRegressionBackwards(coStat.data, keepIf.getText(), 
					calcConstant, printResi, text);
			} else if (type == Regression.cAllSubsets) {
				//degree is the most x's in a model; 25 is the generator's default number of top models
				dataOb = new DataRegressionAllSubsets(coStat.data, degreeInt, keepIf.getText(), 
					calcConstant, 25, text);
			} else {
				// Every type not matched above goes to DataRegressionXY, which receives the type
				// code along with the x and y columns and the degree.
				dataOb = new DataRegressionXY(coStat.data, type, xColumnIndex, yColumnIndex, 
				degreeInt, keepIf.getText(), calcConstant, printResi, saveResi, text);
			}
			// All non-nonlinear generators share one Generator100 variable so this single call can
			// start any of them.
			coStat.workingDialog = Working100.getWorkingDialog(coStat, this, text,
				dataOb, coStat.getScreenFontSize(), "Regression");
		}

		return "";
	}

	public String pressUndo() {
		// Same guards as pressOK: the helper dialog must close and the working dialog must report
		// no message before anything is undone.
		String message = ResetableDialog.tryToCloseRDialog(rDialog); if (message.length() > 0) return message;
		message = coStat.isWorkingDialogDone(coStat.workingDialog); if (message.length() > 0) return message;

		addToMacro("pressUndo", "");
		if (undoColumn.getSize() == 0) return ""; //happens as macro

		// Removes rows added since the matching OK; for example if there were 10 rows then and 12
		// now, rows 11 to 12 are deleted.
		coStat.data.deleteRows(undoNRows.pop() + 1, coStat.data.nRows());
		int tUndoColumn = undoColumn.pop();
		// Columns added since that OK are counted by comparing column counts; for example 5 then
		// and 7 now gives 2, so columns tUndoColumn to tUndoColumn + 1 are deleted.
		int includingNewColumns = coStat.data.nCols() - undoNColumns.pop();
		if (includingNewColumns > 0) { //remove added columns
			message = coStat.data.deleteColumns(tUndoColumn, tUndoColumn + includingNewColumns - 1);
		}
		// The choosers are rebuilt before the saved selections are restored, so the indexes refer
		// to the reduced column list.
		populateColumns();
		xColumn.select(undoXColumn.pop());
		yColumn.select(undoYColumn.pop());
		// ok() pushed subset indexes from 0 upward, so popping from the top restores them from the
		// last chooser down.
		for (int i = maxSubsetX - 1; i >= 0; i--) //backwards
			subsetX[i].select(undoSubsetX.pop());
		saveResiduals.select(tUndoColumn);  //do this last!
		if (message.length() > 0) coStat.showBadNewsDialog(message);

		coStat.redraw();
		undo.setLabel("Undo #" + undoColumn.getSize());
		// Undo is disabled once the stacks are empty, matching the state of a new dialog.
		if (undoColumn.getSize() == 0) undo.setEnabled(false);
		return message;
	}

	public String tryToClose() {
		//note all current values
		coStat.lastRegressionEquation = getEquation();
		coStat.lastRegressionDegree = getDegree();
		coStat.lastRegressionNUnknowns = getNUnknowns();
		for (int i = 0; i < maxUnknowns; i++)
			coStat.lastRegressionUnknowns[i] = getUnknowns(i + 1);
		coStat.lastRegressionSimplexSize = getSimplexSize();
		coStat.lastKeepIf = getKeepIf();
		coStat.lastRegressionCalculateConstant = getCalculateConstant();
		coStat.lastRegressionPrintResiduals = getPrintResiduals();
		coStat.lastRegressionXColumn = getXColumn();
		// getSubsetX counts from 1, so chooser i is read with i + 1.
		for (int i = 0; i < maxSubsetX; i++) coStat.lastRegressionSubsetX[i] = getSubsetX(i+1);
		coStat.lastRegressionYColumn = getYColumn();
		coStat.lastRegressionSaveResiduals = getSaveResiduals();
		coStat.lastRegressionValidationMethod = getValidationMethod();
		coStat.lastRegressionValidateNTimes = getValidateNTimes();

		// The helper dialog must close first; only then is closing this dialog and the working
		// dialog handed to coStat.
		String errorInMethod = ResetableDialog.tryToCloseRDialog(rDialog); if (errorInMethod.length() > 0) return errorInMethod;
		return coStat.tryToCloseRDialog(this, coStat.workingDialog);
	}

	//RESET ==============================
	public void reset(boolean wasCancelled, String errorInMethod) {
		// When residuals are being saved into a column, the data may have gained columns, so the
		// choosers are rebuilt to list them.
		coStat.validateAndPaint(); 
		if (saveResiduals.isEnabled() && saveResiduals.getSelectedIndex() > 0) 
			populateColumns();
	}
	
	void populateColumns() {

		//populate with columns
		int selX = xColumn == null? coStat.lastRegressionXColumn : xColumn.getSelectedIndex();
		xColumn = coStat.data.columnChoice(xColumn, null, 0, null, selX);

		//shared column choices for the subset X columns
		Vector bc = coStat.data.columnChoiceVector("", 1, null);

		// bc is built once and shared by every subset chooser; its "" first entry is index 0, the
		// blank that pressSubsetXBlank and pressClearAllXs select and ok() skips.
		for (int i = 0; i < maxSubsetX; i++) {
			int selXi = subsetX[i] == null? coStat.lastRegressionSubsetX[i] : subsetX[i].getSelectedIndex();
			subsetX[i] = coStat.data.columnChoice(subsetX[i], bc, selXi);
		}

		//populate with columns
		int selY = yColumn == null? coStat.lastRegressionYColumn : yColumn.getSelectedIndex();
		yColumn = coStat.data.columnChoice(yColumn, null, 0, null, selY);

		int selS = saveResiduals == null? coStat.lastRegressionSaveResiduals : saveResiduals.getSelectedIndex();
		// The save-residuals chooser gets Data.Dont and "(at the end)" as extra entries, which the
		// Dont and End buttons select by index.
		saveResiduals = coStat.data.columnChoice(saveResiduals, Data.Dont, 1, "(at the end)", selS);

	}


	/**
	 * Neither records to the macro nor updates oUnknowns; pressResetUnknowns records the press
	 * itself.
	 */
	void resetUnknowns() {for (int i = 0; i < maxUnknowns; i++) unknowns[i].setText("1");}


	void verifyDegree() {
		// The typed integer goes to Math2.minMaxDef with the bounds 1 and 100 and defaultDegree,
		// and the result is written back as text.
		int d = Math2.minMaxDef(1, 100, defaultDegree, String2.toInt(degree.getText()));
		degree.setText("" + d);
	}
	void verifySimplexSize() {
		// The parsed number goes to Math2.minMaxDef with the bounds 1e-10 and 1e10 and 1.0 as
		// fallback, and is rewritten with String2.gen at the field width.
		double d = Math2.minMaxDef(1e-10, 1e10, 1.0, String2.toDouble(simplexSize.getText()));
		simplexSize.setText(String2.gen(d, textFieldLength, 0));
	}

    //method for macro ===========================================================================
	
	/**
	 * This makes a macro method line of code to run this method.
	 * 
	 * @param method is the name of method to run.
	 * @param args are the method args (zero or more, each in quotes).
	 */
	public void addToMacro(String method, String args) {
		// Prefixing className lets coStat tell which dialog a recorded line belongs to when the
		// macro is replayed.
		coStat.addToMacro(className + method, args);
	}

	/**
	 * This returns the return type and parameter types of a macro method 
	 * (e.g., "s(d)"), or "" if the method isn't recognized.
	 */
	public static String isMethod(String sar) {
		// In each code, s stands for a String and d for a value that processMethod parses with
		// String2.toInt or String2.toBoolean, or for an int or boolean result; the names and
		// parameter counts here mirror the checks in processMethod.
		if (sar.equals("setEquation"))    return "s(s)";	
		if (sar.equals("changeEquation")) return "s(s)";	
		if (sar.equals("getEquation"))    return "s()";	
		if (sar.equals("setXColumn"))     return "s(d)";	
		if (sar.equals("getXColumn"))     return "d()";	
		if (sar.equals("pressXColumnPlus")) return "s()";	
		if (sar.equals("pressXColumnMinus")) return "s()";	
		if (sar.equals("pressClearAllXs")) return "s()";	
		if (sar.equals("setSubsetX"))     return "s(d,d)";	
		if (sar.equals("getSubsetX"))     return "d(d)";	
		if (sar.equals("pressSubsetXBlank")) return "s(d)";	
		if (sar.equals("setYColumn"))     return "s(d)";	
		if (sar.equals("getYColumn"))     return "d()";	
		if (sar.equals("pressYColumnPlus")) return "s()";	
		if (sar.equals("pressYColumnMinus")) return "s()";	
		if (sar.equals("setDegree"))      return "s(s)";	
		if (sar.equals("changeDegree"))   return "s(s)";	
		if (sar.equals("getDegree"))      return "s()";	
		if (sar.equals("pressDegree2"))   return "s()";	
		if (sar.equals("pressDegreePlus"))return "s()";	
		if (sar.equals("pressDegreeMinus"))return "s()";	
		if (sar.equals("setNUnknowns"))   return "s(s)";	
		if (sar.equals("getNUnknowns"))   return "s()";	
		if (sar.equals("pressNUnknownsPlus")) return "s()";	
		if (sar.equals("pressNUnknownsMinus")) return "s()";	
		if (sar.equals("pressResetUnknowns")) return "s()";	
		if (sar.equals("setUnknowns"))    return "s(d,s)";	
		if (sar.equals("changeUnknowns")) return "s(d,s)";	
		if (sar.equals("getUnknowns"))    return "s(d)";	
		if (sar.equals("pressUnknowns1")) return "s(d)";	
		if (sar.equals("setSimplexSize")) return "s(s)";	
		if (sar.equals("changeSimplexSize"))return "s(s)";	
		if (sar.equals("getSimplexSize")) return "s()";	
		if (sar.equals("pressSimplexSize1"))return "s()";
		if (sar.equals("setKeepIf"))      return "s(s)";	
		if (sar.equals("changeKeepIf"))   return "s(s)";	
		if (sar.equals("getKeepIf"))      return "s()";	
		if (sar.equals("setCalculateConstant"))   return "s(d)";	
		if (sar.equals("getCalculateConstant"))   return "d()";	
		if (sar.equals("setPrintResiduals"))  return "s(d)";	
		if (sar.equals("getPrintResiduals"))  return "d()";	
		if (sar.equals("setSaveResiduals"))   return "s(d)";	
		if (sar.equals("getSaveResiduals"))   return "d()";	
		if (sar.equals("pressSaveResidualsDont")) return "s()";	
		if (sar.equals("pressSaveResidualsAtTheEnd")) return "s()";	
		if (sar.equals("setValidationMethod"))return "s(s)";	
		if (sar.equals("getValidationMethod"))return "s()";	
		if (sar.equals("pressValidationMethodDefault")) return "s()";	
		if (sar.equals("setValidateNTimes")) return "s(s)";	
		if (sar.equals("changeValidateNTimes"))return "s(s)";	
		if (sar.equals("getValidateNTimes")) return "s()";	
		if (sar.equals("pressValidateNTimesPlus")) return "s()";	
		if (sar.equals("pressValidateNTimesMinus")) return "s()";	
		if (sar.equals("pressValidateNTimesDefault")) return "s()";	
		if (sar.equals("pressOK"))        return "s()";	
		if (sar.equals("pressUndo"))      return "s()";	
		if (sar.equals("pressCloseWindow")) return "s()";	
		return "";
	}

	/**
	 * This runs the macro method named by keyword with the given parameters.
	 * 
	 * @param keyword is the name of the method.
	 * @param parameters are the method's parameters (may be null).
	 * @return the method's result, or an error message if the method 
	 *     or its number of parameters isn't recognized.
	 */
	public String processMethod(String keyword, String[] parameters) {
		// A null parameter array counts as zero parameters, so only the methods that take no
		// parameters can match it.
		int np = parameters == null? 0 : parameters.length;

		//process the keyword
		if (keyword.equals("setEquation") && np == 1)          return setEquation(parameters[0]);
		if (keyword.equals("changeEquation") && np == 1)       return changeEquation(parameters[0]);
		if (keyword.equals("getEquation") && np == 0)          return getEquation();
		// Integer parameters arrive as text and are parsed with String2.toInt; int and boolean
		// results are turned back into text with "" +.
		if (keyword.equals("setXColumn") && np == 1)           return setXColumn(String2.toInt(parameters[0]));
		if (keyword.equals("getXColumn") && np == 0)           return "" + getXColumn();
		if (keyword.equals("pressXColumnPlus") && np == 0)     return pressXColumnPlus();
		if (keyword.equals("pressXColumnMinus") && np == 0)    return pressXColumnMinus();
		if (keyword.equals("pressClearAllXs") && np == 0)      return pressClearAllXs();
		if (keyword.equals("setSubsetX") && np == 2)           return setSubsetX(String2.toInt(parameters[0]), String2.toInt(parameters[1]));
		if (keyword.equals("getSubsetX") && np == 1)           return "" + getSubsetX(String2.toInt(parameters[0]));
		if (keyword.equals("pressSubsetXBlank") && np == 1)    return pressSubsetXBlank(String2.toInt(parameters[0]));
		if (keyword.equals("setYColumn") && np == 1)           return setYColumn(String2.toInt(parameters[0]));
		if (keyword.equals("getYColumn") && np == 0)           return "" + getYColumn();
		if (keyword.equals("pressYColumnPlus") && np == 0)     return pressYColumnPlus();
		if (keyword.equals("pressYColumnMinus") && np == 0)    return pressYColumnMinus();
		if (keyword.equals("setDegree") && np == 1)            return setDegree(parameters[0]);
		if (keyword.equals("changeDegree") && np == 1)         return changeDegree(parameters[0]);
		if (keyword.equals("getDegree") && np == 0)            return getDegree();
		if (keyword.equals("pressDegree2") && np == 0)         return pressDegree2();
		if (keyword.equals("pressDegreePlus") && np == 0)      return pressDegreePlus();
		if (keyword.equals("pressDegreeMinus") && np == 0)     return pressDegreeMinus();
		if (keyword.equals("setNUnknowns") && np == 1)         return setNUnknowns(parameters[0]);
		if (keyword.equals("getNUnknowns") && np == 0)         return getNUnknowns();
		if (keyword.equals("pressNUnknownsPlus") && np == 0)   return pressNUnknownsPlus();
		if (keyword.equals("pressNUnknownsMinus") && np == 0)  return pressNUnknownsMinus();
		if (keyword.equals("pressResetUnknowns") && np == 0)   return pressResetUnknowns();
		if (keyword.equals("setUnknowns") && np == 2)          return setUnknowns(String2.toInt(parameters[0]), parameters[1]);
		if (keyword.equals("changeUnknowns") && np == 2)       return changeUnknowns(String2.toInt(parameters[0]), parameters[1]);
		if (keyword.equals("getUnknowns") && np == 1)          return getUnknowns(String2.toInt(parameters[0]));
		if (keyword.equals("pressUnknowns1") && np == 1)       return pressUnknowns1(String2.toInt(parameters[0]));
		if (keyword.equals("setSimplexSize") && np == 1)       return setSimplexSize(parameters[0]);
		if (keyword.equals("changeSimplexSize") && np == 1)    return changeSimplexSize(parameters[0]);
		if (keyword.equals("getSimplexSize") && np == 0)       return getSimplexSize();
		if (keyword.equals("pressSimplexSize1") && np == 0)    return pressSimplexSize1();
		if (keyword.equals("setKeepIf") && np == 1)            return setKeepIf(parameters[0]);
		if (keyword.equals("changeKeepIf") && np == 1)         return changeKeepIf(parameters[0]);
		if (keyword.equals("getKeepIf") && np == 0)            return getKeepIf();
		if (keyword.equals("setCalculateConstant") && np == 1) return setCalculateConstant(String2.toBoolean(parameters[0]));
		if (keyword.equals("getCalculateConstant") && np == 0) return "" + getCalculateConstant();
		if (keyword.equals("setPrintResiduals") && np == 1)    return setPrintResiduals(String2.toBoolean(parameters[0]));
		if (keyword.equals("getPrintResiduals") && np == 0)    return "" + getPrintResiduals();
		if (keyword.equals("setSaveResiduals") && np == 1)     return setSaveResiduals(String2.toInt(parameters[0]));
		if (keyword.equals("getSaveResiduals") && np == 0)     return "" + getSaveResiduals();
		if (keyword.equals("pressSaveResidualsDont") && np == 0)    return pressSaveResidualsDont();
		if (keyword.equals("pressSaveResidualsAtTheEnd") && np == 0)return pressSaveResidualsAtTheEnd();
		if (keyword.equals("setValidationMethod") && np == 1)  return setValidationMethod(parameters[0]);
		if (keyword.equals("getValidationMethod") && np == 0)  return getValidationMethod();
		if (keyword.equals("pressValidationMethodDefault") && np == 0) return pressValidationMethodDefault();
		if (keyword.equals("setValidateNTimes") && np == 1)    return setValidateNTimes(parameters[0]);
		if (keyword.equals("changeValidateNTimes") && np == 1) return changeValidateNTimes(parameters[0]);
		if (keyword.equals("getValidateNTimes") && np == 0)    return getValidateNTimes();
		if (keyword.equals("pressValidateNTimesDefault") && np == 0) return pressValidateNTimesDefault();
		if (keyword.equals("pressValidateNTimesPlus") && np == 0) return pressValidateNTimesPlus();
		if (keyword.equals("pressValidateNTimesMinus") && np == 0) return pressValidateNTimesMinus();
		if (keyword.equals("pressOK") && np == 0)              return pressOK();
		if (keyword.equals("pressUndo") && np == 0)            return pressUndo();
		if (keyword.equals("pressCloseWindow") && np == 0)     return pressCloseWindow();

		// Reached when no name matched or the count was wrong; for example "setEquation" with two
		// parameters ends here.
		return Translate.MethodNotRecognized + keyword + " with " + np + " parameters.";
	}

	/**
	 * Builds every control from coStat's last-regression values and clamps them, fills the column
	 * choosers, disables controls by type, and finally lays out only the enabled groups; the
	 * disabling has to come first because each layout block tests isEnabled.
	 */
	SDRegression(CoStat coStat, int type, String explanation, String className) {
		super(coStat, "", false); //not modal, may have WorkingDialog
		this.coStat = coStat;
		data = this.coStat.data;
		this.type = type;
		this.className = className;

		// For type codes 6 through 16 the "Statistics : " prefix is left out of the title.
		setTitle((type >= 6 && type <= 16? "" :
			"Statistics : ") + "Regression : " + Regression.typeName(type));
		JComponent EMess = Swing2.multiLineLabel(explanation, 2, false, coStat.getScreenFontSize());

		//make the things on the dialog
		clearAllXs = newJButton("Clear All X's");

		//equation
		equationLabel = new JLabel("Equation: ");
		equation = newJTextField2(coStat.lastRegressionEquation, textFieldLength);
		oEquation = getEquation();
		equationASCII = newJButton("A");
		equationFn = newJButton(Translate.fn); 

		//xColumn
		xColumnLabel = new JLabel(Translate.rdXColumn);
		xColumnPlus = newJButton("+");
		xColumnMinus = newJButton("-");

		//subsetX
		subsetXLabels = new JLabel[maxSubsetX];
		for (int i = 0; i < maxSubsetX; i++) {
			subsetXLabels[i] = new JLabel("X" + (i+1) + " Column: ");
			subsetXBlank[i] = newJButton(" ");
		}

		//yColumn
		yColumnLabel = new JLabel(Translate.rdYColumn);
		yColumnPlus = newJButton("+");
		yColumnMinus = newJButton("-");

		//degree
		degreeLabel = new JLabel(Translate.rdDegree);
		degree = newJTextField2(coStat.lastRegressionDegree, textFieldLength);
		verifyDegree(); //so constrained
		// Read after verifyDegree, so the stored copy matches the clamped text and
		// macroCheckStrings sees no change at the first OK.
		oDegree = getDegree();
		degree2 = newJButton("2");
		degreePlus = newJButton("+");
		degreeMinus = newJButton("-");

		//nUnknowns
		nUnknownsLabel = new JLabel("n Unknowns: ");
		nUnknowns = newJComboBox2();
		for (int i = 0; i < maxUnknowns; i++) nUnknowns.addItem((i + 1) + ""); //(e.g., nUnknowns = 4  means u1, u2, u3, u4)
		// Selection is by item text, so a stored "4" selects index 3.
		nUnknowns.select(coStat.lastRegressionNUnknowns);
		nUnknownsPlus = newJButton("+");
		nUnknownsMinus = newJButton("-");
		reset = newJButton("Reset Unknowns");

		//unknowns
		for (int i = 0; i < maxUnknowns; i++) {
			unknownLabels[i] = new JLabel(""); //text is set when the panel is laid out
			unknowns[i] = newJTextField2(coStat.lastRegressionUnknowns[i], textFieldLength);
			oUnknowns[i] = getUnknowns(i + 1);
			unknowns1[i] = newJButton("1");
		}

		//simplexSize
		simplexSizeLabel = new JLabel("Simplex Size: ");
		simplexSize = newJTextField2(coStat.lastRegressionSimplexSize, textFieldLength);
		verifySimplexSize(); //so constrained
		// Read after verifySimplexSize for the same reason as oDegree.
		oSimplexSize = getSimplexSize();
		simplexSize1 = newJButton("1");

		//keepIf
		keepIfLabel = new JLabel(Translate.rdKeepIf);
		keepIf = newJTextField2(coStat.lastKeepIf, textFieldLength);
		oKeepIf = getKeepIf();
		keepIfASCII = newJButton("A");
		keepIfFn = newJButton(Translate.fn); 

		//calculateConstant
		JLabel calculateConstantLabel = new JLabel(Translate.rdCalculateConstant + ": ");
		calculateConstant = newJCheckBox("(usually checked)", coStat.lastRegressionCalculateConstant);

		//PrintResiduals
		JLabel printResidualsLabel = new JLabel("Print Residuals: ");
		printResiduals = newJCheckBox(" ", coStat.lastRegressionPrintResiduals);

		//SaveResiduals
		saveResidualsLabel = new JLabel("Save Residuals: ");
		saveResidualsDont = newJButton("  ");
		saveResidualsAtTheEnd = newJButton("End");

		//ValidationMethod
		JLabel validationMethodLabel = new JLabel("Validation Method: ");
		validationMethod = newJComboBox2();
		Swing2.addItems(validationMethod, DataRegressionMultipleFullModel.validationMethodName, 0, DataRegressionMultipleFullModel.validationMethodName.length);
		validationMethodDefault = newJButton(".");

		//validateNTimes
		JLabel validateNTimesLabel = new JLabel("Validate N Times: ");
		validateNTimes = newJTextField2(coStat.lastRegressionValidateNTimes, textFieldLength);
		lowSetValidateNTimes(getValidateNTimes()); //so constrained
		validateNTimesPlus = newJButton("+");
		validateNTimesMinus = newJButton("-");
		validateNTimesDefault = newJButton(".");

		//update
		lowSetValidationMethod(coStat.lastRegressionValidationMethod); //to enable/disable
		populateColumns(); //must do before later use of them
		// These combos are created by populateColumns, so their listeners can only be added after
		// it.
		addListenersToJComboBox2(xColumn);
		addListenersToJComboBox2(yColumn);
		addListenersToJComboBox2(saveResiduals);
		for (int i = 0; i < maxSubsetX; i++) addListenersToJComboBox2(subsetX[i]);

		//ok, undo, close
		ok = newJButton("OK");
		// Undo stays disabled until the first OK pushes an entry.
		undo = newJButton("    Undo #0    ");  undo.setEnabled(false);
		close  = newJButton(Translate.closeButton);

		//make it look nice
		addWindowListener(this);
		// Later blocks override earlier ones: for cMultiple this block disables calculateConstant,
		// and the next block enables it again.
		if (type != Regression.cPolynomial && type != Regression.cFourier && type != Regression.cAllSubsets) {
			calculateConstant.setEnabled(false);
			degree.setEnabled(false);
		}
		if (type == Regression.cMultiple || type == Regression.cBackwards || type == Regression.cAllSubsets) {
			xColumn.setEnabled(false);
			yColumn.setEnabled(false);
			calculateConstant.setEnabled(true);
		}
		// The subset choosers are usable only for the two subset types; those types also drop the
		// single X chooser.
		if (type != Regression.cMultipleSubset && type != Regression.cSubsetMultiple) {
			clearAllXs.setEnabled(false);
			for (int i = 0; i < maxSubsetX; i++) subsetX[i].setEnabled(false);
		} else {
			xColumn.setEnabled(false);
			calculateConstant.setEnabled(true);
		}
		// This runs after lowSetValidationMethod in the update step, so for other types it
		// disables the count controls whatever that call enabled.
		if (type != Regression.cMultiple && type != Regression.cMultipleSubset) {
			validationMethod.setEnabled(false);
			validationMethodDefault.setEnabled(false);
			validateNTimes.setEnabled(false);
			validateNTimesPlus.setEnabled(false);
			validateNTimesMinus.setEnabled(false);
			validateNTimesDefault.setEnabled(false);
		}
		// Equation, unknowns and simplex size belong to the nonlinear type only, which in turn has
		// no X column.
		if (type != Regression.cNonlinear) {
			equation.setEnabled(false);
			equationASCII.setEnabled(false);
			equationFn.setEnabled(false);
			for (int i = 0; i < maxUnknowns; i++) unknowns[i].setEnabled(false);
			reset.setEnabled(false);
			simplexSize.setEnabled(false);
		} else xColumn.setEnabled(false);

		//make the panel
		panel.setLayout(new GridBagLayout());
		int row =  //explanation is on row 1
			1;
		// Column 0 and the last column hold spacers, and the explanation spans columns 1 to 5 of
		// row 1, so each group below starts at row 2.
		Swing2.gbConstrain(panel, Swing2.getSpacer(), 0, 0, 1, 1, 0, 0, GridBagConstraints.WEST);
		Swing2.gbConstrain(panel, EMess,     1,      row, 5, 1, 0, 0,  GridBagConstraints.WEST);

		if (equation.isEnabled()) {
			row++;
			Swing2.gbConstrain(panel, equationLabel, 1, row,1, 1, 0, 0, GridBagConstraints.WEST);
			Swing2.gbConstrain(panel, equation,      2, row,2, 1, 0, 0, 100);
			Swing2.gbConstrain(panel, equationASCII, 4, row,1, 1, 0, 0, 100);
			Swing2.gbConstrain(panel, equationFn,    5, row,1, 1, 0, 0, 100);
		}

		if (xColumn.isEnabled()) {
			row++;
			Swing2.gbConstrain(panel, xColumnLabel,  1, row,1, 1, 0, 0, GridBagConstraints.WEST);
			Swing2.gbConstrain(panel, xColumn,       2, row,2, 1, 0, 0, 100);
			Swing2.gbConstrain(panel, xColumnPlus,   4, row,1, 1, 0, 0, 100);
			Swing2.gbConstrain(panel, xColumnMinus,  5, row,1, 1, 0, 0, 100);
		}

		// All subset choosers are enabled or disabled together, so the first one stands for the
		// whole group.
		if (subsetX[0].isEnabled()) {
			row++;
			Swing2.gbConstrain(panel, clearAllXs,    2, row,4, 1, 0, 0, GridBagConstraints.EAST);
			for (int i = 0; i < maxSubsetX; i++) {
				row++;
				Swing2.gbConstrain(panel, subsetXLabels[i], 1, row,1, 1, 0, 0, GridBagConstraints.WEST);
				Swing2.gbConstrain(panel, subsetX[i], 2, row,3, 1, 0, 0, 100);
				Swing2.gbConstrain(panel, subsetXBlank[i],   5, row,1, 1, 0, 0, 100);
			}
		}

		if (yColumn.isEnabled()) {
			row++;
			Swing2.gbConstrain(panel, yColumnLabel,  1, row,1, 1, 0, 0, GridBagConstraints.WEST);
			Swing2.gbConstrain(panel, yColumn,       2, row,2, 1, 0, 0, 100);
			Swing2.gbConstrain(panel, yColumnPlus,   4, row,1, 1, 0, 0, 100);
			Swing2.gbConstrain(panel, yColumnMinus,  5, row,1, 1, 0, 0, 100);
		}

		// simplexSize is enabled only for the nonlinear type, so it gates the whole unknowns
		// group.
		if (simplexSize.isEnabled()) {
			row++;
			Swing2.gbConstrain(panel, nUnknownsLabel, 1, row,1, 1, 0, 0, GridBagConstraints.WEST);
			Swing2.gbConstrain(panel, nUnknowns,      2, row,1, 1, 0, 0, GridBagConstraints.WEST);
			Swing2.gbConstrain(panel, nUnknownsPlus,  4, row,1, 1, 0, 0, 100);
			Swing2.gbConstrain(panel, nUnknownsMinus, 5, row,1, 1, 0, 0, 100);
			for (int i = 0; i < maxUnknowns; i++) {
				row++;
				// Reapplies the rule of lowSetNUnknowns when laying out; for example with "3"
				// selected, u1 to u3 are labelled and editable and the other six rows show empty
				// labels.
				boolean enab = nUnknowns.getSelectedIndex() >= i;
				unknowns[i].setEnabled(enab);
				unknownLabels[i].setText(enab? "    Initial u" + (i + 1) + ":  " : "");
	
				Swing2.gbConstrain(panel, unknownLabels[i], 1, row, 1, 1, 0, 0, 100);
				Swing2.gbConstrain(panel, unknowns[i],      2, row, 3, 1, 0, 0, 100);
				Swing2.gbConstrain(panel, unknowns1[i],      5, row,1, 1, 0, 0, 100);
			}

			row++;
			Swing2.gbConstrain(panel, simplexSizeLabel, 1, row,1, 1, 0, 0, GridBagConstraints.WEST);
			Swing2.gbConstrain(panel, simplexSize,      2, row,3, 1, 0, 0, 100);
			Swing2.gbConstrain(panel, simplexSize1,     5, row,1, 1, 0, 0, 100);
		}

		if (degree.isEnabled()) {
			row++;
			Swing2.gbConstrain(panel, degreeLabel,   1, row,1, 1, 0, 0, GridBagConstraints.WEST);
			Swing2.gbConstrain(panel, degree,        2, row,1, 1, 0, 0, 100);
			Swing2.gbConstrain(panel, degree2,       3, row,1, 1, 0, 0, 100);
			Swing2.gbConstrain(panel, degreePlus,    4, row,1, 1, 0, 0, 100);
			Swing2.gbConstrain(panel, degreeMinus,   5, row,1, 1, 0, 0, 100);
		}

		// Keep-if is placed for every type, since every generator takes it.
		row++;
		Swing2.gbConstrain(panel, keepIfLabel, 1, row,1, 1, 0, 0, GridBagConstraints.WEST);
		Swing2.gbConstrain(panel, keepIf,      2, row,2, 1, 0, 0, 100);
		Swing2.gbConstrain(panel, keepIfASCII, 4, row,1, 1, 0, 0, 100);
		Swing2.gbConstrain(panel, keepIfFn,    5, row,1, 1, 0, 0, 100);

		if (calculateConstant.isEnabled()) {
			row++;
			Swing2.gbConstrain(panel, calculateConstantLabel, 1, row, 1, 1, 0, 0, GridBagConstraints.WEST);
			Swing2.gbConstrain(panel, calculateConstant,      2, row, 4, 1, 0, 0, GridBagConstraints.WEST);
		}

		if (printResiduals.isEnabled()) {
			row++;
			Swing2.gbConstrain(panel, printResidualsLabel, 1, row, 1, 1, 0, 0, GridBagConstraints.WEST);
			Swing2.gbConstrain(panel, printResiduals,      2, row, 4, 1, 0, 0, GridBagConstraints.WEST);
		}

		if (saveResiduals.isEnabled()) {
			row++;
			Swing2.gbConstrain(panel, saveResidualsLabel, 1, row,1, 1, 0, 0, GridBagConstraints.WEST);
			Swing2.gbConstrain(panel, saveResiduals,       2, row,1, 1, 0, 0, 100);
			Swing2.gbConstrain(panel, saveResidualsDont,   3, row,1, 1, 0, 0, 100);
			Swing2.gbConstrain(panel, saveResidualsAtTheEnd, 4, row,2, 1, 0, 0, 100);
		}

		if (validationMethod.isEnabled()) {
			row++;
			Swing2.gbConstrain(panel, validationMethodLabel, 1, row,1, 1, 0, 0, GridBagConstraints.WEST);
			Swing2.gbConstrain(panel, validationMethod,       2, row,3, 1, 0, 0, 100);
			Swing2.gbConstrain(panel, validationMethodDefault,5, row,1, 1, 0, 0, 100);

			row++;
			Swing2.gbConstrain(panel, validateNTimesLabel, 1, row,1, 1, 0, 0, GridBagConstraints.WEST);
			Swing2.gbConstrain(panel, validateNTimes,       2, row,1, 1, 0, 0, 100);
			Swing2.gbConstrain(panel, validateNTimesDefault,3, row,1, 1, 0, 0, 100);
			Swing2.gbConstrain(panel, validateNTimesPlus,   4, row,1, 1, 0, 0, 100);
			Swing2.gbConstrain(panel, validateNTimesMinus,  5, row,1, 1, 0, 0, 100);
		}

		// The buttons sit one row below a spacer; for example if the last group used row 9, the
		// spacer is on row 10 and OK, Undo and Close on row 11.
		Swing2.gbConstrain(panel, Swing2.getSpacer(), 0, row + 1, 1, 1, 0, 0, GridBagConstraints.WEST);
		Swing2.gbConstrain(panel, ok,                1, row + 2,1, 1, 0, 0, GridBagConstraints.CENTER);
		Swing2.gbConstrain(panel, undo,              2, row + 2,1, 1,1, 0, GridBagConstraints.CENTER);
		Swing2.gbConstrain(panel, close,             3, row + 2,3, 1, 0, 0, GridBagConstraints.CENTER);
		Swing2.gbConstrain(panel, Swing2.getSpacer(), 6, row + 3, 1, 1, 0, 0, GridBagConstraints.WEST);

		// packJPanel gets the panel and the OK button.
		packJPanel(panel, ok);
	} 

}
