/*
 * Holds a device's MAC address and three optional pairing key byte arrays, and lets Android pass
 * them between components as a Parcelable. The parcel order is fixed: writeToParcel writes the
 * address, the long-term key, the encrypted diversifier and the random number, and CREATOR reads
 * them back in that same order, so the two must change together. A candidate counts as
 * authenticated as soon as any one key array is set. Arrays are stored by reference, so the
 * setters, the getters and clone all share the caller's arrays.
 */
package com.garmin.android.apps.phonelink.util.livetracking;

import android.os.Parcel;
import android.os.Parcelable;

public class BluetoothDeviceCandidate implements Parcelable, Cloneable {

    /**
     * Rebuilds a candidate from a parcel produced by writeToParcel. The reads must stay in the
     * write order because a Parcel carries no field names.
     */
    public static final Parcelable.Creator<BluetoothDeviceCandidate> CREATOR = new Parcelable.Creator<BluetoothDeviceCandidate>() {

        @Override
        public BluetoothDeviceCandidate createFromParcel(final Parcel source) {

            // The address is read first, matching the first write in writeToParcel.
            final String macAddress = source.readString();

            // Keys may have been written as null, so read them with their stored length
            final byte[] longTermKey = source.createByteArray();

            final byte[] encDiv = source.createByteArray();

            final byte[] rand = source.createByteArray();

            // Goes through the four-argument constructor, so a key that was written as null comes
            // back as null. A candidate whose three keys are all null reports itself as not
            // authenticated.
            return new BluetoothDeviceCandidate(macAddress, longTermKey, encDiv, rand);
        }

        @Override
        public BluetoothDeviceCandidate[] newArray(final int size) {
            return new BluetoothDeviceCandidate[size];
        }
    };

    private String macAddress = null;
    /**
     * This field and the two key fields below it stay null for a candidate built from an address
     * alone, and isGcmAuthenticated treats that candidate as unauthenticated.
     */
    private byte[] longTermKey = null;
    private byte[] encryptedDiversifier = null;
    private byte[] randomNumber = null;

    public BluetoothDeviceCandidate(final String macAddress) {
        super();
        setMacAddress(macAddress);
    }

    public BluetoothDeviceCandidate(final String macAddress, final byte[] longTermKey,
            final byte[] encryptedDiversifier, final byte[] randomNumber) {
        super();

        setMacAddress(macAddress);
        setLongTermKey(longTermKey);
        setEncryptedDiversifier(encryptedDiversifier);
        setRandomNumber(randomNumber);
    }

    /**
     * @return the macAddress
     */
    public String getMacAddress() {
        return macAddress;
    }

    /**
     * @param macAddress the macAddress to set
     */
    public void setMacAddress(final String macAddress) {
        this.macAddress = macAddress;
    }

    /**
     * @return the longTermKey
     */
    public byte[] getLongTermKey() {
        return longTermKey;
    }

    /**
     * @param longTermKey the longTermKey to set
     */
    public void setLongTermKey(final byte[] longTermKey) {
        this.longTermKey = longTermKey;
    }

    /**
     * @return the encryptedDiversifier
     */
    public byte[] getEncryptedDiversifier() {
        return encryptedDiversifier;
    }

    /**
     * @param encryptedDiversifier the encryptedDiversifier to set
     */
    public void setEncryptedDiversifier(final byte[] encryptedDiversifier) {
        this.encryptedDiversifier = encryptedDiversifier;
    }

    /**
     * @return the randomNumber
     */
    public byte[] getRandomNumber() {
        return randomNumber;
    }

    /**
     * @param randomNumber the randomNumber to set
     */
    public void setRandomNumber(final byte[] randomNumber) {
        this.randomNumber = randomNumber;
    }

    /**
     * Returns true when at least one of the three key arrays is non-null. Only null is checked, so
     * an empty array still counts as present: for example, ltk = null, ediv = {} and rand = null
     * gives true.
     */
    public boolean isGcmAuthenticated() {
        final boolean hasLtk = (getLongTermKey() != null) ? true : false;
        final boolean hasEncDiv = (getEncryptedDiversifier() != null) ? true : false;
        final boolean hasRandom = (getRandomNumber() != null) ? true : false;

        return (hasLtk || hasEncDiv || hasRandom);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(getMacAddress());
        dest.writeByteArray(getLongTermKey());
        dest.writeByteArray(getEncryptedDiversifier());
        dest.writeByteArray(getRandomNumber());
    }

    @Override
    public String toString() {
        // Builds a multi-line dump with the address first, followed by each key rendered by
        // arrayToHexString, so a key that is not set prints as [None].
        final StringBuilder sb = new StringBuilder(macAddress);
        sb.append("\n   ltk ").append(arrayToHexString(this.longTermKey));
        sb.append("\n   ediv").append(arrayToHexString(this.encryptedDiversifier));
        sb.append("\n   rand").append(arrayToHexString(this.randomNumber));

        return sb.toString();
    }

    @Override
    public BluetoothDeviceCandidate clone() {
        // Makes a new candidate that holds the same array references, not copies. Changing a key
        // array's bytes through the clone therefore also changes this candidate.
        return new BluetoothDeviceCandidate(getMacAddress(), getLongTermKey(), getEncryptedDiversifier(),
                getRandomNumber());
    }

    /**
     * Renders each byte as two uppercase hex digits, separated by spaces inside brackets. For
     * example, {0x0A, (byte) 0xFF} returns "[ 0A FF ]". Null and zero-length arrays both give
     * "[None]".
     */
    public static String arrayToHexString(final byte[] array) {
        String hexString = "[None]";
        if ((array != null) && (array.length > 0)) {
            final StringBuffer sb = new StringBuffer("[ ");
            for (int i = 0; i < array.length; i++) {
                // %02X formats a byte argument as unsigned, so a negative byte such as -1 prints
                // as FF rather than as a sign-extended value.
                sb.append(String.format("%02X", array[i])).append(" ");
            }
            sb.append("]");
            hexString = sb.toString();
        }

        return hexString;
    }
}
