/*
 * Android service that creates one tile cache object when it starts and returns it as the binder
 * only for bind intents whose action is ACTION_MAP_TILE_CACHE; any other action gets null.
 */
package com.garmin.android.obn.client.service.cache;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The main service for the Map Tile Backend.
 */
public class MapCacheService extends Service {
    public static final String ACTION_MAP_TILE_CACHE = "MapTileCache";

    private MapTileCacheImpl mMapTileCache;

    @Override
    public void onCreate() {
        super.onCreate();
        mMapTileCache = new MapTileCacheImpl(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (ACTION_MAP_TILE_CACHE.equals(intent.getAction()))
            return mMapTileCache;

        return null;
    }
}
