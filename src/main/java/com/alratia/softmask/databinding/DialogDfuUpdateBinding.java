/*
 * Declares the view fields of the dialog_dfu_update layout and static factories that either bind
 * an existing view or inflate the layout. Each factory without a component argument passes
 * DataBindingUtil's default component to its component-taking twin. That twin casts what the base
 * class's bind or inflateInternal returns for the layout id.
 */
package com.alratia.softmask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alratia.softmask.R;

public abstract class DialogDfuUpdateBinding extends ViewDataBinding {

  @NonNull
  public final ImageView dfuStatusIcon;

  @NonNull
  public final TextView dfuSureText;

  @NonNull
  public final TextView updateDescText;

  @NonNull
  public final TextView updateStatusText;

  @NonNull
  public final View dividerLine;

  /**
   * Called by the concrete subclass with views taken from the mapped slots; _localFieldCount goes
   * to the base constructor as the number of observed fields.
   */
  public DialogDfuUpdateBinding(Object _bindingComponent, View _root, final int _localFieldCount,
      ImageView ivDfuStatus, TextView tvDfuSure, TextView tvUpdateDesc, TextView tvUpdateStatus,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dfuStatusIcon = ivDfuStatus;
    this.dfuSureText = tvDfuSure;
    this.updateDescText = tvUpdateDesc;
    this.updateStatusText = tvUpdateStatus;
    this.dividerLine = vLine;
  }

  @Deprecated
  public static DialogDfuUpdateBinding bindWithComponent(@NonNull View root,
      @Nullable Object component) {
    // root should come from the dialog_dfu_update layout, since bind maps it against that layout
    // id.
    return (DialogDfuUpdateBinding)bind(component, root, R.layout.dialog_dfu_update);
  }

  public static DialogDfuUpdateBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDfuUpdateBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root.
    return (DialogDfuUpdateBinding)inflateInternal(inflater, R.layout.dialog_dfu_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDfuUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // Inflates without a parent and without attaching
  @Deprecated
  @NonNull
  public static DialogDfuUpdateBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogDfuUpdateBinding)inflateInternal(inflater, R.layout.dialog_dfu_update, null, false, component);
  }

  @NonNull
  public static DialogDfuUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

}
