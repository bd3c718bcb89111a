package com.selvinex;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * A progress dialog for a Generator100 that does its work in its own thread.
 * It shows a percent-done bar and offers Stop and Forced Stop.
 */
public class Working100 extends WorkingDialog implements Runnable {

    /**
     * Each loop sleeps delay ms, so a forced stop lasts maxCount * delay ms: 100 * 100 = 10,000
     * ms. The countdown text divides by 1000 / delay, so delay must divide 1000 evenly and be no
     * larger than 1000.
     */
    static int delay = 100; //one decisecond, delay and maxCount must use units of milliseconds
    static int maxCount = 100; //ten seconds

    CoText coText;
    boolean goNowhere;
    ResetableDialog rDialog;
    Generator100 generator100;
    Thread generator100Thread;
    boolean basicallyDone = false;

    //center
    JButton stop;      //asks generator100Thread to stop on its own
    JButton forcedStop;  //also counts down, then stops generator100Thread

    //program progress
    JPanel bar;
    Font font;
    FontMetrics fontMetrics;
    Color blue;
    int textY;
    /**
     * Percents run 0 to 100, so -1 makes the first updateStatus always draw.
     */
    int lastPercent = -1; //initially different than anything used
    int fontSize;

    /**
     * Written by the event dispatch thread (buttons) and read by this dialog's own thread in run,
     * hence volatile.
     */
    volatile boolean forced = false;
    volatile int count = 0;
    long time      = System.currentTimeMillis();
    String newline = String2.newline;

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

    /** This handles Stop, Forced Stop actions. */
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
        // Stop only asks; generator100 must notice cancelled itself. Resetting count means an
        // earlier Forced Stop countdown is abandoned.
        generator100.cancelled.set(1); // want stop
        forced = false;
        count  = 0;
    }

    /** What to do when Forced Stop button is hit. */
    public void forcedStop() {
        generator100.cancelled.set(1);    // want stop
        forced = true;                // want forced stop
        // forced makes run count up toward maxCount. A second press restarts the full countdown
        // rather than shortening it.
        count  = 0;                   //so forcedStop may be re-pressed
    }

    /** This runs this. */
    public void run() {
        //forcedStop allows generator100Thread to work as much as it can
        //   until count reaches  maxCount.
        count = 0;
        updateStatus();
        // With delay 100 the bar is redrawn every 5 * 100 = 500 ms, which cuts event-queue
        // traffic.
        int countDown = 0; //updateStatus is called every 5th loop
        time = System.currentTimeMillis();
        // The loop ends when the worker ends on its own, or when a forced stop has counted to
        // maxCount while the worker is still running.
        while (count < maxCount && generator100Thread.isAlive()) {
            countDown++;
            Math2.sleep(delay);
            // Without Forced Stop, count stays 0, so the loop waits as long as the worker runs.
            if (forced)
                count++;
            if (countDown == 5) {
                updateStatus();
                countDown = 0;
            }
        }
        // A final redraw so the bar shows the last percent before the dialog closes; the sleep
        // lets it be seen.
        updateStatus();
        Math2.sleep(200);

        terminate();
    }

    /** This redraws the progress bar and its text (on the event dispatch thread).
     * Nothing is drawn if not cancelled and percentDone hasn't changed.
     */
    String updateStatus() {
        // Off the dispatch thread this only queues itself and returns "", so callers on other
        // threads never see drawing errors.
        if (!EventQueue.isDispatchThread()) {
            EventQueue.invokeLater(new RunWorkingUpdateStatus(this));
            return "";
        }

        try {
            int percentDone = generator100.percentDone.get();
            boolean cancelled = !generator100.cancelled.no();
            // While cancelled it always redraws, because the countdown text changes even when the
            // percent does not.
            if (!cancelled && lastPercent == percentDone)
                return "";
            lastPercent = percentDone;

            // Painting straight onto the panel's Graphics; anything drawn is lost on the next
            // Swing repaint, which paint() handles by resetting lastPercent.
            Graphics g = bar.getGraphics();
            if (g == null) {
                String msg = MustBe.internalError("Working100.updateStatus", "g is null.");
                Log.println(msg);
                return msg;
            }
            Dimension d = bar.getSize();

            //blue bar
            int x = Math2.roundi(percentDone / 100.0 * d.width);

            //if not done, cover removed part of bar with bar panel background color
            if (percentDone < 100) {
                g.setColor(bar.getBackground());
                // Clears from x to the right edge, inside the border, so a shrinking percent does
                // not leave old blue behind.
                g.fillRect(x, 1, d.width - x - 2, d.height - 2);
            }

            //draw blue bar (border and rectangle)
            g.setColor(blue);
            g.drawRect(0, 0, d.width - 1, d.height - 1);
            g.fillRect(0, 0, x, d.height - 1);

            g.setFont(font);
            // Metrics and the text baseline are computed once, on the first draw, and reused for
            // every later draw.
            if (fontMetrics == null) {
                fontMetrics = g.getFontMetrics();
                textY = d.height - fontMetrics.getDescent() - 1;
            }

            //string (text)
            String s;
            if (cancelled) {
                s = "Stopping " + (count <= 0? "..." : 
                    "(" + ((maxCount - count) / (1000 / delay)) + ")");
            } else {
                // No rate can be estimated at 0%; this also avoids dividing by zero below.
                if (percentDone == 0) {
                    s = "0%";
                } else {
                    long soFar = System.currentTimeMillis() - time;
                    // Linear estimate: 20 s elapsed at 25% gives a total of 80 s, so 60 s remain.
                    double estimateTotal = soFar * 100.0 / percentDone;
                    int eta = Math2.roundi((estimateTotal - soFar) / 1000.0);
                    int hr  = eta / 3600;
                            eta = eta % 3600;
                    int min = eta / 60;
                            eta = eta % 60;
                    StringBuffer etaSB = new StringBuffer(percentDone + "% done.  Time remaining: "); 
                    // Seconds are dropped once hours show, e.g. 3725 s shows "1 hr, 2 min".
                    if (hr > 0)
                        etaSB.append(hr + " hr, " + min + " min");
                    else {
                        if (min > 0)
                            etaSB.append(min + " min, ");
                        etaSB.append(eta  + " sec");
                    }
                    s = etaSB.toString();
                }

            }

            // Centred text. For text wider than the bar, textX becomes negative.
            int textX = (d.width - fontMetrics.stringWidth(s)) / 2;
            g.setColor(Color.black);
            g.drawString(s, textX, textY);
        } catch (Throwable t) {
            String msg = MustBe.throwable("Working100.updateStatus", t);
            Log.println(msg);
            return msg;
        }
        return "";
    }

    /**
     * This is called by swing when repaint() is called on this component.
     */
    public void paint(Graphics g) {
        //force updateStatus to redraw the bar
        lastPercent = -1;
        // Clearing lastPercent makes the next updateStatus redraw the bar over the freshly painted
        // panel.
        super.paint(g);
    }

    /**
     * This is called by my thread when the operation is finished (or stopped).
     * It stops generator100Thread, tells rDialog, shows any error or the results,
     * and closes this dialog.
     */
    void terminate() {

        // All Swing work below must run on the event dispatch thread.
        if (!EventQueue.isDispatchThread()) {
            EventQueue.invokeLater(new RunWorkingTerminate(this));
            return;
        }

        try {
            //stopped if cancel was acknowledged or forced stop timed out
            boolean stopped = generator100.cancelled.ack() || count == maxCount;
            if (count == maxCount)
                generator100.error =
                    "'Forced Stop' may have left the data" + newline +
                    "in an odd state. Please check the" + newline +
                    "data before continuing.";
            frame.setStatusLine(stopped? "Stopped." :
                                 "Done (" + String2.fix((System.currentTimeMillis() - time)/1000.0, 3, 0, false, false) + " s).");

            //stop generator100Thread?
            try {
                // Called even if the worker has finished; any resulting exception is only logged.
                // The join waits at most 10 s.
                generator100Thread.stop();
                generator100Thread.join(10000);
            } catch (Throwable t) { //if generator100 already finished
                Log.println("Working100.generator100Thread.stop():\n" + t);
            }
            // Set only after the worker thread has been stopped and joined, or after that step
            // failed.
            basicallyDone = true;
            String error = generator100.getError();

            //tell rDialog the outcome
            if (rDialog != null && rDialog.isVisible()) {
                rDialog.reset(stopped, error);  
            }

            // error must not be null here. An error takes priority over goNowhere and the results.
            if (error.length() > 0) {
                //show the error in a dialog
                frame.repaint();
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
                // Every branch, including the catch, closes the dialog, so it never stays open
                // after terminate.
                super.lowClose();
            } else if (goNowhere) {
                //just close the WorkingDialog        
                super.lowClose();
                if (rDialog != null && rDialog.isVisible())
                    rDialog.requestFocus();
            } else if (coText != null && generator100.results != null) {
                //put up results in coText
                if (stopped)
                    generator100.results.print(newline + Translate.TheProcedureWasStopped + newline + newline);
                super.lowClose();
                frame.repaint();
                coText.makeVisible();
            } else {
                //close things
                super.lowClose();
                frame.repaint();
                frame.requestFocus();
            }

        } catch (Throwable t) {
            Log.println(MustBe.throwable("Working100.terminate", t));
            super.lowClose();
        }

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

    /** This creates and starts Working100 and Generator100Thread. */
    public static WorkingDialog getWorkingDialog(MacroConnectionFrame frame, ResetableDialog rDialog,
            CoText coText, Generator100 generator100, int fontSize, String niceName) {

        //create Generator100
        Thread generator100Thread = new Thread(generator100);
        generator100Thread.setName("Generator100");
        // The worker runs two priority steps below the caller and the monitor one below, so the
        // monitor can still preempt the worker.
        generator100Thread.setPriority(Thread.currentThread().getPriority() - 2);
        generator100Thread.start();

        //create Working100
        Working100 working100 = new Working100(frame, coText, rDialog, false, 
            generator100, generator100Thread, fontSize, niceName);
        // The dialog is placed relative to rDialog when there is one, otherwise relative to frame.
        Swing2.showOffsetWindow(working100, rDialog == null ? frame.getBounds() : 
            rDialog.getBounds());

        //start Working100
        Thread workingThread = new Thread(working100);
        // Set before start so workingThread is never null while run executes.
        working100.workingThread = workingThread;
        workingThread.setName("Working100");
        workingThread.setPriority(Thread.currentThread().getPriority() - 1);
        workingThread.start();

        return working100;

    }

    /** This is the constructor used by getWorkingDialog.
     * @param frame the owning frame
     * @param coText where the results are shown (may be null)
     * @param rDialog the resetable dialog window related to this operation (may be null)
     * @param goNowhere if true, results aren't shown when done
     * @param generator100 the object that does the work
     * @param generator100Thread the (already started) thread that does the work
     * @param fontSize the font size
     * @param niceName the name of the procedure
     */
    public Working100(MacroConnectionFrame frame, CoText coText, ResetableDialog rDialog,
                boolean goNowhere, Generator100 generator100, Thread generator100Thread,
                int fontSize, String niceName) {

        super(frame, niceName);
        this.coText        = coText;
        this.goNowhere     = goNowhere;
        this.rDialog       = rDialog;
        this.generator100       = generator100;
        this.generator100Thread = generator100Thread;

        // Font size is kept within 8..24; the third argument, 12, is passed as the default.
        this.fontSize = Math2.minMaxDef(8, 24, 12, fontSize);
        font = new Font("Dialog", Font.PLAIN,  this.fontSize);
        blue = Color2.intToColor(0x8080FF);

        setResizable(true);
        Container dialogContainer = getContentPane();
        dialogContainer.setLayout(new GridBagLayout());
        bar = new JPanel();
        // This size is set before the panel is added to the layout, and the bar's height follows
        // the font size.
        bar.setSize(120, this.fontSize + 6); //before it is added to panel

        JComponent spacer3 = Swing2.getSpacer(1, this.fontSize + 6);
        JComponent labelStop = Swing2.multiLineLabel(frame.getTTranslate().stopMessage(), 
            2, false, fontSize);
        JComponent labelForcedStop = Swing2.multiLineLabel(frame.getTTranslate().forcedStopMessage(), 
            2, false, fontSize);
        stop        = newJButton("Stop");
        forcedStop  = newJButton("Forced Stop");

        addWindowListener(this);

        Swing2.gbConstrain(dialogContainer, Swing2.getSpacer(),
            0, 0, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(dialogContainer, spacer3,
            0, 1, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(dialogContainer, bar,
            1, 1, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(dialogContainer, Swing2.getSpacer(),
            1, 2, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(dialogContainer, labelStop,
            1, 3, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(dialogContainer, stop, 
            1, 4, 1, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(dialogContainer, labelForcedStop,
            1, 5, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(dialogContainer, forcedStop, 
            1, 6, 1, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(dialogContainer, Swing2.getSpacer(),
            2, 7, 1, 1, 0, 0, GridBagConstraints.WEST);

        pack();
    }



}
