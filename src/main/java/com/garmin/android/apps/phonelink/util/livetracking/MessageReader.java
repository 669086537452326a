package com.garmin.android.apps.phonelink.util.livetracking;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/**
 * Class to wrap the message reader functionality for reading messages from an input stream.
 */
public class MessageReader {

    /** Status values indicating the result of parsing a message. */
    public class Status {
        /** No errors when reading message. */
        public final static int SUCCESS = 0;

        /** Buffer overrun when placing read message into decoded buffer. */
        public final static int DECODE_BUFFER_OVERRUN = 1;

        /** Buffer overrun when placing encoded message into encoded buffer. */
        public final static int ENCODE_BUFFER_OVERRUN = 2;

        /** Length value in message header mismatch with number of received bytes. */
        public final static int LENGTH_ERROR = 3;

        /** CRC value in message header mismatch with value calculated from received data. */
        public final static int CRC_ERROR = 4;

        /** Program error, COBS decoder in unknown state. */
        public final static int UNKNOWN_STATE = 5;

        /** Frame ended while the decoder was still expecting data. */
        public final static int UNEXPECTED_END_OF_FRAME = 6;
    }

    /** State indicating the decoder was expecting a code byte. */
    private final static int sSTATE_EXPECTING_CODE = 1;

    /** State indicating the decoder was expecting a data byte. */
    private final static int sSTATE_EXPECTING_DATA = 2;

    /** State indicating decoder encountered an unrecoverable error. */
    private final static int sSTATE_ERROR = 3;

    /** Stream from which data in received messages is read from. */
    private final InputStream mInputStream;

    /**
     * Creates a new instance.
     *
     * @param iStream the InputStream used to read data.
     */
    public MessageReader(InputStream iStream) {
        // A null stream is accepted here; the first read throws IOException instead.
        mInputStream = iStream;
    }

    /**
     * Attempts to read a message from the input stream.
     *
     * @param newMessage the MessageBase object to hold the read data.
     *
     * @return A non-zero value if there was an error reading from the stream, otherwise 0.
     * @throws java.io.IOException if reading from the stream fails.
     */
    public int readMessage(MessageBase newMessage) throws IOException {
        // Decodes into newMessage's own buffer. The CRC is checked only when decoding succeeded;
        // otherwise the decode status is returned unchanged.
        int result = readAndDecodeFrame(newMessage);
        // This is logged before the status is checked, so a failed frame's partial contents are
        // logged too.
        Log.v(getTag(), "read: " + newMessage.toString());
        if (result != Status.SUCCESS) {
            Log.e(getTag(), "unsuccessful status: " + result);
        } else {
            // Successful read, verify CRC.
            short messageCrc = newMessage.getCrc();
            // Both CRCs are compared as shorts, so the values must match in all 16 bits.
            short calculatedCrc = newMessage.calculateCrc();
            if (messageCrc != calculatedCrc) {
                result = Status.CRC_ERROR;

                Log.e(
                        getTag(),
                        String.format(
                                "Frame CRC (%1$04x) does not match calculated CRC (%2$04x) for frame: ",
                                (int) messageCrc,
                                (int) calculatedCrc)
                );
            }
        }

        return result;
    }

    /**
     * Converts status codes to string.
     *
     * @param status the status code to convert.
     *
     * @return the string version of the status code.
     */
    static public String readStatusToString(int status) {
        // Any value that is not a Status constant, such as 7, yields "???".
        String result = "???";

        switch (status) {
            case Status.SUCCESS: {
                result = "Success";
            } break;

            case Status.ENCODE_BUFFER_OVERRUN: {
                result = "Encode buffer overrun";
            } break;

            case Status.DECODE_BUFFER_OVERRUN: {
                result = "Decode buffer overrun";
            } break;

            case Status.UNKNOWN_STATE: {
                result = "Internal error, COBS decoder in unknown state";
            } break;

            case Status.CRC_ERROR: {
                result = "CRC Error";
            } break;

            case Status.UNEXPECTED_END_OF_FRAME: {
                result = "Unexpected end of frame";
            } break;

            case Status.LENGTH_ERROR: {
                result = "Length error";
            } break;
        }

        return result;
    }

    /**
     * Reads an encoded frame from a stream, decodes it, and loads the data into a MessageBase
     * object.
     *
     * @param newMessage the MesasgeBase object in which to store the decoded data.
     *
     * @return a value indicating the status of the read. 0 is success otherwise an error occurred.
     */
    private int readAndDecodeFrame(MessageBase newMessage) throws IOException
    {
        // The decoded size is capped by the length of this buffer, and the encoded buffer below
        // adds room for the COBS code bytes.
        byte[] dataBuffer = newMessage.buffer;

        // COBS-decode the frame into the message buffer.
        int status = Status.SUCCESS;
        int state = sSTATE_EXPECTING_CODE;
        int decodedDataIndex = 0;

        // Frames longer than this buffer are cut off by readEncodedFrame and end up failing to
        // decode.
        byte[] encodedData = new byte[dataBuffer.length + dataBuffer.length / 254 + 1];

        // The count excludes the zero bytes that delimit the frame; readEncodedFrame throws if the
        // stream ends.
        int bytesRead = readEncodedFrame(encodedData);

        // A code byte n is followed by n - 1 data bytes and then an implied zero, except when n is
        // 255.
        int dcode = 0; // Keep track of distance to next offset.
        boolean lastZeroStored = false;

        int encodedDataIndex = 0;
        while (encodedDataIndex < bytesRead && state != sSTATE_ERROR) {
            switch (state) {
                case sSTATE_EXPECTING_CODE: {
                    byte byteRead = encodedData[encodedDataIndex++];
                    // The mask makes codes 0x80 to 0xFF come out as 128 to 255 instead of negative
                    // values.
                    dcode = byteRead & 0xff;
                    lastZeroStored = dcode == '\1';

                    // Code 1 has no data bytes, only the implied zero. Code 0 never appears,
                    // because readEncodedFrame stops at the first zero.
                    if (dcode == '\1') {
                        // A code of 1 stands for a single zero byte.
                        if (decodedDataIndex < dataBuffer.length) {
                            dataBuffer[decodedDataIndex++] = 0;
                            state = sSTATE_EXPECTING_CODE;
                        } else if (encodedDataIndex == bytesRead) {
                            // The last code's zero belongs to no data, so a full buffer is fine.
                            lastZeroStored = false;
                        } else {
                            status = Status.DECODE_BUFFER_OVERRUN;
                            state = sSTATE_ERROR;
                        }
                    } else {
                        // Codes 2 to 255 each need their data bytes, which the next iteration
                        // copies.
                        state = sSTATE_EXPECTING_DATA;
                    }
                } break;

                case sSTATE_EXPECTING_DATA: {
                    for (int i = 1; i < dcode; i++) {
                        if (encodedDataIndex < bytesRead) {
                            byte byteRead = encodedData[encodedDataIndex++];
                            if (decodedDataIndex < dataBuffer.length) {
                                dataBuffer[decodedDataIndex++] = byteRead;
                            } else {
                                status = Status.DECODE_BUFFER_OVERRUN;
                                state = sSTATE_ERROR;
                                Log.w(getTag(), "decode overrun, buffer length: " + dataBuffer.length);
                            }
                        } else {
                            status = Status.ENCODE_BUFFER_OVERRUN;
                            state = sSTATE_ERROR;
                            Log.w(getTag(), "encode overrun, buffer length: " + encodedData.length);
                        }
                    }
                    if (state == sSTATE_EXPECTING_DATA) {
                        // Codes below 255 end in an implied zero. Code 255 carries 254 data bytes
                        // and no zero.
                        if (dcode < 255) {
                            // data should be a zero byte (frame terminating)
                            if (decodedDataIndex <= dataBuffer.length) {
                                // When the buffer is already full, the implied zero is not stored
                                // and the index stays at the buffer length.
                                if (decodedDataIndex != dataBuffer.length) {
                                    dataBuffer[decodedDataIndex++] = 0;
                                    lastZeroStored = true;
                                }
                                state = sSTATE_EXPECTING_CODE;
                            } else {
                                state = sSTATE_ERROR;
                                status = Status.DECODE_BUFFER_OVERRUN;
                                Log.w(getTag(), "decode overrun, buffer length: "
                                        + dataBuffer.length);
                            }
                        } else {
                            state = sSTATE_EXPECTING_CODE;
                        }
                    }
                }
                break;

                default: {
                    status = Status.UNKNOWN_STATE;
                    Log.e(getTag(), "decoder in unknown state: " + state);
                    state = sSTATE_ERROR;
                }
                break;
            }
        }
        // Each code below 255 appends a zero, including the last one, which belongs to no data.
        // Example: the bytes 11 00 22 encode as 02 11 02 22 and decode as 11 00 22 00, so the
        // index of 4 drops to 3. A buffer already full never received that zero.
        if (decodedDataIndex != dataBuffer.length || lastZeroStored) {
            decodedDataIndex--;
        }

        // The length is compared only when decoding stopped between blocks.
        if (state == sSTATE_EXPECTING_CODE) {
            // Valid data, we have a frame.  Do a sanity check: does the length of the decoded data
            // equal the amount of data expected indicated by the header?
            if (decodedDataIndex != newMessage.getMessageLength()) {
                status = Status.LENGTH_ERROR;

                Log.e(
                    getTag(),
                    String.format(
                            Locale.US,
                            "Message length in frame (%d) does not match the number of decoded " +
                            "bytes (%d) for frame: ",
                            newMessage.getMessageLength(),
                            decodedDataIndex
                    )
                );
            }
        } else if (state == sSTATE_EXPECTING_DATA) {
            // This is reached when the frame ended right after a code byte above 1, so its data
            // bytes never came.
            status = Status.UNEXPECTED_END_OF_FRAME;
            Log.e(getTag(), "decoder unexpectedly in state 'expecting data' at end of readFrame");
        }

        return status;
    }

    /**
     * Reads encoded data from the stream.
     *
     * @param encodedData the buffer receiving the encoded frame bytes
     * @return the number of bytes read
     * @throws IOException if the stream is null or ends before a frame is read
     */
    private synchronized int readEncodedFrame(byte[] encodedData) throws IOException
    {
        int bytesRead = 0;

        int datum;

        if (mInputStream == null) {
            Log.w(getTag(), "null connection input stream");
            throw new IOException("null connection input stream");
        }

        // Skip everything up to the framing byte.
        datum = mInputStream.read();
        // Bytes before the first zero are discarded with a warning. End of stream (-1) is
        // non-zero, so it enters this loop and throws.
        while (datum != 0) {
            Log.w(getTag(), String.format("found non-zero byte looking for framing byte: %1$04x", datum));
            if (datum == -1) {
                // EOF
                throw new IOException("found end of stream searching for framing byte");
            }
            datum = mInputStream.read();
        }

        // Skip any further zeros before the data.
        datum = mInputStream.read();
        // Extra zeros, meaning empty frames, are skipped, so the first byte stored is never zero.
        while (datum == 0 || datum == -1) {
            if (datum == -1) {
                // EOF
                throw new IOException("found end of stream while pulling in data bytes");
            }
            Log.w(getTag(), String.format("found zero byte looking for data byte: %1$04x", datum));
            datum = mInputStream.read();
        }

        // Read the rest of the frame up to the next zero.
        while (datum != 0 && bytesRead < encodedData.length) {
            if (datum == -1) {
                // EOF
                throw new IOException("found end of stream while pulling in data bytes");
            }

            encodedData[bytesRead] = (byte)datum;
            datum = mInputStream.read();
            bytesRead++;
        }

        // The truncated frame is still returned, and its remaining bytes stay in the stream for
        // the next search.
        if (datum != 0) {
            // We ran out of room in the buffer without making it to the end of the frame.
            Log.e(getTag(), String.format("overran input buffer before end of frame marker found"));
        }

        return bytesRead;
    }

    /**
     * Gets the tag used for logging.
     *
     * @return the tag used for logging.
     */
    private String getTag() {
        // Every instance uses this same fixed log tag.
        return "MessageReaderTAG";
    }
}
