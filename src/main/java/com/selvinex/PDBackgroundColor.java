package com.selvinex;

/** This creates a PDBackgroundColor. */
public class PDBackgroundColor extends ColorDialog {
    
    CoPlot coPlot; //global so don't have to cast in lowSetColor

    /** set the background color
     * @param newOColorN as an int
     */
     public String lowSetColor(int newOColorN) {
         // Redraws are cancelled so the color change is drawn only once, by conditionalRedraw. Its
         // result becomes the return value.
         coPlot.cancelRedraw();
         coPlot.drawing.setDrawingBackgroundColor(newOColorN);
         return  coPlot.conditionalRedraw();
     }

    /** This is the constructor */
    public PDBackgroundColor(CoPlot coPlot, int oColorN) {
        // The "pdBackgroundColor." prefix names this dialog's steps in macros.
        super(coPlot, coPlot, "pdBackgroundColor.", "Drawing : Background Color", oColorN);
        this.coPlot = coPlot; 
    }

}
