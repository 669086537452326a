/*
 * Base activity that passes lifecycle, dialog and activity-result calls to ActivityHandlers and
 * reports pause and resume to AppBackgroundHelper. One object can be carried across a day/night
 * restart through a static field: retainNonConfigurationInstance stores it, and
 * getLastNonConfigurationInstance hands it back once. It also offers helpers for the action bar
 * height and for styling the action bar title.
 */
package com.garmin.android.obn.client;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garmin.android.obn.client.app.ActivityHandlers;

public class GarminActivity extends AppCompatActivity implements ActivityHandlers.CommonHandler {
    public static final String ANDROID_DEFAULT_PACKAGE_NAME = "android";
    public static final String ACTION_BAR_TITLE_TEXT_VIEW = "action_bar_title";
    public static final String ID = "id";

    /** 
     * Non-configuration instance retained across a day/night change.
     **/
    protected static Object sNonConfigurationInstance;
    protected static final String DAY_NIGHT_STATE_KEY = "daynightactivity.state";
    
    protected ActivityHandlers mActivityHandlers;

    public GarminActivity() {
        mActivityHandlers = new ActivityHandlers(this, this);
    }

    /**
     * AppBackgroundHelper is notified before super.onPause; the handlers run after it.
     */
    @Override
    protected void onPause() {
        AppBackgroundHelper.instance().onActivityPause();
        super.onPause();
        mActivityHandlers.onPause();
    }

    /**
     * Resolves the theme's actionBarSize attribute and converts it to pixels for the current
     * display metrics.
     */
    public int getActionBarHeight() {
        TypedValue tv = new TypedValue();
        getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
        return TypedValue.complexToDimensionPixelSize(tv.data,
                getResources().getDisplayMetrics());
    }

    /**
     * Returns the static object only when day/night mode is enabled and the intent carries the
     * change flag. It then clears both the field and the extra, so a later call falls back to the
     * framework's value.
     */
    public Object getLastNonConfigurationInstance() {
        Object result = null;
        if (mActivityHandlers.isDayNightModeEnabled() && getIntent().getBooleanExtra("daynightactivity.DAYNIGHTCHANGE", false)) {
            result = sNonConfigurationInstance;
            sNonConfigurationInstance = null;
            getIntent().removeExtra("daynightactivity.DAYNIGHTCHANGE");
        } else {
            result = super.getLastNonConfigurationInstance();
        }

        return result;
    }

    /**
     * ActivityHandlers gets the first chance to build the dialog; the superclass is used only when
     * it returns null.
     */
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = mActivityHandlers.onCreateDialog(id);
        if (dialog == null) {
			dialog = super.onCreateDialog(id);
		}

        return dialog;
    }

    /**
     * Stores the result of onRetainNonConfigurationInstance in the static field, ready for the
     * next activity's getLastNonConfigurationInstance.
     */
    public void retainNonConfigurationInstance() {
        sNonConfigurationInstance = onRetainNonConfigurationInstance();
    }

    /**
     * Fills a new Bundle through onSaveInstanceState and returns it.
     */
    public Bundle saveInstanceState() {
        Bundle bundle = new Bundle();
        onSaveInstanceState(bundle);
        return bundle;
    }

    public void onVoiceSearchComplete(String phrase) {
    }

    /**
     * The superclass sees the result only when ActivityHandlers did not handle it.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!mActivityHandlers.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        // ActivityHandlers may substitute the Bundle that reaches super.onCreate.
        super.onCreate(mActivityHandlers.onCreate(savedInstanceState));

    }

    protected void onResume() {
        AppBackgroundHelper.instance().onActivityResume();
        super.onResume();
        mActivityHandlers.onResume();
    }
    
    /**
     * Looks up the framework's action_bar_title view ID in the android package. If no view has
     * that ID, only the color is applied through setTitleColor. Otherwise the view gets the color,
     * the action bar height, the gravity and the padding.
     */
    public void setGravityAndColorForActionBarTitle(Context ctx, int gravity, int colorId, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom){
        int actionBarTitleId; 
        actionBarTitleId = Resources.getSystem().getIdentifier(ACTION_BAR_TITLE_TEXT_VIEW, ID, GarminActivity.ANDROID_DEFAULT_PACKAGE_NAME);
        final TextView titleView = (TextView) ((Activity) ctx).findViewById(actionBarTitleId);
        if (titleView == null){
            // A colorId or gravity of zero or less means leave it unchanged.
            if(colorId > 0){
                ((Activity) ctx).setTitleColor(this.getResources().getColor(colorId));
            }
        } else {
        if(colorId > 0){
            titleView.setTextColor(this.getResources().getColor(colorId));
        }
        int h = this.getActionBarHeight();
        titleView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, h));
        if(gravity > 0){
         titleView.setGravity(gravity);
        }
        // Padding is applied only when at least one side is nonzero, so all zeros keep the view's
        // existing padding.
        if(paddingLeft != 0 || paddingRight != 0 || paddingTop != 0 || paddingBottom != 0){
        titleView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
    }
    }
}
