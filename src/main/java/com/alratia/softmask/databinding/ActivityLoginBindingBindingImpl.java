package com.alratia.softmask.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alratia.softmask.R;

/**
 * Binds LoginBindingViewModel's getCode, phoneNum and code two ways: the view model's values are
 * written into the views, and the watchers write edits back.
 */
public class ActivityLoginBindingBindingImpl extends ActivityLoginBindingBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // There are 8 slots: 0 root, 1 codeInput, 2 iconImage, 3 nameInput, 4 tipText, 5 submitButton,
    // 6 the title bar include, and 7 R.id.tvDesc, which is passed as sendText.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {6},
            new int[] {R.layout.layout_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvDesc, 7);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // listeners
  public ActivityLoginBindingBindingImpl.NavigatorClickListener mNavigatorClickListenerWithNavigator;

  public ActivityLoginBindingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ActivityLoginBindingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 4: getCode is 0, titleBar 1, phoneNum 2 and code 3. These are the
    // same indices used by onFieldChange and updateLiveDataRegistration.
    super(bindingComponent, root, 4
        , (android.widget.Button) bindings[5]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (com.alratia.softmask.databinding.LayoutTitleBarBinding) bindings[6]
        );
    this.submitButton.setTag(null);
    this.nameInput.setTag(null);
    this.codeInput.setTag(null);
    this.iconImage.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tipText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 forces a full rebind. It is also the only flag that installs the text watchers, so
        // they are attached once per invalidateAll, not on every rebind.
        mDirtyFlags = 0x40L;
    }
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
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 1 is navigator and id 2 is viewModel. Any other id returns false.
    if (1 == variableId) {
      setNavigator((com.alratia.softmask.ui.viewmodel.LoginBindingViewModel.LoginHandlers) variable);
    }
    else if (2 == variableId) {
      setViewModel((com.alratia.softmask.ui.viewmodel.LoginBindingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNavigator(@Nullable com.alratia.softmask.ui.viewmodel.LoginBindingViewModel.LoginHandlers Navigator) {
    this.navigator = Navigator;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.alratia.softmask.ui.viewmodel.LoginBindingViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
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
    // localFieldId selects which observed object changed. Only fieldId 0 (the whole value) marks a
    // flag.
    switch (localFieldId) {
      case 0 :
        return onGetCodeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onTitleBarChanged((com.alratia.softmask.databinding.LayoutTitleBarBinding) object, fieldId);
      case 2 :
        return onPhoneNumChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onCodeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onGetCodeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> GetCode, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onTitleBarChanged(com.alratia.softmask.databinding.LayoutTitleBarBinding TitleBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onPhoneNumChanged(androidx.lifecycle.MutableLiveData<java.lang.String> PhoneNum, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onCodeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Code, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are snapshotted and cleared under the lock, so a change that arrives during this
      // pass is kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.alratia.softmask.ui.viewmodel.LoginBindingViewModel.LoginHandlers navigator = this.navigator;
    ActivityLoginBindingBindingImpl.NavigatorClickListener navigatorClickListener = null;
    // 0x50 is navigator (0x10) plus full rebind (0x40).
    if ((dirtyFlags & 0x50L) != 0) {
      // A null navigator leaves navigatorClickListener null, so the three click listeners below
      // are cleared.
      if (navigator != null) {
            if (mNavigatorClickListenerWithNavigator == null) {
                mNavigatorClickListenerWithNavigator = new ActivityLoginBindingBindingImpl.NavigatorClickListener();
            }
            // A single wrapper instance is reused and re-pointed at the current navigator.
            navigatorClickListener = mNavigatorClickListenerWithNavigator.withNavigator(navigator);
      }
    }
    java.lang.String getCodeValue = null;
    int ivPwdEyeVisibility = 0;
    androidx.lifecycle.MutableLiveData<java.lang.String> getCode = null;
    java.lang.String phoneNumValue = null;
    java.lang.String codeValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> phoneNum = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> code = null;
    com.alratia.softmask.ui.viewmodel.LoginBindingViewModel viewModel = this.viewModel;

    // 0x6d is getCode (0x1), phoneNum (0x4), code (0x8), viewModel (0x20) and full rebind (0x40).
    if ((dirtyFlags & 0x6dL) != 0) {


      // 0x61 is getCode, viewModel and full rebind.
      if ((dirtyFlags & 0x61L) != 0) {

        if (viewModel != null) {
          // read viewModel.getCode
          getCode = viewModel.getGetCode();
        }
        // getCode is observed as local field 0. Passing null drops the observation of a previous
        // LiveData.
        updateLiveDataRegistration(0, getCode);


        if (getCode != null) {
          // read viewModel.getCode.getValue()
          getCodeValue = getCode.getValue();
        }
      }
      // 0x64 is phoneNum (0x4), viewModel (0x20) and full rebind (0x40).
      if ((dirtyFlags & 0x64L) != 0) {

        if (viewModel != null) {
          // read viewModel.phoneNum
          phoneNum = viewModel.getPhoneNum();
        }
        updateLiveDataRegistration(2, phoneNum);


        if (phoneNum != null) {
          // read viewModel.phoneNum.getValue()
          phoneNumValue = phoneNum.getValue();
        }
      }
      // 0x68 is code (0x8), viewModel (0x20) and full rebind (0x40).
      if ((dirtyFlags & 0x68L) != 0) {

        if (viewModel != null) {
          // read viewModel.code
          code = viewModel.getCode();
        }
        updateLiveDataRegistration(3, code);


        // A null value counts as length 0. A null or empty code makes iconImage INVISIBLE,
        // which still keeps its space; any non-empty code makes it VISIBLE.
        if (code != null) {
          // read viewModel.code.getValue()
          codeValue = code.getValue();
        }


        // read (viewModel.code.getValue().length() > 0)
        boolean viewModelCodeInt0 = (((codeValue) != null ? (codeValue).length() : 0) > 0);
        // The branch taken is recorded only in the local dirtyFlags copy. mDirtyFlags is
        // unchanged.
        if((dirtyFlags & 0x68L) != 0) {
          if(viewModelCodeInt0) {
              dirtyFlags |= 0x100L;
          }
          else {
              dirtyFlags |= 0x80L;
          }
        }


        // read (viewModel.code.getValue().length() > 0) ? View.VISIBLE : View.INVISIBLE
        ivPwdEyeVisibility = ((viewModelCodeInt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
      }
    }
    // All three views share one wrapper, which passes the clicked view on to navigator.onClick.
    if ((dirtyFlags & 0x50L) != 0) {
      this.submitButton.setOnClickListener(navigatorClickListener);
      this.iconImage.setOnClickListener(navigatorClickListener);
      this.tipText.setOnClickListener(navigatorClickListener);
      // The title bar gets the navigator itself, not the wrapper.
      this.titleBar.setClickListener(navigator);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      // The adapter leaves the view alone when the text is unchanged, so echoing typed text back
      // does not loop through phoneNumWatcher.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, phoneNumValue);
    }
    // This runs only on a full rebind. Each watcher writes the view's text back into the matching
    // LiveData.
    if ((dirtyFlags & 0x40L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumWatcher);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeWatcher);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tipText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, getCodeWatcher);
    }
    // The code text and the icon visibility are both derived from the same value.
    if ((dirtyFlags & 0x68L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, codeValue);
      this.iconImage.setVisibility(ivPwdEyeVisibility);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, getCodeValue);
    }
    // 0x60 is viewModel plus full rebind.
    if ((dirtyFlags & 0x60L) != 0) {
      this.titleBar.setViewModel(viewModel);
    }
    // This runs after the title bar's variables are set, so it binds the new values.
    executeBindingsOn(titleBar);
  }
  // Listener Stub Implementations
  public static class NavigatorClickListener implements android.view.View.OnClickListener{
        public com.alratia.softmask.ui.viewmodel.LoginBindingViewModel.LoginHandlers value;
        /**
         * Returns null for a null handler, so the caller installs no listener.
         */
        public NavigatorClickListener withNavigator(com.alratia.softmask.ui.viewmodel.LoginBindingViewModel.LoginHandlers value) {
            this.value = value;
            return value == null ? null : this;
      }
        @Override
        public void onClick(android.view.View view) {
            // This is reached only through a listener installed after withNavigator received a
            // non-null value.
            this.value.onClick(view); 
        }
    }
    /**
     * Copies nameInput's text into viewModel.phoneNum. The text is dropped when viewModel or
     * phoneNum is null.
     */
    public InverseBindingListener phoneNumWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNum.getValue()
            //         is viewModel.phoneNum.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // localize variables for thread safety
            // viewModel.phoneNum != null
            boolean viewModelPhoneNumJavaLangObjectNull = false;
            // viewModel.phoneNum
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNum = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNum.setValue((java.lang.String) callbackArg_0)
            boolean viewModelPhoneNumSetValueCallbackArg_0 = false;
            // viewModel
            com.alratia.softmask.ui.viewmodel.LoginBindingViewModel viewModel = ActivityLoginBindingBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNum = viewModel.getPhoneNum();

                viewModelPhoneNumJavaLangObjectNull = (viewModelPhoneNum) != (null);
                if (viewModelPhoneNumJavaLangObjectNull) {




                    viewModelPhoneNumSetValueCallbackArg_0 = true;
                }
            }
            if (viewModelPhoneNumSetValueCallbackArg_0) {
                // setValue triggers onPhoneNumChanged and a rebind. The resulting setText does
                // nothing, because the text already matches.
                viewModelPhoneNum.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies tipText's text into viewModel.getCode. The text is dropped when viewModel or getCode
     * is null.
     */
    public InverseBindingListener getCodeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCode.getValue()
            //         is viewModel.getCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tipText);
            // localize variables for thread safety
            // viewModel.getCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCode != null
            boolean viewModelGetCodeJavaLangObjectNull = false;
            // viewModel
            com.alratia.softmask.ui.viewmodel.LoginBindingViewModel viewModel = ActivityLoginBindingBindingImpl.this.viewModel;
            // viewModel.getCode.setValue((java.lang.String) callbackArg_0)
            boolean viewModelGetCodeSetValueCallbackArg_0 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetCode = viewModel.getGetCode();

                viewModelGetCodeJavaLangObjectNull = (viewModelGetCode) != (null);
                if (viewModelGetCodeJavaLangObjectNull) {




                    viewModelGetCodeSetValueCallbackArg_0 = true;
                }
            }
            if (viewModelGetCodeSetValueCallbackArg_0) {
                viewModelGetCode.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies codeInput's text into viewModel.code. The text is dropped when viewModel or
     * code is null.
     */
    public InverseBindingListener codeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.getValue()
            //         is viewModel.code.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            // localize variables for thread safety
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel.code
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code.setValue((java.lang.String) callbackArg_0)
            boolean viewModelCodeSetValueCallbackArg_0 = false;
            // viewModel
            com.alratia.softmask.ui.viewmodel.LoginBindingViewModel viewModel = ActivityLoginBindingBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    viewModelCodeSetValueCallbackArg_0 = true;
                }
            }
            if (viewModelCodeSetValueCallbackArg_0) {
                // Setting the code marks flag 0x8, so iconImage visibility is re-evaluated on
                // the next rebind.
                viewModelCode.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): viewModel.getCode
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): viewModel.phoneNum
        flag 3 (0x8L): viewModel.code
        flag 4 (0x10L): navigator
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.code.getValue().length() > 0 ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): viewModel.code.getValue().length() > 0 ? View.VISIBLE : View.INVISIBLE
	flag mapping end*/
}
