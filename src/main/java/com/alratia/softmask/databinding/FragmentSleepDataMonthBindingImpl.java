/*
 * Concrete binding for fragment_sleep_data_month that turns SleepDataViewModel state into view
 * content. Setting the handler or the view model ORs a bit into mDirtyFlags and asks for a rebind,
 * and so does a value change in the observed month title or month data LiveData. executeBindings
 * later takes and clears those bits under the object lock and refreshes only the views whose
 * inputs changed. Month data feeds the bar chart, the three pie charts, the star view, the
 * evaluation text and the plan, real and score texts. With no data those texts show zeros and two
 * containers are hidden. The handler is wrapped in one reusable click listener shared by the
 * previous, next and today buttons.
 */
package com.alratia.softmask.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.common.BindingAdaptersKt;
import app.chart.model.BarEntry;

import com.alratia.softmask.R;
import com.alratia.softmask.data.response.DataHead;
import com.alratia.softmask.data.response.EffectiveData;
import com.alratia.softmask.data.response.EffectiveDuration;
import com.alratia.softmask.data.response.MonthData;
import com.alratia.softmask.data.response.PieStat;
import com.alratia.softmask.data.response.SleepDay;
import com.alratia.softmask.ui.viewmodel.SleepDataViewModel;

import java.util.List;

public class FragmentSleepDataMonthBindingImpl extends FragmentSleepDataMonthBinding {

    /**
     * No included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no bound expression are found by id and stored at these
        // slots, 16 to 36. Slots 0 to 15 hold the views with bound expressions, so the array
        // mapBindings fills has 37 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vBg1, 16);
        sViewsWithIds.put(R.id.vBg2, 17);
        sViewsWithIds.put(R.id.tvPlanDesc, 18);
        sViewsWithIds.put(R.id.tvRealDesc, 19);
        sViewsWithIds.put(R.id.vBg3, 20);
        sViewsWithIds.put(R.id.calendarView, 21);
        sViewsWithIds.put(R.id.tvGold, 22);
        sViewsWithIds.put(R.id.tvMid, 23);
        sViewsWithIds.put(R.id.tvNormal, 24);
        sViewsWithIds.put(R.id.tvError, 25);
        sViewsWithIds.put(R.id.vBg4, 26);
        sViewsWithIds.put(R.id.tvMonthStat, 27);
        sViewsWithIds.put(R.id.vLine1, 28);
        sViewsWithIds.put(R.id.tvSleepDayPK, 29);
        sViewsWithIds.put(R.id.tvSameJob, 30);
        sViewsWithIds.put(R.id.vLine2, 31);
        sViewsWithIds.put(R.id.tvSleepValidPK, 32);
        sViewsWithIds.put(R.id.glPk, 33);
        sViewsWithIds.put(R.id.tvValidSameAge, 34);
        sViewsWithIds.put(R.id.tvSleepTime, 35);
        sViewsWithIds.put(R.id.vBottom, 36);
    }
    // views
    @NonNull
    public final android.widget.ImageView mboundView15;
    /**
     * mboundView15, mboundView4 and mboundView9 are bound views without an id, so they are held
     * only here and not in the parent class; executeBindings sets their visibility and text.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    public final android.widget.TextView mboundView9;
    /**
     * Created on the first pass that has a non-null handler and reused after that, so a later
     * handler change only swaps the target inside it.
     */
    @Nullable
    public SleepDataClickListener mHandlerOnClickAndroidViewViewOnClickListener;

    public FragmentSleepDataMonthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all 37 view slots from the inflated tree, then hands the array to the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public FragmentSleepDataMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slot 0 for the month title and slot 1 for the month data
        // LiveData, matching the ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.alratia.softmask.ui.view.BarChart) bindings[12]
            , (com.haibin.calendarview.CalendarView) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (com.alratia.softmask.ui.view.PieChart) bindings[11]
            , (com.alratia.softmask.ui.view.PieChart) bindings[13]
            , (com.alratia.softmask.ui.view.PieChart) bindings[14]
            , (com.alratia.softmask.ui.view.StarView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[31]
            );
        // Bound views are located through their tags during mapBindings; each tag is cleared once
        // the view is held in a field.
        this.barChart.setTag(null);
        this.prevButton.setTag(null);
        this.nextButton.setTag(null);
        this.todayButton.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.sleepPieChart.setTag(null);
        this.peersPieChart.setTag(null);
        this.yourPieChart.setTag(null);
        this.starView.setTag(null);
        this.scrollView.setTag(null);
        this.planTimeText.setTag(null);
        this.realTimeText.setTag(null);
        this.scoreText.setTag(null);
        this.titleText.setTag(null);
        // Marks the root view as belonging to this binding, so a later bind on the same view can
        // find it.
        setRootTag(root);
        // Schedules the first full pass; this also replaces the all-ones starting value of
        // mDirtyFlags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 instead of OR-ing is enough, because every section test in
                // executeBindings (0x14, 0x19, 0x1a, 0x1b) includes that bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set on another thread is seen.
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
        // The ids are the ones setHandler and setViewModel pass to notifyPropertyChanged; a value
        // of the wrong type fails the cast with ClassCastException.
        if (1 == variableId) {
            setHandler((com.alratia.softmask.ui.viewmodel.SleepDataViewModel.ClickProxy) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.alratia.softmask.ui.viewmodel.SleepDataViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable SleepDataViewModel.ClickProxy handler) {
        this.mHandler = handler;
        synchronized(this) {
            // 0x4 matches only the listener mask 0x14, so a new handler does not re-read the view
            // model.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's properties, then schedules executeBindings instead
        // of touching the views now.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.alratia.softmask.ui.viewmodel.SleepDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 matches both the title mask 0x19 and the data mask 0x1a but not 0x14, so the
            // next pass re-reads both LiveData values from the new view model and leaves the
            // button listeners as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the LiveData was registered under in executeBindings; returning
        // true makes the base class request a rebind, and false drops the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMonthTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMonthData((androidx.lifecycle.MutableLiveData<MonthData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMonthTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMonthTitle, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, dirties the title. Example: a new
        // title sets 0x1, which matches 0x19 but not 0x1a, so only titleText is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonthData(androidx.lifecycle.MutableLiveData<MonthData> ViewModelMonthData, int fieldId) {
        // A new month data value sets 0x2, which matches 0x1a only, so the charts and texts are
        // recomputed while the title and listeners are left alone.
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
        // Taking and clearing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works on one pair even if a
        // setter runs meanwhile.
        SleepDataViewModel.ClickProxy handler = mHandler;
        SleepDataViewModel viewModel = mViewModel;
        SleepDataClickListener handlerOnClickListener = null;
        String viewModelMonthTitleValue = null;
        MonthData viewModelMonthDataValue = null;
        DataHead sleepDataHeadVo = null;
        boolean viewModelMonthDataIsNoData = false;
        List sleepPieVoData = null;
        BarEntry sleepDaysVoData = null;
        List peersSleepEffectiveDurationData = null;
        List yourSleepEffectiveDurationData = null;
        String sleepEvaluateText = null;
        int sleepLevel = 0;
        int noDataVisibility = View.VISIBLE;

        // When handler is null, the listener stays null and the three buttons are cleared.
        if ((dirtyFlags & 0x14L) != 0 && handler != null) {
            // Lazily created, then kept for later passes.
            if (mHandlerOnClickAndroidViewViewOnClickListener == null) {
                mHandlerOnClickAndroidViewViewOnClickListener = new SleepDataClickListener();
            }
            handlerOnClickListener = mHandlerOnClickAndroidViewViewOnClickListener.setValue(handler);
        }

        // 0x1b is the union of the title mask 0x19 and the data mask 0x1a, tested once before the
        // two finer checks.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<String> viewModelMonthTitle = viewModel != null ? viewModel.getMonthTitle() : null;
                // Registers this binding as observer of the current title LiveData in slot 0,
                // replacing the previous registration, so later values arrive through
                // onFieldChange; with a null view model the slot observes nothing.
                updateLiveDataRegistration(0, viewModelMonthTitle);
                viewModelMonthTitleValue = viewModelMonthTitle != null ? viewModelMonthTitle.getValue() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<MonthData> viewModelMonthData = viewModel != null ? viewModel.getMonthData() : null;
                updateLiveDataRegistration(1, viewModelMonthData);
                viewModelMonthDataValue = viewModelMonthData != null ? viewModelMonthData.getValue() : null;

                PieStat sleepPieVo = null;
                SleepDay sleepDaysVo = null;
                EffectiveDuration effectiveDurationVo = null;
                // Every part of the month data stays null when there is no value, and each getter
                // chain below checks for null instead of assuming a nested object exists.
                if (viewModelMonthDataValue != null) {
                    sleepPieVo = viewModelMonthDataValue.getSleepPieVo();
                    sleepDaysVo = viewModelMonthDataValue.getSleepDaysVo();
                    effectiveDurationVo = viewModelMonthDataValue.getEffectiveDurationVo();
                    sleepDataHeadVo = viewModelMonthDataValue.getSleepDataHeadVo();
                }
                viewModelMonthDataIsNoData = viewModelMonthDataValue == null;
                // mark which head values are read below: zeros when there is no data, real values otherwise
                if (viewModelMonthDataIsNoData) {
                    dirtyFlags |= 0x40L | 0x100L | 0x1000L | 0x4000L | 0x10000L;
                } else {
                    dirtyFlags |= 0x20L | 0x80L | 0x800L | 0x2000L | 0x8000L;
                }
                sleepPieVoData = sleepPieVo != null ? sleepPieVo.getData() : null;
                sleepDaysVoData = sleepDaysVo != null ? sleepDaysVo.getData() : null;
                EffectiveData peersSleepEffectiveDuration = null;
                EffectiveData yourSleepEffectiveDuration = null;
                if (effectiveDurationVo != null) {
                    peersSleepEffectiveDuration = effectiveDurationVo.getPeersSleepEffectiveDuration();
                    yourSleepEffectiveDuration = effectiveDurationVo.getYourSleepEffectiveDuration();
                }
                String briefCh = null;
                if (sleepDataHeadVo != null) {
                    // sleepLevel keeps its default 0 and briefCh stays null when the head object
                    // is missing.
                    sleepLevel = sleepDataHeadVo.getSleepLevel();
                    briefCh = sleepDataHeadVo.getBriefCh();
                }
                // Example: a null month data value gives GONE for mboundView4, and any value gives
                // VISIBLE.
                noDataVisibility = viewModelMonthDataIsNoData ? View.GONE : View.VISIBLE;
                peersSleepEffectiveDurationData = peersSleepEffectiveDuration != null ? peersSleepEffectiveDuration.getData() : null;
                yourSleepEffectiveDurationData = yourSleepEffectiveDuration != null ? yourSleepEffectiveDuration.getData() : null;
                // briefCh fills the format argument of R.string.sleep_evaluate, read through
                // mboundView9's resources.
                sleepEvaluateText = mboundView9.getResources().getString(R.string.sleep_evaluate, briefCh);
            }
        }

        // Plan time and score are read only when bit 0x800 or 0x8000 was set above, which happens
        // only when month data exists.
        String planTime = (dirtyFlags & 0x800L) != 0 && sleepDataHeadVo != null ? sleepDataHeadVo.getPlanTime() : null;
        String score = (dirtyFlags & 0x8000L) != 0 && sleepDataHeadVo != null ? sleepDataHeadVo.getScore() : null;
        int userStatusVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x2000L) != 0) {
            // A missing month data value counts as status 0. Example: status 0 gives VISIBLE and
            // status 2 gives GONE for mboundView15, before the no-data rule below can override it.
            boolean userStatusZero = (viewModelMonthDataValue != null ? viewModelMonthDataValue.getUserStatus() : 0) == 0;
            dirtyFlags |= userStatusZero ? 0x400L : 0x200L;
            userStatusVisibility = userStatusZero ? View.VISIBLE : View.GONE;
        }
        String realTime = (dirtyFlags & 0x80L) != 0 && sleepDataHeadVo != null ? sleepDataHeadVo.getRealTime() : null;

        String realTimeValue = null;
        String planTimeValue = null;
        String scoreValue = null;
        int mboundView15Visibility = View.VISIBLE;
        if ((dirtyFlags & 0x1aL) != 0) {
            // Without month data the three texts show the literal "0"; with data they show the
            // head values, which stay null if the head object is missing.
            realTimeValue = viewModelMonthDataIsNoData ? "0" : realTime;
            planTimeValue = viewModelMonthDataIsNoData ? "0" : planTime;
            scoreValue = viewModelMonthDataIsNoData ? "0" : score;
            // No data hides mboundView15 whatever the user status; with data it follows
            // userStatusVisibility.
            mboundView15Visibility = viewModelMonthDataIsNoData ? View.GONE : userStatusVisibility;
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // Only the 0x1a section writes the charts, the star view and the head texts, so a
            // title-only change never redraws the charts.
            BindingAdaptersKt.bindBarData(this.barChart, sleepDaysVoData);
            this.mboundView15.setVisibility(mboundView15Visibility);
            this.mboundView4.setVisibility(noDataVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, sleepEvaluateText);
            BindingAdaptersKt.bindPieData(this.sleepPieChart, sleepPieVoData);
            BindingAdaptersKt.bindPieData(this.peersPieChart, peersSleepEffectiveDurationData);
            BindingAdaptersKt.bindPieData(this.yourPieChart, yourSleepEffectiveDurationData);
            BindingAdaptersKt.bindStarLevel(this.starView, sleepLevel);
            TextViewBindingAdapter.setText(this.planTimeText, planTimeValue);
            TextViewBindingAdapter.setText(this.realTimeText, realTimeValue);
            TextViewBindingAdapter.setText(this.scoreText, scoreValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // With no handler the listener is null, so this also removes any earlier listener from
            // the three buttons.
            this.prevButton.setOnClickListener(handlerOnClickListener);
            this.nextButton.setOnClickListener(handlerOnClickListener);
            this.todayButton.setOnClickListener(handlerOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs for a title change, a new view model or a full rebind.
            TextViewBindingAdapter.setText(this.titleText, viewModelMonthTitleValue);
        }
    }

    // Listener Stub Implementations
    public static class SleepDataClickListener implements android.view.View.OnClickListener{
        /**
         * Handler that receives the clicks of all three buttons; replaced in place by setValue.
         */
        public com.alratia.softmask.ui.viewmodel.SleepDataViewModel.ClickProxy value;
        /**
         * Returns null for a null handler, so the result can be passed straight to
         * setOnClickListener.
         */
        public SleepDataClickListener setValue(com.alratia.softmask.ui.viewmodel.SleepDataViewModel.ClickProxy value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged; that view is the only way the shared
            // handler learns which of the three buttons was pressed.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag: 0x1 month title, 0x2 month data, 0x4 handler, 0x8 view model, 0x10 rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
