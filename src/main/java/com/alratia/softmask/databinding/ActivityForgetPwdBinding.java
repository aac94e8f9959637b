/*
 * Holds the forgot-password screen's views and its two bindable variables, the click handlers and
 * the view model, for a subclass to wire up. The constructor receives each view already found in
 * the inflated layout and keeps them in final fields. The setters are abstract, and the getters
 * only return the fields those setters assign, so both read null until the matching setter has
 * run.
 */
package com.alratia.softmask.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratia.softmask.ui.viewmodel.ForgetPwdViewModel;

/**
 * Abstract binding for R.layout.activity_forget_pwd: phone, code, new password and its repeat,
 * the clear icon, the get-code text, the OK button and the included title bar.
 */
public abstract class ActivityForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView getCodeText;

  @NonNull
  public final EditText pwdInput;

  @NonNull
  public final EditText rePwdInput;

  @NonNull
  public final Button okButton;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  /**
   * Assigned only by the subclass's setNavigator, which also marks its dirty flag and requests a
   * rebind; getNavigator reads it back unchanged.
   */
  @Bindable
  protected ForgetPwdViewModel.Handlers mNavigator;

  /**
   * Assigned by the subclass's setViewModel; the rebind that follows reads its LiveData and passes
   * it on to the title bar.
   */
  @Bindable
  protected ForgetPwdViewModel mViewModel;

  public ActivityForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText phoneInput, ImageView deleteImage, EditText codeInput, TextView getCodeText,
      EditText pwdInput, EditText rePwdInput, Button okButton, LayoutTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneInput = phoneInput;
    this.deleteImage = deleteImage;
    this.codeInput = codeInput;
    this.getCodeText = getCodeText;
    this.pwdInput = pwdInput;
    this.rePwdInput = rePwdInput;
    this.okButton = okButton;
    this.titleBar = titleBar;
    // Registers the included title bar as a nested binding, so it takes part in this binding's
    // rebinds and lifecycle owner.
    setContainedBinding(this.titleBar);
  }

  public abstract void setNavigator(@Nullable ForgetPwdViewModel.Handlers navigator);

  @Nullable
  public ForgetPwdViewModel.Handlers getNavigator() {
    return mNavigator;
  }

  public abstract void setViewModel(@Nullable ForgetPwdViewModel viewModel);

  @Nullable
  public ForgetPwdViewModel getViewModel() {
    return mViewModel;
  }
}
