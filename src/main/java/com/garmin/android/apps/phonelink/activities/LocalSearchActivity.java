/*
 * Runs a local search around the device's last known location and lists the results; the user can
 * change the term by keyboard or by voice. onRestoreTaskState builds the screen and starts the
 * first search. createTask and createSearchTask build a protobuf query from the current term and
 * location, and onTaskSucceeded passes the response to showResults, which turns each record into a
 * LocalSearch through parseResults and fills a sorted adapter. mSearchTherm is the shared search
 * term: it is set from the intent, saved state, the text field or voice results, and read when the
 * next task is created. Tapping a result opens the location details screen for it.
 */
package com.garmin.android.apps.phonelink.activities;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.garmin.android.apps.phonelink.access.gcs.BaseProtoBufQuery;
import com.garmin.android.apps.phonelink.access.gcs.LocalSearchDelegate;
import com.garmin.android.apps.phonelink.bussiness.adapters.LocalSearchAdapter;
import com.garmin.android.apps.phonelink.model.LiveServiceCategory;
import com.garmin.android.apps.phonelink.model.LocalSearch;
import com.garmin.android.apps.phonelink.util.ActivityUtils;
import com.garmin.android.apps.phonelink.util.AnalyticsManager;
import com.garmin.android.apps.phonelink.util.GarminOnlineExceptionHandler;
import com.garmin.android.apps.phonelink.util.PhoneLinkLocationProvider;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.app.AbstractAsyncTaskActivity;
import com.garmin.android.obn.client.location.LocationPropagator;
import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.util.AsyncTask;
import com.garmin.android.obn.client.widget.popups.MapBubblePopupView;
import com.garmin.proto.generated.LocalSearchProto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LocalSearchActivity extends AsyncLocationListActivity implements View.OnClickListener, AdapterView.OnItemClickListener , TextView.OnEditorActionListener{

    private static final String EXTRA_PARCELABLE = "parcelable_extra";
    private static final String EXTRA_THERMS = "therms_extra";
    private ListView mListView;
    private EditText mSearchEditText;
    private ImageButton mSearchButton;
    private TextView mPoweredByTextView;
    private ArrayList<LocalSearch> mLocalSearchArrayList;
    private LocalSearchAdapter mAdapter;
    /**
     * createSearchTask reads this term, so it must be set before startTaskReplacing is called.
     */
    private String mSearchTherm;
    /**
     * Origin of the latest search, rebuilt from the last location each time a task is created.
     */
    private Place mPlace;
    /**
     * The result most recently tapped in onItemClick.
     */
    private Place mNokiaHerePlace;

    @Override
    protected void onTaskSucceeded(Object response) {
        // The cast relies on the task from createTask producing a LocalSearchResponse.
        showResults((LocalSearchProto.LocalSearchResponse) response);
    }

    @Override
    protected AsyncTask<? extends LocalSearchProto.LocalSearchResponse> createTask(Object response) {
        return createSearchTask((LocalSearchProto.LocalSearchResponse) response);
    }

    public LocalSearchActivity() {
        super(false);
        // Errors from the online query go to GarminOnlineExceptionHandler and finish the activity.
        setFinishOnException(true);
        setExceptionHandler(new GarminOnlineExceptionHandler());
    }

    protected LocalSearchActivity(boolean startAutomatically) {
        // Unlike the public constructor, this one does not ask for the activity to finish on an
        // exception.
        super(false);
        setStartAutomatically(false);
        setExceptionHandler(new GarminOnlineExceptionHandler());
    }

    @Override
    protected void onRestoreTaskState(Bundle savedInstanceState, AbstractAsyncTaskActivity.TaskState state){
        // The layout is set before the superclass restore, and every view lookup below depends on
        // it.
        setContentView(R.layout.local_search);
        super.onRestoreTaskState(savedInstanceState, state);
        hideKeyboard();
        // The starting term comes from the intent; when restoring, the saved term below replaces
        // it.
        mSearchTherm = getIntent().getStringExtra("local_search_therm");
        mPoweredByTextView = (TextView) findViewById(R.id.powered_by_google_text_view);
        final String provider = LiveServiceCategory.MOBILE_LOCAL_SEARCH.getProvider();
        if (provider != null) {
            mPoweredByTextView.setText(getResources().getString(R.string.powered_by,provider));
        }
        mListView = getListView();
        Location location = PhoneLinkLocationProvider.getLastLocation();
        // The restored list is not given to an adapter here; onResume starts a search whenever the
        // list still has no adapter.
        if (savedInstanceState != null){
            mLocalSearchArrayList = (ArrayList<LocalSearch>) savedInstanceState.get(EXTRA_PARCELABLE);
            mSearchTherm = (String) savedInstanceState.get(EXTRA_THERMS);
        }
        // A fresh start with a known location searches at once. Without a location, only a toast
        // is shown and the list stays empty.
        if (location != null){
            if (savedInstanceState == null){
                startTaskReplacing(true);
            }
        } else {
            Toast.makeText(this, R.string.toast_no_curr_location, Toast.LENGTH_SHORT).show();
        }
        mEmptyTextView = (TextView) findViewById(R.id.empty);
        mListView.setEmptyView(mEmptyTextView);
        // The empty view starts hidden, so "no results" appears only once showResults finds none.
        mEmptyTextView.setVisibility(View.GONE);
        mSearchEditText = (EditText) findViewById(R.id.search_input);
        mSearchEditText.setText(mSearchTherm);
        mSearchEditText.setOnEditorActionListener(this);
        mSearchButton = (ImageButton) findViewById(R.id.voice_search);
        // The voice button is hidden when no installed activity handles ACTION_RECOGNIZE_SPEECH.
        if (getPackageManager().queryIntentActivities(
                new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0)
                .size() == 0) {
            mSearchButton.setVisibility(View.GONE);
        }
        mSearchButton.setOnClickListener(this);
        AnalyticsManager.logLocalSearchClick();
    }

    /**
     * Builds the query from the last known location and mSearchTherm at the moment the task is
     * created. With no location, no delegate is made and the query receives null.
     */
    protected AsyncTask<? extends LocalSearchProto.LocalSearchResponse> createSearchTask(
            LocalSearchProto.LocalSearchResponse response) {
        LocalSearchDelegate delegate = null;
        Location location = PhoneLinkLocationProvider.getLastLocation();
        if (location != null) {
            mPlace = new Place(Place.PlaceType.COORDINATE, location.getLatitude(),
                    location.getLongitude());
            delegate = new LocalSearchDelegate(this, mPlace, mSearchTherm);
        }
        BaseProtoBufQuery query = new BaseProtoBufQuery<LocalSearchProto.LocalSearchResponse>(
                this, delegate, true);
        return new AsyncTask<LocalSearchProto.LocalSearchResponse>(query, null);
    }

    /**
     * A null response shows the empty view and sets a new, empty adapter. Otherwise the records
     * replace the adapter's contents and are sorted; the adapter is created once and reused by
     * later searches. Row clicks are wired, and the powered-by label is shown again, only when
     * there is at least one result.
     */
    protected void showResults(LocalSearchProto.LocalSearchResponse response) {
        if (response != null) {
            if (response instanceof LocalSearchProto.LocalSearchResponse) {
                mLocalSearchArrayList = parseResults(response);
                if (mAdapter == null) {
                    mAdapter = new LocalSearchAdapter(this, new LocationPropagator(this));
                    mListView.setAdapter(mAdapter);
                }
                mAdapter.set(mLocalSearchArrayList.toArray(new Place[mLocalSearchArrayList.size()]));
                mAdapter.sortPlaces();
                if (mLocalSearchArrayList.size() == 0) {
                    mEmptyTextView.setVisibility(View.VISIBLE);
                    mPoweredByTextView.setVisibility(View.GONE);
                } else {
                    final String provider = LiveServiceCategory.MOBILE_LOCAL_SEARCH.getProvider();
                    if (provider != null) {
                        mPoweredByTextView.setVisibility(View.VISIBLE);
                        mPoweredByTextView.setText(getResources().getString(R.string.powered_by, provider));
                    }
                    mListView.setOnItemClickListener(this);
                }
            }
        } else {
            mEmptyTextView.setVisibility(View.VISIBLE);
            mPoweredByTextView.setVisibility(View.GONE);
            mAdapter = new LocalSearchAdapter(this, new LocationPropagator(this));
            mListView.setAdapter(mAdapter);
        }
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        // putParcelableArrayList requires LocalSearch to be Parcelable. The list and term are read
        // back in onRestoreTaskState.
        outState.putParcelableArrayList(EXTRA_PARCELABLE, mLocalSearchArrayList);
        outState.putString(EXTRA_THERMS, mSearchTherm);
        super.onSaveInstanceState(outState);
    }

    /**
     * Left empty: row taps go to onItemClick, which showResults registers.
     */
    @Override protected void onItemClicked(ListView l, View v, int position, long id) {
    }

    /**
     * With a focused view, the keyboard is hidden through that view's window token. With no focus
     * there is no token, so the window's soft input mode is set to hidden instead.
     */
    private void hideKeyboard(){
        InputMethodManager imm =
                (InputMethodManager) getSystemService(
                        INPUT_METHOD_SERVICE);
        if (getWindow().getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getWindow().getCurrentFocus()
                    .getWindowToken(), 0);
        } else {
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }

    }

    private void restartSearch(){
        // The term is taken from the field even when no location is available and only the toast
        // appears.
        mSearchTherm = mSearchEditText.getText().toString();
        mEmptyTextView.setVisibility(View.GONE);
        final String provider = LiveServiceCategory.MOBILE_LOCAL_SEARCH.getProvider();
        if (provider != null){
            mPoweredByTextView.setText(getResources().getString(R.string.powered_by, provider));
        }
        mListView = getListView();
        Location location = PhoneLinkLocationProvider.getLastLocation();
        if (location != null){
            startTaskReplacing(true);
        } else {
            Toast.makeText(LocalSearchActivity.this, R.string.toast_no_curr_location, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Makes one LocalSearch per record, in response order; an empty record list gives an empty
     * list.
     */
    protected ArrayList<LocalSearch> parseResults(LocalSearchProto.LocalSearchResponse response) {
        ArrayList<LocalSearch> localSearchList = new ArrayList<LocalSearch>();
        List<LocalSearchProto.LocalSearchRecord> localSearchRecordList = response.getDataResponse()
                .getRecordList();
        Iterator<LocalSearchProto.LocalSearchRecord> iterator = localSearchRecordList.iterator();
        while (iterator.hasNext()) {
            LocalSearchProto.LocalSearchRecord localSearchRecord = iterator.next();
            LocalSearch localSearch = new LocalSearch(localSearchRecord);
            localSearchList.add(localSearch);
        }
        return localSearchList;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The details screen is opened with ACTION_SAVE as its extra bubble action and with this
        // activity's intent action.
        int miscMenuItem = MapBubblePopupView.MapBubbleAction.ACTION_SAVE.getBits();
        mNokiaHerePlace = mAdapter.getItem(position);
        startTaskReplacing(false);
        ActivityUtils.startBasicLocationDetailsActivity(mNokiaHerePlace,
                this, getIntent().getAction(), 0, miscMenuItem);
    }

    @Override
    protected void onResume(){
        if (PhoneLinkLocationProvider.getLastLocation() != null){
            // Only a null adapter matters: it gives 0 and starts a search, and 100 merely marks
            // that an adapter exists. A list that is already filled is not searched again on
            // resume.
            final int adapterSize = getListView().getAdapter() == null ? 0 : 100;
            if (adapterSize == 0) {
                startTaskReplacing(true);
            }
        } else {
            Toast.makeText(this, R.string.toast_no_curr_location, Toast.LENGTH_SHORT).show();
        }
        hideKeyboard();
        // Puts the current term back into the field, for example after returning from the details
        // screen.
        if (mSearchEditText != null && mSearchTherm != null) {
            mSearchEditText.setText(mSearchTherm);
        }
        super.onResume();
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
       // IME_NULL covers the Enter key of a hardware keyboard. Returning false lets the framework
       // also run its default handling.
       if ((actionId == EditorInfo.IME_ACTION_SEARCH) ||
                (actionId == EditorInfo.IME_NULL)) {
           hideKeyboard();
           restartSearch();
        }

        return false;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.voice_search) {
            startVoiceRecognitionActivity();
        }
    }

    public void startVoiceRecognitionActivity() {
        final Intent voiceSearchIntent = ActivityUtils.prepareVoiceSearchIntent(this);
        // Request code 1 is matched in onActivityResult.
        startActivityForResult(voiceSearchIntent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are read; a cancelled recognizer leaves the term unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1: {
                    // Use the top recognition match as the new search term
                    final ArrayList<String> matches = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    if (matches.size() > 0) {
                        final String topMatch = matches.get(0);

                        // The text must be set first, because restartSearch reads the term back
                        // from the field.
                        mSearchEditText.setText(topMatch);
                        mSearchEditText.requestFocus();
                        restartSearch();
                    }

                }
                    break;

                default:
                    break;

            }

        }
    }

}
