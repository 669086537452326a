package com.garmin.android.framework.util.location;

import android.location.Address;

import java.util.ArrayList;

/**
 * Layer over Place that abstracts 'android.location.Address' attributes.
 */
public class AddressAttribute {
    /** Key used to look-up 'android.location.Address' from place attributes. */
    public static final String PLACE_ID = "android.location.Address";
    /** Key used to look-up 'street_num' from place attributes. */
    public static final String EXTRAS_STREET_NUM = "street_num";
    /** Key used to look-up 'street_name' from place attributes. */
    public static final String EXTRAS_STREET_NAME = "street_name";
    /** Key used to look-up 'full_state' from place attributes. */
    public static final String EXTRAS_FULL_STATE = "full_state";
    private static final String EXTRAS_DISPLAY_PHONE_ID = "display_phone";
    private static final String EXTRAS_INTERSECTION_STREETS = "intersection_streets";
    
    /**
     * Gets 'android.location.Address' attribute from the given {@code place}.
     * @param place the {@code Place} to read from.
     * @return {@link Address} instance or null if not set.
     */
    public static Address getAddress(Place place) {
        // Returns null if no Address is stored. A value of another type under this key fails the
        // cast.
        return (Address)place.getAttributes().getParcelable(PLACE_ID);
    }

    /**
     * Sets the 'android.location.Address' attribute in the given {@code place}.
     * If the {@code address} is null, the attribute will be removed (if it exists).
     * @param place the {@link Place} to set into.
     * @param address the address to set.
     */
    public static void setAddress(Place place, Address address) {
        // A null address removes the key, so hasAddress then returns false.
        if (null != address) {
            place.getAttributes().putParcelable(PLACE_ID, address);
        } else {
            place.getAttributes().remove(PLACE_ID);
        }
    }
    
    /**
     * Checks whether the 'android.location.Address' attribute exists in the place given.
     * @param place the {@code Place} to look in.
     * @return {@code true} of the attribute exists, and {@code false} otherwise.
     */
    public static boolean hasAddress(Place place) {
        // Returns true for any value stored under the key, whatever its type.
        return place.getAttributes().containsKey(PLACE_ID);
    }
    
    /**
     * Gets {@code display_phone} from an {@code Address} inside a {@code Place} attributes.
     * @param place The {@code Place}.
     * @return The phone number a string or {@code null}.
     */
    public static String getDisplayPhoneNumber(Place place) {
        // Requires a stored Address with a non-null extras Bundle. All the extras helpers below
        // share this precondition.
        return getAddress(place).getExtras().getString(EXTRAS_DISPLAY_PHONE_ID);
    }
    
    /**
     * Sets {@code display_phone} into an {@code Address} inside a {@code Place} attributes.
     * If the {@code phone_number} is null or an empty string it will remove the phone number from
     * the address extras.
     * @param place the {@code Place} to set into.
     * @param phone_number the phone number or an empty string to be set.
     */
    public static void setDisplayPhoneNumber(Place place, String phone_number) {
            // An empty string is treated like null and removes the entry, so hasDisplayPhoneNumber
            // then returns false.
            if(null != phone_number && phone_number.length() > 0) {
            getAddress(place).getExtras().putString(EXTRAS_DISPLAY_PHONE_ID, phone_number);
        } else {
            getAddress(place).getExtras().remove(EXTRAS_DISPLAY_PHONE_ID);
        }
    }
    
    /**
     * Checks whether {@code display_phone} exists in the place given.
     * @param place the {@code Place} to look in.
     * @return {@code true} of the attribute exists, and {@code false} otherwise.
     */
    public static boolean hasDisplayPhoneNumber(Place place) {
        // Looks only in the Address extras, not in the place attributes.
        return getAddress(place).getExtras().containsKey(EXTRAS_DISPLAY_PHONE_ID);
    }
    
    /**
     * Gets 'intersection_streets' attribute from the given {@code place}.
     * @param place the {@code Place} to read from.
     * @return {@link ArrayList} of street names or {@code null} if not set.
     */
    public static ArrayList<String> getIntersectionStreets(Place place) {
        // Stored directly in the place attributes, not in the Address extras, so this works
        // without an Address.
        return place.getAttributes().getStringArrayList(EXTRAS_INTERSECTION_STREETS); 
    }
    
    /**
     * Sets 'intersection_streets' attribute in the given {@code place}.
     * @param place the {@link Place} to set into.
     * @param couples_of_streets the street names to set.
     */
    public static void setIntersectionStreets(Place place, ArrayList<String> couples_of_streets) {
        // Unlike the string setters, a null list is stored rather than removed, so
        // hasIntersectionStreets still returns true.
        place.getAttributes().putStringArrayList(EXTRAS_INTERSECTION_STREETS, couples_of_streets);
    }
    
    /**
     * Checks whether the 'intersection_streets' attribute exists in the place given.
     * @param place the {@code Place} to look in.
     * @return {@code true} of the attribute exists, and {@code false} otherwise.
     */
    public static boolean hasIntersectionStreets(Place place) {
        return place.getAttributes().containsKey(EXTRAS_INTERSECTION_STREETS);
    }
    
    /**
     * Gets 'street_num' from an {@code Address} inside a {@code Place} attributes.
     * @param place The {@code Place}.
     * @return The street number as a string or {@code null}.
     */
    public static String getStreetNumber(Place place) {
        // Street number, street name and full state live in the Address extras, not in the place
        // attributes.
        return getAddress(place).getExtras().getString(EXTRAS_STREET_NUM);
    }
    
    /**
     * Sets 'street_num' into an {@code Address} inside a {@code Place} attributes.
     * If the {@code street_num} is null or an empty string it will remove the {@code street_num} 
     * value from the address extras.
     * @param place the {@code Place} to set into.
     * @param street_num the street number or an empty string to be set.
     */
    public static void setStreetNumber(Place place, String street_num) {
        // Empty and null both remove the value, so a stored street number is never empty.
        if(null != street_num && street_num.length() > 0) {
            getAddress(place).getExtras().putString(EXTRAS_STREET_NUM, street_num);
        } else {
            getAddress(place).getExtras().remove(EXTRAS_STREET_NUM);
        }
        
    }
    
    /**
     * Checks whether {@code street_num} exists in the place given.
     * @param place the {@code Place} to look in.
     * @return {@code true} of the attribute exists, and {@code false} otherwise.
     */
    public static boolean hasStreetNumber(Place place) {
        return getAddress(place).getExtras().containsKey(EXTRAS_STREET_NUM);
    }
    
    /**
     * Gets 'street_name' from an {@code Address} inside a {@code Place} attributes.
     * @param place The {@code Place}.
     * @return The street name as a string or {@code null}.
     */
    public static String getStreetName(Place place) {
        return getAddress(place).getExtras().getString(EXTRAS_STREET_NAME);
    }
    
    /**
     * Sets 'street_name' into an {@code Address} inside a {@code Place} attributes.
     * If the {@code street_name} is null or an empty string it will remove the {@code street_name} 
     * value from the address extras.
     * @param place the {@code Place} to set into.
     * @param street_name the street name or an empty string to be set.
     */
    public static void setStreetName(Place place, String street_name) {
        // Empty and null both remove the value, so a stored street name is never empty.
        if(null != street_name && street_name.length() > 0) {
            getAddress(place).getExtras().putString(EXTRAS_STREET_NAME, street_name);
        } else {
            getAddress(place).getExtras().remove(EXTRAS_STREET_NAME);
        }
    }
    
    /**
     * Checks whether {@code street_name} exists in the place given.
     * @param place the {@code Place} to look in.
     * @return {@code true} of the attribute exists, and {@code false} otherwise.
     */
    public static boolean hasStreetName(Place place) {
        return getAddress(place).getExtras().containsKey(EXTRAS_STREET_NAME);
    }
    
    /**
     * Gets 'full_state' from an {@code Address} inside a {@code Place} attributes.
     * @param place The {@code Place}.
     * @return The full state name as a string or {@code null}.
     */
    public static String getFullState(Place place) {
        return getAddress(place).getExtras().getString(EXTRAS_FULL_STATE);
    }
    
    /**
     * Sets 'full_state' into an {@code Address} inside a {@code Place} attributes.
     * If the {@code full_state} is null or an empty string it will remove the {@code full_state} 
     * value from the address extras.
     * @param place the {@code Place} to set into.
     * @param full_state the full state name or an empty string to be set.
     */
    public static void setFullState(Place place, String full_state) {
        // Empty and null both remove the value, so a stored full state is never empty.
        if(null != full_state && full_state.length() > 0) {
            getAddress(place).getExtras().putString(EXTRAS_FULL_STATE, full_state);
        } else {
            getAddress(place).getExtras().remove(EXTRAS_FULL_STATE);
        }
    }
    
    /**
     * Checks whether 'full_state' exists in the place given.
     * @param place the {@code Place} to look in.
     * @return {@code true} of the attribute exists, and {@code false} otherwise.
     */
    public static boolean hasFullState(Place place) {
        return getAddress(place).getExtras().containsKey(EXTRAS_FULL_STATE);
    }
}
