/*
 * Holds map UI switches such as compass, gestures and zoom controls, and forwards each change to
 * whichever map view was passed in. For a Google view, every change is queued through getMapAsync
 * and applied once the map is ready. A Baidu view is changed at once through its map's UiSettings,
 * and a Here view is stored but never changed. Getters read the live Google settings once the
 * constructor's callback has delivered the map; otherwise they use a Baidu value where one is
 * read, and otherwise the recorded field.
 */
package com.garmin.android.apps.phonelink.map;

import android.util.Log;

import com.garmin.android.obn.client.mpm.opengl.OpenGlMapView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;

public class GCMUiSettings {
	/**
	 * Log tag for the debug message written whenever a getter finds no delivered Google map, which
	 * includes every Baidu or Here view.
	 */
	private final String TAG = GCMUiSettings.class.getSimpleName();
	OpenGlMapView hereMapView;
	private MapView mGoogleMapView;
	private com.baidu.mapapi.map.MapView mBaiduMapView;
	private GoogleMap mGoogleMap;
	/**
	 * Values the getters report when no live setting is read; each setter overwrites its own
	 * field, and setAllGesturesEnabled overwrites the four gesture fields.
	 */
	private boolean mIsZoomControlsEnabled = true;
	private boolean mIsCompassEnabled = true;
	private boolean mIsMyLocationButtonEnabled = true;
	private boolean mIsIndoorLevelPickerEnabled = false;
	private boolean mIsScrollGesturesEnabled = true;
	private boolean mIsZoomGesturesEnabled = true;
	private boolean mIsTiltGesturesEnabled = true;
	private boolean mIsRotateGesturesEnabled = true;
	private boolean mIsMapToolbarEnabled = true;
	
	/**
	 * Picks the backend by the proxy's runtime type; any other IMap, or null, leaves all three
	 * views null, so setters only record fields and getters return them. For Google, the callback
	 * fills mGoogleMap, which switches the getters from recorded fields to the live settings.
	 */
	public GCMUiSettings(IMap mapView) {
		if (mapView instanceof GoogleMapViewProxy) {
			mGoogleMapView = ((GoogleMapViewProxy)mapView).mapView;
			if (mGoogleMapView != null) {
				mGoogleMapView.getMapAsync(new OnMapReadyCallback() {
					@Override
					public void onMapReady(GoogleMap googleMap) {
						mGoogleMap = googleMap;
						mGoogleMap.getUiSettings().isTiltGesturesEnabled();
					}
				});
			}
		} else if (mapView instanceof BaiduMapViewProxy) {
			mBaiduMapView = ((BaiduMapViewProxy)mapView).mapView;
		} else if (mapView instanceof HereMapViewProxy) {
			hereMapView = ((HereMapViewProxy)mapView).mapView;
		}
	}

	/**
	 * The callback captures this call's value, so even if it runs later it applies exactly what
	 * was passed here. Only a Google view is updated.
	 */
	public void setZoomControlsEnabled(final boolean enabled) {
		mIsZoomControlsEnabled = enabled;
		if (mGoogleMapView != null) {
			mGoogleMapView.getMapAsync(new OnMapReadyCallback() {
				@Override
				public void onMapReady(GoogleMap googleMap) {
					googleMap.getUiSettings().setZoomControlsEnabled(enabled);					
				}
			});
		}
    }

    /**
     * The Google change waits until the map is ready, while the Baidu change happens now, so right
     * after this call a Baidu view already shows it but a Google view may not.
     */
    public void setCompassEnabled(final boolean enabled) {
    	mIsCompassEnabled = enabled;
		if (mGoogleMapView != null) {
			mGoogleMapView.getMapAsync(new OnMapReadyCallback() {
				@Override
				public void onMapReady(GoogleMap googleMap) {
					googleMap.getUiSettings().setCompassEnabled(enabled);
				}
			});
		}
		if (mBaiduMapView != null) {
			mBaiduMapView.getMap().getUiSettings().setCompassEnabled(enabled);
		}
    }

	public void setMyLocationButtonEnabled(final boolean enabled) {
		mIsMyLocationButtonEnabled = enabled;
		if (mGoogleMapView != null) {
			mGoogleMapView.getMapAsync(new OnMapReadyCallback() {
				@Override
				public void onMapReady(GoogleMap googleMap) {
					googleMap.getUiSettings().setMyLocationButtonEnabled(enabled);
				}
			});
		}
    }

	public void setIndoorLevelPickerEnabled(final boolean enabled) {
		mIsIndoorLevelPickerEnabled = enabled;
		if (mGoogleMapView != null) {
			mGoogleMapView.getMapAsync(new OnMapReadyCallback() {
				@Override
				public void onMapReady(GoogleMap googleMap) {
					googleMap.getUiSettings().setIndoorLevelPickerEnabled(enabled);
				}
			});
		}
    }

	public void setScrollGesturesEnabled(final boolean enabled) {
		mIsScrollGesturesEnabled = enabled;
		if (mGoogleMapView != null) {
			mGoogleMapView.getMapAsync(new OnMapReadyCallback() {
				@Override
				public void onMapReady(GoogleMap googleMap) {
					googleMap.getUiSettings().setScrollGesturesEnabled(enabled);		
				}
			});
		}
		if (mBaiduMapView != null) {
			mBaiduMapView.getMap().getUiSettings().setScrollGesturesEnabled(enabled);
		}
    }

	public void setZoomGesturesEnabled(final boolean enabled) {
		mIsZoomGesturesEnabled = enabled;
		if (mGoogleMapView != null) {
			mGoogleMapView.getMapAsync(new OnMapReadyCallback() {
				@Override
				public void onMapReady(GoogleMap googleMap) {
					googleMap.getUiSettings().setZoomGesturesEnabled(enabled);		
				}
			});
		}
		if (mBaiduMapView != null) {
			mBaiduMapView.getMap().getUiSettings().setZoomGesturesEnabled(enabled);
		}
    }

	/**
	 * Only a Google view receives tilt changes; nothing is applied to Baidu.
	 */
	public void setTiltGesturesEnabled(final boolean enabled) {
		mIsTiltGesturesEnabled = enabled;
		if (mGoogleMapView != null) {
			mGoogleMapView.getMapAsync(new OnMapReadyCallback() {
				@Override
				public void onMapReady(GoogleMap googleMap) {
					googleMap.getUiSettings().setTiltGesturesEnabled(enabled);		
				}
			});
		}
    }

	public void setRotateGesturesEnabled(final boolean enabled) {
		mIsRotateGesturesEnabled = enabled;
		if (mGoogleMapView != null) {
			mGoogleMapView.getMapAsync(new OnMapReadyCallback() {
				@Override
				public void onMapReady(GoogleMap googleMap) {
					googleMap.getUiSettings().setRotateGesturesEnabled(enabled);		
				}
			});
		}		
		if (mBaiduMapView != null) {
			mBaiduMapView.getMap().getUiSettings().setRotateGesturesEnabled(enabled);
		}
    }

	/**
	 * Updates the four gesture fields together, so every individual gesture getter reports this
	 * value wherever it falls back to fields.
	 */
	public void setAllGesturesEnabled(boolean enabled) {
		mIsRotateGesturesEnabled = enabled;
		mIsScrollGesturesEnabled = enabled;
		mIsTiltGesturesEnabled = enabled;
		mIsZoomGesturesEnabled = enabled;
		if (mGoogleMapView != null) {
			mGoogleMapView.getMapAsync(new OnMapReadyCallback() {
				@Override
				public void onMapReady(GoogleMap googleMap) {
					googleMap.getUiSettings().setAllGesturesEnabled(enabled);		
				}
			});
		}
		if (mBaiduMapView != null) {
			mBaiduMapView.getMap().getUiSettings().setAllGesturesEnabled(enabled);
		}
    }

	public void setMapToolbarEnabled(final boolean enabled) {
		mIsMapToolbarEnabled = enabled;
		if (mGoogleMapView != null) {
			mGoogleMapView.getMapAsync(new OnMapReadyCallback() {
				@Override
				public void onMapReady(GoogleMap googleMap) {
					googleMap.getUiSettings().setMapToolbarEnabled(enabled);		
				}
			});
		}
    }

	/**
	 * Reads the live Google setting only after mGoogleMap is set; before that, and for a Baidu or
	 * Here view, it returns the recorded field. Example: calling setZoomControlsEnabled(false) and
	 * then this method at once returns false from the field even if the Google callback has not
	 * run yet.
	 */
	public boolean isZoomControlsEnabled() {
		boolean enabled = mIsZoomControlsEnabled;
    	if (mGoogleMapView != null && mGoogleMap != null) {
    		enabled = mGoogleMap.getUiSettings().isZoomControlsEnabled();
    	}
    	else {
			Log.d(TAG, "mGoogleMap is not ready.");
    		if (mBaiduMapView != null) {
    		}
    	}

    	return enabled;
    }

	/**
	 * Without a delivered Google map, a Baidu map's own compass setting takes precedence over
	 * mIsCompassEnabled.
	 */
	public boolean isCompassEnabled() {
		boolean enabled = mIsCompassEnabled;
    	if (mGoogleMapView != null && mGoogleMap != null) {
    		enabled = mGoogleMap.getUiSettings().isCompassEnabled();
    	}
    	else {
			Log.d(TAG, "mGoogleMap is not ready.");
    		if (mBaiduMapView != null) {
    			enabled = mBaiduMapView.getMap().getUiSettings().isCompassEnabled();
    		}
    	}

    	return enabled;
    }

	/**
	 * Without a delivered Google map this returns the recorded field, since no Baidu value is
	 * queried here.
	 */
	public boolean isMyLocationButtonEnabled() {
		boolean enabled = mIsMyLocationButtonEnabled;
		if (mGoogleMapView != null && mGoogleMap != null) {
			enabled = mGoogleMap.getUiSettings().isMyLocationButtonEnabled();
		}
		else {
			Log.d(TAG, "mGoogleMap is not ready.");
		}

    	return enabled;
    }

	public boolean isIndoorLevelPickerEnabled() {
		boolean enabled = mIsIndoorLevelPickerEnabled;
    	if (mGoogleMapView != null && mGoogleMap != null) {
    		enabled = mGoogleMap.getUiSettings().isIndoorLevelPickerEnabled();
    	}
    	else {
    		Log.d(TAG, "mGoogleMap is not ready.");
    	}

    	return enabled;
    }

	/**
	 * Same order as the compass getter: live Google settings, then the Baidu map's own value, then
	 * the field.
	 */
	public boolean isScrollGesturesEnabled() {
		boolean enabled = mIsScrollGesturesEnabled;
    	if (mGoogleMapView != null && mGoogleMap != null) {
    		enabled = mGoogleMap.getUiSettings().isScrollGesturesEnabled();
    	}
    	else {
    		Log.d(TAG, "mGoogleMap is not ready.");
    		if (mBaiduMapView != null) {
        		enabled = mBaiduMapView.getMap().getUiSettings().isScrollGesturesEnabled();
    		}
    	}

    	return enabled;
    }

	public boolean isZoomGesturesEnabled() {
		boolean enabled = mIsZoomGesturesEnabled;
    	if (mGoogleMapView != null && mGoogleMap != null) {
    		enabled = mGoogleMap.getUiSettings().isZoomGesturesEnabled();
    	}
    	else {
    		Log.d(TAG, "mGoogleMap is not ready.");
    		if (mBaiduMapView != null) {
        		enabled = mBaiduMapView.getMap().getUiSettings().isZoomGesturesEnabled();
    		}
    	}

    	return enabled;
    }

	public boolean isTiltGesturesEnabled() {
		boolean enabled = mIsTiltGesturesEnabled;
    	if (mGoogleMapView != null && mGoogleMap != null) {
    		enabled = mGoogleMap.getUiSettings().isTiltGesturesEnabled();
    	}
    	else {
    		Log.d(TAG, "mGoogleMap is not ready.");
    	}

    	return enabled;
    }

	public boolean isRotateGesturesEnabled() {
		boolean enabled = mIsRotateGesturesEnabled;
    	if (mGoogleMapView != null && mGoogleMap != null) {
    		enabled = mGoogleMap.getUiSettings().isRotateGesturesEnabled();
    	}
    	else {
    		Log.d(TAG, "mGoogleMap is not ready.");
    		if (mBaiduMapView != null) {
        		enabled = mBaiduMapView.getMap().getUiSettings().isRotateGesturesEnabled();
    		}
    	}

    	return enabled;
    }

	/**
	 * Only a Google map is asked for toolbar state, so other views get the recorded field.
	 */
	public boolean isMapToolbarEnabled() {
		boolean enabled = mIsMapToolbarEnabled;
    	if (mGoogleMapView != null && mGoogleMap != null) {
    		enabled = mGoogleMap.getUiSettings().isMapToolbarEnabled();
    	}
    	else {
    		Log.d(TAG, "mGoogleMap is not ready.");
    	}

    	return enabled;
    }
}
