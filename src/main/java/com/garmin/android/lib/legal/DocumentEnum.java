package com.garmin.android.lib.legal;

/**
 * The legal documents that can be shown. Each one has a URL template with one %s, which callers
 * fill with the language code that {@link LocaleEnum} gives for that document and locale.
 * The documents are served under the base URL (ending in /) of the system property "legal.base.url".
 */
public enum DocumentEnum {
    APP_EULA("eula/%s.html"),
    LIVETRACK_EULA("livetrack/eula/%s.html"),
    GARMIN_PRIVACY_POLICY("privacy/%s.html"),
    LIVETRACK_PRIVACY_POLICY("livetrack/privacy/%s.html"),
    GARMIN_TERMS_OF_USE("terms/%s.html"),
    ACTIVITY_TRACKING_ACCURACY_DISCLAIMER("accuracy/%s.html"),
    ALL_DAY_HEART_RATE_HELP("heart-rate/%s.html");

    private static final String BASE_URL_PROPERTY = "legal.base.url";
    private static final String DEFAULT_BASE_URL = "http://localhost:8080/legal/";

    private final String mPath;

    private DocumentEnum(String path) {
        mPath = path;
    }

    /**
     * @return the document's URL with %s in place of the language code
     */
    public String getUrlTemplate() {
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL) + mPath;
    }
}
