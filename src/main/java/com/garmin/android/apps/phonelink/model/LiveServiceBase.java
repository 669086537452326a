/*
 * Plain mutable model for a live service: id, product id, subscription type, title, list image URL
 * and description, plus an ordered list of screenshot URLs. The fields are protected, so
 * subclasses can reach them directly. The screenshot mutators return this, so calls can be
 * chained.
 */
package com.garmin.android.apps.phonelink.model;

import java.util.ArrayList;

/**
 * Base model for a live service, including its screenshots.
 */
public class LiveServiceBase {

    // ======================
    //   ATTRIBUTES: Common
    // ======================

    protected long serviceId;
    public long getId() {
        return this.serviceId;
    }
    public void setId(final long id) {
        this.serviceId = id;
    }

    protected String productId;
    public String getProductId() {
        return this.productId;
    }
    public void setProductId(final String productId) {
        this.productId = productId;
    }

    /**
     * Starts as Unknown. setSubscriptionType can still store null, but the getter turns it back
     * into Unknown on the next read.
     */
    protected ServiceSubscriptionType subscriptionType = ServiceSubscriptionType.Unknown;
    public ServiceSubscriptionType getSubscriptionType() {

        // Fall back to Unknown rather than returning null
        if (this.subscriptionType == null) {
            this.subscriptionType = ServiceSubscriptionType.Unknown;
        }

        return this.subscriptionType;
    }
    public void setSubscriptionType(final ServiceSubscriptionType type) {
        this.subscriptionType = type;
    }

    protected String title;
    public String getTitle() {
        return this.title;
    }
    public void setTitle(final String title) {
        this.title = title;
    }

    protected String listImageUrl;
    public String getListImageUrl() {
        return this.listImageUrl;
    }
    public void setListImageUrl(final String url) {
        this.listImageUrl = url;
    }

    protected String description;
    public String getDescription() {
        return this.description;
    }
    public void setDescription(final String description) {
        this.description = description;
    }


    // =================================
    //   ATTRIBUTES: Screenshot Details
    // =================================

    protected final ArrayList<String> screenshotImageUrls = new ArrayList<>();
    /**
     * Returns the internal list, so edits by the caller change this object.
     */
    public ArrayList<String> getScreenshotImageUrls() {
        return this.screenshotImageUrls;
    }
    /**
     * Duplicates and nulls are appended as given, and the list keeps the order of the calls.
     */
    public LiveServiceBase addScreenshotImageUrl(final String url) {
        this.screenshotImageUrls.add(url);
        return this;
    }

    /**
     * Replaces rather than merges: the list is cleared first, then each URL is appended in the
     * iterable's order. An empty iterable leaves the list empty.
     */
    public LiveServiceBase copyScreenshotUrlsFrom(final Iterable<String> screenshotUrls) {

        this.screenshotImageUrls.clear();

        for (final String url : screenshotUrls)
            addScreenshotImageUrl(url);

        return this;
    }
}
