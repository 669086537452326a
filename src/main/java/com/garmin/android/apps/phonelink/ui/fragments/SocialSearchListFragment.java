package com.garmin.android.apps.phonelink.ui.fragments;

/**
 * Implemented by list fragments that react to a search field. onSearchTextChanged receives the
 * new search text.
 */
public interface SocialSearchListFragment {
    void setSearchTerm(String term);

    void onSearchTextChanged(String searchText);
}
