/*
 * Abstract binding for the activity_user_info_edit layout: typed fields for its submit button,
 * four text inputs, an avatar and two arrow images, two rows, six value labels, and the binding of
 * an included title bar. Two bindable variables, a ClickHandler and the edit view model, are kept
 * in the m fields and returned by the getters, while the setters are abstract and left to a
 * subclass. The constructor stores every view and registers the title bar as a contained binding.
 * Each static inflate and bind method ends in a ViewDataBinding call keyed by the
 * activity_user_info_edit layout id and casts the result to this type.
 */
package com.alratia.softmask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratia.softmask.ui.viewmodel.UserInfoEditViewModel;

public abstract class ActivityUserInfoEditBinding extends ViewDataBinding {

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView nicknameArrow;

  @NonNull
  public final ImageView birthdayArrow;

  @NonNull
  public final LinearLayout nicknameRow;

  @NonNull
  public final LinearLayout birthdayRow;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView genderText;

  /**
   * A binding, not a plain view; the constructor registers it as a child of this binding.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  /**
   * This class never assigns it, so it stays null until a subclass setter stores a value.
   */
  @Bindable
  public UserInfoEditViewModel.ClickHandler mClickHandler;

  @Bindable
  public UserInfoEditViewModel mViewModel;

  /**
   * Arguments are stored in declaration order; several share a type (four EditText, three
   * ImageView, six TextView), so a swapped argument still compiles and binds the wrong view.
   */
  public ActivityUserInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ConstraintLayout formLayout, EditText nameInput, EditText phoneInput,
      EditText emailInput, EditText addressInput, ImageView avatarImage, ImageView nicknameArrow,
      ImageView birthdayArrow, LinearLayout nicknameRow, LinearLayout birthdayRow,
      TextView nicknameText, TextView phoneText, TextView emailText, TextView birthdayText,
      TextView addressText, TextView genderText, LayoutTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.formLayout = formLayout;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.emailInput = emailInput;
    this.addressInput = addressInput;
    this.avatarImage = avatarImage;
    this.nicknameArrow = nicknameArrow;
    this.birthdayArrow = birthdayArrow;
    this.nicknameRow = nicknameRow;
    this.birthdayRow = birthdayRow;
    this.nicknameText = nicknameText;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.birthdayText = birthdayText;
    this.addressText = addressText;
    this.genderText = genderText;
    this.titleBar = titleBar;
    // Runs after titleBar is assigned because the call receives the field.
    setContainedBinding(this.titleBar);
  }

  /**
   * Only declared here; how the handler reaches the views is decided by the subclass.
   */
  public abstract void setClickHandler(@Nullable UserInfoEditViewModel.ClickHandler clickHandler);

  @Nullable
  public UserInfoEditViewModel.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * Only declared here; getViewModel returns whatever the subclass stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable UserInfoEditViewModel viewModel);

  @Nullable
  public UserInfoEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated hierarchy is added
    // to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding built for the activity_user_info_edit id is an
    // ActivityUserInfoEditBinding.
    return (ActivityUserInfoEditBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.alratia.softmask.R.layout.activity_user_info_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so container layout params are not applied to the root view.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityUserInfoEditBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.alratia.softmask.R.layout.activity_user_info_edit, null, false, component);
  }

  /**
   * The view must have been inflated from activity_user_info_edit for the cast and view lookups to
   * match.
   */
  public static ActivityUserInfoEditBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserInfoEditBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.alratia.softmask.R.layout.activity_user_info_edit);
  }
}
