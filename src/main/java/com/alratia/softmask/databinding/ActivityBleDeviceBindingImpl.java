/*
 * Connects the BLE device layout's included title bar to a view model and a listener. Each setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings then takes and clears
 * the bits, forwards to the title bar only the variables whose own bit or the full-invalidate bit
 * is set, and finally runs the title bar's bindings. The two lists receive nothing from this
 * binding.
 */
package com.alratia.softmask.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.alratia.softmask.R;
import com.alratia.softmask.ui.viewmodel.BleDeviceViewModel;

/**
 * Dirty bits: 0x1 title bar changed, 0x2 listener set, 0x4 viewModel set, 0x8 everything invalid.
 */
public class ActivityBleDeviceBindingImpl extends ActivityBleDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, 1 the included title bar, 2 and 3 the two lists found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"layout_title_bar"},
                new int[]{1},
                new int[]{R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvDeviceUsed, 2);
        // The super constructor takes these slots in reverse order: slot 3 becomes
        // rvDeviceDiscover and slot 2 becomes rvDeviceUsed.
        sViewsWithIds.put(R.id.rvDeviceDiscover, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * -1 has every bit set, so until invalidateAll runs, any pass would treat all parts as dirty.
     */
    private long mDirtyFlags = -1L;

    public ActivityBleDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityBleDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed local field, the title bar at index 0.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[3]
                , (RecyclerView) bindings[2]
                , (LayoutTitleBarBinding) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After construction the dirty bits are exactly 0x8, so the first executeBindings pushes
        // both variables to the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // Returns true while the title bar still has work, even when this binding's own bits are
        // clear.
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is handled here; every other id returns false.
        if (com.alratia.softmask.BR.viewModel == variableId) {
            setViewModel((BleDeviceViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setListener(@Nullable BleDeviceViewModel.Listener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // The listener reaches the title bar only at the next executeBindings pass.
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable BleDeviceViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.alratia.softmask.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change to all properties (BR._all) of the title bar, local field 0, sets bit 0x1.
        if (localFieldId == 0 && fieldId == com.alratia.softmask.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps any bits set during this pass for the next one.
            mDirtyFlags = 0;
        }
        BleDeviceViewModel.Listener listener = mListener;
        BleDeviceViewModel viewModel = mViewModel;
        // 0xa is the listener bit (0x2) or invalidate-all (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleBar.setClickListener(listener);
        }
        // 0xc is the view-model bit (0x4) or invalidate-all (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleBar.setViewModel(viewModel);
        }
        // Runs after the variables are set, so the title bar binds the new values in this same
        // pass.
        executeBindingsOn(titleBar);
    }
}
