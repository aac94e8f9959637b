/*
 * Binds the user-info edit screen to a UserInfoEditViewModel and a click handler, in both
 * directions. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, re-registers the LiveData slots whose bits
 * are set, and pushes their values into the EditTexts, the title text, the two selectable rows and
 * the avatar. Text typed into four EditTexts flows back into the view model through the four
 * InverseBindingListener fields. The included title bar binding shares the lifecycle owner,
 * invalidation, pending state and view model, and is executed at the end of every pass.
 */
package com.alratia.softmask.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.alratia.softmask.R;

import app.common.BindingAdaptersKt;

/**
 * Concrete binding over ActivityUserInfoEditBinding; mViewModel, mClickHandler and titleBar are
 * inherited from that base class and are read and written here.
 */
public class ActivityUserInfoEditBindingImpl extends ActivityUserInfoEditBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty binding slots in all; slot 0, the root ConstraintLayout, holds the
        // layout_title_bar include, whose binding lands in slot 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {12},
            new int[] {com.alratia.softmask.R.layout.layout_title_bar});
        // Views located by id rather than by tag take slots 13 to 19, after the tagged views in
        // slots 0 to 11 and the include in slot 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alratia.softmask.R.id.iv1, 13);
        sViewsWithIds.put(com.alratia.softmask.R.id.tv2, 14);
        sViewsWithIds.put(com.alratia.softmask.R.id.tv3, 15);
        sViewsWithIds.put(com.alratia.softmask.R.id.tv4, 16);
        sViewsWithIds.put(com.alratia.softmask.R.id.tv5, 17);
        sViewsWithIds.put(com.alratia.softmask.R.id.ivJob, 18);
        sViewsWithIds.put(com.alratia.softmask.R.id.ivArrow, 19);
    }
    // views
    // The base class's views under the names this class uses
    private final android.widget.Button btnSubmit = submitButton;
    /**
     * These initializers run right after the super constructor returns, so the base fields they
     * copy are already assigned when the constructor body calls setTag on them.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout conContainer = formLayout;
    private final android.widget.EditText etName = nameInput;
    private final android.widget.EditText etNumber = phoneInput;
    /**
     * etPhoneNumber is the base class's emailInput and is bound to userAge below; etVdizhi is
     * addressInput and carries userWeight.
     */
    private final android.widget.EditText etPhoneNumber = emailInput;
    private final android.widget.EditText etVdizhi = addressInput;
    private final android.widget.LinearLayout llNc = nicknameRow;
    private final android.widget.LinearLayout llSr = birthdayRow;
    private final android.widget.TextView tvDwbh = addressText;
    private final android.widget.TextView tvXb = genderText;
    /**
     * Filled from slot 10 in the constructor and shows the view model's jobName.
     */
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * Filled from slot 2 in the constructor and receives the headImg string through
     * loadCircleImage.
     */
    @NonNull
    public final android.widget.ImageView avatarView;
    // listeners
    public ClickDispatcher mClickDispatcher;
    // Inverse binding listeners: write the edited text back into the view model
    public androidx.databinding.InverseBindingListener firstTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the typed name into the view model; if the view model or its userNickName
            // LiveData is null, the edit is dropped and nothing is stored.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // The view model is read at each text change rather than captured, so the latest
            // setViewModel call decides where the text goes.
            com.alratia.softmask.ui.viewmodel.UserInfoEditViewModel viewModel = mViewModel;
            boolean viewModelNotNull = false;
            viewModelNotNull = (viewModel) != (null);
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserNickName = null;
            if (viewModelNotNull) {

                viewModelUserNickName = viewModel.getUserNickName();

                boolean userNickNameNotNull = false;
                userNickNameNotNull = (viewModelUserNickName) != (null);
                if (userNickNameNotNull) {

                    viewModelUserNickName.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Same write-back, from etNumber into userHeight, with the same null handling.
     */
    public androidx.databinding.InverseBindingListener secondTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNumber);
            boolean viewModelNotNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserHeight = null;
            com.alratia.softmask.ui.viewmodel.UserInfoEditViewModel viewModel = mViewModel;

            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {

                viewModelUserHeight = viewModel.getUserHeight();

                boolean userHeightNotNull = false;
                userHeightNotNull = (viewModelUserHeight) != (null);
                if (userHeightNotNull) {

                    viewModelUserHeight.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Same write-back, from etPhoneNumber into userAge; a null view model or LiveData drops the
     * edit.
     */
    public androidx.databinding.InverseBindingListener thirdTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNumber);
            boolean viewModelNotNull = false;
            com.alratia.softmask.ui.viewmodel.UserInfoEditViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserAge = null;

            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {

                viewModelUserAge = viewModel.getUserAge();

                boolean userAgeNotNull = false;
                userAgeNotNull = (viewModelUserAge) != (null);
                if (userAgeNotNull) {

                    viewModelUserAge.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Same write-back, from etVdizhi into userWeight.
     */
    public androidx.databinding.InverseBindingListener fourthTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVdizhi);
            boolean viewModelNotNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserWeight = null;
            com.alratia.softmask.ui.viewmodel.UserInfoEditViewModel viewModel = mViewModel;

            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {

                viewModelUserWeight = viewModel.getUserWeight();

                boolean userWeightNotNull = false;
                userWeightNotNull = (viewModelUserWeight) != (null);
                if (userWeightNotNull) {

                    viewModelUserWeight.setValue(((java.lang.String) (text)));
                }
            }
        }
    };

    /**
     * Maps the inflated tree into 20 slots, then hands off to the array constructor.
     */
    public ActivityUserInfoEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityUserInfoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed local fields and matches slots 0 to 7 in onFieldChange.
        // Each bindings index must match the slot given to that view in the layout, in the base
        // constructor's argument order.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (com.alratia.softmask.databinding.LayoutTitleBarBinding) bindings[12]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.btnSubmit.setTag(null);
        this.conContainer.setTag(null);
        this.etName.setTag(null);
        this.etNumber.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.etVdizhi.setTag(null);
        this.llNc.setTag(null);
        this.llSr.setTag(null);
        this.titleText = (android.widget.TextView) bindings[10];
        this.titleText.setTag(null);
        this.avatarView = (android.widget.ImageView) bindings[2];
        this.avatarView.setTag(null);
        this.tvDwbh.setTag(null);
        this.tvXb.setTag(null);
        // Ties this binding to the root so DataBindingUtil can find it from the root view.
        setRootTag(root);
        // Starts with a full rebind, so the first pass fills every view and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask in executeBindings includes 0x400,
                // so the other bits add nothing to a full pass.
                mDirtyFlags = 0x400L;
        }
        // The include is invalidated too, so its views are rebuilt when executeBindingsOn runs.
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
        // Pending work in the title bar also counts as pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1 and 2 match the notifyPropertyChanged ids used by the two setters. For example,
        // setVariable(2, vm) calls setViewModel(vm) and returns true. Any other id returns false
        // and changes nothing, and an object of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setClickHandler((com.alratia.softmask.ui.viewmodel.UserInfoEditViewModel.ClickHandler) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.alratia.softmask.ui.viewmodel.UserInfoEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.alratia.softmask.ui.viewmodel.UserInfoEditViewModel.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x100 re-runs only the click-listener blocks, which test mask 0x500, on the next
            // pass.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.alratia.softmask.ui.viewmodel.UserInfoEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 hits every 0x6xx mask, so the next pass re-reads and re-registers all
            // seven LiveData and hands the view model to the title bar. It does not touch the
            // click-listener mask 0x500.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    // Each observed field sets the dirty bit matching its slot; only field id 0 (whole object) counts
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0, 1, 2, 4, 5, 6 or 7) or
        // slot 3 for the title bar; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onUserNickNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onJobNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onUserHeightChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onTitleBarChanged((com.alratia.softmask.databinding.LayoutTitleBarBinding) object, fieldId);
            case 4 :
                return onUserAgeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onUserWeightChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onHeadImgChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onSexChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A true result tells the base class to request a rebind; bit 0x1 then re-runs only the 0x601
     * blocks, which refresh etName.
     */
    private boolean onUserNickNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserNickName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onJobNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelJobName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onUserHeightChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserHeight, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 makes hasPendingBindings report true, but no mask in executeBindings tests it; the
     * title bar's own changes are applied by executeBindingsOn.
     */
    private boolean onTitleBarChanged(com.alratia.softmask.databinding.LayoutTitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * For example, a new userAge value sets 0x10, and the next pass updates only etPhoneNumber
     * through the two 0x610 blocks.
     */
    private boolean onUserAgeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserAge, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onUserWeightChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserWeight, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onHeadImgChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeadImg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSexChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSex, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // The owner is passed to the include so its LiveData observers follow the same lifecycle.
        super.setLifecycleOwner(owner);
        titleBar.setLifecycleOwner(owner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local stays null or false when its block is skipped, and is only used under the
        // same mask that filled it.
        java.lang.String jobNameValue = null;
        java.lang.String userNickNameValue = null;
        java.lang.String headImgValue = null;
        com.alratia.softmask.ui.viewmodel.UserInfoEditViewModel.ClickHandler clickHandler = mClickHandler;
        java.lang.String userWeightValue = null;
        java.lang.String sexValue = null;
        com.alratia.softmask.ui.viewmodel.UserInfoEditViewModel viewModel = mViewModel;
        java.lang.String userHeightValue = null;
        boolean optionIsOne = false;
        boolean optionIsZero = false;
        ClickDispatcher clickListener = null;
        java.lang.String userAgeValue = null;

        // Mask 0x500 means a full rebind or a new click handler. A null handler leaves
        // clickListener null, which clears the listeners further down.
        if ((dirtyFlags & 0x500L) != 0) {

                if (clickHandler != null) {
                    // The dispatcher is created once and reused; setValue swaps the handler it
                    // forwards to.
                    if (mClickDispatcher == null) {
                        mClickDispatcher = new ClickDispatcher();
                    }
                    clickListener = mClickDispatcher.setValue(clickHandler);
                }
        }
        // Mask 0x6f7 covers every LiveData bit plus the view-model and full-rebind bits. It leaves
        // out 0x8 because slot 3 holds the title bar, not a LiveData.
        if ((dirtyFlags & 0x6f7L) != 0) {

                // 0x601 means full rebind, new view model, or a userNickName change (0x1).
                if ((dirtyFlags & 0x601L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserNickName = null;
                        if (viewModel != null) {
                            viewModelUserNickName = viewModel.getUserNickName();
                        }
                        // Moves the slot 0 observer to the current LiveData, or drops it when that
                        // is null, so that later changes reach onUserNickNameChanged.
                        updateLiveDataRegistration(0, viewModelUserNickName);

                        if (viewModelUserNickName != null) {
                            userNickNameValue = viewModelUserNickName.getValue();
                        }
                }
                if ((dirtyFlags & 0x602L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelJobName = null;
                        if (viewModel != null) {
                            viewModelJobName = viewModel.getJobName();
                        }
                        updateLiveDataRegistration(1, viewModelJobName);

                        if (viewModelJobName != null) {
                            jobNameValue = viewModelJobName.getValue();
                        }
                }
                if ((dirtyFlags & 0x604L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserHeight = null;
                        if (viewModel != null) {
                            viewModelUserHeight = viewModel.getUserHeight();
                        }
                        updateLiveDataRegistration(2, viewModelUserHeight);

                        if (viewModelUserHeight != null) {
                            userHeightValue = viewModelUserHeight.getValue();
                        }
                }
                if ((dirtyFlags & 0x610L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserAge = null;
                        if (viewModel != null) {
                            viewModelUserAge = viewModel.getUserAge();
                        }
                        updateLiveDataRegistration(4, viewModelUserAge);

                        if (viewModelUserAge != null) {
                            userAgeValue = viewModelUserAge.getValue();
                        }
                }
                if ((dirtyFlags & 0x620L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserWeight = null;
                        if (viewModel != null) {
                            viewModelUserWeight = viewModel.getUserWeight();
                        }
                        updateLiveDataRegistration(5, viewModelUserWeight);

                        if (viewModelUserWeight != null) {
                            userWeightValue = viewModelUserWeight.getValue();
                        }
                }
                if ((dirtyFlags & 0x640L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeadImg = null;
                        if (viewModel != null) {
                            viewModelHeadImg = viewModel.getHeadImg();
                        }
                        updateLiveDataRegistration(6, viewModelHeadImg);

                        if (viewModelHeadImg != null) {
                            headImgValue = viewModelHeadImg.getValue();
                        }
                }
                if ((dirtyFlags & 0x680L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSex = null;
                        if (viewModel != null) {
                            viewModelSex = viewModel.getSex();
                        }
                        updateLiveDataRegistration(7, viewModelSex);

                        if (viewModelSex != null) {
                            sexValue = viewModelSex.getValue();
                        }

                        // "1" selects llSr, "0" selects llNc
                        optionIsOne = "1".equals(sexValue);
                        // Any other value, including null, leaves both flags false, so neither row
                        // is selected.
                        optionIsZero = "0".equals(sexValue);
                }
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // The same dispatcher serves all five views; the title bar is given the raw handler
            // instead.
            this.btnSubmit.setOnClickListener(clickListener);
            this.llNc.setOnClickListener(clickListener);
            this.llSr.setOnClickListener(clickListener);
            this.tvDwbh.setOnClickListener(clickListener);
            this.tvXb.setOnClickListener(clickListener);
            this.titleBar.setClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
            // so a value that firstTextListener just wrote does not loop back into etName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, userNickNameValue);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Watchers are installed only on a full rebind (0x400), so each EditText gets one per
            // invalidateAll. Because they read mViewModel when the text changes, a later view
            // model needs no new watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, thirdTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVdizhi, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fourthTextListener);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNumber, userHeightValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, userAgeValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVdizhi, userWeightValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.llNc.setSelected(optionIsZero);
            this.llSr.setSelected(optionIsOne);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, jobNameValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // headImgValue is null when the view model or its headImg LiveData is null. The same
            // default drawable resource is passed as both drawable arguments of loadCircleImage.
            final Drawable defaultAvatar = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.ic_user_header_default);
            final Drawable fallbackAvatar = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.ic_user_header_default);
            BindingAdaptersKt.loadCircleImage(this.avatarView, headImgValue, defaultAvatar, fallbackAvatar);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // Under mask 0x600 the title bar gets the view model on a full rebind or after
            // setViewModel, but not on LiveData changes.
            this.titleBar.setViewModel(viewModel);
        }
        // Runs on every pass, whatever the flags, so the include's pending changes are applied
        // here.
        executeBindingsOn(titleBar);
    }
    // Forwards view clicks to the bound click handler
    public static class ClickDispatcher implements android.view.View.OnClickListener{
        public com.alratia.softmask.ui.viewmodel.UserInfoEditViewModel.ClickHandler value;
        public ClickDispatcher setValue(com.alratia.softmask.ui.viewmodel.UserInfoEditViewModel.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the result can go straight to setOnClickListener
            // and clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The clicked view is passed through unchanged, so one handler serves every view the
            // dispatcher is attached to.
            this.value.onClick(view); 
        }
    }
    // dirty flags: bits 0-7 follow the onFieldChange slots, 0x100 click handler, 0x200 view model, 0x400 full rebind
    public long mDirtyFlags = -1L;
}
