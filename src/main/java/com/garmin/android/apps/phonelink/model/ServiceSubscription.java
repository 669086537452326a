/*
 * Mutable bean describing a live service subscription: its catalog data, flags, status, dates,
 * term, cost, store icon and endpoint. It has no logic beyond plain accessors, except that the
 * status and term getters replace a stored null with Unknown, and the cost getter substitutes a
 * placeholder for a blank value. isSubscribed reads the status through that null-repairing getter.
 */
package com.garmin.android.apps.phonelink.model;

/**
 * Holds the attributes of a live service subscription.
 *
 */
public class ServiceSubscription extends LiveServiceBase {

    /**
     * Defaults to UNKNOWN until a category is set.
     */
    protected LiveServiceCategory category = LiveServiceCategory.UNKNOWN;

    protected long premiumServiceId;

    protected String orderId;

    protected boolean backgroundEnabled;

    protected boolean foregroundEnabled;

    protected boolean shownInContentStore;

    /**
     * Starts at Unknown; setStatus may store null, which getStatus repairs on its next read.
     */
    private SubscriptionStatus mStatus = SubscriptionStatus.Unknown;

    private long mStatusDateTime;

    private long mStartDate;

    private long mExpirationDate;

    /**
     * Stored as given; nothing here derives it from the expiration date.
     */
    private long mSubscriptionSecondsRemaining;

    private boolean mRecurringSubscription;

    private long mExpirationIntervalDays;

    private String mSubscriptionCost;

    private SubscriptionTerm mSubscriptionTerm = SubscriptionTerm.Unknown;

    private int mSubscriptionTermLength;

    private String mStoreIconUrl;

    private int mStoreIconVersion;

    private String mURLEndpoint;

    protected String token;

    public long getPremiumServiceId() {
        return premiumServiceId;
    }

    public void setPremiumServiceId(long premiumServiceId) {
        this.premiumServiceId = premiumServiceId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isBackgroundEnabled() {
        return backgroundEnabled;
    }

    public void setBackgroundEnabled(boolean backgroundEnabled) {
        this.backgroundEnabled = backgroundEnabled;
    }

    public boolean isForegroundEnabled() {
        return foregroundEnabled;
    }

    public void setForegroundEnabled(boolean foregroundEnabled) {
        this.foregroundEnabled = foregroundEnabled;
    }

    public boolean isShownInContentStore() {
        return shownInContentStore;
    }

    /**
     * Writes the field that isShownInContentStore reads.
     */
    public void setShowInContentStore(boolean shownInContentStore) {
        this.shownInContentStore = shownInContentStore;
    }

    public LiveServiceCategory getCategory() {
        return category;
    }

    public void setCategory(LiveServiceCategory category) {
        this.category = category;
    }

    /*
	 * Subscription-based data
	 */

    public SubscriptionStatus getStatus() {

        // Replaces a null left by setStatus(null) with Unknown, so callers never see null.
        if (mStatus == null) {
            mStatus = SubscriptionStatus.Unknown;
        }
        return mStatus;
    }

    public void setStatus(SubscriptionStatus status) {

        mStatus = status;
    }

    public boolean isSubscribed() {

        // Only Subscribed counts; Free, Expired, Unknown and a stored null all give false.
        return getStatus() == SubscriptionStatus.Subscribed;
    }

    public long getStatusDateTime() {

        return mStatusDateTime;
    }

    public void setStatusDateTime(long statusDateTime) {

        mStatusDateTime = statusDateTime;
    }

    public long getStartDate() {

        return mStartDate;
    }

    public void setStartDate(long startDate) {

        mStartDate = startDate;
    }

    public long getExpirationDate() {

        return mExpirationDate;
    }

    public void setExpirationDate(long expirationDate) {

        mExpirationDate = expirationDate;
    }

    public long getSubscriptionSecondsRemaining() {

        return mSubscriptionSecondsRemaining;
    }

    public void setSubscriptionSecondsRemaining(long subscriptionSecondsRemaining) {

        mSubscriptionSecondsRemaining = subscriptionSecondsRemaining;
    }

    public boolean isRecurringSubscription() {

        return mRecurringSubscription;
    }

    public void setRecurringSubscription(boolean recurringSubscription) {

        mRecurringSubscription = recurringSubscription;
    }

    public long getExpirationIntervalDays() {

        return mExpirationIntervalDays;
    }

    public void setExpirationIntervalDays(long expirationIntervalDays) {

        mExpirationIntervalDays = expirationIntervalDays;
    }

    public String getSubscriptionCost() {

        // Null, empty or whitespace-only costs become the placeholder "$???", e.g. "  " gives
        // "$???". Other values are returned untrimmed, so " 4.99 " keeps its spaces.
        return (mSubscriptionCost != null && mSubscriptionCost.trim().length() > 0) ? mSubscriptionCost : "$???";
    }

    public void setSubscriptionCost(String subscriptionCost) {

        mSubscriptionCost = subscriptionCost;
    }

    public SubscriptionTerm getSubscriptionTerm() {

        // Same null repair as getStatus, falling back to Unknown.
        if (mSubscriptionTerm == null) {
            mSubscriptionTerm = SubscriptionTerm.Unknown;
        }
        return mSubscriptionTerm;
    }

    public void setSubscriptionTerm(SubscriptionTerm subscriptionTerm) {

        mSubscriptionTerm = subscriptionTerm;
    }

    public int getSubscriptionTermLength() {

        return mSubscriptionTermLength;
    }

    public void setSubscriptionTermLength(int subscriptionTermLength) {

        mSubscriptionTermLength = subscriptionTermLength;
    }

    public String getStoreIconUrl() {

        return mStoreIconUrl;
    }

    public void setStoreIconUrl(String storeIconUrl) {

        mStoreIconUrl = storeIconUrl;
    }

    public int getStoreIconVersion() {

        return mStoreIconVersion;
    }

    public void setStoreIconVersion(int storeIconVersion) {

        mStoreIconVersion = storeIconVersion;
    }

    /**
     * Sets the endpoint that getURLEndpoint returns.
     */
    public void setURLEndpoit(String urlEndpoint) {

        mURLEndpoint = urlEndpoint;
    }

    public String getURLEndpoint() {

        return mURLEndpoint;
    }
}
