package com.selvinex;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.awt.print.Pageable;
import java.awt.print.Printable;

/**
 * A text editing window.
 */
public class CoText extends MacroConnectionFrame implements PrintToAble, Printable, Pageable, 
    ActionListener, AdjustmentListener, FocusListener, MouseListener, WindowListener {

    int xAdjust = 1;
    int yAdjust;
    int charWidth = 8;
    int charHeight;
    TCanvas canvas;  //paints all of the editable text
    boolean insertMode = true; //or replaceMode
    int firstCol = 0;
    int firstRow = 0;
    /**
     * cursorRow may equal nRows(), the empty row below the last line.
     */
    int cursorCol = 0; //next available text position
    int cursorRow = 0;
    boolean blockOn = false;
    int blockFirstRow = 0;  //blockFirst is the anchor; block starts there
    int blockFirstCol = 0;
    int blockLastRow = 0;   //blockLast is the user-chosen end of the block/most recently moved
    int blockLastCol = 0;
    int blockBeginRow = 0;  //blockBeginRow should be <= blockEndRow
    int blockBeginCol = 0;
    int blockEndRow = 0;  
    int blockEndCol = 0;  
    ArrayString sa = new ArrayString(256);
    Color realTextColor = Color.black;
    Color realBackgroundColor = Color.white;

    /**
     * This types the characters in s at the cursor.
     * Tabs are changed to '\u00ac'; other unprintable characters are removed.
     *
     * @param s the characters to be pressed
     * @return the string presently returned is always "".
     */
    public String pressKeys(String s) {
        //change tabs to seperators - do it this way since they need to be displayable
        s = String2.replaceAll(s, "\t", String.valueOf('\u00ac'));

        //delete unprintable characters
        int i = 0; 
        // i advances only past printable chars. After a delete the same index holds the next char,
        // so it is checked again.
        while (i < s.length()) {
            if (Swing2.isPrintable(s.charAt(i))) i++;
            else s = String2.delete(s, i, 1);
        }

        String undoBlock = "";
        int tcursorRow = cursorRow;
        int tcursorCol = cursorCol;

        turnOffBlockOf0Characters();

	if (blockOn) {
            drawCursor();	
	    // Typing replaces a selection: the block's text is deleted first, and its undo is appended
	    // after a comma.
	    undoBlock = setBlockOff(true, true, 0);
	    if (undoBlock.length() > 0) undoBlock = "," + undoBlock;
            drawCursor();		
        }

        if (insertMode) {
            // The undo is recorded before any typing. In insert mode it backspaces over the typed
            // chars and then replays the block undo, if any.
            saveUndo(stringUndoBackspace(s.length()) + undoBlock);
        } else {  //replace mode
            // Replace mode also saves the chars about to be overwritten, and the cursor position
            // from before the block was removed, so undo can retype them.
            saveUndo(stringUndoBackspace(s.length()) + "," +
	        stringUndoType(String2.copy(getString(cursorRow), cursorCol, s.length())) +
                "," + stringUndoPosition(tcursorCol, tcursorRow) + undoBlock); 
        }

        // The macro records the filtered string, with tabs already changed.
        addToMacro("pressKeys", '"' + String2.addSlashToQuotes(s) + '"');
        int n = s.length();
        for (int j = 0; j < n; j++) {
            lowPressKey(s.charAt(j));
        }

        return "";
    }

    /**
     * This is the low level routine for key presses.
     * See pressKeys for what undo commands are saved.
     */
    void lowPressKey(char ch) {
        if (ch == '\t') ch = '\u00ac';    //change tabs to seperators
        if (Swing2.isPrintable(ch)) {
            drawCursor();
            // The cursor can be one row past the last line, so a row is added before typing there.
            if (cursorRow >= nRows()) sa.add("");

            if (insertMode) setString(cursorRow, String2.insert("" + ch, getString(cursorRow), cursorCol));
            else            setString(cursorRow, String2.replace(getString(cursorRow), cursorCol, 1, "" + ch));
            cursorCol++;
            paintText(false, cursorRow, true);
        }  
    }

    /**
     * Translate Screen X into buffer char (TextBox col)
     *
     * @param screenX
     * @return the buffer char (TextBox col)
     */
    public int whichCol(int screenX) {
        // Adding half a char width rounds to the nearest char boundary. With firstCol 0, xAdjust 1
        // and charWidth 8, screenX 12 gives (12 - 1 + 4) / 8 + 1 = 2.
        return firstCol + (screenX - xAdjust + (charWidth / 2)) / charWidth + 1; 
    }

    /**
     * Translate Screen Y into buffer line (TextBox row)
     *
     * @param screenY
     * @return the buffer line (TextBox row)
     */
    public int whichRow(int screenY)  {
        // With firstRow 0 and charHeight 16, screenY 40 gives 40 / 16 + 1 = 3.
        return firstRow + screenY / charHeight + 1;
    }

    /**
     * The first character of a block is chosen (before the cursor moves)
     */
    public void setBlockFirst() {
	// The anchor is set only when no block is on, so repeated shifted moves keep extending from
	// the same start.
	if (!blockOn) {
            blockOn = true;
            blockFirstRow = cursorRow;
            blockFirstCol = cursorCol;
        }
    }

    /**
     * The last character of a block is chosen (use when cursor moves afterwards)
     *
     * @param moved passed on to paintText
     */
    public void setBlockLast(boolean moved) {
        blockLastRow = cursorRow; 
        blockLastCol = cursorCol;
	// A block whose end equals its anchor holds no chars and is treated as off.
	blockOn = !(blockFirstRow == blockLastRow && blockFirstCol == blockLastCol);
        paintText(moved, cursorRow, false);
    }

    /**
     * This is called by keypress Enter.
     */
    public String pressEnter() {
        addToMacro("pressEnter", "");

        drawCursor();
        // Captured before setBlockOff, which moves the cursor to the block start when it deletes
        // the block.
        int tCursorCol = cursorCol;
        int tCursorRow = cursorRow;
        // Enter replaces any selection, and its undo is appended after the concat.
        String undoBlock = setBlockOff(true, true, 0);

        saveUndo(stringUndoPosition(tCursorCol, tCursorRow) + "," +
            stringUndoConcat() + (undoBlock.length() > 0? "," + undoBlock : "")); 

        insertEnter(true);
	paintText(true, 0, false);
        validateAndPaint();
        return "";
    }

    /**
     * This is called by keypress shiftEnter.
     * This just does normal enter stuff.
     */
    public String pressShiftEnter() {
        return pressEnter();
    }


    /**
     * This handles key pressing backspace.
     *
     * @return ""
     */
    public String pressBackspace() {
        addToMacro("pressBackspace", "");

        drawCursor();
        turnOffBlockOf0Characters();

        if (blockOn) {
            //back space removes selection
            saveUndo(setBlockOff(true, true, 0));
        } else if (cursorRow >= nRows()) {
            //continuing down from the last line of the file?
            saveUndo(stringUndoPosition());
            // The cursor is on the empty row below the last line, so Backspace only moves it to
            // the end of the last line.
            cursorRow--; 
            cursorCol = sa.getLength(cursorRow);
        } else if (cursorRow < 0) {
            //nothing needs to be done
        } else if (cursorCol == 0) {   //0=before first character
            if (insertMode) {
                if (cursorRow > 0) {
                    saveUndo(stringUndoEnter()); 
                    // Taken before the rows are joined. It is the length of the previous row,
                    // which becomes the join point.
                    cursorCol = sa.getLength(cursorRow - 1); //before move line.  
                    setString(cursorRow, getString(cursorRow - 1) +
                        getString(cursorRow));
                    sa.delete(cursorRow - 1, cursorRow - 1);
                    cursorRow--;
                    paintText(true, 0, false);
                } else saveUndo("");  //empty backspace type command
            } else {
                //replace mode
                saveUndo(stringUndoPosition());
                cursorRow--;
                cursorCol = sa.getLength(cursorRow);
            }
        } else { //cursorCol>0
            // The cursor moves first, so the char at the new cursorCol is the one removed and
            // saved for undo.
            cursorCol--;
            String ts = getString(cursorRow);
            saveUndo(stringUndoType("" + String2.charAt(ts, cursorCol)));
            setString(cursorRow, String2.delete(ts, cursorCol, 1));
            paintText(false, cursorRow, false);
        }

        validateAndPaint();
        return "";
    }


    /**
     * This does pressCtrlBackspace = delete the word to the left of the cursor.
     *
     * @return ""
     */
    public String pressCtrlBackspace() {
        addToMacro("pressCtrlBackspace", "");

        drawCursor();
        turnOffBlockOf0Characters();

        //if there is a selection, delete it instead of the word
        if (blockOn) {  
            //back space removes selection
            saveUndo(setBlockOff(true, true, 0));
        } else {
            int tcursorCol = cursorCol;
            int tcursorRow = cursorRow;
            // The anchor is the cursor and the end is the start of the previous word, so the block
            // runs backwards. setBlockOff works from blockBegin/blockEnd, which are kept in order.
            blockFirstRow = cursorRow;
            blockFirstCol = cursorCol;
            previousWord();
            blockLastRow = cursorRow;
            blockLastCol = cursorCol;
            blockOn = true;
            // Undo retypes the word and then returns to the original position.
            saveUndo(setBlockOff(true, true, 0) + "," +
                stringUndoPosition(tcursorCol, tcursorRow)); 
        }

        validateAndPaint();
        return "";
    }


    /**
     * This handles key pressing LEFT
     */
    public String pressLeft() {
        addToMacro("pressLeft", "");

        saveUndo(stringUndoPosition());
        drawCursor();
        turnOffBlockOf0Characters();

        // With a block on, Left collapses the block to its start instead of moving the cursor.
        if (blockOn) setBlockOff(false, true, -1);
        else cursorLeft();
        validateAndPaint();
        return "";
    }

    /**
     * This handles key pressing SHIFT LEFT
     */
    public String pressShiftLeft() {
        addToMacro("pressShiftLeft", "");

        saveUndo(stringUndoPosition());
        drawCursor();

        setBlockFirst();
        cursorLeft();
        setBlockLast(false);
        validateAndPaint();
        return "";
    }

    /**
     * This handles key pressing Ctrl LEFT
     */
    public String pressCtrlLeft() {
        addToMacro("pressCtrlLeft", "");

        saveUndo(stringUndoPosition());
        drawCursor();

        if (blockOn) setBlockOff(false, true, -1);
        previousWord();
        validateAndPaint();
        return "";
    }

    /**
     * This handles key pressing Ctrl SHIFT LEFT
     */
    public String pressCtrlShiftLeft() {
        addToMacro("pressCtrlShiftLeft", "");

        saveUndo(stringUndoPosition());
        drawCursor();

        setBlockFirst();
        previousWord();
        setBlockLast(false);
        validateAndPaint();
        return "";
    }


    /**
     * This just moves the cursor left
     */
    void cursorLeft() {
        if (cursorRow == 0 && cursorCol == 0) { //beginning of file
            //nothing to do
        } else if (cursorRow > 0 && cursorCol == 0) {  //beginning of line, not beginning of file
            // At the start of any row but the first, the cursor wraps to the end of the previous
            // row.
            cursorRow--;
            cursorCol = sa.getLength(cursorRow);
        } else {
            cursorCol--;
        }
    }

    /**
     * This handles key pressing RIGHT
     */
    public String pressRight() {
        addToMacro("pressRight", "");

        saveUndo(stringUndoPosition());
        drawCursor();
        turnOffBlockOf0Characters();

        if (blockOn) setBlockOff(false, true, 1);
        else cursorRight();
        validateAndPaint();
        return "";
    }

    /**
     * This handles key pressing SHIFT RIGHT
     */
    public String pressShiftRight() {
        addToMacro("pressShiftRight", "");

        saveUndo(stringUndoPosition());
        drawCursor();
        int tCursorRow = cursorRow;

        setBlockFirst();
        cursorRight();
        setBlockLast(false);
        // setBlockLast repaints only the cursor's row. When the cursor wraps to the next row, the
        // row it left is repainted here.
        if (cursorRow != tCursorRow)
            paintText(false, tCursorRow, false); //repaint the row the cursor left
        validateAndPaint();
        return "";
    }

    /**
     * This handles key pressing Ctrl RIGHT
     */
    public String pressCtrlRight() {
        addToMacro("pressCtrlRight", "");

        saveUndo(stringUndoPosition());
        drawCursor();

        if (blockOn) setBlockOff(false, true, 1);
        nextWord();
        validateAndPaint();
        return "";
    }

    /**
     * This handles key pressing Ctrl SHIFT RIGHT
     */
    public String pressCtrlShiftRight() {
        addToMacro("pressCtrlShiftRight", "");

        saveUndo(stringUndoPosition());
        drawCursor();
        int tCursorRow = cursorRow;

        setBlockFirst();
        nextWord();
        setBlockLast(false);
        if (cursorRow != tCursorRow)
            paintText(false, tCursorRow, false); //repaint the row the cursor left
        validateAndPaint();
        return "";
    }


    /**
     * This just moves the cursor right
     */
    void cursorRight() {
        // cursorRow may equal nRows(), the empty row below the last line, and Right does nothing
        // there. At the end of a row the cursor wraps to col 0 of the next row, which may be that
        // empty row.
        if (cursorRow != nRows()) {  //not past the last line
            if (cursorCol == sa.getLength(cursorRow)) {  //end of a row
                cursorRow++;
                cursorCol = 0;
            } else { //middle of row
                cursorCol++;
            }
        }
    }


    /**
     * This handles key pressing UP
     */
    public String pressUp() {
        addToMacro("pressUp", "");

        saveUndo(stringUndoPosition());
        // At row 0 only the undo entry is made and a message is returned; the cursor and block are
        // untouched.
        if (cursorRow == 0) return "Beginning of file.";
	drawCursor();
	setBlockOff(false, true, -1);
        cursorUp();
        // The cursor has just moved above the first shown row, so the view scrolls by one.
        if (cursorRow == firstRow - 1) scrollVertical(-1);
        else validateAndPaint();
        return "";
    }


    /**
     * This handles key pressing SHIFT UP
     */
    public String pressShiftUp() {
        addToMacro("pressShiftUp", "");

        saveUndo(stringUndoPosition());
        drawCursor();

        setBlockFirst();
        cursorUp();
        setBlockLast(false);
        paintText(false, cursorRow + 1, false);  //repaint the row the cursor left
        validateAndPaint();
        return "";
    }

    /**
     * This handles key pressing Ctrl UP
     */
    public String pressCtrlUp() {
        addToMacro("pressCtrlUp", "");

        saveUndo(stringUndoPosition());
        drawCursor();
        setBlockOff(false, true, -1);  
        scrollVertical(-1);
        return "";
    }

    /**
     * This just moves the cursor up
     */
    void cursorUp() {
        if (cursorRow > 0) cursorRow--;
    }

    /**
     * This handles key pressing DOWN
     */
    public String pressDown() {
        addToMacro("pressDown", "");

        saveUndo(stringUndoPosition());
        drawCursor();
	setBlockOff(false, true, 1);  //moved to end of block
        
        // The block is already off here. The cursor is drawn again before returning.
        if (cursorRow >= nRows()) {  //last line
            drawCursor();
            return "End of file.";
        };
        cursorDown();
        // The cursor has moved one row past the last shown row. For example, with firstRow 10 and
        // 20 rows per page, the view scrolls when the cursor reaches row 30.
        if (cursorRow == firstRow + rowsPerPage())         
            scrollVertical(1);
        else validateAndPaint();
        return "";
    }


    /**
     * This handles key pressing SHIFT DOWN
     */
    public String pressShiftDown() {
        addToMacro("pressShiftDown", "");

        saveUndo(stringUndoPosition());
        drawCursor();

        setBlockFirst();
        cursorDown();
        setBlockLast(false);
        paintText(false, cursorRow - 1, false);  //repaint the row the cursor left
        validateAndPaint();
        return "";
    }

    /**
     * This handles key pressing Ctrl DOWN
     */
    public String pressCtrlDown() {
        addToMacro("pressCtrlDown", "");

        saveUndo(stringUndoPosition());
        drawCursor();
        setBlockOff(false, true, 1);
        scrollVertical(1);
        return "";
    }


    /**
     * This just moves the cursor down
     */
    public void cursorDown() {
        // cursorRow may reach nRows(), one past the last line, but never beyond it.
        if (cursorRow < nRows()) cursorRow++;  //allow going to 1 past the last line
    }


    /**
     * Used to handle key pressing HOME
     */
    public String pressHome() {
        addToMacro("pressHome", "");

        saveUndo(stringUndoPosition());
        drawCursor();

        setBlockOff(false, true, -1);
        cursorCol = 0;
        validateAndPaint();
        return "";
    }

    /**
     * Used to handle key pressing SHIFT HOME
     */
    public String pressShiftHome() {
        addToMacro("pressShiftHome", "");

        saveUndo(stringUndoPosition());
        drawCursor();

        setBlockFirst();
        cursorCol = 0;
        setBlockLast(true);
        validateAndPaint();
        return "";
    }

    /**
     * Used to handle key pressing Ctrl HOME
     */
    public String pressCtrlHome() {
        addToMacro("pressCtrlHome", "");

        saveUndo(stringUndoPosition());
        drawCursor();

        setBlockOff(false, true, -1);
        cursorRow = 0;
        cursorCol = 0;
        validateAndPaint();
        return "";
    }

    /**
     * Used to handle key pressing Ctrl SHIFT HOME
     */
    public String pressCtrlShiftHome() {
        addToMacro("pressCtrlShiftHome", "");

        saveUndo(stringUndoPosition());
        drawCursor();

        setBlockFirst();
        cursorRow = 0;
        cursorCol = 0;
        setBlockLast(true);
        validateAndPaint();
        return "";
    }

    /**
     * Used to handle key pressing END
     */
    public String pressEnd() {
        addToMacro("pressEnd", "");

        saveUndo(stringUndoPosition());
        drawCursor();
        setBlockOff(false, true, 1);
        cursorCol = sa.getLength(cursorRow);
        validateAndPaint();
        return "";
    }


    /**
     * Used to handle key pressing SHIFT END
     */
    public String pressShiftEnd() {
        addToMacro("pressShiftEnd", "");

        saveUndo(stringUndoPosition());
        drawCursor();

        setBlockFirst();
        cursorCol = sa.getLength(cursorRow);
        setBlockLast(true);
        validateAndPaint();
        return "";
    }

    /**
     * Used to handle key pressing Ctrl END
     */
    public String pressCtrlEnd() {
        addToMacro("pressCtrlEnd", "");

        saveUndo(stringUndoPosition());
        drawCursor();

        cursorRow = nRows();
        cursorCol = 0;
        validateAndPaint();
        return "";
    }

    /**
     * Used to handle key pressing Ctrl SHIFT END
     */
    public String pressCtrlShiftEnd() {
        addToMacro("pressCtrlShiftEnd", "");

        saveUndo(stringUndoPosition());
        drawCursor();

        setBlockFirst();
        cursorRow = nRows(); 
        cursorCol = 0;
        setBlockLast(true);
        validateAndPaint();
        return "";
    }


    /**
     * This is used to handle key pressing delete.
     *
     * @return ""
     */
    public String pressDel() {
        addToMacro("pressDel", "");

        turnOffBlockOf0Characters();

        if (blockOn) {
            drawCursor();	
            saveUndo(setBlockOff(true, true, 0));
            validateAndPaint();	
            return "";
        }

        drawCursor();	
        // At or past the end of a row that has a row after it, Del joins the next row onto this
        // one. The cursor does not move, so the undo position is the current one.
        if (cursorRow >= 0 && cursorRow < nRows() - 1 && cursorCol >= sa.getLength(cursorRow)) {
            //end of a row and not last row?
            //then delete '\n' character (concat the rows)
            saveUndo(stringUndoEnter() + "," + stringUndoPosition());
            sa.set(cursorRow, getString(cursorRow) + 
                getString(cursorRow + 1)); 
            sa.delete(cursorRow + 1, cursorRow + 1);
            canvas.repaint();
        } else if (cursorRow >= 0 && cursorRow < nRows()) {  
            //delete the char at the cursor
            String ts = getString(cursorRow);
            // Undo retypes the removed char at the unchanged cursor position.
            saveUndo(stringUndoType("" + String2.charAt(ts, cursorCol)) + 
                "," + stringUndoPosition());
            setString(cursorRow, String2.delete(ts, cursorCol, 1));
            paintText(false, cursorRow, true);
        }

        return "";  
    }

    /**
     * Used to handle key pressing ESCape
     */
    public String pressEsc() {
        addToMacro("pressEsc", "");

        saveUndo("");  //empty command
        drawCursor();
        // move 0 leaves the cursor where it is.
        setBlockOff(false, true, 0);  //cursor doesn't move
        drawCursor();
        return "";
    }

    /**
     * Used to handle menu selection Cut Line
     */
    public String pressEditCutLine() {
        addToMacro("pressEditCutLine", "");  
        removeLine(true);
        return "";
    }

    /**
     * Used to handle menu Delete Line
     */
    public String pressEditDeleteLine() {
        addToMacro("pressEditDeleteLine", "");
        removeLine(false);  //not put on clipboard
        return "";
    }

    /**
     * Used to handle menu Delete Word Right (delete word right of cursor)
     */
    public String pressEditDeleteWordRight() {
        addToMacro("pressEditDeleteWordRight", "");
        return deleteWordRight();
    }

    /**
     * This pages up (no text selection)
     *
     * @return ""
     */
    public String pressPgUp() {
        addToMacro("pressPgUp", "");

        saveUndo(stringUndoPosition());
        lowPgUp(false);
        return "";
    }

    /**
     * This pages up (with text selection)
     *
     * @return ""
     */
    public String pressShiftPgUp() {
        addToMacro("pressShiftPgUp", "");

        saveUndo(stringUndoPosition());
        lowPgUp(true);
        return "";
    }


    /**
     * This pages down (no text selection)
     *
     * @return ""
     */
    public String pressPgDn() {
        addToMacro("pressPgDn", "");

        saveUndo(stringUndoPosition());
        lowPgDn(false);
        return "";
    }

    /**
     * This pages down (with text selection)
     *
     * @return ""
     */
    public String pressShiftPgDn() {
        addToMacro("pressShiftPgDn", "");

        saveUndo(stringUndoPosition());
        lowPgDn(true);
        return "";
    }

    /**
     * This moves the cursor to the start of the previous word.
     */
    void previousWord() {
        if (cursorCol > 0) {
            String ts = getString(cursorRow);
            cursorCol--;   //start search with char before cursor        
            char ch = String2.charAt(ts, cursorCol);
            while (cursorCol >= 0) { 
                char ch1 = ch;
                ch = String2.charAt(ts, cursorCol - 1); //look at the char to the left
                // Steps left while the char to the left is a word char or the current one is not.
                // It stops on the first char of a word.
                if (String2.isDigitLetter(ch) || !String2.isDigitLetter(ch1)) { 
                    cursorCol--;
                } else {
                    return;
                }
            }
        }
        //cursor was at the beginning of the line, or reached end of loop
        cursorCol = 0;
        // Reached from col 0, or after passing col 0 without finding a word start. The cursor goes
        // to the end of the previous row; on row 0 it stays at col 0.
        if (cursorRow > 0) {  
            cursorRow--;  
            cursorCol = sa.getLength(cursorRow);
        }
        return;
    }

    /**
     * This moves the cursor to the start of the next word.
     */
    void nextWord() {
        String ts = getString(cursorRow);
        int tlength = ts.length();

        //at last char before end?
        if (cursorCol == tlength - 1) {
            // From the last char the cursor goes to the end of the line, not to the next word.
            cursorCol++;  //go EOL
            return;
        }

        //at end of line? go to next line
        if (cursorCol >= tlength) {
            if (cursorRow == nRows()) return;  //last line
            cursorRow++;  //allow going to 1 past the last line
            // Set to -1 so the increment below puts the cursor at col 0 of the new row.
            cursorCol = -1;  //so go to 0 in next step

            ts = getString(cursorRow);  //prepare for new line
            tlength = ts.length();
        }

        cursorCol++;  //go to next char        
        char ch = String2.charAt(ts, cursorCol - 1);  
        while (cursorCol < tlength) {
            char ch1 = ch;
            ch = String2.charAt(ts, cursorCol);  //just look at next char to the right
            // Advances while the previous char is a word char or the current one is not, stopping
            // on the first char of the next word. With no next word it stops at the end of the
            // line.
            if (String2.isDigitLetter(ch1) || 
                !String2.isDigitLetter(ch)) { 
                cursorCol++;
            } else {          
                return;
            }
        }
        return;
    }

    /**
     * This deletes the word right of the cursor (or part of word),
     * or the block if there is one.
     */
    String deleteWordRight() {

        drawCursor();
        int tCursorCol = cursorCol;
        int tCursorRow = cursorRow;
	turnOffBlockOf0Characters();
        if (!blockOn) {
            // With no block, one is made from the cursor to the start of the next word. An
            // existing block is deleted instead.
            blockFirstRow = cursorRow; 
            blockFirstCol = cursorCol;
            nextWord();
            blockLastRow = cursorRow; 
            blockLastCol = cursorCol;
            blockOn = true;
        }  
        saveUndo(setBlockOff(true, true, 0) + "," + 
                 stringUndoPosition(tCursorCol, tCursorRow));     
        validateAndPaint();
        return "";
    }

    /**
     * This removes the current line and, if cutMode, places it on the clipboard.
     * The command is stored in the undo list (with position)
     *
     * @param cutMode if true, the line is put on the clipboard
     */
    void removeLine(boolean cutMode) {

        // Recorded before the line is removed. Undo retypes the line and an Enter at the saved
        // position.
        saveUndo(stringUndoType(getString(cursorRow)) + "," +
            stringUndoEnter() + "," + stringUndoPosition());     

        //turn off block
        drawCursor();
        // The block is dropped without deleting text or repainting, since the whole canvas is
        // repainted below.
        setBlockOff(false, false, 0);

        if (cutMode) {
            ArrayChar ac = new ArrayChar(128);
            ac.concat(getString(cursorRow) + String2.newline);
            // Separators are turned back into tabs so a paste gets tabs.
            ac.replaceAllChar('\u00ac', '\t');
            Swing2.setClipboard(ac.toString());  //paste back with tabs
        }

        sa.delete(cursorRow, cursorRow);
        cursorCol = 0;
        canvas.repaint();  
    }

    /**
     * This shuts off the block.
     *
     * @param makeUndo if true, the block's text is deleted and the undo string
     *     that would restore it is made
     * @param paint true if you want to repaint the text afterwards
     * @param move 0=don't move cursor, -1=move to the beginning of the block
     *     or 1=move to end of block (if makeUndo, the cursor always moves
     *     to the beginning of the block)
     * @return the undo string (or "" if none)
     */
    String setBlockOff(boolean makeUndo, boolean paint, int move) {
        String undoString = "";
        if (blockOn) {
            // The block is marked off first, so every path below sees it off.
            blockOn = !blockOn;  //off
            validateColRows();

            int oCursorCol = cursorCol;
            int oCursorRow = cursorRow;
            // When the text is deleted, the cursor goes to the block start whatever move says, so
            // it lands where the removed text began.
            if (makeUndo || move < 0) { //cursor moves to start of block
                cursorRow = blockBeginRow;
                cursorCol = blockBeginCol;
            } else if (move > 0) {
                cursorRow = blockEndRow;
                cursorCol = blockEndCol;
            }
            if (blockBeginRow == blockEndRow) {
                if (makeUndo) {
                    String ts = getString(blockBeginRow);
                    // For a single row, the undo types the removed chars back and then returns the
                    // cursor to where it was before this call.
                    undoString = stringUndoType(String2.copy(ts, blockBeginCol,
                            blockEndCol - blockBeginCol)) + 
                        "," + 
                        stringUndoPosition(oCursorCol, oCursorRow);     
                    setString(blockBeginRow, String2.delete(ts, blockBeginCol, 
                        blockEndCol - blockBeginCol));
                }
                if (paint) paintText(false, blockBeginRow, false);
            } else {  //begin and endRows are different
                if (makeUndo) {
                    ArrayChar s = new ArrayChar();
                    // The undo retypes the deleted text row by row, with an Enter between rows,
                    // and then restores the old cursor. For a block from (2,3) to (4,1) it types
                    // row 2 from col 3, Enter, all of row 3, Enter, the first char of row 4, then
                    // the position.
                    s.concat(stringUndoType(getString(blockBeginRow).substring(blockBeginCol)) +
                            "," + stringUndoEnter() + ",");
                    for (int i = blockBeginRow + 1; i < blockEndRow; i++) 
                        s.concat(stringUndoType(getString(i)) + 
                               "," + stringUndoEnter() + ",");
                    s.concat(stringUndoType(
                        String2.copy(getString(blockEndRow), 0, blockEndCol)) + "," + 
                        stringUndoPosition(oCursorCol, oCursorRow));
                    undoString = s.toString();

                    // The begin row keeps its text before blockBeginCol and gains what follows
                    // blockEndCol on the end row. A block that ends on the row past the last line
                    // adds nothing.
                    setString(blockBeginRow,
                        String2.copy(getString(blockBeginRow), 0, blockBeginCol) +
                        (blockEndRow >= nRows()? "" : 
                           String2.delete(getString(blockEndRow), 0, blockEndCol))); 
                    sa.delete(blockBeginRow + 1, blockEndRow);
                }
                if (paint) paintText(true, 0, false);
            }
        }
        return undoString;
    }


    /**
     * This inserts rows of blanks into sa.
     *
     * @param row , 0..
     * @param nRowsInsert the number of rows to insert
     * @return true if successful
     */
    boolean insertRows(int row, int nRowsInsert) {
        // row may equal nRows(), which appends.
        if (row < 0 || row > nRows()) return false;
        sa.insert(row, nRowsInsert, true);  
        // A cursor at or below the inserted rows moves down with its text.
        if (cursorRow >= row) cursorRow+=nRowsInsert;
        return true;
    }


    /**
     * This deletes a range of rows.
     *
     * @param startRow, 0..
     * @param endRow
     * @return true if successful
     */
    boolean removeRows(int startRow, int endRow) {
        if (startRow > endRow || startRow < 0 || endRow >= nRows()) return false;
        sa.delete(startRow, endRow); 
        // A cursor inside the removed range goes to col 0 of startRow.
        if (cursorRow >= startRow && cursorRow <= endRow) {
            cursorRow = startRow;
            cursorCol = 0;
        } else if (cursorRow > endRow) cursorRow -= (endRow - startRow + 1); 
        return true;
    }


    /**
     * This inserts a newline char in the cursor position.
     * This does not make an undo command.
     *
     * @param moveCursor if true, the cursor is moved to the start of the next row
     */
    void insertEnter(boolean moveCursor) {
        // The cursor may sit on row nRows(), one past the last line, so a row is added to give the
        // split a line to work on.
        if (cursorRow == nRows()) sa.add("");  //so cursor can be below nothing
        // cursorRow is less than the inserted row, so insertRows leaves the cursor where it is.
        insertRows(cursorRow + 1, 1);
        // The tail is copied into the new row before the current row is cut at cursorCol. In the
        // other order the copy would read the already shortened row and the tail would be lost.
        sa.set(cursorRow + 1, String2.copy(getString(cursorRow), 
            cursorCol, sa.getLength(cursorRow)));  
        sa.set(cursorRow,     String2.copy(getString(cursorRow), 
            0, cursorCol));

        if (moveCursor) {
            cursorRow++;
            cursorCol = 0;
        }
    }


    /**
     * This clears text from cursor to end of line.
     * No undo provided
     */
    void delEOL() {
        drawCursor();
        if (cursorRow < nRows()) 
            setString(cursorRow, String2.copy(sa.get(cursorRow), 0, cursorCol));
        paintText(false, cursorRow, true);
    }

    /**
     * This pages up.
     *
     * @param shiftDown if true, the block is extended
     */
    void lowPgUp(boolean shiftDown) {
        drawCursor();
        if (shiftDown) setBlockFirst();
        else setBlockOff(false, true, -1);   
        // The cursor and the first shown row move by the same page, so the cursor keeps its place
        // on screen. setBlockLast runs after validateColRows, so the block end uses the checked
        // position.
        cursorRow -= rowsPerPage(); 
        firstRow -= rowsPerPage();
        validateColRows();
        if (shiftDown) setBlockLast(true);
        validateAndPaint();
    }

    /**
     * This pages down.
     *
     * @param shiftDown if true, the block is extended
     */
    void lowPgDn(boolean shiftDown) {
        drawCursor();
        if (shiftDown) setBlockFirst();  
        else setBlockOff(false, true, 1);   
        // Moves one page down, mirroring lowPgUp.
        cursorRow += rowsPerPage(); 
        firstRow += rowsPerPage();
        validateColRows();
        if (shiftDown) setBlockLast(true);
        validateAndPaint();
    }

    /**
     * Paint part of one line.
     * This doesn't change taskbar stuff or cursor.
     *
     * @param g the Graphics to draw on
     * @param paintX  is the left position of the partial line
     * @param paintY  is the top of the text
     * @param lineWidth is the width of the text
     * @param marked true if selected
     * @param s is the line to be painted
     */
    private void paintPartialLine(Graphics g, int paintX, int paintY,
            int lineWidth, boolean marked, String s) { 

        //paint the background, then the text
        g.setColor(marked? realBackgroundColor : realTextColor);
        // Marked and unmarked text swap the fill and text colors.
        g.fillRect(paintX, paintY, lineWidth, charHeight);  
        g.setColor(marked? realTextColor : realBackgroundColor);
        // drawString takes the baseline, so the text sits yAdjust pixels above the cell bottom.
        // With paintY 32, charHeight 16 and yAdjust 4, the baseline is at 44.
        g.drawString(s, paintX + xAdjust, paintY + charHeight - yAdjust);  
    }


}
