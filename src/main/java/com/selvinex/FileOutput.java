package com.selvinex;

import java.io.DataOutput;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** A DataOutput that has a file-like interface rather than a stream-like interface.
*/
public class FileOutput extends OutputStream implements DataOutput, PrintToAble {

/** All write routines will write at most 'bufferSize' bytes before calling flush. */
private static int bufferSize = 1024;

public static String className = "FileOutput";

/** an output stream (to which data is ultimately written) */
private OutputStream outputStream;

/** an output buffer */
private byte[] buffer = new byte[bufferSize];

/** bytes already flushed to the output stream */
private int bytesWritten = 0;

/** bytes the buffer has */
private int bufferHas = 0;

/** This is the full file name for the currently-open file ("" if no file). */
private String fullFileName = "";

/** trace info can be turned on and off */
private boolean trace = false;

/** set up by each routine; "" if no error detected */   
public String error = "";



/**
 * Open the file.
 * This begins with "no error": error = "".
 * Any previously open stream is closed first.
 *
 * @param oFullFileName is the name of the file to be opened
 * @return an error message (or "" if no error)
 */
public String open(String oFullFileName) {
    error = "";
    if (trace) System.err.println("open: " + oFullFileName);
    // close() also clears fullFileName, so the new name has to be set only after this call.
    if (outputStream != null)
        close();

    OutputStream os = null;
    try {
        os = new FileOutputStream(oFullFileName);
    } catch (Throwable t) {
        // If the open fails, the earlier stream is already closed and fullFileName stays "".
        error = MustBe.error(className + ".open", Translate.UnableToOpenFile + oFullFileName + ".");
        Log.println(error);
        return error;
    }
    error = open(os);
    fullFileName = oFullFileName;
    return error;
}

/**
 * Open the stream.
 * This begins with "no error": error = "".
 * Any previously open stream is closed first.
 *
 * @param oStream is the stream to be written to
 * @return an error message (or "" if no error)
 */
public String open(OutputStream oStream) {

    error = "";
    if (trace) System.err.println("open stream ");
    if (outputStream != null)
        close();

    //set up output streams   
    outputStream = oStream;
    // The byte counts restart for each stream, so getBytesWritten() reports only data sent to the
    // current stream.
    bufferHas = 0;
    bytesWritten = 0;

    //set flag
    if (oStream == null)
        error = MustBe.notNull(className + ".openStream", "stream");
    return error;
}



/**
 * Close the file.
 * This flushes the buffer and closes the stream (if open).
 */
public void close() {

   fullFileName = "";

   if (trace) System.err.println("close");
   try {
       if (outputStream != null) {
           // Buffered bytes must reach the stream before it is closed, or they are lost.
           flush(); //doesn't throw exception
           outputStream.flush();
           outputStream.close();
           // outputStream becomes null only if close succeeds. After an exception it still holds
           // the old stream.
           outputStream = null; 
       }
   } catch (Throwable t) {
       Log.println(MustBe.throwable("FileOutput.close", t));
   }
}

/**
 * Get the full file name. 
 *
 * @return the full file name given in open(), or "" if none
 */
public String getFullFileName() {
    return fullFileName;
}

/**
 * Write buffer to the true output file.
 * This adds bufferHas to bytesWritten, and sets bufferHas=0.
 * If error (and no earlier error), error is set.
 */
public void flush() {
    try {
        // bytesWritten grows before the write is tried, so a failed write still counts those
        // bytes, and the buffered data is dropped when bufferHas is reset below.
        bytesWritten += bufferHas;
        if (bufferHas > 0)
            outputStream.write(buffer, 0, bufferHas);
        outputStream.flush();
    } catch (Throwable t) {
        // Only the first failure is kept in error. Later failures are ignored until open() clears
        // it.
        if (error.length() == 0)
            error = MustBe.throwable(className + ".write", t);
    }
    // The buffer is emptied whether or not the write succeeded, so callers never see a partly
    // flushed buffer.
    bufferHas = 0;
}


/** Returns the number of bytes written to this file. */
public int getBytesWritten() {
    // This counts buffered bytes as written even though they have not reached the stream yet.
    return bytesWritten + bufferHas;
}

/** Write 'length' bytes from array, starting at offset.
 * Data is always appended.
 */
public void write(byte[] array, int offset, int length) {
    int i = 0;
    while (i < length) {
        // Each pass copies at most the free space left in the buffer, so one call may fill and
        // flush the buffer several times. For example, 3000 bytes into an empty 1024-byte buffer
        // are sent as 1024, 1024 and 952, and the last 952 stay buffered until the next flush.
        int n = Math.min(bufferSize - bufferHas, length - i);  
        System.arraycopy(array, offset + i, buffer, bufferHas, n);
        bufferHas += n;
        i += n;
        // Flushing only when the buffer is exactly full keeps bufferHas below bufferSize between
        // calls, which the fixed-size writers below rely on.
        if (bufferHas >= bufferSize)
            flush(); //doesn't throw exception
    }
}

/**  Write a boolean (1 byte).
 */
public void writeBoolean(boolean b) {
    if (bufferSize - bufferHas < 1) 
        flush(); //doesn't throw exception
    buffer[bufferHas++] = (byte)(b? 1 : 0);
}

/**  Write a byte.
 */
public void writeByte(int i) {
    if (bufferSize - bufferHas < 1) 
        flush(); //doesn't throw exception
    buffer[bufferHas++] = (byte)i;
}


/**  Write a byte.
 */
public void write(int i) {
    writeByte(i);
}

/**  Write a char (2 bytes).
 */
public void writeChar(int i) {
    if (bufferSize - bufferHas < 2) 
        flush(); //doesn't throw exception
    // bufferHas is advanced first so both bytes can be placed relative to the new end. The flush
    // above guarantees room, since bufferSize is far larger than 8.
    bufferHas += 2;
    buffer[bufferHas - 1] = (byte)(i);
    buffer[bufferHas - 2] = (byte)(i >> 8);
}

/** Write the characters (2 bytes each) in String s.
 */
public void writeChars(String s) {
    int n = s.length();    
    for (int i = 0; i < n; i++)
        writeChar(s.charAt(i));
}

/** Write the characters in String s (converts to byte).
 */
public void writeBytes(String s) {
    //this is the efficient alternative to using write(byte[] ...)
    //it keeps filling the buffer so buffer often won't be flushed until called close()
    int n = s.length();    
    int i1 = 0;
    while (i1 < n) {
        // The copy is bounded by the free space, so the inner loop never writes past the buffer.
        // Each char keeps only its low 8 bits, so 'é' (0xE9) becomes 0xE9, and a character above
        // 0xFF loses its high byte.
        int n2 = Math.min(bufferSize - bufferHas, n - i1);  
        int i2 = i1 + n2;
        while (i1 < i2)
            buffer[bufferHas++] = (byte)s.charAt(i1++);
        if (bufferHas >= bufferSize)
            flush(); //doesn't throw exception
    }
}

/** Write the characters in an ArrayChar (converts to byte). 
 */
public void writeArrayChar(ArrayChar ar) {
    int n = ar.getSize();    
    for (int i = 0; i < n; i++)
        writeByte((byte)ar.ar[i]);
}

/**
 * Write a double (8 bytes) in Java format, with the most significant 
 * byte first
 *   [first byte] [second byte] [third byte] [fourth byte]
 *   [fifth byte] [sixth byte] [seventh byte] [eighth byte]
 */
public void writeDouble(double d) {
    if (bufferSize - bufferHas < 8) 
        flush(); //doesn't throw exception
    bufferHas += 8;
    // These are the raw IEEE 754 bits. The low byte goes last, giving big-endian order, which is
    // the layout DataOutput.writeDouble uses.
    long l = Double.doubleToLongBits(d);
    buffer[bufferHas - 1] = (byte)(l); l = l >> 8; // byte#8
    buffer[bufferHas - 2] = (byte)(l); l = l >> 8; // byte#7
    buffer[bufferHas - 3] = (byte)(l); l = l >> 8; // byte#6
    buffer[bufferHas - 4] = (byte)(l); l = l >> 8; // byte#5
    buffer[bufferHas - 5] = (byte)(l); l = l >> 8; // byte#4
    buffer[bufferHas - 6] = (byte)(l); l = l >> 8; // byte#3
    buffer[bufferHas - 7] = (byte)(l); l = l >> 8; // byte#2
    buffer[bufferHas - 8] = (byte)(l);             // byte#1
}

/**
 * Write a double (8 bytes) in Intel format, with the least significant 
 *   byte first
 *   [first byte] [second byte] [third byte] [fourth byte]
 *   [fifth byte] [sixth byte] [seventh byte] [eighth byte]
 */
public void writeIntelDouble(double d) {
    if (bufferSize - bufferHas < 8) 
        flush(); //doesn't throw exception
    bufferHas += 8;
    // This is the same bit pattern as writeDouble with the bytes in reverse, so the low byte comes
    // first.
    long l = Double.doubleToLongBits(d);
    buffer[bufferHas - 8] = (byte)(l); l = l >> 8; // byte#1
    buffer[bufferHas - 7] = (byte)(l); l = l >> 8; // byte#2
    buffer[bufferHas - 6] = (byte)(l); l = l >> 8; // byte#3
    buffer[bufferHas - 5] = (byte)(l); l = l >> 8; // byte#4
    buffer[bufferHas - 4] = (byte)(l); l = l >> 8; // byte#5
    buffer[bufferHas - 3] = (byte)(l); l = l >> 8; // byte#6
    buffer[bufferHas - 2] = (byte)(l); l = l >> 8; // byte#7
    buffer[bufferHas - 1] = (byte)(l);             // byte#8
}


/**
 * Write a float (4 bytes) in Java format, with the most significant 
 * byte first.
 *   [first byte] [second byte] [third byte] [fourth byte]
 */
public void writeFloat(float f) {
    if (bufferSize - bufferHas < 4) 
        flush(); //doesn't throw exception
    bufferHas += 4;
    int i = Float.floatToIntBits(f);
    buffer[bufferHas - 1] = (byte)(i); i = i >> 8; // byte#4
    buffer[bufferHas - 2] = (byte)(i); i = i >> 8; // byte#3
    buffer[bufferHas - 3] = (byte)(i); i = i >> 8; // byte#2
    buffer[bufferHas - 4] = (byte)(i);             // byte#1
}

/**
 * Write a float (4 bytes) in Intel format, with the least significant 
 * byte first.
 *   [first byte] [second byte] [third byte] [fourth byte]
 */
public void writeIntelFloat(float f) {
    if (bufferSize - bufferHas < 4) 
        flush(); //doesn't throw exception
    bufferHas += 4;
    int i = Float.floatToIntBits(f);
    buffer[bufferHas - 4] = (byte)(i); i = i >> 8; // byte#1
    buffer[bufferHas - 3] = (byte)(i); i = i >> 8; // byte#2
    buffer[bufferHas - 2] = (byte)(i); i = i >> 8; // byte#3
    buffer[bufferHas - 1] = (byte)(i);             // byte#4
}

/**
 * Write an int (4 bytes) in Java format, with the most significant 
 * byte first.
 *   [first byte] [second byte] [third byte] [fourth byte]
 */
public void writeInt(int i) {
    if (bufferSize - bufferHas < 4) 
        flush(); //doesn't throw exception
    bufferHas += 4;
    // The signed shift copies the sign bit down, but each byte keeps only its low 8 bits, so
    // negative values come out correctly. For example, -2 is written as FF FF FF FE.
    buffer[bufferHas - 1] = (byte)(i); i = i >> 8; // byte#4
    buffer[bufferHas - 2] = (byte)(i); i = i >> 8; // byte#3
    buffer[bufferHas - 3] = (byte)(i); i = i >> 8; // byte#2
    buffer[bufferHas - 4] = (byte)(i);             // byte#1
}

/**
 * Write an int (4 bytes) in Intel format, with the least significant 
 * byte first.
 *   [first byte] [second byte] [third byte] [fourth byte]
 */
public void writeIntelInt(int i) {
    if (bufferSize - bufferHas < 4) 
        flush(); //doesn't throw exception
    bufferHas += 4;
    // This is little-endian, so 0x01020304 is written as 04 03 02 01.
    buffer[bufferHas - 4] = (byte)(i); i = i >> 8; // byte#1
    buffer[bufferHas - 3] = (byte)(i); i = i >> 8; // byte#2
    buffer[bufferHas - 2] = (byte)(i); i = i >> 8; // byte#3
    buffer[bufferHas - 1] = (byte)(i);             // byte#4
}


/**
 * Write a long (8 bytes) in Java format, with the most significant 
 * byte first.
 *   [first byte] [second byte] [third byte] [fourth byte]
 *   [fifth byte] [sixth byte] [seventh byte] [eighth byte]
 */
public void writeLong(long l) {
    if (bufferSize - bufferHas < 8) 
        flush(); //doesn't throw exception
    bufferHas += 8;
    buffer[bufferHas - 1] = (byte)(l); l = l >> 8; // byte#8
    buffer[bufferHas - 2] = (byte)(l); l = l >> 8; // byte#7
    buffer[bufferHas - 3] = (byte)(l); l = l >> 8; // byte#6
    buffer[bufferHas - 4] = (byte)(l); l = l >> 8; // byte#5
    buffer[bufferHas - 5] = (byte)(l); l = l >> 8; // byte#4
    buffer[bufferHas - 6] = (byte)(l); l = l >> 8; // byte#3
    buffer[bufferHas - 7] = (byte)(l); l = l >> 8; // byte#2
    buffer[bufferHas - 8] = (byte)(l);             // byte#1
}

/**
 * Write a short (2 bytes) in Java format, with the most significant 
 * byte first.
 *   [first byte] [second byte] 
 */
public void writeShort(int i) {
    if (bufferSize - bufferHas < 2) 
        flush(); //doesn't throw exception
    bufferHas += 2;
    // Only the low 16 bits of i are written, and higher bits are dropped.
    buffer[bufferHas - 1] = (byte)(i); i = i >> 8; // byte#2
    buffer[bufferHas - 2] = (byte)(i);             // byte#1
}

/**
 * Write short (2 bytes) in Intel format, with the least significant 
 * byte first.
 *   [first byte] [second byte] 
 */
public void writeIntelShort(int i) {
    if (bufferSize - bufferHas < 2) 
        flush(); //doesn't throw exception
    bufferHas += 2;
    buffer[bufferHas - 2] = (byte)(i); i = i >> 8; // byte#1
    buffer[bufferHas - 1] = (byte)(i);             // byte#2
}

/**  Write the low 2 bytes of an int in HL format (high byte first)
 */
public void writeHL(int i) {
    //this is BigEndian; it puts the most significant byte first
    if (bufferSize - bufferHas < 2) 
        flush(); //doesn't throw exception
    bufferHas += 2;
    // This gives the same byte layout as writeShort and writeChar.
    buffer[bufferHas - 1] = (byte)(i);
    buffer[bufferHas - 2] = (byte)(i >> 8);
}

/**  Write the low 2 bytes of an int in LH format (low byte first)
 */
public void writeLH(int i) {
    if (bufferSize - bufferHas < 2) 
        flush(); //doesn't throw exception
    bufferHas += 2;
    buffer[bufferHas - 2] = (byte)(i);
    buffer[bufferHas - 1] = (byte)(i >> 8);
}

/**  Write a UTF (not supported).
 */
public void writeUTF(String s) {
    // Nothing is written here, and this sets error even if an earlier message is already there.
    error = "FileOutput: writeUTF() not supported.";
}


    
/** Print a String to this file.
*/
public String print(String s) {
    writeBytes(s); 
    return error;
}

/** Print a character to this file.
*/
public String print(char c) {
    // writeByte keeps only the low 8 bits of c.
    writeByte(c);  
    return error;
}

}
