/*
 * Turns key presses on the regression dialog's controls into the same press actions its buttons
 * trigger. Escape closes the window from any control. Enter finds the focused control by identity
 * against the dialog's fields and calls the matching press or toggle method. Any other key goes to
 * the coStat macro handler, which is consumed only when that handler returns true. The listener
 * keeps no state beyond its dialog reference.
 */
package com.selvinex;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class SDRegressionKeyListener extends KeyAdapter {
    /**
     * Dialog whose fields are compared against the event source and whose press methods receive
     * the action.
     */
    private final SDRegression regression;

    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            regression.pressCloseWindow();
            // Consuming marks Escape as handled once the window has been asked to close.
            e.consume();

        } else if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            // Enter is never consumed here, whether or not a control matched.
            Object src = e.getSource();
            // These two fields are toggled through their getter and setter, so pressing Enter
            // twice restores the original setting.
            if (src == regression.calculateConstant) 
                regression.setCalculateConstant(!regression.getCalculateConstant()); 
            if (src == regression.printResiduals) 
                regression.setPrintResiduals(!regression.getPrintResiduals()); 
            if (src == regression.equationASCII) regression.pressEquationASCII();
            if (src == regression.equationFn) regression.pressEquationFn();
            if (src == regression.keepIfASCII) regression.pressKeepIfASCII();
            if (src == regression.keepIfFn) regression.pressKeepIfFn();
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
            // Arrays are matched by index, but the press methods take a one-based number, so the
            // control at index 0 reports 1.
            for (int i = 0; i < SDRegression.maxSubsetX; i++) 
                if (src == regression.subsetXBlank[i]) 
                    regression.pressSubsetXBlank(i + 1);
            for (int i = 0; i < SDRegression.maxUnknowns; i++) 
                if (src == regression.unknowns1[i]) 
                    regression.pressUnknowns1(i + 1);

        } else 
            if (regression.coStat.pressMacroKey(e.getKeyCode(), e.getModifiers()))
                e.consume();
    }

    SDRegressionKeyListener(SDRegression regression) {
        this.regression = regression;
    }          
}
