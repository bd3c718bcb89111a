/*
 * Supplies the English wording of an editor's help screens. Each public method returns one fixed
 * block of multi-line text: the introduction, keyboard shortcuts in the editor and in dialogs,
 * each menu, and closing notes on character encoding and tabs. The class has no fields and no
 * method reads shared state, so calls may come in any order, from any thread, any number of times,
 * and each call returns text equal to the last. The macro help is split across five methods. It
 * reads as one chapter only when macroMenu comes first, then any of the three per-program bullets,
 * then macroMenu2, and that joining is left to whoever calls them.
 */
package com.selvinex;

/**
 * Declared without public, so only code in the same package can name this type. It declares no
 * fields and no constructor, so every instance behaves identically. The implicit no-argument
 * constructor, which takes the class's package access, is the only way to create one.
 */
class TTranslate2English implements TTranslate2 {
    /**
     * Returns the introductory help: what the editor is, three ways to get text into a document,
     * and one paragraph per top-level menu in the order File, Edit, Screen, Macro, Help. The text
     * ends with two blank lines, the same tail every full-section method here uses, so sections
     * can be shown back to back without adding separators.
     */
    public String gettingStarted() {
            // The buffer is created on each call and never leaves the method, so concurrent
            // callers each work on their own. It receives exactly one append, so the String built
            // from it equals the constant below character for character.
            StringBuffer tSB = new StringBuffer();
            // The adjacent literals joined by + form a single compile-time constant, so the whole
            // block is one string in the class file and no concatenation happens at run time.
            // Every displayed line carries its own \n. Deleting one merges two lines on screen,
            // because nothing in this class wraps or splits the text.
            tSB.append(
"Welcome to CoText.\n" +
"\n" +
"What is CoText? CoText is a text editor. Text editors are like word\n" +
"processors, but much simpler: text editors can edit text, but they\n" +
"can't change the font, set the margins, add text attributes (like\n" +
"bold or italics), etc. CoText can be used as a stand-alone program,\n" +
"and as the text editor built into CoPlot and CoStat.\n" +
"\n" +
"Entering text - There are several ways to get text into CoText:\n" +
"\n" +
"1) Type it in.\n" +
"\n" +
"2) Use 'File : Open' to load text from an existing text file.\n" +
"\n" +
"3) Use 'Edit : Paste' to paste in text that you have just put on the\n" +
"    clipboard from some other program.\n" +
"\n" +
"\n" +
"The Menu System - consists of:\n" +
"\n" +
"* The 'File' menu - which has procedures for opening, saving, and\n" +
"printing files.\n" +
"\n" +
"* The 'Edit' menu - which has procedures to manipulate the text (for\n" +
"example, Cut, Copy, Paste, Find, Replace).\n" +
"\n" +
"* The 'Screen' menu - which has options related to your preferences\n" +
"regarding the appearance of the text on the screen (for example,\n" +
"Font Size, Text Color, Background Color). Your preferences\n" +
"are applied to all files (not just the current one) and are\n" +
"automatically saved (in a file called cotext.pref) for the next\n" +
"time you use CoText.\n" +
"\n" +
"* The 'Macro' menu - which has options to let you record and play a\n" +
"macro (a series of user actions stored in a file so they can be\n" +
"replayed later).\n" +
"\n" +
"* The 'Help' menu - which provides different types of information about\n" +
"this program, including detailed descriptions of the options on\n" +
"all of the menus.\n" +
"\n" +
"\n");
        // toString copies the buffer into a new String, so each call returns a distinct object
        // with the same characters. Callers that compare results must use equals rather than ==.
        return tSB.toString();
    }

    /**
     * Returns the keyboard help for the editing area, grouped under four banner headings: cursor
     * movement, insert/delete, blocks of text, and miscellaneous. Most entries are a pair of
     * bullets, the first naming the action and the second giving the keys, with alternatives for
     * some keyboards added in parentheses.
     */
    public String shortcuts() {
            StringBuffer tSB = new StringBuffer();
            // Two banner lines carry letters after the run of '=' ('cm' on the cursor heading and
            // 'bt' on the blocks heading), and the dialog-closing bullet ends in '=esc'. These
            // characters are ordinary text in the constant and reach the caller unchanged. Any
            // code that looks for them depends on their exact spelling and position here.
            tSB.append(
"Listed below are the commands (often called shortcuts) which are not\n" +
"listed on the menus.\n" +
"\n" +
"As much as possible, CoText's commands match Microsoft Word's\n" +
"commands. Any differences are noted below. This is not an\n" +
"endorsement of Word, just an acknowledgment that it is the most\n" +
"commonly used word processor.\n" +
"\n" +
"\n" +
"==================  Cursor Movement  ==================cm\n" +
"\n" +
"* Move the cursor up, down, right, or left.\n" +
"* Use the arrow keys. Or, click on the desired location with the left\n" +
"mouse button.\n" +
"\n" +
"* Move left or right one word.\n" +
"* Use Ctrl LeftArrow or Ctrl RightArrow.\n" +
"  (on some Macs: Use Alt LeftArrow or Alt RightArrow.)\n" +
"\n" +
"* Change your view of the text one line up or down.\n" +
"* Use Ctrl UpArrow or Ctrl DownArrow. (MS Word uses Ctrl UpArrow\n" +
"and Ctrl DownArrow to move the cursor.)\n" +
"\n" +
"* Move up or down a screen.\n" +
"* Use the PgUp and PgDn keys.\n" +
"\n" +
"* Move to the beginning or end of a line.\n" +
"* Use the Home or End keys. (on some Macs: Apple Left or Apple Right.)\n" +
"\n" +
"* Move to the beginning or end of the document.\n" +
"* Use the Ctrl Home or Ctrl End keys. (on some Macs: Home or End.)\n" +
"\n" +
"\n" +
"==================  Insert / Delete  ==================\n" +
"\n" +
"* Insert a line.\n" +
"* Press Enter.\n" +
"\n" +
"* Delete character left.\n" +
"* Use the backspace key.\n" +
"\n" +
"* Delete character right.\n" +
"* Use the Del key.\n" +
"\n" +
"* Delete word left.\n" +
"* Use Ctrl Backspace to delete the word to the left, but not place it\n" +
"on the clipboard.\n" +
"\n" +
"* Delete word right.\n" +
"* Use Ctrl Del to delete the word to the right, but not place it on\n" +
"the clipboard.\n" +
"\n" +
"* Delete Line.\n" +
"* Use Ctrl D to delete the current line of text but not place it on\n" +
"the system clipboard. (MS Word uses Ctrl D to show you a dialog\n" +
"box with font options.)\n" +
"\n" +
"* Cut Line.\n" +
"* Use Ctrl Y to delete the current line of text and place it on the\n" +
"system clipboard. (MS Word uses Ctrl Y for Repeat Typing.)\n" +
"\n" +
"\n" +
"==================  Blocks of Text  ==================bt\n" +
"\n" +
"* Selecting a block of text.\n" +
"* You must select text before using 'Edit : Copy' to place the text on\n" +
"the system clipboard. There are three approaches to selecting a\n" +
"block of text:\n" +
"\n" +
"1) Using the mouse - Drag the mouse (move it while holding down\n" +
"the left mouse button).\n" +
"\n" +
"2) Using the keyboard - Hold down the Shift key while using the\n" +
"arrow keys, Home, End, PgUp, PgDn, Ctrl arrow keys, Ctrl Home,\n" +
"Ctrl End, Ctrl PgUp, or Ctrl PgDn.\n" +
"\n" +
"3) There are some options on the 'Edit' menu for selecting All text\n" +
"or selecting the current Line, or use the Ctrl A or Ctrl L\n" +
"shortcuts. (MS Word supports Ctrl A but does nothing with Ctrl L.)\n" +
"(on some Macs: Use Apple A or Apple L.)\n" +
"\n" +
"* Un-select selected text.\n" +
"* Press Esc or any of the arrow keys. (MS Word supports this use of\n" +
"arrow keys, but not Esc.)\n" +
"\n" +
"* Delete a block of text.\n" +
"* Select the text, then press Del. The text is not placed on the system\n" +
"clipboard.\n" +
"\n" +
"* Cut a block of text.\n" +
"* Select the text, then press Ctrl X (on some Macs: press Apple X) or\n" +
"Shift Del, or use 'Edit : Cut'. The text is placed on the system\n" +
"clipboard.\n" +
"\n" +
"\n" +
"==================  Miscellaneous  ==================\n" +
"\n" +
"* Change the Insert/Overwrite Mode.\n" +
"* At the bottom of the CoText window is a small box that displays\n" +
"either 'Ins' (Insert Mode) or 'Ovr' (Overwrite Mode).  If you click\n" +
"on this, it changes the mode.  (In MS Word, you have to double-click\n" +
"on it.) Or, use 'Edit : Insert Mode'.\n" +
"\n" +
"* Go to some line.\n" +
"* At the bottom of the CoText window is a small box that displays the\n" +
"current line number.  If you click on this, it lets you specify\n" +
"the line you would like to go to. (In MS Word, you have to double\n" +
"click on it and it lets you specify the page number.) Or, use\n" +
"'Edit : Go to'.\n" +
"\n" +
"* Close a dialog box.  =esc\n" +
"* Click on the X button in the upper right corner of the dialog box.\n" +
"Or, press the Esc (Escape) button.\n" +
"\n" +
"\n");
        // The closing "\n\n" after the last bullet leaves two blank lines, matching the tail of
        // gettingStarted, so these two blocks can be shown one after the other with even spacing.
        return tSB.toString();
    }

    /**
     * Returns the keyboard help for dialog boxes. It covers focus movement with Tab and Shift Tab,
     * how Enter acts on buttons, checkboxes and choice lists, and Esc closing the dialog, then a
     * text-field part. Unlike the other sections, it opens directly with its own banner heading
     * rather than a lead-in sentence. That banner ends in the letters 'ksdb', which stay in the
     * returned text like the suffixed banners in shortcuts.
     */
    public String dialogShortcuts() {
            StringBuffer tSB = new StringBuffer();
            // The text-field part has two lists. The first gives caret keys (Home, End, word left
            // and right). The second gives what typing, copy, cut, paste, Del and Ctrl Del do to a
            // selection. Each key is paired in parentheses with its alternative on some keyboards,
            // and the last bullet notes that other keys end the selection.
            tSB.append(
"=========== Keyboard Shortcuts in Dialog Boxes ===========ksdb\n" +
"\n" +
"You can use various keystrokes to navigate and manipulate the\n" +
"widgets in a dialog box:\n" +
"\n" +
"* Press Tab to move the focus to the next widget.\n" +
"\n" +
"* Press Shift Tab to move the focus to the previous widget.\n" +
"\n" +
"* When a button has focus (denoted by a dashed line), pressing\n" +
"Enter has the same effect as pressing the left mouse button.\n" +
"Holding down Enter has the same effect as rapidly pressing the\n" +
"left mouse button many times.\n" +
"\n" +
"* When a checkbox has focus (denoted by a dashed line), pressing\n" +
"Enter has the same effect as pressing the left mouse button.\n" +
"\n" +
"* When a choice object has focus (denoted by a dashed line),\n" +
"pressing Enter has the same effect as pressing the left\n" +
"mouse button -- it drops down the list of choices. Then you\n" +
"can use the arrow keys, Home, End, PgUp, PgDn, and finally\n" +
"Enter to select one of the options. Or, press Esc to close\n" +
"the list window without making a selection.\n" +
"\n" +
"* Press Escape to close the dialog box.\n" +
"\n" +
"\n" +
"In textfields, you can use:\n" +
"* Home (on some Macs: Apple Left) to move the cursor to the beginning\n" +
"  of the text.\n" +
"* End (on some Macs: Apple Right) to move the cursor to the end of\n" +
"  the text.\n" +
"* Ctrl Left (on some Macs: Alt Left) to move the cursor one word to\n" +
"  the left.\n" +
"* Ctrl Right (on some Macs: Alt Right) to move the cursor one word to\n" +
"  the right.\n" +
"\n" +
"In textfields, you can select text and do various things with the\n" +
"selected text. To select a block of text, drag with the left mouse\n" +
"button, or use the shifted arrow keys (Shift Left, Shift Right,\n" +
"Shift Home, Shift End). Or, press Ctrl A (on some Macs: Apple A) to\n" +
"select all of the text. As you extend the selection, the caret moves,\n" +
"too. After selecting text:\n" +
"\n" +
"* Typing a printable character deletes the selected text and inserts\n" +
"that character.\n" +
"\n" +
"* Ctrl C copies the selected text to the system clipboard.\n" +
"  (on some Macs: Apple C.)\n" +
"\n" +
"* Ctrl X cuts (deletes) the selected text and copies it to the system\n" +
"clipboard. (on some Macs: Apple X.)\n" +
"\n" +
"* Ctrl V (on some Macs: Apple V) or Shift Ins deletes any currently\n" +
"selected text, pastes text from the clipboard at the caret position,\n" +
"and puts the caret at the end of the imported text.\n" +
"\n" +
"* Del deletes selected text and doesn't put it on the system clipboard.\n" +
"\n" +
"* Ctrl Del deletes from the cursor to the end of the current word and\n" +
"doesn't put it on the system clipboard.\n" +
"\n" +
"* Pressing other keys (for example, Left) turns off the selection.\n" +
"\n" +
"\n");
        return tSB.toString();
    }

    /**
     * Returns the 'File' menu help: a lead-in sentence, then one entry per option. The entries
     * cover New Window, New, Open, Save, Save As, Print, the numbered recent-file entries 1-9, and
     * Exit. Each entry begins with a line of '=' and a quoted 'Menu : Option' title.
     */
    public String fileMenu() {
            StringBuffer tSB = new StringBuffer();
            // Within this block, each entry has the same layout: separator line, quoted title,
            // blank line, body, blank line. The Print entry states the fixed page layout in
            // numbers (1 inch margins on all four sides, 10 point type, long lines cut rather than
            // wrapped). Those figures are plain text, so they do not change if the printing
            // behaviour does.
            tSB.append(
"The 'File' menu has all of the options related to reading, writing, and\n" +
"printing the plain text files that CoText works with.\n" +
"\n" +
"==================================================\n" +
"'File : New Window'\n" +
"\n" +
"If CoText is running inside some other program (for example, CoStat\n" +
"or CoPlot), this option is not available.\n" +
"\n" +
"When CoText is run as a stand-alone program (not within CoStat or\n" +
"CoPlot), this option opens a new, empty CoText window. The original\n" +
"window and document are not affected.\n" +
"\n" +
"In some ways, the windows act like independent programs:\n" +
"\n" +
"* CoText doesn't check if another window is already editing the same\n" +
"file, so there is no synchronization.\n" +
"\n" +
"* You can close the windows in any order.\n" +
"\n" +
"\n" +
"In other ways, the windows act like part of the same program:\n" +
"\n" +
"* They share the same 'Edit : Find' and 'Edit : Replace' strings and\n" +
"settings.\n" +
"\n" +
"* All CoText windows share the same memory allocation, so the\n" +
"individual file size limit will be reduced.\n" +
"\n" +
"* If one window crashes or freezes, they will all crash or freeze.\n" +
"Hopefully, all serious problems will be handled and crashes won't\n" +
"be a problem.\n" +
"\n" +
"\n" +
"===================================================\n" +
"'File : New'\n" +
"\n" +
"If the current document isn't empty, this first asks if you want to\n" +
"save the current file. Then it removes all text from memory so\n" +
"that you have a new, empty document.\n" +
"\n" +
"===================================================\n" +
"'File : Open'\n" +
"\n" +
"If the current document isn't empty, this first asks if you want to\n" +
"save the current document in a file. Then it shows you a dialog box\n" +
"that lets you specify the file you want to load.\n" +
"\n" +
"===================================================\n" +
"'File : Save'\n" +
"\n" +
"This saves the current document in a file using the current name --\n" +
"no questions asked.\n" +
"\n" +
"===================================================\n" +
"'File : Save As'\n" +
"\n" +
"This lets you specify a new name for the document, then saves the\n" +
"document in a file.\n" +
"\n" +
"===================================================\n" +
"'File : Print'\n" +
"\n" +
"This prints the document to the printer. The page layout is fixed:\n" +
"1 inch margins at the top, bottom, left, and right, and a 10 point\n" +
"Courier. Text at the end of lines that are too long will not be\n" +
"printed (it isn't wrapped around).\n" +
"\n" +
"===================================================\n" +
"'File : 1-9'\n" +
"\n" +
"Options 1-9 on the 'File' menu first ask if you want to save the\n" +
"current file.  Then they re-open a recently used file. The list of\n" +
"recent files is automatically saved in the CoText.pref preference file.\n" +
"\n" +
"===================================================\n" +
"'File : Exit'\n" +
"\n" +
"This first asks if you want to save the current document in a file.\n" +
"Then it exits the program.\n" +
"\n" +
"\n");
        // The block ends with two blank lines after the Exit entry, the same spacing used at the
        // end of the shortcut and introduction sections.
        return tSB.toString();
    }

    /**
     * Returns the 'Edit' menu help. It covers undo and what undo does not restore, cut, copy,
     * paste, selecting all or a line, cutting or deleting a line, deleting the word to the right,
     * find, find next and previous, replace, go to, sort, insert mode, paragraph wrapping, and the
     * two insertion dialogs for character entities and tags.
     */
    public String editMenu() {
            StringBuffer tSB = new StringBuffer();
            // Several entries state concrete rules in the text itself. Find and Replace use a
            // selected block of one line or less as the default search text. Wrap Paragraph builds
            // lines just under 80 characters, breaking at the last space before position 80, and
            // stops at a blank line or one starting with a space. Insert mode shows 'Ins' or 'Ovr'
            // in a status box.
            tSB.append(
"The 'Edit' menu has options releated to cutting and pasting blocks\n" +
"of text, finding (and replacing) text, inserting high ASCII\n" +
"characters, etc.\n" +
"\n" +
"===================================================\n" +
"'Edit : Undo'\n" +
"\n" +
"Each time you select the Undo command (or use the 'Undo' button),\n" +
"CoText will undo the last change you made to the text. The undo\n" +
"system remembers each character you type, each cursor movement,\n" +
"the text that you cut or paste, etc. It remembers all of the\n" +
"changes that have been made to the text since you last opened or\n" +
"saved the current document. So, if you press 'Undo' enough\n" +
"times, you can undo all of the changes you have made (although\n" +
"it would be easier just to reload the document).\n" +
"\n" +
"The undo system does not restore: block markings, text on the\n" +
"clipboard (since another program may be using it), or changes\n" +
"to the 'Screen' menu's settings. But it will faithfully restore\n" +
"all changes to the text of the document.\n" +
"\n" +
"===================================================\n" +
"'Edit : Cut'\n" +
"\n" +
"Select some text before choosing this. This will remove the selected\n" +
"text from the document and place it on the system clipboard. Once on\n" +
"the clipboard, you can use 'Edit : Paste' to paste the text\n" +
"somewhere else in the document or paste the text into some other\n" +
"program.\n" +
"\n" +
"===================================================\n" +
"'Edit : Copy'\n" +
"\n" +
"Select some text before choosing this. This will make a copy of the\n" +
"selected text and put it on the system clipboard. Once on the\n" +
"clipboard, you can use 'Edit : Paste' to paste the text somewhere\n" +
"else in the document or paste the text into some other program.\n" +
"\n" +
"===================================================\n" +
"'Edit : Paste'\n" +
"\n" +
"This inserts the text from the system clipboard at the current\n" +
"insertion point.  The text may have been put on the system clipboard\n" +
"by 'Edit : Cut', 'Edit : Copy', or some other program.\n" +
"\n" +
"===================================================\n" +
"'Edit : Select All'\n" +
"\n" +
"This selects all of the text in the document. You can then use\n" +
"'Edit : Cut' or 'Edit : Copy' to place the text on the system\n" +
"clipboard.\n" +
"\n" +
"===================================================\n" +
"'Edit : Select Line'\n" +
"\n" +
"This selects the current line of text. You can then use 'Edit : Cut'\n" +
"or 'Edit : Copy' to place the text on the system clipboard.\n" +
"\n" +
"===================================================\n" +
"'Edit : Cut Line'\n" +
"\n" +
"This selects the current line of text, deletes it from the document,\n" +
"and puts it on the system clipboard. You can then use 'Edit : Paste'\n" +
"to place the text somewhere else in the document.\n" +
"\n" +
"===================================================\n" +
"'Edit : Delete Line'\n" +
"\n" +
"This selects the current line of text and deletes it from the\n" +
"document, but doesn't put it on the system clipboard.\n" +
"\n" +
"===================================================\n" +
"'Edit : Delete Word Right'\n" +
"\n" +
"This deletes the word to the right, but does not place it on the\n" +
"clipboard.\n" +
"\n" +
"===================================================\n" +
"'Edit : Find'\n" +
"This opens a dialog box so that you can find some text.  The procedure\n" +
"has options so you can match whole words only, or ignore the case.\n" +
"\n" +
"If you select a one line (or less) block of text before choosing this,\n" +
"that text will be the default 'Find' text.\n" +
"\n" +
"===================================================\n" +
"'Edit : Find Next'\n" +
"\n" +
"Given the settings of the previous 'Find' dialog, this finds the next\n" +
"match (search downwards in the document).\n" +
"\n" +
"===================================================\n" +
"'Edit : Find Previous'\n" +
"\n" +
"Given the settings of the previous 'Find' dialog, this finds the\n" +
"previous match (search upwards in the document).\n" +
"\n" +
"===================================================\n" +
"'Edit : Replace'\n" +
"\n" +
"This opens a dialog box so that you can find some text in the document\n" +
"and replace it with some other piece of text. The procedure has\n" +
"options so you can match whole words only, ignore the case, or find\n" +
"the next match.\n" +
"\n" +
"If you select a one line (or less) of text before choosing this, that\n" +
"text will be the default 'Find' text.\n" +
"\n" +
"===================================================\n" +
"'Edit : Go to'\n" +
"\n" +
"This opens a dialog box so that you can go to a specified line in\n" +
"the document.\n" +
"\n" +
"===================================================\n" +
"'Edit : Sort'\n" +
"\n" +
"This opens a dialog box so that you can sort the rows of text in the\n" +
"document.\n" +
"\n" +
"===================================================\n" +
"'Edit : Insert Mode'\n" +
"\n" +
"This toggles the insert mode.  When checked ('insert mode'), text to\n" +
"the right of the cursor is push to the right when you type.  When not\n" +
"checked ('overwrite mode') the character to the right of the cursor is\n" +
"overwritten as you type. The current mode is indicated in a small\n" +
"box at the bottom of the CoText window which displays 'Ins' or 'Ovr'.\n" +
"You can also click on this box to change the mode.\n" +
"\n" +
"When you are editing a document, pressing 'Ins' is a shortcut to\n" +
"this feature.\n" +
"\n" +
"===================================================\n" +
"'Edit : Wrap Paragraph'\n" +
"\n" +
"This formats the current paragraph, from the current line downwards\n" +
"until a line is blank or starts with a space. The formatting\n" +
"algorithm repeatedly constructs lines of just less than 80\n" +
"characters long (with breaks at the last space before position 80).\n" +
"\n" +
"===================================================\n" +
"'Edit : Insert Character Entity'\n" +
"\n" +
"This brings up a dialog box with characters and HTML-like character\n" +
"entities (names for non-ASCII characters) that you can insert into\n" +
"the CoText document:\n" +
"\n" +
"* Characters - The ASCII and Latin-1 (ISO standard 8859-1)\n" +
"groups of characters include the most common characters,\n" +
"including accented characters. When you choose a character\n" +
"from these groups, the character is inserted in the text\n" +
"at the current insertion point. If you choose a\n" +
"non-printable character, the choice will be ignored.\n" +
"\n" +
"* Character entities - The other groups of characters help you\n" +
"insert CoPlot-supported character entities. Character entities\n" +
"are names for other characters, notably Greek characters,\n" +
"markers, and mathematical symbols. When you choose a character,\n" +
"the corresponding entity (the character's name) is inserted in\n" +
"the text at the current insertion point.\n" +
"\n" +
"Note that these are just character names -- the characters don't\n" +
"actually appear in CoText. Using character entities in CoText\n" +
"is like using a text editor to edit the text of an HTML document\n" +
"-- you see the character entities (the names), not the special\n" +
"characters you will see in a browser. Among other purposes,\n" +
"CoText is used in CoPlot as the text editor for Big Text, so\n" +
"these entities are useful for adding special characters to Big\n" +
"Text.\n" +
"\n" +
"===================================================\n" +
"'Edit : Insert Tag'\n" +
"\n" +
"This brings up a dialog box with HTML-like embedded text tags that\n" +
"you can insert into the CoText document. Tags specify bold, italics,\n" +
"underlining, font changes, size changes, etc. When you choose a tag,\n" +
"the tag is inserted in the text at the current insertion point. For\n" +
"some tags (for example, Color), you need to modify the tag to slightly\n" +
"(for example, by specifying the name of the color that you want).\n" +
"\n" +
"Note that these are just tags -- they don't actually make changes\n" +
"in the appearance of the text in CoText (nothing can change the\n" +
"appearance of the text in CoText). Using these tags in CoText is\n" +
"like using a text editor to edit the text of an HTML document --\n" +
"you see the tags, not the results you will see in a browser. Among\n" +
"other purposes, CoText is used in CoPlot as the text editor for Big\n" +
"Text, so these tags are useful for controlling the appearance of\n" +
"Big Text.\n" +
"\n" +
"\n");
        // The text is built afresh on every call. A caller that displays it repeatedly gets equal
        // strings, so keeping one result and reusing it would show the same thing.
        return tSB.toString();
    }

    /**
     * Returns the 'Screen' menu help. It opens with the rule that these settings apply to the
     * whole program, not the current file, and persist in a preference file. It then gives one
     * entry per option: Redraw, Background Color, Dialogs Inside Main Window, Fix MenuBar, Font
     * Size, Language, Text Color, Text-Only Buttons, and Tool Tips.
     */
    public String screenMenu() {
            StringBuffer tSB = new StringBuffer();
            // After Redraw, the entries run in alphabetical order of option name (Background,
            // Dialogs, Fix, Font, Language, Text Color, Text-Only, Tool). A new option placed by
            // name after Redraw keeps that order.
            tSB.append(
"The 'Screen' menu has options related to how documents appears on\n" +
"the screen.\n" +
"\n" +
"These settings apply to the program (not just the current file) and\n" +
"are not changed if you load a different file. These settings are\n" +
"saved in the CoText.pref preference file.\n" +
"\n" +
"===================================================\n" +
"'Screen : Redraw'\n" +
"\n" +
"Sometimes the image on the screen has imperfections. Redrawing the\n" +
"screen removes the imperfections.\n" +
"\n" +
"===================================================\n" +
"'Screen : Background Color'\n" +
"\n" +
"This lets you select a new color for the background.\n" +
"\n" +
"===================================================\n" +
"'Screen : Dialogs Inside Main Window'\n" +
"\n" +
"By default, 'Dialogs Inside Main Window' is not checked and most\n" +
"dialog boxes will appear to the right of the program's window, so\n" +
"that the dialog boxes don't obscure your document. If you resize\n" +
"the window to fill the screen, the dialog boxes will be placed as\n" +
"far to the right as possible and still be entirely visible on the\n" +
"screen.\n" +
"\n" +
"If you prefer to have the dialog boxes appear on top of your\n" +
"document, put a check by 'Dialogs Inside Main Window'.\n" +
"\n" +
"===================================================\n" +
"'Screen : Fix MenuBar'\n" +
"\n" +
"Sometimes the text of the items on the menu bar is garbled when you\n" +
"first load the program. Choosing 'Screen : Fix MenuBar' will fix it.\n" +
"It may be hard to find 'Screen : Fix MenuBar' when the menu bar\n" +
"text is garbled. But if you poke around, you will find it.\n" +
"\n" +
"===================================================\n" +
"'Screen : Font Size'\n" +
"\n" +
"This lets you change the size of the fonts used for everything in\n" +
"CoText (menus, dialog boxes, your document, etc.), except the\n" +
"size of the text when printed.\n" +
"\n" +
"===================================================\n" +
"'Screen : Language'\n" +
"\n" +
"This lets you change the language used for some of the one-line\n" +
"help messages displayed on the main window's status line. In the\n" +
"future, we hope to translate all of the text in the program.\n" +
"\n" +
"===================================================\n" +
"'Screen : Text Color'\n" +
"\n" +
"This lets you select a new color for the text.\n" +
"\n" +
"===================================================\n" +
"'Screen : Text-Only Buttons'\n" +
"\n" +
"When checked, the buttons right below the main menu will show\n" +
"text only, not images and text.\n" +
"\n" +
"===================================================\n" +
"'Screen : Tool Tips'\n" +
"\n" +
"When this checkbox is checked, the tool tips feature is enabled\n" +
"and tool tips will appear for some GUI widgets. Changes to this\n" +
"setting are applied to all currently open CoPlot, CoStat, and\n" +
"CoText windows (if they are using the same instance of the Java\n" +
"Virtual Machine).\n" +
"\n" +
"\n");
        // The two blank lines before the closing quote are the standard section tail, so this
        // block and the macro help that may follow it stay evenly separated.
        return tSB.toString();
    }

    /**
     * Returns only the opening of the macro help: the general lead-in, the 'Examples of Uses for
     * Macros' heading, and its first bullet, about assigning repeated work to a button. The list
     * continues in macroMenuCoPlot, macroMenuCoStat and macroMenuCoText, and the rest of the
     * chapter comes from macroMenu2.
     */
    public String macroMenu() {
            StringBuffer tSB = new StringBuffer();
            // This block ends with one blank line rather than two, the spacing used between
            // bullets inside the list. A per-program bullet appended directly after it therefore
            // keeps the list evenly spaced. For example, macroMenu followed by macroMenuCoText
            // gives "...program.\n\n* In CoText, ...".
            tSB.append(
"All CoHort programs have extensive facilities for automating\n" +
"repetitive actions with macros.  The Macro menu has options for\n" +
"controlling the macros.  Macros can be used simply (the program\n" +
"can record and later play back your actions) or in a more\n" +
"sophisticated way (you can use the macro programming language\n" +
"to do all kinds of things, see 'Macros' in the CoStat manual).\n" +
"\n" +
"===================================================\n" +
"Examples of Uses for Macros\n" +
"\n" +
"* Assign frequently used processes to a button on one of the macro\n" +
"button bars. Menus and dialog boxes are fine for normal program\n" +
"use.  But if there are a series of things that you do frequently,\n" +
"you can save a lot of time by recording a macro and assigning the\n" +
"macro to a button on the button bar (by right clicking on the\n" +
"button.  Then, a whole series of actions can be reduced to\n" +
"clicking a single button. This is a great way to customize the\n" +
"program.\n" +
"\n");
        // Returned alone, this text ends partway through the examples list. The list's remaining
        // bullets come only from the three per-program methods.
        return tSB.toString();
    }

    /**
     * Returns one bullet for the examples list begun in macroMenu, about recording changes to one
     * drawing and replaying them on later drawings. Like its two siblings, it begins with "* " and
     * ends with a single blank line. Any subset of the three can therefore be appended, in any
     * order, between macroMenu and macroMenu2 without extra separators.
     */
    public String macroMenuCoPlot() {
            StringBuffer tSB = new StringBuffer();
            tSB.append(
"* In CoPlot, make a macro to change a series of drawings. Sometime,\n" +
"you may need to make the same changes to a series of drawings\n" +
"(for example, using 'Edit : Graph : Title : Height' to change\n" +
"the height of the title to 0.2).  If you record a macro when you\n" +
"make the changes to the first drawing, you can simply replay the\n" +
"macro for subsequent drawings.\n" +
"\n");
        // The result is six text lines followed by one empty line, so it ends in "drawings.\n\n",
        // the same ending as the other two bullets.
        return tSB.toString();
    }

    /**
     * Returns the bullet about storing a multi-step analysis as a macro and rerunning it on
     * another data file, or looping a regression over degrees 1, 2, 3 and 4. It has the same "* "
     * opening and single trailing blank line as the other per-program bullets.
     */
    public String macroMenuCoStat() {
            StringBuffer tSB = new StringBuffer();
            tSB.append(
"* In CoStat, store all the commands in a multi-part analysis. For\n" +
"example, 'File : Load', 'Statistics : Descriptive',\n" +
"'Statistics : Regression'. You can then rerun the analysis with\n" +
"another data file. Or, write a macro to do a series of polynomial\n" +
"regressions ('Degree'=1, 2, 3, and 4).\n" +
"\n");
        return tSB.toString();
    }

    /**
     * Returns the bullet about using a macro where a single-line Replace falls short: replacing
     * with multi-line blocks or with cursor commands such as Home, End, the arrow keys and Enter.
     * It has the same shape as the other two bullets, so it can sit anywhere among them.
     */
    public String macroMenuCoText() {
            StringBuffer tSB = new StringBuffer();
            tSB.append(
"* In CoText, automate routine or unusual operations. For example,\n" +
"search and replace are fine for single lines of text. But with a\n" +
"macro, you can 'Replace' with multi-line blocks of text or with\n" +
"other commands (Home, End, Left, Right, Up, Down, Enter).\n" +
"\n");
        return tSB.toString();
    }

    /**
     * Returns the body of the macro help that follows the examples list. It contains a four-step
     * recording walkthrough, what gets recorded, a limitation with file and print dialogs, the
     * status and paused boxes on the window's bottom line, the button bars, and one entry per
     * 'Macro' menu option. Because it opens with a separator line, it can follow any of the
     * preceding fragments directly.
     */
    public String macroMenu2() {
            StringBuffer tSB = new StringBuffer();
            // The button-bar heading's separator ends in 'mbb', kept verbatim like the other
            // suffixed banners. The text states several numeric rules. There are 0 to 4 bars of 10
            // buttons each. A macro name must be a Java identifier: no leading digit, and no
            // punctuation besides '_' and '$'. A pause time left blank or given as a period waits
            // until resumed. Macro files take the extensions .ctm, .csm and .cpm.
            tSB.append(
"===================================================\n" +
"Using Macros: A Simple Example\n" +
"\n" +
"Here is a simple scenario for using macros:\n" +
"\n" +
"1) Use 'Macro  :  Record' to specify the name of the macro you want to\n" +
"record and start recording.\n" +
"\n" +
"2) Do some things in the program. Your actions will be recorded in\n" +
"the macro.\n" +
"\n" +
"3) Use 'Macro  :  Stop Recording' to stop recording the macro.\n" +
"\n" +
"4) Use 'Macro  :  Play' (or click on the rightmost button on the first\n" +
"macro button bar, the one with the macro's name) to play the macro.\n" +
"\n" +
"===================================================\n" +
"What Do Macros Record?\n" +
"\n" +
"Macros don't record every little thing that you do. For example,\n" +
"if you use Tab to switch from one widget to another in a dialog\n" +
"box, the Tab's aren't recorded.  But any choice or change is recorded.\n" +
"\n" +
"===================================================\n" +
"Known Problem with 'File' and 'Print' Dialogs\n" +
"\n" +
"Currently, the CoHort programs use the file and print dialogs which\n" +
"are supplied as black boxes by Java.  As a result, CoHort programs\n" +
"have no way to track user actions within them. Currently, CoHort\n" +
"programs simply record what comes out of them (for example, the\n" +
"file name).  But this doesn't allow for the creation of macros that\n" +
"pause while the user chooses a file. For now, avoid making macros\n" +
"with these dialogs, or use them with caution.\n" +
"\n" +
"===================================================\n" +
"The 'Macro Status' Box\n" +
"\n" +
"On the bottom line of each CoHort program's main window, just to the\n" +
"right of the message box, there is a box used to indicate the\n" +
"macro's status:\n" +
"\n" +
"* (Blank) - indicates that no macro is being recorded or played.\n" +
"\n" +
"* 'Recording' - indicates that a macro is being recorded.\n" +
"\n" +
"* 'Playing' - indicates that a macro is being played. If a macro\n" +
"is being recorded and another is being played, the box will\n" +
"display 'Recording'.\n" +
"\n" +
"Shortcut: If you click on the macro status box when a macro is playing\n" +
"or recording, it will cause the macro to stop playing and/or recording.\n" +
"\n" +
"===================================================\n" +
"The 'Macro Paused' Box\n" +
"\n" +
"On the bottom line of each CoHort program's main window, just to the\n" +
"right of the macro status box, there is a box used to indicate if a\n" +
"macro is paused:\n" +
"\n" +
"* (Blank) - indicates that no macro is being paused.\n" +
"\n" +
"* Paused - indicates that a macro being recorded or a macro being\n" +
"played has been paused.\n" +
"\n" +
"Shortcut: If you click on the macro pause box when a macro is paused,\n" +
"it will cause the macro to resume playing and/or recording.\n" +
"\n" +
"===================================================mbb\n" +
"The Macro Button Bars\n" +
"\n" +
"Just below each program's main menu are 0 - 4 rows of buttons.  You\n" +
"can assign any macro to any button by right clicking on the button\n" +
"and choosing a macro for the button (or none if you want to have no\n" +
"macro assigned to the button).\n" +
"\n" +
"This works for most, but not all, macros. To work, the macro name must\n" +
"be a valid Java method name:\n" +
"\n" +
"* The macro name must not start with number.\n" +
"\n" +
"* The macro name must not contain spaces or punctuation\n" +
"(actually, '_' and '$' are okay, any other punctuation is not).\n" +
"\n" +
"\n" +
"This system has advantages over button bars in most programs.\n" +
"\n" +
"*  Most programs don't let you customize the button bar by\n" +
"choosing which features are available on the button bar.\n" +
"\n" +
"*  No program we know of lets you assign a macro to any button on\n" +
"the button bar. This feature lets you put virtually anything on\n" +
"the button bar, not just shortcuts to standard menu items.\n" +
"\n" +
"*  With text labels for buttons, you don't need to memorize what\n" +
"various icons mean, or rely on ToolTips clues.\n" +
"\n" +
"You can play a macro assigned to a button by clicking on the button.\n" +
"\n" +
"You can specify which button bars are visible with options on the\n" +
"'Macro' menu (for example, 'Macro : Button Bar 1 Visible').\n" +
"\n" +
"Whenever you use the 'Macro' menu options to record, play, or\n" +
"edit a macro, that macro's name is assigned to the righmost button\n" +
"on the first button bar.  This makes it easy to play a macro that\n" +
"you just recorded or to replay a macro that you just played.\n" +
"\n" +
"===================================================\n" +
"Menu Options\n" +
"\n" +
"Here are the options on the 'Macro' menu:\n" +
"\n" +
"===================================================\n" +
"'Macro : Record'\n" +
"\n" +
"The program first asks you to specify the name of the macro.  Macros\n" +
"are stored in files, so the macro's name must be a valid file name\n" +
"(i.e., avoid most punctuation and spaces).  After the name has been\n" +
"specified, the program will start recording your keystrokes and mouse\n" +
"actions in the macro file. \n" +
"\n" +
"===================================================\n" +
"'Macro : Stop Recording'\n" +
"\n" +
"To stop recording a macro pressing 'Macro : Stop Recording' or click\n" +
"on the 'Recording' message in the Macro Status Box\n" +
"\n" +
"===================================================\n" +
"'Macro : Pause Recording'\n" +
"\n" +
"This is useful if you want to leave a gap in the macro, so that the\n" +
"person playing the macro can do something in the middle of a macro\n" +
"(for example, specify a file name) and then resume playing the macro.\n" +
"This is also useful if you want to display a message for a few\n" +
"seconds and then automatically have the macro continue.\n" +
"\n" +
"After you press 'Pause Recording', the program will ask you for a\n" +
"message to be displayed and for the length of time to wait for the\n" +
"user.  When the macro is played, the macro will wait for the\n" +
"specified time.  Or the user can press 'Macro : Resume Playing'\n" +
"or click on the 'Paused' message in the Macro Paused Box to resume\n" +
"the macro before the specified time is over. If the time is blank\n" +
"or a period, the macro will wait forever (or until the user actively\n" +
"resumes playing the macro).\n" +
"\n" +
"After you press 'Pause Recording', the macro being recorded is in\n" +
"pause mode.  This gives you the chance to do things that won't be\n" +
"recorded in the macro (for example, specify a file name). To get\n" +
"out of Pause mode when recording, you must then press\n" +
"'Macro : Resume Recording' or click on the 'Paused' message in the\n" +
"Macro Paused Box\n" +
"\n" +
"===================================================\n" +
"'Macro : Resume Recording'\n" +
"\n" +
"To un-pause a macro that you are recording, press \n" +
"'Macro : Resume Recording' or click on the 'Paused' message in the\n" +
"Macro Paused Box.\n" +
"\n" +
"===================================================\n" +
"'Macro : Delay'\n" +
"\n" +
"When the program is played, the procedure controlling the playing\n" +
"can insert a delay between procedures.  This can be useful when\n" +
"designing macros to demonstrate to other users how to use certain\n" +
"features.\n" +
"\n" +
"===================================================\n" +
"'Macro : Get Clipboard'\n" +
"\n" +
"(an option in CoText only) This option grabs the text on the\n" +
"clipboard and types it into the document, recording the keystrokes\n" +
"as it types.  This is a useful method to convert standard phrases\n" +
"or larger sections of text into macros.  In the future, you won't\n" +
"have to retype the text or use the clipboard to cut and paste the\n" +
"text, you can just play the macro.\n" +
"\n" +
"===================================================\n" +
"'Macro : Play'\n" +
"\n" +
"This displays a small dialog box so that you can specify which macro\n" +
"you want to play, how many times you want to play it (usually 1\n" +
"time), and if you want to trace the instructions as they are played.\n" +
"\n" +
"Tracing is useful for debugging a macro. Tracing lets you slowly go\n" +
"through a macro to watch exactly what the macro is doing. Tracing\n" +
"tells the program to display the name of each the procedure on the\n" +
"bottom line of the program's window just before the procedure is\n" +
"performed.  It also causes a pause (Duration = forever) to be inserted\n" +
"between each procedure.  Thus, you can read each procedure's name,\n" +
"then click on the 'Paused' message in the Macro Paused Box to resume\n" +
"the macro.\n" +
"\n" +
"===================================================\n" +
"'Macro : Stop Playing'\n" +
"\n" +
"If you want to stop a macro that is playing before it is finished,\n" +
"press 'Macro : Stop Playing' or click on the 'Playing' message in the\n" +
"Macro Status Box.  If a long procedure is running and displaying a\n" +
"progress bar dialog (this is common in CoStat), you should press\n" +
"'Cancel' in the progress bar dialog box before stopping the macro, so\n" +
"that the procedure can be terminated cleanly.\n" +
"\n" +
"===================================================\n" +
"'Macro : Resume Playing'\n" +
"\n" +
"If a macro has a pause in it and you are ready to stop the pause,\n" +
"press 'Macro : Resume Playing' or click on the 'Paused' message in\n" +
"Macro Paused Box\n" +
"\n" +
"===================================================\n" +
"'Macro : Edit'\n" +
"\n" +
"When you choose 'Macro : Edit', the program will open a window with\n" +
"a text editor (CoText) so that you can edit the macros. Macros are\n" +
"stored in files in the same directory as the CoHort programs. The\n" +
"files are forced to have specific extensions (.ctm for CoText Macros,\n" +
".csm for CoStat Macros, and .cpm for CoPlot Macros).  If you don't\n" +
"supply these extensions, the program will do it for you.\n" +
"\n" +
"Macros are stored in ASCII text files so they are easy to read and\n" +
"edit. They use a macro language that is very much like Java (which\n" +
"is like C and C++) (see 'Macros' in the CoStat manual).\n" +
"\n" +
"===================================================\n" +
"'Macro : Button Bar 1,2,3,4 Visible'\n" +
"\n" +
"These four menu options are checkboxes.  When checked, the\n" +
"corresponding button bar (a horizontal group of 10 buttons) is\n" +
"visible.\n" +
"\n" +
"===================================================\n" +
"'Macro : Clear All Buttons'\n" +
"\n" +
"This un-assigns all of the macro buttons.\n" +
"\n" +
"\n");
        // The final entry, 'Clear All Buttons', is followed by two blank lines, the same ending as
        // the other full sections, so the assembled macro chapter closes with the spacing the rest
        // of the help uses.
        return tSB.toString();
    }

    /**
     * Returns closing notes under two headings: which character set the editor reads and writes,
     * and how tab characters are held and shown. The first banner ends in 'ce', kept verbatim in
     * the result like the other suffixed banners.
     */
    public String helpOther() {
            StringBuffer tSB = new StringBuffer();
            // The two backslash-u sequences in this block are Java Unicode escapes. The compiler
            // turns them into single characters, so the returned string holds the characters
            // themselves, not backslash text. 00C7 is hexadecimal for 199 and 00AC is hexadecimal
            // for 172, matching the numbers the sentences give beside them. A malformed escape of
            // this kind stops compilation even inside a string literal.
            tSB.append(
"Here is some other useful information about Cotext.\n" +
"\n" +
"===================================================ce\n" +
"Character Encoding\n" +
"\n" +
"CoText is partly designed to support the Unicode version 2 character\n" +
"set.  But for now, it only reads and writes ISO 8859-1 files\n" +
"(ASCII + Latin-1, characters #32 - 255 plus tab, but some of those\n" +
"are unprintable). We hope to fully support Unicode in the future.\n" +
"\n" +
"Unicode is the 16 bit encoding of roughly 40,000 characters from all\n" +
"of the world's written languages as defined by the Unicode Consortium\n" +
"(http://unicode.org). It is similar to the ISO 10646 standard.\n" +
"Characters #0 - #127 of Unicode match ASCII (for example, #65\n" +
"displays 'A'). Characters #128 - #255 of Unicode match ISO 8859-1 --\n" +
"the Latin-1 characters used by most operating systems (for example,\n" +
"#199 displays \u00C7). Currently, additional characters (#256 - #66535)\n" +
"are not available.\n" +
"\n" +
"===================================================\n" +
"Tabs\n" +
"\n" +
"Tabs (typed or in incoming files or from the clipboard) are converted\n" +
"to \u00AC (character #172, the 'not' symbol: a horizontal line with a short\n" +
"vertical line at the right) because there is no system for tab\n" +
"expansion in CoText when the string is printed and because Windows\n" +
"prints tabs with a symbol that is wider than other characters(!).\n" +
"When the document is saved to a file or the clipboard, the #172\n" +
"characters are converted back to tabs. #172 was chosen because it\n" +
"is rarely used and so is unlikely to conflict with characters in\n" +
"normal documents.\n" +
"\n" +
"This system leaves tabs in documents intact.\n" +
"\n" +
"This system makes it possible to search and replace tabs.  In the\n" +
"text fields in dialog boxes (like the Find dialog), pressing the 'A'\n" +
"button brings up a list of ASCII and Latin-1 characters which can be\n" +
"inserted into the text field at the current cursor position. The tab\n" +
"symbol is on that list.  You must pick the Tab symbol this way\n" +
"because pressing the tab key takes you to the next field in the\n" +
"dialog box.\n" +
"\n" +
"\n");
        // Same return path as every method here: the constant passes through the buffer and comes
        // back as a fresh String, so the result is never null and never empty.
        return tSB.toString();
    }
} //class TTranslate2English
