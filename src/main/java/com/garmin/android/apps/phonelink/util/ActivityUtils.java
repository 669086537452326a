/*
 * Static helpers that build intents and start screens. Location-detail screens get their places
 * attached via Place.attachToIntent, plus a selection index and a disabled-actions mask as extras.
 * Tile view ids are mapped to target activities, with the last known location attached where a
 * tile uses it. A share chooser is built with excluded packages removed and the remaining apps
 * sorted by label. Other helpers filter installed apps against a resource list of package names,
 * group traffic places by description and severity, and format timestamps with the user's system
 * date pattern.
 */
package com.garmin.android.apps.phonelink.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.os.Parcelable;
import android.provider.Settings;

import com.garmin.android.apps.phonelink.activities.AdvancedWeatherMapActivity;
import com.garmin.android.apps.phonelink.activities.BasicLocationDetailsActivity;
import com.garmin.android.apps.phonelink.activities.BasicWeatherActivity;
import com.garmin.android.apps.phonelink.activities.ConnectIQSetupActivity;
import com.garmin.android.apps.phonelink.activities.ContactSelectorActivity;
import com.garmin.android.apps.phonelink.activities.DragPinMapActivity;
import com.garmin.android.apps.phonelink.activities.DynamicParkingListActivity;
import com.garmin.android.apps.phonelink.activities.DynamicParkingListTwActivity;
import com.garmin.android.apps.phonelink.activities.FoursquareTabFragmentActivity;
import com.garmin.android.apps.phonelink.activities.LiveTrackActivity;
import com.garmin.android.apps.phonelink.activities.LiveTrafficListActivity;
import com.garmin.android.apps.phonelink.activities.ParkingAndDestinationActivity;
import com.garmin.android.apps.phonelink.activities.PhotoLiveActivity;
import com.garmin.android.apps.phonelink.activities.PndLocationsListActivity;
import com.garmin.android.apps.phonelink.activities.PremiumServicesListActivity;
import com.garmin.android.apps.phonelink.activities.SafetyCamerasListActivity;
import com.garmin.android.apps.phonelink.model.FavoriteLocation;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.location.attributes.LocationDetailsIntentAttribute;
import com.garmin.android.obn.client.location.attributes.TrafficAttribute;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * General utilities methods used across the application.
 */
public final class ActivityUtils {

    /*
     * Constants
     */

    public static final String   SELECTED_PLACE = "SELECTED_PLACE";

    public static final String   EXTRA_CATEGORIZE = "com.garmin.intent.extra.categorize";

    /*
     * Public static variables
     */
    public static Place[]        sPlaces;
    /**
     * Public mutable arrays that no method of this class reads or writes.
     */
    public static Place[]        sInformationPlaces;


    /** Extra that asks the details screen to show the bottom buttons */
    public static final String SHOW_BOTTOM_BUTTONS = "SHOW_BOTTOM_BUTTONS";

    
    /**
     * Starts the details screen on the selIndex'th of places and puts disabledActionsMask under
     * the "disabledActions" key; the result comes back to from's onActivityResult under
     * requestCode.
     */
    public static void startBasicLocationDetailsActivity(Place [] places, int selIndex, Activity from, String action, int requestCode, int disabledActionsMask) {
        Intent intent = new Intent(action);
        intent.setClass(from, BasicLocationDetailsActivity.class);
        Place.attachToIntent(intent, places);
        // Same key string as the SELECTED_PLACE constant, so both spellings refer to one extra.
        intent.putExtra("SELECTED_PLACE", selIndex);
        intent.putExtra("disabledActions", disabledActionsMask);
        from.startActivityForResult(intent, requestCode);
    }

    /**
     * Identical to the overload above except that SHOW_BOTTOM_BUTTONS is set to true; when an
     * extra key changes in one, change it in the other too.
     */
    public static void startBasicLocationDetailsActivityWithBottomButtons(Place [] places, int selIndex, Activity from, String action, int requestCode, int disabledActionsMask) {
        Intent intent = new Intent(action);
        intent.setClass(from, BasicLocationDetailsActivity.class);
        Place.attachToIntent(intent, places);
        intent.putExtra("SELECTED_PLACE", selIndex);
        intent.putExtra("disabledActions", disabledActionsMask);
        intent.putExtra(SHOW_BOTTOM_BUTTONS, true);
        from.startActivityForResult(intent, requestCode);
    }

    /**
     * Single-place variant: the place attaches itself through the instance attachToIntent, and no
     * SELECTED_PLACE index is put, so the intent carries no selection index.
     */
    public static void startBasicLocationDetailsActivity(Place place, Activity from, String action, int requestCode, int disabledActionsMask) {
        Intent intent = new Intent(action);
        intent.setClass(from, BasicLocationDetailsActivity.class);

        place.attachToIntent(intent);
        intent.putExtra("disabledActions", disabledActionsMask);

        from.startActivityForResult(intent, requestCode);
    }

    public static void startBasicLocationDetailsActivity(Place [] places, int selIndex, Activity from) {
        // Uses ACTION_VIEW and request code 0; since the code is not negative,
        // startActivityForResult still delivers a result, so from receives a callback with code 0.
        startBasicLocationDetailsActivity(places, selIndex, from, Intent.ACTION_VIEW, 0);
    }

    /**
     * Pass an array of places to be shown on the Location Details screen where
     * the selIndex'th entry is initially shown.
     *
     * @param places the array of places
     * @param selIndex the index of the place to be selected (shown initially)
     * @param from the activity to launch the intent from
     */
    public static void startBasicLocationDetailsActivity(Place [] places, int selIndex, Activity from, String action, int requestCode) {
        // Unlike the overloads that take a mask, this one puts no "disabledActions" extra, so that
        // key is absent from the intent.
        Intent intent = new Intent(action);
        intent.setClass(from, BasicLocationDetailsActivity.class);
        Place.attachToIntent(intent, places);
        intent.putExtra("SELECTED_PLACE", selIndex);

        from.startActivityForResult(intent, requestCode);
    }

    /**
     * Request code constant; no method in this class uses it.
     */
    public static final int BACK_FROM_ADVANCED_LOCATION = 2;

    public static void startAdvancedLocationDetailsActivity(Place p, Activity from) {
        // Uses ACTION_VIEW, request code 0 and mask 0, so no bit of the disabled-actions mask is
        // set.
        startAdvancedLocationDetailsActivity(p, from, Intent.ACTION_VIEW, 0, 0);
    }

    public static void startAdvancedLocationDetailsActivity(Place p, Activity from, String action, int requestCode, int disabledActionsMask) {
        // All the work is delegated with the arguments passed through unchanged.
        LocationDetailsIntentAttribute.startAdvancedLocationDetailsActivity(p, from, action, requestCode, disabledActionsMask);
    }

    public static ArrayList<Place> provideLiveTrafficConditions(Place[] conds) {
        // Each place is filed under the pair of its traffic description and its severity, and the
        // returned list is what DoubleKeyMap.toList gives for the filled map. An empty array
        // leaves the map empty, and a null array throws NullPointerException from the for-each.
        DoubleKeyMap<String, Integer, Place> map = new DoubleKeyMap<String, Integer, Place>();

        for(Place p : conds) {
            map.put(TrafficAttribute.getDescription(p), TrafficAttribute.getSeverity(p), p);
        }
        return  map.toList();
    }

    /**
     * @param context the calling Context
     * @return an {@link Intent} that can be used with Context.startActivity() to launch a voice input
     */
    public static Intent prepareVoiceSearchIntent(Context context) {
        // Prepare the intent
        Intent voiceRecIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        // These literal keys and value are the ones RecognizerIntent defines for
        // EXTRA_LANGUAGE_MODEL and LANGUAGE_MODEL_FREE_FORM, so recognition is not tied to
        // web-search phrasing.
        voiceRecIntent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        String prompt = context.getResources().getString(R.string.local_voice_search);
        // Same key as RecognizerIntent.EXTRA_PROMPT; the recognizer shows the localized prompt
        // text to the user.
        voiceRecIntent.putExtra("android.speech.extra.PROMPT", prompt);

        return voiceRecIntent;
    }

    /**
     * @return an {@link ArrayList} of {@link ApplicationInfo}s containing all installed Garmin
     * applications(both system and non-system applications).
     */
    public static ArrayList<ApplicationInfo> getInstalledApplicationList(Context context) {
        // Every installed package is fetched and then kept only if its package name exactly
        // matches an entry of the string-array resource below.
        PackageManager pm = context.getPackageManager();
        @SuppressWarnings("unchecked")
        ArrayList<ApplicationInfo> applications = (ArrayList<ApplicationInfo>) pm.getInstalledApplications(PackageManager.GET_META_DATA);
        List<String> garminApps = Arrays.asList(context.getResources().getStringArray(R.array.garmin_applications_names));
        ArrayList<ApplicationInfo> garminApplicationlist = new ArrayList<ApplicationInfo>();
        // contains on the Arrays.asList view scans the whole name list for each app, and matches
        // keep the package manager's order.
        for (ApplicationInfo applicationInfo : applications) {
            if (garminApps.contains(applicationInfo.packageName)) {
                garminApplicationlist.add(applicationInfo);
            }
        }

        return garminApplicationlist;
    }

    public static Intent getTileIntent(int tileId, Activity activity) {
        // Stays null for any tile id that no case below matches, so callers must check for null
        // before starting the intent.
        Intent intent = null;

        // Read once before the switch; when no fix is known it is null, and the location-based
        // tiles then build their intent with no Place attached.
        Location location = PhoneLinkLocationProvider.getLastLocation();

        switch(tileId) {
            case R.id.nearby_parking_tw:
                intent = new Intent(activity, DynamicParkingListTwActivity.class);
                if(location != null) {
                    new Place(location, Place.PlaceType.COORDINATE).attachToIntent(intent);
                }
                break;
            case R.id.nearby_parking:
                intent = new Intent(activity, DynamicParkingListActivity.class);
                if(location != null) {
                    new Place(location, Place.PlaceType.COORDINATE).attachToIntent(intent);
                }
                break;
            case R.id.recents:
                intent = new Intent(activity, PndLocationsListActivity.class);
                // The list type is passed as the ordinal of FavoriteLocation.Type, so reordering
                // that enum changes which list an intent with this extra opens.
                intent.putExtra("extra.location.type", FavoriteLocation.Type.LocalRecent.ordinal());
                break;
            case R.id.saved:
                intent = new Intent(activity, PndLocationsListActivity.class);
                intent.putExtra("extra.location.type", FavoriteLocation.Type.LocalSavedLocation.ordinal());
                break;
            case R.id.weather_tile:
                intent = new Intent(activity, BasicWeatherActivity.class);
                if(location != null) {
                    new Place(location, Place.PlaceType.COORDINATE).attachToIntent(intent);
                }
                break;
            case R.id.watch_link:
                intent = new Intent(activity, ConnectIQSetupActivity.class);
                break;
            case R.id.live_track:
                intent = new Intent(activity, LiveTrackActivity.class);
                break;
            case R.id.safety_cameras:
                intent = new Intent(activity, SafetyCamerasListActivity.class);
                if(location != null) {
                    new Place(location, Place.PlaceType.COORDINATE).attachToIntent(intent);
                }
                break;
            case R.id.traffic_cameras:
                intent = new Intent(activity, PhotoLiveActivity.class);
                break;
            case R.id.weather_radar:
                intent = new Intent(activity, AdvancedWeatherMapActivity.class);
                break;
            case R.id.pick_location:
                intent = new Intent(activity, DragPinMapActivity.class);
                // The receiving screen must use this exact key string, character for character,
                // for the flag to be seen.
                intent.putExtra("com.garmin.android.DISAPLAY_CURRENT_LOCATION", true);
                break;
            case R.id.find_contacts:
                intent = new Intent(activity, ContactSelectorActivity.class);
                break;
            case R.id.last_mile:
                intent = new Intent(activity, ParkingAndDestinationActivity.class);
                if(location != null) {
                    // This tile wraps the location as DIRECT_RES and the search tile below uses
                    // FOURSQUARE; the other location tiles use COORDINATE.
                    new Place(location, Place.PlaceType.DIRECT_RES).attachToIntent(intent);
                }
                break;
            case R.id.search_foursquare:
                intent = new Intent(activity, FoursquareTabFragmentActivity.class);
                if(location != null) {
                    new Place(location, Place.PlaceType.FOURSQUARE).attachToIntent(intent);
                }
                break;
            case R.id.traffic_conditions:
                intent = new Intent(activity, LiveTrafficListActivity.class);
                break;

            case R.id.my_account:
                intent = new Intent(activity, PremiumServicesListActivity.class);
                break;
        }
        return intent;
    }

    /**
     *
     * @param ts - DateTime in milliseconds
     * @param context
     * @return - A String representation of a DateTime based on user's preferred
     *   date format setting in OS Settings app.
     */
    public static String getDateTimeString(long ts, Context context) {
        // Date and time are formatted separately: the date follows the system date pattern and the
        // time follows the 12/24-hour setting through getTimeFormat. The two parts are joined by
        // one space.
        StringBuffer sb = new StringBuffer();
        DateFormat dfFormat = getSettingsCompliantDateFormat(context);
        DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(context);

        // Long.MAX_VALUE is treated as "no time" and replaced by the current time. Example: ts = 0
        // prints the epoch instant in local time, while ts = Long.MAX_VALUE prints the moment of
        // the call.
        if( ts < Long.MAX_VALUE ) {
            sb.append(dfFormat.format(ts)).append(" ").append(timeFormat.format(ts));
        } else {
            ts = System.currentTimeMillis();
            sb.append(dfFormat.format(ts)).append(" ").append(timeFormat.format(ts));
        }

        return sb.toString();
    }

    /**
     * Returns a date format setting according to user's preference in OS Settings.
     * If this setting is not specified, or something is wrong,
     * system-wide default is used.
     *
     * @return the date format to use
     */
    public static DateFormat getSettingsCompliantDateFormat(Context context) {
        String datePattern = null;
        // Returns null when the setting has no value; the empty check below covers both null and
        // "".
        datePattern = Settings.System.getString(context.getContentResolver(),
                    Settings.System.DATE_FORMAT);

        DateFormat dfFormat = null;
        if( android.text.TextUtils.isEmpty(datePattern) ) {
            // Medium format in the device locale, taken through the application context.
            dfFormat = android.text.format.DateFormat.getMediumDateFormat(context.getApplicationContext());
        } else {
            try {
                // A pattern with letters SimpleDateFormat rejects throws IllegalArgumentException
                // and falls back to the medium format. A valid pattern is applied in the default
                // locale.
                dfFormat = new SimpleDateFormat(datePattern);

            } catch (IllegalArgumentException e) {
                dfFormat = android.text.format.DateFormat.getMediumDateFormat(context.getApplicationContext());
            }
        }
        return dfFormat;
    }



    /**
     * Generates a list of intents containing all of the supported activities that are able to accept the intent.
     * An intent chooser will be created containing all of the supported activities.
     * @param intent the original {@link Intent}.
     * @param exceptions a list of {@link String}s providing package names of supported activities that will NOT be included.
     * @param context the {@link Context} for querying the {@link PackageManager}.
     * @return the intent chooser with a list of supported activities.
     */
    public static Intent generateCustomChooserIntent(Intent intent, String[] exceptions, Context context) {
        List<Intent> targetedShareIntents = new ArrayList<Intent>();
        List<HashMap<String, String>> intentMetaInfo = new ArrayList<HashMap<String, String>>();
        Intent chooserIntent;

        // create a generic intent to get all activities that will accept it
        Intent dummy = new Intent(intent.getAction());
        // Only the action and the MIME type are copied, so the query ignores the original's data
        // URI, categories and extras when it finds candidate activities.
        dummy.setType(intent.getType());
        List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(dummy, 0);

        // exceptions must not be null, because Arrays.asList on a null array throws
        // NullPointerException. Packages are matched by exact package name.
        List<String> suppliedExceptions = Arrays.asList(exceptions);
        if (!resInfo.isEmpty()) {
            // iterate over activities and get all relevant package names and main activities
            for (ResolveInfo info : resInfo) {
                // An entry without activityInfo has no package or class to target, so it is
                // skipped.
                if (info.activityInfo != null) {
                    // check to see if it is an exception
                    if (!suppliedExceptions.contains(info.activityInfo.packageName)) {
                        // store relevant package name, main activity and the simple name
                        HashMap<String, String> activityInfo = new HashMap<String, String>();
                        activityInfo.put("packageName", info.activityInfo.packageName);
                        activityInfo.put("className", info.activityInfo.name);
                        // String.valueOf turns the CharSequence label into a String for the
                        // comparator, whose case-sensitive compareTo puts uppercase labels before
                        // lowercase ones.
                        activityInfo.put("simpleName", String.valueOf(info.activityInfo.loadLabel(context.getPackageManager())));
                        intentMetaInfo.add(activityInfo);
                    }
                }
            }

            // check to see there are activities to add to intent chooser
            if (!intentMetaInfo.isEmpty()) {
                // sort the apps alphabetically
                Collections.sort(intentMetaInfo, new Comparator<HashMap<String, String>>() {
                    @Override
                    public int compare(HashMap<String, String> lhs, HashMap<String, String> rhs) {
                        return lhs.get("simpleName").compareTo(rhs.get("simpleName"));
                    }
                });

                for (HashMap<String, String> metaInfo : intentMetaInfo) {
                    // Each target gets its own clone, so it carries over the original's data, type
                    // and extras, while setPackage and setClassName make it explicit to a single
                    // activity.
                    Intent targetedShareIntent = (Intent) intent.clone();
                    targetedShareIntent.setPackage(metaInfo.get("packageName"));
                    targetedShareIntent.setClassName(metaInfo.get("packageName"), metaInfo.get("className"));
                    targetedShareIntents.add(targetedShareIntent);
                }
                // The last entry after sorting becomes the chooser's main target, and the rest go
                // in EXTRA_INITIAL_INTENTS; removing it first keeps it from appearing twice.
                // Example: the sorted labels Alpha, Beta, Gamma give Gamma as the target and Alpha
                // and Beta as initial intents.
                chooserIntent = Intent.createChooser(targetedShareIntents.remove(targetedShareIntents.size() - 1), context.getString(R.string.app_logs_send_chooser_title));
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[] {}));
                return chooserIntent;
            }
        }
        // Reached when nothing resolves or every match is excluded; this chooser wraps the
        // original intent unfiltered, so the system lists every matching app, the excluded ones
        // included.
        chooserIntent = Intent.createChooser(intent, context.getString(R.string.app_logs_send_chooser_title));
        return chooserIntent;
    }
}
