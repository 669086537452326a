/*
 * Subscription record with chained setters and checks of its expiration time against the system
 * clock in milliseconds.
 */
package com.garmin.android.apps.phonelink.model;

/**
 * This class represents a subscription
 */
public class Subscription {

    private long mId;

    private String mProductId;

    private long mExpirationDate;

    public long getId() {
        return mId;
    }

    public Subscription setId(long id) {
        mId = id;
        return this;
    }

    public String getProductId() {
        return mProductId;
    }

    public Subscription setProductId(String productId) {
        mProductId = productId;
        return this;
    }

    public long getExpirationDate() {
        return mExpirationDate;
    }

    public Subscription setExpirationDate(long expirationDate) {
        mExpirationDate = expirationDate;
        return this;
    }

    /**
     * Expired subscriptions count as expiring. Otherwise the remaining time must be at most
     * duration, in the same units as the clock. Example: expiry 5000 ms ahead with duration 10000
     * gives true.
     */
    public boolean expiresWithin(long duration) {
        return isExpired() || Math.abs(mExpirationDate - System.currentTimeMillis()) <= duration;
    }

    public boolean isExpired() {
        // An expiration time equal to now already counts as expired.
        return mExpirationDate <= System.currentTimeMillis();
    }

}
