package com.selvinex;

/**
 * This superclass is used by the dialogs that show the progress of a
 * procedure running in another thread.
 * <p>Its own thread periodically calls updateStatus and finally terminate.
 */
abstract public class WorkingDialog extends BufferedResetableDialog {

    /**
     * The owning frame, used for macro keys, the status line, and as the parent of error dialogs.
     */
    MacroConnectionFrame frame;
    String niceName;
    Thread workingThread;

    /** Periodically called by my thread to update the status display.
     * Returns "" or an error message.
     */
    abstract String updateStatus();

    /** This processes a method call by name: 
     *   updateStatus() */
    public String processMethod(String message, String[] parameters) {
        // null parameters count as zero. Only a zero-argument updateStatus is accepted.
        int pSize = parameters == null? 0 : parameters.length;
        if (message.equals("updateStatus") && pSize == 0) return updateStatus();
        return Translate.MethodNotRecognized + message + 
                " with " + pSize + " parameters.";
    }

    /**
     * This is called by my thread when the operation is finished.
     */
    abstract void terminate();


    /**
     * This sets up the dialog. 
     *
     * @param frame the owning frame
     * @param niceName the name of the procedure
     */
    public WorkingDialog(MacroConnectionFrame frame, String niceName) {

        // Non-modal, so the user can keep using other windows while the work runs.
        super(frame, "Working...", false);
        this.frame = frame;
        this.niceName = niceName;
    }

}
