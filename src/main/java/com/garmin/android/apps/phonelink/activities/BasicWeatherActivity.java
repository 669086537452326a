/*
 * Shows current weather conditions and a six-day forecast grid for one place, taken from the
 * launching intent or else from the last known device location. Weather responses come from the
 * app's data manager. They are read once when task state is restored, and again on each content
 * update of type 1 that arrives while the activity is resumed. Each response is wrapped in
 * WeatherData and drawn by fillWeatherData, which swaps the progress layout for the weather layout
 * on its first call. A tap on a day cell opens BasicWeatherForecastActivity with that day number
 * and the same WeatherData, and the refresh menu item invalidates the cached data and requests it
 * again.
 */
package com.garmin.android.apps.phonelink.activities;

import android.content.Intent;
import android.content.res.Resources;
import android.location.Location;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.gcs.BaseProtoBufQuery;
import com.garmin.android.apps.phonelink.access.gcs.WeatherRequestDelegate;
import com.garmin.android.apps.phonelink.bussiness.content.LiveContentManager;
import com.garmin.android.apps.phonelink.model.WeatherData;
import com.garmin.android.apps.phonelink.util.ActivityUtils;
import com.garmin.android.apps.phonelink.util.GarminOnlineExceptionHandler;
import com.garmin.android.apps.phonelink.util.PhoneLinkLocationProvider;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.app.AbstractAsyncTaskActivity;
import com.garmin.android.obn.client.garminonline.query.InvalidResponseException;
import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.util.AsyncTask;
import com.garmin.android.obn.client.util.text.MeasurementConversion;
import com.garmin.android.obn.client.widget.GarminFontLabel;
import com.garmin.proto.generated.WeatherProto;

import java.util.List;

/**
 * Main hub for displaying for live weather functionality.
 */
public class BasicWeatherActivity extends AbstractAsyncTaskActivity implements View.OnClickListener,
        LiveContentManager.LiveContentManagerUpdateListener {

    /**
     * Extras key for the tapped day's index (0 to 5), sent to BasicWeatherForecastActivity by
     * onClick.
     */
    public static final String DAY_NUMBER = "day_number";

    /**
     * Item id of the refresh entry that onCreateOptionsMenu adds and onOptionsItemSelected
     * matches.
     */
    private static final int REFRESH_ID = 1;

    /**
     * Each value equals a position in the icon tables below, so CLEAR_VALUE 0 picks the sunny
     * drawables and HAIL_VALUE 12 the hail ones; positions 9 and 10 (hot, cold) and 23 and above
     * have no constant.
     */
    public static final int CLEAR_VALUE = 0;
    public static final int PARTLY_CLOUDY_VALUE = 1;
    public static final int MOSTLY_CLOUDY_VALUE = 2;
    public static final int RAIN_VALUE = 3;
    public static final int SNOW_VALUE = 4;
    public static final int WINDY_VALUE = 5;
    public static final int THUNDERSTORMS_VALUE = 6;
    public static final int WINTRY_MIX_VALUE = 7;
    public static final int FOG_VALUE = 8;
    public static final int HAZY_VALUE = 11;
    public static final int HAIL_VALUE = 12;
    public static final int SCATTERED_SHOWERS_VALUE = 13;
    public static final int SCATTERED_THUNDERSTORMS_VALUE = 14;
    public static final int UNKNOWN_PRECIPITATION_VALUE = 15;
    public static final int LIGHT_RAIN_VALUE = 16;
    public static final int HEAVY_RAIN_VALUE = 17;
    public static final int LIGHT_SNOW_VALUE = 18;
    public static final int HEAVY_SNOW_VALUE = 19;
    public static final int LIGHT_RAIN_SNOW_VALUE = 20;
    public static final int HEAVY_RAIN_SNOW_VALUE = 21;
    public static final int CLOUDY_VALUE = 22;

    /**
     * Inclusive bounds that fillWeatherData checks together with the 1000 sentinel; a reading
     * outside them is shown as "--" or not chosen for display.
     */
    private static final int MIN_TEMPERATURE = -100;
    private static final int MAX_TEMPERATURE = 70;
    private static final int MIN_HUMIDITY = 0;
    private static final int MAX_HUMIDITY = 100;
    private static final int MIN_HEAT_INDEX = 35;
    private static final int MAX_HEAT_INDEX = 250;
    private static final int MIN_WIND_CHILL = -200;
    private static final int MAX_WIND_CHILL = 34;
    private static final double MIN_WIND_SPEED = 0;
    private static final double MAX_WIND_SPEED = 400;

    /**
     * The order matches the day numbers onClick sends, so position 2 here is the cell that opens
     * day 2.
     */
    private static final int[] DAY_CELL_ID_ARRAY = { R.id.day_0, R.id.day_1, R.id.day_2, R.id.day_3, R.id.day_4, R.id.day_5 };

    private final boolean mNightMode;

    /**
     * Set from the intent, the last known location, or later in showWeatherResponse; it stays null
     * when none of these give a location.
     */
    private Place mPlace;
    /**
     * Latest response wrapped for display; onClick passes it as a parcelable to the forecast
     * screen.
     */
    private WeatherData mResults;

    /**
     * Configures the base task activity: GarminOnlineExceptionHandler handles exceptions, the
     * finish-on-exception flag is on, and automatic task start is off; night mode stays false.
     */
    public BasicWeatherActivity() {
        super(true);
        mNightMode = false;
        setFinishOnException(true);
        setExceptionHandler(new GarminOnlineExceptionHandler());
        setStartAutomatically(false);
    }

    /**
     * Builds the first screen. A place attached to the intent takes precedence over the last known
     * location, and the matching cached weather list is shown if one is available.
     */
    @Override
    protected void onRestoreTaskState(Bundle savedInstanceState, TaskState result) {
        super.onRestoreTaskState(savedInstanceState, result);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // This progress layout stays until fillWeatherData first runs and replaces it with the
        // weather layout.
        setContentView(R.layout.basic_progress_layout);
        final Intent i = getIntent();
        if (Place.hasPlaceAttached(i)) {
            mPlace = Place.getFromIntent(i);
        } else {
            final Location lastLocation = PhoneLinkLocationProvider.getLastLocation();
            if (null != lastLocation) {
                mPlace = new Place(lastLocation, Place.PlaceType.COORDINATE);
            }
        }

        // get initial weather state
        if (mPlace != null) {
            // The place is passed as both corners of the requested area, so the request covers a
            // single point.
            final List<?> results = PhoneLinkApp.getInstance().getDataManager().getDataList(1, mPlace.getLat(),
                    mPlace.getLon(), mPlace.getLat(), mPlace.getLon());
            // Only the first entry is used; an empty list leaves the progress layout on screen
            // until an update arrives.
            if (results.size() > 0) {
                final WeatherProto.WeatherResponse r = (WeatherProto.WeatherResponse) results.get(0);
                showWeatherResponse(r);
            }
        } else {
            // With no place at all, the user is told no location is known and the list is
            // requested without coordinates instead.
            if (mPlace == null) {
                Toast.makeText(this, R.string.toast_no_curr_location, Toast.LENGTH_SHORT).show();
            }
            final List<?> results = PhoneLinkApp.getInstance().getDataManager().getDataList(1);
            if (results.size() > 0) {
                final WeatherProto.WeatherResponse r = (WeatherProto.WeatherResponse) results.get(0);
                showWeatherResponse(r);
            }

        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Registering here and removing the listener in onPause limits content callbacks to the
        // time the activity is in the foreground.
        PhoneLinkApp.getInstance().getDataManager().addListener(this, null);
    }

    @Override
    protected void onPause() {
        super.onPause();

        PhoneLinkApp.getInstance().getDataManager().removeListener(this);
    }

    /**
     * Only type 1 is handled, and it is read without coordinates, unlike the request in
     * onRestoreTaskState. An empty list is reported as an InvalidResponseException(0) through
     * onContentError, so it is shown like any other load error.
     */
    @Override
    public void onContentUpdate(int type) {
        if (type == 1) {
            final List<?> results = PhoneLinkApp.getInstance().getDataManager().getDataList(1);
            if (results.size() > 0) {
                final WeatherProto.WeatherResponse r = (WeatherProto.WeatherResponse) results.get(0);
                showWeatherResponse(r);
            } else {
                onContentError(1, new InvalidResponseException(0));
            }
        }
    }

    @Override
    public void onContentError(int type, final Throwable e) {
        // Errors for other types are ignored, and a finishing activity shows nothing.
        if (type == 1) {
            if (!isFinishing()) {
                // runOnUiThread posts the work when called from another thread and runs it at once
                // on the UI thread, so showException always works with views on the UI thread.
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {

                        showException(e);
                    }
                });
            }
        }
    }

    @Override
    protected void onTaskSucceeded(Object result) {
        // The result comes from the task built in createWeatherTask, so the cast to
        // WeatherResponse holds for results of that task.
        final WeatherProto.WeatherResponse r = (WeatherProto.WeatherResponse) result;

        showWeatherResponse(r);
    }

    @Override
    protected AsyncTask createTask(Object arg) {
        return createWeatherTask((com.garmin.proto.generated.WeatherProto.WeatherResponse) arg);
    }

    /**
     * mPlace must be non-null here, because its latitude and longitude are read without a check.
     */
    protected AsyncTask<? extends WeatherProto.WeatherResponse> createWeatherTask(WeatherProto.WeatherResponse arg) {
        final WeatherRequestDelegate delegate = new WeatherRequestDelegate(this, mPlace.getLat(), mPlace.getLon(), 6);
        @SuppressWarnings({ "unchecked", "rawtypes" })
        final BaseProtoBufQuery query = new BaseProtoBufQuery(this, delegate, true);
        return new AsyncTask<WeatherProto.WeatherResponse>(query, null);
    }

    /**
     * Replaces mResults even when nothing can be drawn, so onClick always sends the latest
     * response.
     */
    protected void showWeatherResponse(WeatherProto.WeatherResponse r) {

        mResults = new WeatherData(r);

        // Fills in a missing place, for example when onRestoreTaskState had none and the device
        // location became known afterwards.
        final Location lastLocation = PhoneLinkLocationProvider.getLastLocation();
        if (null != lastLocation && null == mPlace) {
            mPlace = new Place(lastLocation, Place.PlaceType.COORDINATE);
        }

        // Without a place the data is kept but not drawn, and the progress layout remains.
        if (mPlace != null) {
            mResults.setLatitude(mPlace.getLat());
            mResults.setLongitude(mPlace.getLon());
            fillWeatherData(mResults);
        }

    }

    /**
     * Replaces the whole content view; every view that fillWeatherData looks up exists only after
     * this call.
     */
    private void setupLayout() {
        setContentView(R.layout.basic_weather_main_activity);

        findViewById(R.id.day_0).setOnClickListener(this);
        findViewById(R.id.day_1).setOnClickListener(this);
        findViewById(R.id.day_2).setOnClickListener(this);
        findViewById(R.id.day_3).setOnClickListener(this);
        findViewById(R.id.day_4).setOnClickListener(this);
        findViewById(R.id.day_5).setOnClickListener(this);

        // Looks up the same six cells inside the forecast container and gives each the same click
        // listener again.
        View forecastContainer = findViewById(R.id.forecast_container);
        for (int i = 0; i < DAY_CELL_ID_ARRAY.length; i++) {
            forecastContainer.findViewById(DAY_CELL_ID_ARRAY[i]).setOnClickListener(this);
        }
        
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        menu.add(0, REFRESH_ID, 0, R.string.refresh_weather);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case REFRESH_ID:

                // The cached type-1 data is invalidated before the new request, so the request
                // cannot return the old list.
                PhoneLinkApp.getInstance().getDataManager().invalidate(1);
                if (mPlace != null) {
                    // The returned list is discarded; the screen changes only through the listener
                    // callbacks registered in onResume.
                    PhoneLinkApp.getInstance().getDataManager().getDataList(1, mPlace.getLat(), mPlace.getLon(),
                            mPlace.getLat(), mPlace.getLon());
                }

                break;

        }

        // Every item, refresh included, is also passed to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Cells become clickable only after setupLayout, which runs from fillWeatherData after
     * showWeatherResponse has set mResults, so a sent WeatherData is present for taps made through
     * that path.
     */
    @Override
    public void onClick(View v) {
        Intent nextIntent = new Intent(BasicWeatherActivity.this,BasicWeatherForecastActivity.class);
        // The forecast screen is started with FLAG_ACTIVITY_NEW_TASK.
        nextIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        int dayNumber = -1;

        // 10 marks a view that is not one of the day cells
        if (v.getId() == R.id.day_0) {
            dayNumber = 0;
        } else if (v.getId() == R.id.day_1) {
            dayNumber = 1;
        } else if (v.getId() == R.id.day_2) {
            dayNumber = 2;
        } else if (v.getId() == R.id.day_3) {
            dayNumber = 3;
        } else if (v.getId() == R.id.day_4) {
            dayNumber = 4;
        } else if (v.getId() == R.id.day_5) {
            dayNumber = 5;
        } else {
            dayNumber = 10;
        }

        if (dayNumber != 10) {
            Bundle b = new Bundle();
            b.putInt(DAY_NUMBER, dayNumber);
            b.putParcelable(WEATHER_DATA, mResults);
            startActivity(nextIntent.putExtras(b));
        }
    }

    /**
     * Extras key for the parcelable WeatherData sent to the forecast screen.
     */
    public static final String WEATHER_DATA = "weather_data";

    /**
     * Icon tables indexed by icon index: each of the five holds 23 drawables in the same order.
     * fillWeatherData checks an index against this table's length but reads iconIndexToLargeImage,
     * so all tables must keep the same length.
     */
    public static final int iconIndexToSmallImage[] = { R.drawable.weather_sunny_sml, R.drawable.weather_partlycloudy_sml,
            R.drawable.weather_cloudy_sml, R.drawable.weather_rain_sml, R.drawable.weather_snow_sml, R.drawable.weather_wind_sml,
            R.drawable.weather_storm_sml, R.drawable.weather_wintermix_sml, R.drawable.weather_fog_sml, R.drawable.weather_hot_sml,
            R.drawable.weather_cold_sml, R.drawable.weather_smog_sml, R.drawable.weather_hail_sml, R.drawable.weather_scattered_showers_sml,
            R.drawable.weather_scattered_storms_sml, R.drawable.weather_unknown_sml, R.drawable.weather_light_rain_sml, R.drawable.weather_heavy_rain_sml,
            R.drawable.weather_light_snow_sml, R.drawable.weather_heavy_snow_sml, R.drawable.weather_light_wintermix_sml, R.drawable.weather_heavy_wintermix_sml,
            R.drawable.weather_cloudy_full_sml };

    public static final int iconIndexToLargeImage[] = { R.drawable.weather_sunny_lrg, R.drawable.weather_partlycloudy_lrg, R.drawable.weather_cloudy_lrg,
            R.drawable.weather_rain_lrg, R.drawable.weather_snow_lrg, R.drawable.weather_wind_lrg, R.drawable.weather_storm_lrg,
            R.drawable.weather_wintermix_lrg, R.drawable.weather_fog_lrg, R.drawable.weather_hot_lrg, R.drawable.weather_cold_lrg,
            R.drawable.weather_smog_lrg, R.drawable.weather_hail_lrg, R.drawable.weather_scattered_showers_lrg, R.drawable.weather_scattered_storms_lrg,
            R.drawable.weather_unknown_sml, R.drawable.weather_light_rain_lrg, R.drawable.weather_heavy_rain_lrg, R.drawable.weather_light_snow_lrg,
            R.drawable.weather_heavy_snow_lrg, R.drawable.weather_light_wintermix_lrg, R.drawable.weather_heavy_wintermix_lrg,
            R.drawable.weather_cloudy_full_lrg };

    /**
     * Same positions as iconIndexToLargeImage, with moon drawables at positions 0, 1, 2, 13 and
     * 14.
     */
    public static final int iconIndexToLargeNightImage[] = { R.drawable.weather_moon_lrg, R.drawable.weather_moon_partlycloudy_lrg,
            R.drawable.weather_moon_cloudy_lrg, R.drawable.weather_rain_lrg, R.drawable.weather_snow_lrg, R.drawable.weather_wind_lrg,
            R.drawable.weather_storm_lrg, R.drawable.weather_wintermix_lrg, R.drawable.weather_fog_lrg, R.drawable.weather_hot_lrg,
            R.drawable.weather_cold_lrg, R.drawable.weather_smog_lrg, R.drawable.weather_hail_lrg, R.drawable.weather_moon_scattered_showers_lrg,
            R.drawable.weather_moon_scattered_storms_lrg, R.drawable.weather_unknown_sml, R.drawable.weather_light_rain_lrg, R.drawable.weather_heavy_rain_lrg,
            R.drawable.weather_light_snow_lrg, R.drawable.weather_heavy_snow_lrg, R.drawable.weather_light_wintermix_lrg, R.drawable.weather_heavy_wintermix_lrg,
            R.drawable.weather_cloudy_full_lrg
            };

    /**
     * Main-menu variants at the same 23 positions; positions 9, 10 and 15 reuse the small weather
     * drawables.
     */
    public static final int iconIndexToMainMenuIcon[] = { R.drawable.spl_mainmenu_weather_icon_sunny, R.drawable.spl_mainmenu_weather_icon_partly_cloudy,
            R.drawable.spl_mainmenu_weather_icon_cloudy, R.drawable.spl_mainmenu_weather_icon_rain, R.drawable.spl_mainmenu_weather_icon_snow,
            R.drawable.spl_mainmenu_weather_icon_wind, R.drawable.spl_mainmenu_weather_icon_storms, R.drawable.spl_mainmenu_weather_icon_wintermix,
            R.drawable.spl_mainmenu_weather_icon_fog, R.drawable.weather_hot_sml, R.drawable.weather_cold_sml, R.drawable.spl_mainmenu_weather_icon_smog,
            R.drawable.spl_mainmenu_weather_icon_hail, R.drawable.spl_mainmenu_weather_icon_scattered_showers,
            R.drawable.spl_mainmenu_weather_icon_scattered_storms, R.drawable.weather_unknown_sml, R.drawable.spl_mainmenu_weather_icon_light_rain,
            R.drawable.spl_mainmenu_weather_icon_heavy_rain, R.drawable.spl_mainmenu_weather_icon_light_snow, R.drawable.spl_mainmenu_weather_icon_heavy_snow,
            R.drawable.spl_mainmenu_weather_icon_light_wintermix, R.drawable.spl_mainmenu_weather_icon_heavy_wintermix,
            R.drawable.spl_mainmenu_weather_icon_cloudy };

    /**
     * Night variant of the main-menu table, differing at positions 0, 2, 13, 14 and 22.
     */
    public static final int iconIndexToMainMenuNightIcon[] = { R.drawable.spl_mainmenu_weather_icon_moon, R.drawable.spl_mainmenu_weather_icon_partly_cloudy,
            R.drawable.spl_mainmenu_weather_icon_cloudy_nite, R.drawable.spl_mainmenu_weather_icon_rain, R.drawable.spl_mainmenu_weather_icon_snow,
            R.drawable.spl_mainmenu_weather_icon_wind, R.drawable.spl_mainmenu_weather_icon_storms, R.drawable.spl_mainmenu_weather_icon_wintermix,
            R.drawable.spl_mainmenu_weather_icon_fog, R.drawable.weather_hot_sml, R.drawable.weather_cold_sml, R.drawable.spl_mainmenu_weather_icon_smog,
            R.drawable.spl_mainmenu_weather_icon_hail, R.drawable.spl_mainmenu_weather_icon_scattered_showers_nite,
            R.drawable.spl_mainmenu_weather_icon_scattered_storms_nite, R.drawable.weather_unknown_sml, R.drawable.spl_mainmenu_weather_icon_light_rain,
            R.drawable.spl_mainmenu_weather_icon_heavy_rain, R.drawable.spl_mainmenu_weather_icon_light_snow, R.drawable.spl_mainmenu_weather_icon_heavy_snow,
            R.drawable.spl_mainmenu_weather_icon_light_wintermix, R.drawable.spl_mainmenu_weather_icon_heavy_wintermix,
            R.drawable.spl_mainmenu_weather_icon_cloudy2 };

    /**
     * Sunday first, so a forecast day of week d reads position d - 1; d must be 1 to 7.
     */
    public static final int dayOfWeek[] = { R.string.day_of_week_sunday, R.string.day_of_week_monday, R.string.day_of_week_tuesday,
            R.string.day_of_week_wednesday, R.string.day_of_week_thursday, R.string.day_of_week_friday, R.string.day_of_week_saturday };

    /**
     * Draws current conditions, the extra reading, wind, the last update time and the forecast
     * grid from one WeatherData, switching to the weather layout on the first call.
     */
    public void fillWeatherData(WeatherData results) {

        RelativeLayout currentConditions = (RelativeLayout) findViewById(R.id.current_day_conditions_container);
        // A missing container means the progress layout is still showing, so the weather layout is
        // set before any lookup below.
        if (currentConditions == null) {
            setupLayout();
        }

        // The layout switch happens before this check, so a null result leaves an empty weather
        // layout with a toast.
        if (results == null) {
            Toast.makeText(this, R.string.unable_to_fulfill_request, Toast.LENGTH_LONG).show();
            return;
        }

        final Resources resources = getResources();
        MeasurementConversion measurementConversion = new MeasurementConversion(BasicWeatherActivity.this);

        // Set current city
        TextView currentCityText = ((TextView) findViewById(R.id.observedAtText));
        currentCityText.setText(resources.getString(R.string.wx_observed_at_label));

        TextView currentCityFullName = ((TextView) findViewById(R.id.observedAtValue));
        currentCityFullName.setText(results.getCurrentLocation());

        ((TextView) findViewById(R.id.current_weather_description)).setText(results.getCurrentDescription());

        // Setup weather description
        ImageView currentImage = (ImageView) findViewById(R.id.current_weather_image);
        int imageIndex = results.getCurrentIconIndex();
        // Example: index 3 passes and shows the large rain image; -1 or 23 clears the image
        // instead.
        if (imageIndex >= 0 && imageIndex < iconIndexToSmallImage.length) {

            currentImage.setImageResource(iconIndexToLargeImage[imageIndex]);
        } else {
            currentImage.setImageDrawable(null);
        }

        /*
         * Setup temperatures
         */
        int currentTemp = results.getCurrentTemp();
        ((TextView) findViewById(R.id.currently)).setVisibility(View.VISIBLE);

        // 1000 marks a missing value
        ((TextView) findViewById(R.id.current_day_temperature)).setText(currentTemp != 1000 && currentTemp >= MIN_TEMPERATURE
                && currentTemp <= MAX_TEMPERATURE ? measurementConversion.formatTemperature(currentTemp) : "--");
        // Only one of heat index, wind chill and humidity is shown, in that order of precedence,
        // in the same label and value pair.
        int heatIndex = results.getCurrentHeatIndex();
        int windChill = results.getCurrentWindChill();
        int humidity = results.getCurrentHumidity();

        TextView currentDayHumidityLabel = (TextView) findViewById(R.id.current_day_humidity_label);
        TextView currentDayHumidityValue = (TextView) findViewById(R.id.current_day_humidity_value);

        // Example: heatIndex 1000 and windChill 20 skip the first branch and show wind chill 20.
        // If none of the three is valid, the label and value keep their earlier contents.
        if (heatIndex != 1000 && heatIndex >= MIN_HEAT_INDEX && heatIndex <= MAX_HEAT_INDEX) {
            // Show heat index.
            currentDayHumidityLabel.setText(R.string.heat_index);
            currentDayHumidityLabel.setVisibility(View.VISIBLE);
            currentDayHumidityValue.setText(measurementConversion.formatTemperature(heatIndex));
        } else if (windChill != 1000 && windChill >= MIN_WIND_CHILL && windChill <= MAX_WIND_CHILL) {
            // Are we showing wind chill?
            currentDayHumidityLabel.setText(R.string.wind_chill);
            currentDayHumidityLabel.setVisibility(View.VISIBLE);
            currentDayHumidityValue.setText(measurementConversion.formatTemperature(windChill));
        } else if (humidity != 1000 && humidity >= MIN_HUMIDITY && humidity <= MAX_HUMIDITY) {
            currentDayHumidityLabel.setText(R.string.wx_humidity_label);
            currentDayHumidityLabel.setVisibility(View.VISIBLE);
            currentDayHumidityValue.setText(humidity + "%");
        }

        // The wind label is always made visible, even when the value below becomes "--".
        TextView wsindLabel = (TextView) findViewById(R.id.current_day_wind_speed_label);
        wsindLabel.setVisibility(View.VISIBLE);

        GarminFontLabel windSpeedText = (GarminFontLabel) findViewById(R.id.current_day_wind_speed_value);
        float windSpeed = results.getCurrentWindSpeed();

        boolean hasSpeed = false;
        // The float reading is compared with the same 1000 sentinel and the 0 to 400 range.
        if (windSpeed != 1000.0F && windSpeed >= MIN_WIND_SPEED && windSpeed <= MAX_WIND_SPEED) {

            // The factor 1000/3600 is the one that turns kilometres per hour into metres per
            // second: 36 becomes 10 before formatSpeed formats it.
            windSpeed = windSpeed * 1000 / 3600;
            windSpeedText.setText(measurementConversion.formatSpeed(windSpeed));
            hasSpeed = true;
        } else {
            windSpeedText.setText("--");
        }

        if (hasSpeed) {
            /*
             * With a known wind speed, show the wind direction if it is one of the eight compass points.
             */
            final String direction = results.getCurrentWindDirection();
            final TextView currentWindDirectionText = (TextView) findViewById(R.id.current_wind_direction);
            // The direction must be non-null, because equals is called on it directly. Any other
            // text, such as "NNE", blanks the field. When there is no speed, this block is skipped
            // and the field keeps its earlier text.
            if (direction.equals("N") || direction.equals("S") || direction.equals("E") || direction.equals("W") || direction.equals("NE")
                    || direction.equals("NW") || direction.equals("SE") || direction.equals("SW")) {
                currentWindDirectionText.setText(direction);
            } else {
                currentWindDirectionText.setText("");
            }
        }

        final TextView lastUpdate = ((TextView) findViewById(R.id.last_updated_container));
        // The label and the formatted last-update time are joined with one space.
        lastUpdate.setText(getString(R.string.wx_last_update_label) + " "
                + ActivityUtils.getDateTimeString(results.getLastUpdatedTime(), getApplicationContext()));
        // These three arrays run parallel to the cells: position ii in each belongs to day ii. A
        // forecast with more than six entries would index past their end.
        final int dayResourceIds[] = { R.id.day_0_text, R.id.day_1_text, R.id.day_2_text, R.id.day_3_text, R.id.day_4_text, R.id.day_5_text };
        final int iconResourceIds[] = { R.id.day_0_image, R.id.day_1_image, R.id.day_2_image, R.id.day_3_image, R.id.day_4_image, R.id.day_5_image };
        final int tempResourceIds[] = { R.id.day_0_high_low_value, R.id.day_1_high_low_value, R.id.day_2_high_low_value, R.id.day_3_high_low_value,
                R.id.day_4_high_low_value, R.id.day_5_high_low_value, };

        findViewById(R.id.forecast_container).setVisibility(View.VISIBLE);

        final WeatherData.ForeCastData[] forecast = results.getForecast();
        // A null forecast skips the loop, so the cells keep whatever the layout or an earlier call
        // put in them.
        for (int ii = 0; forecast != null && ii < forecast.length; ++ii) {
            // Example: a day of week of 4 reads dayOfWeek[3], Wednesday; a value of 0 or 8 would
            // fall outside the table.
            final String dayText = resources.getString(dayOfWeek[forecast[ii].getDayOfWeek() - 1]);

            ((TextView) findViewById(dayResourceIds[ii])).setText(dayText);
            final ImageView weatherImage = (ImageView) findViewById(iconResourceIds[ii]);
            int iconIndex = forecast[ii].getIconIndex();
            // Same bounds rule as the current image: the check uses the small table's length and
            // the image comes from the large table.
            if (iconIndex >= 0 && iconIndex < iconIndexToSmallImage.length) {

                weatherImage.setImageResource(iconIndexToLargeImage[iconIndex]);
            } else {
                weatherImage.setImageDrawable(null);
            }
            final TextView temperatureText = (TextView) findViewById(tempResourceIds[ii]);

            // A high of 1000 shows the not-available string; the low is formatted as given, with
            // no sentinel or range check.
            String highF = forecast[ii].getHighTemp() == 1000 ? getString(R.string.txt_not_available) : measurementConversion
                    .formatTemperature(forecast[ii].getHighTemp());

            String lowF = measurementConversion.formatTemperature(forecast[ii].getLowTemp());

            // The high_low format string receives the high first and the low second.
            String temperatures = String.format(resources.getString(R.string.high_low), highF, lowF);
            temperatureText.setText(temperatures);
        }

    }
}
