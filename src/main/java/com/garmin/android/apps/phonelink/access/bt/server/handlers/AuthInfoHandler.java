/*
 * Handles an authentication-info request from a connected unit: it reads the unit identifier from
 * the query string, records it and the auth time in the default shared preferences, and forces a
 * re-authentication before it reads the POST body. Each body line is parsed as either a
 * "category=N" supported-service entry or a local-feature line. The parsed categories replace the
 * unit's rows in the supported-service table. The reply carries device and app identity fields
 * plus an app-hash token when an account ID is known, and HttpResponseFormatter wraps it into a
 * raw HTTP response.
 */
package com.garmin.android.apps.phonelink.access.bt.server.handlers;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;

import com.garmin.android.api.btlink.request.ClientRequest;
import com.garmin.android.api.btlink.request.RequestHandler;
import com.garmin.android.api.btlink.util.ClientGeneratedToken;
import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.db.tables.PndSupportedServiceTable;
import com.garmin.android.apps.phonelink.bussiness.auth.MobileAppAuthService;
import com.garmin.android.apps.phonelink.model.LiveServiceCategory;
import com.garmin.android.apps.phonelink.model.LocalFeatureCategory;
import com.garmin.android.apps.phonelink.model.PndSupportedService;
import com.garmin.android.framework.util.Installation;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AuthInfoHandler implements RequestHandler {

    private static final String TAG = AuthInfoHandler.class.getSimpleName();

    private static final String CRLF = "\r\n";

    @Override
    public InputStream handle(final Context context, final ClientRequest request) throws IOException {
        int statusCode;
        String response;

        // The query is decoded as ISO-8859-1. If unit-identifier is absent, nothing is stored and
        // the reply is 400 with a short message.
        final Map<String, String> requestQueryParams = ClientRequest.parseQuery(request.getPath(), "ISO-8859-1");
        final String unitId = requestQueryParams.get("unit-identifier");
        if (unitId != null) {
            final PhoneLinkApp app = PhoneLinkApp.getInstance();

            // The remote device's Bluetooth address is part of the preference key below, so each
            // paired unit keeps its own stored ID; this handler expects a non-null device at this
            // point.
            final BluetoothDevice remoteDevice = app.getRemoteDevice();
            final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            // Save the unit ID to the preferences
            final String deviceUnitIdKey = String.format("unit.id:%s", remoteDevice.getAddress());
            preferences.edit().putString(deviceUnitIdKey, unitId).apply();

            // Save last auth date for the device
            preferences.edit().putString("unit.id:%s", unitId).apply();
            preferences.edit().putLong("last.auth.date.pnd", new Date().getTime()).apply();

            String accountId;
            // The default decides the reply shape later on. Outside China builds, a missing
            // account gives null and the body is just "OK". China builds default to "", which
            // still produces the token body, with account-id mapped to null.
            if (PhoneLinkApp.gBuildScope != PhoneLinkApp.BUILD_SCOPE.CHINA) {
                // Get the default user account
                accountId = preferences.getString("default.user.account", null);
            } else {
                // China builds default to an empty account ID
                accountId = preferences.getString("default.user.account", "");
            }
            final List<PndSupportedService> supportedServices = new ArrayList<>();

            // Force a re-authentication
            fireReAuth();

            final String postContent = request.getPostContent();
            // The unit ID, the auth date and the re-authentication above already happen before
            // this check, so a request without a body still updates them even though the reply is
            // 404.
            if (postContent != null) {
                statusCode = HttpURLConnection.HTTP_OK;

                final BufferedReader reader = new BufferedReader(new StringReader(postContent));
                // LocalFeatureCategory.clean runs before any line is read, so the feature flags
                // set from this body are written after it.
                LocalFeatureCategory.clean(preferences);
                try {
                    for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                        // Each line is tried first as a category line and, only if that yields
                        // null, as a local-feature line; lines matching neither are skipped
                        // silently.
                        final PndSupportedService pndSupportedService = toPndSupportedService(unitId, line);
                        if (pndSupportedService != null) {
                            Log.v(TAG, "supportedService=" + LiveServiceCategory.fromOrdinal(pndSupportedService.getCategoryId()));
                            supportedServices.add(pndSupportedService);
                        } else {
                            LocalFeatureCategory result = LocalFeatureCategory.parseAuthResponseLine(line);
                            if (result != null) {
                                Log.d(TAG, "local Features=" + result);
                                preferences.edit().putBoolean(result.getStringKey(), true).apply();
                                if (LocalFeatureCategory.SMART_NOTIFICATIONS == result) {
                                    //kicking send notification setting to connected device
                                    context.sendBroadcast(new Intent("com.garmin.android.apps.phonelink.access.bt.ACTION_MESSAGE_TO_ENABLE_NOTIFICATIONS"));
                                }
                            }
                        }
                    }
                } finally {
                    reader.close();
                }

                // Re-insert the service categories
                final PndSupportedServiceTable pndSupportedServicesTable = (PndSupportedServiceTable) app.getDb().getTable(PndSupportedService.class);
                // The unit's rows are deleted before the insert, so the stored set always equals
                // this body's categories; a body with no category lines leaves the unit with no
                // rows.
                pndSupportedServicesTable.deleteByUnitId(unitId);

                if (supportedServices.size() > 0) {
                    pndSupportedServicesTable.batchInsert(supportedServices);
                }

                StringBuilder sb;
                if (accountId != null) {

                    // Add the account ID to the data and generate the app-hash token
                    // NOTE: the time is in seconds since Jan 1, 1970 UTC
                    final Map<String, String> postData = new HashMap<>();
                    // Example: 1700000000123 ms becomes 1700000000 s; only the app-hash uses this
                    // value.
                    final long currentTimeSeconds = System.currentTimeMillis() / 1000L;
                    final String deviceIdentifier = Installation.id(context);
                    postData.put("device-identifier", deviceIdentifier);
                    final int hashCode = ClientGeneratedToken.value(context);
                    Log.v(TAG, "hashCode=" + hashCode);
                    postData.put("client-generated-token", Integer.toString(hashCode));
                    postData.put("application-version", app.getPackageVersion());
                    postData.put("app-hash", app.getAppHash(deviceIdentifier, currentTimeSeconds));
                    postData.put("device-type", String.format(
                            Locale.US, "%s%s", "Android", Build.VERSION.RELEASE));
                    postData.put("operating-system", "Android");
                    final String clientTypeId = PreferenceManager.getDefaultSharedPreferences(context).
                            getString("client_type_id", "105");
                    postData.put("client-type-id", clientTypeId);
                    // if accountID is empty, just assume null account.
                    postData.put("account-id", (accountId.isEmpty()) ? null : accountId);

                    sb = new StringBuilder();
                    // The body is two CRLF-terminated lines, the encoded key/value fields followed
                    // by a fixed "subscription-token=0" line.
                    sb.append(ClientRequest.toQueryString(postData)).append(CRLF);
                    sb.append("subscription-token=0").append(CRLF);

                    response = sb.toString();
                } else {
                    response = "OK";
                }
            } else {
                // User account not found for the given unitID
                statusCode = HttpURLConnection.HTTP_NOT_FOUND;
                response = "User account ID not found";
            }
        } else {
            statusCode = HttpURLConnection.HTTP_BAD_REQUEST;
            response = "Missing unit-id parameter";
        }
        final String httpResponse = HttpResponseFormatter.formatResponse(statusCode, response);
        return new ByteArrayInputStream(httpResponse.getBytes());
    }

    /**
     * Returns null when the line is not a category line or its value is not an integer; the parse
     * error is logged and not rethrown. Example: "category=7" gives a service for (unitId, 7), and
     * "category=x" gives null.
     */
    private static PndSupportedService toPndSupportedService(final String unitId, final String encodedServiceCategory) {
        PndSupportedService pndSupportedService = null;

        final String category = toCategoryId(encodedServiceCategory);
        if (category != null) {
            try {
                final int categoryId = Integer.valueOf(category);
                pndSupportedService = new PndSupportedService(unitId, categoryId);
            } catch (final Exception e) {
                Log.e(TAG, e.getMessage(), e);
            }
        }

        return pndSupportedService;
    }

    /**
     * A line must split into exactly two tokens on "=" with a key of "category" in any case; the
     * value is trimmed. "Category= 12 " gives "12". "category=1=2" gives three tokens and so null.
     * "category=" gives one token, because split drops trailing empty strings, and so null.
     */
    private static String toCategoryId(final String encodedServiceCategory) {
        String categoryId = null;

        final String[] tokens = encodedServiceCategory.split("=");
        if (tokens.length == 2) {
            if ("category".equalsIgnoreCase(tokens[0])) {
                categoryId = tokens[1].trim();
            }
        }

        return categoryId;
    }

    /**
     * The application singleton, not the request context, is passed to the authentication service.
     */
    private void fireReAuth() {
        final PhoneLinkApp app = PhoneLinkApp.getInstance();
        MobileAppAuthService.forceAuthenticate(app);
    }
}
