/*
 * Declares the views of the dialog_sleep layout, two bindable variables (a SleepViewModel and a
 * SleepOption) with plain getters, and static factories that bind an existing view or inflate the
 * layout. Subclasses must implement the two setters, which are the only place these fields change
 * here. The getters return the fields as stored. Factories without a component argument pass
 * DataBindingUtil's default component to their component-taking twins.
 */
package com.alratia.softmask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alratia.softmask.R;
import com.alratia.softmask.ui.viewmodel.SleepViewModel;

public abstract class DialogSleepBinding extends ViewDataBinding {

  /**
   * These fields are Java-default null, so the getters return null until a setter stores a value.
   */
  @Bindable
  public SleepViewModel mViewModel;

  @Bindable
  public SleepViewModel.SleepOption mSleepOption;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final View divider;

  /**
   * Stores the views the subclass maps from the layout; _localFieldCount goes to the base class as
   * the number of observed fields.
   */
  public DialogSleepBinding(Object _bindingComponent, View _root, final int _localFieldCount,
      ImageView iconImage, TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth,
      TextView tvFifth, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.firstText = tvFirst;
    this.secondText = tvSecond;
    this.thirdText = tvThird;
    this.fourthText = tvFourth;
    this.fifthText = tvFifth;
    this.divider = divider;
  }

  @Deprecated
  public static DialogSleepBinding bindWithComponent(@NonNull View root,
      @Nullable Object component) {
    // root should come from the dialog_sleep layout, since bind maps it against that layout id.
    return (DialogSleepBinding)bind(component, root, R.layout.dialog_sleep);
  }

  public static DialogSleepBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSleepBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root.
    return (DialogSleepBinding)inflateInternal(inflater, R.layout.dialog_sleep, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // Inflates without a parent and without attaching
  @Deprecated
  @NonNull
  public static DialogSleepBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogSleepBinding)inflateInternal(inflater, R.layout.dialog_sleep, null, false, component);
  }

  @NonNull
  public static DialogSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * getViewModel returns the field directly, so an implementation must assign mViewModel here for
   * the getter to see the new value.
   */
  public abstract void setViewModel(@Nullable SleepViewModel viewModel);

  /**
   * Same rule for mSleepOption, which getSleepOption reads; null is allowed.
   */
  public abstract void setSleepOption(@Nullable SleepViewModel.SleepOption option);

  /**
   * Returns whatever setSleepOption last stored, which may be null.
   */
  @Nullable
  public SleepViewModel.SleepOption getSleepOption() {
    return mSleepOption;
  }

  @Nullable
  public SleepViewModel getViewModel() {
    return mViewModel;
  }
}
