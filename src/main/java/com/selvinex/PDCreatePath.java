/*
 * Dialog that builds a path object point by point, from canvas clicks or typed x and y grid
 * values, using coPlot's marked-point arrays as the path in progress, whose last entry follows the
 * mouse. Mouse and text events go through clickMouse or positionAction into lowClickMouse. That
 * method adds a point, drops the last one on a right click, or, when the last committed point is
 * clicked again, copies the marked points into drawing, stores them as a new object and resets the
 * marks. Subpaths are separated by marker entries whose x is at least 1e295; pressMakeSubpath
 * inserts them and pressClosePath searches back for them. Each public press, set and change method
 * records itself through addToMacro, and isMethod with processMethod let recorded calls be run
 * again by name.
 */
package com.selvinex;

import java.awt.Color;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * This class lets you create a path by entering node's x and y values.
 *
 */
class PDCreatePath extends BufferedResetableDialog implements ArrowKeyListener {

    CoPlot coPlot;
    Drawing drawing;
    /**
     * Taken from coPlot's marked-point fields. The last entry is the trailing point that
     * mouseMoved drags, so the committed points are every entry but the last.
     */
    ArrayDouble markedX, markedY;
    /**
     * Index of the newest type-1 object when the dialog opened. It is never refreshed, so every
     * path stored by this dialog takes its defaults from that same object.
     */
    int lastOfType;
    /**
     * Object count when the dialog opened. The undo count and pressUndo's guard measure new
     * objects against it, so Undo reaches only objects added since then.
     */
    int oDrawingGetSize;
    JTextField2 xPosition, yPosition;
    JTextField2 groupForNewObjects;
    JButton removeLastPoint, closePath, makeSubpath,
        edit, close, groupForNewObjectsPlus, groupForNewObjectsMinus, undo;

    /**
     * Last values written to the macro for each field. The change methods compare against them so
     * that a field is recorded only when its text differs.
     */
    String oXPosition = "";
    String oYPosition = "";
    String oGroupForNewObjects = "";

    /*
     * Constructor
     */
    PDCreatePath(CoPlot coPlot) {
        super(coPlot, "Create : Path", false);
        this.coPlot = coPlot;
        markedX = this.coPlot.markedX;
        markedY = this.coPlot.markedY;
        drawing = this.coPlot.drawing;
        coPlot.cancelRedraw();
        //find most recent path, to set defaults
        lastOfType = drawing.findLastOfType(1);
        oDrawingGetSize = drawing.getSize();

        setResizable(true);

        //layout the gui
        JComponent temp;
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());
        temp = Swing2.multiLineLabel(this.coPlot.pTranslate.pathDescription(), 2, false, this.coPlot.getScreenFontSize());
        JLabel clickL   = new JLabel("1) Click on points (or enter x y's below);");
        JLabel doubleClickL = new JLabel("or double click to end the path.");
        JLabel xyPositionL = new JLabel("X Y Position: ");
        xPosition       = newJTextField2("", 6);
        yPosition       = newJTextField2("", 6);
        removeLastPoint = newJButton("Remove Last Point");
        closePath       = newJButton("Close Path");
        makeSubpath     = newJButton("Make Subpath");
        // Must follow the creation of the three buttons it enables. It runs before
        // initializeMarkedPoints below, so it sets them from whatever the marked arrays hold at
        // this moment.
        resetButtons();
        JLabel next     = new JLabel("2) ");
        JLabel thenL    = new JLabel("Then:");
        JLabel createAnotherL = new JLabel("Create another path (step 1), or");
        JLabel editL    = new JLabel("Edit the path you just created, or");
        edit            = newJButton("Edit");
        edit.setEnabled(false);
        JLabel undoL    = new JLabel("Delete the object you just created, or");
        // Trailing spaces reserve width for later counts, since pack() runs only once. The
        // undo.setLabel calls that update the count keep the same padding.
        undo            = newJButton("Undo #0    ");
        undo.setHorizontalAlignment(SwingConstants.LEFT);
        undo.setEnabled(false);
        JLabel closeL   = new JLabel("Close this dialog box.");
        close           = newJButton("Close");
        JComponent bottomLine = Swing2.getSpacer(1, 1, Color.black);
        JLabel groupForNewObjectsL = new JLabel("Group For New Objects: ");
        // Starts from drawing's current group for new objects; lowSetGroupForNewObjects later
        // refills it from drawing rather than from typed text.
        groupForNewObjects = newJTextField2("" + this.drawing.getGroupForNewObjects(), 4);
        groupForNewObjectsPlus  = newJButton("+");
        groupForNewObjectsMinus = newJButton("-");
        addWindowListener(this);

        // layout the gui components
        Swing2.gbConstrain(contentPane,Swing2.getSpacer(), 0,  0, 1, 1, 0, 0, 17);
        Swing2.gbConstrain(contentPane,temp, 1,  1, 7, 1, 0, 0, 17);
        Swing2.gbConstrain(contentPane,Swing2.getSpacer(), 5,  2, 1, 1, 1, 0, 17);
        Swing2.gbConstrain(contentPane,clickL,   1,  3, 7, 1, 0, 0, 17);
        Swing2.gbConstrain(contentPane,doubleClickL, 2,  4, 6, 1, 0, 0, 17);
        Swing2.gbConstrain(contentPane,xyPositionL, 2,  5, 2, 1, 0, 0, 17);
        Swing2.gbConstrain(contentPane,xPosition,4,  5, 1, 1, 1, 0, 100);
        Swing2.gbConstrain(contentPane,yPosition,5,  5, 3, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane,removeLastPoint,
                                                 4,  6, 4, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane,closePath, 4,  7, 4, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane,makeSubpath,
                                                 4,  8, 4, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane,Swing2.getSpacer(), 1,  9, 1, 1, 0, 0, 17);
        Swing2.gbConstrain(contentPane,next,     1, 10, 1, 1, 0, 0, 17);
        Swing2.gbConstrain(contentPane,thenL,    2, 10, 6, 1, 0, 0, 17);
        Swing2.gbConstrain(contentPane,createAnotherL, 2, 11, 6, 1, 0, 0, 17);
        Swing2.gbConstrain(contentPane,edit, 2, 12, 1, 1, 0, 0, 17);
        Swing2.gbConstrain(contentPane,editL,    4, 12, 4, 1, 0, 0, 17);
        Swing2.gbConstrain(contentPane,undo,     2, 13, 1, 1, 0, 0, 17);
        Swing2.gbConstrain(contentPane,undoL,    4, 13, 4, 1, 0, 0, 17);
        Swing2.gbConstrain(contentPane,close,    2, 14, 1, 1, 0, 0, 17);
        Swing2.gbConstrain(contentPane,closeL,   4, 14, 4, 1, 0, 0, 17);
        Swing2.gbConstrain(contentPane,Swing2.getSpacer(), 3, 15, 1, 1, 0, 0, 17);
        Swing2.gbConstrain(contentPane,bottomLine, 1, 16, 4, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane,groupForNewObjectsL, 1, 17, 4, 1, 0, 0, 17);
        Swing2.gbConstrain(contentPane,groupForNewObjects, 
                                                 5, 17, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane,groupForNewObjectsPlus, 
                                                 6, 17, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane,groupForNewObjectsMinus, 
                                                 7, 17, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane,Swing2.getSpacer(), 8, 18, 1, 1, 0, 0, 17);

        //finalize
        pack();

        // Marked points, the arrow-key listener and both canvas listeners are set up only after
        // pack(); lowClose removes each of them when the dialog closes.
        this.coPlot.initializeMarkedPoints(130);
        this.coPlot.addArrowKeyListener(this);
        this.coPlot.canvas.addMouseMotionListener(this);
        this.coPlot.canvas.addMouseListener(this);

    }

    // window listener events ///////////////////////////////////////////
    /**
     * Respond to key pressed events.
     */
    public void keyPressed(KeyEvent event) {

        //escape means close the window
        int keyCode = event.getKeyCode();
        if (keyCode == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            event.consume();
        } else if (coPlot.pressMacroKey(keyCode, event.getModifiers())) {
            event.consume();
        }
    }


    /**
     * Routes each button to its press method, which records itself in the macro. For a text field
     * the typed text goes to the matching set method, so it is recorded, and for x or y a point is
     * added using both fields' current text.
     */
    public void actionPerformed(ActionEvent event) {

        Object source = event.getSource();

        if (source == removeLastPoint) pressRemoveLastPoint();
        else if (source == closePath) pressClosePath();
        else if (source == makeSubpath) pressMakeSubpath();
        else if (source == edit) pressEdit();
        else if (source == close) pressCloseWindow();
        else if (source == groupForNewObjectsPlus) pressGroupForNewObjectsPlus();
        else if (source == groupForNewObjectsMinus) pressGroupForNewObjectsMinus();
        else if (source == undo) pressUndo();

        else if (source == xPosition) setXPosition(getXPosition());
        else if (source == yPosition) setYPosition(getYPosition());
        else if (source == groupForNewObjects)  {
              setGroupForNewObjects(groupForNewObjects.getText());
        }
    }

    /**
     * Respond to mouse press events on canvas.
     * This is a ArrowKeyListener method.
     *
     * @param event a MouseEvent object
     */
    public void mousePressed(MouseEvent event) {
        // A press with BUTTON3_MASK set becomes addPoint false, which removes the last point. The
        // press goes through clickMouse so that it is recorded in the macro.
        if (event.getSource() == coPlot.canvas) {
            clickMouse(
                drawing.screenToGridX(event.getX()),
                drawing.screenToGridY(event.getY()),
                (event.getModifiers() & MouseEvent.BUTTON3_MASK) == 0);
        }
    }

    /**
     * Respond to mouseMoved events on canvas.
     * This is a ArrowKeyListener method.
     *
     * @param event a MouseEvent object
     */
    public void mouseMoved(MouseEvent event) {
        if (event.getSource() == coPlot.canvas) {
            //translate mouse x,y from screen space to grid space
            //update last point to follow mouse
            double gridX = drawing.screenToGridX(event.getX());
            double gridY = drawing.screenToGridY(event.getY());
            // Keeps the trailing marked point under the cursor; a later click in lowClickMouse
            // fixes it as a committed point.
            coPlot.moveMarkedPoint(markedX.getSize() - 1, gridX, gridY);
            coPlot.setStatusXY(gridX, gridY);
        }
    }

    /**
     * Before a set entry is recorded, writes pending edits of either field as change entries, so a
     * replayed macro sees both fields as they were.
     */
    void macroCheckStrings() {
        changeXPosition(getXPosition());
        changeYPosition(getYPosition());
    }

    public String setXPosition(String tValue) {
        xPosition.setText(tValue);
        // oXPosition is updated before macroCheckStrings so that the x field, already equal, adds
        // no changeXPosition entry; only a pending y edit is recorded.
        oXPosition = tValue;
        macroCheckStrings();
        addToMacro("setXPosition", String2.quote(tValue));
        positionAction();
        return "";
    }


    public String changeXPosition(String tValue) {
        xPosition.setText(tValue);
        // An unchanged value records nothing, which keeps repeated checks from filling the macro.
        if (!tValue.equals(oXPosition)) {
            addToMacro("changeXPosition", String2.quote(tValue));
        }
        oXPosition = tValue;
        return "";
    }


    public String getXPosition() {
        return xPosition.getText();
    }


    public String setYPosition(String tValue) {
        yPosition.setText(tValue);
        // As in setXPosition, the y value is noted first so that only a pending x edit is written
        // as a change entry.
        oYPosition = tValue;
        macroCheckStrings();
        addToMacro("setYPosition", String2.quote(tValue));
        positionAction();
        return "";
    }


    public String changeYPosition(String tValue) {
        yPosition.setText(tValue);
        if (!tValue.equals(oYPosition)) {
            addToMacro("changeYPosition", String2.quote(tValue));
        }
        oYPosition = tValue;
        return "";
    }


    public String getYPosition() {
        return yPosition.getText();
    }


    /**
     * Adds the point given in the x and y position fields.
     */
    void positionAction() {

        //get values
        double gridX = String2.toDouble(xPosition.getText());
        // Both fields are read, so setting only x adds a point at the new x and whatever y the
        // other field already holds.
        double gridY = String2.toDouble(yPosition.getText());
        lowClickMouse(gridX, gridY, true);
    }


    public String pressRemoveLastPoint() {
        addToMacro("pressRemoveLastPoint", "");
        removeLastPoint();
        coPlot.canvas.requestFocus();  //so keyboard commands work
        return "";
    }

    void removeLastPoint() {

        //make sure there are at least 2 points
        if (markedX.getSize() <= 1) return;

        //process it
        lowClickMouse(markedX.peek(-1), markedY.peek(-1), false);
    }

    public String pressClosePath() {
        addToMacro("pressClosePath", "");

        //draw line to beginning of current segment
        int nX = markedX.getSize();

        //make sure there are at least 3 points
        if (nX <= 2) return "";

        //search back for start of most recent segment
        //...you have at least 2 points, so markedX should not end with 1e300
        double lastX = markedX.peek(-1);
        double lastY = markedY.peek(-1);
        // Walks back from the last committed point until it meets a marker or runs off the start.
        // Example: [a, b, M, c, d, f] with nX 6 stops at i 2, so i + 1 picks c; with no marker i
        // ends at -1 and a is picked.
        int i = nX - 2;
        while (i >= 0 && markedX.ar[i] < 1e295) 
            i--;

        //process it
        lowClickMouse(markedX.ar[i + 1], markedY.ar[i + 1], true);
        // Adding the start point leaves the trailing point on top of it; moving it back to lastX,
        // lastY returns it to where it was before the close.
        coPlot.moveMarkedPoint(markedX.getSize() - 1, lastX, lastY);
        coPlot.canvas.requestFocus();  //so keyboard commands work
        return "";
    }

    public String pressMakeSubpath() {
        addToMacro("pressMakeSubpath", "");

        //makes the last point the beginning of a subpath
        //by inserting a (1e300, 3) marker before it
        int nX = markedX.getSize();
        // A marker right before the trailing point means the new subpath has no point yet, so a
        // second marker would be pointless.
        if (nX <= 1 ||
            (nX >= 2 && markedX.ar[nX - 2] >= 1e295))
            return "";  //there is only 1 point before this node

        //process it
        markedX.add(markedX.ar[nX - 1]);
        markedY.add(markedY.ar[nX - 1]);
        markedX.ar[nX - 1] = 1e300;
        markedY.ar[nX - 1] = 3;
        coPlot.canvas.repaint();
        coPlot.canvas.requestFocus();
        return "";
    }

    public String pressEdit() {
        addToMacro("pressEdit", "");
        edit();
        return  "";
    }

    void edit() {
        //select the new path and show the edit dialog
        drawing.clearPicked();
        // getSize() - 1 is the newest object, which after lowClickMouse stores a path is that
        // path.
        drawing.setPicked(drawing.getSize() - 1,true);
        coPlot.showEditPathDialog();
    }

    public String setGroupForNewObjects(String tValue) {
        addToMacro("setGroupForNewObjects", String2.quote(tValue));
        return lowSetGroupForNewObjects(tValue);
    }

    private String lowSetGroupForNewObjects(String tValue) {
        coPlot.cancelRedraw();
        // The field is refilled from drawing's value rather than from tValue, so it shows what
        // drawing holds after parsing.
        drawing.setGroupForNewObjects(String2.toInt(tValue));
        oGroupForNewObjects = "" + drawing.getGroupForNewObjects();
        groupForNewObjects.setText(oGroupForNewObjects);
        return "";
    }

    public String changeGroupForNewObjects(String tValue) {
        groupForNewObjects.setText(tValue);
        if (!tValue.equals(oGroupForNewObjects)) {
            addToMacro("changeGroupForNewObjects", String2.quote(tValue));
        }
        oGroupForNewObjects = tValue;
        return "";
    }

    public String getGroupForNewObjects() {
        return "" + drawing.getGroupForNewObjects();
    }

    public String pressGroupForNewObjectsPlus() {
        addToMacro("pressGroupForNewObjectsPlus", "");
        // Uses the low setter so that only the button press is recorded, not an extra
        // setGroupForNewObjects entry.
        lowSetGroupForNewObjects(
            "" + String2.biggerInt(0, 65535, drawing.getGroupForNewObjects(), 
                1, getGroupForNewObjects()));
        return "";
    }

    public String pressGroupForNewObjectsMinus() {
        addToMacro("pressGroupForNewObjectsMinus", "");
        lowSetGroupForNewObjects(
            "" + String2.smallerInt(0, 65535, drawing.getGroupForNewObjects(),
                1, getGroupForNewObjects()));
        return "";
    }

    public void lowClose() {
        // Detaches what the constructor attached, so the canvas stops feeding events to a closed
        // dialog, then clears the marks before the base class closes.
        coPlot.canvas.removeMouseMotionListener(this);
        coPlot.canvas.removeMouseListener(this);
        coPlot.setStatusLine(" ");
        coPlot.removeArrowKeyListener();
        coPlot.deinitializeMarkedPoints();
        super.lowClose();
    }

    /**
     * Respond to mouse click events on canvas
     */
    public String clickMouse(double gridX, double gridY, boolean addPoint) {
        //macro support
        addToMacro("clickMouse", 
            String2.gen(gridX, 9, 0) + ", " + 
            String2.gen(gridY, 9, 0) + ", " + 
            addPoint);

        lowClickMouse(gridX, gridY, addPoint);
        return  "";
    }

    /**
     * Adds a point, removes the last point, or ends the path
     * (when the previous point is clicked again).
     *
     */
    public void lowClickMouse(double gridX, double gridY, boolean addPoint) {

        // is it on the canvas?
        if (gridX >= 1e295) //1e300
            return; //not on canvas
        if (gridY >= 1e295) //1e300
            return; //not on canvas

        //show position in positionAction boxes
        xPosition.setText(String2.gen(gridX, 13, 0));
        // The fields show every accepted point, including ones from clicks, so positionAction and
        // macro checks start from the last position.
        yPosition.setText(String2.gen(gridY, 13, 0));
        int nX = markedX.getSize();

        //right click: remove last point
        if (!addPoint) {
            // Pops the trailing point and moves the new last entry to the click, where it becomes
            // the trailing point. Example: [a, b, f] becomes [a, b'] with b' at the click.
            if (nX > 1) {
                coPlot.popMarkedPoint();
                coPlot.moveMarkedPoint(nX - 2, gridX, gridY);
            }

        //clicking the previous point again ends the path: store it
        } else if (nX > 1 && gridX == markedX.peek(-2) &&
            gridY == markedY.peek(-2)) {

            // peek(-2) is the last committed point, since peek(-1) is the trailing one. Example: a
            // double click at b first adds b, giving [a, b, f]; the second click matches b and the
            // path a, b is stored.
            coPlot.cancelRedraw();
            drawing.setDefaultsFrom(lastOfType);
            //USE THE GROUP USER IS PAINTING WITH
            drawing.group = drawing.groupForNewObjects;
            drawing.picked = false;
            drawing.type = 1;
            drawing.points.clear();
            int i = 0;
            // Copies nX - 1 entries, leaving out the trailing point; marker pairs from
            // pressMakeSubpath are copied like ordinary coordinates.
            while (i < nX - 1) {
                drawing.points.add(markedX.ar[i]);
                drawing.points.add(markedY.ar[i]);
                i++;
            }
            coPlot.resetMarkedPoints1();

            //add path
            drawing.addAttToStorage();

            // Objects added since the dialog opened. Example: opened with 10 objects, two paths
            // stored gives 12, so the label reads Undo #2.
            int undoCount = drawing.getSize() - oDrawingGetSize; 
            undo.setLabel("Undo #" + undoCount + "    ");
            undo.setEnabled(undoCount > 0);
            //here, group for new path must also be visible, or user won't see it.
            int group = String2.toInt(getGroupForNewObjects());
            // A visible group needs only the new object drawn; otherwise the group is appended to
            // the comma-separated visible list and a full redraw is requested.
            if (drawing.isGroupVisible(group)) {
                coPlot.redraw(1, new String[]{"" +
                    (drawing.getSize() - 1)});  //the last item added
            } else {
                drawing.setVisibleGroups(
                    drawing.getVisibleGroups() + "," + group);
                coPlot.conditionalRedraw();
            }

            coPlot.waitForRedraw();
            edit.setEnabled(true); 

        } else {

            //this is a new path point;
            //tell coPlot there is a new point
            coPlot.moveMarkedPoint(nX - 1, gridX, gridY);
            coPlot.addMarkedPoint(gridX, gridY);
            nX++;
        }
        resetButtons();
        coPlot.setStatusXY(gridX, gridY);

    }

    void resetButtons() {

        int nX = markedX.getSize();
        // Removing a point or starting a subpath needs a committed point besides the trailing one;
        // closing needs at least two.
        removeLastPoint.setEnabled(nX > 1);
        makeSubpath.setEnabled(nX > 1);
        closePath.setEnabled(nX > 2);

    }

    public String pressUndo() {
        addToMacro("pressUndo", "");

        int nDrawings = drawing.getSize();
        // Only objects added since the dialog opened can be undone; with none, the button state is
        // left as it is.
        if (nDrawings > oDrawingGetSize) {
            coPlot.redraw(7, new String[]{"" + (nDrawings - 1)});
            
            // The count uses the size read before the redraw call, minus one for the object being
            // undone. Edit is disabled along with Undo once none remain.
            int undoCount = nDrawings - oDrawingGetSize - 1;
            undo.setLabel("Undo #" + undoCount + "    ");
            undo.setEnabled(undoCount > 0);
            edit.setEnabled(undoCount > 0);
        }
        return "";   
    } 

    public void addToMacro(String methodName, String parameters) {
        // Every recorded name carries the pdCreatePath prefix, followed by the bare method name
        // that isMethod and processMethod match on.
        coPlot.addToMacro("pdCreatePath." + methodName, parameters);
    }

    /**
     * Returns a signature string for each name processMethod can run, and an empty string for any
     * other name.
     */
    public static String isMethod(String methodName) {
        if (methodName.equals("setXPosition"))         return "s(s)";
        if (methodName.equals("changeXPosition"))      return "s(s)";
        if (methodName.equals("getXPosition"))         return "s()";
        if (methodName.equals("setYPosition"))         return "s(s)";
        if (methodName.equals("changeYPosition"))      return "s(s)";
        if (methodName.equals("getYPosition"))         return "s()";
        if (methodName.equals("pressRemoveLastPoint"))  return "s()";
        if (methodName.equals("pressClosePath"))    return "s()";
        if (methodName.equals("pressMakeSubpath"))     return "s()";
        if (methodName.equals("pressEdit"))            return "s()";
        if (methodName.equals("pressUndo"))            return "s()";
        if (methodName.equals("pressCloseWindow"))      return "s()";
        if (methodName.equals("setGroupForNewObjects")) return "s(s)";
        if (methodName.equals("changeGroupForNewObjects"))
                                                       return "s(s)";
        if (methodName.equals("getGroupForNewObjects"))return "s()";
        if (methodName.equals("pressGroupForNewObjectsPlus")) 
                                                       return "s()";
        if (methodName.equals("pressGroupForNewObjectsMinus"))
                                                       return "s()";
        if (methodName.equals("clickMouse"))           return "s(d,d,d)";
        return "";
    }


    public String processMethod(String methodName, String[] parameters) {
        // A null parameter array counts as zero parameters. A known name with the wrong count
        // falls through to the error message below.
        int nPar = parameters == null? 0 : parameters.length;

        if (       methodName.equals("setXPosition")     && nPar == 1) return setXPosition(parameters[0]);
        else if (  methodName.equals("changeXPosition")  && nPar == 1) return changeXPosition(parameters[0]);
        else if (  methodName.equals("getXPosition")     && nPar == 0) return getXPosition();  //can't rely on return value for macro
        else if (  methodName.equals("setYPosition")     && nPar == 1) return setYPosition(parameters[0]);
        else if (  methodName.equals("changeYPosition")  && nPar == 1) return changeYPosition(parameters[0]);
        else if (  methodName.equals("getYPosition")     && nPar == 0) return getYPosition();  //can't rely on return value for macro
        else if (  methodName.equals("pressRemoveLastPoint")  && nPar == 0) return pressRemoveLastPoint();
        else if (  methodName.equals("pressClosePath")  && nPar == 0) return pressClosePath();
        else if (  methodName.equals("pressMakeSubpath")  && nPar == 0) return pressMakeSubpath();
        else if (  methodName.equals("pressEdit")     && nPar == 0) return pressEdit();
        else if (  methodName.equals("pressUndo")     && nPar == 0) return pressUndo();
        else if (  methodName.equals("pressCloseWindow") && nPar == 0) return pressCloseWindow();
        else if (  methodName.equals("setGroupForNewObjects") && nPar == 1) return setGroupForNewObjects(parameters[0]);
        else if (  methodName.equals("changeGroupForNewObjects") && nPar == 1) return changeGroupForNewObjects(parameters[0]);
        else if (  methodName.equals("getGroupForNewObjects") && nPar == 0) return getGroupForNewObjects();  //can't rely on return value for macro
        else if (  methodName.equals("pressGroupForNewObjectsPlus") && nPar == 0) return pressGroupForNewObjectsPlus();
        else if (  methodName.equals("pressGroupForNewObjectsMinus") && nPar == 0) return pressGroupForNewObjectsMinus();
        else if (  methodName.equals("clickMouse") && nPar == 3) return clickMouse(
            String2.toDouble(parameters[0]),
            String2.toDouble(parameters[1]),
            String2.toBoolean(parameters[2]));

        // Reached for unknown names and for known names given the wrong number of parameters.
        return Translate.MethodNotRecognized + methodName + 
            " with " + nPar + " parameters.";
    }

}
