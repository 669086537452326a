/*
 * Tracks the bytes used by queries, per query name and in total, in memory, and logs them for
 * debugging. init records the app's received-byte count from the platform's TrafficStats, logQuery
 * adds each query's bytes to the counters, and dumpDataUsage logs the totals beside the platform's
 * count since init. The three methods are static synchronized, so they share one lock over these
 * counters.
 */
package com.garmin.android.obn.client.garminonline.query;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.format.Formatter;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DataUsageLogger {
    public static final boolean DEBUG_DATA_USE = false;
    
    /**
     * Cumulative bytes per query name since the class was loaded; nothing ever resets it.
     */
    private static final HashMap<String, Long> DATA_COUNTERS =
        new HashMap<String, Long>();
    /**
     * Stays 0 if init was never called or failed, so the later platform figure is then the raw
     * count rather than a difference.
     */
    private static long sDataUsageAtStart;
    private static long sTotalBytes;
    
    private static final String TAG = "GarminDataUsage";
    
    public static synchronized void init(Context context) {
        // TrafficStats is reached through reflection and only on API level 8 or higher; on older
        // devices no baseline is taken.
        if (Build.VERSION.SDK_INT >= 8) {
            PackageManager pm = context.getPackageManager();
            try {
                final ApplicationInfo info = pm.getApplicationInfo(
                    "com.garmin.android.obn.client",
                    PackageManager.GET_META_DATA);
                Class<?> trafficStateClass =
                    Class.forName("android.net.TrafficStats");
                Method method = trafficStateClass.getMethod(
                    "getUidRxBytes", int.class);
                // getUidRxBytes is static, hence the null receiver, and counts only bytes received
                // by the app's uid, not bytes sent.
                sDataUsageAtStart =
                    (Long)method.invoke(null, info.uid);
            } catch (PackageManager.NameNotFoundException e) {
                // Not finding the app's own package is rethrown unchecked, while any reflection
                // failure is only logged and leaves the baseline untouched.
                throw new IllegalStateException("Our app doesn't exist?", e);
            } catch (Exception e) {
                Log.e(TAG, "Something went wrong with the reflection.", e);
            }
        }
    }
    
    public static synchronized void logQuery(String queryName, long bytesUsed) {
        // Pad the name to a fixed width
        StringBuilder sb = new StringBuilder(queryName);
        // Names shorter than 25 characters are padded with spaces so the values line up; longer
        // names are left whole, e.g. "Search" becomes 25 characters followed by ":1024".
        while (sb.length() < 25) {
            sb.append(' ');
        }
        sb.append(':').append(bytesUsed);
        Log.e(TAG, sb.toString());
        Long bytes = DATA_COUNTERS.get(queryName);
        // The first call for a name starts its total at bytesUsed; later calls add to it.
        bytes = (bytes == null) ? bytesUsed : bytes + bytesUsed;
        DATA_COUNTERS.put(queryName, bytes);
        sTotalBytes += bytesUsed;
    }
    
    public static synchronized void dumpDataUsage(Context context) {
        Log.d(TAG, "Data usage totals:");
        for (Map.Entry<String, Long> entry : DATA_COUNTERS.entrySet()) {
            Log.d(TAG, entry.getKey() + ": " +
                Formatter.formatFileSize(context, entry.getValue()));
        }
        Log.d(TAG, "Total Usage: " + Formatter.formatFileSize(
            context, sTotalBytes));
        if (Build.VERSION.SDK_INT >= 8) {
            PackageManager pm = context.getPackageManager();
            try {
                final ApplicationInfo info = pm.getApplicationInfo(
                    "com.garmin.android.obn.client",
                    PackageManager.GET_META_DATA);
                Class<?> trafficStateClass =
                    Class.forName("android.net.TrafficStats");
                Method method = trafficStateClass.getMethod(
                    "getUidRxBytes", int.class);
                long bytes = (Long)method.invoke(null, info.uid);
                // Subtracting the baseline gives bytes received since init, e.g. 50000 now minus
                // 20000 at init logs 30000 bytes, formatted as a file size.
                bytes -= sDataUsageAtStart;
                Log.d(TAG, "Android says: " +
                    Formatter.formatFileSize(context, bytes));
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalStateException("Our app doesn't exist?", e);
            } catch (Exception e) {
                Log.e(TAG, "Something went wrong with the reflection.", e);
            }
        }
    }
}
