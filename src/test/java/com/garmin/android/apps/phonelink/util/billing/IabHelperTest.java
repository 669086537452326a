/*
 * Runs IabHelper against an in-process billing service that Robolectric binds, and checks that
 * queryInventory keeps a purchase only when its signature verifies against the public key given to
 * the helper. paidStore builds the service and queryThrough registers it for the billing bind
 * intent. queryThrough then runs startSetup and queries the inventory. The test signs one purchase
 * with a freshly generated RSA key. Setup must succeed before the query, so queryThrough idles the
 * main looper for the connection callback and asserts success first.
 */
package com.garmin.android.apps.phonelink.util.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;

import com.android.vending.billing.IInAppBillingService;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Owned purchases are read from the billing service only when their signature verifies. */
@RunWith(RobolectricTestRunner.class)
public class IabHelperTest {

    /**
     * Purchase JSON as the store returns it; TRAFFIC is signed at test time from exactly these
     * bytes, so the signature fits only this string.
     */
    private static final String TRAFFIC = "{\"orderId\":\"GPA.1\",\"productId\":\"traffic\",\"purchaseTime\":1000}";
    private static final String WEATHER = "{\"orderId\":\"GPA.2\",\"productId\":\"weather\",\"purchaseTime\":2000}";

    /** A store the test marks paid: it reports the given purchases as owned. */
    private static IInAppBillingService.Stub paidStore(final String[] data, final String[] signatures) {
        return new IInAppBillingService.Stub() {
            @Override
            public int isBillingSupported(int apiVersion, String packageName, String type) {
                return 0;
            }

            @Override
            public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String payload) {
                Bundle b = new Bundle();
                b.putInt("RESPONSE_CODE", 7);
                return b;
            }

            @Override
            public Bundle getPurchases(int apiVersion, String packageName, String type, String token) {
                Bundle b = new Bundle();
                b.putInt("RESPONSE_CODE", 0);
                // The two lists are parallel: the signature at index i belongs to the purchase
                // data at index i.
                b.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(Arrays.asList(data)));
                b.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>(Arrays.asList(signatures)));
                return b;
            }
        };
    }

    private static Inventory queryThrough(IInAppBillingService.Stub store, String publicKey) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric hands the store only to a bindService call whose intent equals this one, so
        // it has to match the intent the helper binds with.
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName("com.android.vending", "BillingService"), store);
        IabHelper helper = new IabHelper(app, publicKey);
        final IabResult[] setup = new IabResult[1];
        // The result arrives through the callback; the one-element array lets the lambda store it.
        helper.startSetup(result -> setup[0] = result);
        // Idles the main looper so the service connection and the setup callback run before
        // setup[0] is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(setup[0].isSuccess());
        // false asks for no product details, so only the owned purchases are read.
        return helper.queryInventory(false, null);
    }

    @Test
    public void onlyThePurchaseWhoseSignatureMatchesItsDataIsKept() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // 1024-bit keys keep key generation quick.
        generator.initialize(1024);
        KeyPair testKeys = generator.generateKeyPair();
        // Signs TRAFFIC's bytes with SHA1withRSA; the public key is handed to the helper as base64
        // of its standard encoded form, without line breaks.
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(testKeys.getPrivate());
        signer.update(TRAFFIC.getBytes());
        String trafficSignature = Base64.encodeToString(signer.sign(), Base64.NO_WRAP);
        String testKey = Base64.encodeToString(testKeys.getPublic().getEncoded(), Base64.NO_WRAP);

        // The weather purchase carries the traffic purchase's signature.
        Inventory inventory = queryThrough(paidStore(new String[]{TRAFFIC, WEATHER},
                new String[]{trafficSignature, trafficSignature}), testKey);

        // The traffic purchase, whose signature matches, is kept with its order id. The weather
        // purchase is dropped even though the store reports it as owned.
        assertNotNull(inventory.getPurchase("traffic"));
        assertEquals("GPA.1", inventory.getPurchase("traffic").getOrderId());
        assertNull(inventory.getPurchase("weather"));
    }
}
