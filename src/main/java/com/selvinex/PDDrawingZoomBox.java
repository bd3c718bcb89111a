/*
 * Lets the user choose a zoom region on the drawing, either by typing two corner points or by
 * dragging them, or by changing the zoom factor directly. Each corner is kept in three places: its
 * text field, its old-value string (oX1 and the rest) and a handle in pDragMouse. Every setter
 * updates all three together. pressOK turns the box into a predicted zoom and centre and pushes
 * seven numbers onto last, which pressUndo pops back off. Public actions record themselves through
 * addToMacro, and isMethod and processMethod let a replayed macro call the same methods by name.
 */
package com.selvinex;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

/** 
 * PDDrawingZoomBox shows an open window with info about the 
 * current zoom box.
 */
class PDDrawingZoomBox extends BufferedResetableDialog implements ListenerID2 {

    CoPlot      coPlot;
    Drawing     drawing;
    /**
     * Cached at construction from drawing.nps; it is used for zoom validation and size conversion,
     * while pixel conversions go through drawing.nps.
     */
    NPS         nps;
    PDragMouse  pDragMouse;

    /**
     * x1,y1 is the corner driven by drag handle 0, and x2,y2 is handle 1.
     */
    JTextField2 x1,y1,      //the params
                x2,y2,
                zoomFactor;

    /**
     * The last accepted text for each field. A new value above 1E295, which the code treats as not
     * a number, falls back to it. The change* methods compare against it to skip macro entries
     * when nothing changed.
     */
    String 
                oX1,oY1,    //old values
                oX2,oY2,
                oZoomFactor;

    JButton     ok,
                undo,
                zoomIn,
                zoomOut,
                zoom1,
                close;

    int         nPoints;
    /**
     * The undo stack, in groups of seven doubles: X1, Y1, X2, Y2, zoom, centre X, centre Y.
     * pressOK pushes them in that order and pressUndo pops them in reverse. Its size divided by
     * seven is the undo count shown on the button.
     */
    ArrayDouble last;

    //**************** Constructor 
    PDDrawingZoomBox(CoPlot tCoPlot) {
        super(tCoPlot, "Drawing : Zoom Box", false);

        // Starts empty, so the undo button begins disabled.
        last = new ArrayDouble();
        oX1 = "";
        oY1 = "";
        oX2 = "";
        oY2 = "";
        oZoomFactor = ""; 

        //get things ready
        coPlot = tCoPlot;
        drawing = coPlot.drawing;
        nps = drawing.nps;
        coPlot.cancelRedraw();
        PTranslate pt = coPlot.pTranslate;

        setResizable(true);
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());
        JComponent tComp;

        //message1
        tComp = Swing2.multiLineLabel(pt.zoomBoxMessage1(), 2, false, coPlot.getScreenFontSize());

        // The starting box is the middle half of the canvas, converted from pixels to drawing
        // coordinates. For a 400x300 canvas, the pixel corners are (100, 225) and (300, 75), so
        // corner 1 sits at the lower pixel row. Integer division truncates: a width of 402 still
        // gives 100.
        Rectangle bounds = coPlot.canvas.getBounds();
        double px1 = drawing.nps.pixelToPointX(    bounds.width / 4);
        double py1 = drawing.nps.pixelToPointY(3 * bounds.height / 4);
        double px2 = drawing.nps.pixelToPointX(3 * bounds.width / 4);
        double py2 = drawing.nps.pixelToPointY(    bounds.height / 4);

        JLabel tLabel = new JLabel("     X1, Y1: ");
        x1 = newJTextField2(String2.gen(px1, 9, 0), 6);
        // Read back from the field so the old value equals exactly the displayed text.
        oX1 = getX1();

        y1 = newJTextField2(String2.gen(py1, 9, 0), 6);
        oY1 = getY1();

        JLabel tLabel2 = new JLabel("     X2, Y2: ");
        x2 = newJTextField2(String2.gen(px2, 9, 0), 6);
        oX2 = getX2();

        y2   = newJTextField2(String2.gen(py2, 9, 0), 6);
        oY2 = getY2();

        JComponent message2 = Swing2.multiLineLabel(pt.zoomBoxMessage2(), 2, false, coPlot.getScreenFontSize());

        ok   = newJButton("OK");
        // The label is rewritten at once by resetComponents below.
        undo = newJButton("Undo #0");

        JComponent message3 = Swing2.multiLineLabel(pt.zoomBoxMessageOr(), 2, false, coPlot.getScreenFontSize());

        JLabel tLabel3 = new JLabel("    Zoom Factor: ");
        zoomFactor = newJTextField2(String2.gen(coPlot.drawing.getZoom(), 9, 0), 12);
        zoomIn    = newJButton("Zoom In");
        zoomOut   = newJButton("Zoom Out");
        zoom1     = newJButton("Zoom 1");
        close     = newJButton("Close");

        // With last empty, this sets the label to "Undo #0" and disables the button.
        resetComponents(drawing.getZoom());

        //listeners
        addWindowListener(this);

        //add components to the menu      
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 
            0, 0, 1, 1, 0, 0, GridBagConstraints.WEST); 

        Swing2.gbConstrain(contentPane, tComp,  
           1, 1, 3, 1, 0, 0, GridBagConstraints.WEST);

        Swing2.gbConstrain(contentPane, tLabel, 
           1, 2, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, x1, 
           2, 2, 1, 1, 1, 0, 100);

        Swing2.gbConstrain(contentPane, y1,     
           3, 2, 1, 1, 1, 0, 100);

        Swing2.gbConstrain(contentPane, tLabel2, 
           1, 3, 1, 1, 0, 0, GridBagConstraints.WEST);

        Swing2.gbConstrain(contentPane, x2, 
           2, 3, 1, 1, 0, 0, 100);

        Swing2.gbConstrain(contentPane, y2, 
           3, 3, 1, 1, 0, 0, 100);

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 
            0, 4, 1, 1, 0, 0, GridBagConstraints.WEST); 

        Swing2.gbConstrain(contentPane, message2,  
           1, 5, 3, 1, 0, 0, GridBagConstraints.WEST);

        Swing2.gbConstrain(contentPane, ok,  
           2, 6, 1, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(contentPane, undo,  
           3, 6, 1, 1, 0, 0, 100);

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 
            0, 7, 1, 1, 0, 0, GridBagConstraints.WEST); 

        Swing2.gbConstrain(contentPane, message3,  
           1, 8, 3, 1, 0, 0, GridBagConstraints.WEST);

        Swing2.gbConstrain(contentPane, tLabel3, 
           1, 9, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, zoomFactor, 
           2, 9, 2, 1, 0, 0, 100);

        Swing2.gbConstrain(contentPane, zoomIn,  
           1, 10, 1, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(contentPane, zoomOut,  
           2, 10, 1, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(contentPane, zoom1,  
           3, 10, 1, 1, 0, 0, GridBagConstraints.CENTER);

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 
            0, 11, 1, 1, 0, 0, GridBagConstraints.WEST); 

        Swing2.gbConstrain(contentPane, close,  
           3, 12, 1, 1, 0, 0, GridBagConstraints.CENTER); 

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 
            4, 13, 1, 1, 0, 0, GridBagConstraints.WEST); 

        pack();
        // Opened last, once the fields and old values exist; every setter calls
        // pDragMouse.lowMovePoint, so none may run before this.
        openPDragMouse(px1, py1, px2, py2);

    } //end of constructor

    /**
     * This processes a key press.
     *
     * @param e
     */
    public void keyPressed(KeyEvent e) {
        int key = e.getKeyCode();
        // Escape closes the dialog. Other keys go to coPlot's macro keys, and the event is
        // consumed only if coPlot reports it handled the key.
        if (key == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            e.consume();
        } else if (coPlot.pressMacroKey(e.getKeyCode(), e.getModifiers())) {
            e.consume();
        }
    }

    /**
     * This is called when a button is pushed.
     *
     * @param event
     */
    public void actionPerformed(ActionEvent event) {
        // Sources are matched by identity. When a text field is the source, its own text is passed
        // back through its setter, so the value is checked, recorded and the handle moved.
        Object source = event.getSource();
        if (source == ok) {pressOK();
        } else if (source == undo) {pressUndo();
        } else if (source == zoomIn) {pressZoomIn();
        } else if (source == zoomOut) {pressZoomOut();
        } else if (source == zoom1) {pressZoom1();
        } else if (source == close) {pressCloseWindow();
        } else if (source == x1) {setX1(getX1());
        } else if (source == y1) {setY1(getY1());
        } else if (source == x2) {setX2(getX2());
        } else if (source == y2) {setY2(getY2());
        } else if (source == zoomFactor) {setZoomFactor(getZoomFactor());
        } 
    }

    /** This updates the buttons (but not the dragMouse). */
    public void resetComponents(double zoom) {
        //change the gui
        zoomFactor.setText(String2.gen(zoom,9,0));

        // Seven doubles per undo entry; after two accepted OKs the size is 14, which gives "Undo
        // #2" with the button enabled.
        int nUndos = last.getSize() / 7;
        undo.setLabel("Undo #" + nUndos);
        undo.setEnabled(nUndos > 0);

    }

    /** This opens/resets the PDragMouse. */
    void openPDragMouse(double px1, double py1, double px2, double py2) {
        //open PDragMouse
        coPlot.markedX.clear();
        // The marked lists end up holding exactly the two corners, point 0 then point 1, matching
        // the ids used by lowMovePoint and changeID2.
        coPlot.markedY.clear();
        coPlot.markedX.add(px1);
        coPlot.markedY.add(py1);
        coPlot.markedX.add(px2);
        coPlot.markedY.add(py2);
        pDragMouse = new PDragMouse(coPlot, 1, this);
    }

    /** changeID2 is from ListenerID2. */
    public void changeID2(int id, double px, double py) {
        // A drag on handle 0 updates corner 1 and one on handle 1 updates corner 2; other ids are
        // ignored. Each callback records a macro step through the setter.
        if (id == 0) setX1Y1(String2.gen(px, 9, 0), String2.gen(py, 9, 0));
        if (id == 1) setX2Y2(String2.gen(px, 9, 0), String2.gen(py, 9, 0));
    }

    /** set X1 to the specified value */
    public String setX1(String d) {
        // Always recorded, unlike changeX1, which records only when the value differs from oX1.
        addToMacro("setX1", String2.quote(d)); 
        return lowSetX1(d);
    }

    /** This sets X1, adding to the macro only if the value changed. */
    public String changeX1(String d) {
        // If oX1 is "2.5" and d is "2.5", no macro entry is made, but lowSetX1 still runs and
        // moves the handle.
        if (!d.equals(oX1))
            addToMacro("changeX1", String2.quote(d));
        return lowSetX1(d);
    }

    public String lowSetX1(String ds) {
        // A parsed value above 1E295 is replaced by the previous oX1. The reformatted text is then
        // written back, so the field always shows the normalised value.
        double d = String2.toDouble(ds);
        if (d > 1E295) 
            d = String2.toDouble(oX1);
        oX1 = String2.gen(d,9,0);
        x1.setText(oX1);       

        // Uses oY1 rather than the y1 field, so text typed into y1 but not yet applied does not
        // move the handle.
        pDragMouse.lowMovePoint(0, d, String2.toDouble(oY1));
        return "";
    }

    public String getX1() {
        return x1.getText();
    }

    public String setY1(String d) {
        addToMacro("setY1", String2.quote(d)); 
        return lowSetY1(d);
    }

    public String changeY1(String d) {
        if (!d.equals(oY1))
            addToMacro("changeY1", String2.quote(d));
        return lowSetY1(d);
    }

    public String lowSetY1(String ds) {
        double d = String2.toDouble(ds);
        if (d > 1E295) 
            d = String2.toDouble(oY1);
        oY1 = String2.gen(d,9,0);
        y1.setText(oY1);

        // Pairs with oX1 for the same reason that lowSetX1 uses oY1.
        pDragMouse.lowMovePoint(0, String2.toDouble(oX1), d);
        return "";
    }

    public String getY1() {
        return y1.getText();
    }

    public String setX1Y1(String dx, String dy) {
        // Records one paired entry instead of two single-field entries.
        addToMacro("setX1Y1", String2.quote(dx) + ", " + String2.quote(dy));

        double ddx = String2.toDouble(dx);
        double ddy = String2.toDouble(dy);
        // Each coordinate falls back to its own old value independently.
        if (ddx > 1E295) ddx = String2.toDouble(oX1);
        if (ddy > 1E295) ddy = String2.toDouble(oY1);
        oX1 = String2.gen(ddx,9,0);
        oY1 = String2.gen(ddy,9,0);
        x1.setText(oX1);
        y1.setText(oY1);

        pDragMouse.lowMovePoint(0, ddx, ddy);
        return "";
    }

    public String setX2(String d) {
        addToMacro("setX2", String2.quote(d)); 
        return lowSetX2(d);
    }

    public String changeX2(String d) {
        if (!d.equals(oX2))
            addToMacro("changeX2", String2.quote(d));
        return lowSetX2(d);
    }

    public String lowSetX2(String ds) {
        double d = String2.toDouble(ds);
        if (d > 1E295) 
            d = String2.toDouble(oX2);
        oX2 = String2.gen(d,9,0);
        x2.setText(oX2);

        // Corner 2 is handle 1.
        pDragMouse.lowMovePoint(1, d, String2.toDouble(oY2));
        return "";
    }

    public String getX2() {
        return x2.getText();
    }

    public String setY2(String d) {
        addToMacro("setY2", String2.quote(d)); 
        return lowSetY2(d);
    }

    public String changeY2(String d) {
        if (!d.equals(oY2))
            addToMacro("changeY2", String2.quote(d));
        return lowSetY2(d);
    }

    public String lowSetY2(String ds) {
        double d = String2.toDouble(ds);
        if (d > 1E295) 
            d = String2.toDouble(oY2);
        oY2 = String2.gen(d,9,0);
        y2.setText(oY2);

        pDragMouse.lowMovePoint(1, String2.toDouble(oX2), d);
        return "";
    }

    public String getY2() {
        return y2.getText();
    }

    public String setX2Y2(String dx, String dy) {
        // Same steps as setX1Y1, applied to handle 1.
        addToMacro("setX2Y2", String2.quote(dx) + ", " + String2.quote(dy));

        double ddx = String2.toDouble(dx);
        double ddy = String2.toDouble(dy);
        if (ddx > 1E295) ddx = String2.toDouble(oX2);
        if (ddy > 1E295) ddy = String2.toDouble(oY2);
        oX2 = String2.gen(ddx,9,0);
        oY2 = String2.gen(ddy,9,0);
        x2.setText(oX2);
        y2.setText(oY2);

        pDragMouse.lowMovePoint(1, ddx, ddy);
        return "";
    }

    /** This responds to the 'Ok' button. */
    public String pressOK() {
        // Applies any typed but unapplied text first, recording only changed fields, so a replayed
        // macro reaches the same state. After these calls the fields hold normalised values.
        changeX1(getX1());
        changeY1(getY1());
        changeX2(getX2());
        changeY2(getY2());
        addToMacro("pressOK", "");

        coPlot.cancelRedraw(); //cancel any outstanding redraw

        Rectangle bounds = coPlot.canvas.getBounds();

        //get zoom box points
        double newX1 = String2.toDouble(getX1());
        double newY1 = String2.toDouble(getY1());
        double newX2 = String2.toDouble(getX2());
        double newY2 = String2.toDouble(getY2());
        //save last
        double currentZoom = drawing.getZoom();
        // The canvas centre in drawing coordinates before zooming, saved so undo can return to it.
        double currentCenterX = drawing.nps.pixelToPointX(bounds.width / 2);
        double currentCenterY = drawing.nps.pixelToPointY(bounds.height/2);

        //validate them
        String err = "";
        String tError = "ZoomBox.pressOK";
        // Only the first failing coordinate is reported.
        if (newX1 > 1E295)    err = MustBe.aNumber(tError, "X1");
        else if (newY1 > 1E295)    err = MustBe.aNumber(tError, "Y1");
        else if (newX2 > 1E295)    err = MustBe.aNumber(tError, "X2");
        else if (newY2 > 1E295)    err = MustBe.aNumber(tError, "Y2");

        if (err.length() == 0) {

            //it is okay, so save the last actual zoom params
            last.add(newX1);
            last.add(newY1);
            last.add(newX2);
            last.add(newY2);
            last.add(currentZoom);
            last.add(currentCenterX);
            last.add(currentCenterY);

            //predict the new zoom
            double predictZoomX = nps.getImageWidth() * drawing.getZoom() / 
                nps.userSizeToSize1X(Math.abs(newX2 - newX1));
            double predictZoomY = nps.getImageHeight() * drawing.getZoom() / 
                nps.userSizeToSize1Y(Math.abs(newY2 - newY1));
            // Each axis scales the current zoom by image size over the box size, converted by nps.
            // For example, width 800 at zoom 2 with a box that converts to 400 gives 4; if Y gives
            // 3, the smaller value 3 is used so the whole box fits, then validateZoom adjusts it.
            double predictZoom = nps.validateZoom(Math.min(predictZoomX, predictZoomY));

            //reset the gui
            resetComponents(predictZoom);
            //reset the zoom box position
            double halfWidth = (newX2 - newX1) / 4;
            // Despite their names, these are quarters of the box. The new box is the middle half
            // of the old one: X1=0 and X2=8 become 2 and 6, while Y1=0 and Y2=8 become 6 and 2.
            // Corner 1 therefore takes the three-quarter y position, as in the constructor.
            double halfHeight = (newY2 - newY1) / 4;
            // These setters also record their own macro entries while pressOK runs.
            setX1Y1(String2.gen(newX1 + halfWidth, 9, 0), 
                String2.gen(newY1 + 3 * halfHeight, 9, 0));
            setX2Y2(String2.gen(newX1 + 3 * halfWidth, 9, 0), 
                String2.gen(newY1 + halfHeight, 9, 0));

            //set the predicted zoom center
            coPlot.setZoomCenter(predictZoom, (newX1 + newX2) / 2, (newY1 + newY2) / 2);


        } else {
            //bad news: do nothing
            coPlot.showBadNewsDialog(err);

        }
        // An empty string on success, otherwise the error message.
        return err;
    }

    /** This responds to the 'Undo' button. */
    public String pressUndo() {
        // Recorded even when there is nothing to undo.
        addToMacro("pressUndo", ""); 

        // With an empty stack this is a no-op.
        if (last.getSize() == 0) return "";

        double lastCenterY = last.pop();
        double lastCenterX = last.pop();
        double lastZoom = last.pop();
        //pop points in reverse order so right points in right place
        double lastY2 = last.pop();
        double lastX2 = last.pop();
        double lastY1 = last.pop();
        double lastX1 = last.pop();

        //reset the gui
        resetComponents(lastZoom);

        // resetComponents ran after the pops, so the button already shows the reduced count. These
        // setters restore the box and record their own macro entries.
        setX1Y1(String2.gen(lastX1, 9, 0), String2.gen(lastY1, 9, 0));
        setX2Y2(String2.gen(lastX2, 9, 0), String2.gen(lastY2, 9, 0));

        coPlot.setZoomCenter(lastZoom, lastCenterX, lastCenterY);
        return "";
    }

    /** set the zoom factor. */
    public String setZoomFactor(String oZoomFactorString) {
        zoomFactor.setText(oZoomFactorString);
        // Keeps the raw text as given, while lowSetZoom then rewrites the field with the validated
        // value.
        oZoomFactor = oZoomFactorString;
        addToMacro("setZoomFactor", String2.quote(oZoomFactorString)); 
        // No 1E295 fallback here; the parsed value goes straight to validateZoom.
        double tZoom = String2.toDouble(oZoomFactorString);
        lowSetZoom(tZoom);
        return "";
    }

    /** This sets the zoom and recenters the zoom box. */
    private void lowSetZoom(double currentZoom) {
        //validate the zoom
        double predictZoom = nps.validateZoom(currentZoom);

        //reset the gui
        zoomFactor.setText(String2.gen(predictZoom,9,0));

        // The box is moved before conditionalRedraw at the end, so the redraw shows the zoom and
        // the new box together.
        coPlot.setZoom(predictZoom);
        coPlot.cancelRedraw();

        //set the zoom box position
        Rectangle bounds = coPlot.canvas.getBounds();
        // These local doubles hide the text-field fields. The box is reset to the middle half of
        // the canvas at the new zoom, as in the constructor.
        double x1 = drawing.nps.pixelToPointX(    bounds.width / 4);
        double y1 = drawing.nps.pixelToPointY(3 * bounds.height / 4);
        double x2 = drawing.nps.pixelToPointX(3 * bounds.width / 4);
        double y2 = drawing.nps.pixelToPointY(    bounds.height / 4);
        setX1Y1(String2.gen(x1, 9, 0), String2.gen(y1, 9, 0));
        setX2Y2(String2.gen(x2, 9, 0), String2.gen(y2, 9, 0));

        coPlot.conditionalRedraw(); 
    }

    /** This sets the zoom factor text, adding to the macro only if the value changed. */
    public String changeZoomFactor(String d) {
        // Only updates the text and oZoomFactor; no zoom is applied.
        zoomFactor.setText(d);
        if (!d.equals(oZoomFactor))
            addToMacro("changeZoomFactor", String2.quote(d)); 
        oZoomFactor = d;
        return "";
    }

    /** return the current zoomFactor string. */
    public String getZoomFactor() {
        return zoomFactor.getText();
    }

    /** This responds to the 'Zoom In' button. */
    public String pressZoomIn() {
        addToMacro("pressZoomIn", "");

        double currentZoom = drawing.getZoom();
        // biggerZoom picks the next step, and lowSetZoom validates it.
        double predictZoom = NPS.biggerZoom(currentZoom);
        lowSetZoom(predictZoom);
        return "";
    }

    /** This responds to the 'Zoom Out' button. */
    public String pressZoomOut() {
        addToMacro("pressZoomOut", "");

        double currentZoom = drawing.getZoom();
        double predictZoom = NPS.smallerZoom(currentZoom);
        lowSetZoom(predictZoom);
        return "";
   }

    /** This responds to the 'Zoom 1' button. */
    public String pressZoom1() {
        addToMacro("pressZoom1", "");
        lowSetZoom(1);
        return "";
   }

    public void lowClose() {
        // The drag mouse is closed and nulled, so a second call skips it.
        coPlot.setStatusLine(" ");
        if (pDragMouse != null) {
            pDragMouse.close(); 
            pDragMouse = null;
        }
        super.lowClose();
    }

    public void addToMacro(String macroName, String parameters) {
        // The prefix ties entries to this dialog, and the names match those handled by
        // processMethod.
        coPlot.addToMacro("pdDrawingZoomBox." + macroName, parameters);
    }

    /**
     * Returns a signature string whose argument count matches what processMethod accepts for that
     * name, or "" for an unknown name.
     */
    public static String isMethod(String name) {
        if (name.equals("setX1"))              return "s(s)";
        if (name.equals("changeX1"))           return "s(s)";
        if (name.equals("getX1"))              return "s()";
        if (name.equals("setY1"))              return "s(s)";
        if (name.equals("changeY1"))           return "s(s)";
        if (name.equals("getY1"))              return "s()";
        if (name.equals("setX1Y1"))            return "s(s,s)";
        if (name.equals("setX2"))              return "s(s)";
        if (name.equals("changeX2"))           return "s(s)";
        if (name.equals("getX2"))              return "s()";
        if (name.equals("setY2"))              return "s(s)";
        if (name.equals("changeY2"))           return "s(s)";
        if (name.equals("getY2"))              return "s()";
        if (name.equals("setX2Y2"))            return "s(s,s)";
        if (name.equals("pressOK"))            return "s()";
        if (name.equals("pressUndo"))          return "s()";
        if (name.equals("setZoomFactor"))      return "s(s)";
        if (name.equals("changeZoomFactor"))   return "s(s)";
        if (name.equals("getZoomFactor"))      return "s()";
        if (name.equals("pressZoomIn"))        return "s()";
        if (name.equals("pressZoomOut"))       return "s()";
        if (name.equals("pressZoom1"))         return "s()";
        if (name.equals("pressCloseWindow"))   return "s()";
        
        return "";
    }
    public String processMethod(String name, String paras[]) {
        // A null array counts as zero parameters. Both the name and the count must match, or the
        // message below is returned.
        int nPars = paras == null? 0 : paras.length;

        if (name.equals("setX1") && nPars == 1) return setX1(paras[0]);
        if (name.equals("changeX1") && nPars == 1) return changeX1(paras[0]);
        if (name.equals("getX1") && nPars == 0) return getX1();
        if (name.equals("setY1") && nPars == 1) return setY1(paras[0]);
        if (name.equals("changeY1") && nPars == 1) return changeY1(paras[0]);
        if (name.equals("getY1") && nPars == 0) return getY1();
        if (name.equals("setX1Y1") && nPars == 2) return setX1Y1(paras[0], paras[1]);
        if (name.equals("setX2") && nPars == 1) return setX2(paras[0]);
        if (name.equals("changeX2") && nPars == 1) return changeX2(paras[0]);
        if (name.equals("getX2") && nPars == 0) return getX2();
        if (name.equals("setY2") && nPars == 1) return setY2(paras[0]);
        if (name.equals("changeY2") && nPars == 1) return changeY2(paras[0]);
        if (name.equals("getY2") && nPars == 0) return getY2();
        if (name.equals("setX2Y2") && nPars == 2) return setX2Y2(paras[0], paras[1]);
        if (name.equals("pressOK") && nPars == 0) return pressOK();
        if (name.equals("pressUndo") && nPars == 0) return pressUndo();
        if (name.equals("setZoomFactor") && nPars == 1) return setZoomFactor(paras[0]);
        if (name.equals("changeZoomFactor") && nPars == 1) return changeZoomFactor(paras[0]);
        if (name.equals("getZoomFactor") && nPars == 0) return getZoomFactor();
        if (name.equals("pressZoomIn") && nPars == 0) return pressZoomIn();
        if (name.equals("pressZoomOut") && nPars == 0) return pressZoomOut();
        if (name.equals("pressZoom1") && nPars == 0) return pressZoom1();
        if (name.equals("pressCloseWindow") && nPars == 0) return pressCloseWindow();

        return Translate.MethodNotRecognized + name + " with " + nPars + " parameters.";
    }

}
