/*
 * Binds a LiveTrackRunningViewModel to the eleven views of the live_track_running layout. These
 * are a session name, a settings button, a status banner whose colour, title and description
 * follow the paused and dispatch states, an invitees header with a count and an expand arrow, the
 * invites list, a share button and a stop button. Each property change reported by the view model
 * sets one bit in mDirtyFlags through onChangeViewModel, and a rebind request later runs
 * executeBindings. That method snapshots and clears the flags, then updates only the views whose
 * mask overlaps them. setViewModel sets bit 0x1 and invalidateAll sets bit 0x1000, and both bits
 * are in every mask, so either one refreshes every view.
 */
package com.garmin.android.apps.phonelinkapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garmin.android.apps.phonelink.ui.binding.LiveTrackRunningViewModel;
import com.garmin.android.apps.phonelink.ui.binding.adapter.ListViewBindingAdapter;
import com.garmin.android.apps.phonelinkapac.R;

public class LiveTrackRunningBinding extends ViewDataBinding {
    /**
     * Both are null, so mapBindings has no included layouts and no id-only views to resolve, only
     * the tagged views at indexes 0 to 10.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final Button mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final ListView mboundView8;
    @NonNull
    private final Button mboundView9;
    /**
     * The only public view field; its click listener and its text both come from the view model
     * under separate dirty bits.
     */
    @NonNull
    public final Button stopLiveTrack;
    /**
     * Bits 0x1 to 0x800 each stand for one bound property and 0x1000 means refresh everything; the
     * starting -1 is replaced with 0x1000 by the invalidateAll call in the constructor.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private LiveTrackRunningViewModel mViewModel;

    public LiveTrackRunningBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-object slot; slot 0 in updateRegistration and onFieldChange
        // is that slot and holds the view model.
        super(bindingComponent, root, 1);
        // Collects the 11 tagged views into an array indexed as in the layout; the casts below
        // depend on that index order.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ListView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (Button) bindings[9];
        this.mboundView9.setTag(null);
        this.stopLiveTrack = (Button) bindings[10];
        this.stopLiveTrack.setTag(null);
        // Associates this binding with the root view so the binding can be looked up from that
        // view later.
        this.setRootTag(root);
        // Schedules the first full bind; the views show no model data until executeBindings has
        // run.
        this.invalidateAll();
    }

    /**
     * Overwrites the flags with 0x1000 instead of OR-ing into them; per-property bits that were
     * pending are dropped because every mask includes 0x1000 anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4096L;
        }

        this.requestRebind();
    }

    /**
     * True from any flag change until executeBindings has taken and cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * 38 is the only variable id this binding accepts; any other id returns false so the caller
     * knows the value was not used here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if(38 == variableId) {
            this.setViewModel((LiveTrackRunningViewModel)value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Registers the new model in slot 0 so its property changes reach onFieldChange, then sets bit
     * 0x1, which every mask contains. The next pass therefore rebuilds every view from the new
     * model, or from defaults when it is null.
     */
    public void setViewModel(@Nullable LiveTrackRunningViewModel ViewModel) {
        this.updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Nullable
    public LiveTrackRunningViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Only slot 0 exists; any other localFieldId reports no change, so no rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch(localFieldId) {
        case 0:
            changed = this.onChangeViewModel((LiveTrackRunningViewModel)object, fieldId);
            return changed;
        default:
            changed = false;
            return changed;
        }
    }

    /**
     * Turns one view-model property id into one dirty bit; returning true makes the framework
     * schedule a rebind, and an unknown id returns false and causes no work. For example, fieldId
     * 24 sets bit 0x8, so only the banner block under mask 0x1009 runs, and session name, lists
     * and buttons stay untouched.
     */
    private boolean onChangeViewModel(LiveTrackRunningViewModel ViewModel, int fieldId) {
        boolean changed;
        // Id to bit to output: 0 to 0x1 (everything), 30 to 0x2 (session name), 32 to 0x4
        // (settings listener), 24 to 0x8 (banner), 10 to 0x10 (description text), 21 to 0x20
        // (header listener), 18 to 0x40 (count), 20 to 0x80 (arrow and list visibility), 22 to
        // 0x100 (adapter), 33 to 0x200 (share), 37 to 0x400 (stop listener), 36 to 0x800 (stop
        // text).
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            changed = true;
        } else if(fieldId == 30) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            changed = true;
        } else if(fieldId == 32) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            changed = true;
        } else if(fieldId == 24) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            changed = true;
        } else if(fieldId == 10) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }

            changed = true;
        } else if(fieldId == 21) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
            }

            changed = true;
        } else if(fieldId == 18) {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
            }

            changed = true;
        } else if(fieldId == 20) {
            synchronized(this) {
                this.mDirtyFlags |= 128L;
            }

            changed = true;
        } else if(fieldId == 22) {
            synchronized(this) {
                this.mDirtyFlags |= 256L;
            }

            changed = true;
        } else if(fieldId == 33) {
            synchronized(this) {
                this.mDirtyFlags |= 512L;
            }

            changed = true;
        } else if(fieldId == 37) {
            synchronized(this) {
                this.mDirtyFlags |= 1024L;
            }

            changed = true;
        } else if(fieldId == 36) {
            synchronized(this) {
                this.mDirtyFlags |= 2048L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    /**
     * Copies and clears the flags under the lock before touching any view, so a change that
     * arrives mid-pass sets a fresh bit and leads to another pass instead of being lost. Each mask
     * is 0x1000, 0x1 and one property bit together, so a value is read and applied only when that
     * property, the whole model or everything is dirty.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Defaults are only placeholders; each value that reaches a view is computed above under
        // the same mask that applies it.
        int invitesListVisibility = 0;
        View.OnClickListener stopLiveTrackClickListener = null;
        String stopLiveTrackText = null;
        BaseAdapter localInvitesAdapter = null;
        View.OnClickListener settingsClickListener = null;
        String inviteesCountText = null;
        View.OnClickListener shareLiveTrackClickListener = null;
        Drawable inviteesArrowDrawable = null;
        View.OnClickListener inviteesVisibleClickListener = null;
        LiveTrackRunningViewModel viewModel = this.mViewModel;
        String sessionName;
        int statusTextColor;
        String notConnectedDescription;
        int statusBackgroundColor;
        String statusTitle;
        int notConnectedDescriptionVisibility;
        // Bit 0x1000 is set by invalidateAll and forces every binding to refresh.
        if((0x1fffL & dirtyFlags) != 0L) {
            // A null model counts as non-dispatch and gets the plain not-connected description; a
            // dispatch model gets the dispatch variant.
            if((0x1011L & dirtyFlags) != 0L) {
                boolean dispatch;
                if(viewModel != null) {
                    dispatch = viewModel.isDispatch();
                } else {
                    dispatch = false;
                }
                if((0x1011L & dirtyFlags) != 0L) {
                    if(dispatch) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                notConnectedDescription = dispatch
                        ? this.mboundView4.getResources()
                        .getString(R.string.spl_livetrack_in_progress_screen_not_connected_indicator_description_text_dispatch)
                        : this.mboundView4.getResources()
                        .getString(R.string.spl_livetrack_in_progress_screen_not_connected_indicator_description_text);
            } else {
                notConnectedDescription = null;
            }
            // The count is formatted into a resource string; a null model formats 0.
            if((0x1041L & dirtyFlags) != 0L) {
                int inviteesCount = viewModel != null ? viewModel.getInviteesCount() : 0;
                inviteesCountText = String.format(this.mboundView6.getResources()
                        .getString(R.string.spl_livetrack_in_progress_screen_visible_to_people_text),
                        Integer.valueOf(inviteesCount));
            }
            // inviteesVisible true gives visibility 0 (VISIBLE) and the up arrow; false or a null
            // model gives 8 (GONE) and the down arrow, which collapses the list.
            if((0x1081L & dirtyFlags) != 0L) {
                boolean inviteesVisible;
                if(viewModel != null) {
                    inviteesVisible = viewModel.isInviteesVisible();
                } else {
                    inviteesVisible = false;
                }
                if((0x1081L & dirtyFlags) != 0L) {
                    if(inviteesVisible) {
                        dirtyFlags = dirtyFlags | 0x4000L | 0x1000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x800000L;
                    }
                }
                if(inviteesVisible) {
                    invitesListVisibility = 0;
                } else {
                    invitesListVisibility = 8;
                }
                inviteesArrowDrawable = inviteesVisible ? getDrawableFromResource(this.mboundView7, R.drawable.ic_arrow_up)
                        : getDrawableFromResource(this.mboundView7, R.drawable.ic_arrow_down);
            }
            // Getters run only for a non-null model; otherwise the local stays null, and applying
            // it clears the listener or text on the view.
            if((0x1401L & dirtyFlags) != 0L && viewModel != null) {
                stopLiveTrackClickListener = viewModel.getStopLiveTrackClickListener();
            }
            if((0x1801L & dirtyFlags) != 0L && viewModel != null) {
                stopLiveTrackText = viewModel.getStopLiveTrack();
            }
            if((0x1101L & dirtyFlags) != 0L && viewModel != null) {
                localInvitesAdapter = viewModel.getInvitesAdapter();
            }
            if((0x1005L & dirtyFlags) != 0L && viewModel != null) {
                settingsClickListener = viewModel.getSettingsClickListener();
            }
            if((0x1201L & dirtyFlags) != 0L && viewModel != null) {
                shareLiveTrackClickListener = viewModel.getShareLiveTrackClickListener();
            }
            if((0x1021L & dirtyFlags) != 0L && viewModel != null) {
                inviteesVisibleClickListener = viewModel.getInviteesVisibleClickListener();
            }
            // The same null-guarded lookup as above, written as a single expression under mask
            // 0x1003.
            sessionName = (0x1003L & dirtyFlags) != 0L && viewModel != null ? viewModel.getSessionName() : null;
            // Paused true gives a yellow background, the not-connected title, the day primary text
            // colour and a visible description (0). Paused false or a null model gives green, the
            // in-progress title, the night text colour and a hidden description (8).
            if((0x1009L & dirtyFlags) != 0L) {
                boolean liveTrackPaused;
                if(viewModel != null) {
                    liveTrackPaused = viewModel.isLiveTrackPaused();
                } else {
                    liveTrackPaused = false;
                }
                if((0x1009L & dirtyFlags) != 0L) {
                    if(liveTrackPaused) {
                        dirtyFlags = 0x10000L | dirtyFlags | 0x100000L | 0x400000L | 0x4000000L;
                    } else {
                        dirtyFlags = 0x8000L | dirtyFlags | 0x80000L | 0x200000L | 0x2000000L;
                    }
                }
                statusBackgroundColor = liveTrackPaused ? getColorFromResource(this.mboundView3, R.color.progress_yellow)
                        : getColorFromResource(this.mboundView3, R.color.progress_green);
                statusTitle = liveTrackPaused
                        ? this.mboundView3.getResources()
                        .getString(R.string.spl_livetrack_in_progress_screen_not_connected_indicator_title)
                        : this.mboundView3.getResources()
                        .getString(R.string.spl_livetrack_in_progress_screen_in_progress_indicator_title);
                notConnectedDescriptionVisibility = liveTrackPaused ? 0 : 8;
                statusTextColor = liveTrackPaused ? getColorFromResource(this.mboundView3, R.color.text_color_primary_day)
                        : getColorFromResource(this.mboundView3, R.color.text_color_primary_night);
            } else {
                // These placeholders are never applied, because the banner views are written only
                // when mask 0x1009 is dirty.
                statusTextColor = 0;
                statusTitle = null;
                notConnectedDescriptionVisibility = 0;
                statusBackgroundColor = 0;
            }
        } else {
            // No bit in 0x1fff is set, so every apply step below is skipped; these assignments
            // only give the locals a value.
            sessionName = null;
            settingsClickListener = null;
            inviteesArrowDrawable = null;
            stopLiveTrackText = null;
            statusTitle = null;
            statusBackgroundColor = 0;
            notConnectedDescription = null;
            statusTextColor = 0;
            inviteesVisibleClickListener = null;
            notConnectedDescriptionVisibility = 0;
            shareLiveTrackClickListener = null;
            inviteesCountText = null;
            localInvitesAdapter = null;
            stopLiveTrackClickListener = null;
            invitesListVisibility = 0;
        }
        // Apply phase: each block writes only the views whose mask is dirty, using values computed
        // under that same mask.
        if((0x1003L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, sessionName);
        }
        if((0x1005L & dirtyFlags) != 0L) {
            this.mboundView2.setOnClickListener(settingsClickListener);
        }
        if((0x1009L & dirtyFlags) != 0L) {
            // The colour int is wrapped in a drawable so it can serve as the banner background.
            ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(statusBackgroundColor));
            TextViewBindingAdapter.setText(this.mboundView3, statusTitle);
            this.mboundView3.setTextColor(statusTextColor);
            // The description's visibility follows the paused bit while its text follows the
            // dispatch bit, so a dispatch-only change rewrites the text without changing whether
            // it is shown.
            this.mboundView4.setVisibility(notConnectedDescriptionVisibility);
        }
        if((0x1011L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, notConnectedDescription);
        }
        if((0x1021L & dirtyFlags) != 0L) {
            this.mboundView5.setOnClickListener(inviteesVisibleClickListener);
        }
        if((0x1041L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView6, inviteesCountText);
        }
        if((0x1081L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView7, inviteesArrowDrawable);
            // The list shares the 0x1081 block with the arrow, so both change together whenever
            // visibility is toggled.
            this.mboundView8.setVisibility(invitesListVisibility);
        }
        if((0x1101L & dirtyFlags) != 0L) {
            // With a null model, a null adapter is passed to the app's adapter helper.
            ListViewBindingAdapter.setAdapter(this.mboundView8, localInvitesAdapter);
        }
        if((0x1201L & dirtyFlags) != 0L) {
            this.mboundView9.setOnClickListener(shareLiveTrackClickListener);
        }
        if((0x1401L & dirtyFlags) != 0L) {
            this.stopLiveTrack.setOnClickListener(stopLiveTrackClickListener);
        }
        if((0x1801L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.stopLiveTrack, stopLiveTrackText);
        }
    }

    /**
     * This overload and the next one inflate through DataBindingUtil with an optional parent; the
     * default component is used when none is passed.
     */
    @NonNull
    public static LiveTrackRunningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveTrackRunningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LiveTrackRunningBinding)DataBindingUtil.inflate(inflater, R.layout.live_track_running, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LiveTrackRunningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and then goes through bind, so the root tag check applies on this
     * path too.
     */
    @NonNull
    public static LiveTrackRunningBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.live_track_running, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static LiveTrackRunningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag matches this layout's root tag; any other tag, null included,
     * throws RuntimeException with the tag that was found.
     */
    @NonNull
    public static LiveTrackRunningBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if(!"layout/live_track_running_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new LiveTrackRunningBinding(bindingComponent, view);
        }
    }
}
