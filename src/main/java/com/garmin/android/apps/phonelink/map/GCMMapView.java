/*
 * Hosts one interchangeable map implementation inside an inflated layout that also holds a
 * progress bar and an unavailable message, routing map work through the mapDelegate proxy.
 * setupMap chooses the provider, either from the caller or from getLastUsedMapProvider. It then
 * picks a proxy depending on whether Google Play services is available, and has the new map set
 * itself up inside mapContainer. setMapProvider later swaps proxies at run time through switchMap,
 * which pauses the old map and builds the new proxy from it. A posted task then copies settings,
 * markers, polylines and camera across before destroying the old view.
 */
package com.garmin.android.apps.phonelink.map;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.util.Polygon;
import com.garmin.android.apps.phonelinkapac.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.model.LatLng;

public class GCMMapView extends GCMAbstractMapView {
    private static final String TAG = GCMMapView.class.getSimpleName();

    protected ViewGroup mapContainer;
    protected TextView unavailableText;
    protected ProgressBar loadingBar;

    public GCMMapView(Context context) {
        super(context);
        initViews(context);
    }

    public GCMMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public GCMMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    /**
     * Runs from every constructor, before any setup call. It gives mapDelegate a dummy proxy so
     * the field is not null before setupMap, and looks up the three child views the display
     * methods rely on.
     */
    protected void initViews(Context context) {
        inflate(context, R.layout.gcm_map_view, this);

        this.mapDelegate = new DummyMapViewProxy();
        this.mapContainer = (FrameLayout) findViewById(R.id.map_view);
        this.unavailableText = (TextView) findViewById(R.id.map_unavailable_text);
        this.loadingBar = (ProgressBar) findViewById(R.id.map_progress_bar);
    }

    /**
     * Reaches the three-argument override with a null listener and context. The provider is
     * therefore derived, the listener already set is kept, and the Google and Baidu proxies
     * receive a null context.
     */
    public void setupMap() {
        setupMap(mapContainer, null, null);
    }

    public void setupMap(IMap.OnMapReadyListener onMapReadyListener, Context context) {
        setupMap(mapContainer, null, onMapReadyListener, context);
    }

    /**
     * Forwards with a null provider, which makes the four-argument version derive one from
     * getLastUsedMapProvider.
     */
    @Override
    public void setupMap(ViewGroup mapContainer,
                         IMap.OnMapReadyListener onMapReadyListener, Context context) {
        setupMap(mapContainer, null, onMapReadyListener, context);
    }

    /**
     * A null container or listener keeps the current one, and a null provider is replaced by the
     * derived default. Play services is checked for every provider. When it is available, HERE and
     * Baidu get their own proxies and anything else gets Google. When it is not, Google gets the
     * dummy proxy plus an onMapUnavailable callback with the error code, while any other provider,
     * HERE included, falls back to Baidu. Example: an APAC build with no location fix and no Play
     * services derives HERE and ends up on Baidu.
     */
    public void setupMap(ViewGroup mapContainer, IMap.MapProvider mapProvider,
                         IMap.OnMapReadyListener onMapReadyListener, Context context) {
        if (mapContainer != null) {
            setMapContainer(mapContainer);
        }
        if (mapProvider == null) {
            mapProvider = getLastUsedMapProvider();
            Log.d(TAG, "in setupMap(): fix getLastUsedMapProvider()");
        }
        if (onMapReadyListener != null) {
            setOnMapReadyListener(onMapReadyListener);
        }

        int nErrCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getContext());
        if (nErrCode == ConnectionResult.SUCCESS) {

            if (mapProvider == IMap.MapProvider.HERE) {
                Log.d(TAG, "setupMap: HERE (GoogleService: available, last used: HERE)");

                this.mapDelegate = new HereMapViewProxy();
                // The HERE proxy is always set up with a null context; only the Google and Baidu
                // proxies get the caller's context.
                this.mapDelegate.getMap().setupMap(this.mapContainer, this.onMapReadyListener, null);

            } else if (mapProvider == IMap.MapProvider.BAIDU) {
                Log.d(TAG, "setupMap: BaiduMap (GoogleService: available, last used: BaiduMap)");

                this.mapDelegate = new BaiduMapViewProxy();
                this.mapDelegate.getMap().setupMap(this.mapContainer, this.onMapReadyListener, context);

            } else {
                Log.d(TAG, "setupMap: GoogleMap (GoogleService: available, last used: GoogleMap)");

                this.mapDelegate = new GoogleMapViewProxy();
                this.mapDelegate.getMap().setupMap(this.mapContainer, this.onMapReadyListener, context);
            }

        } else {
            if (mapProvider == IMap.MapProvider.GOOGLE) {
                Log.d(TAG, "setupMap: null (GoogleService: unavailable, last used: GoogleMap)");

                this.mapDelegate = new DummyMapViewProxy();
                this.displayMapUnavailable();
                if (this.onMapReadyListener != null) {
                    this.onMapReadyListener.onMapUnavailable(IMap.MapProvider.GOOGLE, nErrCode);
                }

            } else {
                Log.d(TAG, "setupMap: BaiduMap (GoogleService: unavailable, last used: BaiduMap)");

                this.mapDelegate = new BaiduMapViewProxy();
                this.mapDelegate.getMap().setupMap(this.mapContainer, this.onMapReadyListener, context);
            }
        }
    }

    /**
     * Does nothing without a delegate or when the requested provider is already active. The old
     * delegate is paused and the container emptied before the new proxy is built, so the new map's
     * views are the container's only children. Each new proxy is constructed from the old map and
     * set up with a null context.
     */
    private void switchMap(@NonNull IMap.MapProvider mapProvider) {
        if (this.mapDelegate == null) {
            return;
        }

        Log.d(TAG, "switchMap: " + mapProvider.name());
        if (mapProvider != getMapProvider()) {
            final IMap.MapProvider oldMapProvider = getMapProvider();
            final IMapView oldMapView = this.mapDelegate;
            final IMap oldMap = this.mapDelegate.getMap();

            this.mapDelegate.onPause();
            this.mapContainer.removeAllViews();

            switch (mapProvider) {
                case HERE:
                    this.mapDelegate = new HereMapViewProxy((GCMAbstractMap) oldMap);
                    this.mapDelegate.getMap().setupMap(this.mapContainer, this.onMapReadyListener, null);
                    break;

                case BAIDU:
                    this.mapDelegate = new BaiduMapViewProxy((GCMAbstractMap) oldMap);
                    this.mapDelegate.getMap().setupMap(this.mapContainer, this.onMapReadyListener, null);
                    break;

                case GOOGLE:
                    this.mapDelegate = new GoogleMapViewProxy((GCMAbstractMap) oldMap);
                    this.mapDelegate.getMap().setupMap(this.mapContainer, this.onMapReadyListener, null);
                    break;
            }

            // When there was no previous provider, the new delegate is only set up: it is not
            // created or resumed and gets none of the old map's content.
            if(oldMapProvider != null) {
                this.mapDelegate.onCreate(null, 0);
                this.mapDelegate.onResume();

                // Carry the old map's state over to the new one, then release the old view
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on a later pass of the looper of the thread that called switchMap,
                        // which new Handler() requires. It reads the oldMap captured before the
                        // swap and destroys oldMapView only after its state is copied and the
                        // change listener has been told.
                        GCMMapView.this.mapDelegate.getMap().setUiSettings(oldMap.getUiSettings());
                        // Markers and polylines are re-added from the old map's stored options; a
                        // null list just means nothing is copied.
                        if (oldMap.getMarkers() != null) {
                            for (GCMMarkerOptions marker : oldMap.getMarkers()) {
                                GCMMapView.this.mapDelegate.getMap().addMarker(marker);
                            }
                        }
                        if (oldMap.getPolylines() != null) {
                            for (GCMPolylineOptions polyline : oldMap.getPolylines()) {
                                GCMMapView.this.mapDelegate.getMap().addPolyline(polyline);
                            }
                        }
                        if (oldMap.getCameraPosition() != null) {
                            GCMMapView.this.mapDelegate.getMap().animateToPoint(oldMap.getCameraPosition(),
                                    oldMap.getCameraZoom());
                        }
                        if (GCMMapView.this.mapProviderChangeListener != null) {
                            Log.d(TAG, "onMapProviderChange");
                            GCMMapView.this.mapProviderChangeListener.onChanged(GCMMapView.this.mapDelegate.getMap());
                        }
                        oldMapView.onDestroy();
                    }
                });
            }
        }
    }

    /**
     * Only replaces the reference, so a map already set up is not moved. Later setups and switches
     * use the new container.
     */
    public void setMapContainer(ViewGroup mapContainer) {
        this.mapContainer = mapContainer;
    }

    public void setMapProviderByLatLng(@NonNull LatLng destLatLng) {
        Log.d(TAG, "in setMapProviderByLatLng(): fix getSuitableMapProvider()");
    }

    /**
     * Ignores null and the current provider. Otherwise switchMap does the swap, which also needs a
     * non-null delegate.
     */
    public void setMapProvider(IMap.MapProvider mapProvider) {
        if (mapProvider != null) {
            if (mapProvider != this.getMapProvider() && this.mapDelegate != null) {
                switchMap(mapProvider);
            }
        }
    }


    /**
     * No stored choice is read; the result comes from the build scope and, for APAC, the last
     * known location. APAC defaults to HERE but gives GOOGLE when the location lies inside the
     * Japan or South Korea polygon. CHINA gives BAIDU and any other scope falls back to HERE. With
     * no location fix, APAC stays on HERE.
     */
    public IMap.MapProvider getLastUsedMapProvider() {
        IMap.MapProvider defaultMapProvider = null;

        if(PhoneLinkApp.gBuildScope == PhoneLinkApp.BUILD_SCOPE.APAC) {
            defaultMapProvider = IMap.MapProvider.HERE;

            Location location = PhoneLinkApp.getGarminLocationManager().getLastKnownLocation();
            if(location != null) {
                if(Polygon.polygonForRegion(Polygon.PolygonRegion.JAPAN).containsLocation(location) ||
                    Polygon.polygonForRegion(Polygon.PolygonRegion.SOUTHKOREA).containsLocation(location))
                    defaultMapProvider = IMap.MapProvider.GOOGLE;
            }

        } else if (PhoneLinkApp.gBuildScope == PhoneLinkApp.BUILD_SCOPE.CHINA) {
            defaultMapProvider = IMap.MapProvider.BAIDU;
        } else {
            Log.d(TAG, "Unknow gBuildScope. Check this.");
            defaultMapProvider = IMap.MapProvider.HERE;
        }

        return defaultMapProvider;
    }

    public void notifyLocation(@NonNull LatLng currentLatLng) {
        Log.d(TAG, "in notifyLocation(): fix getSuitableMapProvider()");
        // Switching the provider by location is currently disabled
        if (false && this.getMapProvider() != null) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    GCMMapView.this.setMapProvider(null);
                }
            });
        }
    }

    /**
     * isMapAvailable comes from the parent class; when it is false, this shows the same state as
     * displayMapUnavailable.
     */
    public void displayMap() {
        if (isMapAvailable()) {
            this.mapContainer.setVisibility(View.VISIBLE);

            this.loadingBar.setVisibility(View.GONE);
            this.unavailableText.setVisibility(View.GONE);

        } else {
            displayMapUnavailable();
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the container's layout space while the progress bar shows.
     */
    public void displayMapLoading() {
        this.mapContainer.setVisibility(View.INVISIBLE);
        this.loadingBar.setVisibility(View.VISIBLE);
        this.unavailableText.setVisibility(View.GONE);
    }

    /**
     * The container stays visible behind the message, so whatever it holds is not hidden.
     */
    public void displayMapUnavailable() {
        this.mapContainer.setVisibility(View.VISIBLE);
        this.loadingBar.setVisibility(View.GONE);
        this.unavailableText.setVisibility(View.VISIBLE);
    }

    /**
     * True from displayMapLoading until displayMap or displayMapUnavailable hides the bar.
     */
    public boolean isMapLoading() {
        return this.loadingBar.getVisibility() == View.VISIBLE;
    }
}
