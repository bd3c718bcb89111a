package com.selvinex;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowListener;

/**
 * The main window receives the listed AWT events and serves the macro commands named "coPlot.…"
 * through macroServer.
 */
public class CoPlot extends MacroConnectionFrame implements
	CallListener, ActionListener, AdjustmentListener, 
	FocusListener, MouseListener, MouseMotionListener, WindowListener {

    /**
     * This is the dialog most recently opened by a menu action. macroServer forwards "pd…" steps
     * to it only when it is the matching class and is visible.
     */
    ResetableDialog rDialog;
    /**
     * This field is null when no working dialog is active. The workingDialog.updateStatus step
     * stops the macro in that case.
     */
    WorkingDialog workingDialog;
    /**
     * A signature query may create this through getCoText(). A run step requires it to exist
     * already.
     */
    CoText coText;
    /**
     * A signature query may create this through getCoStat(1). A run step requires it to exist
     * already.
     */
    CoStat coStat;
    /**
     * This is the target of the compareImages and convertDrawing steps.
     */
    Drawing drawing;

    /**
     * Matches a macro command name to a menu action, a dialog method, or a sub-object call.
     * If isMethod is true, only the signature of the matching method is returned.
     */
    public String macroServer(boolean isMethod, String signature, String msg[]) {

        // A null argument array counts as zero arguments. The count checks below reject such a
        // call before any msg[i] is read. Dialog and sub-object calls forward msg unchanged, so
        // they may still receive null.
        int nMsg = msg == null? 0 : msg.length;

        // Every signature must carry the "coPlot." prefix. Anything else is unknown. A signature
        // query gets "", and a run request goes to methodNotRecognized with the full, unshortened
        // signature.
        if (!signature.startsWith("coPlot.")) return isMethod? "" :
            methodNotRecognized(signature, nMsg); 
        // Removes the seven characters of "coPlot.", so "coPlot.pressFileNew" becomes
        // "pressFileNew". Every test below compares against this shortened name. It is also the
        // name reported by methodNotRecognized.
        String method = String2.delete(signature, 0, 7);

        //setting properties (motherhood syntax methods)
        if (method.equals("setMacroPause") && isMethod) 
            return "s(s,d)";
        // In run mode these setters return "" when they succeed. A wrong argument count returns
        // the methodNotRecognized result instead.
        if (method.equals("setMacroDelay")) {
            if (isMethod) return "s(d)";
            if (nMsg == 1) {
                macroDelay = String2.toDouble(msg[0]);
                return "";
            } else return methodNotRecognized(method, nMsg);
        }
        if (method.equals("setMacroTrace")) {
            if (isMethod) return "s(d)";
            // Exactly one argument is accepted. The text is parsed with String2.toBoolean.
            if (nMsg == 1) {
                macroTrace = String2.toBoolean(msg[0]);
                // Turning trace on forces a delay of 1, and turning it off forces 0. This
                // overwrites any value set by setMacroDelay, so a later setMacroTrace cancels an
                // earlier setMacroDelay.
                macroDelay = macroTrace? 1 : 0;
                return "";
            } else return methodNotRecognized(method, nMsg);
        }
        if (method.equals("setStatusLine")) {
            if (isMethod) return "s(s)";
            // The single argument is passed to setStatusLine as text, without parsing.
            if (nMsg == 1) {
                setStatusLine(msg[0]);
                return "";
            } else return methodNotRecognized(method, nMsg);
        }

        //workingDialog methods
        if (method.equals("workingDialog.updateStatus")) {
            if (isMethod) return "s()";
            // updateStatus takes no arguments. Any argument count other than zero is reported as
            // not recognized.
            if (nMsg == 0) {
                // A null workingDialog means no working dialog is active. The macro is stopped,
                // and the message is both shown and returned as the result.
                if (workingDialog == null) { 
                    String errorMsg = "You can't start a macro inside a WorkingDialog.";
                    showBadNewsDialog(errorMsg);
                    stopPlayingMacro();
                    return errorMsg;
                } else return workingDialog.updateStatus();
            } else return methodNotRecognized(method, nMsg);
        }

        //press menus (motherhood syntax methods)
        if (method.equals("pressFileNewWindow")) {
            // Zero-argument menu actions never look at nMsg, so extra arguments are ignored rather
            // than rejected.
            return isMethod? "s()" : pressFileNewWindow();
        }
        if (method.equals("pressFileNew")) {
            return isMethod? "s()" : pressFileNew();
        }
        // dialogName is reassigned before each dialog block. The trailing dot is part of the
        // prefix and is removed together with it, so "pdSaveFile.x" leaves "x" for the dialog.
        String dialogName = "pdSaveFile.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            // In signature mode the dialog class answers for the rest of the name, and no dialog
            // has to be open. For example "pdSaveFile.x" is answered by PDSaveFile.isMethod("x").
            if (isMethod) return PDSaveFile.isMethod(method1);
            else if (!(rDialog instanceof PDSaveFile) || rDialog == null || !rDialog.isVisible()) {
                String dialogErrorMsg = "You can't start a macro inside a pdSaveFile dialog.";
                showBadNewsDialog(dialogErrorMsg);
                stopPlayingMacro();
                return dialogErrorMsg;
            } else return rDialog.processMethod(method1, msg);
        }
        if (method.equals("pressFileOpenAnyType")) {
            return isMethod? "s()" : pressFileOpenAnyType();
        }
        // A missing or hidden PDFileOpenAnyType stops the macro and does not open the dialog. The
        // same rule applies to every "pdFileOpen…" block down to the EPS one.
        dialogName = "pdFileOpenAnyType.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileOpenAnyType.isMethod(method1);
            else if (!(rDialog instanceof PDFileOpenAnyType) || rDialog == null || !rDialog.isVisible()) {
                String dialogErrorMsg = "This macro must be started inside a\n" +
                    "'File : Open : Any Type' dialog box.";
                showBadNewsDialog(dialogErrorMsg);
                stopPlayingMacro();
                return dialogErrorMsg;
            } else return rDialog.processMethod(method1, msg);
        }
        if (method.equals("pressFileOpenCoPlot")) {
            return isMethod? "s()" : pressFileOpenCoPlot();
        }
        dialogName = "pdFileOpenCoPlot.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileOpenCoPlot.isMethod(method1);
            else if (!(rDialog instanceof PDFileOpenCoPlot) || rDialog == null || !rDialog.isVisible()) {
                String dialogErrorMsg = "This macro must be started inside a\n" +
                    "'File : Open : CoPlot' dialog box.";
                showBadNewsDialog(dialogErrorMsg);
                stopPlayingMacro();
                return dialogErrorMsg;
            } else return rDialog.processMethod(method1, msg);
        }
        if (method.equals("pressFileOpenGIF")) {
            return isMethod? "s()" : pressFileOpenGIF();
        }
        dialogName = "pdFileOpenGIF.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileOpenGIF.isMethod(method1);
            else if (!(rDialog instanceof PDFileOpenGIF) || rDialog == null || !rDialog.isVisible()) {
                String dialogErrorMsg = "This macro must be started inside a\n" +
                    "'File : Open : GIF' dialog box.";
                showBadNewsDialog(dialogErrorMsg);
                stopPlayingMacro();
                return dialogErrorMsg;
            } else return rDialog.processMethod(method1, msg);
        }
        if (method.equals("pressFileOpenJPG")) {
            return isMethod? "s()" : pressFileOpenJPG();
        }
        dialogName = "pdFileOpenJPG.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileOpenJPG.isMethod(method1);
            else if (!(rDialog instanceof PDFileOpenJPG) || rDialog == null || !rDialog.isVisible()) {
                String dialogErrorMsg = "This macro must be started inside a\n" +
                    "'File : Open : JPG' dialog box.";
                showBadNewsDialog(dialogErrorMsg);
                stopPlayingMacro();
                return dialogErrorMsg;
            } else return rDialog.processMethod(method1, msg);
        }
        if (method.equals("pressFileOpenPCX")) {
            return isMethod? "s()" : pressFileOpenPCX();
        }
        dialogName = "pdFileOpenPCX.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileOpenPCX.isMethod(method1);
            else if (!(rDialog instanceof PDFileOpenPCX) || rDialog == null || !rDialog.isVisible()) {
                String dialogErrorMsg = "This macro must be started inside a\n" +
                    "'File : Open : PCX' dialog box.";
                showBadNewsDialog(dialogErrorMsg);
                stopPlayingMacro();
                return dialogErrorMsg;
            } else return rDialog.processMethod(method1, msg);
        }
        if (method.equals("pressFileOpenPNG")) {
            return isMethod? "s()" : pressFileOpenPNG();
        }
        dialogName = "pdFileOpenPNG.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileOpenPNG.isMethod(method1);
            else if (!(rDialog instanceof PDFileOpenPNG) || rDialog == null || !rDialog.isVisible()) {
                String dialogErrorMsg = "This macro must be started inside a\n" +
                    "'File : Open : PNG' dialog box.";
                showBadNewsDialog(dialogErrorMsg);
                stopPlayingMacro();
                return dialogErrorMsg;
            } else return rDialog.processMethod(method1, msg);
        }
        if (method.equals("pressFileOpenPPM")) {
            return isMethod? "s()" : pressFileOpenPPM();
        }
        dialogName = "pdFileOpenPPM.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileOpenPPM.isMethod(method1);
            else if (!(rDialog instanceof PDFileOpenPPM) || rDialog == null || !rDialog.isVisible()) {
                String dialogErrorMsg = "This macro must be started inside a\n" +
                    "'File : Open : PPM' dialog box.";
                showBadNewsDialog(dialogErrorMsg);
                stopPlayingMacro();
                return dialogErrorMsg;
            } else return rDialog.processMethod(method1, msg);
        }
        if (method.equals("pressFileOpenDOSCoDraw")) {
            return isMethod? "s()" : pressFileOpenDOSCoDraw();
        }
        dialogName = "pdFileOpenDOSCoDraw.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileOpenDOSCoDraw.isMethod(method1);
            else if (!(rDialog instanceof PDFileOpenDOSCoDraw) || rDialog == null || !rDialog.isVisible()) {
                String dialogErrorMsg = "This macro must be started inside a\n" +
                    "'File : Open : DOS CoDraw' dialog box.";
                showBadNewsDialog(dialogErrorMsg);
                stopPlayingMacro();
                return dialogErrorMsg;
            } else return rDialog.processMethod(method1, msg);
        }
        if (method.equals("pressFileOpenDOSCoPlot")) {
            return isMethod? "s()" : pressFileOpenDOSCoPlot();
        }
        dialogName = "pdFileOpenDOSCoPlot.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileOpenDOSCoPlot.isMethod(method1);
            else if (!(rDialog instanceof PDFileOpenDOSCoPlot) || rDialog == null || !rDialog.isVisible()) {
                String dialogErrorMsg = "This macro must be started inside a\n" +
                    "'File : Open : DOS CoPlot' dialog box.";
                showBadNewsDialog(dialogErrorMsg);
                stopPlayingMacro();
                return dialogErrorMsg;
            } else return rDialog.processMethod(method1, msg);
        }
        if (method.equals("pressFileOpenDOSCoPlotGRG")) {
            return isMethod? "s()" : pressFileOpenDOSCoPlotGRG();
        }
        dialogName = "pdFileOpenDOSCoPlotGRG.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileOpenDOSCoPlotGRG.isMethod(method1);
            else if (!(rDialog instanceof PDFileOpenDOSCoPlotGRG) || rDialog == null || !rDialog.isVisible()) {
                String dialogErrorMsg = "This macro must be started inside a\n" +
                    "'File : Open : DOS CoPlot GRG' dialog box.";
                showBadNewsDialog(dialogErrorMsg);
                stopPlayingMacro();
                return dialogErrorMsg;
            } else return rDialog.processMethod(method1, msg);
        }
        if (method.equals("pressFileOpenCGM")) {
            return isMethod? "s()" : pressFileOpenCGM();
        }
        dialogName = "pdFileOpenCGM.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileOpenCGM.isMethod(method1);
            else if (!(rDialog instanceof PDFileOpenCGM) || rDialog == null || !rDialog.isVisible()) {
                String dialogErrorMsg = "This macro must be started inside a\n" +
                    "'File : Open : CGM' dialog box.";
                showBadNewsDialog(dialogErrorMsg);
                stopPlayingMacro();
                return dialogErrorMsg;
            } else return rDialog.processMethod(method1, msg);
        }
        if (method.equals("pressFileOpenDXF")) {
            return isMethod? "s()" : pressFileOpenDXF();
        }
        dialogName = "pdFileOpenDXF.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileOpenDXF.isMethod(method1);
            else if (!(rDialog instanceof PDFileOpenDXF) || rDialog == null || !rDialog.isVisible()) {
                String dialogErrorMsg = "This macro must be started inside a\n" +
                    "'File : Open : DXF' dialog box.";
                showBadNewsDialog(dialogErrorMsg);
                stopPlayingMacro();
                return dialogErrorMsg;
            } else return rDialog.processMethod(method1, msg);
        }
        if (method.equals("pressFileOpenWMF")) {
            return isMethod? "s()" : pressFileOpenWMF();
        }
        dialogName = "pdFileOpenWMF.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileOpenWMF.isMethod(method1);
            else if (!(rDialog instanceof PDFileOpenWMF) || rDialog == null || !rDialog.isVisible()) {
                String dialogErrorMsg = "This macro must be started inside a\n" +
                    "'File : Open : WMF' dialog box.";
                showBadNewsDialog(dialogErrorMsg);
                stopPlayingMacro();
                return dialogErrorMsg;
            } else return rDialog.processMethod(method1, msg);
        }
        if (method.equals("pressFileOpenEPS")) {
            return isMethod? "s()" : pressFileOpenEPS();
        }
        dialogName = "pdFileOpenEPS.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileOpenEPS.isMethod(method1);
            else if (!(rDialog instanceof PDFileOpenEPS) || rDialog == null || !rDialog.isVisible()) {
                String dialogErrorMsg = "This macro must be started inside a\n" +
                    "'File : Open : Adobe Illustrator (.eps)' dialog box.";
                showBadNewsDialog(dialogErrorMsg);
                stopPlayingMacro();
                return dialogErrorMsg;
            } else return rDialog.processMethod(method1, msg);
        }
        // In signature mode this returns "s()". It is the only menu name here whose run result is
        // fixed.
        if (method.equals("pressFileOpen")) {
            // pressFileOpen has the signature "s()", but running it does nothing and returns "".
            return isMethod? "s()" : "";
        }

        if (method.equals("openFile")) {
            if (isMethod) return "s(d,s)";
            // The two letters in "s(d,s)" line up with msg[0], parsed as an int, and msg[1],
            // passed as text. Each "d" argument is parsed with a String2 converter, and each "s"
            // argument is passed on as it is.
            if (nMsg == 2) return openFile(String2.toInt(msg[0]), msg[1]);
            else return methodNotRecognized(method, nMsg);
        }

        if (method.equals("compareImages")) {
            // There are six arguments that alternate between text and int: msg[0], msg[2] and
            // msg[4] stay text, and msg[1], msg[3] and msg[5] go through String2.toInt. Any count
            // other than 6 is rejected before drawing is used.
            if (isMethod) return "s(s,d,s,d,s,d)";
            if (nMsg != 6) return methodNotRecognized(method, nMsg);
            return drawing.compareImages(msg[0], String2.toInt(msg[1]), 
                msg[2], String2.toInt(msg[3]), msg[4], String2.toInt(msg[5]));
        }
        if (method.equals("convertDrawing")) { 
            // The signature lists the last argument as "d", but it is parsed with
            // String2.toBoolean. A "d" therefore covers boolean arguments as well as numbers.
            if (isMethod) return "s(s,d,s,d,d)";
            if (nMsg != 5) return methodNotRecognized(method, nMsg);
            // drawing must be non-null when this step runs, and the same holds for compareImages
            // above.
            return drawing.convertDrawing(msg[0], String2.toInt(msg[1]),
                msg[2], String2.toInt(msg[3]), String2.toBoolean(msg[4]));
        }

        if (method.equals("pressFileInsert")) {
            return isMethod? "s()" : pressFileInsert();
        }
        if (method.equals("pressFile")) {
            if (isMethod) return "s(d)";
            // The single argument is parsed as an int and passed to pressFile.
            if (nMsg == 1) return pressFile(String2.toInt(msg[0])); 
            else return methodNotRecognized(method, nMsg);
        }
        if (method.equals("pressFileSave")) {
            return isMethod? "s()" : pressFileSave();
        }

        if (method.equals("pressFileSaveAsCoPlot")) {
            return isMethod? "s()" : pressFileSaveAsCoPlot();
        }
        // This block starts the save dialogs. From here on, a missing dialog is opened through its
        // menu action instead of stopping the macro.
        dialogName = "pdFileSaveAsCoPlot.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsCoPlot.isMethod(method1); 
            else { 
                // This is the rule for every save, create, edit and drawing dialog below. If the
                // matching dialog is not the visible rDialog, its menu action is pressed first, so
                // a dialog step also works when the dialog is not open yet. processMethod then
                // relies on that call leaving rDialog set to the shown dialog. instanceof is false
                // for null, so a null rDialog also takes the reopen branch.
                if (!(rDialog instanceof PDFileSaveAsCoPlot) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsCoPlot();
                return rDialog.processMethod(method1, msg);
            }
        }

        if (method.equals("pressFileSaveAsZip")) {
            return isMethod? "s()" : pressFileSaveAsZip();
        }
        dialogName = "pdFileSaveAsZip.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsZip.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsZip) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsZip();
                return rDialog.processMethod(method1, msg);
            }
        }

        if (method.equals("pressFileSaveAsPPM")) {
            return isMethod? "s()" : pressFileSaveAsPPM();
        }
        dialogName = "pdFileSaveAsPPM.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsPPM.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsPPM) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsPPM();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressFileSaveAsPNG")) {
            return isMethod? "s()" : pressFileSaveAsPNG();
        }
        dialogName = "pdFileSaveAsPNG.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsPNG.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsPNG) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsPNG();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        // pressFileSaveAsGIF89a is another name for pressFileSaveAsGIF and runs the same menu
        // action.
        if (method.equals("pressFileSaveAsGIF89a")) {
            return isMethod? "s()" : pressFileSaveAsGIF();
        }
        // Steps under "pdFileSaveAsGIF89a." are served by the same PDFileSaveAsGIF dialog as
        // "pdFileSaveAsGIF.". The 19-character prefix is removed, so "pdFileSaveAsGIF89a.x" leaves
        // "x".
        dialogName = "pdFileSaveAsGIF89a.";
        if (method.startsWith("pdFileSaveAsGIF89a")) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsGIF.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsGIF) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsGIF();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressFileSaveAsGIF")) {
            return isMethod? "s()" : pressFileSaveAsGIF();
        }
        dialogName = "pdFileSaveAsGIF.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsGIF.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsGIF) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsGIF();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressFileSaveAsGIFWebPalette")) {
            return isMethod? "s()" : pressFileSaveAsGIFWebPalette();
        }
        dialogName = "pdFileSaveAsGIFWebPalette.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsGIFWebPalette.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsGIFWebPalette) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsGIFWebPalette();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressFileSaveAsGIFCoHortPalette")) {
            return isMethod? "s()" : pressFileSaveAsGIFCoHortPalette();
        }
        dialogName = "pdFileSaveAsGIFCoHortPalette.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsGIFCoHortPalette.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsGIFCoHortPalette) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsGIFCoHortPalette();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressFileSaveAsAnimatedGIFOpenFile")) {
            return isMethod? "s()" : pressFileSaveAsAnimatedGIFOpenFile();
        }
        dialogName = "pdFileSaveAsAnimatedGIFOpenFile.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsAnimatedGIFOpenFile.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsAnimatedGIFOpenFile) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsAnimatedGIFOpenFile();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        // AddFrame has only a menu action. No "pdFileSaveAsAnimatedGIFAddFrame." dialog prefix is
        // served here, and such names fall through to methodNotRecognized.
        if (method.equals("pressFileSaveAsAnimatedGIFAddFrame")) {
            return isMethod? "s()" : pressFileSaveAsAnimatedGIFAddFrame();
        }
  
        if (method.equals("pressFileSaveAsAnimatedGIFCloseFile")) {
            return isMethod? "s()" : pressFileSaveAsAnimatedGIFCloseFile();
        }
        dialogName = "pdFileSaveAsAnimatedGIFCloseFile.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsAnimatedGIFCloseFile.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsAnimatedGIFCloseFile) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsAnimatedGIFCloseFile();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressFileSaveAsJPGHighQuality")) {
            return isMethod? "s()" : pressFileSaveAsJPGHighQuality();
        }
        dialogName = "pdFileSaveAsJPGHighQuality.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsJPGHighQuality.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsJPGHighQuality) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsJPGHighQuality();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressFileSaveAsJPGSmallFile")) {
            return isMethod? "s()" : pressFileSaveAsJPGSmallFile();
        }
        dialogName = "pdFileSaveAsJPGSmallFile.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsJPGSmallFile.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsJPGSmallFile) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsJPGSmallFile();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressFileSaveAsPCXBW")) {
            return isMethod? "s()" : pressFileSaveAsPCXBW();
        }
        dialogName = "pdFileSaveAsPCXBW.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsPCXBW.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsPCXBW) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsPCXBW();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressFileSaveAsPCXColor")) {
            return isMethod? "s()" : pressFileSaveAsPCXColor();
        }
        dialogName = "pdFileSaveAsPCXColor.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsPCXColor.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsPCXColor) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsPCXColor();
                return rDialog.processMethod(method1, msg);
            }
        }

        // The PostScript names are aliases for the EPS RGB export. Both the menu action and the
        // dialog below are the EPS RGB ones.
        if (method.equals("pressFileSaveAsPostScript")) {
            return isMethod? "s()" : pressFileSaveAsEPSRGB();
        }
        // Steps under "pdFileSaveAsPostScript." are checked and run against PDFileSaveAsEPSRGB,
        // which is the same dialog that "pdFileSaveAsEPSRGB." uses.
        dialogName = "pdFileSaveAsPostScript.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsEPSRGB.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsEPSRGB) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsEPSRGB();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressFileSaveAsEPSRGB")) {
            return isMethod? "s()" : pressFileSaveAsEPSRGB();
        }
        dialogName = "pdFileSaveAsEPSRGB.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsEPSRGB.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsEPSRGB) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsEPSRGB();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressFileSaveAsEPSCMYK")) {
            return isMethod? "s()" : pressFileSaveAsEPSCMYK();
        }
        dialogName = "pdFileSaveAsEPSCMYK.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsEPSCMYK.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsEPSCMYK) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsEPSCMYK();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressFileSaveAsPDF")) {
            return isMethod? "s()" : pressFileSaveAsPDF();
        }
        dialogName = "pdFileSaveAsPDF.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsPDF.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsPDF) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsPDF();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressFileSaveAsWPG")) {
            return isMethod? "s()" : pressFileSaveAsWPG();
        }
        dialogName = "pdFileSaveAsWPG.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsWPG.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsWPG) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsWPG();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressFileSaveAsCGM")) {
            return isMethod? "s()" : pressFileSaveAsCGM();
        }
        dialogName = "pdFileSaveAsCGM.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsCGM.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsCGM) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsCGM(); 
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressFileSaveAsCGMText")) {
            return isMethod? "s()" : pressFileSaveAsCGMText();
        }
        dialogName = "pdFileSaveAsCGMText.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsCGMText.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsCGMText) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsCGMText();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressFileSaveAsSVG")) {
            return isMethod? "s()" : pressFileSaveAsSVG();
        }
        dialogName = "pdFileSaveAsSVG.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsSVG.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsSVG) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsSVG();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressFileSaveAsSVGText")) {
            return isMethod? "s()" : pressFileSaveAsSVGText();
        }
        dialogName = "pdFileSaveAsSVGText.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsSVGText.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsSVGText) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsSVGText();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressFileSaveAsWMF")) {
            return isMethod? "s()" : pressFileSaveAsWMF();
        }
        dialogName = "pdFileSaveAsWMF.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsWMF.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsWMF) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsWMF();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressFileSaveAsWMFText")) {
            return isMethod? "s()" : pressFileSaveAsWMFText();
        }
        dialogName = "pdFileSaveAsWMFText.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsWMFText.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsWMFText) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsWMFText();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressFileSaveAsHPGL2BW")) {
            return isMethod? "s()" : pressFileSaveAsHPGL2BW();
        }
        dialogName = "pdFileSaveAsHPGL2BW.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsHPGL2BW.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsHPGL2BW) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsHPGL2BW();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressFileSaveAsHPGL2Color")) {
            return isMethod? "s()" : pressFileSaveAsHPGL2Color();
        }
        dialogName = "pdFileSaveAsHPGL2Color.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFileSaveAsHPGL2Color.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFileSaveAsHPGL2Color) ||
                    rDialog == null || !rDialog.isVisible()) pressFileSaveAsHPGL2Color();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("saveAs")) {
            if (isMethod) return "s(d,s)";
            // saveAs and savePickedAs share the same two-argument form, a format number and a file
            // name. They differ only in the last flag: false here, and true for savePickedAs.
            if (nMsg == 2) return saveAs(String2.toInt(msg[0]), msg[1], false); 
            else return methodNotRecognized(method, nMsg);
        }
        if (method.equals("savePickedAs")) {
            if (isMethod) return "s(d,s)";
            // The true flag is the only difference from saveAs above.
            if (nMsg == 2) return saveAs(String2.toInt(msg[0]), msg[1], true); 
            else return methodNotRecognized(method, nMsg);
        }
        if (method.equals("pressFilePrint")) {
            return isMethod? "s()" : pressFilePrint();
        }
        if (method.equals("pressFileExit")) {
            return isMethod? "s()" : pressFileExit();
        }
        if (method.equals("pressDatafile")) {
            if (isMethod) return "s(d)";
            // The single argument is parsed as an int and passed to pressDatafile.
            if (nMsg == 1) return pressDatafile(String2.toInt(msg[0])); 
            else return methodNotRecognized(method, nMsg);
        }

        if (method.equals("pressCreateGraph")) {
            return isMethod? "s()" : pressCreateGraph();
        }
        dialogName = "pdCreateGraph.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDCreateGraph.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDCreateGraph) ||
                    rDialog == null || !rDialog.isVisible()) pressCreateGraph();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressCreateGraphArray")) {
            return isMethod? "s()" : pressCreateGraphArray();
        }
        dialogName = "pdCreateGraphArray.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDCreateGraphArray.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDCreateGraphArray) ||
                    rDialog == null || !rDialog.isVisible()) showCreateGraphArrayDialog();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressCreatePath")) {
            return isMethod? "s()" : pressCreatePath();
        }
        dialogName = "pdCreatePath.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDCreatePath.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDCreatePath) ||
                    rDialog == null || !rDialog.isVisible()) pressCreatePath();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressCreateRectangle")) {
            return isMethod? "s()" : pressCreateRectangle();
        }
        dialogName = "pdCreateRectangle.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDCreateRectangle.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDCreateRectangle) ||
                    rDialog == null || !rDialog.isVisible()) pressCreateRectangle();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressCreateEllipse")) {
            return isMethod? "s()" : pressCreateEllipse();
        }
        dialogName = "pdCreateEllipse.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDCreateEllipse.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDCreateEllipse) ||
                    rDialog == null || !rDialog.isVisible()) pressCreateEllipse();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressCreateImage")) {
            return isMethod? "s()" : pressCreateImage();
        }
        dialogName = "pdCreateImage.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDCreateImage.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDCreateImage) ||
                    rDialog == null || !rDialog.isVisible()) pressCreateImage();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressCreateText")) {
            return isMethod? "s()" : pressCreateText();
        }
        dialogName = "pdCreateText.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDCreateText.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDCreateText) ||
                    rDialog == null || !rDialog.isVisible()) pressCreateText();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressCreateBigText")) {
            return isMethod? "s()" : pressCreateBigText();
        }
        dialogName = "pdCreateBigText.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDCreateBigText.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDCreateBigText) ||
                    rDialog == null || !rDialog.isVisible()) pressCreateBigText();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressCreateDimension")) {
            return isMethod? "s()" : pressCreateDimension();
        }
        dialogName = "pdCreateDimension.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDCreateDimension.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDCreateDimension) ||
                    rDialog == null || !rDialog.isVisible()) pressCreateDimension();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressCreateBarGraph")) {
            return isMethod? "s()" : pressCreateBarGraph();
        }
        dialogName = "pdCreateBarGraph.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDCreateBarGraph.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDCreateBarGraph) ||
                    rDialog == null || !rDialog.isVisible()) pressCreateBarGraph();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressCreatePieChart")) {
            return isMethod? "s()" : pressCreatePieChart();
        }
        dialogName = "pdCreatePieChart.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDCreatePieChart.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDCreatePieChart) ||
                    rDialog == null || !rDialog.isVisible()) pressCreatePieChart();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressCreateTable")) {
            return isMethod? "s()" : pressCreateTable();
        }
        dialogName = "pdCreateTable.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDCreateTable.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDCreateTable) ||
                    rDialog == null || !rDialog.isVisible()) pressCreateTable();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressEditPickOne")) {
            return isMethod? "s()" : pressEditPickOne();
        }
        dialogName = "pdEditPickOne.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDEditPickOne.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDEditPickOne) ||
                    rDialog == null || !rDialog.isVisible()) pressEditPickOne();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        // pressEditOneTypeGraph and pressEditGraph are two names for the same action. The other
        // pressEditOneType* pairs below follow the same pattern.
        if (method.equals("pressEditOneTypeGraph") || 
            method.equals(     "pressEditGraph")) {
            return isMethod? "s()" : pressEditGraph();
        }
        // The dot in each dialogName prefix keeps similar names apart. For example
        // "pdEditGraphArray.x" does not start with "pdEditGraph.", so for these blocks the order
        // does not decide which dialog gets the call.
        dialogName = "pdEditGraph.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDEditGraph.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDEditGraph) ||
                    rDialog == null || !rDialog.isVisible()) pressEditGraph();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressEditOneTypePath") || 
            method.equals(     "pressEditPath")) {
            return isMethod? "s()" : pressEditPath();
        }
        dialogName = "pdEditPath.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDEditPath.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDEditPath) ||
                    rDialog == null || !rDialog.isVisible()) pressEditPath();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressEditOneTypeEllipse") || 
            method.equals(     "pressEditEllipse")) {
            return isMethod? "s()" : pressEditEllipse();
        }
        dialogName = "pdEditEllipse.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDEditEllipse.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDEditEllipse) ||
                    rDialog == null || !rDialog.isVisible()) pressEditEllipse();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressEditOneTypeImage") || 
            method.equals(     "pressEditImage")) {
            return isMethod? "s()" : pressEditImage();
        }
        dialogName = "pdEditImage.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDEditImage.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDEditImage) ||
                    rDialog == null || !rDialog.isVisible()) pressEditImage();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressEditOneTypeText") || 
            method.equals(     "pressEditText")) {
            return isMethod? "s()" : pressEditText();
        }
        dialogName = "pdEditText.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDEditText.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDEditText) ||
                    rDialog == null || !rDialog.isVisible()) pressEditText();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressEditOneTypeBigText") || 
            method.equals(     "pressEditBigText")) {
            return isMethod? "s()" : pressEditBigText();
        }
        dialogName = "pdEditBigText.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDEditBigText.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDEditBigText) ||
                    rDialog == null || !rDialog.isVisible()) pressEditBigText();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressEditOneTypeDimension") || 
            method.equals(     "pressEditDimension")) {
            return isMethod? "s()" : pressEditDimension();
        }
        dialogName = "pdEditDimension.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDEditDimension.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDEditDimension) ||
                    rDialog == null || !rDialog.isVisible()) pressEditDimension();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressEditAnyType")) {
            return isMethod? "s()" : pressEditAnyType();
        }
        dialogName = "pdEditAnyType.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDEditAnyType.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDEditAnyType) ||
                    rDialog == null || !rDialog.isVisible()) pressEditAnyType();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressEditGraphArray")) {
            return isMethod? "s()" : pressEditGraphArray();
        }
        dialogName = "pdEditGraphArray.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDEditGraphArray.isMethod(method1); 
            else { 
                // A missing PDEditGraphArray is opened through showEditGraphArrayDialog rather
                // than through pressEditGraphArray. This is the same exception as for the create
                // graph array dialog.
                if (!(rDialog instanceof PDEditGraphArray) ||
                    rDialog == null || !rDialog.isVisible()) showEditGraphArrayDialog();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        // The pick-one variants go straight to their menu actions. None of them has a dialog
        // prefix here, so "pdEditPickOneText." and similar names are not served.
        if (method.equals("pressEditPickOneAnyType")) {
            return isMethod? "s()" : pressEditPickOneAnyType();
        }
        if (method.equals("pressEditPickOneBigText")) {
            return isMethod? "s()" : pressEditPickOneBigText();
        }
        if (method.equals("pressEditPickOneDimension")) {
            return isMethod? "s()" : pressEditPickOneDimension();
        }
        if (method.equals("pressEditPickOneEllipse")) {
            return isMethod? "s()" : pressEditPickOneEllipse();
        }
        if (method.equals("pressEditPickOneGraph")) {
            return isMethod? "s()" : pressEditPickOneGraph();
        }
        if (method.equals("pressEditPickOneImage")) {
            return isMethod? "s()" : pressEditPickOneImage();
        }
        if (method.equals("pressEditPickOnePath")) {
            return isMethod? "s()" : pressEditPickOnePath();
        }
        if (method.equals("pressEditPickOneText")) {
            return isMethod? "s()" : pressEditPickOneText();
        }

        if (method.equals("pressEditObjectsMove")) {
            return isMethod? "s()" : pressEditObjectsMove();
        }
        // The objects dialogs use the prefix "pdObjects…", while their menu actions are named
        // "pressEditObjects…". The same split applies to "pdPoints…", "pdChangeColor." and
        // "pdBackgroundColor." below.
        dialogName = "pdObjectsMove.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDObjectsMove.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDObjectsMove) ||
                    rDialog == null || !rDialog.isVisible()) pressEditObjectsMove();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressEditObjectsCopy")) {
            return isMethod? "s()" : pressEditObjectsCopy();
        }
        dialogName = "pdObjectsCopy.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDObjectsCopy.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDObjectsCopy) ||
                    rDialog == null || !rDialog.isVisible()) pressEditObjectsCopy();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressEditObjectsHide")) {
            return isMethod? "s()" : pressEditObjectsHide();
        }
        dialogName = "pdObjectsHide.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDObjectsHide.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDObjectsHide) ||
                    rDialog == null || !rDialog.isVisible()) pressEditObjectsHide();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressEditObjectsShow")) {
            return isMethod? "s()" : pressEditObjectsShow();
        }
        dialogName = "pdObjectsShow.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDObjectsShow.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDObjectsShow) ||
                    rDialog == null || !rDialog.isVisible()) pressEditObjectsShow();
                return rDialog.processMethod(method1, msg);
            }
        }

        if (method.equals("pressEditObjectsDelete")) {
            return isMethod? "s()" : pressEditObjectsDelete();
        }
        dialogName = "pdObjectsDelete.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDObjectsDelete.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDObjectsDelete) ||
                    rDialog == null || !rDialog.isVisible()) pressEditObjectsDelete();
                return rDialog.processMethod(method1, msg);
            }
        }


        if (method.equals("pressEditPointsMove")) {
            return isMethod? "s()" : pressEditPointsMove();
        }
        // Point steps use the "pdPoints…" prefix, without "Edit", even though the menu actions are
        // pressEditPoints*.
        dialogName = "pdPointsMove.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDPointsMove.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDPointsMove) ||
                    rDialog == null || !rDialog.isVisible()) pressEditPointsMove();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressEditPointsBoxedMove")) {
            return isMethod? "s()" : pressEditPointsBoxedMove();
        }
        dialogName = "pdPointsBoxedMove.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDPointsBoxedMove.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDPointsBoxedMove) ||
                    rDialog == null || !rDialog.isVisible()) pressEditPointsBoxedMove();
                return rDialog.processMethod(method1, msg);
            }
        }
  

        if (method.equals("pressEditChangeColor")) {
            return isMethod? "s()" : pressEditChangeColor();
        }
        dialogName = "pdChangeColor.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDChangeColor.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDChangeColor) ||
                    rDialog == null || !rDialog.isVisible()) pressEditChangeColor();
                return rDialog.processMethod(method1, msg);
            }
        }

        // This is a single action with no dialog, so no "pd…" prefix belongs to it.
        if (method.equals("pressEditExchangeBlackAndWhite")) {
            return isMethod? "s()" : pressEditExchangeBlackAndWhite();
        }
  
        if (method.equals("pressDrawingBackgroundColor")) {
            return isMethod? "s()" : pressDrawingBackgroundColor();
        }
        dialogName = "pdBackgroundColor.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDBackgroundColor.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDBackgroundColor) ||
                    rDialog == null || !rDialog.isVisible()) pressDrawingBackgroundColor();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressDrawingCoordinates")) {
            return isMethod? "s()" : pressDrawingCoordinates();
        }
        dialogName = "pdDrawingCoordinates.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDDrawingCoordinates.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDDrawingCoordinates) ||
                    rDialog == null || !rDialog.isVisible()) pressDrawingCoordinates();
                return rDialog.processMethod(method1, msg);
            }
        }

        if (method.equals("setDrawingDrawGrid")) {
            // The signature is "s(d)". The one argument is parsed as a boolean, and any other
            // count is reported as not recognized.
            return isMethod? "s(d)" : 
                nMsg == 1? setDrawingDrawGrid(String2.toBoolean(msg[0]))
                    : methodNotRecognized(method, nMsg);
        }
        if (method.equals("pressDrawingGridPlus")) {
            return isMethod? "s()" : pressDrawingGridPlus();
        }
        if (method.equals("pressDrawingGridMinus")) {
            return isMethod? "s()" : pressDrawingGridMinus();
        }
        if (method.equals("pressDrawingGroups")) {
            return isMethod? "s()" : pressDrawingGroups();
        }
        // The group dialog is addressed as "pdDrawingGroups.", and it follows the reopen rule of
        // the save dialogs.
        dialogName = "pdDrawingGroups.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDDrawingGroups.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDDrawingGroups) ||
                    rDialog == null || !rDialog.isVisible()) pressDrawingGroups();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressDrawingListOfFiles")) {
            return isMethod? "s()" : pressDrawingListOfFiles();
        }
        // The list-of-files dialog is addressed as "pdListOfFiles.", not as
        // "pdDrawingListOfFiles.".
        dialogName = "pdListOfFiles.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDListOfFiles.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDListOfFiles) ||
                    rDialog == null || !rDialog.isVisible()) pressDrawingListOfFiles();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressDrawingLoadFonts")) {
            return isMethod? "s()" : pressDrawingLoadFonts();
        }
        // The font loader dialog is addressed as "pdLoadFonts.", without the "Drawing" part of its
        // menu action name.
        dialogName = "pdLoadFonts.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDLoadFonts.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDLoadFonts) ||
                    rDialog == null || !rDialog.isVisible()) pressDrawingLoadFonts();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressDrawingOther")) {
            return isMethod? "s()" : pressDrawingOther();
        }
        dialogName = "pdDrawingOther.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDDrawingOther.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDDrawingOther) ||
                    rDialog == null || !rDialog.isVisible()) pressDrawingOther();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressDrawingZoomBox")) {
            return isMethod? "s()" : pressDrawingZoomBox();
        }
        // The zoom box dialog is addressed as "pdDrawingZoomBox.". The zoom in, zoom out and zoom
        // 1 steps below have no dialog.
        dialogName = "pdDrawingZoomBox.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDDrawingZoomBox.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDDrawingZoomBox) ||
                    rDialog == null || !rDialog.isVisible()) pressDrawingZoomBox();
                return rDialog.processMethod(method1, msg);
            }
        }

        if (method.equals("pressDrawingZoomIn")) {
            return isMethod? "s()" : pressDrawingZoomIn();
        }

        if (method.equals("pressDrawingZoomOut")) {
            return isMethod? "s()" : pressDrawingZoomOut();
        }

        if (method.equals("pressDrawingZoom1")) {
            return isMethod? "s()" : pressDrawingZoom1();
        }

        if (method.equals("pressScreenRedraw")) {
            return isMethod? "s()" : pressScreenRedraw();
        }

        if (method.equals("pressScreenFixMenuBar")) {
            return isMethod? "s()" : pressScreenFixMenuBar();
        }

        if (method.equals("setScreenAutomaticRedraw")) {
            // Unlike the boolean screen setters below, this one parses its argument as an int.
            return isMethod? "s(d)" :
                nMsg == 1? setScreenAutomaticRedraw(String2.toInt(msg[0]))
                    : methodNotRecognized(method, nMsg);
        }
        // The language is selected by an int parsed from the single argument.
        if (method.equals("setScreenLanguage")) {
            return isMethod? "s(d)" :
                nMsg == 1? setScreenLanguage(String2.toInt(msg[0]))
                    : methodNotRecognized(method, nMsg);
        }

        if (method.equals("pressScreenFontSize")) {
            return isMethod? "s()" : pressScreenFontSize();
        }
        // The font size dialog is addressed as "pdFontSize.", without the "Screen" part of its
        // menu action name.
        dialogName = "pdFontSize.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDFontSize.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDFontSize) ||
                    rDialog == null || !rDialog.isVisible()) pressScreenFontSize();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        if (method.equals("pressScreenPathAliases")) {
            return isMethod? "s()" : pressScreenPathAliases();
        }
        // The path alias dialog is addressed as "pdPathAliases.".
        dialogName = "pdPathAliases.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDPathAliases.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDPathAliases) ||
                    rDialog == null || !rDialog.isVisible()) pressScreenPathAliases();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        // This is a plain action with no dialog prefix.
        if (method.equals("pressScreenShowCoText")) {
            return isMethod? "s()" : pressScreenShowCoText();
        }

        if (method.equals("pressScreenSlashDateFormat")) {
            return isMethod? "s()" : pressScreenSlashDateFormat();
        }
        // The date format dialog is addressed as "pdSlashDateFormat.".
        dialogName = "pdSlashDateFormat.";
        if (method.startsWith(dialogName)) {
            String method1 = String2.delete(method, 0, dialogName.length());
            if (isMethod) return PDSlashDateFormat.isMethod(method1); 
            else { 
                if (!(rDialog instanceof PDSlashDateFormat) ||
                    rDialog == null || !rDialog.isVisible()) pressScreenSlashDateFormat();
                return rDialog.processMethod(method1, msg);
            }
        }
  
        // These screen setters take one argument and parse it with String2.toBoolean. A wrong
        // count goes to methodNotRecognized.
        if (method.equals("setScreenDialogsInside")) {
            return isMethod? "s(d)" :
                nMsg == 1? setScreenDialogsInside(String2.toBoolean(msg[0]))
                    : methodNotRecognized(method, nMsg);
        }

        if (method.equals("setScreenMetricFileNew")) {
            return isMethod? "s(d)" :
                nMsg == 1? setScreenMetricFileNew(String2.toBoolean(msg[0]))
                    : methodNotRecognized(method, nMsg);
        }

        if (method.equals("setScreenTextOnlyButtons")) {
            return isMethod? "s(d)" :
                nMsg == 1? setScreenTextOnlyButtons(String2.toBoolean(msg[0]))
                    : methodNotRecognized(method, nMsg);
        }

        if (method.equals("setScreenToolTips")) {
            return isMethod? "s(d)" :
                nMsg == 1? setScreenToolTips(String2.toBoolean(msg[0]))
                    : methodNotRecognized(method, nMsg);
        }

        if (method.equals("setScreenUseSystemFileDialog")) {
            return isMethod? "s(d)" :
                nMsg == 1? setScreenUseSystemFileDialog(String2.toBoolean(msg[0]))
                    : methodNotRecognized(method, nMsg);
        }

        // The scroll bar position is an int. setHJScrollBar below follows the same rule.
        if (method.equals("setVJScrollBar")) {
            return isMethod? "s(d)" :
                nMsg == 1? setVJScrollBar(String2.toInt(msg[0]))
                    : methodNotRecognized(method, nMsg);
        }
        if (method.equals("getVJScrollBar")) {
            // The int position is turned into text with "" + so it fits the String result.
            // getHJScrollBar does the same.
            return isMethod? "s()" : "" + getVJScrollBar();
        }
        if (method.equals("setHJScrollBar")) {
            return isMethod? "s(d)" :
                nMsg == 1? setHJScrollBar(String2.toInt(msg[0]))
                    : methodNotRecognized(method, nMsg);
        }
        if (method.equals("getHJScrollBar")) {
            return isMethod? "s()" : "" + getHJScrollBar();
        }

        // Sub-object calls are forwarded with their "coStat." prefix intact, unlike dialog calls,
        // which have their prefix removed first.
        if (method.startsWith("coStat.")) {
            if (isMethod) {
                // A signature query may create CoStat through getCoStat(1). If CoStat is still
                // null afterwards, the name counts as unknown and the query returns "".
                if (coStat == null) 
                    getCoStat(1);
                // An empty string from a signature query means the name is unknown, the same
                // result as the final fallback.
                if (coStat == null) return "";
                else return coStat.isMethod(method);
            } else {
                // Running a step never creates CoStat. If it is not active yet, the macro stops
                // and this message is returned, so a macro using coStat. steps must activate
                // CoStat beforehand.
                if (coStat == null) {
                    String errorMsg = "You can't start a macro inside coStat" + newline +
                        "unless CoStat is already active.";
                    showBadNewsDialog(errorMsg);
                    stopPlayingMacro();
                    return errorMsg;
                }
                return coStat.processMethod(method, msg);
            }
        }

        // The full "coText.…" name goes to CoText, the same way coStat. names go to CoStat.
        if (method.startsWith("coText.")) {
            if (isMethod) {
                // As with CoStat, a signature query may create CoText through getCoText(). If it
                // is still null, the query returns "".
                if (coText == null) 
                    getCoText();
                if (coText == null) return "";
                else return coText.isMethod(method);
            } else {
                // Running a coText. step needs CoText to exist already. Otherwise the macro stops
                // with this message.
                if (coText == null) {
                    String errorMsg = "You can't start a macro inside coText" + newline +
                        "unless CoText is already active.";
                    showBadNewsDialog(errorMsg);
                    stopPlayingMacro();
                    return errorMsg;
                }

                return coText.processMethod(method, msg);
            }
        }

        // Two arguments are required, both parsed as ints and passed in order.
        if (method.equals("rightPressMouse")) {
            return isMethod? "s(d,d)" :
                nMsg == 2? rightPressMouse(String2.toInt(msg[0]), String2.toInt(msg[1]))
                    : methodNotRecognized(method, nMsg);
        }
        // The window and key actions below take no arguments, and any arguments given are ignored.
        if (method.equals("pressCloseWindow")) {
            return isMethod? "s()" : pressCloseWindow();
        }
        if (method.equals("pressDown")) {
            return isMethod? "s()" : pressDown();
        }
        if (method.equals("pressUp")) {
            return isMethod? "s()" : pressUp();
        }
        if (method.equals("pressRight")) {
            return isMethod? "s()" : pressRight();
        }
        if (method.equals("pressLeft")) {
            return isMethod? "s()" : pressLeft();
        }
        if (method.equals("pressEnter")) {
            return isMethod? "s()" : pressEnter();
        }
        if (method.equals("pressEsc")) {
            return isMethod? "s()" : pressEsc();
        }
        if (method.equals("pressHome")) {
            return isMethod? "s()" : pressHome();
        }
        if (method.equals("pressCtrlHome")) {
            return isMethod? "s()" : pressCtrlHome();
        }
        if (method.equals("pressEnd")) {
            return isMethod? "s()" : pressEnd();
        }
        if (method.equals("pressCtrlEnd")) {
            return isMethod? "s()" : pressCtrlEnd();
        }
        if (method.equals("pressPgDn")) {
            return isMethod? "s()" : pressPgDn();
        }
        if (method.equals("pressCtrlPgDn")) {
            return isMethod? "s()" : pressCtrlPgDn();
        }
        if (method.equals("pressPgUp")) {
            return isMethod? "s()" : pressPgUp();
        }
        if (method.equals("pressCtrlPgUp")) {
            return isMethod? "s()" : pressCtrlPgUp();
        }

        // This is the fallback for every shortened name that matched nothing. A signature query
        // gets "", and a run request gets the methodNotRecognized result for the shortened name.
        return isMethod? "" : methodNotRecognized(method, nMsg);
    }

}
