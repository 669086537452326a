/*
 * Cancels the notification posted under NOTIFICATION_ID, then at once starts
 * ExternalAccountsPromptActivity in token-refresh mode, not initial setup, with request code 100.
 * An OK reply for that code is passed to PhoneLinkExternalAccountManager. The activity finishes
 * for every result, so it shows no screen of its own.
 */
package com.garmin.android.apps.phonelink.activities;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.garmin.android.apps.phonelink.bussiness.accounts.PhoneLinkExternalAccountManager;

/**
 * The Activity for refreshing the external account tokens.
 */
public class TokenRefreshActivity extends Activity {

  /**
   * The notification must be posted under this same id for the cancel in onCreate to remove it.
   */
  public static final int NOTIFICATION_ID = 93297392;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Cancel the token refresh notification.
    NotificationManager notificationManager =
        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    notificationManager.cancel(NOTIFICATION_ID);

    startActivityForResult(new Intent(this, ExternalAccountsPromptActivity.class)
        .putExtra("extra.initial.setup", false)
        .putExtra("extra.refresh.tokens", true),
        100);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
      case 100:
        PhoneLinkExternalAccountManager.handlePromptsActivityResult(this, data);
        break;
      default:
        // Do nothing
        break;
      }
    }
    // finish runs for any result code, including a cancel, so this activity never stays on screen
    // after the prompt returns.
    finish();
    super.onActivityResult(requestCode, resultCode, data);
  }
}
