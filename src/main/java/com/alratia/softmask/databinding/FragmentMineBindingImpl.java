/*
 * Binds the fragment_mine views to a MineViewModel and a MineViewModel.MineClickHandler. User data
 * fills the avatar, the gender icon, the description and a name-or-mobile line, a Boolean LiveData
 * sets btnAction's visibility, and one shared listener forwards clicks from sixteen views to the
 * handler. The setters and the LiveData callbacks OR bits into mDirtyFlags under the object's lock
 * and request a rebind. executeBindings snapshots and clears the bits, reads only the values whose
 * masks match, then writes only the affected views. The user and flag LiveData are observed
 * through slots 0 and 1, which onFieldChange turns back into bits 0x1 and 0x2.
 */
package com.alratia.softmask.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alratia.softmask.R;
import com.alratia.softmask.ui.viewmodel.MineViewModel;

import app.common.BindingAdaptersKt;

/**
 * Adds ivGender, which has no field in FragmentMineBinding, together with the dirty-flag logic.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tvTitle and vCenterLine are placed by id into slots 19 and 20; they are the only views whose
     * tags the constructor does not clear.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvTitle, 19);
        sViewsWithIds.put(R.id.vCenterLine, 20);
    }

    // click listener reused across rebinds
    public MineClickListener mMineClickListener;
    /**
     * The gender icon from slot 4; executeBindings sets its background.
     */
    @NonNull
    public final android.widget.ImageView ivGender;

    /**
     * 21 is the size of the bindings array, covering slots 0 to 20.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the base constructor's parameter order, for example btnAction 18,
        // rootLayout 0, ivAvatar 2 and tvMobile 3; the 2 is the number of observed LiveData slots.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[20]
            );
        this.btnAction.setTag(null);
        this.rootLayout.setTag(null);
        this.ivCollect.setTag(null);
        this.ivEdit.setTag(null);
        this.ivFollow.setTag(null);
        this.ivShare.setTag(null);
        this.ivVip.setTag(null);
        this.ivMusic.setTag(null);
        this.ivCoin.setTag(null);
        this.ivAvatar.setTag(null);
        // ivGender is assigned here because the base class has no field for it; its tag is cleared
        // like those of the other bound views.
        this.ivGender = (android.widget.ImageView) bindings[4];
        this.ivGender.setTag(null);
        this.tvCollect.setTag(null);
        this.tvEdit.setTag(null);
        this.tvFollow.setTag(null);
        this.tvShare.setTag(null);
        this.tvVip.setTag(null);
        this.tvMusic.setTag(null);
        this.tvDesc.setTag(null);
        this.tvMobile.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x10 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; masks 0x14, 0x19 and 0x1a all contain it, so every
                // bound view is rewritten.
                mDirtyFlags = 0x10L;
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
        // Variable ids 1 and 2 are the click handler and the view model; any other id returns
        // false.
        if (1 == variableId) {
            setClickHandler((com.alratia.softmask.ui.viewmodel.MineViewModel.MineClickHandler) variable);
        }
        else if (2 == variableId) {
            setMineViewModel((com.alratia.softmask.ui.viewmodel.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.alratia.softmask.ui.viewmodel.MineViewModel.MineClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x4 only matches mask 0x14, so a new handler rewires the listeners but rereads
            // no user data.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setMineViewModel(@Nullable com.alratia.softmask.ui.viewmodel.MineViewModel MineViewModel) {
        this.mViewModel = MineViewModel;
        synchronized(this) {
            // Bit 0x8 matches 0x19 and 0x1a but not 0x14, so a new model re-reads and re-registers
            // user and flag while the listeners stay as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the user LiveData and slot 1 the flag LiveData; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUser((androidx.lifecycle.MutableLiveData<com.alratia.softmask.data.response.UserData>) object, fieldId);
            case 1 :
                return onChangeViewModelFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUser(androidx.lifecycle.MutableLiveData<com.alratia.softmask.data.response.UserData> ViewModelUser, int fieldId) {
        // Only fieldId 0, a whole-value change, sets the bit; true reports that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps any change made during this
            // pass for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelUserIsMaleIvGenderAndroidDrawableIcMaleIvGenderAndroidDrawableIcFemale = null;
        boolean viewModelFlagGetValue = false;
        boolean viewModelUserGetNameJavaLangObjectNull = false;
        com.alratia.softmask.ui.viewmodel.MineViewModel.MineClickHandler clickHandler = mClickHandler;
        boolean viewModelUserIsMale = false;
        com.alratia.softmask.ui.viewmodel.MineViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.alratia.softmask.data.response.UserData> viewModelUser = null;
        java.lang.String viewModelUserGetHeadImg = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFlag = null;
        java.lang.Boolean viewModelFlagGet = null;
        MineClickListener androidViewViewOnClickMineClickHandler = null;
        MineClickListener androidViewViewOnClickMineClickHandlerOnClick = null;
        com.alratia.softmask.data.response.UserData viewModelUserGet = null;
        int btnActionAndroidViewViewGone = 0;
        java.lang.String viewModelUserGetUserDesc = null;
        java.lang.String viewModelUserGetName = null;
        java.lang.String viewModelUserGetMobile = null;
        java.lang.String viewModelUserGetNameJavaLangObjectNullViewModelUserGetMobileViewModelUserGetName = null;

        // 0x14 is clickHandler (0x4) or full refresh (0x10). A null handler leaves the listener
        // null, and all sixteen views then receive a null listener.
        if ((dirtyFlags & 0x14L) != 0) {

            if (clickHandler != null) {
                // read androidViewViewOnClickMineClickHandler
                androidViewViewOnClickMineClickHandler = (mMineClickListener == null) ? (mMineClickListener = new MineClickListener()) : mMineClickListener;
                // read androidViewViewOnClickMineClickHandler.withClickHandler(clickHandler)
                androidViewViewOnClickMineClickHandlerOnClick = androidViewViewOnClickMineClickHandler.withClickHandler(clickHandler);
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is user, model or full refresh. With no model or a null user value, isMale
            // stays false and the name stays null, so ivGender gets ic_female and the name test
            // takes the mobile branch.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.user
                        viewModelUser = viewModel.getUserLiveData();
                    }
                    updateLiveDataRegistration(0, viewModelUser);


                    if (viewModelUser != null) {
                        // read viewModel.user.getValue()
                        viewModelUserGet = viewModelUser.getValue();
                    }


                    if (viewModelUserGet != null) {
                        // read viewModel.user.getValue().isMale()
                        viewModelUserIsMale = viewModelUserGet.isMale();
                    // read viewModel.user.getValue().getName()
                    viewModelUserGetName = viewModelUserGet.getName();
                    // read viewModel.user.getValue().getUserDesc()
                    viewModelUserGetUserDesc = viewModelUserGet.getUserDesc();
                    // read viewModel.user.getValue().getHeadImg()
                    viewModelUserGetHeadImg = viewModelUserGet.getHeadImg();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelUserIsMale) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.user.getValue().isMale() ? @drawable/ic_male : @drawable/ic_female
                    viewModelUserIsMaleIvGenderAndroidDrawableIcMaleIvGenderAndroidDrawableIcFemale = (viewModelUserIsMale) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGender.getContext(), R.drawable.ic_male) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGender.getContext(), R.drawable.ic_female);
                    // read viewModel.user.getValue().getName() == null
                    viewModelUserGetNameJavaLangObjectNull = (viewModelUserGetName == null);
                // Bit 0x400 records that the name is null; it is the only trigger for reading the
                // mobile number below.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelUserGetNameJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.flag
                        viewModelFlag = viewModel.isDebug();
                    }
                    // The flag comes from isDebug. A null value unboxes to false, which hides
                    // btnAction with GONE.
                    updateLiveDataRegistration(1, viewModelFlag);


                    if (viewModelFlag != null) {
                        // read viewModel.flag.getValue()
                        viewModelFlagGet = viewModelFlag.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.flag.getValue())
                    viewModelFlagGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFlagGet);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelFlagGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.flag.getValue()) ? View.VISIBLE : View.GONE
                    btnActionAndroidViewViewGone = ((viewModelFlagGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
            }
        }
        // The mobile number is read only when the name was null, so getMobile is never called for
        // a user who has a name.
        if ((dirtyFlags & 0x400L) != 0) {

            if (viewModelUserGet != null) {
                // read viewModel.user.getValue().getMobile()
                viewModelUserGetMobile = viewModelUserGet.getMobile();
            }
        }
        // Chooses the displayed text: the name when present, otherwise the mobile number. Example:
        // name null and mobile "555" gives "555"; name "Ann" gives "Ann" whatever the mobile is.
        if ((dirtyFlags & 0x19L) != 0) {

            // read viewModel.user.getValue().getName() == null ? viewModel.user.getValue().getMobile() : viewModel.user.getValue().getName()
            viewModelUserGetNameJavaLangObjectNullViewModelUserGetMobileViewModelUserGetName = (viewModelUserGetNameJavaLangObjectNull) ? viewModelUserGetMobile : viewModelUserGetName;
        }
        // All sixteen clickable views share one listener, and the handler receives the view that
        // was tapped.
        if ((dirtyFlags & 0x14L) != 0) {

            this.btnAction.setOnClickListener(androidViewViewOnClickMineClickHandlerOnClick);
            this.ivCollect.setOnClickListener(androidViewViewOnClickMineClickHandlerOnClick);
            this.ivEdit.setOnClickListener(androidViewViewOnClickMineClickHandlerOnClick);
            this.ivFollow.setOnClickListener(androidViewViewOnClickMineClickHandlerOnClick);
            this.ivShare.setOnClickListener(androidViewViewOnClickMineClickHandlerOnClick);
            this.ivVip.setOnClickListener(androidViewViewOnClickMineClickHandlerOnClick);
            this.ivMusic.setOnClickListener(androidViewViewOnClickMineClickHandlerOnClick);
            this.ivCoin.setOnClickListener(androidViewViewOnClickMineClickHandlerOnClick);
            this.ivAvatar.setOnClickListener(androidViewViewOnClickMineClickHandlerOnClick);
            this.tvCollect.setOnClickListener(androidViewViewOnClickMineClickHandlerOnClick);
            this.tvEdit.setOnClickListener(androidViewViewOnClickMineClickHandlerOnClick);
            this.tvFollow.setOnClickListener(androidViewViewOnClickMineClickHandlerOnClick);
            this.tvShare.setOnClickListener(androidViewViewOnClickMineClickHandlerOnClick);
            this.tvVip.setOnClickListener(androidViewViewOnClickMineClickHandlerOnClick);
            this.tvMusic.setOnClickListener(androidViewViewOnClickMineClickHandlerOnClick);
            this.tvMobile.setOnClickListener(androidViewViewOnClickMineClickHandlerOnClick);
        }
        // Visibility is written only under 0x1a, so user changes never touch btnAction.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.btnAction.setVisibility(btnActionAndroidViewViewGone);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // loadCircleImage gets the head image string, which may be null, and the default
            // header drawable for both of its drawable arguments.
            BindingAdaptersKt.loadCircleImage(this.ivAvatar, viewModelUserGetHeadImg, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_user_header_default), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_user_header_default));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivGender, viewModelUserIsMaleIvGenderAndroidDrawableIcMaleIvGenderAndroidDrawableIcFemale);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, viewModelUserGetUserDesc);
            // tvMobile shows the name-or-mobile choice made above; tvDesc shows the user
            // description, which is null when there is no user.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, viewModelUserGetNameJavaLangObjectNullViewModelUserGetMobileViewModelUserGetName);
        }
    }
    /**
     * Wraps a MineClickHandler as a View.OnClickListener; the single instance in
     * mMineClickListener is re-pointed on each rebind.
     */
    public static class MineClickListener implements android.view.View.OnClickListener{
        public MineViewModel.MineClickHandler value;
        public MineClickListener withClickHandler(MineViewModel.MineClickHandler rs) {
            value = rs;
            // A null handler yields null, so the caller sets no listener at all.
            return rs == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the tapped view to the current handler.
            value.onClick(arg0) ;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.user
        flag 1 (0x2L): viewModel.flag
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.user.isMale() ? @drawable/ic_male : @drawable/ic_female
        flag 6 (0x40L): viewModel.user.isMale() ? @drawable/ic_male : @drawable/ic_female
        flag 7 (0x80L): viewModel.flag.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.flag.getValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.user.getName() == null ? viewModel.user.getMobile() : viewModel.user.getName()
        flag 10 (0x400L): viewModel.user.getName() == null ? viewModel.user.getMobile() : viewModel.user.getName()
    flag mapping end*/
}
