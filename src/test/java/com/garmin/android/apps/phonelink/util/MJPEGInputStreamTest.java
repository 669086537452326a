package com.garmin.android.apps.phonelink.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

/** The frames of a camera's multipart MJPEG stream. */
public class MJPEGInputStreamTest {

    private static final byte[] FRAME_1 = {(byte) 0xFF, (byte) 0xD8, 1, 2, (byte) 0xFF, (byte) 0xD9};
    /** Holds an end marker inside, which only its Content-Length lets the reader step over. */
    private static final byte[] FRAME_2 = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9, 7, (byte) 0xFF,
            (byte) 0xD9};

    @Test
    public void readsFramesByContentLengthOrEndMarkerUntilTheStreamEnds() throws Exception {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The first part has no Content-Length and ends at its end marker.
        stream.write("--frame\r\nContent-Type: image/jpeg\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
        stream.write(FRAME_1);
        stream.write(("\r\n--frame\r\nContent-Type: image/jpeg\r\nContent-Length: " + FRAME_2.length + "\r\n\r\n")
                .getBytes(StandardCharsets.US_ASCII));
        stream.write(FRAME_2);
        stream.write("\r\n--frame--\r\n".getBytes(StandardCharsets.US_ASCII));

        MJPEGInputStream in = new MJPEGInputStream(new ByteArrayInputStream(stream.toByteArray()));

        assertArrayEquals(FRAME_1, in.readFrame());
        assertArrayEquals(FRAME_2, in.readFrame());
        assertNull(in.readFrame());
    }
}
