/*
 * Answers a device request to start LiveTrack by blocking the request thread until a start result
 * arrives by local broadcast or a 5-second timeout passes, then replying with the session name,
 * session id and tracker id. handle resets the per-request fields, then picks a path based on
 * whether tracking is in progress, already starting or idle. The broadcast receiver and the
 * timeout Runnable share a one-count latch, and whichever counts it down first releases the wait.
 * A "GCM_activityStartedOnDevice" local broadcast is sent before every normal return.
 */
package com.garmin.android.apps.phonelink.access.bt.server.handlers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;

import com.garmin.android.api.btlink.request.ClientRequest;
import com.garmin.android.api.btlink.request.RequestHandler;
import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.util.livetracking.LiveTrackManager;
import com.garmin.android.apps.phonelink.util.livetracking.LiveTrackSettingsManager;
import com.garmin.android.apps.phonelink.util.livetracking.LiveTrackingSession;
import com.garmin.android.apps.phonelink.util.livetracking.LivetrackInitiatorEnum;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

public class LiveTrackStartHandler implements RequestHandler {

	private static final String TAG = LiveTrackStartHandler.class.getSimpleName();

	/**
	 * Maximum wait in milliseconds, so 5000 allows 5 seconds for a start result.
	 */
	private static final int TIMEOUT = 5000;
	private static final String CRLF = "\r\n";

	/**
	 * Created fresh for each waiting request. The receiver and timeout check it for null because
	 * either can run when no request has set it yet.
	 */
	private CountDownLatch mCountdownLatch;

	/**
	 * Action of the last broadcast received, or null if none arrived, for example after a timeout.
	 * handle reads it after the wait to detect a start failure.
	 */
	private String mStatusOfSession;

	/**
	 * The success broadcast sets these, but fillData overwrites them from the current session
	 * before the reply is built.
	 */
	private String mSessionID, mSessionName, mSessionTrackerId;

	//define the listener
	private final BroadcastReceiver mLiveTrackServiceBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {

			// The action is kept so that handle, once woken, can tell an explicit failure apart
			// from success or timeout.
			mStatusOfSession = intent.getAction();
			Log.d(TAG, "mLiveTrackServiceBroadcastReceiver: received action [" + mStatusOfSession + "]");

			switch (mStatusOfSession) {
			case "GCM_trackingSessionStartSuccess":
				mSessionID = intent.getStringExtra("com.garmin.android.gdi.EXTRA_REMOTE_DEVICE_SESSION_ID");
				mSessionTrackerId = intent.getStringExtra("com.garmin.android.gdi.EXTRA_TRACKER_ID");
				mSessionName = intent.getStringExtra("com.garmin.android.gdi.EXTRA_SESSION_NAME");
				// inform waiting thread to stop waiting...
				mHandler.removeCallbacks(mTimeoutCallback);
				if (mCountdownLatch != null) {
					mCountdownLatch.countDown();
				}
				break;
			// A stop also ends the wait. Only the fail action is treated as an error below, so
			// after a stop the reply depends on whether fillData finds session data.
			case "GCM_trackingSessionStopped":
			case "GCM_trackingSessionStartFail":
				mHandler.removeCallbacks(mTimeoutCallback);
				if (mCountdownLatch != null) {
					mCountdownLatch.countDown();
				}
				break;
			default:
				Log.e(TAG, "Fix me developer! Why are you registering action [" + mStatusOfSession + "], but not handling it in mLiveTrackServiceBroadcastReceiver?");

			}

		}
	};

	// Releases the waiting thread if no start response arrived in time
	private Runnable mTimeoutCallback = new Runnable() {
		@Override
		public void run() {
			// The count check makes the timeout do nothing when a broadcast has already released
			// the latch.
			if (mCountdownLatch != null && mCountdownLatch.getCount() > 0) {
				Log.w(TAG, " TIMEOUT !");
				mCountdownLatch.countDown();
			}
		}
	};

	private Handler mHandler = new Handler(Looper.getMainLooper());

	@Override
	public InputStream handle(Context context, ClientRequest request) throws InterruptedException {
		// Resetting first keeps ids and status from a previous request out of this reply.
		clearData();
		int responseCode;

		// No wait is needed here. The reply is built from the current session by fillData below,
		// and the 204 set in this branch is replaced by the final status chain.
		if (LiveTrackManager.getInstance().isTrackingInProgress()) {
			Log.w(TAG, "TrackingInProgress");
			//looks as start rsp did not arrive. let's regenerate it from the latest data we have
			responseCode = HttpURLConnection.HTTP_NO_CONTENT;
		} else {
			// A start is already pending, so this only waits for its result and does not start a
			// second session.
			if (LiveTrackManager.getInstance().isTrackingStarting()) {
				Log.w(TAG, "TrackingStarting");
				//looks as start rsp did not arrive. let's wait a bit...
				mCountdownLatch = new CountDownLatch(1);
				mHandler.postDelayed(mTimeoutCallback, TIMEOUT);
				//Register GDI event receiver
				registerTrackingEventReceiver();
				//Block until start rsp arrives or the timeout fires
				mCountdownLatch.await();
			} else {
				// Start tracking
				Log.i(TAG, "Start Tracking");
				// The receiver is registered before startTrackingSession is called so that a
				// result broadcast sent during that call still reaches it.
				mCountdownLatch = new CountDownLatch(1);
				//Register GDI event receiver
				registerTrackingEventReceiver();
				mHandler.postDelayed(mTimeoutCallback, TIMEOUT);

				LiveTrackManager.getInstance().startTrackingSession(LivetrackInitiatorEnum.PND);
				//Block until start rsp arrives or the timeout fires
				mCountdownLatch.await();
			}
		}

		Log.i(TAG, "Sending Tracking session data to PND ");

		unregisterTrackingEventReceiver();

		String respString = "";

		// now we should have everything ready
		if (!TextUtils.isEmpty(mStatusOfSession) && (mStatusOfSession.equals("GCM_trackingSessionStartFail"))) {
			Log.e(TAG, "Start Track Session failed");
			respString = "Start Track Session failed";
			responseCode = HttpURLConnection.HTTP_NO_CONTENT;
		} else if (!fillData(LiveTrackManager.getInstance().getSession())) {
			Log.e(TAG, "Invalid Live Track session data");
			responseCode = HttpURLConnection.HTTP_NO_CONTENT;
			respString = "Invalid Live Track session data";
		} else {
			//response body is a CRLF-terminated row of key=value pairs
			respString = toRow(mSessionName, mSessionID, mSessionTrackerId);
			Log.d(TAG, "sending data " + respString);
			responseCode = HttpURLConnection.HTTP_OK;
		}

		//notify other ones that activity started on device
		LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("GCM_activityStartedOnDevice"));

		return new ByteArrayInputStream(HttpResponseFormatter.formatResponse(responseCode, respString).getBytes());
	}

	private void clearData() {
		mStatusOfSession = null;
		// Empty strings rather than null, so these fields always hold text.
		mSessionID = "";
		mSessionName = "";
		mSessionTrackerId = "";
	}

	/**
	 * fill data from LiveTrackingSession object
	 * @return true if all fine
	 */
	private boolean fillData(LiveTrackingSession liveTrackSession) {

		// Returns false without changing the fields, which then keep the empty strings from
		// clearData.
		if ((liveTrackSession == null) || (liveTrackSession.getSessionIds() == null)) {
			Log.e(TAG, "fillData fail 1");
			return false;
		}

		// Only the first session id is used, and the tracker id comes from saved settings rather
		// than from the broadcast extra.
		mSessionID = liveTrackSession.getSessionIds().get(0);
		mSessionName = liveTrackSession.getSessionName();
		mSessionTrackerId = LiveTrackSettingsManager.getLiveTrackingTrackerId();

		// All three values must be non-empty for a 200 reply.
		if (TextUtils.isEmpty(mSessionID) || TextUtils.isEmpty(mSessionName) || TextUtils.isEmpty(mSessionTrackerId)) {
			Log.e(TAG, "fillData fail 2");
			return false;
		}

		return true;
	}

	private void registerTrackingEventReceiver() {

		IntentFilter trackingEventFilter = new IntentFilter();
		trackingEventFilter.addAction("GCM_trackingSessionStartSuccess");
		trackingEventFilter.addAction("GCM_trackingSessionStartFail");
		trackingEventFilter.addAction("GCM_trackingSessionStopped");

		// Registering with the app's LocalBroadcastManager means only broadcasts sent inside this
		// process reach the receiver.
		LocalBroadcastManager.getInstance(PhoneLinkApp.getAppContext()).registerReceiver(mLiveTrackServiceBroadcastReceiver, trackingEventFilter);
	}

	private void unregisterTrackingEventReceiver() {
		LocalBroadcastManager.getInstance(PhoneLinkApp.getAppContext()).unregisterReceiver(mLiveTrackServiceBroadcastReceiver);
	}

	//define string format here to create correct responses
	private static String toRow(String sessionName, String sessionId, String trackerId) {

		// Each value is URL-encoded on its own, so characters such as & or = inside a name cannot
		// break the key=value layout.
		StringBuilder response = new StringBuilder(String.format(Locale.US, "sessionName=%s&sessionId=%s&trackerId=%s", URLEncoder.encode(sessionName), URLEncoder.encode(sessionId),
				URLEncoder.encode(trackerId)));

		response.append(CRLF);

		return response.toString();

	}

}
