/*
 * Keeps an in-memory map from package name to GNCSApplicationInfo, which decides which apps'
 * notifications are forwarded and under which notification type. The map is persisted as a JSON
 * array string in a shared preferences file. reloadPackages must run first: when nothing is stored
 * it seeds the map from the static defaults that are built in or installed, and otherwise it
 * parses the stored JSON and runs upgrades gated by a stored last-upgrade version code. Query
 * methods only read the map, while save and remove write the whole map back and broadcast an
 * enabled or disabled intent naming the package.
 */
package com.garmin.android.gncs;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.garmin.android.framework.util.designpattern.Factory;
import com.garmin.android.framework.util.inject.Configuration;
import com.garmin.android.framework.util.inject.Injector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GNCSSettings {
    /**
     * shouldSendToDevice handles this package specially, and the defaults give it
     * HEALTH_AND_FITNESS.
     */
    public static final String CONNECT_MOBILE_PACKAGE_NAME = "com.garmin.android.apps.connectmobile";

    private static final String PREF_SETTINGS_FILE = "gncs";
    /**
     * Holds the JSON produced by toJSON; its absence tells reloadPackages that nothing has been
     * stored yet.
     */
    private static final String PREF_NOTIFICATIONS = "notifications";
    /**
     * Holds the int version code recorded after the last upgrade pass, read back with a default of
     * 0.
     */
    private static final String PREF_LASTUPGRADE = "lastUpgrade";
    /**
     * Default notification type per package, used by loadPackage when seeding and by
     * getDefaultNotificationType. The five com.garmin.gncs keys are exactly the names
     * isBuiltInPackage accepts, so they are added without checking that they are installed.
     */
    private static final Map<String, GNCSNotificationInfo.NotificationType> defaultPackageMap = new HashMap<String, GNCSNotificationInfo.NotificationType>();
    
    static {
        defaultPackageMap.put("com.garmin.gncs.phone.incoming", GNCSNotificationInfo.NotificationType.INCOMING_CALL);
        defaultPackageMap.put("com.garmin.gncs.phone.missed", GNCSNotificationInfo.NotificationType.MISSED_CALL);
        defaultPackageMap.put("com.garmin.gncs.voicemail", GNCSNotificationInfo.NotificationType.VOICEMAIL);
        defaultPackageMap.put("com.garmin.gncs.sms", GNCSNotificationInfo.NotificationType.SMS);
        defaultPackageMap.put("com.garmin.gncs.calendar", GNCSNotificationInfo.NotificationType.SCHEDULE);
        defaultPackageMap.put("com.google.android.email", GNCSNotificationInfo.NotificationType.EMAIL);
        defaultPackageMap.put("com.google.android.gm", GNCSNotificationInfo.NotificationType.EMAIL);
        defaultPackageMap.put("com.yahoo.mobile.client.android.mail", GNCSNotificationInfo.NotificationType.EMAIL);
        defaultPackageMap.put("com.fsck.k9", GNCSNotificationInfo.NotificationType.EMAIL);
        defaultPackageMap.put("com.outlook.Z7", GNCSNotificationInfo.NotificationType.EMAIL);
        defaultPackageMap.put("org.kman.AquaMail", GNCSNotificationInfo.NotificationType.EMAIL);
        defaultPackageMap.put("com.maildroid", GNCSNotificationInfo.NotificationType.EMAIL);
        defaultPackageMap.put("com.android.email", GNCSNotificationInfo.NotificationType.EMAIL);
        defaultPackageMap.put("com.google.android.calendar", GNCSNotificationInfo.NotificationType.SCHEDULE);
        defaultPackageMap.put("com.android.calendar", GNCSNotificationInfo.NotificationType.SCHEDULE);
        defaultPackageMap.put("com.samsung.android.calendar", GNCSNotificationInfo.NotificationType.SCHEDULE);
        defaultPackageMap.put("com.htc.calendar", GNCSNotificationInfo.NotificationType.SCHEDULE);
        defaultPackageMap.put("com.asus.calendar", GNCSNotificationInfo.NotificationType.SCHEDULE);
        defaultPackageMap.put("com.google.android.apps.plus", GNCSNotificationInfo.NotificationType.SOCIAL);
        defaultPackageMap.put("com.facebook.katana", GNCSNotificationInfo.NotificationType.SOCIAL);
        defaultPackageMap.put("com.facebook.orca", GNCSNotificationInfo.NotificationType.SOCIAL);
        defaultPackageMap.put("com.twitter.android", GNCSNotificationInfo.NotificationType.SOCIAL);
        defaultPackageMap.put("com.whatsapp", GNCSNotificationInfo.NotificationType.SOCIAL);
        defaultPackageMap.put("com.linkedin.android", GNCSNotificationInfo.NotificationType.SOCIAL);
        defaultPackageMap.put("jp.naver.line.android", GNCSNotificationInfo.NotificationType.SOCIAL);
        defaultPackageMap.put("com.tencent.mm", GNCSNotificationInfo.NotificationType.SOCIAL);
        defaultPackageMap.put("com.tencent.mobileqq", GNCSNotificationInfo.NotificationType.SOCIAL);
        defaultPackageMap.put("com.immomo.momo", GNCSNotificationInfo.NotificationType.SOCIAL);
        defaultPackageMap.put("com.xiaomi.channel", GNCSNotificationInfo.NotificationType.SOCIAL);
        defaultPackageMap.put("com.jb.gosms", GNCSNotificationInfo.NotificationType.SMS);
        defaultPackageMap.put("de.shapeservices.impluslite", GNCSNotificationInfo.NotificationType.SMS);
        defaultPackageMap.put("de.shapeservices.implus", GNCSNotificationInfo.NotificationType.SMS);
        defaultPackageMap.put("com.google.android.talk", GNCSNotificationInfo.NotificationType.SMS);
        defaultPackageMap.put("com.google.android.apps.babel", GNCSNotificationInfo.NotificationType.SMS);
        defaultPackageMap.put("com.android.mms", GNCSNotificationInfo.NotificationType.SMS);
        defaultPackageMap.put(CONNECT_MOBILE_PACKAGE_NAME, GNCSNotificationInfo.NotificationType.HEALTH_AND_FITNESS);
    }
    
    /**
     * Notification IDs from CONNECT_MOBILE_PACKAGE_NAME that shouldSendToDevice drops.
     */
    private static final Set<Integer> blockedGCMNotificationIDs = new HashSet<Integer>();
    static {
        blockedGCMNotificationIDs.add(17);
    }

    /**
     * Current settings keyed by package name; replaced wholesale when stored JSON is loaded, then
     * changed in place by upgrades, save and remove.
     */
    private Map<String, GNCSApplicationInfo> packageInfoMap;

    /**
     * Binds a factory so the injector builds GNCSSettings through the protected constructor.
     */
    public static class InjectorConfiguration extends Configuration {
        @Override
        public void configure() {
            this.bindFactory(GNCSSettings.class, new Factory<GNCSSettings>() {
                @Override
                public GNCSSettings create() {
                    return new GNCSSettings();
                }
            });
        }
    }

    /**
     * Starts empty, so isActive and isEnabled return false for every package until reloadPackages
     * runs.
     */
    protected GNCSSettings() {
        this.packageInfoMap = new HashMap<String, GNCSApplicationInfo>();
    }

    public void reloadPackages(Context ctx) {
        SharedPreferences pref = ctx.getSharedPreferences(PREF_SETTINGS_FILE, Context.MODE_MULTI_PROCESS);
        // A null value marks a first run; a stored empty array "[]" still takes the
        // stored-settings path and yields an empty map.
        String preferenceValue = pref.getString(PREF_NOTIFICATIONS, null);

        if (preferenceValue == null) {
            // Nothing registered, just load up the default packages.
            this.loadDefaultPackages(ctx);
            try {
                // Recording the current version code here means later runs skip upgrade blocks for
                // older versions, since the fresh defaults already include them. If the app's own
                // package info cannot be read, nothing is written and the last upgrade reads as 0.
                this.setLastUpgradeVersion(ctx, ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode);
            }
            catch (PackageManager.NameNotFoundException e) {
            }
        }
        else {
            // Settings already stored; load them and apply any pending upgrades.
            this.packageInfoMap = this.fromJSON(ctx, preferenceValue);

            this.performUpgrades(ctx);
        }
    }

    /**
     * On API 19 (KitKat) and later, drops every stored SMS-type entry except the built-in SMS
     * name, saving only if something was removed. Then, if the stored last upgrade is below 2259,
     * it adds the calendar package when loadPackage accepts it. It finishes by recording the
     * current version code.
     */
    private void performUpgrades(Context ctx) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Names are collected first and removed afterwards, because removing from the map
            // while iterating its values would throw ConcurrentModificationException.
            List<String> removeList = new ArrayList<String>();
            for (GNCSApplicationInfo info : this.packageInfoMap.values()) {
                if (info.type == GNCSNotificationInfo.NotificationType.SMS && !info.packageName.equals("com.garmin.gncs.sms")) {
                    removeList.add(info.packageName);
                }
            }

            for (String packageName : removeList) {
                this.packageInfoMap.remove(packageName);
            }

            if (removeList.size() > 0) {
                this.save(ctx);
            }
        }
        
        // Stays 0 when the lookup below fails.
        int currentVersionCode = 0;
        try {
            PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            currentVersionCode = info.versionCode;
        }
        catch (PackageManager.NameNotFoundException e) {
        }
        
        // Example: a stored 2100 is below 2259, so the calendar block runs; a stored 2300 skips
        // it.
        int lastUpgrade = getLastUpgradeVersion(ctx);

        // Installs last upgraded before version code 2259 also pick up the Samsung calendar.
        if (lastUpgrade < 2259) {
            PackageManager pm = ctx.getPackageManager();
            if (pm != null) {
                // loadPackage returns null when the package is not installed, leaving both the map
                // and the preferences untouched.
                GNCSApplicationInfo app = this.loadPackage(ctx,
                        "com.samsung.android.calendar", pm);
                if (app != null) {
                    this.packageInfoMap.put("com.samsung.android.calendar", app);
                    this.save(ctx);
                }
            }
        }

        // Written even when no block ran, so the next launch compares against this version.
        this.setLastUpgradeVersion(ctx, currentVersionCode);
    }

    private int getLastUpgradeVersion(Context ctx) {
        return ctx.getSharedPreferences(PREF_SETTINGS_FILE, Context.MODE_PRIVATE)
            .getInt(PREF_LASTUPGRADE, 0);
    }

    private void setLastUpgradeVersion(Context ctx, int versionCode) {
        SharedPreferences.Editor prefEditor = ctx.getSharedPreferences(PREF_SETTINGS_FILE, Context.MODE_PRIVATE).edit();
        prefEditor.putInt(PREF_LASTUPGRADE, versionCode);
        // commit writes synchronously before returning, so a read right after sees the new value.
        prefEditor.commit();
    }

    /**
     * Seeds the map with every default entry that loadPackage accepts and persists it even when
     * none are accepted, so the next reloadPackages takes the stored path.
     */
    private void loadDefaultPackages(Context ctx) {
        PackageManager pm = ctx.getPackageManager();
        for (String packageName : defaultPackageMap.keySet()) {
            GNCSApplicationInfo app = this.loadPackage(ctx, packageName, pm);
            if (app != null) {
                this.packageInfoMap.put(packageName, app);
            }
        }

        this.save(ctx);
    }

    /**
     * Returns an enabled entry with the default type for a built-in name. Any other name gets an
     * entry only if PackageManager finds it installed, and on API 19 and later never for an
     * SMS-type default; otherwise it returns null. Both callers pass only default names, so the
     * type lookup finds a value.
     */
    private GNCSApplicationInfo loadPackage(Context ctx,
            String packageName, PackageManager pm) {
        GNCSApplicationInfo app = null;

        if (this.isBuiltInPackage(packageName)) {
            // Always include these types for all platforms.
            app = new GNCSApplicationInfo(packageName,
                    Injector.singletonOf(GNCSUtil.class).getPackageDisplayName(ctx, packageName),
                    defaultPackageMap.get(packageName), true);
        }
        else {
            try {
                // Called only for its NameNotFoundException; the returned info is discarded.
                pm.getPackageInfo(packageName, 0);
                GNCSNotificationInfo.NotificationType type = defaultPackageMap.get(packageName);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && type == GNCSNotificationInfo.NotificationType.SMS) {
                    // SMS app is installed, don't show it.
                }
                else {
                    app = new GNCSApplicationInfo(packageName,
                            Injector.singletonOf(GNCSUtil.class).getPackageDisplayName(ctx, packageName), type, true);
                }
            }
            catch (PackageManager.NameNotFoundException e) {
                // Skip packages not installed on this device.
            }
        }

        return app;
    }

    /**
     * Names outside the defaults fall back to OTHER.
     */
    public GNCSNotificationInfo.NotificationType getDefaultNotificationType(String packageName) {
        return defaultPackageMap.containsKey(packageName) ?
            defaultPackageMap.get(packageName) :
            GNCSNotificationInfo.NotificationType.OTHER;
    }

    /**
     * Calls equals on the argument, so a null name throws NullPointerException.
     */
    public boolean isBuiltInPackage(String packageName) {
        return (packageName.equals("com.garmin.gncs.phone.incoming")
            || packageName.equals("com.garmin.gncs.phone.missed")
            || packageName.equals("com.garmin.gncs.voicemail")
            || packageName.equals("com.garmin.gncs.sms")
            || packageName.equals("com.garmin.gncs.calendar"));
    }

    /**
     * The order follows HashMap iteration, which is unspecified.
     */
    public List<String> getLoadedPackages() {
        List<String> packages = new ArrayList<String>();

        for (GNCSApplicationInfo info : this.packageInfoMap.values()) {
            packages.add(info.packageName);
        }

        return packages;
    }
    
    public List<String> getEnabledPackages() {
        List<String> packages = new ArrayList<String>();

        for (GNCSApplicationInfo info : this.packageInfoMap.values()) {
            if (info.enabled) {
                packages.add(info.packageName);
            }
        }

        return packages;
    }

    /**
     * Packages absent from the map count as disabled.
     */
    public boolean isEnabled(String packageName) {
        return this.packageInfoMap.containsKey(packageName) ?
                this.packageInfoMap.get(packageName).enabled :
                false;
    }
    
    /**
     * The CONNECT_MOBILE package bypasses the map: its notifications go out even with no entry or
     * a disabled one, unless the ID is blocked. For example, ID 17 is dropped and ID 5 is sent.
     */
    public boolean shouldSendToDevice(String packageName, int notificationId) {
        if (packageName.equals(CONNECT_MOBILE_PACKAGE_NAME)) {
            // Block notification if ID is in our list, send it otherwise
            return !blockedGCMNotificationIDs.contains(notificationId); 
        }
        else {
            // Default behavior - active and enabled
            return isEnabled(packageName); 
        }
    }

    /**
     * Active means present in the map, enabled or not; remove makes a package inactive, while
     * saving it with enabled false keeps it active but disabled.
     */
    public boolean isActive(String packageName) {
        return this.packageInfoMap.containsKey(packageName);
    }

    public GNCSNotificationInfo.NotificationType getNotificationTypeForPackage(String packageName) {
        // Absent packages report OTHER rather than their default type.
        return !this.packageInfoMap.containsKey(packageName) ?
                GNCSNotificationInfo.NotificationType.OTHER :
                this.packageInfoMap.get(packageName).type;
    }

    public List<GNCSApplicationInfo> getPackagesForNotificationType(GNCSNotificationInfo.NotificationType type) {
        List<GNCSApplicationInfo> packages = new ArrayList<GNCSApplicationInfo>();

        for (GNCSApplicationInfo info : this.packageInfoMap.values()) {
            // Built-in names are excluded, so only names that isBuiltInPackage rejects are listed.
            if (info.type == type && !this.isBuiltInPackage(info.packageName)) {
                packages.add(info);
            }
        }

        // Sorted by GNCSApplicationInfo's natural ordering.
        Collections.sort(packages);

        return packages;
    }

    /**
     * Uses the same filter as getPackagesForNotificationType but stops at the first match, without
     * building or sorting a list.
     */
    public boolean hasPackagesForNotificationType(GNCSNotificationInfo.NotificationType type) {
        for (GNCSApplicationInfo info : this.packageInfoMap.values()) {
            if (info.type == type && !this.isBuiltInPackage(info.packageName)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Inserts or replaces the entry by package name and persists the whole map. It then broadcasts
     * enabled or disabled according to the entry's flag, even when the state has not changed.
     */
    public void save(Context ctx, GNCSApplicationInfo packageInfo) {
        this.packageInfoMap.put(packageInfo.packageName, packageInfo);
        this.save(ctx);

        if (packageInfo.enabled) {
            Intent packageEnabledIntent = new Intent("com.garmin.android.gncs.NOTIFICATION_FOR_PACKAGE_ENABLED");
            packageEnabledIntent.putExtra("packageName", packageInfo.packageName);
            ctx.sendBroadcast(packageEnabledIntent);
        }
        else {
            Intent packageDisabledIntent = new Intent("com.garmin.android.gncs.NOTIFICATION_FOR_PACKAGE_DISABLED");
            packageDisabledIntent.putExtra("packageName", packageInfo.packageName);
            ctx.sendBroadcast(packageDisabledIntent);
        }
    }

    public void save(Context ctx) {
        // MODE_MULTI_PROCESS matches the read in reloadPackages, so a process reading the file
        // picks up changes written by another process.
        SharedPreferences.Editor editor = ctx.getSharedPreferences(PREF_SETTINGS_FILE, Context.MODE_MULTI_PROCESS).edit();
        editor.putString(PREF_NOTIFICATIONS, this.toJSON(this.packageInfoMap));
        editor.commit();
    }

    /**
     * The disabled broadcast is sent even if the package had no entry.
     */
    public void remove(Context ctx, GNCSApplicationInfo packageInfo) {
        this.packageInfoMap.remove(packageInfo.packageName);
        this.save(ctx);

        Intent packageDisabledIntent = new Intent("com.garmin.android.gncs.NOTIFICATION_FOR_PACKAGE_DISABLED");
        packageDisabledIntent.putExtra("packageName", packageInfo.packageName);
        ctx.sendBroadcast(packageDisabledIntent);
    }

    /**
     * Concatenates the sorted lists for each type in the order given, so the result is sorted only
     * within each type, and a type listed twice appears twice.
     */
    public List<GNCSApplicationInfo> getPackagesForNotificationTypes(List<GNCSNotificationInfo.NotificationType> types) {
        List<GNCSApplicationInfo> packages = new ArrayList<GNCSApplicationInfo>();
        for (GNCSNotificationInfo.NotificationType type : types) {
            packages.addAll(this.getPackagesForNotificationType(type));
        }
        return packages;
    }

    /**
     * Writes only the name, type ordinal and enabled flag; fromJSON recomputes display names.
     */
    public static String toJSON(Map<String, GNCSApplicationInfo> packageInfoMap) {
        JSONArray packageJSONArray = new JSONArray();


        for (String packageName : packageInfoMap.keySet()) {
            GNCSApplicationInfo packageInfo = packageInfoMap.get(packageName);

            JSONObject object = new JSONObject();
            try {
                object.put("packageName", packageName);
                // Stored as an ordinal, so reordering the NotificationType constants changes what
                // saved settings mean.
                object.put("type", packageInfo.type.ordinal());
                object.put("enabled", packageInfo.enabled);
            }
            catch (JSONException e) {
                // Ignore since packageName is never null
            }
            packageJSONArray.put(object);
        }

        return packageJSONArray.toString();
    }

    /**
     * Rebuilds each entry and asks GNCSUtil for its display name. For example,
     * [{"packageName":"a","type":0,"enabled":true}] yields one enabled entry for "a" with the
     * first NotificationType constant. A repeated package name keeps the later object.
     */
    public Map<String, GNCSApplicationInfo> fromJSON(Context ctx, String json) {
        Map<String, GNCSApplicationInfo> packageInfoMap = new HashMap<String, GNCSApplicationInfo>();

        try {
            JSONArray packageJSON = new JSONArray(json);
            for (int i = 0; i < packageJSON.length(); i++) {
                JSONObject object = packageJSON.getJSONObject(i);

                String packageName = object.getString("packageName");
                int type = object.getInt("type");
                // Maps the stored ordinal back to its constant by indexing values().
                GNCSNotificationInfo.NotificationType notificationType = GNCSNotificationInfo.NotificationType.values()[type];
                boolean enabled = object.getBoolean("enabled");

                packageInfoMap.put(packageName, new GNCSApplicationInfo(packageName,
                        Injector.singletonOf(GNCSUtil.class).getPackageDisplayName(ctx, packageName),
                        notificationType, enabled));
            }
        }
        catch (JSONException e) {
            // ignore - keep the entries read so far
        }

        return packageInfoMap;
    }
}
