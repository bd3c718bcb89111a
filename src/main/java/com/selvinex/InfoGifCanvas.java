/*
 * Paints an info icon, loaded when each canvas is created from a directory named by the "cohort"
 * system property, on a 32 by 32 canvas.
 */
package com.selvinex;

import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.Image;

    /** Little informational circle icon. */
    class InfoGifCanvas extends Canvas {

        Image image = Swing2.getImage(System.getProperty("cohort") + 
            "infoCircle.gif", 2000);

        public void paint(Graphics g) {
            // If loading the image gave null, the canvas is left blank.
            if (image == null) return;
            g.drawImage(image, 5, 0, null);
        }

        /** Constructor */
        InfoGifCanvas() {
            setSize(32, 32);
        }
    }
