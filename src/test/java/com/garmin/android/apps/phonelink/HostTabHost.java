package com.garmin.android.apps.phonelink;

import android.widget.TabHost;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * The platform's own TabHost (named for every test and the launch runner in robolectric.properties):
 * Robolectric's ShadowTabHost keeps the tabs itself and adds each indicator to the TabHost, not to
 * its TabWidget, so the labels cover the screen and a tap on one does nothing. These shadows have
 * no methods of their own, so TabHost's and TabSpec's real code runs, as on a phone.
 */
@Implements(TabHost.class)
public class HostTabHost extends ShadowViewGroup {

    /** TabHost.TabSpec with its real code. */
    @Implements(TabHost.TabSpec.class)
    public static class HostTabSpec {
    }
}
