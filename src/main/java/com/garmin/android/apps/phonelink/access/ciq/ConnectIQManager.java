package com.garmin.android.apps.phonelink.access.ciq;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.connectiq.ConnectIQ;
import com.garmin.android.connectiq.IQApp;
import com.garmin.android.connectiq.IQDevice;
import com.garmin.android.connectiq.exception.InvalidStateException;
import com.garmin.android.connectiq.exception.ServiceUnavailableException;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * Singleton around the wireless Connect IQ SDK. Outgoing messages go through a single background
 * queue, one at a time.
 */
public class ConnectIQManager implements ConnectIQ.ConnectIQListener {

    /**
     * Broadcast when the Connect IQ SDK is ready.
     */
    public static final String ACTION_CONNECT_SDK_INITIALIZED = "com.garmin.android.apps.phonelinkapac.action.CONNECT_SDK_INITIALIZED";

    private static final String TAG = ConnectIQManager.class.getSimpleName();
    /**
     * Milliseconds each queued message waits for its send status before the queue moves on.
     */
    private static final long TIMEOUT = 10000;

    private final ConnectIQ mConnectIQ;
    private final IQApp mConnectApp;
    private final String mCIQAppStoreID;

    private MessageHandlerThread mMessageHandlerThread;
    /**
     * Null until initInstance runs. MessageRunnable.run calls getInstance, so sending requires
     * initInstance first.
     */
    private static ConnectIQManager mInstance;
    private boolean mSdkInitialized;

    /**
     * Initialize the singleton instance
     * @param context The {@link Context} to use
     */
    public static synchronized void initInstance(Context context){
        // Later calls keep the first instance and ignore their context.
        if (mInstance == null) {
            mInstance = new ConnectIQManager(context);
        }
    }

    /**
     * The get method for accessing the ConnectIQManager singleton instance
     * @return The ConnectIQManager object
     */
    public static synchronized ConnectIQManager getInstance() {
        return mInstance;
    }

    /**
     * Constructor which makes an IQApp and Connect IQ sdk
     * wrapper object
     * @param context The {@link Context}
     */
    private ConnectIQManager(Context context) {
        mConnectApp = new IQApp(context.getString(R.string.ciq_app_manifest_id));
        mCIQAppStoreID = context.getString(R.string.ciq_app_store_id);
        mConnectIQ = ConnectIQ.getInstance(context, ConnectIQ.IQConnectType.WIRELESS);
        // Readiness arrives later through onSdkReady or onInitializeError. Until then
        // mSdkInitialized stays false.
        mConnectIQ.initialize(context, false, this);
    }

    /**
     * Send the given message to the watch app on every known device. Store it in an internal
     * queue for gradual message sending; devices that are not connected are skipped.
     *
     * @param message The {@link String} to send
     */
    public synchronized void sendMessage(String message){
        // One runnable is queued per known device, connected or not. Connection is checked only
        // when each runnable runs. On an SDK exception nothing is queued.
        List<IQDevice> knownDevices;
        // The queue thread is created on the first send and is not stopped by this class.
        startMessageSenderThread();

        try {
            knownDevices = mConnectIQ.getKnownDevices();
        } catch (InvalidStateException | ServiceUnavailableException e) {
            e.printStackTrace();
            knownDevices = null;
        }

        if(knownDevices != null && knownDevices.size() > 0) {
            for(IQDevice device : knownDevices) {
                mMessageHandlerThread.postTask(new MessageRunnable(mConnectIQ, mConnectApp, device, message));
            }
        }
    }

    /**
     * Send a message to a specific device through the outgoing message queue
     * @param message The message to send
     * @param device The device to send it to
     */
    public synchronized void sendMessage(String message, IQDevice device){
        startMessageSenderThread();
        mMessageHandlerThread.postTask(new MessageRunnable(mConnectIQ, mConnectApp, device, message));
    }

    /**
     * Works like {@link #openStore()}, but instead runs the app associated with this SDK instance.
     * @param device The device to open the app on
     */
    public synchronized void openApplication(IQDevice device) {
        try {
            mConnectIQ.openApplication(device, mConnectApp, new ConnectIQ.IQOpenApplicationListener() {
                @Override
                public void onOpenApplicationResponse(IQDevice iqDevice, IQApp iqApp, ConnectIQ.IQOpenApplicationStatus iqOpenApplicationStatus) {
                    Log.d(TAG, "Open application result: " + iqOpenApplicationStatus);
                }
            });
        } catch (InvalidStateException | ServiceUnavailableException e) {
            e.printStackTrace();
        }
    }

    /**
     * Get the list of all connected devices
     * @return A {@link List} of {@link IQDevice} which are currently connected
     */
    public List<IQDevice> getConnectedDevices() {
        // On an SDK exception the empty list is returned instead of null, so callers can always
        // iterate.
        List<IQDevice> connectedDevices = Collections.EMPTY_LIST;
        try {
            connectedDevices = mConnectIQ.getConnectedDevices();
        } catch (InvalidStateException | ServiceUnavailableException e) {
            e.printStackTrace();
        }
        return connectedDevices;
    }

    /**
     * Check to see if a device is connected
     * @param device The device to check
     * @return True if it is connected
     */
    public boolean isDeviceConnected(IQDevice device) {
        // Matching uses the identifier only, so a device built from a stored identifier with an
        // empty name still matches.
        List<IQDevice> connectedDevices = getConnectedDevices();
        for (IQDevice connectedDevice : connectedDevices) {
            if (connectedDevice.getDeviceIdentifier() == device.getDeviceIdentifier())
                return true;
        }
        return false;
    }

    /**
     * Gets a list of "Known" devices, whether or not they are currently connected.
     * @return A {@link List} of {@link IQDevice} which are(were) known
     */
    public List<IQDevice> getKnownDevices() {
        List<IQDevice> knownDevices = Collections.EMPTY_LIST;
        try {
            knownDevices = mConnectIQ.getKnownDevices();
        } catch (InvalidStateException | ServiceUnavailableException e) {
            e.printStackTrace();
        }
        return knownDevices;
    }

    /**
     * Shuts down the SDK if it is initialized, then initializes it again.
     * @param context The {@link Context} that will be used to connect
     */
    public void restartSdkInitialization(Context context) {
        // Shutdown is attempted only after onSdkReady has fired. A failed shutdown is logged, and
        // initialization runs anyway.
        if (isSdkInitialized()) {
            try {
                mConnectIQ.shutdown(context);
            } catch (InvalidStateException e) {
                e.printStackTrace();
            }
        }
        mConnectIQ.initialize(context, false, this);
    }

    /**
     * Gets the initialization status of the SDK.
     * @return The current initialization status
     */
    public boolean isSdkInitialized() {
        return mSdkInitialized;
    }

    /**
     * Open the Connect IQ store to the given app
     */
    public void openStore() {
        try {
            mConnectIQ.openStore(mCIQAppStoreID);
        } catch (InvalidStateException | ServiceUnavailableException e) {
            e.printStackTrace();
        }
    }

    public void getApplicationInfo(IQDevice device, ConnectIQ.IQApplicationInfoListener listener) {
        try {
            mConnectIQ.getApplicationInfo(mConnectApp.getApplicationId(), device, listener);
        } catch (InvalidStateException | ServiceUnavailableException e) {
            e.printStackTrace();
        }
    }

    /**
     * Register to receive events from the given device
     * @param device The device to register for events
     * @param listener The listener that will receive the events
     */
    public void registerForDeviceEvents(IQDevice device, ConnectIQ.IQDeviceEventListener listener) {
        try {
            mConnectIQ.registerForDeviceEvents(device, listener);
        } catch (InvalidStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unregister from all Connect IQ events.
     */
    public void unregisterAllForEvents() {
        try {
            mConnectIQ.unregisterAllForEvents();
        } catch (InvalidStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSdkReady() {
        Log.d(TAG, "SDK ready");
        // The flag is set before the broadcast, so receivers that call isSdkInitialized see true.
        mSdkInitialized = true;
        LocalBroadcastManager.getInstance(PhoneLinkApp.getAppContext())
                .sendBroadcast(new Intent(ACTION_CONNECT_SDK_INITIALIZED));
    }

    @Override
    public void onInitializeError(ConnectIQ.IQSdkErrorStatus iqSdkErrorStatus) {
        Log.d(TAG, "SDK initialization error: " + iqSdkErrorStatus.name());
        mSdkInitialized = false;
    }

    @Override
    public void onSdkShutDown() {
        Log.d(TAG, "SDK shut down");
        mSdkInitialized = false;
    }

    /**
     * Callers are the synchronized sendMessage methods, so at most one thread is created.
     */
    private void startMessageSenderThread() {
        if (mMessageHandlerThread == null) {
            mMessageHandlerThread = new MessageHandlerThread();
            mMessageHandlerThread.start();
        }
    }

    /**
     * Any status, success or failure, frees the waiting runnable. A missing status costs at most
     * TIMEOUT.
     */
    private class MessageListener implements ConnectIQ.IQSendMessageListener {

        private Semaphore mSemaphore;

        public MessageListener(Semaphore semaphore) {
            mSemaphore = semaphore;
        }

        @Override
        public void onMessageStatus(IQDevice device, IQApp app, ConnectIQ.IQMessageStatus status) {
            Log.d(TAG, "Message send status: " + status.name() + " to device: " + device.getDeviceIdentifier());
            mSemaphore.release();
        }
    }

    /**
     * Runnable which will house the {@link MessageListener} and send the message to the watch and
     * wait the appropriate timeout amount, then quit.
     */
    private class MessageRunnable implements Runnable {

        private final ConnectIQ mConnectIQ;
        private final IQApp mConnectApp;
        private final IQDevice mDevice;
        private final String mMessage;
        private Semaphore mSemaphore = new Semaphore(0);

        public MessageRunnable(ConnectIQ connectIQ, IQApp connectApp, IQDevice device, String message) {
            mConnectIQ = connectIQ;
            mConnectApp = connectApp;
            mDevice = device;
            mMessage = message;
        }

        @Override
        public void run() {
            // The device is checked when the message runs, not when it was queued.
            if (!ConnectIQManager.getInstance().isDeviceConnected(mDevice)) {
                Log.d(TAG, "Message aborted: " + mMessage + " to device: " + mDevice.getDeviceIdentifier());
            } else {
                try {
                    // Waiting on the handler thread keeps sends serial: the next queued message
                    // starts only after a status arrives or 10000 ms pass.
                    mConnectIQ.sendMessage(mDevice, mConnectApp, mMessage, new MessageListener(mSemaphore));
                    // Each runnable has its own semaphore, so a status arriving after the timeout
                    // cannot release a later message.
                    if (!mSemaphore.tryAcquire(TIMEOUT, TimeUnit.MILLISECONDS)) {
                        Log.e(TAG, "Message not sent: " + mMessage + " to device: " + mDevice.getDeviceIdentifier());
                    }
                }  catch (InvalidStateException | ServiceUnavailableException | InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Outgoing message queue
     */
    private class MessageHandlerThread extends HandlerThread {

        private Handler mWorkerHandler;
        /**
         * Gives one permit once the looper exists, so postTask can wait for mWorkerHandler.
         */
        private Semaphore mSemaphore = new Semaphore(0);

        public MessageHandlerThread() {
            super(MessageHandlerThread.class.getSimpleName());
        }

        @Override
        protected void onLooperPrepared() {
            super.onLooperPrepared();
            mWorkerHandler = new Handler(getLooper());
            mSemaphore.release();
        }

        /**
         * Process a task, but wait until the worker process has been initialized.
         * @param task The task to run
         */
        public void postTask(Runnable task) {
            // start() can return before onLooperPrepared runs on the new thread, so the first post
            // may have to wait here.
            if (mWorkerHandler == null) {
                try {
                    mSemaphore.acquire();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            mWorkerHandler.post(task);
        }
    }
}
