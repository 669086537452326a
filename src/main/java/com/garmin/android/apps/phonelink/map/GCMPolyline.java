/*
 * Keeps one polyline's points, width, color, z-index, visibility and geodesic flag in fields, and
 * mirrors each change onto whichever native polyline is attached: a Google Maps one, a Baidu one,
 * or none. The constructors that wrap a native polyline read their starting values from it. The
 * list constructor takes the values directly and attaches nothing, which is how GCMPolylineOptions
 * builds a detached shape. Setters always write the field first, and getters answer only from the
 * fields, never from the native object.
 */
package com.garmin.android.apps.phonelink.map;

import android.graphics.Color;

import com.baidu.mapapi.map.Polyline;
import com.garmin.android.apps.phonelink.util.BaiduUtil;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class GCMPolyline {
	/**
	 * Each constructor leaves these native references null unless it is handed one, and every
	 * setter null-checks both before forwarding.
	 */
	com.google.android.gms.maps.model.Polyline googlePolyline;
	com.baidu.mapapi.map.Polyline baiduPolyline;
	private List<LatLng> mPoints = new ArrayList<LatLng>();
	private float mWidth = 10.f;
	private int mColor = Color.BLACK;
	private float mZIndex = 0.f;
	private boolean mVisible = true;
	private boolean mGeodesic = false;
	
	public GCMPolyline() {
		
	}
	
	public GCMPolyline(com.google.android.gms.maps.model.Polyline polyline) {
		googlePolyline = polyline;
		mPoints = googlePolyline.getPoints();
		mWidth = googlePolyline.getWidth();
		mColor = googlePolyline.getColor();
		mZIndex = googlePolyline.getZIndex();
		mVisible = googlePolyline.isVisible();
		mGeodesic = googlePolyline.isGeodesic();
	}
	
	/**
	 * Baidu points are converted to Google LatLng values through BaiduUtil; the geodesic flag
	 * keeps its default of false because it is not read from the Baidu polyline.
	 */
	public GCMPolyline(Polyline polyline) {
		baiduPolyline = polyline;
		mPoints = BaiduUtil.toGoogleLatLngList(baiduPolyline.getPoints());
		mWidth = baiduPolyline.getWidth();
		mColor = baiduPolyline.getColor();
		mZIndex = baiduPolyline.getZIndex();
		mVisible = baiduPolyline.isVisible();
	}
	
	/**
	 * Shares the source's native polyline references but gives this copy its own list of new
	 * LatLng objects, so editing one copy's points leaves the other's untouched.
	 */
	public GCMPolyline(GCMPolyline polyline) {
		googlePolyline = polyline.googlePolyline;
		baiduPolyline = polyline.baiduPolyline;
		mWidth = polyline.getWidth();
		mColor = polyline.getColor();
		mZIndex = polyline.getZIndex();
		mVisible = polyline.isVisible();
		mGeodesic = polyline.isGeodesic();
		List<LatLng> points = polyline.getPoints();
		for (LatLng point : points) {
			mPoints.add(new LatLng(point.latitude, point.longitude));
		}
	}
	
	/**
	 * Stores the given list itself, not a copy, so later additions through this polyline go into
	 * the caller's list.
	 */
	public GCMPolyline(List points, float width, int color, float zIndex, boolean visible, boolean geodesic) {
		mPoints = points;
		mWidth = width;
		mColor = color;
		mZIndex = zIndex;
		mVisible = visible;
		mGeodesic = geodesic;
	}
	
	public void remove() {
		mPoints.clear();
		if (googlePolyline != null) {
			googlePolyline.remove();
		}
		if (baiduPolyline != null) {
			baiduPolyline.remove();
		}
	}
	
	/**
	 * Only a Google polyline supplies an id; a Baidu-backed or detached polyline yields the empty
	 * initial value.
	 */
	public String getId() {
		String id = "";
		if (googlePolyline != null) {
			id = googlePolyline.getId();
		}
		return id;
	}
	
	/**
	 * Baidu takes an integer width, so the cast truncates: 10.7 becomes 10 on Baidu while the
	 * field and the Google polyline keep 10.7. setZIndex casts the same way.
	 */
	public void setWidth(float width) {
		mWidth = width;
		if (googlePolyline != null) {
			googlePolyline.setWidth(mWidth);
		}
		if (baiduPolyline != null) {
			baiduPolyline.setWidth((int)mWidth);
		}
	}
	
	public void setColor(int color) {
		mColor = color;
		if (googlePolyline != null) {
			googlePolyline.setColor(mColor);
		}
		if (baiduPolyline != null) {
			baiduPolyline.setColor(mColor);
		}
	}
	
	public void setZIndex(float zIndex) {
		mZIndex = zIndex;
		if (googlePolyline != null) {
			googlePolyline.setZIndex(mZIndex);
		}
		if (baiduPolyline != null) {
			baiduPolyline.setZIndex((int)mZIndex);
		}
	}
	
	public void setVisible(boolean visible) {
		mVisible = visible;
		if (googlePolyline != null) {
			googlePolyline.setVisible(visible);
		}
		if (baiduPolyline != null) {
			baiduPolyline.setVisible(mVisible);
		}
	}
	
	/**
	 * Only a Google polyline is updated; with a Baidu polyline just the field changes.
	 */
	public void setGeodesic(boolean geodesic) {
		mGeodesic = geodesic;
		if (googlePolyline != null) {
			googlePolyline.setGeodesic(mGeodesic);
		}		
	}
	
	public List<LatLng> getPoints() {
		return mPoints;
	}
	
	public float getWidth() {
		return mWidth;
	}

	public int getColor() {
		return mColor;
	}
	
	public float getZIndex() {
		return mZIndex;
	}
	
	public boolean isVisible() {
		return mVisible;
	}

	public boolean isGeodesic() {
		return mGeodesic;
	}
	
	/**
	 * These are overloads rather than overrides of Object.equals, so they run only when the
	 * argument's static type matches. The Google reference is compared first and Baidu only when
	 * no Google polyline is attached; a polyline with neither is unequal to everything.
	 */
	public boolean equals(GCMPolyline another) {
		if (another != null) {
			if (googlePolyline != null) {
				return googlePolyline.equals(another.googlePolyline);
			} else if (baiduPolyline != null) {
				return baiduPolyline.equals(another.baiduPolyline);				
			}
		}
		return false;
	}

	public boolean equals(com.google.android.gms.maps.model.Polyline polyline) {
		return googlePolyline != null && googlePolyline.equals(polyline);
	}

	public boolean equals(com.baidu.mapapi.map.Polyline polyline) {
		return baiduPolyline != null && baiduPolyline.equals(polyline);
	}

	
	/**
	 * Appends copied points to whatever the target already holds instead of replacing its list, so
	 * a target with 2 points that receives 3 ends up with 5, in that order.
	 */
	public void copyTo(GCMPolyline to) {
		to.googlePolyline = googlePolyline;
		to.baiduPolyline = baiduPolyline;
		to.mWidth = getWidth();
		to.mColor = getColor();
		to.mZIndex = getZIndex();
		to.mVisible = isVisible();
		to.mGeodesic = isGeodesic();
		List<LatLng> points = getPoints();
		for (LatLng point : points) {
			to.mPoints.add(new LatLng(point.latitude, point.longitude));
		}
	}
}
