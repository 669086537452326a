/*
 * Builds one mobile app store product-list request and unwraps its reply. prepare fills a
 * ProductListRequest with the default locale's language and country, standard image resolution,
 * and the list name given to the constructor. When the location provider has a last fix, it also
 * adds the phone's position. The request is nested in a MobileAppStoreRequest inside a single
 * ServiceRequest. translate lets the base class check the response list, then returns the store
 * response taken from its first element.
 */
package com.garmin.android.apps.phonelink.access.gcs;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import com.garmin.android.api.btlink.util.Convert;
import com.garmin.android.apps.phonelink.bussiness.purchases.PremiumServiceManager;
import com.garmin.android.apps.phonelink.util.PhoneLinkLocationProvider;
import com.garmin.android.framework.garminonline.query.proto.ServiceResponseException;
import com.garmin.proto.generated.Auth;
import com.garmin.proto.generated.DataTypesProto;
import com.garmin.proto.generated.RequestTypesProto;
import com.garmin.proto.generated.ResponseTypesProto;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MobileAppStoreDelegate extends BaseProtoBufDelegate<Auth.MobileAppStoreResponse> {
    private static final String TAG = MobileAppStoreDelegate.class.getSimpleName();

    /**
     * List name sent with every request from this delegate; it is fixed at construction.
     */
    private final String mProductListName;

    public MobileAppStoreDelegate(final Context context, final String listName, PremiumServiceManager premiumServiceManager) {
        super(context);
        mProductListName = listName;
    }

    @Override
    public List<RequestTypesProto.ServiceRequest> prepare() {
        RequestTypesProto.ServiceRequest.Builder serviceBuilder = RequestTypesProto.ServiceRequest
                .newBuilder();
        Auth.MobileAppStoreRequest.Builder mobileAppBuilder = Auth.MobileAppStoreRequest
                .newBuilder();
        Auth.ProductListRequest.Builder prdListBuilder = Auth.ProductListRequest.newBuilder();

        DataTypesProto.Locale.Builder localeBuilder = DataTypesProto.Locale.newBuilder();
        localeBuilder.setLanguageCode(Locale.getDefault().getLanguage());

        String country = Locale.getDefault().getCountry();
        if (null != country)
            localeBuilder.setCountryCode(country);
        prdListBuilder.setLocale(localeBuilder.build());
        prdListBuilder.setResolution(Auth.ProductListRequest.ImageResolution.STANDARD);
        prdListBuilder.setProductListName(mProductListName);

        // The location is optional. With no last known fix, the request goes out without a
        // position and only a verbose log notes it.
        Location currentLocation = PhoneLinkLocationProvider.getLastLocation();
        if (null != currentLocation) {
            DataTypesProto.ScPoint.Builder locBuilder = DataTypesProto.ScPoint.newBuilder();
            // Degrees pass through Convert.degToSc and are truncated to int for the ScPoint
            // latitude and longitude fields.
            locBuilder.setLat((int) Convert.degToSc(currentLocation.getLatitude()));
            locBuilder.setLon((int) Convert.degToSc(currentLocation.getLongitude()));
            prdListBuilder.setLocation(locBuilder);
        } else {
            Log.v(TAG, "Cannot get current location.");
        }
        // Inner builders are built before they are attached, so each call to prepare returns a
        // fresh single-element list.
        mobileAppBuilder.setProductListRequest(prdListBuilder.build());
        serviceBuilder.setMobileAppStoreRequest(mobileAppBuilder.build());
        List<RequestTypesProto.ServiceRequest> serviceRequests = new ArrayList<RequestTypesProto.ServiceRequest>();
        serviceRequests.add(serviceBuilder.build());
        return serviceRequests;
    }

    @Override
    public Auth.MobileAppStoreResponse translate(
            final List<ResponseTypesProto.ServiceResponse> serviceResponseList)
            throws ServiceResponseException {
        // The base translate runs first so its checks on the list apply. After that only the first
        // response is read and any further responses are ignored.
        super.translate(serviceResponseList);
        return serviceResponseList.get(0).getMobileAppStoreResponse();
    }

}
