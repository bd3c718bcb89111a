/*
 * Wraps a CoText so that run() calls its drawCursor with null.
 */
package com.selvinex;

public class RunTDrawCursor implements Runnable {
   CoText coText;

   public void run() {
      coText.drawCursor(null);
   }

   public RunTDrawCursor(CoText tCoText) {
      coText = tCoText;
   }
}
