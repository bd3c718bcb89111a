/*
 * Maps key presses on the dialog's controls to its actions: Escape closes, Enter runs the button
 * that is the event source, and other keys go to coStat as possible macro keys.
 */
package com.selvinex;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

 class SDCompareMeansKeyAdapter extends KeyAdapter {
    private final SDCompareMeans dialog;

public void keyPressed(KeyEvent e) { 
   if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
      dialog.pressCloseWindow();
      e.consume(); //consume ESCAPE
   } else if (e.getKeyCode() == KeyEvent.VK_ENTER) {
      Object source = e.getSource();
      if (source == dialog.keepIfASCII) dialog.pressKeepIfASCII();
      if (source == dialog.keepIfFn) dialog.pressKeepIfFn();
      if (source == dialog.ok)  dialog.pressOK();
      if (source == dialog.close) dialog.pressCloseWindow();
   } else if (dialog.coStat.pressMacroKey(e.getKeyCode(), e.getModifiers())) {
      e.consume();
   }
}

SDCompareMeansKeyAdapter(SDCompareMeans obj) {
    dialog = obj;
}


} // end of SDCompareMeansKeyAdapter
