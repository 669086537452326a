/*
 * Declares the column names of the ServiceSubscription table together with an ALL array used as
 * the full column list. _ID comes from BaseColumns, and several names (productTitle, description,
 * listImageUrl, screenshotUrls, productId, subscriptionType) are the same strings that
 * PremiumServiceTable writes.
 */
package com.garmin.android.apps.phonelink.access.db.tables;

import android.provider.BaseColumns;

public interface ServiceSubscriptionColumns extends BaseColumns
{
    // _id field 
    String PS_ID = "premiumServiceId";
    /**
     * PremiumServiceTable.deleteNonSubscribed compares this column with its categoryIds column.
     */
    String CAT_ID = "category";
    
    String PRODUCT_ID = "productId";
    
    String BACKGROUND_ENABLED = "backgroundEnabled"; 
    String FOREGROUND_ENABLED = "foregroundEnabled"; 
    String SHOW_IN_STORE = "showInContentStore";
    
    String SUBSCRIPTION_TYPE = "subscriptionType";
    /**
     * Compared with SubscriptionStatus ordinals, as in deleteNonSubscribed.
     */
    String STATUS = "status";
    String START_DATE = "startDate";
    String EXPIRATION_DATE = "expirationDate";
    String SUB_SECONDS_REMAINING = "subscriptionSecondsRemaining";

    String SUB_RECURRING = "recurringSubscription";
    String SUB_COST = "subscriptionCost";
    String SUB_TERM = "subscriptionTerm";
    String SUB_TERM_LENGTH = "subscriptionTermLength";
    
    String STORE_ICON_URL = "storeIconUrl";
    String STORE_ICON_VERSION = "storeIconVersion";
    
    String SUB_TOKEN = "subscriptionToken";
    String SUB_ORDER_ID = "orderId";
    
    String TITLE = "productTitle";
    String DESC = "description";
    String LIST_IMAGE_URL = "listImageUrl";
    String SS_URLS = "screenshotUrls";
    String ENDPOINT_URL = "endpointUrl";
    
    /**
     * Position in this array becomes the cursor column index when it is used as the projection, so
     * inserting or moving an entry shifts every later index; the trailing comma adds no element.
     */
    String[] ALL = {
        _ID,
        
        PS_ID,
        CAT_ID,
        
        PRODUCT_ID,

        BACKGROUND_ENABLED,
        FOREGROUND_ENABLED,
        SHOW_IN_STORE,
        
        SUBSCRIPTION_TYPE, 
        STATUS,
        START_DATE,
        EXPIRATION_DATE,
        SUB_SECONDS_REMAINING,

        SUB_RECURRING,
        SUB_COST,
        SUB_TERM,
        SUB_TERM_LENGTH,
        
        STORE_ICON_URL,
        STORE_ICON_VERSION,
        
        SUB_TOKEN,
        SUB_ORDER_ID,
        
        TITLE,
        DESC,
        LIST_IMAGE_URL,
        SS_URLS,
        ENDPOINT_URL,
        
    };
}
