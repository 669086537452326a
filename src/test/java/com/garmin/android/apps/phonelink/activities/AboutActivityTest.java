/*
 * Launches AboutActivity through its full lifecycle and checks two things. The version line is
 * built from the package's versionName. Tapping the privacy policy link starts
 * LegalGatewayFragmentActivity with the document passed as the intent action.
 */
package com.garmin.android.apps.phonelink.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.lib.legal.DocumentEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The about screen of the settings. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsTheVersionOfThePackage() throws Exception {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();

        // versionName comes from the PackageManager for the running package, and under this test
        // build it is "1.0".
        String versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        assertEquals("1.0", versionName);
        TextView version = (TextView) activity.findViewById(R.id.about_version);
        // The expected text uses the same format resource with that versionName, so the check
        // follows any wording change in the resource.
        assertEquals(activity.getString(R.string.about_version, versionName), version.getText().toString());
    }

    @Test
    public void privacyLinkOpensTheLegalGatewayWithItsDocument() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();

        activity.findViewById(R.id.about_privacy_policy).performClick();

        // Robolectric records started intents without launching them, so this returns the intent
        // produced by the click.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LegalGatewayFragmentActivity.class.getName(), started.getComponent().getClassName());
        // The document is passed as its enum name in the action string, which is also the form
        // LegalGatewayFragmentActivityTest uses to open a document.
        assertEquals(DocumentEnum.GARMIN_PRIVACY_POLICY.name(), started.getAction());
    }
}
