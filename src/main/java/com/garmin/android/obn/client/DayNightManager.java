package com.garmin.android.obn.client;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;

import com.garmin.android.obn.client.util.SolarUtil;
import com.garmin.android.obn.client.util.math.SemicircleMath;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**Class to keep track of the current day/night mode used for the application */
public class DayNightManager implements SharedPreferences.OnSharedPreferenceChangeListener, Handler.Callback {
    /** Check of we have changed colormode */
    static final int MESSAGE_COLOR_MODE_CHANGED = 13;
    /** Check the last known position to see if we are in day or night mode */
    static final int MESSAGE_CHECK_DAY_NIGHT = 14;
    /** Request the different activities to use the new state*/
    static final int MESSAGE_CAUSE_CONFIG_CHANGE = 15;
    /** How often should the day mode be checked (in case of auto mode). */
    private static int UPDATE_INTERVAL = 1*60*1000;

    /** The current state of the application, one of R.style.Day or R.style.Night */
    private final AtomicInteger mCurrentTheme = new AtomicInteger();

    /** Context used to get the SharedPreferences and the location service*/
    private final Context mContext;
    /** Are we using auto-setting of the mode */
    private boolean mAuto;
    /** The current string read from SharedPrefs*/
    private String mColorMode;
    /** Handler processing the day/night messages */
    private final Handler mHandler;
    /**
     * Guarded by synchronizing on the list in add and remove.
     */
    private final ArrayList<DayNightListener> mDayNightListeners;

    public interface DayNightListener{
        public void dayNightSwitch();
    }

    DayNightManager(Context context){
        mContext = context;
        mHandler = new Handler(this);
        mDayNightListeners = new ArrayList<DayNightManager.DayNightListener>();
        final SharedPreferences pSharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        // "0" is always day, "1" is always night, anything else is auto
        mColorMode = pSharedPrefs.getString("color_mode", "0");
        if("1".equals(mColorMode)){
            mCurrentTheme.set(R.style.Night);
        }
        else if("0".equals(mColorMode)){
            mCurrentTheme.set(R.style.Day);
        }
        else{
            // In this case we need to check if auto mode is enabled somehow
            mAuto = true;
            // TODO: Should we check this in a seperate thread?
            mCurrentTheme.set(checkDayNight());
            final Message updateMessage = Message.obtain();
            updateMessage.what = MESSAGE_CHECK_DAY_NIGHT;
            // In auto mode the check is repeated every UPDATE_INTERVAL (1*60*1000 = 60000 ms).
            mHandler.sendMessageDelayed(updateMessage, UPDATE_INTERVAL);
        }
        // Handled through mHandler, so prefs changes are processed on the handler's thread.
        pSharedPrefs.registerOnSharedPreferenceChangeListener(this);
    }

    /** Returns the current theme; the context is not used. */
    public int changeCurrentDayNightTheme(Context ctx){
        return mCurrentTheme.get();
    }

    public void setDayNightListener(DayNightListener pListener){
        synchronized(mDayNightListeners){
            mDayNightListeners.add(pListener);
        }
    }

    public void removeDaynightListener(DayNightListener pListener){
        synchronized(mDayNightListeners){
            mDayNightListeners.remove(pListener);
        }
    }

    /**
     * Get the current theme, one of R.style.Day or R.style.Night.
     */
    public int getCurrentTheame() {
        return mCurrentTheme.get();
    }

    /**
     * Check current theme.
     * @return true if currently in theme #R.style.Day, false if in theme #R.style.Night
     */
    public boolean isDay(){
        return mCurrentTheme.get() == R.style.Day;
    }


    /** The SharedPreferences has changed, update the cached prefs-values for changed color mode
     * @param sharedPreferences The SharedPreferences to read values from
     * @param key The key that was changed
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if("color_mode".equals(key)){
            final Message mode_update = Message.obtain();
            mode_update.what = MESSAGE_COLOR_MODE_CHANGED;
            mode_update.obj = key;
            mHandler.sendMessage(mode_update);
        }
    }


    @Override
    public boolean handleMessage(Message msg) {
        switch(msg.what){
            case MESSAGE_COLOR_MODE_CHANGED:{
                final SharedPreferences pSharedPrefs = PreferenceManager.getDefaultSharedPreferences(mContext);
                // The default here is "2" (auto), while the constructor defaults a missing value
                // to "0" (day).
                final String newColorMode = pSharedPrefs.getString("color_mode", "2");
                mAuto = newColorMode.equals("2");
                if(newColorMode.equals("0")){
                    mCurrentTheme.set(R.style.Day);
                    // Listeners are notified on every explicit day or night selection, even if the
                    // theme is unchanged.
                    causeConfigChange();
                    // Not using auto, we can ignore the messages / or not post them in the first place
                    mHandler.removeMessages(MESSAGE_CHECK_DAY_NIGHT);
                }
                else if(newColorMode.equals("1")){
                    mCurrentTheme.set(R.style.Night);
                    causeConfigChange();
                    // Not using auto, we can ignore the messages / or not post them in the first place
                    mHandler.removeMessages(MESSAGE_CHECK_DAY_NIGHT);
                }
                else if(mAuto){
                    // Well, this message cancels any DAY_NIGHT check in progress, which should be fine..
                    mHandler.removeMessages(MESSAGE_CHECK_DAY_NIGHT);
                    Message checkDayNightMessage = Message.obtain();
                    checkDayNightMessage.what = MESSAGE_CHECK_DAY_NIGHT;
                    mHandler.sendMessage(checkDayNightMessage);
                }
                return true;
            }
            case MESSAGE_CHECK_DAY_NIGHT:{
                if(mAuto){
                    // Location lookup and the solar calculation run off the handler thread.
                    final Thread checkDay = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            final int newTheme = checkDayNight();
                            // Posted back so the theme is applied and listeners are called on the
                            // handler's thread, not the worker thread, and only if still in auto mode.
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if(!mAuto){
                                        return;
                                    }
                                    // Set the new theme, only request cause for change if the theme has actually changed
                                    final int lastTheme = mCurrentTheme.getAndSet(newTheme);
                                    if(lastTheme != newTheme){
                                        causeConfigChange();
                                    }
                                }
                            });
                        }
                    });
                    checkDay.start();
                    // If we are still in auto-mode which we should be, just post a new message
                    final Message updateMessage = Message.obtain();
                    updateMessage.what = MESSAGE_CHECK_DAY_NIGHT;
                    mHandler.sendMessageDelayed(updateMessage, UPDATE_INTERVAL);
                }
                return true;
            }
            case MESSAGE_CAUSE_CONFIG_CHANGE:{
                causeConfigChange();
                return true;
            }
        }
        return false;
    }

    private boolean isDay(long[] sunriseSunset){
        final long timestamp = System.currentTimeMillis();
        // Bounds are exclusive: exactly at sunrise or sunset counts as night. Index 0 is sunrise
        // and index 1 is sunset.
        return timestamp > sunriseSunset[0] && timestamp < sunriseSunset[1];
    }

    private void causeConfigChange(){
        for(DayNightListener listener: mDayNightListeners){
            listener.dayNightSwitch();
        }
    }

    private int checkDayNight(){
        final LocationManager pLocationManager = (LocationManager)mContext.getSystemService(Context.LOCATION_SERVICE);
        Location lastLocation = pLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        // Network location is used only when GPS has no fix and the provider exists.
        if(lastLocation == null && pLocationManager.getProvider(LocationManager.NETWORK_PROVIDER) != null){
            lastLocation = pLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }

        if(lastLocation == null){
            // With no known location the theme falls back to Day.
            return R.style.Day;
        }
        else{
            // Coordinates are converted with decmalToSemicircle before being passed to SolarUtil.
            return isDay(SolarUtil.calculateSunriseSunset(
                    SemicircleMath.decmalToSemicircle(lastLocation.getLatitude()),
                    SemicircleMath.decmalToSemicircle(lastLocation.getLongitude()),
                    System.currentTimeMillis())) ? R.style.Day : R.style.Night;
        }
    }
}
