package com.garmin.android.apps.phonelink.util.livetracking;

import android.text.TextUtils;
import android.text.util.Rfc822Token;
import android.text.util.Rfc822Tokenizer;
import android.util.Patterns;

/**
 * An invitee's e-mail address with an optional personal name. Lists are kept as RFC 822 text,
 * for example {@code "Ann Lee" <ann@example.com>, bob@example.com}; {@link #toString(EmailAddress[])}
 * writes that form and {@link #parse(String)} reads it back.
 */
public class EmailAddress {

    private final String mAddress;
    private final String mPersonal;

    public EmailAddress(String address) {
        this(address, null);
    }

    /**
     * @param address  the bare address
     * @param personal the personal name, or null; an empty name counts as none
     */
    public EmailAddress(String address, String personal) {
        mAddress = address;
        mPersonal = TextUtils.isEmpty(personal) ? null : personal;
    }

    public String getAddress() {
        return mAddress;
    }

    public String getPersonal() {
        return mPersonal;
    }

    /**
     * Reads a comma or semicolon separated list. Every entry is kept, valid or not; a null or
     * empty text gives an empty array.
     */
    public static EmailAddress[] parse(String addressList) {
        if (TextUtils.isEmpty(addressList)) {
            return new EmailAddress[0];
        }
        Rfc822Token[] tokens = Rfc822Tokenizer.tokenize(addressList);
        EmailAddress[] addresses = new EmailAddress[tokens.length];
        for (int i = 0; i < tokens.length; i++) {
            addresses[i] = new EmailAddress(tokens[i].getAddress(), tokens[i].getName());
        }
        return addresses;
    }

    /**
     * True when the text holds at least one address and every address in it is well formed.
     * One bad entry in a list makes the whole text invalid.
     */
    public static boolean isValidAddress(String address) {
        EmailAddress[] addresses = parse(address);
        if (addresses.length == 0) {
            return false;
        }
        for (EmailAddress emailAddress : addresses) {
            if (TextUtils.isEmpty(emailAddress.mAddress)
                    || !Patterns.EMAIL_ADDRESS.matcher(emailAddress.mAddress).matches()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Writes the list in the form {@link #parse(String)} reads, entries joined by ", ".
     */
    public static String toString(EmailAddress[] addresses) {
        StringBuilder sb = new StringBuilder();
        for (EmailAddress address : addresses) {
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(address.toString());
        }
        return sb.toString();
    }

    /**
     * The address alone, or the quoted personal name followed by the address in angle brackets.
     */
    @Override
    public String toString() {
        return mPersonal == null ? mAddress : new Rfc822Token(mPersonal, mAddress, null).toString();
    }

    /**
     * Two entries are equal when their addresses match ignoring case; the personal name does not
     * count.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EmailAddress)) {
            return false;
        }
        String other = ((EmailAddress) o).mAddress;
        return mAddress == null ? other == null : mAddress.equalsIgnoreCase(other);
    }

    @Override
    public int hashCode() {
        if (mAddress == null) {
            return 0;
        }
        int h = 0;
        for (int i = 0; i < mAddress.length(); i++) {
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(mAddress.charAt(i)));
        }
        return h;
    }
}
