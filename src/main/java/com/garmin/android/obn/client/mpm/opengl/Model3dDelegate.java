/*
 * Builds an online request for a single 3D model and reads the returned map back out. prepare puts
 * a Model3DId (map id, model id, hash) inside a Model3DRequest that carries the texture flag. It
 * wraps that in a NavCoreRequest and then a ServiceRequest, and appends it to the transaction.
 * translate reads only the first service response. It returns that response's map only when the
 * service and NavCore statuses are both OK and the map holds at least one model, and null in every
 * other case.
 */
package com.garmin.android.obn.client.mpm.opengl;

import com.garmin.android.obn.client.garminonline.query.proto.ProtoDelegate;
import com.garmin.proto.generated.MapData;
import com.garmin.proto.generated.NavCoreProto;
import com.garmin.proto.generated.RequestTypesProto;
import com.garmin.proto.generated.ResponseTypesProto;
import com.garmin.proto.generated.TransactionProto;
import com.google.protobuf.ByteString;

/**
 * Implements an NavCore command to request 3D map elements from the online services.
 */
public class Model3dDelegate implements ProtoDelegate<MapData.Map> {

	private final boolean mLoadTextures;
	private final ByteString mHash;

	private final int mMapId;
	private final int mModelId;

	public Model3dDelegate(ByteString hash, int mapId, int modelId, boolean loadTextures) {
		mLoadTextures = loadTextures;
		mHash = hash;
		mMapId = mapId;
		mModelId = modelId;
	}

	@Override
	public void prepare(TransactionProto.TransactionRequest.Builder transactionRequest) {
		// Create and add a ModelRequest with the desired ModelIds.
		MapData.Model3DId.Builder modelIds = MapData.Model3DId.newBuilder();
		modelIds.setMapId(mMapId);
		modelIds.setModelId(mModelId);
		modelIds.setHash(mHash);

		MapData.Model3DRequest.Builder modelRequest = MapData.Model3DRequest
				.newBuilder();
		modelRequest.addModelIds(modelIds);
		modelRequest.setIncludeTextures(mLoadTextures);

		NavCoreProto.NavCoreRequest.Builder coreRequest = NavCoreProto.NavCoreRequest.newBuilder();
		coreRequest.setModel3DRequest(modelRequest);

		RequestTypesProto.ServiceRequest.Builder serviceRequest = RequestTypesProto.ServiceRequest.newBuilder();
		serviceRequest.setNavCoreRequest(coreRequest);

		transactionRequest.addServiceRequest(serviceRequest);
	}

	@Override
	public String getTag() {
		return "3D_MODEL";
	}

	@Override
	public MapData.Map translate(TransactionProto.TransactionResponse response) {
		MapData.Map modelMap = null;

		// Returning early keeps getServiceResponse(0) from being called on an empty response list.
		if (response.getServiceResponseCount() == 0) {
			return modelMap;
		}

		ResponseTypesProto.ServiceResponse serviceResponse = response.getServiceResponse(0);

		if (serviceResponse.getServiceStatus() == ResponseTypesProto.ServiceStatus.OK && serviceResponse.hasNavCoreResponse()) {

			NavCoreProto.NavCoreResponse navCoreResponse = serviceResponse.getNavCoreResponse();

			if (navCoreResponse.getResponseStatus() == NavCoreProto.NavCoreStatus.OK && navCoreResponse.hasMapDataResponse()) {
				MapData.MapDataResponse mapDataResponse = navCoreResponse
						.getMapDataResponse();

				if (mapDataResponse.hasMap()) {
					modelMap = mapDataResponse.getMap();
					// A map with zero models is handled like a missing map, so callers see null
					// rather than an empty map.
					if(modelMap.getModelsCount() == 0) {
						modelMap = null;
					}
				}
			}
		}

		return modelMap;
	}
}
