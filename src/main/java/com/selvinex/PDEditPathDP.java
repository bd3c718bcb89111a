package com.selvinex;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JLabel;

/* This class is a helper for Drawing.
 *
 */
class PDEditPathDP extends BufferedResetableDialog {

  //class variables
  CoPlot coPlot;
  Path path;
  Drawing drawing;
  NPS nps;
  ResetableDialog parent;

  //working variables
  ArrayInt    objectN  = new ArrayInt();    //indexN 
  ArrayInt    point0At = new ArrayInt();    //indexed by found list
  
  //undo
  ArrayInt    undoObjectIndex        = new ArrayInt();
  ArrayInt    undoWhichMarkedPoint   = new ArrayInt();
  ArrayDouble undoX                  = new ArrayDouble();
  ArrayDouble undoY                  = new ArrayDouble();

  //GUI components  
  int nObjectsPicked; 
  JButton undo, close;


  /**
   * The constructor.
   */
  PDEditPathDP(CoPlot tCoPlot, ResetableDialog tParent) {
    // Modeless, so clicks on the canvas reach this dialog's mouse listeners while it stays open.
    super(tCoPlot, "Delete Point", false); //isModal

    coPlot = tCoPlot;
    drawing = coPlot.drawing;
    nps = drawing.nps;
    parent = tParent;

    setResizable(true);  //do before getContentPane().!
    Container contentPane = getContentPane();
    contentPane.setLayout(new GridBagLayout());

    //initialize other variables
    coPlot.canvas.addMouseMotionListener(this);
    coPlot.canvas.addMouseListener(this);

 
    //decide what this class works on
    coPlot.markedX.clear();
    coPlot.markedY.clear();
    int nDrawingObjects = drawing.getSize();
    for (int drawingObject = 0; drawingObject < nDrawingObjects; drawingObject++) {
      if (drawing.getPicked(drawingObject)) {
        drawing.storageToAtt(drawingObject);
        int nPoints = drawing.points.getSize() / 2;
        objectN.add(drawingObject);
        point0At.add(coPlot.markedX.getSize()); //before adding nPoints
        for (int point = 0; point < nPoints; point++) {
          coPlot.markedX.add(drawing.points.get(point * 2));
          coPlot.markedY.add(drawing.points.get(point * 2 + 1));
        }
      }
    }
    coPlot.setMarkedStyle(1);
    coPlot.canvas.repaint();

    // Each picked object owns a contiguous run of marked points starting at point0At[i], in the
    // same order as objectN; later deletions keep that layout by shifting point0At.
    nObjectsPicked = objectN.getSize();

    //labels

    //THIS WILL BE A MODELESS DIALOG, SO NO INSTRUCTIONS BUTTON

    JLabel instructionsLabel = new JLabel("Click on the points you want to delete.");

    //the buttons
    undo  = newJButton("  Undo #0  ");  //so active button has right size
    undo.setEnabled(false);
    close = newJButton("Close");
    addWindowListener(this);
    setToolTips();

    //add all of the components to the contentPane
    Swing2.gbConstrain(contentPane, Swing2.getSpacer(),
      0, 0, 1, 1, 0, 0, GridBagConstraints.WEST);

    //2nd row: label
    Swing2.gbConstrain(contentPane, instructionsLabel,
      1, 1, 3, 1, 0, 0, GridBagConstraints.WEST);

    Swing2.gbConstrain(contentPane, Swing2.getSpacer(),
      2, 2, 1, 1, 0, 0, GridBagConstraints.WEST);

    //3rd row: buttons
    Swing2.gbConstrain(contentPane, undo,
      1, 3, 1, 1, 1, 0, 100);
    Swing2.gbConstrain(contentPane, close,
      3, 3, 1, 1, 1, 0, GridBagConstraints.CENTER);

    Swing2.gbConstrain(contentPane, Swing2.getSpacer(),
      4, 4, 1, 1, 0, 0, GridBagConstraints.WEST);

    Swing2.setInitialFocus(this, close);
    pack();
  }

    /** This handles key pressed events. */
    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
                                           pressCloseWindow();
                                           e.consume();
                                         } else
        if (coPlot.pressMacroKey(e.getKeyCode(), e.getModifiers())) 
                                           e.consume();
    } 

  /**
   * This variant of actionPerformed processes button events. 
   */
  public void actionPerformed(ActionEvent e) {
    Object source = e.getSource();
    if (source == close)               pressCloseWindow();

    else if (source == undo)           pressUndo();
  }

  /**
   * This handles pushed mouse buttons.
   */
  public void mousePressed(MouseEvent e) {
    if (e.getSource() != coPlot.canvas) return;
    if ((e.getModifiers() & MouseEvent.BUTTON3_MASK) == 0) //not button3
      leftClickOn(
        drawing.nps.pixelToPointX(e.getX()), 
        drawing.nps.pixelToPointY(e.getY()));
  }


  /**
   * This sets the sort of buttons with dynamic tooltips.
   */
  public void setToolTips() {
    PTranslate pTranslate = coPlot.pTranslate;
    coPlot.setToolTip(undo,  pTranslate.undoLastChange());
    coPlot.setToolTip(close, pTranslate.close());
  }

  /**
   * This tracks mouse location. 
   */
  public void mouseMoved(MouseEvent e) {
    if (e.getSource() != coPlot.canvas) return;
    coPlot.setStatusXY(
      drawing.nps.pixelToPointX(e.getX()), 
      drawing.nps.pixelToPointY(e.getY()));
  }

  /** 
   * Delete the nearest point.
   *
   * @param mouseX the grid x value of the clicked point
   * @param mouseY the grid y value of the clicked point
   * @return msg ("" if no error)
   */
  public String leftClickOn(double mouseX, double mouseY) {
    coPlot.cancelRedraw();
    if (coPlot.markedX.getSize() == 0 ||
      mouseX >= 1E300 ||
      mouseY >= 1E300)
      return "";

    //find nearestMarked (the closest marked point)
    int nearestXYIndex = 0;
    // Holds squared distances, so no square root is needed for the comparison; 1E300 acts as "none
    // found yet".
    double nearest = 1E300; //smallest dist2
    int n = coPlot.markedX.getSize();
    for (int i = 0; i < n; i++) {
      double tx = coPlot.markedX.ar[i];
      // Marked coordinates at or above 1E295 are treated as missing and are never chosen.
      if (tx < 1E295) {
        double distance = Math2.sqr(tx - mouseX) +  //dist2 (from mouseP to i) 
          Math2.sqr(coPlot.markedY.ar[i] - mouseY);
        // With <=, a later point at the same distance wins, so of two coincident points the one
        // with the higher index is deleted.
        if (distance <= nearest) { //break ties in favor of the later point
          nearest = distance;
          nearestXYIndex = i;
        }
      }
    }
    double nearestX = coPlot.markedX.ar[nearestXYIndex];
    double nearestY = coPlot.markedY.ar[nearestXYIndex];

    //find objectIndex of the nearestObject
    int objectIndex = nObjectsPicked - 1;
    // Walks back from the last object until its first marked point is at or before the chosen
    // index. Example: point0At {0,4,9} and index 6 give objectIndex 1 and pointN 2. Objects with
    // no points left share a start with the next one, and the walk skips past them.
    while (objectIndex > 0 && nearestXYIndex < point0At.get(objectIndex)) 
      objectIndex--;
    int objectN = this.objectN.get(objectIndex);
    int pointN = nearestXYIndex - point0At.get(objectIndex);

    //add to undo list
    undoWhichMarkedPoint.add(nearestXYIndex);
    undoObjectIndex.add(objectIndex);
    undoX.add(nearestX);
    undoY.add(nearestY);
    undo.setLabel("Undo #" + undoObjectIndex.getSize());
    undo.setEnabled(true);

    //update markedPoints
    coPlot.markedX.delete(nearestXYIndex, nearestXYIndex);
    coPlot.markedY.delete(nearestXYIndex, nearestXYIndex);
    coPlot.canvas.repaint();
    //point0At for REQUESTED objectNumber and below must be modified
    for (int po = objectIndex + 1; po < nObjectsPicked; po++) 
      point0At.set(po, point0At.get(po) - 1);

    //delete that point from the data
    coPlot.redraw(14, new String[] {objectN+"", pointN+""});
    return ""; 
  }

  /** doUndo */
  public String pressUndo() {
    addToMacro("pressUndo", "");
    if (undoObjectIndex.getSize() == 0) return "";

    //get undo data
    int nearestXYIndex = undoWhichMarkedPoint.pop();
    int objectIndex  = undoObjectIndex.pop();
    int objectN = this.objectN.get(objectIndex);
    // pointN is computed after popping and before the starts are re-incremented; the object's own
    // start never changes here, so it equals the value used at deletion.
    int pointN = nearestXYIndex - point0At.get(objectIndex);
    double nearestX = undoX.pop();
    double nearestY = undoY.pop();
    undo.setLabel("Undo #" + undoObjectIndex.getSize());
    undo.setEnabled(undoObjectIndex.getSize() > 0);

    //add marked point back
    coPlot.markedX.insert(nearestXYIndex, 1, false);
    coPlot.markedX.set(nearestXYIndex, nearestX);
    coPlot.markedY.insert(nearestXYIndex, 1, false);
    coPlot.markedY.set(nearestXYIndex, nearestY);
    coPlot.canvas.repaint();
    //point0At for REQUESTED objectNumber and below must be modified
    for (int po = objectIndex + 1; po < nObjectsPicked; po++) 
      point0At.set(po, point0At.get(po) + 1);

    //undelete that point from the data
    coPlot.redraw(15, new String[] {
      objectN+"", pointN+"", 
      String2.gen(nearestX, 9, 0), 
      String2.gen(nearestY, 9, 0)});
    return ""; 
  }

  /** close - Deletes any picked objects left with no points. */
  public String tryToClose() {

    //find any objects with no points and delete them
    point0At.add(coPlot.markedX.getSize());
    // Objects are deleted from the highest index down, so earlier drawing indices stay valid while
    // deleting.
    for (int o = objectN.getSize() - 1; o >= 0; o--) {
      if (point0At.get(o) == point0At.get(o + 1))
        drawing.delete(objectN.get(o), objectN.get(o));
    }

    coPlot.canvas.removeMouseMotionListener(this);
    coPlot.canvas.removeMouseListener(this);
    coPlot.deinitializeMarkedPoints();
    coPlot.setStatusLine(" ");
    lowClose();
    return "";
  }

  public void lowClose() {
    super.lowClose();
    // Lets the parent dialog refresh after the drawing has changed.
    parent.reset(false, "");
  }

  public void addToMacro(String methodName, String info) {
     coPlot.addToMacro("pdEditPathDP." + methodName, info);
  }

   public static String isMethod(String methodName) { //return args or ""
     if (methodName.equals("pressUndo")        ) return "s()";
     if (methodName.equals("pressCloseWindow") ) return "s()";
     return "";
   }

    public String processMethod(String methodName, String args[]) { //return message or ""
        int nArgs = args == null? 0 : args.length;

        // Macro replay only accepts these calls with no arguments, matching the "s()" signatures
        // above.
        if (methodName.equals("pressUndo") && nArgs==0)  
            return pressUndo();
        if (methodName.equals("pressCloseWindow") && nArgs==0)  
            return pressCloseWindow();
        return Translate.MethodNotRecognized + methodName + " with " + nArgs + " parameters.";
     }

}
