package com.alratia.softmask.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratia.softmask.ui.viewmodel.ChangePwdViewModel;

/**
 * Abstract binding for R.layout.activity_change_pwd: the old, new and repeated password inputs,
 * the forgot-password link, the confirm button and the included title bar. The variables have
 * no getters, so inside a Kotlin binding.run block viewModel still names the activity's.
 */
public abstract class ActivityChangePwdBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText firstPwdInput;

  @NonNull
  public final EditText secondPwdInput;

  @NonNull
  public final EditText thirdPwdInput;

  @NonNull
  public final TextView forgetPwdText;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @Bindable
  protected ChangePwdViewModel.ChangePwdClickListener mClickHandler;

  @Bindable
  protected ChangePwdViewModel mViewModel;

  public ActivityChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, EditText firstPwdInput, EditText secondPwdInput,
      EditText thirdPwdInput, TextView forgetPwdText, LayoutTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.firstPwdInput = firstPwdInput;
    this.secondPwdInput = secondPwdInput;
    this.thirdPwdInput = thirdPwdInput;
    this.forgetPwdText = forgetPwdText;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
  }

  public abstract void setClickHandler(@Nullable ChangePwdViewModel.ChangePwdClickListener clickHandler);

  public abstract void setViewModel(@Nullable ChangePwdViewModel viewModel);
}
