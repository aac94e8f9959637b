/*
 * Binds the command screen. commandInput is tied two-way to the view model's command LiveData,
 * promptText shows encodeCom, and promptIcon is visible only while the command is non-empty.
 * Setters and LiveData callbacks only set bits in mDirtyFlags. executeBindings takes and clears
 * those bits under the lock and touches only the views whose masks match. The send button and
 * prompt icon share one click wrapper. The included title bar gets the same handler, view model
 * and lifecycle owner and is rebound at the end of each pass.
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
import com.alratia.softmask.ui.viewmodel.CommandViewModel;

public class ActivityCommandBindingImpl extends ActivityCommandBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots, matching the constructor's casts: the root at 0, the input at 1, the
        // icon at 2, the prompt text at 3, the button at 4 and the title bar include at 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {5},
            new int[] {R.layout.layout_title_bar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // click listener wrapper, reused across rebinds
    public CommandClickHandler mClickHandlerAndroidViewViewOnClickListener;

    public ActivityCommandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the six slots, inflating the title bar include into slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityCommandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: command (0), encodeCom (1) and the title bar (2).
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.alratia.softmask.databinding.LayoutTitleBarBinding) bindings[5]
            );
        // Tags the layout used to locate bound views are cleared once each view is held in a
        // field.
        this.sendButton.setTag(null);
        this.commandInput.setTag(null);
        this.promptIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.promptText.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first pass sets the text, the watcher, the icon
        // visibility and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, yet every mask in executeBindings includes 0x20, so this still
                // refreshes every view.
                mDirtyFlags = 0x20L;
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
        // The title bar's own pending work counts too, since it is rebound at the end of
        // executeBindings.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 1 or 2 returns false, so the caller knows this layout has no such
        // variable.
        boolean variableSet = true;
        // variable ids: 1 is the click handler, 2 the view model
        if (1 == variableId) {
            setClickHandler((com.alratia.softmask.ui.viewmodel.CommandViewModel.CommandClickListener) variable);
        }
        else if (2 == variableId) {
            setViewModel((CommandViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable CommandViewModel.CommandClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x8 makes the next pass reattach listeners to the button, the icon and the title
            // bar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CommandViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in 0x31, 0x32 and 0x30, so a new view model rereads both LiveData and
            // reaches the title bar.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar observes its LiveData with the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 come from updateLiveDataRegistration below; slot 2 is the title bar, and
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommand((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEncodeCom((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.alratia.softmask.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCommand(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCommand, int fieldId) {
        // fieldId 0 means the whole value changed. Bit 0x1 then refreshes the input text and the
        // icon visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEncodeCom(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEncodeCom, int fieldId) {
        // Bit 0x2 refreshes promptText only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.alratia.softmask.databinding.LayoutTitleBarBinding TitleBar, int fieldId) {
        // A title bar change sets 0x4 and requests a rebind, which ends with
        // executeBindingsOn(titleBar).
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
        // The snapshot is taken and cleared under the lock, so flags raised during this pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCommand = null;
        java.lang.String viewModelEncodeComGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEncodeCom = null;
        CommandViewModel.CommandClickListener clickHandler = mClickHandler;
        java.lang.String viewModelCommandGetValue = null;
        CommandViewModel viewModel = mViewModel;
        int viewModelCommandGetValueJavaLangStringLength = 0;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        int viewModelCommandInputLengthViewVISIBLEViewINVISIBLE = 0;

        // 0x28 is the handler bit plus the full-refresh bit.
        if ((dirtyFlags & 0x28L) != 0) {

            // One wrapper is created lazily and reused. A null handler leaves the local null, so
            // both views get a null listener.
            if (clickHandler != null) {
                // read clickHandler::onClick
                androidViewViewOnClickListener = (((mClickHandlerAndroidViewViewOnClickListener == null) ? (mClickHandlerAndroidViewViewOnClickListener = new CommandClickHandler()) : mClickHandlerAndroidViewViewOnClickListener).setListener(clickHandler));
            }
        }
        if ((dirtyFlags & 0x33L) != 0) {


            // For example, a command change sets only 0x1, which passes 0x31 but fails 0x32, so
            // encodeCom is not reread.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.command
                        viewModelCommand = viewModel.getCommand();
                    }
                    // Registering even when the LiveData is null drops any observer left on an old
                    // view model's command.
                    updateLiveDataRegistration(0, viewModelCommand);


                    if (viewModelCommand != null) {
                        // read viewModel.command.getValue()
                        viewModelCommandGetValue = viewModelCommand.getValue();
                    }


                    // A null command counts as length 0, so a missing view model or value hides
                    // the icon.
                    viewModelCommandGetValueJavaLangStringLength = ((viewModelCommandGetValue) != null) ? (viewModelCommandGetValue.length()) : (0);



                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelCommandGetValueJavaLangStringLength > 0) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read viewModelCommandGetValue.length() > 0 ? View.VISIBLE : View.INVISIBLE
                    viewModelCommandInputLengthViewVISIBLEViewINVISIBLE = ((viewModelCommandGetValueJavaLangStringLength > 0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // A new encodeCom value sets only 0x2, which passes 0x32 and skips the command block
            // above.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.encodeCom
                        viewModelEncodeCom = viewModel.getEncodeCom();
                    }
                    // Slot 1 must match case 1 of onFieldChange, which maps it to 0x2.
                    updateLiveDataRegistration(1, viewModelEncodeCom);


                    if (viewModelEncodeCom != null) {
                        // read viewModel.encodeCom.getValue()
                        viewModelEncodeComGetValue = viewModelEncodeCom.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The button and the icon share one wrapper, so both call the same handler with their
            // own view.
            this.sendButton.setOnClickListener(androidViewViewOnClickListener);
            this.promptIcon.setOnClickListener(androidViewViewOnClickListener);
            // The title bar gets the handler itself, not the wrapper.
            this.titleBar.setClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commandInput, viewModelCommandGetValue);
            // For example, a command of two characters gives length 2 and VISIBLE, while an empty
            // or null command gives INVISIBLE. INVISIBLE keeps the icon's layout space, so nearby
            // views do not shift.
            this.promptIcon.setVisibility(viewModelCommandInputLengthViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The watcher is attached only on a full refresh, so a text change does not add it
            // again.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commandInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promptText, viewModelEncodeComGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // 0x30 means a new view model or a full refresh, and the title bar gets the same
            // instance.
            this.titleBar.setViewModel(viewModel);
        }
        // Runs the title bar's pending bindings after its variables were set above.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public androidx.databinding.InverseBindingListener textListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.command.getValue()
            //         is viewModel.command.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commandInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CommandViewModel viewModel = mViewModel;
            // viewModel.command
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCommand = null;



            // Nothing is written when the view model or its command LiveData is null; the typed
            // text then stays only in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCommand = viewModel.getCommand();

                viewModelJavaLangObjectNull = (viewModelCommand) != (null);
                if (viewModelJavaLangObjectNull) {




                    // This change returns through slot 0 as bit 0x1, which updates the icon
                    // visibility for the new length.
                    viewModelCommand.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): viewModel.command
        flag 1 (0x2L): viewModel.encodeCom
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): clickHandler
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.command.getValue().length() > 0 ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): viewModel.command.getValue().length() > 0 ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/

    public static class CommandClickHandler implements View.OnClickListener {
        public CommandViewModel.CommandClickListener listener;

        // returns null when no listener is given, so the views get no click listener
        public CommandClickHandler setListener(CommandViewModel.CommandClickListener listener) {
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
