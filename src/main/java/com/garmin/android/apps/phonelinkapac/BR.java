/*
 * Gives each layout variable and each bindable property a fixed int id, numbered in name order
 * from 1, with 0 kept for the whole object. The binding classes in the databinding package compare
 * incoming ids against these numbers written as literals, so a renumbered constant must also be
 * changed there. Calls to notifyPropertyChanged pass these ids to observers, which map them to
 * dirty bits.
 */
package com.garmin.android.apps.phonelinkapac;

/**
 * Ids of the layout variables and of the @Bindable properties of the view models, in name order.
 * notifyPropertyChanged and the binding classes use these numbers.
 */
public class BR {
    /**
     * Id 0 arrives when a model reports that all of its properties changed; each onChangeViewModel
     * maps it to the model's own dirty bit, so every property is read again.
     */
    public static final int _all = 0;
    public static final int adapter = 1;
    public static final int addEmailClickListener = 2;
    public static final int addEmailEnabled = 3;
    public static final int cancelClickListener = 4;
    public static final int contactClickListener = 5;
    public static final int contactsAdapter = 6;
    public static final int continueClickListener = 7;
    public static final int continueEnabled = 8;
    public static final int deviceConnected = 9;
    public static final int dispatch = 10;
    public static final int doneClickListener = 11;
    public static final int email = 12;
    public static final int emailEditorActionListener = 13;
    public static final int emptyView = 14;
    public static final int firstTimeSetup = 15;
    public static final int handler = 16;
    public static final int installAppClickListener = 17;
    public static final int inviteesCount = 18;
    public static final int inviteesLongClickListener = 19;
    public static final int inviteesVisible = 20;
    public static final int inviteesVisibleClickListener = 21;
    public static final int invitesAdapter = 22;
    public static final int itemClickListener = 23;
    public static final int liveTrackPaused = 24;
    public static final int liveTrackRunning = 25;
    public static final int liveTrackStatus = 26;
    public static final int nextClickListener = 27;
    public static final int openLiveTrackClickListener = 28;
    public static final int sendEmailClickListener = 29;
    public static final int sessionName = 30;
    public static final int sessionUrl = 31;
    public static final int settingsClickListener = 32;
    public static final int shareLiveTrackClickListener = 33;
    public static final int startLiveTrackClickListener = 34;
    public static final int startLiveTrackEnabled = 35;
    public static final int stopLiveTrack = 36;
    public static final int stopLiveTrackClickListener = 37;
    /**
     * Each binding in the databinding package accepts only id 38 in setVariable and passes it to
     * notifyPropertyChanged when its model is replaced.
     */
    public static final int viewModel = 38;
}
