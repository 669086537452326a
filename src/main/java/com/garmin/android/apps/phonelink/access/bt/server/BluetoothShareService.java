package com.garmin.android.apps.phonelink.access.bt.server;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.garmin.android.apps.phonelink.IBluetoothInternetSharingService;
import com.garmin.android.apps.phonelink.IRemoteServiceCallback;
import com.garmin.android.apps.phonelink.access.bt.server.stream.StreamHandler;
import com.garmin.android.apps.phonelink.activities.BluetoothFatalErrorActivity;
import com.garmin.android.apps.phonelink.util.AppConstants;
import com.garmin.android.apps.phonelink.util.livetracking.BroadcastUtil;
import com.garmin.android.apps.phonelinkapac.R;

import java.io.IOException;
import java.io.PushbackInputStream;

/**
 * The RFCOMM server the device connects to. Each stream the device opens is served on its own
 * thread by a {@link StreamHandler}, one request after the other until the device closes the
 * stream. The registered {@link IRemoteServiceCallback}s hear 111 (a device connected; data is
 * "address TAB name"), 112 (that device's link went down) and 113 (Bluetooth is off).
 */
public class BluetoothShareService extends Service {

    private static final String TAG = BluetoothShareService.class.getSimpleName();

    /**
     * Name of the service record the device finds the server under.
     */
    private static final String SERVICE_NAME = "PhoneLink";

    private static final int MSG_BT_CONNECTED = 111;
    private static final int MSG_BT_DISCONNECTED = 112;
    private static final int MSG_BT_DISABLED = 113;

    public static final String EVENT_BT_FATAL_ERROR = "com.garmin.android.private.action.EVENT_BT_FATAL_ERROR";

    /** BluetoothWrapperService's broadcast of the data-sharing switch, with "extra.enabled". */
    private static final String ACTION_DATA_TRANSFER_SETTING_CHANGED = "com.garmin.android.private.action.DATA_TRANSFER_SETTING_CHANGED";

    private final RemoteCallbackList<IRemoteServiceCallback> mCallbacks = new RemoteCallbackList<IRemoteServiceCallback>();

    private volatile boolean mDataTransferEnabled = true;

    private BluetoothServerSocket mServerSocket;
    private Thread mAcceptThread;
    private BluetoothDevice mConnectedDevice;
    private boolean mReceiverRegistered;

    /**
     * The broadcasts the SPP client sends about its connection to the device.
     */
    public static IntentFilter createSppClientConnectIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.garmin.android.private.action.SPP_CLIENT_CONNECTED");
        filter.addAction("com.garmin.android.private.action.SPP_CLIENT_DISCONNECTED");
        filter.addAction("com.garmin.android.private.action.SPP_CLIENT_CONNECT_FAILED");
        return filter;
    }

    private final IBluetoothInternetSharingService.Stub mBinder = new IBluetoothInternetSharingService.Stub() {

        @Override
        public void registerCallback(IRemoteServiceCallback callback) {
            mCallbacks.register(callback);
        }

        @Override
        public void unregisterCallback(IRemoteServiceCallback callback) {
            mCallbacks.unregister(callback);
        }

        @Override
        public String getDeviceName() {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            return adapter != null ? adapter.getName() : null;
        }

        @Override
        public void setDataTransferEnabled(boolean enabled) {
            mDataTransferEnabled = enabled;
        }

        @Override
        public void start() {
            BluetoothShareService.this.start();
        }

        @Override
        public void listen() {
            BluetoothShareService.this.listen();
        }

        @Override
        public void stop() {
            stopListening();
        }
    };

    private final BroadcastReceiver mBluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                if (state == BluetoothAdapter.STATE_TURNING_OFF || state == BluetoothAdapter.STATE_OFF) {
                    stopListening();
                    report(MSG_BT_DISABLED, null);
                }
            } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(intent.getAction())) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (onLinkLost(device)) {
                    report(MSG_BT_DISCONNECTED, null);
                }
            } else if (ACTION_DATA_TRANSFER_SETTING_CHANGED.equals(intent.getAction())) {
                // The streams' handlers take it from their next request on.
                mDataTransferEnabled = intent.getBooleanExtra("extra.enabled", mDataTransferEnabled);
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        stopListening();
        if (mReceiverRegistered) {
            unregisterReceiver(mBluetoothReceiver);
            mReceiverRegistered = false;
        }
        mCallbacks.kill();
        super.onDestroy();
    }

    /**
     * Watches the adapter, the device link and the data-sharing switch, then listens; with
     * Bluetooth off the callbacks hear 113 instead.
     */
    private synchronized void start() {
        if (!mReceiverRegistered) {
            IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
            filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
            registerReceiver(mBluetoothReceiver, filter);
            // Only a sender holding the app's signature permission may switch data sharing.
            registerReceiver(mBluetoothReceiver, new IntentFilter(ACTION_DATA_TRANSFER_SETTING_CHANGED),
                    BroadcastUtil.getBroadcastPermission(), null);
            mReceiverRegistered = true;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            report(MSG_BT_DISABLED, null);
            return;
        }
        listen();
    }

    /**
     * Opens the server socket and accepts streams on a thread of its own. Does nothing while
     * already listening. When the socket cannot be opened, the Bluetooth fatal-error notification
     * is posted.
     */
    private synchronized void listen() {
        if (mAcceptThread != null && mAcceptThread.isAlive()) {
            return;
        }
        final BluetoothServerSocket serverSocket;
        try {
            serverSocket = BluetoothAdapter.getDefaultAdapter()
                    .listenUsingRfcommWithServiceRecord(SERVICE_NAME, AppConstants.MY_UUID);
        } catch (IOException e) {
            Log.e(TAG, "Could not open the RFCOMM server socket", e);
            notifyFatalError();
            return;
        }
        mServerSocket = serverSocket;
        mAcceptThread = new Thread("BluetoothShareService.accept") {
            @Override
            public void run() {
                while (!isInterrupted()) {
                    final BluetoothSocket socket;
                    try {
                        socket = serverSocket.accept();
                    } catch (IOException e) {
                        Log.v(TAG, "accept() ended: " + e.getMessage());
                        return;
                    }
                    if (onStreamAccepted(socket.getRemoteDevice())) {
                        report(MSG_BT_CONNECTED, connectionData(socket.getRemoteDevice()));
                    }
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            serve(socket);
                        }
                    }, "BluetoothShareService.stream").start();
                }
            }
        };
        mAcceptThread.start();
    }

    /**
     * Closing the server socket ends accept(); the interrupt ends it where closing does not.
     */
    private synchronized void stopListening() {
        if (mServerSocket != null) {
            try {
                mServerSocket.close();
            } catch (IOException e) {
                Log.e(TAG, e.getMessage(), e);
            }
            mServerSocket = null;
        }
        if (mAcceptThread != null) {
            mAcceptThread.interrupt();
            mAcceptThread = null;
        }
    }

    /**
     * True when the stream comes from another device than the one already connected.
     */
    private synchronized boolean onStreamAccepted(BluetoothDevice device) {
        if (device != null && device.equals(mConnectedDevice)) {
            return false;
        }
        mConnectedDevice = device;
        return true;
    }

    /**
     * True when the lost link is the connected device's.
     */
    private synchronized boolean onLinkLost(BluetoothDevice device) {
        if (device != null && device.equals(mConnectedDevice)) {
            mConnectedDevice = null;
            return true;
        }
        return false;
    }

    private static byte[] connectionData(BluetoothDevice device) {
        String name = device.getName();
        return (device.getAddress() + "\t" + (name != null && !name.isEmpty() ? name : device.getAddress())).getBytes();
    }

    /**
     * Serves one stream: each request goes through the stream's handler until the device closes
     * the stream. A request is read only once its first byte is there, so the end of the stream
     * is not taken for a request.
     */
    private void serve(BluetoothSocket socket) {
        try {
            PushbackInputStream in = new PushbackInputStream(socket.getInputStream());
            StreamHandler handler = new StreamHandler(getApplicationContext(), in, socket.getOutputStream());
            for (int b = in.read(); b != -1; b = in.read()) {
                in.unread(b);
                handler.setDataTransferEnabled(mDataTransferEnabled);
                handler.run();
            }
        } catch (IOException e) {
            Log.v(TAG, "Stream ended: " + e.getMessage());
        } finally {
            try {
                socket.close();
            } catch (IOException e) {
                Log.e(TAG, e.getMessage(), e);
            }
        }
    }

    private void report(int msgId, byte[] data) {
        synchronized (mCallbacks) {
            int n = mCallbacks.beginBroadcast();
            for (int i = 0; i < n; i++) {
                try {
                    mCallbacks.getBroadcastItem(i).handleMessage(msgId, 0, 0, data);
                } catch (RemoteException e) {
                    Log.e(TAG, e.getMessage(), e);
                }
            }
            mCallbacks.finishBroadcast();
        }
    }

    /**
     * Posts the notification that opens BluetoothFatalErrorActivity, and tells the main screen.
     */
    private void notifyFatalError() {
        Intent intent = new Intent(this, BluetoothFatalErrorActivity.class)
                .putExtra(AppConstants.EXTRA_NOTIFICATION_ID, AppConstants.NOTIFICATION_ID_BT_FATAL);
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = new NotificationCompat.Builder(this)
                .setSmallIcon(android.R.drawable.stat_sys_warning)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.bt_fatal_error_msg))
                .setTicker(getString(R.string.bt_fatal_error_msg))
                .setWhen(System.currentTimeMillis())
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build();
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE))
                .notify(AppConstants.NOTIFICATION_ID_BT_FATAL, notification);
        sendBroadcast(new Intent(EVENT_BT_FATAL_ERROR));
    }
}
