/*
 * Zip save-as dialog, built by giving PDZip a fixed title and identifier.
 */
package com.selvinex;

class PDFileSaveAsZip extends PDZip {

    PDFileSaveAsZip(CoPlot coPlot) {
        super(coPlot, "File : Save As : Zip", "pdFileSaveAsZip");
    }

}
