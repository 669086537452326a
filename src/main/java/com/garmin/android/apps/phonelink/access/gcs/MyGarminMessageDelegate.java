/*
 * Requests the promotions file through a generic file download nested in a
 * MyGarminMessagesRequest, and returns the matching response. The constructor hands the place's
 * coordinates to the base class and keeps the place and the given server message. prepare sends
 * the device language, the fixed file name and the place's position. When the message has an
 * expiration date, prepare also sends that date as the if-modified-since time. translate returns
 * the messages response only when the first service response carries a generic file download part,
 * and null otherwise.
 */
package com.garmin.android.apps.phonelink.access.gcs;

import android.content.Context;

import com.garmin.android.apps.phonelink.model.ServerMessage;
import com.garmin.android.apps.phonelink.util.LanguageUtils;
import com.garmin.android.framework.garminonline.query.proto.ProtoBufUtils;
import com.garmin.android.framework.garminonline.query.proto.ServiceResponseException;
import com.garmin.android.obn.client.location.Place;
import com.garmin.proto.generated.MyGarminMessagesProto;
import com.garmin.proto.generated.RequestTypesProto;
import com.garmin.proto.generated.ResponseTypesProto;

import java.util.ArrayList;
import java.util.List;

public class MyGarminMessageDelegate extends
		BaseProtoBufDelegate<MyGarminMessagesProto.MyGarminMessagesResponse> {
	private Place mPlace;
	private ServerMessage mServerMessage;
	/**
	 * Name of the file asked for on every request.
	 */
	private static final String FILE_NAME = "promotions.xml";
	private static final int TIMESTAMP_IN_SECONDS = 1407415941;

	public MyGarminMessageDelegate(final Context context, Place place,
			ServerMessage serverMessage) {
		// place must be non-null, since its coordinates are read here before any field is set.
		super(context, place.getLat(), place.getLon());
		mPlace = place;
		mServerMessage = serverMessage;
	}

	@Override
	public List<RequestTypesProto.ServiceRequest> prepare() {
		RequestTypesProto.ServiceRequest.Builder serviceBuilder = RequestTypesProto.ServiceRequest
				.newBuilder();
		MyGarminMessagesProto.MyGarminMessagesRequest.Builder myGarminMessagesRequestBuilder = MyGarminMessagesProto.MyGarminMessagesRequest
				.newBuilder();
        MyGarminMessagesProto.GenericFileDownloadRequest.Builder genericFileDownloadRequestBuilder = MyGarminMessagesProto.GenericFileDownloadRequest
                .newBuilder();

        genericFileDownloadRequestBuilder.setLanguage(LanguageUtils.getDataTypesProtoLanguageCode(context));
        genericFileDownloadRequestBuilder.setName(FILE_NAME);

		// Without a server message or its expiration date, the if-modified-since field is left
		// unset.
		if (mServerMessage != null && mServerMessage.getExpirationDate() != null)
		{
			// The message's expiration date is passed through Integer.valueOf and sent as the
			// if-modified-since value in seconds.
			genericFileDownloadRequestBuilder.setIfModifiedSinceInSeconds(Integer.valueOf(mServerMessage.getExpirationDate()));
		}

        genericFileDownloadRequestBuilder.setPosition(ProtoBufUtils.getPoint(mPlace.getLat(), mPlace.getLon()));
        myGarminMessagesRequestBuilder.setGenericFileDownloadRequest(genericFileDownloadRequestBuilder.build());

		serviceBuilder.setMygarminMessagesRequest(myGarminMessagesRequestBuilder.build());

		List<RequestTypesProto.ServiceRequest> list = new ArrayList<RequestTypesProto.ServiceRequest>();
		list.add(serviceBuilder.build());
		return list;
	}

	@Override
	public MyGarminMessagesProto.MyGarminMessagesResponse translate(
			final List<ResponseTypesProto.ServiceResponse> serviceResponseList)
			throws ServiceResponseException {
		super.translate(serviceResponseList);
		MyGarminMessagesProto.MyGarminMessagesResponse messagesResponse = null;
		// A null list and an empty list both give null, the same result as a response lacking the
		// file download part.
		if (serviceResponseList == null) {
			return messagesResponse;
		} else if (serviceResponseList.size() > 0) {
			ResponseTypesProto.ServiceResponse response = serviceResponseList.get(0);
			// Both the messages response and its generic file download part must be present. A
			// messages response without the download part is returned as null.
			if (response.hasMygarminMessagesResponse()
					&& response.getMygarminMessagesResponse().hasGenericFileDownloadResponse()) {
				messagesResponse = response.getMygarminMessagesResponse();
			}
		}

		return messagesResponse;
	}
}
