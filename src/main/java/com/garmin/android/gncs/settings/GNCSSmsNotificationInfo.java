/*
 * Builds an SMS notification record from a title, phone number and message, filling the remaining
 * base-class fields with fixed values. Parceling is left to the base class, and CREATOR rebuilds
 * instances through the Parcel constructor.
 */
package com.garmin.android.gncs.settings;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.garmin.android.gncs.GNCSNotificationInfo;

public class GNCSSmsNotificationInfo extends GNCSNotificationInfo {
    public static final int DEFAULT_RAW_SMS_NOTIFICATION_ID = 5;

	public GNCSSmsNotificationInfo(String title, String phoneNumber, String message) {
		super();

		// Removes spaces, colons and hyphens, so "555-12 34" becomes "5551234"; null or empty
		// numbers are stored unchanged.
		if ( !TextUtils.isEmpty(phoneNumber) ) {
			phoneNumber = phoneNumber.replaceAll(" ", "").replaceAll(":", "").replaceAll("-", "");
		}
		
		// Every SMS built here shares this notification id.
		notificationId = DEFAULT_RAW_SMS_NOTIFICATION_ID;
		phoneNumberFlag = 1;
		type = NotificationType.SMS;
		packageName = "com.garmin.gncs.sms";
		
		this.title = title;
		this.subTitle = "";
		this.message = message;
		// The post time is the moment of construction.
		this.postTime = System.currentTimeMillis();
		this.numEvents = 1;
		this.negativeAction = "";
		this.positiveAction = "";
		this.phoneNumber = phoneNumber;
	}

	public GNCSSmsNotificationInfo(Parcel in) {
		super(in);
	}

	public static final Parcelable.Creator<GNCSSmsNotificationInfo> CREATOR = new Parcelable.Creator<GNCSSmsNotificationInfo>() {
		public GNCSSmsNotificationInfo createFromParcel(Parcel in) {
			return new GNCSSmsNotificationInfo(in);
		}

		public GNCSSmsNotificationInfo[] newArray(int size) {
			return new GNCSSmsNotificationInfo[size];
		}
	};

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Adds no fields, so only superclass data is written, which the Parcel constructor reads
		// back through super.
		super.writeToParcel(out, flags);
	}
}
