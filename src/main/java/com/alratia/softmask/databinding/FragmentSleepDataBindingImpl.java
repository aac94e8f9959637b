/*
 * Binds the sleep data layout: the handler variable drives the click listener of toggleView, and
 * the isDayShow LiveData of the view model drives its visibility. Setters and the LiveData
 * callback set dirty bits and request a rebind. executeBindings then takes a snapshot of the bits,
 * clears them, and updates the listener, the visibility, or both. Only toggleView and the root
 * carry binding expressions; the other three views are plain references.
 */
package com.alratia.softmask.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.alratia.softmask.R;
import com.alratia.softmask.ui.viewmodel.SleepDataViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Dirty bits: 0x1 isDayShow value, 0x2 handler, 0x4 viewModel, 0x8 invalidate-all.
 */
public class FragmentSleepDataBindingImpl extends FragmentSleepDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvTitle, tabLayout and viewPager carry no binding expressions, so they are found by id
        // at indices 2 to 4, while indices 0 and 1 come from binding tags.
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    // variables
    public SleepDataClickListener mHandlerClickListener;

    public FragmentSleepDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentSleepDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the isDayShow LiveData.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TabLayout) bindings[3]
            , (TextView) bindings[2]
            , (ViewPager2) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.toggleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is contained in both masks tested by executeBindings (0xa and 0xd), so
                // the first pass sets both the listener and the visibility.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // 1 and 2 are the BR ids for handler and viewModel; any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            setHandler((SleepDataViewModel.Handlers) variable);
        }
        else if (2 == variableId) {
            setViewModel((SleepDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable SleepDataViewModel.Handlers handler) {
        this.mHandler = handler;
        synchronized(this) {
            // 0x2 reaches only the listener block through mask 0xa, so the visibility is left
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SleepDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is contained in mask 0xd, so isDayShow is re-read from the new model and the
            // observer moves to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibility((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(MutableLiveData<Boolean> ViewModelVisibility, int fieldId) {
        // fieldId 0 means the LiveData value changed; bit 0x1 reruns only the visibility block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under the lock means changes that arrive later queue
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SleepDataClickListener handlerClickListenerC = null;
        LiveData viewModelVisibility = null;
        boolean viewModelVisibilityValue = false;
        int toggleViewVisibility = 0;
        SleepDataViewModel viewModel = mViewModel;
        SleepDataViewModel.Handlers handler = mHandler;

        // 0xa means handler changed or everything was invalidated. A null handler leaves the
        // listener null, which clears toggleView's click handler below.
        if ((dirtyFlags & 0xaL) != 0 && handler != null) {

                // reuse one listener wrapper for the current handler
                if (mHandlerClickListener == null) {
                    mHandlerClickListener = new SleepDataClickListener();
                }
                handlerClickListenerC = mHandlerClickListener.setValue(handler);
        }
        // For example, isDayShow true shows toggleView, while false, a null LiveData or a null
        // view model sets it to GONE, which also removes it from the layout.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isDayShow
                    viewModelVisibility = viewModel.isDayShow();
                }
                // Moves the slot 0 observer to the current model's LiveData, or unregisters it
                // when the model is null.
                updateLiveDataRegistration(0, viewModelVisibility);


                // read viewModel.isDayShow.getValue()
                viewModelVisibilityValue = ViewDataBinding.safeUnbox(viewModelVisibility != null ? (Boolean) viewModelVisibility.getValue() : null);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelVisibilityValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewModel.isDayShow.getValue() ? View.VISIBLE : View.GONE
                toggleViewVisibility = viewModelVisibilityValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {

                this.toggleView.setOnClickListener(handlerClickListenerC);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                this.toggleView.setVisibility(toggleViewVisibility);
        }
    }
    // Listener Stub Implementations
    public static class SleepDataClickListener implements View.OnClickListener{
        public SleepDataViewModel.Handlers value;
        @Override
        public void onClick(View arg0) {
            // Forwards the click to the current handler; the binding installs this wrapper only
            // for a non-null handler.
            this.value.onClick(arg0); 
        }
        public SleepDataClickListener setValue(SleepDataViewModel.Handlers value) {
            this.value = value;
            // A null result lets the caller clear the click listener by passing it straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
