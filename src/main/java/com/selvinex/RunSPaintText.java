/*
 * Captures an SCanvas plus the entire-screen flag, row and cursor flag given to the constructor;
 * run() passes them, after a null first argument, to paintText.
 */
package com.selvinex;

public class RunSPaintText implements Runnable {
   SCanvas sCanvas;
   boolean entireScreen;
   int row;
   boolean drawCursor;

   public void run() {
      sCanvas.paintText(null, entireScreen, row, drawCursor);
   }

   public RunSPaintText(SCanvas tSCanvas, boolean tEntireScreen, int tRow, boolean tDrawCursor) {
      sCanvas = tSCanvas;
      entireScreen = tEntireScreen;
      row = tRow;
      drawCursor = tDrawCursor;
   }
}
