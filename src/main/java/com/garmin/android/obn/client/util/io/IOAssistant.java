package com.garmin.android.obn.client.util.io;

import android.content.res.AssetFileDescriptor;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Static stream helpers; the private constructor prevents instances.
 */
public class IOAssistant {
	
	private static final String TAG = "IOAssistant";

	/** Initial IO buffer size used when reading unknown number of bytes. */
	private static final int IO_BUFFER_SIZE = 4 * 1024;
	
	private IOAssistant() {}
	
	/**
	 * Close a {@link Closeable}, ignoring any checked exceptions from the
	 * close operation. This can be useful when doing cleanup in a
	 * <code>finally</code> block.
	 * 
	 * @param closeable The Closeable to be closed.
	 * @return Any IOException encountered while closing, or null for no error.
	 */
	public static IOException closeQuietly(Closeable closeable) {
		IOException exceptionToReturn = null;
		try {
			// Only IOException is caught. A null closeable throws NullPointerException here.
			closeable.close();
		} catch (IOException closeException) {
			exceptionToReturn = closeException;
			// The exception is returned whether or not it is logged.
			if ( Log.isLoggable( TAG, Log.ERROR ) ) {
				Log.e( TAG, "Error while closing", closeException );				
			}
		}
		
		return exceptionToReturn;
	}
	
	/** Overload for AssetFileDescriptor */
	public static IOException closeQuietly(AssetFileDescriptor closeable) {
		IOException exceptionToReturn = null;
		try {
			closeable.close();
		} catch (IOException closeException) {
			exceptionToReturn = closeException;
			if ( Log.isLoggable( TAG, Log.ERROR ) ) {
				Log.e( TAG, "Error while closing", closeException );				
			}
		}
		
		return exceptionToReturn;
	}
	
	/**
	 * Dispose of a {@link InputStream} by reading remaining bytes and closing
	 * it, ignoring the any exceptions that occur.  This can be useful when
	 * performing cleanup when you cannot guarantee that the entire contents
	 * of the stream have been read during standard execution.
	 * 
	 * @param openStream The stream to finish
	 * @return Any IOException encountered while reading or closing, or null
	 * for no error.
	 */
	public static IOException finishReadingAndCloseQuietly(InputStream openStream) {
		IOException exceptionToReturn = null;
		
		if (openStream != null) {
			try {
				// Keep reading unknown amount of data until end of stream
				// is reached
				long bytesSkippedThisIteration;
				do {
					// When a skip returns 0, a single read confirms whether the end
					// of stream has been reached.
					bytesSkippedThisIteration = openStream.skip(IO_BUFFER_SIZE);
				} while (bytesSkippedThisIteration > 0 || openStream.read() != -1);
			} catch (IOException skipException) {
				exceptionToReturn = skipException;
				if ( Log.isLoggable( TAG, Log.ERROR ) ) {
					Log.e( TAG, "Error while reading to end of stream", skipException );
				}
			}
			IOException closeException = closeQuietly(openStream);
			if (exceptionToReturn == null) {
				exceptionToReturn = closeException;
			}
		}
		
		return exceptionToReturn;
	}
	
	/**
	 * Flush an OutputStream and close it, ignoring any checked exceptions from
	 * either of those operations.
	 * 
	 * @param outputStream OutputStream to flush and close.  Can be null.
	 * @return Any IOException encountered while flushing or closing, or null
	 * for no error.
	 */
	public static IOException flushAndCloseQuietly(OutputStream outputStream) {
		IOException exceptionToReturn = null;
		
		if (outputStream != null) {
			// Flush any possible buffered data in the output stream.
			try {
				outputStream.flush();
			} catch (IOException flushException) {
				exceptionToReturn = flushException;
				if ( Log.isLoggable( TAG, Log.ERROR ) ) {
					Log.e( TAG, "Error while flushing output stream", flushException );				
				}
			}
			
			IOException closeException = closeQuietly(outputStream);
			if (exceptionToReturn == null) {
				exceptionToReturn = closeException;
			}
		}
		return exceptionToReturn;
	}
	
	/**
	 * Copy data from an input stream to an output stream.
	 * <p>
	 * Neither stream is closed.
	 */
	public static void copy(InputStream in, OutputStream out)
		throws IOException {
		copy(in, out, IO_BUFFER_SIZE);
	}
	
	/**
	 * Copy data from an input stream to an output stream.
	 * <p>
	 * Neither stream is closed.
	 */
	public static void copy(InputStream in, OutputStream out, int bufferSize)
		throws IOException {
		// Integer.MAX_VALUE as the limit means copying until end of stream.
		copy(in, out, Integer.MAX_VALUE, bufferSize);
	}

	/**
	 * Convenience function to read InputStream contents into a byte array.
	 * <p>
	 * The supplied stream is <strong>not</strong> closed.
	 */
	public static byte[] readByteArray(InputStream in, int maxLength)
		throws IOException {
		return readByteArray(in, maxLength, IO_BUFFER_SIZE);
	}
		
	/**
	 * Convenience function to read InputStream contents into a byte array.
	 * @throws java.io.EOFException if there was not enough data available.
	 * The supplied stream is <strong>not</strong> closed.
	 */
	public static byte[] readByteArray(InputStream in, int maxLength, int bufferSize)
		throws IOException {
		// Initial capacity is maxLength; a negative maxLength makes this constructor throw
		// IllegalArgumentException.
		ByteArrayOutputStream buffer = new ByteArrayOutputStream(maxLength);
		int actualLength = copy(in, buffer, maxLength, bufferSize);
		// copy never reads past maxLength, so on success the array holds exactly maxLength bytes.
		// Example: maxLength 10 with 6 bytes left throws EOFException reporting 6.
		if (actualLength < maxLength) {
			throw new EOFException(
					"Tried to read " + maxLength + " bytes, but only " + actualLength
					+ " were available."
			);
		}
		return buffer.toByteArray();
	}
		
	/**
	 * Try to fill a byte array with data from an input stream by reading
	 * until the byte array is full, or EOF is reached. N.B. be sure to
	 * test for both EOF and an incomplete fill.
	 * <p>
	 * The supplied stream is <strong>not</strong> closed.
	 */
	public static int fill(InputStream in, byte[] dst, int dstOff, int maxLen)
		throws IOException {
		int totalBytesRead = 0;
		int bytesReadThisIteration;
		do {
			// read may return fewer bytes than asked, hence the loop. maxLen 0 reads nothing and
			// returns 0.
			bytesReadThisIteration = in.read(dst, dstOff + totalBytesRead, maxLen - totalBytesRead);
			if (bytesReadThisIteration == -1) {
				// End of stream reached.  Break out and return
				// bytes read up to this point.
				break;
			}
			totalBytesRead += bytesReadThisIteration;
		} while (totalBytesRead < maxLen);
		return totalBytesRead;
	}
	
	/**
	 * Copies bytes from in to out until maxLength bytes are copied or the end
	 * of in is reached.
	 * <p>
	 * Neither stream is closed.
	 */
	private static int copy(InputStream in, OutputStream out, int maxLength, int bufferSize)
		throws IOException {
		byte[] buffer = new byte[bufferSize];
		
		int actualLength = 0;
		int bytesReadThisIteration;
		while (true) {
			// Each read is capped at the bytes still allowed, so no more than maxLength bytes are
			// taken from in. A maxLength of 0 or less returns 0 without reading.
			if (maxLength > actualLength) {
				bytesReadThisIteration = in.read(buffer, 0, Math.min(maxLength - actualLength, bufferSize));
			} else {
				break;
			}
			if (bytesReadThisIteration == -1) break;
			out.write(buffer, 0, bytesReadThisIteration);
			actualLength += bytesReadThisIteration;
		}
		
		return actualLength;
	}
}
