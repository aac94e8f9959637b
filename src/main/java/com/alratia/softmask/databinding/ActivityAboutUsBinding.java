/*
 * Declares the typed holder for the about-us layout. It keeps final references to the four
 * clickable views and the nested title-bar binding, and exposes a model and a listener variable
 * whose setters a generated subclass must implement. Every static inflate and bind factory ends in
 * ViewDataBinding's inflate or bind with R.layout.activity_about_us, so the data-binding mapper,
 * not this class, picks the concrete subclass. The getters only return the last values stored by
 * those setters.
 */
package com.alratia.softmask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alratia.softmask.R;
import com.alratia.softmask.ui.viewmodel.AboutUsViewModel;

/**
 * Typed base for activity_about_us: the firmware, terms and privacy entries, the logout button
 * and the included title bar, with the model and listener variables a subclass binds.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnExit;

  @NonNull
  public final TextView tvFirmwareUpdate;

  @NonNull
  public final TextView tvUserService;

  @NonNull
  public final TextView tvUsePrivacy;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @Bindable
  protected AboutUsViewModel mModel;

  @Bindable
  protected AboutUsViewModel.AboutUsClickListener mListener;

  public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnExit, TextView tvFirmwareUpdate, TextView tvUserService, TextView tvUsePrivacy,
      LayoutTitleBarBinding titleBar) {
    // _localFieldCount is the number of observable fields the subclass tracks; the base class
    // sizes its per-field listener table from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExit = btnExit;
    this.tvFirmwareUpdate = tvFirmwareUpdate;
    this.tvUserService = tvUserService;
    this.tvUsePrivacy = tvUsePrivacy;
    this.titleBar = titleBar;
    // Links the included title-bar binding to this one, so rebinding this layout can also drive
    // the child's pending bindings.
    setContainedBinding(this.titleBar);
  }

  /**
   * Abstract because storing the model must also set a dirty bit and schedule a rebind, and only
   * the generated subclass knows its bit layout.
   */
  public abstract void setModel(@Nullable AboutUsViewModel model);

  @Nullable
  public AboutUsViewModel getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable AboutUsViewModel.AboutUsClickListener listener);

  @Nullable
  public AboutUsViewModel.AboutUsClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the component registered with DataBindingUtil, which is null unless the app set a
    // default one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal's generic result this binding type; the
    // layout id decides which implementation is created.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_about_us layout, because the binding is
    // looked up by that layout id.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
