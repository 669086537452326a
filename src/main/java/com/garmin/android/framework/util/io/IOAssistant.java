package com.garmin.android.framework.util.io;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Provides utility methods for dealing with IO on Android.*/
public class IOAssistant {
    private static final String TAG = "IOAssistant";
    private static final int IO_BUFFER_SIZE = 4*1024;
    
    /**
     * Closes 'closeable', logging and returning any {@code IOException}.
     * @param closeable {@code Closeable} to be closed.
     * @return any exception that occurred or null.
     */
    public static IOException closeQuietly(Closeable closeable) {
        IOException rv = null;
        try {
            // closeable must be non-null, unlike the arguments of the other helpers in this class.
            closeable.close();
        } catch (IOException e) {
            rv = e;
            Log.e(TAG, "Error while closing", e);
        }
        return rv;
    }
    
    /**
     * Reads 'in' until EOF and then closes it.  
     * Does nothing if 'in' is null.
     * @param in stream to clear and close
     * @return any exception that occurred or null.
     */
    public static IOException finishReadingAndCloseQuietly(InputStream in) {
        IOException rv = null;
        if (in != null) {
            try {
                while (true) {
                    // Skipping in 4096-byte steps drains the stream without keeping the data. A skip
                    // of 0 is followed by a single read, and EOF there ends the loop and closes the stream.
                    long skipped = in.skip(IO_BUFFER_SIZE);
                    if (skipped <= 0 && in.read() == -1) {
                        rv = IOAssistant.closeQuietly(in);
                        break;
                    }
                }
            } catch (IOException e) {
                rv = e;
                Log.e(TAG, "Error while reading to end of stream", e);
                IOAssistant.closeQuietly(in);
            }
        }
        return rv;
    }
    
    /**
     * Flushes then closes {@code out}.
     * Does nothing if 'out' is null.
     * @param out stream to flush and close.
     * @return any exception that occurred or null.
     */
    public static IOException flushAndCloseQuietly(OutputStream out) {
        IOException rv = null;
        if (out != null) {
            try {
                out.flush();
            } catch (IOException e) {
                rv = e;
                Log.e(TAG, "Error while flushing output stream", e);
                IOAssistant.closeQuietly(out);
                return rv;

            }
            rv = IOAssistant.closeQuietly(out);
        }
        return rv;
    }
    
    /**
     * Copies from {@code in} to then {@code out} using a byte buffer.
     * @param in Stream to read bytes from.
     * @param out Stream to write bytes to.
     * @throws IOException if required.
     */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        copy(in, out, IO_BUFFER_SIZE);
    }
    
    /**
     * Copies from {@code in} to then {@code out} using a byte buffer.
     * @param in Stream to read bytes from.
     * @param out Stream to write bytes to.
     * @param buffer_size Size of the buffer to use to transfer bytes. May copy fewer
     * bytes than are in {@code in}.
     * @throws IOException if required.
     */
    public static void copy(InputStream in, OutputStream out, int buffer_size) throws IOException {
        // Integer.MAX_VALUE serves as no limit, so this copies until EOF.
        copy(in, out, Integer.MAX_VALUE, buffer_size);
    }
    
    /**
     * Returns a byte array containing 'length' bytes from 'in'.
     * @param in InputStream to read from.
     * @param length Number of bytes to read from 'in'.
     * @return The resulting byte array.
     * @throws IOException if required.
     */
    public static byte[] readByteArray(InputStream in, int length) throws IOException {
        return readByteArray(in, length, IO_BUFFER_SIZE);
    }
    
    /**
     * Returns a byte array containing 'length' bytes from 'in'.
     * @param in InputStream to read from.
     * @param length Number of bytes to read from 'in'.
     * @param buffer_size Size of the buffer to use to transfer bytes.
     * @return The resulting byte array.
     * @throws IOException if required.
     */
    public static byte[] readByteArray(InputStream in, int length, int buffer_size) throws IOException {
        // The stream is sized to length so the array does not regrow. A negative length makes
        // ByteArrayOutputStream throw IllegalArgumentException.
        ByteArrayOutputStream rv = new ByteArrayOutputStream(length);
        int read = copy(in, rv, length, buffer_size);
        // At most length bytes are read. Example: length 10 on a stream holding 6 bytes gives read
        // 6 and an EOFException.
        if (read < length) {
            throw new EOFException("Tried to read " + length + " bytes, but only " + read + " were available.");
        }
        return rv.toByteArray();
    }
    
    /**
     * Reads bytes from {@code in} into {@code buffer}, starting at {@code offset}
     * until {@code length} bytes are read or EOF is reached.
     * @param in stream to read bytes from.
     * @param buffer buffer to write bytes to.
     * @param offset index into buffer of where to start writing.
     * @param length number of bytes to be written.
     * @return The actual read length, 0 if EOF was reached while nothing was read.
     * @throws IOException if required.
     */
    public static int fill(InputStream in, byte[] buffer, int offset, int length) throws IOException {
        int total_read = 0;
        int read;
        
        do {
            // Each read continues where the last one ended. Example: with offset 2 and length 8, a
            // first read returning 5 makes the next read take up to 3 bytes into index 7.
            read = in.read(buffer, offset + total_read, length - total_read);
            // EOF stops the loop early, and the bytes read so far are still counted.
            if (read == -1) {
                break;
            }
            total_read += read;
        } while (total_read < length);
        
        return total_read;
    }
    
    /**
     * Reads at most max bytes from in, leaving the rest of the stream for the caller.
     */
    private static int copy(InputStream in, OutputStream out, int max, int buffer_size) throws IOException {
        int read;
        int total_read = 0;
        byte[] buffer = new byte[buffer_size];
        
        while (total_read < max) {
            // The bound keeps the last read from passing max. Example: max 10000 with buffer 4096
            // reads 4096, 4096, then 1808.
            read = in.read(buffer, 0, Math.min(max - total_read, buffer_size));
            if (read == -1) {
                break;
            }
            out.write(buffer, 0, read);
            total_read += read; 
        }
        
        return total_read;
    }
    
    private IOAssistant() {}
}
