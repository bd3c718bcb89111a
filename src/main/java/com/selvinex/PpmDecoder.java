package com.selvinex;

/**
 * An ImageProducer for a PBM, PGM or PPM image file (types P1 to P6),
 * e.g., toolkit.createImage(new PpmDecoder(fileInput)).
 */
public class PpmDecoder extends ImageDecoder {

    private FileInput fi;

    /** This is set if a pixel value is missing (the file ended, a read failed, or it isn't a number). */
    private boolean missing = false;

    /**
     * The constructor.
     *
     * @param fi an open FileInput with the image; it is closed once the image is read
     */
    public PpmDecoder(FileInput fi) {
        this.fi = fi;
    }

    /** This returns the next byte, or -1 at the end of the file (or after a read error). */
    private int read() {
        // Once FileInput has an error, every later read returns -1, so all the read loops stop at
        // the end of the file.
        if (fi.error.length() > 0) return -1;
        int b = fi.readUnsignedByte();
        return fi.error.length() > 0 ? -1 : b;
    }

    /** This returns the next whitespace or comment-separated character. */
    private int nextChar() {
        int c = read();
        while (true) {
            // A comment runs to the end of its line. The loop keeps going, so whitespace and
            // further comments after it are skipped too.
            if (c == '#') {
                while (c != '\n' && c != '\r' && c != -1) c = read();
            } else if (c == ' ' || c == '\t' || c == '\n' || c == '\r' || c == '\f') {
                c = read();
            } else return c;
        }
    }

    /** This reads a text number and the one character after it; -1 if there is none. */
    private int number() {
        int c = nextChar();
        // A non-digit gives -1, and that character has already been consumed.
        if (c < '0' || c > '9') return -1;
        int n = 0;
        while (c >= '0' && c <= '9') {
            n = n * 10 + c - '0';
            // The one character after the digits is consumed. In the binary types this is the
            // single separator before the raster data.
            c = read();
        }
        return n;
    }

    /**
     * This reads the image into width, height and pixels and closes the file.
     *
     * @return an error message ("" if no error)
     */
    String decode() {
        try {
            if (fi.error.length() > 0) return fi.error;
            int p = read();
            int type = read() - '0';
            if (p != 'P' || type < 1 || type > 6)
                return MustBe.error("PpmDecoder", "Not a PBM, PGM or PPM file.");
            width = number();
            height = number();
            // PBM files have no maximum value: 1 is black
            int max = type == 1 || type == 4 ? 1 : number();
            if (width <= 0 || height <= 0 || max <= 0)
                return fi.error.length() > 0 ? fi.error : 
                    MustBe.error("PpmDecoder", "Bad PBM, PGM or PPM header.");
            pixels = new int[width * height];
            int po = 0;
            for (int row = 0; row < height; row++) {
                int bits = 0;
                for (int col = 0; col < width; col++) {
                    int r, g, b;
                    if (type == 1) {
                        int c = nextChar();
                        if (c < 0) missing = true;
                        // Any character other than '1' gives a white pixel, including a missing
                        // one.
                        r = g = b = c == '1' ? 0 : 255;
                    } else if (type == 4) {
                        // 8 pixels per byte, high bit first; each row starts a new byte
                        if (col % 8 == 0) bits = read();
                        if (bits < 0) missing = true;
                        // Column 10 tests mask 0x80 >> 2 = 0x20 in the second byte of the row.
                        r = g = b = (bits & (0x80 >> (col % 8))) != 0 ? 0 : 255;
                    } else if (type == 2 || type == 5) {
                        r = g = b = sample(type == 2, max);
                    } else {
                        r = sample(type == 3, max);
                        g = sample(type == 3, max);
                        b = sample(type == 3, max);
                    }
                    // Each pixel is packed as opaque ARGB.
                    pixels[po++] = 0xFF000000 | (r << 16) | (g << 8) | b;
                }
            }
            // FileInput sets error at the end of the file, which is fine after the last text number
            if (!missing) return "";
            return fi.error.length() > 0 ? fi.error : 
                MustBe.error("PpmDecoder", "Bad PBM, PGM or PPM data.");
        } finally {
            // The file is closed on every return path, including the early errors.
            fi.close();
        }
    }

    /** This reads one sample (as text or as 1 or 2 bytes) and scales it to 0 - 255. */
    private int sample(boolean text, int max) {
        int v;
        if (text) v = number();
        else if (max < 256) v = read();
        else v = (read() << 8) | read();
        if (v < 0) missing = true;
        // The integer division truncates: with max 1023, a value of 512 gives 512 * 255 / 1023 =
        // 127.
        return v * 255 / max;
    }
}
