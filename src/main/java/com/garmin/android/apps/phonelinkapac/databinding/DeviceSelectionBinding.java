/*
 * Keeps the device list screen in step with a DeviceSelectionViewModel. setViewModel, or a
 * property change reported by the registered model, sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose bits are set. The list gets its adapter and item listener, and the continue button
 * gets its enabled state and listener; the empty text is attached only on a full refresh. The
 * inflate and bind factories build the binding from the device_selection layout or from its
 * already inflated root.
 */
package com.garmin.android.apps.phonelinkapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.garmin.android.apps.phonelink.ui.binding.DeviceSelectionViewModel;
import com.garmin.android.apps.phonelink.ui.binding.adapter.ListViewBindingAdapter;
import com.garmin.android.apps.phonelinkapac.R;

/**
 * Binds a DeviceSelectionViewModel to the device_selection layout: the device list with its
 * adapter, item listener and empty text, and the continue button with its enabled state and
 * listener.
 */
public class DeviceSelectionBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ListView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final Button mboundView3;
    /**
     * Bit 0x1 marks the model, 0x2 to 0x10 single properties (see onChangeViewModel) and 0x20 a
     * full refresh.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private DeviceSelectionViewModel mViewModel;

    public DeviceSelectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots; slot 0 holds the view model registered in
        // setViewModel.
        super(bindingComponent, root, 1);
        // Collects the root and its three bound children into a four-element array by index. Their
        // tags are then set to null, and the root is tagged with this binding.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ListView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.setRootTag(root);
        // Ending with a full refresh makes the first executeBindings pass set every view.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing is enough, because 0x20 lies in every mask that
            // executeBindings tests, so every view is rebound.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while bits are still waiting to be taken by executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // 38 is BR.viewModel. Any other id leaves the binding unchanged and returns false.
        if(38 == variableId) {
            this.setViewModel((DeviceSelectionViewModel) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable DeviceSelectionViewModel ViewModel) {
        // Moves the slot 0 listener from the old model to the new one, so onFieldChange sees
        // changes from the current model only. A null model just unregisters.
        this.updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // Tells observers of this binding itself that its viewModel property changed.
        this.notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Nullable
    public DeviceSelectionViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        case 0:
            return this.onChangeViewModel((DeviceSelectionViewModel) object, fieldId);
        default:
            return false;
        }
    }

    /**
     * Id 0 (whole model) sets 0x1, 1 (adapter) 0x2, 23 (itemClickListener) 0x4, 8
     * (continueEnabled) 0x8 and 7 (continueClickListener) 0x10.
     */
    private boolean onChangeViewModel(DeviceSelectionViewModel ViewModel, int fieldId) {
        long flag;
        if(fieldId == 0) {
            flag = 1L;
        } else if(fieldId == 1) {
            flag = 2L;
        } else if(fieldId == 23) {
            flag = 4L;
        } else if(fieldId == 8) {
            flag = 8L;
        } else if(fieldId == 7) {
            flag = 16L;
        } else {
            // An id this screen does not display sets no bit, and returning false means no rebind
            // is requested.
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
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DeviceSelectionViewModel viewModel = this.mViewModel;
        BaseAdapter adapter = null;
        AdapterView.OnItemClickListener itemClickListener = null;
        boolean continueEnabled = false;
        View.OnClickListener continueClickListener = null;
        // With no model the adapter and listeners stay null and continue stays disabled.
        if(viewModel != null) {
            // 0x23 is the full refresh 0x20, the adapter 0x2 and the model 0x1. For example,
            // fieldId 8 sets only 0x8: then just 0x29 matches, setEnabled runs, and the adapter
            // and both listeners are left as they were.
            if((0x23L & dirtyFlags) != 0L) {
                adapter = viewModel.getAdapter();
            }
            if((0x25L & dirtyFlags) != 0L) {
                itemClickListener = viewModel.getItemClickListener();
            }
            if((0x29L & dirtyFlags) != 0L) {
                continueEnabled = viewModel.isContinueEnabled();
            }
            if((0x31L & dirtyFlags) != 0L) {
                continueClickListener = viewModel.getContinueClickListener();
            }
        }
        if((0x20L & dirtyFlags) != 0L) {
            // The list shows the empty text while it has no device.
            ListViewBindingAdapter.setEmptyView(this.mboundView1, this.mboundView2);
        }
        if((0x23L & dirtyFlags) != 0L) {
            ListViewBindingAdapter.setAdapter(this.mboundView1, adapter);
        }
        if((0x25L & dirtyFlags) != 0L) {
            this.mboundView1.setOnItemClickListener(itemClickListener);
        }
        if((0x29L & dirtyFlags) != 0L) {
            this.mboundView3.setEnabled(continueEnabled);
        }
        if((0x31L & dirtyFlags) != 0L) {
            this.mboundView3.setOnClickListener(continueClickListener);
        }
    }

    @NonNull
    public static DeviceSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeviceSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil returns this class for the device_selection layout,
        // cast here.
        return (DeviceSelectionBinding)DataBindingUtil.inflate(inflater, R.layout.device_selection, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DeviceSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeviceSelectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of the processed layout carries this tag; any other view fails with a
        // RuntimeException instead of being bound to the wrong views.
        if(!"layout/device_selection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new DeviceSelectionBinding(bindingComponent, view);
        }
    }
}
