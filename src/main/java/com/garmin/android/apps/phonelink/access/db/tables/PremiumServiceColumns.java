/*
 * Names the columns of the PremiumService table as string constants, alongside _ID from
 * BaseColumns. ALL lists _ID first and then the others in an order that differs from their
 * declarations, so any code that reads columns by position must follow ALL.
 */
package com.garmin.android.apps.phonelink.access.db.tables;

import android.provider.BaseColumns;

/**
 * Constant definitions for PremiumService DB table columns
 */
public interface PremiumServiceColumns extends BaseColumns {
    String PRODUCT_ID = "productId";
    String TITLE = "productTitle";
    String LIST_IMAGE_URL = "listImageUrl";
    String PRICE = "price";
    String DESCRIPTION = "description";
    String SUB_TYPE = "subscriptionType";
    String CAT_IDS = "categoryIds";
    String MIN_VERSION = "minVersion";
    String SUPPORTED_COUNTRIES = "supportedCountries";
    String SS_URLS = "screenshotUrls";
    String AVAILABLE_IN_COUNTRY="availableInCountry";

    String[] ALL = {_ID, CAT_IDS, PRODUCT_ID, TITLE, LIST_IMAGE_URL, MIN_VERSION, PRICE, DESCRIPTION, SUB_TYPE, SUPPORTED_COUNTRIES, SS_URLS, AVAILABLE_IN_COUNTRY};
}
