/*
 * Holds the fields of a user alert and renders them as a path plus query string for the watch app,
 * with toString giving a summary for logs.
 */
package com.garmin.android.apps.phonelink.access.ciq;

import android.text.TextUtils;

public class ConnectIQAlertMessage {

    private static final String PATH = "/user-alert?";
    private static final String PARAM_TYPE = "type";
    private static final String PARAM_SEVERITY = "severity";
    private static final String PARAM_STATUS = "status";
    private static final String PARAM_DETAILS = "details";
    private static final String PARAM_LOCALE = "locale";

    private String mType;
    private String mSeverity;
    private String mStatus;
    private String mDetails;
    private String mLocale;

    public ConnectIQAlertMessage(String type, String severity, String status, String locale, String details) {
        mSeverity = severity;
        mStatus = status;
        mType = type;
        mDetails = details;
        mLocale = locale;
    }

    /**
     * Convert this message to the HTTP format that the watchapp understands.
     * @return {@link String} representation of GET command for this message.
     */
    public String getHttpMessage() {
        StringBuffer buffer = new StringBuffer(PATH);
        // Type and severity are always written, and a null value becomes the text null through
        // string concatenation.
        buffer.append(PARAM_TYPE + "=" + mType + "&");
        buffer.append(PARAM_SEVERITY + "=" + mSeverity);
        // Optional fields are added only when non-empty, in the order status, details, locale; for
        // example type a, severity b, empty status, details d and null locale give
        // /user-alert?type=a&severity=b&details=d.
        if (!TextUtils.isEmpty(mStatus)) {
            buffer.append("&" + PARAM_STATUS + "=" + mStatus);
        }
        if (!TextUtils.isEmpty(mDetails)) {
            buffer.append("&" + PARAM_DETAILS + "=" + mDetails);
        }
        if (!TextUtils.isEmpty(mLocale)) {
            buffer.append("&" + PARAM_LOCALE + "=" + mLocale);
        }
        return buffer.toString();
    }

    @Override
    public String toString() {
        // Locale is left out of this summary.
        return ConnectIQAlertMessage.class.getSimpleName() + " ["
          + "Severity=" + mSeverity + ", "
          + "Type=" + mType + ", "
          + "Status=" + mStatus + ", "
          + "Details=" + mDetails
          + "]";
    }
}
