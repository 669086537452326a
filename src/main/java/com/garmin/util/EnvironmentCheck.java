package com.garmin.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * Facts about the environment the app runs in, for the integrity gate at start-up.
 */
public final class EnvironmentCheck {

    private static final String TAG = "EnvironmentCheck";

    /** Subject of the certificate the SDK build tools sign debug builds with. */
    private static final String DEBUG_CERTIFICATE_SUBJECT = "CN=Android Debug,O=Android,C=US";

    private EnvironmentCheck() {
    }

    /**
     * @return the ApplicationInfo flags of the app, e.g. FLAG_DEBUGGABLE (2).
     */
    public static int getAppInfoFlags(Context context) {
        return context.getApplicationInfo().flags;
    }

    /**
     * The installed package passes only when it is signed, every signer is a well-formed X.509
     * certificate that is currently valid, and none is the debug certificate.
     */
    public static boolean checkSignature(Context context) {
        Signature[] signatures;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            signatures = info.signatures;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "own package not found", e);
            return false;
        }
        if (signatures == null || signatures.length == 0) {
            return false;
        }
        try {
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            for (Signature signature : signatures) {
                X509Certificate certificate = (X509Certificate) factory.generateCertificate(
                        new ByteArrayInputStream(signature.toByteArray()));
                certificate.checkValidity();
                if (DEBUG_CERTIFICATE_SUBJECT.equals(certificate.getSubjectX500Principal().getName())) {
                    return false;
                }
            }
        } catch (CertificateException e) {
            Log.e(TAG, "signing certificate refused", e);
            return false;
        }
        return true;
    }

    /**
     * @return true when the Build values are those of an emulator image.
     */
    public static boolean isRunningOnEmulator(Context context) {
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.HARDWARE.equals("goldfish")
                || Build.HARDWARE.equals("ranchu")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.PRODUCT.contains("sdk")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"));
    }
}
