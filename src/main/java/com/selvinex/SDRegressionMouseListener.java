/*
 * Routes mouse presses on the regression dialog's buttons to the dialog's press methods. It
 * matches the event source by identity against each button field and against the subsetXBlank and
 * unknowns1 arrays. It mirrors the Enter branch of the key listener, but has no toggles for
 * calculateConstant or printResiduals.
 */
package com.selvinex;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class SDRegressionMouseListener extends MouseAdapter {
    /**
     * Dialog given at construction; every dispatch reads its fields and calls its press methods.
     */
    private final SDRegression regression;

    public void mousePressed(MouseEvent e) {
        Object src = e.getSource(); 
        // Presses on components that are not O2Button instances are ignored and left unconsumed.
        if (!(src instanceof O2Button))  return; //not an error

        if (src == regression.keepIfASCII) regression.pressKeepIfASCII();
        if (src == regression.keepIfFn) regression.pressKeepIfFn();
        if (src == regression.equationASCII) regression.pressEquationASCII();
        if (src == regression.equationFn) regression.pressEquationFn();
        if (src == regression.xColumnPlus) regression.pressXColumnPlus();
        if (src == regression.xColumnMinus) regression.pressXColumnMinus();
        if (src == regression.yColumnPlus) regression.pressYColumnPlus();
        if (src == regression.yColumnMinus) regression.pressYColumnMinus();
        if (src == regression.nUnknownsPlus) regression.pressNUnknownsPlus();
        if (src == regression.nUnknownsMinus) regression.pressNUnknownsMinus();
        if (src == regression.simplexSize1) regression.pressSimplexSize1();
        if (src == regression.degree2) regression.pressDegree2();
        if (src == regression.degreePlus) regression.pressDegreePlus();
        if (src == regression.degreeMinus) regression.pressDegreeMinus();
        if (src == regression.saveResidualsDont) regression.pressSaveResidualsDont();
        if (src == regression.saveResidualsAtTheEnd) regression.pressSaveResidualsAtTheEnd();
        if (src == regression.reset) regression.pressResetUnknowns(); 
        if (src == regression.ok) regression.pressOK();
        if (src == regression.undo) regression.pressUndo();
        if (src == regression.close) regression.pressCloseWindow();
        // Index i is passed as press number i + 1, so the first array button reports 1.
        for (int i = 0; i < SDRegression.maxSubsetX; i++) 
            if (src == regression.subsetXBlank[i]) 
                regression.pressSubsetXBlank(i + 1);
        for (int i = 0; i < SDRegression.maxUnknowns; i++) 
            if (src == regression.unknowns1[i]) 
                regression.pressUnknowns1(i + 1);
        // Every O2Button press is consumed, even when no field matched the source.
        e.consume();
    }

    SDRegressionMouseListener(SDRegression regression) {
        this.regression = regression;
    }          
}
