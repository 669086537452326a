package com.crashlytics.android.answers;

import android.util.Log;

/**
 * Stand-in for Answers (not in any Maven registry): accepts the app's events and logs them. Nothing
 * is sent anywhere.
 */
public class Answers {
    private static final String TAG = "Answers";
    private static final Answers sInstance = new Answers();

    public static Answers getInstance() {
        return sInstance;
    }

    public void logCustom(CustomEvent event) {
        Log.d(TAG, "Event " + event);
    }
}
