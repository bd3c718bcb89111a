/*
 * Provides a Swing dialog for editing the axis settings of the picked graphs in a drawing: type,
 * low, high, center, range, center animation, offset, divisions, color, visibility and frames per
 * second. Button and field events arrive through actionPerformed, and macro playback arrives
 * through processMethod, so both routes reach the same public press and set methods. Nearly every
 * one of those methods first tries to close the child color dialog, stops any running center
 * animation with lowStop, records itself with addToMacro, and then calls a low-level helper. Type,
 * low, high, center, range and center-shift edits write new text into the fields and call change,
 * which applies them to each picked graph and refreshes the fields from the last one. Offset,
 * division, color and visibility edits are passed to coPlot.redraw as numbered requests instead. A
 * snapshot of the drawing is taken lazily before the first edit so that pressUndoAll can restore
 * it.
 */
package com.selvinex;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.ByteArrayInputStream;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** This encapsulates the functionality of a dialog where the user
 * can edit a Graph's axis components.
 *
 */
class PDGraphAxis extends ResetableDialog {

    /* private static fields */
    private static final int ChangeType = 0,      //the type and graph should already be set
                             ChangeLow = 1,       //the cur pdGraph is already set
                             ChangeHigh = 2,      //the cur pdGraph is already set
                             ChangeCenter = 3,    //the axis low,high should already be set
                             ChangeRange = 4,     //the axis low,high should already be set
                             ChangeLowHighDivisionsDefault = 5,
                             ChangeCenterShift = 6;  //the type and graph should already be set

    /* fields */
    CoPlot coPlot;
    /**
     * Parent edit dialog; it receives every macro line this dialog records, is given focus back on
     * close, and rebuilds the current graph after an undo.
     */
    PDEditGraph pdEditGraph;
    Graph graph; //used mostly to access axis components
    /**
     * Drawing taken from coPlot in the constructor. Its picked elements are the graphs that change
     * edits, and it also holds the frames-per-second value.
     */
    Drawing drawing;
    /**
     * Message left by change for an unknown mode. resetComponents shows it in a dialog and then
     * clears it to "", so it is reported only once.
     */
    String error = "";

    /**
     * Panel that holds all components. The constructor gives it a GridBagLayout and hands it to
     * packJPanel.
     */
    JPanel panel = new JPanel();

    /**
     * axis lists "(All)", X, Y, Z and T. type comes from graph.axis.typeChoice, and its indices
     * map to type codes through graph.axis.typeOrder. visible has "(No Change)" at index 0,
     * followed by three placement choices.
     */
    JComboBox2 axis, type, visible;
    /**
     * Set to the axis combo's selected index minus one. For example, selecting "Y" (index 2) gives
     * cAxis 1, and "(All)" gives -1. Every axis getter, setter and redraw request in this class is
     * indexed by cAxis.
     */
    int cAxis;  //index of axis, -1=all
    int tColor = 0;  //index of black
    /**
     * The low and high fields may hold a ".=" prefix in front of a number. getRealLow and
     * getRealHigh strip that prefix before the text is parsed.
     */
    JTextField2 low, high, center, centerShift, range, offset, division1, division2,
        framesPerSecond;
    JLabel dtFnMinLabel, dtFnMaxLabel;
    /**
     * Prefixes for the two read-only labels. resetComponents appends the formatted combined data
     * and function minimum and maximum to them.
     */
    String dtFnMin = "     Data+Function Minimum: ",  //translateable
           dtFnMax = "     Data+Function Maximum: ";
    /**
     * Last committed text of each field. The changeX methods compare against these values, so a
     * macro line is recorded only when the text actually differs.
     */
    String oLow="", oHigh="", oCenter="", oCenterShift="", oRange="", 
        oOffset="", oDivision1="", oDivision2="", 
        oFramesPerSecond="";
    /**
     * Buttons that actionPerformed dispatches by identity. Each one's tooltip is set in
     * setToolTips and its grid position in the constructor.
     */
    JButton axisPlus, axisMinus, 
        lowDefault, lowPlus, lowMinus, highDefault, highPlus, highMinus,
        centerRewind, centerForward, centerStop, centerBack, centerFastForward,
        centerDefault, centerPlus, centerMinus,

        centerShiftDefault, centerShiftPlus, centerShiftMinus, 
        rangeDefault, rangePlus, rangeMinus, 
        offsetDefault, offsetPlus, offsetMinus, 
        division1Default, division1Plus, division1Minus, 
        division2Default, division2Plus, division2Minus, 
        lowHighDivisionsDefault,
        color, colorBlack, colorDefault, colorNotDrawn,
        framesPerSecondDefault, framesPerSecondPlus, framesPerSecondMinus,
        undoAll, close;
    /**
     * Child dialog, currently only the color chooser. Each public action calls
     * ResetableDialog.tryToCloseRDialog on it first and returns that error unchanged if the child
     * does not close.
     */
    ResetableDialog rDialog; //a child rDialog
    /**
     * Serialized drawing captured by setupUndo. When it is null, pressUndoAll has nothing to
     * restore, and each entry point retries setupUndo.
     */
    ArrayByte undoDraw;      //draw data for undoAll
    /**
     * Picked flags captured together with undoDraw. After an undo they are reapplied so that the
     * same graphs stay selected.
     */
    ArrayBoolean undoPicked; //picked status for undoAll

    /** Process keyPress events. */
    public void keyPressed(KeyEvent e) {
        // The undo snapshot is taken on the first key press, action or macro call, before any edit
        // can run. This keeps Undo All able to return to the state the dialog opened with.
        if (undoDraw==null) 
            setupUndo();
        // Escape closes the dialog and consumes the event. Any other key goes to coPlot's
        // macro-key handler, and the event is consumed only if that handler claims the key.
        if (e.getKeyCode()==KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            e.consume();
        } else {
            if (coPlot.pressMacroKey(e.getKeyCode(), e.getModifiers())) 
                e.consume();
        }
    }

    /**
     * Routes every component event to its handler. Button events map to press methods. Combo and
     * text-field events read the component's current value and reapply it through the matching set
     * method, so a typed value is committed and recorded like a macro call.
     */
    public void actionPerformed(ActionEvent e) {
        if (undoDraw==null) 
            setupUndo();
        Object o = e.getSource();
        if      (o == axisPlus)            pressAxisPlus();
        else if (o == axisMinus)           pressAxisMinus();

        else if (o == color)               pressColor();
        else if (o == colorBlack)          pressColorBlack();
        else if (o == colorDefault)        pressColorDefault();
        else if (o == colorNotDrawn)       pressColorNotDrawn();

        else if (o == lowDefault)          pressLowDefault();
        else if (o == lowPlus)             pressLowPlus();
        else if (o == lowMinus)            pressLowMinus();
        else if (o == highDefault)         pressHighDefault();
        else if (o == highPlus)            pressHighPlus();
        else if (o == highMinus)           pressHighMinus();

        else if (o == centerRewind)        pressCenterRewind();
        else if (o == centerForward)       pressCenterForward();
        else if (o == centerStop)          pressCenterStop();
        else if (o == centerBack)          pressCenterBack();
        else if (o == centerFastForward)   pressCenterFastForward();
        else if (o == centerDefault)       pressCenterDefault();
        else if (o == centerPlus)          pressCenterPlus();
        else if (o == centerMinus)         pressCenterMinus();

        else if (o == centerShiftDefault)  pressCenterShiftDefault();
        else if (o == centerShiftPlus)     pressCenterShiftPlus();
        else if (o == centerShiftMinus)    pressCenterShiftMinus();

        else if (o == rangeDefault)        pressRangeDefault();
        else if (o == rangePlus)           pressRangePlus();
        else if (o == rangeMinus)          pressRangeMinus();
        else if (o == offsetDefault)       pressOffsetDefault();
        else if (o == offsetPlus)          pressOffsetPlus();
        else if (o == offsetMinus)         pressOffsetMinus();
        else if (o == division1Default)    pressDivision1Default();
        else if (o == division1Plus)       pressDivision1Plus();
        else if (o == division1Minus)      pressDivision1Minus();
        else if (o == division2Default)    pressDivision2Default();
        else if (o == division2Plus)       pressDivision2Plus();
        else if (o == division2Minus)      pressDivision2Minus();
        else if (o == lowHighDivisionsDefault) pressLowHighDivisionsDefault();

        else if (o == framesPerSecondDefault) pressFramesPerSecondDefault();
        else if (o == framesPerSecondPlus)    pressFramesPerSecondPlus();
        else if (o == framesPerSecondMinus)   pressFramesPerSecondMinus();

        else if (o == undoAll)             pressUndoAll();
        else if (o == close)               pressCloseWindow();

        else if (o == axis)                setAxis(getAxis());
        else if (o == type)                setType(getType_2());
        else if (o == visible)             setVisible(getVisible());
        else if (o == low)                 setLow(getLow());
        else if (o == high)                setHigh(getHigh());
        else if (o == center)              setCenter(getCenter());
        else if (o == centerShift)         setCenterShift(getCenterShift());
        else if (o == range)               setRange(getRange());
        else if (o == offset)              setOffset(getOffset());
        else if (o == division1)           setDivision1(getDivision1());
        else if (o == division2)           setDivision2(getDivision2());
        else if (o == framesPerSecond)     setFramesPerSecond(getFramesPerSecond());
    }

    /**
     * Refreshes all tooltip texts from coPlot's translation table. lowSetAxis calls it on every
     * axis switch because the center and range tips include the current axis name.
     */
    public void setToolTips() {
        //toolTips
        if (rDialog != null && rDialog.isVisible())
            rDialog.setToolTips();
        // If the color child is open, its tooltips are refreshed as well, so both windows follow
        // the same language.
        PTranslate pTranslate = coPlot.pTranslate;
        // The selected axis label, for example "X" or "(All)", is spliced into the center and
        // range tips between the two halves of the translated sentence.
        String tS = (String)axis.getSelectedItem();
        coPlot.setToolTipSpecify(low,          pTranslate.theAxisRangeLow());
        coPlot.setToolTipSpecify(high,         pTranslate.theAxisRangeHigh());
        coPlot.setToolTip(       center,       pTranslate.specify() +
                                               pTranslate.theCenter() + tS + pTranslate.theCenter2() + "."); 
        coPlot.setToolTipSpecify(centerShift,  pTranslate.theCenterShift());
        coPlot.setToolTip(       range,        pTranslate.specify() +
                                               pTranslate.theRange() + tS + pTranslate.theRange2() + "."); 
        coPlot.setToolTipSpecifyDC(offset,     pTranslate.theAxisOffset());
        coPlot.setToolTip(       division1,    pTranslate.division1());
        coPlot.setToolTip(       division2,    pTranslate.division2());
        coPlot.setToolTipSpecify(framesPerSecond,    pTranslate.framesPerSecond());
        coPlot.setToolTip(       axis,         pTranslate.chooseXYZAllAxis());
        coPlot.setToolTip(       type,         pTranslate.typeOfAxis());
        coPlot.setToolTip(       visible,      pTranslate.chooseWhereVisible());

        // The axis step buttons reuse the combo's tip. The groups that follow give each field's
        // default, plus and minus buttons matching tips built from that field's phrase.
        coPlot.setToolTip(       axisPlus,     pTranslate.chooseXYZAllAxis());
        coPlot.setToolTip(       axisMinus,    pTranslate.chooseXYZAllAxis());
        coPlot.setToolTipColor(  color,        pTranslate.theColor());
        coPlot.setToolTipBlack(  colorBlack,   pTranslate.theColor());
        coPlot.setToolTipDefault(colorDefault, pTranslate.theColor());
        coPlot.setToolTipNotDrawn(colorNotDrawn, pTranslate.theColor());
        coPlot.setToolTipDefault(lowDefault,   pTranslate.theAxisRangeLow());
        coPlot.setToolTipPlus(   lowPlus,      pTranslate.theAxisRangeLow());
        coPlot.setToolTipMinus(  lowMinus,     pTranslate.theAxisRangeLow());
        coPlot.setToolTipDefault(highDefault,  pTranslate.theAxisRangeHigh());
        coPlot.setToolTipPlus(   highPlus,     pTranslate.theAxisRangeHigh());
        coPlot.setToolTipMinus(  highMinus,    pTranslate.theAxisRangeHigh());

        // The five animation buttons get their own translated tips. They trigger lowCenterFFR
        // (rewind and fast forward), lowCenterFB (back and forward) and lowStop (stop).
        coPlot.setToolTip(centerRewind,       pTranslate.animationRewind());
        coPlot.setToolTip(centerBack,         pTranslate.animationBack());
        coPlot.setToolTip(centerStop,         pTranslate.animationStop());
        coPlot.setToolTip(centerForward,      pTranslate.animationForward());
        coPlot.setToolTip(centerFastForward,  pTranslate.animationFastForward());
       
        coPlot.setToolTipDefault(centerDefault, pTranslate.theCenterOfTheAxis());
        coPlot.setToolTipPlus(   centerPlus,    pTranslate.theCenterOfTheAxis());
        coPlot.setToolTipMinus(  centerMinus,   pTranslate.theCenterOfTheAxis());

        coPlot.setToolTipDefault(centerShiftDefault, pTranslate.theCenterShift());
        coPlot.setToolTipPlus(   centerShiftPlus,    pTranslate.theCenterShift());
        coPlot.setToolTipMinus(  centerShiftMinus,   pTranslate.theCenterShift());

        coPlot.setToolTipDefault(rangeDefault,  pTranslate.theAxisRange());
        coPlot.setToolTipPlus(   rangePlus,     pTranslate.theAxisRange());
        coPlot.setToolTipMinus(  rangeMinus,    pTranslate.theAxisRange());

        coPlot.setToolTipDefault(offsetDefault, pTranslate.theAxisOffset());
        coPlot.setToolTipPlus(   offsetPlus,    pTranslate.theAxisOffset());
        coPlot.setToolTipMinus(  offsetMinus,   pTranslate.theAxisOffset());

        coPlot.setToolTipDefault(division1Default, pTranslate.division1());
        coPlot.setToolTipPlus(   division1Plus,    pTranslate.division1());
        coPlot.setToolTipMinus(  division1Minus,   pTranslate.division1());

        coPlot.setToolTipDefault(division2Default, pTranslate.division2());
        coPlot.setToolTipPlus(   division2Plus,    pTranslate.division2());
        coPlot.setToolTipMinus(  division2Minus,   pTranslate.division2());

        coPlot.setToolTip(lowHighDivisionsDefault, pTranslate.lowHighDivisionsDefault());

        coPlot.setToolTipDefault(framesPerSecondDefault, pTranslate.framesPerSecond());
        coPlot.setToolTipPlus(   framesPerSecondPlus,    pTranslate.framesPerSecond());
        coPlot.setToolTipMinus(  framesPerSecondMinus,   pTranslate.framesPerSecond());

        coPlot.setToolTip(       undoAll,      pTranslate.undoDialog());
        coPlot.setToolTip(       close,        pTranslate.close());

    }

    /** Returns range. */
    String getCurrentRange() {
        // Computes range as real high minus real low, each parsed from the field text without its
        // ".=" prefix. For example, low "2" and high ".=12" give "10".
        return String2.gen(String2.toDouble(getRealHigh()) - String2.toDouble(getRealLow()), 13, 0);
    }

    /** For double, appropriateFormat returns a String representation with the 
     * appropriate style for the specified axis type, or a generic format if
     * there is no specific axis type.
     */
    private String appropriateFormat(int type, double value) {
        // Type codes 2, 7, 8 and 9 each get a dedicated Format style, and every other type falls
        // through to the 13-digit generic String2.gen at the end.
        if (type == 2)
            return Format.format(value, 12, 9, 0, "", "", ".", false);
        else if (type == 7) {
            // Type 7 picks between two Format styles depending on whether the value is a whole
            // number. For example, 4.0 uses the first style and 4.5 the second.
            if (value == Math2.roundd(value))
                 return Format.format(value, 10, 35, 0, "", "", ".", false);
            else return Format.format(value, 10, 39, 0, "", "", ".", false);
        } else if (type == 8 &&
                value >= 0 && value < 86400) {
            // For type 8 with a value in [0, 86400), the style depends on whether the value has a
            // fractional part at millisecond resolution. For example, 12.0 gives 12000 % 1000 = 0
            // and the first style, while 12.25 gives 250 and the second. Values outside that range
            // use the generic format.
            if (Math2.roundi(value * 1000) % 1000 == 0)
                return           Format.format(value, 11, 1, 0, "", "", ".", false);
            else return          Format.format(value, 11, 8, 0, "", "", ".", false);
        } else if (type == 9) {
            // Type 9 is shown as a multiple of pi. For example, Math.PI / 2 is rendered as
            // "0.5pi".
            return String2.gen(value/Math.PI, 9, 0) + "pi";
        }
        //all other axis types and catchall
        return String2.gen(value, 13, 0);
    }

    /** resetComponents. pack() isn't needed. */
    void resetComponents() { 
        // Rebuilds every field from the current graph's axis cAxis. The type code is mapped back
        // to a combo index through typeOrder, the reverse of the lookup change uses for
        // ChangeType.
        int type = graph.axis.getType(cAxis);
        this.type.select(graph.axis.typeOrder.indexOf(type, 0));

        String temp = "";
        // A stored low above 1E295 is the value change writes for "default" (1E300). In that case
        // the field shows ".=" followed by the computed real low, so the user sees the value
        // actually used. The high field gets the same treatment below.
        double value = graph.axis.getLow(cAxis);
        // The comparison uses 1E295 rather than 1E300, so any value near the 1E300 marker also
        // counts as default.
        if (value > 1E295) {
            temp = ".=";
            value = graph.axis.getRealLow(cAxis);
        }
        low.setText(temp + appropriateFormat(type, value));
        temp = "";
        value = graph.axis.getHigh(cAxis);
        if (value > 1E295) {
            temp = ".=";
            value = graph.axis.getRealHigh(cAxis);
        }
        high.setText(temp + appropriateFormat(type, value));
        // Center is taken from the text just written, not from the axis, so it matches what the
        // fields show. For example, low ".=0" and high "10" give a center of 5.
        double low  = String2.toDouble(getRealLow());
        double high = String2.toDouble(getRealHigh());
        center.setText(appropriateFormat(type, (high + low)/2));
        // Center shift and frames per second use plain String2.gen rather than the axis-type
        // style, because they are percentages and rates, not axis values.
        centerShift.setText(String2.gen(graph.axis.getCenterShift(cAxis), 13, 0));
        framesPerSecond.setText(String2.gen(drawing.getGraphAxisFramesPerSecond(), 9, 0));

        // Range is parsed back from getCurrentRange. For type 7 it is shown with the generic
        // format instead of that type's style, and every other type uses appropriateFormat.
        value = String2.toDouble(getCurrentRange());
        range.setText(type == 7 ?
            String2.gen(value, 13, 0) :
            appropriateFormat(type, value));

        // The min and max labels combine dataset and function extents: the lower of the two
        // minimums and the higher of the two maximums.
        dtFnMinLabel.setText(dtFnMin + appropriateFormat(type, 
            Math.min(graph.dataset.getCumRangeMin(cAxis), graph.function.getCumRangeMin(cAxis))));
        dtFnMaxLabel.setText(dtFnMax + appropriateFormat(type, 
            Math.max(graph.dataset.getCumRangeMax(cAxis), graph.function.getCumRangeMax(cAxis))));

        offset.setText(String2.gen(graph.axis.getOffset(cAxis), 13, 0));
        // Whether offset is allowed depends on the graph type. The offset field and its three
        // buttons are all enabled or disabled together.
        boolean offsetOK = Graph.OffsetAllowed[graph.getType()];  
        offset.setEnabled(offsetOK);
        offsetDefault.setEnabled(offsetOK);
        offsetPlus.setEnabled(offsetOK);
        offsetMinus.setEnabled(offsetOK);

        division1.setText(graph.axis.ticks1.getDivision(cAxis));
        division2.setText(graph.axis.ticks2.getDivision(cAxis));
        // tColor keeps the axis color index, and the color button's label is set to its name.
        // pressColor later parses that name back to an index for the chooser.
        tColor = graph.axis.getColor(cAxis);
        color.setLabel(Color2.intToName(tColor));

        // Reports and clears an error left by change. Because resetComponents runs at the end of
        // change, a bad mode is shown at once.
        if (error.length() > 0) {
            GUI.showBadNewsDialog(coPlot, this, error, true, coPlot.getScreenFontSize());
            error = "";
        }
    }

    /** change
     * @param mode, see the static final int's on top of this file.
     * @return error  */
    String change(int mode) {
        // Any running animation is stopped first, so its redraw does not overwrite the edit made
        // here.
        lowStop();
        // Loops over every drawing element, but only picked ones are edited. If nothing is picked,
        // graph keeps its previous value and only the refresh below happens.
        int size = drawing.getSize();
        for (int i = 0; i < size; i++) {
            if (drawing.getPicked(i)) {
                // storageToAtt loads element i into drawing.graph. graph is then reassigned, so
                // after the loop it refers to the last picked element, and that element's values
                // are what resetComponents displays.
                drawing.storageToAtt(i);
                graph = drawing.graph;

                // For ChangeType, the selected combo index is mapped to a type code through
                // typeOrder. The combo must already show the new choice, which setType ensures by
                // calling select before change.
                if ( mode == ChangeType)
                    graph.axis.setType(cAxis, graph.axis.typeOrder.get(type.getSelectedIndex()));
                else if ( mode == ChangeLow)
                    graph.axis.setLow(cAxis, String2.toDouble(getLow()));
                else if ( mode == ChangeHigh)
                    graph.axis.setHigh(cAxis, String2.toDouble(getHigh()));
                else if ( mode == ChangeCenter) {
                    // Center and range edits rely on the caller having written the new low and
                    // high text into the fields. Both bounds are copied into the axis from those
                    // fields.
                    graph.axis.setLow(cAxis, String2.toDouble(getLow()));
                    graph.axis.setHigh(cAxis, String2.toDouble(getHigh()));
                } else if ( mode == ChangeRange) {
                    // A range edit also resets both division settings to ".", so tick spacing is
                    // recomputed for the new span.
                    graph.axis.setLow(cAxis, String2.toDouble(getLow()));
                    graph.axis.setHigh(cAxis, String2.toDouble(getHigh()));
                    graph.axis.setDivision1(cAxis, ".");
                    graph.axis.setDivision2(cAxis, ".");
                } else if ( mode == ChangeLowHighDivisionsDefault) {
                    // The default button writes 1E300 to both bounds. resetComponents treats that
                    // value as "use the computed extent" and displays it with a ".=" prefix.
                    graph.axis.setLow(cAxis, 1E300);
                    graph.axis.setHigh(cAxis, 1E300);
                    graph.axis.setDivision1(cAxis, ".");
                    graph.axis.setDivision2(cAxis, ".");
                } else if ( mode == ChangeCenterShift)
                    graph.axis.setCenterShift(cAxis, String2.toDouble(getCenterShift()));
                else error = "pdGraphAxis: Internal: change mode="+mode+"!";
            }
        }
        // Only the last loaded graph is validated here, before its values are read back for
        // display.
        graph.validate();
        resetComponents();
        // A center-shift change only sets the step size used by the animation buttons, so it does
        // not force a redraw. Every other mode redraws conditionally.
        if (mode != ChangeCenterShift)
            coPlot.conditionalRedraw();
        // Returns the error field. resetComponents has already shown and cleared it, so in
        // practice callers get "".
        return error;
    }

    /** setAxis */
    public String setAxis(String setTo) {
        // If the child color dialog refuses to close, the axis stays unchanged and its error is
        // returned to the caller or macro.
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        lowStop();
        // The macro is recorded with the axis label in quotes, for example setAxis("Y"). Playback
        // then selects the same label through processMethod.
        addToMacro("setAxis", String2.quote(setTo));
        return lowSetAxis(setTo);
    }
    /**
     * Helper shared by setAxis and the plus and minus buttons. It selects the item and derives
     * cAxis, then refreshes tooltips and all fields for that axis. It records no macro line.
     */
    private String lowSetAxis(String setTo) {
        axis.select(setTo);
        // Index 0 is "(All)", so cAxis becomes -1. For X through T it becomes 0 through 3.
        cAxis = axis.getSelectedIndex() - 1;
        setToolTips();
        resetComponents();
        return "";
    }

    /** getAxis */
    public String getAxis() {
        // Returns the selected label, such as "(All)" or "Z". actionPerformed passes it straight
        // back to setAxis.
        return (String)axis.getSelectedItem();
    }


    /** pressAxisPlus */
    public String pressAxisPlus() {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        lowStop();
        addToMacro("pressAxisPlus", "");
        // Steps to the next axis and clamps at the last item. For example, at "T" (index 4 of 5)
        // the index stays 4, so repeated presses do nothing.
        return lowSetAxis((String)axis.getItemAt(
            Math.min(axis.getSelectedIndex() + 1,
            axis.getItemCount() - 1)));
    }


    /** pressAxisMinus */
    public String pressAxisMinus() {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        lowStop();
        addToMacro("pressAxisMinus", "");
        // Steps to the previous axis and clamps at index 0, "(All)".
        return lowSetAxis((String)axis.getItemAt(
            Math.max(axis.getSelectedIndex() - 1, 0)));
    }




    /** setType */
    public String setType(String setTo) {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        lowStop();
        // The combo is selected before change runs, because change reads the new type from
        // type.getSelectedIndex().
        type.select(setTo);
        addToMacro("setType", String2.quote(setTo));
        // Applies the type to all picked graphs through change. The type is set under cAxis, which
        // is -1 when "(All)" is selected.
        return change(ChangeType);
    }

    /** getType */
    public String getType_2() {
        // Named getType_2 in Java, but macros use the name "getType", as the mapping in isMethod
        // and processMethod shows.
        return (String)type.getSelectedItem();
    }





    /** setLow */
    public String setLow(String setTo) {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        lowStop();
        addToMacro("setLow", String2.quote(setTo));
        return lowSetLow(setTo);
    }
    /**
     * Stores the text both as the field value and as oLow, so a later changeLow with the same text
     * records nothing. It then commits the value to the picked graphs with ChangeLow.
     */
    String lowSetLow(String setTo) {
        low.setText(oLow = setTo);
        return change(ChangeLow);
    }


    /** changeLow */
    public String changeLow(String newSetTo) {  
        // Records only the typed text and leaves the graph unchanged. The value is applied later
        // by setLow when the field fires an action.
        low.setText(newSetTo);
        // Compares against the last committed or typed text, so repeated identical text adds only
        // one macro line.
        if (!newSetTo.equals(oLow))
            addToMacro("changeLow", String2.quote(newSetTo));
        oLow = newSetTo;
        return "";
    }

    /** getLow */
    public String getLow() {
        return low.getText();
    }
    /**
     * Strips the ".=" marker resetComponents adds for default bounds. For example, ".=3.5" gives
     * "3.5", and plain text is returned as it is.
     */
    private String getRealLow() {
        String tLow = getLow();
        if (tLow.startsWith(".="))
            return String2.delete(tLow, 0, 2);
        return tLow;
    }

    /** ".pressLowDefault" */
    public String pressLowDefault() { 
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        lowStop();
        addToMacro("pressLowDefault", "");
        return lowSetLow(".");
    }

    /** pressLowPlus  */
    public String pressLowPlus() { 
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        lowStop();
        addToMacro("pressLowPlus", "");
        // Keeps the axis's real high fixed and subtracts Math2.smaller of the range field's value,
        // then commits the result as the new low. For example, with high 10 the new low is 10
        // minus that smaller span.
        return lowSetLow(String2.gen(graph.axis.getRealHigh(cAxis) -
            Math2.smaller(String2.toDouble(getRange())), 13, 0));
    }

    /** pressLowMinus */
    public String pressLowMinus() { 
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        lowStop();
        addToMacro("pressLowMinus", "");
        // Does the same with Math2.bigger, so the new low is measured back from the fixed high by
        // a bigger span.
        return lowSetLow(String2.gen(graph.axis.getRealHigh(cAxis) -
            Math2.bigger(String2.toDouble(getRange())), 13, 0));
    }


    /** setHigh */
    public String setHigh(String setTo) {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        lowStop();
        addToMacro("setHigh", String2.quote(setTo));
        return lowSetHigh(setTo);
    }
    /**
     * Counterpart of lowSetLow. It writes the text and oHigh, then applies ChangeHigh to every
     * picked graph.
     */
    String lowSetHigh(String setTo) {
        high.setText(oHigh = setTo);
        return change(ChangeHigh);
    }


    /** changeHigh */
    public String changeHigh(String newSetTo) {  
        // Records the typed high text as a macro line only if it differs from oHigh. The graph is
        // not touched.
        high.setText(newSetTo);
        if (!newSetTo.equals(oHigh))
            addToMacro("changeHigh", String2.quote(newSetTo));
        oHigh = newSetTo;
        return "";
    }

    /** getHigh */
    public String getHigh() {
        return high.getText();
    }
    /**
     * Strips the ".=" prefix from the high text, mirroring getRealLow.
     */
    private String getRealHigh() {
        String tHigh = getHigh();
        if (tHigh.startsWith(".="))
            return String2.delete(tHigh, 0, 2);
        return tHigh;
    }

    /** ".pressHighDefault" */
    public String pressHighDefault() { 
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        lowStop();
        addToMacro("pressHighDefault", "");
        return lowSetHigh(".");
    }

    /** pressHighPlus  */
    public String pressHighPlus() { 
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        lowStop();
        addToMacro("pressHighPlus", "");
        // Keeps the axis's real low fixed and sets high to low plus Math2.bigger of the range
        // field value.
        return lowSetHigh(String2.gen(graph.axis.getRealLow(cAxis) +
            Math2.bigger(String2.toDouble(getRange())), 13, 0));
    }

    /** pressHighMinus */
    public String pressHighMinus() { 
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        lowStop();
        addToMacro("pressHighMinus", "");
        // Keeps the real low fixed and sets high to low plus Math2.smaller of the range field
        // value.
        return lowSetHigh(String2.gen(graph.axis.getRealLow(cAxis) +
            Math2.smaller(String2.toDouble(getRange())), 13, 0));
    }





    /** setCenter */
    public String setCenter(String setTo) {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        lowStop();
        addToMacro("setCenter", String2.quote(setTo));
        // A center above 1E295 is handled like the rewind button: the view is recentered at the
        // low end of the combined data and function extent.
        if (String2.toDouble(setTo) > 1E295)  //not 1E295 exactly
            return lowCenterFFR(false);
        return lowSetCenter(setTo);
    }
    /**
     * Moves the low and high text around a new center while keeping the current span. For example,
     * with low 0, high 10 and setTo "20", half is 5, so high becomes 25 and low 15. ChangeCenter
     * then applies both.
     */
    private String lowSetCenter(String setTo) {  //which does the work
        lowStop();
        //figure out new high and low and store them
        double newCenter = String2.toDouble(setTo);
        // The center text is normalized through String2.gen before it is stored as oCenter and
        // shown.
        oCenter = String2.gen(newCenter, 13, 0);
        center.setText(oCenter);
        double realHigh = String2.toDouble(getRealHigh());
        double realLow = String2.toDouble(getRealLow());
        // If any of the three values is above 1E295, only the center field is updated, and no
        // graph changes.
        if (newCenter < 1E295 && realHigh < 1E295 && realLow < 1E295) { //!!not 1E295 exactly
            // The variable named range holds half of the span, (high - low) / 2.
            double range = (realHigh - realLow)/2;
            high.setText(String2.gen(newCenter + range, 13, 0));
            low.setText( String2.gen(newCenter - range, 13, 0));
            change(ChangeCenter);
        }
        return "";
    }


    /** changeCenter */
    public String changeCenter(String newSetTo) {  
        // Records the typed center text as a macro line only when it differs from oCenter. Nothing
        // is moved until setCenter runs.
        center.setText(newSetTo);
        if (!newSetTo.equals(oCenter))
            addToMacro("changeCenter", String2.quote(newSetTo));
        oCenter = newSetTo;
        return "";
    }

    /** getCenter */
    public String getCenter() {
        return center.getText();
    }

    /** recenter to the low end of the data+func range */
    public String pressCenterRewind() {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        lowStop();
        addToMacro("pressCenterRewind", "");
        // Rewind recenters so that the window starts at the low end of the combined extent.
        // pressCenterDefault and an out-of-range setCenter call the same helper.
        return lowCenterFFR(false);
    }

    /** recenter to the high end of the data+func range */
    public String pressCenterFastForward() {  
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        lowStop();
        addToMacro("pressCenterFastForward", "");
        // Fast forward recenters so that the window ends at the high end of the combined extent.
        return lowCenterFFR(true);
    }

    /** recenter to the high (fast) or low end of the data+func range */
    private String lowCenterFFR(boolean fast) {
        //find the most extreme low and high of data and function
        lowStop();
        // Saves the stored bounds, which may be 1E300 defaults, so they can be written back after
        // the probe below.
        double oldLow  = graph.axis.getLow(cAxis);
        double oldHigh = graph.axis.getHigh(cAxis);
        // Temporarily marks both bounds as default and validates, so getRealLow and getRealHigh
        // report the full extent of data and function.
        graph.axis.setLow( cAxis, 1E300);  //calculate around min range
        graph.axis.setHigh(cAxis, 1E300);
        graph.validate();
        double realLow  = graph.axis.getRealLow(cAxis);
        double realHigh = graph.axis.getRealHigh(cAxis);
        // Restores the saved bounds. Only realLow and realHigh from the probe are kept.
        graph.axis.setLow(cAxis, oldLow);
        graph.axis.setHigh(cAxis, oldHigh);
        // The window width comes from the range field. For example, with an extent of 0..100 and
        // range 10, rewind centers at 5 and fast forward at 95.
        double range = String2.toDouble(getRange());

        //set new center
        if (realLow < 1E295 && range < 1E295)  //!!not 1E295 exactly
            return lowSetCenter(String2.gen(fast? realHigh - range/2 : 
                                                  realLow + range/2, 13, 0));
        // Returns "" without moving when the probed low or the range field is not a usable number
        // below 1E295.
        return "";
    }

    /** pressCenterForward */
    public String pressCenterForward() {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        lowStop();
        addToMacro("pressCenterForward", "");
        return lowCenterFB(1);
    }

    /** pressCenterBack */
    public String pressCenterBack() {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        lowStop();
        addToMacro("pressCenterBack", "");
        return lowCenterFB(-1);
    }

    /** pressCenterForward or pressCenterBack */
    private String lowCenterFB(int direction) {  
        // Stops a running animation first, so that forward and back restart it with the current
        // center and step.
        lowStop();
        //get shift
        double shift = direction * GraphAxis.validateCenterShift(String2.toDouble(getCenterShift()));
        // The step sent with the animation request is range * shift / 100, where shift is the
        // validated center-shift percent with the direction's sign. For example, range 10 and
        // shift 5 give 0.5 forward or -0.5 back.
        double range = String2.toDouble(getRange());
        // When the range field is not usable, the axis's real span is used. If that is also above
        // 1E295 in magnitude, the span falls back to 10.
        if (range > 1E295) {
            range = graph.axis.getRealHigh(cAxis) - graph.axis.getRealLow(cAxis);
            if (Math.abs(range) > 1E295)
                range = 10;
        }
        //shift at some rate
        coPlot.redraw(1098, 
            new String[]{"" + cAxis, getCenter(), String2.gen(range * shift/100, 13, 0)});
        // The request uses code 1098, the code lowStop looks for when it cancels a redraw, so any
        // later action can halt this animation.
        return "";
    }

    /** lowStop */
    public String pressCenterStop() {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        // The stop button is recorded like other actions. It calls lowStop directly and skips the
        // extra lowStop the other handlers make.
        addToMacro("pressCenterStop", "");
        return lowStop();
    }

    /** lowStop  */
    private String lowStop() {
        // Only a cancelled request with code 1098, the animation from lowCenterFB, triggers the
        // refresh. Other cancelled redraws are dropped without a refresh.
        if (coPlot.cancelRedraw() == 1098) {
            // The fields are reloaded so they show where the animation stopped. Then a redraw
            // paints the final position, and the method waits for it to finish so the caller acts
            // on a settled state.
            resetComponents(); //after redraw is done  
            coPlot.conditionalRedraw();  //show final position
            coPlot.waitForRedraw();  //make sure it is finished
        }
        return "";
    }

    /** setFramesPerSecond */
    public String setFramesPerSecond(String setTo) {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        // Unlike most actions, this does not call lowStop, so a running center animation keeps
        // going while its rate is changed.
        addToMacro("setFramesPerSecond", String2.quote(setTo));
        return lowSetFramesPerSecond(setTo);
    }
    private String lowSetFramesPerSecond(String setTo) {  
        // The parsed value is stored in the drawing, and the field is refilled from
        // getGraphAxisFramesPerSecond, so it shows what the drawing kept rather than the raw text.
        drawing.setGraphAxisFramesPerSecond(String2.toDouble(setTo));
        oFramesPerSecond = String2.gen(drawing.getGraphAxisFramesPerSecond(), 9, 0);
        framesPerSecond.setText(oFramesPerSecond);
        return "";
    }

    /** changeFramesPerSecond */
    public String changeFramesPerSecond(String newSetTo) {  
        // Records the typed rate text only when it differs from oFramesPerSecond. The drawing is
        // not changed.
        framesPerSecond.setText(newSetTo);
        if (!newSetTo.equals(oFramesPerSecond))
            addToMacro("changeFramesPerSecond", String2.quote(newSetTo));
        oFramesPerSecond = newSetTo;
        return "";
    }

    /** getFramesPerSecond */
    public String getFramesPerSecond() {
        return framesPerSecond.getText();
    }

    /** pressFramesPerSecondDefault */
    public String pressFramesPerSecondDefault() { 
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        addToMacro("pressFramesPerSecondDefault", "");
        // Passes an empty string to lowSetFramesPerSecond. The field then shows whatever rate the
        // drawing reports afterward.
        lowSetFramesPerSecond("");
        return "";
    }

    /** pressFramesPerSecondPlus  */
    public String pressFramesPerSecondPlus() { 
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        addToMacro("pressFramesPerSecondPlus", "");
        // Steps the rate with String2.bigger on the field text. Like the other rate buttons, it
        // leaves any running animation going.
        lowSetFramesPerSecond(String2.bigger(getFramesPerSecond()));
        return "";
    }

    /** pressFramesPerSecondMinus */
    public String pressFramesPerSecondMinus() { 
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        addToMacro("pressFramesPerSecondMinus", "");
        lowSetFramesPerSecond(String2.smaller(getFramesPerSecond()));
        return "";
    }

    /** pressCenterDefault  */
    public String pressCenterDefault() {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        lowStop();
        addToMacro("pressCenterDefault", "");
        // The default center is the same as rewind: the window starts at the low end of the
        // combined data and function extent.
        return lowCenterFFR(false);
    }

    /** pressCenterPlus  */
    public String pressCenterPlus() {  
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        lowStop();
        addToMacro("pressCenterPlus", "");
        return lowPressCenterPM(1);
    }

    /** pressCenterMinus  */
    public String pressCenterMinus() {  
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        lowStop();
        addToMacro("pressCenterMinus", "");
        return lowPressCenterPM(-1);
    }

    /** pressCenterPlus or pressCenterMinus  */
    private String lowPressCenterPM(int plusOrMinus) {  
        // Moves the center by one center-shift percentage of the range. For example, with center
        // 5, shift 10 and range 10, plus gives 5 + 10 * 10 / 100 = 6 and minus gives 4.
        lowStop();
        double center = String2.toDouble(getCenter());
        double shift  = String2.toDouble(getCenterShift());
        double range  = String2.toDouble(getRange());
        // Does nothing unless center, shift and range all parse below 1E295.
        if (center < 1E295 && shift < 1E295 && range < 1E295) //!!not 1E295 exactly
            return lowSetCenter(String2.gen(center + plusOrMinus * range * shift/100, 13, 0));
        return "";
    }

    /** setCenterShift */
    public String setCenterShift(String setTo) {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        lowStop();
        addToMacro("setCenterShift", String2.quote(setTo));
        // The shift is validated, stored and applied without a redraw, since it only affects later
        // center steps.
        return lowSetCenterShift(setTo);
    }
    String lowSetCenterShift(String setTo) {
        lowStop();
        double d = String2.toDouble(setTo);
        // GraphAxis.validateCenterShift sets the final value, and the validated number, not the
        // typed text, becomes both oCenterShift and the field text.
        d = GraphAxis.validateCenterShift(d);
        centerShift.setText(oCenterShift = String2.gen(d, 13, 0));
        // ChangeCenterShift writes the shift to each picked graph. change skips the redraw for
        // this mode.
        change(ChangeCenterShift);
        return "";
    }



    /** changeCenterShift */
    public String changeCenterShift(String newSetTo) {  
        // Records the typed shift text as a macro line only if it differs from oCenterShift.
        centerShift.setText(newSetTo);
        if (!newSetTo.equals(oCenterShift))
            addToMacro("changeCenterShift", String2.quote(newSetTo));
        oCenterShift = newSetTo;
        return "";
    }

    /** getCenterShift */
    public String getCenterShift() {
        return centerShift.getText();
    }

    /** pressCenterShiftDefault */
    public String pressCenterShiftDefault() { 
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        lowStop();
        addToMacro("pressCenterShiftDefault", "");
        // Resets the shift to GraphAxis.defaultCenterShift, formatted and then validated like
        // typed input.
        return lowSetCenterShift(String2.gen(GraphAxis.defaultCenterShift, 13, 0));
    }

    /** pressCenterShiftPlus  */
    public String pressCenterShiftPlus() {  
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        lowStop();
        addToMacro("pressCenterShiftPlus", "");
        // Steps the shift up with String2.oneDigitBigger, given 100 and the default shift along
        // with the current text.
        return lowSetCenterShift(String2.oneDigitBigger(100, 
            GraphAxis.defaultCenterShift, getCenterShift()));
    }

    /** pressCenterShiftMinus  */
    public String pressCenterShiftMinus() {  
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        lowStop();
        addToMacro("pressCenterShiftMinus", "");
        // Steps the shift down with String2.oneDigitSmaller, given 1E-10 and the default shift
        // along with the current text.
        return lowSetCenterShift(String2.oneDigitSmaller(1E-10, 
            GraphAxis.defaultCenterShift, getCenterShift()));
    }


    /** setRange */
    public String setRange(String setTo) {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        lowStop();
        addToMacro("setRange", String2.quote(setTo));
        // Stops the animation, records the range text, and resizes the axis symmetrically about
        // its current center.
        return lowSetRange(setTo);
    }
    /** setRange */
    String lowSetRange(String setTo) {
        // Resizes the window around its current center. Both bounds move by half the change in
        // span, and ChangeRange then resets both divisions.
        lowStop();
        double newRange = String2.toDouble(setTo);
        // A range above 1E295 is replaced by the current span. Committing it then leaves the
        // bounds where they are, but still resets the divisions.
        if (newRange > 1E295)  //!!not 1E295 exactly
            newRange = String2.toDouble(getCurrentRange());
        // The normalized range becomes oRange and the field text, even if the bounds below cannot
        // be updated.
        oRange = String2.gen(newRange, 13, 0);
        range.setText(oRange);

        //if normal double number, set range
        double realHigh = String2.toDouble(getRealHigh());
        // Both bounds are parsed without their ".=" prefix, so a default bound still takes part in
        // the resize.
        double realLow = String2.toDouble(getRealLow());
        // Skips the resize if any value is above 1E295. Only the range field changes then.
        if (newRange < 1E295 && realHigh < 1E295 && realLow < 1E295) { //!!not 1E295 exactly
            // Worked example: low 0, high 10 and new range 20 give a current range of 10 and
            // newHalfDiff 5, so high becomes 15 and low -5. A smaller range gives a negative
            // newHalfDiff and pulls both ends in.
            double currentRange = realHigh - realLow;
            double newHalfDiff = (newRange - currentRange)/2;
            high.setText(String2.gen(realHigh + newHalfDiff, 13, 0));
            low.setText( String2.gen(realLow  - newHalfDiff, 13, 0));
            // ChangeRange copies both new bounds to every picked graph and also resets division1
            // and division2 to ".".
            change(ChangeRange);
        }
        return "";
    }



    /** changeRange */
    public String changeRange(String newSetTo) {  
        // Records the typed range text only when it differs from oRange.
        range.setText(newSetTo);
        if (!newSetTo.equals(oRange))
            addToMacro("changeRange", String2.quote(newSetTo));
        oRange = newSetTo;
        return "";
    }

    /** getRange */
    public String getRange() {
        return range.getText();
    }

    /** pressRangeDefault */
    public String pressRangeDefault() { 
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        lowStop();
        addToMacro("pressRangeDefault", "");
        // Recommits the current span. The bounds stay put, but ChangeRange resets both divisions
        // to ".".
        return lowSetRange(getCurrentRange());
    }

    /** pressRangePlus  */
    public String pressRangePlus() { 
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        lowStop();
        addToMacro("pressRangePlus", "");
        // Widens the window with String2.bigger on the range text, and lowSetRange keeps the
        // center fixed.
        return lowSetRange(String2.bigger(getRange()));
    }

    /** pressRangeMinus  */
    public String pressRangeMinus() { 
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        addToMacro("pressRangeMinus", "");
        // Narrows the window with String2.smaller on the range text. The center stays fixed.
        return lowSetRange(String2.smaller(getRange()));
    }


    /** setOffset */
    public String setOffset(String setTo) {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        lowStop();
        addToMacro("setOffset", String2.quote(setTo));
        // Validates the offset and sends it as a redraw request, not through change.
        return lowSetOffset(setTo);
    }
    /**
     * Runs the offset through GraphAxis.validateOffset, stores the result as oOffset, and sends
     * the axis index and offset text as redraw code 1003.
     */
    String lowSetOffset(String setTo) { 
        lowStop();
        double d = String2.toDouble(setTo);
        d = GraphAxis.validateOffset(d);
        offset.setText(oOffset = String2.gen(d, 13, 0));
        coPlot.redraw(1003, new String[]{"" + cAxis, oOffset});
        return "";
    }


    /** changeOffset */
    public String changeOffset(String newSetTo) {  
        // Records the typed offset only when it differs from oOffset.
        offset.setText(newSetTo);
        if (!newSetTo.equals(oOffset))
            addToMacro("changeOffset", String2.quote(newSetTo));
        oOffset = newSetTo;
        return "";
    }

    /** getOffset */
    public String getOffset() {
        return offset.getText();
    }

    /** pressOffsetDefault */
    public String pressOffsetDefault() { 
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        lowStop();
        addToMacro("pressOffsetDefault", "");
        // The default offset is "0", still passed through validateOffset.
        return lowSetOffset("0");
    }

    /** pressOffsetPlus  */
    public String pressOffsetPlus() { 
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        lowStop();
        addToMacro("pressOffsetPlus", "");
        // Steps the offset with String2.bigger. resetComponents enables these buttons only when
        // Graph.OffsetAllowed allows the graph type.
        return lowSetOffset(String2.bigger(getOffset()));
    }

    /** pressOffsetMinus  */
    public String pressOffsetMinus() { 
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        lowStop();
        addToMacro("pressOffsetMinus", "");
        return lowSetOffset(String2.smaller(getOffset()));
    }



    /** setDivision1 */
    public String setDivision1(String setTo) { 
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        lowStop();
        addToMacro("setDivision1", String2.quote(setTo));
        // Records the division text and passes it on as a redraw request. The text is sent as
        // typed, without parsing.
        return lowSetDivision1(setTo);
    }
    /**
     * Stores the text unparsed as oDivision1 and sends the axis index and text as redraw code
     * 1001.
     */
    String lowSetDivision1(String setTo) { 
        lowStop();
        oDivision1 = setTo;
        division1.setText(oDivision1);
        coPlot.redraw(1001, new String[]{""+cAxis, oDivision1});
        return "";
    }


    /** changeDivision1 */
    public String changeDivision1(String newSetTo) {  
        // Records the typed division text only when it differs from oDivision1.
        division1.setText(newSetTo);
        if (!newSetTo.equals(oDivision1))
            addToMacro("changeDivision1", String2.quote(newSetTo));
        oDivision1 = newSetTo;
        return "";
    }

    /** getDivision1 */
    public String getDivision1() {
        return division1.getText();
    }

    /** pressDivision1Default */
    public String pressDivision1Default() { 
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        lowStop();
        addToMacro("pressDivision1Default", "");
        // "." is the same value change writes when it resets divisions for range and default
        // edits.
        return lowSetDivision1(".");
    }

    /** pressDivision1Plus */
    public String pressDivision1Plus() {  
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        lowStop();
        addToMacro("pressDivision1Plus", "");
        // Steps the division with String2.biggerDef, passing the axis's suggested division along
        // with the current text.
        return lowSetDivision1(String2.biggerDef(
            getDivision1(), graph.axis.getSuggestedDivision1(cAxis)));
    }

    /** pressDivision1Minus */
    public String pressDivision1Minus() {  
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        lowStop();
        addToMacro("pressDivision1Minus", "");
        // Steps the division with String2.smallerDef, passing the suggested division as well.
        return lowSetDivision1(String2.smallerDef(
            getDivision1(), graph.axis.getSuggestedDivision1(cAxis)));
    }



    /** setDivision2 */
    public String setDivision2(String setTo) { 
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        lowStop();
        addToMacro("setDivision2", String2.quote(setTo));
        return lowSetDivision2(setTo);
    }
    /**
     * Mirrors lowSetDivision1 for the second division, sending redraw code 1002.
     */
    String lowSetDivision2(String setTo) { 
        lowStop();
        oDivision2 = setTo;
        division2.setText(oDivision2);
        coPlot.redraw(1002, new String[]{""+cAxis, oDivision2});
        return "";
    }


    /** changeDivision2 */
    public String changeDivision2(String newSetTo) {  
        // Records the typed second-division text only when it differs from oDivision2.
        division2.setText(newSetTo);
        if (!newSetTo.equals(oDivision2))
            addToMacro("changeDivision2", String2.quote(newSetTo));
        oDivision2 = newSetTo;
        return "";
    }

    /** getDivision2 */
    public String getDivision2() {
        return division2.getText();
    }

    /** pressDivision2Default */
    public String pressDivision2Default() { 
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        lowStop();
        addToMacro("pressDivision2Default", "");
        // Resets the second division to ".".
        return lowSetDivision2(".");
    }

    /** pressDivision2Plus */
    public String pressDivision2Plus() {  
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        lowStop();
        addToMacro("pressDivision2Plus", "");
        // Steps the second division with String2.biggerDef and the axis's suggested second
        // division.
        return lowSetDivision2(String2.biggerDef(
            getDivision2(), graph.axis.getSuggestedDivision2(cAxis)));
    }

    /** pressDivision2Minus */
    public String pressDivision2Minus() {  
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        lowStop();
        addToMacro("pressDivision2Minus", "");
        // Steps the second division with String2.smallerDef and the suggested second division.
        return lowSetDivision2(String2.smallerDef(
            getDivision2(), graph.axis.getSuggestedDivision2(cAxis)));
    }





    /** pressLowHighDivisionsDefault */
    public String pressLowHighDivisionsDefault() { 
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        lowStop();
        addToMacro("pressLowHighDivisionsDefault", "");
        // Resets low, high and both divisions on every picked graph in one pass. The bounds become
        // 1E300 and show as ".=" values afterward.
        return change(ChangeLowHighDivisionsDefault);
    }


    /** pickColor calls this */
    String setColor(int newColor) {
        // Unlike the public actions, this neither records a macro line nor closes a child dialog.
        // The color chooser that calls it handles its own macros.
        lowStop();
        // Sends the axis index and color index as redraw code 1000. The button label is updated
        // from the same index, so it reads the chosen color's name.
        coPlot.redraw(1000, new String[]{""+cAxis, ""+newColor});
        color.setLabel(Color2.intToName(newColor));
        return "";
    }

    /** pressColorBlack */
    public String pressColorBlack() { 
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        lowStop();
        addToMacro("pressColorBlack", "");
        // Index 0 is passed as the color, the same index tColor starts with.
        setColor(0);
        return "";
    }

    /** pressColorDefault */
    public String pressColorDefault() { 
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        lowStop();
        addToMacro("pressColorDefault", "");
        // Sends redraw code 1099 with only the axis index. The label then shows the name for index
        // 0 and is not read back from the graph.
        coPlot.redraw(1099, new String[]{""+cAxis});
        color.setLabel(Color2.intToName(0));  //black is nominal default
        return "";
    }

    /** pressColorNotDrawn */
    public String pressColorNotDrawn() { 
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        lowStop();
        addToMacro("pressColorNotDrawn", "");
        // Passes -1 as the color index to setColor.
        setColor(-1);
        return "";
    }


    /** pressColor */
    public String pressColor() {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        lowStop();
        addToMacro("pressColor", "");
        // Opens the color chooser as the child dialog, starting from the color index parsed from
        // the button label. Later actions close it through tryToCloseRDialog.
        rDialog = new PDGraphAxisC(this, Color2.nameToInt(color.getLabel()));
        // Positions the child relative to this dialog's bounds.
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /** setVisible  */
    public String setVisible(int s) {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        lowStop();
        // The combo is selected before the redraw, because the request reads the index back
        // through getVisible.
        visible.select(s);
        addToMacro("setVisible", "" + s);
        // Index 0, "(No Change)", only records the macro. Indices 1 to 3 are shifted down by one,
        // so "Both Axes" (index 3) is sent as 2 with redraw code 1004.
        if (s >= 1 && s <= 3) //visible changed
            coPlot.redraw(1004, new String[]{"" + cAxis, "" + (getVisible()-1)});
        return "";
    }

    /** getVisible  */
    public int getVisible() {
        // Returns the raw combo index, 0 to 3. processMethod returns it as a string, and isMethod
        // advertises it as "d()".
        return visible.getSelectedIndex();
    }


    /** pressUndoAll */
    public String pressUndoAll() {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        lowStop();
        addToMacro("pressUndoAll", "");
        // Nothing is restored when undo was disabled for the drawing or no snapshot was taken, and
        // only a status message is shown.
        if (undoDraw == null) {
            coPlot.setStatusLine(coPlot.pTranslate.nothingToUndo());
            return "";
        }
        // The zoom and view center are saved before the reset, so the restored drawing reappears
        // at the same place.
        Swing2.setWaitCursor(this);
        double prevZoom = drawing.getZoom();
        double prevCenterX = coPlot.getCenterX();
        double prevCenterY = coPlot.getCenterY();
        // The drawing is cleared and then rebuilt from the snapshot bytes, using only the filled
        // part of undoDraw's array.
        drawing.reset();
        FileInput fiDraw = new FileInput();
        fiDraw.open(new ByteArrayInputStream(undoDraw.ar, 0, undoDraw.getSize()));
        drawing.processDraw(fiDraw);
        // The picked flags saved with the snapshot are restored, so the same graphs are selected
        // again.
        drawing.setPickedArray(undoPicked);
        
        // The parent rebuilds its current graph from the restored drawing. If it finds none, an
        // error is shown and this dialog closes.
        graph = pdEditGraph.resetCGraph();
        if (graph==null) {
            GUI.showBadNewsDialog(coPlot, this, MustBe.notNull("PDGraphAxis.undo", "graph"), 
                true, coPlot.getScreenFontSize());
            tryToClose();
            return "";
        }
        // The fields are refreshed from the restored graph before the saved zoom and center are
        // reapplied.
        resetComponents();
        Swing2.setDefaultCursor(this);
        coPlot.setZoomCenter(prevZoom, prevCenterX, prevCenterY);
        return "";
    }


    /** setupUndo */
    public String setupUndo() { 
        // The snapshot is taken only when the drawing enables Undo All. Otherwise undoDraw stays
        // null, and each later event tries again.
        if (drawing.getEnableUndoAll()) {
            coPlot.setStatusLine(coPlot.pTranslate.settingUpUndoAll());
            Swing2.setWaitCursor(this);
            // Captures the whole drawing as bytes and the current picked flags, for pressUndoAll
            // to replay.
            undoDraw = coPlot.getArrayByteWithDraw();
            undoPicked = drawing.getPickedArray(); 
            coPlot.setStatusLine(" ");
            Swing2.setDefaultCursor(this);
        }
        return "";
    }



    /** tryToClose */
    public String tryToClose() {
        // Closing is refused, and the child's error returned, while the color chooser stays open.
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0)
            return error;

        // lowClose stops any animation and returns focus to the parent before the superclass
        // closes the window.
        lowClose();
        return "";
    }

    /** lowClose does lowStop and then calls super */
    public void lowClose() {
        // Stops the animation first, so no redraw code 1098 is left running after the window is
        // gone.
        lowStop();
        // Focus goes back to the parent edit dialog before the superclass close runs.
        pdEditGraph.requestFocus();
        super.lowClose();
    }

    /** addToMacro -> pdEditGraph.addToMacro   */
    public void addToMacro(String name, String methodCalls) {
        // Prefixes each name with "pdGraphAxis.", so the parent's macro can route the line back
        // here. For example, setLow becomes pdGraphAxis.setLow("5").
        pdEditGraph.addToMacro("pdGraphAxis." + name, methodCalls);
    }

    /** isMethod */
    public static String isMethod(String macroLine) { 
        // Returns a signature string for each macro name: "s(s)" for one string argument, "s()"
        // for none, "s(d)" and "d()" for setVisible and getVisible, and "" for unknown names.
        // Names starting with "pdGraphAxisC." have the prefix stripped and are answered by
        // PDGraphAxisC.isMethod.
        if      (macroLine.equals("setAxis"))              return "s(s)";        
        else if (macroLine.equals("getAxis"))              return "s()";
        else if (macroLine.equals("pressAxisPlus"))        return "s()";
        else if (macroLine.equals("pressAxisMinus"))       return "s()";

        else if (macroLine.equals("setType"))              return "s(s)";        
        else if (macroLine.equals("getType"))              return "s()";

        else if (macroLine.equals("setLow"))               return "s(s)";        
        else if (macroLine.equals("changeLow"))            return "s(s)";        
        else if (macroLine.equals("getLow"))               return "s()";
        else if (macroLine.equals("pressLowDefault"))      return "s()";
        else if (macroLine.equals("pressLowPlus"))         return "s()";
        else if (macroLine.equals("pressLowMinus"))        return "s()";

        else if (macroLine.equals("setHigh"))              return "s(s)";        
        else if (macroLine.equals("changeHigh"))           return "s(s)";        
        else if (macroLine.equals("getHigh"))              return "s()";
        else if (macroLine.equals("pressHighDefault"))     return "s()";
        else if (macroLine.equals("pressHighPlus"))        return "s()";
        else if (macroLine.equals("pressHighMinus"))       return "s()";

        else if (macroLine.equals("setCenter"))            return "s(s)";        
        else if (macroLine.equals("changeCenter"))         return "s(s)";        
        else if (macroLine.equals("getCenter"))            return "s()";
        else if (macroLine.equals("pressCenterRewind"))    return "s()";
        else if (macroLine.equals("pressCenterForward"))   return "s()";
        else if (macroLine.equals("pressCenterStop"))      return "s()";
        else if (macroLine.equals("pressCenterBack"))      return "s()";
        else if (macroLine.equals("pressCenterFastForward")) return "s()";
        else if (macroLine.equals("pressCenterDefault"))   return "s()";
        else if (macroLine.equals("pressCenterPlus"))      return "s()";
        else if (macroLine.equals("pressCenterMinus"))     return "s()";

        else if (macroLine.equals("setFramesPerSecond"))              return "s(s)";        
        else if (macroLine.equals("changeFramesPerSecond"))           return "s(s)";        
        else if (macroLine.equals("getFramesPerSecond"))              return "s()";
        else if (macroLine.equals("pressFramesPerSecondDefault"))     return "s()";
        else if (macroLine.equals("pressFramesPerSecondPlus"))        return "s()";
        else if (macroLine.equals("pressFramesPerSecondMinus"))       return "s()";

        else if (macroLine.equals("setCenterShift"))       return "s(s)";        
        else if (macroLine.equals("changeCenterShift"))    return "s(s)";        
        else if (macroLine.equals("getCenterShift"))       return "s()";
        else if (macroLine.equals("pressCenterShiftDefault")) return "s()";
        else if (macroLine.equals("pressCenterShiftPlus")) return "s()";
        else if (macroLine.equals("pressCenterShiftMinus")) return "s()";

        else if (macroLine.equals("setRange"))             return "s(s)";        
        else if (macroLine.equals("changeRange"))          return "s(s)";        
        else if (macroLine.equals("getRange"))             return "s()";
        else if (macroLine.equals("pressRangeDefault"))    return "s()";
        else if (macroLine.equals("pressRangePlus"))       return "s()";
        else if (macroLine.equals("pressRangeMinus"))      return "s()";

        else if (macroLine.equals("setOffset"))            return "s(s)";        
        else if (macroLine.equals("changeOffset"))         return "s(s)";        
        else if (macroLine.equals("getOffset"))            return "s()";
        else if (macroLine.equals("pressOffsetDefault"))   return "s()";
        else if (macroLine.equals("pressOffsetPlus"))      return "s()";
        else if (macroLine.equals("pressOffsetMinus"))     return "s()";

        else if (macroLine.equals("setDivision1"))         return "s(s)";        
        else if (macroLine.equals("changeDivision1"))      return "s(s)";        
        else if (macroLine.equals("getDivision1"))         return "s()";
        else if (macroLine.equals("pressDivision1Default")) return "s()";
        else if (macroLine.equals("pressDivision1Plus"))   return "s()";
        else if (macroLine.equals("pressDivision1Minus"))  return "s()";

        else if (macroLine.equals("setDivision2"))         return "s(s)";        
        else if (macroLine.equals("changeDivision2"))      return "s(s)";        
        else if (macroLine.equals("getDivision2"))         return "s()";
        else if (macroLine.equals("pressDivision2Default")) return "s()";
        else if (macroLine.equals("pressDivision2Plus"))   return "s()";
        else if (macroLine.equals("pressDivision2Minus"))  return "s()";

        else if (macroLine.equals("pressLowHighDivisionsDefault")) return "s()";

        else if (macroLine.equals("pressColor"))           return "s()";
        else if (macroLine.equals("pressColorBlack"))      return "s()";
        else if (macroLine.equals("pressColorDefault"))    return "s()";
        else if (macroLine.equals("pressColorNotDrawn"))   return "s()";
        else if (macroLine.startsWith("pdGraphAxisC."))    
            return PDGraphAxisC.isMethod(String2.delete(macroLine, 0, macroLine.indexOf('.') + 1)); 

        else if (macroLine.equals("setVisible"))           return "s(d)";
        else if (macroLine.equals("getVisible"))           return "d()";

        else if (macroLine.equals("pressUndoAll"))         return "s()";
        else if (macroLine.equals("pressCloseWindow"))     return "s()";
        else return "";
    }

    /** processMethod */
    public String processMethod(String macro, String p[]) {
        // Playback takes the undo snapshot before the first macro edit, just as interactive events
        // do.
        if (undoDraw==null) 
            setupUndo();
        // A null parameter array counts as zero parameters. Each name below matches only with its
        // expected count, and a mismatch falls through to the not-recognized message.
        int np = p == null? 0 : p.length;

        // Each branch calls the same public method an interactive press would, so playback also
        // records macro lines and stops animation the same way.
        if      (macro.equals("setAxis")&&np==1)           return setAxis(p[0]);
        else if (macro.equals("getAxis")&&np==0)           return getAxis();
        else if (macro.equals("pressAxisPlus")&&np==0)     return pressAxisPlus();
        else if (macro.equals("pressAxisMinus")&&np==0)    return pressAxisMinus();

        else if (macro.equals("setType")&&np==1)           return setType(p[0]);
        else if (macro.equals("getType")&&np==0)           return getType_2();

        else if (macro.equals("setLow")&&np==1)            return setLow(p[0]);
        else if (macro.equals("changeLow")&&np==1)         return changeLow(p[0]);
        else if (macro.equals("getLow")&&np==0)            return getLow();
        else if (macro.equals("pressLowDefault")&&np==0)   return pressLowDefault();
        else if (macro.equals("pressLowPlus")&&np==0)      return pressLowPlus();
        else if (macro.equals("pressLowMinus")&&np==0)     return pressLowMinus();

        else if (macro.equals("setHigh")&&np==1)           return setHigh(p[0]);
        else if (macro.equals("changeHigh")&&np==1)        return changeHigh(p[0]);
        else if (macro.equals("getHigh")&&np==0)           return getHigh();
        else if (macro.equals("pressHighDefault")&&np==0)  return pressHighDefault();
        else if (macro.equals("pressHighPlus")&&np==0)     return pressHighPlus();
        else if (macro.equals("pressHighMinus")&&np==0)    return pressHighMinus();

        else if (macro.equals("setCenter")&&np==1)         return setCenter(p[0]);
        else if (macro.equals("changeCenter")&&np==1)      return changeCenter(p[0]);
        else if (macro.equals("getCenter")&&np==0)         return getCenter();
        else if (macro.equals("pressCenterRewind")&&np==0) return pressCenterRewind();
        else if (macro.equals("pressCenterForward")&&np==0)return pressCenterForward();
        else if (macro.equals("pressCenterStop")&&np==0)   return pressCenterStop();
        else if (macro.equals("pressCenterBack")&&np==0)   return pressCenterBack();
        else if (macro.equals("pressCenterFastForward")&&np==0) return pressCenterFastForward();
        else if (macro.equals("pressCenterDefault")&&np==0) return pressCenterDefault();
        else if (macro.equals("pressCenterPlus")&&np==0)   return pressCenterPlus();
        else if (macro.equals("pressCenterMinus")&&np==0)  return pressCenterMinus();

        else if (macro.equals("setFramesPerSecond")&&np==1)          return setFramesPerSecond(p[0]);
        else if (macro.equals("changeFramesPerSecond")&&np==1)       return changeFramesPerSecond(p[0]);
        else if (macro.equals("getFramesPerSecond")&&np==0)          return getFramesPerSecond();
        else if (macro.equals("pressFramesPerSecondDefault")&&np==0) return pressFramesPerSecondDefault();
        else if (macro.equals("pressFramesPerSecondPlus")&&np==0)    return pressFramesPerSecondPlus();
        else if (macro.equals("pressFramesPerSecondMinus")&&np==0)   return pressFramesPerSecondMinus();

        else if (macro.equals("setCenterShift")&&np==1)    return setCenterShift(p[0]);
        else if (macro.equals("changeCenterShift")&&np==1) return changeCenterShift(p[0]);
        else if (macro.equals("getCenterShift")&&np==0)    return getCenterShift();
        else if (macro.equals("pressCenterShiftDefault")&&np==0) return pressCenterShiftDefault();
        else if (macro.equals("pressCenterShiftPlus")&&np==0) return pressCenterShiftPlus();
        else if (macro.equals("pressCenterShiftMinus")&&np==0) return pressCenterShiftMinus();

        else if (macro.equals("setRange")&&np==1)          return setRange(p[0]);
        else if (macro.equals("changeRange")&&np==1)       return changeRange(p[0]);
        else if (macro.equals("getRange")&&np==0)          return getRange();
        else if (macro.equals("pressRangeDefault")&&np==0) return pressRangeDefault();
        else if (macro.equals("pressRangePlus")&&np==0)    return pressRangePlus();
        else if (macro.equals("pressRangeMinus")&&np==0)   return pressRangeMinus();

        else if (macro.equals("setOffset")&&np==1)         return setOffset(p[0]);
        else if (macro.equals("changeOffset")&&np==1)      return changeOffset(p[0]);
        else if (macro.equals("getOffset")&&np==0)         return getOffset();
        else if (macro.equals("pressOffsetDefault")&&np==0) return pressOffsetDefault();
        else if (macro.equals("pressOffsetPlus")&&np==0)   return pressOffsetPlus();
        else if (macro.equals("pressOffsetMinus")&&np==0)  return pressOffsetMinus();

        else if (macro.equals("setDivision1")&&np==1)      return setDivision1(p[0]);
        else if (macro.equals("changeDivision1")&&np==1)   return changeDivision1(p[0]);
        else if (macro.equals("getDivision1")&&np==0)      return getDivision1();
        else if (macro.equals("pressDivision1Default")&&np==0) return pressDivision1Default();
        else if (macro.equals("pressDivision1Plus")&&np==0) return pressDivision1Plus();
        else if (macro.equals("pressDivision1Minus")&&np==0) return pressDivision1Minus();

        else if (macro.equals("setDivision2")&&np==1)      return setDivision2(p[0]);
        else if (macro.equals("changeDivision2")&&np==1)   return changeDivision2(p[0]);
        else if (macro.equals("getDivision2")&&np==0)      return getDivision2();
        else if (macro.equals("pressDivision2Default")&&np==0) return pressDivision2Default();
        else if (macro.equals("pressDivision2Plus")&&np==0) return pressDivision2Plus();
        else if (macro.equals("pressDivision2Minus")&&np==0) return pressDivision2Minus();

        else if (macro.equals("pressLowHighDivisionsDefault")&&np==0) return pressLowHighDivisionsDefault();

        else if (macro.equals("pressColor")&&np==0)        return pressColor();
        else if (macro.equals("pressColorBlack")&&np==0)   return pressColorBlack();
        else if (macro.equals("pressColorDefault")&&np==0) return pressColorDefault();
        else if (macro.equals("pressColorNotDrawn")&&np==0)return pressColorNotDrawn();
        else if (macro.startsWith("pdGraphAxisC."))
        {
            // Opens the color chooser if it is not already the visible child. The stripped method
            // name and parameters are then forwarded to it.
            if (!(rDialog instanceof PDGraphAxisC) || rDialog == null || !rDialog.isVisible())
                pressColor(); //open the color rDialog

            // Removes the text up to and including the first dot. For example,
            // "pdGraphAxisC.pressBlack" becomes "pressBlack".
            return rDialog.processMethod(String2.delete(macro, 0, macro.indexOf('.') + 1), p);
        }

        else if (macro.equals("setVisible")&&np==1)        return setVisible(String2.toInt(p[0]));
        else if (macro.equals("getVisible")&&np==0)        return "" + getVisible();

        else if (macro.equals("pressUndoAll")&&np==0)      return pressUndoAll();
        else if (macro.equals("pressCloseWindow")&&np==0)  return pressCloseWindow();
        
        else return Translate.MethodNotRecognized + macro + " with " + np + " parameters.";
    }



    /* constructor */
    PDGraphAxis(CoPlot coPlot, PDEditGraph pdEditGraph, int initialAxis) {
        // The last argument false is passed to the ResetableDialog constructor along with the
        // title.
        super(coPlot, "Edit : Graph : Axis : Overview", false);
        this.coPlot = coPlot;
        this.pdEditGraph = pdEditGraph;
        drawing = this.coPlot.drawing;
        // The cancel is done before any graph is loaded, so an animation cannot redraw under the
        // dialog while it is built.
        this.coPlot.cancelRedraw();  //in case of animation

        //set pdDraw and pdGraph to axis to edit
        drawing.storageToAtt(drawing.findLastOfTypePicked(0));
        // Edits start from the last picked element of type 0, loaded into drawing.graph by
        // storageToAtt.
        graph = drawing.graph;  //local

        //*** construct the components
        JLabel whichAxisLabel = new JLabel("Which Axis: ");

        // Item order matters: cAxis is always the selected index minus one, so "(All)" must stay
        // at index 0.
        axis = new JComboBox2();
        axis.addItem("(All)");  //index 0
        axis.addItem("X");
        axis.addItem("Y");
        axis.addItem("Z");
        axis.addItem("T");
        // initialAxis is passed to Math2.minMaxDef with -1, 2 and 0 before it becomes cAxis, and
        // the combo is selected at cAxis + 1.
        cAxis = Math2.minMaxDef(-1, 2, 0, initialAxis);
        axis.select(cAxis + 1);
        addListenersToJComboBox2(axis);

        axisPlus = newJButton("+");
        axisMinus = newJButton(" - ");

        JLabel typeLabel = new JLabel("Type: ");
        // The type combo is built by the axis itself, so its items and their order match
        // graph.axis.typeOrder.
        type = graph.axis.typeChoice(0);  
        addListenersToJComboBox2(type);

        JLabel specifyLabel = new JLabel("Specify the axis range: ");
        specifyLabel.setFont(coPlot.getBoldDialogFont());

        JLabel lowLabel = new JLabel("Low: ");
        low = newJTextField2("", 6);
        lowDefault = newJButton(".");
        lowPlus = newJButton("+");
        lowMinus = newJButton(" - ");

        JLabel highLabel = new JLabel("High: ");
        high = newJTextField2("", 6);
        highDefault = newJButton(".");
        highPlus = newJButton("+");
        highMinus = newJButton(" - ");

        JLabel centerLabel = new JLabel("Center: ");
        center = newJTextField2("", 6);

        JLabel centerShiftLabelA = new JLabel("     Center Animation: ");
        centerRewind = newJButton("|<");
        centerBack = newJButton("<");
        centerStop = newJButton("[]");
        centerForward = newJButton(">");
        centerFastForward = newJButton(">|");
        centerDefault = newJButton(".");
        centerPlus = newJButton("+");
        centerMinus = newJButton(" - ");

        JLabel framesPerSecondLabel = new JLabel("     Frames Per Second: ");
        framesPerSecond = newJTextField2("", 6);
        framesPerSecondDefault = newJButton(".");
        framesPerSecondPlus = newJButton("+");
        framesPerSecondMinus = newJButton("-");

        JLabel centerShiftLabelB = new JLabel("     Center Shift%: ");
        centerShift = newJTextField2("", 6);
        centerShiftDefault = newJButton(".");
        centerShiftPlus = newJButton("+");
        centerShiftMinus = newJButton(" - ");

        JLabel rangeLabel = new JLabel("Range: ");
        range = newJTextField2("", 6);
        rangeDefault = newJButton(".");
        rangePlus = newJButton("+");
        rangeMinus = newJButton(" - ");
        dtFnMinLabel = new JLabel("");
        dtFnMaxLabel = new JLabel("");

        JLabel editAllLabel = new JLabel("Edit all axis components: ");
        editAllLabel.setFont(coPlot.getBoldDialogFont());

        JLabel offsetLabel = new JLabel("Offset: ");
        offset = newJTextField2("", 6);
        offsetDefault = newJButton(".");
        offsetPlus = newJButton("+");
        offsetMinus = newJButton(" - ");

        JLabel division1Label = new JLabel("Division 1: ");
        division1 = newJTextField2("", 6);
        division1Default = newJButton(".");
        division1Plus = newJButton("+");
        division1Minus = newJButton("-");

        JLabel division2Label = new JLabel("Division 2: ");
        division2 = newJTextField2("", 6);
        division2Default = newJButton(".");
        division2Plus = newJButton("+");
        division2Minus = newJButton("-");

        // A single wide button that runs ChangeLowHighDivisionsDefault on all picked graphs.
        lowHighDivisionsDefault = newJButton(
            "Set Low, High, and Divisions to default.");

        JLabel colorLabel = new JLabel("Color (if visible): ");
        color = newJButton(" ");
        colorBlack = newJButton("B");
        colorDefault = newJButton(".");
        colorNotDrawn = newJButton(" ");

        JLabel visibleLabel = new JLabel("Visible: "); 
        // Item order matters: setVisible treats index 0 as no change and sends indices 1 to 3 as 0
        // to 2.
        visible = new JComboBox2();
        visible.addItem("(No Change)");
        visible.addItem("Main Axis");
        visible.addItem("Opposite Axis");
        visible.addItem("Both Axes");
        addListenersToJComboBox2(visible);

        undoAll = newJButton("Undo All");
        // Undo All is enabled only when the drawing allows it, matching the check in setupUndo.
        undoAll.setEnabled(drawing.getEnableUndoAll());
        close = newJButton("Close");

        // The window listener is registered before the first resetComponents.
        addWindowListener(this);

        //main componets are constructed now.
        resetComponents();
        // resetComponents, just above, fills the fields only after every field and button has been
        // created, since it writes into nearly all of them. Tooltips follow and use the selected
        // axis name.
        setToolTips();

        //*** place the components in the window
        panel.setLayout( new GridBagLayout() );

        // Each gbConstrain call gives the column, row, width and height in cells, then two weights
        // and an anchor. Spacers pad row 0, column 0 and the far corner.
        Swing2.gbConstrain(panel, Swing2.getSpacer(), 0, 0, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, whichAxisLabel,     1, 1, 1, 1, 0, 0, GridBagConstraints.WEST);
        // Controls span columns 2 to 8. Default, plus and minus buttons sit in columns 6, 7 and 8
        // on each row, which keeps the rows aligned.
        Swing2.gbConstrain(panel, axis,               2, 1, 5, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, axisPlus,           7, 1, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, axisMinus,          8, 1, 1, 1, 0, 0, 100);

        //row 2
        Swing2.gbConstrain(panel, Swing2.getSpacer(),     0,2,1,1, 0,0, GridBagConstraints.WEST);

        Swing2.gbConstrain(panel, typeLabel,          1, 3, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, type,               2, 3, 7, 1, 0, 0, 100);

        Swing2.gbConstrain(panel, Swing2.getSpacer(),    3,4,1,1, 1,0, GridBagConstraints.WEST);

        Swing2.gbConstrain(panel, specifyLabel,       1, 5, 8, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, lowLabel,           1, 6, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, low,                2, 6, 4, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, lowDefault,         6, 6, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, lowPlus,            7, 6, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, lowMinus,           8, 6, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, highLabel,          1, 7, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, high,               2, 7, 4, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, highDefault,        6, 7, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, highPlus,           7, 7, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, highMinus,          8, 7, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, dtFnMinLabel,       1, 8, 8, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, dtFnMaxLabel,       1, 9, 8, 1, 0, 0, 100);

        Swing2.gbConstrain(panel, centerLabel,        1,10, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, center,             2,10, 4, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, centerDefault,      6,10, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, centerPlus,         7,10, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, centerMinus,        8,10, 1, 1, 0, 0, 100);

        Swing2.gbConstrain(panel, centerShiftLabelA,  1,11, 2, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, centerRewind,       4,11, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, centerBack,         5,11, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, centerStop,         6,11, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, centerForward,      7,11, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, centerFastForward,  8,11, 1, 1, 0, 0, 100);

        Swing2.gbConstrain(panel, framesPerSecondLabel, 1,12, 2, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, framesPerSecond,    3,12, 3, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, framesPerSecondDefault,  6,12,1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, framesPerSecondPlus,     7,12,1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, framesPerSecondMinus,    8,12,1, 1, 0, 0, 100);

        Swing2.gbConstrain(panel, centerShiftLabelB,  1,13, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, centerShift,        2,13, 4, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, centerShiftDefault, 6,13, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, centerShiftPlus,    7,13, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, centerShiftMinus,   8,13, 1, 1, 0, 0, 100);

        Swing2.gbConstrain(panel, rangeLabel,  1, 14, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, range,       2, 14, 5, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, rangePlus,   7, 14, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, rangeMinus,  8, 14, 1, 1, 0, 0, 100);

        Swing2.gbConstrain(panel, Swing2.getSpacer(),     0,15,1,1, 0,0, GridBagConstraints.WEST);

        Swing2.gbConstrain(panel, editAllLabel,        1,16, 8, 1, 0, 0, GridBagConstraints.WEST);

        Swing2.gbConstrain(panel, offsetLabel,        1,17,1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, offset,              2, 17, 4, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, offsetDefault,       6, 17, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, offsetPlus,          7, 17, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, offsetMinus,         8, 17, 1, 1, 0, 0, 100);

        Swing2.gbConstrain(panel, colorLabel,          1,18,1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, color,              2,18, 4, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, colorDefault,       6,18, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, colorBlack,         7,18, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, colorNotDrawn,      8,18, 1, 1, 0, 0, 100);

        Swing2.gbConstrain(panel, division1Label,      1, 19, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, division1,           2, 19, 4, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, division1Default,    6, 19, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, division1Plus,       7, 19, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, division1Minus,      8, 19, 1, 1, 0, 0, 100);

        Swing2.gbConstrain(panel, division2Label,      1, 20, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, division2,           2, 20, 4, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, division2Default,    6, 20, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, division2Plus,       7, 20, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, division2Minus,      8, 20, 1, 1, 0, 0, 100);

        Swing2.gbConstrain(panel, visibleLabel,        1, 21,1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, visible,             2, 21,7,1, 0,0, 100);

        Swing2.gbConstrain(panel, lowHighDivisionsDefault, 1,22, 8, 1, 0, 0, 100);

        Swing2.gbConstrain(panel, undoAll,             1,23,1,1, 0,0, GridBagConstraints.WEST);
        // Close spans columns 6 to 8 and is anchored east, opposite Undo All at the west edge of
        // the same row.
        Swing2.gbConstrain(panel, close,               6,23,3,1, 0,0, GridBagConstraints.EAST);

        Swing2.gbConstrain(panel, Swing2.getSpacer(),        9,24, 1, 1, 0, 0, GridBagConstraints.WEST);

        //*** finish up 
        Swing2.setInitialFocus(this, type); //this gets it started with keys
        // Packs the panel into the dialog. Initial focus goes to the type combo, so keys work at
        // once.
        packJPanel(panel, visible);

    }

}
