/*
 * Holds a component so that run() later passes it to Swing2.setWaitCursor.
 */
package com.selvinex;

import java.awt.Component;

public class RunSetWaitCursor implements Runnable {
   Component component;

   public void run() {
      Swing2.setWaitCursor(component);
   }

   public RunSetWaitCursor(Component tComponent) {
      component = tComponent;
   }
}
