package com.garmin.android.gncs;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.garmin.android.framework.util.inject.Injector;

/**
 * The phone's missed call notification information
 */
public class GNCSNotificationMissCallInfo extends GNCSNotificationInfo
{

    /**
     * The lookupKey derived from the phone number that this missed call notification registers.
     */
    private String mLookupKey = "";

	/**
	 * Required by Parcelable; rebuilds instances through the Parcel constructor, so field order
	 * there must match writeToParcel.
	 */
	public static final Parcelable.Creator<GNCSNotificationMissCallInfo> CREATOR = new Parcelable.Creator<GNCSNotificationMissCallInfo>() {
        public GNCSNotificationMissCallInfo createFromParcel(Parcel in) {
            return new GNCSNotificationMissCallInfo(in);
        }

        public GNCSNotificationMissCallInfo[] newArray(int size) {
            return new GNCSNotificationMissCallInfo[size];
        }
    };

    /**
     * Constructor
     *
     * @param context  the context in which we run.
     * @param phoneNumber  the phone number that the missed call notification registers.
     *
     */
    public GNCSNotificationMissCallInfo(Context context, String phoneNumber)
    {
        // An empty or null number leaves mLookupKey as "", with no contact lookup.
        super();
        if (!TextUtils.isEmpty(phoneNumber)) {
            String subjName = Injector.singletonOf(GNCSUtil.class).lookupContact(context, phoneNumber);

            String partNumber = phoneNumber.replaceAll("\\s+","");
            if (!TextUtils.isEmpty(subjName)) {
                subjName = subjName.replaceAll("\\s+","");
            }
            // Key is the last five characters of the whitespace-stripped number, or the whole
            // stripped number when five or fewer, then "@%Z", then the stripped contact name. E.g.
            // "5551234567" and "Front Desk" give "34567@%ZFrontDesk". A null name is appended as
            // "null" by string concatenation.
            mLookupKey = ((partNumber.length() > 5 ?  partNumber.substring(partNumber.length()-5) : partNumber) + "@%Z" + subjName);
        }

    }

    /**
     * Constructor
     */
    public GNCSNotificationMissCallInfo()
    {
        super();
    }

    /**
     * Constructor
     * 
     * @param in
     */
    public GNCSNotificationMissCallInfo(Parcel in)
    {
        super(in);
        // Must read after super(in) because writeToParcel writes the superclass fields before the
        // key.
        mLookupKey = in.readString();
    }

    /**
     * Parcel this object
     * 
     * @param dest
     * @param flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        // Written last to match the read order in the Parcel constructor.
        dest.writeString(mLookupKey);
    }

    /**
     * Gets the lookup key for the number associated with this call
     * 
     * @return mLookupKey
     *          The lookup key for the contact of this notification
     */
    public String getLookupKey()
    {
        return mLookupKey;
    }

    /**
     * Sets the lookup key for the number associated with this call
     * 
     * @param aLookupKey
     *          The lookup key for the contact of this notification
     */
    public void setLookupKey(String aLookupKey)
    {
        mLookupKey = aLookupKey;
    }

}
