package com.garmin.android.apps.phonelinkapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garmin.android.apps.phonelink.ui.handler.NotificationHandler;
import com.garmin.android.apps.phonelinkapac.R;

/**
 * Binds the status line of the main screen (main_screen_notification_layout) to a
 * NotificationHandler: a tap on the text calls onClickNotificationText and a tap on the switch
 * calls onClickNotificationAction. The text, its icon and the switch state are set by the screen
 * itself through the public fields.
 */
public class MainScreenNotificationLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView notificationText;
    @NonNull
    public final SwitchCompat notificationAction;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Bit 0x1 marks the handler and 0x2 a full refresh, which the constructor's invalidateAll
     * sets.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private NotificationHandler mHandler;

    public MainScreenNotificationLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Index 0 is the root, 1 the text and 2 the switch, as tagged in the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notificationText = (TextView) bindings[1];
        this.notificationText.setTag(null);
        this.notificationAction = (SwitchCompat) bindings[2];
        this.notificationAction.setTag(null);
        this.setRootTag(root);
        // The listeners read mHandler when clicked, so they are made once here.
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback2 = new OnClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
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
        // Variable id 16 is the handler; any other id is not taken.
        if(16 == variableId) {
            this.setHandler((NotificationHandler) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setHandler(@Nullable NotificationHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public NotificationHandler getHandler() {
        return this.mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered by this layout.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The click listeners only need setting once; a new handler is read at click time.
        if((0x2L & dirtyFlags) != 0L) {
            this.notificationAction.setOnClickListener(this.mCallback2);
            this.notificationText.setOnClickListener(this.mCallback1);
        }
    }

    /**
     * Called by the click listeners: 1 is the text and 2 the switch. A click without a handler
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        NotificationHandler handler = this.mHandler;
        if(handler == null) {
            return;
        }
        switch(sourceId) {
        case 1:
            handler.onClickNotificationText();
            break;
        case 2:
            handler.onClickNotificationAction();
            break;
        }
    }

    @NonNull
    public static MainScreenNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainScreenNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MainScreenNotificationLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.main_screen_notification_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainScreenNotificationLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainScreenNotificationLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if(!"layout/main_screen_notification_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new MainScreenNotificationLayoutBinding(bindingComponent, view);
        }
    }
}
