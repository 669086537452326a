package com.google.android.gms.gcm;

/** Stand-in for the Google Play services gcm TaskParams (play-services-gcm is not served). */
public class TaskParams {
    private final String mTag;

    public TaskParams(String tag) {
        mTag = tag;
    }

    public String getTag() {
        return mTag;
    }
}
