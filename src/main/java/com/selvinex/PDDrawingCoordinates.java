package com.selvinex;

import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.ByteArrayInputStream;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** PDDrawing Coordinates lets you select coordinates used by the graph.
 *
 */
class PDDrawingCoordinates extends ResetableDialog 
    implements ListenerID2 {

    /**
     * This dialog edits coPlot.drawing's units, bounds, scale, grid, margins and page size. Every
     * user action is recorded in coPlot's macro under the pdDrawingCoordinates prefix and can be
     * replayed through processMethod.
     */
    CoPlot coPlot;
    Drawing drawing;
    NPS nps;

    JPanel panel = new JPanel();
    JLabel sizeIN, sizeCM;
    JTextField2 scale, scaleCM, unitsName, xMinBound, yMinBound,
        xMaxBound, yMaxBound, gridSize, leftMargin, bottomMargin,
        leftMarginCM, bottomMarginCM, pageWidth, pageHeight, 
        pageWidthCM, pageHeightCM;
    /**
     * These hold the last text recorded in the macro for each field. The change methods compare
     * against them so repeated calls with the same text add no macro entry. The set methods update
     * them before recording, so a following change with the same text is not recorded again.
     */
    String  oScale               = "",  oScaleCM         = "",
            oUnitsName           = "",  oXMinBound       = "",
            oYMinBound           = "",  oXMaxBound       = "",  
            oYMaxBound           = "",  oGridSize        = "", 
            oLeftMargin          = "",  oBottomMargin    = "",
            oLeftMarginCM        = "",  oBottomMarginCM  = "",
            oPageWidth           = "",  oPageHeight      = "", 
            oPageWidthCM         = "",  oPageHeightCM    = "";
    JButton unitsNameASCII,
            xMinBoundPlus   , xMinBoundMinus,
            xMaxBoundPlus   , xMaxBoundMinus,
            yMinBoundPlus   , yMinBoundMinus,
            yMaxBoundPlus   , yMaxBoundMinus,
            scaleOne        , scalePlus,        scaleMinus,
            scaleCMOne      , scaleCMPlus,      scaleCMMinus,
            gridSizePlus    , gridSizeMinus,
            leftMarginPlus  , leftMarginMinus,
            leftMarginCMPlus, leftMarginCMMinus,
            bottomMarginPlus, bottomMarginMinus, 
            bottomMarginCMPlus, bottomMarginCMMinus,
            pageWidthDefault, pageHeightDefault,
            pageWidthCMDefault, pageHeightCMDefault,
            centerTheDrawing, 
            undoAll, close;
    JComboBox2 displayUnits;
    JComboBox2 commonNames;
    JComboBox2 commonSizes;
    JCheckBox drawGrid;
    /**
     * This is the sub-dialog opened from here, the ASCII picker; it is null until one is opened.
     */
    ResetableDialog rDialog;
    /**
     * These are the drag boxes on the canvas; the field is null while they are closed.
     */
    PDragMouse pDragMouse;
    /**
     * This is the snapshot for Undo All, taken by setupUndo. It is null until then, and it stays
     * null when undo is disabled.
     */
    ArrayByte undoDraw;
    ArrayBoolean undoPicked;

    /**
     * This is the drawing point at the canvas center, saved by preChange for postChange.
     */
    double oCenterX, oCenterY;

    /** keyPressed */
    public void keyPressed(KeyEvent event) {
        // Takes the undo snapshot before the first keystroke can change the drawing. The same
        // check is at the top of actionPerformed, changeID2 and processMethod.
        if (undoDraw == null) setupUndo();
        // Escape closes the dialog. Other keys are offered to coPlot as macro keys and are
        // consumed only if one is handled.
        if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            event.consume();
        } else {
            if (coPlot.pressMacroKey(event.getKeyCode(), 
                    event.getModifiers()))
                event.consume();
        }
    }

    /** actionPerformed */
    public void actionPerformed(ActionEvent evt) {
        if (undoDraw == null) setupUndo();
        // Buttons map to the press methods. Combo boxes, the checkbox and the text fields map to
        // their setter with the component's current value, so an action from a text field records
        // a set in the macro.
        Object source = evt.getSource();
        if      (source == unitsNameASCII     ) pressUnitsNameASCII();
        else if (source == xMinBoundPlus      ) pressXMinBoundPlus();
        else if (source == xMinBoundMinus     ) pressXMinBoundMinus();
        else if (source == xMaxBoundPlus      ) pressXMaxBoundPlus();
        else if (source == xMaxBoundMinus     ) pressXMaxBoundMinus();
        else if (source == yMinBoundPlus      ) pressYMinBoundPlus();
        else if (source == yMinBoundMinus     ) pressYMinBoundMinus();
        else if (source == yMaxBoundPlus      ) pressYMaxBoundPlus();
        else if (source == yMaxBoundMinus     ) pressYMaxBoundMinus();
        else if (source == scaleOne           ) pressScaleOne();
        else if (source == scalePlus          ) pressScalePlus();
        else if (source == scaleMinus         ) pressScaleMinus();
        else if (source == scaleCMOne         ) pressScaleCMOne();
        else if (source == scaleCMPlus        ) pressScaleCMPlus();
        else if (source == scaleCMMinus       ) pressScaleCMMinus();
        else if (source == gridSizePlus       ) pressGridSizePlus();
        else if (source == gridSizeMinus      ) pressGridSizeMinus();
        else if (source == leftMarginPlus     ) pressLeftMarginPlus();
        else if (source == leftMarginMinus    ) pressLeftMarginMinus();
        else if (source == leftMarginCMPlus   ) pressLeftMarginCMPlus();
        else if (source == leftMarginCMMinus  ) pressLeftMarginCMMinus();
        else if (source == bottomMarginPlus   ) pressBottomMarginPlus();
        else if (source == bottomMarginMinus  ) pressBottomMarginMinus();
        else if (source == bottomMarginCMPlus ) pressBottomMarginCMPlus();
        else if (source == bottomMarginCMMinus) pressBottomMarginCMMinus();
        else if (source == pageWidthDefault   ) pressPageWidthDefault();
        else if (source == pageWidthCMDefault ) pressPageWidthCMDefault();
        else if (source == pageHeightDefault  ) pressPageHeightDefault();
        else if (source == pageHeightCMDefault) pressPageHeightCMDefault();
        else if (source == centerTheDrawing   ) pressCenterTheDrawing();
        else if (source == undoAll            ) pressUndoAll();
        else if (source == close              ) pressCloseWindow();
        else if (source == drawGrid           ) setDrawGrid(getDrawGrid());
        else if (source == displayUnits       ) setDisplayUnits(getDisplayUnits());
        else if (source == commonNames        ) setCommonNames(commonNames.getSelectedIndex());
        else if (source == commonSizes        ) setCommonSizes(commonSizes.getSelectedIndex());
        else if (source == scale              ) setScale(getScale());
        else if (source == scaleCM            ) setScaleCM(getScaleCM());
        else if (source == unitsName          ) setUnitsName(getUnitsName());
        else if (source == xMinBound          ) setXMinBound(getXMinBound());
        else if (source == yMinBound          ) setYMinBound(getYMinBound());
        else if (source == xMaxBound          ) setXMaxBound(getXMaxBound());
        else if (source == yMaxBound          ) setYMaxBound(getYMaxBound());
        else if (source == gridSize           ) setGridSize(getGridSize());
        else if (source == leftMargin         ) setLeftMargin(getLeftMargin());
        else if (source == bottomMargin       ) setBottomMargin(getBottomMargin());
        else if (source == leftMarginCM       ) setLeftMarginCM(getLeftMarginCM());
        else if (source == bottomMarginCM     ) setBottomMarginCM(getBottomMarginCM());
        else if (source == pageWidth          ) setPageWidth(getPageWidth());
        else if (source == pageHeight         ) setPageHeight(getPageHeight());
        else if (source == pageWidthCM        ) setPageWidthCM(getPageWidthCM());
        else if (source == pageHeightCM       ) setPageHeightCM(getPageHeightCM());
    }

    /** 
     * This sets tool tips for the components.
     */
    public void setToolTips() {

        //the reset dialog box
        if (rDialog != null && rDialog.isVisible())
            rDialog.setToolTips();

        PTranslate pTranslate = coPlot.pTranslate;

        coPlot.setToolTip(scale,               pTranslate.scale());
        coPlot.setToolTip(scaleCM,             pTranslate.scaleCM());
        coPlot.setToolTip(unitsName,           pTranslate.unitsName());
        coPlot.setToolTip(unitsNameASCII,      pTranslate.insertASCII());
        coPlot.setToolTip(xMinBound,           pTranslate.xMinMaxBounds());
        coPlot.setToolTip(xMaxBound,           pTranslate.xMinMaxBounds());
        coPlot.setToolTip(yMinBound,           pTranslate.yMinMaxBounds());
        coPlot.setToolTip(yMaxBound,           pTranslate.yMinMaxBounds());
        coPlot.setToolTip(gridSize,            pTranslate.gridSize());
        coPlot.setToolTip(leftMargin,          pTranslate.margins());
        coPlot.setToolTip(bottomMargin,        pTranslate.margins());
        coPlot.setToolTip(leftMarginCM,        pTranslate.marginsCM());
        coPlot.setToolTip(bottomMarginCM,      pTranslate.marginsCM());
        coPlot.setToolTip(pageWidth,           pTranslate.pageSize());
        coPlot.setToolTip(pageHeight,          pTranslate.pageSize());
        coPlot.setToolTip(pageWidthCM,         pTranslate.pageSizeCM());
        coPlot.setToolTip(pageHeightCM,        pTranslate.pageSizeCM());
        coPlot.setToolTip(displayUnits,        pTranslate.display());
        coPlot.setToolTip(commonNames,         pTranslate.commonNames());
        coPlot.setToolTip(commonSizes,         pTranslate.commonSizes());
        coPlot.setToolTip(drawGrid,            pTranslate.drawGrid());
        coPlot.setToolTip(   xMinBoundPlus,    pTranslate.xMinMaxBounds());
        coPlot.setToolTip(   xMinBoundMinus,   pTranslate.xMinMaxBounds());
        coPlot.setToolTip(   xMaxBoundPlus,    pTranslate.xMinMaxBounds());
        coPlot.setToolTip(   xMaxBoundMinus,   pTranslate.xMinMaxBounds());
        coPlot.setToolTip(   yMinBoundPlus,    pTranslate.yMinMaxBounds());
        coPlot.setToolTip(   yMinBoundMinus,   pTranslate.yMinMaxBounds());
        coPlot.setToolTip(   yMaxBoundPlus,    pTranslate.yMinMaxBounds());
        coPlot.setToolTip(   yMaxBoundMinus,   pTranslate.yMinMaxBounds());
        coPlot.setToolTip(   scaleOne,         pTranslate.scale());
        coPlot.setToolTip(   scalePlus,        pTranslate.scale());
        coPlot.setToolTip(   scaleMinus,       pTranslate.scale());
        coPlot.setToolTip(   scaleCMOne,       pTranslate.scaleCM());
        coPlot.setToolTip(   scaleCMPlus,      pTranslate.scaleCM());
        coPlot.setToolTip(   scaleCMMinus,     pTranslate.scaleCM());
        coPlot.setToolTip(   gridSizePlus,     pTranslate.gridSize());
        coPlot.setToolTip(   gridSizeMinus,    pTranslate.gridSize());
        coPlot.setToolTip(   leftMarginPlus,   pTranslate.margins());
        coPlot.setToolTip(   leftMarginMinus,  pTranslate.margins());
        coPlot.setToolTip(   leftMarginCMPlus, pTranslate.marginsCM());
        coPlot.setToolTip(   leftMarginCMMinus,pTranslate.marginsCM());
        coPlot.setToolTip(   bottomMarginPlus,  pTranslate.margins());
        coPlot.setToolTip(   bottomMarginMinus, pTranslate.margins());
        coPlot.setToolTip(   bottomMarginCMPlus,pTranslate.marginsCM());
        coPlot.setToolTip(   bottomMarginCMMinus,pTranslate.marginsCM());
        coPlot.setToolTip(   pageWidthDefault, pTranslate.pageSize());
        coPlot.setToolTip(   pageWidthCMDefault, pTranslate.pageSize());
        coPlot.setToolTip(   pageHeightDefault, pTranslate.pageSize());
        coPlot.setToolTip(   pageHeightCMDefault, pTranslate.pageSize());
        coPlot.setToolTip(centerTheDrawing,    pTranslate.centerTheDrawing());
        coPlot.setToolTip(undoAll,             pTranslate.undoDialog());
        coPlot.setToolTip(close,               pTranslate.close());
        coPlot.setToolTip(sizeIN,              pTranslate.resultingSize());
        coPlot.setToolTip(sizeCM,              pTranslate.resultingSize());
    }

    /**
     * This sets the 2 labels showing the size in inches and cm.
     */
    void resetSizeLabels() {
        double w = drawing.nps.getSizeX();
        double h = drawing.nps.getSizeY();
        sizeIN.setText(String2.gen(w, 9, 0) + " x " + 
            String2.gen(h, 9, 0) + " inches"); 
        // The sizes are in inches, at 2.54 cm per inch. An 8.5 x 11 inch drawing shows as 21.59 x
        // 27.94 cm.
        sizeCM.setText(String2.gen(w * 2.54, 9, 0) + " x " + 
            String2.gen(h * 2.54, 9, 0) + " cm"); 
    }

    /**
     * This resets the components to reflect the values stored in
     * drawing.
     *
     */
    void resetComponents() {
        // This reads every value back from drawing without recording anything and without touching
        // the o fields. It is used at construction and after Undo All.
        unitsName.setText(drawing.getUnitsName());
        xMinBound.setText(String2.gen(drawing.getXMinBound(), 9, 0));
        xMaxBound.setText(String2.gen(drawing.getXMaxBound(), 9, 0));
        yMinBound.setText(String2.gen(drawing.getYMinBound(), 9, 0));
        yMaxBound.setText(String2.gen(drawing.getYMaxBound(), 9, 0));
        scale.setText(String2.gen(drawing.getScale(), 9, 0));
        // Scale is stored as units per inch. cmToInches divides by 2.54 to show units per cm, so
        // 2.54 units per inch shows as 1.
        scaleCM.setText(String2.gen(Math2.cmToInches(drawing.getScale()), 9, 0));
        resetSizeLabels();
        displayUnits.select(drawing.getDisplayUnits());
        gridSize.setText(String2.gen(drawing.getGridSize(), 9, 0));
        drawGrid.setSelected(drawing.getDrawGrid());
        leftMargin.setText(String2.gen(drawing.getLeftMargin(), 9, 0));
        bottomMargin.setText(String2.gen(drawing.getBottomMargin(), 9, 0));
        leftMarginCM.setText(String2.gen(Math2.inchesToCM(drawing.getLeftMargin()), 9, 0));
        bottomMarginCM.setText(String2.gen(Math2.inchesToCM(drawing.getBottomMargin()), 9, 0));
        pageWidth.setText(String2.gen(drawing.getPageWidth(), 9, 0));
        pageHeight.setText(String2.gen(drawing.getPageHeight(), 9, 0));
        pageWidthCM.setText(String2.gen(Math2.inchesToCM(drawing.getPageWidth()), 9, 0));
        pageHeightCM.setText(String2.gen(Math2.inchesToCM(drawing.getPageHeight()), 9, 0));
    }

    /**
     *  Prepare to change.
     */
    private void preChange() {
        // The drag boxes sit on the old bounds' edges, so they are closed before the change and
        // rebuilt by postChange from the new bounds.
        closePDragMouse();
        Rectangle rectangle = coPlot.canvas.getBounds();
        // The canvas-center pixel is turned into a drawing point while the old scale, bounds and
        // margins still apply. postChange puts that same point back at the center, so the view
        // does not jump when the mapping changes. Running this after the drawing changes would
        // capture the new mapping and lose the old center. The division is on ints, so an
        // 801-pixel-wide canvas uses pixel 400.
        oCenterX = drawing.nps.pixelToPointX(rectangle.width / 2);
        oCenterY = drawing.nps.pixelToPointY(rectangle.height / 2);
    }

    /**
     *  Respond to a change by maintaining the center and redraw.
     */
    private void postChange() {
        // The point saved by preChange becomes the center again, then the canvas is redrawn and
        // the drag boxes are reopened to match the new bounds. Every lowSet method that moves the
        // drawing calls preChange before changing drawing and this after.
        coPlot.setUpperLeftPixel(oCenterX, oCenterY);
        coPlot.conditionalRedraw();
        openPDragMouse();
    }

    /** 
     * This is called to set the unitsName. 
     *  <br>If rDialog can't be closed, this returns its message (the component isn't changed).
     *
     * @param value The string to display (by changing unitsName).
     * @return An error message or "". This is never null;
     */
    public String setUnitsName(String value) {
        // A sub-dialog that refuses to close blocks the change. Its message is returned, and
        // nothing is recorded or changed. Every set and press method here starts with this same
        // check.
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        unitsName.setText(value); //tentatively display the new s
        oUnitsName = value;       //keep track so no accidental macro insertion

        //record in macro before changing
        addToMacro("setUnitsName", String2.quote(value));  

        // drawing receives the field text, which equals value. The field is then reloaded from
        // drawing, so it shows what drawing stored.
        drawing.setUnitsName(unitsName.getText());
        unitsName.setText(drawing.getUnitsName());

        return "";
    }

    /** 
     * This is called when the user changes unitsName.
     *
     * @param value The string to display
     * @return An error message or "". This is never null;
     */
    public String changeUnitsName(String value) {
        // Only the field and the macro are touched; drawing keeps its units name until
        // setUnitsName runs.
        unitsName.setText(value); //tentatively display value

        //record in macro
        if (!value.equals(oUnitsName))
            addToMacro("changeUnitsName", String2.quote(value)); 
        oUnitsName = value;
        return "";
    }

    /** This returns the value of unitsName. */
    public String getUnitsName() {return unitsName.getText();}

    /** This opens the ascii dialog to select a character to insert. 
     *
     * @return An error message or "". This is never null;
     */
    public String pressUnitsNameASCII() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        // Any earlier rDialog was closed by the check above before its reference is replaced.
        // While this one stays open, every setter here first tries to close it and stops if that
        // fails.
        rDialog = new TDASCII(coPlot, this, unitsName);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /** This selects commonNames item index and uses it as the units name. */
    void setCommonNames(int index) {
        // The menu choice itself is not recorded; setUnitsName records the chosen name.
        commonNames.select(index);
        if (index != 0) //0 = "" (no selection)
            setUnitsName((String)commonNames.getSelectedItem());
    }

    /** 
     * This is called to set the xMinBound. 
     *
     * @param value The string to display (by changing xMinBound).
     * @return An error message or "". This is never null;
     */
    public String setXMinBound(String value) {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        // If the X max field holds text that differs from what was last recorded, this records a
        // changeXMaxBound entry first. A replayed macro then has the same paired field text before
        // the setXMinBound entry.
        changeXMaxBound(getXMaxBound());
        oXMinBound = value;

        //record in macro before changing
        addToMacro("setXMinBound", String2.quote(value));  

        return lowSetXMinBound(value);
    }

    /** 
     * This does the actual work for setXMinBound.
     * @param s value.
     */
    String lowSetXMinBound(String s) {
        // A pending redraw is cancelled before the drawing changes; postChange then asks for a new
        // one. The field is reloaded from drawing, so it shows the value drawing kept rather than
        // the typed text.
        coPlot.cancelRedraw();
        preChange();
        drawing.setXMinBound(String2.toDouble(s)); 
        xMinBound.setText(String2.gen(drawing.getXMinBound(), 9, 0)); 

        // Moving a bound changes the drawing's size, so both size labels are refreshed before
        // postChange redraws.
        resetSizeLabels();
        postChange();
        return "";
    }

    /** 
     * This is called when the user changes xMinBound. 
     *
     * @param value The string to display.
     * @return An error message or "". This is never null;
     */
    public String changeXMinBound(String value) {
        xMinBound.setText(value); 

        //record in macro
        if (!value.equals(oXMinBound))
            addToMacro("changeXMinBound", String2.quote(value));  
        oXMinBound = value;
        return "";
    }

    /** This returns xMinBound.getText(). */
    public String getXMinBound() {return xMinBound.getText();}
    /**
     * The macro records the press, not the resulting value, so a replay steps from whatever the
     * field holds at that time. This calls lowSetXMinBound directly, so oXMinBound keeps its
     * earlier value. The other plus and minus buttons follow the same pattern.
     */
    public String pressXMinBoundPlus() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        addToMacro("pressXMinBoundPlus", "");
        return lowSetXMinBound(String2.biggerDouble(0, 
                drawing.getSmallIncrement(), getXMinBound()));
    }
    public String pressXMinBoundMinus() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        addToMacro("pressXMinBoundMinus", "");
        return lowSetXMinBound(String2.smallerDouble(0, 
            drawing.getSmallIncrement(), getXMinBound()));
    }

    /** 
     * This is called to set the xMaxBound. 
     *
     * @param value The string to display (by changing xMaxBound).
     * @return An error message or "". This is never null;
     */
    public String setXMaxBound(String value) {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        // Same as setXMinBound. Unrecorded text in the X min field is recorded before this set.
        changeXMinBound(getXMinBound());
        oXMaxBound = value;

        //record in macro before changing
        addToMacro("setXMaxBound", String2.quote(value));  

        return lowSetXMaxBound(value);
    }

    /** 
     * This does the actual work for setXMaxBound.
     * @param s value.
     */
    String lowSetXMaxBound(String s) {
        coPlot.cancelRedraw();
        preChange();
        drawing.setXMaxBound(String2.toDouble(s)); 
        xMaxBound.setText(String2.gen(drawing.getXMaxBound(), 9, 0)); 

        resetSizeLabels();
        postChange();
        return "";
    }

    /** 
     * This is called when the user changes xMaxBound. 
     *
     * @param value The string to display.
     * @return An error message or "". This is never null;
     */
    public String changeXMaxBound(String value) {
        xMaxBound.setText(value); 

        //record in macro
        if (!value.equals(oXMaxBound))
            addToMacro("changeXMaxBound", String2.quote(value));  
        oXMaxBound = value;
        return "";
    }

    /** This returns xMaxBound.getText(). */
    public String getXMaxBound() {return xMaxBound.getText();}
    /**
     * As for the X min buttons, only the press is recorded and oXMaxBound is left unchanged.
     */
    public String pressXMaxBoundPlus() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        addToMacro("pressXMaxBoundPlus", "");
        return lowSetXMaxBound(String2.biggerDouble(8, 
                drawing.getSmallIncrement(), getXMaxBound()));
    }
    public String pressXMaxBoundMinus() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        addToMacro("pressXMaxBoundMinus", "");
        return lowSetXMaxBound(String2.smallerDouble(8, 
            drawing.getSmallIncrement(), getXMaxBound()));
    }

    /** 
     * This is called to set the yMinBound. 
     *
     * @param value The string to display (by changing yMinBound).
     * @return An error message or "". This is never null;
     */
    public String setYMinBound(String value) {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        // Unrecorded text in the Y max field is recorded before this set, as for the X bounds.
        changeYMaxBound(getYMaxBound());
        oYMinBound = value;

        //record in macro before changing
        addToMacro("setYMinBound", String2.quote(value));  

        return lowSetYMinBound(value);
    }

    /** 
     * This does the actual work for setYMinBound.
     * @param s value.
     */
    String lowSetYMinBound(String s) {
        coPlot.cancelRedraw();
        preChange();
        drawing.setYMinBound(String2.toDouble(s)); 
        yMinBound.setText(String2.gen(drawing.getYMinBound(), 9, 0)); 

        resetSizeLabels();
        postChange();
        return "";
    }

    /** 
     * This is called when the user changes yMinBound. 
     *
     * @param value The string to display.
     * @return An error message or "". This is never null;
     */
    public String changeYMinBound(String value) {
        yMinBound.setText(value); 

        //record in macro
        if (!value.equals(oYMinBound))
            addToMacro("changeYMinBound", String2.quote(value));  
        oYMinBound = value;
        return "";
    }

    /** This returns yMinBound.getText(). */
    public String getYMinBound() {return yMinBound.getText();}
    /**
     * As for the X bounds, only the press is recorded and oYMinBound is left unchanged.
     */
    public String pressYMinBoundPlus() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        addToMacro("pressYMinBoundPlus", "");
        return lowSetYMinBound(String2.biggerDouble(0, 
            drawing.getSmallIncrement(), getYMinBound()));
    }
    public String pressYMinBoundMinus() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        addToMacro("pressYMinBoundMinus", "");
        return lowSetYMinBound(String2.smallerDouble(0, 
            drawing.getSmallIncrement(), getYMinBound()));
    }

    /** 
     * This is called to set the yMaxBound. 
     *
     * @param value The string to display (by changing yMaxBound).
     * @return An error message or "". This is never null;
     */
    public String setYMaxBound(String value) {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        // Unrecorded text in the Y min field is recorded before this set, as for the X bounds.
        changeYMinBound(getYMinBound());
        oYMaxBound = value;

        //record in macro before changing
        addToMacro("setYMaxBound", String2.quote(value));  

        return lowSetYMaxBound(value);
    }

    /** 
     * This does the actual work for setYMaxBound.
     * @param s value.
     */
    String lowSetYMaxBound(String s) {
        coPlot.cancelRedraw();
        preChange();
        drawing.setYMaxBound(String2.toDouble(s)); 
        yMaxBound.setText(String2.gen(drawing.getYMaxBound(), 9, 0)); 

        resetSizeLabels();
        postChange();
        return "";
    }

    /** 
     * This is called when the user changes yMaxBound. 
     *
     * @param value The string to display.
     * @return An error message or "". This is never null;
     */
    public String changeYMaxBound(String value) {
        yMaxBound.setText(value); 

        //record in macro
        if (!value.equals(oYMaxBound))
            addToMacro("changeYMaxBound", String2.quote(value));  
        oYMaxBound = value;
        return "";
    }

    /** This returns yMaxBound.getText(). */
    public String getYMaxBound() {return yMaxBound.getText();}
    /**
     * As for the other bounds, only the press is recorded and oYMaxBound is left unchanged.
     */
    public String pressYMaxBoundPlus() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        addToMacro("pressYMaxBoundPlus", "");
        return lowSetYMaxBound(String2.biggerDouble(10.5,
            drawing.getSmallIncrement(), getYMaxBound()));
    }
    public String pressYMaxBoundMinus() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        addToMacro("pressYMaxBoundMinus", "");
        return lowSetYMaxBound(String2.smallerDouble(10.5,
            drawing.getSmallIncrement(), getYMaxBound()));
    }

    /** 
     * This is called to set the Scale. 
     *
     * @param value The string to display (by changing Scale).
     * @return An error message or "". This is never null;
     */
    public String setScale(String value) {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        //record in macro before changing
        addToMacro("setScale", String2.quote(value));  
        return lowSetScale(value);
    }

    /**
     * This does the real work of setScale.
     */
    String lowSetScale(String s) {
        scale.setText(s); //tentatively display s
        oScale = s;       //so no accidental insertion

        // The double overload cancels the redraw, keeps the view centered, and rewrites both scale
        // fields from drawing. The text set above is therefore only shown until then.
        lowSetScale(String2.toDouble(s));
        return "";
    }

    /** 
     * This is called when the user changes scale. 
     *
     * @param s The string to display
     * @return An error message or "". This is never null;
     */
    public String changeScale(String s) {
        scale.setText(s); //tentatively display value

        //record in macro
        if (!s.equals(oScale))
            addToMacro("changeScale", String2.quote(s)); 
        oScale = s;
        return "";
    }

    /** This returns the value of scale. */
    public String getScale() {return scale.getText();}

    /** This is called when user presses scaleOne. */
    public String pressScaleOne() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        addToMacro("pressScaleOne", "");
        // This goes through lowSetScale(String), so oScale becomes "1" and a later
        // changeScale("1") adds nothing to the macro.
        return lowSetScale("1");
    }

    /** This resets the scale value to next larger value. */
    public String pressScalePlus() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        addToMacro("pressScalePlus", "");
        // The step is taken from the current field text, which may be typed but not yet applied.
        // The result goes through lowSetScale(String), so oScale is updated to it.
        return lowSetScale(String2.bigger(getScale()));
    }

    /** This resets the scale value to next smaller value. */
    public String pressScaleMinus() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        addToMacro("pressScaleMinus", "");
        return lowSetScale(String2.smaller(getScale()));
    }

    /** 
     * This is called to set the ScaleCM. 
     *
     * @param value The string to display (by changing ScaleCM).
     * @return An error message or "". This is never null;
     */
    public String setScaleCM(String value) {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        //record in macro before changing
        addToMacro("setScaleCM", String2.quote(value));  
        return lowSetScaleCM(value);
    }

    /**
     * This does the real work of setScaleCM.
     */
    String lowSetScaleCM(String s) {
        // The text is in units per cm. Multiplying a per-cm rate by 2.54 gives the per-inch rate,
        // which is the same factor inchesToCM applies to a length. For example, 1 unit per cm
        // becomes 2.54 units per inch. oScaleCM is updated but oScale is not; the double overload
        // rewrites both fields.
        scaleCM.setText(s); //tentatively display s
        oScaleCM = s;       //so no accidental insertion

        //units per cm -> units per inch
        lowSetScale(Math2.inchesToCM(String2.toDouble(s)));
        return "";
    }

    /** 
     * This is called when the user changes scaleCM. 
     *
     * @param s The string to display
     * @return An error message or "". This is never null;
     */
    public String changeScaleCM(String s) {
        scaleCM.setText(s); //tentatively display value

        //record in macro
        if (!s.equals(oScaleCM))
            addToMacro("changeScaleCM", String2.quote(s)); 
        oScaleCM = s;
        return "";
    }

    /** This returns the value of scaleCM. */
    public String getScaleCM() {return scaleCM.getText();}

    /** This is called when user presses scaleCMOne. */
    public String pressScaleCMOne() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        addToMacro("pressScaleCMOne", "");
        // The "1" here is one unit per cm, which lowSetScaleCM stores as 2.54 units per inch.
        return lowSetScaleCM("1");
    }

    /** This resets the scaleCM value to next larger value. */
    public String pressScaleCMPlus() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        addToMacro("pressScaleCMPlus", "");
        return lowSetScaleCM(String2.bigger(getScaleCM()));
    }

    /** This resets the scaleCM value to next smaller value. */
    public String pressScaleCMMinus() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        addToMacro("pressScaleCMMinus", "");
        return lowSetScaleCM(String2.smaller(getScaleCM()));
    }

    /** This does the real work of setting the scale.
     *
     * @param newScale the new scale (units per inch)
     */
    void lowSetScale(double newScale) {
        //This doesn't add to the macro list 

        coPlot.cancelRedraw();
        preChange();
        drawing.setScale(newScale);
        scale.setText(String2.gen(drawing.getScale(), 9, 0));
        // Both fields are rewritten from drawing's stored scale, so whichever field the user typed
        // in is replaced by the normalized value. The cm field shows units per cm, as in
        // resetComponents.
        scaleCM.setText(String2.gen(Math2.cmToInches(drawing.getScale()), 9, 0));

        resetSizeLabels();

        postChange();
    }

    /** 
     * setDisplayUnits (calls drawing.setDisplayUnits(units)) 
     *  <br>If rDialog can't be closed, this returns its message (the component isn't changed).
     *
     * @param units the display units name
     * @return An error message or "". This is never null;
     */
    public String setDisplayUnits(String units) {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        displayUnits.select(units);
        addToMacro("setDisplayUnits", String2.quote(units));
        // The selection is made by name, but drawing receives the index. The item order in the
        // constructor (0 User's Units, 1 inches, 2 cm) is therefore what drawing sees.
        drawing.setDisplayUnits(displayUnits.getSelectedIndex());
        return "";
    }

    /** getDisplayUnits returns (String)displayUnits.getSelectedItem(). */
    public String getDisplayUnits() {
        return (String)displayUnits.getSelectedItem();
    }

    /** 
     * setGridSize (calls drawing.setGridSize(value)) 
     *  <br>If rDialog can't be closed, this returns its message (the component isn't changed).
     *
     * @param value gridSize (a double).
     * @return An error message or "". This is never null;
     */
    public String setGridSize(String value) {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        oGridSize = value;

        //record in macro before changing
        addToMacro("setGridSize", String2.quote(value));  

        return lowSetGridSize(value);
    }

    /** 
     * This does the actual work for setGridSize.
     * @param s value.
     */
    String lowSetGridSize(String s) {
        coPlot.cancelRedraw();
        // Unlike the bounds, scale and margins, this skips preChange and postChange. The view
        // center is not re-pinned, and the drag boxes are left as they are.
        drawing.setGridSize(String2.toDouble(s));
        gridSize.setText(String2.gen(drawing.getGridSize(), 9, 0));
        if (drawing.getDrawGrid())  //only redraw if grid is drawn
            coPlot.conditionalRedraw();
        return "";
    }

    /** 
     * This is called when the user changes gridSize. 
     *
     * @param value The string to display.
     * @return An error message or "". This is never null;
     */
    public String changeGridSize(String value) {
        gridSize.setText(value); 

        //record in macro
        if (!value.equals(oGridSize))
            addToMacro("changeGridSize", String2.quote(value));  
        oGridSize = value;
        return "";
    }

    /** This returns gridSize.getText(). */
    public String getGridSize() {return gridSize.getText();}

    /** This sets gridSize to the next larger value. */
    public String pressGridSizePlus() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        addToMacro("pressGridSizePlus", "");
        return lowSetGridSize(String2.bigger15(getGridSize()));
    }

    /** This sets gridSize to the next smaller value. */
    public String pressGridSizeMinus() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        addToMacro("pressGridSizeMinus", "");
        return lowSetGridSize(String2.smaller15(getGridSize()));
    }

    /** 
     * setDrawGrid (calls drawing.setDrawGrid(value)) 
     *  <br>If rDialog can't be closed, this returns its message (the component isn't changed).
     *
     * @param value 
     * @return An error message or "". This is never null;
     */
    public String setDrawGrid(boolean value) {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        // The dialog checkbox, coPlot's drawGridCheckbox and drawing are all set, so the two
        // checkboxes stay in agreement. The redraw is cancelled before the change and requested
        // after it.
        drawGrid.setSelected(value);
        addToMacro("setDrawGrid", value + "");
        coPlot.cancelRedraw();
        coPlot.drawGridCheckbox.setState(value);
        drawing.setDrawGrid(value);
        coPlot.conditionalRedraw();
        return "";
    }

    /** getDrawGrid returns drawGrid.isSelected(). */
    public boolean getDrawGrid() {return drawGrid.isSelected();}

    /**
     *  Open a set of DragMice to adjust the margins. 
     */
    void openPDragMouse() {
        double x0 = nps.getXMinBound();
        double x1 = nps.getXMaxBound();
        double y0 = nps.getYMinBound();
        double y1 = nps.getYMaxBound();

        // The order of these five points is the pointIndex that PDragMouse passes back to
        // changeID2, so reordering them changes what each box drags. The old markers are cleared
        // first so that only these five exist.
        coPlot.markedX.clear();
        coPlot.markedY.clear();
        //0 is lowerLeft corner of area
        coPlot.markedX.add(x0); coPlot.markedY.add(y0); 
        //1
        coPlot.markedX.add((x0+x1)/2.0); coPlot.markedY.add(y0); 
        //2
        coPlot.markedX.add(x1); coPlot.markedY.add((y0+y1)/2.0); 
        //3
        coPlot.markedX.add((x0+x1)/2.0); coPlot.markedY.add(y1); 
        //4
        coPlot.markedX.add(x0); coPlot.markedY.add((y0+y1)/2.0); 

        // This reference is overwritten without closing the old instance. Every caller here has
        // already closed it (preChange, pressUndoAll) or it is still null (constructor).
        pDragMouse = new PDragMouse(coPlot, 0, this);
    }

    /** 
     * 0 is lowerLeft corner of area -- drag to set margins
     * 1 is lower middle -- drag to set yMinBound
     * 2 is middle right -- drag to set xMaxBound
     * 3 is upper middle -- drag to set yMaxBound
     * 4 is middle left  -- drag to set xMinBound
     */
    public void changeID2(int pointIndex, double x, double y) {
        if (undoDraw == null) setupUndo();

        //get original values
        double lMargin = drawing.getLeftMargin();
        double  bMargin = drawing.getBottomMargin();
        double xMin = drawing.getXMinBound();
        double yMin = drawing.getYMinBound();

        // x and y are in drawing units and scale is units per inch, so the drag distance from the
        // min bounds divided by scale is the margin change in inches. With xMin 0, scale 2 and the
        // box dropped at x = 1, the left margin grows by 0.5 inch. All four originals are read
        // before either setter runs, so the bottom-margin sum uses values from before the left
        // margin changed. Each branch goes through a public setter, so drags are recorded in the
        // macro and are refused while rDialog cannot close.
        if (pointIndex == 0) {
            double sc = drawing.getScale();
            setLeftMargin(   String2.gen(lMargin + (x - xMin) / sc, 9, 0));
            setBottomMargin( String2.gen(bMargin + (y - yMin) / sc, 9, 0));
        } else if (pointIndex == 1) setYMinBound(String2.gen(y, 9, 0));
        else if   (pointIndex == 2) setXMaxBound(String2.gen(x, 9, 0));
        else if   (pointIndex == 3) setYMaxBound(String2.gen(y, 9, 0));
        else if   (pointIndex == 4) setXMinBound(String2.gen(x, 9, 0));
    }

    /**
     * Close (if it is open)
     */
    void closePDragMouse() {
        if (pDragMouse != null) { 
            pDragMouse.close();
            pDragMouse = null;
        }
    }

    /** 
     * This is called to set leftMargin. 
     *
     * @param s new leftMargin, an inches value, as a string
     * @return An error message or "". This is never null;
     */
    public String setLeftMargin(String s) {
        String s1 = tryToCloseRDialog(rDialog);
        if (s1.length() > 0) return s1; 

        oLeftMargin = s;

        //record in macro before changing
        addToMacro("setLeftMargin", String2.quote(s));  

        return lowSetLeftMargin(String2.toDouble(s));
    }

    /** This does the actual work of changing leftMargin. */
    String lowSetLeftMargin(double margin) {
        // Unlike the bounds and scale, a margin change does not refresh the size labels here. Both
        // the inch and cm fields are rewritten from drawing, whichever one the user typed in.
        coPlot.cancelRedraw();
        preChange();
        drawing.setLeftMargin(margin);
        leftMargin.setText(String2.gen(drawing.getLeftMargin(), 9, 0)); 
        leftMarginCM.setText(String2.gen(Math2.inchesToCM(drawing.getLeftMargin()), 9, 0)); 
        postChange(); 
        return "";
    }

    /** 
     * This is called when the user changes leftMargin. 
     *
     * @param value The string to display.
     * @return An error message or "". This is never null;
     */
    public String changeLeftMargin(String value) {
        leftMargin.setText(value); 

        //record in macro
        if (!value.equals(oLeftMargin))
            addToMacro("changeLeftMargin", String2.quote(value));  
        oLeftMargin = value;
        return "";
    }

    /** This returns leftMargin.getText(). */
    public String getLeftMargin() {return leftMargin.getText();}
    public String pressLeftMarginPlus() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        addToMacro("pressLeftMarginPlus", "");
        // The inch buttons step the inch text. lowSetLeftMargin then rewrites both the inch and
        // the cm field.
        return lowSetLeftMargin(Math2.biggerDouble(  
            0.05 * 2,
            0.05 * 2,
            String2.toDouble(getLeftMargin())));
    }
    public String pressLeftMarginMinus() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        addToMacro("pressLeftMarginMinus", "");
        return lowSetLeftMargin(Math2.smallerDouble( 
            0.05 * 2,
            0.05 * 2,
            String2.toDouble(getLeftMargin())));
    }

    /** 
     * This is called to set bottomMargin. 
     *
     * @param s new bottomMargin, an inches value, as a string
     * @return An error message or "". This is never null;
     */
    public String setBottomMargin(String s) {
        String s1 = tryToCloseRDialog(rDialog);
        if (s1.length() > 0) return s1; 

        oBottomMargin = s;

        //record in macro before changing
        addToMacro("setBottomMargin", String2.quote(s));  

        return lowSetBottomMargin(String2.toDouble(s));
    }

    /** This does the actual work of changing bottomMargin. */
    String lowSetBottomMargin(double margin){
        coPlot.cancelRedraw();
        preChange();
        drawing.setBottomMargin(margin);
        bottomMargin.setText(String2.gen(drawing.getBottomMargin(), 9, 0)); 
        bottomMarginCM.setText(String2.gen(Math2.inchesToCM(drawing.getBottomMargin()), 9, 0)); 
        postChange(); 
        return "";
    }

    /** 
     * This is called when the user changes bottomMargin. 
     *
     * @param value The string to display.
     * @return An error message or "". This is never null;
     */
    public String changeBottomMargin(String value) {
        bottomMargin.setText(value); 

        //record in macro
        if (!value.equals(oBottomMargin))
            addToMacro("changeBottomMargin", String2.quote(value));  
        oBottomMargin = value;
        return "";
    }

    /** This returns bottomMargin.getText(). */
    public String getBottomMargin() {return bottomMargin.getText();}
    public String pressBottomMarginPlus() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        addToMacro("pressBottomMarginPlus", "");
        return lowSetBottomMargin(Math2.biggerDouble(
            0.05 * 2,
            0.05 * 2,
            String2.toDouble(getBottomMargin())));
    }
    public String pressBottomMarginMinus() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        addToMacro("pressBottomMarginMinus", "");
        return lowSetBottomMargin(Math2.smallerDouble(
            0.05 * 2,
            0.05 * 2,
            String2.toDouble(getBottomMargin())));
    }

    /** 
     * This is called to set leftMarginCM. 
     *
     * @param value The string to display (by changing leftMarginCM).
     * @return An error message or "". This is never null;
     */
    public String setLeftMarginCM(String value) {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        oLeftMarginCM = value;

        //record in macro before changing
        addToMacro("setLeftMarginCM", String2.quote(value));  
        // The value is converted to inches here. oLeftMarginCM is updated but oLeftMargin is not.
        return lowSetLeftMargin(Math2.cmToInches(String2.toDouble(value)));
    }

    /** 
     * This is called when the user changes leftMarginCM. 
     *
     * @param value The string to display
     * @return An error message or "". This is never null;
     */
    public String changeLeftMarginCM(String value) {
        leftMarginCM.setText(value); //tentatively display value

        //record in macro
        if (!value.equals(oLeftMarginCM))
            addToMacro("changeLeftMarginCM", String2.quote(value)); 
        oLeftMarginCM = value;
        return "";
    }

    /** This returns leftMarginCM.getText(). */
    public String getLeftMarginCM() {return leftMarginCM.getText();}
    public String pressLeftMarginCMPlus() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        addToMacro("pressLeftMarginCMPlus", "");
        // The step is taken on the cm text and then converted, because lowSetLeftMargin takes
        // inches.
        return lowSetLeftMargin(Math2.cmToInches(Math2.biggerDouble(
            0.2,
            0.2,
            String2.toDouble(getLeftMarginCM()))));
    }
    public String pressLeftMarginCMMinus() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        addToMacro("pressLeftMarginCMMinus", "");
        return lowSetLeftMargin(Math2.cmToInches(Math2.smallerDouble( 
            0.2,
            0.2,
            String2.toDouble(getLeftMarginCM()))));
    }

    /** 
     * This is called to set BottomMarginCM. 
     *
     * @param value The string to display (by changing BottomMarginCM).
     * @return An error message or "". This is never null;
     */
    public String setBottomMarginCM(String value) {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        oBottomMarginCM = value;

        //record in macro before changing
        addToMacro("setBottomMarginCM", String2.quote(value));  
        // The value is converted to inches here. oBottomMarginCM is updated but oBottomMargin is
        // not.
        return lowSetBottomMargin(Math2.cmToInches(String2.toDouble(value)));
    }

    /** 
     * This is called when the user changes BottomMarginCM. 
     *
     * @param value The string to display
     * @return An error message or "". This is never null;
     */
    public String changeBottomMarginCM(String value) {
        bottomMarginCM.setText(value); //tentatively display value

        //record in macro
        if (!value.equals(oBottomMarginCM))
            addToMacro("changeBottomMarginCM", String2.quote(value)); 
        oBottomMarginCM = value;
        return "";
    }

    /** This returns BottomMarginCM.getText(). */
    public String getBottomMarginCM() {return bottomMarginCM.getText();}
    public String pressBottomMarginCMPlus() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        addToMacro("pressBottomMarginCMPlus", "");
        // The step is taken on the cm text and then converted, because lowSetBottomMargin takes
        // inches.
        return lowSetBottomMargin(Math2.cmToInches(Math2.biggerDouble(
            0.2,
            0.2,
            String2.toDouble(getBottomMarginCM()))));
    }
    public String pressBottomMarginCMMinus() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        addToMacro("pressBottomMarginCMMinus", "");
        return lowSetBottomMargin(Math2.cmToInches(Math2.smallerDouble( 
            0.2,
            0.2,
            String2.toDouble(getBottomMarginCM()))));
    }

    /** This sets the margins so the drawing is centered on the page. */
    public String pressCenterTheDrawing() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        addToMacro("pressCenterTheDrawing", "");
        // Each margin is half of the page left over. An 8.5-inch page with a 6.5-inch-wide drawing
        // gives a 1-inch left margin. A drawing wider or taller than the page gives a negative
        // margin. Only the press is recorded, so a replay recomputes from the sizes at that time.
        // The o fields for the margins are not updated.
        s = lowSetLeftMargin((nps.getPageWidth() - nps.getSizeX()) / 2);
        if (s.length() == 0)
            s = lowSetBottomMargin((nps.getPageHeight() - nps.getSizeY()) / 2);
        return s; 
    }

    /** 
     * This is called to set pageWidth. 
     *
     * @param value The string to display (by changing pageWidth).
     * @return An error message or "". This is never null;
     */
    public String setPageWidth(String value) {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        oPageWidth = value;

        //record in macro before changing
        addToMacro("setPageWidth", String2.quote(value));  
        return lowSetPageWidth(String2.toDouble(value));
    }

    /** This does the actual work of changing pageWidth. */
    String lowSetPageWidth(double w) {
        coPlot.cancelRedraw();
        // A page size change goes through preChange and postChange like the margins, so the view
        // stays centered on the same drawing point.
        preChange();
        drawing.setPageWidth(w);
        pageWidth.setText(String2.gen(drawing.getPageWidth(), 9, 0)); 
        pageWidthCM.setText(String2.gen(Math2.inchesToCM(drawing.getPageWidth()), 9, 0)); 
        postChange(); 
        return "";
    }

    /** 
     * This is called when the user changes pageWidth. 
     *
     * @param value The string to display.
     * @return An error message or "". This is never null;
     */
    public String changePageWidth(String value) {
        pageWidth.setText(value); 

        //record in macro
        if (!value.equals(oPageWidth))
            addToMacro("changePageWidth", String2.quote(value));  
        oPageWidth = value;
        return "";
    }

    /** This returns pageWidth.getText(). */
    public String getPageWidth() {return pageWidth.getText();}

    /** This is called when the user presses the pageWidthDefault button. */
    public String pressPageWidthDefault() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        addToMacro("pressPageWidthDefault", "");
        // This is the same width as the Letter entry in commonSizes.
        return lowSetPageWidth(8.5);
    }

    /** 
     * This is called to set pageHeight. 
     *
     * @param value The string to display (by changing pageHeight).
     * @return An error message or "". This is never null;
     */
    public String setPageHeight(String value) {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        oPageHeight = value;

        //record in macro before changing
        addToMacro("setPageHeight", String2.quote(value));  
        return lowSetPageHeight(String2.toDouble(value));
    }

    /** This does the actual work of changing pageHeight. */
    String lowSetPageHeight(double h) {
        coPlot.cancelRedraw();
        preChange();
        drawing.setPageHeight(h);
        pageHeight.setText(String2.gen(drawing.getPageHeight(), 9, 0)); 
        pageHeightCM.setText(String2.gen(Math2.inchesToCM(drawing.getPageHeight()), 9, 0)); 
        postChange(); 
        return "";
    }

    /** 
     * This is called when the user changes pageHeight. 
     *
     * @param value The string to display.
     * @return An error message or "". This is never null;
     */
    public String changePageHeight(String value) {
        pageHeight.setText(value); 

        //record in macro
        if (!value.equals(oPageHeight))
            addToMacro("changePageHeight", String2.quote(value));  
        oPageHeight = value;
        return "";
    }

    /** This returns pageHeight.getText(). */
    public String getPageHeight() {return pageHeight.getText();}

    /** This is called when the user presses the pageHeightDefault button. */
    public String pressPageHeightDefault() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        addToMacro("pressPageHeightDefault", "");
        // This is the same height as the Letter entry in commonSizes.
        return lowSetPageHeight(11);
    }

    /** 
     * This is called to set pageWidthCM. 
     *
     * @param value The string to display (by changing pageWidthCM).
     * @return An error message or "". This is never null;
     */
    public String setPageWidthCM(String value) {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        oPageWidthCM = value;

        //record in macro before changing
        addToMacro("setPageWidthCM", String2.quote(value));  
        // The value is converted to inches here. oPageWidthCM is updated but oPageWidth is not;
        // lowSetPageWidth rewrites both fields.
        return lowSetPageWidth(Math2.cmToInches(String2.toDouble(value)));
    }

    /** 
     * This is called when the user changes pageWidthCM. 
     *
     * @param value The string to display.
     * @return An error message or "". This is never null;
     */
    public String changePageWidthCM(String value) {
        pageWidthCM.setText(value); 

        //record in macro
        if (!value.equals(oPageWidthCM))
            addToMacro("changePageWidthCM", String2.quote(value));  
        oPageWidthCM = value;
        return "";
    }

    /** This returns pageWidthCM.getText(). */
    public String getPageWidthCM() {return pageWidthCM.getText();}

    /** This is called when the user presses the pageWidthCMDefault button. */
    public String pressPageWidthCMDefault() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        addToMacro("pressPageWidthCMDefault", "");
        // This is the A4 width from commonSizes, converted to inches because lowSetPageWidth takes
        // inches.
        return lowSetPageWidth(Math2.cmToInches(21.0));
    }

    /** 
     * This is called to set pageHeightCM. 
     *
     * @param value The string to display (by changing pageHeightCM).
     * @return An error message or "". This is never null;
     */
    public String setPageHeightCM(String value) {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        oPageHeightCM = value;

        //record in macro before changing
        addToMacro("setPageHeightCM", String2.quote(value));  
        // The value is converted to inches here. oPageHeightCM is updated but oPageHeight is not;
        // lowSetPageHeight rewrites both fields.
        return lowSetPageHeight(Math2.cmToInches(String2.toDouble(value)));
    }

    /** 
     * This is called when the user changes pageHeightCM. 
     *
     * @param value The string to display.
     * @return An error message or "". This is never null;
     */
    public String changePageHeightCM(String value) {
        pageHeightCM.setText(value); 

        //record in macro
        if (!value.equals(oPageHeightCM))
            addToMacro("changePageHeightCM", String2.quote(value));  
        oPageHeightCM = value;
        return "";
    }

    /** This returns pageHeightCM.getText(). */
    public String getPageHeightCM() {return pageHeightCM.getText();}

    /** This is called when the user presses the pageHeightCMDefault button. */
    public String pressPageHeightCMDefault() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        addToMacro("pressPageHeightCMDefault", "");
        // This is the A4 height from commonSizes, converted to inches because lowSetPageHeight
        // takes inches.
        return lowSetPageHeight(Math2.cmToInches(29.7));
    }

    /** This is called to set the page size from commonSizes. */
    void setCommonSizes(int index) {
        commonSizes.select(index);
        // Each index must match the commonSizes item order in the constructor. Every branch goes
        // through the public setters, so the macro records the width and height sets rather than
        // the menu choice. Each setter redraws separately. Indices 13 to 20 go through the CM
        // setters, so the cm text is what gets recorded. Index 0, the blank item, and any index
        // above 20 only change the selection.
        if      (index ==  1) {setPageWidth("8.5");  setPageHeight("11");}
        else if (index ==  2) {setPageHeight("8.5"); setPageWidth("11");} 
        else if (index ==  3) {setPageWidth("8.5");  setPageHeight("14");}
        else if (index ==  4) {setPageHeight("8.5"); setPageWidth("14");} 
        else if (index ==  5) {setPageWidth("7.25"); setPageHeight("10.5");}
        else if (index ==  6) {setPageHeight("7.25");setPageWidth("10.5");} 
        else if (index ==  7) {setPageWidth("11");   setPageHeight("17");}
        else if (index ==  8) {setPageHeight("11");  setPageWidth("17");} 
        else if (index ==  9) {setPageWidth("17");   setPageHeight("22");}
        else if (index == 10) {setPageHeight("17");  setPageWidth("22");} 
        else if (index == 11) {setPageWidth("22");   setPageHeight("34");}
        else if (index == 12) {setPageHeight("22");  setPageWidth("34");} 
        else if (index == 13) {setPageWidthCM("21.0"); setPageHeightCM("29.7");}
        else if (index == 14) {setPageHeightCM("21.0");setPageWidthCM("29.7");} 
        else if (index == 15) {setPageWidthCM("29.7"); setPageHeightCM("42.0");}
        else if (index == 16) {setPageHeightCM("29.7");setPageWidthCM("42.0");} 
        else if (index == 17) {setPageWidthCM("42.0"); setPageHeightCM("59.4");}
        else if (index == 18) {setPageHeightCM("42.0");setPageWidthCM("59.4");} 
        else if (index == 19) {setPageWidthCM("59.4"); setPageHeightCM("84.1");}
        else if (index == 20) {setPageHeightCM("59.4");setPageWidthCM("84.1");} 

    }

    /** This is called when user presses undoAll. */
    public String pressUndoAll() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) return s; 

        addToMacro("pressUndoAll", "");
        coPlot.cancelRedraw();
        // Still null means undo is disabled or no snapshot has been taken. The press is already
        // recorded in the macro even in this case.
        if (undoDraw == null) {
            //currently no encodedDrawing is available
            coPlot.setStatusLine(coPlot.pTranslate.nothingToUndo());
            return "";
        } else {
            Swing2.setWaitCursor(this); 
            closePDragMouse();

            //get current zoom values
            double zoom = drawing.getZoom(); 
            // Zoom and center are read before the drawing is reset, because reset and processDraw
            // replace the drawing's state with the snapshot's. They are reapplied after
            // resetComponents, so the user keeps the current view of the restored drawing.
            double tCenterX = coPlot.getCenterX();
            double tCenterY = coPlot.getCenterY();

            //processDraw original encodedDrawing 
            drawing.reset();
            FileInput fileInput = new FileInput();
            // Reading stops at getSize() rather than at the array length.
            fileInput.open(new ByteArrayInputStream(
                undoDraw.ar, 0, undoDraw.getSize()));
            drawing.processDraw(fileInput);
            // The picked state comes from the snapshot as well, not from the current selection.
            drawing.setPickedArray(undoPicked);

            //update graphics
            resetComponents();

            Swing2.setDefaultCursor(this); 

            //zoom back to current zoom values
            coPlot.setZoomCenter(zoom, tCenterX, tCenterY);

            // The drag boxes were closed above, before the reset, and are rebuilt here from the
            // restored bounds.
            openPDragMouse();
        }
        return "";
    }

    /** 
     * setupUndo calls coPlot.getArrayByteWithDraw(). 
     *
     * @return An error message or "". This is never null;
     */
    public String setupUndo() {
        // Nothing is captured when undo is disabled, so undoDraw stays null and pressUndoAll
        // reports that there is nothing to undo. The bytes and the picked array are taken together
        // so both restore to the same moment.
        if (drawing.getEnableUndoAll()) { 
            coPlot.setStatusLine(coPlot.pTranslate.settingUpUndoAll());
            Swing2.setWaitCursor(this); 
            undoDraw = coPlot.getArrayByteWithDraw();
            undoPicked = drawing.getPickedArray();
            coPlot.setStatusLine(" ");
            Swing2.setDefaultCursor(this); //reset
        }
        return "";
    }

    /** This tries to close the rDialog.
     * 
     * @return An error or "".
     */
    public String tryToClose() {
        String s = tryToCloseRDialog(rDialog);
        // The sub-dialog must close first. If it refuses, this dialog stays open and the message
        // is returned.
        if (s.length() > 0) return s; 
        return super.tryToClose();
    }

    /** This is called for a low-level "close", bypassing tryToClose(). */
    public void lowClose() {
        // The drag boxes live on the canvas, so they are closed here even when tryToClose is
        // bypassed.
        closePDragMouse();
        super.lowClose();
    }

    /**
     * This adds the method call to the coPlot macro.
     */
    public void addToMacro(String methodName, String args) {
        // The prefix is the variable name a recorded macro line starts with. processMethod
        // receives the command with that prefix already removed.
        coPlot.addToMacro("pdDrawingCoordinates." + methodName, args);
    }

    /** 
     * isMethod
     */
    public static String isMethod(String command) {
        // This returns the signature code for each scriptable command, or "" when the name is not
        // a command of this dialog. Every name this class passes to addToMacro appears both here
        // and in processMethod, so the three lists must change together.
        if (command.equals("setUnitsName"))            return "s(s)";
        if (command.equals("changeUnitsName"))         return "s(s)";
        if (command.equals("getUnitsName"))            return "s()";
        if (command.equals("setXMinBound"))            return "s(s)";
        if (command.equals("changeXMinBound"))         return "s(s)";
        if (command.equals("getXMinBound"))            return "s()";
        if (command.equals("pressXMinBoundPlus"))      return "s()";
        if (command.equals("pressXMinBoundMinus"))     return "s()";
        if (command.equals("setYMinBound"))            return "s(s)";
        if (command.equals("changeYMinBound"))         return "s(s)";
        if (command.equals("getYMinBound"))            return "s()";
        if (command.equals("pressYMinBoundPlus"))      return "s()";
        if (command.equals("pressYMinBoundMinus"))     return "s()";
        if (command.equals("setXMaxBound"))            return "s(s)";
        if (command.equals("changeXMaxBound"))         return "s(s)";
        if (command.equals("getXMaxBound"))            return "s()";
        if (command.equals("pressXMaxBoundPlus"))      return "s()";
        if (command.equals("pressXMaxBoundMinus"))     return "s()";
        if (command.equals("setYMaxBound"))            return "s(s)";
        if (command.equals("changeYMaxBound"))         return "s(s)";
        if (command.equals("getYMaxBound"))            return "s()";
        if (command.equals("pressYMaxBoundPlus"))      return "s()";
        if (command.equals("pressYMaxBoundMinus"))     return "s()";
        if (command.equals("setScale"))                return "s(s)";
        if (command.equals("changeScale"))             return "s(s)";
        if (command.equals("getScale"))                return "s()";
        if (command.equals("pressScaleOne"))           return "s()";
        if (command.equals("pressScalePlus"))          return "s()";
        if (command.equals("pressScaleMinus"))         return "s()";
        if (command.equals("setScaleCM"))              return "s(s)";
        if (command.equals("changeScaleCM"))           return "s(s)";
        if (command.equals("getScaleCM"))              return "s()";
        if (command.equals("pressScaleCMOne"))         return "s()";
        if (command.equals("pressScaleCMPlus"))        return "s()";
        if (command.equals("pressScaleCMMinus"))       return "s()";
        if (command.equals("setDisplayUnits"))         return "s(s)";
        if (command.equals("getDisplayUnits"))         return "s()";
        if (command.equals("setGridSize"))             return "s(s)";
        if (command.equals("changeGridSize"))          return "s(s)";
        if (command.equals("getGridSize"))             return "s()";
        if (command.equals("pressGridSizePlus"))       return "s()";
        if (command.equals("pressGridSizeMinus"))      return "s()";
        if (command.equals("setDrawGrid"))             return "s(d)";
        if (command.equals("getDrawGrid"))             return "d()";
        if (command.equals("setLeftMargin"))           return "s(s)";
        if (command.equals("changeLeftMargin"))        return "s(s)";
        if (command.equals("getLeftMargin"))           return "s()";
        if (command.equals("pressLeftMarginPlus"))     return "s()";
        if (command.equals("pressLeftMarginMinus"))    return "s()";
        if (command.equals("setBottomMargin"))         return "s(s)";
        if (command.equals("changeBottomMargin"))      return "s(s)";
        if (command.equals("getBottomMargin"))         return "s()";
        if (command.equals("pressBottomMarginPlus"))   return "s()";
        if (command.equals("pressBottomMarginMinus"))  return "s()";
        if (command.equals("setLeftMarginCM"))         return "s(s)";
        if (command.equals("changeLeftMarginCM"))      return "s(s)";
        if (command.equals("getLeftMarginCM"))         return "s()";
        if (command.equals("pressLeftMarginCMPlus"))   return "s()";
        if (command.equals("pressLeftMarginCMMinus"))  return "s()";
        if (command.equals("setBottomMarginCM"))       return "s(s)";
        if (command.equals("changeBottomMarginCM"))    return "s(s)";
        if (command.equals("getBottomMarginCM"))       return "s()";
        if (command.equals("pressBottomMarginCMPlus")) return "s()";
        if (command.equals("pressBottomMarginCMMinus"))return "s()";
        if (command.equals("pressCenterTheDrawing"))   return "s()";
        if (command.equals("setPageWidth"))            return "s(s)";
        if (command.equals("changePageWidth"))         return "s(s)";
        if (command.equals("getPageWidth"))            return "s()";
        if (command.equals("pressPageWidthDefault"))   return "s()";
        if (command.equals("setPageHeight"))           return "s(s)";
        if (command.equals("changePageHeight"))        return "s(s)";
        if (command.equals("getPageHeight"))           return "s()";
        if (command.equals("pressPageHeightDefault"))  return "s()";
        if (command.equals("setPageWidthCM"))          return "s(s)";
        if (command.equals("changePageWidthCM"))       return "s(s)";
        if (command.equals("getPageWidthCM"))          return "s()";
        if (command.equals("pressPageWidthCMDefault")) return "s()";
        if (command.equals("setPageHeightCM"))         return "s(s)";
        if (command.equals("changePageHeightCM"))      return "s(s)";
        if (command.equals("getPageHeightCM"))         return "s()";
        if (command.equals("pressPageHeightCMDefault"))return "s()";
        if (command.equals("pressUndoAll"))            return "s()";
        if (command.equals("pressCloseWindow"))        return "s()";
        return "";
    }

    /** 
     * This executes the command.
     *
     * @param command The full command, with the variableName removed from 
     *     the beginning.
     * @return An error string (e.g., if unknown command), 
     *  or "" if no error, or some other string result.
     */
    public String processMethod(String command, String p[]) {
        // The undo snapshot is taken on the first call from any entry point, before that call
        // changes anything. Undo All therefore returns to the drawing as it was when this dialog
        // was first used. If undo is disabled, undoDraw stays null and this check repeats on every
        // call.
        if (undoDraw == null) setupUndo();
        // A null parameter array counts as zero parameters. Each command matches only with its
        // exact count, so a wrong count falls through to the error at the end.
        int nPar = p == null? 0 : p.length;

        if (command.equals("setUnitsName") && nPar == 1)
            return setUnitsName(p[0]);
        if (command.equals("changeUnitsName") && nPar == 1)
            return changeUnitsName(p[0]);
        if (command.equals("getUnitsName") && nPar == 0)
            return getUnitsName();
        if (command.equals("setXMinBound") && nPar == 1)
            return setXMinBound(p[0]);
        if (command.equals("changeXMinBound") && nPar == 1)
            return changeXMinBound(p[0]);
        if (command.equals("getXMinBound") && nPar == 0)
            return getXMinBound();
        if (command.equals("pressXMinBoundPlus") && nPar == 0)
            return pressXMinBoundPlus();
        if (command.equals("pressXMinBoundMinus") && nPar == 0)
            return pressXMinBoundMinus();
        if (command.equals("setYMinBound") && nPar == 1)
            return setYMinBound(p[0]);
        if (command.equals("changeYMinBound") && nPar == 1)
            return changeYMinBound(p[0]);
        if (command.equals("getYMinBound") && nPar == 0)
            return getYMinBound();
        if (command.equals("pressYMinBoundPlus") && nPar == 0)
            return pressYMinBoundPlus();
        if (command.equals("pressYMinBoundMinus") && nPar == 0)
            return pressYMinBoundMinus();
        if (command.equals("setXMaxBound") && nPar == 1)
            return setXMaxBound(p[0]);
        if (command.equals("changeXMaxBound") && nPar == 1)
            return changeXMaxBound(p[0]);
        if (command.equals("getXMaxBound") && nPar == 0)
            return getXMaxBound();
        if (command.equals("pressXMaxBoundPlus") && nPar == 0)
            return pressXMaxBoundPlus();
        if (command.equals("pressXMaxBoundMinus") && nPar == 0)
            return pressXMaxBoundMinus();
        if (command.equals("setYMaxBound") && nPar == 1)
            return setYMaxBound(p[0]);
        if (command.equals("changeYMaxBound") && nPar == 1)
            return changeYMaxBound(p[0]);
        if (command.equals("getYMaxBound") && nPar == 0)
            return getYMaxBound();
        if (command.equals("pressYMaxBoundPlus") && nPar == 0)
            return pressYMaxBoundPlus();
        if (command.equals("pressYMaxBoundMinus") && nPar == 0)
            return pressYMaxBoundMinus();
        if (command.equals("setScale") && nPar == 1)
            return setScale(p[0]);
        if (command.equals("changeScale") && nPar == 1)
            return changeScale(p[0]);
        if (command.equals("getScale") && nPar == 0)
            return getScale();
        if (command.equals("pressScaleOne") && nPar == 0)
            return pressScaleOne();
        if (command.equals("pressScalePlus") && nPar == 0)
            return pressScalePlus();
        if (command.equals("pressScaleMinus") && nPar == 0)
            return pressScaleMinus();
        if (command.equals("setScaleCM") && nPar == 1)
            return setScaleCM(p[0]);
        if (command.equals("changeScaleCM") && nPar == 1)
            return changeScaleCM(p[0]);
        if (command.equals("getScaleCM") && nPar == 0)
            return getScaleCM();
        if (command.equals("pressScaleCMOne") && nPar == 0)
            return pressScaleCMOne();
        if (command.equals("pressScaleCMPlus") && nPar == 0)
            return pressScaleCMPlus();
        if (command.equals("pressScaleCMMinus") && nPar == 0)
            return pressScaleCMMinus();
        if (command.equals("setDisplayUnits") && nPar == 1)
            return setDisplayUnits(p[0]);
        if (command.equals("getDisplayUnits") && nPar == 0)
            return getDisplayUnits();
        if (command.equals("setGridSize") && nPar == 1)
            return setGridSize(p[0]);
        if (command.equals("changeGridSize") && nPar == 1)
            return changeGridSize(p[0]);
        if (command.equals("getGridSize") && nPar == 0)
            return getGridSize();
        if (command.equals("pressGridSizePlus") && nPar == 0)
            return pressGridSizePlus();
        if (command.equals("pressGridSizeMinus") && nPar == 0)
            return pressGridSizeMinus();
        // The text is parsed with String2.toBoolean. getDrawGrid below returns "true" or "false"
        // through string concatenation.
        if (command.equals("setDrawGrid") && nPar == 1)
            return setDrawGrid(String2.toBoolean(p[0]));
        if (command.equals("getDrawGrid") && nPar == 0)
            return getDrawGrid() + "";
        if (command.equals("setLeftMargin") && nPar == 1)
            return setLeftMargin(p[0]);
        if (command.equals("changeLeftMargin") && nPar == 1)
            return changeLeftMargin(p[0]);
        if (command.equals("getLeftMargin") && nPar == 0)
            return getLeftMargin();
        if (command.equals("pressLeftMarginPlus") && nPar == 0)
            return pressLeftMarginPlus();
        if (command.equals("pressLeftMarginMinus") && nPar == 0)
            return pressLeftMarginMinus();
        if (command.equals("setBottomMargin") && nPar == 1)
            return setBottomMargin(p[0]);
        if (command.equals("changeBottomMargin") && nPar == 1)
            return changeBottomMargin(p[0]);
        if (command.equals("getBottomMargin") && nPar == 0)
            return getBottomMargin();
        if (command.equals("pressBottomMarginPlus") && nPar == 0)
            return pressBottomMarginPlus();
        if (command.equals("pressBottomMarginMinus") && nPar == 0)
            return pressBottomMarginMinus();
        if (command.equals("setLeftMarginCM") && nPar == 1)
            return setLeftMarginCM(p[0]);
        if (command.equals("changeLeftMarginCM") && nPar == 1)
            return changeLeftMarginCM(p[0]);
        if (command.equals("getLeftMarginCM") && nPar == 0)
            return getLeftMarginCM();
        if (command.equals("pressLeftMarginCMPlus") && nPar == 0)
            return pressLeftMarginCMPlus();
        if (command.equals("pressLeftMarginCMMinus") && nPar == 0)
            return pressLeftMarginCMMinus();
        if (command.equals("setBottomMarginCM") && nPar == 1)
            return setBottomMarginCM(p[0]);
        if (command.equals("changeBottomMarginCM") && nPar == 1)
            return changeBottomMarginCM(p[0]);
        if (command.equals("getBottomMarginCM") && nPar == 0)
            return getBottomMarginCM();
        if (command.equals("pressBottomMarginCMPlus") && nPar == 0)
            return pressBottomMarginCMPlus();
        if (command.equals("pressBottomMarginCMMinus") && nPar == 0)
            return pressBottomMarginCMMinus();
        if (command.equals("pressCenterTheDrawing") && nPar == 0)
            return pressCenterTheDrawing();
        if (command.equals("setPageWidth") && nPar == 1)
            return setPageWidth(p[0]);
        if (command.equals("changePageWidth") && nPar == 1)
            return changePageWidth(p[0]);
        if (command.equals("getPageWidth") && nPar == 0)
            return getPageWidth();
        if (command.equals("pressPageWidthDefault") && nPar == 0)
            return pressPageWidthDefault();
        if (command.equals("setPageHeight") && nPar == 1)
            return setPageHeight(p[0]);
        if (command.equals("changePageHeight") && nPar == 1)
            return changePageHeight(p[0]);
        if (command.equals("getPageHeight") && nPar == 0)
            return getPageHeight();
        if (command.equals("pressPageHeightDefault") && nPar == 0)
            return pressPageHeightDefault();
        if (command.equals("setPageWidthCM") && nPar == 1)
            return setPageWidthCM(p[0]);
        if (command.equals("changePageWidthCM") && nPar == 1)
            return changePageWidthCM(p[0]);
        if (command.equals("getPageWidthCM") && nPar == 0)
            return getPageWidthCM();
        if (command.equals("pressPageWidthCMDefault") && nPar == 0)
            return pressPageWidthCMDefault();
        if (command.equals("setPageHeightCM") && nPar == 1)
            return setPageHeightCM(p[0]);
        if (command.equals("changePageHeightCM") && nPar == 1)
            return changePageHeightCM(p[0]);
        if (command.equals("getPageHeightCM") && nPar == 0)
            return getPageHeightCM();
        if (command.equals("pressPageHeightCMDefault") && nPar == 0)
            return pressPageHeightCMDefault();
        if (command.equals("pressUndoAll") && nPar == 0)
            return pressUndoAll();
        if (command.equals("pressCloseWindow") && nPar == 0)
            return pressCloseWindow();
        // Unknown names and wrong parameter counts both end here.
        return Translate.MethodNotRecognized + command + " with " + nPar + " parameters.";
    }

    /** Constructor. */
    PDDrawingCoordinates(CoPlot coPlot) {
        super(coPlot, //parent
            "Drawing : Coordinates", //title
            false);
        // drawing and nps are fetched once here, and the rest of the class uses these references.
        this.coPlot = coPlot;
        drawing = this.coPlot.drawing;
        nps = drawing.nps;

        //create all the components
        JLabel label0 = 
            new JLabel("You can use any units name for the drawing's coordinates:");
        JLabel label1 = new JLabel("    Units Name: ");
        unitsName = newJTextField2("", 6);
        unitsNameASCII = newJButton("A");

        JLabel label2 = new JLabel("        Common Names: ");
        commonNames = newJComboBox2();
        // The blank item at index 0 lets setCommonNames ignore it. The order here gives the index
        // that setCommonNames receives.
        commonNames.addItem(""); //0 = blank
        commonNames.addItem("drawing units"); //1
        commonNames.addItem("inches"); //2
        commonNames.addItem("feet"); //3
        commonNames.addItem("yards"); //4
        commonNames.addItem("miles"); //5
        commonNames.addItem("mm"); //6
        commonNames.addItem("cm"); //7
        commonNames.addItem("m"); //8
        commonNames.addItem("km"); //9
        commonNames.addItem("pixels"); //10

        JLabel label3 = new JLabel(
            "Drawing Bounds (units): drag a box on an edge, or enter: ");
        JLabel label4 = new JLabel("    X Min Bound: ");
        xMinBound = newJTextField2("", 6);
        xMinBoundPlus    = newJButton("+");
        xMinBoundMinus   = newJButton("-");
        JLabel label5 = new JLabel("    X Max Bound: ");
        xMaxBound = newJTextField2("", 6);
        xMaxBoundPlus    = newJButton("+");
        xMaxBoundMinus   = newJButton("-");
        JLabel label6 = new JLabel("    Y Min Bound: ");
        yMinBound = newJTextField2("", 6);
        yMinBoundPlus    = newJButton("+");
        yMinBoundMinus   = newJButton("-");
        JLabel label7 = new JLabel("    Y Max Bound: ");
        yMaxBound = newJTextField2("", 6);
        yMaxBoundPlus    = newJButton("+");
        yMaxBoundMinus   = newJButton("-");

        JLabel label8 = new JLabel("Scale (units per inch): ");
        scale = newJTextField2("", 6);
        scaleOne         = newJButton("1");
        scalePlus        = newJButton("+");
        scaleMinus       = newJButton("-");
        JLabel label9 = new JLabel("    (units per cm): ");
        scaleCM = newJTextField2("", 6);
        scaleCMOne         = newJButton("1");
        scaleCMPlus        = newJButton("+");
        scaleCMMinus       = newJButton("-");
        JLabel label10 = new JLabel("Resulting Size (inches): ");
        sizeIN = new JLabel("");
        sizeIN.addMouseListener(this);
        JLabel label11 = new JLabel("    (cm): ");
        sizeCM = new JLabel("");
        sizeCM.addMouseListener(this);
        // This runs before the text fields are filled because it reads only drawing.nps.
        resetSizeLabels();
        JLabel label12 = new JLabel("Display: ");
        displayUnits = newJComboBox2();
        // setDisplayUnits passes these positions to drawing as the display-units index.
        displayUnits.addItem("User's Units");   //0
        displayUnits.addItem("inches");         //1
        displayUnits.addItem("cm");             //2
        JLabel label13 = new JLabel("Grid Size (units): ");
        gridSize = newJTextField2("", 6);
        gridSizePlus     = newJButton("+");
        gridSizeMinus    = newJButton("-");
        drawGrid = newJCheckBox("Draw grid      " +
            "(Solid lines indicate Grid Size is tiny.)", 
            drawing.getDrawGrid());

        JLabel label14 = new JLabel("Margins: drag the lower left box, or enter: ");
        JLabel label15 = new JLabel("    Left Margin (inches): ");
        leftMargin = newJTextField2("", 6);
        leftMarginPlus  = newJButton("+");
        leftMarginMinus = newJButton("-");
        JLabel label16 = new JLabel("        (cm): ");
        leftMarginCM = newJTextField2("", 6);
        leftMarginCMPlus  = newJButton("+");
        leftMarginCMMinus = newJButton("-");

        JLabel label17 = new JLabel("    Bottom Margin (inches): ");
        bottomMargin = newJTextField2("", 6);
        bottomMarginPlus  = newJButton("+");
        bottomMarginMinus = newJButton("-");
        JLabel label18 = new JLabel("        (cm): ");
        bottomMarginCM = newJTextField2("", 6);
        bottomMarginCMPlus  = newJButton("+");
        bottomMarginCMMinus = newJButton("-");
        centerTheDrawing = newJButton("Center The Drawing");

        JLabel label19 = new JLabel(
            "Page Size (light gray on the screen; use 'Zoom-' button): ");
        JLabel label20 = new JLabel(
            "    (Set Page Size and Orientation here, not in 'File : Print'.)");
        JLabel label21 = new JLabel("    Page Width (inches): ");
        pageWidth = newJTextField2("", 6);
        pageWidthDefault = newJButton(".");
        JLabel label22 = new JLabel("        (cm): ");
        pageWidthCM = newJTextField2("", 6);
        pageWidthCMDefault = newJButton(".");
        JLabel label23 = new JLabel("    Page Height (inches): ");
        pageHeight = newJTextField2("", 6);
        pageHeightDefault = newJButton(".");
        JLabel label24 = new JLabel("        (cm): ");
        pageHeightCM = newJTextField2("", 6);
        pageHeightCMDefault = newJButton(".");

        JLabel label25 = new JLabel("    Common Sizes: ");
        commonSizes = newJComboBox2();
        commonSizes.setMaximumRowCount(25);
        // Each index here must match a branch in setCommonSizes, and 0 is blank. The landscape
        // entries hold the same two numbers with width and height swapped.
        commonSizes.addItem(""); //0 = blank
        commonSizes.addItem("A (Letter): 8.5 x 11 in."); //1
        commonSizes.addItem("A (Letter): Landscape"); //2
        commonSizes.addItem("Legal: 8.5 x 14 in."); //3
        commonSizes.addItem("Legal: Landscape"); //4
        commonSizes.addItem("Executive: 7.25 x 10.5 in."); //5
        commonSizes.addItem("Executive: Landscape"); //6
        commonSizes.addItem("B: 11 x 17 in."); //7
        commonSizes.addItem("B: Landscape"); //8
        commonSizes.addItem("C: 17 x 22 in."); //9
        commonSizes.addItem("C: Landscape"); //10
        commonSizes.addItem("D: 22 x 34 in."); //11
        commonSizes.addItem("D: Landscape"); //12
        commonSizes.addItem("A4: 21.0 x 29.7 cm"); //13
        commonSizes.addItem("A4: Landscape"); //14
        commonSizes.addItem("A3: 29.7 x 42.0 cm"); //15
        commonSizes.addItem("A3: Landscape"); //16
        commonSizes.addItem("A2: 42.0 x 59.4 cm"); //17
        commonSizes.addItem("A2: Landscape"); //18
        commonSizes.addItem("A1: 59.4 x 84.1 cm"); //19
        commonSizes.addItem("A1: Landscape"); //20

        undoAll = newJButton("Undo All");
        // When undo is disabled this button is disabled too, matching setupUndo, which then takes
        // no snapshot.
        undoAll.setEnabled(drawing.getEnableUndoAll());
        close = newJButton("Close");

        //reset components
        resetComponents();
        // The drag boxes open as soon as the dialog is built, not only when it is shown.
        openPDragMouse();

        addWindowListener(this); //for press of window's close button

        setToolTips(); //set tool tips

        //gbc constrain the components
        panel.setLayout(new GridBagLayout());  
        int x = 0, y = 0;
        // The content spans columns 1 to 6, with spacers in column 0 and, at the end, column 7.
        x = 0; Swing2.gbConstrain(panel, Swing2.getSpacer(),              x,   y++, 1, 1, 0, 0, 17);
        x = 1; Swing2.gbConstrain(panel, label0,                          x,   y++, 6, 1, 0, 0, 17);
        y += 2; //rows 2 and 3 stay empty
        x = 1; Swing2.gbConstrain(panel, label1,                          x,   y,   1, 1, 0, 0, 17);
               Swing2.gbConstrain(panel, unitsName,                       x+1, y,   4, 1, 0, 0, 100);
               Swing2.gbConstrain(panel, unitsNameASCII,                  x+5, y++, 1, 1, 0, 0, 100);
               Swing2.gbConstrain(panel, label2,                          x,   y,   1, 1, 0, 0, 17);
               Swing2.gbConstrain(panel, commonNames,                     x+1, y++, 5, 1, 0, 0, 100);
               Swing2.gbConstrain(panel, label3,                          x,   y++, 6, 1, 0, 0, 17);
               Swing2.gbConstrain(panel, label4,                          x,   y,   1, 1, 0, 0, 17);
               Swing2.gbConstrain(panel, xMinBound,                       x+1, y,   3, 1, 0, 0, 100);
               Swing2.gbConstrain(panel,    xMinBoundPlus,                x+4, y,   1, 1, 0, 0, 100);
               Swing2.gbConstrain(panel,    xMinBoundMinus,               x+5, y++, 1, 1, 0, 0, 100);
               Swing2.gbConstrain(panel, label5,                          x,   y,   1, 1, 0, 0, 100);
               Swing2.gbConstrain(panel, xMaxBound,                       x+1, y,   3, 1, 0, 0, 100);
               Swing2.gbConstrain(panel,    xMaxBoundPlus,                x+4, y,   1, 1, 0, 0, 100);
               Swing2.gbConstrain(panel,    xMaxBoundMinus,               x+5, y++, 1, 1, 0, 0, 100);
               Swing2.gbConstrain(panel, label6,                          x,   y,   1, 1, 0, 0, 17);
               Swing2.gbConstrain(panel, yMinBound,                       x+1, y,   3, 1, 0, 0, 100);
               Swing2.gbConstrain(panel,    yMinBoundPlus,                x+4, y,   1, 1, 0, 0, 100);
               Swing2.gbConstrain(panel,    yMinBoundMinus,               x+5, y++, 1, 1, 0, 0, 100);
               Swing2.gbConstrain(panel, label7,                          x,   y,   1, 1, 0, 0, 17);
               Swing2.gbConstrain(panel, yMaxBound,                       x+1, y,   3, 1, 0, 0, 100);
               Swing2.gbConstrain(panel,    yMaxBoundPlus,                x+4, y,   1, 1, 0, 0, 100);
               Swing2.gbConstrain(panel,    yMaxBoundMinus,               x+5, y++, 1, 1, 0, 0, 100);
               Swing2.gbConstrain(panel, label8,                          x,   y,   1, 1, 0, 0, 17);
               Swing2.gbConstrain(panel, scale,                           x+1, y,   2, 1, 0, 0, 100);
               Swing2.gbConstrain(panel,    scaleOne,                     x+3, y,   1, 1, 0, 0, 100);
               Swing2.gbConstrain(panel,    scalePlus,                    x+4, y,   1, 1, 0, 0, 100);
               Swing2.gbConstrain(panel,    scaleMinus,                   x+5, y++, 1, 1, 0, 0, 100);
               Swing2.gbConstrain(panel, label9,                          x,   y,   1, 1, 0, 0, 17);
               Swing2.gbConstrain(panel, scaleCM,                         x+2, y,   1, 1, 0, 0, 100);
               Swing2.gbConstrain(panel,    scaleCMOne,                   x+3, y,   1, 1, 0, 0, 100);
               Swing2.gbConstrain(panel,    scaleCMPlus,                  x+4, y,   1, 1, 0, 0, 100);
               Swing2.gbConstrain(panel,    scaleCMMinus,                 x+5, y++, 1, 1, 0, 0, 100);
               Swing2.gbConstrain(panel, label10,                         x,   y,   1, 1, 0, 0, 17);
               Swing2.gbConstrain(panel, sizeIN,                          x+1, y++, 5, 1, 0, 0, 100);
               Swing2.gbConstrain(panel, label11,                         x,   y,   1, 1, 0, 0, 17);
               Swing2.gbConstrain(panel, sizeCM,                          x+2, y++, 4, 1, 0, 0, 100);
               Swing2.gbConstrain(panel, label12,                         x,   y,   1, 1, 0, 0, 17);
               Swing2.gbConstrain(panel, displayUnits,                    x+1, y++, 5, 1, 0, 0, 100);
               Swing2.gbConstrain(panel, Swing2.getSpacer(),              x,   y++, 1, 1, 0, 0, 17);
               Swing2.gbConstrain(panel, label13,                         x,   y,   1, 1, 0, 0, 17);
               Swing2.gbConstrain(panel, gridSize,                        x+1, y,   3, 1, 0, 0, 100);
               Swing2.gbConstrain(panel,    gridSizePlus,                 x+4, y,   1, 1, 0, 0, 100);
               Swing2.gbConstrain(panel,    gridSizeMinus,                x+5, y++, 1, 1, 0, 0, 100);
               Swing2.gbConstrain(panel, drawGrid,                        x,   y++, 6, 1, 0, 0, 17);
               Swing2.gbConstrain(panel, Swing2.getSpacer(),              x+1, y,   1, 1, 1, 0, 17);
        x = 2; Swing2.gbConstrain(panel, Swing2.getSpacer(),              x+1, y++, 1, 1, 9, 0, 17);
        x = 1; Swing2.gbConstrain(panel, label19,                          x,   y++, 6, 1, 0, 0, 17);
               Swing2.gbConstrain(panel, label20,                          x,   y++, 6, 1, 0, 0, 17);
               Swing2.gbConstrain(panel, label21,                          x,   y,   1, 1, 0, 0, 17);
               Swing2.gbConstrain(panel,    pageWidth,                     x+1, y,   4, 1, 0, 0, 100);
               Swing2.gbConstrain(panel,    pageWidthDefault,              x+5, y++, 1, 1, 0, 0, 100);
               Swing2.gbConstrain(panel, label22,                          x,   y,   1, 1, 0, 0, 17);
               Swing2.gbConstrain(panel,    pageWidthCM,                   x+2, y,   3, 1, 0, 0, 100);
               Swing2.gbConstrain(panel,    pageWidthCMDefault,            x+5, y++, 1, 1, 0, 0, 100);
               Swing2.gbConstrain(panel, label23,                          x,   y,   1, 1, 0, 0, 17);
               Swing2.gbConstrain(panel,    pageHeight,                    x+1, y,   4, 1, 0, 0, 100);
               Swing2.gbConstrain(panel,    pageHeightDefault,             x+5, y++, 1, 1, 0, 0, 100);
               Swing2.gbConstrain(panel, label24,                          x,   y,   1, 1, 0, 0, 17);
               Swing2.gbConstrain(panel,    pageHeightCM,                  x+2, y,   3, 1, 0, 0, 100);
               Swing2.gbConstrain(panel,    pageHeightCMDefault,           x+5, y++, 1, 1, 0, 0, 100);
               Swing2.gbConstrain(panel, label25,                          x,   y,   1, 1, 0, 0, 17);
               Swing2.gbConstrain(panel, commonSizes,                      x+1, y++, 5, 1, 0, 0, 100);
               Swing2.gbConstrain(panel, label14,                         x,   y++, 6, 1, 0, 0, 17);
               Swing2.gbConstrain(panel, label15,                         x,   y,   1, 1, 0, 0, 17);
               Swing2.gbConstrain(panel, leftMargin,                      x+1, y,   3, 1, 0, 0, 100);
               Swing2.gbConstrain(panel,    leftMarginPlus,               x+4, y,   1, 1, 0, 0, 100);
               Swing2.gbConstrain(panel,    leftMarginMinus,              x+5, y++, 1, 1, 0, 0, 100);
               Swing2.gbConstrain(panel, label16,                         x,   y,   1, 1, 0, 0, 17);
               Swing2.gbConstrain(panel, leftMarginCM,                    x+2, y,   2, 1, 0, 0, 100);
               Swing2.gbConstrain(panel,    leftMarginCMPlus,             x+4, y,   1, 1, 0, 0, 100);
               Swing2.gbConstrain(panel,    leftMarginCMMinus,            x+5, y++, 1, 1, 0, 0, 100);
               Swing2.gbConstrain(panel, label17,                         x,   y,   1, 1, 0, 0, 17);
               Swing2.gbConstrain(panel, bottomMargin,                    x+1, y,   3, 1, 0, 0, 100);
               Swing2.gbConstrain(panel,    bottomMarginPlus,             x+4, y,   1, 1, 0, 0, 100);
               Swing2.gbConstrain(panel,    bottomMarginMinus,            x+5, y++, 1, 1, 0, 0, 100);
               Swing2.gbConstrain(panel, label18,                         x,   y,   1, 1, 0, 0, 17);
               Swing2.gbConstrain(panel, bottomMarginCM,                  x+2, y,   2, 1, 0, 0, 100);
               Swing2.gbConstrain(panel,    bottomMarginCMPlus,           x+4, y,   1, 1, 0, 0, 100);
               Swing2.gbConstrain(panel,    bottomMarginCMMinus,          x+5, y++, 1, 1, 0, 0, 100);
               Swing2.gbConstrain(panel, centerTheDrawing,                x+1, y++, 5, 1, 0, 0, 100);
        x = 0; Swing2.gbConstrain(panel, Swing2.getSpacer(),              x,   y++, 1, 1, 0, 0, 17);
               Swing2.gbConstrain(panel, undoAll,                         x+1, y,   1, 1, 0, 0, 17);
               Swing2.gbConstrain(panel, close,                           x+3, y++, 4, 1, 0, 0, 13);
        x = 7; Swing2.gbConstrain(panel, Swing2.getSpacer(),              x,   y,   1, 1, 0, 0, 17);

        packJPanel(panel, close);

    }


}
