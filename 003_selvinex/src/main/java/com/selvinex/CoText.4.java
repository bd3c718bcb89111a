package com.selvinex;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.awt.print.Pageable;
import java.awt.print.Printable;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;

/** This is the main CoText text editor window. */
public class CoText extends MacroConnectionFrame implements
    PrintToAble, Printable, Pageable,
    ActionListener,
    AdjustmentListener, FocusListener, MouseListener, WindowListener {

    //used by whichever is running search
    public static String findWhat    = "";
    /**
     * Kept upper-case when matchCase is false; findNext compares it against upper-cased row text.
     * findWhat keeps the user's form for messages.
     */
    public static String findWHAT    = "";  //all uppercase, used if !matchCase
    public static String replaceWith = "";
    public static boolean matchCase = false;
    public static boolean matchWholeWords = false;
    /**
     * findNext treats 1 as up and any other value as down.
     */
    public static int search = 0; //0=down 1=up

    /** The size of the monospace font that CoText uses. */
    int fontSize = 13;

    Font monoFont, dialogFont;
    FontMetrics fontMetrics;

    int yAdjust; 
    int charHeight;

    TCanvas canvas;
    JTextField2 statusMessage;
    JButton statusMacro;
    JButton statusMacroPaused;
    JButton statusInsert;
    JTextField2 statusLine;
    JTextField2 statusCol;
    boolean insertMode =  true;  //true=insert; false=type-over;
    JCheckBoxMenuItem insertCheckbox;
    JButton newButton, openButton,  
            saveButton,     printButton,
            cutButton,      copyButton,   pasteButton,
            undoButton,     findButton,   previousButton,    nextButton;
    ResetableDialog rDialog;
    boolean lastStatusInsertMode = false; //the insert mode last shown in the status bar

    int firstRow  = 0;  //first row displayed
    int cursorCol = 0;  //cursor position; 0..
    int cursorRow = 0;
    boolean blockOn = false; //is the text marked
    //blockFirst is where the block started, blockLast is where it ends
    int blockFirstRow = 0, blockFirstCol = 0, blockLastRow = 0, blockLastCol = 0;
    //blockBegin is the start of the block in text order, blockEnd is its end
    int blockBeginRow = 0, blockBeginCol = 0, blockEndRow = 0, blockEndCol = 0;

    ArrayString sa = new ArrayString(256);  //all text strings organized as rows

    int     textColor         = 0x000000; 
    Color   realTextColor        = Color.black;
    int     backgroundColor   = 0xffffff; 
    Color   realBackgroundColor  = Color.white;

    //working space for building undo strings; it has a max size to avoid exceeding memory
    private ArrayChar undoArrayChar = new ArrayChar();
    /**
     * replaceAll stops collecting undo info once its replacement count exceeds this.
     */
    private int undoArrayMax = 50000;

    
    /**
     * The 'Edit | Copy' command copies the block to the clipboard so it can be pasted.
     * If blockOn is false, this does nothing.
     * Rows are joined with '\n' and '\u00ac' is converted back to tab.
     *
     * @return an error message or "" (but never null)
     */
    String lowEditCopy() {
        String error = "";
        try {
            // A block with no characters is switched off first, so it copies nothing and returns
            // "".
            turnOffBlockOf0Characters();
            if (!blockOn)
                return "";
            validateColRows();
            ArrayChar ac = new ArrayChar();
            ArrayChar newAC = new ArrayChar(256);

            //if 1 line
            if (blockBeginRow == blockEndRow) { 
                ac.concat(String2.copy(getString(blockBeginRow), 
                    blockBeginCol, blockEndCol - blockBeginCol));

            } else {
                //if more than one line...
                //first row of selection
                String s = ac.concat(String2.copy(getString(blockBeginRow), 
                    blockBeginCol, sa.getLength(blockBeginRow)));
                //middle rows of selection
                for (int r = blockBeginRow + 1; r < blockEndRow; r++) {
                    if (s.length() == 0) { 
                        ac.add('\n');    //because sa isn't allowed to have newLines
                        ac.concat(sa.getArrayChar(r, newAC));
                    }
                }
                //last row of selection
                if (s.length() == 0) { 
                    ac.add('\n');    //because sa isn't allowed to have newLines
                    s = ac.concat(String2.copy(getString(blockEndRow), 
                        0, blockEndCol));
                }
                if (s.length() > 0) {
                    showBadNewsDialog(s);
                    return s;
                }
            }

            //restore the tabs
            ac.replaceAll('\u00ac', '\t');

            //copy ac to system clipboard
            String s = ac.toString();
            error = Swing2.setClipboard(s);
            if (error.length() > 0) {
                showBadNewsDialog(error);
            }
            Math2.incgc(0L);
            return error;

        } catch (Throwable t) {
            error = MustBe.throwable("CoText.copy", t);
            showBadNewsDialog(error);
            return error;
        }
    }


    /**
     * This is called when the user presses the "paste" button.
     * It gets the contents of the clipboard and pastes it to cursor position.
     *
     * @return "" if successful or an error message.
     */
    public String pressEditPaste() {
        addToMacro("pressEditPaste", ""); //always record, even if impossible
        return paste(true);
    }

    /**
     * This gets the contents of the clipboard and pastes it to cursor position.
     * Tabs are stored as '\u00ac'.
     *
     * @param isFocused  if true, the cursor is erased before and drawn after the paste.
     * @return "" if successful or an error message.
     */
    public String paste(boolean isFocused) {
        try {
            //get clipboard 
            ArrayString cl = new ArrayString(); //clipboard; on it, \t will be \u00ac
            String error = cl.getClipboard();
            cl.replaceAllChar('\t', '\u00ac');

            //were there error(s)?
            if (error.length() == 0) {
                // Capacity is checked before the cursor, block or text change, so a failure here
                // leaves the document as it was.
                error = sa.ensureCapacity(sa.getSize() + cl.getSize() + 2, false);
            }
            if (error.length() > 0) {
                showBadNewsDialog(error);
                paintText(true, 0, true);
                return error;
            }   
            if (isFocused)
                drawCursor(); //remove cursor

            //delete block first
            String deleteBlockUndo = "";
            turnOffBlockOf0Characters();
            if (blockOn) {
                deleteBlockUndo = setBlockOff( true,  //delete
                    true, //redraw, 
                    0);
            }

            // The block's undo follows the paste's undo, so undoing removes the pasted text first
            // and then restores the deleted selection.
            String undo = deleteBlockUndo.length() > 0? 
                "," + deleteBlockUndo : "";
            int clSize = cl.getSize();

            //paste!
            if (clSize == 0) {
                // An empty clipboard only records the undo for any deleted selection.
                saveUndo(deleteBlockUndo);
            } else if (clSize == 1) {
                saveUndo(stringUndoDelete(cursorCol, cursorRow, 
                        cursorCol + cl.get(0).length(), cursorRow) + undo);
                //if at very end of all text, add line instead of set line
                if (cursorRow == nRows()) {
                    sa.add(cl.get(0)); 
                } else {
                    sa.set(cursorRow, String2.insert(
                        cl.get(0), getString(cursorRow), cursorCol)); 
                }
                cursorCol += cl.getLength(0);
                paintText(false, cursorRow, false); 

            } else {  //clSize >= 2
                // The undo deletes from the cursor to the end of the last pasted line, which sits
                // clSize-1 rows down at column length(last clipboard line).
                saveUndo(stringUndoDelete(cursorCol, cursorRow, 
                    cl.get(clSize - 1).length(), cursorRow + clSize - 1) + undo);
                // Splitting leaves the head of the line at cursorRow-1 and the tail at cursorRow.
                // For example, row "abXYZ" with the cursor at col 2 and clipboard ["1","2","3"]
                // becomes "ab1", "2", "3XYZ", with the cursor at row+1, col 1.
                insertEnter(true); //split the line
                sa.set(cursorRow - 1, getString(cursorRow - 1) + cl.get(0));
                sa.set(cursorRow,     cl.get(clSize - 1) + sa.get(cursorRow));
                // Rows are inserted and filled separately: insert makes clSize-2 empty slots
                // before the tail row, and the arraycopy fills them with clipboard rows
                // 1..clSize-2. With two clipboard rows nothing is inserted.
                error = sa.insert( //first and last lines handled above
                    cursorRow, clSize - 2, false);
                if (error.length() == 0) {
                    System.arraycopy(cl.ar, 1, sa.ar, cursorRow, clSize - 2);
                }
                if (error.length() > 0) {
                    showBadNewsDialog(error);
                }
                // cursorRow is already on the tail row after insertEnter, so it only has to skip
                // the middle rows just inserted.
                cursorRow += clSize - 2;
                cursorCol = cl.getLength(clSize - 1);
                paintText(true,  0, false);
            }
            if (isFocused)
                drawCursor(); //show cursor
            return error;
        } catch (Throwable t) {
            String error = MustBe.throwable("CoText.paste", t);
            showBadNewsDialog(error);
            return error;
        }
    }

    /**
     * This is called when the user presses the "select all" option.
     *
     * @return "" if successful or an error message.
     */
    public String pressEditSelectAll() {
        addToMacro("pressEditSelectAll", ""); //always record, even if impossible
        saveUndo(stringUndoPosition());
        drawCursor(); //erase old cursor
        cursorRow = 0;
        // The block runs from row 0, col 0 to col 0 of the position after the last row, so it
        // covers every row including the final line end.
        cursorCol = 0;
        setBlockOff(false, false, 0);
        setBlockFirst();
        cursorRow = nRows();
        setBlockLast(false);
        canvas.repaint();
        return "";
    }

    /**
     * This is called when the user presses the "select line" option.
     *
     * @return "" if successful or an error message.
     */
    public String pressEditSelectLine() {
        addToMacro("pressEditSelectLine", ""); //always record, even if impossible
        saveUndo(stringUndoPosition());
        // When the cursor is already past the last row there is no line to select, and only the
        // position undo is recorded.
        if (cursorRow < nRows()) {
            drawCursor(); //erase old cursor
            setBlockOff(false, false, 0);
            // Selecting from col 0 to col 0 of the next row includes the line end in the block.
            cursorCol = 0;
            setBlockFirst();
            cursorRow++;
            setBlockLast(false);
            canvas.repaint();
        }
        return "";
    }

            
    /**
     * This is called when the user presses the Find button.
     *
     * @return "" or an error message.
     */
    public String pressEditFind() {

        // Only one dialog is open at a time. If the current one can't be closed, its message is
        // returned and nothing is recorded in the macro.
        String s = tryToCloseRDialog();
        if (s.length() > 0) 
            return s;

        addToMacro("pressEditFind", "");
        Swing2.setWaitCursor(this);
        if (blockOn) {
            // Only a non-empty single-row selection replaces findWhat. blockBegin columns are used
            // because blockFirst/blockLast may run backwards.
            if      (blockFirstRow == blockLastRow && 
                     blockFirstCol != blockLastCol) 
                findWhat = String2.substring(getString(blockBeginRow), blockBeginCol, blockEndCol);
        }
        // Find always starts searching down.
        search = 0; 
        rDialog = new TDFind(this, findWhat, matchCase, matchWholeWords);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /**
     * This is called when the user presses the FindNext button.
     *
     * @return "" or an error message.
     */
    public String pressEditFindNext() {
        addToMacro("pressEditFindNext", ""); //always record, even if impossible
        // The cursor position is saved so undo can return from the jump to the match.
        saveUndo(stringUndoPosition());
        search = 0; 
        return findNext(true) ? "" : "No match.";
    }

    /**
     * This is called when the user presses the FindPrevious button.
     *
     * @return "" or an error message.
     */
    public String pressEditFindPrevious() {
        addToMacro("pressEditFindPrevious", ""); //always record, even if impossible
        saveUndo(stringUndoPosition());
        search = 1; 
        return findNext(true) ? "" : "No match.";
    }

    /**
     * This is called when the user presses the Replace button.
     *
     * @return "" or an error message.
     */
    public String pressEditReplace() {
        String s = tryToCloseRDialog();
        if (s.length() > 0) 
            return s;
        addToMacro("pressEditReplace", "");
        Swing2.setWaitCursor(this);
        if (blockOn) {
            if      (blockFirstRow == blockLastRow && 
                     blockFirstCol != blockLastCol) 
                findWhat = String2.substring(getString(blockBeginRow), blockBeginCol, blockEndCol);
        }
        search = 0;
        rDialog = new TDReplace(this, findWhat, replaceWith, matchCase, matchWholeWords, search);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /**
     * This sets up for a later find-next.
     *
     * @param findWhat the string to be found
     */
    public void setupFind(String findWhat, boolean matchCase, 
            boolean matchWholeWords, int search) {
        CoText.findWhat = findWhat;
        findWHAT   = matchCase? CoText.findWhat : CoText.findWhat.toUpperCase();
        CoText.matchCase = matchCase;
        CoText.matchWholeWords = matchWholeWords;
        CoText.search = search;  //0=down  1=up
    }

    /**
     * This sets up for a later replace or replace-all.
     */
    public void setupReplace(String findWhat, String replaceWith, 
            boolean matchCase, boolean matchWholeWords, int search) {
        setupFind(findWhat, matchCase, matchWholeWords, search);
        CoText.replaceWith = replaceWith;
    }

    /**
     * This does the next search for matching text, selects it, and positions the
     * cursor at the end of the matched text.
     *
     * @param redraw if true, this draws the cursor.
     * @return true if found, false if not
     */
    public boolean findNext(boolean redraw) {

        if (redraw) drawCursor(); //erase cursor

        if (blockOn) {
            setBlockOff(false, redraw, -1);
            // Starting one column past the previous match's start (or one before it when searching
            // up) skips that match but still finds overlapping ones. For "aa" in "aaaa" matched at
            // 0, the next search down finds 1.
            cursorCol = (search == 1? ( blockBeginCol - 1) : (blockBeginCol + 1));
        }

        int oCursorRow = cursorRow;
        int oCursorCol = cursorCol;

        // An empty search string is refused, because indexOf and lastIndexOf would match it at
        // every position.
        if (findWHAT.length() == 0) {
            setStatusLine("'Find What' is an empty string.");
            if (redraw) canvas.repaint();
            return false;
        }

        if (redraw)
            setStatusLine("Searching...");
        String s;
        boolean found;
        if (search == 1) { //search up
            found = false;
            while (cursorRow >= 0) {
                s = getString(cursorRow);
                if (!matchCase) 
                    s = s.toUpperCase();
                // lastIndexOf finds a match starting at or before cursorCol. A whole-word
                // rejection steps back one column and retries on the same row.
                cursorCol = s.lastIndexOf(findWHAT, cursorCol);
                if (cursorCol >= 0) {
                    // In whole-word mode, a match counts only if the characters just before and
                    // just after it are not digits or letters.
                    if (matchWholeWords && 
                       (String2.isDigitLetter(String2.charAt(s, cursorCol - 1)) ||
                        String2.isDigitLetter(String2.charAt(s, cursorCol + findWHAT.length())))) {
                        cursorCol--;
                    } else {
                        found = true;
                        break;
                    }
                }
                if (cursorCol < 0) {
                    cursorRow--;
                    cursorCol = sa.getLength(cursorRow) - 1;
                }
            }
            if (!found) {
                if (cursorRow < 0)
                    cursorRow = 0;
                cursorCol = 0;
            }

        } else { //search down
            found = false;
            while (cursorRow < nRows()) {
                s = getString(cursorRow);
                if (!matchCase)
                    s = s.toUpperCase();
                // indexOf finds a match starting at or after cursorCol. A rejected whole-word
                // match advances one column and rescans the same row.
                cursorCol = s.indexOf(findWHAT, cursorCol); 
                if (cursorCol >= 0) {
                    if (matchWholeWords && 
                       (String2.isDigitLetter(String2.charAt(s, cursorCol - 1)) ||
                        String2.isDigitLetter(String2.charAt(s, cursorCol + findWHAT.length())))) {
                        cursorCol++;
                        continue; //keep searching this row
                    } else {
                        found = true;
                        break;
                    }
                }
                cursorCol = 0;
                cursorRow++;
            }
        }

        if (found) {
            //set block
            blockOn       = true;
            blockFirstRow = cursorRow;
            blockFirstCol = cursorCol;
            blockLastRow  = cursorRow;
            blockLastCol  = cursorCol + findWHAT.length();
            cursorCol     = blockLastCol;
            firstRow = cursorRow - rowsPerPage() / 2;
            if (redraw) {
                paintText(false, cursorRow, true);  //paint then set cursor
                setStatusLine(" ");
            }
            return true;
        }

        // On failure the cursor goes back to where the search began. The block cleared above stays
        // off.
        cursorRow = oCursorRow;
        cursorCol = oCursorCol;
        if (redraw)
            canvas.repaint();
        setStatusLine("'" + findWhat + "' not found.");
        return false;
    }

    /**
     * This returns the undo string for 'replace'.
     */
    String getUndoStringForReplace() {
        // This is built while the next match is selected but not yet replaced. Replayed, it moves
        // to the end of the replacement, backspaces it, retypes the original text, then restores
        // the cursor.
        String s = getString(blockFirstRow);
        return
            stringUndoPosition(blockFirstCol + replaceWith.length(), blockFirstRow) + ","
            + stringUndoBackspace(replaceWith.length()) + ","
            + stringUndoType( String2.substring(s, blockFirstCol, blockLastCol)) + ","
            + stringUndoPosition(cursorCol, cursorRow);
    }
            

    /**
     * This replaces the text identified as a block and finds the next
     * match. 
     *
     * @param redraw 
     * @return true if found, false if not
     */
    public boolean replace(boolean redraw) {

        if (redraw) drawCursor(); //erase cursor

        //replace
        if (blockOn) 
            setString(blockFirstRow, String2.replace(
                getString(blockFirstRow), blockFirstCol, findWhat.length(), replaceWith));
        // When searching down, the search resumes after the inserted text so it can't match inside
        // the replacement. When searching up, the block stays on and findNext starts just before
        // it.
        if (search != 1) {
            //if search==down, start find from end of replacement
            cursorCol = blockFirstCol + replaceWith.length();
            blockOn = false; //so "find" continues from the cursor
        }
        if (redraw) 
            paintText(false, cursorRow, true);

        //find the next
        return findNext(redraw);
    }
            
    /**
     * This replaces all the following matches, saving the undo info
     * unless there are too many replacements.
     */
    public void replaceAll() {
        Swing2.setWaitCursor(this);

        ArrayString arraySoFar = new ArrayString(); //often very long
        arraySoFar.add(stringUndoPosition(cursorCol, cursorRow));
        arraySoFar.add(stringUndoRedraw());
        setStatusLine("Replacing...");
        String lastValue = arraySoFar.add(getUndoStringForReplace());
        String undoTooBigMessage = "";
        int count = 0;
        boolean undoOk = true;     

        //make all the replacements       
        while (replace(false)) { 
            if (undoOk) {
                lastValue = arraySoFar.add(getUndoStringForReplace());
                // A non-empty result from add is an error. Past undoArrayMax replacements, undo is
                // abandoned: the earlier undo history is cleared too, and replacing still
                // continues.
                if (lastValue.length() > 0 || count > undoArrayMax) {  //error or too many
                    undoOk = false;
                    clearUndoArray();
                    arraySoFar.clear();
                    undoTooBigMessage = "Too many replacements. 'Undo' info will not be saved.";
                    setStatusLine(undoTooBigMessage);
                }
            }
            count++;
            // A collection pass is requested every 512 replacements because each one builds new
            // row strings.
            if (count % 512 == 0) 
                Math2.incgc(0L);
        }
        setStatusLine(" ");

        //put saved info into undoArray in reverse order
        if (undoOk) {
            ArrayChar ac = new ArrayChar();
            undoArrayChar.clear();
            undoArrayChar.concat(arraySoFar.getArrayChar(arraySoFar.getSize() - 1, ac));
            for (int i = arraySoFar.getSize() - 2; i >= 0; i--) { //start with 2nd to last!
                undoArrayChar.add(',');
                undoArrayChar.concat(arraySoFar.getArrayChar(i, ac));
            }
            saveUndo(undoArrayChar);
            undoArrayChar.clear();
            undoArrayChar.trimToSize(false);
        }

        Math2.incgc(0L);

        //clean up after replaceAll
        Swing2.setDefaultCursor(this);
        canvas.repaint();
        setStatusLine("'Replace All' is done. " + count + " replacements.");
    }

    /**
     * This is called when the user presses the GoTo button.
     *
     * @return "" or an error message.
     */
    public String pressEditGoTo() {
        
        String s = tryToCloseRDialog();
        if (s.length() > 0) 
            return s;

        addToMacro("pressEditGoTo", "");
        Swing2.setWaitCursor(this);
        rDialog = new TDGoTo(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /**
     * This is called when the user presses the Sort button.
     *
     * @return "" or an error message.
     */
    public String pressEditSort() {
        
        String s = tryToCloseRDialog();
        if (s.length() > 0) 
            return s;

        addToMacro("pressEditSort", "");
        Swing2.setWaitCursor(this);
        rDialog = new TDSort(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /** This returns whether the current editing mode is insertMode.
     * If false, it is "over" mode.
     */
    public boolean getEditInsertMode() {
        return insertMode; 
    }

    /**
     * This sets the status and checkbox for insert mode.
     * <BR>This is quiet, not recorded in the macro.
     */
    private void quietSetInsertMode(boolean newInsertMode) {
        insertMode = newInsertMode;
        Swing2.setState(this, insertCheckbox, insertMode);
        statusInsert.setText(insertMode ? "Ins" : "Ovr");
        // Keeping this in step means the status bar isn't refreshed again for the same mode.
        lastStatusInsertMode = insertMode;
    }
 
    /**
     * This is called when the user chooses Insert or Over from the Edit menu.
     *
     * @param newInsertMode
     * @return "" or an error message.
     */
    public String setEditInsertMode(boolean newInsertMode) {
        addToMacro("setEditInsertMode", "" + newInsertMode); //always record, even if impossible
        // Undo restores the opposite mode, so it assumes the mode is being toggled.
        saveUndo(stringUndoInsertMode(!newInsertMode));
        quietSetInsertMode(newInsertMode);
        setStatusLine("");
        canvas.requestFocus();
        return "";
    }

    /**
     * This is called when the user presses the InsertCharacter button.
     *
     * @return "" or an error message.
     */
    public String pressEditInsertCharacter() {
        
        String s = tryToCloseRDialog();
        if (s.length() > 0) 
            return s;

        addToMacro("pressEditInsertCharacter", "");
        Swing2.setWaitCursor(this);
        rDialog = new TDCharacter(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /**
     * This is called when the user presses the InsertTag button.
     *
     * @return "" or an error message.
     */
    public String pressEditInsertTag() {
        
        String s = tryToCloseRDialog();
        if (s.length() > 0) 
            return s;

        addToMacro("pressEditInsertTag", "");
        Swing2.setWaitCursor(this);
        rDialog = new TDTag(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /**
     * This is called when the user presses the Edit | Wrap Paragraph option.
     * It runs wrapParagraph(78, true).
     *
     * @return an error message or "".
     */
    public String pressEditWrapParagraph() {
        addToMacro("pressEditWrapParagraph", ""); //always record, even if impossible
        return wrapParagraph(78, true);
    }

    /**
     * This is called when the user presses the Edit | Wrap Paragraph Here option.
     * It runs wrapParagraph(cursorCol, true).
     *
     * @return an error message or "".
     */
    public String pressEditWrapParagraphHere() {
        addToMacro("pressEditWrapParagraphHere", ""); //always record, even if impossible
        return wrapParagraph(cursorCol, true);
    }

    /**
     * This wraps the paragraph.
     *
     * @param c2 the wrap-around column, numbered starting at 0
     * @param redraw 
     * @return an error message or "".
     */
    public String wrapParagraph(int c2, boolean redraw) {
        // A cursor past the last row has no paragraph to wrap.
        if (cursorRow >= nRows()) {
            saveUndo(stringUndoPosition());
            return "End of file.";
        }
        // On a blank row the cursor just moves down a row, so repeated wraps walk through
        // paragraphs.
        if (sa.get(cursorRow).trim().length() == 0) { //on blank line between paragraphs
            saveUndo(stringUndoPosition());
            cursorRow++;
            cursorCol = 0;
            canvas.repaint();
            return "";
        }
        // A wrap column of 0 or 1 leaves no room for text.
        if (c2 <= 1) {
            saveUndo(stringUndoPosition());
            return "The cursor is at the beginning of the line.";
        }

        //gather all lines of paragraph
        ArrayChar ac = new ArrayChar(512);
        char c;
        int r1      = cursorRow; //the first row of the paragraph
        int r2      = cursorRow; 
        int origCol = cursorCol;
        undoArrayChar.clear();
        String s = getString(r2);
        // Undo info retypes each original row with an enter after it, except after the last row of
        // the text.
        undoArrayChar.concat(stringUndoType(s) + "," + stringUndoEnter());
        ac.concat(String2.trimEnd(s));
        r2++;
        s = getString(r2);
        //the paragraph ends at a blank line or a line starting with a space
        while (r2 < nRows() && s.length() > 0 && s.charAt(0) != ' ') {
            undoArrayChar.concat("," + stringUndoType(s) + 
                //if not the last row, add enter
                (r2 < nRows()-1? "," + stringUndoEnter() : ""));
            s = String2.trimEnd(s);
            // Rows are joined by one space, or by two after '.', '?' or '!'.
            c = ac.peek(-1);
            if (c == '.' ||
                c == '?' ||   //add an extra space after sentence-ending punctuation
                c == '!') 
                ac.add(' ');
            ac.add(' ');
            ac.concat(s);
            r2++;
            s = getString(r2);
        }
        // The original rows are removed, and the wrapped rows are inserted in their place.
        removeRows(r1, r2-1);

        //break ac into rows at spaces
        int i1 = 0;
        int i2;
        int row = r1;
        int col;
        while (i1 < ac.getSize()) {
            insertRows(row, 1); //the new row
            i2 = i1; //the last space
            col = i1;
            // This scans at most c2+1 characters and remembers the last space. The line ends
            // before that space, so no row is longer than c2. With c2=10, "the quick brown fox"
            // gives "the quick" and "brown fox".
            while (col < ac.getSize() &&   
                   col - i1 <= c2) {
                if (ac.charAt(col) == ' ')
                    i2 = col;
                col++;
            }
            if (col == ac.getSize()) //reached end of data
                i2 = col;
            else if (i2 == i1)       //exactly one word that is too long
                i2 = col - 1; 

            //set the line
            sa.set(row, String2.trimEnd(ac.copy(i1, i2 - i1)));
            //skip spaces to the next word
            i1 = i2;
            while (i1 < ac.getSize() && ac.charAt(i1) == ' ')
                i1++;
            row++;
        }

        cursorCol = 0;
        undoArrayChar.insert(stringUndoDelete(0, r1, 0, cursorRow) + ",", 0);
        // Undo ends by returning the cursor to its original column on the paragraph's first row.
        undoArrayChar.concat("," + stringUndoPosition(origCol, r1));
        saveUndo(undoArrayChar);
        undoArrayChar.clear();
        undoArrayChar.trimToSize(false);
        Math2.incgc(0L);

        if (redraw)
            canvas.repaint();
        return "";
    }

    /**
     * This is called when the user presses the Screen Redraw button.
     *
     * @return an error message or "".
     */
    public String pressScreenRedraw() {
        addToMacro("pressScreenRedraw", ""); //always record, even if impossible
        saveUndo(stringUndoRedraw());
        canvas.repaint();
        canvas.requestFocus();
        return "";
    }

    /**
     * This is called when the user presses the Screen Fix Menu Bar button.
     *
     * @return an error message or "".
     */
    public String pressScreenFixMenuBar() {
        String s = tryToCloseRDialog();
        if (s.length() > 0) 
            return s;

        addToMacro("pressScreenFixMenuBar", ""); //always record, even if impossible
        // The window is hidden while the menu bar is destroyed and recreated.
        setVisible(false);
        destroyMenu();
        createMenu();
        setVisible(true);
        canvas.requestFocus();
        return "";
    }

    /**
     * This is called when the user presses the Screen's Font Size button.
     *
     * @return "" or an error message.
     */
    public String pressScreenFontSize() {
        
        String s = tryToCloseRDialog();
        if (s.length() > 0) 
            return s;

        addToMacro("pressScreenFontSize", "");
        Swing2.setWaitCursor(this);
        rDialog = new TDFontSize(this);
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /**
     * This returns the current 'fontSize'.
     *
     * @return the current 'fontSize'.
     */
    public int getScreenFontSize() {
        return fontSize;
    }

    /**
     * This changes the fontSize of the text.
     * This doesn't keep firstRow and cursorRow,cursorCol similar.
     *
     * @param newFontSize
     * @return "" or an error message.
     */
    public String setScreenFontSize(int newFontSize) {
        // The size is validated first, so an equal validated value skips the rebuild.
        newFontSize = Swing2.validateFontSize(newFontSize);
        if (fontSize != newFontSize) {
            // The window is hidden while fonts, menus and layout are rebuilt, and shown again only
            // if it was visible.
            boolean wasVisible = isVisible();
            if (wasVisible)
                setVisible(false);

            fontSize = newFontSize;  //the new value
            monoFont = new Font("Monospaced", Font.PLAIN, fontSize);
            // fontMetrics is cleared because it belongs to the old font.
            fontMetrics = null;
            // For example, size 13 gives yAdjust 3, charHeight 16 and a 12-point dialog font.
            yAdjust = fontSize / 4;
            charHeight = newFontSize + 3;

            dialogFont = Swing2.newDialogFont(Font.PLAIN, newFontSize - 1);
            setFont(dialogFont);
            Swing2.useDialogFont(fontSize - 1);
            // The menu is rebuilt so it picks up the new dialog font.
            destroyMenu();
            createMenu();
            setMacroButtonFont(dialogFont);
            newButton.setFont(dialogFont);
            openButton.setFont(dialogFont);
            saveButton.setFont(dialogFont);
            printButton.setFont(dialogFont);
            
            cutButton.setFont(dialogFont);
            copyButton.setFont(dialogFont);
            pasteButton.setFont(dialogFont);
            
            undoButton.setFont(dialogFont);
            findButton.setFont(dialogFont);
            previousButton.setFont(dialogFont);
            nextButton.setFont(dialogFont);
            imageButtonBar.invalidate();
            
            statusMessage.setFont(dialogFont);
            statusMacro.setFont(dialogFont);
            statusMacroPaused.setFont(dialogFont);
            statusCol.setFont(dialogFont);
            statusInsert.setFont(dialogFont);
            statusLine.setFont(dialogFont);
            // Layout is invalidated and validated before showing so components are sized for the
            // new font.
            invalidate();  //so component's layouts are calc'd before showing  
            validate();
            if (wasVisible)
                setVisible(true);
        }
        return "";
    }

    /**
     * This returns the current text color.
     *
     * @return the current textColor in 0xrgb intColor form.
     */
    public int getScreenTextColor() {
        return textColor;
    }

    /** 
     * This sets the text color.
     *
     * @param newColor
     * @return "" or an error message.
     */
    public String setScreenTextColor(int newColor) {
        // The stored int is limited to 0..0xFFFFFF with 0 as the fallback, while realTextColor is
        // built from newColor as given.
        textColor = Math2.minMaxDef(0, 0xFFFFFF, 0, newColor);
        realTextColor = Color2.intToColor(newColor); 
        canvas.repaint();
        return "";
    }

    /**
     * This is called when the user presses the Screen's Text Color button
     *
     * @return "" or an error message.
     */
    public String pressScreenTextColor() {
        
        String s = tryToCloseRDialog();
        if (s.length() > 0) 
            return s;

        addToMacro("pressScreenTextColor", "");
        Swing2.setWaitCursor(this);
        rDialog = new TDTextColor(this, getScreenTextColor());
        Swing2.setDefaultCursor(this);
        showRDialog();
        return "";
    }

    /**
     * This returns the current background color.
     *
     * @return the current backgroundColor in 0xrgb intColor form.
     */
    public int getScreenBackgroundColor() {
        return backgroundColor;
    }

    /** 
     * This sets the background color.
     *
     * @param newColor
     * @return "" or an error message.
     */
    public String setScreenBackgroundColor(int newColor) {
        // The stored int is limited to 0..0xFFFFFF with white as the fallback, while the Color is
        // built from newColor as given.
        backgroundColor = Math2.minMaxDef(0, 0xFFFFFF, 0xFFFFFF, newColor);
        realBackgroundColor = Color2.intToColor(newColor); 
        canvas.setBackground(realBackgroundColor);
        canvas.repaint();
        return "";
    }

}
