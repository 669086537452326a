/*
 * Turns phone call and voicemail events into GNCS notifications held by the
 * GNCSNotificationManager singleton. A ringing call posts an incoming-call notification, and
 * answering removes it. A missed call removes it and, one second later, either posts a missed-call
 * notification or folds the call into the one already posted. A voicemail indicator change posts
 * or removes a voicemail notification. enablePhoneListener stores the context these callbacks use
 * and registers the listener with TelephonyManager, and disablePhoneListener unregisters it; a
 * static helper counts new missed calls in the call log.
 */
package com.garmin.android.gncs;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.format.DateUtils;

import com.garmin.android.framework.util.designpattern.Factory;
import com.garmin.android.framework.util.inject.Configuration;
import com.garmin.android.framework.util.inject.Injector;

/**
 * This class handles phone call notifications
 */
public class GNCSPhoneCallListener extends PhoneCallListener
{

	/**
	 * Built with the no-argument constructor, so it is bound to the looper of the thread that
	 * constructs the listener, and the delayed missed-call work runs there.
	 */
	private Handler handler=new Handler();
	
	/**
	 * Guards enable and disable so the listener is registered with TelephonyManager at most once
	 * and unregistered only when registered; both changes happen under the object lock.
	 */
	private boolean phoneListenerEnabled = false;
	
	/**
	 * Protected; instances come from the factory bound in InjectorConfiguration.
	 */
	protected GNCSPhoneCallListener()
	{
		super();
	}
	
    @Override
    protected void onMissedCall(final String phoneNumber, long callStartTime)
    {
        // Before we do anything with the incoming call we need to clear it
        // since the user didn't answer it
        final GNCSNotificationInfo rejectedCall = new GNCSNotificationInfo();
        // The cache id comes from notification id 0, a null key and the incoming package, the same
        // id and package that onIncomingCallStarted gives its notification, so this removes the
        // ringing entry.
        rejectedCall.cacheId = Injector.singletonOf(GNCSNotificationManager.class).getCacheId(0, null,
            "com.garmin.gncs.phone.incoming");
        rejectedCall.notificationId = 0;
        rejectedCall.notificationKey = null;
        rejectedCall.type = GNCSNotificationInfo.NotificationType.INCOMING_CALL;
        rejectedCall.packageName = "com.garmin.gncs.phone.incoming";
        rejectedCall.postTime = System.currentTimeMillis();
        rejectedCall.negativeAction = context.getString(R.string.clear_missed_call);
        Injector.singletonOf(GNCSNotificationManager.class).removeNotification(rejectedCall);
        
        // Post the missed call or add to existing missed call
        handler.postDelayed(new Runnable()
        {
          // Runs one second after the missed call on the handler's thread, so the lookup of an
          // existing missed-call notification happens then, not when the call is reported.
          public void run()
          {
            // Finds the current missed-call notification by the cache id for id 1, a null key and
            // the missed package, the same id and package a new one receives in the else branch.
            final GNCSNotificationInfo notificationInfo = Injector.singletonOf(GNCSNotificationManager.class)
                .getNotificationInfo(
                    Injector.singletonOf(GNCSNotificationManager.class).getCacheId(1, null,
                        "com.garmin.gncs.phone.missed"));
            if (notificationInfo != null)
            {                
                // A single-call notification keeps the caller in subTitle and the time in message,
                // so on the first merge these are joined into one "name time" line before subTitle
                // is reused for the count.
                if (notificationInfo.numEvents == 1)
                {
                    notificationInfo.message = String.format("%s %s", notificationInfo.subTitle,
                        notificationInfo.message);
                }
                notificationInfo.numEvents++;
                notificationInfo.title = context.getString(R.string.missed_calls);
                notificationInfo.subTitle = context.getString(R.string.missed_calls_fmt, notificationInfo.numEvents);
                String subjName = Injector.singletonOf(GNCSUtil.class).lookupContact(context, phoneNumber);
                // The newest call goes on top, with lines separated by CRLF; for example, Ann at
                // 9:00 then Bob at 9:05 gives numEvents 2 and the message "Bob 9:05\r\nAnn 9:00",
                // and a third call adds another line above these.
                notificationInfo.message = String.format(
                    "%s\r\n%s",
                    String.format("%s %s", subjName,
                        DateUtils.formatDateTime(context, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME)),
                    notificationInfo.message);
                notificationInfo.postTime = System.currentTimeMillis();
                
                Injector.singletonOf(GNCSNotificationManager.class).postNotification(context, notificationInfo);
            }
            else
            {
                // First missed call; the constructor also derives the lookup key from the number
                // and the contact name.
                GNCSNotificationMissCallInfo notification = new GNCSNotificationMissCallInfo(context, phoneNumber);
                notification.notificationId = 1;
                notification.notificationKey = null;
                notification.type = GNCSNotificationInfo.NotificationType.MISSED_CALL;
                notification.packageName = "com.garmin.gncs.phone.missed";
                notification.title = context.getString(R.string.missed_call);
                String subjName = Injector.singletonOf(GNCSUtil.class).lookupContact(context, phoneNumber);
                notification.subTitle = subjName;
                notification.message = DateUtils.formatDateTime(context, System.currentTimeMillis(),
                    DateUtils.FORMAT_SHOW_TIME);
                notification.postTime = System.currentTimeMillis();
                notification.negativeAction = context.getString(R.string.clear_missed_call);
                notification.numEvents = 1;
                notification.phoneNumberFlag = 1;
                notification.phoneNumber = phoneNumber;

                // save notification
                Injector.singletonOf(GNCSNotificationManager.class).postNotification(context, notification);
            }
          }
        }, 1000);
    }

    @Override
    protected void onIncomingCallStarted(String phoneNumber, long callStartTime)
    {
        // No cacheId is set here; onIncomingCallAnswered and onMissedCall remove it using the
        // cache id for id 0 and this package.
        final GNCSNotificationInfo notification = new GNCSNotificationInfo();
        notification.notificationId = 0;
        notification.type = GNCSNotificationInfo.NotificationType.INCOMING_CALL;
        notification.packageName = "com.garmin.gncs.phone.incoming";
        notification.title = Injector.singletonOf(GNCSUtil.class).lookupContact(context, phoneNumber);
        notification.subTitle = "";
        notification.message = context.getString(R.string.incoming_call);
        notification.postTime = System.currentTimeMillis();
        notification.negativeAction = context.getString(R.string.reject_call);
        notification.positiveAction = context.getString(R.string.accept_call);
        notification.phoneNumberFlag = 1;
        notification.phoneNumber = phoneNumber;
        Injector.singletonOf(GNCSNotificationManager.class).postNotification(context, notification);
    }

    @Override
    protected void onIncomingCallAnswered(String phoneNumber, long callStartTime)
    {
        final GNCSNotificationInfo notificationInfo = new GNCSNotificationInfo();
        // Same identifying values as in onMissedCall, so answering only removes the ringing
        // notification and posts nothing.
        notificationInfo.cacheId = Injector.singletonOf(GNCSNotificationManager.class).getCacheId(0, null,
            "com.garmin.gncs.phone.incoming");
        notificationInfo.notificationId = 0;
        notificationInfo.notificationKey = null;
        notificationInfo.type = GNCSNotificationInfo.NotificationType.INCOMING_CALL;
        notificationInfo.packageName = "com.garmin.gncs.phone.incoming";
        notificationInfo.postTime = System.currentTimeMillis();
        Injector.singletonOf(GNCSNotificationManager.class).removeNotification(notificationInfo);
    }

    /**
     * Ended calls and outgoing calls leave the notifications unchanged.
     */
    @Override
    protected void onIncomingCallEnded(String phoneNumber, long callStartTime, long callDuration)
    {
    }

    @Override
    protected void onOutgoingCallStarted(String phoneNumber, long callStartTime)
    {
    }

    @Override
    protected void onOutgoingCallEnded(String phoneNumber, long callStartTime, long callDuration)
    {
    }

    @Override
    protected void notifyMessageWaiting(boolean isMWIAvailable)
    {
        // The same object is used for both posting and removing; the cache id for id 0, a null key
        // and the voicemail package identifies it in either case.
        final GNCSNotificationInfo notificationInfo = new GNCSNotificationInfo();
        notificationInfo.cacheId = Injector.singletonOf(GNCSNotificationManager.class).getCacheId(0, null,
            "com.garmin.gncs.voicemail");
        notificationInfo.notificationId = 0;
        notificationInfo.notificationKey = null;
        notificationInfo.type = GNCSNotificationInfo.NotificationType.VOICEMAIL;
        notificationInfo.packageName = "com.garmin.gncs.voicemail";
        notificationInfo.title = context.getString(R.string.new_voicemail);
        notificationInfo.subTitle = "";
        notificationInfo.message = "";
        notificationInfo.postTime = System.currentTimeMillis();
        if (isMWIAvailable)
        {
            Injector.singletonOf(GNCSNotificationManager.class).postNotification(context, notificationInfo);
        }
        else
        {
            Injector.singletonOf(GNCSNotificationManager.class).removeNotification(notificationInfo);
        }
    }

    //
    // Phone Call Loader
    //

    /**
     * Retrieves number of missed calls
     * 
     * @param context
     * @return number of missed calls, or -1 if the call log could not be read
     */
    public static int getNumberOfMissedCalls(Context context)
    {
        // Starting at -1 lets callers tell a failed read apart from zero missed calls.
        int numMissed = -1;
        Cursor c = null;
        try
        {
            // Selects call-log rows of the missed type that are still flagged NEW; the sort order
            // does not change the count.
            c = context.getContentResolver()
                .query(
                    Uri.parse("content://call_log/calls"),
                    null,
                    android.provider.CallLog.Calls.TYPE + "=" + android.provider.CallLog.Calls.MISSED_TYPE
                        + " AND " + android.provider.CallLog.Calls.NEW + " = 1",
                    null, android.provider.CallLog.Calls.DATE + " DESC");
            // If the query returns null this throws, and the catch leaves the result at -1.
            numMissed = c.getCount();
        }
        catch (Exception e)
        {
            // Do Nothing
        }
        finally
        {
            // Closes the cursor on both the success path and the failure path.
            if (c != null && !c.isClosed())
            {
                c.close();
            }
        }

        return numMissed;
    }
	
    /**
     * @return the phoneListenerEnabled
     */
    public boolean isPhoneListenerEnabled()
    {
        return phoneListenerEnabled;
    }
    
    /**
     * Turn on the PhoneStateListener.
     * 
     * @param aContext the Context we're running in.
     */
    public synchronized void enablePhoneListener(Context aContext)
    {
        // Repeat calls while enabled do nothing, and they do not replace the stored context.
        if (!phoneListenerEnabled)
        {
            // The callbacks read this context to load strings and look up contacts.
            context = aContext;
            // Get the TelephonyManager
            TelephonyManager tm = (TelephonyManager) aContext.getSystemService(Context.TELEPHONY_SERVICE);
            // evoke the StateListener via the TelephonyManager
            tm.listen(this, PhoneStateListener.LISTEN_CALL_STATE | PhoneStateListener.LISTEN_MESSAGE_WAITING_INDICATOR);
            phoneListenerEnabled = true;
        }
    }

    /**
     * Turn off the PhoneStateListener.
     * 
     * @param aContext the Context we're running in.
     */
    public synchronized void disablePhoneListener(Context aContext)
    {
        // Does nothing when not enabled; aContext is used only to reach TelephonyManager, and the
        // stored context is kept.
        if (phoneListenerEnabled)
        {
            // Get the TelephonyManager
            TelephonyManager tm = (TelephonyManager) aContext.getSystemService(Context.TELEPHONY_SERVICE);
            // disable the StateListener via the TelephonyManager
            tm.listen(this, PhoneStateListener.LISTEN_NONE);
            phoneListenerEnabled = false;
        }
    }
    
    /**
     * This class configures GNCSPhoneCallListener so that it will be constructed using
     * the supplied Factory.
     */
    public static class InjectorConfiguration extends Configuration {
        /**
         * Bind the supplied Factory to GNCSPhoneCallListener.
         */
        @Override
        public void configure() {
            // Each create call builds a new listener through the protected constructor.
            bindFactory(GNCSPhoneCallListener.class, new Factory<GNCSPhoneCallListener>() {
                @Override
                public GNCSPhoneCallListener create() {
                    return new GNCSPhoneCallListener();
                }
            });
        }
    }

}
