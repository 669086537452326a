/*
 * Base for the status entries above. It holds the context, a message and an icon resource fixed at
 * construction, and an untyped data slot. Subclasses read the data slot to personalise getMessage,
 * and each subclass decides what a click does.
 */
package com.garmin.android.apps.phonelink.model.notif;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

public abstract class NotificationState {

    /**
     * Protected so subclasses can resolve strings and preferences with the same context that built
     * the state.
     */
    protected Context context;
    private final String mMessage;
    private final int mIconId;
    /**
     * Optional payload set after construction. The subclasses shown read a BluetoothDevice by its
     * name and any other object by toString().
     */
    private Object mData;

    public NotificationState(Context context, String message, int iconId) {
        this.context = context;
        mMessage = message;
        mIconId = iconId;
    }

    public String getMessage() {
        return mMessage;
    }

    public int getIconId() {
        return mIconId;
    }

    public abstract void onClick(AppCompatActivity activity);

    public Object getData() {
        return mData;
    }

    public void setData(Object mData) {
        this.mData = mData;
    }
}
