package com.google.android.gms.gcm;

/**
 * Stand-in for the Google Play services gcm PeriodicTask (play-services-gcm is not served): a task
 * run again every period seconds.
 */
public class PeriodicTask extends Task {
    final long mPeriodSeconds;

    PeriodicTask(Builder builder) {
        super(builder.mTag, builder.mServiceName, builder.mUpdateCurrent, builder.mPersisted,
                builder.mRequiredNetwork);
        if (builder.mPeriodSeconds <= 0) {
            throw new IllegalArgumentException("period must be positive");
        }
        mPeriodSeconds = builder.mPeriodSeconds;
    }

    public static class Builder {
        private String mTag;
        private String mServiceName;
        private boolean mUpdateCurrent;
        private boolean mPersisted;
        private int mRequiredNetwork = NETWORK_STATE_CONNECTED;
        private long mPeriodSeconds = -1;

        public Builder setService(Class<? extends GcmTaskService> service) {
            mServiceName = service.getName();
            return this;
        }

        public Builder setTag(String tag) {
            mTag = tag;
            return this;
        }

        public Builder setUpdateCurrent(boolean updateCurrent) {
            mUpdateCurrent = updateCurrent;
            return this;
        }

        public Builder setPersisted(boolean persisted) {
            mPersisted = persisted;
            return this;
        }

        public Builder setRequiredNetwork(int requiredNetwork) {
            mRequiredNetwork = requiredNetwork;
            return this;
        }

        public Builder setPeriod(long periodSeconds) {
            mPeriodSeconds = periodSeconds;
            return this;
        }

        public PeriodicTask build() {
            return new PeriodicTask(this);
        }
    }
}
