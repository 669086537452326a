/*
 * Records usage events: each public method turns one user action or setting into an event name
 * with one or two attributes. The event is written to logcat and, while ENABLED is set, also sent
 * to Answers as a CustomEvent. Place events go through a resolver that picks the name from the
 * place's type and subclass, and it drops the event when no name fits. logLocale also records
 * through PreferenceHelper that the locale was reported. The class keeps no mutable state.
 */
package com.garmin.android.apps.phonelink.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.garmin.android.apps.phonelink.model.DynamicParkingFacility;
import com.garmin.android.apps.phonelink.model.PndLocationItem;
import com.garmin.android.apps.phonelink.util.mcc.CountryCodeHelper;
import com.garmin.android.apps.phonelink.util.mcc.CountryInformation;
import com.garmin.android.obn.client.location.Place;

import java.util.Locale;

public class AnalyticsManager {

    private static final String TAG = AnalyticsManager.class.getSimpleName();
    private static final String LOCALE_COUNTRY = "Country";
    private static final String LOCALE_LANGUAGE = "Language";
    private static final String VALUE = "Value";
    private static final String OLD_VALUE = "Old value";
    private static final String ON = "On";
    private static final String OFF = "Off";

    private static final String SEND_TO_PND = "Send to PND";
    private static final String SHARE = "Share";
    private static final String SHARE_ON_FACEBOOK = "Facebook sharing";
    private static final String SHARE_ON_TWITTER = "Twitter Sharing";

    /* LiveTrack Service started */
    private static final String LIVE_TRACK_STARTED = "LiveTrack Started";

    /* App Starts event */
    private static final String APP_STARTS = "App Starts";
    private static final String DEVICE = "Device";
    private static final String OS_VERSION = "OS Version";

    /* Contact event */
    private static final String CONTACTS = "Contacts";
    private static final String ACTION = "Action";
    private static final String CLICK = "Click";

    private static final String FOURSQUARE = "Foursquare";

    /* Local search */
    private static final String LOCAL_SEARCH = "Local search";
    private static final String SEARCH = "Search";

    /* Parking */
    private static final String PARKING = "Parking";

    /* Recents */
    private static final String RECENTS = "Recents";

    /* Favorites */
    private static final String FAVORITES = "Favorites";

    /* Pick Location */
    private static final String PICK_LOCATION = "Pick Location";

    /** Smart notifications event */
    private static final String SMART_NOTIFICATIONS = "Smart Notifications";
    /** BT auto connect event */
    private static final String BLUETOOTH_AUTO_CONNECT = "Bluetooth Auto-Connect";
    /** Live services check event */
    private static final String LIVE_SERVICES_CHECK = "Live Services Check";

    /**
     * Gates only the Answers calls; every logging method writes its logcat line whatever this
     * value is.
     */
    public static final boolean ENABLED = !"local".equals("60");

    /**
     * The country is logged only when the lookup returns a non-empty name. The language is the
     * locale's display name, rendered in the default locale. The preference flag is set afterwards
     * even when neither value was logged.
     */
    public static void logLocale(Context context) {
        Locale currentDeviceLocale = context.getResources().getConfiguration().locale;
        CountryInformation countryInfo = CountryCodeHelper.getCountryCode(context);
        if (countryInfo != null) {
            String country = countryInfo.getStringForFabricWithCountryName();
            if (!TextUtils.isEmpty(country)) {
                logEvent(LOCALE_COUNTRY, VALUE, country);
            }
        }
        String language = currentDeviceLocale.getDisplayLanguage();
        if (!TextUtils.isEmpty(language)) {
            logEvent(LOCALE_LANGUAGE, VALUE, language);
        }

        PreferenceHelper.setLocaleLogState(context, true);
    }

    /**
     * Logs the state from before the toggle under OLD_VALUE, while the two handlers below log the
     * new state under VALUE.
     */
    public static void logSmartNotificationClick(boolean wasOn) {
        logEvent(SMART_NOTIFICATIONS, OLD_VALUE, wasOn ? ON : OFF);
    }

    public static void logBluetoothAutoConnectClick(boolean isOn) {
        logEvent(BLUETOOTH_AUTO_CONNECT, VALUE, isOn ? ON : OFF);
    }

    public static void logLiveServicesCheckClick(boolean isOn) {
        logEvent(LIVE_SERVICES_CHECK, VALUE, isOn ? ON : OFF);
    }

    /**
     * Sent without attributes, so it bypasses the single-attribute logEvent.
     */
    public static void logLiveTrackSentEvent() {
        Log.i(TAG, "Event: " + LIVE_TRACK_STARTED);
        if (ENABLED) {
            Answers.getInstance().logCustom(new CustomEvent(LIVE_TRACK_STARTED));
        }
    }

    /**
     * Carries two attributes, which logEvent cannot hold. getDeviceName is called once for the log
     * line and once more for the event.
     */
    public static void logAppStartEvent() {
        Log.i(TAG, "Event: " + APP_STARTS + " Params: " + DEVICE + " = " + getDeviceName() + " " + OS_VERSION + " = " + Build.VERSION.RELEASE);
        if (ENABLED) {
            Answers.getInstance().logCustom(new CustomEvent(APP_STARTS)
                    .putCustomAttribute(DEVICE, getDeviceName())
                    .putCustomAttribute(OS_VERSION, Build.VERSION.RELEASE)
            );
        }
    }

    public static void logContactClick() {
        logEvent(CONTACTS, ACTION, CLICK);
    }

    public static void logFoursquareClick() {
        logEvent(FOURSQUARE, ACTION, CLICK);
    }

    public static void logLocalSearchClick() {
        logEvent(LOCAL_SEARCH, ACTION, SEARCH);
    }

    public static void logParkingClick() {
        logEvent(PARKING, ACTION, CLICK);
    }

    public static void logRecentsClick() {
        logEvent(RECENTS, ACTION, CLICK);
    }

    public static void logFavoritesClick() {
        logEvent(FAVORITES, ACTION, CLICK);
    }

    public static void logPickLocationClick() {
        logEvent(PICK_LOCATION, ACTION, CLICK);
    }

    public static void logPlaceSendEvent(Place place) {
        logEvent(place, SEND_TO_PND);
    }

    public static void logPlaceShareEvent(Place place) {
        logEvent(place, SHARE);
    }

    private static void logEvent(Place place, String paramValue) {
        String eventName = null;
        switch (place.getType()) {
            case CONTACT:
                eventName = CONTACTS;
                break;
            case FOURSQUARE:
                eventName = FOURSQUARE;
                break;
            case LOCAL_SEARCH:
                eventName = LOCAL_SEARCH;
                break;
            case POI:
                if (place instanceof DynamicParkingFacility) {
                    eventName = PARKING;
                }
                break;
        }
        // Checked after the type switch, so a PndLocationItem's own location type overrides the
        // name picked above. Example: an item of type LocalRecent logs RECENTS whatever its Place
        // type, and one with no location type, no PND type and Place type COORDINATE logs
        // PICK_LOCATION.
        if ((place instanceof PndLocationItem)) {
            PndLocationItem item = (PndLocationItem) place;
            if (item.getPndLocationType() != null) {
                switch (item.getPndLocationType()) {
                    case Recent:
                    case LocalRecent:
                        eventName = RECENTS;
                        break;
                    case SavedLocation:
                    case LocalSavedLocation:
                        eventName = FAVORITES;
                        break;
                }
            } else if (item.getPndType() == null) {
                if (place.getType() == Place.PlaceType.COORDINATE) {
                    eventName = PICK_LOCATION;
                }
            }
        }
        // The name stays null for unmatched cases, such as a POI that is neither a
        // DynamicParkingFacility nor a PndLocationItem, and then nothing is logged.
        if (!TextUtils.isEmpty(eventName)) {
            logEvent(eventName, ACTION, paramValue);
        }
    }

    private static void logEvent(String eventName, String paramKey, String paramValue) {
        Log.i(TAG, "Event: " + eventName + " Params: " + paramKey + " = " + paramValue);
        if (ENABLED) {
            Answers.getInstance().logCustom(new CustomEvent(eventName).putCustomAttribute(paramKey, paramValue));
        }
    }

    /**
     * Builds a readable device name, prefixing the model with the manufacturer when the model does not already start with it.
     */
    private static String getDeviceName() {
        // The startsWith check is case-sensitive. Example: manufacturer "acme" and model "X1" give
        // "Acme X1", model "acme X1" is kept as it is, and model "Acme X1" gives "Acme Acme X1".
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String deviceName;
        if(model.startsWith(manufacturer)
                || TextUtils.isEmpty(manufacturer)) {
            deviceName = model;
        } else {
            deviceName = capitalize(manufacturer) + " " + model;
        }

        return deviceName;
    }

    private static String capitalize(String str) {
        char first;
        String capitalized;
        // Needs a non-empty string, since charAt(0) throws on an empty one; getDeviceName only
        // calls it with a non-empty manufacturer.
        first = str.charAt(0);
        if (Character.isUpperCase(first)) {
            capitalized = str;
        } else {
            capitalized = Character.toUpperCase(first) + str.substring(1);
        }
        return capitalized;
    }
}
