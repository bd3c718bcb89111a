package com.selvinex;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;
import javax.swing.JMenuItem;
import javax.swing.JScrollBar;

/**
 * <code>CoText</code> is the class which makes a cohort text window.
 */
public class CoText extends MacroConnectionFrame implements PrintToAble, Printable, Pageable,
                                                            ActionListener, AdjustmentListener,
                                                            FocusListener, MouseListener, WindowListener {
    /**
     * Printed line height in points, used with a 10-point font.
     */
    private static int paperCharHeight = 12;


    //GUI    
    int charHeight;
    TCanvas canvas;
    JScrollBar hbar, vbar; 
    private boolean listenToScrollBarEvents = true;
    //menu file
    JMenuItem menuFile1, menuFile2, menuFile3, menuFile4, menuFile5, 
        menuFile6, menuFile7, menuFile8, menuFile9;
    //menu edit
    JMenuItem  menuEditUndo;

    /**
     * At most one dialog at a time; most press methods close the current one first and stop if
     * they can't.
     */
    ResetableDialog rDialog;

    //printing
    private PageFormat pageFormat;
    /**
     * Set by toPrinter and read by print and the Pageable methods.
     */
    private int paperLinesPer;
    private float paperImX, paperImY;

    //text data    
    int firstCol = 0, firstRow = 0, oFirstRow; //oFirstRow=firstRow in last paint
    int cursorCol = 0, cursorRow = 0; 
    int longestLine;
    boolean blockOn = false;
    int blockFirstRow = 0, blockFirstCol = 0, blockLastRow = 0, blockLastCol = 0;
 
 
    ArrayString sa = new ArrayString(256);
    ArrayChar addAC = new ArrayChar(256);
    String fileName = "untitled";
    String fileDirectory = "";
    ArrayChar printArrayChar = new ArrayChar(256);
    String fileOpenDirectory = ""; //last used in 'File : Open'

    private ListenerS listenerS;


    //undo _______________________________________________________________

    private ArrayString undoArray = new ArrayString();
    private ArrayString undoArray2 = new ArrayString();
    private ArrayChar undoArrayChar = new ArrayChar();
    /**
     * Entries kept before the oldest are dropped; see saveUndo.
     */
    private int undoArrayMax = 50000;

    /**
     * This sets the first visible row from the vertical scroll bar value.
     */
    public String lowSetVScrollBar(int newFirstRow) {
        String result = "";
        int oldFirstRow = firstRow;
        // The argument counts from 1, so 1 gives firstRow 0.
        firstRow = newFirstRow - 1; //vbar is 1..
        if (oldFirstRow != firstRow) {                       
            setBlockOff(false, false, 0);
            // Runs only when the first row changed. The cursor is pulled into view, e.g. firstRow
            // 40 with 30 rows showing moves cursorRow 10 to 40.
            cursorRow = Math2.minMax(firstRow, firstRow + rowsPerPage() - 1, cursorRow); //keep cursor on screen
            canvas.repaint();
        }
        return result;
    }

    /** 
     * This updates the JScrollBars (e.g., after resizing the window).
     * This should be called when firstCol, firstRow, rowsPerPage, colsPerPage, or nRows changes.
     */
    public void updateJScrollBars() {
        // Cleared while the bars are set from code, so a listener checking it can ignore the
        // adjustment events setValues fires. It is set again after the catch, so an exception
        // never leaves it off.
        listenToScrollBarEvents = false;
        try {
            //hbar
            int colsPerPage10 = Math.max(1, colsPerPage()/10);
            // hbar counts in units of 10 columns: with 80 columns showing, the visible amount is 8
            // and the block increment 4, i.e. 40 columns.
            hbar.setValues(
                firstCol / 10,          
                colsPerPage10,          
                0, //min
                Math.max(colsPerPage10, Math2.hiDiv(longestLine, 10)));  //max
            hbar.setBlockIncrement(Math.max(1, colsPerPage10 / 2));

            //vbar
            int rowsPerPage1 = Math.max(2, rowsPerPage() - 1); 
            vbar.setValues(
                firstRow,
                rowsPerPage1, 
                0, //min
                Math.max(rowsPerPage1, nRows()) - 1); //max
            vbar.setBlockIncrement(rowsPerPage1);
        } catch (Throwable t) {
            Log.println(MustBe.throwable("CoText.updateJScrollBars", t)); 
        }
        listenToScrollBarEvents = true;        
    }
        
    /**
     * This scrolls the text window up or down.
     *
     * @param dir is -1 for up, 1 for down.
     */
    public void scrollVertical(int dir) {
        // At the top, a dir of -1 or 0 scrolls nothing; only the cursor is drawn.
        if (dir <= 0 && firstRow == 0) {
            
            drawCursor();
            return;
        }
        firstRow += dir;
        int rowsPerPage = rowsPerPage();
        cursorRow = Math2.minMax(firstRow, firstRow + rowsPerPage - 1, cursorRow); //keep cursor on screen

        //copyArea is faster than repainting the whole canvas
        if (dir == -1 && firstRow >= 0) {
            if (EventQueue.isDispatchThread()) {
                try {
                    //scroll all but last row
                    canvas.getGraphics().copyArea(0, 0, canvas.getBounds().width, (rowsPerPage - 1) * charHeight, 
                        0, charHeight);
                    // oFirstRow records the first row now on screen, so it must move with the
                    // shifted pixels.
                    oFirstRow--;
                    paintText(false, firstRow, true);
                } catch (Throwable t) {
                    Log.println(MustBe.throwable("CoText.scrollVertical", t)); 
                }
            }
            updateJScrollBars();
       
        } else if (dir == 1 && cursorRow == firstRow + rowsPerPage - 1) {  
            if (EventQueue.isDispatchThread()) {
                try {
                    //scroll all but first row
                    Graphics graphics = canvas.getGraphics();
                    Rectangle bounds = canvas.getBounds();
                    graphics.copyArea(0, charHeight, bounds.width, (rowsPerPage - 1) * charHeight, 
                        0, -charHeight);
                    oFirstRow++;
                    paintText(false, cursorRow, true);
                } catch (Throwable t) {
                    Log.println(MustBe.throwable("CoText.scrollVertical", t)); 
                }
            }
            updateJScrollBars();

        } else {
            canvas.repaint();  //paint all lines 
        }    
    }    

    /**
     * This scrolls the text window left or right.
     *
     * @param dir is -1 for left, 1 for right.
     */
    public void scrollHorizontal(int dir) {
        setBlockOff(false, false, 0);
        firstCol += dir;
        // Keeps the cursor in the visible columns, e.g. firstCol 10 with 80 columns showing clamps
        // cursorCol to 10..89.
        cursorCol = Math2.minMax(firstCol, firstCol + colsPerPage() - 1, cursorCol); //keep cursor on screen
        canvas.repaint();
    }



    //File menu ____________________________________________________________________

    /**
     * This works in response to close window box.
     */
    public String pressCloseWindow() { 
    
        //is a dialog Open?
        String err = tryToCloseRDialog(); 
        // Closing stops while a dialog can't be closed, and its message is returned.
        if (err.length() > 0) return err;
        err = tryToCloseHelpDialog(); 
        if (err.length() > 0) return err;

        addToMacro("pressCloseWindow", "");
        // allEqual("") holds when every line is empty, so there is nothing to save.
        if (sa.allEqual("")) {
            exit();
        } else {
            showSaveFileDialog(2); //2=Exit
        }
        return "";
    }

    /**
     * This shows the Create dialog.
     *
     * @return "" if all is well, else an error message explaining that rDialog is still open.
     */
    public String showCreate(String fullName) {
        String err = tryToCloseRDialog(); 
        if (err.length() > 0) return err;
        rDialog = new TDCreate(this, fullName);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /**
     * This listens to the related File menu item.
     */
    public String pressFileNewWindow() { 
        addToMacro("pressFileNewWindow", "");
        Swing2.setWaitCursor(this);
        savePreferences();
        newWindow(this, "");
        Swing2.setDefaultCursor(this);
        return "";
    }

    /**
     * This listens to the related File menu item.
     */
    public String pressFileNew() { 
        String err = tryToCloseRDialog(); 
        if (err.length() > 0) return err;

        addToMacro("pressFileNew", "");
        // While a macro plays or records, the save dialog is always shown, even for empty text.
        if (sa.allEqual("") && !macroIsPlayingOrRecording()) {
            fileNew();  
        } else {
            showSaveFileDialog(0); //0=New
        }
        return "";
    }

    /**
     * This shows the dialog which offers to save the text before proceeding.
     *
     * @param newOrExit is 0 for File : New, 1 for File : Open, 2 for File : Exit,
     *    -i for recent file #i.
     */
    public void showSaveFileDialog(int newOrExit) {
        setBlockOff(false, true, 0);
        Swing2.setWaitCursor(this);
        rDialog = new TDSaveFile(this, newOrExit);
        Swing2.setDefaultCursor(this);
        Swing2.showOffsetWindow(rDialog, getBounds());
    }

    /**
     * This clears the text for File : New.
     */
    public void fileNew() {
        setBlockOff(false, true, 0);
        sa.clear(); sa.trimToSize(false);
        printArrayChar.clear(); printArrayChar.trimToSize(false);
        cursorRow = 0; cursorCol = 0;
        fileName = "untitled";

        resetTitle();
        clearUndoArray();
    }

    /**
     * This listens to the related File menu item.
     */
    public String pressFileOpen() {
        String err = tryToCloseRDialog(); 
        if (err.length() > 0) return err;

        addToMacro("pressFileOpen", "");
        if (sa.allEqual("") && !macroIsPlayingOrRecording()) {
            showFileOpenDialog();
        } else {
            showSaveFileDialog(1); //1=Open
        }
        return "";
    }

    /**
     * This shows the File : Open dialog.
     */
    public void showFileOpenDialog() {
        // Starts at the file's directory the first time.
        if (fileOpenDirectory.length() == 0)
            fileOpenDirectory = getFileDirectory();
        // The internal dialog is always used while a macro plays or records.
        if (macroIsPlayingOrRecording() || !getScreenUseSystemFileDialog()) {
            Swing2.setWaitCursor(this);
            rDialog = new TDFileOpen(this, fileOpenDirectory, "*.*");
            Swing2.setDefaultCursor(this);
            Swing2.showOffsetWindow(rDialog, getBounds());

        } else { //use java's dialog
            String ap = Swing2.fileDialog(this, "File : Open", 0, fileOpenDirectory, "*.*"); //0=load
            if (ap.length() > 0) {
                fileOpenDirectory = File2.dirPart(ap);
                openFile(ap);
            }
        }
    }  
          
    /**
     * This listens to the related File menu items.
     *
     * @param i is 1 for File menu item #1, ...
     */
    public String pressFile(int i) {
        String err = tryToCloseRDialog(); 
        if (err.length() > 0) return err;

        addToMacro("pressFile", i+"");
        String name = getFileRecent(i);
        // An empty name means that recent slot is unused.
        if (name.length() == 0) return "";
        if (File2.hasDirPart(name)) 
            fileOpenDirectory = File2.dirPart(name);
        if (sa.allEqual("") && !macroIsPlayingOrRecording()) { 
            openFile(name);
        } else {
            // Negative codes tell the save dialog which recent file to open next.
            showSaveFileDialog(-i); 
        }
        return "";
    }   

    /**
     * This opens the specified file.
     *
     * @param fullName the directory and name of the file
     */
    String openFile(String fullName) {
        String err = tryToCloseRDialog(); 
        if (err.length() > 0) return err;

        setStatusLine("Opening file...");
        Swing2.setWaitCursor(this);
        err = lowOpenFile(File2.dirPart(fullName), File2.namePart(fullName));
        Swing2.setDefaultCursor(this);
        setStatusLine("'File : Open' is done.");
        canvas.repaint();
        resetTitle();
        canvas.requestFocus(); 
        if (err.length() > 0)
            showBadNewsDialog(err);
        return err;
    }



    /**
     * This updates the File menu items
     */
    void resetFileMenu() {
        menuFile1.setText("1 "+getFileRecent(1));
        menuFile2.setText("2 "+getFileRecent(2));
        menuFile3.setText("3 "+getFileRecent(3));
        menuFile4.setText("4 "+getFileRecent(4));
        menuFile5.setText("5 "+getFileRecent(5));
        menuFile6.setText("6 "+getFileRecent(6));
        menuFile7.setText("7 "+getFileRecent(7));
        menuFile8.setText("8 "+getFileRecent(8));
        menuFile9.setText("9 "+getFileRecent(9));
    }



    /**
     * This opens the already-chosen file.
     */
    public String lowOpenFile(String fileDirectory, String fileName) {
        if (fileDirectory == null) fileDirectory = "";
        if (fileName == null) fileName = "";
        if (fileName.length() == 0)
            return "'File name' is an empty string.";

        //openInput
        String err;
        FileInput in = new FileInput();
        addAC.clear();
        printArrayChar.clear(); printArrayChar.trimToSize(false);
        // 65535 can never equal a byte from readUnsignedByte (0 to 255), so no byte matches it
        // until a terminator has been chosen.
        int newLineType = 65535; //65535 = not yet known
        err = in.open(fileDirectory + fileName);
        // If the file can't be opened, the current text, undo history and names are left as they
        // were; only addAC and printArrayChar have been cleared.
        if (err.length() > 0) 
            return err;
        int ninBytes = Math2.roundl2i(in.getSize());        
        insertFileRecent(fileDirectory+fileName);
        resetFileMenu();
        FileDialog2.addRecentDirectory(fileDirectory, System.currentTimeMillis());
        sa.clear(); sa.trimToSize(false); clearUndoArray();
        firstCol = 0; firstRow = 0; 
        cursorRow = 0; cursorCol = 0;
        setFileDirectory(fileDirectory);
        this.fileName = ""; //for now, until file completely read in

        //read file into sa
        for (int ni = 0; ni < ninBytes; ni++) {
            // Each byte becomes one char with the same code, 0 to 255; there is no multi-byte
            // decoding.
            char ch = (char) in.readUnsignedByte();
            
            if (Swing2.isPrintable(ch)) {
                err = addAC.add(ch);
                
            } else if (ch == newLineType) {
                err = sa.addArrayChar(addAC);
                addAC.clear();
            
            } else if (ch == '\r') { 
                // The first '\r' or '\n' in the file fixes the line terminator. From then on the
                // test above ends lines on that byte only, and the other byte is dropped. For
                // "a\r\nb\r\n" the '\r' ends each line and each '\n' is ignored, giving "a" and
                // "b".
                if (newLineType == 65535) {
                    newLineType = '\r';
                    err = sa.addArrayChar(addAC);
                    addAC.clear();
                }
            } else if (ch == '\n') { 
                if (newLineType == 65535) {
                    newLineType = '\n';
                    err = sa.addArrayChar(addAC);
                    addAC.clear();
                }
            
            } else if (ch == '\t') { //tabs are stored as \u00ac
                err = addAC.add('\u00ac');

            } else {
                // Other unprintable bytes are kept as text, e.g. byte 7 becomes the four
                // characters "&#7;".
                err = addAC.concat("&#" + (int)ch + ";");        
            }
            if (in.error.length() > 0)
                err = in.error;
            if (err.length() > 0)
                break;
        }
        // A last line with no terminator is still kept; a file ending in a terminator adds no
        // empty line.
        if (addAC.getSize() > 0)
            sa.addArrayChar(addAC);

        //close the file
        in.close();

        setFileDirectory(fileDirectory);
        setFileName(fileName);
        return err;

    }


    /**
     * This listens to the related File menu item.
     */
    public String pressFileSave() { 
        String err = tryToCloseRDialog(); 
        if (err.length() > 0) return err;

        addToMacro("pressFileSave","");
        setStatusLine("Saving...");
        err = save();
        setStatusLine("'File : Save' is done.");
        if (err.length() > 0)
            showBadNewsDialog(err);
        // Errors go to a dialog; callers always get "".
        return "";
    }
                
    /**
     * This saves the text to the previous file name.
     */
    public String save() { 
        if (listenerS != null)
            listenerS.changeS(sa.toSlashNStringWithTabs());
        return lowSaveAs(getFileDirectory() + getFileName());
    }


    /**
     * This listens to the related File menu item.
     */
    public String pressFileSaveAs() {
        String err = tryToCloseRDialog(); 
        if (err.length() > 0) return err;

        addToMacro("pressFileSaveAs", "");
        showSaveAsDialog();
        return "";
    }

    /**
     * This shows the File : Save As dialog.
     */
    public void showSaveAsDialog() {
        setBlockOff(false, true, 0);

        if (macroIsPlayingOrRecording() || !getScreenUseSystemFileDialog()) {
            Swing2.setWaitCursor(this);
            rDialog = new TDFileSaveAs(this, fileDirectory, fileName);
            Swing2.setDefaultCursor(this);
            Swing2.showOffsetWindow(rDialog, getBounds());
              
        } else { //use java's dialog
            String ap = Swing2.fileDialog(this, "File : Save As", 1, fileDirectory, fileName); //1=save
            if (ap.length() > 0) saveAs(ap);
         }
    }  
   
    /**
     * This saves the text to the given file.
     *
     * @return an error message, or "" if successful
     */
    public String saveAs(String ap) {
        return lowSaveAs(ap);
    }

    /**
     * This saves all lines of text to the given file and displays the result.
     */
    String lowSaveAs(String ap) {
        
        setStatusLine("Saving...");
        Swing2.setWaitCursor(this);
        String err = lowerSaveAs(ap);
        resetTitle();
        Swing2.setDefaultCursor(this);

        
        setStatusLine("'File : Save As' is done.");
        if (err.length() > 0)
            showBadNewsDialog(err);
        return err;
    }

    //used by lowSaveAs which displays results
    String lowerSaveAs(String ap) {
        String fileDirectory = File2.dirPart(ap), fileName = File2.namePart(ap);
        if (fileDirectory == null) fileDirectory = "";
        if (fileName == null || fileName.length() == 0) 
            return MustBe.notEmpty("CoText.saveAs", "Name");
        // The name enters the recent-file list before the file is opened, so it is listed even if
        // the open fails.
        insertFileRecent(fileDirectory+fileName);
        resetFileMenu();

        FileDialog2.addRecentDirectory(fileDirectory, System.currentTimeMillis());

        //open fullName
        FileOutput fo = new FileOutput();
        ArrayChar dar = new ArrayChar(256);
        ArrayByte ar = new ArrayByte(256);
        if (fo.open(fileDirectory + fileName).length() != 0)
            return MustBe.error("CoText.saveAs", Translate.UnableToOpenFile + fileDirectory + fileName + ".");

        //write lines of text to fullName
        int nRows = nRows();
        int tab = '\u00ac'; //the internal tab char, saved as '\t'
        // Every row, the last included, ends with the platform separator, whatever terminator the
        // file was read with. n grows by its length (e.g. 2 for "\r\n") so the write covers text
        // and separator.
        String tName = System.getProperty("line.separator");
        int t0Len = tName.length();
        for (int row = 0; row < nRows; row++) {
            sa.getArrayChar(row, dar); 
            int n = dar.getSize();
            ar.setSize(n);
            for (int col = 0; col < n; col++) {
                char ch = dar.ar[col];
                // The internal tab goes back to '\t'; other chars are cast to a byte, so only
                // codes 0 to 255 come out unchanged.
                ar.ar[col] = (byte)(ch == tab? '\t' : ch);
            }
            for (int i = 0; i < t0Len; i++) {
                ar.add((byte)tName.charAt(i));
                n++;
            }
            fo.write(ar.ar, 0, n);
            // On a write error the file is closed and the error returned before the undo history
            // and the file name are changed.
            if (fo.error.length() != 0) {
                fo.close(); 
                return fo.error;
            }
        }
        fo.close();
        // A successful save discards the undo history.
        clearUndoArray();
        setFileDirectory(fileDirectory);
        setFileName(fileName);
        return "";
    }



    /**
     * This listens to the related File menu item.
     */
    public String pressFilePrint() { 
        String err = tryToCloseRDialog(); 
        if (err.length() > 0) return err;

        addToMacro("pressFilePrint", "");
        toPrinter(0, nRows()-1);
        return "";
    }

    /**
     * This prints the text.
     */
    public void toPrinter(int minRow, int maxRow) {

        PrinterJob printJob = PrinterJob.getPrinterJob();
        printJob.setJobName(getFileDirectory() + getFileName());
        printJob.setCopies(1);

        pageFormat = printJob.defaultPage();
        Paper paper = pageFormat.getPaper();
        // Print units are 1/72 inch: margins are 1 inch at left, top and bottom and half an inch
        // at right. On 612 x 792 letter paper the imageable area is 504 x 648, which at 12 points
        // a line gives 54 lines a page.
        paper.setImageableArea(72, 72, paper.getWidth() - 72 - 36, paper.getHeight() - 72 - 72);
        pageFormat.setPaper(paper); //so changes are reflected in pageFormat
        paperImX = (float)paper.getImageableX();
        paperImY = (float)paper.getImageableY(); 
        paperLinesPer = (int)Math.floor(paper.getImageableHeight() / paperCharHeight); 
        printJob.setPrintable(this, pageFormat);
        // The later setPageable call is the one used; both give this object.
        printJob.setPageable(this);

        //display Print Dialog & print
        //while a macro is playing, the print dialog is skipped
        int firstPage = 0; 
        boolean doPrint;  
        // While a macro plays unpaused, the print dialog is skipped and printing always goes
        // ahead.
        if (macroIsPlaying.length() > 0 && !macroPlayPaused) {
            doPrint = true;
        } else {
            doPrint = printJob.printDialog(); 
            if (String2.getJavaVersion() >= 1.4) {
                setVisible(true);
                repaint();
            }
        }
        if (doPrint) {
            setStatusLine("Printing...");
            Swing2.setWaitCursor(this);

            long time = System.currentTimeMillis();

            try {     
                printJob.print();
            } catch (Throwable t) {
                showBadNewsDialog(MustBe.throwable("printerJob.print", t));
            }
            Swing2.setDefaultCursor(this);
            time = System.currentTimeMillis() - time;
            setStatusLine("Printing is done (" + time + " ms).");
        }
    }

    /**
     * Output depends only on pageIndex, so the repeated calls a PrinterJob may make for one page
     * draw the same thing. paperLinesPer is set only by toPrinter, which must run first.
     */
    public int print(Graphics graphics, PageFormat pageFormat, int pageIndex) { 
        try {
            if (graphics == null)
                return Printable.NO_SUCH_PAGE;
            // Page i starts at row i*paperLinesPer; with 54 lines, page 2 is rows 108 to 161, cut
            // at the last row.
            int firstRow = paperLinesPer * pageIndex;
            if (firstRow >= nRows())
                return Printable.NO_SUCH_PAGE;
            int lastRow = Math.min(firstRow + paperLinesPer - 1, nRows() - 1);

            Graphics2D g2D = (Graphics2D)graphics;
            g2D.setRenderingHint(RenderingHints.KEY_RENDERING,RenderingHints.VALUE_RENDER_QUALITY);
            g2D.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS,
                RenderingHints.VALUE_FRACTIONALMETRICS_ON);
            g2D.setFont(new Font("Monospaced", Font.PLAIN, 10));
            g2D.setColor(Color.black);
            // The first baseline is 9 points below the top of the imageable area; each further
            // line is 12 lower.
            float y = paperImY + paperCharHeight - 3; 

            for (int row = firstRow; row <= lastRow; row++) {
                g2D.drawString(getString(row), paperImX, y); 
                y += paperCharHeight;
            }
        } catch (Throwable t) {
            // The failure is logged and the page is still reported as existing.
            Log.println(MustBe.throwable("CoText.print", t));
        }
        return Printable.PAGE_EXISTS;
    }

    /**
     * One format serves every page; the index is not checked.
     */
    public PageFormat getPageFormat(int pageIndex) throws IndexOutOfBoundsException {
        return pageFormat; 
    }
    public Printable getPrintable(int pageIndex) throws IndexOutOfBoundsException {
        return this;
    }
    public int getNumberOfPages() {
        // Needs paperLinesPer from toPrinter; before that it is 0.
        return Math2.hiDiv(nRows(), paperLinesPer);
    }

   /**
     * This listens to the related File menu item.
     */
    public String pressFileExit() {
        String err = tryToCloseRDialog(); 
        if (err.length() > 0) return err;
        err = tryToCloseHelpDialog(); 
        if (err.length() > 0) return err;

        addToMacro("pressFileExit", "");
        if (sa.allEqual("")) {
            exit();
        } else {
            showSaveFileDialog(2); //2=Exit
        }
        return "";
    }

    /**
     * This clears all the undo info
     */
    void clearUndoArray() {
        // Called after New, Open and a successful save, so Undo never reaches back across them.
        undoArray.clear(); undoArray.trimToSize(false);
        undoArray2.clear(); undoArray2.trimToSize(false);
        undoArrayChar.clear(); undoArrayChar.trimToSize(false);
        menuEditUndo.setEnabled(false);
        Math2.incgc(0L);
    }

    /**
     * This undoes the most recent change.
     */
    public String pressEditUndo() {
        
        String err = "";
        addToMacro("pressEditUndo", "");
        // The macro step is recorded even when there is nothing to undo.
        if (undoArray.getSize() == 0) {
            menuEditUndo.setEnabled(false);
            setStatusLine("There is nothing to undo.");
            return "";
        }
        Swing2.setWaitCursor(this);

        //undo
        drawCursor();
        setBlockOff(false, true, 0);
        // Undo entries are CSV strings. The newest is popped and split into tokens, read in order
        // as commands, each followed by its own arguments: b 1, c 0, d 4, e 0, i 1, p 2, r 0, t 1.
        undoArray2.resetWithCSV(undoArray.pop());
        if (undoArray.getSize() == 0)
            menuEditUndo.setEnabled(false);
 
        //do the changes
        boolean repaintAll = false;                
        for (int pos = 0; pos < undoArray2.getSize(); ) {
            String what = undoArray2.get(pos++);
            if (what.equals("b")) {  //backspace
                // Never deletes past the line start: with cursorCol 3, "b,5" deletes 3.
                int del = Math.min(cursorCol, String2.toInt(undoArray2.get(pos++)));
                cursorCol -= del;
                setString(cursorRow, String2.delete(getString(cursorRow), cursorCol, del)); 
                
            } else if (what.equals("c")) {  //concat
                // Joins the next row onto this one, with the cursor at the old end.
                cursorCol = sa.getLength(cursorRow);
                setString(cursorRow, getString(cursorRow) + getString(cursorRow + 1));
                sa.delete(cursorRow + 1, cursorRow + 1); //inclusive
                repaintAll = true;
                
            } else if (what.equals("d")) {  //delete
                blockOn = true;
                // Fields are read in the order stringUndoDelete writes them: c1, r1, c2, r2.
                blockFirstCol = String2.toInt(undoArray2.get(pos++)); 
                blockFirstRow = String2.toInt(undoArray2.get(pos++));
                blockLastCol  = String2.toInt(undoArray2.get(pos++));
                blockLastRow  = String2.toInt(undoArray2.get(pos++));
                setBlockOff(true, false, 0);
                repaintAll = true;
                
            } else if (what.equals("e")) {  //enter
                insertEnter(true);
                repaintAll = true; 
                
            } else if (what.equals("i")) {  //insert mode
                quietSetInsertMode(String2.toBoolean(undoArray2.get(pos++)));
                
            } else if (what.equals("p")) {  //position
                cursorCol = String2.toInt(undoArray2.get(pos++));
                cursorRow = String2.toInt(undoArray2.get(pos++));
                
            } else if (what.equals("r")) {  //redraw
                repaintAll = true;
                
            } else if (what.equals("t")) {  //type
                String type = undoArray2.get(pos++);
                setString(cursorRow, String2.insert(type, getString(cursorRow), cursorCol));
                cursorCol += type.length();

            } else {
                // The rest of the entry is skipped, but changes already made stay and the entry is
                // not pushed back.
                err = "Undo Internal Error: command " + what + " not recognized.";
                break;
            }
        }

        //paint undo result; 
        paintText(repaintAll, cursorRow, true);
        Swing2.setDefaultCursor(this);
        if (err.length() > 0)
            setStatusLine(err);
        return err;
    }              

    
    /** These are used with pressEditUndo. */
    String stringUndoBackspace(int nDeleted)        {return "b,"+nDeleted;}
    //stringUndoConcat - consume following line
    String stringUndoConcat()                       {return "c";}
    String stringUndoDelete(int c1, int r1, int c2, int r2) {return "d,"+c1+","+r1+","+c2+","+r2;}
    //stringUndoEnter - insert a line break
    String stringUndoEnter()                        {return "e";}
    /**
     * Written as 1 or 0 and read back with String2.toBoolean.
     */
    String stringUndoInsertMode(boolean insertMode) {return "i,"+(insertMode? 1 : 0);}
    String stringUndoPosition()                     {return stringUndoPosition(cursorCol, cursorRow);}
    String stringUndoPosition(int col, int row)     {return "p,"+col+","+row;}
    String stringUndoRedraw()                       {return "r";}
    /**
     * Quoted so commas and quotes in the typed text stay one CSV token.
     */
    String stringUndoType(String key)               {return "t,\"" + String2.doubleQuotes(key) + "\"";} //may contain commas and quotes

    /**
     * This saves the given undo action.
     */
    void saveUndo(String s) {
        // undoArrayChar is a reused buffer.
        undoArrayChar.assign(s); 
        saveUndo(undoArrayChar);
    }

    void saveUndo(ArrayChar ac) {
        // Past 50000 entries the 5000 oldest (0 to 4999 inclusive) are dropped, e.g. 50001 becomes
        // 45001 before the new one is added.
        if (undoArray.getSize() > undoArrayMax) 
            undoArray.delete(0, 4999); //drop the oldest entries
        undoArray.addArrayChar(ac);
        menuEditUndo.setEnabled(true);
    }


    /**
     * This listens to the related Edit menu item.
     */
    public String pressEditCut() { 
        addToMacro("pressEditCut","");
        drawCursor(); 
        // Copy runs before the block is removed; the removal and its undo entry happen even if the
        // copy reported an error.
        String err = lowEditCopy();
        saveUndo(setBlockOff(true, true, 0));
        drawCursor(); 
        if (err.length() > 0) {            
            showBadNewsDialog(err);
            return err; 
        }
        return err;
    }

    /**
     * This listens to the related Edit menu item.
     */
    public String pressEditCopy() { 
        addToMacro("pressEditCopy", "");
        // Copy leaves the text unchanged but still pushes an empty undo entry.
        saveUndo("");
        return lowEditCopy();   
    }

}
