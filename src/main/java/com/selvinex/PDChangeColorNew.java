/*
 * Color picker whose chosen color becomes the parent PDChangeColor's iNewColor and the label of
 * its New Color button; its replayed macro steps use the "pdChangeColorNew." prefix.
 */
package com.selvinex;

/** Color dialog of PDChangeColor that handles the new color. 
 */
public class PDChangeColorNew extends ColorDialog {
    PDChangeColor pdChangeColor;

    public String lowSetColor(int iColor) {
        pdChangeColor.iNewColor = iColor;
        pdChangeColor.newColor.setLabel(Color2.intToName(iColor));
        return "";
    }

    public PDChangeColorNew(PDChangeColor pdChangeColor, int currentColor) { 
        super(pdChangeColor.coPlot, pdChangeColor, "pdChangeColorNew.", "New Color", currentColor);
        this.pdChangeColor = pdChangeColor;
    }
}
