/*
 * Binds the music list screen: it holds the root layout, an included title bar binding and views
 * found by id, and passes a click listener and a MusicListViewModel into the title bar. Each
 * setter ORs a dirty bit into mDirtyFlags under the object's lock and then requests a rebind.
 * executeBindings later takes and clears those bits and pushes only the values whose bits are set.
 * The title bar binding is kept in step for invalidation, pending checks, lifecycle owner and its
 * own binding pass.
 */
package com.alratia.softmask.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alratia.softmask.R;

public class ActivityMusicListBindingImpl extends ActivityMusicListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // Five binding slots in all; slot 0, the root, includes the title bar layout, and its
        // binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_title_bar"}, new int[]{1}, new int[]{R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Three views that have ids but no expressions are mapped to slots 2, 3 and 4, so the
        // constructor can take them out of the array.
        sViewsWithIds.put(2131296522, 2);
        sViewsWithIds.put(2131296818, 3);
        sViewsWithIds.put(2131296994, 4);
    }

    public ActivityMusicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the five-slot array that the next
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityMusicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; onFieldChange uses slot 0 for the title bar.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (com.google.android.material.tabs.TabLayout) bindings[3]
                , (com.alratia.softmask.databinding.LayoutTitleBarBinding) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that mapBindings read.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass pushes both variables even while they are
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 stands for a full refresh and is part of both masks in executeBindings, so every
            // value is pushed. Assigning instead of ORing drops the other bits, which 0x8 already
            // covers, and replaces the all-ones start value.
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 2 are the only variables this layout accepts; any other id returns false, so
        // the caller can tell the value was ignored.
        if (1 == variableId) {
            setListener((com.alratia.softmask.ui.viewmodel.MusicListViewModel.MusicListClickListener) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.alratia.softmask.ui.viewmodel.MusicListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.alratia.softmask.ui.viewmodel.MusicListViewModel.MusicListClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 is the listener bit; it is set before the rebind request so the pass that
            // follows sees it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.alratia.softmask.ui.viewmodel.MusicListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.alratia.softmask.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the title bar marks 0x1; returning true tells the base class to request
     * a rebind, and false leaves the flags as they were.
     */
    private boolean onChangeTitleBar(com.alratia.softmask.databinding.LayoutTitleBarBinding TitleBar, int fieldId) {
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

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so LiveData it observes follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratia.softmask.ui.viewmodel.MusicListViewModel.MusicListClickListener listener = mListener;
        com.alratia.softmask.ui.viewmodel.MusicListViewModel viewModel = mViewModel;
        // 0xa is 0x2 (listener) plus 0x8 (full refresh). Example: after setListener alone the
        // flags are 0x2; 0x2 & 0xa is nonzero, so the listener is pushed, while 0x2 & 0xc is 0, so
        // the view model is left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleBar.setClickListener(listener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleBar.setViewModel(viewModel);
        }
        // The title bar applies its own changes in its own pass, run here after it has received
        // the new values.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): listener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
