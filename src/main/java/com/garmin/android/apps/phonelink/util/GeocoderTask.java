package com.garmin.android.apps.phonelink.util;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Resolves the first non-null query that produces a result. The task result is null if no query
 * does.
 */
public class GeocoderTask extends AsyncTask<String, String, List<Address>> {

	private static final String TAG = GeocoderTask.class.getSimpleName();
	private static final int MAX_GEOCODED_LOCATIONS = 25;

	private final Context mContext;

	// Parses the leading number of a string, or returns null
	private static Double toDouble ( String double_string ) {
		// Example: " 48.1 N" is trimmed to "48.1 N", then cut at the space to "48.1". Text that
		// still fails to parse yields null.
		double_string = double_string.trim();
		int space = double_string.indexOf( " " );
		if ( space > 0 ) {
			double_string = double_string.substring( 0, space );
		}

		Double result = null;

		try {
			result = new Double( double_string );
		} catch ( Exception e ) {
			// just eat the exception
		}

		return result;
	}

	public GeocoderTask( Context context ) {
		super();

		mContext = context;
	}

	@Override
	protected List<Address> doInBackground( String... queries ) {
		return geocodeAddresses( queries );
	}

	protected List<Address> geocodeAddresses( String... queries ) {

		List<Address> addresses = null;
		Geocoder geocoder = new Geocoder( mContext, Locale.getDefault() );

		// Queries are tried in order and the loop returns on the first success, so later queries
		// are not geocoded. A query that throws is logged and the next one is tried.
		for ( String query : queries ) {
			if ( query == null ) {
				continue;
			} // end if skip null-value query

			try {

				publishProgress( query );

				// Test for latitude, longitude pattern as special case
				Location location = extractLocationDirect( query );
				// Input that parses as "lat, lng" skips both geocoders entirely.
				if (location != null) {
					Address trivial = new Address( Locale.getDefault() );
					trivial.setLatitude( location.getLatitude() );
					trivial.setLongitude( location.getLongitude() );
					addresses = new ArrayList<Address>();
					addresses.add( trivial );
				} else {
					// Step 1: query the platform Geocoder
					addresses = geocoder.getFromLocationName( query, MAX_GEOCODED_LOCATIONS );

					// 2nd try: cut off a trailing parenthesized part of the query
					if ( ( addresses == null ) || ( addresses.isEmpty() ) ) {
						// Example: "Main St 5 (Office)" becomes "Main St 5". The " (" must not
						// start the string, and a ")" must follow it.
						int ix = query.indexOf( " (" );
						if ( ( ix > 0 ) && ( query.indexOf( ")", ix + 1 ) > ix ) ) {
							query = query.substring( 0, ix ).trim();
							addresses = geocoder.getFromLocationName( query, MAX_GEOCODED_LOCATIONS );
						} // end if address can be corrected via cut at left parentheses

					} // end if address is not valid

					// 3rd try: query the web geocoding service
					if ( ( addresses == null ) || ( addresses.size() <= 0 ) ) {
						addresses = new ArrayList<Address>();

						// The web lookup uses the query as possibly shortened by the previous
						// step.
						Address place = getLatLongByURL( query );
						if ( place != null ) {
							addresses.add( place );
						}

						if ( ( addresses == null ) || ( addresses.size() <= 0 ) ) {
							continue;
						} // end if no address found
					}
				}

				if ( ( addresses != null ) && !addresses.isEmpty() ) {
					return addresses;

				} // end if addresses found

			} catch ( Exception e ) {
				Log.e( TAG, e.getMessage(), e );
			} // end catch

		} // end geocoding loop

		return null;

	}

	public Address getLatLongByURL( String requestURL ) {
		Address address = null;

		try {
			String encodedUrl = "http://maps.google.com/maps/api/geocode/json?address="
					+ URLEncoder.encode( '"' + requestURL + '"', "UTF-8" ) + "&sensor=false";
			URL url = new URL( encodedUrl );
			// The query, including the quotes around it, is already percent-encoded, so the URI is
			// built from the whole URL, which keeps those escapes.
			final URI uriObject = new URI( url.toString() );
			url = uriObject.toURL();

			final HttpURLConnection connection = (HttpURLConnection)url.openConnection();
			try {
			// Both timeouts are 15000 ms, i.e. 15 seconds.
			connection.setReadTimeout( 15000 );
			connection.setConnectTimeout( 15000 );
			connection.setRequestMethod( "GET" );
			connection.setDoInput( true );
			connection.setRequestProperty( "Content-Type", "application/x-www-form-urlencoded" );
			connection.setDoOutput( false );

			if ( connection.getResponseCode() == HttpURLConnection.HTTP_OK ) {

				BufferedReader streamReader = new BufferedReader ( new InputStreamReader ( connection.getInputStream() ) );
				StringBuilder responseStrBuilder = new StringBuilder();

				String inputStr;

				try {
					while ( ( inputStr = streamReader.readLine() ) != null ) {
						responseStrBuilder.append( inputStr );
					}
				} finally {
					streamReader.close();
				}

				JSONObject jsonObject = new JSONObject( responseStrBuilder.toString() );

				// Only the first entry of "results" is read. An empty array throws, and the method
				// returns null.
				double lng = ( (JSONArray)jsonObject.get( "results" ) ).getJSONObject( 0 ).getJSONObject( "geometry" )
						.getJSONObject( "location" ).getDouble( "lng" );

				double lat = ( (JSONArray)jsonObject.get( "results" ) ).getJSONObject( 0 ).getJSONObject( "geometry" )
						.getJSONObject( "location" ).getDouble( "lat" );

				address = new Address( Locale.getDefault() );
				address.setLatitude( lat );
				address.setLongitude( lng );
			} // end if successful HTTP response
			} finally {
				connection.disconnect();
			}

		} catch ( Exception e ) {
			e.printStackTrace();
		} // end catch

		return address;

	} // end function getLatLongByURL() method

	private Location extractLocationDirect( String queryLocation ) {
		Location result = null;

		// Example: "48.1, 11.5" gives latitude 48.1 and longitude 11.5 after trimming. Fields past
		// the second are ignored.
		String[] locationStrings = queryLocation.split( "," );
		if ( locationStrings.length >= 2 ) {
			Double latitude = toDouble( locationStrings[ 0 ] );
			Double longitude = toDouble( locationStrings[ 1 ] );

			if ( ( latitude != null ) && ( longitude != null ) ) {
				result = new Location( "extract" );
				result.setLatitude( latitude );
				result.setLongitude( longitude );
			}
		} // end if sequence of doubles found

		return result;
	}

}
