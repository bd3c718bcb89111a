package com.selvinex;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageOutputStream;
import javax.imageio.stream.MemoryCacheImageOutputStream;

/**
 * This collects images as the frames of an animated GIF and writes them
 * (with javax.imageio's GIF writer, which makes each frame's color table).
 */
public class Gif89Encoder {

    /**
     * Indexed by disposal, so disposal must be 0..3, or encode throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] disposalMethods = {
        "none", "doNotDispose", "restoreToBackgroundColor", "restoreToPrevious"};

    private int disposal;
    private ArrayList frames = new ArrayList(); //BufferedImage
    private String comments = "";
    private int loopCount = 1;
    private int delay = 0;

    /**
     * The constructor.
     *
     * @param nps the drawing settings the frames come from (not kept; addFrame gets the images)
     * @param disposal what a viewer does with a frame before the next one:
     *    0=not specified, 1=leave it, 2=restore the background, 3=restore the previous frame
     */
    public Gif89Encoder(NPS nps, int disposal) {
        this.disposal = disposal;
    }

    /**
     * This adds a copy of the image as the next frame.
     *
     * @param image e.g., the drawing's current image
     */
    public void addFrame(Image image) {
        // The image's size must already be known: getWidth(null) returns -1 until it is, and the
        // BufferedImage constructor then throws. The copy is RGB with no alpha, and later drawing
        // on image does not reach the stored frame.
        BufferedImage frame = new BufferedImage(image.getWidth(null), image.getHeight(null),
            BufferedImage.TYPE_INT_RGB);
        Graphics g = frame.getGraphics();
        g.drawImage(image, 0, 0, null);
        g.dispose();
        frames.add(frame);
    }

    /** This sets the comment stored in the file ("" for none). */
    public void setComments(String comments) {
        this.comments = comments;
    }

    /** This sets how many times the animation plays (0 = forever). */
    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    /** This sets the time each frame is shown, in hundredths of a second. */
    public void setUniformDelay(int delay) {
        this.delay = delay;
    }

    /**
     * This writes the frames as an animated GIF.
     *
     * @param out e.g., a FileOutput; it is left open
     */
    public void encode(OutputStream out) throws IOException {
        // next() throws NoSuchElementException if no GIF writer is registered.
        ImageWriter writer = ImageIO.getImageWritersByFormatName("gif").next();
        ImageOutputStream ios = new MemoryCacheImageOutputStream(out);
        writer.setOutput(ios);
        writer.prepareWriteSequence(null);
        for (int i = 0; i < frames.size(); i++) {
            BufferedImage frame = (BufferedImage)frames.get(i);
            ImageWriteParam param = writer.getDefaultWriteParam();
            IIOMetadata metadata = writer.getDefaultImageMetadata(
                ImageTypeSpecifier.createFromRenderedImage(frame), param);
            String format = metadata.getNativeMetadataFormatName();
            IIOMetadataNode root = (IIOMetadataNode)metadata.getAsTree(format);
            IIOMetadataNode control = node(root, "GraphicControlExtension");
            control.setAttribute("disposalMethod", disposalMethods[disposal]);
            control.setAttribute("userInputFlag", "FALSE");
            control.setAttribute("transparentColorFlag", "FALSE");
            // delay is in hundredths of a second, so 50 shows each frame for half a second. Every
            // frame gets the same delay and disposal.
            control.setAttribute("delayTime", "" + delay);
            control.setAttribute("transparentColorIndex", "0");
            // The comment and the loop block are attached only to the first frame; they apply to
            // the whole file.
            if (i == 0 && comments.length() > 0) {
                IIOMetadataNode comment = new IIOMetadataNode("CommentExtension");
                comment.setAttribute("value", comments);
                node(root, "CommentExtensions").appendChild(comment);
            }
            // The NETSCAPE2.0 block holds the number of repeats (0 = forever); without it the
            // animation plays once.
            if (i == 0 && loopCount != 1) {
                int repeats = loopCount == 0 ? 0 : loopCount - 1;
                IIOMetadataNode app = new IIOMetadataNode("ApplicationExtension");
                app.setAttribute("applicationID", "NETSCAPE");
                app.setAttribute("authenticationCode", "2.0");
                // The leading 1 starts the loop sub-block, followed by the repeat count, low byte
                // first. Only its low 16 bits are written. For loopCount 3, repeats is 2 and the
                // bytes are 1, 2, 0.
                app.setUserObject(new byte[]{1, (byte)(repeats & 0xFF), (byte)(repeats >> 8)});
                node(root, "ApplicationExtensions").appendChild(app);
            }
            metadata.setFromTree(format, root);
            writer.writeToSequence(new IIOImage(frame, null, metadata), param);
        }
        writer.endWriteSequence();
        writer.dispose();
        // This flushes to out but doesn't close it.
        ios.close();
    }

    /** This returns root's child with the name, adding it if there is none. */
    private static IIOMetadataNode node(IIOMetadataNode root, String name) {
        for (int i = 0; i < root.getLength(); i++) {
            if (root.item(i).getNodeName().equals(name))
                return (IIOMetadataNode)root.item(i);
        }
        IIOMetadataNode node = new IIOMetadataNode(name);
        root.appendChild(node);
        return node;
    }
}
