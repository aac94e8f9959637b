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
 * Binds LoginBindingViewModel's hint, account and password two ways: the view model's values are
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
    // The local field count is 4: hint is 0, titleBar 1, account 2 and password 3. These are the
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
        return onHintChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onTitleBarChanged((com.alratia.softmask.databinding.LayoutTitleBarBinding) object, fieldId);
      case 2 :
        return onAccountChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onPasswordChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onHintChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Hint, int fieldId) {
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
  private boolean onAccountChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Account, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onPasswordChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Password, int fieldId) {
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
    java.lang.String hintValue = null;
    int ivPwdEyeVisibility = 0;
    androidx.lifecycle.MutableLiveData<java.lang.String> hint = null;
    java.lang.String accountValue = null;
    java.lang.String passwordValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> account = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> password = null;
    com.alratia.softmask.ui.viewmodel.LoginBindingViewModel viewModel = this.viewModel;

    // 0x6d is hint (0x1), account (0x4), password (0x8), viewModel (0x20) and full rebind (0x40).
    if ((dirtyFlags & 0x6dL) != 0) {


      // 0x61 is hint, viewModel and full rebind.
      if ((dirtyFlags & 0x61L) != 0) {

        if (viewModel != null) {
          // read viewModel.hint
          hint = viewModel.getHint();
        }
        // The hint is observed as local field 0. Passing null drops the observation of a previous
        // LiveData.
        updateLiveDataRegistration(0, hint);


        if (hint != null) {
          // read viewModel.hint.getValue()
          hintValue = hint.getValue();
        }
      }
      // 0x64 is account (0x4), viewModel (0x20) and full rebind (0x40).
      if ((dirtyFlags & 0x64L) != 0) {

        if (viewModel != null) {
          // read viewModel.account
          account = viewModel.getAccount();
        }
        updateLiveDataRegistration(2, account);


        if (account != null) {
          // read viewModel.account.getValue()
          accountValue = account.getValue();
        }
      }
      // 0x68 is password (0x8), viewModel (0x20) and full rebind (0x40).
      if ((dirtyFlags & 0x68L) != 0) {

        if (viewModel != null) {
          // read viewModel.password
          password = viewModel.getPassword();
        }
        updateLiveDataRegistration(3, password);


        // A null value counts as length 0. A null or empty password makes iconImage INVISIBLE,
        // which still keeps its space; any non-empty password makes it VISIBLE.
        if (password != null) {
          // read viewModel.password.getValue()
          passwordValue = password.getValue();
        }


        // read (viewModel.password.getValue().length() > 0)
        boolean viewModelPasswordInt0 = (((passwordValue) != null ? (passwordValue).length() : 0) > 0);
        // The branch taken is recorded only in the local dirtyFlags copy. mDirtyFlags is
        // unchanged.
        if((dirtyFlags & 0x68L) != 0) {
          if(viewModelPasswordInt0) {
              dirtyFlags |= 0x100L;
          }
          else {
              dirtyFlags |= 0x80L;
          }
        }


        // read (viewModel.password.getValue().length() > 0) ? View.VISIBLE : View.INVISIBLE
        ivPwdEyeVisibility = ((viewModelPasswordInt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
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
      // does not loop through accountWatcher.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, accountValue);
    }
    // This runs only on a full rebind. Each watcher writes the view's text back into the matching
    // LiveData.
    if ((dirtyFlags & 0x40L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountWatcher);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordWatcher);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tipText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, hintWatcher);
    }
    // The password text and the icon visibility are both derived from the same value.
    if ((dirtyFlags & 0x68L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, passwordValue);
      this.iconImage.setVisibility(ivPwdEyeVisibility);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, hintValue);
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
     * Copies nameInput's text into viewModel.account. The text is dropped when viewModel or
     * account is null.
     */
    public InverseBindingListener accountWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.account.getValue()
            //         is viewModel.account.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // localize variables for thread safety
            // viewModel.account != null
            boolean viewModelAccountJavaLangObjectNull = false;
            // viewModel.account
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.account.setValue((java.lang.String) callbackArg_0)
            boolean viewModelAccountSetValueCallbackArg_0 = false;
            // viewModel
            com.alratia.softmask.ui.viewmodel.LoginBindingViewModel viewModel = ActivityLoginBindingBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAccount = viewModel.getAccount();

                viewModelAccountJavaLangObjectNull = (viewModelAccount) != (null);
                if (viewModelAccountJavaLangObjectNull) {




                    viewModelAccountSetValueCallbackArg_0 = true;
                }
            }
            if (viewModelAccountSetValueCallbackArg_0) {
                // setValue triggers onAccountChanged and a rebind. The resulting setText does
                // nothing, because the text already matches.
                viewModelAccount.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies tipText's text into viewModel.hint. The text is dropped when viewModel or hint is
     * null.
     */
    public InverseBindingListener hintWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.hint.getValue()
            //         is viewModel.hint.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tipText);
            // localize variables for thread safety
            // viewModel.hint
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHint = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.hint != null
            boolean viewModelHintJavaLangObjectNull = false;
            // viewModel
            com.alratia.softmask.ui.viewmodel.LoginBindingViewModel viewModel = ActivityLoginBindingBindingImpl.this.viewModel;
            // viewModel.hint.setValue((java.lang.String) callbackArg_0)
            boolean viewModelHintSetValueCallbackArg_0 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelHint = viewModel.getHint();

                viewModelHintJavaLangObjectNull = (viewModelHint) != (null);
                if (viewModelHintJavaLangObjectNull) {




                    viewModelHintSetValueCallbackArg_0 = true;
                }
            }
            if (viewModelHintSetValueCallbackArg_0) {
                viewModelHint.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies codeInput's text into viewModel.password. The text is dropped when viewModel or
     * password is null.
     */
    public InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            // localize variables for thread safety
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password.setValue((java.lang.String) callbackArg_0)
            boolean viewModelPasswordSetValueCallbackArg_0 = false;
            // viewModel
            com.alratia.softmask.ui.viewmodel.LoginBindingViewModel viewModel = ActivityLoginBindingBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPasswordSetValueCallbackArg_0 = true;
                }
            }
            if (viewModelPasswordSetValueCallbackArg_0) {
                // Setting the password marks flag 0x8, so iconImage visibility is re-evaluated on
                // the next rebind.
                viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): viewModel.hint
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): viewModel.account
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): navigator
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.password.getValue().length() > 0 ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): viewModel.password.getValue().length() > 0 ? View.VISIBLE : View.INVISIBLE
	flag mapping end*/
}
