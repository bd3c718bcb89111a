package com.selvinex;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JComponent;

/** Dialog for moving or copying drawing objects. */
class PDObjectsMoveCopy extends BufferedResetableDialog { 

    CoPlot coPlot;
    Drawing drawing;
    NPS nps;
    boolean moveMode;

    //info about move/copy operations
    int cWhichObject = -1; //not being moved
    /**
     * whichObject, oldDX and oldDY are parallel stacks with one entry per finished move or copy.
     * Push and pop all three together, or undo pairs an object with another step's offset.
     */
    ArrayInt   whichObject = new ArrayInt();
    ArrayDouble oldDX = new ArrayDouble();
    ArrayDouble oldDY = new ArrayDouble();

    //the components of the dialog
    JButton undo;
    JButton close;


    /** keyPressed is called by keyPressed-for-macros */ 
    public void keyPressed(KeyEvent e) {

        int code = e.getKeyCode();
        if (code == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            e.consume();
        } else if (coPlot.pressMacroKey(e.getKeyCode(), e.getModifiers())) {
            e.consume();
        } 
    }

    /** standard GUI event handling */
    public void actionPerformed(ActionEvent e) {
        Object o = e.getSource();
        if (o == undo) {
            pressUndo();
        } else if (o == close) {
            pressCloseWindow();
        }
    }

    /** mousePressed */
    public void mousePressed(MouseEvent e) {
        // Only events from the drawing canvas count. The dialog is also registered as a window
        // listener.
        if (e.getSource() == coPlot.canvas) {
            double gridX = drawing.screenToGridX(e.getX()); 
            double gridY = drawing.screenToGridY(e.getY());
            // In AWT a right-button press sets META_MASK, so this sends right clicks to the CoPlot
            // handler instead of starting a pick.
            if ((e.getModifiers() & (InputEvent.META_MASK)) == 0)
                pressMouse(gridX, gridY);
            else rightClickMouse(gridX, gridY);
        }
    }

    /** mouseReleased */
    public void mouseReleased(MouseEvent e) {
        if (e.getSource() == coPlot.canvas) {
            double gridX = drawing.screenToGridX(e.getX()); 
            double gridY = drawing.screenToGridY(e.getY());
            releaseMouse(gridX, gridY);
        }
    }

    /** mouseDragged */
    public void mouseDragged(MouseEvent e) {
        if (e.getSource() == coPlot.canvas) {
            // More than one marked point means an object was already picked and a drag is under
            // way. Otherwise the drag acts as a press and tries to pick.
            if (coPlot.markedX.getSize() > 1)
                 handleMouseDragged(drawing.screenToGridX(e.getX()), 
                                    drawing.screenToGridY(e.getY()));
            else pressMouse(drawing.screenToGridX(e.getX()), 
                            drawing.screenToGridY(e.getY()));
        }
    }

    /** mouseMoved happens with no button down; it just moves the cursor */
    public void mouseMoved(MouseEvent e) {
        if (e.getSource() == coPlot.canvas) {
            moveCursorTo(drawing.screenToGridX(e.getX()), 
                         drawing.screenToGridY(e.getY()));
        }
    }    


    /** rightClickMouse */
    public String rightClickMouse(double gridX, double gridY) {
        addToMacro("rightClickMouse", 
            String2.gen(gridX, 9, 0) + ", " + String2.gen(gridY, 9, 0));
        coPlot.rightPressMouse(gridX, gridY);
        return "";
    }

    /** releaseMouse */
    public String releaseMouse(double gridX, double gridY) {

        // With no drag under way the release does nothing and writes no macro line.
        if (coPlot.markedX.getSize() < 2) 
            return "";
        addToMacro("releaseMouse", 
            String2.gen(gridX, 9, 0) + ", " + String2.gen(gridY, 9, 0));

       // Point 0 holds the picked object's location and the last point follows the cursor. A pick
       // at (2, 3) released at (5, 1) gives dX = 3 and dY = -2.
       double oldX = coPlot.markedX.get(0);
        double oldY = coPlot.markedY.get(0);
        double dX   = gridX - oldX;
        double dY   = gridY - oldY;

        // This drops the drag point and leaves one marked point, which is the idle state that
        // handleMouseDragged checks for.
        coPlot.popMarkedPoint();
        moveCursorTo(gridX, gridY);

        if (cWhichObject < 0) {
            coPlot.setStatusLine("No objects found.");
            return "";
        }

        drawing.setPicked(cWhichObject, false);
        // Offsets are pushed before the object number so all three stacks grow by one together.
        oldDX.add(dX);
        oldDY.add(dY);
        // For a copy this returns the new object's number, so undo removes the copy and not its
        // source.
        cWhichObject = moveCopyObject(moveMode, cWhichObject, dX, dY);
        whichObject.add(cWhichObject);
        resetUndo();
        // This clears the pick so the next press picks again.
        cWhichObject = -1;
        return "";
    }

    /** pressMouse */
    public String pressMouse(double gridX, double gridY) {
        addToMacro("pressMouse", String2.gen(gridX, 9, 0) + ", " + 
                                 String2.gen(gridY, 9, 0));
        handleMouseDragged(gridX, gridY);
        return "";
    }

    /** handleMouseDragged is called by pressMouse and mouseDragged.
     */
    void handleMouseDragged(double gridX, double gridY) {    

        // One marked point means no object is held yet. Pick one and add a second point that then
        // tracks the cursor.
        if (coPlot.markedX.getSize() == 1) {
            //no previous info on object being moved/copied,  get it     
            cWhichObject = drawing.pickOne(-1, gridX, gridY, false);        
            if (cWhichObject < 0) {
                coPlot.setStatusLine("No objects found.");
                return;
            }
            // This snaps to the picked point, so the offset is measured from the object's point
            // rather than from the click.
            gridX = drawing.pickOneX; //use location of picked point
            gridY = drawing.pickOneY;
            moveCursorTo(gridX, gridY);
            //add original location to markedPoints
            coPlot.addMarkedPoint(gridX, gridY);
        } else {
            moveCursorTo(gridX, gridY);                
        }
    }

    /** pressUndo */
    public String pressUndo() { 

        addToMacro("pressUndo", "");
        // Undo is ignored during a drag. The macro line is still written first.
        if (coPlot.markedX.getSize() > 1) 
            return "";

        if (whichObject.getSize() > 0) {
            double ddX     = oldDX.pop(); 
            double ddY     = oldDY.pop(); 
            int wObject = whichObject.pop();
            //undo if move, remove if copy
            if (moveMode) {
                // A move is undone by moving back by the negated offset. A copy is undone by
                // removing the copy.
                moveCopyObject(moveMode, wObject, -ddX, -ddY); 
            } else {
                coPlot.redraw(7, new String[]{"" + wObject}); //remove object
            }

            resetUndo();
        }
        return "";

    }


    /** Call this any time anything may have changed. */
    void resetUndo() {      
        // The label shows how many steps can still be undone.
        undo.setEnabled(whichObject.getSize() > 0); 
        undo.setLabel("Undo #" + String2.left("" + whichObject.getSize(), 5));
    }


    /**
     * Low level close: removes the canvas listeners and the marked points.
     */
    public void lowClose() {
        // The listeners added in the constructor are removed here so the canvas stops sending
        // events to a closed dialog.
        coPlot.canvas.removeMouseMotionListener(this); 
        coPlot.canvas.removeMouseListener(this); 
        coPlot.setStatusLine(" ");
        coPlot.deinitializeMarkedPoints();
        coPlot.deinitializeMarkAll();
        super.lowClose();
    }

    /** Make a copy or move an object by dX and dY.
      * If move, the object number stays the same, else the drawing.size() returned.
      * @return the resulting object number
      */
    int moveCopyObject(boolean move, int objectNumber, double dX, double dY) { 
        // The new number is read before the redraw, and the call waits for the redraw so later
        // steps see the changed drawing. With 10 objects (0 to 9) a copy becomes object 10.
        coPlot.cancelRedraw();
        int newObjectNumber = move? objectNumber : drawing.getSize();
        coPlot.redraw(move? 5 : 6, //move object : copy object
            new String[]{"" + objectNumber, 
                String2.completeDouble(dX, "."), String2.completeDouble(dY, ".")});
        coPlot.waitForRedraw();
        return newObjectNumber;
    }

    /** 
     * This sets the position of the last marked point and displays it in the
     * status line. This is used by pressMouse, releaseMouse and mouseMoved.
     * This doesn't add to the marked point list.
     */
    void moveCursorTo(double gridX, double gridY) {
        // Only the last marked point moves. During a drag that is the cursor point, and point 0
        // keeps the original location.
        coPlot.moveMarkedPoint(coPlot.markedX.getSize() - 1, gridX, gridY);
        coPlot.setStatusXY(gridX, gridY);
    }

    /**
     * This adds a line to the macro.
     *
     * @param methodName   e.g., "pressUndo"
     * @param params   the parameters
     */
    public void addToMacro(String methodName, String params) {
        // Move and copy write different prefixes but share one method list.
        coPlot.addToMacro((moveMode? "pdObjectsMove." : "pdObjectsCopy.") + methodName, params);  
    }

    // pdObjectsCopy and pdObjectsMove all use the same macroMethods so only need isMethod here
    public static String isMethod(String methodName) {
        //"s()" or "b(d)" or "b(i,s)" or other...
        if (methodName.equals("pressUndo"))             return "s()";
        if (methodName.equals("rightClickMouse"))       return "s(d,d)";
        if (methodName.equals("releaseMouse"))          return "s(d,d)";
        if (methodName.equals("pressMouse"))            return "s(d,d)";
        if (methodName.equals("pressCloseWindow"))      return "s()";
        //see also methods in BufferedResetableDialog
        return "";
    }

    /** Processes a macro method of this class. */
    public String processMethod(String methodName, String[] params) {
        // Null params count as zero parameters. An unknown name or a wrong count returns an error
        // message.
        int nParams = params == null? 0 : params.length;
        if        (methodName.equals("pressUndo") &&
                   nParams == 0) {  return pressUndo();
        } else if (methodName.equals("rightClickMouse") &&
                   nParams == 2) {  return rightClickMouse(String2.toDouble(params[0]), String2.toDouble(params[1]));
        } else if (methodName.equals("releaseMouse") &&
                   nParams == 2) {  return releaseMouse(String2.toDouble(params[0]), String2.toDouble(params[1]));
        } else if (methodName.equals("pressMouse") &&
                   nParams == 2) {  return pressMouse(String2.toDouble(params[0]), String2.toDouble(params[1]));
        } else if (methodName.equals("pressCloseWindow") &&
                   nParams == 0) {  return pressCloseWindow();
        //see also methods in BufferedResetableDialog 
        } else {return Translate.MethodNotRecognized + methodName + " with " + nParams + " parameters.";}
    }


    /**
     * Constructor.
     *
     * @param coPlot the parent
     * @param moveMode is 'move', the alternative is 'copy'
     */
    PDObjectsMoveCopy(CoPlot coPlot, boolean moveMode) {
        super(coPlot, "Edit : Objects : " + (moveMode? "Move" : "Copy"), false);
        this.coPlot = coPlot;
        drawing = this.coPlot.drawing;
        nps = drawing.nps;

        this.coPlot.initializeMarkedPoints(130);

        drawing.clearPicked();

        // This must be set before any addToMacro call, because the macro prefix depends on it.
        this.moveMode = moveMode;   
        this.coPlot.initializeMarkAll(-1, false, false);

        setResizable(true);
        Container pane = getContentPane();
        pane.setLayout(new GridBagLayout());

        //top        
        JComponent tInstructions = Swing2.multiLineLabel(moveMode? 
            coPlot.pTranslate.moveObject() :
            coPlot.pTranslate.copyObject(), 2, false, coPlot.getScreenFontSize());

        //bottom
        undo = newJButton(" ");
        // resetUndo reads the undo button, so it must run after the button is created.
        resetUndo();
        close = newJButton("Close");

        //set up the dialog
        coPlot.canvas.addMouseMotionListener(this); 
        coPlot.canvas.addMouseListener(this); 
        addWindowListener(this);

        //add the components to the dialog
        //row = top
        int left = 0, col = 1;
        Swing2.gbConstrain(pane, Swing2.getSpacer(), left, 0, 1, 1, 0, 0, GridBagConstraints.CENTER);

        //row = bottom
        Swing2.gbConstrain(pane, tInstructions,
            col, 1, 2, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, undo,       col++, 4, 1, 1, 1, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(pane, close,      col++, 4, 1, 1, 1, 0, GridBagConstraints.CENTER);

        Swing2.gbConstrain(pane, Swing2.getSpacer(), 3, 5, 1, 1, 0, 0, GridBagConstraints.CENTER);
      
        Swing2.setInitialFocus(this, close);
        pack();

    }





}
