/*
 * Holds the state of one live tracking session and converts it to and from a JSON string.
 * getJsonString writes each field under a fixed key, and getSessionFromJsonString reads the fields
 * back with the same keys, so the two must change together. Parsing returns null on empty input or
 * on any JSON error, including a missing required key. The session ID and invitee lists are handed
 * out live, and the parser fills them in place.
 */
package com.garmin.android.apps.phonelink.util.livetracking;

import android.location.Location;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveTrackingSession
{
    private static final String TAG = LiveTrackingSession.class.getSimpleName();

    /**
     * -1 means not set; these two fields keep it until a setter or the parser assigns a value.
     */
    private long mDeviceUnitID   = -1;
    private long mServerStartTime = -1;
    /**
     * Created here and never replaced. getSessionIds hands out this same list, and callers and the
     * parser add to it directly.
     */
    private ArrayList<String> mSessionIds = new ArrayList<String>();
    private String mSessionName;
    private String mDisplayName;
    private String mMessage;
    private Date mStartDate;
    private long mDuration; // in milliseconds
    private ArrayList<String> mInvitees = new ArrayList<String>();
    private boolean mActivityBased;
    /**
     * Only provider, time, latitude and longitude survive the JSON round trip; any other Location
     * values come back at their defaults.
     */
    private Location mInitialLocation;
    private boolean mManualSession;

    private String mInvitesToken;
    private String mPNDName;

    /**
     * mDrive is written to and read from JSON, but mMotorCycling and mTruck are not, so a parsed
     * session has both of those false.
     */
    private boolean mDrive;
    private boolean mMotorCycling;
    private boolean mTruck;

    /**
     * Key names for the JSON form. Most of them are required by the parser, so renaming one makes
     * strings written under the old name unreadable.
     */
    private static final String SESSION_ID_JSON_TAG = "mSessionIds";
    private static final String SESSION_NAME_JSON_TAG = "mName";
    private static final String DISPLAY_NAME_JSON_TAG = "mDisplayName";
    private static final String MESSAGE_JSON_TAG = "mMessage";
    private static final String START_DATE_JSON_TAG = "mStartDate";
    private static final String DURATION_JSON_TAG = "mDuration";
    private static final String INVITEES_JSON_TAG = "mInvitees";
    private static final String ACTIVITY_BASED_JSON_TAG = "mActivityBased";
    private static final String INITIAL_LOCATION_JSON_TAG = "mInitialLocation";
    /**
     * Sub-keys inside the nested initial-location object.
     */
    private static final String LOCATION_PROVIDER_JSON_TAG = "LocationProvider";
    private static final String LOCATION_TIME_JSON_TAG = "LocationTime";
    private static final String LOCATION_LATITUDE_JSON_TAG = "LocationLatitude";
    private static final String LOCATION_LONGITUDE_JSON_TAG = "LocationLongitude";
    private static final String MANUAL_SESSION_JSON_TAG = "mManualSession";

    private static final String SHARE_ON_TWITTER_JSON_TAG = "mShareOnTwitter";
    private static final String SHARE_ON_FACEBOOK_JSON_TAG = "mShareOnFaceboolk";
    private static final String SERVER_START_TIME_JSON_TAG = "mServerStartTime";
    private static final String DEVICE_UNIT_ID_JSON_TAG = "mDeviceUnitID";

    private static final String INVITES_TOKEN_JSON_TAG = "mInvitesToken";
    private static final String PND_NAME_TAG = "mPNDName";
    private static final String DRIVE_JSON_TAG = "mDrive";

    /**
     * Leaves every field at its initializer or Java default; the parser then fills the fields
     * through the setters.
     */
    public LiveTrackingSession()
    {

    }

    /**
     * Returns null for null or empty input and for any JSONException, which is logged, so a partly
     * filled session is never returned. Keys read with getString, getLong, getBoolean or
     * getJSONArray are required, because those calls throw when the key is absent. Only the start
     * date, drive flag and initial location are checked with has first.
     */
    public static LiveTrackingSession getSessionFromJsonString(final String jsonStr)
    {
        LiveTrackingSession session = null;

        if(!TextUtils.isEmpty(jsonStr))
        {
            try
            {
                JSONObject json = new JSONObject(jsonStr);
                // Created only after the string parses as a JSON object, so a syntax error reaches
                // the catch while session is still null.
                session = new LiveTrackingSession();
                JSONArray jAry = json.getJSONArray(SESSION_ID_JSON_TAG);

                if(jAry != null)
                {
                    int cnt = jAry.length();
                    for(int i = 0; i < cnt; i++)
                    {
                        // Appends to the list owned by the new session, so the list ends up with
                        // the array's entries in order.
                        session.getSessionIds().add(jAry.getString(i));;
                    }

                }

                session.setSessionName(json.getString(SESSION_NAME_JSON_TAG));
                session.setDisplayName(json.getString(DISPLAY_NAME_JSON_TAG));
                session.setMessage(json.getString(MESSAGE_JSON_TAG));
                if(json.has(START_DATE_JSON_TAG))
                {
                    // Epoch milliseconds, as written by getJsonString from Date.getTime.
                    long dt = json.getLong(START_DATE_JSON_TAG);
                    session.setStartDate(new Date(dt));
                }

                // Optional, so strings written without the drive key still parse; the flag then
                // stays false.
                if(json.has(DRIVE_JSON_TAG))
                {
                    session.setDrive(json.getBoolean(DRIVE_JSON_TAG));
                }




                session.setDuration(json.getLong(DURATION_JSON_TAG));
                jAry = json.getJSONArray(INVITEES_JSON_TAG);
                if(jAry != null)
                {
                    int cnt = jAry.length();
                    for(int i = 0; i < cnt; i++)
                    {
                        session.getInvitees().add(jAry.getString(i));;
                    }


                }
                session.setActivityBased(json.getBoolean(ACTIVITY_BASED_JSON_TAG));

                if(json.has(INITIAL_LOCATION_JSON_TAG))
                {
                    JSONObject locJson = json.getJSONObject(INITIAL_LOCATION_JSON_TAG);
                    // When the location object is present, all four of its sub-keys are required.
                    Location loc = new Location(locJson.getString(LOCATION_PROVIDER_JSON_TAG));
                    loc.setTime(locJson.getLong(LOCATION_TIME_JSON_TAG));
                    loc.setLatitude(locJson.getDouble(LOCATION_LATITUDE_JSON_TAG));
                    loc.setLongitude(locJson.getDouble(LOCATION_LONGITUDE_JSON_TAG));
                    session.setInitialLocation(loc);
                }

                // Both booleans are required; getBoolean also accepts the strings "true" and
                // "false".
                session.setManual(json.getBoolean(MANUAL_SESSION_JSON_TAG));
                session.setServerStartTime(json.getLong(SERVER_START_TIME_JSON_TAG));
                session.setDeviceUnitID(json.getLong(DEVICE_UNIT_ID_JSON_TAG));
                // getString needs the key to be present. getJsonString drops any key whose value
                // is null, because JSONObject.put with null removes the mapping. So a session with
                // a null invites token, PND name, session name, display name or message does not
                // parse back and yields null.
                session.setInvitesToken(json.getString(INVITES_TOKEN_JSON_TAG));

                session.setPNDName(json.getString(PND_NAME_TAG));



            }
            catch (JSONException e)
            {
                Log.e(TAG, "Unable to create session object from JSON string.", e);
                // Discards whatever was filled in before the failure.
                session = null;
            }
        }

        return session;
    }

    /**
     * Returns null for a null session, or when a JSONException is logged while building; otherwise
     * returns the JSON object as a string.
     */
    public static String getJsonString(final LiveTrackingSession session)
    {
        String jsonStr = null;

        if(session != null)
        {
            JSONObject json = new JSONObject();
            try
            {
                // Lists become JSON arrays of strings, which the parser reads back with its index
                // loops.
                json.put(SESSION_ID_JSON_TAG, new JSONArray(session.getSessionIds()));
                json.put(SESSION_NAME_JSON_TAG, session.getSessionName());
                json.put(DISPLAY_NAME_JSON_TAG, session.getDisplayName());
                json.put(MESSAGE_JSON_TAG, session.getMessage());
                // The start date and initial location are written only when set, matching the has
                // checks in the parser, so a null date comes back null.
                if(session.getStartDate() != null)
                {
                    json.put(START_DATE_JSON_TAG, session.getStartDate().getTime());
                }

                json.put(DURATION_JSON_TAG, session.getDuration());
                json.put(INVITEES_JSON_TAG, new JSONArray(session.getInvitees()));
                json.put(ACTIVITY_BASED_JSON_TAG, session.isActivityBased());


                if(session.getInitialLocation() != null)
                {
                    JSONObject locJson = new JSONObject();
                    locJson.put(LOCATION_PROVIDER_JSON_TAG, session.getInitialLocation().getProvider());
                    locJson.put(LOCATION_TIME_JSON_TAG, session.getInitialLocation().getTime());
                    locJson.put(LOCATION_LATITUDE_JSON_TAG, session.getInitialLocation().getLatitude());
                    locJson.put(LOCATION_LONGITUDE_JSON_TAG, session.getInitialLocation().getLongitude());
                    json.put(INITIAL_LOCATION_JSON_TAG, locJson);
                }

                json.put(MANUAL_SESSION_JSON_TAG, session.isManual());
                json.put(SERVER_START_TIME_JSON_TAG, session.getServerStartTime());
                json.put(DEVICE_UNIT_ID_JSON_TAG, session.getDeviceUnitID());
                json.put(INVITES_TOKEN_JSON_TAG, session.getInvitesToken());
                json.put(PND_NAME_TAG, session.getPNDName());
                json.put(DRIVE_JSON_TAG, session.isDrive());


                jsonStr = json.toString();
            }
            catch (JSONException e)
            {
                Log.e(TAG, "Unable to create JSON object from session object.", e);
            }

        }
        return jsonStr;
    }

    /**
     * Returns the live list, not a copy; adding to it changes the session.
     */
    public ArrayList<String> getSessionIds()
    {
        return mSessionIds;
    }

    public String getSessionName()
    {
        return mSessionName;
    }

    public void setSessionName(String mSessionName)
    {
        this.mSessionName = mSessionName;
    }

    public void setDisplayName(final String displayName)
    {
        this.mDisplayName = displayName;
    }

    public String getDisplayName()
    {
        return mDisplayName;
    }

    public String getMessage()
    {
        return mMessage;
    }

    public void setMessage(String mMessage)
    {
        this.mMessage = mMessage;
    }

    public Date getStartDate()
    {
        return mStartDate;
    }

    public void setStartDate(Date startDate)
    {
        this.mStartDate = startDate;
    }

    public long getDuration()
    {
        return mDuration;
    }

    public void setDuration(long duration)
    {
        this.mDuration = duration;
    }

    /**
     * A live list, as with getSessionIds; getInvitesCount reports its size.
     */
    public ArrayList<String> getInvitees()
    {
        return mInvitees;
    }

    public int getInvitesCount()
    {
        return mInvitees.size();
    }

    public boolean isActivityBased()
    {
        return mActivityBased;
    }

    public void setActivityBased(boolean mActivityBased)
    {
        this.mActivityBased = mActivityBased;
    }

    public Location getInitialLocation()
    {
        return mInitialLocation;
    }

    public void setInitialLocation(Location mInitialLocation)
    {
        this.mInitialLocation = mInitialLocation;
    }

    public boolean isManual()
    {
        return mManualSession;
    }

    public void setManual(boolean isManualSession)
    {
        this.mManualSession = isManualSession;
    }

    public long getServerStartTime()
    {
        return mServerStartTime;
    }

    public void setServerStartTime(long mServerStartTime)
    {
        this.mServerStartTime = mServerStartTime;
    }

    public long getDeviceUnitID()
    {
        return mDeviceUnitID;
    }

    public void setDeviceUnitID(long mDeviceUnitID)
    {
        this.mDeviceUnitID = mDeviceUnitID;
    }

    public String getInvitesToken()
    {
        return mInvitesToken;
    }

    public void setInvitesToken(String mInvitesToken)
    {
        this.mInvitesToken = mInvitesToken;
    }

    public void setPNDName(final String newName)
    {
        this.mPNDName = newName;
    }

    public String getPNDName()
    {
        return this.mPNDName;
    }

    public boolean isMotorCycling()
    {
        return mMotorCycling;
    }

    public void setMotorCycling(boolean mMotorCycling)
    {
        this.mMotorCycling = mMotorCycling;
    }

    public boolean isDrive()
    {
        return mDrive;
    }

    public void setDrive(boolean drive)
    {
        this.mDrive = drive;
    }

    public boolean isTruck()
    {
        return mTruck;
    }

    public void setTruck(boolean mTruck)
    {
        this.mTruck = mTruck;
    }

    @Override
    public String toString()
    {
        // Builds a readable dump for logging. The invitee list and the location appear through
        // their own toString output.
        StringBuilder builder = new StringBuilder("LiveTrackSession: \n");

        builder.append("  > deviceUnitID: ").append(mDeviceUnitID).append("\n");
        builder.append("  > sessionName: ").append(mSessionName).append("\n");
        builder.append("  > displayName: ").append(mDisplayName).append("\n");
        builder.append("  > message: ").append(mMessage).append("\n");
        builder.append("  > startDate: ").append(mStartDate).append("\n");
        builder.append("  > duration (milliseconds): ").append(mDuration).append("\n");
        builder.append("  > activityBased: ").append(mActivityBased).append("\n");
        builder.append("  > manualSession: ").append(mManualSession).append("\n");
        builder.append("  > invitees: ").append(mInvitees).append("\n");
        builder.append("  > initialLocation: ").append(mInitialLocation).append("\n");
        builder.append("  > serverStartTime: ").append(mServerStartTime);
        builder.append("  > invitesToken: ").append(mInvitesToken);
        builder.append("  > pndName: ").append(mPNDName);
        builder.append("  > drive: ").append(mDrive);

        return builder.toString();
    }
}
