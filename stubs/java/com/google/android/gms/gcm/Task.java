package com.google.android.gms.gcm;

/**
 * Stand-in for the Google Play services gcm Task (play-services-gcm is not served): a job for a
 * GcmTaskService, named by its tag.
 */
public abstract class Task {
    public static final int NETWORK_STATE_CONNECTED = 0;
    public static final int NETWORK_STATE_ANY = 2;

    final String mTag;
    final String mServiceName;
    final boolean mUpdateCurrent;
    final boolean mPersisted;
    final int mRequiredNetwork;

    Task(String tag, String serviceName, boolean updateCurrent, boolean persisted, int requiredNetwork) {
        if (tag == null || serviceName == null) {
            throw new IllegalArgumentException("a task needs a tag and a service");
        }
        mTag = tag;
        mServiceName = serviceName;
        mUpdateCurrent = updateCurrent;
        mPersisted = persisted;
        mRequiredNetwork = requiredNetwork;
    }
}
