/*
 * Contract for turning a thrown error into an optional alert dialog for an activity.
 */
package com.garmin.android.apps.phonelink.util;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

public interface ExceptionHandler {

    AlertDialog.Builder handleException(Activity activity, Throwable exception, boolean showNotification);

}
