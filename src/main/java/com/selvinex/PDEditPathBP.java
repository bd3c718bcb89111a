/*
 * Runs the Break Path dialog: every point of each picked drawing object is copied into the plot's
 * marked-point arrays, and a left click on the canvas splits its object at the nearest marked
 * point. objectN and point0At hold, for each piece, its drawing index and the marked index of its
 * first point. Each break inserts a new entry right after the split piece, and undoObjectIndex
 * records the split piece so pressUndo can reverse breaks newest first. tryToClose deletes pieces
 * left with no points, releases the canvas and resets the parent dialog.
 */
package com.selvinex;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JComponent;

class PDEditPathBP extends BufferedResetableDialog {

  CoPlot coPlot;
  Path path;
  Drawing drawing;
  NPS nps;
  ResetableDialog parent;

  /**
   * Drawing index of each piece, kept one-to-one with point0At.
   */
  ArrayInt objectN = new ArrayInt();
  ArrayInt point0At = new ArrayInt(); //point index to first point in each object
  /**
   * Stack of objectN positions that were split, newest last; undo must follow it in reverse
   * because each break shifts later entries.
   */
  ArrayInt undoObjectIndex = new ArrayInt();
  int nObjectsPicked;
  
  JButton undo;
  JButton close;

  //**************Standard methods

  public void keyPressed(KeyEvent e) {
    if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {pressCloseWindow(); e.consume();}
    else if (coPlot.pressMacroKey(e.getKeyCode(), e.getModifiers())) e.consume();
  }

  public void actionPerformed(ActionEvent e) {
    Object o = e.getSource();
    if (o == close) pressCloseWindow();
    else if (o == undo) pressUndo();
 }

  public void mousePressed(MouseEvent e) {
    Object o = e.getSource();
    if (o == coPlot.canvas) {
      //right clicks are ignored
      if ((e.getModifiers() & e.BUTTON3_MASK) == 0) 
        leftClickOn(drawing.nps.pixelToPointX(e.getX()),
                    drawing.nps.pixelToPointY(e.getY()));
    }
  }

  public void setToolTips() {
    PTranslate ct = coPlot.pTranslate;
    coPlot.setToolTip(undo,          ct.undoLastChange());
    coPlot.setToolTip(close,         ct.close());
  }    


  public void mouseMoved(MouseEvent e) {
    Object o = e.getSource();
    if (o == coPlot.canvas) {
      double x = drawing.nps.pixelToPointX(e.getX());
      double y = drawing.nps.pixelToPointY(e.getY());
      coPlot.setStatusXY(x, y);
    }
  }


//**************Unique methods

  public String leftClickOn(double x, double y) {
    coPlot.cancelRedraw(); //stop any other drawing

    // Nothing happens when there are no marked points or when a coordinate is at or above 1E300.
    if (coPlot.markedX.getSize() == 0 || 
        x >= 1E300 || y >= 1E300)
      return "";

    //findClosestMarkedPoint
    double closestDistanceSquared = 1E300;
    // Points whose X is at or above 1E295 are skipped; because the test is <=, a tie goes to the
    // later point, and if every point were skipped index 0 would be used.
    int closestPoint = 0;
    int nPoints = coPlot.markedX.getSize();
    for (int i = 0; i < nPoints; i++) {
      double mx = coPlot.markedX.ar[i];
      if (mx < 1E295) {
        double dSquared = Math2.sqr(mx - x) + 
                          Math2.sqr(coPlot.markedY.ar[i] - y);
        if (dSquared <= closestDistanceSquared) {
          closestDistanceSquared = dSquared;
          closestPoint = i;
        }
      }
    }

    //just xy from array
    x = coPlot.markedX.ar[closestPoint];    
    y = coPlot.markedY.ar[closestPoint];    

    //which object
    int po = nObjectsPicked - 1;
    // Walks back from the last piece to the first whose start is at or before closestPoint;
    // point0At is ascending, so this finds the owning piece, with piece 0 as the fallback.
    while (po > 0 && closestPoint < point0At.get(po))
      po--;

    //object number
    int on = objectN.get(po);

    //closestPoint's relative index
    int rci = closestPoint - point0At.get(po);
    

    //Undo
    undoObjectIndex.add(po);
    undo.setLabel("Undo #" + undoObjectIndex.getSize());
    undo.setEnabled(true);

    //modify the markedPoints
    coPlot.markedX.insert(closestPoint, 1, false);
    // The nearest point is duplicated, so one copy ends the first piece and the copy at
    // closestPoint + 1 starts the second.
    coPlot.markedX.set(closestPoint, x);
    coPlot.markedY.insert(closestPoint, 1, false);
    coPlot.markedY.set(closestPoint, y);
    coPlot.canvas.repaint();

    //shift
    for (int i = po + 1; i < nObjectsPicked; i++) {
      // Every later piece gets one more marked point before it and a drawing index one higher,
      // since the new piece is placed right after object on.
      point0At.set(i, point0At.get(i) + 1);
      objectN.set(i, objectN.get(i) + 1);
    }

    //insert new point0At, objectN values
    point0At.insert(po + 1, 1, false);
    // Example: a piece starting at 10 with points 10 to 14, clicked nearest 12, gives rci 2; after
    // the duplicate, the new piece starts at 10 + 2 + 1 = 13 with drawing index on + 1 and holds
    // points 13 to 15.
    point0At.set(po + 1, point0At.get(po) + rci + 1);    
    objectN.insert(po + 1, 1, false);
    objectN.set(po + 1, on + 1);
    nObjectsPicked++;

    //modify the object (break the path)
    coPlot.redraw(16, 
      new String[]{"" + on, "" + rci});
    return "";
  }

  /**
   * Reverses the newest break. It removes the first point of the piece after po, which is one of
   * that break's two identical copies, drops that piece's entries and shifts later pieces back,
   * then asks for objects on and on + 1 to be merged.
   */
  public String pressUndo() {
    addToMacro("pressUndo","");
    if (undoObjectIndex.getSize() == 0) 
      return "";
    int po = undoObjectIndex.pop();
    int on = objectN.get(po);

    //Undo
    undo.setLabel("Undo #" + undoObjectIndex.getSize());
    undo.setEnabled(undoObjectIndex.getSize() > 0);

    //undo changes to markedPoints
    int index = point0At.get(po + 1);
    coPlot.markedX.delete(index, index);
    coPlot.markedY.delete(index, index);
    coPlot.canvas.repaint();        

    //delete po+1 from objectN point0At
    objectN.delete(po + 1, po + 1);
    point0At.delete(po + 1, po + 1);
    // The count drops before the loop, so the loop shifts exactly the pieces that followed the
    // removed one.
    nObjectsPicked--;

    //shift
    for (int i = po + 1; i < nObjectsPicked; i++) {
      point0At.set(i, point0At.get(i) - 1);
      objectN.set(i, objectN.get(i) - 1);
    }

    //undo changes to the object (merge the paths)
    coPlot.redraw(17, 
      new String[]{"" + on, "0", "" + (on+1), "0"});
    return "";
  }

  /**
   * Appends the marked-point count as an end marker, so each piece's point count is point0At(i +
   * 1) - point0At(i). Pieces with zero points are deleted from the drawing, working from the last
   * down so deletions never shift indices still to be visited.
   */
  public String tryToClose() {
    //delete objects that have no points left
    point0At.add(coPlot.markedX.getSize());
    for (int poi = objectN.getSize() - 1; poi >= 0; poi--) {
      if (point0At.get(poi) == point0At.get(poi + 1)) 
      drawing.delete(objectN.get(poi), objectN.get(poi));

    }

    coPlot.canvas.removeMouseMotionListener(this);
    coPlot.canvas.removeMouseListener(this);
    coPlot.deinitializeMarkedPoints(); 
    coPlot.setStatusLine(" ");
    lowClose();
    return "";
  }

  /**
   * Each close through this method also resets the parent dialog.
   */
  public void lowClose() {
    super.lowClose();
    parent.reset(false, "");
  }

  public void addToMacro(String s, String parameters) {
    coPlot.addToMacro("pdEditPathBP." + s, parameters);
  }  

  /**
   * Only undo and close are replayable; leftClickOn records no macro call.
   */
  public static String isMethod(String methodName) {
    if (methodName.equals("pressUndo"))          return "s()";
    if (methodName.equals("pressCloseWindow"))   return "s()";
    return "";  
  }
  public String processMethod(String methodName, String contentArray[]) {
    int n = contentArray == null? 0 : contentArray.length;
    if (methodName.equals("pressUndo") && n == 0)
      return pressUndo();
    else if (methodName.equals("pressCloseWindow") && n == 0)
      return pressCloseWindow();
    else return Translate.MethodNotRecognized + methodName +
         " with " + n + " parameters."; 
  }


//**************UniqueMethods

  PDEditPathBP(CoPlot coPlot, ResetableDialog parent) {
    super(coPlot, "Break Path", false); 
    this.coPlot = coPlot;
    drawing = this.coPlot.drawing;
    nps = drawing.nps;
    this.parent = parent;
    setResizable(true);

    //layout the components
    Container cp = getContentPane();
    cp.setLayout(new GridBagLayout());

    // Canvas listeners are added here and removed in tryToClose.
    this.coPlot.canvas.addMouseMotionListener(this);
    this.coPlot.canvas.addMouseListener(this);

    //initialize markedPoints
    //-insert points for all points for all picked objects
    coPlot.markedX.clear();
    coPlot.markedY.clear();
    int nDrawingObjects = drawing.getSize();
    // Marked points are rebuilt from scratch, and for each picked object its drawing index and the
    // marked index of its first point are recorded.
    for (int i = 0; i < nDrawingObjects; i++) {
      if (drawing.getPicked(i)) {
        // After storageToAtt(i), drawing.points is read as alternating x and y values, so the
        // object has half that many points.
        drawing.storageToAtt(i);
        int nPoints = drawing.points.getSize() / 2;

        //record which object and which point is point0
        objectN.add(i);
        point0At.add(coPlot.markedX.getSize());

        //add all the points for the object to markedPoints
        for (int j = 0; j < nPoints; j++) {
          coPlot.markedX.add(drawing.points.get(j * 2));
          coPlot.markedY.add(drawing.points.get(j * 2 + 1));
        }
      }
    }
    coPlot.setMarkedStyle(1);
    coPlot.canvas.repaint();
    // Recorded here; breaks and undos keep it current.
    nObjectsPicked = objectN.getSize();

    JComponent splitObjects = 
      Swing2.multiLineLabel(coPlot.pTranslate.breakPathMessage(),
        2, false, coPlot.getScreenFontSize());
    // Disabled until the first break, matching the empty undo stack.
    undo = newJButton("  Undo #0  ");
    undo.setEnabled(false);
    close = newJButton("Close");

    addWindowListener(this);
    setToolTips();

    Swing2.gbConstrain(cp, Swing2.getSpacer(),   0,0, 1,1, 0,0, GridBagConstraints.WEST);

    int row = 0;
    Swing2.gbConstrain(cp, splitObjects,         1,++row, 3,1, 0,0, GridBagConstraints.WEST);

    Swing2.gbConstrain(cp, Swing2.getSpacer(),   2,++row, 1,1, 0,0, GridBagConstraints.WEST);

    Swing2.gbConstrain(cp, undo,                 1,++row, 1,1, 1,0, 100);
    Swing2.gbConstrain(cp, close,                3,row, 1,1, 1,0, GridBagConstraints.CENTER);

    Swing2.gbConstrain(cp, Swing2.getSpacer(),   4,++row, 1,1, 0,0, GridBagConstraints.WEST);

    Swing2.setInitialFocus(this, close);
    pack();
  }

}
