/*
 * Declares the bound views and the two bindable variables, a click handler and a
 * UserInfoEditViewModel, for the view_popup_job layout. The setters are left to a subclass, which
 * marks them dirty and schedules a rebind. Every inflate overload ends in inflateInternal with
 * R.layout.view_popup_job, and bind wraps a view already inflated from that layout. The overloads
 * without a component argument pass DataBindingUtil's default component.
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

import com.alratia.softmask.R;
import com.alratia.softmask.ui.viewmodel.UserInfoEditViewModel;

public abstract class ViewPopupJobBinding extends ViewDataBinding {
    @NonNull
    public final com.alratia.softmask.ui.view.LoopView loopView;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @Bindable
    public UserInfoEditViewModel.ClickHandler mClickHandler;
    @Bindable
    public UserInfoEditViewModel mViewModel;

    /**
     * Takes the views the subclass has already looked up in the inflated hierarchy.
     * _localFieldCount sizes the slots for observed LiveData, and the subclass passes 2.
     */
    public ViewPopupJobBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.alratia.softmask.ui.view.LoopView loopView
        , android.widget.TextView tvCancel
        , android.widget.TextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loopView = loopView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    public abstract void setViewModel(@Nullable com.alratia.softmask.ui.viewmodel.UserInfoEditViewModel viewModel);

    @Nullable
    public com.alratia.softmask.ui.viewmodel.UserInfoEditViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewPopupJobBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPopupJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPopupJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, the
        // binding's root view is not added to root.
        return ViewDataBinding.<ViewPopupJobBinding>inflateInternal(inflater, R.layout.view_popup_job, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewPopupJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the layout root gets no layout params from a parent.
        return ViewDataBinding.<ViewPopupJobBinding>inflateInternal(inflater, R.layout.view_popup_job, null, false, component);
    }

    public static ViewPopupJobBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPopupJobBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewPopupJobBinding) ViewDataBinding.bind(component, view, R.layout.view_popup_job);
    }

    @Nullable
    public UserInfoEditViewModel.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    public abstract void setClickHandler(@Nullable UserInfoEditViewModel.ClickHandler clickHandler);
}
