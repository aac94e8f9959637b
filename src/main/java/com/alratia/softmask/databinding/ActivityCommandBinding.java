/*
 * Declares the typed view references for the activity_command layout: a send button, a command
 * input, a prompt icon and text, and an included title bar. It also holds the two bindable
 * variables, a CommandViewModel and its click listener. A subclass implements the setters. The
 * static factories inflate or bind that layout through ViewDataBinding, using the default
 * component when none is given.
 */
package com.alratia.softmask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alratia.softmask.R;
import com.alratia.softmask.ui.viewmodel.CommandViewModel;

public abstract class ActivityCommandBinding extends ViewDataBinding {
  @NonNull
  public final Button sendButton;

  @NonNull
  public final EditText commandInput;

  @NonNull
  public final ImageView promptIcon;

  @NonNull
  public final TextView promptText;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @Bindable
  public CommandViewModel.CommandClickListener mClickHandler;

  @Bindable
  public CommandViewModel mViewModel;

  public ActivityCommandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button sendButton, EditText commandInput, ImageView promptIcon, TextView promptText,
      LayoutTitleBarBinding titleBar) {
    // _localFieldCount sizes the table of observed fields that the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.sendButton = sendButton;
    this.commandInput = commandInput;
    this.promptIcon = promptIcon;
    this.promptText = promptText;
    this.titleBar = titleBar;
    // Registering the title bar as a contained binding lets its changes reach this binding and
    // lets its views be rebound with it.
    setContainedBinding(this.titleBar);
  }

  /**
   * The implementation stores the handler, marks it dirty and requests a rebind.
   */
  public abstract void setClickHandler(@Nullable CommandViewModel.CommandClickListener clickHandler);

  @Nullable
  public CommandViewModel.CommandClickListener getClickHandler() {
    return mClickHandler;
  }

  public abstract void setViewModel(@Nullable CommandViewModel viewModel);

  @Nullable
  public CommandViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCommandBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; root may be null.
    return (ActivityCommandBinding)ViewDataBinding.<ActivityCommandBinding>inflateInternal(inflater, R.layout.activity_command, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCommandBinding)ViewDataBinding.<ActivityCommandBinding>inflateInternal(inflater, R.layout.activity_command, null, false, component);
  }

  public static ActivityCommandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityCommandBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_command layout, as the layout id is passed along.
    return (ActivityCommandBinding)ViewDataBinding.<ActivityCommandBinding>bind(component, view, R.layout.activity_command);
  }
}
