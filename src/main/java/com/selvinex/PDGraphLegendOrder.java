package com.selvinex;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This class displays the graphs legend order dialog
 * and gets input from a 'Swing' GUI.
 */
class PDGraphLegendOrder extends ResetableDialog {
  /** This is the size of the legend order. */
  static final int legendOrderSize = 20;

  CoPlot     coPlot;
  PDGraphLegend pdGraphLegend;
  Drawing    drawing; //the current drawing
  /**
   * Holds every picked graph; an order change is written to all of them, but the display follows
   * the last one.
   */
  ArrayObject graphs = new ArrayObject(); //selected graphs

  JPanel panel = new JPanel();
  String error = "";

  ArrayInt localOrder = new ArrayInt(); //the initial order

  JLabel[] label = new JLabel[legendOrderSize];
  JButton[] up = new JButton[legendOrderSize];
  JButton[] down = new JButton[legendOrderSize];

  JButton undo, defaults, close;

  /** These record the "undo" steps.  
   *  Values are the 0..n-1 positions (negative=defaults). 
   *  undoInitial and undoDefaults contain the initial and defaults orders.
   */
  ArrayInt undoWhich = new ArrayInt(); 
  ArrayString undoInitial = new ArrayString();
  ArrayString undoDefaults = new ArrayString();

  /**
   * Index 0 is a blank entry; indices 1..20 are the item names, so an order value maps straight to
   * its name.
   */
  String names[] = new String[legendOrderSize + 1];

  /** Constructor. The data for the panels is pulled from the attributes. */
  PDGraphLegendOrder(CoPlot coPlot, PDGraphLegend pdGraphLegend) {
    super(coPlot, "Edit : Graph : Legend : Order", false);
    this.coPlot = coPlot;
    this.pdGraphLegend = pdGraphLegend;
    drawing = this.coPlot.drawing;

    // Redraws are held back while the dialog reads the graphs' attributes.
    coPlot.cancelRedraw(); //cancel redraw processing

    //find the selected graphs
    int nDrawingObjects = drawing.getSize();
    for (int i = 0; i < nDrawingObjects; i++) {
      if (drawing.getPicked(i)) {
        drawing.storageToAtt(i);
        graphs.add(drawing.graph);
        // undoInitial stays parallel to graphs: entry i is graph i's order before any change, used
        // when the last undo step is taken.
        undoInitial.add(drawing.graph.legend.getOrder());
      }
    }

    //pregenerate the names
    names[0] = "  ";
    for (int i = 1; i <= 9; i++) {
      // Names come from the drawing's current graph, which after the loop is the last one loaded.
      String title = drawing.graph.function.getChoiceName(i);
      names[i] = "  " + i + ")   Function " + (title.length() == 0? "" + i : title);
    }
    names[10] = "  10) Function 10..n";
    for (int i = 1; i <= 9; i++) {
      String title = drawing.graph.dataset.getNumberName(i);
      names[10 + i] = "  " + (10 + i) + ") Dataset " + (title.length() == 0? "" + i : title);
    }
    names[20] = "  20) Dataset 10..n";

    // * Create the components
    JComponent instructions = Swing2.multiLineLabel(coPlot.pTranslate.graphLegendOrder(), 2, false, coPlot.getScreenFontSize());

    //lines
    for (int i = 0; i < legendOrderSize; i++) {
      up[i]    = newJButton("^");
      down[i]  = newJButton("v");
      label[i] = new JLabel("");
    }

    //undo close
    undo     = newJButton("    Undo #0    ");
    undo.setEnabled(false);
    defaults = newJButton("Defaults");
    close    = newJButton("Close");
    addWindowListener(this);
    resetComponents();
    setToolTips();


    // * Assemble
    panel.setLayout(new GridBagLayout());
    int row = 0;
    Swing2.gbConstrain(panel, Swing2.getSpacer(),          0, row++,   1, 1,  0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(panel, instructions,                1, row++,   5, 1,  0, 0, GridBagConstraints.WEST);

    for (int i = 0; i < legendOrderSize; i++) {
      // The top row gets no up button and the bottom row no down button, so swaps never leave the
      // 20 positions.
      if (i > 0) Swing2.gbConstrain(panel, up[i],             1, row, 1, 1,  0, 0, 100);
      if (i < legendOrderSize - 1) Swing2.gbConstrain(panel, down[i], 2, row, 1, 1,  0, 0, 100);
      Swing2.gbConstrain(panel, label[i],             3, row++, 3, 1,  0, 0, 100);
    }

    Swing2.gbConstrain(panel, Swing2.getSpacer(),          0, row + 1, 1, 1,  0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(panel, undo,                        1, row + 2, 3, 1,  1, 0, 100);
    Swing2.gbConstrain(panel, defaults,                    4, row + 2, 1, 1,  1, 0, GridBagConstraints.CENTER);
    Swing2.gbConstrain(panel, close,                       5, row + 2, 1, 1,  1, 0, GridBagConstraints.EAST);
    Swing2.gbConstrain(panel, Swing2.getSpacer(),          6, row + 3, 1, 1,  0, 0, GridBagConstraints.WEST);

    // Focus starts on down[0] because undo starts disabled.
    Swing2.setInitialFocus(this, down[0]); //don't use undo - it's always grayed out

    // * show the window
    packJPanel(panel, close);
  }

  /** This resets some components (and sets the initial order) */
  void resetComponents() {
    //set the local order
    localOrder.resetWithCSV(( (Graph)(graphs.peek( -1))).legend.getOrder());
    // Pads or trims the order to exactly 20 entries, filling with 0, so every label has a value.
    localOrder.setSizeAndValue(legendOrderSize, 0);

    //name the buttons and display the attribute
    for (int i = 0; i < legendOrderSize; i++) {
      // Values outside 0..20 show as the blank name 0.
      int which = Math2.minMaxDef(0, legendOrderSize, 0, localOrder.get(i));
      System.err.println("" + which);
      label[i].setText(names[which]);
    }

    int nUndo = undoWhich.getSize();
    // The undo label shows how many steps remain, e.g. "Undo #3" after three changes.
    undo.setLabel("Undo #" + nUndo);
    undo.setEnabled(nUndo > 0);
  }

  /** Required by listeners */
  public void keyPressed(KeyEvent e) {
    if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {pressCloseWindow(); e.consume();}
    else if (coPlot.pressMacroKey(e.getKeyCode(), e.getModifiers())) e.consume();
  }

  /** Required by listeners */
  public void actionPerformed(ActionEvent e) {
    Object actor = e.getSource();
    for (int i = 0; i < legendOrderSize; i++) {
      if (actor == up[i]) pressUp(i);
      if (actor == down[i]) pressDown(i);
    }
    if (actor == undo) pressUndo();
    else if (actor == defaults) pressDefaults();
    else if (actor == close) pressCloseWindow();
  }


  /** This sets the tool tip texts. */
  public void setToolTips() {
    PTranslate pTranslate = coPlot.pTranslate;
    for (int i = 0; i < legendOrderSize; i++) {
      coPlot.setToolTip(up[i], pTranslate.orderUp());
      coPlot.setToolTip(down[i], pTranslate.orderDown());
    }
    coPlot.setToolTip(undo, pTranslate.undoLastChange());
    coPlot.setToolTip(defaults, pTranslate.defaults());
    coPlot.setToolTip(close, pTranslate.close());
  }  

  public String pressUp(int i) {
    // Logged before the bounds check, so a replayed macro repeats even an out-of-range press.
    addToMacro("pressUp", "" + i); 
    if (i >= 1 && i <= legendOrderSize) {
      // Swapping i-1 and i equals pressDown(i-1), so the undo entry records i-1.
      localOrder.swap(i - 1, i);
      undoWhich.add(i - 1);
      return change();
    }
    return "";
  }

  public String pressDown(int i) {
    addToMacro("pressDown", "" + i); 
    if (i >= 0 && i <= legendOrderSize - 1) {
      localOrder.swap(i, i + 1);
      undoWhich.add(i);
      return change();
    }
    return "";
  }

  /** This applies localOrder to the selected graphs. */
  String change() {
    //update the graphs
    coPlot.cancelRedraw();  //cancel redraw processing
    // Writes the order as the CSV text that setOrder expects.
    String orderAC = localOrder.toCSVString();
    for (int i = 0; i < graphs.getSize(); i++) {
      ( (Graph)(graphs.get(i))).legend.setOrder(orderAC);
    }
    resetComponents();
    coPlot.conditionalRedraw();
    return ""; //it's okay
  }


  /** Undo the last change */
  public String pressUndo() {
    addToMacro("pressUndo", ""); 
    int nUndo = undoWhich.getSize();
    if (nUndo == 0)
      return "";

    int undo = undoWhich.pop();
    // When the last step is undone, every graph gets back its own saved initial order instead of a
    // shared one.
    if (nUndo == 1) {
      //only one change was made, so restore the initial orders
      //remove the defaults (if that was the undo)
      if (undo == -1)
        undoDefaults.pop();

      coPlot.cancelRedraw();
      for (int i = 0; i < graphs.getSize(); i++) {
        ( (Graph)(graphs.get(i))).legend.setOrder(undoInitial.get(i));
      }
      resetComponents();
      coPlot.conditionalRedraw();
      return "";
    }

    if (undo == -1) {
      localOrder.resetWithCSV(undoDefaults.pop());
    } else {
      // A swap undoes itself, so repeating the same swap restores the previous order.
      localOrder.swap(undo, undo + 1);
    }
    return change();
  }

  /** Reset the localOrder to default values */
  public String pressDefaults() {
    addToMacro("pressDefaults", ""); 
    undoWhich.add( -1);
    // Saves the order shown before Defaults so undo can bring it back.
    undoDefaults.add(( (Graph)(graphs.peek( -1))).legend.getOrder());
    localOrder.resetWithCSV("1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20");
    return change();
  }

  /** Add to macroText. */
  public void addToMacro(String sMethod, String parameters) {
    pdGraphLegend.addToMacro("pdGraphLegendOrder." + sMethod, parameters);
  }


  /** Characterizes the desired input of the command */
  public static String isMethod(String sMethod) {
    // "s(d)" means a string result with one int argument; "s()" means no arguments.
    if      (sMethod.equals("pressUp"))          return "s(d)";
    else if (sMethod.equals("pressDown"))        return "s(d)";
    else if (sMethod.equals("pressUndo"))        return "s()";
    else if (sMethod.equals("pressDefaults"))    return "s()";
    else if (sMethod.equals("pressCloseWindow")) return "s()";
    else return "";
  }

  /**
   * Perform the method.
   *
   * @param sMethod
   * @param parameters contains the parameters
   * @return the method's result, or an error message if the method
   *    is not recognized
   */
  public String processMethod(String sMethod, String[] parameters) {
    int nPara = parameters == null? 0 : parameters.length;
    // Names that match with the wrong argument count fall through to the error message.
    if (sMethod.equals("pressUp") && nPara == 1) return pressUp(String2.toInt(parameters[0])); else
    if (sMethod.equals("pressDown") && nPara == 1) return pressDown(String2.toInt(parameters[0])); else
    if (sMethod.equals("pressUndo") && nPara == 0) return pressUndo(); else
    if (sMethod.equals("pressDefaults") && nPara == 0) return pressDefaults(); else
    if (sMethod.equals("pressCloseWindow") && nPara == 0) return pressCloseWindow(); else
      return Translate.MethodNotRecognized + sMethod + " with " + nPara + " parameters.";
  }
}
