/*
 * Runs as a started service that keeps a static instance, starts and binds BluetoothShareService,
 * and turns that service's remote callback messages (connected, disconnected, disabled) into local
 * broadcasts, while managing at most one SppClient to the connected device. Static running,
 * connected and data-transfer flags are guarded by sLock and read by other components through
 * static accessors. onStart publishes the instance and binds; onServiceConnected then registers
 * the callback, pushes the data flag, starts sharing and reconnects SPP to the last stored
 * address. Broadcasts sent by the instance pass through the overridden sendBroadcast, which
 * records the latest one so resendMostRecentBroadcast can replay current state.
 */
package com.garmin.android.apps.phonelink.access.bt.server;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.Log;

import com.garmin.android.apps.phonelink.IBluetoothInternetSharingService;
import com.garmin.android.apps.phonelink.IRemoteServiceCallback;
import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.bt.client.SppClient;
import com.garmin.android.apps.phonelink.access.bt.client.SppClientTasks;
import com.garmin.android.apps.phonelink.util.PreferenceHelper;

public class BluetoothWrapperService extends Service implements ServiceConnection, SppClient.ConnectionListener {

    private static final String TAG = BluetoothWrapperService.class.getSimpleName();

    // Preference key for the data transfer setting
    private static final String PREF_DATA_ENABLED = "data.enabled";

    // broadcast when this service is connected
    public static final String EVENT_SERVICE_CONNECTED = "com.garmin.android.private.event.phonelink.service.CONNECTED";

    // broadcast when this service stops
    public static final String EVENT_SERVICE_DISCONNECTED = "com.garmin.android.private.event.phonelink.service.DISCONNECTED";

    // broadcast when phone detected connected to server
    public static final String EVENT_BT_CONNECTED = "com.garmin.android.private.event.phonelink.bt.CONNECTED";

    // broadcast when phone detected disconnected from server
    public static final String EVENT_BT_DISCONNECTED = "com.garmin.android.private.event.phonelink.bt.DISCONNECTED";

    // broadcast when phone detected bluetooth disabled
    public static final String EVENT_BT_DISABLED = "com.garmin.android.private.event.phonelink.bt.DISABLED";

    /**
     * Values are milliseconds: 5 * 60,000 = 300,000 for docked and 30 * 60,000 = 1,800,000 for
     * undocked.
     */
    public static final int ALARM_INTERVAL_DOCKED = 5 * (60 * 1000); // 5 min
    public static final int ALARM_INTERVAL_UNDOCKED = 30 * (60 * 1000); // 30 min

    /**
     * Assigned in onStart; getSppClient and getInstance read it to reach the running service.
     */
    public static BluetoothWrapperService sInstance;

    /**
     * Guards sRunning, sConnected and sDataTransferEnabled, which are touched from the main
     * thread, the binder callback thread and callers of the static methods.
     */
    private static final Object sLock = new Object();

    /**
     * Set true in onStart and set false in stop().
     */
    private static boolean sRunning = false;

    private static boolean sConnected = false;

    private static boolean sDataTransferEnabled = true;

    SharedPreferences preferences;

    /**
     * Static, so it outlives a single service instance; written by the overridden sendBroadcast
     * and read without sLock.
     */
    private static Intent sMostRecentBroadcast = null;

    /**
     * Replaced or cleared by startSppClient, stopSppClient, onConnectFailed and onConnectionLost;
     * onConnected sets it to the client that reports success.
     */
    private SppClient mSppClient;

    /**
     * Returns null until onStart has published an instance.
     */
    public static SppClient getSppClient() {
        return sInstance != null ? sInstance.getInstanceSppClient() : null;
    }

    public static BluetoothWrapperService getInstance() {
        return sInstance;
    }

    public static IntentFilter makeIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(EVENT_SERVICE_CONNECTED);
        filter.addAction(EVENT_SERVICE_DISCONNECTED);
        filter.addAction(EVENT_BT_CONNECTED);
        filter.addAction(EVENT_BT_DISCONNECTED);
        filter.addAction(EVENT_BT_DISABLED);
        return filter;
    }

    public static boolean isRunning() {
        synchronized (sLock) {
            return sRunning;
        }
    }

    public static boolean isConnected() {
        synchronized (sLock) {
            return sConnected;
        }
    }

    /**
     * sRunning only becomes true once onStart runs, so calls made before then each issue
     * startService; the platform keeps one service instance and delivers another onStart to it.
     */
    public static void start(Context context) {
        if (!isRunning()) {
            synchronized (sLock) {
                Context appContext = context.getApplicationContext();
                Intent service = new Intent(appContext, BluetoothWrapperService.class);
                context.startService(service);
            }
        }
    }

    /**
     * The flags are cleared here instead of waiting for onDestroy, so isRunning and isConnected
     * report false as soon as this returns.
     */
    public static void stop(Context context) {
        if (isRunning()) {
            synchronized (sLock) {
                Context appContext = context.getApplicationContext();
                Intent service = new Intent(appContext, BluetoothWrapperService.class);
                context.stopService(service);
                sRunning = false;
                sConnected = false;
            }
        }
    }

    /**
     * Returns false when nothing has been broadcast yet; otherwise it replays the exact last
     * Intent with its extras, for example EVENT_BT_CONNECTED with the device address and name, so
     * a newly registered receiver can learn the current state.
     */
    public static boolean resendMostRecentBroadcast(Context context) {
        boolean broadcasted = (sMostRecentBroadcast != null);
        if (broadcasted) {
            context.sendBroadcast(sMostRecentBroadcast);
        }
        return broadcasted;
    }

    public static boolean isDataTransferEnabled() {
        synchronized (sLock) {
            return sDataTransferEnabled;
        }
    }

    /**
     * Persists with apply, which writes asynchronously. The sharing service takes the new value
     * from the broadcast; onServiceConnected pushes the current value when binding.
     */
    public static void setDataTransferEnabled(Context context, boolean enabled) {
        synchronized (sLock) {
            sDataTransferEnabled = enabled;

            // persist setting
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
            pref.edit().putBoolean(PREF_DATA_ENABLED, enabled).apply();

            // broadcast change
            Intent intent = new Intent("com.garmin.android.private.action.DATA_TRANSFER_SETTING_CHANGED")
                    .putExtra("extra.enabled", enabled);
            // This goes through the overridden sendBroadcast, and so is recorded as most recent,
            // only when the given context is this service.
            context.sendBroadcast(intent);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is refused; other components use the static methods and the broadcasts instead.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Holds connected.device.addr and last.connection.timestamp, which the callback and the
        // SPP methods read and write.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        synchronized (sLock) {
            sRunning = true;
            sInstance = this;
            // Reloads the setting on every start, defaulting to enabled when it was never stored.
            sDataTransferEnabled = pref.getBoolean(PREF_DATA_ENABLED, true);

            // Starting as well as binding keeps the sharing service alive apart from the binding;
            // with flags 0 the bind does not create it, and onServiceConnected arrives later and
            // asynchronously.
            startService(new Intent(this, BluetoothShareService.class));
            bindService(new Intent(this, BluetoothShareService.class), this, 0 /* flags */);

            // Announce right away when Bluetooth is unavailable or disabled.
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            // A device without an adapter is reported the same way as one with Bluetooth switched
            // off.
            if (adapter == null || !adapter.isEnabled()) {
                sendBroadcast(new Intent(EVENT_BT_DISABLED));
            }
        }
    }

    @Override
    public void onDestroy() {
        Log.v(TAG, "onDestroy()");
        // The broadcast goes out first, then the sharing service is torn down (callback
        // unregistered before unbinding), then the SPP link.
        sendBroadcast(new Intent(EVENT_SERVICE_DISCONNECTED));
        stopBackEndService();
        stopSppClient();
        super.onDestroy();
    }

    /**
     * Null until onServiceConnected; stopBackEndService sets it back to null.
     */
    IBluetoothInternetSharingService sharingService = null;
    /**
     * Created when the service object is constructed, so delayed work posted from the binder
     * callback runs on that thread.
     */
    final Handler handler = new Handler();

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Log.v(TAG, "onServiceConnected(): name=" + name);
        sendBroadcast(new Intent(EVENT_SERVICE_CONNECTED));
        sharingService = IBluetoothInternetSharingService.Stub.asInterface(service);

        try
        {
            Log.v(TAG, "deviceName=" + sharingService.getDeviceName());
            // Registering before start() lets the events raised once sharing starts reach
            // serviceCallback.
            sharingService.registerCallback(serviceCallback);
            synchronized (sLock)
            {
                // The remote call is made while holding sLock, so a concurrent
                // setDataTransferEnabled cannot change the value between reading it and pushing
                // it.
                sharingService.setDataTransferEnabled(sDataTransferEnabled);
            }
            sharingService.start();
        } catch (RemoteException re)
        {
            // A RemoteException skips the remaining remote steps, but the SPP reconnect below
            // still runs.
            Log.e(TAG, re.getMessage(), re);
        }

        // Reconnects to the last stored device; a null or malformed address makes
        // startSppClient(String) do nothing.
        startSppClient(preferences.getString("connected.device.addr", null));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Log.v(TAG, "onServiceDisconnected(): name=" + name);
        sendBroadcast(new Intent(EVENT_SERVICE_DISCONNECTED));
    }

    /**
     * Invoked by the sharing service through binder; msg_id 111, 112 and 113 are handled and any
     * other value is ignored.
     */
    final IRemoteServiceCallback serviceCallback = new IRemoteServiceCallback.Stub()
    {
        public void handleMessage(int msg_id, int param1, int param2, byte[] data)
                throws RemoteException
        {
            String address = null;
            switch (msg_id)
            {
                case 111: // Bluetooth connected
                {
                    // The payload is decoded with the default charset and split on a tab, so
                    // "00:11:22:33:44:55\tNav" gives address "00:11:22:33:44:55" and name "Nav";
                    // with no payload both stay null.
                    String btDataStr = (data != null)? new String(data) : null;
                    Log.v(TAG, "Bluetooth Connected: data=" + btDataStr);
                    String name = null;
                    if(btDataStr != null) {
                        String[] values = btDataStr.split("\t"); //split on tab
                        address = values[0];
                        name = values[1];
                    }

                    preferences.edit().putLong("last.connection.timestamp",
                            System.currentTimeMillis()).apply();
                    sendBroadcast(new Intent(EVENT_BT_CONNECTED)
                            .putExtra("extra.connected.device.addr", address)
                            .putExtra("extra.connected.device.name", name));
                    synchronized (sLock) {
                        sConnected = true;
                    }

                    // Storing a null address through putString removes the key, so the next
                    // onServiceConnected finds no device to reconnect to.
                    preferences.edit().putString("connected.device.addr", address).apply();
                    if (address != null) {
                        BluetoothDevice connectedDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
                        PhoneLinkApp.getInstance().onRemoteDeviceConnected(connectedDevice);
                    }
                    // Ignored when the address is null or fails checkBluetoothAddress.
                    startSppClient(address);
                    break;
                }

                case 112: // Bluetooth disconnected
                {
                    Log.v(TAG, "BT Disconnected");
                    sendBroadcast(new Intent(EVENT_BT_DISCONNECTED));
                    PhoneLinkApp.getInstance().onRemoteDeviceDisconnected();
                    // The SPP link is dropped before the connected flag clears, so isConnected
                    // does not report false while the old client is still attached.
                    stopSppClient();

                    synchronized (sLock) {
                        sConnected = false;
                    }

                    Log.v(TAG, "disconnected. mService=" + sharingService);

                    if (sharingService != null) {
                        // After one second the service either stops, when auto-connect is off and
                        // no activity is shown, or asks the sharing service to listen again; any
                        // error while deciding also stops it.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Checked again because stopBackEndService may have cleared the
                                // field during the delay.
                                if(sharingService != null) {
                                    try {
                                        if (!PreferenceHelper.getBluetoothAutoConnectState(getApplicationContext())
                                                && !PhoneLinkApp.getInstance().isActivityShown()) {
                                            sendBroadcast(new Intent(EVENT_SERVICE_DISCONNECTED));
                                            stop(PhoneLinkApp.getInstance());
                                        } else {
                                            sharingService.listen();
                                        }
                                    } catch (Throwable e) {
                                        Log.e(TAG, e.getMessage(), e);
                                        stop(PhoneLinkApp.getInstance());
                                    }
                                } else {
                                    Log.v(TAG, "No service connection. Stopping");
                                }
                            }
                        },1000);
                    } else {
                        Log.w(TAG, "No service connection. Stopping");
                        stop(PhoneLinkApp.getInstance());
                    }

                    break;
                }

                // stop() ends this service, which leads to onDestroy and the teardown of sharing
                // and SPP.
                case 113: // Bluetooth disabled
                    Log.v(TAG, "BT Disabled");
                    sendBroadcast(new Intent(EVENT_BT_DISABLED));
                    stop(PhoneLinkApp.getInstance());
                    break;
            }
        }
    };

    @Override
    public void sendBroadcast(Intent intent) {
        // Assigned before sending, from whichever thread calls, including the binder callback and
        // the SPP listener callbacks.
        sMostRecentBroadcast = intent;
        super.sendBroadcast(intent);
    }

    /**
     * The null check makes repeated calls harmless; a RemoteException is logged and unbinding and
     * stopping still go ahead.
     */
    private void stopBackEndService()
    {
        if (sharingService != null)
        {
            try
            {
                sharingService.unregisterCallback(serviceCallback);
                sharingService.stop();
            } catch (RemoteException e)
            {
                Log.e(TAG, e.getMessage(), e);
            }
            unbindService(this);
            stopService(new Intent(this, BluetoothShareService.class));

            sharingService = null;
        }
    }

    public SppClient getInstanceSppClient() {
        return mSppClient;
    }

    /**
     * checkBluetoothAddress rejects null and malformed strings, and requires upper-case hex such
     * as "00:11:22:33:44:55".
     */
    public void startSppClient(String deviceAddress) {
        if(BluetoothAdapter.checkBluetoothAddress(deviceAddress)) {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            BluetoothDevice targetDevice = adapter.getRemoteDevice(deviceAddress);
            if(targetDevice != null) {
                startSppClient(targetDevice);
            }
        }
    }

    /**
     * If a client exists for the same address, only its listener is re-attached and no new connect
     * is made. If it targets another address, that client is disconnected and cleared, and a new
     * client is created and connected for the target device.
     */
    public void startSppClient(BluetoothDevice targetDevice) {
        if (mSppClient != null) {
            // Devices are matched by address string, so two device objects for the same hardware
            // count as the same target.
            if (mSppClient.getTargetDevice().getAddress().equals(targetDevice.getAddress())) {
                mSppClient.setConnectionListener(this);
            } else {
                // The field is cleared before the new client is built, so it never holds a
                // disconnected client.
                mSppClient.disconnect();
                mSppClient = null;
                mSppClient = new SppClient(getApplicationContext(), targetDevice, this);
                mSppClient.connect();
            }
        } else {
            Log.d(TAG, "Starting SPP Client");
            // Checked here because this overload is public and may be passed null directly.
            if (targetDevice != null) {
                mSppClient = new SppClient(getApplicationContext(), targetDevice, this);
                mSppClient.connect();
            }
        }
    }

    /**
     * Connects the SPP client to a device whose link came up, and remembers it as the device to
     * reconnect to when the sharing service binds again.
     */
    public void connectDevice(BluetoothDevice device) {
        // Persisting first means a later rebind of the sharing service reconnects to this device
        // even if this connect fails.
        preferences.edit().putString("connected.device.addr", device.getAddress()).apply();
        startSppClient(device);
    }

    /**
     * Exceptions from disconnect are swallowed, and the field is cleared in every case so the next
     * start creates a fresh client.
     */
    private void stopSppClient() {
        if(mSppClient != null) {
            try{
                mSppClient.disconnect();
            } catch(Exception ignored) { }
        }
        mSppClient = null;
    }

    @Override
    public void onConnected(SppClient sppClient, BluetoothSocket socket, final BluetoothDevice device) {
        Log.v(TAG, "onConnected(): device=" + device);
        // Adopts the client that reported success, even if the field was cleared or replaced
        // meanwhile.
        mSppClient = sppClient;

        sendBroadcast(new Intent("com.garmin.android.private.action.SPP_CLIENT_CONNECTED"));
        PhoneLinkApp.getInstance().enableNavHandler(true);

        // Captured in a local so the startup tasks keep using this client even if mSppClient
        // changes during the wait.
        final SppClient client = mSppClient;
        // Runs the startup tasks on a new thread after a five-second wait, so this listener
        // callback returns at once; an interrupt only shortens the wait.
        Thread startupThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(5000);
                } catch (InterruptedException ignored) {
                }
                try {
                    SppClientTasks.runForStartup(client, BluetoothWrapperService.this, device);
                } catch (Exception e) {
                    Log.e(TAG, e.getMessage(), e);
                }
            }
        });
        startupThread.start();
    }

    @Override
    public void onConnectFailed(SppClient sppClient, Throwable th) {
        Log.e(TAG, "onConnectFailed()", th);
        // Clearing it means the next startSppClient builds and connects a new client instead of
        // only re-attaching the listener to the failed one.
        mSppClient = null;
        sendBroadcast(new Intent("com.garmin.android.private.action.SPP_CLIENT_CONNECT_FAILED"));
    }

    @Override
    public void onConnectionLost(SppClient sppClient, Throwable th, BluetoothDevice device) {
        Log.e(TAG, "onConnectionLost(): device=" + device, th);
        sendBroadcast(new Intent("com.garmin.android.private.action.SPP_CLIENT_DISCONNECTED"));
        // Both paths leave the field null, so a later start always creates a new client.
        if (mSppClient != null) {
            try {
                mSppClient.disconnect();
                mSppClient = null;
            } catch (Exception ignored) {
                mSppClient = null;
            }
        }
    }

    @Override
    public void onDisconnected(SppClient sppClient) {
        // Only logs; mSppClient is left as it is, and a later startSppClient for the same address
        // re-attaches the listener to it.
        Log.v(TAG, "onDisconnected()");
    }
}
