package com.selvinex;

/**
 * One frame of a GIF image: its size and its pixels as indices into a color table.
 * Subclasses tell where the pixels come from.
 */
public abstract class Gif89Frame {

    int theWidth, theHeight;
    byte[] ciPixels;

    /** The drawing settings the frame belongs to. */
    NPS nps;

    /** This returns the source of the frame's pixels. */
    abstract Object getPixelSource();

    /**
     * The constructor.
     *
     * @param nps the drawing settings the frame belongs to
     */
    Gif89Frame(NPS nps) {
        this.nps = nps;
    }
}
