/*
 * A dialog fragment configured by chained setters before it is shown, which builds an AlertDialog
 * from whichever title, message and button texts are set. Both buttons report to the one click
 * listener. The four texts are written to the saved-state bundle and read back in onCreateDialog
 * under the same keys, so a recreated dialog shows the same content. A cancel is passed to the
 * optional cancel listener.
 */
package com.garmin.android.obn.client.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

/**
 * Alert dialog fragment
 */
public class AlertDialogFragment extends DialogFragment{
	
	/**
	 * Shared by both buttons; the which argument of onClick tells them apart
	 * (DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE).
	 */
	private DialogInterface.OnClickListener mListener;
	private DialogInterface.OnCancelListener mCancelListener;
	private String mTitle;
	private String mMessage;
	private String mNegativeButtonText;
	private String mPositiveButtonText;

	
	/**
	 * Each setter returns this so calls chain, and must run before the dialog is created, because
	 * onCreateDialog reads the fields only once.
	 */
	public AlertDialogFragment setOnClickListener(DialogInterface.OnClickListener listener) {
		mListener = listener;
		return this;
	}

	public AlertDialogFragment setOnCancelListener(DialogInterface.OnCancelListener listener) {
		mCancelListener = listener;
		return this;
	}	

	public AlertDialogFragment setTitle(String title) {
		mTitle = title;
		return this;
	}
	
	public AlertDialogFragment setMessage(String msg) {
		mMessage = msg;
		return this;
	}
	
	public AlertDialogFragment setNegativeButtonText(String text) {
		mNegativeButtonText = text;
		return this;
	}
	
	public AlertDialogFragment setPositiveButtonText(String text) {
		mPositiveButtonText = text;
		return this;
	}
	
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A dialog recreated after rotation or process death gets its texts back; the listeners
        // are not saved and must be set again by its owner.
        if (savedInstanceState != null) {
            mTitle = savedInstanceState.getString("title");
            mMessage = savedInstanceState.getString("message");
            mNegativeButtonText = savedInstanceState.getString("negative");
            mPositiveButtonText = savedInstanceState.getString("positive");
        }
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        
        // A null field leaves that part out of the dialog; for example, with only a negative text
        // set, the dialog has a single button.
        if(mMessage != null) {
        	builder.setMessage(mMessage);
        }
        if(mTitle != null) {
        	builder.setTitle(mTitle);
        }
        if(mNegativeButtonText != null) {
        	builder.setNegativeButton(mNegativeButtonText, mListener);
        }
        if(mPositiveButtonText != null) {
        	builder.setPositiveButton(mPositiveButtonText, mListener);
        }
        if(mCancelListener != null) {
        	builder.setOnCancelListener(mCancelListener);
        }
        
        // Create the AlertDialog object and return it
        return builder.create();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreateDialog, or a recreated dialog loses that
        // text.
        outState.putString("title", mTitle);
        outState.putString("message", mMessage);
        outState.putString("negative", mNegativeButtonText);
        outState.putString("positive", mPositiveButtonText);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The superclass handling runs first, then the optional listener sees the same dialog
        // instance.
        super.onCancel(dialog);
        if(mCancelListener != null) {
        	mCancelListener.onCancel(dialog);
        }
    }

}
