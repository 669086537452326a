package pnd;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothServerSocket;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowBluetoothAdapter;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the service records of the phone's Bluetooth stack: Robolectric's adapter shadow,
 * plus a record of every RFCOMM server socket an app opens, by service UUID, so that a device
 * stand-in can connect to it. Tests that use {@link DeviceStandIn} name this class in
 * {@code @Config(shadows = ...)}.
 */
@Implements(BluetoothAdapter.class)
public class RfcommServers extends ShadowBluetoothAdapter {

    private static final Map<UUID, BluetoothServerSocket> SERVERS = new ConcurrentHashMap<UUID, BluetoothServerSocket>();

    @Implementation
    @Override
    protected BluetoothServerSocket listenUsingRfcommWithServiceRecord(String name, UUID uuid) throws IOException {
        BluetoothServerSocket socket = super.listenUsingRfcommWithServiceRecord(name, uuid);
        SERVERS.put(uuid, socket);
        return socket;
    }

    @Implementation
    @Override
    protected BluetoothServerSocket listenUsingInsecureRfcommWithServiceRecord(String name, UUID uuid) {
        BluetoothServerSocket socket = super.listenUsingInsecureRfcommWithServiceRecord(name, uuid);
        SERVERS.put(uuid, socket);
        return socket;
    }

    /**
     * The server socket last opened for the UUID, or null.
     */
    static BluetoothServerSocket serverFor(UUID uuid) {
        return SERVERS.get(uuid);
    }

    @Resetter
    public static void reset() {
        ShadowBluetoothAdapter.reset();
        SERVERS.clear();
    }
}
