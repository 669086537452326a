package com.garmin.android.lib.legal;

import android.app.FragmentTransaction;
import android.app.ListFragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * This class loads a list of available locales (countries). When a locale is selected, the user is taken to the appropriate URL for the selected document format
 * that contains the selected locale (country). Without a document, the selected locale is returned to the calling activity instead.
 */
public class LocaleListFragment extends ListFragment {
    private static final String sTAG = LocaleListFragment.class.getSimpleName();
    public static final String EXTRA_SELECTED_LOCALE = "selected_locale";
    public static final String LOCALE_KEY = "mPrefLocalekey";
    private static final String ARG_DOCUMENT_ENUM_NAME = LocaleListFragment.class.getName() + ".argDocumentEnumName";
    private static final String ARG_FRAGMENT_CONTAINER_VIEW_ID = LocaleListFragment.class.getName() + ".argFragmentContainerViewID";

    private DocumentEnum mDocumentEnum = null;
    private int mFragmentContainerViewID;
    private ListView mListView = null;
    private List<HashMap<String,String>> mLocaleList = null;
    private RelativeLayout mNoNetworkConnectionBanner = null;
    private LocaleEnum[] mLocales;

    private boolean mIsConnBroadcastReceiverRegistered = false;
    private final BroadcastReceiver mConnReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateNoNetworkConnectionBanner();
        }
    };

    /**
     * Use this public static constructor when you want to display the country list pertaining to a particular legal document.
     * @param documentEnumName
     * @param fragmentContainerViewID
     * @return a LocaleListFragment instance
     */
    public static LocaleListFragment newInstance(final String documentEnumName, final int fragmentContainerViewID) {
        LocaleListFragment fragment = new LocaleListFragment();
        Bundle args = new Bundle(2);
        args.putString(ARG_DOCUMENT_ENUM_NAME, documentEnumName );
        args.putInt(ARG_FRAGMENT_CONTAINER_VIEW_ID, fragmentContainerViewID);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle args = getArguments();

        // customize the country list to the legal document format that we want to display based upon arguments that have been passed in
        if( args != null ) {
            if (args.getString(ARG_DOCUMENT_ENUM_NAME) != null) {
                // valueOf throws IllegalArgumentException for a name that matches no DocumentEnum
                // constant. The container ID is read only when a document name is given, and
                // otherwise stays 0.
                mDocumentEnum = DocumentEnum.valueOf(args.getString(ARG_DOCUMENT_ENUM_NAME));
                mFragmentContainerViewID = args.getInt(ARG_FRAGMENT_CONTAINER_VIEW_ID);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.locale_list, container, false);
        mNoNetworkConnectionBanner = (RelativeLayout) v.findViewById(R.id.network_connection_banner);
        mListView = (ListView) v.findViewById(android.R.id.list);

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Divider height is in pixels, so 1 gives a hairline on every density.
        mListView.setDivider(getResources().getDrawable(android.R.color.black));
        mListView.setDividerHeight(1);

        // This is the means of extracting all the country names, country flags, etc. from LocaleEnum
        mLocales = LocaleEnum.values();

        // sort the locales alphabetically
        Arrays.sort(mLocales, new LocaleComparator());

        // populate mLocaleList so that each mLocaleList item contains a flag, country name, and the correct URL language code for that country based upon the DocumentEnum
        mLocaleList = new ArrayList<HashMap<String,String>>(mLocales.length);
        for (LocaleEnum locale : mLocales) {
            String languageCode = null;
            // Without a document the enum name fills the slot, so every locale gets a row.
            if (mDocumentEnum == null) {
                languageCode = locale.name();
            }
            else {
                switch (mDocumentEnum) {
                    case APP_EULA:
                        // A locale with no code for this document falls back to the US code, so
                        // its row opens the US version.
                        languageCode = (locale.getAppEulaLanguageCode() != null) ? locale.getAppEulaLanguageCode() : LocaleEnum.US.getAppEulaLanguageCode();
                        break;
                    case GARMIN_PRIVACY_POLICY:
                        languageCode = (locale.getGarminPrivacyLanguageCode() != null) ? locale.getGarminPrivacyLanguageCode() : LocaleEnum.US.getGarminPrivacyLanguageCode();
                        break;
                    case LIVETRACK_PRIVACY_POLICY:
                        languageCode = (locale.getLivetrackPrivacyLanguageCode() != null) ? locale.getLivetrackPrivacyLanguageCode() : LocaleEnum.US.getLivetrackPrivacyLanguageCode();
                        break;
                    case GARMIN_TERMS_OF_USE:
                        languageCode = (locale.getGarminTouLanguageCode() != null) ? locale.getGarminTouLanguageCode() : LocaleEnum.US.getGarminTouLanguageCode();
                        break;
                    case LIVETRACK_EULA:
                        languageCode = (locale.getLivetrackEulaLanguageCode() != null) ? locale.getLivetrackEulaLanguageCode() : LocaleEnum.US.getLivetrackEulaLanguageCode();
                        break;
                    case ACTIVITY_TRACKING_ACCURACY_DISCLAIMER:
                        languageCode = (locale.getActivityTrackingAccuracyDisclaimer() != null) ? locale.getActivityTrackingAccuracyDisclaimer() : LocaleEnum.US.getActivityTrackingAccuracyDisclaimer();
                        break;
                    case ALL_DAY_HEART_RATE_HELP:
                        // This document reuses the app EULA language codes.
                        languageCode = (locale.getAppEulaLanguageCode() != null) ? locale.getAppEulaLanguageCode() : LocaleEnum.US.getAppEulaLanguageCode();
                        break;
                }
            }
            // Each row must stay matched to one locale, because onListItemClick indexes both
            // mLocaleList and mLocales with the same position.
            if (languageCode != null) {
                HashMap<String,String> hashMap = new HashMap<String,String>(3);
                hashMap.put("language_code", languageCode);
                // The flag is stored as a string because SimpleAdapter binds a String value to an
                // ImageView by parsing it as a resource id. onListItemClick parses it back to an
                // int.
                hashMap.put("flag_image", Integer.toString(locale.getFlagImageId()));
                hashMap.put("country_name", locale.getCountryNativeName());

                mLocaleList.add(hashMap);
            }
        }

        // Set up the list adapter so that it correctly displays objects of type HashMap<String,String>
        final String[] from = new String[] {"flag_image", "country_name"};
        final int[] to = new int[] {R.id.flag_image, R.id.country_name};
        setListAdapter(new SimpleAdapter(getActivity(), mLocaleList, R.layout.locale_row_item, from, to));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The adapter is released along with the view, and onViewCreated builds a new one.
        setListAdapter(null);

        // Only a receiver that onResume registered is unregistered, since unregistering an unknown
        // receiver throws IllegalArgumentException.
        if (mIsConnBroadcastReceiverRegistered && getActivity() != null) {
            getActivity().unregisterReceiver(mConnReceiver);
            mIsConnBroadcastReceiverRegistered = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The check runs here as well so the banner is correct before the first broadcast arrives.
        updateNoNetworkConnectionBanner();

        // The flag keeps repeated resumes from registering twice. The receiver stays registered
        // until onDestroyView, and each broadcast rechecks the banner.
        if (!mIsConnBroadcastReceiverRegistered && getActivity() != null) {
            getActivity().registerReceiver(mConnReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
            mIsConnBroadcastReceiverRegistered = true;
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        if (getActivity() != null) {
            if (mDocumentEnum != null) { // a country has just been selected from this LocaleListFragment
                // The banner's visibility is the only connectivity check here, and clicks are
                // ignored while it shows.
                if (mNoNetworkConnectionBanner.getVisibility() != View.VISIBLE) { // no need to attempt to navigate forward to ViewWebDocumentFragment unless there's a network connection
                    HashMap<String,String> localeHashMap = mLocaleList.get(position); // get the HashMap<String,String> we want based upon the position in the country list that was selected

                    /* navigate forward to the document web view for the particular legal document and locale selected */
                    navigateForward(String.format(mDocumentEnum.getUrlTemplate(), localeHashMap.get("language_code")), Integer.parseInt(localeHashMap.get("flag_image")));

                    // store the locale that was clicked for reference later
                    PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putString(LOCALE_KEY, mLocales[position].name()).apply();
                }
            }
            else { // we're instead simply returning the selected LocaleEnum back to whatever class invoked LocaleListFragment
                // The enum name is returned rather than the row's language code.
                final LocaleEnum locale = mLocales[position];
                final Intent intent = new Intent();
                final Bundle b = new Bundle();
                b.putString(EXTRA_SELECTED_LOCALE, locale.name());
                intent.putExtras(b);
                // The result reaches the caller only if the hosting activity was started for a
                // result, and the activity is finished either way.
                getActivity().setResult(android.app.Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        }
    }

    /**
     * This method launches the {@link ViewWebDocumentFragment} for the URL and document selected.
     * @param url
     * @param flagImageId
     */
    private void navigateForward(final String url, final int flagImageId) {
        if (getActivity() != null) {
            // The pop is queued before the replace and runs first. The replace itself is not added
            // to the back stack.
            getActivity().getFragmentManager().popBackStack();
            FragmentTransaction ft = getActivity().getFragmentManager().beginTransaction();
            ft.replace(mFragmentContainerViewID, ViewWebDocumentFragment.newInstance(url, mFragmentContainerViewID, flagImageId));
            ft.commit();
        }
    }

    /**
     * Shows the no network connection banner when there is no active network that is connected or connecting, and hides it otherwise.
     */
    private void updateNoNetworkConnectionBanner() {
        if (getActivity() != null) {
            // If anything below throws, the banner is hidden, which leaves list clicks free to
            // navigate.
            try {
                ConnectivityManager connMgr = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

                if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                    mNoNetworkConnectionBanner.setVisibility(View.GONE);
                } else {
                    mNoNetworkConnectionBanner.setVisibility(View.VISIBLE);
                }
            } catch (Exception ex) {
                // Displaying the banner is not critical functionality, so fail gracefully here.
                mNoNetworkConnectionBanner.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Compares LocaleEnums by country name
     */
    class LocaleComparator implements Comparator<LocaleEnum> {
        /**
         * The collator follows the device locale, so list order can change when the device
         * language changes.
         */
        private final Collator mCollator = Collator.getInstance(Locale.getDefault());

        public LocaleComparator() {
            mCollator.setStrength(Collator.PRIMARY);
        }

        @Override
        public int compare(LocaleEnum locale, LocaleEnum anotherLocale) {
            // The enum name is appended so that locales sharing a country name still compare
            // unequal and keep a fixed order. PRIMARY strength ignores case and accents, so "Côte"
            // and "Cote" tie on the name part.
            return mCollator.compare(locale.getCountryName() + locale.name(), anotherLocale.getCountryName() + anotherLocale.name());
        }
    }
}
