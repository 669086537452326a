/*
 * Registers a completed in-app purchase with GCS and reads back the result. The nested Data holds
 * the purchase details and turns them into JSON. prepare() puts that JSON, as UTF-8 bytes, into a
 * purchase receipt. The receipt goes into an AddSubscriptionRequest, together with device and user
 * account identities from BaseProtoBufDelegate, and the request is wrapped in a
 * MobileAppAuthRequest. translate() first lets the base class reject the response, then takes the
 * AddSubscriptionResponse from the first ServiceResponse.
 */
package com.garmin.android.apps.phonelink.access.gcs;

import android.content.Context;
import android.util.Log;

import com.garmin.android.api.btlink.util.Base64;
import com.garmin.android.apps.phonelink.access.inappbilling.Consts;
import com.garmin.android.apps.phonelink.model.PremiumService;
import com.garmin.android.framework.garminonline.query.proto.ServiceResponseException;
import com.garmin.proto.generated.Auth;
import com.garmin.proto.generated.DataTypesProto;
import com.garmin.proto.generated.MobileAppStore;
import com.garmin.proto.generated.RequestTypesProto;
import com.garmin.proto.generated.ResponseTypesProto;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * This class is reponsible to send an AddSubscriptionRequest to the GCS
 */
public class AddSubscriptionDelegate extends BaseProtoBufDelegate<Auth.AddSubscriptionResponse> {
    private static final String TAG = AddSubscriptionDelegate.class.getSimpleName();
    private static final boolean USE_BASE64_ENCODING = true;

    /**
     * Purchase details for one premium service, kept in public mutable fields that toJSONString
     * reads at call time.
     */
    public static class Data {
        public PremiumService service;

        public Consts.PurchaseState purchaseState;
        public String orderId;
        public long purchaseTime;
        public String payload;
        public String signedData;
        public String signature;

        /**
         * @param service
         * @param state
         * @param orderId used for order history.
         * @param purchaseTime used for order history.
         * @param payload used for order history.
         * @param signedData used for security purpose.
         * @param signature used for security purpose.
         */
        public Data(
            PremiumService service,
            Consts.PurchaseState state,
            String orderId,
            long purchaseTime,
            String payload,
            String signedData,
            String signature
        ) {
            this.service = service;
            this.purchaseState = state;
            this.orderId = orderId;
            this.purchaseTime = purchaseTime;
            this.payload = payload;
            this.signedData = signedData;
            this.signature = signature;
        }

        /**
         * Creates and returns a JSON representation of the instance
         *
         * @return a JSON representation of the instance
         */
        public String toJSONString() {
            String json = null;
            try {
                final JSONObject jsonObject = new JSONObject();
                final JSONObject jsonParent = new JSONObject();

                jsonParent.put("orderId", orderId);
                jsonParent.put("packageName", "com.garmin.android.apps.phonelink");
                jsonParent.put("productId", service.getProductId());
                // A null payload is written as an empty string, so the key is always present.
                jsonParent.put("developerPayload", payload != null ? payload :"");
                jsonParent.put("purchaseTime", Long.toString(purchaseTime));
                // The state is stored as its enum ordinal, so the first PurchaseState constant is
                // written as 0.
                jsonParent.put("purchaseState", (int)purchaseState.ordinal());

                // The returned JSON has only two keys: signedData, holding the Base64 of the
                // signed-data bytes in the platform default charset, and signature, copied
                // unchanged.
                jsonObject.put("signedData", Base64.encode(signedData.getBytes()));
                jsonObject.put("signature", signature);

                json = jsonObject.toString();
            } catch (Exception e) {
            }
            // If anything above throws, for example when service, purchaseState or signedData is
            // null, the exception is swallowed and null is returned.
            return json;
        }
    }

    /**
     * Set once in the constructor; it is read only when simulation is off.
     */
    private final Data mData;
    /**
     * Defaults to off, so prepare() normally builds its JSON from mData.
     */
    private boolean mSimulate = false;
    private String mSimulatedJSON = null;

    public AddSubscriptionDelegate(Context context, Data data) {
        super(context);
        mData = data;
    }

    @Override
    public List<RequestTypesProto.ServiceRequest> prepare() {
        Log.v(TAG, "prepare()");

        final RequestTypesProto.ServiceRequest.Builder srBuilder = RequestTypesProto.ServiceRequest.newBuilder();
        final List<RequestTypesProto.ServiceRequest> list = new ArrayList<RequestTypesProto.ServiceRequest>();
        String json = null;

        if (mSimulate) {
            // In simulation mode mSimulatedJSON replaces the built JSON and mData is not read at
            // all.
            json = mSimulatedJSON;
        } else {
            json = mData.toJSONString();
        }

        Log.v(TAG, "json=" + json);

        // With no JSON the method returns an empty list, so the query has no request to send.
        if (json != null) {
            final Auth.MobileAppAuthRequest.Builder muarBuilder = Auth.MobileAppAuthRequest.newBuilder();
            final Auth.AddSubscriptionRequest.Builder asBuilder = Auth.AddSubscriptionRequest.newBuilder();
            final DataTypesProto.MobileDeviceIdentity.Builder dIdBuilder = createMobileDeviceIdBuilder(context);
            // If no default user account is stored, this builder is returned without a user
            // account id.
            final DataTypesProto.MobileUserAccountIdentity.Builder aIdBuilder = BaseProtoBufDelegate.createMobileUserAccountIdentityBuilder(context);
            final MobileAppStore.PurchaseReceipt.Builder prBuilder = MobileAppStore.PurchaseReceipt.newBuilder();

            prBuilder.setVendor(MobileAppStore.PurchaseReceipt.Vendor.GOOGLE);
            // The receipt's vendor token is the whole JSON text, encoded as UTF-8.
            prBuilder.setVendorToken(ByteString.copyFromUtf8(json));

            asBuilder.setDeviceIdentifier(dIdBuilder.build());
            asBuilder.setReceipt(prBuilder.build());
            asBuilder.setUserIdentifier(aIdBuilder.build());

            muarBuilder.setAddSubscriptionRequest(asBuilder.build());

            srBuilder.setMobileAppAuthRequest(muarBuilder.build());
            // Exactly one ServiceRequest is produced per call.
            list.add(srBuilder.build());
        } else {
            Log.w(TAG, "No JSON data specified in the request");
        }

        return list;
    }

    @Override
    public Auth.AddSubscriptionResponse translate(List<ResponseTypesProto.ServiceResponse> response) throws ServiceResponseException {
        // The base call throws ServiceResponseException when the first response has status
        // NOT_AUTHORIZED_AT_LOCATION; its null return value is ignored.
        super.translate(response);
        Auth.AddSubscriptionResponse result = null;
        ResponseTypesProto.ServiceResponse sr = null;

        Log.v(TAG, "translate(): response=" + response);

        // An empty response list leaves sr null, so null is returned.
        if (response.size() > 0) {
            sr = response.get(0);
        }

        if (sr != null) {
            // Protobuf getters return default instances for unset message fields, so a reply
            // without these nested parts still yields a non-null result.
            result = sr.getMobileAppAuthResponse().getAddSubscriptionResponse();
        }

        return result;
    }
}
