package com.selvinex;
import java.awt.Font;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

/**
 * The frame is its own listener. Every menu item and checkbox built in createMenu registers this
 * object, so actionPerformed has to tell them apart by event source.
 */
public class CoPlot extends MacroConnectionFrame 
    implements 
        CallListener,  //my components
        ActionListener, AdjustmentListener, FocusListener, //more general components
        MouseListener, MouseMotionListener, WindowListener {

    /**
     * This is read when createMenu runs, and the New Window item is built only if it is true by
     * then. With the default of false, menuFileNewWindow stays null.
     */
    static boolean standalone = false;

    //canvas
    PCanvas canvas = new PCanvas(this);
    int automaticRedrawMode; //0=no, 1=yes-stuff that changes, 2=yes-anything

    //menubar stuff
    JCheckBoxMenuItem drawGridCheckbox; 
    JCheckBoxMenuItem automaticRedrawNoCheckbox,
                  automaticRedrawYesChangesCheckbox,
                  automaticRedrawYesEverythingCheckbox;
    JCheckBoxMenuItem languageEnglish, languageFrench, languageGerman,
                  languageItalian, languagePortuguese, languageSpanish;

    JTextField2 statusLine;

    JButton statusMacro;
    JButton statusMacroPaused;

    ResetableDialog rDialog;  //one modeless dialog at a time 
    /**
     * While true, right presses on the canvas and the mouse coordinate readout are ignored.
     */
    boolean fileDialogInUse;

    boolean screenDialogsInsideMode;
    JCheckBoxMenuItem screenDialogsInsideCheckbox;
    boolean screenTextOnlyButtonsMode;
    JCheckBoxMenuItem screenTextOnlyButtonsCheckbox;
    boolean screenUseSystemFileDialogMode;
    JCheckBoxMenuItem screenUseSystemFileDialogCheckbox;

    CoText coText;
    CoStat coStat;

    JMenuBar menuBar;

    JMenu fileMenu, openMenu, saveAsMenu, saveAsAnimatedGIFMenu,
         datafileMenu, createMenu, editMenu, objectsMenu, drawingMenu, 
         screenMenu, automaticRedrawMenu, languageMenu, macroMenu, 
         helpMenu; 

    JMenuItem menuFileNewWindow, menuFileNew, 
    menuFileOpenCoPlot,   menuFileOpenGIF, menuFileOpenJPG, 
    menuFileOpenPCX,      menuFileOpenPNG,      menuFileOpenPPM, 
    menuFileOpenDOSCoDraw,menuFileOpenDOSCoPlot,menuFileOpenDOSCoPlotGRG,
    menuFileOpenCGM,      menuFileOpenDXF,
    menuFileOpenWMF,      menuFileOpenEPS,
    menuFileInsert, 
    menuFileSave,          menuFileSaveAsCoPlot, menuFileSaveAsZip,

    menuFileSaveAsPPM,      menuFileSaveAsPNG,
    menuFileSaveAsAnimatedGIFOpenFile, menuFileSaveAsAnimatedGIFAddFrame, 
    menuFileSaveAsAnimatedGIFCloseFile,
    menuFileSaveAsGIF,       menuFileSaveAsGIFCoHortPalette, menuFileSaveAsGIFWebPalette, 
    menuFileSaveAsJPGHighQuality, menuFileSaveAsJPGSmallFile, 
    menuFileSaveAsPCXBW,     menuFileSaveAsPCXColor, 
    menuFileSaveAsPDF,
    menuFileSaveAsEPSCMYK,   menuFileSaveAsEPSRGB, 
    menuFileSaveAsWPG,

    menuFileSaveAsCGM,       menuFileSaveAsCGMText,       menuFileSaveAsSVG,   
    menuFileSaveAsSVGText,

    menuFileSaveAsWMF,       menuFileSaveAsWMFText,
    menuFileSaveAsHPGL2BW,   menuFileSaveAsHPGL2Color,    
    menuFilePageSetup, 
    menuFilePrint, 
    menuFile1, menuFile2, menuFile3, menuFile4, menuFile5, 
    menuFile6, menuFile7, menuFile8, menuFile9, menuFileExit,

    menuCreateGraph, menuCreateGraphArray, 
    menuCreatePath, menuCreateRectangle, menuCreateEllipse, menuCreateImage, 
    menuCreateText, menuCreateBigText, menuCreateDimension, 
    menuCreateBarGraph, menuCreatePieChart, 
    menuCreateTable,
    menuEditPickOne, menuEditGraph;

    /**
     * Applied to every top-level menu and submenu at the start of createMenu.
     */
    Font dialogFont;

    /**
     * Converts canvas pixel positions to drawing coordinates. It is dereferenced on every canvas
     * press and every mouse move over the canvas.
     */
    NPS nps;

    /** This responds to mouse click on canvas, statusline, statusMacro, statusMacroPaused */
    public void mousePressed(MouseEvent e) {
        Object source = e.getSource();
        if (source == canvas) {
            // A right press on the canvas is ignored while the modeless dialog is showing or a
            // file dialog is in use. The pixel position is converted to drawing coordinates
            // through nps before it is passed on, so nps must be set before the canvas gets any
            // mouse events.
            if ((rDialog == null || !rDialog.isVisible()) && !fileDialogInUse &&
                (e.getModifiers() & InputEvent.BUTTON3_MASK) != 0) {  //only if it's a right click
                rightPressMouse(nps.pixelToPointX(e.getX()), nps.pixelToPointY(e.getY())); 
            }
        } else if (source == statusLine) {
            // A press without the right button (left or middle) cancels the redraw; a right press
            // repaints the canvas instead.
            if ((e.getModifiers() & InputEvent.BUTTON3_MASK) == 0) {  //not a right click
                lowCancelRedraw(true);
            } else {  //it was a right click
                canvas.repaint();
            }
            // Marks the press consumed, so later handlers that check isConsumed can skip it.
            e.consume();
        } else if (source == statusMacro) {
            //press to stop playing/recording
            if (statusMacro.getText().equals("Playing")) {
                // The button text is compared with fixed English words, so whatever sets
                // statusMacro's text must use exactly "Playing" or "Recording". Any other text,
                // including an empty label, only reports that no macro is active.
                pressMacroStopPlaying();
            } else if (statusMacro.getText().equals("Recording")) {
                pressMacroStopRecording();
            } else {
                setStatusLine(getTTranslate().noMacroIsActive()); 
            }
        } else if (source == statusMacroPaused) {
            //press to resume playing/recording
            if (statusMacroPaused.getText().equals("Paused")) {
                // A press while the label reads "Paused" clears both paused flags, whichever of
                // playing or recording was paused. It then blanks the status line and rebuilds the
                // macro menu for the resumed state.
                macroPlayPaused = false;
                macroRecordPaused = false;
                setStatusLine(" ");
                resetMacroMenu();            
            } else {
                setStatusLine(getTTranslate().noMacroIsPaused()); 
            }            
        }
    }
    /**
     * Drags need no handling; the method exists only because MouseMotionListener requires it.
     */
    public void mouseDragged(MouseEvent e) { }

    /** This responds to mouse move over canvas (for mouse location display in statusXY)*/
    public void mouseMoved(MouseEvent e) {
        if (e.getSource() == canvas) {
            // The coordinate readout stops updating under the same conditions that block right
            // presses on the canvas: a visible modeless dialog or a file dialog in use.
            if ((rDialog == null || !rDialog.isVisible()) && !fileDialogInUse)
                setStatusXY(nps.pixelToPointX(e.getX()), nps.pixelToPointY(e.getY()));
        }
    }

    /** This does nothing. Interface required this method. */
    public void windowActivated(WindowEvent event) {}
    /** This does nothing. Interface required this method. */
    public void windowClosed(WindowEvent event) {}
    /** This does nothing. Interface required this method. */
    public void windowDeactivated(WindowEvent event) {}
    /** This does nothing. Interface required this method. */
    public void windowDeiconified(WindowEvent event) {}
    /** This does nothing. Interface required this method. */
    public void windowIconified(WindowEvent event) {}
    /** This does nothing. Interface required this method. */
    public void windowOpened(WindowEvent event) {}


    /** This responds to window close events. */
    public void windowClosing(WindowEvent event) {
        // The close box is routed to pressCloseWindow, which decides what closing does; this
        // listener disposes of nothing itself.
        pressCloseWindow(); 
    }

    /**
     * Passes the current macro state on to the CoStat and CoText windows; either one may be null
     * and is then skipped. macroIsPlaying is read as a String, with empty meaning no macro is
     * playing, so it must never be null here. "    coPlot." is passed as given, four leading
     * spaces included.
     */
    void updateChainedMacroChildren() {
        if (coStat != null)
            coStat.setChainedMacroInfo(macroRecordFile, 
                "    coPlot.", macroRecordPaused, macroIsPlaying.length() > 0);

        if (coText != null)
            coText.setChainedMacroInfo(macroRecordFile, 
                "    coPlot.", macroRecordPaused, macroIsPlaying.length() > 0);
    }

    //Note that unless a menu is in the menubar, no shortcuts work, 
    //even if they have been added successfully to the menus.


    private void createMenu() {
        // Each menu and submenu gets its label and font before any item is added to it. These
        // labels are fixed English text.
        fileMenu.setLabel("File");
        openMenu.setLabel("Open"); 
        saveAsMenu.setLabel("Save As");
        saveAsAnimatedGIFMenu.setLabel(NPS.NameExtension[23]);
        datafileMenu.setLabel("Datafile");
        createMenu.setLabel("Create");
        editMenu.setLabel("Edit");
        objectsMenu.setLabel("Objects"); 
        drawingMenu.setLabel("Drawing");
        screenMenu.setLabel("Screen"); 
        automaticRedrawMenu.setLabel("Automatic Redraw");
        languageMenu.setLabel("Language"); 
        macroMenu.setLabel("Macro");
        helpMenu.setLabel("Help");

        fileMenu.setFont(dialogFont);
        openMenu.setFont(dialogFont);
        saveAsMenu.setFont(dialogFont);
        saveAsAnimatedGIFMenu.setFont(dialogFont);
        datafileMenu.setFont(dialogFont);
        createMenu.setFont(dialogFont);
        editMenu.setFont(dialogFont);
        objectsMenu.setFont(dialogFont); 
        drawingMenu.setFont(dialogFont);
        screenMenu.setFont(dialogFont); 
        automaticRedrawMenu.setFont(dialogFont);
        languageMenu.setFont(dialogFont); 
        macroMenu.setFont(dialogFont);
        helpMenu.setFont(dialogFont);

        if (standalone) {
            menuFileNewWindow = newJMenuItem("New Window...");
            menuFileNewWindow.addActionListener(this);
            fileMenu.add(menuFileNewWindow);
        }
        // The char argument goes to newJMenuItem along with the label; New, Save and Print are the
        // only items built with one. As the note above says, their shortcuts work only once the
        // menu is in the menu bar.
        menuFileNew = newJMenuItem("New", 'N');
        menuFileNew.addActionListener(this);
        fileMenu.add(menuFileNew);

        menuFileOpenCoPlot = newJMenuItem("CoPlot (.draw)...");
        menuFileOpenCoPlot.addActionListener(this);
        openMenu.add(menuFileOpenCoPlot);
        openMenu.addSeparator(); 

        menuFileOpenGIF = newJMenuItem("GIF (.gif)...");
        menuFileOpenGIF.addActionListener(this);
        openMenu.add(menuFileOpenGIF);

        menuFileOpenJPG = newJMenuItem("JPG (.jpg)...");
        menuFileOpenJPG.addActionListener(this);
        openMenu.add(menuFileOpenJPG);

        menuFileOpenPCX = newJMenuItem("PCX (.pcx)...");
        menuFileOpenPCX.addActionListener(this);
        openMenu.add(menuFileOpenPCX);

        menuFileOpenPNG = newJMenuItem("PNG (.png)...");
        menuFileOpenPNG.addActionListener(this);
        openMenu.add(menuFileOpenPNG);

        menuFileOpenPPM = newJMenuItem("PPM (.ppm)...");
        menuFileOpenPPM.addActionListener(this);
        openMenu.add(menuFileOpenPPM);

        openMenu.addSeparator(); 
        menuFileOpenEPS = newJMenuItem("Adobe Illustrator (.eps)...");
        menuFileOpenEPS.addActionListener(this);
        openMenu.add(menuFileOpenEPS);

        menuFileOpenDXF = newJMenuItem("AutoCad (.dxf)...");
        menuFileOpenDXF.addActionListener(this);
        openMenu.add(menuFileOpenDXF);

        menuFileOpenCGM = newJMenuItem("CGM (.cgm)...");
        menuFileOpenCGM.addActionListener(this);
        openMenu.add(menuFileOpenCGM);

        menuFileOpenDOSCoDraw = newJMenuItem("CoDraw DOS (.dra)...");
        menuFileOpenDOSCoDraw.addActionListener(this);
        openMenu.add(menuFileOpenDOSCoDraw);

        menuFileOpenDOSCoPlot = newJMenuItem("CoPlot DOS (.gra)...");
        menuFileOpenDOSCoPlot.addActionListener(this);
        openMenu.add(menuFileOpenDOSCoPlot);

        menuFileOpenDOSCoPlotGRG = newJMenuItem("CoPlot DOS Group (.grg)...");
        menuFileOpenDOSCoPlotGRG.addActionListener(this);
        openMenu.add(menuFileOpenDOSCoPlotGRG);

        menuFileOpenWMF = newJMenuItem("Windows MetaFile (.wmf)...");
        menuFileOpenWMF.addActionListener(this);
        openMenu.add(menuFileOpenWMF);

        // openMenu is filled first and then added to File, so the Open submenu comes right after
        // New (and New Window in standalone mode).
        fileMenu.add(openMenu); //the "openMenu" submenu is added to the "File" menu

        menuFileInsert = newJMenuItem("   Insert...");
        menuFileInsert.addActionListener(this);
        fileMenu.add(menuFileInsert); 

        menuFileSave = newJMenuItem("Save", 'S');
        menuFileSave.addActionListener(this);
        fileMenu.add(menuFileSave);

        // Most Save As labels come from NPS.NameExtension plus "...". Each item's index belongs to
        // that item and does not follow its position in the menu, so moving an item means moving
        // its index with it.
        menuFileSaveAsCoPlot = newJMenuItem(NPS.NameExtension[0] + "...");
        menuFileSaveAsCoPlot.addActionListener(this);
        saveAsMenu.add(menuFileSaveAsCoPlot);

        menuFileSaveAsZip = newJMenuItem("Zip (.zip)...");
        menuFileSaveAsZip.addActionListener(this);
        saveAsMenu.add(menuFileSaveAsZip);

        saveAsMenu.addSeparator();

        menuFileSaveAsAnimatedGIFOpenFile = newJMenuItem("Open File...");
        menuFileSaveAsAnimatedGIFOpenFile.addActionListener(this);
        saveAsAnimatedGIFMenu.add(menuFileSaveAsAnimatedGIFOpenFile);

        menuFileSaveAsAnimatedGIFAddFrame = newJMenuItem("Add Frame");
        menuFileSaveAsAnimatedGIFAddFrame.addActionListener(this);
        saveAsAnimatedGIFMenu.add(menuFileSaveAsAnimatedGIFAddFrame);

        menuFileSaveAsAnimatedGIFCloseFile = newJMenuItem("Close File...");
        menuFileSaveAsAnimatedGIFCloseFile.addActionListener(this);
        saveAsAnimatedGIFMenu.add(menuFileSaveAsAnimatedGIFCloseFile);

        // The animated GIF submenu gets its three items first and is then nested under Save As,
        // after Zip and the separator and before the single-frame GIF items.
        saveAsMenu.add(saveAsAnimatedGIFMenu);

        menuFileSaveAsGIF = newJMenuItem(NPS.NameExtension[2] + "...");
        menuFileSaveAsGIF.addActionListener(this);
        saveAsMenu.add(menuFileSaveAsGIF);

        menuFileSaveAsGIFCoHortPalette = newJMenuItem(NPS.NameExtension[21] + "...");
        menuFileSaveAsGIFCoHortPalette.addActionListener(this);
        saveAsMenu.add(menuFileSaveAsGIFCoHortPalette);

        menuFileSaveAsGIFWebPalette = newJMenuItem(NPS.NameExtension[20] + "...");
        menuFileSaveAsGIFWebPalette.addActionListener(this);
        saveAsMenu.add(menuFileSaveAsGIFWebPalette);

        menuFileSaveAsJPGHighQuality = newJMenuItem(NPS.NameExtension[10] + "...");
        menuFileSaveAsJPGHighQuality.addActionListener(this);
        saveAsMenu.add(menuFileSaveAsJPGHighQuality);

        menuFileSaveAsJPGSmallFile = newJMenuItem(NPS.NameExtension[11] + "...");
        menuFileSaveAsJPGSmallFile.addActionListener(this);
        saveAsMenu.add(menuFileSaveAsJPGSmallFile);

        menuFileSaveAsPCXBW = newJMenuItem(NPS.NameExtension[13] + "...");
        menuFileSaveAsPCXBW.addActionListener(this);
        saveAsMenu.add(menuFileSaveAsPCXBW);

        menuFileSaveAsPCXColor = newJMenuItem(NPS.NameExtension[14] + "...");
        menuFileSaveAsPCXColor.addActionListener(this);
        saveAsMenu.add(menuFileSaveAsPCXColor);

        menuFileSaveAsPNG = newJMenuItem(NPS.NameExtension[16] + "...");
        menuFileSaveAsPNG.addActionListener(this);
        saveAsMenu.add(menuFileSaveAsPNG);

        menuFileSaveAsPPM = newJMenuItem(NPS.NameExtension[1] + "...");
        menuFileSaveAsPPM.addActionListener(this);
        saveAsMenu.add(menuFileSaveAsPPM);

        saveAsMenu.addSeparator();

        menuFileSaveAsPDF = newJMenuItem(NPS.NameExtension[4] + "...");
        menuFileSaveAsPDF.addActionListener(this);
        saveAsMenu.add(menuFileSaveAsPDF);

        menuFileSaveAsCGM = newJMenuItem(NPS.NameExtension[6] + "...");
        menuFileSaveAsCGM.addActionListener(this);
        saveAsMenu.add(menuFileSaveAsCGM);

        menuFileSaveAsCGMText = newJMenuItem(NPS.NameExtension[18] + "...");
        menuFileSaveAsCGMText.addActionListener(this);
        saveAsMenu.add(menuFileSaveAsCGMText);

        menuFileSaveAsHPGL2BW = newJMenuItem(NPS.NameExtension[8] + "...");
        menuFileSaveAsHPGL2BW.addActionListener(this);
        saveAsMenu.add(menuFileSaveAsHPGL2BW);

        menuFileSaveAsHPGL2Color = newJMenuItem(NPS.NameExtension[9] + "...");
        menuFileSaveAsHPGL2Color.addActionListener(this);
        saveAsMenu.add(menuFileSaveAsHPGL2Color);

        menuFileSaveAsEPSCMYK = newJMenuItem(NPS.NameExtension[22] + "...");
        menuFileSaveAsEPSCMYK.addActionListener(this);
        saveAsMenu.add(menuFileSaveAsEPSCMYK);

        menuFileSaveAsEPSRGB = newJMenuItem(NPS.NameExtension[3] + "...");
        menuFileSaveAsEPSRGB.addActionListener(this);
        saveAsMenu.add(menuFileSaveAsEPSRGB);

        menuFileSaveAsSVG = newJMenuItem(NPS.NameExtension[15] + "...");
        menuFileSaveAsSVG.addActionListener(this);
        saveAsMenu.add(menuFileSaveAsSVG);

        menuFileSaveAsSVGText = newJMenuItem(NPS.NameExtension[19] + "...");
        menuFileSaveAsSVGText.addActionListener(this);
        saveAsMenu.add(menuFileSaveAsSVGText);

        menuFileSaveAsWMF = newJMenuItem(NPS.NameExtension[7] + "...");
        menuFileSaveAsWMF.addActionListener(this);
        saveAsMenu.add(menuFileSaveAsWMF);

        menuFileSaveAsWMFText = newJMenuItem(NPS.NameExtension[17] + "...");
        menuFileSaveAsWMFText.addActionListener(this);
        saveAsMenu.add(menuFileSaveAsWMFText);

        menuFileSaveAsWPG = newJMenuItem(NPS.NameExtension[5] + "...");
        menuFileSaveAsWPG.addActionListener(this);
        saveAsMenu.add(menuFileSaveAsWPG);

        fileMenu.add(saveAsMenu);
        fileMenu.addSeparator();

        menuFilePageSetup = newJMenuItem("Page Setup...");
        menuFilePageSetup.setEnabled(true);
        menuFilePageSetup.addActionListener(this);
        fileMenu.add(menuFilePageSetup);

        menuFilePrint = newJMenuItem("Print...", 'P');
        menuFilePrint.setEnabled(true);
        menuFilePrint.addActionListener(this);
        fileMenu.add(menuFilePrint);

        fileMenu.addSeparator();

        // The label text is captured at build time: "1 " followed by whatever getFileRecent(1)
        // returns then, and likewise through 9.
        menuFile1 = newJMenuItem("1 " + getFileRecent(1));
        menuFile1.addActionListener(this);
        fileMenu.add(menuFile1);

        menuFile2 = newJMenuItem("2 " + getFileRecent(2));
        menuFile2.addActionListener(this);
        fileMenu.add(menuFile2);

        menuFile3 = newJMenuItem("3 " + getFileRecent(3));
        menuFile3.addActionListener(this);
        fileMenu.add(menuFile3);

        menuFile4 = newJMenuItem("4 " + getFileRecent(4));
        menuFile4.addActionListener(this);
        fileMenu.add(menuFile4);

        menuFile5 = newJMenuItem("5 " + getFileRecent(5));
        menuFile5.addActionListener(this);
        fileMenu.add(menuFile5);

        menuFile6 = newJMenuItem("6 " + getFileRecent(6));
        menuFile6.addActionListener(this);
        fileMenu.add(menuFile6);

        menuFile7 = newJMenuItem("7 " + getFileRecent(7));
        menuFile7.addActionListener(this);
        fileMenu.add(menuFile7);

        menuFile8 = newJMenuItem("8 " + getFileRecent(8));
        menuFile8.addActionListener(this);
        fileMenu.add(menuFile8);

        menuFile9 = newJMenuItem("9 " + getFileRecent(9));
        menuFile9.addActionListener(this);
        fileMenu.add(menuFile9);

        fileMenu.addSeparator();

        menuFileExit = newJMenuItem("Exit");
        menuFileExit.addActionListener(this);
        fileMenu.add(menuFileExit);
        // Menu bar order follows these add calls: File, Datafile, Create, Edit, Drawing, Screen,
        // Macro, Help. Objects is nested in Edit; Automatic Redraw and Language are nested in
        // Screen.
        menuBar.add(fileMenu);

        //fill DatafileMenu
        resetDatafileMenu(); 
        // resetDatafileMenu fills datafileMenu before it is attached, so Datafile sits between
        // File and Create in the menu bar.
        menuBar.add(datafileMenu);


        menuCreateBigText = newJMenuItem("Big Text...");
        menuCreateBigText.addActionListener(this);
        createMenu.add(menuCreateBigText);

        menuCreateDimension = newJMenuItem("Dimension...");
        menuCreateDimension.addActionListener(this);
        createMenu.add(menuCreateDimension);

        menuCreateEllipse = newJMenuItem("Ellipse...");
        menuCreateEllipse.addActionListener(this);
        createMenu.add(menuCreateEllipse);

        menuCreateGraph = newJMenuItem("Graph...");
        menuCreateGraph.addActionListener(this);
        createMenu.add(menuCreateGraph);

        // The leading spaces are part of the label text, like "    Zoom 1" further down.
        menuCreateGraphArray = newJMenuItem("   Graph Array...");
        menuCreateGraphArray.addActionListener(this);
        createMenu.add(menuCreateGraphArray);

        menuCreateImage = newJMenuItem("Image...");
        menuCreateImage.addActionListener(this);
        createMenu.add(menuCreateImage);

        menuCreatePath = newJMenuItem("Path...");
        menuCreatePath.addActionListener(this);
        createMenu.add(menuCreatePath);

        menuCreateText = newJMenuItem("Text...");
        menuCreateText.addActionListener(this);
        createMenu.add(menuCreateText);

        menuCreateRectangle = newJMenuItem("   Rectangle...");
        menuCreateRectangle.addActionListener(this);
        createMenu.add(menuCreateRectangle);

        createMenu.addSeparator();

        menuCreateBarGraph = newJMenuItem("Bar Graph...");
        menuCreateBarGraph.addActionListener(this);
        createMenu.add(menuCreateBarGraph);

        menuCreatePieChart = newJMenuItem("Pie Chart...");
        menuCreatePieChart.addActionListener(this);
        createMenu.add(menuCreatePieChart);

        menuCreateTable = newJMenuItem("Table...");
        menuCreateTable.addActionListener(this);
        createMenu.add(menuCreateTable);

        menuBar.add(createMenu);

        menuEditPickOne = newJMenuItem("Pick One...");
        menuEditPickOne.addActionListener(this);
        editMenu.add(menuEditPickOne);

        editMenu.addSeparator();
        
        menuEditAnyType = newJMenuItem("Any Type...");
        menuEditAnyType.addActionListener(this);
        editMenu.add(menuEditAnyType);

        menuEditBigText = newJMenuItem("Big Text...");
        menuEditBigText.addActionListener(this);
        editMenu.add(menuEditBigText);

        menuEditDimension = newJMenuItem("Dimension...");
        menuEditDimension.addActionListener(this);
        editMenu.add(menuEditDimension);

        menuEditEllipse = newJMenuItem("Ellipse...");
        menuEditEllipse.addActionListener(this);
        editMenu.add(menuEditEllipse);

        menuEditGraph = newJMenuItem("Graph...");
        menuEditGraph.addActionListener(this);
        editMenu.add(menuEditGraph);

        menuEditGraphArray = newJMenuItem("   Graph Array...");
        menuEditGraphArray.addActionListener(this);
        editMenu.add(menuEditGraphArray);

        menuEditImage = newJMenuItem("Image...");
        menuEditImage.addActionListener(this);
        editMenu.add(menuEditImage);

        menuEditPath = newJMenuItem("Path...");
        menuEditPath.addActionListener(this);
        editMenu.add(menuEditPath);

        menuEditText = newJMenuItem("Text...");
        menuEditText.addActionListener(this);
        editMenu.add(menuEditText);

        editMenu.addSeparator();

        // These items go into objectsMenu, which is then nested in Edit after the separator, not
        // into editMenu directly.
        menuEditObjectsMove = newJMenuItem("Move..");
        menuEditObjectsMove.addActionListener(this);
        objectsMenu.add(menuEditObjectsMove);

        menuEditObjectsCopy = newJMenuItem("Copy...");
        menuEditObjectsCopy.addActionListener(this);
        objectsMenu.add(menuEditObjectsCopy);

        menuEditObjectsDelete = newJMenuItem("Delete...");
        menuEditObjectsDelete.addActionListener(this);
        objectsMenu.add(menuEditObjectsDelete);

        menuEditObjectsHide = newJMenuItem("Hide...");
        menuEditObjectsHide.addActionListener(this);
        objectsMenu.add(menuEditObjectsHide);

        menuEditObjectsShow = newJMenuItem("Show...");
        menuEditObjectsShow.addActionListener(this);
        objectsMenu.add(menuEditObjectsShow);

        editMenu.add(objectsMenu);
        
        menuEditPointsMove = newJMenuItem("Points Move...");
        menuEditPointsMove.addActionListener(this);
        editMenu.add(menuEditPointsMove);

        menuEditPointsBoxedMove = newJMenuItem("Points Boxed Move...");
        menuEditPointsBoxedMove.addActionListener(this);
        editMenu.add(menuEditPointsBoxedMove);

        menuEditChangeColor = newJMenuItem("Change Color...");
        menuEditChangeColor.addActionListener(this);
        editMenu.add(menuEditChangeColor);

        menuEditExchangeBlackAndWhite = newJMenuItem("Exchange Black and White");
        menuEditExchangeBlackAndWhite.addActionListener(this);
        editMenu.add(menuEditExchangeBlackAndWhite);

        menuBar.add(editMenu);

        menuDrawingBackgroundColor = newJMenuItem("Background Color...");
        menuDrawingBackgroundColor.addActionListener(this);
        drawingMenu.add(menuDrawingBackgroundColor); 

        menuDrawingCoordinates = newJMenuItem("Coordinates...");
        menuDrawingCoordinates.addActionListener(this);
        drawingMenu.add(menuDrawingCoordinates); 

        // The grid checkbox starts from drawing's current grid setting, so drawing must already
        // exist when createMenu runs.
        drawGridCheckbox = newJCheckBoxMenuItem("Draw Grid", drawing.getDrawGrid());
        drawGridCheckbox.addActionListener(this);
        drawingMenu.add(drawGridCheckbox); 

        menuDrawingGroups = newJMenuItem("Groups...");
        menuDrawingGroups.addActionListener(this);
        drawingMenu.add(menuDrawingGroups); 

        menuDrawingListOfFiles = newJMenuItem("List Of Files...");
        menuDrawingListOfFiles.addActionListener(this);
        drawingMenu.add(menuDrawingListOfFiles); 

        menuDrawingLoadFonts = newJMenuItem("Load Fonts...");
        menuDrawingLoadFonts.addActionListener(this);
        drawingMenu.add(menuDrawingLoadFonts); 

        menuDrawingOther = newJMenuItem("Other...");
        menuDrawingOther.addActionListener(this);
        drawingMenu.add(menuDrawingOther); 

        menuDrawingZoomBox = newJMenuItem("Zoom Box (1) ...");
        menuDrawingZoomBox.addActionListener(this);
        drawingMenu.add(menuDrawingZoomBox); 

        menuDrawingZoom1 = newJMenuItem("    Zoom 1");  //make it stand out 
        menuDrawingZoom1.addActionListener(this);
        drawingMenu.add(menuDrawingZoom1); 

        menuBar.add(drawingMenu);

        menuScreenRedraw = newJMenuItem("Redraw");
        menuScreenRedraw.addActionListener(this);
        screenMenu.add(menuScreenRedraw); 

        screenMenu.addSeparator();

        // The three redraw choices are plain check box items in no ButtonGroup, so Swing does not
        // keep them exclusive. At build time exactly one is checked when automaticRedrawMode is 0,
        // 1 or 2; any other value leaves all three unchecked.
        automaticRedrawNoCheckbox = newJCheckBoxMenuItem("No", automaticRedrawMode == 0);
        automaticRedrawNoCheckbox.addActionListener(this);
        automaticRedrawMenu.add(automaticRedrawNoCheckbox);

        automaticRedrawYesChangesCheckbox = newJCheckBoxMenuItem("Yes, but just things that change",
            automaticRedrawMode == 1);
        automaticRedrawYesChangesCheckbox.addActionListener(this);
        automaticRedrawMenu.add(automaticRedrawYesChangesCheckbox);

        automaticRedrawYesEverythingCheckbox = newJCheckBoxMenuItem("Yes, always redraw everything",
            automaticRedrawMode == 2);
        automaticRedrawYesEverythingCheckbox.addActionListener(this);
        automaticRedrawMenu.add(automaticRedrawYesEverythingCheckbox);

        screenMenu.add(automaticRedrawMenu);

        // The screen options start from the current values of their mode fields, so those modes
        // must be set before createMenu runs. The tool tips item reads getScreenToolTips() instead
        // of a field.
        screenDialogsInsideCheckbox = newJCheckBoxMenuItem(
            "Dialogs Inside Main Window", screenDialogsInsideMode);
        screenDialogsInsideCheckbox.addActionListener(this);
        screenMenu.add(screenDialogsInsideCheckbox);

        menuScreenFixMenuBar = newJMenuItem("Fix MenuBar");
        menuScreenFixMenuBar.addActionListener(this);
        screenMenu.add(menuScreenFixMenuBar);

        menuScreenFontSize = newJMenuItem("Font Size...");
        menuScreenFontSize.addActionListener(this);
        screenMenu.add(menuScreenFontSize);

        // Each language item is checked when language equals its index into Translate.Language, 0
        // through 5. As with the redraw items, nothing here keeps them exclusive, and a value
        // outside 0..5 leaves none checked.
        languageEnglish = newJCheckBoxMenuItem(Translate.Language[0], language == 0);
        languageEnglish.addActionListener(this);
        languageMenu.add(languageEnglish);

        languageFrench = newJCheckBoxMenuItem(Translate.Language[1], language == 1);
        languageFrench.addActionListener(this);
        languageMenu.add(languageFrench);

        languageGerman = newJCheckBoxMenuItem(Translate.Language[2], language == 2);
        languageGerman.addActionListener(this);
        languageMenu.add(languageGerman);

        languageItalian = newJCheckBoxMenuItem(Translate.Language[3], language == 3);
        languageItalian.addActionListener(this);
        languageMenu.add(languageItalian);

        languagePortuguese = newJCheckBoxMenuItem(Translate.Language[4], language == 4);
        languagePortuguese.addActionListener(this);
        languageMenu.add(languagePortuguese);

        languageSpanish = newJCheckBoxMenuItem(Translate.Language[5], language == 5);
        languageSpanish.addActionListener(this);
        languageMenu.add(languageSpanish);

        screenMenu.add(languageMenu);

        menuScreenPathAliases = newJMenuItem("Path Aliases...");
        menuScreenPathAliases.addActionListener(this);
        screenMenu.add(menuScreenPathAliases); 

        menuScreenShowCoText = newJMenuItem("Show CoText...");
        menuScreenShowCoText.addActionListener(this);
        screenMenu.add(menuScreenShowCoText); 

        menuScreenSlashDateFormat = newJMenuItem("Slash Date Format...");
        menuScreenSlashDateFormat.addActionListener(this);
        screenMenu.add(menuScreenSlashDateFormat); 

        screenTextOnlyButtonsCheckbox = newJCheckBoxMenuItem(
            "Text-Only Buttons", screenTextOnlyButtonsMode);
        screenTextOnlyButtonsCheckbox.addActionListener(this);
        screenMenu.add(screenTextOnlyButtonsCheckbox); 

        screenToolTipsCheckbox = newJCheckBoxMenuItem(
            "Tool Tips", getScreenToolTips());
        screenToolTipsCheckbox.addActionListener(this);
        screenMenu.add(screenToolTipsCheckbox); 

        screenUseSystemFileDialogCheckbox = newJCheckBoxMenuItem(
            "Use System File Dialog", screenUseSystemFileDialogMode);
        screenUseSystemFileDialogCheckbox.addActionListener(this);
        screenMenu.add(screenUseSystemFileDialogCheckbox); 

        menuBar.add(screenMenu);

        // Only Record, Play and Edit start enabled; the other macro items are built disabled.
        menuMacroRecord = newJMenuItem("Record...");
        menuMacroRecord.addActionListener(this);
        macroMenu.add(menuMacroRecord); 

        menuMacroStopRecording = newJMenuItem("Stop Recording");
        menuMacroStopRecording.addActionListener(this);
        menuMacroStopRecording.setEnabled(false);
        macroMenu.add(menuMacroStopRecording); 

        menuMacroPauseRecording = newJMenuItem("Pause Recording...");
        menuMacroPauseRecording.addActionListener(this);
        menuMacroPauseRecording.setEnabled(false);
        macroMenu.add(menuMacroPauseRecording); 

        menuMacroResumeRecording = newJMenuItem("Resume Recording");
        menuMacroResumeRecording.addActionListener(this);
        menuMacroResumeRecording.setEnabled(false);
        macroMenu.add(menuMacroResumeRecording); 

        menuMacroDelay= newJMenuItem("Delay...");
        menuMacroDelay.addActionListener(this);
        menuMacroDelay.setEnabled(false);
        macroMenu.add(menuMacroDelay); 

        macroMenu.addSeparator(); 

        menuMacroPlay = newJMenuItem("Play...");
        menuMacroPlay.addActionListener(this);
        macroMenu.add(menuMacroPlay); 

        menuMacroStopPlaying = newJMenuItem("Stop Playing");
        menuMacroStopPlaying.addActionListener(this);
        menuMacroStopPlaying.setEnabled(false);
        macroMenu.add(menuMacroStopPlaying); 

        menuMacroResumePlaying = newJMenuItem("Resume Playing");
        menuMacroResumePlaying.addActionListener(this);
        menuMacroResumePlaying.setEnabled(false);
        macroMenu.add(menuMacroResumePlaying); 

        macroMenu.addSeparator(); 

        menuMacroEdit= newJMenuItem("Edit...");
        menuMacroEdit.addActionListener(this);
        macroMenu.add(menuMacroEdit); 

        macroMenu.addSeparator(); 
        // One checkbox per button bar, numbered from 1: i = 0 gives "Button Bar 1 Visible".
        // buttonBarCheckbox and buttonBarVisible must each hold at least maxButtonBar entries.
        for (int i = 0; i < maxButtonBar; i++) {
            buttonBarCheckbox[i] = newJCheckBoxMenuItem(
                "Button Bar " + (i + 1) + " Visible", buttonBarVisible[i]);
            buttonBarCheckbox[i].addActionListener(this);
            macroMenu.add(buttonBarCheckbox[i]); 
        }
        menuMacroClearAllButtons = newJMenuItem("Clear All Buttons");
        menuMacroClearAllButtons.addActionListener(this);
        macroMenu.add(menuMacroClearAllButtons); 

        menuBar.add(macroMenu);

        //help menu
        menuHelpLesson1 = newJMenuItem("Lesson 1 - Creating and Editing Drawing Objects...");
        menuHelpLesson1 .addActionListener(this);
        helpMenu.add(menuHelpLesson1);

        menuHelpLesson2 = newJMenuItem("Lesson 2 - The 'Edit', 'Drawing', and 'Screen' Menus...");
        menuHelpLesson2 .addActionListener(this);
        helpMenu.add(menuHelpLesson2);

        menuHelpLesson3 = newJMenuItem("Lesson 3 - Shortcuts...");
        menuHelpLesson3 .addActionListener(this);
        helpMenu.add(menuHelpLesson3);

        menuHelpLesson4 = newJMenuItem("Lesson 4 - Macros...");
        menuHelpLesson4 .addActionListener(this);
        helpMenu.add(menuHelpLesson4);

        menuHelpLesson5 = newJMenuItem("Lesson 5 - Different Types of Drawings...");
        menuHelpLesson5.addActionListener(this);
        helpMenu.add(menuHelpLesson5);

        menuHelpLesson6 = newJMenuItem("Lesson 6 - Creating Graphs...");
        menuHelpLesson6.addActionListener(this);
        helpMenu.add(menuHelpLesson6);

        menuHelpSwitching = newJMenuItem(
            "Switching from DOS CoPlot to Java CoPlot...");
        menuHelpSwitching.addActionListener(this);
        helpMenu.add(menuHelpSwitching);

        menuHelpQuickGraph = newJMenuItem("Quick: Plot your data on a graph...");
        menuHelpQuickGraph.addActionListener(this);
        helpMenu.add(menuHelpQuickGraph);

        menuHelpQuickMap = newJMenuItem("Quick: Plot your data on a map...");
        menuHelpQuickMap.addActionListener(this);
        helpMenu.add(menuHelpQuickMap);

        menuHelpMacOSX = newJMenuItem("Mac OS X ...");
        menuHelpMacOSX.addActionListener(this);
        helpMenu.add(menuHelpMacOSX);

        menuHelpOnline = newJMenuItem("Online...");
        menuHelpOnline.addActionListener(this);
        helpMenu.add(menuHelpOnline);

        helpMenu.addSeparator();

        menuHelpRegister = newJMenuItem("Register...");
        menuHelpRegister.addActionListener(this);
        helpMenu.add(menuHelpRegister);

        menuHelpViewErrorLog = newJMenuItem("View Error Log...");
        menuHelpViewErrorLog .addActionListener(this);
        helpMenu.add(menuHelpViewErrorLog);

        menuHelpAbout = newJMenuItem("About...");
        menuHelpAbout.addActionListener(this); 
        helpMenu.add(menuHelpAbout);
        menuBar.add(helpMenu);

        // Runs after every menu and item has been built and attached, so the text-only button
        // setting is applied with the whole menu bar in place.
        lowSetScreenTextOnlyButtons(screenTextOnlyButtonsMode);
     
    }

}
