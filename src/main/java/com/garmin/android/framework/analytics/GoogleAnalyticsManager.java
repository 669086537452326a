package com.garmin.android.framework.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

/**
 * This class collects custom variables, events, and page views
 * to be sent to Google Analytics, an online data collection and analysis tool.
 * 
 * Google Analytics (via this class):
 * <ul>
 * <li> Records the number of users to this application.
 * <li> Records the number of times all users call a given event (e.g. the number of page views)
 * <li> Records the "value" of each event call.
 * <li> Graphs all of the above, aggregated by time of event.
 * </ul>
 * 
 * Given the public nature of this class, intricate details of analytics are
 * omitted from comments.
 */
public class GoogleAnalyticsManager {
   
    /** Singleton instance of the GoogleAnalyticsManager */
    private static GoogleAnalyticsManager sInstance;
   
    /** Google Analytics tracker for this application */
    private GoogleAnalyticsTracker mTracker;
   
    /** User consent key used with SharedPreferences */
    private static final String CONSENT_GIVEN = "analyticsConsentGiven";
   
    /** Google Analytics account for this application */
    private String mGoogleAnalyticsAccount;
   
    /** Amount of time in seconds to wait before sending the accumulated analytics data to the server. */
    private int mDispatchInterval;
   
    /** Determines whether or not a "/" is prepended to the beginning of the URL before a page view is sent to Google Analytics.
     * Default to true with the ability to disable. */
    private boolean mPrependPageViewSlash;
   
    /** Used to count the number of activities that have started so that we can determine when the first
     * activity has been started and last one shutdown. This is used to start and stop the Google Analytics
     * sessions. */
    private int mActivityCount;      
   
    /** Determines whether or not user consents to collecting Google Analytics data */
    private boolean mConsentGiven = false;
   
    /** Pointer to current context */
    private Context mContext;
   
    /**
     * Default constructor. Clients of this class should call initialize() and getInstance().
     * 
     * The instance of the tracker is gathered singularly per application. When
     * accumulating Google Analytics events, the singular instance will determine
     * which account to send the data.
     */
    public GoogleAnalyticsManager() {
        mGoogleAnalyticsAccount = "";
        mDispatchInterval = 0;
        // The account and interval set here are placeholders. initialize(...) replaces them before
        // the instance is handed out by getInstance().
        mTracker = GoogleAnalyticsTracker.getInstance();
        // Page views get a leading "/" unless setPrependPageViewSlash(false) is called.
        mPrependPageViewSlash = true;
    }
   
    /**
     * Retrieves the singular, static instance of this manager.
     * @return
     *      The singular instance of this class.
     */
    public static GoogleAnalyticsManager getInstance() {
        // Fails fast so callers learn that initialize(...) was never run, rather than getting a
        // null reference later.
        if (sInstance == null) {
           throw new IllegalStateException("The GoogleAnalyticsManager instance is null. The initialize method must be called before attempting to use it.");
        }       
        return sInstance;
    }
   
    /**
     * Initializes the singular static instance. Should be called prior to getInstance
     * and in a thread-safe manner.
     *
     * @param context
     *      This is the current context of the application, most likely an activity.
     * @param googleAnalyticsAccount
     *      Customer's own account with Google Analytics, in the format of
     *      UA-xxxxx-yy, in order to record stats under the customer's account.
     * @param dispatchInterval
     *      The amount of time in seconds to wait before sending the accumulated analytics data to
     *      the server. 
     * @param sharedPreferencesFileName
     *      The file name of the shared preferences to read and write the flag indicating if the user
     *      has given consent to collect Google Analytics data.
     */
    public static void initialize(Context context, String googleAnalyticsAccount, int dispatchInterval, String sharedPreferencesFileName) {
        // A repeated call keeps the existing instance. It overwrites the context, account and
        // interval, and re-reads consent from the given preferences file. The activity count and
        // the page view slash setting carry over.
        if (sInstance ==  null) {
            sInstance = new GoogleAnalyticsManager();
        }
        sInstance.mContext = context;
        sInstance.mGoogleAnalyticsAccount = googleAnalyticsAccount;
        sInstance.mDispatchInterval = dispatchInterval;
        SharedPreferences appPreferences = context.getSharedPreferences(sharedPreferencesFileName, Context.MODE_PRIVATE);
        // A missing key reads as false, so nothing is sent to the tracker until setConsentGiven
        // stores true.
        sInstance.mConsentGiven = appPreferences.getBoolean(CONSENT_GIVEN, false);
    }
   
    /**
     * Informs the Google Analytics service to "start" regarding a unique 
     * user (a new session). In reports, this is described as a "visit"
     * so as to not confuse clients with a "user".
     * 
     * This is designed to be called at the start of the application lifecycle,
     * namely at the start of the first activity. For subsequent activites,
     * increment/decrement activity count.
     * 
     * Without the first start, child events and page views will not be
     * sent to the server.
     */
    public void start() {
        // mTracker is assigned only in the constructor, so every tracker call in this class locks
        // the same object. start() and stop() act on the tracker directly and never touch
        // mActivityCount.
        synchronized(mTracker) {
            if (mConsentGiven) {
                mTracker.start(mGoogleAnalyticsAccount, mDispatchInterval, mContext);
            }
        }
    }
   
    /**
     * Informs the Google Analytics service to "stop" regarding a unique user.
     * This is designed to be called at the end of the application lifecycle
     * so that all subsequent data is dispatched.
     */
    public void stop() {
        synchronized(mTracker) {
            if (mConsentGiven) {
                mTracker.stop();
            }
        }
    }
   
    /**
     * Adds an accumulating page view to be sent to Google's servers.
     * @param pageView
     *      String label defining the page view. A "/" is prepended unless disabled
     *      with setPrependPageViewSlash.
     */
    public void addPageView(String pageView) {
        synchronized(mTracker) {
            if (mConsentGiven) {
                // With the slash enabled, "home" is sent as "/home". String concatenation turns a
                // null label into "/null".
                mTracker.trackPageView(mPrependPageViewSlash ? "/" + pageView : pageView);
            }
        }
    }
   
    /**
     * Adds an accumulating custom variable to be sent to Google's servers.
     * @param index
     *      The index of the custom variable within the list
     * @param name
     *      The label of the custom variable.
     * @param value
     *      The value associated with the label.
     */
    public void addCustomVariable(int index, String name, String value) {
        synchronized(mTracker) {
            if (mConsentGiven) {
                mTracker.setCustomVar(index, name, value);
            }
        }
    }
   
    /**
     * Adds an accumulating custom variable to be sent to Google's servers.
     * @param index
     *      The index of the custom variable within the list
     * @param name
     *      The label of the custom variable.
     * @param value
     *      The value associated with the label.
     * @param scope
     *      The scope of the custom variable.
     */
    public void addCustomVariable(int index, String name, String value, int scope) {
        synchronized(mTracker) {
            if (mConsentGiven) {
                mTracker.setCustomVar(index, name, value, scope);
            }
        }
    }

   

    /**
     * Adds an aggregate event to be tracked within Google Analytics servers.
     * @param category
     *      Defines the category of the event.
     * @param action
     *      Describes the action of this event with the category.
     * @param label
     *      Further describes this event.
     * @param value
     *      Identifies the occurrence of the event.
     */
    public void addEvent(String category, String action, String label, int value) {
        synchronized(mTracker) {
            if (mConsentGiven) {
                mTracker.trackEvent(category, action, label, value);
            }
        }
    }
   
    /**
     * Dispatches all current data to Google servers. Users of this class
     * will not really need to call this unless control is absolutely needed.
     */
    public void dispatchNow() {
        synchronized(mTracker) {
            if (mConsentGiven) {
                // Sends queued data now instead of waiting for the dispatch interval passed to
                // start.
                mTracker.dispatch();
            }
        }
    }
   
    /**
     * Sets the value of whether or not page views will prepend a "/" before writing the
     * URL on the page view field.
     * @param prepend
     *      True to prepend "/"
     */
    public void setPrependPageViewSlash(boolean prepend) {
        // This is read on the next addPageView call. Page views already queued keep the form they
        // were sent with.
        mPrependPageViewSlash = prepend;
    }
   
    /**
     * All calls to this should have a matching call to decrement activity count.
     * 
     * This method keeps track of the activities started and sends a first start call to the 
     * Google Analytics service to begin tracking the session.
     */
    public void incrementActivityCount() {
        synchronized(mTracker) {
            // The count only changes while consent is given. An increment made before consent was
            // granted is not counted, and neither is a decrement made after it was withdrawn.
            if (mConsentGiven) {
                // The session is started only when the count goes from 0 to 1. Later activities
                // (count 1, 2, ...) just bump the count.
                if (mActivityCount == 0) {
                    mTracker.start(mGoogleAnalyticsAccount, mDispatchInterval, mContext);
                }
                mActivityCount++;
            }
        }
    }
   
    /**
     * All calls to this should have a matching call to increment activity count.
     * 
     * This method keeps track of the activities started and sends a stop call to the 
     * Google Analytics when the count is 0.
     */
    public void decrementActivityCount() {
        synchronized(mTracker) {
            if (mConsentGiven) {
                // Pre-decrement, then clamp at zero. A count of 1 becomes 0 and stops the session.
                // An unmatched call at 0 gives -1, which is clamped back to 0, so stop() is called
                // again.
                mActivityCount = Math.max(--mActivityCount, 0);
                if (mActivityCount == 0) {
                    mTracker.stop();
                }
            }
        }
    }
   
    /**
     * Sets the state of testing whether or not it is turning on or off.
     * @param set
     *      true if enabling testing mode 
     */
    public void setTestingMode(boolean set) {
        // Debug and dry-run are set together and apply whether or not consent is given.
        mTracker.setDebug(set);
        mTracker.setDryRun(set);
    }
   
    /**
     * Sets whether or not the user gave consent to enabling data collection from this application.
     * This property is stored in the application's preferences, and queried each launch of the application.
     *
     * @param context
     *      Context to retrieve the application preferences to store the state of this setting.
     * @param sharedPreferencesFileName
     *      The file name of the shared preferences to read and write the flag indicating if the user
     *      has given consent to collect Google Analytics data.
     * @param value
     *      Boolean: Whether or not consent is given to collect data from this application.
     */
    public void setConsentGiven(Context context, String sharedPreferencesFileName, boolean value) {
        // The field changes before the value is saved, so later calls here see the new value at
        // once. Withdrawing consent stops the tracker and resets the activity count first, since
        // stop() and decrementActivityCount skip the tracker once it is false.
        synchronized(mTracker) {
            if (mConsentGiven && !value) {
                mTracker.stop();
                mActivityCount = 0;
            }
            mConsentGiven = value;
        }
        SharedPreferences.Editor appPreferencesEditor = context.getSharedPreferences(sharedPreferencesFileName, Context.MODE_PRIVATE).edit();
        appPreferencesEditor.putBoolean(CONSENT_GIVEN, mConsentGiven);
        // commit() writes synchronously and returns whether the write succeeded. That result is
        // not checked here.
        appPreferencesEditor.commit();
    }
   
    /**
     * Determines whether or not authorization of collecting data has been given.
     * If not, this instance makes no calls to the server.
     * @return
     *      Boolean: Whether or not consent is given to collect data from this application.
     */
    public boolean isConsentGiven() {
        return mConsentGiven;
    }
}
