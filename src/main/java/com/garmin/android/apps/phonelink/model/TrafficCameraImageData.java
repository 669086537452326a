/*
 * Holds the list of cameras from one metadata response. It builds one TrafficCamera per
 * CameraMetaData entry and stamps each with the response's provider ID. The list crosses a Parcel
 * through writeList and readList, so each camera is written as a Parcelable value and rebuilt
 * through TrafficCamera's CREATOR, found through its class loader.
 */
package com.garmin.android.apps.phonelink.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garmin.proto.generated.TrafficCameraProto;

import java.util.ArrayList;
import java.util.List;

public class TrafficCameraImageData implements Parcelable {

	
	private ArrayList<TrafficCamera> mTrafficCameraList;
	
	
	public ArrayList<TrafficCamera> getmTrafficCameraList() {
		return mTrafficCameraList;
	}


	public void setmTrafficCameraList(ArrayList<TrafficCamera> mTrafficCameraList) {
		this.mTrafficCameraList = mTrafficCameraList;
	}

	public TrafficCameraImageData(TrafficCameraProto.TrafficCameraMetadataResponse inTrafficCameraMetadataResponse){
		
		// The cast holds because extractCameraMetaDataListFromResponse always builds an ArrayList.
		mTrafficCameraList = (ArrayList<TrafficCamera>) extractCameraMetaDataListFromResponse(inTrafficCameraMetadataResponse);
		
	}
	
	protected TrafficCameraImageData(Parcel in) {
		mTrafficCameraList = new ArrayList<TrafficCamera>();
		// readList appends into the empty list made just above, in the order writeList wrote the
		// cameras.
		in.readList(mTrafficCameraList, TrafficCamera.class.getClassLoader());
		
	}

	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeList(mTrafficCameraList);
		
	}

	

	/**
	 * Keeps the response order. An empty metadata list gives an empty list, never null.
	 */
	private List<TrafficCamera> extractCameraMetaDataListFromResponse(TrafficCameraProto.TrafficCameraMetadataResponse inTrafficCameraMetadataResponse){
		
		List<TrafficCamera> cameras = new ArrayList<TrafficCamera>();
		
		for (TrafficCameraProto.CameraMetaData cameraMetaData :inTrafficCameraMetadataResponse.getCameraMetaDataList() ) {
			TrafficCamera camera = new TrafficCamera(cameraMetaData);
			// The provider ID belongs to the whole response, so every camera from it gets the same
			// value.
			camera.setmProviderID(inTrafficCameraMetadataResponse.getProviderId());
			cameras.add(camera);
		}
		return cameras ;
	}
	
	public static final Parcelable.Creator<TrafficCameraImageData> CREATOR = new Parcelable.Creator<TrafficCameraImageData>() {
        @Override
        public TrafficCameraImageData createFromParcel(Parcel in) {
            return new TrafficCameraImageData(in);
        }

        @Override
        public TrafficCameraImageData[] newArray(int size) {
            return new TrafficCameraImageData[size];
        }
    };
}
