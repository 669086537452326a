/*
 * Collects Place results for a location query in two parallel lists: one that callers may reorder
 * with a comparator, and one that keeps arrival order so the sort can be undone. A status code
 * string, compared against CldProtocolUtil constants, decides whether results were found, whether
 * more information is needed and whether more results are available. add and addAll write to both
 * lists, so they hold the same places, and sortResultsUsingComparator reorders only the first.
 */
package com.garmin.android.obn.client.garminonline.query.cld;

import android.text.TextUtils;

import com.garmin.android.obn.client.location.Place;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LocationResults {

    private String mSuggestion;
    private List<Place> mResults;
    /**
     * Insertion-order copy used by restoreResultsToUnsortedOrder; only add and addAll change it.
     */
    private List<Place> mUnsortedResults;
    private String mResultCode;

    public LocationResults(final String resultCode) {
        this.mResultCode = resultCode;
        this.mResults = new ArrayList<Place>();
        this.mUnsortedResults = new ArrayList<Place>();
    }

    public void setQueryStatus(final String resultCode) {
        this.mResultCode = resultCode;
    }

    public boolean add(final Place place) {
        mUnsortedResults.add(place);
        return mResults.add(place);
    }

    public void addAll(final List<Place> list) {
        mUnsortedResults.addAll(list);
        mResults.addAll(list);
    }

    public void setSuggestion(final String suggestion) {
       mSuggestion = suggestion;
    }

    public String getSuggestion() {
       return mSuggestion;
    }

    public boolean hasSuggestion() {
       return !TextUtils.isEmpty(mSuggestion);
    }

    public int size() {
        return mResults.size();
    }

    public Place get(final int position) {
        return mResults.get(position);
    }

    public List<Place> getResults() {
        return mResults;
    }

    /**
     * With no status code given, one is derived from the list: for example two places give
     * RESULTS_FOLLOW and an empty list gives NO_RESULTS. The derived code is stored, so later
     * calls and needsMoreInformation see it.
     */
    public boolean resultsFound() {
        if(mResultCode == null) {
          if(mResults.size() > 0) {
            mResultCode = CldProtocolUtil.QRY_STATUS_RESULTS_FOLLOW;
          } else {
            mResultCode = CldProtocolUtil.QRY_STATUS_NO_RESULTS;
          }
        }

        // A NEED_MORE_INFO status still counts as found when places are present; otherwise only
        // RESULTS_FOLLOW or OVERFLOW count.
        return (needsMoreInformation() && mResults.size() > 0)
                || mResultCode.equals(CldProtocolUtil.QRY_STATUS_RESULTS_FOLLOW) || mResultCode.equals(CldProtocolUtil.QRY_STATUS_OVERFLOW);
    }

    public boolean needsMoreInformation() {
        return mResultCode.equals(CldProtocolUtil.QRY_STATUS_NEED_MORE_INFO);
    }

    public boolean hasMoreResults() {
        return mResultCode.equals(CldProtocolUtil.QRY_STATUS_OVERFLOW);
    }

    /**
     * A null comparator leaves the order unchanged; the sort touches only mResults, never the
     * insertion-order list.
     */
    public void sortResultsUsingComparator(Comparator<Place> sorter) {
    	if(sorter != null) {
    		Collections.sort(mResults, sorter);
    	}
    }

    /**
     * Rebuilds mResults from the insertion-order list, dropping any sort applied since the places
     * were added.
     */
    public void restoreResultsToUnsortedOrder() {
    	mResults.clear();
    	mResults.addAll(mUnsortedResults);
    	// We don't clear the mUnsortedResults because we need to keep the original order
    }
}
