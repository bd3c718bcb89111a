package com.selvinex;
import java.awt.EventQueue;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowListener;
import java.io.File;
import javax.swing.JMenu;

/** This displays one or more drawings in a PCanvas canvas. 
 */
public class CoPlot extends MacroConnectionFrame
  implements CallListener, ActionListener, AdjustmentListener, 
             FocusListener, MouseListener, MouseMotionListener,
             WindowListener { 

    static boolean standalone = false;
    static boolean prefFileFound = true;
    PCanvas canvas = new PCanvas(this);  //canvas is always created
    WorkingDialog workingDialog;
    CoStat coStat;
    JMenu macroMenu;

    public String isMethod(String methodName) { 
        return macroServer(true, methodName, null);
    }

    /** This sets in motion actions to call the specified method from 
     * the Swing event handling thread (the AWT event handling
     * thread) when it is free.
     * <p>When running a macro, actions of one entry must be
     * completed before the next entry is run.
     */
    public String processMethod(String methodName, String[] values) {
        // On the dispatch thread the method runs directly, because EventQueue.invokeAndWait throws
        // an Error when called from that thread.
        if (EventQueue.isDispatchThread()) 
            return macroServer(false, methodName, values);       

        //else run methodName's actions from the AWT event handling thread
        if (coStat != null && coStat.workingDialog != null)
            waitForThread(coStat.workingDialog.workingThread, coStat.workingDialog.niceName);
        Swing2.waitForEmptyEventQueue(2000, "CoPlot.processMethod a");
        lowWaitForRedraw();        
        // Calls to the working dialog's own updateStatus skip the wait for that dialog.
        if (!methodName.equals("coPlot.workingDialog.updateStatus")) 
            isWorkingDialogDone(workingDialog);
        Swing2.waitForEmptyEventQueue(2000, "CoPlot.processMethod b");
        // A null values array counts as zero values; the trace shows at most the first two.
        int nValues = values == null? 0 : values.length;
        if (macroTrace) pauseMacro("Trace: " + methodName + "  " + (nValues > 0? values[0]:"") + "  " + (nValues > 1? values[1]:""), macroDelay);
        else if (macroDelay > 0) pauseMacro("", macroDelay);
        
        // The pause runs here on the calling thread rather than on the event thread. It needs
        // exactly two values.
        if (methodName.equals("coPlot.setMacroPause")) {
            if (nValues == 2) return pauseMacro(values[0], String2.toDouble(values[1]));
            else return methodNotRecognized(methodName, nValues);
        } 

        ProcessMethod pm = new ProcessMethod(this, methodName, values);
        try {            
            Swing2.toolkit.getSystemEventQueue();
            // This blocks until pm has run, so pm.result is set by the time it is returned. An
            // exception thrown inside pm comes back as a returned message.
            EventQueue.invokeAndWait(pm);
        } catch (Throwable t) {
            return MustBe.throwable("CoPlot.Macro", t);
        }
        return pm.result;
    }    

    /** This is called to handle the "Edit..." macro item. */
    public String pressMacroEdit() {
        if (!macroIsPlayingOrRecording() && getScreenUseSystemFileDialog()) {
            //Use FileDialog 
            String from = Swing2.fileDialog(this, "Macro : Edit", 0,
                                          System.getProperty("cohort"), "*.cpm");
            // An empty name returns at once, without setting button 10 or opening an editor.
            if (from.length() > 0)
                setMacroButton(10, from);
            else return "";
            // The tooltip setting is saved before the CoText window is built and restored
            // afterward.
            boolean toolTips = Swing2.getToolTipsActive();
            CoText ct = CoText.newWindow(null, File2.forceExtension(from, ".cpm"));
            ct.setLocation(getBounds().x,
                           getBounds().y + Swing2.WindowOffset);
            Swing2.setToolTipsActive(toolTips);
            ct.makeVisible();
        } else {
            Swing2.setWaitCursor(this);
            Swing2.showOffsetWindow(new PDMacroEdit(this), getBounds());
            Swing2.setDefaultCursor(this);
        }
        // This returns without waiting for the edit window to close.
        return ""; //immediately return
    }

    /** Call this to update which items of the Macro menu are enabled,
     * based on the current recording and playing state.
     */
    public void resetMacroMenu() {
        // Off the dispatch thread the update is only queued, so the menu may not reflect the new
        // state yet when this returns.
        if (!EventQueue.isDispatchThread()) {
            EventQueue.invokeLater( new RunFResetMacroMenu(this));
            return;
        }

        // Items 0–4 follow recording state and items 6–8 follow playing state; these indexes must
        // match the menu's item order.
        boolean isRecording = macroIsRecording.length() > 0;
        macroMenu.getItem(0).setEnabled(!isRecording);
        macroMenu.getItem(1).setEnabled(isRecording);
        macroMenu.getItem(2).setEnabled(isRecording && !macroRecordPaused);
        macroMenu.getItem(3).setEnabled(macroRecordPaused);
        macroMenu.getItem(4).setEnabled(isRecording && !macroRecordPaused);

        boolean isPlaying = macroIsPlaying.length() > 0;
        macroMenu.getItem(6).setEnabled(!isPlaying);
        macroMenu.getItem(7).setEnabled(isPlaying);
        macroMenu.getItem(8).setEnabled(isPlaying && macroPlayPaused);
    }

    /** This is called to handle the "Clear All Buttons" on the Macro menu. */
    public String pressMacroClearAllButtons() {
        setVisible(false);
        macroClearAllButtons();
        for (int i = 0; i < maxMacroButton; i++)
            macroButton[i].setSize(70, 30);
        setVisible(true);
        return "";
    }

    /** This adds one statement to the macro when the Macro Recorder
     * is recording (and to the chained macro, if one is being recorded). 
     *
     * @param command  The command which is being recorded (e.g., "anyCommand"),
     *    without a prefix or "()" or ";".
     * @param arguments are any arguments to be added between the parentheses (or "").
     */
    public void addToMacro(String command, String arguments) {
        // Each recorder writes only while its file is open and not paused. For example,
        // addToMacro("redraw", "") writes "    coPlot.redraw();".
        if (macroRecordFile != null && !macroRecordPaused)
            macroRecordFile.writeBytes("    coPlot." + command + "(" + arguments + ");" + newline);
        if (chainedMacroRecordFile != null && !chainedMacroRecordPaused)
            chainedMacroRecordFile.writeBytes(
                chainedMacroRecordPrefix + "coText." + command + "(" +
            arguments + ");" + newline);
    }
       
      
    /** This tries to determine what type of file this is (based on its extension). 
     *
     * @return -1 if not recognized
     */
    public static int guessFileType(String fileName) {
        // This expects only the extension with its dot, in any case. For example, ".png" gives 10,
        // but "a.png" gives -1.
        fileName = fileName.toUpperCase();
        return
            fileName.equals(".DRAW")?  0 :
            fileName.equals(".DRA")?   1 :
            fileName.equals(".GRA")?   2 :
            fileName.equals(".CGM")?   3 :
            fileName.equals(".DXF")?   4 :
            fileName.equals(".WMF")?   5 :
            fileName.equals(".EPS")?   6 :
            fileName.equals(".GIF")?   7 :
            fileName.equals(".JPG")?   8 :
            fileName.equals(".PCX")?   9 :
            fileName.equals(".PNG")?  10 :
            fileName.equals(".PPM")?  11 :
            fileName.equals(".GRG")?  12 :
            -1; 
    }

    /** This makes a new CoPlot and displays it in an appropriate (cascading) place.
     * If fullFileName is not "", this tries to open the file.
     *
     * @param oldCoPlot is an existing CoPlot, or null.
     * @param fullFileName is a constant or may have been determined by a file dialog.
     *    If "", this is ignored.
     */
    public static CoPlot newWindow(CoPlot oldCoPlot, String fullFileName) {
        CoPlot coPlot = new CoPlot();
        if (oldCoPlot == null) {
            Swing2.setBounds(coPlot, 0, 0,
                       GUI.getSuggestedSmallFrameWidth(),
                       Swing2.getUsableScreenHeight());
        } else {
            Rectangle r = oldCoPlot.getBounds();
            Swing2.setBounds(coPlot, 
                       r.x + Swing2.WindowOffset,
                       r.y + Swing2.WindowOffset,
                       r.width, 
                       Math.min(r.height, Swing2.getUsableScreenHeight() - (r.y + Swing2.WindowOffset)));  
        }
        coPlot.setVisible(true);
        coPlot.requestFocus();
        // The canvas takes focus last because it handles keyboard input.
        coPlot.canvas.requestFocus(); //since it is canvas that uses keyboard
            
        //if fullFileName was specified
        String error = String2.cohortDirDefined();
        String dir = File2.dirPart(fullFileName);
        String name = File2.namePart(fullFileName);
        // A file is opened only when the cohort directory is defined. An empty name opens nothing.
        if (error.length() == 0 && name.length() > 0) {
            String ext = File2.extensionPart(name);
            // A name with no extension is opened as a .draw file (type 0).
            if (ext.length() == 0) {
                name += ".draw";
                ext = ".draw";
            }            
            int fileType = guessFileType(ext);
            if (fileType >= 0) {
                error = coPlot.lowOpenFile(fileType, dir + name);
                coPlot.conditionalRedraw();
            } else {
                error = "CoPlot.newWindow:\n" +
                        "Unrecognized file type:\n" +
                        ext;
            }
        }
        // Errors go to a dialog, but the window is still returned.
        if (error.length() > 0) coPlot.showBadNewsDialog(error);
        return coPlot;
    }

    /** This should be called by Java to create a new CoPlot.
     * If there is a filename argument on the command line, this 
     * imports that file into the new CoPlot.
     */
    public static void main(String[] argAr) {
        // This re-queues itself so that all startup work runs on the dispatch thread.
        if (!EventQueue.isDispatchThread()) {
            EventQueue.invokeLater( new RunPMain(argAr));
            return;
        }


        String2.printCopyright("CoPlot");
        String version = System.getProperty("java.version");
        if (version.startsWith("1.0") || version.startsWith("1.1")) {
            ErrorFrame.show("CoPlot", "ERROR: CoPlot requires Java version 1.2 or higher (" + version + " detected).");
            return;
        }
        if (version.indexOf("1.3.0_02") >= 0) {
            ErrorFrame.show("CoPlot", "You are using Java version 1.3.0_02.\n" +
                            "Java version 1.3.0_02 has a serious flaw.\n" +
                            "Go to the CoPlot trial version download\n" +
                            "page at www.vendor.example to get a different\n"+
                            "version of Java.");
            return;
        }

        //split commandLine into fileNameMAIN, fileNameMACRO
        String fileNameMAIN = "";
        String fileNameMACRO = "";
        int len = argAr == null? 0 : argAr.length;
        int index = -1;
        // The loop runs backward, so for each kind the earliest matching argument wins. Any
        // argument not ending in .cpm (in any case) is taken as the main file, and ".draw" is
        // added when it has no extension.
        for (int i = len - 1; i >= 0; i--) {
            if (argAr[i].toUpperCase().endsWith(".CPM"))
                fileNameMACRO = argAr[i];
            else {
                fileNameMAIN = File2.dirPart(argAr[i]) + File2.namePart(argAr[i]) +
                    (File2.extensionPart(argAr[i]).length() == 0? ".draw" : "");
                // The index is kept only for the log message below.
                index = i;
            }
        }

        boolean foundMAIN = fileNameMAIN.length() == 0? false : File2.isFile(fileNameMAIN);
        if (foundMAIN) {
            try {
                // If the canonical path can't be found, the file is treated as not found.
                fileNameMAIN = (new File(fileNameMAIN)).getCanonicalPath();
            } catch (Throwable t) {
                Log.println("Can't get canonicalPath for: " + argAr[index]);
                foundMAIN = false;
            }
        }
        
        //create and show the CoPlot window
        standalone = true;
        CoPlot cp = CoPlot.newWindow(null, foundMAIN? fileNameMAIN : "");
        // The file is created or the macro played only when setYourName succeeds. A macro is
        // skipped when a named main file doesn't exist.
        if (cp.setYourName(cp.getYourName())) {
            if (fileNameMAIN.length() > 0 && !foundMAIN) 
                cp.showCreate(fileNameMAIN);
            else if (fileNameMACRO.length() > 0)
                cp.playMacro(fileNameMACRO, 1, false);
        } else {
            cp.pressHelpRegister();
            if (!prefFileFound)
                cp.pressHelpLesson(1);
        }
    }
}
