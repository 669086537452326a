/*
 * Wraps a FavoriteLocation, or a plain text header, as a Place that serves as a list entry, tagged
 * with Type Location, Route or Header. The static factories copy coordinates and display fields
 * from the source and keep a reference to the source itself. The list helpers pass each element of
 * an Iterable through a factory, in order. Parcelling round-trips the Place state plus the id, the
 * four strings, the location type and the pending-route flag.
 */
package com.garmin.android.apps.phonelink.model;

import android.os.Parcelable;

import com.garmin.android.obn.client.location.Place;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PndLocationItem extends Place implements Parcelable {

	/*** Inner class used to describe what kind of object this is ***/
	
	public enum Type {
		Location,
		Route,
		Header
	}

    /**
     * Reads exactly what writeToParcel writes, in the same order. Type and source are not in the
     * parcel, so an item rebuilt here has both null, and strings that were null come back as empty
     * strings.
     */
    private PndLocationItem(android.os.Parcel in) {
        super(in);
        id = in.readLong();
        name = in.readString();
        address = in.readString();
        phoneNumber = in.readString();
        categoryName = in.readString();
        int locationTypeOrdinal = in.readInt();
        // Any negative value, which the writer uses for a null type, becomes null instead of being
        // passed to fromOrdinal.
        pndLocationType = locationTypeOrdinal >= 0 ? FavoriteLocation.Type.fromOrdinal(locationTypeOrdinal) : null;
        isPendingRoute = in.readInt();
    }

    /**
     * Builds a Route item. Category name and address are set to null, and phone number and the
     * pending-route flag keep their defaults of null and 0.
     */
    public static PndLocationItem fromPendingRoute(FavoriteLocation route) {
		PndLocationItem item = new PndLocationItem(PlaceType.COORDINATE,
				Double.valueOf(route.getLat()).doubleValue(), Double.valueOf(route.getLon()).doubleValue());
		item.type = Type.Route;
		item.source = route;
		item.id = route.getId();
		item.categoryName = null;
		item.address = null;

		String name = route.getName();
		// A null, empty or whitespace-only name falls back to getDecimalLat and getDecimalLon
		// joined by a comma; if they return 47.5 and 8.25, the name is "47.5,8.25".
		if(name == null || name.trim().length() == 0) {
			name = String.format(Locale.US, "%s,%s", item.getDecimalLat(), item.getDecimalLon());
		}
		item.name = name;

		return item;
	}
	
	/**
	 * A header sits at coordinate 0,0 from the no-argument constructor and carries only its text
	 * as the name.
	 */
	public static PndLocationItem fromHeaderString(String text) {
		PndLocationItem item = new PndLocationItem();
		item.type = Type.Header;
		item.name = text;
		return item;
	}

    public static PndLocationItem fromPndLocation(FavoriteLocation loc) {
		PndLocationItem item = new PndLocationItem(PlaceType.COORDINATE,
				Double.valueOf(loc.getLat()).doubleValue(), Double.valueOf(loc.getLon()).doubleValue());
		item.type = Type.Location;
		item.source = loc;
		item.id = loc.getId();
		item.name = loc.getName();
		item.categoryName = loc.getCategoryName();
		item.phoneNumber = loc.getPhoneNumber();
		item.address = loc.getAddress();
        item.isPendingRoute = loc.getIsPendingRoute();
		return item;
	}
	
	/**
	 * Returns a new list in the input's iteration order. An empty Iterable gives an empty list,
	 * and a null one throws NullPointerException in the for-each.
	 */
	public static List<PndLocationItem> listFromLocations(Iterable<FavoriteLocation> locations) {
		ArrayList<PndLocationItem> list = new ArrayList<PndLocationItem>();
		for (FavoriteLocation loc : locations) {
			list.add(PndLocationItem.fromPndLocation(loc));
		}
		return list;
	}
	
	public static List<PndLocationItem> listFromRoutes(Iterable<FavoriteLocation> routes) {
		ArrayList<PndLocationItem> list = new ArrayList<PndLocationItem>();
		for (FavoriteLocation loc : routes) {
            list.add(PndLocationItem.fromPendingRoute(loc));
		}
		return list;
	}
	
	
	/*** Class Fields ***/
	
	private Object source;
	/**
	 * Set only by the static factories; it is null for items made through the public constructors.
	 */
	private Type type;			// Object type
	private long id;
	private String name;
	private String address;
	private String phoneNumber;
	private String categoryName;
	private FavoriteLocation.Type pndLocationType;
    /**
     * An int flag copied from the source's getIsPendingRoute; among the factories, only
     * fromPndLocation sets it.
     */
    private int isPendingRoute;
	

	/*** Methods ***/


	public PndLocationItem(PlaceType type, double lat, double lon) {
        super(type, lat, lon);
	}
	
	public PndLocationItem(PlaceType type, int latitude, int longitude) {
		super(type, latitude, longitude);
		
	}
	
	public PndLocationItem() { 
        super(PlaceType.COORDINATE, 0, 0);
	}
	
	
	/*** Getters/Setters ***/
	
	public Type getPndType() {
		return this.type;
	}
	
	public Object getSource() {
		return this.source;
	}

	public FavoriteLocation.Type getPndLocationType(){
		return pndLocationType;
	}

	public void setPndLocationType(FavoriteLocation.Type pndLocationType){
		this.pndLocationType = pndLocationType;
	}
	
	public long getId() {
		return this.id;
	}
	
	public void setId(long id) {
		this.id = id; 
	}

	@Override
	public String getName() {
		return this.name;
	}
	
	@Override
	public void setName(String name) {
		this.name = name;
	}
	
	public String getAddress() {
		return this.address;
	}
	
	public void setAddress(String address) {
		this.address = address;
	}

    public String getPhoneNumber() { return this.phoneNumber; }

    public void setPhoneNumber(String phoneNumber) {this.phoneNumber = phoneNumber; }

	public String getCategoryName() { return this.categoryName; }

	public void setCategoryName(String categoryName) {this.categoryName = categoryName; }

    public int getPendingRoute() { return this.isPendingRoute; }

    public void setPendingRoute(int isPendingRoute) {this.isPendingRoute = isPendingRoute; }

	@Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeLong(id);
		// Null strings are written as empty strings so that every field takes one slot. After
		// reading back, null and "" cannot be told apart.
		if(name == null)
			dest.writeString("");
		else
			dest.writeString(name);
		if(address == null)
			dest.writeString("");
		else
			dest.writeString(address);
        if(phoneNumber == null)
            dest.writeString("");
        else
            dest.writeString(phoneNumber);
		if(categoryName == null)
			dest.writeString("");
		else
			dest.writeString(categoryName);

		// -1 marks a missing location type so the reader stays aligned
		if(pndLocationType != null){
			dest.writeInt(pndLocationType.ordinal());
		} else {
			dest.writeInt(-1);
		}
        // Must stay last to match the read order in the Parcel constructor.
        dest.writeInt(isPendingRoute);
	}
	
	/**
	 * Required by Parcelable; createFromParcel calls the private Parcel constructor.
	 */
	public static final android.os.Parcelable.Creator<PndLocationItem> CREATOR = new android.os.Parcelable.Creator<PndLocationItem>() {
		@Override
		public PndLocationItem createFromParcel(android.os.Parcel in) {
			return new PndLocationItem(in);
		}
		
		@Override
		public PndLocationItem[] newArray(int size) {
			return new PndLocationItem[size];
		}
	};
}
