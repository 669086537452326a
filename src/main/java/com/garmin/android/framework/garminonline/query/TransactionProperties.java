/*
 * Mutable holder of the settings for one server transaction, which can be copied field by field
 * and written to or read from a Parcel. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order, because a Parcel stores no field names.
 */
package com.garmin.android.framework.garminonline.query;

import android.os.Parcel;
import android.os.Parcelable;

public class TransactionProperties
{
	public String mTransactionKey;
	public String mServerUrl;
	public String mClientTypeId;
	public String mGarminId;
	public int    mTransactionCount;
	/**
	 * Defaults to DEFAULT_GARMIN_DEVICE_UNIT_ID (-1), so an instance from the no-argument
	 * constructor already carries that value.
	 */
	public long   mGarminDeviceUnitID = DEFAULT_GARMIN_DEVICE_UNIT_ID;
	
	public static final long DEFAULT_GARMIN_DEVICE_UNIT_ID = -1;
		
	public TransactionProperties()
	{ }
	
	/**
	 * Copy constructor
	 * @param that the properties to copy
	 */
	public TransactionProperties(TransactionProperties that)
	{
		// String references are shared with the source, and Strings cannot change, so later edits
		// to either object's fields do not affect the other.
		this.mTransactionKey = that.mTransactionKey;
		this.mServerUrl = that.mServerUrl;
		this.mClientTypeId = that.mClientTypeId;
		this.mGarminId = that.mGarminId;
		this.mTransactionCount = that.mTransactionCount;
		this.mGarminDeviceUnitID = that.mGarminDeviceUnitID;
	}
	
	public static final Parcelable.Creator<TransactionProperties> CREATOR
			= new Parcelable.Creator<TransactionProperties>()
	{

		@Override
		public TransactionProperties createFromParcel(Parcel parcel)
		{
			TransactionProperties props = new TransactionProperties();
			// Reads four strings, then the int, then the long, matching writeToParcel; changing
			// one order without the other shifts every later field.
			props.mTransactionKey = parcel.readString();
			props.mServerUrl = parcel.readString();
			props.mClientTypeId = parcel.readString();
			props.mGarminId = parcel.readString();
			props.mTransactionCount = parcel.readInt();
			props.mGarminDeviceUnitID = parcel.readLong();
			
			return props;
		}

		@Override
		public TransactionProperties[] newArray(int size)
		{
			return new TransactionProperties[size];
		}
		
	};
	
	public int describeContents()
	{
		return 0;
	}
	
	public void writeToParcel(Parcel parcel, int flags)
	{
		parcel.writeString(mTransactionKey);
		parcel.writeString(mServerUrl);
		parcel.writeString(mClientTypeId);
		parcel.writeString(mGarminId);
		parcel.writeInt(mTransactionCount);
		parcel.writeLong(mGarminDeviceUnitID);
	}
	
}
