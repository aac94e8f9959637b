/*
 * Pushes a BaseViewModel's rightText, title and rightDrawable LiveData, together with a click
 * handler, into the four title bar views. Setters and LiveData callbacks set bits in mDirtyFlags
 * (0x1 rightText, 0x2 title, 0x4 rightDrawable, 0x8 click listener, 0x10 view model, 0x20 full
 * rebind) and request a rebind. executeBindings then takes the bits and updates only the views
 * tied to them. The back icon and the title text each get a small listener that forwards to
 * onBackClick or onRightClick of the same handler.
 */
package com.alratia.softmask.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.alratia.softmask.BR;
import com.alratia.softmask.base.BaseViewModel;

import app.common.BindingAdaptersKt;

public class LayoutTitleBarBindingImpl extends LayoutTitleBarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is bound: all four have slots 0 to 3 in the bindings array, so no id table is
        // needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mRootLayout;
    @NonNull
    public final ImageView mBackIcon;
    @NonNull
    public final TextView mSubtitleText;
    @NonNull
    public final TextView mTitleText;
    // variables
    public BackClickListener mBackClickListener;
    /**
     * Both listeners are created on first use and then reused, with their handler swapped on each
     * change.
     */
    public RightClickListener mRightClickListener;

    public LayoutTitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, one per bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observed LiveData: rightText is 0, title is 1 and
        // rightDrawable is 2.
        super(bindingComponent, root, 3
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mBackIcon = (android.widget.ImageView) bindings[1];
        this.mBackIcon.setTag(null);
        this.mSubtitleText = (android.widget.TextView) bindings[2];
        this.mSubtitleText.setTag(null);
        this.mTitleText = (android.widget.TextView) bindings[3];
        this.mTitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit, and every group mask in executeBindings (0x37,
                // 0x31, 0x32, 0x34, 0x28) includes it.
                mDirtyFlags = 0x20L;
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
        if (1 == variableId) {
            setClickListener((com.alratia.softmask.base.BaseViewModel.Handlers) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.alratia.softmask.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.alratia.softmask.base.BaseViewModel.Handlers ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x8; together with 0x20 it forms the 0x28 test that rebuilds both click
            // listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.alratia.softmask.base.BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of all three LiveData group masks, since a new view model may hold
            // different LiveData objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a local field id to the LiveData registered under it in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRightText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRightDrawable((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRightText(androidx.lifecycle.LiveData<java.lang.String> ViewModelRightText, int fieldId) {
        // Only BR._all marks the text dirty; any other id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightDrawable(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelRightDrawable, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Taken and cleared under the lock, so changes that arrive during this pass land in
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelRightText = null;
        java.lang.String viewModelRightTextGetValue = null;
        BaseViewModel.Handlers clickListener = mClickListener;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        android.graphics.drawable.Drawable viewModelRightDrawableGetValue = null;
        BackClickListener clickListenerOnBackClickAndroidVIEWTypeNullCastDrawableJavaLangObjectClickListener = null;
        BaseViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelRightDrawable = null;
        java.lang.String viewModelTitleGetValue = null;
        RightClickListener clickListenerOnRightClickAndroidVIEWTypeNullCastDrawableJavaLangObjectClickListener = null;
        // 0x37 is every bit except the click listener, so a listener-only change (0x8) skips all
        // LiveData reads.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 is rightText, view model or full rebind. Example: dirty 0x1 passes this test
            // but fails 0x32 and 0x34, so only the right text is read and set.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read ViewModel.rightText
                    viewModelRightText = null;
                if (viewModel != null) {
                        // read ViewModel.rightText
                        viewModelRightText = viewModel.getRightText();
                }
                // Local field 0; a null LiveData drops the earlier registration.
                updateLiveDataRegistration(0, viewModelRightText);


                    // read ViewModel.rightText.getValue()
                    viewModelRightTextGetValue = null;
                if (viewModelRightText != null) {
                        viewModelRightTextGetValue = viewModelRightText.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    // read ViewModel.title
                    viewModelTitle = null;
                if (viewModel != null) {
                        // read ViewModel.title
                        viewModelTitle = viewModel.getTitle();
                }
                // Local field 1 links title updates to onChangeViewModelTitle.
                updateLiveDataRegistration(1, viewModelTitle);


                    // read ViewModel.title.getValue()
                    viewModelTitleGetValue = null;
                if (viewModelTitle != null) {
                        viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    // read ViewModel.rightDrawable
                    viewModelRightDrawable = null;
                if (viewModel != null) {
                        // read ViewModel.rightDrawable
                        viewModelRightDrawable = viewModel.getRightDrawable();
                }
                // Local field 2 links drawable updates to onChangeViewModelRightDrawable.
                updateLiveDataRegistration(2, viewModelRightDrawable);


                    // read ViewModel.rightDrawable.getValue()
                    viewModelRightDrawableGetValue = null;
                if (viewModelRightDrawable != null) {
                        viewModelRightDrawableGetValue = viewModelRightDrawable.getValue();
                }
            }
        }
        // 0x28 is a listener change or full rebind. With a null handler, both listener locals stay
        // null.
        if ((dirtyFlags & 0x28L) != 0) {

                if (clickListener != null) {
                    // read clickListener::onBackClick
                    clickListenerOnBackClickAndroidVIEWTypeNullCastDrawableJavaLangObjectClickListener = (((mBackClickListener == null) ? (mBackClickListener = new BackClickListener()) : mBackClickListener).setValue(clickListener));
                    // read clickListener::onRightClick
                    clickListenerOnRightClickAndroidVIEWTypeNullCastDrawableJavaLangObjectClickListener = (((mRightClickListener == null) ? (mRightClickListener = new RightClickListener()) : mRightClickListener).setValue(clickListener));
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // A null listener clears click handling on the view.
            this.mBackIcon.setOnClickListener(clickListenerOnBackClickAndroidVIEWTypeNullCastDrawableJavaLangObjectClickListener);
            // The right-click listener goes on the title text view, which has no separate button.
            this.mTitleText.setOnClickListener(clickListenerOnRightClickAndroidVIEWTypeNullCastDrawableJavaLangObjectClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The title LiveData fills mSubtitleText, while rightText, below, fills mTitleText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSubtitleText, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleText, viewModelRightTextGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // mTitleText also shows rightDrawable through bindLeftDrawable, which receives the
            // value even when it is null.
            BindingAdaptersKt.bindLeftDrawable(this.mTitleText, viewModelRightDrawableGetValue);
        }
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        public BaseViewModel.Handlers value;
        public BackClickListener setValue(BaseViewModel.Handlers value) {
            this.value = value;
            // Returns null for a null handler, so the view's listener is cleared.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onBackClick.
            this.value.onBackClick(arg0); 
        }
    }
    public static class RightClickListener implements android.view.View.OnClickListener{
        public BaseViewModel.Handlers value;
        public RightClickListener setValue(BaseViewModel.Handlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onRightClick on the handler that executeBindings also gave the
            // back listener.
            this.value.onRightClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
