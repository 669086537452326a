/*
 * Holds one traffic camera's metadata as a map Place at a coordinate. A camera can be built from a
 * protobuf CameraMetaData, from a database Cursor row, or from a Parcel. The Parcel constructor
 * and writeToParcel must keep the same field order, after the Place fields that the superclass
 * handles, and CREATOR connects them for Android's Parcelable machinery. Latitude and longitude
 * are kept both in the Place superclass and in this class's own int fields. Cameras sort by their
 * position value through compareTo.
 */
package com.garmin.android.apps.phonelink.model;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.garmin.android.obn.client.location.Place;
import com.garmin.proto.generated.TrafficCameraProto;

public class TrafficCamera extends Place implements Parcelable,Comparable {

	private String mCameraId;
	private String mAverageSpeedUrl;
	private String mZipCode;
	private String mCameraOrientation;
	private String mVideoURL ;
	private String mStreetPlacement;
	private String mCityCode;
	private String mFullImageURL;
	private String mHalfImageURL;
	private int mLatitude;
	private int mLongitude;
	private String mImageProvider;
	private boolean mImageAvailable;
	private int mCameraRefreshRate;
	private int mCameraPriority;
	/**
	 * The proto constructor does not fill this; TrafficCameraImageData copies the response's
	 * provider ID into each camera after it is built.
	 */
	private int mProviderID;
	private String mCityName;
	/**
	 * Sort key used by compareTo. It comes from cursor column 13 or from the setter, and stays 0
	 * for cameras built from proto data.
	 */
	private int mPosition;
	 /**
     * SQLite record ID.
     */
    private long _id;

	
	public String getmAverageSpeedUrl() {
		return mAverageSpeedUrl;
	}

	public void setmAverageSpeedUrl(String mAverageSpeedUrl) {
		this.mAverageSpeedUrl = mAverageSpeedUrl;
	}

	public String getmZipCode() {
		return mZipCode;
	}

	public void setmZipCode(String mZipCode) {
		this.mZipCode = mZipCode;
	}

	public String getmCameraId() {
		return mCameraId;
	}

	public void setmCameraId(String mCameraId) {
		this.mCameraId = mCameraId;
	}

	public String getmCameraOrientation() {
		return mCameraOrientation;
	}

	public void setmCameraOrientation(String mCameraOrientation) {
		this.mCameraOrientation = mCameraOrientation;
	}

	

	public String getmVideoURL() {
		return mVideoURL;
	}

	public void setmVideoURL(String mVideoURL) {
		this.mVideoURL = mVideoURL;
	}

	public String getmStreetPlacement() {
		return mStreetPlacement;
	}

	public void setmStreetPlacement(String mStreetPlacement) {
		this.mStreetPlacement = mStreetPlacement;
	}


	public String getmCityCode() {
		return mCityCode;
	}

	public void setmCityCode(String mCityCode) {
		this.mCityCode = mCityCode;
	}

	public String getmFullImageURL() {
		return mFullImageURL;
	}

	public void setmFullImageURL(String mFullImageURL) {
		this.mFullImageURL = mFullImageURL;
	}

	public String getmHalfImageURL() {
		return mHalfImageURL;
	}

	public void setmHalfImageURL(String mHalfImageURL) {
		this.mHalfImageURL = mHalfImageURL;
	}

	
	public String getmImageProvider() {
		return mImageProvider;
	}

	public void setmImageProvider(String mImageProvider) {
		this.mImageProvider = mImageProvider;
	}

	public boolean ismImageAvailable() {
		return mImageAvailable;
	}

	public void setmImageAvailable(boolean mImageAvailable) {
		this.mImageAvailable = mImageAvailable;
	}

	public int getmCameraRefreshRate() {
		return mCameraRefreshRate;
	}

	public void setmCameraRefreshRate(int mCameraRefreshRate) {
		this.mCameraRefreshRate = mCameraRefreshRate;
	}

	public int getmCameraPriority() {
		return mCameraPriority;
	}

	public void setmCameraPriority(int mCameraPriority) {
		this.mCameraPriority = mCameraPriority;
	}

	public long get_id() {
		return _id;
	}

	public void set_id(long _id) {
		this._id =_id;
	}

	public int getmLatitude() {
		return mLatitude;
	}

	public void setmLatitude(int mLatitude) {
		this.mLatitude = mLatitude;
	}

	public int getmLongitude() {
		return mLongitude;
	}

	public void setmLongitude(int mLongitude) {
		this.mLongitude = mLongitude;
	}

	public int getmProviderID() {
		return mProviderID;
	}

	public void setmProviderID(int mProviderID) {
		this.mProviderID = mProviderID;
	}
	
	

	public int getmPosition() {
		return mPosition;
	}

	public void setmPosition(int mPosition) {
		this.mPosition = mPosition;
	}

	
	public String getmCityName() {
		return mCityName;
	}

	public void setmCityName(String mCityName) {
		this.mCityName = mCityName;
	}


	/**
	 * Starts as a COORDINATE place at 0,0, and every field of this class keeps its Java default
	 * until a setter changes it.
	 */
	public TrafficCamera() {
    	super(PlaceType.COORDINATE, 0, 0);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding or moving a field on
     * one side but not the other shifts every later read.
     */
    protected TrafficCamera(Parcel in) {
        super(in);
    
        mAverageSpeedUrl = in.readString();
        mZipCode = in.readString();
        mCameraId = in.readString();
        // The camera name lives in the Place superclass, so it is set with setName here and read
        // back with getName when writing.
        setName(in.readString());
        mCameraOrientation = in.readString();
        mVideoURL = in.readString();
        mStreetPlacement = in.readString();
        mCityCode = in.readString();
        mFullImageURL = in.readString();
        mHalfImageURL = in.readString();
        mLatitude = in.readInt();
        mLongitude = in.readInt();
        mImageProvider = in.readString();
        // The boolean travels as one byte, with 1 for true and 0 for false.
        mImageAvailable = in.readByte() != 0;
        mCameraRefreshRate = in.readInt();
        mCameraPriority = in.readInt();
        mProviderID = in.readInt();
        mPosition = in.readInt();
        mCityName = in.readString();
    }
    
    /**
     * Copies each proto field, and the position's lat and lon go both to the Place superclass and
     * to mLatitude and mLongitude. Provider ID and position are not set here and stay 0.
     */
    public TrafficCamera(TrafficCameraProto.CameraMetaData event){
    	super(PlaceType.COORDINATE, event.getPosition().getLat(), event.getPosition().getLon());
    	
    	mAverageSpeedUrl = event.getAverageSpeedUrl();    	
    	mZipCode = event.getZipCode();
    	mCameraId = event.getCameraId();
    	setName(event.getCameraName());
    	mCameraOrientation = event.getCameraOrientation();
    	mVideoURL = event.getVideoUrl();
    	mStreetPlacement = event.getStreetPlacement();
    	mCityCode = event.getCityCode();
    	
    	// fall back to the full image when no thumbnail is provided
    	if(event.getHalfImageUrl().length() == 0) {
    		mHalfImageURL = event.getFullImageUrl();
    	}else {
        	mHalfImageURL = event.getHalfImageUrl();
    	}
    	mFullImageURL = event.getFullImageUrl();
    	
    	mLatitude = event.getPosition().getLat();
    	mLongitude = event.getPosition().getLon();
    	mImageProvider = event.getImageProvider();
    	mImageAvailable = event.getImageAvailable();
    	mCameraRefreshRate = event.getCameraRefreshRate();
    	mCameraPriority = event.getCameraPriority();
    	
    	mCityName = event.getCityName();
    }
    /**
     * Maps a query row by fixed column indexes 0 to 16, so the query's column order must match
     * these indexes. Columns 10 and 11 feed both the Place coordinate and the latitude and
     * longitude fields. Zip code and city code are not read and stay null.
     */
    public TrafficCamera(Cursor cur){
    	super(PlaceType.COORDINATE, cur.getInt(10), cur.getInt(11));
    	
    	mCameraId = cur.getString(0);
    	setName(cur.getString(1));
    	mImageProvider = cur.getString(2);
    	mCameraOrientation = cur.getString(3);
    	mCameraPriority = cur.getInt(4);
    	mCameraRefreshRate = cur.getInt(5);
    	mStreetPlacement = cur.getString(6);
    	// Boolean.parseBoolean gives true only for the text "true" in any letter case. Null, "1"
    	// or any other text gives false.
    	mImageAvailable = Boolean.parseBoolean(cur.getString(7));
    	mHalfImageURL = cur.getString(8);
    	mFullImageURL = cur.getString(9);
    	mLatitude = cur.getInt(10);
    	mLongitude = cur.getInt(11);
    	mProviderID = cur.getInt(12);
    	mPosition = cur.getInt(13);
    	mVideoURL = cur.getString(14);
    	
    	mAverageSpeedUrl = cur.getString(15);
    	mCityName = cur.getString(16);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Place fields go first, which matches super(in) at the start of the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(mAverageSpeedUrl);
        dest.writeString(mZipCode);
    	dest.writeString(mCameraId);
    	dest.writeString(getName());
    	dest.writeString(mCameraOrientation);
    	dest.writeString(mVideoURL);
    	dest.writeString(mStreetPlacement);
    	dest.writeString(mCityCode);
    	dest.writeString(mFullImageURL);
    	dest.writeString(mHalfImageURL);
    	dest.writeInt(mLatitude);
    	dest.writeInt(mLongitude);
    	dest.writeString(mImageProvider);
    	// Written as one byte, which the Parcel constructor turns back into a boolean by testing
    	// for non-zero.
    	dest.writeByte((byte) (mImageAvailable ? 1 : 0));
    	dest.writeInt(mCameraRefreshRate);
    	dest.writeInt(mCameraPriority);
    	dest.writeInt(mProviderID);
    	dest.writeInt(mPosition);
    	dest.writeString(mCityName);
    }

  
    /**
     * Rebuilds cameras through the protected Parcel constructor and makes typed arrays for Parcel
     * readers.
     */
    public static final Parcelable.Creator<TrafficCamera> CREATOR = new Parcelable.Creator<TrafficCamera>() {
        @Override
        public TrafficCamera createFromParcel(Parcel in) {
            return new TrafficCamera(in);
        }

        @Override
        public TrafficCamera[] newArray(int size) {
            return new TrafficCamera[size];
        }
    };

	/**
	 * Orders cameras by ascending position. When positions are equal it returns 0. Passing
	 * anything other than a TrafficCamera throws ClassCastException.
	 */
	@Override
	public int compareTo(Object another) {
		
		if(this.getmPosition() < ((TrafficCamera)another).getmPosition()  ) {
			return -1 ;
		}else if(this.getmPosition() == ((TrafficCamera)another).getmPosition()) {
			return 0 ;
		}else {
			return 1 ;
		}
	}
    
}
