package com.garmin.android.apps.phonelink.util;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Two-level map: each primary key owns its own HashMap of secondary keys to values, so one K1 can
 * hold many K2/V pairs.
 */
public class DoubleKeyMap<K1, K2, V> {

    private HashMap<K1, HashMap<K2, V>> mInnerHashMap = new HashMap<K1, HashMap<K2, V>>();

    /**
     * Put an object in the HashMap with two keys. between 2 keys, there is one-to-many relationship,
     * meaning for a unique K1, there could be multiple K2 and V
     *
     * @param key1 primary key
     * @param key2 secondary key
     * @param obj  object
     */
    public void put(K1 key1, K2 key2, V obj) {
        // Creates the inner map the first time a primary key is seen. A later put with the same
        // key pair replaces the earlier value.
        if (mInnerHashMap.get(key1) == null) {
            mInnerHashMap.put(key1, new HashMap<K2, V>());
            mInnerHashMap.get(key1).put(key2, obj);
        } else {
            mInnerHashMap.get(key1).put(key2, obj);
        }
    }

    /**
     * return an arraylist holding one object for each primary key
     *
     * @return ArrayList<V>
     */
    public ArrayList<V> toList() {
        ArrayList<V> list = new ArrayList<V>();
        for (K1 key : mInnerHashMap.keySet()) {
            // Inner maps are only created with an entry and never emptied here, so next() always
            // finds a key. Which value is picked for each primary key follows HashMap order, which
            // is unspecified.
            K2 innerKey = mInnerHashMap.get(key).keySet().iterator().next();
            list.add(mInnerHashMap.get(key).get(innerKey));
        }
        return list;
    }
}
