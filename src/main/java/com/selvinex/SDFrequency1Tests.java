/*
 * Builds a dialog that picks the observed and expected columns and an n Intrinsic count from 0 to
 * 3, then runs DataFrequency1Tests in a working dialog. Every setter records itself to the coStat
 * macro under sdFrequency1Tests, and isMethod with processMethod let a macro call those setters by
 * name. The dialog opens with the choices passed to its constructor, and tryToClose writes the
 * current choices back to coStat for the next time.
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

class SDFrequency1Tests extends BufferedResetableDialog {

	CoStat coStat;

	JComboBox2 nIntrinsic, observed, expected;
	JButton ok, close;

	/**
	 * Escape closes the dialog, and other keys go to coStat.pressMacroKey. The event is consumed
	 * only when one of them handles it.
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
	 * For the combo boxes, calling the setter with the current value leaves the selection as it is
	 * but records it in the macro.
	 */
	public void actionPerformed(ActionEvent event) {
		Object source = event.getSource();
		if (      source == ok)          pressOK();
		else if (source == close)        pressCloseWindow();
		else if (source == nIntrinsic)   setNIntrinsic(getNIntrinsic());
		else if (source == observed)     setObserved(getObserved());
		else if (source == expected)     setExpected(getExpected());
	}

	/**
	 * Selects by item text, "0" to "3". Because the items are added in that order, the text equals
	 * the selected index that pressOK passes on.
	 */
	public String setNIntrinsic(String name) {
		nIntrinsic.select(name);
		addToMacro("setNIntrinsic", String2.quote(name));
		return "";
	}
	public String getNIntrinsic() {
		return (String)nIntrinsic.getSelectedItem();
	}
	/**
	 * The index is recorded as a plain number so that processMethod can parse it back with
	 * String2.toInt.
	 */
	public String setObserved(int i) {
		observed.select(i);
		addToMacro("setObserved", "" + i);
		return "";
	}
	public int getObserved() {
		return observed.getSelectedIndex();
	}
	public String setExpected(int i) {
		expected.select(i);
		addToMacro("setExpected", "" + i);
		return "";
	}
	public int getExpected() {
		return expected.getSelectedIndex();
	}
	/**
	 * Refuses to start if coStat.isWorkingDialogDone returns a message. Otherwise the three
	 * selected indices go straight to DataFrequency1Tests with the output area, and the returned
	 * working dialog is stored on coStat.
	 */
	public String pressOK() {
		String error = coStat.isWorkingDialogDone(coStat.workingDialog);
		if (error.length() > 0) return error;

		addToMacro("pressOK", "");
		Swing2.setWaitCursor(this);
		CoText tCoText = coStat.getCoText();
		tCoText.putEndAtTop(false);
		Swing2.setDefaultCursor(this);

		DataFrequency1Tests d = new DataFrequency1Tests(coStat.data, 
			nIntrinsic.getSelectedIndex(), 
			observed.getSelectedIndex(),
			expected.getSelectedIndex(),
			tCoText);
		coStat.workingDialog = Working100.getWorkingDialog(coStat, this, tCoText,
			d, coStat.getScreenFontSize(), "Frequency 1 Tests"); 
		return "";
	}
	/**
	 * The choices are saved before coStat is asked to close the dialog, so they are kept even when
	 * the close is refused.
	 */
	public String tryToClose() {
		coStat.lastFrequency1TestsNIntrinsic = nIntrinsic.getSelectedIndex();
		coStat.lastFrequency1TestsObserved = observed.getSelectedIndex();
		coStat.lastFrequency1TestsExpected = expected.getSelectedIndex();
		return coStat.tryToCloseRDialog(this, coStat.workingDialog); 
	}
	/**
	 * This dialog closes itself only after a run that was neither cancelled nor failed. A cancelled
	 * run or an error leaves it open.
	 */
	public void reset(boolean wasCancelled, String errorInMethod) {
		if (wasCancelled || errorInMethod.length() > 0)
			return;
		lowClose();
	}
	public void addToMacro(String s1, String s2) {coStat.addToMacro("sdFrequency1Tests." + s1, s2);}
	
	/**
	 * Lists the macro-callable names with their return and parameter kinds; this list must match
	 * the names processMethod handles.
	 */
	public static String isMethod(String methodName) {
		if (methodName.equals("setNIntrinsic")) return "s(s)";
		if (methodName.equals("getNIntrinsic")) return "s()";
		if (methodName.equals("setObserved")) return "s(d)";
		if (methodName.equals("getObserved")) return "d()";
		if (methodName.equals("setExpected")) return "s(d)";
		if (methodName.equals("getExpected")) return "d()";
		if (methodName.equals("pressOK")) return "s()";
		if (methodName.equals("pressCloseWindow")) return "s()";
		return "";
	}
	/**
	 * A null array counts as zero parameters, and a known name with the wrong count gets the
	 * not-recognized message.
	 */
	public String processMethod(String methodName, String parameters[]) {
		int nParams = parameters == null? 0 : parameters.length;
		if (methodName.equals("setNIntrinsic") && nParams == 1) return setNIntrinsic(parameters[0]);
		if (methodName.equals("getNIntrinsic") && nParams == 0) return getNIntrinsic();
		if (methodName.equals("setObserved") && nParams == 1) return setObserved(String2.toInt(parameters[0]));
		if (methodName.equals("getObserved") && nParams == 0) return "" + getObserved();
		if (methodName.equals("setExpected") && nParams == 1) return setExpected(String2.toInt(parameters[0]));
		if (methodName.equals("getExpected") && nParams == 0) return "" + getExpected();
		if (methodName.equals("pressOK") && nParams == 0) return pressOK();
		if (methodName.equals("pressCloseWindow") && nParams == 0) return pressCloseWindow();
		return Translate.MethodNotRecognized + methodName + " with " + nParams + " parameters.";
	}


	/**
	 * The last arguments are the starting selections, saved earlier by tryToClose.
	 */
	SDFrequency1Tests(final CoStat coStat,
			int lastNIntrinsic, int lastObserved, int lastExpected) {
		super(coStat, "Statistics : Frequency : 1 Way Tests" , false);
		this.coStat = coStat;

		setResizable(true);
		Container contentPane = getContentPane();
		contentPane.setLayout(new GridBagLayout());
		JComponent cl6a = Swing2.multiLineLabel(
			coStat.sTranslate.frequency1TestsMessage(), 2, false, coStat.getScreenFontSize()); 

		JLabel  l3  = new JLabel("n Intrinsic: "); 
			nIntrinsic = newJComboBox2();
			nIntrinsic.addItem("0");
			nIntrinsic.addItem("1");
			nIntrinsic.addItem("2");
			nIntrinsic.addItem("3");
			// Math2.minMaxDef is given bounds 0 and 3 and default 0 for the passed index.
			nIntrinsic.select(Math2.minMaxDef(0, 3, 0, lastNIntrinsic));
		JLabel  l1  = new JLabel("Observed: "); 
			observed = coStat.data.columnChoice(observed, "", 1, null, lastObserved);
			addListenersToJComboBox2(observed); 
		JLabel  l5  = new JLabel("Expected: "); 
			expected = coStat.data.columnChoice(expected, "", 1, null, lastExpected);
			addListenersToJComboBox2(expected); 
		ok = newJButton("OK"); 
		close = newJButton("Close"); 

		addWindowListener(this);

		// The screen order is observed, expected, then n Intrinsic. Spacers in column 0, in column
		// 4, and in a row with weightx 1 frame the content.
		int row = 0;
		Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 
			0, row, 1, 1, 0,  0, GridBagConstraints.WEST);
		row++;
		Swing2.gbConstrain(contentPane, cl6a,
			1, row, 3, 1, 0, 0, 100);
		row++;
		Swing2.gbConstrain(contentPane, l1,
			1, row, 1, 1, 0,  0, GridBagConstraints.WEST);
		Swing2.gbConstrain(contentPane, observed,
			2, row, 2, 1, 0,  0, 100);
		row++;
		Swing2.gbConstrain(contentPane, l5,
			1, row, 1, 1, 0,  0, GridBagConstraints.WEST);
		Swing2.gbConstrain(contentPane, expected,
			2, row, 2, 1, 0,  0, 100);
		row++;
		Swing2.gbConstrain(contentPane, l3,
			1, row, 1, 1, 0,  0, GridBagConstraints.WEST);
		Swing2.gbConstrain(contentPane, nIntrinsic,
			2, row, 2, 1, 0,  0, 100);
		row++;
		Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 
			2, row, 1, 1, 1,  0, GridBagConstraints.WEST);
		row++;
		Swing2.gbConstrain(contentPane, ok,
			1, row, 1, 1, 0,  0, GridBagConstraints.CENTER);
		Swing2.gbConstrain(contentPane, close,
			3, row, 1, 1, 1,  0, GridBagConstraints.CENTER);
		row++;
		Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 
			4, row, 1, 1, 0,  0, GridBagConstraints.WEST);

		pack();
	}
}
