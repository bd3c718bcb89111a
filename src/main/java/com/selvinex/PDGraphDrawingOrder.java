package com.selvinex;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** PDGraphDrawingOrder is the dialog to allow the user to edit the drawing order for a graph.
 */
class PDGraphDrawingOrder extends ResetableDialog { 

    /** The labels shown for each drawing order value; index 0 is blank.
     * Use drawingOrderSize, not names.length; names is bigger than drawingOrderSize. */
    static final String names[] = {
        "  ",
        "  1)   Map Layer 1-6",
        "  2)   Map Layer 7...",
        "  3)   Axis: Grid and Zero Lines",
        "  4)   Axis: Lines, Ticks, Labels, Titles",
        "  5)   Function 1",
        "  6)   Function 2...",
        "  7)   Dataset 1",
        "  8)   Dataset 2...",
        "  9)   Legend",
        "  10) Graph Title",
        "  11) Comments"};

    CoPlot coPlot;
    PDEditGraph pdEditGraph;
    Drawing drawing;
    ArrayObject graphs = new ArrayObject(); //the Graphs of the picked objects
    JPanel panel = new JPanel();

    String error  = "";
    /**
     * Eleven slots, one per numbered entry in names; names has a twelfth, blank entry at index 0.
     */
    int drawingOrderSize = 11;
    ArrayInt localOrder = new ArrayInt(); //the local values of the order
    JLabel[] label = new JLabel[drawingOrderSize];
    JButton[] up   = new JButton[drawingOrderSize]; //for indices 0..
    JButton[] down = new JButton[drawingOrderSize];
    JButton undo, defaults, close; 

    /**
     * For each undo step this holds -1 for a Defaults press or the lower index i of the swapped
     * pair (i, i+1); the step counter comes from its size.
     */
    ArrayInt undoWhich = new ArrayInt();     //-1=defaults   anyOtherValue = index of the swapped pair
    ArrayString undoInitial = new ArrayString(); //initial values for each graph
    ArrayString undoDefaults = new ArrayString(); //values for each defaults press

    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            e.consume();
        } else if (coPlot.pressMacroKey(e.getKeyCode(), e.getModifiers())) 
            e.consume();
    }

    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();

        // Not else-if: one source can only match one button, so every index is checked.
        for (int index = 0; index < drawingOrderSize; index++) {
            if (source == up[index]) {
                pressUp(index);
            }
            if (source == down[index]) {
                pressDown(index);
            }
        }

        if (source == undo)          pressUndo();
        else if (source == defaults) pressDefaults();
        else if (source == close)    pressCloseWindow();
    }

    public void setToolTips() {
        PTranslate pTranslate    = coPlot.pTranslate; 
        for (int i = 0; i < drawingOrderSize; i++) {
            coPlot.setToolTip( up[i], pTranslate.orderUp());
            coPlot.setToolTip(down[i], pTranslate.orderDown());
        }
        coPlot.setToolTip(undo,     pTranslate.undoLastChange());
        coPlot.setToolTip(defaults, pTranslate.defaults());
        coPlot.setToolTip(close,    pTranslate.close());
    }
    void resetComponents() {
        // The order shown comes from the last picked graph, even when several graphs with
        // different orders are being edited.
        localOrder.resetWithCSV(((Graph)graphs.peek(-1)).getDrawingOrder());
        // Pads or trims to 11 entries, with missing ones set to 0.
        localOrder.setSizeAndValue(drawingOrderSize, 0);
        for (int i = 0; i < drawingOrderSize; i++) {           
            // Values outside 0..11 become 0 and show as the blank label.
            int which = Math2.minMaxDef(0, drawingOrderSize, 0, localOrder.get(i)); //for indices 0..
            label[i].setText(names[which]);
        }
        int size = undoWhich.getSize();
        undo.setLabel("Undo #" + size);
        undo.setEnabled(size > 0);
    }
    public String pressUp(int which) {
        addToMacro("pressUp", "" + which);
        // Swaps which-1 and which, so which=1..10 is valid; which=drawingOrderSize is let through
        // and swaps index 10 with 11.
        if (which >= 1 && which <= drawingOrderSize) {
            localOrder.swap(which - 1, which);
            undoWhich.add(which - 1);
            return change();
        }
        return "";
    }
    public String pressDown(int which) {
        addToMacro("pressDown", "" + which);
        // Swaps which and which+1; index 0 has no up button and index 10 has no down button.
        if (which >= 0 && which <= drawingOrderSize - 1) {
            localOrder.swap(which, which + 1);
            undoWhich.add(which);
            return change();
        }
        return "";
    }
    String change() {//common code in several situations
        coPlot.cancelRedraw(); //in all cases

        //store the new drawingOrder in all the 'graphs'
        // The order is written as one CSV string and the same string is given to every picked
        // graph.
        String sb = localOrder.toCSVString();
        for (int i = 0; i < graphs.getSize(); i++) 
            ((Graph)graphs.get(i)).setDrawingOrder(sb);

        //resetComponents
        resetComponents();

        //redraw
        coPlot.conditionalRedraw();
        return "";
    }
    public String pressUndo() {
        addToMacro("pressUndo", "");
        int size = undoWhich.getSize();
        if (size == 0) return "";
        int which = undoWhich.pop();

        //nothing left in undoWhich?
        if (size == 1) {
            // Popped so that undoDefaults stays in step with the -1 entries in undoWhich.
            if (which == -1) undoDefaults.pop();
            coPlot.cancelRedraw(); //in all cases
            for (int i = 0; i < graphs.getSize(); i++) 
                ((Graph)graphs.get(i)).setDrawingOrder(undoInitial.get(i));
            resetComponents();
            coPlot.conditionalRedraw();
            return "";
        }

        //there is more to undo
        if (which == -1)
            localOrder.resetWithCSV(undoDefaults.pop());
        else localOrder.swap(which, which + 1);
        return change();
    }
    public String pressDefaults() {
        addToMacro("pressDefaults", "");
        undoWhich.add(-1);
        // The current order is saved before being overwritten so that undo can bring it back.
        undoDefaults.add(((Graph)graphs.peek(-1)).getDrawingOrder());
        localOrder.resetWithCSV("1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11");
        return change();
    }

    public void addToMacro(String key, String add) {
        pdEditGraph.addToMacro("pdGraphDrawingOrder." + key, add);
    }

    /** This returns the signature of methodName, or "" if it isn't recognized. */
    public static String isMethod(String methodName) {
        if (methodName.equals("pressUp"))          return "s(d)";
        if (methodName.equals("pressDown"))        return "s(d)";
        if (methodName.equals("pressUndo"))        return "s()";
        if (methodName.equals("pressDefaults"))    return "s()";
        if (methodName.equals("pressCloseWindow")) return "s()";
        return "";
    }
    /** This processes methodName's.
     * @param p must have known number and type of parameters
     * @return error or "" (or possibly a message).
     */
    public String processMethod(String methodName, String[] p) {
        int nP = p == null? 0 : p.length;

        if (methodName.equals("pressUp") && nP == 1)          return pressUp(String2.toInt(p[0]));
        if (methodName.equals("pressDown") && nP == 1)        return pressDown(String2.toInt(p[0]));
        if (methodName.equals("pressUndo") && nP == 0)        return pressUndo();
        if (methodName.equals("pressDefaults") && nP == 0)    return pressDefaults();
        if (methodName.equals("pressCloseWindow") && nP == 0) return pressCloseWindow();
        return Translate.MethodNotRecognized + methodName + 
            " with " + nP + " parameters."; 
    }

    /** The constructor. */
    PDGraphDrawingOrder(CoPlot tcoPlot, PDEditGraph tPDEditGraph) {
    
        super(tcoPlot, "Edit : Graph : Drawing Order", false); 
        coPlot = tcoPlot;
        pdEditGraph = tPDEditGraph;
        drawing = coPlot.drawing;
        // Stops any pending redraw while the selected graphs are read.
        coPlot.cancelRedraw();

        //setup undo+graphs with all the Graphs of the selected objects
        int tSize = drawing.getSize();
        for (int i = 0; i < tSize; i++) {
            if (drawing.getPicked(i)) {
                // storageToAtt loads item i into drawing.graph, which is then stored together with
                // its current order for undo.
                drawing.storageToAtt(i); //sets drawing.graph
                graphs.add(drawing.graph);
                undoInitial.add(drawing.graph.getDrawingOrder());
            }
        }
   
        //Generate the components
        JComponent jmess =Swing2.multiLineLabel(
            coPlot.pTranslate.graphDrawingOrder(), 2, false, 
            coPlot.getScreenFontSize());

        //labels for up buttons, down buttons, current values
        for (int i = 0; i < drawingOrderSize; i++) {
            up[i] = newJButton("^");
            down[i] = newJButton("v");
            label[i] = new JLabel("");
        }
        undo = newJButton("  Undo #0  ");
        undo.setEnabled(false);
        defaults = newJButton("Defaults");
        close = newJButton("Close");

        addWindowListener(this);
        // This needs at least one picked graph, since it reads graphs.peek(-1).
        resetComponents();
        setToolTips();

        panel.setLayout(new GridBagLayout());
        int row = 0;
        Swing2.gbConstrain(panel, Swing2.getSpacer(), 0, row++, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, jmess, 1, row++, 5, 1, 0, 0, GridBagConstraints.WEST);
        for (int i = 0; i < drawingOrderSize; i++) {
            if (i > 0)                    Swing2.gbConstrain(panel, up[i],      1, row, 1, 1, 0, 0, 100);
            if (i < drawingOrderSize - 1) Swing2.gbConstrain(panel, down[i],    2, row, 1, 1, 0, 0, 100);
            Swing2.gbConstrain(panel, label[i], 3, row++, 3, 1, 0, 0, 100);  //stretchy
        }
        Swing2.gbConstrain(panel, Swing2.getSpacer(), 0, ++row, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, undo,     1, ++row, 3, 1, 1, 0, 100); //stretchy
        Swing2.gbConstrain(panel, defaults, 4, row, 1, 1, 1, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(panel, close,    5, row, 1, 1, 1, 0, GridBagConstraints.EAST);
        Swing2.gbConstrain(panel, Swing2.getSpacer(), 6, ++row, 1, 1, 0, 0, GridBagConstraints.WEST);

        Swing2.setInitialFocus(this, down[0]);
        packJPanel(panel, close);
    }

}
