/*
 * Asks the real-time safety camera service for cameras at one position and turns the reply into
 * LocationResults holding SafetyCamera items. The position is kept in semicircles, either given
 * directly or converted from decimal degrees. prepare builds a point request with client time,
 * device id, the same point as current and previous position, zones enabled and version 3.
 * translate keeps only static or user-reported cameras whose camera type
 * SafetyCamera.isValidCameraType accepts. It returns null when there is no usable point response.
 */
package com.garmin.android.apps.phonelink.access.gcs;

import android.content.Context;
import android.util.Log;

import com.garmin.android.apps.phonelink.model.LiveServiceCategory;
import com.garmin.android.apps.phonelink.model.SafetyCamera;
import com.garmin.android.framework.garminonline.query.proto.ProtoBufUtils;
import com.garmin.android.framework.garminonline.query.proto.ServiceResponseException;
import com.garmin.android.framework.util.math.SemicircleMath;
import com.garmin.android.obn.client.garminonline.query.cld.CldProtocolUtil;
import com.garmin.android.obn.client.garminonline.query.cld.LocationResults;
import com.garmin.proto.generated.RealTimeSafetyCameraProto;
import com.garmin.proto.generated.RequestTypesProto;
import com.garmin.proto.generated.ResponseTypesProto;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides data only to facilitate creating the request and parsing the
 * response.
 * 
 * Corresponds to data defined in {@code RealTimeSafetyCameraProto.proto}
 * 
 */

public class SafetyCamerasRequestDelegate extends
		BaseProtoBufDelegate<LocationResults> {

	public static final String TAG = SafetyCamerasRequestDelegate.class
			.getSimpleName();
	private int mLatitude;
	private int mLongitude;

	public SafetyCamerasRequestDelegate(Context context, double latitude,
			double longitude) {
		// Decimal degrees become semicircles here and then go to the int constructor.
		this(context, SemicircleMath.decmalToSemicircle(latitude),
				SemicircleMath.decmalToSemicircle(longitude));
	}

	/**
	 * @param latitude
	 *            in Semicircle coordinates
	 * @param longitude
	 *            in Semicircle coordinates
	 */
	public SafetyCamerasRequestDelegate(Context context, int latitude,
			int longitude) {
		super(context, LiveServiceCategory.SAFETY_CAMERAS);
		mLatitude = latitude;
		mLongitude = longitude;
	}

	@Override
	public List<RequestTypesProto.ServiceRequest> prepare() {

		RequestTypesProto.ServiceRequest.Builder serviceBuilder = RequestTypesProto.ServiceRequest
				.newBuilder();
		RealTimeSafetyCameraProto.RealTimeSafetyCamRequest.Builder realTimeBuilder = RealTimeSafetyCameraProto.RealTimeSafetyCamRequest
				.newBuilder();
		// Client time and device id are read on each prepare call, so every request carries the
		// time it was built.
		realTimeBuilder.setTimeOnClient(getUnixTimestamp());
		realTimeBuilder.setDeviceId(getDeviceIdentifier(context));

		RealTimeSafetyCameraProto.RealTimeSafetyCamPointRequest.Builder pointBuilder = RealTimeSafetyCameraProto.RealTimeSafetyCamPointRequest
				.newBuilder();
		pointBuilder.setCurPosition(ProtoBufUtils.getPoint(
				mLatitude, mLongitude));
		// Current and previous positions are the same point, because the delegate holds only one
		// location.
		pointBuilder.setPrevPosition(ProtoBufUtils.getPoint(
				mLatitude, mLongitude));
		pointBuilder.setIsZoneEnabled(true);
		realTimeBuilder.setPointRequest(pointBuilder);
		RealTimeSafetyCameraProto.Version.Builder versionBuilder = RealTimeSafetyCameraProto.Version.newBuilder();
		// The request declares protocol version 3 to the service.
		versionBuilder.setVersionNumber(3);
		realTimeBuilder.setVersion(versionBuilder);
		serviceBuilder.setRealTimeSafetyCamRequest(realTimeBuilder);
		List<RequestTypesProto.ServiceRequest> list = new ArrayList<RequestTypesProto.ServiceRequest>();
		list.add(serviceBuilder.build());
		return list;
	}

	@Override
	public LocationResults translate(
			final List<ResponseTypesProto.ServiceResponse> serviceResponseList)
			throws ServiceResponseException {
		super.translate(serviceResponseList);
		LocationResults results = null;
		// A null or empty list returns null, which differs from a results object holding no
		// cameras.
		if (serviceResponseList == null || serviceResponseList.size() == 0) {
			Log.e(TAG, "Response null");
		} else {
			ResponseTypesProto.ServiceResponse response = serviceResponseList.get(0);
			if (response.hasRealTimeSafetyCamResponse()
					&& response.getRealTimeSafetyCamResponse()
							.hasPointResponse()) {
				RealTimeSafetyCameraProto.RealTimeSafetyCamPointResponse pointResponse = response
						.getRealTimeSafetyCamResponse().getPointResponse();
				// A point response always yields a non-null results object. Its status comes from
				// the raw camera count before filtering, so if every camera is filtered out the
				// status still says results follow, with no items added.
				results = new LocationResults("");
				if (pointResponse.getCamListCount() > 0)
					results.setQueryStatus(CldProtocolUtil.QRY_STATUS_RESULTS_FOLLOW);
				else results.setQueryStatus(CldProtocolUtil.QRY_STATUS_NO_RESULTS);
				for (RealTimeSafetyCameraProto.RealTimeSafetyCam cam : pointResponse.getCamListList()) {
					// A camera is kept only if its report type is STATIC or USER and
					// SafetyCamera.isValidCameraType accepts its camera type number. All other
					// report types are dropped.
					if ((cam.getType().getReportType().getNumber() == RealTimeSafetyCameraProto.ReportType.Type.STATIC
							.getNumber()
							|| cam.getType().getReportType().getNumber() == RealTimeSafetyCameraProto.ReportType.Type.USER
									.getNumber())
							&& SafetyCamera.isValidCameraType(cam
									.getTypeOfCamera().getCameraType()
									.getNumber())) {
						final SafetyCamera safetyCamera = new SafetyCamera(cam);
						// user reports with an unknown camera type get camera type 3
						if (cam.getType().getReportType().getNumber() == RealTimeSafetyCameraProto.ReportType.Type.USER
								.getNumber()
								&& cam.getTypeOfCamera().getCameraType()
										.getNumber() == RealTimeSafetyCameraProto.CameraType.CamType.UNKNOWN
										.getNumber()) {
							safetyCamera.setCamType(3);
						}
						results.add(safetyCamera);
					}
				}
			} else {
				// A response lacking the safety camera or point part returns null and logs the
				// service status and error text.
				Log.e(TAG, "No Safety Camera response. Service status "
						+ response.getServiceStatus() + " Error Msg "
						+ response.getServiceErrMsg());
			}
		}
		return results;
	}
}
