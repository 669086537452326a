/*
 * Models a safety camera as a Place that also carries a camera type code, a speed limit and
 * whether that limit is in mph, and maps the type to string and drawable resource ids. Instances
 * are built either from a real-time camera proto message or from a Parcel. The parcel reads and
 * writes must handle the fields in the same order, after Place's own data. The description, image
 * and name lookups each test coordinates against the France polygon, so the same type can show
 * different text or icons by region. getNameStringForLocation and getImageId also store their
 * result back on the place, as its name and its category icon.
 */
package com.garmin.android.apps.phonelink.model;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.garmin.android.apps.phonelink.util.ModelUtil;
import com.garmin.android.apps.phonelink.util.Polygon;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.location.attributes.CategoryPoiAttribute;
import com.garmin.proto.generated.RealTimeSafetyCameraProto;

/**
 * A safety camera representation, built on top of Place.
 *
 */
public class SafetyCamera extends Place implements Parcelable {
    /**
     * Camera type codes 0 to 7, compared against the number the proto constructor takes from the
     * camera type.
     */
    public static final int UNKNOWN_VALUE = 0;
    public static final int FIXED_SPEED_VALUE = 1;
    public static final int FIXED_REDLIGHT_VALUE = 2;
    public static final int MOBILE_VALUE = 3;
    public static final int RED_AND_SPEED_VALUE = 4;
    public static final int TEMPORARY_VALUE = 5;
    public static final int AVERAGE_SPEED_VALUE = 6;
    public static final int VARIABLE_VALUE = 7;
    
    // Camera alert types
    public static final int OTHER_VALUE = 100;
    public static final int ACCIDENT_VALUE = 101;
    public static final int HAZARD_VALUE = 102;
    public static final int ROAD_CLOSURE_VALUE = 103;
    public static final int ROAD_WORK_VALUE = 104;
    public static final int WEATHER_VALUE = 105;
    
    /**
     * Set to true by the proto constructor; otherwise it is only carried through the parcel.
     */
    private final boolean mCamPlace;

    /**
     * True when the speed limit is in mph; it chooses the mph or kph abbreviation in names.
     */
    private final boolean mImperialSpeedUnit;

    /**
     * Not final because setCamType can replace it; every lookup reads it at call time.
     */
    private int mCamType;

    /**
     * Speed limit from the proto; a value of 0 or below drops the number from the name.
     */
    private final int mSpeedLimit;

    /**
     * Any value below 100 passes, e.g. 7 gives true and 101 gives false.
     */
    public static boolean isValidCameraType(int type)
    {
    	// Alert types start at OTHER_VALUE, camera types lie below it
    	return (type < OTHER_VALUE);
    }
    
    /**
     * A null place is tested as coordinates 0,0. Types outside the switch, such as alert code 101,
     * keep the unknown description. In France, fixed speed, red light and red-and-speed cameras
     * all share the risk string.
     */
    public static int getDescriptionStringId( int type, Place place) {
        
        int stringId = R.string.speedcam_unknown_description;
        double lat = 0, lon = 0;
        if (place != null) {
            lat = place.getDecimalLat();
            lon = place.getDecimalLon();
        }
        
        // The region test runs for every type, even those whose string does not depend on it.
        boolean isFranceCam = Polygon.polygonForRegion(Polygon.PolygonRegion.FRANCE).containsCoordinates(lat, lon);

        switch (type) {
            case UNKNOWN_VALUE:
                stringId = R.string.speedcam_unknown_description;
                break;
            case FIXED_SPEED_VALUE:
                stringId = isFranceCam ? R.string.speedcam_risk_name : R.string.speedcam_fixed_speed_description;
                break;
            case FIXED_REDLIGHT_VALUE:
                stringId = isFranceCam ? R.string.speedcam_risk_name : R.string.speedcam_fixed_redlight_description;
                break;
            case MOBILE_VALUE:
                stringId = R.string.speedcam_mobile_description;
                break;
            case RED_AND_SPEED_VALUE:
                stringId = isFranceCam ? R.string.speedcam_risk_name : R.string.speedcam_red_and_speed_description;
                break;
            case TEMPORARY_VALUE:
                stringId = R.string.speedcam_temporary_description;
                break;
            case AVERAGE_SPEED_VALUE:
                stringId = R.string.speedcam_average_speed_description;
                break;
            case VARIABLE_VALUE:
                stringId = R.string.speedcam_variable_description;
                break;
        }
        
        return stringId;
    }

    /**
     * The US-locale flag picks the _na or _eu drawable, and France overrides it for fixed and
     * red-light types. Example: FIXED_REDLIGHT_VALUE outside France with the US locale gives
     * redlight_na. The default branch covers UNKNOWN_VALUE and any other code, including alert
     * types.
     */
    public static int getImageId( int type, Place place) {

        int imgId;

        double lat = 0, lon = 0;
        if (place != null) {
            lat = place.getDecimalLat();
            lon = place.getDecimalLon();
        }

        boolean isFranceCam = Polygon.polygonForRegion(Polygon.PolygonRegion.FRANCE).containsCoordinates(lat, lon);

        boolean usLocale = ModelUtil.shouldUseUsLocale();

        switch (type) {
            case FIXED_SPEED_VALUE:
                imgId = isFranceCam ? R.drawable.spl_map_safetycam_risk_fr : (usLocale ? R.drawable.spl_map_safetycam_fixed_na : R.drawable.spl_map_safetycam_fixed_eu);
                break;
            case TEMPORARY_VALUE:
                imgId = usLocale ? R.drawable.spl_map_safetycam_temp_na : R.drawable.spl_map_safetycam_temp_eu;
                break;
            case MOBILE_VALUE:
                imgId = usLocale ? R.drawable.spl_map_safetycam_mobile_na : R.drawable.spl_map_safetycam_mobile_eu;
                break;
            case AVERAGE_SPEED_VALUE:
                imgId = usLocale ? R.drawable.spl_map_safetycam_average_na : R.drawable.spl_map_safetycam_average_eu;
                break;
            case FIXED_REDLIGHT_VALUE:
            // Both red-light types fall through to share one icon choice.
            case RED_AND_SPEED_VALUE:
                // red light and Fixed red light:
                imgId = isFranceCam ? R.drawable.spl_map_safetycam_danger_fr : (usLocale ? R.drawable.spl_map_safetycam_redlight_na : R.drawable.spl_map_safetycam_redlight_eu);
                break;
            case VARIABLE_VALUE:
                imgId = usLocale ? R.drawable.spl_map_safetycam_variable_na : R.drawable.spl_map_safetycam_variable_eu;
                break;
            default:
                imgId = usLocale ? R.drawable.spl_map_safetycam_unknown_na : R.drawable.spl_map_safetycam_unknown_eu;
                break;
        }
        return imgId;
    }

    /*
     * Creator of parcelable object.
     */
    public static final Parcelable.Creator<SafetyCamera> CREATOR = new Parcelable.Creator<SafetyCamera>() {

        @Override
        public SafetyCamera createFromParcel(Parcel source) {
            return new SafetyCamera(source);
        }

        @Override
        public SafetyCamera[] newArray(int size) {
            return new SafetyCamera[size];
        }

    };

    /**
     * Place reads its part first, then the four fields are read in the exact order writeToParcel
     * writes them; reordering either side corrupts unparcelled cameras.
     */
    private SafetyCamera(Parcel source) {
        super(source);
        mCamPlace = ModelUtil.readBoolean(source);
        mImperialSpeedUnit = ModelUtil.readBoolean(source);
        mCamType = source.readInt();
        mSpeedLimit = source.readInt();
    }

    /**
     * Construct safety camera from proto object.
     * 
     * @param safetyCam
     *            proto object.
     */
    public SafetyCamera(RealTimeSafetyCameraProto.RealTimeSafetyCam safetyCam) {
        // The place is placed at the proto position with type DIRECT_RES; type, unit and limit
        // come from the proto's type and speed sub-messages.
        super(Place.PlaceType.DIRECT_RES, safetyCam.getPosition().getLat(), safetyCam.getPosition().getLon());

        mCamPlace = true;
        mImperialSpeedUnit = safetyCam.getSpeedStruct().getIsMph();
        mCamType = safetyCam.getTypeOfCamera().getCameraType().getNumber();

        mSpeedLimit = safetyCam.getSpeedStruct().getSpeedValue();
    }

    @Override
    public int describeContents() {
        return super.describeContents();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the Parcel constructor.
        super.writeToParcel(dest, flags);
        ModelUtil.writeBoolean(dest, mCamPlace);
        ModelUtil.writeBoolean(dest, mImperialSpeedUnit);
        dest.writeInt(mCamType);
        dest.writeInt(mSpeedLimit);
    }

    /**
     * Build safety camera name. It changes depending on location.
     * 
     * @param location
     *            location used to pick the region, or null to use the camera's own position.
     * @param context
     *            context used to read the string resources.
     * @return the name, which is also set on this place.
     */
    public String getNameStringForLocation(Place location, Context context) {

        String name;
        double lat, lon;

        Resources res = context.getResources();

        // The unit abbreviation is resolved up front, though only the speed-bearing types use it.
        String speedUnit = mImperialSpeedUnit ? res.getString(R.string.common_abbrev_mph_string) : res.getString(R.string.common_abbrev_kph_string);

        // The region is judged from the given location, for instance the user's, and falls back to
        // the camera's own position when that is null.
        if (location != null) {
            lat = location.getDecimalLat();
            lon = location.getDecimalLon();
        } else {
            lat = getDecimalLat();
            lon = getDecimalLon();
        }

        boolean isFranceCam = Polygon.polygonForRegion(Polygon.PolygonRegion.FRANCE).containsCoordinates(lat, lon);

        switch (mCamType) {
            // In France a fixed speed camera is named as a risk zone with no limit. Elsewhere a
            // positive limit is prefixed, e.g. 50 in kph gives "50 <kph abbreviation> <fixed speed
            // name>".
            case FIXED_SPEED_VALUE:
                if (isFranceCam) {
                    name = res.getString(R.string.speedcam_risk_name);
                } else {
                    if ((mCamType <= 0) || (mSpeedLimit <= 0)) {
                        name = res.getString(R.string.speedcam_fixed_speed_name);
                    } else {
                        name = (mSpeedLimit + " ") + speedUnit + " " + res.getString(R.string.speedcam_fixed_speed_name);
                    }
                }
                break;
            case TEMPORARY_VALUE:
                if ((mCamType <= 0) || (mSpeedLimit <= 0)) {
                    name = res.getString(R.string.speedcam_temporary_name);
                } else {
                    name = (mSpeedLimit + " ") + speedUnit + " " + res.getString(R.string.speedcam_temporary_name);
                }
                break;
            case MOBILE_VALUE:
                name = res.getString(R.string.speedcam_mobile_name);
                break;
            case AVERAGE_SPEED_VALUE:
                if ((mCamType <= 0) || (mSpeedLimit <= 0)) {
                    name = res.getString(R.string.speedcam_average_speed_name);
                } else {
                    name = (mSpeedLimit + " ") + speedUnit + " " + res.getString(R.string.speedcam_average_speed_name);
                }
                break;
            // In France red-light types use the danger name, while getDescriptionStringId gives
            // them the risk string.
            case FIXED_REDLIGHT_VALUE:
                name = isFranceCam ? res.getString(R.string.speedcam_danger_name) : res.getString(R.string.speedcam_fixed_redlight_name);
                break;
            case RED_AND_SPEED_VALUE:
                name = isFranceCam ? res.getString(R.string.speedcam_danger_name) : res.getString(R.string.speedcam_red_and_speed_name);
                break;
            case VARIABLE_VALUE:
                name = res.getString(R.string.speedcam_variable_name);
                break;
            // Covers UNKNOWN_VALUE, alert codes and any unlisted value.
            default:
                name = res.getString(R.string.speedcam_unknown_name);
        }
        // Each call overwrites the place's name, so the last location used decides what later name
        // reads return.
        setName(name);
        return name;
    }

    /**
     * get description string for the type of safety cam.
     * 
     * @return resource string id.
     */
    public int getDescriptionStingId() {
        // Uses the camera's own position for the France test.
        return getDescriptionStringId(mCamType, this);
    }

    /**
     * get map Image id for the type of the safety cam.
     * 
     * @return drawable resource id.
     */
    public int getImageId() {
        int imgId = getImageId(mCamType, this);
        // Side effect: the chosen drawable is also recorded as this place's category icon.
        CategoryPoiAttribute.setIconRes(this, imgId);
        return imgId;
    }

	/**
	 * No validation is done; the new code changes later name, description and image results.
	 */
	public void setCamType(int mCamType) {
		this.mCamType = mCamType;
	}

}
