package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Stand-in for the Google Play services maps MapView (play-services-maps is not served). It draws a
 * plain surface instead of map tiles and holds one stand-in GoogleMap, handed out on the main
 * thread through getMapAsync. A tap on the view is passed to the map (markers, then map clicks).
 */
public class MapView extends FrameLayout {
    /** Plain land colour of the empty map surface. */
    private static final int SURFACE_COLOR = 0xFFEAE6DF;

    private final GoogleMap mMap;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;

    public MapView(Context context) {
        super(context);
        mMap = new GoogleMap(this);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setBackgroundColor(SURFACE_COLOR);
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(mMap);
            }
        });
    }

    /** Restores the camera saved by onSaveInstanceState. */
    public void onCreate(Bundle savedInstanceState) {
        mMap.restoreState(savedInstanceState);
    }

    public void onSaveInstanceState(Bundle outState) {
        mMap.saveState(outState);
    }

    // The plain surface has no renderer to start, stop or trim.
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - mDownX) <= mTouchSlop
                        && Math.abs(event.getY() - mDownY) <= mTouchSlop) {
                    mMap.onTap(event.getX(), event.getY());
                }
                return true;
            default:
                return true;
        }
    }
}
