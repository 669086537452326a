package com.baidu.mapapi;

import android.content.Context;

/**
 * Stand-in for the Baidu map SDK's SDKInitializer (the SDK is not in any Maven registry). The
 * stand-in map needs no key check or native engine, so initializing only checks its argument.
 */
public class SDKInitializer {
    public static void initialize(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context can not be null");
        }
    }
}
