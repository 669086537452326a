package com.garmin.android.apps.phonelink.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import java.io.File;

public class FileAccessHelper {
    /**
     * Gets the location where the log files should be copied. This is on the first external storage
     * volume reported for the app.
     */
    public static File getLogDumpDir(Context context) {
        return new File(getAppDir(context), "log_dump");
    }

    /**
     * Gets where the backup archive should reside.
     */
    public static File getBackupArchive(Context context) {
        // The path is built here but no directories or file are created.
        return new File(getBackupDir(context), "backup.zip");
    }

    private static File getBackupDir(Context context) {
        return new File(getAppDir(context), "backup");
    }

    private static File getAppDir(Context context) {
        // Only index 0, the primary external volume, is used. Every path from this class lives
        // under its PhoneLink folder.
        File[] appSpecificDirs = ContextCompat.getExternalFilesDirs(context, null);
        return new File(appSpecificDirs[0], "PhoneLink");
    }
}
