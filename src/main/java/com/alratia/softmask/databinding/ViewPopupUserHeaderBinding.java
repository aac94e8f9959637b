/*
 * Declares the views and the single bindable click handler for the view_popup_user_header layout:
 * three option TextViews and a background View. The subclass implements setClickHandler. The
 * inflate and bind overloads all load or wrap that one layout, using DataBindingUtil's default
 * component when none is given.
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

public abstract class ViewPopupUserHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvOption1;
    @NonNull
    public final android.widget.TextView tvOption2;
    @NonNull
    public final android.widget.TextView tvOption3;
    @NonNull
    public final View backgroundView;
    /**
     * Set through setClickHandler and read back by getClickHandler. When it is null, the options
     * have no click listener after the next bind.
     */
    @Bindable
    public UserInfoEditViewModel.ClickHandler mClickHandler;

    /**
     * backgroundView receives slot 4, the one found by its id, while the subclass picks the option
     * views from the other slots.
     */
    public ViewPopupUserHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvOption1
        , android.widget.TextView tvOption2
        , android.widget.TextView tvOption3
        , View backgroundView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOption1 = tvOption1;
        this.tvOption2 = tvOption2;
        this.tvOption3 = tvOption3;
        this.backgroundView = backgroundView;
    }

    @NonNull
    public static ViewPopupUserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPopupUserHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. In either case the binding
        // wraps the layout's root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPopupUserHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewPopupUserHeaderBinding>inflateInternal(inflater, R.layout.view_popup_user_header, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewPopupUserHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewPopupUserHeaderBinding>inflateInternal(inflater, R.layout.view_popup_user_header, null, false, component);
    }

    public static ViewPopupUserHeaderBinding bind(@NonNull View view) {
        // view must be the root of an inflated view_popup_user_header layout, since the result of
        // ViewDataBinding.bind is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPopupUserHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewPopupUserHeaderBinding) ViewDataBinding.bind(component, view, R.layout.view_popup_user_header);
    }

    @Nullable
    public UserInfoEditViewModel.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    public abstract void setClickHandler(@Nullable UserInfoEditViewModel.ClickHandler clickHandler);
}
