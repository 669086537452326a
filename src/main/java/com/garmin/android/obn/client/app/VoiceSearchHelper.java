package com.garmin.android.obn.client.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;

/**
 * Utility to launch Android's speech to text service when available.
 */
public class VoiceSearchHelper {
    /**
     * This is the request id that we watch for in conjunction with the 
     * activity's onActivityResult() method.
     */
    public static final int VOICE_SEARCH_REQUEST = 0xFFFF;
    public static final int DIALOG_VOICE_DATA_WARNING = 34562345;
    /**
     * Preference key written as false once the user accepts the voice data warning.
     */
    private static final String FIRST_USE = "voice_search_first_use";

    /**
     * Determine if voice search is available on this device instance.
     *
     * @param context the current context
     * @return true if voice search is available
     */
    public static boolean isVoiceSearchEnabled(Context context) {
        boolean result = false;
        // Check to see if a recognition activity is present
        PackageManager pm = context.getPackageManager();

        // Builds the same intent that doVoiceSearch launches, so this check matches what will
        // actually be started. Keep the extras of both in sync.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH);

        // MATCH_DEFAULT_ONLY limits the match to activities that accept CATEGORY_DEFAULT, which
        // implicit startActivity calls require.
        if (pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            result = true;
        }

        return result;
    }

    /**
     * Launch the Android speech to text service.
     *
     * @param activity the activity that should receive the recognized speech
     *        as an extra once the recognizer is finished
     */
    public static void voiceSearch(final Activity activity) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        if (prefs.getBoolean(FIRST_USE, true)) {
            ClickListener listener = new ClickListener(activity);
            new AlertDialog.Builder(activity)
                    .setMessage("Your speech will be recorded and sent to a speech recognition service to be converted to text.")
                    .setPositiveButton(android.R.string.ok, listener)
                    .setNegativeButton(android.R.string.cancel, listener)
                    .setOnCancelListener(listener)
                    .show();
        } else {
            doVoiceSearch(activity);
        }
    }

    /**
     * Launch the Android speech to text service.
     *
     * @param activity the activity that should receive the recognized speech
     *        as an extra once the recognizer is finished
     */
    private static void doVoiceSearch(Activity activity) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // Only the single best recognition result is requested.
        intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH);
        // The recognized text comes back in the activity's onActivityResult under
        // VOICE_SEARCH_REQUEST, so the caller must check for that request code.
        activity.startActivityForResult(intent, VOICE_SEARCH_REQUEST);
    }

    /**
     * Serves as both the click and the cancel listener for the voice data warning dialog. Only the
     * positive button records the first use and starts recognition.
     */
    private static class ClickListener implements DialogInterface.OnCancelListener, DialogInterface.OnClickListener {
        private final Activity mActivity;
        public ClickListener(Activity activity) {
            mActivity = activity;
        }
        public void onClick(DialogInterface dialog, int which) {
            // The flag is committed before recognition starts. Any other button, and cancel, only
            // dismiss the dialog.
            if (which == DialogInterface.BUTTON_POSITIVE) {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mActivity);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean(FIRST_USE, false);
                editor.commit();

                doVoiceSearch(mActivity);
            }
            dialog.dismiss();
        }
        public void onCancel(DialogInterface dialog) {
            dialog.dismiss();
        }
    }
}
