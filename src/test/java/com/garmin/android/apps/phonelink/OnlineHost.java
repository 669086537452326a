package com.garmin.android.apps.phonelink;

import android.content.Context;
import android.preference.PreferenceManager;
import com.garmin.android.apps.phonelink.util.AppConstants;
import com.garmin.android.lib.authtokens.accounts.TwitterOAuth;
import com.garmin.android.obn.client.settings.SettingsConstants;
import java.io.IOException;
import standin.online.OnlineServer;

/**
 * Points the app at the online-server stand-in (stubs/java/standin/online): starts one server for
 * the process and sets the app's server settings to it, gcs.server (protobuf queries),
 * obn_server (CLD queries), foursquare.server (FoursquareHelper.PREF_FOURSQUARE_SERVER, also the
 * Foursquare sign-in) and twitter.server (TwitterOAuth.PREF_TWITTER_SERVER).
 * The server's threads are daemons; it stays up until the process ends.
 */
public final class OnlineHost {
    private static OnlineServer sServer;

    private OnlineHost() {
    }

    public static synchronized OnlineServer start(Context context) throws IOException {
        if (sServer == null) {
            sServer = OnlineServer.start();
        }
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(AppConstants.PREF_GCS_SERVER, sServer.getGcsUrl())
                .putString(SettingsConstants.OBN_SERVER, sServer.getGcsUrl())
                .putString("foursquare.server", sServer.getFoursquareUrl())
                .putString(TwitterOAuth.PREF_TWITTER_SERVER, sServer.getTwitterUrl())
                .commit();
        return sServer;
    }
}
