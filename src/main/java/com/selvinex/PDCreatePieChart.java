package com.selvinex;

import java.awt.Color;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** This class handles CreatePieChart in the PlotDialog.
 */
class PDCreatePieChart extends ResetableDialog implements ArrowKeyListener {

    CoPlot coPlot;
    Drawing drawing;
    ArrayDouble markedX, markedY;
    String error = "";
    int lastOfType;
    JPanel panel = new JPanel();
    JComboBox2 datafile, dataColumn, labelsColumn, legendType;
    JTextField2 keepIf, initialAngle, centerX, centerY, groupForNewObjects;
    String oKeepIf="", oInitialAngle="", oCenterX="", oCenterY="", oGroupForNewObjects="";
    JButton keepIfASCII, keepIfFn, initialAnglePlus, initialAngleMinus,
        groupForNewObjectsPlus, groupForNewObjectsMinus, 
        edit, undo, close;
    ResetableDialog rDialog;
    ArrayInt undoNObjects = new ArrayInt();

    /** Respond to keys -- Escape closes the dialog, other keys are tried as macro keys. */
    public void keyPressed(KeyEvent event) {
        // The event is consumed only if it closes the dialog or coPlot handles it as a macro key.
        if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            event.consume();
        } else if (coPlot.pressMacroKey(event.getKeyCode(), event.getModifiers()))
            event.consume();
    }

    /** The actionListener for the GUI components. 
     */
    public void actionPerformed(ActionEvent e) {
        Object obj = e.getSource();
        if      (obj == keepIfASCII)           pressKeepIfASCII();
        else if (obj == keepIfFn)              pressKeepIfFn();
        else if (obj == initialAnglePlus)      pressInitialAnglePlus();
        else if (obj == initialAngleMinus)     pressInitialAngleMinus();
        else if (obj == groupForNewObjectsPlus) pressGroupForNewObjectsPlus();
        else if (obj == groupForNewObjectsMinus) pressGroupForNewObjectsMinus();
        else if (obj == edit)                  pressEdit();
        else if (obj == undo)                  pressUndo();
        else if (obj == close)                 pressCloseWindow();

        //JComboBox2
        else if (obj == datafile)    setDatafile(     getDatafile());
        else if (obj == labelsColumn) setLabelsColumn(getLabelsColumn());
        else if (obj == dataColumn)   setDataColumn(  getDataColumn());
        else if (obj == legendType)   setLegendType(  getLegendType());

        //JTextField
        else if (e.getSource() == keepIf)           setKeepIf(     getKeepIf());
        else if (e.getSource() == initialAngle)     setInitialAngle(getInitialAngle());
        else if (obj == centerX)                    setCenterX(    getCenterX());
        else if (obj == centerY)                    setCenterY(    getCenterY());
        else if (obj == groupForNewObjects)         setGroupForNewObjects(groupForNewObjects.getText());
    }

    /**
     * MouseListener for when the user presses the mouse button.
     */
    public void mousePressed(MouseEvent e) {
        // Only presses on the plot canvas count. Marked point 0 follows the mouse.
        if (e.getSource() != coPlot.canvas) return;
        double gridX = drawing.screenToGridX(e.getX());
        double gridY = drawing.screenToGridY(e.getY());
        coPlot.moveMarkedPoint(0, gridX, gridY);
        // A right button press (BUTTON3) only moves the center; any other press also creates a
        // chart.
        clickMouse(gridX, gridY, (e.getModifiers() & MouseEvent.BUTTON3_MASK) == 0);
    }

    /**
     * MouseMotionListener for when the user moves the mouse with 
     * no button pressed.
     */
    public void mouseMoved(MouseEvent e) {
        if (e.getSource() != coPlot.canvas) return;
        double gridX = drawing.screenToGridX(e.getX());
        double gridY = drawing.screenToGridY(e.getY());
        coPlot.moveMarkedPoint(0, gridX, gridY);
        coPlot.setStatusXY(gridX, gridY);
    }

    /** Set the error message.
     * Error message will not be set if the error already has text.
     *
     *@param message the error message
     */
    void setError(String message) {
        // Only the first message is kept until error is cleared.
        if (error.length() == 0)
            error = message;
    }



    /**
     * This sets datafile at specified index (1.. in displayed list).
     *
     * @param index  e.g., 1 is first file in the list
     * @return "" or an error message
     */
    public String setDatafile(int index) {
        // Every set and press method first tries to close the open helper dialog. If that returns
        // a message, the method returns it and changes nothing.
        String msg = tryToCloseRDialog(rDialog); if (msg.length() > 0) return msg;
        // index is 1-based, as in macros and in getDatafile; the combo box index is 0-based.
        datafile.select(index - 1);
        addToMacro("setDatafile", "" + index);
        // The current column selections are passed as defaults, so they carry over to the new file
        // where its column count allows.
        resetColumnChoices(getLabelsColumn(), getDataColumn());
        return "";
    }

    /**
     * @return the datafile in the list  (1.. in displayed list)
     */
    public int getDatafile() {
        return datafile.getSelectedIndex() + 1; 
    }

    /**
     * This updates the choices in labelColumn and dataColumn given
     * the selected datafile.
     *
     * @param labelsDefault e.g., 0
     * @param dataDefault e.g., 1
     */
    void resetColumnChoices(int labelsDefault, int dataDefault) {
        int dfii = getDatafile();
        drawing.getDatafile(dfii);
        // With no datafile, both column lists are left empty. They are created here if needed
        // because the constructor calls this method before they exist.
        if (drawing.datafile == null) {
            if (labelsColumn == null)
                labelsColumn = new JComboBox2();
            if (dataColumn == null)
                dataColumn = new JComboBox2();
            labelsColumn.removeAllItems();
            dataColumn.removeAllItems();
            return;
        }
        
        int ncols = drawing.datafile.nCols();
        labelsColumn = drawing.datafile.columnChoice(labelsColumn, null, 
            0, null, 
            Math2.minMaxDef(0, ncols, 1, labelsDefault));
        dataColumn = drawing.datafile.columnChoice(dataColumn, "", 
            1, null, 
            Math2.minMaxDef(1, ncols, 2, dataDefault));
    }

    /**
     * This sets labels column.
     *
     * @param columnN 
     * @return "" or an error message
     */
    public String setLabelsColumn(int columnN) {
        String msg = tryToCloseRDialog(rDialog); if (msg.length() > 0) return msg;
        labelsColumn.select(columnN);
        addToMacro("setLabelsColumn", "" + columnN);
        return "";
    }

    /**
     * @return the labels column
     */
    public int getLabelsColumn() {
        return labelsColumn.getSelectedIndex();
    }


    /**
     * This sets data column.
     *
     * @param columnN  
     * @return "" or an error message
     */
    public String setDataColumn(int columnN) {
        String msg = tryToCloseRDialog(rDialog); if (msg.length() > 0) return msg;
        dataColumn.select(columnN);
        addToMacro("setDataColumn", "" + columnN);
        return "";
    }

    /**
     * @return the data column
     */
    public int getDataColumn() {
        return dataColumn.getSelectedIndex();
    }


    /**
     * This sets keepIf.
     *
     * @param tnewKeepIf  
     * @return "" or an error message
     */
    public String setKeepIf(String tnewKeepIf) {
        String msg = tryToCloseRDialog(rDialog); if (msg.length() > 0) return msg;
        keepIf.setText(tnewKeepIf);
        addToMacro("setKeepIf", String2.quote(tnewKeepIf));
        // Storing the value here means a later changeKeepIf with the same text records nothing.
        oKeepIf = tnewKeepIf;
        return "";
    }

    /**
     * This sets keepIf without closing the rDialog.
     * (slight differences when compared to changeXxx and addToMacro)
     *
     * @param tnewKeepIf  
     * @return "" or an error message
     */
    public String changeKeepIf(String tnewKeepIf) {
        // Unlike setKeepIf, this leaves the helper dialog open. It writes a macro entry only when
        // the text differs from the last recorded value.
        keepIf.setText(tnewKeepIf);
        if (!tnewKeepIf.equals(oKeepIf))
            addToMacro("changeKeepIf", String2.quote(tnewKeepIf));
        oKeepIf = tnewKeepIf;
        return "";
    }

    /**
     * @return the keepIf
     */
    public String getKeepIf() {
        return keepIf.getText();
    }

    /**
     * This is called when user presses KeepIf "A" button.
     *
     * @return "" or an error message
     */
    public String pressKeepIfASCII() {
        String msg = tryToCloseRDialog(rDialog); if (msg.length() > 0) return msg;
        // Each press closes the previous helper dialog first, so at most one rDialog is open. The
        // dialog is given the keepIf field.
        rDialog = new TDASCII(coPlot, this, keepIf);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /**
     * This is called when user presses KeepIf "Fn" button.
     *
     * @return "" or an error message
     */
    public String pressKeepIfFn() {
        String msg = tryToCloseRDialog(rDialog); if (msg.length() > 0) return msg;
        // The selected datafile is loaded first so the function dialog is given that file.
        drawing.getDatafile(getDatafile());
        rDialog = new DInsertFunction(coPlot, this, drawing.datafile, keepIf);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /**
     * This sets initialAngle.
     *
     * @param tnewInitialAngle  
     * @return "" or an error message
     */
    public String setInitialAngle(String tnewInitialAngle) {
        String msg = tryToCloseRDialog(rDialog); if (msg.length() > 0) return msg;
        addToMacro("setInitialAngle", String2.quote(tnewInitialAngle));
        return lowSetInitialAngle(tnewInitialAngle);
    }

    /**
     * This does the actual work of setting initialAngle.
     *
     * @param tnewInitialAngle  
     * @return "" or an error message
     */
    String lowSetInitialAngle(String tnewInitialAngle) {
        initialAngle.setText(tnewInitialAngle);
        oInitialAngle = tnewInitialAngle;
        return "";
    }

    /**
     * This sets initialAngle without closing the rDialog.
     * (slight differences when compared to changeXxx and addToMacro)
     *
     * @param tnewInitialAngle  
     * @return "" or an error message
     */
    public String changeInitialAngle(String tnewInitialAngle) {
        initialAngle.setText(tnewInitialAngle);
        if (!tnewInitialAngle.equals(oInitialAngle))
            addToMacro("changeInitialAngle", String2.quote(tnewInitialAngle));
        oInitialAngle = tnewInitialAngle;
        return "";
    }

    /**
     * @return the initialAngle
     */
    public String getInitialAngle() {
        return initialAngle.getText();
    }


    /**
     * This is called when user presses InitialAngle "+" button.
     *
     * @return "" or an error message
     */
    public String pressInitialAnglePlus() {
        String msg = tryToCloseRDialog(rDialog); if (msg.length() > 0) return msg;
        addToMacro("pressInitialAnglePlus", "");
        // The angle moves in steps of 15 within ±1000000000.
        return lowSetInitialAngle(String2.biggerInt(-1000000000, 1000000000,
            45, 15, getInitialAngle()));
    }

    /**
     * This is called when user presses InitialAngle "-" button.
     *
     * @return "" or an error message
     */
    public String pressInitialAngleMinus() {
        String msg = tryToCloseRDialog(rDialog); if (msg.length() > 0) return msg;
        addToMacro("pressInitialAngleMinus", "");
        return lowSetInitialAngle(String2.smallerInt(-1000000000, 1000000000,
            45, 15, getInitialAngle()));
    }


    /**
     * This sets legend type.
     *
     * @param columnN 
     * @return "" or an error message
     */
    public String setLegendType(int columnN) {
        String msg = tryToCloseRDialog(rDialog); if (msg.length() > 0) return msg;
        legendType.select(columnN);
        addToMacro("setLegendType", "" + columnN);
        return "";
    }

    /**
     * @return the legend type
     */
    public int getLegendType() {
        return legendType.getSelectedIndex();
    }

    /**
     * This sets centerX.
     *
     * @param tnewCenterX  
     * @return "" or an error message
     */
    public String setCenterX(String tnewCenterX) {
        String msg = tryToCloseRDialog(rDialog); if (msg.length() > 0) return msg;
        addToMacro("setCenterX", String2.quote(tnewCenterX));
        return lowSetCenterX(tnewCenterX);
    }

    /**
     * This does the actual work of setting centerX.
     *
     * @param tnewCenterX  
     * @return "" or an error message
     */
    String lowSetCenterX(String tnewCenterX) {
        centerX.setText(tnewCenterX);
        oCenterX = tnewCenterX;
        // This records the Y field in the macro if it was typed without being committed, so a
        // replayed macro has both coordinates before positionAction reads them.
        changeCenterY(getCenterY());
        positionAction();
        return "";
    }

    /**
     * This sets centerX without closing the rDialog.
     * (slight differences when compared to changeXxx and addToMacro)
     *
     * @param tnewCenterX  
     * @return "" or an error message
     */
    public String changeCenterX(String tnewCenterX) {
        centerX.setText(tnewCenterX);
        if (!tnewCenterX.equals(oCenterX))
            addToMacro("changeCenterX", String2.quote(tnewCenterX));
        oCenterX = tnewCenterX;
        return "";
    }

    /**
     * @return the centerX
     */
    public String getCenterX() {
        return centerX.getText();
    }

    /**
     * This sets centerY.
     *
     * @param tnewCenterY  
     * @return "" or an error message
     */
    public String setCenterY(String tnewCenterY) {
        String msg = tryToCloseRDialog(rDialog); if (msg.length() > 0) return msg;
        addToMacro("setCenterY", String2.quote(tnewCenterY));
        return lowSetCenterY(tnewCenterY);
    }

    /**
     * This does the actual work of setting centerY.
     *
     * @param tnewCenterY  
     * @return "" or an error message
     */
    String lowSetCenterY(String tnewCenterY) {
        centerY.setText(tnewCenterY);
        oCenterY = tnewCenterY;
        // This records the X field in the macro if it was typed without being committed, so a
        // replayed macro has both coordinates before positionAction reads them.
        changeCenterX(getCenterX());
        positionAction();
        return "";
    }

    /**
     * This sets centerY without closing the rDialog.
     * (slight differences when compared to changeXxx and addToMacro)
     *
     * @param tnewCenterY  
     * @return "" or an error message
     */
    public String changeCenterY(String tnewCenterY) {
        centerY.setText(tnewCenterY);
        if (!tnewCenterY.equals(oCenterY))
            addToMacro("changeCenterY", String2.quote(tnewCenterY));
        oCenterY = tnewCenterY;
        return "";
    }

    /**
     * @return the centerY
     */
    public String getCenterY() {
        return centerY.getText();
    }

    /** 
     * This is called by various routines to do something with centerX and centerY
     *   (e.g., create the pie chart).
     */
    void positionAction() {
        // Both coordinates are read from the raw field text. lowClickMouse then rewrites the
        // fields in String2.gen format and always tries to create a chart, without adding a
        // clickMouse entry to the macro.
        lowClickMouse(String2.toDouble(centerX.getText()), String2.toDouble(centerY.getText()), true);
    }

    /**
     * This is used during macros to simulate clicking on the
     * coPlot.canvas.
     *
     * @param vertexX the clicked x value
     * @param vertexY the clicked y value
     * @param createChart
     * @return "" or an error message
     */
    public String clickMouse(double vertexX, double vertexY, boolean createChart) {
        // The coordinates are written in the same String2.gen format that lowClickMouse puts in
        // the fields.
        addToMacro("clickMouse", String2.gen(vertexX, 9, 0) + ", " + 
            String2.gen(vertexY, 9, 0) + ", " + createChart);
        lowClickMouse(vertexX, vertexY, createChart);
        return "";
    }

    /**
     * This does the actual work of setting the center and creating the chart.
     * Problems are shown in a dialog.
     *
     * @param vertexX the clicked vertex x value
     * @param vertexY the clicked vertex y value
     * @param createChart
     */
    public void lowClickMouse(double vertexX, double vertexY, boolean createChart) {
        // Any x or y at or above 1e295 is ignored: the center fields, the status line and the
        // drawing are all left unchanged.
        if (vertexX >= 1e295 || vertexY >= 1e295)
            return;
        centerX.setText(String2.gen(vertexX, 9, 0));
        centerY.setText(String2.gen(vertexY, 9, 0));
        coPlot.setStatusXY(vertexX, vertexY);
        if (!createChart)  //just change position
            return;
        // If the helper dialog refuses to close, the center has already been updated but no chart
        // is made, and the message is dropped.
        String msg = tryToCloseRDialog(rDialog); if (msg.length() > 0) return;

        // Pending redraws are cancelled before the drawing is changed. A redraw is requested and
        // waited for only after a chart has been added.
        coPlot.cancelRedraw();
        // The drawing's object count is pushed before the chart is made, so Undo can delete from
        // that index to the end and Edit can pick the same range. The entry is pushed before
        // createPieChart runs and stays even when it returns an error.
        undoNObjects.add(drawing.getSize());
        // The count is padded to 5 characters, matching the "Undo #0    " label set in the
        // constructor, so the button text keeps the same width.
        undo.setLabel("Undo #" + String2.left("" + undoNObjects.getSize(), 5));
        undo.setEnabled(true);
        edit.setEnabled(true);
        
        // The initial angle and the center are parsed from the text fields at this point. The
        // group comes from the drawing.
        msg = drawing.createPieChart(getDatafile(), 
            getLabelsColumn(), getDataColumn(), getKeepIf(), getLegendType(),
            String2.toDouble(getInitialAngle()),
            String2.toDouble(getCenterX()),
            String2.toDouble(getCenterY()),
            String2.toInt(   getGroupForNewObjects()));
        if (msg.length() > 0) {
            // On failure the message is shown and no redraw is requested, but the undo entry
            // pushed above stays.
            GUI.showBadNewsDialog(coPlot, this, msg, false, coPlot.getScreenFontSize());
            return;
        }
        coPlot.conditionalRedraw();
        coPlot.waitForRedraw();       
    }

    /**
     * This is called by pressing Edit.
     *
     * @return "" or an error message
     */
    public String pressEdit() {
        String msg = tryToCloseRDialog(rDialog); if (msg.length() > 0) return msg;
        addToMacro("pressEdit", "");
        // When no chart has been created, this returns without changing the selection.
        coPlot.cancelRedraw();
        if (undoNObjects.getSize() == 0)
            return "";
        drawing.clearPicked();
        // The last pushed count marks where the newest chart starts. Every object from there to
        // the end of the drawing is picked: with 10 objects before the chart and 15 now, 10..14
        // are picked.
        int first = undoNObjects.peek(-1);
        int last = drawing.getSize();
        for (int i = first; i < last; i++)
            drawing.setPicked(i, true);
        coPlot.showEditEllipseDialog();
        return "";
    }

    /**
     * This is called by pressing Undo.
     * This does not fail in case of trouble.
     *
     * @return "" or an error message
     */
    public String pressUndo() {
        String msg = tryToCloseRDialog(rDialog); if (msg.length() > 0) return msg;
        addToMacro("pressUndo", "");
        coPlot.cancelRedraw();
        // With nothing to undo, only the status line changes.
        if (undoNObjects.getSize() == 0) {
            coPlot.setStatusLine(coPlot.pTranslate.nothingToUndo());
            return "";
        }
        // nu is the object count from before the most recent chart. For example, with nu=10 and a
        // current size of 15, objects 10 through 14 are deleted; both ends are inclusive.
        int nu = undoNObjects.pop();
        drawing.delete(nu, drawing.getSize() - 1);   //inclusive
        int nUndo = undoNObjects.getSize();
        undo.setLabel("Undo #" + String2.left("" + nUndo, 5));
        // Edit and Undo both refer to the newest undo entry, so both are disabled once the stack
        // is empty.
        undo.setEnabled(nUndo > 0);
        edit.setEnabled(nUndo > 0);
        coPlot.conditionalRedraw();
        return "";
    }

    /**
     * This sets groupForNewObjects.
     *
     * @param tnewGroupForNewObjects  
     * @return "" or an error message
     */
    public String setGroupForNewObjects(String tnewGroupForNewObjects) {
        String msg = tryToCloseRDialog(rDialog); if (msg.length() > 0) return msg;
        addToMacro("setGroupForNewObjects", String2.quote(tnewGroupForNewObjects));
        return lowSetGroupForNewObjects(tnewGroupForNewObjects);
    }

    /**
     * This does the actual work of setting groupForNewObjects.
     *
     * @param tnewGroupForNewObjects  
     * @return "" or an error message
     */
    private String lowSetGroupForNewObjects(String tnewGroupForNewObjects) {
        coPlot.cancelRedraw();

        // The text is parsed as an int before it is handed to the drawing.
        int tgn = String2.toInt(tnewGroupForNewObjects);
        drawing.setGroupForNewObjects(tgn);
        // The field shows the group value the drawing actually kept, not the raw text that was
        // passed in.
        oGroupForNewObjects = "" + drawing.getGroupForNewObjects();
        groupForNewObjects.setText(oGroupForNewObjects);
        return "";
    }

    /**
     * This sets groupForNewObjects without closing the rDialog.
     * (slight differences when compared to changeXxx and addToMacro)
     *
     * @param tnewGroupForNewObjects  
     * @return "" or an error message
     */
    public String changeGroupForNewObjects(String tnewGroupForNewObjects) {
        groupForNewObjects.setText(tnewGroupForNewObjects);
        if (!tnewGroupForNewObjects.equals(oGroupForNewObjects))
            addToMacro("changeGroupForNewObjects", String2.quote(tnewGroupForNewObjects));
        oGroupForNewObjects = tnewGroupForNewObjects;
        return "";
    }

    /**
     * @return the groupForNewObjects
     */
    public String getGroupForNewObjects() {
        // This reads the drawing, not the text field, so text typed but not yet entered is not
        // seen here, nor by createPieChart.
        return "" + drawing.getGroupForNewObjects();
    }
    
    /**
     * This is called when user presses groupForNewObjects "+" button.
     *
     * @return "" or an error message
     */
    public String pressGroupForNewObjectsPlus() {
        String msg = tryToCloseRDialog(rDialog); if (msg.length() > 0) return msg;
        addToMacro("pressGroupForNewObjectsPlus", "");
        // The group moves in steps of 1 within 0..65535. The result passes through
        // lowSetGroupForNewObjects, so the drawing's stored value is what gets shown.
        lowSetGroupForNewObjects(String2.biggerInt(0, 65535, 
            drawing.getGroupForNewObjects(), 1, getGroupForNewObjects()));
        return "";
    }

    /**
     * This is called when user presses groupForNewObjects "-" button.
     *
     * @return "" or an error message
     */
    public String pressGroupForNewObjectsMinus() {
        String msg = tryToCloseRDialog(rDialog); if (msg.length() > 0) return msg;
        addToMacro("pressGroupForNewObjectsMinus", "");
        lowSetGroupForNewObjects(String2.smallerInt(0, 65535,  
            drawing.getGroupForNewObjects(), 1, getGroupForNewObjects()));
        return "";
    }

    /**
     * This is called when the user presses the close button.
     * @return "" or an error message
     */
    public String tryToClose() {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        lowClose();
        return "";
    }

    /** This does the actual work of closing the dialog. */
    public void lowClose() {
        // These settings are stored in the drawing so the next pie chart dialog opens with them,
        // through the constructor. The center and the group are not stored here.
        drawing.lastPieChartDatafile     = getDatafile();
        drawing.lastPieChartLabelsColumn = getLabelsColumn();
        drawing.lastPieChartDataColumn   = getDataColumn();
        drawing.lastPieChartKeepIf       = getKeepIf();
        drawing.lastPieChartInitialAngle = getInitialAngle();
        drawing.lastPieChartLegendType   = getLegendType();

        // This removes the listeners and marked points the constructor set up. The two lists must
        // stay in step.
        coPlot.canvas.removeMouseMotionListener(PDCreatePieChart.this);
        coPlot.canvas.removeMouseListener(      PDCreatePieChart.this);
        coPlot.setStatusLine(" ");
        coPlot.removeArrowKeyListener();
        coPlot.deinitializeMarkedPoints();
        super.lowClose();
    }


    /**
     *  This is called if a macro is being created and a method is called.
     *  It calls coPlot.addToMacro("pdCreatePieChart." + method, parameters)
     *    to add the method to the macro.
     */
    public void addToMacro(String method, String parameters) {
        coPlot.addToMacro("pdCreatePieChart." + method, parameters);
    }


    /**
     *  This returns the signature of a method which can be macro'd.
     *
     * @return the signature, or "" if the method isn't recognized
     */
    public static String isMethod(String callerMethod) {
        // Every name listed here must also be handled in processMethod with a matching parameter
        // count.
        String m = callerMethod;
        if      (m.equals("setDatafile"))      return "s(d)"; 
        else if (m.equals("getDatafile"))      return "d()"; 
        else if (m.equals("setLabelsColumn"))  return "s(d)"; 
        else if (m.equals("getLabelsColumn"))  return "d()";
        else if (m.equals("setDataColumn"))    return "s(d)";
        else if (m.equals("getDataColumn"))    return "d()";
        else if (m.equals("setKeepIf"))        return "s(s)";
        else if (m.equals("changeKeepIf"))     return "s(s)";
        else if (m.equals("getKeepIf"))        return "s()";
        else if (m.equals("setInitialAngle"))  return "s(s)";
        else if (m.equals("changeInitialAngle"))return "s(s)";
        else if (m.equals("getInitialAngle"))  return "s()";
        else if (m.equals("pressInitialAnglePlus")) return "s()";
        else if (m.equals("pressInitialAngleMinus")) return "s()";
        else if (m.equals("setCenterX"))       return "s(s)";
        else if (m.equals("changeCenterX"))    return "s(s)";
        else if (m.equals("getCenterX"))       return "s()";
        else if (m.equals("setCenterY"))       return "s(s)";
        else if (m.equals("changeCenterY"))    return "s(s)";
        else if (m.equals("getCenterY"))       return "s()";
        else if (m.equals("setLegendType"))    return "s(d)";
        else if (m.equals("getLegendType"))    return "d()";
        else if (m.equals("pressEdit"))        return "s()";
        else if (m.equals("pressUndo"))        return "s()";
        else if (m.equals("setGroupForNewObjects"))return "s(s)";
        else if (m.equals("changeGroupForNewObjects"))return "s(s)";
        else if (m.equals("getGroupForNewObjects")) return "s()";
        else if (m.equals("pressGroupForNewObjectsPlus"))  return "s()";
        else if (m.equals("pressGroupForNewObjectsMinus")) return "s()";
        else if (m.equals("pressCloseWindow")) return "s()";
        else if (m.equals("clickMouse"))
            return "s(d,d,d)";
        else return ""; 
    }


    /**
     *  This processes the method.
     *
     * @param m a method
     * @param paramList is a list of parameters
     * @return "" if all ok, else an error message
     */
    public String processMethod(String m, String[] paramList) {
        // A null parameter list counts as zero parameters. The name and the parameter count must
        // both match, or a "not recognized" message is returned.
        int n = paramList == null? 0 : paramList.length;
        if      (m.equals("setDatafile")        && n==1) return setDatafile( String2.toInt(paramList[0]));
        else if (m.equals("getDatafile")        && n==0) return ""+getDatafile();
        else if (m.equals("setLabelsColumn")    && n==1) return setLabelsColumn( String2.toInt(paramList[0]));
        else if (m.equals("getLabelsColumn")    && n==0) return ""+getLabelsColumn();
        else if (m.equals("setDataColumn")      && n==1) return setDataColumn(   String2.toInt(paramList[0]));
        else if (m.equals("getDataColumn")      && n==0) return ""+getDataColumn();
        else if (m.equals("setKeepIf")          && n==1) return setKeepIf(       paramList[0]); 
        else if (m.equals("changeKeepIf")       && n==1) return changeKeepIf(    paramList[0]); 
        else if (m.equals("getKeepIf")          && n==0) return getKeepIf();
        else if (m.equals("setInitialAngle")    && n==1) return setInitialAngle( paramList[0]); 
        else if (m.equals("changeInitialAngle") && n==1) return changeInitialAngle(paramList[0]); 
        else if (m.equals("getInitialAngle")    && n==0) return getInitialAngle();
        else if (m.equals("pressInitialAnglePlus") && n==0) return pressInitialAnglePlus();
        else if (m.equals("pressInitialAngleMinus") && n==0) return pressInitialAngleMinus();
        else if (m.equals("setCenterX")         && n==1) return setCenterX(     paramList[0]); 
        else if (m.equals("changeCenterX")      && n==1) return changeCenterX(  paramList[0]); 
        else if (m.equals("getCenterX")         && n==0) return getCenterX();
        else if (m.equals("setCenterY")         && n==1) return setCenterY(     paramList[0]); 
        else if (m.equals("changeCenterY")      && n==1) return changeCenterY(  paramList[0]); 
        else if (m.equals("getCenterY")         && n==0) return getCenterY();
        else if (m.equals("setLegendType")      && n==1) return setLegendType( String2.toInt(paramList[0]));
        else if (m.equals("getLegendType")      && n==0) return ""+getLegendType();
        else if (m.equals("pressEdit")          && n==0) return pressEdit();
        else if (m.equals("pressUndo")          && n==0) return pressUndo();
        else if (m.equals("pressCloseWindow")   && n==0) return pressCloseWindow();
        else if (m.equals("setGroupForNewObjects")&& n==1) return setGroupForNewObjects(paramList[0]);
        else if (m.equals("changeGroupForNewObjects")&& n==1) return changeGroupForNewObjects(paramList[0]);
        else if (m.equals("getGroupForNewObjects")   && n==0) return getGroupForNewObjects();
        else if (m.equals("pressGroupForNewObjectsPlus") && n==0) return pressGroupForNewObjectsPlus();
        else if (m.equals("pressGroupForNewObjectsMinus")&& n==0) return pressGroupForNewObjectsMinus();
        else if (m.equals("clickMouse") && n==3)
            return clickMouse(String2.toDouble(paramList[0]), String2.toDouble(paramList[1]), 
                              String2.toBoolean(paramList[2]));
        else return Translate.MethodNotRecognized + m + " with " + n + " parameters.";
    }


    /**
     * This is the constructor used by CoPlot when it makes this dialog.
     */
    PDCreatePieChart(CoPlot tcoPlot) {

        super(tcoPlot, "Create : Pie Chart", false);
        coPlot = tcoPlot;
        markedX = coPlot.markedX;
        markedY = coPlot.markedY;

        drawing = coPlot.drawing;
        coPlot.cancelRedraw();
        lastOfType = drawing.findLastOfType(3);

        //make components
        
        JComponent text0 = Swing2.multiLineLabel(coPlot.pTranslate.pieDescription(), 2, false, coPlot.getScreenFontSize());
        JLabel l1 = new JLabel("1) Set the chart attributes:");

        JLabel datafileLabel = new JLabel("Datafile: ");
        datafile = drawing.datafileChoice(20);
        // lastPieChartDatafile is 1-based; select takes a 0-based index.
        datafile.select(drawing.lastPieChartDatafile - 1);  
        addListenersToJComboBox2(datafile);

        JLabel labelsColumnLabel = new JLabel("   Labels: ");
        JLabel dataColumnLabel = new JLabel("   Data: ");
        // This creates labelsColumn and dataColumn, so it must run before their listeners are
        // added and the panel is laid out.
        resetColumnChoices(drawing.lastPieChartLabelsColumn, drawing.lastPieChartDataColumn);
        addListenersToJComboBox2(labelsColumn);
        addListenersToJComboBox2(dataColumn);

        JLabel keepIfLabel = new JLabel("Keep If: ");
        // The o* values start equal to the fields, so a change* call writes a macro entry only
        // after a real edit.
        keepIf = newJTextField2(drawing.lastPieChartKeepIf, 6);
        oKeepIf = getKeepIf();
        keepIfASCII = newJButton("A");
        keepIfFn    = newJButton(Translate.fn);

        JLabel initialAngleLabel = new JLabel("Initial Angle: ");
        initialAngle = newJTextField2(drawing.lastPieChartInitialAngle, 6);
        oInitialAngle = getInitialAngle();
        initialAnglePlus = newJButton("+");
        initialAngleMinus = newJButton("-");

        JLabel legendTypeLabel = new JLabel("Legend Type: ");
        legendType = new JComboBox2();
        legendType.addItem("None");
        legendType.addItem("Labels");
        legendType.addItem("Labels (Data)");
        legendType.addItem("Labels (Percent)");
        legendType.select(drawing.lastPieChartLegendType);  
        addListenersToJComboBox2(legendType);

        JLabel l2 = new JLabel("2) Click on the center point (or enter x,y below).");
        JLabel centerLabel = new JLabel("   Center X Y: ");
        centerX = newJTextField2("", 5);
        centerY = newJTextField2("", 5);

        JLabel l3 = new JLabel("3) Then,");
        JLabel l3a = new JLabel("Create another chart (step 1), or");
        JLabel l3b = new JLabel("Edit the chart you just created, or");
        JLabel l3c = new JLabel("Delete the chart you just created, or");
        JLabel l3d = new JLabel("Close this dialog box.");
        edit  = newJButton("Edit");
        edit.setEnabled(false);
        // The trailing spaces give the same 5-character width that pressUndo and lowClickMouse
        // keep.
        undo  = newJButton("Undo #0    ");
        undo.setEnabled(false);
        close = newJButton("Close");

        JComponent couplingLine = Swing2.getSpacer(1, 1, Color.black);

        JLabel groupForNewObjectsLabel = new JLabel("Group For New Objects: ");
        groupForNewObjects = newJTextField2("" + drawing.getGroupForNewObjects(), 4);
        groupForNewObjectsPlus = newJButton("+");
        groupForNewObjectsMinus = newJButton("-");

        //listeners
        addWindowListener(this);

        //assemble main panel
        panel.setLayout(new GridBagLayout());
        Swing2.gbConstrain(panel, Swing2.getSpacer(), 0,  0, 1, 1, 0, 0, 17); 
        Swing2.gbConstrain(panel, text0,    1,  1, 8, 1, 0, 0, 17); 
        Swing2.gbConstrain(panel, l1,       1,  2, 8, 1, 0, 0, 17); 
        Swing2.gbConstrain(panel, datafileLabel,   2,  3, 1, 1, 0, 0, 17); 
        Swing2.gbConstrain(panel, datafile,        3,  3, 6, 1, 0, 0, 100); 
        Swing2.gbConstrain(panel, labelsColumnLabel, 2,  4, 1, 1, 0, 0, 17); 
        Swing2.gbConstrain(panel, labelsColumn,    3,  4, 6, 1, 0, 0, 100); 
        Swing2.gbConstrain(panel, dataColumnLabel, 2,  5, 1, 1, 0, 0, 17); 
        Swing2.gbConstrain(panel, dataColumn,      3,  5, 6, 1, 0, 0, 100); 
        Swing2.gbConstrain(panel, keepIfLabel,  2,  6, 1, 1, 0, 0, 17); 
        Swing2.gbConstrain(panel, keepIf,       3,  6, 4, 1, 0, 0, 100); 
        Swing2.gbConstrain(panel, keepIfASCII,  7,  6, 1, 1, 0, 0, 100); 
        Swing2.gbConstrain(panel, keepIfFn,     8,  6, 1, 1, 0, 0, 100); 
        Swing2.gbConstrain(panel, initialAngleLabel,  2,  7, 1, 1, 0, 0, 17); 
        Swing2.gbConstrain(panel, initialAngle,       3,  7, 4, 1, 0, 0, 100); 
        Swing2.gbConstrain(panel, initialAnglePlus,   7,  7, 1, 1, 0, 0, 100); 
        Swing2.gbConstrain(panel, initialAngleMinus,  8,  7, 1, 1, 0, 0, 100); 
        Swing2.gbConstrain(panel, legendTypeLabel, 2,  8, 1, 1, 0, 0, 17); 
        Swing2.gbConstrain(panel, legendType,      3,  8, 6, 1, 0, 0, 100); 
        Swing2.gbConstrain(panel, Swing2.getSpacer(), 0,  9, 1, 1, 0, 0, 17); 
        Swing2.gbConstrain(panel, l2,                 1,  10, 8, 1, 0, 0, 17); 
        Swing2.gbConstrain(panel, centerLabel,        2,  11, 1, 1, 0, 0, 17); 
        Swing2.gbConstrain(panel, centerX,            3,  11, 3, 1, 0, 0, 100); 
        Swing2.gbConstrain(panel, centerY,            6,  11, 3, 1, 0, 0, 100); 
        Swing2.gbConstrain(panel, Swing2.getSpacer(), 1,  12, 1, 1, 0, 0, 17); 
        Swing2.gbConstrain(panel, l3,                1,  13, 8, 1, 0, 0, 17); 
        Swing2.gbConstrain(panel, l3a,               2,  14, 7, 1, 0, 0, 17); 
        Swing2.gbConstrain(panel, edit,              2,  15, 1, 1, 0, 0, 17); 
        Swing2.gbConstrain(panel, l3b,               3,  15, 6, 1, 0, 0, 17); 
        Swing2.gbConstrain(panel, undo,              2,  16, 1, 1, 0, 0, 17); 
        Swing2.gbConstrain(panel, l3c,               3,  16, 6, 1, 0, 0, 17); 
        Swing2.gbConstrain(panel, close,             2,  17, 1, 1, 0, 0, 17); 
        Swing2.gbConstrain(panel, l3d,               3,  17, 6, 1, 0, 0, 17); 
        Swing2.gbConstrain(panel, Swing2.getSpacer(),3,  18, 1, 1, 1, 0, 17); 
        Swing2.gbConstrain(panel, couplingLine,      1,  19, 5, 1, 0, 0, 100); 
        Swing2.gbConstrain(panel, groupForNewObjectsLabel,  1, 20, 5, 1, 0, 0, 17); 
        Swing2.gbConstrain(panel, groupForNewObjects,      6, 20, 1, 1, 1, 0, 100); 
        Swing2.gbConstrain(panel, groupForNewObjectsPlus,  7, 20, 1, 1, 0, 0, 100); 
        Swing2.gbConstrain(panel, groupForNewObjectsMinus, 8, 20, 1, 1, 0, 0, 100); 
        Swing2.gbConstrain(panel, Swing2.getSpacer(), 9,  21, 1, 1, 0, 0, 17); 

        //show instance
        packJPanel(panel, datafile); 

        // The canvas listeners are attached only after the dialog is packed; lowClose removes them
        // again.
        coPlot.initializeMarkedPoints(128); 
        coPlot.addArrowKeyListener(this);
        coPlot.canvas.addMouseMotionListener(PDCreatePieChart.this);
        coPlot.canvas.addMouseListener(PDCreatePieChart.this);
    }

}
