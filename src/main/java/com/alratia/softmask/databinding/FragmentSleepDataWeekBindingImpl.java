/*
 * Fills the week view of the sleep data screen from a SleepDataViewModel, using its weekData and
 * weekTitle LiveData and a click handler, all tracked through one dirty-bit word. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits in one locked step, reads the model and writes only the views whose
 * bits are set. Within that pass the weekData null check sets further bits that decide which
 * header fields are read, so the null check has to run before score, plan time and real time are
 * read. Clicks on the three buttons go through one reused SleepClickListener that forwards to the
 * handler.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.alratia.softmask.BR;
import com.alratia.softmask.R;
import com.alratia.softmask.data.response.DataHead;
import com.alratia.softmask.data.response.DataWeek;
import com.alratia.softmask.data.response.EffectiveData;
import com.alratia.softmask.data.response.EffectiveDuration;
import com.alratia.softmask.data.response.PieStat;
import com.alratia.softmask.ui.viewmodel.SleepDataViewModel;

import app.common.BindingAdaptersKt;
import app.chart.model.LineEntry;
import app.chart.model.MultiBarEntry;
import app.chart.model.PieEntry;

import java.util.List;

/**
 * Binds a SleepDataViewModel week and its click handler to the fragment layout. Dirty bits: 0x1
 * weekData changed, 0x2 weekTitle changed, 0x4 handler set, 0x8 viewModel set, 0x10 full
 * rebind. Bits from 0x20 up are set only inside executeBindings, to record which branch was taken.
 */
public class FragmentSleepDataWeekBindingImpl extends FragmentSleepDataWeekBinding  {

    /**
     * No other layouts are included, so mapBindings gets no include table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have ids but no bound expressions. Each id maps to its slot in the
        // bindings array: slots 17 to 34 follow the bound views at 0 to 16, which is why
        // mapBindings is asked for 35 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vBg1, 17);
        sViewsWithIds.put(R.id.vBg2, 18);
        sViewsWithIds.put(R.id.tvPlanDesc, 19);
        sViewsWithIds.put(R.id.tvRealDesc, 20);
        sViewsWithIds.put(R.id.vBg3, 21);
        sViewsWithIds.put(R.id.tvWeekStatus, 22);
        sViewsWithIds.put(R.id.vLine1, 23);
        sViewsWithIds.put(R.id.tvWeekStat, 24);
        sViewsWithIds.put(R.id.llStatus1, 25);
        sViewsWithIds.put(R.id.vLine2, 26);
        sViewsWithIds.put(R.id.tvWeekDetail, 27);
        sViewsWithIds.put(R.id.llSleepStatus, 28);
        sViewsWithIds.put(R.id.vLine3, 29);
        sViewsWithIds.put(R.id.tvWeekPK, 30);
        sViewsWithIds.put(R.id.glPk, 31);
        sViewsWithIds.put(R.id.tvWeekSameAge, 32);
        sViewsWithIds.put(R.id.tvSleepTime, 33);
        sViewsWithIds.put(R.id.vBottom, 34);
    }
    // views
    @NonNull
    public final ImageView mboundView16;
    /**
     * Set to GONE when the week value is null and to VISIBLE otherwise.
     */
    @NonNull
    public final ConstraintLayout mboundView4;
    /**
     * Shows the sleep_evaluate string formatted with the header's brief text, or with null when
     * there is no header.
     */
    @NonNull
    public final TextView mboundView9;
    // variables
    public SleepClickListener mSleepClickListener;

    /**
     * Resolves all 35 view slots from the inflated root, then hands the array to the constructor
     * below.
     */
    public FragmentSleepDataWeekBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public FragmentSleepDataWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, one per observed LiveData: weekData is field 0 and
        // weekTitle is field 1, matching the cases in onFieldChange. Each cast picks a view by
        // slot index, so the order here must match the base class constructor's parameters.
        super(bindingComponent, root, 2
            , (com.alratia.softmask.ui.view.MultiBarChart) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (com.alratia.softmask.ui.view.LinePointChart) bindings[11]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            , (com.alratia.softmask.ui.view.PieChart) bindings[14]
            , (com.alratia.softmask.ui.view.PieChart) bindings[12]
            , (com.alratia.softmask.ui.view.PieChart) bindings[15]
            , (com.alratia.softmask.ui.view.StarView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[29]
            );
        // Bound views carry tags that mapBindings uses to find their slot; once a view is mapped,
        // its tag is set back to null.
        this.multiBarChart.setTag(null);
        this.prevButton.setTag(null);
        this.nextButton.setTag(null);
        this.todayButton.setTag(null);
        this.linePointChart.setTag(null);
        // The status image, shown only when a week exists and its userStatus is 0.
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.sleepPieChart.setTag(null);
        this.peersPieChart.setTag(null);
        this.yourPieChart.setTag(null);
        this.starView.setTag(null);
        this.scrollView.setTag(null);
        this.weekStatText.setTag(null);
        this.weekDescText.setTag(null);
        this.sleepDayText.setTag(null);
        this.sameJobText.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then marks everything
        // dirty so the first pass writes every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone is enough: each top-level group mask
                // in executeBindings (0x14, 0x1b, 0x19, 0x1a) includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a LiveData callback that no pass
            // has handled yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1 and 2 are the BR ids for handler and viewModel. Any other id returns false,
        // telling the caller this layout has no such variable.
        boolean variableSet = true;
        if (1 == variableId) {
            setHandler((com.alratia.softmask.ui.viewmodel.SleepDataViewModel.Handlers) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.alratia.softmask.ui.viewmodel.SleepDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.alratia.softmask.ui.viewmodel.SleepDataViewModel.Handlers handler) {
        // The field is written before the bit is set, so the next executeBindings, which reads
        // mHandler, sees the new value.
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Reports the handler property change to observers of this binding; requestRebind then
        // schedules the pass that applies it.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.alratia.softmask.ui.viewmodel.SleepDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings.
        // Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWeekData((androidx.lifecycle.MutableLiveData<com.alratia.softmask.data.response.DataWeek>) object, fieldId);
            case 1 :
                return onChangeViewModelWeekTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWeekData(androidx.lifecycle.MutableLiveData<com.alratia.softmask.data.response.DataWeek> ViewModelWeekData, int fieldId) {
        // Only BR._all counts as a change. Any other fieldId leaves the flags untouched and
        // returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeekTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWeekTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once at the start; a setter called mid-pass affects the next pass,
        // not this one.
        SleepDataViewModel.Handlers handler = mHandler;
        SleepDataViewModel viewModel = mViewModel;
        SleepClickListener handlerOnClickListener = null;
        DataWeek viewModelWeekDataValue = null;
        boolean viewModelWeekDataNull = false;
        LineEntry weekDataLineData = null;
        MultiBarEntry weekDataMultiBarEntry = null;
        DataHead weekDataHeadVo = null;
        int weekDataHeadVoSleepLevel = 0;
        String sleepEvaluateText = null;
        List weekDataEffectiveDurationVoPeersSleepEffectiveDurationData = null;
        List weekDataEffectiveDurationVoYourSleepEffectiveDurationData = null;
        List<PieEntry> weekDataSleepPieVoData = null;
        // Defaults apply when nothing is loaded: 0 equals View.VISIBLE, and the adapters receive
        // null strings and lists.
        int viewModelWeekDataNullViewGONEViewVISIBLE = 0;
        String viewModelWeekTitleGetValue = null;

        // 0x14 means handler was set or a full rebind is due. One SleepClickListener is reused
        // across passes, and setValue only swaps its handler. With a null handler the listener
        // stays null and the buttons lose their click listener.
        if ((dirtyFlags & 0x14L) != 0 && handler != null) {
                // read handler::onClick
                handlerOnClickListener = (((mSleepClickListener == null) ? (mSleepClickListener = new SleepClickListener()) : mSleepClickListener).setValue(handler));
        }

        // 0x1b covers weekData, weekTitle, viewModel and full rebind, so a handler-only change
        // (0x4) skips every model read. Example: if only weekTitle changed, dirty is 0x2. 0x2 &
        // 0x1b is nonzero, 0x2 & 0x19 is zero so the week block is skipped, and 0x2 & 0x1a is
        // nonzero so the title is read again.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is weekData, viewModel or full rebind, the cases in which the week value may
            // differ.
            long weekDataFlags = dirtyFlags & 0x19L;
            if (weekDataFlags != 0) {
                    // read ViewModel.weekData
                    LiveData<DataWeek> viewModelWeekData = null;
                if (viewModel != null) {
                        // read ViewModel.weekData
                        viewModelWeekData = viewModel.getWeekData();
                }
                // Registers the LiveData under local field 0 so that its updates reach
                // onChangeViewModelWeekData; when viewModel is null, null is passed and any
                // earlier registration is dropped.
                updateLiveDataRegistration(0, viewModelWeekData);


                if (viewModelWeekData != null) {
                        // read ViewModel.weekData.getValue()
                        viewModelWeekDataValue = viewModelWeekData.getValue();
                }
                // Each nested object is read only if its parent is non-null, so a missing part
                // leaves the matching chart data null instead of throwing.
                PieStat weekDataSleepPieVo = null;
                EffectiveDuration weekDataEffectiveDurationVo = null;
                if (viewModelWeekDataValue != null) {
                        // read ViewModel.weekData.getValue().lineData
                        weekDataLineData = viewModelWeekDataValue.getLineData();
                        // read ViewModel.weekData.getValue().sleepDataHeadVo
                        weekDataHeadVo = viewModelWeekDataValue.getSleepDataHeadVo();
                        // read ViewModel.weekData.getValue().multiBarEntry
                        weekDataMultiBarEntry = viewModelWeekDataValue.getMultiBarEntry();
                        // read ViewModel.weekData.getValue().sleepPieVo
                        weekDataSleepPieVo = viewModelWeekDataValue.getSleepPieVo();
                        // read ViewModel.weekData.getValue().effectiveDurationVo
                        weekDataEffectiveDurationVo = viewModelWeekDataValue.getEffectiveDurationVo();
                }


                    // read ViewModel.weekData.getValue() == null
                    viewModelWeekDataNull = (viewModelWeekDataValue) == (null);
                // Records which branch the week value took. A null value sets 0x40, 0x100, 0x400,
                // 0x4000 and 0x10000; a non-null value sets 0x20, 0x80, 0x200, 0x2000 and 0x8000.
                // Later blocks test 0x20, 0x200, 0x2000 and 0x8000 to decide whether to read
                // userStatus, plan time, real time and score.
                if(weekDataFlags != 0) {
                    if(viewModelWeekDataNull) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                // With no header the sleep level stays 0 for the star view, and the brief text
                // stays null but is still passed to getString for sleep_evaluate.
                String weekDataHeadVoBriefCh = null;
                if (weekDataHeadVo != null) {
                        // read ViewModel.weekData.getValue().sleepDataHeadVo.SleepLevel
                        weekDataHeadVoSleepLevel = weekDataHeadVo.getSleepLevel();
                        // read ViewModel.weekData.getValue().sleepDataHeadVo.BriefCh
                        weekDataHeadVoBriefCh = weekDataHeadVo.getBriefCh();
                }
                if (weekDataSleepPieVo != null) {
                        // read ViewModel.weekData.getValue().sleepPieVo.data
                        weekDataSleepPieVoData = weekDataSleepPieVo.getData();
                }
                // Peer and own durations are read separately. Each list goes to its own pie chart,
                // and a null leaves that chart with null data.
                EffectiveData weekDataEffectiveDurationVoPeersSleepEffectiveDuration = null;
                EffectiveData weekDataEffectiveDurationVoYourSleepEffectiveDuration = null;
                if (weekDataEffectiveDurationVo != null) {
                        // read ViewModel.weekData.getValue().effectiveDurationVo.peersSleepEffectiveDuration
                        weekDataEffectiveDurationVoPeersSleepEffectiveDuration = weekDataEffectiveDurationVo.getPeersSleepEffectiveDuration();
                        // read ViewModel.weekData.getValue().effectiveDurationVo.yourSleepEffectiveDuration
                        weekDataEffectiveDurationVoYourSleepEffectiveDuration = weekDataEffectiveDurationVo.getYourSleepEffectiveDuration();
                }

                    // read ViewModel.weekData.getValue() == null ? View.GONE : View.VISIBLE
                    viewModelWeekDataNullViewGONEViewVISIBLE = ((viewModelWeekDataNull) ? (View.GONE) : (View.VISIBLE));
                    // read @string/sleep_evaluate
                    sleepEvaluateText = mboundView9.getResources().getString(R.string.sleep_evaluate, weekDataHeadVoBriefCh);
                if (weekDataEffectiveDurationVoPeersSleepEffectiveDuration != null) {
                        // read ViewModel.weekData.getValue().effectiveDurationVo.peersSleepEffectiveDuration.data
                        weekDataEffectiveDurationVoPeersSleepEffectiveDurationData = weekDataEffectiveDurationVoPeersSleepEffectiveDuration.getData();
                }
                if (weekDataEffectiveDurationVoYourSleepEffectiveDuration != null) {
                        // read ViewModel.weekData.getValue().effectiveDurationVo.yourSleepEffectiveDuration.data
                        weekDataEffectiveDurationVoYourSleepEffectiveDurationData = weekDataEffectiveDurationVoYourSleepEffectiveDuration.getData();
                }
            }

            // 0x1a is weekTitle, viewModel or full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read ViewModel.weekTitle
                    LiveData<String> viewModelWeekTitle = null;
                if (viewModel != null) {
                        // read ViewModel.weekTitle
                        viewModelWeekTitle = viewModel.getWeekTitle();
                }
                // Local field 1 ties weekTitle updates to onChangeViewModelWeekTitle; a null
                // LiveData drops the earlier registration.
                updateLiveDataRegistration(1, viewModelWeekTitle);


                if (viewModelWeekTitle != null) {
                        // read ViewModel.weekTitle.getValue()
                        viewModelWeekTitleGetValue = viewModelWeekTitle.getValue();
                }
            }
        }
        String weekDataHeadVoScore = null;
        // 0x8000 is set only on the non-null branch, so the score is read only when a week exists;
        // a null week is shown as "0" further down.
        if ((dirtyFlags & 0x8000L) != 0 && weekDataHeadVo != null) {

                // read ViewModel.weekData.getValue().sleepDataHeadVo.Score
                weekDataHeadVoScore = weekDataHeadVo.getScore();
        }
        int weekDataUserStatusInt0ViewVISIBLEViewGONE = 0;
        // 0x20 is the non-null branch bit. A userStatus of 0 makes the status image VISIBLE, and
        // any other value makes it GONE.
        if ((dirtyFlags & 0x20L) != 0) {

                // read ViewModel.weekData.getValue().userStatus == 0
                boolean weekDataUserStatusInt0 = ((viewModelWeekDataValue != null) ? viewModelWeekDataValue.getUserStatus() : 0) == 0;
            // 0x1000 marks a userStatus of 0, and 0x800 marks any other value.
            if((dirtyFlags & 0x20L) != 0) {
                if(weekDataUserStatusInt0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                weekDataUserStatusInt0ViewVISIBLEViewGONE = ((weekDataUserStatusInt0) ? (View.VISIBLE) : (View.GONE));
        }
        String weekDataHeadVoRealTime = null;
        // Read only on the non-null branch (0x2000).
        if ((dirtyFlags & 0x2000L) != 0 && weekDataHeadVo != null) {

                // read ViewModel.weekData.getValue().sleepDataHeadVo.RealTime
                weekDataHeadVoRealTime = weekDataHeadVo.getRealTime();
        }
        String weekDataHeadVoPlanTime = null;
        // Read only on the non-null branch (0x200).
        if ((dirtyFlags & 0x200L) != 0 && weekDataHeadVo != null) {

                // read ViewModel.weekData.getValue().sleepDataHeadVo.PlanTime
                weekDataHeadVoPlanTime = weekDataHeadVo.getPlanTime();
        }
        // Recomputed from the updated flags. The branch bits added above all lie at 0x20 and
        // higher, outside 0x19, so this equals the earlier mask.
        long weekDataFlags = dirtyFlags & 0x19L;
        String realTimeText = null;
        String planTimeText = null;
        String scoreText = null;
        int statusImageVisibility = 0;
        // When a week is present, the texts take the header's strings, which are still null if
        // sleepDataHeadVo itself is null.
        if (weekDataFlags != 0) {
                // an empty week shows "0" and hides the status image
                realTimeText = ((viewModelWeekDataNull) ? ("0") : (weekDataHeadVoRealTime));
                planTimeText = ((viewModelWeekDataNull) ? ("0") : (weekDataHeadVoPlanTime));
                scoreText = ((viewModelWeekDataNull) ? ("0") : (weekDataHeadVoScore));
                statusImageVisibility = ((viewModelWeekDataNull) ? (View.GONE) : (weekDataUserStatusInt0ViewVISIBLEViewGONE));
        }
        // All week-driven views are written together, so any weekData change resets every chart
        // too, to null data when the week is empty.
        if (weekDataFlags != 0) {

            BindingAdaptersKt.bindMultiBarData(this.multiBarChart, weekDataMultiBarEntry);
            BindingAdaptersKt.bindLinePointData(this.linePointChart, weekDataLineData);
            this.mboundView16.setVisibility(statusImageVisibility);
            this.mboundView4.setVisibility(viewModelWeekDataNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView9, sleepEvaluateText);
            BindingAdaptersKt.bindPieData(this.sleepPieChart, weekDataSleepPieVoData);
            BindingAdaptersKt.bindPieData(this.peersPieChart, weekDataEffectiveDurationVoPeersSleepEffectiveDurationData);
            BindingAdaptersKt.bindPieData(this.yourPieChart, weekDataEffectiveDurationVoYourSleepEffectiveDurationData);
            BindingAdaptersKt.bindStarLevel(this.starView, weekDataHeadVoSleepLevel);
            // Plan time goes to weekStatText, real time to weekDescText and score to sleepDayText.
            TextViewBindingAdapter.setText(this.weekStatText, planTimeText);
            TextViewBindingAdapter.setText(this.weekDescText, realTimeText);
            TextViewBindingAdapter.setText(this.sleepDayText, scoreText);
        }
        // Runs on a handler change or full rebind; all three buttons share the same listener, or
        // all get null when there is no handler.
        if ((dirtyFlags & 0x14L) != 0) {

            this.prevButton.setOnClickListener(handlerOnClickListener);
            this.nextButton.setOnClickListener(handlerOnClickListener);
            this.todayButton.setOnClickListener(handlerOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The week title is shown in sameJobText.
            TextViewBindingAdapter.setText(this.sameJobText, viewModelWeekTitleGetValue);
        }
    }
    // Listener Stub Implementations
    public static class SleepClickListener implements android.view.View.OnClickListener{
        /**
         * The handler that onClick forwards to; it is swapped on each handler change instead of a
         * new listener being made.
         */
        public SleepDataViewModel.Handlers value;
        public SleepClickListener setValue(SleepDataViewModel.Handlers value) {
            this.value = value;
            // Returning null for a null handler lets the caller clear the view's listener in the
            // same expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view unchanged to the handler's onClick.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
