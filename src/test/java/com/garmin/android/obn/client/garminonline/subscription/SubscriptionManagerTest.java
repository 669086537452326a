/*
 * Checks which subscription types SubscriptionManager reports as valid after providers are set,
 * replaced and cleared on the instance for the Robolectric application.
 */
package com.garmin.android.obn.client.garminonline.subscription;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Which subscriptions count as valid, as SubscriptionInfoDelegate records and stores them. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionManagerTest {

    @Test
    public void typesWithProviderInfoAreValidAndRemovedInfoIsNot() {
        SubscriptionManager manager = SubscriptionManager.getInstance(RuntimeEnvironment.getApplication());
        manager.setSubscriptionInfo(5, "vendorA");
        // Even with an empty provider list, type 2 is counted as valid below.
        manager.setSubscriptionInfo(2, new ArrayList<String>()); // several vendors, all filtered out
        manager.setSubscriptionInfo(3, "vendorB");
        // Setting null for type 3 takes away its earlier provider, so 3 is neither valid nor held.
        manager.setSubscriptionInfo(3, null);

        // Valid types come back in ascending order, 2 before 5, though 5 was set first.
        assertArrayEquals(new int[] {2, 5}, manager.getValidSubscriptions());
        assertTrue(manager.hasSubscription(2));
        assertFalse(manager.hasSubscription(3));
    }
}
