/*
 * Binds the firmware-update screen to a FirmwareViewModel and a click listener. Four LiveData
 * fields of the view model (current version, offered version, update-enabled flag and progress)
 * are observed as local fields 0 to 3, and the title bar is field 4; a change on field n sets bit
 * 1 << n, while the two setters set 0x20 and 0x40. executeBindings takes and clears the bits and
 * re-reads only the LiveData whose own bit, the view-model bit or the invalidate bit is set. It
 * formats the two version strings, applies text, enabled state, progress and click handlers, and
 * then runs the title bar's bindings.
 */
package com.alratia.softmask.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The firmware screen. versionText shows the mask's current version, messageText the version on
 * offer, updateButton is enabled by updateEnable and progressBar follows the DFU progress.
 */
public class ActivityFirmwareUpdateBindingImpl extends ActivityFirmwareUpdateBinding  {

    /**
     * Records that the root's layout holds one include, which mapBindings binds into slot 1.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 bindings slots. The root (slot 0) includes layout_title_bar in slot 1; the six views
        // carry ids only and take slots 2 to 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.alratia.softmask.R.layout.layout_title_bar});
        // The ids listed here give the slot numbers for the six views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alratia.softmask.R.id.btnUpdate, 2);
        sViewsWithIds.put(com.alratia.softmask.R.id.ivFirmwareStatus, 3);
        sViewsWithIds.put(com.alratia.softmask.R.id.pbFirmware, 4);
        sViewsWithIds.put(com.alratia.softmask.R.id.tvFirmwareTitle, 5);
        sViewsWithIds.put(com.alratia.softmask.R.id.tvFirmwareVersion, 6);
        sViewsWithIds.put(com.alratia.softmask.R.id.tvFirmwareMessage, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public FirmwareClickHandler mClickHandlerOnClickListener;

    public ActivityFirmwareUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 8 objects indexed by these slots, the same count that sIncludes was
        // sized with.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityFirmwareUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields: 0 curDfuCode, 1 dfuCode, 2 updateEnable, 3 progress, 4 titleBar.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.alratia.softmask.databinding.LayoutTitleBarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the dirty bits at 0x80, so the first pass reads every LiveData and writes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 alone marks everything, because 0x80 is part of every mask that
                // executeBindings tests.
                mDirtyFlags = 0x80L;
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
        // Pending work in the title bar counts as pending here, since executeBindings also runs
        // it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 1 is the click handler and 2 the view model, matching the ids passed to
            // notifyPropertyChanged.
            if (1 == variableId) {
                setClickHandler((com.alratia.softmask.ui.viewmodel.FirmwareViewModel.FirmwareClickListener) variable);
            }
            else if (2 == variableId) {
                setViewModel((com.alratia.softmask.ui.viewmodel.FirmwareViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.alratia.softmask.ui.viewmodel.FirmwareViewModel.FirmwareClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // 0x20 triggers only the click-handler parts of the next pass: the button's listener
            // and the title bar's listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.alratia.softmask.ui.viewmodel.FirmwareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of all four LiveData read masks, so a new view model re-reads every
            // field and re-registers every observer.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData changes arrive with fieldId 0; each local field marks its own flag.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 4) {
            return false;
        }
        synchronized(this) {
                // Example: a new progress value on local field 3 sets 1 << 3 = 0x8, so only the
                // progress read and the progress bar write run.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar observes its own data, so it gets the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratia.softmask.ui.viewmodel.FirmwareViewModel.FirmwareClickListener clickHandler = mClickHandler;
        com.alratia.softmask.ui.viewmodel.FirmwareViewModel viewModel = mViewModel;
        // Stays null without a click handler, and the apply step then clears the update button's
        // listener.
        FirmwareClickHandler clickHandlerOnClickListenerAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurDfuCode = null;
        java.lang.String curDfuCodeText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDfuCode = null;
        java.lang.String dfuCodeText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUpdateEnable = null;
        boolean updateEnableValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelProgress = null;
        int progressValue = 0;

        // 0xa0 means clickHandler changed (0x20) or everything was invalidated (0x80).
        if ((dirtyFlags & 0xa0L) != 0) {

                // When there is no handler, no stub is created and the null from above is applied.
                if (clickHandler != null) {
                    // reuse the cached listener stub
                    FirmwareClickHandler listener = mClickHandlerOnClickListener;
                    if (listener == null) {
                        listener = new FirmwareClickHandler();
                        mClickHandlerOnClickListener = listener;
                    }
                    // For a non-null handler, setListener returns the stub itself.
                    clickHandlerOnClickListenerAndroidViewViewOnClickListener = listener.setListener(clickHandler);
                }
        }
        // 0xcf covers the four LiveData bits, the view-model bit and invalidate-all; a pass marked
        // only by 0x10 or 0x20 skips every read.
        if ((dirtyFlags & 0xcfL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {
                // read viewModel.curDfuCode
                if (viewModel != null) {
                    viewModelCurDfuCode = viewModel.getCurDfuCode();
                }
                // With no view model the LiveData is null and the old observer for field 0 is
                // dropped; otherwise the binding starts observing the new LiveData.
                updateLiveDataRegistration(0, viewModelCurDfuCode);

                if (viewModelCurDfuCode != null && viewModelCurDfuCode.getValue() != null) {
                    // Formats the version into R.string.firmware_current; the text stays null when
                    // the LiveData or its value is null, which empties the view.
                    curDfuCodeText = this.versionText.getResources().getString(com.alratia.softmask.R.string.firmware_current, viewModelCurDfuCode.getValue());
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                // read viewModel.dfuCode
                if (viewModel != null) {
                    viewModelDfuCode = viewModel.getDfuCode();
                }
                updateLiveDataRegistration(1, viewModelDfuCode);

                // Empty until the server has answered.
                if (viewModelDfuCode != null && viewModelDfuCode.getValue() != null) {
                    dfuCodeText = this.messageText.getResources().getString(com.alratia.softmask.R.string.firmware_new, viewModelDfuCode.getValue());
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                // read viewModel.updateEnable
                if (viewModel != null) {
                    viewModelUpdateEnable = viewModel.getUpdateEnable();
                }
                // Registers the flag as field 2, so each later value change sets 0x4 and disables
                // or enables the button again.
                updateLiveDataRegistration(2, viewModelUpdateEnable);

                if (viewModelUpdateEnable != null) {
                    // safeUnbox turns a null Boolean into false, so the button stays disabled
                    // until updateEnable holds true.
                    updateEnableValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUpdateEnable.getValue());
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                // read viewModel.progress
                if (viewModel != null) {
                    viewModelProgress = viewModel.getProgress();
                }
                // Registered as field 3; each posted progress value sets 0x8 and moves the bar.
                updateLiveDataRegistration(3, viewModelProgress);

                if (viewModelProgress != null) {
                    // A null progress value unboxes to 0.
                    progressValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgress.getValue());
                }
            }
        }
        // The write steps reuse the read masks, so a view is written only when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, curDfuCodeText);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, dfuCodeText);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.updateButton.setEnabled(updateEnableValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.progressBar.setProgress(progressValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Sets the stub, or null, on the button, and passes the handler itself to the title
            // bar.
            this.updateButton.setOnClickListener(clickHandlerOnClickListenerAndroidViewViewOnClickListener);
            this.titleBar.setClickListener(clickHandler);
        }
        // 0xc0 means the view model was set or everything was invalidated.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.titleBar.setViewModel(viewModel);
        }
        // Runs the title bar's bindings after its listener and view model were set above.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class FirmwareClickHandler implements android.view.View.OnClickListener{
        public com.alratia.softmask.ui.viewmodel.FirmwareViewModel.FirmwareClickListener value;
        public FirmwareClickHandler setListener(com.alratia.softmask.ui.viewmodel.FirmwareViewModel.FirmwareClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to the handler from the last setListener; the button holds this stub only
            // while that handler is non-null.
            this.value.onClick(view); 
        }
    }
    /* dirty flags:
        0x1L: viewModel.curDfuCode
        0x2L: viewModel.dfuCode
        0x4L: viewModel.updateEnable
        0x8L: viewModel.progress
        0x10L: titleBar
        0x20L: clickHandler
        0x40L: viewModel
        0x80L: invalidate all
    */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
