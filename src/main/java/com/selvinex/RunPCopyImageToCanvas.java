/*
 * Captures a CoPlot and a Graphics at construction; run() passes that Graphics to
 * copyImageToCanvas.
 */
package com.selvinex;

import java.awt.Graphics;

public class RunPCopyImageToCanvas implements Runnable {
   CoPlot coPlot;
   Graphics g;

   public void run() {
      coPlot.copyImageToCanvas(g);
   }

   public RunPCopyImageToCanvas(CoPlot tCoPlot, Graphics tG) {
      coPlot = tCoPlot;
      g = tG;
   }
}
