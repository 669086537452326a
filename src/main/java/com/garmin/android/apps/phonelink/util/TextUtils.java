package com.garmin.android.apps.phonelink.util;

import android.text.Html;

/**
 * Common text processing utilities
 */
public class TextUtils {

    public static final String HTML_TEXT_MIME_TYPE = "text/html";
    public static final int GARMIN_DEGREE_CHAR_CODE = 0xe0b0;

    /**
     * Replaces the degree character in a text with the proper Html encoded degree symbol.
     * @param text Text to find and replace all degree Garmin unicode chars
     * @return Text with all degree Garmin chars replaced with proper unicode symbols
     */
    public static String fixGarminDegreeSign(String text) {
        // Every private-use char U+E0B0 is replaced with the '°' char produced by Html.fromHtml. A
        // null text throws NullPointerException.
        return text.replace((char) TextUtils.GARMIN_DEGREE_CHAR_CODE, Html.fromHtml("&deg;").charAt(0));
    }

    /**
     * is parameter null or empty after trim.
     * @param text String.
     * @return true in case string is null or empty after trim, false otherwise.
     */
    public static boolean isEmptyStringAfterTrim(final String text) {
        // Whitespace-only strings count as empty, because trim() strips every char at or below
        // U+0020.
        return text == null || android.text.TextUtils.isEmpty(text.trim());
    }
}
