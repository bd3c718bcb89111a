package com.selvinex;

import java.awt.Frame;

/**
 * This is the abstract class for a ResetableDialog.
 *
 */
public abstract class BufferedResetableDialog extends ResetableDialog {

    /**
     * Only forwards the arguments to ResetableDialog.
     */
    public BufferedResetableDialog(Frame parent, String title, boolean modal) {
        super(parent, title, modal);
    }

}
