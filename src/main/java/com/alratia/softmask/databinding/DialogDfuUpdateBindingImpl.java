/*
 * Concrete binding for dialog_dfu_update. It has no variables and no observed fields, so binding
 * only fills the five view fields and the root layout and clears one dirty bit. The constructor
 * maps six slots, passes slots 1 to 5 to the base class and keeps slot 0 as rootLayout.
 */
package com.alratia.softmask.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogDfuUpdateBindingImpl extends DialogDfuUpdateBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All five named views are found by id, in slots 1 to 5; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alratia.softmask.R.id.ivDfuStatus, 1);
        sViewsWithIds.put(com.alratia.softmask.R.id.tvUpdateStatus, 2);
        sViewsWithIds.put(com.alratia.softmask.R.id.tvUpdateDesc, 3);
        sViewsWithIds.put(com.alratia.softmask.R.id.vLine, 4);
        sViewsWithIds.put(com.alratia.softmask.R.id.tvDfuSure, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public DialogDfuUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogDfuUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed local field count; onFieldChange returns false for any input.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Setting the flag makes hasPendingBindings report true until the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because executeBindings has nothing to recompute.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Nothing is bound; only the dirty flag is cleared
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
