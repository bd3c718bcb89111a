/*
 * Runs a non-modal dialog that turns two points marked on CoPlot's canvas into a type-5 drawing
 * object sized to the rectangle they span, with optional text and a chosen shape type. Mouse
 * clicks and the X/Y text fields both go to lowClickMouse. It grows the marked-point list shared
 * with CoPlot and, on the second left click, fills in the Drawing's current attributes, stores
 * them and redraws. Each user action is also written to the macro as a pdCreateRectangle.* call,
 * and processMethod replays those calls through the same methods. Each set and press method here
 * except pressUndo first tries to close the child dialog in rDialog and stops with its message if
 * that fails.
 */
package com.selvinex;

import java.awt.Color;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Listens for keys, actions and canvas mouse events. The constructor registers it with CoPlot's
 * canvas and arrow-key handling, and lowClose removes those registrations, so the two must stay
 * paired.
 */
class PDCreateRectangle extends BufferedResetableDialog implements ArrowKeyListener {
   CoPlot coPlot;
   Drawing drawing;
   /**
    * Child dialog opened by the & or tag buttons. ResetableDialog.tryToCloseRDialog is asked to
    * close it before most actions, and a non-empty message from that call aborts the action.
    */
   ResetableDialog rDialog;
   /**
    * Taken from coPlot.markedX in the constructor. The dialog reads its size and values, while
    * points are added, moved and removed only through coPlot methods.
    */
   ArrayDouble markedX;
   ArrayDouble markedY;
   /**
    * Index returned by drawing.findLastOfType(5). Its attributes are copied into drawing as
    * defaults when the dialog opens and again before each new rectangle.
    */
   int lastOfType;
   /**
    * Drawing size when the dialog opened. The difference between this and the current size is the
    * count shown on the Undo button.
    */
   int oDrawingGetSize;

   //dialog items
   JTextField2 text;
   JTextField2 xPosition;
   JTextField2 yPosition;
   JTextField2 groupForNewObjects;

   //o = old (last value)
   String oText = "";
   /**
    * Last value recorded for each field, so the change methods add a macro line only when the text
    * really differs from it.
    */
   String oXPosition = "";
   String oYPosition = "";
   String oGroupForNewObjects = "";

   //buttons
   JButton textAmpersand, textTag, removeLastPoint, edit, close,
      groupForNewObjectsPlus, groupForNewObjectsMinus, undo;
   JComboBox2 shapeType;


   /**
    * This is called when a key is pressed.
    *
    * @param e a KeyEvent.
    *    If the user presses ESCAPE, this dialog will be closed.
    */
   public void keyPressed(KeyEvent e) {
      // Escape closes the dialog. Any other key is offered to CoPlot as a macro key and is
      // consumed only if pressMacroKey reports that it handled it.
      if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
         pressCloseWindow();
         e.consume(); //disarm
      } else if (coPlot.pressMacroKey(
            e.getKeyCode(), e.getModifiers()))
         e.consume(); //disarm
   }

    /**
     * actionPerformed is called when an action (e.g., a button click or
     * combobox selection) occurs.
     * For buttons, it calls the buttons' press methods.
     * For the combobox and text fields, it calls the matching set method.
     *
     * @param evt the ActionEvent.
     * <br>The TextFields only ever return this if Enter was pressed.
     */
    public void actionPerformed(ActionEvent evt) {

            // The text-field branches call their set method and return. A combobox selection is
            // passed back through setShapeType with its own current value, so that selection is
            // recorded to the macro.
            Object source = evt.getSource();

 if (source == textAmpersand) pressTextAmpersand();
      else if (source == textTag) pressTextTag();

      else if (source == removeLastPoint) pressRemoveLastPoint();
      else if (source == edit) pressEdit();
      else if (source == close) pressCloseWindow();
      else if (source == groupForNewObjectsPlus) pressGroupForNewObjectsPlus();
      else if (source == groupForNewObjectsMinus) pressGroupForNewObjectsMinus();
      else if (source == undo) pressUndo();

      else if (source == shapeType) {setShapeType(getShapeType());}
      
      else if (source == text) {setText(getText());return;}
      else if (source == xPosition) {setXPosition(getXPosition());return;}
      else if (source == yPosition) {setYPosition(getYPosition());return;}
      else if (source == groupForNewObjects) {setGroupForNewObjects(groupForNewObjects.getText());return;}


    }


    /**
     * Process mousePressed events on the canvas.
     */
    public void mousePressed(MouseEvent e) {
        // Only button 3 counts as a right click that removes a point; any press without it, left
        // or middle, is treated as a left click.
        if (e.getSource() == coPlot.canvas) {  //always true
            clickMouse(
                drawing.screenToGridX(e.getX()),
                drawing.screenToGridY(e.getY()),
                (e.getModifiers() & InputEvent.BUTTON3_MASK) == 0); //left button?
        }
    }

    /**
     * Process mouseMoved events on the canvas: the last marked point
     * follows the mouse.
     */
    public void mouseMoved(MouseEvent e) {
        if (e.getSource() == coPlot.canvas) {  //always true
            double gridX = drawing.screenToGridX(e.getX());
            double gridY = drawing.screenToGridY(e.getY());        

            // The point at index size-1 is moved, not added, so the trailing corner follows the
            // pointer while the status line shows the grid position.
            coPlot.moveMarkedPoint(markedX.getSize() - 1, gridX, gridY);
            coPlot.setStatusXY(gridX, gridY);
       }
    }



    /**
     * This records the current text field values to the macro
     * (if they have changed). */
    void macroCheckStrings() {
            // Called before setting X or Y, so pending typed edits in the text and position fields
            // reach the macro first and replay keeps the user's order.
            changeText(getText());
            changeXPosition(getXPosition());
            changeYPosition(getYPosition());
    }



    /** 
     * This deals with the user changing the 'shapeType' combobox.
     */
     public String setShapeType(String newShapeType) {
      // If the child dialog refuses to close, nothing changes and nothing is recorded; the message
      // goes back to the caller or macro.
      String msg = ResetableDialog.tryToCloseRDialog(rDialog);
      if (msg.length() > 0) return msg;
        // Only the combobox changes here. getShapeType is read when the next rectangle is built,
        // so existing objects keep their shape.
        shapeType.select(newShapeType);
        addToMacro("setShapeType", String2.quote(newShapeType));
        return "";
     }

    public String getShapeType() {
        return (String)shapeType.getSelectedItem(); }


    public String setText(String newText) {
      String msg = ResetableDialog.tryToCloseRDialog(rDialog);
      if (msg.length() > 0) return msg;
        addToMacro("setText", String2.quote(newText));
        // The macro line is added before the field changes. lowSetText also updates oText, so a
        // later changeText with the same string records nothing.
        return lowSetText(newText);
    }
    String lowSetText(String newText) {
        text.setText(newText); 
        oText = newText;
        return ""; }
    public String changeText(String newText) {
        // Example: if oText is "A", changeText("AB") records changeText("AB"), and a second
        // changeText("AB") records nothing.
        text.setText(newText); //ensure newText is correct
        if (!newText.equals(oText)) 
            addToMacro("changeText", String2.quote(newText));
        oText = newText;
        return "";
    }
    public String getText() {
        return text.getText(); }
    public String pressTextAmpersand() {
      String msg = ResetableDialog.tryToCloseRDialog(rDialog);
      if (msg.length() > 0) return msg;
        Swing2.setWaitCursor(this);
        // The text field is handed to the child dialog, which is kept in rDialog so later actions
        // can try to close it first.
        rDialog = new PDEntity(coPlot, this, text);
        Swing2.setDefaultCursor(this);
        Swing2.showWindowToLeft(this, rDialog);
        return "";
    }
    public String pressTextTag() {
      String msg = ResetableDialog.tryToCloseRDialog(rDialog);
      if (msg.length() > 0) return msg;
           Swing2.setWaitCursor(this);
           rDialog = new DInsertTag(coPlot, this, text);
           Swing2.setDefaultCursor(this);
           Swing2.showWindowToLeft(this, rDialog);
           return "";
    }


    public String setXPosition(String newXPosition) {
      String msg = ResetableDialog.tryToCloseRDialog(rDialog);
      if (msg.length() > 0) return msg;
        xPosition.setText(newXPosition);
        // oXPosition is updated before macroCheckStrings, so its changeXPosition call sees no
        // difference and does not record a duplicate ahead of setXPosition.
        oXPosition = newXPosition;
        macroCheckStrings();
        addToMacro("setXPosition", String2.quote(newXPosition));
        positionAction();  //goes to new point
        return "";
    }
    public String changeXPosition(String newXPosition) {
        xPosition.setText(newXPosition); //ensure newXPosition is correct
        if (!newXPosition.equals(oXPosition)) 
            addToMacro("changeXPosition", String2.quote(newXPosition));
        oXPosition = newXPosition;
        return "";
    }
    public String getXPosition() {
        return xPosition.getText(); }


    public String setYPosition(String newYPosition) {
      String msg = ResetableDialog.tryToCloseRDialog(rDialog);
      if (msg.length() > 0) return msg;
        yPosition.setText(newYPosition);
        oYPosition = newYPosition;
        macroCheckStrings();
        addToMacro("setYPosition", String2.quote(newYPosition));
        positionAction();  //goes to new point
        return "";
    }
    public String changeYPosition(String newYPosition) {
        yPosition.setText(newYPosition); //ensure newYPosition is correct
        if (!newYPosition.equals(oYPosition)) 
            addToMacro("changeYPosition", String2.quote(newYPosition));
        oYPosition = newYPosition;
        return "";
    }
    public String getYPosition() {       
        return yPosition.getText(); }

    /** This is called when the text associated with xPosition or yPosition
     * changes (by the user or by the macro). */
    void positionAction() {
        // Both fields are parsed and sent as a left click, so entering X or Y fixes or completes a
        // point just as a click would. lowClickMouse ignores a value at or above 1e295.
        lowClickMouse(String2.toDouble(xPosition.getText()), 
            String2.toDouble(yPosition.getText()), true);
    }


    public String pressRemoveLastPoint() {
      String msg = ResetableDialog.tryToCloseRDialog(rDialog);
      if (msg.length() > 0) return msg;
        addToMacro("pressRemoveLastPoint", "");
        removeLastPoint();
        coPlot.canvas.requestFocus();
        return "";
    }

    void removeLastPoint() {
        // With one or no marked points there is nothing to remove; the first point is always kept.
        if (markedX.getSize() <= 1) return;
        // Reuses the right-click path with the coordinates from peek(-1), which also writes them
        // into the X/Y fields.
        lowClickMouse(markedX.peek(-1), markedY.peek(-1), false);  //acts like a right click
    }




     public String pressEdit() {
      String msg = ResetableDialog.tryToCloseRDialog(rDialog);
      if (msg.length() > 0) return msg;
        addToMacro("pressEdit", "");
        edit();
        return "";
    }
    void edit() {
        // Only the object at index size-1, the newest in the drawing, is selected before the edit
        // dialog opens.
        drawing.clearPicked();
        drawing.setPicked(drawing.getSize() - 1, true);
        coPlot.showEditTextDialog();
    }


    public String setGroupForNewObjects(String newGroupForNewObjects) {
      String msg = ResetableDialog.tryToCloseRDialog(rDialog);
      if (msg.length() > 0) return msg;
        addToMacro("setGroupForNewObjects", String2.quote(newGroupForNewObjects));
        return lowSetGroupForNewObjects(newGroupForNewObjects);
    }    

    private String lowSetGroupForNewObjects(String newGroupForNewObjects) {
        coPlot.cancelRedraw(); //stop pending redraws
        // The text is parsed to an int, and the value drawing keeps is read back. The field and
        // oGroupForNewObjects therefore show what drawing stored, not the raw input.
        drawing.setGroupForNewObjects(String2.toInt(newGroupForNewObjects));
        oGroupForNewObjects = "" + drawing.getGroupForNewObjects();
        groupForNewObjects.setText(oGroupForNewObjects); //ensure newGroupForNewObjects is correct
        return "";

    }    

    public String changeGroupForNewObjects(String newGroupForNewObjects) {
        groupForNewObjects.setText(newGroupForNewObjects);//ensure newGroupForNewObjects is correct                
        // Unlike lowSetGroupForNewObjects, this keeps the string as typed and does not touch
        // drawing.
        if (!newGroupForNewObjects.equals(oGroupForNewObjects)) 
            addToMacro("changeGroupForNewObjects", String2.quote(newGroupForNewObjects));
        oGroupForNewObjects = newGroupForNewObjects;
        return "";
    }    

    public String getGroupForNewObjects() {
        return "" + drawing.getGroupForNewObjects(); }

    public String pressGroupForNewObjectsPlus() {
      String msg = ResetableDialog.tryToCloseRDialog(rDialog);
      if (msg.length() > 0) return msg;    
        addToMacro("pressGroupForNewObjectsPlus", "");
        // Passes the range 0 to 65535 and step 1, along with the drawing's current group both as
        // an int and as text. The result is applied through lowSetGroupForNewObjects, so only the
        // press itself is recorded to the macro.
        lowSetGroupForNewObjects(String2.biggerInt(0, 
            65535, drawing.getGroupForNewObjects(), //oldI
            1, getGroupForNewObjects()));
        return "";
    }

    public String pressGroupForNewObjectsMinus() {
      String msg = ResetableDialog.tryToCloseRDialog(rDialog);
      if (msg.length() > 0) return msg;    
        addToMacro("pressGroupForNewObjectsMinus", "");
        lowSetGroupForNewObjects(String2.smallerInt(0, 
            65535, drawing.getGroupForNewObjects(), //oldI
            1, getGroupForNewObjects()));
        return "";
    }


    /**
     * The user presses the close button.
     */
    public String tryToClose() {
      // Closing is refused, returning the child dialog's message, while that dialog stays open.
      String msg = ResetableDialog.tryToCloseRDialog(rDialog);
      if (msg.length() > 0) return msg;

        lowClose();
        return "";

    }

    public void lowClose() {

        //clean up
         coPlot.canvas.removeMouseMotionListener(this);  
         // Listener removal and deinitializeMarkedPoints undo what the constructor set up, and
         // they run before the parent class closes the window.
         coPlot.canvas.removeMouseListener(this);
         coPlot.setStatusLine(" ");
         coPlot.removeArrowKeyListener();
         coPlot.deinitializeMarkedPoints();
         super.lowClose();
    }



  /**
   * With the mouse, the first left click adds a corner point,
   * the second left click creates the rectangle.
   * A right click removes the last point.
   */
  public String clickMouse(double newGridX, double newGridY, boolean leftButton) {
      // Coordinates are formatted by String2.gen before recording, so replay passes them back
      // through processMethod as text.
      addToMacro("clickMouse", String2.gen(newGridX, 9, 0) + 
          ", " + String2.gen(newGridY, 9, 0) + ", " + leftButton);
      lowClickMouse(newGridX, newGridY, leftButton);
      return "";
  }
    
    public void lowClickMouse(double newGridX, double newGridY, boolean leftButton) {
        double gridX = newGridX;
        double gridY = newGridY;
        // Coordinates at or above 1e295 stop here, before anything changes, including the X/Y
        // fields.
        if (gridX >= 1e295 || 
            gridY >= 1e295) return; //e.g., mouse is outside graph
            
        xPosition.setText(String2.gen(newGridX, 13, 0));
        yPosition.setText(String2.gen(newGridY, 13, 0));

        if (!leftButton) { // a right click
          // A right click pops the last point, then moves the new last point to the click; for
          // example, two marked points become one, placed where the click was.
          if (markedX.getSize() > 1) { //don't delete 1st point
             coPlot.popMarkedPoint();
             coPlot.moveMarkedPoint(markedX.getSize() - 1, gridX, gridY);
          }

         } else { // a left click

            // Two marked points mean one corner is fixed and the trailing point is being placed,
            // so this click completes the rectangle. If the child dialog will not close, the click
            // is dropped without resetting buttons. With fewer points, the click fixes a point and
            // adds a new trailing one.
            if (markedX.getSize() == 2) {
                  //try to close previous shape dialog
                  if (ResetableDialog.tryToCloseRDialog(rDialog).length() > 0)
                     return;

                  //move last point and prepare to leave it there
                  coPlot.moveMarkedPoint(markedX.getSize() - 1, gridX, gridY); 

                  //ensure initial values are correct
                 coPlot.cancelRedraw(); //stop pending redraws
                 // Defaults come from the type-5 object found when the dialog opened, not from the
                 // object just created, because lastOfType is never updated in this class.
                 drawing.setDefaultsFrom(lastOfType);
                 drawing.group     = drawing.groupForNewObjects;

                 //ensure Drawing's shape attributes are initially correct
                 drawing.picked    = false;
                 drawing.type      = 5;
                 drawing.points.clear();
                 // Position is the centre of the two corners, and size is their absolute
                 // difference. For example, corners (1,2) and (5,8) give point (3,5), width 4 and
                 // height 6, whichever corner came first.
                 drawing.points.add((markedX.ar[0] + markedX.ar[1]) / 2);
                 drawing.points.add((markedY.ar[0] + markedY.ar[1]) / 2);
                 // Text and shape type are read from the dialog at this moment, so changes made
                 // between rectangles apply to the next one.
                 drawing.setCharacters(getText()); 
                 drawing.shapeType = Path.shapeTypeNumber(getShapeType());
                 drawing.setShapeWidth( Math.abs(markedX.ar[1] - markedX.ar[0]));
                 drawing.setShapeHeight(Math.abs(markedY.ar[1] - markedY.ar[0]));
                 drawing.setShapeHAlign(4);
                 drawing.setShapeVAlign(10);
                 drawing.setShapeAngle(0);

                 //should the outline be visible?
                 //if no background color and no linecolor, use default linecolor
                 if (drawing.getBackgroundColor() < 0 && 
                     drawing.getLineColor()       < 0) 
                     drawing.setLineColor(0);

                 //ensure markedPoints are correct
                  coPlot.resetMarkedPoints1();

                  //add to drawing's storage (in case user does Undo)
                  drawing.addAttToStorage();

                  //enable Undo button
                  int currentUndoCount = drawing.getSize() - oDrawingGetSize;
                  // Example: if the dialog opened with 10 objects and two rectangles have been
                  // made, the size is 12 and the button reads Undo #2.
                  undo.setLabel("Undo #" + currentUndoCount + "    ");
                  undo.setEnabled(currentUndoCount > 0);

                 //ensure group is visible
                  int groupForNewObjectsI = String2.toInt(getGroupForNewObjects());                       
                  // If the group is visible, only the new object's index is redrawn with mode 1.
                  // Otherwise the group is appended to the comma-separated visible list and
                  // conditionalRedraw is called.
                  if (drawing.isGroupVisible(groupForNewObjectsI)) {
                     coPlot.redraw(1, 
                        new String[]{"" + (drawing.getSize() - 1)});
                  } else {
                     //add groupForNewObjectsI to visibleGroups
                  drawing.setVisibleGroups(drawing.getVisibleGroups() + "," +      
                   groupForNewObjectsI);
                     coPlot.conditionalRedraw();
                  }
                 coPlot.waitForRedraw(); //ensure last shape is drawn
                 edit.setEnabled(true);

              } else { 
                 //move last point and add another point
                 coPlot.moveMarkedPoint(markedX.getSize() - 1, gridX, gridY);
                 // After the trailing point moves to the click, a new trailing point is added at
                 // the same spot, and mouseMoved then drags it.
                 coPlot.addMarkedPoint(gridX, gridY);
              }
         }

         // Runs after every accepted click, so Remove Last Point matches the new point count.
         resetButtons();
         coPlot.setStatusXY(gridX, gridY);

    }

    void resetButtons() {
         // Enabled only when a point beyond the first exists, matching the guard in
         // removeLastPoint.
         removeLastPoint.setEnabled(markedX.getSize() > 1);
         //edit is based on if a shape is drawn
    }


    public String pressUndo() {
        // Recorded before the size check, so an Undo with nothing to remove still appears in the
        // macro.
        addToMacro("pressUndo", "");
        int oDSetSize = drawing.getSize();
        // Nothing is done once the drawing is back to its size at opening, so objects that existed
        // before the dialog are never removed here.
        if (oDSetSize <= oDrawingGetSize) return "";

         //redraw the canvas to reflect the delete
         coPlot.redraw(7, new String[]{"" + (oDSetSize - 1)});

         //adjust labels,  edit button
         int currentUndoCount = oDSetSize - oDrawingGetSize - 1;
         // The count is one less than before the redraw. For example, opened at 10 and now at 12
         // gives Undo #1, and Edit is disabled once the count reaches 0.
         undo.setLabel("Undo #" + currentUndoCount + "    ");
         undo.setEnabled(currentUndoCount > 0);
         edit.setEnabled(currentUndoCount > 0);
         return "";
    }


    /**
     * This adds a line to the macro related to this dialog, 
     * e.g., "pdCreateRectangle.setXPosition(0);". 
     *
     * @param methodName  e.g., "setXPosition".
     * @param parameterList  e.g., "0".
     */
     public void addToMacro(String methodName, String parameterList) {
         coPlot.addToMacro("pdCreateRectangle." + methodName, parameterList);
     }





    /** 
     * This returns the signature of the named macro method
     * (e.g., "s(s)"), or "" if it isn't a macro method of this dialog.
     */
    public static String isMethod(String name) {
         // Each name listed here also has a branch in processMethod with the matching parameter
         // count: one for s(s), none for s(), three for clickMouse.
         if (name.equals("setShapeType"))             return "s(s)"; 
         if (name.equals("getShapeType"))             return "s()"; 
         if (name.equals("setText"))                  return "s(s)"; 
         if (name.equals("changeText"))               return "s(s)"; 
         if (name.equals("getText"))                  return "s()"; 
         if (name.equals("setXPosition"))             return "s(s)"; 
         if (name.equals("changeXPosition"))          return "s(s)"; 
         if (name.equals("getXPosition"))             return "s()"; 
         if (name.equals("setYPosition"))             return "s(s)"; 
         if (name.equals("changeYPosition"))          return "s(s)"; 
         if (name.equals("getYPosition"))             return "s()"; 
         if (name.equals("pressRemoveLastPoint"))     return "s()"; 
         if (name.equals("pressEdit"))                return "s()"; 
         if (name.equals("pressUndo"))                return "s()"; 
         if (name.equals("pressCloseWindow"))        return "s()"; 
         if (name.equals("setGroupForNewObjects"))    return "s(s)"; 
         if (name.equals("changeGroupForNewObjects")) return "s(s)"; 
         if (name.equals("getGroupForNewObjects"))    return "s()"; 
         if (name.equals("pressGroupForNewObjectsPlus"))  return "s()"; 
         if (name.equals("pressGroupForNewObjectsMinus")) return "s()"; 
         if (name.equals("clickMouse"))               return "s(d,d,d)"; 
         return "";
    }


    /**
     * This processes a macro method line.
     *
     * @param methodName, e.g., "setXPosition"
     * @param parameters is a String[] with the parameters needed by the 
     *      method (so no method name, no parentheses, single quotes removed 
     *      from all parameters).
     * @return the method's result, or an error message if the method
     *    isn't recognized.
     */
    public String processMethod(String methodName, String parameters[]) {
    // A null array counts as zero parameters. A name matches only together with its exact count,
    // so setText with two parameters falls through to the not-recognized message.
    int nParameters = parameters == null? 0 : parameters.length;

    if (methodName.equals("setShapeType") && 
            nParameters == 1) {
       return setShapeType(parameters[0]);  
    }
    if (methodName.equals("getShapeType") && 
            nParameters == 0) {
       return getShapeType();  
    }
    if (methodName.equals("setText") && 
            nParameters == 1) {
       return setText(parameters[0]);  
    }
    if (methodName.equals("changeText") && 
            nParameters == 1) {
       return changeText(parameters[0]);  
    }
    if (methodName.equals("getText") && 
            nParameters == 0) {
       return getText();  
    }
    if (methodName.equals("setXPosition") && 
            nParameters == 1) {
       return setXPosition(parameters[0]);  
    }
    if (methodName.equals("changeXPosition") && 
            nParameters == 1) {
       return changeXPosition(parameters[0]);  
    }
    if (methodName.equals("getXPosition") && 
            nParameters == 0) {
       return getXPosition();  
    }
    if (methodName.equals("setYPosition") && 
            nParameters == 1) {
       return setYPosition(parameters[0]);  
    }
    if (methodName.equals("changeYPosition") && 
            nParameters == 1) {
       return changeYPosition(parameters[0]);  
    }
    if (methodName.equals("getYPosition") && 
            nParameters == 0) {
       return getYPosition();  
    }
    if (methodName.equals("pressRemoveLastPoint") && 
            nParameters == 0) {
       return pressRemoveLastPoint();  
    }
    if (methodName.equals("pressEdit") && 
            nParameters == 0) {
       return pressEdit();  
    }
    if (methodName.equals("pressUndo") && 
            nParameters == 0) {
       return pressUndo();  
    }
    if (methodName.equals("pressCloseWindow") && 
            nParameters == 0) {
       return pressCloseWindow();  
    }
    if (methodName.equals("setGroupForNewObjects") && 
            nParameters == 1) {
       return setGroupForNewObjects(parameters[0]);  
    }
    if (methodName.equals("changeGroupForNewObjects") && 
            nParameters == 1) {
       return changeGroupForNewObjects(parameters[0]);  
    }
    if (methodName.equals("getGroupForNewObjects") && 
            nParameters == 0) {
       return getGroupForNewObjects();  
    }
    if (methodName.equals("pressGroupForNewObjectsPlus") && 
            nParameters == 0) {
       return pressGroupForNewObjectsPlus();  
    }
    if (methodName.equals("pressGroupForNewObjectsMinus") && 
            nParameters == 0) {
       return pressGroupForNewObjectsMinus();  
    }
    if (methodName.equals("clickMouse") && 
            nParameters == 3) {
       // The parameters arrive as text and are converted here. clickMouse then records itself to
       // the macro again, just like a live click.
       return clickMouse(
           String2.toDouble(parameters[0]),
           String2.toDouble(parameters[1]),
           String2.toBoolean(parameters[2]));
    }
       return Translate.MethodNotRecognized + 
          methodName + " with " + nParameters + " parameters.";
    }



    /**
     * The constructor.
     */
    PDCreateRectangle(CoPlot cPlot) {
        super(cPlot, "Create : Rectangle", false);
        coPlot = cPlot;
        markedX = coPlot.markedX;
        markedY = coPlot.markedY;
        drawing = coPlot.drawing;

        // Pending redraws are stopped before drawing's defaults are overwritten from the last
        // type-5 object.
        coPlot.cancelRedraw();
        lastOfType = drawing.findLastOfType(5);
        drawing.setDefaultsFrom(lastOfType);
        // Read right after setDefaultsFrom, so the shape-type combobox opens on that object's
        // shape type.
        int lastOfType_shapeType = drawing.shapeType;
        // Baseline for Undo: objects present before this point are never counted or removed.
        oDrawingGetSize = drawing.getSize();

        setResizable(true);
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        JComponent descriptionL = Swing2.multiLineLabel(
           coPlot.pTranslate.rectangleDescription(), 2, false, coPlot.getScreenFontSize());

        JLabel legendAttributesL = new JLabel("1) Set the attributes of the Text object:");

        JLabel shapeTypeL    = new JLabel("Shape Type: ");
        shapeType    = Path.shapeTypeChoice();
        shapeType.select(Path.shapeTypeName(lastOfType_shapeType));
        addListenersToJComboBox2(shapeType);

        JLabel textL         = new JLabel("Text (optional): ");
        text         = newJTextField2("", 10);
        textAmpersand= newJButton("&");
        textTag= newJButton(Translate.tag);

        JLabel clickL        = new JLabel("2) Click on two points (or enter x,y's below)");
        JLabel xyPositionL   = new JLabel("X Y Position: ");
        xPosition    = newJTextField2("", 6);
        yPosition    = newJTextField2("", 6);
        removeLastPoint = newJButton("Remove Last Point"); //resetButtons() sets enabled
        resetButtons();

        JLabel next = new JLabel("3) ");
        JLabel onePerClickL = new JLabel("Then:");
        JLabel clickOnAgainL = new JLabel("Create another Text object (step 1), or");
        JLabel editOrUndoL   = new JLabel("Edit the object you just created, or");
        edit           = newJButton("Edit");
        edit.setEnabled(false);     //enabled if there is a shape
        JLabel undoL         = new JLabel("Delete the object you just created, or");
        undo           = newJButton("Undo #0    ");
        undo.setHorizontalAlignment(SwingConstants.LEFT);
        undo.setEnabled(false);     //enabled if a shape to undo
        JLabel closeShapesL      = new JLabel("Close this dialog box.");
        close          = newJButton("Close");

        JComponent bottomLine = Swing2.getSpacer(1, 1, Color.black);
        JLabel groupForNewObjectsL = new JLabel("Group For New Objects: ");
        groupForNewObjects = newJTextField2("" + drawing.getGroupForNewObjects(), 4); 
        groupForNewObjectsPlus = newJButton("+");
        groupForNewObjectsMinus= newJButton("-");

        //add them to the dialog  
        addWindowListener(this);
        //                        component             gridx,y width,height weightx,y anchor
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),   0,0, 1,1, 0,0, GridBagConstraints.WEST);
        // Labels span from column 1 or 2, most inputs start at column 4, and spacers at the edges
        // pad the grid.
        Swing2.gbConstrain(contentPane, descriptionL,         1,1, 7,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),   1,2, 1,1, 0,0, GridBagConstraints.WEST);

        Swing2.gbConstrain(contentPane, legendAttributesL,    1,3,7,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, shapeTypeL,           2,4,2,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, shapeType,            4,4,4,1, 0,0, 100);
        Swing2.gbConstrain(contentPane, textL,                2,5,2,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, text,                 4,5,2,1,   0,0,100);
        Swing2.gbConstrain(contentPane, textAmpersand,        6,5,1,1, 0,0, 100);
        Swing2.gbConstrain(contentPane, textTag,              7,5,1,1, 0,0, 100);
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),   0,6,1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, clickL,               1,7,7,1,0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, xyPositionL,          2,8, 2,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, xPosition,            4,8, 1,1, 1,0,100);
        Swing2.gbConstrain(contentPane, yPosition,            5,8, 3,1, 0,0, 100);
        Swing2.gbConstrain(contentPane, removeLastPoint,      4,9, 4,1, 0,0, 100);
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),   5,10,1,1, 1,0, GridBagConstraints.WEST);

        Swing2.gbConstrain(contentPane, next,                 1,11,1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, onePerClickL,         2,11,6,1,0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, clickOnAgainL,        2,12,6,1,0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, edit,                 2,13,1,1,0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, editOrUndoL,          4,13,4,1,0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, undo,                 2,14,1,1,0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, undoL,                4,14,4,1,0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, close,                2,15,1,1,0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, closeShapesL,         4,15,4,1,0,0, GridBagConstraints.WEST);

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),   3,16,1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, bottomLine,           1,17,4,1, 0,0, 100);
        Swing2.gbConstrain(contentPane, groupForNewObjectsL,  1,18,4,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, groupForNewObjects,   5,18,1,1, 0,0, 100);
        Swing2.gbConstrain(contentPane, groupForNewObjectsPlus,  6,18,1,1, 0,0, 100);
        Swing2.gbConstrain(contentPane, groupForNewObjectsMinus, 7,18,1,1, 0,0, 100);
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),   8,19,1,1, 0,0, GridBagConstraints.WEST);

        //show it
        Swing2.setInitialFocus(this, xPosition);
        // pack sizes the window from the layout before the marked points and canvas listeners are
        // set up.
        pack();

        //setup CoPlot's markedX, markedY
        coPlot.initializeMarkedPoints(192);
        // These registrations are removed again in lowClose; the canvas events drive mousePressed
        // and mouseMoved.
        coPlot.addArrowKeyListener(this);
        coPlot.canvas.addMouseMotionListener(this); //enables dragging point on canvas
        coPlot.canvas.addMouseListener(this);
                
    }




}
