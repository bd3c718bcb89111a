/*
 * Provides the dialog that edits the function entries of graphs in the current drawing, one entry
 * at a time or all entries together. User actions arrive either as Swing events through
 * actionPerformed and keyPressed, or by name through processMethod when a macro is replayed. Most
 * public actions first try to close any open child dialog and then record themselves with
 * addToMacro. Edits reach the model in two ways: bigChange writes one value into entry cWhich of
 * every picked graph, and the other setters ask coPlot to redraw with a command code and cWhich.
 * resetComponents then reloads every control from graph.function, and a byte snapshot of the
 * drawing taken on the first event backs Undo All.
 */
package com.selvinex;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.ByteArrayInputStream;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Relies on ResetableDialog for tryToCloseRDialog, lowClose, pressCloseWindow, the newJButton and
 * newJTextField2 factories and packJPanel, and registers itself as its own window listener in the
 * constructor.
 */
class PDGraphFunction extends ResetableDialog {

    /**
     * Owner of the drawing, the redraw commands, the macro keys and the translated texts, all of
     * which this dialog uses.
     */
    CoPlot coPlot;

    /**
     * Parent edit-graph dialog; it receives the macro steps, gets focus back on close, and is told
     * to refresh after the function list changes.
     */
    PDEditGraph pdEditGraph;
    
    /**
     * Same object as coPlot.drawing, cached by the constructor.
     */
    Drawing drawing;

    /**
     * Graph whose function list fills the controls; every loop over picked objects reassigns it
     * from drawing.graph, so after such a loop it is the last picked graph.
     */
    Graph graph;

    /**
     * Index that was selected when the dialog opened; pressUndoAll sets cWhich back to it after
     * reloading the snapshot.
     */
    int oWhich;


    JPanel panel = new JPanel();
    /**
     * Combo of function entries: index 0 is All, indices 1 to n are the functions, and index n + 1
     * is the new-function entry, so it holds n + 2 items and newFirst treats a count of 2 as no
     * functions.
     */
    JComboBox2 which;
    JComboBox2 rep;
    JComboBox2 fillType;
    JComboBox2 lineType;

    /**
     * Current index into which; it is passed as the function number to graph.function and to every
     * redraw command, and 0 addresses all functions, as pressDelete shows.
     */
    int cWhich = 1;

    /**
     * Pending message for the user; setError keeps only the first one, and resetComponents shows
     * it once and clears it.
     */
    String error = "";

    /**
     * Each text field has a change method that only tracks typing and a set method that validates
     * the text and applies it.
     */
    JTextField2 equation;
    JTextField2 legend; 
    JTextField2 fillSize; 
    JTextField2 lineDashsize, lineWidth;
    JTextField2 xEvaluate, yEvaluate; 
    JTextField2 zDivision1, zDivision2;
    JTextField2 from, to; 

    /**
     * Last committed text of each field; the change methods compare against it, so retyping the
     * same value adds no second macro step.
     */
    String oEquation = "", oLegend = "",  
           oFillSize = "", oLineDashsize = "", oLineWidth = "",
           oXEvaluate = "", oYEvaluate = "", oZDivision1 = "", oZDivision2 = "", oFrom = "", oTo = "";

    JButton equationASCII, equationFn;
    JButton legendAmpersand, legendTag, legendNotDrawn, legendDefault;
    JButton fromDefault, toDefault;

    /**
     * Buttons are matched by object identity in actionPerformed; their labels are set in the
     * constructor.
     */
    JButton whichPlus, whichMinus, 
        fillSizePlus, fillSizeMinus, fillSizeDefault,
        lineDashsizePlus, lineDashsizeMinus, lineDashsizeDefault,
        lineWidthPlus, lineWidthMinus, lineWidthDefault,
        xEvaluatePlus, xEvaluateMinus, xEvaluateDefault,
        yEvaluatePlus, yEvaluateMinus, yEvaluateDefault,
        zDivision1Default, zDivision1Plus, zDivision1Minus,
        zDivision2Default, zDivision2Plus, zDivision2Minus,
        backgroundColor, backgroundColorWhite, backgroundColorNotDrawn, 
        color, colorBlack, colorNotDrawn, 
        up, down, copy, delete, undoAll, close;
    /**
     * Label whose text resetComponents replaces with graph.function.getSizeName for the selected
     * entry, so it can change when the selection changes.
     */
    JLabel fillSizeLabel;

    /**
     * Child dialog opened by the A, fn, &, tag and color buttons; each action tries to close it
     * first, and processMethod forwards nested color steps to it.
     */
    ResetableDialog rDialog;

    /**
     * Codes that tell bigChange which control to copy into the picked graphs; they only need to
     * differ from one another.
     */
    private int bigChangeXEvaluate= 100; 
    private int bigChangeYEvaluate= 101; 
    private int bigChangeFrom     = 102; 
    private int bigChangeTo       = 103; 
    private int bigChangeEquation = 104; 
    private int bigChangeColor    = 105;
    private int bigChangeBackgroundColor = 106;
    private int bigChangeRepresentation = 107;

 

    /**
     * Escape closes the dialog; any other key is offered to coPlot's macro key handling and is
     * consumed only when that call reports that it handled the key.
     */
    public void keyPressed(KeyEvent e) {
        // The undo snapshot is taken lazily on the first event, so it holds the drawing as it was
        // before any edit made here; while Undo All is disabled it stays null and the attempt
        // repeats on each event.
        if (undoDraw == null)
            setupUndo();
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            e.consume();
        } else if (coPlot.pressMacroKey(e.getKeyCode(), e.getModifiers())) {
            e.consume();
        }
    }


    /**
     * Routes each Swing event by the identity of its source: buttons go to the matching press
     * method, while combos and text fields reread their own current value and pass it to the
     * matching setter, which records it and applies it.
     */
    public void actionPerformed(ActionEvent e) {
        if (undoDraw == null)
            setupUndo();
        Object source = e.getSource();
        if (source == legendAmpersand)         pressLegendAmpersand();
        else if (source == legendTag)          pressLegendTag();
        else if (source == legendNotDrawn)     pressLegendNotDrawn();
        else if (source == legendDefault)      pressLegendDefault();
        else if (source == fromDefault)        pressFromDefault(); 
        else if (source == toDefault)          pressToDefault(); 
        else if (source == equationASCII)      pressEquationASCII();
        else if (source == equationFn)         pressEquationFn();
        else if (source == fillSizePlus)       pressFillSizePlus(); 
        else if (source == fillSizeMinus)      pressFillSizeMinus(); 
        else if (source == fillSizeDefault)    pressFillSizeDefault(); 
        else if (source == whichPlus)          pressWhichPlus();
        else if (source == whichMinus)         pressWhichMinus();
        else if (source == lineDashsizePlus)   pressLineDashsizePlus(); 
        else if (source == lineDashsizeMinus)  pressLineDashsizeMinus(); 
        else if (source == lineDashsizeDefault)pressLineDashsizeDefault(); 
        else if (source == lineWidthPlus)      pressLineWidthPlus(); 
        else if (source == lineWidthMinus)     pressLineWidthMinus(); 
        else if (source == lineWidthDefault)   pressLineWidthDefault(); 
        else if (source == xEvaluatePlus)      pressXEvaluatePlus(); 
        else if (source == xEvaluateMinus)     pressXEvaluateMinus(); 
        else if (source == xEvaluateDefault)   pressXEvaluateDefault();
        else if (source == yEvaluatePlus)         pressYEvaluatePlus(); 
        else if (source == yEvaluateMinus)        pressYEvaluateMinus(); 
        else if (source == yEvaluateDefault)      pressYEvaluateDefault();
        else if (source == zDivision1Default)  pressZDivision1Default();
        else if (source == zDivision1Plus)     pressZDivision1Plus(); 
        else if (source == zDivision1Minus)    pressZDivision1Minus(); 
        else if (source == zDivision2Default)  pressZDivision2Default();
        else if (source == zDivision2Plus)     pressZDivision2Plus(); 
        else if (source == zDivision2Minus)    pressZDivision2Minus(); 
        else if (source == backgroundColor)     pressBackgroundColor();
        else if (source == backgroundColorWhite) pressBackgroundColorWhite();
        else if (source == backgroundColorNotDrawn) 
                                                pressBackgroundColorNotDrawn();
        else if (source == color)               pressColor();
        else if (source == colorBlack)         pressColorBlack();
        else if (source == colorNotDrawn)      pressColorNotDrawn();
        else if (source == up)                 pressUp();
        else if (source == down)               pressDown();
        else if (source == copy)               pressCopy();
        else if (source == delete)             pressDelete();
        else if (source == undoAll)            pressUndoAll();
        else if (source == close)              pressCloseWindow();
        else if (source == which)              setWhich(getWhich());
        else if (source == rep)                setRepresentation(getRepresentation());
        else if (source == fillType)           setFillType(getFillType()); 
        else if (source == lineType)           setLineType(getLineType());
        else if (source == equation)           setEquation(getEquation()); 
        else if (source == legend)             setLegend(getLegend()); 
        else if (source == fillSize)           setFillSize(getFillSize());
        else if (source == lineDashsize)       setLineDashsize(getLineDashsize());
        else if (source == lineWidth)          setLineWidth(getLineWidth());
        else if (source == xEvaluate)          setXEvaluate(getXEvaluate());
        else if (source == yEvaluate)          setYEvaluate(getYEvaluate());
        else if (source == zDivision1)         setZDivision1(getZDivision1());
        else if (source == zDivision2)         setZDivision2(getZDivision2());
        else if (source == from)               setFrom(getFrom());  
        else if (source == to)                 setTo(getTo());      

    }

    /**
     * Reloads every tooltip from coPlot.pTranslate, so calling it again after the language changes
     * updates all controls; an open, visible child dialog refreshes its own tips first.
     */
    public void setToolTips() {
        if (rDialog != null && rDialog.isVisible())
            rDialog.setToolTips();

        PTranslate           pTranslate           = coPlot.pTranslate;
        coPlot.setToolTip(equation, pTranslate.functionEquation()); 
        coPlot.setToolTip(legend, pTranslate.legendText());
        coPlot.setToolTip(fillSize, pTranslate.fillSizeDescription());
        coPlot.setToolTipSpecifyDC(lineDashsize, pTranslate.theLineDashsize());
        coPlot.setToolTipSpecifyDC(lineWidth, pTranslate.theLineWidth());
        // The X and Y evaluate tips share one sentence, built by placing the axis letter between
        // two translated halves.
        coPlot.setToolTip(xEvaluate, pTranslate.evaluate1() + "X" + pTranslate.evaluate2());
        coPlot.setToolTip(yEvaluate, pTranslate.evaluate1() + "Y" + pTranslate.evaluate2());
        coPlot.setToolTip(zDivision1, pTranslate.zDivision1());  
        coPlot.setToolTip(zDivision2, pTranslate.zDivision2());  
        coPlot.setToolTip(from, pTranslate.functionFrom());
        coPlot.setToolTip(to, pTranslate.functionTo());
        coPlot.setToolTip(which, pTranslate.whichFunction());
        coPlot.setToolTip(rep, pTranslate.functionRepresentation()); 
        coPlot.setToolTip(fillType, pTranslate.fillTypeDescription()); 
        coPlot.setToolTip(lineType, pTranslate.lineTypeDescription()); 

        coPlot.setToolTip(legendAmpersand, pTranslate.insertEntity());
        coPlot.setToolTip(legendTag, pTranslate.insertHTMLTag());
        coPlot.setToolTipNotDrawn(legendNotDrawn, pTranslate.legendText());
        coPlot.setToolTip(legendDefault, pTranslate.dotEqualsDefault());
        coPlot.setToolTip(fromDefault, pTranslate.dotEqualsDefault());
        coPlot.setToolTip(toDefault, pTranslate.dotEqualsDefault());
        coPlot.setToolTip(equationASCII, pTranslate.insertASCII());
        coPlot.setToolTip(equationFn, pTranslate.insertFunction());
        coPlot.setToolTip(whichPlus, pTranslate.whichDataset()); 
        coPlot.setToolTip(whichMinus, pTranslate.whichDataset()); 
        coPlot.setToolTipPlus(fillSizePlus, pTranslate.theFillSize());
        coPlot.setToolTipMinus(fillSizeMinus, pTranslate.theFillSize());
        coPlot.setToolTipDefault(fillSizeDefault, pTranslate.theFillSize());
        coPlot.setToolTipPlus(lineDashsizePlus, pTranslate.theLineDashsize());
        coPlot.setToolTipMinus(lineDashsizeMinus, pTranslate.theLineDashsize());
        coPlot.setToolTipDefault(lineDashsizeDefault, pTranslate.theLineDashsize());
        coPlot.setToolTipPlus(lineWidthPlus, pTranslate.theLineWidth());
        coPlot.setToolTipMinus(lineWidthMinus, pTranslate.theLineWidth());
        coPlot.setToolTipDefault(lineWidthDefault, pTranslate.theLineWidth());
        coPlot.setToolTip(xEvaluateDefault, pTranslate.dotEqualsDefault());
        coPlot.setToolTip(yEvaluateDefault, pTranslate.dotEqualsDefault());
        coPlot.setToolTip(zDivision1Default, pTranslate.dotEqualsDefault());
        coPlot.setToolTipPlus(zDivision1Plus, pTranslate.zDivision1());
        coPlot.setToolTipMinus(zDivision1Minus, pTranslate.zDivision1());
        coPlot.setToolTip(zDivision2Default, pTranslate.dotEqualsDefault());
        coPlot.setToolTipPlus(zDivision2Plus, pTranslate.zDivision2());
        coPlot.setToolTipMinus(zDivision2Minus, pTranslate.zDivision2());
        coPlot.setToolTipColor(backgroundColor, pTranslate.theBackgroundColor());
        coPlot.setToolTipWhite(backgroundColorWhite, pTranslate.theBackgroundColor());
        coPlot.setToolTipNotDrawn(backgroundColorNotDrawn, pTranslate.theBackgroundColor());
        coPlot.setToolTipColor(color, pTranslate.theColor());
        coPlot.setToolTipBlack(colorBlack, pTranslate.theColor());
        coPlot.setToolTipNotDrawn(colorNotDrawn, pTranslate.theColor());
        coPlot.setToolTip(up, pTranslate.functionUp());
        coPlot.setToolTip(down, pTranslate.functionDown());
        coPlot.setToolTip(copy, pTranslate.functionCopy());
        coPlot.setToolTip(delete, pTranslate.functionDelete());
        coPlot.setToolTip(undoAll, pTranslate.undoDialog());
        coPlot.setToolTip(close, pTranslate.close());
    }


    /**
     * Writes one value, chosen by whatChange, into entry cWhich of every picked graph. The value
     * is read from the dialog's own controls, not from a parameter, so callers must put the final
     * text in the control first. When no function exists, newFirst's message is returned and
     * nothing changes. An unknown code sets an internal message, but the loop still runs and the
     * controls are still reset before that message is returned.
     */
    String bigChange(int whatChange) {
        String s = newFirst();
        if (s.length() > 0)
            return s;

        // Any pending redraw is cancelled before the picked objects are edited, and
        // conditionalRedraw follows once all of them have been updated.
        coPlot.cancelRedraw(); 

        int nD = drawing.getSize();
        for (int i = 0; i < nD; i++) {   
            if (drawing.getPicked(i)) {    
                // storageToAtt loads object i into drawing.graph, and this dialog then edits that
                // graph directly.
                drawing.storageToAtt(i);
                graph = drawing.graph;

                if (whatChange == bigChangeXEvaluate) {
                    // lowSetXEvaluate has already replaced the field text with the validated
                    // integer, so this parse reads the validated value.
                    graph.function.setXEvaluate(cWhich, String2.toInt(xEvaluate.getText()));
                } else if (whatChange == bigChangeYEvaluate) {
                    graph.function.setYEvaluate(cWhich, String2.toInt(yEvaluate.getText()));
                } else if (whatChange == bigChangeFrom) {
                    graph.function.setFrom(cWhich, String2.toDouble(from.getText()));
                } else if (whatChange == bigChangeTo) {
                    graph.function.setTo(cWhich, String2.toDouble(to.getText()));
                } else if (whatChange == bigChangeEquation) {
                    graph.function.setEquation(cWhich, equation.getText());
                } else if (whatChange == bigChangeColor) {
                    // Colors are held as names on the button labels and are converted to ints with
                    // Color2.nameToInt only at this point.
                    graph.function.setColorGE0(cWhich, Color2.nameToInt(getColor()));
                } else if (whatChange == bigChangeBackgroundColor) {
                    graph.function.setBackgroundColorGE0(cWhich, Color2.nameToInt(getBackgroundColor()));
                } else if (whatChange == bigChangeRepresentation) {
                    // The representation is read back from the rep combo through
                    // graph.function.getRepChoice rather than passed in as text.
                    graph.function.setRepresentation(cWhich, 
                        graph.function.getRepChoice(rep));
                } else {
                    s = "pdGraphFunction: Internal: bigChange mode=" + whatChange + "!";
                }

            }
        }

        // Reloads the controls from graph, so the fields show the values as they are now stored.
        resetComponents(); 
        coPlot.conditionalRedraw(); 
        return s;
    }

    /**
     * Records the requested number, then runs whichAction with the index the combo actually
     * selected, so the macro keeps the request while the action uses the real selection.
     */
    public String setWhich(int which) {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        this.which.select(which);
        addToMacro("setWhich", "" + which);
        whichAction(getWhich());
        return "";
    }

    public int getWhich() {
        return which.getSelectedIndex();
    }

    /**
     * Steps to the next function but never onto the new-function entry. With n functions the combo
     * holds n + 2 items, so a step is allowed only while the index is below n. Example: with n =
     * 3, index 2 moves to 3 and index 3 stays put. A refused step records nothing.
     */
    public String pressWhichPlus() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        int oldWhich = getWhich();
        if (oldWhich < which.getItemCount() - 2) {
            addToMacro("pressWhichPlus", "");
            which.select(oldWhich + 1); 
            whichAction(oldWhich + 1);
        }

        return "";
    }

    /**
     * Steps back one entry down to index 0 (All); at 0 nothing changes and nothing is recorded.
     */
    public String pressWhichMinus() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        int oldWhich = getWhich();
        if (oldWhich > 0) {
            addToMacro("pressWhichMinus", "");
            which.select(oldWhich - 1);
            whichAction(oldWhich - 1);
        }

        return "";
    }

    /**
     * Makes newWhich current and ignores indices outside the combo. When the index is n + 1, the
     * new-function entry, a function is inserted at that position in every picked graph. The which
     * list is then rebuilt from graph so that it gains the new entry, and the controls and the
     * edit-graph dialog are refreshed.
     */
    public void whichAction(int newWhich) { 
        if (newWhich < 0 || newWhich >= which.getItemCount()) 
            return;
        cWhich = newWhich;
        coPlot.cancelRedraw();

        int nD = drawing.getSize();
        for (int i = 0; i < nD; i++) {   
            if (drawing.getPicked(i)) {               
                drawing.storageToAtt(i);
                graph = drawing.graph;

                // choosing the "New Function" entry inserts a new function
                if (cWhich == graph.function.getNFunctions() + 1)  
                    graph.function.insert(cWhich, 1);
            }
        }
        // whichChoice returns the combo to use, which replaces the field, so the selection is set
        // again on the returned object.
        which = graph.function.whichChoice(which, "All", "New Function");
        which.select(cWhich);
        resetComponents();
        pdEditGraph.resetFunction();
    }


    /**
     * Sends redraw command 1681 with cWhich and cWhich - 1, waits for it to finish, and moves the
     * selection to cWhich - 1. resetComponents enables Up only for 1 < cWhich <= n, so neither All
     * nor function 1 passes the isEnabled check. Example: with cWhich 3 the command gets 3 and 2,
     * and the selection becomes 2.
     */
    public String pressUp() {  
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        addToMacro("pressUp", "");
        if (!up.isEnabled()) return "";
        coPlot.cancelRedraw();
        coPlot.redraw(1681, 
            new String[] { ""+cWhich, ""+(cWhich - 1) } );
        // The wait must come before whichChoice rebuilds the list from graph.function, because
        // that list must already reflect the command.
        coPlot.waitForRedraw();

        cWhich--;
        which = graph.function.whichChoice(which, "All", "New");
        which.select(cWhich); 
        which.requestFocus();
        resetComponents(); 
        pdEditGraph.resetFunction();
        return ""; 
    }

    /**
     * Follows the pressUp pattern, but passes cWhich and cWhich + 2 with the same command code and
     * moves the selection to cWhich + 1. Down is enabled only for 0 < cWhich < n; for example,
     * with n = 3 and cWhich = 2 the command gets 2 and 4 and the selection becomes 3.
     */
    public String pressDown() { 
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        addToMacro("pressDown", "");
        if (!down.isEnabled()) return ""; 
        coPlot.cancelRedraw();
        coPlot.redraw(1681, 
            new String[] { ""+cWhich, ""+(cWhich + 2) } );
        coPlot.waitForRedraw();

        cWhich++;
        which = graph.function.whichChoice(which, "All", "New");
        which.select(cWhich);  
        which.requestFocus();
        resetComponents(); 
        pdEditGraph.resetFunction();
        return ""; 
    }

    /**
     * Sends redraw command 1682 with cWhich and cWhich + 1, waits, and selects cWhich + 1. Copy is
     * enabled only for 1 <= cWhich <= n, so All cannot be copied.
     */
    public String pressCopy() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        addToMacro("pressCopy", "");
        if (!copy.isEnabled()) return ""; 
        coPlot.cancelRedraw();
        coPlot.redraw(1682, 
            new String[] { ""+cWhich, ""+(cWhich + 1) } );
        coPlot.waitForRedraw();

        cWhich++;
        which = graph.function.whichChoice(which, "All", "New");
        which.select(cWhich); 
        which.requestFocus();
        resetComponents();
        pdEditGraph.resetFunction();
        return "";
    }

    /**
     * Deletes from every picked graph: with All selected it removes the range 1 to n of each
     * graph, otherwise only entry cWhich. The selection then moves back one entry, so deleting
     * function 1 lands on All, and with All selected it stays at 0. Unlike up, down and copy, this
     * edits the graphs directly and ends with conditionalRedraw.
     */
    public String pressDelete() { 
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        addToMacro("pressDelete", "");
        if (!delete.isEnabled()) return "";

        coPlot.cancelRedraw();
        int nD = drawing.getSize();
        for (int i = 0; i < nD; i++) {   
            if (!drawing.getPicked(i)) continue;         
            drawing.storageToAtt(i);
            graph = drawing.graph; 
            if (cWhich == 0)
                 graph.function.delete(1, graph.function.getNFunctions());
            else graph.function.delete(cWhich, cWhich);
        }

        if (cWhich != 0)
            cWhich--;
        which = graph.function.whichChoice(which, "All", "New");
        which.select(cWhich);
        resetComponents(); 
        pdEditGraph.resetFunction();
        coPlot.conditionalRedraw();
        return ""; 
    }


    /**
     * Applies the equation to the current graph at once, rebuilds the which list, and then lets
     * bigChange copy the field text into every picked graph. oEquation is updated first, so a
     * later changeEquation with the same text is not recorded again.
     */
    public String setEquation(String equation) {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        this.equation.setText(equation);
        oEquation = equation;
        addToMacro("setEquation", String2.quote(equation));

        coPlot.cancelRedraw();
        graph.function.setEquation(cWhich, equation);
        which = graph.function.whichChoice(which, "All", "New");
        which.select(cWhich);
        pdEditGraph.resetFunction();
        bigChange(bigChangeEquation);
        return "";
    }


    /**
     * Only tracks typing: it puts the text in the field and records a step when the text differs
     * from the last committed one, without touching any graph.
     */
    public String changeEquation(String equation) {
        this.equation.setText(equation);
        if (!equation.equals(oEquation))
            addToMacro("changeEquation", String2.quote(equation));
        oEquation = equation;
        return "";
    }

    public String getEquation() { return equation.getText(); }


    /**
     * Opens the insert dialog aimed at the equation field, keeps it in rDialog so later actions
     * can close it, and places it offset from this dialog's bounds.
     */
    public String pressEquationASCII() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        rDialog = new TDASCII(coPlot, this, equation);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /**
     * Same as pressEquationASCII, but opens the function-insert dialog, passing null as its third
     * argument.
     */
    public String pressEquationFn() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        rDialog = new DInsertFunction(coPlot, this, null, equation);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }


    /**
     * Records the call and hands off to lowSetLegend, which the not-drawn and default buttons
     * share so that they can record their own press instead.
     */
    public String setLegend(String legend) {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        addToMacro("setLegend", String2.quote(legend));
        return lowSetLegend(legend);
    }

    /**
     * Applies the legend through redraw command 1680 with cWhich and the text, then waits, because
     * the which list is rebuilt from graph.function right afterwards. Only entry cWhich is named
     * in the command, and newFirst is not consulted.
     */
    String lowSetLegend(String legend) {   
        this.legend.setText(legend);
        oLegend = legend;

        coPlot.redraw(1680, 
            new String[] {""+cWhich, legend});
        coPlot.waitForRedraw();
        which = graph.function.whichChoice(which, "All", "New Function");
        which.select(cWhich);
        pdEditGraph.resetFunction();
        return "";
    }

    public String changeLegend(String legend) {
        this.legend.setText(legend);
        if (!legend.equals(oLegend))
            addToMacro("changeLegend", String2.quote(legend));
        oLegend = legend;
        return "";
    }

    public String getLegend() { return legend.getText(); }


    /**
     * Sends an empty legend through lowSetLegend and records the press under its own name.
     */
    public String pressLegendNotDrawn() {  
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        addToMacro("pressLegendNotDrawn", "");
        return lowSetLegend("");
    }

    /**
     * Sends "." through lowSetLegend; the default buttons of the size, evaluate, division, from
     * and to fields send the same dot.
     */
    public String pressLegendDefault() {  
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        addToMacro("pressLegendDefault", "");
        return lowSetLegend(".");
    }


    /**
     * Opens the entity dialog only when at least one function exists. The wait cursor covers only
     * the construction of the dialog, which is then shown to the left of this one and kept in
     * rDialog.
     */
    public String pressLegendAmpersand() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        s = newFirst();
        if (s.length() > 0)
            return s;

        Swing2.setWaitCursor(this);
        rDialog = new PDEntity(coPlot, this, legend);
        Swing2.setDefaultCursor(this);
        Swing2.showWindowToLeft(this, rDialog);
        return "";
    }

    /**
     * Same steps as pressLegendAmpersand, but for the tag-insert dialog.
     */
    public String pressLegendTag() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        s = newFirst();
        if (s.length() > 0)
            return s;

        Swing2.setWaitCursor(this);
        rDialog = new DInsertTag(coPlot, this, legend);
        Swing2.setDefaultCursor(this);
        Swing2.showWindowToLeft(this, rDialog);
        return "";
    }

    /**
     * Selects the entry whose text equals s, then lets bigChange read it back from the combo and
     * write it into all picked graphs.
     */
    public String setRepresentation(String s) { 
        rep.select(s);  
        addToMacro("setRepresentation", String2.quote(s));
        bigChange(bigChangeRepresentation);
        return "";
    }

    public String getRepresentation() { 
        return (String)rep.getSelectedItem(); 
    }
    
    /**
     * The color button's label holds the color name; bigChange converts it and writes it to all
     * picked graphs. Callers handle closing rDialog and recording the step.
     */
    String setColor(String name) {   
        color.setLabel(name);  
        bigChange(bigChangeColor);
        return "";
    }

    public String getColor() { return color.getLabel(); }

 
    public String pressColorBlack()   {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        addToMacro("pressColorBlack", "");
        return setColor("black");
    }

    public String pressColorNotDrawn()   {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        addToMacro("pressColorNotDrawn", "");
        return setColor("notDrawn");
    }

    /**
     * Opens the color chooser, seeded with the current color converted from the button label, once
     * at least one function exists, and keeps it in rDialog.
     */
    public String pressColor() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        s = newFirst();
        if (s.length() > 0)
            return s;

        addToMacro("pressColor", "");
        rDialog = new PDGraphFunctionC(this,
            Color2.nameToInt(color.getLabel()));
        Swing2.showOffsetWindow(rDialog, getBounds());

        return "";
    }

    /**
     * Mirrors setColor, using the background button's label.
     */
    String setBackgroundColor(String name) {   
        backgroundColor.setLabel(name);  

        bigChange(bigChangeBackgroundColor);
        return "";
    }

    public String getBackgroundColor() { return backgroundColor.getLabel(); }

 
    public String pressBackgroundColorWhite()   {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        addToMacro("pressBackgroundColorWhite", "");
        return setBackgroundColor("white");
    }

    public String pressBackgroundColorNotDrawn()   {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        addToMacro("pressBackgroundColorNotDrawn", "");
        return setBackgroundColor("notDrawn");
    }

    /**
     * Mirrors pressColor, using the background chooser and the background label.
     */
    public String pressBackgroundColor() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        s = newFirst();
        if (s.length() > 0)
            return s;

        addToMacro("pressBackgroundColor", "");
        rDialog = new PDGraphFunctionBC(this,
            Color2.nameToInt(backgroundColor.getLabel()));
        Swing2.showOffsetWindow(rDialog, getBounds());

        return "";
    }

    /**
     * Selects the index, then sends the index read back from the combo with command 1601, so the
     * redraw uses what the combo accepted.
     */
    public String setFillType(int index)  { 
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        fillType.select(index);
        addToMacro("setFillType", "" + index);
        coPlot.redraw(1601, 
            new String[] { ""+cWhich, ""+getFillType() });
        return "";
    }

    public int getFillType() { return fillType.getSelectedIndex(); }


    public String setFillSize(String fillSize) {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        addToMacro("setFillSize", String2.quote(fillSize));
        return lowSetFillSize(fillSize);
    }

    /**
     * Normalizes the text before using it: it is parsed as a double, passed through
     * GraphFunction.validateFillSize, and formatted with String2.gen(..., 13, 0). That text
     * becomes both oFillSize and the field text before command 1602 is sent. Plus, minus and
     * default all go through here, so each of their results is validated the same way.
     */
    String lowSetFillSize(String fillSize) { 
        oFillSize = String2.gen(GraphFunction.validateFillSize(String2.toDouble(
            fillSize)), 13, 0); 
        this.fillSize.setText(oFillSize);

        coPlot.redraw(1602, 
            new String[] { ""+cWhich, oFillSize});
        return "";
    }

    /**
     * Like changeEquation: the text is not validated and nothing is redrawn until a set method
     * commits it.
     */
    public String changeFillSize(String fillSize) {
        this.fillSize.setText(fillSize);
        if (!fillSize.equals(oFillSize))
            addToMacro("changeFillSize", String2.quote(fillSize));
        oFillSize = fillSize;
        return "";
    }


    public String getFillSize() { return fillSize.getText(); }

    /**
     * String2.bigger derives the next value from the current field text, and lowSetFillSize then
     * validates it.
     */
    public String pressFillSizePlus() { 
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        addToMacro("pressFillSizePlus", "");
        return lowSetFillSize(String2.bigger(getFillSize()));
    }

    public String pressFillSizeMinus() { 
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        addToMacro("pressFillSizeMinus", "");
        return lowSetFillSize(String2.smaller(getFillSize()));
    }

    public String pressFillSizeDefault() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        addToMacro("pressFillSizeDefault", "");
        return lowSetFillSize(".");
    }

    /**
     * Same pattern as setFillType, with command 1603.
     */
    public String setLineType(int index) { 
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        lineType.select(index);      
        addToMacro("setLineType", "" + index);
        coPlot.redraw(1603, 
            new String[] { ""+cWhich, ""+getLineType() });
        return "";
    }

    public int getLineType() { return lineType.getSelectedIndex(); }

    public String setLineDashsize(String lineDashsize) {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        addToMacro("setLineDashsize", String2.quote(lineDashsize));
        return lowSetLineDashsize(lineDashsize);
    }

    /**
     * Same validate, format and store sequence as lowSetFillSize, using validateLineDashsize and
     * command 1604.
     */
    String lowSetLineDashsize(String lineDashsize) { 
        oLineDashsize = String2.gen(GraphFunction.validateLineDashsize(String2.toDouble(
            lineDashsize)), 13, 0);
        this.lineDashsize.setText(oLineDashsize);
        coPlot.redraw(1604, 
            new String[] { ""+cWhich, oLineDashsize});
        return "";
    }

    public String changeLineDashsize(String lineDashsize) {
        this.lineDashsize.setText(lineDashsize);
        if (!lineDashsize.equals(oLineDashsize))
            addToMacro("changeLineDashsize", String2.quote(lineDashsize));
        oLineDashsize = lineDashsize;
        return "";
    }


    public String getLineDashsize() { return lineDashsize.getText(); }

    public String pressLineDashsizePlus() { 
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        addToMacro("pressLineDashsizePlus", "");
        return lowSetLineDashsize(String2.bigger(getLineDashsize()));
    }

    public String pressLineDashsizeMinus() { 
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        addToMacro("pressLineDashsizeMinus", "");
        return lowSetLineDashsize(String2.smaller(getLineDashsize()));
    }

    public String pressLineDashsizeDefault() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        addToMacro("pressLineDashsizeDefault", "");
        return lowSetLineDashsize(".");
    }

    public String setLineWidth(String lineWidth) {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        addToMacro("setLineWidth", String2.quote(lineWidth));
        return lowSetLineWidth(lineWidth);
    }

    /**
     * Same sequence again, using validateLineWidth and command 1605.
     */
    String lowSetLineWidth(String lineWidth) { 
        oLineWidth = String2.gen(GraphFunction.validateLineWidth(String2.toDouble(
            lineWidth)), 13, 0);
        this.lineWidth.setText(oLineWidth);
        coPlot.redraw(1605, 
            new String[] { ""+cWhich, oLineWidth});
        return "";
    }

    public String changeLineWidth(String lineWidth) {
        this.lineWidth.setText(lineWidth);
        if (!lineWidth.equals(oLineWidth))
            addToMacro("changeLineWidth", String2.quote(lineWidth));
        oLineWidth = lineWidth;
        return "";
    }


    public String getLineWidth() { return lineWidth.getText(); }

    public String pressLineWidthPlus() { 
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        addToMacro("pressLineWidthPlus", "");
        return lowSetLineWidth(String2.bigger(getLineWidth()));
    }

    public String pressLineWidthMinus() { 
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        addToMacro("pressLineWidthMinus", "");
        return lowSetLineWidth(String2.smaller(getLineWidth()));
    }

    public String pressLineWidthDefault() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        addToMacro("pressLineWidthDefault", "");
        return lowSetLineWidth(".");
    }



    public String setXEvaluate(String xEvaluate) {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        addToMacro("setXEvaluate", String2.quote(xEvaluate));
        return lowSetXEvaluate(xEvaluate);
    }

    /**
     * oXEvaluate keeps the raw text, while the field is overwritten with the validated integer.
     * bigChange then parses that field, so the validated value is what reaches every picked graph.
     * The field must be rewritten before bigChange runs, or the unvalidated number would be
     * written.
     */
    String lowSetXEvaluate(String xEvaluate)   {
        this.xEvaluate.setText(xEvaluate);
        oXEvaluate = xEvaluate;

        int xEv = GraphFunction.validateXEvaluate(String2.toInt(xEvaluate));
        this.xEvaluate.setText("" + xEv);

        bigChange(bigChangeXEvaluate);
        return "";
    }

    public String changeXEvaluate(String xEvaluate) {
        this.xEvaluate.setText(xEvaluate);
        if (!xEvaluate.equals(oXEvaluate))
            addToMacro("changeXEvaluate", String2.quote(xEvaluate));
        oXEvaluate = xEvaluate;
        return "";
    }

    public String getXEvaluate() { return xEvaluate.getText(); }

    public String pressXEvaluatePlus() { 
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        addToMacro("pressXEvaluatePlus", "");
        return lowSetXEvaluate(String2.bigger(getXEvaluate()));
    }

    public String pressXEvaluateMinus() { 
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        addToMacro("pressXEvaluateMinus", "");
        return lowSetXEvaluate(String2.smaller(getXEvaluate()));
    }

    public String pressXEvaluateDefault() { 
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        addToMacro("pressXEvaluateDefault", "");
        return lowSetXEvaluate(".");
    }

    public String setYEvaluate(String yEvaluate) {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        addToMacro("setYEvaluate", String2.quote(yEvaluate));
        return lowSetYEvaluate(yEvaluate);
    }

    /**
     * Same order of steps as lowSetXEvaluate, for the Y value.
     */
    String lowSetYEvaluate(String yEvaluate)   {
        this.yEvaluate.setText(yEvaluate);
        oYEvaluate = yEvaluate;

        int yEv = GraphFunction.validateYEvaluate(String2.toInt(yEvaluate));
        this.yEvaluate.setText("" + yEv);

        bigChange(bigChangeYEvaluate);
        return "";
    }

    public String changeYEvaluate(String yEvaluate) {
        this.yEvaluate.setText(yEvaluate);
        if (!yEvaluate.equals(oYEvaluate))
            addToMacro("changeYEvaluate", String2.quote(yEvaluate));
        oYEvaluate = yEvaluate;
        return "";
    }

    public String getYEvaluate() { return yEvaluate.getText(); }

    public String pressYEvaluatePlus() { 
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        addToMacro("pressYEvaluatePlus", "");
        return lowSetYEvaluate(String2.bigger(getYEvaluate()));
    }

    public String pressYEvaluateMinus() { 
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        addToMacro("pressYEvaluateMinus", "");
        return lowSetYEvaluate(String2.smaller(getYEvaluate()));
    }

    public String pressYEvaluateDefault() { 
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        addToMacro("pressYEvaluateDefault", "");
        return lowSetYEvaluate(".");
    }


    public String setZDivision1(String zDivision1) {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        addToMacro("setZDivision1", String2.quote(zDivision1));
        return lowSetZDivision1(zDivision1);
    }

    /**
     * The division text is validated as a string rather than parsed as a number, and the result
     * becomes both the field text and oZDivision1 before command 1606 is sent with cWhich.
     */
    String lowSetZDivision1(String zDivision1)   {   
        String zDiv1 = GraphFunction.validateZDivision1(zDivision1);
        this.zDivision1.setText(zDiv1);
        oZDivision1 = zDiv1;
        this.zDivision1.setText(zDiv1);
        coPlot.redraw(1606, 
            new String[] { ""+cWhich, zDiv1 } );
        return "";

    }

    public String changeZDivision1(String zDivision1) {
        this.zDivision1.setText(zDivision1);
        if (!zDivision1.equals(oZDivision1))
            addToMacro("changeZDivision1", String2.quote(zDivision1));
        oZDivision1 = zDivision1;
        return "";
    }

    public String getZDivision1() { return zDivision1.getText(); }

    public String pressZDivision1Default() { 
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        addToMacro("pressZDivision1Default", "");
        return lowSetZDivision1(".");
    }

    /**
     * biggerDef steps the current text and receives graph.axis.getSuggestedDivision1(2) as its
     * second argument, so the result depends on the axis of the current graph.
     */
    public String pressZDivision1Plus() { 
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        addToMacro("pressZDivision1Plus", "");
        return lowSetZDivision1(String2.biggerDef(getZDivision1(), 
            graph.axis.getSuggestedDivision1(2)));
    }

    public String pressZDivision1Minus() { 
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        addToMacro("pressZDivision1Minus", "");
        return lowSetZDivision1(String2.smallerDef(getZDivision1(), 
            graph.axis.getSuggestedDivision1(2)));
    }


    public String setZDivision2(String zDivision2) {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        addToMacro("setZDivision2", String2.quote(zDivision2));
        return lowSetZDivision2(zDivision2);
    }

    /**
     * Same as lowSetZDivision1, using validateZDivision2 and command 1608.
     */
    String lowSetZDivision2(String zDivision2)   {   
        String zDiv2 = GraphFunction.validateZDivision2(zDivision2);
        this.zDivision2.setText(zDiv2);
        oZDivision2 = zDiv2;
        this.zDivision2.setText(zDiv2);
        coPlot.redraw(1608, 
            new String[] { ""+cWhich, zDiv2 } );
        return "";

    }

    public String changeZDivision2(String zDivision2) {
        this.zDivision2.setText(zDivision2);
        if (!zDivision2.equals(oZDivision2))
            addToMacro("changeZDivision2", String2.quote(zDivision2));
        oZDivision2 = zDivision2;
        return "";
    }

    public String getZDivision2() { return zDivision2.getText(); }

    public String pressZDivision2Default() { 
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        addToMacro("pressZDivision2Default", "");
        return lowSetZDivision2(".");
    }

    /**
     * Like pressZDivision1Plus, but uses the axis's getSuggestedDivision2(2) as the second
     * argument.
     */
    public String pressZDivision2Plus() { 
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        addToMacro("pressZDivision2Plus", "");
        return lowSetZDivision2(String2.biggerDef(getZDivision2(), 
            graph.axis.getSuggestedDivision2(2)));
    }

    public String pressZDivision2Minus() { 
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        addToMacro("pressZDivision2Minus", "");
        return lowSetZDivision2(String2.smallerDef(getZDivision2(), 
            graph.axis.getSuggestedDivision2(2)));
    }


    public String setFrom(String from) {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        addToMacro("setFrom", String2.quote(from));
        return lowSetFrom(from);
    }

    String lowSetFrom(String from)   {   
        this.from.setText(from);
        this.oFrom =     from;

        double newFrom = GraphFunction.validateFrom(String2.toDouble(from));
        this.from.setText(String2.gen(newFrom, 13, 0));

        bigChange(bigChangeFrom);
        return "";
    }

    public String changeFrom(String from) {
        this.from.setText(from);
        if (!from.equals(oFrom))
            addToMacro("changeFrom", String2.quote(from));
        oFrom = from;
        return "";
    }
    public String getFrom() { return from.getText(); }

    public String pressFromDefault() { 
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        addToMacro("pressFromDefault", "");
        lowSetFrom(".");
        return "";
    }

    public String setTo(String to) {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        addToMacro("setTo", String2.quote(to));
        return lowSetTo(to);
    }

    /**
     * Mirror of lowSetFrom for the other end of the range, using validateTo.
     */
    String lowSetTo(String to)   {  
        this.to.setText(to);
        this.oTo =     to;

        double newTo = GraphFunction.validateTo(String2.toDouble(to));
        this.to.setText(String2.gen(newTo, 13, 0));

        bigChange(bigChangeTo);
        return "";
    }

    public String changeTo(String to) {
        this.to.setText(to);
        if (!to.equals(oTo))
            addToMacro("changeTo", String2.quote(to));
        oTo = to;
        return "";
    }
    public String getTo() { return to.getText(); }

    public String pressToDefault() { 
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        addToMacro("pressToDefault", "");
        lowSetTo(".");
        return "";
    }


    /**
     * Byte snapshot of the whole drawing taken by setupUndo; while it is null, each event retries
     * setupUndo and pressUndoAll reports that there is nothing to undo.
     */
    ArrayByte undoDraw;         
    /**
     * Picked flags saved along with the snapshot, so that undo also restores the selection.
     */
    ArrayBoolean undoPicked;

    /**
     * Rebuilds the drawing from undoDraw. Zoom and view center are saved first and reapplied last,
     * so the view stays where it was. The bytes are replayed through FileInput and
     * drawing.processDraw, the picked flags are restored, and the edited graph is looked up again.
     * If no graph is found, an error is shown and the dialog closes; otherwise the selection
     * returns to oWhich and the controls are reloaded.
     */
    public String pressUndoAll() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;

        addToMacro("pressUndoAll", "");
        coPlot.cancelRedraw();  
        if (undoDraw == null) {
            coPlot.setStatusLine(coPlot.pTranslate.nothingToUndo());
            return "";
        }
        Swing2.setWaitCursor(this);
        double zoom = drawing.getZoom();
        double px = coPlot.getCenterX();
        double py = coPlot.getCenterY();

        drawing.reset();
        FileInput in = new FileInput();
        // Only the first getSize() bytes of the backing array belong to the snapshot, so the
        // stream is bounded by the size and not by the array length.
        in.open(new ByteArrayInputStream(undoDraw.ar, 0, undoDraw.getSize()));
        drawing.processDraw(in);
        drawing.setPickedArray(undoPicked);
        // graph is fetched again from pdEditGraph after the replay instead of being kept from
        // before the reset.
        graph = pdEditGraph.resetCGraph();
        if (graph == null) {
            GUI.showBadNewsDialog(coPlot, this, 
                MustBe.notNull("PDGraphFunction.undo", "graph"), true, coPlot.getScreenFontSize());  
            tryToClose();
            return "";
        }

        cWhich = oWhich;
        which = graph.function.whichChoice(which, "All", "New Function");
        which.select(cWhich);
        resetComponents(); 
        pdEditGraph.resetFunction();
        Swing2.setDefaultCursor(this);
        coPlot.setZoomCenter(zoom, px, py);
        
        return "";
    }

    /**
     * Takes the snapshot only when Undo All is enabled for the drawing, showing a status line and
     * the wait cursor while coPlot serializes the drawing; it returns the empty string either way.
     */
    public String setupUndo() {
        if (drawing.getEnableUndoAll()) {
            coPlot.setStatusLine(coPlot.pTranslate.settingUpUndoAll());
            Swing2.setWaitCursor(this);
    
            undoDraw = coPlot.getArrayByteWithDraw();
            undoPicked = drawing.getPickedArray();
    
            coPlot.setStatusLine(" ");
            Swing2.setDefaultCursor(this);
        }
        return "";
    }

    /**
     * Closes only when the child dialog agrees to close; otherwise its message is returned and
     * this dialog stays open.
     */
    public String tryToClose() { 
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0)  return s;
        lowClose();
        return "";
    }

    /**
     * Gives focus back to the edit-graph dialog before the base class closes this one.
     */
    public void lowClose() {
        pdEditGraph.requestFocus(); 
        super.lowClose();
    }

    /**
     * Reloads every control from graph.function for cWhich and sets each button's enabled state
     * from the function count n. Example with n = 3: cWhich 0 (All) enables only plus and delete;
     * cWhich 2 enables plus, minus, up, down, copy and delete; cWhich 3 disables plus and down.
     * Fields are written directly here, so neither the o-values nor the macro change.
     */
    void resetComponents() {   
        int nFunctions = graph.function.getNFunctions();

        whichPlus.setEnabled(cWhich < nFunctions);
        whichMinus.setEnabled(cWhich > 0);

        up.setEnabled(    cWhich > 1 && cWhich <= nFunctions);
        down.setEnabled(  cWhich > 0 && cWhich <  nFunctions);
        copy.setEnabled(  cWhich > 0 && cWhich <= nFunctions);
        delete.setEnabled(cWhich     <= nFunctions);

        equation.setText(graph.function.getEquation(cWhich));
        legend.setText(graph.function.getLegend(cWhich));
        graph.function.setRepChoice(rep, graph.function.getRepresentation(cWhich));

        int color = graph.function.getBackgroundColor(cWhich);
        this.backgroundColor.setLabel(Color2.intToName(color));
        color = graph.function.getColor(cWhich);
        this.color.setLabel(Color2.intToName(color));

        fillType.select(graph.function.getFillType(cWhich));
        fillSizeLabel.setText(graph.function.getSizeName(cWhich)); 
        fillSize.setText(String2.gen(graph.function.getFillSize(cWhich), 13, 0)); 

        lineType.select(graph.function.getLineType(cWhich));
        lineDashsize.setText(String2.gen(graph.function.getLineDashsize(cWhich), 13, 0)); 
        lineWidth.setText(String2.gen(graph.function.getLineWidth(cWhich), 13, 0)); 

        xEvaluate.setText(String2.gen(graph.function.getXEvaluate(cWhich), 13, 0));
        yEvaluate.setText(String2.gen(graph.function.getYEvaluate(cWhich), 13, 0));
        zDivision1.setText(graph.function.getZDivision1(cWhich));
        zDivision2.setText(graph.function.getZDivision2(cWhich));
        // From and to are formatted with genMv, which gets "." as its extra text argument, the
        // same dot that the default buttons send.
        from.setText(  String2.genMv(graph.function.getFrom(cWhich),            13, 0, "."));
        to.setText(    String2.genMv(graph.function.getTo(cWhich),              13, 0, "."));

        // The pending error is shown once and then cleared, so a later reload does not repeat it.
        if (error.length() > 0) {
            GUI.showBadNewsDialog( 
                coPlot, this, error, true, coPlot.getScreenFontSize());
            error = "";
        }
    }

    /**
     * Keeps the first message when several arrive before the next resetComponents.
     */
    void setError(String s) {
        if (error.length() == 0)
            error = s;
    }

    /**
     * Guards actions that need an existing function: when which holds only its two fixed entries,
     * it shows a message and returns it so the caller stops; otherwise it returns the empty
     * string.
     */
    String newFirst() {
        String s = "";
        if (which.getItemCount() == 2) { 
            s = "No function objects exist.\n" +
                "Click on \"Which Function: New Function\"\n" +
                "to create a function object.";    
            GUI.showBadNewsDialog(coPlot, this, s, 
                false, coPlot.getScreenFontSize());
        }
        return s;
    }


    /**
     * Adds the pdGraphFunction. prefix to the recorded name; isMethod and processMethod take names
     * without that prefix.
     */
    public void addToMacro(String method, String parameters) {
        pdEditGraph.addToMacro("pdGraphFunction." + method, parameters);
    }

    /**
     * Describes the signature of a replayable method: the letter before the parentheses is the
     * return type and the letters inside are the parameter types, with s matching String and d
     * matching int in the methods here. Names that start with a child prefix go to that child's
     * isMethod after the prefix is cut at the first dot. Unknown names yield the empty string.
     */
    public static String isMethod(String method) {  
        if (         method.equals("setWhich"))                   return "s(d)";
        else if (    method.equals("getWhich"))                   return "d()";
        else if (    method.equals("pressWhichPlus"))             return "s()";
        else if (    method.equals("pressWhichMinus"))            return "s()";
        else if (    method.equals("pressUp"))                    return "s()";
        else if (    method.equals("pressDown"))                  return "s()";
        else if (    method.equals("pressCopy"))                  return "s()";
        else if (    method.equals("pressDelete"))                return "s()"; 

        else if (    method.equals("setEquation"))                return "s(s)";
        else if (    method.equals("changeEquation"))             return "s(s)";
        else if (    method.equals("getEquation"))                return "s()";

        else if (    method.equals("setLegend"))                  return "s(s)";
        else if (    method.equals("changeLegend"))               return "s(s)";
        else if (    method.equals("getLegend"))                  return "s()";
        else if (    method.equals("pressLegendNotDrawn"))        return "s()";
        else if (    method.equals("pressLegendDefault"))         return "s()";

        else if (    method.equals("setRepresentation"))          return "s(s)";
        else if (    method.equals("getRepresentation"))          return "s()";

        else if (    method.equals("pressColor"))                 return "s()";
        else if (    method.equals("pressColorBlack"))            return "s()";
        else if (    method.equals("pressColorNotDrawn"))         return "s()";
        else if (    method.startsWith("pdGraphFunctionC."))     
            return     PDGraphFunctionC.isMethod(
                            String2.delete(method, 0, method.indexOf('.') + 1));

        else if (    method.equals("pressBackgroundColor"))                 return "s()";
        else if (    method.equals("pressBackgroundColorWhite"))            return "s()";
        else if (    method.equals("pressBackgroundColorNotDrawn"))         return "s()";
        else if (    method.startsWith("pdGraphFunctionBC."))     
            return     PDGraphFunctionBC.isMethod(
                            String2.delete(method, 0, method.indexOf('.') + 1));

        else if (    method.equals("setFillType"))                return "s(d)";
        else if (    method.equals("getFillType"))                return "d()";
        else if (    method.equals("setFillSize"))                return "s(s)";
        else if (    method.equals("changeFillSize"))             return "s(s)";
        else if (    method.equals("getFillSize"))                return "s()";
        else if (    method.equals("pressFillSizePlus"))          return "s()";
        else if (    method.equals("pressFillSizeMinus"))         return "s()";
        else if (    method.equals("pressFillSizeDefault"))       return "s()";

        else if (    method.equals("setLineType"))                return "s(d)";
        else if (    method.equals("getLineType"))                return "d()";
        else if (    method.equals("setLineDashsize"))            return "s(s)";
        else if (    method.equals("changeLineDashsize"))         return "s(s)";
        else if (    method.equals("getLineDashsize"))            return "s()";
        else if (    method.equals("pressLineDashsizePlus"))      return "s()";
        else if (    method.equals("pressLineDashsizeMinus"))     return "s()";
        else if (    method.equals("pressLineDashsizeDefault"))   return "s()";
        else if (    method.equals("setLineWidth"))               return "s(s)";
        else if (    method.equals("changeLineWidth"))            return "s(s)";
        else if (    method.equals("getLineWidth"))               return "s()";
        else if (    method.equals("pressLineWidthPlus"))         return "s()";
        else if (    method.equals("pressLineWidthMinus"))        return "s()";
        else if (    method.equals("pressLineWidthDefault"))      return "s()";

        else if (    method.equals("setXEvaluate"))               return "s(s)";
        else if (    method.equals("changeXEvaluate"))            return "s(s)";
        else if (    method.equals("getXEvaluate"))               return "s()";
        else if (    method.equals("pressXEvaluatePlus"))         return "s()";
        else if (    method.equals("pressXEvaluateMinus"))        return "s()";
        else if (    method.equals("pressXEvaluateDefault"))      return "s()";

        else if (    method.equals("setYEvaluate"))               return "s(s)";
        else if (    method.equals("changeYEvaluate"))            return "s(s)";
        else if (    method.equals("getYEvaluate"))               return "s()";
        else if (    method.equals("pressYEvaluatePlus"))         return "s()";
        else if (    method.equals("pressYEvaluateMinus"))        return "s()";
        else if (    method.equals("pressYEvaluateDefault"))      return "s()";

        else if (    method.equals("setZDivision1"))              return "s(s)";
        else if (    method.equals("changeZDivision1"))           return "s(s)";
        else if (    method.equals("getZDivision1"))              return "s()";
        else if (    method.equals("pressZDivision1Default"))     return "s()";
        else if (    method.equals("pressZDivision1Plus"))        return "s()";
        else if (    method.equals("pressZDivision1Minus"))       return "s()";

        else if (    method.equals("setZDivision2"))              return "s(s)";
        else if (    method.equals("changeZDivision2"))           return "s(s)";
        else if (    method.equals("getZDivision2"))              return "s()";
        else if (    method.equals("pressZDivision2Default"))     return "s()";
        else if (    method.equals("pressZDivision2Plus"))        return "s()";
        else if (    method.equals("pressZDivision2Minus"))       return "s()";

        else if (    method.equals("setFrom"))                    return "s(s)";
        else if (    method.equals("changeFrom"))                 return "s(s)";
        else if (    method.equals("getFrom"))                    return "s()";
        else if (    method.equals("pressFromDefault"))           return "s()";

        else if (    method.equals("setTo"))                      return "s(s)";
        else if (    method.equals("changeTo"))                   return "s(s)";
        else if (    method.equals("getTo"))                      return "s()";
        else if (    method.equals("pressToDefault"))             return "s()";

        else if (    method.equals("pressUndoAll"))               return "s()";
        else if (    method.equals("pressCloseWindow"))           return "s()";

        else                                                      return "";
    }

    /**
     * Replays a recorded step: both the name and the parameter count must match, integer
     * parameters are parsed with String2.toInt, and any other call returns the not-recognized
     * message with the name and the count. A null parameter array counts as zero parameters.
     */
    public String processMethod(String methodName, String parameters[]) {

        // Macro replay can be the first thing to reach this dialog, so the undo snapshot is also
        // taken here.
        if (undoDraw == null)
            setupUndo();

        int nParams = parameters == null? 0 : parameters.length;

        if (         methodName.equals("setWhich")         && nParams == 1) return setWhich(String2.toInt(parameters[0]));
        else if (    methodName.equals("getWhich")         && nParams == 0) return "" + getWhich();
        else if (    methodName.equals("pressWhichPlus")   && nParams == 0) return pressWhichPlus();
        else if (    methodName.equals("pressWhichMinus")  && nParams == 0) return pressWhichMinus();
        else if (    methodName.equals("pressUp")          && nParams == 0) return pressUp();
        else if (    methodName.equals("pressDown")        && nParams == 0) return pressDown();
        else if (    methodName.equals("pressCopy")        && nParams == 0) return pressCopy();
        else if (    methodName.equals("pressDelete")      && nParams == 0) return pressDelete();

        else if (    methodName.equals("setEquation")      && nParams == 1) return setEquation(parameters[0]);
        else if (    methodName.equals("changeEquation")   && nParams == 1) return changeEquation(parameters[0]);
        else if (    methodName.equals("getEquation")      && nParams == 0) return getEquation();

        else if (    methodName.equals("setLegend")        && nParams == 1) return setLegend(parameters[0]);
        else if (    methodName.equals("changeLegend")     && nParams == 1) return changeLegend(parameters[0]);
        else if (    methodName.equals("getLegend")        && nParams == 0) return getLegend();
        else if (    methodName.equals("pressLegendNotDrawn")   && nParams == 0) return pressLegendNotDrawn();
        else if (    methodName.equals("pressLegendDefault")    && nParams == 0) return pressLegendDefault();

        else if (    methodName.equals("setRepresentation")&& nParams == 1) return setRepresentation(parameters[0]);
        else if (    methodName.equals("getRepresentation")&& nParams == 0) return getRepresentation();

        else if (    methodName.equals("pressColor")          && nParams == 0) return pressColor();
        else if (    methodName.equals("pressColorBlack")     && nParams == 0) return pressColorBlack();
        else if (    methodName.equals("pressColorNotDrawn")  && nParams == 0) return pressColorNotDrawn();
        else if (    methodName.startsWith("pdGraphFunctionC."))   {
            // A nested color-chooser step needs that chooser to be open: if rDialog is not a
            // visible PDGraphFunctionC, pressColor opens one and records its own step before the
            // nested step is forwarded with the prefix removed.
            if (!(rDialog instanceof PDGraphFunctionC) ||
                rDialog == null ||
                !rDialog.isVisible()) {
                String s = pressColor();
                if (s.length() > 0)
                    return s;
            }
            return rDialog.processMethod(String2.delete(methodName, 0, methodName.indexOf('.') + 1), parameters);
        }


        else if (    methodName.equals("pressBackgroundColor")          && nParams == 0) return pressBackgroundColor();
        else if (    methodName.equals("pressBackgroundColorWhite")     && nParams == 0) return pressBackgroundColorWhite();
        else if (    methodName.equals("pressBackgroundColorNotDrawn")  && nParams == 0) return pressBackgroundColorNotDrawn();
        else if (    methodName.startsWith("pdGraphFunctionBC."))  {
            // Same as above for the background chooser, which is opened through
            // pressBackgroundColor.
            if (!(rDialog instanceof PDGraphFunctionBC) ||
                rDialog == null ||
                !rDialog.isVisible()) {
                String s = pressBackgroundColor();
                if (s.length() > 0)
                    return s;
            }
            return rDialog.processMethod(String2.delete(methodName, 0, methodName.indexOf('.') + 1), parameters);
        }

        else if (    methodName.equals("setFillType")      && nParams == 1) return setFillType(String2.toInt(parameters[0]));
        else if (    methodName.equals("getFillType")      && nParams == 0) return "" + getFillType();
        else if (    methodName.equals("setFillSize")      && nParams == 1) return setFillSize(parameters[0]);
        else if (    methodName.equals("changeFillSize")   && nParams == 1) return changeFillSize(parameters[0]);
        else if (    methodName.equals("getFillSize")      && nParams == 0) return getFillSize();
        else if (    methodName.equals("pressFillSizePlus")        && nParams == 0) return pressFillSizePlus();
        else if (    methodName.equals("pressFillSizeMinus")       && nParams == 0) return pressFillSizeMinus();
        else if (    methodName.equals("pressFillSizeDefault")     && nParams == 0) return pressFillSizeDefault();

        else if (    methodName.equals("setLineType")      && nParams == 1) return setLineType(String2.toInt(parameters[0]));
        else if (    methodName.equals("getLineType")      && nParams == 0) return "" + getLineType();
        else if (    methodName.equals("setLineDashsize")  && nParams == 1) return setLineDashsize(parameters[0]);
        else if (    methodName.equals("changeLineDashsize")&& nParams == 1) return changeLineDashsize(parameters[0]);
        else if (    methodName.equals("getLineDashsize")  && nParams == 0) return getLineDashsize();
        else if (    methodName.equals("pressLineDashsizePlus")  && nParams == 0) return pressLineDashsizePlus();
        else if (    methodName.equals("pressLineDashsizeMinus") && nParams == 0) return pressLineDashsizeMinus();
        else if (    methodName.equals("pressLineDashsizeDefault")&& nParams == 0) return pressLineDashsizeDefault();
        else if (    methodName.equals("setLineWidth")     && nParams == 1) return setLineWidth(parameters[0]);
        else if (    methodName.equals("changeLineWidth")  && nParams == 1) return changeLineWidth(parameters[0]);
        else if (    methodName.equals("getLineWidth")     && nParams == 0) return getLineWidth();
        else if (    methodName.equals("pressLineWidthPlus")  && nParams == 0) return pressLineWidthPlus();
        else if (    methodName.equals("pressLineWidthMinus") && nParams == 0) return pressLineWidthMinus();
        else if (    methodName.equals("pressLineWidthDefault")&& nParams == 0) return pressLineWidthDefault();

        else if (    methodName.equals("setXEvaluate")     && nParams == 1) return setXEvaluate(parameters[0]);
        else if (    methodName.equals("changeXEvaluate")  && nParams == 1) return changeXEvaluate(parameters[0]);
        else if (    methodName.equals("getXEvaluate")     && nParams == 0) return getXEvaluate();
        else if (    methodName.equals("pressXEvaluatePlus")  && nParams == 0) return pressXEvaluatePlus();
        else if (    methodName.equals("pressXEvaluateMinus") && nParams == 0) return pressXEvaluateMinus();
        else if (    methodName.equals("pressXEvaluateDefault")&& nParams == 0) return pressXEvaluateDefault();

        else if (    methodName.equals("setYEvaluate")     && nParams == 1) return setYEvaluate(parameters[0]);
        else if (    methodName.equals("changeYEvaluate")  && nParams == 1) return changeYEvaluate(parameters[0]);
        else if (    methodName.equals("getYEvaluate")     && nParams == 0) return getYEvaluate();
        else if (    methodName.equals("pressYEvaluatePlus")   && nParams == 0) return pressYEvaluatePlus();
        else if (    methodName.equals("pressYEvaluateMinus")  && nParams == 0) return pressYEvaluateMinus();
        else if (    methodName.equals("pressYEvaluateDefault")&& nParams == 0) return pressYEvaluateDefault();

        else if (    methodName.equals("setZDivision1")    && nParams == 1) return setZDivision1(parameters[0]);
        else if (    methodName.equals("changeZDivision1") && nParams == 1) return changeZDivision1(parameters[0]);
        else if (    methodName.equals("getZDivision1")    && nParams == 0) return getZDivision1();
        else if (    methodName.equals("pressZDivision1Default")&& nParams == 0) return pressZDivision1Default();
        else if (    methodName.equals("pressZDivision1Plus")   && nParams == 0) return pressZDivision1Plus();
        else if (    methodName.equals("pressZDivision1Minus")  && nParams == 0) return pressZDivision1Minus();

        else if (    methodName.equals("setZDivision2")    && nParams == 1) return setZDivision2(parameters[0]);
        else if (    methodName.equals("changeZDivision2") && nParams == 1) return changeZDivision2(parameters[0]);
        else if (    methodName.equals("getZDivision2")    && nParams == 0) return getZDivision2();
        else if (    methodName.equals("pressZDivision2Default")&& nParams == 0) return pressZDivision2Default();
        else if (    methodName.equals("pressZDivision2Plus")   && nParams == 0) return pressZDivision2Plus();
        else if (    methodName.equals("pressZDivision2Minus")  && nParams == 0) return pressZDivision2Minus();

        else if (    methodName.equals("setFrom")          && nParams == 1) return setFrom(parameters[0]);
        else if (    methodName.equals("changeFrom")       && nParams == 1) return changeFrom(parameters[0]);
        else if (    methodName.equals("getFrom")          && nParams == 0) return getFrom();
        else if (    methodName.equals("pressFromDefault") && nParams == 0) return pressFromDefault();
        else if (    methodName.equals("setTo")            && nParams == 1) return setTo(parameters[0]);
        else if (    methodName.equals("changeTo")         && nParams == 1) return changeTo(parameters[0]);
        else if (    methodName.equals("getTo")            && nParams == 0) return getTo();
        else if (    methodName.equals("pressToDefault")   && nParams == 0) return pressToDefault();

        else if (    methodName.equals("pressUndoAll")     && nParams == 0) return pressUndoAll();
        else if (    methodName.equals("pressCloseWindow") && nParams == 0) return pressCloseWindow();

        else return Translate.MethodNotRecognized + methodName + " with " + nParams + " parameters.";
    }

 
    /**
     * Builds every control, fills them from graph with resetComponents, sets the tooltips and lays
     * out the panel; the which list has to exist before cWhich can be limited to its item range.
     */
    PDGraphFunction(CoPlot coPlot, PDEditGraph pdEditGraph, Graph graph, int initialWhich) {

        super(coPlot, "Edit : Graph : Function", false);


        this.coPlot = coPlot;
        this.pdEditGraph = pdEditGraph;
        this.graph = graph;
        this.drawing = this.coPlot.drawing;
     
        this.coPlot.cancelRedraw();
        JLabel label;

        label = new JLabel("Which Function: "); 
        // which is still null when it is passed here; the combo that is returned is stored in its
        // place.
        which = graph.function.whichChoice(which, "All", "New Function");
        // initialWhich is limited to the combo's range; for example, with 3 functions (5 items), 7
        // becomes 4 and -1 becomes 0.
        cWhich = Math2.minMax(0, which.getItemCount()-1, initialWhich);
        which.select(cWhich); 
        addListenersToJComboBox2(which);
        // Index that Undo All will return to.
        oWhich = getWhich();
        whichPlus = newJButton("+"); 
        whichMinus = newJButton(" - ");
        up = newJButton("Up");
        down = newJButton("Down");
        copy = newJButton("Copy");
        delete = newJButton("Delete");

        JLabel label1 = new JLabel("Equation: ");
        equation = newJTextField2("", 10);
        equationASCII = newJButton("A");
        equationFn = newJButton(Translate.fn);

        JLabel label2 = new JLabel("Legend: "); 
        legend = newJTextField2("", 10); 
        legendAmpersand = newJButton("&");
        legendTag = newJButton(Translate.tag);
        legendNotDrawn = newJButton(" ");
        legendDefault = newJButton(".");

        JLabel label3 = new JLabel("Representation: ");
        rep = graph.function.repChoice();
        addListenersToJComboBox2(rep);


        JLabel label4 = new JLabel("Color: ");
        color = newJButton(" ");
        colorBlack = newJButton("B");
        colorNotDrawn = newJButton(" ");

        JLabel label5 = new JLabel("BackgroundColor:");
        backgroundColor = newJButton(" ");
        backgroundColorWhite = newJButton("W");
        backgroundColorNotDrawn = newJButton(" ");

        JLabel label6 = new JLabel("Fill Type: ");
        // The fill and line type combos come from Path starting at index 0; resetComponents then
        // selects the stored values.
        fillType = Path.fillTypeChoice(0);
        addListenersToJComboBox2(fillType);

        fillSizeLabel = new JLabel("Size (Fill): ");
        fillSize = newJTextField2("", 10);
        fillSizePlus = newJButton("+");
        fillSizeMinus = newJButton(" - ");
        fillSizeDefault = newJButton(".");

        JLabel label7 = new JLabel("Line Type: ");
        lineType = Path.lineTypeChoice(0);
        addListenersToJComboBox2(lineType);

        JLabel label8 = new JLabel("Line Dashsize: ");
        lineDashsize = newJTextField2("", 10);
        lineDashsizePlus = newJButton("+");
        lineDashsizeMinus = newJButton(" - ");
        lineDashsizeDefault = newJButton(".");

        JLabel label9 = new JLabel("Line Width: ");
        lineWidth = newJTextField2("", 10);
        lineWidthPlus = newJButton("+");
        lineWidthMinus = newJButton(" - ");
        lineWidthDefault = newJButton(".");

        JLabel label10 = new JLabel("X Evaluate: ");
        xEvaluate = newJTextField2("", 10);
        xEvaluatePlus = newJButton("+");
        xEvaluateMinus = newJButton("-");
        xEvaluateDefault = newJButton(".");
        JLabel label11 = new JLabel("Y Evaluate: ");
        yEvaluate = newJTextField2("", 10);
        yEvaluatePlus = newJButton("+");
        yEvaluateMinus = newJButton("-");
        yEvaluateDefault = newJButton(".");

        JLabel label12 = new JLabel("Z Division 1 (.list): ");
        JLabel label13 = new JLabel("Z Division 2 (.list): ");
        zDivision1 = newJTextField2("", 4);
        zDivision2 = newJTextField2("", 4);
        zDivision1Default = newJButton(" . ");
        zDivision1Plus = newJButton("+");
        zDivision1Minus = newJButton("-");
        zDivision2Default = newJButton(" . ");
        zDivision2Plus = newJButton("+");
        zDivision2Minus = newJButton("-");

        JLabel label14 = new JLabel("From: ");
        from = newJTextField2("", 10);
        fromDefault = newJButton(".");
        JLabel label15 = new JLabel("To: ");
        to = newJTextField2("", 10);
        toDefault = newJButton(".");

        undoAll = newJButton("Undo All");
        // Undo All is enabled only when the drawing allows it, matching the check in setupUndo.
        undoAll.setEnabled(drawing.getEnableUndoAll());
        close = newJButton("Close");

        this.addWindowListener(this);
        // resetComponents runs only after every control exists, because it sets text and enabled
        // state on all of them.
        resetComponents(); 
        setToolTips();

        // Grid columns 1 to 9 hold the rows: labels in column 1, the main control from column 2,
        // and up to three small buttons in columns 7 to 9, with spacers in columns 0 and 10
        // padding the edges.
        panel.setLayout(new GridBagLayout());
        int y = 0;
        JLabel axisMi = new JLabel(coPlot.pTranslate.dotList());
        Swing2.gbConstrain(panel, Swing2.getSpacer(), 0, 0, 1, 1, 0, 0, GridBagConstraints.WEST);
        y++; Swing2.gbConstrain(panel, label,                  1, y, 1, 1, 0, 0, GridBagConstraints.WEST);  
             Swing2.gbConstrain(panel, which,                  2, y, 6, 1, 0, 0, 100);
             Swing2.gbConstrain(panel, whichPlus,              8, y, 1, 1, 0, 0, 100);
             Swing2.gbConstrain(panel, whichMinus,             9, y, 1, 1, 0, 0, 100);
        y++; Swing2.gbConstrain(panel, up,                     2, y, 1, 1, 1, 0, 100);
             Swing2.gbConstrain(panel, down,                   3, y, 2, 1, 0, 0, 100);
             Swing2.gbConstrain(panel, copy,                   5, y, 2, 1, 0, 0, 100);
             Swing2.gbConstrain(panel, delete,                 7, y, 3, 1, 0, 0, 100);
             // The ++y inside the call puts this spacer on a row of its own.
             Swing2.gbConstrain(panel, Swing2.getSpacer(), 3, ++y,    1, 1, 1, 0, GridBagConstraints.WEST);


        y++; Swing2.gbConstrain(panel, label1,                 1, y, 1, 1, 0, 0, GridBagConstraints.WEST);  
             Swing2.gbConstrain(panel, equation,               2, y, 6, 1, 0, 0, 100);
             Swing2.gbConstrain(panel, equationASCII,          8, y, 1, 1, 0, 0, 100);
             Swing2.gbConstrain(panel, equationFn,             9, y, 1, 1, 0, 0, 100);
        y += 2; Swing2.gbConstrain(panel, label2,              1, y, 1, 1, 0, 0, GridBagConstraints.WEST);  
             Swing2.gbConstrain(panel, legend,                 2, y, 4, 1, 0, 0, 100);
             Swing2.gbConstrain(panel, legendNotDrawn,         6, y, 1, 1, 0, 0, 100);
             Swing2.gbConstrain(panel, legendDefault,          7, y, 1, 1, 0, 0, 100);
             Swing2.gbConstrain(panel, legendAmpersand,        8, y, 1, 1, 0, 0, 100);
             Swing2.gbConstrain(panel, legendTag,              9, y, 1, 1, 0, 0, 100);
        // The y += 4 leaves a band of empty rows before the representation row.
        Swing2.gbConstrain(panel, Swing2.getSpacer(), 5, y+=4,  1, 1, 1, 0, GridBagConstraints.WEST);


        y++; Swing2.gbConstrain(panel, label3,                 1, y, 1, 1, 0, 0, GridBagConstraints.WEST);
             Swing2.gbConstrain(panel, rep,                    2, y, 8, 1, 0, 0, 100);
             
        y++; Swing2.gbConstrain(panel, label5,                 1, y, 1, 1, 0, 0, GridBagConstraints.WEST);
             Swing2.gbConstrain(panel, backgroundColor,        2, y, 6, 1, 0, 0, 100);
             Swing2.gbConstrain(panel, backgroundColorWhite,   8, y, 1, 1, 0, 0, 100);
             Swing2.gbConstrain(panel, backgroundColorNotDrawn,9, y, 1, 1, 0, 0, 100);
        y++; Swing2.gbConstrain(panel, label4,                 1, y, 1, 1, 0, 0, GridBagConstraints.WEST);
             Swing2.gbConstrain(panel, color,                  2, y, 6, 1, 0, 0, 100);
             Swing2.gbConstrain(panel, colorBlack,             8, y, 1, 1, 0, 0, 100);
             Swing2.gbConstrain(panel, colorNotDrawn,          9, y, 1, 1, 0, 0, 100);

        y++; Swing2.gbConstrain(panel, label6,                 1, y, 1, 1, 0, 0, GridBagConstraints.WEST);
             Swing2.gbConstrain(panel, fillType,               2, y, 8, 1, 0, 0, 100);

        y++; Swing2.gbConstrain(panel, fillSizeLabel, 1, y, 1, 1, 0, 0, 100);
             Swing2.gbConstrain(panel, fillSize,      2, y, 5, 1, 0, 0, 100);
             Swing2.gbConstrain(panel, fillSizeDefault,7, y, 1, 1, 0, 0, 100);
             Swing2.gbConstrain(panel, fillSizePlus,   8, y, 1, 1, 0, 0, 100);
             Swing2.gbConstrain(panel, fillSizeMinus,  9, y, 1, 1, 0, 0, 100);

        y++; Swing2.gbConstrain(panel, label7,                 1, y, 1, 1, 0, 0, GridBagConstraints.WEST);
             Swing2.gbConstrain(panel, lineType,               2, y, 8, 1, 0, 0, 100);

        y++; Swing2.gbConstrain(panel, label8, 1, y, 1, 1, 0, 0, GridBagConstraints.WEST);
             Swing2.gbConstrain(panel, lineDashsize,         2, y, 5, 1, 0, 0, 100);
             Swing2.gbConstrain(panel, lineDashsizeDefault,7, y, 1, 1, 0, 0, 100);
             Swing2.gbConstrain(panel, lineDashsizePlus,   8, y, 1, 1, 0, 0, 100);
             Swing2.gbConstrain(panel, lineDashsizeMinus,  9, y, 1, 1, 0, 0, 100);

        y++; Swing2.gbConstrain(panel, label9, 1, y, 1, 1, 0, 0, GridBagConstraints.WEST);
             Swing2.gbConstrain(panel, lineWidth,         2, y, 5, 1, 0, 0, 100);
             Swing2.gbConstrain(panel, lineWidthDefault,7, y, 1, 1, 0, 0, 100);
             Swing2.gbConstrain(panel, lineWidthPlus,   8, y, 1, 1, 0, 0, 100);
             Swing2.gbConstrain(panel, lineWidthMinus,  9, y, 1, 1, 0, 0, 100);

             Swing2.gbConstrain(panel, Swing2.getSpacer(), 1, y+=2, 1, 1, 0, 0, GridBagConstraints.WEST);

        y++; Swing2.gbConstrain(panel, label10, 1, y, 1, 1, 0, 0, GridBagConstraints.WEST);
             Swing2.gbConstrain(panel, xEvaluate,         2, y, 5, 1, 0, 0, 100);
             Swing2.gbConstrain(panel, xEvaluateDefault,7, y, 1, 1, 0, 0, 100);
             Swing2.gbConstrain(panel, xEvaluatePlus,   8, y, 1, 1, 0, 0, 100);
             Swing2.gbConstrain(panel, xEvaluateMinus,  9, y, 1, 1, 0, 0, 100);
 
        y++; Swing2.gbConstrain(panel, label11, 1, y, 1, 1, 0, 0, GridBagConstraints.WEST);
             Swing2.gbConstrain(panel, yEvaluate,         2, y, 5, 1, 0, 0, 100);
             Swing2.gbConstrain(panel, yEvaluateDefault,7, y, 1, 1, 0, 0, 100);
             Swing2.gbConstrain(panel, yEvaluatePlus,   8, y, 1, 1, 0, 0, 100);
             Swing2.gbConstrain(panel, yEvaluateMinus,  9, y, 1, 1, 0, 0, 100);

        y++; Swing2.gbConstrain(panel, label12, 1, y, 1, 1, 0, 0, GridBagConstraints.WEST);
             Swing2.gbConstrain(panel, zDivision1,         2, y, 5, 1, 0, 0, 100);
             Swing2.gbConstrain(panel, zDivision1Default,7, y, 1, 1, 0, 0, 100);
             Swing2.gbConstrain(panel, zDivision1Plus,   8, y, 1, 1, 0, 0, 100);
             Swing2.gbConstrain(panel, zDivision1Minus,  9, y, 1, 1, 0, 0, 100);

        y++; Swing2.gbConstrain(panel, label13, 1, y, 1, 1, 0, 0, GridBagConstraints.WEST);
             Swing2.gbConstrain(panel, zDivision2,         2, y, 5, 1, 0, 0, 100);
             Swing2.gbConstrain(panel, zDivision2Default,7, y, 1, 1, 0, 0, 100);
             Swing2.gbConstrain(panel, zDivision2Plus,   8, y, 1, 1, 0, 0, 100);
             Swing2.gbConstrain(panel, zDivision2Minus,  9, y, 1, 1, 0, 0, 100);

        y++; Swing2.gbConstrain(panel, label14,1, y, 1, 1, 0, 0, GridBagConstraints.WEST);
             Swing2.gbConstrain(panel, from,                   2, y, 7, 1, 0, 0, 100);
             Swing2.gbConstrain(panel, fromDefault,            9, y, 1, 1, 0, 0, 100);
    
        y++; Swing2.gbConstrain(panel, label15,1, y, 1, 1, 0, 0, GridBagConstraints.WEST);
             Swing2.gbConstrain(panel, to,                     2, y, 7, 1, 0, 0, 100);
             Swing2.gbConstrain(panel, toDefault,              9, y, 1, 1, 0, 0, 100);

        // The y++ inside the call leaves y on the next row, where Undo All and Close are placed.
        y++; Swing2.gbConstrain(panel, axisMi,             1, y++, 9, 1, 0, 0, GridBagConstraints.WEST);

        Swing2.gbConstrain(panel, undoAll,        1,  y,  1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, close,          7,  y,  3, 1, 0, 0, GridBagConstraints.EAST);

        Swing2.gbConstrain(panel, Swing2.getSpacer(), 10, ++y,  1, 1, 0, 0, GridBagConstraints.WEST);

        // Focus starts in the equation field.
        Swing2.setInitialFocus(this, equation);

        packJPanel(panel, lineType);
    }

}
