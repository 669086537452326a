package com.garmin.android.framework.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

/**
 * This class creates, saves, and provides a global app install id that can be used to track this app on this device after the first run.
 */
public class Installation {

    /** Installation identifier filename */
    private static final String INSTALLATION = "INSTALLATION";

    /** Installation identifier */
    private static String sID = null;

    /** Known apps with their display and package names */
    public static enum AppEnum {

        GARMIN_CONNECT_MOBILE("Garmin Connect Mobile", "com.garmin.android.apps.connectmobile"),
        GARMIN_GOLF("Garmin Golf", "com.garmin.android.apps.golf"),
        FACEBOOK("Facebook", "com.facebook.katana"),
        TWITTER("Twitter", "com.twitter.android"),
        STRAVA("Strava", "com.strava");

        private String displayName;
        private String packageName;

        AppEnum(String displayName, String packageName) {
            this.displayName = displayName;
            this.packageName = packageName;
        }

        /** @return Display name of the app */
        public String getDisplayName() {
            return displayName;
        }

        /** @return package name of the app */
        public String getPackageName() {
            return packageName;
        }
    }

    /**
     * @return The application's global install ID
     */
    public synchronized static String id(Context context) {
        // The ID is cached for the process lifetime. The method is synchronized so two threads
        // cannot both create the file.
        if (sID == null) {  
            File installation = new File(context.getFilesDir(), INSTALLATION);

            try {
                // The file lives in the app's private files directory, so the ID survives restarts
                // until app data is cleared or the app is uninstalled.
                if (!installation.exists() || installation.length() == 0)
                    writeInstallationFile(installation);

                sID = readInstallationFile(installation);
            } catch (Exception e) {
                // Any read or write failure surfaces as an unchecked RuntimeException. sID stays
                // null, so the next call tries again.
                throw new RuntimeException(e);
            }
        }
        return sID;
    }

    /** Reads the install identifier from a locally persisted file */
    private static String readInstallationFile(File installation) throws IOException {
        RandomAccessFile f = new RandomAccessFile(installation, "r");
        byte[] bytes = new byte[(int) f.length()];
        f.readFully(bytes);
        f.close();
        // The whole file content is the ID, decoded with the platform default charset.
        return new String(bytes);
    }

    /** Creates and writes a new install identifier to a locally persisted file */
    private static void writeInstallationFile(File installation) throws IOException {
        FileOutputStream out = new FileOutputStream(installation);
        try {
            // A random UUID string, 36 characters long.
            String id = UUID.randomUUID().toString();
            out.write(id.getBytes());
        } finally {
            out.close();
        }
    }

    /**
     * Checks if an app is installed on the device
     * @param app The app to be checked
     * @param context Context to be used to check for the app
     * @return boolean True if the app is installed. False otherwise.
     */
    public static boolean isAppInstalled(@NonNull AppEnum app, @NonNull Context context) {
        boolean installed = false;

        try {
            PackageManager pm = context.getPackageManager();
            // getApplicationInfo throws NameNotFoundException for a package that is not installed;
            // its return value is not needed.
            pm.getApplicationInfo(app.getPackageName(), 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }

        return installed;
    }

    /**
     * Tries to open the app in the play store
     * @param app The app that needs to be downloaded
     * @param context Context to be used to start activity needed to open the play store
     */
    public static void openAppStore(@NonNull AppEnum app, @NonNull Context context) {

        // @NonNull is not enforced at runtime, so these checks turn a null argument into an
        // explicit IllegalArgumentException.
        if (app == null) {
            throw new IllegalArgumentException("AppEnum is null");
        }

        if (context == null) {
            throw new IllegalArgumentException("Context is null");
        }

        String marketUriString = "market://details?id=" + app.getPackageName();
        String webUriString = "https://play.google.com/store/apps/details?id=" + app.getPackageName();

        // try to open using the market uri
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUriString)));
        }
        // if opening via the market uri fails open using the web uri
        catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUriString)));
        }
    }
}
