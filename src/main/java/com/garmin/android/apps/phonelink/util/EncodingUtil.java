package com.garmin.android.apps.phonelink.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class EncodingUtil {

    private EncodingUtil() {
    }

    /**
     * Encodes a string as JavaScript's encodeURIComponent does: UTF-8, percent-escaped, with
     * letters, digits and - _ . ! ~ * ' ( ) left as they are and a space written as %20.
     */
    public static String encodeURIComponent(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8")
                    .replace("+", "%20")
                    .replace("%21", "!")
                    .replace("%27", "'")
                    .replace("%28", "(")
                    .replace("%29", ")")
                    .replace("%7E", "~");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported.
            throw new IllegalStateException(e);
        }
    }
}
