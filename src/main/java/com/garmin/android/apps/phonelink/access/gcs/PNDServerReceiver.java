/*
 * Holds the action and extra key strings for a PND server change broadcast as public constants,
 * alongside a BroadcastReceiver whose onReceive leaves the intent unhandled.
 */
package com.garmin.android.apps.phonelink.access.gcs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PNDServerReceiver extends BroadcastReceiver {
	public static final String ACTION_KEY_SERVER_CHANGED = "action_pnd_server_changed";
	public static final String EXTRA_KEY_PND_SERVER = "extra_pnd_server";

	@Override
	public void onReceive(Context context, Intent intent) {
	}

}
