/*
 * Hosts a four-tab Foursquare search screen. A TabHost draws the tab strip, and
 * FoursquarePagerAdapter ties each tab to a FoursquareSearchListFragment set up with a search mode
 * from 0 to 3, working with the ViewPager. A shared search box sends its text to the fragment of
 * the current tab, which onTabChanged keeps in mSocialFragment, and the box is hidden on the
 * trending and specials tabs. The tab list is saved in onSaveInstanceState and restored in
 * onCreate, and the adapter is filled before setupTabs adds the matching TabHost tabs in the same
 * order and selects one.
 */
package com.garmin.android.apps.phonelink.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TabHost;
import android.widget.TextView;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.ui.fragments.FoursquareSearchListFragment;
import com.garmin.android.apps.phonelink.ui.fragments.SocialSearchListFragment;
import com.garmin.android.apps.phonelink.util.AnalyticsManager;
import com.garmin.android.apps.phonelink.util.GarminOnlineExceptionHandler;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.GarminActivity;
import com.garmin.android.obn.client.garminonline.query.ConnectionException;

import java.util.ArrayList;

public class FoursquareTabFragmentActivity extends GarminActivity implements
        View.OnClickListener, TabHost.OnTabChangeListener, TextView.OnEditorActionListener {

    private final static String TAG = FoursquareTabFragmentActivity.class.getSimpleName();
    
    /**
     * Bundle keys for the tag of the selected tab and for the adapter's list of tab descriptions.
     */
    private static final String SELECTED_TAB = "tab";
    private static final String TAB_LIST = "tabs";

    private TabHost mTabHost;
    private FoursquarePagerAdapter mTabsAdapter;
    /**
     * Fragment of the currently selected tab; it is set in onTabChanged and receives every search.
     */
    private SocialSearchListFragment mSocialFragment;
    
    private EditText mEditText;
    private ImageButton mButton;
    private ViewPager mViewPager;
    /**
     * Last search text for each tab index; there are two slots because only the first two tabs
     * show the search box, and onTabChanged puts the cached text back when the user returns to one
     * of them.
     */
    private String[] mChachedSearchTerms;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Cache the search terms for the searchable tabs
        mChachedSearchTerms = new String[2];
        //Hide the action bar
        getSupportActionBar().hide();
        
        setContentView(R.layout.foursquare_tab_activity);        
        
        mButton = (ImageButton) findViewById(R.id.button);
        mEditText = (EditText) findViewById(R.id.input);
        
        mButton.setOnClickListener(this);
        mEditText.setHint(R.string.search);
        mEditText.setOnEditorActionListener(this);
        // The voice search view is wired to this activity, and its results come back through
        // onVoiceSearchComplete.
        mActivityHandlers.setupVoiceSearch(findViewById(R.id.voice_search), this);

        mTabHost = (TabHost)findViewById(android.R.id.tabhost);
        
        // setup() must run before any tab is added because the TabHost was found by id rather than
        // provided by a TabActivity.
        mTabHost.setup();

        mViewPager = (ViewPager)findViewById(R.id.pager);

        // The adapter's entries are added right after this and before setupTabs adds the TabHost
        // tabs in the same order, so adapter index i and tab index i name the same tab.
        mTabsAdapter = new FoursquarePagerAdapter(this, mTabHost, mViewPager, this);

        if (savedInstanceState != null) {
            // After a restart, the saved TabInfo list replaces a fresh build, so restored tabs
            // keep the fragment tags recorded in onSaveInstanceState.
            final ArrayList<FoursquarePagerAdapter.TabInfo> list = savedInstanceState.getParcelableArrayList(TAB_LIST);
            mTabsAdapter.setTabs(list);
        } else {
            // On a fresh start each tab gets its own Bundle with a search mode: checkin 0, explore
            // 1, trending 2, specials 3. A new Bundle is created each time so no two tabs share
            // one argument object.
            Bundle bundle = new Bundle();
            bundle.putInt("foursquare.search.mode", 0);
            mTabsAdapter.addTabInfo("checkin", FoursquareSearchListFragment.class, bundle);
            bundle = new Bundle();
            bundle.putInt("foursquare.search.mode", 1);
            mTabsAdapter.addTabInfo("explore", FoursquareSearchListFragment.class, bundle );
            bundle = new Bundle();
            bundle.putInt("foursquare.search.mode", 2);
            mTabsAdapter.addTabInfo("trending", FoursquareSearchListFragment.class, bundle );
            bundle = new Bundle();
            bundle.putInt("foursquare.search.mode", 3);
            mTabsAdapter.addTabInfo("specials", FoursquareSearchListFragment.class, bundle );
        }

        setupTabs(savedInstanceState);
        
        // With no network, the no-data-connection error goes through the common handler, but the
        // screen is still built.
        if (!PhoneLinkApp.hasNetworkConnection()) {
            ConnectionException exception = new ConnectionException(
                    getString(R.string.state_no_data_connection), 0);
            new GarminOnlineExceptionHandler().handleException(this, exception, true);
        }
        AnalyticsManager.logFoursquareClick();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The selected tab is saved by tag, and setupTabs restores it with setCurrentTabByTag.
        outState.putString(SELECTED_TAB, mTabHost.getCurrentTabTag());

        //Make sure that tags have been set
        for( final FoursquarePagerAdapter.TabInfo info : mTabsAdapter.getTabs() ) {
            // A tag is copied only when the fragment exists and has one, so a tab whose fragment
            // was never created keeps its previous tag.
            if( ( null != info.fragment ) && ( null != info.fragment.getTag() ) ) {
                info.tag = info.fragment.getTag();
            }
        }
        
        outState.putParcelableArrayList(TAB_LIST, mTabsAdapter.getTabs());
    }

    @Override
    public void onClick(View v) {
        // Both the search button and the voice search view report here; clicks from any other view
        // are ignored.
        final int id = v.getId();
        if( R.id.button == id ) {
            search( v.getApplicationWindowToken() );
        } else if( R.id.voice_search == id ) {
            mActivityHandlers.voiceSearch();
        }
    }
    
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Only the keyboard's search action starts a search; returning false for other actions
        // leaves them to the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search( v.getApplicationWindowToken() );
            handled = true;
        }
        return handled;
    }
    
    @Override
    public void onVoiceSearchComplete(String match) {
        // A null or empty voice result leaves the box and the current results untouched.
        if (null != match && match.length() > 0) {
            mEditText.setText(match);
            search( mEditText.getApplicationWindowToken() );
        }
    }

    /**
     * 
     * @param binder Binder token used for closing the IME Keyboard.
     */
    private void search(IBinder binder) {
        // Hides the keyboard, hands the text to the current tab's fragment, and stores it in the
        // current tab's cache slot so onTabChanged can restore it.
        final String searchText = mEditText.getText().toString();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binder, 0);

        mSocialFragment.onSearchTextChanged(searchText);
        
        final int currentTabIndex = mTabHost.getCurrentTab();
        
        mChachedSearchTerms[currentTabIndex] = searchText;
    }

    @Override
    public void onTabChanged(String tabId) {
        // Indexes follow the order tabs were added in setupTabs, so 0 and 1 are checkin and
        // explore, and 2 and 3 are trending and specials.
        final int currentTabIndex = mTabHost.getCurrentTab();

        // The adapter item at the same index becomes the fragment that later searches are sent to.
        mSocialFragment = (SocialSearchListFragment) mTabsAdapter.getItem(currentTabIndex);
        
        switch( currentTabIndex ) {
        case 0:
            // Fall through
        case 1:
            // For example, text searched on explore is stored in slot 1 and shown again when the
            // user leaves explore and comes back.
            mEditText.setText(mChachedSearchTerms[currentTabIndex]);
            findViewById(R.id.search_plate).setVisibility(View.VISIBLE);
            break;
        case 2:
            // Fall through
        case 3:
            findViewById(R.id.search_plate).setVisibility(View.GONE);
            break;
        default:
            // Nothing to do
        }
    }
    
    private void setupTabs(Bundle savedInstanceState) {


        // The tags and order match the adapter entries added in onCreate.
        setNewTab(this, mTabHost, "checkin", R.string.check_in, android.R.id.tabcontent);
        setNewTab(this, mTabHost, "explore", R.string.explore_tab, android.R.id.tabcontent);
        setNewTab(this, mTabHost, "trending", R.string.trending_tab, android.R.id.tabcontent);
        setNewTab(this, mTabHost, "specials", R.string.specials_tab, android.R.id.tabcontent);
        
        if (savedInstanceState != null) {
            mTabHost.setCurrentTabByTag(savedInstanceState.getString(SELECTED_TAB));
        } else {
            mTabHost.setCurrentTab(0);
        }
        // The adapter is told its data changed only after all tabs exist and one is selected.
        mTabsAdapter.notifyDataSetChanged();
    }

    private void setNewTab(Context context, TabHost tabHost, String tag, int titleId, int contentId) {
        // Every tab uses the shared tabcontent container as its content and a custom inflated view
        // as its indicator.
        final TabHost.TabSpec spec = tabHost.newTabSpec(tag);
        spec.setIndicator(getTabIndicator(context, titleId));
        spec.setContent(contentId);
        tabHost.addTab(spec);
    }

    /**
     * Get custom view for tab indicator
     */
    private View getTabIndicator(Context context, int title) {
        // Inflated without a parent; the tab widget attaches the view when the tab is added.
        final View view = LayoutInflater.from(context).inflate(R.layout.tabs_background, null);
        final TextView tv = ((TextView) view.findViewById(R.id.tabsText));
        tv.setText(title);
                
        return view;
    }    
}
