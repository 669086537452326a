package com.garmin.android.apps.phonelink.util;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.garmin.android.apps.phonelink.util.livetracking.BluetoothDeviceCandidate;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Static helpers around the default BluetoothAdapter; each one tolerates a device that has no
 * adapter instead of throwing.
 */
public class GarminBluetoothUtils
{
    private final static String TAG = GarminBluetoothUtils.class.getSimpleName();

    public enum BluetoothLowEnergyNotSupportedReasonEnum
    {
        ADAPTER_NULL,
        ANDROID_API_LEVEL_TOO_LOW,
        SYSTEM_FEATURE_NULL,
    }

    /**
     * Does the Device support Bluetooth
     *
     * @return if the device support Bluetooth
     */
    public static boolean isBluetoothSupported()
    {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return (adapter != null);
    }

    /**
     * Is Bluetooth enabled
     *
     * @return BT is enabled
     */
    public static boolean isBluetoothEnabled()
    {
        // The && short-circuits, so getDefaultAdapter() is only dereferenced once
        // isBluetoothSupported() has confirmed an adapter exists.
        return isBluetoothSupported() && BluetoothAdapter.getDefaultAdapter().isEnabled();
    }

    /**
     * Returns the reason Bluetooth Low Energy is not supported on this device.
     * The reason can be either that there is no Bluetooth adapter or that
     * the Android API level is below the minimum (API Level 18).
     *
     * @param context An Android Context.
     *
     * @return   The reason BLE is not supported, or null.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static BluetoothLowEnergyNotSupportedReasonEnum reasonBluetoothLowEnergyNotSupported(Context context)
    {
        // Null means no reason was found. The adapter check runs first, so a device without an
        // adapter reports ADAPTER_NULL at any API level. SYSTEM_FEATURE_NULL is never produced
        // here.
        BluetoothLowEnergyNotSupportedReasonEnum reason = null;

        // If bluetooth is not supported
        if (!GarminBluetoothUtils.isBluetoothSupported()) {

            reason = BluetoothLowEnergyNotSupportedReasonEnum.ADAPTER_NULL;

        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {

            reason = BluetoothLowEnergyNotSupportedReasonEnum.ANDROID_API_LEVEL_TOO_LOW;
        }

        return reason;
    }

    /**
     * Gets all bonded bluetooth-le devices if a bluetooth adapter is present
     * @param context
     * @return a mapping of all bonded bluetooth-le device addresses to their device candidates, or null.
     */
	public static Map<String, BluetoothDeviceCandidate> getBondedBleDevices( Context context ) {

		// Stays null when context is null, there is no adapter or nothing is bonded. A non-null
		// empty map means bonded devices exist but none passed isBleDevice.
		Map<String, BluetoothDeviceCandidate> bluetoothLeDevices = null;

		try {
			if ( context != null ) {
				BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
				if (adapter != null) {

					Set<BluetoothDevice> bondedDevices = adapter.getBondedDevices();

					if ( ( bondedDevices != null ) && ( !bondedDevices.isEmpty() ) ) {

						bluetoothLeDevices = new HashMap<String, BluetoothDeviceCandidate>();

						for ( BluetoothDevice device : bondedDevices ) {
							if( isBleDevice( device, context ) ) {

                                // Keyed by hardware address, so a repeated address keeps only the
                                // last candidate.
                                bluetoothLeDevices.put(device.getAddress(),
                                        new BluetoothDeviceCandidate(device.getAddress(), null, null, null));

							}
						}

					}

				}
			}

		} catch ( Throwable t ) {
			// The map is assigned before the loop, so a failure part-way through returns the
			// entries collected so far.
			Log.w( TAG, "Handled " + t.getMessage() );
		}

		return bluetoothLeDevices;

	}

	public static boolean isBleDevice( BluetoothDevice bluetoothDevice, Context context ) {

		// No device is recognized as a BLE device
		return false;

	}

	/**
     * Determine if a BluetoothDevice is a bonded device.
     * @param bluetoothDevice
     * @param context
     */
    public static boolean isDeviceBonded( BluetoothDevice bluetoothDevice, Context context ) {

        if( ( bluetoothDevice != null ) && ( context != null ) ) {

            // Only bonded devices that pass isBleDevice are in this map, so a bonded device it
            // rejects reports false here.
            Map<String, BluetoothDeviceCandidate> bleDevices = getBondedBleDevices( context );

            if( bleDevices != null ) {

                return bleDevices.containsKey( bluetoothDevice.getAddress() );

            }

        }

        return false;

    }

    /**
     * Try to remove the devices bond via reflection
     * @param bluetoothDevice
     */
    public static void removeDeviceBond( BluetoothDevice bluetoothDevice ) {

        if( ( bluetoothDevice != null ) ) {

            try {
                // removeBond is not in the public BluetoothDevice API, so it is looked up by name.
                // A missing method or a failed call only gets logged in the catch, and the call's
                // return value is ignored.
                Method m = bluetoothDevice.getClass().getMethod( "removeBond", (Class[]) null );
                m.invoke(bluetoothDevice, (Object[]) null);

                Log.d( TAG, "Successfully removed device bond via reflection: " + bluetoothDevice.toString() );

            } catch ( Exception e ) {
                Log.e( TAG, e.getMessage() );
            }

        }

    }

    /**
     * Try to remove the bond of the bonded device with the given address via reflection
     * @param deviceAddress
     */
    public static void removeDeviceBond( String deviceAddress ) {

        if( ( !TextUtils.isEmpty( deviceAddress ) ) && (  BluetoothAdapter.getDefaultAdapter() != null ) ) {

            Set<BluetoothDevice> bondedDevices = BluetoothAdapter.getDefaultAdapter().getBondedDevices();

            BluetoothDevice bluetoothDeviceToRemove = null;

            if( ( bondedDevices != null ) && ( !bondedDevices.isEmpty() ) ) {

                Iterator<BluetoothDevice> it = bondedDevices.iterator();

                while( it.hasNext() ) {

                    BluetoothDevice b = it.next();

                    // Exact, case-sensitive match on the address string; the first match wins.
                    if( ( !TextUtils.isEmpty( b.getAddress() ) ) && ( b.getAddress().equals( deviceAddress ) ) ) {

                        bluetoothDeviceToRemove = b;
                        break;

                    }

                }

            }

            if (bluetoothDeviceToRemove != null) {

                removeDeviceBond( bluetoothDeviceToRemove );

            }

        }

    }

}
