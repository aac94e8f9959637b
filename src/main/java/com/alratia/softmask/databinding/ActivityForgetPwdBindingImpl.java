/*
 * Connects the forgot-password layout to a ForgetPwdViewModel and a Handlers click target through
 * one 64-bit dirty mask. Setters and LiveData changes OR bits into mDirtyFlags and request a
 * rebind. executeBindings then takes and clears the mask under the lock and refreshes only the
 * parts whose bits are set. Text typed in the four inputs flows back through the inverse listeners
 * into the view model's LiveData, which marks that slot dirty again. The title bar's nested
 * binding receives the navigator, the view model and the lifecycle owner, and its bindings run at
 * the end of each pass.
 */
package com.alratia.softmask.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.alratia.softmask.R;
import com.alratia.softmask.ui.viewmodel.ForgetPwdViewModel;

/**
 * Binds the forgot-password layout. Its views carry ids only, so they are found through
 * sViewsWithIds; phone, code and both passwords are two-way, the get-code text follows
 * viewModel.getCode, and the clear icon, the get-code text and OK share one click wrapper.
 */
public class ActivityForgetPwdBindingImpl extends ActivityForgetPwdBinding {

    /**
     * Describes the single include, so mapBindings can inflate the title bar's own binding into
     * slot 1 instead of leaving a bare view.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; the second constructor casts slots 2 to
     * 8 from it, in the same order as the superclass's parameters.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the title bar include, 2-8 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etPhone, 2);
        sViewsWithIds.put(R.id.ivDelete, 3);
        sViewsWithIds.put(R.id.etCode, 4);
        sViewsWithIds.put(R.id.tvGetCode, 5);
        sViewsWithIds.put(R.id.etPwd, 6);
        sViewsWithIds.put(R.id.etRePwd, 7);
        sViewsWithIds.put(R.id.btnOk, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public NavigatorClickListener mNavigatorClickListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener phoneInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the typed phone into viewModel.phoneNum; dropped while either is null.
            ForgetPwdViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getPhoneNum() != null) {
                viewModel.getPhoneNum().setValue(TextViewBindingAdapter.getTextString(phoneInput));
            }
        }
    };
    /**
     * Uses the same rule as the phone listener, for viewModel.code. The setValue sets flag 1
     * through the LiveData registration, and the following rebind's setText leaves the field alone
     * when the text is unchanged, so typing does not loop.
     */
    public InverseBindingListener codeInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            ForgetPwdViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getCode() != null) {
                viewModel.getCode().setValue(TextViewBindingAdapter.getTextString(codeInput));
            }
        }
    };
    /**
     * Uses the same pattern for viewModel.pwd, slot 2.
     */
    public InverseBindingListener pwdInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            ForgetPwdViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getPwd() != null) {
                viewModel.getPwd().setValue(TextViewBindingAdapter.getTextString(pwdInput));
            }
        }
    };
    /**
     * Uses the same pattern for viewModel.rePwd, slot 3.
     */
    public InverseBindingListener rePwdInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            ForgetPwdViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getRePwd() != null) {
                viewModel.getRePwd().setValue(TextViewBindingAdapter.getTextString(rePwdInput));
            }
        }
    };

    /**
     * This is the inflation entry. mapBindings walks root and fills a 9-slot array, using
     * sIncludes for the title bar and sViewsWithIds for the rest.
     */
    public ActivityForgetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityForgetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local fields: phoneNum 0, code 1, pwd 2, rePwd 3, getCode 4, titleBar 5.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.Button) bindings[8]
            , (com.alratia.softmask.databinding.LayoutTitleBarBinding) bindings[1]
            );
        // Slot 0 is the root ConstraintLayout. Its layout tag is cleared after mapping, and
        // setRootTag then stores this binding on root so it can be looked up from the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, with flag 8 only.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 8 (0x100) alone forces every branch of executeBindings, because each mask
                // tested there includes it. The nested title bar is invalidated as well.
                mDirtyFlags = 0x100L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding is pending while any own flag is set or while the title bar has work of
            // its own.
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
        // Id 1 goes to setNavigator and id 2 to setViewModel, matching the ids passed to
        // notifyPropertyChanged. Any other id is refused with false.
        if (1 == variableId) {
            setNavigator((ForgetPwdViewModel.Handlers) variable);
        }
        else if (2 == variableId) {
            setViewModel((ForgetPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigator(@Nullable ForgetPwdViewModel.Handlers Navigator) {
        this.mNavigator = Navigator;
        synchronized(this) {
            // Flag 6 (0x40) makes the next pass rebuild the click wrapper and reassign all three
            // listeners and the title bar's handler.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ForgetPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 7 (0x80) makes the next pass fetch all five LiveData afresh from the new view
            // model and hand it to the title bar.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar's LiveData are observed with the same owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change (fieldId 0) dirties the slot's flag.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 5) {
            return false;
        }
        synchronized(this) {
                // Local slots 0 to 5 map straight onto flags 0 to 5. For example, a change in
                // getCode (slot 4) sets 1 << 4 = 0x10, which the 0x190 test below picks up.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so changes arriving during the pass set fresh
            // bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForgetPwdViewModel.Handlers navigator = mNavigator;
        ForgetPwdViewModel viewModel = mViewModel;
        NavigatorClickListener navigatorClickListener = null;
        MutableLiveData<String> viewModelPhoneNum = null;
        MutableLiveData<String> viewModelCode = null;
        MutableLiveData<String> viewModelPwd = null;
        MutableLiveData<String> viewModelRePwd = null;
        MutableLiveData<String> viewModelGetCode = null;
        String viewModelPhoneNumGetValue = null;
        String viewModelCodeGetValue = null;
        String viewModelPwdGetValue = null;
        String viewModelRePwdGetValue = null;
        String viewModelGetCodeGetValue = null;

        // 0x140 is navigator (0x40) plus full rebind (0x100).
        if ((dirtyFlags & 0x140L) != 0) {
                if (navigator != null) {
                    // Reuses one NavigatorClickListener and points it at the current navigator.
                    // With a null navigator the local stays null, so the three views below lose
                    // their listener.
                    navigatorClickListener = ((mNavigatorClickListener == null) ? (mNavigatorClickListener = new NavigatorClickListener()) : mNavigatorClickListener).setValue(navigator);
                }
        }
        // 0x180 is viewModel (0x80) plus full rebind; each LiveData adds its own bit.
        if ((dirtyFlags & 0x19fL) != 0) {
            // 0x181 is phoneNum's flag 0 plus the viewModel and full-rebind flags. The next four
            // branches follow the same pattern with flags 1 to 4.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        viewModelPhoneNum = viewModel.getPhoneNum();
                    }
                    // Registration also runs with null, which drops the observer on the previous
                    // LiveData when the view model or its phoneNum is gone. The text then binds as
                    // null.
                    updateLiveDataRegistration(0, viewModelPhoneNum);
                    if (viewModelPhoneNum != null) {
                        viewModelPhoneNumGetValue = viewModelPhoneNum.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        viewModelCode = viewModel.getCode();
                    }
                    updateLiveDataRegistration(1, viewModelCode);
                    if (viewModelCode != null) {
                        viewModelCodeGetValue = viewModelCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        viewModelPwd = viewModel.getPwd();
                    }
                    updateLiveDataRegistration(2, viewModelPwd);
                    if (viewModelPwd != null) {
                        viewModelPwdGetValue = viewModelPwd.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        viewModelRePwd = viewModel.getRePwd();
                    }
                    updateLiveDataRegistration(3, viewModelRePwd);
                    if (viewModelRePwd != null) {
                        viewModelRePwdGetValue = viewModelRePwd.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        viewModelGetCode = viewModel.getGetCode();
                    }
                    updateLiveDataRegistration(4, viewModelGetCode);
                    if (viewModelGetCode != null) {
                        viewModelGetCodeGetValue = viewModelGetCode.getValue();
                    }
            }
        }
        // The clear icon, the get-code text and OK all forward through the one wrapper to
        // navigator.onClick(view). The title bar receives the navigator itself.
        if ((dirtyFlags & 0x140L) != 0) {
            this.deleteImage.setOnClickListener(navigatorClickListener);
            this.getCodeText.setOnClickListener(navigatorClickListener);
            this.okButton.setOnClickListener(navigatorClickListener);
            this.titleBar.setClickListener(navigator);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneNumGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.codeInput, viewModelCodeGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.pwdInput, viewModelPwdGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.rePwdInput, viewModelRePwdGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.getCodeText, viewModelGetCodeGetValue);
        }
        // The watchers are installed once per invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.pwdInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, pwdInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.rePwdInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, rePwdInputandroidTextAttrChanged);
        }
        // The title bar gets the view model only when it changes or on a full rebind, not on each
        // LiveData change.
        if ((dirtyFlags & 0x180L) != 0) {
            this.titleBar.setViewModel(viewModel);
        }
        // Runs the title bar's pending bindings in this same pass, after its variables were set
        // above.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneNum
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel.pwd
        flag 3 (0x8L): viewModel.rePwd
        flag 4 (0x10L): viewModel.getCode
        flag 5 (0x20L): titleBar
        flag 6 (0x40L): navigator
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/

    public static class NavigatorClickListener implements View.OnClickListener {
        /**
         * This is the Handlers that onClick forwards to. Each rebind that carries a non-null
         * navigator replaces it.
         */
        public ForgetPwdViewModel.Handlers value;

        // Returns null for a null navigator, so the views get no click listener.
        public NavigatorClickListener setValue(ForgetPwdViewModel.Handlers value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onClick(view);
        }
    }
}
