/*
 * Single shared instance that tracks whether the app is in the background. Each activity pause
 * schedules a message that sets the flag after 15 seconds, and a resume cancels it. The flag
 * starts true.
 */
package com.garmin.android.obn.client;

import android.os.Handler;
import android.os.Message;

public final class AppBackgroundHelper implements Handler.Callback {
    private static final int MESSAGE_APP_IN_BACKGROUND = 40843;

    private static final long APP_IN_BACKGROUND_DELAY = 15*1000;

    private static final AppBackgroundHelper INSTANCE = new AppBackgroundHelper();

    private final Handler mHandler = new Handler(this);

    private boolean mAppInBackground = true;

    public static AppBackgroundHelper instance() {
        return INSTANCE;
    }

    private AppBackgroundHelper() {
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MESSAGE_APP_IN_BACKGROUND: {
                mAppInBackground = true;
                return true;
            }
        }

        return false;
    }

    public void onActivityResume() {
        // Example: pause at 0 s and resume at 10 s finds the flag false, so the pending message is
        // removed. Resuming at 20 s finds it true because the message already ran, so the flag is
        // simply cleared.
        if (mAppInBackground) {
            mAppInBackground = false;
        } else {
            mHandler.removeMessages(MESSAGE_APP_IN_BACKGROUND);
        }
    }

    public void onActivityPause() {
        mHandler.sendEmptyMessageDelayed(MESSAGE_APP_IN_BACKGROUND, APP_IN_BACKGROUND_DELAY);
    }
}
