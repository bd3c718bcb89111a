package com.selvinex;

/** This class is the superclass of the various File Open dialogs. */
public class PDFileOpen extends FileDialog2 {
    CoPlot coPlot;
    int fileType;

    /** This is called by the subclass's constructor. fileType -1 means any type. */
    public PDFileOpen(CoPlot coPlot, int fileType) {
        // With fileType -1 the title, name and filter are fixed. Otherwise fileType indexes three
        // CoPlot arrays and must be in range for all of them.
        super(coPlot, coPlot, 
            "File : Open : " + (fileType == -1? 
                    "Any Type" : 
                    CoPlot.FileOpenNameExtension[fileType]),
            (fileType == -1? "pdFileOpenAnyType" : CoPlot.FileOpenClassName[fileType]), 
            0,
            coPlot.fileOpenDirectory,
            fileType == -1? "*.*" :
            "*" + CoPlot.FileOpenExtension[fileType],
            "");
        this.coPlot = coPlot;
        this.fileType = fileType;
    }

}
