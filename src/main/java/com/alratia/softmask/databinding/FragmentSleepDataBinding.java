/*
 * Declares the typed binding for the sleep data layout: five view fields assigned once by the
 * constructor, and two bindable variables, a click handler and a SleepDataViewModel, whose setters
 * the concrete subclass implements. The static inflate and bind factories all target
 * R.layout.fragment_sleep_data. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.alratia.softmask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alratia.softmask.R;
import com.alratia.softmask.ui.viewmodel.SleepDataViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentSleepDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView toggleView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Write this through setHandler so the toggle's click listener is rebuilt.
   */
  @Bindable
  public SleepDataViewModel.Handlers mHandler;

  /**
   * Assign it through setViewModel, so the observer on the toggle's visibility moves to the new
   * model on the next binding pass.
   */
  @Bindable
  public SleepDataViewModel mViewModel;

  /**
   * _localFieldCount sets the number of observer slots in the base class; the implementation
   * passes 1, for the isDayShow LiveData.
   */
  public FragmentSleepDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView toggleView, TabLayout tabLayout, TextView titleText,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.toggleView = toggleView;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  public abstract void setHandler(@Nullable SleepDataViewModel.Handlers handler);

  @Nullable
  public SleepDataViewModel.Handlers getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable SleepDataViewModel viewModel);

  @Nullable
  public SleepDataViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSleepDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSleepDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_sleep_data under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentSleepDataBinding>inflateInternal(inflater, R.layout.fragment_sleep_data, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSleepDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentSleepDataBinding>inflateInternal(inflater, R.layout.fragment_sleep_data, null, false, component);
  }

  public static FragmentSleepDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSleepDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an inflated fragment_sleep_data layout.
    return (FragmentSleepDataBinding)bind(component, view, R.layout.fragment_sleep_data);
  }
}
