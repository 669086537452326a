/*
 * Shows a weather forecast from the launching intent as a six-page swipeable pager, with one
 * BasicWeatherDayFragment per day and a date title above each page. onCreate takes the starting
 * page from saved state or the intent and moves the first title's date to match the forecast's
 * first day of the week. It picks a day-first or month-first date pattern from the device's date
 * order and hands the titles to ForecastPagerAdapter. The selected page index is saved in
 * onSaveInstanceState. A button click opens a store listing and reports the event.
 */
package com.garmin.android.apps.phonelink.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.garmin.android.api.btlink.util.Dates;
import com.garmin.android.apps.phonelink.model.WeatherData;
import com.garmin.android.apps.phonelink.ui.fragments.BasicWeatherDayFragment;
import com.garmin.android.apps.phonelink.ui.widget.TitlePageIndicator;
import com.garmin.android.apps.phonelink.util.EventReporter;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.GarminActivity;
import com.garmin.android.obn.client.location.Place;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * BasicWeatherForecastActivity displays the weather forecast, one page per day.
 * @see com.garmin.android.apps.phonelink.ui.fragments.BasicWeatherDayFragment
 */
public class BasicWeatherForecastActivity extends GarminActivity implements View.OnClickListener {

    public static final String NO_OF_DAYS = "no_of_days";

    public static final String START_DAY = "start_day";

    /**
     * Milliseconds in one day (86,400,000), used both to shift the start time by a day and to step
     * from one page title to the next.
     */
    public static final long DAY = 24 * 60 * 60 * 1000;

    public static final char DATEFORMAT_MONTH = 'M';

    public static final char DATEFORMAT_DAY = 'd';

    private static final int TOTAL_DAYS = 5;

	private static final String CURRENT_DAY_KEY = "current_day";

    private WeatherData mResults;
    private ViewPager mViewPager;
    private int mCurrentDayNumber = 0;
    private Place mPlace;

    private PagerAdapter mPagerAdapter;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
    	// Window features must be requested before any content is set, so this call comes ahead of
    	// super.onCreate and setContentView.
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.basic_weather_details_activity);
        
        if (getSupportActionBar() != null)
        	getSupportActionBar().hide();

        final Bundle extras = getIntent().getExtras();
        
        if (null != savedInstanceState)
        	mCurrentDayNumber = savedInstanceState.getInt(CURRENT_DAY_KEY);
        else
        	mCurrentDayNumber = extras.getInt("day_number");
        
        // Out-of-range values fall back to the first page; 5 is the last valid index because the
        // adapter reports six pages.
        if (mCurrentDayNumber < 0 || mCurrentDayNumber > 5) mCurrentDayNumber = 0;
        
        mResults = extras.getParcelable("weather_data");

        if (mResults != null) {

            long startTime = System.currentTimeMillis();
            final int dayNum = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
            final WeatherData.ForeCastData day1Data = mResults.getForecastDay(0);

            // With no first forecast day nothing is built: no titles, no pager setup and no toast.
            if (day1Data != null) {

                final int day1 = day1Data.getDayOfWeek();
                // The 1..7 values wrap around the week, so Saturday (7) and Sunday (1) count as
                // adjacent.
                if (dayNum != day1) {
                    // Example: with the device on Saturday (7) and the forecast starting on Sunday
                    // (1), 7 % 7 + 1 = 1, so the titles start a day later. The else branch handles
                    // a forecast that starts a day earlier, and any larger gap leaves the time
                    // unchanged.
                    if (dayNum % 7 + 1 == day1) startTime = startTime + DAY;
                    else if (day1 % 7 + 1 == dayNum) startTime = startTime - DAY;
                }
                mPlace = new Place(Place.PlaceType.COORDINATE, mResults.getLatitude(), mResults.getLongitude());
                mPlace.setName(mResults.getCurrentLocation());


                // Six titles, one per page; this must match ForecastPagerAdapter.getCount, or
                // getPageTitle would index past the array.
                int titlesNum = 6;
                final String[] titles = new String[titlesNum];
                
                int indexOfDayInFormat = 0;
            	int indexOfMonthInFormat = 0;


                try {
                	// If this throws, both indexes stay 0, the comparison below is false, and the
                	// month-first pattern is used.
                	char[] dateFormat = DateFormat.getDateFormatOrder(this);

                	for(int i=0; i< dateFormat.length;i++) {
						if (dateFormat[i] == DATEFORMAT_DAY) {
							indexOfDayInFormat = i;
						} else if (dateFormat[i] == DATEFORMAT_MONTH) {
							indexOfMonthInFormat = i;
						}
                	}
                } catch (Exception e) {
                	Log.e(BasicWeatherForecastActivity.class.getSimpleName(), "exception e:" + e.toString());
                }

                java.text.DateFormat df = null;
                // For an order such as d, M, y, the day index 0 is below the month index 1, so the
                // day-first pattern is chosen.
                if (indexOfDayInFormat < indexOfMonthInFormat) {
                	df = new SimpleDateFormat(getResources().getString(R.string.basic_weather_date_format_day_first));
                } else {
                	df = new SimpleDateFormat(getResources().getString(R.string.basic_weather_date_format));
                }

                for (int ii = 0; ii < titles.length; ii++) {
                    // Page ii gets the date ii days after the adjusted start; for example, page 2
                    // uses startTime + 172,800,000 ms.
                    final Date date = new Date(startTime + (ii * DAY));
                    final Date trimmedDate = Dates.trim(date);
                    titles[ii] = df.format(trimmedDate);
                }


                mPagerAdapter = new ForecastPagerAdapter(getSupportFragmentManager(), titles);

                mViewPager = (ViewPager) findViewById(R.id.view_pager);
                
                
                
                
                mViewPager.setAdapter(mPagerAdapter);
                mViewPager.setCurrentItem(mCurrentDayNumber, true);
                // Keeps two pages on each side of the current one alive, so neighbouring days are
                // ready when the user swipes to them.
                mViewPager.setOffscreenPageLimit(2);

                final TitlePageIndicator titleIndicator = (TitlePageIndicator) findViewById(R.id.titles);
                titleIndicator.setViewPager(mViewPager, mCurrentDayNumber);
            }

        } else {
        	Toast.makeText(this, R.string.weather_not_available, Toast.LENGTH_LONG).show();
        }
    }

    
    @Override
    protected void onSaveInstanceState(final Bundle outState) {
    	super.onSaveInstanceState(outState);
    	// Read back under the same key in onCreate, where it takes precedence over the intent's
    	// day_number.
    	outState.putInt(CURRENT_DAY_KEY, mCurrentDayNumber);
    }

    public void onClick(final View button) {
        switch (button.getId()) {
        case R.id.my_cast_button_details:
            // Opens the store's details page for that package. If nothing can handle the link, the
            // exception is swallowed, and the event is reported either way.
            final Intent appDetailsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.digcy.mycast.full"));
            try {
                startActivity(appDetailsIntent);
            } catch (ActivityNotFoundException e) {
                // No store app is installed to handle the link.
            }
            EventReporter.reportWeather();
            break;
        default:
            break;
        }
    }

    /**
     * Builds day fragments on demand; as a state pager adapter it can drop fragments for pages far
     * off screen and rebuild them later from their position.
     */
    private static class ForecastPagerAdapter extends FragmentStatePagerAdapter {

        private final String[] mTitles;

        public ForecastPagerAdapter(final FragmentManager fm, final String[] titles) {
            super(fm);
            mTitles = titles;
        }

        @Override
        public Fragment getItem(final int position) {
            return BasicWeatherDayFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            return 6;
        }

        @Override
        public CharSequence getPageTitle(final int position) {
            return mTitles[position];
        }
    }
}
