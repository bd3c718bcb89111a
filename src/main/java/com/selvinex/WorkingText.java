package com.selvinex;

import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * A progress dialog for a GeneratorText that does its work in its own thread.
 * It shows the generator's messages and offers Stop and Forced Stop.
 */
public class WorkingText extends WorkingDialog implements Runnable {

    /**
     * Each loop sleeps 500 ms; 20 counts * 500 ms = 10 s of forced-stop grace. delay must divide
     * 1000 evenly.
     */
    static int delay = 500; //one half second, delay and maxCount must use units of milliseconds
    static int maxCount = 20; //ten seconds
    /**
     * This frame hides the superclass field; both are set to the same frame in the constructor.
     */
    MacroConnectionFrame frame;
    CoText coText;           
    ResetableDialog rDialog;
    GeneratorText generatorText;
    Thread generatorTextThread;

    //center
    JButton stop;      //asks generatorTextThread to stop on its own
    JButton forcedStop;  //also counts down, then stops generatorTextThread

    //program progress
    int fontSize;
    JLabel labels[];
    int nLabels;

    volatile boolean forced = false;
    /**
     * Written by the dispatch thread (buttons) and read by the run thread, hence volatile.
     */
    volatile int count = 0;
    long time = System.currentTimeMillis();

    /** This handles Esc (stop) and macro keys. */
    public void keyPressed(KeyEvent e) {
        int code = e.getKeyCode();
        if (code == KeyEvent.VK_ESCAPE) {
            pressCloseWindow(); //cancel
            e.consume();
        } else if (frame.pressMacroKey(e.getKeyCode(), e.getModifiers())) {
            e.consume();
        }
    }

    /** This handles Stop, Forced Stop buttons. */
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();

        if (source == stop) {
            stop();
        } else if (source == forcedStop) {
            forcedStop();
        }
    }

    /** What to do when Stop button is hit. */
    void stop() {
        // Only a request; generatorText has to check cancelled itself.
        generatorText.cancelled.set(1);           // want stop
        forced = false;            
        count  = 0;
    }

    /** What to do when Forced Stop button is hit. */
    public void forcedStop() {
        generatorText.cancelled.set(1);    // want stop
        forced = true;                // want forced stop
        // Re-pressing Forced Stop restarts the full 10-second countdown.
        count  = 0;                   //so forcedStop may be re-pressed
    }

    /** This updates the status until generatorTextThread finishes or a forced stop times out. */
    public void run() {
        //forcedStop allows generatorTextThread to work as much as it can
        //   until count reaches  maxCount.  
        count = 0;
        updateStatus();
        time = System.currentTimeMillis();
        // Runs until the worker finishes, or until a forced stop has counted to maxCount.
        while (count < maxCount && generatorTextThread.isAlive()) {
            Math2.sleep(delay);
            if (forced)
                count++;
            // Text is refreshed each half second; updateStatus only changes labels whose text
            // differs.
            updateStatus();
        }
        updateStatus();

        terminate();
    }

    /** This shows generatorText's messages (or the stopping message)
     * in the labels (on the event dispatch thread).
     */
    String updateStatus() {
        if (!EventQueue.isDispatchThread()) {
            EventQueue.invokeLater(new RunWorkingUpdateStatus(this));
            return "";  
        }

        // When cancelled, the first label shows the countdown and the rest are blanked.
        boolean cancelled = generatorText.cancelled.yes();
        for (int i = 0; i < nLabels; i++) {
            String s;
            if (cancelled) {
                s = i == 0? 
                    ("Stopping " + (count <= 0? "..." : 
                        "(" + ((maxCount - count) / (1000 / delay)) + ")")) :
                    "";
            } else {
                // messages must hold at least nLabels entries.
                s = generatorText.messages.get(i);
            }
            // Setting only changed text avoids needless relayout and repaint of each label.
            if (!labels[i].getText().equals(s)) {
                labels[i].setText(s);
            }
        }
        return "";
    }

    /**
     * This is called by swing when repaint() is called on this component.
     */
    public void paint(Graphics g) {
        super.paint(g);
        // Setting text from paint itself triggers another repaint; updateStatus refills the label
        // on its next call.
        labels[0].setText("");
    }

    /**
     * This is called by my thread when the operation is finished (or stopped).
     * It stops generatorTextThread, tells rDialog, shows any error or the results,
     * and closes this dialog.
     */
    void terminate() {

        // Swing must be touched only on the event dispatch thread, so a call from elsewhere is
        // queued and returns.
        if (!EventQueue.isDispatchThread()) {
            EventQueue.invokeLater(new RunWorkingTerminate(this));
            return;
        }

        try {
            //stopped if cancel was acknowledged or forced stop timed out
            boolean stopped = generatorText.cancelled.ack() || count == maxCount;  
            frame.setStatusLine(stopped? "Stopped." : 
                                 "Done (" + String2.fix((System.currentTimeMillis() - time)/1000.0, 3, 0, false, false) + " s).");

            //stop generatorTextThread?
            try {
                // Called even if the worker has finished; any exception is logged. The join waits
                // at most 10 s.
                generatorTextThread.stop();
                generatorTextThread.join(10000);
            } catch (Throwable t) { //if generatorText already finished
                Log.println("WorkingText.generatorTextThread.stop():\n" + t);
            }

            // Assumed not null; a null error would throw below and land in the catch.
            String error = generatorText.error;
            
            //tell rDialog the outcome
            if (rDialog != null)
                rDialog.reset(stopped, error);

            if (error.length() > 0) {
                //show the error in a dialog
                if (coText != null) {
                    boolean coTextPrev = coText.isVisible();
                    if (!coTextPrev) 
                        coText.setVisible(true); //needed for repaint to work
                    if (coText.getState() != Frame.NORMAL) 
                        coText.setState(Frame.NORMAL);
                    if (coTextPrev) 
                        coText.canvas.repaint(); 
                }
                GUI.showBadNewsDialog(frame, rDialog, error, true, fontSize);
            } else {
                //put up results coText
                if (generatorText.results != null && coText != null) {
                    String newline = String2.newline;
                    if (stopped)  
                        generatorText.results.print(newline + Translate.TheProcedureWasStopped + newline + newline);
                    frame.repaint();
                    coText.makeVisible();
                } else {
                    frame.repaint();
                    frame.requestFocus();
                }
            }
        } catch (Throwable t) {
            Log.println(MustBe.throwable("WorkingText.terminate", t));
        }

        // Outside the try, so the dialog closes even after an exception.
        super.lowClose();

        Math2.incgc(0);//good time for gc 

    }

    /** This specifies what the user's response is if the user hits Esc or clicks on the close window 'x' icon. */
    public String pressCloseWindow() {
        stop();
        return "";
    }


    /** Macros aren't recorded for this dialog. */
    public void addToMacro(String methodName, String parameter) {
    }


    /** This creates and starts WorkingText and GeneratorTextThread. */
    public static WorkingDialog getWorkingDialog(MacroConnectionFrame frame, ResetableDialog rDialog,
            CoText coText, GeneratorText generatorText, int nLabels, int labelLength,
            int fontSize, String niceName) {

        //create GeneratorText
        Thread generatorTextThread = new Thread(generatorText);
        generatorTextThread.setName("GeneratorText");
        generatorTextThread.setPriority(Thread.currentThread().getPriority() - 2);
        generatorTextThread.start();

        //create WorkingText
        WorkingText workingText = new WorkingText(frame, coText, rDialog, 
            generatorText, generatorTextThread, nLabels, labelLength, fontSize,
            niceName);
        Swing2.showOffsetWindow(workingText, rDialog == null ? frame.getBounds() :
            rDialog.getBounds());

        //create its thread
        Thread workingThread = new Thread(workingText);
        workingText.workingThread = workingThread;
        workingThread.setName("WorkingText");
        workingThread.setPriority(Thread.currentThread().getPriority() - 1);
        workingThread.start();

        return workingText;

    }

    /** This is the constructor used by getWorkingDialog.
     * @param frame the owning frame
     * @param coText where the results are shown (may be null)
     * @param rDialog the resetable dialog window related to this operation (may be null)
     * @param generatorText the object that does the work
     * @param generatorTextThread the (already started) thread that does the work
     * @param nLabels the number of message lines (1 to 20)
     * @param labelLength the initial width of each line, in characters
     * @param fontSize the font size
     * @param niceName the name of the procedure
     */
    public WorkingText(MacroConnectionFrame frame, CoText coText, ResetableDialog rDialog,
                GeneratorText generatorText, Thread generatorTextThread, int nLabels, 
                int labelLength, int fontSize, String niceName) {

        super(frame, niceName);
        this.frame = frame;
        this.coText = coText;
        this.rDialog = rDialog; 
        this.generatorText = generatorText;
        this.generatorTextThread = generatorTextThread;

        setResizable(true);
        Container dialogContainer = getContentPane();
        dialogContainer.setLayout(new GridBagLayout());
        
        // Clamped to 1..20, so labels[0] always exists for the countdown text and paint().
        this.nLabels = Math2.minMax(1, 20, nLabels);
        labels = new JLabel[this.nLabels];

        this.fontSize = Math2.minMaxDef(8, 24, 12, fontSize);
        Font font = new Font("Monospaced", Font.PLAIN,  this.fontSize);
        // Blank text one character longer than labelLength makes pack() give each label that
        // initial width; a monospaced font keeps the width even.
        String blank = String2.makeString(' ', labelLength + 1);
        for (int i = 0; i < this.nLabels; i++) {
            labels[i] = new JLabel(blank);
            labels[i].setFont(font);
        }

        JComponent labelStop = Swing2.multiLineLabel(frame.getTTranslate().stopMessage(), 
            2, false, fontSize);
        JComponent labelForcedStop = Swing2.multiLineLabel(frame.getTTranslate().forcedStopMessage(), 
            2, false, fontSize);
        stop        = newJButton("Stop");
        forcedStop  = newJButton("Forced Stop");

        addWindowListener(this);

        Swing2.gbConstrain(dialogContainer, Swing2.getSpacer(),
            0, 0, 1, 1, 0, 0, GridBagConstraints.WEST);
        for (int i = 0; i < this.nLabels; i++) {
            Swing2.gbConstrain(dialogContainer, labels[i],
                1, i + 1, 1, 1, 1, 0, 
                    GridBagConstraints.WEST);
        }
        Swing2.gbConstrain(dialogContainer, Swing2.getSpacer(),
            1, this.nLabels + 1, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(dialogContainer, labelStop,
            1, this.nLabels + 2, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(dialogContainer, stop, 
            1, this.nLabels + 3, 1, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(dialogContainer, labelForcedStop,
            1, this.nLabels + 4, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(dialogContainer, forcedStop, 
            1, this.nLabels + 5, 1, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(dialogContainer, Swing2.getSpacer(),
            2, this.nLabels + 6, 1, 1, 0, 0, GridBagConstraints.WEST);

        pack();
    }

}
