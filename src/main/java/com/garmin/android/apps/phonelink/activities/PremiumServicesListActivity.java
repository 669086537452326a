/*
 * Shows premium services in available, subscribed and expired sections, optionally limited to the
 * category passed in the launching intent. onResume registers a broadcast receiver and either
 * builds the lists or starts authentication, and purchase-completed or auth-response broadcasts
 * rebuild them. setupAdapters reads the subscriptions table, asks the premium service manager for
 * all services, and sorts them in a callback into three adapters held by a separated list adapter.
 * The callback's start, complete and error handlers set mLoadingFromServer and show or remove the
 * progress dialog (id 160), and a configuration change during a load waits in mFlippedWhileLoading
 * until the load ends. Request code 40 marks a details screen opened by a click, and 41 marks one
 * opened automatically when a category filter leaves a single service.
 */
package com.garmin.android.apps.phonelink.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.db.tables.PremiumServiceTable;
import com.garmin.android.apps.phonelink.access.db.tables.SubscriptionTable;
import com.garmin.android.apps.phonelink.bussiness.adapters.PremiumServiceAdapter;
import com.garmin.android.apps.phonelink.bussiness.adapters.SeparatedListAdapter;
import com.garmin.android.apps.phonelink.bussiness.auth.MobileAppAuthService;
import com.garmin.android.apps.phonelink.bussiness.purchases.PremiumServiceManager;
import com.garmin.android.apps.phonelink.model.LiveServiceCategory;
import com.garmin.android.apps.phonelink.model.PremiumService;
import com.garmin.android.apps.phonelink.model.Subscription;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.GarminActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class PremiumServicesListActivity extends GarminActivity implements AdapterView.OnItemClickListener {

    /**
     * Extra holding a notification id. When it is present (not -1), doSetContentView cancels that
     * notification on every layout rebuild.
     */
    public static final String EXTRA_NOTIFICATION_ID = "extra.notification.id";
    /**
     * Extra holding a LiveServiceCategory id. If it is absent, the UNKNOWN id is used and no
     * category filter is applied.
     */
    public static final String EXTRA_CATEGORY_ID = "extra.category.id";
    private static final String TAG = PremiumServicesListActivity.class.getSimpleName();
    /**
     * Bundle key under which onSaveInstanceState stores whether a progress dialog currently exists
     * (mProgressDialog non-null).
     */
    private static final String STATE_PROGRESS = "state.progress";
    
    /**
     * True between onResume and onPause. The callbacks touch the dialog and the title progress bar
     * only while it is set.
     */
    private boolean mVisible;
    private ProgressDialog mProgressDialog;
    /**
     * True from a callback's onStart until its onComplete or onError. onConfigurationChanged reads
     * it to decide whether to rebuild now or later.
     */
    private boolean mLoadingFromServer = false;
    /**
     * Set once and never cleared in this class, so an empty category triggers at most one
     * delete-and-reload; otherwise every empty result would start another refresh.
     */
    private boolean mCategoryRefreshDone = false;
    /**
     * Records a configuration change that arrived during a load, so the callback recreates the
     * layout and adapters after the load finishes.
     */
    private boolean mFlippedWhileLoading = false; 
    /**
     * Active category filter. It is reset to UNKNOWN after the auto-opened details screen returns
     * OK, so later rebuilds show every category.
     */
    int mCategoryId;
    
    ListView mListView;
    
    /**
     * Holds the three child adapters as titled sections. Every setupAdapters call replaces it and
     * all three children with new instances.
     */
    SeparatedListAdapter mParentAdapter;
    PremiumServiceAdapter mSubscribedAdapter;
    PremiumServiceAdapter mExpiredAdapter;
    PremiumServiceAdapter mAvailableAdapter;
    
    // Reloads the lists when a purchase completes or an authentication response arrives
    private final BroadcastReceiver mPremiumServiceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if ("com.garmin.android.private.EVENT_PURCHASE_COMPLETED".equals(action)) {
                setupAdapters();
            } else if ("com.garmin.android.private.EVENT_AUTH_RESPONSE".equals(action)) {
                setupAdapters();
            }
        }
    };
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // An intent without the extra gets the UNKNOWN id, which skips the category filter in the
        // callback.
        mCategoryId = getIntent().getIntExtra(EXTRA_CATEGORY_ID, LiveServiceCategory.UNKNOWN.getId());
        // Only the layout is built here. The lists are filled in onResume, or later by the
        // receiver if authentication is still pending.
        doSetContentView();
    }
    
    /**
     * Resume handler
     */
    @Override
    protected void onResume() {
        super.onResume();

        mVisible = true;
        
        final IntentFilter filter = new IntentFilter();
        filter.addAction("com.garmin.android.private.EVENT_PURCHASE_COMPLETED");
        filter.addAction("com.garmin.android.private.EVENT_AUTH_RESPONSE");
        // Registered here and unregistered in onPause, so purchase and auth broadcasts rebuild the
        // lists only while this screen is in the foreground.
        registerReceiver(mPremiumServiceReceiver, filter);
        
        // Without completed authentication the lists are not built here; the receiver rebuilds
        // them when an auth-response broadcast arrives.
        if (MobileAppAuthService.sAuthDone) {
            setupAdapters();
        } else {
            MobileAppAuthService.forceAuthenticate(this);
        }
        PhoneLinkApp.trackPageView(getClass());        
    }

    /**
     * Save state
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // keep track of progress dialog
        outState.putBoolean(STATE_PROGRESS, (mProgressDialog != null));

    }

    /**
     * Pause handler
     */
    @Override
    protected void onPause() {
        super.onPause();

        mVisible = false;

        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; any throwable is swallowed so pausing cannot fail.
        try { unregisterReceiver(mPremiumServiceReceiver); } catch (Throwable t) { }
    }

    /**
     * Handles config changes
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        
        // While loading, only set a flag so the layout is rebuilt once loading is done
        Log.v(TAG, "onConfigurationChanged(): config=" + newConfig);
        if (mLoadingFromServer) {
            mFlippedWhileLoading = true;
        }
        else {
            // setContentView creates a new ListView without an adapter, so setupAdapters has to
            // run again to fill it.
            doSetContentView();
            setupAdapters();
        }        
        
    }    
    
    /**
     * Creates options menu
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // refresh item
        menu.add(0, 1, 0, R.string.refresh_weather).setIcon(R.drawable.ic_menu_refresh);
        // Item id 1 is the refresh entry that onOptionsItemSelected handles.
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Handles selection of options menu item
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean result = true;
        // For item 1, refresh requires authentication: without it only forceAuthenticate runs and
        // the stored services are left untouched. Both branches still pass the item to super.
        switch (item.getItemId()){
            case 1: {
                // refresh on go!
                if (!MobileAppAuthService.sAuthDone) {
                    MobileAppAuthService.forceAuthenticate(this);
                    result = super.onOptionsItemSelected(item);
                } else {                
                    // refreshServiceList deletes the stored services and then reloads, unlike the
                    // plain setupAdapters used elsewhere.
                    refreshServiceList();
                    result = super.onOptionsItemSelected(item);
                }
            } break;
            default: {
                result = super.onOptionsItemSelected(item);
            }
        }
        return result;
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case 160: {
                // Walks up to the outermost parent activity and uses it as the dialog's context,
                // so the dialog is shown from the top-level activity when this one is nested.
                Activity parent = this;
                while (parent.getParent() != null) {
                    parent = parent.getParent();
                }
                // The reference is kept so the callbacks can null it after removeDialog and
                // onSaveInstanceState can tell whether a dialog exists.
                mProgressDialog = new ProgressDialog(parent);
                mProgressDialog.setMessage(getString(R.string.progress_downloading_service_list));
                return mProgressDialog;
            }
            default: {
                return super.onCreateDialog(id);
            }
        }
    }
    
    /**
     * Handles results of the service details screen.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode,
            final android.content.Intent data) {
        // Code 40 (details opened by a click) just reloads. Code 41 (details opened automatically
        // for a single filtered service) also drops the category filter.
        if (resultCode == RESULT_OK) {
            switch(requestCode) {
                case 40: {
                    setupAdapters();        
                } break;
                case 41: {
                    // Removing the extra as well as resetting the field stops the filter, and the
                    // automatic jump into the single service, from coming back on later rebuilds.
                    getIntent().removeExtra(PremiumServicesListActivity.EXTRA_CATEGORY_ID);
                    mCategoryId = LiveServiceCategory.UNKNOWN.getId();
                    setupAdapters();
                } break;                
            }
        } else {
            if (requestCode == 41 ) {
                // The directly opened details screen was left without success, so close this list too
                super.onActivityResult(requestCode, resultCode, data);
                finish();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }  
    
    private void doSetContentView() {
    	setContentView(R.layout.premium_services);
        // set auto cancel
        final int notificationId = getIntent().getIntExtra(EXTRA_NOTIFICATION_ID, -1);
        // -1 is the default when the extra is missing, meaning there is no notification to cancel.
        if (notificationId != -1) {
            final NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.cancel(notificationId);
        }

        mListView = (ListView) findViewById(android.R.id.list);
        // The empty view shows whenever the list's adapter has no items, including before the
        // first load completes.
        mListView.setEmptyView(findViewById(android.R.id.empty));

        // react to item clicks
        mListView.setOnItemClickListener(this);        
    }
    
    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int pos, final long id) {
        PremiumService service = (PremiumService)adapterView.getAdapter().getItem(pos);
        Intent intent = new Intent(this, PremiumServiceDetailsActivity.class);
        intent.putExtra("extra.id", service.getId());
        // Request code 40 makes onActivityResult reload the lists when the details screen returns
        // RESULT_OK.
        startActivityForResult(intent, 40);
    }
    
    private void setupAdapters() {
        // Subscriptions are read once, before the load starts; the callback compares every service
        // against this snapshot.
        final List<Subscription> subscriptions = ((SubscriptionTable) PhoneLinkApp.getInstance().getDb().getTable(Subscription.class)).findAll();
        final List<PremiumService> subscribedList = new ArrayList<PremiumService>();
        final List<PremiumService> expiredList = new ArrayList<PremiumService>();
        final List<PremiumService> availableList = new ArrayList<PremiumService>();
        
        mSubscribedAdapter = new PremiumServiceAdapter(this);
        mExpiredAdapter = new PremiumServiceAdapter(this);
        mAvailableAdapter = new PremiumServiceAdapter(this);
        
        mParentAdapter = new SeparatedListAdapter(this);
        
        // Sections are added as available, subscribed, expired. After loading, empty ones are
        // removed by the same title strings, so those strings must match exactly.
        mParentAdapter.addSection(getString(R.string.service_header_available), mAvailableAdapter);
        mParentAdapter.addSection(getString(R.string.premium_service_subscribed), mSubscribedAdapter);
        mParentAdapter.addSection(getString(R.string.service_header_expired), mExpiredAdapter);
        
        // build service manager (let's use a callback to organize our services)
        final PremiumServiceAdapterCallback callback = new PremiumServiceAdapterCallback(mAvailableAdapter) {
            @Override
            public void onComplete(List<PremiumService> services) {
                availableList.clear();
                subscribedList.clear();
                List<PremiumService> toBeRemoved = new ArrayList<PremiumService>();
                if (mCategoryId != LiveServiceCategory.UNKNOWN.getId()) {
                    // If we are only showing a certain category - lets do that filter now
                    LiveServiceCategory category = LiveServiceCategory.fromId(mCategoryId);
                    // Remove all of the service that we don't belong to that category or are not available for our country
                    for (Iterator<PremiumService>iter = services.iterator();iter.hasNext();)  {
                        PremiumService service = iter.next();
                        // Services outside the category or not offered in the user's country are
                        // removed in place from the list the manager passed in.
                        if (!service.getCategories().contains(category) || !service.isAvailableInCountry()) {
                            iter.remove();
                        }
                    }
                    
                    // if we only have one service, lets jump right into it
                    if (services.size() == 1) {
                        final PremiumService service = services.get(0);
                        final Intent intent = new Intent(PremiumServicesListActivity.this, PremiumServiceDetailsActivity.class);
                        intent.putExtra("extra.id", service.getId());
                        startActivityForResult(intent, 41);
                    } else if (services.size() == 0 && !mCategoryRefreshDone) {
                        // Nothing left: clear the stored services and reload once
                        mCategoryRefreshDone = true;
                        // Returning skips super.onComplete, so clearing the loading flag and the
                        // dialog is left to the callback of the reload that refreshServiceList
                        // starts.
                        refreshServiceList();
                        return;
                    }
                }
                // Create a list of all the available services and then mark those that the current user is subscribed to
                for (PremiumService service : services) {
                    boolean subscribed = false;
                    // Each subscription with a matching product id adds the service again. For
                    // example, two active subscriptions for one product put the service twice into
                    // subscribedList, which the later map removes.
                    for (Subscription subscription : subscriptions) {
                        if (subscription.getProductId().equals(service.getProductId())) {
                            // Hey we found one - if it is expired - mark it as such
                            toBeRemoved.add(service);
                            if (subscription.isExpired()) {
                                expiredList.add(service);
                                subscribed = true;
                            } else {
                                // add it as subscribed
                                subscribedList.add(service);
                                subscribed = true;
                            }
                        }
                    }
                    // Only in-country services with no matching subscription, active or expired,
                    // count as available.
                    if (service.isAvailableInCountry() && !subscribed) {
                        // add it as available
                        availableList.add(service);
                    }
                }
                
                // Now lets remove all of our subscribed & expired from our list of available
                for (PremiumService remove : toBeRemoved) {
                    services.remove(remove);
                }
                super.onComplete(services);
                
                // We shouldn't see the same id in here twice but if we do we don't want to have duplicate entries
                HashMap<Object, PremiumService> map = new HashMap<Object, PremiumService>();
                for (PremiumService subscribed : subscribedList) {
                    map.put(subscribed.getId(), subscribed);
                }
                subscribedList.clear();
                subscribedList.addAll(map.values());

                // Expired entries are made unique by product id
                map.clear();
                for (PremiumService expired : expiredList) {
                    map.put(expired.getProductId(), expired);
                }
                expiredList.clear();
                expiredList.addAll(map.values());
                
                Comparator<PremiumService> comparator = new Comparator<PremiumService>() {
                    @Override
                    public int compare(PremiumService object1, PremiumService object2) {
                        // String.compareTo is case-sensitive, so for example "Zone" sorts before
                        // "alerts".
                        return object1.getTitle().compareTo(object2.getTitle());
                    }
                };
                Collections.sort(availableList, comparator);
                Collections.sort(subscribedList, comparator);
                Collections.sort(expiredList, comparator);
                mAvailableAdapter.set(availableList);

                mSubscribedAdapter.set(subscribedList); 
                // Sections are removed by title after their adapters are filled, so an empty group
                // shows no header.
                if (mSubscribedAdapter.isEmpty()) {
                    mParentAdapter.removeSection(getString(R.string.premium_service_subscribed));
                }
                if (mAvailableAdapter.isEmpty()) {
                    mParentAdapter.removeSection(getString(R.string.service_header_available));
                }
                mExpiredAdapter.set(expiredList);
                if (mExpiredAdapter.isEmpty()) {
                    mParentAdapter.removeSection(getString(R.string.service_header_expired));   
                }
                // The list receives the parent adapter only here, after pruning. Until then it
                // keeps whatever adapter it had before.
                mListView.setAdapter(mParentAdapter);
            }
        };
        final PremiumServiceManager serviceManager = PhoneLinkApp.getInstance().getPremiumServiceManager();
        // Clears the newly created available adapter before the load, so it starts out empty.
        mAvailableAdapter.set(new PremiumService[0]);
        subscribedList.clear();
        // The callback captures this call's lists and subscription snapshot, so a later
        // setupAdapters works on a separate set.
        serviceManager.findAll(callback);   
        
    }
    
    /**
     * Called by the refresh menu item and by the one-time retry for an empty category. It runs on
     * the caller's thread.
     */
    final void refreshServiceList() {
        // delete the stored premium services and let our callback repopulate them
        final PremiumServiceTable premiumServiceTable = (PremiumServiceTable) PhoneLinkApp.getInstance().getDb().getTable(PremiumService.class);
        premiumServiceTable.deleteAll();
        setupAdapters();        
    }
    
    /**
     * Base callback that sets the loading state and the progress UI and puts results into one
     * adapter. setupAdapters subclasses it to split results into sections.
     */
    class PremiumServiceAdapterCallback implements PremiumServiceManager.Callback<List<PremiumService>> {
        private final PremiumServiceAdapter mAdapter;
        PremiumServiceAdapterCallback(PremiumServiceAdapter adapter) {
            mAdapter = adapter;
        }
        @Override
        public void onStart() {
            // This locks the callback instance, not the activity, so separate loads do not exclude
            // each other.
            synchronized (this) {
                mLoadingFromServer = true;
            }
            // If the screen is not visible, no dialog is shown; the loading flag is still set.
            if (mVisible) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setProgressBarIndeterminateVisibility(true);
                        // The first showDialog(160) after a removeDialog goes through
                        // onCreateDialog, which builds a new ProgressDialog.
                        showDialog(160);
                    }
                });
            }            
        }
        
        @Override
        public void onComplete(List<PremiumService> results) {
            synchronized (this) {
                mLoadingFromServer = false;
            }
            if (mVisible) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // removeDialog discards the dialog so the next load creates a new one.
                        // Nulling the field makes saved state report no dialog.
                        removeDialog(160);
                        mProgressDialog = null;
                        setProgressBarIndeterminateVisibility(false);
                        // Performs the rebuild that onConfigurationChanged deferred during the
                        // load, at most once per flagged change.
                        if (mFlippedWhileLoading) {
                            mFlippedWhileLoading = false;
                            doSetContentView();
                            setupAdapters();
                        }
                    }
                });
            }            
            // Runs on the calling thread, not inside the posted runnable, and whether or not the
            // screen is visible.
            mAdapter.set(results);
        }
        @Override
        public void onError(Throwable error) {
            synchronized (this) {
                mLoadingFromServer = false;
            }
            if (mVisible) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        removeDialog(160);
                        mProgressDialog = null;
                        setProgressBarIndeterminateVisibility(false);
                        if (mFlippedWhileLoading) {
                            mFlippedWhileLoading = false;
                            doSetContentView();
                            setupAdapters();
                        }                                                
                    }
                });
            }
            // Errors are only printed. The list keeps the adapter it had before this load, and the
            // deferred rebuild above may start another load.
            error.printStackTrace();
        }
    }    
    
}
