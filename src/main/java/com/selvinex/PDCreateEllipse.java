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

//a class to provide a GUI for entering ellipse info

class PDCreateEllipse extends BufferedResetableDialog implements ArrowKeyListener {


CoPlot coPlot;
    Drawing drawing;    
    ArrayDouble markedX, markedY;
    int lastOfType, oDrawingGetSize;

/** Constructor. */
PDCreateEllipse(CoPlot coPlot0) {
    super(coPlot0, "Create : Ellipse", false);
    coPlot = coPlot0;
    markedX = coPlot.markedX;
    markedY = coPlot.markedY;
    drawing = coPlot.drawing;
    coPlot.cancelRedraw();
    // Looked up once, so every new ellipse copies its defaults from the last ellipse that existed
    // when this dialog opened, not from ones created since.
    lastOfType = drawing.findLastOfType(3); //3 = ellipse
    // Baseline size. Undo and the "Undo #n" count only cover objects appended after this point, so
    // objects that were there before the dialog opened are never undone from here.
    oDrawingGetSize = drawing.getSize();

    //set up the dialog
    setResizable(true);

    Container contentPane = getContentPane();
    contentPane.setLayout(new GridBagLayout());
    JComponent panel  = Swing2.multiLineLabel(coPlot.pTranslate.ellipseDescription(), 2, false, coPlot.getScreenFontSize()),
               label1 = new JLabel("1) Click on the center point (or enter x,y below)."),
               label2 = new JLabel("Center X Y: "),
               label3 = new JLabel("2) "), 
               label4 = new JLabel("Then:"),
               label5 = new JLabel("Create another ellipse (step 1), or"),
               label6 = new JLabel("Edit the ellipse you just created, or"), 
               label7 = new JLabel("Delete the object you just created, or"), 
               label8 = new JLabel("Close this dialog box."),
               label9 = new JLabel("Group For New Objects: "),
               line1  = Swing2.getSpacer(1, 1, Color.black);
    xPosition         = newJTextField2("", 6);
    yPosition         = newJTextField2("", 6);
    edit              = newJButton("Edit");
    // pack() sizes the button from this text, and the trailing spaces leave room for later labels
    // such as "Undo #12".
    undo              = newJButton("Undo #0    ");
    undo.setHorizontalAlignment(SwingConstants.LEFT);
    close             = newJButton("Close");
    groupForNewObjects     = newJTextField2("" + drawing.getGroupForNewObjects(), 4);
    groupForNewObjectsPlus = newJButton("+");
    groupForNewObjectsMinus= newJButton("-");

    // Both stay disabled until an ellipse has been created, because edit() and undo act on the
    // last object in the drawing.
    edit.setEnabled(false);
    undo.setEnabled(false);
    addWindowListener(this);

    Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 0,0, 1,1, 0,0, GridBagConstraints.WEST);
    Swing2.gbConstrain(contentPane, panel,  1,1, 7,1, 0,0, GridBagConstraints.WEST);
    Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 1,2, 1,1, 0,0, GridBagConstraints.WEST);
    Swing2.gbConstrain(contentPane, label1, 1,3, 7,1, 0,0, GridBagConstraints.WEST);
    Swing2.gbConstrain(contentPane, label2, 2,4, 2,1, 0,0, GridBagConstraints.WEST);
    Swing2.gbConstrain(contentPane, xPosition,       4,4, 1,1, 1,0, 100); 
    Swing2.gbConstrain(contentPane, yPosition,       5,4, 3,1, 0,0, 100); 
    Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 5,5, 1,1, 1,0, GridBagConstraints.WEST);

    Swing2.gbConstrain(contentPane, label3, 1,6, 1,1, 0,0, GridBagConstraints.WEST);
    Swing2.gbConstrain(contentPane, label4, 2,6, 6,1, 0,0, GridBagConstraints.WEST);
    Swing2.gbConstrain(contentPane, label5, 2,7, 6,1, 0,0, GridBagConstraints.WEST);
    Swing2.gbConstrain(contentPane, edit,   2,8, 1,1, 0,0, GridBagConstraints.WEST);
    Swing2.gbConstrain(contentPane, label6, 4,8, 4,1, 0,0, GridBagConstraints.WEST);
    Swing2.gbConstrain(contentPane, undo,   2,9, 1,1, 0,0, GridBagConstraints.WEST);
    Swing2.gbConstrain(contentPane, label7, 4,9, 4,1, 0,0, GridBagConstraints.WEST);
    Swing2.gbConstrain(contentPane, close,  2,10, 1,1, 0,0, GridBagConstraints.WEST);
    Swing2.gbConstrain(contentPane, label8, 4,10, 4,1, 0,0, GridBagConstraints.WEST);
    Swing2.gbConstrain(contentPane, Swing2.getSpacer(),    3,11, 1,1, 0,0, GridBagConstraints.WEST); 
    Swing2.gbConstrain(contentPane, line1,  1,12, 4,1, 0,0, 100);
    Swing2.gbConstrain(contentPane, label9,            1,13, 4,1, 0,0, GridBagConstraints.WEST); 
    Swing2.gbConstrain(contentPane, groupForNewObjects,     5,13, 1,1, 0,0, 100); 
    Swing2.gbConstrain(contentPane, groupForNewObjectsPlus,  6,13, 1,1, 0,0, 100); 
    Swing2.gbConstrain(contentPane, groupForNewObjectsMinus, 7,13, 1,1, 0,0, 100); 
    Swing2.gbConstrain(contentPane, Swing2.getSpacer(),              8,14, 1,1, 0,0, GridBagConstraints.WEST); 
    pack();

    //prepare to use markedPoint
    coPlot.initializeMarkedPoints(128);
    // Each listener added here must be removed in lowClose, or the canvas keeps calling a closed
    // dialog.
    coPlot.addArrowKeyListener(this);

    coPlot.canvas.addMouseMotionListener(this);
    coPlot.canvas.addMouseListener(this);
}

/**
 * For key presses, this responds to Esc = close window, 
 * and CTRL-key, and control-shift-key,
 * via macroKeys.
 *
 * @param event  the e.getKeyCode is an ASCII value or java.awt.event.KeyEvent.VK_SPACE, VK_ENTER, VK_F1, ...
 */
public void keyPressed(KeyEvent event) {
    if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
        pressCloseWindow();
        event.consume(); //important
    } else {
        // The event is consumed only when coPlot handled it as a macro key.
        if (coPlot.pressMacroKey(event.getKeyCode(), event.getModifiers())) //ctrl/control-shift-
          event.consume(); //important
    }
}



/**
 * This responds to events triggered by buttons and text fields in this dialog.
 * Subclassed to add macro monitoring.
 *
 * @param event event which triggered this action
 */
public void actionPerformed(ActionEvent event) {
    Object source = event.getSource();
    if      (source == edit)         pressEdit();
    else if (source == close)        pressCloseWindow();
    else if (source == groupForNewObjectsPlus)  pressGroupForNewObjectsPlus();
    else if (source == groupForNewObjectsMinus) pressGroupForNewObjectsMinus();
    else if (source == undo)                    pressUndo();
    else if (source == xPosition)    setXPosition(getXPosition());
    else if (source == yPosition)    setYPosition(getYPosition());
    else if (source == groupForNewObjects) setGroupForNewObjects(groupForNewObjects.getText());
} 

/**
* This responds to mouse press events.
* Subclassed to add macro monitoring.
*
* @param event event which triggered this action
*/
public void mousePressed(MouseEvent event) {
    if (event.getSource() == coPlot.canvas) {
        double newX = drawing.screenToGridX(event.getX());
        double newY = drawing.screenToGridY(event.getY());
        // The marked point follows the press even on a right click, which creates nothing.
        coPlot.moveMarkedPoint(0, newX, newY);
        //a right click only updates the position, without creating an ellipse
        clickMouse(newX, newY, (event.getModifiers() & InputEvent.BUTTON3_MASK) == 0);
    }
} 

/**
* This responds to mouse movements on the plotPanel.
* It is a mouseMovedListener.
*
* @param event from the mouseMovedListener
*/
public void mouseMoved(MouseEvent event)  {
    if (event.getSource() == coPlot.canvas) {
        double newX = drawing.screenToGridX(event.getX());
        double newY = drawing.screenToGridY(event.getY());
        coPlot.moveMarkedPoint(0, newX, newY);
        coPlot.setStatusXY(newX, newY);
    }
}

/** This records changes in the position text fields in the macro. */
void macroCheckStrings() {
    // Records typed but unentered field text, so a replayed macro sees the same field values
    // before the next set or click.
    changeXPosition(   getXPosition());
    changeYPosition(   getYPosition());
}

/** This sets the string in this text field. */
String oXPosition = "";
public String setXPosition(String r1) {
    xPosition.setText(r1);
    // Updated before macroCheckStrings so this field is not logged again as a change. Any pending
    // edit to the y field is logged first, so replay restores it before the ellipse is created.
    oXPosition = r1;
    macroCheckStrings();
    addToMacro("setXPosition", String2.quote(r1)); //after successful use

    // Creates the ellipse from both fields through lowClickMouse, so no clickMouse entry is
    // recorded. The setXPosition entry alone reproduces it.
    positionAction();
    return "";
}

/** This sets the string in this text field, this is like set, but doesn't create an ellipse. */
public String changeXPosition(String r1) {
    xPosition.setText(r1);

    //add r1 to macro
    if (!r1.equals(oXPosition))    //prevent successive duplicates
      addToMacro("changeXPosition", String2.quote(r1)); //after successful use
    oXPosition = r1;

    return "";
}

/** This returns the string in this text field. */
public String getXPosition() {
    return xPosition.getText();
}
    
/** This sets the string in this text field. */
String oYPosition = "";
public String setYPosition(String r1) {
    yPosition.setText(r1);
    oYPosition = r1;
    macroCheckStrings();
    addToMacro("setYPosition", String2.quote(r1)); //after successful use

    positionAction();
    return "";
}

/** This sets the string in this text field, this is like set, but doesn't create an ellipse. */
public String changeYPosition(String r1) {
    yPosition.setText(r1);

    //add r1 to macro
    if (!r1.equals(oYPosition))    //prevent successive duplicates
      addToMacro("changeYPosition", String2.quote(r1)); //after successful use
    oYPosition = r1;

    return "";
}

/** This returns the string in this text field. */
public String getYPosition() {
    return yPosition.getText();
}

    /** This creates an ellipse at the position in the text fields. */
    void positionAction() {
    lowClickMouse(String2.toDouble(xPosition.getText()),
                  String2.toDouble(yPosition.getText()),
                  true); 
    }
    
/** This opens the edit ellipse dialog box. */
public String pressEdit() {
    addToMacro("pressEdit", ""); //after successful use
    edit();
    return "";
}

    /** This opens the edit ellipse dialog box for the last object. */
    void edit() {
        drawing.clearPicked();
        // Picks the last object, which is taken to be the newest ellipse. Clearing first leaves
        // only that one picked.
        drawing.setPicked(drawing.getSize() - 1, true);
        coPlot.showEditEllipseDialog();
    }


/** This sets the string in this text field. */
public String setGroupForNewObjects(String r1) {
    addToMacro("setGroupForNewObjects", String2.quote(r1)); //after successful use
    return lowSetGroupForNewObjects(r1);
}



/** This does the guts of setGroupForNewObjects. */
private String lowSetGroupForNewObjects(String r1) {
    coPlot.cancelRedraw();
    drawing.setGroupForNewObjects(String2.toInt(r1));
    // Reads the value back from the drawing, so the field shows what the drawing actually holds.
    // Syncing oGroupForNewObjects stops the same value being logged again as a change.
    oGroupForNewObjects = "" + drawing.getGroupForNewObjects();
    groupForNewObjects.setText(oGroupForNewObjects);
    return "";
}

/** This sets the string in this text field, this is like set, but doesn't change the drawing's group for new objects. */
String oGroupForNewObjects = "";
public String changeGroupForNewObjects(String r1) {
    groupForNewObjects.setText(r1);

    //add r1 to macro
    if (!r1.equals(oGroupForNewObjects))    //prevent successive duplicates
      addToMacro("changeGroupForNewObjects", String2.quote(r1)); //after successful use
    oGroupForNewObjects = r1;

    return "";
}
    
/** This returns the drawing's group for new objects. */
public String getGroupForNewObjects() {
    return "" + drawing.getGroupForNewObjects();
}
    
/** This is called when the group for new objects "+" button is pressed. */
public String pressGroupForNewObjectsPlus() {
    addToMacro("pressGroupForNewObjectsPlus", ""); //after successful use
    // Calls the low-level setter so the macro holds only the button press, not a second
    // setGroupForNewObjects entry. The group is kept between 0 and 65535, in steps of 1.
    lowSetGroupForNewObjects(String2.biggerInt(0, 65535, drawing.getGroupForNewObjects(), 1, getGroupForNewObjects())); 
    return "";
}
    
/** This is called when the group for new objects "-" button is pressed. */
public String pressGroupForNewObjectsMinus() {
    addToMacro("pressGroupForNewObjectsMinus", ""); //after successful use
    lowSetGroupForNewObjects(String2.smallerInt(0, 65535, drawing.getGroupForNewObjects(), 1, getGroupForNewObjects())); 
    return "";
}
    

/**
 * Undoes the constructor's registrations before the base class closes the window.
 */
public void lowClose() {
    coPlot.canvas.removeMouseMotionListener(this);
    coPlot.canvas.removeMouseListener(this);
    coPlot.setStatusLine(" ");
    coPlot.removeArrowKeyListener();
    coPlot.deinitializeMarkedPoints();    
    super.lowClose();
}

JTextField2 xPosition; 
JTextField2 yPosition;
JTextField2 groupForNewObjects;
JButton edit, close;
JButton groupForNewObjectsPlus;
JButton groupForNewObjectsMinus;
JButton undo;


/** This is a mouse click creating an ellipse at the given point (if update is true). */
public String clickMouse(double xScreen, double yScreen, boolean update) {
    // Recorded before lowClickMouse runs, so even a point it rejects as off the grid appears in
    // the macro.
    addToMacro("clickMouse",
        String2.gen(xScreen, 9, 0) + ", " +
        String2.gen(yScreen, 9, 0) + ", " +
        update); //after successful use
    lowClickMouse(xScreen, yScreen, update);
    return "";
}

/**  
 * This is a mouse click creating an ellipse at the given point (if update is true).
 * It always updates the position text fields and the status line. 
 */
public void lowClickMouse(double xScreen, double yScreen, boolean update) {
    // The fields, the status line and the drawing are left untouched for such a point.
    if (xScreen >= 1e295 || yScreen >= 1e295) 
        return; //point is off the grid

    // Runs even when update is false, so a right click still shows its position in the fields.
    xPosition.setText(String2.gen(xScreen, 13, 0)); 
    yPosition.setText(String2.gen(yScreen, 13, 0));
    if (update) {
        coPlot.cancelRedraw();

        // Needed for typed positions and macro replay, which do not go through mousePressed.
        coPlot.moveMarkedPoint(0, xScreen, yScreen);

        //set drawing to match last ellipse
        drawing.setDefaultsFrom(lastOfType);

        //prepare to write info to new drawing
        drawing.group = drawing.groupForNewObjects;
        drawing.picked = false;
        drawing.type = 3; //ellipse
        // An ellipse stores only its center here: two values, x then y.
        drawing.points.clear();

        //the center point
        drawing.points.add(xScreen);
        drawing.points.add(yScreen);
        drawing.addAttToStorage();

        // For example, a drawing of 10 objects at open that now holds 13 shows "Undo #3".
        int newObjects = drawing.getSize() - oDrawingGetSize;
        undo.setLabel("Undo #" + newObjects + "    ");
        undo.setEnabled(newObjects > 0);

        //draw the new ellipse (making its group visible, if needed)
        int newGroup = String2.toInt(getGroupForNewObjects());
        // A visible group needs only the new last object drawn. Otherwise the group is appended to
        // the visible list, e.g. "0,2" becomes "0,2,5", and a full conditional redraw follows.
        if (drawing.isGroupVisible(newGroup)) //if group is visible
            coPlot.redraw(1, new String[]{"" + (drawing.getSize() - 1)});
        else {
            drawing.setVisibleGroups(drawing.getVisibleGroups() + "," + newGroup);
            coPlot.conditionalRedraw();
        }
        // Waits for the redraw before Edit is enabled.
        coPlot.waitForRedraw();
        edit.setEnabled(true);        
    }
    coPlot.setStatusXY(xScreen, yScreen);
}


/** This undoes the most recent createEllipse. */
public String pressUndo() {
    addToMacro("pressUndo", ""); //after successful use
    int drawingSize = drawing.getSize();
    // Nothing happens once all objects added since opening are gone, though the press has already
    // been recorded in the macro.
    if (drawingSize > oDrawingGetSize) {
        coPlot.redraw(7, new String[]{"" + (drawingSize - 1)}); //last object
        // Computed from the size read before the redraw request, so the label does not depend on
        // when that request completes.
        int newObjects = drawingSize - oDrawingGetSize - 1;
        undo.setLabel("Undo #" + newObjects + "    ");
        undo.setEnabled(newObjects > 0);
        // Edit is disabled too, since edit() would otherwise pick an object that existed before
        // the dialog opened.
        edit.setEnabled(newObjects > 0);
    }
    return "";
}


/** 
 * This adds the command to the macro buffer.
 * 
 * @param command
 * @param parameters
 */
public void addToMacro(String command, String parameters) {    
    coPlot.addToMacro("pdCreateEllipse." + command, parameters);  //add dialog's name
}

/** 
 * This returns the format of an acceptable macro command.
 * @param inLC is the command (without class name)
 * @return the format of the command, 
 *    or "" if the command is not recognized
 */
public static String isMethod(String inLC) {
    // Each format here must match the argument count that processMethod accepts for the same name.
    if (inLC.equals("setXPosition"))       return "s(s)";  //always with "s("
    if (inLC.equals("changeXPosition"))    return "s(s)";
    if (inLC.equals("getXPosition"))       return "s()";
    if (inLC.equals("setYPosition"))       return "s(s)";
    if (inLC.equals("changeYPosition"))    return "s(s)";
    if (inLC.equals("getYPosition"))       return "s()";
    if (inLC.equals("pressEdit"))          return "s()";
    if (inLC.equals("pressUndo"))          return "s()"; 
    if (inLC.equals("pressCloseWindow"))   return "s()"; 
    if (inLC.equals("setGroupForNewObjects"))      return "s(s)";
    if (inLC.equals("changeGroupForNewObjects"))   return "s(s)";
    if (inLC.equals("getGroupForNewObjects"))      return "s()"; 
    if (inLC.equals("pressGroupForNewObjectsPlus"))  return "s()"; 
    if (inLC.equals("pressGroupForNewObjectsMinus")) return "s()"; 
    // The third value is parsed as a boolean by processMethod.
    if (inLC.equals("clickMouse"))         return "s(d,d,d)";
    return "";    //"" if not recognized
}

/** This processes the command (if possible). 
 * @param inLC is the command (without class name)
 * @param p is the array of parameters (strings)
 * @return the result (usually ""), or 
 *     Translate.MethodNotRecognized (plus details) if the command isn't recognized.
 */
public String processMethod(String inLC, String p[]) {
    // A null parameter array counts as zero parameters.
    int np = p == null? 0 : p.length;

    if (inLC.equals("setXPosition") && np == 1)  return setXPosition(p[0]);
    if (inLC.equals("changeXPosition") && np == 1)return changeXPosition(p[0]);
    if (inLC.equals("getXPosition") && np == 0)   return getXPosition();
    if (inLC.equals("setYPosition") && np == 1)  return setYPosition(p[0]);
    if (inLC.equals("changeYPosition") && np == 1)return changeYPosition(p[0]);
    if (inLC.equals("getYPosition") && np == 0)   return getYPosition();
    if (inLC.equals("pressEdit")    && np == 0)   return pressEdit();
    if (inLC.equals("pressUndo")    && np == 0)   return pressUndo(); 
    if (inLC.equals("pressCloseWindow") && np == 0)  return pressCloseWindow(); 
    if (inLC.equals("setGroupForNewObjects")     && np == 1)  return setGroupForNewObjects(p[0]);
    if (inLC.equals("changeGroupForNewObjects")  && np == 1)  return changeGroupForNewObjects(p[0]);
    if (inLC.equals("getGroupForNewObjects")     && np == 0)  return getGroupForNewObjects(); 
    if (inLC.equals("pressGroupForNewObjectsPlus")  && np == 0) return pressGroupForNewObjectsPlus(); 
    if (inLC.equals("pressGroupForNewObjectsMinus") && np == 0) return pressGroupForNewObjectsMinus(); 
    if (inLC.equals("clickMouse")   && np == 3)
        return clickMouse(String2.toDouble(p[0]), String2.toDouble(p[1]), String2.toBoolean(p[2])); 

    // Returned for an unknown name and also for a known name with the wrong number of parameters.
    return Translate.MethodNotRecognized + inLC + " with " + np + 
        " parameters.";
}

}
