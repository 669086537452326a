/*
 * Collects polyline settings on a detached GCMPolyline and turns them into the options object of
 * either Google Maps or Baidu. The chainable setters write to that inner polyline and return this
 * builder. The two converters read the values back and build a fresh point list with each
 * provider's coordinate conversion, so the stored WGS points stay unchanged.
 */
package com.garmin.android.apps.phonelink.map;

import com.garmin.android.apps.phonelink.util.BaiduUtil;
import com.garmin.android.apps.phonelink.util.GPSUtil;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GCMPolylineOptions {
	GCMPolyline polyline;
	
	public GCMPolylineOptions() {
		polyline = new GCMPolyline();
	}
	
	/**
	 * Deep-copies the points through the GCMPolyline copy constructor, so the two builders can be
	 * extended separately.
	 */
	public GCMPolylineOptions(GCMPolylineOptions copy) {
		polyline = new GCMPolyline(copy.polyline);
	}
	
	public GCMPolylineOptions(List points, float width, int color, float zIndex, boolean visible, boolean geodesic) {
		polyline = new GCMPolyline(points, width, color, zIndex, visible, geodesic);
	}
	
    /**
     * Points go straight into the inner polyline's list; after the list constructor, that is the
     * caller's own list.
     */
    public GCMPolylineOptions add(LatLng point) {
    	polyline.getPoints().add(point);
    	return this;
    }

    public GCMPolylineOptions add(LatLng... points) {
    	polyline.getPoints().addAll(Arrays.asList(points));
    	return this;
    }
	
    public GCMPolylineOptions addAll(Iterable<LatLng> points) {
    	for (LatLng point: points) {
    		polyline.getPoints().add(point);
    	}
    	return this;
    }

	public GCMPolylineOptions width(float width) {
		polyline.setWidth(width);
		return this;
	}

	public GCMPolylineOptions color(int color) {
		polyline.setColor(color);
		return this;
	}

	public GCMPolylineOptions zIndex(float zIndex) {
		polyline.setZIndex(zIndex);
		return this;
	}

	public GCMPolylineOptions visible(boolean visible) {
		polyline.setVisible(visible);
		return this;
	}

	public GCMPolylineOptions geodesic(boolean geodesic) {
		polyline.setGeodesic(geodesic);
		return this;
	}
	
	public List<LatLng> getPoints() {
		return polyline.getPoints();
	}
	
	public float getWidth() {
		return polyline.getWidth();
	}

	public int getColor() {
		return polyline.getColor();
	}
	
	public float getZIndex() {
		return polyline.getZIndex();
	}
	
	public boolean isVisible() {
		return polyline.isVisible();
	}

	public boolean isGeodesic() {
		return polyline.isGeodesic();
	}
	
	/**
	 * Points that GPSUtil places in China are shifted from WGS-84 to GCJ-02 for Google; points
	 * elsewhere pass through unchanged.
	 */
	public PolylineOptions toGooglePolylineOptions() {
		PolylineOptions googlePolylineOptions = new PolylineOptions();
		List<LatLng> points = new ArrayList<LatLng>();
		for (LatLng point: getPoints()) {
			if (GPSUtil.isInChina(point)) {
				points.add(GPSUtil.wgsToGcj(point));
			} else {
				points.add(point);
			}
		}
		googlePolylineOptions.addAll(points).
		color(getColor()).
		geodesic(isGeodesic()).
		width(getWidth()).
		visible(isVisible()).
		zIndex(getZIndex());
		return googlePolylineOptions;
	}

	/**
	 * Every point is converted with BaiduUtil.wgsToBaidu, wherever it lies. Baidu takes an integer
	 * width and z-index, so both are truncated (a width of 7.9 becomes 7), and the geodesic flag
	 * is not passed on.
	 */
	public com.baidu.mapapi.map.PolylineOptions toBaiduPolylineOptions() {
		com.baidu.mapapi.map.PolylineOptions baiduPolylineOptions = new com.baidu.mapapi.map.PolylineOptions();
		List<com.baidu.mapapi.model.LatLng> baiduPoints = new ArrayList<com.baidu.mapapi.model.LatLng>();
		for (LatLng point: getPoints()) {
			baiduPoints.add(BaiduUtil.wgsToBaidu(new com.baidu.mapapi.model.LatLng(point.latitude, point.longitude)));
		}
		baiduPolylineOptions.color(getColor()).
		points(baiduPoints).
		width((int)getWidth()).
		visible(isVisible()).
		zIndex((int)getZIndex());
		return baiduPolylineOptions;
	}
}
