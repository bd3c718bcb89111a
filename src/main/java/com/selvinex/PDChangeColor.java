/*
 * Lets the user replace every use of one color in the drawing with another. Two child color
 * dialogs pick the colors: PDChangeColorOld writes iOldColor and PDChangeColorNew writes
 * iNewColor, and each also relabels its button here. OK passes both ints to drawing.changeColor.
 * The first OK may also snapshot the drawing so Undo All can reload it. Each user action is
 * recorded as a macro step under the "pdChangeColor." prefix, and processMethod replays those
 * steps by name, forwarding child-dialog steps to whichever child dialog is open.
 */
package com.selvinex;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.ByteArrayInputStream;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

/** PDChangeColor is a dialog for Edit : Change Color.
 * One of these spawns a PDChangeColorOld and/or PDChangeColorNew
 * to let the user select the colors.
 */
class PDChangeColor extends BufferedResetableDialog {
    CoPlot coPlot;
    Drawing drawing;
    /**
     * Both start at 0 and change only through the child dialogs' lowSetColor; pressOK reads them
     * unchanged.
     */
    int iOldColor = 0, iNewColor = 0; //color ints to be changed
  
    //dialog variables
    JButton oldColor, newColor;
    JButton ok;
    JButton undoAll;  //may be disabled
    JButton close;

    /**
     * Holds at most one open child color dialog; every press that could open another, or undo,
     * first asks this one to close.
     */
    ResetableDialog rDialog; //the color dialog

    /**
     * Taken only on the first OK while undo-all is enabled, and never cleared here, so Undo All
     * always returns to the state before that first OK, however many OKs followed.
     */
    ArrayByte undoDraw;
    ArrayBoolean undoPicked;

    //respond to keystrokes
    public void keyPressed(KeyEvent e) {
        // Escape closes the dialog; any other key is offered to the macro key handler and consumed
        // only if that handler uses it.
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) { pressCloseWindow(); e.consume();
        } else if (coPlot.pressMacroKey(e.getKeyCode(), e.getModifiers())) e.consume(); 
    }

    //respond to button presses
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        if      (source == oldColor)  pressOldColor();
        else if (source == newColor)  pressNewColor();
        else if (source == ok)        pressOK();
        else if (source == undoAll)   pressUndoAll();
        else if (source == close)     pressCloseWindow();
    }

    /**
     * A nonempty string from tryToCloseRDialog means the open child refused to close; it stays
     * open, nothing is recorded and that error is returned. Otherwise the old-color picker opens,
     * seeded with the current iOldColor and placed offset from this dialog.
     */
    public String pressOldColor() {                
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        addToMacro("pressOldColor", "");
        Swing2.setWaitCursor(this);
        rDialog = new PDChangeColorOld(this, iOldColor);
        Swing2.setDefaultCursor(this);
        Swing2.showOffsetWindow(rDialog, this.getBounds());
        return "";
    }

    /**
     * Same sequence as pressOldColor, but opens the new-color picker seeded with iNewColor.
     */
    public String pressNewColor() {                
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        addToMacro("pressNewColor", "");
        Swing2.setWaitCursor(this);
        rDialog = new PDChangeColorNew(this, iNewColor);
        Swing2.setDefaultCursor(this);
        Swing2.showOffsetWindow(rDialog, this.getBounds());
        return "";
    }

    public String pressOK() {                
        addToMacro("pressOK", "");
        // Pending redraws are cancelled so the recolor produces a single redraw through
        // conditionalRedraw at the end.
        coPlot.cancelRedraw();  //do master redraw at end
        Swing2.setWaitCursor(this);

        //save undo
        if (undoDraw == null && drawing.getEnableUndoAll()) {
            undoDraw = coPlot.getArrayByteWithDraw();
            undoPicked = drawing.getPickedArray();
        }

        drawing.changeColor(iOldColor, iNewColor);
        Swing2.setDefaultCursor(this);
        coPlot.conditionalRedraw();
        return "";
    }

    public String pressUndoAll() {                
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        addToMacro("pressUndoAll", "");
        coPlot.cancelRedraw();  //do master redraw at end
        // Undo All before any OK, or with undo-all disabled, only shows a status message and
        // changes nothing.
        if (undoDraw == null) { 
            coPlot.setStatusLine(coPlot.pTranslate.nothingToUndo()); 
            return "";
        }
        Swing2.setWaitCursor(this);

        // Zoom and center are saved before the reset and reapplied by setZoomCenter at the end, so
        // the reloaded drawing is shown at the same view.
        double t1 = drawing.getZoom();
        double t2 = coPlot.getCenterX();
        double t3 = coPlot.getCenterY();
        drawing.reset();
        FileInput fileInput = new FileInput();
        // Only the first getSize() bytes of the backing array hold the snapshot, so the stream is
        // bounded by that size rather than by the array length.
        fileInput.open(new ByteArrayInputStream(undoDraw.ar, 0, undoDraw.getSize()));
        drawing.processDraw(fileInput);
        // Picked flags are restored after processDraw, once the reloaded objects exist.
        drawing.setPickedArray(undoPicked);

        Swing2.setDefaultCursor(this);
        coPlot.setZoomCenter(t1, t2, t3);
        return "";
    }
         
    //Close
    public String tryToClose() {                
        // Closing is refused, with the child's error returned, while the child color dialog cannot
        // be closed.
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;
        lowClose();
        return "";
    }
         
    //Add to macro
    public void addToMacro(String methodName, String parameters) {
        // The prefix matches the names processMethod dispatches on, so recorded steps can be
        // replayed.
        coPlot.addToMacro("pdChangeColor." + methodName, parameters);
    }

    //methods self-knowledge
    public static String isMethod(String name) {
        // Returns a signature code for each replayable name, and "" for an unknown name. A
        // "pdChangeColorOld." or "pdChangeColorNew." name is passed to that child class with
        // everything up to the first dot removed.
        if      (name.equals("pressOldColor"   )) return "s()";
        else if (name.startsWith("pdChangeColorOld.")) return PDChangeColorOld.isMethod(String2.delete(name, 0, name.indexOf('.')+1));
        else if (name.equals("pressNewColor"   )) return "s()";
        else if (name.startsWith("pdChangeColorNew.")) return PDChangeColorNew.isMethod(String2.delete(name, 0, name.indexOf('.')+1));
        else if (name.equals("pressOK"         )) return "s()";
        else if (name.equals("pressUndoAll"    )) return "s()";
        else if (name.equals("pressCloseWindow")) return "s()";
        else return "";
    }
                
    public String processMethod(String name, String[] parameters) {
        // A null parameter array counts as zero parameters. Each press step matches only with zero
        // parameters.
        int nParameters = parameters == null? 0 : parameters.length;
        if (name.equals("pressOldColor") && nParameters == 0)
            return pressOldColor();
        else if (name.startsWith("pdChangeColorOld.")) {
            // Ensures the matching child is the open, visible dialog before forwarding, opening it
            // if needed. For example, "pdChangeColorOld.pressOK" opens the old-color picker if
            // necessary and sends it "pressOK".
            if (!(rDialog instanceof PDChangeColorOld) || rDialog == null || !rDialog.isVisible()) pressOldColor();
            return rDialog.processMethod(String2.delete(name, 0, name.indexOf('.')+1), parameters);
        } else if (name.equals("pressNewColor") && nParameters == 0)
            return pressNewColor();
        else if (name.startsWith("pdChangeColorNew.")) {
            if (!(rDialog instanceof PDChangeColorNew) || rDialog == null || !rDialog.isVisible()) pressNewColor();
            return rDialog.processMethod(String2.delete(name, 0, name.indexOf('.')+1), parameters);
        } else if (name.equals("pressOK") && nParameters == 0)
            return pressOK();
        else if (name.equals("pressUndoAll") && nParameters == 0)
            return pressUndoAll();
        else if (name.equals("pressCloseWindow") && nParameters == 0)
            return pressCloseWindow();
        else return Translate.MethodNotRecognized + name + " with " + nParameters + " parameters."; 
    }


//--- Methods called by code -----------------------------------------------------

    /** This constructs the dialog window. */
    PDChangeColor(CoPlot coPlot) { 
        // Builds the dialog from the coPlot it belongs to; the drawing is taken from that coPlot
        // and shared with it.
        super(coPlot, "Edit : Change Color", false);
        this.coPlot = coPlot;
        drawing = this.coPlot.drawing;

        setResizable(true);
        Container window = this.getContentPane();
        window.setLayout(new GridBagLayout());

        JComponent text = coPlot.multiLineLabel(coPlot.pTranslate.changeColor());
        JLabel            oLabelOldColor   = new JLabel("Old Color: ");
        oldColor   = newJButton("     " + Color2.intToName(iNewColor) + "     ");
        JLabel            oLabelNewColor   = new JLabel("New Color: ");
        newColor   = newJButton(Color2.intToName(iNewColor));

        ok    = newJButton(Translate.ecOk);
        undoAll = newJButton("Undo All");
        // Undo All is enabled only when the drawing allows undo-all, the same condition pressOK
        // needs before it takes a snapshot.
        undoAll.setEnabled(drawing.getEnableUndoAll());
        close   = newJButton(Translate.closeButton);
        addWindowListener(this); //this handles windowClosing

        // Column 0 and the final cell at column 4, row 6 are empty spacers that pad the edges. The
        // description spans columns 1 to 3, and the two color buttons span columns 2 and 3.
        Swing2.gbConstrain(window, Swing2.getSpacer(), 0, 0, 1, 1,  0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(window, text, 1, 1, 3, 1,  0,0, GridBagConstraints.WEST);

        Swing2.gbConstrain(window, oLabelOldColor, 1, 2, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(window, oldColor, 2, 2, 2, 1, 0, 0, 100);

        Swing2.gbConstrain(window, oLabelNewColor, 1, 3, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(window, newColor, 2, 3, 2, 1, 0, 0, 100);

        Swing2.gbConstrain(window, Swing2.getSpacer(), 0, 4, 1, 1,  0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(window, ok, 1, 5, 1, 1,  0,0, GridBagConstraints.CENTER); 
        // Only Undo All has a horizontal weight, so any extra width from resizing goes to the
        // middle column.
        Swing2.gbConstrain(window, undoAll, 2, 5, 1, 1,  1,0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(window, close, 3, 5, 1, 1, 0,0, GridBagConstraints.CENTER); 
        Swing2.gbConstrain(window, Swing2.getSpacer(), 4, 6, 1, 1,  0,0, GridBagConstraints.WEST);

        pack();
    }
}
