/*
 * Implements the about-us binding by tracking dirty bits for the title bar (0x1), the listener
 * (0x2), the model (0x4) and a full invalidation (0x8). Setters store the value, set their bit and
 * request a rebind. executeBindings later copies and clears the bits under the lock, puts one
 * shared click dispatcher on the four views, and hands the listener and model to the nested title
 * bar before running its bindings. The title bar is the only observed field, so onFieldChange
 * reacts only to local field 0.
 */
package com.alratia.softmask.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binding for the about-us screen: the listener gets the clicks of the four entries and, with the
 * model, goes to the included title bar.
 */
public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

    /**
     * Records that the root's layout holds one include tag, so mapBindings places the inflated
     * title-bar binding into slot 1.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the included title bar, 2 to 5 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.alratia.softmask.R.layout.layout_title_bar});
        // Maps view ids to binding slots; a view whose id is not listed here gets no slot in the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alratia.softmask.R.id.tvFirmwareUpdate, 2);
        sViewsWithIds.put(com.alratia.softmask.R.id.tvUserService, 3);
        sViewsWithIds.put(com.alratia.softmask.R.id.tvUsePrivacy, 4);
        sViewsWithIds.put(com.alratia.softmask.R.id.btnExit, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private ClickDispatcher mClickDispatcher;

    public ActivityAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 6 objects indexed by
        // the slot numbers set in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the title bar binding, as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.alratia.softmask.databinding.LayoutTitleBarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left on the root for mapping, so that setRootTag can store this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full bind: the 0x8 bit stays set until an executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, since 0x8 is part of both masks that
                // executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so its own state is rebound at the next pass.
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
        // Pending work in the included title bar counts as pending here, since executeBindings
        // also runs the title bar.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the listener and 2 is the model.
        if (1 == variableId) {
            setListener((com.alratia.softmask.ui.viewmodel.AboutUsViewModel.AboutUsClickListener) variable);
        }
        else if (2 == variableId) {
            setModel((com.alratia.softmask.ui.viewmodel.AboutUsViewModel) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell that the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.alratia.softmask.ui.viewmodel.AboutUsViewModel.AboutUsClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // OR keeps any change already recorded for the model or title bar until the next
            // executeBindings clears all bits.
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 matches the id setVariable uses for the listener.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.alratia.softmask.ui.viewmodel.AboutUsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar observes its own data, so it is given the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.alratia.softmask.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.alratia.softmask.databinding.LayoutTitleBarBinding TitleBar, int fieldId) {
        // Only a whole-object change, field id 0, on the title bar marks bit 0x1; any other field
        // id returns false.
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
        synchronized(this) {
            // Copying and zeroing under the lock means bits set by setters during the rest of this
            // pass stay recorded for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratia.softmask.ui.viewmodel.AboutUsViewModel.AboutUsClickListener listener = mListener;
        com.alratia.softmask.ui.viewmodel.AboutUsViewModel model = mModel;
        // Stays null when the listener is null, so the four views then get their click listeners
        // cleared.
        ClickDispatcher clickListener = null;

        // 0xa is listener (0x2) or everything (0x8). 0xc is model (0x4) or everything (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            if (listener != null) {
                // The dispatcher is created once and reused, so a later listener change only swaps
                // its target.
                if (mClickDispatcher == null) {
                    mClickDispatcher = new ClickDispatcher();
                }
                // For a non-null listener, setValue returns the dispatcher itself; for null it
                // would return null.
                clickListener = mClickDispatcher.setValue(listener);
            }
            this.btnExit.setOnClickListener(clickListener);
            this.tvFirmwareUpdate.setOnClickListener(clickListener);
            this.tvUserService.setOnClickListener(clickListener);
            this.tvUsePrivacy.setOnClickListener(clickListener);
            // The title bar receives the listener itself, not the dispatcher.
            this.titleBar.setClickListener(listener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleBar.setViewModel(model);
        }
        // Runs the title bar's pending bindings after its variables were set above, so they take
        // effect in this same pass.
        executeBindingsOn(titleBar);
    }
    // Forwards view clicks to the bound listener
    public static class ClickDispatcher implements android.view.View.OnClickListener{
        private com.alratia.softmask.ui.viewmodel.AboutUsViewModel.AboutUsClickListener value;
        public ClickDispatcher setValue(com.alratia.softmask.ui.viewmodel.AboutUsViewModel.AboutUsClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to the listener stored by the last setValue; views only hold this
            // dispatcher while that listener is non-null.
            this.value.onClick(view);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): listener
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
