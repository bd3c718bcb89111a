package com.selvinex;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 *  This limits reading from an inputStream to a fixed number of bytes.
 *  close() does not close the underlying stream.
 */
public class MeteredInputStream extends FilterInputStream {

    int bytesLeft;
    int marked;

    public final int read() throws IOException {
        if (bytesLeft > 0) {
        int c = in.read();
            // bytesLeft counts down only for bytes actually read; -1 at end of stream leaves it
            // unchanged.
            if (c!= -1) bytesLeft--;
            return c;
        }
        return -1;
    }

    public final int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    public final int read(byte[] b, int off, int len) throws IOException {
        // After maxBytes bytes, reads return -1 as if at end of stream, though the underlying
        // stream may hold more.
        if (bytesLeft > 0) {
            if (len > bytesLeft) 
                len = bytesLeft;
            int c = in.read(b, off, len);
            if (c > 0) 
                bytesLeft -= c;
            return c;
        }
        return -1;
    }

    public final long skip(long n) throws IOException {
        if (n > bytesLeft) 
            n = bytesLeft;
        // The underlying stream may skip fewer bytes than asked, so only the count actually
        // skipped is subtracted.
        n = in.skip(n);
        if (n > 0) 
            bytesLeft -= n;
        return n;
    }

    public final int available() throws IOException {
        int i = in.available();
        // The count is capped at bytesLeft so callers never expect bytes beyond the limit.
        return i > bytesLeft? bytesLeft : i;
    }

    //this doesn't close the underlying stream
    public final void close() throws IOException {
    }

    public final void mark(int readLimit) {
        // The remaining count is saved with the mark so reset restores both the stream position
        // and the limit.
        marked = bytesLeft;
        in.mark(readLimit);
    }

    public final void reset() throws IOException {
        in.reset();
        bytesLeft = marked;
    }

    public final boolean markSupported() {
        return in.markSupported();
    }

    /**
     * Constructor.
     *
     * @param in the actual inputStream
     * @param maxBytes the maximum number of bytes that may be read
     */
    public MeteredInputStream(InputStream in, int maxBytes) {
        super(in);
        // maxBytes of 0 or less makes every read return -1 at once.
        bytesLeft = maxBytes;
    }






} //end of class
