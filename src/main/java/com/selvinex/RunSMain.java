/*
 * Keeps the given argument array so that run() calls CoStat.main with it.
 */
package com.selvinex;

public class RunSMain implements Runnable {
   String args[];

   public void run() {
      CoStat.main(args);
   }

   public RunSMain(String someArgs[]) {
      args = someArgs;
   }
}
