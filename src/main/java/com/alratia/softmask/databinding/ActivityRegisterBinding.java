/*
 * Declares the typed handle for the registration screen layout: public fields for its button,
 * checkbox, four EditText inputs, image, text views and the included title bar, plus bindable
 * handler and view model fields. A subclass supplies the setters that store those two values and
 * schedule a rebind. Static inflate and bind methods create or attach a binding for
 * R.layout.activity_register. The shorter overloads pass the default binding component to the
 * deprecated ones.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alratia.softmask.R;
import com.alratia.softmask.ui.viewmodel.RegisterViewModel;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final AppCompatCheckBox agreeCheckBox;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final EditText confirmEdit;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView tipText1;

  @NonNull
  public final TextView tipText2;

  @NonNull
  public final TextView sendCodeText;

  @NonNull
  public final TextView forgotText;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @Bindable
  public RegisterViewModel.RegisterClickListener handler;

  @Bindable
  public RegisterViewModel viewModel;

  /**
   * The views arrive already cast from the subclass's binding array; _localFieldCount is the
   * number of observable slots the base class will track.
   */
  public ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, AppCompatCheckBox agreeCheckBox, EditText phoneEdit,
      EditText codeEdit, EditText passwordEdit, EditText confirmEdit, ImageView avatarView,
      TextView tipText1, TextView tipText2, TextView sendCodeText, TextView forgotText,
      TextView loginText, LayoutTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.agreeCheckBox = agreeCheckBox;
    this.phoneEdit = phoneEdit;
    this.codeEdit = codeEdit;
    this.passwordEdit = passwordEdit;
    this.confirmEdit = confirmEdit;
    this.avatarView = avatarView;
    this.tipText1 = tipText1;
    this.tipText2 = tipText2;
    this.sendCodeText = sendCodeText;
    this.forgotText = forgotText;
    this.loginText = loginText;
    this.titleBar = titleBar;
    // Registering the title bar as contained ties it to this binding, so a rebind that the title
    // bar requests is routed through this one.
    setContainedBinding(this.titleBar);
  }

  /**
   * Implemented by the subclass, which stores the value in handler, marks it dirty and requests a
   * rebind; handler stays null until this is called.
   */
  public abstract void setHandler(@Nullable RegisterViewModel.RegisterClickListener handler);

  @Nullable
  public RegisterViewModel.RegisterClickListener getHandler() {
    return handler;
  }

  /**
   * Same contract for the view model; getViewModel returns null until a subclass setter has run.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return viewModel;
  }

  /**
   * No parent is given, so the inflated layout comes back unattached, using the default component.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal returns, which is why the call is
    // typed to this class.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout; the binding is looked up by that layout
   * id and then cast.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
