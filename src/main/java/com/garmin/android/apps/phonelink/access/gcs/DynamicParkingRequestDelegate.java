package com.garmin.android.apps.phonelink.access.gcs;

import android.content.Context;
import android.util.Log;

import com.garmin.android.apps.phonelink.model.DynamicParkingFacility;
import com.garmin.android.framework.garminonline.query.proto.ProtoBufUtils;
import com.garmin.android.framework.garminonline.query.proto.ServiceResponseException;
import com.garmin.android.framework.util.math.SemicircleMath;
import com.garmin.android.obn.client.garminonline.query.cld.CldProtocolUtil;
import com.garmin.android.obn.client.garminonline.query.cld.LocationResults;
import com.garmin.android.obn.client.location.Place;
import com.garmin.proto.generated.DataTypesProto.RequestRecordData;
import com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearRequest;
import com.garmin.proto.generated.DynamicParkingProto.DynamicParkingNearResponse;
import com.garmin.proto.generated.DynamicParkingProto.DynamicParkingRequest;
import com.garmin.proto.generated.DynamicParkingProto.ParkingFacilityInfo;
import com.garmin.proto.generated.RequestTypesProto.ServiceRequest;
import com.garmin.proto.generated.ResponseTypesProto.ServiceResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Request for dynamic parking in an area.
 */
public class DynamicParkingRequestDelegate extends BaseProtoBufDelegate<LocationResults> {
    public final static String TAG = DynamicParkingRequestDelegate.class.getSimpleName();

    public static final int SEARCH_COUNT_DEFAULT = 25;
    public static final int SEARCH_RADIUS_DEFAULT = 16093; // 10 miles
    public static final int TIME_OFFSET_DEFAULT = 0;

    private int mStart;
    private int mCount;

    private int mLatitude;
    private int mLongitude;
    private int mOffset;
    private int mSearchRadius;

    private LocationResults mPreviousResults;

    /**
     * Constructs request handler for dynamic parking.
     * @param context the application's context
     * @param latitude the latitude to select around
     * @param longitude the longitude to select around
     */
    public DynamicParkingRequestDelegate(Context context, int latitude, int longitude) {
        // Start 1 is sent as record 2, because prepare() adds one to any non-negative start.
        this(context, latitude, longitude, 1, SEARCH_COUNT_DEFAULT, SEARCH_RADIUS_DEFAULT, TIME_OFFSET_DEFAULT);
    }

    /**
     * Constructs request handler for dynamic parking.
     * @param context the application's context
     * @param latitude the latitude to select around
     * @param longitude the longitude to select around
     */
    public DynamicParkingRequestDelegate(Context context, double latitude, double longitude) {
        this(context, latitude, longitude, 1, SEARCH_COUNT_DEFAULT, SEARCH_RADIUS_DEFAULT, TIME_OFFSET_DEFAULT);
    }

    /**
     * Constructs request handler for dynamic parking.
     * @param context the application's context
     * @param latitude the latitude to select around
     * @param longitude the longitude to select around
     * @param start the starting index of the results
     * @param count the number of records to request
     * @param searchRadius distance to search around our position
     * @param offset the time offset from current time
     */
    public DynamicParkingRequestDelegate(Context context,
    		double latitude, double longitude, int start, int count,
    		int searchRadius, int offset) {
    	// Decimal degrees are converted to semicircles here, so the int constructors expect
    	// semicircle coordinates.
    	this(context, SemicircleMath.decmalToSemicircle(latitude),
		SemicircleMath.decmalToSemicircle(longitude), start, count, searchRadius, offset);
    }

    /**
     * Constructs request handler for dynamic parking.
     * @param context the application's context
     * @param latitude the latitude to select around
     * @param longitude the longitude to select around
     * @param start the starting index of the results
     * @param count the number of records to request
     * @param searchRadius distance to search around our position
     * @param offset the time offset from current time
     */
    public DynamicParkingRequestDelegate(Context context, int latitude, int longitude, int start,
            int count, int searchRadius, int offset) {
        super(context);
        mLatitude = latitude;
        mLongitude = longitude;
        mStart = start;
        mCount = count;
        mSearchRadius = searchRadius;
        mOffset = offset;
    }

    @Override
    public List<ServiceRequest> prepare() {
        //protobuf stuff
        ServiceRequest.Builder requestBuilder = ServiceRequest.newBuilder();
        DynamicParkingRequest.Builder dynamicParkingRequest = DynamicParkingRequest.newBuilder();
        DynamicParkingNearRequest.Builder parkingNearRequest = DynamicParkingNearRequest
                .newBuilder();

        parkingNearRequest.setCoordinates(ProtoBufUtils.getPoint(mLatitude, mLongitude));
        parkingNearRequest.setLanguage(ProtoBufUtils.getLanguage(Locale.getDefault()));

        // prepare() changes mStart itself. A negative start becomes record 1, and any other start
        // is raised by one, e.g. setStart(0) gives 1 and setStart(25) gives 26. Calling prepare()
        // again without setStart moves the start forward by one more.
        if (mStart < 0) {
            mStart = 1;
        }
        else {
            ++mStart;
        }

        // mStart is at least 1 here, so paging data is sent whenever mCount is positive. A count
        // of zero or less leaves the record range out.
        if (mStart >= 0 && mCount > 0) {
            RequestRecordData.Builder requestRecordData = RequestRecordData.newBuilder();
            requestRecordData.setStartRecordNum(mStart);
            requestRecordData.setMaxRecords(mCount);
            parkingNearRequest.setRecordsRequest(requestRecordData);
        }

        parkingNearRequest.setExtraDataRequested(false);
        parkingNearRequest.setSearchRadius(mSearchRadius);
        parkingNearRequest.setOffset(mOffset);

        dynamicParkingRequest.setParkingNearRequest(parkingNearRequest);
        requestBuilder.setDynamicParkingRequest(dynamicParkingRequest);

        List<ServiceRequest> requestList = new ArrayList<ServiceRequest>();
        requestList.add(requestBuilder.build());
        return requestList;
    }

    @Override
    public LocationResults translate(List<ServiceResponse> response) throws ServiceResponseException {
        // The base check runs first and may throw before any parsing.
        super.translate(response);

        LocationResults parsedPlaces = null;
        // The method returns null when the list is null or empty, or when the first response has
        // no parking-near part. Only the first response is read.
        if (response != null && response.size() > 0) {
            ServiceResponse serviceResponse = response.get(0);
            
            if (serviceResponse.hasDynamicParkingResponse() && 
            	serviceResponse.getDynamicParkingResponse().hasParkingNearResponse()){
            	DynamicParkingNearResponse parkingResponse = 
            		serviceResponse.getDynamicParkingResponse().getParkingNearResponse();
            	
                parsedPlaces = new LocationResults("");

                if (parkingResponse.getParkingInfoCount() > 0)
                    parsedPlaces.setQueryStatus(CldProtocolUtil.QRY_STATUS_RESULTS_FOLLOW);
                else
                    parsedPlaces.setQueryStatus(CldProtocolUtil.QRY_STATUS_NO_RESULTS);
                // Overflow takes priority over the results or no-results status set just above.
                if (parkingResponse.getRecordsResponse().hasOverflowNum())
                    parsedPlaces.setQueryStatus(CldProtocolUtil.QRY_STATUS_OVERFLOW);
                
                // Earlier pages come first and the new records are added after them. Duplicates
                // are not removed.
                if (mPreviousResults != null) {
                    List<Place> oldResults = mPreviousResults.getResults();
                    if (oldResults != null && oldResults.size() > 0) {
                    	parsedPlaces.addAll(oldResults);
                    }
                }

                for (ParkingFacilityInfo parkingInfo: parkingResponse.getParkingInfoList()){
                	parsedPlaces.add(new DynamicParkingFacility(parkingInfo));
                }
                
            }
            else{
                Log.e(TAG, "No Dynamic parking response. "+
                        "Service status " + serviceResponse.getServiceStatus() + 
                        " Error Msg " + serviceResponse.getServiceErrMsg());
            }
        } else
            Log.e(TAG, "Response null");
        return parsedPlaces;
    }

    /**
     * Set the offset from the beginning 
     * @param start the 0-based offset into the records available
     */
    public void setStart(int start) {
        mStart = start;
    }

    /**
     * Set the previous results
     * @param previousResults the previousResults to merge with
     */
    public void setPreviousResults(LocationResults previousResults) {
        mPreviousResults = previousResults;
    }
}
