package com.selvinex;

/** This is an extension of PDPickUnpickOne--see it for full documentation. 
*/
class PDPickOne extends PDPickUnpickOne {

    /** This creates the dialog.
     *
     * @param tCoPlot   the stuff drawn
     * @param tParent   the resetable dialog which called this
     * @param tType   -1 for all, or a specific type
     */
    PDPickOne(CoPlot tCoPlot, ResetableDialog tParent, int tType) {
        // Passes true as the first argument; everything else comes from PDPickUnpickOne.
        super(true, tCoPlot, tParent, tType);
    }

}
