/*
 * Lets the app end or answer the phone's current call. Each action first reaches the hidden
 * telephony interface by reflection on the TelephonyManager. If that fails and the device runs API
 * 21 or newer, it falls back to sending a key event to the active media session owned by the
 * telecom package. The fallback needs notification access for GNCSListenerService; without it, a
 * SecurityException is logged and nothing is sent. Instances come from the factory bound in
 * InjectorConfiguration, since the constructor is protected.
 */
package com.garmin.android.util;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;

import com.android.internal.telephony.ITelephony;
import com.garmin.android.framework.util.designpattern.Factory;
import com.garmin.android.framework.util.inject.Configuration;
import com.garmin.android.gncs.GNCSListenerService;

import java.lang.reflect.Method;
import java.util.List;

public class GCMTelephonyManager {
    private static final String TAG = "GCMTelephonyManager";

    /**
     * Protected so that callers obtain instances through the injector factory below or a subclass.
     */
    protected GCMTelephonyManager() {}

    /**
     * Returns true if either path ended the call; below API 21 only the reflection result counts.
     */
    public boolean rejectCall(Context context) {
        boolean result = endCall(context);
        if (!result) {
            if (Build.VERSION.SDK_INT >= 21) {
                result = endCallLollipop(context);
            }
        }
        return result;
    }

    @TargetApi(21)
    private boolean endCallLollipop(Context context) {
        MediaSessionManager mediaSessionManager = (MediaSessionManager)context.getApplicationContext().getSystemService(Context.MEDIA_SESSION_SERVICE);

        try {
            // getActiveSessions only lists sessions when the given notification listener component
            // has been granted access, otherwise it throws the SecurityException caught below.
            List<MediaController> controllers = mediaSessionManager.getActiveSessions(new ComponentName(context, GNCSListenerService.class));
            for (MediaController controller : controllers) {
                String pkg = controller.getPackageName();
                // Only the telecom server's session is targeted; the first match gets the key and
                // the loop stops.
                if ("com.android.server.telecom".equals(pkg)) {
                    controller.dispatchMediaButtonEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENDCALL));
                    Log.d(TAG, "ENDCALL sent to telecom server");

                    return true;
                }
            }
        } catch(SecurityException err) {
            Log.e(TAG, "Permission error. Access to notification not granted to the app.", err);
        }
        // Reached when no telecom session is active or access was refused.
        return false;
    }

    private boolean endCall(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        boolean result = false;
        try {
            // Resolving the runtime class matters because getDeclaredMethod only sees methods
            // declared on that exact class, not inherited ones.
            Class c = Class.forName(telephonyManager.getClass().getName());
            Method m = c.getDeclaredMethod("getITelephony");
            // getITelephony is not public, so it must be made accessible before invoke.
            m.setAccessible(true);
            ITelephony telephony = (ITelephony)m.invoke(telephonyManager);
            result = telephony.endCall();
        } catch (Exception | NoSuchMethodError e) {
            Log.e(TAG, "Exception calling endCall using ITelephony", e);
            // After the reflection path fails, the telephony and phone packages are restarted, but
            // result stays false, so rejectCall still tries the media session path.
            try {
                ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
                activityManager.restartPackage("com.android.providers.telephony");
                activityManager.restartPackage("com.android.phone");
            } catch (Exception ex) {
                Log.e(TAG, "Exception calling endCall using ActivityManager", ex);
            }
        }

        return result;
    }

    public void answerRingingCall(Context context) {
        boolean result = acceptCall(context);
        if (!result) {
            if (Build.VERSION.SDK_INT >= 21) {
                // Nothing is returned here, so callers cannot learn whether answering worked.
                acceptCallLollipop(context);
            }
        }
    }

    @TargetApi(21)
    private void acceptCallLollipop(Context context) {
        MediaSessionManager mediaSessionManager = (MediaSessionManager)context.getApplicationContext().getSystemService(Context.MEDIA_SESSION_SERVICE);
        try {
            List<MediaController> controllers = mediaSessionManager.getActiveSessions(new ComponentName(context, GNCSListenerService.class));
            for (MediaController controller : controllers) {
                String pkg = controller.getPackageName();
                if ("com.android.server.telecom".equals(pkg)) {
                    controller.dispatchMediaButtonEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_HEADSETHOOK));
                    Log.d(TAG, "HEADSETHOOK sent to telecom server");

                    return;
                }
            }
        } catch(SecurityException err) {
            Log.e(TAG, "Permission error. Access to notification not granted to the app.", err);
        }
    }

    private boolean acceptCall(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        boolean result = false;
        try {
            Class c = Class.forName(telephonyManager.getClass().getName());
            Method m = c.getDeclaredMethod("getITelephony");
            m.setAccessible(true);
            ITelephony telephony = (ITelephony)m.invoke(telephonyManager);
            // The ringer is silenced before answering; result becomes true only if both calls
            // return without throwing.
            telephony.silenceRinger();
            telephony.answerRingingCall();
            result = true;
        } catch (Exception | NoSuchMethodError e) {
            Log.e(TAG, "Exception calling answerRingingCall using ITelephony", e);
        }
        return result;
    }

    /**
     * Binds a factory that returns a new GCMTelephonyManager on each create call.
     */
    public static class InjectorConfiguration extends Configuration {
        @Override
        public void configure() {
            bindFactory(GCMTelephonyManager.class, new Factory<GCMTelephonyManager>() {
                @Override
                public GCMTelephonyManager create() {
                    return new GCMTelephonyManager();
                }
            });
        }
    }
}
