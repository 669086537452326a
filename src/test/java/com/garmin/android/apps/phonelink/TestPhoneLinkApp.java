package com.garmin.android.apps.phonelink;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's PhoneLinkApp as Robolectric creates it for every test and the launch runner (it takes
 * "Test" + the manifest's application class when the tests hold one): the host checks each started
 * activity against the manifest, as a phone does, so an activity the manifest lacks is refused
 * with ActivityNotFoundException.
 */
public class TestPhoneLinkApp extends PhoneLinkApp {

    @Override
    public void onCreate() {
        shadowOf(this).checkActivities(true);
        super.onCreate();
    }
}
