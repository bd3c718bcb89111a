package com.selvinex;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.awt.print.Pageable;
import java.awt.print.Printable;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;

/**
 * CoText is a text editor window.
 */
public class CoText extends MacroConnectionFrame implements
    PrintToAble, Printable, Pageable,
    ActionListener, AdjustmentListener, FocusListener, MouseListener, 
    WindowListener 
 { 

    /**
     * Text-only buttons use fontSize * 8 / 9 in integer arithmetic, so 13 gives an 11 point font.
     */
    int fontSize = 13;

    TCanvas canvas;

    JButton statusMacro;
    JButton statusMacroPaused;
    JButton statusInsert;
    JTextField2 statusLine;
    JTextField2 statusCol;

    /**
     * The order English, French, German, Italian, Portuguese, Spanish matches language values 0 to
     * 5 in lowSetScreenLanguage and getTTranslate2.
     */
    JCheckBoxMenuItem
        languageEnglish,
        languageFrench,
        languageGerman,
        languageItalian,
        languagePortuguese,
        languageSpanish;

    /**
     * These fields get new objects each time the button style changes, so any reference taken
     * before lowSetScreenTextOnlyButtons no longer points at a shown button.
     */
    JButton
        newButton,
        openButton,
        saveButton,
        printButton,
        cutButton,
        copyButton,
        pasteButton,
        undoButton,
        findButton,
        previousButton,
        nextButton;

    ResetableDialog rDialog;
    ResetableDialog hDialog;

    //these are defaults
    boolean screenDialogsInsideMode = false; 
    JCheckBoxMenuItem screenDialogsInsideCheckbox;
    boolean screenTextOnlyButtonsMode = false; 
    JCheckBoxMenuItem screenTextOnlyButtonsCheckbox;
    boolean screenUseSystemFileDialogMode = true; 
    JCheckBoxMenuItem screenUseSystemFileDialogCheckbox;

    int firstCol = 0; //these need initial values
    int firstRow = 0; 
    /**
     * validateColRows only compares against these and never sets them, so they must be recorded
     * before firstRow or firstCol changes, or its result says nothing about scrolling.
     */
    int oFirstRow;  //original values for validateColRows
    int oFirstCol;
    int cursorCol = 0;
    int cursorRow = 0;
    int longestLine;
    /**
     * blockFirst and blockLast may be in either order; validateColRows sorts them into blockBegin
     * and blockEnd.
     */
    int blockFirstRow = 0;
    int blockFirstCol = 0;
    int blockLastRow = 0;
    int blockLastCol = 0;
    //the following are derived
    int blockBeginRow = 0;
    int blockBeginCol = 0;
    int blockEndRow = 0;
    int blockEndCol = 0;

    //the data
    ArrayString sa = new ArrayString(256);

    //variable used by setString and add
    ArrayChar addAC = new ArrayChar(256);

    /**
     * This displays a dialog to choose the background color, with the current
     * background color as the default.
     */
    public String pressScreenBackgroundColor() {
        // A non-empty result means the open R dialog could not be closed; it is returned as the
        // message and no new dialog is made.
        String s = tryToCloseRDialog();
        if (s.length() > 0) return s;  //a message

        addToMacro("pressScreenBackgroundColor", "");
        Swing2.setWaitCursor(this);
        rDialog = new TDBackgroundColor(this, getScreenBackgroundColor());
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /**
     * If you toggle this, a visible R dialog moves to the new location.
     */
    public String setScreenDialogsInside(boolean tInside) {
        addToMacro("setScreenDialogsInside", tInside + "");
        screenDialogsInsideMode = tInside;
        Swing2.setState(this, screenDialogsInsideCheckbox, tInside);

        // Only a visible dialog is moved here.
        if (rDialog != null && rDialog.isVisible()) {
            //move it
            GUI.moveCoHortWindow(this, rDialog, tInside);
        }
        return "";
    }

    public boolean getScreenDialogsInside() { return screenDialogsInsideMode; }

    @Override
    public int getScreenLanguage() { return language; }

    public String setScreenLanguage(int n) {
        addToMacro("setScreenLanguage", n + "");
        // lowSetScreenLanguage does the work without recording a macro step.
        return lowSetScreenLanguage(n);
    }

    @Override
    public String lowSetScreenLanguage(int n) {
        // n is forced into the range 0 to Translate.Language.length - 1 before it is stored.
        language = Math2.minMaxDef(0, Translate.Language.length - 1, 0, n);
        // Every checkbox is set on or off, so only the current language among 0 to 5 shows as
        // checked.
        Swing2.setState(this, languageEnglish,    language == 0);
        Swing2.setState(this, languageFrench,     language == 1);
        Swing2.setState(this, languageGerman,     language == 2);
        Swing2.setState(this, languageItalian,    language == 3);
        Swing2.setState(this, languagePortuguese, language == 4);
        Swing2.setState(this, languageSpanish,    language == 5);
        TTranslate tTranslate = getTTranslate();

        // Tool tips are stored on the buttons in the previous language's text, so each is set
        // again.
        newButton.setToolTipText(tTranslate.newButton());      
        openButton.setToolTipText(tTranslate.openButton());      
        saveButton.setToolTipText(tTranslate.saveButton());       
        printButton.setToolTipText(tTranslate.printButton());    
        cutButton.setToolTipText(tTranslate.cutButton());       
        copyButton.setToolTipText(tTranslate.copyButton());      
        pasteButton.setToolTipText(tTranslate.pasteButton());     
        undoButton.setToolTipText(tTranslate.undoButton());      
        findButton.setToolTipText(tTranslate.findButton());      
        previousButton.setToolTipText(tTranslate.previousButton());
        nextButton.setToolTipText(tTranslate.nextButton()); 

        Swing2.setMultiLineToolTip(statusInsert, tTranslate.toggleInsertOverwrite()); 
        Swing2.setMultiLineToolTip(statusLine, tTranslate.goToSpecificPlace()); 
        Swing2.setMultiLineToolTip(statusCol,  tTranslate.goToSpecificPlace());

        Swing2.setMultiLineToolTip(statusMacro,       tTranslate.clickToStopMacro());
        Swing2.setMultiLineToolTip(statusMacroPaused, tTranslate.clickToUnpauseMacro());
        String s = tTranslate.assignDifferentMacro();
        // Every macro button gets the same tip.
        for (int i = 0; i < maxMacroButton; i++) 
            Swing2.setMultiLineToolTip(macroButton[i], s);

        //update the R Dialog
        if (rDialog != null && rDialog.isVisible()) 
            rDialog.setToolTips();

        return "";
    }

    /**
     * This toggles between text-only and image buttons.
     */
    public String setScreenTextOnlyButtons(boolean b) { 
        addToMacro("setScreenTextOnlyButtons", b + "");
        // The window is hidden while the bar is rebuilt and laid out again, then shown.
        setVisible(false);
        lowSetScreenTextOnlyButtons(b); 
        // Both the bar and the frame are invalidated so validate recomputes the layout around the
        // replaced buttons.
        imageButtonBar.invalidate();
        invalidate();
        validate();
        setVisible(true);
        return "";
    }

    /**
     * This sets the values for TextOnlyButtons.
     */
    void lowSetScreenTextOnlyButtons(boolean b) {
        screenTextOnlyButtonsMode = b;
        Swing2.setState(this, screenTextOnlyButtonsCheckbox, b);

        // All old buttons are removed because new button objects are made below.
        imageButtonBar.removeAll();
        TTranslate tTranslate = getTTranslate();

        if (b) {  //text-only
            newButton = new JButton("New");      
            openButton = new JButton("Open");      
            saveButton = new JButton("Save");       
            printButton = new JButton("Print");    
            cutButton = new JButton("Cut");       
            copyButton = new JButton("Copy");      
            pasteButton = new JButton("Paste");     
            undoButton = new JButton("Undo");      
            findButton = new JButton("Find");      
            previousButton = new JButton("Previous");
            nextButton = new JButton("Next");

            //some text is long, so use a smaller font
            Font tfont = Swing2.newDialogFont(Font.PLAIN, fontSize * 8 / 9);
            newButton.setFont(tfont);
            openButton.setFont(tfont);
            saveButton.setFont(tfont);
            printButton.setFont(tfont);
            cutButton.setFont(tfont);
            copyButton.setFont(tfont);
            pasteButton.setFont(tfont);
            undoButton.setFont(tfont);
            findButton.setFont(tfont);
            previousButton.setFont(tfont);
            nextButton.setFont(tfont);

        } else { //image buttons
            //Java requires "/" not "\"
            String cohort = String2.replaceAll(System.getProperty("cohort"), "\\", "/");

            // The "cohort" property is prepended directly, so it has to end with a separator for
            // the image files to be found.
            newButton      = Swing2.newJButton(cohort + "NewButton.gif",      "New");      
            openButton     = Swing2.newJButton(cohort + "OpenButton.gif",     "Open");      
            saveButton     = Swing2.newJButton(cohort + "SaveButton.gif",     "Save");       
            printButton    = Swing2.newJButton(cohort + "PrintButton.gif",    "Print");    
            cutButton      = Swing2.newJButton(cohort + "CutButton.gif",      "Cut");       
            copyButton     = Swing2.newJButton(cohort + "CopyButton.gif",     "Copy");      
            pasteButton    = Swing2.newJButton(cohort + "PasteButton.gif",    "Paste");     
            undoButton     = Swing2.newJButton(cohort + "UndoButton.gif",     "Undo");      
            findButton     = Swing2.newJButton(cohort + "FindButton.gif",     "Find");      
            previousButton = Swing2.newJButton(cohort + "PreviousButton.gif", "Previous");
            nextButton     = Swing2.newJButton(cohort + "NextButton.gif",     "Next");

            JBorder2 border = Swing2.getIconButtonBorder();
            newButton.setBorder(border);      
            openButton.setBorder(border);     
            saveButton.setBorder(border);     
            printButton.setBorder(border);    
            cutButton.setBorder(border);      
            copyButton.setBorder(border);      
            pasteButton.setBorder(border);    
            undoButton.setBorder(border);     
            findButton.setBorder(border);     
            previousButton.setBorder(border); 
            nextButton.setBorder(border);
        }
        JComponent separator1 = Swing2.getSpacer(14, 14);
        JComponent separator2 = Swing2.getSpacer(14, 14);
        JComponent filler     = Swing2.getSpacer(1, 1);

        // New buttons carry no tips or listeners, so both are attached on every rebuild.
        newButton.setToolTipText(tTranslate.newButton());      
        openButton.setToolTipText(tTranslate.openButton());      
        saveButton.setToolTipText(tTranslate.saveButton());       
        printButton.setToolTipText(tTranslate.printButton());    
        cutButton.setToolTipText(tTranslate.cutButton());       
        copyButton.setToolTipText(tTranslate.copyButton());      
        pasteButton.setToolTipText(tTranslate.pasteButton());     
        undoButton.setToolTipText(tTranslate.undoButton());      
        findButton.setToolTipText(tTranslate.findButton());      
        previousButton.setToolTipText(tTranslate.previousButton());
        nextButton.setToolTipText(tTranslate.nextButton());

        newButton.addActionListener(this);      
        openButton.addActionListener(this);     
        saveButton.addActionListener(this);     
        printButton.addActionListener(this);    
        cutButton.addActionListener(this);      
        copyButton.addActionListener(this);      
        pasteButton.addActionListener(this);    
        undoButton.addActionListener(this);     
        findButton.addActionListener(this);     
        previousButton.addActionListener(this); 
        nextButton.addActionListener(this);
         
        // Columns 0 to 13 hold the buttons in order, with 14 by 14 spacers at columns 4 and 9
        // between the groups.
        Swing2.gbConstrain(imageButtonBar, newButton,      0, 0, 1, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(imageButtonBar, openButton,     1, 0, 1, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(imageButtonBar, saveButton,     2, 0, 1, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(imageButtonBar, printButton,    3, 0, 1, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(imageButtonBar, separator1,      4, 0, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(imageButtonBar, cutButton,      5, 0, 1, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(imageButtonBar, copyButton,     6, 0, 1, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(imageButtonBar, pasteButton,    7, 0, 1, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(imageButtonBar, undoButton,     8, 0, 1, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(imageButtonBar, separator2,      9, 0, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(imageButtonBar, findButton,    10, 0, 1, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(imageButtonBar, previousButton, 11, 0, 1, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(imageButtonBar, nextButton,     12, 0, 1, 1, 0, 0, GridBagConstraints.CENTER);
        // The filler is the only cell with weight 1, so it takes the extra width and keeps the
        // buttons packed at the left.
        Swing2.gbConstrain(imageButtonBar, filler,        13, 0, 1, 1, 1, 0, 100);
    }

    public boolean getScreenTextOnlyButtons() {return screenTextOnlyButtonsMode;}

    public String setScreenToolTips(boolean b) {
        addToMacro("setScreenToolTips", b + "");
        Swing2.setToolTipsActive(b);
        Swing2.setState(this, screenToolTipsCheckbox, b);
        return "";
    }

    /**
     * The state lives in Swing2, not in this window, so it is read back from there.
     */
    public boolean getScreenToolTips() { return Swing2.getToolTipsActive();}

    public String setScreenUseSystemFileDialog(boolean b) { 
        addToMacro("setScreenUseSystemFileDialog", b + "");
        return lowSetScreenUseSystemFileDialog(b);
    }

    /**
     * Unlike setScreenUseSystemFileDialog, this does not record a macro step.
     */
    public String lowSetScreenUseSystemFileDialog(boolean b) {
        screenUseSystemFileDialogMode = b; 
        Swing2.setState(this, screenUseSystemFileDialogCheckbox, b);
        return "";
    }

    public boolean getScreenUseSystemFileDialog() { return screenUseSystemFileDialogMode;}

    /**
     * Languages: 1 French, 2 German, 3 Italian, 4 Portuguese, 5 Spanish, else English.
     */
    public static TTranslate2 getTTranslate2(int language) {
        // Any other value, including negatives, gets English.
        if (language == 1) return new TTranslate2French();
        if (language == 2) return new TTranslate2German();
        if (language == 3) return new TTranslate2Italian();
        if (language == 4) return new TTranslate2Portuguese();
        if (language == 5) return new TTranslate2Spanish();
        return new TTranslate2English();
    }

    public String pressHelpGettingStarted(String search) {
        // An open help dialog is closed first; a non-empty message means it could not be, and no
        // new help window is opened.
        String error = tryToCloseHelpDialog();
        if (error.length() > 0) return error;
        TDHelpGettingStarted hd = new TDHelpGettingStarted(this);
        GUI.showCoHortWindow(this, hd, getScreenDialogsInside());
        // The caret is placed by search after the window is shown.
        GUI.textAreaSetCaret(hd.textArea, search);
        // hDialog only ever refers to the newest help window.
        hDialog = hd;
        return "";
    }

    public String pressHelpShortcuts(String search) {
        String error = tryToCloseHelpDialog();
        if (error.length() > 0) return error;
        TDHelpShortcuts hd = new TDHelpShortcuts(this);
        GUI.showCoHortWindow(this, hd, getScreenDialogsInside());
        GUI.textAreaSetCaret(hd.textArea, search);
        hDialog = hd;
        return "";
    }

    public String pressHelpFileMenu(String search) {
        String error = tryToCloseHelpDialog();
        if (error.length() > 0) return error;
        TDHelpFileMenu hd = new TDHelpFileMenu(this);
        GUI.showCoHortWindow(this, hd, getScreenDialogsInside());
        GUI.textAreaSetCaret(hd.textArea, search);
        hDialog = hd;
        return "";
    }

    public String pressHelpEditMenu(String search) {
        String error = tryToCloseHelpDialog();
        if (error.length() > 0) return error;
        TDHelpEditMenu hd = new TDHelpEditMenu(this);
        GUI.showCoHortWindow(this, hd, getScreenDialogsInside());
        GUI.textAreaSetCaret(hd.textArea, search);
        hDialog = hd;
        return "";
    }

    public String pressHelpScreenMenu(String search) {
        String error = tryToCloseHelpDialog();
        if (error.length() > 0) return error;
        TDHelpScreenMenu hd = new TDHelpScreenMenu(this);
        GUI.showCoHortWindow(this, hd, getScreenDialogsInside());
        GUI.textAreaSetCaret(hd.textArea, search);
        hDialog = hd;
        return "";
    }

    public String pressHelpMacroMenu(String search) {
        String error = tryToCloseHelpDialog();
        if (error.length() > 0) return error;
        TDHelpMacroMenu hd = new TDHelpMacroMenu(this);
        GUI.showCoHortWindow(this, hd, getScreenDialogsInside());
        GUI.textAreaSetCaret(hd.textArea, search);
        hDialog = hd;
        return "";
    }

    public String pressHelpOther(String search) {
        String error = tryToCloseHelpDialog();
        if (error.length() > 0) return error;
        TDHelpOther hd = new TDHelpOther(this);
        GUI.showCoHortWindow(this, hd, getScreenDialogsInside());
        GUI.textAreaSetCaret(hd.textArea, search);
        hDialog = hd;
        return "";
    }

    public String pressHelpIndex() {
        String error = tryToCloseHelpDialog();
        if (error.length() > 0) return error;
        TDHelpIndex hd = new TDHelpIndex(this);
        GUI.showCoHortWindow(this, hd, getScreenDialogsInside());
        hDialog = hd;
        return "";
    }

    public String pressHelpMacOSX() {
        String error = tryToCloseHelpDialog();
        if (error.length() > 0) return error;
        hDialog = new DHelpMacOSX(this); 
        GUI.showCoHortWindow(this, hDialog, getScreenDialogsInside());
        return "";
    }

    /**
     * This opens an error.log window.
     */
    public String pressHelpViewErrorLog() {
        Swing2.setWaitCursor(this);
        String cohort = System.getProperty("cohort");
        // With no "cohort" property the file is looked for as error.log relative to the working
        // directory.
        if (cohort == null) cohort = "";
        // The log is closed and preferences saved before the new window opens the file.
        Log.close();
        savePreferences(); 
        CoText ffw = newWindow(null, cohort + "error.log");
        Swing2.setDefaultCursor(this);
        // The new window starts in this window's language, placed Swing2.WindowOffset below this
        // one.
        ffw.lowSetScreenLanguage(language);
        ffw.setLocation(getBounds().x, getBounds().y + Swing2.WindowOffset);
        ffw.makeVisible();
        return "";
    }

    public String pressHelpAbout() {
        GUI.helpAbout(this, "CoText", "", "", 
            getScreenDialogsInside(), getScreenFontSize()); 
        return "";
    }

    /**
     * This keeps cursorCol, cursorRow, firstCol, firstRow and the block within range
     * and derives blockBegin/End from blockFirst/Last.
     * 
     * @return true if firstRow or firstCol differ from oFirstRow or oFirstCol
     */
    public boolean validateColRows() {
        //adjust firstCol and firstRow so the part of the report we want to see is visible (default 0,0)
        //so the cursor is near the upper left (but arrowing far to right or bottom will move screen)

        int nVisibleRows = rowsPerPage();
        int nVisibleCols = colsPerPage();

        //validate firstRow
        if (nRows() <= nVisibleRows)
            firstRow = 0;
        // Math.max keeps the upper bound at 0 when there are no rows.
        firstRow = Math2.minMax(0, Math.max(0, nRows() - 1), firstRow); 
        // cursorRow may equal nRows(), one past the last row, which is where goToEnd puts it.
        cursorRow = Math2.minMax(0, nRows(),                cursorRow); 
        // firstRow snaps to multiples of 5; scrolling up puts the cursor's group at the top:
        // cursorRow 12 gives firstRow 10.
        if (cursorRow < firstRow)
            firstRow = (cursorRow / 5) * 5;
        // cursorRow 12 with 10 visible rows and firstRow 0 gives ((12 - 10 + 1) / 5 + 1) * 5 = 5,
        // showing rows 5 to 14.
        if (cursorRow > firstRow + nVisibleRows - 1)
            firstRow = ((cursorRow - nVisibleRows + 1) / 5 + 1) * 5;

        //validate firstRow again
        firstRow = Math2.minMax(0, Math.max(0, nRows() - 1), firstRow); 

        //validate firstCol
        if (longestLine <= nVisibleCols)
            firstCol = 0;
        // firstCol snaps to multiples of 10 and keeps a 5 column margin on each side of the
        // cursor.
        firstCol = Math2.minMax(0, longestLine,     firstCol); 
        // cursorCol may equal the row's length, the place after its last character.
        cursorCol = Math2.minMax(0, sa.getLength(cursorRow),  cursorCol); 
        // cursorCol 23 with firstCol 20 gives (23 / 10) * 10 = 20, so nothing moves; cursorCol 12
        // would scroll to 10.
        if (cursorCol < firstCol + 5)
            firstCol = (cursorCol / 10) * 10;
        // cursorCol 85 with 80 visible columns and firstCol 0 gives ((85 - 80 + 5) / 10 + 1) * 10
        // = 20.
        if (cursorCol > firstCol + nVisibleCols - 5)
            firstCol = ((cursorCol  - nVisibleCols + 5) / 10 + 1) * 10;

        //validate firstCol again
        firstCol = Math2.minMax(0, longestLine,  firstCol); 

        //block
        blockFirstRow = Math2.minMax(0, nRows(), blockFirstRow);
        blockLastRow  = Math2.minMax(0, nRows(), blockLastRow);
        blockFirstCol = Math2.minMax(0, sa.getLength(blockFirstRow), blockFirstCol);
        blockLastCol  = Math2.minMax(0, sa.getLength(blockLastRow),  blockLastCol);

        // Equal positions go to the else branch, which yields the same values; an empty block has
        // begin equal to end.
        if (blockFirstRow < blockLastRow ||
            (blockFirstRow == blockLastRow && blockFirstCol < blockLastCol)) {
            //first is before last
            blockBeginRow = blockFirstRow;
            blockBeginCol = blockFirstCol;
            blockEndRow = blockLastRow;
            blockEndCol = blockLastCol;
        } else {
            //last is before (or at) first
            blockBeginRow = blockLastRow;
            blockBeginCol = blockLastCol;
            blockEndRow = blockFirstRow;
            blockEndCol = blockFirstCol;
        }

        return oFirstRow != firstRow || oFirstCol != firstCol;
    }

    /**
     * This calls validateColRows. If the view scrolled, it repaints the whole canvas, 
     * else just redraws the cursor and the status line.
     */
    public void validateAndPaint() {
        // drawCursor is called once before the move to erase and once here to draw, so the calls
        // must stay paired.
        if (validateColRows()) canvas.repaint(); //fully paint the screen
        else {
            drawCursor();
            setStatusLine("");
        }
    }

    public int nRows() { return sa.getSize(); }

    /**
     * This positions the cursor at the specified cell.
     *
     * @param c the column (0.. , first = 0)
     * @param r the row (0 .. , first = 0)
     * @param updateCanvas if true, the display is updated
     */
    public void setCursorColRow(int c, int r, boolean updateCanvas) {
        if (updateCanvas)
            drawCursor(); //erase old
        cursorCol = c;
        cursorRow = r;
        if (updateCanvas)
            validateAndPaint(); //draw new and maybe paint the whole canvas
    }

    /**
     * This moves the cursor to the report's end.
     */
    public void goToEnd(boolean updateCanvas) {
        if (updateCanvas)
            drawCursor(); //erase old
        cursorCol = 0;
        cursorRow = nRows();
        if (updateCanvas)
            validateAndPaint(); //draw new and maybe paint the whole window
    }

    /**
     * This puts the report's end at the upper left of the text area.
     */
    public void putEndAtTop(boolean updateCanvas) {
        if (updateCanvas)
            drawCursor(); //erase old
        cursorCol = 0;
        cursorRow = nRows();
        firstCol = 0;
        // firstRow = nRows() is past the last row; with updateCanvas and more rows than fit,
        // validateColRows pulls it back to nRows() - 1, leaving the last row at the top.
        firstRow = cursorRow;
        if (updateCanvas)
            validateAndPaint(); //draw new and maybe paint the whole window
    }

    /**
     * This adds an ArrayChar at the end of the report and calls putEndAtTop, repaint and requestFocus.
     */
    public String addRedraw(ArrayChar ac) {
        String s = "";
        // A null array adds nothing and returns "".
        if (ac != null) {
            // The view is moved without drawing, the text added, then one full repaint is done.
            putEndAtTop(false);
            s = add(ac);
            canvas.repaint();
            requestFocus();
        }
        return s;
    }

    /** The cursor's column (0..) */
    public int cursorCol() { return cursorCol;}

    /** The cursor's row (0..) */
    public int cursorRow() {return cursorRow;}

    /** The first visible column (0..) */
    public int firstCol() { return firstCol; }

    /** The first visible row (0..) */
    public int firstRow() {return firstRow;}

    /**
     * Change a certain row's text.
     * Unprintable characters are discarded.
     * tab is translated to "¬".
     *
     * @param r 0 ..
     * @param s the new text (null is treated as "")
     * @param updateCanvas if true, the display will be updated as needed
     * @return the result of setArrayChar, or an error message if r is out of range
     */
    public String setString(int r, String s, boolean updateCanvas) {
        if (s == null)
            s = "";
        // The row must already exist; nRows() itself is rejected, so this cannot append.
        if (r < 0 || r >= nRows())
            return MustBe.between("CoText.setString", "row", r, 0.0, nRows());
        if (updateCanvas)
            drawCursor(); //erase old
        int sLength = s.length();
        // ensureCapacity reserves room for every character even though some may be dropped.
        addAC.clear();
        addAC.ensureCapacity(sLength, false);
        for (int i = 0; i < sLength; i++) {
            char ch = s.charAt(i);
            if (Swing2.isPrintable(ch))
                addAC.add(ch);
            else if (ch == '\t')
                addAC.add('¬');
        }
        String s1 = sa.setArrayChar(r, addAC);
        // Only row r is repainted.
        if (updateCanvas)
            paintText(false, r, true);
        return s1;
    }

    /**
     * Change the text in a specific row.
     *
     * @param r 0 ..
     * @param s must not span multiple lines
     * @return the result of sa.set
     */
    public String setString(int r, String s) {
        // No filtering here; s goes into sa as given.
        return sa.set(r, s);
    }

    /**
     * Get a specific row's text.
     *
     * @param r 0 ...
     * @return the string
     */
    public String getString(int r) {
        return sa.get(r);
    }

    /**
     * Append the strings. Unprintable characters other than the line separator
     * are thrown away, except tab, which is translated to "¬".
     * 
     * @param s contains newlines (or just returns)
     * @return the result of the last add to sa ("" if none)
     */
    public String add(String s) {

        // s must not be null.
        int sLength = s.length();
        // The separator is the final character if that is \n or \r; otherwise \n if present
        // anywhere, else \r. "a\rb" ends in 'b' and has no \n, so it splits into rows "a" and "b".
        char newline = String2.charAt(s, sLength - 1);
        if (newline != '\n' && newline != '\r') {
            if (s.indexOf('\n', 0) >= 0) newline = '\n';
            else newline = '\r';
        }
        String error = "";

        addAC.clear();
        for (int i = 0; i < sLength; i++) {
            char ch = s.charAt(i);
            if (Swing2.isPrintable(ch))
                addAC.add(ch);
            else if (ch == newline) {
                // Every separator ends a row even when it is empty, so "a\n\nb" gives rows "a", ""
                // and "b".
                sa.addArrayChar(addAC);
                addAC.clear();
            } else if (ch == '\t')
                addAC.add('¬');
        }
        // Text after the last separator becomes a final row; text ending in a separator adds
        // nothing more, and an empty s adds one empty row.
        if (addAC.getSize() > 0)
            error = sa.addArrayChar(addAC);
        else if (sLength == 0)
            error = sa.add(s);
        return error;
    }

}
