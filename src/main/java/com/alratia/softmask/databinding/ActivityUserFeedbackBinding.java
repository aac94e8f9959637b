/*
 * Abstract binding for the activity_user_feedback layout: typed fields for the feedback form views
 * (two text inputs, a group of three radio buttons, labels, a divider and a submit text), the
 * binding of an included title bar, and two bindable variables, a Handlers click handler and the
 * feedback view model. The constructor stores the views and registers the title bar with
 * setContainedBinding as a child of this binding. The setters are left to the subclass, which
 * schedules the rebinds, and the static inflate and bind methods resolve it from the
 * activity_user_feedback layout id.
 */
package com.alratia.softmask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.alratia.softmask.ui.viewmodel.UserFeedbackViewModel;

public abstract class ActivityUserFeedbackBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final EditText contactEdit;

  @NonNull
  public final RadioButton gobCommentsButton;

  @NonNull
  public final RadioButton likeButton;

  @NonNull
  public final RadioButton roastButton;

  @NonNull
  public final RadioGroup feedbackTypeGroup;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView readyText;

  @NonNull
  public final View divider;

  /**
   * A binding, not a plain view; the subclass forwards invalidation, the lifecycle owner and each
   * binding pass to it.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  /**
   * Assigned by setClickHandler in the subclass, which marks it dirty; the subclass attaches it to
   * both the submit text and the title bar.
   */
  @Bindable
  public UserFeedbackViewModel.Handlers mClickHandler;

  @Bindable
  public UserFeedbackViewModel mViewModel;

  public ActivityUserFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentEdit, EditText contactEdit, RadioButton gobCommentsButton,
      RadioButton likeButton, RadioButton roastButton, RadioGroup feedbackTypeGroup,
      TextView submitText, TextView descText, TextView readyText, View divider,
      LayoutTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = contentEdit;
    this.contactEdit = contactEdit;
    this.gobCommentsButton = gobCommentsButton;
    this.likeButton = likeButton;
    this.roastButton = roastButton;
    this.feedbackTypeGroup = feedbackTypeGroup;
    this.submitText = submitText;
    this.descText = descText;
    this.readyText = readyText;
    this.divider = divider;
    this.titleBar = titleBar;
    // Runs after titleBar is assigned because the call receives the field.
    setContainedBinding(this.titleBar);
  }

  public abstract void setClickHandler(@Nullable UserFeedbackViewModel.Handlers clickHandler);

  @Nullable
  public UserFeedbackViewModel.Handlers getClickHandler() {
    return mClickHandler;
  }

  /**
   * Abstract; in the subclass a new view model makes the next pass re-read its LiveData and move
   * the observers to them.
   */
  public abstract void setViewModel(@Nullable UserFeedbackViewModel viewModel);

  @Nullable
  public UserFeedbackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated hierarchy is added
    // to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding built for the activity_user_feedback id is an
    // ActivityUserFeedbackBinding.
    return (ActivityUserFeedbackBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.alratia.softmask.R.layout.activity_user_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so container layout params are not applied to the root view.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityUserFeedbackBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.alratia.softmask.R.layout.activity_user_feedback, null, false, component);
  }

  /**
   * The view must have been inflated from activity_user_feedback for the cast and view lookups to
   * match.
   */
  public static ActivityUserFeedbackBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserFeedbackBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.alratia.softmask.R.layout.activity_user_feedback);
  }
}
