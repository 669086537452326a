/*
 * Shows a WatchAppSetupViewModel in the watch_app_setup views and follows its property changes.
 * setViewModel registers the model as the one observed field (slot 0), so a change on the model
 * comes back through onFieldChange and onChangeViewModel as a dirty bit. executeBindings takes and
 * clears the bits under the lock. It then reads the instructions and the install listener from the
 * model only for the bits that concern them, and writes them into the text view and the button.
 * With no model set, both are written as null.
 */
package com.garmin.android.apps.phonelinkapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garmin.android.apps.phonelink.ui.binding.WatchAppSetupViewModel;
import com.garmin.android.apps.phonelinkapac.R;

/**
 * Binds a WatchAppSetupViewModel to the watch_app_setup layout: the instructions text and the
 * install button.
 */
public class WatchAppSetupBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final Button mboundView2;
    /**
     * Bit 0x1 marks the model, 0x2 its install listener and 0x4 a full refresh. The instructions
     * are no bindable property, so they follow the model bit only.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private WatchAppSetupViewModel mViewModel;

    public WatchAppSetupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, slot 0, which setViewModel registers and
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1);
        // Three slots: 0 is the root, 1 the instructions text and 2 the install button; no view is
        // looked up by id.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Id 38 is the view model; any other id is refused with false.
        if(38 == variableId) {
            this.setViewModel((WatchAppSetupViewModel) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable WatchAppSetupViewModel ViewModel) {
        // Moves the change listener from the previous model to the new one, so the previous model
        // is no longer observed, and a null value only drops the old registration.
        this.updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Nullable
    public WatchAppSetupViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        case 0:
            return this.onChangeViewModel((WatchAppSetupViewModel) object, fieldId);
        default:
            return false;
        }
    }

    /**
     * Id 0 (whole model) sets 0x1 and 17 (installAppClickListener) 0x2.
     */
    private boolean onChangeViewModel(WatchAppSetupViewModel ViewModel, int fieldId) {
        long flag;
        if(fieldId == 0) {
            flag = 1L;
        } else if(fieldId == 17) {
            flag = 2L;
        } else {
            // Other ids report no change, so the base binding schedules no rebind for them.
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits in one locked step means that a change arriving during this
        // pass sets fresh bits and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WatchAppSetupViewModel viewModel = this.mViewModel;
        String instructions = null;
        View.OnClickListener installAppClickListener = null;
        // 0x5 covers a model change or a full refresh. For example, if only the install listener
        // changed, dirtyFlags is 0x2, and 0x5 & 0x2 is 0, so the instructions are not re-read.
        // Meanwhile 0x7 & 0x2 is non-zero, so the listener is re-read.
        if((0x5L & dirtyFlags) != 0L && viewModel != null) {
            instructions = viewModel.getInstructions();
        }
        if((0x7L & dirtyFlags) != 0L && viewModel != null) {
            installAppClickListener = viewModel.getInstallAppClickListener();
        }
        if((0x5L & dirtyFlags) != 0L) {
            // A null model writes null text here, which empties the view.
            TextViewBindingAdapter.setText(this.mboundView1, instructions);
        }
        if((0x7L & dirtyFlags) != 0L) {
            // With a null model or a null listener, this removes any earlier click listener from
            // the button.
            this.mboundView2.setOnClickListener(installAppClickListener);
        }
    }

    @NonNull
    public static WatchAppSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WatchAppSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (WatchAppSetupBinding)DataBindingUtil.inflate(inflater, R.layout.watch_app_setup, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WatchAppSetupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WatchAppSetupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views that lack the layout tag which data binding inflation puts on the
        // watch_app_setup root.
        if(!"layout/watch_app_setup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new WatchAppSetupBinding(bindingComponent, view);
        }
    }
}
