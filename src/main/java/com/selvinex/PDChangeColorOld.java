/*
 * Color picker whose chosen color becomes the parent PDChangeColor's iOldColor and the label of
 * its Old Color button; its replayed macro steps use the "pdChangeColorOld." prefix.
 */
package com.selvinex;

/** Color dialog of PDChangeColor that handles the old color. 
 */
public class PDChangeColorOld extends ColorDialog {
    PDChangeColor pdChangeColor;

    public String lowSetColor(int iColor) {
        pdChangeColor.iOldColor = iColor;
        pdChangeColor.oldColor.setLabel(Color2.intToName(iColor));
        return "";
    }

    public PDChangeColorOld(PDChangeColor pdChangeColor, int currentColor) { 
        super(pdChangeColor.coPlot, pdChangeColor, "pdChangeColorOld.", "Old Color", currentColor);
        this.pdChangeColor = pdChangeColor;
    }
}
