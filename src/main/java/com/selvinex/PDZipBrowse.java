package com.selvinex;

/**
 * This class allows you to specify a filename for the .zip file (stored in PDZip.nameForZipFile).
 */
public class PDZipBrowse extends FileDialog2 {

    PDZip pdZip;

    public String processSelectedFile(String dir, String name) {

        // Writes the field and the recorded value directly, then closes itself, so PDZip adds no
        // macro entry for the chosen name.
        name = File2.forceExtension(name, ".zip");
        pdZip.nameForZipFile.setText(dir + name); 
        pdZip.oNameForZipFile = dir + name; 
        return ResetableDialog.tryToCloseRDialog(this);
    }

    public PDZipBrowse(PDZip pdZip, String startDir, String initialName) {
        super(pdZip.coPlot, pdZip,
                "Name For .zip File", //title
                pdZip.pdClassName + ".pdZipBrowse", //macro class name
                1,                //type: save
                startDir,         //starting directory
                "*.zip",          //file extension  
                initialName);     //starting file name            
        this.pdZip = pdZip;

    } 

}
