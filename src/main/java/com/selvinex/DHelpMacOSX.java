package com.selvinex;

/** A class for the Mac OS X help dialog */
class DHelpMacOSX extends DHelp {

    public String getText() {
        return GUI.getHelpMacOSXMessage() + 
            String2.oneLineCopyright("Version ", true);}

    DHelpMacOSX(MacroConnectionFrame frame1) {
        // Shows a 15-row by 40-column text area with no language selector.
        super(frame1, "Help : Mac OS X", 15, 40, false, false);
    }
}
