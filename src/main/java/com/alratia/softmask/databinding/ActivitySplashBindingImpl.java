package com.alratia.softmask.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete splash binding: it locates the views, records changed inputs in a bitmask and, on each
 * binding pass, wires the click handler to the skip and enter texts. setClickHandler ORs in 0x1
 * and requests a rebind, invalidateAll writes 0x4, and executeBindings takes and clears the mask
 * under the object lock before reapplying the listener when either bit is set. A reusable
 * SplashClickHandler stub forwards each view click to the current SplashActionListener.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array mapBindings builds; slots 0, 1 and 2 are not listed
        // here, and the constructor reads them as the root, skip text and enter text and clears
        // their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alratia.softmask.R.id.contentLayout, 3);
        sViewsWithIds.put(com.alratia.softmask.R.id.clLauncher, 4);
        sViewsWithIds.put(com.alratia.softmask.R.id.ivLauncher, 5);
        sViewsWithIds.put(com.alratia.softmask.R.id.backgroundLayout, 6);
        sViewsWithIds.put(com.alratia.softmask.R.id.vpAppGuide, 7);
        sViewsWithIds.put(com.alratia.softmask.R.id.llDots, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public SplashClickHandler mClickHandlerOnClickListener;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, indices 0 to 8, matching the highest index placed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.skipText.setTag(null);
        this.enterText.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the listener state is applied to both texts even if
        // setClickHandler is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1, which is harmless because 0x4
                // alone passes the 0x5 test in executeBindings.
                mDirtyFlags = 0x4L;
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
            // Variable id 1 goes to the click handler and 2 to the view model; any other id
            // returns false so the caller can tell this layout does not declare it.
            if (1 == variableId) {
                setClickHandler((com.alratia.softmask.ui.viewmodel.SplashViewModel.SplashActionListener) variable);
            }
            else if (2 == variableId) {
                setViewModel((com.alratia.softmask.ui.viewmodel.SplashViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.alratia.softmask.ui.viewmodel.SplashViewModel.SplashActionListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 hear of the change here, while the listener swap on the views
        // waits for the next binding pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.alratia.softmask.ui.viewmodel.SplashViewModel ViewModel) {
        // the view model is not bound to any view, so no rebind is requested
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SplashClickHandler clickHandlerOnClickListenerAndroidViewViewOnClickListener = null;
        com.alratia.softmask.ui.viewmodel.SplashViewModel.SplashActionListener clickHandler = mClickHandler;

        // 0x5 is 0x1 | 0x4, so the listener is rebuilt after setClickHandler or invalidateAll;
        // with a null clickHandler the local stays null and both texts lose their listener.
        if ((dirtyFlags & 0x5L) != 0) {

                if (clickHandler != null) {
                    // reuse the cached listener stub
                    SplashClickHandler listener = mClickHandlerOnClickListener;
                    if (listener == null) {
                        listener = new SplashClickHandler();
                        mClickHandlerOnClickListener = listener;
                    }
                    // For a non-null handler setListener returns the stub itself, so the same stub
                    // instance is reattached each pass with its target swapped.
                    clickHandlerOnClickListenerAndroidViewViewOnClickListener = listener.setListener(clickHandler);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.skipText.setOnClickListener(clickHandlerOnClickListenerAndroidViewViewOnClickListener);
            this.enterText.setOnClickListener(clickHandlerOnClickListenerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class SplashClickHandler implements android.view.View.OnClickListener{
        public com.alratia.softmask.ui.viewmodel.SplashViewModel.SplashActionListener value;
        public SplashClickHandler setListener(com.alratia.softmask.ui.viewmodel.SplashViewModel.SplashActionListener value) {
            this.value = value;
            // Returning null for a null listener lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this stub is attached, since executeBindings uses the
            // stub only after setListener returned it for a non-null handler.
            this.value.onClick(view); 
        }
    }
    // dirty flags: 0x1L click handler, 0x4L invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
