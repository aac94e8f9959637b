/*
 * Implements the registration screen binding: it pushes RegisterViewModel values into the views
 * and, through inverse listeners, copies user edits back into the model's MutableLiveData fields.
 * Setters and LiveData callbacks each OR a bit into mDirtyFlags under the object's lock and
 * request a rebind. executeBindings takes and clears the bits and runs only the blocks whose masks
 * match. Six LiveData fields are registered in local slots 1 to 6, slot 0 holds the included title
 * bar, and onFieldChange turns a change in a slot back into its bit. Text watchers and the
 * checkbox listener are attached only on a full refresh; after that, edits flow from view to model
 * and back to view.
 */
package com.alratia.softmask.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alratia.softmask.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Cached click adapter; it is created for the first non-null handler and reused, so a later
     * handler change only swaps the value it wraps.
     */
    public OnClickListenerImpl mHandlerClickAndroidViewViewOnClickListener;
    /**
     * Checkbox-to-model half of the two-way binding. It copies isChecked() into
     * viewModel.isAgreeChecked().
     */
    public androidx.databinding.InverseBindingListener agreeCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox state changes. Nothing is written when the view model or its
        // isAgreeChecked LiveData is null, so a tap before setViewModel changes only the box and
        // not the model.
        @Override
        public void onChange() {
            // Inverse of viewModel.isAgreeChecked()
            //         is viewModel.isAgreeChecked().setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = agreeCheckBox.isChecked();
            // viewModel
            com.alratia.softmask.ui.viewmodel.RegisterViewModel viewModel = ActivityRegisterBindingImpl.this.viewModel;
            // viewModel.isAgreeChecked()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAgreeChecked = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelIsAgreeChecked = viewModel.isAgreeChecked();

                boolean viewModelIsAgreeCheckedJavaLangObjectNull = false;
                viewModelIsAgreeCheckedJavaLangObjectNull = (viewModelIsAgreeChecked) != (null);
                if (viewModelIsAgreeCheckedJavaLangObjectNull) {


                    // The new value reaches the slot 6 observer, which sets 0x40 and pushes the
                    // value back into the box and into submitButton's enabled state.
                    viewModelIsAgreeChecked.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies phoneEdit text into viewModel.getPhoneNum() after each edit; setTextWatcher attaches
     * it in the full-refresh block of executeBindings.
     */
    public androidx.databinding.InverseBindingListener phoneEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNum
            //         is viewModel.phoneNum.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.alratia.softmask.ui.viewmodel.RegisterViewModel viewModel = ActivityRegisterBindingImpl.this.viewModel;
            // viewModel.getPhoneNum()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNum = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPhoneNum = viewModel.getPhoneNum();

                boolean viewModelPhoneNumJavaLangObjectNull = false;
                viewModelPhoneNumJavaLangObjectNull = (viewModelPhoneNum) != (null);
                if (viewModelPhoneNumJavaLangObjectNull) {


                    // Setting the LiveData fires slot 1, bit 0x2, so the next pass writes the same
                    // string back into phoneEdit.
                    viewModelPhoneNum.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same copy for codeEdit into viewModel.getCode(); this value also decides whether avatarView
     * is visible.
     */
    public androidx.databinding.InverseBindingListener codeEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code
            //         is viewModel.code.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEdit);
            // viewModel.getCode()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
            // viewModel.getCode() != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.alratia.softmask.ui.viewmodel.RegisterViewModel viewModel = ActivityRegisterBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    // Example: typing 7 into an empty field stores "7", slot 4 sets 0x10, and the
                    // next pass sees length 1 and shows avatarView.
                    viewModelCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the confirm field, feeding viewModel.getRePwd().
     */
    public androidx.databinding.InverseBindingListener confirmEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // getTextString turns the text of confirmEdit into a String before it is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.rePwd
            //         is viewModel.rePwd.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.alratia.softmask.ui.viewmodel.RegisterViewModel viewModel = ActivityRegisterBindingImpl.this.viewModel;
            // viewModel.getRePwd()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRePwd = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelRePwd = viewModel.getRePwd();

                boolean viewModelRePwdJavaLangObjectNull = false;
                viewModelRePwdJavaLangObjectNull = (viewModelRePwd) != (null);
                if (viewModelRePwdJavaLangObjectNull) {


                    viewModelRePwd.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the password field, feeding viewModel.getPwd().
     */
    public androidx.databinding.InverseBindingListener passwordEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads passwordEdit text and, like the other listeners, drops it when no model is bound.
        @Override
        public void onChange() {
            // Inverse of viewModel.pwd
            //         is viewModel.pwd.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPwd()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPwd = null;
            // viewModel
            com.alratia.softmask.ui.viewmodel.RegisterViewModel viewModel = ActivityRegisterBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPwd = viewModel.getPwd();

                boolean viewModelPwdJavaLangObjectNull = false;
                viewModelPwdJavaLangObjectNull = (viewModelPwd) != (null);
                if (viewModelPwdJavaLangObjectNull) {


                    // Slot 5, bit 0x20, picks this value up and writes it back to passwordEdit.
                    viewModelPwd.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * forgotText is a TextView but still has a watcher, so any text change on it is copied into
     * viewModel.getGetCode().
     */
    public androidx.databinding.InverseBindingListener forgotTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The value read here flows back out through slot 3, bit 0x8, which sets forgotText's text
        // on the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.getCode
            //         is viewModel.getCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(forgotText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.alratia.softmask.ui.viewmodel.RegisterViewModel viewModel = ActivityRegisterBindingImpl.this.viewModel;
            // viewModel.getGetCode()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetCode = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelGetCode = viewModel.getGetCode();

                boolean viewModelGetCodeJavaLangObjectNull = false;
                viewModelGetCodeJavaLangObjectNull = (viewModelGetCode) != (null);
                if (viewModelGetCodeJavaLangObjectNull) {


                    viewModelGetCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    static {
        // Fourteen binding slots in all; slot 0, the root, includes the title bar layout, and its
        // binding is stored in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"layout_title_bar"}, new int[]{11}, new int[]{R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        // tv1 and tv2 have no expressions and are found by id; they fill slots 12 and 13, which
        // become tipText1 and tipText2.
        sViewsWithIds.put(R.id.tv1, 12);
        sViewsWithIds.put(R.id.tv2, 13);
    }

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 14-slot array from the inflated tree before the next constructor
        // casts it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local field slots: slot 0 for the title bar and slots 1 to 6 for the LiveData
        // fields registered in executeBindings. Binding slots do not follow field order; for
        // example, the submit button is slot 9 and codeEdit is slot 1.
        super(bindingComponent, root, 7
                , (android.widget.Button) bindings[9]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (com.alratia.softmask.databinding.LayoutTitleBarBinding) bindings[11]
        );
        // Tags are cleared on each view that an expression writes to, which removes the binding
        // markers mapBindings read.
        this.submitButton.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.phoneEdit.setTag(null);
        this.codeEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.confirmEdit.setTag(null);
        this.avatarView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendCodeText.setTag(null);
        this.forgotText.setTag(null);
        this.loginText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which also attaches the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is part of every mask that executeBindings tests. The next pass therefore
            // reads and registers each LiveData and writes every view, and the assignment replaces
            // the all-ones start value.
            mDirtyFlags = 0x200L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts too, so a caller waiting for idle bindings
        // also waits for it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the handler and id 2 the view model; any other id returns false.
        if (1 == variableId) {
            setHandler((com.alratia.softmask.ui.viewmodel.RegisterViewModel.RegisterClickListener) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.alratia.softmask.ui.viewmodel.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.alratia.softmask.ui.viewmodel.RegisterViewModel.RegisterClickListener Handler) {
        this.handler = Handler;
        synchronized(this) {
            // 0x80 is tested only by the two 0x280 blocks, so a new handler rebuilds the click
            // listeners without touching any text.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.alratia.softmask.ui.viewmodel.RegisterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x100 is part of every 0x300-based mask. A new model makes each LiveData slot
            // register again against the new model's fields, which replaces the observers on the
            // old ones, and the model is also passed to the title bar.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each slot maps to one
        // bit; for example, slot 4 (code) maps to 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.alratia.softmask.databinding.LayoutTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRePwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGetCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsAgreeChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.alratia.softmask.databinding.LayoutTitleBarBinding TitleBar, int fieldId) {
        // Only field id 0 marks 0x1; returning true makes the base class request a rebind, and
        // false leaves the flags unchanged and schedules nothing.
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
    private boolean onChangeViewModelPhoneNum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNum, int fieldId) {
        // Slot 1 is phoneNum; 0x2 is tested by the 0x302 read block and by the phoneEdit setText.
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
    private boolean onChangeViewModelPwd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPwd, int fieldId) {
        // Slot 5 is pwd; 0x20 rewrites passwordEdit.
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
    private boolean onChangeViewModelGetCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetCode, int fieldId) {
        // Slot 3 is getCode; 0x8 rewrites forgotText.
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
    private boolean onChangeViewModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
        // Slot 4 is code; 0x10 rewrites codeEdit and works out avatarView's visibility again.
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
    private boolean onChangeViewModelRePwd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRePwd, int fieldId) {
        // Slot 2 is rePwd; 0x4 rewrites confirmEdit.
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
    private boolean onChangeViewModelIsAgreeChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAgreeChecked, int fieldId) {
        // Slot 6 is isAgreeChecked; 0x40 updates the checkbox and submitButton's enabled state
        // together.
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

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The title bar gets the same owner; the LiveData slots registered in executeBindings
        // observe through it, so values only arrive while the owner is active.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands during this pass sets
            // new bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratia.softmask.ui.viewmodel.RegisterViewModel.RegisterClickListener handler = this.handler;
        java.lang.String viewModelPhoneNumGetValue = null;
        java.lang.String viewModelRePwdGetValue = null;
        java.lang.Boolean viewModelIsAgreeCheckedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNum = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetCode = null;
        java.lang.String viewModelCodeGetValue = null;
        int viewModelCodeEmptyViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAgreeChecked = null;
        java.lang.String viewModelGetCodeGetValue = null;
        int viewModelCodeGetValueLength = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRePwd = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPwd = null;
        // The view model is read once into a local, so every block in this pass works on the same
        // model.
        com.alratia.softmask.ui.viewmodel.RegisterViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
        java.lang.String viewModelPwdGetValue = null;
        OnClickListenerImpl handlerOnClickListener = null;
        boolean viewModelIsAgreeCheckedGetValueViewModelIsAgreeCheckedGetValueBoolean0BooleanFalse = false;

        if ((dirtyFlags & 0x280L) != 0) {

                // With a null handler nothing is built and handlerOnClickListener stays null, so
                // the views below get their click listeners removed.
                if (handler != null) {
                    // read handler::onClick
                    if (this.mHandlerClickAndroidViewViewOnClickListener == null) {
                        this.mHandlerClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the same cached adapter, now wrapping the new handler.
                    handlerOnClickListener = this.mHandlerClickAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        // 0x302 is full invalidate, new view model or phoneNum changed. For example, typing in
        // phoneEdit sets 0x2, so only this block and its setText run.
        if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPhoneNum()
                    viewModelPhoneNum = viewModel.getPhoneNum();
                }
                // The slot is registered even when the LiveData is null, so no observer is left on
                // a previous model's field.
                updateLiveDataRegistration(1, viewModelPhoneNum);


                if (viewModelPhoneNum != null) {
                    // read viewModel.getPhoneNum().getValue()
                    viewModelPhoneNumGetValue = viewModelPhoneNum.getValue();
                }
        }
        // Slots 2 to 6 follow the same read-and-register steps: rePwd 0x4, getCode 0x8, code
        // 0x10, pwd 0x20 and isAgreeChecked 0x40, each ORed with 0x300.
        if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getRePwd()
                    viewModelRePwd = viewModel.getRePwd();
                }
                updateLiveDataRegistration(2, viewModelRePwd);


                if (viewModelRePwd != null) {
                    // read viewModel.getRePwd().getValue()
                    viewModelRePwdGetValue = viewModelRePwd.getValue();
                }
        }
        if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getGetCode()
                    viewModelGetCode = viewModel.getGetCode();
                }
                updateLiveDataRegistration(3, viewModelGetCode);


                if (viewModelGetCode != null) {
                    // read viewModel.getGetCode().getValue()
                    viewModelGetCodeGetValue = viewModelGetCode.getValue();
                }
        }
        if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCode()
                    viewModelCode = viewModel.getCode();
                }
                updateLiveDataRegistration(4, viewModelCode);


                if (viewModelCode != null) {
                    // read viewModel.getCode().getValue()
                    viewModelCodeGetValue = viewModelCode.getValue();
                }


                // read viewModel.getCode().getValue().length()
                if (viewModelCodeGetValue != null) {
                    // A null code keeps length 0, so avatarView is INVISIBLE for null or empty
                    // code and VISIBLE once there is a character; for "1234" the length is 4 and
                    // it shows.
                    viewModelCodeGetValueLength = viewModelCodeGetValue.length();
                }


                // read viewModel.getCode().getValue().length() > 0
                boolean viewModelCodeGetValueLengthInt0Boolean = viewModelCodeGetValueLength > 0;
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelCodeGetValueLengthInt0Boolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            // read viewModel.getCode().getValue().length() > 0 ? View.VISIBLE : View.INVISIBLE
            viewModelCodeEmptyViewVISIBLEViewINVISIBLE = ((viewModelCodeGetValueLengthInt0Boolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPwd()
                    viewModelPwd = viewModel.getPwd();
                }
                updateLiveDataRegistration(5, viewModelPwd);


                if (viewModelPwd != null) {
                    // read viewModel.getPwd().getValue()
                    viewModelPwdGetValue = viewModelPwd.getValue();
                }
        }
        if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isAgreeChecked()
                    viewModelIsAgreeChecked = viewModel.isAgreeChecked();
                }
                updateLiveDataRegistration(6, viewModelIsAgreeChecked);


                // safeUnbox then maps a null Boolean to false, so with no model, no LiveData or no
                // value, the box shows unchecked and submit is disabled.
                if (viewModelIsAgreeChecked != null) {
                    // read viewModel.isAgreeChecked().getValue()
                    viewModelIsAgreeCheckedGetValue = viewModelIsAgreeChecked.getValue();
                }


                // read safeUnbox(viewModel.isAgreeChecked().getValue())
                viewModelIsAgreeCheckedGetValueViewModelIsAgreeCheckedGetValueBoolean0BooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAgreeCheckedGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // One value drives both views, so after each pass submit is enabled only while
            // agreement is true in the model.
            this.submitButton.setEnabled(viewModelIsAgreeCheckedGetValueViewModelIsAgreeCheckedGetValueBoolean0BooleanFalse);
            // The adapter calls setChecked only when the state differs, which ends the round trip
            // started by the checkbox's inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, viewModelIsAgreeCheckedGetValueViewModelIsAgreeCheckedGetValueBoolean0BooleanFalse);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // All five views share one adapter, and the handler receives the clicked View as its
            // argument.
            this.submitButton.setOnClickListener(handlerOnClickListener);
            this.avatarView.setOnClickListener(handlerOnClickListener);
            this.sendCodeText.setOnClickListener(handlerOnClickListener);
            this.forgotText.setOnClickListener(handlerOnClickListener);
            this.loginText.setOnClickListener(handlerOnClickListener);
            // The title bar receives the handler itself, not the adapter.
            this.titleBar.setClickListener(handler);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // These listeners are attached only on a full refresh, 0x200, because the same
            // listener objects are kept for the life of the binding.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, agreeCheckBoxandroidCheckedAttrChanged);
            // The before, on and after hooks are null; only the inverse listener is passed, and
            // the adapter calls it when the text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.forgotText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, forgotTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Writes the model's phone value; after a user edit this is the string just typed, and
            // null shows as an empty field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneNumGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelPwdGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, viewModelCodeGetValue);
            // Visibility uses the value worked out in the 0x310 block; INVISIBLE keeps
            // avatarView's space in the layout.
            this.avatarView.setVisibility(viewModelCodeEmptyViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmEdit, viewModelRePwdGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forgotText, viewModelGetCodeGetValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Passes the model down on a new model or a full refresh; the title bar then reacts
            // through its own bindings.
            this.titleBar.setViewModel(viewModel);
        }
        // Runs the title bar's pending pass after every value above has been handed to it.
        executeBindingsOn(titleBar);
    }

    /**
     * Click adapter that forwards each click, with the clicked view, to the handler it wraps.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.alratia.softmask.ui.viewmodel.RegisterViewModel.RegisterClickListener value;
        public OnClickListenerImpl setValue(com.alratia.softmask.ui.viewmodel.RegisterViewModel.RegisterClickListener value) {
            this.value = value;
            // Returning null for a null handler gives executeBindings no listener to install, so
            // the views end up without one.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): viewModel.phoneNum
        flag 2 (0x4L): viewModel.rePwd
        flag 3 (0x8L): viewModel.getCode
        flag 4 (0x10L): viewModel.code
        flag 5 (0x20L): viewModel.pwd
        flag 6 (0x40L): viewModel.isAgreeChecked()
        flag 7 (0x80L): handler
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.code.length() > 0 ? View.VISIBLE : View.INVISIBLE
        flag 11 (0x800L): viewModel.code.length() > 0 ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
