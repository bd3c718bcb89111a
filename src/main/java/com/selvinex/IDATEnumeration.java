package com.selvinex;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

/**
 * Supplies one MeteredInputStream per IDAT chunk, so consecutive IDAT chunks read as one stream;
 * enumeration ends at the first non-IDAT chunk or a read failure.
 */
class IDATEnumeration implements Enumeration {

    InputStream underlyingStream;
    PNGImageProducer owner;
    boolean firstStream;
    
    /**
     * This does the work of getting the next stream.
     * It only gets called if hasMoreElements returns true 
     * so it doesn't have to keep checking.
     */
    public Object nextElement() {
        firstStream = false;
        // Limits the reader to the current chunk's data, so the CRC and next header stay unread.
        return new MeteredInputStream(underlyingStream, owner.chunkLength);
    }
    
    /**
     * This determines if there are more elements.
     * (It gets called first.)
     */
    public boolean hasMoreElements() {

        DataInputStream is = new DataInputStream(underlyingStream);

        // The first IDAT header was already read by the owner; later calls must skip the previous
        // chunk's CRC and read the next length and type.
        if (firstStream == false) {
            try {
                int chunkCrc = is.readInt();
                owner.needChunkInfo = false;
                owner.chunkLength = is.readInt();
                owner.chunkType = is.readInt();
            }
            catch(IOException e) {
                return false;
            }
        }

        // 1229209940 is the chunk type "IDAT"
        if (owner.chunkType == 1229209940) return true;
        else return false;
    }
    
    public IDATEnumeration(PNGImageProducer owner) {
        this.owner = owner;
        this.underlyingStream = owner.underlyingStream;
        this.firstStream = true;        
    }
}
