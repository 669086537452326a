package com.garmin.android.apps.phonelink.access.ciq;

/**
 * Send a destination to the watchapp
 */
public class ConnectIQDestinationMessage {

    private static final String PATH = "/find-destination?";
    private static final String PARAM_LATITUDE = "latitude";
    private static final String PARAM_LONGITUDE = "longitude";

    private String mLatitude;
    private String mLongitude;

    public ConnectIQDestinationMessage(String latitude, String longitude) {
        mLatitude = latitude;
        mLongitude = longitude;
    }

    /**
     * Convert this message to the HTTP format that the watchapp understands.
     * @return {@link String} representation of GET command for this message.
     */
    public String getHttpMessage() {
        // Both coordinates are always written, latitude first. For example, "1.5" and "2.5" give
        // "/find-destination?latitude=1.5&longitude=2.5".
        StringBuffer buffer = new StringBuffer(PATH);
        buffer.append(PARAM_LATITUDE + "=" + mLatitude + "&");
        buffer.append(PARAM_LONGITUDE + "=" + mLongitude);
        return buffer.toString();
    }

    @Override
    public String toString() {
        return ConnectIQDestinationMessage.class.getSimpleName() + " ["
          + "Latitude=" + mLatitude + ", "
          + "Longitude=" + mLongitude + "]";
    }
}
