package com.garmin.android.apps.phonelink.access.bt.server.handlers;

import android.content.Context;

import com.garmin.android.api.btlink.request.ClientRequest;
import com.garmin.android.api.btlink.request.RequestHandler;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Request handler that returns a 599 error code for every request.
 */
public class DataDisabledRequestHandler implements RequestHandler {

    private static final int DATA_DISABLED_ERROR_CODE = 599;
    private static final String DATA_DISABLED_ERR_MESSAGE = "network connect timeout";

    /**
     * Ignores the request entirely. HttpResponseFormatter maps 599 to its own status text,
     * separate from this body.
     */
    @Override
    public InputStream handle(final Context context, final ClientRequest request) {
        final String response = DATA_DISABLED_ERR_MESSAGE;

        final String httpResponse = HttpResponseFormatter.formatResponse(DATA_DISABLED_ERROR_CODE, response);
        return new ByteArrayInputStream(httpResponse.getBytes());
    }
}
