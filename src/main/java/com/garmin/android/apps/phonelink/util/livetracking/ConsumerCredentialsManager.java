/*
 * Fetches consumer credentials through a query while a blocking progress dialog is shown. It then
 * hands the key and secret to ExternalAccountManager as if they had come back from an activity
 * result. fetch shows the dialog and starts the query with this object as its listener.
 * onQuerySuccess or onQueryFail then dismisses the dialog and reports to the ResultListener. The
 * dialog's Cancel button sets a flag that suppresses both result callbacks, so after a cancel the
 * listener hears only onCancel.
 */
package com.garmin.android.apps.phonelink.util.livetracking;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.garmin.android.lib.authtokens.accounts.ExternalAccountManager;
import com.garmin.android.lib.authtokens.accounts.TwitterAccountHandler;
import com.garmin.proto.generated.TrackerProto.TrackerResponse.GetConsumerCredentialsResponse;

public class ConsumerCredentialsManager extends QueryManager implements
        FitQueryListener<GetConsumerCredentialsResponse> {

    private static final String sTAG =
            ConsumerCredentialsManager.class.getSimpleName();

    private Context mContext = null;
    private ResultListener mListener = null;
    private ProgressDialog mProgressDialog = null;
    /**
     * Set only by the Cancel button and never cleared. Once the user cancels, results from this
     * fetch and from any later fetch on the same instance are dropped.
     */
    private boolean mCancelInternal = false;

    /**
     * The listener gets onCancel from the dialog, or else onSuccess or onFail from the query
     * result. It never gets a result after a cancel.
     */
    public interface ResultListener {
        public void onSuccess();
        public void onCancel();
        public void onFail();
    }

    public ConsumerCredentialsManager(Context context, ResultListener listener) {
        super();
        mContext = context;
        mListener = listener;
    }

    /**
     * The dialog is shown before the query starts, so the user is held on it until a result or a
     * cancel arrives.
     */
    public void fetch() {
        showProgressDialog();

        performQuery(mContext,
                new ConsumerCredentialsDelegate(mContext),
                this,
                sTAG,
                -1L);
    }

    private void showProgressDialog() {
        // The dialog is built once and reused across fetches; only the call to show is repeated.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setIndeterminate(true);
            // The back press and outside touches are disabled, which leaves the Cancel button as
            // the only way to abandon the wait.
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);

            mProgressDialog.setMessage("Refreshing Garmin's Twitter social credentials.");

            mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mCancelInternal = true;
                            dialog.dismiss();
                            if (mListener != null) {
                                mListener.onCancel();
                            }
                        }
                    });
        }

        // Avoids showing the dialog again when it is already visible from an earlier fetch call.
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    private void dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onQuerySuccess(GetConsumerCredentialsResponse result) {
        dismissProgressDialog();

        // After a cancel, the credentials are discarded instead of delivered.
        if (!mCancelInternal) {
            final Intent intent = new Intent();
            intent.putExtra("consumer_key", result.getConsumerKey());
            intent.putExtra("consumer_secret", result.getConsumerSecret());

            // Passes the credentials as a successful result for the Twitter credentials request
            // code, under the extra names consumer_key and consumer_secret.
            ExternalAccountManager.handleActivityCallback(
                    TwitterAccountHandler.CREDENTIALS_REQUEST_CODE,
                    Activity.RESULT_OK,
                    intent);

            if (mListener != null) {
                mListener.onSuccess();
            }
        }

    }

    @Override
    public void onQueryFail(Exception e) {
        // The failure is logged even when the user has already cancelled.
        Log.e(sTAG, e.getMessage(), e);

        dismissProgressDialog();

        if (!mCancelInternal) {
            if (mListener != null) {
                mListener.onFail();
            }
        }

    }
}
