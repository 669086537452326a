package com.garmin.android.obn.client.mpm.opengl;

import android.content.Context;

import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.location.attributes.CategoryPoiAttribute;
import com.garmin.android.obn.client.mpm.vector.MapZoomIndex;

import java.util.List;

/**
 * Hands the places of a {@link PoiProvider} to the native map builder. The builder is created with
 * this object's native pointer and, when told of new POIs, calls {@link #getPois} and
 * {@link #getSelectedPoi} to learn what to draw.
 */
public class PoiProviderImpl {

	/** Layers of getPois. */
	static final int LAYER_STATIC = 0;
	static final int LAYER_PRIMARY = 1;
	static final int LAYER_SECONDARY = 2;

	private static final MapZoomIndex[] ZOOM_INDICES = MapZoomIndex.values();

	private final PoiProvider mProvider;

	private final long mNativePointer;

	public PoiProviderImpl(Context context, PoiProvider provider) {
		mProvider = provider;
		mNativePointer = createNativePoiProvider();
	}

	/**
	 * @return the native provider; the map builder given it frees it with itself
	 */
	public long getNativePointer() {
		return mNativePointer;
	}

	/**
	 * The places of one layer inside a box.
	 *
	 * @param layer LAYER_STATIC, LAYER_PRIMARY or LAYER_SECONDARY
	 * @param zoomIndex ordinal of the MapZoomIndex drawn
	 * @return latitude, longitude and icon resource of each place, in that order; empty when the
	 *         provider has none
	 */
	int[] getPois(int layer, int zoomIndex, int lat1, int lon1, int lat2, int lon2) {
		final MapZoomIndex zoom = ZOOM_INDICES[zoomIndex];
		final List<Place> places;
		switch (layer) {
			case LAYER_STATIC:
				places = mProvider.getStaticPois(zoom, lat1, lon1, lat2, lon2);
				break;
			case LAYER_PRIMARY:
				places = mProvider.getPrimaryPois(zoom, lat1, lon1, lat2, lon2);
				break;
			case LAYER_SECONDARY:
				places = mProvider.getSecondaryPois(zoom, lat1, lon1, lat2, lon2);
				break;
			default:
				throw new IllegalArgumentException("layer " + layer);
		}
		if (places == null) {
			return new int[0];
		}
		final int[] result = new int[3 * places.size()];
		for (int i = 0; i < places.size(); i++) {
			pack(places.get(i), result, 3 * i);
		}
		return result;
	}

	/**
	 * @return latitude, longitude and icon resource of the selected place, or null
	 */
	int[] getSelectedPoi(int zoomIndex) {
		final Place place = mProvider.getSelectedPoi(ZOOM_INDICES[zoomIndex]);
		if (place == null) {
			return null;
		}
		final int[] result = new int[3];
		pack(place, result, 0);
		return result;
	}

	private static void pack(Place place, int[] dst, int offset) {
		dst[offset] = place.getLat();
		dst[offset + 1] = place.getLon();
		dst[offset + 2] = CategoryPoiAttribute.getIconRes(place);
	}

	/** Creates the native provider, which keeps a reference to this object for its callbacks. */
	private native long createNativePoiProvider();
}
