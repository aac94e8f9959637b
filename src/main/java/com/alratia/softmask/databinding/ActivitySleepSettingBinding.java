/*
 * Declares the binding for the sleep-settings screen: it keeps a final reference to each view the
 * screen exposes, the included title bar binding, and two bindable variables, the click handler
 * and the view model. A concrete subclass supplies the two setters and maps the views into the
 * constructor. Every static inflate overload ends in ViewDataBinding.inflateInternal with the
 * activity_sleep_setting layout, and bind(View) goes through the component-taking bind overload;
 * the overloads without a component argument pass DataBindingUtil's default component.
 */
package com.alratia.softmask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alratia.softmask.R;
import com.alratia.softmask.ui.view.LoopView;
import com.alratia.softmask.ui.view.SwitchButton;
import com.alratia.softmask.ui.viewmodel.SleepSettingViewModel;

public abstract class ActivitySleepSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSleepLight;

  @NonNull
  public final ImageView ivSleepMusic;

  @NonNull
  public final ImageView ivSmartSwitch;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivWakeLight;

  @NonNull
  public final ImageView ivWakeMusic;

  @NonNull
  public final ImageView ivWakeTry;

  /**
   * Receives the hour list and the hour position from the view model.
   */
  @NonNull
  public final LoopView loopViewFirst;

  /**
   * Receives the minute list and the minute position from the view model.
   */
  @NonNull
  public final LoopView loopViewSecond;

  /**
   * Checked only when the setting's rotate speed is 3.
   */
  @NonNull
  public final RadioButton radioSlow;

  /**
   * Checked only when the setting's rotate speed is 2.
   */
  @NonNull
  public final RadioButton radioStop;

  /**
   * Checked only when the setting's rotate speed is 1.
   */
  @NonNull
  public final RadioButton radioSync;

  /**
   * No binding writes to the group itself; its buttons' checked state comes only from the rotate
   * speed.
   */
  @NonNull
  public final RadioGroup radioTime;

  /**
   * Its checked state follows the setting's isSleepMusicOpen value.
   */
  @NonNull
  public final SwitchButton sbAlarmVibration;

  @NonNull
  public final SwitchButton sbSleepLight;

  @NonNull
  public final SwitchButton sbSmartSwitch;

  @NonNull
  public final SwitchButton sbWakeMusic;

  @NonNull
  public final SwitchButton sbWakeSwitch;

  @NonNull
  public final SwitchButton sbWaveSwitch;

  @NonNull
  public final TextView tv1;

  /**
   * Gets the same click listener instance as tvWakeTime, which forwards clicks to the handler.
   */
  @NonNull
  public final TextView tvAsleepTime;

  /**
   * Shows the name of the current sleep music; it is given null when there is no music value.
   */
  @NonNull
  public final TextView tvAsleepVoice;

  @NonNull
  public final TextView tvSleepSwitch;

  @NonNull
  public final TextView tvSmartSwitch;

  @NonNull
  public final TextView tvStarRotate;

  @NonNull
  public final TextView tvWakeTime;

  @NonNull
  public final TextView tvWakeVoice;

  @NonNull
  public final TextView tvWakeSwitch;

  @NonNull
  public final TextView tvWave;

  @NonNull
  public final View vLine;

  /**
   * Included title bar binding; the subclass passes it the handler and the view model.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  /**
   * Read through getHandler; written only by the subclass setter, which also schedules a rebind.
   */
  @Bindable
  public SleepSettingViewModel.SleepSettingClickListener mHandler;

  /**
   * Read through getViewModel; once set, the next pass observes its LiveData fields and fills the
   * views from them.
   */
  @Bindable
  public SleepSettingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observer slots the subclass uses;
   * ActivitySleepSettingBindingImpl passes 8.
   */
  public ActivitySleepSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSleepLight, ImageView ivSleepMusic, ImageView ivSmartSwitch, ImageView ivStar,
      ImageView ivWakeLight, ImageView ivWakeMusic, ImageView ivWakeTry, LoopView loopViewFirst,
      LoopView loopViewSecond, RadioButton radioSlow, RadioButton radioStop, RadioButton radioSync,
      RadioGroup radioTime, SwitchButton sbAlarmVibration, SwitchButton sbSleepLight,
      SwitchButton sbSmartSwitch, SwitchButton sbWakeMusic, SwitchButton sbWakeSwitch,
      SwitchButton sbWaveSwitch, TextView tv1, TextView tvAsleepTime, TextView tvAsleepVoice,
      TextView tvSleepSwitch, TextView tvSmartSwitch, TextView tvStarRotate, TextView tvWakeTime,
      TextView tvWakeVoice, TextView tvWakeSwitch, TextView tvWave, View vLine,
      LayoutTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSleepLight = ivSleepLight;
    this.ivSleepMusic = ivSleepMusic;
    this.ivSmartSwitch = ivSmartSwitch;
    this.ivStar = ivStar;
    this.ivWakeLight = ivWakeLight;
    this.ivWakeMusic = ivWakeMusic;
    this.ivWakeTry = ivWakeTry;
    this.loopViewFirst = loopViewFirst;
    this.loopViewSecond = loopViewSecond;
    this.radioSlow = radioSlow;
    this.radioStop = radioStop;
    this.radioSync = radioSync;
    this.radioTime = radioTime;
    this.sbAlarmVibration = sbAlarmVibration;
    this.sbSleepLight = sbSleepLight;
    this.sbSmartSwitch = sbSmartSwitch;
    this.sbWakeMusic = sbWakeMusic;
    this.sbWakeSwitch = sbWakeSwitch;
    this.sbWaveSwitch = sbWaveSwitch;
    this.tv1 = tv1;
    this.tvAsleepTime = tvAsleepTime;
    this.tvAsleepVoice = tvAsleepVoice;
    this.tvSleepSwitch = tvSleepSwitch;
    this.tvSmartSwitch = tvSmartSwitch;
    this.tvStarRotate = tvStarRotate;
    this.tvWakeTime = tvWakeTime;
    this.tvWakeVoice = tvWakeVoice;
    this.tvWakeSwitch = tvWakeSwitch;
    this.tvWave = tvWave;
    this.vLine = vLine;
    this.titleBar = titleBar;
    // Marks this binding as the container of the included title bar binding.
    setContainedBinding(this.titleBar);
  }

  /**
   * The subclass stores the value in mHandler, marks it dirty and schedules a rebind; null is
   * accepted.
   */
  public abstract void setHandler(@Nullable SleepSettingViewModel.SleepSettingClickListener Handler);

  /**
   * Returns the last value passed to setHandler, or null if none was set.
   */
  @Nullable
  public SleepSettingViewModel.SleepSettingClickListener getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable SleepSettingViewModel ViewModel);

  @Nullable
  public SleepSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent view and the default component.
   */
  @NonNull
  public static ActivitySleepSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot have the LayoutInflater.inflate meaning; root may be null.
   */
  @NonNull
  public static ActivitySleepSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends up calling inflateInternal with the activity_sleep_setting layout
   * id.
   */
  @Deprecated
  @NonNull
  public static ActivitySleepSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySleepSettingBinding>inflateInternal(inflater, R.layout.activity_sleep_setting, root, attachToRoot, component);
  }

  /**
   * Same as the overload above with no parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivitySleepSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySleepSettingBinding>inflateInternal(inflater, R.layout.activity_sleep_setting, null, false, component);
  }

  /**
   * Binds an already inflated activity_sleep_setting view tree using the default component.
   */
  public static ActivitySleepSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for the activity_sleep_setting layout id through ViewDataBinding.bind and
   * casts it to this type.
   */
  @Deprecated
  public static ActivitySleepSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySleepSettingBinding)bind(component, view, R.layout.activity_sleep_setting);
  }
}
