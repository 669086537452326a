/*
 * Answers the update-account-tokens request with a 200 status and an empty body, ignoring the
 * context and the request content.
 */
package com.garmin.android.apps.phonelink.access.bt.server.handlers;

import android.content.Context;

import com.garmin.android.api.btlink.request.ClientRequest;
import com.garmin.android.api.btlink.request.RequestHandler;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Answers a request to update the phone's account tokens with an empty OK response.
 */
public class UpdateAccountTokensHandler implements RequestHandler {

    @Override
    public InputStream handle(Context context, ClientRequest request) {

        int responseCode;
        String responseBody;
        String response;

        responseCode = HttpURLConnection.HTTP_OK;
        responseBody = "";

        response = HttpResponseFormatter.formatResponse(responseCode, responseBody);

        return new ByteArrayInputStream(response.getBytes());
    }
}
