/*
 * Wraps one traffic camera response: its status, kept as the name of the proto status enum, and
 * the cameras built from the response's metadata part. Both travel through a Parcel in a fixed
 * order, the status string first and the nested TrafficCameraImageData second, and the Parcel
 * constructor reads them back in that order. The two URL getters walk the camera list and return
 * one thumbnail or full image URL per camera, in list order.
 */
package com.garmin.android.apps.phonelink.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.proto.generated.TrafficCameraProto;

import java.util.ArrayList;

public class TrafficCameraData implements Parcelable {
	
	private String mResponseStatus ;
	private TrafficCameraImageData mTrafficCameraImageData ;
	
	
	public TrafficCameraImageData getmTrafficCameraImageData() {
		return mTrafficCameraImageData;
	}

	public void setmTrafficCameraImageData(
			TrafficCameraImageData mTrafficCameraImageData) {
		this.mTrafficCameraImageData = mTrafficCameraImageData;
	}

	public String getmResponseStatus() {
		return mResponseStatus;
	}

	public void setmResponseStatus(String mResponseStatus) {
		this.mResponseStatus = mResponseStatus;
	}

	/**
	 * Returns each camera's half image URL, which the proto constructor fills with the full image
	 * URL when no thumbnail was given. Needs mTrafficCameraImageData to be non-null.
	 */
	public ArrayList<String> getStoredTrafficCameraThumbnailURLS(){
		
		  PhoneLinkApp.getInstance().getDb().getTable(TrafficCameraData.class);
		  ArrayList<String> storeUrlList = new ArrayList<String>();
		  
		  for (TrafficCamera cam  : mTrafficCameraImageData.getmTrafficCameraList()) {
			  storeUrlList.add(cam.getmHalfImageURL());
		  }
		  
		  
		  return storeUrlList ;
	}
	
	/**
	 * Returns one full image URL per camera in list order, so index i matches index i of the
	 * thumbnail list.
	 */
	public ArrayList<String> getTrafficCameraImageURLS(){
		
		ArrayList<String> storeUrlList = new ArrayList<String>();
		
		for (TrafficCamera cam  : mTrafficCameraImageData.getmTrafficCameraList()) {
			  storeUrlList.add(cam.getmFullImageURL());
		  }
		
		return storeUrlList ;
		
	}
	public TrafficCameraData(TrafficCameraProto.TrafficCameraResponse trafficCameraResponse){
		
		// Keeps the status as its enum constant name rather than its number.
		mResponseStatus= trafficCameraResponse.getResponseStatus().name();
		mTrafficCameraImageData = new TrafficCameraImageData(trafficCameraResponse.getMetadataResponse());
		
	}
	
	public TrafficCameraData(Parcel in) {
		mResponseStatus= in.readString();
		// The class loader lets readParcelable find the CREATOR of TrafficCameraImageData.
		mTrafficCameraImageData = in.readParcelable(TrafficCameraImageData.class.getClassLoader());
			
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mResponseStatus);
		dest.writeParcelable(mTrafficCameraImageData, flags);
	
	}
	public static final Parcelable.Creator<TrafficCameraData> CREATOR = new Parcelable.Creator<TrafficCameraData>() {
        @Override
        public TrafficCameraData createFromParcel(Parcel in) {
            return new TrafficCameraData(in);
        }
        @Override
        public TrafficCameraData[] newArray(int size) {
            return new TrafficCameraData[size];
        }
    };



}
