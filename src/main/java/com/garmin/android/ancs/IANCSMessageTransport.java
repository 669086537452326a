package com.garmin.android.ancs;

/**
 * Each buffer is one complete serialized message. deviceUID names the subscribed device it goes
 * to.
 */
public interface IANCSMessageTransport
{
    /**
     * Sends a ANCS notification source serialized into a byte array
     * @param buffer The byte buffer containing the serialized notification source
     * @param deviceUID The UID of the device to send it to.
     */
    void sendGncsNotificationSource(byte[] buffer, long deviceUID);

    /**
     * Sends a ANCS data source serialized into a byte array
     * @param buffer The byte buffer containing the serialized data source
     * @param deviceUID The UID of the device to send it to.
     */
    void sendGncsDataSource(byte[] buffer, long deviceUID);
}
