package com.garmin.android.obn.client.location.attributes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.SparseArray;

import com.garmin.android.obn.client.location.Place;
import com.garmin.proto.generated.RouteProto;

/**
 * Information about a transit stop
 * <p/>
 * This class provides convenience methods to manage additional information
 * associated with a POI that represents a transit stop.
 */
public class TransitStopAttribute {

    /**
     * Each key names one entry in the place's attribute Bundle. Changing a string leaves values
     * written under the old key unreadable.
     */
    private static final String LINE_NAME = "transitstop.line_name";

    private static final String LINE_END = "transitstop.line_end";

    private static final String LINE_COLOR = "transitstop.line_color";

    private static final String TYPE = "transitstop.type";

    private static final String MAP_ID = "transitstop.MAP_ID";

    private static final String NODE_ID = "transitstop.NODE_ID";

    private static final String ICON_RES = "transitstop.icon";

    private static final String ITINERARY_TEXT = "transitstop.ITINERARY_TEXT";

    private static final String LINE_DEPARTURE_DATE = "transitstop.LINE_DEPARTURE_DATE";

    private static final String STOP_ALONG_ROUTE = "transitstop.STOP_ALONG_ROUTE";

    private static final String ADJACENT_STOPS = "transitstop.ADJACENT_STOPS";

    /**
     * Decoded icons keyed by resource id and shared across the process. It is guarded by
     * synchronized(CACHE) because SparseArray is not thread-safe. Entries stay until purge() is
     * called.
     */
    private static final SparseArray<Bitmap> CACHE = new SparseArray<Bitmap>();

    /**
     * Sets an appropriate class loader for the bundle.
     *
     * @param context
     * @param transitStop
     */
    public static void setClassLoader(Context context, Place transitStop) {
        // A Bundle needs the app's class loader to unmarshal Parcelable values once it has been
        // read back from a Parcel.
        transitStop.getAttributes().setClassLoader(context.getClassLoader());
    }

    /**
     * Sets the stop along route flag. This is only applicable for stops along a
     * route.
     *
     * @param transitStop
     * @param toSet       should be true if the stop is along a route, false otherwise
     */
    public static void setStopAlongRoute(Place transitStop, boolean toSet) {
        // Setters do no null checks, unlike the getters. A null place or attribute Bundle throws
        // NullPointerException.
        transitStop.getAttributes().putBoolean(STOP_ALONG_ROUTE, toSet);
    }

    /**
     * Checks the stop along route flag. This is only applicable for stops along
     * a route.
     *
     * @param transitStop
     * @return Returns true if the stop is along a route, false otherwise
     */
    public static boolean isStopAlongRoute(Place transitStop) {
        return transitStop.getAttributes().getBoolean(STOP_ALONG_ROUTE, false);
    }

    /**
     * Sets the transportation mode
     *
     * @param transitStop
     * @param toSet
     */
    public static void setTransporationMode(Place transitStop, RouteProto.TransportationMode toSet) {
        // Stores the protobuf number rather than the ordinal. The getter maps it back with
        // valueOf(int).
        transitStop.getAttributes().putInt(TYPE, toSet.getNumber());
    }

    /**
     * Gets the transportation mode
     *
     * @param transitStop
     * @return Returns the transportation mode, default is MODE_WALKING.
     */
    public static RouteProto.TransportationMode getTransporationMode(Place transitStop) {
        RouteProto.TransportationMode trasMode = RouteProto.TransportationMode.MODE_WALKING;
        if (transitStop != null) {
            Bundle bundle = transitStop.getAttributes();
            if (bundle != null) {
                // MODE_WALKING is kept only for a null place or Bundle. A Bundle without TYPE
                // yields 0, so the result is whatever mode has number 0, or null if none does.
                trasMode = RouteProto.TransportationMode.valueOf(bundle.getInt(TYPE));
            }
        }
        return trasMode;
    }

    /**
     * Sets the line name
     *
     * @param transitStop
     * @param toSet
     */
    public static void setLineName(Place transitStop, String toSet) {
        transitStop.getAttributes().putString(LINE_NAME, toSet);
    }

    /**
     * Gets the line name
     *
     * @param transitStop
     * @return returns the line name, default is null
     */
    public static String getLineName(Place transitStop) {
        String name = null;
        if (transitStop != null) {
            Bundle bundle = transitStop.getAttributes();
            if (bundle != null) {
                name = bundle.getString(LINE_NAME);
            }
        }
        return name;
    }

    /**
     * Sets the line end value
     *
     * @param transitStop
     * @param toSet
     */
    public static void setLineEnd(Place transitStop, String toSet) {
        transitStop.getAttributes().putString(LINE_END, toSet);
    }

    /**
     * Gets the line end value
     *
     * @param transitStop
     * @return returns the line end value, default is null
     */
    public static String getLineEnd(Place transitStop) {
        String name = null;
        if (transitStop != null) {
            Bundle bundle = transitStop.getAttributes();
            if (bundle != null) {
                name = bundle.getString(LINE_END);
            }
        }
        return name;
    }

    /**
     * Sets the line color
     *
     * @param transitStop
     * @param toSet
     */
    public static void setLineColor(Place transitStop, int toSet) {
        transitStop.getAttributes().putInt(LINE_COLOR, toSet);
    }

    /**
     * Gets the line color
     *
     * @param transitStop
     * @return returns the line color, default is -1 (white)
     */
    public static int getLineColor(Place transitStop) {
        int color = -1;
        if (transitStop != null) {
            Bundle bundle = transitStop.getAttributes();
            // containsKey separates an absent color from a stored 0, which is a real color value.
            // -1 as ARGB is 0xFFFFFFFF, opaque white.
            if (bundle != null && bundle.containsKey(LINE_COLOR)) {
                color = bundle.getInt(LINE_COLOR);
            }
        }
        return color;
    }

    /**
     * Sets the departure date
     *
     * @param transitStop
     * @param toSet
     */
    public static void setDepartureDate(Place transitStop, long toSet) {
        transitStop.getAttributes().putLong(LINE_DEPARTURE_DATE, toSet);
    }

    /**
     * Gets the departure date
     *
     * @param transitStop
     * @return returns the departure date, default -1
     */
    public static long getDepartureDate(Place transitStop) {
        long date = -1;
        if (transitStop != null) {
            Bundle bundle = transitStop.getAttributes();
            if (bundle != null) {
                // -1 is also returned when the Bundle has no date stored under the key.
                date = bundle.getLong(LINE_DEPARTURE_DATE, -1);
            }
        }
        return date;
    }

    /**
     * Sets the itinerary text
     *
     * @param transitStop
     * @param toSet
     */
    public static void setItineraryText(Place transitStop, String toSet) {
        transitStop.getAttributes().putString(ITINERARY_TEXT, toSet);
    }

    /**
     * Gets the itinerary text
     *
     * @param transitStop
     * @return returns the itinerary text, default is null
     */
    public static String getItineraryText(Place transitStop) {
        String text = null;
        if (transitStop != null) {
            Bundle bundle = transitStop.getAttributes();
            if (bundle != null) {
                text = bundle.getString(ITINERARY_TEXT);
            }
        }
        return text;
    }

    /**
     * Sets the map id
     *
     * @param transitStop
     * @param toSet
     */
    public static void setMapId(Place transitStop, int toSet) {
        transitStop.getAttributes().putInt(MAP_ID, toSet);
    }

    /**
     * Gets the map id
     *
     * @param transitStop
     * @return returns the map id, default is 0
     */
    public static int getMapId(Place transitStop) {
        int mapId = 0;
        if (transitStop != null) {
            Bundle bundle = transitStop.getAttributes();
            if (bundle != null) {
                // 0 doubles as "not set", since getInt returns 0 for a missing key.
                mapId = bundle.getInt(MAP_ID);
            }
        }
        return mapId;
    }

    /**
     * Sets the node id
     *
     * @param transitStop
     * @param toSet
     */
    public static void setNodeId(Place transitStop, int toSet) {
        transitStop.getAttributes().putInt(NODE_ID, toSet);
    }

    /**
     * Gets the node id
     *
     * @param transitStop
     * @return returns the node id, default is 0
     */
    public static int getNodeId(Place transitStop) {
        int nodeId = 0;
        if (transitStop != null) {
            Bundle bundle = transitStop.getAttributes();
            if (bundle != null) {
                nodeId = bundle.getInt(NODE_ID);
            }
        }
        return nodeId;
    }

    /**
     * Check if an icon is available
     *
     * @param transitStop
     * @return Returns true if an icon is present, false otherwise.
     */
    public static boolean hasIcon(Place transitStop) {
        // Checks presence only. A stored 0 counts as an icon here, but getIcon still returns null
        // for it.
        return transitStop.getAttributes().containsKey(ICON_RES);
    }

    /**
     * Sets the resource to use as an icon.
     *
     * @param transitStop
     * @param icon        is the resource id used to obtain a bitmap icon
     */
    public static void setIcon(Place transitStop, int icon) {
        transitStop.getAttributes().putInt(ICON_RES, icon);
    }

    /**
     * Gets the resource required to obtain a bitmap icon
     *
     * @param transitStop
     * @return returns a resource id for the bitmap icon
     */
    public static int getIconRes(Place transitStop) {
        // Returns 0 when no icon was set. Throws if the place is null.
        return transitStop.getAttributes().getInt(ICON_RES);
    }

    /**
     * Gets the bitmap icon if one has been associated with this attribute,
     * decoding and caching it on first use.
     *
     * @param transitStop
     * @return the bitmap icon, or null if none is set
     */
    public static Bitmap getIcon(Context context, Place transitStop) {
        Bitmap icon;

        int res = getIconRes(transitStop);

        // 0 is never a valid Android resource id, so it means "no icon" and bypasses the cache.
        if (res == 0) {
            icon = null;
        } else {
            // Lookup and insert share one lock, so two threads cannot both decode and store the
            // same id.
            synchronized (CACHE) {
                Bitmap cachedIcon = CACHE.get(res);

                if (cachedIcon == null) {
                    // If decoding fails, null is stored, and SparseArray.get cannot tell that from
                    // a miss, so a later call decodes again.
                    cachedIcon = BitmapFactory.decodeResource(context.getApplicationContext().getResources(), res);
                    CACHE.put(res, cachedIcon);
                }

                icon = cachedIcon;
            }
        }

        return icon;
    }

    /**
     * Purge the bitmap cache.
     */
    public static void purge() {
        synchronized (CACHE) {
            // Only drops the cache's references. Bitmaps already returned to callers are not
            // recycled here and remain in use.
            CACHE.clear();
        }
    }
}
