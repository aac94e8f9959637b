/*
 * Defines the abstract data binding for the activity_h5 layout. It holds the content container,
 * the progress bar and the included title bar binding, plus two bindable variables, navigator and
 * viewModel, whose setters a subclass implements. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_h5. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.alratia.softmask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alratia.softmask.R;
import com.alratia.softmask.ui.viewmodel.H5ViewModel;

public abstract class ActivityH5Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @Bindable
  public H5ViewModel.Navigator navigator;

  @Bindable
  public H5ViewModel viewModel;

  public ActivityH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentContainer, ProgressBar progressBar, LayoutTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    // Registering the title bar as a contained binding makes a rebind that the title bar requests
    // go through this binding, so both refresh together.
    setContainedBinding(this.titleBar);
  }

  /**
   * In ActivityH5BindingImpl, this stores the value, marks dirty bit 0x2 and requests a rebind.
   * The view only changes on the next executeBindings.
   */
  public abstract void setNavigator(@Nullable H5ViewModel.Navigator navigator);

  @Nullable
  public H5ViewModel.Navigator getNavigator() {
    return navigator;
  }

  public abstract void setViewModel(@Nullable H5ViewModel viewModel);

  @Nullable
  public H5ViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null root together with attachToRoot false returns the layout detached, and LayoutInflater
    // then creates no layout params for its root view.
    return ViewDataBinding.<ActivityH5Binding>inflateInternal(inflater, R.layout.activity_h5, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityH5Binding>inflateInternal(inflater, R.layout.activity_h5, null, false, component);
  }

  public static ActivityH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityH5Binding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved from the layout id R.layout.activity_h5 and then cast to this type.
    return (ActivityH5Binding)bind(component, view, R.layout.activity_h5);
  }
}
