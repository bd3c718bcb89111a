package com.selvinex;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** 
 * This responds to the Smooth dialog Window events.
 */
class SDSmoothWindowListener extends WindowAdapter {

    private final SDSmooth dialog;
    
    /**
     * When user clicks on window close box. 
     */
    public void windowClosing(WindowEvent event) {
        // The close box takes the same path as the Close button and Escape.
        dialog.pressCloseWindow();
    }


    /** 
     * The constructor. 
     */
    SDSmoothWindowListener(SDSmooth tdialog) {
        this.dialog = tdialog;
    }

}
