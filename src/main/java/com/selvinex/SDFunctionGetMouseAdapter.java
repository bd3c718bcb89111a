/*
 * Makes a mouse press on an SDFunctionGet dialog button call the same owner action that Enter does
 * in the key adapter.
 */
package com.selvinex;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class SDFunctionGetMouseAdapter extends 
    MouseAdapter {

    private final SDFunctionGet owner;

    public void mousePressed(MouseEvent e) {
        Object o = e.getSource();
        // Only O2Button sources are handled and consumed. Presses on any other component pass
        // through untouched.
        if (o instanceof O2Button) {
            if (o == owner.function1ASCII) owner.pressFunction1ASCII();
            if (o == owner.function1Fn)    owner.pressFunction1Fn();
            if (o == owner.function2ASCII) owner.pressFunction2ASCII();
            if (o == owner.function2Fn)    owner.pressFunction2Fn();
            if (o == owner.ok)             owner.pressOK();
            if (o == owner.close)          owner.pressCloseWindow();
            e.consume();
        }
    }

    SDFunctionGetMouseAdapter(SDFunctionGet tOwner) {
        owner = tOwner;
    }

}
