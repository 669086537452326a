package com.garmin.android.apps.phonelink.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.util.ModelUtil;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.location.Place;
import com.garmin.proto.generated.DynamicParkingProto;
import com.garmin.proto.generated.Parking;

/** Parking Model object, to support Dynamic Parking Results */
public class DynamicParkingFacility extends Place
{
	/*****************************************************************
	 *    Data Structure
	 *****************************************************************/

	/** DynamicParkingFacility Creator */
	public static final Creator<DynamicParkingFacility> CREATOR = new Creator<DynamicParkingFacility>() {
		@Override
		public DynamicParkingFacility createFromParcel(Parcel in) {
			return new DynamicParkingFacility(in);
		}

		@Override
		public DynamicParkingFacility[] newArray(int size) {
			return new DynamicParkingFacility[size];
		}
	};

	/** Price info for a time interval */
	public static class ParkingPriceMap implements android.os.Parcelable
	{
		/** ParkingPriceMap Creator */
		public static final Creator<ParkingPriceMap> CREATOR = new Creator<ParkingPriceMap>() {

			@Override
			public ParkingPriceMap createFromParcel(Parcel in) {
				return new ParkingPriceMap(in);
			}

			@Override
			public ParkingPriceMap[] newArray(int size) {
				return new ParkingPriceMap[size];
			}
		};

		/** Start of the interval of time for which a price is valid */
		private final int mMinTime;
		
		/** End of the interval of time for which a price is valid */
		private final int mMaxTime;
		
		/** Rate Type, as the number of the proto rate type */
		private final int mRateType;
		
		/** The value of the price. */
		private final double mCurrencyValue;
		
		/** Indicates whether the currency_symbol is displayed before or after the value. */
		private final boolean mCurrencySymbolBeforeValue;
		
		/** The currency symbol. */
		private final String mCurrencySymbol;


		/**
		 * Constructor of the ParkingPriceMap model.
		 * 
		 * @param in The Parcel which contains the contents will be restored into the Model
		 */
		public ParkingPriceMap(Parcel in)
		{
			super();
			
			// Fields are read in exactly the order writeToParcel writes them. The boolean and the
			// string need the matching ModelUtil read and write helpers, or every later field is
			// read from the wrong place.
			this.mMinTime			= in.readInt();
			this.mMaxTime			= in.readInt();
			this.mRateType			= in.readInt();
			this.mCurrencyValue		= in.readDouble();
			this.mCurrencySymbolBeforeValue	= ModelUtil.readBoolean(in);
			this.mCurrencySymbol	= ModelUtil.readStringWithValueByte(in);
		}


		/**
		 * Constructor of the ParkingPriceMap model.
		 * 
		 * @param detailedPriceMap The DetailedPriceMap to extract data from
		 */
		public ParkingPriceMap( DynamicParkingProto.DetailedPriceMap detailedPriceMap )
		{
			super();
		
			this.mMinTime = detailedPriceMap.getMinTime();
			this.mMaxTime = detailedPriceMap.getMaxTime();
			// Stores the proto enum's number rather than the enum, so the value can be written to
			// a Parcel as a plain int.
			this.mRateType = detailedPriceMap.getRateType().getNumber();
			this.mCurrencyValue = detailedPriceMap.getPrice().getCurrencyValue();
			this.mCurrencySymbolBeforeValue = detailedPriceMap.getPrice().getSymbolBeforeValue();
			this.mCurrencySymbol = detailedPriceMap.getPrice().getCurrencySymbol();

		}
		
		
		@Override
		public int describeContents()
		{
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			
			// Must stay in step, field for field, with the Parcel constructor above.
			dest.writeInt			( this.mMinTime												);
			dest.writeInt			( this.mMaxTime												);
			dest.writeInt			( this.mRateType											);
			dest.writeDouble		( this.mCurrencyValue										);
			ModelUtil.writeBoolean		( dest, this.mCurrencySymbolBeforeValue );
			ModelUtil.writeStringWithValueByte	( this.mCurrencySymbol, dest				);
		}
		
		/**
		 * getMinTime
		 * 
		 * @return the minimum time for the price list
		 */
		public int getMinTime() {
			return mMinTime;
		}


		/**
		 * getMaxTime
		 * 
		 * @return the maximum time for the price list
		 */
		public int getMaxTime() {
			return mMaxTime;
		}


		/**
		 * getRateType
		 * 
		 * @return the price rate type
		 */
		public int getRateType() {
			return mRateType;
		}


		/**
		 * getCurrencyValue
		 * 
		 * @return the actual value of the fee
		 */
		public double getCurrencyValue() {
			return mCurrencyValue;
		}


		/**
		 * isCurrencySymbolBeforeValue
		 * 
		 * @return whether the currency symbol comes before the value
		 */
		public boolean isCurrencySymbolBeforeValue() {
			return mCurrencySymbolBeforeValue;
		}


		/**
		 * getCurrencySymbol
		 * 
		 * @return the currency symbol
		 */
		public String getCurrencySymbol() {
			return mCurrencySymbol;
		}
		
		@Override
		public String toString()
		{
			return ModelUtil.getPriceMapDescription(this);
		}
	}

	/** Model object - Holds the hours of operation */
	public static class ParkingHours implements Parcelable
	{
		/** ParkingHours Creator */
		public static final Creator<ParkingHours> CREATOR = new Creator<ParkingHours>() {

			@Override
			public ParkingHours createFromParcel(Parcel in) {
				return new ParkingHours(in);
			}

			@Override
			public ParkingHours[] newArray(int size) {
				return new ParkingHours[size];
			}
		};

		/** Hour at which interval begins. */
		private int mStartTimeHours;

		/** Minute at which interval begins. */
		private int mStartTimeMinutes;

		/** Hour at which interval ends. */
		private int mEndTimeHours;

		/** Minute at which interval ends. */
		private int mEndTimeMinutes;

		/** Descriptive label for displaying the hours in a readable format. */
		private String mLabel;


		/**
		 * 
		 * Constructor
		 * 
		 * @param in Parcel from which an instance is read
		 */
		private ParkingHours(Parcel in) {

			super();

			// Read order matches writeToParcel below; readString returns null if null was written.
			this.mStartTimeHours	= in.readInt();
			this.mStartTimeMinutes	= in.readInt();
			this.mEndTimeHours		= in.readInt();
			this.mEndTimeMinutes	= in.readInt();
			this.mLabel				= in.readString();
		}


		/**
		 * 
		 * Constructor
		 *
		 * @param hours The Hours proto object
		 */
		public ParkingHours( DynamicParkingProto.Hours hours )
		{
			// Fields absent from the proto keep Java's default, so a missing start or end reads as
			// 0 hours or 0 minutes.
			if( hours.hasStartTimeHours() )
			{	
				this.mStartTimeHours	= hours.getStartTimeHours();
			}
			
			if( hours.hasEndTimeHours() )
			{	
				this.mEndTimeHours		= hours.getEndTimeHours();
			}
			
			if( hours.hasStartTimeMinutes() )
			{	
				this.mStartTimeMinutes	= hours.getStartTimeMinutes();
			}
			
			if( hours.hasEndTimeMinutes() )
			{	
				this.mEndTimeMinutes	= hours.getEndTimeMinutes();
			}
			
			if( hours.hasLabel() )
			{	
				this.mLabel				= hours.getLabel();
			}
			else
			{
				// A missing label becomes an empty string, never null.
				this.mLabel				= "";
			}
		}


		@Override
		public void writeToParcel(Parcel dest, int flags) {

			dest.writeInt( this.mStartTimeHours		);
			dest.writeInt( this.mStartTimeMinutes	);
			dest.writeInt( this.mEndTimeHours		);
			dest.writeInt( this.mEndTimeMinutes		);
			dest.writeString( this.mLabel			);
		}


		@Override
		public int describeContents() {
			return 0;
		}


		@Override
		public String toString()
		{
			// A null label is replaced by an empty string and stored back, so the object itself
			// changes on the first call.
			if(this.mLabel == null)
			{
				this.mLabel = "";
			}
			
			// The format resource receives five arguments in this order: start hours, start
			// minutes, end hours, end minutes, label. PhoneLinkApp.getAppContext() must already
			// return a context here.
			return String.format( PhoneLinkApp.getAppContext().getResources().getString(R.string.dynamic_parking_hours_format),
			                      mStartTimeHours, mStartTimeMinutes, 
			                      mEndTimeHours, mEndTimeMinutes, 
			                      mLabel);
		}
	}
	

	private final int mTotalSpaces;
	private final boolean mSpacesAvailable;
	private final int mAvailableSpaces;

	private final double mPricePerHour;

	private final double mMaxHeight;

	private final int mUniqueId;
	private final int mSpaceAvailabilityTrend;

	private String mAttributionText;
	private String mBrand;
	private String mDetailedPricesDescription;
	private String mFacilityType;

	private final int mPricesTodayCount;
	private final ParkingPriceMap[] mPricesToday;

	private final ParkingHours mHoursToday;

	private String mUrl;
	
	private final boolean mIsTaiwanParking;
	private final String mTwHour;

	/**
	 * Constructor 1 of the DynamicParkingFacility model.
	 *
	 * @param in Parcel which contains the contents will be restored into the Model
	 */
	public DynamicParkingFacility(Parcel in)
	{
		// Place fields come first because writeToParcel calls super before writing the fields of
		// this class.
		super(in);

		this.mTotalSpaces				= in.readInt();
		this.mSpacesAvailable			= ModelUtil.readBoolean(in);
		this.mAvailableSpaces			= in.readInt();
		this.mPricePerHour				= in.readDouble();
		this.mMaxHeight					= in.readDouble();
		this.mUniqueId					= in.readInt();
		this.mSpaceAvailabilityTrend	= in.readInt();

		this.mAttributionText			= ModelUtil.readStringWithValueByte(in);
		this.mBrand						= ModelUtil.readStringWithValueByte(in);
		this.mDetailedPricesDescription	= ModelUtil.readStringWithValueByte(in);
		this.mFacilityType				= ModelUtil.readStringWithValueByte(in);

		// The count is read first and sizes the array; readTypedArray needs the array length to
		// equal the length that was written.
		this.mPricesTodayCount			= in.readInt();
		this.mPricesToday = new ParkingPriceMap[mPricesTodayCount];
		in.readTypedArray(mPricesToday, ParkingPriceMap.CREATOR);

		// This may be null for objects built from a ParkingRecord; readParcelable returns null in
		// that case.
		this.mHoursToday				= in.readParcelable(ParkingHours.class.getClassLoader());

		this.mUrl						= ModelUtil.readStringWithValueByte(in);
		
		// The Taiwan fields are last in both read and write order.
		this.mIsTaiwanParking			= ModelUtil.readBoolean( in );
		this.mTwHour					= ModelUtil.readStringWithValueByte(in);
	}


	/**
	 * Constructor 2 of the DynamicParkingFacility model.
	 * 
	 * @param parkRecord the ParkingRecord
	 */
	public DynamicParkingFacility( Parking.ParkingRecord parkRecord )
	{
		// Builds a Taiwan-style facility from a ParkingRecord. Fields the record does not supply
		// are fixed at 0 or null.
		super(Place.PlaceType.POI, parkRecord.getLocation().getPosition().getLat(), parkRecord.getLocation().getPosition().getLon());

		ModelUtil.populatePlaceFromProtoBuffPlace( this,
		                                           parkRecord.getLocation() );

		this.mTotalSpaces				= parkRecord.getTotalSpace();
		this.mAvailableSpaces			= parkRecord.getAvailableSpace();
		// This is derived from the count, e.g. 0 available gives false and 3 gives true.
		this.mSpacesAvailable			= ( mAvailableSpaces > 0 );
		this.mPricePerHour				= 0;

		this.mMaxHeight					= parkRecord.getHeightLimit();

		this.mUniqueId					= 0;
		this.mSpaceAvailabilityTrend	= 0;

		this.mAttributionText			= null;
		this.mBrand						= null;
		this.mDetailedPricesDescription	= null;
		this.mFacilityType				= null;

		// Hours stay null here; writeParcelable and readParcelable carry the null across.
		this.mHoursToday				= null;

		this.mPricesTodayCount			= 0;
		// A zero-length array keeps the count and the array in step, so parceling writes an empty
		// typed array.
		this.mPricesToday = new ParkingPriceMap[mPricesTodayCount];

		// The final description is the record's price text, which getFacilityString renders as
		// HTML.
		this.mDetailedPricesDescription = parkRecord.getPrice();
		
		this.mIsTaiwanParking = true;

		// The two values are joined with " ~ ", e.g. an open time of 08:00 and a close time of
		// 22:00 give "08:00 ~ 22:00".
		this.mTwHour = String.format("%s ~ %s", parkRecord.getOpenTime(), parkRecord.getCloseTime());
	}
	

	/**
	 * Constructor 3 of the DynamicParkingFacility model.
	 * 
	 * @param facilityInfo the ParkingFacilityInfo
	 */
	public DynamicParkingFacility( DynamicParkingProto.ParkingFacilityInfo facilityInfo )
	{
		super(Place.PlaceType.POI, facilityInfo.getPlace().getPosition().getLat(), facilityInfo.getPlace().getPosition().getLon());

		ModelUtil.populatePlaceFromProtoBuffPlace( this,
		                                           facilityInfo.getPlace() );

		this.mTotalSpaces				= facilityInfo.getTotalSpaces();
		// The flag is taken from the proto as given, not derived from the count as in the
		// ParkingRecord constructor.
		this.mSpacesAvailable			= facilityInfo.getAreSpacesAvailable();
		this.mAvailableSpaces			= facilityInfo.getAvailableSpaces();

		this.mPricePerHour				= facilityInfo.getPricePerHour();

		this.mMaxHeight					= facilityInfo.getMaxHeight();

		this.mUniqueId					= facilityInfo.getUniqueId();
		// Stores the proto enum's number as an int.
		this.mSpaceAvailabilityTrend	= facilityInfo.getAreSpacesBecomingAvailable().getNumber();

		// Optional strings that are absent stay null.
		if( facilityInfo.hasAttributionText() )
		{	
			this.mAttributionText		= facilityInfo.getAttributionText();
		}
		
		if( facilityInfo.hasBrand() )
		{	
			this.mBrand					= facilityInfo.getBrand();
		}
		
		if( facilityInfo.getPricesToday().hasDescription() )
		{	
			this.mDetailedPricesDescription	= facilityInfo.getPricesToday().getDescription();
		}
		
		if( facilityInfo.hasFacilityTypeString() )
		{	
			this.mFacilityType				= facilityInfo.getFacilityTypeString();
		}

		// The array length always equals the detailed price count, which writeToParcel relies on.
		this.mPricesTodayCount			= facilityInfo.getPricesToday().getDetailedPriceMapCount();
		this.mPricesToday = new ParkingPriceMap[mPricesTodayCount];

		for( int i = 0; i < mPricesTodayCount; i++ )
		{
			this.mPricesToday[i] = new ParkingPriceMap( facilityInfo.getPricesToday().getDetailedPriceMap( i ) );	
		}

		// Hours are always built here, with fields the proto lacks set to 0 and a missing label
		// set to an empty string.
		this.mHoursToday = new ParkingHours( facilityInfo.getHoursToday() );

		if( facilityInfo.hasUrl() )
		{	
			this.mUrl					= facilityInfo.getUrl();
		}
		
		this.mIsTaiwanParking = false;

		// Non-Taiwan facilities get an empty hours string rather than null.
		this.mTwHour = "";
	}


	@Override
	public void writeToParcel(Parcel dest, int flags) {

		// The Place fields must be written first, in step with super(in) in the Parcel
		// constructor.
		super.writeToParcel(dest, flags);

		dest.writeInt		( this.mTotalSpaces											);
		ModelUtil.writeBoolean	( dest, this.mSpacesAvailable			);
		dest.writeInt		( this.mAvailableSpaces										);
		dest.writeDouble	( this.mPricePerHour										);
		dest.writeDouble	( this.mMaxHeight											);
		dest.writeInt		( this.mUniqueId											);
		dest.writeInt		( this.mSpaceAvailabilityTrend								);

		ModelUtil.writeStringWithValueByte( this.mAttributionText, dest						);
		ModelUtil.writeStringWithValueByte( this.mBrand, dest								);
		ModelUtil.writeStringWithValueByte( this.mDetailedPricesDescription, dest			);
		ModelUtil.writeStringWithValueByte( this.mFacilityType, dest						);

		// The count is written before the array because the reader uses it to allocate an array of
		// that exact length.
		dest.writeInt		( this.mPricesTodayCount									);
		dest.writeTypedArray( this.mPricesToday, 0									);

		dest.writeParcelable( this.mHoursToday, 0											);

		ModelUtil.writeStringWithValueByte( this.mUrl, dest									);

		ModelUtil.writeBoolean( dest, this.mIsTaiwanParking );
		ModelUtil.writeStringWithValueByte( this.mTwHour, dest );
	}


	/**
	 * Accessor for the 'mBrand' field.
	 * @return The brand
	 */
	public String getBrand() {
		return mBrand;
	}


	/**
	 * Accessor for the 'mFacilityType' field.
	 * @return The facility type
	 */
	public String getFacilityType() {
		return mFacilityType;
	}


	/**
	 * Accessor for the 'mUrl' field.
	 * @return The url
	 */
	public String getUrl() {
		return mUrl;
	}


	/**
	 * Accessor for the mHoursToday object.
	 * @return The hours today object
	 */
	public ParkingHours getHoursToday() {
		return mHoursToday;
	}


	/**
	 * Accessor for the 'mPricesTodayCount' field.
	 * @return The price today count
	 */
	public int getPricesTodayCount() {
		return mPricesTodayCount;
	}


	/**
	 * Accessor for the mPricesToday array.
	 * @return The prices today array
	 */
	public ParkingPriceMap[] getPricesToday() {
		return mPricesToday;
	}

	/**
	 * Accessor for the 'mAttributionText' field.
	 * @return The attribution text
	 */
	public String getAttributionText() {
		return mAttributionText;
	}


	/**
	 * Accessor for the 'mDetailedPricesDescription' field.
	 * @return The detailed prices description
	 */
	public String getDetailedPricesDescription() {
		return mDetailedPricesDescription;
	}

	/**
	 * getTotalSpaces
	 * 
	 * @return total number of spaces
	 */
	public int getTotalSpaces() {
		return mTotalSpaces;
	}

	/**
	 * isSpacesAvailable
	 * 
	 * @return whether spaces are currently available
	 */
	public boolean isSpacesAvailable() {
		return mSpacesAvailable;
	}

	/**
	 * getAvailableSpaces
	 * 
	 * @return the current count of available spaces
	 */
	public int getAvailableSpaces() {
		return mAvailableSpaces;
	}

	/**
	 * getPricePerHour
	 * 
	 * @return the listed price 
	 */
	public double getPricePerHour() {
		return mPricePerHour;
	}

	/**
	 * getMaxHeight
	 * 
	 * @return height limit of the listed place
	 */
	public double getMaxHeight() {
		return mMaxHeight;
	}

	/**
	 * getUniqueId
	 * 
	 * @return the unique ID of the place
	 */
	public int getUniqueId() {
		return mUniqueId;
	}

	/**
	 * getSpaceAvailabilityTrend
	 * 
	 * @return the change of space availability over time, if any
	 */
	public int getSpaceAvailabilityTrend() {
		return mSpaceAvailabilityTrend;
	}
	
	public boolean isTaiwanParking()
	{
		return mIsTaiwanParking;
	}

	public String getTwHour()
	{
		return mTwHour;
	}

	/** Builds a display string describing the facility. */
	public String getFacilityString()
	{
		// The result is empty when no field applies, never null.
		StringBuilder facilityInfo = new StringBuilder();

		if( mIsTaiwanParking )
		{	
			// Taiwan descriptions are parsed as HTML, so markup is applied or dropped and only
			// styled text is appended.
			if( mDetailedPricesDescription != null && mDetailedPricesDescription.length() > 0 )
			{
				// Create the string with the Html format for TW
				facilityInfo.append( Html.fromHtml( mDetailedPricesDescription ) );
			}
		}
		else
		{
			// Non-empty brand, type and attribution are joined by newlines, e.g. brand "A", an
			// empty type and attribution "B" give "A\nB".
			if( mBrand != null && mBrand.length() > 0 )
			{
				facilityInfo.append( mBrand );
			}

			if( mFacilityType != null && mFacilityType.length() > 0 )
			{
				facilityInfo.append( facilityInfo.length() > 0 ? "\n" + mFacilityType: mFacilityType );
			}

			if( mAttributionText != null && mAttributionText.length() > 0 )
			{
				facilityInfo.append( facilityInfo.length() > 0 ? "\n" + mAttributionText: mAttributionText );
			}
		}
		
		return facilityInfo.toString();
	}
}
