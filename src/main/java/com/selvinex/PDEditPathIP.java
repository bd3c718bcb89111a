package com.selvinex;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

/* This class is a helper for Drawing.
 */
class PDEditPathIP extends BufferedResetableDialog {

  //class variables
  CoPlot coPlot;
  Path path;
  Drawing drawing;
  NPS nps;
  ResetableDialog parent;

  //working variables
  int nObjectsPicked;
  /**
   * insertMarkedPoint is -1 when no drag is in progress; drag and release events are ignored until
   * a press sets it.
   */
  int insertMarkedPoint=-1, insertObjectIndex, insertObjectN, insertPointN;
  ArrayInt    objectN  = new ArrayInt();    //indexN 
  ArrayInt    point0At = new ArrayInt();    //indexed by found list

  //undo
  ArrayInt undoInsertMarkedPoint = new ArrayInt();
  ArrayInt undoObjectIndex       = new ArrayInt();
  ArrayInt undoPointN            = new ArrayInt();

  CloseToLineSegment closeToLineSegment = new CloseToLineSegment();

  //variables specific to this dialog
  boolean lastPoint = false;

  //GUI components  
  JButton undo, close;

  /**
   * The constructor.
   */
  PDEditPathIP(CoPlot tCoPlot, ResetableDialog tParent) {
    super(tCoPlot, "Insert Point", false); //modeless

    coPlot = tCoPlot;
    drawing = coPlot.drawing;
    nps = drawing.nps;
    path = drawing.path;
    parent = tParent;

    //decide what this class works on
    coPlot.markedX.clear();
    coPlot.markedY.clear();
    int nDrawingObjects = drawing.getSize();
    for (int drawingObject = 0; drawingObject < nDrawingObjects; drawingObject++) {
      if (drawing.getPicked(drawingObject)) {
        objectN.add(drawingObject);
        point0At.add(coPlot.markedX.getSize()); //before adding nPoints
        drawing.storageToAtt(drawingObject);
        int nPoints = drawing.points.getSize() / 2;
        for (int point = 0; point < nPoints; point++) {
          coPlot.markedX.add(drawing.points.get(point * 2));
          coPlot.markedY.add(drawing.points.get(point * 2 + 1));
        }
      }
    }
    coPlot.setMarkedStyle(1);
    coPlot.canvas.repaint();

    nObjectsPicked = objectN.getSize();

    setResizable(true);  //do before getContentPane().!
    Container contentPane = getContentPane();
    contentPane.setLayout(new GridBagLayout());

    //listen to the canvas
    coPlot.canvas.addMouseMotionListener(this);
    coPlot.canvas.addMouseListener(this);

    //labels
    JComponent instructionsLabels = Swing2.multiLineLabel(
      coPlot.pTranslate.insertPointMessage(), 
      2, false, coPlot.getScreenFontSize());

    JLabel instructionsLabel2 = new JLabel("4) Then:");
    JLabel spacer1 = new JLabel("Insert another point (steps 1, 2, 3), or ");
    JLabel spacer2 = new JLabel("  Undo the last insertion, or ");

    //the buttons
    undo  = newJButton("  Undo #0  ");
    undo.setEnabled(false);
    JLabel spacer4 = new JLabel("  Close this dialog.");
    close = newJButton("Close");
    //no instructions button

    addWindowListener(this);
    setToolTips();

    //add all of the components to the contentPane
    Swing2.gbConstrain(contentPane, Swing2.getSpacer(),
      0, 0, 1, 1, 0, 0, GridBagConstraints.WEST);

    //2nd row: instructions
    Swing2.gbConstrain(contentPane, instructionsLabels,
      1, 1, 3, 1, 0, 0, GridBagConstraints.WEST);

    //3rd row: instructions2 and a spacer
    Swing2.gbConstrain(contentPane, instructionsLabel2,
      1, 2, 3, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(contentPane, Swing2.getSpacer(),
            1, 3, 1, 1, 0, 0, GridBagConstraints.WEST);

    // 4th row: spacer1 and undo
    Swing2.gbConstrain(contentPane, spacer1,
      2, 3, 2, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(contentPane, undo,
      2, 4, 1, 1, 0, 0, 100);
    Swing2.gbConstrain(contentPane, spacer2,
      3, 4, 1, 1, 1, 0, GridBagConstraints.WEST);

    //5th row: close
    Swing2.gbConstrain(contentPane, close,
      2, 5, 1, 1, 0, 0, 100);
    Swing2.gbConstrain(contentPane, spacer4,
      3, 5, 1, 1, 0, 0, GridBagConstraints.WEST);

    Swing2.gbConstrain(contentPane, Swing2.getSpacer(),
      4, 6, 1, 1, 0, 0, GridBagConstraints.WEST);

    Swing2.setInitialFocus(this, close);
    pack();
  }

  /** This handles key pressed events. */
  public void keyPressed(KeyEvent e) {
    if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
      pressCloseWindow();
      e.consume();
    } else if (coPlot.pressMacroKey(e.getKeyCode(), e.getModifiers())) 
      e.consume();
  } 

  /**
   * This variant of actionPerformed processes button events. 
   */
  public void actionPerformed(ActionEvent e) {
    Object source = e.getSource();
    if (source == close) pressCloseWindow();
    else if (source == undo) pressUndo();
  }

  /**
   * This handles pushed mouse buttons.
   */
  public void mousePressed(MouseEvent e) {
    if (e.getSource() != coPlot.canvas) return;
    if ((e.getModifiers() & MouseEvent.BUTTON3_MASK) == 0) //not button3
      lowDrag(drawing.screenToGridX(e.getX()), drawing.screenToGridY(e.getY()));
  }

  /**
   * This handles released mouse buttons.
   */
  public void mouseReleased(MouseEvent e) {
    if (e.getSource() != coPlot.canvas || 
      insertMarkedPoint < 0) return;
    releaseMouse(
      drawing.screenToGridX(e.getX()), 
      drawing.screenToGridY(e.getY()));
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
   * This handles dragged mouse events.
   */
  public void mouseDragged(MouseEvent e) {
    if (e.getSource() != coPlot.canvas || 
      insertMarkedPoint < 0) return;
    lowDrag(
      drawing.screenToGridX(e.getX()), 
      drawing.screenToGridY(e.getY()));
  }

  /**
   * This tracks mouse location. 
   */
  public void mouseMoved(MouseEvent e) { 
    if (e.getSource() != coPlot.canvas) return;
    coPlot.setStatusXY(
      drawing.screenToGridX(e.getX()), 
      drawing.screenToGridY(e.getY())); 
  }

  /**
   * This handles dragged (moving with button 1 down) mouse events. 
   * This is called on the initial mousePress and on regular mouseDragged calls.
   *
   * <p>On the initial call, the closest picked object and the place
   * where the new point will be inserted are found.
   *
   * @param rubberLineX1 the current mouse drag x position
   * @param rubberLineY1 the current mouse drag y position
   */
  void lowDrag(double rubberLineX1, double rubberLineY1) {
    if (coPlot.markedX.getSize() == 0 ||
      rubberLineX1 > 1E295 ||
      rubberLineY1 > 1E295) return;

    if (insertMarkedPoint < 0) {  //first call for this mouseDrag
      coPlot.cancelRedraw();

      //find closest object
      double closestDistance = 1E300;  //dist to closest so far
      for (int o = 0; o < objectN.getSize(); o++) {
        double distance = drawing.getPointToObjectDistance(
          objectN.get(o), rubberLineX1, rubberLineY1);
        if (distance <= closestDistance ) { //break ties in favor of later points
          closestDistance = distance; 
          insertObjectIndex = o;
          // drawing.closestPoint is assumed to be set by the distance call just before it; a tie
          // goes to the later object.
          insertPointN = drawing.closestPoint; //the closest point -- may be that last point
        }
      }
      insertObjectN = objectN.get(insertObjectIndex);
      // This is the marked-list index where the new point will go, which is the start of the
      // object's run plus the point index within it.
      insertMarkedPoint = point0At.get(insertObjectIndex) + insertPointN;

      //was the closest point the last point?
      drawing.storageToAtt(insertObjectN);
      int nPoints = drawing.points.getSize() / 2;
      // Near the last point, the point is appended after it when the click is within about 1% of
      // the object's distance to that point; otherwise it goes before the closest point.
      if (insertPointN == nPoints - 1) { 
        drawing.storageToAtt(insertObjectN);
        //it's the last point
        //auto-decide if they are trying to insert the lastPoint
        double distanceFromLast = Math2.hypot(
          rubberLineX1 - drawing.points.peek(-2), 
          rubberLineY1 - drawing.points.peek(-1));
        if (distanceFromLast * .99 <= closestDistance ) {
          //insert at/after the last point
          insertPointN++;
          insertMarkedPoint++;
        }
      }

      //construct the polygon   3 points
      coPlot.rubberLineN = 3;

      //point 1 (previous point)
      if (insertPointN != 0) { //don't construct a line out of the plot
        coPlot.rubberLineX1 = drawing.points.get((insertPointN-1)*2); 
        coPlot.rubberLineY1 = drawing.points.get((insertPointN-1)*2 + 1);
      }

      //point 3 (one after the last point)
      lastPoint = true;
      if (insertPointN < nPoints) {
        lastPoint = false;
        coPlot.rubberLineX3 = drawing.points.get(insertPointN*2); 
        coPlot.rubberLineY3 = drawing.points.get(insertPointN*2 + 1);
      }
    } else {
      // If the mouse has not moved, the repaint is skipped.
      if (coPlot.rubberLineX2 == rubberLineX1 && 
        coPlot.rubberLineY2 == rubberLineY1) return;
    }

    //point1 and 3 may need to be adjusted each time point2 is adjusted
    if (insertPointN == 0) { //don't construct a line out of the plot
      coPlot.rubberLineX1 = rubberLineX1;
      coPlot.rubberLineY1 = rubberLineY1;
    }
    if (lastPoint) { //the new point will be the last point
      coPlot.rubberLineX3 = rubberLineX1;
      coPlot.rubberLineY3 = rubberLineY1;
    }

    //set the other coords
    coPlot.rubberLineX2 = rubberLineX1;
    coPlot.rubberLineY2 = rubberLineY1;
    coPlot.canvas.repaint();
    coPlot.setStatusXY(rubberLineX1, rubberLineY1); 
  }

  /** 
   * This releases the point at the current mouse location.
   *
   * @param nearestX the x grid value of the mouse
   * @param nearestY the y grid value of the mouse
   */
  void releaseMouse(double nearestX, double nearestY) {
    if (insertMarkedPoint < 0 ||
      nearestX > 1E295 ||
      nearestY > 1E295) return;

    //adjust marked points
    lowDrag(nearestX, nearestY); //calculate point1 and point3
    coPlot.cancelRedraw();
    // The point is inserted into the marked lists before later starts are incremented, matching
    // the order used by undo.
    coPlot.markedX.insert(insertMarkedPoint, 1, false);
    coPlot.markedX.set(insertMarkedPoint, nearestX);
    coPlot.markedY.insert(insertMarkedPoint, 1, false);
    coPlot.markedY.set(insertMarkedPoint, nearestY);

    //add to undo lists
    undoInsertMarkedPoint.add(insertMarkedPoint);
    undoObjectIndex.add(insertObjectIndex);
    undoPointN.add(insertPointN);
    //point0At for REQUESTED objectNumber and below must be modified
    for (int po = insertObjectIndex + 1; po < nObjectsPicked; po++) 
      point0At.ar[po]++;
    undo.setLabel("Undo #" + undoObjectIndex.getSize());
    undo.setEnabled(true);

    //reset and redraw
    insertMarkedPoint = -1;

    //insert that point into the data
    coPlot.rubberLineN = 0;
    coPlot.redraw(15, new String[] {
      insertObjectN+"", insertPointN+"", 
      String2.gen(nearestX, 9, 0), 
      String2.gen(nearestY, 9, 0)});
  }

  /** doUndo */
  public String pressUndo() {
    addToMacro("pressUndo", "");
    if (undoObjectIndex.getSize() == 0) return ""; 

    // A drag in progress when undo is pressed is abandoned and its rubber line is hidden.
    if (insertMarkedPoint >= 0) {
      insertMarkedPoint = -1;
      coPlot.rubberLineN = 0;
    }

    //get undo data
    int insertMarkedPoint = undoInsertMarkedPoint.pop();
    int insertObjectIndex = undoObjectIndex.pop();
    int insertObjectN     = objectN.get(insertObjectIndex);
    int insertPoint       = undoPointN.pop();

    //point0At for REQUESTED objectNumber and below must be modified
    for (int po = insertObjectIndex + 1; po < nObjectsPicked; po++) 
      point0At.ar[po]--;
    undo.setLabel("Undo #" + undoObjectIndex.getSize());
    undo.setEnabled(undoObjectIndex.getSize() > 0);

    //remove marked point added now
    coPlot.markedX.delete(insertMarkedPoint, insertMarkedPoint);
    coPlot.markedY.delete(insertMarkedPoint, insertMarkedPoint);

    //delete that point from the data
    coPlot.redraw(14, new String[] {
      insertObjectN+"", insertPoint+""});
    return ""; 
  }

  /** tryToClose */
  public String tryToClose() {
    coPlot.canvas.removeMouseMotionListener(this);
    coPlot.canvas.removeMouseListener(this);
    coPlot.rubberLineN = 0;
    coPlot.deinitializeMarkedPoints();
    coPlot.setStatusLine(" ");
    lowClose();
    return "";
  }

  public void lowClose() {
    super.lowClose();
    parent.reset(false, "");
  }

  public void addToMacro(String methodName, String info) {
     // Unlike the delete dialog, macro entries go through the parent dialog instead of going
     // straight to coPlot.
     parent.addToMacro("pdEditPathIP." + methodName, info);
  }

   public static String isMethod(String methodName) { //return args or ""
     if (methodName.equals("pressUndo")        ) return "s()";
     if (methodName.equals("pressCloseWindow") ) return "s()";
     return "";
   }


    public String processMethod(String methodName, String args[]) { //return message or ""
        int nArgs = args == null? 0 : args.length;

        if (methodName.equals("pressUndo") && nArgs==0)  
            return pressUndo();
        if (methodName.equals("pressCloseWindow") && nArgs==0)  
            return pressCloseWindow();
        return Translate.MethodNotRecognized + methodName + " with " + nArgs + " parameters.";
     }

}
