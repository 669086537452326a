/*
 * Chainable builder that records marker properties in a GCMMarker and converts them on demand into
 * Google Maps or Baidu option objects. Positions are kept as given and converted only in the
 * conversion methods: to GCJ for Google when inside China, and always through wgsToBaidu for
 * Baidu.
 */
package com.garmin.android.apps.phonelink.map;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.util.BaiduUtil;
import com.garmin.android.apps.phonelink.util.GPSUtil;
import com.garmin.android.apps.phonelinkapac.R;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class GCMMarkerOptions {
    private static final String TAG = GCMMarkerOptions.class.getSimpleName();
    /**
     * Holds every option value. The no-argument constructor creates it unbound, so each call only
     * stores a value.
     */
    GCMMarker marker;

    public GCMMarkerOptions() {
        marker = new GCMMarker();
    }

    /**
     * Both copying constructors go through the GCMMarker copy constructor, so only position,
     * title, snippet, rotation, alpha and icon carry over. A bound native marker is shared, so
     * setters here would also change that on-map marker.
     */
    public GCMMarkerOptions(GCMMarkerOptions markerOptions) {
        marker = new GCMMarker(markerOptions.marker);
    }

    public GCMMarkerOptions(GCMMarker marker) {
        this.marker = new GCMMarker(marker);
    }

    public GCMMarkerOptions position(LatLng position) {
        marker.setPosition(position);
        return this;
    }

    public GCMMarkerOptions icon(Bitmap bitmap) {
        marker.setIcon(bitmap);
        return this;
    }

    /**
     * Decodes the resource at once and stores a bitmap, unlike GCMMarker.setIcon(int), so getIcon
     * returns the same object each time.
     */
    public GCMMarkerOptions icon(int id) {
        marker.setIcon(BitmapFactory.decodeResource(PhoneLinkApp.getAppContext().getResources(), id));
        return this;
    }

    /**
     * Measures with UNSPECIFIED specs so the view takes its wanted size, then lays it out at the
     * origin, because an unmeasured view has zero size and draws nothing. The icon is the drawing
     * cache bitmap that buildDrawingCache fills.
     */
    public GCMMarkerOptions icon(View view) {


        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        view.buildDrawingCache();
        marker.setIcon(view.getDrawingCache());

        return this;
    }

    public GCMMarkerOptions anchor(float anchorU, float anchorV) {
        marker.setAnchor(anchorU, anchorV);
        return this;
    }

    public GCMMarkerOptions infoWindowAnchor(float anchorU, float anchorV) {
        marker.setInfoWindowAnchor(anchorU, anchorV);
        return this;
    }

    public GCMMarkerOptions title(String title) {
        marker.setTitle(title);
        return this;
    }

    public GCMMarkerOptions snippet(String snippet) {
        marker.setSnippet(snippet);
        return this;
    }

    public GCMMarkerOptions draggable(boolean draggable) {
        marker.setDraggable(draggable);
        return this;
    }

    public GCMMarkerOptions visible(boolean visible) {
        marker.setVisible(visible);
        return this;
    }

    public GCMMarkerOptions flat(boolean flat) {
        marker.setFlat(flat);
        return this;
    }

    public GCMMarkerOptions rotation(float rotation) {
        marker.setRotation(rotation);
        return this;
    }

    public GCMMarkerOptions alpha(float alpha) {
        marker.setAlpha(alpha);
        return this;
    }

    public LatLng getPosition() {
        return marker.getPosition();
    }

    public String getTitle() {
        return marker.getTitle();
    }

    public String getSnippet() {
        return marker.getSnippet();
    }

    public Bitmap getIcon() {
        return marker.getIcon();
    }

    public float getAnchorU() {
        return marker.getAnchorU();
    }

    public float getAnchorV() {
        return marker.getAnchorV();
    }

    public boolean isDraggable() {
        return marker.isDraggable();
    }

    public boolean isVisible() {
        return marker.isVisible();
    }

    public boolean isFlat() {
        return marker.isFlat();
    }

    public float getRotation() {
        return marker.getRotation();
    }

    public float getInfoWindowAnchorU() {
        return marker.getInfoWindowAnchorU();
    }

    public float getInfoWindowAnchorV() {
        return marker.getInfoWindowAnchorV();
    }

    public float getAlpha() {
        return marker.getAlpha();
    }

    /**
     * Example: a position inside China per GPSUtil.isInChina is sent as its wgsToGcj result, while
     * one outside is sent unchanged. With no icon, none is set and the Google default marker is
     * used.
     */
    public MarkerOptions toGoogleMarkerOptions() {
        MarkerOptions markerOptions = new MarkerOptions();

        LatLng pointLatLng = getPosition();
        LatLng tempPointLatLng = (GPSUtil.isInChina(pointLatLng) == true) ? GPSUtil.wgsToGcj(pointLatLng) : pointLatLng;

        markerOptions.alpha(getAlpha())
            .anchor(getAnchorU(), getAnchorV())
            .draggable(isDraggable())
            .flat(isFlat())
            .infoWindowAnchor(getInfoWindowAnchorU(), getInfoWindowAnchorV())
            .position(tempPointLatLng)
            .rotation(getRotation())
            .snippet(getSnippet())
            .title(getTitle())
            .visible(isVisible());

        if (getIcon() != null) {
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(getIcon()));
        }

        return markerOptions;
    }

    /**
     * Only anchor, draggable, flat, icon, position, rotation and title are passed. When no icon is
     * set, the pin drawable is first stored on this builder itself, so getIcon returns it
     * afterwards.
     */
    public com.baidu.mapapi.map.MarkerOptions toBaiduMarkerOptions() {
        com.baidu.mapapi.map.MarkerOptions markerOptions = new com.baidu.mapapi.map.MarkerOptions();
        if (getIcon() == null) {
            this.icon(R.drawable.pin);
        }
        markerOptions.anchor(getAnchorU(), getAnchorV())
            .draggable(isDraggable())
            .flat(isFlat())
            .icon(com.baidu.mapapi.map.BitmapDescriptorFactory.fromBitmap(getIcon()))
            .position(BaiduUtil.wgsToBaidu(BaiduUtil.toBaiduLatLng(getPosition())))
            .rotate(getRotation())
            .title(getTitle());
        return markerOptions;
    }
}
