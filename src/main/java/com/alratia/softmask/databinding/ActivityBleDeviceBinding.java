/*
 * Declares the typed base for the BLE device screen, holding the two RecyclerViews and the nested
 * title-bar binding, with the listener and view model kept as protected fields that a generated
 * subclass fills through its setters. The static inflate and bind factories resolve
 * R.layout.activity_ble_device through ViewDataBinding and cast the result to this type. When no
 * component is passed, they use the default one from DataBindingUtil.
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
import com.alratia.softmask.ui.viewmodel.BleDeviceViewModel;

/**
 * Binding for activity_ble_device: the saved and the discovered device lists, the included title
 * bar, and the listener and viewModel variables that the subclass forwards to the title bar.
 */
public abstract class ActivityBleDeviceBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvDeviceDiscover;
    @NonNull
    public final RecyclerView rvDeviceUsed;
    @NonNull
    public final LayoutTitleBarBinding titleBar;
    @Bindable
    protected BleDeviceViewModel.Listener mListener;
    @Bindable
    protected BleDeviceViewModel mViewModel;

    public ActivityBleDeviceBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            RecyclerView rvDeviceDiscover,
            RecyclerView rvDeviceUsed,
            LayoutTitleBarBinding titleBar) {
        // Passes the number of tracked observable fields up, so the base can size its listener
        // table.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDeviceDiscover = rvDeviceDiscover;
        this.rvDeviceUsed = rvDeviceUsed;
        this.titleBar = titleBar;
        // Marks the title bar as contained in this binding, which ties the child's rebinds to this
        // one.
        setContainedBinding(this.titleBar);
    }

    /**
     * Abstract because the subclass must record a dirty bit and request a rebind along with
     * storing the value.
     */
    public abstract void setListener(@Nullable BleDeviceViewModel.Listener listener);

    @Nullable
    public BleDeviceViewModel.Listener getListener() {
        return mListener;
    }

    public abstract void setViewModel(@Nullable BleDeviceViewModel viewModel);

    @Nullable
    public BleDeviceViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBleDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBleDeviceBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null root and attachToRoot false, the layout is inflated without a parent, so no
        // parent layout params are applied to its root.
        return (ActivityBleDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ble_device, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityBleDeviceBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBleDeviceBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot true, the inflated layout is also added to root.
        return (ActivityBleDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ble_device, root, attachToRoot, bindingComponent);
    }

    public static ActivityBleDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBleDeviceBinding bind(@NonNull View view,
                                                @Nullable Object bindingComponent) {
        // The view must be the root of an inflated activity_ble_device layout, since the binding
        // class is found by that layout id.
        return (ActivityBleDeviceBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_ble_device);
    }
}
