/*
 * Sends a request of a type the online host does not serve through FitQuery and checks the error
 * path. Model3dDelegate supplies the request list, which an anonymous AbstractProtoBufDelegate
 * returns from prepare. Its translate passes the first response to
 * FitQueryUtils.processServiceResponse. The test expects performQuery to throw a
 * ServiceResponseException with UNKNOWN_SERVICE status and a message naming NavCoreRequest, and it
 * fails if the query returns normally.
 */
package com.garmin.android.apps.phonelink.util.livetracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.garmin.android.apps.phonelink.OnlineHost;
import com.garmin.android.framework.garminonline.query.proto.AbstractProtoBufDelegate;
import com.garmin.android.framework.garminonline.query.proto.ServiceResponseException;
import com.garmin.android.obn.client.mpm.opengl.Model3dDelegate;
import com.garmin.proto.generated.RequestTypesProto;
import com.garmin.proto.generated.ResponseTypesProto;
import com.garmin.proto.generated.TransactionProto;
import com.google.protobuf.ByteString;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A request type the online server does not serve comes back as its error, and the app raises it. */
@RunWith(RobolectricTestRunner.class)
public class UnknownServiceTest {

    @Test
    public void anUnknownRequestTypeGetsTheServersErrorStatus() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Started before the query, which sends its request to this host.
        OnlineHost.start(context);
        // The map's 3D model request, a NavCore request the server does not serve.
        TransactionProto.TransactionRequest.Builder transaction = TransactionProto.TransactionRequest.newBuilder();
        // Model3dDelegate writes its requests into a transaction builder, not a return value, so
        // the builder is read back for the list.
        new Model3dDelegate(ByteString.copyFromUtf8("hash"), 1, 2, false).prepare(transaction);
        // Final so the anonymous delegate below can return it.
        final List<RequestTypesProto.ServiceRequest> navCore = transaction.getServiceRequestList();

        // Wraps those requests so FitQuery sends them through its usual delegate path.
        AbstractProtoBufDelegate<Void> delegate = new AbstractProtoBufDelegate<Void>(context) {
            @Override
            public List<RequestTypesProto.ServiceRequest> prepare() {
                return navCore;
            }

            @Override
            public Void translate(List<ResponseTypesProto.ServiceResponse> response) throws ServiceResponseException {
                // Only the first response is passed on; the server's error status on it is
                // expected to raise the exception that reaches the catch below.
                FitQueryUtils.processServiceResponse(response.get(0));
                return null;
            }
        };
        try {
            new FitQuery<Void>(context, delegate, "NAV_CORE", 1L).performQuery();
            // fail throws an AssertionError, an Error and not an Exception, so the catch below
            // does not swallow it.
            fail("the server's error status must surface");
        } catch (Exception e) {
            // The exception's text is the assertion message, so an unexpected type shows what was
            // thrown.
            assertTrue(String.valueOf(e), e instanceof ServiceResponseException);
            assertEquals(ResponseTypesProto.ServiceStatus.UNKNOWN_SERVICE, ((ServiceResponseException) e).getServiceStatus());
            // The message must name the request type the server refused.
            assertTrue(e.getMessage(), e.getMessage().contains("NavCoreRequest"));
        }
    }
}
