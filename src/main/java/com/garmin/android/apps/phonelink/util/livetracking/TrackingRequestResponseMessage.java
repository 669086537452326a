package com.garmin.android.apps.phonelink.util.livetracking;

import java.util.Locale;

/**
 * Wraps the functionality of the response to a Tracking Request
 *
 * offset  +0                +1              +2                +3              +4                +5              +6                +7                +8               +9              +10
 *           |---------------|---------------|---------------|---------------|---------------|---------------|---------------|-----------------|---------------|---------------|
 *
 * field                                                                              Request Message ID           Message Status                Reponse                         crc
 *          Message Length                  Message Id                                  (of corresponding           (e.g. ACK/NAK)           [shared with request                (end - 2 bytes)
 *                                                                                      message being response                            status, individual bits
 *                                                                                      to..)                                            are flags...)                   CRC
 *
 */

public class TrackingRequestResponseMessage extends ResponseBase {

    //////////////////////////////////////////////////////////////////////////////
    // Static members
    //

    /**
     * Length of a tracking request response message.
     */
    private final static int sMESSAGE_LENGTH = 10;

    /** Offset of the request status field. */
    private final static int sREQUEST_STATUS_OFFSET = ResponseBase.messageStatusOffset + 1;

    /** The index of the final field in the packet.  Used to calculate CRC location. */
    private final static int sPAYLOAD_END = sREQUEST_STATUS_OFFSET + 1;

    ///////////////////////////////////////////////////////////////////////////////////
    // Static helper class
    //

    /**
     * Response codes carried in the request status field.
     */
    public class Response {
        /** Status indicating tracking started successfully. */
        public final static int SUCCESS = 0;

        /** Error indicating tracking failed because it is not supported. */
        public final static int TRACKING_NOT_SUPPORTED = 1;

        /** Error indicating tracking failed because tracking is disabled. */
        public static final int TRACKING_DISABLED = 2;

        /** Error indicating tracking failed because tracking format is not supported. */
        public static final int BAD_FORMAT = 3;

        /** Error indicating tracking failed because transfer rate is not supported. */
        public static final int BAD_TRANSFER_RATE = 4;

        /** Error indicating tracking failed because sampling rate is not supported. */
        public static final int BAD_SAMPLE_RATE = 5;

        /** Error indicating the device is not ready. */
        public static final int NOT_READY = 6;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Construction
    //

    /**
     * Creates the buffer and sets the length to the response message length.
     *
     * Automatically sets the request message Id to TrackingRequestMessage.MESSAGE_ID.
     */
    public TrackingRequestResponseMessage() {
        // Ten bytes: the 9-byte response layout plus one request status byte at offset 7, with the
        // CRC moved to offsets 8 and 9.
        super(sMESSAGE_LENGTH);

        // The maxLength constructor in ResponseBase does not set the length field, so it is set
        // here.
        setMessageLength(sMESSAGE_LENGTH);
        // 5016 passes the check in setRequestMessageId because it differs from the response Id
        // 5000.
        setRequestMessageId(TrackingRequestMessage.MESSAGE_ID);
        // A byte of 0 means response SUCCESS with the data-available flag cleared.
        setRequestStatus(Response.SUCCESS);
    }

    /**
     * Copy constructor.
     *
     * @param newMessage Message instance from which to copy data.
     */
    public TrackingRequestResponseMessage(MessageBase newMessage) {
        super(newMessage);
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
        return String.format(
                Locale.getDefault(),
                "[trk req resp] " +
                "length: %1$d, " +
                "request message id: %2$d, " +
                "message status: %3$s, " +
                "request status: 0x%4$02x, " +
                "response: %5$s, " +
                "data available: %6$b, " +
                "crc: 0x%7$04x",
                getMessageLength(),
                getRequestMessageId(),
                messageStatusToString(getMessageStatus()),
                getRequestStatus(),
                responseToString(getResponse()),
                getDataAvailable(),
                getCrc()
        );
    }

    static public String responseToString(int response) {
        // getResponse returns 0 to 7, so a code of 7 yields "???".
        String result = "???";

        switch (response) {
            case Response.SUCCESS: {
                result = "Success";
            }
            break;

            case Response.TRACKING_NOT_SUPPORTED: {
                result = "Tracking not supported";
            }
            break;

            case Response.TRACKING_DISABLED: {
                result = "Tracking disabled";
            }
            break;

            case Response.BAD_FORMAT: {
                result = "Tracking format not supported";
            }
            break;

            case Response.BAD_TRANSFER_RATE: {
                result = "Transfer rate not supported";
            }
            break;

            case Response.BAD_SAMPLE_RATE: {
                result = "Sample rate not supported";
            }
            break;

            case Response.NOT_READY: {
                result = "Not ready";
            }
            break;
        }

        return result;
    }

    /**
     * Indicates whether data is available to be transfered to the phone.
     *
     * @return true value if data is available to transfer to the phone, false otherwise.
     */
    public boolean getDataAvailable() {
        // Bit 7 is the flag, independent of the response code in bits 0 to 2. Example: 0x83 means
        // data is available and the response is 3, BAD_FORMAT.
        return (buffer[sREQUEST_STATUS_OFFSET] & 0x80) == 0x80;
    }

    /**
     * Marks whether data is available to be transfered to the phone.
     *
     * @param dataAvailable true value if data is available to transfer to the phone, false otherwise.
     */
    public void setDataAvailable(boolean dataAvailable) {
        // This is a convenience function to set the indicator without having to marshal bitflag
        // values externally.
        int mask = 0x80;

        // Keeps bits 0 to 6 and replaces only bit 7.
        buffer[sREQUEST_STATUS_OFFSET] = (byte)((buffer[sREQUEST_STATUS_OFFSET] & 0x7f) | (dataAvailable ? mask : 0));
    }

    /**
     * Gets the request status byte of the response message.
     *
     * @return the request status byte, holding the response code and the data available flag.
     */
    public int getRequestStatus() {
        // Returns the whole byte, flag included. Compare it with Response values only after
        // masking, as getResponse does.
        return (buffer[sREQUEST_STATUS_OFFSET] & 0x000000ff);
    }

    /**
     * Sets the request status byte of the response message.
     *
     * @param status the request status byte.
     */
    public void setRequestStatus(int status) {
        // Overwrites the flag as well, so call setDataAvailable after this, not before.
        buffer[sREQUEST_STATUS_OFFSET] = (byte)status;
    }

    /**
     * Gets the response code of the tracking request.
     *
     * @return the response code, one of the Response values.
     */
    public int getResponse() {
        // Only bits 0 to 2 are read, giving 0 to 7; bits 3 to 6 are ignored.
        return (buffer[sREQUEST_STATUS_OFFSET] & 0x00000007);
    }

    /**
     * Sets the response code of the tracking request.
     *
     * @param response the response code, one of the Response values.
     */
    public void setResponse(int response) {
        // After the cast to byte only the low 8 bits of the mask matter: 0xf8 keeps bits 3 to 7,
        // including the flag. Example: 0x80 with response 4 becomes 0x84, and a response of 9 is
        // stored as 1.
        buffer[sREQUEST_STATUS_OFFSET] = (byte)((buffer[sREQUEST_STATUS_OFFSET] & 0xff0000f8) | (response & 0x00000007));
    }
}
