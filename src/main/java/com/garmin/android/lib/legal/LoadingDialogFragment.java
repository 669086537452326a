/*
 * Builds an untitled, indeterminate progress dialog showing the loading string; newInstance
 * creates the fragment, and the framework calls onCreateDialog for the dialog.
 */
package com.garmin.android.lib.legal;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.os.Bundle;

/**
 * This class is an indeterminate progress dialog fragment.
 */
public class LoadingDialogFragment extends DialogFragment {

    public static LoadingDialogFragment newInstance() {
        return new LoadingDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle("");
        progressDialog.setMessage(getString(R.string.txt_loading));
        // Back key and outside touches both dismiss it, so the user is never stuck behind the
        // spinner.
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.setIndeterminate(true);

        return progressDialog;
    }
}
