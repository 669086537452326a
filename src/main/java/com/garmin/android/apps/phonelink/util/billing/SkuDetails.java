package com.garmin.android.apps.phonelink.util.billing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents an in-app product's listing details, parsed from a JSON description.
 * Each SkuDetails object is identified by its unique product ID (SKU number).
 */

public class SkuDetails {
    String itemType;
    String sku;
    String type;
    String price;
    String title;
    String description;
    String json;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        // Without an explicit item type the product is treated as "inapp".
        this("inapp", jsonSkuDetails);
    }

    public SkuDetails(String itemType, String jsonSkuDetails) throws JSONException {
        this.itemType = itemType;
        json = jsonSkuDetails;
        // Malformed JSON throws JSONException here, but missing keys do not, since optString gives
        // an empty string for absent fields.
        JSONObject o = new JSONObject(json);
        sku = o.optString("productId");
        type = o.optString("type");
        price = o.optString("price");
        title = o.optString("title");
        description = o.optString("description");
    }

    /** Returns the product ID (or SKU) for this product. */
    public String getSku() { return sku; }

    /** Returns the type of this product. */
    public String getType() { return type; }

    /** Returns the price to buy for this product (currency symbol included). */
    public String getPrice() { return price; }

    /** Returns the listings title of this product. */
    public String getTitle() { return title; }

    /** Returns the description of this product. */
    public String getDescription() { return description; }

    @Override
    public String toString() {
        // Prints the raw JSON as it was passed in, not the parsed fields.
        return "SkuDetails:" + json;
    }
}
