/*
 * Reads one binary-payload record from a record stream and adds it to a `Tunick` map. `readRecord`
 * maps the tag byte to a record type and handles the extra header fields that two of the tags
 * carry. It then reads the payload in bounded chunks and returns the number of bytes it consumed,
 * so the caller can keep track of its place in the stream. The resulting objects only expose the
 * payload and the blob subtype.
 */
package com.garmin.android.obn.client.garminonline.tunick;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;

public class BinaryData extends TunickRecord {
    private final byte[] mData;
    private final byte mType;

	/**
	 * Returns the number of bytes consumed from the stream. For a `TAG_BINARY_BLOB` record with
	 * length 10 that is 1 subtype byte plus 10 payload bytes, so it returns 11. Any tag not listed
	 * throws `IllegalArgumentException` before anything is read.
	 */
	static int readRecord(DataInputStream input, Tunick map, int length, byte tag)
	throws IOException {
		Type type = null;
        switch (tag) {
        case TAG_LONG_TABLE:
            type = Type.LONG_TABLE;
            break;
        case TAG_ROUTE_MAP:
            type = Type.ROUTE_MAP;
            break;
        case TAG_SOUND:
            type = Type.SOUND;
            break;
        case TAG_M3G_OBJECTS:
            type = Type.M3G_OBJECTS;
            break;
        case TAG_RASTER_TILE:
        	type = Type.RASTER_TILE;
        	break;
        case TAG_BINARY_BLOB:
            type = Type.BINARY_BLOB;
            break;
        case TAG_TRIANGLE_DATA_TABLE_2:
        case TAG_TRIANGLE_DATA_TABLE_3:
            type = Type.TRIANGE_DATA_TABLE;
            break;
        default:
            throw new IllegalArgumentException("Unexpected tag: " + tag);
        }

        // Stays -1 for every tag except `TAG_BINARY_BLOB`.
        byte binaryBlobType = -1;
        int read = 0;
        
        if (tag == TAG_M3G_OBJECTS) {
            // For M3G records the length is read from the stream and replaces the length passed
            // in; its 4 bytes are counted in the total.
            length = input.readInt();
            read += 4;
        } else if (tag == TAG_BINARY_BLOB) {
        	// The subtype byte precedes the payload and counts toward the returned total.
        	binaryBlobType = input.readByte();
        	read += 1;
        }
        
        byte[] data = readBytes(input, length);
		map.addRecord(new BinaryData(type, data, binaryBlobType));
		read += data.length;

		return read;
	}

    /**
     * Reads in chunks of at most 8192 bytes, so the buffer size does not grow with the declared
     * length. A length of 20000 reads 8192, 8192, then 3616. A length of 0 gives an empty array,
     * and a stream that ends early makes `readFully` throw `EOFException`.
     */
    private static byte[] readBytes(DataInputStream input, int length) throws IOException {
        if (length < 0) {
            throw new IOException("Invalid record length: " + length);
        }
        byte[] buffer = new byte[Math.min(length, 8192)];
        ByteArrayOutputStream out = new ByteArrayOutputStream(buffer.length);
        int remaining = length;
        while (remaining > 0) {
            int count = Math.min(remaining, buffer.length);
            input.readFully(buffer, 0, count);
            out.write(buffer, 0, count);
            remaining -= count;
        }
        return out.toByteArray();
    }

    private BinaryData(Type type, byte[] data, byte blobType) {
    	super(type);
    	mData = data;
    	mType = blobType;
    }

    public byte[] getData() {
        return mData;
    }

    public byte getBinaryBlobType() {
    	return mType;
    }
}
