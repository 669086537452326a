package com.garmin.android.apps.phonelink.access.gcs;

import android.content.Context;
import android.util.Log;

import com.garmin.android.apps.phonelink.model.DynamicParkingFacility;
import com.garmin.android.framework.garminonline.query.proto.ProtoBufUtils;
import com.garmin.android.framework.garminonline.query.proto.ServiceResponseException;
import com.garmin.android.framework.util.math.SemicircleMath;
import com.garmin.android.obn.client.garminonline.query.cld.LocationResults;
import com.garmin.android.obn.client.location.Place;
import com.garmin.proto.generated.DataTypesProto.RequestRecordData;
import com.garmin.proto.generated.DataTypesProto.ScPoint;
import com.garmin.proto.generated.Parking.ParkingInfoRequest;
import com.garmin.proto.generated.Parking.ParkingInfoResponse;
import com.garmin.proto.generated.Parking.ParkingRecord;
import com.garmin.proto.generated.Parking.ParkingRequest;
import com.garmin.proto.generated.RequestTypesProto.ServiceRequest;
import com.garmin.proto.generated.ResponseTypesProto.ServiceResponse;
import com.garmin.proto.generated.TwForwarding.TwForwardingRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Request for dynamic parking in an area through TW forwarding.
 */
public class DynamicParkingTwRequestDelegate extends BaseProtoBufDelegate<LocationResults> {
    public final static String TAG = DynamicParkingTwRequestDelegate.class.getSimpleName();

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
    public DynamicParkingTwRequestDelegate(Context context, int latitude, int longitude) {
        this(context, latitude, longitude, 1, SEARCH_COUNT_DEFAULT, SEARCH_RADIUS_DEFAULT, TIME_OFFSET_DEFAULT);
    }

    /**
     * Constructs request handler for dynamic parking.
     * @param context the application's context
     * @param latitude the latitude to select around
     * @param longitude the longitude to select around
     */
    public DynamicParkingTwRequestDelegate(Context context, double latitude, double longitude) {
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
    public DynamicParkingTwRequestDelegate(Context context, double latitude, double longitude, int start, int count, int searchRadius, int offset) {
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
    public DynamicParkingTwRequestDelegate(Context context, int latitude, int longitude, int start, int count, int searchRadius, int offset) {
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
        
        // The request location goes both on the forwarding envelope and on the parking info
        // request.
        TwForwardingRequest.Builder twForwardingRequest = TwForwardingRequest.newBuilder();
        
        //protobuf stuff
        ServiceRequest.Builder requestBuilder = ServiceRequest.newBuilder();

        ScPoint scPoint = ProtoBufUtils.getPoint(mLatitude, mLongitude);
        twForwardingRequest.setRequestedLocation(scPoint);
                
        //Dyn parking request
        ParkingRequest.Builder parkingRequest = ParkingRequest.newBuilder();
        ParkingInfoRequest.Builder parkingInfoRequest = ParkingInfoRequest.newBuilder();
        
        parkingInfoRequest.setPosition(scPoint);
        
                
        // prepare() changes mStart itself. A negative start becomes record 1, and any other start
        // is raised by one, e.g. setStart(0) gives 1. Calling prepare() again without setStart
        // moves the start forward by one more.
        if (mStart < 0) {
            mStart = 1;
        }
        else {
            ++mStart;
        }

        // mStart is at least 1 here, so paging data is added whenever mCount is positive. A count
        // of zero or less adds no record range.
        if (mStart >= 0 && mCount > 0) {
            RequestRecordData.Builder requestRecordData = RequestRecordData.newBuilder();
            requestRecordData.setStartRecordNum(mStart);
            requestRecordData.setMaxRecords(mCount);
            parkingInfoRequest.setRequestRecordData(requestRecordData);
        }
        
        parkingRequest.setParkingInfoRequest(parkingInfoRequest);
        twForwardingRequest.setParkingRequest(parkingRequest);
        
        requestBuilder.setTwForwardingRequest(twForwardingRequest);
        
        List<ServiceRequest> requestList = new ArrayList<ServiceRequest>();
        requestList.add(requestBuilder.build());
        return requestList;
    }

    @Override
    public LocationResults translate(List<ServiceResponse> response) throws ServiceResponseException {
        // The base check runs first and may throw before any parsing.
        super.translate(response);

        LocationResults parsedPlaces = null;
        if (response != null && response.size() > 0) {
            ServiceResponse serviceResponse = response.get(0);
            
            // The method returns null when the list is null or empty, or when the first response
            // has no forwarded parking part. Only the first response is read.
            if (serviceResponse.hasTwForwardingResponse() && 
            	serviceResponse.getTwForwardingResponse().hasParkingResponse()){
            	
            	ParkingInfoResponse parkingResponse = serviceResponse.getTwForwardingResponse()
            		.getParkingResponse().getParkingInfoResponse();
            	
                parsedPlaces = new LocationResults("");
                
                // Earlier pages come first and the new records are added after them. Duplicates
                // are not removed.
                if (mPreviousResults != null) {
                    List<Place> oldResults = mPreviousResults.getResults();
                    if (oldResults != null && oldResults.size() > 0) {
                        parsedPlaces.addAll(oldResults);
                    }
                }

                // If the records list is empty, the result holds only the earlier pages, if any.
                for (ParkingRecord parkingInfo: parkingResponse.getRecordList()){
                	parsedPlaces.add(new DynamicParkingFacility(parkingInfo));
                }
                
            }
            else{
                Log.e(TAG, "No twforwarding parking response. "+
                        "Service status " + serviceResponse.getServiceStatus()
                        + " Error Msg " + serviceResponse.getServiceErrMsg());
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
     * Set the number of records to request
     * @param count the number of records to request
     */
    public void setCount(int count) {
        mCount = count;
    }

    /**
     * Set the search radius for the request
     * @param searchRadius distance to search around our position
     */
    public void setSearchRadius(int searchRadius) {
        mSearchRadius = searchRadius;
    }

    /**
     * Set the time offset
     * @param offset the time offset
     */
    public void setOffset(int offset) {
        mOffset = offset;
    }

    
    /**
     * Set the previous results
     * @param previousResults the previousResults to merge with
     */
    public void setPreviousResults(LocationResults previousResults) {
        mPreviousResults = previousResults;
    }
}
