package com.selvinex;

/** 
 * DataSave saves all or part of the data in a Data object
 * to a file (in one of several formats) or to the clipboard.
 */
public class DataSave extends Generator100 
    {

    public static String className="DataSave";

    static String newline = String2.newline;
    public static String SaveCancelled = 
        "This Data Save method has been cancelled" + newline +
        "before all of the data has been saved." + newline + newline +
        "WARNING: In almost all cases, you should" + newline +
        "NOT use this file.";

    //input set by reset()
    FileOutput file;
    int type;
    Data data;
    String fileDirectory;
    String fileName;
    int firstCol, lastCol, firstRow, lastRow;
    String lineSeparator;
    boolean trace = false;

 

    /**
    * This prepares the task; call run() to do it.
    *
    * @param type the file type, a FileType constant:
    *     dt, space, tab, comma, columnar, 
    *     clipboardFormatted, clipboardRaw, or html
    * @param data the object with the data to be saved
    * @param fileDirectory the directory of the file (not used for the clipboard)
    * @param fileName is without directory, but with extension
    * @param firstCol the first column to be saved (inclusive), numbered 1 ... (0 is treated as 1)
    * @param lastCol the last column to be saved (inclusive), numbered 1 ...
    * @param firstRow the first row to be saved (inclusive), numbered 1 ...
    * @param lastRow the last row to be saved (inclusive), numbered 1 ...
    * @param lineSeparator e.g., "\r\n" or "\n"
    */
    public void reset(int type, Data data, 
            String fileDirectory, String fileName, 
            int firstCol, int lastCol, int firstRow, int lastRow, 
            String lineSeparator) {

        // Setting the error to "not yet run" is what lets run() proceed; run() refuses to start
        // unless this marker is present, so each reset() allows exactly one run().
        error = MustBe.error(className, Translate.notYetRun);
        cancelled = new Cancelled();
        percentDone = new PercentDone();
        this.type = type;
        this.data = data;
        this.fileDirectory = fileDirectory;  //don't change to "". 
        this.fileName = fileName;
        this.firstCol = firstCol;
        this.lastCol = lastCol;
        this.firstRow = firstRow;
        this.lastRow = lastRow;
        this.lineSeparator = lineSeparator;

    }

    /** This runs the task specified in the constructor, without using threads.
     *  Call reset() first (or just use the constructor) to set up the task.
     */
    public void run() {
        try {
            //the first cancelled.yes()/cancelled.ack() set cancelled and respond
            if (cancelled.yes()) cancelled.set(2); //if already cancelled, ack the cancellation
            if (cancelled.ack()) return;
            // After one run the error no longer holds the "not yet run" marker, so a second run()
            // without reset() stops here and reports that reset() is needed (unless an earlier
            // error is kept).
            if (error.indexOf(Translate.notYetRun) < 0) {                                 
                if (error.length() == 0) error = MustBe.error(className,
                    Translate.useReset); 
                return;
            }
            error = "";

            //check input parameters
            if (data == null) {
                error = MustBe.notNull(className, "Data");
                return;
            }

            boolean clipboard = 
                type == FileType.clipboardFormatted ||
                type == FileType.clipboardRaw;
            if (clipboard) {
            } else {
                // Only file outputs need a FileOutput; it is created lazily and reused across
                // resets.
                if (file == null) file = new FileOutput(); 
                if (file == null) {
                    error = MustBe.internalError(className, "Can't make 'file'."); 
                    return;
                }
                // A null directory becomes "", so the file name is opened relative to the current
                // directory.
                if (fileDirectory == null)
                    fileDirectory = "";
                if (fileName == null)
                    fileName = "";
                if (fileName.length() == 0) {
                    error = MustBe.notEmpty(className, "File name"); 
                    return;
                }
            }
            // First column may be 0 (treated as 1 by the savers), unlike the other bounds which
            // start at 1.
            if (firstCol < 0 || firstCol > data.nCols()) {
                error = MustBe.between(className, "First Column", firstCol, 0, 
                        data.nCols()); 
                return;
            }
            if (lastCol < 1 || lastCol > data.nCols()) {
                error = MustBe.between(className, "Last Column", lastCol, 1, 
                        data.nCols()); 
                return;
            }
            if (firstRow < 1 || firstRow > data.nRows()) {
                error = MustBe.between(className, "First Row", firstRow, 1, 
                        data.nRows()); 
                return;
            }
            if (lastRow < 1 || lastRow > data.nRows()) {
                error = MustBe.between(className, "Last Row", lastRow, 1, 
                        data.nRows()); 
                return;
            }
            // An empty range (first after last) is not an error: run() returns with no output and
            // error left as "".
            if (firstCol > lastCol) {
                return;
            }
            if (firstRow > lastRow) {
                return;
            }

            if (type == FileType.dt) 
                saveDt();
            else if (type == FileType.tab)
                saveDelimited('\t');
            else if (type == FileType.space)
                saveDelimited(' ');
            else if (type == FileType.comma)
                saveDelimited(',');
            else if (type == FileType.columnar)
                saveColumnar();
            else if (type == FileType.clipboardFormatted)
                saveClipboard(true);
            else if (type == FileType.clipboardRaw)
                saveClipboard(false);
            else if (type == FileType.html)
                saveHTML();
            else {
                error = MustBe.error(className, "File type " + type + 
                    " is not supported" + newline	+ "in this version.");
            }

            //when we get this far without error, the write was successful.
            //If all of the data was saved to a file, remember the file's info.
            if (!clipboard && type != FileType.html && 
                cancelled.no() &&
                error.length() == 0 &&
                firstCol <= 1 && lastCol == data.nCols() &&
                firstRow <= 1 && lastRow == data.nRows()) {
                data.setFileType(type);
                data.setFileDirectory(fileDirectory);  
                data.setFileName(fileName);  
                data.setFileHeaderLength(0);
                data.setFileStructure("");
            }
        } catch (Throwable t) {
            error = MustBe.throwable(className, t);
        }
        // The Data is marked as saved only when run() gets past the checks above and the save
        // finished without error, exception or cancellation.
        if (error.length() == 0 && cancelled.no())
            data.setSavedState();

    }


    /**
     * Save to dt file.
     */
    private void saveDt() {
        //before saving, back up the existing file (if any)
        String tBackupDir = System.getProperty("cohort"); //cohort property
        // The previous file is copied to backup.dt in the directory named by the "cohort" system
        // property before it is overwritten; saving a file that is itself named backup.dt skips
        // this so it doesn't copy onto itself.
        if (!fileName.equals("backup.dt") && tBackupDir != null && tBackupDir.length() != 0){
            File2.copy(fileDirectory, fileName, tBackupDir, "backup.dt");
        }
        
        //columns are numbered from 1
        if (firstCol == 0) firstCol++;

        int nCols = lastCol - firstCol + 1;
        error = file.open(fileDirectory + fileName);
        if (error.length() != 0) 
            return;

        //begin writing binary dt file
        file.writeBytes("CoStat");
        file.writeShort(0);
        file.writeInt(12);
        file.writeInt(FileType.dtVersion); //file version
        file.writeInt(lastCol - firstCol + 1);  //how many cols
        file.writeInt(lastRow - firstRow + 1);  //how many rows
        data.toFileFormat(file, firstCol, lastCol); 

        //save the data column by column
        for (int col = firstCol; col <= lastCol; col++) {
            if (cancelled.yes()) {
                file.close();
                error = MustBe.error(className, SaveCancelled);
                cancelled.set(2);
                return;
            }

            //write percentDone >= 5% (otherwise, 0%)
            percentDone.set(5 + 60.0 * (col - firstCol) / (lastCol - firstCol + 1));

            //add the column's data to the file
            error = data.toFile(file, col, firstCol, firstRow, lastRow);
            if (error.length() != 0) {
                file.close();
                return;
            }
        }

        //write the end marker and close the file
        file.writeShort(999);
        file.writeInt(0);
        file.close();
        Math2.incgc(0);  //give it a hint
        percentDone.set(100);
    }


    /**
     * Save to tab, space, or comma delimited ASCII file.
     */
    private void saveDelimited(char delimiter) {

        error = file.open(fileDirectory + fileName);
        if (error.length() != 0) 
            return;

        //write header
        ArrayChar ac = new ArrayChar(15 * (lastCol - firstCol + 1));

        for (int col = firstCol; col <= lastCol; col++)
            ac.concat(
                (delimiter == '\t'? data.getName(col) : '"' +
                    String2.doubleChar(data.getName(col), '"') + '"') +
                (col < lastCol? delimiter : ""));
        ac.concat(lineSeparator);
        file.writeArrayChar(ac);
        ac.clear();

        //write rows
        for (int row = firstRow; row <= lastRow; row++) {
            if (cancelled.yes()) {
                file.close();
                error = MustBe.error(className, SaveCancelled);
                cancelled.set(2);
                return;
            }

            //write percentDone >= 5% (otherwise, 0%)
            percentDone.set(5 + 90.0 * (row - firstRow) / (lastRow - firstRow + 1));

            for (int col = firstCol; col <= lastCol; col++) {
                //if the column is a string column and the file isn't tab-delimited,
                //then enclose the data in quotes, and change inner quotes to doubled quotes
                if (data.getType(col) == 'S' && 
                    delimiter != '\t')   
                    ac.concat('"' + String2.doubleChar(data.getString(col, row), '"') + '"');
                else 
                    ac.concat(data.getString(col, row));
                if (col < lastCol)
                    ac.concat(delimiter + "");
            }
            ac.concat(lineSeparator);
            file.writeArrayChar(ac); //not inner loop: amount of data not known ahead of time
            error = file.error;
            if (error.length() != 0) {
                file.close();
                return;
            }
            ac.clear();
        }
        file.close();
        percentDone.set(100);
    }


    /**
     * Save to clipboard as FormattedString or String.
     */
    private void saveClipboard(boolean formatted) {

        //write header
        ArrayChar ac = new ArrayChar(10 * (lastCol - firstCol + 1) * (lastRow - firstRow + 1)); //size estimate

        for (int col = firstCol; col <= lastCol; col++) {
            ac.concat(data.getName(col));
            ac.add('\t');
        }
        // pop() removes the trailing tab so the line ends with '\n' instead. The clipboard always
        // uses '\n', not lineSeparator.
        ac.pop();
        ac.add('\n');

        int clipboardMaxSize = Swing2.getClipboardMaxSize();
        for (int row = firstRow; row <= lastRow; row++) {
            // Progress and cancel are checked only when row is a multiple of 64, to keep the inner
            // loop cheap. The percent uses the absolute row number, so it is only approximate when
            // firstRow > 1.
            if ((row & 0x3f) == 0) { //work every 64 rows
                percentDone.set(90.0 * row / (lastRow - firstRow + 1));
                if (cancelled.yes()) {
                    cancelled.set(2);
                    // A cancelled clipboard save sets no error and leaves the clipboard untouched,
                    // since nothing is copied until the end.
                    return;
                }
            }            

            for (int col = firstCol; col <= lastCol; col++) {
                ac.concat(
                    formatted? data.getFormattedString(col, row) : 
                               data.getString(col, row));
                ac.add('\t');
            }
            //put \n instead of last \t
            ac.pop();
            ac.add('\n');

            // The size is checked after each row, so the save stops as soon as the accumulated
            // text passes the platform clipboard limit, before the clipboard is touched.
            if (ac.getSize() > clipboardMaxSize) {
                String newline = String2.newline;
                error = MustBe.error(className, 
                    "Too much data (>" + clipboardMaxSize + " characters)" + newline +
                    "for the Windows clipboard for Java version " + 
                    System.getProperty("java.version") + "." + newline +
                    "Use 'File : Save As : File Type: ASCII - Comma Separated' (or" + newline +
                    "some other file type) to transfer the data to another program.");
                return;
            }
        }
        error = Swing2.setClipboard(ac.toString());
        if (error.length() == 0) 
            percentDone.set(100);
    }


    /**
     * Save to columnar ASCII file.
     */
    private void saveColumnar() {
        error = file.open(fileDirectory + fileName);
        if (error.length() != 0) 
            return;

        //write header
        ArrayChar ac = new ArrayChar(15 * (lastCol - firstCol + 1));
        for (int col = firstCol; col <= lastCol; col++) {
            int tWidth = data.getWidth(col);
            // Each name is cut to the column width and padded to width + 1, so headers line up
            // with data values that each get one trailing space.
            ac.concat(String2.left(String2.substring(data.getName(col), 0, tWidth), 
                tWidth + 1));
        }
        ac.concat(lineSeparator);
        file.writeArrayChar(ac);
        ac.clear();

        //write rows
        for (int row = firstRow; row <= lastRow; row++) {
            if (cancelled.yes()) {
                file.close();
                error = MustBe.error(className, SaveCancelled);
                cancelled.set(2);
                return;
            }

            //write percentDone >= 5% (otherwise, 0%)
            percentDone.set(5 + 90.0 * (row - firstRow) / (lastRow - firstRow + 1));

            for (int col = firstCol; col <= lastCol; col++) 
                ac.concat(data.getCompletelyFormattedString(col, row) + ' ');
            ac.concat(lineSeparator);
            file.writeArrayChar(ac);
            error = file.error;
            if (error.length() != 0) {
                file.close();
                return;
            }

            ac.clear();
        }
        file.close();
        percentDone.set(100);
    }


    /**
     * Returns n non-breaking space entities; n <= 0 gives "".
     */
    private String nNbsp(int n) {

        StringBuffer tsb = new StringBuffer();
        for (int i1 = 0; i1 < n; i1++)
            tsb.append("&nbsp;");
        return tsb.toString();
    }

    /**
     * Save results to a html file.
     */
    private void saveHTML() {
        error = file.open(fileDirectory + fileName);
        if (error.length() != 0) 
            return;

        //write header
        file.writeBytes(
            "<html>" + lineSeparator +
            "<head>" + lineSeparator +
            "<title>" + File2.namePartNoExtension(data.getFileName()) + " Data</title>" + lineSeparator +
            "</head>" + lineSeparator +
            "<body>" + lineSeparator +
            "<tt>" + lineSeparator +
            "<table border cellspacing=0>" + lineSeparator +  
            "<tr align=center>" + lineSeparator);
        error = file.error;
        if (error.length() != 0) {
            file.close();
            return;
        }

        for (int col = firstCol; col <= lastCol; col++) {
            // Columns with width 0 or less are left out of the HTML table, both in the header and
            // in each row.
            if (data.getWidth(col) > 0) {
                //center the name by adding spaces to both sides
                String nnbsp = nNbsp((data.getWidth(col) - data.getName(col).length() + 1) / 2); 
                file.writeBytes("  <th>" + nnbsp + 
                     Text.convertTextToHTML(data.getName(col)) + nnbsp + "</th>" + 
                    lineSeparator); 
                error = file.error;
                if (error.length() != 0) {
                    file.close();
                    return;
                }
            }
        }
        file.writeBytes("  </tr>" + lineSeparator);
        error = file.error;
        if (error.length() != 0) {
            file.close();
            return;
        }

        // write the data
        for (int row = firstRow; row <= lastRow; row++) {
            if (cancelled.yes()) {
                file.close();
                error = MustBe.error(className, SaveCancelled);
                cancelled.set(2);
                return;
            }

            //write percentDone >= 5% (otherwise, 0%)
            percentDone.set(5 + 90.0 * (row - firstRow) / (lastRow - firstRow + 1));

            file.writeBytes("<tr align=right>" + lineSeparator);
            error = file.error;
            if (error.length() != 0) {
                file.close();
                return;
            }
            for (int col = firstCol; col <= lastCol; col++) {
                if (data.getWidth(col) > 0) {
                    String td = Text.convertTextToHTML(data.getFormattedString(col, row));

                    //right justify by default.

                    int td2 = data.getAlignment(col);
                    file.writeBytes("  <td" + 
                        (td2 == 0? " align=left": 
                        (td2 == 1? " align=center": "")) + ">" +
                        td + "</td>" + lineSeparator);
                    error = file.error;
                    if (error.length() != 0) {
                        file.close();
                        return;
                    }
                }
            }
            file.writeBytes("  </tr>" + lineSeparator);
            error = file.error;
            if (error.length() != 0) {
                file.close();
                return;
            }
        }

        file.writeBytes(
            "</table>" + lineSeparator +
            "</tt>" + lineSeparator +
            "</body>" + lineSeparator +
            "</html>" + lineSeparator);
        error = file.error;
        file.close();
        percentDone.set(100);
    }
 
 
    /**
    * This constructs an object and sets up the task; call run() to do it.
    *
    * @param type the file type, a FileType constant:
    *     dt, space, tab, comma, columnar, 
    *     clipboardFormatted, clipboardRaw, or html
    * @param data the object with the data to be saved
    * @param fileDirectory the directory of the file (not used for the clipboard)
    * @param fileName is without directory, but with extension
    * @param firstCol the first column to be saved (inclusive), numbered 1 ... (0 is treated as 1)
    * @param lastCol the last column to be saved (inclusive), numbered 1 ...
    * @param firstRow the first row to be saved (inclusive), numbered 1 ...
    * @param lastRow the last row to be saved (inclusive), numbered 1 ...
    * @param lineSeparator e.g., "\r\n" or "\n"
    */
    public DataSave(int type, Data data, 
            String fileDirectory, String fileName, 
            int firstCol, int lastCol, int firstRow, int lastRow, 
            String lineSeparator) {
        //set up the task
        reset(type, data, fileDirectory, fileName, 
            firstCol, lastCol, firstRow, lastRow, lineSeparator);
    }

    /**
     * This constructs an object, but you must call reset() before calling run().
     */
    public DataSave() {
        //set up the task
        reset(0, null, "", "", 0, 0, 0, 0, "");
    }


}
