package com.garmin.android.gncs;

import android.content.Context;
import android.media.AudioManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * Turns the phone's call-state changes into call events: an incoming call that rings and goes idle
 * unanswered is a missed call, one taken off hook is answered, and an off-hook state that did not
 * follow ringing is an outgoing call. The message-waiting indicator is passed on as is.
 * <p/>
 * A ringer silenced to reject a call (see {@link #setLastRingerMode(int)}) is restored when the
 * phone goes idle again.
 */
public abstract class PhoneCallListener extends PhoneStateListener {

    private static final int NO_MODE = -1;

    private static int lastRingerMode = NO_MODE;
    private static int lastVibrateMode = NO_MODE;

    /**
     * Set by the subclass when the listener is enabled.
     */
    protected Context context;

    private int lastState = TelephonyManager.CALL_STATE_IDLE;
    private boolean incoming;
    private long callStartTime;
    private String callNumber;

    public static void setLastRingerMode(int ringerMode) {
        lastRingerMode = ringerMode;
    }

    public static void setLastVibrateMode(int vibrateMode) {
        lastVibrateMode = vibrateMode;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        if (state == lastState) {
            return;
        }
        long now = System.currentTimeMillis();
        switch (state) {
            case TelephonyManager.CALL_STATE_RINGING:
                incoming = true;
                callStartTime = now;
                callNumber = phoneNumber;
                onIncomingCallStarted(callNumber, callStartTime);
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                if (lastState == TelephonyManager.CALL_STATE_RINGING) {
                    onIncomingCallAnswered(callNumber, callStartTime);
                } else {
                    incoming = false;
                    callStartTime = now;
                    callNumber = phoneNumber;
                    onOutgoingCallStarted(callNumber, callStartTime);
                }
                break;
            case TelephonyManager.CALL_STATE_IDLE:
                if (lastState == TelephonyManager.CALL_STATE_RINGING) {
                    onMissedCall(callNumber, callStartTime);
                } else if (incoming) {
                    onIncomingCallEnded(callNumber, callStartTime, now - callStartTime);
                } else {
                    onOutgoingCallEnded(callNumber, callStartTime, now - callStartTime);
                }
                restoreRinger();
                break;
        }
        lastState = state;
    }

    @Override
    public void onMessageWaitingIndicatorChanged(boolean mwi) {
        notifyMessageWaiting(mwi);
    }

    @SuppressWarnings("deprecation")
    private void restoreRinger() {
        AudioManager audioManager = context != null ? (AudioManager) context.getSystemService(Context.AUDIO_SERVICE) : null;
        if (audioManager == null) {
            return;
        }
        if (lastRingerMode != NO_MODE) {
            audioManager.setRingerMode(lastRingerMode);
            lastRingerMode = NO_MODE;
        }
        if (lastVibrateMode != NO_MODE) {
            audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER, lastVibrateMode);
            lastVibrateMode = NO_MODE;
        }
    }

    protected abstract void onIncomingCallStarted(String phoneNumber, long callStartTime);

    protected abstract void onIncomingCallAnswered(String phoneNumber, long callStartTime);

    protected abstract void onIncomingCallEnded(String phoneNumber, long callStartTime, long callDuration);

    protected abstract void onMissedCall(String phoneNumber, long callStartTime);

    protected abstract void onOutgoingCallStarted(String phoneNumber, long callStartTime);

    protected abstract void onOutgoingCallEnded(String phoneNumber, long callStartTime, long callDuration);

    protected abstract void notifyMessageWaiting(boolean isMWIAvailable);
}
