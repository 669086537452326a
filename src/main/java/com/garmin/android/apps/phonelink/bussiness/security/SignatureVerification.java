package com.garmin.android.apps.phonelink.bussiness.security;

import android.content.Context;

import com.garmin.util.EnvironmentCheck;

/**
 * The signing-certificate fact reported with crashes; the check itself is
 * {@link EnvironmentCheck#checkSignature(Context)}.
 */
public final class SignatureVerification {

    private SignatureVerification() {
    }

    public static boolean isSignatureCorrect(Context context) {
        return EnvironmentCheck.checkSignature(context);
    }
}
