/*
 * Base type for the title bar layout binding. It holds the two bindable variables, a click handler
 * and a BaseViewModel, and provides static ways to inflate or bind R.layout.layout_title_bar. The
 * setters are abstract, so the concrete binding decides how a new value marks views for update,
 * while the getters just return the stored fields. Each inflate and bind overload that takes no
 * component fills in DataBindingUtil.getDefaultComponent() and delegates to the overload that
 * takes one.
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
import com.alratia.softmask.base.BaseViewModel;

public abstract class LayoutTitleBarBinding extends ViewDataBinding {
  @Bindable
  public BaseViewModel.Handlers mClickListener;

  @Bindable
  public BaseViewModel mViewModel;

  public LayoutTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickListener(@Nullable BaseViewModel.Handlers clickListener);

  @Nullable
  public BaseViewModel.Handlers getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleBarBinding>inflateInternal(inflater, R.layout.layout_title_bar, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleBarBinding>inflateInternal(inflater, R.layout.layout_title_bar, null, false, component);
  }

  /**
   * Wraps a title bar view that is already inflated instead of inflating a new one.
   */
  public static LayoutTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTitleBarBinding)ViewDataBinding.bind(component, view, R.layout.layout_title_bar);
  }
}
