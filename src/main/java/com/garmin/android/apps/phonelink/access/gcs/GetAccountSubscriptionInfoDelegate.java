/*
 * Fetches the subscription information for the signed-in account through an authenticated
 * mobile-app request. prepare builds one ServiceRequest wrapping a MobileAppAuthRequest that
 * carries a GetAccountSubscriptionInfoRequest, using base-class helpers for the builders.
 * translate unwraps the matching nested response from the first ServiceResponse.
 */
package com.garmin.android.apps.phonelink.access.gcs;

import android.content.Context;

import com.garmin.android.framework.garminonline.query.proto.ServiceResponseException;
import com.garmin.proto.generated.Auth.DeviceId;
import com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoRequest;
import com.garmin.proto.generated.Auth.GetAccountSubscriptionInfoResponse;
import com.garmin.proto.generated.Auth.MobileAppAuthRequest;
import com.garmin.proto.generated.Auth.MobileAppAuthResponse;
import com.garmin.proto.generated.Auth.MobileAppAuthorizeRequest;
import com.garmin.proto.generated.DataTypesProto.MobileUserAccountIdentity;
import com.garmin.proto.generated.RequestTypesProto.ServiceRequest;
import com.garmin.proto.generated.ResponseTypesProto.ServiceResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Get the latest subscriptions information on a given account.
 */
public class GetAccountSubscriptionInfoDelegate extends
		BaseProtoBufDelegate<GetAccountSubscriptionInfoResponse> {

	public GetAccountSubscriptionInfoDelegate(Context context) {
		super(context);
	}

	/**
	 * Always returns a list holding exactly one request; the account identity and device
	 * description are set on the authorize builder obtained from the base class.
	 */
	@Override
	public List<ServiceRequest> prepare() {
		ServiceRequest.Builder serviceRequest = ServiceRequest.newBuilder();
		MobileAppAuthRequest.Builder mobileAppAuthRequest = MobileAppAuthRequest.newBuilder();
		MobileAppAuthorizeRequest.Builder mobileAppAuthorizeRequest = createMobileAppAuthorizeRequestBuilder(context);
		DeviceId.Builder garminDevice = DeviceId.newBuilder();
		GetAccountSubscriptionInfoRequest.Builder requestBuilder = createGetAccountSubscriptionInfoRequestBuilder(context);
		
		MobileUserAccountIdentity.Builder accountIdentity = createMobileUserAccountIdentityBuilder(context);
		
		// The device is described only by the app's package name string.
		garminDevice.setDeviceDescription("com.garmin.android.apps.phonelink");

		mobileAppAuthorizeRequest.setUserIdentifier(accountIdentity.build());
		mobileAppAuthorizeRequest.setGarminDeviceIdentifier(garminDevice.build());
		mobileAppAuthRequest.setGetAccountSubscriptionInfoRequest(requestBuilder.build());

		serviceRequest.setMobileAppAuthRequest(mobileAppAuthRequest.build());

		List<ServiceRequest> serviceRequestList = new ArrayList<ServiceRequest>();
		serviceRequestList.add(serviceRequest.build());

		return serviceRequestList;
	}

	@Override
	public GetAccountSubscriptionInfoResponse translate(
			List<ServiceResponse> response) throws ServiceResponseException {
		// Calls the base translate first, which may throw ServiceResponseException before the
		// response is read.
		super.translate(response);
		// Only the first response is read; an empty list makes get(0) throw
		// IndexOutOfBoundsException.
		ServiceResponse serviceResponse = response.get(0);
		// Protobuf getters return a default instance for an unset message field, so a missing auth
		// or subscription response yields an empty message rather than null.
		MobileAppAuthResponse appAuthResponse = serviceResponse.getMobileAppAuthResponse();
		GetAccountSubscriptionInfoResponse subscriptioninfoResponse = appAuthResponse
				.getGetAccountSubscriptionInfoResponse();
		return subscriptioninfoResponse;
	}
}
