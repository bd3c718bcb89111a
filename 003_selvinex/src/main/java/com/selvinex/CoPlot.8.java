package com.selvinex;
import java.awt.Frame;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowListener;
import javax.swing.JCheckBoxMenuItem;

/**
 * Main drawing window. Nearly every press method runs the same steps in the same order. First it
 * asks the open dialog to close, and any non-empty answer vetoes the command. Then it records the
 * command in the macro. Last, it builds the new dialog into rDialog and shows it.
 */
public class CoPlot extends MacroConnectionFrame implements
    CallListener,ActionListener,AdjustmentListener,FocusListener,MouseListener,MouseMotionListener,WindowListener {

    JCheckBoxMenuItem drawGridCheckbox;
    /**
     * Holds the one dialog currently open. It is only replaced after tryToCloseRDialog has
     * returned "", or by a show method whose caller already did that check.
     */
    ResetableDialog rDialog;
    /**
     * Set by getCoStat for the datafile most recently opened through pressDatafile.
     */
    CoStat coStat;
    Drawing drawing;
    /**
     * Stays null until setupFNTFiles runs. It is filled on first use by pressDrawingLoadFonts.
     */
    String fntFileNames[];

    public String fileSave() {
        // Any pending redraw is cancelled before the drawing is written.
        cancelRedraw();
        return fileSaveAsDraw(drawing.getFileDirectory(), drawing.getFileName(), false);
    }

    public String fileSaveAsDraw(String dir, String name, boolean showMessage) {  

        cancelRedraw();
        //the backup file isn't added to the recent files and directories
        if (!name.equals("backup.draw")) {
            // dir and name are joined with no separator added, so dir must already end in one for
            // the recent-file entry to be a valid path.
            insertFileRecent(dir + name);
            resetFileMenu();
            FileDialog2.addRecentDirectory(dir, System.currentTimeMillis());
        }
        // The title is reset even when the save returns an error. The error text is passed back
        // unchanged.
        String err = drawing.fileSaveAsDraw(dir, name, showMessage);
        resetTitle();
        return err;
    }

    public String pressFilePrint() {
        
        String err = tryToCloseRDialog();
        // A non-empty answer means the open dialog refused to close. Printing is abandoned and
        // nothing is recorded in the macro.
        if (err.length() > 0) return err;
        addToMacro("pressFilePrint", "");

        err = drawing.printStart();
        // A failed printStart is shown to the user and ends the command before any print dialog
        // appears.
        if (err.length() > 0) {
            showBadNewsDialog(err);
            return err;
        }

        //show dialog, unless a macro is playing and not paused
        if (!(macroIsPlaying.length() > 0 && !macroPlayPaused)) {
            // printDialog returns false when the user cancels the print dialog.
            boolean doPrint = drawing.printerJob.printDialog();
            // The version is compared as a number, so 1.4 and every later version show and repaint
            // this frame again after the print dialog.
            if (String2.getJavaVersion() >= 1.4) {
                setVisible(true);
                repaint();
            }
            // Only reached when the print dialog was shown. During unpaused macro playback,
            // printing goes ahead without asking.
            if (!doPrint) {
                // On cancel, the job set up by printStart is dropped. Returning "" treats a cancel
                // as no error.
                drawing.printerJob = null;
                return "";
            }
        }

        //do printing
        Swing2.setWaitCursor(this); 
        err = drawing.printFinish();
        // The cursor is restored before any error dialog appears.
        Swing2.setDefaultCursor(this);
        if (err.length() > 0) showBadNewsDialog(err);
        return err;
    }

    /**
     * Both the edit dialog and the help dialog may veto the exit. Each one is asked in turn, and
     * the first refusal stops the exit.
     */
    public String pressFileExit() { 
        //give tryToClose methods chance to cancel Exit
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        err = tryToCloseHelpDialog();
        if (err.length() > 0) return err;

        addToMacro("pressFileExit", "");
        // An empty drawing exits at once. Otherwise the save dialog decides, so "" here does not
        // mean the program has exited.
        if (drawing.getSize() == 0) exit();
        else showSaveFileDialog(2, 2000000000, "File : Exit");
        return "";
    }

    public String pressDatafile(int datafileNumber) {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;
        addToMacro("pressDatafile", "" + datafileNumber);
        // Creates the datafile if this number has none yet. On failure no CoStat window is opened.
        err = drawing.getOrMakeDatafile(datafileNumber);   
        if (err.length() > 0) {
            showBadNewsDialog(err);
            return err;
        }
        // coStat is read on the next lines, so getCoStat must leave it set for this datafile
        // number.
        getCoStat(datafileNumber);
        // A window that is already visible is only redrawn. A hidden one is shown.
        if (coStat.isVisible())
             coStat.redraw();
        else coStat.setVisible(true);
        // The window gets focus first, then its canvas, so that keys go to the canvas.
        coStat.requestFocus(); 
        coStat.canvas.requestFocus(); 
        // Brings the window back from an iconified or other non-normal state.
        if (coStat.getState() != Frame.NORMAL) coStat.setState(Frame.NORMAL);
        return "";
    }

    public String pressCreateGraph() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressCreateGraph", "");

        Swing2.setWaitCursor(this);
        // The dialog is built under the wait cursor. The default cursor returns before the dialog
        // is shown.
        rDialog = new PDCreateGraph(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    public String pressCreateGraphArray() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressCreateGraphArray", "");
        // Recording is kept apart from showing, so the show method opens the dialog without adding
        // a macro step.
        return showCreateGraphArrayDialog();
    }

    /**
     * Does not close the current dialog or record a macro step. Callers must have closed rDialog
     * already, or the open dialog is dropped without being asked.
     */
    public String showCreateGraphArrayDialog() {
        Swing2.setWaitCursor(this);
        rDialog = new PDCreateGraphArray(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    public String pressCreatePath() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressCreatePath", "");
        Swing2.setWaitCursor(this);
        rDialog = new PDCreatePath(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    public String pressCreateRectangle() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressCreateRectangle", "");
        Swing2.setWaitCursor(this);
        rDialog = new PDCreateRectangle(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    public String pressCreateEllipse() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressCreateEllipse", "");
        Swing2.setWaitCursor(this);
        rDialog = new PDCreateEllipse(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    public String pressCreateImage() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressCreateImage", "");
        Swing2.setWaitCursor(this);
        rDialog = new PDCreateImage(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    public String pressCreateText() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressCreateText", "");
        Swing2.setWaitCursor(this);
        rDialog = new PDCreateText(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    public String pressCreateBigText() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressCreateBigText", "");
        Swing2.setWaitCursor(this);
        rDialog = new PDCreateBigText(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    public String pressCreateDimension() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressCreateDimension", "");
        Swing2.setWaitCursor(this);
        rDialog = new PDCreateDimension(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    public String pressCreateBarGraph() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressCreateBarGraph", "");
        Swing2.setWaitCursor(this);
        rDialog = new PDCreateBarGraph(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    public String pressCreatePieChart() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressCreatePieChart", "");
        Swing2.setWaitCursor(this);
        rDialog = new PDCreatePieChart(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    public String pressCreateTable() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressCreateTable", "");
        Swing2.setWaitCursor(this);
        rDialog = new PDCreateTable(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    public String pressEditPickOne() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditPickOne", "");
        Swing2.setWaitCursor(this); 
        rDialog = new PDEditPickOne(this);
        Swing2.setDefaultCursor(this); 
        showRDialog();
        return "";
    }

    public String pressEditGraph() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditGraph", "");      
        // Picks are cleared before the dialog is built, so the edit dialog starts with nothing
        // chosen.
        drawing.clearPicked();
        return showEditGraphDialog();
    }

    /**
     * Asks the open dialog to close again, so this can be called directly. When reached from
     * pressEditGraph, that dialog is normally already closed.
     */
    public String showEditGraphDialog() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        Swing2.setWaitCursor(this);
        rDialog = new PDEditGraph(this);
        Swing2.setDefaultCursor(this); 
        showRDialog();
        return "";
    }

    public String pressEditGraphArray() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditGraphArray", "");
        return showEditGraphArrayDialog();
    }

    /**
     * Like showCreateGraphArrayDialog, this opens without calling tryToCloseRDialog, so the caller
     * must have closed rDialog first.
     */
    public String showEditGraphArrayDialog() {
        Swing2.setWaitCursor(this);
        rDialog = new PDEditGraphArray(this);
        Swing2.setDefaultCursor(this); 
        showRDialog();
        return "";
    }

    public String pressEditPath() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditPath", "");
        drawing.clearPicked();
        return showEditPathDialog();
    }

    public String showEditPathDialog() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        Swing2.setWaitCursor(this);
        rDialog = new PDEditPath(this);
        Swing2.setDefaultCursor(this); 
        showRDialog();
        return "";
    }

    public String pressEditEllipse() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditEllipse", "");
        drawing.clearPicked();
        return showEditEllipseDialog();
    }

    public String showEditEllipseDialog() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        Swing2.setWaitCursor(this);
        rDialog = new PDEditEllipse(this);
        Swing2.setDefaultCursor(this); 
        showRDialog();
        return "";
    }

    public String pressEditImage() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditImage", "");
        drawing.clearPicked();
        return showEditImageDialog();
    }

    public String showEditImageDialog() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        Swing2.setWaitCursor(this);
        rDialog = new PDEditImage(this);
        Swing2.setDefaultCursor(this); 
        showRDialog();
        return "";
    }

    public String pressEditText() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditText", "");
        drawing.clearPicked();
        return showEditTextDialog();
    }

    public String showEditTextDialog() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        Swing2.setWaitCursor(this);
        rDialog = new PDEditText(this);
        Swing2.setDefaultCursor(this); 
        showRDialog();
        return "";
    }

    public String pressEditBigText() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditBigText", "");
        drawing.clearPicked();
        return showEditBigTextDialog();
    }

    public String showEditBigTextDialog() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        Swing2.setWaitCursor(this);
        rDialog = new PDEditBigText(this);
        Swing2.setDefaultCursor(this); 
        showRDialog();
        return "";
    }

    public String pressEditDimension() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditDimension", "");
        drawing.clearPicked();
        return showEditDimensionDialog();
    }

    public String showEditDimensionDialog() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        Swing2.setWaitCursor(this);
        rDialog = new PDEditDimension(this);
        Swing2.setDefaultCursor(this); 
        showRDialog();
        return "";
    }

    public String pressEditAnyType() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditAnyType", "");
        drawing.clearPicked();
        return showEditAnyTypeDialog();
    }

    public String showEditAnyTypeDialog() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        Swing2.setWaitCursor(this);
        rDialog = new PDEditAnyType(this);
        Swing2.setDefaultCursor(this); 
        showRDialog();
        return "";
    }

    public String pressEditPickOneAnyType() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditPickOneAnyType", "");  
        drawing.clearPicked();
        err = showEditAnyTypeDialog();
        // The cast holds only because showEditAnyTypeDialog has just stored a PDEditAnyType in
        // rDialog. When err is non-empty, rDialog was not replaced and may hold another type, so
        // the cast must stay inside this test.
        if (err.length() == 0) err = ((PDEditAnyType)rDialog).showPickOne();
        return err;
    }

    public String pressEditPickOneBigText() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditPickOneBigText", "");
        drawing.clearPicked();
        err = showEditBigTextDialog();
        if (err.length() == 0) err = ((PDEditBigText)rDialog).showPickOne();
        return err;
    }

    public String pressEditPickOneDimension() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditPickOneDimension", "");
        drawing.clearPicked();
        err = showEditDimensionDialog();
        if (err.length() == 0) err = ((PDEditDimension)rDialog).showPickOne();
        return err;
    }

    public String pressEditPickOneEllipse() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditPickOneEllipse", "");
        drawing.clearPicked();
        err = showEditEllipseDialog();
        if (err.length() == 0) err = ((PDEditEllipse)rDialog).showPickOne();
        return err;
    }

    public String pressEditPickOneGraph() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditPickOneGraph", "");
        drawing.clearPicked();
        err = showEditGraphDialog();
        if (err.length() == 0) err = ((PDEditGraph)rDialog).showPickOne();
        return err;
    }

    public String pressEditPickOneImage() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditPickOneImage", "");
        drawing.clearPicked();
        err = showEditImageDialog();
        if (err.length() == 0) err = ((PDEditImage)rDialog).showPickOne();
        return err;
    }

    public String pressEditPickOnePath() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditPickOnePath", "");
        drawing.clearPicked();
        err = showEditPathDialog();
        if (err.length() == 0) err = ((PDEditPath)rDialog).showPickOne();
        return err;
    }

    public String pressEditPickOneText() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditPickOneText", "");
        drawing.clearPicked();
        err = showEditTextDialog();
        if (err.length() == 0) err = ((PDEditText)rDialog).showPickOne();
        return err;
    }

    public String pressEditObjectsMove() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditObjectsMove", "");
        // Built without the wait cursor used around the other dialogs.
        rDialog = new PDObjectsMove(this);
        showRDialog();

        return "";
    }

    public String pressEditObjectsCopy() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditObjectsCopy", "");
        Swing2.setWaitCursor(this); 
        rDialog = new PDObjectsCopy(this);
        Swing2.setDefaultCursor(this); 
        showRDialog();
        return "";
    }

    public String pressEditObjectsHide() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditObjectsHide", "");
        Swing2.setWaitCursor(this); 
        rDialog = new PDObjectsHide(this);
        Swing2.setDefaultCursor(this); 
        showRDialog();
        return "";
    }

    public String pressEditObjectsShow() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditObjectsShow", "");
        Swing2.setWaitCursor(this); 
        rDialog = new PDObjectsShow(this);
        Swing2.setDefaultCursor(this); 
        showRDialog();
        return "";
    }

    public String pressEditObjectsDelete() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditObjectsDelete", "");
        Swing2.setWaitCursor(this); 
        rDialog = new PDObjectsDelete(this);
        Swing2.setDefaultCursor(this); 
        showRDialog();
        return "";
    }

    public String pressEditPointsMove() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditPointsMove", "");
        Swing2.setWaitCursor(this); 
        rDialog = new PDPointsMove(this);
        Swing2.setDefaultCursor(this); 
        showRDialog();
        return "";
    }

    public String pressEditPointsBoxedMove() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditPointsBoxedMove", "");                
        Swing2.setWaitCursor(this); 
        rDialog = new PDPointsBoxedMove(this);
        Swing2.setDefaultCursor(this); 
        showRDialog();
        return "";
    }

    public String pressEditChangeColor() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditChangeColor", "");
        Swing2.setWaitCursor(this); 
        rDialog = new PDChangeColor(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    public String pressEditExchangeBlackAndWhite() {     
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressEditExchangeBlackAndWhite", "");
        // Colours inside objects are swapped first. The background is handled on its own below.
        drawing.exchangeBlackAndWhite(); 
        //swap a black (0) and white (0xFFFFFF) background too
        if (drawing.getDrawingBackgroundColor() == 0)
            drawing.setDrawingBackgroundColor(16777215);
        else if (drawing.getDrawingBackgroundColor() == 16777215)
            drawing.setDrawingBackgroundColor(0);
        // Any other background colour is left as it is. The result of the redraw is returned as
        // this command's result.
        return conditionalRedraw();
    }

    public String pressDrawingBackgroundColor() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressDrawingBackgroundColor", "");
        Swing2.setWaitCursor(this); 
        // The dialog starts from the current background colour.
        rDialog = new PDBackgroundColor(this, drawing.getDrawingBackgroundColor());
        Swing2.setDefaultCursor(this); 
        showRDialog();
        return "";
    }

    public String pressDrawingCoordinates() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressDrawingCoordinates", "");
        Swing2.setWaitCursor(this); 
        rDialog = new PDDrawingCoordinates(this);
        Swing2.setDefaultCursor(this); 
        showRDialog();
        return "";
    }

    public boolean getDrawingDrawGrid() {
        return drawing.getDrawGrid();
    } 
    /**
     * Does not ask the open dialog to close. The change is recorded before it is applied.
     */
    public String setDrawingDrawGrid(boolean tDrawGrid) {     
        addToMacro("setDrawingDrawGrid", "" + tDrawGrid);            
        cancelRedraw();
        drawing.setDrawGrid(tDrawGrid); 
        // Keeps the menu checkbox in step with the value, whichever path set it.
        Swing2.setState(this, drawGridCheckbox, tDrawGrid);
        // The result of the redraw is ignored, and this always returns "".
        conditionalRedraw();
        return "";
    }

    /**
     * Does not ask the open dialog to close. Only the grid size and the status line change.
     */
    public String pressDrawingGridPlus() {      
        addToMacro("pressDrawingGridPlus", "");
        drawing.setGridSize(Math2.bigger15(drawing.getGridSize()));
        setStatusLine("Grid size = " + String2.gen(drawing.getGridSize(), 9, 0));
        // The grid size only shows when the grid is drawn, so a redraw is skipped otherwise.
        if (drawing.getDrawGrid()) conditionalRedraw();
        return "";
    }

    public String pressDrawingGridMinus() {       
        addToMacro("pressDrawingGridMinus", "");
        drawing.setGridSize(Math2.smaller15(drawing.getGridSize()));
        setStatusLine("Grid size = " + String2.gen(drawing.getGridSize(), 9, 0));
        // The grid size only shows when the grid is drawn, so a redraw is skipped otherwise.
        if (drawing.getDrawGrid()) conditionalRedraw();
        return "";
    }

    public String pressDrawingGroups() {
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressDrawingGroups", "");
        Swing2.setWaitCursor(this); 
        rDialog = new PDDrawingGroups(this); 
        Swing2.setDefaultCursor(this); 
        showRDialog();
        return "";
    }

    public String pressDrawingListOfFiles() {
       
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressDrawingListOfFiles", "");
        Swing2.setWaitCursor(this); 
        rDialog = new PDListOfFiles(this);
        Swing2.setDefaultCursor(this);  
        showRDialog();
        return "";
    }

    public String pressDrawingLoadFonts() {
         
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressDrawingLoadFonts", "");
        Swing2.setWaitCursor(this); 
        // setupFNTFiles runs only while the list is still null, so it runs at most once while the
        // list stays set. It runs before PDLoadFonts is built.
        if (fntFileNames == null) setupFNTFiles(); 
        rDialog = new PDLoadFonts(this); 
        Swing2.setDefaultCursor(this); 
        showRDialog();
        return "";
    }

    public String pressDrawingOther() {         
        //give tryToClose methods chance to cancel
        String err = tryToCloseRDialog();
        if (err.length() > 0) return err;

        addToMacro("pressDrawingOther", "");
        Swing2.setWaitCursor(this); 
        rDialog = new PDDrawingOther(this); 
        Swing2.setDefaultCursor(this); 
        showRDialog();
        return "";
    }


}
