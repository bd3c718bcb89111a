/*
 * Builds and drives a non-modal dialog that configures one of three analyses on coStat.data,
 * picked by the type argument: 0 correlation, 1 descriptive statistics, 2 homogeneity of variances
 * on raw data. Each setter and press method first asks any open helper dialog (rDialog) to close,
 * and stops with its error text if that fails. It then records itself as a macro call prefixed by
 * className, so isMethod and processMethod can replay it by name. pressOK pushes undo records and
 * starts a Generator100 in a working dialog, and pressUndo pops those records in reverse order.
 * tryToClose copies the settings into coStat fields, and the constructor reads them back next
 * time.
 */
package com.selvinex;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 *  Statistics/Correlation (etc.) or Homogeneity of Variances (raw data)
 * */


class SDCorrDesc extends ResetableDialog {

    /**
     * Shared application object that supplies the data, the last-used settings, the macro recorder
     * and the text output window.
     */
    CoStat coStat;
    /**
     * Type 0, 1 and 2 each set exactly one of these three flags, and they decide which rows are
     * laid out and which generator pressOK builds.
     */
    boolean corrMode, descMode, homoMode;

	JPanel panel = new JPanel();
	/**
	 * These combos stay null until populateColumns creates or refills them, so the constructor
	 * must call it before selecting anything in them.
	 */
	JComboBox2 x1Column, x2Column, lines, insertResultsAt;
	/**
	 * Five optional grouping columns; index 0 in each means no break, because pressBreakAtDont
	 * selects 0 and pressOK passes on only indexes above 0.
	 */
	JComboBox2[] breakAt = new JComboBox2[5];
	JTextField2 keepIf;
    /**
     * The keepIf text last written to the macro; changeKeepIf compares against it to avoid
     * recording an unchanged expression.
     */
    String oKeepIf = "";
    /**
     * Prefix for recorded macro names; it ends with a dot, so a recorded name reads like
     * "sdCorrelation.pressOK".
     */
    String className;
	JCheckBox wideFormat;
	JButton keepIfASCII, keepIfFn;  
	JButton 
	x1ColumnPlus, x1ColumnMinus, x2ColumnPlus, x2ColumnMinus, insertResultsAtDont,
		insertResultsAtTheEnd,
		ok, undo, close;
	/**
	 * One button per break; each puts its matching breakAt combo back to index 0.
	 */
	JButton[] breakAtDont = new JButton[5];

	//undo data	  (to return to data prior to last 'ok')
	ArrayInt ia = new ArrayInt(5);
	/**
	 * Parallel undo stacks that gain one entry per OK, except undoBreakAt, which gains five;
	 * pressUndo must pop them in the reverse of push order.
	 */
	ArrayInt undoColumn = new ArrayInt(), //column where results were inserted
	    undoNColumns = new ArrayInt(), //n columns prior to operation
	    undoNRows = new ArrayInt(),    //n rows prior to operation
		undoX1Column = new ArrayInt(), undoX2Column = new ArrayInt(), 
		undoBreakAt = new ArrayInt();
	/**
	 * The helper dialog opened by the A or Fn button, kept so the next action can close it first.
	 */
	ResetableDialog rDialog;



	/**
	 * Constructor
	 */
	SDCorrDesc(CoStat coStat, int type) {
		// Type 2 gets the homogeneity title, type 0 "Statistics : Correlation", and any other type
		// "Statistics : Descriptive".
		super(coStat, type == 2? "Homogeneity Of Variances (Raw Data)" : 
                    "Statistics : " + (type == 0? "Correlation" : "Descriptive"), false);
        this.coStat = coStat;
		corrMode = type == 0;
		descMode = type == 1;
		homoMode = type == 2;
        className = corrMode? "sdCorrelation." : 
                    descMode? "sdDescriptive." : "sdHomogeneityOfVariancesRawData.";

		JComponent label0 = Swing2.multiLineLabel(
            corrMode? coStat.sTranslate.correlationMessage() : 
            descMode? coStat.sTranslate.descriptiveMessage() : 
            coStat.sTranslate.homogeneityOfVariancesRawData(), 
			2, false, coStat.getScreenFontSize());
		JLabel label1 = new JLabel(
            corrMode? "X1 Column: " : descMode? "Data Column: " : "Y Column: ", 
			JLabel.LEFT);
		x1ColumnPlus = newJButton("+");
		x1ColumnMinus = newJButton("-");
		JLabel label2 = new JLabel("X2 Column: ");
		x2ColumnPlus = newJButton("+");
		x2ColumnMinus = newJButton("-");
		JLabel label3 = new JLabel("Broken Down By: ");
		JLabel label4a = new JLabel("    Break #1: ");
		JLabel label4b = new JLabel("    Break #2: ");
		JLabel label4c = new JLabel("    Break #3: ");
		JLabel label4d = new JLabel("    Break #4: ");
		JLabel label4e = new JLabel("    Break #5: ");
		JLabel label5 = new JLabel("Keep If: ");
		// The keepIf field starts with the expression saved by the last tryToClose.
		keepIf = newJTextField2(coStat.lastKeepIf, 14);
		keepIfASCII = newJButton("A");
		keepIfFn = newJButton(Translate.fn);
		JLabel label7 = new JLabel("Lines: ");
		lines = newJComboBox2();
		// Only correlation and descriptive modes fill the lines list; in homogeneity mode it stays
		// empty and is never laid out.
		if (corrMode) {
			lines.addItem("1) Correlation");
			lines.addItem("2) Linear Regression");
		} else if (descMode) {
			lines.addItem("1) Mean, S.D., Sum, Min, Max, n");
			lines.addItem("2) C.V., Variance, Sum X^2");
			lines.addItem("3) Skewness, Kurtosis");
			lines.addItem("4) Normality Tests");
			lines.addItem("5) 5%, 25%, 50%, 75%, 95%");
			lines.addItem("6) Outlier Tests");
		}
		// Saved lines values are 1-based, hence the -1; a stored 2 in correlation mode selects "2)
		// Linear Regression".
		lines.select(corrMode? coStat.lastCorrDescCorrLines - 1 : 
		                       coStat.lastCorrDescDescLines - 1);
		JLabel label9 = new JLabel("Wide Format: ");
		wideFormat = newJCheckBox(" ", coStat.lastCorrDescWideFormat);
		JLabel label11 = new JLabel("Insert Results At: ");

        // Must run before the selects below, since it creates x1Column, x2Column, breakAt and
        // insertResultsAt.
        populateColumns();
		x1Column.select(coStat.lastCorrDescX1Column);
		addListenersToJComboBox2(x1Column);
		x2Column.select(coStat.lastCorrDescX2Column);
		addListenersToJComboBox2(x2Column);
		// The five saved break selections are restored in the same loop that creates the Dont
		// buttons.
		for (int i = 0; i < 5; i++) {
			breakAt[i].select(coStat.lastCorrDescBreakAt[i]);
			addListenersToJComboBox2(breakAt[i]);
			breakAtDont[i] = newJButton(" ");
		}
		insertResultsAt.select(coStat.lastCorrDescInsertResultsAt);
		addListenersToJComboBox2(insertResultsAt);

		insertResultsAtDont = newJButton(" ");
		insertResultsAtTheEnd= newJButton("End");
		ok = newJButton("OK");
		// Stays disabled until pressOK pushes the first undo record.
		undo = newJButton("    Undo #0    ");
		undo.setEnabled(false);
		close = newJButton("Close");
		addWindowListener(this);
		panel.setLayout(new GridBagLayout());
		// gridy gains an extra step only in correlation mode, so every row after the X2 row moves
		// down by one.
		int gridy = 0;
		Swing2.gbConstrain(panel, Swing2.getSpacer(), 0, gridy, 1, 1, 0, 0, 17);  //spacer
		Swing2.gbConstrain(panel, label0, 1, gridy + 1, 6, 1, 0, 0, 17);         //label0
		Swing2.gbConstrain(panel, label1, 1, gridy + 2, 1, 1, 0, 0, 17);         //x1label
		Swing2.gbConstrain(panel, x1Column, 2, gridy + 2, 3, 1, 0, 0, 100);       //x1column
		Swing2.gbConstrain(panel, x1ColumnPlus, 5, gridy + 2, 1, 1, 0, 0, 100);      //x1columnPlus
		Swing2.gbConstrain(panel, x1ColumnMinus, 6, gridy + 2, 1, 1, 0, 0, 100);     //x1columnMinus

		if (corrMode) {
			gridy++;
			Swing2.gbConstrain(panel, label2, 1, gridy + 2, 1, 1, 0, 0, 17);   //x2label
			Swing2.gbConstrain(panel, x2Column, 2, gridy + 2, 3, 1, 0, 0, 100); //x2column
			Swing2.gbConstrain(panel, x2ColumnPlus, 5, gridy + 2, 1, 1, 0, 0, 100); //x2columnPlus 
			Swing2.gbConstrain(panel, x2ColumnMinus, 6, gridy + 2, 1, 1, 0, 0, 100); //x2columnMinus
		}
		gridy++;
		Swing2.gbConstrain(panel, label3, 1, gridy + 2, 6, 1, 0, 0, 17);
		Swing2.gbConstrain(panel, label4a, 1, gridy + 3, 1, 1, 0, 0, 17);
		Swing2.gbConstrain(panel, breakAt[0], 2, gridy + 3, 4, 1, 0, 0, 100);
		Swing2.gbConstrain(panel, breakAtDont[0], 6, gridy + 3, 1, 1, 0, 0, 100);
		Swing2.gbConstrain(panel, label4b, 1, gridy + 4, 1, 1, 0, 0, 17);
		Swing2.gbConstrain(panel, breakAt[1], 2, gridy + 4, 4, 1, 0, 0, 100);
		Swing2.gbConstrain(panel, breakAtDont[1], 6, gridy + 4, 1, 1, 0, 0, 100);

		Swing2.gbConstrain(panel, label4c, 1, gridy + 5, 1, 1, 0, 0, 17);
		Swing2.gbConstrain(panel, breakAt[2], 2, gridy + 5, 4, 1, 0, 0, 100);
		Swing2.gbConstrain(panel, breakAtDont[2], 6, gridy + 5, 1, 1, 0, 0, 100);

		Swing2.gbConstrain(panel, label4d, 1, gridy + 6, 1, 1, 0, 0, 17);
		Swing2.gbConstrain(panel, breakAt[3], 2, gridy + 6, 4, 1, 0, 0, 100);
		Swing2.gbConstrain(panel, breakAtDont[3], 6, gridy + 6, 1, 1, 0, 0, 100);

		Swing2.gbConstrain(panel, label4e, 1, gridy + 7, 1, 1, 0, 0, 17);
		Swing2.gbConstrain(panel, breakAt[4], 2, gridy + 7, 4, 1, 0, 0, 100);
		Swing2.gbConstrain(panel, breakAtDont[4], 6, gridy + 7, 1, 1, 0, 0, 100);

		Swing2.gbConstrain(panel, label5, 1, gridy + 8, 1, 1, 0, 0, 17); //keepIfLabel
		Swing2.gbConstrain(panel, keepIf, 2, gridy + 8, 3, 1, 0, 0, 100); //keepIf
		Swing2.gbConstrain(panel, keepIfASCII, 5, gridy + 8, 1, 1, 0, 0, 100); //keepIfASCII
		Swing2.gbConstrain(panel, keepIfFn, 6, gridy + 8, 1, 1, 0, 0, 100); //keepIfFn

		// Lines, wide format and insert-results rows are added only in correlation and descriptive
		// modes; in homogeneity mode the components exist but are not placed on the panel.
		if (corrMode || descMode) {
			Swing2.gbConstrain(panel, label7, 1, gridy + 10, 1, 1, 0, 0, 17); //linesLabel
			Swing2.gbConstrain(panel, lines, 2, gridy + 10, 5, 1, 0, 0, 100); //lines
			Swing2.gbConstrain(panel, label9, 1, gridy + 11, 1, 1, 0, 0, 17); //wideFormatLabel
			Swing2.gbConstrain(panel, wideFormat, 2, gridy + 11, 5, 1, 0, 0, 100); //wideFormat
			Swing2.gbConstrain(panel, label11, 1, gridy + 12, 1, 1, 0, 0, 17); //insertResultsAtLabel
			Swing2.gbConstrain(panel, insertResultsAt, 2, gridy + 12, 2, 1, 0, 0, 100); //insertResultsAt
			Swing2.gbConstrain(panel, insertResultsAtDont, 4, gridy + 12, 1, 1, 0, 0, 100); //insertResultsAtDont
			Swing2.gbConstrain(panel, insertResultsAtTheEnd, 5, gridy + 12, 2, 1, 0, 0, 100); //insertResultsAtTheEnd
		}
		Swing2.gbConstrain(panel, Swing2.getSpacer(), 3, gridy + 13, 1, 1, 1, 0, 17); //spacer
		Swing2.gbConstrain(panel, ok, 1, gridy + 14, 1, 1, 0, 0, 10); //ok
		Swing2.gbConstrain(panel, undo, 2, gridy + 14, 1, 1, 1, 0, 10); //undo
		Swing2.gbConstrain(panel, close, 3, gridy + 14, 4, 1, 0, 0, 10); //close
		Swing2.gbConstrain(panel, Swing2.getSpacer(), 7, gridy + 15, 1, 1, 0, 0, 17); //spacer


		packJPanel(panel, ok);
	} //end constructor


	/** Handle Key events */
	public void keyPressed(KeyEvent event) {
		// Escape closes the dialog; any other key goes to coStat.pressMacroKey and is consumed
		// only if that reports it handled.
		if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
			pressCloseWindow();
			event.consume();
		} else if (coStat.pressMacroKey(event.getKeyCode(), event.getModifiers())) {
			event.consume();
		}
	}


	/** Handle actionPerformed events. */
	public void actionPerformed(ActionEvent event) {
		Object actor = event.getSource();

		// Buttons run their press methods; the five Dont buttons are matched in the loop below.
		if (actor == keepIfASCII) {pressKeepIfASCII();  }
		else if (actor == keepIfFn) {pressKeepIfFn();  }
		else if (actor == x1ColumnPlus) {pressX1ColumnPlus(); }
		else if (actor == x1ColumnMinus) {pressX1ColumnMinus(); }
		else if (actor == x2ColumnPlus) {pressX2ColumnPlus(); }
		else if (actor == x2ColumnMinus) {pressX2ColumnMinus(); }
		else if (actor == insertResultsAtDont) {pressInsertResultsAtDont(); }
		else if (actor == insertResultsAtTheEnd) {pressInsertResultsAtTheEnd(); }
		else if (actor == ok) {pressOK(); }
		else if (actor == undo) {pressUndo(); }
		else if (actor == close) {pressCloseWindow();
		}

		//for loop below takes care of the 5 breakAtDont cases
		for (int i = 0; i < 5; i++)
			if (actor == breakAtDont[i]) pressBreakAtDont(i+1);

		// For the checkbox and the combos, the setter is called with the value the component
		// already shows, so the selection does not change but the choice is recorded in the macro.
		if (actor == wideFormat) setWideFormat(getWideFormat());
		
		for (int i = 0; i < 5; i++)
			if (actor == breakAt[i]) setBreakAt(i+1, getBreakAt(i+1));

		// x2Column events still reach setX2Column in descriptive and homogeneity modes, though
		// that combo is laid out only in correlation mode.
		if (actor == x1Column) setX1Column(getX1Column());
		else if (actor == x2Column) setX2Column(getX2Column()); 
		else if (actor == lines) setLines(getLines());
		else if (actor == insertResultsAt) setInsertResultsAt(getInsertResultsAt());
		else if (actor == keepIf) setKeepIf(getKeepIf());
	}

	// Methods for GUI access to dialog's components ==================================

    public String setX1Column(int which) {
        // A non-empty result means the helper dialog refused to close, and the selection is left
        // unchanged.
        String errorInMethod = tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

		x1Column.select(which);
		addToMacro("setX1Column", "" + which);
        return "";
	}

	public int getX1Column() {return x1Column.getSelectedIndex(); }

    public String pressX1ColumnPlus() {
        String errorInMethod = tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

		// Records the press before moving the selection up by one index.
		addToMacro("pressX1ColumnPlus", "");
        x1Column.select(getX1Column() + 1);
        return "";
    }
	public String pressX1ColumnMinus() {
        String errorInMethod = tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

		addToMacro("pressX1ColumnMinus", "");
        // Moves the selection down by one index after recording the press.
        x1Column.select(getX1Column() - 1);
        return "";
	}

	public String setX2Column(int which) {
        String errorInMethod = tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

		x2Column.select(which);
		addToMacro("setX2Column", "" + which);
        return "";
    }

	public int getX2Column() {  return x2Column.getSelectedIndex(); }

    public String pressX2ColumnPlus() { 
        String errorInMethod = tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        addToMacro("pressX2ColumnPlus", "");
        x2Column.select(getX2Column() + 1);
        return "";
    }

	public String pressX2ColumnMinus() {             
        String errorInMethod = tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

		addToMacro("pressX2ColumnMinus", "");
        x2Column.select(getX2Column() - 1);
        return "";
	}

	public String setBreakAt(int breakNum, int which) {
        String errorInMethod = tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        // breakNum is 1-based and maps to breakAt[breakNum-1]; for example breakNum 6 changes
        // nothing and returns the MustBe.between message.
        if (breakNum >= 1 && breakNum <= 5) {
			breakAt[breakNum-1].select(which);
			addToMacro("setBreakAt", breakNum + ", " + which);
            return "";
        }
        return MustBe.between(className + "setBreakAt", "which", breakNum, 1.0, 5.0);
    }

	public int getBreakAt(int breakNum) {  
        // Out-of-range break numbers yield -1 instead of an index.
        if (breakNum >= 1 && breakNum <= 5)
			return breakAt[breakNum-1].getSelectedIndex();
        return -1;
	}

	/** to simulate pressing Dont button */
	public String pressBreakAtDont(int breakNum) {
        String errorInMethod = tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        // An out-of-range breakNum is ignored and returns "" without recording anything.
        if (breakNum >= 1 && breakNum <= 5) {
			addToMacro("pressBreakAtDont", "" + breakNum);
			breakAt[breakNum-1].select(0);
            return "";
        }
        return "";
	}

	/** Sets the keepIf text and records it. */
	public String setKeepIf(String s) {
        String errorInMethod = tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        keepIf.setText(s);
		addToMacro("setKeepIf", String2.quote(s));
		// Updating oKeepIf here means a later changeKeepIf with the same text records nothing.
		oKeepIf = s;
        return "";
	}

	/** Changes the value; records it only if it differs from the last recorded value. */
	public String changeKeepIf(String s) {
        // Unlike the other setters, this does not try to close rDialog; with oKeepIf "x>1" and s
        // "x>1", the text is set but no macro line is written.
        keepIf.setText(s); 

		if (!s.equals(oKeepIf)) {
			addToMacro("changeKeepIf", String2.quote(s));
		}
		oKeepIf = s;
        return "";
	}

	public String getKeepIf() {  
        return keepIf.getText();
    }

    public String pressKeepIfASCII() { //called when A pressed
        String errorInMethod = tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

		// Opens the ASCII helper bound to the keepIf field, offset from this dialog's bounds, and
		// keeps it in rDialog so the next action closes it.
		rDialog = new TDASCII(coStat, this, keepIf);
		Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

	/** This is called when Fn button is pressed. */ 
    public String pressKeepIfFn() {
        String errorInMethod = tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        // Opens the function-insert helper on the current data, bound to keepIf; it is closed the
        // same way as the ASCII helper.
        rDialog = new DInsertFunction(coStat, this, coStat.data, keepIf);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }


	public String setLines(int which) {
        String errorInMethod = tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

		// Takes the 1-based line choice; setLines(3) selects index 2, which is "3) Skewness,
		// Kurtosis" in descriptive mode.
		lines.select(which-1);
		addToMacro("setLines", "" + which);
        return "";
    }
	
    /** remember that getLines return is 1.., but GUI is 0.. */
	public int getLines() {  return lines.getSelectedIndex() + 1; }

	public String setWideFormat(boolean b) {
        String errorInMethod = tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

		wideFormat.setSelected(b);
		addToMacro("setWideFormat", "" + b);
        return "";
    }

	public boolean getWideFormat() {return wideFormat.isSelected(); }
	
	public String setInsertResultsAt(int which) {
        String errorInMethod = tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

		// The index counts into a list that starts with the Data.Dont entry and ends with the
		// Data.TheEnd entry, as built by populateColumns.
		insertResultsAt.select(which);
		addToMacro("setInsertResultsAt", "" + which);
        return "";
    }

	public int getInsertResultsAt() {  return insertResultsAt.getSelectedIndex(); }

	public String pressInsertResultsAtDont() {  
        String errorInMethod = tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

		addToMacro("pressInsertResultsAtDont", "");
		// Index 0 is the Data.Dont entry at the head of the list.
		insertResultsAt.select(0); 
        return "";
	}

	public String pressInsertResultsAtTheEnd() {  
        String errorInMethod = tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

		addToMacro("pressInsertResultsAtTheEnd", "");
		// The last item is the Data.TheEnd entry.
		insertResultsAt.select(insertResultsAt.getItemCount()-1); 
        return "";
	}

    /** 
     * This is called when OK button pressed. 
     */
	 public String pressOK() {           
        // Order matters: close the helper, refuse while the previous run's working dialog is
        // unfinished, record keepIf and the press, push undo data, then start the generator.
        String errorInMethod = tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        errorInMethod = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

		//record the current keepIf
        changeKeepIf(getKeepIf());

		addToMacro("pressOK", "");

		//for undo: remember insert column and number of columns and rows
		undoColumn.add(getInsertResultsAt());
		undoNColumns.add(coStat.data.nCols());
		undoNRows.add(coStat.data.nRows());

		//remember params
		undoX1Column.add(getX1Column());
		undoX2Column.add(getX2Column());

		// The label shows how many undo levels are now stacked.
		undo.setLabel("Undo #" + undoColumn.getSize());
		undo.setEnabled(true);

		//put breakAt params in 
		ia.clear();
		int a = breakAt[0].getSelectedIndex();
		undoBreakAt.add(a);
		if (a > 0) ia.add(a);
		a = breakAt[1].getSelectedIndex();
		undoBreakAt.add(a);
		if (a > 0) ia.add(a);
		a = breakAt[2].getSelectedIndex();
		undoBreakAt.add(a);
		if (a > 0) ia.add(a);
		a = breakAt[3].getSelectedIndex();
		undoBreakAt.add(a);
		if (a > 0) ia.add(a);
		a = breakAt[4].getSelectedIndex();
		undoBreakAt.add(a);
		if (a > 0) ia.add(a);

        // The insert position is read once here and passed to both the correlation and the
        // descriptive generators.
        int insertResultsAtBackup = insertResultsAt.getSelectedIndex();
            
		// The wait cursor covers only fetching the text window and setting putEndAtTop(false); the
		// analysis itself runs under the working dialog.
		Swing2.setWaitCursor(this);
		CoText coText = coStat.getCoText();
		coText.putEndAtTop(false);
		Swing2.setDefaultCursor(this);

        Generator100 generator;
        if (corrMode) {
            // The lines index is converted back to the 1-based choice, as in getLines.
            DataCorrelation ds = new DataCorrelation(coStat.data,
                x1Column.getSelectedIndex(),  x2Column.getSelectedIndex(),
                ia, keepIf.getText(), 
                lines.getSelectedIndex() + 1,
                wideFormat.isSelected(),
                insertResultsAtBackup, coText);
            generator = (Generator100)ds;
        } else if (descMode) {
            DataDescriptive ds = new DataDescriptive(coStat.data,     
                x1Column.getSelectedIndex(), 
                ia, keepIf.getText(),
                lines.getSelectedIndex() + 1,
                wideFormat.isSelected(),
                insertResultsAtBackup, coText);
            generator = (Generator100)ds;
        } else {
            // Homogeneity mode ignores lines, wide format and insert position, passing false and
            // no insert column.
            DataHomogeneityOfVariancesRawData ds = 
                new DataHomogeneityOfVariancesRawData(coStat.data,          
                x1Column.getSelectedIndex(), 
                ia, keepIf.getText(),
                false,
                coText);
            generator = (Generator100)ds;
        }

        // The working dialog is stored on coStat so the next OK, Undo or close can check whether
        // it has finished.
        coStat.workingDialog = Working100.getWorkingDialog(coStat, this, coText, 
            generator, coStat.getScreenFontSize(), 
            corrMode? "Correlation" : 
            descMode? "Descriptive Statistics" : 
            "Homogeneity Of Variances");

        return "";
	}

	/**
	 * Called when Undo button is pressed.
	 */
	 public String pressUndo() {           
        String errorInMethod = tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

        // Undo is refused while an analysis is still running, since it would delete rows and
        // columns that run may still be writing.
        errorInMethod = coStat.isWorkingDialogDone(coStat.workingDialog);
        if (errorInMethod.length() > 0) return errorInMethod;

		// The press is recorded even when the stack turns out to be empty and nothing is undone.
		addToMacro("pressUndo", "");

		//remove any new rows and columns
		if (undoColumn.getSize() == 0) return "";
		// Deletes rows added since the matching OK; with 10 rows then and 12 now, this calls
		// deleteRows(11, 12).
		coStat.data.deleteRows(undoNRows.pop() + 1, coStat.data.nRows());
		int column = undoColumn.pop();
		int nCols = coStat.data.nCols();
		// Columns are deleted from the insert position onward; with 5 columns then, 8 now and
		// column 3, this calls deleteColumns(3, 5).
		int nToDelete = nCols - undoNColumns.pop();
		if (nToDelete > 0) errorInMethod = coStat.data.deleteColumns(column, column + nToDelete - 1);

		//restore settings
		populateColumns();
		x1Column.select(undoX1Column.pop());
		x2Column.select(undoX2Column.pop());
		// Break selections are popped from last to first because pressOK pushed them from first to
		// last.
		breakAt[4].select(undoBreakAt.pop());
		breakAt[3].select(undoBreakAt.pop());
		breakAt[2].select(undoBreakAt.pop());
		breakAt[1].select(undoBreakAt.pop());
		breakAt[0].select(undoBreakAt.pop());
		insertResultsAt.select(column);

        // A failed column delete is reported but does not stop the redraw and label update, and
        // its text is returned.
        if (errorInMethod.length() > 0) coStat.showBadNewsDialog(errorInMethod);
		coStat.redraw();

		//update undo label
		undo.setLabel("Undo #" + undoColumn.getSize());
		// Undo is disabled again when no levels remain.
		if (undoColumn.getSize() == 0) undo.setEnabled(false);

        return errorInMethod;
	}

		
    /** This is called when dialog's close button is clicked. */
    public String tryToClose() {
        // Settings are saved to coStat before anything else, so they persist even if closing then
        // fails.
        coStat.lastCorrDescX1Column = getX1Column();
        coStat.lastCorrDescX2Column = getX2Column();
        coStat.lastKeepIf = getKeepIf();
        if (corrMode) coStat.lastCorrDescCorrLines  = getLines();
        if (descMode) coStat.lastCorrDescDescLines  = getLines();
        coStat.lastCorrDescWideFormat = getWideFormat();
        for (int i = 0; i < 5; i++)         
            coStat.lastCorrDescBreakAt[i] = getBreakAt(i+1);
        coStat.lastCorrDescInsertResultsAt = getInsertResultsAt();
        String errorInMethod = tryToCloseRDialog(rDialog);
        if (errorInMethod.length() > 0) return errorInMethod;
        // After the helper dialog closes, coStat decides whether this dialog can close given the
        // working dialog.
        return coStat.tryToCloseRDialog(this, coStat.workingDialog);
    }


    /** reset adjusts the GUI to the current state of the data.
      * In this case, the quantity of columns may have changed. */
    public void reset(boolean wasCancelled, String errorInMethod) { 
        // The column lists are rebuilt only when results were set to be inserted (any index above
        // 0), since only then may the column count have changed.
        if (insertResultsAt.getSelectedIndex() > 0) {
            populateColumns();
        }

		//repaint
        coStat.validateAndPaint();

        return; 
    }

    void populateColumns() {
		// Each combo keeps its previous selected index across the rebuild; on the first call the
		// fields are null and 0 is used.
		int oSelected = x1Column == null? 0 : x1Column.getSelectedIndex();
        // In homogeneity mode the Y column list is built with "" instead of Data.AllColumns.
        x1Column  = coStat.data.columnChoice(x1Column, 
            homoMode? "" : Data.AllColumns,  1, null,  oSelected);
		oSelected = x2Column == null? 0 : x2Column.getSelectedIndex();
        x2Column  = coStat.data.columnChoice(x2Column, Data.AllColumns,  1, null,  oSelected);
        // One group-name vector is built and shared by all five break combos.
        Vector groupNames = coStat.data.columnChoiceVector("", 1, null);
		for (int i = 0; i < 5; i++) {
			oSelected = breakAt[i] == null? 0 : breakAt[i].getSelectedIndex();
			breakAt[i] = coStat.data.columnChoice(breakAt[i], groupNames,  oSelected);  
		}
		// The insert list is bounded by the Data.Dont and Data.TheEnd entries, which the press
		// methods select by position.
		oSelected = insertResultsAt == null? 0 : insertResultsAt.getSelectedIndex();
        insertResultsAt  = coStat.data.columnChoice(insertResultsAt, 
            Data.Dont, 1, Data.TheEnd, oSelected);
    }

    /** Records the call in the macro, prefixed by className. */
    public void addToMacro(String methodName, String parameters) {
        // Every recorded name carries the mode's className prefix, so macros from different modes
        // stay distinct.
        coStat.addToMacro(className + methodName, parameters);
    }

    /** Returns the signature of a recognized method, or "". */
    public static String isMethod(String cmd) {
        // Returns a short signature string for each name processMethod accepts, or "" if the name
        // is not recognized.
        if (cmd.equals("setX1Column"))    return "s(d)";
        if (cmd.equals("getX1Column"))    return "d()";
        if (cmd.equals("pressX1ColumnPlus"))   return "s()";
        if (cmd.equals("pressX1ColumnMinus"))  return "s()";
        if (cmd.equals("setX2Column"))    return "s(d)";
        if (cmd.equals("getX2Column"))    return "d()";
        if (cmd.equals("pressX2ColumnPlus"))   return "s()";
        if (cmd.equals("pressX2ColumnMinus"))  return "s()";
        if (cmd.equals("setBreakAt"))     return "s(d,d)";
        if (cmd.equals("getBreakAt"))     return "d(d)";
        if (cmd.equals("pressBreakAtDont"))    return "s(d)";
        if (cmd.equals("setKeepIf"))      return "s(s)";
        if (cmd.equals("changeKeepIf"))   return "s(s)";
        if (cmd.equals("getKeepIf"))      return "s()";
        if (cmd.equals("setLines"))       return "s(d)";
        if (cmd.equals("getLines"))       return "d()";
        if (cmd.equals("setWideFormat"))  return "s(d)";
        if (cmd.equals("getWideFormat"))  return "d()";
        if (cmd.equals("setInsertResultsAt"))  return "s(d)";
        if (cmd.equals("getInsertResultsAt"))  return "d()";
        if (cmd.equals("pressInsertResultsAtDont"))    return "s()";
        if (cmd.equals("pressInsertResultsAtTheEnd"))  return "s()";
        if (cmd.equals("pressOK"))        return "s()";
        if (cmd.equals("pressUndo"))      return "s()";
        if (cmd.equals("pressCloseWindow"))  return "s()";
        return "";
        }

    /** Respond to method calls (e.g., for macros). */
    public String processMethod(String methodName, String[] parameters) {
        // A null parameter array counts as zero parameters; a call matches only when both the name
        // and the exact count agree.
        int n = parameters == null? 0 : parameters.length;
        if (methodName.equals("setX1Column") && n==1) 
            return setX1Column(String2.toInt(parameters[0])); //converts index to int
        if (methodName.equals("getX1Column") && n==0) 
            return "" + getX1Column(); 
        if (methodName.equals("pressX1ColumnPlus") && n==0)
            return pressX1ColumnPlus();
        if (methodName.equals("pressX1ColumnMinus") && n==0)
            return pressX1ColumnMinus();
            
        if (methodName.equals("setX2Column") && n==1) 
            return setX2Column(String2.toInt(parameters[0])); 
        if (methodName.equals("getX2Column") && n==0) 
            return "" + getX2Column(); 
        if (methodName.equals("pressX2ColumnPlus") && n==0)
            return pressX2ColumnPlus();
        if (methodName.equals("pressX2ColumnMinus") && n==0)
            return pressX2ColumnMinus();
            
        if (methodName.equals("setBreakAt") && n==2) 
            return setBreakAt(String2.toInt(parameters[0]), String2.toInt(parameters[1]));
        if (methodName.equals("getBreakAt") && n==1) 
            return "" + getBreakAt(String2.toInt(parameters[0])); 
        if (methodName.equals("pressBreakAtDont") && n==1) 
            return pressBreakAtDont(String2.toInt(parameters[0])); 

        if (methodName.equals("setKeepIf") && n==1) 
            return setKeepIf(parameters[0]); 
        if (methodName.equals("changeKeepIf") && n==1) 
            return changeKeepIf(parameters[0]); 
        if (methodName.equals("getKeepIf") && n==0) 
            return getKeepIf(); 
            
        if (methodName.equals("setLines") && n==1)
            return setLines(String2.toInt(parameters[0])); 
        if (methodName.equals("getLines") && n==0)
            return "" + getLines(); 

        if (methodName.equals("setWideFormat") && n==1) 
            return setWideFormat(String2.toBoolean(parameters[0])); 
        if (methodName.equals("getWideFormat") && n==0) 
            return "" + getWideFormat(); 

        if (methodName.equals("setInsertResultsAt") && n==1) 
            return setInsertResultsAt(String2.toInt(parameters[0])); //converts index to int
        if (methodName.equals("getInsertResultsAt") && n==0) 
            return "" + getInsertResultsAt(); 
        if (methodName.equals("pressInsertResultsAtDont") && n==0)
            return pressInsertResultsAtDont();
        if (methodName.equals("pressInsertResultsAtTheEnd") && n==0)
            return pressInsertResultsAtTheEnd();
        
        if (methodName.equals("pressOK") && n==0)
            return pressOK();
        if (methodName.equals("pressUndo") && n==0)
            return pressUndo();
        if (methodName.equals("pressCloseWindow") && n==0) 
            return pressCloseWindow();
        // An unknown name or a wrong parameter count returns this message rather than throwing.
        return Translate.MethodNotRecognized + methodName + " with " + n + " parameters.";
    }
	

}
