/*
 * Exercises ConsumerCredentialsDelegate as a request and response pair without a network. prepare
 * builds the outgoing service requests, and translate reads the consumer key and secret from the
 * tracker's reply. The request goes through ServiceRoundTripTest.sent before its fields are read,
 * and each response is built through ServiceRoundTripTest.received. The test also checks that a
 * tracker response lacking the credentials part gives null instead of an error.
 */
package com.garmin.android.apps.phonelink.util.livetracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.garmin.proto.generated.RequestTypesProto;
import com.garmin.proto.generated.ResponseTypesProto;
import com.garmin.proto.generated.ServiceRoundTripTest;
import com.garmin.proto.generated.TrackerProto;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Twitter consumer credentials come from the tracker service. */
@RunWith(RobolectricTestRunner.class)
public class ConsumerCredentialsDelegateTest {

    @Test
    public void asksForTwitterCredentialsAndReadsThemFromTheTrackerResponse() throws Exception {
        ConsumerCredentialsDelegate delegate = new ConsumerCredentialsDelegate(RuntimeEnvironment.getApplication());

        // One request is expected, asking for the credentials of a single service type.
        List<RequestTypesProto.ServiceRequest> requests = delegate.prepare();
        assertEquals(1, requests.size());
        assertEquals(TrackerProto.TrackerRequest.GetConsumerCredentialsRequest.ServiceType.TWITTER,
                ServiceRoundTripTest.sent(requests.get(0)).getTrackerRequest().getGetConsumerCredentialsRequest().getServiceType());

        // A tracker response carrying only the consumer key and secret.
        ResponseTypesProto.ServiceResponse answer = ServiceRoundTripTest.received(ResponseTypesProto.ServiceResponse.newBuilder()
                .setTrackerResponse(TrackerProto.TrackerResponse.newBuilder().setGetConsumerCredentialsResponse(
                        TrackerProto.TrackerResponse.GetConsumerCredentialsResponse.newBuilder()
                                .setConsumerKey("key-1").setConsumerSecret("secret-1"))));
        // translate takes the list of responses; here it holds the single reply.
        TrackerProto.TrackerResponse.GetConsumerCredentialsResponse credentials =
                delegate.translate(Collections.singletonList(answer));
        assertEquals("key-1", credentials.getConsumerKey());
        assertEquals("secret-1", credentials.getConsumerSecret());

        // A tracker response without the credentials part yields null.
        assertNull(delegate.translate(Collections.singletonList(ServiceRoundTripTest.received(
                ResponseTypesProto.ServiceResponse.newBuilder().setTrackerResponse(TrackerProto.TrackerResponse.newBuilder())))));
    }
}
