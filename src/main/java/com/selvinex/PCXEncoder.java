package com.selvinex;

import java.awt.Image;
import java.awt.image.PixelGrabber;

/**
 * Encode an image's pixels as a PCX file (1 plane, run length
 * encoded). <br>
 * This does attempt to handle Cancel.
 */
public class PCXEncoder {

    /** Set by constructor */
    private NPS nps;
    private Image image;
    private boolean colorMode;
    /**
     * Its error string is checked to stop encoding. An empty string means no error so far.
     */
    private FileOutput file;

    /**
     * Handle runlength-encoding: See addData.
     */
    private int count;
    /**
     * countData is the value of the current run, and count is its length (0 means nothing
     * pending).
     */
    private int countData;

    /** used to dither if black and white */
    private int dither16[] = new int[] {
            8, 136, 40, 168, 200, 72, 232, 104, 56, 184, 24, 152, 248, 120, 216, 88
    };

    /**
     * Adds a data value to the current run; a different value flushes the
     * previous run first.
     *
     * @param data The data to be output. It may just be color or a collapsed set of
     *             1 bit pixels.
     */
    private void addData(int data) {
        if (countData == data)
            count++;
        else {
            flushData();
            count = 1;
            countData = data;
        }
    }

    /**
     * Handle runlength-encoding: if more than one value in a row, output count
     * byte with 0xc0 bits.
     * A single value is written directly unless it has both 0xc0 bits set.
     * Runs of 63 or more are split into pieces of at most 63.
     */
    private void flushData() {
        if (count <= 0)
            return;
        // 0xFF is 0xC0|63, the longest run one count byte can hold. A run of 130 writes FF d, FF
        // d, C4 d.
        while (count >= 63) {
            file.writeByte(0xFF);
            file.writeByte(countData);
            count -= 63;
        }
        // A run that is an exact multiple of 63 has been fully written by the loop.
        if (count == 0)
            return;
        // A lone byte with both top bits set would be read back as a count byte, so it must be
        // written as C1 d instead.
        if (count == 1 && 0xc0 != (0xc0 & countData)) {
            file.writeByte(countData);
            count = 0;
            return;
        }
        file.writeByte(0xc0 | count);
        file.writeByte(countData);
        count = 0;
    }

    /**
     * Makes the image file.
     *
     * <p>
     * This does attempt to handle Cancel.
     *
     * @param nps its cancelRedraw flag is checked to stop early
     * @return an error message or "" if okay.
     */
    public String encode(NPS nps) {
        String errorInMethod = "PCXEncoder.encode";

        if (image == null)
            return MustBe.notNull(errorInMethod, "image");
        if (file == null)
            return MustBe.notNull(errorInMethod, "file");
        if (nps == null)
            return MustBe.notNull(errorInMethod, "nps");

        // With a null observer, an image whose size isn't known yet reports -1, which would give a
        // bad header.
        int width = image.getWidth(null);
        int height = image.getHeight(null);

        // write 128 byte header
        file.writeByte(10); // leader byte
        file.writeByte(colorMode ? 5 : 2); // version number
        file.writeByte(1); // data encoding: 1=run length
        file.writeByte(colorMode ? 8 : 1); // bits per plane: 1=2colors, 8=256colors
        file.writeIntelShort(0); // window: xmin
        file.writeIntelShort(0); // ymin
        file.writeIntelShort(width - 1); // xmax
        file.writeIntelShort(height - 1); // ymax
        file.writeIntelShort(100); // horizontal resolution
        file.writeIntelShort(100); // vertical resolution
        file.writeByte(255); // color map item 0: r=255, g=255, b=255
        file.writeByte(255);
        file.writeByte(255);
        for (int i = 1; i < 16; i++) {
            file.writeByte(0); // color map item i: rgb=0
            file.writeByte(0);
            file.writeByte(0);
        }
        file.writeByte(0); // reserved; must be 0
        file.writeByte(1); // number of planes
        // The 2-color mode packs 8 pixels per byte, rounded up: a width of 100 gives 13 bytes per
        // line.
        file.writeIntelShort(colorMode ? width : Math2.hiDiv(width, 8)); // bytes per line: after runlength
                                                                          // decoded!
        file.writeIntelShort(colorMode ? 1 : 0); // kind of palette info
        file.writeIntelShort(width); // hResolution
        file.writeIntelShort(height); // vResolution
        // The fields above take 74 bytes (4 single bytes, 6 shorts, 48 palette bytes, 2 bytes, 4
        // shorts), so 54 zero bytes bring the header to 128.
        for (int i = 0; i < 54; i++) // filler to fill out 128 bytes
            file.writeByte(0);
        if (file.error.length() > 0)
            return file.error;

        // write data, grabbing up to grabHeight rows at a time
        if (nps.cancelRedraw)
            return "";
        final int grabHeight = 100;
        int row;
        // The buffer is sized for a full strip and reused. The last strip fills only height-row
        // rows of it.
        int pixels[] = new int[grabHeight * width];
        int lastPercent = -1, pixelIndex, bits;
        long lastTime, grabber_time = 0, process_time = 0;
        row = 0;
        while (row < height) {
            lastTime = System.currentTimeMillis();
            int grabHeight2 = Math.min(height - row, grabHeight);
            PixelGrabber pg = new PixelGrabber(image, 0, row, width, grabHeight2, pixels, 0, width);
            try {
                pg.grabPixels(4000);
            } catch (Throwable t) {
                return MustBe.throwable(errorInMethod, t);
            }
            long now = System.currentTimeMillis();
            grabber_time += now - lastTime;
            lastTime = now;
            pixelIndex = 0;
            for (; grabHeight2 > 0; grabHeight2--) {
                if (file.error.length() > 0)
                    return file.error;
                if (nps.cancelRedraw)
                    return "";

                // encode the row
                count = 0;
                // Runs are reset and flushed for each row, so no run crosses a scan line.
                countData = -1; // matches no data value, so the first value starts a run
                if (colorMode) {
                    for (int x = 0; x < width; x++) {
                        // The alpha byte is masked off before the palette lookup.
                        addData(Color2.intToClosestIndex(pixels[pixelIndex++] & 0x00FFFFFF));
                    }
                    flushData();
                } else {
                    bits = 0;
                    for (int x = 0; x < width; x++) {
                        bits = bits << 1;
                        // The 4x4 threshold cell uses the absolute row, so the pattern continues
                        // across strip boundaries. A pixel brighter than its threshold sets bit 1.
                        if (Color2.grayLevel(pixels[pixelIndex++] & 0x00FFFFFF) > dither16[(x & 3) + ((row & 3) << 2)])
                            bits = bits | 1;
                        if ((x & 7) == 7) {
                            addData(bits);
                            bits = 0;
                        }
                    }
                    // A partial last byte is left-aligned. A width of 100 leaves 4 pixels, which
                    // are shifted left by 4.
                    if ((width & 7) != 0)
                        addData(bits << (8 - (width & 7)));
                    flushData();
                }
                ++row;
            }
            process_time += System.currentTimeMillis() - lastTime;
        }

        // write color palette
        if (colorMode) {
            // The 0x0C marker must come directly before the 768-byte, 256-entry palette.
            file.writeByte(0x0C);
            int ti, rgb;
            for (ti = 0; ti < Color2.palette.length; ti++) {
                rgb = Color2.palette[ti];
                file.writeByte(Color2.red(rgb));
                file.writeByte(Color2.green(rgb));
                file.writeByte(Color2.blue(rgb));
            }
            // fill in zeros
            for (ti = Color2.palette.length; ti < 256; ti++) {
                file.writeByte(0);
                file.writeByte(0);
                file.writeByte(0);
            }
        }

        return file.error;
    }

    /**
     * The constructor.
     *
     * @param image     The image to be encoded.
     * @param colorMode false for a dithered 2 color pcx file, true for a color pcx
     *                  file
     * @param file      The file to save into.
     */
    public PCXEncoder(Image image, boolean colorMode, FileOutput file) {
        this.image = image;
        this.colorMode = colorMode;
        this.file = file;
    }

}
