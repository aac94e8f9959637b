/*
 * Pushes the view model's job list and selected index into the LoopView, and routes clicks on the
 * cancel and confirm buttons to the click handler. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. The bits are 0x1 for the job list LiveData, 0x2 for the
 * selected index LiveData, 0x4 for clickHandler, 0x8 for viewModel and 0x10 for a full rebind.
 */
package com.alratia.softmask.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alratia.softmask.ui.viewmodel.UserInfoEditViewModel;

import app.common.BindingAdaptersKt;

public class ViewPopupJobBindingImpl extends ViewPopupJobBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With a null id table, mapBindings finds all four views through their binding tags rather
        // than by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener instance is kept and pointed at each new handler instead of being recreated on
     * every bind.
     */
    public ViewPopupJobBindingImplclickHandlerClickListener mClickHandlerClickListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with the
     * full-rebind bit 0x10.
     */
    public long mDirtyFlags = -1L;

    public ViewPopupJobBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ViewPopupJobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 holds the job list LiveData and slot 1 holds the selected index
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (com.alratia.softmask.ui.view.LoopView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Drops the binding tags that were used to find each view during mapBindings.
        this.loopView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 1 and 2 are clickHandler and viewModel. Any other id returns false, so the caller
        // knows nothing was applied.
        if (1 == variableId) {
            setClickHandler((com.alratia.softmask.ui.viewmodel.UserInfoEditViewModel.ClickHandler) variable);
        } else if (2 == variableId) {
            setViewModel((com.alratia.softmask.ui.viewmodel.UserInfoEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable UserInfoEditViewModel.ClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // Setting the handler only marks it dirty; the button listeners change on the next
            // executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.alratia.softmask.ui.viewmodel.UserInfoEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 makes both the 0x19 and 0x1A masks match, so a new view model re-reads and
            // re-registers both LiveData objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reached from a LiveData observer. A true result tells the base class the binding needs a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelJobList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 1:
                return onChangeViewModelSelectedIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelJobList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ViewModelJobList, int fieldId) {
        // Only fieldId 0 sets bit 0x1, which re-reads the list and rebinds the LoopView data.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 re-reads the index and moves only the LoopView position; the list data
                // is left alone.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int viewModelSelectedIndexGetValue = 0;
        ViewPopupJobBindingImplclickHandlerClickListener clickHandlerClickListener = null;
        java.util.List<java.lang.String> viewModelJobListGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelJobList = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedIndex = null;
        java.lang.Integer viewModelSelectedIndexGetValue1 = null;

        synchronized (this) {
            // Copy and clear under the lock, so changes made while the views update set new bits
            // and get their own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratia.softmask.ui.viewmodel.UserInfoEditViewModel.ClickHandler clickHandler = mClickHandler;
        com.alratia.softmask.ui.viewmodel.UserInfoEditViewModel viewModel = mViewModel;
        // 0x14 = clickHandler (0x4) | full rebind (0x10).
        if ((dirtyFlags & 0x14L) != 0) {


            if (clickHandler != null) {
                // read clickHandler::onClick
                if (mClickHandlerClickListener == null) {
                    mClickHandlerClickListener = new ViewPopupJobBindingImplclickHandlerClickListener();
                }
                clickHandlerClickListener = mClickHandlerClickListener.setValue(clickHandler);
            }
        }
        // 0x1B is job list (0x1), selected index (0x2), viewModel (0x8) and full (0x10) together;
        // the inner masks split it per LiveData.
        if ((dirtyFlags & 0x1BL) != 0) {


            // 0x19 covers a list change, a new viewModel or a full rebind, so a change to the
            // selected index alone (0x2) skips this block.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getJobDataList()
                        viewModelJobList = viewModel.getJobDataList();
                    }
                    // Runs even when viewModel is null. A null LiveData drops the old observer,
                    // and the list value stays null.
                    updateLiveDataRegistration(0, viewModelJobList);


                    if (viewModelJobList != null) {
                        // read viewModel.jobList.getValue()
                        viewModelJobListGetValue = viewModelJobList.getValue();
                    }
            }
            if ((dirtyFlags & 0x1AL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getJobPos()
                        viewModelSelectedIndex = viewModel.getJobPos();
                    }
                    updateLiveDataRegistration(1, viewModelSelectedIndex);


                    // A null view model or an unset LiveData leaves this Integer null, and
                    // safeUnbox then turns it into position 0.
                    if (viewModelSelectedIndex != null) {
                        // read viewModel.selectedIndex.getValue()
                        viewModelSelectedIndexGetValue1 = viewModelSelectedIndex.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedIndex.getValue())
                    viewModelSelectedIndexGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedIndexGetValue1);
            }
        }
        // Views are written only after all reads, using the values gathered above. With a null
        // view model, bindLoopData receives null.
        if ((dirtyFlags & 0x19L) != 0) {

            BindingAdaptersKt.bindLoopData(this.loopView, viewModelJobListGetValue);
        }
        if ((dirtyFlags & 0x1AL) != 0) {

            BindingAdaptersKt.bindLoopPosition(this.loopView, viewModelSelectedIndexGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // clickHandlerClickListener is null when clickHandler is null, which removes the click
            // listeners from both buttons.
            this.tvCancel.setOnClickListener(clickHandlerClickListener);
            this.tvConfirm.setOnClickListener(clickHandlerClickListener);
        }
    }

    /**
     * Adapts the handler to View.OnClickListener, forwarding the clicked View to the handler's
     * onClick.
     */
    public static class ViewPopupJobBindingImplclickHandlerClickListener implements android.view.View.OnClickListener{
        public UserInfoEditViewModel.ClickHandler value;

        public ViewPopupJobBindingImplclickHandlerClickListener setValue(UserInfoEditViewModel.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the result can go straight to
            // setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
