/*
 * Binds a sleep dialog layout to a SleepViewModel and a SleepOption, filling three text views and
 * one click listener from them. The setters and the LiveData change callbacks each OR a bit into
 * mDirtyFlags under the object's lock and request a rebind. executeBindings later takes and clears
 * those bits in one step and refreshes only the views whose mask overlaps them. The title,
 * subtitle and endSleep LiveData are observed through registration slots 0, 1 and 2, which
 * onFieldChange maps back to dirty bits 0x1, 0x2 and 0x4. One SleepClickListener instance is
 * created lazily and re-pointed at the current option on each rebind.
 */
package com.alratia.softmask.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alratia.softmask.R;
import com.alratia.softmask.ui.viewmodel.SleepViewModel;

public class DialogSleepBindingImpl extends DialogSleepBinding  {

    /**
     * Null, so mapBindings maps no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array so mapBindings can place the ImageView, the two
     * TextViews and the View at slots 4 to 7. Slots 0 to 3 hold the views whose tags the
     * constructor clears afterwards.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBlur, 4);
        sViewsWithIds.put(R.id.tv1, 5);
        sViewsWithIds.put(R.id.tv2, 6);
        sViewsWithIds.put(R.id.vMid, 7);
    }

    /**
     * The root ConstraintLayout from slot 0; its tag is cleared along with those of the three
     * bound text views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listener reused across rebinds
    public SleepClickListener mSleepClickListener;

    /**
     * Collects the layout's 8 views into an array through mapBindings and hands that array to the
     * array constructor.
     */
    public DialogSleepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the count of observed slots, matching the three
     * updateLiveDataRegistration indices used in executeBindings.
     */
    public DialogSleepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x20 and schedules the first full
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit: every mask in executeBindings (0x28, 0x31, 0x32,
                // 0x34) contains it, so the next pass rewrites all bound views. Assigning it
                // rather than OR-ing drops the finer bits, which it already covers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the lone 0x20 left by invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 2 are this layout's variable ids; any other id returns false, so the caller
        // learns that this layout has no such variable.
        if (1 == variableId) {
            setSleepOption((com.alratia.softmask.ui.viewmodel.SleepViewModel.SleepOption) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.alratia.softmask.ui.viewmodel.SleepViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSleepOption(@Nullable com.alratia.softmask.ui.viewmodel.SleepViewModel.SleepOption SleepOption) {
        // Bit 0x8 only reaches the listener branch (mask 0x28), so a new option rewires
        // fifthText's click handling but leaves all the text alone.
        this.mSleepOption = SleepOption;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells property observers that variable 1 changed before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.alratia.softmask.ui.viewmodel.SleepViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is part of masks 0x31, 0x32 and 0x34 but not 0x28, so swapping the view
            // model re-reads and re-registers all three LiveData fields without touching the click
            // listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration: slot 0 is title,
        // 1 is subtitle and 2 is endSleep. Unknown slots return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData<android.text.Spanned>) object, fieldId);
            case 2 :
                return onChangeViewModelEndSleep((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the field dirty; returning
        // true reports that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData<android.text.Spanned> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndSleep(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEndSleep, int fieldId) {
        if (fieldId == 0) {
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
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        com.alratia.softmask.ui.viewmodel.SleepViewModel.SleepOption sleepOption = mSleepOption;
        android.text.Spanned viewModelSubtitleGet = null;
        java.lang.String fifthTextAndroidStringEndWake = null;
        SleepClickListener androidViewViewOnClickSleepClickListenerOnClickSleepOption = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEndSleep = null;
        boolean viewModelEndSleepGetValue = false;
        com.alratia.softmask.ui.viewmodel.SleepViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<android.text.Spanned> viewModelSubtitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.Boolean viewModelEndSleepGet = null;
        SleepClickListener androidViewViewOnClickSleepClickListener = null;

        // 0x28 is sleepOption (0x8) or full refresh (0x20). With a null option the listener
        // variable stays null, so fifthText ends up with no click listener.
        if ((dirtyFlags & 0x28L) != 0) {

            if (sleepOption != null) {
                // read androidViewViewOnClickSleepClickListener
                androidViewViewOnClickSleepClickListener = (mSleepClickListener == null) ? (mSleepClickListener = new SleepClickListener()) : mSleepClickListener;
                // read androidViewViewOnClickSleepClickListener.withSleepInfo(sleepOption)
                androidViewViewOnClickSleepClickListenerOnClickSleepOption = androidViewViewOnClickSleepClickListener.withSleepInfo(sleepOption);
            }
        }
        // 0x37 joins the three LiveData bits, the view model bit and the full-refresh bit, and
        // inside it each field is read only when its own mask matches. Example: after
        // setViewModel, dirtyFlags is 0x10, which matches 0x31, 0x32 and 0x34, so all three fields
        // are read from the new model.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Called even when viewModelTitle is null, so that the previous model's title
                    // is no longer observed after the model is cleared or replaced.
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGet = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateLiveDataRegistration(1, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.getValue()
                        viewModelSubtitleGet = viewModelSubtitle.getValue();
                    }
            }
            // endSleep selects the label: true shows R.string.end_sleep, while false or a null
            // value (which safeUnbox turns into false) shows R.string.end_wake.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endSleep
                        viewModelEndSleep = viewModel.getEndSleep();
                    }
                    updateLiveDataRegistration(2, viewModelEndSleep);


                    if (viewModelEndSleep != null) {
                        // read viewModel.endSleep.getValue()
                        viewModelEndSleepGet = viewModelEndSleep.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.endSleep.getValue())
                    viewModelEndSleepGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEndSleepGet);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelEndSleepGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.endSleep.getValue()) ? @string/end_sleep : @string/end_wake
                    fifthTextAndroidStringEndWake = (viewModelEndSleepGetValue) ? fifthText.getResources().getString(R.string.end_sleep) : fifthText.getResources().getString(R.string.end_wake);
            }
        }
        // Each view is written only under its own mask: the subtitle goes to thirdText (0x32), the
        // title to fourthText (0x31), and the listener (0x28) and label (0x34) to fifthText.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.fifthText.setOnClickListener(androidViewViewOnClickSleepClickListenerOnClickSleepOption);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthText, fifthTextAndroidStringEndWake);
        }
    }
    /**
     * Adapts a SleepOption to View.OnClickListener; one instance lives in mSleepClickListener and
     * is re-pointed rather than replaced.
     */
    public static class SleepClickListener implements android.view.View.OnClickListener{
        public SleepViewModel.SleepOption value;
        public SleepClickListener withSleepInfo(SleepViewModel.SleepOption rs) {
            value = rs;
            // Returns null for a null option, so setOnClickListener clears the listener instead of
            // installing one that would call through a null value.
            return rs == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the option currently held in value.
            value.onClick(arg0) ;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.subtitle
        flag 2 (0x4L): viewModel.endSleep
        flag 3 (0x8L): sleepOption
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.endSleep ? @string/end_sleep : @string/end_wake
        flag 7 (0x80L): viewModel.endSleep ? @string/end_sleep : @string/end_wake
    flag mapping end*/
}
