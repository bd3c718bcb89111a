/*
 * Loads tabular data into a Data object from CoStat .dt files, delimited or fixed-column text,
 * dBASE, Lotus, Quattro, Excel, Microstat and Mstat files, a user-described binary layout, an ODBC
 * table, the clipboard, or any file the external DATALOAD.EXE converter turns into dBASE. The
 * loaded data either replaces the existing data, adds columns on the right or adds rows below.
 * reset stores one request and marks the object as not yet run. run checks that request once,
 * sends it to the loader for the type, and then updates the data's saved state. The loaders share
 * the FileInput in the file field and report failure only by setting the error string. They update
 * percentDone as they read, poll cancelled so they can stop early, and most end by running Data's
 * simplify step over the columns.
 */
package com.selvinex;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.sql.Types;

/**
 * DataOpen opens data from various file types into a Data object.
 */
public class DataOpen extends Generator100 {

    /**
     * Prefix given to every MustBe message built here, so each error names this class.
     */
    public static String className = "DataOpen"; 
    static String newline = String2.newline;
    /**
     * Each loader stores this text in error when it stops because of a cancel request. Many
     * loaders return at once and leave behind the rows they have already stored, which is why the
     * text tells the user not to use the data.
     */
    public static String OpenCancelled = 
        "This Data Open method has been cancelled" + newline +
        "before all of the data has been loaded." + newline + newline +
        "WARNING: In almost all cases, you should" + newline +
        "NOT use or save this data.";

    /**
     * One FileInput shared by all loaders. run creates it on first use and keeps it for later
     * runs. Each loader opens and closes it itself, so only one file is open through this object
     * at a time; openColumnar and openMstat open files one after another.
     */
    FileInput file;

    /**
     * The request fields are set by reset and read by run. run may change some of them: it
     * replaces null directories with "", may swap in altDirectory for fileDirectory, and for ODBC
     * strips the user and password off fileName.
     */
    int type;
    Data data;
    int mode; 
    String fileDirectory; 
    String altDirectory; 
    String fileName;
    int simplify;
    int headerLength;
    String structure;

    /**
     * When true, several loaders print each record to System.err or call Request.pressAnyKey as
     * they parse.
     */
    boolean trace = false;

    /**
     * The constructor with the same parameters as 'reset'.
     *
     * @see #reset
     */
    public DataOpen(int type, Data data, int mode, String fileDirectory, 
        String altDirectory, String fileName, int simplify, int headerLength,
        String structure) {

        // Delegates to reset, so a newly built object is ready for exactly one run.
        reset(type, data, mode, fileDirectory, altDirectory, fileName, 
            simplify, headerLength, structure);
    }

    /** 
     * This method prepares the object to be run.
     *
     * @param type one of the FileType types
     * @param data the Data object which receives the data
     * @param mode 0 replaces the data, 1 adds new columns on the right,
     *    2 adds new rows below the existing data
     * @param fileDirectory the file's directory
     * @param altDirectory the directory to try if the file isn't in fileDirectory
     * @param fileName the file's name
     * @param simplify the simplify setting passed to the Data object
     * @param headerLength the number of lines (or bytes for binary files) to skip
     * @param structure the structure string for binary files
     */
    public void reset(int type, Data data, int mode, String fileDirectory, 
        String altDirectory, String fileName, int simplify, int headerLength,
        String structure) {

        // run only does work while error still contains Translate.notYetRun. Setting that marker
        // here is what allows one run after each reset.
        error = MustBe.error(className, Translate.notYetRun);
        // Fresh Cancelled and PercentDone objects, so a cancel request or progress value from an
        // earlier run does not carry into the next one.
        cancelled    = new Cancelled();
        percentDone  = new PercentDone();

        // Values are copied as given. All range and null checks happen in run, which reports them
        // through error.
        this.type          = type;
        this.data          = data;
        this.mode          = mode;
        this.fileDirectory = fileDirectory;
        this.altDirectory  = altDirectory;
        this.fileName      = fileName;
        this.simplify      = simplify;
        this.headerLength  = headerLength;
        this.structure     = structure;
    }

    /** 
     * This executes the task once.
     * <br>If mode == 0, the data from the new file replaces any existing data.
     * <br>If mode == 1, the new columns are added on the right side.
     * <br>If mode == 2, the new rows are added after the existing rows.
     */
    public void run() {

        try {
            // If a cancel was requested before the run starts, it is moved to state 2, the same
            // step each loader takes when it stops for a cancel. The ack() check then ends run
            // before the data is touched.
            if (cancelled.yes()) 
                cancelled.set(2);
            if (cancelled.ack()) {
                return;
            } 

            // One-run guard. Example: calling run twice without reset. The first run clears error
            // below. On the second run the marker is gone: if the first run succeeded (error ""),
            // the second gets the useReset message; otherwise the first run's error is kept.
            if (error.indexOf(Translate.notYetRun) < 0) {
                if (error.length() == 0) 
                    error = MustBe.error(className, Translate.useReset);
                return;
            }
            // From here on every check and loader reports through error, so an empty error when
            // run finishes means the load succeeded.
            error = "";


            // Created only on the first run; later runs of the same object reuse it.
            if (file == null) 
                file = new FileInput();
            if (file == null) {
                error = MustBe.internalError(className, "Can't make 'file'.");
                return;
            }

            if (data == null) {
                error = MustBe.notNull(className, "Data");
                return;
            }
            // Only modes 0, 1 and 2 exist; each loader relies on this range when it picks between
            // resetting, origNCols and origNRows.
            if (mode < 0 || mode > 2) {
                error = MustBe.between(className, "Mode", mode, 0.0, 2.0);
                return;
            }
            // Null directories become "". Loaders join directory and name by plain string
            // concatenation, so a directory must already end with its separator.
            if (fileDirectory == null) 
                fileDirectory = "";
            if (altDirectory == null) 
                altDirectory = "";
            // An empty name is allowed only for the two clipboard types, which read no file. A
            // null name is rejected for every type.
            if (fileName == null || (fileName.length() == 0 && 
                type != FileType.clipboardFormatted && 
                type != FileType.clipboardRaw)) {
                error = MustBe.notEmpty(className, "File name");
                return;
            }
            // The existence check is skipped for mstat (its name is rebuilt with .TXT and .DAT
            // extensions), odbc (the name encodes a data source and table) and the clipboard. If
            // the file is missing, altDirectory is tried. A hit replaces fileDirectory, so both
            // the loader and any Data reset use that directory.
            if (type != FileType.mstat && 
                type != FileType.odbc &&
                type != FileType.clipboardFormatted &&
                type != FileType.clipboardRaw &&
                !File2.isFile(fileDirectory, fileName)) {
                if (File2.isFile(altDirectory, fileName)) 
                    fileDirectory = altDirectory;
                else {
                    error = MustBe.error(className, 
                        "File not found: " + fileDirectory + fileName + ".");
                    return;
                }
            }

            // Header length counts lines for the text types and bytes for binary. Only these five
            // types use it, so only they check the range 0 to just under 1e9.
            if ((type == FileType.columnar || 
                type == FileType.comma || 
                type == FileType.space || 
                type == FileType.tab || 
                type == FileType.binary) &&
                (headerLength < 0 || headerLength >= 1000000000)) {

                error = MustBe.between(className, "Header Length", 
                    headerLength, 0.0, 1e9);
                return;
            }

            // Dispatch on type. The loaders report failure only through error; anything thrown is
            // caught at the bottom of run.
            if        (type == FileType.dt) {
                openDt(data, mode, fileDirectory, fileName, simplify);

            } else if (type == FileType.tab) {
                openTab(data, mode, fileDirectory, fileName, headerLength, simplify);

            } else if (type == FileType.space) {
                openSpace(data, mode, fileDirectory, fileName, headerLength, simplify);

            } else if (type == FileType.comma) {
                openComma(data, mode, fileDirectory, fileName, headerLength, simplify);

            } else if (type == FileType.columnar) {
                openColumnar(data, mode, fileDirectory, fileName, headerLength, simplify);

            } else if (type == FileType.binary) {
                openBinary(data, mode, fileDirectory, fileName, simplify, 
                    headerLength, structure);
              
            } else if (type == FileType.dbase) {
                openDbase(data, mode, fileDirectory, fileName, simplify);

            } else if (type == FileType.lotus1) {
                openLotus1(data, mode, fileDirectory, fileName, simplify);

            } else if (type == FileType.lotus3) {
                openLotus3(data, mode, fileDirectory, fileName, simplify);

            } else if (type == FileType.excel) {
                openExcel(data, mode, fileDirectory, fileName, simplify);

            } else if (type == FileType.quattro) {
                openQuattro(data, mode, fileDirectory, fileName, simplify);

            } else if (type == FileType.microstat) {
                openMicrostat(data, mode, fileDirectory, fileName, simplify);

            } else if (type == FileType.mstat) {
                openMstat(data, mode, fileDirectory, fileName, simplify);

            } else if (type == FileType.odbc) {

                //name format: dataSource.table|user|password
                int po = fileName.lastIndexOf('|');
                // Worked example of the name format: "src.tbl|u|p" gives password "p", then user
                // "u", leaving "src.tbl". With only one bar, "src.tbl|u", the text after it
                // becomes the password and the user stays "".
                String password = "";
                if (po >= 0) {
                    password = fileName.substring(po + 1);
                    fileName = fileName.substring(0, po);
                }
                po = fileName.lastIndexOf('|');
                String user = "";
                if (po >= 0) {
                    user = fileName.substring(po + 1);
                    fileName = fileName.substring(0, po);
                }
                // The data source is the name without its extension, and the table is the
                // extension, so "src.tbl" gives source "src" and table "tbl". A name without a dot
                // fails the table check below.
                String dataSource = File2.namePartNoExtension(fileName);
                if (dataSource.length() == 0) {
                    error = MustBe.error(className, 
                        "The main part of the file name is ''." + newline +
                        "It should specify the ODBC DataSourceName.");
                    return;
                }
                String table = File2.extensionPart(fileName);
                if (table.length() > 0) table = table.substring(1); //without the dot
                if (table.length() == 0) {
                    error = MustBe.error(className, 
                        "The extension part of the file name is ''." + newline +
                        "It should specify name of the table" + newline +
                        "within the database file.");
                    return;
                }
                openODBC(data, mode, dataSource, table, user, password, simplify);

            } else if (type == FileType.msWindows) {
                openMSWindows(data, mode, fileDirectory, fileName, simplify);

            } else if (type == FileType.clipboardFormatted ||
                       type == FileType.clipboardRaw) {
                // No file is read here; fileDirectory only gives the directory the new data gets
                // in mode 0.
                openClipboard(data, mode, fileDirectory);

            } else {
                // Reached for any type number that none of the branches above handles.
                error = MustBe.error(className, "File type " + type + " is not supported" + newline +
                    "in this version.");
            }

        } catch (Throwable t) {
            // Any exception or error thrown by a loader becomes the error text. Control then falls
            // through to the state update below instead of returning.
            error = MustBe.throwable(className, t);

        }
        // Reached after every dispatch branch, including one that set error or threw, but not
        // after the validation returns above. For mode 0 MS Windows and clipboard loads,
        // changeState follows setSavedState.
        data.setSavedState();
        if (mode == 0 && (type == FileType.msWindows || 
            type == FileType.clipboardFormatted ||
            type == FileType.clipboardRaw)) data.changeState();
    }

    /** 
     * This is a useful utility for getting spreadsheet column names from
     * column numbers.
     *
     * @param col is a column number 1...
     * @return the col name: A, B, ..., Z, AA, AB, ... ZZ, 
     *    else the number (col - 1) as a String
     */
    public static String spreadsheetColumnName(int col) {
        // Shifts to a 0-based index. Worked examples: 1 gives 0, which is "A". 28 gives 27:
        // 27/26-1 = 0 gives 'A' and 27%26 = 1 gives 'B', so "AB". 702 gives 701: 701/26-1 = 25 and
        // 701%26 = 25, so "ZZ".
        col--;
        if (col < 26) 
            return "" + (char)('A' + col); //A..Z
        if (col < 702)
            return "" + (char)('A' + col / 26 - 1) + (char)('A' + col % 26); //AA..ZZ
        // From 703 on the result is just the 0-based number as text, for example 703 gives "702".
        return "" + col;
    }

    /**
     * This opens/imports a CoStat data file (.dt file).
     */
    void openDt(Data data, int mode, String directory, String name,
        int simplify) {

        // Setup shared by most loaders: mode 0 resets the data for this file type; mode 1 records
        // origNCols so new columns start at origNCols+1; mode 2 records origNRows so new rows
        // start below the existing ones.
        int origNRows = 0, origNCols = 0;
        if (mode == 0) data.reset(FileType.dt, directory, name, simplify, 0, "");
        else if (mode == 1) {
            origNCols = data.nCols();
        } else if (mode == 2) {
            origNRows = data.nRows();
        }
        // file.open returns an error string, "" on success, and the loader passes it on unchanged.
        error = file.open(directory + name);
        if (error.length() != 0) return;

        // The first six bytes must read "CoStat". A read failure also gives a non-matching string,
        // so it reports the same message.
        if (!file.readASCII(6).equals("CoStat")) 
            error = "Not a CoStat .dt file.";
        if (error.length() != 0) {
            file.close();
            return;
        }
        error = file.error;
        if (error.length() != 0) {
            file.close();
            return;
        }

        //read rLength (the size of a stored number in the old format, or 0 for the compact format)
        short rLength = file.readIntelShort();

        // rLength picks the layout. 6 or 8 selects the older block format, with values stored as
        // 6-byte reals or 8-byte doubles. 0 selects the compact record format. Any other value is
        // an error.
        if (rLength == 6 || rLength == 8) {
            short version     = file.readIntelShort();
            double missingValue;
            if (rLength == 8) {
                // Values at or above this threshold are treated as missing and their cells are
                // left unset. For 8-byte files the threshold depends on whether version is below
                // 401.
                missingValue = version < 401? 1e99 : 1e295;
            } else {
                missingValue = 5e36;
            }
            short nVars        = file.readIntelShort();
            int nReplicates    = file.readIntelUnsignedShort();
            int nLevels1       = file.readIntelUnsignedShort();
            int nLevels2       = file.readIntelUnsignedShort();
            int nLevels3       = file.readIntelUnsignedShort();
            short nFactors     = file.readIntelShort();
            // The factor count read from the header is also stored in the Data object.
            data.setOldNFactors(nFactors);
            file.skipBytes(1);
            String factorName1 = file.readPascalString(5);
            String factorName2 = file.readPascalString(5);
            String factorName3 = file.readPascalString(5);
            //the high words of the counts
            nReplicates |= file.readIntelUnsignedShort() << 16;
            // Each count is built from a low 16-bit word read earlier and a high word read here.
            // Example: low word 0x86A0 (34464) with high word 1 gives 34464 + 65536 = 100000
            // levels.
            nLevels1    |= file.readIntelUnsignedShort() << 16;
            nLevels2    |= file.readIntelUnsignedShort() << 16;
            nLevels3    |= file.readIntelUnsignedShort() << 16;
            file.skipBytes(82);
            if (trace) Request.pressAnyKey("");
            error = file.error;
            if (error.length() != 0) {
                file.close();
                return;
            }

            //create factor columns
            int dataCol = origNCols + 1;
            // Factor columns are inserted in the order factor3, factor2, factor1, then Replicate.
            // Example: nFactors 2 gives columns factor2, factor1, Replicate. Replicate is added
            // whenever there is at least one factor.
            if (nFactors >= 3) {
                error = data.insertColumnIfNeeded(dataCol, 'i', factorName3);
                if (error.length() != 0) {
                    file.close();
                    return;
                }
                dataCol++;
            }
            if (nFactors >= 2) {
                error = data.insertColumnIfNeeded(dataCol, 'i', factorName2);
                if (error.length() != 0) {
                    file.close();
                    return;
                }
                dataCol++;
            }
            if (nFactors >= 1) {
                error = data.insertColumnIfNeeded(dataCol, 'i', factorName1);
                if (error.length() != 0) {
                    file.close();
                    return;
                }
                dataCol++;

                error = data.insertColumnIfNeeded(dataCol, 'i', "Replicate");
                if (error.length() != 0) {
                    file.close();
                    return;
                }
                dataCol++;
            }

            //names of numeric data columns
            for (int i = 0; i < nVars; i++) {
                String s = file.readPascalString(14);
                error = file.error;
                if (error.length() == 0)
                    error = data.insertColumnIfNeeded(dataCol + i, 'd', s);
                if (error.length() != 0) {
                    file.close();
                    return;
                }
                if (i % 9 == 8)
                    file.skipBytes(2);
            }

            //skip the rest of the 128 byte block
            if (nVars % 9 > 0) 
                file.skipBytes(128 - (nVars % 9) * 14); 
            if (trace) Request.pressAnyKey("");
            error = file.error;
            if (error.length() != 0) {
                file.close();
                return;
            }

            //read values
            int count = Math2.roundi((nReplicates + 0.0) * nLevels1 * nLevels2 * nLevels3);
            // In mode 1 the file's rows line up with existing rows from row 1, so only the rows
            // beyond them are added. Example: 30 existing rows and count 24 add none. In modes 0
            // and 2 all count rows are added at the end.
            error = data.insertRows(data.nRows() + 1, 
                mode == 1? Math.max(0, count - data.nRows()) : count);
            if (error.length() != 0) {
                file.close();
                return;
            }
            // Rows are filled from origNRows+1 on. level3 is the outermost loop and rep the
            // innermost, so consecutive rows differ first in their replicate number.
            int dataRow = origNRows;
            int value = 0;
            for (int level3 = 1; level3 <= nLevels3;    level3++) {
            for (int level2 = 1; level2 <= nLevels2;    level2++) {
            for (int level1 = 1; level1 <= nLevels1;    level1++) {
            for (int rep    = 1; rep    <= nReplicates; rep++) {

                // On cancel, rows already filled stay in place and error receives OpenCancelled.
                if (cancelled.yes()) {
                    file.close();
                    cancelled.set(2);
                    error = MustBe.error(className, OpenCancelled);
                    return;
                }

                // Progress runs from 5 to 95 as the rows fill; the last 5 is left for the simplify
                // step.
                percentDone.set(5 + 90.0 * dataRow / count);
                dataRow++;
                // Each factor column gets its loop counter, then each variable column gets the
                // next value read from the file.
                int col = origNCols + 1;
                if (nFactors >= 3) {
                    data.setDouble(col, dataRow, level3);
                    col++;
                }
                if (nFactors >= 2) {
                    data.setDouble(col, dataRow, level2);
                    col++;
                }
                if (nFactors >= 1) {
                    data.setDouble(col, dataRow, level1);
                    col++;
                    data.setDouble(col, dataRow, rep);
                    col++;
                }
                for (int varCol = col; varCol < col + nVars; varCol++) {
                    // 8-byte values fill each 128-byte block exactly (16 × 8). 6-byte reals fit 21
                    // per block (126 bytes), so 2 padding bytes are skipped after every 21st
                    // value.
                    if (rLength == 8) {
                        double td = file.readIntelDoubleNanCheck();
                        if (td < missingValue)
                            data.setDouble(varCol, dataRow, td);
                    } else {
                        double td = file.readIntelReal6();
                        if (td < missingValue)
                            data.setDouble(varCol, dataRow, td);
                        //each 128 byte block holds 21 values
                        if (value % 21 == 20) 
                            file.skipBytes(2); 
                    }
                    // value counts every value read across all rows, so the last block's padding
                    // can be computed after the loops.
                    value++;
                }
            }
            }
            }
            }

            //skip the rest of the last 128 byte block
            if (rLength == 8 && value % 16 > 0)
                file.skipBytes(128 - (value % 16) * 8); 
            // The tail of the last block is skipped. Example for rLength 8: value 20 gives 20%16 =
            // 4, so 128 - 32 = 96 bytes. Example for rLength 6: value 50 gives 50%21 = 8, so 128 -
            // 48 = 80 bytes.
            if (rLength == 6 && value % 21 > 0) 
                file.skipBytes(128 - (value % 21) * 6); 
            if (trace) Request.pressAnyKey("");
            error = file.error;
            if (error.length() != 0) {
                file.close();
                return;
            }

        } else if (rLength == 0) {
            //the "compact" format

            //read the header
            int curNRows = data.nRows();
            // Snapshot of the size before anything is added in the compact branch. On any error or
            // cancel, columns and rows beyond these counts are deleted, including rows inserted
            // just below.
            int curNCols = data.nCols();
            long fileLength = file.getSize();
            // Header layout: an int giving the header length, then three ints (one unused, nCol,
            // nRow), then any extra bytes. The length counts the bytes after its own field, so 12
            // of them have been read. Example: headerLength 40 skips 28 more bytes.
            int headerLength = file.readInt();
            file.readInt();
            int nCol = file.readInt();
            int nRow = file.readInt();
            file.skipBytes(headerLength - 12);

            //ensure enough rows
            if (origNRows + nRow > curNRows)
                error = data.insertRows(curNRows + 1, origNRows + nRow - curNRows);

            // The reusable arrays hold one record's per-column values. A failure of the row
            // insertion just above is not acted on here; it is caught by the first error check in
            // the record loop.
            ArrayString stringData = new ArrayString(nCol);
            ArrayChar charData = new ArrayChar(nCol);
            ArrayShort shortData = new ArrayShort(nCol);
            ArrayByte byteData = new ArrayByte(nCol);

            //read each record
            while (true) {

                //read the record header
                short opCode = file.readShort();
                // Each record starts with a 2-byte opcode and a 4-byte length. A length that would
                // run past the end of the file stops the load before anything is read from the
                // record.
                int codeLength = file.readInt();
                // An error already set is kept. Errors left by the previous record's handler are
                // therefore handled here, at the start of the next pass, after that record's
                // header has been read.
                if (error.length() == 0 &&
                    file.bytesRead() + codeLength > fileLength) 
                    error = MustBe.error(className, 
                        Translate.ErrorWhileReadingFile +
                        "\nBytesRead (" + file.bytesRead() + ") plus length of " + opCode + " record (" + codeLength + ")" +
                        "\nwill exceed file size (" + fileLength + ").");
                if (error.length() == 0) error = file.error;
                // A cancel request becomes an error and goes through the same rollback as any
                // other failure.
                if (cancelled.yes()) {
                    if (error.length() == 0) 
                        error = MustBe.error(className, OpenCancelled);
                    cancelled.set(2);
                }
                // Rollback: mode 0 resets the data again with an empty file name. Modes 1 and 2
                // delete the columns and rows added beyond the snapshot.
                if (error.length() > 0) {
                    if (mode == 0) 
                        data.reset(FileType.dt, directory, "", simplify, 0, "");
                    else {
                        if (data.nCols() > curNCols) data.deleteColumns(curNCols + 1, data.nCols());
                        if (data.nRows() > curNRows) data.deleteRows(   curNRows + 1, data.nRows());
                    }
                    file.close();
                    return;
                }

                // Progress is the share of file bytes read so far, from 0 to 100.
                percentDone.set(file.bytesRead() * 100.0 / fileLength);

                // Records 11, 17 and 18 each hold one string per column (names, prefixes,
                // suffixes). Only columns beyond curNCols receive them, so columns that existed
                // before this load keep their own names, for example every column in mode 2.
                if (opCode == 11 || opCode == 17 || opCode == 18) {
                    //column names, prefixes, suffixes
                    stringData.setSizeAndValue(nCol, "");
                    error = stringData.fromFile(file, 0);
                    if (error.length() == 0) {
                        for (int col = 1; col <= nCol; col++) {
                            if (origNCols + col <= curNCols) continue;
                            if (opCode == 11)
                                data.setName(  origNCols + col, stringData.get(col - 1));
                            else if (opCode == 17)
                                data.setPrefix(origNCols + col, stringData.get(col - 1));
                            else if (opCode == 18)
                                data.setSuffix(origNCols + col, stringData.get(col - 1));
                        }
                    }

                } else if (opCode == 10) {
                    //column types
                    int howMany = codeLength / 2;
                    // Types are 2-byte chars, so the record holds codeLength/2 entries, and the
                    // count must match the header's nCol. A mismatch is reported at the next
                    // record header.
                    if (howMany != nCol) 
                        error = MustBe.error(className, "Error in file (opcode" + opCode + " howMany=" + howMany + "!).");
                    if (error.length() == 0) error = charData.setSize(howMany);
                    if (error.length() == 0) error = charData.fromFile(file, 0, howMany);
                    if (error.length() == 0) {
                        for (int col = 1; col <= nCol; col++) {
                            // Columns are created here with the types stored in the file. A
                            // failure closes the file and returns at once, without the rollback
                            // the loop does for other errors.
                            error = data.insertColumnIfNeeded(origNCols + col, charData.get(col - 1), "");
                            if (error.length() != 0) {
                                file.close();
                                return;
                            }
                        }
                    }

                } else if (opCode == 12) {
                    //column widths
                    int howMany = codeLength / 2;
                    // Widths are 2-byte shorts, so again codeLength/2 entries, one per column.
                    if (howMany != nCol) 
                        error = MustBe.error(className, "Error in file (opcode" + opCode + " howMany=" + howMany + "!).");
                    if (error.length() == 0) error = shortData.setSize(howMany);
                    if (error.length() == 0) error = shortData.fromFile(file, 0, howMany);
                    if (error.length() == 0) {
                        for (int col = 1; col <= nCol; col++) {
                            if (origNCols + col <= curNCols) continue;
                            data.setWidth(origNCols + col, shortData.get(col - 1));
                        }
                    }

                } else if ((opCode >= 13 && opCode <= 16) || opCode == 19) {
                    //alignments, format1s, format2s, decimal points, mv formats
                    int howMany = codeLength;
                    // These attributes are one byte per column, so codeLength itself must equal
                    // nCol.
                    if (howMany != nCol) 
                        error = MustBe.error(className, "Error in file (opcode" + opCode + " howMany=" + howMany + "!).");
                    if (error.length() == 0) error = byteData.setSize(howMany);
                    if (error.length() == 0) error = byteData.fromFile(file, 0, howMany);
                    if (error.length() == 0) {
                        for (int col = 1; col <= nCol; col++) {
                            if (origNCols + col <= curNCols) continue;
                            // Separate ifs rather than else-ifs; only one can match, because
                            // opCode is a single value.
                            if      (opCode == 13)
                                data.setAlignment(origNCols + col, byteData.get(col - 1));
                            if      (opCode == 14)
                                data.setFormat1(  origNCols + col, byteData.get(col - 1));
                            if      (opCode == 15)
                                data.setFormat2(  origNCols + col, byteData.get(col - 1));
                            if      (opCode == 16)
                                data.setDecimalPoint(origNCols + col, byteData.get(col - 1));
                            if      (opCode == 19)
                                data.setMvFormat(origNCols + col, byteData.get(col - 1));
                        }
                    }

                } else if (opCode >= 100 && opCode <= 108) {
                    //rows of data
                    error = data.fromFile(file, opCode, codeLength, origNCols, origNRows);

                } else if (opCode == 999) {
                    //done
                    file.close();
                    // Record 999 is the normal end of a compact file. It closes the file and sets
                    // 100 here, so the simplify step at the end of the method runs only for the
                    // older block format.
                    percentDone.set(100);
                    return;
                    
                } else {
                    // Any other opcode is skipped by its length, so records this reader does not
                    // handle do not stop the load.
                    file.skipBytes(codeLength);
                }
            }

        } else {
            // Any other rLength ends the load with an error that shows the value read.
            error = MustBe.error(className, 
                Translate.ErrorWhileReadingFile + "\n(rLength=" + rLength + ").");
            return;
        }

        // Only the older block format reaches this point.
        file.close();

        //simplify
        percentDone.enter(95, 5);
        // Between enter(95, 5) and exit, the simplify step's own 0–100 progress is mapped into the
        // last five percent.
        error = data.simplifyAllColumns(simplify, cancelled, percentDone);
        percentDone.exit(95, 5);
        percentDone.set(100);
    }


    /**
     * This is a low level method which opens/reads a comma, tab, or space 
     * delimited text file.
     * The text file is read in as Strings.
     *
     * @param delimiter ',', '\t', or ' '
     * @param data the base Data object
     * @param mode one of the modes described for the DataOpen class.
     * @param directory the file's directory
     * @param name the file's name
     * @param headerLength the number of lines to skip at the start of the file
     *    (before the line with columnNames).
     * @param simplify the simplify setting passed to the Data object
     */
    void openDelimited(char delimiter, Data data, int mode, 
        String directory, String name, int headerLength, int simplify) {

        // The FileType for the reset is chosen from the delimiter. Any delimiter other than the
        // three listed gives -1.
        int origNRows = 0, origNCols = 0;
        if (mode == 0) data.reset(
                  delimiter == ','?  FileType.comma : 
                  delimiter == '\t'? FileType.tab : 
                  delimiter == ' '?  FileType.space : -1,
                  directory, name, simplify, headerLength, "");
        else if (mode == 1) {
            origNCols = data.nCols();
        } else if (mode == 2) {
            origNRows = data.nRows();
        }
        // Rows up to nRows are overwritten in place (modes 0 and 1 start at row 1); rows beyond it
        // are inserted one at a time as lines are read.
        int nRows = data.nRows();
        error = file.open(directory + name);
        if (error.length() != 0) return;

        //discard header lines
        for (int i = 0; i < headerLength; i++) {
            // Header lines are read and discarded. A file with fewer lines than headerLength fails
            // with the file's error.
            file.readLine();
            if (file.error.length() > 0) {
                error = file.error;
                file.close();
                return;
            }
        }

        //read first line
        ArrayString columnName = new ArrayString(8);
        // The first line after the header gives the column names; resetDelimited splits it and
        // returns the number of fields.
        int dataNCols = columnName.resetDelimited(file.readLine(), delimiter);
        error = file.error;
        if (error.length() != 0) {
            file.close();
            return;
        }

        //create the columns
        for (int i = 0; i < dataNCols; i++) {
            // Every column starts as Strings ('S'); simplify converts types after all rows are
            // read.
            error = data.insertColumnIfNeeded(
                origNCols + i + 1, 'S', columnName.get(i));
            if (error.length() != 0) {
                file.close();
                return;
            }
        }

        //read the data
        int curNCols = dataNCols;
        // curNRows starts at origNRows, which is 0 in modes 0 and 1.
        int curNRows = origNRows;
        // Any progress already reported (capped at 50) becomes the starting point, and the file's
        // bytes are spread over the rest up to 95. Example: pStart 0 and half the bytes read gives
        // 5 + 45 = 50.
        double pStart = Math2.minMax(0, 50, percentDone.get());
        double pTrans = 90 - pStart;
        int lastDataRow = nRows;
        int rowNumber = 1;
        // The loop runs until readLine leaves an error on the file, which is how the end of the
        // file shows up.
        while (file.error.length() == 0) {
            // Progress and cancel checks run every 50 rows. In mode 2 the count starts at
            // origNRows, so the first check comes when that count reaches a multiple of 50.
            if (curNRows % 50 == 0) {
                percentDone.set(5 + pStart + file.bytesRead() * pTrans / file.getSize());
                if (cancelled.yes()) {
                    file.close();
                    error = MustBe.error(className, OpenCancelled);
                    cancelled.set(2);
                    return;
                }
            }

            //insert row if beyond the end
            curNRows++;
            // A row is inserted before its line is read, including for the read that reaches the
            // end of the file. The trim after the loop removes it again.
            if (curNRows > nRows) {
                error = data.insertRows(curNRows, 1);
                if (error.length() != 0) {
                    file.close();
                    return;
                }
            }

            //read the next line
            int readNCols = columnName.resetDelimited(file.readLine(), delimiter);

            //if read more columns than read before, create column(s)
            for (int col = 0; col < readNCols; col++) {
                // A line with more fields than any earlier line gets new columns named by
                // position. Example: in mode 0 with three names, a four-field line adds "Column
                // 4".
                if (col >= curNCols) {
                    error = data.insertColumnIfNeeded(
                        origNCols + col + 1, 'S', "Column " + (origNCols + col + 1));
                    if (error.length() != 0) {
                        file.close();
                        return;
                    }
                }
    
                //set the value
                data.setString(origNCols + col + 1, curNRows, columnName.get(col));
            }
            // curNCols holds the widest line so far, so later columns are created only once.
            curNCols = Math.max(curNCols, readNCols);

            // Only rows whose line gave at least one field move lastDataRow forward.
            if (readNCols > 0)
                lastDataRow = curNRows;
        }

        //remove unused rows at end
        curNRows = Math.max(nRows, lastDataRow);
        // Rows after the last row that had fields are deleted, but never rows that existed before
        // the load. Example: mode 2 with 10 rows and 3 data lines fills rows 11–13; the row added
        // for the end-of-file read becomes row 14 and is deleted.
        if (curNRows < data.nRows())
            data.deleteRows(curNRows + 1, data.nRows());

        file.error = "";  //reading ends with an error at the end of the file
        file.close();

        //simplify
        percentDone.enter(95, 5);
        // Columns read as Strings are passed to the simplify step, with its progress mapped into
        // 95–100.
        error = data.simplifyAllColumns(simplify, cancelled, percentDone);
        percentDone.exit(95, 5);

    }

    /**
     * This opens/reads a comma-delimited text file.
     * The text file is read in as Strings.
     *
     * @see #openDelimited
     */
    void openComma(Data data, int mode, 
        String commaDirectory, String commaName, int commaHeaderLength,
        int simplify) {

        // The comma, tab and space loaders differ only in the delimiter they pass to
        // openDelimited, which does all the work.
        openDelimited(',', data, mode, 
            commaDirectory, commaName, commaHeaderLength, simplify);
    }

    /**
     * This opens/reads a tab-delimited text file.
     * The text file is read in as Strings.
     *
     * @see #openDelimited
     */
    void openTab(Data data, int mode, 
        String commaDirectory, String commaName, int commaHeaderLength,
        int simplify) {

        openDelimited('\t', data, mode, 
            commaDirectory, commaName, commaHeaderLength, simplify);
    }

    /**
     * This opens/reads a space-delimited text file.
     * The text file is read in as Strings.
     *
     * @see #openDelimited
     */
    void openSpace(Data data, int mode, 
        String commaDirectory, String commaName, int commaHeaderLength,
        int simplify) {

        openDelimited(' ', data, mode, 
            commaDirectory, commaName, commaHeaderLength, simplify);
    }

    /**
     * This opens/reads a columnar text file.
     * Columns are separated by character positions which are blank on all lines.
     * The text file is read in as Strings.
     *
     * @param data the base Data object
     * @param mode one of the modes described for the DataOpen class.
     * @param commaDirectory the file's directory
     * @param commaName the file's name
     * @param commaHeaderLength the number of lines to skip at the start of the file
     *    (before the line with columnNames).
     * @param simplify the simplify setting passed to the Data object
     */
    void openColumnar(Data data, int mode, 
        String commaDirectory, String commaName, int commaHeaderLength,
        int simplify) {

        final int initNFields = 256;
        int origNRows = 0, origNCols = 0;
        if (mode == 0) data.reset(FileType.columnar, commaDirectory, commaName, simplify, commaHeaderLength, "");
        else if (mode == 1) {
            origNCols = data.nCols();
        } else if (mode == 2) {
            origNRows = data.nRows();
        }

        // First pass: the whole file is read only to find which character positions are blank on
        // every line.
        error = file.open(commaDirectory + commaName);
        if (error.length() != 0) return;

        //discard header lines
        for (int i = 0; i < commaHeaderLength; i++) {
            // Header lines are skipped in both passes, so they do not affect the column positions
            // or the names.
            file.readLine();
            if (file.error.length() > 0) {
                error = file.error;
                file.close();
                return;
            }
        }

        //read the file and mark the positions which are blank on all lines
        ArrayBoolean nonBlankCol = new ArrayBoolean(initNFields);
        // The names line is part of the blank-position scan, so wide names also widen their
        // fields.
        String line = file.readLine();

        while (file.error.length() == 0) {
            if (trace) System.err.println(line);

            //make nonBlankCol have as many cols as line
            int tL = line.length();
            // The array grows to the longest line seen. New positions start as true (blank) and
            // only become false when some line has a non-space there.
            if (tL > nonBlankCol.getSize()) {
                int tC = nonBlankCol.getSize();
                for (int i = tC; i < tL; i++) 
                    nonBlankCol.add(true);
            }

            //unmark cols that aren't blank in this line
            for (int col = 0; col < tL; col++)
                if (line.charAt(col) != ' ')
                    nonBlankCol.set(col, false);

            line = file.readLine();
        }
        // Clears the end-of-file error left by the first pass before the file is reopened.
        file.error = "";

        //generate column starts
        ArrayInt colStart = new ArrayInt(4);
        // A field starts wherever a blank position is followed by a non-blank one; lastWasBlank
        // starts true so position 0 can start a field. Example: lines "ab  cd" and "x   ef" leave
        // positions 2 and 3 blank, giving starts 0 and 4.
        boolean lastWasBlank = true;
        int nCols = nonBlankCol.getSize();
        for (int col = 0; col < nCols; col++) {
            boolean lwb = lastWasBlank;
            lastWasBlank = nonBlankCol.get(col);
            if (lwb && !lastWasBlank)
                colStart.add(col);
        }
        // The field count is taken before the sentinel nCols is appended. Field i then spans
        // colStart[i] up to colStart[i+1]. In the example, the fields are 0–4 and 4–6.
        int dataNCols = colStart.getSize();
        colStart.add(nCols);
        // The file is closed and opened again, so the second pass starts from byte 0.
        file.close();

        //open the file again
        error = file.open(commaDirectory + commaName);
        if (error.length() != 0) return;

        //discard header lines
        for (int i = 0; i < commaHeaderLength; i++) {
            file.readLine();
            if (file.error.length() > 0) {
                error = file.error;
                file.close();
                return;
            }
        }

        //read first line
        line = file.readLine();
        error = file.error;
        if (error.length() != 0) {
            file.close();
            return;
        }

        //create the columns
        for (int i = 0; i < dataNCols; i++) {
            // Each name is the text of the first line between that field's boundaries, with
            // doubled quotes removed.
            error = data.insertColumnIfNeeded(
                origNCols + i + 1, 'S', 
                String2.removeDoubledQuotes(
                String2.substring(line, colStart.ar[i],
                colStart.ar[i + 1])));
            if (error.length() != 0) {
                file.close();
                return;
            }
        }

        //read the file
        int dataRowN = origNRows;
        // nRows marks how many rows already existed; dataRowNLast tracks the last row that got a
        // non-empty cell.
        int nRows = data.nRows();
        int dataRowNLast = 0;
        line = file.readLine();
        String s;
        while (file.error.length() == 0) {

            // Progress and cancel are checked every 50 rows; progress is the share of bytes read,
            // mapped to 5–95.
            if (dataRowN % 50 == 0) {
                percentDone.set(5 + file.bytesRead() * 90.0 / file.getSize());
                if (cancelled.yes()) {
                    file.close();
                    error = MustBe.error(className, OpenCancelled);
                    cancelled.set(2);
                    return;
                }
            }

            //insert row if at end of data
            dataRowN++;
            // Rows past the current end are inserted one at a time, as openDelimited does.
            if (dataRowN > nRows) {
                error = data.insertRows(dataRowN, 1);
                if (error.length() != 0) {
                    file.close();
                    return;
                }
            }

            //populate the columns
            for (int i = 0; i < dataNCols; i++) {
                 // Each field is trimmed. Empty fields leave the cell unset and do not count as
                 // data for the trailing-row trim.
                 s = String2.substring(line, colStart.ar[i], colStart.ar[i + 1]).trim();
                 if (s.length() > 0) {
                     data.setString(origNCols + i + 1, dataRowN, s);
                     dataRowNLast = dataRowN;
                 }
             }

            line = file.readLine();
        }

        file.error = "";  //reading ends with an error at the end of the file
        file.close();

        //remove unused rows at end
        int ti = Math.max(nRows, dataRowNLast);
        // Trailing rows with no non-empty cell are deleted, but never rows that existed before.
        // Example: 10 existing rows and data last found on row 14 in mode 2 keeps 14 rows.
        if (ti < data.nRows()) 
            data.deleteRows(ti + 1, data.nRows());

        //simplify
        percentDone.enter(95, 5);  
        error = data.simplifyAllColumns(simplify, cancelled, percentDone);
        percentDone.exit(95, 5);
    }

    /**
     * This opens a file via the external DATALOAD.EXE converter 
     * (which converts it to a temporary dBASE file)
     * and then reads the dBASE file.
     */
    void openMSWindows(Data data, int mode, String directory, String name,
        int simplify) {

        // The "cohort" system property names the directory holding DATALOAD.EXE and the temporary
        // .dbf file. It is joined to file names by plain concatenation.
        String cohortDir = System.getProperty("cohort");
        String tmpName = File2.getTmpName(cohortDir, "tmp", 10, ".dbf");
        // Remembered so that the name and trim fixes below touch only the newly added columns.
        int origNCols = mode == 1? data.nCols() : 0;

        // The converter writes the input file as a dBASE file with the "/e/u" options appended to
        // the output path; its console output comes back as the result.
        error = runDataLoad(directory + name, "", 
            cohortDir + tmpName, "/e/u", cancelled, percentDone);
        // runDataLoad has already deleted the partial output when it sees a cancel, so the load
        // just ends with no error.
        if (cancelled.ack()) {
            error = "";
            return;
        }
        if (error.startsWith("DataOpen.openMSWindows")) {
            return;
        }
        // The converter's output is not taken as failure by itself. Success is judged by whether
        // the temporary file exists, and the output is only added to later error messages.
        String errorMessage = error;
        error = "";
        if (!File2.isFile(cohortDir + tmpName)) {
            error = 
                "DataOpen.openMSWindow:\n" +
                "File not found:\n  " + cohortDir + tmpName + 
                "\nError from DataLoad:\n  " + errorMessage;
            return;
        }

        //open the file
        openDbase(data, mode, cohortDir, tmpName, simplify);
        // If the dBASE read fails, the converter's output and the dBASE error are combined, and
        // the temporary file is still deleted.
        if (error.length() > 0) {
            error = 
                "Error from DataOpen.openMSWindows\n" +
                "(" + cohortDir + tmpName + "):\n" +
                errorMessage + "\n" + 
                error;
            File2.delete(cohortDir, tmpName);  
            return;
        }

        //fix up the new columns
        if (mode == 0 || mode == 1) {
            // Underscores in new column names become spaces, for example "RAIN_MM" becomes "RAIN
            // MM". Mode 2 adds no columns, so names stay as they are.
            for (int col = origNCols + 1; col <= data.nCols(); col++) 
                data.setName(col, String2.replaceAll(data.getName(col), '_', ' '));
        }
        // Trims String cells of the new columns. In mode 2, origNCols is 0, so every column is
        // trimmed.
        data.trimAllStringData(origNCols + 1, data.nCols());

        if (mode == 0) {
            // In mode 0 the data is repointed from the temporary dBASE file to the original
            // directory, with a .dt name and type.
            data.setFileType(FileType.dt);   //so future saves are as .dt
            data.setFileDirectory(directory);
            data.setFileName(File2.forceExtension(name, ".dt"));
        }

        //get rid of the temporary file
        File2.delete(cohortDir, tmpName);
    }

    /**
     * This runs DATALOAD.EXE (in the "cohort" system property directory)
     * to convert a file. This is only available on Windows.
     *
     * @param in the name of the import file
     * @param po text appended to the import file name
     * @param out the name of the export file
     * @param params text appended to the export file name (e.g., "/e/u")
     * @param cancelled is checked periodically while the process runs. It may be null.
     * @param done is used to report progress. It is ignored if null.
     * @return the output of DATALOAD.EXE or an error message 
     *    ("" if cancelled)
     */
    public static String runDataLoad(String in, String po, String out, String params,
        Cancelled cancelled, PercentDone done) {

        // On any other platform, the returned text is what the caller sees, and no process starts.
        if (!Swing2.OSIsWindows) {
            return "DataOpen.runDataLoad is only available on Windows.";
        }
        Process process = null;
        String errorMessage = "";
        String cohortDir = System.getProperty("cohort");
        try {
            // Each path is quoted as one argument. po is appended inside the input's quotes and
            // params inside the output's quotes.
            process = Runtime.getRuntime().exec(
                "\"" + cohortDir + "DATALOAD.EXE\" \"" + in + po + "\" \"" + 
                out + params + "\"");

            //sleep until process is done or until it is cancelled
            int terminator = 0; 
            int time = 0; 
            // Polls every 100 ms until the process exits or a cancel is seen.
            while (terminator == 0) {
                Math2.sleep(100);

                time += 100;
                // Once per second, progress is set to time/2000, which rises from 0 to 49 over 98
                // seconds. After that, time is held at 98000, so progress stays at 49 while the
                // cancel check still runs each second.
                if (time % 1000 == 0) {
                    if (time <= 98000) {
                        if (done != null)
                            done.set(time / 2000); 
                    } else {
                        time = 98000;
                    }

                    //handle cancelled
                    if (cancelled != null && cancelled.yes()) {
                        // On cancel the process is destroyed, any partial output file is deleted,
                        // and "" is returned.
                        process.destroy();
                        File2.delete(File2.dirPart(out), File2.namePart(out));
                        cancelled.set(2);
                        return "";
                    }
                }

                try {
                    // Process.exitValue throws IllegalThreadStateException while the process is
                    // still running. The empty catch just keeps the loop waiting.
                    process.exitValue(); //throws an exception if not yet terminated
                    terminator = 1; 
                } catch (Throwable t) {
                }

            }

            // Reads, in a single call, only the output bytes available at this point, and decodes
            // them with the platform's default charset.
            InputStream inputStream = process.getInputStream();
            byte bytearray[] = new byte[inputStream.available()]; 
            inputStream.read(bytearray);
            errorMessage = new String(bytearray);

        } catch (Throwable t) {
            // On any failure the process is destroyed if it exists, the output file is removed,
            // and the logged message is returned.
            if (process != null)   
                process.destroy(); 
            File2.delete(File2.dirPart(out), File2.namePart(out));
            errorMessage = MustBe.throwable("DataOpen.runDataLoad", t);
            Log.println(errorMessage);
            return errorMessage;
        }

        // Progress is left at 50. openDbase starts its own progress from the current value, so in
        // openMSWindows the dBASE read fills 55–95.
        if (done != null)
            done.set(50);
        Log.println("DataOpen.runDataLoad" + 
            "\n (in=" + in + po + ", out=" + out + params + "):\n" + errorMessage);
        return errorMessage;
    }

    /**
     * This opens/reads a dBASE file.
     */
    void openDbase(Data data, int mode, String directory, String name, 
        int simplify) {

        int dataNCols = 0;
        int date[] = new int[7];
        // fieldWidths and fieldIsDate are parallel lists with one entry per field descriptor, in
        // file order.
        ArrayInt fieldWidths = new ArrayInt(4);
        ArrayBoolean fieldIsDate = new ArrayBoolean(4);

        //initialize
        int origNRows = 0, origNCols = 0;
        if      (mode == 0) data.reset(FileType.dbase, directory, name, simplify, 0, "");
        else if (mode == 1) origNCols = data.nCols();
        else if (mode == 2) origNRows = data.nRows();
        // Rows up to nRows are reused; the insert below adds only what is needed beyond them.
        int nRows = data.nRows();
        error = file.open(directory + name);
        if (error.length() != 0) return;

        //read the version byte
        int version = file.readUnsignedByte();
        // Only these version bytes are accepted. The fixed header read next is 32 bytes: version
        // 1, date 3, record count 4, header length 2, record length 2, reserved 20.
        if (version != 3  && version != 0x43 && version != 0x63 && 
                             version != 0x83 && version != 0x8b) {
            error = MustBe.error(className, 
                "File is not a dBASE file (" + version + ").");
            return;
        }

        //skip the date of last update
        file.skipBytes(3); 

        //read number of records
        int records = file.readIntelInt();

        //read headerLength = total bytes in header
        int headerLength = file.readIntelUnsignedShort();
                                      
        //read record length
        file.readIntelUnsignedShort();

        //skip 20 reserved bytes
        file.skipBytes(20);

        //read each field descriptor (the header ends with 13)
        for (byte terminator = file.readByte(); terminator != 13; terminator = file.readByte()) {
            // Each field descriptor is 32 bytes, and the list ends with byte 13. The byte read as
            // terminator is also the first character of the field name, so it is joined to the
            // next 9 bytes to form the 10-byte name.
            error = file.error;
            if (error.length() != 0) {
                file.close();
                return;
            }

            //read the column's name
            String columnName = String2.ASCIIZToString(((char)terminator) + file.readASCII(9));

            // Skips the byte that follows the 10-byte name, before the type byte.
            file.readASCII(1);

            //read the field type
            char fieldType = (char)file.readByte();
            // dBASE type mapping: D, N and F become double columns ('d'), L becomes 'c', M becomes
            // 'i', and C or any other type becomes String ('S').
            char colType;
            if (fieldType == 'D' || fieldType == 'N' || fieldType == 'F')
                colType = 'd';
            else if (fieldType == 'L')
                colType = 'c';
            else if (fieldType == 'C')
                colType = 'S';
            else if (fieldType == 'M') //memo
                colType = 'i';
            else colType = 'S';

            // D fields are remembered so their text can be turned into a day number and formatted
            // after simplify.
            fieldIsDate.add(fieldType == 'D');

            dataNCols++;
            error = file.error;
            if (error.length() == 0)
                error = data.insertColumnIfNeeded(origNCols + dataNCols, colType, columnName);
            if (error.length() != 0) {
                file.close();
                return;
            }

            // 4 skipped bytes, 1 width byte and 15 skipped bytes complete the 32-byte descriptor.
            file.skipBytes(4);

            //read field length
            fieldWidths.add(file.readUnsignedByte());

            file.skipBytes(15);
        }
        
        //position to the first record
        file.skipBytes(headerLength - (33 + 32 * dataNCols));

        // Skips from the end of the descriptors to the first record. 33 + 32n counts the 32-byte
        // header, n descriptors and the terminator byte. Example: 3 fields with headerLength 130
        // skips 130 - 129 = 1 byte.
        double pStart = Math2.minMax(0, 50, percentDone.get());
        // Records are spread from 5 + pStart to 95. Example: when called from openMSWindows,
        // pStart is 50, so halfway through the records progress is 5 + 50 + 20 = 75.
        double pTrans = 90 - pStart;

        error = file.error;
        // Rows are added for every record, deleted ones included. Example: mode 2 with 10 rows and
        // 5 records adds rows 11–15.
        if (error.length() == 0) 
            error = data.insertRows(nRows + 1, Math.max(0, origNRows + records - nRows)); 
        if (error.length() != 0) {
            file.close();
            return;
        }

        //read the data
        int rowNumber = origNRows;
        for (int record = 0; record < records; record++) {

            if (cancelled.yes()) {
                file.close();
                error = MustBe.error(className, OpenCancelled);
                cancelled.set(2);
                return;
            }

            percentDone.set(5 + pStart + record * pTrans / records);

            //the first byte is '*' (42) if the record is deleted
            byte b = file.readByte();
            /**
             * A record whose first byte is '*' (42) is deleted: its bytes are skipped and
             * rowNumber does not advance.
             */
            if (b != 42)
                rowNumber++;

            for (int col = 0; col < dataNCols; col++) {
                if (b != 42) {
                    // Each field is read by its declared width from the descriptor.
                    String value = file.readASCIIZ(fieldWidths.ar[col]);
                    if (fieldIsDate.get(col)) {
                        // A date field's text is split into its first four, next two and next two
                        // characters, for example "19990315" gives 1999, 3, 15. The remaining
                        // elements of date stay 0, and String2 turns the array into a day number.
                        date[0] = String2.toInt(String2.copy(value,  0, 4));
                        date[1] = String2.toInt(String2.copy(value,  4, 2));
                        date[2] = String2.toInt(String2.copy(value,  6, 2));
                        data.setDouble(origNCols + col + 1, rowNumber, String2.ymdhms3ToJulian(date));
                    } else {
                        data.setString(origNCols + col + 1, rowNumber, value);
                    }
                } else {
                    // Skipping a deleted record's fields keeps the reader aligned on the next
                    // record.
                    file.skipBytes(fieldWidths.ar[col]);
                }
                error = file.error;
                if (error.length() != 0) {
                    file.close();
                    return;
                }
            }
        }
        // After the file is closed, rows inserted for deleted records are trimmed. Example: 5
        // records of which 1 is deleted fills rows 11–14 in mode 2, so row 15 is removed.
        file.close();

        //remove unused rows at end
        if (Math.max(rowNumber, nRows) < data.nRows()) 
            data.deleteRows(Math.max(rowNumber, nRows) + 1, data.nRows());

        //simplify
        percentDone.enter(95, 5);  
        error = data.simplifyAllColumns(simplify, cancelled, percentDone);

        //format the date columns
        for (int i = 0; i < dataNCols; i++) {
            if (fieldIsDate.get(i)) {
                // D columns get format codes 10, 35 and width 10, the same codes openODBC gives
                // DATE columns. This is set after simplify has run.
                data.setFormat(origNCols + i + 1, 10, 35);
                data.setWidth(origNCols + i + 1, 10);
            }
        }
        percentDone.exit(95, 5);
    }

    /**
     * This opens/imports data from a user defined binary file.
     *
     * @param structureString a user-supplied string describing the 
     *    structure of each record of the binary file, 
     *    e.g., "2R8 i4 a10". Each field is [quantity]type size.
     *    Types: R (Intel real 4,6,8), r (real 4,8), I (Intel int 1,2,4),
     *    i (int 1,2,4,8), U (Intel unsigned 1,2), u (unsigned 1,2),
     *    j (skip bytes), a (chars), c (C string), p (Pascal string).
     *    The spaces are optional.
     */
    void openBinary(Data data, int mode, 
        String directory, String name, int simplify, int headerLength,
        String structureString) {

        // Without a structure string there is no record layout, so nothing can be read.
        if (structureString == null || structureString.length() == 0) {
            error = MustBe.notEmpty(className + ".openBinary", "Structure");
            return;
        }

        int dataNCols = 0;
        // types and sizes are parallel lists with one entry per field, each field repeated by its
        // quantity, so "2R8" adds two entries to each.
        ArrayChar types = new ArrayChar(4);
        ArrayInt sizes = new ArrayInt(4);
        int origNRows = 0, origNCols = 0;
        if (mode == 0) data.reset(FileType.binary, directory, name, simplify, headerLength, structureString);
        else if (mode == 1) {
            origNCols = data.nCols();
        } else if (mode == 2) {
            origNRows = data.nRows();
        }
        // Rows up to nRows are overwritten in place; rows past it are inserted as records are
        // read.
        int nRows = data.nRows();

        //parse structureString
        ArrayChar subString = new ArrayChar(4);
        // i always points one past the current character ch.
        int i = 0; //pos in structureString
        char ch = String2.charAt(structureString, i++);
        while (ch == ' ') 
            ch = String2.charAt(structureString, i++);
        // Parsing stops once i runs past the string or ch becomes char 0.
        while (i <= structureString.length() &&
               ch != (char)0) {
            int quantity;
                
            // An optional repeat count comes before the type. Anything outside 1–32000 is
            // rejected.
            if ("1234567890".indexOf(ch) >= 0) {
                //read repeat quantity number
                subString.clear();
                while ("1234567890".indexOf(ch) >= 0) {
                    subString.add(ch);
                    ch = String2.charAt(structureString, i++);
                }
                quantity = String2.toInt(subString.toString());
                if (quantity < 1 || quantity > 32000) {
                    file.close();
                    error = MustBe.between(className + ".openBinary",
                        "Quantity", quantity, 1.0, 32000.0);
                    return;
                }
                //skip white space between quantity number and char type
                while (ch == ' ') ch = String2.charAt(structureString, i++);
            } else {
                quantity = 1;
            }
            
            //read single character type
            char tType = ch; 
            // Only these ten letters are valid types; any other character ends the parse with an
            // error.
            if ("RrIiUujacp".indexOf(tType) >= 0) {
                for (int j = 0; j < quantity; j++)
                    types.add(tType);

                //read number of bytes
                ch = String2.charAt(structureString, i++);
                // Every type must be followed by its byte size, also limited to 1–32000. The size
                // is only checked against the type while the first record is read.
                if ("1234567890".indexOf(ch) >= 0) {
                    subString.clear();
                    while ("1234567890".indexOf(ch) >= 0) {
                        subString.add(ch);
                        ch = String2.charAt(structureString, i++);
                    }
                    int tSize = String2.toInt(subString.toString());
                    if (tSize < 1 || tSize > 32000) {
                        file.close();
                        error = MustBe.between(className + ".openBinary",
                            "Size", tSize, 1.0, 32000.0);
                        return;
                    }

                    for (int j = 0; j < quantity; j++)
                        sizes.add(tSize);

                    //determine the column type
                    int tType2;
                    // Column types: R8, r8 and R6 become 'd'; R4 and r4 become 'f'; i8 becomes
                    // 'l'; i4 and u2 become 'i'; i2 and u1 become 's'; i1 becomes 'B'; j gets no
                    // column; every other combination gets 'S'.
                    if        (Character.toUpperCase(tType) == 'R' && tSize == 8 ||
                                            tType == 'R' && tSize == 6) {
                        tType2 = 'd';
                    } else if (Character.toUpperCase(tType) == 'R' && tSize == 4) {
                        tType2 = 'f';
                    } else if (                 tType == 'i' && tSize == 8) {
                        tType2 = 'l';
                    } else if (                 tType == 'i' && tSize == 4 ||
                                                tType == 'u' && tSize == 2) {
                        tType2 = 'i';
                    } else if (                 tType == 'i' && tSize == 2 || 
                                                tType == 'u' && tSize == 1) {
                        tType2 = 's';
                    } else if (                 tType == 'i' && tSize == 1) {
                        tType2 = 'B';
                    } else if (                 tType == 'j') {
                        tType2 = 'j';   //skipped bytes get no column
                    } else {
                        tType2 = 'S';  
                    }

                    // Each field that is not skipped becomes a column named by position with
                    // spreadsheetColumnName. Example: "2R8 j4 i4" creates columns A and B for the
                    // reals and C for the int.
                    if (tType2 != 'j') {
                        for (int j = 0; j < quantity; j++) { 
                            dataNCols++;
                            error = data.insertColumnIfNeeded(
                                origNCols + dataNCols, (char)tType2, 
                                spreadsheetColumnName(dataNCols));
                            if (error.length() != 0) {
                                return;
                            }
                        }
                    }

                    //skip white space before the next field
                    while (ch == ' ') 
                        ch = String2.charAt(structureString, i++);
                    // Goes straight back to the loop test with ch already on the next field's
                    // first character.
                    continue;
                } else {
                    // Reported when a type letter is not followed by a digit; i-1 is the index
                    // just after the type letter.
                    error = MustBe.error(className + ".openBinary",
                        "No size at position " + (i-1) + ".");
                    return;
                }
            } else {
                if (trace) System.err.println("tType=" + tType + "!");
                error = MustBe.error(className + ".openBinary", 
                    "Unrecognized type: " + tType + ".");
                return;
            }
        }

        // A structure made only of skip fields, such as "j4", would read records but store
        // nothing, so it is rejected.
        if (dataNCols == 0) {
            error = MustBe.error(className, "No columns specified.");
        }
        if (error.length() != 0) {
            return;
        }

        //open the file
        error = file.open(directory + name);
        if (error.length() != 0) return;

        //skip headerLength bytes
        file.skipBytes(headerLength);

        // rowNumber starts at origNRows, which is 0 in modes 0 and 1.
        int rowNumber = origNRows;
        int tNCols = types.getSize();
        // Each pass reads one whole record. The loop ends once a read has set file.error, which
        // happens at the end of the file.
        while (file.error.length() == 0) {

            if (cancelled.yes()) {
                file.close();
                error = MustBe.error(className, OpenCancelled);
                cancelled.set(2);
                return;
            }

            // Progress is the share of bytes read, mapped to 5–95 and updated every 50 records;
            // cancel is checked on every record.
            if (rowNumber % 50 == 0)
                percentDone.set(5 + file.bytesRead() * 90.0 / file.getSize());

            //insert row if at end of data
            rowNumber++;
            // A row is added before each record is read, including the record that runs into the
            // end of the file.
            if (rowNumber > nRows) {
                error = data.insertRows(rowNumber, 1);
                if (error.length() != 0) {
                    file.close();
                    return;
                }
            }

            //read each field
            int dC = 0;
            // dC counts only fields that are stored, so columns stay consecutive when skip fields
            // sit between them.
            for (int fieldNum = 0; fieldNum < tNCols; fieldNum++) {
                char tType = types.ar[fieldNum];
                int tSize = sizes.ar[fieldNum];

                // The upper-case types use FileInput's Intel readers and the lower-case ones its
                // plain readers. An unsupported size stops the load with a message naming the
                // allowed sizes.
                if        (tType == 'R') {
                    double value;  
                         if (tSize == 8) value = file.readIntelDoubleNanCheck();
                    else if (tSize == 6) value = file.readIntelReal6();
                    else if (tSize == 4) value = file.readIntelFloat();
                    else {
                        file.close();
                        error = MustBe.error(className + ".openBinary", 
                        "'R' size must be 4, 6, or 8.");
                        return;
                    }
                    data.setDouble(origNCols + dC + 1, rowNumber, value);
                        
                } else if (tType == 'r') {
                    double value;
                         if (tSize == 8) value = file.readDoubleNanCheck();
                    else if (tSize == 4) value = file.readFloat();         
                    else {
                        file.close();
                        error = MustBe.error(className + ".openBinary",
                            "'r' size must be 4 or 8.");
                        return;
                    }
                    data.setDouble(origNCols + dC + 1, rowNumber, value);

                } else if (tType == 'I') {
                    double value;
                         if (tSize == 4) value = file.readIntelInt();
                    else if (tSize == 2) value = file.readIntelShort();
                    else if (tSize == 1) value = file.readByte();
                    else {
                        file.close();
                        error = MustBe.error(className + ".openBinary",
                            "'I' size must be 1, 2, or 4.");
                        return;
                    }
                    data.setDouble(origNCols + dC + 1, rowNumber, value);

                } else if (tType == 'i') {
                    double value;
                         if (tSize == 8) value = file.readLong();
                    else if (tSize == 4) value = file.readInt();
                    else if (tSize == 2) value = file.readShort();
                    else if (tSize == 1) value = file.readByte();
                    else {
                        file.close();
                        error = MustBe.error(className + ".openBinary",
                            "'i' size must be 1, 2, or 4.");
                        return;
                    }
                    data.setDouble(origNCols + dC + 1, rowNumber, value);

                } else if (tType == 'U') {
                    double value;
                    if      (tSize == 2) value = file.readIntelUnsignedShort();
                    else if (tSize == 1) value = file.readUnsignedByte();          
                    else {
                        file.close();
                        error = MustBe.error(className + ".openBinary",
                            "'U' size must be 1 or 2.");
                        return;
                    }
                    data.setDouble(origNCols + dC + 1, rowNumber, value);

                } else if (tType == 'u') {
                    double value;
                         if (tSize == 2) value = file.readUnsignedShort();
                    else if (tSize == 1) value = file.readUnsignedByte();     
                    else {
                        file.close();
                        error = MustBe.error(className + ".openBinary",
                            "'u' size must be 1 or 2.");
                        return;
                    }
                    data.setDouble(origNCols + dC + 1, rowNumber, value);

                } else if (tType == 'j') {
                    // Skip fields consume their bytes but fill no column.
                    file.skipBytes(tSize);

                } else if (tType == 'a') {
                    data.setString(origNCols + dC + 1, rowNumber, file.readASCII(tSize));

                } else if (tType == 'c') {
                    data.setString(origNCols + dC + 1, rowNumber, file.readASCIIZ(tSize));

                } else if (tType == 'p') {
                    data.setString(origNCols + dC + 1, rowNumber, file.readPascalString(tSize));

                } else {
                    file.close();
                    error = MustBe.error(className + ".openBinary", 
                        "Unrecognized type: " + tType + ".");
                    return;
                }
                if (tType != 'j')
                    dC++;
            }
        }
        
        file.error = "";  //reading ends with an error at the end of the file
        // After closing, the row added for the record that hit the end of the file is removed, but
        // only if rows were added beyond nRows. Example: mode 2 with 10 rows and 3 full records
        // deletes row 14.
        file.close();

        //remove the last (incomplete) row
        if (data.nRows() > nRows)
           data.deleteRows(data.nRows(), data.nRows());

        //simplify
        percentDone.enter(95, 5);
        error = data.simplifyAllColumns(simplify, cancelled, percentDone);
        percentDone.exit(95, 5);        
    }

    /**
     * Import Lotus .wk1 (version 1) file.
     */
    void openLotus1(Data data, int mode, 
        String dir, String name, int simplify) {
        // Lotus labels are read as zero-terminated strings.
        openLowLotus1(FileType.lotus1, mode, dir, name, data, simplify, false);
    }

    /**
     * Import Quattro Pro .wk1 file (with Pascal strings).
     */
    void openQuattro(Data data, int mode, String dir, String name,
        int simplify) {
        // Same record walk as Lotus, with labels read as Pascal strings.
        openLowLotus1(FileType.quattro, mode, dir, name, data, simplify, true);
    }


    /**
     * Import Lotus .wk1 (version 1) style file.
     * All cells are read as Strings; the first row of the range 
     * becomes the column names.
     *
     * @param fileType either FileType.lotus1 or quattro
     * @param mode one of the modes described for the DataOpen class.
     * @param dir the file's directory
     * @param name the file's name
     * @param data the base Data object
     * @param simplify the simplify setting passed to the Data object
     * @param pascalStrings true if labels are stored as Pascal strings
     */
    void openLowLotus1(
            int fileType, int mode, String dir, String name, Data data,
            int simplify, boolean pascalStrings) {

        // dataNRows and dataNCols stay 0 until the range record arrives. Until then every cell
        // falls outside the range check and is ignored.
        int origNRows = 0, dataNRows = 0, origNCols = 0, dataNCols = 0;

        if (mode == 0) data.reset(fileType, dir, name, simplify, 0, "");
        else if (mode == 1) {
            origNCols = data.nCols();
        } else if (mode == 2) {
            origNRows = data.nRows();
        }
        // nCols is the column count before loading. Names from the range's first row go only to
        // columns beyond it.
        int nCols = data.nCols();
        error = file.open(dir + name);
        if (error.length() != 0) return;

        //read each record: opcode, length, info
        int iteration = 0;
        short opcode;
        do {
            iteration++;
            // Progress and cancel are checked every 100 records, using the share of bytes read.
            if (iteration % 100 == 0) {
                percentDone.set(5 + file.bytesRead() * 90.0 / file.getSize());
                if (cancelled.yes()) {
                    file.close();
                    error = MustBe.error(className, OpenCancelled);
                    cancelled.set(2);
                    return;
                }
            }
            // Every record starts with a 2-byte opcode and a 2-byte length, followed by len bytes
            // of content.
            opcode = file.readIntelShort();
            short len = file.readIntelShort();
            error = file.error;
            if (error.length() != 0) {
                file.close();
                return;
            }
                
            if (trace) System.err.println("opcode=" + opcode + " len=" + len);

            if (opcode == 0) { //bof
                file.skipBytes(2);

            } else if (opcode == 6) { //range
                int colRangeLo = file.readIntelUnsignedShort();
                int rowRangeLo = file.readIntelUnsignedShort();
                int colRangeHi = file.readIntelUnsignedShort();
                int rowRangeHi = file.readIntelUnsignedShort();
                // The range gives the sheet size. Example: columns 0–2 and rows 0–10 give 3
                // columns (A, B, C) and 11 rows. Row 0 becomes the names, so 10 data rows are
                // needed; in mode 2 with 5 existing rows, 10 rows are added.
                dataNCols  = colRangeHi - colRangeLo + 1;
                dataNRows  = rowRangeHi - rowRangeLo + 1;
                if (dataNRows < 1 || dataNCols < 1) {
                    file.close();
                    error = MustBe.error(className, 
                        Translate.NotEnoughData + ".");
                    return;
                }
                //create the columns
                for (int col = 0; col < dataNCols; col++)  {
                    error = data.insertColumnIfNeeded(
                        origNCols + col + 1, 'S', spreadsheetColumnName(col + 1));  
                    if (error.length() != 0) {
                        file.close();
                        return;
                    }
                }
                //create the rows
                error = data.insertRows(data.nRows() + 1, 
                    Math.max(0, origNRows + dataNRows - data.nRows() - 1));
                if (error.length() != 0) {
                    file.close();
                    return;
                }
                if (trace) { 
                    Request.pressAnyKey(
                        "nCols=" + data.nCols() + " nRows=" + data.nRows());
                }
                // In a do-while, continue jumps to the loop's end test.
                continue;
                
            } else if (opcode == 13) { //integer
                // Integer cell: 1 skipped byte, column, row, then a 2-byte signed value.
                file.skipBytes(1);
                int c  = file.readIntelUnsignedShort();
                int i3 = file.readIntelUnsignedShort();
                short v = file.readIntelShort();
                // Cells outside the range are ignored. Row 0 holds names; row r is stored at data
                // row origNRows + r.
                if (i3 >= 0 && i3 < dataNRows && c >= 0 && c < dataNCols) {
                    if (i3 == 0) {
                        // Names from row 0 are applied only to columns added by this load, so
                        // existing column names stay as they are.
                        if (origNCols + c + 1 > nCols) 
                            data.setName(origNCols + c + 1, "" + v);
                    } else {
                        data.setString(origNCols + c + 1, origNRows + i3, "" + v);
                    }
                }
                if (trace) System.err.println("int " + i3 + " " + c + " " + v);

            } else if (opcode == 14 || opcode == 16) { //double, formula
                // Number and formula cells share 13 leading bytes (1 + 2 + 2 + 8). The rest of the
                // record, such as a formula body, is skipped with len - 13.
                file.skipBytes(1);
                int c  = file.readIntelUnsignedShort();
                int i3 = file.readIntelUnsignedShort();
                double dv = file.readIntelDoubleNanCheck();
                if (i3 >= 0 && i3 < dataNRows && c >= 0 && c < dataNCols) {
                    if (i3 == 0) {
                        if (origNCols + c + 1 > nCols) 
                            data.setName(origNCols + c + 1, String2.gen(dv, 25, 0));
                    } else {
                        data.setString(origNCols + c + 1, origNRows + i3, String2.gen(dv, 25, 0));
                    }
                }
                if (trace) System.err.println("num/formula " + i3 + " " + c + " " + dv);
                file.skipBytes(len - 13);

            } else if (opcode == 15) { //label
                // Label cell: 1 byte, column, row and 1 more byte make 6 bytes before the text,
                // which fills the remaining len - 6 bytes.
                file.skipBytes(1);
                int c  = file.readIntelUnsignedShort();
                int i3 = file.readIntelUnsignedShort();
                file.skipBytes(1);

                String s = pascalStrings?  
                        file.readPascalString(len - 6) : 
                        file.readASCIIZ(len - 6);

                if (i3 >= 0 && i3 < dataNRows && c >= 0 && c < dataNCols) {
                    if (i3 == 0) {
                        if (origNCols + c + 1 > nCols) 
                            data.setName(origNCols + c + 1, s);
                    } else {
                        data.setString(origNCols + c + 1, origNRows + i3, s);
                    }
                }
                if (trace) System.err.println("num/formula " + i3 + " " + c + " " + s);

            } else {
                //skip unused records
                file.skipBytes(len);
            }
            
        } while (file.error.length() == 0 && opcode != 1); //1 = eof

        // The do-while ends on the end record (opcode 1) or on any read error.
        file.close();

        //simplify
        percentDone.enter(95, 5);  
        error = data.simplifyAllColumns(simplify, cancelled, percentDone);
        percentDone.exit(95, 5);
    }

    /**
     * Import Lotus .wk3 file.
     * All cells are read as Strings; the first row of the range 
     * becomes the column names. Only cells in the first sheet of the range are used.
     */
    void openLotus3(Data data, int mode,
            String dir, String name, int simplify) {

        //multipliers for small numbers (opcode 24)
        double multipliers[] = {5000.0, 500.0, 0.05, 0.005, 0.0005, 5e-05, 0.0625, 0.015625};
        // startSheet comes from the range record. Cells on any other sheet are ignored.
        int dataNCols = 0, dataNRows = 0, startSheet = 0;
        // Buffer for the 10-byte number values read by opcodes 23 and 25.
        byte b2[] = new byte[10];
        int origNRows = 0, origNCols = 0;
        if (mode == 0) data.reset(FileType.lotus3, dir, name, simplify, 0, "");
        else if (mode == 1) {
            origNCols = data.nCols();
        } else if (mode == 2) {
            origNRows = data.nRows();
        }
        // Column count before loading; as in openLowLotus1, only columns beyond it take names from
        // row 0.
        int nCols = data.nCols();
        error = file.open(dir + name);
        if (error.length() != 0) return;

        //read each record: opcode, length, info
        int iteration = 0;
        int opcode;
        do {
            iteration++;
            if (iteration % 100 == 0) {
                percentDone.set(5 + file.bytesRead() * 90.0 / file.getSize());
                if (cancelled.yes()) {
                    file.close();
                    error = MustBe.error(className, OpenCancelled);
                    cancelled.set(2);
                    return;
                }
            }
            // Opcodes and lengths are read unsigned here.
            opcode = file.readIntelUnsignedShort();
            int len = file.readIntelUnsignedShort();
            error = file.error;
            if (error.length() != 0) {
                file.close();
                return;
            }
            if (trace) Request.pressAnyKey("opcode=" + opcode + " len=" + len);

            // Range record content is 12 bytes: two unused shorts, then start row, start sheet and
            // start column, then end row, end sheet and end column. Any further bytes are skipped
            // with len - 12.
            if (opcode == 0) {   //range
                file.readIntelUnsignedShort();   
                file.readIntelUnsignedShort();   
                int startRow = file.readIntelUnsignedShort();
                startSheet = file.readUnsignedByte();
                int startCol = file.readUnsignedByte();
                int endRow = file.readIntelUnsignedShort();
                int endSheet = file.readUnsignedByte();
                int endCol = file.readUnsignedByte();
                dataNCols = endCol - startCol + 1;
                dataNRows = endRow - startRow + 1;
                int nSheets = endSheet - startSheet + 1;
                if (nSheets > 1) {
                    int multipleSheets = 1;
                }
                if (trace) Request.pressAnyKey(
                    "range: " + "startSheet=" + startSheet + " startCol=" + startCol + " startRow=" + startRow + 
                    "endSheet=" + endSheet + " endCol=" + endCol + " endRow=" + endRow);           
                // An empty or reversed range in any dimension stops the load.
                if (dataNCols < 1 || dataNRows < 1 || nSheets < 1) {
                    error = MustBe.error(className, 
                        Translate.NotEnoughData + ".");
                    file.close();
                    return;
                }

                //create the columns
                for (int col = 0; col < dataNCols; col++) {
                    error = data.insertColumnIfNeeded(
                        origNCols + col + 1, 'S', spreadsheetColumnName(col + 1));  
                    if (error.length() != 0) {
                        file.close();
                        return;
                    }
                }

                //create the rows
                error = data.insertRows(data.nRows() + 1, Math.max(0, origNRows + dataNRows - data.nRows() - 1));
                // As in openLowLotus1, one fewer row than the range height is added, because row 0
                // becomes the names.
                if (error.length() != 0) {
                    file.close();
                    return;
                }

                //skip to next record
                file.skipBytes(len - 12);
                continue;

            } else if (opcode == 24) { //small number
                int i3 = file.readIntelUnsignedShort();
                int currentSheet = file.readUnsignedByte();
                int c = file.readUnsignedByte();
                short v = file.readIntelShort();
                double dv;
                // Small number decode. If bit 0 is set, bits 1–3 pick a multiplier and v>>4 is
                // scaled by it. Example: v 53 gives index 2 (0.05) times 3, which is 0.15.
                // Otherwise the value is v>>1, so v 20 gives 10.
                if ((v & 1) == 1) {
                    dv = (v >> 4) * multipliers[v >> 1 & 7];
                } else {
                    dv = v >> 1;
                }
                // Only cells inside the range and on the range's first sheet are kept.
                if (i3 >= 0 && i3 < dataNRows && 
                    c >= 0 && c < dataNCols &&
                    currentSheet == startSheet) {
                    if (i3 == 0) {
                        if (origNCols + c + 1 > nCols) 
                            data.setName(origNCols + c + 1, String2.gen(dv, 25, 0));
                    } else {
                        data.setString(origNCols + c + 1, origNRows + i3, String2.gen(dv, 25, 0));
                    }
                }
                if (trace) Request.pressAnyKey("small number " + i3 + " " + currentSheet + " " + c + " " + dv);
                file.skipBytes(len - 6);

            } else if (opcode == 23 || opcode == 25) { //number, formula
                // Row, sheet and column take 4 bytes and the value 10 bytes, so len - 14 bytes
                // remain to skip.
                int i3 = file.readIntelUnsignedShort();
                int currentSheet = file.readUnsignedByte();
                int c = file.readUnsignedByte();
                file.read(b2, 0, 10);
                double dv = 0.0; //the 10 byte value isn't converted
                if (i3 >= 0 && i3 < dataNRows && 
                    c >= 0 && c < dataNCols &&
                    currentSheet == startSheet) {
                    if (i3 == 0) {
                        if (origNCols + c + 1 > nCols) 
                            data.setName(origNCols + c + 1, String2.gen(dv, 25, 0));
                    } else {
                        data.setString(origNCols + c + 1, origNRows + i3, String2.gen(dv, 25, 0));
                    }
                }
                if (trace) Request.pressAnyKey("num/formula " + i3 + " " + currentSheet + " " + c + " " + dv);
                file.skipBytes(len - 14);

            } else if (opcode == 22) { //label
                // Row, sheet, column and a format byte take 5 bytes; the text fills the remaining
                // len - 5 bytes.
                int i3 = file.readIntelUnsignedShort();
                int currentSheet = file.readUnsignedByte();
                int c = file.readUnsignedByte();
                file.skipBytes(1);                    //ignore format byte

                String s = file.readASCIIZ(len - 5);

                if (i3 >= 0 && i3 < dataNRows && 
                    c >= 0 && c < dataNCols &&
                    currentSheet == startSheet) {
                    if (i3 == 0) {
                        if (origNCols + c + 1 > nCols) 
                            data.setName(origNCols + c + 1, s);
                    } else {
                        data.setString(origNCols + c + 1, origNRows + i3, s);
                    }
                }

            } else {
                //skip over unknowns
                file.skipBytes(len);
            }
            
        } while (opcode != 1); //1 = eof

        // The end test checks only for opcode 1. A read past the end of the file is caught by the
        // error check after each record header instead.
        file.close();

        //simplify
        percentDone.enter(95, 5);
        error = data.simplifyAllColumns(simplify, cancelled, percentDone);
        percentDone.exit(95, 5);
    }

    /** 
     * This converts Excel "rk" representations of numbers to doubles.
     *
     * @param rk the rk representation of a number
     * @return the number as a double (or 1e300 if trouble)
     */
    public double rkToDouble(int rk) {
        double d;
 
        // Bit 1 set: the value is a 30-bit integer in bits 2–31, and the arithmetic shift keeps
        // its sign. Example: rk 26 gives 6, and rk 7 gives 1 and then 0.01 after the divide.
        if ((rk&2) == 2) {
            d = rk>>2;              //integer
        } else {
            //the high 30 bits of a double
            double td = Double.longBitsToDouble((long)(rk&~3) << 32); 
            // Otherwise the top 30 bits become the high half of a double's bit pattern, with the
            // low bits zero. A NaN result returns 1e300.
            if (Math2.isNaN(td))   
                return 1e300;
            try {
                // The double goes through its decimal string form and back. Any exception there is
                // logged and returns 1e300.
                d = Double.valueOf(String.valueOf(td)).doubleValue();
            } catch (Throwable t) {
                Log.println(MustBe.throwable("String2.rkToDouble(" + rk + ")", t));
                return 1e300;
            }
        }

        //the 1's bit means divide by 100
        if ((rk&1) == 0x1) 
            d /= 100.0;

        // The result is then divided by 100 if bit 0 is set.
        return d;
    }

    /** 
     * This imports an Excel .xls file (versions 2, 3, 4).
     * All cells are read as Strings; the first row of the range 
     * becomes the column names.
     */
    void openExcel(Data data, int mode, 
        String dir, String name, int simplify) {

        // fileVersion changes how many attribute bytes each cell record has (3 in version 2, 2
        // otherwise).
        int fileVersion = 0;
        int origNRows = 0, dataNRows = 0, origNCols = 0, dataNCols = 0;
        
        if (mode == 0) data.reset(FileType.excel, dir, name, simplify, 0, "");
        else if (mode == 1) {
            origNCols = data.nCols();
        } else if (mode == 2) {
            origNRows = data.nRows();
        }
        int nCols = data.nCols();

        //open the file
        error = file.open(dir + name);
        if (error.length() != 0) return;

        //read the bof record
        int opcode = file.readIntelUnsignedShort();
        // The first record must be a BOF record; its opcode gives the file version.
        int len = file.readIntelUnsignedShort();
        if (trace) System.err.println("opcode=" + opcode + " len=" + len);
        error = file.error;
        if (error.length() != 0) {
            file.close();
            return;
        }

        //determine file version
        if        (opcode == 9) {
            fileVersion = 2;
        } else if (opcode == 0x209) {
            fileVersion = 3;
        } else if (opcode == 0x409) {
            fileVersion = 4;
        }
        // Only the three BOF opcodes set fileVersion. Any other first record leaves 0 and fails
        // with the 2–4 range message.
        if (fileVersion == 0) {
            error = MustBe.between(className + ".openExcel", "File Version", fileVersion, 2.0, 4.0);
            file.close();
            return;
        }
        Log.println("Excel Version" + fileVersion);

        // The rest of the BOF record is skipped.
        file.skipBytes(len);

        //read each record: opcode, length, info
        int iteration = 0;
        int lowOpcode;
        do {
            iteration++;
            if (iteration % 100 == 0) {
                percentDone.set(5 + file.bytesRead() * 90.0 / file.getSize());
                if (cancelled.yes()) {
                    file.close();
                    error = MustBe.error(className, OpenCancelled);
                    cancelled.set(2);
                    return;
                }
            }
            opcode = file.readIntelUnsignedShort();
            len    = file.readIntelUnsignedShort();
            error = file.error;
            if (error.length() != 0) {
                file.close();
                return;
            }
            if (trace) System.err.println("opcode=0x" +
                String2.intToString(opcode, 3, 16) + " len=" + len);

            // Only the low byte is compared, so the versioned opcodes (for example 0x200 and
            // 0x203) match the same branches as 0 and 3.
            lowOpcode = opcode & 0xff;

            if (lowOpcode == 0) { //dimensions
                // The row and column upper bounds are stored one past the last, hence the -1.
                // Example: columns 0–3 stored as colHi 3 give 3 columns, A to C.
                int rowLo = file.readIntelUnsignedShort();
                int rowHi = file.readIntelUnsignedShort() - 1;
                int colLo = file.readIntelUnsignedShort();
                int colHi = file.readIntelUnsignedShort() - 1;
                if (trace) System.err.println(rowLo + " " + rowHi + " " + colLo + " " + colHi);
                if (colHi < colLo || rowHi < rowLo) {
                    file.close();
                    error = MustBe.error(className, 
                        Translate.NotEnoughData + ".");
                    return;
                }
                dataNCols = colHi - colLo + 1;
                dataNRows = rowHi - rowLo + 1;

                //create the columns
                for (int col = 0; col < dataNCols; col++) {
                    error = data.insertColumnIfNeeded(
                        origNCols + col + 1, 'S', spreadsheetColumnName(col + 1));  
                    if (error.length() != 0) {
                        file.close();
                        return;
                    }
                }

                //create the rows
                error = data.insertRows(data.nRows() + 1, Math.max(0, origNRows + dataNRows - data.nRows() - 1));
                if (error.length() != 0) {
                    file.close();
                    return;
                }
                // Only 8 bytes are read; later versions' longer dimension records are covered by
                // skipping len - 8.
                file.skipBytes(len - 8);
                continue;

            } else if (lowOpcode == 2) { //integer
                // Cell records start with row and column (4 bytes) and then 3 (version 2) or 2
                // attribute bytes, so len is reduced by 7 or 6 to track what is left.
                int uRow = file.readIntelUnsignedShort();
                int uCol = file.readIntelUnsignedShort();
                if (fileVersion == 2) {
                    file.skipBytes(3);
                    len -= 7;
                } else {
                    file.skipBytes(2);
                    len -= 6;
                }
                int v = file.readIntelUnsignedShort();
                if (uRow >= 0 && uRow < dataNRows &&
                    uCol >= 0 && uCol < dataNCols) {
                    if (uRow == 0) {
                        if (origNCols + uCol + 1 > nCols) 
                            data.setName(origNCols + uCol + 1, "" + v);
                    } else {
                        data.setString(origNCols + uCol + 1, origNRows + uRow, "" + v);
                    }
                }
                if (trace) System.err.println("word " + (uCol + 1) + " " + (uRow + 1) + " " + v);
                // The value took 2 of the remaining bytes; the rest is skipped.
                file.skipBytes(len - 2);

            } else if (lowOpcode == 3 || lowOpcode == 6 || lowOpcode == 126) { //number, formula, rk
                int uRow = file.readIntelUnsignedShort();
                int uCol = file.readIntelUnsignedShort();
                if (fileVersion == 2) {
                    file.skipBytes(3);
                    len -= 7;
                } else {
                    file.skipBytes(2);
                    len -= 6;
                }
                double dv;
                // RK cells hold a 4-byte rk value that rkToDouble decodes; number and formula
                // cells hold an 8-byte double, and any formula bytes after it are skipped with the
                // remaining len.
                if (lowOpcode == 126) {
                    dv = rkToDouble(file.readIntelInt());
                    len -= 4;
                } else {
                    dv = file.readIntelDoubleNanCheck();
                    len -= 8;
                }
                if (uRow >= 0 && uRow < dataNRows &&
                    uCol >= 0 && uCol < dataNCols) {
                    if (uRow == 0) {
                        if (origNCols + uCol + 1 > nCols) 
                            data.setName(origNCols + uCol + 1, String2.gen(dv, 25, 0));
                    } else {
                        data.setString(origNCols + uCol + 1, origNRows + uRow, String2.gen(dv, 25, 0));
                    }
                }
                if (trace) System.err.println("rk/number/formula " + (uCol + 1) + " " + (uRow + 1) + " " + dv);
                file.skipBytes(len);

            } else if (lowOpcode == 4) { //label
                int uRow = file.readIntelUnsignedShort();
                int uCol = file.readIntelUnsignedShort();
                if (fileVersion == 2) {
                    file.skipBytes(3);
                    len -= 7;
                } else {
                    file.skipBytes(2);
                    len -= 6;
                }
                int nChars;
                // The version 2 label (opcode 4 exactly) has a 1-byte character count; the later
                // label opcode uses a 2-byte count.
                if (opcode == 4) {
                    nChars = file.readUnsignedByte();
                    len--;
                } else {
                    nChars = file.readIntelUnsignedShort();
                    len -= 2;
                }
                String s = file.readASCII(nChars);
                if (uRow >= 0 && uRow < dataNRows &&
                    uCol >= 0 && uCol < dataNCols) {
                    if (uRow == 0) {
                        if (origNCols + uCol + 1 > nCols) 
                            data.setName(origNCols + uCol + 1, s);
                    } else {
                        data.setString(origNCols + uCol + 1, origNRows + uRow, s);
                    }
                }
                if (trace) System.err.println("label " + (uCol + 1) + " " + (uRow + 1) + " " + s);
                // The text and its count have been taken from len; the remaining bytes are
                // skipped.
                file.skipBytes(len - nChars);

            } else if (lowOpcode == 5) { //boolean or error value
                int uRow = file.readIntelUnsignedShort();
                int uCol = file.readIntelUnsignedShort();
                if (fileVersion == 2) {
                    file.skipBytes(3);
                    len -= 7;
                } else {
                    file.skipBytes(2);
                    len -= 6;
                }
                // Boolean and error cells hold a value byte, stored as its number, and a second
                // byte that is read and dropped.
                int v = file.readUnsignedByte();
                file.readUnsignedByte();
                len -= 2;
                if (uRow >= 0 && uRow < dataNRows &&
                    uCol >= 0 && uCol < dataNCols) {
                    if (uRow == 0) {
                        if (origNCols + uCol + 1 > nCols) 
                            data.setName(origNCols + uCol + 1, "" + v);
                    } else {
                        data.setString(origNCols + uCol + 1, origNRows + uRow, "" + v);
                    }
                }
                if (trace) System.err.println("boolerr " + (uCol + 1) + " " + (uRow + 1) + " " + v);
                file.skipBytes(len);

            } else if (lowOpcode == 7) { //string
                // String records have no attribute bytes, so only the count width depends on the
                // opcode.
                int uRow = file.readIntelUnsignedShort();
                int uCol = file.readIntelUnsignedShort();
                int nChars;
                if (opcode == 7) {
                    nChars = file.readUnsignedByte();
                    len--;
                } else {
                    nChars = file.readIntelUnsignedShort();
                    len -= 2;
                }
                String s = file.readASCII(nChars);
                if (uRow >= 0 && uRow < dataNRows &&
                    uCol >= 0 && uCol < dataNCols) {
                    if (uRow == 0) {
                        if (origNCols + uCol + 1 > nCols) 
                            data.setName(origNCols + uCol + 1, s);
                    } else {
                        data.setString(origNCols + uCol + 1, origNRows + uRow, s);
                    }
                }
                if (trace) System.err.println("string " + (uCol + 1) + " " + (uRow + 1) + " " + s);
                file.skipBytes(len - nChars);

            } else {
                //skip over unknowns
                file.skipBytes(len);
            }

        } while (lowOpcode != 10); //10 = eof
        // The loop ends on an end-of-file record (low byte 10) or returns on a read error.
        file.close();

        //simplify
        percentDone.enter(95, 5);
        error = data.simplifyAllColumns(simplify, cancelled, percentDone);
        percentDone.exit(95, 5);
    }


    /**
     * This imports a table from an ODBC data source.
     * All values are read as Strings.
     */
    void openODBC(Data data, int mode, String dataSource, String table, 
            String user, String password, int simplify) {

        // Closed on every exit path below, including the catch.
        Connection connection = null;
        if (dataSource.length() == 0) {
            error = MustBe.notEmpty(className, "ODBC DataSourceName");
            return;
        }
        if (table.length() == 0) {
            error = MustBe.notEmpty(className, "TableName");
            return;
        }

        try {
            // Loads the JDBC-ODBC bridge driver by name so DriverManager can serve "jdbc:odbc:"
            // URLs.
            Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
            String url = "jdbc:odbc:" + dataSource;
            try {
                connection = DriverManager.getConnection(url, user, password);
            } catch (Throwable t) {
                error = MustBe.throwableWithMessage(className, 
                    "Failed to connect to database:" + newline +
                    "  " + url + newline + newline, t);
                return;
            }

            int origNRows = 0, origNCols = 0;
            // Mode 0 resets with the excel type and the fileDirectory and fileName fields. By this
            // point run has removed the user and password from fileName.
            if      (mode == 0) data.reset(FileType.excel, fileDirectory, fileName, simplify, 0, "");
            else if (mode == 1) origNCols = data.nCols();
            else if (mode == 2) origNRows = data.nRows();
            // The query text is built by direct concatenation of the table name taken from the
            // file name.
            Statement statement = connection.createStatement();
            statement.execute("SELECT * FROM " + table);
            ResultSet resultSet = statement.getResultSet();
            ResultSetMetaData metaData = resultSet.getMetaData();
            int dataNCols = metaData.getColumnCount();
            // Every column starts as Strings, named by the result set's column label; JDBC columns
            // are numbered from 1.
            for (int col = 1; col <= dataNCols; col++) {
                error = data.insertColumnIfNeeded(
                    origNCols + col, 'S', metaData.getColumnLabel(col));  
                if (error.length() != 0) {
                    connection.close();
                    return;
                }

                // DATE, TIME, TIMESTAMP and BIT columns get fixed format codes and, for dates and
                // timestamps, a width.
                int colType = metaData.getColumnType(col);
                if (colType == Types.DATE) {
                    data.setFormat(origNCols + col, 10, 35);
                    data.setWidth( origNCols + col, 10);
                } else if (colType == Types.TIME) {
                    data.setFormat(origNCols + col, 11, 1);
                } else if (colType == Types.TIMESTAMP) {
                    data.setFormat(origNCols + col, 10, 33);
                    data.setWidth( origNCols + col, 19);
                } else if (colType == Types.BIT) {
                    data.setFormat(origNCols + col, 9, 1);
                }
            }

            //read the rows
            int row = 0;
            // Progress reaches 95 at tWork rows and stays there, since the total row count is not
            // known in advance. Example: row 2500 gives 5 + 2500×90/10000 = 27.5.
            int tWork = 10000;
            while (resultSet.next()) {
                row++;
                percentDone.set(5 + Math.min(tWork, row) * 90.0 / tWork);

                if (cancelled.yes()) {
                    connection.close();
                    error = MustBe.error(className, OpenCancelled);
                    cancelled.set(2);
                    return;
                }

                // Rows are ensured one at a time, so the table grows as results arrive.
                error = data.ensureRows(origNRows + row);
                if (error.length() != 0) {
                    connection.close();
                    return;
                }

                ResultSetMetaData metaData1 = resultSet.getMetaData();
                for (int col = 1; col <= dataNCols; col++) {
                    String s;
                    int colType = metaData1.getColumnType(col);
                    // Date and time values are turned into their JDBC toString text; every other
                    // type goes through getString.
                    if      (colType == Types.NULL) s = null;
                    else if (colType == Types.DATE) {
                        java.sql.Date date = resultSet.getDate(col);
                        s = date == null? null : date.toString();
                    } else if (colType == Types.TIME) {
                        java.sql.Time time = resultSet.getTime(col);
                        s = time == null? null : time.toString();
                    } else if (colType == Types.TIMESTAMP) {
                        java.sql.Timestamp timestamp = resultSet.getTimestamp(col);
                        // The space between the date and time parts of the timestamp text becomes
                        // ':'.
                        s = timestamp == null? null : 
                            String2.replaceAll(timestamp.toString().trim(), " ", ":");
                    } else s = resultSet.getString(col);
                    
                    // SQL NULLs, and cells of NULL type, leave the cell unset.
                    if (s != null) 
                        data.setString(origNCols + col, origNRows + row, s);
                }
            }
            connection.close();

        } catch (Throwable t) {
            // Any failure after connecting is logged and kept in error; the connection is then
            // closed if it was opened.
            error = MustBe.throwable(className, t);
            Log.println(error);
            try {
                if (connection != null) {
                    connection.close();
                }
            } catch(Throwable t2) {
                Log.println(MustBe.throwable(className, t2));
            }
        }

        //simplify
        percentDone.enter(95, 5);
        // Simplify runs even after a failure in the try block. Its message is kept only when no
        // earlier error exists, so the first error wins.
        String se = data.simplifyAllColumns(simplify, cancelled, percentDone);
        if (error.length() == 0) 
            error = se;
        percentDone.exit(95, 5);
        percentDone.set(100);
    }

    /**
     * Open a Microstat binary data file.
     */
    void openMicrostat(Data data, int mode, String directory, String name,
        int simplify) {

        // rowN and en are parallel lists with one entry per column header.
        ArrayInt rowN = new ArrayInt(4);
        ArrayInt en = new ArrayInt(4);
        int origNRows = 0, origNCols = 0;
        
        if (mode == 0) data.reset(FileType.microstat, directory, name, simplify, 0, "");
        else if (mode == 1) {
            origNCols = data.nCols();
        } else if (mode == 2) {
            origNRows = data.nRows();
        }

        //open the file
        error = file.open(directory + name);
        if (error.length() != 0) 
            return;

        //check the file's signature
        int v = file.readInt();
        // The first four bytes must match this signature, read with the plain (non-Intel) int
        // reader.
        if (v != 0xF7F6F5F4) {         
            file.close();
            error = MustBe.error(className, 
                "This is not a Microstat data file (" + v + ").");
            return;
        }

        // 20 bytes are skipped, then the column count is read, then 50 more bytes are skipped.
        file.skipBytes(20);
        int dataNCols = file.readIntelUnsignedShort();
        file.skipBytes(50);

        //read all of the column headers
        int maxRowN = 0;
        // Each column header is 159 bytes: a 9-byte name, 31 skipped bytes, a 4-byte row count,
        // the 2-byte en value and 113 skipped bytes. Every column is created as double.
        for (int col = 0; col < dataNCols; col++) {

            String columnName = file.readASCIIZ(9);

            file.skipBytes(31);

            //read the number of rows in this column
            rowN.add(file.readIntelInt());
            // Columns can have different lengths; the longest one sets how many rows are needed.
            maxRowN = Math.max(rowN.ar[col], maxRowN);

            en.add(file.readIntelUnsignedShort());

            file.skipBytes(113);

            error = file.error;
            if (error.length() == 0)
                error = data.insertColumnIfNeeded(
                    origNCols + col + 1, 'd', columnName);  
            if (error.length() != 0) {
                file.close();
                return;
            }
        }

        //ensure there are enough rows
        error = data.insertRows(data.nRows() + 1, 
            Math.max(0, origNRows + maxRowN - data.nRows()));
        // Rows are added up to origNRows + maxRowN. Example: mode 2 with 10 rows and a longest
        // column of 25 adds rows 11–35.
        if (error.length() != 0) {
            file.close();
            return;
        }

        //skip to start of data
        for (int col = 0; col < dataNCols; col++)                   
            file.skipBytes(17 * en.ar[col]);
        // The skip above passes 17 bytes for each unit counted by a column's en value, before the
        // data begins.
        error = file.error;
        if (error.length() != 0) {
            file.close();
            return;
        }

        //read the data, one column at a time
        double nTotal = dataNCols * 1.0 * maxRowN;
        // Values are stored column after column as Intel doubles. A column shorter than maxRowN
        // leaves its lower cells unset.
        for (int col = 0; col < dataNCols; col++) {
            int tRowN = rowN.ar[col];
            for (int row = 0; row < tRowN; row++) {
                if (row % 100 == 0) {
                    // Progress counts cells as if every column had maxRowN rows. If maxRowN is 0
                    // the inner loop never runs, so nTotal 0 is never divided by.
                    percentDone.set(5 + (col * maxRowN + row) * 90.0 / nTotal);
                    if (cancelled.yes()) {
                        file.close();
                        error = MustBe.error(className, OpenCancelled);
                        cancelled.set(2);
                        return;
                    }
                }
                data.setDouble(origNCols + col + 1, origNRows + row + 1, 
                    file.readIntelDoubleNanCheck());
            }

            error = file.error;
            if (error.length() != 0) {
                file.close();
                return;
            }
        }
        file.close();

        //simplify
        percentDone.enter(95, 5);
        error = data.simplifyAllColumns(simplify, cancelled, percentDone);
        percentDone.exit(95, 5);
    }

    /**
     * This opens/imports an Mstat data file 
     * (basename.TXT holds the description, basename.DAT holds the data).
     */
    void openMstat(Data data, int mode, String directory, String name,
        int simplify) {

        // The .TXT description and the .DAT data share this base name. Mode 0 records the .DAT
        // name in the data.
        String baseName = File2.removeExtension(name);
        if (baseName.length() == 0) {
            error = MustBe.notEmpty(className + ".openMstat", "Base name");
            return;
        }
        ArrayInt fieldWidths = new ArrayInt(4);
        int origNRows = 0, origNCols = 0;
        if      (mode == 0) data.reset(FileType.mstat, directory, baseName + ".DAT", simplify, 0, "");
        else if (mode == 1) origNCols = data.nCols();
        else if (mode == 2) origNRows = data.nRows();
        // The .TXT file starts with the record length, row count and variable count (unsigned
        // shorts), then two 65-byte titles that are read and dropped.
        error = file.open(directory + baseName + ".TXT");
        if (error.length() != 0) return;

        //read the record length
        int rl = file.readIntelUnsignedShort();

        //read the number of rows
        int maxrw = file.readIntelUnsignedShort();

        //read the number of variables
        int dataNCols = file.readIntelUnsignedShort();

        //read the titles
        file.readASCIIZ(65);
        file.readASCIIZ(65);

        // 6 bytes are skipped before the column descriptions start.
        file.skipBytes(6);

        //read each column's description
        int totalWidth = 0;
        // Each description is a 65-byte name (trimmed), a 2-byte field width and 4 skipped bytes.
        for (int col = 1; col <= dataNCols; col++) {

            String columnName = file.readASCIIZ(65).trim();

            // A width of exactly 4 marks a float field; any other width is a String field of
            // |width| characters.
            short fw = file.readIntelShort();
            fieldWidths.add(fw); 
            totalWidth += Math.abs(fw);

            //4 = float; else a string field
            char colType = fw == 4 ? 'd' : 'S'; 
           
            error = file.error;
            if (error.length() == 0)
                error = data.insertColumnIfNeeded(
                    col + origNCols, colType, columnName);  
            if (error.length() > 0) {
                file.close();
                return;
            }
  
            file.skipBytes(4);
        }

        //additional bytes per line in .DAT file
        int extra = rl - totalWidth;
        // extra is the rest of the record length after all fields, skipped after each line.
        // Example: rl 20 with widths 4 and -10 gives 14 and extra 6, so each line takes 1 '*' + 4
        // + 10 + 6 = 21 bytes. A negative extra is an error.
        file.close();
        if (extra < 0) {
            error = MustBe.error(className, Translate.ErrorWhileReadingFile + ".");
            return;
        }  

        // All maxrw rows are ensured before any data is read.
        error = data.ensureRows(origNRows + maxrw);
        if (error.length() != 0)  
            return;

        //open the data file
        error = file.open(directory + baseName + ".DAT");
        if (error.length() != 0) 
            return;

        // One line of the .DAT file per row, in file order.
        for (int rw = 1; rw <= maxrw; rw++) { 

           if (cancelled.yes()) {
               file.close();
               error = MustBe.error(className, OpenCancelled);
               cancelled.set(2);
               return;
           }

           // Progress from 5 to 95 by rows read.
           percentDone.set(5 + rw * 90.0 / maxrw);

           //each line starts with '*'
           if (file.readByte() != 42) {
                // A line that does not start with '*' stops the load, keeping the rows already
                // filled.
                file.close();
                error = MustBe.error(className, "Error in file ('*' missing on row " + rw + ").");
                return;
            }

            //read all of the vars on the line
            for (int var = 1; var <= dataNCols; var++) {
                int fw = fieldWidths.ar[var - 1];
                // Float fields are read with the BASIC float reader and widened; string fields are
                // read by width and trimmed.
                if (fw == 4)
                    data.setDouble(origNCols + var, origNRows + rw, 
                        Math2.floatToDouble(file.readIntelBASICFloat()));
                else {
                    String s = file.readASCIIZ(Math.abs(fw)).trim();
                    data.setString(origNCols + var, origNRows + rw, s);
                }
            }

            //skip to next line
            file.skipBytes(extra);
            // A short read sets file.error, which ends the load here.
            error = file.error;
            if (error.length() != 0) {
                file.close();
                return;
            }

        }
        file.close();

        //simplify
        percentDone.enter(95, 5);
        error = data.simplifyAllColumns(simplify, cancelled, percentDone);
        percentDone.exit(95, 5);

    }

    /**
     * Gets data from the clipboard into the data object.
     * The data may be delimited by char 172, commas, or spaces
     * (or be in columnar format).
     * The delimiter is determined by examining the first 3 lines.
     * <br>The data is read in as Strings. Then each column is simplified.
     *
     * @param data the data object to put the clipboard data in. 
     * @param mode one of the modes described for the DataOpen class.
     * @param clipboardDirectory the directory for the data (if mode is 0)
     */
    void openClipboard(Data data, int mode, String clipboardDirectory) {

        try {

            //initialize the opening point
            int oldNCols = data.nCols();
            // oldNCols and oldNRows are the rollback target; mode 0 sets them to 0 after its
            // reset.
            int oldNRows = data.nRows();
            int origNRows = 0, origNCols = 0;
            String errorMessage = "";
            if (mode == 0) {
                // If the given directory does not exist, the data gets the CoHort directory
                // instead.
                if (!File2.isDirectory(clipboardDirectory))
                    clipboardDirectory = File2.whereCoHort();
                // The data is named clipboard.dt with simplify 1.
                data.reset(FileType.dt, clipboardDirectory, "clipboard.dt", 1, 0, "");
                oldNCols = 0;
                oldNRows = 0;
            } else if (mode == 1) origNCols = oldNCols;
            else if (mode == 2)   origNRows = oldNRows;

            percentDone.set(2);
            // An empty clipboard text ends the load with an error.
            String clipboard = Swing2.getClipboard();
            if (clipboard.length() == 0) {
                errorMessage = "There is no data in text format on the clipboard.";
                error = errorMessage;
                return;
            }

            //split the clipboard into lines and remove trailing blank lines
            percentDone.set(4);
            ArrayString s = new ArrayString();
            // Splits the clipboard into lines; trailing blank lines are then dropped so they do
            // not become empty rows.
            s.resetMultiLine(clipboard);
            for (int sub = s.getSize() - 1; sub >= 0 && s.get(sub).trim().length() == 0; sub--) 
                s.delete(sub, sub);

            //determine the delimiter from the first 3 lines
            String s123 = s.get(0) + s.get(1) + s.get(2);
            // char 172 anywhere in the first three lines makes it the delimiter. Failing that,
            // commas in each of the three lines select ','; spaces in each select the fixed-column
            // check; otherwise ' ' is used.
            char delimiter = (char)172;
            if (s123.indexOf(delimiter) < 0) {
                if (s.get(0).indexOf(',') >= 0 &&
                    s.get(1).indexOf(',') >= 0 &&
                    s.get(2).indexOf(',') >= 0) { 
                    delimiter = ',';

                } else if (s.get(0).indexOf(' ') >= 0 && 
                           s.get(1).indexOf(' ') >= 0 &&
                           s.get(2).indexOf(' ') >= 0) {
                    //may be columnar
                    percentDone.enter(8, 92);
                    // Tries fixed columns first, with its progress mapped to 8–100.
                    errorMessage = openColumnarClipboard(data, mode, s, percentDone, cancelled);
                    percentDone.exit(8, 92);
                    // On cancel, columns and rows added beyond the old size are deleted.
                    if (cancelled.yes() || cancelled.ack()) {
                        if (data.nCols() > oldNCols) 
                            data.deleteColumns(oldNCols + 1, data.nCols());
                        if (data.nRows() > oldNRows) 
                            data.deleteRows(oldNRows + 1, data.nRows());
                        cancelled.set(2);
                        return;
                    }
                    // "" means the fixed-column load succeeded and nothing more is needed.
                    if (errorMessage.length() == 0) {
                        percentDone.set(100);
                        return;
                    }
                    // Any other message is a real error: the additions are rolled back and the
                    // message is returned.
                    if (!errorMessage.equals("1")) { //"1" means treat as space-delimited
                        if (data.nCols() > oldNCols) data.deleteColumns(oldNCols + 1, data.nCols());
                        if (data.nRows() > oldNRows) data.deleteRows(   oldNRows + 1, data.nRows());
                        error = errorMessage;
                        return;
                    }
                    errorMessage = "";
                    // "1" means at most one field was found, so the lines are split on spaces
                    // instead.
                    delimiter = ' ';
                } else {
                    delimiter = ' ';
                }
            }
            percentDone.set(8);

            //create the columns (with names from the 1st line)
            ArrayString columnName = new ArrayString(8);
            // The first line gives the column names; each column starts as Strings.
            int pn = columnName.resetDelimited(s.get(0), delimiter);
            for (int i = 0; i < pn; i++) {
                errorMessage = data.insertColumnIfNeeded(
                    origNCols + i + 1, 'S', columnName.get(i));
                if (errorMessage.length() != 0) { error = errorMessage; return; }
            }
            int dataNCols = pn;

            //populate the table
            s.delete(0, 0);  //the name row
            // With the name line removed, sz counts only data lines, and all of their rows are
            // ensured at once.
            int sz = s.getSize();
            errorMessage = data.ensureRows(origNRows + sz);
            if (errorMessage.length() != 0) { error = errorMessage; return; }
            ArrayChar cA = new ArrayChar();
            for (int row = 0; row < sz; row++) {
                // Rows fill progress from 10 to 70; on cancel the additions are rolled back.
                percentDone.set(10 + row * 60.0 / sz);
                if (cancelled.yes()) {
                    if (data.nCols() > oldNCols) data.deleteColumns(oldNCols + 1, data.nCols());
                    if (data.nRows() > oldNRows) data.deleteRows(   oldNRows + 1, data.nRows());
                    cancelled.set(2);
                    return;
                }

                pn = columnName.resetDelimited(s.get(row), delimiter);

                //this line may have more cols than earlier lines
                if (dataNCols < pn) {
                    // Wider lines add columns named by position, as openDelimited does.
                    for (int col = dataNCols; col < pn; col++) {
                        errorMessage = data.insertColumnIfNeeded(
                            origNCols + col + 1, 'S', "Column " + (origNCols + col + 1));
                        if (errorMessage.length() != 0) { error = errorMessage; return; }
                    }
                    dataNCols = pn;
                }

                // Cells are copied as character arrays through the reused buffer cA.
                for (int col = 0; col < pn; col++)
                    data.setArrayChar(origNCols + col + 1, origNRows + row + 1,
                        columnName.getArrayChar(col, cA));

                //free up the memory
                s.set(row, "");  
            }

            //simplify the columns
            double e = 30.0 / Math.max(dataNCols, 1);
            // The last 30% is split evenly across the columns. Example: 3 columns take 70–80,
            // 80–90 and 90–100.
            double ss = 70;
            for (int tnI = 0; tnI < dataNCols; tnI++) {
                percentDone.enter(ss, e);
                // Each column is simplified with setting 1; a cancel here rolls back the whole
                // load.
                data.simplifyColumn(origNCols + tnI + 1, 1, cancelled, percentDone);
                percentDone.exit(ss, e);
                ss += e;
                if (cancelled.yes() ||
                    cancelled.ack()) {
                    if (data.nCols() > oldNCols) data.deleteColumns(oldNCols + 1, data.nCols());
                    if (data.nRows() > oldNRows) data.deleteRows(   oldNRows + 1, data.nRows());
                    cancelled.set(2);
                    return;
                }
            }

        } catch (Throwable t) {
            error = MustBe.throwable(className, t);
        }
    }

    /** 
     * This imports columnar data on the clipboard.
     * Columns are separated by character positions which are blank on all lines.
     *
     * @param data the data object to put the clipboard data in.
     * @param mode one of the modes described for the DataOpen class.
     * @param s the lines of the clipboard
     * @return an error message ("" if no error or if cancelled).
     *   If the error message is the special value "1",
     *   then there was only one field and the caller
     *   should treat the data as delimited.
     */
    private static String openColumnarClipboard(
            Data data, int mode, ArrayString s, PercentDone done, Cancelled cancelled) {

        try {
            // sz includes the names line at index 0.
            int sz = s.getSize();

            int origNRows = 0, origNCols = 0;
            String errorMessage = "";
            // In mode 0 the data is reset again as a columnar load named "clipboard", replacing
            // the reset the caller did.
            if      (mode == 0) data.reset(FileType.columnar, "", "clipboard", 1, 0, "");
            else if (mode == 1) origNCols = data.nCols();
            else if (mode == 2) origNRows = data.nRows();

            //mark the positions which are blank on all lines
            ArrayBoolean nonBlankCol = new ArrayBoolean(256);
            // Same blank-position scan as openColumnar, applied to the clipboard lines.
            for (int row = 0; row < sz; row++) {
                String line = s.get(row);
                int tL = line.length();
                if (tL > nonBlankCol.getSize()) {
                    int tC = nonBlankCol.getSize();
                    for (int col = tC; col < tL; col++) 
                        nonBlankCol.add(true);
                }
                //unmark cols that aren't blank in this line
                for (int col = 0; col < tL; col++) {
                    if (line.charAt(col) != ' ') 
                        nonBlankCol.set(col, false);
                }
            }

            //generate column starts
            ArrayInt colStart = new ArrayInt(4);
            // A field starts where a blank position is followed by a non-blank one, as in
            // openColumnar.
            boolean lastWasBlank = true;
            int nCols = nonBlankCol.getSize();
            for (int col = 0; col < nCols; col++) {
                boolean lwb = lastWasBlank;
                lastWasBlank = nonBlankCol.get(col);
                if (lwb && !lastWasBlank)
                    colStart.add(col);
            }
            int dataNCols = colStart.getSize();
            // One field or none returns "1", which tells openClipboard to use space-delimited
            // parsing instead. Example: lines "abc" and "de" give a single start at 0.
            if (dataNCols <= 1)
                return "1";
            // The sentinel end makes field i span colStart[i] up to colStart[i+1].
            colStart.add(nCols);

            //create the columns (with names from the 1st line)
            String line = s.get(0);
            // Names are the first line's text in each field, with doubled quotes removed.
            for (int i = 0; i < dataNCols; i++) {
                errorMessage = data.insertColumnIfNeeded( 
                    origNCols + i + 1, 'S', 
                    String2.removeDoubledQuotes(
                    String2.substring(line, colStart.ar[i], 
                    colStart.ar[i + 1])));  
                if (errorMessage.length() != 0) return errorMessage;
            }

            //populate the table
            errorMessage = data.ensureRows(origNRows + sz - 1);
            // Rows needed are origNRows + sz - 1, one for each line after the names.
            if (errorMessage.length() != 0) return errorMessage;
            // row is the 0-based data row; each line is written at row + 1.
            int row = origNRows;
            for (int row2 = 1; row2 < sz; row2++) {
                // Every 50 rows, progress is set from 5 to 90 by lines done, and a cancel returns
                // "" right away.
                if (row % 50 == 0) {
                    done.set(5 + 85.0 * row2 / sz);
                    if (cancelled.yes()) 
                        return "";
                }

                String line2 = s.get(row2);
                // Each line is cleared once it is copied, to free its memory.
                s.set(row2, ""); //free up the memory
                for (int i = 0; i < dataNCols; i++) 
                    data.setString(origNCols + i + 1, row + 1, 
                        String2.substring(line2, colStart.ar[i], colStart.ar[i + 1]).trim());
                row++;
            }

            //simplify
            done.enter(90, 5); 
            // All columns are simplified with setting 1, mapped to progress 90–95.
            data.simplifyAllColumns(1, cancelled, done);
            done.exit(90, 5);

            //set the column widths (at least 9 and the name's length)
            int dataNRows2 = data.nRows();
            // Width is at least 9 and at least the name's length. For String columns it also
            // covers the longest cell. Example: name "Weight" with longest cell 12 gives width 12.
            for (int i = 0; i < dataNCols; i++) {
                int col = origNCols + i + 1;
                int w = Math.max(9, data.getName(col).length());

                if (data.getType(col) == 'S') {
                    ArrayString sa = (ArrayString)data.getColArrayType(col);
                    for (int row2 = 0; row2 < dataNRows2; row2++) 
                        w = Math.max(w, sa.getLength(row2));
                    data.setWidth(col, w);
                } else {
                    data.setWidth(col, w);
                }
            }
            done.set(100);
            return "";

        } catch (Throwable t) {
            // Any exception is returned as the error message instead of being thrown.
            return MustBe.throwable(className, t);
        }
    }

}
