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

/**
 * Binding for the sleep settings screen. It observes seven LiveData fields of the view model plus
 * the title bar, and pushes their values into the loop views, radio buttons, switches and texts.
 */
public class ActivitySleepSettingBindingImpl extends ActivitySleepSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 33 binding slots. Slot 0 is the root, 1 to 16 are views with bound expressions, 17 is
        // the included title bar and 18 to 32 are views known only by id. The count passed to
        // mapBindings must match.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {17},
            new int[] {com.alratia.softmask.R.layout.layout_title_bar});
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
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // listeners
    public HandlerClickListener mHandlerClickListener;

    public ActivitySleepSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public ActivitySleepSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields: the seven LiveData sources plus the title bar. Their indexes are the
        // ones used in onFieldChange and in updateLiveDataRegistration.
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
        // mapBindings has already located these views, so their tags are cleared before the views
        // are used.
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the "everything" bit. Every mask in executeBindings includes it, so the
                // first pass sets every view.
                mDirtyFlags = 0x400L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setHandler((com.alratia.softmask.ui.viewmodel.SleepSettingViewModel.UiState) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.alratia.softmask.ui.viewmodel.SleepSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.alratia.softmask.ui.viewmodel.SleepSettingViewModel.UiState Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 8 (0x100) stands for the handler.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.alratia.softmask.ui.viewmodel.SleepSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 9 (0x200) stands for the view model. Every LiveData mask includes it, because a
            // new view model means new sources.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot 1 is the title
        // bar. An unknown id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSleepMusic((androidx.lifecycle.MutableLiveData<com.alratia.softmask.data.response.MusicData>) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.alratia.softmask.databinding.LayoutTitleBarBinding) object, fieldId);
            case 2 :
                return onChangeSecondLoopIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeSettingData((androidx.lifecycle.MutableLiveData<com.alratia.softmask.data.response.SleepSettingData>) object, fieldId);
            case 4 :
                return onChangeFirstLoopIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeWakeMusic((androidx.lifecycle.MutableLiveData<com.alratia.softmask.data.response.MusicData>) object, fieldId);
            case 6 :
                return onChangeFirstLoopData((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 7 :
                return onChangeSecondLoopData((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSleepMusic(androidx.lifecycle.MutableLiveData<com.alratia.softmask.data.response.MusicData> SleepMusic, int fieldId) {
        // Only field id 0, a new LiveData value, marks the field dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.alratia.softmask.databinding.LayoutTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondLoopIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> SecondLoopIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingData(androidx.lifecycle.MutableLiveData<com.alratia.softmask.data.response.SleepSettingData> SettingData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstLoopIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> FirstLoopIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWakeMusic(androidx.lifecycle.MutableLiveData<com.alratia.softmask.data.response.MusicData> WakeMusic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstLoopData(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> FirstLoopData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondLoopData(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> SecondLoopData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A change that arrives during the pass
        // sets new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratia.softmask.ui.viewmodel.SleepSettingViewModel.UiState handler = mHandler;
        com.alratia.softmask.ui.viewmodel.SleepSettingViewModel viewModel = mViewModel;
        HandlerClickListener handlerOnClick = null;
        LiveData<MusicData> viewModelSleepMusic = null;
        MusicData viewModelSleepMusicGetValue = null;
        String viewModelSleepMusicGetValueGetName = null;
        LiveData<Integer> viewModelSecondLoopIndex = null;
        int viewModelSecondLoopIndexGetValueUnboxed = 0;
        LiveData<SleepSettingData> viewModelSettingData = null;
        SleepSettingData viewModelSettingDataGetValue = null;
        int viewModelSettingDataGetValueGetRotateSpeed = 0;
        boolean viewModelSettingDataGetValueIsWakeSmartOpen = false;
        boolean viewModelSettingDataGetValueIsWakeLightOpen = false;
        boolean viewModelSettingDataGetValueIsSleepMusicOpen = false;
        boolean viewModelSettingDataGetValueIsWakeMusicOpen = false;
        boolean viewModelSettingDataGetValueIsWaveOpen = false;
        boolean viewModelSettingDataGetValueIsSleepLightOpen = false;
        boolean viewModelSettingDataGetValueGetRotateSpeed1 = false;
        boolean viewModelSettingDataGetValueGetRotateSpeed2 = false;
        boolean viewModelSettingDataGetValueGetRotateSpeed3 = false;
        LiveData<Integer> viewModelFirstLoopIndex = null;
        int viewModelFirstLoopIndexGetValueUnboxed = 0;
        LiveData<MusicData> viewModelWakeMusic = null;
        MusicData viewModelWakeMusicGetValue = null;
        String viewModelWakeMusicGetValueGetName = null;
        LiveData<List<String>> viewModelFirstLoopData = null;
        List<String> viewModelFirstLoopDataGetValue = null;
        LiveData<List<String>> viewModelSecondLoopData = null;
        List<String> viewModelSecondLoopDataGetValue = null;

        // 0x500 is handler or everything. One listener object is reused across passes. With a null
        // handler, handlerOnClick stays null, so the time views lose their click listener.
        if (((dirtyFlags & 0x500L) != 0) && (handler != null)) {
            // read handler::onClick
            handlerOnClick = (((mHandlerClickListener == null) ? (mHandlerClickListener = new HandlerClickListener()) : mHandlerClickListener).setHandler(handler));
        }

        // 0x601 is view model, everything or sleepMusic. The registration runs even when the view
        // model is null, so passing null drops the observer on the old LiveData.
        if ((dirtyFlags & 0x601L) != 0) {
            if (viewModel != null) {
                // read viewModel.sleepMusic
                viewModelSleepMusic = viewModel.getSleepMusic();
            }
            // Observes the LiveData for slot 0, so a new value calls onChangeSleepMusic and
            // schedules a rebind.
            updateLiveDataRegistration(0, viewModelSleepMusic);

            if (viewModelSleepMusic != null) {
                // read viewModel.sleepMusic.getValue()
                viewModelSleepMusicGetValue = viewModelSleepMusic.getValue();
            }
            if (viewModelSleepMusicGetValue != null) {
                // read viewModel.sleepMusic.getValue().getName()
                viewModelSleepMusicGetValueGetName = viewModelSleepMusicGetValue.getName();
            }
        }
        if ((dirtyFlags & 0x604L) != 0) {
            if (viewModel != null) {
                // read viewModel.secondLoopIndex
                viewModelSecondLoopIndex = viewModel.getSecondLoopIndex();
            }
            updateLiveDataRegistration(2, viewModelSecondLoopIndex);

            if (viewModelSecondLoopIndex != null) {
                // read viewModel.secondLoopIndex.getValue()
                viewModelSecondLoopIndexGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSecondLoopIndex.getValue());
            }
        }
        if ((dirtyFlags & 0x608L) != 0) {
            if (viewModel != null) {
                // read viewModel.settingData
                viewModelSettingData = viewModel.getSettingData();
            }
            updateLiveDataRegistration(3, viewModelSettingData);

            if (viewModelSettingData != null) {
                // read viewModel.settingData.getValue()
                viewModelSettingDataGetValue = viewModelSettingData.getValue();
            }
            // When settingData or its value is null, all switches read false and the rotate speed
            // stays 0. In that case no radio button is checked.
            if (viewModelSettingDataGetValue != null) {
                viewModelSettingDataGetValueGetRotateSpeed = viewModelSettingDataGetValue.getRotateSpeed();
                viewModelSettingDataGetValueIsWakeSmartOpen = viewModelSettingDataGetValue.isWakeSmartOpen();
                viewModelSettingDataGetValueIsWakeLightOpen = viewModelSettingDataGetValue.isWakeLightOpen();
                viewModelSettingDataGetValueIsSleepMusicOpen = viewModelSettingDataGetValue.isSleepMusicOpen();
                viewModelSettingDataGetValueIsWakeMusicOpen = viewModelSettingDataGetValue.isWakeMusicOpen();
                viewModelSettingDataGetValueIsWaveOpen = viewModelSettingDataGetValue.isWaveOpen();
                viewModelSettingDataGetValueIsSleepLightOpen = viewModelSettingDataGetValue.isSleepLightOpen();
            }
            // read viewModel.settingData.getValue().getRotateSpeed() == 2
            viewModelSettingDataGetValueGetRotateSpeed2 = (viewModelSettingDataGetValueGetRotateSpeed) == (2);
            // read viewModel.settingData.getValue().getRotateSpeed() == 1
            viewModelSettingDataGetValueGetRotateSpeed1 = (viewModelSettingDataGetValueGetRotateSpeed) == (1);
            // read viewModel.settingData.getValue().getRotateSpeed() == 3
            viewModelSettingDataGetValueGetRotateSpeed3 = (viewModelSettingDataGetValueGetRotateSpeed) == (3);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            if (viewModel != null) {
                // read viewModel.firstLoopIndex
                viewModelFirstLoopIndex = viewModel.getFirstLoopIndex();
            }
            updateLiveDataRegistration(4, viewModelFirstLoopIndex);

            if (viewModelFirstLoopIndex != null) {
                // read viewModel.firstLoopIndex.getValue()
                viewModelFirstLoopIndexGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFirstLoopIndex.getValue());
            }
        }
        if ((dirtyFlags & 0x620L) != 0) {
            if (viewModel != null) {
                // read viewModel.wakeMusic
                viewModelWakeMusic = viewModel.getWakeMusic();
            }
            updateLiveDataRegistration(5, viewModelWakeMusic);

            if (viewModelWakeMusic != null) {
                // read viewModel.wakeMusic.getValue()
                viewModelWakeMusicGetValue = viewModelWakeMusic.getValue();
            }
            if (viewModelWakeMusicGetValue != null) {
                // read viewModel.wakeMusic.getValue().getName()
                viewModelWakeMusicGetValueGetName = viewModelWakeMusicGetValue.getName();
            }
        }
        if ((dirtyFlags & 0x640L) != 0) {
            if (viewModel != null) {
                // read viewModel.firstLoopData
                viewModelFirstLoopData = viewModel.getFirstLoopData();
            }
            updateLiveDataRegistration(6, viewModelFirstLoopData);

            if (viewModelFirstLoopData != null) {
                // read viewModel.firstLoopData.getValue()
                viewModelFirstLoopDataGetValue = viewModelFirstLoopData.getValue();
            }
        }
        if ((dirtyFlags & 0x680L) != 0) {
            if (viewModel != null) {
                // read viewModel.secondLoopData
                viewModelSecondLoopData = viewModel.getSecondLoopData();
            }
            updateLiveDataRegistration(7, viewModelSecondLoopData);

            if (viewModelSecondLoopData != null) {
                // read viewModel.secondLoopData.getValue()
                viewModelSecondLoopDataGetValue = viewModelSecondLoopData.getValue();
            }
        }

        if ((dirtyFlags & 0x640L) != 0) {
            BindingAdaptersKt.bindLoopData(this.loopViewFirst, viewModelFirstLoopDataGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            BindingAdaptersKt.bindLoopPosition(this.loopViewFirst, viewModelFirstLoopIndexGetValueUnboxed);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            BindingAdaptersKt.bindLoopData(this.loopViewSecond, viewModelSecondLoopDataGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            BindingAdaptersKt.bindLoopPosition(this.loopViewSecond, viewModelSecondLoopIndexGetValueUnboxed);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // Rotate speed 3 checks radioSlow, 2 checks radioStop and 1 checks radioSync. Any
            // other value leaves all three unchecked.
            CompoundButtonBindingAdapter.setChecked(this.radioSlow, viewModelSettingDataGetValueGetRotateSpeed3);
            CompoundButtonBindingAdapter.setChecked(this.radioStop, viewModelSettingDataGetValueGetRotateSpeed2);
            CompoundButtonBindingAdapter.setChecked(this.radioSync, viewModelSettingDataGetValueGetRotateSpeed1);
            // sbAlarmVibration follows isSleepMusicOpen.
            BindingAdaptersKt.bindChecked(this.sbAlarmVibration, viewModelSettingDataGetValueIsSleepMusicOpen);
            BindingAdaptersKt.bindChecked(this.sbSleepLight, viewModelSettingDataGetValueIsSleepLightOpen);
            BindingAdaptersKt.bindChecked(this.sbSmartSwitch, viewModelSettingDataGetValueIsWakeSmartOpen);
            BindingAdaptersKt.bindChecked(this.sbWakeMusic, viewModelSettingDataGetValueIsWakeMusicOpen);
            BindingAdaptersKt.bindChecked(this.sbWakeSwitch, viewModelSettingDataGetValueIsWakeLightOpen);
            BindingAdaptersKt.bindChecked(this.sbWaveSwitch, viewModelSettingDataGetValueIsWaveOpen);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // Both time texts share the same listener object, which forwards to the current
            // handler.
            this.tvAsleepTime.setOnClickListener(handlerOnClick);
            this.tvWakeTime.setOnClickListener(handlerOnClick);
            // The title bar receives the handler itself, not the click listener wrapper.
            this.titleBar.setClickListener(handler);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.tvAsleepVoice, viewModelSleepMusicGetValueGetName);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.tvWakeVoice, viewModelWakeMusicGetValueGetName);
        }
        // 0x600 is view model or everything. The title bar is given the view model only when that
        // changes.
        if ((dirtyFlags & 0x600L) != 0) {
            this.titleBar.setViewModel(viewModel);
        }
        // The title bar runs its own bindings after its variables are set above.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class HandlerClickListener implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to. It is replaced on every setHandler call.
         */
        public com.alratia.softmask.ui.viewmodel.SleepSettingViewModel.UiState value;
        /**
         * Returns null for a null handler, so the views get no listener rather than one that would
         * call a null handler.
         */
        public HandlerClickListener setHandler(com.alratia.softmask.ui.viewmodel.SleepSettingViewModel.UiState value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks go to the handler that was current at the last binding pass.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sleepMusic
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): secondLoopIndex
        flag 3 (0x8L): settingData
        flag 4 (0x10L): firstLoopIndex
        flag 5 (0x20L): wakeMusic
        flag 6 (0x40L): firstLoopData
        flag 7 (0x80L): secondLoopData
        flag 8 (0x100L): handler
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
