package com.google.android.gms.gcm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

/**
 * Stand-in for the Google Play services GcmNetworkManager (play-services-gcm is not served). It
 * schedules a periodic task with the platform AlarmManager: every period the task's service is
 * started with GcmTaskService.SERVICE_ACTION_EXECUTE_TASK and the task's tag, and the stand-in
 * GcmTaskService runs onRunTask. A task with the tag of a scheduled one replaces it only when built
 * with setUpdateCurrent(true). Alarms do not outlive a reboot, whatever setPersisted says.
 */
public class GcmNetworkManager {
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_RESCHEDULE = 1;
    public static final int RESULT_FAILURE = 2;

    private static GcmNetworkManager sInstance;

    private final Context mContext;

    private GcmNetworkManager(Context context) {
        mContext = context;
    }

    public static synchronized GcmNetworkManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new GcmNetworkManager(context.getApplicationContext());
        }
        return sInstance;
    }

    public synchronized void schedule(Task task) {
        if (!(task instanceof PeriodicTask)) {
            throw new IllegalArgumentException("only periodic tasks are supported");
        }
        Intent intent = new Intent(GcmTaskService.SERVICE_ACTION_EXECUTE_TASK)
                .setComponent(new ComponentName(mContext, task.mServiceName))
                .putExtra(GcmTaskService.EXTRA_TAG, task.mTag)
                .putExtra(GcmTaskService.EXTRA_REQUIRED_NETWORK, task.mRequiredNetwork);
        int requestCode = task.mTag.hashCode();
        if (!task.mUpdateCurrent && PendingIntent.getService(mContext, requestCode, intent,
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE) != null) {
            return;
        }
        PendingIntent operation = PendingIntent.getService(mContext, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        long periodMillis = ((PeriodicTask) task).mPeriodSeconds * 1000L;
        AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + periodMillis, periodMillis, operation);
    }
}
