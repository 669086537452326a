package com.garmin.android.ancs;

/**
 * Each buffer is one complete serialized message. cacheId ties it to the notification it belongs
 * to.
 */
public interface IANCSMessageTransport
{
    /**
     * Sends a ANCS notification source serialized into a byte array
     * @param buffer The byte buffer containing the serialized notification source
     * @param cacheId The cacheId of the notification source.
     */
    void sendGncsNotificationSource(byte[] buffer, long cacheId);

    /**
     * Sends a ANCS data source serialized into a byte array
     * @param buffer The byte buffer containing the serialized data source
     * @param cacheId The cacheId of the notification source.
     */
    void sendGncsDataSource(byte[] buffer, long cacheId);
}
