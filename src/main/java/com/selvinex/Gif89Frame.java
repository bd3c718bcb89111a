package com.selvinex;

/**
 * One frame of a GIF image: its size and its pixels as indices into a color table.
 */
public abstract class Gif89Frame {

    /**
     * Nothing in this class sets these fields; the constructor leaves them at 0 and null.
     */
    int theWidth, theHeight;
    byte[] ciPixels;

    /**
     * The constructor.
     *
     * @param nps the drawing settings the frame belongs to (not kept)
     */
    Gif89Frame(NPS nps) {
    }
}
