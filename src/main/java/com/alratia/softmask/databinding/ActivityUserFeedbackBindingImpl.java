package com.alratia.softmask.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete feedback binding: it shows three LiveData strings from the view model (feedback text, a
 * content length formatted into a label, and contact) and writes edits of the two inputs back into
 * two of them. A bitmask records what changed; setters and LiveData change callbacks OR in bits,
 * and executeBindings takes the mask under the lock, re-reads and re-registers only the LiveData
 * whose bits are set, then pushes text, watchers, listeners and variables to the views and the
 * title bar. The title bar is a child binding, and invalidation, pending checks, the lifecycle
 * owner and the binding pass are each passed on to it.
 */
public class ActivityUserFeedbackBindingImpl extends ActivityUserFeedbackBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots; the include entry says slot 6, inside the root at slot 0, holds the
        // layout_title_bar binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {6},
            new int[] {com.alratia.softmask.R.layout.layout_title_bar});
        // Slots 5 and 7 to 12 are found by id; slots 0 to 4 are the root and the four bound views,
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alratia.softmask.R.id.vLine, 5);
        sViewsWithIds.put(com.alratia.softmask.R.id.tvReady, 7);
        sViewsWithIds.put(com.alratia.softmask.R.id.rgFeedbackType, 8);
        sViewsWithIds.put(com.alratia.softmask.R.id.rbRoast, 9);
        sViewsWithIds.put(com.alratia.softmask.R.id.rbLike, 10);
        sViewsWithIds.put(com.alratia.softmask.R.id.rbGobComments, 11);
        sViewsWithIds.put(com.alratia.softmask.R.id.tvFeedbackDesc, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    // listeners
    public FeedbackClickHandler mClickHandlerOnClickListener;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener contentEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.FeedbackContent
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.FeedbackContent
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFeedbackContent = null;
            // viewModel
            com.alratia.softmask.ui.viewmodel.UserFeedbackViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelFeedbackContent = viewModel.getFeedbackContent();
                // viewModel.FeedbackContent != null
                boolean viewModelFeedbackContentJavaLangObjectNull = false;


                viewModelFeedbackContentJavaLangObjectNull = (viewModelFeedbackContent) != (null);
                if (viewModelFeedbackContentJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread, where text watchers
                    // are called; the write then fires onChangeContentData, sets 0x1 and the value
                    // is pushed back to contentEdit on the next pass.
                    viewModelFeedbackContent.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for contactEdit and viewModel.ContactWay; the write-back arrives as bit 0x8.
     */
    public androidx.databinding.InverseBindingListener contactEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.ContactWay
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contactEdit);
            // localize variables for thread safety
            // viewModel.ContactWay
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContactWay = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.alratia.softmask.ui.viewmodel.UserFeedbackViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelContactWay = viewModel.getContactWay();
                // viewModel.ContactWay != null
                boolean viewModelContactWayJavaLangObjectNull = false;


                viewModelContactWayJavaLangObjectNull = (viewModelContactWay) != (null);
                if (viewModelContactWayJavaLangObjectNull) {




                    viewModelContactWay.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivityUserFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 matches the slot count given to IncludedLayouts and covers indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityUserFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4: slots 0, 1 and 3 hold the LiveData registrations made in
        // executeBindings and slot 2 is the title bar, as onFieldChange dispatches them.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            , (com.alratia.softmask.databinding.LayoutTitleBarBinding) bindings[6]
            );
        this.contentEdit.setTag(null);
        this.contactEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The length label has no public field; executeBindings writes the formatted limit text to
        // it.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);
        // Runs after the field initializers (the all-ones mask and the two inverse listeners),
        // replacing the mask with 0x40 so the first pass binds everything, text watchers included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone passes every mask tested in executeBindings (0x50, 0x6b, 0x61, 0x62,
                // 0x68, 0x40, 0x60), so a full invalidate redoes every step.
                mDirtyFlags = 0x40L;
        }
        // The child keeps its own flags, so it is invalidated separately.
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
        // Work pending in the title bar counts as pending for this binding.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 1 goes to the click handler and 2 to the view model; other ids return
            // false.
            if (1 == variableId) {
                setClickHandler((com.alratia.softmask.ui.viewmodel.UserFeedbackViewModel.Handlers) variable);
            }
            else if (2 == variableId) {
                setViewModel((com.alratia.softmask.ui.viewmodel.UserFeedbackViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.alratia.softmask.ui.viewmodel.UserFeedbackViewModel.Handlers ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.alratia.softmask.ui.viewmodel.UserFeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of the masks 0x61, 0x62, 0x68 and 0x60, so a new view model re-reads
            // all three LiveData and is handed to the title bar.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is feedback content, 1 content length, 2 the title bar and 3 contact; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeContentData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLimitData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.alratia.softmask.databinding.LayoutTitleBarBinding) object, fieldId);
            case 3 :
                return onChangeContactData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentData(androidx.lifecycle.MutableLiveData<java.lang.String> ContentData, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, which tells the base class the change
        // needs a rebind; any other id leaves the mask untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLimitData(androidx.lifecycle.MutableLiveData<java.lang.String> LimitData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.alratia.softmask.databinding.LayoutTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContactData(androidx.lifecycle.MutableLiveData<java.lang.String> ContactData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar's own LiveData observers follow the same lifecycle as this
        // binding's.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratia.softmask.ui.viewmodel.UserFeedbackViewModel.Handlers clickHandler = mClickHandler;
        com.alratia.softmask.ui.viewmodel.UserFeedbackViewModel viewModel = mViewModel;
        FeedbackClickHandler clickHandlerOnClickListenerAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFeedbackContent = null;
        java.lang.String viewModelFeedbackContentValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContentLength = null;
        java.lang.String viewModelContentLengthValue = null;
        java.lang.String feedbackLimitText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContactWay = null;
        java.lang.String viewModelContactWayValue = null;

        // 0x50 is invalidate-all plus click handler; with a null handler the listener local stays
        // null and the submit text's listener is cleared.
        if ((dirtyFlags & 0x50L) != 0) {

                if (clickHandler != null) {
                    // reuse the cached listener stub
                    FeedbackClickHandler listener = mClickHandlerOnClickListener;
                    if (listener == null) {
                        listener = new FeedbackClickHandler();
                        mClickHandlerOnClickListener = listener;
                    }
                    clickHandlerOnClickListenerAndroidViewViewOnClickListener = listener.setListener(clickHandler);
                }
        }
        // 0x6b is the union of 0x61, 0x62 and 0x68, so this block is skipped when only the click
        // handler (0x10) changed.
        if ((dirtyFlags & 0x6bL) != 0) {


            // After setViewModel the mask holds 0x20 and 0x20 & 0x61 is non-zero, so
            // FeedbackContent is re-read; after a change to ContentLength alone the mask is 0x2,
            // which passes only the 0x62 test.
            if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel.FeedbackContent
                if (viewModel != null) {
                    viewModelFeedbackContent = viewModel.getFeedbackContent();
                }
                // Moves slot 0 onto the current LiveData, or drops it when null, so later value
                // changes call onChangeContentData and set 0x1.
                updateLiveDataRegistration(0, viewModelFeedbackContent);

                if (viewModelFeedbackContent != null) {
                    viewModelFeedbackContentValue = viewModelFeedbackContent.getValue();
                }
            }

            if ((dirtyFlags & 0x62L) != 0) {
                // read viewModel.ContentLength
                if (viewModel != null) {
                    viewModelContentLength = viewModel.getContentLength();
                }
                updateLiveDataRegistration(1, viewModelContentLength);

                if (viewModelContentLength != null) {
                    viewModelContentLengthValue = viewModelContentLength.getValue();
                }
                // Formats the feedback_limit string with the length value; when the view model or
                // ContentLength is null, null is passed as the format argument.
                feedbackLimitText = this.mboundView2.getResources().getString(com.alratia.softmask.R.string.feedback_limit, viewModelContentLengthValue);
            }

            if ((dirtyFlags & 0x68L) != 0) {
                // read viewModel.ContactWay
                if (viewModel != null) {
                    viewModelContactWay = viewModel.getContactWay();
                }
                updateLiveDataRegistration(3, viewModelContactWay);

                if (viewModelContactWay != null) {
                    viewModelContactWayValue = viewModelContactWay.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Each value set below was read above under the same mask, so a setText runs only when
            // its value was just computed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, viewModelFeedbackContentValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Watchers are attached only on a full invalidate (0x40); other passes leave the
            // installed ones in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contactEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactEdit, viewModelContactWayValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, feedbackLimitText);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.submitText.setOnClickListener(clickHandlerOnClickListenerAndroidViewViewOnClickListener);
            // The same Handlers object goes to the title bar, so the submit text and the title bar
            // share one click handler.
            this.titleBar.setClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.titleBar.setViewModel(viewModel);
        }
        // The child's pass runs last, after its click listener and view model were set above, so
        // it binds the new values in this same pass.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class FeedbackClickHandler implements android.view.View.OnClickListener{
        public com.alratia.softmask.ui.viewmodel.UserFeedbackViewModel.Handlers value;
        public FeedbackClickHandler setListener(com.alratia.softmask.ui.viewmodel.UserFeedbackViewModel.Handlers value) {
            this.value = value;
            // Returning null for a null handler lets the result clear the submit text's listener
            // directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this stub is attached, because setListener returns the
            // stub only for a non-null handler.
            this.value.onClick(view); 
        }
    }
    /* dirty flags:
        0x1L: viewModel.FeedbackContent
        0x2L: viewModel.ContentLength
        0x4L: titleBar
        0x8L: viewModel.ContactWay
        0x10L: clickHandler
        0x20L: viewModel
        0x40L: invalidate all
    */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
