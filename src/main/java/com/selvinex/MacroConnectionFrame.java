package com.selvinex;

import java.awt.FileDialog;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * This abstract class is a JFrame which implements a MacroConnection:
 * it records and plays macros and manages the macro buttons.
 */
abstract class MacroConnectionFrame extends JFrame 
    implements MacroConnection, ActionListener, AddToMacroRequestFocus { 

    /**
     * className is embedded in the macro file header and checked when playing. macroExtension is
     * appended to names with no separator added.
     */
    String className; //set to .getName by subclass constructor
    String littleClassName;
    String macroExtension;

    //used for making cohort files
    String newline = String2.newline;

    private int boldDialogFontSize = -1;
    private Font boldDialogFont;

    //languages
    int language = 0;
    /**
     * -1 forces getTTranslate to build a translator on its first call.
     */
    int lastTLanguage = -1;
    private TTranslate tTranslate;  //use getter, based on getScreenLanguage


    //Send the message to the actual display.
    public abstract void setStatusLine(String s); 




    /**
     * The imageButtonBar uses a GridBagLayout.
     */

    JComponent imageButtonBar = new JPanel();

    /**
     * buttonBars are JPanels containing macro buttons (10 per bar).
     * They are initially invisible; see setButtonBarVisible.
     */
    int maxButtonBar = 4;
    /**
     * These arrays are indexed 0..maxButtonBar-1, while the public methods take 1..maxButtonBar.
     */
    JComponent[] buttonBar = new JComponent[maxButtonBar];
    boolean buttonBarVisible[] = new boolean[maxButtonBar];
    JCheckBoxMenuItem buttonBarCheckbox[] = new JCheckBoxMenuItem[maxButtonBar];

    /**
     * The macro buttons on this form (created in the constructor); see resetMacroMenu.
     */
    int maxMacroButton = maxButtonBar * 10;
    JCheckBoxMenuItem screenToolTipsCheckbox;
    /**
     * maxMacroButton is 4 * 10 = 40 buttons, numbered 1..40 in the public methods.
     */
    JButton macroButton[] = new JButton[maxMacroButton];        

    /** These hold the full names of the most recently accessed files. */
    String fileRecent[] = {"", "", "", "", "", "", "", "", ""};

    /** If a macro is currently being recorded, 
     * this is the name of the macro, else "".
     */
    String macroIsRecording = "";
    /**
     * If a macro is currently being recorded, this is the current macro recording file,
     * else null.
     */
    FileOutput macroRecordFile;
    /**
     * If a macro is currently being recorded in the context of a different macro being recorded (chained), 
     * this is the current macro recording file for the other macro,
     * else null.
     */
    FileOutput chainedMacroRecordFile;
    /**
     * When a macro is being recorded, it can be paused.
     */
    boolean macroRecordPaused = false;
    boolean chainedMacroRecordPaused = false;

    /**
     * This is the line prefix for a chained macro being recorded (simply prepend to commands).
     */
    String chainedMacroRecordPrefix = "";

    /**
     * True if a chained macro is playing.
     */
    boolean chainedMacroIsPlaying = false;

    /** If a macro is currently playing, this is the name of the macro; else "". */
    String macroIsPlaying = "";
    /** The macroPlayThread executes the methods in the macro. */
    Thread macroPlayThread;
    /** The macro is stored in the macroPlayParser and is run/executed using this parser. */
    Parse macroPlayParser;
    /** When a macro is being played, it can be paused.
     *  For this to work, the executed macro should call pauseMacro.
     */
    boolean macroPlayPaused = false;
    /** The default macroDelay (sec). */
    double macroDelay = 0;
    /** Set to true to trace macro 1 line at a time. */
    boolean macroTrace = false;
    /** MacroRun is a Runnable that runs the macro. */
    MacroRun macroRun;

    /**
     * The constructor creates the macro buttons and the button bars which hold them.
     *
     * @param title the frame's title
     */
    public MacroConnectionFrame(String title) {
        super(title);
        Swing2.setSwingPreferences();

        Swing2.addToolTipsFrame(this);
        Swing2.setDefaultCursor(this);

        imageButtonBar.setLayout(new GridBagLayout());

        // Every bar starts hidden with its menu checkbox unchecked, so buttonBarVisible,
        // buttonBarCheckbox and buttonBar[].setVisible agree from the start. setButtonBarVisible
        // keeps them in step afterwards.
        for (int wh = 0; wh < maxButtonBar; wh++) {
            buttonBarVisible[wh] = false;
            buttonBarCheckbox[wh] = new JCheckBoxMenuItem(); 
        }

        //a click plays the attached macro; a right click attaches a different macro
        MouseAdapter buttonMouseListener = new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                Object source = e.getSource();
                for (int wh = 0; wh < maxMacroButton; wh++) {
                    if (source == macroButton[wh]) {
                        // Button index wh is 0-based but pressMacroButton takes 1..maxMacroButton,
                        // hence wh + 1. BUTTON3_MASK is the right mouse button, so justPlay is
                        // false on a right click and the user is asked for a macro to attach.
                        pressMacroButton(wh + 1, (e.getModifiers() & InputEvent.BUTTON3_MASK) == 0); 
                        return;
                    }
                }
            }
        };
        for (int wh = 0; wh < maxMacroButton; wh++) {
            macroButton[wh] = new JButton(""); //will be updated
            macroButton[wh].addMouseListener(buttonMouseListener);
        }

        JButton[] tButtons = new JButton[10]; 
        for (int bb = 0; bb < maxButtonBar; bb++) {
            // Bar bb holds buttons bb*10 .. bb*10+9. For example, bar index 1 holds
            // macroButton[10..19], which are buttons 11..20 in the 1-based public methods.
            for (int b = 0; b < 10; b++) tButtons[b] = macroButton[bb*10 + b];
            buttonBar[bb] = GUI.makeButtonPanel(tButtons);
            buttonBar[bb].setVisible(buttonBarVisible[bb]);
        }


    }


    /**
     * Prompts the user for the name of the macro to be started
     * and then begins recording macro to <className>/<macroFileName>.<macroExtension>.   
     * <P>See startRecordingMacro for more information.
     *
     * @return "" if no error
     */
    public String pressMacroRecord() {
        if (macroIsRecording.length() == 0) {

            setStatusLine(" ");
            String error = "";

            String name = File2.namePartNoExtension(Swing2.fileDialog(this, "Macro : Record", 
                FileDialog.SAVE, System.getProperty("cohort"), "*" + macroExtension));
            if (name.length() > 0) {

                //add to macro buttons
                setMacroButton(10, name); 

                //start recording
                error = startRecordingMacro(name);
                setStatusLine("Recording macro: " + name);
            }
            resetMacroMenu(); 
            if (error.length() > 0) 
                GUI.showBadNewsDialog(this, this, error, true, getFont().getSize());
            return error;
        } else {
            setStatusLine("A macro is already being recorded: " + macroIsRecording);
            return "";
        }
    }


    /**
     * This sets the parameters for a chainedMacro being recorded
     * (or null to stop such recording).
     *
     * @param t_chainedMacroRecordFile it gets written to when the main macro is being
     *    recorded (different and in addition to macroRecordFile), 
     *    or null to stop such recording.
     * @param t_chainedMacroRecordPrefix is prepended to lines written to t_chainedMacroRecordFile.
     * @param t_chainedMacroRecordPaused true if the chained recording is paused
     * @param t_chainedMacroIsPlaying true if a chained macro is playing
     */
    public void setChainedMacroInfo(FileOutput t_chainedMacroRecordFile, 
            String t_chainedMacroRecordPrefix, boolean t_chainedMacroRecordPaused, 
            boolean t_chainedMacroIsPlaying) {

        chainedMacroRecordFile    = t_chainedMacroRecordFile;
        chainedMacroRecordPrefix  = t_chainedMacroRecordPrefix; 
        chainedMacroRecordPaused  = t_chainedMacroRecordPaused; 
        chainedMacroIsPlaying     = t_chainedMacroIsPlaying; 
    }


    /**
     * This is called when the macro recording or playing state has changed,
     * so that subclasses can update their chained children.
     */
    abstract void updateChainedMacroChildren();


    /**
     * This returns true if a macro is currently being recorded or played.
     */
    public boolean macroIsPlayingOrRecording() {
        // Chained recording or playing counts as active too.
        return macroIsRecording.length() > 0   || macroIsPlaying.length() > 0 ||
               chainedMacroRecordFile != null  || chainedMacroIsPlaying;
    }


    /**
     * If a macro is currently being recorded, this stops the recording.
     *
     * @return "" if no error
     */
    public String pressMacroStopRecording() {
        if (macroIsRecording.length() == 0) {
            setStatusLine("No macro is being recorded.");
            return "";

        } else {
            String macroName = macroIsRecording;
            macroIsRecording = "";
            setStatusLine("Finished recording macro: " + macroName);
            String error = stopRecordingMacro();
            resetMacroMenu(); 
            if (error.length() > 0) 
                GUI.showBadNewsDialog(this, this, error, true, getFont().getSize());
            return error;
        }
    }


    /**
     * If a macro is currently being recorded, this shows a dialog to pause the recording.
     * If the macro is already paused, the user is notified.
     *
     * @return "" 
     */
    public String pressMacroPauseRecording() {
        if (macroIsRecording.length() == 0) return "";
        if (macroRecordPaused) {
            setStatusLine("The macro is already paused.");
        } else {
            DMacroString dialog = new DMacroString(this, 0, "Pause");
            Swing2.showOffsetWindow(dialog, getBounds());  
        }
        return "";
    }


    /**
     * If a macro is currently being recorded and paused, this resumes the recording.
     * If the recorder isn't paused, the user is notified.
     *
     * @return "" 
     */
    public String pressMacroResumeRecording() {
        if (macroIsRecording.length() == 0) return "";
        if (macroRecordPaused) {
            macroRecordPaused = false;
            resetMacroMenu(); 
            setStatusLine(" ");
            updateChainedMacroChildren();
        } else {
            setStatusLine("Macro recorder is not paused.");
        }
        return "";
    }


    /**
     * This pauses the playing macro for up to the specified number of seconds
     * (or until macroPlayPaused is set to false).
     *
     * @param statusString the text shown on the status line while paused
     * @param seconds the maximum pause time
     * @return "" 
     */
    public String pauseMacro(String statusString, double seconds) { 
        macroPlayPaused = true;
        setStatusLine(statusString);
        resetMacroMenu(); 
        // The wait is counted in 100 ms ticks, so 2.5 seconds gives 25 ticks. The status line is
        // rewritten every 5th tick (every 0.5 s). Zero or negative seconds give no wait at all.
        int iter = Math2.roundi(10 * seconds);
        // The loop ends early when another thread clears macroPlayPaused, as
        // pressMacroResumePlaying does.
        while (macroPlayPaused && iter > 0) {
            if (iter % 5 == 0) setStatusLine(statusString);
            Math2.sleep(100);
            iter--;
        }
        // This is cleared even after a timeout, so the next pause starts unpaused.
        macroPlayPaused = false;
        setStatusLine(" ");
        resetMacroMenu(); 
        return "";
    }


    /**
     * If a macro is currently being recorded,
     * this displays a dialog to prompt the user for the delay (sec) to be placed in the macro.
     *
     * @return "" 
     */
    public String pressMacroDelay() {
        if (macroIsRecording.length() == 0) return "";

        DMacroString dialog = 
            new DMacroString(this, 1, "Delay");
        Swing2.showOffsetWindow(dialog, getBounds()); 
        return "";
    }


    /**
     * This displays a dialog to prompt the user for the name 
     * of the macro to be played. 
     * If a macro is currently being executed, this shows a warning.
     * 
     * @return any error message
     */
    public String pressMacroPlay() {
        String error = "";
        if (macroPlayThread != null && macroPlayThread.isAlive()) {
            error = "A macro is already playing: " + macroIsPlaying;
            setStatusLine(error);
        } else {
            setStatusLine(" ");
            DMacroPlay dialog = new DMacroPlay(this);
            Swing2.showOffsetWindow(dialog, getBounds()); 
        }
        return error;
    }


    /**
     * If a macro is currently being executed, this stops it.
     * If no macro is currently being executed, this shows a warning.
     * 
     * @return an error message
     */
    public String pressMacroStopPlaying() {
        String error = "";
        if (macroPlayThread != null && macroPlayThread.isAlive()) {
            // The name is cleared before stopping so other checks of macroIsPlaying see no macro
            // playing.
            macroIsPlaying = "";
            error = stopPlayingMacro();
            resetMacroMenu();             
        } else {
            setStatusLine("No macro is playing.");
        }
        return error;
    }


    /**
     * This resumes a paused macro.
     * 
     * @return "" 
     */
    public String pressMacroResumePlaying() {
        // This is unconditional. A pauseMacro loop notices it within one 100 ms tick.
        macroPlayPaused = false;
        resetMacroMenu();             
        return "";
    }


    /**
     * This prepares to start recording a macro to <className>/<macroFileName>.<macroExtension>.   
     * Common Macro method; do not customize unless needed.
     *
     * @param macroFileName the file name for the macro (without extension)
     * @return "" if no error
     */
    public String startRecordingMacro(String macroFileName) {
        // Any earlier recording is finished first, so its file gets its closing braces and is
        // closed before macroRecordFile is replaced.
        stopRecordingMacro();
        String macroName = File2.namePartNoExtension(macroFileName);

        //make sure file name is a valid Java name
        if (!String2.isIdentifier(macroName)) 
            return "startRecordingMacro:\n" +
                "'" + macroName + "' is not a valid macro name.\n" +
                "The first character must be a letter, '_', or '$'.\n" +
                "The other characters must be letters, '_', '$', or '0'..'9'.";

        //set the macro name
        macroIsRecording = macroName;

        //open file for recording
        macroRecordFile = new FileOutput();
        // The "cohort" property, the name and the extension are joined with no separator added, so
        // the property must already end with one.
        macroRecordFile.open(System.getProperty("cohort") + macroName + macroExtension);

        //writeBytes to it
        macroRecordFile.writeBytes(
            "//" + className + ".macroVersion(" + String2.versionString() + ");" + newline + //embed version info in macro file
            "class " + macroName + " {" + newline +
            "  public void run() {" + newline);

        //any error?
        String error = macroRecordFile.error;
        // On an open or write failure, stopRecordingMacro clears the recording state and nulls
        // macroRecordFile. The error is still returned.
        if (error.length() > 0)
            stopRecordingMacro();

        updateChainedMacroChildren();
        return error;
   }


    /**
     * This processes a keypress as a macro request.
     *
     * <p>This defines keys:
     * <ul>
     * <li>AltA..Z and Alt0..9 - run macroFiles named AltA.macro ...
     * <li>AltF1..F12 - run macroFiles named AltF1.macro ...
     * <li>CtrlF1..F12 - run macroFiles named CtrlF1.macro ...
     * <li>ShiftF1..F12 - run macroFiles named ShiftF1.macro ...
     * <li>F2..F12 - run macroFiles named F2.macro ... (F4 is ignored on OS/2)
     * <li>other keys pass to system
     * </ul>
     *
     * @param keyCode a standard Java KeyEvent key code
     * @param modifiers alt=8, ctrl=2, and shift=1 - see InputEvent.
     * @return true if the key was handled as a macro request
     */
    public boolean pressMacroKey(int keyCode, int modifiers) {

        // Alt is tested before Ctrl and Shift, so a combination such as Alt+Ctrl+F3 is handled as
        // AltF3.
        if ((modifiers & InputEvent.ALT_MASK) != 0) {
            //Alt keys

            if ((keyCode >= KeyEvent.VK_A && keyCode <= KeyEvent.VK_Z) ||
                (keyCode >= KeyEvent.VK_0 && keyCode <= KeyEvent.VK_9)) {
                // VK_A..VK_Z and VK_0..VK_9 equal the character codes of 'A'..'Z' and '0'..'9', so
                // the cast yields names like "AltQ" or "Alt7".
                playMacro("Alt" + ((char)keyCode), 1, false);
                return true;
            }
            
            if (keyCode >= KeyEvent.VK_F1 && keyCode <= KeyEvent.VK_F12) {
                // VK_F1..VK_F12 are consecutive, so VK_F3 gives "AltF3".
                playMacro("AltF" + (1 + keyCode - KeyEvent.VK_F1), 1, false);
                return true;
            }
            return false;

        } else if ((modifiers & InputEvent.CTRL_MASK) != 0) {
            //Ctrl keys

            if (keyCode >= KeyEvent.VK_F1 && keyCode <= KeyEvent.VK_F12) {
                playMacro("CtrlF" + (1 + keyCode - KeyEvent.VK_F1), 1, false);
                return true;
            }
            return false;

        } else if ((modifiers & InputEvent.SHIFT_MASK) != 0) {
            //Shift keys

            if (keyCode >= KeyEvent.VK_F1 && keyCode <= KeyEvent.VK_F12) {
                playMacro("ShiftF" + (1 + keyCode - KeyEvent.VK_F1), 1, false);
                return true;
            }
            return false;

        } else {
            //no modifier keys

            if (keyCode >= KeyEvent.VK_F2 && keyCode <= KeyEvent.VK_F12) {
                if (keyCode == KeyEvent.VK_F4 && 
                    System.getProperty("os.name").indexOf("OS/2") >= 0)
                    return false; //System uses F4 for close window
                playMacro("F" + (1 + keyCode - KeyEvent.VK_F1), 1, false);
                return true;
            }

            return false;
        }
    }

    /** MCF subclasses may override this to setup a newly created macroPlayParser */
    void setupMacroPlayParser() {
    }

   /**
     * This executes the macro <className>/<macroFileName>.<macroExtension>.   
     * Common Macro method; do not customize unless needed.
     *
     * @param macroFileName the file name for the macro (without extension)
     * @param nTimes how often to replay the macro
     * @param trace if true, this runs the macro 1 line at a time
     * @return "" if no error
     */
    public String playMacro(String macroFileName, int nTimes, boolean trace) {
        // Only one macro thread may run at a time.
        if (macroPlayThread != null && macroPlayThread.isAlive()) 
            return "A macro is already playing: " + macroIsPlaying;

        String error = ""; 

        if (macroFileName == null) 
            macroFileName = "";
        String macroName = File2.namePartNoExtension(macroFileName);
        if (macroName.length() == 0)
            error = "PlayMacro: File name can't be empty.";
        // Values of 2000000000 or more are also rejected, with the same message.
        if (nTimes <= 0 || nTimes >= 2000000000)
            error = "PlayMacro: nTimes must be at least 1.";
        
        if (error.length() > 0) {
            resetMacroMenu(); 
            setStatusLine(error);
            return error;
        }

        //read macro
        FileInput macroPlayFile = new FileInput();
        String macroFullName = System.getProperty("cohort") + macroName + macroExtension;
        macroPlayFile.open(macroFullName);
        if (macroPlayFile.error.length() == 0) {
            Swing2.setWaitCursor(this);

            //check initial line of macro
            String line = macroPlayFile.readLine();
            // The first line must be the header written by startRecordingMacro. It is consumed
            // here, so only the class body is compiled below.
            if (!line.trim().startsWith("//" + className + ".macroVersion(")) 
                error = "startPlayingMacro:\n" + macroFullName +
                    "\n is not a " + className + " macro file.";

            //compile macro
            if (error.length() == 0) {
                // The rest of the file is read in one piece.
                line = macroPlayFile.readASCII(Math2.roundi(macroPlayFile.available()));
                error = macroPlayFile.error;
            }
            if (error.length() == 0) {
                // The parser is reused across plays. setupMacroPlayParser, hatIsXor and the
                // connection are reapplied on every play.
                if (macroPlayParser == null)
                    macroPlayParser = new Parse();
                setupMacroPlayParser();
                macroPlayParser.hatIsXor = true;
                macroPlayParser.setMacroConnection(0, this);
                macroPlayParser.compileClass(line);

                //unrecognized methods will be caught below
                error = macroPlayParser.getErrorString();
            }

            //prepare to run it
            if (trace) {
                // Trace mode uses a huge macroDelay (1e300 s). cleanupWhenStopPlayingMacro resets
                // macroTrace and macroDelay to false and 0.
                macroTrace = trace;
                macroDelay = 1e300;
            }
            // The file is closed on both the success and the error path. The not-found branch
            // never set the wait cursor, so it has no cursor to restore.
            macroPlayFile.close();

            //start playing macro
            if (error.length() == 0) {
                macroIsPlaying = macroName;
                updateChainedMacroChildren();
                // This returns at once because the macro runs on its own thread. The
                // resetMacroMenu below therefore already sees macroIsPlaying set.
                replayMacro(nTimes);

            } else {
                stopPlayingMacro();
                updateChainedMacroChildren();
                GUI.showBadNewsDialog(this, this,
                    error, true, getFont().getSize());
            }
            resetMacroMenu(); 
            Swing2.setDefaultCursor(this);
            return error;

        } else {
            //macroPlayFile won't open
            error = "Macro file not found: " + macroFullName;
            setStatusLine(error);
            resetMacroMenu(); 
            return error;
        }
    }


    /*
     * This runs the compiled macro nTimes in a separate thread, so the UI stays responsive.
     */
    private void replayMacro(int nTimes) {
        //start macroThread
        macroRun = new MacroRun(this, nTimes);
        macroPlayThread = new Thread(macroRun);
        macroPlayThread.setName("MacroRun");
        // The macro thread runs one priority step below the calling thread.
        macroPlayThread.setPriority( //1 below the priority of this thread
            Thread.currentThread().getPriority() - 1);
        macroPlayThread.start();
    }


    /**
     * Called when the user clicks on a button on the macro bar.
     * If the button has a macro attached and justPlay is true, the macro plays.   
     * Otherwise, the user is prompted to select a macro 
     * which this attaches to the button.
     * If a macro is currently being executed, this shows a warning.
     *
     * @param which should be 1..maxMacroButton
     * @param justPlay if true, this plays an already-attached macro, and
     *    if false, this attaches a different macro to the button.
     * @return any error message
     */
    public String pressMacroButton(int which, boolean justPlay) {
        String error = "";
        // Unlike playMacro, this tests macroIsPlaying rather than whether the thread is alive.
        if (macroIsPlaying.length() > 0) {
            error = "A macro is already playing.";
            setStatusLine(error);

        } else {
            setStatusLine(" ");
            if (which < 1 || which > maxMacroButton) 
                return MustBe.between("pressMacroButton", "which", which, 
                    1, maxMacroButton);

            // The button label doubles as the attached macro name. An empty label means no macro
            // is attached, and a left click then asks for one.
            String macroName = macroButton[which - 1].getLabel();

            //whichButton has a macro attached
            if (macroName.length() != 0 && justPlay) {
                error = playMacro(macroName, 1, false);              
                return error;

            //attach a macro to the button
            } else {
                macroName = Swing2.fileDialog(this, "Attach Macro To Button",
                    FileDialog.LOAD, System.getProperty("cohort"),
                    "*" + macroExtension);
                setMacroButton(which, macroName);
            }
            return error;
        }
        return error;        
    }


    /**
     * This binds a macro to a macro button.
     *
     * @param which 1..maxMacroButton
     * @param macroName the macro name (an extension is removed)
     * @return "" if no error
     */
    public String setMacroButton(int which, String macroName) {
        if (which < 1 || which > maxMacroButton) 
            return MustBe.between("setMacroButton", "Which", which, 
                1, maxMacroButton);

        // The extension is stripped so the label is the bare name that playMacro expects.
        macroButton[which - 1].setLabel(File2.namePartNoExtension(macroName));   
        macroButton[which - 1].setSize(70, 30);
        setVisible(true);
        return "";
    }


    /**
     * Get the name of the macro attached to a macro button.
     *
     * @param which this should be between 1 and maxMacroButton
     * @return the macro name (without extension), or "" if which is out of range
     */
    public String getMacroButton(int which) {
        if (which < 1 || which > maxMacroButton) return "";
        return macroButton[which - 1].getLabel();
    }


    /**
     * This sets the visibility of a buttonBar.
     *
     * @param which a number between 1 and maxButtonBar.
     * @return "" if no error
     */
    public String setButtonBarVisible(int which, boolean tVisible) {
        if (which < 1 || which > maxButtonBar) 
            return MustBe.between("setButtonBarVisible", "Which", which, 
                1, maxButtonBar);
        // The frame is hidden and shown again around the change. The three per-bar arrays are
        // updated together.
        setVisible(false);
        buttonBarVisible[which - 1] = tVisible;
        buttonBarCheckbox[which - 1].setState(tVisible);
        buttonBar[which - 1].setVisible(tVisible);
        setVisible(true);
        return "";
    }

    /**
     * This gets the visibility of a buttonBar.
     *
     * @param which a number between 1 and maxButtonBar.
     * @return the visiblity status
     */
    public boolean getButtonBarVisible(int which) {
        if (which < 1 || which > maxButtonBar) return false;
        return buttonBarVisible[which - 1];
    }


    /**
     * Subclasses implement editing of macros here.
     *
     * @return "" if no error
     */
    public abstract String pressMacroEdit();

  
    /**
     * If a macro is currently being recorded, this stops recording.
     * Common Macro method; do not customize unless needed.
     *
     * @return "" if no error, otherwise returns the error message.
     */
    public String stopRecordingMacro() {
        // State is cleared first so resetMacroMenu and the chained children see recording as
        // stopped. Calling this with no recording is harmless because the file block is skipped.
        macroIsRecording = "";
        macroRecordPaused = false;
        resetMacroMenu(); 
        String error = "";
        if (macroRecordFile != null) {
            macroRecordFile.writeBytes(
                "  }" + newline +
                "}" + newline);
            macroRecordFile.close();
            // The error is read before the reference is dropped.
            error = macroRecordFile.error;
            macroRecordFile = null;
        }
        updateChainedMacroChildren();
        return error;
    }


    /**
     * If a macro is currently being executed, this stops it.
     * This is common Macro method; do not customize unless needed.
     * 
     * @return an error message
     */
    public String stopPlayingMacro() {  
        // The thread is captured first because cleanupWhenStopPlayingMacro sets macroPlayThread to
        // null.
        Thread t = macroPlayThread;
        cleanupWhenStopPlayingMacro(); //makes state consistent
        if (t != null && t.isAlive()) {

            try {
                setStatusLine("Stopping the macro...");

                //if it notices interrupted, we don't need to give error msg
                macroRun.interrupted = true;

                // The parser's error is cleared and then set to 44 while the macro thread may
                // still be running.
                macroPlayParser.errorNumber = 0;
                macroPlayParser.setError(44); 

                // The thread gets 500 ms to exit on its own before Thread.stop, then up to 2000 ms
                // more.
                t.join(500); //wait a bit to give thread chance to exit gracefully
                if (t.isAlive()) {
                    t.stop();
                    t.join(2000); //wait a bit to give thread chance to finish
                }
                Thread.yield(); //give CPU time to thread in case it is ready to finish cleanup
                setStatusLine(" "); 
            } catch (Throwable msc) {
                Log.println(MustBe.throwable("MCFrame.stopPlayingMacro", msc));
            }
        }

        return "";
    }

    /**
     * This is called both from stopPlayingMacro and from MacroRun.cleanup on the event thread.
     * synchronized keeps those calls from interleaving.
     */
    synchronized void cleanupWhenStopPlayingMacro() {
        macroIsPlaying = "";
        macroPlayPaused = false;
        macroTrace = false;
        macroDelay = 0;
        macroPlayThread = null; 
        updateChainedMacroChildren();
        resetMacroMenu();
    }


    /**
     * This handles MacroServer events.
     * Subclasses must implement this.
     */
    public abstract String macroServer(boolean dontUpdateScreen,
        String methodName, String parameters[]); 


    public String tryToCloseRDialog(ResetableDialog rd, WorkingDialog wd) {
        // The working dialog is checked, and possibly waited for, even when rd is null.
        String message = isWorkingDialogDone(wd);
        if (rd == null) return "";
        if (message.length() == 0)
            rd.lowClose();
        return message;
    }

    public String isWorkingDialogDone(WorkingDialog wd) {
        if (wd == null) return "";
        Thread t = wd.workingThread;
        // While a macro records or plays, the caller blocks until the working thread ends instead
        // of asking the user.
        if (t != null && t.isAlive()) {

            //if recording or playing, then it's hopeless for the user to solve it
            //just wait and get it over with
            if (macroIsRecording.length() > 0 || macroIsPlaying.length() > 0 || 
                chainedMacroRecordFile != null || chainedMacroIsPlaying) {
                waitForThread(t, wd.niceName);
                return "";
            }

            String error = "Wait for " + wd.niceName + " to finish (or use Working: 'Stop').";
            setStatusLine(error);
            wd.toFront();
            return error;
        }
        return ""; 
    }


    public String isWorkingDialogAlreadyWorking(WorkingDialog wd) {
        if (wd == null) return "";
        Thread t = wd.workingThread;
        if (t != null && t.isAlive()) {
            String error = wd.niceName + " is already working.";
            setStatusLine(error);
            wd.toFront();
            return error;
        }
        return ""; 
    }


    /**
     * This is used to wait for another thread to finish.
     * After 10 seconds, a message with a stack trace is logged once.
     *
     * @param t the thread
     * @param name the name of the thread
     */
    public void waitForThread(Thread t, String name) {
        try {
            if (t == null || !t.isAlive()) return;
            if (name == null) name = "[no name]";
            // Each pass sleeps 100 ms, so i == 100 is about 10 seconds in and is logged once. The
            // wait itself has no limit.
            for (int i = 0; t.isAlive(); i++) {
                if (i == 100) {
                    Log.println(
                            "MCF thread (" + Thread.currentThread() + ")" + String2.newline + 
                            "waiting for thread (" + name + ", " + t + ")" + String2.newline +  
                            "to finish." + String2.newline +
                            MustBe.stackTrace());
                }
                Math2.sleep(100);
            }

        } catch (Throwable tt) {
            Log.println(MustBe.throwable("MCF.waitForThread", tt));
        }
    }


    /**
     * This is called when the macro menus need to be updated.
     * It sets some menu items enabled or disabled 
     * depending on whether a macro is running, recording, etc.
     */
    public abstract void resetMacroMenu();


    /**
     * This clears the labels of all of the macro buttons.
     * Common Macro method; do not customize unless needed.
     */
    public void macroClearAllButtons() {
        for (int wh = 0; wh < maxMacroButton; wh++) 
            macroButton[wh].setLabel("");
    }

    /**
     * This inserts a new fileName into the list of the most recently opened files.
     * It must be the full file name (including directory).
     * Common Macro method; do not customize unless needed.
     *
     * @param fileName the full file name (including directory).
     */
    public void insertFileRecent(String fileName) {
        // An empty name part means fileName is a directory, and it is not listed.
        if (File2.namePart(fileName).length() == 0) return; //a directory (not a file name)
        // The list always keeps 9 entries. An existing name moves to the front and the entries
        // above it shift down one, e.g. [a,b,c,...] plus c gives [c,a,b,...]. A new name pushes
        // the last entry out.
        for (int i = 0; i < fileRecent.length; i++) {
            if (fileRecent[i].equals(fileName)) {
                //move existing fileName up
                for (int j = i; j > 0; j--) 
                    fileRecent[j] = fileRecent[j - 1];
                fileRecent[0] = fileName;
                return;    
            }
        }
        //new fileName -> shift everything down     
        for (int j = fileRecent.length - 1; j > 0; j--) 
            fileRecent[j] = fileRecent[j - 1];
        fileRecent[0] = fileName;
    }

    /**
     * This sets the 1..9'th most recently accessed file name.
     *
     * @param which 1..9
     */
    public void setFileRecent(int which, String fileName) {
        if (which < 1 || which > fileRecent.length /*9*/) return; //needn't bother with error message
        fileRecent[which - 1] = fileName;
    }

    /**
     * This gets the 1..9'th most recently accessed file name.
     *
     * @param which 1..9
     * @return the complete filename or "" if 'which' out of range or recent file not known
     */
    public String getFileRecent(int which) {
        if (which < 1 || which > fileRecent.length /*9*/) return ""; //needn't bother with error message
        return fileRecent[which - 1];
    }

    /** 
     * This returns the boldDialogFont which is updated as needed to match 
     * the current Font size of this frame.
     */
    public Font getBoldDialogFont() {
        int cfSize = getFont().getSize();
        // The font is cached per size and rebuilt only when the frame's font size changes.
        // boldDialogFontSize starts at -1 so the first call always builds it.
        if (cfSize == boldDialogFontSize) 
            return boldDialogFont; 

        //font different -> make it
        boldDialogFontSize = cfSize;
        boldDialogFont = Swing2.newDialogFont(Font.BOLD, boldDialogFontSize);
        // If no dialog font can be made, the frame's own font is used.
        if (boldDialogFont == null)
            boldDialogFont = getFont();
        return boldDialogFont;
    }

    /** 
     * This returns the current screen language.
     */
    public abstract int getScreenLanguage();

    /** This sets the language for the screens.
     *
     * @param language
     * @return a string result
     */
    public abstract String lowSetScreenLanguage(int language);

    /** This gets the Tooltips translator object, 
     * recreated when the screen language changes.
     */
    public TTranslate getTTranslate() {
        int cfl = getScreenLanguage();
        // The translator is cached and rebuilt on the first call or when getScreenLanguage
        // changes.
        if (lastTLanguage != cfl || tTranslate == null) {
            lastTLanguage = cfl;

            // Values 1..5 pick a translation; any other value gives English.
            if      (language == 1) tTranslate = new TTranslateFrench();
            else if (language == 2) tTranslate = new TTranslateGerman();
            else if (language == 3) tTranslate = new TTranslateItalian();
            else if (language == 4) tTranslate = new TTranslatePortuguese();
            else if (language == 5) tTranslate = new TTranslateSpanish();
            else                    tTranslate = new TTranslateEnglish();
        }
        return tTranslate;
    }

    /** This sets the font of all macro buttons (and resets their size).
     */
    public void setMacroButtonFont(Font font) {
        for (int wh = 0; wh < maxMacroButton; wh++) {
            macroButton[wh].setFont(font); 
            // 70x30 matches the size set by setMacroButton.
            macroButton[wh].setSize(70, 30); 
        }
    }


    /**
     * isOpaque returns true.
     */
    public boolean isOpaque() {
        return true;
    }



    /** This allows subclass commands to be included in Macros.
     *
     * @param method a method name.
     * @return The args the method needs;
     *   null if the method is not recognized.
     */
    public abstract String isMethod(String method);


    /**
     * This allows subclass commands to be included in Macros.
     *
     * @param method a method name.
     * @param args the args.
     * @return "" or an error message.
     */  
    public abstract String processMethod(String method, String[] args) ;

    /**
     * This adds a line to the current macro being created (or nothing if no macro being recorded).
     *
     * @param method 
     * @param args 
     */
    public abstract void addToMacro(String method, String args);

    /** This is called when the user clicks on a menu item.  
     * Each subclass should look for its own commands here. */
    public abstract void actionPerformed(ActionEvent event);



}
