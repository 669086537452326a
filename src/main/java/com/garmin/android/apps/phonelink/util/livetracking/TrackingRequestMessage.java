package com.garmin.android.apps.phonelink.util.livetracking;

import java.util.Locale;

/**
 * Wraps the functionality of the live tracking request message.
 *
 * offset  +0                +1              +2                +3              +4                +5              +6                +7               +8                +9              +10             +11                +12             +13             +14
 *           |---------------|---------------|---------------|---------------|---------------|---------------|---------------|---------------|---------------|---------------|---------------|---------------|---------------|---------------|---------------|
 *
 * field                                                                                          Transfer Rate                               Sample Rate               Start Time                                                    CRC
 *          Message Length                  Message Id                      Format              [sec, optional]                              [sec, optional]           [secs since GPS epoch]                                        (end - 2 bytes)
 *
 */
public class TrackingRequestMessage extends MessageBase {

    /**
     * The message length of a live tracking request.
     */
    private static final int MESSAGE_LENGTH = 15;

    /**
     * The default Format value where 0 equals the Binary format and 1 is the XML format.
     */
    private static final int sDEFAULT_FORMAT = 0;

    /**
     * The default Transfer Rate in seconds.
     */
    private static final int sDEFAULT_TRANSFER_RATE = 6;

    /**
     * The default Sample Rate in seconds.
     */
    private static final int sDEFAULT_SAMPLE_RATE = 2;

    /**
     * The default Start Time in seconds from the GPS epoch where -1 is the current time.
     */
    public static final int sDEFAULT_START_TIME = -1;

    /**
     * The tracking request message Id.
     */
    public static final int MESSAGE_ID = 5016;

    //////////////////////////////////////////////////////////////////////////////
    // Constant values
    //

    //
    // Data offsets.
    //

    /** The format offset in the buffer. */
    private static final int sFORMAT_OFFSET = 4;

    /** The transfer rate offset in the buffer. */
    private static final int sTRANSFER_RATE_OFFSET = 5;

    /** The sample offset in the buffer. */
    private static final int sSAMPLE_RATE_OFFSET = 7;

    /** The start time offset in the buffer. */
    private static final int sSTART_TIME_OFFSET = 9;

    /** The index of the final field in the packet.  Used to calculate CRC location. */
    private static final int sPAYLOAD_END = sSTART_TIME_OFFSET + 4;

    //////////////////////////////////////////////////////////////////////////////
    // Construction
    //

    /**
     * Creates the buffer and sets the maximum length to the request message maximum length.
     *
     * Automatically sets the message Id to MESSAGE_ID, and defaults the format to binary,
     * the transfer and sample rate, and the start time as "GET LATEST".
     */
    public TrackingRequestMessage() {
        // Fifteen bytes: length (2) + Id (2) + format (1) + transfer rate (2) + sample rate (2) +
        // start time (4) + CRC (2). The offsets are 0, 2, 4, 5, 7, 9 and 13.
        super(MESSAGE_LENGTH);

        setMessageId(MESSAGE_ID);
        setFormat(sDEFAULT_FORMAT);
        setTransferRate(sDEFAULT_TRANSFER_RATE);
        setSampleRate(sDEFAULT_SAMPLE_RATE);
        // The default start time, -1, is passed as a long to writeUnsignedInt.
        setStartTime(sDEFAULT_START_TIME);
    }

    /**
     * Creates the buffer, sets the maximum length, sets the message Id to match that of
     * MESSAGE_ID, and sets the message transfer rate, sample rate, and start time..
     *
     * @param transferRate The value to use for the transfer rate.
     * @param sampleRate The value to use for the sample rate.
     * @param startTime The value to use for the start time.
     */
    public TrackingRequestMessage(int transferRate, int sampleRate, long startTime) {
        // The rates and the start time are not range-checked here. Each rate fills a two-byte
        // field and the start time a four-byte field.
        super(MESSAGE_LENGTH);

        setMessageId(MESSAGE_ID);
        setFormat(sDEFAULT_FORMAT);
        setTransferRate(transferRate);
        setSampleRate(sampleRate);
        setStartTime(startTime);
    }

    /**
     * Copy constructor.
     *
     * @param other the source request message to copy from.
     */
    public TrackingRequestMessage(MessageBase other) {
        // The source's Id and fields are kept; MESSAGE_ID is not reapplied.
        super(other);
    }

    ///////////////////////////////////////////////////////////////////////////////////
    // Accessors
    //

    /**
     * Returns a string representation of the message.
     *
     * @return the string representation of the message.
     */
    @Override
    public String toString() {
        // The start time is printed in hex. The other numbers are printed in decimal.
        return String.format(
            Locale.getDefault(),
            "[tracking request] " +
            "length: %1$d, " +
            "format: 0x%2$d, " +
                "transfer rate: %3$d, " +
                "sample rate: %4$d, " +
                "start time: %5$x, " +
            "crc: 0x%6$04x",
            getMessageLength(),
            getFormat(),
            getTransferRate(),
            getSampleRate(),
            getStartTime(),
            getCrc()
        );
    }

    /**
     * Gets the format of the tracking request.
     *
     * @return the format of the tracking request.
     */
    public int getFormat() {
        // The mask returns the format byte as 0 to 255.
        return (buffer[sFORMAT_OFFSET] & 0x000000ff);
    }

    /**
     * Sets the format of the tracking request.
     *
     * @param format the format of the tracking request.
     */
    public void setFormat(int format) {
        // Only the low 8 bits are kept. The default of 0 selects binary.
        buffer[sFORMAT_OFFSET] = (byte)format;
    }

    /**
     * Gets the sample rate from the tracking request
     *
     * @return the Sample Rate from the tracking request
     */
    public long getSampleRate() {
        // Two bytes at offsets 7 and 8, returned as a long.
        return readUnsignedShort(sSAMPLE_RATE_OFFSET);
    }

    /**
     * Sets the sample rate of the tracking request.
     *
     * @param sampleRate the Sample Rate of the tracking request.
     */
    public void setSampleRate(int sampleRate) {
        // Two bytes at offsets 7 and 8; the value is in seconds.
        writeUnsignedShort(sSAMPLE_RATE_OFFSET, sampleRate);
    }

    /**
     * Gets the tranfer rate from the tracking request
     *
     * @return the Transfer Rate from the tracking request
     */
    public long getTransferRate() {
        // Two bytes at offsets 5 and 6, read right after the format byte.
        return readUnsignedShort(sTRANSFER_RATE_OFFSET);
    }

    /**
     * Sets the transfer rate of the tracking request.
     *
     * @param transferRate The Transfer Rate of the tracking request.
     */
    public void setTransferRate(int transferRate) {
        writeUnsignedShort(sTRANSFER_RATE_OFFSET, transferRate);
    }

    /**
     * Gets the start time of the tracking request.
     *
     * @return The Start Time of the tracking request.
     */
    public long getStartTime() {
        // Four bytes at offsets 9 to 12, directly before the CRC at offset 13.
        return readUnsignedInt(sSTART_TIME_OFFSET);
    }

    /**
     * Sets the start time of the tracking request.
     *
     * @param startTime The Start Time of the tracking request, in seconds
     *         since GPS epoch
     */
    public void setStartTime(long startTime) {
        writeUnsignedInt(sSTART_TIME_OFFSET, startTime);
    }
}
