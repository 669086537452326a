package com.garmin.android.ancs;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.CallLog;

import com.garmin.android.ancs.exception.ANCSInvalidCommandException;
import com.garmin.android.ancs.exception.ANCSInvalidFormatException;
import com.garmin.android.ancs.exception.ANCSInvalidParameterException;
import com.garmin.android.framework.util.designpattern.Factory;
import com.garmin.android.framework.util.inject.Configuration;
import com.garmin.android.framework.util.inject.Injector;
import com.garmin.android.gncs.GNCSNotificationInfo;
import com.garmin.android.gncs.GNCSNotificationListener;
import com.garmin.android.gncs.GNCSNotificationManager;
import com.garmin.android.gncs.GNCSPhoneCallListener;
import com.garmin.android.gncs.GNCSUtil;
import com.garmin.android.lib.authtokens.accounts.Log;
import com.garmin.android.util.GCMTelephonyManager;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * This class is used to manage all ANCS messages based on commands and requests from connected
 * devices.
 *
 * Each device can subscribe to displaying notifications, and which devices are
 * "subscribed" is managed by this class. As notifications arrive and data messages are requested by
 * a device, they will be responded to accordingly.
 */
public class ANCSMessageManager {

    /**
     * Dependency injection configuration.
     */
    public static class InjectorConfiguration extends Configuration {
        /**
         * Binds a factory, not an instance, so each create call builds a new ANCSMessageManager.
         * The constructor is protected, so code outside this package gets one through this
         * binding.
         */
        @Override
        public void configure() {
            bindFactory(ANCSMessageManager.class, new Factory<ANCSMessageManager>() {
                @Override
                public ANCSMessageManager create() {
                    return new ANCSMessageManager();
                }
            });
        }
    }

    /**
     * A simple AsyncTask that drains the sourceQueue periodically.
     */
    private class QueueTask extends AsyncTask<Void, Void, Void> {

        /**
         * The rate at which the queue will be drained.
         */
        private long dequeueRate;

        /**
         * Construct the QueueTask with the proper dequeueRate.
         *
         * @param dequeueRate delay in milliseconds between two dequeue attempts
         */
        public QueueTask(long dequeueRate) {
            this.dequeueRate = dequeueRate;
        }


        /**
         * Runs until cancelled. Cancellation is checked before and after each poll, so a source
         * polled after cancel is dropped rather than put back in the queue.
         */
        @Override
        protected Void doInBackground(Void... params) {
            boolean running = true;

            while(running) {

                //if task has been cancelled, terminate the thread
                running = !isCancelled();
                if(!running) {
                    return null;
                }

                // An InterruptedException from poll or sleep, as raised by cancel(true), only
                // restarts the loop. The isCancelled check at the top then ends it.
                try {
                    //pull an object from the queue. Time out after a minute so we can get periodic thread status checks
                    ANCSNotificationSource source = sourceQueue.poll(60L, TimeUnit.SECONDS);

                    //check that this thread should continue to live
                    running = !isCancelled();
                    if(!running) {
                        return null;
                    }

                    //send the notification to all subscribed devices
                    if(source != null && transport != null) {
                        // A polled source is used up even when transport is null or no device is
                        // active; it is not requeued. Each device is filtered on its own, so one
                        // source can reach some devices and not others.
                        for(Long device : ANCSMessageManager.this.activeDevices.toArray(new Long[0])) {

                            if (canSendNotification(device, source)) {
                                GNCSUtil.tracelog("QueueTask sending notification source (" + this.hashCode() + ")");
                                // serialize runs once per receiving device.
                                transport.sendGncsNotificationSource(source.serialize(), device);
                            }
                        }
                    }

                    //sleep for a bit so we don't knock down the CPU
                    Thread.sleep(dequeueRate);
                } catch (InterruptedException e) {
                    //ignore exception, just continue looping
                }
            }

            return null;
        }
    }

    /**
     * This list of device IDs represents devices that have subscribed to
     * notifications.
     */
    private final Set<Long> activeDevices = Collections.synchronizedSet(new HashSet<Long>());

    /**
     * Devices that provide raw SMS messages.
     */
    private final Set<Long> rawSmsCapabilityList = Collections.synchronizedSet(new HashSet<Long>());

    /**
     * This queue has no bound, so add never blocks or fails for capacity. Entries wait here until
     * a running QueueTask takes them.
     */
    private LinkedBlockingQueue<ANCSNotificationSource> sourceQueue = new LinkedBlockingQueue<ANCSNotificationSource>();

    /**
     * The interface used to send messages over the transport layer.
     */
    private IANCSMessageTransport transport;


    /**
     * A listener for incoming Notifications
     */
    private GNCSNotificationListener listener;

    /**
     * The task constantly checking the queue for messages and sending them.
     */
    private QueueTask queueTask;

    /**
     * Constructor.
     */
    protected ANCSMessageManager() {
    }

    /**
     * Initializes this class so that it can listen to Notifications being
     * sent from services. It can intercept their contents and send a message
     * to the client about them.
     * <p/>
     * Sets the listener to listen to incoming Notifications and starts the
     * background send task.
     */
    public void initialize(GNCSNotificationListener listener) {
        //if I already have  a listener, unregister from it and
        //set the new listener to my listener
        if (this.listener != null) {
            // Unregistering the previous listener first keeps only one listener registered, even
            // though every subscribe calls initialize again.
            Injector.singletonOf(GNCSNotificationManager.class).unregisterListener(this.listener);
        }
        this.listener = listener;

        //register for incoming notifications
        Injector.singletonOf(GNCSNotificationManager.class).registerListener(this.listener);

        // Start the background send task.
        if(queueTask != null) {
            // cancel(true) interrupts the old drain loop so it stops instead of competing with the
            // new task for queued sources.
            queueTask.cancel(true);
        }

        // The 100 ms pause after each dequeue attempt limits sending to about ten sources per
        // second, shared by all devices.
        queueTask = new QueueTask(100);
        // The drain loop only ends when cancelled. On the default serial executor it would hold
        // back every other AsyncTask in the process, so it runs on the thread pool.
        queueTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Unregisters a listener so no more messages are handled
     * and stops the background send task.
     */
    public void terminate() {
        if (listener != null) {
            Injector.singletonOf(GNCSNotificationManager.class).unregisterListener(listener);
            listener = null;
        }

        //stop sending on a thread
        if(queueTask != null) {
            // The reference is kept after cancel. Cancelling an already cancelled AsyncTask has no
            // effect, so initialize can cancel it again before starting a new one.
            queueTask.cancel(true);
        }
    }

    /**
     * Sets the interface used for sending messages over the transport layer.
     */
    private void setTransport(IANCSMessageTransport transport) { this.transport = transport; }

    /**
     * Sets the device as a "subscriber" so it can receive message notifications.
     *
     * @param UID    UID of the device requesting to subscribe.
     * @param rawSms Whether or not this device provides raw SMS messages.
     * @param l      The listener that will receive notifications of new messages.
     * @param t      The interface used to send messages over the transport layer.
     */
    public void subscribe(long UID, boolean rawSms, GNCSNotificationListener l, IANCSMessageTransport t) {
        // One transport serves all devices; each subscribe replaces it with the caller's
        // transport.
        setTransport( t );

        // A device that subscribes again keeps a single entry, but the listener and task are still
        // restarted and cached notifications are resent.
        if (!activeDevices.contains(UID)) {

            activeDevices.add(UID);
        }

        // The raw SMS flag is reset on every subscribe, so resubscribing with rawSms false clears
        // an earlier true.
        if (rawSmsCapabilityList.contains(UID)) {
            rawSmsCapabilityList.remove(UID);
        }
        if (rawSms) {
            rawSmsCapabilityList.add(UID);
        }

        GNCSUtil.tracelog("Subscribing device: " + UID);

        initialize(l);
        // Cached notifications are queued rather than sent directly. They therefore go to every
        // active device, each filtered by canSendNotification.
        sendExistingNotifications();
    }

    /**
     * Go through each cached notification and send it to the client as a notification source.
     */
    private void sendExistingNotifications() {
        List<GNCSNotificationInfo> infos = Injector.singletonOf(GNCSNotificationManager.class).getCachedNotifications();

        for (GNCSNotificationInfo info : infos) {
            if (!info.dismissed) {
                GNCSUtil.tracelog("Sending initial subscribe notification for package: " + info.packageName);

                // 0x01 is always set. 0x08 is added for a non-empty positive action label and 0x10
                // for a non-empty negative one. With both labels the mask is 0x19; with neither it
                // is 0x01.
                int mask = 0x01;

                // Set up the mask of all nominal actions that are available.
                if (info.positiveAction != null && !info.positiveAction.isEmpty()) {
                    mask |= ANCSMessageBase.EventFlagPositiveAction;
                }
                if (info.negativeAction != null && !info.negativeAction.isEmpty()) {
                    mask |= ANCSMessageBase.EventFlagNegativeAction;
                }

                ANCSNotificationSource source = new ANCSNotificationSource(
                        ANCSMessageBase.EventID.NotificationAdded,
                        mask ,
                        ANCSUtil.getCategoryForNotificationType(info.type),
                        Injector.singletonOf(GNCSNotificationManager.class).getEventsForType(info.type),
                        info.cacheId);

                sendGncsNotificationSource(source);
            }
        }
    }

    /**
     * Removes the device's subscription so it no longer receives messages.
     */
    public void unsubscribe(long UID) {
        // Removing a UID that was never subscribed changes neither set.
        activeDevices.remove(UID);

        if (rawSmsCapabilityList.contains(UID)) {
            rawSmsCapabilityList.remove(UID);
        }

        // Listener and drain task stop only when the last device leaves. Sources already queued
        // stay there until a later initialize starts a new task.
        if(activeDevices.size() == 0) {
            GNCSUtil.tracelog("Unsubscribing device: " + UID);
            terminate();
        }

    }

    /** Validates the received message and returns any errors in the message */
    public byte validateMessage(byte[] bytes) {
        // Returns one AncsError byte. It is NO_ERROR only when the first byte names a supported
        // command and that command's parse and checks pass.
        byte error = ANCSMessageBase.AncsError.NO_ERROR.getValue();

        if( bytes == null || bytes.length == 0 ) {
            error = ANCSMessageBase.AncsError.UNKNOWN_ANCS_COMMAND.getValue();
        } else {
            ANCSMessageBase.CommandID command = null;

            try {
                // bytes[0] is signed, so 0x80 to 0xFF become negative indexes; 0xFF gives -1.
                // Those, and any index past the last CommandID, throw
                // ArrayIndexOutOfBoundsException. That leaves command null and reports an unknown
                // command.
                command = ANCSMessageBase.CommandID.values()[bytes[0]];
            } catch (IndexOutOfBoundsException iob) {
                //ignore
            }

            if (command != null) {
                switch (command) {
                    case GetNotificationAttributes:
                        GNCSUtil.tracelog("Handling notification attributes request: " + Arrays.toString(bytes));
                        error = validateNotificationAttributes(bytes);
                        break;
                    case GetAppAttributes:
                        GNCSUtil.tracelog("Handling app attributes request: " + Arrays.toString(bytes));
                        error = validateAppAttributes(bytes);
                        break;
                    case PerformNotificationAction:
                        GNCSUtil.tracelog("Handling perform notification action request: " + Arrays.toString(bytes));
                        error = validatePerformNotificationAction(bytes);
                        break;
                    // Other CommandID values are valid indexes but are still reported as unknown
                    // commands.
                    default:
                        error = ANCSMessageBase.AncsError.UNKNOWN_ANCS_COMMAND.getValue();
                }
            } else {
                error = ANCSMessageBase.AncsError.UNKNOWN_ANCS_COMMAND.getValue();
            }
        }

        return error;
    }

    /** Validates that attributes in a notification attributes command are valid ( ID' and such ) */
    private byte validateNotificationAttributes(byte[] bytes) {
        // Shared exception mapping: format and command exceptions give INVALID_ANCS_COMMAND,
        // parameter exceptions give INVALID_ANCS_PARAMETER.
        byte error = ANCSMessageBase.AncsError.NO_ERROR.getValue();

        try {
            ANCSGetNotificationAttributesRequest request = new ANCSGetNotificationAttributesRequest(bytes);
            request.dump();

            long notificationUID = request.getNotificationUID();

            GNCSNotificationInfo info = Injector.singletonOf(GNCSNotificationManager.class).getNotificationInfo(notificationUID);

            // It's possible the client could retrieve an ID that no longer exists...
            if (info == null) {
                // A notification UID that GNCSNotificationManager no longer holds is a parameter
                // error.
                error = ANCSMessageBase.AncsError.INVALID_ANCS_PARAMETER.getValue();

            } else {
                List<ANCSNotificationAttribute> attributes = request.getAttributes();

                // The loop does not stop at the first unknown attribute ID; any single one makes
                // the whole request invalid.
                for (ANCSNotificationAttribute attribute : attributes) {

                    // Only known attribute IDs are accepted.
                    switch (attribute.getId()) {
                        case AppIdentifier:
                        case Date:
                        case Title:
                        case Subtitle:
                        case Message:
                        case PhoneNumber:
                        case MessageSize:
                        case PositiveActionLabel:
                        case NegativeActionLabel:
                            break;
                        default:
                            error = ANCSMessageBase.AncsError.INVALID_ANCS_PARAMETER.getValue();
                            break;
                    }
                }
            }
        } catch (ANCSInvalidFormatException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            error = ANCSMessageBase.AncsError.INVALID_ANCS_COMMAND.getValue();
        } catch (ANCSInvalidParameterException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            error = ANCSMessageBase.AncsError.INVALID_ANCS_PARAMETER.getValue();
        } catch (ANCSInvalidCommandException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            error = ANCSMessageBase.AncsError.INVALID_ANCS_COMMAND.getValue();
        }

        return error;
    }

    /** Validates an attribute request and the getAttributes send by a client */
    private byte validateAppAttributes(byte[] bytes) {
        byte error = ANCSMessageBase.AncsError.NO_ERROR.getValue();

        try {
            ANCSGetAppAttributesRequest request = new ANCSGetAppAttributesRequest(bytes);
            request.dump();

            String appIdentifier = request.getAppIdentifier();

            // A null or empty app identifier is rejected before any attribute is examined.
            if (appIdentifier == null || appIdentifier.isEmpty()) {
                error = ANCSMessageBase.AncsError.INVALID_ANCS_PARAMETER.getValue();

            } else {
                List<ANCSAppAttribute> attributes = request.getAttributes();

                for (ANCSAppAttribute attribute : attributes) {

                    // Only known attribute IDs are accepted.
                    switch (attribute.getId()) {
                        // DisplayName is the only app attribute accepted.
                        case DisplayName:
                            break;
                        default:
                            error = ANCSMessageBase.AncsError.INVALID_ANCS_PARAMETER.getValue();
                            break;
                    }
                }
            }
        } catch (ANCSInvalidFormatException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            error = ANCSMessageBase.AncsError.INVALID_ANCS_COMMAND.getValue();
        } catch (ANCSInvalidParameterException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            error = ANCSMessageBase.AncsError.INVALID_ANCS_PARAMETER.getValue();
        } catch (ANCSInvalidCommandException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            error = ANCSMessageBase.AncsError.INVALID_ANCS_COMMAND.getValue();
        }

        return error;
    }

    /** Validates the perform notification action */
    private byte validatePerformNotificationAction(byte[] bytes) {
        byte error = ANCSMessageBase.AncsError.NO_ERROR.getValue();

        try {
            // Only parsing is checked here. Whether the notification UID exists is decided later
            // in handlePerformNotificationAction.
            ANCSPerformNotificationAction action = new ANCSPerformNotificationAction(bytes);
            action.dump();
        } catch (ANCSInvalidFormatException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            error = ANCSMessageBase.AncsError.INVALID_ANCS_COMMAND.getValue();
        } catch (ANCSInvalidParameterException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            error = ANCSMessageBase.AncsError.INVALID_ANCS_PARAMETER.getValue();
        } catch (ANCSInvalidCommandException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            error = ANCSMessageBase.AncsError.INVALID_ANCS_COMMAND.getValue();
        }

        return error;
    }

    /**
     * Handles the incoming message from the specified device. The messages that are handled
     * include getting more information (attributes) from Notification Sources, as well as giving
     * the user the capability to respond to an incoming message.
     *
     * @param bytes The bytes that were retrieved from the device over the transport layer.
     * @param UID    UID of the device that sent the message.
     */
    public void handleMessage(Context context, byte[] bytes, long UID) {

        // Unlike validateMessage, nothing is answered for empty input or for unknown or
        // unsupported commands. The handlers' boolean results are not used.
        if( bytes == null || bytes.length == 0 ) return;

        ANCSMessageBase.CommandID command = null;

        try {
            // Same signed index rule as validateMessage: a first byte outside the CommandID range
            // is ignored.
            command = ANCSMessageBase.CommandID.values()[bytes[0]];
        } catch (IndexOutOfBoundsException iob) {
            //ignore
        }

        if (command != null) {
            switch (command) {
                case GetNotificationAttributes:
                    GNCSUtil.tracelog("Handling notification attributes request: " + Arrays.toString(bytes));
                    handleNotificationAttributes(context, bytes, UID);
                    break;
                case GetAppAttributes:
                    GNCSUtil.tracelog("Handling app attributes request: " + Arrays.toString(bytes));
                    handleAppAttributes(context, bytes, UID);
                    break;
                case PerformNotificationAction:
                    GNCSUtil.tracelog("Handling perform notification action request: " + Arrays.toString(bytes));
                    handlePerformNotificationAction(context, bytes);
                    break;
            }
        }

    }

    /**
     * Handles a request for notification attributes, given to us by the device
     * specified by {@code UID}.
     *
     * @param bytes        The data received from the device over the transport.
     * @param UID          The UID of the device to get the notification attributes for.
     * @return Whether or not we were able to process the request successfully.
     */
    private boolean handleNotificationAttributes(Context context, byte[] bytes, long UID) {
        // Returns false when parsing fails or the notification UID is unknown. In both cases
        // nothing is sent to the device.
        boolean success = false;

        try {
            ANCSGetNotificationAttributesRequest request = new ANCSGetNotificationAttributesRequest(bytes);

            long notificationUID = request.getNotificationUID();
            GNCSNotificationInfo info = Injector.singletonOf(GNCSNotificationManager.class).getNotificationInfo(notificationUID);

            if (info == null) {
                success = false;

            } else {

                // Each requested attribute is filled in place, and the same list goes into the
                // response, so the reply keeps the request's order.
                List<ANCSNotificationAttribute> attributes = request.getAttributes();

                for (ANCSNotificationAttribute attribute : attributes) {

                    // Set the data from the corresponding notification info.
                    switch (attribute.getId()) {
                        case AppIdentifier:
                            // getBytes uses the platform default charset, which is UTF-8 on
                            // Android.
                            attribute.setValue(info.packageName.getBytes());
                            break;
                        case Date:
                            // The pattern gives yyyyMMdd, a literal T, then HHmmss on a 24-hour
                            // clock in the default time zone. Locale.US keeps the digits ASCII
                            // whatever the device language.
                            Date date = new Date(info.postTime);
                            SimpleDateFormat simpleDateFormat =  new SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.US);

                            attribute.setValue(simpleDateFormat.format(date).getBytes());
                            break;
                        case Message:
                            attribute.setValue(info.message.getBytes());
                            break;
                        case MessageSize:
                            // The size is sent as decimal text of the message's UTF-16 char count,
                            // not as a binary number. A message of "Hello" gives the bytes of "5".
                            attribute.setValue(String.format(Locale.US, "%d",info.message.length()).getBytes());
                            break;
                        case Subtitle:
                            attribute.setValue(info.subTitle.getBytes());
                            break;
                        case Title:
                            attribute.setValue(info.title.getBytes());
                            break;
                        case PositiveActionLabel:
                            attribute.setValue(info.positiveAction.getBytes());
                            break;
                        case NegativeActionLabel:
                            attribute.setValue(info.negativeAction.getBytes());
                            break;
                        case PhoneNumber:
                            attribute.setValue(info.phoneNumber.getBytes());
                            break;
                    }
                }

                ANCSGetNotificationAttributesResponse response = new ANCSGetNotificationAttributesResponse(request.getNotificationUID(), attributes);
                response.dump();

                byte[] data = response.serialize();

                GNCSUtil.tracelog("Sending attributes data source message for package "  + info.packageName);
                // The response goes only to the device that asked, not to all subscribers.
                sendGncsDataSource(context, data, UID);

                success = true;
            }

        } catch (ANCSInvalidFormatException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            success = false;
        } catch (ANCSInvalidParameterException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            success = false;
        } catch (ANCSInvalidCommandException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            success = false;
        }


        return success;
    }

    /**
     * Handles a request for app attributes, given to us by the device
     * specified by {@code UID}.
     *
     * @param bytes        The data received from the device over the transport.
     * @param UID          The UID of the device to get the app attributes for.
     * @return Whether or not we were able to process the request successfully.
     */
    private boolean handleAppAttributes(Context context, byte[] bytes, long UID) {
        // No notification lookup happens here, so any app identifier gets an answer. Attributes
        // other than DisplayName are returned unchanged.
        boolean success = false;

        try {
            ANCSGetAppAttributesRequest request = new ANCSGetAppAttributesRequest(bytes);
            String packageName = request.getAppIdentifier();

            List<ANCSAppAttribute> attributes = request.getAttributes();

            for (ANCSAppAttribute attribute : attributes) {

                // Set the data from the corresponding app.
                switch (attribute.getId()) {
                    case DisplayName:
                        attribute.setValue(Injector.singletonOf(GNCSUtil.class).getPackageDisplayName(context, packageName).getBytes());
                        break;
                }
            }

            ANCSGetAppAttributesResponse response = new ANCSGetAppAttributesResponse(request.getAppIdentifier(), attributes);
            response.dump();

            byte[] data = response.serialize();
            sendGncsDataSource(context, data, UID);

            success = true;

        } catch (ANCSInvalidFormatException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            success = false;
        } catch (ANCSInvalidParameterException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            success = false;
        } catch (ANCSInvalidCommandException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            success = false;
        }

        return success;
    }

    /**
     * Handles a perform_notification_action request from the client.
     *
     * @param bytes        The data received from the device over the transport.
     */
    private boolean handlePerformNotificationAction(Context context, byte[] bytes) {
        // Returns true for any known notification UID, even when the type or action leads to no
        // broadcast or call handling.
        boolean success = false;

        try {
            ANCSPerformNotificationAction action = new ANCSPerformNotificationAction(bytes);

            long notificationUID = action.getNotificationUID();
            ANCSMessageBase.ActionID actionID = action.getAction();

            GNCSNotificationInfo notificationInfo = Injector.singletonOf(GNCSNotificationManager.class).getNotificationInfo(notificationUID);
            if (notificationInfo == null) {
                success = false;

            } else {

                // Most notifications send a broadcast message to the receivers.
                Intent intent = null;

                // Types without a case below pass through the switch with no action.
                switch (notificationInfo.type) {

                    case BUSINESS_AND_FINANCE:
                    case EMAIL:
                    case ENTERTAINMENT:
                    case HEALTH_AND_FITNESS:
                    case LOCATION:
                    case NEWS:
                    case OTHER:
                    case SCHEDULE:
                    case SMS:
                    case SOCIAL:
                    case VOICEMAIL:
                        // Create the appropriate intent to broadcast notification actions.
                        if (actionID == ANCSMessageBase.ActionID.Negative) {
                            intent = new Intent("com.garmin.android.gncs.ACTION_HANDLE_NEGATIVE_NOTIFICATION_ACTION");

                        } else if (actionID == ANCSMessageBase.ActionID.Positive) {
                            intent = new Intent("com.garmin.android.gncs.ACTION_HANDLE_POSITIVE_NOTIFICATION_ACTION");
                        }

                        // Actions other than Positive and Negative leave intent null, so nothing
                        // is broadcast.
                        if (intent != null) {
                            intent.putExtra("notificationCacheID", notificationInfo.cacheId);
                            intent.putExtra("notificationUID", notificationInfo.notificationId);
                            intent.putExtra("packageName", notificationInfo.packageName);
                            intent.putExtra("tag", notificationInfo.tag);

                            // The notification key extra is added only from SDK 21 on.
                            if(Build.VERSION.SDK_INT >= 21) {
                                intent.putExtra("key", notificationInfo.notificationKey);
                            }

                            // The permission argument limits delivery to receivers that hold the
                            // permission GNCSUtil returns.
                            context.sendBroadcast(intent, Injector.singletonOf(GNCSUtil.class).getPermission(context));
                        }
                        break;

                    case INCOMING_CALL:

                        // From SDK 21 on the call is rejected or answered directly; below that the ringer is muted.
                        if(Build.VERSION.SDK_INT >= 21) {
                            if (actionID == ANCSMessageBase.ActionID.Negative) {
                                Injector.singletonOf(GCMTelephonyManager.class).rejectCall(context);

                            } else if (actionID == ANCSMessageBase.ActionID.Positive) {
                                Injector.singletonOf(GCMTelephonyManager.class).answerRingingCall(context);
                            }
                        }
                        else {
                            // Below SDK 21 only Negative does anything; Positive is ignored.
                            if (actionID == ANCSMessageBase.ActionID.Negative) {

                                // Mute the ringer and turn off vibration, remembering the previous settings.
                                AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                                if (audioManager != null) {
                                    // Ringer mode and vibrate setting are read before being
                                    // changed. GNCSPhoneCallListener therefore stores the values
                                    // that were in effect before silencing.
                                    GNCSPhoneCallListener.setLastRingerMode(audioManager.getRingerMode());
                                    audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
                                    GNCSPhoneCallListener.setLastVibrateMode(audioManager.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER));
                                    audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER, AudioManager.VIBRATE_SETTING_OFF);
                                }
                                // The incoming call notification is removed even when AudioManager
                                // is unavailable.
                                Injector.singletonOf(GNCSNotificationManager.class).removeNotifications("com.garmin.gncs.phone.incoming");
                            }
                        }
                        break;

                    case MISSED_CALL:
                        try {
                            // Mark the missed calls as read by the user.
                            ContentValues values = new ContentValues();
                            // The where clause limits the update to entries still marked new and
                            // of missed type. Calls already seen and other call types stay
                            // unchanged.
                            values.put(CallLog.Calls.NEW, 0);

                            if (Build.VERSION.SDK_INT >= 14) {
                                // IS_READ is written only on SDK 14 and up.
                                values.put(CallLog.Calls.IS_READ, 1);
                            }
                            String where = CallLog.Calls.NEW + " = 1 AND "
                                         + CallLog.Calls.TYPE + " = ?";

                            context.getContentResolver().update(CallLog.Calls.CONTENT_URI,
                                                                values,
                                                                where,
                                                                new String[]{Integer.toString(CallLog.Calls.MISSED_TYPE)});
                        }
                        catch (Exception e) {
                            // Failures to update the call log are ignored.
                        }

                        // Runs whether or not the call log update succeeded.
                        Injector.singletonOf(GNCSNotificationManager.class).removeNotifications("com.garmin.gncs.phone.missed");
                        Injector.singletonOf(GNCSUtil.class).cancelMissedCallNotification();
                        break;
                }

                success = true;
            }

        } catch (ANCSInvalidFormatException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            success = false;
        } catch (ANCSInvalidParameterException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            success = false;
        } catch (ANCSInvalidCommandException e) {
            Log.e("ANCSMessageManager", e.getMessage(), e);
            success = false;
        }

        return success;
    }

    /**
     * Queues the notification source message for all subscribed devices.
     *
     * @param msg The gncs_notification_source message to send.
     */
    public void sendGncsNotificationSource(ANCSNotificationSource msg) {
        GNCSUtil.tracelog("Adding notification source message to queue for device.");
        // Nothing is sent here. The QueueTask thread delivers later, to the devices active when
        // the source is dequeued.
        sourceQueue.add(msg);
    }

    /**
     * Sends the data source message to the specified device.
     *
     * @param msg The gncs_data_source message to send.
     * @param UID UID of the device to send the data source msg to.
     */
    public void sendGncsDataSource(Context context, byte[] msg, long UID) {
        // Without a transport the data is dropped and no error is reported.
        if (transport != null) {
            transport.sendGncsDataSource(msg, UID);
        }
    }


    /**
     * The number of devices that are currently subscribed to notification messages.
     */
    public int getNumberOfSubscribedDevices() {
        return activeDevices.size();
    }


    /**
     * The number of devices that have indicated they are capable of providing raw SMS messages.
     */
    public int getNumberOfRawSmsSubscribers() {
        return rawSmsCapabilityList.size();
    }

    /**
     * Non-SMS sources always pass. An SMS source with the phone number feature goes only to
     * devices that reported raw SMS. Without the feature it goes only to the other devices, which
     * means every device when none reported raw SMS. Each SMS source thus reaches only one of the
     * two groups.
     */
    private boolean canSendNotification(long device, ANCSNotificationSource source) {
        boolean canSend = true;

        if (source.getCategoryID() == ANCSMessageBase.CategoryID.SMS) {
            if(!rawSmsCapabilityList.isEmpty()) {
                if (rawSmsCapabilityList.contains(device)) {
                    canSend = source.isPhoneNumberFeatureSupported();
                }
                else {
                    canSend = !source.isPhoneNumberFeatureSupported();
                }
            }
            else {
                canSend = !source.isPhoneNumberFeatureSupported();
            }
        }

        return canSend;
    }

    /**
     * Convert string to null terminated bytes
     */
    public static byte[] nullTerminatedBytes(String string) {

        // "abc" gives {'a','b','c',0} and "" gives a single 0 byte. Length is the encoded byte
        // count plus one. A null string throws NullPointerException.
        byte[] stringBytes = string.getBytes();
        byte[] nullTerminatedBytes = new byte[stringBytes.length+1];

        // For empty input nothing is copied and only the terminator remains.
        if(stringBytes.length > 0) {
            System.arraycopy(stringBytes, 0, nullTerminatedBytes, 0, nullTerminatedBytes.length - 1);
        }

        nullTerminatedBytes[nullTerminatedBytes.length - 1] = 0;

        return nullTerminatedBytes;
    }

}
