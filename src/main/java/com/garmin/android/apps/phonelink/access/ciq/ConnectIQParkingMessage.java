package com.garmin.android.apps.phonelink.access.ciq;

/**
 * Send a parking spot to the watchapp
 */
public class ConnectIQParkingMessage {

    /**
     * Same query layout as ConnectIQDestinationMessage, on a different path.
     */
    private static final String PATH = "/parking-spot?";
    private static final String PARAM_LATITUDE = "latitude";
    private static final String PARAM_LONGITUDE = "longitude";

    private String mLatitude;
    private String mLongitude;

    public ConnectIQParkingMessage(String latitude, String longitude) {
        mLatitude = latitude;
        mLongitude = longitude;
    }

    /**
     * Convert this message to the HTTP format that the watchapp understands.
     * @return {@link String} representation of GET command for this message.
     */
    public String getHttpMessage() {
        // Both coordinates are always written, latitude first. For example, "1.5" and "2.5" give
        // "/parking-spot?latitude=1.5&longitude=2.5".
        StringBuffer buffer = new StringBuffer(PATH);
        buffer.append(PARAM_LATITUDE + "=" + mLatitude + "&");
        buffer.append(PARAM_LONGITUDE + "=" + mLongitude);
        return buffer.toString();
    }

    @Override
    public String toString() {
        return ConnectIQParkingMessage.class.getSimpleName() + " ["
          + "Latitude=" + mLatitude + ", "
          + "Longitude=" + mLongitude + "]";
    }
}
