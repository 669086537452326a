package com.garmin.android.lib.authtokens.accounts;

import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garmin.android.lib.authtokens.R;

import java.util.List;

import net.oauth.OAuth;
import net.oauth.OAuthAccessor;
import net.oauth.OAuthConsumer;
import net.oauth.OAuthMessage;
import net.oauth.OAuthServiceProvider;
import net.oauth.ParameterStyle;
import net.oauth.client.OAuthClient;
import net.oauth.client.httpclient4.HttpClient4;

/**
 * Signs the user in to Twitter with OAuth 1.0a inside a WebView.
 * <p>
 * The callback URL, consumer key and consumer secret are read from the activity's
 * meta-data (callback_url, consumer_key, consumer_secret). Example:
 * <pre>
 * &lt;activity
 *        android:name="com.garmin.android.lib.authtokens.accounts.TwitterSignInActivity"
 *         &gt;
 *     &lt;meta-data
 *             android:name="callback_url"
 *             android:value="myCallbackUrl://tokenComplete" /&gt;
 *     &lt;meta-data
 *             android:name="consumer_key"
 *             android:value="myKey" /&gt;
 *     &lt;meta-data
 *             android:name="consumer_secret"
 *             android:value="mySecret" /&gt;
 * &lt;/activity&gt;
 * </pre>
 * <p>
 * The consumer key and secret can be overridden by the Intent extras "consumer_key" and
 * "consumer_secret"; the extra "accountName" gives the user ID.
 * <p>
 * When the authentication has been completed, an {@link #EVENT_AUTH_COMPLETE} intent
 * with the access token is set as result and broadcast.
 */
@SuppressLint("SetJavaScriptEnabled")
public class TwitterSignInActivity extends Activity {

    /** Broadcast action sent when authentication completes. */
	public static final String EVENT_AUTH_COMPLETE = "com.garmin.private.phonelink.event.auth.complete";

    /** For debugging only. SECURITY THREAT. Set to false for production. */
	private static final boolean LOG_SECRETS = false;
    
    private static final String KEY_CALLBACK_URL = "callback_url";
	/** Preference key for the account name passed in by the caller. */
	private static final String PRIVATE_UID_PREF = "_uid";

	private static final String TAG = TwitterSignInActivity.class.getSimpleName();

    /**
     * These are static and shared by every instance. SetupSignInTask sets them once its background
     * work completes, and the callback task and onResume read them later.
     */
    private static OAuthClient mClient = null;
    private static OAuthServiceProvider mProvider = null;
    private static OAuthConsumer mConsumer = null;
    private static OAuthAccessor mAccessor = null;

    private String mCallbackUrl;
    private String mUserId;
    private String mConsumerKey;
    private String mConsumerSecret;

    private WebView mWebView;
    /**
     * Separates the first onResume, which starts the sign-in, from any later one, which ends the
     * activity.
     */
    private boolean mInitialized = false;
	private ProgressDialog mWebViewLoadingProgressDialog = null;
	private SetupSignInTask mSetupTask = null;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.twitter_sign_in);

        mCallbackUrl = null;
        try {
        	String className  = getClass().getName();
        	ComponentName cn = new ComponentName(getPackageName(), className);
	        // Meta-data is read from this activity's own manifest entry, found by its runtime
	        // class name. If that lookup throws, the activity finishes without setting a result.
	        ActivityInfo activityInfo = getPackageManager().getActivityInfo(cn, PackageManager.GET_META_DATA);

			Bundle bundle = activityInfo.metaData;
			if (bundle != null) {
				mCallbackUrl = bundle.getString(KEY_CALLBACK_URL);

		        mConsumerKey = bundle.getString("consumer_key");
		        mConsumerSecret = bundle.getString("consumer_secret");
			}
		}
		catch (Exception e) {
			Log.e(TAG, e.getMessage(), e);

			finish();

			// Cannot finish the initialization if we cannot get the activity info
			return;
		}

        Intent intent = getIntent();

		// Intent extras take precedence over manifest meta-data. When an extra is absent, the
		// meta-data value is kept.
		String keyValue = intent.getStringExtra("consumer_key");
		if (keyValue != null) {
	        mConsumerKey = keyValue;
        }
        keyValue = intent.getStringExtra("consumer_secret");
		if (keyValue != null) {
			mConsumerSecret = keyValue;
        }

		mWebViewLoadingProgressDialog = new ProgressDialog(this);
		mWebViewLoadingProgressDialog.setMessage(getText(R.string.library_txt_loading));
		mWebViewLoadingProgressDialog.setCancelable(true);
		mWebViewLoadingProgressDialog.setCanceledOnTouchOutside(true);
		mWebViewLoadingProgressDialog.show();


		mWebView = (WebView) findViewById(R.id.webView);
		mWebView.getSettings().setJavaScriptEnabled(true);
     	mWebView.setWebViewClient(new MyWebViewClient());

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        String accountName = getIntent().getStringExtra(AccountManager.KEY_ACCOUNT_NAME);

		// The account name is stored so a later start without the extra can still use it. It is
		// removed again once authentication succeeds.
		if (accountName != null) {
        	prefs.edit().putString(PRIVATE_UID_PREF,accountName).commit();
        } else {
			accountName = prefs.getString(PRIVATE_UID_PREF, null);
        }

        mUserId = accountName;

    } // onCreate()


    @Override
    public void onResume() {
        super.onResume();

        Log.d(TAG, "onResume()");

        if (!mInitialized) {
            mAccessor = null;
            mProvider = TwitterOAuth.getProvider(this);
            mSetupTask = new SetupSignInTask();
            mSetupTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,(Void)null);
            mInitialized = true;
        } else {
			// Reports RESULT_OK only if an access token was already obtained, and RESULT_CANCELED
			// otherwise.
			if (mAccessor != null && mAccessor.accessToken != null) {
				setResult(Activity.RESULT_OK);
			}
			else  {
				setResult(Activity.RESULT_CANCELED);
			}

			if (mWebViewLoadingProgressDialog != null) {
				mWebViewLoadingProgressDialog.dismiss();
			}
			finish();
        }

    } // onResume()


    @Override
    protected void onDestroy() {
        if (mSetupTask != null) {
            mSetupTask.cancel(false);
        }
        super.onDestroy();
    }


    /**
	 * {@link AsyncTask#onPostExecute(Object)} will be called when the authentication and (optional)
	 * authorization steps have been completed. The broadcasted intent will contain the access
	 * token, if it is successful.
	 */
    private class AuthenticateAndFinishTask extends AsyncTask<Uri, Void, Intent> {

		@Override
		protected Intent doInBackground(Uri... params) {
			return authenticateFromCallback(params);
		}

		@Override
		protected void onPostExecute(Intent intent) {
			super.onPostExecute(intent);
			finishWithResult(intent);
		}

		/** Exchanges the verifier for an access token and builds the result intent, or null on error. */
		protected Intent authenticateFromCallback(Uri... uris) {
			Intent res = null;
			// Only the first URI is used.
			Uri uri = uris[0];
			String verifier = uri.getQueryParameter(OAuth.OAUTH_VERIFIER);
			String uid = uri.getQueryParameter("user_id");

			// A user_id in the callback URL takes precedence over the account name the caller
			// passed in.
			if (uid == null)
				uid = mUserId;

			try {
				// The token exchange happens only once. If the accessor already holds an access
				// token, that token is reused, and the verifier is sent only when the callback
				// carried one.
				if (mAccessor.accessToken == null) {
					mClient.getAccessToken(mAccessor, null,
							verifier == null ? null : OAuth.newList("oauth_verifier", verifier.toString()));
				}

				// Later signed requests through this accessor put OAuth parameters in the
				// Authorization header, matching TwitterOAuth.call.
				mAccessor.consumer.setProperty("parameterStyle", ParameterStyle.AUTHORIZATION_HEADER);

				PreferenceManager
						.getDefaultSharedPreferences(TwitterSignInActivity.this).edit()
						.remove(PRIVATE_UID_PREF)
						.commit();

				TwitterOAuth.writeAuth(TwitterSignInActivity.this, mAccessor.accessToken,  mAccessor.tokenSecret, uid);

				res = new Intent(TwitterSignInActivity.EVENT_AUTH_COMPLETE);
				res.putExtra(AccountManager.KEY_ACCOUNT_TYPE, "com.twitter.android.auth.login")
						.putExtra(TwitterOAuth.OAUTH_ACCESS_TOKEN, mAccessor.accessToken)
						.putExtra(TwitterOAuth.OAUTH_TOKEN_SECRET, mAccessor.tokenSecret)
						.putExtra(TwitterOAuth.OAUTH_USER_ID, uid);

				// The caller's extras are added last, so any caller extra with the same key as one
				// set above replaces it.
				Bundle b = getIntent().getExtras();
				if (b != null)
					res.putExtras(b);
			} catch (Exception ex) {
				Log.e(TAG, ex.getMessage(), ex);
				ex.printStackTrace();
				// Any failure yields null, which finishWithResult reports as RESULT_CANCELED.
				res = null;
			}
			return res;
		} // authenticateFromCallback()


		/** Sets the result, broadcasts it on success and finishes the activity. */
		protected void finishWithResult(Intent intent) {
			if (intent!=null)  {
				setResult(RESULT_OK, intent);
				Log.i(TAG, "Twitter signin RESULT_OK");
				// The broadcast is a copy restricted to this app's package, so only receivers in
				// this package receive the token.
				Intent broadcast = new Intent(intent);
				broadcast.setPackage(getPackageName());
				sendBroadcast(broadcast);
			}
			else {
				setResult(RESULT_CANCELED);
				Log.i(TAG, "Twitter signin: error or RESULT_CANCELED");
			}
			
			if (mWebViewLoadingProgressDialog != null) {
				mWebViewLoadingProgressDialog.dismiss();
			}

			// End and destroy the sign-in activity
			finish();
	    } // finishWithResult()
		
	} // CLASS AuthenticateAndFinishTask


	/**
	 * Impl that gets token and then goes to the auth page
	 */
	private class SetupSignInTask extends AsyncTask<Void, Void, String> {
		private OAuthClient mTaskClient;
		private OAuthConsumer mTaskConsumer;
		private OAuthAccessor mTaskAccessor;

		@Override
		protected String doInBackground(Void... params) {
			return requestAuthorizationUrl(params);
		}

		@Override
		protected void onPostExecute(String url) {
			super.onPostExecute(url);

			mClient = mTaskClient;
			mConsumer = mTaskConsumer;
			mAccessor = mTaskAccessor;
			loadAuthorizationPage(url);
		}

		/** Gets a request token and returns the authorization URL, or null on error. */
		protected String requestAuthorizationUrl(Void... params) {
			String url = null;
			try {
				mTaskClient = new OAuthClient(new HttpClient4());
				mTaskConsumer = new OAuthConsumer(mCallbackUrl, mConsumerKey, mConsumerSecret, mProvider);
				mTaskAccessor = new OAuthAccessor(mTaskConsumer);

				List<OAuth.Parameter> authParams = OAuth.newList(OAuth.OAUTH_CALLBACK, mCallbackUrl);
				OAuthMessage resp = mTaskClient.getRequestTokenResponse(mTaskAccessor, null, authParams);

				// The request token is appended to the authorize URL as oauth_token.
				url = OAuth.addParameters(mTaskAccessor.consumer.serviceProvider.userAuthorizationURL,
						OAuth.OAUTH_TOKEN,
						mTaskAccessor.requestToken);

				// When the response lacks oauth_callback_confirmed, the callback is also passed on
				// the authorize URL.
				String callbackConfirmed = resp.getParameter("oauth_callback_confirmed");
				if (callbackConfirmed == null) {
					url = OAuth.addParameters(url, authParams);
				}
			} catch (Exception ex) {
				Log.e(TAG, ex.getMessage(), ex);
			}
			return url;
		}

		/**
		 * Assumes that {@link #mWebView} has been set up.
		 */
		protected void loadAuthorizationPage(String url) {
			// A null URL from a failed token request loads nothing, and the activity finishes
			// with RESULT_CANCELED.
			if (!TextUtils.isEmpty(url)) {
				mWebView.loadUrl(url);
			} else {
				setResult(RESULT_CANCELED);
				if (mWebViewLoadingProgressDialog != null) {
					mWebViewLoadingProgressDialog.dismiss();
				}
				finish();
			}
		}

	} // SetupSignInTask


	private class MyWebViewClient extends WebViewClient {
		private boolean loadingFinished = true;
		private boolean redirect = false;

		/**
		 * Intercepts the callback URL to finish the sign-in; other URLs are loaded in the WebView.
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {

			Log.d(TAG,"shouldOverrideUrlLoading: "+url);

			// Any URL starting with the callback prefix is handled here instead of being loaded.
			// If it contains "denied" anywhere, it counts as a refusal.
			if (url != null && url.startsWith(mCallbackUrl)) {
				if (!url.contains("denied")) { // Access granted
					new AuthenticateAndFinishTask().executeOnExecutor(
							AsyncTask.THREAD_POOL_EXECUTOR, Uri.parse(url));

					mWebViewLoadingProgressDialog.dismiss();

					loadingFinished = true;
				} else { // Access denied
					setResult(RESULT_CANCELED);
					mWebViewLoadingProgressDialog.dismiss();
					finish();
				}
			} else {
				// A navigation that arrives while a page is still loading loads the new URL. The
				// redirect flag keeps onPageFinished from dismissing the dialog for the interrupted
				// page.
				if (!loadingFinished) {
					redirect = true;
					view.loadUrl(url);
					loadingFinished = false;
				} else {
					view.loadUrl(url);
				}
			}
			return true;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			Log.d(TAG,"onPageStarted: "+url);

			// loadingFinished and redirect together decide when the progress dialog may be
			// dismissed.
			loadingFinished = false;

			// The dialog is not shown once the activity is finishing.
			if (!isFinishing()) {
				mWebViewLoadingProgressDialog.show();
			}
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			Log.d(TAG,"onPageFinished: "+url);

			// The first onPageFinished after a redirect only clears the flag. The dialog stays up
			// until a later load finishes.
			if (!redirect) {
				loadingFinished = true;
			}

			if (loadingFinished && !redirect) {
				mWebViewLoadingProgressDialog.dismiss();
			} else {
				redirect = false;
			}
		}
	}

} // CLASS
