/*
 * Covers two image codecs. For PNM, the test writes bytes to a temp file and hands the file to
 * PpmDecoder as an AWT ImageProducer. PixelGrabber then pulls the pixels so they can be compared
 * with expected ARGB values. For GIF, the test has Gif89Encoder write two frames into a FileOutput
 * and reads the file back with ImageIO's GIF reader. It checks each frame's colour, delay and
 * disposal, the comment, and the looping application extension.
 */
package com.selvinex;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.awt.image.PixelGrabber;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageInputStream;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** PPM decoding (as Image2.load does it) and animated GIF encoding (as CoPlot does it). */
public class ImageCodecTest {

    @TempDir
    Path dir;

    /** Decodes the file as Image2.load does; returns {width, height, pixels...} or null. */
    private int[] load(byte[] bytes) throws Exception {
        // Every call writes the same t.ppm, so each load overwrites the previous file.
        File file = dir.resolve("t.ppm").toFile();
        Files.write(file.toPath(), bytes);
        FileInput fi = new FileInput();
        fi.open(file.getPath());
        // Nothing is decoded here; the producer runs when the grabber requests pixels.
        Image image = Toolkit.getDefaultToolkit().createImage(new PpmDecoder(fi));
        // Width and height of -1 grab the whole image, and true forces the default RGB model so
        // each pixel is one ARGB int.
        PixelGrabber grabber = new PixelGrabber(image, 0, 0, -1, -1, true);
        // grabPixels returns false on a decoding error, an abort or the 10 second timeout, which
        // load reports as null.
        if (!grabber.grabPixels(10000)) return null;
        int[] p = (int[])grabber.getPixels();
        // Width and height go first, so a 2 x 2 image gives an array of 6.
        int[] r = new int[p.length + 2];
        r[0] = grabber.getWidth();
        r[1] = grabber.getHeight();
        System.arraycopy(p, 0, r, 2, p.length);
        return r;
    }

    private static byte[] bytes(String header, int... data) {
        // ISO-8859-1 turns each header character into exactly one byte.
        byte[] h = header.getBytes(StandardCharsets.ISO_8859_1);
        byte[] b = new byte[h.length + data.length];
        System.arraycopy(h, 0, b, 0, h.length);
        // The cast keeps the low 8 bits, so 255 is stored as byte -1.
        for (int i = 0; i < data.length; i++) b[h.length + i] = (byte)data[i];
        return b;
    }

    @Test
    void ppmDecodes() throws Exception {
        int red = 0xFFFF0000, green = 0xFF00FF00, blue = 0xFF0000FF, white = 0xFFFFFFFF;
        // Gray 0x80 is what the 16-bit sample 0x8080 out of 65535 scales to: 32896 * 255 / 65535 =
        // 128.
        int black = 0xFF000000, gray = 0xFF808080;
        // binary P6: 2 x 2
        assertArrayEquals(new int[]{2, 2, red, green, blue, white},
            load(bytes("P6\n2 2\n255\n", 255, 0, 0, 0, 255, 0, 0, 0, 255, 255, 255, 255)));
        // text P3 with a comment, max 15 scaled to 255, last number at the end of the file
        assertArrayEquals(new int[]{3, 1, red, black, white},
            load(bytes("P3\n# made by hand\n3 1 15\n15 0 0  0 0 0\n15 15 15")));
        // 16-bit binary P5 gray, P4 bits (rows start new bytes), P1 text bits
        assertArrayEquals(new int[]{1, 2, gray, white},
            load(bytes("P5 1 2 65535\n", 0x80, 0x80, 0xFF, 0xFF)));
        // In P4 each row starts a new byte and a 1 bit is black: 0x80 gives black, white and 0x40
        // gives white, black.
        assertArrayEquals(new int[]{2, 2, black, white, white, black},
            load(bytes("P4\n2 2\n", 0x80, 0x40)));
        // P1 digits may run together without spaces; 0 is white and 1 is black.
        assertArrayEquals(new int[]{3, 1, white, black, black}, load(bytes("P1 3 1 011")));
        // not a PNM file, and a file that ends too soon
        assertEquals(null, load(bytes("GIF89a")));
        // The header promises 4 pixels but only 3 bytes follow, so decoding fails.
        assertEquals(null, load(bytes("P6\n2 2\n255\n", 255, 0, 0)));
    }

    @Test
    void animatedGifEncodes() throws Exception {
        // as CoPlot: open the file, add frames, set comment/loop/delay, encode, close
        String name = dir.resolve("a.gif").toString();
        FileOutput out = new FileOutput();
        assertEquals("", out.open(name));
        Gif89Encoder encoder = new Gif89Encoder(null, 1);
        BufferedImage image = new BufferedImage(20, 10, BufferedImage.TYPE_INT_ARGB);
        Color[] colors = {Color.red, Color.blue};
        // One image is redrawn for every frame, so the expected red first frame shows that
        // addFrame takes the pixels when it is called.
        for (Color color : colors) {
            // the same image redrawn for each frame
            Graphics g = image.getGraphics();
            g.setColor(color);
            g.fillRect(0, 0, 20, 10);
            g.dispose();
            encoder.addFrame(image);
        }
        encoder.setComments("two frames");
        // Loop count 0 is written as the NETSCAPE extension's bytes {1, 0, 0}: sub-block 1
        // followed by a little-endian count where 0 means repeat forever.
        encoder.setLoopCount(0);
        // GIF delays are in hundredths of a second; each frame's delayTime reads back as "20".
        encoder.setUniformDelay(20);
        encoder.encode(out);
        out.close();

        ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
        try (ImageInputStream in = ImageIO.createImageInputStream(new File(name))) {
            reader.setInput(in);
            // true lets the reader scan the whole stream to count the frames.
            assertEquals(2, reader.getNumImages(true));
            for (int i = 0; i < 2; i++) {
                assertEquals(colors[i].getRGB(), reader.read(i).getRGB(5, 5));
                IIOMetadataNode root = (IIOMetadataNode)reader.getImageMetadata(i)
                    .getAsTree("javax_imageio_gif_image_1.0");
                IIOMetadataNode control = (IIOMetadataNode)root
                    .getElementsByTagName("GraphicControlExtension").item(0);
                assertEquals("20", control.getAttribute("delayTime"));
                // Each frame is left in place rather than cleared before the next one.
                assertEquals("doNotDispose", control.getAttribute("disposalMethod"));
            }
            IIOMetadataNode first = (IIOMetadataNode)reader.getImageMetadata(0)
                .getAsTree("javax_imageio_gif_image_1.0");
            assertEquals("two frames", ((IIOMetadataNode)first
                .getElementsByTagName("CommentExtension").item(0)).getAttribute("value"));
            IIOMetadataNode app = (IIOMetadataNode)first
                .getElementsByTagName("ApplicationExtension").item(0);
            assertEquals("NETSCAPE", app.getAttribute("applicationID"));
            assertArrayEquals(new byte[]{1, 0, 0}, (byte[])app.getUserObject());
        }
        assertFalse(new File(name).length() == 0);
    }
}
