package com.selvinex;

/**
 * A Gif89Frame whose pixels are given as indices into a color table.
 */
public class Gif89IndexFrame extends Gif89Frame {

    Object getPixelSource() {
        return ciPixels;
    }

    public Gif89IndexFrame(
        int theWidth, int theHeight, byte[] ci, NPS oblist) {

        super(oblist);

        this.theWidth = theWidth;
        this.theHeight = theHeight;

        // The frame keeps its own copy of theWidth*theHeight indices; ci must hold at least that
        // many bytes, or arraycopy throws.
        this.ciPixels = new byte[this.theWidth * this.theHeight];

        System.arraycopy(ci, 0, ciPixels, 0, ciPixels.length);
    }

}
