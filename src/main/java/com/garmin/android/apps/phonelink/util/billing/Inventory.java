package com.garmin.android.apps.phonelink.util.billing;

import java.util.HashMap;
import java.util.Map;

/**
 * The owned products that {@link IabHelper#queryInventory} found, by SKU.
 */
public class Inventory {
    private final Map<String, Purchase> mPurchaseMap = new HashMap<String, Purchase>();

    /** The purchase of the given SKU, or null when it is not owned. */
    public Purchase getPurchase(String sku) {
        return mPurchaseMap.get(sku);
    }

    void addPurchase(Purchase p) {
        mPurchaseMap.put(p.getSku(), p);
    }
}
