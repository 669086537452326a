package com.garmin.android.connectiq;

/** Stand-in for the watch SDK's IQApp (the SDK is not fetched): a watch app, by its id. */
public class IQApp {
    public enum IQAppStatus {
        /** An app the phone side named itself; its state on a watch is not known. */
        UNKNOWN,
        INSTALLED
    }

    private final String mApplicationId;
    private final IQAppStatus mStatus;

    public IQApp(String applicationId) {
        this(applicationId, IQAppStatus.UNKNOWN);
    }

    IQApp(String applicationId, IQAppStatus status) {
        mApplicationId = applicationId;
        mStatus = status;
    }

    public String getApplicationId() {
        return mApplicationId;
    }

    public IQAppStatus getStatus() {
        return mStatus;
    }
}
