package com.garmin.android.framework.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Patterns;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Returns network-related information.
 */
public class NetworkUtil {

    /**
     * Speeds are in bytes per second; 125000 bytes/s is 1 Mb/s. UNKNOWN is 1 and every case sets a
     * positive value, so the estimate never divides by zero.
     */
    public final static int AVERAGE_SPEED_UNKNOWN = 1; // Force positive.
    public final static int AVERAGE_SPEED_GPRS = 125000; // 1 Mb/s.
    public final static int AVERAGE_SPEED_EDGE = 12500; // 100 kb/s.
    public final static int AVERAGE_SPEED_UMTS = 125000; // 1 Mb/s.
    public final static int AVERAGE_SPEED_CDMA = 125000; // 1 Mb/s.
    public final static int AVERAGE_SPEED_EVDO_0 = 64000; // 500 kb/s.
    public final static int AVERAGE_SPEED_EVDO_A = 64000; // 500 kb/s.
    public final static int AVERAGE_SPEED_XRTT = 125000; // 1 Mb/s.
    public final static int AVERAGE_SPEED_HSDPA = 125000; // 1 Mb/s.
    public final static int AVERAGE_SPEED_HSUPA = 125000; // 1 Mb/s.
    public final static int AVERAGE_SPEED_HSPA = 125000; // 1 Mb/s.
    public final static int AVERAGE_SPEED_WIFI = 375000; // 3 Mb/s.

    /**
     * Possible network types to be returned by NetworkUtil. Identifiers match
     * TelephonyManager where useful.
     */
    public enum NetworkType {
        UNKNOWN, GPRS, EDGE, UMTS, CDMA, EVDO_0, EVDO_A, XRTT, HSDPA, HSUPA, HSPA, WIFI
    }

    public static Matcher HTTP_SCHEMA_MATCHER = Pattern.compile("(https?://).+").matcher("");

    /**
     * Retrieves the device's current network type.
     * 
     * @param context Application context
     * @return The device's current network type.
     */
    public static NetworkType getNetworkType(Context context) {
        // Interesting network types:
        //
        // NETWORK_TYPE_1xRTT: Current network is 1xRTT
        // NETWORK_TYPE_CDMA: Current network is CDMA: Either IS95A or IS95B
        // NETWORK_TYPE_EDGE: Current network is EDGE
        // NETWORK_TYPE_EVDO_0: Current network is EVDO revision 0
        // NETWORK_TYPE_EVDO_A: Current network is EVDO revision A
        // NETWORK_TYPE_GPRS: Current network is GPRS
        // NETWORK_TYPE_HSDPA: Current network is HSDPA
        // NETWORK_TYPE_HSPA: Current network is HSPA
        // NETWORK_TYPE_HSUPA: Current network is HSUPA
        // NETWORK_TYPE_UMTS: Current network is UMTS
        // NETWORK_TYPE_UNKNOWN: Unknown network
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);

        // Mobile data is checked first, so a known mobile type is returned even when Wi-Fi is also
        // on.
        if (telephonyManager.getDataState() == TelephonyManager.DATA_CONNECTED) {
            final int networkType = telephonyManager.getNetworkType();

            switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
                return NetworkType.GPRS;
            case TelephonyManager.NETWORK_TYPE_EDGE:
                return NetworkType.EDGE;
            case TelephonyManager.NETWORK_TYPE_UMTS:
                return NetworkType.UMTS;
            case TelephonyManager.NETWORK_TYPE_CDMA:
                return NetworkType.CDMA;
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                return NetworkType.EVDO_0;
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                return NetworkType.EVDO_A;
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                return NetworkType.XRTT;
            case TelephonyManager.NETWORK_TYPE_HSDPA:
                return NetworkType.HSDPA;
            case TelephonyManager.NETWORK_TYPE_HSUPA:
                return NetworkType.HSUPA;
            case TelephonyManager.NETWORK_TYPE_HSPA:
                return NetworkType.HSPA;
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
            // Unknown or unlisted mobile types fall through to the Wi-Fi check.
            default:
                break;
            }
        }

        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi is reported when the radio is enabled and joined to a network; otherwise the
        // result is UNKNOWN.
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiManager.isWifiEnabled() && wifiInfo != null
                && wifiInfo.getSupplicantState() == SupplicantState.COMPLETED) {
            return NetworkType.WIFI;
        }

        return NetworkType.UNKNOWN;
    }

    /**
     * Returns an estimated time for "size" many bytes to be download. Calls
     * getNetworkType, will be an expensive operation. If size is not positive
     * or the network type is unknown, returns -1, otherwise performs
     * calculations between size and a predetermined average speed determined
     * by the network type.
     * 
     * @param context Application context
     * @param size The size of the file to be downloaded
     * @return An estimated download time in milliseconds based on information
     *         about available network speeds
     */
    public static long getEstimatedDownloadTime(Context context, long size) {
        // This looks up two system services on every call. Callers that already know the type
        // should use the overload below.
        return getEstimatedDownloadTime(context, getNetworkType(context), size);
    }

    /**
     * Calculates an estimated time for the specified "size" many bytes to be
     * downloaded.
     * 
     * @param context Application context
     * @param networkType NetworkType established beforehand.
     * @param size The size of the file to be downloaded
     * @return An estimated download time in milliseconds based on information
     *         about available network speeds, or -1
     */
    public static long getEstimatedDownloadTime(Context context, NetworkType networkType, long size) {
        long downloadTimeEstimate = -1;

        // The method returns -1 for a non-positive size or an UNKNOWN network.
        if (size > 0 && networkType != NetworkType.UNKNOWN) {
            int averageSpeed = AVERAGE_SPEED_UNKNOWN;
            switch (networkType) {
            case GPRS:
                averageSpeed = AVERAGE_SPEED_GPRS;
                break;
            case EDGE:
                averageSpeed = AVERAGE_SPEED_EDGE;
                break;
            case UMTS:
                averageSpeed = AVERAGE_SPEED_UMTS;
                break;
            case CDMA:
                averageSpeed = AVERAGE_SPEED_CDMA;
                break;
            case EVDO_0:
                averageSpeed = AVERAGE_SPEED_EVDO_0;
                break;
            case EVDO_A:
                averageSpeed = AVERAGE_SPEED_EVDO_A;
                break;
            case XRTT:
                averageSpeed = AVERAGE_SPEED_XRTT;
                break;
            case HSDPA:
                averageSpeed = AVERAGE_SPEED_HSDPA;
                break;
            case HSUPA:
                averageSpeed = AVERAGE_SPEED_HSUPA;
                break;
            case HSPA:
                averageSpeed = AVERAGE_SPEED_HSPA;
                break;
            case WIFI:
                averageSpeed = AVERAGE_SPEED_WIFI;
                break;
            }

            // Multiplying first keeps the fractional seconds. 500000 bytes on WIFI gives
            // 500000000 / 375000 = 1333 ms.
            downloadTimeEstimate = (size * 1000) / averageSpeed;
        }

        return downloadTimeEstimate;
    }

    /**
     * Returns if we have an active network connection for the device
     * 
     * @param context Application context
     * @return Whether device has network connectivity or not.
     */
    public static boolean isNetworkAvailable(Context context) {

        boolean available = false;

        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // A null active network means no connection; a null context also reports false.
            available = activeNetwork != null && activeNetwork.isConnected();
        }

        return available;
    }

    /**
     * Check whether link is a valid web URL according to
     * {@link Patterns#WEB_URL}.
     * 
     * @param link Link to check
     * @return true if link is valid URL.
     */
    public static boolean isValidLink(String link) {
        // Null or empty input returns false without touching the pattern.
        if (!TextUtils.isEmpty(link) && Patterns.WEB_URL.matcher(link).matches()) {
            return true;
        }

        return false;
    }

    /**
     * Checking/correcting URL HTTP Prefix. If the URL does not have protocol
     * specified, it is defaulted to http://. Note that this function only
     * checks for the existence of protocol info in the URL, and does not
     * validate that the URL else is valid.
     * 
     * @param url URL to form correctly
     * @return URL string with an HTTP prefix
     */
    public static String correctHttpPrefixToURL(String url) {

        if (!HTTP_SCHEMA_MATCHER.pattern().matcher(url).matches()) {
            // URL did not specify protocol, so assume it is http://
            url = "http://" + url;
        }

        return url;
    }

}
