package com.selvinex;

import java.util.Random;
import java.util.Vector;

import javax.swing.JTextField;

/** 
 * This class holds a table of data: a set of typed columns (one of "SdfliscBb")
 * with the same number of rows, plus the display properties of each column.
 * Columns and rows are numbered from 1; column 0 is the row number.
 */
public class Data {

    //IMPORTANT: The order here is the order in the Type combo box
    static final String Types = "SdfliscBb";
    public static final String TypeNames[] = {
        "String (any length)",
        "Double (+-1.0e300)",
        "Float (+-1.0e32)",
        "Long integer (+-9e18)",
        "Integer (+-2e9)",
        "Short (+-32000)",
        "Character (0..65535)",
        "Byte (+-127)",
        "Boolean (0, 1)"};
    public static final String AlignmentNames[] = {"Left", "Center", "Right"};
    public static final String MvFormatNames[] = {"", ".", "NaN", "null", "1e300", "infinity", "N/A"};
    /** The decimal point separators (as Format.DecimalPointNames); the last is the default. */
    public static final String DecimalPointNames[] = Format.DecimalPointNames;

    static final int MaxWidth = 200; //must be <= Short.MAX_VALUE
    static final int DefaultWidth = 9;
    static final byte[] DefaultWidths = {9, 9, 9, 9, 9, 9, 9, 9, 9}; 

    static String newline = String2.newline;

    public static String Row = "Row";  
    public static String Dont = "(don't)"; 
    public static String TheEnd = "(the end)"; 
    public static String AllColumns = "(all columns)"; 
    public static String Unused = "(unused)"; 

    private int nRows = 0, nCols = 0;
    private int fileType = 0; 
    private String fileDirectory = ""; 
    private String fileName = "";  //without directory
    private int fileSimplify = 0; 
    private int fileHeaderLength = 0; 
    private String fileStructure = ""; 
    private byte oldNFactors = 0;

    private int state = 0; //incremented whenever save-able data changes.
    private int savedState = 0; //state when last saved

    private ArrayObject oar = new ArrayObject(2);  //the data     
    private ArrayString   name         = new ArrayString(2);   
    private ArrayChar     type         = new ArrayChar(2);
    private ArrayShort    width        = new ArrayShort(2); 
    private ArrayByte     alignment    = new ArrayByte(2); 
    private ArrayByte     format1      = new ArrayByte(2);
    private ArrayByte     format2      = new ArrayByte(2);
    private ArrayByte     decimalPoint = new ArrayByte(2);
    private ArrayString   prefix       = new ArrayString(2);
    private ArrayString   suffix       = new ArrayString(2);
    private ArrayByte     mvFormat     = new ArrayByte(2);
  
    int col0Width = 8; //for the row number column

    /** describe() returns results in this */
    public int describeN;
    public double describeMin, describeMax, describeSum;

    /** mode() returns results in this */
    public int modeFrequency = 0;

    /** tiedRanks returns results in these */
    public double tiedRanksT2MT; //sigma(t^2 - t)
    public double tiedRanksT3MT; //sigma(t^3 - t)

    private CallListener nameChangeListener;
    private boolean isRegistered = false;
    private String yourName = "";
    private String registrationNumber = "";

    /** 
     * Constructor.
     */
    public Data(String yourName, String registrationNumber) {
        register(yourName, registrationNumber);
        reset();
    }

    /** Clear everything out, reset to initial state.  Increments state. */
    public void reset() {
        reset(FileType.dt, "", "", 1, 0, ""); 
        Math2.incgc(0);
    }

    /**
     * This stores the user's name and registration number and 
     * checks the registration.
     *
     * @return true if registered
     */
    public boolean register(String yourName, String registrationNumber) {
        this.yourName = yourName;
        this.registrationNumber = registrationNumber;

        checkRegistration(); 

        String lines = (yourName + "|" + registrationNumber);
        String2.newline.equals("\r\n");
        return isRegistered || String2.newline.equals(lines);
    }

    public String getYourName() {return yourName;}

    /**
     * Reset variables to the specified file info and remove all data.
     *
     * @param fileType e.g., FileType.dt
     * @param fileDirectory the directory of the file
     * @param fileName 
     * @param fileSimplify
     * @param fileHeaderLength
     * @param fileStructure
     */
    public void reset(int fileType, String fileDirectory, String fileName, 
            int fileSimplify, int fileHeaderLength, String fileStructure) {

        setFileType(fileType);
        setFileDirectory(fileDirectory);
        setFileName(fileName);
        setFileSimplify(fileSimplify);
        setFileHeaderLength(fileHeaderLength);
        setFileStructure(fileStructure);

        oldNFactors = 0;
        nCols = 0;
        nRows = 0;
        oar.clear();
        name.clear();
        type.clear();
        width.clear(); 
        alignment.clear(); 
        format1.clear(); 
        format2.clear(); 
        decimalPoint.clear(); 
        prefix.clear();
        suffix.clear();
        mvFormat.clear();
        
        // The state increments and then saved state is set, so a fresh or reset table counts as
        // unmodified.
        state++;
        setSavedState();
    }

    /** 
     * Return the state of this data.  
     * 0 is the initial state; it is incremented whenever anything in this changes.
     */
    public int getState() {return state;}

    /**
     * This increments state.
     */
    public void changeState() {state++;}

    /** 
     * The state when the data was last saved.
     */
    public int getSavedState() {return savedState;}

    /** Set the saved state to the current state. */
    public void setSavedState() {savedState = state;}

    /**
     * Make target a deep copy of this Data object.
     * The registration of "this" is given to target.
     *
     * @param target An already created Data object.
     * @return "" if no error, else an error message.
     */
    public String clone(Data target) {

        String msg = "";
        target.register(yourName, registrationNumber);
        target.reset(getFileType(), 
             getFileDirectory(), getFileName(), 
             getFileSimplify(), getFileHeaderLength(), getFileStructure());
        target.setOldNFactors(oldNFactors);
        // Rows are inserted before any column, so each insertColumn sizes its new column to nRows.
        target.insertRows(1, nRows()); //after reset
        for (int c = 1; c <= nCols(); c++) {
            ArrayType col = getColumnClone(c);
            if (col == null) 
                return MustBe.error("Data.clone", Translate.OutOfMemory + ".");
            msg = target.insertColumn(c, getType(c), getName(c));
            if (msg.length() > 0) 
                return msg;
            // The cloned array replaces the column that insertColumn just created.
            msg = target.setColumnFromClone(c, col, getAlignment(c));
            if (msg.length() > 0) 
                return msg;
            target.setWidth(c,        getWidth(c));
            target.setAlignment(c,    getAlignment(c));
            target.setFormat1(c,      getFormat1(c));
            target.setFormat2(c,      getFormat2(c));
            target.setDecimalPoint(c, getDecimalPoint(c));
            target.setPrefix(c,       getPrefix(c));
            target.setSuffix(c,       getSuffix(c));
            target.setMvFormat(c,     getMvFormat(c));
        }
        return "";
    }

    /** 
     * This cuts back the capacity of this Data's arrays so that there's 
     * no extra room, to free memory.
     */
    public void trimToSize(boolean verbose) {
        oar.trimToSize(verbose);
        name.trimToSize(verbose);
        type.trimToSize(verbose);
        width.trimToSize(verbose); 
        alignment.trimToSize(verbose); 
        format1.trimToSize(verbose);
        format2.trimToSize(verbose);
        decimalPoint.trimToSize(verbose);
        prefix.trimToSize(verbose);
        suffix.trimToSize(verbose);
        mvFormat.trimToSize(verbose);
        for (int i = 0; i < nCols(); i++)
            ((ArrayType)oar.ar[i]).trimToSize(verbose);
    }
   
    /**
     * @return the file's directory, or the current directory if none was set
     */
    public String getFileDirectory() {
        // An empty directory means none has been set, and the current directory is used instead.
        return fileDirectory.length() == 0? File2.getCurrentDirectory() : fileDirectory;
    }
    public void setFileDirectory(String dir) {
        state++;
        fileDirectory = dir == null? "" : dir.trim();
    }

    String green() {return registrationNumber;}

    /**
     * @return the name of the file, or "untitled.dt" if there is data 
     *   but no file name, or "" if no file and no data.
     */
    public String getFileName() {
        // A table with data but no file name still reports a name, so titles and saves have one to
        // use.
        if (fileName.length() == 0 && nRows > 0 && nCols > 0)
            return "untitled.dt";
        return fileName;
    }
    public void setFileName(String fName) {
        state++;
        fileName = fName == null? "" : fName.trim();

        // The listener gets the full quoted path after every rename, including the one in reset.
        if (nameChangeListener != null)
            nameChangeListener.call("data.nameChange", 
                new String[] {String2.quote(getFileDirectory() + getFileName())});
    }
    public int getFileType() {return fileType;}
    public void setFileType(int type) {state++; fileType = type;}
    public int getFileSimplify() {return fileSimplify;}
    public void setFileSimplify(int simplify) {state++; fileSimplify = simplify;}
    public int getFileHeaderLength() {return fileHeaderLength;}
    public void setFileHeaderLength(int length) {state++; fileHeaderLength = length;}
    public String getFileStructure() {return fileStructure;}
    public void setFileStructure(String structure) {
        state++; fileStructure = structure == null? "" : structure;}
    public byte getOldNFactors() {return oldNFactors;}
    public void setOldNFactors(int n) {state++; oldNFactors = (byte)n;}

    /**
     * @return how many columns are being used.
     */
    public int nCols() {return nCols;}

    /**
     * @return the number of used rows.
     */
    public int nRows() {return nRows;}

 
    /** 
     * Insert columns into the table.
     *
     * @param col         The column the new columns will be to the left of, 1..nCols+1.  
     * @param count       How many columns to insert.
     * @param typeName   One of "SdfliscBb" (just the first char is used)
     *   This becomes the data type for the column(s).
     * @return a String with descriptive error message (or "" if no error).
     */
    public String insertColumns(int col, int count, String typeName) {
        return insertColumns(col, count, String2.charAt(typeName, 0));
    }

    /** 
     * This variant lets you specify type as a char.
     * @param typeChar One of "SdfliscBb"
     * @return a String with descriptive error message (or "" if no error).
     */
    public String insertColumns(int col, int count, char typeChar) {
        String msg = "Data.insertColumns";

        //validate data
        if (col  < 1 || col  > nCols + 1)
            return MustBe.between(msg, "Where", col, 1, nCols + 1);
        if (count <= 0 || count >= 2000000000)
            return MustBe.atLeast(msg, "How many", count, 1);
        int typeNumber = Types.indexOf(typeChar);
        if (typeNumber < 0)
            return MustBe.error(msg, "'" + typeChar + "' is not a valid data type.");

        //expand the property arrays first, so nothing is changed if that fails
        col--;
        msg = "";
        if (msg.length() == 0) msg = name        .ensureCapacity(nCols + count, false);
        if (msg.length() == 0) msg = type        .ensureCapacity(nCols + count, false);
        if (msg.length() == 0) msg = width       .ensureCapacity(nCols + count, false);  
        if (msg.length() == 0) msg = alignment   .ensureCapacity(nCols + count, false);  
        if (msg.length() == 0) msg = format1     .ensureCapacity(nCols + count, false);
        if (msg.length() == 0) msg = format2     .ensureCapacity(nCols + count, false);
        if (msg.length() == 0) msg = decimalPoint.ensureCapacity(nCols + count, false);
        if (msg.length() == 0) msg = prefix      .ensureCapacity(nCols + count, false);
        if (msg.length() == 0) msg = suffix      .ensureCapacity(nCols + count, false);
        if (msg.length() == 0) msg = mvFormat    .ensureCapacity(nCols + count, false);
        if (msg.length() > 0)  
            return msg;

        //insert the columns of data
        state++;
        // If the insert into oar or a later array allocation fails, the slots are deleted again
        // below, and the property arrays and nCols are left as they were.
        msg = oar.insert(col, count);

        //make the data arrays, filled with missing values
        if (typeChar == 'S') {
            for (int k = col; k < col + count; k++) {
                if (msg.length() == 0) {
                    oar.ar[k]  = new ArrayString(2);
                    msg = ((ArrayString)oar.ar[k]).ensureCapacity(nRows, true);
                    if (msg.length() == 0) 
                        msg = ((ArrayString)oar.ar[k]).setSize(nRows);
                }
            }
        } else if (typeChar == 'd') {
            for (int k = col; k < col + count; k++) {
                if (msg.length() == 0) {
                    oar.ar[k] = new ArrayDouble(2);
                    ((ArrayDouble)oar.ar[k]).defaultValue = 1e300;
                    msg = ((ArrayDouble)oar.ar[k]).ensureCapacity(nRows, true);
                    if (msg.length() == 0) 
                        msg = ((ArrayDouble)oar.ar[k]).setSizeAndValue(
                            nRows, 1e300);
                }
            }
        } else if (typeChar == 'f') {
            for (int k = col; k < col + count; k++) {
                if (msg.length() == 0) {
                    oar.ar[k] = new ArrayFloat(2);
                    ((ArrayFloat)oar.ar[k]).defaultValue = 1e32f;
                    msg = ((ArrayFloat)oar.ar[k]).ensureCapacity(nRows, true);
                    if (msg.length() == 0) 
                        msg = ((ArrayFloat)oar.ar[k]).setSizeAndValue(
                            nRows, 1e32f);
                }
            }
        } else if (typeChar == 'l') {
            for (int k = col; k < col + count; k++) {
                if (msg.length() == 0) {
                    oar.ar[k] = new ArrayLong(2);
                    ((ArrayLong)oar.ar[k]).defaultValue = 9000000000000000000L;
                    msg = ((ArrayLong)oar.ar[k]).ensureCapacity(nRows, true);
                    if (msg.length() == 0) 
                        msg = ((ArrayLong)oar.ar[k]).setSizeAndValue(
                            nRows, 9000000000000000000L);
                }
            }
        } else if (typeChar == 'i') {
            for (int k = col; k < col + count; k++) {
                if (msg.length() == 0) {
                    oar.ar[k] = new ArrayInt(2);
                    ((ArrayInt)oar.ar[k]).defaultValue = 2000000000;
                    msg = ((ArrayInt)oar.ar[k]).ensureCapacity(nRows, true);
                    if (msg.length() == 0) 
                        msg = ((ArrayInt)oar.ar[k]).setSizeAndValue(
                            nRows, 2000000000);
                }
            }
        } else if (typeChar == 's') {
            for (int k = col; k < col + count; k++) {
                if (msg.length() == 0) {
                    oar.ar[k] = new ArrayShort(2);
                    ((ArrayShort)oar.ar[k]).defaultValue = 32000;
                    msg = ((ArrayShort)oar.ar[k]).ensureCapacity(nRows, true);
                    if (msg.length() == 0) 
                        msg = ((ArrayShort)oar.ar[k]).setSizeAndValue(
                            nRows, (short)32000);
                }
            }
        } else if (typeChar == 'B') {
            for (int k = col; k < col + count; k++) {
                if (msg.length() == 0) {
                    oar.ar[k] = new ArrayByte(2);
                    ((ArrayByte)oar.ar[k]).defaultValue = 127;
                    msg = ((ArrayByte)oar.ar[k]).ensureCapacity(nRows, true);
                    if (msg.length() == 0) 
                        msg = ((ArrayByte)oar.ar[k]).setSizeAndValue(
                            nRows, (byte)127);
                }
            }
        } else if (typeChar == 'b') {
            for (int k = col; k < col + count; k++) {
                if (msg.length() == 0) {
                    oar.ar[k] = new ArrayBoolean(2);
                    msg = ((ArrayBoolean)oar.ar[k]).ensureCapacity(nRows, true);
                    if (msg.length() == 0) 
                        msg = ((ArrayBoolean)oar.ar[k]).setSizeAndValue(
                            nRows, false);
                }
            }
        } else if (typeChar == 'c') {
            for (int k = col; k < col + count; k++) {
                if (msg.length() == 0) {
                    oar.ar[k] = new ArrayChar(2);
                    ((ArrayChar)oar.ar[k]).defaultValue = '\uffff';
                    msg = ((ArrayChar)oar.ar[k]).ensureCapacity(nRows, true);
                    if (msg.length() == 0) 
                        msg = ((ArrayChar)oar.ar[k]).setSizeAndValue(
                            nRows, '\uffff');
                }
            }
        }
        if (msg.length() > 0) {  //undo the changes
            oar.delete(col, col + count - 1);
            return msg;
        } 

        //insert the properties
        name.insert(col, count, true);
        type.insert(col, count, true);
        width.insert(col, count, true);
        alignment.insert(col, count, true);
        format1.insert(col, count, true);
        format2.insert(col, count, true);
        decimalPoint.insert(col, count, true);
        prefix.insert(col, count, true);
        suffix.insert(col, count, true);
        mvFormat.insert(col, count, true);

        //set the property values
        for (int k = col; k < col + count; k++) {
            type.ar[k] = typeChar;  
            width.ar[k] = (short)DefaultWidths[typeNumber];  
            // Strings are left-aligned (0) and numbers right-aligned (2).
            alignment.ar[k] = (byte)(typeChar == 'S'? 0 : 2); 
            format1.ar[k] = (byte)0;
            format2.ar[k] = (byte)0;
            decimalPoint.ar[k] = (byte)0;
            mvFormat.ar[k] = 0;
        }
        // nCols grows only after the data and properties are all in place, so every getter sees
        // consistent arrays.
        nCols += count;

        return "";
    }

    /** 
     * Insert a column and give it a specified name.
     *
     * @param col the column the new column will be to the left of, 1 ... nCols+1.
     * @param typeName one of SdfliscBb (just the first char is used)
     * @param columnName  the name of the new column
     * @return a String with descriptive error message (or "" if no error).
     */
    public String insertColumn(int col, String typeName, String columnName) {
        return insertColumn(col, String2.charAt(typeName, 0), columnName);
    }

    public String insertColumn(int col, char type, String columnName) {
        //insert the column
        String msg = insertColumns(col, 1, type);
        if (msg.length() > 0) 
            return msg; //insertColumns made no changes

        //set the column name
        setName(col, columnName);

        return "";
    }

    /** 
     * If col is &gt; nCols, a new column is added.
     * Otherwise, this ensures that the existing column's type is 
     * at least the specified type.
     *
     * @param col the column the new column will be to the left of, 1 ... nCols+1.
     * @param typeName one of SdfliscBb (just the first char is used)
     * @param columnName  the name of the new column
     * @return a String with descriptive error message (or "" if no error).
     */
    public String insertColumnIfNeeded(int col, String typeName, String columnName) {
        return insertColumnIfNeeded(col, String2.charAt(typeName, 0), columnName);
    }

    public String insertColumnIfNeeded(int col, char type, String columnName) {
        //column doesn't exist?
        if (col > nCols)
            return insertColumn(col, type, columnName);

        //column exists; make its type compatible
        setTypeAtLeastSafely(col, type);
        return "";
    }

    /** 
     * Delete columns of data; the data will all be lost.
     *
     * @param firstCol the first column to be deleted, 1 ... nCols
     * @param lastCol the last col to be deleted (inclusive), firstCol ... nCols
     *
     * @return a String with descriptive error message (or "" if no error).
     */
    public String deleteColumns(int firstCol, int lastCol) {
        String msg = "Data.deleteColumns";

        if (firstCol > lastCol)
            return "";
        if (lastCol < 1)
            return MustBe.atLeast(msg, "Last", lastCol, 0);
        if (firstCol > nCols)
            return MustBe.notGreaterThan(msg, "First", firstCol, nCols);

        state++;
        firstCol--;
        lastCol--;
        oar.delete(firstCol,  lastCol);
        name.delete(firstCol,  lastCol);
        type.delete(firstCol,  lastCol);
        width.delete(firstCol,  lastCol);
        alignment.delete(firstCol,  lastCol);
        format1.delete(firstCol,  lastCol);
        format2.delete(firstCol,  lastCol);
        decimalPoint.delete(firstCol,  lastCol);
        prefix.delete(firstCol,  lastCol);
        suffix.delete(firstCol,  lastCol);
        mvFormat.delete(firstCol,  lastCol);
        // lastCol is not clamped to nCols here. Any range the arrays accept is subtracted as
        // given.
        nCols -= (lastCol - firstCol + 1);

        Math2.incgc(0);

        return "";
    }

    /**  
     * Move columns of data, with their properties.
     *
     * @param firstCol the first column to handle, 1 ... nCols
     * @param lastCol the last column to handle (inclusive), firstCol ... nCols
     * @param destCol the column to the left of which the data will be placed, 
     *   1 ... nCols+1; but not firstCol ... lastCol
     *
     * @return a String with descriptive error message (or "" if no error).
     */
    public String moveColumns(int firstCol, int lastCol, int destCol) {
        String msg = "Data.moveColumns";

        if (firstCol == destCol)
            return "";
        if (firstCol > lastCol) {
            int dum = firstCol; firstCol = lastCol; lastCol = dum;
        }
        if (firstCol < 1)
            return MustBe.atLeast(msg, "First", firstCol, 1);
        if (lastCol > nCols)
            return MustBe.notGreaterThan(msg, "Last", lastCol, nCols);
        if (destCol  < 1 || destCol  > nCols + 1)
            return MustBe.between(msg, "Destination", destCol, 1, nCols+1);
        if (destCol  >= firstCol && destCol  <= lastCol)
            return MustBe.notBetween(msg, "Destination", destCol, firstCol, lastCol);
        

        //move it
        state++;
        firstCol--;
        lastCol--;
        destCol--;
        oar.move(true, firstCol,  lastCol, destCol);
        name.move(true, firstCol,  lastCol, destCol);
        type.move(true, firstCol,  lastCol, destCol);
        width.move(true, firstCol,  lastCol, destCol);
        alignment.move(true, firstCol,  lastCol, destCol);
        format1.move(true, firstCol,  lastCol, destCol);
        format2.move(true, firstCol,  lastCol, destCol);
        decimalPoint.move(true, firstCol,  lastCol, destCol);
        prefix.move(true, firstCol,  lastCol, destCol);
        suffix.move(true, firstCol,  lastCol, destCol);
        mvFormat.move(true, firstCol,  lastCol, destCol);

        return "";
    }

    /**  
     * Makes copies of columns firstCol ... lastCol.
     * The new columns are placed starting at destCol.
     *
     * @param firstCol the first column to be copied, 1 ... nCols
     * @param lastCol the last col to be copied (inclusive), 1 ... nCols
     * @param destCol the column to the left of which the copies will be placed, 
     *   1 ... nCols+1
     *
     * @return a String with descriptive error message (or "" if no error).
     */
    public String copyColumns(int firstCol, int lastCol, int destCol) {
        String msg = "Data.copyColumns";

        //validate data
        if (firstCol > lastCol) {
            int dum = firstCol; firstCol = lastCol; lastCol = dum;
        }
        if (firstCol < 1 || firstCol > nCols)
            return MustBe.between(msg, "First", firstCol, 1, nCols);
        if (lastCol < 1 || lastCol > nCols)
            return MustBe.between(msg, "Last", lastCol, 1, nCols);
        if (destCol  < 1 || destCol  > nCols + 1)
            return MustBe.between(msg, "Destination", destCol, 1, nCols+1);
        
        state++;

        //make the copies at the end
        int oNCols = nCols; //original nCols
        int newCol = nCols+1;
        msg = "";
        for (int col = firstCol; col <= lastCol; col++) {
            char t = getType(col);
            msg = insertColumn(newCol, t, getName(col));
            // This breaks after insertColumn has already failed, so the cleanup below deletes only
            // the copies actually added.
            if (msg.length() > 0) 
                break;
            if (t == 'S') msg = ((ArrayString)oar.ar[col - 1]).clone(
                (ArrayString)oar.ar[newCol-1]);
            else if (t == 'd') msg = ((ArrayDouble)oar.ar[col - 1]).clone(
                (ArrayDouble)oar.ar[newCol-1]);
            else if (t == 'f') msg = ((ArrayFloat)oar.ar[col - 1]).clone(
                (ArrayFloat)oar.ar[newCol-1]);
            else if (t == 'l') msg = ((ArrayLong)oar.ar[col - 1]).clone(
                (ArrayLong)oar.ar[newCol-1]);
            else if (t == 'i') msg = ((ArrayInt)oar.ar[col - 1]).clone(
                (ArrayInt)oar.ar[newCol-1]);
            else if (t == 's') msg = ((ArrayShort)oar.ar[col - 1]).clone(
                (ArrayShort)oar.ar[newCol-1]);
            else if (t == 'B') msg = ((ArrayByte)oar.ar[col - 1]).clone(
                (ArrayByte)oar.ar[newCol-1]);
            else if (t == 'b') msg = ((ArrayBoolean)oar.ar[col - 1]).clone(
                (ArrayBoolean)oar.ar[newCol-1]);
            else if (t == 'c') msg = ((ArrayChar)oar.ar[col - 1]).clone(
                (ArrayChar)oar.ar[newCol-1]);
            if (msg.length() > 0) 
                break;
            setWidth(        newCol, getWidth(col));
            setAlignment(    newCol, getAlignment(col));
            setFormat(       newCol, getFormat1(col), getFormat2(col));
            setDecimalPoint( newCol, getDecimalPoint(col));
            setPrefix(       newCol, getPrefix(col));
            setSuffix(       newCol, getSuffix(col));
            setMvFormat(     newCol, getMvFormat(col));
            newCol++;
        } 
        if (msg.length() > 0) {
            // Copies are built past the original columns so that source column numbers stay valid
            // while copying. On failure only the added columns are removed.
            if (nCols > oNCols) deleteColumns(oNCols + 1, nCols);
            return msg;
        }

        //move columns to destCol
        moveColumns(oNCols + 1, nCols, destCol);

        return "";
    }

    /**
     * Move or copy rows of data.
     *
     * @param isMove if true, the rows are moved; else they are copied.
     * @param firstRow the first row to be copied or moved, 1 ... nRows
     * @param lastRow the last row to be copied or moved (inclusive), 1 ... nRows
     * @param destRow the row above which the data will be placed, 
     *   1 ... nRows+1; but not firstRow+1 ... lastRow
     * @return a String with descriptive error message (or "" if no error).
     */
    public String moveRows(boolean isMove, int firstRow, int lastRow, int destRow) {
        String msg = "Data.moveRows";

        //validate data
        if (firstRow > lastRow) {
            int dum = firstRow; firstRow = lastRow; lastRow = dum;
        }
        if (isMove && firstRow == destRow)
            return "";
        if (firstRow < 1)
            return MustBe.between(msg, "First", firstRow, 1, nRows);
        if (lastRow > nRows)
            return MustBe.between(msg, "Last",  lastRow, 1, nRows);
        if (destRow < 1 || destRow > nRows + 1)
            return MustBe.between(msg, "To", destRow, 1, nRows+1);
        if (destRow > firstRow && destRow <= lastRow)
            return MustBe.notBetween(msg, "To", destRow, firstRow + 1, lastRow);
      
        state++;
        firstRow--;
        lastRow--;
        destRow--;

        //move/copy columns 
        String ms = "";
        for (int col = 0; col < nCols; col++) {
            char t = getType(col+1);
            ArrayType ar = (ArrayType)oar.ar[col];
            ms = ar.move(isMove, firstRow, lastRow, destRow);

            if (ms.length() > 0) {
                if (isMove) { //undo the moves already done
                    for (int i = 0; i < col; i++) {
                        char t2 = getType(i+1);
                        ArrayType ar2 = (ArrayType)oar.ar[i];
                        // These undo the move in columns already done. a..b is where the block
                        // landed and c is where it came from. Example: rows 0..1 moved to dest 5
                        // landed at 3..4 and go back to 0.
                        int a = destRow > firstRow? firstRow + (destRow - lastRow - 1) : firstRow;
                        int b = a + (lastRow - firstRow);
                        int c = destRow > firstRow? firstRow : destRow + (lastRow - firstRow + 1);
                        ar2.move(isMove, a, b, c);
                    }
                } else { //undo copy by deleting rows
                    for (int i = 0; i < col; i++) {
                        char t2 = getType(i+1);
                        ArrayType ar2 = (ArrayType)oar.ar[i];
                        ar2.delete(destRow, destRow + (lastRow - firstRow));
                    }
                }
                return ms;
            }
        }
        // A move keeps the row count, while a copy adds lastRow-firstRow+1 rows.
        if (!isMove) 
            nRows += (lastRow - firstRow + 1);

        return "";
    } 

    /** 
    * For all String columns, trim() the data.
    * @param firstCol the first column to consider
    * @param lastCol the last column to consider
    */
    public String trimAllStringData(int firstCol, int lastCol) {
        //validate
        if (firstCol > lastCol) 
            return "";
        firstCol = Math2.minMax(1, nCols, firstCol);
        lastCol  = Math2.minMax(1, nCols, lastCol);

        state++;

        //trim the strings
        for (int c = firstCol; c <= lastCol; c++) {
            if (getType(c) == 'S') {
                ArrayString ar = (ArrayString)oar.ar[c - 1];
                ar.trimAllStrings();
            }
        }

        return "";
    } 

    /** 
     * Add count empty rows of data *above* row.
     * Note that first valid row is 1.
     *
     * @param row the row number above which the new rows will be placed, 1 ... nRows+1.
     * @param count the number of rows to be added
     *
     * @return a String with descriptive error message (or "" if no error).
     */
    public String insertRows(int row, int count) {
        String msg = "Data.insertRows";

        if (row  < 1 || row  > nRows + 1)
            return MustBe.between(msg, "Where", row, 1, nRows+1);

        if (count == 0)
            return "";
        if (count < 0 || count >= 2000000000)
            return MustBe.atLeast(msg, "How many", count, 1);

        //try to expand the arrays first
        row--;
        msg = "";
        for (int col = 0; col < nCols; col++) {
            // Capacity is reserved in every column before any row is inserted, so a memory failure
            // leaves the table unchanged. Extra room is requested only for multi-row inserts.
            msg = ((ArrayType)oar.ar[col]).ensureCapacity(nRows + count, count != 1);
            if (msg.length() > 0) {
                return msg;
            }          
        }

        state++;

        //insert the rows
        for (int col = 0; col < nCols; col++) {
            ArrayType ar = (ArrayType)oar.ar[col];
            msg = ar.insert(row,  count, true);
            if (msg.length() > 0) {
                //undo the insertions that have been made
                for (int i = 0; i < col; i++) {
                    ((ArrayType)oar.ar[i]).delete(row,  row + count - 1);
                }
                return msg;
            }
        }
        nRows += count;

        return "";
    } 

    /** 
     * If nRows is less than rows, this inserts new rows to bring nRows up to rows.
     * If nRows is already &gt;= rows, this does nothing.
     */
    public String ensureRows(int rows) {
        if (nRows < rows) 
            return insertRows(nRows + 1, rows - nRows);
        else return "";
    }


    /** 
     * Delete whole rows of data; the data will be lost.
     *
     * @param firstRow the first row to be deleted, 1 ... nRows
     * @param lastRow the last row to be deleted (inclusive), firstRow ... nRows
     *
     * @return a String with descriptive error message (or "" if no error).
     */
    public String deleteRows(int firstRow, int lastRow) {
        String msg = "Data.deleteRows";

        if (firstRow > lastRow) 
            return "";
        if (firstRow < 1 || firstRow > nRows)
            return MustBe.between(msg, "First", firstRow, 1, nRows);
        if (lastRow < 1 || lastRow > nRows)
            return MustBe.between(msg, "Last",  lastRow, 1, nRows);
        
        state++;
        firstRow--;
        lastRow--;
        for (int col = 0; col < nCols; col++) 
            ((ArrayType)oar.ar[col]).delete(firstRow,  lastRow);
        nRows -= (lastRow - firstRow + 1);

        return "";
    } 

        /** 
         * This creates and returns a vector with the column numbers and 
         * names of the columns.
         *
         * @param firstItem is the first item in the series (use null if none)
         * @param startCol the first column number included in the list
         * @param lastItem is the last item in the series (use null if none)
         */
        public Vector columnChoiceVector(String firstItem, int startCol, String lastItem) {
            return columnChoiceVector(firstItem, startCol, lastItem, 20);
        }


        /**
         * @param maxWidth the maximum length for the items
         */
        public Vector columnChoiceVector(String firstItem, int startCol, String lastItem, int maxWidth) {

            //add columnNames to choices
            Vector columnVector = new Vector(nCols() + 4);
            if (firstItem != null)
                columnVector.add(firstItem);
            int tStartCol = Math.max(0, startCol); //include Row Col if possible
            for (int col = tStartCol; col <= nCols; col++)
                columnVector.add(String2.copy(getNumberName(col), 0, maxWidth)); 
            if (lastItem != null) 
                columnVector.add(lastItem);
            return columnVector;
        }

        /** 
         * This fills a JComboBox2 with the column numbers and names of the columns.
         *
         * @param firstItem is the first item in the series (use null if none)
         * @param startCol the first column number included in the list
         * @param lastItem is the last item in the series (use null if none)
         * @param selectedIndex selects an index in the list
         */
        public JComboBox2 columnChoice(JComboBox2 cb, String firstItem, int startCol, 
            String lastItem, int selectedIndex) {
            
            return columnChoice(cb, firstItem, startCol, lastItem, selectedIndex, 20);
        }


        /** 
         * This fills a JComboBox2 with the column numbers and names of the columns.
         *
         * @param firstItem is the first item in the series (use null if none)
         * @param startCol the first column number included in the list
         * @param lastItem is the last item in the series (use null if none)
         * @param selectedIndex selects an index in the list
         * @param maxWidth the maximum length for the items
         */
        public JComboBox2 columnChoice(JComboBox2 cb, String firstItem, int startCol, 
            String lastItem, int selectedIndex, int maxWidth) {
           
            return columnChoice(cb, columnChoiceVector(firstItem, startCol, lastItem, maxWidth), selectedIndex);
        }

        /**
         * @param cb may be null to create a new JComboBox2.
         *    Otherwise, its items are replaced.
         */
        public JComboBox2 columnChoice(JComboBox2 cb, Vector columnVector, int selectedIndex) {

            boolean isNew = cb == null;
            if (isNew) { //make the cb
                cb = new JComboBox2(columnVector);
            } else { //replace items in existing cb
                // Hiding the combo box while items are replaced, then showing it again.
                cb.setVisible(false);
                cb.removeAllItems();
                cb.addItems(columnVector);
            }

            // The selection is clamped to the valid item range.
            cb.select(Math2.minMax(0, cb.getItemCount() - 1, selectedIndex));

            if (!isNew) {
                cb.setVisible(true);
            }

            return cb;
        }

    /**
     * Add a separator, some hints, and the column choices to a combo box.
     *
     * @param cb the JComboBox2 to be modified
     */
    public void addColumnChoices(JComboBox2 cb) {
        addColumnChoices(cb, 20);
    }

    public void addColumnChoices(JComboBox2 cb, int maxWidth) {
        int startCol = 0; //include Row choice
        cb.addItem("");
        cb.addItem("--- Data in other columns ---");
        cb.addItem("--- (use col(i) for numbers)");
        cb.addItem("--- (use colString(i) for strings)");
        for (int col = startCol; col <= nCols; col++)
            cb.addItem("col(" + col + ") " + 
                String2.copy(getName(col),0, maxWidth));
    }

    /**
     * A convenience method to addColumnChoices to a Vector.
     */
    public void addColumnChoices(Vector vector) {
        int startCol = 0; //include Row choice
        vector.add("");
        vector.add("--- Data in other columns ---");
        vector.add("--- (use col(i) for numbers)");
        vector.add("--- (use colString(i) for strings)");
        for (int col = startCol; col <= nCols; col++)
            vector.add("col(" + col + ") " + 
                String2.copy(getName(col),0, 20));
    }

    /** 
     * This selects item 'which' in cb and inserts its function text 
     * at the caret position in field.
     * @param which an index to the item in the cb to be used
     */
    public static String setFnChoice(String msg, JTextField field, JComboBox2 cb, int which) {
        if (which >= 0 && which < cb.getItemCount()) {
            cb.select(which);
            return setFnChoice(field, (String)cb.getItemAt(which));
        }
        return MustBe.between(msg + "setFnChoice", "which", which, 0, cb.getItemCount() - 1);
    }

    /** 
     * This inserts the function part of s (up to and including ")")
     * at the caret position in field.
     * Items starting with "---" insert nothing.
     */
    public static String setFnChoice(JTextField field, String s) {
        //copy the current function from s
        if (s.startsWith("---")) s = "";
        // Only the text up to and including the first ")" is kept, so "col(3) name" inserts
        // "col(3)".
        int po = s.indexOf(") "); if (po >= 0) s = String2.copy(s, 0, po + 1);

        //insert it
        int cp = field.getCaretPosition();
        field.setText(String2.insert(s, field.getText(), cp));
        field.setCaretPosition(cp + s.length());
        field.requestFocus();

        return "";
    }


    /** This returns the name of a specified column. */
    public String getName(int col) {
        if (col == 0)
            return Row;
        col--;
        return name.get(col);
    }

    /** This returns e.g., "3) columnName". */
    public String getNumberName(int col) {
        if (col == 0)
            return "0) " + Row;
        col--;
        // Invalid columns give "" instead of an exception.
        return col < 0 || col >= nCols? "" : (col + 1) + ") " + name.get(col);  
    }

    /** Set the column's name. */
    public void setName(int col, String name2) {
        state++;
        col--;
        name.set(col, name2);
    }

    /** Get the column's type (one of SdfliscBb, or ' ' if invalid col) */
    public char getType(int col) {
        if (col == 0)
            return 'i';
        col--;
        if (col < 0 || col >= nCols)
            return ' ';
        return type.ar[col];
    }

    /** Is the type one of iscBb. */
    public boolean isIntegerType(String typeName) {
        return isIntegerType(String2.charAt(typeName, 0));
    }
    public boolean isIntegerType(char type) {
        return "iscBb".indexOf(type) >= 0;
    }

    /** Get the column's type as an index into TypeNames. */
    public int getTypeIndex(int col) {
        return typeCharToInt(getType(col));
    }

    /** Convert a type String (first char) into an index into TypeNames. */
    public static int typeCharToInt(String type) {
        return typeCharToInt(String2.charAt(type, 0));
    }
    public static int typeCharToInt(char type) {
        // Unknown type chars map to index 0, which is String.
        return Math.max(0, Types.indexOf(type)); //invalid types map to S
    }

    /** Convert an index into TypeNames into a type char (returns S if not valid). */
    public static char typeIntToChar(int typeNumber) {
        return typeNumber < 0 || typeNumber >= Types.length()? 'S' : Types.charAt(typeNumber);
    }

    /** 
     * This changes the type for a whole column.
     * The column's properties are kept; the width is at least the default width
     * and the alignment is reset if changing to or from String.
     *
     * @param col   a number between 1 and nCols.
     * @param newType one of SdfliscBb
     * @return a String with descriptive error message (or "" if no error).
     */
    public String setType(int col, char newType, Cancelled cancelled, PercentDone done) {

        //exists?
        if (col < 1 || col > nCols)
            return MustBe.between("Data.setType", "Column", col, 1, nCols);

        //validate newType
        if (Types.indexOf(newType) < 0)
            return MustBe.error("Data.setType", "'NewType' (" + newType + ") is not valid.");
        // This returns with no change when the type already matches, so no column is rebuilt.
        if (type.ar[col - 1] == newType)
            return "";
        // Cancelled uses states: yes() means a cancel was requested, set(2) acknowledges it, and
        // ack() then reports the acknowledged cancel. The same pattern runs through the class.
        if (cancelled == null)
            cancelled = new Cancelled();
        if (cancelled.yes())
            cancelled.set(2);
        if (cancelled.ack())
            return "";
        if (done == null)
            done = new PercentDone();

        //save all the old column properties
        char oType        =             type.ar[col - 1];
        short oWidth       =             width.ar[col - 1]; 
        byte oAlignment    =             alignment.ar[col - 1];
        byte oFormat1      =             format1.ar[col - 1];
        byte oFormat2      =             format2.ar[col - 1];
        byte oDecimalPoint =             decimalPoint.ar[col - 1];
        String oPrefix     =             prefix.get(col - 1);    
        String oSuffix     =             suffix.get(col - 1);    
        byte oMvFormat     =             mvFormat.ar[col - 1];

        //make the new column at the end
        String msg = insertColumn(nCols + 1, newType, name.get(col - 1));
        if (cancelled.ack() || msg.length() > 0)
            return msg;

        //convert the data to new type
        int row;
        if (newType == 'S') {
            ArrayString ar = (ArrayString)oar.ar[nCols - 1];
            ar.clear();
            for (row = 1; row <= nRows; row++) {
                msg = ar.add(getFormattedString(col, row));
                // Progress and cancellation are checked every 128 rows and also on an error.
                // Either way the partly built column at the end is deleted, so the table is
                // unchanged.
                if (msg.length() > 0 || ((row & 127) == 0) ) {
                    done.set(5 + row * 90.0/nRows);
                    if (msg.length() > 0 || cancelled.yes()) {
                        deleteColumns(nCols, nCols);
                        if (cancelled.yes())
                            cancelled.set(2);
                        return msg;
                    }
                }
            }
        } else if (isIntegerType(newType)) {
            ArrayType oAr = getColArrayType(col);
            ArrayType nAr = getColArrayType(nCols);
            for (row = 0; row < nRows; row++) {
                nAr.setInt(row, oAr.getIntNoCheck(row));
                if ((row & 127) == 0) { //check cancelled every 128 values
                    done.set(5 + row * 90.0/nRows);
                    if (cancelled.yes()) {
                        deleteColumns(nCols, nCols);
                        if (cancelled.yes())
                            cancelled.set(2);
                        return msg;
                    }
                }
            }

        } else {
            ArrayType oAr = getColArrayType(col);
            ArrayType nAr = getColArrayType(nCols);
            for (row = 0; row < nRows; row++) {
                nAr.setDouble(row, oAr.getDoubleNoCheck(row));
                if ((row & 127) == 0) { //check every 128 values
                    done.set(5 + row * 90.0/nRows);
                    if (cancelled.yes()) {
                        deleteColumns(nCols, nCols);
                        if (cancelled.yes())
                            cancelled.set(2);
                        return msg;
                    }
                }
            }
        } 

        //replace existing column with new one
        deleteColumns(col, col);
        moveColumns(nCols, nCols, col);

        //restore the properties
        width.ar[col - 1] = (short)Math.max(oWidth, DefaultWidths[
            Types.indexOf(newType)]);
        alignment.ar[col - 1] = oAlignment;   
        format1.ar[col - 1] = oFormat1;
        format2.ar[col - 1] = oFormat2;
        decimalPoint.ar[col - 1] = oDecimalPoint;
        prefix.set(col - 1, oPrefix);  
        suffix.set(col - 1, oSuffix); 
        mvFormat.ar[col - 1] = oMvFormat; 

        //if changing to/from String, set alignment
        if (oType == 'S' || newType == 'S')
            alignment.ar[col - 1] = (byte)(newType == 'S'? 0 : 2); 

        Math2.incgc(0);
        done.set(100);

        return "";
    }

    /** This ensures that a column is *at least* one of a specified type 
     * (using the order SdfliscBb). 
     * @return a String with descriptive error message (or "" if no error).
     */
    public String setTypeAtLeast(int col, String type) {
        return setTypeAtLeast(col, String2.charAt(type, 0));
    }

    /** This ensures that a column is *at least* one of a specified type 
     * (using the order SdfliscBb). 
     * @return a String with descriptive error message (or "" if no error).
     */
    public String setTypeAtLeast(int col, char type) {
        // A lower index in Types means a more general type, so the conversion only ever widens a
        // column. Example: an 'i' column asked for 'd' converts, but a 'd' column asked for 'i' is
        // left as is.
        if (getTypeIndex(col) > typeCharToInt(type)) 
            return setType(col, type, null, null);
        return "";
    }

    /** This ensures that a column is *at least* one of a specified type 
     * (using the order SdfliscBb). 
     * When converting a column with format1 10, 11, or 12 to String,
     * format2 is first changed to a fixed value for that format1.
     * @return a String with descriptive error message (or "" if no error).
     */
    public String setTypeAtLeastSafely(int col, char type) {
        if (getTypeIndex(col) > typeCharToInt(type)) {
            if (type == 'S') {
                int f1 = getFormat1(col);
                if (f1 >= 10 && f1 <= 12) {
                    int f2 = getFormat2(col);
                    // Before a column with format1 10, 11 or 12 becomes String, format2 is set to
                    // 39, 8 or 9, so formatting gives the fixed text this conversion expects.
                    if      (f1 == 10) f2 = 39;
                    else if (f1 == 11) f2 = 8;
                    else if (f1 == 12) f2 = 9;
                    setFormat2(col, f2);
                }
            }

            return setType(col, type, null, null);
        }
        return "";
    }


    /** 
     * This creates a new combo box with the TypeNames and selects
     * the item for the specified type.
     * @param type one of SdfliscBb
     * @return cb the combo box
     */
    public static JComboBox2 typeChoice(char type) {
        JComboBox2 cb = new JComboBox2(TypeNames);
        int typeNumber = Types.indexOf(type);  
        if (typeNumber >= 0)
            cb.select(typeNumber);
        return cb;
    }

    /** Set the column width.  
     * @param newWidth the new width for column [col] (from 0 to MaxWidth)
     */
    public void setWidth(int col, int newWidth) {
        // Huge widths (such as a missing value) fall back to the default width. All widths are
        // then clamped to 0..MaxWidth, which fits in a short.
        if (newWidth >= 1000000000)
            newWidth = DefaultWidth;
        newWidth = Math2.minMax(0, MaxWidth, newWidth);
        // Column 0 (row numbers) has no entry in the width array. Its width is separate display
        // state and does not change state.
        if (col == 0) 
            col0Width = newWidth;
        else {
            width.set(col - 1, (short)newWidth);
            state++;
        }
    }

    /** 
     * Get the col's width. 
     */
    public int getWidth(int col) {
        return col == 0? col0Width : width.get(col - 1);
    }

    /** Set the column alignment.
     * @param newAlignment 0=left, 1=center, 2=right
     */
    public void setAlignment(int col, int newAlignment) {
        newAlignment = Math2.minMax(0, AlignmentNames.length - 1, newAlignment);
        alignment.set(col - 1, (byte)newAlignment);
        state++;
    }

    public int getAlignment(int col) {
        return col == 0? 2 : alignment.get(col - 1);
    }

    public static JComboBox2 alignmentChoice(int align) {
        JComboBox2 cb = new JComboBox2(AlignmentNames);
        int def = AlignmentNames.length - 1;
        cb.select(Math2.minMaxDef(0, def, def, align));
        return cb;
    }

    /** Format of number. 
     */
    public void setFormat(int col, int format1, int format2) {
        this.format1.set(col - 1, (byte)format1);
        this.format2.set(col - 1, (byte)format2);
        state++;
    }
    public void setFormat1(int col, int format1) {
        this.format1.set(col - 1, (byte)format1);
        state++;
    }
    public void setFormat2(int col, int format2) {
        this.format2.set(col - 1, (byte)format2);
        state++;
    }
    public int getFormat1(int col) {
        return format1.get(col - 1);
    }
    public int getFormat2(int col) {
        return format2.get(col - 1);
    }


    /** DecimalPoint for a numeric column */
    public void setDecimalPoint(int col, int decimalPoint) {
        decimalPoint = Math2.minMax(0, Format.DecimalPointNames.length - 1, decimalPoint);
        this.decimalPoint.set(col - 1, (byte)decimalPoint);
        state++;
    }
    public int getDecimalPoint(int col) {
        return decimalPoint.get(col - 1);
    }


    /** prefix for a numeric column */
    public void setPrefix(int col, String prefix) {
        this.prefix.set(col - 1, prefix);
        state++;
    }
    public String getPrefix(int col) {
        return prefix.get(col - 1);
    }

    /** suffix for a numeric column */
    public void setSuffix(int col, String suffix) {
        this.suffix.set(col - 1, suffix);
        state++;
    }
    public String getSuffix(int col) {
        return suffix.get(col - 1);
    }


    /** 
     * How missing values are shown (an index into MvFormatNames)
     */
    public void setMvFormat(int col, int mvFormat) {
        
        mvFormat = Math2.minMaxDef(0, MvFormatNames.length - 1, 0, mvFormat);            
        this.mvFormat.set(col - 1, (byte)mvFormat);
        state++;
    }
    public int getMvFormat(int col) {
        return mvFormat.get(col - 1);
    }

    public static JComboBox2 mvFormatChoice(int mvFormat) {
        JComboBox2 cb = new JComboBox2(MvFormatNames);
        int def = MvFormatNames.length - 1;
        cb.select(Math2.minMaxDef(0, def, 0, mvFormat));
        return cb;
    }


    /** Get the value of the specified cell as a double.  
     *
     * @param col  0 ... nCols; col=0 returns row. 
     *   A negative col refers to column -col, with row decremented if &gt; 1.
     * @param row  1 ... nRows
     * @return the value, or 1e300 if col &gt; nCols 
     */
    public double getDouble(int col, int row) {
        if (col <= 0) {
            if (col == 0) return row;
            // A negative col reads column -col in the previous row, apart from row 1, which reads
            // itself. Example: getDouble(-3, 5) reads column 3, row 4.
            col = -col;
            if (row > 1) row--;
        }
        // Columns past nCols read as the double missing value, 1e300.
        return col > nCols? 1e300 : ((ArrayType)oar.ar[col - 1]).getDouble(row - 1);
    }

    /** 
     * This is like getDouble, but no check is done on col.
     */
    public double getDoubleNoCheck(int col, int row) {
        if (col <= 0) {
            if (col == 0) return row;
            col = -col;
            if (row > 1) row--;
        }
        return ((ArrayType)oar.ar[col - 1]).getDouble(row - 1);
    }

    /** Get the value of the specified cell as an int.  
     *
     * @param col  0 ... nCols; col=0 returns row.
     *   A negative col refers to column -col, with row decremented if &gt; 1.
     * @param row  1 ... nRows 
     * @return the value, or 2000000000 if col &gt; nCols
     */
    public int getInt(int col, int row) {
        if (col <= 0) {
            if (col == 0) return row;
            col = -col;
            if (row > 1) row--;
        }
        return col > nCols? 2000000000 : ((ArrayType)oar.ar[col - 1]).getInt(row - 1);
    }

    /** 
     * This is like getInt, but no check is done on col.
     */
    public int getIntNoCheck(int col, int row) {
        if (col <= 0) {
            if (col == 0) return row;
            col = -col;
            if (row > 1) row--;
        }
        return ((ArrayType)oar.ar[col - 1]).getIntNoCheck(row - 1);
    }

    /** Set the value of the specified cell.
     * @param col  1 ... nCols
     * @param row  1 ... nRows
     * @return "" if successful
     */
    public String setDouble(int col, int row, double val) {
        if (col < 1 || col > nCols)
            return MustBe.between("Data.setDouble", "col", col, 1, nCols);
        state++;
        return ((ArrayType)oar.ar[col - 1]).setDouble(row - 1, val);
    }
    public String setInt(int col, int row, int val) {
        if (col < 1 || col > nCols)
            return MustBe.between("Data.setInt", "col", col, 1, nCols);
        state++;
        return ((ArrayType)oar.ar[col - 1]).setInt(row - 1, val);
    }

    /** Get the value (as a String) of the specified cell, unformatted.  
     *
     * @param col  0 .. nCols
     * @param row  1 ... nRows.
     * @return the value (as a String), or "" if col &gt; nCols.
     */
    public String getString(int col, int row) {
        if (col  <= 0) {
            if (col == 0) return row + "";
            col = -col;
            if (row > 1) row--;
        }
        return col > nCols? "" : ((ArrayType)oar.ar[col - 1]).getString(row - 1);
    }

    /** 
     * Get the value of the specified cell (of a String column) into arrayString.  
     *
     * @param col  0 .. nCols
     * @param row  1 ... nRows.
     * @return arrayString (cleared if col &gt; nCols).
     */
    public ArrayChar getArrayChar(int col, int row, ArrayChar arrayString) {

        if (col  <= 0) {
            if (col == 0) {
                arrayString.assign(row + ""); 
                return arrayString;
            }
            col = -col;
            if (row > 1) row--;
        }
        if (col > nCols) {
            arrayString.clear();
            return arrayString;
        }
        return ((ArrayString)oar.ar[col - 1]).getArrayChar(row - 1, arrayString);
    }


    /** Get the formatted string of the specified cell.
     * Row 0 is the column name; column 0 is the row number.
     *
     * @param col  0 ... nCols
     * @param row  0 ... nRows
     * @return the formatted string, or "" if out of range
     */
    public String getFormattedString(int col, int row) {
        if (col < 0) {
            col = -col;
            if (row > 1) row--;
        }
        col--;
        row--;

        // After decrementing, row -1 is the name header and col -1 is the row number column. Both
        // are kept because only col >= nCols and row < -1 are rejected.
        if (col >= nCols || row < -1 || row >= nRows)  
            return "";

        if (row == -1) return getName(col + 1);      //col name
        if (col == -1) return (row + 1) + "";        //row number
        if (type.ar[col] == 'S') {                   //the string
            return ((ArrayString)oar.ar[col]).get(row);
        }

        //numeric
        double dd = getDouble(col + 1, row + 1);
        // Values at or above 1e300 are missing and are shown with the column's MvFormatNames entry
        // instead of a number.
        if (dd >= 1e300)        //missing value
            return MvFormatNames[(int)mvFormat.ar[col]];  
        else return Format.format(dd, format1.ar[col], format2.ar[col],
            decimalPoint.ar[col], prefix.get(col), suffix.get(col), 
            "" ,false); 
    }


    /** Get the formatted string of the specified cell, aligned in the column width.
     * Row 0 (the column name) is centered.
     *
     * @param col  0 ... nCols (negative refers to column -col, with row decremented if &gt; 1)
     * @param row  0 ... nRows
     * @return the formatted string
     */
    public String getCompletelyFormattedString(int col, int row) {

        if (col < 0) {
            col = -col;
            if (row > 1) row--;
        }
        // The header row (row 0) is always centered. Other rows use the column's alignment.
        return String2.exactlyAlign(getFormattedString(col, row), getWidth(col),  
            row == 0? 1 : getAlignment(col));
    }

    /** Set the value of the specified cell from a String.
     *
     * @param col  1 ... nCols
     * @param row  1 ... nRows
     * @return "" if successful
     */
    public String setString(int col, int row, String val) {
        if (col < 1 || col > nCols)
            return MustBe.between("Data.setString", "col", col, 1, nCols);
        state++;
        return ((ArrayType)oar.ar[col - 1]).setString(row - 1, val);
    }

    /** Set the value of the specified cell from an ArrayChar.
     *
     * @param col  1 ... nCols
     * @param row  1 ... nRows
     * @return "" if successful
     */
    public String setArrayChar(int col, int row, ArrayChar arrayChar) {
        if (col < 1 || col > nCols)
            return MustBe.between("Data.setArrayChar", "col", col, 1, nCols);
        state++;
        // String columns take the characters directly. Other types parse the text through
        // setString.
        return type.ar[col - 1] == 'S'? ((ArrayString)oar.ar[col - 1]).setArrayChar(
            row - 1, arrayChar) :
            ((ArrayType)oar.ar[col - 1]).setString(row - 1, arrayChar.toString());
    }

    /** Set the values in a row from a comma separated list of values.
     *
     * @param row  1 ... nRows
     * @param csv   a comma separated list of values
     */
    public void setRow(int row, String csv) {
        ArrayString ar = new ArrayString(nCols);
        ar.resetWithCSV(csv);
        int size = ar.getSize();
        for (int col = 0; col < size; col++) 
            setString(col + 1, row, ar.get(col));
    }

    /** Set the values in a column from a comma separated list of values.
     *
     * @param col  1 ... nCols
     * @param csv   a comma separated list of values
     */
    public void setCol(int col, String csv) {
        if (col < 1 || col > nCols)
            return;
        state++;
        ((ArrayType)oar.ar[col - 1]).resetWithCSV(csv);
    }

    /** Set the values in a column from an ArrayString (which is resized to nRows).
     *
     * @param col  1 ... nCols
     * @param ar   the values
     */
    public void setColStrings(int col, ArrayString ar) {
        if (col < 1 || col > nCols)
            return;
        state++;
        // ar is resized in place to nRows. Extra values are dropped and missing rows are padded
        // with "", and the caller sees this change in its own array.
        ar.setSizeAndValue(nRows, "");
        ((ArrayType)oar.ar[col - 1]).resetWithArrayString(ar);
    }
        
    /**
     * This puts a copy of the column's values in ar.
     *
     * @param col   1.. nCols   
     * @return ar (empty if col is invalid)
     */
    public ArrayString getColStrings(int col, ArrayString ar) {

        ar.clear();
        if (col < 1 || col > nCols)
            return ar;

        if (getType(col) == 'S') {
            ((ArrayString)oar.ar[col - 1]).clone(ar);
            return ar;
        }

        //convert      
        ArrayType sAr = ((ArrayType)oar.ar[col - 1]);
        for (int row = 0; row < nRows; row++) 
            ar.add(sAr.getString(row));
        return ar;
    }

    /** Get the underlying ArrayType (or a new ArrayInt of row numbers if col=0).
     *
     * @param col   0.. nCols  
     * @return the ArrayType, or null if col is invalid or trouble.
     */
    public ArrayType getColArrayType(int col) {

        if (col > nCols)
            return null;  

        if (col <= 0) {
            if (col < 0)
                return null;
            // Column 0 gets a fresh array of row numbers 1..nRows built on each call, so changes
            // to it have no effect on the table.
            ArrayInt ai = new ArrayInt();
            String msg = ai.setSize(nRows);
            if (msg.length() > 0)
                return null;
            for (int i = 1; i <= nRows; i++)
                ai.ar[i-1] = i; //row number
            return ai;
        } else {
            return ((ArrayType)oar.ar[col-1]);
        }
    }

    /** 
     * This allocates and returns a double[] with the values of the specified 
     * column (or null if trouble, e.g., out of memory). 
     *
     * @param col  0..nCols
     */
    public double[] getColDoubleArray(int col) {
        if (col < 0 || col > nCols)
            return null;
        try {
            double ar[] = new double[nRows];
            if (col == 0) {
                for (int row = 1; row <= nRows; row++)
                    ar[row-1] = row; //row number
            } else if (getType(col) == 'd') {
                // A double column is bulk-copied. Other types convert one value at a time.
                System.arraycopy(((ArrayDouble)oar.ar[col - 1]).ar, 0, ar, 0, nRows);
            } else {
                ArrayType att = (ArrayType)oar.ar[col - 1];
                for (int row = 0; row < nRows; row++) 
                    ar[row] = att.getDouble(row);
            }
            return ar;
        } catch (Throwable t) {
            return null;
        }


    }

    /** 
     * This allocates and returns an int[] with the values of the specified 
     * column (or null if trouble, e.g., out of memory). 
     *
     * @param col  0..nCols
     */
    public int[] getColIntArray(int col) {
        if (col < 0 || col > nCols)
            return null;
        try {
            int ar[] = new int[nRows];
            if (col == 0) {
                for (int row = 1; row <= nRows; row++)
                    ar[row-1] = row; //row number
            } else if (getType(col) == 'i') {
                System.arraycopy(((ArrayInt)oar.ar[col - 1]).ar, 0, ar, 0, nRows);
            } else {
                ArrayType att = (ArrayType)oar.ar[col - 1];
                for (int row = 0; row < nRows; row++) 
                    ar[row] = att.getInt(row);
            }
            return ar;
        } catch (Throwable t) {
            return null;
        }


    }

    /**
     * This returns the indicated column of data values as printed by 
     * ArrayString.toPrintToAble.
     *
     * @param col   1.. nCols
     */
    public String getCol(int col) {

        ArrayChar sB = new ArrayChar(nRows * 5);  //initial capacity
        ArrayString ar = new ArrayString(nRows);
        getColStrings(col, ar);
        ar.toPrintToAble(sB, "", "");
        ar = null;
        Math2.incgc(0);
        return sB.toString();
    }

    /** This returns a copy of the column's data array (or null if trouble). */
    public ArrayType getColumnClone(int col) {
        if (col < 1 || col > nCols)
            return null;
            
        String msg = "";
        char t = getType(col);
        if (t == 'S') {
            ArrayString ar = new ArrayString();
            return ((ArrayString)oar.ar[col - 1]).clone(ar).length() > 0? null : ar;
        } else if (t == 'd') {
            ArrayDouble ar = new ArrayDouble();
            return ((ArrayDouble)oar.ar[col - 1]).clone(ar).length() > 0? null : ar;
        } else if (t == 'f') {
            ArrayFloat ar = new ArrayFloat();
            return ((ArrayFloat)oar.ar[col - 1]).clone(ar).length() > 0? null : ar;
        } else if (t == 'l') {
            ArrayLong ar = new ArrayLong();
            return ((ArrayLong)oar.ar[col - 1]).clone(ar).length() > 0? null : ar;
        } else if (t == 'i') {
            ArrayInt ar = new ArrayInt();
            return ((ArrayInt)oar.ar[col - 1]).clone(ar).length() > 0? null : ar;
        } else if (t == 's') {
            ArrayShort ar = new ArrayShort();
            return ((ArrayShort)oar.ar[col - 1]).clone(ar).length() > 0? null : ar;
        } else if (t == 'B') {
            ArrayByte ar = new ArrayByte();
            return ((ArrayByte)oar.ar[col - 1]).clone(ar).length() > 0? null : ar;
        } else if (t == 'b') {
            ArrayBoolean ar = new ArrayBoolean();
            return ((ArrayBoolean)oar.ar[col - 1]).clone(ar).length() > 0? null : ar;
        } else if (t == 'c') {
            ArrayChar ar = new ArrayChar();
            return ((ArrayChar)oar.ar[col - 1]).clone(ar).length() > 0? null : ar;
        } else {
            return null;
        }
    }

    /** This makes ar the data array of the column (and sets the column's type
     *   to ar's type and ar's size to nRows).
     *   getColumnClone can be used to get a clone (e.g., for undo).
     *
     * @param col 1..nCols
     * @param ar an ArrayType 
     * @param align   the alignment (0=left, 1=center, 2=right)
     * @return msg   (or "" if no error)
     */
    public String setColumnFromClone(int col, Object ar, int align) {
        String msg = "Data.setColumnFromClone";

        if (col < 1 || col > nCols)
            return MustBe.between(msg, "column", col, 1, nCols);
        if (ar == null)
            return MustBe.notNull(msg, "ar");

        // setAlignment runs before the type check, so it changes the column's alignment even if ar
        // is rejected.
        setAlignment(col, align);
        if (ar instanceof ArrayString) {
            // ar itself becomes the column (it is not copied) and is resized to nRows using its
            // own default value.
            oar.ar[col - 1] = ar;
            type.ar[col - 1] = 'S';
            msg = ((ArrayString)ar).setSizeAndValue(nRows, 
                ((ArrayString)ar).defaultValue);
        } else if (ar instanceof ArrayDouble) {
            oar.ar[col - 1] = ar;
            type.ar[col - 1] = 'd';
            msg = ((ArrayDouble)ar).setSizeAndValue(nRows, 
                ((ArrayDouble)ar).defaultValue);
        } else if (ar instanceof ArrayFloat) {
            oar.ar[col - 1] = ar;
            type.ar[col - 1] = 'f';
            msg = ((ArrayFloat)ar).setSizeAndValue(nRows, 
                ((ArrayFloat)ar).defaultValue);
        } else if (ar instanceof ArrayLong) {
            oar.ar[col - 1] = ar;
            type.ar[col - 1] = 'l';
            msg = ((ArrayLong)ar).setSizeAndValue(nRows, 
                ((ArrayLong)ar).defaultValue);            
        } else if (ar instanceof ArrayInt) {
            oar.ar[col - 1] = ar;
            type.ar[col - 1] = 'i';
            msg = ((ArrayInt)ar).setSizeAndValue(nRows, 
                ((ArrayInt)ar).defaultValue);
        } else if (ar instanceof ArrayShort) {
            oar.ar[col - 1] = ar;
            type.ar[col - 1] = 's';
            msg = ((ArrayShort)ar).setSizeAndValue(nRows, 
                ((ArrayShort)ar).defaultValue);
        } else if (ar instanceof ArrayByte) {
            oar.ar[col - 1] = ar;
            type.ar[col - 1] = 'B';
            msg = ((ArrayByte)ar).setSizeAndValue(nRows, 
                ((ArrayByte)ar).defaultValue);
        } else if (ar instanceof ArrayBoolean) {
            oar.ar[col - 1] = ar;
            type.ar[col - 1] = 'b';
            msg = ((ArrayBoolean)ar).setSizeAndValue(nRows, 
                ((ArrayBoolean)ar).defaultValue);
        } else if (ar instanceof ArrayChar) {
            oar.ar[col - 1] = ar;
            type.ar[col - 1] = 'c';
            msg = ((ArrayChar)ar).setSizeAndValue(nRows, 
                ((ArrayChar)ar).defaultValue);
        } else {
            return MustBe.error(msg, "'ar' isn't an ArrayXxx type.");
        }
        Math2.incgc(0);
        return msg;
    }

    /** Use this to set nRows, adding or deleting rows at the end as needed. 
     * @return msg   (or "" if no error)
     */
    public String setNRows(int nRows) {

        // This grows or shrinks at the end only, using insertRows or deleteRows.
        if (this.nRows < nRows)
            return insertRows(this.nRows + 1, nRows - this.nRows);
        else if (this.nRows > nRows) 
            return deleteRows(nRows+1, this.nRows);
        return "";
    }


    /** Swap two rows of data; does nothing if a row is invalid or r1 == r2.
     * 
     * @param r1, r2 1..nRows
     */
    public void swapRows(int r1, int r2) {
        r1--;
        r2--;
        // Invalid rows or equal rows leave the data and state unchanged.
        if (r1 < 0 || r1 >= nRows ||  r2 < 0 || r2 >= nRows || r1 == r2)
            return;
        state++;

        for (int col = 0; col < nCols; col++) {
            ArrayType ar = (ArrayType)oar.ar[col];
            ar.swap(r1, r2);
        }

        return;
    }

    /** Swap two rows of data; doesn't check error conditions.
     * 
     * @param r1, r2 1..nRows
     */
    public void swapRowsNoCheck(int r1, int r2) {
        // The caller must pass distinct rows in 1..nRows.
        state++;

        r1--;
        r2--;
        for (int col = 0; col < nCols; col++) {
            ArrayType ar = (ArrayType)oar.ar[col];
            ar.swap(r1, r2);
        }

    }

    /** This returns the simplest type that can hold d.
     *  Missing values (&gt;= 1e295) return 'B'.
     *
     * @param d the value
     * @return one of dflsBb
     */
    public char simplestType(double d) {     

        // This test allows for roundoff, so float and other missing values near 1e300 count as
        // missing and don't force a wider type.
        if (d >= 1e295) //missing value, allowing for roundoff
            return 'B';
        if (Math.abs(d) >= 9e18)
            return 'd';
        // ri is d rounded to the nearest integer. If it differs from d, the value has a fraction
        // and needs f or d.
        long ri = (long)Math.floor(d + 0.5);
        if (ri != d) {
            //float if it is within float range and has at most 4 digits after the mantissa's first digit
            double mantissa4 = Math2.mantissa(d) * 1e4;
            if (Math.abs(d) < 1e32f &&
                (Math.abs(mantissa4 - Math2.roundl(mantissa4)) < 1e-7)) 
                return 'f';
            return 'd';
        }
        if (Math.abs(ri) >= 2000000000L) 
            return 'l';
        int i = (int)ri; 
        if (i == 0 || i == 1)
            return 'b'; 
        int absI = Math.abs(i);
        // The limits 127, 32000 and 2e9 stay below each type's missing value, so real data never
        // collides with it.
        if (absI < 127)  
            return 'B';
        if (absI < 32000) 
            return 's';
        return 'i';
    }

    /** This returns the simplest type that can hold i.
     *  The missing value (&gt;= 2000000000) returns 'B'.
     *
     * @param i the value
     * @return one of isBb
     */
    public char simplestIntType(int i) {     

        if (i >= 2000000000) //missing value
            return 'B';
        if (i == 0 || i == 1) 
            return 'b'; 
        int absI = Math.abs(i);
        if (absI < 127)
            return 'B';
        if (absI < 32000)
            return 's';
        return 'i';
    }

    /**
     * Change a column to the simplest type that holds all of its values.
     * For String columns holding numbers, date, time, and degree formats 
     * are set if the strings contain '-', '/', ':', or '\u00b0'.
     *
     * @param col 1..nCols
     * @param mode 1 = simplify; other values do nothing
     * @return msg   (or "" if no error)
     */
    public String simplifyColumn(int col, int mode, Cancelled cancelled, PercentDone done) {
        if (col < 1 || col > nCols)
            return MustBe.between("Data.simplifyColumn", "Column", col, 1, nCols);
        if (cancelled == null)
            cancelled = new Cancelled();
        if (cancelled.yes())
            cancelled.set(2);
        if (cancelled.ack())
            return ""; //cancelled
        if (done == null)
            done = new PercentDone();

        if (mode != 1) {
            done.set(100);
            return "";
        }

        //set the column width to at least the column name length
        setWidth(col, Math.max(
            Math.max(getWidth(col), 9),
            getName(col).length()));


        char origType = getType(col);
        
        //don't simplify char, byte and boolean columns
        if ("cBb".indexOf(origType) >= 0) {
            done.set(100);
            return "";
        }

        String msg = "";
        int origSimpleType = Types.indexOf(origType);
        boolean fromString = origType == 'S';
        boolean isIntegerType = isIntegerType(origType);
        // The search starts at the simplest type, b, and each value can only push it toward S.
        int newSimpleType = Types.indexOf('b'); //simplest possible type
        int DtIndex = Types.indexOf('d');
        int BtIndex = Types.indexOf('B');
        int lastRow = nRows;
        int origNCols = nCols;

        //*** find simplest type that works for all values
        boolean isDashDate = fromString, isSlashDate = fromString, 
            isColonTime = fromString, isDegree = fromString; 
        ArrayType orig = getColArrayType(col);
        if (fromString) {
            //temporary column for the numeric values
            msg = insertColumn(nCols + 1, 'd', getName(col));
            if (msg.length() > 0)
                return msg;
            setWidth(nCols, getWidth(col));
        }
        ArrayType dd = getColArrayType(nCols);
        String tis;
        for (int row = 0; row < lastRow; row++) {
            // This checks progress and cancellation every 127 rows, including row 0.
            if ((row % 127) == 0) {  //i.e., every 127 rows
                // The first half of progress is the scan and the second half is setType.
                done.set(row * 50.0 / lastRow);
                if (cancelled.yes()) {
                    if (nCols > origNCols)
                        deleteColumns(nCols, nCols);
                    cancelled.set(2);
                    return "";
                }
            }

            if (fromString) {
                tis = (orig.getString(row)).trim();
                // Blank strings don't block numeric types. They only need B, and they stay missing
                // in the double column.
                if (tis.length() == 0) {
                    newSimpleType = Math.min(newSimpleType, BtIndex);
                } else {
                    double td;
                    if (String2.probablyNumber(tis) && (td = String2.toDouble(tis)) < 1e300) {
                        dd.setDouble(row, td);
                        // Once any value needs d, newSimpleType can't get simpler, so later values
                        // skip simplestType.
                        if (newSimpleType != DtIndex) { 
                            newSimpleType = Math.min(newSimpleType, 
                                Types.indexOf(simplestType(td)));
                        }
                        // A value is a dash date only if it has a '-' after the first character
                        // (so a leading minus sign doesn't count) and no exponent 'e'/'E'. The
                        // flag stays set only while every numeric value matches.
                        if (isDashDate) isDashDate =  tis.indexOf('-') > 0 && 
                            tis.indexOf('e') == -1 && tis.indexOf('E') == -1;
                        if (isSlashDate) isSlashDate =  tis.indexOf('/') > 0;
                        if (isColonTime) isColonTime =  tis.indexOf(':') > 0;
                        if (isDegree) isDegree =  tis.indexOf('\u00b0') > 0;
                    } else {
                        // Any non-numeric text forces the column to stay String.
                        newSimpleType = Types.indexOf('S');
                        isDashDate = isSlashDate = isColonTime = isDegree = false;
                    }
                }
            } else if (isIntegerType) {
                newSimpleType = Math.min(newSimpleType, 
                    Types.indexOf(simplestIntType(orig.getIntNoCheck(row))));
            } else {
                newSimpleType = Math.min(newSimpleType, 
                    Types.indexOf(simplestType(orig.getDoubleNoCheck(row))));
            }
            
            //done?
            if (newSimpleType <= origSimpleType) {  
                if (nCols > origNCols)
                    deleteColumns(nCols, nCols);
                done.set(100);
                return ""; //col type is as simple as it will get
            }
        }


        //*** do it   
        state++;
        // For String input the temporary double column, already holding the parsed numbers,
        // replaces the original. setType then narrows it.
        if (fromString) {  //replace the String column with the numeric column
            deleteColumns(col, col);
            moveColumns(nCols, nCols, col);
        }
        done.enter(50, 50);
        msg = setType(col, Types.charAt(newSimpleType), cancelled, done);
        done.exit(50, 50);
        if (msg.length() > 0)
            return msg;

        //set formats for new column
        if (isDashDate) {
            if (newSimpleType >= Types.indexOf('i')) {
                setFormat(col, 10, 35);
                setWidth(col, Math.max(10, getName(col).length()));
            } else if (newSimpleType >= Types.indexOf('d')) {
                setFormat(col, 10, 33);
                setWidth(col, Math.max(19, getName(col).length()));
            }
        }

        if (isSlashDate) {
            if (newSimpleType >= Types.indexOf('i')) {
                // Slash dates use one of two format codes, chosen by String2.getSlashDateFormat.
                setFormat(col, 10, String2.getSlashDateFormat() == 1? 15 : 40); 
                setWidth(col, Math.max(10, getName(col).length()));
            } else if (newSimpleType >= Types.indexOf('d')) {
                setFormat(col, 10, String2.getSlashDateFormat() == 1? 41 : 34); 
                setWidth(col, Math.max(22, getName(col).length()));
            }
        }
    
        if (isColonTime) {
            if (newSimpleType >= Types.indexOf('i')) {
                setFormat(col, 11, 1);
            } else if (newSimpleType >= Types.indexOf('d')) {
                setFormat(col, 11, 8);
                setWidth(col, Math.max(12, getName(col).length()));
            }
        }
        
        if (isDegree) {
            if (newSimpleType >= Types.indexOf('d')) {
                setFormat(col, 12, 9);
                setWidth(col, Math.max(15, getName(col).length()));
            }
        }

        done.set(100);
        return "";
    }


    /** This sets isRegistered based on yourName and registrationNumber. */
    void checkRegistration() {
        // This measures width only, which needs at least one column.
        int width1 = getWidth(1);

        checkRegistration(String2.newline.equals(
            yourName + "|" + registrationNumber));

        if (width1 > DefaultWidth)
            width1 = DefaultWidth;
        return;
    }




    /** Simplify all columns.
     * @return msg   (or "" if no error)
     * @param mode 1 = simplify; other values do nothing
     */
    public String simplifyAllColumns(
            int mode, Cancelled cancelled, PercentDone done) {

        if (cancelled == null)
            cancelled = new Cancelled();
        if (cancelled.yes())
            cancelled.set(2);
        if (cancelled.ack())
            return ""; //cancelled
        if (done == null)
            done = new PercentDone();

        if (mode != 1) {
            done.set(100);
            return "";
        }
        String msg = "";
        // Each column gets an equal share of progress, carried through done.enter/exit.
        double widthProgress = 100.0 / nCols;
        for (int col = 1; col <= nCols; col++) {
            double donePoint = (col - 1) * 100.0 / nCols;

            done.enter(donePoint, widthProgress); 
            msg = simplifyColumn(col, mode, cancelled, done);
            done.exit(donePoint, widthProgress);

            if (cancelled.yes()) 
                cancelled.set(2);
            if (cancelled.ack() || msg.length() > 0)
                return msg;
        }

        done.set(100);
        return ""; 
    }


    /** 
    * Find the main statistics of a column.
    * The results are available in member variables.
    *
    * @param col 0..nCols.  0 is row numbers
    * @param includeMVs
    * @return a String with an error message (or "" if no error).
    */
    public String describe(int col, boolean includeMVs) {

        if (col > 0 && col <= nCols) {
            ArrayType at = (ArrayType)oar.ar[col - 1];
            at.describe(includeMVs);

            describeN   = at.describeN();
            describeSum = at.describeSum();
            describeMin = at.describeMin();
            describeMax = at.describeMax();
            return "";
        } else if (col == 0) {
            describeN   = nRows;
            // This computes 1+2+...+nRows without overflowing the int product nRows*(nRows+1).
            // Example: nRows=5 gives 2*6 + 3 = 15.
            describeSum = (nRows / 2) * (double)(nRows + 1);
            if ((nRows & 1) == 1) 
                describeSum += (nRows / 2 + 1); 
            describeMin = 1;
            describeMax = nRows;
            return "";
        } else {
            describeN   = 0;
            describeSum = 1e300;
            describeMin = 1e300;
            describeMax = 1e300;   
            return MustBe.between("Data.describeKeepIf", "col", col, 0, nCols);
        }
    }

    /** 
    * Find the statistics of a column where rowOk.get(row) is true.
    * The results are available in member variables.
    *
    * @param col 0..nCols.  0 is row numbers
    * @param rowOk has a value for every row. If null, describe(col, true) is used.
    * @return a String with an error message (or "" if no error).
    */
    public String describeRowOk(int col, ArrayBoolean rowOk) {
        if (rowOk == null)
            return describe(col, true);

        // Values >= 1e295 count as missing, which allows for float roundoff of the 1e300 missing
        // value.
        double d2 = 1e295; //anything >= is a missing value
        describeN   = 0;
        describeSum = 0;
        describeMin = d2;
        describeMax = -d2; 

        if (col < 0 || col > nCols)
            return MustBe.between("Data.describeKeepIf", "col", col, 0, nCols);
        int row;
        ArrayType prunedCol = getColArrayType(col);
        for (row = 0; row < nRows; row++) {
            if (rowOk.get(row)) {
                double d1 = prunedCol.getDouble(row);
                if (d1 < d2) {
                    describeN++;
                    describeSum += d1;
                    if (d1 < describeMin)
                        describeMin = d1;
                    if (d1 > describeMax)
                        describeMax = d1;
                }
            }
        }
        return "";
    }


    /**
     * This returns the number of leading keys that are valid column numbers.
     *
     * @param keys  the columns of the keys.  
     *   The primary key is first.
     * @param doAscending one value per key
     * @return the number of leading ok keys (0 if keys or doAscending is null).
     */
    int nOkKeys(int keys[], boolean doAscending[]) {
        if (keys == null || doAscending == null)
            return 0;

        //count the ok keys
        int nOkKeys = 0;
        int nKeys = Math.min(keys.length, doAscending.length);
        boolean perfectContinuousRun = true;
        // Counting stops for good at the first invalid key. Example: keys {2, 99, 3} with nCols=5
        // give 1 ok key.
        for (int k = 0; k < nKeys; k++) {
            if (keys[k] < 1 || keys[k] > nCols) 
                perfectContinuousRun = false;
            if (perfectContinuousRun) 
                nOkKeys++;
        }
        return nOkKeys;
    }


    /**
     * Find the rank pointers for specified key columns:
     * an int column (inserted at insertCol) listing row numbers in sorted order.
     * Rows where rowOk is false sort as missing values.
     *
     * @param keys the columns of the keys.  
     *   The primary key is first.
     * @param doAscending if true, the keys will be sorted in ascending order, else descending.
     * @param rowOk has a value for every row. If null, all rows are included.
     * @param insertCol where the rankPointers column will be inserted
     * @param cancelled
     * @param done
     * @return error message (or "")
     */
    public String rankPointers(int keys[], boolean doAscending[], 
            ArrayBoolean rowOk, int insertCol,
            Cancelled cancelled, PercentDone done) {

        if (insertCol < 1 || insertCol > nCols + 1) 
            return MustBe.between("Data.rankPointers", "Insert Results At", insertCol, 1, nCols + 1);

        //get the ok keys
        int nKeys = nOkKeys(keys, doAscending);
        if (nKeys <= 0) {
            return MustBe.error("Data.rankPointers", "No valid keys.");
        }

        if (rowOk == null) {
            rowOk = new ArrayBoolean();
            rowOk.defaultValue = true;
        }
        if (cancelled == null) {
            cancelled = new Cancelled();
        }
        if (cancelled.yes()) {
            cancelled.set(2);
        }
        if (cancelled.ack()) {
            return ""; //cancelled
        }
        if (done == null) {
            done = new PercentDone();
        }

        //insert the 'rank pointers' column
        String msg = insertColumn(nCols + 1, 'i', "Rank Pointers");
        if (msg.length() != 0) {
            return msg;
        }
        ArrayInt ranks = (ArrayInt)oar.ar[nCols - 1];
        int rp[] = ranks.ar;
        // Before sorting, the pointers start as the identity 1..nRows, so rp[i-1] = i.
        for (int i = 1; i <= nRows; i++)
            rp[i-1] = i;

        //get the key types (String or not) and ArrayType references
        double worstDouble = 2e300; //used for rows that aren't ok
        String max = "\uffff";
        boolean sensibleKey[] = new boolean[nKeys]; //true if String key
        ArrayType keyATs[] = new ArrayType[nKeys];
        for (int key = 0; key < nKeys; key++) {
            sensibleKey[key] = getType(keys[key]) == 'S';
            keyATs[key] = getColArrayType(keys[key]);
            // This return leaves the "Rank Pointers" column at the end of the table.
            if (keyATs[key] == null) 
                return MustBe.error("Data.rankPointers", Translate.OutOfMemory + ".");
        }
        int outerLeft  = 1;
        int outerRight = nRows;
        // A fixed seed makes pivot choices repeat from run to run. Equal keys then keep the same
        // relative order every time a given table is sorted.
        Random r = new Random(123);  //constant seed for repeatable results

        //stack of pending partitions (left, right pairs)
        ArrayInt jobs = new ArrayInt(32);
        while (true) {
            //small partitions: insertion sort
            if (outerRight - outerLeft < 7) {
                for (int i = outerLeft + 1; i <= outerRight; i++) {
                    int p2 = rp[i-1];
                    boolean ok2 = rowOk.get(p2-1);
                    int j;
                    for (j = i - 1; j > 0; j--) {
                        int p1 = rp[j-1]; 
                        boolean ok1 = rowOk.get(p1-1);

                        //compare p1 and p2
                        int key = 0;
                        int val; 
                        // Compare one key at a time, going on to the next key only while the
                        // current keys tie. Descending keys flip the sign of the result.
                        do {
                            val = sensibleKey[key]?
                                String2.fancyCompareTo(
                                    ok1? keyATs[key].getString(p1-1)       : max,
                                    ok2? keyATs[key].getString(p2-1)       : max) :
                                Math2.sign0(
                                    (ok1? keyATs[key].getDoubleNoCheck(p1-1) : worstDouble) -
                                    (ok2? keyATs[key].getDoubleNoCheck(p2-1) : worstDouble));
                            if (!doAscending[key]) 
                                val *= -1;
                            key++;
                        } while (val == 0 && key < nKeys); //if val=0, try next key
                        if (val <= 0) 
                            break;
                    }
                    int nToMove = i - j - 1;
                    if (nToMove > 0) {
                        // Shift rp[j..i-2] right by one so that p2 can go in at index j. Example:
                        // with j=2 and i=5, the 2 entries at indices 2..3 move to 3..4.
                        System.arraycopy(rp, j, rp, j + 1, nToMove);
                        rp[j] = p2;
                    }
                }

                //look for a partition to do. If none, finish.
                if (jobs.getSize() == 0) {
                    // Pop and re-add the last element. This keeps the pointers in place and may
                    // refresh the column's size state.
                    ranks.add(ranks.pop());

                    //move the rankPointers column to specified column
                    moveColumns(nCols, nCols, insertCol);
                    done.set(90);

                    Math2.incgc(0);
                    done.set(100);
                    return "";
                }
                outerRight = jobs.pop();
                outerLeft  = jobs.pop();
                continue;
            }

            //bigger partitions: quicksort
            int i = outerLeft;
            int j = outerRight;

            //choose the pivot randomly;
            //the divisor is negative, so the remainder is 0 .. outerRight-outerLeft-1
            int p = outerLeft + Math.abs(r.nextInt()) % (outerLeft - outerRight + 1); 
            if (p < outerLeft || p > outerRight - 1) {
                Log.println("Data.rankPointers quicksort random " +
                    "p=" + p + " l=" + outerLeft + " r=" + outerRight);
            }
            int pRow = rp[p-1];
            boolean pOk = rowOk.get(pRow-1);
            // The pivot's slot is refilled from outerLeft, leaving a hole at outerLeft. The
            // partition loops then move values into the hole from alternate ends, and the pivot
            // row lands in the last hole at i.
            rp[p-1] = rp[outerLeft-1];

            partition: while (true) {
                //look from right for value not larger than pivot
                while (j > 0) {
                    int p2 = rp[j-1]; 
                    boolean ok2 = rowOk.get(p2-1);

                    //compare p2 and pRow
                    int key = 0;
                    int val; 
                    do {
                        val = sensibleKey[key]?
                            String2.fancyCompareTo(
                                ok2?   keyATs[key].getString( p2-1)       : max,
                                pOk?   keyATs[key].getString( pRow-1)       : max) :
                            Math2.sign0(
                                (ok2?   keyATs[key].getDoubleNoCheck( p2-1) : worstDouble) -
                                (pOk?   keyATs[key].getDoubleNoCheck( pRow-1) : worstDouble)); 
                        if (!doAscending[key]) 
                            val *= -1;
                        key++;
                    } while (val == 0 && key < nKeys); //if val=0, try next key
                    if (val <= 0) 
                        break; 
                    j--;
                }

                // The scans have met, so i is the pivot's final place: every entry left of it
                // compares <= pivot and every entry right of it compares >= pivot.
                if (j <= i) {
                    rp[i-1] = pRow;
                    break partition;
                }
                rp[i-1] = rp[j-1];
                i++;

                //look from left for value not smaller than pivot
                for (; i <= nRows; i++) {
                    int p2 = rp[i-1]; 
                    boolean ok2 = rowOk.get(p2-1);

                    //compare p2 and pRow
                    int key = 0;
                    int val; 
                    do {
                        val = sensibleKey[key]?
                            String2.fancyCompareTo(
                                ok2? keyATs[key].getString( p2-1)       : max,
                                pOk? keyATs[key].getString( pRow-1)       : max) :
                            Math2.sign0(
                                (ok2? keyATs[key].getDoubleNoCheck( p2-1)    : worstDouble) - 
                                (pOk? keyATs[key].getDoubleNoCheck( pRow-1)    : worstDouble));
                        if (!doAscending[key]) 
                            val *= -1;
                        key++;
                    } while (val == 0 && key < nKeys); //if val=0, try next key
                    if (val >= 0) 
                        break; 
                }

                if (j <= i) {
                    i = j;
                    rp[i-1] = pRow;
                    break partition;
                }
                rp[j-1] = rp[i-1];
                j--;
            }

            //push the larger partition as a job, continue with the smaller one
            if (outerRight - i >= i - outerLeft) {
                jobs.add(i + 1);
                jobs.add(outerRight);
                outerRight = i - 1;
            } else {
                jobs.add(outerLeft);
                jobs.add(i - 1);
                outerLeft  = i + 1;
            }
        }
    }



    /**
     * This sorts the values of one column (or of each column) independently.
     *
     * @param col 1..nCols, or nCols+1 to sort each column
     * @param doAscending if true, the values will be sorted in ascending order, else descending.
     * @return error message (or "")
     */
    public String sortOneColumn(int col, boolean doAscending, Cancelled cancelled, PercentDone done) {

        try {
            int nCols = nCols();
            int nRows = nRows();
            if (col < 1 || col > nCols + 1) 
                return MustBe.between("Data.sortOneColumn", "Column", col, 1, nCols + 1);
            // Cancel is checked only once, before sorting. Sorting itself can't be interrupted.
            if (cancelled != null) {
                if (cancelled.yes())
                    cancelled.set(2);
                if (cancelled.ack())
                    return ""; //cancelled
            }
            int firstCol = col;  
            int lastCol = col;
            if (col > nCols) {
                firstCol = 1;
                lastCol = nCols;
            }
            for (int c = firstCol; c <= lastCol; c++) {
                // Only ArrayDouble, ArrayInt and ArrayString have sort(); the other types are
                // sorted through their double values.
                Object a = oar.ar[c - 1];
                if (a instanceof ArrayDouble) ((ArrayDouble)a).sort(doAscending);
                else if (a instanceof ArrayInt) ((ArrayInt)a).sort(doAscending);
                else if (a instanceof ArrayString) ((ArrayString)a).sort(doAscending);
                else {
                    ArrayType at = (ArrayType)a;
                    double d[] = new double[nRows];
                    for (int row = 0; row < nRows; row++) d[row] = at.getDouble(row);
                    java.util.Arrays.sort(d);
                    for (int row = 0; row < nRows; row++) 
                        at.setDouble(row, d[doAscending? row : nRows - 1 - row]);
                }
                if (done != null) 
                    done.set((c - firstCol + 1.0) / (lastCol - firstCol + 1));
            }
            
            return "";
        } catch (Throwable t) {
            return MustBe.throwable("Data.sortOneColumn", t);
        }
    }         
    

    /**
     * Sort the rows of this table based on the key columns.
     *
     * @param keys  the columns of the keys.  
     *   The primary key is first.
     * @param doAscending if true, the keys[i] will be sorted in ascending order, else descending.
     * @return "" if successful
     */
    public String sort(int keys[], boolean doAscending[], 
            Cancelled cancelled, PercentDone done) {
        try {
            int nCols = nCols();
            int nRows = nRows();
            if (keys == null) return MustBe.notNull("Data.sort", "Column");
            if (doAscending == null) return MustBe.notNull("Data.sort", "Ascending");
            if (cancelled == null) cancelled = new Cancelled();
            if (cancelled.yes()) cancelled.set(2);
            if (cancelled.ack()) return ""; //cancelled
            if (done == null) done = new PercentDone();

            //get the ok keys
            int nKeys = nOkKeys(keys, doAscending);
            if (nKeys <= 0) 
                return MustBe.error("Data.sort", "No valid keys.");

            //sort it
            int invp[] = new int[nRows]; //inverse pointer
            int po, po2;
            String msg;
            done.enter(0, 50);
            msg = rankPointers(keys, doAscending, null, nCols + 1, cancelled, done);
            done.exit(0, 50);
            // A width of 0 hides the temporary rank-pointer column while it exists.
            setWidth(nCols+1, 0);
            if (cancelled.ack() || msg.length() > 0)
                return msg;

            //Rearrange the rows to match the rank pointers, 
            //swapping at most nRows times.
            int rp[] = ((ArrayInt)oar.ar[nCols]).ar;
            // rp keeps a reference to the rank-pointer int[] after its column is deleted. The
            // array stays alive through this local variable.
            deleteColumns(nCols + 1, nCols + 1);
            if (cancelled.yes()) {
                cancelled.set(2);
                return ""; //cancelled
            }

            //create inverse pointers, which will be swapped too
            for (int row = 1; row <= nRows; row++)
                invp[rp[row-1]-1] = row; 
            for (int row = 1; row < nRows; row++) {
                if (((row & 127) == 0)) {  //i.e., every 128 rows
                    done.set(50 + 50.0 * row / nRows);
                }
                if (cancelled.yes()) {
                    cancelled.set(2);
                    return ""; //cancelled
                }
                // Row `row` already holds the right data, so it is skipped. Otherwise it is
                // swapped with row po (where that data now lives), and both pointer arrays are
                // patched to match.
                if ((po = rp[row-1]) == row) continue;
                po2 = invp[row-1];
                rp[po2-1] = po;
                invp[po-1] = po2;
                swapRowsNoCheck(row, po);
            }
            done.set(100);

            return "";
        } catch (Throwable t) {
            return MustBe.throwable("Data.sort", t);
        }
    }

    /** 
     * This calculates the ranks and inserts an int column with them. 
     *
     * @param keys  the columns of the keys.  
     *   The primary key is first.
     * @param doAscending if true, the keys[i] will be sorted in ascending order, else descending.
     * @param rowOk rows where this is false get rank 2000000000. If null, all rows are included.
     * @return error message (or "").
     */
    public String rank(int keys[], boolean doAscending[], ArrayBoolean rowOk, int insertCol,
            Cancelled cancelled, PercentDone done) {

        if (insertCol < 1 || insertCol > nCols + 1) 
            return MustBe.between("Data.rank", "Insert Results At", insertCol, 1, nCols + 1);

        if (cancelled == null) {
            cancelled = new Cancelled();
        }
        if (cancelled.yes()) {
            cancelled.set(2);
        }
        if (cancelled.ack()) {
            return ""; //cancelled
        }
        if (done == null) {
            done = new PercentDone();
        }

        //calculate rankPointers
        done.enter(0, 80);
        String msg = rankPointers(keys, doAscending, rowOk, nCols + 1, cancelled, done);
        done.exit(0, 80);
        if (msg.length() != 0 || cancelled.ack()) {
            return msg;
        }

        //insert the rank column
        msg = insertColumn(insertCol, 'i', "Rank: " + getName(keys[0]));
        // If inserting the rank column fails, the rank pointers at the end are removed.
        if (msg.length() != 0) {
            deleteColumns(nCols, nCols);
            return msg;
        }

        //use rankPointers to set the ranks
        ArrayInt rpAR = (ArrayInt)oar.ar[nCols - 1];
        // insertCol is at most the old nCols+1, so the rank pointers, last before the insert, are
        // still last after it.
        ArrayInt rankAR = (ArrayInt)oar.ar[insertCol - 1];
        if (cancelled.no()) {
            for (int i = 1; i <= nRows; i++)
                rankAR.ar[rpAR.ar[i-1]-1] = i;   //ranks start at 1
            done.set(90);
        }
    
        //rows that aren't ok get the missing value
        if (cancelled.no()) {
            for (int i = 1; i <= nRows; i++)
                if (rowOk != null && !rowOk.get(i - 1))
                    rankAR.ar[i - 1] = 2000000000;
            done.set(95); 
        }

        //describe the new rank column
        if (cancelled.no()) {
            rankAR.describe(true);
            done.set(100);
        }

        // This removes the rank-pointers column from the end. It relies on nothing else being
        // inserted after it.
        deleteColumns(nCols, nCols);
        if (cancelled.yes()) {
            deleteColumns(insertCol, insertCol);
            cancelled.set(2);
        }
        return "";
    }

    /** 
     * This calculates the ranks of one column, giving tied values the mean
     * of their ranks, and inserts a double column with them.
     * Rows that aren't ok or have missing values get no rank.
     * tiedRanksT2MT and tiedRanksT3MT are set.
     *
     * @param col the column to be ranked
     * @param rowOk has a value for every row. If null, all rows are included.
     * @param insertCol where the ranks column will be inserted
     * @return error message (or "").
     */
    public String tiedRanks(int col, ArrayBoolean rowOk, int insertCol,
            Cancelled cancelled, PercentDone done) {

        tiedRanksT2MT = 0;
        tiedRanksT3MT = 0;
        if (insertCol < 1 || insertCol > nCols + 1) 
            return MustBe.between("Data.tiedRanks", "Insert Results At", insertCol, 1, nCols + 1);

        if (cancelled == null) {
            cancelled = new Cancelled();
        }
        if (cancelled.yes()) {
            cancelled.set(2);
        }
        if (cancelled.ack()) {
            return ""; //cancelled
        }
        if (done == null) {
            done = new PercentDone();
        }

        //calculate rankPointers
        int keys[] = {col};
        boolean doAscending[] = {true};
        done.enter(0, 80);
        String msg = rankPointers(keys, doAscending, rowOk, nCols + 1, cancelled, done);
        done.exit(0, 80);
        if (msg.length() != 0 || cancelled.ack()) {
            return msg;
        }
        // A cancel that is requested but not yet acknowledged still leaves the pointers column,
        // which is removed here.
        if (cancelled.yes()) {
            deleteColumns(nCols, nCols);
            cancelled.set(2);
            return msg;
        }

        //insert the rank column at the end
        int rpCol = nCols;
        ArrayInt rpAR = (ArrayInt)oar.ar[nCols - 1];
        msg = insertColumn(nCols + 1, 'd', "Rank: " + getName(col));
        if (msg.length() != 0) {
            deleteColumns(rpCol, rpCol);
            return msg;
        }
        int rankCol = nCols;

        //give each run of equal values the mean of their ranks
        int nRanked = nRankedPointers(col, rpCol, rowOk);
        int last;
        // Each pass covers one run [first, last) of equal values in sorted order. Equality is
        // tested on the unformatted strings from getString, not on doubles.
        for (int first = 0; first < nRanked; first = last) {
            done.set(80 + first * 18.0 / nRanked);
            if (cancelled.yes()) {
                deleteColumns(rpCol, rankCol);
                cancelled.set(2);
                return "";
            }
            String value = getString(col, rpAR.ar[first]);
            for (last = first + 1; last < nRanked && getString(col, rpAR.ar[last]).equals(value); last++) {
            }
            double sum = 0;
            for (int i = first; i < last; i++)
                sum += (i + 1);
            // Tied values get the mean of their 1-based positions. Example: positions 3,4,5
            // (indices 2..4) give (3+4+5)/3 = 4.
            double meanRank = sum / (last - first);
            for (int i = first; i < last; i++)
                setDouble(rankCol, rpAR.ar[i], meanRank);
            // Each tie group of size t adds t^2-t and t^3-t. Example: t=3 adds 6 and 24.
            if (last - first > 1) {
                double t = last - first;
                tiedRanksT2MT += t * t - t;
                tiedRanksT3MT += t * t * t - t;
            }
        }

        //move the rank column into place and remove the rank pointers column
        moveColumns(nCols, nCols, insertCol);
        deleteColumns(nCols, nCols);
        done.set(100);
        return "";
    }

    private void checkRegistration(boolean  nestle) {
        // nestle picks which column's width is read. Calling getWidth on a column that doesn't
        // exist may throw.
        int width1 = getWidth(nestle? 1 : 2);
        
        // A number that also checks out with "1" in front is treated as not registered.
        isRegistered = RI.iVRI(1, yourName, "1" + registrationNumber, nestle)? false :
            RI.iVRI(1, yourName, registrationNumber, nestle);

        if (String2.newline.equals(yourName + "\r\n") && width1 > DefaultWidth)
            width1 = DefaultWidth;
    }


    /**
     * Count the number of leading rank pointers which point to ok rows 
     * with non-missing values in column c.
     *
     * @param c the data column, 1..nCols
     * @param pointerColumn the rank pointers column, 1..nCols
     * @param rowOk has a value for every row. If null, all rows are included.
     * @return the number of leading valid rows
     *    (0 if c or pointerColumn is invalid)
     */
    public int nRankedPointers(int c, int pointerColumn, ArrayBoolean rowOk) {

        //validate the data columns
        if (c < 1 || c > nCols ||
            pointerColumn < 1 || pointerColumn > nCols) return 0;
      
        if (rowOk == null) {
            rowOk = new ArrayBoolean();
            rowOk.defaultValue = true;
        }

        ArrayType rp = getColArrayType(pointerColumn);
        ArrayType key = getColArrayType(c);
        int i = 0, rpi;
        for (; i < nRows; i++) {
            rpi = rp.getIntNoCheck(i);
            if (!rowOk.get(rpi-1) ||
                key.getDoubleNoCheck(rpi - 1) >= 1e295) break;
        }
        return i;
    }


    /** 
     * This returns the value at a percentile of the ranked values, 
     * interpolating between adjacent ranked values.
     *
     * @param c the value column
     * @param pointerColumn the rank pointers column
     * @param nRanked  the number of leading ok pointers in pointerColumn.
     *    Use nRankedPointers to determine this value.
     * @param pct 0 - 100
     * @return the percentile value, or 1e300 if trouble
     */
    public double percentileValue(int c, int pointerColumn, int nRanked, double pct) {

        //validate the data columns
        if (c < 1 || c > nCols ||
            pointerColumn < 1 || pointerColumn > nCols ||
            nRanked < 1 || nRanked > nRows ||
            pct < 0 || pct > 100) return 1e300;
      
        // At 100% d equals nRanked exactly, and ti+1 would be past the ranked values. That case is
        // handled here instead.
        if (Math2.almostEqual(100, pct))
            return getDouble(c, getInt(pointerColumn, nRanked));

        // Position d is a 1-based fractional index into the ranked values. Example: nRanked=5 and
        // pct=50 give d=3.0, the middle value. nRanked=4 and pct=50 give d=2.5, halfway between
        // values 2 and 3.
        double d = 1 + (nRanked - 1) * pct / 100;
        double frac = Math2.frac(d);
        int ti = Math2.roundi(Math2.trunc(d));

        //which pointers to use?
        int a = getInt(pointerColumn, ti);
        int b = getInt(pointerColumn, ti+1);
        if (a < 1 || a > nRows ||
            b < 1 || b > nRows) {
            return 1e300;
        }
        return (1 - frac) * getDouble(c, a) + frac * getDouble(c, b);
    }



    /** This finds the median of a column.
     * String columns are converted to numbers in a temporary column first.
     *
     * @param c the column, 1..nCols
     * @param rowOk has a value for every row. If null, all rows are included.
     * @return the median value, or 1e300 if trouble
     */
    public double median(int c, ArrayBoolean rowOk, Cancelled cancelled, PercentDone done) {

        double median = 1e300;
        String msg = "";

        if (c < 1 || c > nCols)
            return 1e300;
        if (cancelled == null) {
            cancelled = new Cancelled();
        }
        if (cancelled.yes()) {
            cancelled.set(2);
        }
        if (cancelled.ack()) {
            return median; //cancelled
        }
        if (done == null) {
            done = new PercentDone();
        }

        int rc = nCols; //original nCols
        int key[] = new int[1];
        if (getType(c) == 'S') {
            // The String column is turned into doubles in a temporary column, and the ranking runs
            // on that.
            msg = insertColumn(rc + 1, 'd', getName(c));  //temporary column
            if (msg.length() == 0) {
                ArrayType nDoubles = getColArrayType(rc + 1);
                ArrayType sourceAT   = getColArrayType(c);
                int size = nRows;
                for (int i = 0; i < size; i++) 
                    nDoubles.setDouble(i, sourceAT.getDoubleNoCheck(i));
            }
            key[0] = rc + 1;
        } else {
            key[0] = c;
        }
        boolean doAscending[] = new boolean[1];
        doAscending[0] = true;
        done.enter(0, 95);
        msg = rankPointers(key, doAscending, rowOk, nCols + 1, cancelled, done);
        done.exit(0, 95);
        if (msg.length() > 0 || cancelled.ack()) {
            // Deleting from rc+1 to nCols removes both the temporary double column and the rank
            // pointers.
            deleteColumns(rc + 1, nCols);
            return median;
        }

        if (cancelled.no()) {
            int n = nRankedPointers(key[0], nCols, rowOk);
            if (n >= 1) {
                median = percentileValue(key[0], nCols, n, 50); 
            }
            done.set(100);
        }

        //remove the rank pointers and temporary columns
        deleteColumns(rc + 1, nCols);

        return median;
    }



    /** This finds the mode of the first nRanked ranked values of a column.
     * modeFrequency is set to the number of times it occurs.
     *
     * @param col the value column
     * @param rankedPointerColumn the rank pointers column
     * @param nRanked the number of leading rank pointers to consider.
     * @return the mode, or 1e300 if trouble
     */
    public double mode(int col, int rankedPointerColumn, int nRanked) {

        modeFrequency = 0;
        if (col < 1 || col > nCols || rankedPointerColumn < 1 || rankedPointerColumn > nCols || nRanked < 1 || nRanked > nRows) {
            return 1e300;
        }
        //find the longest run of equal values
        double lastValue = 1e300;
        double nMaxValue = 1e300;
        // A run counts equal consecutive values in rank order. A tie between runs goes to the
        // earlier (smaller) value, because only a strictly longer run replaces the best.
        int thisRun = 0, nMaxRun = 0;
        for (int row = 1; row <= nRanked; row++) {
            int i = getInt(rankedPointerColumn, row);
            if (i < 1 || i > nRows) {
                return 1e300;
            }
            double d = getDouble(col, i);
            if (d == lastValue)
                thisRun++;
            else { //new run
                if (thisRun > nMaxRun) {
                    nMaxValue = lastValue;
                    nMaxRun = thisRun;
                }
                thisRun = 1;
                lastValue = d;
            }
        }
        //the last run
        if (thisRun > nMaxRun) {
            nMaxValue = lastValue;
            nMaxRun = thisRun;
        }
        modeFrequency = nMaxRun;
        return nMaxValue; 
    }

    /** 
     * This returns String2.gen(d, order, sigFigs) if registered, 
     * else a right-aligned registration notice.
     */
    String i(double d, int order, int sigFigs) {
        String msg;
        // Unregistered users get the right-aligned notice text, sized by order, instead of the
        // number.
        if (isRegistered) {
            msg = String2.gen(d, order, sigFigs);
        } else {
            msg = String2.right(
                order < 13? RI.i9() : RI.i13(), sigFigs);
        }
        return msg;
    }

    /** 
     * This returns String2.genMv(d, order, sigFigs, mv) if registered, 
     * else a right-aligned registration notice.
     */
    String i(double d, int order, int sigFigs, String mv) {
        String msg;
        if (isRegistered) {
            msg = String2.genMv(d, order, sigFigs, mv);
        } else {
            msg = String2.right(
                order < 13? RI.i9() : RI.i13(), sigFigs);
        }
        return msg;
    }

    /** This returns d if registered, else 1e300. */
    double i(double d) {
        return isRegistered? d : 1e300;
    }

    /** This returns s if registered, else viewER. */
    String i(String s, String viewER) {
        return isRegistered? s : viewER;
    }

    public double getMin(int col) {
        if (col == 0)
            return 1;
        if (col >= 1 && col <= nCols())
            return ((ArrayType)oar.ar[col - 1]).describeMin();
        return 1e300;
    }

    public double getMax(int col) {
        if (col == 0)
            return nRows();
        if (col >= 1 && col <= nCols())
            return ((ArrayType)oar.ar[col - 1]).describeMax();
        return 1e300;
    }

    public int getN(int col) {
        if (col == 0)
            return nRows();
        if (col >= 1 && col <= nCols())
            return ((ArrayType)oar.ar[col - 1]).describeN();
        return 2000000000;
    }

    public double getSum(int col) {
        if (col == 0)
            return nRows() * (1 + nRows()) / 2.0;
        if (col >= 1 && col <= nCols())
            return ((ArrayType)oar.ar[col - 1]).describeSum();
        return 1e300;
    }

    public double getMean(int col) {
        if (col == 0)
            return (1 + nRows()) / 2.0;
        if (col >= 1 && col <= nCols())
            return ((ArrayType)oar.ar[col - 1]).describeMean();
        return 1e300;
    }

    /** 
     * This makes a Parse object connected to this Data.
     * @return the Parse object, or null if trouble
     */
    public Parse makeParse() {
        Parse parse = new Parse();
        parse.setData(0, this);
        String nl = String2.newline;
        // A minimal class is compiled so the Parse object is ready for equations. Any compile
        // failure returns null.
        if (parse.compileClass("class standard{ " + nl + "  public void run() {return;} " + nl + "  }"
                + nl) != 0)
            parse = null;
        return parse;
    }

    /** 
     * This sets each value in a column to the result of a numeric equation.
     * Non-String columns are first converted to double.
     *
     * @param col 1..nCols
     * @param equation the numeric equation
     * @return error message (or "")
     */
    public String transformNumeric(int col, String equation, Cancelled cancelled, PercentDone done) {
        String methodName = "Data.transformNumeric";
        try {
            if (col < 1 || col > nCols())
                return MustBe.between(methodName, "Column", col, 1, nCols());
            if (equation == null || equation.length() == 0)
                return MustBe.notEmpty(methodName, "equation");
            if (cancelled == null)
                cancelled = new Cancelled();
            if (cancelled.ack())
                return "";
            if (cancelled.yes()) {
                cancelled.set(2);
                return "";
            }
            if (done == null)
                done = new PercentDone();

            Parse parse = makeParse();
            if (parse == null)
                return MustBe.internalError(methodName, "Can't make Parse.");
            if (parse.compileNumericEquation(equation) != 0)
                return parse.getErrorString();
            done.set(5);

            // Numeric results need a double column, but String columns are left as they are and
            // take the result through setDouble.
            if (getType(col) != 'S') {
                String msg = setType(col, 'd', null, null);
                if (cancelled.yes() || msg.length() > 0) {
                    if (cancelled.yes())
                        cancelled.set(2);
                    return msg;
                }
            }

            for (int row = 1; row <= nRows; row++) {
                // Progress is updated every 16 rows.
                if ((row & 15) == 0)
                    done.set(5 + row * 95.0 / nRows);
                parse.setData0Row(row);
                parse.runNumericEquation();
                String msg = setDouble(col, row, parse.numericEquationResult);
                if (cancelled.yes() || msg.length() > 0) {
                    if (cancelled.yes())
                        cancelled.set(2);
                    return msg;
                }
            }
            done.set(100);
            return "";
        } catch (Throwable t) {
            return MustBe.throwable(methodName, t);
        }
    }

    /** 
     * This converts a column to String and sets each value to the result 
     * of a string equation.
     *
     * @param col 1..nCols
     * @param equation the string equation
     * @return error message (or "")
     */
    public String transformString(int col, String equation, Cancelled cancelled, PercentDone done) {
        String methodName = "Data.transformString";
        try {
            if (col < 1 || col > nCols())
                return MustBe.between(methodName, "Column", col, 1, nCols());
            if (equation == null || equation.length() == 0)
                return MustBe.notEmpty(methodName, "equation");
            if (cancelled == null)
                cancelled = new Cancelled();
            if (cancelled.ack())
                return "";
            if (cancelled.yes()) {
                cancelled.set(2);
                return "";
            }
            if (done == null)
                done = new PercentDone();

            Parse parse = makeParse();
            if (parse == null)
                return MustBe.internalError(methodName, "Can't make Parse.");
            if (parse.compileStringEquation(equation) != 0)
                return parse.getErrorString();
            done.set(5);

            String msg = setType(col, 'S', null, null);
            if (cancelled.yes() || msg.length() > 0) {
                if (cancelled.yes())
                    cancelled.set(2);
                return msg;
            }

            for (int row = 1; row <= nRows; row++) {
                if ((row & 15) == 0)
                    done.set(5 + row * 95.0 / nRows);
                parse.setData0Row(row);
                parse.runStringEquation();
                msg = setString(col, row, parse.stringEquationResult);
                if (cancelled.yes() || msg.length() > 0) {
                    if (cancelled.yes())
                        cancelled.set(2);
                    return msg;
                }
            }
            done.set(100);
            return "";
        } catch (Throwable t) {
            return MustBe.throwable(methodName, t);
        }
    }

    /** 
     * For each row, this sets the value in a column to the result of 
     * thenEquation if ifEquation is true, else elseEquation (all numeric).
     * Non-String columns are first converted to double.
     *
     * @return error message (or "")
     */
    public String ifThenElseNumeric(int col, String ifEquation, String thenEquation, 
            String elseEquation, Cancelled cancelled, PercentDone done) {
        String methodName = "Data.ifThenElseNumeric";
        try {
            if (col < 1 || col > nCols())
                return MustBe.between(methodName, "Column", col, 1, nCols());
            if (ifEquation == null || ifEquation.length() == 0)
                return MustBe.notEmpty(methodName, "ifEquation");
            if (thenEquation == null || thenEquation.length() == 0)
                return MustBe.notEmpty(methodName, "thenEquation");
            if (elseEquation == null || elseEquation.length() == 0)
                return MustBe.notEmpty(methodName, "elseEquation");
            if (cancelled == null)
                cancelled = new Cancelled();
            if (cancelled.ack())
                return "";
            if (cancelled.yes()) {
                cancelled.set(2);
                return "";
            }
            if (done == null)
                done = new PercentDone();

            Parse ifParse = makeParse();
            Parse thenParse = makeParse();
            Parse elseParse = makeParse();
            if (ifParse == null || thenParse == null || elseParse == null)
                return MustBe.internalError(methodName, "Can't make Parse.");
            if (ifParse.compileNumericEquation(ifEquation) != 0)
                return ifParse.getErrorString();
            if (thenParse.compileNumericEquation(thenEquation) != 0)
                return thenParse.getErrorString();
            if (elseParse.compileNumericEquation(elseEquation) != 0)
                return elseParse.getErrorString();
            done.set(5);

            if (getType(col) != 'S') {
                String msg = setType(col, 'd', null, null);
                if (cancelled.yes() || msg.length() > 0) {
                    if (cancelled.yes())
                        cancelled.set(2);
                    return msg;
                }
            }

            for (int row = 1; row <= nRows; row++) {
                if ((row & 15) == 0)
                    done.set(5 + row * 95.0 / nRows);
                ifParse.setData0Row(row);
                ifParse.runNumericEquation();
                double result;
                // Only the chosen branch is evaluated for each row.
                if (Math2.doubleToBoolean(ifParse.numericEquationResult)) {
                    thenParse.setData0Row(row);
                    thenParse.runNumericEquation();
                    result = thenParse.numericEquationResult;
                } else {
                    elseParse.setData0Row(row);
                    elseParse.runNumericEquation();
                    result = elseParse.numericEquationResult;
                }
                String msg = setDouble(col, row, result);
                if (cancelled.yes() || msg.length() > 0) {
                    if (cancelled.yes())
                        cancelled.set(2);
                    return msg;
                }
            }
            done.set(100);
            return "";
        } catch (Throwable t) {
            return MustBe.throwable(methodName, t);
        }
    }

    /** 
     * This converts a column to String and, for each row, sets the value 
     * to the result of thenEquation if the numeric ifEquation is true, 
     * else elseEquation (both string equations).
     *
     * @return error message (or "")
     */
    public String ifThenElseString(int col, String ifEquation, String thenEquation, 
            String elseEquation, Cancelled cancelled, PercentDone done) {
        String methodName = "Data.ifThenElseString";
        try {
            if (col < 1 || col > nCols())
                return MustBe.between(methodName, "Column", col, 1, nCols());
            if (ifEquation == null || ifEquation.length() == 0)
                return MustBe.notEmpty(methodName, "ifEquation");
            if (thenEquation == null || thenEquation.length() == 0)
                return MustBe.notEmpty(methodName, "thenEquation");
            if (elseEquation == null || elseEquation.length() == 0)
                return MustBe.notEmpty(methodName, "elseEquation");
            if (cancelled == null)
                cancelled = new Cancelled();
            if (cancelled.ack())
                return "";
            if (cancelled.yes()) {
                cancelled.set(2);
                return "";
            }
            if (done == null)
                done = new PercentDone();

            Parse ifParse = makeParse();
            Parse thenParse = makeParse();
            Parse elseParse = makeParse();
            if (ifParse == null || thenParse == null || elseParse == null)
                return MustBe.internalError(methodName, "Can't make Parse.");
            if (ifParse.compileNumericEquation(ifEquation) != 0)
                return ifParse.getErrorString();
            if (thenParse.compileStringEquation(thenEquation) != 0)
                return thenParse.getErrorString();
            if (elseParse.compileStringEquation(elseEquation) != 0)
                return elseParse.getErrorString();
            done.set(5);

            String msg = setType(col, 'S', null, null);
            if (cancelled.yes() || msg.length() > 0) {
                if (cancelled.yes())
                    cancelled.set(2);
                return msg;
            }

            for (int row = 1; row <= nRows; row++) {
                if ((row & 15) == 0)
                    done.set(5 + row * 95.0 / nRows);
                ifParse.setData0Row(row);
                ifParse.runNumericEquation();
                String result;
                if (Math2.doubleToBoolean(ifParse.numericEquationResult)) {
                    thenParse.setData0Row(row);
                    thenParse.runStringEquation();
                    result = thenParse.stringEquationResult;
                } else {
                    elseParse.setData0Row(row);
                    elseParse.runStringEquation();
                    result = elseParse.stringEquationResult;
                }
                msg = setString(col, row, result);
                if (cancelled.yes() || msg.length() > 0) {
                    if (cancelled.yes())
                        cancelled.set(2);
                    return msg;
                }
            }
            done.set(100);
            return "";
        } catch (Throwable t) {
            return MustBe.throwable(methodName, t);
        }
    }

    /** 
     * This sets rowOk to the result of a numeric equation for each row.
     * If the equation is blank, rowOk is emptied and its default set to true.
     *
     * @return error message (or "")
     */
    public String setupRowOk(String equation, ArrayBoolean rowOk) {
        if (rowOk == null)
            return MustBe.internalError("Data.setupRowOk", "rowOk is null.");
        if (equation.trim().length() != 0) {
            Parse parse = makeParse();
            if (parse == null)
                return MustBe.internalError("Data.setupRowOk", "Can't make Parse.");
            if (parse.compileNumericEquation(equation) != 0)
                return parse.getErrorString();
            String msg = rowOk.setSize(nRows);
            if (msg.length() > 0)
                return msg;
            for (int row = 1; row <= nRows; row++) {
                parse.setData0Row(row);
                parse.runNumericEquation();
                rowOk.set(row - 1, Math2.doubleToBoolean(parse.numericEquationResult));
            }
        } else {
            // An empty rowOk with default true makes every row count as ok.
            rowOk.setSize(0);
            rowOk.defaultValue = true;
        }
        return "";
    }

    /** 
     * Print all of the data.
     *
     * @param printHeader if true, a title, the date, and the file name are printed first
     * @param includeRowNumbers if true, the row number column is included
     * @param numberedNames if true, the column headers are centered numbered names
     * @param able the destination (if null, nothing is done)
     * @return error message (or "")
     */
    public String printAll(boolean printHeader, boolean includeRowNumbers, boolean numberedNames, 
            PrintToAble able) {
        if (able == null)
            return "";
        if (printHeader) {
            String msg = able.print("Print Data" + newline + Format.standardCurrentDateTime() + newline + 
                Translate.Using + fileDirectory + fileName + newline + newline);
            if (msg.length() > 0)
                return msg;
        }
        ArrayInt cols = new ArrayInt(nCols + 1);
        for (int col = includeRowNumbers? 0 : 1; col <= nCols; col++)
            cols.add(col);
        return printSomeData(cols, numberedNames, 1, nRows, able);
    }

    /** 
     * Print some of the data: a header line, a line of dashes, then the rows.
     *
     * @param cols the columns to be printed
     * @param numberedNames if true, the column headers are centered numbered names
     * @param firstRow the first row to be printed
     * @param lastRow the last row to be printed
     * @return error message (or "")
     */
    public String printSomeData(ArrayInt cols, boolean numberedNames, int firstRow, int lastRow, 
            PrintToAble able) {
        for (int i = 0; i < cols.getSize(); i++) {
            int col = cols.ar[i];
            able.print((numberedNames? String2.exactlyCenter(getNumberName(col), getWidth(col)) : 
                getCompletelyFormattedString(col, 0)) + " ");
        }
        String msg = able.print(newline);
        if (msg.length() > 0)
            return msg;

        for (int i = 0; i < cols.getSize(); i++) {
            int col = cols.ar[i];
            able.print(String2.makeString('-', getWidth(col)) + " ");
        }
        msg = able.print(newline);
        if (msg.length() > 0)
            return msg;

        for (int row = firstRow; row <= lastRow; row++) {
            for (int i = 0; i < cols.getSize(); i++) {
                int col = cols.ar[i];
                able.print(getCompletelyFormattedString(col, row) + " ");
            }
            msg = able.print(newline);
            if (msg.length() > 0)
                return msg;
        }
        return able.print(newline);
    }

    /** 
     * Write the properties of columns firstCol..lastCol to output 
     * (opcodes 10 - 19).
     *
     * @return error message (or "")
     */
    String toFileFormat(FileOutput output, int firstCol, int lastCol) {
        firstCol--;
        lastCol--;
        int n = lastCol - firstCol + 1;
        // Each property array is written as one block with its own opcode (10..19) in this fixed
        // order. The first failure stops the rest.
        String msg = type.toFileComplete(output, (short)10, 2000000000, firstCol, n);
        if (msg.length() == 0)
            msg = name.toFileComplete(output, (short)11, 2000000000, firstCol, n);
        if (msg.length() == 0)
            msg = width.toFileComplete(output, (short)12, 2000000000, firstCol, n);
        if (msg.length() == 0)
            msg = alignment.toFileComplete(output, (short)13, 2000000000, firstCol, n);
        if (msg.length() == 0)
            msg = format1.toFileComplete(output, (short)14, 2000000000, firstCol, n);
        if (msg.length() == 0)
            msg = format2.toFileComplete(output, (short)15, 2000000000, firstCol, n);
        if (msg.length() == 0)
            msg = decimalPoint.toFileComplete(output, (short)16, 2000000000, firstCol, n);
        if (msg.length() == 0)
            msg = prefix.toFileComplete(output, (short)17, 2000000000, firstCol, n);
        if (msg.length() == 0)
            msg = suffix.toFileComplete(output, (short)18, 2000000000, firstCol, n);
        if (msg.length() == 0)
            msg = mvFormat.toFileComplete(output, (short)19, 2000000000, firstCol, n);
        return msg;
    }

    /** 
     * Write rows firstRow..lastRow of column col to output 
     * (opcodes 100 - 108, by type).
     *
     * @param col the column to be written
     * @param firstCol the first column being written (col is stored relative to it)
     * @return error message (or "")
     */
    String toFile(FileOutput output, int col, int firstCol, int firstRow, int lastRow) {
        String msg = "Data.toFile";
        if (col < 1 || col > nCols())
            return MustBe.between(msg, "col", col, 1, nCols());
        if (firstCol < 1 || firstCol > nCols())
            return MustBe.between(msg, "firstCol", firstCol, 1, nCols());
        if (firstRow < 1 || firstRow > nRows())
            return MustBe.between(msg, "firstRow", firstRow, 1, nRows());
        if (lastRow < 1 || lastRow > nRows())
            return MustBe.between(msg, "lastRow", lastRow, 1, nRows());

        firstRow--;
        lastRow--;
        // The column number is stored relative to firstCol, so when reading, colOffset places the
        // block anywhere.
        int relativeCol = col - firstCol + 1;
        char t = getType(col);
        if (t == 'S') {
            ArrayString ar = (ArrayString)oar.ar[col - 1];
            // Only the leading non-null count from getNNotNull is written. Rows after it are left
            // to the fill that fromFileNRows sets when reading.
            return ar.toFileComplete(output, (short)100, relativeCol, firstRow, ar.getNNotNull(firstRow, lastRow));
        }
        if (t == 'd') {
            ArrayDouble ar = (ArrayDouble)oar.ar[col - 1];
            return ar.toFileComplete(output, (short)101, relativeCol, firstRow, ar.getNNotNull(firstRow, lastRow));
        }
        if (t == 'f') {
            ArrayFloat ar = (ArrayFloat)oar.ar[col - 1];
            return ar.toFileComplete(output, (short)102, relativeCol, firstRow, ar.getNNotNull(firstRow, lastRow));
        }
        if (t == 'l') {
            ArrayLong ar = (ArrayLong)oar.ar[col - 1];
            return ar.toFileComplete(output, (short)103, relativeCol, firstRow, ar.getNNotNull(firstRow, lastRow));
        }
        if (t == 'i') {
            ArrayInt ar = (ArrayInt)oar.ar[col - 1];
            return ar.toFileComplete(output, (short)104, relativeCol, firstRow, ar.getNNotNull(firstRow, lastRow));
        }
        if (t == 's') {
            ArrayShort ar = (ArrayShort)oar.ar[col - 1];
            return ar.toFileComplete(output, (short)105, relativeCol, firstRow, ar.getNNotNull(firstRow, lastRow));
        }
        if (t == 'c') {
            ArrayChar ar = (ArrayChar)oar.ar[col - 1];
            return ar.toFileComplete(output, (short)106, relativeCol, firstRow, ar.getNNotNull(firstRow, lastRow));
        }
        if (t == 'B') {
            ArrayByte ar = (ArrayByte)oar.ar[col - 1];
            return ar.toFileComplete(output, (short)107, relativeCol, firstRow, ar.getNNotNull(firstRow, lastRow));
        }
        if (t == 'b') {
            return ((ArrayBoolean)oar.ar[col - 1])
                .toFileComplete(output, (short)108, relativeCol, firstRow, lastRow - firstRow + 1);
        }
        return MustBe.error("Data.toFile", "'Type' (" + t + ") is not valid.");
    }

    /** 
     * Read a block of column data (opcodes 100 - 108) from input.
     *
     * @param opcode 100 - 108
     * @param nBytes the number of bytes in the block
     * @param colOffset added to the column number read from input
     * @param firstRow the first row (0..) to be set
     * @return error message (or "")
     */
    String fromFile(FileInput input, int opcode, int nBytes, int colOffset, int firstRow) {
        state++;
        int col = colOffset + input.readInt();
        if (col < 1 || col > nCols())
            return MustBe.between("Data.fromFile", "col", col, 1, nCols());

        // The column is widened first (opcodes 100..108 match the order of Types), so at is the
        // array that the values below go into.
        if (opcode >= 100 && opcode <= 108)
            setTypeAtLeast(col, Types.charAt(opcode - 100));
        ArrayType at = (ArrayType)oar.ar[col - 1];
        if (opcode == 100) {
            return ((ArrayString)oar.ar[col - 1]).fromFile(input, firstRow);
        }
        if (opcode == 101) {
            // nBytes counts the 4-byte column number as well. Example: 84 bytes of doubles are
            // (84-4)/8 = 10 values.
            int n = (nBytes - 4) / 8;
            for (int i = 0; i < n; i++)
                at.setDouble(firstRow + i, input.readDouble());
            return input.error;
        }
        if (opcode == 102) {
            int n = (nBytes - 4) / 4;
            for (int i = 0; i < n; i++)
                at.setDouble(firstRow + i, input.readFloat());
            return input.error;
        }
        if (opcode == 103) {
            int n = (nBytes - 4) / 8;
            for (int i = 0; i < n; i++)
                at.setDouble(firstRow + i, input.readLong());
            return input.error;
        }
        if (opcode == 104) {
            int n = (nBytes - 4) / 4;
            for (int i = 0; i < n; i++)
                at.setInt(firstRow + i, input.readInt());
            return input.error;
        }
        if (opcode == 105) {
            int n = (nBytes - 4) / 2;
            for (int i = 0; i < n; i++)
                at.setInt(firstRow + i, input.readShort());
            return input.error;
        }
        if (opcode == 106) {
            int n = (nBytes - 4) / 2;
            for (int i = 0; i < n; i++)
                at.setInt(firstRow + i, input.readChar());
            return input.error;
        }
        if (opcode == 107) {
            int n = nBytes - 4;
            for (int i = 0; i < n; i++)
                at.setInt(firstRow + i, input.readByte());
            return input.error;
        }
        if (opcode == 108) {
            int n = input.readInt();
            if (input.error.length() > 0)
                return input.error;
            if (getType(col) == 'b')
                return ((ArrayBoolean)oar.ar[col - 1]).fromFile(input, firstRow, n);
            //bits are packed 32 per int
            int bits = 0;
            for (int i = 0; i < n; i++) {
                // Booleans are packed 32 per int, and a new int is read at every 32nd value. Each
                // value is its bit from Math2.Two, where nonzero means true.
                if ((i & 31) == 0)
                    bits = input.readInt();
                at.setInt(firstRow + i, bits & Math2.Two[i & 31]);
            }
            return input.error;
        }
        return MustBe.between("Data.fromFile", "opcode", opcode, 100, 108);
    }

    /** 
     * Set the size of every column to n rows, filled with missing values.
     * @return error message (or "")
     */
    String fromFileNRows(int n) {
        state++;
        String msg = "";
        for (int col = 1; col <= nCols(); col++) {
            char t = getType(col);
            // Each column is reset to n rows filled with its type's missing value, the same fills
            // insertColumns uses.
            if (t == 'S')
                msg = ((ArrayString)oar.ar[col - 1]).setSize(n);
            else if (t == 'd')
                msg = ((ArrayDouble)oar.ar[col - 1]).setSizeAndValue(n, 1e300);
            else if (t == 'f')
                msg = ((ArrayFloat)oar.ar[col - 1]).setSizeAndValue(n, 1e32f);
            else if (t == 'l')
                msg = ((ArrayLong)oar.ar[col - 1]).setSizeAndValue(n, 9000000000000000000L);
            else if (t == 'i')
                msg = ((ArrayInt)oar.ar[col - 1]).setSizeAndValue(n, 2000000000);
            else if (t == 's')
                msg = ((ArrayShort)oar.ar[col - 1]).setSizeAndValue(n, (short)32000);
            else if (t == 'c')
                msg = ((ArrayChar)oar.ar[col - 1]).setSizeAndValue(n, '\uffff');
            else if (t == 'B')
                msg = ((ArrayByte)oar.ar[col - 1]).setSizeAndValue(n, (byte)127);
            else if (t == 'b')
                msg = ((ArrayBoolean)oar.ar[col - 1]).setSizeAndValue(n, false);
            if (msg.length() > 0)
                break;
        }
        return msg;
    }

    /** 
     * Transpose the table: rows become columns and columns become rows.
     * Afterwards, all columns are simplified.
     *
     * @return error message (or "")
     */
    public String transpose(Cancelled cancelled, PercentDone done) {
        if (cancelled == null)
            cancelled = new Cancelled();
        if (cancelled.yes())
            cancelled.set(2);
        if (cancelled.ack())
            return "";
        if (done == null)
            done = new PercentDone();

        try {
            int nCols = nCols();
            int nRows = nRows();
            // Computed as a double so that nRows*nCols can't overflow int. Past 2.5e8 values the
            // transpose refuses to run to avoid running out of memory.
            double nValues = nRows * 1.0 * nCols;
            if (nValues > 2.5e8)
                return MustBe.error("Data.transpose", Translate.OutOfMemory + " (" + nValues + ").");

            //gather all the values, row by row
            ArrayString allValues = new ArrayString(nRows * nCols);
            for (int row = 1; row <= nRows; row++) {
                if (cancelled.yes()) {
                    cancelled.set(2);
                    return "";
                }
                done.set(row * 10.0 / nRows);
                for (int col = 1; col <= nCols; col++)
                    allValues.add(getString(col, row));
            }
            done.set(10);

            // All rows are deleted and every column turned to String before reshaping, so that
            // after insertRows each column can be filled with a bulk arraycopy of strings.
            deleteRows(1, nRows);
            for (int col = 1; col <= nCols; col++)
                setType(col, 'S', null, null);
            done.set(15);
            trimToSize(false);
            Math2.incgc(0);
            done.set(25);

            //make nRows columns
            if (nRows > nCols) {
                for (int col = nCols + 1; col <= nRows; col++)
                    insertColumn(col, 'S', "" + col);
            } else {
                deleteColumns(nRows + 1, nCols);
            }
            done.set(28);

            //make nCols rows and fill them
            insertRows(1, nCols);
            for (int col = 1; col <= nRows; col++) {
                done.set(30 + col * 10.0 / nRows);
                ArrayString colAr = (ArrayString)oar.ar[col - 1];
                // allValues is row-major, so the original row `col` is the nCols strings starting
                // at (col-1)*nCols, and it becomes a column.
                System.arraycopy(allValues.ar, (col - 1) * nCols, colAr.ar, 0, nCols);
            }
            allValues = null;
            Math2.incgc(0);

            done.enter(40, 60);
            String msg = simplifyAllColumns(1, cancelled, done);
            done.exit(40, 60);
            return msg;
        } catch (Throwable t) {
            return MustBe.throwable("DataRearrangeTranspose", t);
        }
    }

    /** 
     * Transpose the table, including the column names:
     * the names and each row become columns, named by their first value.
     * Afterwards, all columns are simplified.
     *
     * @return error message (or "")
     */
    public String transposeWithColumnNames(Cancelled cancelled, PercentDone done) {
        if (cancelled == null)
            cancelled = new Cancelled();
        if (cancelled.yes())
            cancelled.set(2);
        if (cancelled.ack())
            return "";
        if (done == null)
            done = new PercentDone();

        try {
            int nCols = nCols();
            int nRows = nRows();
            double nValues = (nRows + 1) * 1.0 * nCols;
            if (nValues > 2.5e8)
                return MustBe.error("Data.transposeWithColumnNames", 
                    Translate.OutOfMemory + " (" + nValues + ").");

            //gather the names and all the values, row by row
            ArrayString allValues = new ArrayString((nRows + 1) * nCols);
            for (int col = 1; col <= nCols; col++)
                allValues.add(getName(col));
            for (int row = 1; row <= nRows; row++) {
                if (cancelled.yes()) {
                    cancelled.set(2);
                    return "";
                }
                done.set(row * 20.0 / nRows);
                for (int col = 1; col <= nCols; col++)
                    allValues.add(getString(col, row));
            }
            done.set(20);

            deleteColumns(1, nCols);
            Math2.incgc(0);
            done.set(21);

            //each original row becomes a column
            this.nRows = nCols - 1;
            for (int col = 1; col <= nRows + 1; col++) {
                done.set(22 + col * 18.0 / nRows);
                insertColumn(col, 'S', allValues.get((col - 1) * nCols));
                ArrayString colAr = (ArrayString)oar.ar[col - 1];
                System.arraycopy(allValues.ar, (col - 1) * nCols + 1, colAr.ar, 0, nCols - 1);
            }
            allValues = null;
            Math2.incgc(0);

            done.enter(40, 60);
            String msg = simplifyAllColumns(1, cancelled, done);
            done.exit(40, 60);
            return msg;
        } catch (Throwable t) {
            return MustBe.throwable("DataRearrangeTranspose", t);
        }
    }

    /** Print all of the data via Request.more. */
    void printAllToOut() {
        ArrayChar sB = new ArrayChar(1024);
        printAll(true, true, true, sB);
        Request.more(sB.toString());
    }

    public void addNameChangeListener(CallListener nameChangeListener) {
        this.nameChangeListener = nameChangeListener;
    }

    public void removeNameChangeListener() {
        nameChangeListener = null;
    }
}
