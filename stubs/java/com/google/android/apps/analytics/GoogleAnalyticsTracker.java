package com.google.android.apps.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the old Google Analytics tracker library (not in any Maven registry): accepts page
 * views, events and custom variables while a session is started and queues them; dispatch() empties
 * the queue. Nothing is sent anywhere.
 */
public class GoogleAnalyticsTracker {
    private static final String TAG = "GoogleAnalyticsTracker";
    private static final int MAX_CUSTOM_VARIABLES = 5;
    private static final int SCOPE_PAGE = 3;

    private static GoogleAnalyticsTracker sInstance;

    private final List<String> mQueue = new ArrayList<>();
    private final String[] mCustomVariables = new String[MAX_CUSTOM_VARIABLES];
    private String mAccountId;
    private boolean mDebug;

    public static synchronized GoogleAnalyticsTracker getInstance() {
        if (sInstance == null) {
            sInstance = new GoogleAnalyticsTracker();
        }
        return sInstance;
    }

    public synchronized void start(String accountId, int dispatchPeriod, Context context) {
        mAccountId = accountId;
    }

    public synchronized void stop() {
        mAccountId = null;
    }

    public synchronized void trackPageView(String pageUrl) {
        queue("pageview " + pageUrl);
    }

    public synchronized void trackEvent(String category, String action, String label, int value) {
        queue("event " + category + "/" + action + "/" + label + "=" + value);
    }

    public boolean setCustomVar(int index, String name, String value) {
        return setCustomVar(index, name, value, SCOPE_PAGE);
    }

    /** Slots 1 to 5 take a variable; any other index is refused. */
    public synchronized boolean setCustomVar(int index, String name, String value, int scope) {
        if (index < 1 || index > MAX_CUSTOM_VARIABLES) {
            return false;
        }
        mCustomVariables[index - 1] = name + "=" + value + " (scope " + scope + ")";
        return true;
    }

    public synchronized boolean dispatch() {
        if (mDebug) {
            Log.d(TAG, "Dropping " + mQueue.size() + " hits: the stand-in sends nothing");
        }
        mQueue.clear();
        return true;
    }

    public synchronized void setDebug(boolean debug) {
        mDebug = debug;
    }

    /** The stand-in never sends hits, so it is always a dry run. */
    public void setDryRun(boolean dryRun) {
    }

    private void queue(String hit) {
        if (mAccountId == null) {
            return;
        }
        mQueue.add(hit);
        if (mDebug) {
            Log.d(TAG, mAccountId + ": " + hit);
        }
    }
}
