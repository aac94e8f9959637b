/*
 * Declares the typed view holder for the sleep screen layout: twenty view fields, each assigned
 * once by the constructor, plus two bindable variables, a sleep option and a view model, whose
 * setters are left abstract for the concrete subclass. The static inflate and bind factories all
 * go through ViewDataBinding with R.layout.fragment_sleep. The overloads that take no component
 * argument pass DataBindingUtil.getDefaultComponent(). The inflate overloads build a new view
 * tree, while bind wraps a view tree that has already been inflated.
 */
package com.alratia.softmask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alratia.softmask.R;
import com.alratia.softmask.ui.view.MarqueeTextView;
import com.alratia.softmask.ui.viewmodel.SleepViewModel;

public abstract class FragmentSleepBinding extends ViewDataBinding {
  @NonNull
  public final Button titleButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageButton prevButton;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final CheckBox enabledCheckBox;

  @NonNull
  public final ImageView batteryIcon;

  @NonNull
  public final ImageView extraIcon;

  @NonNull
  public final ImageView batteryStatusIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView lightIcon;

  @NonNull
  public final ImageView sleepIcon;

  @NonNull
  public final ImageView musicIcon;

  @NonNull
  public final ImageView waveIcon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final MarqueeTextView musicNameText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final View backgroundView2;

  @NonNull
  public final View statusBar;

  /**
   * Read by getSleepOption; assign it only through setSleepOption, which in the implementation
   * marks it dirty and schedules a rebind. Assigning the field directly leaves the click listeners
   * unchanged.
   */
  @Bindable
  public SleepViewModel.SleepOption mSleepOption;

  /**
   * Read by getViewModel; assign it only through setViewModel so that every LiveData observer is
   * moved to the new model on the next binding pass.
   */
  @Bindable
  public SleepViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The view arguments
   * arrive already resolved from the inflated layout, and each is stored in the field of the same
   * meaning.
   */
  public FragmentSleepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button titleButton, ConstraintLayout rootLayout, ImageButton prevButton,
      ImageButton nextButton, CheckBox enabledCheckBox, ImageView batteryIcon,
      ImageView extraIcon, ImageView batteryStatusIcon, ImageView moreIcon, ImageView lightIcon,
      ImageView sleepIcon, ImageView musicIcon, ImageView waveIcon, TextView statusText,
      TextView descriptionText, MarqueeTextView musicNameText, TextView captionText,
      View backgroundView, View backgroundView2, View statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleButton = titleButton;
    this.rootLayout = rootLayout;
    this.prevButton = prevButton;
    this.nextButton = nextButton;
    this.enabledCheckBox = enabledCheckBox;
    this.batteryIcon = batteryIcon;
    this.extraIcon = extraIcon;
    this.batteryStatusIcon = batteryStatusIcon;
    this.moreIcon = moreIcon;
    this.lightIcon = lightIcon;
    this.sleepIcon = sleepIcon;
    this.musicIcon = musicIcon;
    this.waveIcon = waveIcon;
    this.statusText = statusText;
    this.descriptionText = descriptionText;
    this.musicNameText = musicNameText;
    this.captionText = captionText;
    this.backgroundView = backgroundView;
    this.backgroundView2 = backgroundView2;
    this.statusBar = statusBar;
  }

  public abstract void setSleepOption(@Nullable SleepViewModel.SleepOption sleepOption);

  @Nullable
  public SleepViewModel.SleepOption getSleepOption() {
    return mSleepOption;
  }

  public abstract void setViewModel(@Nullable SleepViewModel viewModel);

  @Nullable
  public SleepViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_sleep under root, attaching it only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<FragmentSleepBinding>inflateInternal(inflater, R.layout.fragment_sleep, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentSleepBinding>inflateInternal(inflater, R.layout.fragment_sleep, null, false, component);
  }

  public static FragmentSleepBinding bind(@NonNull View view) {
    // Uses the default component, so any binding adapters supplied through a custom component are
    // not applied to this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSleepBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an inflated fragment_sleep layout.
    return (FragmentSleepBinding)bind(component, view, R.layout.fragment_sleep);
  }
}
