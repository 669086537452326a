/*
 * Represents one map marker that is bound to a Google Maps marker, a Baidu marker, or neither;
 * when unbound, it only stores property values for GCMMarkerOptions. Every setter records the
 * value locally and forwards it to whichever native marker is bound, so most getters answer from
 * the local copy. Snippet, alpha, info window anchor and info window display reach only the Google
 * marker. Copying through the copy constructor or copyTo shares the native marker references, so
 * both objects then drive the same on-map marker.
 */
package com.garmin.android.apps.phonelink.map;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.baidu.mapapi.map.Marker;
import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.util.BaiduUtil;
import com.garmin.android.apps.phonelink.util.GPSUtil;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;

public class GCMMarker {
    /**
     * The native markers are package-private and null when not bound; every forwarding call checks
     * each one before use.
     */
    com.google.android.gms.maps.model.Marker googleMarker;
    Marker baiduMarker;

    private LatLng mPosition;
    /**
     * The defaults put the anchor at the icon's bottom centre and the info window anchor at its
     * top centre, in fractions of the icon's width and height.
     */
    private float mAnchorU = 0.5f;
    private float mAnchorV = 1.0f;
    private String mTitle;
    private String mSnippet;
    private boolean mDraggable;
    private boolean mVisible = true;
    private boolean mFlat = false;
    private float mRotation = 0f;
    private float mInfoWindowAnchorU = 0.5f;
    private float mInfoWindowAnchorV = 0.0f;
    private Bitmap mBitmap;
    /**
     * Drawable resource id of the icon, with 0 meaning none. The setters keep at most one of
     * mResIcon and mBitmap set.
     */
    private int mResIcon;
    private float mAlpha = 1.0f;

    public GCMMarker() {
    }

    /**
     * Reads position, title, snippet, rotation and alpha from the Google marker as they stand,
     * without undoing any coordinate conversion; the other properties keep their defaults.
     */
    public GCMMarker(com.google.android.gms.maps.model.Marker marker) {
        googleMarker = marker;

        mPosition = googleMarker.getPosition();
        mTitle = googleMarker.getTitle();
        mSnippet = googleMarker.getSnippet();
        mRotation = googleMarker.getRotation();
        mAlpha = googleMarker.getAlpha();
    }

    /**
     * Shares the source's native markers and copies five properties plus the icon. A resource icon
     * arrives as a freshly decoded bitmap, and anchors, flags and info window anchor start at the
     * defaults.
     */
    public GCMMarker(GCMMarker marker) {
        googleMarker = marker.googleMarker;
        baiduMarker = marker.baiduMarker;

        mPosition = marker.getPosition();
        mTitle = marker.getTitle();
        mSnippet = marker.getSnippet();
        mRotation = marker.getRotation();
        mAlpha = marker.getAlpha();
        mBitmap = marker.getIcon();
    }

    /**
     * The Baidu position's numbers are copied into a Google LatLng unchanged, with no coordinate
     * conversion; only the position and title are read.
     */
    public GCMMarker(Marker marker) {
        baiduMarker = marker;

        mPosition = new LatLng(marker.getPosition().latitude, marker.getPosition().longitude);
        mTitle = marker.getTitle();
    }

    public float getAlpha() {
        return mAlpha;
    }

    public float getAnchorU() {
        return mAnchorU;
    }

    public float getAnchorV() {
        return mAnchorV;
    }

    /**
     * A stored bitmap wins. Otherwise a resource icon is decoded again on every call, so each call
     * returns a new Bitmap. Returns null when neither is set.
     */
    public Bitmap getIcon() {
        if (mBitmap != null) {
            return mBitmap;
        }
        if (mResIcon != 0) {
            return BitmapFactory.decodeResource(PhoneLinkApp.getAppContext().getResources(), mResIcon);
        }
        return null;
    }

    public float getInfoWindowAnchorU() {
        return mInfoWindowAnchorU;
    }

    public float getInfoWindowAnchorV() {
        return mInfoWindowAnchorV;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public float getRotation() {
        return mRotation;
    }

    public String getSnippet() {
        return mSnippet;
    }

    public String getTitle() {
        return mTitle;
    }

    public boolean isDraggable() {
        return mDraggable;
    }

    public boolean isFlat() {
        return mFlat;
    }

    public boolean isInfoWindowShown() {
        return googleMarker != null ? googleMarker.isInfoWindowShown() : false;
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void setAlpha(float mAlpha) {
        this.mAlpha = mAlpha;
        if (googleMarker != null) {
            googleMarker.setAlpha(mAlpha);
        }
    }

    public void setAnchor(float u, float v) {
        mAnchorU = u;
        mAnchorV = v;
        if (googleMarker != null) {
            googleMarker.setAnchor(u, v);
        }
        if (baiduMarker != null) {
            baiduMarker.setAnchor(u, v);
        }
    }

    /**
     * A repeated id is ignored. Clearing mBitmap makes getIcon fall through to the resource.
     */
    public void setIcon(int resId) {
        if (mResIcon != resId) {
            mResIcon = resId;
            mBitmap = null;
            if (googleMarker != null) {
                googleMarker.setIcon(BitmapDescriptorFactory.fromResource(resId));
            }
            if (baiduMarker != null) {
                baiduMarker.setIcon(com.baidu.mapapi.map.BitmapDescriptorFactory.fromResource(resId));
            }
        }
    }

    /**
     * Compares by reference, so passing the same Bitmap object again does nothing even if its
     * pixels changed.
     */
    public void setIcon(Bitmap bitmap) {
        if (mBitmap != bitmap) {
            mBitmap = bitmap;
            mResIcon = 0;
            if (googleMarker != null) {
                googleMarker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
            }
            if (baiduMarker != null) {
                baiduMarker.setIcon(com.baidu.mapapi.map.BitmapDescriptorFactory.fromBitmap(bitmap));
            }
        }
    }

    public void setDraggable(boolean draggable) {
        mDraggable = draggable;
        if (googleMarker != null) {
            googleMarker.setDraggable(draggable);
        }
        if (baiduMarker != null) {
            baiduMarker.setDraggable(draggable);
        }
    }

    public void setFlat(boolean flat) {
        mFlat = flat;
        if (googleMarker != null) {
            googleMarker.setFlat(flat);
        }
        if (baiduMarker != null) {
            baiduMarker.setFlat(flat);
        }
    }

    public void setInfoWindowAnchor(float u, float v) {
        mInfoWindowAnchorU = u;
        mInfoWindowAnchorV = v;
        if (googleMarker != null) {
            googleMarker.setInfoWindowAnchor(u, v);
        }
    }

    public void showInfoWindow() {
        if (googleMarker != null) {
            googleMarker.showInfoWindow();
        }
    }

    public void hideInfoWindow() {
        if (googleMarker != null) {
            googleMarker.hideInfoWindow();
        }
    }

    /**
     * mPosition keeps the caller's coordinates; only the native markers receive converted ones,
     * and the Baidu marker always goes through wgsToBaidu.
     */
    public void setPosition(LatLng position) {
        mPosition = position;
        // Converted as GCMMarkerOptions converts the position the marker was created with.
        if (googleMarker != null) {
            googleMarker.setPosition(GPSUtil.isInChina(position) ? GPSUtil.wgsToGcj(position) : position);
        }
        if (baiduMarker != null) {
            baiduMarker.setPosition(BaiduUtil.wgsToBaidu(BaiduUtil.toBaiduLatLng(position)));
        }
    }

    public void setRotation(float rotation) {
        mRotation = rotation;
        if (googleMarker != null) {
            googleMarker.setRotation(rotation);
        }
        if (baiduMarker != null) {
            baiduMarker.setRotate(rotation);
        }
    }

    public void setSnippet(String snippet) {
        mSnippet = snippet;
        if (googleMarker != null) {
            googleMarker.setSnippet(snippet);
        }
    }

    public void setTitle(String title) {
        mTitle = title;
        if (googleMarker != null) {
            googleMarker.setTitle(title);
        }
        if (baiduMarker != null) {
            baiduMarker.setTitle(title);
        }
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
        if (googleMarker != null) {
            googleMarker.setVisible(visible);
        }
        if (baiduMarker != null) {
            baiduMarker.setVisible(visible);
        }
    }

    /**
     * Removes the markers from their maps but keeps the references, so later setters still forward
     * to them.
     */
    public void remove() {
        if (googleMarker != null) {
            googleMarker.remove();
        }
        if (baiduMarker != null) {
            baiduMarker.remove();
        }
    }

    /**
     * This overloads rather than overrides Object.equals, so collections never call it. A bound
     * Google marker is compared first, otherwise the Baidu one. Two markers with no native binding
     * are never equal, even to themselves.
     */
    public boolean equals(GCMMarker marker) {
        if (marker != null) {
            if (googleMarker != null) {
                return googleMarker.equals(marker.googleMarker);
            } else if (baiduMarker != null) {
                return baiduMarker.equals(marker.baiduMarker);
            }
        }
        return false;

    }

    public boolean equals(com.google.android.gms.maps.model.Marker marker) {
        return googleMarker != null && googleMarker.equals(marker);
    }

    public boolean equals(Marker marker) {
        return baiduMarker != null && baiduMarker.equals(marker);
    }

    /**
     * Overwrites the target's native references and the same six values the copy constructor
     * copies, leaving its anchors and flags untouched.
     */
    public void copyTo(GCMMarker marker) {
        marker.googleMarker = googleMarker;
        marker.baiduMarker = baiduMarker;

        marker.mPosition = getPosition();
        marker.mTitle = getTitle();
        marker.mSnippet = getSnippet();
        marker.mRotation = getRotation();
        marker.mAlpha = getAlpha();
        marker.mBitmap = getIcon();
    }
}
