package com.garmin.android.apps.phonelink.bussiness.purchases;

import com.garmin.android.apps.phonelink.PhoneLinkApp;

/**
 * Handles singleton instantiation of {@link DefaultPremiumServiceManager}.
 */
public class PremiumServiceManagerFactory {

    private static PremiumServiceManager sServiceManager = null;

    /**
     * Obtains an existing, or new, singleton instance of the default, concrete
     * {@link PremiumServiceManager}.
     *
     * @return A nonnull manager instance.
     */
    public static PremiumServiceManager getManager() {

        if (sServiceManager == null) {

            PhoneLinkApp context = PhoneLinkApp.getInstance();
            sServiceManager = new DefaultPremiumServiceManager(context);
        }

        return sServiceManager;
    }
}
