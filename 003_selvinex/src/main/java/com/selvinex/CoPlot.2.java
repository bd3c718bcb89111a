package com.selvinex;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowListener;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;

/**
 * Main drawing frame. It is its own listener for menus, buttons, scroll bars, focus, mouse and
 * window events, so every handler below works out which component fired by comparing object
 * identity.
 */
public class CoPlot extends MacroConnectionFrame implements CallListener,
   ActionListener, AdjustmentListener, FocusListener, 
   MouseListener, MouseMotionListener, WindowListener {

    /** The drawing canvas. */
    PCanvas canvas = new PCanvas(this);

    /**
     * Menu items handled by actionPerformed. menuFile1 to menuFile9 are numbered slots that call
     * pressFile(n) with n from 1 to 9, and menuDatafile1 and up call pressDatafile(n) the same
     * way.
     */
    JMenuItem
        menuFileNewWindow, menuFileNew,
        menuFileOpenCoPlot, menuFileOpenGIF, menuFileOpenJPG, menuFileOpenPCX, menuFileOpenPNG, menuFileOpenPPM,
        menuFileOpenDOSCoDraw, menuFileOpenDOSCoPlot, menuFileOpenDOSCoPlotGRG,
        menuFileOpenCGM, menuFileOpenDXF, menuFileOpenWMF, menuFileOpenEPS,
        menuFileInsert, menuFileSave,
        menuFileSaveAsCoPlot, menuFileSaveAsZip, menuFileSaveAsPPM, menuFileSaveAsPNG,
        menuFileSaveAsAnimatedGIFOpenFile, 
        menuFileSaveAsAnimatedGIFAddFrame, menuFileSaveAsAnimatedGIFCloseFile,
        menuFileSaveAsGIF,
        menuFileSaveAsGIFCoHortPalette, menuFileSaveAsGIFWebPalette,
        menuFileSaveAsJPGHighQuality, menuFileSaveAsJPGSmallFile,
        menuFileSaveAsPCXBW, menuFileSaveAsPCXColor, 
        menuFileSaveAsPDF, menuFileSaveAsEPSCMYK, menuFileSaveAsEPSRGB, 
        menuFileSaveAsWPG, menuFileSaveAsCGM, menuFileSaveAsCGMText,
        menuFileSaveAsSVG, menuFileSaveAsSVGText,
        menuFileSaveAsWMF, menuFileSaveAsWMFText, 
        menuFileSaveAsHPGL2BW, menuFileSaveAsHPGL2Color,
        menuFilePageSetup, menuFilePrint,
        menuFile1, menuFile2, menuFile3, menuFile4, menuFile5, 
        menuFile6, menuFile7, menuFile8, menuFile9, menuFileExit,

        menuDatafile1, menuDatafile2, menuDatafile3, menuDatafile4,
        menuDatafile5, menuDatafile6, menuDatafile7;

    /**
     * Toggle items whose current state is read during actionPerformed. By the time the action
     * event arrives, getState() already returns the new value. The automatic redraw items map to
     * levels 0, 1 and 2 (No, Yes Changes, Yes Everything). The language items map to indexes 0 to
     * 5 in the order English, French, German, Italian, Portuguese, Spanish.
     */
    JCheckBoxMenuItem
        drawGridCheckbox, 
        automaticRedrawNoCheckbox, automaticRedrawYesChangesCheckbox, automaticRedrawYesEverythingCheckbox,
        languageEnglish, languageFrench, languageGerman, languageItalian, languagePortuguese, languageSpanish,
        screenDialogsInsideCheckbox, screenMetricFileNewCheckbox, screenTextOnlyButtonsCheckbox,
        screenUseSystemFileDialogCheckbox;

    /**
     * Toolbar buttons. Each one moves focus to the canvas before it runs its action.
     */
    JButton 
        redrawButton, newButton, openButton, saveButton, printButton, 
        pickOneButton, moveObjectsButton, movePointsButton,
        zoomPlusButton, zoomMinusButton, gridPlusButton, gridMinusButton, 
        createBigTextButton, createDimensionButton, createEllipseButton, 
        createGraphButton, createGraphArrayButton, createImageButton, 
        createPathButton, createTextButton, createRectangleButton, 
        editAnyTypeButton, editBigTextButton, editDimensionButton, 
        editEllipseButton, editGraphButton, editGraphArrayButton, 
        editImageButton, editPathButton, editTextButton;

    // ActionListener interface
    @Override
    public void actionPerformed(ActionEvent event) {

        // Sources are matched with ==, not equals(), so each field has to hold the same instance
        // that was registered with this listener. A field that was never assigned is null and
        // simply never matches.
        Object source = event.getSource();

        // The first matching branch wins and the rest are skipped. Page Setup and Drawing
        // Coordinates both run pressDrawingCoordinates(), so changing one changes the other.
        if (source == menuFileNewWindow) 
            pressFileNewWindow();
        else if (source == menuFileNew) 
            pressFileNew();
        else if (source == menuFileOpenCoPlot) 
            pressFileOpenCoPlot();
        else if (source == menuFileOpenGIF) 
            pressFileOpenGIF();
        else if (source == menuFileOpenJPG) 
            pressFileOpenJPG();
        else if (source == menuFileOpenPCX) 
            pressFileOpenPCX();
        else if (source == menuFileOpenPNG) 
            pressFileOpenPNG();
        else if (source == menuFileOpenPPM) 
            pressFileOpenPPM();
        else if (source == menuFileOpenDOSCoDraw) 
            pressFileOpenDOSCoDraw();
        else if (source == menuFileOpenDOSCoPlot) 
            pressFileOpenDOSCoPlot();
        else if (source == menuFileOpenDOSCoPlotGRG) 
            pressFileOpenDOSCoPlotGRG();
        else if (source == menuFileOpenCGM) 
            pressFileOpenCGM();
        else if (source == menuFileOpenDXF) 
            pressFileOpenDXF();
        else if (source == menuFileOpenWMF) 
            pressFileOpenWMF();
        else if (source == menuFileOpenEPS) 
            pressFileOpenEPS();
        else if (source == menuFileInsert) 
            pressFileInsert();
        else if (source == menuFileSave) 
            pressFileSave();
        else if (source == menuFileSaveAsCoPlot) 
            pressFileSaveAsCoPlot();
        else if (source == menuFileSaveAsZip) 
            pressFileSaveAsZip();
        else if (source == menuFileSaveAsPPM) 
            pressFileSaveAsPPM();
        else if (source == menuFileSaveAsPNG) 
            pressFileSaveAsPNG();
        else if (source == menuFileSaveAsGIF) 
            pressFileSaveAsGIF();
        else if (source == menuFileSaveAsAnimatedGIFOpenFile) 
            pressFileSaveAsAnimatedGIFOpenFile();
        else if (source == menuFileSaveAsAnimatedGIFAddFrame) 
            pressFileSaveAsAnimatedGIFAddFrame();
        else if (source == menuFileSaveAsAnimatedGIFCloseFile) 
            pressFileSaveAsAnimatedGIFCloseFile();
        else if (source == menuFileSaveAsGIFCoHortPalette) 
            pressFileSaveAsGIFCoHortPalette();
        else if (source == menuFileSaveAsGIFWebPalette) 
            pressFileSaveAsGIFWebPalette();
        else if (source == menuFileSaveAsJPGHighQuality) 
            pressFileSaveAsJPGHighQuality();
        else if (source == menuFileSaveAsJPGSmallFile) 
            pressFileSaveAsJPGSmallFile();
        else if (source == menuFileSaveAsPCXBW) 
            pressFileSaveAsPCXBW();
        else if (source == menuFileSaveAsPCXColor) 
            pressFileSaveAsPCXColor();
        else if (source == menuFileSaveAsEPSCMYK)
            pressFileSaveAsEPSCMYK();
        else if (source == menuFileSaveAsEPSRGB)
            pressFileSaveAsEPSRGB();
        else if (source == menuFileSaveAsPDF)
            pressFileSaveAsPDF();
        else if (source == menuFileSaveAsWPG)
            pressFileSaveAsWPG();
        else if (source == menuFileSaveAsCGM)
            pressFileSaveAsCGM();
        else if (source == menuFileSaveAsCGMText)
            pressFileSaveAsCGMText();
        else if (source == menuFileSaveAsSVG)
            pressFileSaveAsSVG();
        else if (source == menuFileSaveAsSVGText)
            pressFileSaveAsSVGText();
        else if (source == menuFileSaveAsWMF)
            pressFileSaveAsWMF();
        else if (source == menuFileSaveAsWMFText)
            pressFileSaveAsWMFText();
        else if (source == menuFileSaveAsHPGL2BW)
            pressFileSaveAsHPGL2BW();
        else if (source == menuFileSaveAsHPGL2Color)
            pressFileSaveAsHPGL2Color();
        else if (source == menuFilePageSetup) 
            pressDrawingCoordinates();
        else if (source == menuFilePrint) 
            pressFilePrint();
        else if (source == menuFile1) 
            pressFile(1);
        else if (source == menuFile2) 
            pressFile(2);
        else if (source == menuFile3) 
            pressFile(3);
        else if (source == menuFile4) 
            pressFile(4);
        else if (source == menuFile5) 
            pressFile(5);
        else if (source == menuFile6) 
            pressFile(6);
        else if (source == menuFile7) 
            pressFile(7);
        else if (source == menuFile8) 
            pressFile(8);
        else if (source == menuFile9) 
            pressFile(9);
        else if (source == menuFileExit) 
            pressFileExit();

        else if (source == menuDatafile1) 
            pressDatafile(1);
        else if (source == menuDatafile2) 
            pressDatafile(2);
        else if (source == menuDatafile3) 
            pressDatafile(3);
        else if (source == menuDatafile4) 
            pressDatafile(4);
        else if (source == menuDatafile5) 
            pressDatafile(5);
        else if (source == menuDatafile6) 
            pressDatafile(6);
        else if (source == menuDatafile7) 
            pressDatafile(7);
        else if (source == menuDatafile8) 
            pressDatafile(8);
        else if (source == menuDatafile9) 
            pressDatafile(9);
        else if (source == menuDatafile10) 
            pressDatafile(10);
        else if (source == menuDatafile11) 
            pressDatafile(11);
        else if (source == menuDatafile12) 
            pressDatafile(12);
        else if (source == menuDatafile13) 
            pressDatafile(13);
        else if (source == menuDatafile14) 
            pressDatafile(14);
        else if (source == menuDatafile15) 
            pressDatafile(15);

        else if (source == menuCreateGraph) 
            pressCreateGraph();
        else if (source == menuCreateGraphArray) 
            pressCreateGraphArray();
        else if (source == menuCreatePath) 
            pressCreatePath();
        else if (source == menuCreateEllipse) 
            pressCreateEllipse();
        else if (source == menuCreateImage) 
            pressCreateImage();
        else if (source == menuCreateText) 
            pressCreateText();
        else if (source == menuCreateRectangle) 
            pressCreateRectangle();
        else if (source == menuCreateBigText) 
            pressCreateBigText();
        else if (source == menuCreateDimension) 
            pressCreateDimension();
        else if (source == menuCreateBarGraph) 
            pressCreateBarGraph();
        else if (source == menuCreatePieChart) 
            pressCreatePieChart();
        else if (source == menuCreateTable) 
            pressCreateTable();

        else if (source == menuEditPickOne) 
            pressEditPickOne();
        else if (source == menuEditGraph) 
            pressEditGraph();
        else if (source == menuEditPath) 
            pressEditPath();
        else if (source == menuEditEllipse) 
            pressEditEllipse();
        else if (source == menuEditImage) 
            pressEditImage();
        else if (source == menuEditText) 
            pressEditText();
        else if (source == menuEditBigText) 
            pressEditBigText();
        else if (source == menuEditDimension) 
            pressEditDimension();
        else if (source == menuEditAnyType) 
            pressEditAnyType();
        else if (source == menuEditGraphArray) 
            pressEditGraphArray();
        else if (source == menuEditObjectsMove) 
            pressEditObjectsMove();
        else if (source == menuEditObjectsCopy) 
            pressEditObjectsCopy();
        else if (source == menuEditObjectsDelete) 
            pressEditObjectsDelete();
        else if (source == menuEditObjectsHide) 
            pressEditObjectsHide();
        else if (source == menuEditObjectsShow) 
            pressEditObjectsShow();
        else if (source == menuEditPointsMove) 
            pressEditPointsMove();
        else if (source == menuEditPointsBoxedMove) 
            pressEditPointsBoxedMove();
        else if (source == menuEditChangeColor) 
            pressEditChangeColor();
        else if (source == menuEditExchangeBlackAndWhite)
            pressEditExchangeBlackAndWhite();

        else if (source == menuDrawingBackgroundColor) 
            pressDrawingBackgroundColor();
        else if (source == menuDrawingCoordinates) 
            pressDrawingCoordinates();
        else if (source == menuDrawingGroups) 
            pressDrawingGroups();
        else if (source == menuDrawingListOfFiles) 
            pressDrawingListOfFiles();
        else if (source == menuDrawingLoadFonts) 
            pressDrawingLoadFonts();
        else if (source == menuDrawingOther) 
            pressDrawingOther();
        else if (source == menuDrawingZoomBox) 
            pressDrawingZoomBox();
        else if (source == menuDrawingZoom1) 
            pressDrawingZoom1();

        else if (source == menuScreenRedraw) 
            pressScreenRedraw();
        else if (source == menuScreenFixMenuBar)
            pressScreenFixMenuBar();
        else if (source == menuScreenFontSize) 
            pressScreenFontSize();
        else if (source == menuScreenPathAliases)
            pressScreenPathAliases();
        else if (source == menuScreenShowCoText) 
            pressScreenShowCoText();
        else if (source == menuScreenSlashDateFormat)
            pressScreenSlashDateFormat();

        else if (source == menuMacroRecord) 
            pressMacroRecord();
        else if (source == menuMacroStopRecording) 
            pressMacroStopRecording();
        else if (source == menuMacroPauseRecording) 
            pressMacroPauseRecording();
        else if (source == menuMacroResumeRecording) 
            pressMacroResumeRecording();
        else if (source == menuMacroDelay) 
            pressMacroDelay();
        else if (source == menuMacroPlay) 
            pressMacroPlay();
        else if (source == menuMacroStopPlaying) 
            pressMacroStopPlaying();
        else if (source == menuMacroResumePlaying) 
            pressMacroResumePlaying();
        else if (source == menuMacroEdit) 
            pressMacroEdit();
        else if (source == menuMacroClearAllButtons) 
            pressMacroClearAllButtons();

        else if (source == menuHelpLesson1) 
            pressHelpLesson(1);
        else if (source == menuHelpLesson2) 
            pressHelpLesson(2);
        else if (source == menuHelpLesson3) 
            pressHelpLesson(3);
        else if (source == menuHelpLesson4) 
            pressHelpLesson(4);
        else if (source == menuHelpLesson5) 
            pressHelpLesson(5);
        else if (source == menuHelpLesson6) 
            pressHelpLesson(6);
        else if (source == menuHelpSwitching) 
            pressHelpSwitching();
        else if (source == menuHelpQuickGraph) 
            pressHelpQuickGraph();
        else if (source == menuHelpQuickMap) 
            pressHelpQuickMap();
        else if (source == menuHelpOnline) 
            pressHelpOnline();
        else if (source == menuHelpRegister) 
            pressHelpRegister();
        else if (source == menuHelpViewErrorLog) 
            pressHelpViewErrorLog();
        else if (source == menuHelpMacOSX) 
            pressHelpMacOSX();
        else if (source == menuHelpAbout) 
            pressHelpAbout();

        else if (source == drawGridCheckbox) 
            setDrawingDrawGrid(drawGridCheckbox.getState());
        else if (source == automaticRedrawNoCheckbox) 
            setScreenAutomaticRedraw(0);
        else if (source == automaticRedrawYesChangesCheckbox)
            setScreenAutomaticRedraw(1);
        else if (source == automaticRedrawYesEverythingCheckbox)
            setScreenAutomaticRedraw(2);
        else if (source == screenDialogsInsideCheckbox)
            setScreenDialogsInside(screenDialogsInsideCheckbox.getState());
        else if (source == screenMetricFileNewCheckbox)
            setScreenMetricFileNew(screenMetricFileNewCheckbox.getState());
        else if (source == screenTextOnlyButtonsCheckbox)
            setScreenTextOnlyButtons(screenTextOnlyButtonsCheckbox.getState());
        else if (source == screenToolTipsCheckbox)
            setScreenToolTips(screenToolTipsCheckbox.getState());
        else if (source == screenUseSystemFileDialogCheckbox)
            setScreenUseSystemFileDialog(screenUseSystemFileDialogCheckbox.getState());
        else if (source == languageEnglish) 
            setScreenLanguage(0);
        else if (source == languageFrench) 
            setScreenLanguage(1);
        else if (source == languageGerman) 
            setScreenLanguage(2);
        else if (source == languageItalian) 
            setScreenLanguage(3);
        else if (source == languagePortuguese) 
            setScreenLanguage(4);
        else if (source == languageSpanish) 
            setScreenLanguage(5);

        else if (source == redrawButton) {
            // Every toolbar button first hands keyboard focus back to the canvas and only then
            // runs its action. Without this, focus would stay on the button that was just clicked
            // and key input would not reach the drawing.
            canvas.requestFocus();
            pressScreenRedraw();
        } else if (source == newButton) {
            canvas.requestFocus();
            pressFileNew();
        } else if (source == openButton) {
            canvas.requestFocus();
            // The toolbar Open button goes to the any-type open, not to one of the format-specific
            // open menu items.
            pressFileOpenAnyType();
        } else if (source == saveButton) {
            canvas.requestFocus();
            pressFileSave();
        } else if (source == printButton) {
            canvas.requestFocus();
            pressFilePrint();
        } else if (source == pickOneButton) {
            canvas.requestFocus();
            pressEditPickOne();
        } else if (source == movePointsButton) {
            canvas.requestFocus();
            pressEditPointsMove();
        } else if (source == moveObjectsButton) {
            canvas.requestFocus();
            pressEditObjectsMove();
        } else if (source == zoomPlusButton) {
            canvas.requestFocus();
            pressDrawingZoomIn();
        } else if (source == zoomMinusButton) {
            canvas.requestFocus();
            pressDrawingZoomOut();
        } else if (source == gridPlusButton) {
            canvas.requestFocus();
            pressDrawingGridPlus();
        } else if (source == gridMinusButton) {
            canvas.requestFocus();
            pressDrawingGridMinus();
        } else if (source == createBigTextButton) {
            canvas.requestFocus();
            pressCreateBigText();
        } else if (source == createDimensionButton) {
            canvas.requestFocus();
            pressCreateDimension();
        } else if (source == createEllipseButton) {
            canvas.requestFocus();
            pressCreateEllipse();
        } else if (source == createGraphButton) {
            canvas.requestFocus();
            pressCreateGraph();
        } else if (source == createGraphArrayButton) {
            canvas.requestFocus();
            pressCreateGraphArray();
        } else if (source == createImageButton) {
            canvas.requestFocus();
            pressCreateImage();
        } else if (source == createPathButton) {
            canvas.requestFocus();
            pressCreatePath();
        } else if (source == createTextButton) {
            canvas.requestFocus();
            pressCreateText();
        } else if (source == createRectangleButton) {
            canvas.requestFocus();
            pressCreateRectangle();
        } else if (source == editAnyTypeButton) {
            canvas.requestFocus();
            // The toolbar edit buttons call the pressEditPickOne... variants, while the Edit menu
            // items call pressEdit... directly. Edit Graph Array is the exception and uses the
            // same call from both places.
            pressEditPickOneAnyType();
        } else if (source == editBigTextButton) {
            canvas.requestFocus();
            pressEditPickOneBigText();
        } else if (source == editDimensionButton) {
            canvas.requestFocus();
            pressEditPickOneDimension();
        } else if (source == editEllipseButton) {
            canvas.requestFocus();
            pressEditPickOneEllipse();
        } else if (source == editGraphButton) {
            canvas.requestFocus();
            pressEditPickOneGraph();
        } else if (source == editGraphArrayButton) {
            canvas.requestFocus();
            pressEditGraphArray();
        } else if (source == editImageButton) {
            canvas.requestFocus();
            pressEditPickOneImage();
        } else if (source == editPathButton) {
            canvas.requestFocus();
            pressEditPickOnePath();
        } else if (source == editTextButton) {
            canvas.requestFocus();
            pressEditPickOneText();

        //Button bar visibility checkboxes
        } else {
            // Catch-all for the button bar visibility checkboxes. The array is 0-based but bar
            // numbers start at 1, so buttonBarCheckbox[0] sets bar 1 and
            // buttonBarCheckbox[maxButtonBar - 1] sets bar maxButtonBar. A source that matches
            // nothing here is silently ignored.
            for (int i = 0; i < maxButtonBar; i++) 
                if (source == buttonBarCheckbox[i]) 
                    setButtonBarVisible(i + 1, buttonBarCheckbox[i].getState());
        }
    }

    // AdjustmentListener interface
    @Override
    public void adjustmentValueChanged(AdjustmentEvent event) {
        // While this flag is false, every scroll bar change is dropped before the source is even
        // examined.
        if (!listenToScrollBarEvents)
            return;
        Object source = event.getSource();
        // These are two separate ifs, not if/else, but a single event has one source, so at most
        // one setter runs. The scroll bar's value is passed through unchanged.
        if (source == hbar) 
            setHJScrollBar(event.getValue()); 
        if (source == vbar) 
            setVJScrollBar(event.getValue());
    }

    // FocusListener interface
    @Override
    public void focusGained(FocusEvent event) {canvas.requestFocus();}
    /**
     * Gaining focus always sends it straight on to the canvas, so the canvas ends up as the
     * keyboard target. Losing focus does nothing.
     */
    @Override
    public void focusLost(FocusEvent event) {}

    // MouseListener interface
    @Override
    public void mouseClicked(MouseEvent e) {}
    /**
     * Entering and exiting the component are ignored.
     */
    @Override
    public void mouseEntered(MouseEvent e) {}
    @Override
    public void mouseExited(MouseEvent e) {}

    /**
     * Releasing the mouse does nothing here.
     */
    @Override
    public void mouseReleased(MouseEvent e) {}

}
