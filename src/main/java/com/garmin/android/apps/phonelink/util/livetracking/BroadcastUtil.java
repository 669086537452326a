/*
 * Sends an Intent for a given action in one of three ways: in-process through
 * LocalBroadcastManager, system-wide guarded by a receive permission, or both. Each variant builds
 * the Intent the same way, copies the optional extras, and logs under the caller's tag, or under
 * the class tag when none is given. A null context or an empty action makes every method a silent
 * no-op.
 */
package com.garmin.android.apps.phonelink.util.livetracking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;

public class BroadcastUtil {

    private static final String TAG = "GDI#" + BroadcastUtil.class.getSimpleName();

    /**
     * Receivers of global broadcasts must hold this permission, and getBroadcastPermission
     * supplies it for every global send.
     */
    private static String broadcastPermission = "com.garmin.android.apps.connectmobile.permission.RECEIVE_BROADCASTS";

    /**
     * Convenience overload that sends the action with no extras.
     */
    public static void broadcastLocal(final String action, final String classname, final Context context) {
        broadcastLocal(action, null, classname, context);
    }

    public static void broadcastLocal(final String action, final Bundle extras, final String classname,
            final Context context) {
        // Skips the send instead of throwing when the context is null or the action is null or
        // empty.
        if (context != null && !TextUtils.isEmpty(action)) {
            final Intent intent = new Intent(action);
            if (extras != null) {
                intent.putExtras(extras);
            }
            // classname only chooses the log tag and has no effect on the broadcast itself.
            Log.d((TextUtils.isEmpty(classname)) ? TAG : classname, "Local broadcasting " + intent.getAction() + " "
                    + intent.getExtras());
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    public static void broadcastGlobal(final String action, final String classname, final Context context) {
        broadcastGlobal(action, null, classname, context);
    }

    public static void broadcastGlobal(final String action, final Bundle extras, final String classname,
            final Context context) {
        if (context != null && !TextUtils.isEmpty(action)) {
            final Intent intent = new Intent(action);
            if (extras != null) {
                intent.putExtras(extras);
            }
            Log.d((TextUtils.isEmpty(classname)) ? TAG : classname, "Global broadcasting " + intent.getAction() + " "
                    + intent.getExtras());
            // Other apps receive this only if they hold the permission returned by
            // getBroadcastPermission.
            context.sendBroadcast(intent, getBroadcastPermission());
        }
    }

    public static void broadcastBothLocalAndGlobal(final String action, final Bundle extras, final String classname,
            final Context context) {
        if (context != null && !TextUtils.isEmpty(action)) {
            final Intent intent = new Intent(action);
            if (extras != null) {
                intent.putExtras(extras);
            }
            Log.d((TextUtils.isEmpty(classname)) ? TAG : classname, "Local & global broadcasting " + intent.getAction()
                    + " " + intent.getExtras());
            // The same Intent instance goes first to in-process receivers and then system-wide.
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            context.sendBroadcast(intent, getBroadcastPermission());
        }
    }

    public static String getBroadcastPermission() {
        return broadcastPermission;
    }
}
