/*
 * Shows a fixed waiting layout. The view is inflated once in onCreate with no parent, and every
 * onCreateView returns it, so the same View object serves each view creation; getContentView
 * exposes it to callers.
 */
package com.garmin.android.apps.phonelink.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garmin.android.apps.phonelinkapac.R;

public class WaitingToSendFragment extends Fragment {

    private View contentView;

    public View getContentView() {
        return contentView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        contentView = LayoutInflater.from(getActivity()).inflate(R.layout.waiting_to_send_fragment_layout, null, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return contentView;
    }
}
