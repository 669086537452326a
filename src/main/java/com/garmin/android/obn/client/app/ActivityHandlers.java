package com.garmin.android.obn.client.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.PowerManager;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.AbsListView;

import com.garmin.android.obn.client.DayNightManager;
import com.garmin.android.obn.client.GarminMobileApplication;
import com.garmin.android.obn.client.R;
import com.garmin.android.obn.client.garminonline.subscription.RestrictedDialogActivity;
import com.garmin.android.obn.client.garminonline.subscription.SubscriptionManager;
import com.garmin.android.obn.client.settings.SettingsHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Common activity code for day/night switching, wake lock handling and
 * voice search.
 * 
 */
public class ActivityHandlers implements DayNightManager.DayNightListener {
    /**
     * This intent extra marks an activity restarted by the fallback day/night path.
     */
    public static final String DAY_NIGHT_CHANGE = "daynightactivity.DAYNIGHTCHANGE";

    private static final String TAG = "DayNightAct";
    private static final String LIST_STATE = "daynightactivity.liststate";
    private static final String ACTIVITY_STATE = "daynightactivity.state";

    private final Activity mActivity;
    private final CommonHandler mHandler;
    private PowerManager.WakeLock mWakeLock;
    private int mCurrentTheme;
    /**
     * -1 means no subscription check is made in onCreate.
     */
    private int mSubType = -1;

    /* Signals whether we can switch day/night mode automatically, default is true */
    private boolean mDayNightEnabled = true;

    /**
     * An interface for methods that {@link ActivityHandlers} may overrides in
     * its wrapper classes.
     * 
     */
    public static interface CommonHandler {
        void retainNonConfigurationInstance();

        Bundle saveInstanceState();

        /**
         * Callback for {@link ActivityHandlers#onActivityResult(int, int, Intent)}.
         * @param spokenText - spoken text or <code>null</code>
         */
        void onVoiceSearchComplete(String spokenText);
    }

    /**
     * Tells the activity that the DayNight theme has changed,
     * meaning the activity needs to apply the new theme.
     * <p>
     * Recreates the activity if possible; otherwise starts it again using
     * {@link Context#startActivity(Intent)} and then calls
     * {@link Activity#finish()}. There's no need to call
     * {@link Activity#finish()} from within the activity.
     * </p>
     */
    @Override
    public void dayNightSwitch() {
        if (mDayNightEnabled) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // recreate() is called by reflection. Any failure falls through to the
                    // restart-by-intent path below.
                    if (Build.VERSION.SDK_INT >= 11) {
                        //Use API Level 11 recreate() if available
                        try {
                            Class<?> c = mActivity.getClass();
                            Method m = c.getMethod("recreate");
                            m.invoke(mActivity);
                            return;
                        } catch (SecurityException e) {
                            e.printStackTrace();
                        } catch (NoSuchMethodException e) {
                            e.printStackTrace();
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        }
                    }

                    // Fallback path. State is packed into the activity's own intent, so the new
                    // instance gets it back in onCreate and restoreListState.
                    mHandler.retainNonConfigurationInstance();
                    Bundle state = mHandler.saveInstanceState();
                    Intent intent = mActivity.getIntent();
                    intent.putExtra(DAY_NIGHT_CHANGE, true);
                    intent.putExtra(ACTIVITY_STATE, state);
                    saveListState(mActivity.findViewById(android.R.id.list), intent);
                    mActivity.startActivity(intent);
                    mActivity.finish();
                }
            });
        }
    }

    /**
     * @param activity
     */
    public ActivityHandlers(final Activity activity,
            final CommonHandler handler) {
        mActivity = activity;
        mHandler = handler;
    }

    /**
     * Calls the {@link Activity} version of
     * {@link Activity#onCreate(Bundle) onCreate}.
     * 
     * @param savedInstanceState
     * @return
     *         {@code savedInstanceState} if present, otherwise the Intent extra
     *         data saved before changing the DayNight mode.
     */
    public Bundle onCreate(final Bundle savedInstanceState) {
		// Without the subscription, the restricted dialog is launched, but the rest of onCreate
		// still runs.
		if (mSubType != -1) {
			SubscriptionManager mgr = SubscriptionManager
					.getInstance(mActivity);
			if (!mgr.hasSubscription(mSubType)) {
				RestrictedDialogActivity.launchRestrictedDialogAndFinish(
						mActivity, mSubType);
			}
		}
        // Remembered so needDayNightSwitch can detect a theme change made elsewhere.
        mCurrentTheme = GarminMobileApplication.getDayNightManager().changeCurrentDayNightTheme(mActivity);
        Bundle bundle = mActivity.getIntent().getBundleExtra(ACTIVITY_STATE);
        return null != savedInstanceState ? savedInstanceState : bundle;
    }

    public boolean needDayNightSwitch() {
        return GarminMobileApplication.getDayNightManager().getCurrentTheame() != mCurrentTheme;
    }

    /**
     * Calls the {@link Activity} version of
     * {@link Activity#onResume() onResume}.
     */
    public void onResume() {
        restoreListState();
        // A backlight setting of 0 keeps the screen on while resumed. The default is 1. The lock
        // is created once and reused.
        if (SettingsHelper.getIntSetting(mActivity, "backlight", 1) == 0) {
            if (mWakeLock == null) {
                PowerManager pm = (PowerManager)mActivity.getSystemService(Context.POWER_SERVICE);
                mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                        | PowerManager.ACQUIRE_CAUSES_WAKEUP
                        | PowerManager.ON_AFTER_RELEASE, TAG);
            }

            if (!mWakeLock.isHeld()) {
                mWakeLock.acquire();
            }
        }
        if (mDayNightEnabled) {
            GarminMobileApplication.getDayNightManager().setDayNightListener(this);
        }
        // Catches a theme change made while paused, when no listener was registered.
        if (needDayNightSwitch()) {
            dayNightSwitch();
        }
    }

    /**
     * Calls the {@link Activity} version of
     * {@link Activity#onPause() onPause}.
     */
    public void onPause() {
        if (mWakeLock != null) {
            if (mWakeLock.isHeld()) {
                // Released on every pause, so the lock is held only between onResume and onPause.
                mWakeLock.release();

            }
        }
        if (mDayNightEnabled) {
            GarminMobileApplication.getDayNightManager().removeDaynightListener(this);
        }
    }

    /**
     * If the {@code view} is a {@link AbsListView}, it saves the state of the
     * {@code view} in an {@link Intent} extra.
     * 
     * @param view
     * @param intent
     *            where the extra is stored.
     */
    public void saveListState(final View view, final Intent intent) {
        // instanceof already rejects null.
        if (view != null && view instanceof AbsListView) {
            AbsListView list = (AbsListView)view;
            Parcelable state = list.onSaveInstanceState();
            intent.putExtra(LIST_STATE, state);
        }
    }

    /**
     * Restores the state of a view saved by
     * {@link #saveListState(View, Intent)}.
     */
    public void restoreListState() {
        // The extra is removed once read, so the list state is applied only on the first onResume.
        Object savedListState = mActivity.getIntent().getParcelableExtra(LIST_STATE);
        mActivity.getIntent().removeExtra(LIST_STATE);
        if (savedListState != null && savedListState instanceof Parcelable) {
            View view = mActivity.findViewById(android.R.id.list);
            if (view != null && view instanceof AbsListView) {
                AbsListView list = (AbsListView)view;
                Parcelable state = (Parcelable)savedListState;
                list.onRestoreInstanceState(state);
            }
        }
    }

    /**
     * Whether the style currently applied is {@code R.style.Day}. If not, it
     * will be assumed that {@code R.style.Night} is in use.
     * 
     * @return
     */
    public boolean isDayMode() {
        return mCurrentTheme == R.style.Day;
    }

    public void setSubscriptionType(int subType) {
        mSubType = subType;
    }

    /**
     * Enable or disable the day night mode
     * @param enable
     */
    public void enableDayNightMode(boolean enable) {
        mDayNightEnabled = enable;
    }

    /**
     * Is the Day night Mode enabled?
     * @return true if enabled
     */
    public boolean isDayNightModeEnabled() {
        return mDayNightEnabled;
    }

    /**
     * Setup the voice search button, hide it or show it according to whether
     * voice search is enabled.
     *
     * @param voiceSearchButton
     */
    public void setupVoiceSearch(View voiceSearchButton, View.OnClickListener listener) {
        if (VoiceSearchHelper.isVoiceSearchEnabled(mActivity)) {
            voiceSearchButton.setVisibility(View.VISIBLE);
            voiceSearchButton.setOnClickListener(listener);
            return;
        }
        voiceSearchButton.setVisibility(View.GONE);
    }

    /**
     * Start voice search
     */
    public void voiceSearch() {
        VoiceSearchHelper.voiceSearch(mActivity);
    }

    /**
     * Calls the {@link Activity} version of
     * {@link Activity#onActivityResult(int, int, Intent) onActivityResult}.
     */
    public boolean onActivityResult(final int requestcode, final int resultcode,
                                    final Intent intent) {
        // request code of the voice recognition activity
        if (requestcode == VoiceSearchHelper.VOICE_SEARCH_REQUEST) {
            String spokenText = null;
            if (resultcode == Activity.RESULT_OK) {
                ArrayList<String> matches = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

                // The first match is used. A cancelled or empty result gives the handler null.
                if (matches != null && matches.size() > 0) {
                    spokenText = matches.get(0);
                }
            }
            mHandler.onVoiceSearchComplete(spokenText);
            return true;
        }
        // Other request codes are left to the caller.
        return false;
    }

    /**
     * Subclass should override this method
     * @param id
     * @return
     */
    public Dialog onCreateDialog(int id) {
        return null;
    }
}
