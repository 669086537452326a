/*
 * Copies all bytes of an input stream to an output stream in 8 KB chunks until end of stream, and
 * returns the output stream for chaining.
 */
package com.garmin.android.api.btlink.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * I/O Stream utility methods.
 *
 *
 */
public class Streams {
	public static <T extends OutputStream> T copyAndClose(InputStream from,
			T to) throws IOException {
		try {
			return copy(from, to);
		} finally {
			from.close();
			to.flush();
			to.close();
		}
	}

	public static <T extends OutputStream> T copy(InputStream from, T to)
			throws IOException {
		byte[] buffer = new byte[8192];
		int readBytes = from.read(buffer);
		while (readBytes != -1) {
			to.write(buffer, 0, readBytes);
			readBytes = from.read(buffer);
		}
		to.flush();
		return to;
	}
}
