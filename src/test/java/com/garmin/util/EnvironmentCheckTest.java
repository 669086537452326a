/*
 * Robolectric test that replaces the app package's signatures with a single entry built from a
 * short hex string, then expects EnvironmentCheck.checkSignature to return false for the context.
 */
package com.garmin.util;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The integrity gate refuses a package whose signature is not a usable signing certificate. */
@RunWith(RobolectricTestRunner.class)
public class EnvironmentCheckTest {

    @Test
    public void refusesPackageSignedWithSomethingThatIsNotACertificate() {
        Context context = RuntimeEnvironment.getApplication();
        // The internal mutable record is the shadow package manager's own entry, so editing it
        // changes what later package lookups report.
        PackageInfo info = shadowOf(context.getPackageManager())
                .getInternalMutablePackageInfo(context.getPackageName());
        info.signatures = new Signature[] {new Signature("3082000130")};

        assertFalse(EnvironmentCheck.checkSignature(context));
    }
}
