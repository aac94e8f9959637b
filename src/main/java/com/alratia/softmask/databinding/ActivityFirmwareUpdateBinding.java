/*
 * Declares the typed view references for the activity_firmware_update layout: an update button, a
 * status icon, a progress bar, three texts and an included title bar. It also holds the two
 * bindable variables, a FirmwareViewModel and its click listener. A subclass implements the
 * setters. The static factories inflate or bind that layout through ViewDataBinding, using the
 * default component when none is given.
 */
package com.alratia.softmask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alratia.softmask.R;
import com.alratia.softmask.ui.viewmodel.FirmwareViewModel;

public abstract class ActivityFirmwareUpdateBinding extends ViewDataBinding {
  @NonNull
  public final Button updateButton;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @Bindable
  public FirmwareViewModel mViewModel;

  @Bindable
  public FirmwareViewModel.FirmwareClickListener mClickHandler;

  public ActivityFirmwareUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button updateButton, ImageView statusIcon, ProgressBar progressBar, TextView titleText,
      TextView versionText, TextView messageText, LayoutTitleBarBinding titleBar) {
    // _localFieldCount sizes the table of observed fields that the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.updateButton = updateButton;
    this.statusIcon = statusIcon;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.versionText = versionText;
    this.messageText = messageText;
    this.titleBar = titleBar;
    // Registering the title bar as a contained binding lets its changes reach this binding and
    // lets its views be rebound with it.
    setContainedBinding(this.titleBar);
  }

  /**
   * The implementation stores the view model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable FirmwareViewModel viewModel);

  @Nullable
  public FirmwareViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation stores the handler, marks it dirty and requests a rebind.
   */
  public abstract void setClickHandler(@Nullable FirmwareViewModel.FirmwareClickListener clickHandler);

  @Nullable
  public FirmwareViewModel.FirmwareClickListener getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ActivityFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; root may be null.
    return (ActivityFirmwareUpdateBinding)ViewDataBinding.<ActivityFirmwareUpdateBinding>inflateInternal(inflater, R.layout.activity_firmware_update, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout is not attached anywhere.
    return (ActivityFirmwareUpdateBinding)ViewDataBinding.<ActivityFirmwareUpdateBinding>inflateInternal(inflater, R.layout.activity_firmware_update, null, false, component);
  }

  public static ActivityFirmwareUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityFirmwareUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_firmware_update layout, as the layout id is passed
    // along.
    return (ActivityFirmwareUpdateBinding)ViewDataBinding.<ActivityFirmwareUpdateBinding>bind(component, view, R.layout.activity_firmware_update);
  }
}
