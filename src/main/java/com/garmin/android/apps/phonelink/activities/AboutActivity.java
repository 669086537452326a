/*
 * Builds the about screen in two steps: onCreate reads the app's version name from the package
 * manager into the version text and registers three rows as click targets, and onClick maps the
 * clicked row to a legal document and opens the legal gateway screen for it.
 */
package com.garmin.android.apps.phonelink.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.lib.legal.DocumentEnum;

/**
 * About screen: the app name, its version from the package, and links to the legal documents,
 * each shown by {@link LegalGatewayFragmentActivity} for the phone's locale.
 */
public class AboutActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = AboutActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.about_activity);

        String version;
        // When the package manager cannot find the app's own package, the version shows as "?"
        // instead of the screen failing to build.
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "own package not found", e);
            version = "?";
        }
        ((TextView) findViewById(R.id.about_version)).setText(getString(R.string.about_version, version));

        findViewById(R.id.about_eula).setOnClickListener(this);
        findViewById(R.id.about_privacy_policy).setOnClickListener(this);
        findViewById(R.id.about_terms_of_use).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        final DocumentEnum document;
        // The three registered rows are the expected ids; any other view id falls to the default
        // branch and returns without starting a screen.
        switch (v.getId()) {
        case R.id.about_eula:
            document = DocumentEnum.APP_EULA;
            break;
        case R.id.about_privacy_policy:
            document = DocumentEnum.GARMIN_PRIVACY_POLICY;
            break;
        case R.id.about_terms_of_use:
            document = DocumentEnum.GARMIN_TERMS_OF_USE;
            break;
        default:
            return;
        }
        // The legal gateway takes the document as its intent action.
        Intent intent = new Intent(this, LegalGatewayFragmentActivity.class);
        // The action is the enum constant's name, so the EULA row sends the string "APP_EULA".
        intent.setAction(document.name());
        startActivity(intent);
    }
}
