package com.selvinex;

import java.awt.Rectangle;

/**
 * This class is a Runnable which does 'File : Save As'
 * and then restores and redraws the plot.
 */
public class CoPlotSaveAs implements Runnable {

    private CoPlot coPlot;
    private Drawing drawing;
    private Path path;
    private int fileType;
    private String dirName;
    private String error;

    /** 
     * Use this to reset the two variables used to run the save.
     *
     * @param toFileType The file type
     * @param toDirName  
     */
    public void reset(int toFileType, String toDirName) {
        fileType = toFileType;
        dirName = toDirName;
        // Clears any pending cancel so a previous cancel does not abort this save.
        coPlot.lowCancelRedraw(false);
    }

    /** This saves to the specified 'fileType'. */
    public void run() {

        long stopwatch = System.currentTimeMillis();
        boolean redraw = false;
        FileOutput fileOutput;
        error = "";

        try {
            //note and remember current state
            int oUpperPixel = drawing.nps.getUpperPixel();
            int oLeftPixel  = drawing.nps.getLeftPixel();
            double oZoom = drawing.nps.getZoom();
            boolean oDrawGrid = drawing.getDrawGrid();

            //remove grid
            drawing.setDrawGrid(false);
            int nImagesSaved = 0;
            // File type 23 adds a frame to an already opened animated GIF instead of opening a new
            // file.
            if (fileType == 23) { //animated gif
                nImagesSaved = 1;
                error = drawing.fileSaveAsImage(); //put current image into gif
                if (error.length() == 0) {
                    if (coPlot.animatedGifEncoder == null)
                         error = "Error: Use 'File : Save As : Animated GIF : Open File' first!";
                    else {
                        try {
                            //add current canvas image as a frame
                            coPlot.animatedGifEncoder.addFrame(drawing.getCurrentImage());
                        } catch (Throwable t) {
                            error = MustBe.throwable("CoPlotSaveAs.run", t);
                        }
                    }
                }
            } else {
                fileOutput = new FileOutput();
                error = fileOutput.open(dirName);
                if (error.length() == 0) {
          
                    //save as specified fileType
                    error = drawing.fileSaveAs(fileType, fileOutput);
                    // The file is closed whether or not fileSaveAs reported an error, as long as
                    // opening succeeded.
                    fileOutput.close();
                    if (NPS.UsesImage[fileType])
                        nImagesSaved = 1;
                }
            }
            // Read before the cancel flag is cleared below, so the status line can tell a
            // cancelled save from a finished one.
            redraw = drawing.nps.cancelRedraw;

            //restore plot method, upper/left pixels, zoom, grid
            coPlot.lowCancelRedraw(false); //restore to false
            // Upper and left pixels must be set before setZoom, which depends on them.
            drawing.nps.setUpperPixel(oUpperPixel); //before setZoom
            drawing.nps.setLeftPixel(oLeftPixel); //before setZoom
            drawing.nps.setZoom(oZoom);
            drawing.setDrawGrid(oDrawGrid); //restore original
            Rectangle r = coPlot.canvas.getBounds();
            drawing.resetPath(r.width, r.height);

            //draw plot and restore grid
            if (coPlot.automaticRedrawMode > 0) {
                // SetError keeps the save error if there was one, so a later draw error does not
                // hide it.
                error = String2.setError(error, drawing.drawAll());
                drawing.drawGrid();
            } else {
                drawing.clearImage();
            }
            coPlot.canvas.repaint();

        } catch (Throwable t) {
            // Any failure, including in restoring the view, is reported as a dialog instead of
            // being thrown from the thread.
            error = MustBe.throwable("CoPlotSaveAs.run", t);
        }

        //feedback to user
        stopwatch = System.currentTimeMillis() - stopwatch;
        coPlot.setStatusLine((redraw?
            "'File : Save As' Cancelled (" :
            "'File : Save As' Done (") + stopwatch + " ms).");

        if (error.length() > 0) 
            coPlot.showBadNewsDialog(error);
    }

    public String getError() {return error;}


    /**
     * This is the constructor for CoPlotSaveAs.
     * 
     * @param tCoPlot must be the operating CoPlot
     * @param toFileType  the file type
     * @param toDirName 
     */
    public CoPlotSaveAs(CoPlot tCoPlot, int toFileType, String toDirName) {
        coPlot = tCoPlot;
        drawing = coPlot.drawing;
        path = drawing.path;
        reset(toFileType, toDirName);
    }


}
