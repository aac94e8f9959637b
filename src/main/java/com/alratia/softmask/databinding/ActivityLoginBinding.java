/*
 * Defines the abstract data binding for the activity_login layout. It exposes 16 views as final
 * fields and two bindable variables, mNavigator and mViewModel, whose setters a subclass
 * implements. The layout has no included binding, so nothing is registered with
 * setContainedBinding. Every static inflate and bind overload resolves R.layout.activity_login,
 * and the overloads without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alratia.softmask.R;
import com.alratia.softmask.ui.viewmodel.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText accountInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText confirmInput;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView forgotText;

  @NonNull
  public final TextView protocolText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView footerText;

  /**
   * The abstract setNavigator is expected to store this value, and getNavigator returns the field
   * unchanged. It is null until a setter runs.
   */
  @Bindable
  public LoginViewModel.OnClickListener mNavigator;

  @Bindable
  public LoginViewModel mViewModel;

  /**
   * Views arrive by position. Three EditTexts and eight TextViews share a type, so a caller that
   * swaps two of them still compiles but binds the wrong view to the field.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginButton, EditText accountInput, EditText passwordInput, EditText confirmInput,
      Guideline guideline, ImageView logoImage, ImageView closeImage, TextView titleText,
      TextView subtitleText, TextView registerText, TextView forgotText, TextView protocolText,
      TextView errorText, TextView countdownText, TextView hintText, TextView footerText) {
    // _localFieldCount sizes the superclass's table of observed fields, one slot per observable
    // value that a subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.accountInput = accountInput;
    this.passwordInput = passwordInput;
    this.confirmInput = confirmInput;
    this.guideline = guideline;
    this.logoImage = logoImage;
    this.closeImage = closeImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.registerText = registerText;
    this.forgotText = forgotText;
    this.protocolText = protocolText;
    this.errorText = errorText;
    this.countdownText = countdownText;
    this.hintText = hintText;
    this.footerText = footerText;
  }

  /**
   * Only the subclass decides how a new navigator is flagged and when the views pick it up.
   */
  public abstract void setNavigator(@Nullable LoginViewModel.OnClickListener navigator);

  @Nullable
  public LoginViewModel.OnClickListener getNavigator() {
    return mNavigator;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the (inflater, component) overload with the default component, which
    // inflates with a null root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, and the returned binding
    // still wraps the layout's own root view.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root means the root view's layout params come from no parent.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // This uses the default component and goes through the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the layout id R.layout.activity_login and then cast to this
    // type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
