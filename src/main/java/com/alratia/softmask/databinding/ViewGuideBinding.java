/*
 * Holds the icon, title and description views of R.layout.view_guide and provides static ways to
 * inflate or bind that layout. It declares no bindable variables, so callers set content directly
 * through the three final view fields. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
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

public abstract class ViewGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIconView;

  @NonNull
  public final TextView mTitleView;

  @NonNull
  public final TextView mDescView;

  /**
   * The subclass passes in the three views it resolved from the layout; they are stored once and
   * never replaced.
   */
  public ViewGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIconView, TextView mTitleView, TextView mDescView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIconView = mIconView;
    this.mTitleView = mTitleView;
    this.mDescView = mDescView;
  }

  @NonNull
  public static ViewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the root is added to parent; parent, when given, still
    // supplies layout params.
    return ViewDataBinding.<ViewGuideBinding>inflateInternal(inflater, R.layout.view_guide, parent, attachToParent, component);
  }

  @NonNull
  public static ViewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewGuideBinding>inflateInternal(inflater, R.layout.view_guide, null, false, component);
  }

  public static ViewGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding to build for this view, and the result is cast
    // to this type.
    return (ViewGuideBinding)ViewDataBinding.bind(component, view, R.layout.view_guide);
  }
}
