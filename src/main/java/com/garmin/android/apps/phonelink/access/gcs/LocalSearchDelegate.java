/*
 * Builds a local search request around a place and extracts the local search response from the
 * reply. When the place is a LOCAL_SEARCH place, its reference id is captured at construction and
 * prepare sends a place-details lookup; otherwise prepare sends a term search at the place's
 * coordinates with the device locale. translate takes the first service response and returns its
 * local search part, or null when the list is null, empty or lacks that part.
 */
package com.garmin.android.apps.phonelink.access.gcs;

import android.content.Context;
import android.util.Log;

import com.garmin.android.apps.phonelink.model.LiveServiceCategory;
import com.garmin.android.apps.phonelink.model.LocalSearch;
import com.garmin.android.framework.garminonline.query.proto.ProtoBufUtils;
import com.garmin.android.framework.garminonline.query.proto.ServiceResponseException;
import com.garmin.android.obn.client.location.Place;
import com.garmin.proto.generated.DataTypesProto;
import com.garmin.proto.generated.LocalSearchProto;
import com.garmin.proto.generated.RequestTypesProto;
import com.garmin.proto.generated.ResponseTypesProto;

import java.util.ArrayList;
import java.util.List;

public class LocalSearchDelegate extends BaseProtoBufDelegate<LocalSearchProto.LocalSearchResponse> {
    public static final String TAG = LocalSearchDelegate.class.getSimpleName();
    private Place mPlace;
    private String mSearchTerms;
    /**
     * Non-null only for LOCAL_SEARCH places; its presence selects the details branch in prepare.
     */
    private String mPlaceReferenceId;
    
    /**
     * Read once from the MOBILE_LOCAL_SEARCH category when the delegate is constructed.
     */
    private String mProvider;
    
    public LocalSearchDelegate(Context context, Place place, String terms){
    	// The place is dereferenced here for its coordinates, so it must be non-null when passed
    	// in.
    	super(context, place.getLat(), place.getLon());
        mPlace = place;
        mSearchTerms = terms;
        if (mPlace != null &&
                mPlace.getType() == Place.PlaceType.LOCAL_SEARCH) {
            // The cast relies on the type check above: only places reporting LOCAL_SEARCH are
            // treated as LocalSearch.
            mPlaceReferenceId = ((LocalSearch)mPlace).getPlaceReferenceId();
        }
        // Stored as a value at construction, so a later setProvider on the category, such as the
        // one MobileAppAuthHandler performs, does not change this instance.
        this.mProvider = LiveServiceCategory.MOBILE_LOCAL_SEARCH.getProvider();
    }
    
    @Override
    public List<RequestTypesProto.ServiceRequest> prepare() {
        RequestTypesProto.ServiceRequest.Builder request = RequestTypesProto.ServiceRequest.newBuilder();
        LocalSearchProto.LocalSearchRequest.Builder sb = LocalSearchProto.LocalSearchRequest.newBuilder();
                
        // The place's coordinates are converted once by ProtoBufUtils.getPoint and the point is
        // shared by both branches.
        DataTypesProto.ScPoint point = ProtoBufUtils.getPoint(mPlace.getLat(), mPlace.getLon());
        // Country and language both come from the JVM default locale, but the locale is attached
        // only to the term search; the details request is sent without it.
        DataTypesProto.Locale.Builder localeBuilder = DataTypesProto.Locale.newBuilder();
        localeBuilder.setCountryCode(java.util.Locale.getDefault().getCountry());
        localeBuilder.setLanguageCode(java.util.Locale.getDefault().getLanguage());
        
        if (mPlaceReferenceId != null) {
            // Places that carry a place reference id are looked up by it.
            LocalSearchProto.LocalSearchPlaceDetailsRequest.Builder detailRequest = LocalSearchProto.LocalSearchPlaceDetailsRequest.newBuilder();            
            detailRequest.setPlaceReferenceId(mPlaceReferenceId);
            detailRequest.setPosition(point);
            detailRequest.setReduceResponseEnabled(true);
            sb.setPlaceDetailsRequest(detailRequest);
            
            
            
        } else {
            // Places without a reference id run a term search around the point and ask for
            // details in the results.
            LocalSearchProto.LocalSearchDataRequest.Builder searchRequest = LocalSearchProto.LocalSearchDataRequest.newBuilder();
            searchRequest.setPosition(point);
            searchRequest.setIsDetailsEnabled(true);
            searchRequest.setSearchTerm(mSearchTerms);
            searchRequest.setLocale(localeBuilder);
            sb.setDataRequest(searchRequest);
        }
        // Whichever sub-request was set is wrapped once and sent as a one-element list.
        request.setLocalSearchRequest(sb);
        List<RequestTypesProto.ServiceRequest> requestList = new ArrayList<RequestTypesProto.ServiceRequest>();
        requestList.add(request.build());
        return requestList;
    }
    
    @Override
    public LocalSearchProto.LocalSearchResponse translate(List<ResponseTypesProto.ServiceResponse> list) throws ServiceResponseException {
        super.translate(list);
        // A null list returns null only after the base translate has already been called with it.
        if (list == null) {
            return null;
        }        
        // Only the first response is examined; any later entries are ignored.
        if(list.size() > 0){
            ResponseTypesProto.ServiceResponse result = list.get(0);
            if(result.hasLocalSearchResponse()){
                LocalSearchProto.LocalSearchResponse resp = result.getLocalSearchResponse();
                Log.e(TAG, "Local search responseStatus: " + result.getServiceStatus()  + "Error " + result.getServiceErrMsg());
                return resp;
            }else {
                Log.e(TAG, "No local search response Status: " + result.getServiceStatus() + "Error " + result.getServiceErrMsg());
            }
        }else{
            Log.e(TAG, "No response came back" +  list.toString());
        }
        // Null here means no usable response: either an empty list or a first entry without a
        // local search part.
        return null;
    }
}
