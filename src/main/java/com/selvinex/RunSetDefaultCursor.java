/*
 * Holds a component so that run() later passes it to Swing2.setDefaultCursor.
 */
package com.selvinex;

import java.awt.Component;

public class RunSetDefaultCursor implements Runnable {
   Component component;

   public void run() {
      Swing2.setDefaultCursor(component);
   }

   public RunSetDefaultCursor(Component tComponent) {
      component = tComponent;
   }
}
