/*
 * Captures an SCanvas and a flag; run() calls drawCursor with a null first argument and that flag.
 */
package com.selvinex;

public class RunSDrawCursor implements Runnable {
   SCanvas sCanvas;
   boolean drawIt;

   public void run() {
      sCanvas.drawCursor(null, drawIt);
   }

   public RunSDrawCursor(SCanvas tSCanvas, boolean tDrawIt) {
      sCanvas = tSCanvas;
      drawIt = tDrawIt;
   }
}
