/*
 * Dialog that edits the general options of the shared Drawing held by coPlot: the author text, the
 * minimum line width, the color mode, the smoothing mode and several on/off flags. Each user
 * action or macro call goes through a set or press method that first asks any open child dialog in
 * rDialog to close and stops with its message if it refuses. It then records a macro entry through
 * addToMacro, updates the widget, and writes the value into drawing, mostly between
 * coPlot.cancelRedraw and coPlot.conditionalRedraw. The constructor snapshots the starting values
 * into the undo fields, which pressUndoAll restores, and isMethod and processMethod expose the
 * same methods by name for macro replay.
 */
package com.selvinex;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;

/**
* This is the Other dialog for changing general drawing options.
*/
class PDDrawingOther extends BufferedResetableDialog {

    //instance variables
    CoPlot coPlot;
    /**
     * The same object as coPlot.drawing, captured once in the constructor; every setting shown
     * here is read from and written to it.
     */
    Drawing drawing;

    //gui
    JTextField2 
        //left column
        author,
        minimumLineWidth;

    //last values committed (used to detect changes)
    String 
        oMinimumLineWidth = "",
        oAuthor =  "";     
    //values when this window is opened;  used for undo all
    String 
        undoMinimumLineWidth,
        undoAuthor;
    /**
     * Their selected index, not the displayed name, is what gets stored in drawing, so the item
     * order built in the constructor defines the stored values.
     */
    JComboBox2
        drawColorsAs,
        smoothing;
    /**
     * Indices captured in the constructor right after each combo box is set from drawing;
     * pressUndoAll selects these indices again.
     */
    int
        undoDrawColorsAs,
        undoSmoothing;
    JCheckBox
        useSystemFonts,
        drawBoldMarkers,
        drawLinesThroughMarkers,
        drawErrorBarsThroughMarkers,
        drawCapsOnErrorBars,
        missingValuesMakeGaps,
        enableUndoAll;
    /**
     * Checkbox states captured once in the constructor and never updated afterwards, so Undo All
     * always returns to the state the dialog opened with.
     */
    boolean
        undoUseSystemFonts,
        undoDrawBoldMarkers,
        undoDrawLinesThroughMarkers,
        undoDrawErrorBarsThroughMarkers,
        undoDrawCapsOnErrorBars,
        undoMissingValuesMakeGaps,
        undoEnableUndoAll;
        
    /**
     * Buttons dispatched by actionPerformed; authorASCII opens a child dialog, while the plus and
     * minus buttons step the line width through lowSetMinimumLineWidth.
     */
    JButton
        authorASCII,
        minimumLineWidthPlus, minimumLineWidthMinus,
        undoAll, close;
    /**
     * Assigned here only by pressAuthorASCII; every set, press and close method passes it to
     * ResetableDialog.tryToCloseRDialog first and aborts if a non-empty message comes back.
     */
    ResetableDialog rDialog; //indicates another window is open that will modify this

    /**
     * pressing Escape closes the window; macro keys are passed to coPlot
     */
    public void keyPressed(KeyEvent evt) {
        // Escape closes the dialog through the same path as the Close button, so a pending author
        // edit is still committed.
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) { //close
            pressCloseWindow();
            // Consuming the event stops the key from being handled again further along; any other
            // key is offered to coPlot as a macro key and consumed only if coPlot reports it
            // handled it.
            evt.consume();
        } else if (coPlot.pressMacroKey(evt.getKeyCode(), evt.getModifiers())) 
            evt.consume();
    }

    /**
     * actionPerformed handles button push events
     *
     * @param evt the actionEvent
     */
    public void actionPerformed(ActionEvent evt) {
        // Checkboxes, combo boxes and text fields are routed to their set method with the widget's
        // current value, so the change is recorded in the macro and pushed to drawing; the message
        // each method returns is discarded here.
        Object source = evt.getSource();

        //do appropriate thing
        if (source == authorASCII)                  pressAuthorASCII();
        else if (source == minimumLineWidthPlus)        pressMinimumLineWidthPlus();
        else if (source == minimumLineWidthMinus)       pressMinimumLineWidthMinus();
        else if (source == undoAll)                 pressUndoAll();   
        else if (source == close)                   pressCloseWindow();

        else if (source == useSystemFonts)            setUseSystemFonts( getUseSystemFonts());
        else if (source == drawBoldMarkers)   setDrawBoldMarkers(getDrawBoldMarkers());
        else if (source == drawLinesThroughMarkers)  setDrawLinesThroughMarkers(getDrawLinesThroughMarkers());
        else if (source == drawErrorBarsThroughMarkers)     setDrawErrorBarsThroughMarkers(getDrawErrorBarsThroughMarkers());
        else if (source == drawCapsOnErrorBars)         setDrawCapsOnErrorBars(getDrawCapsOnErrorBars());
        else if (source == missingValuesMakeGaps)  setMissingValuesMakeGaps(getMissingValuesMakeGaps());
        else if (source == enableUndoAll)           setEnableUndoAll(getEnableUndoAll());
        else if (source == drawColorsAs)                setDrawColorsAs(getDrawColorsAs());
        else if (source == smoothing)                   setSmoothing(getSmoothing());
        else if (source == author)                  setAuthor(getAuthor());
        else if (source == minimumLineWidth)        setMinimumLineWidth(getMinimumLineWidth());  
    }
        

    /**
     * This sets the tool tip text for all components.
     */
    public void setToolTips() {
        // A visible child dialog refreshes its own tool tips first, so both windows change
        // together.
        if (rDialog != null && rDialog.isVisible()) {
            rDialog.setToolTips();
        }

        //special case text
        PTranslate pTranslate = coPlot.pTranslate;
        // The plus and minus buttons share the minimum line width text, passed through the coPlot
        // helpers made for plus and minus buttons.
        coPlot.setToolTip(authorASCII,                  pTranslate.insertASCII());
        coPlot.setToolTipPlus(minimumLineWidthPlus,         pTranslate.minimumLineWidth());
        coPlot.setToolTipMinus(minimumLineWidthMinus,       pTranslate.minimumLineWidth());

        coPlot.setToolTip(undoAll,                      pTranslate.undoDialog());
        coPlot.setToolTip(close,                        pTranslate.close());

        //items that can be set by user
        coPlot.setToolTip(useSystemFonts,             pTranslate.systemFonts());
        coPlot.setToolTip(drawBoldMarkers,            pTranslate.drawBoldMarkers());
        coPlot.setToolTip(drawLinesThroughMarkers,    pTranslate.drawLinesThroughMarkers());
        coPlot.setToolTip(drawErrorBarsThroughMarkers,pTranslate.drawErrorBarsThroughMarkers());
        coPlot.setToolTip(drawCapsOnErrorBars,      pTranslate.drawCapsOnErrorBars());
        coPlot.setToolTip(missingValuesMakeGaps,    pTranslate.missingValuesMakeGaps());
        coPlot.setToolTip(enableUndoAll,            pTranslate.enableUndoAll());
        coPlot.setToolTip(drawColorsAs,             pTranslate.drawColorsAs());
        coPlot.setToolTip(smoothing,                pTranslate.smoothing());
        coPlot.setToolTip(author,                   pTranslate.author());
        coPlot.setToolTipSpecifyDC(minimumLineWidth,    pTranslate.minimumLineWidth());
    }

    /**
     * set author. Call this when user presses Enter
     */
    public String setAuthor(String tValue) {
        // A non-empty message means the child dialog refused to close; the author is then left
        // unchanged and the message goes back to the caller or macro.
        String message = ResetableDialog.tryToCloseRDialog(rDialog);
        if (message.length() > 0) return message;

        // Setting the field matters when called from a macro with a value the user never typed;
        // drawing then reads the value back from the field.
        author.setText(tValue);
        // Recording the committed text lets lowClose see that nothing is pending and lets
        // changeAuthor skip duplicate macro entries.
        oAuthor = tValue;
        addToMacro("setAuthor", String2.quote(tValue));
        
        //do it
        coPlot.cancelRedraw();
            // After the setText above the field holds tValue, so drawing receives exactly the
            // value that was passed in.
            drawing.setAuthor(author.getText());
        return "";
    }
    /**
     * change author - call this when value changed 
     */
    public String changeAuthor(String tValue) {
        // Unlike setAuthor this does not check the child dialog and does not touch drawing; it
        // only mirrors typing. A macro line is added only when the text differs from the last
        // value, e.g. going from "ab" to "abc" records one entry, and a second call with "abc"
        // records none.
        author.setText(tValue);
        if (!tValue.equals(oAuthor)) 
            addToMacro("changeAuthor", String2.quote(tValue));
        oAuthor = tValue;
        return "";
    }
    public String getAuthor() {return author.getText();}
    /**
     * Opening the ASCII picker is not recorded in the macro; any characters it inserts reach
     * drawing only when setAuthor runs later, on Enter or on close.
     */
    public String pressAuthorASCII() {
        String message = ResetableDialog.tryToCloseRDialog(rDialog);
        if (message.length() > 0) return message;
        // The picker is kept in rDialog so that later actions here first ask it to close; it is
        // given the author field to insert into.
        rDialog = new TDASCII(coPlot, this, author);
        // The new window is placed relative to this dialog's current bounds.
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /**
     * set minimumLineWidth
     */
    public String setMinimumLineWidth(String tValue) {
        String message = ResetableDialog.tryToCloseRDialog(rDialog);
        if (message.length() > 0) return message;
        // The committed value is the raw text passed in, while the field itself is rewritten below
        // with the formatted value drawing keeps.
        oMinimumLineWidth = tValue;
        addToMacro("setMinimumLineWidth", String2.quote(oMinimumLineWidth));
        // Parsing, storing and redisplay are shared with the plus and minus buttons through the
        // low method.
        return lowSetMinimumLineWidth(tValue);
    }
    String lowSetMinimumLineWidth(String tValue) {
        coPlot.cancelRedraw();
           drawing.setMinimumLineWidth(String2.toDouble(tValue));
           minimumLineWidth.setText(String2.gen(drawing.getMinimumLineWidth(), 13, 0));            
           coPlot.conditionalRedraw();
        return "";
    }
    /**
     * change minimumLineWidth - call this when value changed 
     */
    public String changeMinimumLineWidth(String tValue) {
        // Like changeAuthor, this mirrors typing into the field and records a macro entry only
        // when the text differs from oMinimumLineWidth; drawing is not changed.
        minimumLineWidth.setText(tValue);
        if (!tValue.equals(oMinimumLineWidth)) 
            addToMacro("changeMinimumLineWidth", String2.quote(tValue));
        oMinimumLineWidth = tValue;
        return "";
    }
    public String getMinimumLineWidth() {return minimumLineWidth.getText();}
    /**
     * The macro records the button press, not the resulting number, so replay steps from whatever
     * the field holds at that time.
     */
    public String pressMinimumLineWidthPlus() {
        String message = ResetableDialog.tryToCloseRDialog(rDialog);
        if (message.length() > 0) return message;
        addToMacro("pressMinimumLineWidthPlus", "");
        // The new text comes from String2.bigger applied to the field's current text and is then
        // parsed and stored like a typed value.
        return lowSetMinimumLineWidth(String2.bigger(getMinimumLineWidth()));
    }
    public String pressMinimumLineWidthMinus() {
        String message = ResetableDialog.tryToCloseRDialog(rDialog);
        if (message.length() > 0) return message;
        addToMacro("pressMinimumLineWidthMinus", "");
        // Same as the plus button, but with String2.smaller.
        return lowSetMinimumLineWidth(String2.smaller(getMinimumLineWidth()));
    }

    /**
     * set drawColorsAs by name
     */
    public String setDrawColorsAs(String tValue) { 
        // Selects by display name and then stores the resulting index. For example, "Grays" is the
        // second item added in the constructor, so drawing receives 1.
        String message = ResetableDialog.tryToCloseRDialog(rDialog);
        if (message.length() > 0) return message;
        drawColorsAs.select(tValue);
        addToMacro("setDrawColorsAs", String2.quote(tValue));

        coPlot.cancelRedraw();
            drawing.setDrawColorsAs(drawColorsAs.getSelectedIndex());
            coPlot.conditionalRedraw();
        return "";
    }
    /**
     * Returns the displayed name, which actionPerformed passes back into setDrawColorsAs.
     */
    public String getDrawColorsAs() {return (String)drawColorsAs.getSelectedItem();}

    /**
     * set smoothing by name
     */
    public String setSmoothing(String tValue) { 
        String message = ResetableDialog.tryToCloseRDialog(rDialog);
        if (message.length() > 0) return message;
        // Selected by name; the index given to drawing follows the order of NPS.SmoothingNames
        // used to fill this box.
        smoothing.select(tValue);
        addToMacro("setSmoothing", String2.quote(tValue));

        coPlot.cancelRedraw();
            drawing.setSmoothing(smoothing.getSelectedIndex());
            coPlot.conditionalRedraw();
        return "";
    }
    public String getSmoothing() {return (String)smoothing.getSelectedItem();}

    /**
     * set useSystemFonts 
     */
    public String setUseSystemFonts(boolean tValue) { 
        String message = ResetableDialog.tryToCloseRDialog(rDialog);
        if (message.length() > 0) return message;
        // The checkbox is set explicitly because a macro call may not come from a click.
        useSystemFonts.setSelected(tValue);
        // tValue + "" gives "true" or "false", which processMethod turns back into a boolean with
        // String2.toBoolean on replay.
        addToMacro("setUseSystemFonts", tValue + "");

        coPlot.cancelRedraw();
            // Each boolean setter below follows the same order: child-dialog check, widget, macro
            // entry, then drawing between cancelRedraw and conditionalRedraw.
            drawing.setUseSystemFonts(tValue);
            coPlot.conditionalRedraw();
        return "";
    }
    public boolean getUseSystemFonts() {return useSystemFonts.isSelected();}

    /**
     * set drawBoldMarkers 
     */
    public String setDrawBoldMarkers(boolean tValue) { 
        String message = ResetableDialog.tryToCloseRDialog(rDialog);
        if (message.length() > 0) return message;
        drawBoldMarkers.setSelected(tValue);
        addToMacro("setDrawBoldMarkers", tValue + "");

        coPlot.cancelRedraw();
            drawing.setDrawBoldMarkers(tValue);
            coPlot.conditionalRedraw();
        return "";
    }
    public boolean getDrawBoldMarkers() {return drawBoldMarkers.isSelected();}

    /**
     * set drawLinesThroughMarkers 
     */
    public String setDrawLinesThroughMarkers(boolean tValue) { 
        String message = ResetableDialog.tryToCloseRDialog(rDialog);
        if (message.length() > 0) return message;
        drawLinesThroughMarkers.setSelected(tValue);
        addToMacro("setDrawLinesThroughMarkers", tValue + "");

        coPlot.cancelRedraw();
            drawing.setDrawLinesThroughMarkers(tValue);
            coPlot.conditionalRedraw();
        return "";
    }
    public boolean getDrawLinesThroughMarkers() {return drawLinesThroughMarkers.isSelected();}

    /**
     * set drawErrorBarsThroughMarkers 
     */
    public String setDrawErrorBarsThroughMarkers(boolean tValue) { 
        String message = ResetableDialog.tryToCloseRDialog(rDialog);
        if (message.length() > 0) return message;
        drawErrorBarsThroughMarkers.setSelected(tValue);
        addToMacro("setDrawErrorBarsThroughMarkers", tValue + "");

        coPlot.cancelRedraw();
            drawing.setDrawErrorBarsThroughMarkers(tValue);
            coPlot.conditionalRedraw();
        return "";
    }
    public boolean getDrawErrorBarsThroughMarkers() {return drawErrorBarsThroughMarkers.isSelected();}

    
    /**
     * set drawCapsOnErrorBars 
     */
    public String setDrawCapsOnErrorBars(boolean tValue) { 
        String message = ResetableDialog.tryToCloseRDialog(rDialog);
        if (message.length() > 0) return message;
        drawCapsOnErrorBars.setSelected(tValue);
        addToMacro("setDrawCapsOnErrorBars", tValue + "");

        coPlot.cancelRedraw();
            drawing.setDrawCapsOnErrorBars(tValue);
            coPlot.conditionalRedraw();
        return "";
    }
    public boolean getDrawCapsOnErrorBars() {return drawCapsOnErrorBars.isSelected();}   
    
    /**
     * set missingValuesMakeGaps 
     */
    public String setMissingValuesMakeGaps(boolean tValue) { 
        String message = ResetableDialog.tryToCloseRDialog(rDialog);
        if (message.length() > 0) return message;
        missingValuesMakeGaps.setSelected(tValue);
        addToMacro("setMissingValuesMakeGaps", tValue + "");

        coPlot.cancelRedraw();
            drawing.setMissingValuesMakeGaps(tValue);
            coPlot.conditionalRedraw();
        return "";
    }
    public boolean getMissingValuesMakeGaps() {return missingValuesMakeGaps.isSelected();}   
    
    
    /**
     * set enableUndoAll 
     */
    public String setEnableUndoAll(boolean tValue) { 
        String message = ResetableDialog.tryToCloseRDialog(rDialog);
        if (message.length() > 0) return message;
        // This flag goes to drawing without the cancelRedraw and conditionalRedraw pair used by
        // the other setters.
        enableUndoAll.setSelected(tValue);
        addToMacro("setEnableUndoAll", tValue + "");

        drawing.setEnableUndoAll(tValue);
        return "";
    }
    public boolean getEnableUndoAll() {return enableUndoAll.isSelected();}   


    /**
     * Use the original values to undo any recent changes made in this dialog.
     */
    public String pressUndoAll() {
        // Restores every value captured in the constructor, both in drawing and in the widgets,
        // inside one cancelRedraw and conditionalRedraw pair, so the drawing is redrawn at most
        // once.
        String message = ResetableDialog.tryToCloseRDialog(rDialog);
        if (message.length() > 0) return message;

        // Only the press is recorded; on replay the restored values are the ones this dialog
        // opened with at that time.
        addToMacro("pressUndoAll", "");

        //do it
        coPlot.cancelRedraw();
            // The saved text is parsed again, giving the same number the field showed when the
            // dialog opened.
            drawing.setMinimumLineWidth(String2.toDouble(undoMinimumLineWidth));
               minimumLineWidth.setText(undoMinimumLineWidth);
               // The committed text fields are reset too, so later change calls compare against
               // the restored text and lowClose finds no pending author edit.
               oMinimumLineWidth = undoMinimumLineWidth;
            drawing.setAuthor(undoAuthor);
               author.setText(undoAuthor);
               oAuthor = undoAuthor;
            drawing.setDrawColorsAs(undoDrawColorsAs);
               // Here select is given the saved index, whereas setDrawColorsAs passes a name.
               drawColorsAs.select(undoDrawColorsAs);
            drawing.setSmoothing(undoSmoothing);
               smoothing.select(undoSmoothing);
            drawing.setUseSystemFonts(undoUseSystemFonts);
               useSystemFonts.setSelected(undoUseSystemFonts);
            drawing.setDrawBoldMarkers(undoDrawBoldMarkers);
               drawBoldMarkers.setSelected(undoDrawBoldMarkers);
            drawing.setDrawLinesThroughMarkers(undoDrawLinesThroughMarkers);
               drawLinesThroughMarkers.setSelected(undoDrawLinesThroughMarkers);
            drawing.setDrawErrorBarsThroughMarkers(undoDrawErrorBarsThroughMarkers);
               drawErrorBarsThroughMarkers.setSelected(undoDrawErrorBarsThroughMarkers);
            drawing.setDrawCapsOnErrorBars(undoDrawCapsOnErrorBars);
               drawCapsOnErrorBars.setSelected(undoDrawCapsOnErrorBars);
            drawing.setMissingValuesMakeGaps(undoMissingValuesMakeGaps);
               missingValuesMakeGaps.setSelected(undoMissingValuesMakeGaps);
            drawing.setEnableUndoAll(undoEnableUndoAll);
               enableUndoAll.setSelected(undoEnableUndoAll);
            coPlot.conditionalRedraw();
        return "";
    }

    /**
     * Close this dialog unless a child dialog refuses to close.
     */
    public String tryToClose() {
        // If a child dialog refuses to close, its message is returned and this dialog stays open.
        String message = ResetableDialog.tryToCloseRDialog(rDialog);
        if (message.length() > 0) return message;
        lowClose();
        return "";
    }

    /** like tryToClose, but no checks */
    public void lowClose() {
        //commit a pending author edit
        if (!oAuthor.equals(getAuthor()))
            setAuthor(getAuthor());
        // By this point any author text typed but not confirmed with Enter has gone through
        // setAuthor, so it reaches drawing and the macro before the window closes.
        super.lowClose();
    }

    /**
     * If this method changes user settings, tell macro-in-progress to record this method.
     *
     * @param methodName   the name of the method in this dialog
     * @param parameter May be "" or a string (already quoted if appropriate).
     */
    public void addToMacro(String methodName, String parameter) {
        // Adds the "pdDrawingOther." prefix so the recorded entry names this dialog, e.g.
        // setSmoothing is recorded as pdDrawingOther.setSmoothing with the quoted name as
        // parameter.
        coPlot.addToMacro("pdDrawingOther." + methodName, parameter);        
    }

    /**
     * This returns the signature of a macro-callable method, or "" if unknown.
     * "s" = String, "d" = boolean.
     */
    public static String isMethod(String methodName) {
        // Signatures read as return type followed by parameter types in parentheses, so "s(d)"
        // returns a String and takes one boolean. Each name listed here has a matching branch in
        // processMethod that takes the same number of parameters.
        if (methodName.equals("setAuthor"))                      return "s(s)";
        if (methodName.equals("changeAuthor"))                   return "s(s)";
        if (methodName.equals("getAuthor"))                      return "s()";
        if (methodName.equals("setMinimumLineWidth"))            return "s(s)";
        if (methodName.equals("changeMinimumLineWidth"))         return "s(s)";
        if (methodName.equals("getMinimumLineWidth"))            return "s()";
        if (methodName.equals("pressMinimumLineWidthPlus"))      return "s()";
        if (methodName.equals("pressMinimumLineWidthMinus"))     return "s()";
        if (methodName.equals("setDrawColorsAs"))                return "s(s)";
        if (methodName.equals("getDrawColorsAs"))                return "s()";
        if (methodName.equals("setSmoothing"))                   return "s(s)";
        if (methodName.equals("getSmoothing"))                   return "s()";
        if (methodName.equals("setUseSystemFonts"))              return "s(d)";
        if (methodName.equals("getUseSystemFonts"))              return "d()";
        if (methodName.equals("setDrawBoldMarkers"))             return "s(d)";
        if (methodName.equals("getDrawBoldMarkers"))             return "d()";
        if (methodName.equals("setDrawLinesThroughMarkers"))     return "s(d)";
        if (methodName.equals("getDrawLinesThroughMarkers"))     return "d()";
        if (methodName.equals("setDrawErrorBarsThroughMarkers")) return "s(d)";
        if (methodName.equals("getDrawErrorBarsThroughMarkers")) return "d()";
        if (methodName.equals("setDrawCapsOnErrorBars"))         return "s(d)";
        if (methodName.equals("getDrawCapsOnErrorBars"))         return "d()";
        if (methodName.equals("setMissingValuesMakeGaps"))       return "s(d)";
        if (methodName.equals("getMissingValuesMakeGaps"))       return "d()";
        if (methodName.equals("setEnableUndoAll"))               return "s(d)";
        if (methodName.equals("getEnableUndoAll"))               return "d()";
        if (methodName.equals("pressUndoAll"))                   return "s()";
        if (methodName.equals("pressCloseWindow"))               return "s()";
        return "";
    }

    /**
     * This runs a macro-callable method by name with the given parameters.
     */
    public String processMethod(String methodName, String[] parameters) {
        // A null parameter array counts as zero parameters, so no-argument methods may be called
        // with null.
        int nParameters = parameters == null ? 0 : parameters.length;
        // A branch fires only when both the name and the parameter count match; any other
        // combination falls through to the message at the end.
        if (methodName.equals("setAuthor") && nParameters == 1)                      return setAuthor(parameters[0]);
        if (methodName.equals("changeAuthor") && nParameters == 1)                   return changeAuthor(parameters[0]);
        if (methodName.equals("getAuthor") && nParameters == 0)                      return getAuthor();
        if (methodName.equals("setMinimumLineWidth") && nParameters == 1)            return setMinimumLineWidth(parameters[0]);
        if (methodName.equals("changeMinimumLineWidth") && nParameters == 1)         return changeMinimumLineWidth(parameters[0]);
        if (methodName.equals("getMinimumLineWidth") && nParameters == 0)            return getMinimumLineWidth();
        if (methodName.equals("pressMinimumLineWidthPlus") && nParameters == 0)      return pressMinimumLineWidthPlus();
        if (methodName.equals("pressMinimumLineWidthMinus") && nParameters == 0)     return pressMinimumLineWidthMinus();
        if (methodName.equals("setDrawColorsAs") && nParameters == 1)                return setDrawColorsAs(parameters[0]);
        if (methodName.equals("getDrawColorsAs") && nParameters == 0)                return getDrawColorsAs();
        if (methodName.equals("setSmoothing") && nParameters == 1)                   return setSmoothing(parameters[0]);
        if (methodName.equals("getSmoothing") && nParameters == 0)                   return getSmoothing();
        // Boolean arguments arrive as text and are converted with String2.toBoolean before the
        // setter runs.
        if (methodName.equals("setUseSystemFonts") && nParameters == 1)              return setUseSystemFonts(String2.toBoolean(parameters[0]));
        // Boolean getters are turned into "true" or "false" because every result of this method is
        // a String.
        if (methodName.equals("getUseSystemFonts") && nParameters == 0)              return getUseSystemFonts() + "";
        if (methodName.equals("setDrawBoldMarkers") && nParameters == 1)             return setDrawBoldMarkers(String2.toBoolean(parameters[0]));
        if (methodName.equals("getDrawBoldMarkers") && nParameters == 0)             return getDrawBoldMarkers() + "";
        if (methodName.equals("setDrawLinesThroughMarkers") && nParameters == 1)     return setDrawLinesThroughMarkers(String2.toBoolean(parameters[0]));
        if (methodName.equals("getDrawLinesThroughMarkers") && nParameters == 0)     return getDrawLinesThroughMarkers() + "";
        if (methodName.equals("setDrawErrorBarsThroughMarkers") && nParameters == 1) return setDrawErrorBarsThroughMarkers(String2.toBoolean(parameters[0]));
        if (methodName.equals("getDrawErrorBarsThroughMarkers") && nParameters == 0) return getDrawErrorBarsThroughMarkers() + "";
        if (methodName.equals("setDrawCapsOnErrorBars") && nParameters == 1)         return setDrawCapsOnErrorBars(String2.toBoolean(parameters[0]));
        if (methodName.equals("getDrawCapsOnErrorBars") && nParameters == 0)         return getDrawCapsOnErrorBars() + "";
        if (methodName.equals("setMissingValuesMakeGaps") && nParameters == 1)       return setMissingValuesMakeGaps(String2.toBoolean(parameters[0]));
        if (methodName.equals("getMissingValuesMakeGaps") && nParameters == 0)       return getMissingValuesMakeGaps() + "";
        if (methodName.equals("setEnableUndoAll") && nParameters == 1)               return setEnableUndoAll(String2.toBoolean(parameters[0]));
        if (methodName.equals("getEnableUndoAll") && nParameters == 0)               return getEnableUndoAll() + "";
        if (methodName.equals("pressUndoAll") && nParameters == 0)                   return pressUndoAll();
        if (methodName.equals("pressCloseWindow") && nParameters == 0)               return pressCloseWindow();
        // For example, "setAuthor" with no parameters returns Translate.MethodNotRecognized
        // followed by "setAuthor with 0 parameters.".
        return Translate.MethodNotRecognized + methodName + " with " + nParameters + " parameters.";
    }

    /**
     * This is the constructor.
     *
     * @param tCoPlot
     */
    PDDrawingOther(CoPlot tCoPlot) {
        super(tCoPlot, "Drawing : Other", false);
        coPlot = tCoPlot;
        // Every widget below is seeded from this drawing, so it must be assigned before any of
        // them is created.
        drawing = coPlot.drawing;
        
        setResizable(true); 
 
        //Create the widgets
        //rows
        Container contentPane = getContentPane();
        GridBagLayout gridBag = new GridBagLayout();
        contentPane.setLayout(gridBag);      
        
        JLabel label = new JLabel("Author: "); 
        // oAuthor starts equal to the field text, so closing without edits does not call
        // setAuthor.
        oAuthor = drawing.getAuthor();
        author = newJTextField2(oAuthor, 14); 
        // The undo snapshots are read back from the widgets just created, so Undo All restores
        // exactly what the dialog first showed.
        undoAuthor = getAuthor();
        authorASCII = newJButton("A"); 

        JLabel label1 = new JLabel("Minimum Line Width: "); 
        // The field shows drawing's value formatted with String2.gen; that formatted text is what
        // undoMinimumLineWidth keeps and pressUndoAll parses back.
        minimumLineWidth = newJTextField2(String2.gen(drawing.getMinimumLineWidth(), 9, 0), 10); 
        undoMinimumLineWidth = getMinimumLineWidth();
        minimumLineWidthPlus = newJButton("+"); 
        minimumLineWidthMinus = newJButton("-"); 

        JLabel label2 = new JLabel("Draw Colors As: "); 
        // The order of these five items fixes the index stored in drawing, from 0 for "Colors" to
        // 4 for the last entry; reordering them changes the meaning of indices already stored.
        drawColorsAs = newJComboBox2(); 
            drawColorsAs.addItem("Colors");
            drawColorsAs.addItem("Grays");
            drawColorsAs.addItem("Black");
            drawColorsAs.addItem("Web Palette Colors");
            drawColorsAs.addItem("CoHort Palette Colors");
        // Selection comes from drawing's stored value, and the undo index is then read back from
        // the box.
        drawColorsAs.select(drawing.getDrawColorsAs()); 
        undoDrawColorsAs = drawColorsAs.getSelectedIndex();

        JLabel label3 = new JLabel("Smoothing: "); 
        // The smoothing choices come from NPS.SmoothingNames, so their order gives the indices
        // stored in drawing.
        smoothing = newJComboBox2(NPS.SmoothingNames); 
        smoothing.select(drawing.getSmoothing()); 
        undoSmoothing = smoothing.getSelectedIndex();

        // Each checkbox starts from drawing's current flag, and its undo copy is read back from
        // the checkbox right after.
        useSystemFonts = newJCheckBox("Try to use system fonts *", 
            drawing.getUseSystemFonts());
        undoUseSystemFonts = getUseSystemFonts();

        drawBoldMarkers = newJCheckBox("Draw bold markers", 
            drawing.getDrawBoldMarkers());
        undoDrawBoldMarkers = getDrawBoldMarkers();

        drawLinesThroughMarkers = newJCheckBox("Draw lines through markers", 
            drawing.getDrawLinesThroughMarkers());
        undoDrawLinesThroughMarkers = getDrawLinesThroughMarkers();

        drawErrorBarsThroughMarkers = newJCheckBox("Draw error bars through markers", 
            drawing.getDrawErrorBarsThroughMarkers());
        undoDrawErrorBarsThroughMarkers = getDrawErrorBarsThroughMarkers();

        drawCapsOnErrorBars = newJCheckBox("Draw caps on error bars *", 
            drawing.getDrawCapsOnErrorBars());
        undoDrawCapsOnErrorBars = getDrawCapsOnErrorBars();

        missingValuesMakeGaps = newJCheckBox("Missing values make gaps *", 
            drawing.getMissingValuesMakeGaps());
        undoMissingValuesMakeGaps = getMissingValuesMakeGaps();

        enableUndoAll = newJCheckBox("Enable Undo All *", 
            drawing.getEnableUndoAll());
        undoEnableUndoAll = getEnableUndoAll();

        // The asterisks in the checkbox labels refer to this note.
        JLabel label4 = new JLabel("* = default is 'checked'"); 

        undoAll = newJButton("Undo All"); 
        close = newJButton("Close"); 
        addWindowListener(this);
        // Called only after every widget exists, because it passes each one to coPlot's tool tip
        // helpers.
        setToolTips();
        
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),                  0, 0, 1, 1, 0, 0, GridBagConstraints.CENTER); 

        //left column
        Swing2.gbConstrain(contentPane, label,                              1, 1, 1, 1, 0, 0, GridBagConstraints.WEST);  
        Swing2.gbConstrain(contentPane, author,                             2, 1, 3, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, authorASCII,                        5, 1, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, label1,                             1, 2, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, minimumLineWidth,                   2, 2, 2, 1, 1, 0, 100);
        Swing2.gbConstrain(contentPane, minimumLineWidthPlus,               4, 2, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, minimumLineWidthMinus,               5, 2, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, label2,                             1, 3, 1, 1, 0, 0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(contentPane, drawColorsAs,                         2, 3, 4, 1, 0, 0, 100); 
        Swing2.gbConstrain(contentPane, label3,                             1, 4, 1, 1, 0, 0, GridBagConstraints.WEST);  
        Swing2.gbConstrain(contentPane, smoothing,                          2, 4, 4, 1, 0, 0, 100);

        Swing2.gbConstrain(contentPane, useSystemFonts,                     1, 5, 5, 1, 0, 0, GridBagConstraints.WEST);  
        Swing2.gbConstrain(contentPane, drawBoldMarkers,                    1, 6, 5, 1, 0, 0, GridBagConstraints.WEST);  
        Swing2.gbConstrain(contentPane, drawLinesThroughMarkers,            1, 7, 5, 1, 0, 0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(contentPane, drawErrorBarsThroughMarkers,        1, 8, 5, 1, 0, 0, GridBagConstraints.WEST);  
        Swing2.gbConstrain(contentPane, drawCapsOnErrorBars,                1, 9, 5, 1, 0, 0, GridBagConstraints.WEST);  
        Swing2.gbConstrain(contentPane, missingValuesMakeGaps,              1, 10, 5, 1, 0, 0, GridBagConstraints.WEST);  
        Swing2.gbConstrain(contentPane, enableUndoAll,                      1, 11, 5, 1, 0, 0, GridBagConstraints.WEST); 

        Swing2.gbConstrain(contentPane, label4,                             1, 12, 5, 1, 0, 0, GridBagConstraints.WEST); 

        //buttons
        Swing2.gbConstrain(contentPane, undoAll,                            1, 13, 1, 1, 0, 0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(contentPane, close,                              3, 13, 3, 1, 0, 0, GridBagConstraints.EAST);
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),                 6, 14, 1, 1, 0, 0, GridBagConstraints.WEST);


        // Sizes the window to the preferred sizes of the components placed in the grid above.
        pack();
    }

}
