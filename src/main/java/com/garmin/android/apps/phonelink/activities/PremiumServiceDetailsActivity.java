/*
 * Shows the details of one premium service and runs a two-step in-app purchase for it. onCreate
 * reads the intent extras and asks the service manager for the service; the callback then fills
 * the screen through loadFrom or finishes the activity. A purchase tap switches to Purchasing
 * mode, which shows the confirm button. A confirm tap shows an account warning dialog, and that
 * dialog's positive button sends the billing request. Billing answers come back through
 * PremiumPurchaseObserver and onActivityResult, and a PURCHASED state finishes the activity with
 * RESULT_OK carrying mService's ID.
 */
package com.garmin.android.apps.phonelink.activities;

import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.image.ImageCache;
import com.garmin.android.apps.phonelink.access.inappbilling.BillingService;
import com.garmin.android.apps.phonelink.access.inappbilling.Consts;
import com.garmin.android.apps.phonelink.access.inappbilling.PurchaseObserver;
import com.garmin.android.apps.phonelink.access.inappbilling.ResponseHandler;
import com.garmin.android.apps.phonelink.bussiness.purchases.PremiumServiceManager;
import com.garmin.android.apps.phonelink.model.PremiumService;
import com.garmin.android.apps.phonelink.util.Animate;
import com.garmin.android.apps.phonelink.util.DialogFragmentUtil;
import com.garmin.android.apps.phonelinkapac.R;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the Premium Service details and starts the inapp purchase flow.
 *
 */
public class PremiumServiceDetailsActivity extends AppCompatActivity
        implements View.OnClickListener, DialogFragmentUtil.DialogFragmentListener {

    private static final String TAG = PremiumServiceDetailsActivity.class.getSimpleName();
    /**
     * Dialog fragment tags; onClick(String, int, Bundle) tells the dialogs apart by comparing
     * against these, so they must match the tags passed to showDialog.
     */
    private static final String TAG_MARKET_ERROR_DIALOG = "market_error_dialog";
    private static final String TAG_SERVICE_DETAILS_PROGRESS_DIALOG = "service_details_progress";
    private static final String TAG_PURCHASE_ACCOUNT_WARNING_DIALOG = "purchase_account_warning";

    /**
     * Normal shows the purchase button and Purchasing shows the confirm button; onBackPressed uses
     * the mode so that back from Purchasing returns to Normal instead of leaving the screen.
     */
    private enum SubscribeMode {
        Normal, Purchasing;
    };

    /** Intent extra key to pass the premium service ID. */
    public static final String EXTRA_ID = "extra.id";
    /** Intent extra key to pass the premium service category ID. */
    public static final String EXTRA_CAT_ID = "extra.cat.id";
    /** Intent extra key to pass the subscription notification ID. */
    public static final String EXTRA_NOTIFICATION_ID = "extra.notification.id";

    /**
     * Created in onCreate with this activity as context, and unbound and stopped in onDestroy.
     */
    private BillingService mBillingService;
    private Button mPurchaseButton;
    private Button mConfirmButton;
    private PremiumServiceManager mServiceManager;
    /**
     * Registered with ResponseHandler in onCreate; its callbacks are dispatched through mHandler.
     */
    private PremiumPurchaseObserver mPurchaseObserver;

    /**
     * Null until the lookup callback delivers a service; onSubscribeConfirmClick and
     * closeWithPositiveResult both dereference it.
     */
    private PremiumService mService;
    private SubscribeMode mSubscribeMode = SubscribeMode.Normal;
    /**
     * Built during field initialisation on the thread that creates the activity, so it posts to
     * that thread's looper.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features cannot be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.premium_service_details);

        mPurchaseButton = (Button) findViewById(R.id.button_purchase);
        mPurchaseButton.setOnClickListener(this);

        mConfirmButton = (Button) findViewById(R.id.button_subscribe_confirm);
        mConfirmButton.setOnClickListener(this);

        // Setup the premium in-app purchase support.
        mServiceManager = PhoneLinkApp.getInstance().getPremiumServiceManager();

        // Setup in-app billing support.
        mBillingService = new BillingService();
        mBillingService.setContext(this);

        mPurchaseObserver = new PremiumPurchaseObserver(mHandler);

        // -1 is the "no ID" sentinel that selects the category lookup below.
        long premiumServiceId = getIntent().getLongExtra(EXTRA_ID, -1);
        mService = null;

        // Each callback method moves its view and dialog work onto the UI thread through
        // runOnUiThread, whatever thread the manager calls it from.
        final PremiumServiceManager.Callback<PremiumService> serviceCallback =
                new PremiumServiceManager.Callback<PremiumService>() {

                    @Override
                    public void onStart() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Hides the purchase button while loading; loadFrom fades it back
                                // in once the service arrives.
                                findViewById(R.id.button_purchase).setVisibility(View.GONE);
                                DialogFragmentUtil.showDialog(getSupportFragmentManager(),
                                        DialogFragmentUtil.createProgressDialog(
                                                PremiumServiceDetailsActivity.this,
                                                R.string.service_details_progress, true),
                                        TAG_SERVICE_DETAILS_PROGRESS_DIALOG);
                            }
                        });
                    }

                    @Override
                    public void onComplete(final PremiumService service) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                DialogFragmentUtil.dismissDialog(getSupportFragmentManager(),
                                        TAG_SERVICE_DETAILS_PROGRESS_DIALOG);
                                // A null service means there is nothing to show, so the activity
                                // closes instead of showing an empty page.
                                mService = service;
                                if (mService != null) {
                                    loadFrom(mService);
                                } else {
                                    Log.w(TAG, "No service returned from the query.");
                                    finish();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable errorThrowable) {
                        // Logged on the calling thread; the UI side only dismisses the progress
                        // dialog and finishes, without an error message.
                        Log.e(TAG, errorThrowable.getMessage(), errorThrowable);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                DialogFragmentUtil.dismissDialog(getSupportFragmentManager(),
                                        TAG_SERVICE_DETAILS_PROGRESS_DIALOG);
                                finish();
                            }
                        });
                    }
                };

        // The service ID wins over the category: with ID 42 and category 7, only findById(42) is
        // called.
        if (premiumServiceId != -1) {
            mServiceManager.findById(premiumServiceId, serviceCallback);
        } else {
            int categoryId = getIntent().getIntExtra(EXTRA_CAT_ID, -1);
            // finish() does not end onCreate, so the return is needed; it also skips the
            // notification cancel, observer registration and billing check.
            if (categoryId == -1) {
                Log.w(TAG, "No premium service ID specified in the intent.");
                finish();
                return;
            }
            mServiceManager.findByCategoryId(categoryId, serviceCallback);
        }

        // If coming here from a notification, cancel it now.
        int notificationId = getIntent().getIntExtra(EXTRA_NOTIFICATION_ID, -1);
        Log.v(TAG, "Cancel subscription notification " + notificationId);
        // -1 means the activity was not opened from a subscription notification.
        if (notificationId != -1) {
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.cancel(notificationId);
        }

        // The observer is registered before the billing check so that it is in place for any
        // response that check produces.
        ResponseHandler.register(mPurchaseObserver);
        // A false result shows the same market error dialog that onBillingSupported(false) shows.
        if (!mBillingService.checkBillingSupported()) {
            createMarketErrorDialog(R.string.cannot_connect_title, R.string.cannot_connect_message);
        }

        // Sets the starting buttons: confirm hidden, purchase faded in.
        setSubscribeMode(SubscribeMode.Normal);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PhoneLinkApp.trackPageView(getClass());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the billing service created in onCreate.
        mBillingService.unbind();
        mBillingService.stopSelf();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // This item is consumed by returning true, with no other action.
            case R.string.menu_reset_sub:
                result = true;
                break;

            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    /**
     * The first step only swaps the buttons; nothing is sent to billing yet.
     */
    public void onPurchaseClick(View v) {
        setSubscribeMode(SubscribeMode.Purchasing);
    }

    /**
     * Reached from the account warning dialog's positive button and requires mService to be
     * loaded. The tapped view is disabled to block repeated requests, and nothing in this class
     * enables it again.
     */
    public void onSubscribeConfirmClick(View v) {
        String productId = mService.getProductId();
        v.setEnabled(false);
        mBillingService.requestPurchase(this, productId, null);
    }

    @Override
    public void onBackPressed() {
        // In Purchasing, back cancels the confirm step rather than closing the activity.
        switch (mSubscribeMode) {
            case Purchasing:
                setSubscribeMode(SubscribeMode.Normal);
                break;
            default:
                super.onBackPressed();
                break;
        }
    }

    private void loadFrom(final PremiumService service) {
        Log.v(TAG,
                "premiumService: cat=" + service.getTitle() + " productId=" + service.getProductId());
        String name = service.getTitle();
        String iconUri = service.getListImageUrl();
        // A whitespace-only title becomes null, so the name view shows empty text; for example "
        // " gives null.
        if (name != null && name.trim().length() == 0) {
            name = null;
        }
        if (iconUri != null && iconUri.trim().length() == 0) {
            iconUri = null;
        }

        TextView mNameView = (TextView) findViewById(R.id.name);
        mNameView.setText(name);

        ImageView iconView = (ImageView) findViewById(R.id.icon);
        // The icon view is passed as callback data, and onFinish casts it back to set the bitmap.
        ImageCache.getInstance().getImage(service.getListImageUrl(), new ImageCache.Callback() {

            @Override
            public void onStart(Object callbackData) {

            }

            @Override
            public void onFinish(Bitmap bitmap, Object callbackData, boolean cacheHit) {
                ((ImageView) callbackData).setImageBitmap(bitmap);
            }

            @Override
            public void onFailure(Object callbackData) {

            }
        }, iconView);

        Animation fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        Animate.showView(mPurchaseButton, fadeInAnimation, true);

        TextView mDescriptionView = (TextView) findViewById(R.id.description);
        mDescriptionView.setText(service.getDescription());
        // Clears the renew marker stored under the btn_renew key; only the expiring-soon branch
        // sets it again.
        mPurchaseButton.setTag(R.string.btn_renew, null);

        // Checks run in priority order: free, then subscribed, then expired, then subscription
        // type. A service that is both free and subscribed therefore shows "free" with the button
        // disabled.
        if (mServiceManager.isFree(service)) {
            mPurchaseButton.setText(R.string.premium_service_free);
            mPurchaseButton.setTag(new Boolean(true));
            mPurchaseButton.setEnabled(false);
        } else if (mServiceManager.isSubscribed(service)) {
            mPurchaseButton.setText(R.string.premium_service_subscribed);
            mPurchaseButton.setTag(new Boolean(true));
            mPurchaseButton.setEnabled(false);

            // A subscription that is about to lapse turns the disabled "subscribed" button into an
            // enabled renew button, so it can be bought again.
            if (mServiceManager.isSubscriptionExpiringSoonFor(service)) {
                mPurchaseButton.setText(R.string.btn_renew);
                mPurchaseButton.setTag(R.string.btn_renew, new Boolean(true));
                mPurchaseButton.setEnabled(true);
            }
        } else if (mServiceManager.isSubscriptionExpired(service)) {
            // The subscription is expired, ask the user to renew
            mPurchaseButton.setText(service.getPrice());
            mPurchaseButton.setEnabled(true);
        } else {
            // Covers services that are not free, subscribed or expired. Paid and any other type
            // show the price, while InitialFree shows "free" and disables the button.
            switch (service.getSubscriptionType()) {
                case Paid:
                    mPurchaseButton.setText(service.getPrice());
                    break;

                case InitialFree:
                    mPurchaseButton.setText(R.string.premium_service_free);
                    mPurchaseButton.setEnabled(false);
                    break;

                default:
                    mPurchaseButton.setText(service.getPrice());
                    break;
            }
        }

        // Screenshots fill the display width minus the layout's padding
        final LinearLayout linearLayout = (LinearLayout) findViewById(R.id.image_list_layout);
        final LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = 5;
        layoutParams.bottomMargin = 5;

        ArrayList<String> imageUrls = service.getScreenshotImageUrls();
        final ImageCache imageCache = ImageCache.getInstance();
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        // Worked example: a display 1080 px wide, density 3 and padding 10 + 10 gives 1080 - 3 *
        // 20 * 2 = 960.
        final int screenWidth = (int) (display.getWidth()
                - displayMetrics.density
                * (linearLayout.getPaddingLeft() + linearLayout.getPaddingRight()) * 2);
        Log.v(TAG, "screenWidth=" + screenWidth);

        final int backgroundColor = getResources().getColor(R.color.screenshot_background_color);
        ImageCache.Callback imageCallback = new ImageCache.Callback() {

            @Override
            public void onStart(Object callbackData) {

            }

            @Override
            public void onFinish(Bitmap b, Object callbackData, boolean cacheHit) {
                if (b != null) {
                    LinearLayout mLayout = (LinearLayout) callbackData;

                    // Adjust the height according to the screen width
                    float ratio = (float) screenWidth / b.getWidth();
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            (int) (b.getWidth() * ratio), (int) (b.getHeight() * ratio));
                    params.topMargin = layoutParams.topMargin;
                    params.bottomMargin = layoutParams.bottomMargin;
                    ImageView imageView = new ImageView(PremiumServiceDetailsActivity.this);
                    imageView.setBackgroundColor(backgroundColor);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageView.setPadding(3, 3, 3, 3);
                    // Each loaded screenshot gets its own ImageView appended to the shared layout;
                    // a null bitmap adds nothing.
                    mLayout.addView(imageView, params);
                    imageView.setImageBitmap(b);
                }
            }

            @Override
            public void onFailure(Object callbackData) {

            }
        };
        // getScreenshotImageUrls must return a non-null list, because it is iterated here and
        // sized below.
        for (String url : imageUrls) {
            imageCache.getImage(url, imageCallback, linearLayout);
        }

        // Hides the screenshot area when the service lists no screenshot URLs.
        linearLayout.setVisibility(imageUrls.size() > 0 ? View.VISIBLE : View.GONE);
    }

    private class PremiumPurchaseObserver extends PurchaseObserver {
        public PremiumPurchaseObserver(Handler handler) {
            super(PremiumServiceDetailsActivity.this, handler);
        }

        @Override
        public void onBillingSupported(boolean supported) {
            // When billing is supported, transactions are restored only if the stored flag says no
            // restore has succeeded yet.
            if (supported) {
                restoreTransactions();
            } else {
                Log.w(TAG, "Billing is not supported on this device.");
                createMarketErrorDialog(R.string.cannot_connect_title,
                        R.string.cannot_connect_message);
            }
        }

        @Override
        public void onPurchaseStateChange(Consts.PurchaseState purchaseState, String itemId,
                int quantity, long purchaseTime, String developerPayload) {
            // Only PURCHASED acts: the activity finishes with RESULT_OK and mService's ID. Other
            // states change nothing here.
            if (purchaseState == Consts.PurchaseState.PURCHASED) {
                closeWithPositiveResult(mService);
            }
        }

        @Override
        public void onRequestPurchaseResponse(BillingService.RequestPurchase request,
                Consts.ResponseCode responseCode) {
            Log.v(TAG, "onRequestPurchaseResponse(): responseCode=" + responseCode);

            // Every response code is only logged; after a cancel or failure the confirm button
            // stays disabled.
            if (responseCode == Consts.ResponseCode.RESULT_OK) {
                Log.v(TAG, "Purchase was sent to the server");
            } else if (responseCode == Consts.ResponseCode.RESULT_USER_CANCELED) {
                Log.v(TAG, "User canceled the purchase");
            } else {
                Log.w(TAG, "Purchase request failed");
            }
        }

        @Override
        public void onRestoreTransactionsResponse(BillingService.RestoreTransactions request,
                Consts.ResponseCode responseCode) {
            Log.v(TAG, "onRestoreTransactionsResponse(): Response code is "
                    + responseCode.name());
            // Only a RESULT_OK sets the flag, so a failed restore runs again the next time billing
            // support is reported.
            if (responseCode == Consts.ResponseCode.RESULT_OK) {
                saveBillingDbInitialized();
            }
        }

        @Override
        public void onPurchaseConfirmation(PendingIntent pi) {
            try {
                // Request code 1001 is the one onActivityResult checks for; a SendIntentException
                // is only printed.
                startIntentSenderForResult(pi.getIntentSender(), 1001, new Intent(), 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On RESULT_OK, productId, orderId and purchaseTime are parsed from the purchase JSON.
        // They are passed to ResponseHandler as PURCHASED with an empty developer payload,
        // together with the raw data and signature. A missing key raises JSONException, which is
        // printed, and nothing is forwarded.
        if (requestCode == 1001) {
            data.getIntExtra("RESPONSE_CODE", 0);
            String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
            String signature = data.getStringExtra("INAPP_DATA_SIGNATURE");
            if (resultCode == RESULT_OK) {
                try {
                    JSONObject purchase = new JSONObject(purchaseData);
                    String productId = purchase.getString("productId");
                    String orderId = purchase.getString("orderId");
                    long purchaseTime = purchase.getLong("purchaseTime");
                    String developerId = "";
                    Consts.PurchaseState state = Consts.PurchaseState.PURCHASED;
                    ResponseHandler.purchaseResponse(state, productId,
                            orderId, purchaseTime, developerId, purchaseData,
                            signature);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // The superclass is called for every request code, including 1001.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(String tag, int which, Bundle args) {
        if (TAG_MARKET_ERROR_DIALOG.equals(tag)) {
            switch (which) {
                case Dialog.BUTTON_POSITIVE:
                    // "Learn more" opens the help URL with the locale filled in, while cancel
                    // closes the screen with RESULT_CANCELED.
                    String url = replaceLanguageAndRegion(getString(R.string.help_url));
                    Log.i(TAG, url);
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    break;
                case Dialog.BUTTON_NEGATIVE:
                    setResult(RESULT_CANCELED);
                    finish();
                    break;
            }
        } else if (TAG_PURCHASE_ACCOUNT_WARNING_DIALOG.equals(tag)) {
            switch (which) {
                case Dialog.BUTTON_POSITIVE:
                    // Confirming the account warning sends the purchase request, with the confirm
                    // button as the view to disable.
                    onSubscribeConfirmClick(mConfirmButton);
                    break;
            }
        }
    }

    @Override
    public void onDismiss(String tag) {

    }

    @Override
    public void onCancel(String tag) {

    }

    /**
     * The positive button is "learn more" and the negative is cancel, matching the branches in
     * onClick.
     */
    private void createMarketErrorDialog(@StringRes int titleResId, @StringRes int messageResId) {
        DialogFragmentUtil.showDialog(getSupportFragmentManager(),
                DialogFragmentUtil.createAlertDialog(
                        this, titleResId, messageResId, R.string.learn_more, R.string.lbl_cancel),
                TAG_MARKET_ERROR_DIALOG);
    }

    /**
     * Worked example: with the default locale en_US, "%lang%" becomes "en" and "%region%" becomes
     * "us". Every occurrence is replaced, and a locale with no country gives an empty region.
     */
    private String replaceLanguageAndRegion(String str) {
        // Substitute language and or region if present in string
        if (str.contains("%lang%") || str.contains("%region%")) {
            Locale locale = Locale.getDefault();
            str = str.replace("%lang%", locale.getLanguage().toLowerCase());
            str = str.replace("%region%", locale.getCountry().toLowerCase());
        }
        return str;
    }

    private void restoreTransactions() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The flag defaults to false, so a fresh install always requests a restore.
        boolean billingDbInitialized = prefs.getBoolean("billing.db.initialized", false);
        if (!billingDbInitialized) {
            mBillingService.restoreTransactions();
        }
    }

    private void saveBillingDbInitialized() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // apply() writes in the background; the in-memory value is visible at once.
        prefs.edit().putBoolean("billing.db.initialized", true).apply();
    }

    /**
     * The service must be non-null; the caller receives its ID under EXTRA_ID.
     */
    private void closeWithPositiveResult(PremiumService service) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra(EXTRA_ID, service.getId());
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    /**
     * The hidden button is set INVISIBLE rather than GONE, so it keeps its layout space while the
     * other button fades in.
     */
    private void setSubscribeMode(SubscribeMode mode) {
        mSubscribeMode = mode;
        final Animation fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        switch (mSubscribeMode) {
            case Purchasing:
                mPurchaseButton.setVisibility(View.INVISIBLE);
                Animate.showView(mConfirmButton, fadeInAnimation, true);
                break;
            default:
                mConfirmButton.setVisibility(View.INVISIBLE);
                Animate.showView(mPurchaseButton, fadeInAnimation, true);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // A confirm tap does not purchase directly; it first shows the account warning dialog.
        if (v.getId() == R.id.button_purchase) {
            onPurchaseClick(v);
        } else if (v.getId() == R.id.button_subscribe_confirm) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            // The value is null when no account is stored, and the formatted warning then shows
            // the text "null".
            String account = prefs.getString("default.user.account", null);
            DialogFragmentUtil.showDialog(getSupportFragmentManager(),
                    DialogFragmentUtil.createAlertDialog(null, getString(
                            R.string.purchase_acount_warning, account, getString(R.string.settings),
                            getString(R.string.pref_market_acct_title)), getString(R.string.lbl_ok),
                            getString(R.string.lbl_cancel)), TAG_PURCHASE_ACCOUNT_WARNING_DIALOG);
        }
    }
}
