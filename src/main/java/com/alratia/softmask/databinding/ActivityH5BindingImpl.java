/*
 * Implements the activity_h5 binding by passing navigator and viewModel to the included title bar
 * binding. Each setter ORs a dirty bit and requests a rebind. executeBindings then takes and
 * clears the bits under the lock, reapplies only what changed, and runs the title bar's own
 * pending bindings. The bits are 0x1 titleBar, 0x2 navigator, 0x4 viewModel and 0x8 full rebind.
 */
package com.alratia.softmask.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alratia.softmask.R;

public class ActivityH5BindingImpl extends ActivityH5Binding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The 4 slots are 0 for the root, 1 for the title bar include, and 2 and 3 for the views
    // listed in sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {R.layout.layout_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressBar, 2);
    sViewsWithIds.put(R.id.contentContainer, 3);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ActivityH5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills a 4-element array indexed by the slots
    // declared in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ActivityH5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1 because only titleBar is observed, as local field 0, which is the
    // single case in onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.ProgressBar) bindings[2]
        , (com.alratia.softmask.databinding.LayoutTitleBarBinding) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 falls inside both masks used by executeBindings (0xa and 0xc), so the next pass
        // reapplies the navigator and the viewModel.
        mDirtyFlags = 0x8L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The check reports pending work when this binding has dirty bits or when the contained
        // title bar still has its own.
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
    // Any id other than 1 or 2 leaves the state untouched and returns false.
    if (1 == variableId) {
      setNavigator((com.alratia.softmask.ui.viewmodel.H5ViewModel.Navigator) variable);
    }
    else if (2 == variableId) {
      setViewModel((com.alratia.softmask.ui.viewmodel.H5ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNavigator(@Nullable com.alratia.softmask.ui.viewmodel.H5ViewModel.Navigator Navigator) {
    this.navigator = Navigator;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.alratia.softmask.ui.viewmodel.H5ViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the title bar binding. Only fieldId 0, a change of the whole object,
        // sets dirty bit 0x1.
        return onTitleBarChanged((com.alratia.softmask.databinding.LayoutTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onTitleBarChanged(com.alratia.softmask.databinding.LayoutTitleBarBinding TitleBar, int fieldId) {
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
      // Taking and clearing the bits under the lock means a setter that runs during this pass sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.alratia.softmask.ui.viewmodel.H5ViewModel.Navigator navigator = this.navigator;
    com.alratia.softmask.ui.viewmodel.H5ViewModel viewModel = this.viewModel;
    // Example: after setNavigator alone, the dirty bits are 0x2. Then 0x2 & 0xa is nonzero, so the
    // click listener is set, while 0x2 & 0xc is zero, so the viewModel is not pushed again.
    if ((dirtyFlags & 0xaL) != 0) {
      this.titleBar.setClickListener(navigator);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.titleBar.setViewModel(viewModel);
    }
    // Running the title bar's bindings now makes the values set above reach its views in this same
    // pass.
    executeBindingsOn(titleBar);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBar
      flag 1 (0x2L): navigator
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
