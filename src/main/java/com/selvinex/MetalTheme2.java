package com.selvinex;

import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.metal.DefaultMetalTheme;

/**
 * This metal theme uses Swing2.focusColor as the focus color
 * and a light gray (0xE0E0E0) as the secondary3 (background) color.
 */
public class MetalTheme2 extends DefaultMetalTheme {



    public ColorUIResource getFocusColor(){ return Swing2.focusColor; }
    public ColorUIResource getSecondary3(){ return backgroundColor; }
    /**
     * 14737632 is 0xE0E0E0, the light gray.
     */
    private  ColorUIResource backgroundColor = new ColorUIResource( 14737632 );


}
