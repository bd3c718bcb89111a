/*
 * Shows a resizable list of help topics and turns a pick into a call on the owning CoText that
 * opens the matching help. Each entry in words, apart from the blank first one, holds a label, a
 * '~', one letter that chooses the help method, and then a topic string. The constructor shows
 * only the labels, in the same order, so a list position is also an index into words.
 * actionPerformed reads the picked entry, dispatches on its letter and closes the dialog.
 * keyPressed closes the dialog on Escape and otherwise hands keys to the macro system. The static
 * lastChoice keeps the last picked position across instances of this dialog.
 */
package com.selvinex;

import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;

/**
 * The Index dialog box.
 */
class TDHelpIndex extends BufferedResetableDialog {
    /**
     * Index into words of the most recent pick, shared by every instance because it is static; the
     * constructor passes it to the new list. It starts at 0, which is the blank entry.
     */
    static int lastChoice = 0;

    //each entry is "label~" + help type letter + topic
    static final String words[] = {
        "",
        "About, Help~H",
        "Accented Characters~E'Edit : Insert Character Entity'",
        "Arrow Keys~Carrow",
        "Background Color, Screen~S'Screen : Background Color'",
        "Blocking Text~C=bt",
        "Bug Reports, to Example Vendor~H",
        "Button Bar 1 Visible, Macro~M=mbb",
        "Buttons, Text-Only~S'Screen : Text-Only Buttons'",
        "Character Encoding~O=ce",
        "Character Set~O=ce",
        "Character, Edit : Insert~E'Edit : Insert Character Entity'",
        "Characters, Accented~E'Edit : Insert Character Entity'",
        "Clear All Buttons, Macro~M'Macro : Clear All Buttons'",
        "Clipboard, System~E'Edit : Cut'",
        "Commands Not On The Menus~C",
        "Comments, to Example Vendor~H",
        "Contact Example Vendor~H",
        "Control Key Shortcuts~C",
        "Copy, Edit~E'Edit : Copy'",
        "Copyright~H",
        "CoText~GCoText",
        "Cursor, Moving~C=cm",
        "Cut 1 Line of Text~E'Edit : Cut Line'",
        "Cut Line, Edit~E'Edit : Cut Line'",
        "Cut, Edit~E'Edit : Cut'",
        "Delay, Macro~M'Macro : Delay'",
        "Delete Line, Edit~E'Edit : Delete Line",
        "Delete Word Right, Edit~E'Edit : Delete Word Right",
        "Delete: Character, Word, Line, Block~CDelete",
        "Dialog Boxes, Keyboard Shortcuts~C=ksdb",
        "Dialogs Inside Main Window, Screen~S'Screen : Dialogs Inside Main Window'",
        "Edit~EEdit",
        "Edit : Copy~E'Edit : Copy'",
        "Edit : Cut~E'Edit : Cut'",
        "Edit : Cut Line~E'Edit : Cut Line'",
        "Edit : Delete Line~E'Edit : Delete Line'",
        "Edit : Delete Word Right~E'Edit : Delete Word Right'",
        "Edit : Find~E'Edit : Find'",
        "Edit : Find Next~E'Edit : Find Next'",
        "Edit : Find Previous~E'Edit : Find Previous'",
        "Edit : Go to~E'Edit : Go to'",
        "Edit : Insert Character Entity~E'Edit : Insert Character Entity'",
        "Edit : Insert Mode~E'Edit : Insert Mode'",
        "Edit : Insert Tag~E'Edit : Insert Tag'",
        "Edit : Paste~E'Edit : Paste'",
        "Edit : Replace~E'Edit : Replace'",
        "Edit : Select All~E'Edit : Select All'",
        "Edit : Select Line~E'Edit : Select Line'",
        "Edit : Sort~E'Edit : Sort'",
        "Edit : Undo~E'Edit : Undo'",
        "Edit : Wrap Paragraph~E'Edit : Wrap Paragraph'",
        "Edit, Macro~M'Macro : Edit'",
        "Email Example Vendor~H",
        "Entity, Edit : Insert~E'Edit : Insert Character Entity'",
        "Escape~C=esc",
        "Exit, File~F'File : Exit'",
        "Fax, to Example Vendor~H",
        "File~FFile",
        "File : 1-9~F'File : 1-9'",
        "File : Exit~F'File : Exit'",
        "File : New~F'File : New'",
        "File : New Window~F'File : New Window'",
        "File : Open~F'File : Open'",
        "File : Print~F'File : Print'",
        "File : Save~F'File : Save'",
        "File : Save As~F'File : Save As'",
        "Find Next, Edit~E'Edit : Find Next'",
        "Find Previous, Edit~E'Edit : Find Previous'",
        "Find, Edit~E'Edit : Find'",
        "Fix MenuBar, Screen~S'Screen : Fix MenuBar'",
        "Font Size, Screen~S'Screen : Font Size'",
        "Format Paragraph~E'Edit : Wrap Paragraph'",
        "Get Clipboard~E'Edit : Paste'",
        "Get Clipboard, Macro~M'Macro : Get Clipboard'",
        "Getting Started~G",
        "Go to, Edit~E'Edit : Go to'",
        "Go to, Line Number Box~C'Edit : Go to'",
        "Help~G'Help'",
        "Help : About~H",
        "HTML Tag, Insert~E'Edit : Insert Tag'",
        "Ins~E'Edit : Insert Mode'",
        "Insert Mode, Edit~E'Edit : Insert Mode'",
        "Insert/Overwrite Mode Box~E'Edit : Insert Mode'",
        "ISO 10646 Character Encoding~O10646",
        "ISO 8859-1 Character Encoding~O8859",
        "Java Version~H",
        "Keyboard Shortcuts~C=ksdb",
        "Language, Screen~S'Screen : Language'",
        "Latin-1 Character Set~OLatin",
        "Line Number Box~C'Edit : Go to'",
        "Macro~M",
        "Macro : Button Bar 1 Visible~M=mbb",
        "Macro : Clear All Buttons~M'Macro : Clear All Buttons'",
        "Macro : Delay~M'Macro : Delay'",
        "Macro : Edit~M'Macro : Edit'",
        "Macro : Get Clipboard~M'Macro : GetClipboard'",
        "Macro : Pause Recording~M'Macro : Pause Recording'",
        "Macro : Play~M'Macro : Play'",
        "Macro : Record~M'Macro : Record'",
        "Macro : Resume Playing~M'Macro : Resume Playing'",
        "Macro : Resume Recording~M'Macro : Resume Recording'",
        "Macro : Stop Playing~M'Macro : Stop Playing'",
        "Macro : Stop Recording~M'Macro : Stop Recording'",
        "Mail, to Example Vendor~H",
        "Memory In Use~H",
        "Moving the cursor~C=cm",
        "New Window, File~F'File : New Window'",
        "New, File~F'File : New'",
        "Open, File~F'File : Open'",
        "Overwrite/Insert Mode Box~E'Edit : Insert Mode'",
        "Ovr~E'Edit : Insert Mode'",
        "Paste, Edit~E'Edit : Paste'",
        "Pause Recording, Macro~M'Macro : Pause Recording'",
        "Paused~M'Macro : Pause Recording'",
        "Phone Example Vendor~H",
        "Play, Macro~M'Macro : Play'",
        "Playing~M'Macro : Play'",
        "Print, File~F'File : Print'",
        "Record, Macro~M'Macro : Record'",
        "Recording~M'Macro : Record'",
        "Redraw, Screen~S'Screen : Redraw'",
        "Replace, Edit~E'Edit : Replace'",
        "Resume Playing, Macro~M'Macro : Resume Playing'",
        "Resume Recording, Macro~M'Macro : Resume Recording'",
        "Save As, File~F'File : Save As'",
        "Save, File~F'File : Save'",
        "Screen~S",
        "Screen : Background Color~S'Screen : Background Color'",
        "Screen : Dialogs Inside Main Window~S'Screen : Dialogs Inside Main Window'",
        "Screen : Fix MenuBar~S'Screen : Fix MenuBar'",
        "Screen : Font Size~S'Screen : Font Size'",
        "Screen : Language~S'Screen : Language'",
        "Screen : Redraw~S'Screen : Redraw'",
        "Screen : Text Color~S'Screen : Text Color'",
        "Screen : Text-Only Buttons~S'Screen : Text-Only Buttons'",
        "Screen : Tool Tips~S'Screen : Tool Tips'",
        "Select All, Edit~E'Edit : Select All'",
        "Select Line, Edit~E'Edit : Select Line'",
        "Selecting Text~E=bt",
        "Shortcuts~C",
        "Sort, Edit~E'Edit : Sort'",
        "Stand-alone~G",
        "Stop Playing, Macro~M'Macro : Stop Playing'",
        "Stop Recording, Macro~M'Macro : Stop Recording'",
        "Suggestions, to Example Vendor~H",
        "Support~H",
        "System Clipboard~E'Edit : Copy'",
        "Tabs~OTabs",
        "Tag, Edit : Insert~E'Edit : Insert Tag'",
        "Technical Support~H",
        "Text Color, Screen~S'Screen : Text Color'",
        "Text editor~G",
        "Text-Only Buttons, Screen~S'Screen : Text-Only Buttons'",
        "Tool Tips, Screen~S'Screen : Tool Tips'",
        "Undo, Edit~E'Edit : Undo'",
        "Unicode Character Encoding~OUnicode",
        "Version Number, CoText~H",
        "Version Number, Java~H",
        "Word Wrap a Paragraph~E'Edit : Wrap Paragraph'",
        "Wrap Paragraph, Edit~E'Edit : Wrap Paragraph'",
        "www.vendor.example~H",
    };

    
    /**
     * Owning application; all help requests and macro keys from this dialog go to it.
     */
    CoText coText;
    /**
     * List of labels only; its positions match words one-to-one because shortItems is built entry
     * by entry from words.
     */
    JList2 index;
    JButton close; 

    /**
     * This responds to a KeyEvent.KEY_PRESSED KeyEvent. 
     *
     * @param event a KeyEvent.KEY_PRESSED KeyEvent
     */
    public void keyPressed(KeyEvent event) {
        // Escape is checked before the macro keys, so it always closes the dialog and never
        // reaches pressMacroKey.
        int keyCode = event.getKeyCode();
        if (keyCode == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            // Consumed so the Escape press is not processed again after the dialog closes.
            event.consume();
        } else if (coText.pressMacroKey(keyCode, event.getModifiers())) {
            // The key is consumed only when pressMacroKey reports that it used it; any other key
            // keeps its normal handling.
            event.consume();
        }
    }

    /**
     * This responds to a 'press' of one of the buttons.
     * This is a method of the ActionListener interface.
     *
     * @param event an actionEvent
     */
    public void actionPerformed(ActionEvent event) {

        //close button clicked
        if (event.getSource() == close) 
            pressCloseWindow();

        // This is a separate if, not an else, so each event is tested against both sources.
        if (event.getSource() == index) { //choice selected
            lastChoice = index.getSelectedIndex();
            // The list position is used directly as an index into words, which relies on the
            // one-to-one order that the constructor sets up.
            String s = words[lastChoice];

            // For "Tabs~OTabs" the '~' is at 4, so the letter is 'O' and the topic is "Tabs". The
            // blank entry has no '~', so nothing is called and the dialog stays open. A '~' must
            // be followed by at least the letter, or charAt would throw.
            int tildePo = s.indexOf('~');
            if (tildePo >= 0) {
                char dialogType = s.charAt(tildePo + 1);
                // The topic keeps any quotes and '=' prefix as written. "Edit : Copy~E'Edit :
                // Copy'" gives "'Edit : Copy'", and "Arrow Keys~Carrow" gives "arrow". For a
                // one-letter tail such as "About, Help~H", substring at the end of the string
                // returns "".
                s = s.substring(tildePo + 2);
           
                // The letters are tested with independent ifs, and each entry has a single letter,
                // so at most one help method runs. A letter that matches none of them calls
                // nothing, but the dialog still closes at the end.
                if (dialogType == 'C')
                    coText.pressHelpShortcuts(s);
                if (dialogType == 'F') 
                    coText.pressHelpFileMenu(s);
                if (dialogType == 'E') 
                    coText.pressHelpEditMenu(s);
                if (dialogType == 'S') 
                    coText.pressHelpScreenMenu(s);
                if (dialogType == 'M') 
                    coText.pressHelpMacroMenu(s);
                if (dialogType == 'O') 
                    coText.pressHelpOther(s);
                if (dialogType == 'G') 
                    coText.pressHelpGettingStarted(s);
                // The 'H' topics ignore the topic string. A wait cursor is shown only while
                // pressHelpAbout runs, and the default cursor is put back afterwards.
                if (dialogType == 'H') { 
                    Swing2.setWaitCursor(this);
                    coText.pressHelpAbout();
                    Swing2.setDefaultCursor(this);
                }

                // The dialog closes only after a help method has been called for an entry that
                // contains '~'.
                pressCloseWindow();
            }
        }

        
    }

    /**
     * This does nothing
     */
    public void addToMacro(String name, String value) {}

    /**
     * This always returns an empty string.
     */
    public static String isMethod(String name) {return "";}

    /**
     * No methods are supported, so this always returns an error message.
     */
    public String processMethod(String name, String[] param) {
        // A null param array is counted as zero parameters. For example, processMethod("x", null)
        // returns Translate.MethodNotRecognized + "x with 0 parameters."
        int np = param == null? 0 : param.length;
        return Translate.MethodNotRecognized + name + " with " + np + " parameters.";
    }


    TDHelpIndex(CoText coText) {
        super(coText, "Help : Index : Pick a Topic", false);
        // Stored so the event handlers can reach the application.
        this.coText = coText;

        //size
        setResizable(true);

        //layout
        Container dialog = getContentPane();
        dialog.setLayout(new GridBagLayout());

        //index
        String shortItems[] = new String[words.length];
        // This cuts each entry at its '~' to get the label. "Copy, Edit~E'Edit : Copy'" becomes
        // "Copy, Edit". For the blank entry, indexOf returns -1 and Math.max raises it to 0, so
        // substring(0, 0) yields "" and no exception is thrown.
        for (int i = 0; i < words.length; i++)
            shortItems[i] = words[i].substring(0, Math.max(0, words[i].indexOf('~')));
        index = newJList2(shortItems);
        JList2ScrollPane indexPane = new JList2ScrollPane(index, 320);
        // Selects the previously chosen position and then clears the selection.
        index.select(lastChoice);
        index.clearSelection();

        //close button
        close = newJButton("Close");

        // The dialog listens to its own window events.
        addWindowListener(this);

        //add the main elements
        Swing2.gbConstrain(dialog, Swing2.getSpacer(), 0, 0, 1, 1, 0, 0, 17);
        Swing2.gbConstrain(dialog, indexPane, 1, 1, 1, 1, 1, 1, 100);
        Swing2.gbConstrain(dialog, Swing2.getSpacer(),  1, 2, 1, 1, 0, 0, 17);
        Swing2.gbConstrain(dialog, close,               1, 3, 1, 1, 0, 0, 10);
        Swing2.gbConstrain(dialog, Swing2.getSpacer(),  2, 4, 1, 1, 0, 0, 17);
        // pack sizes the dialog to the preferred sizes of the components added above, so it must
        // come after every gbConstrain call.
        pack(); //adjust size
    }

}
