package com.selvinex;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowListener;

/**
 * This handles CoPlot menu and dialog actions.
 *
 */
public class CoPlot extends MacroConnectionFrame 
    implements CallListener, ActionListener, AdjustmentListener, 
      FocusListener, MouseListener, MouseMotionListener, WindowListener {

	/** The current dialog */
	ResetableDialog rDialog;
    
	/**
	 * Supplies the default directory, file name and first datafile name offered by each Save As
	 * action.
	 */
	Drawing drawing;


    /**
     * The animated GIF file being written and its encoder (null if none is open).
	 */
    FileOutput animatedGifFile;
    Gif89Encoder animatedGifEncoder;



    public String pressFileSaveAsAnimatedGIFCloseFile() { 
        // The current dialog must close first; if it cannot, its message is returned unchanged and
        // nothing is recorded or opened.
        String error = tryToCloseRDialog();
        if (error.length() > 0) {
            return error;
        }
        
	    // The press is recorded in the macro before the open-file check, so a press that ends in
	    // the error below is recorded too.
	    addToMacro("pressFileSaveAsAnimatedGIFCloseFile", "");
        // Closing needs both the file and its encoder; if either is null there is nothing to
        // finish.
        if (animatedGifFile == null || animatedGifEncoder == null) {
            error = "Error: Use 'File : Save As : Animated GIF : Open File' first!";
        } else {
            // The wait cursor covers only building the dialog and is reset before the window
            // appears, offset from this frame's bounds.
            Swing2.setWaitCursor(this);
            rDialog = new PDFileSaveAsAnimatedGIFCloseFile(this);
            Swing2.setDefaultCursor(this);
            Swing2.showOffsetWindow(rDialog, getBounds());
	    }
		// error can only be non-empty here through the branch above, since tryToCloseRDialog
		// returned an empty string to get this far.
		if (error.length() > 0)
			showBadNewsDialog(error);
	    return error;
    }
    
    /**
     * Suggests a directory and name, then shows either the in-program dialog or the native one.
     * The Extension index and the type passed to showNativeFileSaveAs must be the same number (21
     * here), or the name offered will not match the type saved.
     */
    public String pressFileSaveAsGIFCoHortPalette() { 
        String error = tryToCloseRDialog();
        if (error.length() > 0) {
            return error;
        }
        
	    // Recorded after the dialog check and before the dialog branch, so the press is recorded
	    // whichever dialog is used.
	    addToMacro("pressFileSaveAsGIFCoHortPalette", "");
        String tdir = drawing.getFileDirectory();
        String tfileName = drawing.getFileName();
        String suggestedExtension = NPS.Extension[21];
        // An unsaved drawing has no useful name, so the first datafile, if one is open, gives the
        // directory and base name instead; an empty datafile name keeps the drawing's defaults.
        if (tfileName.equals("untitled.draw")) {
            String fName = drawing.getDatafileName(1);
            if (fName.length() > 0) { //yes, there's a datafile open
                tdir = File2.dirPart(fName);
                tfileName = File2.namePartNoExtension(fName) + suggestedExtension;
            }
        }
        // Any extension is replaced by the suggested one; e.g. a drawing named "plot.draw" gives
        // "plot" plus Extension[21]. A name from the datafile already ends in that extension, and
        // stripping and re-adding it leaves it the same.
        String fileName = File2.removeExtension(tfileName) + suggestedExtension;
        // The native dialog is used only when no macro is playing or recording and the screen
        // setting allows system file dialogs; otherwise the in-program dialog opens and "" is
        // returned.
        if (macroIsPlayingOrRecording() || !getScreenUseSystemFileDialog()) {
            Swing2.setWaitCursor(this);
            rDialog = new PDFileSaveAsGIFCoHortPalette(this, tdir, fileName);
            Swing2.setDefaultCursor(this);
            Swing2.showOffsetWindow(rDialog, getBounds());
            return "";
        } else return showNativeFileSaveAs(21, tdir, fileName);
    }
    
    /**
     * Same steps as pressFileSaveAsGIFCoHortPalette, with Extension[10] and native type 10 kept
     * equal.
     */
    public String pressFileSaveAsJPGHighQuality() { 
        String error = tryToCloseRDialog();
        if (error.length() > 0) {
            return error;
        }
        
	    addToMacro("pressFileSaveAsJPGHighQuality", "");
        String tdir = drawing.getFileDirectory();
        String tfileName = drawing.getFileName();
        String suggestedExtension = NPS.Extension[10];
        if (tfileName.equals("untitled.draw")) {
            String fName = drawing.getDatafileName(1);
            if (fName.length() > 0) { //yes, there's a datafile open
                tdir = File2.dirPart(fName);
                tfileName = File2.namePartNoExtension(fName) + suggestedExtension;
            }
        }
        String fileName = File2.removeExtension(tfileName) + suggestedExtension;
        if (macroIsPlayingOrRecording() || !getScreenUseSystemFileDialog()) {
            Swing2.setWaitCursor(this);
            rDialog = new PDFileSaveAsJPGHighQuality(this, tdir, fileName);
            Swing2.setDefaultCursor(this);
            Swing2.showOffsetWindow(rDialog, getBounds());
            return "";
        } else return showNativeFileSaveAs(10, tdir, fileName);
    }
    
    /**
     * Same steps as pressFileSaveAsGIFCoHortPalette, with Extension[11] and native type 11 kept
     * equal.
     */
    public String pressFileSaveAsJPGSmallFile() { 
        String error = tryToCloseRDialog();
        if (error.length() > 0) {
            return error;
        }
        
		addToMacro("pressFileSaveAsJPGSmallFile", "");
        String tdir = drawing.getFileDirectory();
        String tfileName = drawing.getFileName();
        String suggestedExtension = NPS.Extension[11];
        if (tfileName.equals("untitled.draw")) {
            String fName = drawing.getDatafileName(1);
            if (fName.length() > 0) { //yes, there's a datafile open
                tdir = File2.dirPart(fName);
                tfileName = File2.namePartNoExtension(fName) + suggestedExtension;
            }
        }
        String fileName = File2.removeExtension(tfileName) + suggestedExtension;
        if (macroIsPlayingOrRecording() || !getScreenUseSystemFileDialog()) {
            Swing2.setWaitCursor(this);
            rDialog = new PDFileSaveAsJPGSmallFile(this, tdir, fileName);
            Swing2.setDefaultCursor(this);
            Swing2.showOffsetWindow(rDialog, getBounds());
            return "";
        } else return showNativeFileSaveAs(11, tdir, fileName);
    }
    
    /**
     * Same steps as pressFileSaveAsGIFCoHortPalette, with Extension[13] and native type 13 kept
     * equal.
     */
    public String pressFileSaveAsPCXBW() { 
        String error = tryToCloseRDialog();
        if (error.length() > 0) {
            return error;
        }
        
		addToMacro("pressFileSaveAsPCXBW", "");
        String tdir = drawing.getFileDirectory();
        String tfileName = drawing.getFileName();
        String suggestedExtension = NPS.Extension[13];
        if (tfileName.equals("untitled.draw")) {
            String fName = drawing.getDatafileName(1);
            if (fName.length() > 0) { //yes, there's a datafile open
                tdir = File2.dirPart(fName);
                tfileName = File2.namePartNoExtension(fName) + suggestedExtension;
            }
        }
        String fileName = File2.removeExtension(tfileName) + suggestedExtension;
        if (macroIsPlayingOrRecording() || !getScreenUseSystemFileDialog()) {
            Swing2.setWaitCursor(this);
            rDialog = new PDFileSaveAsPCXBW(this, tdir, fileName);
            Swing2.setDefaultCursor(this);
            Swing2.showOffsetWindow(rDialog, getBounds());
            return "";
        } else return showNativeFileSaveAs(13, tdir, fileName);
    }
    
    /**
     * Same steps as pressFileSaveAsGIFCoHortPalette, with Extension[14] and native type 14 kept
     * equal.
     */
    public String pressFileSaveAsPCXColor() { 
        String error = tryToCloseRDialog();
        if (error.length() > 0) {
            return error;
        }
        
		addToMacro("pressFileSaveAsPCXColor", "");
        String tdir = drawing.getFileDirectory();
        String tfileName = drawing.getFileName();
        String suggestedExtension = NPS.Extension[14];
        if (tfileName.equals("untitled.draw")) {
            String fName = drawing.getDatafileName(1);
            if (fName.length() > 0) { //yes, there's a datafile open
                tdir = File2.dirPart(fName);
                tfileName = File2.namePartNoExtension(fName) + suggestedExtension;
            }
        }
        String fileName = File2.removeExtension(tfileName) + suggestedExtension;
        if (macroIsPlayingOrRecording() || !getScreenUseSystemFileDialog()) {
            Swing2.setWaitCursor(this);
            rDialog = new PDFileSaveAsPCXColor(this, tdir, fileName);
            Swing2.setDefaultCursor(this);
            Swing2.showOffsetWindow(rDialog, getBounds());
            return "";
        } else return showNativeFileSaveAs(14, tdir, fileName);
    }
    
    /**
     * Same steps as pressFileSaveAsGIFCoHortPalette, with Extension[3] and native type 3 kept
     * equal.
     */
    public String pressFileSaveAsEPSRGB() { 
        String error = tryToCloseRDialog();
        if (error.length() > 0) {
            return error;
        }
        
		addToMacro("pressFileSaveAsEPSRGB", "");
        String tdir = drawing.getFileDirectory();
        String tfileName = drawing.getFileName();
        String suggestedExtension = NPS.Extension[3];
        if (tfileName.equals("untitled.draw")) {
            String fName = drawing.getDatafileName(1);
            if (fName.length() > 0) { //yes, there's a datafile open
                tdir = File2.dirPart(fName);
                tfileName = File2.namePartNoExtension(fName) + suggestedExtension;
            }
        }
        String fileName = File2.removeExtension(tfileName) + suggestedExtension;
        if (macroIsPlayingOrRecording() || !getScreenUseSystemFileDialog()) {
            Swing2.setWaitCursor(this);
            rDialog = new PDFileSaveAsEPSRGB(this, tdir, fileName);
            Swing2.setDefaultCursor(this);
            Swing2.showOffsetWindow(rDialog, getBounds());
            return "";
        } else return showNativeFileSaveAs(3, tdir, fileName);
    }
    
    /**
     * Same steps as pressFileSaveAsGIFCoHortPalette, with Extension[22] and native type 22 kept
     * equal.
     */
    public String pressFileSaveAsEPSCMYK() { 
        String error = tryToCloseRDialog();
        if (error.length() > 0) {
            return error;
        }
        
		addToMacro("pressFileSaveAsEPSCMYK", "");
        String tdir = drawing.getFileDirectory();
        String tfileName = drawing.getFileName();
        String suggestedExtension = NPS.Extension[22];
        if (tfileName.equals("untitled.draw")) {
            String fName = drawing.getDatafileName(1);
            if (fName.length() > 0) { //yes, there's a datafile open
                tdir = File2.dirPart(fName);
                tfileName = File2.namePartNoExtension(fName) + suggestedExtension;
            }
        }
        String fileName = File2.removeExtension(tfileName) + suggestedExtension;
        if (macroIsPlayingOrRecording() || !getScreenUseSystemFileDialog()) {
            Swing2.setWaitCursor(this);
            rDialog = new PDFileSaveAsEPSCMYK(this, tdir, fileName);
            Swing2.setDefaultCursor(this);
            Swing2.showOffsetWindow(rDialog, getBounds());
            return "";
        } else return showNativeFileSaveAs(22, tdir, fileName);
    }
    
    /**
     * Same steps as pressFileSaveAsGIFCoHortPalette, with Extension[4] and native type 4 kept
     * equal.
     */
    public String pressFileSaveAsPDF() { 
        String error = tryToCloseRDialog();
        if (error.length() > 0) {
            return error;
        }
        
		addToMacro("pressFileSaveAsPDF", "");
        String tdir = drawing.getFileDirectory();
        String tfileName = drawing.getFileName();
        String suggestedExtension = NPS.Extension[4];
        if (tfileName.equals("untitled.draw")) {
            String fName = drawing.getDatafileName(1);
            if (fName.length() > 0) { //yes, there's a datafile open
                tdir = File2.dirPart(fName);
                tfileName = File2.namePartNoExtension(fName) + suggestedExtension;
            }
        }
        String fileName = File2.removeExtension(tfileName) + suggestedExtension;
        if (macroIsPlayingOrRecording() || !getScreenUseSystemFileDialog()) {
            Swing2.setWaitCursor(this);
            rDialog = new PDFileSaveAsPDF(this, tdir, fileName);
            Swing2.setDefaultCursor(this);
            Swing2.showOffsetWindow(rDialog, getBounds());
            return "";
        } else return showNativeFileSaveAs(4, tdir, fileName);
    }
    
    /**
     * Same steps as pressFileSaveAsGIFCoHortPalette, with Extension[5] and native type 5 kept
     * equal.
     */
    public String pressFileSaveAsWPG() { 
        String error = tryToCloseRDialog();
        if (error.length() > 0) {
            return error;
        }
        
		addToMacro("pressFileSaveAsWPG", "");
        String tdir = drawing.getFileDirectory();
        String tfileName = drawing.getFileName();
        String suggestedExtension = NPS.Extension[5];
        if (tfileName.equals("untitled.draw")) {
            String fName = drawing.getDatafileName(1);
            if (fName.length() > 0) { //yes, there's a datafile open
                tdir = File2.dirPart(fName);
                tfileName = File2.namePartNoExtension(fName) + suggestedExtension;
            }
        }
        String fileName = File2.removeExtension(tfileName) + suggestedExtension;
        if (macroIsPlayingOrRecording() || !getScreenUseSystemFileDialog()) {
            Swing2.setWaitCursor(this);
            rDialog = new PDFileSaveAsWPG(this, tdir, fileName);
            Swing2.setDefaultCursor(this);
            Swing2.showOffsetWindow(rDialog, getBounds());
            return "";
        } else return showNativeFileSaveAs(5, tdir, fileName);
    }
    
    /**
     * Same steps as pressFileSaveAsGIFCoHortPalette, with Extension[6] and native type 6 kept
     * equal.
     */
    public String pressFileSaveAsCGM() { 
        String error = tryToCloseRDialog();
        if (error.length() > 0) {
            return error;
        }
        
		addToMacro("pressFileSaveAsCGM", "");
        String tdir = drawing.getFileDirectory();
        String tfileName = drawing.getFileName();
        String suggestedExtension = NPS.Extension[6];
        if (tfileName.equals("untitled.draw")) {
            String fName = drawing.getDatafileName(1);
            if (fName.length() > 0) { //yes, there's a datafile open
                tdir = File2.dirPart(fName);
                tfileName = File2.namePartNoExtension(fName) + suggestedExtension;
            }
        }
        String fileName = File2.removeExtension(tfileName) + suggestedExtension;
        if (macroIsPlayingOrRecording() || !getScreenUseSystemFileDialog()) {
            Swing2.setWaitCursor(this);
            rDialog = new PDFileSaveAsCGM(this, tdir, fileName);
            Swing2.setDefaultCursor(this);
            Swing2.showOffsetWindow(rDialog, getBounds());
            return "";
        } else return showNativeFileSaveAs(6, tdir, fileName);
    }
    
    /**
     * Same steps as pressFileSaveAsGIFCoHortPalette, with Extension[18] and native type 18 kept
     * equal.
     */
    public String pressFileSaveAsCGMText() { 
        String error = tryToCloseRDialog();
        if (error.length() > 0) {
            return error;
        }
        
		addToMacro("pressFileSaveAsCGMText", "");
        String tdir = drawing.getFileDirectory();
        String tfileName = drawing.getFileName();
        String suggestedExtension = NPS.Extension[18];
        if (tfileName.equals("untitled.draw")) {
            String fName = drawing.getDatafileName(1);
            if (fName.length() > 0) { //yes, there's a datafile open
                tdir = File2.dirPart(fName);
                tfileName = File2.namePartNoExtension(fName) + suggestedExtension;
            }
        }
        String fileName = File2.removeExtension(tfileName) + suggestedExtension;
        if (macroIsPlayingOrRecording() || !getScreenUseSystemFileDialog()) {
            Swing2.setWaitCursor(this);
            rDialog = new PDFileSaveAsCGMText(this, tdir, fileName);
            Swing2.setDefaultCursor(this);
            Swing2.showOffsetWindow(rDialog, getBounds());
            return "";
        } else return showNativeFileSaveAs(18, tdir, fileName);
    }
    
    /**
     * Same steps as pressFileSaveAsGIFCoHortPalette, with Extension[15] and native type 15 kept
     * equal.
     */
    public String pressFileSaveAsSVG() { 
        String error = tryToCloseRDialog();
        if (error.length() > 0) {
            return error;
        }
        
		addToMacro("pressFileSaveAsSVG", "");
        String tdir = drawing.getFileDirectory();
        String tfileName = drawing.getFileName();
        String suggestedExtension = NPS.Extension[15];
        if (tfileName.equals("untitled.draw")) {
            String fName = drawing.getDatafileName(1);
            if (fName.length() > 0) { //yes, there's a datafile open
                tdir = File2.dirPart(fName);
                tfileName = File2.namePartNoExtension(fName) + suggestedExtension;
            }
        }
        String fileName = File2.removeExtension(tfileName) + suggestedExtension;
        if (macroIsPlayingOrRecording() || !getScreenUseSystemFileDialog()) {
            Swing2.setWaitCursor(this);
            rDialog = new PDFileSaveAsSVG(this, tdir, fileName);
            Swing2.setDefaultCursor(this);
            Swing2.showOffsetWindow(rDialog, getBounds());
            return "";
        } else return showNativeFileSaveAs(15, tdir, fileName);
    }
    
    /**
     * Same steps as pressFileSaveAsGIFCoHortPalette, with Extension[19] and native type 19 kept
     * equal.
     */
    public String pressFileSaveAsSVGText() { 
        String error = tryToCloseRDialog();
        if (error.length() > 0) {
            return error;
        }
        
		addToMacro("pressFileSaveAsSVGText", "");
        String tdir = drawing.getFileDirectory();
        String tfileName = drawing.getFileName();
        String suggestedExtension = NPS.Extension[19];
        if (tfileName.equals("untitled.draw")) {
            String fName = drawing.getDatafileName(1);
            if (fName.length() > 0) { //yes, there's a datafile open
                tdir = File2.dirPart(fName);
                tfileName = File2.namePartNoExtension(fName) + suggestedExtension;
            }
        }
        String fileName = File2.removeExtension(tfileName) + suggestedExtension;
        if (macroIsPlayingOrRecording() || !getScreenUseSystemFileDialog()) {
            Swing2.setWaitCursor(this);
            rDialog = new PDFileSaveAsSVGText(this, tdir, fileName);
            Swing2.setDefaultCursor(this);
            Swing2.showOffsetWindow(rDialog, getBounds());
            return "";
        } else return showNativeFileSaveAs(19, tdir, fileName);
    }
    
    /**
     * Same steps as pressFileSaveAsGIFCoHortPalette, with Extension[7] and native type 7 kept
     * equal.
     */
    public String pressFileSaveAsWMF() { 
        String error = tryToCloseRDialog();
        if (error.length() > 0) {
            return error;
        }
        
		addToMacro("pressFileSaveAsWMF", "");
        String tdir = drawing.getFileDirectory();
        String tfileName = drawing.getFileName();
        String suggestedExtension = NPS.Extension[7];
        if (tfileName.equals("untitled.draw")) {
            String fName = drawing.getDatafileName(1);
            if (fName.length() > 0) { //yes, there's a datafile open
                tdir = File2.dirPart(fName);
                tfileName = File2.namePartNoExtension(fName) + suggestedExtension;
            }
        }
        String fileName = File2.removeExtension(tfileName) + suggestedExtension;
        if (macroIsPlayingOrRecording() || !getScreenUseSystemFileDialog()) {
            Swing2.setWaitCursor(this);
            rDialog = new PDFileSaveAsWMF(this, tdir, fileName);
            Swing2.setDefaultCursor(this);
            Swing2.showOffsetWindow(rDialog, getBounds());
            return "";
        } else return showNativeFileSaveAs(7, tdir, fileName);
    }
    
    /**
     * Same steps as pressFileSaveAsGIFCoHortPalette, with Extension[17] and native type 17 kept
     * equal.
     */
    public String pressFileSaveAsWMFText() { 
        String error = tryToCloseRDialog();
        if (error.length() > 0) {
            return error;
        }
        
		addToMacro("pressFileSaveAsWMFText", "");
        String tdir = drawing.getFileDirectory();
        String tfileName = drawing.getFileName();
        String suggestedExtension = NPS.Extension[17];
        if (tfileName.equals("untitled.draw")) {
            String fName = drawing.getDatafileName(1);
            if (fName.length() > 0) { //yes, there's a datafile open
                tdir = File2.dirPart(fName);
                tfileName = File2.namePartNoExtension(fName) + suggestedExtension;
            }
        }
        String fileName = File2.removeExtension(tfileName) + suggestedExtension;
        if (macroIsPlayingOrRecording() || !getScreenUseSystemFileDialog()) {
            Swing2.setWaitCursor(this);
            rDialog = new PDFileSaveAsWMFText(this, tdir, fileName);
            Swing2.setDefaultCursor(this);
            Swing2.showOffsetWindow(rDialog, getBounds());
            return "";
        } else return showNativeFileSaveAs(17, tdir, fileName);
    }
    
    /**
     * Same steps as pressFileSaveAsGIFCoHortPalette, with Extension[8] and native type 8 kept
     * equal.
     */
    public String pressFileSaveAsHPGL2BW() { 
        String error = tryToCloseRDialog();
        if (error.length() > 0) {
            return error;
        }
        
		addToMacro("pressFileSaveAsHPGL2BW", "");
        String tdir = drawing.getFileDirectory();
        String tfileName = drawing.getFileName();
        String suggestedExtension = NPS.Extension[8];
        if (tfileName.equals("untitled.draw")) {
            String fName = drawing.getDatafileName(1);
            if (fName.length() > 0) { //yes, there's a datafile open
                tdir = File2.dirPart(fName);
                tfileName = File2.namePartNoExtension(fName) + suggestedExtension;
            }
        }
        String fileName = File2.removeExtension(tfileName) + suggestedExtension;
        if (macroIsPlayingOrRecording() || !getScreenUseSystemFileDialog()) {
            Swing2.setWaitCursor(this);
            rDialog = new PDFileSaveAsHPGL2BW(this, tdir, fileName);
            Swing2.setDefaultCursor(this);
            Swing2.showOffsetWindow(rDialog, getBounds());
            return "";
        } else return showNativeFileSaveAs(8, tdir, fileName);
    }
    
    /**
     * Same steps as pressFileSaveAsGIFCoHortPalette, with Extension[9] and native type 9 kept
     * equal.
     */
    public String pressFileSaveAsHPGL2Color() { 
        String error = tryToCloseRDialog();
        if (error.length() > 0) {
            return error;
        }
        
		addToMacro("pressFileSaveAsHPGL2Color", "");
        String tdir = drawing.getFileDirectory();
        String tfileName = drawing.getFileName();
        String suggestedExtension = NPS.Extension[9];
        if (tfileName.equals("untitled.draw")) {
            String fName = drawing.getDatafileName(1);
            if (fName.length() > 0) { //yes, there's a datafile open
                tdir = File2.dirPart(fName);
                tfileName = File2.namePartNoExtension(fName) + suggestedExtension;
            }
        }
        String fileName = File2.removeExtension(tfileName) + suggestedExtension;
        if (macroIsPlayingOrRecording() || !getScreenUseSystemFileDialog()) {
            Swing2.setWaitCursor(this);
            rDialog = new PDFileSaveAsHPGL2Color(this, tdir, fileName);
            Swing2.setDefaultCursor(this);
            Swing2.showOffsetWindow(rDialog, getBounds());
            return "";
        } else return showNativeFileSaveAs(9, tdir, fileName);
    }
    
	/** 
     * This does the actual File : Save As.
     *
     * @param fileType the index of the file type (0 = draw file)
     * @param destinationFullName the full name of the destination file
     * @param doForInFilesAction true if this is done for 'Save In File'
     * @return error message ("" if no error)
     */
	public String saveAs(int fileType, String destinationFullName, 
        boolean doForInFilesAction
    ) {

        cancelRedraw();
        String error = "";
        String fileName = destinationFullName;
        // An extension is added only when the name has none; a name that already has a different
        // one keeps it, so "plot.txt" saved as type 10 is still written as "plot.txt".
        if (File2.extensionPart(fileName).length() == 0)
            fileName = File2.forceExtension(fileName, NPS.Extension[fileType]);

        // Valid types run from 0 to 23 inclusive; anything else shows an error dialog and returns
        // that error.
        if (fileType < 0 || fileType > 23) {
            error = MustBe.between("CoPlot.saveAs", "fileType", fileType, 0.0, 23.0);
            showBadNewsDialog(error);
            return error;
        }

        // Type 0, the draw file, is saved here directly; every other type is handed to
        // CoPlotSaveAs.
        if (fileType == 0) {
            setStatusLine("Saving...");
            Swing2.setWaitCursor(this);

            // Elapsed milliseconds for the status line; e.g. a save taking 250 ms reports "'File :
            // Save As' is done (250 ms)."
            long now = System.currentTimeMillis();
            // fileSaveAsDraw takes the directory and the bare name as separate arguments.
            String fileDir = File2.dirPart(fileName);
            error = fileSaveAsDraw(fileDir, File2.namePart(fileName), doForInFilesAction);
			now = System.currentTimeMillis() - now;
            setStatusLine(
                (doForInFilesAction? "'Save In File'" : "'File : Save As'") +
                " is done (" + now + " ms).");
            Swing2.setDefaultCursor(this);

            // Only a successful save adds the file to the recent list, rebuilds the File menu and
            // records the directory, stamped with the current time; a failure shows the error
            // instead.
            if (error.length() == 0) {
                insertFileRecent(fileName);
                resetFileMenu();
                FileDialog2.addRecentDirectory(fileDir, System.currentTimeMillis());

            } else {
                showBadNewsDialog(error);
            }
            return error;

        } else {

            Swing2.setWaitCursor(this);
            setStatusLine("Saving (big images may take a long time)...");
			// run() is a plain method call, so the export finishes before the cursor is reset.
			// This path always returns "", so its outcome never reaches the caller through the
			// return value.
			new CoPlotSaveAs(this, fileType, fileName).run();
            Swing2.setDefaultCursor(this);
            return "";
        }
	}




}
