/*
 * Holds one app's notification setting: package, display name, notification type, an enabled flag
 * and whether the device supports it. compareTo sorts entries alphabetically by display name.
 */
package com.garmin.android.gncs;

public class GNCSApplicationInfo implements Comparable<GNCSApplicationInfo> {
    public String packageName;
    public String displayName;
    public GNCSNotificationInfo.NotificationType type;
    public boolean enabled;
    public boolean isDeviceSupported = true;

    public GNCSApplicationInfo(String packageName, String displayName, GNCSNotificationInfo.NotificationType type, boolean enabled) {
        this.packageName = packageName;
        this.displayName = displayName;
        this.type = type;
        this.enabled = enabled;
    }

    @Override
    public int compareTo(GNCSApplicationInfo another) {
        // Case-sensitive String ordering; a null displayName in either object throws
        // NullPointerException.
        return this.displayName.compareTo(another.displayName);
    }
}
