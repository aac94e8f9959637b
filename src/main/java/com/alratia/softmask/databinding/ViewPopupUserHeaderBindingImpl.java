/*
 * Connects one click handler to the three option TextViews of the user header popup.
 * setClickHandler stores the handler, sets dirty bit 0x1 and requests a rebind. executeBindings
 * then takes and clears the bits. If 0x1 or the full bit 0x2 is set, it installs a shared listener
 * that forwards to the handler, or clears the listeners when the handler is null. No LiveData is
 * observed, so onFieldChange always returns false.
 */
package com.alratia.softmask.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alratia.softmask.R;
import com.alratia.softmask.ui.viewmodel.UserInfoEditViewModel;

public class ViewPopupUserHeaderBindingImpl extends ViewPopupUserHeaderBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the background view is found by id, in slot 4. The root and the three options fill
        // slots 0 to 3 from binding tags, which gives a size of 5.
        sViewsWithIds.put(R.id.vBg, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public ViewPopupUserHeaderBindingImpluserHeaderClickListener mClickHandlerClickListener;
    /**
     * Starts with all bits set. The constructor's invalidateAll narrows it to 0x2, so the first
     * bind installs the listeners.
     */
    public long mDirtyFlags = -1L;

    public ViewPopupUserHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ViewPopupUserHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed as tvOption1 and slot 1 as tvOption2, so the option fields do not
        // follow slot order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOption1.setTag(null);
        this.tvOption2.setTag(null);
        this.tvOption3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; 0x1 is clickHandler.
            mDirtyFlags = 0x2L;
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
        // Only id 1 (clickHandler) is accepted; any other id returns false.
        if (1 == variableId) {
            setClickHandler((com.alratia.softmask.ui.viewmodel.UserInfoEditViewModel.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable UserInfoEditViewModel.ClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // Marks clickHandler (0x1) dirty, and notifyPropertyChanged(1) tells observers of
            // variable id 1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no field callback needs handling.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        ViewPopupUserHeaderBindingImpluserHeaderClickListener clickHandlerClickListener = null;

        synchronized (this) {
            // Snapshot and clear under the lock, so a setClickHandler call made during this pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratia.softmask.ui.viewmodel.UserInfoEditViewModel.ClickHandler clickHandler = mClickHandler;
        // 0x3 = clickHandler (0x1) | full (0x2). The listener block below tests the same mask.
        if ((dirtyFlags & 0x3L) != 0) {


            if (clickHandler != null) {
                // read clickHandler::onClick
                if (mClickHandlerClickListener == null) {
                    // Created once and reused; later binds only swap the handler it forwards to.
                    mClickHandlerClickListener = new ViewPopupUserHeaderBindingImpluserHeaderClickListener();
                }
                clickHandlerClickListener = mClickHandlerClickListener.setValue(clickHandler);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null clickHandler leaves clickHandlerClickListener null, which clears the listeners
            // on all three options.
            this.tvOption1.setOnClickListener(clickHandlerClickListener);
            this.tvOption2.setOnClickListener(clickHandlerClickListener);
            this.tvOption3.setOnClickListener(clickHandlerClickListener);
        }
    }

    /**
     * Forwards each click, with the clicked view, to the stored handler. The three options share
     * this one instance, so the handler gets the same call for each and only the View argument
     * differs.
     */
    public static class ViewPopupUserHeaderBindingImpluserHeaderClickListener implements android.view.View.OnClickListener{
        public UserInfoEditViewModel.ClickHandler value;

        public ViewPopupUserHeaderBindingImpluserHeaderClickListener setValue(UserInfoEditViewModel.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
