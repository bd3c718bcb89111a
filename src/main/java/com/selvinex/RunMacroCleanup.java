/*
 * Wraps a MacroRun so that run() later calls its cleanup() method.
 */
package com.selvinex;

public class RunMacroCleanup implements Runnable {
   MacroRun macroRun;

   public void run() {
      macroRun.cleanup();
   }

   public RunMacroCleanup(MacroRun tMacroRun) {
      macroRun = tMacroRun;
   }
}
