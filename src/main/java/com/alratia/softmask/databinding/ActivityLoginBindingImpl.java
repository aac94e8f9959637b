/*
 * Binds the login layout's views to a LoginViewModel and a click navigator, keeping a bit mask of
 * what changed so that each pass touches only the affected views. Setters and LiveData callbacks
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears the mask,
 * reads the view model once, and pushes text, visibility and click handlers into the views. Four
 * text fields also write back: each InverseBindingListener copies the edited text into a
 * MutableLiveData of the current view model, and that change returns as a dirty bit. Bit 0x80
 * means a full refresh and is part of every mask tested, so invalidateAll redraws everything and
 * also installs the text watchers.
 */
package com.alratia.softmask.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.alratia.softmask.R;
import com.alratia.softmask.ui.viewmodel.LoginViewModel;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by id, and the number is their slot in the
        // bindings array. Slots 14 to 18 sit after the bound views, which use slots 0 to 13 in the
        // second constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 14);
        sViewsWithIds.put(R.id.tv2, 15);
        sViewsWithIds.put(R.id.glCenter, 16);
        sViewsWithIds.put(R.id.tvThird, 17);
        sViewsWithIds.put(R.id.tvBrand, 18);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Plain views kept only so that executeBindings can toggle their visibility: mboundView2 shows
     * with loginStyle 1 and mboundView4 with loginStyle 2.
     */
    @NonNull
    public final android.view.View mboundView2;
    @NonNull
    public final android.view.View mboundView4;
    // listeners
    public ClickHandler mViewModelNavigateLoginkotlinJvmFunctionsFunction1;
    // Inverse Binding Event Handlers
    public InverseBindingListener accountInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Two-way path for accountInput. The edited text is written into viewModel.code.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(accountInput);
            // localize variables for thread safety
            // viewModel.code
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;



            // With no view model or no code LiveData the edit is dropped. Nothing is queued
            // for later.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    // setValue must run on the main thread, and the text watcher calls this from
                    // there. Once slot 1 observes this LiveData, the change returns through
                    // onFieldChange as bit 0x2, and the next pass writes the same text back into
                    // accountInput.
                    viewModelCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way path for passwordInput: the typed text goes into viewModel.phoneNum. That is the
     * same LiveData whose value executeBindings shows in passwordInput and whose length sets
     * logoImage's visibility. A null view model or a null phoneNum drops the edit.
     */
    public InverseBindingListener passwordInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
            // localize variables for thread safety
            // viewModel.phoneNum != null
            boolean viewModelPhoneNumJavaLangObjectNull = false;
            // viewModel.phoneNum
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNum = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNum = viewModel.getPhoneNum();

                viewModelPhoneNumJavaLangObjectNull = (viewModelPhoneNum) != (null);
                if (viewModelPhoneNumJavaLangObjectNull) {




                    viewModelPhoneNum.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way path for confirmInput: the typed text goes into viewModel.pwd, which is bound back
     * into confirmInput under bit 0x10. A null view model or a null pwd drops the edit.
     */
    public InverseBindingListener confirmInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(confirmInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pwd
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPwd = null;
            // viewModel.pwd != null
            boolean viewModelPwdJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPwd = viewModel.getPwd();

                viewModelPwdJavaLangObjectNull = (viewModelPwd) != (null);
                if (viewModelPwdJavaLangObjectNull) {




                    viewModelPwd.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener forgotTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Two-way path for forgotText. The edited text goes into viewModel.getCode and
            // is dropped when either is null.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(forgotText);
            // localize variables for thread safety
            // viewModel.getCode != null
            boolean viewModelGetCodeJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel.getCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetCode = viewModel.getGetCode();

                viewModelGetCodeJavaLangObjectNull = (viewModelGetCode) != (null);
                if (viewModelGetCodeJavaLangObjectNull) {




                    viewModelGetCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree into a 19-slot array before delegating: the bound
     * views take slots 0 to 13 and the five id-only views of sViewsWithIds take slots 14 to 18.
     */
    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots this binding observes, the localFieldId values 0 to 4
        // that onFieldChange handles.
        super(bindingComponent, root, 5
            , (Button) bindings[11]
            , (EditText) bindings[7]
            , (EditText) bindings[5]
            , (EditText) bindings[9]
            , (Guideline) bindings[16]
            , (ImageView) bindings[6]
            , (ImageView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[18]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[17]
            );
        // Clears the tags the layout used to mark bound views, now that mapBindings has found
        // them.
        this.loginButton.setTag(null);
        this.accountInput.setTag(null);
        this.passwordInput.setTag(null);
        this.confirmInput.setTag(null);
        this.logoImage.setTag(null);
        this.closeImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.forgotText.setTag(null);
        this.protocolText.setTag(null);
        this.errorText.setTag(null);
        this.countdownText.setTag(null);
        this.hintText.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then sets bit 0x80 and
        // schedules the first full pass rather than running it here.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 alone is enough because every mask in
                // executeBindings includes it, so one full pass refreshes all views and installs
                // the text watchers again.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value of the field
            // initializer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Generic setter: id 1 goes to setNavigator and id 2 to setViewModel. Any other id is left
        // alone and reported with false. A value of the wrong type fails in the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setNavigator((com.alratia.softmask.ui.viewmodel.LoginViewModel.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.alratia.softmask.ui.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigator(@Nullable LoginViewModel.OnClickListener Navigator) {
        // Marks bit 0x20, which only the 0xa0 tests include. A new navigator therefore wires the
        // eight click listeners again and leaves text and visibility alone.
        this.mNavigator = Navigator;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.alratia.softmask.ui.viewmodel.LoginViewModel ViewModel) {
        // Bit 0x40 is in every mask except 0xa0. A new or null view model therefore reads all five
        // LiveData objects again and moves each observation slot to them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
        // loginStyle, 1 code, 2 getCode, 3 phoneNum and 4 pwd. Each handler ORs in the bit 1
        // shifted by the slot number (slot 3 gives 0x8) and returns true so that the base class
        // schedules a rebind. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPwdLogin((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGetCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPwdLogin(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIsPwdLogin, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Any other id is ignored and reported
        // as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the dirty mask under the lock, then works on the copy without holding
        // it. A change that lands during the pass sets fresh bits in mDirtyFlags and causes
        // another pass. All values are computed first, and the views are written afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratia.softmask.ui.viewmodel.LoginViewModel.OnClickListener navigator = mNavigator;
        com.alratia.softmask.ui.viewmodel.LoginViewModel viewModel = mViewModel;
        ClickHandler viewModelNavigateLoginkotlinJvmFunctionsFunction1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoginStyle = null;
        int viewModelLoginStyleGetValue = 0;
        boolean viewModelLoginStyleGetValueInt1 = false;
        boolean viewModelLoginStyleGetValueInt2 = false;
        // loginStyle == 2 ? VISIBLE : GONE, for mboundView4
        int viewModelLoginStyleInt2Visibility = 0;
        // loginStyle == 1 ? VISIBLE : GONE, for mboundView2
        int viewModelLoginStyleInt1Visibility = 0;
        // loginStyle == 1 ? VISIBLE : GONE, for accountInput and forgotText
        int viewModelLoginStyleInt1InputVisibility = 0;
        // loginStyle == 2 ? VISIBLE : GONE, for confirmInput and hintText
        int viewModelLoginStyleInt2InputVisibility = 0;
        java.lang.String viewModelCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
        java.lang.String viewModelGetCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetCode = null;
        java.lang.String viewModelPhoneNumInt0GetValue = null;
        int viewModelPhoneNumInt0GetValueInt0Int8Int4 = 0;
        int viewModelPhoneNumInt0GetValueInt0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNum = null;
        boolean viewModelPhoneNumInt0GetValueInt0XObjectJavaLangStringInt0 = false;
        java.lang.String viewModelPwdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPwd = null;



        // 0xa0 = 0x80 | 0x20 (navigator): this runs on a full refresh or a navigator change.
        if ((dirtyFlags & 0xa0L) != 0) {


                // With a null navigator the local stays null, so the eight views below get a null
                // click listener. Otherwise the one ClickHandler field is created on first use and
                // reused, with only its target swapped.
                if (navigator != null) {
                    // read navigator != null ? navigator : null
                    viewModelNavigateLoginkotlinJvmFunctionsFunction1 = ((mViewModelNavigateLoginkotlinJvmFunctionsFunction1 == null) ? (mViewModelNavigateLoginkotlinJvmFunctionsFunction1 = new ClickHandler()) : mViewModelNavigateLoginkotlinJvmFunctionsFunction1).setValue(navigator);
                }
        }
        // 0xdf covers every source bit except navigator (0x20), so any change on the view-model
        // side enters this block. Each inner test then narrows to one LiveData plus 0x40 and 0x80.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xc1 = 0x80 | 0x40 | 0x1: loginStyle is read again on a full refresh, on a
            // view-model change or on a loginStyle update.
            if (((dirtyFlags & 0xc1L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.loginStyle
                        viewModelLoginStyle = viewModel.getLoginStyle();
                    }
                    // Registering slot 0 is what makes later loginStyle updates reach
                    // onFieldChange. A null LiveData, which happens with no view model, clears the
                    // slot.
                    updateLiveDataRegistration(0, viewModelLoginStyle);

                    // read viewModel.loginStyle.getValue()
                    viewModelLoginStyleGetValue = ViewDataBinding.safeUnbox((viewModelLoginStyle != null) ? (viewModelLoginStyle.getValue()) : (null));
                    // read viewModel.loginStyle.getValue()==2
                    viewModelLoginStyleGetValueInt2 = (viewModelLoginStyleGetValue) == (2);
                    // read viewModel.loginStyle.getValue()==1
                    viewModelLoginStyleGetValueInt1 = (viewModelLoginStyleGetValue) == (1);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelLoginStyleGetValueInt2) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelLoginStyleGetValueInt1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelLoginStyleGetValueInt2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelLoginStyleGetValueInt1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // safeUnbox turns a missing LiveData or a null value into 0, which matches
                    // neither 1 nor 2. Example: loginStyle 1 makes accountInput, forgotText and
                    // mboundView2 VISIBLE and confirmInput, hintText and mboundView4 GONE. Style 2
                    // gives the reverse, and 0 or 3 hides all six.
                    viewModelLoginStyleInt2Visibility = ((viewModelLoginStyleGetValueInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelLoginStyleInt1InputVisibility = ((viewModelLoginStyleGetValueInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelLoginStyleInt2InputVisibility = ((viewModelLoginStyleGetValueInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelLoginStyleInt1Visibility = ((viewModelLoginStyleGetValueInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc2 = 0x80 | 0x40 | 0x2 (code).
            if (((dirtyFlags & 0xc2L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.getCode();
                    }
                    // Slot 1. Without a view model this clears the registration, and accountInput
                    // receives null.
                    updateLiveDataRegistration(1, viewModelCode);

                    if (viewModelCode != null) {
                        // read viewModel.code.getValue()
                        viewModelCodeGetValue = viewModelCode.getValue();
                    }
            }
            // 0xc4 = 0x80 | 0x40 | 0x4 (getCode).
            if (((dirtyFlags & 0xc4L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getCode
                        viewModelGetCode = viewModel.getGetCode();
                    }
                    updateLiveDataRegistration(2, viewModelGetCode);

                    if (viewModelGetCode != null) {
                        // read viewModel.getCode.getValue()
                        viewModelGetCodeGetValue = viewModelGetCode.getValue();
                    }
            }
            // 0xc8 = 0x80 | 0x40 | 0x8 (phoneNum).
            if (((dirtyFlags & 0xc8L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.phoneNum
                        viewModelPhoneNum = viewModel.getPhoneNum();
                    }
                    updateLiveDataRegistration(3, viewModelPhoneNum);

                    // A null LiveData or a null value counts as length 0. Example: null or ""
                    // leaves logoImage INVISIBLE, still taking its space in the layout, while "5"
                    // has length 1 and makes it VISIBLE.
                    if (viewModelPhoneNum != null) {
                        // read viewModel.phoneNum.getValue()
                        viewModelPhoneNumInt0GetValue = viewModelPhoneNum.getValue();
                    }


                    // read viewModel.phoneNum.getValue().length()
                    viewModelPhoneNumInt0GetValueInt0 = ((viewModelPhoneNumInt0GetValue) != null) ? viewModelPhoneNumInt0GetValue.length() : 0;
                    // read viewModel.phoneNum.getValue().length() > 0
                    viewModelPhoneNumInt0GetValueInt0XObjectJavaLangStringInt0 = (viewModelPhoneNumInt0GetValueInt0) > (0);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelPhoneNumInt0GetValueInt0XObjectJavaLangStringInt0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.phoneNum.getValue().length() > 0 ? View.VISIBLE : View.INVISIBLE
                    viewModelPhoneNumInt0GetValueInt0Int8Int4 = ((viewModelPhoneNumInt0GetValueInt0XObjectJavaLangStringInt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0xd0 = 0x80 | 0x40 | 0x10 (pwd), which feeds confirmInput.
            if (((dirtyFlags & 0xd0L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.pwd
                        viewModelPwd = viewModel.getPwd();
                    }
                    updateLiveDataRegistration(4, viewModelPwd);

                    if (viewModelPwd != null) {
                        // read viewModel.pwd.getValue()
                        viewModelPwdGetValue = viewModelPwd.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // The same handler, or null, goes to all eight views, so the navigator tells clicks
            // apart by the View passed to onClick.
            this.loginButton.setOnClickListener(viewModelNavigateLoginkotlinJvmFunctionsFunction1);
            this.logoImage.setOnClickListener(viewModelNavigateLoginkotlinJvmFunctionsFunction1);
            this.closeImage.setOnClickListener(viewModelNavigateLoginkotlinJvmFunctionsFunction1);
            this.forgotText.setOnClickListener(viewModelNavigateLoginkotlinJvmFunctionsFunction1);
            this.protocolText.setOnClickListener(viewModelNavigateLoginkotlinJvmFunctionsFunction1);
            this.errorText.setOnClickListener(viewModelNavigateLoginkotlinJvmFunctionsFunction1);
            this.countdownText.setOnClickListener(viewModelNavigateLoginkotlinJvmFunctionsFunction1);
            this.hintText.setOnClickListener(viewModelNavigateLoginkotlinJvmFunctionsFunction1);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // accountInput shows code; a null LiveData or value passes null.
            TextViewBindingAdapter.setText(this.accountInput, viewModelCodeGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The six views share two visibility values, so at most one of the two groups shows at
            // a time.
            this.accountInput.setVisibility(viewModelLoginStyleInt1InputVisibility);
            this.confirmInput.setVisibility(viewModelLoginStyleInt2InputVisibility);
            this.mboundView2.setVisibility(viewModelLoginStyleInt1Visibility);
            this.mboundView4.setVisibility(viewModelLoginStyleInt2Visibility);
            this.forgotText.setVisibility(viewModelLoginStyleInt1InputVisibility);
            this.hintText.setVisibility(viewModelLoginStyleInt2InputVisibility);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only on a full refresh, so each of the four inputs gets its watcher once per
            // invalidateAll rather than on every pass. The watcher calls the matching
            // InverseBindingListener when the text changes.
            TextViewBindingAdapter.setTextWatcher(this.accountInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, accountInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.confirmInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, confirmInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.forgotText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, forgotTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // passwordInput and logoImage both follow phoneNum. Typing into passwordInput
            // therefore also toggles logoImage once the phoneNum change comes back as bit 0x8.
            TextViewBindingAdapter.setText(this.passwordInput, viewModelPhoneNumInt0GetValue);
            this.logoImage.setVisibility(viewModelPhoneNumInt0GetValueInt0Int8Int4);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // setText skips the write when the text already matches. This keeps an edit echoed
            // back from the inverse listener from resetting the field.
            TextViewBindingAdapter.setText(this.confirmInput, viewModelPwdGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // forgotText shows viewModel.getCode.
            TextViewBindingAdapter.setText(this.forgotText, viewModelGetCodeGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loginStyle
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel.getCode
        flag 3 (0x8L): viewModel.phoneNum
        flag 4 (0x10L): viewModel.pwd
        flag 5 (0x20L): navigator
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.loginStyle.getValue()==2 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.loginStyle.getValue()==2 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.loginStyle.getValue()==1 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.loginStyle.getValue()==1 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.loginStyle.getValue()==1 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.loginStyle.getValue()==1 ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.loginStyle.getValue()==2 ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.loginStyle.getValue()==2 ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.phoneNum.getValue().length() > 0 ? View.VISIBLE : View.INVISIBLE
        flag 17 (0x20000L): viewModel.phoneNum.getValue().length() > 0 ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
    public static class ClickHandler implements android.view.View.OnClickListener {
        /**
         * The navigator that clicks are forwarded to. It is replaced in place on each navigator
         * change, so the views keep the same handler object.
         */
        public LoginViewModel.OnClickListener value;
        /**
         * Returns null for a null listener, so the result can go straight to setOnClickListener
         * and clear the click; otherwise it returns itself.
         */
        public ClickHandler setValue(LoginViewModel.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the navigator last given to setValue.
            this.value.onClick(arg0); 
        }
    }
}
