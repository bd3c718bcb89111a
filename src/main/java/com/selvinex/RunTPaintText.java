/*
 * Captures a CoText and three paint settings; run() forwards them, after a null first argument, to
 * paintText.
 */
package com.selvinex;

public class RunTPaintText implements Runnable {
   CoText coText;
   boolean entireScreen;
   int row;
   boolean drawCursor;

   public void run() {
      coText.paintText(null, entireScreen, row, drawCursor);
   }

   /**
    * The parameters share the fields' names, so the this. prefix is what stores each value in its
    * field.
    */
   public RunTPaintText(CoText coText, boolean entireScreen, int row, boolean drawCursor) {
      this.coText = coText;
      this.entireScreen = entireScreen;
      this.row = row;
      this.drawCursor = drawCursor;
   }
}
