/*
 * Schedules a persisted periodic GCM task that re-runs authentication with the location stored at
 * scheduling time. Each run asks GCM to reschedule whenever authentication returns false.
 */
package com.garmin.android.apps.phonelink.bussiness.auth;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.PeriodicTask;
import com.google.android.gms.gcm.Task;
import com.google.android.gms.gcm.TaskParams;

public class MobileAppAuthGcmTaskService extends GcmTaskService {
    private static final String TAG = MobileAppAuthGcmTaskService.class.getSimpleName();
    /**
     * PeriodicTask.setPeriod takes seconds, so 2073600 s is 24 days between runs.
     */
    private static final long DAY_ALARM_INTERVAL = 2073600L;
    private static final String TAG_DAILY_AUTH = "daily_auth";
    /**
     * Shared between scheduleDailyAuth and onRunTask. A static lives only in process memory, so a
     * persisted task that runs in a new process sees null here.
     */
    private static Location mLocation = null;

    public static void scheduleDailyAuth(Context context, Location location) {
        Log.v(TAG, "scheduleDailyAuth()");
        mLocation = location;
        // setUpdateCurrent(true) makes repeated scheduling under the same tag replace the existing
        // task instead of adding another one.
        PeriodicTask task = new PeriodicTask.Builder()
                .setService(MobileAppAuthGcmTaskService.class)
                .setPersisted(true)
                .setUpdateCurrent(true)
                .setPeriod(DAY_ALARM_INTERVAL)
                .setRequiredNetwork(Task.NETWORK_STATE_CONNECTED)
                .setTag(TAG_DAILY_AUTH)
                .build();
        GcmNetworkManager.getInstance(context).schedule(task);
    }

    @Override
    public int onRunTask(TaskParams taskParams) {
        Log.v(TAG, "Mobile App Auth Gcm Task is activate with taskParams tag: " + taskParams.getTag());
        boolean success;
        // Passing false means only the distance check decides whether authentication actually
        // runs.
        success = AuthenticationHelper.performAuthentication(MobileAppAuthGcmTaskService.this, false, mLocation);
        // A run that was skipped by the distance check also returns false, so it gets
        // RESULT_RESCHEDULE as well.
        return !success ? GcmNetworkManager.RESULT_RESCHEDULE : GcmNetworkManager.RESULT_SUCCESS;
    }
}
