package com.selvinex;
import java.awt.EventQueue;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.io.File;
import javax.swing.JMenu;

public class CoText extends MacroConnectionFrame
    implements 
        PrintToAble,
        Printable, 
        Pageable,
        ActionListener, 
        AdjustmentListener, FocusListener, MouseListener, WindowListener {

    /**
     * This is set only by main, before the first window is made.
     */
    static boolean standalone = false;      //true if run from main()
    static boolean prefFileFound = true;

    //menu
    JMenu macroMenu;

    //the currently open tool dialog (Find, Replace, GoTo, ...)
    ResetableDialog rDialog;

    //cursor position
    int cursorCol = 0; //origin=0
    int cursorRow = 0; //origin=0

    //info for GetBlockBeginRow, etc
    int blockBeginRow = 0, blockBeginCol = 0, blockEndRow = 0, blockEndCol = 0; 

    /**
     * sa holds the text one line per entry; getString and getCharacter index it by row from 0.
     */
    ArrayString sa = new ArrayString(256);

    /**
     * This processes the "coText." macro methods.
     *
     * @param support true to just ask if the method is supported,
     *    false to request that the method be processed
     * @param method
     * @param args
     * @return If support=true, this returns "" for "not supported" or
     *    a String with the parameter info, e.g., "s(s,d)".
     *    If support=false, the result of the method processed 
     *    is returned ("" if the method was done or nothing needs to be returned).
     *    If the method isn't recognized, this returns an error message.
     */
    @Override
    public String macroServer(boolean support, String method, String args[]) {
        int nArgs = args == null? 0 : args.length;
        String methodPrefix = "coText."; 
        if (!method.startsWith(methodPrefix))
            return support? "" : methodNotRecognized(method, nArgs);
        // From here on, method names are matched without the "coText." prefix.
        method = String2.delete(method, 0, methodPrefix.length());

        // Only the support query is answered here. A setMacroPause call that reaches macroServer
        // to be carried out falls through to "not recognized"; processMethod handles the real
        // call.
        if (method.equals("setMacroPause") && support) return "s(s,d)";
        if (method.equals("setMacroDelay")) {
            if (support) return "s(d)"; 
            else if (nArgs == 1) {macroDelay = String2.toDouble(args[0]); return "";}
            else return methodNotRecognized(method, nArgs);
        }
        if (method.equals("setMacroTrace")) {
            if (support) return "s(d)"; 
            else if (nArgs == 1) {macroTrace = String2.toBoolean(args[0]); macroDelay=macroTrace? 1 : 0; return "";}
            else return methodNotRecognized(method, nArgs);
        }

        if (method.equals("getBlockBeginColumn")) {
            if (support) return "d()"; 
            else if (nArgs == 0) return "" + blockBeginCol;             //origins=0
            else return methodNotRecognized(method, nArgs);
        }
        if (method.equals("getBlockBeginRow")) {
            if (support) return "d()"; 
            else if (nArgs == 0) return "" + blockBeginRow;
            else return methodNotRecognized(method, nArgs);
        }
        if (method.equals("getBlockEndColumn")) {
            if (support) return "d()"; 
            else if (nArgs == 0) return "" + blockEndCol;
            else return methodNotRecognized(method, nArgs);
        }
        if (method.equals("getBlockEndRow")) {
            if (support) return "d()"; 
            else if (nArgs == 0) return "" + blockEndRow;
            else return methodNotRecognized(method, nArgs);
        }
        if (method.equals("getCharacter")) {
            if (support) return "s(d,d)"; 
            else if (nArgs == 2) return "" + String2.charAt(sa.get(String2.toInt(args[1])), String2.toInt(args[0]));  //col, row, origins=0
            else return methodNotRecognized(method, nArgs);
        }
        if (method.equals("getCursorColumn")) {
            if (support) return "d()"; 
            else if (nArgs == 0) return "" + cursorCol;
            else return methodNotRecognized(method, nArgs);
        }
        if (method.equals("getCursorRow")) {
            if (support) return "d()"; 
            else if (nArgs == 0) return "" + cursorRow;
            else return methodNotRecognized(method, nArgs);
        }
        if (method.equals("getNRows")) {
            if (support) return "d()"; 
            else if (nArgs == 0) return "" + nRows();
            else return methodNotRecognized(method, nArgs);
        }
        if (method.equals("getString")) {  //origin=0
            if (support) return "s(d)"; 
            else if (nArgs == 1) return sa.get(String2.toInt(args[0]));
            else return methodNotRecognized(method, nArgs);
        }

        if (method.equals("setStatusLine")) {
            if (support) return "s(s)"; 
            else if (nArgs == 1) {setStatusLine(args[0]); return "";}
            else return methodNotRecognized(method, nArgs);
        }

        if (method.equals("pressFileNewWindow")) return support? "s()" : pressFileNewWindow();
        if (method.equals("pressFileNew"))       return support? "s()" : pressFileNew();
        if (method.equals("pressFileOpen"))      return support? "s()" : pressFileOpen();
        {String pref = "tdSaveFile.";
         // Each "td..." block strips its own prefix and passes the rest to that dialog's isMethod
         // or processMethod.
         if (method.startsWith(pref)) {
             method = String2.delete(method, 0, pref.length());
             if (support) return TDSaveFile.isMethod(method);
             if (rDialog instanceof TDSaveFile && 
                 rDialog != null && rDialog.isVisible()) return rDialog.processMethod(method, args);
             // Unlike the other dialog prefixes, tdSaveFile is never opened on demand. A call
             // without a visible save dialog shows an error, stops the playing macro and returns
             // the message.
             String s = "You can't start a macro inside a tdSaveFile dialog.";
             showBadNewsDialog(s);
             stopPlayingMacro();
             return s;
        }}
        {String pref = "tdFileOpen.";
         if (method.startsWith(pref)) {
             method = String2.delete(method, 0, pref.length());
             if (support) return TDFileOpen.isMethod(method);
             // If the matching dialog isn't already showing, pressing the menu item opens it
             // first. The dialog call below then goes to rDialog.
             if (!(rDialog instanceof TDFileOpen && 
                   rDialog != null && rDialog.isVisible())) pressFileOpen();
             return rDialog.processMethod(method, args);
        }}
        if (method.equals("openFile")) {
            if (support) return "s(s)"; 
            else if (nArgs == 1) return openFile(args[0]);
            else return methodNotRecognized(method, nArgs);
        }
        if (method.equals("pressFile"))
            return support? "s(d)"  : (nArgs == 1)? pressFile(String2.toInt(args[0])) : methodNotRecognized(method, nArgs);

        if (method.equals("pressFileSave"))   return support? "s()" : pressFileSave();
        if (method.equals("pressFileSaveAs")) return support? "s()" : pressFileSaveAs();
        if (method.equals("saveAs")) {
            if (support) return "s(s)";
            else if (nArgs == 1) return saveAs(args[0]);
            else return methodNotRecognized(method, nArgs);
        }
        {String pref = "tdFileSaveAs.";
         if (method.startsWith(pref)) {
             method = String2.delete(method, 0, pref.length());
             if (support) return TDFileSaveAs.isMethod(method);
             if (!(rDialog instanceof TDFileSaveAs && 
                   rDialog != null && rDialog.isVisible())) pressFileSaveAs();
             return rDialog.processMethod(method, args);
        }}
        if (method.equals("pressFilePrint"))  return support? "s()"  : pressFilePrint();
        if (method.equals("pressFileExit"))   return support? "s()" : pressFileExit();

        if (method.equals("pressEditUndo"))          return support? "s()" : pressEditUndo();
        if (method.equals("pressEditCut"))           return support? "s()" : pressEditCut();
        if (method.equals("pressEditCopy"))          return support? "s()" : pressEditCopy();
        if (method.equals("pressEditPaste"))         return support? "s()" : pressEditPaste();
        if (method.equals("pressEditSelectAll"))     return support? "s()"  : pressEditSelectAll();
        if (method.equals("pressEditSelectLine"))    return support? "s()"  : pressEditSelectLine();
        if (method.equals("pressEditFind"))          return support? "s()" : pressEditFind();
        {String pref = "tdFind.";
         if (method.startsWith(pref)) {
             method = String2.delete(method, 0, pref.length());
             if (support) return TDFind.isMethod(method);
             if (!(rDialog instanceof TDFind && 
                   rDialog != null && rDialog.isVisible())) pressEditFind();
             return rDialog.processMethod(method, args);
        }}
        if (method.equals("pressEditFindNext"))       return support? "s()"  : pressEditFindNext();
        if (method.equals("pressEditFindPrevious"))   return support? "s()"  : pressEditFindPrevious();
        if (method.equals("pressEditReplace"))        return support? "s()" : pressEditReplace();
        {String pref = "tdReplace.";
         if (method.startsWith(pref)) {
             method = String2.delete(method, 0, pref.length());
             if (support) return TDReplace.isMethod(method);
             if (!(rDialog instanceof TDReplace && 
                   rDialog != null && rDialog.isVisible())) pressEditReplace();
             return rDialog.processMethod(method, args);
        }}
        if (method.equals("pressEditGoTo"))           return support? "s()" : pressEditGoTo();
        {String pref = "tdGoTo.";
         if (method.startsWith(pref)) {
             method = String2.delete(method, 0, pref.length());
             if (support) return TDGoTo.isMethod(method);
             if (!(rDialog instanceof TDGoTo && 
                   rDialog != null && rDialog.isVisible())) pressEditGoTo();
             return rDialog.processMethod(method, args);
        }}
        if (method.equals("pressEditSort"))           return support? "s()" : pressEditSort();
        {String pref = "tdSort.";
         if (method.startsWith(pref)) {
             method = String2.delete(method, 0, pref.length());
             if (support) return TDSort.isMethod(method);
             if (!(rDialog instanceof TDSort && 
                   rDialog != null && rDialog.isVisible())) pressEditSort();
             return rDialog.processMethod(method, args);
        }}
        if (method.equals("setEditInsertMode")) {
            if (support) return "s(d)"; 
            else if (nArgs == 1) return setEditInsertMode(String2.toBoolean(args[0]));
            else return methodNotRecognized(method, nArgs);
        }
        if (method.equals("pressEditInsertCharacter"))   return support? "s()" : pressEditInsertCharacter();
        if (method.equals("pressEditInsertTag"))         return support? "s()" : pressEditInsertTag();
        if (method.equals("pressEditWrapParagraph"))     return support? "s()" : pressEditWrapParagraph();
        if (method.equals("pressEditWrapParagraphHere")) return support? "s()" : pressEditWrapParagraphHere();

        if (method.equals("pressScreenRedraw"))      return support? "s()" : pressScreenRedraw();
        if (method.equals("pressScreenFixMenuBar"))  return support? "s()" : pressScreenFixMenuBar();

        
        if (method.equals("pressScreenFontSize"))  return support? "s()" : pressScreenFontSize();
        {String pref = "tdFontSize.";
         if (method.startsWith(pref)) {
             method = String2.delete(method, 0, pref.length());
             if (support) return TDFontSize.isMethod(method);
             if (!(rDialog instanceof TDFontSize && 
                   rDialog != null && rDialog.isVisible())) pressScreenFontSize();
             return rDialog.processMethod(method, args);
        }}
        if (method.equals("pressScreenTextColor"))  return support? "s()" : pressScreenTextColor();
        {String pref = "tdTextColor.";
         if (method.startsWith(pref)) {
             method = String2.delete(method, 0, pref.length());
             if (support) return TDTextColor.isMethod(method);
             if (!(rDialog instanceof TDTextColor && 
                   rDialog != null && rDialog.isVisible())) pressScreenTextColor();
             return rDialog.processMethod(method, args);
        }}
        if (method.equals("pressScreenBackgroundColor"))  return support? "s()" : pressScreenBackgroundColor();
        {String pref = "tdBackgroundColor.";
         if (method.startsWith(pref)) {
             method = String2.delete(method, 0, pref.length());
             if (support) return TDBackgroundColor.isMethod(method);
             if (!(rDialog instanceof TDBackgroundColor && 
                   rDialog != null && rDialog.isVisible())) pressScreenBackgroundColor();
             return rDialog.processMethod(method, args);
        }}
        if (method.equals("setScreenDialogsInside")) {
            if (support) return "s(d)"; 
            else if (nArgs == 1) return setScreenDialogsInside(String2.toBoolean(args[0]));
            else return methodNotRecognized(method, nArgs);
        }
        if (method.equals("setScreenLanguage")) {
            if (support) return "s(d)"; 
            else if (nArgs == 1) return setScreenLanguage(String2.toInt(args[0]));
            else return methodNotRecognized(method, nArgs);
        }
        if (method.equals("setScreenTextOnlyButtons")) {
            if (support) return "s(d)"; 
            else if (nArgs == 1) return setScreenTextOnlyButtons(String2.toBoolean(args[0]));
            else return methodNotRecognized(method, nArgs);
        }
        if (method.equals("setScreenToolTips")) {
            if (support) return "s(d)"; 
            else if (nArgs == 1) return setScreenToolTips(String2.toBoolean(args[0]));
            else return methodNotRecognized(method, nArgs);
        }
        if (method.equals("setScreenUseSystemFileDialog")) {
            if (support) return "s(d)"; 
            else if (nArgs == 1) return setScreenUseSystemFileDialog(String2.toBoolean(args[0]));
            else return methodNotRecognized(method, nArgs);
        }
        if (method.equals("setHScrollbar")) {
            if (support) return "s(d)"; 
            else if (nArgs == 1) return setHScrollBar(String2.toInt(args[0]));
            else return methodNotRecognized(method, nArgs);
        }
        // The scrollbar getters take no arguments and return the position as a string.
        if (method.equals("getHScrollbar"))     return support? "s()" : "" + getHScrollBar();
        if (method.equals("setVScrollbar")) {
            if (support) return "s(d)"; 
            else if (nArgs == 1) return setVScrollBar(String2.toInt(args[0]));
            else return methodNotRecognized(method, nArgs);
        }
        if (method.equals("getVScrollbar"))     return support? "s()" : "" + getVScrollBar();

        if (method.equals("pressMouse")) {
            if (support) return "s(d,d)"; 
            else if (nArgs == 2) return pressMouse(String2.toInt(args[0]), String2.toInt(args[1]));
            else return methodNotRecognized(method, nArgs);
        }
        if (method.equals("releaseMouse")) {
            if (support) return "s(d,d)"; 
            else if (nArgs == 2) return releaseMouse(String2.toInt(args[0]), String2.toInt(args[1]));
            else return methodNotRecognized(method, nArgs);
        }
        if (method.equals("pressCloseWindow")) {
            if (support) return "s()"; 
            else return pressCloseWindow();
        }
        if (method.equals("pressKeys")) {
            if (support) return "s(s)"; 
            else if (nArgs == 1) return pressKeys(args[0]);
            else return methodNotRecognized(method, nArgs);
        }

        if (method.equals("pressEnter"))              return support? "s()" : pressEnter();
        if (method.equals("pressShiftEnter"))         return support? "s()" : pressShiftEnter();
        if (method.equals("pressBackspace"))          return support? "s()" : pressBackspace();
        if (method.equals("pressCtrlBackspace"))      return support? "s()" : pressCtrlBackspace();
        if (method.equals("pressLeft"))               return support? "s()" : pressLeft();
        if (method.equals("pressShiftLeft"))          return support? "s()" : pressShiftLeft();
        if (method.equals("pressCtrlLeft"))           return support? "s()" : pressCtrlLeft();
        if (method.equals("pressCtrlShiftLeft"))      return support? "s()" : pressCtrlShiftLeft();
        if (method.equals("pressRight"))              return support? "s()" : pressRight();
        if (method.equals("pressShiftRight"))         return support? "s()" : pressShiftRight();
        if (method.equals("pressCtrlRight"))          return support? "s()" : pressCtrlRight();
        if (method.equals("pressCtrlShiftRight"))     return support? "s()" : pressCtrlShiftRight();
        if (method.equals("pressUp"))                 return support? "s()" : pressUp();
        if (method.equals("pressShiftUp"))            return support? "s()" : pressShiftUp();
        if (method.equals("pressCtrlUp"))             return support? "s()" : pressCtrlUp();
        if (method.equals("pressDown"))               return support? "s()" : pressDown();
        if (method.equals("pressShiftDown"))          return support? "s()" : pressShiftDown();
        if (method.equals("pressCtrlDown"))           return support? "s()" : pressCtrlDown();
        if (method.equals("pressHome"))               return support? "s()" : pressHome();
        if (method.equals("pressShiftHome"))          return support? "s()" : pressShiftHome();
        if (method.equals("pressCtrlHome"))           return support? "s()" : pressCtrlHome();
        if (method.equals("pressCtrlShiftHome"))      return support? "s()" : pressCtrlShiftHome();
        if (method.equals("pressEnd"))                return support? "s()" : pressEnd();
        if (method.equals("pressShiftEnd"))           return support? "s()" : pressShiftEnd();
        if (method.equals("pressCtrlEnd"))            return support? "s()" : pressCtrlEnd();
        if (method.equals("pressCtrlShiftEnd"))       return support? "s()" : pressCtrlShiftEnd();
        if (method.equals("pressPgUp"))               return support? "s()" : pressPgUp();
        if (method.equals("pressShiftPgUp"))          return support? "s()" : pressShiftPgUp();
        if (method.equals("pressPgDn"))               return support? "s()" : pressPgDn();
        if (method.equals("pressShiftPgDn"))          return support? "s()" : pressShiftPgDn();
        if (method.equals("pressDel"))                return support? "s()" : pressDel();
        // Ctrl+Del is recorded under its own name but runs the same action as
        // pressEditDeleteWordRight.
        if (method.equals("pressCtrlDel"))            return support? "s()"  : pressEditDeleteWordRight();
        if (method.equals("pressEsc"))                return support? "s()" : pressEsc();

        if (method.equals("pressEditCutLine"))        return support? "s()" : pressEditCutLine();
        if (method.equals("pressEditDeleteLine"))     return support? "s()" : pressEditDeleteLine();
        if (method.equals("pressEditDeleteWordRight")) return support? "s()" : pressEditDeleteWordRight();   

        // The name matched nothing, so it is unsupported ("") or reported as not recognized.
        return support? "" : 
            methodNotRecognized(method, nArgs);
    }

    /**
     * This returns the parameter info for a macro method ("" if not supported).
     */
    public String isMethod(String method) {
        // With null args, nArgs is 0, and only the parameter signature is returned.
        return macroServer(true, method, null);
    }

    /**
     * This processes a macro method.
     * On the event dispatch thread it is done directly; otherwise it is
     * handed to the event queue and this waits for the result.
     *
     * @param method
     * @param args
     * @return the processed result of calling the method (usually "")
     */
    public String processMethod(String method, String args[]) {

        // On the dispatch thread there is no waiting, trace or delay; the method runs at once.
        if (EventQueue.isDispatchThread()) {
            //process the method (not via an event) now and return result

            return macroServer(false, method, args);
        } else {
            //get an event queuing process to hold the request

            Swing2.waitForEmptyEventQueue(2000, "CoText.processMethod a"); //calling methods may have changed stuff and requested repaint;
            int nArgs = args == null? 0 : args.length;
            
            //macroTrace and macroDelay
            if (macroTrace)
                pauseMacro("Trace: " + method + "  " + (nArgs > 0? args[0] : "") + 
                    "  " + (nArgs > 1? args[1] : ""), macroDelay);
            else if (macroDelay > 0)
                pauseMacro("", macroDelay);

            // The full prefixed name is checked here because setMacroPause is only ever carried
            // out on this calling thread, before the request reaches the event queue, so the pause
            // never blocks the dispatch thread. macroServer answers it only when asked whether it
            // is supported.
            if (method.equals("coText.setMacroPause")) {
                if (nArgs == 2) 
                    return pauseMacro(args[0], String2.toDouble(args[1]));
                else return methodNotRecognized(method, nArgs);
            }
                

            //runnable will process method and set result
            ProcessMethod pm = new ProcessMethod(this, method, args);
            try {
                // This blocks the macro thread until the runnable has run on the dispatch thread,
                // so the result read below is complete.
                EventQueue.invokeAndWait(pm); //wait until method is done before returning result
            } catch (Throwable t) {
                // An interruption or an exception thrown inside the method is returned as a
                // message instead of being thrown to the macro player.
                return MustBe.throwable("CoText.Macro", t);
            }
            return pm.result;
        }
    }

    /**
     * This types the lines on the clipboard into the text.
     * @return the processed result (usually "")
     */
    public String pressMacroGetClipboard() {
        ArrayString aString = new ArrayString();
        aString.getClipboard();
        // An Enter goes between lines but not after the last one, so three clipboard lines give
        // two Enters. An empty clipboard types nothing but still sets the status line.
        for (int line = 0; line < aString.getSize(); line++) {
            pressKeys(aString.get(line));
            if (line < aString.getSize() - 1)
                 pressEnter();
        }
        setStatusLine("'Macro : Get Clipboard' is done.");        
        return "";
    }

    /**
     * Edit a macro.
     *
     * @return  an error message (or "")
     */
    @Override
    public String pressMacroEdit() {
        // The system file dialog is used only when no macro is playing or recording and the
        // preference asks for it; otherwise the in-app editor dialog opens.
        if (!macroIsPlayingOrRecording() && getScreenUseSystemFileDialog()) {

            //choose a file via system dialog
            String fileName = Swing2.fileDialog(this,
                "Macro : Edit", 0, 
                System.getProperty("cohort"), "*.ctm");
            // An empty name means nothing was chosen, so no button, preference or window changes.
            if (fileName.length() > 0) {
                setMacroButton(10, fileName);
                savePreferences();
                // The chosen name is saved to the button as picked, but the window opens it with
                // .ctm forced on.
                newWindow(this, File2.forceExtension(fileName, ".ctm")); //add .ctm, if needed
            }

        } else {

            //use TDMacroEdit
            Swing2.setWaitCursor(this);
            Swing2.showOffsetWindow(new TDMacroEdit(this), getBounds());
            Swing2.setDefaultCursor(this);
        }
        return "";
    }

    /**
     * This updates the Macro-related items in the macroMenu
     * to reflect the desired state.
     * It is threadsafe/swingsafe.
     */
    @Override
    public void resetMacroMenu() {
        // Off the dispatch thread this only queues itself and returns, so the menu state changes
        // later, not before the caller continues.
        if (!EventQueue.isDispatchThread()) {
            EventQueue.invokeLater(new RunFResetMacroMenu(this));
            return;
        }

        //recording
        boolean amRecording = macroIsRecording.length() > 0;
        // The numbers are positions in macroMenu. Inserting or reordering menu items requires
        // updating every index here.
        macroMenu.getItem(0).setEnabled(!amRecording);
        macroMenu.getItem(1).setEnabled(amRecording);
        macroMenu.getItem(2).setEnabled(amRecording && !macroRecordPaused);
        // This item depends only on the paused flag, not on whether a recording is active.
        macroMenu.getItem(3).setEnabled(macroRecordPaused);
        macroMenu.getItem(4).setEnabled(amRecording && !macroRecordPaused);
        macroMenu.getItem(5).setEnabled(amRecording && !macroRecordPaused);

        //playing
        boolean amPlaying = macroIsPlaying.length() > 0;
        // Items 7 to 9 follow playback; item 6 is never touched here.
        macroMenu.getItem(7).setEnabled(!amPlaying);
        macroMenu.getItem(8).setEnabled(amPlaying);
        macroMenu.getItem(9).setEnabled(amPlaying && macroPlayPaused);

    }

    /**
     * This clears all the macro buttons.
     * 
     * @return an error message (or "")
     */
    public String pressMacroClearAllButtons() {
        // The window stays hidden while every button is cleared and resized, then is shown again.
        setVisible(false);
        macroClearAllButtons();
        for (int i = 0; i < maxMacroButton; i++)
            macroButton[i].setSize(70, 30);
        setVisible(true);
        return "";
    }


    /** This adds the properly formatted action to open and/or chained macro file (if recording). */
    public void addToMacro(String action, String parameters) {
        // The direct recording and the chained recording are written independently, and each one
        // skips lines while it is paused. For example, action "pressKeys" with parameters "\"ab\""
        // writes `    coText.pressKeys("ab");`.
        if (macroRecordFile != null && !macroRecordPaused) {
            macroRecordFile.writeBytes("    coText." + action + "(" + parameters + ");" + newline);
        }
        if (chainedMacroRecordFile != null && !chainedMacroRecordPaused) {
            // Chained lines start with chainedMacroRecordPrefix instead of the four-space indent.
            chainedMacroRecordFile.writeBytes(chainedMacroRecordPrefix + 
                "coText." + action + "(" + parameters + ");" + newline);
        }
    }


    /**
     * This starts CoText as a standalone program.
     * An argument ending in .ctm is a macro to play; another argument is a file to open.
     */
    public static void main(String args[]) {
        // This reschedules itself onto the dispatch thread so all window setup happens there.
        if (!EventQueue.isDispatchThread()) {
            EventQueue.invokeLater(new RunTMain(args));
            return;
        }

        String2.printCopyright("CoText");

        //read args
        int nArgs = args == null? 0 : args.length;
        String ctm = "";
        String fileName = "";
        int fileNameArgi = -1;
        // The scan runs backwards, so the first .ctm argument and the first other argument win.
        // For example, with a.txt b.ctm c.txt d.ctm, ctm is b.ctm and the file is a.txt.
        for (int argi = nArgs - 1; argi >= 0; argi--) {
            // The extension test ignores case, so X.CTM and x.ctm both count as macros.
            if (args[argi].toUpperCase().endsWith(".CTM")) 
                ctm = args[argi];
            else {
                fileName = File2.dirPart(args[argi]) + File2.namePart(args[argi]);
                fileNameArgi = argi;
            }
        }
        boolean fileNameExists = fileName.length() == 0? false : File2.isFile(fileName);

        if (fileNameExists) {
            // Only an existing file is made canonical. If that fails, it is treated as missing,
            // which leads to showCreate below.
            try {fileName = new File(fileName).getCanonicalPath(); //because user may have specified a relative path
            } catch (Throwable t) {
                Log.println("Can't get canonicalPath for: " + args[fileNameArgi]);
                fileNameExists = false;
            }
        }

        // This must be set before newWindow, because it marks the run as started from main.
        standalone = true;
        CoText t = newWindow(null, fileNameExists? fileName : "");
        // prefFileFound is only read here. It starts true, so getting-started help appears only if
        // something cleared it before this point.
        if (!prefFileFound)
            t.pressHelpGettingStarted("");

        // A named file that doesn't exist is offered for creation, and in that case any .ctm
        // argument is not played.
        if (fileName.length() > 0 && !fileNameExists) {
            t.showCreate(fileName);
        } else if (ctm.length() > 0) {
            t.playMacro(ctm, 1, false);
        }
    }

}
