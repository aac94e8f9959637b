/*
 * Holds typed references to the views of the activity_splash layout and two data-binding
 * variables, a SplashActionListener click handler and a SplashViewModel. The concrete subclass
 * fills the view fields through the constructor and implements both setters, which record the
 * variable and schedule the rebind; the getters here only return what was last stored. Each static
 * inflate and bind method ends in a ViewDataBinding call keyed by the activity_splash layout id
 * and casts the result to this type, so callers get the implementation without naming it.
 */
package com.alratia.softmask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.viewpager2.widget.ViewPager2;

import com.alratia.softmask.ui.viewmodel.SplashViewModel;

public abstract class ActivitySplashBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout launcherLayout;

  @NonNull
  public final ImageView launcherImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final LinearLayout dotsLayout;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final TextView enterText;

  @NonNull
  public final ViewPager2 guidePager;

  /**
   * Assigned by setClickHandler in the subclass, which also marks it dirty and requests a rebind;
   * assigning the field directly skips that, and the views keep their old listener.
   */
  @Bindable
  public SplashViewModel.SplashActionListener mClickHandler;

  @Bindable
  public SplashViewModel mViewModel;

  /**
   * The subclass passes views taken from the inflated hierarchy and a local field count of 0,
   * because this layout registers no observable values.
   */
  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ConstraintLayout launcherLayout, ImageView launcherImage,
      ImageView backgroundImage, LinearLayout dotsLayout, TextView skipText, TextView enterText,
      ViewPager2 guidePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.launcherLayout = launcherLayout;
    this.launcherImage = launcherImage;
    this.backgroundImage = backgroundImage;
    this.dotsLayout = dotsLayout;
    this.skipText = skipText;
    this.enterText = enterText;
    this.guidePager = guidePager;
  }

  /**
   * Abstract so the subclass can set its dirty bit and request a rebind; null is accepted and
   * leaves the skip and enter texts without a click listener on the next pass.
   */
  public abstract void setClickHandler(@Nullable SplashViewModel.SplashActionListener clickHandler);

  @Nullable
  public SplashViewModel.SplashActionListener getClickHandler() {
    return mClickHandler;
  }

  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  @Nullable
  public SplashViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated hierarchy is added to
   * root, as with LayoutInflater.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding that inflateInternal builds for the activity_splash id is an
    // ActivitySplashBinding.
    return (ActivitySplashBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.alratia.softmask.R.layout.activity_splash, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params that a container would supply are not applied to the
   * root view.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySplashBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.alratia.softmask.R.layout.activity_splash, null, false, component);
  }

  /**
   * The view must have been inflated from activity_splash, or the cast and the view lookups will
   * not match.
   */
  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySplashBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.alratia.softmask.R.layout.activity_splash);
  }
}
