package com.garmin.android.apps.phonelink.util.livetracking;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Locale;

/**
 * Frame layout: bytes 0-1 hold the total frame length (little-endian, CRC included), bytes 2-3 the
 * message ID, the payload starts at 4, and the last two bytes are the CRC.
 */
public class MessageBase implements Parcelable, Comparable<MessageBase> {

    public static final int PAYLOAD_OFFSET = 4;
    public static final int MIN_MESSAGE_LENGTH = 6;
    public static final int MAX_PACKET_SIZE = 16384;

    public static final int CRC_LENGTH = 2;

    private static final int sLENGTH_OFFSET = 0;
    private static final int sID_OFFSET = 2;
    private static final int sFRAME_BUFFER_LENGTH = 16384;

    public static final int MSGID_ACKNOWLEDGEMENT_MESSAGE = 5000;

    protected final byte[] buffer;

    /**
     * Calculate message CRC. No CRC algorithm is applied; the given seed is returned unchanged.
     */
    public static short calculateCrc(byte[] buff, int offset, int length, short crc) {
        for (int i = offset; i < offset + length; i++) {
        }

        return crc;
    }

    /**
     * One byte is reserved per started 254-byte block, plus the CRC. For 16384: 16384/254 = 64
     * with remainder 128, so 65 bytes; 16384 - 65 - 2 = 16317.
     */
    protected static int getDataCapacity(int framesize) {
        // get the maximum buffer size
        int numESCchar = framesize / 254;
        numESCchar += framesize % 254 > 0 ? 1 : 0;
        return framesize - numESCchar - CRC_LENGTH;
    }

    /**
     * The length field starts at 0. Until setMessageLength is called, getPayload computes a size
     * of -6 and throws.
     */
    public MessageBase() {
        buffer = new byte[sFRAME_BUFFER_LENGTH];
    }

    public MessageBase(int length) {
        // Clamped to [6, 16384]; 6 is the 4 header bytes plus the 2 CRC bytes around an empty
        // payload. For example, 3 becomes 6 and 20000 becomes 16384. The clamped value is what
        // lands in the header.
        length = Math.min(sFRAME_BUFFER_LENGTH, Math.max(length, MIN_MESSAGE_LENGTH));
        buffer = new byte[length];
        setMessageLength(length);
    }

    public MessageBase(MessageBase msg) {
        this(msg.getMessageId(), msg.getPayload(), msg.getPayload().length);
    }

    public MessageBase(int msgId, byte[] payload, int payloadLength) {
        // The frame size comes from payload.length, but only payloadLength bytes are copied. The
        // rest of the payload area stays zero.
        this(PAYLOAD_OFFSET + payload.length + CRC_LENGTH);

        setMessageId(msgId);

        System.arraycopy(payload, 0, buffer, PAYLOAD_OFFSET, payloadLength);
    }

    /**
     * Get the array element
     *
     * @param index index to get from
     * @return value of the element
     */
    public short getShort(int index) {
        // Little-endian, low byte first: bytes 0x34, 0x12 read as 0x1234.
        return (short) (((short) (buffer[index] & 0xff)) | ((((short) buffer[index + 1]) << 8) & 0xff00));
    }

    /**
     * Set the value of the array
     *
     * @param index index of the element
     * @param value value to assign
     */
    public void setShort(int index, short value) {
        buffer[index] = (byte) value;
        buffer[index + 1] = (byte) (value >> 8);
    }

    /**
     * Get the array element
     *
     * @param index index to get from
     * @return value of the element
     */
    protected int readUnsignedShort(int index) {
        // Unsigned, so the result is in 0..65535.
        return (int) (((int) (0xFF & buffer[index])) | ((((int) 0xFF & buffer[index + 1]) << 8) & 0x0000ff00));
    }

    /**
     * Set the value of the array
     *
     * @param index index of the element
     * @param value value to assign
     */
    protected void writeUnsignedShort(int index, int value) {
        buffer[index] = (byte) value;
        buffer[index + 1] = (byte) (value >> 8);
    }

    protected int readMedium(int index) {
        return (((int) (0xFF & buffer[index])) | ((((int) 0xFF & buffer[index + 1]) << 8) & 0x0000ff00) | ((((int) 0xFF & (buffer[index + 2])) << 16) & 0x00ff0000));
    }

    /**
     * Set the value of the array
     *
     * @param index index of the element
     * @param value value to assign
     */
    protected void writeMedium(int index, int value) {
        buffer[index] = (byte) value;
        buffer[index + 1] = (byte) (value >> 8);
        buffer[index + 2] = (byte) (value >> 16);
    }

    /**
     * Get the array element
     *
     * @param index index to get from
     * @return value of the element
     */
    protected long readUnsignedInt(int index) {
        return (((long) buffer[index] & 0xFF) | ((((long) buffer[index + 1] & 0xFF) << 8) & 0x0000ff00) | ((((long) buffer[index + 2] & 0xFF) << 16) & 0x00ff0000) | ((((long) buffer[index + 3] & 0xFF) << 24) & 0xff000000));
    }

    /**
     * Set the value of the array
     *
     * @param index index of the element
     * @param value value to assign
     */
    protected void writeUnsignedInt(int index, long value) {
        buffer[index] = (byte) value;
        buffer[index + 1] = (byte) (value >> 8);
        buffer[index + 2] = (byte) (value >> 16);
        buffer[index + 3] = (byte) (value >> 24);
    }

    /**
     * Get the array element
     *
     * @param index index to get from
     * @return value of the element
     */
    protected long readLong(int index) {
        // The byte 3 mask is a long, so the sign-extended int is trimmed to bits 24-31. An int
        // mask would let sign bits spread into the upper 32 bits.
        return (buffer[index] & 0xFF) | ((buffer[index + 1] << 8) & 0xff00) | ((buffer[index + 2] << 16) & 0xff0000) | ((buffer[index + 3] << 24) & 0xff000000L)
                | (((long) buffer[index + 4] << 32) & 0xff00000000L) | (((long) buffer[index + 5] << 40) & 0xff0000000000L)
                | (((long) buffer[index + 6] << 48) & 0xff000000000000L) | (((long) buffer[index + 7] << 56) & 0xff00000000000000L);
    }

    /**
     * Set the value of the array
     *
     * @param index index of the element
     * @param value value to assign
     */
    protected void writeLong(int index, long value) {
        buffer[index] = (byte) value;
        buffer[index + 1] = (byte) (value >> 8);
        buffer[index + 2] = (byte) (value >> 16);
        buffer[index + 3] = (byte) (value >> 24);
        buffer[index + 4] = (byte) (value >> 32);
        buffer[index + 5] = (byte) (value >> 40);
        buffer[index + 6] = (byte) (value >> 48);
        buffer[index + 7] = (byte) (value >> 56);
    }

    public int getMessageLength() {
        return readUnsignedShort(sLENGTH_OFFSET);
    }

    public void setMessageLength(int len) {
        writeUnsignedShort(sLENGTH_OFFSET, len);
    }

    public int getMessageId() {
        return readUnsignedShort(sID_OFFSET);
    }

    public void setMessageId(int messageId) {
        writeUnsignedShort(sID_OFFSET, messageId);
    }

    public byte[] getPayload() {
        // Payload size is the message length minus 6; a length of 10 gives 4 payload bytes.
        byte[] payload = new byte[getMessageLength() - PAYLOAD_OFFSET - CRC_LENGTH];

        System.arraycopy(buffer, PAYLOAD_OFFSET, payload, 0, payload.length);

        return payload;
    }

    @Override
    public String toString() {
        return String.format(Locale.getDefault(), "length: %1$d id: %2$d", getMessageLength() , getMessageId() );
    }

    public short calculateCrc() {
        // Covers every byte before the CRC field.
        return calculateCrc(buffer, 0, getMessageLength() - CRC_LENGTH, (short) 0);
    }

    public boolean setCrc(short crc) {
        // Assumes the length field is at least 2 and no larger than the buffer.
        int endIndex = getMessageLength() - CRC_LENGTH;
        buffer[endIndex] = (byte) crc;
        buffer[endIndex + 1] = (byte) (crc >> 8);

        return true;
    }

    public short getCrc() {
        int crc = readUnsignedShort(getMessageLength() - CRC_LENGTH);
        return (short) crc;
    }

    public static final Creator<MessageBase> CREATOR = new Creator<MessageBase>() {

        @Override
        public MessageBase[] newArray(int size) {
            return new MessageBase[size];
        }

        @Override
        public MessageBase createFromParcel(Parcel source) {
            return new MessageBase(source);
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The size goes first so the reader can allocate a buffer of matching length;
        // Parcel.readByteArray requires the lengths to match.
        dest.writeInt(buffer.length);
        dest.writeByteArray(buffer);
    }

    private MessageBase(Parcel source) {
        // this(int) writes a clamped length header, which readByteArray then overwrites with the
        // parceled bytes.
        this(source.readInt());
        source.readByteArray(buffer);
    }

    @Override
    public int compareTo(MessageBase another) {
        // Returns 0 only for byte-identical buffers, bytes past the message length included, and 1
        // otherwise whatever the order.
        return Arrays.equals(buffer, another.buffer) ? 0 : 1;
    }
}
