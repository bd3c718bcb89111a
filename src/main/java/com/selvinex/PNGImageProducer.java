package com.selvinex;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import javax.imageio.ImageIO;

/**
 * An ImageProducer for a PNG file, for Java versions whose toolkit can't read PNG
 * (Image2 uses it only for Java &lt; 1.3). The image is read with javax.imageio,
 * so chunkLength, chunkType and needChunkInfo (the chunk reader's state that
 * IDATEnumeration works on) stay unused.
 */
public class PNGImageProducer extends ImageDecoder {

    InputStream underlyingStream;
    int chunkLength;
    int chunkType;
    boolean needChunkInfo;

    /**
     * The constructor.
     *
     * @param in the PNG data; it is closed once the image is read
     */
    public PNGImageProducer(InputStream in) {
        underlyingStream = in;
    }

    /**
     * This reads the image into width, height and pixels and closes the stream.
     *
     * @return an error message ("" if no error)
     */
    String decode() {
        try {
            BufferedImage image = ImageIO.read(underlyingStream);
            // ImageIO.read returns null when no installed reader recognises the data. This is
            // reported as an error rather than leaving width and height unset.
            if (image == null)
                return MustBe.error("PNGImageProducer", "Not a PNG file.");
            width = image.getWidth();
            height = image.getHeight();
            // With offset 0 and scansize width, rows are packed back to back. A 4x3 image fills 12
            // ints in the default ARGB form.
            pixels = image.getRGB(0, 0, width, height, null, 0, width);
            return "";
        } catch (Throwable t) {
            return MustBe.throwable("PNGImageProducer", t);
        } finally {
            try {
                // A failure while closing is ignored, because the image has already been read or
                // the error already recorded.
                underlyingStream.close();
            } catch (Throwable t) {
            }
        }
    }
}
