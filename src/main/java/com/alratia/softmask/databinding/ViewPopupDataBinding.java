/*
 * Typed handle for the period popup layout: it exposes the radio group and its day, week and month
 * buttons, and holds a SleepDataViewModel value. Static inflate and bind factories create the
 * concrete subclass through ViewDataBinding with the view_popup_data layout. The subclass
 * implements setViewModel, and the getter returns the stored field.
 */
package com.alratia.softmask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alratia.softmask.R;
import com.alratia.softmask.ui.viewmodel.SleepDataViewModel;

public abstract class ViewPopupDataBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton dayButton;
    @NonNull
    public final RadioButton monthButton;
    @NonNull
    public final RadioButton weekButton;
    @NonNull
    public final RadioGroup periodGroup;
    /**
     * Read through getViewModel and written by the subclass's setViewModel.
     */
    @Bindable
    public SleepDataViewModel viewModel;

    public ViewPopupDataBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            RadioButton dayButton,
            RadioButton monthButton,
            RadioButton weekButton,
            RadioGroup periodGroup) {
        // Unlike the two screen bindings there is no included layout, so nothing is registered as
        // a contained binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.dayButton = dayButton;
        this.monthButton = monthButton;
        this.weekButton = weekButton;
        this.periodGroup = periodGroup;
    }

    public abstract void setViewModel(
            @Nullable
                    SleepDataViewModel viewModel);

    @Nullable
    public SleepDataViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ViewPopupDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and a null parent, with no attaching, so the caller places
        // the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPopupDataBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The cast holds only while view_popup_data maps to this binding type.
        return (ViewPopupDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_popup_data, null, false, bindingComponent);
    }

    @NonNull
    public static ViewPopupDataBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPopupDataBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // attachToRoot decides whether root becomes the parent of the inflated view.
        return (ViewPopupDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_popup_data, root, attachToRoot, bindingComponent);
    }

    public static ViewPopupDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPopupDataBinding bind(@NonNull View view,
                                            @Nullable Object bindingComponent) {
        // Wraps an existing inflated view of this layout; no inflation happens.
        return (ViewPopupDataBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_popup_data);
    }
}
