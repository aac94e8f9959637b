/*
 * Declares the typed handle for the sleep magnet screen: a back image, the included title bar
 * binding, and bindable view model and click handler fields whose setters a subclass provides.
 * Static inflate and bind methods create or attach a binding for R.layout.activity_sleep_magnet.
 * The shorter overloads fill in the default binding component.
 */
package com.alratia.softmask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alratia.softmask.R;
import com.alratia.softmask.ui.viewmodel.SleepMagnetViewModel;

public abstract class ActivitySleepMagnetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @Bindable
  public SleepMagnetViewModel viewModel;

  @Bindable
  public SleepMagnetViewModel.SleepMagnetClickListener handler;

  /**
   * The views arrive already cast by the subclass; _localFieldCount is the number of observable
   * slots the base class tracks.
   */
  public ActivitySleepMagnetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, LayoutTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.titleBar = titleBar;
    // The title bar is registered as contained, so a rebind it requests is routed through this
    // binding.
    setContainedBinding(this.titleBar);
  }

  /**
   * The subclass stores the model and schedules a rebind; until then getViewModel returns null.
   */
  public abstract void setViewModel(@Nullable SleepMagnetViewModel viewModel);

  @Nullable
  public SleepMagnetViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Same contract for the click handler; getHandler returns null until it is set.
   */
  public abstract void setHandler(@Nullable SleepMagnetViewModel.SleepMagnetClickListener handler);

  @Nullable
  public SleepMagnetViewModel.SleepMagnetClickListener getHandler() {
    return handler;
  }

  /**
   * No parent is passed, so the inflated view comes back unattached.
   */
  @NonNull
  public static ActivitySleepMagnetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySleepMagnetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySleepMagnetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySleepMagnetBinding>inflateInternal(inflater, R.layout.activity_sleep_magnet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySleepMagnetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySleepMagnetBinding>inflateInternal(inflater, R.layout.activity_sleep_magnet, null, false, component);
  }

  /**
   * Works only on a view inflated from this layout, because the binding is looked up by that
   * layout id.
   */
  public static ActivitySleepMagnetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySleepMagnetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySleepMagnetBinding)bind(component, view, R.layout.activity_sleep_magnet);
  }
}
