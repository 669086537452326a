package com.garmin.android.obn.client;

/**
 * The application without its start, for tests of parts that only need the application context:
 * the constructor sets GarminMobileApplication.getAppContext(); onCreate starts nothing, so
 * onTerminate has nothing to stop.
 */
public class BareApplication extends GarminMobileApplication {
    @Override
    public void onCreate() {
    }

    @Override
    public void onTerminate() {
    }
}
