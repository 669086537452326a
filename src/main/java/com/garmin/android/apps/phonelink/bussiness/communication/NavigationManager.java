/*
 * Turns shared intents (geo URIs, map URLs and plain text carrying links) into Place objects
 * delivered through a LocationSenderListener, and sends a chosen place to a Bluetooth SPP client.
 * Parsing starts at startParsingLocation: plain-text shares containing "http" have their link
 * expanded in the background, then are tried as a URI, as a coordinate query, and finally by
 * scraping coordinates from the page. Every failure along that chain falls back to parseLocation,
 * which tries the intent's URI, then clip text, then a geo address, and otherwise calls fail.
 * Address queries are resolved by GeocoderTask and reported later as one Place or a list. Sending
 * stores the place as a pending route, registers a one-shot response receiver, pushes routes over
 * SPP and arms a timeout on the shared mSppResponseHandler.
 */
package com.garmin.android.apps.phonelink.bussiness.communication;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipData.Item;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Address;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.widget.Toast;

import com.garmin.android.api.btlink.request.ClientRequest;
import com.garmin.android.api.btlink.util.URLShortener;
import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.bt.client.SppClient;
import com.garmin.android.apps.phonelink.access.bt.client.SppClientTasks;
import com.garmin.android.apps.phonelink.access.bt.server.BluetoothWrapperService;
import com.garmin.android.apps.phonelink.access.db.tables.PndLocationTable;
import com.garmin.android.apps.phonelink.model.FavoriteLocation;
import com.garmin.android.apps.phonelink.model.PndLocationItem;
import com.garmin.android.apps.phonelink.util.GeocoderTask;
import com.garmin.android.apps.phonelink.util.MapViewUtil;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.location.Place.PlaceType;
import com.garmin.android.obn.client.location.attributes.AddressAttribute;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Utility class for sending location through different ways of communication.
 */
public class NavigationManager {

    /**
     * Timeout passed to URLShortener.expand when resolving a shortened shared link.
     */
    private static final int URLSHORTENER_TIMEOUT = 30;
    /**
     * Message code for a pending send's response timeout; it is the only code mSppResponseHandler
     * handles.
     */
    private static final int MSG_RESPONSE_TIMEOUT = 1001;
    /**
     * Milliseconds to wait for an SPP response broadcast before the send is reported as failed.
     */
    private static final long RESPONSE_TIMEOUT = 5000; // 5 seconds
    private static final String GEO_LOCATION_FORMAT = "GEO:%s";
    /**
     * MIME type an intent must carry before startParsingLocation looks for links in its shared
     * text.
     */
    private static final String PLAIN_TEXT_FORMAT = "text/plain";

    private final static String TAG = NavigationManager.class.getSimpleName();

    /**
     * Single shared instance, created lazily by getInstance.
     */
    private static NavigationManager mManager;

    /**
     * @return an instance of NavigationManager
     */
    public static NavigationManager getInstance() {
        if (mManager == null) {
            // Creating the instance also creates mSppResponseHandler, which binds to the calling
            // thread's Looper, so the first call must come from a thread that has one.
            mManager = new NavigationManager();
        }
        return mManager;
    }

    private NavigationManager() {
        // Private constructor
    }

    /**
     * Parse and resolve geographic URI data
     * 
     * @param uri The location uri data
     * @param listener The listener that will be notified when locations are
     *            parsed
     * @param locationName The name of the location to be resolved
     * @return true if the uri request is handled successfully
     */
    private boolean parseGeoAddress(Uri uri, LocationSenderListener listener, String locationName) {
        // Splits the scheme-specific part at '?': "geo:47.6,-122.3?q=coffee" gives tmp[0]
        // "47.6,-122.3" and tmp[1] "q=coffee".
        String[] tmp = uri.getSchemeSpecificPart().split("\\?");
        Location loc = MapViewUtil.parseLocation(tmp[0]);
        boolean result = false;

        // A zero latitude or longitude counts as "no coordinates", so "geo:0,0?q=coffee" falls
        // through to the query branch.
        if (loc != null && loc.getLongitude() != 0 && loc.getLatitude() != 0) {
            Place place = new Place(PlaceType.COORDINATE, loc.getLatitude(), loc.getLongitude());
            place.setName(locationName);
            // This path calls the listener without a null check, so callers reaching it need to
            // pass one.
            listener.onParseComplete(place);
            result = true;
        } else {
            String query = "";
            // Hierarchical URIs read q through getQueryParameter; opaque ones take tmp[1] and drop
            // its first two characters, so "q=coffee" yields "coffee".
            if (uri.isHierarchical()) {
                query = uri.getQueryParameter("q");
            } else if (tmp.length >= 2 && tmp[1].contains("q")) {
                query = tmp[1].substring(2);
            }

            // An empty or null query leaves the result false so the caller can try other sources.
            if (!TextUtils.isEmpty(query)) {
                geocodeLocation(query, listener, locationName);
                // True here only means geocoding was started; the listener hears the outcome
                // later.
                result = true;
            }
        }
        return result;
    }

    /**
     * Resolve location string address and converted to place.
     * 
     * @param location Address string to be resolved
     * @param listener The listener that will be notified when locations
     *            resolved successfully or failed on resolving
     * @param locName Name of location
     */
    private void geocodeLocation(final String location, final LocationSenderListener listener,
            final String locName) {
        // A null address string starts no task, and the listener is not notified at all.
        if (location != null) {
            GeocoderTask task = new GeocoderTask(PhoneLinkApp.getAppContext()) {
                @Override
                protected void onPostExecute(List<Address> result) {
                    // onPostExecute receives the task's address list and hands it straight to
                    // resolveAddresses.
                    resolveAddresses(result);
                };

                protected void resolveAddresses(List<Address> addresses) {
                    if (addresses != null && addresses.size() > 0) {
                        // A single match becomes one Place named after locName, or after the query
                        // string itself when locName is empty.
                        if (addresses.size() == 1) {
                            Address address = addresses.get(0);
                            if (address != null) {
                                Place place = new Place(PlaceType.COORDINATE,
                                        address.getLatitude(), address.getLongitude());
                                place.setName((TextUtils.isEmpty(locName) ? location : locName));

                                if (listener != null) {
                                    listener.onParseComplete(place);
                                }
                            }

                        } else {
                            // Several matches become unnamed Places, each carrying its Address as
                            // an attribute, reported through the list form of onParseComplete;
                            // null entries are skipped, so a list of nulls still reports an empty
                            // list.
                            ArrayList<Place> places = new ArrayList<Place>();
                            for (Address address : addresses) {
                                if (address != null) {
                                    Place place = new Place(PlaceType.COORDINATE,
                                            address.getLatitude(), address.getLongitude());
                                    AddressAttribute.setAddress(place, address);
                                    places.add(place);
                                }
                            }

                            if (listener != null) {
                                listener.onParseComplete(places);
                            }
                        }
                    } else {
                        // A null or empty result counts as failure.
                        fail(listener);
                    }
                }
            };

            task.execute(new String[] { location });
        }
    }

    /**
     * Reports a failure to the listener, or, with no listener, as a short toast so the user still
     * sees it.
     */
    private void fail(LocationSenderListener listener) {
        if (listener != null) {
            listener.onParseFailed();
        } else {
            Toast.makeText(PhoneLinkApp.getAppContext(),
                    R.string.sending_place_msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads a "lat,lng" pair from the query parameters in the order sll, ll, q; when parseQuery
     * finds no parameters the whole string is treated as the pair itself.
     */
    private Place createPlaceFromCoordinates(String url) {
        String coordinates = null;
        Map<String, String> parameters = ClientRequest.parseQuery(url.toString(), "utf-8");
        if (!parameters.isEmpty()) {
            coordinates = parameters.get("sll");
            if (coordinates == null) {
                coordinates = parameters.get("ll");
            }
            if (coordinates == null && (coordinates = parameters.get("q")) != null) {
                // A q value such as "47.6,-122.3(Cafe)" is cut at "(" to leave "47.6,-122.3".
                if (coordinates.contains("(") && coordinates.contains(")")) {
                    coordinates = coordinates.substring(0, coordinates.indexOf("("));
                }
            }
        } else {
            coordinates = url;
        }
        if (coordinates != null) {
            // Exactly two comma-separated parts are required: "1,2,3" or a bare name returns null,
            // as does any part that is not a number.
            String[] tmp = coordinates.split(",");
            if (tmp != null && tmp.length == 2) {
                try {
                    double lat = Double.valueOf(tmp[0].trim());
                    double lng = Double.valueOf(tmp[1].trim());
                    PndLocationItem pnd = new PndLocationItem(PlaceType.COORDINATE, lat, lng);
                    // With no shared name available, the place is named with its own display
                    // string.
                    pnd.setName(pnd.getDisplayString(PhoneLinkApp.getAppContext()));
                    return pnd;
                } catch (NumberFormatException e) {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * The pending-route table is looked up by FavoriteLocation's class and cast to
     * PndLocationTable; useGoogleLocate selects the overload taking an extra true flag.
     */
    private void addPlaceAsPendingRoute(Place place, boolean useGoogleLocate) {
        PndLocationTable table = (PndLocationTable) PhoneLinkApp.getInstance().getDb()
                .getTable(FavoriteLocation.class);
        if (useGoogleLocate) {
            table.updateToPendingRoute(place, true, true);
        } else {
            table.updateToPendingRoute(place, true);
        }
    }

    /**
     * Handles a map uri and turns its coordinates or query into a location.
     * 
     * @param listener The listener that will be notified when locations are
     *            parsed
     */

    private boolean parseMapUri(Uri uri, LocationSenderListener listener, String locationName) {
        // Opaque URIs are rejected because getQueryParameter needs a hierarchical URI; geo URIs
        // are routed to parseGeoAddress instead.
        if (uri != null && !uri.isOpaque()) {
            String ll = uri.getQueryParameter("ll");
            String q = uri.getQueryParameter("q");

            // The destination text is taken from q, then "google.navigation:q", then daddr, using
            // the first that is non-empty.
            if (TextUtils.isEmpty(q)) {
                q = uri.getQueryParameter("google.navigation:q");
            }

            if (TextUtils.isEmpty(q)) {
                q = uri.getQueryParameter("daddr");
            }

            // Coordinates are likewise taken from ll, then sll, then "google.navigation:ll".
            if (TextUtils.isEmpty(ll)) {
                ll = uri.getQueryParameter("sll");
            }

            if (TextUtils.isEmpty(ll)) {
                ll = uri.getQueryParameter("google.navigation:ll");
            }

            // Coordinates win over text: when a coordinate value is present but cannot be parsed,
            // the method returns false without geocoding q.
            if (!TextUtils.isEmpty(ll)) {
                Location loc = MapViewUtil.parseLocation(ll);
                if (loc != null) {
                    Place place = new Place(PlaceType.COORDINATE, loc.getLatitude(),
                            loc.getLongitude());
                    // Without a shared name, the query text (possibly null) becomes the place
                    // name.
                    place.setName((TextUtils.isEmpty(locationName)) ? q : locationName);
                    listener.onParseComplete(place);
                    return true;
                } else {
                    return false;
                }

            } else if (!TextUtils.isEmpty(q)) {
                geocodeLocation(q, listener, locationName);
                return true;
            }
        }
        return false;
    }

    private String fetchGoogleLocationLink(String text) {
        String result = text;
        if (result.contains("http")) {
            result = "http" + result.split("http")[1];
        }
        return result;
    }

    private String excludeGoogleLocationLink(String text) {
        String result = text;
        if (result.contains("http")) {
            result = result.split("http")[0];
        }
        return result;
    }

    /**
     * Only the first clip item is read, and only its text before any link is used as the address
     * to geocode.
     */
    @TargetApi(11)
    private String getLocationFromClipData(ClipData clipData) {
        String locInfo = null;
        if (clipData != null) {
            int itemCount = clipData.getItemCount();
            if (itemCount > 0) {
                Item clipItem = clipData.getItemAt(0);
                locInfo = excludeGoogleLocationLink(clipItem.getText().toString());
            }
        }
        return locInfo;
    }

    private void startExpandUrl(final Intent intent, final LocationSenderListener listener) {
        // The link to expand is cut out of EXTRA_TEXT, while EXTRA_SUBJECT later names the
        // resulting place.
        final String sharedUrl = fetchGoogleLocationLink(intent.getExtras().getString(
                Intent.EXTRA_TEXT));
        final String sharedLocationName = intent.getExtras().getString(
                Intent.EXTRA_SUBJECT);
        final String apiKey = PhoneLinkApp.getAppContext().getString(R.string.url_shortener_api_key);
        AsyncTask<String, Void, String> task = new AsyncTask<String, Void, String>() {
            @Override
            protected String doInBackground(String... params) {
                URLShortener urlShortener = new URLShortener(apiKey, sharedUrl);
                String longUrl = null;
                try {
                    // Any exception from expand is logged and turned into null, which sends
                    // parsing back to parseLocation.
                    longUrl = urlShortener.expand(URLSHORTENER_TIMEOUT);
                } catch (Exception e) {
                    Log.d(TAG, "shortener.expand exception = "
                            + e.toString());
                    longUrl = null;
                }
                return longUrl;
            }

            @Override
            protected void onPostExecute(String longUrl) {
                handleExpandedUrl(longUrl);
            }

            protected void handleExpandedUrl(String expandedUrl) {
                if (expandedUrl != null) {
                    Uri uri = Uri.parse(expandedUrl);
                    // The expanded URL is tried first as a geo or map URI, then as a coordinate
                    // query, and finally by fetching the page and searching it for coordinates.
                    if (parseLocationUri(uri, listener, sharedLocationName)) {
                        Log.d(TAG,
                                "startExpandUrl(): parseLocationUri success. call return.");
                    } else {
                        Place place = createPlaceFromCoordinates(expandedUrl);
                        if (place != null) {
                            if (sharedLocationName != null) {
                                place.setName(sharedLocationName);
                            }
                            if (listener != null) {
                                listener.onParseComplete(place);
                            }
                        } else {
                            getCoordinatesFromUrlContext(expandedUrl, intent, listener);
                        }
                    }
                } else {
                    // Long URL expansion fall back on what was given
                    parseLocation(intent, listener);
                }
            }
        };
        task.execute(sharedUrl);
    }

    private void getCoordinatesFromUrlContext(String expandedUrl, final Intent intent,
            final LocationSenderListener listener) {
        // The shared subject is read here because the place name must be applied after the
        // background fetch.
        final String sharedLocationName = intent.getExtras().getString(
                Intent.EXTRA_SUBJECT);

        AsyncTask<String, Void, String> task = new AsyncTask<String, Void, String>() {
            @Override
            protected String doInBackground(String... params) {
                URL url;
                StringBuffer pageContent = null;
                try {
                    url = new URL(params[0]);
                    HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

                    try {
                        // The whole page body is read in 1 KB chunks into pageContent on the
                        // background thread; the connection is disconnected whether or not reading
                        // succeeds.
                        InputStream in = new BufferedInputStream(urlConnection.getInputStream());

                        int len;
                        byte[] buf = new byte[1024];
                        while ((len = in.read(buf)) != -1) {
                            pageContent = new StringBuffer(String.valueOf(pageContent)).append(new String(buf, 0,
                                    len));
                        }
                    } finally {
                        urlConnection.disconnect();
                    }
                } catch (IOException e) {
                    Log.e(TAG,
                            "getCoordinatesFromUrlContext: IOException: " + e.toString());
                    pageContent = null;
                }
                // Returns null on an IOException, so handlePage falls back on what was given.
                return (pageContent == null) ? null : pageContent.toString();
            }

            protected void onPostExecute(String content) {
                handlePage(content);
            }

            protected void handlePage(String pageContent) {
                if (pageContent != null) {
                    String coordinates = null;
                    // Finds the first bracketed decimal pair such as "[47.6062, -122.3321]"; both
                    // numbers need a decimal point, so "[47,-122]" does not match.
                    String regex = "(\\[[+-]?\\d+\\.\\d+)\\s*,\\s*([+-]?\\d+\\.\\d+\\])";
                    if (pageContent != null) {
                        Matcher matcher = Pattern.compile(regex).matcher(pageContent);
                        if (matcher.find()) {
                            String result = matcher.group();
                            // Stripping the brackets leaves "47.6062, -122.3321", which
                            // createPlaceFromCoordinates parses through its whole-string branch.
                            coordinates = result.substring(1, result.length() - 1);
                        }
                    }
                    if (coordinates != null) {
                        Place place = createPlaceFromCoordinates(coordinates);
                        if (place != null) {
                            if (sharedLocationName != null) {
                                place.setName(sharedLocationName);
                            }
                            if (listener != null) {
                                listener.onParseComplete(place);
                            }
                        } else {
                            // Coordinates in page could not be parsed
                            parseLocation(intent, listener);
                        }
                    } else {
                        // No coordinates in page
                        parseLocation(intent, listener);
                    }
                } else {
                    // Page could not be read
                    parseLocation(intent, listener);
                }
            }
        };
        task.execute(expandedUrl);
    }

    public void parseLocation(Intent intent, LocationSenderListener listener) {
        // The intent's data URI is preferred; EXTRA_TEXT is parsed as a URI only when there is no
        // data.
        Uri uri = intent.getData();
        String locName = "";
        if (intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            locName = bundle.getString(Intent.EXTRA_SUBJECT);

            if (uri == null && bundle.getString(Intent.EXTRA_TEXT) != null) {
                uri = Uri.parse(bundle.getString(Intent.EXTRA_TEXT));
            }
        }

        if (!parseLocationUri(uri, listener, locName)) {
            // Clip data is consulted only on SDK versions above JELLY_BEAN; older versions fail
            // straight away.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                String locInfo = getLocationFromClipData(intent.getClipData());
                if (!TextUtils.isEmpty(locInfo)) {
                    geocodeLocation(locInfo, listener, locName);
                } else if (intent.getData() == null || !parseGeoAddress(intent.getData(), listener, locName)) {
                    fail(listener);
                }
            } else {
                fail(listener);
            }
        }
    }

    /**
     * Only the exact lowercase scheme "geo" is sent to parseGeoAddress; a geo URI it cannot handle
     * is not retried as a map URI.
     */
    private boolean parseLocationUri(Uri uri, LocationSenderListener listener, String locationName) {
        if (uri != null) {
            if (!TextUtils.isEmpty(uri.getScheme())
                    && uri.getScheme().equals("geo")) {
                if (parseGeoAddress(uri, listener, locationName)) {
                    return true;
                }
            } else if (parseMapUri(uri, listener, locationName)) {
                return true;
            }
        }
        return false;
    }

    public void startParsingLocation(Intent intent, LocationSenderListener listener) {
        if (listener != null) {
            // onStartParse fires before any parsing, including before the asynchronous URL
            // expansion.
            listener.onStartParse();
        }
        // Link expansion is only tried for scheme-less text/plain shares whose text mentions
        // "http"; every other intent goes straight to parseLocation.
        if (intent.getScheme() == null && intent.getType() != null && intent.getType().equals(PLAIN_TEXT_FORMAT)) {
            // check for shortened Google Maps links
            if (intent.hasExtra(Intent.EXTRA_TEXT)) {
                String sharedText = intent.getExtras().getString(Intent.EXTRA_TEXT);
                if (!TextUtils.isEmpty(sharedText) && (sharedText.contains("http")
                        || sharedText.contains("https"))) {
                    startExpandUrl(intent, listener);
                } else {
                    parseLocation(intent, listener);
                }
            } else {
                parseLocation(intent, listener);
            }
        } else {
            parseLocation(intent, listener);
        }
    }

    /**
     * Sends a place over Bluetooth.
     * 
     * @param listener the <LocationSenderListener> that will be notified when a
     *            route is sent
     * @param place the <Place> that is being sent over
     */
    public void sendPlace(LocationSenderListener listener, Place place, boolean useGoogleLocate) {
        // The place must be stored as a pending route before the send step runs.
        addPlaceAsPendingRoute(place, useGoogleLocate);
        sendAllPendingLocations(listener);

    }

    private void sendAllPendingLocations(final LocationSenderListener listener) {
        // The receiver is a fresh anonymous instance per send, so it can unregister itself without
        // affecting other sends' receivers.
        BroadcastReceiver responseReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                Log.v(TAG, "intent.action=" + action);

                if ("com.garmin.android.private.action.EVENT_SPP_RESPONSE".equals(action)) {
                    // A response arrived, so the queued timeout is cancelled before the outcome is
                    // reported.
                    mSppResponseHandler.removeMessages(MSG_RESPONSE_TIMEOUT);
                    // Only status 200 counts as success; a missing extra defaults to -1 and is
                    // reported as a failure.
                    int statusCode = intent.getIntExtra("extra.status.code", -1);
                    if (statusCode == 200) {
                        Log.v(TAG, "Response was OK!");
                        if (listener != null) {
                            listener.onLocationSent();
                        }
                        Toast.makeText(PhoneLinkApp.getAppContext(),
                                R.string.toast_location_sent_to_gps, Toast.LENGTH_SHORT).show();

                    } else {
                        if (listener != null) {
                            listener.onLocationSendFail();
                        }
                        Log.v(TAG, "Response was NOT OK");
                        Toast.makeText(PhoneLinkApp.getAppContext(),
                                R.string.toast_failed_to_send_location, Toast.LENGTH_SHORT).show();

                    }

                }
                // Each send registers a fresh receiver, which removes itself after the first
                // broadcast it receives; a failed send or the timeout removes it otherwise.
                PhoneLinkApp.getAppContext().unregisterReceiver(this);
            }
        };

        // The receiver is registered before anything is sent so that a fast response cannot be
        // missed.
        IntentFilter responseFilter = new IntentFilter("com.garmin.android.private.action.EVENT_SPP_RESPONSE");
        PhoneLinkApp.getAppContext().registerReceiver(responseReceiver, responseFilter);

        // The pending-route-added broadcast goes out whether or not a client is connected.
        Intent intent = new Intent("com.garmin.android.private.EVENT_PENDING_ROUTE_ADDED");
        PhoneLinkApp.getAppContext().sendBroadcast(intent);

        SppClient client = BluetoothWrapperService.getSppClient();
        // Without a connected client the receiver is removed at once and failure is reported, so
        // no timeout is armed.
        if (client != null && client.isConnected()) {

            try {
                SppClientTasks.sendPendingRoutes(client, PhoneLinkApp.getAppContext());
                Message msg = new Message();
                // The listener and the receiver travel in the message so the timeout handler can
                // report the failure to the one and unregister the other.
                msg.obj = Pair.create(listener, responseReceiver);
                msg.what = MSG_RESPONSE_TIMEOUT;
                // If no response arrives within five seconds, mSppResponseHandler unregisters the
                // receiver and reports failure.
                mSppResponseHandler.sendMessageDelayed(msg, RESPONSE_TIMEOUT);
            } catch (Exception ex) {
                // An exception from sending undoes the registration, because no timeout has been
                // queued yet to do so.
                PhoneLinkApp.getAppContext().unregisterReceiver(responseReceiver);
                fail(listener);
            }

        } else {
            PhoneLinkApp.getAppContext().unregisterReceiver(responseReceiver);
            fail(listener);
        }
    }

    /**
     * Built with a callback rather than by subclassing Handler, and bound to the Looper of the
     * thread that created this instance.
     */
    private final Handler mSppResponseHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
            case MSG_RESPONSE_TIMEOUT:
                Pair<?, ?> pending = (Pair<?, ?>) msg.obj;
                // The receiver is unregistered before the listener is told, so a late response
                // cannot report a second outcome.
                PhoneLinkApp.getAppContext().unregisterReceiver((BroadcastReceiver) pending.second);
                // The instanceof test also rules out a null listener.
                if (pending.first != null && pending.first instanceof LocationSenderListener) {
                    ((LocationSenderListener) pending.first).onLocationSendFail();
                }
                Toast.makeText(PhoneLinkApp.getAppContext(),
                        R.string.toast_failed_to_send_location, Toast.LENGTH_SHORT).show();
                break;
            }
            // Returning false lets Handler's own handleMessage run afterwards as well.
            return false;
        }
    });
}
