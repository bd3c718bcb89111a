package com.selvinex;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowListener;
import java.io.File;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public class CoPlot extends MacroConnectionFrame
   implements CallListener, ActionListener,
              AdjustmentListener, FocusListener, MouseListener, 
              MouseMotionListener, WindowListener {

private String yourName, registrationNumber;
private boolean isRegistered;
int automaticRedrawMode;
private int entityGroup, entityIndex;
ResetableDialog rDialog;
boolean screenDialogsInsideMode, screenMetricFileNewMode, screenTextOnlyButtonsMode;

JMenuBar menuBar;
JMenu fileMenu, openMenu, saveAsMenu, saveAsAnimatedGIFMenu, datafileMenu,
    createMenu, editMenu, objectsMenu, drawingMenu, 
    screenMenu, automaticRedrawMenu, languageMenu, macroMenu, helpMenu;
int screenFontSize;
Drawing drawing;

String fntFileNames[], iconFileNames[];  //available .fnt and Icons files

double prefVersion;
String fileOpenDirectory;
String animatedGIFComment;
String animatedGIFFramesPerSecond;
boolean animatedGIFLoopContinuously;


public JCheckBoxMenuItem newJCheckBoxMenuItem(String s, boolean checked) {
    return new JCheckBoxMenuItem(s, checked);
}

public JMenuItem newJMenuItem(String s) {
    return new JMenuItem(s);
}

public JMenuItem newJMenuItem(String s, char accel) {
    JMenuItem item = new JMenuItem(s);
    // The accelerator uses Command on Mac OS X and Ctrl elsewhere.
    item.setAccelerator(KeyStroke.getKeyStroke(
       accel, Swing2.OSIsMacOSX? ActionEvent.META_MASK : ActionEvent.CTRL_MASK, 
       false));
    return item;
}

/**
 * Each menu is emptied before the menus themselves are removed from the bar.
 */
private void destroyMenu() {
    fileMenu.removeAll();
    openMenu.removeAll();
    saveAsAnimatedGIFMenu.removeAll();
    saveAsMenu.removeAll();
    datafileMenu.removeAll();
    createMenu.removeAll();
    editMenu.removeAll();
    objectsMenu.removeAll();
    drawingMenu.removeAll();
    screenMenu.removeAll();
    automaticRedrawMenu.removeAll();
    languageMenu.removeAll();
    macroMenu.removeAll();
    helpMenu.removeAll();
    // Removing from the end keeps the remaining indexes valid while menus are removed.
    for (int i = menuBar.getMenuCount() - 1; i >= 0; i--)
        menuBar.remove(i);
}

public boolean setYourName(String yourName) {
    this.yourName = yourName;
    this.drawing.register(this.yourName, registrationNumber);
    g();
    String2.newline.equals("\r\n");
    return isRegistered || String2.newline.equals("");    
}

public String getYourName() {
    return yourName;
}

public boolean setRegistrationNumber(String n) {
    registrationNumber = n;
    this.drawing.register(yourName, registrationNumber);
    g();
    String expected = "ab";
    String2.newline.equals("\r\n");
    return isRegistered || String2.newline.equals(expected);    
}

//This reads CoPlot.pref from the 'cohort' directory and applies its settings.
public String loadPreferences() {
String newln = String2.newline;
String errorInMethod = "CoPlot.loadPreferences:" + newln;
String error = "";
// Aliases are cleared first so any alias not listed in the file ends up empty instead of keeping
// its old value.
this.drawing.clearPathAlias();

//get preferences file reference
String prefPath = String2.cohortDirDefined();
if (prefPath.length() > 0) {
    return prefPath;
} else {
    prefPath = System.getProperty("cohort");
}

//read the file
FileInput f = new FileInput();
error = f.open(prefPath + "CoPlot.pref");
if (error.length() > 0) 
    return error;
FileParser fp = new FileParser();
fp.openJavaStyle(f);    //CoPlot.pref is written in Java style
ArrayChar command = fp.command;
ArrayString params = fp.params;
boolean endOfFile = false;
// The version is scaled by 1000 and rounded so it can be compared as an integer, e.g. 6.3 becomes
// 6300. It starts at this program's own version, so a file without a prefVersion line is treated
// as current.
int version = Math2.roundi(prefVersion * 1000);
while (fp.next()) {
    int nParams = params.getSize();
    // The first command must be CoPlot.prefVersion. Only the first error found is kept; later
    // problems don't overwrite it.
    if (fp.commandCount == 1) {
        if (command.equals("CoPlot.prefVersion(") && nParams == 1) {
           double d = String2.toDouble(params.get(0));
           version = Math2.roundi(d * 1000);
           // A newer file is only a warning; reading continues and known commands are still
           // applied.
           if (version > Math2.roundi(prefVersion * 1000) && error.length() == 0) 
               error = errorInMethod +
                   "The CoPlot.pref file is from a more recent" + newln +
                   "version of CoPlot (" + params.get(0) + ").  Some" + newln +
                   "information may be lost.";

        } else {    
            if (error.length() == 0)
                error = errorInMethod + 
                    "This is probably not a CoPlot .pref file." + newln +
                    "The first line should be" + newln +
                    "'CoPlot.prefVersion(version#);'.";    
        }

    } else { //not commandCount 1
    if (command.startsWith("set", 0)) {

        if        (command.equals("setYourName(") && nParams == 1) { 
            this.setYourName(params.get(0));
        } else if (command.equals("setRegistrationNumber(") && nParams == 1) { 
            // The name is passed in, so setYourName must come earlier in the file; savePreferences
            // writes the name first for this reason.
            this.setRegistrationNumber(RI.drn(2, this.getYourName(), params.get(0)));

        //recently used files (in menu)
        } else if (command.equals("setFile(") && nParams == 2) { 
            int i = String2.toInt(params.get(0));
            this.setFileRecent(i, params.get(1));

        //setAnimatedGIF
        } else if (command.equals("setAnimatedGIFComment(") && nParams == 1) { 
            this.animatedGIFComment = params.get(0);
        } else if (command.equals("setAnimatedGIFFramesPerSecond(") && nParams == 1) { 
            this.animatedGIFFramesPerSecond = params.get(0);
        } else if (command.equals("setAnimatedGIFLoopContinuously(") && nParams == 1) { 
            this.animatedGIFLoopContinuously = String2.toBoolean(params.get(0));

        //setScreenAutomaticRedraw (0..2; 2 is also used for unrecognized values)
        } else if (command.equals("setScreenAutomaticRedraw(") && nParams == 1) { 
            // This relies on prefVersion having been read first, since version is set from that
            // line, e.g. a 6.2 file gives 6200, which is less than 6300.
            this.automaticRedrawMode = 
               Math2.minMaxDef(0, 2, 2, String2.toInt(params.get(0)));     
            //if a 1 and an old version (before 6300), set to 2
            if (this.automaticRedrawMode == 1 && version < 6300)
                this.automaticRedrawMode = 2; 

        //setScreenLanguage
        } else if (command.equals("setScreenLanguage(") && nParams == 1) { 
            // An out-of-range language index falls back to 0.
            language = Math2.minMaxDef(0, Translate.Language.length - 1, 0, String2.toInt(params.get(0)));     

        //setScreenDialogsInside (and its older names)
        } else if ((command.equals("setScreenDialogsInside(") ||
                    command.equals("setScreenCompact(") || 
                    command.equals("setCompactScreen(")) && nParams == 1) { 
            this.screenDialogsInsideMode = String2.toBoolean(params.get(0));     

        //setScreenMetricFileNew
        } else if (command.equals("setScreenMetricFileNew(") && nParams == 1) { 
            this.screenMetricFileNewMode = String2.toBoolean(params.get(0));     

        //setScreenTextOnlyButtons
        } else if (command.equals("setScreenTextOnlyButtons(") && nParams == 1) { 
            this.screenTextOnlyButtonsMode = String2.toBoolean(params.get(0));     

        //setScreenToolTips
        } else if (command.equals("setScreenToolTips(") && nParams == 1) { 
            this.setScreenToolTips(String2.toBoolean(params.get(0)));     

        //setScreenUseSystemFileDialog
        } else if (command.equals("setScreenUseSystemFileDialog(") && nParams == 1) { 
            this.setScreenUseSystemFileDialog(String2.toBoolean(params.get(0)));     

        } else if (command.equals("setFileDirectory(") && nParams == 1) { 
             this.drawing.setFileDirectory(String2.unDoubleChar(params.get(0), '\\'));

        //directory in which user most recently opened a file
        } else if (command.equals("setFileOpenDirectory(") && nParams == 1) { 
             fileOpenDirectory = String2.unDoubleChar(params.get(0), '\\');

        } else if (command.equals("setFileDialogRecent(") && nParams > 1) { 
            // The last parameter is the time and the others are directories; nParams > 1
            // guarantees at least one directory. savePreferences writes 16 directories followed by
            // the time in this layout.
            double time = String2.toDouble(params.get(nParams-1));
            if (time > FileDialog2.getRecentDirectoryTime()) {
                //add in reverse order
                for (int i = nParams - 2; i >= 0; i--)
                    FileDialog2.addRecentDirectory(params.get(i), time);
            } else {
                //add in normal order
                for (int i = 0; i <= nParams - 2; i++)
                    FileDialog2.addRecentDirectory(params.get(i), time);
            }

        } else if (command.equals("setFileDialogRecentOrder(") && nParams == 1) { 
            FileDialog2.setLastRecentOrder(String2.toInt(params.get(0)));

        } else if (command.equals("setFileDialogSortBy(") && nParams == 1) { 
            FileDialog2.setLastSortBy(String2.toInt(params.get(0)));

        //setScreenPathAlias(pathIndex, path) 
        } else if (command.equals("setScreenPathAlias(") && nParams == 2) { 
            this.drawing.setPathAlias(String2.toInt(params.get(0)), 
                String2.unDoubleChar(params.get(1), '\\'));

        } else if (command.equals("setScreenRealPath(") && nParams == 2) { 
            this.drawing.setRealPath(String2.toInt(params.get(0)), 
                String2.unDoubleChar(params.get(1), '\\'));

        //setScreenFontSize(screenFontSize)
        } else if ((command.equals("setScreenFontSize(") ||
                    command.equals("setFontSize(")) && nParams == 1) { 
            // The font size from the file goes through Swing2.validateFontSize before it is
            // stored.
            this.screenFontSize = Swing2.validateFontSize( 
                String2.toInt(params.get(0)));     

        //setScreenSlashDateFormat(slashDateFormat)
        } else if (command.equals("setScreenSlashDateFormat(") && nParams == 1) { 
            String2.setSlashDateFormat(String2.toInt(params.get(0)));     

        //setButtonBarVisible(buttonBar, visible)
        } else if (command.equals("setButtonBarVisible(") && nParams == 2) { 
            int i = String2.toInt(params.get(0));
            boolean v = String2.toBoolean(params.get(1));
            // Bar numbers in the file are 1-based; numbers outside 1..maxButtonBar are silently
            // ignored.
            if (i >= 1 && i <= this.maxButtonBar) {
                this.buttonBarVisible[i - 1] = v;
                this.buttonBar[i - 1].setVisible(v);
            }

        //setMacroButton(button, label)
        } else if (command.equals("setMacroButton(") && nParams == 2) { 
            int i = String2.toInt(params.get(0));
            // Button numbers are 1-based like the button bars; out-of-range numbers are ignored.
            if (i >= 1 && i <= this.maxMacroButton) {
                this.macroButton[i - 1].setLabel(params.get(1));
            }

        //setEntityGroup
        } else if (command.equals("setEntityGroup(") && nParams == 1) { 
            setEntityGroup(String2.toInt(params.get(0)));

        //setEntityIndex
        } else if (command.equals("setEntityIndex(") && nParams == 1) { 
            setEntityIndex(String2.toInt(params.get(0)));

        } else {
            // An unrecognized command is recorded but does not stop reading.
            error = fp.notRecognized(error, errorInMethod);
        }

    } else if (command.equals("endOfFile(")) {
        // Anything after endOfFile() is not read.
        endOfFile = true;
        break;

    } else {
        error = fp.notRecognized(error, errorInMethod);
    }
    }  //end of commandCount > 1

}  //end of while fp.next() to get each command

// A missing endOfFile() is reported only if nothing else went wrong first.
if (!endOfFile && error.length() == 0) 
    error = errorInMethod + "No endOfFile() command.";

f.close();

// An empty string means success; any error is logged and also returned to the caller.
if (error.length() > 0)
    Log.println(error);
return error;
}

//This writes the preferences to CoPlot.pref in the 'cohort' directory.
public String savePreferences() { 
String newln = String2.newline;
String errorInMethod = "CoPlot.savePreferences:" + newln;

String prefPath = System.getProperty("cohort");
if (prefPath == null || prefPath.length() == 0)
    return errorInMethod + "'cohort' directory not defined.";

//write file   the file is replaced entirely
FileOutput f = new FileOutput();
String error = f.open(prefPath + "CoPlot.pref");
if (error.length() != 0) {
    error = errorInMethod + Translate.UnableToOpenFile +
            prefPath + "CoPlot.pref";  
    Log.println(error);
    return error;
}
// prefVersion must be the first line, because loadPreferences rejects a file whose first command
// is anything else.
f.writeBytes("CoPlot.prefVersion(" + String2.fix(prefVersion, 3, 0, false, false) + ");" + newln);
f.writeBytes("setYourName(" + String2.quote(yourName) + ");" + newln);

// This line must follow setYourName, because loading decodes the number with the already-loaded
// name.
f.writeBytes("setRegistrationNumber(" + 
    String2.quote(RI.ern(registrationNumber)) + ");" + newln);

//setFileDirectory
f.writeBytes("setFileDirectory(\"" + 
    String2.doubleChar(this.drawing.getFileDirectory(), '\\') + "\");" + newln);

//setFileOpenDirectory
f.writeBytes("setFileOpenDirectory(\"" + 
    String2.doubleChar(fileOpenDirectory, '\\') + "\");" + newln);

//setFile()
for (int i = 1; i <= fileRecent.length; i++) 
        f.writeBytes("setFile(" + i + ", " + String2.quote(getFileRecent(i)) + ");" + newln);

//setFileDialogRecent
f.writeBytes("setFileDialogRecent(" + newln);
// Exactly 16 directory entries are always written, with the time last, because the loader takes
// the final parameter as the time.
for (int i = 0; i < 16; i++) 
    f.writeBytes(String2.quote(FileDialog2.getRecentDirectory(i)) + "," + newln);
f.writeBytes(FileDialog2.getRecentDirectoryTime() + ");" + newln); 
f.writeBytes("setFileDialogRecentOrder(" + FileDialog2.getLastRecentOrder() + ");" + newln); 
f.writeBytes("setFileDialogSortBy(" + FileDialog2.getLastSortBy() + ");" + newln); 

//setAnimatedGIF
f.writeBytes("setAnimatedGIFComment(" + 
    String2.quote(animatedGIFComment) + ");" + newln);
f.writeBytes("setAnimatedGIFFramesPerSecond(" + 
    String2.quote(animatedGIFFramesPerSecond) + ");" + newln);
f.writeBytes("setAnimatedGIFLoopContinuously(" + 
    animatedGIFLoopContinuously + ");" + newln);

//setScreenAutomaticRedraw
f.writeBytes("setScreenAutomaticRedraw(" + getScreenAutomaticRedraw() + ");" + newln);

//setScreenDialogsInside
f.writeBytes("setScreenDialogsInside(" + getScreenDialogsInside() + ");" + newln);

//setScreenFontSize
f.writeBytes("setScreenFontSize(" + getScreenFontSize() + ");" + newln);

//setScreenLanguage
f.writeBytes("setScreenLanguage(" + language + ");" + newln);

//setScreenMetricFileNew
f.writeBytes("setScreenMetricFileNew(" + getScreenMetricFileNew() + ");" + newln);

//setScreenSlashDateFormat
f.writeBytes("setScreenSlashDateFormat(" + getScreenSlashDateFormat() + ");" + newln);

//setScreenTextOnlyButtons
f.writeBytes("setScreenTextOnlyButtons(" + getScreenTextOnlyButtons() + ");" + newln);

//setScreenToolTips
f.writeBytes("setScreenToolTips(" + getScreenToolTips() + ");" + newln);

//setScreenUseSystemFileDialog
f.writeBytes("setScreenUseSystemFileDialog(" + getScreenUseSystemFileDialog() + ");" + newln);

//setScreenPathAlias and setScreenRealPath
int nAlias = Drawing.getNPathAliases();
// Alias numbers are 1-based. Empty aliases and paths are skipped; they come back empty because
// loading clears them first.
for (int i = 1; i <= nAlias; i++) {
    String path = this.drawing.getPathAlias(i);
    if (path.length() > 0) 
        f.writeBytes("setScreenPathAlias(" + i + ", \"" + 
            String2.doubleChar(path, '\\') + "\");" + newln);
    path = this.drawing.getRealPath(i);
    if (path.length() > 0) 
        f.writeBytes("setScreenRealPath(" + i + ", \"" + 
            String2.doubleChar(path, '\\') + "\");" + newln);
}

//setButtonBarVisible()
for (int i = 1; i <= maxButtonBar; i++) 
    f.writeBytes("setButtonBarVisible(" + i + ", " + getButtonBarVisible(i) + ");" + newln);

//setMacroButton()
for (int i = 1; i <= 10; i++) 
    f.writeBytes("setMacroButton(" + i + ", " + String2.quote(getMacroButton(i)) + ");" + newln);
    //user created buttons
    for (int i = 11; i <= maxMacroButton; i++) 
        if (getMacroButton(i).length() > 0) 
            f.writeBytes("setMacroButton(" + i + ", " + String2.quote(getMacroButton(i)) + ");" + newln);

//setEntityGroup
f.writeBytes("setEntityGroup(" + getEntityGroup() + ");" + newln);
f.writeBytes("setEntityIndex(" + getEntityIndex() + ");" + newln);

//endOfFile
f.writeBytes("endOfFile();" + newln);

f.close();

if (f.error.length() != 0)
    return errorInMethod + f.error;
return "";
}


/** This sets the entity group pref. */
public void setEntityGroup(int tEntityGroup) {
    // An out-of-range group falls back to 7.
    entityGroup = Math2.minMaxDef(0, Text.EntityGroupNames.length - 1, 7, tEntityGroup);
}

/** This gets the entity group pref. */
public int getEntityGroup() {
    return entityGroup;
}

/** This sets the entity index pref. */
public void setEntityIndex(int tEntityIndex) {
    //0..95
    entityIndex = Math2.minMaxDef(0, 95, 0, tEntityIndex);
}

/** This gets the entity index pref. */
public int getEntityIndex() {
    return entityIndex;
}

public void setupFNTFiles() {
    try {
    ArrayString files = new ArrayString(16);
    String[] names1 = new File(System.getProperty("cohort")).
        list(new FilenameFilter2("*.fnt", false, false));
    for (int i = 0; i < names1.length; i++) {
        // The last 4 characters (.fnt) are dropped, e.g. Plain.fnt becomes Plain.
        String sub = String2.copy(names1[i], 0, names1[i].length() - 4); //without .fnt
        // A name like Plain-b, with '-' as the second-to-last character, is left out of the list.
        if (String2.charAt(sub, sub.length() - 2) == '-') { 
            //skip names with '-' as the second-to-last character
        } else {
            files.add(sub);
        }
    }
    // Sorting gives the list a stable order regardless of the order list() returns.
    files.sort(true);
    fntFileNames = files.toArray();
    } catch (Throwable t) {
        Log.println(MustBe.throwable("CoPlot.setupFNTFiles", t));
    }
}

String green() {return registrationNumber; }

public void setupIconFileNames() {
    try {
    iconFileNames = new File(System.getProperty("cohort")).
       list(new FilenameFilter2("Icons*.gif", false, false));
    if (iconFileNames == null) 
        iconFileNames = new String[0];
    ArrayString files = new ArrayString(16);
    for (int i = 0; i < iconFileNames.length; i++) {
        // The Icons prefix and the .gif suffix are removed, e.g. IconsBlue.gif becomes Blue.
        String sub = String2.copy(iconFileNames[i], 5, iconFileNames[i].length() - 9);
        // A bare Icons.gif gives an empty name and is skipped.
        if (sub.length() > 0) 
            files.add(sub);
    }
    files.sort(true);
    // The array is reused when the count is unchanged. Either way it ends up holding the stripped,
    // sorted names, not file names.
    if (iconFileNames.length != files.getSize())
        iconFileNames = new String[files.getSize()];
    for (int i = 0; i < files.getSize(); i++)
        iconFileNames[i] = files.get(i);
    } catch (Throwable t) {
        Log.println(MustBe.throwable("CoPlot.setupIconFileNames", t));
    }
}

//dragging with the left mouse button moves objects (ignored for huge coordinates)
String leftDragMouse(double mouseX, double mouseY) {
    if (mouseX >= 1E295 || mouseY >= 1E295)
        return "";

    // pressEditObjectsMove must leave rDialog holding a PDObjectsMoveCopy; otherwise the cast
    // throws ClassCastException.
    if (drawing.getSize() > 0) {
        cancelRedraw();
        pressEditObjectsMove();
        PDObjectsMoveCopy omdt = (PDObjectsMoveCopy)rDialog; 
        omdt.handleMouseDragged(mouseX, mouseY);
    } else 
        setStatusLine("No object found."); 
    return "";
}

public String rightPressMouse(double mouseX, double mouseY) {  
    // The press is recorded here, and the real work is done in lowRightPressMouse, which records
    // nothing itself.
    addToMacro("rightPressMouse", String2.gen(mouseX, 9, 0) + ", " +
                                 String2.gen(mouseY, 9, 0));
    return lowRightPressMouse(mouseX, mouseY);
}

//picks the object at the mouse position and shows its edit dialog
String lowRightPressMouse(double mouseX, double mouseY) {
    if (mouseX >= 1E295 || mouseY >= 1E295)
        return "";

    // Any pending redraw is cancelled before picking; waitForRedraw follows once the dialog is
    // shown.
    cancelRedraw();

    // The old selection is cleared so only the newly picked object stays marked.
    drawing.clearPicked();
    int index = drawing.pickOne(-1, mouseX, mouseY, false); 
    if (index >= 0) {
        blinkJustPicked(0, "Found object #" + index + ".");

        drawing.getBasicInfo(index);
        int type = drawing.type;
        // Types 2 and 7, and any other unlisted type, open no dialog and are logged as an internal
        // error.
        if      (type == 0) showEditGraphDialog(); 
        else if (type == 1) showEditPathDialog(); 
        else if (type == 3) showEditEllipseDialog(); 
        else if (type == 4) showEditImageDialog(); 
        else if (type == 5) showEditTextDialog(); 
        else if (type == 8) showEditBigTextDialog();
        else if (type == 6) showEditDimensionDialog();
        else Log.println("CoPlot Internal error: " +
            "unknown object type (" + type + ").");
        waitForRedraw();
    } else 
        setStatusLine("No object found.");  

    return "";   
}

private void g(boolean restart) {
    int a = 400;
    isRegistered = RI.iVRI(2, yourName, "9" + registrationNumber, restart)? false :
                   RI.iVRI(2, yourName, registrationNumber, restart);
    if (restart)
        a += 40;
}

}
