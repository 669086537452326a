package com.garmin.android.apps.phonelink.util.livetracking;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.bt.server.BluetoothShareService;
import com.garmin.android.apps.phonelink.model.LocalFeatureCategory;
import com.garmin.android.apps.phonelink.util.AnalyticsManager;
import com.garmin.android.framework.garminonline.query.ConnectionException;
import com.garmin.proto.generated.TrackerProto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * This is the Service class used for sending live tracking session invites.
 */
public class LiveTrackService extends Service implements LiveTrackInterfaceConstants {
    private static final String TAG = LiveTrackService.class.getSimpleName();
    /**
     * The English locale keeps the AM/PM marker in English, whatever the device language is.
     */
    private static final SimpleDateFormat mDebugSimpleDateFormat = new SimpleDateFormat("hh:mm aa: ", Locale.ENGLISH);

    /**
     * Maximum duration of a shared session in milliseconds
     */
    public static final long MAX_SESSION_DURATION = 432000000L; // 120 hours

    public static final short MAX_SESSION_DURATION_DAYS = 5;

    /**
     * The default number of milliseconds the live track session will last before it expires. Defaults to 1 hour.
     */
    private static final long DEFAULT_COUNT_DOWN_TIME = 3600000L;
    
    /**
     * The time interval used to notify the user that their current live tracking session time is about to expire.
     */
    private static final int SHOW_DIALOG_INTERVAL = 30;

    /**
     * The time interval the countdown timer uses for its ticks. Defaults to an interval of 1 minute.
     */
    private static final long COUNT_DOWN_INTERVAL = 1000 * 60;

    /**
     * Handler running on the main looper thread.
     */
    private static ServiceHandler mServiceHandler;

    /**
     * Message ID used to identify when tracking should end.
     */
    private static final int MESSAGE_END_TRACKING = 100;

    /**
     * 1,800,000 ms = 30 minutes.
     */
    private static final long EXTEND_INTERVAL = 1800000L;

    /**
     * The current live tracking session.
     */
    private LiveTrackingSession mSession;

    /**
     * The current live tracking initiator.
     */
    private LivetrackInitiatorEnum mInitiator;

    /**
     * Flag used to identify whether live tracking has a session in progress.
     */
    private boolean mIsTrackingInProgress;

    /**
     * Flag used to indicate if tracking session is starting but not yet in progress.
     *
     * @see #mIsTrackingInProgress
     */
    private boolean mIsTrackingSessionStarting;

    private PowerManager.WakeLock mWakeLock;

    /**
     * Flag indicating if the message broadcaster listeners are alive or not. This is set to <code>true</code> when a
     * tracking session starts and set to <code>false</code> when it ends.
     */
    public boolean mMessageBroadcasterListenersAlive;

    /**
     * Handles the response for a send track session invites GCS query.
     */
    private final FitQueryListener<List<Object>> mInviteListener = new FitQueryListener<List<Object>>() {
        @Override
        public void onQuerySuccess(List<Object> response) {
            if (mSession == null) {
                return;
            }
            List<String> sessionIds = new ArrayList<String>();
            LiveTrackingInviteDelegate.InviteResponseException inviteResponseException = null;
            boolean trackingSessionHasBeenCreated = false;
            for (Object entry : response) {
                if (entry instanceof TrackerProto.TrackingSession) {
                    TrackerProto.TrackingSession trackingSession = (TrackerProto.TrackingSession) entry;

                    // Digest token.
                    String encryptedToken = calculateDigest(trackingSession.getToken());
                    mSession.setInvitesToken(encryptedToken);

                    // Set start time.
                    if (trackingSession.hasStart() &&
                            (trackingSession.getStart() > mSession.getServerStartTime())) {
                        mSession.setServerStartTime(trackingSession.getStart());
                    }

                    // Add the server session id.
                    if (trackingSession.hasUuid()) {
                        sessionIds.add(trackingSession.getUuid());
                    }
                } else if (entry instanceof LiveTrackingInviteDelegate.InviteResponseException) {
                    inviteResponseException = (LiveTrackingInviteDelegate.InviteResponseException) entry;
                    switch (inviteResponseException.getErrorCode()) {
                        case 103:
                            // Already in a tracking session not started from this app.
                            trackingSessionHasBeenCreated = true;
                            break;
                        default:
                            break;
                    }
                }
            }

            // A single error code 103 anywhere in the response counts as success, even when other
            // entries carry different errors. Otherwise the last exception seen is the one
            // reported as the failure.
            if ((inviteResponseException != null) && !trackingSessionHasBeenCreated) {
                onQueryFail(inviteResponseException);
            } else {
                if (sessionIds.isEmpty() && !trackingSessionHasBeenCreated) {
                    onQueryFailHelper(new Exception("No LiveTrack session IDs received from GCS call!"));
                } else {
                    // IDs are appended, not replaced. Once this list is non-empty,
                    // haveInvitesBeenSent() is true, so sendInvites() makes no further query and
                    // endTracking() sends the end request to the server.
                    mSession.getSessionIds().addAll(sessionIds);
                    handlePostSendInvitesSuccess();
                }
            }
        }

        @Override
        public void onQueryFail(Exception exception) {
            onQueryFailHelper(exception);
        }
    };

    /**
     * Used to bind with clients of this {@link Service}.
     */
    private final IBinder mBinder = new LocalBinder();

    /**
     * Handles the response that the live track tracking session has been ended on the server.
     */
    private final FitQueryListener<Object> mEndSessionListener = new FitQueryListener<Object>() {
        @Override
        public void onQuerySuccess(Object response) {
            sendLocalBroadcast("GCM_trackingDebug", "Server received end session request successfully.");
            Log.d(TAG, "Server received end session request successfully.");
        }

        @Override
        public void onQueryFail(Exception exception) {
            String errorMessage = "End session on GCS server failure! " + exception.toString();
            sendLocalBroadcast("GCM_trackingDebug", errorMessage);
            Log.w(TAG, errorMessage, exception);
        }
    };

    /**
     * Returns the {@link LiveTrackManager} singleton.
     */
    private LiveTrackManager getLiveTrackManager() {
        return LiveTrackManager.getInstance();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system recreates the service after it is killed. The intent may then be null, and it
        // is not read here.
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate()");

        // End-of-session messages run on the main thread, so the handler must exist before
        // any session is started or resumed.
        mServiceHandler = new ServiceHandler(getMainLooper());

        // The flag prevents a second registration of the same receiver. onDestroy() checks it
        // before unregistering.
        if (!mGlobalBroadcastReceiverRegistered) {
            IntentFilter intentFilter = new IntentFilter();

            intentFilter.addAction("com.garmin.android.gdi.ACTION_DEVICE_HANDSHAKE_COMPLETED");

            // Register for system wide events to be broadcast.
            registerReceiver(mGlobalBroadcastReceiver, intentFilter, BroadcastUtil.getBroadcastPermission(), null);
            mGlobalBroadcastReceiverRegistered = true;
        }

        // This is registered unconditionally, matching the unconditional unregister in
        // onDestroy().
        registerReceiver(sppClientReceiver, BluetoothShareService.createSppClientConnectIntentFilter());
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "Destroying live track service ...");
        mInitiator = null;

        // Unregister from listening to system wide events.
        if (mGlobalBroadcastReceiverRegistered) {
            unregisterReceiver(mGlobalBroadcastReceiver);
            mGlobalBroadcastReceiverRegistered = false;
        }

        unregisterReceiver(sppClientReceiver);

        // Any pending end-tracking message is dropped without running.
        mServiceHandler.removeMessages(MESSAGE_END_TRACKING);
        releaseWakeLock();
        super.onDestroy();
    }


    private void initStartTracking(LiveTrackingSession session) {
        // cleanup() drops the previous session and clears the flags. It does not cancel a pending
        // end message or release the wake lock.
        cleanup();
        mSession = session;
        acquireWakeLock();
    }

    public void resumeTrackingSession(LiveTrackingSession session) {
        Log.d(TAG, "Resuming live tracking session...");
        initStartTracking(session);
        handlePostSendInvitesSuccess();
    }

    /**
     * Start a live tracking session.
     *
     * @param initiator Flag indicating the initiator.
     * @see #cleanup()
     */
    public void startTrackingSession(LivetrackInitiatorEnum initiator) {
        Log.d(TAG, "Starting live tracking session...");
        mInitiator = initiator;

        initStartTracking(createSessionFromConfig(getApplicationContext()));
        sendInvites();
    }

    private void sendInvites() {
        if (haveInvitesBeenSent()) {
            Log.d(TAG, "Invites have already been sent.");
        } else {
            QueryManager.performQuery(this, new LiveTrackingInviteDelegate(this, mSession), mInviteListener, TAG
                    , getSessionRemoteDeviceUnitID());
        }
    }

    /**
     * Call after an invite to GCS to start a session has been a success.
     */
    private void handlePostSendInvitesSuccess() {
        Log.d(TAG, "handlePostSendInvitesSuccess: upload timer started");
        // The automatic end is scheduled relative to now. For a new session that means
        // MAX_SESSION_DURATION (120 hours) from when the invites succeed. For a resumed session it
        // is the stored duration counted from the resume call, not from the original start.
        mServiceHandler.sendMessageDelayed(mServiceHandler.obtainMessage(MESSAGE_END_TRACKING), mSession.getDuration());

        notifyTrackingStarted();
        mIsTrackingSessionStarting = false;
        mIsTrackingInProgress = true;
        LiveTrackSettingsManager.setLiveTracking(true);
        LiveTrackSettingsManager.setLiveTrackingSession(mSession);
        mMessageBroadcasterListenersAlive = true;
        Log.d(TAG, "handlePostSendInvitesSuccess: done");
    }

    /**
     * Send out notification that tracking for the session has started.
     */
    private void notifyTrackingStarted() {
        Log.d(TAG, "notifyTrackingStarted: ");

        Intent broadcastIntent = new Intent("GCM_trackingSessionStartSuccess");
        if (mSession != null) {
            if (!mSession.getSessionIds().isEmpty()) {
                broadcastIntent.putExtra("com.garmin.android.gdi.EXTRA_REMOTE_DEVICE_SESSION_ID",
                        mSession.getSessionIds().get(0));
            }
            broadcastIntent.putExtra("com.garmin.android.gdi.EXTRA_TRACKER_ID",
                    LiveTrackSettingsManager.getLiveTrackingTrackerId());
            broadcastIntent.putExtra("com.garmin.android.gdi.EXTRA_SESSION_NAME", mSession.getSessionName());
            broadcastIntent.putExtra("com.garmin.android.gdi.EXTRA_LIFETRACK_INVITES_COUNT", mSession.getInvitesCount());
            if (mInitiator != null) {
                broadcastIntent.putExtra("com.garmin.android.gdi.EXTRA_LIFETRACK_INITIATOR", mInitiator.ordinal());
            }
        }

        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);
        AnalyticsManager.logLiveTrackSentEvent();
    }

    private void onQueryFailHelper(Exception exception) {
        String failMessage;
        // A ConnectionException cause is logged as a warning rather than an error. Either way, the
        // same start-fail broadcast goes out.
        if (exception.getCause() instanceof ConnectionException) {
            failMessage = "Failed to send sharing invites most likely due to no internet connection [" +
                    exception.getMessage() + "]";
            Log.w(TAG, failMessage);
        } else {
            failMessage = "Failed to send sharing invites [" + exception.getMessage() + "]";
            Log.e(TAG, failMessage, exception);
        }

        sendLocalBroadcast("GCM_trackingSessionStartFail", failMessage);

        // The flags are cleared and the wake lock is released here. mSession stays in place until
        // endTracking() or the next start replaces it.
        mIsTrackingSessionStarting = false;
        mIsTrackingInProgress = false;
        releaseWakeLock();
    }

    private LiveTrackingSession createSessionFromConfig(Context context) {
        LiveTrackingSession session = new LiveTrackingSession();

        session.setActivityBased(true);

        // New sessions always get the maximum duration. This value is what the end-tracking timer
        // is scheduled with.
        session.setDuration(MAX_SESSION_DURATION);

        session.setStartDate(new Date());
        session.setSessionName(LiveTrackSettingsManager.getLiveTrackingSessionName(context));
        session.setDisplayName(LiveTrackSettingsManager.getLiveTrackingDisplayName());
        session.setMessage("");
        session.setPNDName(PhoneLinkApp.getInstance().getRemoteDevice().getName());
        session.setInitialLocation(null);
        // Each of the three feature flags defaults to false when the preference was never stored.
        session.setMotorCycling (PreferenceManager.getDefaultSharedPreferences(this).getBoolean(LocalFeatureCategory
                .LIVE_TRACK_RIDE.getStringKey(),false));
        session.setTruck(PreferenceManager.getDefaultSharedPreferences(this).getBoolean(LocalFeatureCategory
                .LIVE_TRACK_DISPATCH_AND_TRACK.getStringKey(),false));
        session.setDrive(PreferenceManager.getDefaultSharedPreferences(this).getBoolean(LocalFeatureCategory
                .LIVE_TRACK_DRIVE.getStringKey(),false));

        // Parsing is base 10 and throws NumberFormatException if the stored unit ID is not a
        // decimal number.
        session.setDeviceUnitID(Long.parseLong(LiveTrackSettingsManager.getDeviceUnitId(context), 10));

        EmailAddress[] invitees = LiveTrackSettingsManager.getLiveTrackingInvites();
        for (EmailAddress email : invitees) {
            session.getInvitees().add(email.getAddress());
        }

        Log.v(TAG, session.toString());
        return session;
    }

    public boolean isTrackingInProgress() {
        return mIsTrackingInProgress;
    }

    public boolean isTrackingSessionStarting() {
        return mIsTrackingSessionStarting;
    }

    private boolean haveInvitesBeenSent() {
        // A session counts as invited only once the server has returned at least one session ID.
        return ((mSession != null) && (mSession.getSessionIds().size() > 0));
    }

    /**
     * Cleans up all the resources used for live tracking. This method would be called after a tracking session ends or
     * on startup before a session is started. This method clears any old unused resources.
     */
    private void cleanup() {
        mSession = null;
        mIsTrackingSessionStarting = false;
        mIsTrackingInProgress = false;
    }

    private void sendLocalBroadcast(String action) {
        Log.d(TAG, "Sending broadcast [" + action + "].");
        Intent intent = new Intent(action);
        if (mSession != null) {
            intent.putExtra("com.garmin.android.gdi.EXTRA_REMOTE_DEVICE_UNIT_ID", getSessionRemoteDeviceUnitID());
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void sendLocalBroadcast(String action, String debugMessage) {
        if (debugMessage != null) {
            Log.d(TAG, "Sending broadcast [" + action + "].");
            Intent i = new Intent(action);
            // The debug text is prefixed with the 12-hour time in English, for example "03:07 PM:
            // ".
            i.putExtra("GCM_extraNameDebugMsg", mDebugSimpleDateFormat.format(System.currentTimeMillis()) + debugMessage);
            if (mSession != null) {
                i.putExtra("com.garmin.android.gdi.EXTRA_REMOTE_DEVICE_UNIT_ID", getSessionRemoteDeviceUnitID());
            }
            LocalBroadcastManager.getInstance(this).sendBroadcast(i);
        } else {
            // A null debug message falls back to the plain broadcast, which has no debug extra.
            sendLocalBroadcast(action);
        }
    }

    /**
     * Sends out a message letting everyone know that tracking has stopped.
     *
     * @param endedHow             reason why the session ended.
     * @param remoteDeviceUnitId This is the session's remote device unit's ID.
     */
    public void sendLocalBroadcastTrackingSessionStopped(LiveTrackSessionEndedHowEnum endedHow, long remoteDeviceUnitId) {
        Intent broadcastIntent = new Intent("GCM_trackingSessionStopped");
        broadcastIntent.putExtra("GCM_extraTrackingSessionStoppedHow", endedHow.ordinal());
        broadcastIntent.putExtra("GCM_extraTrackingSessionStoppedHowDeviceUnitID", remoteDeviceUnitId);
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);
    }

    /**
     * Convenience method used to pass in default milliseconds to extend share if current user has that option set.
     *
     * @param endedHow the reason why the session ended.
     * @see #endTracking(LiveTrackSessionEndedHowEnum, long)
     */
    public void endTracking(LiveTrackSessionEndedHowEnum endedHow) {
        // -1 is a sentinel meaning "read the extend-sharing preference". An explicit 0 ends the
        // share immediately.
        endTracking(endedHow, -1L);
    }

    /**
     * End the current live tracking session.
     * <p>
     * Calling this method resets this instance and cleans up all the resources used in an active tracking session.
     * </p>
     *
     * @param endedHow             the reason why the session ended.
     * @param millisecondsToExtend milliseconds to extend the current live tracking session. <code>0</code> if session
     *                             should end now.
     * @see #endTracking(LiveTrackSessionEndedHowEnum)
     */
    public void endTracking(LiveTrackSessionEndedHowEnum endedHow, long millisecondsToExtend) {
        try {
            // The unit ID must be read before the finally block runs cleanup(), which nulls
            // mSession. After that the ID would come back as -1.
            long remoteDeviceUnitID = getSessionRemoteDeviceUnitID();
            mMessageBroadcasterListenersAlive = false;

            // Any negative value, including the -1 passed by endTracking(endedHow), selects the
            // user preference: 24 hours or 0.
            if (millisecondsToExtend < 0) {
                // Only want to get the user preference if <code>millisecondsToExtend</code> has not been
                // initialized.
                millisecondsToExtend = getNbrMillisToExtendShare();
            }
            Log.d(TAG, ".endTracking(): " + endedHow.name() + ", millisToExtendShare[" + millisecondsToExtend + "]");
            // This cancels any pending max-duration message so it cannot end the next session. A
            // handler-triggered end also removes itself, which is harmless.
            mServiceHandler.removeMessages(MESSAGE_END_TRACKING);
            LiveTrackSettingsManager.setLiveTrackingSessionName("");

            LiveTrackSettingsManager.setLiveTracking(false);
            sendLocalBroadcast("GCM_trackingSessionStopping", "Tracking session stopping...");

            // This must run before cleanup(), because it needs mSession and its session IDs. With
            // no IDs recorded, no server request is made at all.
            sendEndSessionToGCSServer(millisecondsToExtend);

            sendLocalBroadcastTrackingSessionStopped(endedHow, remoteDeviceUnitID);
        } finally {
            cleanup();
            releaseWakeLock();
        }
    }

    private void sendEndSessionToGCSServer(long nbrMillisToExtendShare) {
        if (haveInvitesBeenSent()) {
            StringBuilder message = new StringBuilder("Sending end session request to server. Session IDs [");
            message.append(mSession.getSessionIds().toString()).append("].");
            sendLocalBroadcast("GCM_trackingDebug", message.toString());
            Log.d(TAG, message.toString());
            QueryManager.performQuery(this, new LiveTrackingUpdateSessionEndDateDelegate(this, mSession
                    .getSessionIds(), nbrMillisToExtendShare), mEndSessionListener, "End Tracking Session Request"
                    , getSessionRemoteDeviceUnitID());
        }
    }

    private boolean mGlobalBroadcastReceiverRegistered = false;

    private BroadcastReceiver mGlobalBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "com.garmin.android.gdi.ACTION_DEVICE_HANDSHAKE_COMPLETED": {
                    // This reacts only when a session is running but endTracking or a restart has
                    // left the listener flag false.
                    if (isTrackingInProgress() && (!mMessageBroadcasterListenersAlive)) { // Live tracking in progress but the listeners need to be re-created.
                        long deviceUnitId = intent.getLongExtra("com.garmin.android.gdi.EXTRA_REMOTE_DEVICE_UNIT_ID",
                                -123L);
                        // -123 marks a missing extra. Listeners are only marked alive again for a
                        // handshake from the same device unit as the current session.
                        if ((deviceUnitId != -123L) && (mSession != null) && (deviceUnitId == getSessionRemoteDeviceUnitID())) {
                            mMessageBroadcasterListenersAlive = true;
                            Log.d(TAG, "mGlobalBroadcastReceiver: re-registered listeners with message broadcaster");
                        }
                    }
                    break;
                }
                default: {
                    Log.e(TAG, "Fix me developer! Why did you register for action [" + action + "], but are not " +
                            "handling it in [mGlobalBroadcastReceiver]?");
                }
            }
        }
    };

    final BroadcastReceiver sppClientReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "com.garmin.android.private.action.SPP_CLIENT_CONNECTED": {
                    break;
                }
                case "com.garmin.android.private.action.SPP_CLIENT_DISCONNECTED": {
                    break;
                }
            }
        }
    };

    private class ServiceHandler extends Handler {

        public ServiceHandler(Looper serviceLooper) {
            super(serviceLooper);
        }

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case MESSAGE_END_TRACKING: {
                    endTracking(LiveTrackSessionEndedHowEnum.FROM_APP_MAX_DURATION_REACHED);

                    break;
                }
            }
        }
    }

    private Object mCountdownTimerLock = new Object();

    /**
     * Computes the MD5 digest of the given string and returns it as upper-case hex.
     *
     * @param MID the string to digest
     * @return the hex digest, or an empty string if MD5 is unavailable
     */
    public static String calculateDigest(String MID) {
        // The empty string is returned only when the MD5 algorithm is unavailable.
        String digest = "";
        MessageDigest algorithm = null;

        try {
            algorithm = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException nsae) {
            return digest;
        }

        algorithm.update(MID.getBytes());
        byte[] messageDigest = algorithm.digest();

        StringBuffer hexString = new StringBuffer();
        for (byte aMessageDigest : messageDigest) {
            hexString.append(Integer.toHexString(0xFF & aMessageDigest));
        }
        digest = hexString.toString().toUpperCase();

        return digest;
    }

    private void acquireWakeLock() {
        try {
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            if (powerManager == null) {
                Log.e(TAG, "Power manager not found!");
            } else {
                // A new lock is created and acquired only when no lock object exists. If a lock
                // from an earlier session was never released, it is kept as it is.
                if (mWakeLock == null) {
                    mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);

                    if (!mWakeLock.isHeld()) {
                        mWakeLock.acquire();

                        if (!mWakeLock.isHeld()) {
                            Log.e(TAG, "Could not acquire wake lock.");
                        }
                    }
                }
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "Caught unexpected exception acquiring wake lock: " + e.getMessage(), e);
        }
    }

    private void releaseWakeLock() {
        if ((mWakeLock != null) && (mWakeLock.isHeld())) {
            mWakeLock.release();
            // The lock object is dropped only after a successful release, so the next
            // acquireWakeLock() creates a fresh one.
            mWakeLock = null;
            Log.d(TAG, "Wake lock released.");
        }
    }

    /**
     * Returns the number of milliseconds a session should be extended when a user ends a session.
     *
     * @return milliseconds or <code>0</code> if share should be ended immediately.
     */
    private long getNbrMillisToExtendShare() {
        return LiveTrackSettingsManager.getUserWantsLiveTrackExtendSharing()
                ? TWENTY_FOUR_HOURS_IN_MILLISECONDS // 24 hours
                : 0;
    }

    /**
     * Returns the live tracking session.
     *
     * @return the current live tracking session or <code>null</code> if there is no active session.
     */
    public LiveTrackingSession getSession() {
        return mSession;
    }

    /**
     * Used to get this live tracking session's REMOTE device unit ID.
     *
     * @return the remote device's unit ID, or <code>-1</code> if there is no session.
     */
    public long getSessionRemoteDeviceUnitID() {
        // -1 means there is no session. The handshake receiver uses its own sentinel, -123, for a
        // missing extra.
        return mSession != null ? mSession.getDeviceUnitID() : -1L;
    }

    public class LocalBinder extends Binder {
        /**
         * This is a local binder, so clients in the same process get direct access to this
         * instance.
         */
        LiveTrackService getService() {
            // Return this instance of LocalService so clients can call public methods.
            return LiveTrackService.this;
        }
    }
}
