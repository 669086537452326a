/*
 * Builds a POST to live-track-start whose body is a single form-encoded line holding the session
 * name, session id, tracker id and invite count. All four values are fixed in the constructor, so
 * each session needs its own instance.
 */
package com.garmin.android.apps.phonelink.access.bt.client.requests;

import android.util.Log;

import com.garmin.android.apps.phonelink.util.AppConstants;

public class StartLiveTrackRequest extends SppClientRequest
{

   public static final String START_LIVE_TRACK = "live-track-start";
   private final static String LOG_TAG =  StartLiveTrackRequest.class.getSimpleName();

   private String mSessionName;
   private String mSessionId;
   private String mTrackerId;
   private int mInvitesCount;

   public StartLiveTrackRequest(String sessionName, String sessionId, String trackerId, int invitesCount)
   {
      super(START_LIVE_TRACK, METHOD_POST, DEFAULT_HOST);
      mSessionName = sessionName;
      mSessionId = sessionId;
      mTrackerId = trackerId;
      mInvitesCount = invitesCount;
   }

   protected String buildParams()
   {
      StringBuilder buffer = new StringBuilder();

      Log.d(LOG_TAG, "flattenString" +
            " LIVE_TRACK_SESSION_NAME " + mSessionName +
            " LIVE_TRACK_SESSION_ID " + mSessionId +
            " LIVE_TRACK_TRACKER_ID " + mTrackerId);

      // The three strings go through urlEncode, which throws on null, so all of them must be
      // non-null. The invite count is appended as plain decimal digits, so a count of 3 ends the
      // line with =3.
      buffer.append(String.format("%s=", AppConstants.LIVE_TRACK_SESSION_NAME))
            .append( urlEncode(mSessionName))
            .append("&")
            .append(String.format("%s=", AppConstants.LIVE_TRACK_SESSION_ID))
            .append(urlEncode(mSessionId))
            .append("&")
            .append(String.format("%s=", AppConstants.LIVE_TRACK_TRACKER_ID))
            .append(urlEncode(mTrackerId))
            .append("&")
            .append(String.format("%s=", AppConstants.LIVE_TRACK_INVITE_SENT))
            .append(mInvitesCount);
      return buffer.toString();
   }

   @Override
   public String getRequestBody()
   {
      StringBuilder sb = new StringBuilder();
      String body = buildParams();
      // The trailing CRLF belongs to the body, so it is counted in Content-Length.
      sb.append(body).append(CRLF);
      return sb.toString();
   }
}
