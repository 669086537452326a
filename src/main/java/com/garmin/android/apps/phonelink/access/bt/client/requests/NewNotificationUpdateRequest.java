/*
 * Builds the body of a POST to smart-notification-data as a single form-encoded line of key=value
 * pairs. A caller fills the fields with addPayload, from a notification-attributes response, or
 * with one of the two addStaticPayload overloads. The base class's toRawString then calls
 * getRequestBody, which calls buildPayload. The eight fixed keys appear in the same order every
 * time, and the negative and positive action keys are appended only when they are set.
 */
package com.garmin.android.apps.phonelink.access.bt.client.requests;

import android.content.Context;
import android.text.TextUtils;

import com.garmin.android.ancs.ANCSGetNotificationAttributesResponse;
import com.garmin.android.ancs.ANCSMessageBase;
import com.garmin.android.apps.phonelink.util.AppConstants;
import com.garmin.android.apps.phonelink.util.SPLDateUtil;

import java.util.Locale;

/**
 * POST gps-device/smart-notification-data
 */
public class NewNotificationUpdateRequest extends SppClientRequest
{
   /**
    * These fields belong to each instance. The last addPayload or addStaticPayload call on an
    * instance decides what that instance sends.
    */
   private String mTitle, mSubTitle = "", mMessageDescription, mCategory, mUID, mEvent = "", mEventFlags = "", mTimestamp = "";
   private String mPositiveAction, mNegativeAction;

   private static final String NEW_NOTIFICATION = "smart-notification-data";

   public NewNotificationUpdateRequest()
   {
      super(NEW_NOTIFICATION, METHOD_POST, DEFAULT_HOST);
   }

   /**
    * Sets only title, message, UID and category. Subtitle, event, flags, timestamp and actions
    * keep their empty defaults or whatever an earlier call on this instance left.
    */
   public NewNotificationUpdateRequest addPayload(ANCSGetNotificationAttributesResponse response, ANCSMessageBase.CategoryID categoryID, Context context, boolean includeMessageBody)
   {
      mTitle = new String(response.getAttributeValue(ANCSMessageBase.NotificationAttributeID.Title));

      // When includeMessageBody is false, the message key is still sent, with an empty value.
      if(includeMessageBody)
         mMessageDescription = new String(response.getAttributeValue(ANCSMessageBase.NotificationAttributeID.Message));
      else mMessageDescription = new String("");

      mUID = String.format(Locale.US, "%d", response.getNotificationUID());
      // The category is sent as the enum's ordinal, so the third CategoryID constant goes out as
      // 2, and reordering that enum changes what the device receives.
      mCategory = String.format(Locale.US, "%d", categoryID.ordinal());

      return this;
   }

   /**
    * Each value passes through urlEncode, so a title of "Hi there" is written after the title key
    * as =Hi+there&. Passing null to URLEncoder.encode throws, so title, message, category and UID
    * must be set by an add call before a body is built.
    */
   protected String buildPayload()
   {
      StringBuilder buffer = new StringBuilder();

      buffer.append(String.format("%s=", AppConstants.NOTIFICATION_HEADER_TITLE))
            .append(urlEncode(mTitle))
            .append("&")
            .append(String.format("%s=", AppConstants.NOTIFICATION_HEADER_SUBTITLE))
            .append(urlEncode(mSubTitle))
            .append("&")
            .append(String.format("%s=", AppConstants.NOTIFICATION_HEADER_MESSAGE))
            .append(urlEncode(mMessageDescription))
            .append("&")
            .append(String.format("%s=", AppConstants.NOTIFICATION_HEADER_UUID))
            .append(urlEncode(mUID))
            .append("&")
            .append(String.format("%s=", AppConstants.NOTIFICATION_HEADER_CATEGORY))
            .append(urlEncode(mCategory))
            .append("&")
            .append(String.format("%s=", AppConstants.NOTIFICATION_HEADER_EVENT))
            .append(urlEncode(mEvent))
            .append("&")
            .append(String.format("%s=", AppConstants.NOTIFICATION_HEADER_EVENT_FLAGS))
            .append(urlEncode(mEventFlags))
            .append("&")
            .append(String.format("%s=", AppConstants.NOTIFICATION_HEADER_EVENT_TIMESTAMP))
            .append(urlEncode(mTimestamp));

      // TextUtils.isEmpty treats null and "" the same way, so an action that was never set adds no
      // key at all.
      if(!TextUtils.isEmpty(mNegativeAction))
      {
         buffer.append("&").append(String.format("%s=", AppConstants.NOTIFICATION_HEADER_NEGATIVE_ACTION_TITLE))
               .append(urlEncode(mNegativeAction));
      }

      if(!TextUtils.isEmpty(mPositiveAction))
      {
         buffer.append("&").append(String.format("%s=", AppConstants.NOTIFICATION_HEADER_POSITIVE_ACTION_TITLE))
               .append(urlEncode(mPositiveAction));
      }

      return buffer.toString();
   }

   /**
    * The CRLF appended here is part of the body string, so toRawString counts it in Content-Length
    * and then adds one more CRLF after the body.
    */
   @Override public String getRequestBody()
   {
      StringBuilder sb = new StringBuilder();
      String body = buildPayload();
      sb.append(body).append(CRLF);
      return sb.toString();
   }

   public void addStaticPayload(String title, String subTitle, String messageDescription, ANCSMessageBase.CategoryID categoryID,
         long uid, ANCSMessageBase.EventID event, int eventFlags, long timestamp, String positiveAction, String negativeAction)
   {
      mTitle = title;
      mSubTitle = subTitle;
      mMessageDescription = messageDescription;
      mCategory = String.format(Locale.US, "%d", categoryID.ordinal());
      mUID = String.format(Locale.US, "%d", uid);
      mEvent = String.format(Locale.US, "%d", event.ordinal());
      mEventFlags = String.format(Locale.US, "%d", eventFlags);
      // Locale.US keeps the formatted numbers in ASCII digits whatever the device locale is, while
      // the timestamp is formatted as ISO 8601 by SPLDateUtil.
      mTimestamp = SPLDateUtil.formatTimestampToISO8601(timestamp);
      mPositiveAction = positiveAction;
      mNegativeAction = negativeAction;
   }

   /**
    * Clears title, subtitle, message and category to empty strings but leaves mTimestamp and both
    * actions as they were. Reusing an instance after the ten-argument overload therefore still
    * sends that call's timestamp and actions.
    */
   public void addStaticPayload(long uid, ANCSMessageBase.EventID event, int eventFlags)
   {
      mTitle = "";
      mSubTitle = "";
      mMessageDescription = "";
      mCategory = "";
      mUID = String.format(Locale.US, "%d", uid);
      mEvent = String.format(Locale.US, "%d", event.ordinal());
      mEventFlags = String.format(Locale.US, "%d", eventFlags);
   }
}
