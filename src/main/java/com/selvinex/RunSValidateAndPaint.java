/*
 * Wraps a CoStat so that run() later calls its validateAndPaint() method.
 */
package com.selvinex;

public class RunSValidateAndPaint implements Runnable {
   CoStat coStat;

   public void run() {
      coStat.validateAndPaint();
   }

   public RunSValidateAndPaint(CoStat tCoStat) {
      coStat = tCoStat;
   }
}
