package com.garmin.android.framework.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.util.Log;

import java.util.List;

/**
 * Utility class implements metadata lookup and package info lookup for other "content" packages.
 */
public class PackageUtil {

    public static final String META_CONTENTID = "contentid";
    public static final String META_CONTENTTYPE = "contenttype";
    public static final String META_TITLE = "title";
    public static final String META_DOWNLOAD_SIZE = "downloadsize";
    public static final String META_MIME_TYPE = "mimetype";

    /**
     * <p>
     * Gets activity meta data.
     * </p>
     * 
     * @param context Context
     * @param contentPackageName Content package name
     * @param activityName Activity name (suffix match)
     * @return Meta data
     */
    public static Bundle getActivityMetaData(final Context context, final String contentPackageName, final String activityName) {
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo pInfo = manager.getPackageInfo(contentPackageName, PackageManager.GET_ACTIVITIES);
            // The first activity whose name ends with activityName and that has meta-data wins.
            // Matching activities without meta-data are skipped.
            if (pInfo.activities == null) {
                return null;
            }
            for (ActivityInfo info : pInfo.activities) {
                if (info.name.endsWith(activityName)) {
                    // Activity info is fetched again with GET_META_DATA, because the
                    // GET_ACTIVITIES lookup does not fill in metaData.
                    ActivityInfo ai = manager.getActivityInfo(new ComponentName(pInfo.packageName, info.name),
                            PackageManager.GET_META_DATA);
                    if (ai.metaData != null) {
                        return ai.metaData;
                    }
                }
            }
        } catch (NameNotFoundException e) {
            // A missing package is logged and reported as null, the same as when no activity
            // matches.
            Log.i("PackageUtil", "No package found with name " + contentPackageName, e);
            return null;
        }
        return null;
    }

    /**
     * <p>
     * Check if the specified package is installed.
     * </p>
     * 
     * @param context Context where to look for the package.
     * @param packageName Package name
     * @return True if package is installed
     */
    public static boolean isPackageInstalled(final Context context, final String packageName) {
        try {
            // getPackageInfo needs the exact package name and throws NameNotFoundException when
            // the package is absent.
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);

            if (pInfo != null) {
                return true;
            }
        } catch (NameNotFoundException e) {
            return false;
        }
        return false;
    }

    /**
     * <p>
     * Gets the specified activity for the specified package.
     * </p>
     * 
     * 
     * @param context Context where to look for the package.
     * @param packageName content package name
     * @param activityNameSuffix activity name (suffix match)
     * @return Component name for the first activity that matches the activity suffix or null if no matching activities were found
     */
    public static ComponentName getActivity(final Context context, final String packageName, final String activityNameSuffix) {
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            if (pInfo != null && pInfo.activities != null) {
                for (ActivityInfo info : pInfo.activities) {
                    // This is a suffix match, so "MainActivity" matches both ".MainActivity" and
                    // ".OtherMainActivity". Declaration order decides which one is returned.
                    if (info.name.endsWith(activityNameSuffix)) {
                    		return new ComponentName(packageName,info.name);
                    }
                }
            }
        } catch (NameNotFoundException e) {
            return null;
        }
        return null;
    }
    
    /**
     * <p>
     * Gets the MainActivity to launch for the specified application.
     * </p>
     * 
     * 
     * @param context Context where to look for the package.
     * @param contentPackageName Package name
     * @return Component name for the MainActivity or null
     */
    public static ComponentName getMainActivity(final Context context, final String contentPackageName) {
    	// Because of the suffix match, any activity whose name ends in MainActivity can be
    	// returned.
    	return getActivity(context,contentPackageName, "MainActivity");
    }
    
    /**
     * <p>
     * Gets the DownloadActivity to launch for the specified application.
     * </p>
     * 
     * 
     * @param context Context where to look for the package.
     * @param contentPackageName Package name
     * @return Component name for the DownloadActivity or null
     */
    public static ComponentName getDownloadActivity(final Context context, final String contentPackageName) {
    	// Because of the suffix match, any activity whose name ends in DownloadActivity can be
    	// returned.
    	return getActivity(context,contentPackageName, "DownloadActivity");
    }

    /**
     * <p>
     * Gets the info intent for the specified application. (includes flags)
     * </p>
     * 
     * 
     * @param context Context where to look for the package.
     * @param packageName The package name.
     * @return {@link Intent} or null if none was found
     */
    public static Intent getMainIntent(final Context context, final String packageName) {

        PackageManager packageManager = context.getPackageManager();

        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_INFO);

        // This resolves CATEGORY_INFO activities of every installed package; the loop below
        // filters by package.
        List<ResolveInfo> pkgAppsList = packageManager.queryIntentActivities(mainIntent, 0);

        // look through all of the matching activities for the specified package and build an intent for the first one found
        for (int pkgIndex = 0; pkgIndex < pkgAppsList.size(); pkgIndex++) {
            ResolveInfo info = pkgAppsList.get(pkgIndex);
            // The package is compared with equals, so packageName must be the full package
            // name.
            if (!info.activityInfo.packageName.equals(packageName)) {
                continue;
            }
            Intent intentToLaunch = new Intent(Intent.ACTION_MAIN);
            intentToLaunch.addCategory(Intent.CATEGORY_INFO);

            // if the activity is already launched, then just bring in to the front what is there
            intentToLaunch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            // Setting the component makes this an explicit intent for the resolved activity. The
            // NEW_TASK flag above allows starting it from a non-activity context.
            intentToLaunch.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));

            return intentToLaunch;

        }
        return null;
    }

    /**
     * <p>
     * Gets the launcher intent for the specified application. (includes flags)
     * </p>
     * 
     * 
     * @param context Context where to look for the package.
     * @param packageName The package name.
     * @return {@link Intent} or null if none was found
     */
    public static Intent getLauncherIntent(final Context context, final String packageName) {

        PackageManager packageManager = context.getPackageManager();

        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        // This is the same lookup as getMainIntent, but for launcher activities. The first match
        // in the system's result order is used.
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        List<ResolveInfo> pkgAppsList = packageManager.queryIntentActivities(mainIntent, 0);

        // look through all of the matching activities for the specified package and build an intent for the first one found
        for (int pkgIndex = 0; pkgIndex < pkgAppsList.size(); pkgIndex++) {
            ResolveInfo info = pkgAppsList.get(pkgIndex);
            // The package is compared with equals, so packageName must be the full package
            // name.
            if (!info.activityInfo.packageName.equals(packageName)) {
                continue;
            }
            Intent intentToLaunch = new Intent(Intent.ACTION_MAIN);
            intentToLaunch.addCategory(Intent.CATEGORY_LAUNCHER);

            // if the activity is already launched, then just bring in to the front what is there
            intentToLaunch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            intentToLaunch.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));

            return intentToLaunch;

        }
        return null;
    }
   
    /**
     * <p>
     * Gets the activity information.
     * </p>
     * 
     * 
     * @param context Context
     * @param packageName Package name
     * @param activityNameSuffix Activity name (suffix match)
     * @return Activity information or null
     */
    public static ActivityInfo getActivityInfo(final Context context, final String packageName, final String activityNameSuffix) {
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            if (pInfo != null && pInfo.activities != null) {
                for (ActivityInfo info : pInfo.activities) {

                    // The first declared activity matching the suffix is returned. Its metaData is
                    // not filled in because only GET_ACTIVITIES is requested.
                    if (info.name.endsWith(activityNameSuffix)) {
                        return info;
                    }
                }
            }
        } catch (NameNotFoundException e) {
            return null;
        }
        return null;
    }
}
