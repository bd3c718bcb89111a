/*
 * Stores a frame and a message when built; run() hands that message to the frame's setStatusLine.
 */
package com.selvinex;

public class RunFSetStatusLine implements Runnable {
   MacroConnectionFrame frame;
   String message;

   public void run() {
      frame.setStatusLine(message);
   }

   public RunFSetStatusLine(MacroConnectionFrame tFrame, String tMessage) {
      frame = tFrame;
      message = tMessage;
   }
}
