package com.selvinex;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * This class holds some GUI-related variables and static methods.
 */
class GUI {

    /** If true, all dialogs are resizable. */
    public final static boolean allDialogsResizable = true;

    public final static int ScreenBottomMargin = 50;

    /** This is the best guess of the width of typical dialog boxes, for setting the location
       of windows in columns (main window, a column of dialog boxes, ...).
       <br>- on Mac OS X, typical dialog box width = 366
       <br>- elsewhere, typical dialog box width = 349
    */
    public static int typicalDialogWidth = Swing2.OSIsMacOSX? 366 : 349;



    
    /** Return the suggested width of the big window. */
    public static int getSuggestedBigFrameWidth() {
        //leave room for a column of dialog boxes; never wider than 1024 - typicalDialogWidth
        return Math.min(Swing2.getUsableScreenWidth(), 1024 - typicalDialogWidth); 
    }

    /** Return the suggested width of the small window. */
    public static int getSuggestedSmallFrameWidth() {
        //leave room for a column of dialog boxes
        return Math.min(800 - typicalDialogWidth,
            Swing2.getUsableScreenWidth() - typicalDialogWidth);
    }

    /** Return the shortcut key (always lower case) for a string 
     * (the character after the '&').  Returns 0 if none. */
    public static int shortCutKey(String s) {

        // A '&' as the last character has nothing after it, so it yields no shortcut; e.g. "&File"
        // gives 'f', "Save&" gives 0.
        int whichAmp = s.indexOf('&');
        return whichAmp >= 0 && whichAmp < s.length() - 1? 
            (int)Character.toLowerCase(s.charAt(whichAmp+1)) : 0;
    }

    /** Return true if key is the shortCutKey for string s. 
     * If key=0, this returns false. */
    public static boolean shortCut(int key, String s) {
        // Key 0 means "no shortcut", so it must never match a string that also has no shortcut.
        return key == 0? false : 
               key == shortCutKey(s);
    }

    public static JComponent makeButtonPanel(Component[] buttons) {
        JComponent buttonPanel = new JPanel();
        buttonPanel.setLayout(new GridBagLayout());
        for (int i = 0; i < buttons.length; i++)
            Swing2.gbConstrain(buttonPanel, buttons[i], i, 0, 1, 1, 
                0, 0, 100);
        // A trailing spacer with weight 1 takes all extra width, so the buttons (weight 0) stay
        // packed at the left.
        Swing2.gbConstrain(buttonPanel, Swing2.getSpacer(), buttons.length, 0, 1, 1, 
            1, 0, 100);
        return buttonPanel;
    }

    /** This shows the bad news dialog (in the appropriate thread).
     *
     * @param mf the parent MacroConnectionFrame.
     * @param parentWindow is the parent window of the alert dialog box (usually a dialog box)
     *    If null, the dialog is positioned relative to mf.
     * @param msg the bad news (can include \n).
     * @param modal determines if the dialog will be modal
     * @param dialogID the ID of the dialog
     */
    public static void showBadNewsDialog(MacroConnectionFrame mf, Window parentWindow, 
            String msg, boolean modal, final int dialogID) {
        // Swing components must only be built on the event dispatch thread, so calls from other
        // threads are re-queued there and this call returns at once without showing anything.
        if (!EventQueue.isDispatchThread()) {
            EventQueue.invokeLater(new RunBadNewsDialog(mf, parentWindow, msg, modal, dialogID));
            return;
        }
        Log.println("GUI.showBadNewsDialog: " + String2.newline + msg);
        InfoDialog info = new InfoDialog(mf, parentWindow, "Bad News", msg, modal, dialogID);
        // The dialog is offset from whichever window it belongs to; with a null parentWindow it
        // falls back to mf's bounds, so mf must not be null.
        Swing2.showOffsetWindow(info, parentWindow == null? 
            mf.getBounds() : parentWindow.getBounds());
        //stop any macro that is playing
        if (mf.macroIsPlaying.length() > 0) mf.pressMacroStopPlaying();
    }

    /** Return a JComboBox2 for users to choose a line separator. */
    public static JComboBox2 lineSeparatorChoice() {
        JComboBox2 choice = new JComboBox2();
        choice.addItem("CR   \\r");
        choice.addItem("LF   \\n   (Mac and UNIX)");
        choice.addItem("CRLF \\r\\n (Windows and OS/2)");
        String defaultLS = String2.newline;
        // CRLF is the fallback if the platform newline matches none of the three choices; the loop
        // below overrides it when one matches.
        choice.select(2); 
        for (int i = 0; i < 3; i++) 
            if (lineSeparator(i).equals(defaultLS))
                choice.select(i); 
        return choice;
    }

    /** Return the line separator as specified in the lineSeparatorChoice. */
    public static String lineSeparator(int indexInLineSeparatorChoice) {
        // Any index other than 0 or 1, including negatives, maps to CRLF, matching the fallback
        // choice in lineSeparatorChoice.
        if      (indexInLineSeparatorChoice == 0) return "\r";
        else if (indexInLineSeparatorChoice == 1) return "\n";
        else                                      return "\r\n";
    }
    
    /** Show a dialog telling the user which help file (currentTopic.htm) to view in a browser. */
    public static void helpOnline(final MacroConnectionFrame mf, String currentTopic,
        final boolean rightAlign, final int dialogID) {

        //get url of the html
        String url = System.getProperty("cohort");
        // With no "cohort" property set, the result is just the topic file name, e.g. "intro.htm".
        if (url == null)
            url = "";
        url = url + currentTopic.toLowerCase() + ".htm";
        final InfoDialog info = 
            new InfoDialog(mf, mf, "Help : Online",
                "Use an HTML browser to view:\n" +
                url + ".\n",
                false, dialogID);
        showCoHortWindow(mf, info, rightAlign);
    }

    /**
     * Show a dialog: information about the program.
     *
     * @param mf the main frame
     * @param program is the name of the program, e.g., CoPlot.
     * @param name is the user's name for in this copy of the program
     * @param serial is the user's serial number
     * @param rightAlign
     * @param dialogID the ID of the dialog
     */
    public static void helpAbout(MacroConnectionFrame mf, String program, String name, String serial, 
        final boolean rightAlign, final int dialogID) {
        // The wait cursor stays on through the gc call and dialog setup, and is restored after the
        // dialog is shown.
        Swing2.setWaitCursor(mf);
        Math2.gc(0);
        name = name.trim();
        serial = serial.trim();
        // The first argument is 2 for any program name containing "CoPlot", 1 otherwise; the last
        // is true only when the platform newline is CRLF.
        boolean registered = RI.iVRI(program.indexOf("CoPlot") >= 0? 2 : 1, name, serial,
            String2.newline.equals("\r\n"));
        final InfoDialog aboutInfo = new InfoDialog(mf, mf, "Help : About", 
            program + " version " + String2.versionString() + "\n" +
            "Copyright(c) 1998-2005 CoHort Software\n" + 
            "100 Example Street, Suite 1, Sampletown, CA, 00000, USA\n" +
            "Email: info@example-vendor.example,  http://www.example-vendor.example\n\n" +
            String2.javaInfo() + "\n" +
            String2.jitInfo() +
            "cohort=" + System.getProperty("cohort") + "\n" +
            Math2.memoryString() + "\n" +
            (program.equals("CoText")? "" : 
                "Your Name: " + name + "\n" +
                "Registered: " + (registered? "Yes\n" : "No\n")), 
            false, dialogID);
        showCoHortWindow(mf, aboutInfo, rightAlign);
        Swing2.setDefaultCursor(mf);
    }

    /**
     * Position otherWindow on the right or left of mf 
     * (according to rightAlign) and show it. 
     *
     * @param mf
     * @param otherWindow  should already be exactly sized.
     * @param rightAlign
     */
    public static void showCoHortWindow(Window mf, Window otherWindow, boolean rightAlign) {
        Rectangle mfB = mf.getBounds();
        // The 18 extra pixels are subtracted only when right-aligning, so the window sits slightly
        // further left than in moveCoHortWindow.
        Swing2.showWindow(otherWindow, 
            mfB.x + mfB.width - (rightAlign? otherWindow.getBounds().width  + 18 : 0), mfB.y);      
    }

    /** Return a comment about using CoHort+macosx+java. */
    public static String getHelpMacOSXMessage() {
        String mrjVersion = System.getProperty("mrj.version");
        if (mrjVersion == null) mrjVersion = "";
        // A missing mrj.version becomes "", and that value is what d is compared against below.
        double d = String2.toDouble(mrjVersion);
        String oldJavaNotice = "";
        if (Swing2.OSIsMacOSX && d < 3.2) oldJavaNotice = 
            "  [This computer has an out-of-date version of Java which has serious\n" +
            "  bugs.]\n";
        String screenNotice = "  [This computer is fine.]\n"; 
        if (Swing2.screenWidth() < 1024) screenNotice = 
            "  [This computer has a lower screen resolution. Please consider\n" +
            "  setting 'System Preferences : Displays : Display : Resolution'\n" +
            "  to 1024x768 or higher.]\n";
        // The screen notice only applies on Mac OS X, so elsewhere it is cleared whatever the
        // screen width.
        if (!Swing2.OSIsMacOSX) screenNotice = "";

        String windowSwitchNotice = "";
        // Off Mac OS X this notice always appears, whatever d is.
        if (!Swing2.OSIsMacOSX || d < 3.3) windowSwitchNotice = 
            "* In Mac OS X versions prior to 10.2, switching windows (for example,\n" +
            "  from a dialog box to the main window) requires a separate mouse\n" +
            "  click to select the new window. After that click, you can do\n" +
            "  anything you want in the new window.\n\n";

        return 
"***** Notes About Running CoHort Programs On Mac OS X *****\n" +
"\n" +
"* CoHort programs usually work best with the latest version of Java.\n" +
"  CoHort programs need at least 'Java 1.3.1 Update 1'. You can use\n" +
"  'System Preferences : Software Update' to get the latest version\n" +
"  of Java.\n" +
oldJavaNotice + "\n" +

"* CoHort programs work better at screen resolutions of 1024x768 or\n" +
"  higher.\n" +
screenNotice + "\n" +

"* Double clicking on a file in Finder will not start one of the\n" +
"  CoHort programs. You have to start the program then open the file.\n" +
"\n" + 

"* In the file dialog boxes, CD ROM drives and other drives appear\n" +
"  under '/Volumes'.\n" +
"\n" + 

windowSwitchNotice +

"* Choosing '[ProgramName] : Quit' quits the entire application\n" +
"  without saving your work. Use 'File : Exit' to exit the current\n" +
"  window and see the 'Save Yes/No' dialog box.\n" +
"\n" +

"\n" + 
"***** Notes Specifically Related To CoPlot:\n"+
"\n" +
"* If no dialog box is open, you can pick an object by using Apple\n" +
"  click.\n" +
"\n" + 
"* If the CoPlot main window is partly hidden by the dock, you can\n" +
"  resize the window or use 'System Preferences : Dock' to select\n" +
"  a smaller 'Dock Size' or use 'Automatically hide and show the dock'.\n" +
"\n" + 
"* Leave 'Drawing : Other : Smoothing' set to 'On'. Otherwise,\n" +
"  your drawing won't look good.\n" +
"\n" +
"* Leave 'Screen : Automatic Redraw' set to 'Yes, always redraw\n" +
"  everything'. If you set it to 'Yes, but just things that change',\n" +
"  CoPlot will often leaves 'ghosts' of old objects on the screen.\n" +
"\n";
    }


    /**
     * Position otherWindow on the right or left of mf.
     *
     * @param mf
     * @param otherWindow
     * @param rightAlign
     */
    public static void moveCoHortWindow(Window mf, Window otherWindow, boolean rightAlign) {
        Rectangle mfB = mf.getBounds();
        // Unlike showCoHortWindow, this only moves the window, without showing it and without the
        // 18-pixel gap.
        Swing2.setLocation(otherWindow, 
            mfB.x + mfB.width -
                (rightAlign? otherWindow.getBounds().width : 0), 
            mfB.y);
    }

    /** Remove "&amp;" from a label. 
     * @return the string without the first &amp; in it (if any) 
     */
    public static String removeAmp(String s) {
        // Only the first '&' is removed; "a&&b" becomes "a&b".
        int amp = s.indexOf('&');
        if (amp >= 0) s = String2.delete(s, amp, 1);

        return s;
    }

    /** 
     * This returns true if a equals b, ignoring the first '&amp;' in each
     * and a trailing "...".
     *
     * @param a
     * @param b
     * @return true or false
     */
    public static boolean equalsNoAmp(String a, String b) {
        // The "..." is removed before the '&', so "&Open..." equals "Open".
        if (a.endsWith("..."))
            a = String2.delete(a, a.length() - 3, 3);
        if (b.endsWith("..."))
            b = String2.delete(b, b.length() - 3, 3);
        return GUI.removeAmp(a).equals(GUI.removeAmp(b));
    }

    
    /** If s is in the textArea, this sets the caret to a position a few lines after 
     * the first occurrence of s, so that s is scrolled into view. 
     * <br>This is useful after a textArea.setText() call.
     */
    public static void textAreaSetCaret(JTextArea textArea, String s) {
        //find s in text
        if (s.length() == 0) return;
        String text = textArea.getText();
        int i = text.indexOf(s);
        // Text not found leaves the caret where it was.
        if (i < 0) return;
        try {
            //pick a nearby line
            int line = textArea.getLineOfOffset(i);
            // Moving the caret about one visible height (getRows) below the match makes the scroll
            // bring the match near the top, not the bottom; the min keeps the line within the
            // text.
            int firstLineToDisplay = Math.max(0, 
                textArea.getLineStartOffset(
                    Math.min(textArea.getLineCount() - 1, 
                             line + textArea.getRows() - 1)));  //away from bottom of component
            
            //setting the caret scrolls that line into view
            textArea.setCaretPosition(firstLineToDisplay);
            return; 
        } catch (Throwable t) {
            // Any failure, e.g. an offset error from getLineOfOffset, is logged and ignored, so
            // the caret may stay unchanged.
            Log.println(MustBe.throwable("GUI.textAreaSetCaret(" + s + ")", t));
            return;
        }
    }

    /** On Mac OS X, this ensures that the width of 'window' is not too narrow to look 
     * reasonable (at least 2/3 of typicalDialogWidth).
     *
     * @param window
     */
    public static void ensureNotTooNarrow(Window window) {
        if (Swing2.OSIsMacOSX) {
            // Integer math: 366*2/3 = 244 on Mac OS X; the height is kept, and windows that are
            // already wide enough are not touched.
            int minWidth = GUI.typicalDialogWidth * 2 / 3;
            if (window.getWidth() < minWidth)
                window.setSize(minWidth, window.getHeight());
        }
    }
}
