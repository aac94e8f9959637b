/*
 * Binds the change-password screen. Three password inputs are tied two-way to String LiveData on a
 * ChangePwdViewModel, and a confirm button, a forget-password text and an included title bar are
 * tied to a click listener. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose masks match. Typing runs an InverseBindingListener that writes the text back into its
 * LiveData. The title bar shares the view model, handler and lifecycle owner and is rebound at the
 * end of each pass.
 */
package com.alratia.softmask.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alratia.softmask.R;
import com.alratia.softmask.ui.viewmodel.ChangePwdViewModel;

public class ActivityChangePwdBindingImpl extends ActivityChangePwdBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots, matching the constructor's casts: the root at 0, the three inputs
        // at 1 to 3, the forget text at 4, the button at 5 and the title bar include at 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {6},
            new int[] {R.layout.layout_title_bar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // click listener wrapper, reused across rebinds
    public ChangePwdClickHandler mClickHandlerAndroidViewViewOnClickListener;

    public ActivityChangePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills all seven slots, inflating the title bar
        // include into slot 6, before the other constructor casts them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityChangePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local fields: secondPwd, thirdPwd, firstPwd and the title
        // bar, the four cases handled in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.alratia.softmask.databinding.LayoutTitleBarBinding) bindings[6]
            );
        // Tags the layout used to locate bound views are cleared once each view is held in a
        // field.
        this.confirmButton.setTag(null);
        this.firstPwdInput.setTag(null);
        this.secondPwdInput.setTag(null);
        this.thirdPwdInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.forgetPwdText.setTag(null);
        // setRootTag ties this binding to the root so a later bind on the same view can find it.
        setRootTag(root);
        // Starts with a full refresh so the first pass sets texts, watchers and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x40 is enough for a full refresh, because every mask tested in
                // executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
        }
        // The title bar keeps its own flags, so it must be invalidated separately.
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
        // Pending work in the title bar counts as pending here, since executeBindings rebinds it
        // too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 1 or 2 returns false so the caller knows this layout has no such
        // variable.
        boolean variableSet = true;
        // variable ids: 1 is the click handler, 2 the view model
        if (1 == variableId) {
            setClickHandler((ChangePwdViewModel.ChangePwdClickListener) variable);
        }
        else if (2 == variableId) {
            setViewModel((ChangePwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable ChangePwdViewModel.ChangePwdClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x10 makes the next pass reattach listeners to the button, the forget text and
            // the title bar.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ChangePwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every LiveData mask and in 0x60, so swapping the view model rereads
            // all three inputs and passes it to the title bar.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar's LiveData is observed with the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 secondPwd, 1 thirdPwd, 2
        // firstPwd) or 3 for the title bar; any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSecondPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelThirdPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFirstPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTitleBar((com.alratia.softmask.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSecondPwd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSecondPwd, int fieldId) {
        // fieldId 0 means the whole value changed. Returning true makes the caller request a
        // rebind, and only 0x1 is set so just secondPwdInput is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdPwd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelThirdPwd, int fieldId) {
        // Same rule with bit 0x2, refreshing thirdPwdInput only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstPwd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstPwd, int fieldId) {
        // Same rule with bit 0x4, refreshing firstPwdInput only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.alratia.softmask.databinding.LayoutTitleBarBinding TitleBar, int fieldId) {
        // A title bar change sets 0x8 and asks for a rebind, which ends with
        // executeBindingsOn(titleBar).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so flags set by another thread during
        // this pass stay in place for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelThirdPwdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecondPwd = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelThirdPwd = null;
        java.lang.String viewModelSecondPwdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstPwd = null;
        java.lang.String viewModelFirstPwdGetValue = null;
        // Both variables are read once into locals, so the whole pass sees one consistent pair.
        ChangePwdViewModel.ChangePwdClickListener clickHandler = mClickHandler;
        ChangePwdViewModel viewModel = mViewModel;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;

        // 0x50 is the handler bit plus the full-refresh bit. For example, setClickHandler alone
        // leaves 0x10, which passes here but fails 0x67, so no LiveData is read.
        if ((dirtyFlags & 0x50L) != 0) {

            // One wrapper is created lazily and reused. With a null handler the local stays null,
            // and the views below get a null listener.
            if (clickHandler != null) {
                // read clickHandler::onClick
                androidViewViewOnClickListener = (((mClickHandlerAndroidViewViewOnClickListener == null) ? (mClickHandlerAndroidViewViewOnClickListener = new ChangePwdClickHandler()) : mClickHandlerAndroidViewViewOnClickListener).setListener(clickHandler));
            }
        }
        // 0x67 covers the three LiveData bits, the view model and a full refresh; each inner mask
        // then keeps one input's bit only.
        if ((dirtyFlags & 0x67L) != 0) {


            // For example, a secondPwd change sets only 0x1, which passes 0x61 but fails 0x62 and
            // 0x64, so only this LiveData is read.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondPwd
                        viewModelSecondPwd = viewModel.getSecondPwd();
                    }
                    // This registration runs even when the LiveData is null, so an observer left
                    // on an old view model's LiveData is dropped.
                    updateLiveDataRegistration(0, viewModelSecondPwd);


                    if (viewModelSecondPwd != null) {
                        // read viewModel.secondPwd.getValue()
                        viewModelSecondPwdGetValue = viewModelSecondPwd.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdPwd
                        viewModelThirdPwd = viewModel.getThirdPwd();
                    }
                    // Slot 1 must match case 1 of onFieldChange, which maps it to 0x2.
                    updateLiveDataRegistration(1, viewModelThirdPwd);


                    if (viewModelThirdPwd != null) {
                        // read viewModel.thirdPwd.getValue()
                        viewModelThirdPwdGetValue = viewModelThirdPwd.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstPwd
                        viewModelFirstPwd = viewModel.getFirstPwd();
                    }
                    // Slot 2 maps back to 0x4 in onFieldChange.
                    updateLiveDataRegistration(2, viewModelFirstPwd);


                    if (viewModelFirstPwd != null) {
                        // read viewModel.firstPwd.getValue()
                        viewModelFirstPwdGetValue = viewModelFirstPwd.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Both views share one wrapper, so both reach the same handler with their own view as
            // the argument.
            this.confirmButton.setOnClickListener(androidViewViewOnClickListener);
            this.forgetPwdText.setOnClickListener(androidViewViewOnClickListener);
            // The title bar gets the handler itself, not the wrapper.
            this.titleBar.setClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // With a null view model the input is given null text. The adapter skips text equal to
            // what is shown, so a value that came from typing does not write back into the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstPwdInput, viewModelFirstPwdGetValue);
        }
        // Watchers are attached only when 0x40 is set, so an ordinary value change does not add
        // them again.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstPwdInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstPwdInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondPwdInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondPwdInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.thirdPwdInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, thirdPwdInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondPwdInput, viewModelSecondPwdGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdPwdInput, viewModelThirdPwdGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // 0x60 means a new view model or a full refresh, and the title bar receives the same
            // instance.
            this.titleBar.setViewModel(viewModel);
        }
        // Runs the title bar's pending bindings now, after its variables were set above.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public androidx.databinding.InverseBindingListener firstPwdInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstPwd.getValue()
            //         is viewModel.firstPwd.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstPwdInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.firstPwd
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstPwd = null;
            // viewModel
            com.alratia.softmask.ui.viewmodel.ChangePwdViewModel viewModel = mViewModel;



            // Nothing is written when the view model or its firstPwd LiveData is null; the typed
            // text then stays only in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelFirstPwd = viewModel.getFirstPwd();

                viewModelJavaLangObjectNull = (viewModelFirstPwd) != (null);
                if (viewModelJavaLangObjectNull) {




                    // This change comes back through slot 2 as bit 0x4, and the rebind then finds
                    // the input already holding this text.
                    viewModelFirstPwd.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for secondPwdInput into secondPwd, which returns as bit 0x1.
     */
    public androidx.databinding.InverseBindingListener secondPwdInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.secondPwd.getValue()
            //         is viewModel.secondPwd.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondPwdInput);
            // viewModel.secondPwd
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecondPwd = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.alratia.softmask.ui.viewmodel.ChangePwdViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSecondPwd = viewModel.getSecondPwd();

                viewModelJavaLangObjectNull = (viewModelSecondPwd) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelSecondPwd.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for thirdPwdInput into thirdPwd, which returns as bit 0x2.
     */
    public androidx.databinding.InverseBindingListener thirdPwdInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.thirdPwd.getValue()
            //         is viewModel.thirdPwd.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(thirdPwdInput);
            // viewModel.thirdPwd
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelThirdPwd = null;
            // viewModel
            com.alratia.softmask.ui.viewmodel.ChangePwdViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelThirdPwd = viewModel.getThirdPwd();

                viewModelJavaLangObjectNull = (viewModelThirdPwd) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelThirdPwd.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): viewModel.secondPwd
        flag 1 (0x2L): viewModel.thirdPwd
        flag 2 (0x4L): viewModel.firstPwd
        flag 3 (0x8L): titleBar
        flag 4 (0x10L): clickHandler
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/

    public static class ChangePwdClickHandler implements View.OnClickListener {
        public ChangePwdViewModel.ChangePwdClickListener listener;

        // returns null when no listener is given, so the views get no click listener
        public ChangePwdClickHandler setListener(ChangePwdViewModel.ChangePwdClickListener listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // setListener is only called with a non-null handler, so listener is set whenever this
            // wrapper is attached to a view.
            listener.onClick(view);
        }
    }
}
