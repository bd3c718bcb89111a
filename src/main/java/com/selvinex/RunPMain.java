/*
 * Keeps the given argument array so that run() calls CoPlot.main with it.
 */
package com.selvinex;

public class RunPMain implements Runnable {
   String args[];

   public void run() {
      CoPlot.main(args);
   }

   public RunPMain(String someArgs[]) {
      args = someArgs;
   }
}
