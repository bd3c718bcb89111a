package com.selvinex;

import java.awt.FileDialog;

/**
 * This displays the FileDialog for saving a file.
 *
 * */
public class PDFileSaveAs extends FileDialog2 {

    CoPlot coPlot;
    int fileType;

    /**
     * This is called to process the selected file name.
     *
     * @return an error message, or "" if no error
     */
    public String processSelectedFile(String directoryName, String fileName) {

        // An empty name means nothing was chosen, so the dialog stays open and returns no error.
        if (fileName.length() > 0) {
            String error = coPlot.processSaveAs(fileType, directoryName, fileName);
            // On an error the dialog stays open so the user can choose another name.
            if (error.length() > 0) {
                return error;
            } else {
                coPlot.repaint();
                // The dialog closes only after a successful save, and any error from closing a
                // child dialog is returned.
                return ResetableDialog.tryToCloseRDialog(this);
            }
        }

        return "";
    }

    /**
     * fileType indexes NPS.NameExtension, pdClassName and Extension, so it must be valid in all
     * three.
     */
    public PDFileSaveAs(CoPlot coPlot, int fileType, String directoryName, String fileName) {
        super(coPlot, coPlot,
                "File : Save As : " + NPS.NameExtension[fileType],
                NPS.pdClassName[fileType],
                FileDialog.SAVE,
                directoryName, "*" + NPS.Extension[fileType], fileName);

        this.coPlot = coPlot;
        this.fileType = fileType;
    }
}
