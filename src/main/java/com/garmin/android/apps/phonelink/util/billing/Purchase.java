/*
 * The constructor parses the JSON once into fields, and the getters return them unchanged. The
 * fields have package access, so other classes in this package can set them too.
 */
package com.garmin.android.apps.phonelink.util.billing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An owned in-app product, parsed from the purchase JSON Play returns, with that JSON and its
 * signature kept as received.
 */
public class Purchase {
    String orderId;
    String sku;
    long purchaseTime;
    String developerPayload;
    String originalJson;
    String signature;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        // A text that is not a JSON object throws JSONException here, so no Purchase is made from
        // it.
        JSONObject o = new JSONObject(originalJson);
        // A missing key gives an empty string, or 0 for purchaseTime, rather than null or an
        // exception.
        orderId = o.optString("orderId");
        sku = o.optString("productId");
        purchaseTime = o.optLong("purchaseTime");
        developerPayload = o.optString("developerPayload");
        this.signature = signature;
    }

    public String getOrderId() { return orderId; }
    public String getSku() { return sku; }
    public long getPurchaseTime() { return purchaseTime; }
    public String getDeveloperPayload() { return developerPayload; }
    public String getOriginalJson() { return originalJson; }
    public String getSignature() { return signature; }
}
