package com.garmin.android.obn.client.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Handler which can be canceled, ie: a cancelled Handler will not process any more messages.
 *
  * @hide
 */
public class CancelableHandler extends Handler {

    /**
     * Starts true. After cancel() there is no way to turn it back on.
     */
    private final AtomicBoolean mIsRunning = new AtomicBoolean(true);

    public CancelableHandler() {
        super();
    }

    public CancelableHandler(Callback pCallback) {
        super(pCallback);
    }

    public CancelableHandler(Looper pLooper) {
        super(pLooper);
    }

    public CancelableHandler(Looper pLooper, Callback pCallback) {
        super(pLooper, pCallback);
    }

    /**
     * Cancels the handler, no more messages can be processed.
     */
    public void cancel() {
        mIsRunning.set(false);
    };

    @Override
    public void handleMessage(Message pMsg) {
        if (mIsRunning.get()) {
            super.handleMessage(pMsg);
        }
    }

    @Override
    public void dispatchMessage(Message pMsg) {
        // Checking here also drops posted Runnables and Callback messages, which dispatchMessage
        // delivers without calling handleMessage. Cancelled messages stay queued and are discarded
        // when they are delivered.
        if (mIsRunning.get()) {
            super.dispatchMessage(pMsg);
        }
    }
}
