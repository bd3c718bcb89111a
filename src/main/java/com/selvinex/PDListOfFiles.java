/*
 * Supplies PDZip with this dialog's title and the "pdListOfFiles" name.
 */
package com.selvinex;

class PDListOfFiles extends PDZip {

  PDListOfFiles(CoPlot coPlot) {
    super(coPlot, "Drawing : List Of Files", "pdListOfFiles");
  }

}
