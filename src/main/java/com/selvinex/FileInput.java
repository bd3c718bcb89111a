package com.selvinex;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * This class manages system file reading on a <b>binary</b> file.
 * This is not thread-safe; use one per thread.
 * This is compatible with the Java DataInput interface, with some extra methods added.
 * 
 * <p>This is similar to the Java DataInputStream.  
 * It is more powerful because it keeps track of the line number
 * and handles the data endian issues itself.
 * <br>!!!Unfortunately, it assumes the file is an ASCII file. */
public class FileInput extends InputStream implements DataInput { 

    /** buffersize for reading data */
    private static int bufferSize = 1024; 

    private InputStream inputStream;

    private long fileSize = -1;      //-1 if not yet known

    public static String className = "FileInput";

    private long lowBytesRead = 0;       //number read to buffer (not bytesRead)
    /**
     * The buffer is sized once from bufferSize, but fillBuffer and readASCII use bufferSize as its
     * capacity, so bufferSize must not change once any instance exists.
     */
    private byte buffer[] = new byte[bufferSize]; 
    private boolean trace = false;
    private String fullFileName = "";

    /**
     * inBuffer = number of bytes of buffer data. 
     */
    private int inBuffer = 0;

    /**
     * bufferPo is index into buffer of next position to be read (0..).
     * bufferPo==inBuffer says buffer is totally read; a new buffer is needed.
     */
    private int bufferPo = 0;

    /**
     * tReadLine is a temporary variable used by readLine 
     * to reduce workload on the garbage collection system.
     */
    private ArrayChar tReadLine = new ArrayChar();

    /** 
     * For easy access, error will be "" if all is well 
     * and a String with an error message if not. 
     * This allows not catching an exception for every I/O operation.
     */
    public String error = "";

    /** nLine is a counter for the number of newline ('\n') characters read -- intended to make reporting errors more clear;
        see open(). */
    public int nLine = 1;

    /** rLine is a counter for the number of carriage return ('\r') characters read -- intended to make reporting errors more clear;
        see open(). Some files use '\r' as a line terminator and others use '\n'. */
    public int rLine = 1;

    /**
     * The constructor. No preparation is needed.
     */
    public FileInput() {
    }

    /** 
     * This opens the specified file for reading.
     * 
     * @param fullFileName the name of the file to be opened
     * @return error ("" if no error)
     */
    public String open(String fullFileName) {
        error = "";
        if (inputStream != null) 
            close();

        FileInputStream fileInputStream = null;
        try {
            // Checking isFile first gives a FileNotFound message instead of an exception for a
            // missing path.
            if (!File2.isFile(fullFileName)) {
                error = MustBe.error(className + ".open", 
                    Translate.FileNotFound + "'" + fullFileName + "'.");
                return error;
            }
            fileInputStream = new FileInputStream(fullFileName);
        } catch (Throwable e) {
            error = MustBe.throwableWithMessage(className + ".open", 
                Translate.UnableToOpenFile + "'" + fullFileName + "'.", e);
            Log.println(error);
            return error;
        }
        error = open(fileInputStream); //open it
        // Set only after open(InputStream), because close() clears fullFileName.
        this.fullFileName = fullFileName;
        return error;
    }

    /**
     * This creates a FileInput for reading a string already in memory.
     * @return error ("" if no error)
     */
    public String openString(String s) {
        try {
            return open(new ByteArrayInputStream(String2.getBytes(s)));
        } catch (Throwable e) {
            String err = MustBe.throwable("FileInput.openString", e);
            Log.println(err);
            return err;
        }

    }

    /**
     * Use this to open a InputStream for reading.
     *  
     * @param inputStream 
     * @return error ("" if no error)
     */
    public String open(InputStream inputStream) {
        error = "";
        if (this.inputStream != null) 
            close();
        this.inputStream = inputStream; 

        // With a null stream, later reads fail inside fillBuffer, which logs the failure and
        // reports end of data.
        if (inputStream == null) {
            error = MustBe.notNull(className + ".openStream", "stream");
        } else {
            try {
                // For a file stream available() gives the remaining length, but other streams may
                // report less, so getSize can understate the data.
                fileSize = inputStream.available();
            } catch (Throwable e) {
                error = MustBe.throwable(className + ".openStream", e);
                Log.println(error);
                fileSize = 0;
            }
        }

        // Counters are reset even when the stream is null, so a failed open leaves no stale
        // position.
        lowBytesRead = 0;
        inBuffer = 0; 
        bufferPo = 0;
        nLine = 1;
        rLine = 1;
        return error;
    }

    /**
     * This closes the input stream.
     * 
     */
    public void close() {
        fullFileName = "";
        if (trace) System.err.println("close");
        String errorInMethod = "";
        // A failure to close is only logged; error is not changed.
        try {
            if (inputStream != null)
                inputStream.close();
        } catch (Throwable e) {
            Log.println(MustBe.throwable("FileInput.close", e));
        }
        inputStream = null;
    }

    public void mark(int readlimit) {
    }

    /**
     * mark and reset do nothing, so callers must not rely on them.
     */
    public boolean markSupported() {
        return false;
    }

    public void reset() { 
    }

    public String getFullFileName() {
        return fullFileName;
    }

    /** 
     * This returns the size of the file, if it was known 
     */
    public long getSize() {
        return fileSize;
    }

   /** 
    * This returns the number of bytes remaining in the file (at least). 
    */
    public int available() { 
        try {
            // Adds the buffered but unread bytes. With no open stream the failure is logged and -1
            // is returned.
            return inputStream.available() + inBuffer - bufferPo;
        } catch (Throwable e) {
            Log.println(MustBe.throwable(
                "FileInput.available (" + fullFileName + " at " + bytesRead() + ")", e));
            return -1;
        }
    }

    /** 
     * This returns the number of bytes read from the file 
     */
    public long bytesRead() {
        // lowBytesRead counts bytes moved into the buffer, so the unread buffered part is
        // subtracted. Example: after one fill of 1024 bytes with bufferPo 10, this is 1024 - 1024
        // + 10 = 10.
        return lowBytesRead - inBuffer + bufferPo;
    }

    //*********************** below here are 'private' methods

    /**
     * This shifts the unread portion of the buffer to the start of the buffer and 
     * refills the rest of the buffer.
     * 
     * @return buffercount (number of bytes in the buffer)
     */
    private int fillBuffer() {
        // Unread bytes from bufferPo up to inBuffer move to the front before refilling, so a value
        // that straddles the end of the buffer is still read whole. Afterward bufferPo is always 0
        // and inBuffer is the count now available.
        inBuffer -= bufferPo;
        if (inBuffer > 0) //there is data to be saved
            System.arraycopy(buffer, bufferPo, buffer, 0, inBuffer);
        bufferPo = 0;

        int cand = 1;
        try {
            // Reads until the buffer is full or the stream yields no bytes. The result is smaller
            // than a caller needs only at end of data or after an exception, which is logged but
            // not written to error.
            while (inBuffer < bufferSize &&  //while need more data
                   cand > 0) {               //while more data available
                cand = inputStream.read(buffer, inBuffer, bufferSize - inBuffer);
                // A -1 from the stream becomes 0, so lowBytesRead and inBuffer never decrease.
                if (cand < 0)  
                    cand = 0;
                lowBytesRead += cand;  //side-effect 
                inBuffer += cand;
            }
        } catch (Throwable e) {
            Log.println(MustBe.throwable(
                "FileInput.fillBuffer (" + fullFileName + " at " + bytesRead() + ")", e));
        }

        return inBuffer;
    }

    //*********************** below here are 'public' methods

    /**
     * This reads the specified number of bytes into toBuffer, 
     * filling the internal buffer from the input stream if necessary.
     * In the case of error, the missing values are set to 0 and error is set.
     * 
     * @param nBytes the number of bytes to be read
     * @return the number of bytes read
     */
    public int read(byte toBuffer[], int start, int nBytes) {


        //is the requested chunk totally within buffer? yes, read it
        int cand = Math.min(nBytes, inBuffer - bufferPo);
        if (cand > 0) {
            System.arraycopy(buffer, bufferPo, toBuffer, start, cand);
            bufferPo += cand;
        }

        //read 0 or more full buffers and maybe a final partial buffer
        int nDone = cand;  
        while (nDone < nBytes) {

            //refill buffer
            if (fillBuffer() == 0) {
                // At end of data the rest of the requested range is zeroed and the count actually
                // copied is returned. An empty stream therefore gives 0 rather than -1.
                error = MustBe.error(className + ".read (" + fullFileName + " at " + bytesRead() + ")", 
                    Translate.UnexpectedEndOfFile);
                for (int i = nDone; i < nBytes; i++)
                    toBuffer[start + i] = (byte)0;
                return nDone;
            }

            //get a chunk of data
            cand = Math.min(nBytes - nDone, inBuffer - bufferPo);
            System.arraycopy(buffer, bufferPo, toBuffer, start + nDone, cand);
            bufferPo += cand;
            nDone += cand;
        }
        return nBytes;
    }

    /** This reads the specified number of bytes to fill toBuffer[].
     * In the case of error, error is set. */
    public void readFully(byte toBuffer[]) {
        read(toBuffer, 0, toBuffer.length);
    }

    /** This reads the specified number of bytes to fill toBuffer[].
     *  In the case of error, error is set. */
    public void readFully(byte toBuffer[], int start, int nBytes) {
        read(toBuffer, start, nBytes);
    }

    /**
     * If the next byte is 00000000, this returns false, else returns "true". */
    public boolean readBoolean() {
        if (inBuffer - bufferPo >= 1 || fillBuffer() >= 1) 
            return buffer[bufferPo++] != 0;

        error = MustBe.error(
            className + ".readBoolean (" + fullFileName + " at " + bytesRead() + ")", 
            Translate.UnexpectedEndOfFile);
        return false;
    }

    /**
     * Read a byte.
     * If error, returns 0 and error is set.
     */
    public byte readByte() {
        if (inBuffer - bufferPo >= 1 || fillBuffer() >= 1) 
            return buffer[bufferPo++];

        error = MustBe.error(
            className + ".readByte (" + fullFileName + " at " + bytesRead() + ")", 
            Translate.UnexpectedEndOfFile);
        return 0;
    }

    /** Read a byte. */
    public int read() { 
        // Bytes 0x80..0xFF come back as -128..-1, and end of data gives 0 with error set, not -1.
        return (int)readByte();
    }
 
    /**
     * Read an unsigned byte (to an int).
     * If error, returns 0 and error is set. 
     */
    public int readUnsignedByte() { 
        if (inBuffer - bufferPo >= 1 || fillBuffer() >= 1) 
            return buffer[bufferPo++] & 0xFF;
        
        error = MustBe.error(
            className + ".readUnsignedByte (" + fullFileName + " at " + bytesRead() + ")", 
            Translate.UnexpectedEndOfFile);
        return 0;
    }


    /**
     * Read a signed, big endian, short.
     * If error, returns 0 and error is set. 
     */
    public short readShort() {
        // The cast to short supplies the sign: FF FE gives -2, while readUnsignedShort gives 65534
        // for the same bytes.
        if (inBuffer - bufferPo >= 2 || fillBuffer() >= 2) {
            bufferPo += 2;
            return (short)(((buffer[bufferPo - 2] & 255) << 8) |
                ((buffer[bufferPo - 1] & 255) << 0));
        }
        error = MustBe.error(
            className + ".readShort (" + fullFileName + " at " + bytesRead() + ")", 
            Translate.UnexpectedEndOfFile);
        return 0;
    }

    /**
     * Read an unsigned, big endian, short (to an int).
     * If error, returns 0 and error is set. 
     */
    public int readUnsignedShort() {
        if (inBuffer - bufferPo >= 2 || fillBuffer() >= 2) {
            bufferPo += 2;
            return ((buffer[bufferPo - 2] & 0xFF) << 8) | ((buffer[bufferPo - 1] & 0xFF) << 0);
        }
        error = MustBe.error(
            className + ".readUnsignedShort (" + fullFileName + " at " + bytesRead() + ")", 
            Translate.UnexpectedEndOfFile);
        return 0;
    }

    /**
     * Read a signed, little endian, short.
     * If error, returns 0 and error is set. 
     */
    public short readIntelShort() {
        // The low byte comes first: 02 01 gives 258.
        if (inBuffer - bufferPo >= 2 || fillBuffer() >= 2) {
            bufferPo += 2;
            return (short)(((buffer[bufferPo - 1] & 255) << 8) |
                            ((buffer[bufferPo - 2] & 255) << 0));
        }
        error = MustBe.error(
            className + ".readIntelShort (" + fullFileName + " at " + bytesRead() + ")", 
            Translate.UnexpectedEndOfFile);
        return 0;
    }

    /**
     * Read an unsigned, little endian, short (to an int).
     * If error, returns 0 and error is set. 
     */
    public int readIntelUnsignedShort() {
        if (inBuffer - bufferPo >= 2 || fillBuffer() >= 2) {
            bufferPo += 2;
            return ((buffer[bufferPo - 1] & 0xFF) << 8) | ((buffer[bufferPo - 2] & 0xFF) << 0);
        }

        error = MustBe.error(
            className + ".readIntelUnsignedShort (" + fullFileName + " at " + bytesRead() + ")", 
            Translate.UnexpectedEndOfFile);
        return 0;
    }

    /** Read an unsigned, big endian, character (16 bit). 
     * If error, returns 0 and error is set. */
    public char readChar() {
        if (inBuffer - bufferPo >= 2 || fillBuffer() >= 2) {
            bufferPo += 2;
            return (char)(((buffer[bufferPo - 2] & 0xFF) << 8) | ((buffer[bufferPo - 1] & 0xFF) << 0));
        }

        error = MustBe.error(
            className + ".readChar (" + fullFileName + " at " + bytesRead() + ")", 
            Translate.UnexpectedEndOfFile);
        return 0;
    }

    /**
     * Read a signed, big endian, int.
     * If error, returns 0 and error is set. 
     */
    public int readInt() {
        // fillBuffer keeps unread bytes and resets bufferPo to 0, so fillBuffer() >= 4 means 4
        // contiguous bytes start at bufferPo. bufferPo is advanced first and the bytes are indexed
        // backward from it. Example: 00 00 01 02 gives 258. At end of data the partial bytes stay
        // unread.
        if (inBuffer - bufferPo >= 4 || fillBuffer() >= 4) {
            bufferPo += 4;
            return (((((buffer[bufferPo - 4] & 0xFF) << 8) | 
                      ((buffer[bufferPo - 3] & 0xFF) << 0)) << 8) |
                      ((buffer[bufferPo - 2] & 0xFF) << 0)) << 8 |
                      ((buffer[bufferPo - 1] & 0xFF) << 0);
        }

        error = MustBe.error(
            className + ".readInt (" + fullFileName + " at " + bytesRead() + ")", 
            Translate.UnexpectedEndOfFile);
        return 0;
    }

    /**
     * Read a signed, little endian, int.
     * If error, returns 0 and error is set. 
     */
    public int readIntelInt() {
        // Same as readInt with the bytes in reverse order: 02 01 00 00 gives 258.
        if (inBuffer - bufferPo >= 4 || fillBuffer() >= 4) {
            bufferPo += 4;
            return (((((buffer[bufferPo - 1] & 0xFF) << 8) | 
                      ((buffer[bufferPo - 2] & 0xFF) << 0)) << 8) |
                      ((buffer[bufferPo - 3] & 0xFF) << 0)) << 8 |
                      ((buffer[bufferPo - 4] & 0xFF) << 0);
        }

        error = MustBe.error(
            className + ".readIntelInt (" + fullFileName + " at " + bytesRead() + ")", 
            Translate.UnexpectedEndOfFile);
        return 0;
    }
 
    /**
     * Read an unsigned, big endian, int (to an long).
     * If error, returns 0 and error is set. 
     */
    public long readUnsignedInt() {
        // The 0xFFL mask promotes the expression to long at the third byte. Before that the value
        // is at most 0xFFFF, so no sign extension occurs. Example: FF FF FF FF gives 4294967295
        // rather than -1.
        if (inBuffer - bufferPo >= 4 || fillBuffer() >= 4) {
            bufferPo += 4;
            return (((((buffer[bufferPo - 4] & 0xFF) << 8) | 
                      ((buffer[bufferPo - 3] & 0xFF))) << 8) |
                      ((buffer[bufferPo - 2] & 0xFFL))) << 8 |
                      ((buffer[bufferPo - 1] & 0xFF));
        }

        error = MustBe.error(
            className + ".readUnsignedInt (" + fullFileName + " at " + bytesRead() + ")", 
            Translate.UnexpectedEndOfFile);
        return 0L;
    }

    /**
     * This reads a signed, big endian, long (64 bit).
     * If error, returns 0 and error is set. 
     */
    public long readLong() {
        if (inBuffer - bufferPo >= 8 || fillBuffer() >= 8) {
            bufferPo += 8;
            // Each byte is cast to long before shifting, so the upper four bytes survive shifts
            // past bit 31.
            return (((((((long)(buffer[bufferPo - 8] & 0xFF) << 8 | 
                          (long)(buffer[bufferPo - 7] & 0xFF)) << 8 |
                          (long)(buffer[bufferPo - 6] & 0xFF)) << 8 |
                          (long)(buffer[bufferPo - 5] & 0xFF)) << 8 |
                          (long)(buffer[bufferPo - 4] & 0xFF)) << 8 |
                          (long)(buffer[bufferPo - 3] & 0xFF)) << 8 | 
                          (long)(buffer[bufferPo - 2] & 0xFF)) << 8 | 
                          (long)(buffer[bufferPo - 1] & 0xFF);
        }
        error = MustBe.error(
            className + ".readLong (" + fullFileName + " at " + bytesRead() + ")", 
            Translate.UnexpectedEndOfFile);
        return 0L;
    }

    /**
     * Read a big endian float (32 bits).
     * If error, returns 1e32f and error is set. 
     */
    public float readFloat() {
        if (inBuffer - bufferPo >= 4 || fillBuffer() >= 4) {
            bufferPo += 4;
            return Math2.nanCheck(Float.intBitsToFloat(
                (((((buffer[bufferPo - 4] & 0xFF) << 8) | 
                   ((buffer[bufferPo - 3] & 0xFF) << 0)) << 8) |
                   ((buffer[bufferPo - 2] & 0xFF) << 0)) << 8 |
                   ((buffer[bufferPo - 1] & 0xFF) << 0))); 
        }

        error = MustBe.error(
            className + ".readFloat (" + fullFileName + " at " + bytesRead() + ")", 
            Translate.UnexpectedEndOfFile);
        // 1e32f is also a legal value, so callers must check error rather than the result.
        return 1e32f;
    }

    /**
     * Read a little endian float (32 bits) (the standard for Intel machines)
     * If error, returns 1e32f and error is set. 
     */
    public float readIntelFloat() {
        if (inBuffer - bufferPo >= 4 || fillBuffer() >= 4) {
            bufferPo += 4;
            return Math2.nanCheck(Float.intBitsToFloat(
                (((((buffer[bufferPo - 1] & 0xFF) << 8) | 
                   ((buffer[bufferPo - 2] & 0xFF) << 0)) << 8) |
                   ((buffer[bufferPo - 3] & 0xFF) << 0)) << 8 |
                   ((buffer[bufferPo - 4] & 0xFF) << 0))); 
        }

        error = MustBe.error(
            className + ".readIntelFloat (" + fullFileName + " at " + bytesRead() + ")", 
            Translate.UnexpectedEndOfFile);
        return 1e32f;
    }

    /**
     * This is like readIntelFloat, but reads the BASIC 4 byte float format,
     * which has the exponent in the last byte and the sign bit 
     * in the high bit of the third byte.
     * If the exponent byte is less than 2, this returns 0.
     * If error, returns 1e32f and error is set. 
     * This doesn't tolerate NaNs.
     */
    public float readIntelBASICFloat() {
        if (inBuffer - bufferPo < 4 && fillBuffer() < 4) {
            error = MustBe.error(
                className + ".readIntelBASICFloat (" + fullFileName + " at " + bytesRead() + ")", 
                Translate.UnexpectedEndOfFile);
            return 1e32f;
        }

        bufferPo += 4;
        // The mantissa comes from byte 0, byte 1 and the low 7 bits of byte 2; the high bit of
        // byte 2 moves to bit 31 as the sign.
        int bits = ((      (buffer[bufferPo - 2] & 0x7F) << 8 |
                           (buffer[bufferPo - 3] & 0xFF))<<8 |
                           (buffer[bufferPo - 4] & 0xFF)) |
            ((buffer[bufferPo - 2] & 0x80) << 24);  //sign bit
        // An exponent byte of 0 or 1 would give a negative IEEE exponent field, so it maps to 0.
        if ((buffer[bufferPo - 1] & 0xFF) < 2)
            return 0;
        // The exponent byte minus 2 becomes the 8-bit IEEE exponent field. Example: exponent byte
        // 0x81 with the other bytes 0 gives field 127, which is 1.0f. The field is at most 253, so
        // the result is never NaN or infinite.
        return Float.intBitsToFloat(bits | ((buffer[bufferPo - 1] & 0xFF) - 2) << 23);
    }

    /**
     * This reads a big endian double (see readDouble) 
     * and passes it through Math2.nanCheck,
     * so that a NaN value read from the file becomes a standard NaN
     * and the standard NaN tests will work.
     */
    public double readDoubleNanCheck() {
        return Math2.nanCheck(readDouble());
    }

    /**
     * This converts a 6 byte real from Turbo Pascal into a double.
     * Byte 0 is the exponent (0 means the value is 0), 
     * bytes 1..5 hold the mantissa, and the high bit of byte 5 is the sign bit.
     * The result is rounded to 10 significant digits.
     * 
     * @param ar 6 bytes
     */
    public double turboRealToDouble(byte[] ar) {
     // An exponent byte of 0 means zero, whatever the sign bit and mantissa hold.
     if (ar[0] == 0)
         return 0;

     //build the double's bits: sign and exponent first, then the mantissa bits
     int expOffset = ((ar[0] & 255) + 894) << 4;        //894=1022-128   
     // The top 16 bits of the double are the sign from ar[5], the 11-bit exponent, and the top 4
     // mantissa bits from bits 6..3 of ar[5]. Adding 894 rebiases the exponent; example: exponent
     // byte 129 gives 1023, so zero mantissa bytes yield 1.0.
     long bits = (long)((ar[5] & 128) | ((expOffset >> 8) & 255)) << 8 |
         ((expOffset & 255) | (((ar[5] & 255) >> 3) & 15));
     // Each following byte takes the low 3 bits of ar[i] and the high 5 bits of ar[i-1], because
     // the mantissa sits 3 bits off its byte alignment in the real; the last byte of the double is
     // always 0.
     for (int i = 5; i >= 2; i--)
         bits = bits << 8 | (((ar[i] & 7) << 5) | ((ar[i - 1] & 255) >> 3));
     // nanCheck normalizes NaN patterns before the value is rounded to 10 significant digits.
     return Math2.niceDouble(
         Math2.nanCheck(
         Double.longBitsToDouble((bits << 8 | ((ar[1] & 7) << 5)) << 8)),
         10);  //10 sig digits
    }

    /** This reads 6 bytes and converts them from Intel Turbo Pascal real into a double.
     * See turboRealToDouble. 
     * If error, returns 1e300 and error is set. 
     */
    public double readIntelReal6() {
     byte[] ar = new byte[6];
     // read pads missing bytes with 0 and returns fewer than 6 only at end of data.
     if (read(ar, 0, 6) < 6) {
        error = MustBe.error(
            className + ".readIntelReal6 (" + fullFileName + " at " + bytesRead() + ")", 
            Translate.UnexpectedEndOfFile);
        return 1e300;
     }

     return turboRealToDouble(ar);
    }

    /**
     * Read a big endian Java double-precision (64 bit) floating-point value.
     * If error, returns 1e300 and error is set. 
     * Consider readDoubleNanCheck!
     */
    public double readDouble() {
        if (inBuffer - bufferPo >= 8 || fillBuffer() >= 8) {
            bufferPo += 8;
            return Double.longBitsToDouble(
                (((((((long)(buffer[bufferPo - 8] & 255) << 8 | 
                       (long)(buffer[bufferPo - 7] & 255)) << 8 |
                       (long)(buffer[bufferPo - 6] & 255)) << 8 |
                       (long)(buffer[bufferPo - 5] & 255)) << 8 |
                       (long)(buffer[bufferPo - 4] & 255)) << 8 |
                       (long)(buffer[bufferPo - 3] & 255)) << 8 |
                       (long)(buffer[bufferPo - 2] & 255)) << 8 |
                       (long)(buffer[bufferPo - 1] & 255)); 
        }

        error = MustBe.error(
            className + ".readDouble (" + fullFileName + " at " + bytesRead() + ")", 
            Translate.UnexpectedEndOfFile);
        return 1e300;
    }

    /**
     * Read a little endian Java double-precision (64 bit) floating-point value.
     * If error, returns 1e300 and error is set. 
     * Consider readIntelDoubleNanCheck!
     */
    public double readIntelDouble() {
        if (inBuffer - bufferPo >= 8 || fillBuffer() >= 8) {
            bufferPo += 8;
            return Double.longBitsToDouble(
                (((((((long)(buffer[bufferPo - 1] & 255) << 8 | 
                       (long)(buffer[bufferPo - 2] & 255)) << 8 |
                       (long)(buffer[bufferPo - 3] & 255)) << 8 |
                       (long)(buffer[bufferPo - 4] & 255)) << 8 |
                       (long)(buffer[bufferPo - 5] & 255)) << 8 |
                       (long)(buffer[bufferPo - 6] & 255)) << 8 |
                       (long)(buffer[bufferPo - 7] & 255)) << 8 |
                       (long)(buffer[bufferPo - 8] & 255)); 
        }

        error = MustBe.error(
            className + ".readIntelDouble (" + fullFileName + " at " + bytesRead() + ")", 
            Translate.UnexpectedEndOfFile);
        return 1e300;
    }

   /**
    * Read a little endian Java double-precision (64 bit) floating-point value.
    * If error, returns 1e300 and error is set. 
    * This ensures that result is standard format NaN or a number.
    */
    public double readIntelDoubleNanCheck() {
        return Math2.nanCheck(readIntelDouble());
    }

    /**
     * Read the next line of data.
     * If error, error is set. 
     * 
     * <p>Lines end with \r\n, \n\r, \n or \r.  No terminator is not a problem.
     * 
     * @return the next line of data
     */
    public String readLine() {
        tReadLine.clear();
        // tReadLine is reused across calls, so the text is copied out by toString before the next
        // call. This is one reason an instance must serve only one thread.
        return readLine(tReadLine).toString();
    }

    /**
     * Read the next line of data.
     * This adds the chars to arrayChar (and doesn't clear arrayChar).
     * If trouble, sets error.  arrayChar will have chars read up until the trouble.
     * 
     * <p>Lines end with \r\n, \n\r, \n or \r.  No terminator is not a problem.
     * 
     * @param arrayChar the ArrayChar where the data will be added. 
     *    If null, this method creates an ArrayChar.
     * @return the ArrayChar with the line of data added to it.
     */
    public ArrayChar readLine(ArrayChar arrayChar) {
        if (arrayChar == null) 
            arrayChar = new ArrayChar(128);

        //remember the error and the initial size, so a last line without terminator isn't an error
        String tError = error;  
        int lineNumber = arrayChar.getSize(); 

        char c = (char)readUnsignedByte();
        while (true) {
            // After '\r' the next byte is peeked, refilling first if the buffer is empty, and
            // consumed only if it is '\n'. So "\r\n" ends one line and bumps only rLine.
            if (c == '\r') {
                rLine++; 
                //see if following char is '\n'
                if (bufferPo == inBuffer) 
                    fillBuffer();
                // inBuffer is 0 only at end of data; without this check a stale buffer[0] could be
                // taken as the pair char.
                if (inBuffer > 0 && buffer[bufferPo] == '\n') //inBuffer might = 0
                    bufferPo++;
                return arrayChar;
            }

            // Likewise "\n\r" ends one line and counts only in nLine.
            if (c == '\n') {
                nLine++; 
                //see if following char is '\r'
                if (bufferPo == inBuffer) 
                    fillBuffer();
                if (inBuffer > 0 && buffer[bufferPo] == '\r') //inBuffer might = 0
                    bufferPo++;
                return arrayChar;
            }

            // readUnsignedByte returns 0 with error set at end of data. A 0 byte read while error
            // is empty is kept as a char. If error was already set before the call, any 0 byte
            // ends the line.
            if (c == '\0' && error.length() > 0) {
                //bad error (EOF or other I/O). Be optimistic about lines that end without \n or \r.
                if (arrayChar.getSize() > lineNumber)
                     error = tError;
                else error = MustBe.error(className + ".readLine (" + fullFileName + " at " + bytesRead() + ")", 
                    error);
                return arrayChar;
            } 

            //not end of line
            arrayChar.add(c);
            c = (char)readUnsignedByte();
        }
    }

    /**
     * Read a string of the specified length.
     * If error, returns "" and sets error. 
     * 
     * @return the String
     */
    public String readASCII(int nBytes) {
        String s;
        // An error already set makes this return "" without reading, so error must be cleared
        // before further string reads.
        if (error.length() != 0 || nBytes <= 0) 
            return "";

        // Strings up to bufferSize are built straight from the buffer. Longer ones go through a
        // temporary array, where read pads a short file with 0 bytes and sets error.
        if (nBytes <= bufferSize) {
            //read the data for the string
            if (inBuffer - bufferPo >= nBytes || fillBuffer() >= nBytes) {
                s = String2.newString(buffer, bufferPo, nBytes);
                bufferPo += nBytes;
            } else {
                error = MustBe.error(
                    className + ".readASCII (" + fullFileName + " at " + bytesRead() + ")", 
                    Translate.UnexpectedEndOfFile);
                bufferPo = inBuffer;
                return String2.newString(buffer, 0, nBytes);
            }
        } else {

            //do it the messy way
            try {
                byte temp[] = new byte[nBytes];
                read(temp, 0, nBytes);
                s = String2.newString(temp, 0, nBytes);
            } catch (Throwable e) {
                // Catching Throwable here also covers an OutOfMemoryError from allocating temp.
                error = MustBe.throwableWithMessage(
                    className + ".readASCII (" + fullFileName + " at " + bytesRead() + ")", 
                    Translate.OutOfMemory, e);
                Log.println(error);
                s = "";
            }
        }

        if (trace) System.err.println("readASCII: " + s); 
        return s;
    }

    /**
     * Read a variable length string ended by ASCII null (0).
     * If error, returns the chars read so far and sets error. 
     * 
     * @return the String
     */
    public String readASCIIZ() { 
        ArrayChar arrayChar = new ArrayChar();
        // At end of data readUnsignedByte returns 0, so the loop ends with the chars read so far
        // and error set.
        while (true) {
            char c = (char) readUnsignedByte();
            if (c == 0) 
                return arrayChar.toString();
            arrayChar.add(c);
        }
    }

    /**
     * Read a null-padded string of the specified length.
     * If error, returns "" and sets error. 
     * 
     * @return the String
     */
    public String readASCIIZ(int nBytes) {
        return String2.ASCIIZToString(readASCII(nBytes));
    }

    /**
     * Read a specific number of bytes into an arrayChar
     * If error, characters returned will be undefined (usually 0).
     * The arrayChar is clear to start with.
     * 
     * @param arrayChar the arrayChar which will have the chars added to it
     * @param nBytes the number of bytes to be read.
     */
    public void readArrayChar(ArrayChar arrayChar, int nBytes) {
        arrayChar.clear();
        nBytes = Math.max(0, nBytes);
        arrayChar.setSize(nBytes);
        // setSize may leave a smaller size when allocation fails. Checking it guards the direct
        // writes into arrayChar.ar below.
        if (arrayChar.getSize() != nBytes) {
            error = MustBe.error(className + ".readArrayChar", 
                "Out of memory(?). " +
                "ArrayChar(" + arrayChar.getSize() + ") didn't do setSize(" + nBytes + ").");
            arrayChar.clear();
            return;
        }

        //read from buffer
        char tar[] = arrayChar.ar;
        // At end of data each remaining char is 0 and error is set.
        for (int i = 0; i < nBytes; i++) 
            tar[i] = (char) readUnsignedByte();
    }

    /**
     * Read a pascal string of the specified length reserved for the string.
     * The first byte is the length of the string, the remainder is the content
     * of the string; any unused part of the reserved range is skipped.
     * If error, returns "" and sets error. 
     * 
     * @return the String
     */
    public String readPascalString(int nBytes) {
        //read the data for the string
        if (error.length() != 0) 
            return "";

        int strlen = readUnsignedByte();
        if (error.length() != 0) 
            return "";

        String ts = readASCII(strlen);
        // Example: nBytes 11 and a length byte of 5 read 5 chars and skip 5. A length byte larger
        // than nBytes - 1 still reads that many chars and skips nothing.
        int skip = nBytes - 1 - strlen;
        if (skip > 0)
            skipBytes(skip);

        if (trace) System.err.println("readPascalString: " + ts); 
        return ts;
    }

    /**
     * This skips nSkip bytes in the file.
     * This is not identical to the method in the DataInputStream,
     * which can sometimes skip fewer bytes than requested 
     * for reasons not related to errors or the end of the file.
     * 
     * @param nSkip the number of bytes to be skipped.
     */
    public int skipBytes(int nSkip) {
        //is the requested chunk fully within buffer?
        int cand = Math.min(nSkip, inBuffer - bufferPo);
        bufferPo += cand;

        //read 0 or more full buffers and maybe a final partial buffer
        int nDone = cand;
        while (nDone < nSkip) {

            //refill buffer
            if (fillBuffer() == 0) {
                error = MustBe.error(className + ".skipBytes (" + fullFileName + " at " + bytesRead() + ")", 
                    Translate.UnexpectedEndOfFile);
                // Fewer than nSkip bytes are skipped only at end of data, with error set.
                return nDone;
            }

            //get a chunk of data
            cand = Math.min(nSkip - nDone, inBuffer);
            // After fillBuffer, bufferPo is 0, so inBuffer is the whole available count.
            bufferPo += cand;
            nDone += cand;
        }
        return nSkip;
    }

    /**
     * This advances the input to get the next non-white character 
     * (as determined by String2.isWhite).
     * 
     * @param c the char from which to advance
     * @return the next character.
     */
    public char skipWhiteSpace(char c) {
        while (String2.isWhite(c)) {
            if (c == '\n') nLine++;
            else if (c == '\r') rLine++;
            c = (char)readUnsignedByte();
        }
        return c;
    }

    /**
     * This advances the input to get the next character
     * that isn't white space (as determined by String2.isWhite).
     * Pascal Comments of the form { ... } are skipped.
     * <br>Nested Pascal comments are not handled correctly.
     * 
     * @param c the char from which to advance
     * @return the next character.
     */
    public char skipWhiteSpaceAndPascalComments(char c) {
        while (String2.isWhite(c) || 
               c == '{') { 

            if (c == '{') {
                //pascal comment
                c = (char)readUnsignedByte();
                // At end of data readUnsignedByte keeps returning 0, so a 0 inside a comment stops
                // the scan; otherwise an unclosed '{' would loop forever. The first '}' ends the
                // comment even if another '{' came inside it.
                while (c != '}') {
                    if (c == '\n') nLine++;
                    else if (c == '\r') rLine++;
                    else if (c == 0) return c; //keep the error
                    c = (char)readUnsignedByte();
                }
                //bypass '}' 
                c = (char)readUnsignedByte();
            } else {
                //bypass whitespace
                if (c == '\n') nLine++;
                else if (c == '\r') rLine++;
                c = (char)readUnsignedByte();
            }
        }
        return c;
    }

    /**
     * Unicode/UTF functionality is not implemented.
     */
    public String readUTF() {
        return "";
    }
 
    /** Returns the current line number, based on nLine and rLine. */
    public int currentLine() {
        // readLine counts "\r\n" only in rLine and "\n\r" only in nLine, while the skip methods
        // count both chars. Taking the larger count gives the line number for either terminator
        // style.
        return Math.max(nLine, rLine); 
    }

}
