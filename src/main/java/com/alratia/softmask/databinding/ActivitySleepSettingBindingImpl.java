/*
 * Implements the sleep-settings binding: it watches seven LiveData values of SleepSettingViewModel
 * plus the included title bar. It pushes hour and minute lists and positions into the two
 * LoopViews, the rotate speed into three radio buttons, six on/off flags into switches, music
 * names into two text views, and the handler into two click listeners and the title bar. Each
 * setter or LiveData change sets one bit of mDirtyFlags under the lock and schedules a pass.
 * executeBindings then copies and clears the bits, re-reads and re-registers only the LiveData
 * whose own bit, the view-model bit or the all-bit is set, and writes only the affected views.
 */
package com.alratia.softmask.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.alratia.softmask.data.response.MusicData;
import com.alratia.softmask.data.response.SleepSettingData;
import com.alratia.softmask.ui.viewmodel.SleepSettingViewModel;

import app.common.BindingAdaptersKt;

import java.util.List;

public class ActivitySleepSettingBindingImpl extends ActivitySleepSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 33 slots: the root at index 0 holds the layout_title_bar include, whose binding is
        // stored at index 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {17},
            new int[] {com.alratia.softmask.R.layout.layout_title_bar});
        // Views found by id alone fill indices 18 to 32; executeBindings writes to none of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alratia.softmask.R.id.tv1, 18);
        sViewsWithIds.put(com.alratia.softmask.R.id.vLine, 19);
        sViewsWithIds.put(com.alratia.softmask.R.id.ivSleepMusic, 20);
        sViewsWithIds.put(com.alratia.softmask.R.id.ivWakeMusic, 21);
        sViewsWithIds.put(com.alratia.softmask.R.id.ivWakeLight, 22);
        sViewsWithIds.put(com.alratia.softmask.R.id.tvWakeSwitch, 23);
        sViewsWithIds.put(com.alratia.softmask.R.id.ivSleepLight, 24);
        sViewsWithIds.put(com.alratia.softmask.R.id.tvSleepSwitch, 25);
        sViewsWithIds.put(com.alratia.softmask.R.id.ivWakeTry, 26);
        sViewsWithIds.put(com.alratia.softmask.R.id.tvWave, 27);
        sViewsWithIds.put(com.alratia.softmask.R.id.ivSmartSwitch, 28);
        sViewsWithIds.put(com.alratia.softmask.R.id.tvSmartSwitch, 29);
        sViewsWithIds.put(com.alratia.softmask.R.id.ivStar, 30);
        sViewsWithIds.put(com.alratia.softmask.R.id.tvStarRotate, 31);
        sViewsWithIds.put(com.alratia.softmask.R.id.radioTime, 32);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inner container at index 3; it is mapped and has its tag cleared, but no value is bound to
     * it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // listeners
    public HandlerClickListener mHandlerClickListener;

    /**
     * Fills the 33-entry array from the view tree and the two tables above, then hands it to the
     * array constructor.
     */
    public ActivitySleepSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public ActivitySleepSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 8 gives observer slots 0 to 7: the seven LiveData fields plus the
        // title bar at slot 1, matching onFieldChange. Indices 0 to 16 are the views whose tags
        // are cleared below, 17 is the title bar, and 18 to 32 are the views found by id.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[26]
            , (com.alratia.softmask.ui.view.LoopView) bindings[1]
            , (com.alratia.softmask.ui.view.LoopView) bindings[2]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[32]
            , (com.alratia.softmask.ui.view.SwitchButton) bindings[6]
            , (com.alratia.softmask.ui.view.SwitchButton) bindings[11]
            , (com.alratia.softmask.ui.view.SwitchButton) bindings[13]
            , (com.alratia.softmask.ui.view.SwitchButton) bindings[9]
            , (com.alratia.softmask.ui.view.SwitchButton) bindings[10]
            , (com.alratia.softmask.ui.view.SwitchButton) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[19]
            , (com.alratia.softmask.databinding.LayoutTitleBarBinding) bindings[17]
            );
        // Clears the tags on the views at indices 0 to 16, which view mapping used to find them.
        this.loopViewFirst.setTag(null);
        this.loopViewSecond.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.radioSlow.setTag(null);
        this.radioStop.setTag(null);
        this.radioSync.setTag(null);
        this.sbAlarmVibration.setTag(null);
        this.sbSleepLight.setTag(null);
        this.sbSmartSwitch.setTag(null);
        this.sbWakeMusic.setTag(null);
        this.sbWakeSwitch.setTag(null);
        this.sbWaveSwitch.setTag(null);
        this.tvAsleepTime.setTag(null);
        this.tvAsleepVoice.setTag(null);
        this.tvWakeTime.setTag(null);
        this.tvWakeVoice.setTag(null);
        // Stores this binding on the root view; the full invalidation that follows queues the
        // first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x400 is the all-bit, and every mask in executeBindings includes it, so the next pass reads
     * and writes everything; the title bar is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is still set here or the title bar has pending bindings;
     * only executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 1 sets the handler and id 2 the view model; other ids return false, and an object of the
     * wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setHandler((com.alratia.softmask.ui.viewmodel.SleepSettingViewModel.SleepSettingClickListener) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.alratia.softmask.ui.viewmodel.SleepSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 appears only in mask 0x500, so a new handler re-sets the two time-text listeners
     * and the title bar listener and nothing else.
     */
    @Override
    public void setHandler(@Nullable com.alratia.softmask.ui.viewmodel.SleepSettingViewModel.SleepSettingClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is in every mask except 0x500, so a new view model makes the next pass fetch all
     * seven LiveData again, move each observer from the old object to the new one, and rewrite
     * every bound view and the title bar.
     */
    @Override
    public void setViewModel(@Nullable com.alratia.softmask.ui.viewmodel.SleepSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Passes the owner to the title bar too; the LiveData registered by updateLiveDataRegistration
     * is observed against the owner set here.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change in slot N to its handler; the slot numbers are the ones passed to
     * updateLiveDataRegistration, with slot 1 used by the title bar. An unknown slot returns
     * false, so no pass is scheduled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCurSleepMusic((androidx.lifecycle.MutableLiveData<com.alratia.softmask.data.response.MusicData>) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.alratia.softmask.databinding.LayoutTitleBarBinding) object, fieldId);
            case 2 :
                return onChangeMinutePos((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeSettingInfo((androidx.lifecycle.MutableLiveData<com.alratia.softmask.data.response.SleepSettingData>) object, fieldId);
            case 4 :
                return onChangeHourPos((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeCurWakeMusic((androidx.lifecycle.MutableLiveData<com.alratia.softmask.data.response.MusicData>) object, fieldId);
            case 6 :
                return onChangeHourData((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 7 :
                return onChangeMinuteData((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with field id 0, which sets bit 0x1 and returns true so a pass is
     * scheduled; other field ids are ignored.
     */
    private boolean onChangeCurSleepMusic(androidx.lifecycle.MutableLiveData<com.alratia.softmask.data.response.MusicData> CurSleepMusic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in no mask of executeBindings, so a title bar change only leads to
     * executeBindingsOn for the title bar at the end of the pass.
     */
    private boolean onChangeTitleBar(com.alratia.softmask.databinding.LayoutTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is matched by mask 0x604, which refreshes only the minute LoopView position.
     */
    private boolean onChangeMinutePos(androidx.lifecycle.MutableLiveData<java.lang.Integer> MinutePos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is matched by mask 0x608, which refreshes the three radio buttons and all six
     * switches.
     */
    private boolean onChangeSettingInfo(androidx.lifecycle.MutableLiveData<com.alratia.softmask.data.response.SleepSettingData> SettingInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is matched by mask 0x610, which refreshes only the hour position.
     */
    private boolean onChangeHourPos(androidx.lifecycle.MutableLiveData<java.lang.Integer> HourPos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is matched by mask 0x620, which refreshes only the wake music name.
     */
    private boolean onChangeCurWakeMusic(androidx.lifecycle.MutableLiveData<com.alratia.softmask.data.response.MusicData> CurWakeMusic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is matched by mask 0x640, which refreshes only the hour list.
     */
    private boolean onChangeHourData(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> HourData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is matched by mask 0x680, which refreshes only the minute list.
     */
    private boolean onChangeMinuteData(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> MinuteData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every LiveData mask is one source bit plus 0x200 and 0x400. For example, when only minutePos
     * posts a value, dirtyFlags is 0x4; it matches 0x604 alone, so the pass re-reads minutePos,
     * calls bindLoopPosition on loopViewSecond and leaves every other view as it is.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during the pass sets new
        // bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into locals so the whole pass uses one handler and one view model.
        com.alratia.softmask.ui.viewmodel.SleepSettingViewModel.SleepSettingClickListener handler = mHandler;
        com.alratia.softmask.ui.viewmodel.SleepSettingViewModel viewModel = mViewModel;
        // The locals start at null, 0 or false, and those defaults are what a view receives when
        // the view model, its LiveData or the value is null.
        HandlerClickListener handlerOnClick = null;
        LiveData<MusicData> viewModelCurSleepMusic = null;
        MusicData viewModelCurSleepMusicGetValue = null;
        String viewModelCurSleepMusicGetValueGetName = null;
        LiveData<Integer> viewModelMinutePos = null;
        int viewModelMinutePosGetValueUnboxed = 0;
        LiveData<SleepSettingData> viewModelSettingInfo = null;
        SleepSettingData viewModelSettingInfoGetValue = null;
        int viewModelSettingInfoGetValueGetRotateSpeed = 0;
        boolean viewModelSettingInfoGetValueIsWakeSmartOpen = false;
        boolean viewModelSettingInfoGetValueIsWakeLightOpen = false;
        boolean viewModelSettingInfoGetValueIsSleepMusicOpen = false;
        boolean viewModelSettingInfoGetValueIsWakeMusicOpen = false;
        boolean viewModelSettingInfoGetValueIsWaveOpen = false;
        boolean viewModelSettingInfoGetValueIsSleepLightOpen = false;
        boolean viewModelSettingInfoGetValueGetRotateSpeed1 = false;
        boolean viewModelSettingInfoGetValueGetRotateSpeed2 = false;
        boolean viewModelSettingInfoGetValueGetRotateSpeed3 = false;
        LiveData<Integer> viewModelHourPos = null;
        int viewModelHourPosGetValueUnboxed = 0;
        LiveData<MusicData> viewModelCurWakeMusic = null;
        MusicData viewModelCurWakeMusicGetValue = null;
        String viewModelCurWakeMusicGetValueGetName = null;
        LiveData<List<String>> viewModelHourData = null;
        List<String> viewModelHourDataGetValue = null;
        LiveData<List<String>> viewModelMinuteData = null;
        List<String> viewModelMinuteDataGetValue = null;

        // The listener object is created once and reused; its setHandler returns it only for a
        // non-null handler, so with a null handler both time texts get a null listener.
        if (((dirtyFlags & 0x500L) != 0) && (handler != null)) {
            // read handler::onClick
            handlerOnClick = (((mHandlerClickListener == null) ? (mHandlerClickListener = new HandlerClickListener()) : mHandlerClickListener).setHandler(handler));
        }

        // 0x601 is view model, everything or curSleepMusic. The registration runs even when the
        // view model is null, so passing null drops the observer on the old LiveData.
        if ((dirtyFlags & 0x601L) != 0) {
            if (viewModel != null) {
                // read viewModel.curSleepMusic
                viewModelCurSleepMusic = viewModel.getCurSleepMusic();
            }
            // Observes the LiveData for slot 0, so a new value calls onChangeCurSleepMusic and
            // schedules a rebind.
            updateLiveDataRegistration(0, viewModelCurSleepMusic);

            if (viewModelCurSleepMusic != null) {
                // read viewModel.curSleepMusic.getValue()
                viewModelCurSleepMusicGetValue = viewModelCurSleepMusic.getValue();
            }
            if (viewModelCurSleepMusicGetValue != null) {
                // read viewModel.curSleepMusic.getValue().getName()
                viewModelCurSleepMusicGetValueGetName = viewModelCurSleepMusicGetValue.getName();
            }
        }
        if ((dirtyFlags & 0x604L) != 0) {
            if (viewModel != null) {
                // read viewModel.minutePos
                viewModelMinutePos = viewModel.getMinutePos();
            }
            updateLiveDataRegistration(2, viewModelMinutePos);

            // safeUnbox turns a null Integer into 0, so a missing minute position binds position
            // 0.
            if (viewModelMinutePos != null) {
                // read viewModel.minutePos.getValue()
                viewModelMinutePosGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMinutePos.getValue());
            }
        }
        // One SleepSettingData value feeds the three radio buttons and the six switches.
        if ((dirtyFlags & 0x608L) != 0) {
            if (viewModel != null) {
                // read viewModel.settingInfo
                viewModelSettingInfo = viewModel.getSettingInfo();
            }
            updateLiveDataRegistration(3, viewModelSettingInfo);

            if (viewModelSettingInfo != null) {
                // read viewModel.settingInfo.getValue()
                viewModelSettingInfoGetValue = viewModelSettingInfo.getValue();
            }
            // When settingInfo or its value is null, all switches read false and the rotate speed
            // stays 0. In that case no radio button is checked.
            if (viewModelSettingInfoGetValue != null) {
                viewModelSettingInfoGetValueGetRotateSpeed = viewModelSettingInfoGetValue.getRotateSpeed();
                viewModelSettingInfoGetValueIsWakeSmartOpen = viewModelSettingInfoGetValue.isWakeSmartOpen();
                viewModelSettingInfoGetValueIsWakeLightOpen = viewModelSettingInfoGetValue.isWakeLightOpen();
                viewModelSettingInfoGetValueIsSleepMusicOpen = viewModelSettingInfoGetValue.isSleepMusicOpen();
                viewModelSettingInfoGetValueIsWakeMusicOpen = viewModelSettingInfoGetValue.isWakeMusicOpen();
                viewModelSettingInfoGetValueIsWaveOpen = viewModelSettingInfoGetValue.isWaveOpen();
                viewModelSettingInfoGetValueIsSleepLightOpen = viewModelSettingInfoGetValue.isSleepLightOpen();
            }
            // read viewModel.settingInfo.getValue().getRotateSpeed() == 2
            viewModelSettingInfoGetValueGetRotateSpeed2 = (viewModelSettingInfoGetValueGetRotateSpeed) == (2);
            // read viewModel.settingInfo.getValue().getRotateSpeed() == 1
            viewModelSettingInfoGetValueGetRotateSpeed1 = (viewModelSettingInfoGetValueGetRotateSpeed) == (1);
            // read viewModel.settingInfo.getValue().getRotateSpeed() == 3
            viewModelSettingInfoGetValueGetRotateSpeed3 = (viewModelSettingInfoGetValueGetRotateSpeed) == (3);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            if (viewModel != null) {
                // read viewModel.hourPos
                viewModelHourPos = viewModel.getHourPos();
            }
            updateLiveDataRegistration(4, viewModelHourPos);

            // As with minutePos, a null hour position is unboxed to 0.
            if (viewModelHourPos != null) {
                // read viewModel.hourPos.getValue()
                viewModelHourPosGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHourPos.getValue());
            }
        }
        // With no view model, LiveData or music value, the name stays null and tvWakeVoice is
        // given null.
        if ((dirtyFlags & 0x620L) != 0) {
            if (viewModel != null) {
                // read viewModel.curWakeMusic
                viewModelCurWakeMusic = viewModel.getCurWakeMusic();
            }
            updateLiveDataRegistration(5, viewModelCurWakeMusic);

            if (viewModelCurWakeMusic != null) {
                // read viewModel.curWakeMusic.getValue()
                viewModelCurWakeMusicGetValue = viewModelCurWakeMusic.getValue();
            }
            if (viewModelCurWakeMusicGetValue != null) {
                // read viewModel.curWakeMusic.getValue().getName()
                viewModelCurWakeMusicGetValueGetName = viewModelCurWakeMusicGetValue.getName();
            }
        }
        // The list is passed on as it is; a null list reaches bindLoopData as null.
        if ((dirtyFlags & 0x640L) != 0) {
            if (viewModel != null) {
                // read viewModel.hourData
                viewModelHourData = viewModel.getHourData();
            }
            updateLiveDataRegistration(6, viewModelHourData);

            if (viewModelHourData != null) {
                // read viewModel.hourData.getValue()
                viewModelHourDataGetValue = viewModelHourData.getValue();
            }
        }
        if ((dirtyFlags & 0x680L) != 0) {
            if (viewModel != null) {
                // read viewModel.minuteData
                viewModelMinuteData = viewModel.getMinuteData();
            }
            updateLiveDataRegistration(7, viewModelMinuteData);

            if (viewModelMinuteData != null) {
                // read viewModel.minuteData.getValue()
                viewModelMinuteDataGetValue = viewModelMinuteData.getValue();
            }
        }

        // When a list and its position are both dirty, as after invalidateAll, each LoopView gets
        // its list before its position.
        if ((dirtyFlags & 0x640L) != 0) {
            BindingAdaptersKt.bindLoopData(this.loopViewFirst, viewModelHourDataGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            BindingAdaptersKt.bindLoopPosition(this.loopViewFirst, viewModelHourPosGetValueUnboxed);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            BindingAdaptersKt.bindLoopData(this.loopViewSecond, viewModelMinuteDataGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            BindingAdaptersKt.bindLoopPosition(this.loopViewSecond, viewModelMinutePosGetValueUnboxed);
        }
        // The three equality results exclude each other: speed 1 checks radioSync, 2 checks
        // radioStop, 3 checks radioSlow, and any other value unchecks all three.
        if ((dirtyFlags & 0x608L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioSlow, viewModelSettingInfoGetValueGetRotateSpeed3);
            CompoundButtonBindingAdapter.setChecked(this.radioStop, viewModelSettingInfoGetValueGetRotateSpeed2);
            CompoundButtonBindingAdapter.setChecked(this.radioSync, viewModelSettingInfoGetValueGetRotateSpeed1);
            // sbAlarmVibration is driven by isSleepMusicOpen.
            BindingAdaptersKt.bindChecked(this.sbAlarmVibration, viewModelSettingInfoGetValueIsSleepMusicOpen);
            BindingAdaptersKt.bindChecked(this.sbSleepLight, viewModelSettingInfoGetValueIsSleepLightOpen);
            BindingAdaptersKt.bindChecked(this.sbSmartSwitch, viewModelSettingInfoGetValueIsWakeSmartOpen);
            BindingAdaptersKt.bindChecked(this.sbWakeMusic, viewModelSettingInfoGetValueIsWakeMusicOpen);
            BindingAdaptersKt.bindChecked(this.sbWakeSwitch, viewModelSettingInfoGetValueIsWakeLightOpen);
            BindingAdaptersKt.bindChecked(this.sbWaveSwitch, viewModelSettingInfoGetValueIsWaveOpen);
        }
        // Both time texts share one listener instance, which passes the clicked view on to the
        // handler; the title bar receives the handler itself.
        if ((dirtyFlags & 0x500L) != 0) {
            this.tvAsleepTime.setOnClickListener(handlerOnClick);
            this.tvWakeTime.setOnClickListener(handlerOnClick);
            this.titleBar.setClickListener(handler);
        }
        // tvAsleepVoice shows the sleep music name, or null when there is none.
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.tvAsleepVoice, viewModelCurSleepMusicGetValueGetName);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.tvWakeVoice, viewModelCurWakeMusicGetValueGetName);
        }
        // Mask 0x600 fires only for a new view model or a full invalidation, never for a LiveData
        // change.
        if ((dirtyFlags & 0x600L) != 0) {
            this.titleBar.setViewModel(viewModel);
        }
        // Runs the title bar's own pending pass after its listener and view model were set above.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class HandlerClickListener implements android.view.View.OnClickListener{
        /**
         * Receives the forwarded clicks; replaced on each pass where the handler bit is set and
         * the handler is non-null.
         */
        public com.alratia.softmask.ui.viewmodel.SleepSettingViewModel.SleepSettingClickListener value;
        /**
         * Returns this for a non-null value and null otherwise, so the caller installs or clears
         * the view listeners with one expression.
         */
        public HandlerClickListener setHandler(com.alratia.softmask.ui.viewmodel.SleepSettingViewModel.SleepSettingClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * value is non-null whenever this instance is installed, because setHandler returns null,
         * and no listener is set, for a null handler.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): curSleepMusic
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): minutePos
        flag 3 (0x8L): settingInfo
        flag 4 (0x10L): hourPos
        flag 5 (0x20L): curWakeMusic
        flag 6 (0x40L): hourData
        flag 7 (0x80L): minuteData
        flag 8 (0x100L): handler
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
