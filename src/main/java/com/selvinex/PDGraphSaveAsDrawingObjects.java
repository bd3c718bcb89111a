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
 * Dialog that turns the picked graphs into ordinary drawing objects; all changes can be rolled
 * back to the state captured when it opened.
 */
class PDGraphSaveAsDrawingObjects extends BufferedResetableDialog {

    static final String className = "pdGraphSaveAsDrawingObjects";
    CoPlot coPlot;
    PDEditGraph pdEditGraph;
    Drawing drawing;

    //dialog components
    JTextField2 groupForNewObjects;
    String oGroupForNewObjects = "";
    JButton groupForNewObjectsPlus, groupForNewObjectsMinus;
    JButton ok, undo, close;

    //undoAllInfo
    int oDrawingSize; //number of items when dialog opened
    /**
     * Parallel to wasVisible: entry g of each belongs to the same picked graph, in drawing order.
     */
    ArrayObject graphs = new ArrayObject();
    ArrayBoolean wasVisible = new ArrayBoolean();
    /**
     * Visible groups at open time, restored by undo and used as the base when OK adds the new
     * group.
     */
    String oVisibleGroups = "";

    public void keyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            evt.consume();

        } else if (coPlot.pressMacroKey(evt.getKeyCode(), evt.getModifiers())) {
            evt.consume();
        }
    }

    public void actionPerformed(ActionEvent evt) {
        Object obj = evt.getSource();

        if (obj == groupForNewObjectsPlus) pressGroupForNewObjectsPlus();
        else if (obj == groupForNewObjectsMinus) pressGroupForNewObjectsMinus();
        else if (obj == ok)         pressOK();
        else if (obj == undo)       pressUndo();
        else if (obj == close)      pressCloseWindow();
        else if (obj == groupForNewObjects) 
            setGroupForNewObjects(getGroupForNewObjects());
    }

    /** setToolTips */
    public void setToolTips() {
        PTranslate pTranslate = coPlot.pTranslate;

        coPlot.setToolTipPlus(groupForNewObjectsPlus, pTranslate.groupForNewObjects());
        coPlot.setToolTipMinus(groupForNewObjectsMinus, pTranslate.groupForNewObjects());
        coPlot.setToolTip(ok,          pTranslate.graphSaveAsDrawingObjects());
        coPlot.setToolTip(undo,        pTranslate.undoDialog());
        coPlot.setToolTip(close,       pTranslate.close());
        coPlot.setToolTipSpecify(groupForNewObjects, pTranslate.groupForNewObjects());
    }


    /** 
     * Set the groupForNewObjects and add it to the macro. */
    public String setGroupForNewObjects(String ngroupForNewObjects) {
        addToMacro("setGroupForNewObjects", String2.quote(ngroupForNewObjects));
        return lowSetGroupForNewObjects(ngroupForNewObjects);
    }

    /** 
     * Set the groupForNewObjects. */
    private String lowSetGroupForNewObjects(String ngroupForNewObjects) {
        //set the variable 
        drawing.setGroupForNewObjects(String2.toInt(ngroupForNewObjects));
        // Re-read from the drawing so the field shows the value the drawing accepted, not the raw
        // text typed.
        oGroupForNewObjects = ""+drawing.getGroupForNewObjects();
        groupForNewObjects.setText(oGroupForNewObjects);
        return "";
    }

    /** 
     * change the groupForNewObjects and add to macro if different from previous. */
    public String changeGroupForNewObjects(String ngroupForNewObjects) {
        //add to macro
        if (!ngroupForNewObjects.equals(oGroupForNewObjects))
            addToMacro("changeGroupForNewObjects", String2.quote(ngroupForNewObjects));

        //set the variable 
        lowSetGroupForNewObjects(ngroupForNewObjects);
        return "";
    }

    /** 
     * Get the groupForNewObjects.
     *
     * @return the current groupForNewObjects 
     */
    public String getGroupForNewObjects() { 
        return groupForNewObjects.getText();
    }

    /** 
     * Plus button is pressed. 
     * Increases groupForNewObjects and adds to macro. */
    public String pressGroupForNewObjectsPlus() {
        //add to macro
        addToMacro("pressGroupForNewObjectsPlus", "");

        //set the variable 
        lowSetGroupForNewObjects(String2.biggerInt(0, 65535, drawing.getGroupForNewObjects(), 1, getGroupForNewObjects()));
        return "";
    }

    /** 
     * Minus button is pressed. 
     * Decreases groupForNewObjects and adds to macro. */
    public String pressGroupForNewObjectsMinus() {
        //add to macro
        addToMacro("pressGroupForNewObjectsMinus", "");

        //set the variable 
        lowSetGroupForNewObjects(String2.smallerInt(0, 65535, drawing.getGroupForNewObjects(), 1, getGroupForNewObjects()));
        return "";
    }

    /** 
     * Ok is pressed. */
    public String pressOK() {
        // A disabled OK means objects were already made; repeated macro calls do nothing until
        // undo.
        if (!ok.isEnabled()) return "";
        // Applies any text typed but not yet entered, so the new objects go to the group shown.
        changeGroupForNewObjects(getGroupForNewObjects());  //in case groupForNewObjects had text
        addToMacro("pressOK", "");  

        //do the work    
        try {
            Swing2.setWaitCursor(this);
            coPlot.cancelRedraw();

            //restore the drawing to the number of objects it had when the dialog opened
            if (drawing.getSize() > oDrawingSize)
                drawing.delete(oDrawingSize, drawing.getSize() - 1);

            //ensure the groupForNewObjects is visible
            int newGroup = drawing.getGroupForNewObjects();
            // Without this the captured objects could land in a hidden group and seem to vanish.
            if (!drawing.isGroupVisible(newGroup))
                drawing.setVisibleGroups(oVisibleGroups + "," + newGroup);

            //capture the graphs as drawing objects
            drawing.setCaptureAsDrawingObjects(true);
            // While capture is on, drawing a graph records its output as objects; the graph is
            // then hidden so only the copy shows.
            for (int g = 0; g < graphs.getSize(); g++) {
                Graph graph = (Graph)graphs.get(g);
                graph.setVisible(true);
                graph.draw();
                graph.setVisible(false);
            }
            // Capture must be switched off before leaving, or later redraws would keep adding
            // objects; the catch does the same.
            drawing.setCaptureAsDrawingObjects(false);

            Swing2.setDefaultCursor(this);
            // The edit graph dialog's checkbox is synced to the now hidden state of the graphs.
            pdEditGraph.isVisible.setSelected(false); //now it will be false
            ok.setEnabled(false);
            undo.setEnabled(true);
            coPlot.conditionalRedraw();
        } catch (Throwable t) {
            drawing.setCaptureAsDrawingObjects(false);
            Swing2.setDefaultCursor(this);
            // On failure every partial change is rolled back so the drawing matches its opening
            // state.
            lowUndo();
            return MustBe.throwable(className, t);
        }
        return "";
    }

    /** 
     * Undo All is pressed. */
    public String pressUndo() {
        if (!undo.isEnabled()) return "";
        addToMacro("pressUndo", "");  

        return lowUndo();
    }


    /** 
     * Do the work of Undo All */
    private String lowUndo() {
        coPlot.cancelRedraw();
        // Restoring groups first undoes any group OK made visible.
        drawing.setVisibleGroups(oVisibleGroups);

        //restore drawing to number of drawing objects at beginning
        if (drawing.getSize() > oDrawingSize)
            drawing.delete(oDrawingSize, drawing.getSize() - 1);

        //restore the graphs' original visibility
        for (int s = 0; s < graphs.getSize(); s++) {
            Graph graph = (Graph)graphs.get(s);
            // Each graph gets back the visibility it had at open, by matching index.
            graph.setVisible(wasVisible.get(s)); //in case isVisible changed
        }
        // The checkbox takes the last picked graph's original visibility; peek(-1) reads the final
        // entry, which assumes at least one graph was picked.
        pdEditGraph.isVisible.setSelected(wasVisible.peek(-1)); //reset to initial value
        ok.setEnabled(true);
        undo.setEnabled(false);
        coPlot.conditionalRedraw();
        return "";
    }

    /** 
     * Add information to the macro.
     *
     *@param method  e.g., adjustColor
     *@param parameters  e.g., 255, 255, 255 */
    public void addToMacro(String method, String parameters) {
        // Macro entries are prefixed with this dialog's className so replay routes them back here.
        pdEditGraph.addToMacro(className + "." + method, parameters);
    }

    /** 
     * Test whether a name is a valid method
     * and what its parameter types are.
     *
     * @param method the method name
     * @return the method's return and parameter types, e.g., "s(s)".
     *   A return value of "" means the method isn't recognized. */
    public static String isMethod(String method) {
        // Must list the same names and parameter counts as processMethod, or macros would validate
        // yet fail to run.
        if (method.equals("setGroupForNewObjects"))          return "s(s)";
        if (method.equals("changeGroupForNewObjects"))       return "s(s)";
        if (method.equals("getGroupForNewObjects"))          return "s()";
        if (method.equals("pressGroupForNewObjectsPlus"))    return "s()";
        if (method.equals("pressGroupForNewObjectsMinus"))   return "s()";
        if (method.equals("pressOK"))                        return "s()";
        if (method.equals("pressUndo"))                      return "s()";
        if (method.equals("pressCloseWindow"))               return "s()";
        return "";
    }

    /** 
     * Process a 'method' (from a pdMacro).
     *
     * @param method e.g., "pressOK"
     * @param vars List of parameters:
     *   vars[0] is the first parameter
     *   vars[1] is the second parameter
     *   ...
     * @return the method's result, or an error message if the method
     *   isn't recognized.
     */
    public String processMethod(String method, String[] vars) {
        // A null vars array counts as zero parameters.
        int nVars = vars == null ? 0 : vars.length;
        if      (method.equals("setGroupForNewObjects")         && nVars==1) return setGroupForNewObjects(   vars[0]);
        else if (method.equals("changeGroupForNewObjects")      && nVars==1) return changeGroupForNewObjects(vars[0]);
        else if (method.equals("getGroupForNewObjects")         && nVars==0) return getGroupForNewObjects();
        else if (method.equals("pressGroupForNewObjectsPlus")   && nVars==0) return pressGroupForNewObjectsPlus();
        else if (method.equals("pressGroupForNewObjectsMinus")  && nVars==0) return pressGroupForNewObjectsMinus();
        else if (method.equals("pressOK")                       && nVars==0) return pressOK();
        else if (method.equals("pressUndo")                     && nVars==0) return pressUndo();
        else if (method.equals("pressCloseWindow")              && nVars==0) return pressCloseWindow();
        // Unmatched name or wrong count falls through to an error message rather than an
        // exception.
        return Translate.MethodNotRecognized + method + " with " + nVars + " parameters.";
    }

    /** 
     * The constructor. */
    PDGraphSaveAsDrawingObjects(CoPlot tCoPlot, PDEditGraph tPdEditGraph) {
        super(tCoPlot, "Edit : Graph : Save As Drawing Objects", false);

        //set classwide variables
        this.coPlot = tCoPlot;
        this.pdEditGraph = tPdEditGraph;
        this.drawing = coPlot.drawing;

        //record the state of the drawing before making any changes to it
        //but first close down everything (e.g., cancel pending drawObject(s) call)
        coPlot.cancelRedraw();
        // Everything past this index is treated as created by this dialog and is what undo
        // deletes.
        oDrawingSize = drawing.getSize();  //number of items when dialog opened
        for (int i = 0; i < oDrawingSize; i++) {
            if (drawing.getPicked(i)) {
                // Loads object i into the drawing's working attributes, which exposes its graph
                // through drawing.graph.
                drawing.storageToAtt(i);
                graphs.add(drawing.graph);
                wasVisible.add(drawing.graph.getVisible());
            }
        }
        oVisibleGroups = drawing.getVisibleGroups();

        //make the dialog window 
        setResizable(true);
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());
        int row;
        JComponent message = Swing2.multiLineLabel(coPlot.pTranslate.graphSaveAsDrawingObjectsMessage(), 
            2, false, coPlot.getScreenFontSize());
        JLabel groupForNewObjectsLabel = new JLabel("Group For New Objects: ");

        groupForNewObjects = newJTextField2("" + drawing.getGroupForNewObjects(), 4);
        groupForNewObjectsPlus = newJButton("+");
        groupForNewObjectsMinus = newJButton("-");

        ok = newJButton("OK");
        undo = newJButton("Undo All");
        // Nothing to undo until OK has made objects.
        undo.setEnabled(false); //there's no earlier set of objects
        close = newJButton("Close");

        addWindowListener(this);
        setToolTips();

        int nCol = 6;
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), nCol-3,3,1,1, 1,0, GridBagConstraints.WEST);

        //row 4 is button row
        row = 4;
        Swing2.gbConstrain(contentPane, ok,        1,row, 1,1, 0,0,         GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, undo,      2,row, 1,1, 0,0,         GridBagConstraints.CENTER);
        Swing2.gbConstrain(contentPane, close,     3,row, 3,1, 0,0,         GridBagConstraints.EAST);
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), nCol,row+1,1,1, 0,0, GridBagConstraints.WEST);

        row = 0;
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 0,row,1,1, 0,0,      GridBagConstraints.WEST);

        //row 1 is message
        row = 1;
        Swing2.gbConstrain(contentPane, message,           1,row++, nCol-1,1, 0,0, GridBagConstraints.WEST);

        Swing2.gbConstrain(contentPane, groupForNewObjectsLabel,          1, row,   1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, groupForNewObjects,               2, row,   2,1, 0,0, 100);
        Swing2.gbConstrain(contentPane, groupForNewObjectsPlus,           4, row,   1,1, 0,0, 100);
        Swing2.gbConstrain(contentPane, groupForNewObjectsMinus,          5, row,   1,1, 0,0, 100);

        pack();
    }

}
