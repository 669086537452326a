package com.garmin.android.apps.phonelink.util;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/**
 * Reads the JPEG frames of an MJPEG stream (multipart/x-mixed-replace): each part has text headers,
 * then a JPEG from its start marker FF D8 to its end marker FF D9. A part's Content-Length header,
 * when there is one, gives the JPEG's length; otherwise the JPEG runs to the end marker.
 */
public class MJPEGInputStream extends DataInputStream {

    private static final int MARKER = 0xFF;
    private static final int START_OF_IMAGE = 0xD8;
    private static final int END_OF_IMAGE = 0xD9;
    private static final String CONTENT_LENGTH = "content-length:";
    /** Text before a frame beyond this is dropped; part headers are far shorter. */
    private static final int MAX_HEADER_LENGTH = 4096;

    public MJPEGInputStream(InputStream in) {
        super(new BufferedInputStream(in));
    }

    /**
     * Reads the next frame.
     *
     * @return the JPEG bytes from start to end marker, or null at the end of the stream
     */
    public byte[] readFrame() throws IOException {
        final ByteArrayOutputStream header = new ByteArrayOutputStream();
        int previous = read();
        int b;
        while (true) {
            if (previous == -1 || (b = read()) == -1) {
                return null;
            }
            if (previous == MARKER && b == START_OF_IMAGE) {
                break;
            }
            if (header.size() >= MAX_HEADER_LENGTH) {
                header.reset();
            }
            header.write(previous);
            previous = b;
        }

        final ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(MARKER);
        frame.write(START_OF_IMAGE);
        final int length = contentLength(header.toString("ISO-8859-1"));
        if (length > 2) {
            final byte[] rest = new byte[length - 2];
            readFully(rest);
            frame.write(rest);
        } else {
            previous = -1;
            while (true) {
                b = read();
                if (b == -1) {
                    throw new EOFException("stream ended inside a frame");
                }
                frame.write(b);
                if (previous == MARKER && b == END_OF_IMAGE) {
                    break;
                }
                previous = b;
            }
        }
        return frame.toByteArray();
    }

    /**
     * @return the value of the last Content-Length header, or -1
     */
    private static int contentLength(String header) {
        int length = -1;
        for (String line : header.split("\r?\n")) {
            if (line.toLowerCase(Locale.US).startsWith(CONTENT_LENGTH)) {
                try {
                    length = Integer.parseInt(line.substring(CONTENT_LENGTH.length()).trim());
                } catch (NumberFormatException e) {
                    length = -1;
                }
            }
        }
        return length;
    }
}
