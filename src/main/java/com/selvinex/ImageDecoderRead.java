package com.selvinex;

/** A thread that starts at once and has the parent decoder read its image. */
class ImageDecoderRead extends Thread {

  private ImageDecoder parent;
  public void run() {
    parent.readImage();
  }
  public ImageDecoderRead(ImageDecoder parent) {
    this.parent = parent;
    // Starts in the constructor, so readImage runs as soon as the object exists.
    start();
  }
}
