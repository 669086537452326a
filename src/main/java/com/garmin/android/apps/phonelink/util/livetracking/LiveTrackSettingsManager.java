/*
 * Keeps LiveTrack settings in the app's default SharedPreferences through static accessors, and
 * picks the server environment that supplies the LiveTrack base URL. `init` must run before most
 * accessors, because they read the static `mPrefs` it sets and would throw NullPointerException
 * while it is still null. Getters never return null for unset keys: they fall back to "", false or
 * true depending on the key. The session is stored as a JSON string, and invite addresses are
 * stored in the normalized form that `EmailAddress` produces. `getDeviceUnitId` and
 * `getPrefServerEnvironment` read their own sources and do not depend on `init`.
 */
package com.garmin.android.apps.phonelink.util.livetracking;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.gcs.GCSServer;
import com.garmin.android.apps.phonelink.model.LocalFeatureCategory;
import com.garmin.android.apps.phonelinkapac.R;

import java.util.Date;

public class LiveTrackSettingsManager {

    /**
     * Preference keys in several naming styles. Changing any of these strings leaves values saved
     * under the old key unreadable, and the accessors then fall back to their defaults.
     */
    private static final String PREF_LIVE_TRACKING_TRACKER_ID = "keyLiveTrackingTrackerID";
    private static final String PREF_LIVE_TRACK_SESSION_NAME = "live.track.activity.name";
    private static final String PREF_LIVE_TRACK_USERNAME = "live.track.username";
    private static final String PREF_IS_LIVE_TRACK_EXTEND_SHARE = "live.track.extend.share";
    private static final String PREF_IS_LIVE_TRACKING = "keyLiveTracking";
    private static final String PREF_LIVE_TRACKING_INVITATIONS = "ltInvites";
    private static final String PREF_IS_LIVE_TRACKING_FIRST_TIME_SETUP = "firstTimeSetup";
    private static final String PREF_IS_LIVE_TRACKING_SESSION_TO_PASS_AROUND = "keyLiveTrackingSession";
    private static final String PREF_LIVE_TRACK_SESSION_URL = "liveTrackSessionUrl";


    /**
     * Assigned only by `init`. Each later `init` call replaces it with the default preferences of
     * the new context.
     */
    private static SharedPreferences mPrefs;

    /**
     * Compares the configured server URL against three known constants in turn and returns the
     * first match. BRONZE maps to TEST, SILVER to STAGING and PYRITE to YELLOW. Any other URL maps
     * to PROD.
     */
    public static ServerEnvironment getPrefServerEnvironment() {
        if (GCSServer.getServerUrl(PhoneLinkApp.getAppContext()).equals(GCSServer.BRONZE))
            return ServerEnvironment.TEST;
        else if (GCSServer.getServerUrl(PhoneLinkApp.getAppContext()).equals(GCSServer.SILVER))
            return ServerEnvironment.STAGING;
        else if (GCSServer.getServerUrl(PhoneLinkApp.getAppContext()).equals(GCSServer.PYRITE))
            return ServerEnvironment.YELLOW;

        return ServerEnvironment.PROD;
    }

    public static void init(Context context) {
        mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Resolves the environment on every call, so a changed server URL takes effect at once. For
     * example, a BRONZE server URL yields TEST's `livetrackUrl`.
     */
    public static String getLiveTrackUrl() {
        return getPrefServerEnvironment().livetrackUrl;
    }




    /**
     * Returns "" when no tracker ID has been saved yet.
     */
    public static String getLiveTrackingTrackerId()
    {
        return mPrefs.getString(PREF_LIVE_TRACKING_TRACKER_ID, "");
    }

    public static void setLiveTrackingTrackerId(final String trackerId)
    {
        // `apply()` updates the in-memory preference map immediately and writes to disk in the
        // background, so the getter sees the new ID right away.
        mPrefs.edit().putString(PREF_LIVE_TRACKING_TRACKER_ID, trackerId).apply();
    }

    /**
     * `TextUtils.isEmpty` treats both null and "" as empty, so this returns true only for a
     * stored, non-empty ID.
     */
    public static boolean hasLiveTrackingTrackerId()
    {
        return !TextUtils.isEmpty(getLiveTrackingTrackerId());
    }

    public static void setLiveTrackingSessionName(final String sessionName) {
        mPrefs.edit().putString(PREF_LIVE_TRACK_SESSION_NAME, sessionName).apply();
    }

    public static String getLiveTrackingSessionName(final Context context){
        // An empty stored name counts the same as no name. Either way, a default name is built,
        // and it is not saved back.
        String sessionName = mPrefs.getString(PREF_LIVE_TRACK_SESSION_NAME, "");
        if(TextUtils.isEmpty(sessionName)){
            return getDefaultLiveTrackingSessionName(context);
        } else {
            return sessionName;
        }
    }

    public static String getDefaultLiveTrackingSessionName(final Context context) {
        // Formats today's date in the device's locale date format. Each string resource below
        // receives this date as its format argument.
        final String date = DateFormat.getDateFormat(context).format(new Date());

        String activityName;
            // Dispatch mode takes precedence over the ride feature flag. If neither applies, the
            // car wording is used. The ride flag is read from the same preferences under the
            // feature's key and defaults to false.
            if(PhoneLinkApp.getInstance().isDispatch())
            {
                activityName = context.getString(R.string.spl_in_progress_screen_dispatch_title, date);
            }
            else if(mPrefs.getBoolean(LocalFeatureCategory.LIVE_TRACK_RIDE.getStringKey(), false)) {
                activityName = context.getString(R.string.live_track_config_default_session_name, date);
        }
        else {
                activityName = context.getString(R.string.live_track_config_default_session_name_car, date);
            }

        return activityName;
    }

    public static void setLiveTrackingDisplayName(final String displayName) {
        mPrefs.edit().putString(PREF_LIVE_TRACK_USERNAME, displayName).apply();
    }

    public static String getLiveTrackingDisplayName() {
        return mPrefs.getString(PREF_LIVE_TRACK_USERNAME, "");
    }

    public static boolean getUserWantsLiveTrackExtendSharing() {
        // Defaults to true, so extended sharing stays on until the user explicitly saves false.
        return mPrefs.getBoolean(PREF_IS_LIVE_TRACK_EXTEND_SHARE, true);
    }

    public static void setUserWantsLiveTrackExtendSharing(boolean userWantExtendShare) {
        mPrefs.edit().putBoolean(PREF_IS_LIVE_TRACK_EXTEND_SHARE, userWantExtendShare).apply();
    }


    public static boolean isLiveTracking() {
        // Defaults to false when `setLiveTracking` has never been called.
        return mPrefs.getBoolean(PREF_IS_LIVE_TRACKING, false);
    }

    public static LiveTrackingSession getLiveTrackingSession() {
        // The session lives as a JSON string. When nothing is stored, the "" default is passed to
        // the parser as is.
        final String jsonData = mPrefs.getString(PREF_IS_LIVE_TRACKING_SESSION_TO_PASS_AROUND, "");
        return LiveTrackingSession.getSessionFromJsonString(jsonData);
    }

    public static void setLiveTrackingSession(LiveTrackingSession session) {
        // Serializes the session with `getJsonString`, the counterpart of the parser used by
        // `getLiveTrackingSession`.
        String jsonStringSession = LiveTrackingSession.getJsonString(session);
        mPrefs.edit().putString(PREF_IS_LIVE_TRACKING_SESSION_TO_PASS_AROUND, jsonStringSession).apply();
    }

    public static void setLiveTracking(final boolean value) {
        mPrefs.edit().putBoolean(PREF_IS_LIVE_TRACKING, value).apply();
    }

    public static EmailAddress[] getLiveTrackingInvites() {
        return EmailAddress.parse(mPrefs.getString(PREF_LIVE_TRACKING_INVITATIONS, ""));
    }

    public static void setLiveTrackingInvites(String emails) {
        // Parses and then re-serializes the input, so the stored value is always in
        // `EmailAddress.toString` form, which `getLiveTrackingInvites` parses back.
        EmailAddress[] addresses = EmailAddress.parse(emails);
        emails = EmailAddress.toString(addresses);
        mPrefs.edit().putString(PREF_LIVE_TRACKING_INVITATIONS, emails).apply();
    }

    public static String getDeviceUnitId(final Context context) {
        // Reads the default preferences of the given context instead of `mPrefs`, so this works
        // before `init`.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

        String deviceUnitID = "";
        // The key embeds the remote device address; an address "X" becomes the key "unit.id:X". A
        // failure while getting the address is outside the try block and propagates to the caller.
        String unitKey = PhoneLinkApp.getInstance().getRemoteDevice().getAddress();
        // Any exception thrown by `getString`, such as a non-string value stored under the key, is
        // printed and the method returns "".
        try {
            deviceUnitID = preferences.getString(String.format("unit.id:%s", unitKey), "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return deviceUnitID;
    }

    public static void setFirstTimeSetup(boolean isFirstTimeSetup) {
        mPrefs.edit().putBoolean(PREF_IS_LIVE_TRACKING_FIRST_TIME_SETUP, isFirstTimeSetup).apply();
    }

    public static boolean isFirstTimeSetup() {
        // Defaults to true until `setFirstTimeSetup(false)` has been saved.
        return mPrefs.getBoolean(PREF_IS_LIVE_TRACKING_FIRST_TIME_SETUP, true);
    }

    public static void setLiveTrackSessionUrl(final String url) {
        mPrefs.edit().putString(PREF_LIVE_TRACK_SESSION_URL, url).apply();
    }

    public static String getLiveTrackSessionUrl() {
        // Returns "" when no session URL has been saved.
        return mPrefs.getString(PREF_LIVE_TRACK_SESSION_URL, "");
    }

    /**
     * Each constant bundles thirteen endpoint strings in constructor-parameter order. All
     * parameters are Strings, so swapping two arguments still compiles but gives the wrong
     * endpoint. Only `livetrackUrl` is read in this class.
     */
    public enum ServerEnvironment
    {

        TEST("https://ssotest.vendor.example/", "http://connectapitest.vendor.example", "http://connectapitest.vendor.example", "https://bronze.vendor.example/OBN/OBNServlet", "http://connecttest.vendor.example/modern/activity/", "http://golftest.vendor.example/gcs-golfcommunity/api/", "https://golftest.vendor.example/gcs-golfcommunity/api/", "http://omtstg.vendor.example/", "http://omtstg.vendor.example/UploadConfigurationService/UnitUploadSettings/", "https://apps-test.vendor.example/gcm", "https://servicestest.vendor.example/gcm/appstore/rest/", "http://livetracktest.vendor.example/", "https://connecttest.vendor.example/dashboard?web_token="),
        YELLOW("https://ssotest.vendor.example/", "http://connectapiyellow.vendor.example", "http://connectapiyellow.vendor.example", "https://pyrite.vendor.example/OBN/OBNServlet", "http://connectyellow.vendor.example/activity/", "http://golftest.vendor.example/gcs-golfcommunity/api/", "https://golftest.vendor.example/gcs-golfcommunity/api/", "http://omtstg.vendor.example/", "http://omtstg.vendor.example/UploadConfigurationService/UnitUploadSettings/", "https://apps-test.vendor.example/gcm", "https://servicestest.vendor.example/gcm/appstore/rest/", "http://livetracktest.vendor.example/", "https://connecttest.vendor.example/dashboard?web_token="),
        STAGING("https://sso.vendor.example/", "http://connectapi.vendor.example", "https://connectapi.vendor.example", "https://silver.vendor.example/OBN/OBNServlet", "http://connect.vendor.example/modern/activity/", "http://golf.vendor.example/gcs-golfcommunity/api/", "https://golf.vendor.example/gcs-golfcommunity/api/", "http://omt.vendor.example/", "http://omt.vendor.example/UploadConfigurationService/UnitUploadSettings/", "https://apps.vendor.example/gcm", "https://services.vendor.example/gcm/appstore/rest/", "http://livetrackstage.vendor.example/", "https://connect.vendor.example/dashboard?web_token="),
        PROD("https://sso.vendor.example/", "http://connectapi.vendor.example", "https://connectapi.vendor.example", "https://gold.vendor.example/OBN/OBNServlet", "http://connect.vendor.example/modern/activity/", "http://golf.vendor.example/gcs-golfcommunity/api/", "https://golf.vendor.example/gcs-golfcommunity/api/", "http://omt.vendor.example/", "http://omt.vendor.example/UploadConfigurationService/UnitUploadSettings/", "https://apps.vendor.example/gcm", "https://services.vendor.example/gcm/appstore/rest/", "http://livetrack.vendor.example/", "https://connect.vendor.example/dashboard?web_token=");

        /**
         * The fields are public and non-final. Enum constants are process-wide singletons, so
         * assigning a field changes it for every user of that constant.
         */
        public String sso;
        public String gcUnsecure;
        public String gcSecure;
        public String gcs;
        public String shareActivityPrefix;
        public String golfUnsecure;
        public String golfSecure;
        public String golfOmtUnsecure;
        public String uploadService;
        public String connectIqAppStore;
        public String connectIqApi;
        public String livetrackUrl;
        public String stravaOauthUrl;

        ServerEnvironment(
                final String sso,
                final String gcUnsecure,
                final String gcSecure,
                final String gcs,
                final String shareActivityPrefix,
                final String golfUnsecure,
                final String golfSecure,
                final String golfOmtUnsecure,
                final String uploadService,
                final String connectIqAppStore,
                final String connectIqApi,
                final String livetrackUrl,
                final String stravaOauthUrl)

        {
            // Copies each argument to the field of the same name. Nothing here validates or
            // normalizes the strings.
            this.sso = sso;
            this.gcUnsecure = gcUnsecure;
            this.gcSecure = gcSecure;
            this.gcs = gcs;
            this.shareActivityPrefix = shareActivityPrefix;
            this.golfUnsecure = golfUnsecure;
            this.golfSecure = golfSecure;
            this.golfOmtUnsecure = golfOmtUnsecure;
            this.uploadService = uploadService;
            this.connectIqAppStore = connectIqAppStore;
            this.connectIqApi = connectIqApi;
            this.livetrackUrl = livetrackUrl;
            this.stravaOauthUrl = stravaOauthUrl;
        }
    }
}
