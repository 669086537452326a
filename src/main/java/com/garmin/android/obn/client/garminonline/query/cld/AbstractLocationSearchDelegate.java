package com.garmin.android.obn.client.garminonline.query.cld;

import android.content.Context;
import android.location.Address;

import com.garmin.android.obn.client.garminonline.query.RemoteQueryException;
import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.location.attributes.AddressAttribute;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Generic search implementation of {@link CldDelegate} that builds on
 * {@link AbstractCldDelegate} for common query params and translates results into
 * {@link LocationResults}.
 */
public abstract class AbstractLocationSearchDelegate extends AbstractCldDelegate<LocationResults> {

    /*
     * private member data
     */

    private Place.PlaceType mPlaceType;
    /**
     * These are optional earlier results whose places are copied ahead of newly parsed ones. The
     * field is null unless an existingResults constructor is used.
     */
    private LocationResults mPreviousResults;

    /*
     * Constructors
     */

    public AbstractLocationSearchDelegate(Context context, Place.PlaceType placeType) {
        super(context);
        mPlaceType = placeType;
    }

    public AbstractLocationSearchDelegate(Context context, Place referenceLocation, Place.PlaceType placeType) {
        super(context, referenceLocation);
        mPlaceType = placeType;
    }

    public AbstractLocationSearchDelegate(Context context, int referenceLatitude, int referenceLongitude,
            Place.PlaceType placeType) {
        super(context, referenceLatitude, referenceLongitude);
        mPlaceType = placeType;
    }

    public AbstractLocationSearchDelegate(Context context, LocationResults existingResults,
            Place.PlaceType placeType) {
        super(context);
        mPreviousResults = existingResults;
        mPlaceType = placeType;
    }

    public AbstractLocationSearchDelegate(Context context, Place referenceLocation, LocationResults existingResults,
            Place.PlaceType placeType) {
        super(context, referenceLocation);
        mPreviousResults = existingResults;
        mPlaceType = placeType;
    }

    /*
     * Public methods
     */

    /**
     * Gets the previous results if set.
     * 
     * @return The previous LocationResults or null.
     */
    public LocationResults getPreviousResults() {
        return mPreviousResults;
    }

    /*
     * CldDelegate interface methods
     */

    @Override
    public final LocationResults translate(CldResponse response) {
        // Only result set 0 is read. Any Throwable, checked or not, is rethrown unchanged through
        // sneakyThrow, so translate declares no checked exceptions yet callers may still receive
        // them.
        try {
            CldActivityResult resultSet = response
                    .getResultSet(0);

            if (resultSet == null) {
                throw new RemoteQueryException(RemoteQueryException.REMOTE_QUERY_MISSING_RESPONSE);
            }

            String queryStatus = resultSet.getQueryStatus();

            // When the server sends no query status, one is inferred from whether any records came
            // back.
            if (queryStatus == null) {
                if (resultSet.getRecords() != null && resultSet.getRecords().size() > 0) {
                    queryStatus = CldProtocolUtil.QRY_STATUS_RESULTS_FOLLOW;
                } else {
                    queryStatus = CldProtocolUtil.QRY_STATUS_NO_RESULTS;
                }
            }

            List<Map<String, Object>> records = resultSet.getRecords();

            LocationResults searchResults;
            // Previous results are merged only when new records exist. With no records, the
            // returned results are empty even if previous ones were set.
            if (records != null && records.size() > 0) {
                searchResults = new LocationResults(queryStatus);
                addResultsFromRecords(searchResults, records);
            } else {
                searchResults = new LocationResults(queryStatus);
            }

            return searchResults;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        } 
    }

    /**
     * Adds the parsed results to the location search results.
     * 
     * @param searchResults a LocationResults object to contain the search result
     * @param records The records to be parsed.
     */
    protected void addResultsFromRecords(LocationResults searchResults, List<Map<String, Object>> records) {
        if (mPreviousResults != null) {
            List<Place> previousResults = mPreviousResults.getResults();

            if (previousResults != null && previousResults.size() > 0) {
                searchResults.addAll(previousResults);
            }
        }

        // Records without parseable coordinates yield null and are skipped, so there can be fewer
        // places than records.
        for (Map<String, Object> record : records) {
            Place place = parsePlace(searchResults, record);
            if (place != null) {
                searchResults.add(place);
            }
        }
    }

    /**
     * Parses an {@link Place} from a record.
     * 
     * @param searchResults
     *            {@link LocationResults} accumulating the
     *            search results.
     * @param record The record to parse.
     * @return New {@link Place}, or null if the record has no valid coordinates.
     */
    protected Place parsePlace(LocationResults searchResults, Map<String, ?> record) {
        /* latitude/longitude are required, results without them are corrupt/invalid */
        int lat;
        int lon;        
        try {
            // A missing coordinate passes null to parseInt, which throws NumberFormatException and
            // drops the record. A non-String value throws ClassCastException instead, which
            // escapes translate.
            lat = Integer.parseInt((String) record.get(CldProtocolUtil.DEST_LATITUDE));
            lon = Integer.parseInt((String) record.get(CldProtocolUtil.DEST_LONGITUDE));
        } catch (NumberFormatException nfe) {
            return null;
        }
        
        Place place = new Place(mPlaceType, lat, lon);

        // Address fields are copied as given, so absent keys leave them null. The display phone
        // number is set only when non-empty.
        Address address = new Address(Locale.getDefault());

        address.setThoroughfare((String) record.get(CldProtocolUtil.ADDRESS));
        address.setLocality((String) record.get(CldProtocolUtil.CITY));
        address.setAdminArea((String) record.get(CldProtocolUtil.STATE));
        address.setPostalCode((String) record.get(CldProtocolUtil.POSTAL_CODE));
        address.setCountryName((String) record.get(CldProtocolUtil.COUNTRY));
        address.setPhone((String) record.get(CldProtocolUtil.PHONE_NUM));

        AddressAttribute.setAddress(place, address);

        String displayPhoneNumber = (String) record.get(CldProtocolUtil.PHONE_NUM_DISPLAY);

        if (displayPhoneNumber != null && displayPhoneNumber.length() > 0) {
            AddressAttribute.setDisplayPhoneNumber(place, displayPhoneNumber);
        }

        String name = (String) record.get(CldProtocolUtil.NAME);

        place.setName(name);

        return place;
    }

    /**
     * Rethrows any throwable, including checked ones, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type and the cast is erased, so the original throwable
        // propagates as is. The RuntimeException return type only lets callers write "throw
        // sneakyThrow(e)".
        throw (T) thrown;
    }

}
