/*
 * Builds the mobile app authorization request and, on an OK reply, records when and where it
 * succeeded. prepare assembles the authorize request from the base class's identity and authorize
 * builders, a fixed device description and the current position, and wraps it in a single service
 * request. The location passed in is used if given; otherwise prepare fills mLoc from the last
 * known location, and translate later saves that same field, so prepare must run before translate.
 * translate returns the auth part of the first response, or null when the list is empty.
 */
package com.garmin.android.apps.phonelink.access.gcs;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.preference.PreferenceManager;
import android.util.Log;

import com.garmin.android.api.btlink.util.Convert;
import com.garmin.android.apps.phonelink.util.MapViewUtil;
import com.garmin.android.apps.phonelink.util.PhoneLinkLocationProvider;
import com.garmin.android.framework.garminonline.query.proto.ServiceResponseException;
import com.garmin.proto.generated.Auth;
import com.garmin.proto.generated.DataTypesProto;
import com.garmin.proto.generated.RequestTypesProto;
import com.garmin.proto.generated.ResponseTypesProto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MobileAppAuthDelegate extends BaseProtoBufDelegate<Auth.MobileAppAuthResponse> {
    private static final String TAG = MobileAppAuthDelegate.class.getSimpleName();
      
    /**
     * May start null and be filled in by prepare; whatever it holds then is the location saved
     * after a successful authorization.
     */
    private Location mLoc;
    
    /**
     * Creates a mobile app authentication request to retrieve the service list (category).
     *
     * @param context the current context.
     * @param loc the location to report, or null to use the last known location.
     */
    public MobileAppAuthDelegate(Context context, Location loc) {
         super(context);
         mLoc = loc;
    }

    @Override
    public List<RequestTypesProto.ServiceRequest> prepare() {
    	 RequestTypesProto.ServiceRequest.Builder sbuild = RequestTypesProto.ServiceRequest.newBuilder();
        Auth.MobileAppAuthRequest.Builder mainBuild = Auth.MobileAppAuthRequest.newBuilder();
        // The authorize and identity builders come from the base class, which reads them from the
        // context.
        Auth.MobileAppAuthorizeRequest.Builder authBuild = createMobileAppAuthorizeRequestBuilder(context);
        Auth.DeviceId.Builder deviceId = Auth.DeviceId.newBuilder();
        DataTypesProto.MobileUserAccountIdentity.Builder identityBuilder = createMobileUserAccountIdentityBuilder(context);
        DataTypesProto.Locale.Builder locale = DataTypesProto.Locale.newBuilder();
        
        deviceId.setDeviceDescription("com.garmin.android.apps.phonelink");
                
        // The user identity is attached only when it carries an account id; otherwise the request
        // goes out without one.
        if (identityBuilder.hasUserAccountId()) {
            authBuild.setUserIdentifier(identityBuilder.build());
        }
        
        authBuild.setGarminDeviceIdentifier(deviceId.build());
                
        String countryStr = java.util.Locale.getDefault().getCountry();
        if (countryStr != null) {
            locale.setCountryCode(countryStr);
        }
        
        if (mLoc == null) {
            // Falls back to the last location known to PhoneLinkLocationProvider; it can still be
            // null, in which case no position is sent.
            mLoc = PhoneLinkLocationProvider.getLastLocation();
        }
        if (mLoc != null) {
            DataTypesProto.ScPoint.Builder point = DataTypesProto.ScPoint.newBuilder();
            // Latitude and longitude in degrees are converted by Convert.degToSc and then cast to
            // int for the point fields.
            point.setLat((int) Convert.degToSc(mLoc.getLatitude()));
            point.setLon((int) Convert.degToSc(mLoc.getLongitude()));
            authBuild.setCurrentLocation(point);
        } else {
            Log.v(TAG, "Cannot get current location.");
        }
        
        mainBuild.setMobileAppAuthRequest(authBuild.build());
        sbuild.setMobileAppAuthRequest(mainBuild.build());
        List<RequestTypesProto.ServiceRequest> lil = new ArrayList<RequestTypesProto.ServiceRequest>();
        if(getDefaultUserAccountIdentifier(context) != null){
        	lil.add(sbuild.build());
        } else {
        	lil.add(sbuild.build());
        }
        return lil;
    }
    
    @Override
    public Auth.MobileAppAuthResponse translate(List<ResponseTypesProto.ServiceResponse> list) throws ServiceResponseException {
        super.translate(list);

        ResponseTypesProto.ServiceResponse serviceResponse = null;
        // Only the first service response is read; an empty list leaves everything null and null
        // is returned.
        if (list.size() > 0) {
            serviceResponse = list.get(0);
        }
        Auth.MobileAppAuthResponse response = null;
        if (serviceResponse != null) {
            response = serviceResponse.getMobileAppAuthResponse();
        }
        
        if(response != null) {
            if (response.getMobileAppAuthResponse() != null) {
                // Time and location are saved only on an OK authorize status; any other status
                // returns the response without saving.
                if (response.getMobileAppAuthResponse().getStatus() == Auth.MobileAppAuthorizeResponse.Status.OK) {
                    saveLastAuthenticationTimeAndLocation();
                }
            }
        }
        return response;

    }

    private void saveLastAuthenticationTimeAndLocation() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        
        // The location string is built from mLoc, which may still be null here if prepare found no
        // location.
        sp.edit().putString("last.auth.location.phone", MapViewUtil.toLocationString(mLoc)).apply();
        // Records the current time as milliseconds since the epoch; the two edits are applied
        // separately and asynchronously.
        sp.edit().putLong("last.auth.date.phone", new Date().getTime()).apply();
    }
    
}
