/*
 * Runs a non-modal dialog where the user clicks objects on the plot canvas, or types X Y
 * coordinates, to hide, show or delete them, in one of three modes fixed at construction. Canvas
 * clicks and Enter in either coordinate field both end in mouseAction. mouseAction picks the
 * object under the point, pushes its index on the whichObject stack and acts on it at once, except
 * that deletions wait for lowClose. pressUndo pops that stack newest first, and each user action
 * is recorded as a macro call that processMethod can replay.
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
import javax.swing.JLabel;

class PDEditObjects extends BufferedResetableDialog {

  /**
   * Mode codes passed to the constructor; addToMacro and the dialog title treat any value other
   * than modeHide and modeShow as Delete.
   */
  public static int modeHide = 0,
    modeShow = 1,
    modeDelete = 2;

  CoPlot coPlot;
  Drawing drawing;
  int mode;

  JTextField2 xPosition, yPosition;
  /**
   * Last coordinate text recorded to the macro, so changeXPosition and changeYPosition record a
   * call only when the text really changed.
   */
  String oXPosition = "", oYPosition = "";

  JButton undo; 
  JButton redraw;
  JButton close;

  /**
   * Stack of picked drawing indices, newest last; undo must run newest first because each Hide or
   * Show move shifts the indices of other objects.
   */
  ArrayInt whichObject = new ArrayInt();

//**************Standard methods

  public void keyPressed(KeyEvent e) {
    if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {pressCloseWindow(); e.consume();}
    else if (coPlot.pressMacroKey(e.getKeyCode(), e.getModifiers())) e.consume();
  }

  public void actionPerformed(ActionEvent e) {
    Object o = e.getSource();
    if (o == undo) pressUndo(); 
    else if (o == redraw) pressRedraw(); 
    else if (o == close) pressCloseWindow();
    else if (o == xPosition) setXPosition(getXPosition());
    else if (o == yPosition) setYPosition(getYPosition());
  }

  public void mousePressed(MouseEvent e) {
    Object o = e.getSource();
    if (o == coPlot.canvas) {
      // Any press without button 3 counts as a left click; the right button only updates the
      // status coordinates in mouseAction.
      clickMouse(drawing.nps.pixelToPointX(e.getX()),
                 drawing.nps.pixelToPointY(e.getY()),
                 (e.getModifiers() & e.BUTTON3_MASK) == 0);
    }
  }
  public void mouseMoved(MouseEvent e) { 
    Object o = e.getSource();
    if (o == coPlot.canvas) {
      double x = drawing.nps.pixelToPointX(e.getX());
      double y = drawing.nps.pixelToPointY(e.getY());
      coPlot.setStatusXY(x, y);
    }
  }

  /**
   * Flushes pending text in both fields through the change methods; the caller has already stored
   * its own old value, so only the other field can add a change record, which keeps replayed
   * macros in step with both fields.
   */
  void checkPositionStrings() {
    changeXPosition(getXPosition());
    changeYPosition(getYPosition());
  }

  /**
   * Records the typed X and acts on the point at once, whereas changeXPosition only stores the
   * text.
   */
  public String setXPosition(String s) {
    xPosition.setText(s);  
    oXPosition = s;
    checkPositionStrings();
    addToMacro("setXPosition", String2.quote(s));
    positionAction();
    return "";
  }

  public String changeXPosition(String s) {
    xPosition.setText(s);  
    if (!s.equals(oXPosition)) 
      addToMacro("changeXPosition", String2.quote(s));
    oXPosition = s;
    return "";
  }

  public String getXPosition() {
    return xPosition.getText();
  }

  public String setYPosition(String s) {
    yPosition.setText(s);  
    oYPosition = s;
    checkPositionStrings();
    addToMacro("setYPosition", String2.quote(s));
    positionAction();
    return "";
  }

  public String changeYPosition(String s) {
    yPosition.setText(s);  
    if (!s.equals(oYPosition)) 
      addToMacro("changeYPosition", String2.quote(s));
    oYPosition = s;
    return "";
  }

  public String getYPosition() {
    return yPosition.getText();
  }


  /**
   * Typed coordinates always act as a left click, so they pick an object and act on it.
   */
  void positionAction() {
      mouseAction(String2.toDouble(xPosition.getText()), 
                  String2.toDouble(yPosition.getText()),
                  true);
  }

  /**
   * Replayable form of a canvas click: records the point and button before acting, since
   * mouseAction itself records nothing.
   */
  public String clickMouse(double xScreen, double yScreen, boolean leftDown) {
    addToMacro("clickMouse", String2.gen(xScreen, 9, 0) + ", " + 
                             String2.gen(yScreen, 9, 0) + ", " +
                             leftDown);
    mouseAction(xScreen, yScreen, leftDown);
    return "";
  }

  void mouseAction(double xScreen, double yScreen, boolean leftDown) {
      // Coordinates at or above 1E295 are ignored, with no field or status change.
      if (xScreen >= 1E295 || yScreen >= 1E295) return;
      xPosition.setText(String2.gen(xScreen, 13, 0));
      yPosition.setText(String2.gen(yScreen, 13, 0));

      // A right-button click only reports the point on the status line; nothing is picked.
      if (!leftDown) {
        coPlot.setStatusXY(xScreen, yScreen);
        return;
      }

      coPlot.cancelRedraw(); //stop any other drawing

      // Index of the object under the point, or negative when none is found.
      int which = drawing.pickOne(-1, xScreen, yScreen, false);
      if (which >= 0) {
        whichObject.add(which);
        resetUndo();
        // Hide moves the object to index 0 and Show moves it to the end of the drawing, and both
        // clear its picked flag first. Delete does not touch the flag and redraws only when
        // getScreenAutomaticRedraw is 1 or 2; actuallyDelete later removes each flagged object.
        if (mode == modeHide) { 
          drawing.setPicked(which, false);
          drawing.move(which, which, 0);
          coPlot.conditionalRedraw();
        } else if (mode == modeShow) { 
          drawing.setPicked(which, false);
          drawing.move(which, which, drawing.getSize()); 
          coPlot.redraw(1, new String[]{"" + (drawing.getSize() - 1)});
        } else if (mode == modeDelete) {
          if (coPlot.getScreenAutomaticRedraw() == 1) coPlot.redraw(4, new String[]{"" + which});
          else if (coPlot.getScreenAutomaticRedraw() == 2) coPlot.redraw(8, null); 
        }
        coPlot.setStatusLine("Found object #" + which + ".");
      } else {
        coPlot.setStatusLine("No object found.");
      }
  }

  /**
   * Pops the newest pick and reverses its mode's action: Hide moves the object at index 0 back
   * with target which + 1, Show moves the last object back to which, and Delete clears the picked
   * flag so actuallyDelete spares it. An empty stack only records the call and refreshes the
   * button.
   */
  public String pressUndo() {
    addToMacro("pressUndo","");
    if (whichObject.getSize() > 0) {
      coPlot.cancelRedraw(); //stop any other drawing
      int which = whichObject.pop();
      if (mode == modeHide) { 
        drawing.move(0, 0, which + 1);
        coPlot.conditionalRedraw();
      } else if (mode == modeShow) {
        drawing.move(drawing.getSize() - 1, drawing.getSize() - 1, which);
        coPlot.conditionalRedraw();
      } else if (mode == modeDelete) {
        drawing.setPicked(which, false);
        if (coPlot.getScreenAutomaticRedraw() == 1) coPlot.redraw(1, new String[]{"" + which});
        else if (coPlot.getScreenAutomaticRedraw() == 2) coPlot.redraw(8, null); 
      } 
    }
    resetUndo();
    return "";
  }

  /**
   * Enables the button only while picks remain to undo and shows how many there are.
   */
  void resetUndo() {
    undo.setEnabled(whichObject.getSize() > 0);
    undo.setLabel("Undo #" + String2.left("" + whichObject.getSize(), 5));
  }

  /**
   * Acts only in Delete mode. The loop walks from the last index down, so deleting object i never
   * shifts an index still to be checked.
   */
  void actuallyDelete() {
    if (mode != modeDelete)
      return;

    coPlot.cancelRedraw(); //stop any other drawing

    //delete the picked objects
    for (int i = drawing.getSize() - 1; i >= 0; i--)
      if (drawing.getPicked(i))
        drawing.delete(i, i);
  }

  public String pressRedraw() {
    addToMacro("pressRedraw","");
    coPlot.redraw(8, null);
    return "";
  }

  /**
   * Objects picked in Delete mode are removed only here, so pressUndo can restore them up to this
   * point; the canvas listeners and mark-all state set up by the constructor are released in the
   * same step.
   */
  public void lowClose() {
    if (mode == modeDelete)
      actuallyDelete();
    coPlot.canvas.removeMouseMotionListener(this);
    coPlot.canvas.removeMouseListener(this);
    coPlot.deinitializeMarkAll(); //ensure it is done!    
    coPlot.setStatusLine(" "); 
    super.lowClose();
  }

  /**
   * Prefixes the method name by mode, e.g. clickMouse in Show mode is recorded as
   * pdObjectsShow.clickMouse.
   */
  public void addToMacro(String s, String parameters) {
    coPlot.addToMacro(
      (mode == modeHide? "pdObjectsHide." : 
       mode == modeShow? "pdObjectsShow." :
                         "pdObjectsDelete.") +
       s, parameters);
  }  

  /**
   * Maps each replayable method name to its signature string; unknown names give an empty string.
   */
  public static String isMethod(String methodName) {
    if (methodName.equals("setXPosition"))       return "s(s)";
    if (methodName.equals("changeXPosition"))    return "s(s)";
    if (methodName.equals("getXPosition"))       return "s()";
    if (methodName.equals("setYPosition"))       return "s(s)";
    if (methodName.equals("changeYPosition"))    return "s(s)";
    if (methodName.equals("getYPosition"))       return "s()";
    if (methodName.equals("pressUndo"))          return "s()";
    if (methodName.equals("pressRedraw"))        return "s()";
    if (methodName.equals("pressCloseWindow"))   return "s()";
    if (methodName.equals("clickMouse"))         return "s(d,d,d)";
    return "";  
  }
  /**
   * Dispatches a replayed call by name and argument count, treating a null array as no arguments.
   * For clickMouse the third argument is parsed as a boolean, and any mismatch returns the
   * not-recognized message.
   */
  public String processMethod(String methodName, String contentArray[]) {
    int n = contentArray == null? 0 : contentArray.length;
    if (methodName.equals("setXPosition") && n == 1)
      return setXPosition(contentArray[0]);
    else if (methodName.equals("changeXPosition") && n == 1)
      return changeXPosition(contentArray[0]);
    else if (methodName.equals("getXPosition") && n == 0)
      return getXPosition();
    else if (methodName.equals("setYPosition") && n == 1)
      return setYPosition(contentArray[0]);
    else if (methodName.equals("changeYPosition") && n == 1)
      return changeYPosition(contentArray[0]);
    else if (methodName.equals("getYPosition") && n == 0)
      return getYPosition();
    else if (methodName.equals("pressUndo") && n == 0)
      return pressUndo();
    else if (methodName.equals("pressRedraw") && n == 0)
      return pressRedraw();
    else if (methodName.equals("pressCloseWindow") && n == 0)
      return pressCloseWindow();
    else if (methodName.equals("clickMouse") && n == 3)
      return clickMouse(
        String2.toDouble(contentArray[0]),  
        String2.toDouble(contentArray[1]),  
        String2.toBoolean(contentArray[2])); 
    else return Translate.MethodNotRecognized + methodName +
         " with " + n + " parameters."; 
  }


//**************UniqueMethods

  PDEditObjects(CoPlot coPlot, int mode) {
    super(coPlot, "Edit : Objects : " + 
        (mode == modeHide? "Hide" : 
         mode == modeShow? "Show" :
                           "Delete"), false);
    
    // Modes outside 0 to 2 are logged and construction stops here, before any field, listener or
    // component is set.
    if (mode < 0 || mode > 2) {
      Log.println("PDPickOne: bad mode: " + mode);
      return; 
    }
    this.coPlot = coPlot;
    drawing = this.coPlot.drawing;
    this.mode = mode;
    // Starting with no picked objects matters because, in Delete mode, lowClose deletes every
    // picked object.
    drawing.clearPicked();
    this.coPlot.initializeMarkAll(-1, true, false);
    setResizable(true);

    //layout the components
    Container cp = getContentPane();

    cp.setLayout(new GridBagLayout());

    JComponent multiLineLabel = 
      Swing2.multiLineLabel(
        mode == modeHide? coPlot.pTranslate.hideMessage() : 
        mode == modeShow? coPlot.pTranslate.showMessage() :
                          coPlot.pTranslate.deleteMessage(),
        2, false, coPlot.getScreenFontSize());
    JLabel xyLabel = new JLabel("      X Y: ");
    xPosition = newJTextField2("", 6);
    yPosition = newJTextField2("", 6);

    undo = newJButton(" ");
    // Gives the button its real label and disabled state at once, since the stack starts empty.
    resetUndo();

    redraw = newJButton("Redraw");
    close = newJButton("Close");

    addWindowListener(this);

    // Spacers in column 0, row 0 and the final row and column surround the message, the field row
    // and the button row.
    Swing2.gbConstrain(cp, Swing2.getSpacer(),   0,0, 1,1, 0,0, GridBagConstraints.WEST);

    int row = 0;
    Swing2.gbConstrain(cp, multiLineLabel,       1,++row, 3,1, 0,0, GridBagConstraints.WEST);

    Swing2.gbConstrain(cp, xyLabel,              1,++row, 1,1, 0,0, GridBagConstraints.EAST);
    Swing2.gbConstrain(cp, xPosition,            2,row, 1,1,   1,0, 100);
    Swing2.gbConstrain(cp, yPosition,            3,row, 1,1,   1,0, 100);

    Swing2.gbConstrain(cp, Swing2.getSpacer(),   0,++row, 1,1, 0,0, GridBagConstraints.WEST);

    Swing2.gbConstrain(cp, undo,                 1,++row, 1,1, 0,0, GridBagConstraints.CENTER);
    Swing2.gbConstrain(cp, redraw,               2,row, 1,1, 0,0, GridBagConstraints.CENTER);
    Swing2.gbConstrain(cp, close,                3,row, 1,1, 0,0, GridBagConstraints.CENTER);

    Swing2.gbConstrain(cp, Swing2.getSpacer(),   4,++row, 1,1, 0,0, GridBagConstraints.WEST);

    pack();

    // Listening on the shared canvas begins last, and lowClose removes both listeners.
    this.coPlot.canvas.addMouseMotionListener(this);
    this.coPlot.canvas.addMouseListener(this);
  }

}
