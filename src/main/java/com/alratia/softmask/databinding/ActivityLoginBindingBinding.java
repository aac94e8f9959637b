/*
 * Defines the abstract data binding for the activity_login_binding layout. It holds the submit
 * button, two inputs, an icon, two texts and the included title bar binding, plus the bindable
 * navigator and viewModel. ActivityLoginBindingBindingImpl implements the setters, observes the
 * view model's LiveData and writes input edits back through its watchers. The static factories
 * inflate or bind R.layout.activity_login_binding.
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
import com.alratia.softmask.ui.viewmodel.LoginBindingViewModel;

public abstract class ActivityLoginBindingBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @Bindable
  public LoginBindingViewModel.LoginHandlers navigator;

  @Bindable
  public LoginBindingViewModel viewModel;

  /**
   * ActivityLoginBindingBindingImpl supplies these from its slot array out of order: nameInput
   * comes from slot 3 and codeInput from slot 1. Because both are EditTexts, any change to the
   * slot mapping must keep the pairs matched.
   */
  public ActivityLoginBindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, EditText nameInput, EditText codeInput, ImageView iconImage,
      TextView sendText, TextView tipText, LayoutTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.nameInput = nameInput;
    this.codeInput = codeInput;
    this.iconImage = iconImage;
    this.sendText = sendText;
    this.tipText = tipText;
    this.titleBar = titleBar;
    // Registering the title bar as a contained binding routes its rebind requests through this
    // binding.
    setContainedBinding(this.titleBar);
  }

  /**
   * In ActivityLoginBindingBindingImpl, a non-null navigator is wrapped in one reused click
   * listener. A null navigator clears the click listeners on the next rebind.
   */
  public abstract void setNavigator(@Nullable LoginBindingViewModel.LoginHandlers navigator);

  @Nullable
  public LoginBindingViewModel.LoginHandlers getNavigator() {
    return navigator;
  }

  public abstract void setViewModel(@Nullable LoginBindingViewModel viewModel);

  @Nullable
  public LoginBindingViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityLoginBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id given here picks both the XML that is inflated and the binding class that is
    // returned.
    return ViewDataBinding.<ActivityLoginBindingBinding>inflateInternal(inflater, R.layout.activity_login_binding, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached from any parent.
    return ViewDataBinding.<ActivityLoginBindingBinding>inflateInternal(inflater, R.layout.activity_login_binding, null, false, component);
  }

  public static ActivityLoginBindingBinding bind(@NonNull View view) {
    // This uses the default component and goes through the deprecated two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBindingBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the layout id R.layout.activity_login_binding and then cast to
    // this type.
    return (ActivityLoginBindingBinding)bind(component, view, R.layout.activity_login_binding);
  }
}
