package com.garmin.android.framework.util.location;

import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.garmin.android.framework.util.math.SemicircleMath;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Represents a location as a latitude/longitude pair, or using a named
 * location; or both.
 */
public class Place implements Parcelable {

	/**
	 * Bundle Parcelable keys
	 */
	private static final String HAS_LATITUDE = "com.garmin.android.location.HasLatitude";
	private static final String HAS_LONGITUDE = "com.garmin.android.location.HasLongitude";
	private static final String LATITUDE = "com.garmin.android.location.Latitude";
	private static final String LONGITUDE = "com.garmin.android.location.Longitude";
	private static final String NAME = "com.garmin.android.location.Name";

	/**
	 * Standard logging tag for classes in this package
	 */
	public static final String TAG = "com.garmin.android.location.Place";

	/**
	 * Standard string to name intent extras of this type
	 */
	public static final String INTENT_EXTRAS_ID = TAG;

	/**
	 * Standard string to name intent extras of this type
	 */
	public static final String INTENT_ARRAY_EXTRAS_ID = TAG + "[]";

	public static final String TIMESTAMP = "timestamp";

	/* private fields */
	private Bundle mAttributes;
	
	/**
	 * mData holds the name, the coordinates and their HAS_ flags. It is read only when the
	 * attached Address lacks the value.
	 */
	private Bundle mData;

	/* constructors */
	public Place() {
		mAttributes = new Bundle();
		mData = new Bundle();
	}
	
	protected Place(android.os.Parcel parcel) {
		// this() runs first so both bundles exist. readFromParcel then replaces them.
		this();		//initialize instance
		readFromParcel(parcel);
	}
	
	protected void readFromParcel(android.os.Parcel parcel) {
		// Reads must follow writeToParcel's order: attributes, then data. Attributes get this
		// class's loader so that parcelables stored in them can be rebuilt.
		mAttributes = parcel.readBundle(Place.class.getClassLoader());
		mData = parcel.readBundle();
	}

	/**
	 * A null Location gives a Place with no coordinates, so getLat and getLon throw until a
	 * position is set.
	 */
	public Place(Location loc) {
		mAttributes = new Bundle();
		mData = new Bundle();

		if (loc != null) {
			setLat(loc.getLatitude());
			setLon(loc.getLongitude());
		}
	}

	/* public methods */

	/**
	 * Returns the place's attributes, which are typically loaded from other
	 * sources of metadata.
	 * 
	 * @return Bundle of attributes
	 */

	public Bundle getAttributes() {
		// Returns the live bundle, so changes made through it alter this place.
		return mAttributes;
	}

	/**
	 * Sets the place's attributes, which are typically loaded from other
	 * sources of metadata.
	 */
	public void setAttributes(Bundle attributes) {
		// Must not be null, because describeContents, writeToParcel and copy all call into this
		// bundle.
		mAttributes = attributes;
	}

	/**
	 * Returns the user friendly name of this place
	 * 
	 * @return feature name of the address, or the stored name
	 */
	public String getName() {
		String name = null;

		// An attached Address wins even when its feature name is null. The stored NAME is used
		// only when there is no Address.
		if (AddressAttribute.getAddress(this) != null) {
			name = AddressAttribute.getAddress(this).getFeatureName();
		} else {
			name = mData.getString(NAME);
		}

		return name;
	}

	/**
	 * Returns latitude of this place in decimal degrees
	 * 
	 * @return latitude
	 * @throws IllegalStateException if no latitude exists for this place
	 * @see #getLatitude()
	 */
	public double getLat() {
		double lat;
		
		Address address = AddressAttribute.getAddress(this);
		
		// The Address coordinate takes priority over mData, so clearLatitude has no effect on this
		// branch.
		if (address != null && address.hasLatitude()) {

			// Address has latitude set, use it
			lat = address.getLatitude();
		} else {
			
			// Try to use the lat from Place
			if ( mData.getBoolean(HAS_LATITUDE) ) {
				lat = mData.getDouble(LATITUDE);
			} else {
				throw new IllegalStateException("No latitude exists for this place");
			}
		}
		return lat;
	}

	/**
	 * Returns latitude of this place in semicircles
	 * 
	 * @return latitude
	 * @throws IllegalStateException if no latitude exists for this place
	 * @deprecated use {@link #getLat()} instead
	 */
	@Deprecated
	public int getLatitude() {
		return SemicircleMath.decmalToSemicircle(getLat());
	}

	/**
	 * Returns longitude of this place in decimal degrees
	 * 
	 * @return longitude
	 * @throws IllegalStateException if no longitude exists for this place
	 * @see #getLongitude()
	 */
	public double getLon() {
		double lon;
		
		Address address = AddressAttribute.getAddress(this);
		
		if ( address != null && address.hasLongitude()) {
			
			// Address has longitude set, use it
			lon = address.getLongitude();
		} else {
			
			// Try to use the lon that is at the top level of Place 
			if ( mData.getBoolean(HAS_LONGITUDE) ) {
				lon = mData.getDouble(LONGITUDE);
			} else
			{
				throw new IllegalStateException("No longitude exists for this place");
			}
		}
		return lon;
	}

	/**
	 * Returns longitude of this place in semicircles
	 * 
	 * @return longitude
	 * @throws IllegalStateException if no longitude exists for this place
	 * @deprecated use {@link #getLon()} instead
	 */
	@Deprecated
	public int getLongitude() {
		return SemicircleMath.decmalToSemicircle(getLon());
	}

	/**
	 * Explicitly sets the user-friendly name for this place
	 * 
	 * @param name
	 */
	public void setName(String name) {
		Address address = AddressAttribute.getAddress(this);
		if (address != null) {
			// The name is written to both stores, so mData keeps it even while getName reads it
			// from the Address.
			address.setFeatureName(name);
		}
		mData.putString(NAME, name);
	}

	/**
	 * Sets latitude of this place in semicircles
	 * 
	 * @param lat
	 */
	public void setLatitude(int lat) {
		setLat(SemicircleMath.semicircleToDecmal(lat));
	}

	/**
	 * Sets latitude of this place in decimal degrees
	 * 
	 * @param lat
	 */
	public void setLat(double lat) {
		Address address = AddressAttribute.getAddress(this);
		if (address != null) {
			address.setLatitude(lat);
		}
		
		// Legacy Support
		mData.putDouble(LATITUDE, lat);
		// A separate flag is needed because 0.0 is a valid latitude and Bundle.getDouble returns
		// 0.0 for a missing key. Without the flag, getLat ignores a stored LATITUDE.
		mData.putBoolean(HAS_LATITUDE, true);
	}

	/**
	 * Sets longitude of this place in semicircles
	 * 
	 * @param lon
	 */
	public void setLongitude(int lon) {
		setLon(SemicircleMath.semicircleToDecmal(lon));
	}

	/**
	 * Sets longitude of this place in decimal degrees
	 * 
	 * @param lon
	 */
	public void setLon(double lon) {
		Address address = AddressAttribute.getAddress(this);
		if (address != null) {
			address.setLongitude(lon);
		}
		
		// Legacy Support
		mData.putDouble(LONGITUDE, lon);
		mData.putBoolean(HAS_LONGITUDE, true);
		
	}

	/**
	 * Convenience method to set lat &amp; lon in a single operation
	 * 
	 * @param lat
	 * @param lon
	 */
	public void setPosition(double lat, double lon) {
		// Makes the same writes as setLat followed by setLon, with a single Address lookup.
		Address address = AddressAttribute.getAddress(this);
		if (address != null) {
			address.setLatitude(lat);
			address.setLongitude(lon);
		}
		
		// Legacy Support
		mData.putDouble(LATITUDE, lat);
		mData.putDouble(LONGITUDE, lon);
		mData.putBoolean(HAS_LATITUDE, true);
		mData.putBoolean(HAS_LONGITUDE, true);

	}

	/**
	 * Convenience method to set lat &amp; lon in semicircles in a single operation
	 * 
	 * @param lat
	 * @param lon
	 */
	public void setSemicirclePosition(int lat, int lon) {
		setPosition(SemicircleMath.semicircleToDecmal(lat), SemicircleMath.semicircleToDecmal(lon));
	}

	/**
	 * Test to see if latitude is valid for this instance
	 * 
	 * @return true if the latitude is valid and has been set
	 */
	public boolean hasLatitude() {
		boolean hasLat = false;

		Address address = AddressAttribute.getAddress(this);

		if (address != null && address.hasLatitude()) {
			// Address has latitude set, use it
			hasLat = true;
		} else {

			hasLat = mData.getBoolean(HAS_LATITUDE);
		}
		return hasLat;
	}

	/**
	 * Test to see if longitude is valid for this instance
	 * 
	 * @return true if the longitude is valid and has been set
	 */
	public boolean hasLongitude() {
		boolean hasLon = false;

		Address address = AddressAttribute.getAddress(this);

		if (address != null && address.hasLongitude()) {
			// Address has longitude set, use it
			hasLon = true;
		} else {

			// Try to use the flag that is at the top level of Place
			hasLon = mData.getBoolean(HAS_LONGITUDE);
		}

		return hasLon;
	}

	/**
	 * Clears the hasLatitude flag for this instance
	 */
	public void clearLatitude() {
		// Only the mData flag is cleared. If the attached Address has a latitude, hasLatitude
		// still returns true.
		mData.putBoolean(HAS_LATITUDE, false);
	}

	/**
	 * Clears the hasLongitude flag for this instance
	 */
	public void clearLongitude() {
		mData.putBoolean(HAS_LONGITUDE, false);
	}

	/**
	 * Returns a geo: URI for this place, null if position is not at lat/lon
	 * 
	 * @return geo URI or null
	 */
	public Uri getGeoUri() {
		Uri uri = null;

		// Both coordinates are checked first, so getLat and getLon below cannot throw.
		if (hasLatitude() && hasLongitude()) {
		    StringBuilder builder = new StringBuilder();
			builder.append("geo:");

			// Add position information
			builder.append(this.getLat());
			builder.append(",");
			builder.append(this.getLon());
			
			// Don't add the title if it's already a substring of the address
			String name = this.getName();
            boolean addName = true;
            if (AddressAttribute.hasAddress(this)) {
                AddressFormatter.formatAddress(this);
                String address = AddressFormatter.getFullAddress(this);
                // The name is left out when the full address starts with it. For example, name
                // "Cafe" and address "Cafe, 1 Main St" give no n= parameter. A null name compares
                // as empty, which every address starts with.
                if (!TextUtils.isEmpty(address) && address.startsWith(name != null ? name.trim() : ""))
                {
                    addName = false;
                }
            }

            // Tracks whether "?" has been written, so later parameters are joined with "&".
            boolean queryStarted = false;
            // See if we have a name/title
			if (addName && name != null) {
			    builder.append("?n=");
                builder.append(Uri.encode(name));
                queryStarted = true;
			}

			if (AddressAttribute.hasAddress(this))
			{
			    if(!queryStarted) {
			        builder.append("?");
			        queryStarted = true;
		        } else {
		            builder.append("&");
                    queryStarted = true;
                }
			    
			    // If there's an address associated with the point, send it along
			    Address address = AddressAttribute.getAddress(this);
			    for(int i = 0; i <= address.getMaxAddressLineIndex(); ++i) {
			        String addressLineKey = "a" + (i+1) + '=';
			        builder.append(addressLineKey);
			        builder.append(Uri.encode(address.getAddressLine(i)));
			        if ( i != address.getMaxAddressLineIndex() ) {
			            builder.append("&");
			        }
			    }
			    
			    if ( address.getPhone() != null ) {
			        if(!queryStarted) {
	                    builder.append("?");
	                } else {
	                    builder.append("&");
	                    queryStarted = true;
	                }
			        builder.append("t=");
			        builder.append(Uri.encode(address.getPhone()));
			    }
			}
			
			uri = Uri.parse(builder.toString());
		}

		return uri;
	}

	/*
	 * Parcelable implementation
	 */

	@Override
	public int describeContents() {
		// The OR merges the flags of both bundles, so a file descriptor in either one is reported.
		int contents = mAttributes.describeContents();
		contents |= mData.describeContents();
		return contents;
	}

	@Override
	public void writeToParcel(android.os.Parcel dest, int flags) {
		// Order must match readFromParcel: attributes, then data.
		mAttributes.writeToParcel(dest, flags);
		mData.writeToParcel(dest, flags);

	}
	
	/**
	 * Standard parcelable creator object
	 */
	public static final Parcelable.Creator<Place> CREATOR = new Parcelable.Creator<Place>() {
		@Override
		public Place createFromParcel(android.os.Parcel source) {

			return new Place(source);
		}

		@Override
		public Place[] newArray(int size) {
			return new Place[size];
		}

	};

	public void attachToIntent(Intent intent) {
		intent.putExtra(INTENT_EXTRAS_ID, this);
	}

	public void attachToBundle(Bundle bundle) {
		if (bundle != null) {
			bundle.putParcelable(INTENT_EXTRAS_ID, this);
		}
	}

	public static void removePlaceFromIntent(Intent intent) {
		Place.removePlaceFromBundle(intent.getExtras());
	}

	public static void removePlaceFromBundle(Bundle bundle) {
		if (bundle != null) {
			bundle.remove(INTENT_EXTRAS_ID);
		}
	}

	public static void removePlacesFromIntent(Intent intent) {
		Place.removePlacesFromBundle(intent.getExtras());
	}

	public static void removePlacesFromBundle(Bundle bundle) {
		if (bundle != null) {
			bundle.remove(INTENT_ARRAY_EXTRAS_ID);
		}
	}
	
	

	public static Place getFromIntent(Intent intent) {
		return Place.getFromBundle(intent.getExtras());
	}
	
	public static Place getFromBundle(Bundle bundle) {
		Place place = null;
		if (bundle != null) {
			// A value of another type under this key makes the cast throw ClassCastException.
			place = (Place) bundle.getParcelable(INTENT_EXTRAS_ID);
		}
		return place;
	}
	
	/**
	 * Attempts to create a fully-formed place object from a geo URI. May return
	 * null on failure parsing URI.
	 *
	 * @param uri source URI
	 * @return place instance or null if the URI is incompatible
	 */
	
	public static Place getFromGeoUri(Uri uri) {
	    Place place = null;
	    
	    // Valid geo URIs look like this: geo:42.431980,-118.002703?z=15&q=42.431980,-118.002703
	    
	    do {
    	    // The do/while(false) lets the break at the query check leave with place still null.
    	    // Any scheme other than "geo", in any case, returns null.
    	    if (uri.getScheme().equalsIgnoreCase("geo")) {
    	        // This could be a place
    	        
    	        // First check out the ssp (scheme-specific-part)
    	        Pattern pattern = Pattern.compile("\\A(-?(?:[0-9]*\\.[0-9]+|[0-9]+)),(-?(?:[0-9]*\\.[0-9]+|[0-9]+))(?:(?:\\?z=([0-9]+)+.*)|(?:[\\?;]+.*))?\\z");
    	        // The pattern accepts "lat,lon", optionally followed by "?z=<digits>..." or by any
    	        // text after '?' or ';'. Group 3 holds the zoom digits. Example:
    	        // "42.43,-118.0?z=15" gives lat 42.43, lon -118.0 and zoom "15".
    	        Matcher matcher = pattern.matcher(uri.getSchemeSpecificPart());
    	        boolean validPosition = matcher.matches();
    	        double lat = 0;
    	        double lon = 0;
    	        String zoomString = null;
    	        if (validPosition) {
    	            try {
    	                // A parse failure only clears validPosition, so the method returns null
    	                // instead of throwing.
    	                lat = Double.parseDouble(matcher.group(1));
    	            } catch(Exception ex) {
    	                validPosition = false;
    	            }
    	        }
    	        if (validPosition) {
    	            try {
    	                lon = Double.parseDouble(matcher.group(2));
    	            } catch(Exception ex) {
    	                validPosition = false;
    	            }
    	        }
    	        // Groups are only available after a successful match
    	        zoomString = validPosition ? matcher.group(3) : null;
    	        if (validPosition && zoomString!=null && zoomString.length()>0) {
    	            try {
    	                // The result is discarded. The parse only checks that the zoom fits in an
    	                // int; for example, "99999999999" rejects the URI.
    	                Integer.valueOf(Integer.parseInt(zoomString));
                    } catch(NumberFormatException ex) {
                        validPosition = false;
                    }
    	        }
    	        
    	        // position has been set from the scheme specific part
    	        
    	        // Check out the query part now
                String queryString = null;
    	        // Only the "q=" value is a query; a "z=" zoom is not, and an empty q counts as none.
    	        if (validPosition && uri.getQuery() != null)
    	        {
    	            Matcher query = Pattern.compile("(?:\\A|&)q=([^&]*)").matcher(uri.getQuery());
    	            queryString = query.find() ? query.group(1) : null;
    	        }
    	        if (validPosition)
    	        {
    	            if (queryString != null && queryString.length() > 0
    	                    && !queryString.equals(matcher.group(1) + "," + matcher.group(2)))
    	            {
    	                // If the query string exists and is not just the position, we should
    	                // have a valid place, but for now, in the interest of scope, we're 
    	                // going to reject address specifiers in the query part.
                        break;
    	            }
    	            place = new Place();
    	            place.setPosition(lat, lon);
    	            // A fixed name is used because the URI carries no title.
    	            place.setName("Coordinates");
    	        }
    	    }
    	} while(false);
        
        return place;
	}
	
	/**
	 * Tests whether a place is attached to a given intent
	 */
	public static boolean hasPlaceAttached(Intent intent) {
		boolean has = false;
		Bundle bundle = intent.getExtras();
		if (bundle != null) {
			has = bundle.containsKey(INTENT_EXTRAS_ID);
		}
		return has;
	}

	public static void attachToIntent(final Intent intent, Place[] places) {
		intent.putExtra(INTENT_ARRAY_EXTRAS_ID, places);
	}

	public static Place[] getPlacesFromIntent(Intent intent) {
		Bundle bundle = intent.getExtras();
		Place[] places = null;

		if (bundle != null) {
			Parcelable[] placeParcelables = bundle.getParcelableArray(INTENT_ARRAY_EXTRAS_ID);

			if (placeParcelables != null) {
				// The bundle returns Parcelable[], which cannot be cast to Place[], so the
				// elements are copied one by one. A non-Place element throws ArrayStoreException.
				places = new Place[placeParcelables.length];
				System.arraycopy(placeParcelables, 0, places, 0, places.length);
			}
		}

		return places;
	}

	public static boolean hasPlacesAttached(Intent intent) {
		boolean has = false;
		Bundle bundle = intent.getExtras();
		if (bundle != null) {
			has = bundle.containsKey(INTENT_ARRAY_EXTRAS_ID);
		}
		return has;

	}

	private Place(Place place) {
		// copy assigns both bundles, so this() is not needed here.
		copy(place);
	}

	@Override
	public Place clone() {

		// The bundles are cloned, so top-level puts do not leak between the two places.
		// Bundle.clone is shallow, so the values inside are shared.
		return new Place(this);
	}

	public Location toLocation() {
		Location loc = null;
		if (hasLatitude() && hasLongitude()) {
			// The provider string is a fixed label. The Location carries only latitude and
			// longitude, with no time or accuracy.
			loc = new Location("ITEM_LOCATION");
			loc.setLatitude(getLat());
			loc.setLongitude(getLon());
		}
		return loc;
	}

	/**
	 * Duplicates data from another place instance into this one
	 * 
	 * @param that
	 *            instance to clone
	 */
	public void copy(Place that) {
		mData = (Bundle) that.mData.clone();
		mAttributes = (Bundle) that.mAttributes.clone();
	}

	@Override
	public String toString() {

		// May return null when no name is set.
		return getName();
	}

}
