package com.garmin.android.apps.phonelink.access.gcs;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

import com.garmin.android.api.btlink.util.ClientGeneratedToken;
import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.model.LiveServiceCategory;
import com.garmin.android.framework.garminonline.query.proto.ServiceResponseException;
import com.garmin.android.framework.util.Installation;
import com.garmin.android.framework.util.location.Place;
import com.garmin.proto.generated.Auth;
import com.garmin.proto.generated.DataTypesProto;
import com.garmin.proto.generated.ResponseTypesProto;

import java.util.Calendar;
import java.util.List;

/**
 * This class is the base implementation for the app's protobuf delegates.
 */
public abstract class BaseProtoBufDelegate<T>
        extends com.garmin.android.framework.garminonline.query.proto.AbstractProtoBufDelegate<T> {
    private static final String TAG = BaseProtoBufDelegate.class.getSimpleName();
    /**
     * Defaults to UNKNOWN, and only the category constructor sets it. The field is public, so
     * callers may reassign it.
     */
    public LiveServiceCategory delegateType = LiveServiceCategory.UNKNOWN;

    public BaseProtoBufDelegate(Context context) {
        super(context);
    }

    public BaseProtoBufDelegate(Context context, Place location) {
        super(context, location);
    }

    public BaseProtoBufDelegate(Context context, int lat, int lon) {
        super(context, lat, lon);
    }

    public BaseProtoBufDelegate(Context context, LiveServiceCategory delegateType) {
        super(context);
        this.delegateType = delegateType;
    }

    /**
     * @return The current unix timestamp in seconds.
     */
    public static int getUnixTimestamp() {
        // Milliseconds divided by 1000 and cast to int. For example, 1,700,000,000,123 ms gives
        // 1,700,000,000.
        return (int) (Calendar.getInstance().getTimeInMillis() / 1000);
    }

    /**
     * Gets the device identifier value to use for this delegate
     *
     * @param context
     * @return the installation id
     */
    public static String getDeviceIdentifier(Context context) {
        return Installation.id(context);
    }


    public static String getDefaultUserAccountIdentifier(Context context) {
        String userid = null;
        // In the CHINA build scope a missing account yields "" rather than null, so the builder
        // sets an empty user ID instead of leaving it unset.
        if(PhoneLinkApp.gBuildScope == PhoneLinkApp.BUILD_SCOPE.CHINA) {
            userid = PreferenceManager.getDefaultSharedPreferences(context).getString("default.user.account", "");
        } else {
            userid = PreferenceManager.getDefaultSharedPreferences(context).getString("default.user.account", null);
        }
        return userid;
    }

    public static DataTypesProto.MobileUserAccountIdentity.Builder createMobileUserAccountIdentityBuilder(Context context) {
        final DataTypesProto.MobileUserAccountIdentity.Builder builder = DataTypesProto.MobileUserAccountIdentity.newBuilder();
        String userId = BaseProtoBufDelegate.getDefaultUserAccountIdentifier(context);

        Log.v(TAG, "userId=" + userId);

        // Only null skips the field. An empty string is still set.
        if (userId != null) {
            builder.setUserAccountId(userId);
        } else {
            Log.w(TAG, "The request will fail without a valid user ID");
        }

        return builder;
    }

    public static DataTypesProto.MobileDeviceIdentity.Builder createMobileDeviceIdBuilder(Context context) {
        DataTypesProto.MobileDeviceIdentity.Builder builder = DataTypesProto.MobileDeviceIdentity.newBuilder();

        builder.setDeviceIdentifier(getDeviceIdentifier(context));
        builder.setClientGeneratedToken(ClientGeneratedToken.value(context));

        return builder;
    }

    /**
     * This method returns a MobileAppAuthorizeRequestBuilder instance populated 
     * with the device identifier, generated hash, and timestamp, as well as 
     * the application version string. This builder can be used as the base 
     * for the other queries which make use of the MobileAppAuthorizeRequest 
     * object.
     * 
     * @param context The Context instance we're running in
     * @return A MobileAppAuthorizeRequest.Builder instance that can used by a
     * caller to perform a query or other operation
     */
    public static Auth.MobileAppAuthorizeRequest.Builder createMobileAppAuthorizeRequestBuilder(Context context) {
        final Auth.MobileAppAuthorizeRequest.Builder request = Auth.MobileAppAuthorizeRequest.newBuilder();
        final Auth.SecurityInfo.Builder securityInfo = Auth.SecurityInfo.newBuilder();
        // One timestamp feeds both the hash and the timestamp field, so the two always agree.
        final int now = getUnixTimestamp();

        securityInfo.setAppHash(PhoneLinkApp.getInstance().getAppHash(getDeviceIdentifier(context), now));
        securityInfo.setTimestamp(now);

        // Don't submit any subscription tokens yet.
        securityInfo.addSubscriptionToken(0);

        request.setApplicationVersion(PhoneLinkApp.getInstance().getPackageVersion());
        request.setDeviceIdentifier(createMobileDeviceIdBuilder(context).build());
        request.setSecurityInfo(securityInfo.build());

        return request;
    }

    protected static Auth.GetAccountSubscriptionInfoRequest.Builder createGetAccountSubscriptionInfoRequestBuilder(Context context) {
        final Auth.GetAccountSubscriptionInfoRequest.Builder infoRequest = Auth.GetAccountSubscriptionInfoRequest.newBuilder();
        final DataTypesProto.MobileUserAccountIdentity.Builder uidBuilder = BaseProtoBufDelegate.createMobileUserAccountIdentityBuilder(context);
        final Auth.DeviceId.Builder didBuilder = Auth.DeviceId.newBuilder();

        // The user ID may be unset, as described in createMobileUserAccountIdentityBuilder.
        infoRequest.setUserIdentifier(uidBuilder.build());

        // An empty Garmin device id is sent.
        infoRequest.setGarminDeviceIdentifier(didBuilder.build());

        infoRequest.setDeviceIdentifier(BaseProtoBufDelegate.createMobileDeviceIdBuilder(context).build());

        return infoRequest;
    }

    public LiveServiceCategory getDelegateType() {
        return delegateType;
    }

    /**
     * This function validates a set of ServiceResponse packets. A
     * default implementation is provided to allow for super calls.
     *
     * @param response The response object
     * @return null
     * @throws ServiceResponseException If the first response is not authorized at the location
     */
    @Override
    public T translate(List<ResponseTypesProto.ServiceResponse> response) throws ServiceResponseException {
        // Only the first response is checked, and only NOT_AUTHORIZED_AT_LOCATION throws. Null or
        // empty lists pass. It always returns null, so subclasses call it for the check and build
        // their own result.
        if (response != null && response.size() > 0) {
            ResponseTypesProto.ServiceResponse sr = response.get(0);

            if (sr != null) {
                switch (sr.getServiceStatus()) {
                case NOT_AUTHORIZED_AT_LOCATION:
                    throw new ServiceResponseException(sr.getServiceStatus());
                default:
                    break;
                }
            }
        }
        return null;
    }
}
