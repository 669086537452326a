package com.garmin.android.obn.client.location;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.garmin.android.obn.client.settings.SettingsConstants;

/**
 * GPS simulator, started when the "gps_simulator" preference is on. It stands in for the GPS
 * through the platform's test provider and reports a fix every second at the simulated position,
 * so TrackingLocationService, and through it every GarminLocationManager listener, receives it as
 * it would a real fix. The simulated position is the last known fix. The platform accepts test
 * fixes only from the app chosen as mock location app in the developer options; otherwise the
 * service stops. It also stops when the preference is turned off.
 */
public class GpsSimulatorService extends Service implements Runnable, OnSharedPreferenceChangeListener {

    private static final String TAG = GpsSimulatorService.class.getSimpleName();

    private static final long FIX_INTERVAL = 1000;

    /** Accuracy of a simulated fix in metres. */
    private static final float FIX_ACCURACY = 5;

    private LocationManager mLocationManager;
    private final Handler mHandler = new Handler();
    private boolean mProviderAdded;
    private Location mPosition;

    @Override
    public void onCreate() {
        super.onCreate();
        mLocationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        try {
            mLocationManager.addTestProvider(LocationManager.GPS_PROVIDER, false, true, false, false, true, true,
                    true, Criteria.POWER_LOW, Criteria.ACCURACY_FINE);
            mLocationManager.setTestProviderEnabled(LocationManager.GPS_PROVIDER, true);
            mProviderAdded = true;
        } catch (SecurityException e) {
            Log.w(TAG, "Not the mock location app, no simulated fixes: " + e.getMessage());
            stopSelf();
            return;
        }
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(this);
        mHandler.post(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    /**
     * Reports one simulated fix and schedules the next.
     */
    @Override
    public void run() {
        if (mPosition == null) {
            mPosition = lastKnownLocation();
        }
        if (mPosition != null) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(mPosition.getLatitude());
            fix.setLongitude(mPosition.getLongitude());
            fix.setAccuracy(FIX_ACCURACY);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            mLocationManager.setTestProviderLocation(LocationManager.GPS_PROVIDER, fix);
        }
        mHandler.postDelayed(this, FIX_INTERVAL);
    }

    private Location lastKnownLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        Location location = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        return (location != null) ? location : mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (SettingsConstants.GPS_SIMULATOR.equals(key) && !sharedPreferences.getBoolean(key, false)) {
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(this);
        if (mProviderAdded) {
            PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this);
            mLocationManager.removeTestProvider(LocationManager.GPS_PROVIDER);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
