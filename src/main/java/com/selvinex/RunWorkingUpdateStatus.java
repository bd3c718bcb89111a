package com.selvinex;

/**
 * This handles a request to update a WorkingDialog's status.
 */
public class RunWorkingUpdateStatus implements Runnable {
    
    /**
     * The dialog is never replaced after construction, so every run acts on the same
     * WorkingDialog.
     */
    WorkingDialog workingDialog;

    /**
     * Called as a Runnable so the status update can be queued to run on another thread.
     */
    public void run() {
        workingDialog.updateStatus();
    }

    /**
     * The constructor.
     *
     * @param workingDialog the WorkingDialog that needs to be updated
     */   
    public RunWorkingUpdateStatus(WorkingDialog workingDialog) {
        this.workingDialog = workingDialog;
    }

}
