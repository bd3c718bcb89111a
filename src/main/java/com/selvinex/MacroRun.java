/*
 * Runs the frame's compiled macro by calling the parser's "run" method nTimes on the playing
 * thread, stopping early on a parser error or when the frame's stopPlayingMacro sets interrupted.
 * Afterwards it passes cleanup to the Swing event thread, which shows any error and clears the
 * frame's playing state through cleanupWhenStopPlayingMacro.
 */
package com.selvinex;

import java.awt.EventQueue;

/**
 * MacroRun is a Runnable that runs a macro.
 */
public class MacroRun implements Runnable {

    MacroConnectionFrame frame;
    int nTimes;
    String name;
    String error = "";
    /**
     * Volatile because stopPlayingMacro sets it from another thread while run loops.
     */
    volatile boolean interrupted = false;

    public MacroRun(MacroConnectionFrame frame, int nTimes) {
        this.frame = frame;
        this.nTimes = Math2.minMaxDef(-1000000000, 1000000000, 1, nTimes);
        name = frame.macroPlayParser == null? "" : frame.macroPlayParser.className;
    }

    public void run() {
        interrupted = false;
        try {
            frame.macroPlayParser.resetError();

            for (int ti = 0; ti < nTimes; ti++) { 
                frame.macroPlayParser.runMethod("run");
                // While interrupted, the error is blanked, because stopPlayingMacro forces parser
                // error 44 to end the run.
                error = interrupted? "" : frame.macroPlayParser.getErrorString();
                if (error.length() > 0 || interrupted) 
                    break;
                Math2.incgc(0); 
                if (interrupted) 
                    break;

            }
        } catch (Exception e) {
            error = MustBe.throwable("MacroRun", e);
            
        } catch (LinkageError lerr) {
            error = MustBe.throwable("MacroRun", lerr);
        } catch (VirtualMachineError err2) {
            error = MustBe.throwable("MacroRun", err2);
        } 
        // Reached after normal completion and after each caught failure alike.
        cleanup();
    }

    void cleanup() {
        // Cleanup touches Swing components, so a call off the event thread is queued with
        // invokeLater and returns at once.
        if (!EventQueue.isDispatchThread()) {
            RunMacroCleanup rpc = new RunMacroCleanup(this);
            EventQueue.invokeLater(rpc); //run it later, in gui thread
            return; 
        }

        if (error.length() > 0)
            GUI.showBadNewsDialog(frame, frame, error, 
                true, frame.getFont().getSize());

        frame.macroIsPlaying = ""; 
        frame.setStatusLine("");
        frame.cleanupWhenStopPlayingMacro();
    }

    public String getName() {
        return name;
    }
}
