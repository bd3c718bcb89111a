package com.selvinex;

/** 
 * This class displays the function color dialog
 * and gets input from a 'Swing' GUI.
 */
public class PDGraphFunctionC extends ColorDialog {
    PDGraphFunction pdGraphFunction;

    /**
     * Converts the chosen int color to its name form, because the setter takes a name; its result
     * string is returned unchanged.
     */
    public String lowSetColor(int color) {
        return pdGraphFunction.setColor(Color2.intToName(color));
    }

    public PDGraphFunctionC(PDGraphFunction pdGraphFunction, int curColor) {
        // The "pdGraphFunctionC." prefix keys this dialog's macro commands, so it must stay
        // distinct from the other color dialogs' prefixes.
        super(pdGraphFunction.coPlot, pdGraphFunction, "pdGraphFunctionC.", "Graph Function Color", curColor);
        this.pdGraphFunction = pdGraphFunction;
    }
}
