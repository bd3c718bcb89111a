package com.selvinex;

public class ImageArray {

    public static String className = "imageArray";

    private ArrayObject imageAO = new ArrayObject(4); //initial size WAG
    Drawing drawing;

    public int getSize() { return imageAO.getSize(); }
    public String trimToSize(boolean careAboutGrids) { 
        //remove all trailing null's
        for (int i = imageAO.getSize() - 1; i >= 0; i--) {
            if (imageAO.get(i) == null)
                continue;
            if (i < imageAO.getSize() - 1)
                imageAO.delete(i + 1, imageAO.getSize() - 1);
            break;
        }

        return imageAO.trimToSize(careAboutGrids);
    };

    /** 
     * This finds the first entry in imageAO not in use
     */
    public int findFirstNotInUse() {
        // Reuses the lowest empty slot; when none is empty, appends one, so the returned index is
        // always valid.
        for (int i = 0; i < getSize(); i++)
            if (imageAO.ar[i] == null) 
                return i;
        imageAO.add(null);
        return imageAO.getSize() - 1;
    }

    /** getImage -- The image must be in use. */
    public Image2 getImage(int imageNum) {
        return (Image2)imageAO.get(imageNum);
    }

    /** unload the image */
    public void unloadImage(int imageNum) {
        imageAO.set(imageNum, null);
    }

    public void deleteAll() {
        imageAO.clear();
    }

    public int newImage() {
        int imageNum = findFirstNotInUse();
        // Writes through the backing array directly because findFirstNotInUse may have just added
        // this slot.
        imageAO.ar[imageNum] = new Image2(drawing); //what, if anything, goes there to indicate it is in use ???!!!
        return imageNum;
    }

    /** copy() -- returns the newImageNum, or -1 if trouble */
    public int copy(int imageNum) {
        // An out-of-range index or an empty slot at imageNum returns -1 before a new slot is
        // taken.
        if (imageNum < 0 || imageNum >= imageAO.getSize() || getImage(imageNum) == null) return -1;
        int newImageNum = newImage();
        if (newImageNum >= 0) {
            getImage(imageNum).clone(getImage(newImageNum));
        }
        return newImageNum;
    }

    /** 
     * This does the drawing.
     */
    public String draw(int imageNum, String cmd, double p1, double p2) {
        Image2 image = getImage(imageNum);
        // Unloaded slots hold null, so this reports an error string instead of drawing.
        if (image == null) 
            return MustBe.notNull("ImageArray.draw", "imageAO[" + imageNum + "]");
        else return image.draw(cmd, p1, p2);
    }

    /** The constructor */
    public ImageArray(Drawing drawing) {
        this.drawing = drawing;
    }

}
