package com.garmin.android.obn.client.mpm.opengl;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.preference.PreferenceManager;

import com.garmin.android.obn.client.service.cache.MapCacheService;
import com.garmin.android.obn.client.service.cache.MapTileCacheImpl;

/**
 * Client of the map tile cache service. It binds MapCacheService while a map is shown, so
 * downloaded tiles are kept on disk between maps, and reads and writes tiles through it. Until the
 * service is connected every tile is a miss.
 */
public class MapTileCache implements ServiceConnection {

	private final Context mAppContext;

	private volatile MapTileCacheImpl mCache;

	public MapTileCache(Context context) {
		mAppContext = context.getApplicationContext();
		Intent intent = new Intent(context, MapCacheService.class);
		intent.setAction(MapCacheService.ACTION_MAP_TILE_CACHE);
		context.bindService(intent, this, Context.BIND_AUTO_CREATE);
	}

	/**
	 * Releases the service bound by the constructor; activity must be the context given there.
	 */
	public void unbind(Activity activity) {
		mCache = null;
		activity.unbindService(this);
	}

	/**
	 * @return the cached tile of the current map version, or null
	 */
	public MapTileResult getMapTile(int x, int y, int z) {
		final MapTileCacheImpl cache = mCache;
		byte[] map = (cache == null) ? null : cache.getMapTile(x, y, z);
		if (map == null) {
			return null;
		}
		// The cache answers only tiles of the version stored in this preference.
		String version = PreferenceManager.getDefaultSharedPreferences(mAppContext).getString("map_version", null);
		return new MapTileResult(map, version);
	}

	/**
	 * @return true if the tile was stored
	 */
	public boolean putMapTile(int x, int y, int z, byte[] data, String mapVersion) {
		final MapTileCacheImpl cache = mCache;
		return cache != null && cache.putMapTile(x, y, z, data, mapVersion);
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		mCache = (MapTileCacheImpl) service;
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		mCache = null;
	}
}
