package com.selvinex;

import java.io.OutputStream;

/**
 * This is an OutputStream which stores the written bytes in an ArrayByte,
 * which grows (by doubling its capacity) as needed.
 * This class is not thread safe.
 */
public class ArrayByteOutputStream extends OutputStream {

    /**
     * The buffer starts with room for 256 bytes and grows through ArrayByte's doubling.
     */
    public ArrayByte ba = new ArrayByte(256);

    /** This adds one byte to the ArrayByte. 
     * @param b
    */
    @Override
    public void write(int b) {
        // Only the low 8 bits of b are stored, as OutputStream specifies.
        ba.add((byte)b);
    }

    /** This adds all of the bytes to the ArrayByte.
     * @param b
    */
    @Override
    public void write(byte b[]) {
        write(b, 0, b.length);
    }

     /** This adds len bytes to the ArrayByte. 
     * @param b
     * @param off
     * @param len
    */
    @Override
    public void write(byte[] b, int off, int len) {
        // Any error string from addArray is dropped, since write returns nothing.
        ba.addArray(b, off, len);
    }
}
