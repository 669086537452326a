/*
 * Handles a LiveTrack setup request from the connected device by reading a display name and a
 * recipient address from the form-encoded POST body. When both are non-empty, it stores the name,
 * marks first-time setup as done and appends the recipient to the saved invite list. The reply is
 * an HTTP-style status with an empty body: 200 when settings changed, 204 otherwise.
 */
package com.garmin.android.apps.phonelink.access.bt.server.handlers;

import android.content.Context;
import android.text.TextUtils;

import com.garmin.android.api.btlink.request.ClientRequest;
import com.garmin.android.api.btlink.request.RequestHandler;
import com.garmin.android.apps.phonelink.util.livetracking.EmailAddress;
import com.garmin.android.apps.phonelink.util.livetracking.LiveTrackSettingsManager;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class LiveTrackSetupHandler implements RequestHandler
{
    @Override
    public InputStream handle(Context context, ClientRequest request)
    {
        // Stays 204 when either parameter is missing or empty, and in that case no setting is
        // touched.
        int retCode = HttpURLConnection.HTTP_NO_CONTENT;

        Map<String, String> urlParams = ClientRequest.parseQuery(request.getPostContent(), "ISO-8859-1"); // query parameters are in ISO-8859-1

        String name = null;
        String recipient = null;

        // Both keys must be present. If only one is sent, both locals stay null and the emptiness
        // check below rejects the request.
        if (urlParams.containsKey("name") && urlParams.containsKey("recipient"))
        {
            name = urlParams.get("name");
            recipient = urlParams.get("recipient");
        }

        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(recipient))
        {
            retCode = HttpURLConnection.HTTP_OK;

            LiveTrackSettingsManager.setLiveTrackingDisplayName(urlParams.get("name"));

            // First-time setup is now done.
            LiveTrackSettingsManager.setFirstTimeSetup(false);

            EmailAddress[] currentEmailArray = LiveTrackSettingsManager.getLiveTrackingInvites();

            // Convert the current list of emails to an array list.
            List<EmailAddress> emailAddressesToAdd = new ArrayList<EmailAddress>(Arrays.asList(currentEmailArray));

            // The recipient is appended without checking the existing list, so sending the same
            // address twice stores it twice.
            EmailAddress emailToBeAdded = new EmailAddress(urlParams.get("recipient"));
            emailAddressesToAdd.add(emailToBeAdded);
            // The whole list, with old entries first and the new one last, is written back as the
            // single string that EmailAddress.toString builds.
            LiveTrackSettingsManager.setLiveTrackingInvites(EmailAddress.toString(emailAddressesToAdd.toArray(new EmailAddress[emailAddressesToAdd.size()])));
        }

        return new ByteArrayInputStream(HttpResponseFormatter.formatResponse(retCode, "").getBytes());
    }
}
