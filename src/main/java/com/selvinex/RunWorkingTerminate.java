package com.selvinex;

/**
 * This class handles a request to terminate a WorkingDialog.
 */
public class RunWorkingTerminate implements Runnable {
    
    /**
     * The dialog is never replaced after construction, so every run acts on the same
     * WorkingDialog.
     */
    WorkingDialog workingDialog;

    /**
     * Called as a Runnable so the termination can be queued to run on another thread.
     */
    public void run() {
        workingDialog.terminate();
    }

    /**
     * The constructor.
     *
     * @param workingDialog the WorkingDialog that needs to be terminated
     */   
    public RunWorkingTerminate(WorkingDialog workingDialog) {
        this.workingDialog = workingDialog;
    }

}
