/*
 * Routes each intent that reaches this entry activity. The static helpers relaunch it with
 * CLEAR_TOP and a private action: exit finishes it, main menu does nothing, and authenticate
 * starts the subscription screen. Any other intent runs authentication first, unless it is a
 * shortcut-style entry and the subscription is already authenticated. After successful
 * authentication, startIntendedActivity launches the exported activity named by the
 * STARTING_INTENT extra. A REQ_CODE_SHORTCUT result that carries a Place is turned into a launcher
 * shortcut whose intent points back here with a gnav URI.
 */
package com.garmin.android.obn.client;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.location.Address;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;

import com.garmin.android.obn.client.garminonline.query.QueryProperties;
import com.garmin.android.obn.client.garminonline.subscription.SubscriptionManager;
import com.garmin.android.obn.client.location.AddressFormatter;
import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.location.attributes.AddressAttribute;

public class GarminMobileActivity extends GarminActivity {
    /**
     * These actions are only set by the static helpers below; any other action, including null or
     * a launcher's MAIN, takes the default path in handleIntent.
     */
    private static final String ACTION_MAIN_MENU = "garmin.main_menu";
    private static final String ACTION_AUTHENTICATE = "garmin.authenticate";
    
    private static final String ACTION_EXIT = "garmin.exit";
    
    /**
     * onActivityResult acts only on 15 (authentication) and 18 (shortcut); any other request code
     * reaches its default branch, which logs and finishes.
     */
    private static final int REQ_CODE_MAIN_MENU = 14;
    private static final int REQ_CODE_AUTHENTICATION = 15;
    private static final int REQ_CODE_STORAGE = 16;
    private static final int REQ_CODE_WARNING = 17;
    private static final int REQ_CODE_SHORTCUT = 18;
    
    /**
     * <code>resultCode</code>
     * used to indicate that the activity has "succeeded".
     * @see Activity
     */
    public static final int RESULT_CODE_SUCCESS = 1;
    
    /**
     * <code>resultCode</code>
     * used to indicate that the user is likely trying to exit the application.
     * @see Activity
     */
    public static final int RESULT_CODE_EXIT = 2;
    
    /**
     * Start {@link GarminMobileActivity} at the main menu.
     * 
     * @param context  The application context.
     */
    public static void backToMainMenu (Activity context) {
        // CLEAR_TOP closes activities stacked above an existing instance of this activity, so the
        // user lands back on it and handleIntent takes the no-op main-menu branch.
        Intent intent = new Intent(context, GarminMobileActivity.class);
        intent.setAction(ACTION_MAIN_MENU);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        
        context.startActivity(intent);
    }
    
    /**
     * Start {@link GarminMobileActivity} which will immediately close.
     * @param context  The application context.
     */
    public static void exit(Activity context) {
        // handleIntent finishes on this action before calling setIntent, so getIntent() still
        // returns the previous intent during the shutdown.
        Intent intent = new Intent(context, GarminMobileActivity.class);
        intent.setAction(ACTION_EXIT);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        
        context.startActivity(intent);
    }
    
    /**
     * Start {@link GarminMobileActivity} to perform a forced re-authentication.
     * 
     * @param context  The application context.
     */
    public static void forceAuthentication (Activity context) {
        // This action goes straight to authenticationStart and skips the shortcut and
        // already-authenticated check.
        Intent intent = new Intent(context, GarminMobileActivity.class);
        intent.setAction(ACTION_AUTHENTICATE);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        
        context.startActivity(intent);
    }
    
    /**
     * Intent extra naming the class of an activity to start directly, bypassing the main screen.
     * 
     * The other extras of the intent are passed on to the destination activity.
     */
    public static final String STARTING_INTENT = "starting_intent";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Window features must be requested before any content view is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        // The intent is handled only on a fresh start; a recreated instance has a non-null bundle,
        // which keeps it from launching authentication or the target screen a second time.
        if (savedInstanceState == null) {
            handleIntent(getIntent());
        }
    }
    
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        
        // An already running instance gets helper or shortcut intents here and routes them exactly
        // as onCreate does.
        handleIntent(intent);
    }
    
    private void handleIntent (Intent intent) {
        String action = intent.getAction();
        
        if (ACTION_EXIT.equals(action)) {
            finish();
        } else {
            setIntent(intent); // Allows future getIntent() calls to return this intent.
            
            if (ACTION_MAIN_MENU.equals(action)) {
                // Do nothing.
            } else if (ACTION_AUTHENTICATE.equals(action)) {
                authenticationStart();
            } else {
                QueryProperties.setOptionalUpdaateIgnored(false);
 
                // A plain launch always authenticates, and its success path calls
                // startIntendedActivity. Example: an ACTION_SEARCH intent while already
                // authenticated goes straight to startIntendedActivity, but that starts something
                // only if STARTING_INTENT is present.
                if((isShortcutEntry(getIntent()) && (SubscriptionManager.getInstance(this).isAuthenticated()))){
                	startIntendedActivity();
                }
                // no, go through authentication first
                else{
                	authenticationStart();
                }
            }
        }
    }
    
    private void startIntendedActivity(){
    	// This reads getIntent(), so it depends on handleIntent having called setIntent. After
    	// authentication, it acts on the intent that triggered the authentication.
    	Intent intent = getIntent();
    	
        Intent startIntent = null;
        
        // Determine if the user wants to go directly to a specific activity
        if(intent.hasExtra(STARTING_INTENT)) {
            String startingActivity = intent.getStringExtra(STARTING_INTENT);
            // The class name comes from the caller's intent, so it must resolve to an activity
            // declared in this package and marked exported; otherwise it is logged and nothing
            // starts.
            if (!isExportedActivity(startingActivity)) {
                Log.e("GarminMobile", "Unable to start activity: " + startingActivity);
                return;
            }
            startIntent = new Intent();
            // The context argument resolves the class inside this app's own package.
            startIntent.setClassName(this, startingActivity);
            
            // Pass along extras to the destination activity.
            Bundle xtras = intent.getExtras();
            if (xtras != null) {
                xtras.remove(STARTING_INTENT);  // Remove our internal STARTING_INTENT extra so as not to confuse the destination.
                startIntent.putExtras(xtras);
            }
            
        } else if ( intent.getData() != null ) {
        }
        
        // startIntent is set only on the STARTING_INTENT path; in every other case nothing is
        // started and this activity stays open.
        if(startIntent != null){
        	startActivity(startIntent);
        }
    }
    
    /**
     * Returns false for null, for a name not declared in this package (NameNotFoundException), and
     * for a declared activity whose exported flag is false.
     */
    private boolean isExportedActivity(String className) {
        if (className == null) {
            return false;
        }
        try {
            ActivityInfo info = getPackageManager().getActivityInfo(new ComponentName(this, className), 0);
            return info.exported;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    
    private void authenticationStart () {
        // The result comes back to onActivityResult under REQ_CODE_AUTHENTICATION and is passed on
        // to authenticationComplete.
        Intent intent = SubscriptionManager.getInstance(this).getSubscriptionActivityIntent();
        startActivityForResult(intent, REQ_CODE_AUTHENTICATION);
    }
    
    private void authenticationComplete (int resultCode) {
        // Any result other than RESULT_CODE_SUCCESS finishes this activity, including
        // RESULT_CANCELED (0) from pressing back. On success it stays open and starts the
        // requested screen.
        if (RESULT_CODE_SUCCESS != resultCode) {
            finish();
        } else {
            startIntendedActivity();
        }
    }
    
    
    /**
     * Without a Place in the result data, no broadcast is sent; either way the activity finishes.
     * The shortcut intent carries data, so a later tap on it counts as a shortcut entry in
     * isShortcutEntry.
     */
    private void shortcutComplete (int resultCode, Intent data) {
        
        if (Place.hasPlaceAttached(data)) {
            Place place = Place.getFromIntent(data);
            Intent bookmarkCallback = new Intent(this, GarminMobileActivity.class);
            bookmarkCallback.setData(createGNavUri(place));
            
            Intent result = new Intent();
            result.putExtra(Intent.EXTRA_SHORTCUT_INTENT, bookmarkCallback);
            result.putExtra(Intent.EXTRA_SHORTCUT_NAME, place.getName());
            // The icon is passed as a resource reference, so the launcher loads it from this
            // package.
            Parcelable icon = Intent.ShortcutIconResource.fromContext(this, R.drawable.search_location);
            result.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
            
            result.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
            sendBroadcast(result);
        }
        finish();
    }
    
    /**
     * Returns true if any one condition holds. Example: a tap on a shortcut built by
     * shortcutComplete carries gnav data and no action, so it returns true.
     */
    private boolean isShortcutEntry(Intent intent) {
        Uri data = intent.getData();
        String action = intent.getAction();
        
        return intent.hasExtra(STARTING_INTENT) || data != null ||
               Intent.ACTION_CREATE_SHORTCUT.equals(action) || Intent.ACTION_SEARCH.equals(intent.getAction());
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        // Each branch either starts the next screen or finishes; no result is ignored while
        // leaving this activity open.
        switch (requestCode) {
        case REQ_CODE_AUTHENTICATION:
            authenticationComplete(resultCode);
            break;
            
        case REQ_CODE_SHORTCUT:
            shortcutComplete(resultCode, data);
            break;
            
        default:
            Log.e("GarminMobile", "Unknown activity result: " + requestCode + ", " + resultCode);
            
            finish();
        }
        
    }
    
    
    private Uri createGNavUri(Place place) {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("gnav");
        // encodedAuthority takes "gm" as is, without escaping.
        builder.encodedAuthority("gm");
        builder.appendQueryParameter("action", "map");
        builder.appendQueryParameter("name", place.getName());
        builder.appendQueryParameter("semi_lat", String.valueOf(place.getLat()));
        builder.appendQueryParameter("semi_lon", String.valueOf(place.getLon()));
        
        if (AddressAttribute.hasAddress(place)) {
            // formatAddress runs on the place before its Address is read. Each field is added only
            // when TextUtils.isEmpty is false, so a null or "" value leaves out that key
            // altogether.
            AddressFormatter.formatAddress(place);
            Address addr = AddressAttribute.getAddress(place);
            String tmp;
            
            tmp = addr.getThoroughfare();
            if (!TextUtils.isEmpty(tmp)) {
                builder.appendQueryParameter("address", tmp);
            }
            
            tmp = addr.getLocality();
            if (!TextUtils.isEmpty(tmp)) {
                builder.appendQueryParameter("city", tmp);
            }
            
            tmp = addr.getAdminArea();
            if (!TextUtils.isEmpty(tmp)) {
                builder.appendQueryParameter("state", tmp);
            }
            
            tmp = addr.getCountryName();
            if (!TextUtils.isEmpty(tmp)) {
                builder.appendQueryParameter("country", tmp);
            }
            
            tmp = addr.getPhone();
            if (!TextUtils.isEmpty(tmp)) {
                builder.appendQueryParameter("phone", tmp);
            }
        }
        
        // This check is separate from the address block, so the URI can carry both phone and
        // phone_display, or phone_display alone.
        if (AddressAttribute.hasDisplayPhoneNumber(place)) {
            builder.appendQueryParameter("phone_display", AddressAttribute.getDisplayPhoneNumber(place));
        }
        
        return builder.build();
    }
}
