/*
 * Runs a non-modal editing window for the graphs in the shared drawing. It finds the last picked
 * graph, enables or disables its widgets to match, and opens one child dialog at a time for
 * titles, axes, maps, datasets, functions, comments, legend, picking, moving, copying, deleting,
 * visibility and saving. Widget events and macro playback take the same route: actionPerformed and
 * processMethod both call the set and press methods, which record a macro step through addToMacro
 * and then change the drawing or open a child. isMethod and processMethod recognise the same
 * names, and a name with a child prefix loses that prefix and is passed to the child, which
 * processMethod opens first if needed. The first event or macro call snapshots the drawing and its
 * picks so Undo All can rebuild them, and reset must run after the picks change so cGraph and the
 * widgets agree.
 */
package com.selvinex;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.ByteArrayInputStream;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;

/**
 * This implements the Edit : Graph dialog.
 */
class PDEditGraph extends BufferedResetableDialog {

    static final String chooseFrom = "--- Options ---";
    /**
     * The constructor copies entries 1 through the end into each of the four axis boxes after that
     * box's own header, so entry 0 never appears there. setXAxis, setYAxis, setZAxis and
     * setAllAxes match the remaining labels text for text, so renaming one here means changing all
     * four of those methods.
     */
    static final String AxisOptions[] = new String[] {"--- Options ---",
        "Overview...", "Title 1...", "Title 2...", "Labels...", "Axis Line...",
        "Ticks 1...", "Ticks 2...", "Grid 1...", "Grid 2...", "Zero Line..."}; 

    //chosen graph information
    CoPlot coPlot;
    Path path; //a copy of drawing.path, to simplify code
    Drawing drawing; //a copy of coPlot.drawing, to simplify code
    GraphArray graphArray; //a copy of drawing.graphArray, to simplify code
    Graph cGraph; //the current graph
    /**
     * Start point handed to the Move, Copy and Move All dialogs; reset copies the first two values
     * of drawing.points into these when a graph is current and leaves the old values otherwise.
     */
    double moveCopyX = 0; //the X,Y pos for Move or Copy
    double moveCopyY = 0;
    /**
     * Base value passed to String2.biggerInt and String2.smallerInt by the + and - group buttons;
     * reset sets it from drawing.group only while a graph is current.
     */
    int defaultGroup = 0; //to increment/decrement group number
    String oName = ""; //old name of graph
    /**
     * Text field for the group number; actionPerformed sends its events to setGroup, and reset
     * refills it from drawing.group.
     */
    JTextField2 group;

    //old values used to detect change
    String oGroup = ""; //the group from the last GUI setting
        
    /**
     * Checkbox whose state setIsVisible copies to every picked row; reset sets it from the current
     * graph's flag, or clears it when there is none.
     */
    JCheckBox isVisible;
    
    /**
     * Menu-like boxes: item 0 is a header label, choosing another item opens a child dialog, and
     * each set method puts the box back on item 0 before returning.
     */
    JComboBox2 graph, map, dataset, function,
        xAxis, yAxis, zAxis, allAxes, comment;
    /**
     * actionPerformed compares the event source against each of these. reset enables or disables
     * most of them from whether a graph is current, but never touches Pick One, Pick Box, Pick
     * Groups, Pick List, Pick All, Visible Groups, Undo All or Close.
     */
    JButton legend, 
        groupPlus, groupMinus, pickOne, unpickOne, pickBox, 
        pickGroups, pickList, unpickAll, pickAll,
        move, copy, delete, 
        moveOne, moveAll, 
        hide, show, visibleGroups, makeVisible,
        saveInFile,
        undoAll, close;
    /**
     * Shows the picked-count message that resetCGraph builds from drawing.nOfTypePicked and
     * drawing.nOfTypeTotal.
     */
    JLabel nPickedLabel = new JLabel(""), groupLabel, isVisibleLabel;
    /**
     * The only child held at a time. Each opener first closes it through tryToCloseRDialog or
     * prepareForRDialog, and a non-empty message from that close means the child refused, so the
     * new action is dropped.
     */
    ResetableDialog rDialog; //other, child dialogs are resetableDialogs too


    /**
     * Stays null until setupUndo runs with Undo All enabled. While it is null, every key, action
     * and macro call tries setupUndo again, and pressUndoAll only reports that there is nothing to
     * undo.
     */
    ArrayByte undoDraw; //drawing data for Undo All
    /**
     * Pick state captured together with undoDraw; pressUndoAll puts it back with setPickedArray
     * after the drawing is rebuilt.
     */
    ArrayBoolean undoPicked; //the pick array for Undo All

    /** Escape closes the dialog; macro keys are passed on to coPlot. */
    public void keyPressed(KeyEvent evt) {
        // Taking the snapshot before the key is handled means Undo All returns to the state from
        // before the first change made through this dialog.
        if (undoDraw == null)
            setupUndo();

        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            evt.consume();      //consume escape, so coPlot doesn't see it

        } else if (coPlot.pressMacroKey(evt.getKeyCode(), evt.getModifiers())) {
            // A key that coPlot accepts as a macro key is consumed here, so other listeners do not
            // act on it as well.
            evt.consume();
        }
    }

    public void actionPerformed(ActionEvent evt) {
        // Buttons and boxes get the same lazy snapshot as keys, since they are the main way this
        // dialog changes the drawing.
        if (undoDraw == null)
            setupUndo();

        Object source = evt.getSource();

        // Buttons go to their press method. Boxes, the checkbox and the group field go through
        // setX(getX()), so a user action and a macro replay run the same code and record the same
        // macro step.
        if (source == legend) pressLegend();
        else if (source == groupPlus) pressGroupPlus();
        else if (source == groupMinus) pressGroupMinus();
        else if (source == pickOne) pressPickOne();
        else if (source == unpickOne) pressUnpickOne();
        else if (source == pickBox) pressPickBox();
        else if (source == pickGroups) pressPickGroups();
        else if (source == pickList) pressPickList();
        else if (source == unpickAll) pressUnpickAll();
        else if (source == pickAll) pressPickAll();
        else if (source == move) pressMove();
        else if (source == copy) pressCopy();
        else if (source == delete) pressDelete();
        else if (source == moveOne) pressMoveOne();
        else if (source == moveAll) pressMoveAll();
        else if (source == hide) pressHide();
        else if (source == show) pressShow();
        else if (source == visibleGroups) pressVisibleGroups();
        else if (source == makeVisible) pressMakeVisible();
        else if (source == saveInFile) pressSaveInFile();
        else if (source == undoAll) pressUndoAll();
        else if (source == close) pressCloseWindow();

        else if (source == isVisible) setIsVisible(getIsVisible());
        else if (source == graph) setGraph(getGraph());
        else if (source == map) setMap(getMap());
        else if (source == dataset) setDataset(getDataset());
        else if (source == function) setFunction(getFunction());
        else if (source == xAxis) setXAxis(getXAxis());
        else if (source == yAxis) setYAxis(getYAxis());
        else if (source == zAxis) setZAxis(getZAxis());
        else if (source == allAxes) setAllAxes(getAllAxes());
        else if (source == comment) setComment(getComment());
        else if (source == group) setGroup(getGroup());

    }

    public void setToolTips() {
        // A visible child refreshes its own tips first. The calls below then set tips on this
        // dialog's widgets, using strings from coPlot.pTranslate.
        if (rDialog != null && rDialog.isVisible())
            rDialog.setToolTips();
        PTranslate pTranslate = coPlot.pTranslate;

        coPlot.setToolTip(legend, pTranslate.editLegend());
        coPlot.setToolTipPlus(groupPlus, pTranslate.theGroup());
        coPlot.setToolTipMinus(groupMinus, pTranslate.theGroup());
        coPlot.setToolTipPickOne(pickOne, pTranslate.graph());
        coPlot.setToolTipUnpickOne(unpickOne, pTranslate.graph());
        coPlot.setToolTipPickBox(pickBox, pTranslate.graph());
        coPlot.setToolTipPickGroups(pickGroups, pTranslate.graph());
        coPlot.setToolTipPickList(pickList, pTranslate.graph());
        coPlot.setToolTipUnpickAll(unpickAll, pTranslate.graph());
        coPlot.setToolTipPickAll(pickAll, pTranslate.graph());
        coPlot.setToolTip(move, pTranslate.scaleRotateMove());
        coPlot.setToolTip(copy, pTranslate.makeCopies());
        coPlot.setToolTip(delete, pTranslate.deleteAll());
        coPlot.setToolTip(moveOne, pTranslate.moveOne());
        coPlot.setToolTip(moveAll, pTranslate.moveAll());
        coPlot.setToolTip(hide, pTranslate.hide());
        coPlot.setToolTip(show, pTranslate.show());
        coPlot.setToolTip(visibleGroups, pTranslate.visibleGroups());
        coPlot.setToolTip(makeVisible, pTranslate.makeVisible());
        coPlot.setToolTip(saveInFile, pTranslate.saveInDrawFile());
        coPlot.setToolTip(undoAll, pTranslate.undoDialog());
        coPlot.setToolTip(close, pTranslate.close());

        coPlot.setToolTip(isVisible,pTranslate.graphVisible());
        coPlot.setToolTip(graph, pTranslate.editGraph());
        coPlot.setToolTip(map, pTranslate.editMap());
        coPlot.setToolTip(dataset, pTranslate.editDataset());
        coPlot.setToolTip(function, pTranslate.editFunction());
        // Each axis tip is built by placing the axis letter between the two translated halves.
        coPlot.setToolTip(xAxis, pTranslate.editAxis1() + "X" + pTranslate.editAxis2());
        coPlot.setToolTip(yAxis, pTranslate.editAxis1() + "Y" + pTranslate.editAxis2());
        coPlot.setToolTip(zAxis, pTranslate.editAxis1() + "Z" + pTranslate.editAxis2());
        coPlot.setToolTip(allAxes, pTranslate.editAxes());
        coPlot.setToolTip(comment, pTranslate.editComment());
        coPlot.setToolTipSpecify(group, pTranslate.theGroup());
    }

    /** This sets cGraph to the last picked graph in the drawing.
     * @return cGraph (may be null). 
     */
    Graph resetCGraph() { 

        coPlot.waitForRedraw();
        // The type argument 0 matches the one given to every pick dialog this class opens, so the
        // count shown and the pick dialogs work on the same kind of object.
        int i = drawing.findLastOfTypeMaybePicked(0);
        nPickedLabel.setText(Drawing.nPickedMessage(drawing.nOfTypePicked, 
            drawing.nOfTypeTotal, 0));
        // A row found while nothing of this type is picked is discarded, so cGraph ends up null
        // unless at least one object is picked.
        if (drawing.nOfTypePicked == 0)
            i = -1;
        if (i < 0)
            cGraph = null;
        else {
            // storageToAtt loads row i into the drawing's attribute fields, and cGraph is then
            // read from drawing.graph; validate runs on it before any widget uses it.
            drawing.storageToAtt(i);
            cGraph = drawing.graph;
            cGraph.validate();
        }
        return cGraph;
    }

    /** This resets all widgets to match the data in graph.
    */
    public void reset(boolean closeChildDialog, String msg) {

        
        // resetCGraph must come first: the four box rebuilds below read cGraph, and every enable
        // flag tests it.
        resetCGraph();
        resetMap();
        resetDataset();
        resetFunction();
        resetComment();
        // Without a current graph, the move and copy start point and the group default keep their
        // earlier values.
        if (cGraph != null) {
            moveCopyX = drawing.points.get(0);
            moveCopyY = drawing.points.get(1);
            defaultGroup = drawing.group;
        }

        graph.setEnabled(cGraph != null);
        map.setEnabled(cGraph != null);
        dataset.setEnabled(cGraph != null);
        function.setEnabled(cGraph != null);
        xAxis.setEnabled(cGraph != null);
        yAxis.setEnabled(cGraph != null);
        zAxis.setEnabled(cGraph != null);
        allAxes.setEnabled(cGraph != null);
        legend.setEnabled(cGraph != null);
        comment.setEnabled(cGraph != null);
        // The checkbox shows only the current graph's flag, even when several picked graphs have
        // different flags.
        isVisible.setSelected(cGraph == null? false : cGraph.getVisible());
        isVisible.setEnabled(cGraph != null);

        // The field is refilled even when no graph is current, from whatever drawing.group holds
        // at that moment.
        group.setText(""+ drawing.group);
        group.setEnabled(cGraph != null);
        groupPlus.setEnabled(cGraph != null);
        groupMinus.setEnabled(cGraph != null);
        unpickOne.setEnabled(cGraph != null);
        unpickAll.setEnabled(cGraph != null);
        move.setEnabled(cGraph != null);
        copy.setEnabled(cGraph != null);
        delete.setEnabled(cGraph != null);
        moveOne.setEnabled(cGraph != null);
        moveAll.setEnabled(cGraph != null);
        hide.setEnabled(cGraph != null);
        show.setEnabled(cGraph != null);
        makeVisible.setEnabled(cGraph != null);
        saveInFile.setEnabled(cGraph != null);
    }

    /**
     * Rebuilds the map box from cGraph.map: a header at 0, then either a single New Layer item or
     * the list that whichChoice returns. That returned box replaces the map field. The box stays
     * hidden while it is rebuilt and is shown again once item 0 is selected.
     */
    public void resetMap() {
        map.setVisible(false);
        map.removeAllItems();
        if (cGraph == null)
            map.addItem("    Map: ");
        else {
            // With no layers the box ends up as the header plus New Layer, two items in all.
            // showGraphMapDialog adjusts the index for exactly this case.
            if (cGraph.map.getNLayers() == 0) map.addItem("New Layer");
            else map = cGraph.map.whichChoice(map, "All", "New Layer");
            // The header is inserted after whichChoice fills the box, so each of its entries moves
            // one place down; this is why the map dialog opener passes item - 1.
            map.insertItemAt("    Map:", 0);
        }
        map.select(0);
        map.setVisible(true);
    }

    /**
     * Same rebuild as resetMap, applied to cGraph.dataset; whichChoice also receives an extra 0
     * argument.
     */
    public void resetDataset() {
        dataset.setVisible(false);
        dataset.removeAllItems();
        if (cGraph == null)
            dataset.addItem("    Dataset:");
        else {
            if (cGraph.dataset.getNDatasets() == 0) dataset.addItem("New Dataset");
            else dataset = cGraph.dataset.whichChoice(dataset, "All", "New Dataset", 0);
            dataset.insertItemAt("    Dataset:", 0);
        }
        dataset.select(0);
        dataset.setVisible(true);
    }

    /**
     * Same rebuild as resetMap, applied to cGraph.function.
     */
    public void resetFunction() {
        function.setVisible(false);
        function.removeAllItems();
        if (cGraph == null)
            function.addItem("    Function:");
        else {
            if (cGraph.function.getNFunctions() == 0) function.addItem("New Function");
            else function = cGraph.function.whichChoice(function, "All", "New Function");
            function.insertItemAt("    Function:", 0);
        }
        function.select(0);
        function.setVisible(true);
    }

    /**
     * Same rebuild as resetDataset, applied to cGraph.comment, including the extra 0 argument.
     */
    public void resetComment() {
        comment.setVisible(false);
        comment.removeAllItems();
        if (cGraph == null)
            comment.addItem("    Comment:");
        else {
            if (cGraph.comment.getNComments() == 0) 
                comment.addItem("New Comment");
            else comment = cGraph.comment.whichChoice(comment, "All", "New Comment", 0);
            comment.insertItemAt("    Comment:", 0);
        }
        comment.select(0);
        comment.setVisible(true);
    }

    /**  This tries to close an rDialog and checks that a graph is picked.
     */
    boolean prepareForRDialog() {

        // A non-empty message means the open child refused to close. Nothing else happens, and no
        // error dialog is shown.
        if (ResetableDialog.tryToCloseRDialog(rDialog).length() > 0)
            return false;

        // Recomputed here so the check uses the current picks rather than those seen at the last
        // reset.
        resetCGraph();  //make sure cGraph is valid
        if (cGraph == null) 
            GUI.showBadNewsDialog(coPlot, this,
                "You must pick a graph\nbefore you can edit it.", 
                false, coPlot.getScreenFontSize());
        // False both when a child stayed open and when nothing is picked; callers then return
        // without opening anything.
        return cGraph != null;
    }

    /** This positions the window at this dialog's x and the group label's y
     * and makes it visible. */
    private void myShowWindow(Window dialog) {
        // The child is placed at this dialog's left edge and at the vertical position of the group
        // label.
        Swing2.showWindow(dialog, getX(), groupLabel.getY());
    }

    /** Set graph */
    public String setGraph(String button) { 
        // Item 0 is restored before dispatch. The blank separator row matches no label, so
        // choosing it, or any unknown label, only records a macro step.
        graph.select(0);
        addToMacro("setGraph", String2.quote(button));
        if (button.equals("Overview...")) showGraphDialog();
        else if (button.equals("Title 1...")) showGraphTitleDialog(0);
        else if (button.equals("Title 2...")) showGraphTitleDialog(1);
        else if (button.equals("Drawing Order...")) showGraphDrawingOrderDialog();
        else if (button.equals("Get...")) showGraphGetDialog();
        else if (button.equals("Make Map...")) showMakeMapDialog();
        else if (button.equals("Save As Drawing Objects...")) showGraphSaveAsDrawingObjectsDialog();

        return "";
    }

    /** Get graph */
    public String getGraph() { return (String)graph.getSelectedItem(); }

    /** Show graph dialog */
    public void showGraphDialog() {
        if (!prepareForRDialog()) return;
        Swing2.setWaitCursor(this);
        rDialog = new PDGraph(coPlot, this, cGraph);
        Swing2.setDefaultCursor(this);
        myShowWindow(rDialog);
    }

    /** Show MakeMap dialog */
    public void showMakeMapDialog() {
        if (!prepareForRDialog()) return;
        Swing2.setWaitCursor(this);
        rDialog = new PDMakeMap(coPlot, this, cGraph);
        Swing2.setDefaultCursor(this);
        myShowWindow(rDialog);
    }

    /** Show graph Get dialog */
    public void showGraphGetDialog() {
        if (!prepareForRDialog()) return;
        Swing2.setWaitCursor(this);
        rDialog = new PDGraphGet(coPlot, this);
        Swing2.setDefaultCursor(this);
        myShowWindow(rDialog);
    }

    /** Show graph Drawing Order dialog */
    public void showGraphDrawingOrderDialog() {
        if (!prepareForRDialog()) return;
        Swing2.setWaitCursor(this);
        rDialog = new PDGraphDrawingOrder(coPlot, this);
        Swing2.setDefaultCursor(this);
        myShowWindow(rDialog);
    }

    /** Show graph Save As Drawing Objects dialog */
    public void showGraphSaveAsDrawingObjectsDialog() {
        if (!prepareForRDialog()) return;
        Swing2.setWaitCursor(this);
        rDialog = new PDGraphSaveAsDrawingObjects(coPlot, this);
        Swing2.setDefaultCursor(this);
        myShowWindow(rDialog);
    }

    /** Show graph title dialog 
     * @param titleNum 0 or 1
     */
    public void showGraphTitleDialog(int titleNum) {        
        if (!prepareForRDialog()) return;
        Swing2.setWaitCursor(this);
        rDialog = new PDGraphTitle(coPlot, this, titleNum);
        Swing2.setDefaultCursor(this);
        myShowWindow(rDialog);
    }

    /** Set map (an index)  */
    public String setMap(int index) {
        map.select(index);
        addToMacro("setMap", "" + index);
        // showGraphMapDialog reads the choice back from the box rather than taking it as a
        // parameter, so the reset to item 0 must come after the call.
        showGraphMapDialog();
        map.select(0);
        return "";
    }

    /** Get map */
    public int getMap() {
        return map.getSelectedIndex();
    }

    /** Shows the map dialog for the selected item; if the last ("New") item is selected,
     * the dialog starts adding a new layer. */
    public void showGraphMapDialog() {

        if (!prepareForRDialog()) return;
        int item = map.getSelectedIndex();
        // Index 0 is the header and -1 means no selection; neither opens a dialog.
        if (item <= 0) return;
        int nItems = map.getItemCount();
        // The last entry is the New item, so choosing it opens the dialog and also tells it to
        // start a new layer.
        boolean addNew = item == nItems - 1;
        // When the box holds only the header and New Layer, item 1 becomes 2. The dialog then gets
        // index 1 instead of 0: for nItems 2 and item 1, addNew is true and whichAction(1)
        // follows.
        if (nItems == 2 && item == 1) item++;
        
        Swing2.setWaitCursor(this);
        // item - 1 removes the header row from the box index.
        rDialog = new PDGraphMap(coPlot, this, cGraph, item - 1);
        Swing2.setDefaultCursor(this);
        // whichAction runs after construction but before the window is shown, with the same index
        // that the constructor received.
        if (addNew)
            ((PDGraphMap)rDialog).whichAction(item - 1);
        myShowWindow(rDialog);
    }

    /*************
     *  Set dataset (an index) */
    public String setDataset(int dataset2) {
        dataset.select(dataset2);
        // The index is read back from the box after select, and that value is what the macro
        // records and what the dialog receives.
        int item = getDataset();
        addToMacro("setDataset", "" +  item);
        // The box can return to the header before the dialog opens because the chosen index is
        // already held in item, unlike setMap, which must reset afterwards.
        dataset.select(0);
        showGraphDatasetDialog(item);
        return "";
    }

    /** Get dataset */
    public int getDataset() {
        return dataset.getSelectedIndex();
    }

    /** Shows the dataset dialog for item; if it is the last ("New") item,
     * the dialog starts adding a new dataset. */
    public void showGraphDatasetDialog(int item) {

        // Unlike the map and function openers, the header check comes before prepareForRDialog.
        // Choosing the header therefore leaves an open child alone and shows no pick warning.
        if (item <= 0) return;

        if (!prepareForRDialog()) return;

        int nItems = dataset.getItemCount();
        boolean addNew = item == nItems - 1;
        // Same two-item adjustment as for maps: with the header plus New Dataset and item 1
        // chosen, the dialog gets index 1.
        if (nItems == 2 && item == 1) item++;

        Swing2.setWaitCursor(this);
        rDialog = new PDGraphDataset(coPlot, this, cGraph, item - 1);
        Swing2.setDefaultCursor(this);
        if (addNew)
            ((PDGraphDataset)rDialog).whichAction(item - 1);
        myShowWindow(rDialog);
    }

    /**
     * Works like setMap: showGraphFunctionDialog reads the selection from the box, so item 0 is
     * restored only after it returns.
     */
    public String setFunction(int index) {
        function.select(index);
        addToMacro("setFunction", "" +  index);
        showGraphFunctionDialog();
        function.select(0);
        return "";
    }

    /** Get function */
    public int getFunction() {
        return function.getSelectedIndex();
    }

    /** Shows the function dialog for the selected item; if the last ("New") item is selected,
     * the dialog starts adding a new function. */
    public void showGraphFunctionDialog() {

        if (!prepareForRDialog()) return;
        int item = function.getSelectedIndex();
        if (item <= 0) return;

        int nItems = function.getItemCount();
        boolean addNew = item == nItems - 1;
        // As with maps, a two-item box with item 1 chosen gives the dialog index 1 and triggers a
        // whichAction(1) call.
        if (nItems == 2 && item == 1) item++;

        Swing2.setWaitCursor(this);
        rDialog = new PDGraphFunction(coPlot, this, cGraph, item - 1);
        Swing2.setDefaultCursor(this);
        if (addNew)
            ((PDGraphFunction)rDialog).whichAction(item - 1);
        myShowWindow(rDialog);
    }

    /** Set X axis 
       @param button the new value
     *  @return feedback */
    public String setXAxis(String button) { 
        // The label, not an index, is selected and recorded in quotes, and replay matches it by
        // text against the labels below.
        xAxis.select(button);
        addToMacro("setXAxis", String2.quote(button));
        // X is axis 0. Axis Line through Zero Line map to line numbers 1 to 6 in menu order, and
        // the axis titles use 1 and 2, whereas the graph title dialog takes 0 and 1.
        if (button.equals("Overview...")) showGraphAxisDialog(0);
        else if (button.equals("Title 1...")) showGraphAxisTitleDialog(0, 1);
        else if (button.equals("Title 2...")) showGraphAxisTitleDialog(0, 2);
        else if (button.equals("Labels...")) showGraphAxisLabelsDialog(0);
        else if (button.equals("Axis Line...")) showGraphAxisLineDialog(0, 1);
        else if (button.equals("Ticks 1...")) showGraphAxisLineDialog(0, 2);
        else if (button.equals("Ticks 2...")) showGraphAxisLineDialog(0, 3);
        else if (button.equals("Grid 1...")) showGraphAxisLineDialog(0, 4);
        else if (button.equals("Grid 2...")) showGraphAxisLineDialog(0, 5);
        else if (button.equals("Zero Line...")) showGraphAxisLineDialog(0, 6);
        // Whatever the label, matched or not, the method ends with item 0 selected again.
        xAxis.select(0);
        return "";
    }

    /** Get X axis 
     *  @return label for current choice */
    public String getXAxis() { return (String)xAxis.getSelectedItem(); }

    /** Set Y axis 
     *  @return feedback */
    public String setYAxis(String button) { 
        // Identical to setXAxis except that axis number 1 is passed on.
        yAxis.select(button);
        addToMacro("setYAxis", String2.quote(button));
        if (button.equals("Overview...")) showGraphAxisDialog(1); 
        else if (button.equals("Title 1...")) showGraphAxisTitleDialog(1, 1);
        else if (button.equals("Title 2...")) showGraphAxisTitleDialog(1, 2);
        else if (button.equals("Labels...")) showGraphAxisLabelsDialog(1);
        else if (button.equals("Axis Line...")) showGraphAxisLineDialog(1, 1);
        else if (button.equals("Ticks 1...")) showGraphAxisLineDialog(1, 2);
        else if (button.equals("Ticks 2...")) showGraphAxisLineDialog(1, 3);
        else if (button.equals("Grid 1...")) showGraphAxisLineDialog(1, 4);
        else if (button.equals("Grid 2...")) showGraphAxisLineDialog(1, 5);
        else if (button.equals("Zero Line...")) showGraphAxisLineDialog(1, 6);
        yAxis.select(0);
        return "";
    }

    /** Get Y axis 
     *  @return label for current choice */
    public String getYAxis() { return (String)yAxis.getSelectedItem(); }

    /** Set Z axis 
     *  @return feedback */
    public String setZAxis(String button) { 
        // Identical to setXAxis except that axis number 2 is passed on.
        zAxis.select(button);
        addToMacro("setZAxis", String2.quote(button));
        if (button.equals("Overview...")) showGraphAxisDialog(2);
        else if (button.equals("Title 1...")) showGraphAxisTitleDialog(2, 1);
        else if (button.equals("Title 2...")) showGraphAxisTitleDialog(2, 2);
        else if (button.equals("Labels...")) showGraphAxisLabelsDialog(2);
        else if (button.equals("Axis Line...")) showGraphAxisLineDialog(2, 1);
        else if (button.equals("Ticks 1...")) showGraphAxisLineDialog(2, 2);
        else if (button.equals("Ticks 2...")) showGraphAxisLineDialog(2, 3);
        else if (button.equals("Grid 1...")) showGraphAxisLineDialog(2, 4);
        else if (button.equals("Grid 2...")) showGraphAxisLineDialog(2, 5);
        else if (button.equals("Zero Line...")) showGraphAxisLineDialog(2, 6);
        zAxis.select(0);
        return "";
    }

    /** Get Z axis 
     *  @return label for current choice */
    public String getZAxis() { return (String)zAxis.getSelectedItem(); }

    /** Set All Axes 
     *  @return feedback */
    public String setAllAxes(String button) { 
        // Uses axis number -1, which each child dialog receives unchanged.
        allAxes.select(button);
        addToMacro("setAllAxes", String2.quote(button));
        if (button.equals("Overview...")) showGraphAxisDialog(-1);
        else if (button.equals("Title 1...")) showGraphAxisTitleDialog(-1, 1);
        else if (button.equals("Title 2...")) showGraphAxisTitleDialog(-1, 2);
        else if (button.equals("Labels...")) showGraphAxisLabelsDialog(-1);
        else if (button.equals("Axis Line...")) showGraphAxisLineDialog(-1, 1);
        else if (button.equals("Ticks 1...")) showGraphAxisLineDialog(-1, 2);
        else if (button.equals("Ticks 2...")) showGraphAxisLineDialog(-1, 3);
        else if (button.equals("Grid 1...")) showGraphAxisLineDialog(-1, 4);
        else if (button.equals("Grid 2...")) showGraphAxisLineDialog(-1, 5);
        else if (button.equals("Zero Line...")) showGraphAxisLineDialog(-1, 6);
        allAxes.select(0);
        return "";
    }

    /** Get All Axes 
     *  @return label for current choice */
    public String getAllAxes() { return (String)allAxes.getSelectedItem(); }

    /** press X overview
     *  @return feedback */
    public String pressXAxisOverview() { 
        // Records its own macro name and opens the X overview directly; processMethod instead
        // routes pressXAxisOverview through setXAxis, which records a setXAxis step.
        addToMacro("pressXAxisOverview", "");
        showGraphAxisDialog(0);
        return "";
    }

    /** press Y overview
     *  @return feedback */
    public String pressYAxisOverview() { 
        addToMacro("pressYAxisOverview", "");
        showGraphAxisDialog(1);
        return "";
    }

    /** press Z overview
     *  @return feedback */
    public String pressZAxisOverview() {
        addToMacro("pressZAxisOverview", "");
        showGraphAxisDialog(2);
        return "";
    }

    /** press All overview
     *  @return feedback */
    public String pressAllAxesOverview() {
        addToMacro("pressAllAxesOverview", "");
        showGraphAxisDialog(-1);
        return "";
    }

    /** Show axis dialog (whichAxis: 0=X, 1=Y, 2=Z, -1=all) */
    public void showGraphAxisDialog(int whichAxis) {
        // Each show-dialog method keeps one order: close the old child and check the picks, build
        // the new child under a wait cursor, restore the cursor, then show the child.
        if (!prepareForRDialog()) return;
        Swing2.setWaitCursor(this);
        rDialog = new PDGraphAxis(coPlot, this, whichAxis);
        Swing2.setDefaultCursor(this);
        myShowWindow(rDialog);
    }

    /** Show axis line dialog */
    public void showGraphAxisLineDialog(int whichAxis, int whichLine) {
        // whichAxis is 0, 1, 2 or -1 and whichLine is 1 to 6, as passed by the axis boxes.
        if (!prepareForRDialog()) return;
        Swing2.setWaitCursor(this);
        rDialog = new PDGraphAxisLine(coPlot, this, whichAxis, whichLine);
        Swing2.setDefaultCursor(this);
        myShowWindow(rDialog);
    }

    /** Show axis title dialog */
    public void showGraphAxisTitleDialog(int whichAxis, int whichTitle) {
        if (!prepareForRDialog()) return;
        Swing2.setWaitCursor(this);
        rDialog = new PDGraphAxisTitle(coPlot, this, whichAxis, whichTitle);
        Swing2.setDefaultCursor(this);
        myShowWindow(rDialog);
    }

    /** Show labels dialog */
    public void showGraphAxisLabelsDialog(int whichAxis) {
        if (!prepareForRDialog()) return;
        Swing2.setWaitCursor(this);
        // Of the axis children, only the labels dialog also receives cGraph.
        rDialog = new PDGraphAxisLabels(coPlot, this, cGraph, whichAxis);
        Swing2.setDefaultCursor(this);
        myShowWindow(rDialog);
    }

    /** press the legend overview button
     *  @return feedback */
    public String pressLegend() { 
        // processMethod routes both pressLegend and pressLegendOverview here, so either name
        // records a pressLegend step.
        addToMacro("pressLegend", "");
        showGraphLegendDialog();
        return "";
    }

    /** Show legend dialog */
    public void showGraphLegendDialog() {
        if (!prepareForRDialog()) return;
        Swing2.setWaitCursor(this);
        rDialog = new PDGraphLegend(coPlot, this);
        Swing2.setDefaultCursor(this);
        myShowWindow(rDialog);
    }

    /** Set comment (an index)  */
    public String setComment(int index) {
        // Same order as setMap: the index must still be selected when showGraphCommentDialog reads
        // it.
        comment.select(index);
        addToMacro("setComment", ""+ index);
        showGraphCommentDialog();
        comment.select(0);
        return "";
    }

    /** Get comment */
    public int getComment() {
        return comment.getSelectedIndex();
    }

    /** Shows the comment dialog for the selected item; if the last ("New") item is selected,
     * the dialog starts adding a new comment. */
    public void showGraphCommentDialog() {

        if (!prepareForRDialog()) return;
        int item = comment.getSelectedIndex();
        if (item <= 0) return;

        int nItems = comment.getItemCount();
        boolean addNew = item == nItems -1;
        // A two-item box, the header plus New Comment, with item 1 chosen gives the dialog index 1
        // and triggers whichAction(1).
        if (nItems == 2 && item == 1) item++;

        Swing2.setWaitCursor(this);
        rDialog = new PDGraphComment(coPlot, this, cGraph, item - 1);
        Swing2.setDefaultCursor(this);
        if (addNew)
            ((PDGraphComment)rDialog).whichAction(item - 1);
        myShowWindow(rDialog);
    }

    /** called when the isVisible JCheckBox changes and by setIsVisible
     * @param b true or false
     * @return feedback
     */
    public String setIsVisible(boolean b) { 
        // The flag is recorded as text before anything changes. The checkbox is also set, so a
        // replayed call shows the same state as a click.
        addToMacro("setIsVisible", "" + b);
        isVisible.setSelected(b);
        coPlot.cancelRedraw();
        // Every row is checked, not just cGraph, so each picked row has its graph flag set after
        // storageToAtt loads that row.
        int size = drawing.getSize();
        for (int row = 0; row < size; row++) 
            if (drawing.getPicked(row)) {
                drawing.storageToAtt(row);
                drawing.graph.setVisible(b);
            }
        // The redraw is cancelled before the loop and requested once after it, not once per row.
        coPlot.conditionalRedraw();
        return "";
    }

    /** Get isVisible status. 
     *  @return true or false, */
    public boolean getIsVisible() { return isVisible.isSelected(); }

    /**
     * Set group number in GUI and for the picked objects in drawing.
     * This is called when a value is specified.
     * If it changes the drawing, this calls coPlot.conditionalRedraw().
     *
     * @param group the desired group, a String (not a int) (auto validated)
     * @return feedback
     */
    public String setGroup(String group) {
        // A child that refuses to close blocks the group change, and its message goes back to the
        // caller.
        String msg = ResetableDialog.tryToCloseRDialog(rDialog);
        if (msg.length() > 0)
            return msg;
        // The raw text is recorded, so lowSetGroup validates it again on replay.
        addToMacro("setGroup", String2.quote(group));
        return lowSetGroup(group);
    }

    /** Finish up setGroup() since it is easy to validate group. */
    String lowSetGroup(String group) { 
        // The text passes through String2.toInt and then drawing.validateGroup. The validated
        // number, not the typed text, is written back to the field and to oGroup.
        int newGroup = drawing.validateGroup(String2.toInt(group));
        oGroup = "" + newGroup;
        this.group.setText(oGroup);
        // A non-negative value from cancelRedraw also sets changed, so conditionalRedraw runs in
        // that case even when nothing else changes.
        boolean changed = coPlot.cancelRedraw() >= 0;
        // Only picked objects take the new group.
        drawing.setGroupIfPicked(newGroup);

        //if the group isn't visible, make it visible
        if (!drawing.isGroupVisible(newGroup)) {
            changed = true;
            // The group is appended to the visible-group text; for example the list "0,2" with new
            // group 5 becomes "0,2,5".
            drawing.setVisibleGroups(drawing.getVisibleGroups() + "," + newGroup);
        }
        if (changed)
            coPlot.conditionalRedraw(); 
        return "";
    }

    /**
     * Change group text in GUI */
    public String changeGroup(String group) {
        // Called as the text changes. It records a step only when the text differs from oGroup, so
        // repeated identical text adds no further steps, and it does not touch the drawing.
        this.group.setText(group);
        if (!group.equals(oGroup))
            addToMacro("changeGroup", String2.quote(group));
        oGroup = group;
        return "";
    }

    /** Get group */
    public String getGroup() { return group.getText(); }

    /** press + button on Group.
     * @return feedback */
    public String pressGroupPlus() {
        // The old child must close first. The + and - buttons then pass the field text,
        // defaultGroup, the step 1 and the limits 0 and 65535 to String2 helpers, and apply the
        // result through lowSetGroup like typed text.
        String msg = ResetableDialog.tryToCloseRDialog(rDialog);
        if (msg.length() > 0)
            return msg;
        addToMacro("pressGroupPlus", "");
        return lowSetGroup(String2.biggerInt(0, 65535, defaultGroup, 1, getGroup()));
    }

    /** press - button on Group.
     * @return feedback */
    public String pressGroupMinus() {
        String msg = ResetableDialog.tryToCloseRDialog(rDialog);
        if (msg.length() > 0)
            return msg;
        addToMacro("pressGroupMinus", "");
        return lowSetGroup(String2.smallerInt(0, 65535, defaultGroup, 1, getGroup()));
    }

    /** press PickOne button.
     * @return feedback */
    public String pressPickOne() { 
        addToMacro("pressPickOne", "");
        return showPickOne();
    }

    /** Show pickOne Dialog. */
    public String showPickOne() {
        // showPickOne records no macro step; pressPickOne records one and then calls it.
        String msg = ResetableDialog.tryToCloseRDialog(rDialog);
        if (msg.length() > 0)
            return msg;
        Swing2.setWaitCursor(this);
        rDialog = new PDPickOne(coPlot, this, 0);
        Swing2.setDefaultCursor(this);
        myShowWindow(rDialog);
        return "";
    }

    /** This opens an unpickOne dialog.
     * @return feedback */
    public String pressUnpickOne() {
        // Unlike Pick One, the step is recorded only after the old child agrees to close, so a
        // refused press leaves no step.
        String msg = ResetableDialog.tryToCloseRDialog(rDialog);
        if (msg.length() > 0)
            return msg;
        addToMacro("pressUnpickOne", "");
        Swing2.setWaitCursor(this);
        rDialog = new PDUnpickOne(coPlot, this, 0);
        Swing2.setDefaultCursor(this);
        myShowWindow(rDialog);
        return "";
    }

    /** This opens a pickBox dialog.
     * @return feedback */
    public String pressPickBox() { 
        String msg = ResetableDialog.tryToCloseRDialog(rDialog);
        if (msg.length() > 0)
            return msg;
        addToMacro("pressPickBox", "");
        Swing2.setWaitCursor(this);
        rDialog = new PDPickBox(coPlot, this, 0);
        Swing2.setDefaultCursor(this);
        myShowWindow(rDialog);
        return "";
    }

    /**
     * This opens pickGroups Dialog.
     * @return feedback
     */
    public String pressPickGroups() { 
        String msg = ResetableDialog.tryToCloseRDialog(rDialog);
        if (msg.length() > 0)
            return msg;
        addToMacro("pressPickGroups", "");
        Swing2.setWaitCursor(this);
        rDialog = new PDPickGroups(coPlot, this, 0);
        Swing2.setDefaultCursor(this);
        myShowWindow(rDialog);
        return "";
    }

    /**
     * This opens pickList Dialog.  
     * @return feedback
     */
    public String pressPickList() {
        // The step is recorded before the child close is attempted, so a refused close still
        // leaves a pressPickList step; showPickList opens the dialog without recording.
        addToMacro("pressPickList", "");
        return showPickList();
    }

    /**
     * This shows the pickList Dialog.
     * @return feedback
     */
    public String showPickList() {
        String msg = ResetableDialog.tryToCloseRDialog(rDialog);
        if (msg.length() > 0)
            return msg;
        Swing2.setWaitCursor(this);
        rDialog = new PDPickList(coPlot, this, 0);
        Swing2.setDefaultCursor(this);
        myShowWindow(rDialog);
        return "";
    }

    /**
     * This picks all graphs in all visible groups.
     * It is active even if cGraph==null.
     *
     * @return feedback. 
     */
    public String pressPickAll() { 
        String msg = ResetableDialog.tryToCloseRDialog(rDialog);
        if (msg.length() > 0)
            return msg;
        addToMacro("pressPickAll", "");
        Swing2.setWaitCursor(this);
        coPlot.cancelRedraw();
        // Picks each object of type 0 in the groups listed as visible. No graph needs to be
        // current, and the reset that follows refreshes cGraph, the count and the widgets.
        drawing.pickGroups(0, drawing.getVisibleGroups());
        Swing2.setDefaultCursor(this);
        reset(false, "");
        return "";
    }

    /**
     * This clears all picks.
     * It is active even if cGraph==null.
     *
     * @return feedback
     */
    public String pressUnpickAll() {
        String msg = ResetableDialog.tryToCloseRDialog(rDialog);
        if (msg.length() > 0)
            return msg;
        addToMacro("pressUnpickAll", "");
        Swing2.setWaitCursor(this);
        coPlot.cancelRedraw();
        // After every pick is cleared, reset leaves cGraph null and disables the graph widgets.
        drawing.clearPicked();
        Swing2.setDefaultCursor(this);
        reset(false, "");
        return "";
    }

    /** Open a move dialog.
     *  @return feedback */
    public String pressMove() { 
        // The step is recorded before prepareForRDialog, so it remains even when nothing is picked
        // and no dialog opens. processMethod detects that case by comparing rDialog before and
        // after the call.
        addToMacro("pressMove", "");
        if (!prepareForRDialog()) return "";  //if error, returns ""
        if (cGraph == null) return ""; 
        Swing2.setWaitCursor(this);
        // The dialog starts at the point that reset took from drawing.points.
        rDialog = new PDMove(coPlot, this, moveCopyX, moveCopyY);
        Swing2.setDefaultCursor(this);
        myShowWindow(rDialog);
        return "";
    }

    /** Open a copy dialog.
     *  @return feedback */
    public String pressCopy() { 
        addToMacro("pressCopy", "");
        if (!prepareForRDialog()) return "";  //if error, returns ""
        if (cGraph == null) return ""; 
        Swing2.setWaitCursor(this);
        rDialog = new PDCopy(coPlot, this, moveCopyX, moveCopyY);
        Swing2.setDefaultCursor(this);
        myShowWindow(rDialog);
        return "";
    }

    /** Open a delete dialog.
     * @return feedback */
    public String pressDelete() { 
        addToMacro("pressDelete", "");
        if (!prepareForRDialog()) return "";  //if error, returns ""

        //make the picked things invisible
        lowMakeVisible(false);

        Swing2.setWaitCursor(this);
        // The delete dialog opens only after lowMakeVisible(false) has run for the picked objects,
        // which also sets the button label to Make Visible.
        rDialog = new PDEditGraphD(coPlot, this);
        Swing2.setDefaultCursor(this);
        myShowWindow(rDialog);
        return "";
    }

    /** Open a move-just-one dialog.
     * @return feedback
     */
    public String pressMoveOne() {
        addToMacro("pressMoveOne", "");
        if (!prepareForRDialog()) return "";
        Swing2.setWaitCursor(this);
        rDialog = new PDMoveOne(coPlot, this);
        Swing2.setDefaultCursor(this);
        myShowWindow(rDialog);
        return "";
    }

    /** Open a move-All dialog.
     *  @return feedback */
    public String pressMoveAll() { 
        addToMacro("pressMoveAll", "");
        if (!prepareForRDialog()) return "";  //if error, returns ""
        Swing2.setWaitCursor(this);
        // Move All also receives the move and copy start point; Move One receives no point.
        rDialog = new PDMoveAll(coPlot, this, moveCopyX, moveCopyY);
        Swing2.setDefaultCursor(this);
        myShowWindow(rDialog);
        return "";
    }

    /** press makeVisible.
     *  @return feedback */
    public String pressMakeVisible() {
        addToMacro("pressMakeVisible", "");
        // The current label sets the direction: "Make Visible" asks for visible, and any other
        // label asks for invisible.
        return lowMakeVisible(makeVisible.getLabel().equals("Make Visible"));
    }

    /** This sets the visibility status of maybePicked graphs.
     * @return feedback */
    String lowMakeVisible(boolean visible) { 

        // The label flips to the opposite action before the redraw; for example, visible true
        // leaves the button reading Make Invisible.
        makeVisible.setLabel(visible? "Make Invisible" : "Make Visible");

        // When getScreenAutomaticRedraw returns 2, the redraw mode alone encodes the state.
        // Otherwise a single mode is used, and the state is passed as the string "true" or
        // "false".
        if (coPlot.getScreenAutomaticRedraw() == 2) {
            if (visible) 
                coPlot.redraw(0, null);
            else coPlot.redraw(8, null);
        } else {
            coPlot.redraw(2, new String[] {"" + visible});
        }
        return "";
    }

    /**
     * This sets all maybePicked graphs to invisible.
     *  @return feedback */
    public String pressHide() {
        String msg = ResetableDialog.tryToCloseRDialog(rDialog);
        if (msg.length() > 0)
            return msg;
        addToMacro("pressHide", "");
        // Nothing in the drawing is changed here; all the work goes through coPlot.redraw with its
        // own mode.
        coPlot.redraw(3, null);
        return "";
    }

    /**
     * This shows the picked graphs and makes them visible.
     *  @return feedback */
    public String pressShow() {
        String msg = ResetableDialog.tryToCloseRDialog(rDialog);
        if (msg.length() > 0)
            return msg;
        addToMacro("pressShow", "");
        coPlot.cancelRedraw();
        Swing2.setWaitCursor(this);
        // showPicked runs first, and then lowMakeVisible(true) sets the label and requests the
        // visible redraw.
        drawing.showPicked();
        Swing2.setDefaultCursor(this);
        lowMakeVisible(true);
        return "";
    }

    /** press VisibleGroups
     * @return feedback */
    public String pressVisibleGroups() {
        // The step is recorded before the pick check. reset never disables this button, yet
        // prepareForRDialog still requires a picked graph before the dialog opens.
        addToMacro("pressVisibleGroups", "");
        if (!prepareForRDialog()) return "";
        Swing2.setWaitCursor(this);
        rDialog = new PDVisibleGroups(coPlot, this);
        Swing2.setDefaultCursor(this);
        myShowWindow(rDialog);
        return "";
    }

    /** press Save in File
     * @return feedback */
    public String pressSaveInFile() {
        String msg = ResetableDialog.tryToCloseRDialog(rDialog);
        if (msg.length() > 0)
            return msg;

        // The native file dialog is used only when no macro is playing or recording; that path
        // records no step, so macros always go through the PDSaveInFile child.
        if (!coPlot.macroIsPlayingOrRecording() && coPlot.getScreenUseSystemFileDialog()){
            String fullName = Swing2.fileDialog(coPlot, "Save Picked Objects In .draw File", 
                1, coPlot.drawing.getFileDirectory(), "*.draw");
            // An empty name saves nothing and leaves msg empty.
            if (fullName.length()> 0) 
                msg = coPlot.saveAs(0, fullName, true);
        } else {
            addToMacro("pressSaveInFile", "");
            Swing2.setWaitCursor(this);
            rDialog = new PDSaveInFile(coPlot, this, "pdEditGraph.pdSaveInFile");
            Swing2.setDefaultCursor(this);
            // This child is placed offset from this dialog's bounds instead of through
            // myShowWindow.
            Swing2.showOffsetWindow(rDialog, this.getBounds());
        }           
        // Returns the saveAs result on the native path, or "" on the child path.
        return msg;
    }

    /** This restores the drawing and picks saved by setupUndo.
     * @return feedback */
    public String pressUndoAll() { 
        String msg = ResetableDialog.tryToCloseRDialog(rDialog);
        if (msg.length() > 0)
            return msg;
        addToMacro("pressUndoAll", "");
        coPlot.cancelRedraw();

        // Without a snapshot, only the status line changes.
        if (undoDraw == null) {
            coPlot.setStatusLine(coPlot.pTranslate.nothingToUndo());
            return "";
        }
        Swing2.setWaitCursor(this);

        //input undoDraw data
        double oZoom = drawing.getZoom();
        // Zoom and centre are saved before the rebuild and applied again at the end, so Undo All
        // restores the content without moving the view.
        double oX = coPlot.getCenterX();
        double oY = coPlot.getCenterY();
        // The drawing is cleared and rebuilt from the saved bytes; only the first getSize() bytes
        // of undoDraw.ar are read.
        drawing.reset();           
        FileInput in = new FileInput();
        in.open(new ByteArrayInputStream(undoDraw.ar, 0, undoDraw.getSize()));
        drawing.processDraw(in);
        // Picks are restored after parsing, so resetCGraph finds the graph that was current when
        // the snapshot was taken.
        drawing.setPickedArray(undoPicked);

        resetCGraph();
        reset(false, "");
        Swing2.setDefaultCursor(this);
        coPlot.setZoomCenter(oZoom, oX, oY);
        return "";
    }

    /**
     * If Undo All is enabled, this remembers the present state of the drawing
     * and the picks (for Undo All). 
     * @return feedback */
    public String setupUndo() {
        // With Undo All disabled nothing is captured and undoDraw stays null, so each later event
        // calls this method again.
        if (drawing.getEnableUndoAll()) {
            coPlot.setStatusLine(coPlot.pTranslate.settingUpUndoAll());
            Swing2.setWaitCursor(this);
            // The whole drawing is captured as bytes, which pressUndoAll later feeds to
            // processDraw.
            undoDraw = coPlot.getArrayByteWithDraw(); 
            undoPicked = drawing.getPickedArray();
            coPlot.setStatusLine(" ");
            Swing2.setDefaultCursor(this);
        }
        return "";
    }

    /** close/hide the window.
     * @return feedback ("" if closed) */
    public String tryToClose() {
        // Closing is refused while the child refuses to close, and the child's message is
        // returned.
        String msg = ResetableDialog.tryToCloseRDialog(rDialog);
        if (msg.length() > 0)
            return msg;
        // Only after the child has closed does this dialog close itself.
        lowClose();
        return "";
    }

    /**
     * This adds the method+parameters to the ongoing macro.
     *
     * @param method the method name used by macro system (without parentheses)
     * @param params a comma separated list of parameters (with double quotes as appropriate)
     */
    public void addToMacro(String method, String params) {
        // The pdEditGraph. prefix is added here; isMethod and processMethod receive names without
        // it.
        coPlot.addToMacro("pdEditGraph." + method, params);
    }

    /**
     * This indicates if a string represents a method name 
     * which is macroable.
     *
     * @param method the method name used by macro system (without parentheses)
     * @return signature, or "" if not macroable
     */
    public static String isMethod(String method) {
        // Signatures are short strings such as "s()" or "s(d)", and "" means not macroable. Each
        // name listed here is also handled by processMethod.
        if (method.equals("pressGraphOverview"))    return "s()"; 
        if (method.equals("setGraph"))              return "s(s)"; 
        if (method.equals("getGraph"))              return "s()"; 
        // The text up to and including the first dot is removed before the child is asked; for
        // example "pdGraph.x" becomes "x" for PDGraph.isMethod. Because each prefix ends in a dot,
        // "pdGraph." does not match "pdGraphAxis.x", so the order of these tests does not matter.
        if (method.startsWith("pdGraph."))           
            return PDGraph.isMethod(
                String2.delete(method, 0, method.indexOf('.') + 1));
        if (method.startsWith("pdGraphTitle."))
            return PDGraphTitle.isMethod(
                String2.delete(method, 0, method.indexOf('.') + 1));
        if (method.startsWith("pdGraphDrawingOrder."))
            return PDGraphDrawingOrder.isMethod(
                String2.delete(method, 0, method.indexOf('.') + 1));
        if (method.startsWith("pdGraphGet."))
            return PDGraphGet.isMethod(
                String2.delete(method, 0, method.indexOf('.') + 1));
        if (method.startsWith("pdMakeMap."))
            return PDMakeMap.isMethod(
                String2.delete(method, 0, method.indexOf('.') + 1));
        if (method.startsWith("pdGraphSaveAsDrawingObjects."))
            return PDGraphSaveAsDrawingObjects.isMethod(
                String2.delete(method, 0, method.indexOf('.') + 1));

        // Map, dataset, function and comment setters take an index, written d, while the graph and
        // axis setters take a label, written s.
        if (method.equals("setMap"))                return "s(d)"; 
        if (method.equals("getMap"))                return "d()"; 
        if (method.startsWith("pdGraphMap.")) 
            return PDGraphMap.isMethod(
                String2.delete(method, 0, method.indexOf('.') + 1));

        if (method.equals("setDataset"))            return "s(d)"; 
        if (method.equals("getDataset"))            return "d()"; 
        if (method.startsWith("pdGraphDataset.")) 
            return PDGraphDataset.isMethod(
                String2.delete(method, 0, method.indexOf('.') + 1));

        if (method.equals("setFunction"))        return "s(d)";
        if (method.equals("getFunction"))        return "d()";
        if (method.startsWith("pdGraphFunction.")) 
            return PDGraphFunction.isMethod(
                String2.delete(method, 0, method.indexOf('.') + 1));

        if (method.equals("pressXAxisOverview"))    return "s()";
        if (method.equals("setXAxis"))              return "s(s)";
        if (method.equals("getXAxis"))              return "s()";
        if (method.equals("pressYAxisOverview"))    return "s()";
        if (method.equals("setYAxis"))              return "s(s)";
        if (method.equals("getYAxis"))              return "s()";
        if (method.equals("pressZAxisOverview"))    return "s()";
        if (method.equals("setZAxis"))              return "s(s)";
        if (method.equals("getZAxis"))              return "s()";
        if (method.equals("pressAllAxesOverview"))  return "s()";
        if (method.equals("setAllAxes"))            return "s(s)";
        if (method.equals("getAllAxes"))            return "s()";
        if (method.startsWith("pdGraphAxis."))     
            return PDGraphAxis.isMethod(
                String2.delete(method, 0, method.indexOf('.') + 1));
        if (method.startsWith("pdGraphAxisLabels."))
            return PDGraphAxisLabels.isMethod(
                String2.delete(method, 0, method.indexOf('.') + 1));
        if (method.startsWith("pdGraphAxisLine."))   
            return PDGraphAxisLine.isMethod(
                String2.delete(method, 0, method.indexOf('.') + 1));

        if (method.startsWith("pdGraphAxisTitle."))
            return PDGraphAxisTitle.isMethod(
                String2.delete(method, 0, method.indexOf('.') + 1));

        if (method.equals("pressLegend"))           return "s()";
        if (method.equals("pressLegendOverview"))   return "s()";
        if (method.startsWith("pdGraphLegend.")) 
            return PDGraphLegend.isMethod(
                String2.delete(method, 0, method.indexOf('.') + 1));

        if (method.equals("setComment"))         return "s(d)"; 
        if (method.equals("getComment"))         return "d()"; 
        if (method.startsWith("pdGraphComment."))  
            return PDGraphComment.isMethod(
                String2.delete(method, 0, method.indexOf('.') + 1));

        if (method.equals("setIsVisible"))                   return "s(d)"; 
        if (method.equals("getIsVisible"))                   return "d()"; 
        if (method.equals("setGroup"))                       return "s(s)"; 
        if (method.equals("changeGroup"))                    return "s(s)";
        if (method.equals("getGroup"))                       return "s()"; 
        if (method.equals("pressGroupPlus"))                 return "s()"; 
        if (method.equals("pressGroupMinus"))                return "s()"; 

        if (method.equals("pressPickOne"))                   return "s()"; 
        if (method.startsWith("pdPickOne."))
            return PDPickOne.isMethod(
                String2.delete(method, 0, method.indexOf('.') + 1));
        if (method.equals("pressUnpickOne"))                 return "s()"; 
        if (method.startsWith("pdUnpickOne."))
            return PDUnpickOne.isMethod(
                String2.delete(method, 0, method.indexOf('.') + 1));
        if (method.equals("pressPickBox"))                   return "s()"; 
        if (method.startsWith("pdPickBox."))
            return PDPickBox.isMethod(
                String2.delete(method, 0, method.indexOf('.') + 1));
        if (method.equals("pressPickGroups"))                return "s()"; 
        if (method.startsWith("pdPickGroups."))
            return PDPickGroups.isMethod(
                String2.delete(method, 0, method.indexOf('.') + 1));
        if (method.equals("pressPickList"))                  return "s()"; 
        if (method.startsWith("pdPickList.")) 
            return PDPickList.isMethod(
                String2.delete(method, 0, method.indexOf('.') + 1));
        if (method.equals("pressPickAll"))                   return "s()"; 
        if (method.equals("pressUnpickAll"))                 return "s()"; 
        if (method.equals("pressMove"))                      return "s()"; 
        if (method.startsWith("pdMove."))  
            return PDMove.isMethod(
                String2.delete(method, 0, method.indexOf('.') + 1));
        if (method.equals("pressCopy"))                      return "s()";
        if (method.startsWith("pdCopy."))   
            return PDCopy.isMethod(
                String2.delete(method, 0, method.indexOf('.') + 1));
        if (method.equals("pressDelete"))                    return "s()"; 
        if (method.startsWith("pdEditGraphD."))  
            return PDEditGraphD.isMethod(
                String2.delete(method, 0, method.indexOf('.') + 1));

        if (method.equals("pressMoveOne"))                   return "s()"; 
        if (method.startsWith("pdMoveOne."))
            return PDMoveOne.isMethod(
                String2.delete(method, 0, method.indexOf('.') + 1));
        if (method.equals("pressMoveAll"))                   return "s()"; 
        if (method.startsWith("pdMoveAll.")) 
            return PDMoveAll.isMethod(
                String2.delete(method, 0, method.indexOf('.') + 1));
        if (method.equals("pressMakeVisible"))               return "s()"; 
        if (method.equals("pressHide"))                      return "s()"; 
        if (method.equals("pressShow"))                      return "s()"; 
        if (method.equals("pressVisibleGroups"))             return "s()"; 
        if (method.startsWith("pdVisibleGroups.")) 
            return PDVisibleGroups.isMethod(
                String2.delete(method, 0, method.indexOf('.') + 1));
        if (method.equals("pressSaveInFile"))                return "s()"; 
        if (method.startsWith("pdSaveInFile."))   
            return PDSaveInFile.isMethod(
                String2.delete(method, 0, method.indexOf('.') + 1));
        if (method.equals("pressUndoAll"))                   return "s()";

        if (method.equals("pressCloseWindow"))               return "s()";

        // Any other name, including an unknown child prefix, is not macroable.
        return "";
    }

    /**
     * This does whatever Swing does when the method is activated.
     * Methods of child dialogs open the dialog if needed and pass the call on.
     *
     * @param method the name of the method (without parentheses)
     * @param p the method's parameters (with double quotes as needed)
     * @return feedback This is meant for human feedback.
     *     <br>If method not recognized, this returns a message saying so.
     */
    public String processMethod(String method, String p[]) {
        // Macro playback takes the Undo All snapshot too, just as key and button events do.
        if (undoDraw == null)
            setupUndo();
        // A null parameter array counts as zero parameters. Each plain method matches only with
        // its expected count, and a mismatch falls through to the not-recognized message.
        int nP = p == null? 0 : p.length;

        //handle each method
        if (method.equals("pressGraphOverview") && nP == 0)  
            return setGraph("Overview...");
        if (method.equals("setGraph") && nP == 1)  
            return setGraph(p[0]);
        if (method.equals("getGraph") && nP == 0)  
            return getGraph();
        if (method.startsWith("pdGraph.")) {
            // A child call first opens that child with default arguments when the current child is
            // of another class or hidden, then forwards the call with the prefix removed.
            if (!(rDialog instanceof PDGraph) ||
                rDialog == null || !rDialog.isVisible())
                    showGraphDialog();
            return rDialog.processMethod(
                String2.delete(method, 0, method.indexOf('.') + 1),
                    p);
        }
        if (method.startsWith("pdGraphTitle.")) {
            if (!(rDialog instanceof PDGraphTitle) ||
                rDialog == null || !rDialog.isVisible())
                    showGraphTitleDialog(0);
            return rDialog.processMethod(
                String2.delete(method, 0, method.indexOf('.') + 1),
                    p);
        }
        if (method.startsWith("pdGraphDrawingOrder.")) {
            if (!(rDialog instanceof PDGraphDrawingOrder) ||
                rDialog == null || !rDialog.isVisible())
                    showGraphDrawingOrderDialog();
            return rDialog.processMethod(
                String2.delete(method, 0, method.indexOf('.') + 1),
                    p);
        }
        if (method.startsWith("pdGraphGet.")) {
            if (!(rDialog instanceof PDGraphGet) ||
                rDialog == null || !rDialog.isVisible())
                    showGraphGetDialog();
            return rDialog.processMethod(
                String2.delete(method, 0, method.indexOf('.') + 1),
                    p);
        }
        if (method.startsWith("pdMakeMap.")) {
            if (!(rDialog instanceof PDMakeMap) ||
                rDialog == null || !rDialog.isVisible())
                    showMakeMapDialog();
            return rDialog.processMethod(
                String2.delete(method, 0, method.indexOf('.') + 1),
                    p);
        }
        if (method.startsWith("pdGraphSaveAsDrawingObjects.")) {
            if (!(rDialog instanceof PDGraphSaveAsDrawingObjects) ||
                rDialog == null || !rDialog.isVisible())
                    showGraphSaveAsDrawingObjectsDialog();
            return rDialog.processMethod(
                String2.delete(method, 0, method.indexOf('.') + 1),
                    p);
        }

        if (method.equals("setMap") && nP == 1)  
            return setMap(String2.toInt(p[0]));
        if (method.equals("getMap") && nP == 0)
            return "" + getMap();
        if (method.startsWith("pdGraphMap.")) {
            // Here the child opens through setMap(1), which records a setMap step and selects the
            // first entry after the header.
            if (!(rDialog instanceof PDGraphMap) ||
                rDialog == null || !rDialog.isVisible())
                    setMap(1);
            return rDialog.processMethod(
                String2.delete(method, 0, method.indexOf('.') + 1),
                    p);
        }

        if (method.equals("setDataset") && nP == 1)
            return setDataset(String2.toInt(p[0]));
        if (method.equals("getDataset") && nP == 0)
            return "" + getDataset();
        // As with maps, the child opens through setDataset(1), which records a setDataset step.
        if (method.startsWith("pdGraphDataset.")) {
            if (!(rDialog instanceof PDGraphDataset) ||     
                rDialog == null || !rDialog.isVisible())
                    setDataset(1);
            return rDialog.processMethod(
                String2.delete(method, 0, method.indexOf('.') + 1),
                    p);
        }

        if (method.equals("setFunction") && nP == 1)  
            return setFunction(String2.toInt(p[0]));
        if (method.equals("getFunction") && nP == 0)
            return "" + getFunction();
        if (method.startsWith("pdGraphFunction.")) {
            if (!(rDialog instanceof PDGraphFunction) ||
                rDialog == null || !rDialog.isVisible())
                    setFunction(1);
            return rDialog.processMethod(
                String2.delete(method, 0, method.indexOf('.') + 1),
                    p);
        }

        // The overview names replay through the axis set methods, so they record setXAxis-style
        // steps rather than their own names.
        if (method.equals("pressXAxisOverview") && nP == 0)  
            return setXAxis("Overview...");
        if (method.equals("setXAxis") && nP == 1)  
            return setXAxis(p[0]);
        if (method.equals("getXAxis") && nP == 0)  
            return getXAxis();
        if (method.equals("pressYAxisOverview") && nP == 0)  
            return setYAxis("Overview...");
        if (method.equals("setYAxis") && nP == 1)  
            return setYAxis(p[0]);
        if (method.equals("getYAxis") && nP == 0)  
            return getYAxis();
        if (method.equals("pressZAxisOverview") && nP == 0)  
            return setZAxis("Overview...");
        if (method.equals("setZAxis") && nP == 1)  
            return setZAxis(p[0]);
        if (method.equals("getZAxis") && nP == 0)  
            return getZAxis();
        if (method.equals("pressAllAxesOverview") && nP == 0)  
            return setAllAxes("Overview...");
        if (method.equals("setAllAxes") && nP == 1)  
            return setAllAxes(p[0]);
        if (method.equals("getAllAxes") && nP == 0)  
            return getAllAxes();
        // A missing axis child opens with axis 0, and the line and title children with number 1,
        // whatever axis the forwarded call was recorded against.
        if (method.startsWith("pdGraphAxis.")) {
            if (!(rDialog instanceof PDGraphAxis) ||
                rDialog == null || !rDialog.isVisible())
                    showGraphAxisDialog(0);
            return rDialog.processMethod(
                String2.delete(method, 0, method.indexOf('.') + 1),
                    p);
        }
        if (method.startsWith("pdGraphAxisLabels.")) {
            if (!(rDialog instanceof PDGraphAxisLabels) ||
                rDialog == null || !rDialog.isVisible())
                    showGraphAxisLabelsDialog(0);
            return rDialog.processMethod(
                String2.delete(method, 0, method.indexOf('.') + 1),
                    p);
        }
        if (method.startsWith("pdGraphAxisLine.")) {
            if (!(rDialog instanceof PDGraphAxisLine) ||
                rDialog == null || !rDialog.isVisible())
                    showGraphAxisLineDialog(0, 1);
            return rDialog.processMethod(
                String2.delete(method, 0, method.indexOf('.') + 1),
                    p);
        }
        if (method.startsWith("pdGraphAxisTitle.")) {
            if (!(rDialog instanceof PDGraphAxisTitle) ||
                rDialog == null || !rDialog.isVisible())
                    showGraphAxisTitleDialog(0, 1);
            return rDialog.processMethod(
                String2.delete(method, 0, method.indexOf('.') + 1),
                    p);
        }

        if (method.equals("pressLegend")   && nP == 0)
            return pressLegend();
        if (method.equals("pressLegendOverview")   && nP == 0)  
            return pressLegend();
        if (method.startsWith("pdGraphLegend.")) {
            if (!(rDialog instanceof PDGraphLegend) ||
                rDialog == null || !rDialog.isVisible())
                    showGraphLegendDialog();
            return rDialog.processMethod(
                String2.delete(method, 0, method.indexOf('.') + 1),
                    p);
        }

        if (method.equals("setComment") && nP == 1)
            return setComment(String2.toInt(p[0]));
        if (method.equals("getComment") && nP == 0)  
            return "" + getComment();
        if (method.startsWith("pdGraphComment.")) {
            if (!(rDialog instanceof PDGraphComment)  ||
                rDialog == null || !rDialog.isVisible())
                    showGraphCommentDialog();
            return rDialog.processMethod(
                String2.delete(method, 0, method.indexOf('.') + 1),
                    p);
        }

        // The single parameter is converted with String2.toBoolean.
        if (method.equals("setIsVisible") && nP == 1)  
            return setIsVisible(String2.toBoolean(p[0]));
        if (method.equals("getIsVisible") && nP == 0)
            return "" + getIsVisible();
        if (method.equals("setGroup") && nP == 1)
            return setGroup(p[0]);
        if (method.equals("changeGroup") && nP == 1)
            return changeGroup(p[0]);
        if (method.equals("getGroup")&& nP == 0)  
            return getGroup();
        if (method.equals("pressGroupPlus")&& nP == 0)  
            return pressGroupPlus();
        if (method.equals("pressGroupMinus")&& nP == 0)
            return pressGroupMinus();

        // Opening a missing pick child goes through the press method, so that press is also
        // recorded as a macro step.
        if (method.equals("pressPickOne")    && nP == 0)
            return pressPickOne();
        if (method.startsWith("pdPickOne.")) {
            if (!(rDialog instanceof PDPickOne) ||
                rDialog == null || !rDialog.isVisible())
                    pressPickOne();
            return rDialog.processMethod(
                String2.delete(method, 0, method.indexOf('.') + 1),
                    p);
        }
        if (method.equals("pressUnpickOne")    && nP == 0)
            return pressUnpickOne();
        if (method.startsWith("pdUnpickOne.")) {
            if (!(rDialog instanceof PDUnpickOne) ||
                rDialog == null || !rDialog.isVisible())
                    pressUnpickOne();
            return rDialog.processMethod(
                String2.delete(method, 0, method.indexOf('.') + 1),
                    p);
        }
        if (method.equals("pressPickBox")    && nP == 0)
            return pressPickBox();
        if (method.startsWith("pdPickBox.")) {
            if (!(rDialog instanceof PDPickBox) ||
                rDialog == null || !rDialog.isVisible())
                    pressPickBox();
            return rDialog.processMethod(
                String2.delete(method, 0, method.indexOf('.') + 1),
                    p);
        }

        if (method.equals("pressPickGroups")   && nP == 0)
            return pressPickGroups();
        if (method.startsWith("pdPickGroups.")) {
            if (!(rDialog instanceof PDPickGroups) ||
                rDialog == null || !rDialog.isVisible())
                    pressPickGroups();
            return rDialog.processMethod(
                String2.delete(method, 0, method.indexOf('.') + 1),
                    p);
        }

        if (method.equals("pressPickList")&& nP == 0)  
            return pressPickList();
        if (method.startsWith("pdPickList.")) {
            if (!(rDialog instanceof PDPickList) ||
                rDialog == null || !rDialog.isVisible())
                    pressPickList();
            return rDialog.processMethod(
                String2.delete(method, 0, method.indexOf('.') + 1),
                    p);
        }

        if (method.equals("pressPickAll")    && nP == 0)
            return pressPickAll();
        if (method.equals("pressUnpickAll")  && nP == 0)  
            return pressUnpickAll();
        if (method.equals("pressMove")   && nP == 0)  
            return pressMove();
        if (method.startsWith("pdMove.")) {
            if (!(rDialog instanceof PDMove) ||
                rDialog == null || !rDialog.isVisible()) {
                    // Move and Copy may open nothing when no graph is picked or the old child
                    // stays open. rDialog is compared with its earlier value, and if it is
                    // unchanged the press result is returned instead of forwarding.
                    ResetableDialog oldDialog = rDialog;
                    String msg = pressMove();
                    if (rDialog == oldDialog) return msg;
            }
            return rDialog.processMethod(
                String2.delete(method, 0, method.indexOf('.') + 1),
                    p);
        }
        if (method.equals("pressCopy")    && nP == 0)  
            return pressCopy();
        if (method.startsWith("pdCopy.")) {
            if (!(rDialog instanceof PDCopy) ||
                rDialog == null || !rDialog.isVisible()) {
                    ResetableDialog oldDialog = rDialog;
                    String msg = pressCopy();
                    if (rDialog == oldDialog) return msg;
            }
            return rDialog.processMethod(
                String2.delete(method, 0, method.indexOf('.') + 1),
                    p);
        }
        if (method.equals("pressDelete") && nP == 0)  
            return pressDelete();
        if (method.startsWith("pdEditGraphD.")) {
            if (!(rDialog instanceof PDEditGraphD) ||
                rDialog == null || !rDialog.isVisible())
                    pressDelete();
            return rDialog.processMethod(
                String2.delete(method, 0, method.indexOf('.') + 1),
                    p);
        }
        if (method.equals("pressMoveOne")    && nP == 0)
            return pressMoveOne();
        if (method.startsWith("pdMoveOne.")) {
            if (!(rDialog instanceof PDMoveOne) ||
                rDialog == null || !rDialog.isVisible())
                    pressMoveOne();
            return rDialog.processMethod(
                String2.delete(method, 0, method.indexOf('.') + 1),
                    p);
        }
        if (method.equals("pressMoveAll")    && nP == 0)
            return pressMoveAll();
        if (method.startsWith("pdMoveAll.")) {
            if (!(rDialog instanceof PDMoveAll) ||
                rDialog == null || !rDialog.isVisible())
                    pressMoveAll();
            return rDialog.processMethod(
                String2.delete(method, 0, method.indexOf('.') + 1),
                    p);
        }
        if (method.equals("pressMakeVisible")   && nP == 0)  
            return pressMakeVisible();
        if (method.equals("pressHide")          && nP == 0)  
            return pressHide();
        if (method.equals("pressShow")          && nP == 0)  
            return pressShow();
        if (method.equals("pressVisibleGroups") && nP == 0)  
            return pressVisibleGroups();
        if (method.startsWith("pdVisibleGroups.")) {
            if (!(rDialog instanceof PDVisibleGroups) ||
                rDialog == null || !rDialog.isVisible())
                    pressVisibleGroups();
            return rDialog.processMethod(
                String2.delete(method, 0, method.indexOf('.') + 1),
                    p);
        }
        if (method.equals("pressSaveInFile")    && nP == 0)  
            return pressSaveInFile();
        if (method.startsWith("pdSaveInFile.")) {
            if (!(rDialog instanceof PDSaveInFile) ||
                rDialog == null || !rDialog.isVisible())
                    pressSaveInFile();
            return rDialog.processMethod(
                String2.delete(method, 0, method.indexOf('.') + 1),
                    p);
        }

        if (method.equals("pressUndoAll")       && nP == 0)  
            return pressUndoAll();
        if (method.equals("pressCloseWindow")    && nP == 0) 
            return pressCloseWindow();

        // Unmatched names and wrong parameter counts end here, with the name and the count in the
        // message.
        return Translate.MethodNotRecognized + method + " with " + nP + " parameters."; 
    }


    /**
     * Builds every widget, fills the fixed menus, runs reset to load the current graph, sets the
     * tool tips, and lays everything out on a grid bag.
     */
    PDEditGraph(CoPlot coPlot2) { 
        super(coPlot2, "Edit : Graph", false);
        
        // These references are read once, so the dialog works with the drawing that coPlot held
        // when it was built.
        coPlot = coPlot2;
        drawing = coPlot.drawing;
        path = drawing.path;
        graphArray = drawing.graphArray;

        setResizable(true);

        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        //create all the widgets
        graph = new JComboBox2();
        // Row 0 is the header, and the empty row at index 4 separates the title items from the
        // rest; setGraph matches these labels by text.
        graph.addItem("    Graph:");
        graph.addItem("Overview...");
        graph.addItem("Title 1...");
        graph.addItem("Title 2...");
        graph.addItem("");
        graph.addItem("Drawing Order...");
        graph.addItem("Get...");
        graph.addItem("Make Map...");
        graph.addItem("Save As Drawing Objects...");
        // actionPerformed tells widgets apart by comparing the event source with these fields.
        addListenersToJComboBox2(graph);

        // The map, dataset, function and comment boxes start empty; reset fills them from the
        // current graph.
        map = new JComboBox2();
        addListenersToJComboBox2(map);

        dataset = new JComboBox2();
        addListenersToJComboBox2(dataset);

        function = new JComboBox2();
        addListenersToJComboBox2(function);

        xAxis = new JComboBox2();
        xAxis.addItem("    X Axis:");
        // Entries 1 through the end of AxisOptions follow each axis header.
        Swing2.addItems(xAxis, AxisOptions, 1, AxisOptions.length);
        addListenersToJComboBox2(xAxis);

        yAxis = new JComboBox2();
        yAxis.addItem("    Y Axis:");
        Swing2.addItems(yAxis, AxisOptions, 1, AxisOptions.length);
        addListenersToJComboBox2(yAxis);

        zAxis = new JComboBox2();
        zAxis.addItem("    Z Axis:");
        Swing2.addItems(zAxis, AxisOptions, 1, AxisOptions.length);
        addListenersToJComboBox2(zAxis);

        allAxes = new JComboBox2();
        allAxes.addItem("    All Axes:");
        Swing2.addItems(allAxes, AxisOptions, 1, AxisOptions.length);
        addListenersToJComboBox2(allAxes);

        legend = newJButton("    Legend...");
        legend.setHorizontalAlignment(JButton.LEFT);

        comment = new JComboBox2();
        addListenersToJComboBox2(comment);


        isVisibleLabel = new JLabel(" Visible: ");
        isVisible = newJCheckBox(" ", true);

        groupLabel = new JLabel(" Group: ");
        group = newJTextField2("");
        groupPlus = newJButton("+");
        groupMinus = newJButton(" - ");
        pickOne = newJButton("Pick One...");
        unpickOne = newJButton("Unpick One...");
        pickBox = newJButton("Pick Box...");
        pickGroups = newJButton("Pick Groups...");
        pickList = newJButton("Pick List...");
        pickAll = newJButton("Pick All");
        unpickAll = newJButton("Unpick All");

        move = newJButton("Move...");
        copy = newJButton("Copy...");
        delete = newJButton("Delete...");

        moveOne = newJButton("Move One...");
        moveAll = newJButton("Move All...");

        // Starts as Make Invisible; lowMakeVisible flips the label on each use, and
        // pressMakeVisible reads it back.
        makeVisible = newJButton("Make Invisible");
        hide = newJButton("Hide");
        show = newJButton("Show");
        visibleGroups = newJButton("Visible Groups...");

        saveInFile = newJButton("Save In File...");

        undoAll = newJButton("Undo All");
        // Whether Undo All is enabled is decided once, here, from the drawing's setting.
        undoAll.setEnabled(drawing.getEnableUndoAll());

        // Close is the last widget created. The reset that follows touches nearly every widget
        // field, so it must come after all of them exist.
        close = newJButton("Close");

        //respond to closing window
        addWindowListener(this);

        //reset it   
        reset(false, "");

        //activate the toolTips
        setToolTips();

        // constrain everything and add to pane
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 
            0, 0,   1, 1, 0, 0, GridBagConstraints.WEST);  
        
        // The left boxes all pass 1 as their first number and 2 through 6 as their second; the
        // axis boxes and the legend pass 3 with the same run.
        Swing2.gbConstrain(contentPane, graph, 
            1, 2,   2, 1, 0, 0, 100); 
        Swing2.gbConstrain(contentPane, map, 
            1, 3,   2, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, dataset, 
            1, 4,   2, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, function,
            1, 5,   2, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, comment, 
            1, 6,   2, 1, 0, 0, 100);

        Swing2.gbConstrain(contentPane, xAxis, 
            3, 2,   3, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, yAxis, 
            3, 3,   3, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, zAxis, 
            3, 4,   3, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, allAxes, 
            3, 5,   3, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, legend,  
            3, 6,   3, 1, 0, 0, 100);

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),   
            0, 12,  1, 1, 0, 0, 100);

        Swing2.gbConstrain(contentPane, isVisibleLabel,
            1, 13,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, isVisible,
            2, 13,  4, 1, 0, 0, 100);
        
        Swing2.gbConstrain(contentPane, groupLabel,  
            1, 14,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, group,    
            2, 14,  2, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, groupPlus,
            4, 14,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, groupMinus,
            5, 14,  1, 1, 0, 0, 100);
        
        // This spacer is the only call here whose fifth argument is not zero.
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),      
            3, 15,  1, 1, 1, 0, 100);

        Swing2.gbConstrain(contentPane, nPickedLabel,
            1, 16,  5, 1, 0, 0, 100);

        Swing2.gbConstrain(contentPane, pickOne,    
            1, 17,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, pickBox,    
            2, 17,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, pickList,   
            3, 17,  3, 1, 0, 0, 100);

        Swing2.gbConstrain(contentPane, unpickOne,
            1, 18,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, pickGroups,
            3, 18,  3, 1, 0, 0, 100);

        Swing2.gbConstrain(contentPane, unpickAll,
            1, 19,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, pickAll,  
            2, 19,  1, 1, 0, 0, 100);

        Swing2.gbConstrain(contentPane, move,
            1, 20,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, copy,  
            2, 20,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, delete,  
            3, 20,  3, 1, 0, 0, 100);

        Swing2.gbConstrain(contentPane, moveOne,      
            1, 21,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, moveAll,      
            2, 21,  1, 1, 0, 0, 100);

        Swing2.gbConstrain(contentPane, hide,
            1, 22,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, show,    
            2, 22,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, makeVisible,
            3, 22,  3, 1, 0, 0, 100);

        //SaveInFile and VisibleGroups
        Swing2.gbConstrain(contentPane, saveInFile,        
            2, 23,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, visibleGroups,    
            3, 23,  3, 1, 0, 0, 100);


        //UndoAll and close       
        Swing2.gbConstrain(contentPane, undoAll,
            1, 24,  1, 1, 0, 0, GridBagConstraints.WEST);
        // Close is anchored EAST and Undo All WEST, while most other calls pass 100 as the last
        // argument.
        Swing2.gbConstrain(contentPane, close,  //close far right 
            3, 24,  3, 1, 0, 0, GridBagConstraints.EAST);

        //spacer at far right
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),   
            6, 25,  1, 1, 0, 0, GridBagConstraints.WEST);

        // pack sizes the window to the laid-out widgets, and resizing remains allowed.
        pack();
    }

}
