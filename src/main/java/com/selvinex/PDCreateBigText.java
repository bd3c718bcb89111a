/*
 * Places big-text objects (drawing type 8), either by a click on the canvas or by x,y typed into
 * the dialog. Mouse moves drag marked point 0 and the status coordinates. A left click, or Enter
 * in a position field, adds a new object that copies the defaults of the last big text found when
 * the dialog opened, selects it, makes its group visible and opens the Edit : BigText dialog. A
 * right click only reports the position. The constructor registers the canvas mouse listeners, the
 * arrow-key listener and the marked points, and lowClose removes them. Each action is recorded as
 * a macro step under the "pdCreateBigText." prefix for replay through processMethod.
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

/** PDCreateBigText responds to Create : BigText from the menu. 
 */
class PDCreateBigText extends BufferedResetableDialog implements ArrowKeyListener {
    CoPlot coPlot;
    Drawing drawing;
    ArrayDouble markedX, markedY;
    /**
     * Index of the last big text found when the dialog opened, and never updated here, so every
     * object created in this session takes its defaults from that one. A negative value means
     * there was none.
     */
    int lastOfType;

    //dialog variables
    JTextField2 xPosition, yPosition;
    JTextField2 groupForNewObjects;
    /**
     * Last recorded text of each field; a change step is recorded only when the text differs from
     * this value.
     */
    String       oXPosition = "", 
                 oYPosition = "",
                 oGroupForNewObjects = "";   
    JButton groupForNewObjectsPlus, groupForNewObjectsMinus;
    JButton close;

//--- Methods called by code ---------------------------------------

    
    //respond to keystrokes
    public void keyPressed(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.VK_ESCAPE) { pressCloseWindow(); event.consume();
        } else if (coPlot.pressMacroKey(event.getKeyCode(), event.getModifiers())) event.consume(); 
    }

    //respond to button presses
    public void actionPerformed(ActionEvent event) {
        // Enter in a text field fires an action on that field, which is routed to its set method
        // so the value is recorded and applied.
        Object o = event.getSource();

        if (o == groupForNewObjectsPlus) pressGroupForNewObjectsPlus();
        else if (o == groupForNewObjectsMinus)pressGroupForNewObjectsMinus();
        else if (o == close)                  pressCloseWindow(); 
        else if (o == xPosition)        setXPosition(getXPosition());
        else if (o == yPosition)        setYPosition(getYPosition());
        else if (o == groupForNewObjects)setGroupForNewObjects(getGroupForNewObjects());
    } 

    public void mousePressed(MouseEvent event) {
        // Presses on components other than the canvas are ignored. Any button except the right one
        // counts as a left click.
        if (event.getSource() != coPlot.canvas) return;
        clickMouse(
            drawing.screenToGridX(event.getX()), 
            drawing.screenToGridY(event.getY()),
            (event.getModifiers() & InputEvent.BUTTON3_MASK) == 0); //not the right button
    }

    public void mouseMoved(MouseEvent event) {
        double x = drawing.screenToGridX(event.getX()); 
        double y = drawing.screenToGridY(event.getY());
        coPlot.moveMarkedPoint(0, x, y);
        coPlot.setStatusXY(x, y);
    }

    //macros
    void macroCheckStrings() {
        // Records any edits still pending in either position field as change steps before the set
        // step, so a replay rebuilds both fields. setXPosition updates oXPosition before calling
        // this, so the field being set does not also produce a change step.
        changeXPosition(getXPosition());
        changeYPosition(getYPosition());
    }

    public String setXPosition(String ar) {
        xPosition.setText(ar);
        oXPosition = ar;
        macroCheckStrings();
        addToMacro("setXPosition", String2.quote(ar));
        positionAction();
        return "";
    }
    /**
     * Updates the field and records a step only when the text differs from the last recorded
     * value; no object is placed.
     */
    public String changeXPosition(String ar) {
        xPosition.setText(ar);
        if (!ar.equals(oXPosition)) addToMacro("changeXPosition", String2.quote(ar));
        oXPosition = ar;
        return "";
    }
    public String getXPosition() { return xPosition.getText(); }

    public String setYPosition(String ar) {
        yPosition.setText(ar);
        oYPosition = ar;
        macroCheckStrings();
        addToMacro("setYPosition", String2.quote(ar));
        positionAction();
        return "";
    }
    public String changeYPosition(String ar) {
        yPosition.setText(ar);
        if (!ar.equals(oYPosition)) addToMacro("changeYPosition", String2.quote(ar));
        oYPosition = ar;
        return "";
    }
    public String getYPosition() { return yPosition.getText(); }

    /**
     * Places an object exactly as a left click at the typed coordinates would.
     */
    void positionAction() {
        lowClickMouse(String2.toDouble(xPosition.getText()), 
            String2.toDouble(yPosition.getText()), true);
    }

    public String setGroupForNewObjects(String ar) {
        addToMacro("setGroupForNewObjects", String2.quote(ar));
        return lowSetGroupForNewObjects(ar);
    }
    /** This sets the group for new objects and shows the resulting value. */
    private String lowSetGroupForNewObjects(String newValue) {
        coPlot.cancelRedraw();
        drawing.setGroupForNewObjects(String2.toInt(newValue));
        oGroupForNewObjects = drawing.getGroupForNewObjects() + "";
        groupForNewObjects.setText(oGroupForNewObjects);
        return "";
    }
    public String changeGroupForNewObjects(String ar) {
        groupForNewObjects.setText(ar);
        if (!ar.equals(oGroupForNewObjects)) addToMacro("changeGroupForNewObjects", String2.quote(ar));
        oGroupForNewObjects = ar;
        return "";
    }
    public String getGroupForNewObjects() { return groupForNewObjects.getText(); }

    public String pressGroupForNewObjectsPlus() {
        addToMacro("pressGroupForNewObjectsPlus", "");
        // The next value comes from String2.biggerInt, bounded to 0..65535, using the drawing's
        // current group, a step of 1 and the field text.
        return lowSetGroupForNewObjects(
            String2.biggerInt(0, 65535, drawing.getGroupForNewObjects(), 1, getGroupForNewObjects()));
    }

    public String pressGroupForNewObjectsMinus() {
        addToMacro("pressGroupForNewObjectsMinus", "");
        return lowSetGroupForNewObjects(
            String2.smallerInt(0, 65535, drawing.getGroupForNewObjects(), 1, getGroupForNewObjects()));
    }

    //close
    public void lowClose() {
        // Undoes every registration made at the end of the constructor before the base close runs.
        coPlot.canvas.removeMouseMotionListener(this);
        coPlot.canvas.removeMouseListener(this);
        coPlot.setStatusLine(" ");
        coPlot.removeArrowKeyListener();
        coPlot.deinitializeMarkedPoints();
        
        super.lowClose();        
    }

    //clickMouse
    /** left click: place object; otherwise just show the position. */
    public String clickMouse(double x, double y, boolean leftButton) {
        // Coordinates are written with String2.gen so that processMethod can parse them back into
        // doubles on replay.
        addToMacro("clickMouse", String2.gen(x, 9, 0) + ", " + 
            String2.gen(y, 9, 0) + ", " + leftButton);
        lowClickMouse(x, y, leftButton);
        return "";
    }

    public void lowClickMouse(double x, double y, boolean leftButton) {
        // Coordinates at or above 1E295 in either axis are ignored entirely: no field update, no
        // object, no status.
        if (x >= 1E295 || y >= 1E295)
            return;

        // Both fields are updated for either button, so a right click still shows where it landed.
        xPosition.setText(String2.gen(x, 13, 0));
        yPosition.setText(String2.gen(y, 13, 0));

        if (leftButton) {
            coPlot.cancelRedraw();
            coPlot.moveMarkedPoint(0, x, y);
            // Attributes are set on the drawing's current working fields first, and
            // addAttToStorage then stores them as a new object, so this order must hold. With no
            // earlier big text, the line color is set to -1.
            drawing.setDefaultsFrom(lastOfType);
            if (lastOfType < 0) drawing.lineColor = -1; 
            drawing.group = drawing.groupForNewObjects;
            drawing.picked = false;
            drawing.type = 8; //big text
            drawing.points.clear();
            drawing.points.add(x);
            drawing.points.add(y);
            drawing.characters.assign("[Edit The Text]");
            drawing.addAttToStorage();

            //select it
            drawing.clearPicked();
            // The new object was added last, so it sits at index getSize()-1 and becomes the only
            // picked object.
            drawing.setPicked(drawing.getSize() - 1, true);

            //and show the added object
            int tGroup = drawing.getGroupForNewObjects();
            // If the group is already visible, only the new object is redrawn. Otherwise the group
            // is appended to the visible list, for example "1,2" becomes "1,2,5" for group 5, and
            // a full conditional redraw follows.
            if (drawing.isGroupVisible(tGroup)) {
                coPlot.redraw(1, 
                    new String[]{"" + (drawing.getSize()-1)});
            } else {
                drawing.setVisibleGroups(
                    drawing.getVisibleGroups() + "," + tGroup);
                coPlot.conditionalRedraw();
            }
            // The redraw is awaited before the edit dialog opens.
            coPlot.waitForRedraw();

            //show the Edit : BigText dialog
            coPlot.showEditBigTextDialog(); 
        }

        // The status line shows the position for both left and right clicks.
        coPlot.setStatusXY(x, y);
    }



    //Add to macro
    public void addToMacro(String methodName, String parameters) {
        coPlot.addToMacro("pdCreateBigText." + methodName, parameters);
    }

    //methods self-knowledge
    public static String isMethod(String name) {
        //properties
        if      (name.equals("setXPosition"))     return "s(s)";
        else if (name.equals("changeXPosition"))  return "s(s)";
        else if (name.equals("getXPosition"))     return "s()";
        else if (name.equals("setYPosition"))     return "s(s)";
        else if (name.equals("changeYPosition"))  return "s(s)";
        else if (name.equals("getYPosition"))     return "s()";
        else if (name.equals("pressCloseWindow")) return "s()";

        else if (name.equals("setGroupForNewObjects"))    return "s(s)";
        else if (name.equals("changeGroupForNewObjects")) return "s(s)";
        else if (name.equals("getGroupForNewObjects"))    return "s()";
        else if (name.equals("pressGroupForNewObjectsPlus"))    return "s()";
        else if (name.equals("pressGroupForNewObjectsMinus"))    return "s()";

        //buttons
        else if (name.equals("clickMouse"))  return "s(d,d,d)";
        else return "";
    } 
            
    public String processMethod(String name, String[] parameters) {
        // A null parameter array counts as zero. The name and parameter count must both match,
        // otherwise an error string naming the method and the count is returned. clickMouse
        // parameters arrive as strings and are parsed here.
        int nParameters = parameters == null? 0 : parameters.length;

        //properties
        if      (name.equals("setXPosition")    && nParameters == 1) return setXPosition   (parameters[0]); 
        else if (name.equals("changeXPosition") && nParameters == 1) return changeXPosition(parameters[0]); 
        else if (name.equals("getXPosition")    && nParameters == 0) return getXPosition(); 
        else if (name.equals("setYPosition")    && nParameters == 1) return setYPosition   (parameters[0]); 
        else if (name.equals("changeYPosition") && nParameters == 1) return changeYPosition(parameters[0]); 
        else if (name.equals("getYPosition")    && nParameters == 0) return getYPosition(); 
        else if (name.equals("pressCloseWindow")&& nParameters == 0) return pressCloseWindow(); 

        else if (name.equals("setGroupForNewObjects")    && nParameters == 1) return setGroupForNewObjects   (parameters[0]); 
        else if (name.equals("changeGroupForNewObjects") && nParameters == 1) return changeGroupForNewObjects(parameters[0]); 
        else if (name.equals("getGroupForNewObjects")    && nParameters == 0) return getGroupForNewObjects(); 
        else if (name.equals("pressGroupForNewObjectsPlus")    && nParameters == 0) return pressGroupForNewObjectsPlus(); 
        else if (name.equals("pressGroupForNewObjectsMinus")    && nParameters == 0) return pressGroupForNewObjectsMinus(); 

        //buttons
        else if (name.equals("clickMouse")  && nParameters == 3) return clickMouse(String2.toDouble(parameters[0]),
             String2.toDouble(parameters[1]), String2.toBoolean(parameters[2]));

        else return Translate.MethodNotRecognized  + name + " with " + nParameters + " parameters."; 
    }

//--- END OF METHODS CALLED BY CODE ---------------------------------------------

    //the constructor
    PDCreateBigText(CoPlot coPlot) {
        super(coPlot, "Create : Big Text", false);
        this.coPlot = coPlot;
        markedX = coPlot.markedX;
        markedY = coPlot.markedY;
        drawing = coPlot.drawing;

        coPlot.cancelRedraw();
        // Looked up once here, so objects added later while the dialog is open do not change which
        // defaults are copied.
        lastOfType = drawing.findLastOfType(8); //big text

        setResizable(true);

        Container window = this.getContentPane();
        window.setLayout(new GridBagLayout());

        JComponent text = Swing2.multiLineLabel(coPlot.pTranslate.bigTextDescription(), 
            2, false, coPlot.getScreenFontSize());

        JLabel            clickOnThe = new JLabel("Click on the position (or enter x,y below).");
        JLabel            xyPosition = new JLabel("      X Y Position: ");
        xPosition       = newJTextField2("", 6);
        yPosition       = newJTextField2("", 6);
        JComponent       spacer1 = Swing2.getSpacer(1, 1, Color.black);

        JLabel             label2 = new JLabel("Group For New Objects: ");
        // The group field starts from the drawing's current group for new objects.
        groupForNewObjects = newJTextField2(drawing.getGroupForNewObjects() + "", 4);
        groupForNewObjectsPlus = newJButton("+");
        groupForNewObjectsMinus = newJButton("-");

        close   = newJButton("Close");
        addWindowListener(this); //this handles windowClosing

        Swing2.gbConstrain(window, Swing2.getSpacer(), 0,0, 1,1,  0,0, GridBagConstraints.WEST);
        // The description spans columns 1 to 5, and only xPosition has a horizontal weight, so it
        // takes any extra width when the dialog is resized.
        Swing2.gbConstrain(window, text, 1,1, 5,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(window, Swing2.getSpacer(), 1,2, 1,1,  0,0, GridBagConstraints.WEST);

        Swing2.gbConstrain(window, clickOnThe, 1,4, 5,1,  0,0, GridBagConstraints.WEST);

        Swing2.gbConstrain(window, xyPosition,   1,5,1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(window, xPosition,   2,5,1,1, 1,0, 100); 
        Swing2.gbConstrain(window, yPosition,   3,5,3,1, 0,0, 100); 

        Swing2.gbConstrain(window, Swing2.getSpacer(), 3,6, 1,1,  1,0, GridBagConstraints.WEST);

        Swing2.gbConstrain(window, close, 3,7, 3,1, 0,0, GridBagConstraints.EAST); 

        Swing2.gbConstrain(window, Swing2.getSpacer(), 3,8, 1,1,  0,0, GridBagConstraints.WEST);

        // A 1x1 black spacer spanning two columns separates the position controls from the group
        // row.
        Swing2.gbConstrain(window, spacer1, 1,9, 2,1, 0,0, 100); //100=fill

        Swing2.gbConstrain(window, label2,                1,10,2,1,  0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(window, groupForNewObjects,    3,10,1,1,  0,0, 100); 
        Swing2.gbConstrain(window, groupForNewObjectsPlus,    4,10,1,1,  0,0, 100); 
        Swing2.gbConstrain(window, groupForNewObjectsMinus,   5,10,1,1,  0,0, 100); 

        Swing2.gbConstrain(window, Swing2.getSpacer(), 6,13, 1,1,  0,0, GridBagConstraints.WEST);

        pack();

        // Marked points and listeners are set up after every field exists, because mouse handlers
        // write to xPosition and yPosition.
        coPlot.initializeMarkedPoints(130);
        coPlot.addArrowKeyListener(this);
        coPlot.canvas.addMouseMotionListener(this); //this handles mouseMoved
        coPlot.canvas.addMouseListener(this); //this handles mousePress
    }

}
