/*
 * A dialog for creating a new graph: the user clicks a center point on the plot canvas or types X
 * and Y. Each click or button press is recorded as a macro line through addToMacro, and
 * processMethod can replay those lines. Typed text is first recorded only as a deferred change,
 * and it is flushed by macroCheckStrings before any set acts. A click with create on fills the
 * drawing's current attribute fields, stores them as a new one-point graph and redraws it. It then
 * picks that last object and opens the edit-graph dialog. The constructor registers listeners and
 * marked points on the shared CoPlot, and lowClose releases them.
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

/** This handles the dialog for a PD that creates a new Graph. 
    This handles the user interface, too.
*/

class PDCreateGraph extends BufferedResetableDialog
   implements ArrowKeyListener {

    //components of the dialog
    CoPlot coPlot;    
    ArrayDouble markedX;
    ArrayDouble markedY;
    Drawing drawing;
    JTextField2 xPosition, yPosition, groupForNewObjects;
    /**
     * These hold the last text recorded to the macro for each field, so the change methods can
     * skip recording text that has not changed.
     */
    String oXPosition = "", 
        oYPosition = "",
        oGroupForNewObjects = "";

    //xPosition and yPosition are the center of everything


    JButton edit, close, groupForNewObjectsPlus, groupForNewObjectsMinus;

    /** This handles keyPressed in this PDCreateGraph. */
    public void keyPressed(KeyEvent e) {
        // Escape closes the dialog and is consumed so it goes no further.
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            e.consume();
        } else if (coPlot.pressMacroKey(e.getKeyCode(), e.getModifiers())) {
            e.consume();

        }
    }

    /**
     * Pressing Enter in a text field fires an action, which is treated as a set with the field's
     * current text. For the position fields, that set creates a graph.
     */
    public void actionPerformed(ActionEvent event) {
        Object obj = event.getSource();

        if      (obj == groupForNewObjectsPlus) pressGroupForNewObjectsPlus();
        else if (obj == groupForNewObjectsMinus) pressGroupForNewObjectsMinus();
        else if (obj == close) pressCloseWindow();

        else if (obj == xPosition) setXPosition(getXPosition());
        else if (obj == yPosition) setYPosition(getYPosition());
        else if (obj == groupForNewObjects) setGroupForNewObjects(getGroupForNewObjects());
    }

    /**
     * Only a press without the right button (BUTTON3) creates a graph. A right-button press passes
     * false, so it only fills the position fields and the status line.
     */
    public void mousePressed(MouseEvent event) {
        if (event.getSource() == coPlot.canvas) {
                clickMouse(drawing.screenToGridX(event.getX()),
                           drawing.screenToGridY(event.getY()),
                           (event.getModifiers() & InputEvent.BUTTON3_MASK) == 0);
        }
    }

    public void mouseMoved(MouseEvent event) {
        // While the dialog is open, marked point 0 follows the cursor in grid coordinates, and the
        // status line shows those coordinates.
        if (event.getSource() == coPlot.canvas) {
            double tx = drawing.screenToGridX(event.getX());
            double ty = drawing.screenToGridY(event.getY());
            coPlot.moveMarkedPoint(0, tx, ty);
            coPlot.setStatusXY(tx, ty);
        }
    }

    /** This causes all of the previously deferred-check changes to be checked. */
    void macroCheckStrings() {
        // Through the change methods, each field is recorded only if its text differs from the
        // last recorded value.
        changeXPosition(getXPosition());
        changeYPosition(getYPosition());
    }

    //** position **********************************************************

    public String setXPosition(String tPosition) {
        xPosition.setText(tPosition);
        oXPosition = tPosition;
        // This runs before this set is recorded, so a pending Y edit reaches the macro ahead of
        // it. X is not recorded twice, because oXPosition was just updated.
        macroCheckStrings();  //first

        addToMacro("setXPosition", String2.quote(tPosition));
        // Setting a position is a create request: positionAction parses both fields and makes a
        // graph there.
        positionAction();
        return ""; 
    }
    public String changeXPosition(String tPosition) {
        xPosition.setText(tPosition);
        // When the text equals the last recorded value, nothing is added, so repeated flushes do
        // not fill the macro with duplicates.
        if (!tPosition.equals(oXPosition)) //avoid deferred sequences
            addToMacro(    "changeXPosition", String2.quote(tPosition));
        oXPosition = tPosition;
        return "";
    }
    public String getXPosition() {
        return xPosition.getText();
    }

    public String setYPosition(String tPosition) {
        yPosition.setText(tPosition);
        oYPosition = tPosition;
        // Same ordering as in setXPosition: a pending X edit is flushed before this set is
        // recorded.
        macroCheckStrings();  //first
        addToMacro(    "setYPosition", String2.quote(tPosition));
        positionAction();
        return "";
    }
    public String changeYPosition(String tPosition) {
        yPosition.setText(tPosition);
        if (!tPosition.equals(oYPosition)) //avoid deferred sequences
            addToMacro(    "changeYPosition", String2.quote(tPosition));
        oYPosition = tPosition;
        return "";
    }
    public String getYPosition() {
        return yPosition.getText();
    }


    /** from GUI */
    void positionAction() {
        // Both fields are parsed, so a typed X and Y together give one graph at that point.
        lowClickMouse(String2.toDouble(xPosition.getText()),
                      String2.toDouble(yPosition.getText()),
                      true);
    }

    /** Bring up EditGraph */
    void edit() {
        // Only the last object in the drawing is left picked, which is the graph lowClickMouse
        // just stored. The edit dialog then works on it.
        drawing.clearPicked();
        drawing.setPicked(drawing.getSize() - 1, true);  
        coPlot.showEditGraphDialog(); 
    }



    //************ groupForNewObjects **************************************

    public String setGroupForNewObjects(String tGroup) {
        // The call is recorded before it is applied, so replay repeats it in the same order.
        addToMacro(    "setGroupForNewObjects", String2.quote(tGroup));
        return lowSetGroupForNewObjects(tGroup);
    }

    private String lowSetGroupForNewObjects(String tGroup) {
        coPlot.cancelRedraw();
        drawing.setGroupForNewObjects(String2.toInt(tGroup));
        // The field shows the group that the drawing reports back, not the raw typed text, and
        // that value becomes the last recorded one.
        oGroupForNewObjects = "" + drawing.getGroupForNewObjects();
        groupForNewObjects.setText(oGroupForNewObjects);
        return ""; 
    }

    public String changeGroupForNewObjects(String tGroup) {
        groupForNewObjects.setText(tGroup);
        if (!tGroup.equals(oGroupForNewObjects)) //avoid deferred sequences
            addToMacro(    "changeGroupForNewObjects", String2.quote(tGroup));
        oGroupForNewObjects = tGroup;
        return "";
    }
    public String getGroupForNewObjects()
        {return groupForNewObjects.getText();}

    /** from GUI */
    public String pressGroupForNewObjectsPlus() {
        // Only the press is recorded, with no argument, so on replay the new group is worked out
        // again from the group current at that time.
        addToMacro(    "pressGroupForNewObjectsPlus", "");
        // The bounds 0 and 65535 and the step 1 are passed to String2.biggerInt together with the
        // drawing's current group and the field text.
        lowSetGroupForNewObjects(
            String2.biggerInt(0, 65535, drawing.getGroupForNewObjects(), 
                              1, getGroupForNewObjects()));
        return "";
    }
    /** from GUI */
    public String pressGroupForNewObjectsMinus() {
        addToMacro(    "pressGroupForNewObjectsMinus", "");
        // Mirrors the plus button, using String2.smallerInt with the same bounds and step.
        lowSetGroupForNewObjects(
            String2.smallerInt(0, 65535, drawing.getGroupForNewObjects(), 
                               1, getGroupForNewObjects()));
        return "";
    }


    //************* control messages ************************************

    /** This releases the listeners and marked points this dialog uses,
     * then closes it.
     */
    public void lowClose() {
        // These undo the listener registrations made at the end of the constructor.
        coPlot.canvas.removeMouseMotionListener(this);
        coPlot.canvas.removeMouseListener(this);
        coPlot.setStatusLine(" "); //so it isn't stuck as xy coord of graph that was closed
        coPlot.removeArrowKeyListener(); //assumes only 1 source

        // Pairs with initializeMarkedPoints(128) in the constructor.
        coPlot.deinitializeMarkedPoints();
        super.lowClose();
    }

    /** This records a click at tx, ty in the macro and handles it. */
    public String clickMouse(double tx, double ty, boolean doEditGraph) {
        addToMacro("clickMouse",
            String2.gen(tx, 9, 0) + ", " +
            String2.gen(ty, 9, 0) + ", " + doEditGraph);
        lowClickMouse(tx, ty, doEditGraph);
        return "";
    }

    /** lowClickMouse handles a click at tx, ty. */
    public void lowClickMouse(double tx, double ty, boolean create) {
        //ignore clicks at invalid (huge) coordinates
        if (tx >= 1e295 || ty >= 1e295) return;
        // The fields always show the clicked point, even when no graph is created.
        xPosition.setText(String2.gen(tx, 13, 0));
        yPosition.setText(String2.gen(ty, 13, 0));
        // With create false, only the status line is updated and the drawing is untouched.
        if (!create) {
            coPlot.setStatusXY(tx, ty);
            return;
        }

        //create a new graph.
        coPlot.cancelRedraw();
        // The marked point is placed at the new graph's center.
        coPlot.moveMarkedPoint(0, tx, ty);

        //add a new graph attribute
        //The new object goes in the group for new objects.  
        //It will probably be changed by PDEditGraph.            
        drawing.group = drawing.groupForNewObjects;  
        // These assignments fill the drawing's current attribute fields, and addAttToStorage below
        // stores them as one object.
        drawing.picked = false;
        drawing.type = 0;

        //make it a graph with just one point:  a graph without nodes
        drawing.points.clear();
        // The point list holds x then y, so one point means two values.
        drawing.points.add(tx); 
        drawing.points.add(ty);
        // The name is one past findFirstNotInUse. For example, if that returns 2, the graph is
        // named "Graph #3".
        drawing.characters.assign("Graph #" + (1 + drawing.graphArray.findFirstNotInUse())); 

        // The stored object becomes the last one, index getSize() - 1, which the redraw below and
        // edit() rely on.
        drawing.addAttToStorage(); 

        //does it need to be redrawn
        int group = drawing.getGroupForNewObjects();
        // If the group is visible, only the new object is redrawn, by its index. Otherwise the
        // group is appended to the comma-separated visible list and a conditional redraw follows.
        if (drawing.isGroupVisible(group)) { 
            coPlot.redraw(1, 
                new String[]{"" + (drawing.getSize() - 1)}); 
        } else {
            drawing.setVisibleGroups(
                drawing.getVisibleGroups() + "," + group);
            coPlot.conditionalRedraw(); 
        }
        // The redraw is waited for before edit() picks the object and opens the edit dialog.
        coPlot.waitForRedraw();
        edit();

        coPlot.setStatusXY(tx, ty);
    }

    /** This is called when an action occurs that should be added to the macro. */
    public void addToMacro(String methodName, String query) {
        // The "pdCreateGraph." prefix marks the macro line as belonging to this dialog.
        coPlot.addToMacro("pdCreateGraph." + methodName, query);
    }

    /** This checks if methodName is a valid method. basically get, set method names
     * without actually performing the method.
     *
     * @returns the method's signature if methodName is a valid method, else "".
     */
    public static String isMethod(String methodName) {
        // A signature gives the return type and then the parameter types: "s(s)" returns a string
        // from one string, and "s()" takes no parameters.
        if (methodName.equals( "setXPosition")) return "s(s)";
        if (methodName.equals( "changeXPosition")) return "s(s)";
        if (methodName.equals( "getXPosition")) return "s()"; 
        if (methodName.equals( "setYPosition")) return "s(s)";
        if (methodName.equals( "changeYPosition")) return "s(s)";
        if (methodName.equals( "getYPosition")) return "s()"; 
        if (methodName.equals( "pressCloseWindow")) return "s()";
        if (methodName.equals( "setGroupForNewObjects")) return "s(s)";
        if (methodName.equals( "changeGroupForNewObjects")) return "s(s)";
        if (methodName.equals( "getGroupForNewObjects")) return "s()"; 
        if (methodName.equals( "pressGroupForNewObjectsPlus")) return "s()";
        if (methodName.equals( "pressGroupForNewObjectsMinus")) return "s()";
        // clickMouse is listed with three parameters, matching the three values clickMouse writes
        // to the macro.
        if (methodName.equals( "clickMouse")) return "s(d,d,d)";
        return "";
    }

    /** This processes a method.
     *
     * @returns standard result tags or "error: ..."
     */
    public String processMethod(String methodName, String parameters[]) {
        // A null parameter array counts as zero parameters, so only the no-argument methods can
        // match.
        int nPa = parameters == null? 0 : parameters.length;

        if (methodName.equals( "setXPosition") && nPa == 1)
            return setXPosition(parameters[0]);
        if (methodName.equals( "changeXPosition") && nPa == 1)
            return changeXPosition(parameters[0]);
        if (methodName.equals( "getXPosition") && nPa == 0)
            return getXPosition(); 
        if (methodName.equals( "setYPosition") && nPa == 1)
            return setYPosition(parameters[0]);
        if (methodName.equals( "changeYPosition") && nPa == 1)
            return changeYPosition(parameters[0]);
        if (methodName.equals( "getYPosition") && nPa == 0)
            return getYPosition();
        if (methodName.equals( "pressCloseWindow") && nPa == 0)
            return pressCloseWindow(); 
        if (methodName.equals( "setGroupForNewObjects") && nPa == 1)
            return setGroupForNewObjects(parameters[0]);
        if (methodName.equals( "changeGroupForNewObjects") && nPa == 1)
            return changeGroupForNewObjects(parameters[0]);
        if (methodName.equals( "getGroupForNewObjects") && nPa == 0)
            return getGroupForNewObjects();
        if (methodName.equals( "pressGroupForNewObjectsPlus") && nPa == 0)
            return pressGroupForNewObjectsPlus(); 
        if (methodName.equals( "pressGroupForNewObjectsMinus") && nPa == 0)
            return pressGroupForNewObjectsMinus();
        // The third value is read as a boolean, as clickMouse wrote it.
        if (methodName.equals( "clickMouse") && nPa == 3)
            return clickMouse(String2.toDouble(parameters[0]),
                String2.toDouble(parameters[1]), 
                String2.toBoolean(parameters[2])); 

        // Returned when the name is unknown or the parameter count does not fit that name.
        return Translate.MethodNotRecognized + 
            methodName + " with " + nPa + " parameters.";
    }

    /** The constructor object. */
    PDCreateGraph(CoPlot tCoPlot) {         
        super(tCoPlot, "Create : Graph", false);
        coPlot = tCoPlot;
        // These share CoPlot's marked-point arrays and drawing rather than owning their own.
        markedX = coPlot.markedX;
        markedY = coPlot.markedY;
        drawing = coPlot.drawing;
        setResizable(true);
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        JComponent title = Swing2.multiLineLabel(
            coPlot.pTranslate.graphDescription(), 2, false, coPlot.getScreenFontSize()); //label

        JLabel titlePt1 = new JLabel("Click on the center point (or enter x,y below).");

        JLabel centerXYLabel = new JLabel("      Center X Y: ");
        xPosition = newJTextField2("", 6);
        yPosition = newJTextField2("", 6);     

        JComponent line0 = Swing2.getSpacer(1, 1, Color.black);

        JLabel groupLabel = new JLabel("Group For New Objects: ");
        // The field starts from the drawing's current group for new objects.
        groupForNewObjects = newJTextField2("" + drawing.getGroupForNewObjects(), 4);
        groupForNewObjectsPlus = newJButton("+");
        groupForNewObjectsMinus = newJButton("-");

        close = newJButton("Close");
        addWindowListener(this);

        //put the components in the window        
        int row = 0;
        // Components are placed row by row, and the spacers pad the edges of the grid.
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),                  0,  row, 1, 1, 0, 0, GridBagConstraints.WEST); row++;
        Swing2.gbConstrain(contentPane, title,                               1,  row, 5, 1, 0, 0, GridBagConstraints.WEST); row++;
        //rubberspacer
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),                  3,  row, 1, 1, 1, 0, GridBagConstraints.WEST); row += 2;

        Swing2.gbConstrain(contentPane, titlePt1,                            1,  row, 5, 1, 0, 0, GridBagConstraints.WEST); row++;
        Swing2.gbConstrain(contentPane, centerXYLabel,                       1,  row, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, xPosition,                           2,  row, 1, 1, 1, 0, 100);
        Swing2.gbConstrain(contentPane, yPosition,                           3,  row, 3, 1, 0, 0, 100); row += 4;

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),                  0,  row, 1, 1, 0, 0, GridBagConstraints.WEST); row++;

        Swing2.gbConstrain(contentPane, close,                               3,  row, 3, 1, 0, 0, GridBagConstraints.EAST); row++;

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),                  0,  row, 1, 1, 0, 0, GridBagConstraints.WEST); row++; //tall spacer
        Swing2.gbConstrain(contentPane, line0,                                  1,  row, 2, 1, 0, 0, 100); row += 2;

        Swing2.gbConstrain(contentPane, groupLabel,                          1,  row, 2, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, groupForNewObjects,             3,  row, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, groupForNewObjectsPlus,         4,  row, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, groupForNewObjectsMinus,        5,  row, 1, 1, 0, 0, 100); row += 2;

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),                  6,  row, 1, 1, 0, 0, GridBagConstraints.WEST);  //narrow right spacer

        pack();

        // Points, the constructor and lowClose must stay paired: the 128 marked points and the
        // three listeners set up here are all released in lowClose.
        coPlot.initializeMarkedPoints(128);       
        coPlot.addArrowKeyListener(this);
        coPlot.canvas.addMouseMotionListener(this);
        coPlot.canvas.addMouseListener(this);
    }


}
