package com.garmin.android.apps.phonelink.util.livetracking;

import java.util.Locale;

/**
 * ResponseBase Class that wraps the base response/read message fields of a MessageBase object.
 *
 * offset  +0                +1              +2                +3              +4                +5              +6                +7               +8                +9              +10
 *           |---------------|---------------|---------------|---------------|---------------|---------------|---------------|---------------|---------------|---------------|
 *
 * field                                                                              Request Message ID           Message Status                             Payload crc
 *          Message Length                  Message Id                                  (of corresponding           (e.g. ACK/NAK)      Payload [optional]    (end - 2 bytes)                  CRC
 *                                                                                      message being response
 *                                                                                      to..)
 */


public class ResponseBase extends MessageBase {

    ///////////////////////////////////////////////////////////////////////////////////
    // Static members
    //

    /**
     * The length of the data in a ResponseBase message excluding any payload.
     */
    private final static int sMESSAGE_LENGTH = 9;

    ///////////////////////////////////////////////////////////////////////////////////
    // Static data accessors
    //

    //
    // Offsets to data in the message.
    //
    // Message Length + MsgId + Request Message Id + Status + Payload + CRC.
    //

    /** The request message Id offset in the buffer. */
    protected final static int requestMessageIdOffset = 4;

    /** The message status offset in the buffer. */
    protected final static int messageStatusOffset = 6;

    /** The payload offset in the buffer. */
    protected final static int payloadOffset = 7;

    ///////////////////////////////////////////////////////////////////////////////////
    // Static helper class
    //

    public class MessageStatus {
        /** Message was accepted, no data in payload. */
        final static public int ACK = 0;

        /** Message was NOT accepted, see payload for details. */
        final static public int NAK = 1;

        /** Message structure was correct, but message is unknown or contents of message are not supported. */
        final static public int UNKNOWN_OR_NOT_SUPPORTED = 2;

        /** Message structure was incorrect (COBS decoder failed). */
        final static public int COBS_DECODER_ERROR = 3;

        /** Message CRC was incorrect. */
        final static public int CRC_ERROR = 4;

        /** Given message length did match length of data in buffer. */
        final static public int LENGTH_ERROR = 5;
    }

    ///////////////////////////////////////////////////////////////////////////////////
    // Construction
    //

    /**
     * Initializes the buffer and sets the maximum message length.
     *
     * @param maxLength the maximum message length.
     */
    public ResponseBase(
            int maxLength
    ) {
        // This constructor sets the message Id and the status but not the length field.
        super(maxLength);

        // 5000 is the response message Id, the same value that setRequestMessageId rejects.
        setMessageId(MSGID_ACKNOWLEDGEMENT_MESSAGE);
        setMessageStatus(MessageStatus.ACK);
    }

    /**
     * Initializes the buffer to the size of a response message without payload and sets the
     * message Id to the response message Id.
     */
    public ResponseBase() {
        // Nine bytes: length (2) + Id (2) + request Id (2) + status (1) + CRC (2), with no
        // payload.
        super(sMESSAGE_LENGTH);

        setMessageLength(sMESSAGE_LENGTH);
        setMessageId(MSGID_ACKNOWLEDGEMENT_MESSAGE);
        setMessageStatus(MessageStatus.ACK);
    }

    /**
     * Copy constructor.
     *
     * @param other the source message to copy from.
     */
    public ResponseBase(
            MessageBase other
    ) {
        // The copy keeps the source's Id, status and length as they are.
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
        return String.format(
                Locale.getDefault(),
                "[response] " +
                "length: %1$d, " +
                "id: %2$d, " +
                "request message id: %3$d, " +
                "status: %4$s, " +
                "crc: 0x%5$04x",
                getMessageLength(),
                getMessageId(),
                getRequestMessageId(),
                messageStatusToString(getMessageStatus()),
                getCrc()
        );
    }

    static public String messageStatusToString(int status) {
        // Status values outside MessageStatus, such as 6, yield "???".
        String result = "???";

        switch (status) {
            case MessageStatus.ACK: {
                result = "ACK";
            }
            break;

            case MessageStatus.NAK: {
                result = "NAK";
            }
            break;

            case MessageStatus.UNKNOWN_OR_NOT_SUPPORTED: {
                result = "Unknown/Not supported";
            }
            break;

            case MessageStatus.COBS_DECODER_ERROR: {
                result = "COBS decoder error";
            }
            break;

            case MessageStatus.CRC_ERROR: {
                result = "CRC Error";
            }
            break;

            case MessageStatus.LENGTH_ERROR: {
                result = "Length error";
            }
            break;
        }

        return result;
    }

    /**
     * Converts a MessageReader read status to a response message status.
     *
     * @param readStatus the read status to convert
     *
     * @return the matching message status
     */
    public static int readStatusToMessageStatus(int readStatus) {
        // Read statuses without a case below, such as UNKNOWN_STATE and UNEXPECTED_END_OF_FRAME,
        // are reported as UNKNOWN_OR_NOT_SUPPORTED.
        int messageStatus = MessageStatus.UNKNOWN_OR_NOT_SUPPORTED;
        switch(readStatus) {
            case MessageReader.Status.SUCCESS: {
                messageStatus = MessageStatus.ACK;
            } break;
            case MessageReader.Status.CRC_ERROR: {
                messageStatus = MessageStatus.CRC_ERROR;
            } break;
            case MessageReader.Status.LENGTH_ERROR: {
                messageStatus = MessageStatus.LENGTH_ERROR;
            } break;
            case MessageReader.Status.DECODE_BUFFER_OVERRUN:
            case MessageReader.Status.ENCODE_BUFFER_OVERRUN: {
                messageStatus = MessageStatus.COBS_DECODER_ERROR;
            } break;
        };

        return messageStatus;
    }

    /**
     * Gets the message request Id.
     */
    public int getRequestMessageId() {
        // Two bytes at offsets 4 and 5, read unsigned as 0 to 65535.
        return readUnsignedShort(requestMessageIdOffset);
    }

    /**
     * Sets the message request Id. The provided Id cannot be the response message Id.
     */
    public void setRequestMessageId(
            int id
    ) {

        // Rejects 5000 so that a response cannot be marked as answering another response.
        if (id == MSGID_ACKNOWLEDGEMENT_MESSAGE) {
            throw new IllegalArgumentException(
                    "Request message ID can not be response message ID."
            );
        }
        writeUnsignedShort(requestMessageIdOffset, id);
    }

    /**
     * Gets the status of the response message.
     */
    public int getMessageStatus() {
        // The mask returns the status byte as 0 to 255 instead of a negative value.
        return (buffer[messageStatusOffset] & 0x000000ff);
    }

    /**
     * Sets the status of the response message.
     */
    public void setMessageStatus(int status) {
        // Only the low 8 bits are kept, so a status of 256 is stored as 0.
        buffer[messageStatusOffset] = (byte) status;
    }

    public byte[] getResponsePayload() {
        // Payload length is everything between payload offset and the 2-byte CRC
        int payloadLength = getMessageLength() - payloadOffset - CRC_LENGTH;

        // Copy the payload
        byte[] payload = new byte[payloadLength];
        System.arraycopy(buffer, payloadOffset, payload, 0, payloadLength);

        return payload;
    }
}
