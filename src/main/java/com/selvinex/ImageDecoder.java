package com.selvinex;

import java.awt.image.ColorModel;
import java.awt.image.ImageConsumer;
import java.awt.image.ImageProducer;
import java.util.Vector;

/**
 * An ImageProducer for an image file that java.awt can't read itself (e.g., PPM).
 * The first startProduction has an ImageDecoderRead thread call readImage, which
 * decodes the file (the subclass's decode) and sends the pixels to the consumers.
 * The pixels are kept, so later consumers get them without reading the file again.
 */
public abstract class ImageDecoder implements ImageProducer {

    /** The image's size, set by decode. */
    protected int width, height;

    /** The image's pixels (ARGB, row by row), set by decode. */
    protected int[] pixels;

    private Vector consumers = new Vector();
    private boolean started = false;
    private boolean done = false;
    private String error = "";

    /**
     * This reads the whole image into width, height and pixels,
     * then closes the input.
     *
     * @return an error message ("" if no error)
     */
    abstract String decode();

    /** This is run by ImageDecoderRead: it decodes the image and sends it to the consumers. */
    void readImage() {
        String tError;
        try {
            tError = decode();
        } catch (Throwable t) {
            // Catching Throwable ensures done is always set, so every waiting consumer still hears
            // imageComplete.
            tError = MustBe.throwable("ImageDecoder.readImage", t);
        }
        Object list[];
        // Setting done and taking the consumer snapshot under one lock means each consumer is sent
        // the image exactly once: either it is in the snapshot or startProduction sees done and
        // sends to it itself.
        synchronized (this) {
            error = tError;
            done = true;
            list = consumers.toArray();
        }
        // Sends happen outside the lock, so consumer callbacks never run while holding this
        // producer's monitor.
        for (int i = 0; i < list.length; i++)
            send((ImageConsumer)list[i]);
    }

    /** This sends the decoded image (or the error) to one consumer. */
    private void send(ImageConsumer ic) {
        if (error.length() > 0) {
            Log.println(error);
            // The error is logged again for each consumer it is sent to.
            ic.imageComplete(ImageConsumer.IMAGEERROR);
            return;
        }
        ColorModel model = ColorModel.getRGBdefault();
        ic.setDimensions(width, height);
        ic.setColorModel(model);
        ic.setHints(ImageConsumer.TOPDOWNLEFTRIGHT | ImageConsumer.COMPLETESCANLINES |
            ImageConsumer.SINGLEPASS | ImageConsumer.SINGLEFRAME);
        // Offset 0 and scansize width require pixels to hold width*height entries, e.g. 3x2 needs
        // 6.
        ic.setPixels(0, 0, width, height, model, pixels, 0, width);
        ic.imageComplete(ImageConsumer.STATICIMAGEDONE);
    }

    /** This registers a consumer; it gets the image once the image is decoded. */
    public synchronized void addConsumer(ImageConsumer ic) {
        if (ic != null && !consumers.contains(ic))
            consumers.addElement(ic);
    }

    /** This tells if ic is registered. */
    public synchronized boolean isConsumer(ImageConsumer ic) {
        return consumers.contains(ic);
    }

    /** This unregisters a consumer. */
    public synchronized void removeConsumer(ImageConsumer ic) {
        // A consumer removed after readImage took its snapshot is still sent the image.
        consumers.removeElement(ic);
    }

    /**
     * This registers ic and starts decoding (the first time) 
     * or sends the already decoded image.
     */
    public void startProduction(ImageConsumer ic) {
        boolean sendNow;
        synchronized (this) {
            addConsumer(ic);
            sendNow = done;
            // Only the first call starts a decode; later calls wait for it or get the kept pixels.
            if (!started) {
                started = true;
                new ImageDecoderRead(this);
            }
        }
        if (sendNow)
            send(ic);
    }

    /** The pixels are always sent top-down, left-right, so there is nothing to resend. */
    public void requestTopDownLeftRightResend(ImageConsumer ic) {
    }
}
