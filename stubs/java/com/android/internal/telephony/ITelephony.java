package com.android.internal.telephony;

/**
 * Compile-time view of the platform's hidden ITelephony binder interface, for the call-control
 * methods GCMTelephonyManager reaches by reflection. Android 15's interface (in android-all) no
 * longer has them; at run time the platform's own class is loaded instead of this one.
 */
public interface ITelephony {
    boolean endCall() throws android.os.RemoteException;

    void answerRingingCall() throws android.os.RemoteException;

    void silenceRinger() throws android.os.RemoteException;
}
