/*
 * Builds an alert dialog for one SocialErrorCode read from the arguments. AUTH and the two data
 * warnings get a title and a positive button wired to the listener set through
 * setPositiveClickListener; the other codes show only a generic message. Cancelling, by the Cancel
 * button or by backing out, finishes the host activity.
 */
package com.garmin.android.apps.phonelink.ui.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.garmin.android.apps.phonelinkapac.R;

public class SocialErrorFragment extends DialogFragment {
    public enum SocialErrorCode {
        LOCATION,
        AUTH,
        NETWORK,
        FACEBOOK_DATA_WARN,
        FOURSQUARE_DATA_WARN
    }

    /**
     * The value under this key is the code's ordinal, so a caller stores, for example,
     * AUTH.ordinal(), which is 1. A missing key reads as 0, which is LOCATION, and a number past
     * the last constant throws.
     */
    public static final String ERROR_CODE = "error_code";

    /**
     * Must be set before onCreateDialog builds the dialog, because a later call does not reach the
     * buttons already built. It lives only in this instance, not in the arguments.
     */
    private DialogInterface.OnClickListener mOnClickListener;

    public void setPositiveClickListener(DialogInterface.OnClickListener listener) {
        mOnClickListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        SocialErrorCode errorCode = SocialErrorCode.values()[getArguments().getInt(ERROR_CODE)];
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        switch (errorCode) {
            case AUTH:
                builder.setTitle(R.string.login);
                builder.setMessage(R.string.social_need_auth);
                builder.setPositiveButton(R.string.login, mOnClickListener);
                break;

            case FACEBOOK_DATA_WARN:
                builder.setMessage(R.string.facebook_data_warning);
                builder.setTitle(R.string.facebook);
                builder.setPositiveButton(android.R.string.ok, mOnClickListener);
                break;

            case FOURSQUARE_DATA_WARN:
                String msg = getActivity().getResources().getString(R.string.social_network_data_warning,
                                                                getResources().getString(R.string.foursquare));
                builder.setMessage(msg);
                builder.setTitle(R.string.foursquare);
                builder.setPositiveButton(android.R.string.ok, mOnClickListener);
                break;

            // LOCATION and NETWORK land here and get no title and no positive button.
            default:
                builder.setMessage(R.string.unable_to_fulfill_request);
        }

        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismiss();
                getActivity().finish();
            }
        });

        return builder.create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        getActivity().finish();
    }
}
