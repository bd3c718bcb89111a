package com.selvinex;

/*this shows icons and has the user choose a new imageFileName.
 */
public class PDEditImagePI extends PDIcons {
    CoPlot coPlot;
    PDEditImage pdEditImage;

    /**
     * This is called when an icon is pressed to select an image.
     *
     *@param imageName the name of the selected image
     *@return "" if success, else error message if trouble
     */
    String lowSetName(String imageName) {
        // Uses the NoClose setter so the parent editor stays open after an icon is picked.
        return pdEditImage.setFileNameNoClose(imageName);
    }

    /**
     * This constructs a PDEditImagePI dialog.
     */
    public PDEditImagePI(CoPlot coPlot, PDEditImage pdEditImage, 
            String initialDir) { 
        // initialDir is passed on to PDIcons, which picks where the icons come from.
        super(coPlot, pdEditImage, initialDir);
        this.coPlot = coPlot;
        this.pdEditImage = pdEditImage;
    }
}
