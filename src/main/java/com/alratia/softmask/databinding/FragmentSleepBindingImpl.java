/*
 * Pushes values from a SleepViewModel and a SleepOption into the sleep screen views, and keeps
 * them current as LiveData values change. Each input owns one bit in mDirtyFlags: 0x1 to 0x40
 * follow the seven LiveData slots (title, description, isLocked, music, settings, isBatteryFull,
 * isChecked), 0x80 the sleep option, 0x100 the view model and 0x200 a full invalidation. Setters
 * and LiveData callbacks set bits and request a rebind. executeBindings later takes a snapshot of
 * the bits, re-reads only the affected LiveData and updates only the views that depend on them.
 * Clicks on eleven views all go to one reusable wrapper that forwards them to the current
 * SleepOption.
 */
package com.alratia.softmask.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alratia.softmask.R;
import com.alratia.softmask.data.response.MusicData;
import com.alratia.softmask.data.response.SleepSettingData;
import com.alratia.softmask.ui.view.MarqueeTextView;
import com.alratia.softmask.ui.viewmodel.SleepViewModel;

public class FragmentSleepBindingImpl extends FragmentSleepBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and stored at array indices 15 to 19,
        // while indices 0 to 14 hold views found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView223, 15);
        sViewsWithIds.put(R.id.tv_caption, 16);
        sViewsWithIds.put(R.id.vBg, 17);
        sViewsWithIds.put(R.id.vBg2, 18);
        sViewsWithIds.put(R.id.vStatus, 19);
    }
    // variables
    public SleepOptionClickListener mSleepOptionC;

    /**
     * mapBindings walks the inflated tree into a 20-slot array, which the next constructor unpacks
     * by index.
     */
    public FragmentSleepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentSleepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData slots and must match the ids 0 to 6 used by
        // updateLiveDataRegistration and onFieldChange. The index order fixes which view lands in
        // which field: bindings[14] is titleButton, and bindings[15], found by id, is extraIcon.
        super(bindingComponent, root, 7
            , (Button) bindings[14]
            , (ConstraintLayout) bindings[0]
            , (ImageButton) bindings[10]
            , (ImageButton) bindings[9]
            , (CheckBox) bindings[8]
            , (ImageView) bindings[5]
            , (ImageView) bindings[15]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[12]
            , (ImageView) bindings[1]
            , (ImageView) bindings[11]
            , (ImageView) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (MarqueeTextView) bindings[7]
            , (TextView) bindings[16]
            , (View) bindings[17]
            , (View) bindings[18]
            , (View) bindings[19]
            );
        // The binding tags were needed only to locate these views in mapBindings, so they are
        // cleared. The views found by id at indices 15 to 19 carry no such tag and are skipped.
        this.titleButton.setTag(null);
        this.rootLayout.setTag(null);
        this.prevButton.setTag(null);
        this.nextButton.setTag(null);
        this.enabledCheckBox.setTag(null);
        this.batteryIcon.setTag(null);
        this.batteryStatusIcon.setTag(null);
        this.moreIcon.setTag(null);
        this.lightIcon.setTag(null);
        this.sleepIcon.setTag(null);
        this.musicIcon.setTag(null);
        this.waveIcon.setTag(null);
        this.statusText.setTag(null);
        this.descriptionText.setTag(null);
        this.musicNameText.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass treat every input as changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them. 0x200 alone is contained in
                // every mask that executeBindings tests, so every block runs again.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including bits set after executeBindings took its
            // snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 and 2 are the generated BR ids for sleepOption and viewModel. Any other id returns
        // false and changes nothing, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setSleepOption((SleepViewModel.SleepOption) variable);
        }
        else if (2 == variableId) {
            setViewModel((SleepViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSleepOption(@Nullable SleepViewModel.SleepOption SleepOption) {
        this.mSleepOption = SleepOption;
        synchronized(this) {
            // 0x80 is contained only in the click-listener mask 0x280, so a new option rewires the
            // listeners without re-reading any LiveData.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of bindable property 1 (sleepOption); the views themselves change
        // only in the scheduled rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SleepViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is contained in every view-model mask (0x301 to 0x340), so a new view model
            // re-reads and re-registers all seven LiveData.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration. Each case casts
        // to that slot's LiveData type and marks its bit, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelDescription((MutableLiveData<Spanned>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLocked((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMusic((MutableLiveData<MusicData>) object, fieldId);
            case 4 :
                return onChangeViewModelSettings((MutableLiveData<SleepSettingData>) object, fieldId);
            case 5 :
                return onChangeViewModelIsBatteryFull((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsChecked((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Only then is bit 0x1 set, and
        // returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(MutableLiveData<Spanned> ViewModelDescription, int fieldId) {
        // Same rule as for the title, marking bit 0x2 so that only descriptionText is updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMusic(MutableLiveData<MusicData> ViewModelMusic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettings(MutableLiveData<SleepSettingData> ViewModelSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBatteryFull(MutableLiveData<Boolean> ViewModelIsBatteryFull, int fieldId) {
        // Marks 0x20, which reruns both the drawable lookup and the selection state of
        // batteryStatusIcon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(MutableLiveData<Boolean> ViewModelIsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLocked(MutableLiveData<Boolean> ViewModelIsLocked, int fieldId) {
        // Marks 0x4, which re-evaluates the enabled state of the seven lockable controls.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelTitle = null;
        String viewModelTitleValue = null;
        LiveData viewModelDescription = null;
        Spanned viewModelDescriptionValue = null;
        LiveData viewModelIsLocked = null;
        boolean viewModelIsNotLocked = false;
        LiveData viewModelMusic = null;
        MusicData viewModelMusicValue = null;
        String viewModelMusicValueGetName = null;
        String currentMusicText = null;
        LiveData viewModelSettings = null;
        SleepSettingData viewModelSettingsValue = null;
        boolean viewModelSettingsValueGetSleepMusicOpen = false;
        boolean viewModelSettingsValueGetWaveOpen = false;
        boolean viewModelSettingsValueGetSleepLightOpen = false;
        LiveData viewModelIsBatteryFull = null;
        boolean viewModelIsBatteryFullValue = false;
        Drawable batteryDrawable = null;
        LiveData viewModelIsChecked = null;
        boolean viewModelIsCheckedValue = false;
        // Copied once into locals, so the whole pass uses one view model and one option even if a
        // setter runs meanwhile.
        SleepViewModel viewModel = mViewModel;

        SleepViewModel.SleepOption sleepOptionC = mSleepOption;
        SleepOptionClickListener sleepOptionClickListener = null;

        // 0x37f contains every bit except 0x80, so a change to the sleep option alone skips all
        // the LiveData reads.
        if ((dirtyFlags & 0x37fL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Moves the observer in slot 0 to the current title LiveData. With a null view
                    // model the slot is unregistered, and the title value stays null.
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleValue = (String) viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(1, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionValue = (Spanned) viewModelDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLocked
                        viewModelIsLocked = viewModel.getIsLocked();
                    }
                    // A null view model, LiveData or value unboxes to false, so
                    // viewModelIsNotLocked becomes true and the controls stay enabled. A locked
                    // value of true disables the seven controls further down.
                    updateLiveDataRegistration(2, viewModelIsLocked);


                    // read !viewModel.isLocked.getValue()
                    viewModelIsNotLocked = !ViewDataBinding.safeUnbox(viewModelIsLocked != null ? (Boolean) viewModelIsLocked.getValue() : null);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.music
                        viewModelMusic = viewModel.getMusic();
                    }
                    updateLiveDataRegistration(3, viewModelMusic);


                    if (viewModelMusic != null) {
                        // read viewModel.music.getValue()
                        viewModelMusicValue = (MusicData) viewModelMusic.getValue();
                    }


                    if (viewModelMusicValue != null) {
                        // read viewModel.music.getValue().getName()
                        viewModelMusicValueGetName = viewModelMusicValue.getName();
                    }


                    // The name is null whenever the view model, the LiveData or its value is null,
                    // and it is passed as the format argument of R.string.current_music all the
                    // same.
                    currentMusicText = musicNameText.getResources().getString(R.string.current_music, viewModelMusicValueGetName);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.settings
                        viewModelSettings = viewModel.getSettings();
                    }
                    updateLiveDataRegistration(4, viewModelSettings);


                    if (viewModelSettings != null) {
                        // read viewModel.settings.getValue()
                        viewModelSettingsValue = (SleepSettingData) viewModelSettings.getValue();
                    }


                    // With no settings value, all three flags stay false, which leaves the light,
                    // music and wave icons unselected.
                    if (viewModelSettingsValue != null) {
                        viewModelSettingsValueGetSleepMusicOpen = viewModelSettingsValue.isSleepMusicOpen();

                        viewModelSettingsValueGetWaveOpen = viewModelSettingsValue.isWaveOpen();

                        viewModelSettingsValueGetSleepLightOpen = viewModelSettingsValue.isSleepLightOpen();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBatteryFull
                        viewModelIsBatteryFull = viewModel.getIsBatteryFull();
                    }
                    // For example, isBatteryFull true selects ic_battery_full and marks
                    // batteryStatusIcon selected, while false or null picks ic_battery_very_low
                    // and clears that selection.
                    updateLiveDataRegistration(5, viewModelIsBatteryFull);


                    // read viewModel.isBatteryFull.getValue()
                    viewModelIsBatteryFullValue = ViewDataBinding.safeUnbox(viewModelIsBatteryFull != null ? (Boolean) viewModelIsBatteryFull.getValue() : null);
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelIsBatteryFullValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read viewModel.isBatteryFull.getValue() ? R.drawable.ic_battery_full : R.drawable.ic_battery_very_low
                    batteryDrawable = AppCompatResources.getDrawable(batteryIcon.getContext(), viewModelIsBatteryFullValue ? R.drawable.ic_battery_full : R.drawable.ic_battery_very_low);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isChecked
                        viewModelIsChecked = viewModel.getIsChecked();
                    }
                    updateLiveDataRegistration(6, viewModelIsChecked);


                    // read viewModel.isChecked.getValue()
                    viewModelIsCheckedValue = ViewDataBinding.safeUnbox(viewModelIsChecked != null ? (Boolean) viewModelIsChecked.getValue() : null);
            }
        }
        // Runs on a change of the sleep option or on a full invalidation. With a null option,
        // sleepOptionClickListener stays null, so the block below removes the click listeners from
        // all eleven views.
        if ((dirtyFlags & 0x280L) != 0 && sleepOptionC != null) {

                // reuse one listener wrapper for the current sleepOption
                if (mSleepOptionC == null) {
                    // Created lazily and then reused; setValue swaps the option on the same
                    // instance.
                    mSleepOptionC = new SleepOptionClickListener();
                }
                sleepOptionClickListener = mSleepOptionC.setValue(sleepOptionC);
        }
        if ((dirtyFlags & 0x280L) != 0) {

                // All eleven views share one listener, and the option receives the clicked view as
                // its argument.
                this.titleButton.setOnClickListener(sleepOptionClickListener);
                this.prevButton.setOnClickListener(sleepOptionClickListener);
                this.nextButton.setOnClickListener(sleepOptionClickListener);
                this.enabledCheckBox.setOnClickListener(sleepOptionClickListener);
                this.moreIcon.setOnClickListener(sleepOptionClickListener);
                this.lightIcon.setOnClickListener(sleepOptionClickListener);
                this.sleepIcon.setOnClickListener(sleepOptionClickListener);
                this.musicIcon.setOnClickListener(sleepOptionClickListener);
                this.waveIcon.setOnClickListener(sleepOptionClickListener);
                this.statusText.setOnClickListener(sleepOptionClickListener);
                this.descriptionText.setOnClickListener(sleepOptionClickListener);
        }
        if ((dirtyFlags & 0x340L) != 0) {

                // Sets the check state from isChecked; setting it this way does not invoke the
                // click listener installed above.
                CompoundButtonBindingAdapter.setChecked(this.enabledCheckBox, viewModelIsCheckedValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

                TextViewBindingAdapter.setText(this.titleButton, viewModelTitleValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

                TextViewBindingAdapter.setText(this.descriptionText, viewModelDescriptionValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

                // The enabled state comes from the value worked out at the isLocked read, so
                // lightIcon, musicIcon and waveIcon can be selected yet disabled.
                this.prevButton.setEnabled(viewModelIsNotLocked);
                this.nextButton.setEnabled(viewModelIsNotLocked);
                this.enabledCheckBox.setEnabled(viewModelIsNotLocked);
                this.lightIcon.setEnabled(viewModelIsNotLocked);
                this.sleepIcon.setEnabled(viewModelIsNotLocked);
                this.musicIcon.setEnabled(viewModelIsNotLocked);
                this.waveIcon.setEnabled(viewModelIsNotLocked);
        }
        if ((dirtyFlags & 0x308L) != 0) {

                TextViewBindingAdapter.setText(this.musicNameText, currentMusicText);
        }
        if ((dirtyFlags & 0x320L) != 0) {

                ImageViewBindingAdapter.setImageDrawable(this.batteryIcon, batteryDrawable);
                // Selection mirrors the battery flag, so the same boolean drives both the drawable
                // and this state.
                this.batteryStatusIcon.setSelected(viewModelIsBatteryFullValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

                // Each icon's selected state follows its own settings flag, and a null settings
                // value clears all three.
                this.lightIcon.setSelected(viewModelSettingsValueGetSleepLightOpen);
                this.musicIcon.setSelected(viewModelSettingsValueGetSleepMusicOpen);
                this.waveIcon.setSelected(viewModelSettingsValueGetWaveOpen);
        }
    }
    // Listener Stub Implementations
    public static class SleepOptionClickListener implements View.OnClickListener{
        /**
         * Assigned through setValue. executeBindings calls setValue only with a non-null option,
         * so an installed wrapper always has a target.
         */
        public SleepViewModel.SleepOption value;
        @Override
        public void onClick(View arg0) {
            // Forwards the click, together with the clicked view, to the current option.
            this.value.onClick(arg0); 
        }
        public SleepOptionClickListener setValue(SleepViewModel.SleepOption value) {
            this.value = value;
            // Returning null for a null value lets the result go straight into setOnClickListener,
            // where it clears the listener.
            return value == null ? null : this;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
