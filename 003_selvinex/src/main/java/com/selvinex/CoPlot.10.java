package com.selvinex;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowListener;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JScrollBar;

public class CoPlot extends MacroConnectionFrame implements CallListener, 
ActionListener, AdjustmentListener, FocusListener, MouseListener, MouseMotionListener, WindowListener {

    PCanvas canvas = new PCanvas(this);

    JScrollBar hbar;
    JScrollBar vbar;
    private boolean listenToScrollBarEvents;
    private String yourName, registrationNumber;
    PTranslate pTranslate;
    ResetableDialog rDialog, hDialog;

    boolean screenTextOnlyButtonsMode;
    JCheckBoxMenuItem screenTextOnlyButtonsCheckbox;

    boolean screenUseSystemFileDialogMode;
    JCheckBoxMenuItem screenUseSystemFileDialogCheckbox;

    //other windows
    CoText coText;
    CoStat coStat;

    //special stuff
    CoPlotRedraw coPlotRedraw;
    Thread redrawThread;
    ArrowKeyListener arrowKeyListener;

 
    //imageButtonBar (see lowSetScreenTextOnlyButtons)
    JButton redrawButton, newButton, openButton, saveButton, printButton,
        pickOneButton, moveObjectsButton, movePointsButton,
        zoomPlusButton, zoomMinusButton, gridPlusButton, gridMinusButton;

    int screenFontSize;

    Drawing drawing; //a pointer to drawing
    NPS nps;

    ArrayDouble markedX, markedY;



    /** This rebuilds the image button bar with text-only or icon buttons. */
    void lowSetScreenTextOnlyButtons(boolean tMode) {
        // The old buttons are removed and new ones created each time. The listeners and tooltips
        // below are attached to the new buttons only.
        screenTextOnlyButtonsMode = tMode;
        Swing2.setState(this, screenTextOnlyButtonsCheckbox, tMode);
        imageButtonBar.removeAll();
        if (tMode) {
            redrawButton = new JButton("Redraw");
            newButton = new JButton("New");
            openButton = new JButton("Open");
            saveButton = new JButton("Save");
            printButton = new JButton("Print");
            pickOneButton = new JButton("Pick 1");
            movePointsButton = new JButton("Move Pt");
            moveObjectsButton = new JButton("Move Obj");
            zoomPlusButton = new JButton("Zoom+");
            zoomMinusButton = new JButton("Zoom-");
            gridPlusButton = new JButton("Grid+");
            gridMinusButton = new JButton("Grid-");
            // Text buttons use 8/9 of the screen font size, truncated by integer division: 12 * 8
            // / 9 = 96 / 9 = 10.
            Font font = Swing2.newDialogFont(Font.PLAIN, screenFontSize * 8 / 9);
            redrawButton.setFont(font);
            newButton.setFont(font);
            openButton.setFont(font);
            saveButton.setFont(font);
            printButton.setFont(font);
            pickOneButton.setFont(font);
            movePointsButton.setFont(font);
            moveObjectsButton.setFont(font);
            zoomPlusButton.setFont(font);
            zoomMinusButton.setFont(font);
            gridPlusButton.setFont(font);
            gridMinusButton.setFont(font);
        } else {
            // The file name is appended directly to the "cohort" property, so that path must end
            // with a separator. Backslashes become forward slashes.
            String s = String2.replaceAll(System.getProperty("cohort"), "\\", "/");
            redrawButton = Swing2.newJButton(s + "RedrawButton.gif", "Redraw");
            newButton = Swing2.newJButton(s + "NewButton.gif", "New");
            openButton = Swing2.newJButton(s + "OpenButton.gif", "Open");
            saveButton = Swing2.newJButton(s + "SaveButton.gif", "Save");
            printButton = Swing2.newJButton(s + "PrintButton.gif", "Print");
            pickOneButton = Swing2.newJButton(s + "PickOneButton.gif", "Pick One");
            movePointsButton = Swing2.newJButton(s + "MovePointsButton.gif", "Move Points");
            moveObjectsButton = Swing2.newJButton(s + "MoveObjectsButton.gif", "Move Objects");
            zoomPlusButton = Swing2.newJButton(s + "ZoomPlusButton.gif", "Zoom +");
            zoomMinusButton = Swing2.newJButton(s +"ZoomMinusButton.gif", "Zoom -");
            gridPlusButton = Swing2.newJButton(s +"GridPlusButton.gif", "Grid +");
            gridMinusButton = Swing2.newJButton(s +"GridMinusButton.gif", "Grid -");
            JBorder2 b = Swing2.getIconButtonBorder();
            redrawButton.setBorder(b);
            newButton.setBorder(b);
            openButton.setBorder(b);
            saveButton.setBorder(b);
            printButton.setBorder(b);
            pickOneButton.setBorder(b);
            movePointsButton.setBorder(b);
            moveObjectsButton.setBorder(b);
            zoomPlusButton.setBorder(b);
            zoomMinusButton.setBorder(b);
            gridPlusButton.setBorder(b);
            gridMinusButton.setBorder(b);
        }
        JComponent spacer0 = Swing2.getSpacer(14, 14);
        JComponent spacer1 = Swing2.getSpacer(14, 14);
        JComponent spacer2 = Swing2.getSpacer(14, 14);
        JComponent spacer4 = Swing2.getSpacer(1, 1);
        // Tooltips are set only when a translation is loaded; otherwise the buttons have none.
        if (pTranslate != null) {
            redrawButton  .setToolTipText(pTranslate.redrawButton());  
            newButton     .setToolTipText(pTranslate.newButton());  
            openButton    .setToolTipText(pTranslate.openButton());  
            saveButton    .setToolTipText(pTranslate.saveButton());  
            printButton   .setToolTipText(pTranslate.printButton());  
            pickOneButton     .setToolTipText(pTranslate.pickOneButton());  
            movePointsButton  .setToolTipText(pTranslate.movePointsButton());  
            moveObjectsButton     .setToolTipText(pTranslate.moveObjectsButton());  
            zoomPlusButton   .setToolTipText(pTranslate.zoomInButton());  
            zoomMinusButton    .setToolTipText(pTranslate.zoomOutButton());  
            gridPlusButton   .setToolTipText(pTranslate.gridPlusButton());  
            gridMinusButton    .setToolTipText(pTranslate.gridMinusButton());  
        }
        redrawButton.addActionListener(this); 
        newButton.addActionListener(this);    
        openButton.addActionListener(this);   
        saveButton.addActionListener(this);   
        printButton.addActionListener(this);  
        pickOneButton.addActionListener(this);    
        movePointsButton.addActionListener(this);
        moveObjectsButton.addActionListener(this);    
        zoomPlusButton.addActionListener(this);
        zoomMinusButton.addActionListener(this);   
        gridPlusButton.addActionListener(this);
        gridMinusButton.addActionListener(this);   

        // The column numbers fix the button order. The spacers in columns 1, 6 and 10 split the
        // buttons into groups.
        Swing2.gbConstrain(imageButtonBar, redrawButton,     0, 0, 1, 1, 0, 0, 10); 
        Swing2.gbConstrain(imageButtonBar, spacer0,          1, 0, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(imageButtonBar, newButton,        2, 0, 1, 1, 0, 0, 10); 
        Swing2.gbConstrain(imageButtonBar, openButton,       3, 0, 1, 1, 0, 0, 10); 
        Swing2.gbConstrain(imageButtonBar, saveButton,       4, 0, 1, 1, 0, 0, 10); 
        Swing2.gbConstrain(imageButtonBar, printButton,      5, 0, 1, 1, 0, 0, 10); 
        Swing2.gbConstrain(imageButtonBar, spacer1,          6, 0, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(imageButtonBar, pickOneButton,        7, 0, 1, 1, 0, 0, 10); 
        Swing2.gbConstrain(imageButtonBar, movePointsButton,         8, 0, 1, 1, 0, 0, 10); 
        Swing2.gbConstrain(imageButtonBar, moveObjectsButton,    9, 0, 1, 1, 0, 0, 10); 
        Swing2.gbConstrain(imageButtonBar, spacer2,          10, 0, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(imageButtonBar, zoomPlusButton,       11, 0, 1, 1, 0, 0, 10); 
        Swing2.gbConstrain(imageButtonBar, zoomMinusButton,      12, 0, 1, 1, 0, 0, 10); 
        Swing2.gbConstrain(imageButtonBar, gridPlusButton,       13, 0, 1, 1, 0, 0, 10); 
        Swing2.gbConstrain(imageButtonBar, gridMinusButton,      14, 0, 1, 1, 0, 0, 10); 
        Swing2.gbConstrain(imageButtonBar, spacer4,          15, 0, 1, 1, 1, 0, 100);
    }

    /** This returns true if the Text Only Buttons screen attribute is true. */
    public boolean getScreenTextOnlyButtons() {return screenTextOnlyButtonsMode;}

    /** This sets whether Tool Tips are displayed (or not displayed).
     *
     * @param t
     *   true turns the tool tips on; false turns them off.
     */
    public String setScreenToolTips(boolean t) {
        // The call is recorded to the macro before it acts, so a replayed macro makes the same
        // change.
        addToMacro("setScreenToolTips", "" + t);
        Swing2.setToolTipsActive(t);
        return "";
    }

    /** This returns whether Tool Tips are displayed or not. */
    public boolean getScreenToolTips() {return Swing2.getToolTipsActive();}

    /** This sets whether the System File Dialog is used (or the Quick File Dialog).
     *
     * @param t true turns the System File Dialog on; 
     *   false turns it off.
     */
    public String setScreenUseSystemFileDialog(boolean t) {
        // Recording happens here, not in the low version, so internal calls to
        // lowSetScreenUseSystemFileDialog are not recorded.
        addToMacro("setScreenUseSystemFileDialog", "" + t);
        return lowSetScreenUseSystemFileDialog(t);
    }

    /** This handles the logistics of setScreenUseSystemFileDialog. */
    public String lowSetScreenUseSystemFileDialog(boolean t) {
        screenUseSystemFileDialogMode = t;
        Swing2.setState(this, screenUseSystemFileDialogCheckbox, t);
        // The setting is passed on to the other windows only if they are open.
        if (coStat != null) 
            coStat.lowSetScreenUseSystemFileDialog(t);
        if (coText != null) 
            coText.lowSetScreenUseSystemFileDialog(t);
        return "";
    }

    /** This returns true if System File Dialog's are being used. */
    public boolean getScreenUseSystemFileDialog() {return screenUseSystemFileDialogMode;}

    /** This is called by actionPerformed when the user presses a 
     * user manual menu button. 
     *
     * @param lessonNumber the lesson to show (2 to 6; anything else shows lesson 1)
     */
    public String pressHelpLesson(int lessonNumber) {
        //already in Help menu? return
        String errorMessage = tryToCloseHelpDialog();
        // A nonempty message means an open help dialog would not close. In that case no new dialog
        // is shown.
        if (errorMessage.length() > 0) 
            return errorMessage;

        //show the dialog appropriate for the lessonNumber
        hDialog =
            lessonNumber == 2? new PDHelpLesson2(this) :
            lessonNumber == 3? new PDHelpLesson3(this) :
            lessonNumber == 4? new PDHelpLesson4(this) :
            lessonNumber == 5? new PDHelpLesson5(this) :
            lessonNumber == 6? new PDHelpLesson6(this) :
                               new PDHelpLesson1(this);
        Rectangle r = getBounds();
        // The dialog sits 28 pixels in from the frame's left edge, with its bottom 37 pixels above
        // the frame's bottom. For y = 100, height = 600 and a dialog height of 200: 100 + 600 -
        // 200 - 37 = 463.
        Swing2.showWindow(hDialog, r.x + 28, r.y + r.height - hDialog.getBounds().height - 37);       
        return "";
    }

    /** This is called by actionPerformed when the user presses a 
     * user manual "Switching CoHort Applications" button. 
     */
    public String pressHelpSwitching() {

        //already in Help menu? return
        String errorMessage = tryToCloseHelpDialog();
        if (errorMessage.length() > 0) 
            return errorMessage;

        //show the dialog
        hDialog = new PDHelpSwitching(this);
        Rectangle r = getBounds();
        Swing2.showWindow(hDialog, r.x + 28, r.y + r.height - hDialog.getBounds().height - 37);       
        return "";
    }

    /** This is called by actionPerformed when the user presses a 
     * user manual "Quick Graphing" button. 
     */
    public String pressHelpQuickGraph() {

        //already in Help menu? return
        String errorMessage = tryToCloseHelpDialog();
        if (errorMessage.length() > 0) 
            return errorMessage;

        //show the dialog
        hDialog = new PDHelpQuickGraph(this);
        Rectangle r = getBounds();
        Swing2.showWindow(hDialog, r.x + 28, r.y + r.height - hDialog.getBounds().height - 37);       
        return "";
    }

    /** This is called by actionPerformed when the user presses a 
     * user manual "Quick Map" button. 
     */
    public String pressHelpQuickMap() {

        //already in Help menu? return
        String errorMessage = tryToCloseHelpDialog();
        if (errorMessage.length() > 0) 
            return errorMessage;

        //show the dialog
        hDialog = new PDHelpQuickMap(this);
        Rectangle r = getBounds();
        Swing2.showWindow(hDialog, r.x + 28, r.y + r.height - hDialog.getBounds().height - 37);       
        return "";
    }

    /** This is called by actionPerformed when the user presses a 
     * user manual "Get Help Online" button. 
     */
    public String pressHelpOnline() {
        GUI.helpOnline(this, "CoPlot", getScreenDialogsInside(), getScreenFontSize());
        return "";
    }

    /** This is called by actionPerformed when the user presses the 
     * user manual "Register" button. 
     */
    public String pressHelpRegister() {
        //dismiss rDialog (e.g., maybe it's showing)
        String errorMessage = tryToCloseRDialog();
        if (errorMessage.length() > 0) 
            return errorMessage;

        // The wait cursor covers only the dialog's construction; it is reset before the dialog is
        // shown.
        Swing2.setWaitCursor(this);
        rDialog = new PDHelpRegister(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This is called by actionPerformed when the user presses 'Error Log' -- 
     *  On the Help menu. */
    public String pressHelpViewErrorLog() {

        //display entire error.log
        Swing2.setWaitCursor(this);
        String cohortPath = System.getProperty("cohort");
        // Without the property, error.log is looked for relative to the working directory.
        if (cohortPath == null) cohortPath= "";
        // The log is closed first so its file is complete when the new window reads it.
        Log.close(); //so error.log is closed before it is read
        // The global tooltip setting is saved and restored, since opening the new window may
        // change it.
        boolean toolTipsMode = Swing2.getToolTipsActive();
        CoText tCoText = CoText.newWindow(null, cohortPath + "error.log");
        Swing2.setDefaultCursor(this);
        tCoText.lowSetScreenLanguage(language);
        Swing2.setToolTipsActive(toolTipsMode);
        tCoText.setLocation(getBounds().x, getBounds().y + Swing2.WindowOffset);
        tCoText.makeVisible();
        return "";
    }

    /** This is called by actionPerformed when the user presses the 'MacOS X' 
     *  menu button. 
     */
    public String pressHelpMacOSX() {
        //already in Help menu? return
        String errorMessage = tryToCloseHelpDialog();
        if (errorMessage.length() > 0) 
            return errorMessage;

        hDialog = new DHelpMacOSX(this);
        GUI.showCoHortWindow(this, hDialog, getScreenDialogsInside());
        return "";
    }
    
    /** This is called by actionPerformed when the user presses the 'About' 
     *  menu button. 
     */
    public String pressHelpAbout() {
        GUI.helpAbout(this, 
            "CoPlot" + String2.Pro, yourName, registrationNumber, 
            getScreenDialogsInside(), getScreenFontSize());
        return "";
    }


    //******************************************************************
    //SCROLL BARS

    public void updateJScrollBars() {
        // The flag is cleared while the bars are set from code, so the change events this fires
        // are not taken as user scrolling. The catch makes sure the flag is turned back on even if
        // setting the bars fails.
        listenToScrollBarEvents = false;
        try {
            //use the width/height of the canvas
            Rectangle r = canvas.getBounds();
            // Arguments are value, extent, min, max. The extent is the visible width, so the bar
            // runs from 0 to fullWidth minus the canvas width.
            hbar.setValues(nps.getLeftPixel(), r.width, 0, nps.getFullWidth());
            // A block click moves half a view: a 600-pixel-wide canvas pages by 300.
            hbar.setBlockIncrement(r.width / 2);
            vbar.setValues(nps.getUpperPixel(), r.height, 0, nps.getFullHeight());
            vbar.setBlockIncrement(r.height / 2);
        } catch (Throwable t) {
            Log.println(MustBe.throwable("CoPlot.updateJScrollBars", t));
        }
        listenToScrollBarEvents = true;
    }


    //******************************************************************
    //KEYBOARD

    public String pressHome()    {addToMacro("pressHome", "");                   return lowPressPgRt(-1);}
    public String pressEnd()     {addToMacro("pressEnd", "");                    return lowPressPgRt(1);}
    public String pressPgDn()    {addToMacro("pressPgDn", "");                   return lowPressPgDn(1);}
    public String pressPgUp()    {addToMacro("pressPgUp", "");                   return lowPressPgDn(-1);}
    public String pressCtrlHome(){addToMacro("pressCtrlHome", "");               return lowSetHJScrollBar( 0);}
    /**
     * 2000000000 is just "as far as possible"; lowSetHJScrollBar clamps it to fullWidth minus the
     * canvas width.
     */
    public String pressCtrlEnd() {addToMacro("pressCtrlEnd", "");                return lowSetHJScrollBar( 2000000000);}
    public String pressCtrlPgDn(){addToMacro("pressCtrlPgDn", "");               return lowSetVJScrollBar( 2000000000);}
    public String pressCtrlPgUp(){addToMacro("pressCtrlPgUp", "");               return lowSetVJScrollBar( 0);}
    /**
     * fraction gives only the direction (-1 or 1); each press moves 400 pixels. Home and End
     * therefore step by 400 pixels rather than jumping to an edge.
     */
    public String lowPressPgRt(int fraction)  {return lowSetHJScrollBar(nps.getLeftPixel() + fraction * 400);}
    public String lowPressPgDn(int fraction)  {return lowSetVJScrollBar(nps.getUpperPixel() + fraction * 400);}

    /** This is called by actionPerformed when the user presses the 'Enter' key. */
    public String pressEnter() {
        addToMacro("pressEnter", "");
        //act on the last marked point
        int n = markedX.getSize();        
        // Enter and Esc act only on the most recent marked point. With no marked points, or no
        // arrowKeyListener, they do nothing. The final argument tells Enter (true) from Esc
        // (false).
        if (arrowKeyListener != null && n > 0) {
            arrowKeyListener.lowClickMouse(markedX.get(n - 1), markedY.get(n - 1), true);
        }
        return "";
    }

    /** This is called by actionPerformed when the user presses the 'Esc' key. */
    public String pressEsc() {
        addToMacro("pressEsc", "");
        //act on the last marked point
        int n = markedX.getSize();        
        if (arrowKeyListener != null && n > 0) {
            arrowKeyListener.lowClickMouse(markedX.get(n - 1), markedY.get(n - 1), false);
        }
        return "";
    }

    /** This is called by actionPerformed when the user presses the 'DownArrow' key. */
    public String pressDown() {
        addToMacro("pressDown", "");
        // Up adds and Down subtracts, so drawing y grows upward, unlike pixel rows.
        lowArrow(0, -drawing.getGridSize());
        return "";
    }

    /** This is called by actionPerformed when the user presses the 'UpArrow' key. */
    public String pressUp() {
        addToMacro("pressUp", "");
        lowArrow(0, drawing.getGridSize());
        return "";
    }

    /** This is called by actionPerformed when the user presses the 'RightArrow' key. */
    public String pressRight() {
        addToMacro("pressRight", "");
        lowArrow(drawing.getGridSize(), 0);
        return "";
    }

    /** This is called by actionPerformed when the user presses the 'LeftArrow' key. */
    public String pressLeft() {
        addToMacro("pressLeft", "");
        lowArrow(-drawing.getGridSize(), 0);
        return "";
    }

    /** This is called by the arrow key methods. 
     *  It moves the last marked point by deltaX and deltaY, snapped to the grid. */
    private void lowArrow(double deltaX, double deltaY) {
        //move the last marked point
        int n = markedX.getSize();
        if (arrowKeyListener != null && n > 0) {
            // The target is snapped to the grid after the step. With grid 1, a point at x = 2.3
            // moved right lands at 3, not 3.3, so off-grid points are pulled onto the grid.
            moveMarkedPoint(n - 1,
                drawing.getNearestGridValue(markedX.get(n - 1) + deltaX),
                drawing.getNearestGridValue(markedY.get(n - 1) + deltaY));
            // The status line shows the stored position after the snap, not the requested one.
            setStatusXY(markedX.get(n - 1), markedY.get(n - 1));
        }
    }


    //******************************************************************
    //REDRAW

    /**
     * This sets the vbar position and shifts the visible image accordingly. 
     * 0 is the top of the image.
     *
     * @param p  a newPosition
     */
    public String setVJScrollBar(int p) { 
        addToMacro("setVJScrollBar", "" + p);
        return lowSetVJScrollBar(p);
    }

    /** This gets the vbar position. */
    public int getVJScrollBar() {return vbar.getValue();}

    /** This does the work for setVJScrollBar and pressPgUp etc. */
    public String lowSetVJScrollBar(int newUpperPixelAsRequested) {
        int oldUpperPixel = nps.getUpperPixel();
        // The first check skips the cancel and repaint when no move is asked for. The second
        // catches requests that clamp back to the current spot, such as PgDn at the bottom.
        if (newUpperPixelAsRequested == oldUpperPixel) 
            return "";
        Rectangle r = canvas.getBounds();
        // The upper pixel is held between 0 and fullHeight minus the canvas height, so the view
        // never runs past the image.
        int newUpperPixel = Math2.minMax(0, nps.getFullHeight() - r.height, 
            newUpperPixelAsRequested); 
        if (newUpperPixel == oldUpperPixel) 
            return "";

        // Copying to the canvas is turned off before cancelling, so a redraw still running for the
        // old position cannot paste its image over the shifted view.
        coPlotRedraw.setCopyImageToCanvasWhenFinished(false);
        // This only raises the cancel flag and does not wait; the thread stops later, and
        // conditionalRedraw below handles the refill.
        lowerCancelRedraw(true);
        nps.setUpperPixel(newUpperPixel); 

        //this may be called from a thread other than the event thread
        if (EventQueue.isDispatchThread()) {
            try {
                Graphics tg = canvas.getGraphics();
                int w = r.width;
                int h = r.height;
                // Worked example: h = 500, d = 100 copies rows 100..499 up to 0..399 and paints
                // rows 400..499 white until the redraw fills them.
                int d = newUpperPixel - oldUpperPixel; //neg=scroll up; pos=scroll down
                if (d > 0) {
                    tg.copyArea(0, d, w, h - d, 0, -d); //sourceX/Y, sourceWH, deltaX/Y    
                    tg.setColor(Color.white); 
                    tg.fillRect(0, h-d, w, d); //uninitialized bottom
                } else { //d < 0
                    // With d = -100 and h = 500, rows 0..399 move down to 100..499 and rows 0..99
                    // are blanked.
                    tg.copyArea(0, 0, w, h + d, 0, -d);  //sourceX/Y, sourceWH, deltaX/Y    
                    tg.setColor(Color.white); 
                    tg.fillRect(0, 0, w, -d); //uninitialized top
                }
            } catch (Throwable t) {
                Log.println(MustBe.throwable("CoPlot.lowSetVJScrollBar", t));
            }
        }

        // The bars are updated after nps changes, so they show the new position.
        updateJScrollBars();
        conditionalRedraw();
        return "";
    }

    /** This sets the hbar position and shifts the visible image accordingly. 
     *
     * @param p  a newPosition
     */
    public String setHJScrollBar(int p) { 
        addToMacro("setHJScrollBar", "" + p);
        return lowSetHJScrollBar(p);
    }

    /** This gets the hbar position. */
    public int getHJScrollBar() {return hbar.getValue();}

    /** This does the work for setHJScrollBar, pressHome, etc. */
    public String lowSetHJScrollBar(int newLeftPixelAsRequested) { 
        int oldLeftPixel = nps.getLeftPixel();
        if (newLeftPixelAsRequested == oldLeftPixel) 
            return "";
        Rectangle r = canvas.getBounds();
        int newLeftPixel = Math2.minMax(0, nps.getFullWidth() - r.width, 
            newLeftPixelAsRequested); 
        if (newLeftPixel == oldLeftPixel) 
            return "";

        coPlotRedraw.setCopyImageToCanvasWhenFinished(false);
        lowerCancelRedraw(true);
        nps.setLeftPixel(newLeftPixel); 

        //this may be called from a thread other than the event thread
        if (EventQueue.isDispatchThread()) {
            try {
                Graphics tg = canvas.getGraphics();
                int w = r.width;
                int h = r.height;
                // Same scheme as vertical scrolling: with w = 800, d = 200 copies columns 200..799
                // to 0..599 and blanks 600..799.
                int d = newLeftPixel - oldLeftPixel; //neg=scroll left; pos=scroll right
                if (d > 0) {
                    tg.copyArea(d, 0, w - d, h, -d, 0); //sourceX/Y, sourceWH, deltaX/Y    
                    tg.setColor(Color.white); 
                    tg.fillRect(w - d, 0, d, h); //uninitialized right
                } else { //d < 0
                    tg.copyArea(0, 0, w + d, h, -d, 0);  //sourceX/Y, sourceWH, deltaX/Y    
                    tg.setColor(Color.white); 
                    tg.fillRect(0, 0, -d, h); //uninitialized left
                }
            } catch (Throwable t) {
                Log.println(MustBe.throwable("CoPlot.lowSetHJScrollBar", t));
            }
        }

        updateJScrollBars();
        conditionalRedraw();
        return "";
    }

    /**
     * This starts a full redraw.
     * If the canvas size changed, the view is first recentered.
     */
    public String redraw() {
        // A canvas size that no longer matches the image size means the window was resized. The
        // view is re-placed around the current center before drawing.
        Rectangle r = canvas.getBounds();
        //changed canvas size? recenter 
        if (r.width != nps.getImageWidth() || r.height != nps.getImageHeight())
            setUpperLeftPixel(getCenterX(), getCenterY());
        redraw(9, null); 
        return "";
    }

    /** Best if not called from EventThread. */
    public void lowWaitForRedraw() {
        // join blocks until the redraw ends. On the event thread this freezes the window for the
        // whole redraw.
        if (redrawThread == null || !redrawThread.isAlive())
            return;
        //if in EventThread, this would stall CoPlot 
        try {
            redrawThread.join();  //This will wait for redrawThread to die.
        } catch (Throwable t) {
            Log.println(MustBe.throwable("CoPlot.lowWaitForRedraw", t));
        }
    }

    /** Wait for the redraw to finish.
     * Don't call this from the event thread. 
     */
    public void waitForRedraw() {
        if (redrawThread != null && redrawThread.isAlive()) {
            setStatusLine("Waiting for redraw to finish...");
            lowWaitForRedraw();
            setStatusLine(" ");
        }
    }

    /** This sets the cancelRedraw flag of nps. */
    public void lowerCancelRedraw(boolean b) {
        // The running redraw reads this flag from nps to know it should stop. Setting it does not
        // wait for the redraw to finish.
        nps.cancelRedraw = b;
    }

    /** This sets the cancelRedraw flag of nps. */
    public void lowCancelRedraw(boolean b) {
        lowerCancelRedraw(b); //just call the lower version
    }

    /** Cancel a redraw and wait for it to finish. 
     *
     * @return -1 if there was no running redraw thread, 
     *   otherwise the changeWhat of the cancelled redraw.
     */
    public int cancelRedraw() {
        // The cancelled changeWhat is returned so a caller can fold it into the next redraw
        // instead of losing that work.
        if (redrawThread != null && redrawThread.isAlive()) {
            lowCancelRedraw(true);
            lowWaitForRedraw();
            return coPlotRedraw.getChangeWhat();
        }
        return -1;
    }

    /** Cancel a redraw of the image and wait for it to finish. 
     * This sets the indicator that the redraw won't be copied to the canvas.
     * If appropriate, call redraw to freshen the image
     * (or conditionalRedraw to do it only if needed). 
     */
    public void cancelRedrawNoCopy() {
        if (redrawThread != null && redrawThread.isAlive()) {
            // The copy flag is set before cancelling so the half-finished image never reaches the
            // screen.
            coPlotRedraw.setCopyImageToCanvasWhenFinished(false); //don't update the screen image
            setStatusLine(" ");
            lowCancelRedraw(true);
            lowWaitForRedraw();
        }
    }

    /** 
     * This starts a new redraw thread running coPlotRedraw.
     * Any redraw that is in progress is cancelled first.
     * To stop a redraw that is in progress, use lowCancelRedraw().
     * <p>This won't wait: the thread will be started and the method will return.
     *
     * @param changeWhat the bits of changeWhat which are set are used. 
     * @param sa passed on to coPlotRedraw.reset; may be null.
     */
    public void redraw(int changeWhat, String sa[]) {
        //cancel any redraw that is in progress
        cancelRedraw();

        // coPlotRedraw is reused for every redraw. It is reset only after cancelRedraw has waited
        // for the previous thread, so two threads never run it together.
        coPlotRedraw.reset(changeWhat, sa);
        redrawThread = new Thread(coPlotRedraw);
        redrawThread.setName("CoPlotRedraw");
        // The redraw runs one priority level below the caller so the caller's thread stays
        // responsive.
        redrawThread.setPriority(Thread.currentThread().getPriority() - 1);
        redrawThread.start();

    }

}
