/*
 * Declares the binding for activity_music_list. It holds a cover image, a TabLayout, a ViewPager2
 * and the binding of an included title bar layout, plus two bindable variables: a
 * MusicListViewModel and its click listener. Both setters are abstract and left to a subclass,
 * while the getters return the stored fields. The inflate and bind overloads resolve to
 * R.layout.activity_music_list, with the default DataBindingComponent when none is passed.
 */
package com.alratia.softmask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alratia.softmask.R;
import com.alratia.softmask.ui.viewmodel.MusicListViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMusicListBinding extends ViewDataBinding {

  @Bindable
  public MusicListViewModel mViewModel;
  /**
   * Holds what the subclass's setListener stores, read back by getListener. It is null until set.
   */
  @Bindable
  public MusicListViewModel.MusicListClickListener mListener;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, TabLayout tabLayout, LayoutTitleBarBinding titleBar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    // Registers titleBar as a child of this binding, so that the title bar's rebinds are driven
    // through this binding.
    setContainedBinding(this.titleBar);
    this.viewPager = viewPager;
  }

  public abstract void setListener(@Nullable MusicListViewModel.MusicListClickListener listener);

  @Nullable
  public MusicListViewModel.MusicListClickListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable MusicListViewModel viewModel);

  @Nullable
  public MusicListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no root, the inflated view has no parent layout parameters; use the three-argument form
    // to inflate into a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMusicListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_music_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMusicListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_music_list, null, false, component);
  }

  public static ActivityMusicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMusicListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree, expected to come from activity_music_list, and casts
    // the result to this type.
    return (ActivityMusicListBinding)bind(component, view, R.layout.activity_music_list);
  }
}
