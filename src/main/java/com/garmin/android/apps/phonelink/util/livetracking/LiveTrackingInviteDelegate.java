/*
 * Sends LiveTrack email invites as protobuf service requests and turns the replies into a mixed
 * result list. `performQuery` only makes sure a tracker ID is stored, fetching one synchronously
 * when needed and failing with `InvalidRequestException` otherwise. `prepare` builds one invite
 * request per distinct lowercased address, each filled from the shared session. `translate` walks
 * the responses in order, adding tracking sessions on success and one `InviteResponseException`
 * per failed response.
 */
package com.garmin.android.apps.phonelink.util.livetracking;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;
import android.util.Log;

import com.garmin.android.framework.garminonline.query.InvalidRequestException;
import com.garmin.android.framework.garminonline.query.QueryException;
import com.garmin.android.framework.garminonline.query.proto.AbstractProtoBufDelegate;
import com.garmin.android.framework.util.AsyncTask;
import com.garmin.android.framework.util.math.SemicircleMath;
import com.garmin.proto.generated.DataTypesProto;
import com.garmin.proto.generated.FitnessTrackingProto;
import com.garmin.proto.generated.RequestTypesProto;
import com.garmin.proto.generated.ResponseTypesProto;
import com.garmin.proto.generated.TrackerProto;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import lombok.SneakyThrows;

public class LiveTrackingInviteDelegate extends AbstractProtoBufDelegate<List<Object>>
{
    /**
     * Error codes 100 to 104 are carried by `InviteResponseException` so callers can tell the
     * failure kinds apart.
     */
    public static final int INVALID_TOKEN = 100;
    public static final int INVALID_TOKEN_TWITTER = 101;
    public static final int INVALID_TOKEN_FACEBOOK = 102;
    public static final int SERVICE_TIMEOUT = 103;
    public static final int FAILED_TO_SEND_INVITES = 104;

    private static final String TAG = LiveTrackingInviteDelegate.class.getSimpleName();

    private static final String ERROR_OBTAINING_TRACKER_ID = "Failed to obtain a tracker ID from GCS.";

    /**
     * The single source of invitees and of every session field copied into each request.
     */
    private LiveTrackingSession mSession;

    /**
     * Destination index marker for the Facebook track invite.
     */
    private int mFacebookInviteRequestIndex;

    /**
     * Destination index marker for the Twitter track invite.
     */
    private int mTwitterInviteRequestIndex;

    /**
     * Constructor
     *
     * @param context Context of query
     */
    public LiveTrackingInviteDelegate (final Context context, final LiveTrackingSession session)
    {
        // Keeps the given session for use by `prepare`, `newInviteRequest` and `performQuery`.
        super(context);

        mSession = session;
    }

    @Override
    @SneakyThrows
    public void performQuery()
    {

        // Skips the fetch entirely once a non-empty tracker ID is stored, so an ID fetched earlier
        // is reused.
        if (!LiveTrackSettingsManager.hasLiveTrackingTrackerId())
        {
            LiveTrackingRequestTrackerIdDelegate delegate = new LiveTrackingRequestTrackerIdDelegate(context);

            // Wraps the tracker-ID delegate in a `FitQuery` keyed by the session's device unit ID.
            final FitQuery<String> query = new FitQuery<String>(context,  delegate, LiveTrackingInviteDelegate.TAG, mSession.getDeviceUnitID());
            final AsyncTask<String> task = new AsyncTask<String>(query, null);

            try
            {
                // Calls the task directly, so the current thread blocks until the tracker ID query
                // finishes.
                final String trackerId = task.call();

                if (TextUtils.isEmpty(trackerId))
                {
                    Log.e(TAG, ERROR_OBTAINING_TRACKER_ID);
                    // This throw is caught by the catch below, which prints its trace and throws a
                    // new exception with the same message and code. `@SneakyThrows` lets that
                    // checked exception leave `performQuery` without a throws clause.
                    throw new InvalidRequestException(ERROR_OBTAINING_TRACKER_ID, InvalidRequestException.MISSING_DEVICE_PROPERTY);
                }
                else
                {
                    // Persisting the ID here makes later calls take the existing-ID branch.
                    LiveTrackSettingsManager.setLiveTrackingTrackerId(trackerId);
                }

            }
            catch (Exception e)
            {
                e.printStackTrace();
                throw new InvalidRequestException(ERROR_OBTAINING_TRACKER_ID, InvalidRequestException.MISSING_DEVICE_PROPERTY);
            }
        }
        else
        {
            Log.d(TAG, "Using existing LiveTrack tracker ID ["
                    + LiveTrackSettingsManager.getLiveTrackingTrackerId() + "].");
        }
    }

    @Override
    public List<RequestTypesProto.ServiceRequest> prepare() throws InvalidRequestException
    {
        final List<RequestTypesProto.ServiceRequest> all = new ArrayList<RequestTypesProto.ServiceRequest>();

        // Both markers are reset to -1 on every `prepare` call. Nothing later in `prepare` changes
        // them.
        mFacebookInviteRequestIndex = -1;
        mTwitterInviteRequestIndex = -1;

        final List<String> emailAddresses = new ArrayList<String>(mSession.getInvitees().size());

        for (String e : mSession.getInvitees())
        {
            // Lowercases using the device's default locale, so case folding follows the device
            // language.
            final String email = e.toLowerCase(Locale.getDefault());
            if (!emailAddresses.contains(email))
            {
                TrackerProto.Subscriber.Builder sub = TrackerProto.Subscriber.newBuilder();
                sub.setEmail(email);

                // Each request carries exactly one subscriber, so n distinct addresses give n
                // requests.
                all.add(newInviteRequest(sub));
                emailAddresses.add(email);
            }
        }

        return all;
    }

    private RequestTypesProto.ServiceRequest newInviteRequest(final TrackerProto.Subscriber.Builder sub)
            throws InvalidRequestException
    {
        // Every invite repeats the same publisher, session name, display name, duration, flags,
        // locale and position. Only the subscriber differs between requests.
        FitnessTrackingProto.FitnessTrackingRequest.InviteRequest.Builder inviteRequest = FitnessTrackingProto.FitnessTrackingRequest.InviteRequest.newBuilder();

        inviteRequest.addSubscribers(sub);
        inviteRequest.setPublisher(FitQueryUtils.getPublisherInfo(context));
        inviteRequest.setSessionName(mSession.getSessionName());
        inviteRequest.setFriendlyDisplayName(mSession.getDisplayName());
        // Divides the session duration by 1000 with integer truncation; 90500 becomes 90.
        inviteRequest.setSessionLength((int) (mSession.getDuration() / 1000));
        inviteRequest.setActivityBased(mSession.isActivityBased());
        inviteRequest.setIsTruckDriving(mSession.isTruck());
        inviteRequest.setIsDriving(mSession.isDrive());
        inviteRequest.setIsMotorCycling(mSession.isMotorCycling());

        Locale locale = Locale.getDefault();
        DataTypesProto.Locale.Builder b = DataTypesProto.Locale.newBuilder();
        // Sends the default locale's country and language codes, taken as `Locale` returns them.
        b.setCountryCode(locale.getCountry());
        b.setLanguageCode(locale.getLanguage());
        inviteRequest.setLocale(b);

        DataTypesProto.ScPoint.Builder point = DataTypesProto.ScPoint.newBuilder();
        Location location = mSession.getInitialLocation();
        // The position is set only when an initial location exists. Latitude and longitude are
        // converted to semicircles first.
        if (location != null)
        {
            point.setLat(SemicircleMath.decmalToSemicircle(location.getLatitude()));
            point.setLon(SemicircleMath.decmalToSemicircle(location.getLongitude()));
            inviteRequest.setPosition(point);
        }

        RequestTypesProto.ServiceRequest.Builder requestBuilder = RequestTypesProto.ServiceRequest.newBuilder();
        com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest.Builder fitnessTrackingBuilder = com.garmin.proto.generated.FitnessTrackingProto.FitnessTrackingRequest
                .newBuilder();

        // Nests the invite inside a `FitnessTrackingRequest`, which in turn goes inside the
        // `ServiceRequest` that is returned.
        fitnessTrackingBuilder.setInviteRequest(inviteRequest);

        requestBuilder.setFitnessTrackingRequest(fitnessTrackingBuilder);
        return requestBuilder.build();
    }

    @Override
    public List<Object> translate(final List<ResponseTypesProto.ServiceResponse> queryResponse)
    {
        // The list length need not match the response count. An OK response adds as many sessions
        // as it holds, possibly none, while every other status adds exactly one exception.
        final List<Object> returnList = new ArrayList<Object>();

        for (ResponseTypesProto.ServiceResponse response : queryResponse)
        {
            switch (response.getServiceStatus())
            {
                case OK:
                    List<com.garmin.proto.generated.TrackerProto.TrackingSession> trackingSession = response
                            .getFitnessTrackingResponse().getInviteResponse().getTrackingSessionList();
                    for (com.garmin.proto.generated.TrackerProto.TrackingSession s : trackingSession)
                    {
                        returnList.add(s);
                    }

                    break;

                // A service timeout maps to `SERVICE_TIMEOUT` (103).
                case SERVICE_TIME_OUT:
                    returnList.add(new InviteResponseException(response.getServiceErrMsg(),
                            SERVICE_TIMEOUT));
                    break;
                case INVALID_INPUT:
                    int errorCode = INVALID_TOKEN;
                    // Compares the markers with the current list size, not the response index.
                    // With both markers at -1, as `prepare` leaves them, no size can match, so
                    // `errorCode` stays `INVALID_TOKEN`.
                    if (mFacebookInviteRequestIndex == returnList.size())
                    {
                        errorCode = INVALID_TOKEN_FACEBOOK;
                    }
                    else if (mTwitterInviteRequestIndex == returnList.size())
                    {
                        errorCode = INVALID_TOKEN_TWITTER;
                    }

                    returnList.add(new InviteResponseException(response.getServiceErrMsg(), errorCode));
                    break;
                // Any other status becomes `FAILED_TO_SEND_INVITES` (104), with the service's
                // error message attached.
                default:
                    returnList.add(new InviteResponseException(response.getServiceErrMsg(),
                            FAILED_TO_SEND_INVITES));
            }
        }

        return returnList;
    }

    /**
     * Declared as a non-static inner class, so each instance keeps a reference to the delegate
     * that created it. The message and code pass straight to `QueryException`.
     */
    public class InviteResponseException extends QueryException
    {
        public InviteResponseException(final String message, final int errorCode)
        {
            super(message, errorCode);
        }
    }
}
