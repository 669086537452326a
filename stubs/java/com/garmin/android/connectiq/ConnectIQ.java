package com.garmin.android.connectiq;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.garmin.android.connectiq.exception.InvalidStateException;
import com.garmin.android.connectiq.exception.ServiceUnavailableException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the watch SDK's ConnectIQ (the maker's SDK is not fetched): a plain watch link with
 * no radio behind it. It holds the watches it is given through addDevice (none by default), with
 * their connection state and installed watch apps, delivers sendMessage to a connected watch that
 * has the app (readable with getReceivedMessages) and answers every listener. initialize reports
 * onSdkReady from the main thread; until then, and after shutdown, the link throws
 * InvalidStateException.
 */
public class ConnectIQ {
    private static final String TAG = "ConnectIQ";

    /**
     * Only WIRELESS exists here; the SDK also has a TETHERED type, which links to its simulator
     * instead of a real watch.
     */
    public enum IQConnectType {
        WIRELESS
    }

    /** Why the link failed to start; the stand-in link always starts, so it reports none. */
    public enum IQSdkErrorStatus {
    }

    public enum IQMessageStatus {
        SUCCESS,
        DEVICE_NOT_CONNECTED,
        APP_NOT_INSTALLED
    }

    public enum IQOpenApplicationStatus {
        APP_OPENED,
        DEVICE_NOT_CONNECTED,
        APP_NOT_INSTALLED
    }

    public interface ConnectIQListener {
        void onSdkReady();

        void onInitializeError(IQSdkErrorStatus status);

        void onSdkShutDown();
    }

    public interface IQApplicationInfoListener {
        void onApplicationInfoReceived(IQApp app);

        void onApplicationNotInstalled(String applicationId);
    }

    public interface IQOpenApplicationListener {
        void onOpenApplicationResponse(IQDevice device, IQApp app, IQOpenApplicationStatus status);
    }

    public interface IQSendMessageListener {
        void onMessageStatus(IQDevice device, IQApp app, IQMessageStatus status);
    }

    public interface IQDeviceEventListener {
        void onDeviceStatusChanged(IQDevice device, boolean connected);
    }

    /** What the link knows of one watch. */
    private static final class Watch {
        IQDevice device;
        boolean connected;
        final List<String> apps = new ArrayList<>();
        final List<Object> messages = new ArrayList<>();
        IQDeviceEventListener listener;
    }

    private static ConnectIQ sWireless;

    private final Map<Long, Watch> mWatches = new LinkedHashMap<>();
    private boolean mReady;
    private ConnectIQListener mListener;

    private ConnectIQ() {
    }

    public static synchronized ConnectIQ getInstance(Context context, IQConnectType type) {
        if (sWireless == null) {
            sWireless = new ConnectIQ();
        }
        return sWireless;
    }

    /**
     * The autoUI flag is ignored here; in the SDK, true lets it show its own dialogs to the user
     * when the link cannot start.
     */
    public void initialize(Context context, boolean autoUI, final ConnectIQListener listener) {
        synchronized (this) {
            mListener = listener;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                synchronized (ConnectIQ.this) {
                    mReady = true;
                }
                listener.onSdkReady();
            }
        });
    }

    public void shutdown(Context context) throws InvalidStateException {
        ConnectIQListener listener;
        synchronized (this) {
            checkReady();
            mReady = false;
            for (Watch watch : mWatches.values()) {
                watch.listener = null;
            }
            listener = mListener;
            mListener = null;
        }
        if (listener != null) {
            listener.onSdkShutDown();
        }
    }

    // ---- the watches the link holds (set up by the host or a test, not by the app) ----

    /** Adds a watch, or updates its connection state; listeners hear of a change. */
    public void addDevice(IQDevice device, boolean connected) {
        IQDeviceEventListener listener;
        synchronized (this) {
            Watch watch = mWatches.get(device.getDeviceIdentifier());
            if (watch == null) {
                watch = new Watch();
                mWatches.put(device.getDeviceIdentifier(), watch);
            } else if (watch.connected == connected) {
                return;
            }
            watch.device = device;
            watch.connected = connected;
            listener = watch.listener;
        }
        if (listener != null) {
            listener.onDeviceStatusChanged(device, connected);
        }
    }

    public synchronized void installApp(IQDevice device, String applicationId) {
        Watch watch = mWatches.get(device.getDeviceIdentifier());
        if (watch != null && !watch.apps.contains(applicationId)) {
            watch.apps.add(applicationId);
        }
    }

    /** The messages the watch received, oldest first. */
    public synchronized List<Object> getReceivedMessages(IQDevice device) {
        Watch watch = mWatches.get(device.getDeviceIdentifier());
        return watch == null ? new ArrayList<>() : new ArrayList<>(watch.messages);
    }

    // ---- the SDK calls ----

    public synchronized List<IQDevice> getKnownDevices() throws InvalidStateException, ServiceUnavailableException {
        checkReady();
        List<IQDevice> devices = new ArrayList<>();
        for (Watch watch : mWatches.values()) {
            devices.add(watch.device);
        }
        return devices;
    }

    public synchronized List<IQDevice> getConnectedDevices() throws InvalidStateException, ServiceUnavailableException {
        checkReady();
        List<IQDevice> devices = new ArrayList<>();
        for (Watch watch : mWatches.values()) {
            if (watch.connected) {
                devices.add(watch.device);
            }
        }
        return devices;
    }

    public void registerForDeviceEvents(IQDevice device, IQDeviceEventListener listener) throws InvalidStateException {
        boolean connected;
        synchronized (this) {
            checkReady();
            Watch watch = mWatches.get(device.getDeviceIdentifier());
            if (watch == null) {
                return;
            }
            watch.listener = listener;
            connected = watch.connected;
        }
        listener.onDeviceStatusChanged(device, connected);
    }

    public synchronized void unregisterAllForEvents() throws InvalidStateException {
        checkReady();
        for (Watch watch : mWatches.values()) {
            watch.listener = null;
        }
    }

    public void getApplicationInfo(String applicationId, IQDevice device, IQApplicationInfoListener listener)
            throws InvalidStateException, ServiceUnavailableException {
        boolean installed;
        synchronized (this) {
            checkReady();
            Watch watch = mWatches.get(device.getDeviceIdentifier());
            installed = watch != null && watch.connected && watch.apps.contains(applicationId);
        }
        // This answer, like those of openApplication and sendMessage, reaches the listener on the
        // calling thread before the call returns; the SDK delivers such answers later, once the
        // watch has replied.
        if (installed) {
            listener.onApplicationInfoReceived(new IQApp(applicationId, IQApp.IQAppStatus.INSTALLED));
        } else {
            listener.onApplicationNotInstalled(applicationId);
        }
    }

    public void openApplication(IQDevice device, IQApp app, IQOpenApplicationListener listener)
            throws InvalidStateException, ServiceUnavailableException {
        IQOpenApplicationStatus status;
        synchronized (this) {
            checkReady();
            Watch watch = mWatches.get(device.getDeviceIdentifier());
            if (watch == null || !watch.connected) {
                status = IQOpenApplicationStatus.DEVICE_NOT_CONNECTED;
            } else if (!watch.apps.contains(app.getApplicationId())) {
                status = IQOpenApplicationStatus.APP_NOT_INSTALLED;
            } else {
                status = IQOpenApplicationStatus.APP_OPENED;
            }
        }
        listener.onOpenApplicationResponse(device, app, status);
    }

    /** The stand-in has no app store to open; it only logs the request. */
    public synchronized void openStore(String storeId) throws InvalidStateException, ServiceUnavailableException {
        checkReady();
        Log.i(TAG, "No watch app store behind the stand-in link; asked for " + storeId);
    }

    public void sendMessage(IQDevice device, IQApp app, Object message, IQSendMessageListener listener)
            throws InvalidStateException, ServiceUnavailableException {
        IQMessageStatus status;
        synchronized (this) {
            checkReady();
            Watch watch = mWatches.get(device.getDeviceIdentifier());
            if (watch == null || !watch.connected) {
                status = IQMessageStatus.DEVICE_NOT_CONNECTED;
            } else if (!watch.apps.contains(app.getApplicationId())) {
                status = IQMessageStatus.APP_NOT_INSTALLED;
            } else {
                watch.messages.add(message);
                status = IQMessageStatus.SUCCESS;
            }
        }
        listener.onMessageStatus(device, app, status);
    }

    private void checkReady() throws InvalidStateException {
        if (!mReady) {
            throw new InvalidStateException("SDK not initialized");
        }
    }
}
