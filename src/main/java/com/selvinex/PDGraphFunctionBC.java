/*
 * Background-color dialog for one graph function: the ColorDialog base starts at initColor, and
 * each chosen int color is converted to a name and passed to the function's setBackgroundColor.
 */
package com.selvinex;

/** PDGraphFunctionBC = Popup Drawing Graph Function Background Color */
public class PDGraphFunctionBC extends ColorDialog {

    PDGraphFunction pdGraphFunction;

    public     String lowSetColor(int c) {return pdGraphFunction.setBackgroundColor(Color2.intToName(c));}

    /** Constructor. */
    public PDGraphFunctionBC(PDGraphFunction tPDGraphFunction, int initColor) {     
        super(tPDGraphFunction.coPlot, tPDGraphFunction, "pdGraphFunctionBC.", "Graph Function Background Color", 
            initColor);

        pdGraphFunction = tPDGraphFunction;
    }

}
