package com.selvinex;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.ByteArrayInputStream;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**  A PDGraphMap object displays a dialog window which allows 
 * the user to specify things related to the map aspects of a graph.
 *
 */
class PDGraphMap extends ResetableDialog {
    /**
     * Application object used here for redraw control, tool tips, macro keys, the status line, the
     * screen font size and the undo snapshot; its pTranslate member supplies every tool tip text.
     */
    CoPlot coPlot;
    /**
     * Parent editing dialog: it receives every macro record, gets resetMap after layer changes and
     * resetCGraph during undo, and takes the focus back when this window closes.
     */
    PDEditGraph pdEditGraph;
    /**
     * Taken from coPlot in the constructor; its picked flags decide which objects each edit
     * touches, and storageToAtt(i) loads object i so that drawing.graph refers to that object's
     * graph.
     */
    Drawing drawing;
    /**
     * Source for resetComponents; it is reassigned to drawing.graph inside each loop over picked
     * objects, so after an edit it is the last picked object's graph (or unchanged if none is
     * picked).
     */
    Graph graph;

    /**
     * Holds every component in a GridBagLayout; it is filled at the end of the constructor and
     * handed to packJPanel.
     */
    JPanel panel=new JPanel();
    /**
     * The which box is rebuilt by graph.map.whichChoice whenever the layer count may have changed,
     * so this field is reassigned rather than kept for the dialog's life.
     */
    JComboBox2 mapFile, which, lineType;
    /**
     * Index selected in which: 0 is "All", 1..nLayers are layers and nLayers+1 is the new-layer
     * entry; every graph.map getter and setter here is called with this index.
     */
    int cWhich = 1;
    /**
     * Pending message; resetComponents shows it in a dialog and clears it, and setError keeps only
     * the first one set between two refreshes.
     */
    String error = "";
    JTextField2 objectDetail, lineDashsize, lineWidth, markerSize, 
          textHeight, textDetail;
    /**
     * Last recorded text of each field; a change* method adds a macro entry only when its new text
     * differs from this, and lowSet* methods store the validated, formatted value here.
     */
    String oObjectDetail = "", oLineDashsize = "", oLineWidth = "",
        oMarkerSize = "", oTextHeight = "", oTextDetail = "";
    /**
     * Each color has three buttons: one opens a color dialog, one sets the label "mapDefault" and
     * one sets the label "notDrawn"; the label is what change converts and stores.
     */
    JButton whichPlus, whichMinus, objectHelp, textHelp, 
        lineDashsizePlus, lineDashsizeMinus,
        lineWidthPlus, lineWidthMinus, 
        markerSizePlus, markerSizeMinus,
        textHeightPlus, textHeightMinus,
        backgroundColor, backgroundColorMapDefault, backgroundColorNotDrawn,
        lineColor, lineColorMapDefault, lineColorNotDrawn,
        markerColor, markerColorMapDefault, markerColorNotDrawn,
        textColor, textColorMapDefault, textColorNotDrawn,
        up, down, copy, delete, undoAll, close;
    /**
     * Open child dialog, either a help window or a color dialog. Most handlers call
     * tryToCloseRDialog on it first and, if it will not close, stop and return its message without
     * doing anything else.
     */
    ResetableDialog rDialog;

    //change modes
    private int changeMapFile = 0;
    /**
     * Modes are consecutive ints assigned in declaration order: mapFile 0, objectDetail 1,
     * lineType 2, lineDashsize 3, lineWidth 4, markerSize 5, textDetail 6, textHeight 7,
     * backgroundColor 8, lineColor 9, markerColor 10, textColor 11. change compares against these,
     * so a new mode needs a distinct value and its own branch there.
     */
    private int changeObjectDetail = changeMapFile + 1;
    private int changeLineType = changeObjectDetail + 1;
    private int changeLineDashsize = changeLineType + 1;
    private int changeLineWidth = changeLineDashsize + 1;
    private int changeMarkerSize = changeLineWidth + 1;
    private int changeTextDetail = changeMarkerSize + 1;
    private int changeTextHeight = changeTextDetail + 1;
    private int changeBackgroundColor = changeTextHeight + 1;
    private int changeLineColor = changeBackgroundColor + 1;
    private int changeMarkerColor = changeLineColor + 1;
    private int changeTextColor = changeMarkerColor + 1;

    //undo stuff
    ArrayByte undoDraw;
    /**
     * undoDraw holds the drawing as bytes and undoPicked the picked flags, both from setupUndo.
     * While undoDraw is null, keyPressed, actionPerformed and processMethod call setupUndo before
     * acting; with undo disabled both stay null and pressUndoAll reports that there is nothing to
     * undo.
     */
    ArrayBoolean undoPicked;


    /** This responds when the user presses a key somewhere in the dialog.
     * Escape closes the window; macro keys are passed to coPlot.
     */
    public void keyPressed(KeyEvent event) { 
        // Taking the snapshot before the key is handled means Undo All goes back to the state
        // before this first event.
        if (undoDraw == null) 
            setupUndo(); //safety net for ResetableDialog

        // Key code 27 is the escape key; consuming the event stops it from being handled further.
        if (event.getKeyCode() == 27) { //escape
            pressCloseWindow();
            event.consume();
        } else if (coPlot.pressMacroKey(event.getKeyCode(), event.getModifiers())) {
            event.consume(); //don't do anything
        }
    }

    /** This responds to presses of the standard buttons.  
     * Do NOT pass this on (super.actionPerformed...). */
    public void actionPerformed(ActionEvent event) {
        if (undoDraw == null) 
            setupUndo(); //safety net for ResetableDialog

        // Dispatch is by identity of the source component, and a source matching no branch is
        // ignored. Combo boxes and text fields pass their current value back into the matching set
        // method, which validates it, records it in the macro and applies it to the picked
        // objects.
        Object eventObject = event.getSource();
        if (eventObject == lineDashsizePlus) pressLineDashsizePlus();
        else if (eventObject == lineDashsizeMinus) pressLineDashsizeMinus();
        else if (eventObject == whichPlus) pressWhichPlus();
        else if (eventObject == whichMinus) pressWhichMinus();
        else if (eventObject == objectHelp) pressObjectHelp();
        else if (eventObject == textHelp) pressTextHelp();
        else if (eventObject == lineWidthPlus) pressLineWidthPlus();
        else if (eventObject == lineWidthMinus) pressLineWidthMinus();
        else if (eventObject == markerSizePlus) pressMarkerSizePlus();
        else if (eventObject == markerSizeMinus) pressMarkerSizeMinus();
        else if (eventObject == textHeightPlus) pressTextHeightPlus();
        else if (eventObject == textHeightMinus) pressTextHeightMinus();
        else if (eventObject == backgroundColor) pressBackgroundColor();
        else if (eventObject == backgroundColorMapDefault) pressBackgroundColorMapDefault();
        else if (eventObject == backgroundColorNotDrawn) pressBackgroundColorNotDrawn();
        else if (eventObject == lineColor) pressLineColor();
        else if (eventObject == lineColorMapDefault) pressLineColorMapDefault();
        else if (eventObject == lineColorNotDrawn) pressLineColorNotDrawn();
        else if (eventObject == markerColor) pressMarkerColor();
        else if (eventObject == markerColorMapDefault) pressMarkerColorMapDefault();
        else if (eventObject == markerColorNotDrawn) pressMarkerColorNotDrawn();
        else if (eventObject == textColor) pressTextColor();
        else if (eventObject == textColorMapDefault) pressTextColorMapDefault();
        else if (eventObject == textColorNotDrawn) pressTextColorNotDrawn();
        else if (eventObject == up) pressUp();
        else if (eventObject == down) pressDown();
        else if (eventObject == copy) pressCopy();
        else if (eventObject == delete) pressDelete();
        else if (eventObject == undoAll) pressUndoAll();
        else if (eventObject == close) pressCloseWindow();
        else if (eventObject == mapFile) setMapFile(getMapFile()); 
        else if (eventObject == which) setWhich(getWhich());
        else if (eventObject == lineType) setLineType(getLineType());
        else if (eventObject == objectDetail) setObjectDetail(getObjectDetail());
        else if (eventObject == lineDashsize) setLineDashsize(getLineDashsize());
        else if (eventObject == lineWidth) setLineWidth(getLineWidth());
        else if (eventObject == markerSize) setMarkerSize(getMarkerSize());
        else if (eventObject == textHeight) setTextHeight(getTextHeight());
        else if (eventObject == textDetail) setTextDetail(getTextDetail());
    }


    /** This sets the tool tip text for the components in the panel. */ 
    public void setToolTips() {
        //propagate to kids
        if (rDialog != null && rDialog.isVisible()) rDialog.setToolTips();

        // Paired components share one subject phrase; the Plus, Minus, Color, MapDefault, NotDrawn
        // and SpecifyDC variants of coPlot.setToolTip each take that phrase for their own kind of
        // component. The visible child dialog has already been updated above.
        PTranslate pTranslate = coPlot.pTranslate;

        // Both which buttons use the whichDataset text and both help buttons use mapHelp.
        coPlot.setToolTip(  whichPlus,                 pTranslate.whichDataset());
        coPlot.setToolTip(  whichMinus,                pTranslate.whichDataset());
        coPlot.setToolTip(  objectHelp,                pTranslate.mapHelp());
        coPlot.setToolTip(  textHelp,                  pTranslate.mapHelp());
        coPlot.setToolTipPlus(  lineDashsizePlus,      pTranslate.theLineDashsize());
        coPlot.setToolTipMinus( lineDashsizeMinus,     pTranslate.theLineDashsize());
        coPlot.setToolTipPlus(  lineWidthPlus,         pTranslate.theLineWidth());
        coPlot.setToolTipMinus( lineWidthMinus,        pTranslate.theLineWidth());
        coPlot.setToolTipPlus(  markerSizePlus,        pTranslate.theMarkerSize());
        coPlot.setToolTipMinus( markerSizeMinus,       pTranslate.theMarkerSize());
        coPlot.setToolTipPlus(  textHeightPlus,        pTranslate.theTextHeight());
        coPlot.setToolTipMinus( textHeightMinus,       pTranslate.theTextHeight());
        coPlot.setToolTipColor(     backgroundColor,   pTranslate.theBackgroundColor());
        coPlot.setToolTipMapDefault(  backgroundColorMapDefault,pTranslate.theBackgroundColor());
        coPlot.setToolTipNotDrawn(  backgroundColorNotDrawn,pTranslate.theBackgroundColor());
        coPlot.setToolTipColor(     lineColor,         pTranslate.theLineColor());
        coPlot.setToolTipMapDefault(  lineColorMapDefault,   pTranslate.theLineColor());
        coPlot.setToolTipNotDrawn(  lineColorNotDrawn,   pTranslate.theLineColor());
        coPlot.setToolTipColor(     markerColor,       pTranslate.theMarkerColor());
        coPlot.setToolTipMapDefault(  markerColorMapDefault, pTranslate.theMarkerColor());
        coPlot.setToolTipNotDrawn(  markerColorNotDrawn, pTranslate.theMarkerColor());
        coPlot.setToolTipColor(     textColor,         pTranslate.theTextColor());
        coPlot.setToolTipMapDefault(  textColorMapDefault,   pTranslate.theTextColor());
        coPlot.setToolTipNotDrawn(  textColorNotDrawn,   pTranslate.theTextColor());
        coPlot.setToolTip(  up,                        pTranslate.mapLayerUp());
        coPlot.setToolTip(  down,                      pTranslate.mapLayerDown());
        coPlot.setToolTip(  copy,                      pTranslate.mapLayerCopy());
        coPlot.setToolTip(  delete,                    pTranslate.mapLayerDelete());
        coPlot.setToolTip(  undoAll,                   pTranslate.undoDialog());
        coPlot.setToolTip(  close,                     pTranslate.close());

        // Combo boxes and text fields come next; the four numeric fields use setToolTipSpecifyDC.
        coPlot.setToolTip(    mapFile,                pTranslate.mapFile());
        coPlot.setToolTip(    which,                  pTranslate.whichMapLayer());
        coPlot.setToolTip(    lineType,               pTranslate.lineTypeDescription());
        coPlot.setToolTip(    objectDetail,           pTranslate.objectDetail());
        coPlot.setToolTipSpecifyDC(lineDashsize,      pTranslate.theLineDashsize());
        coPlot.setToolTipSpecifyDC(lineWidth,         pTranslate.theLineWidth());
        coPlot.setToolTipSpecifyDC(markerSize,        pTranslate.theMarkerSize());
        coPlot.setToolTipSpecifyDC(textHeight,        pTranslate.theTextHeight());
        coPlot.setToolTip(    textDetail,             pTranslate.textDetail());
    } 


    /** This fills in of the components. */
    void resetComponents() {

        //find the current layer's map file in the list (0 if not found)
        int i = mapFile.getItemCount() - 1;
        String tFileName = graph.map.getMapFile(cWhich);
        // The scan stops at index 1, so item 0 is never compared and serves as the fallback.
        // Example: items [A, B, C] with file B give i=2, no match, then i=1, match, so B is
        // selected; file Z ends at i=0.
        while (i > 0 && !mapFile.getItemAt(i).equals(tFileName)) 
           i--;
        mapFile.select(i);

        // Enabling keeps the layer buttons in range. With nLayers=3: cWhich=0 (All) allows plus
        // and delete; cWhich=1 allows plus, minus, down, copy and delete; cWhich=3 allows minus,
        // up, copy and delete; cWhich=4 (new-layer entry) allows only minus.
        int nLayers = graph.map.getNLayers();
        whichPlus.setEnabled(cWhich < nLayers);
        whichMinus.setEnabled(cWhich > 0);
        up.setEnabled (cWhich > 1 && cWhich <= nLayers);
        down.setEnabled(cWhich > 0 && cWhich < nLayers);
        copy.setEnabled(cWhich > 0 && cWhich <= nLayers);
        delete.setEnabled(cWhich <= nLayers);

        // Every field below reads layer cWhich of the current graph's map, so cWhich and graph
        // must already be set when this runs.
        objectDetail.setText(graph.map.getObjectDetail(cWhich));

        // Colors are stored as ints and shown as names on the button labels; change converts a
        // label back with Color2.nameToInt.
        int ener = graph.map.getBackgroundColor(cWhich);
        backgroundColor.setLabel(Color2.intToName(ener));

        ener = graph.map.getLineColor(cWhich);
        lineColor.setLabel(Color2.intToName(ener));

        // The stored line type is used directly as the list index, and change writes
        // getSelectedIndex back, so the value round-trips by index.
        lineType.select(graph.map.getLineType(cWhich));

        // The same String2.gen call as in the lowSet* methods is used, so a refreshed field shows
        // the same format as a validated one.
        lineDashsize.setText(String2.gen(graph.map.getLineDashsize(cWhich), 
            13, 0)); 

        lineWidth.setText(String2.gen(graph.map.getLineWidth(cWhich), 
            13, 0)); 

        ener = graph.map.getMarkerColor(cWhich);
        markerColor.setLabel(Color2.intToName(ener));

        markerSize.setText(String2.gen(graph.map.getMarkerSize(cWhich), 
            13, 0)); 

        ener = graph.map.getTextColor(cWhich);
        textColor.setLabel(Color2.intToName(ener));

        textHeight.setText(String2.gen(graph.map.getTextHeight(cWhich), 
            13, 0)); 

        textDetail.setText(graph.map.getTextDetail(cWhich));

        // The pending error is shown only after all fields are refreshed, then cleared so that it
        // appears once.
        if (error.length() > 0) {
            GUI.showBadNewsDialog(coPlot, this, error, true, 
                coPlot.getScreenFontSize());
            error = "";
        }

    }


    /** If error is a new message, this remembers it to show later.
     *
     * @param error2 
     */
    void setError(String error2) {
        // A later message is dropped while an earlier one is still waiting to be shown.
        if (error.length() == 0) 
            error = error2;
    }


    /** 
     * This makes the actual changes to the objects in the draw
     * arrayList that are 'picked'.
     *
     * @param changeMode
     * @return "" or an error message.
     */
    String change(int changeMode) {
        // With no layers at all, newFirst has already shown its message and the edit stops here
        // without touching any object.
        error = newFirst();
        if (error.length() > 0) return error;
        // Redraws are held back while the loop edits several graphs, and conditionalRedraw is
        // called once at the end.
        coPlot.cancelRedraw();

        int n = drawing.getSize();
        for (int i = 0; i < n; i++) {
            // Only picked objects change; storageToAtt must run before the setter so that
            // drawing.graph belongs to object i.
            if (drawing.getPicked(i)){
                drawing.storageToAtt(i);
                graph = drawing.graph;
                // Each branch reads its value from the component, so callers put the validated
                // value into the component before calling change, as the set and lowSet methods
                // do.
                if (changeMode == changeMapFile) {
                    graph.map.setMapFile(cWhich, (String)mapFile.getSelectedItem());
                } else if (changeMode == changeObjectDetail) {
                    graph.map.setObjectDetail(cWhich, objectDetail.getText());
                } else if (changeMode == changeLineType) {
                    graph.map.setLineType(cWhich, lineType.getSelectedIndex());
                } else if (changeMode == changeLineDashsize) {
                    graph.map.setLineDashsize(cWhich, 
                        String2.toDouble(lineDashsize.getText()));
                } else if (changeMode == changeLineWidth) {
                    graph.map.setLineWidth(cWhich, 
                        String2.toDouble(lineWidth.getText()));
                } else if (changeMode == changeMarkerSize) {
                    graph.map.setMarkerSize(cWhich, 
                        String2.toDouble(markerSize.getText()));
                } else if (changeMode == changeTextHeight) {
                    graph.map.setTextHeight(cWhich, 
                        String2.toDouble(textHeight.getText()));
                } else if (changeMode == changeTextDetail) {
                    graph.map.setTextDetail(cWhich, textDetail.getText());
                } else if (changeMode == changeBackgroundColor) {
                    // The int comes from Color2.nameToInt on the button label, which the press
                    // methods may have set to "mapDefault" or "notDrawn" as well as to a color
                    // name.
                    graph.map.setBackgroundColorNEM1(cWhich, 
                        Color2.nameToInt(getBackgroundColor()));
                } else if (changeMode == changeLineColor) {
                    graph.map.setLineColorNEM1(cWhich, 
                        Color2.nameToInt(getLineColor()));
                } else if (changeMode == changeMarkerColor) {
                    graph.map.setMarkerColorNEM1(cWhich, 
                        Color2.nameToInt(getMarkerColor()));
                } else if (changeMode == changeTextColor) {
                    graph.map.setTextColorNEM1(cWhich, 
                        Color2.nameToInt(getTextColor()));
                } else {
                    // An unknown mode leaves the graph unchanged and sets error, which the
                    // resetComponents call below shows and clears.
                    error =  "pdGraphMap: Internal: change mode=" 
                        + changeMode + "!";
                }
            }
        }
        // The refresh reads graph, which is now the last picked object's graph.
        resetComponents();
        coPlot.conditionalRedraw();
        return error;
    }


    /** 
     * This sets the index of the mapLayer affected.
     *
     * @param i the index of the map layer
     */
    public String setWhich(int i) {
        // A child dialog that will not close aborts the switch, and nothing is recorded.
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0) return tError;
        which.select(i);
        addToMacro("setWhich", "" + i);
        // whichAction receives the index read back from the list, not i itself.
        whichAction(getWhich());
        return "";
    }


    /** This gets the index of the mapLayer affected.
     *
     * @return the index of the mapLayer affected.
     */
    public int getWhich() {
        return which.getSelectedIndex();
    }


    /** This responds when the user presses the whichPlus button.
     *
     * @return "" or an error message
     */
    public String pressWhichPlus() {
        // Like the other layer buttons, this stops first if the child dialog will not close.
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0) return tError;

        int i = getWhich();
        // itemCount is nLayers + 2, so plus stops on the last real layer and never lands on the
        // new-layer entry. Example: 3 layers give 5 items, i must be below 3, and the highest
        // index reachable is 3.
        if (i < which.getItemCount() - 2) {
            // The press is recorded only when the selection actually moves.
            addToMacro("pressWhichPlus", "");
            which.select(i + 1);
            whichAction(i + 1);
        }
        return "";
    }


    /** This responds when the user presses the whichMinus button.
     *
     * @return "" or an error message
     */
    public String pressWhichMinus() {
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0) return tError;

        int i = which.getSelectedIndex();
        // Index 0, the "All" entry, is the lower bound, so minus at 0 records nothing.
        if (i > 0) {
            addToMacro("pressWhichMinus", "");
            which.select(i - 1);
            whichAction(i - 1);
        }
        return "";
    }


    /** This responds when the user selects a mapLayer. */
    public void whichAction(int i) {
        // Indices outside the list are ignored and leave cWhich as it was.
        if (i < 0 || i >= which.getItemCount()) {
            return;
        }
        cWhich = i;
        // Redraws are held back while layers may be inserted below.
        coPlot.cancelRedraw();

        //deal with 'picked'
        int n = drawing.getSize();
        for (int j = 0; j < n; j++)
            if (drawing.getPicked(j)){
                drawing.storageToAtt(j);
                graph = drawing.graph;
                // Choosing the entry after the last layer calls insert(cWhich, 1) on every picked
                // graph. Example: with 2 layers the list is [All, 1, 2, new]; picking 3 equals
                // 2+1, so insert(3, 1) is called and the rebuilt list has its new-layer entry at
                // 4.
                if (cWhich == graph.map.getNLayers() + 1)
                    graph.map.insert(cWhich, 1);
            }
        //deal with graph
        which = graph.map.whichChoice(which, "All", "New Layer");
        which.select(cWhich);

        // pdEditGraph refreshes its map view before this dialog refills its own components.
        pdEditGraph.resetMap();
        resetComponents();
    }


    /** This responds when the user presses the up button.
     *
     * @return "" or an error message. 
     */
    public String pressUp() {
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0) return tError;
        // The press is recorded before the enabled check, so running it while the button is
        // disabled records it and then returns without any change.
        addToMacro("pressUp", "");
        // The enabled state set by resetComponents is what keeps cWhich within 2..nLayers for the
        // move below.
        if (!up.isEnabled()) return "";

        int n = drawing.getSize();
        for (int i = 0; i < n; i++)
            if (drawing.getPicked(i)){
                drawing.storageToAtt(i);
                graph = drawing.graph;
                // Each picked graph gets move(true, cWhich, cWhich, cWhich - 1); cWhich then drops
                // by one, so with cWhich=3 the call is move(true, 3, 3, 2) and the selection
                // becomes 2.
                graph.map.move(true, cWhich, cWhich, cWhich - 1);
            }
        cWhich--;
        // Rebuilt with the labels "All" and "New" because the order of layers changed.
        which = graph.map.whichChoice(which, "All", "New");
        which.select(cWhich);
        // Focus goes back to the which list after the button press.
        which.requestFocus();
        pdEditGraph.resetMap();
        resetComponents();
        return "";
    }

    /** This responds when the user presses the down button.
     *
     * @return "" or an error message.
     */
    public String pressDown() {
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0) return tError;
        addToMacro("pressDown", "");
        // Down is enabled only for 1 <= cWhich < nLayers, which bounds the target below.
        if (!down.isEnabled()) return "";
        coPlot.cancelRedraw();

        int n = drawing.getSize();
        for (int i = 0; i < n; i++)
            if (drawing.getPicked(i)){
                drawing.storageToAtt(i);
                graph = drawing.graph;
                // The target is cWhich + 2, whereas up uses cWhich - 1; with cWhich=1 the call is
                // move(true, 1, 1, 3) and cWhich becomes 2.
                graph.map.move(true, cWhich, cWhich, cWhich + 2);
            }
        cWhich++;
        which = graph.map.whichChoice(which, "All", "New");
        which.select(cWhich);
        which.requestFocus();
        pdEditGraph.resetMap();
        resetComponents();
        return "";
    }

    /** This responds when the user presses the copy button.
     *
     * @return "" or an error message.
     */
    public String pressCopy() {
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0) return tError;
        addToMacro("pressCopy", "");
        // Copy is enabled only for 1 <= cWhich <= nLayers.
        if (!copy.isEnabled()) return "";
        coPlot.cancelRedraw();

        int n = drawing.getSize();
        for (int i = 0; i < n; i++)
            if (drawing.getPicked(i)){
                drawing.storageToAtt(i);
                graph = drawing.graph;
                // Same call shape as down, but with false as the first argument and target cWhich
                // + 1; with cWhich=2 the call is move(false, 2, 2, 3) and the selection moves to
                // 3.
                graph.map.move(false, cWhich, cWhich, cWhich + 1);
            }
        cWhich++;
        which = graph.map.whichChoice(which, "All", "New");
        which.select(cWhich);
        which.requestFocus();
        pdEditGraph.resetMap();
        resetComponents();
        return "";
    }


    /** This responds when the user presses the delete button.
     *
     * @return "" or an error message.
     */
    public String pressDelete() {
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0) return tError;
        addToMacro("pressDelete", "");
        // Delete is enabled for every index from 0 (All) to nLayers, but not for the new-layer
        // entry.
        if (!delete.isEnabled()) return "";
        coPlot.cancelRedraw();

        int n = drawing.getSize();
        for (int i = 0; i < n; i++)
            if (drawing.getPicked(i)){
                drawing.storageToAtt(i);
                graph = drawing.graph;
                // With cWhich 0 (All), layers 1 through nLayers of each picked graph are deleted;
                // otherwise only layer cWhich is.
                if (cWhich == 0)
                     graph.map.delete(1, graph.map.getNLayers());
                else graph.map.delete(cWhich, cWhich);
            }
        // The selection steps back one, so deleting layer 2 selects layer 1 and deleting layer 1
        // selects All; All stays at 0.
        if (cWhich != 0) cWhich--;
        which = graph.map.whichChoice(which, "All", "New");
        which.select(cWhich);
        pdEditGraph.resetMap();
        resetComponents();
        // The redraw's message becomes the pending error; resetComponents has already run, so it
        // appears at the next refresh.
        setError(coPlot.conditionalRedraw());
        return "";
    }


    /** This sets the map file.
     *
     * @param s
     * @return "" or an error message
     */
    public String setMapFile(String s) {
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0) return tError;
        // The box is set before recording so that getMapFile and change both read s.
        mapFile.select(s);
        addToMacro("setMapFile", String2.quote(s));
        coPlot.cancelRedraw();
        // The current graph gets the file at once, so whichChoice and pdEditGraph.resetMap below
        // see it before change applies it to each picked object.
        graph.map.setMapFile(cWhich, s);

        //deal with graph
        which = graph.map.whichChoice(which, "All", "New");
        which.select(cWhich);

        pdEditGraph.resetMap();
        // With no layers, change returns newFirst's message, but only after the steps above have
        // already run.
        return change(changeMapFile);
    }


    /** This gets the map file.
     *
     * @return the map file.
     */
    public String getMapFile() {
        return (String)mapFile.getSelectedItem();
    }



    /** This sets the object detail.
     *
     * @param s
     * @return "" or an error message
     */
    public String setObjectDetail(String s) {
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0) return tError;
        objectDetail.setText(s);
        // The raw text is remembered and recorded; GraphMap.validateObjectDetail may then rewrite
        // what is shown and applied.
        oObjectDetail = s;
        addToMacro("setObjectDetail", String2.quote(s));

        //validate 
        s = GraphMap.validateObjectDetail(s);
        objectDetail.setText(s);
        return change(changeObjectDetail);
    }


    /** This responds when the user changes the object detail.
     *It doesn't change 'picked' objects.
     *
     * @param s
     * @return "" or an error message.
     */
    public String changeObjectDetail(String s) {
        // Only the field and the macro change here; picked objects are updated later through
        // setObjectDetail.
        objectDetail.setText(s);
        if (!s.equals(oObjectDetail))
            addToMacro("changeObjectDetail", String2.quote(s));
        oObjectDetail = s;
        return "";
    }


    /** This gets the object detail.
     *
     * @return the object detail.
     */
    public String getObjectDetail() {
        return objectDetail.getText();
    }


    /** This responds when the user presses the Help 
     * for object detail button.
     *
     * @return "" or an error message.
     */
    public String pressObjectHelp() {
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0) return tError;
        // The help window is not opened when no layer exists.
        tError = newFirst();
        if (tError.length() > 0) return tError;

        DHelp help = new DHelp(coPlot, 
            "Map Data Files - Object Detail", 15, 27, false, false);
        // Stored as rDialog so that the next handler closes the help window first.
        rDialog = help;

        String s = 
          "Enter a comma-separated-value list of types\n" +
          "(for example, '1, 3, 5') or '.' for the default,\n" +
          "or 'all'. The list can include ranges of numbers\n" +
          "(for example, '1-3, 5').\n" +
          "\n";
        // The text is chosen by map file name: exact base names are tested first, then names
        // exactly 8 characters long by prefix, and anything else gets a no-information note. The
        // base names are shorter than 8, so they never reach the prefix branches.
        String tFileName = getMapFile();

        if (tFileName.equals("OCEAN")) s +=  
            "OCEAN contains oceans, seas, Great Lakes.\n" +
            "  Object Details:\n" +
            "    1=lines\n";
        else if (tFileName.equals("LAKE")) s +=
            "LAKE contains major lakes.\n" +
            "  Object Details:\n" +
            "    1=lines and filled areas\n";
        else if (tFileName.equals("RIVER")) s +=
            "RIVER contains major rivers.\n" +
            "  Object Details:\n" +
            "    1=lines and filled areas\n";
        else if (tFileName.equals("NATION")) s +=
            "NATION contains all national boundaries.\n" +
            "  Object Details:\n" +
            "    1=lines and filled areas\n";
        else if (tFileName.equals("STATE")) s +=
            "STATE contains U.S.A. states.\n" +
            "  Object Details:\n" +
            "    1=lines and filled areas\n";
        else if (tFileName.equals("CITY")) s +=
            "CITY contains cities.\n" +
            "  Object Details:\n" +
            "    none\n";
        else if (tFileName.startsWith("OCEAN") && 
            tFileName.length() == 8) s +=
            "OCEAN_xx contains lines.\n" +
            "  Object Details:\n" +
            "    1=U.S. Coastline including Great Lakes;\n" +
            "      also ocean and lake islands of all\n" +
            "      sizes.\n";
        else if (tFileName.startsWith("LAKE") && 
            tFileName.length() == 8) s +=
            "LAKE__xx contains filled areas.\n" +
            "  Object Details:\n" +
            "    1=Perennial lakes, reservoirs; >80 km.\n" +
            "    2=Perennial lakes, reservoirs; 40-80 km.\n" +
            "    3=Perennial lakes, reservoirs; 20-40 km.\n" +
            "    4=Perennial lakes, reservoirs; 8-20 km.\n" +
            "    5=Perennial lakes, reservoirs; 0-8 km.\n" +
            "    6=Intermittent lakes, reservoirs; >80 km.\n" +
            "    7=Interm. lakes, reservoirs; 40-80 km.\n" +
            "    8=Interm. lakes, reservoirs; 20-40 km.\n" +
            "    9=Interm. lakes, reservoirs; 8-20 km.\n" +
            "    10=Interm. lakes, reservoirs; 0-8 km.\n" +
            "    11=Marsh/swamp and salt marsh; all sizes\n" +
            "    12=Dry lake and alkali flat; all sizes\n" +
            "    13=Glacier; all sizes\n";
        else if (tFileName.startsWith("RIVER") && 
            tFileName.length() == 8) s +=
            "RIVER_xx contains line and filled areas.\n" +
            "  Object Details:\n" +
            "    1=River/stream ('double line' -> filled areas)\n" +
            "      River/stream (single line); >350 km.\n" +
            "    2=River/stream (single line); 200-350 km.\n" +
            "    3=River/stream (single line); 100-200 km.\n" +
            "    4=River/stream (single line); 40-100 km.\n" +
            "    5=River/stream (single line); <40 km.\n" +
            "      Braided stream; all sizes\n" +
            "    6=Intermittent river/stream; >350 km.\n" +
            "    7=Intermittent river/stream; 200-350 km.\n" +
            "    8=Intermittent river/stream; 100-200 km.\n" +
            "    9=Intermittent river/stream; 40-100 km.\n" +
            "    10=Intermittent river/stream; <40 km.\n" +
            "    11=Canal and ditch; all sizes\n" +
            "    12=Intercoastal waterway\n";
        else if (tFileName.startsWith("NATION") && 
            tFileName.length() == 8) s +=
            "NATIONxx contains lines.\n" +
            "  Object Details:\n" +
            "    1=National, land and water boundaries\n";
        else if (tFileName.startsWith("STATE") && 
            tFileName.length() == 8) s +=
            "STATE_xx contains lines.\n" +
            "  Object Details:\n" +
            "    1=State, land and water boundaries\n";
        else if (tFileName.startsWith("COUNTY") && 
            tFileName.length() == 8) s +=
            "COUNTYxx contains lines.\n" +
            "  Object Details:\n" +
            "    1=County, parish, AK borough\n";
        else if (tFileName.startsWith("ROAD") && 
            tFileName.length() == 8) s +=
            "ROAD__xx contains lines.\n" +
            "  Object Details:\n" +
            "    1=Interstate; Major U.S.; limited access\n" +
            "    2=Major State and other; limited access\n" +
            "      Interstate, under construction\n" +
            "    3=Other U.S.; >500km.\n" +
            "    4=Other U.S.; <500km.\n" +
            "    5=Parallel roads\n" +
            "    6=State secondary, light duty; all weather\n" +
            "    7=Unimproved (fair or dry weather)\n" +
            "    8=Tunnel; Ferry\n";
        else if (tFileName.startsWith("PARK") && 
            tFileName.length() == 8) s +=
            "PARK__xx contains filled areas.\n" +
            "  Object Details:\n" +
            "    1=National park; all sizes\n" +
            "    2=National monument; all sizes\n" +
            "    3=National seashore/lakeshore; all sizes\n" +
            "    4=National recreation area; all sizes\n" +
            "    5=National wilderness area; all sizes\n" +
            "    6=National forest; all sizes\n" +
            "    7=National grassland; all sizes\n" +
            "    8=National wildlife refuge; all sizes\n" +
            "    9=Federal Indian reservation; all sizes\n" +
            "    10=Federal Military reservation; all sizes\n";
        else s +=
            "(No information is available for the currently\n" +
            "selected map file.)\n";

        // Every help text ends with the same end marker.
        s +=
            "\n" +
            "[The End]\n";
        // setCaretPosition(0) puts the caret at the start, so the text area shows its first line.
        help.textArea.setText(s);
        help.textArea.setCaretPosition(0);

        // The help window is shown offset from this dialog's bounds.
        Swing2.showOffsetWindow(help, getBounds());
        return "";
    }


    /** This responds when the user presses the Help
     * for text detail button.
     *
     * @return "" or an error message.
     */
    public String pressTextHelp() {
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0) return tError;
        // As with the object help, nothing opens when no layer exists.
        tError = newFirst();
        if (tError.length() > 0) return tError;

        DHelp help = new DHelp(coPlot, 
            "Map Data Files - Text Detail", 15, 27, false, false);
        // Kept as rDialog so the next handler closes it.
        rDialog = help;

        String s =
          "Enter a comma-separated-value list of types\n" +
          "(for example, '1, 3, 5') or '.' for the default,\n" +
          "or 'all'. The list can include ranges of numbers\n" +
          "(for example, '1-3, 5').\n" +
          "\n";
        String tFileName = getMapFile();

        // Exact base names are tested first. Any other name exactly 8 characters long reaches a
        // branch that assigns s instead of appending, so for those names the list-entry
        // instructions above are replaced.
        if (tFileName.equals("OCEAN"))s +=  
            "OCEAN contains oceans, seas, Great Lakes.\n" +
            "  Text Detail:\n" +
            "    2=ocean names\n" +
            "    5=major land names\n" +
            "    6=minor land names\n";
        else if (tFileName.equals("LAKE")) s +=
            "LAKE contains major lakes.\n" +
            "  Text Detail:\n" +
            "    1=major names\n" +
            "    2=minor names\n";
        else if (tFileName.equals("RIVER")) s +=
            "RIVER contains major rivers.\n" +
            "  Text Detail:\n" +
            "    1=major names\n" +
            "    2=minor names\n";
        else if (tFileName.equals("NATION")) s +=
            "NATION contains all national boundaries.\n" +
            "  Text Detail:\n" +
            "    1=major names\n" +
            "    2=minor names\n";
        else if (tFileName.equals("STATE")) s +=
            "STATE contains U.S.A. states.\n" +
            "  Text Detail:\n" +
            "    1=state names\n";
        else if (tFileName.equals("CITY")) s +=
            "CITY contains cities.\n" +
            "  Text Detail: (mostly by population)\n" +
            "    1=Major Capitals (large circle marker,\n" +
            "        filled if capital city)\n" +
            "    2= >=1,000,000 and all other Capitals\n" +
            "        (large circle marker, filled if\n" +
            "          capital city)\n" +
            "    3= >=500,000 (small circle marker)\n" +
            "    4= >=200,000 (small circle marker)\n" +
            "    5= >=100,000 (small circle marker)\n" +
            "    6= >=50,000 (dot marker)\n" +
            "    7= >=20,000 (dot marker)\n" +
            "    8= >=10,000 (dot marker)\n" +
            "    9= <10,000 or unknown population\n" +
            "       (dot marker)\n";
        else if (tFileName.length() == 8) s =
            "A detailed map data file is currently selected.\n" +
            "None of the detailed map data files have\n" +
            "any text data.\n";
        else s +=
            "(No information is available for the currently\n" +
            "selected map file.)\n";

        s +=
            "\n" +
            "[The End]\n";

        // The caret is set to 0 so the text opens at its top.
        help.textArea.setText(s);
        help.textArea.setCaretPosition(0);

        Swing2.showOffsetWindow(help, getBounds());
        return "";
    }


    /** This sets the background color. 
     *
     * @param s
     * @return "" or an error message
     */
    String setBackgroundColor(String s) {
        // Package-private, with no child-dialog check and no macro record; the press methods in
        // this class do both before calling it.
        backgroundColor.setLabel(s);
        return change(changeBackgroundColor);
    }


    /** This gets the background color. */
    public String getBackgroundColor() {
        // change reads this label and converts it with Color2.nameToInt.
        return backgroundColor.getLabel();
    }


    /** This responds when the user presses the backgroundColorMapDefault button.
     *
     * @return "" or an error message.
     */
    public String pressBackgroundColorMapDefault() {
        // A child dialog that will not close stops the press before anything is recorded.
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0) return tError;
        addToMacro("pressBackgroundColorMapDefault", "");
        // The label is set to "mapDefault" and change applies it to every picked object.
        setBackgroundColor("mapDefault");
        return "";
    }


    /** This responds when the user presses the backgroundColorNotDrawn  button.
     *
     * @return "" or an error message.
     */
    public String pressBackgroundColorNotDrawn() {
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0) return tError;
        addToMacro("pressBackgroundColorNotDrawn", "");
        // The label is set to "notDrawn" and change applies it to every picked object.
        setBackgroundColor("notDrawn");
        return "";
    }

    /** This responds when the user presses the background color button; 
     * it pops up a pdGraphMapBC dialog.
     *
     * @return "" or an error message
     */
    public String pressBackgroundColor() {
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0) return tError;
        // No color dialog opens when no layer exists.
        tError = newFirst();
        if (tError.length() > 0) return tError;
        addToMacro("pressBackgroundColor", "");
        // The child receives this dialog and the current color as an int converted from the button
        // label.
        rDialog = new PDGraphMapBC(this, Color2.nameToInt(backgroundColor.getLabel()));
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }


    /** This sets the line color. 
     *
     * @param s
     * @return "" or an error message
     */
    String setLineColor(String s) {
        // Like setBackgroundColor, this does no child-dialog check and records nothing itself.
        lineColor.setLabel(s);
        return change(changeLineColor);
    }


    /** This gets the line color. */
    public String getLineColor() {
        return lineColor.getLabel();
    }


    /** This responds when the user presses the lineColorMapDefault button.
     *
     * @return "" or an error message.
     */
    public String pressLineColorMapDefault() {
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0) return tError;
        addToMacro("pressLineColorMapDefault", "");
        // The label is set to "mapDefault" and change applies it to every picked object.
        setLineColor("mapDefault");
        return "";
    }


    /** This responds when the user presses the lineColorNotDrawn button.
     *
     * @return "" or an error message.
     */
    public String pressLineColorNotDrawn() {
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0) return tError;
        addToMacro("pressLineColorNotDrawn", "");
        // The label is set to "notDrawn" and change applies it to every picked object.
        setLineColor("notDrawn");
        return "";
    }


    /** This responds when the user presses the line color button; 
     * it pops up a pdGraphMapLC dialog.
     *
     * @return "" or an error message.
     */
    public String pressLineColor() {
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0) return tError;
        tError = newFirst();
        if (tError.length() > 0) return tError;
        addToMacro("pressLineColor", "");
        // The child receives this dialog and the current line color as an int converted from the
        // label.
        rDialog = new PDGraphMapLC(this, Color2.nameToInt(lineColor.getLabel()));
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }



    /** This handles the line type choice list.
     *
     * @param i
     * @return "" or an error message
     */
    public String setLineType(int i) {
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0) return tError;
        // Selected before change, because change reads getSelectedIndex.
        lineType.select(i);
        addToMacro("setLineType", "" + i);
        return change(changeLineType);
    }

    
    /** This gets the lineType. 
    */
    public int getLineType() {
        return lineType.getSelectedIndex();
    }


    /** This sets the lineDashsize.
     *
     * @param s 
     * @return "" or an error message
     */
    public String setLineDashsize(String s) {
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0) return tError;
        // The raw text is recorded; validation happens in lowSetLineDashsize.
        addToMacro("setLineDashsize", String2.quote(s));
        return lowSetLineDashsize(s);
    }


    /** This is used by setLineDashsize and the increase/decrease buttons.
     *
     * @param s 
     * @return "" or an error message
     */
    String lowSetLineDashsize(String s) {
        //validate
        oLineDashsize = String2.gen(GraphMap.validateLineDashsize(
            String2.toDouble(s)), 13, 0);
        // oLineDashsize now holds the validated, formatted text, so a later changeLineDashsize
        // with this same text adds no macro entry.
        lineDashsize.setText(oLineDashsize);
        return change(changeLineDashsize);
    }


    /** This makes the actual changes for changeLineDashsize.
     *
     * @param s 
     * @return "" or an error message
     */
    public String changeLineDashsize(String s) {
        lineDashsize.setText(s);
        // Recorded only when the text differs from the last recorded or validated value.
        if (!s.equals(oLineDashsize))
            addToMacro("changeLineDashsize", String2.quote(s));
        oLineDashsize = s;
        return "";
    }


    /** This gets the lineDashsize.
     *
     * @return the lineDashsize
     */
    public String getLineDashsize() {
        return lineDashsize.getText();
    }


    /** This responds when the user presses the lineDashsizePlus button.
     *
     * @return "" or an error message
     */
    public String pressLineDashsizePlus() {
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0) return tError;
        addToMacro("pressLineDashsizePlus", "");

        // Only the press is recorded, not the resulting value; running it again applies
        // String2.bigger to whatever text is shown at that time.
        return lowSetLineDashsize(String2.bigger(getLineDashsize()));
    }


    /** This responds when the user presses the lineDashsizeMinus button.
     *
     * @return "" or an error message
     */
    public String pressLineDashsizeMinus() {
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0) return tError;
        addToMacro("pressLineDashsizeMinus", "");

        // As with plus, the result goes through validation in lowSetLineDashsize before it is
        // applied.
        return lowSetLineDashsize(String2.smaller(getLineDashsize()));
    }



    /** This sets the lineWidth.
     *
     * @param s 
     * @return "" or an error message
     */
    public String setLineWidth(String s) {
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0) return tError;
        // The raw text is recorded; validation happens in lowSetLineWidth.
        addToMacro("setLineWidth", String2.quote(s));
        return lowSetLineWidth(s);
    }


    /** This is used by setLineWidth and the increase/decrease buttons.
     *
     * @param s 
     * @return "" or an error message
     */
    String lowSetLineWidth(String s) {
        //validate
        oLineWidth = String2.gen(GraphMap.validateLineWidth(
            String2.toDouble(s)), 13, 0);
        // oLineWidth holds the validated text, so a matching changeLineWidth records nothing.
        lineWidth.setText(oLineWidth);
        return change(changeLineWidth);
    }


    /** This makes the actual changes for changeLineWidth.
     *
     * @param s 
     * @return "" or an error message
     */
    public String changeLineWidth(String s) {
        lineWidth.setText(s);
        // A macro entry is added only for text that differs from oLineWidth.
        if (!s.equals(oLineWidth))
            addToMacro("changeLineWidth", String2.quote(s));
        oLineWidth = s;
        return "";
    }


    /** This gets the lineWidth.
     *
     * @return the lineWidth
     */
    public String getLineWidth() {
        return lineWidth.getText();
    }


    /** This responds when the user presses the lineWidthPlus button.
     *
     * @return "" or an error message
     */
    public String pressLineWidthPlus() {
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0) return tError;
        addToMacro("pressLineWidthPlus", "");

        // String2.bigger works on the shown text, and lowSetLineWidth validates the result.
        return lowSetLineWidth(String2.bigger(getLineWidth()));
    }


    /** This responds when the user presses the lineWidthMinus button.
     *
     * @return "" or an error message
     */
    public String pressLineWidthMinus() {
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0) return tError;
        addToMacro("pressLineWidthMinus", "");

        // String2.smaller works on the shown text, and lowSetLineWidth validates the result.
        return lowSetLineWidth(String2.smaller(getLineWidth()));
    }


    /** This sets the marker color. 
     *
     * @param s
     * @return "" or an error message
     */
    String setMarkerColor(String s) {
        // Unlike the background, line and text color setters, this one tries to close the child
        // dialog first and returns that message if the dialog stays open.
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0) return tError;
        markerColor.setLabel(s);
        return change(changeMarkerColor);
    }


    /** This gets the marker color. */
    public String getMarkerColor() {
        return markerColor.getLabel();
    }


    /** This responds when the user presses the markerColorMapDefault button.
     *
     * @return "" or an error message.
     */
    public String pressMarkerColorMapDefault() {
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0) return tError;
        addToMacro("pressMarkerColorMapDefault", "");
        // The label is set to "mapDefault" and change applies it to every picked object.
        setMarkerColor("mapDefault");
        return "";
    }


    /** This responds when the user presses the markerColorNotDrawn button.
     *
     * @return "" or an error message.
     */
    public String pressMarkerColorNotDrawn() {
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0) return tError;
        addToMacro("pressMarkerColorNotDrawn", "");
        // The label is set to "notDrawn" and change applies it to every picked object.
        setMarkerColor("notDrawn");
        return "";
    }


    /** This responds when the user presses the marker color button.
     *
     * @return "" or an error message
     */
    public String pressMarkerColor() {
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0) return tError;
        tError = newFirst();
        if (tError.length() > 0) return tError;
        addToMacro("pressMarkerColor", "");

        // The child receives this dialog and the current marker color as an int converted from the
        // label.
        rDialog = new PDGraphMapMC(this, Color2.nameToInt(markerColor.getLabel()));
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }


    /** This sets the markerSize.
     *
     * @param s 
     * @return "" or an error message
     */
    public String setMarkerSize(String s) {
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0) return tError;
        // The raw text is recorded; validation happens in lowSetMarkerSize.
        addToMacro("setMarkerSize", String2.quote(s));
        return lowSetMarkerSize(s);
    }


    /** This is used by setMarkerSize and the increase/decrease buttons.
     *
     * @param s 
     * @return "" or an error message
     */
    String lowSetMarkerSize(String s) {
        //validate
        oMarkerSize = String2.gen(GraphMap.validateMarkerSize(
            String2.toDouble(s)), 13, 0);
        // oMarkerSize holds the validated text, so a matching changeMarkerSize records nothing.
        markerSize.setText(oMarkerSize);
        return change(changeMarkerSize);
    }


    /** This makes the actual changes for changeMarkerSize.
     *
     * @param s 
     * @return "" or an error message
     */
    public String changeMarkerSize(String s) {
        markerSize.setText(s);
        // A macro entry is added only for text that differs from oMarkerSize.
        if (!s.equals(oMarkerSize))
            addToMacro("changeMarkerSize", String2.quote(s));
        oMarkerSize = s;
        return "";
    }


    /** This gets the markerSize.
     *
     * @return the markerSize
     */
    public String getMarkerSize() {
        return markerSize.getText();
    }


    /** This responds when the user presses the markerSizePlus button.
     *
     * @return "" or an error message
     */
    public String pressMarkerSizePlus() {
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0) return tError;
        addToMacro("pressMarkerSizePlus", "");

        // Only the press is recorded; String2.bigger is applied to the current text and then
        // validated.
        return lowSetMarkerSize(String2.bigger(getMarkerSize()));
    }


    /** This responds when the user presses the markerSizeMinus button.
     *
     * @return "" or an error message
     */
    public String pressMarkerSizeMinus() {
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0) return tError;
        addToMacro("pressMarkerSizeMinus", "");

        // Only the press is recorded; String2.smaller is applied to the current text and then
        // validated.
        return lowSetMarkerSize(String2.smaller(getMarkerSize()));
    }


    /** This sets the text color. 
     *
     * @param s
     * @return "" or an error message
     */
    String setTextColor(String s) {
        // Like setBackgroundColor, this does no child-dialog check and records nothing itself.
        textColor.setLabel(s);
        return change(changeTextColor);
    }


    /** This gets the text color. */
    public String getTextColor() {
        return textColor.getLabel();
    }


    /** This responds when the user presses the textColorMapDefault button.
     *
     * @return "" or an error message.
     */
    public String pressTextColorMapDefault() {
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0) return tError;
        addToMacro("pressTextColorMapDefault", "");
        // The label is set to "mapDefault" and change applies it to every picked object.
        setTextColor("mapDefault");
        return "";
    }


    /** This responds when the user presses the textColorNotDrawn button.
     *
     * @return "" or an error message.
     */
    public String pressTextColorNotDrawn() {
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0) return tError;
        addToMacro("pressTextColorNotDrawn", "");
        // The label is set to "notDrawn" and change applies it to every picked object.
        setTextColor("notDrawn");
        return "";
    }


    /** This responds when the user presses the text color button.
     *
     * @return "" or an error message
     */
    public String pressTextColor() {
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0) return tError;
        tError = newFirst();
        if (tError.length() > 0) return tError;
        addToMacro("pressTextColor", "");

        // The child receives this dialog and the current text color as an int converted from the
        // label.
        rDialog = new PDGraphMapTC(this, Color2.nameToInt(textColor.getLabel()));
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }


    /** This sets the textHeight.
     *
     * @param s 
     * @return "" or an error message
     */
    public String setTextHeight(String s) {
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0) return tError;
        // The raw text is recorded; validation happens in lowSetTextHeight.
        addToMacro("setTextHeight", String2.quote(s));
        return lowSetTextHeight(s);
    }


    /** This is used by setTextHeight and the increase/decrease buttons.
     *
     * @param s 
     * @return "" or an error message
     */
    String lowSetTextHeight(String s) {
        //validate
        oTextHeight = String2.gen(GraphMap.validateTextHeight(
            String2.toDouble(s)), 13, 0);
        // oTextHeight holds the validated text, so a matching changeTextHeight records nothing.
        textHeight.setText(oTextHeight);
        return change(changeTextHeight);
    }


    /** This makes the actual changes for changeTextHeight.
     *
     * @param s 
     * @return "" or an error message
     */
    public String changeTextHeight(String s) {
        textHeight.setText(s);
        // A macro entry is added only for text that differs from oTextHeight.
        if (!s.equals(oTextHeight))
            addToMacro("changeTextHeight", String2.quote(s));
        oTextHeight = s;
        return "";
    }


    /** This gets the textHeight.
     *
     * @return the textHeight
     */
    public String getTextHeight() {
        return textHeight.getText();
    }


    /** This responds when the user presses the textHeightPlus button.
     *
     * @return "" or an error message
     */
    public String pressTextHeightPlus() {
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0) return tError;
        addToMacro("pressTextHeightPlus", "");

        // String2.bigger works on the shown text, and lowSetTextHeight validates the result.
        return lowSetTextHeight(String2.bigger(getTextHeight()));
    }


    /** This responds when the user presses the textHeightMinus button.
     *
     * @return "" or an error message
     */
    public String pressTextHeightMinus() {
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0) return tError;
        addToMacro("pressTextHeightMinus", "");

        // String2.smaller works on the shown text, and lowSetTextHeight validates the result.
        return lowSetTextHeight(String2.smaller(getTextHeight()));
    }


    /** This handles the text detail textfield.
     *
     * @param s 
     * @return "" or an error message
     */
    public String setTextDetail(String s) {
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0) return tError;
        textDetail.setText(s);
        // The raw text is remembered and recorded; GraphMap.validateTextDetail may then rewrite
        // what is shown and applied.
        oTextDetail = s;
        addToMacro("setTextDetail", String2.quote(s));

        //validate 
        s = GraphMap.validateTextDetail(s);
        textDetail.setText(s);
        return change(changeTextDetail);
    }


    /** This responds when the user changes the text detail.
     *It doesn't change 'picked' objects.
     *
     * @param s
     * @return "" or an error message.
     */
    public String changeTextDetail(String s) {
        // Only the field and the macro change here; picked objects are updated later through
        // setTextDetail.
        textDetail.setText(s);
        if (!s.equals(oTextDetail))
            addToMacro("changeTextDetail", String2.quote(s));
        oTextDetail = s;
        return "";
    }


    /** This gets the text detail.
     *
     * @return the text detail.
     */
    public String getTextDetail() {
        return textDetail.getText();
    }

    /** This responds when the user presses the pressUndoAll button. 
     *
     * @return "" or an error message.
     */
    public String pressUndoAll() {
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0) return tError;
        // Recorded before the snapshot check, so running it without a snapshot still only reports
        // that there is nothing to undo.
        addToMacro("pressUndoAll", "");
        coPlot.cancelRedraw();

        if (undoDraw == null) {
            coPlot.setStatusLine(coPlot.pTranslate.nothingToUndo());
            return "";
        }
        Swing2.setWaitCursor(this);

        // Zoom and center are saved because the drawing is reset and reloaded below, and
        // setZoomCenter puts them back at the end.
        double oldZoom = drawing.getZoom();
        double oldCX = coPlot.getCenterX();
        double oldCY = coPlot.getCenterY();

        //undo changes
        drawing.reset();
        FileInput fi = new FileInput();
        // Only the first getSize() bytes of the backing array ar are read.
        fi.open(new ByteArrayInputStream(undoDraw.ar, 0, undoDraw.getSize()));
        drawing.processDraw(fi);
        // Picked flags are restored after processDraw, so the same objects are picked as when the
        // snapshot was taken.
        drawing.setPickedArray(undoPicked);
        // resetCGraph supplies the graph from the restored drawing.
        graph = pdEditGraph.resetCGraph();
        if (graph == null) { //it should never be null
                GUI.showBadNewsDialog(coPlot, 
                    this, MustBe.notNull("PDGraphMap.undo", "graph"), true,
                    coPlot.getScreenFontSize());  
                // On a null graph the window closes through tryToClose, and the rest, including
                // restoring the view, is skipped.
                tryToClose();
                return "";
        }
        // cWhich is read from the list before the list is rebuilt from the restored graph.
        cWhich = which.getSelectedIndex();
        which = graph.map.whichChoice(which, "All", "New Layer");
        which.select(cWhich);
        pdEditGraph.resetMap();
        resetComponents();

        Swing2.setDefaultCursor(this);
        coPlot.setZoomCenter(oldZoom, oldCX, oldCY);

        return "";
    }

    /** If undo is enabled, this saves the current drawing and the picked
     * array so pressUndoAll can restore them.
     *
     * @return ""
     */
    public String setupUndo() { 
        // Does nothing when undo is disabled, so undoDraw stays null and later events call this
        // again.
        if (drawing.getEnableUndoAll()) {
            coPlot.setStatusLine(coPlot.pTranslate.settingUpUndoAll());
            Swing2.setWaitCursor(this);
            // The bytes from getArrayByteWithDraw are what pressUndoAll later feeds to
            // drawing.processDraw.
            undoDraw = coPlot.getArrayByteWithDraw(); 
            undoPicked = drawing.getPickedArray();
            coPlot.setStatusLine(" ");
            Swing2.setDefaultCursor(this);
        }
        return "";
    } 

    /** This tries to close the child dialog and, if that works, this window.
     *
     * @return "" or an error message.
     */
    public String tryToClose() {
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0) return tError;
        lowClose();
        return "";
    }

    /** This gives the focus back to the edit graph dialog and closes this window.
     */
    public void lowClose() { 
        // Focus goes to pdEditGraph before the superclass closes this window.
        pdEditGraph.requestFocus();
        super.lowClose();
    }    

    /** This checks if there are no map layer objects.
     *
     * @return an error message (usually "").
     */
    String newFirst() {
        String s = "";
        // Two items means only the "All" and new-layer entries, that is, no layers.
        if (which.getItemCount() == 2) {
            s = "No map layer objects exist.\n" +
                   "Click on \"Which Map Layer: New Layer\"\n" +
                   "to create a map layer object.";
            GUI.showBadNewsDialog(coPlot, 
                this, s, false, coPlot.getScreenFontSize());
        }
        return s;
    }

    /* This records a method to the macro via pdEditGraph.
     */
    public void addToMacro(String methodName, String parameters) {
        // Each name gets the "pdGraphMap." prefix before pdEditGraph records it.
        pdEditGraph.addToMacro("pdGraphMap." + methodName, parameters);
    }

    /** This returns the syntax of the named public method, 
     * or "" if it isn't one.
     *
     */
    public static String isMethod(String methodNameAndParameters) {
        String s = methodNameAndParameters;

        // In every entry, s stands for a String and d for an int: the letter outside the
        // parentheses is the return type and those inside are the parameters, as setWhich(int)
        // returning String gives "s(d)".
        if (s.equals("setWhich")) return "s(d)";
        if (s.equals("getWhich")) return "d()";
        if (s.equals("pressWhichPlus")) return "s()";
        if (s.equals("pressWhichMinus")) return "s()";
        if (s.equals("pressUp")) return "s()";
        if (s.equals("pressDown")) return "s()";
        if (s.equals("pressCopy")) return "s()";
        if (s.equals("pressDelete")) return "s()";
        if (s.equals("setMapFile")) return "s(s)";
        if (s.equals("getMapFile")) return "s()";
        if (s.equals("setObjectDetail")) return "s(s)";
        if (s.equals("changeObjectDetail")) return "s(s)";
        if (s.equals("getObjectDetail")) return "s()";
        if (s.equals("pressBackgroundColor")) return "s()";
        if (s.equals("pressBackgroundColorMapDefault")) return "s()";
        if (s.equals("pressBackgroundColorNotDrawn")) return "s()";
        // Names for the color dialogs are passed on with everything through the first dot removed,
        // so "pdGraphMapBC.x" becomes "x".
        if (s.startsWith("pdGraphMapBC.")) return PDGraphMapBC.isMethod(
            String2.delete(s, 0, s.indexOf('.') + 1));
        if (s.equals("pressLineColor")) return "s()";
        if (s.equals("pressLineColorMapDefault")) return "s()";
        if (s.equals("pressLineColorNotDrawn")) return "s()";
        if (s.startsWith("pdGraphMapLC.")) return PDGraphMapLC.isMethod(
            String2.delete(s, 0, s.indexOf('.') + 1));
        if (s.equals("setLineType")) return "s(d)";
        if (s.equals("getLineType")) return "d()";
        if (s.equals("setLineDashsize")) return "s(s)";
        if (s.equals("changeLineDashsize")) return "s(s)";
        if (s.equals("getLineDashsize")) return "s()";
        if (s.equals("pressLineDashsizePlus")) return "s()";
        if (s.equals("pressLineDashsizeMinus")) return "s()";
        if (s.equals("setLineWidth")) return "s(s)";
        if (s.equals("changeLineWidth")) return "s(s)";
        if (s.equals("getLineWidth")) return "s()";
        if (s.equals("pressLineWidthPlus")) return "s()";
        if (s.equals("pressLineWidthMinus")) return "s()";
        if (s.equals("pressMarkerColor")) return "s()";
        if (s.equals("pressMarkerColorMapDefault")) return "s()";
        if (s.equals("pressMarkerColorNotDrawn")) return "s()";
        if (s.startsWith("pdGraphMapMC.")) return PDGraphMapMC.isMethod(
            String2.delete(s, 0, s.indexOf('.') + 1));
        if (s.equals("setMarkerSize")) return "s(s)";
        if (s.equals("changeMarkerSize")) return "s(s)";
        if (s.equals("getMarkerSize")) return "s()";
        if (s.equals("pressMarkerSizePlus")) return "s()";
        if (s.equals("pressMarkerSizeMinus")) return "s()";
        if (s.equals("pressTextColor")) return "s()";
        if (s.equals("pressTextColorMapDefault")) return "s()";
        if (s.equals("pressTextColorNotDrawn")) return "s()";
        if (s.startsWith("pdGraphMapTC.")) return PDGraphMapTC.isMethod(
            String2.delete(s, 0, s.indexOf('.') + 1));
        if (s.equals("setTextHeight")) return "s(s)";
        if (s.equals("changeTextHeight")) return "s(s)";
        if (s.equals("getTextHeight")) return "s()";
        if (s.equals("pressTextHeightPlus")) return "s()";
        if (s.equals("pressTextHeightMinus")) return "s()";
        if (s.equals("setTextDetail")) return "s(s)";
        if (s.equals("changeTextDetail")) return "s(s)";
        if (s.equals("getTextDetail")) return "s()";
        if (s.equals("pressUndoAll")) return "s()";
        if (s.equals("pressCloseWindow")) return "s()";
        // Unknown names give "".
        return "";
    }

    /** This runs the named public method with the given parameters.
     *
     * @return the method's result or an error message
     */
    public String processMethod(String methodName, String[] parameters) {

        // Methods run this way take the undo snapshot the same way user events do.
        if (undoDraw == null) 
            setupUndo(); //safety net for ResetableDialog

        String s = methodName;
        // A null array counts as zero parameters. Each name matches only with its exact count, so
        // "setWhich" with two parameters falls through to the not-recognized message.
        int n = parameters == null? 0 : parameters.length;
        
        if (s.equals("setWhich") && n == 1)    
            return setWhich(String2.toInt(parameters[0]));
        if (s.equals("getWhich") && n == 0)  
            return "" + getWhich();
        if (s.equals("pressWhichPlus") && n == 0)  
            return pressWhichPlus();
        if (s.equals("pressWhichMinus") && n == 0)  
            return pressWhichMinus();
        if (s.equals("pressUp") && n == 0)  
            return pressUp();
        if (s.equals("pressDown") && n == 0)  
            return pressDown();
        if (s.equals("pressCopy") && n == 0)  
            return pressCopy();
        if (s.equals("pressDelete") && n == 0)  
            return pressDelete();
        if (s.equals("setMapFile") && n == 1)    
            return setMapFile(parameters[0]);
        if (s.equals("getMapFile") && n == 0)  
            return getMapFile();
        if (s.equals("setObjectDetail") && n == 1) 
            return setObjectDetail(parameters[0]);
        if (s.equals("changeObjectDetail") && n == 1)    
            return changeObjectDetail(parameters[0]);
        if (s.equals("getObjectDetail") && n == 0)  
            return getObjectDetail();
        if (s.equals("pressBackgroundColor") && n == 0)    
            return pressBackgroundColor();
        if (s.equals("pressBackgroundColorMapDefault") && n == 0)    
            return pressBackgroundColorMapDefault();
        if (s.equals("pressBackgroundColorNotDrawn") && n == 0)    
            return pressBackgroundColorNotDrawn();
        if (s.startsWith("pdGraphMapBC.")) {
            // The color dialog is opened first unless rDialog is already a visible PDGraphMapBC;
            // if opening fails, its message is returned and nothing is passed on.
            if (!(rDialog instanceof PDGraphMapBC) || rDialog == null || 
                !rDialog.isVisible()) {
                String tError = pressBackgroundColor();
                if (tError.length() > 0) return tError;
            }
            // The child gets the name with the prefix removed and the same parameters.
            return rDialog.processMethod(String2.delete(s, 0, s.indexOf('.') + 1), 
                parameters);
        }
        if (s.equals("pressLineColor") && n == 0)    
            return pressLineColor();
        if (s.equals("pressLineColorMapDefault") && n == 0)    
            return pressLineColorMapDefault();
        if (s.equals("pressLineColorNotDrawn") && n == 0)    
            return pressLineColorNotDrawn();
        if (s.startsWith("pdGraphMapLC.")) {
            if (!(rDialog instanceof PDGraphMapLC) || rDialog == null || 
                !rDialog.isVisible()) {
                // Opened like the background dialog when no visible PDGraphMapLC is open.
                String tError = pressLineColor();
                if (tError.length() > 0) return tError;
            }
            return rDialog.processMethod(String2.delete(s, 0, s.indexOf('.') + 1), 
                parameters);
        }
        if (s.equals("setLineType") && n == 1)    
            return setLineType(String2.toInt(parameters[0]));
        if (s.equals("getLineType") && n == 0)  
            return "" + getLineType();
        if (s.equals("setLineDashsize") && n == 1)    
            return setLineDashsize(parameters[0]);
        if (s.equals("changeLineDashsize") && n == 1)    
            return changeLineDashsize(parameters[0]);
        if (s.equals("getLineDashsize") && n == 0)  
            return getLineDashsize();
        if (s.equals("pressLineDashsizePlus") && n == 0)  
            return pressLineDashsizePlus();
        if (s.equals("pressLineDashsizeMinus") && n == 0)  
            return pressLineDashsizeMinus();
        if (s.equals("setLineWidth") && n == 1)    
            return setLineWidth(parameters[0]);
        if (s.equals("changeLineWidth") && n == 1)    
            return changeLineWidth(parameters[0]);
        if (s.equals("getLineWidth") && n == 0)  
            return getLineWidth();
        if (s.equals("pressLineWidthPlus") && n == 0)  
            return pressLineWidthPlus();
        if (s.equals("pressLineWidthMinus") && n == 0)  
            return pressLineWidthMinus();
        if (s.equals("pressMarkerColor") && n == 0)    
            return pressMarkerColor();
        if (s.equals("pressMarkerColorMapDefault") && n == 0)    
            return pressMarkerColorMapDefault();
        if (s.equals("pressMarkerColorNotDrawn") && n == 0)    
            return pressMarkerColorNotDrawn();
        if (s.startsWith("pdGraphMapMC.")) {
            if (!(rDialog instanceof PDGraphMapMC) || rDialog == null || 
                !rDialog.isVisible()) {
                // Opened like the background dialog when no visible PDGraphMapMC is open.
                String tError = pressMarkerColor();
                if (tError.length() > 0) return tError;
            }
            return rDialog.processMethod(String2.delete(s, 0, s.indexOf('.') + 1), 
                parameters);
        }
        if (s.equals("setMarkerSize") && n == 1)    
            return setMarkerSize(parameters[0]);
        if (s.equals("changeMarkerSize") && n == 1)    
            return changeMarkerSize(parameters[0]);
        if (s.equals("getMarkerSize") && n == 0)  
            return getMarkerSize();
        if (s.equals("pressMarkerSizePlus") && n == 0)  
            return pressMarkerSizePlus();
        if (s.equals("pressMarkerSizeMinus") && n == 0)  
            return pressMarkerSizeMinus();
        if (s.equals("pressTextColor") && n == 0)    
            return pressTextColor();
        if (s.equals("pressTextColorMapDefault") && n == 0)    
            return pressTextColorMapDefault();
        if (s.equals("pressTextColorNotDrawn") && n == 0)    
            return pressTextColorNotDrawn();
        if (s.startsWith("pdGraphMapTC.")) {
            if (!(rDialog instanceof PDGraphMapTC) || rDialog == null || 
                !rDialog.isVisible()) {
                // Opened like the background dialog when no visible PDGraphMapTC is open.
                String tError = pressTextColor();
                if (tError.length() > 0) return tError;
            }
            return rDialog.processMethod(String2.delete(s, 0, s.indexOf('.') + 1), 
                parameters);
        }
        if (s.equals("setTextHeight") && n == 1)    
            return setTextHeight(parameters[0]);
        if (s.equals("changeTextHeight") && n == 1)    
            return changeTextHeight(parameters[0]);
        if (s.equals("getTextHeight") && n == 0)  
            return getTextHeight();
        if (s.equals("pressTextHeightPlus") && n == 0)  
            return pressTextHeightPlus();
        if (s.equals("pressTextHeightMinus") && n == 0)  
            return pressTextHeightMinus();
        if (s.equals("setTextDetail") && n == 1)    
            return setTextDetail(parameters[0]);
        if (s.equals("changeTextDetail") && n == 1)    
            return changeTextDetail(parameters[0]);
        if (s.equals("getTextDetail") && n == 0)  
            return getTextDetail();
        if (s.equals("pressUndoAll") && n == 0)    
            return pressUndoAll();
        if (s.equals("pressCloseWindow") && n == 0)    
            return pressCloseWindow();
        // The message names the method and its parameter count, e.g. "setWhich with 2 parameters."
        return Translate.MethodNotRecognized + s + " with " + n + " parameters.";
    }


    /** This creates the dialog for editing the map layers 
     * of the current object's graph. */
    PDGraphMap(CoPlot tCoPlot, PDEditGraph tpdEditGraph, 
            Graph tgraph, int tWhich) {
        super(tCoPlot, "Edit : Graph : Map", false);
        coPlot = tCoPlot;
        pdEditGraph = tpdEditGraph;
        graph = tgraph;
        drawing = coPlot.drawing;
        // Redraws are held back while the dialog is built.
        coPlot.cancelRedraw();

        //create the components
        JLabel whichLabel = new JLabel("Which Map Layer: ");
        // The layer list is built from the graph's map before cWhich is chosen, since the range
        // depends on its item count.
        which = graph.map.whichChoice(which, "All", "New Layer");
        // Keeps tWhich within 0..itemCount-1; for example tWhich=9 with 4 items gives 3.
        cWhich = Math2.minMax(0, which.getItemCount() - 1, tWhich); 
        which.select(cWhich);
        addListenersToJComboBox2(which);

        whichPlus = newJButton("+");
        whichMinus = newJButton(" - ");
        objectHelp = newJButton("Help");
        textHelp = newJButton("Help");
        up = newJButton("Up");
        down = newJButton("Down");
        copy = newJButton("Copy");
        delete = newJButton("Delete");

        JLabel mapFileLabel = new JLabel("Map File: ");
        // The map-file list comes from the drawing; resetComponents matches the layer's file
        // against its items.
        mapFile = coPlot.drawing.getMP1FileChoice();
        addListenersToJComboBox2(mapFile);

        JLabel objectDetailLabel = new JLabel("Object Detail (.list): ");
        objectDetail = newJTextField2("", 10);
        JLabel backgroundColorLabel = new JLabel("Background Color: ");
        backgroundColor = newJButton(" ");
        backgroundColorMapDefault = newJButton("md");
        backgroundColorNotDrawn = newJButton(" ");
        JLabel lineColorLabel = new JLabel("Line Color: ");
        lineColor = newJButton(" ");
        lineColorMapDefault = newJButton("md");
        lineColorNotDrawn = newJButton(" ");
        JLabel lineTypeLabel = new JLabel("Line Type: ");
        // Line types come from Path.lineTypeChoice(0), and their index is the stored line type.
        lineType = Path.lineTypeChoice(0); 
        addListenersToJComboBox2(lineType);
        JLabel lineDashsizeLabel = new JLabel("Line Dashsize: ");
        lineDashsize = newJTextField2("");
        lineDashsizePlus = newJButton("+");
        lineDashsizeMinus = newJButton(" - ");
        JLabel lineWidthLabel = new JLabel("Line Width: ");
        lineWidth = newJTextField2("");
        lineWidthPlus = newJButton("+");
        lineWidthMinus = newJButton(" - ");
        JLabel markerColorLabel = new JLabel("Marker Color: ");
        markerColor = newJButton(" ");
        markerColorMapDefault = newJButton("md");
        markerColorNotDrawn = newJButton(" ");
        JLabel markerSizeLabel = new JLabel("Marker Size: ");
        markerSize = newJTextField2("");
        markerSizePlus = newJButton("+");
        markerSizeMinus = newJButton(" - ");

        JLabel textColorLabel = new JLabel("Text Color: ");
        textColor = newJButton(" ");
        textColorMapDefault = newJButton("md");
        textColorNotDrawn = newJButton(" ");
        JLabel textHeightLabel = new JLabel("Text Height: ");
        textHeight = newJTextField2("");
        textHeightPlus = newJButton("+");
        textHeightMinus = newJButton(" - ");
        JLabel textDetailLabel = new JLabel("Text Detail (.list): ");
        textDetail = newJTextField2("", 10);

        undoAll = newJButton("Undo All");
        // Undo All can be pressed only when the drawing has undo enabled, the same condition
        // setupUndo checks.
        undoAll.setEnabled(drawing.getEnableUndoAll());
        close = newJButton("Close");

        //make visible
        addWindowListener(this);
        // Fields are filled only after every component above exists, because resetComponents
        // touches all of them.
        resetComponents(); 
        setToolTips();
        JLabel dotList = new JLabel(coPlot.pTranslate.dotList());

        //make the panel
        panel.setLayout(new GridBagLayout());
        // Spacers from Swing2.getSpacer separate the groups: layer selection and layer buttons,
        // map file and object detail, background color, line settings, marker settings, text
        // settings, then Undo All and Close.
        Swing2.gbConstrain(panel, Swing2.getSpacer(), 0, 0, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, whichLabel, 1, 1, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, which, 2, 1, 4, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, whichPlus, 6, 1, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, whichMinus, 7, 1, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, up, 2, 2, 1, 1, GridBagConstraints.BOTH, 0, 100);
        Swing2.gbConstrain(panel, down, 3, 2, 1, 1, GridBagConstraints.BOTH, 0, 100);
        Swing2.gbConstrain(panel, copy, 4, 2, 1, 1, GridBagConstraints.BOTH, 0, 100);
        Swing2.gbConstrain(panel, delete, 5, 2, 3, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, Swing2.getSpacer(), 1, 3, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, mapFileLabel, 1, 4, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, mapFile, 2, 4, 6, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, objectDetailLabel, 1, 5, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, objectDetail, 2, 5, 4, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, objectHelp, 6, 5, 2, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, Swing2.getSpacer(), 1, 6, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, backgroundColorLabel, 1, 7, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, backgroundColor, 2, 7, 4, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, backgroundColorMapDefault, 6, 7, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, backgroundColorNotDrawn, 7, 7, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, Swing2.getSpacer(), 1, 8, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, lineColorLabel, 1, 9, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, lineColor, 2, 9, 4, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, lineColorMapDefault, 6, 9, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, lineColorNotDrawn, 7, 9, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, lineTypeLabel, 1, 10, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, lineType,  2, 10, 6, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, lineDashsizeLabel, 1, 11, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, lineDashsize, 2, 11, 4, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, lineDashsizePlus, 6, 11, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, lineDashsizeMinus, 7, 11, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, lineWidthLabel, 1, 12, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, lineWidth, 2, 12, 4, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, lineWidthPlus, 6, 12, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, lineWidthMinus, 7, 12, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, Swing2.getSpacer(), 1, 13, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, markerColorLabel, 1, 14, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, markerColor, 2, 14, 4, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, markerColorMapDefault, 6, 14, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, markerColorNotDrawn, 7, 14, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, markerSizeLabel, 1, 15, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, markerSize, 2, 15, 4, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, markerSizePlus, 6, 15, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, markerSizeMinus, 7, 15, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, Swing2.getSpacer(), 1, 16, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, textDetailLabel, 1, 17, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, textDetail, 2, 17, 4, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, textHelp, 6, 17, 2, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, textColorLabel, 1, 18, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, textColor, 2, 18, 4, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, textColorMapDefault, 6, 18, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, textColorNotDrawn, 7, 18, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, textHeightLabel, 1, 19, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, textHeight, 2, 19, 4, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, textHeightPlus, 6, 19, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, textHeightMinus, 7, 19, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, Swing2.getSpacer(), 1, 20, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, dotList, 1, 21, 7, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, undoAll, 1, 22, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, close, 5, 22, 3, 1, 0, 0, GridBagConstraints.EAST);

        Swing2.gbConstrain(panel, Swing2.getSpacer(),  5, 23, 1, 1, GridBagConstraints.BOTH, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, Swing2.getSpacer(), 8, 23, 1, 1, 0, 0, GridBagConstraints.WEST);

        // The map-file list gets the initial focus.
        Swing2.setInitialFocus(this, mapFile); 
        packJPanel(panel, close);
    }


}
