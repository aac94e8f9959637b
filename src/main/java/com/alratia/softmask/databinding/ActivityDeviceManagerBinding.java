/*
 * Typed handle for the device manager layout: it exposes the action button, the two icons, three
 * text views and the included title bar, plus the handler and viewModel that the layout binds. The
 * static inflate and bind factories create the concrete subclass through ViewDataBinding using the
 * activity_device_manager layout. The subclass implements the abstract setters, which mark state
 * dirty and request a rebind. The getters only return the stored fields, which hold the last
 * values passed to the setters.
 */
package com.alratia.softmask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alratia.softmask.R;
import com.alratia.softmask.ui.viewmodel.DeviceManagerViewModel;

public abstract class ActivityDeviceManagerBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final ImageView offlineIcon;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final LayoutTitleBarBinding titleBar;
    /**
     * Use setHandler, because a direct field write triggers no rebind.
     */
    @Bindable
    public DeviceManagerViewModel.ClickListener handler;
    /**
     * Same rule as handler: set it through setViewModel so that the change is picked up.
     */
    @Bindable
    public DeviceManagerViewModel viewModel;

    public ActivityDeviceManagerBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Button actionButton,
            ImageView checkIcon,
            ImageView offlineIcon,
            TextView hintText,
            TextView statusText,
            TextView valueText,
            LayoutTitleBarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.checkIcon = checkIcon;
        this.offlineIcon = offlineIcon;
        this.hintText = hintText;
        this.statusText = statusText;
        this.valueText = valueText;
        this.titleBar = titleBar;
        // Makes the title bar a child of this binding, so the title bar's pass runs from this
        // binding's executeBindings.
        setContainedBinding(this.titleBar);
    }

    public abstract void setHandler(
            @Nullable
                    DeviceManagerViewModel.ClickListener handler);

    @Nullable
    public DeviceManagerViewModel.ClickListener getHandler() {
        return handler;
    }

    public abstract void setViewModel(
            @Nullable
                    DeviceManagerViewModel viewModel);

    @Nullable
    public DeviceManagerViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityDeviceManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, a null parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDeviceManagerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent, the root element's layout params are not resolved against a parent,
        // and the caller must attach the root.
        return (ActivityDeviceManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_manager, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityDeviceManagerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDeviceManagerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The cast requires R.layout.activity_device_manager to map to this binding type.
        return (ActivityDeviceManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_manager, root, attachToRoot, bindingComponent);
    }

    public static ActivityDeviceManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeviceManagerBinding bind(@NonNull View view,
                                                    @Nullable Object bindingComponent) {
        // Binds an existing root view of this layout rather than inflating a new one.
        return (ActivityDeviceManagerBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_device_manager);
    }
}
