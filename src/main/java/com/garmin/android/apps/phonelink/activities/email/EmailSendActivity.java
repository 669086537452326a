package com.garmin.android.apps.phonelink.activities.email;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;

/**
 * Screenless step that hands the {@link Email} in extra {@link #KEY_EMAIL} to the phone's mail
 * app and finishes.
 */
public class EmailSendActivity extends Activity {

    private static final String TAG = EmailSendActivity.class.getSimpleName();

    public static final String KEY_EMAIL = "key_email";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Email email = (Email) getIntent().getSerializableExtra(KEY_EMAIL);
        if (email != null) {
            // A mailto: target limits the choice to mail apps.
            Intent send = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            send.putExtra(Intent.EXTRA_EMAIL, email.getRecipients());
            send.putExtra(Intent.EXTRA_SUBJECT, email.getSubject());
            if (email.getBody() != null) {
                send.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(email.getBody()));
            }
            try {
                startActivity(send);
            } catch (ActivityNotFoundException e) {
                Log.w(TAG, "No mail app to send the invitation.", e);
            }
        }
        finish();
    }
}
