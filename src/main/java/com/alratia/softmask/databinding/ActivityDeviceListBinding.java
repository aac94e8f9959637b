/*
 * Typed handle for the device list layout: it exposes the RecyclerView and the nested title bar
 * binding, and holds the handler and viewModel values the layout reads. Static inflate and bind
 * factories create or attach the concrete subclass through ViewDataBinding with the
 * activity_device_list layout. The subclass supplies the setters that mark state dirty and
 * schedule a rebind, while the getters here only return the stored fields.
 */
package com.alratia.softmask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alratia.softmask.R;
import com.alratia.softmask.ui.viewmodel.DeviceListViewModel;

public abstract class ActivityDeviceListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView deviceList;
    @NonNull
    public final LayoutTitleBarBinding titleBar;
    /**
     * Assign it only through setHandler, because writing the field directly marks nothing dirty
     * and triggers no rebind.
     */
    @Bindable
    public DeviceListViewModel.ClickListener handler;
    @Bindable
    public DeviceListViewModel viewModel;

    public ActivityDeviceListBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            RecyclerView deviceList,
            LayoutTitleBarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceList = deviceList;
        this.titleBar = titleBar;
        // Links the included title bar to this binding as its container, so the title bar's
        // bindings run from this binding's pass.
        setContainedBinding(this.titleBar);
    }

    public abstract void setHandler(
            @Nullable
                    DeviceListViewModel.ClickListener handler);

    @Nullable
    public DeviceListViewModel.ClickListener getHandler() {
        return handler;
    }

    public abstract void setViewModel(
            @Nullable
                    DeviceListViewModel viewModel);

    @Nullable
    public DeviceListViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component with a null parent, so the root is not attached
        // anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDeviceListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, which leaves the caller to add the
        // root to a view tree.
        return (ActivityDeviceListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_list, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityDeviceListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDeviceListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot true the root is added to the given parent. The result is cast, so the
        // layout must resolve to this binding type.
        return (ActivityDeviceListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityDeviceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeviceListBinding bind(@NonNull View view,
                                                 @Nullable Object bindingComponent) {
        // Attaches to an already inflated view of this layout instead of inflating a new one.
        return (ActivityDeviceListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_device_list);
    }
}
