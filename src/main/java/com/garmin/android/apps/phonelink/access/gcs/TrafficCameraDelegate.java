/*
 * Builds traffic camera metadata requests in one of two shapes and returns the traffic camera
 * response. By default, prepare asks for detailed metadata on cameras within a fixed radius of the
 * stored semicircle position. After setmIsCallForSingleCamera(true), it asks for one camera by id
 * instead, optionally narrowed by provider id, with the position set on the outer service request.
 * translate returns the traffic camera part of the first response, or null when the list is null
 * or empty or that part is absent.
 */
package com.garmin.android.apps.phonelink.access.gcs;

import android.content.Context;
import android.util.Log;

import com.garmin.android.apps.phonelink.model.LiveServiceCategory;
import com.garmin.android.framework.garminonline.query.proto.ProtoBufUtils;
import com.garmin.android.framework.garminonline.query.proto.ServiceResponseException;
import com.garmin.proto.generated.RequestTypesProto;
import com.garmin.proto.generated.ResponseTypesProto;
import com.garmin.proto.generated.TrafficCameraProto;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Corresponds to the data described in
 * {@code TrafficCameraProto.proto}
 */
public class TrafficCameraDelegate extends BaseProtoBufDelegate<TrafficCameraProto.TrafficCameraResponse> {

	public static final String TAG = TrafficCameraDelegate.class.getSimpleName();
	/** semicircles */
	private int mLatitude;
	/** semicircles */
	private int mLongitude;

	private String mCameraID;
	/**
	 * -1 marks "no provider id". The first constructor leaves it at -1, so the provider field is
	 * then not sent.
	 */
	private int mProviderID = -1;
	/**
	 * Radius sent with the multi-camera request, passed to the metadata builder unchanged.
	 */
	private static final int sRadius = 300;
	/**
	 * Selects the request shape in prepare. It is false by default, so it must be set before
	 * prepare for a single-camera lookup.
	 */
	private boolean mIsCallForSingleCamera;

	public TrafficCameraDelegate(Context context, int latitude, int longitude) {
		super(context, LiveServiceCategory.TRAFFIC_CAMERAS);
		mLatitude = latitude;
		mLongitude = longitude;
	}

	/**
	 * Only this constructor supplies the camera id that the single-camera request adds, so pair it
	 * with single-camera mode.
	 */
	public TrafficCameraDelegate(Context context, int latitude, int longitude, int providerID, String cameraID) {
		super(context, LiveServiceCategory.TRAFFIC_CAMERAS);
		mLatitude = latitude;
		mLongitude = longitude;
		mProviderID = providerID;
		mCameraID = cameraID;
	}

	public void setmIsCallForSingleCamera(boolean isCallForSingleCamera) {
		this.mIsCallForSingleCamera = isCallForSingleCamera;
	}

	private List<RequestTypesProto.ServiceRequest> callSingleCameraRequest() {
		RequestTypesProto.ServiceRequest.Builder serviceBuilder = RequestTypesProto.ServiceRequest.newBuilder();
		TrafficCameraProto.TrafficCameraRequest.Builder trafficCamRequestBuilder = TrafficCameraProto.TrafficCameraRequest.newBuilder();
		TrafficCameraProto.TrafficCameraMetadataRequest.Builder metadataBuilder = TrafficCameraProto.TrafficCameraMetadataRequest.newBuilder();
		metadataBuilder.setIncludeDetailMetadata(true);
		TrafficCameraProto.CameraInformation.Builder cameraInformationRequest = TrafficCameraProto.CameraInformation.newBuilder();
		cameraInformationRequest.addCameraId(mCameraID);
		if (mProviderID != -1) {
			cameraInformationRequest.setProviderId(mProviderID);
			Log.d(TAG, "Provider id = " + mProviderID);
		}
		metadataBuilder.setCameraInformation(cameraInformationRequest);
		trafficCamRequestBuilder.setMetadataRequest(metadataBuilder);
		serviceBuilder.setTrafficCameraRequest(trafficCamRequestBuilder);
		// In this shape the position goes on the outer service request. The multi-camera shape
		// instead puts it inside the metadata request, next to the radius.
		serviceBuilder.setPosition(ProtoBufUtils.getPoint(mLatitude, mLongitude));
		List<RequestTypesProto.ServiceRequest> list = new ArrayList<RequestTypesProto.ServiceRequest>();
		list.add(serviceBuilder.build());
		return list;
	}

	private List<RequestTypesProto.ServiceRequest> callMultipleCamerasRequest() {
		RequestTypesProto.ServiceRequest.Builder serviceBuilder = RequestTypesProto.ServiceRequest.newBuilder();
		TrafficCameraProto.TrafficCameraRequest.Builder trafficCamRequestBuilder = TrafficCameraProto.TrafficCameraRequest.newBuilder();
		TrafficCameraProto.TrafficCameraMetadataRequest.Builder metadataBuilder = TrafficCameraProto.TrafficCameraMetadataRequest.newBuilder();
		metadataBuilder.setPosition(ProtoBufUtils.getPoint(mLatitude, mLongitude));
		metadataBuilder.setIncludeDetailMetadata(true);
		metadataBuilder.setRadius(sRadius);
		trafficCamRequestBuilder.setMetadataRequest(metadataBuilder);
		serviceBuilder.setTrafficCameraRequest(trafficCamRequestBuilder);
		List<RequestTypesProto.ServiceRequest> list = new ArrayList<RequestTypesProto.ServiceRequest>();
		list.add(serviceBuilder.build());
		return list;
	}

	@Override
	public List<RequestTypesProto.ServiceRequest> prepare() {
		return mIsCallForSingleCamera ? callSingleCameraRequest() : callMultipleCamerasRequest();
	}

	@Override
	public TrafficCameraProto.TrafficCameraResponse translate(final List<ResponseTypesProto.ServiceResponse> serviceResponseList) throws ServiceResponseException {
		super.translate(serviceResponseList);
		TrafficCameraProto.TrafficCameraResponse trafficCamResp = null;
		// A null list logs an error and returns null. An empty list also returns null, but without
		// logging.
		if (serviceResponseList == null) {
			Log.e(TAG, "Null response");
		} else if (serviceResponseList.size() > 0) {
			ResponseTypesProto.ServiceResponse servResp = serviceResponseList.get(0);
			// A first response without a traffic camera part logs its service status and error
			// message and leaves the result null.
			if (servResp.hasTrafficCameraResponse())
				trafficCamResp = servResp.getTrafficCameraResponse();
			else
				Log.e(TAG, "No traffic camera response Status: " + servResp.getServiceStatus() + "Error " + servResp.getServiceErrMsg());
		}
		return trafficCamResp;
	}
}
