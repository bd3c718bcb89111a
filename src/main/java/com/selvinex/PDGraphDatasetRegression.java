/*
 * Non-modal dialog for fitting a regression to one graph dataset. The user picks a graph-function
 * slot in saveAsFn, then either a standard equation or a typed one, and each choice asks coPlot to
 * redraw with the dataset index, the slot and the equation. Every public action is recorded as a
 * macro through pdGraphDataset, and processMethod replays the same calls by name, with isMethod
 * giving their signatures. Before the first key, button or macro change, setupUndo snapshots the
 * drawing and its picked flags so pressUndoAll can rebuild the drawing from those bytes. Most
 * actions first require any open child dialog in rDialog to close.
 */
package com.selvinex;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.ByteArrayInputStream;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

/** PDGraphDatasetRegression is the dialog to allow the user to edit regression parameters for one dataset.
 *
 * <br>An undo All for the entire dialog is possible, not an unlimited series of undo levels.
 */
class PDGraphDatasetRegression extends BufferedResetableDialog { 

    /** These are the names/order of standardEq's options. */
    static final String StandardEqNames [] = {"",
         "Polynomial, degree = 1",
         "Polynomial, degree = 2",
         "Polynomial, degree = 3",
         "Polynomial, degree = 4",
         "Polynomial, degree = 5",
         "Polynomial, degree = 6",
         "Polynomial, degree = 7",
         "Polynomial, degree = 8",
         "Polynomial, degree = 9",
         "Polynomial, degree = 10",
         "Polynomial, degree = 1, through origin",
         "Polynomial, degree = 2, through origin",
         "Polynomial, degree = 3, through origin",
         "Polynomial, degree = 4, through origin",
         "Polynomial, degree = 5, through origin",
         "Square Root: y=a+b*x^0.5",
         "Power: y=a*x^b",
         "Inverse: y=a+b/x",
         "Inverse Power: y=a*e^(b/x)",
         "Hyperbola: y=x/(a*x+b)",
         "Exponential: y=a*e^(b*x)",
         "Logarithmic: y=a+b*ln(x)",
         "Hoerl's: y=a*x^b*e^(c*x)",
         "1) y=1/(a+b*e^-x)",
         "2) y=e^(a+b*x)",
         "3) y=1-e^(-a*x)"};

    CoPlot coPlot;
    PDGraphDataset pdGraphDataset;   //the PopupDialog I'm based on
    Drawing drawing;
    Graph graph;
    /**
     * The child dialog currently open (ASCII or function insert), if any; setters and presses ask
     * it to close first and stop with its error if it refuses.
     */
    ResetableDialog rDialog;

    /**
     * In saveAsFn, index 0 is the blank entry meaning "don't save", and resetComponents leaves
     * "New Function" as the last entry.
     */
    JComboBox2 standardEq, saveAsFn;
    JButton equationASCII, equationFn, undoAll, close;

    /**
     * Dataset index sent with every redraw request and used to find the dataset's datafile.
     */
    int whichDataset;
    /**
     * Holds only the first error passed to setError; resetComponents shows it and clears it.
     * Several methods declare a local error that hides this field.
     */
    String error = "";
    JTextField2 equation;                  //the current value
    /**
     * Last equation set or changed; changeEquation adds a macro entry only when new text differs
     * from it.
     */
    String oEquation = "";                 //the last value set

    String className = "pdGraphDatasetRegression.";

    /**
     * Both stay null until setupUndo runs with undo-all enabled. While undoDraw is null, each
     * event calls setupUndo again, and pressUndoAll reports there is nothing to undo.
     */
    ArrayByte undoDraw; //images of coPlot for Undo All
    ArrayBoolean undoPicked;

    public void keyPressed(KeyEvent e) {
        // The snapshot is taken before the key can change anything.
        if (undoDraw == null) setupUndo();
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            e.consume();
        } else if (coPlot.pressMacroKey(e.getKeyCode(), e.getModifiers())) 
            e.consume();
    }

    public void actionPerformed(ActionEvent e) {

        if (undoDraw == null) setupUndo();

        Object source = e.getSource();

        if (source == equationASCII)  pressEquationASCII();
        else if (source == equationFn)pressEquationFn();
        else if (source == undoAll)   pressUndoAll();
        else if (source == close)     pressCloseWindow();
        else if (source == standardEq)setStandardEq(getStandardEq());
        else if (source == saveAsFn)  setSaveAsFn(getSaveAsFn());
        else if (source == equation)  setEquation(getEquation());
    }

    /**
     * Only selects and records the slot; nothing is redrawn until an equation is chosen.
     */
    public String setSaveAsFn(int tSaveAsFn) {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        saveAsFn.select(tSaveAsFn);
        addToMacro("setSaveAsFn", "" + tSaveAsFn);
        return "";
    }
    public int getSaveAsFn() {return saveAsFn.getSelectedIndex();}

    /** Puts the equation into the selected saveAsFn entry (if one is selected). */
    private void addSaveAsFn(String tEquation) {
        // Example: with items blank, A, B, New Function (count 4) and sa = 1, A is removed and the
        // equation inserted at 1. With sa = 3 nothing is removed, the equation goes in at 3, and
        // New Function moves to 4.
        int sa = getSaveAsFn();
        if (sa == 0) return;

        //replace the selected choice in saveAsFn
        if (sa < saveAsFn.getItemCount() - 1)  //not the last, i.e., not "new function"
            saveAsFn.removeItemAt(sa);
        saveAsFn.insertItemAt(sa + ") " + tEquation, sa);
        saveAsFn.select(sa);
    }


    /**
     * Selects the item by its text. If that leaves the blank at index 0, the method returns
     * without labelling a slot or redrawing.
     */
    public String setStandardEq(String tStandardEq) {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        standardEq.select(tStandardEq);
        addToMacro("setStandardEq", String2.quote(tStandardEq));
        int std = standardEq.getSelectedIndex();
        if (std == 0) return "";

        addSaveAsFn(getStandardEq());

        // Sends redraw code 1598 with the index into StandardEqNames (e.g. 17 for "Power:
        // y=a*x^b"). The slot index is read after addSaveAsFn, which reselects the same index.
        coPlot.redraw(1598, 
            new String[]{"" + whichDataset, "" + getSaveAsFn(), "" + std});
        return error;
    }
    public String getStandardEq() {return (String)standardEq.getSelectedItem();}

    /**
     * Applies a typed equation: stores it as the last value, labels the selected slot with it, and
     * sends redraw code 1599 with the equation text in place of a standard index.
     */
    public String setEquation(String tEquation) {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        equation.setText(tEquation);
        oEquation = tEquation;
        addToMacro("setEquation", String2.quote(tEquation));
        addSaveAsFn(tEquation);

        coPlot.redraw(1599, 
            new String[]{"" + whichDataset, "" + getSaveAsFn(), tEquation});

        return "";
    }
    /**
     * Sets the field text without labelling a slot or redrawing, and without checking rDialog.
     * Repeating the same text records only one macro entry.
     */
    public String changeEquation(String tEquation) {
        equation.setText(tEquation);
        if (!tEquation.equals(oEquation))
            addToMacro("changeEquation", String2.quote(tEquation));
        oEquation = tEquation;
        return "";
    }
    public String getEquation() {return equation.getText();}

    public String pressEquationASCII() {      
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        // The ASCII helper edits the equation field directly and becomes rDialog, so later actions
        // wait for it to close.
        rDialog = new TDASCII(coPlot, this, equation);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }   

    public String pressEquationFn() {      
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        // Maps this dataset to its datafile index; the next call loads that datafile into
        // drawing.datafile, which the function-insert dialog then reads.
        int dsi  = graph.dataset.getDatafile(whichDataset);
        drawing.getDatafile(dsi);

        rDialog = new DInsertFunction(coPlot, this, 
            drawing.datafile, equation);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }   

    /** The user clicked the Undo All button. */
    public String pressUndoAll() {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        addToMacro("pressUndoAll", "");

        // Any pending redraw is cancelled, even when there is nothing to undo.
        coPlot.cancelRedraw(); //in all cases

        if (undoDraw == null) {//there is no change to undo
            coPlot.setStatusLine(coPlot.pTranslate.nothingToUndo());
            return "";
        }

        Swing2.setWaitCursor(this);

        // Zoom and center are saved before reset and restored at the end, so the view stays where
        // the user had it.
        double zoom    = drawing.getZoom();
        double centerX = coPlot.getCenterX();
        double centerY = coPlot.getCenterY();
        drawing.reset();

        FileInput in = new FileInput();
        // Replays the saved bytes into the emptied drawing. undoDraw is kept, so pressing again
        // returns to the same snapshot.
        in.open(new ByteArrayInputStream(undoDraw.ar, 0, undoDraw.getSize()));
        drawing.processDraw(in);
        drawing.setPickedArray(undoPicked);

        //get the 'graph'
        graph = pdGraphDataset.pdEditGraph.resetCGraph();
        if (graph == null) {
            GUI.showBadNewsDialog(coPlot, this, 
                MustBe.notNull("PDGraphDatasetRegression.undo", "graph"),
                true, coPlot.getScreenFontSize());
            tryToClose();
            return "";
        }

        //resetComponents
        resetComponents();
        Swing2.setDefaultCursor(this);
        coPlot.setZoomCenter(zoom, centerX, centerY);
        return "";
    }

    /** Set up for undo. */
    public String setupUndo() {

        if (drawing.getEnableUndoAll()) {

            coPlot.setStatusLine(coPlot.pTranslate.settingUpUndoAll());
            Swing2.setWaitCursor(this);

            //save Draw and Picked
            undoDraw = coPlot.getArrayByteWithDraw();
            undoPicked = drawing.getPickedArray();

            coPlot.setStatusLine(" ");
            Swing2.setDefaultCursor(this);
        }
        return "";
    }

    /**
     * Closing is refused while the child dialog refuses to close.
     */
    public String tryToClose() {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        return super.tryToClose();
    }

    /**
     * On close, the edit-graph dialog is reset and focus returns to the dataset dialog.
     */
    public void lowClose() {
        pdGraphDataset.pdEditGraph.reset(false, "");
        pdGraphDataset.requestFocus();
        super.lowClose();
    }


    /**
     * Runs at construction and after Undo All. It clears the standard choice and rebuilds saveAsFn
     * from graph's functions. Selecting the last entry makes New Function the default target.
     */
    void resetComponents() {

        //reset standardEq
        standardEq.select(0); //select the blank entry

        //fill saveAsFn
        saveAsFn = graph.function.whichChoice(saveAsFn, "", "New Function");
        saveAsFn.select(saveAsFn.getItemCount() - 1); //select "New Function"

        //report last error
        if (error.length() > 0) {
            GUI.showBadNewsDialog(coPlot, this, error, true, coPlot.getScreenFontSize());
            error = "";
        }
    }

    /** This sets error if error doesn't already have a value (i.e., report first error). */
    void setError(String err) {
        if (error.length() == 0) error = err;
    }
    
    public void addToMacro(String key, String add) {
        // The class-name prefix gives keys such as "pdGraphDatasetRegression.setEquation".
        pdGraphDataset.addToMacro(className + key, add);
    }

    /** This returns the signature of methodName, or "" if it isn't recognized. */
    public static String isMethod(String methodName) {
        // The letter before the parentheses is the return kind and the letters inside are the
        // parameter kinds: "s(d)" takes an int slot and returns a string, and "d()" returns an
        // int.
        if (methodName.equals("setSaveAsFn"))      return "s(d)";
        if (methodName.equals("getSaveAsFn"))      return "d()";
        if (methodName.equals("setStandardEq"))    return "s(s)";
        if (methodName.equals("getStandardEq"))    return "s()";
        if (methodName.equals("setEquation"))      return "s(s)";
        if (methodName.equals("changeEquation"))   return "s(s)";
        if (methodName.equals("getEquation"))      return "s()";
        if (methodName.equals("pressUndoAll"))     return "s()";
        if (methodName.equals("pressCloseWindow")) return "s()";
        return "";
    }

    /** This processes methodName's.
     * @param p must have known number and type of parameters
     * @return error or "" (or possibly a message).
     */
    public String processMethod(String methodName, String[] p) {
        // Snapshot before dispatch, so replayed macros can be undone too.
        if (undoDraw == null) setupUndo(); //do before any changes
        // A null p counts as zero parameters. A known name with the wrong count falls through to
        // the not-recognized message.
        int nP = p == null? 0 : p.length;

        if (methodName.equals("setSaveAsFn") && nP == 1)      return setSaveAsFn(String2.toInt(p[0]));
        if (methodName.equals("getSaveAsFn") && nP == 0)      return "" + getSaveAsFn();
        if (methodName.equals("setStandardEq") && nP == 1)    return setStandardEq(p[0]);
        if (methodName.equals("getStandardEq") && nP == 0)    return getStandardEq();
        if (methodName.equals("setEquation") && nP == 1)      return setEquation(p[0]);
        if (methodName.equals("changeEquation") && nP == 1)   return changeEquation(p[0]);
        if (methodName.equals("getEquation") && nP == 0)      return getEquation();
        if (methodName.equals("pressUndoAll") && nP == 0)     return pressUndoAll();
        if (methodName.equals("pressCloseWindow") && nP == 0) return pressCloseWindow();
        return Translate.MethodNotRecognized + methodName + 
            " with " + nP + " parameters."; 
    }


/**
 * The constructor.
 */
PDGraphDatasetRegression(CoPlot tcoPlot, PDGraphDataset tPDGraphDataset, 
        Graph tGraph, int tDsi) {

    super(tcoPlot, "Edit Graph Dataset Regression", false); 
    coPlot = tcoPlot;
    pdGraphDataset = tPDGraphDataset;
    graph = tGraph;
    drawing = coPlot.drawing;
    coPlot.waitForRedraw();

    this.whichDataset = tDsi;
    setResizable(true);
    Container contentPane = getContentPane();
    contentPane.setLayout(new GridBagLayout());

    //getInfo
    int c = 0;
    JComponent jmess = Swing2.multiLineLabel(
        coPlot.pTranslate.datasetRegressionMessage(), 2, false, coPlot.getScreenFontSize());
    JLabel jl1 = new JLabel("1) Save result as Graph Function #: ");
    // saveAsFn is still null here; whichChoice returns the filled combo box, which then gets this
    // dialog's listeners.
    saveAsFn = graph.function.whichChoice(saveAsFn, "", "New Function"); 
    addListenersToJComboBox2(saveAsFn);
    JLabel jl2a = new JLabel("2a) Select a standard function: ");
    standardEq = newJComboBox2(StandardEqNames);

    JLabel jl2b = new JLabel("2b) Or enter an equation: y = ");
    equation = newJTextField2("e^(u1+u2*x)", 12);

    equationASCII = newJButton("A");
    equationFn = newJButton(Translate.fn);
    undoAll = newJButton("Undo All");
    // Disabled whenever the drawing disallows undo-all, the same test that makes setupUndo save
    // nothing.
    undoAll.setEnabled(drawing.getEnableUndoAll());
    close = newJButton("Close");

    addWindowListener(this);

    // Runs before layout; it also shows any error queued so far.
    resetComponents();

    // Columns 0 and 5 hold spacers, labels sit in column 1, and the wide controls span columns
    // 2-4.
    int row = 0;
    Swing2.gbConstrain(contentPane, Swing2.getSpacer(), c, row++, 1, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(contentPane, jl1,      ++c, row, 1, 1, 0, 0, GridBagConstraints.WEST);  //w=1
    Swing2.gbConstrain(contentPane, saveAsFn, ++c, row++, 3, 1, 0, 0, 100); //stretchy

    Swing2.gbConstrain(contentPane, Swing2.getSpacer(), c=0, row++, 1, 1, 0, 0, 100);
    Swing2.gbConstrain(contentPane, jl2a, ++c, row, 1, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(contentPane, standardEq, ++c, row++, 3, 1, 0, 0, 100);  //all stretchy

    Swing2.gbConstrain(contentPane, jl2b, c=1, row, 1, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(contentPane, equation, ++c, row, 1, 1, 1, 0, 100);  //stretchy
    Swing2.gbConstrain(contentPane, equationASCII, ++c, row, 1, 1, 0, 0, 100);  //w=1
    Swing2.gbConstrain(contentPane, equationFn, ++c, row++, 1, 1, 0, 0, 100);  //w=1

    Swing2.gbConstrain(contentPane, Swing2.getSpacer(), c=0, row++, 1, 1, 0, 0, 100);
    Swing2.gbConstrain(contentPane, jmess, ++c, row++, 4, 1, 0, 0, 100);  //stretchy

    Swing2.gbConstrain(contentPane, undoAll,   c=1, row, 1, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(contentPane, close,  ++c, row++, 3, 1, 0, 0, GridBagConstraints.EAST); 

    Swing2.gbConstrain(contentPane, Swing2.getSpacer(), c=5, row, 1, 1, 0, 0, GridBagConstraints.WEST);

    Swing2.setInitialFocus(this, equation);
    pack();
}


}
