package com.selvinex;

import java.awt.image.RGBImageFilter;

/**
 * Makes every pixel that exactly matches one ARGB value fully transparent.
 */
public class TransparentFilter extends RGBImageFilter {
// the color we are looking for
    private int color ;

    public void setColor(int color){
    this.color=color;
    }

    public int filterRGB(int x, int y, int rgb){
    // The match is exact on all 32 bits, alpha included.
    if(rgb==color) {
    // Mark the alpha bits as zero - transparent
    return 0x00ffffff;
    }
    else {
        // nothing to do
    return  rgb;
    }
    }

    /**
     * canFilterIndexColorModel=true lets the filter work on the palette entries in place of every
     * pixel, which is correct because filterRGB ignores x and y.
     */
    public TransparentFilter(int inColor){
    // color is the color in the image to be transparent
        color=inColor;
        // our filter does not care what color model is being used
        canFilterIndexColorModel=true;
    }

}//end of TransparentFilter
