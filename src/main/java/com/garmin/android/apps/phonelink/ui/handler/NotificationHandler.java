/*
 * Callbacks for clicks on a notification's text and on its action.
 */
package com.garmin.android.apps.phonelink.ui.handler;

public interface NotificationHandler {
    void onClickNotificationText();
    void onClickNotificationAction();
}
