package com.garmin.android.apps.phonelink.util.billing;

import java.util.HashMap;
import java.util.Map;

/**
 * The owned products and product details that {@link IabHelper#queryInventory} found, by SKU.
 */
public class Inventory {
    private final Map<String, SkuDetails> mSkuMap = new HashMap<String, SkuDetails>();
    private final Map<String, Purchase> mPurchaseMap = new HashMap<String, Purchase>();

    /** The purchase of the given SKU, or null when it is not owned. */
    public Purchase getPurchase(String sku) {
        return mPurchaseMap.get(sku);
    }

    /** The listing details of the given SKU, or null when they were not queried. */
    public SkuDetails getSkuDetails(String sku) {
        return mSkuMap.get(sku);
    }

    void addPurchase(Purchase p) {
        mPurchaseMap.put(p.getSku(), p);
    }

    void addSkuDetails(SkuDetails d) {
        mSkuMap.put(d.getSku(), d);
    }

    Iterable<String> getOwnedSkus() {
        return mPurchaseMap.keySet();
    }
}
