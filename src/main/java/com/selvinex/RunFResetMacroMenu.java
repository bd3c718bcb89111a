/*
 * Wraps a MacroConnection so that run() later calls its resetMacroMenu() method.
 */
package com.selvinex;

public class RunFResetMacroMenu implements Runnable {
   MacroConnection frame;

   public void run() {
      frame.resetMacroMenu();
   }

   public RunFResetMacroMenu(MacroConnection tFrame) {
      frame = tFrame;
   }
}
