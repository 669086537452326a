package com.garmin.android.apps.phonelink.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garmin.android.apps.phonelink.activities.BasicWeatherActivity;
import com.garmin.android.apps.phonelink.model.WeatherData;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.util.text.MeasurementConversion;

/**
 * One page of the forecast pager: the icon, summary, high and low temperature and the chance of
 * precipitation of one forecast day. The forecast is the "weather_data" extra of the host
 * activity's intent.
 */
public class BasicWeatherDayFragment extends Fragment {

    private static final String ARG_DAY = "day";

    /**
     * @param day index of the forecast day, 0 for the first
     */
    public static BasicWeatherDayFragment newInstance(int day) {
        BasicWeatherDayFragment fragment = new BasicWeatherDayFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_DAY, day);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.basic_weather_day, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        WeatherData data = getActivity().getIntent().getParcelableExtra("weather_data");
        // A page past the last forecast day has no data.
        WeatherData.ForeCastData forecast = (data != null) ? data.getForecastDay(getArguments().getInt(ARG_DAY)) : null;

        TextView summary = (TextView) view.findViewById(R.id.weather_day_summary);
        if (forecast == null) {
            summary.setText(R.string.weather_not_available);
            return;
        }
        summary.setText(forecast.getSummary());

        int iconIndex = forecast.getIconIndex();
        if (iconIndex >= 0 && iconIndex < BasicWeatherActivity.iconIndexToLargeImage.length) {
            ((ImageView) view.findViewById(R.id.weather_day_icon)).setImageResource(BasicWeatherActivity.iconIndexToLargeImage[iconIndex]);
        }

        // As on the weather screen, a high of DEFAULT shows the not-available text.
        MeasurementConversion measurementConversion = new MeasurementConversion(getActivity());
        String high = forecast.getHighTemp() == WeatherData.DEFAULT ? getString(R.string.txt_not_available)
                : measurementConversion.formatTemperature(forecast.getHighTemp());
        String low = measurementConversion.formatTemperature(forecast.getLowTemp());
        ((TextView) view.findViewById(R.id.weather_day_high_low)).setText(String.format(getString(R.string.high_low), high, low));

        TextView precipitation = (TextView) view.findViewById(R.id.weather_day_precipitation);
        if (forecast.getPrecipProb() == WeatherData.DEFAULT) {
            precipitation.setVisibility(View.GONE);
        } else {
            precipitation.setText(getString(R.string.weather_day_precipitation, forecast.getPrecipProb()));
        }
    }
}
