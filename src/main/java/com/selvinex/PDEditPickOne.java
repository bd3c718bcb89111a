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
import javax.swing.JLabel;

/** 
 * This lets the user specify an x,y position by clicking on the plot or typing it.
 */
class PDEditPickOne extends BufferedResetableDialog {

    CoPlot coPlot;
    Drawing drawing;
    NPS nps;
    JTextField2 xPosition, yPosition;
    /**
     * The last text recorded for each field. changeXPosition and changeYPosition record a macro
     * step only when the text differs from this.
     */
    String oXPosition = "";  //the last values sent to a text field
    String oYPosition = ""; 
    JButton close;

    /** This intercepts and handles keyboard events; part of KeyListener. */
    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            e.consume();
        } else if (coPlot.pressMacroKey(e.getKeyCode(), e.getModifiers())) //true if processed
            e.consume();
    }

    /**
     * Enter in a text field re-sets that field's own text, which records it and acts on the
     * position.
     */
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        if (source == close)
            pressCloseWindow();
        else if (source == xPosition)  
            setXPosition(getXPosition()); 
        else if (source == yPosition)  
            setYPosition(getYPosition()); 
    }

    /** This is called when the mouse is pressed (part of MouseListener). */
    public void mousePressed(MouseEvent e) {
        // Only canvas clicks count. plainLeft is false for a right-button press.
        if (e.getSource() == coPlot.canvas) {
            clickMouse(nps.pixelToPointX(e.getX()), 
                       nps.pixelToPointY(e.getY()),
                      (e.getModifiers() & InputEvent.BUTTON3_MASK) == 0); //not the right button
        }
        // Consumed even when the event is not from the canvas.
        e.consume();
    }

    /** This is called when the mouse is moved (part of MouseMotionListener);
     * it maintains a readout of the x,y values of the position of the mouse.
     */
    public void mouseMoved(MouseEvent e) {
        if (e.getSource() == coPlot.canvas) {
            double xp = nps.pixelToPointX(e.getX());
            double yp = nps.pixelToPointY(e.getY());
            // Status readout only; nothing is recorded in the macro.
            coPlot.setStatusXY(xp, yp);
        }
    }

    /**
     * This sets the xPosition's text.
     * This is used by macros (so that setting the text field is recorded )
     * and by the program. Then this acts on the position.
     *
     * @param val the text to be placed in the text field.
     *   Nulls not accepted.
     */
    public String setXPosition(String val) {
        xPosition.setText(val);
        // oXPosition is updated first, so checkPositionStrings records only a pending y edit,
        // before this set is recorded.
        oXPosition = val;
        checkPositionStrings();
        addToMacro("setXPosition", String2.quote(val));
        positionAction();
        return "";
    }

    /** This is called when the user changes the value of the xPosition. 
     * If the value changed, this stores the change in the macro.
     * @param val the new value for the xPosition.
     */
    public String changeXPosition(String val) {
        xPosition.setText(val);
        // A null val throws here, as noted above.
        if (!val.equals(oXPosition))
            addToMacro("changeXPosition", String2.quote(val));
        oXPosition = val;
        return "";
    }

    /** This gets the value of the xPosition.
     * @return the value of the xPosition.
     */
    public String getXPosition() {
        return xPosition.getText();
    }

    /** This records any changes to the position text fields. */
    void checkPositionStrings() {
        // Records any typed but unentered edits so macro playback sees them before the following
        // step.
        changeXPosition(getXPosition());
        changeYPosition(getYPosition());
    }

    /**
     * This sets the yPosition's text.
     * This is used by macros (so that setting the text field is recorded )
     * and by the program. Then this acts on the position.
     *
     * @param val the text to be placed in the text field.
     *   Nulls not accepted.
     */
    public String setYPosition(String val) {
        yPosition.setText(val);
        // oYPosition is updated first, so checkPositionStrings records only a pending x edit,
        // before this set is recorded.
        oYPosition = val;
        checkPositionStrings();
        addToMacro("setYPosition", String2.quote(val));
        positionAction();
        return "";
    }

    /** This is called when the user changes the value of the yPosition. 
     * If the value changed, this stores the change in the macro.
     * @param val the new value for the yPosition.
     */
    public String changeYPosition(String val) {
        yPosition.setText(val);
        // A null val throws here, as noted above.
        if (!val.equals(oYPosition))
            addToMacro("changeYPosition", String2.quote(val));
        oYPosition = val;
        return "";
    }

    /** This gets the value of the yPosition.
     * @return the value of the yPosition.
     */
    public String getYPosition() {
        return yPosition.getText();
    }

    /** This is called to simulate a mouse click on the position of 
     * the xPosition and yPosition. */
    void positionAction() {
        // Values at or above 1e295 are ignored by mousePress.
        mousePress(
            String2.toDouble(xPosition.getText()), 
            String2.toDouble(yPosition.getText()));
    }

    /** This is called to simulate a mouse click on the specified position. */
    public String clickMouse(double x, double y, boolean plainLeft) {
        // Recorded before acting so the macro replays the click itself.
        addToMacro("clickMouse",
            String2.gen(x, 9, 0) + ", " + 
            String2.gen(y, 9, 0) + ", " + 
            plainLeft);
        mousePress(x, y);
        return "";
    }

    /** This is called when the mouse is pressed. */
    void mousePress(double x, double y) {
        // Values at or above 1e295 are treated as missing, so nothing changes.
        if (x >= 1e295 || y >= 1e295) 
            return;
        xPosition.setText(String2.gen(x, 13, 0));
        yPosition.setText(String2.gen(y, 13, 0));
        // Clears old marks before the press is handled at x,y.
        coPlot.deinitializeMarkAll();
        coPlot.lowRightPressMouse(x, y);
    }

    /** This makes things tidy when the dialog is closing. */
    public void lowClose() {
        // Removes the listeners added in the constructor, so the closed dialog stops reacting to
        // the canvas.
        coPlot.canvas.removeMouseMotionListener(this);
        coPlot.canvas.removeMouseListener(this);
        coPlot.deinitializeMarkAll();
        coPlot.setStatusLine(" ");
        // Runs after the canvas cleanup above.
        super.lowClose();
    }

    /**
     * This adds a call to pdEditPickOne's method to coPlot's macro.
     *
     * @param method  must be from the list of isXxx methods
     */
    public void addToMacro(String method, String parameters) {
        coPlot.addToMacro("pdEditPickOne." + method, parameters);
    }

    /**
     * This indicates if PDEditPickOne has the specified can-be-macro'd method.
     */
    public static String isMethod(String method) {
        // The signature gives the return type, then the parameter types. "" means not a macro
        // method.
        if (method.equals("setXPosition"))     return "s(s)";
        if (method.equals("changeXPosition"))  return "s(s)";
        if (method.equals("getXPosition"))     return "s()";
        if (method.equals("setYPosition"))     return "s(s)";
        if (method.equals("changeYPosition"))  return "s(s)";
        if (method.equals("getYPosition"))     return "s()";
        if (method.equals("pressCloseWindow")) return "s()";
        if (method.equals("clickMouse"))       return "s(d,d,d)"; //x,y, plainLeft
        return "";
    }

    /**
     * This executes one of PDEditPickOne's can-be-macro'd methods.
     *
     * @param method  is from method names returned by PDEditPickOne.isMethod
     * @param p  a list of parameters sent to the macro function.
     *    p can be null.
     * @return the method's result or an error message
     */
    public String processMethod(String method, String[] p) { 
        // A null p counts as no parameters.
        int nP = p == null? 0 : p.length; String ME = Translate.MethodNotRecognized;
        if (method.equals("setXPosition"    ) && nP == 1)         return
            setXPosition(p[0]);
        if (method.equals("changeXPosition" ) && nP == 1)         return
            changeXPosition(p[0]);
        if (method.equals("getXPosition"    ) && nP == 0)         return
            getXPosition();
        if (method.equals("setYPosition"    ) && nP == 1)         return
            setYPosition(p[0]);
        if (method.equals("changeYPosition" ) && nP == 1)         return
            changeYPosition(p[0]);
        if (method.equals("getYPosition"    ) && nP == 0)         return
            getYPosition();
        if (method.equals("pressCloseWindow") && nP == 0)         return pressCloseWindow();
        if (method.equals("clickMouse"      ) && nP == 3)         return
            clickMouse(String2.toDouble(p[0]), String2.toDouble(p[1]), String2.toBoolean(p[2]));
        return ME + method + " with " + nP + " parameters.";
    }
    
    /**
     * This is the constructor.
     *
     */
    PDEditPickOne(CoPlot coPlot) {
        super(coPlot, "Edit : Pick One", false); 
        this.coPlot = coPlot;
        drawing = this.coPlot.drawing;
        nps = drawing.nps;
        this.coPlot.cancelRedraw(); 
        // Marks are set up here and cleared in lowClose and mousePress.
        this.coPlot.initializeMarkAll(-1, false, false);

        //set up the dialog
        setResizable(true);
        Container cPane = getContentPane();
        cPane.setLayout(new GridBagLayout());
        JComponent explanation;
        int row = 0;
        explanation = Swing2.multiLineLabel(this.coPlot.pTranslate.editPickOne(), 
            2, false, 
            this.coPlot.getScreenFontSize()); 
        JLabel label = new JLabel("      X Y: ");
        xPosition = newJTextField2("", 6);
        yPosition = newJTextField2("", 6);
        close = newJButton("Close");
        addWindowListener(this);

        row = 0;
        //top spacer
        Swing2.gbConstrain(cPane, Swing2.getSpacer(),   0,  row, 1, 1, 
            0, 0, GridBagConstraints.WEST);
        row++;
        //explanation
        Swing2.gbConstrain(cPane, explanation,  1,  row, 3, 1, 
            0, 0, GridBagConstraints.WEST);   
        row++;
        //xyPosition fields
        Swing2.gbConstrain(cPane, label,          1, row, 1, 1, 
            0, 0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(cPane, xPosition,      2, row, 1, 1, 
            1, 0, 100); 
        Swing2.gbConstrain(cPane, yPosition,      3, row, 1, 1, 
            1, 0, 100);   
        row++;
        //left spacer   bottom spacer
        Swing2.gbConstrain(cPane, Swing2.getSpacer(),   0,  row, 1, 1,    0, 0, GridBagConstraints.WEST);
        row++;
        //close
        Swing2.gbConstrain(cPane, close,               3,  row, 1, 1,    1, 0, GridBagConstraints.EAST);
        row++;
        //right spacer
        Swing2.gbConstrain(cPane, Swing2.getSpacer(),     4,  row, 1, 1, 0, 0, GridBagConstraints.WEST);


        //finish up
        pack();
        // These listeners must be removed in lowClose.
        this.coPlot.canvas.addMouseMotionListener(this);
        this.coPlot.canvas.addMouseListener(this); //listen to all mouse click events



    }



}
