package com.garmin.android.obn.client.widget;

import android.view.View;

/**
 * Two-step delete: onConfirmDeleting when the button is pressed, then onDelete to remove the item.
 */
public interface OnDeleteListener {

	/**
	 * Callback for deletion of the view. This should not be used
	 * to confirm message but rather to perform the deletion. See
	 * {@link #onConfirmDeleting(View)} for method that facilitates
	 * message confirmation workflow.
	 * 
	 * @param position position within the listView following deletion
	 */
	public void onDelete(int position);
	
	/**
	 * Callback for pressing of the delete button. This is our first
	 * chance to produce a dynamic message for the user.
	 * 
	 * @param view
	 */
	public void onConfirmDeleting(View view);
	
}
