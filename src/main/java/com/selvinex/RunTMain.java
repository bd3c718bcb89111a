/*
 * Keeps the given argument array so that run() calls CoText.main with it.
 */
package com.selvinex;

public class RunTMain implements Runnable {
   String args[];

   public void run() {
      CoText.main(args);
   }

   public RunTMain(String someArgs[]) {
      args = someArgs;
   }
}
