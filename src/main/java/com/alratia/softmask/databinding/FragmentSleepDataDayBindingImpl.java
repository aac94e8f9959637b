/*
 * Keeps the day sleep screen in step with SleepDataViewModel: it observes two LiveData values, day
 * data and day title, and pushes charts, texts, visibility and click listeners into the views.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and refreshes only the view
 * groups whose bits are set. On the day data path it also sets working bits from 0x20 upward,
 * which choose between the real header values and the "0" fallbacks. A single listener object is
 * created once and pointed at whichever handler is current.
 */
package com.alratia.softmask.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.alratia.softmask.R;
import com.alratia.softmask.data.response.CompletionData;
import com.alratia.softmask.data.response.DataDay;
import com.alratia.softmask.data.response.DataHead;
import com.alratia.softmask.data.response.MovementData;
import com.alratia.softmask.data.response.PieSleepTime;
import com.alratia.softmask.data.response.PieStat;
import com.alratia.softmask.data.response.SleepPoint;
import com.alratia.softmask.data.response.SleepProcess;
import com.alratia.softmask.data.response.SleepRadar;
import com.alratia.softmask.ui.viewmodel.SleepDataViewModel;

import app.common.BindingAdaptersKt;
import app.chart.model.LineEntry;
import app.chart.model.MultiLineEntry;
import app.chart.model.PieEntry;
import app.chart.model.RadarEntry;

import java.util.List;

/**
 * Extends the abstract binding with the dirty-flag state machine and the view lookup by index.
 */
public class FragmentSleepDataDayBindingImpl extends FragmentSleepDataDayBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other binding layouts, so there is nothing to map for includes.
        sIncludes = null;
        // Maps view ids to slots 25 through 51 of the bindings array for views that have an id but
        // no binding expression; mapBindings fills those slots by id, and views with expressions
        // take slots 0 through 24 by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vBg1, 25);
        sViewsWithIds.put(R.id.vBg2, 26);
        sViewsWithIds.put(R.id.tvPlanDesc, 27);
        sViewsWithIds.put(R.id.tvRealDesc, 28);
        sViewsWithIds.put(R.id.vBg3, 29);
        sViewsWithIds.put(R.id.tvDayPhase, 30);
        sViewsWithIds.put(R.id.vLine1, 31);
        sViewsWithIds.put(R.id.vLine2, 32);
        sViewsWithIds.put(R.id.tvDayStat, 33);
        sViewsWithIds.put(R.id.vBg4, 34);
        sViewsWithIds.put(R.id.tvWakePK, 35);
        sViewsWithIds.put(R.id.glPk, 36);
        sViewsWithIds.put(R.id.tvWakeSameAge, 37);
        sViewsWithIds.put(R.id.tvSleepTime, 38);
        sViewsWithIds.put(R.id.tvWakeTime, 39);
        sViewsWithIds.put(R.id.vLine3, 40);
        sViewsWithIds.put(R.id.tvSleepProcessPK, 41);
        sViewsWithIds.put(R.id.tvSameAge, 42);
        sViewsWithIds.put(R.id.vLine4, 43);
        sViewsWithIds.put(R.id.tvDreamPK, 44);
        sViewsWithIds.put(R.id.tvDreamSameAge, 45);
        sViewsWithIds.put(R.id.tvDreamTime, 46);
        sViewsWithIds.put(R.id.vLine5, 47);
        sViewsWithIds.put(R.id.tvDoneInPlan, 48);
        sViewsWithIds.put(R.id.vLine6, 49);
        sViewsWithIds.put(R.id.tvMove, 50);
        sViewsWithIds.put(R.id.vBottom, 51);
    }
    /**
     * Status icon in slot 24, reached only through this field; its visibility follows the day's
     * user status.
     */
    @NonNull
    public final android.widget.ImageView mboundView24;
    /**
     * Content container in slot 4, hidden with GONE while no day data is present.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    /**
     * Evaluation text in slot 9, filled from the sleep_evaluate string.
     */
    @NonNull
    public final android.widget.TextView mboundView9;
    /**
     * Created on the first bind that has a handler and then reused, so a new handler does not
     * allocate a new listener.
     */
    public OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    /**
     * 52 is the slot count: the highest index used is 51, and 51 + 1 slots gives 0 through 51.
     */
    public FragmentSleepDataDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped views and casts each slot to the widget type of the matching parent
     * field.
     */
    public FragmentSleepDataDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots: slot 0 is viewModel.dayData and slot 1 is
        // viewModel.dayTitle.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (com.alratia.softmask.ui.view.LineChart) bindings[11]
            , (com.alratia.softmask.ui.view.MultiLineChart) bindings[22]
            , (com.alratia.softmask.ui.view.MultiLineChart) bindings[17]
            , (com.alratia.softmask.ui.view.PieChart) bindings[14]
            , (com.alratia.softmask.ui.view.PieChart) bindings[18]
            , (com.alratia.softmask.ui.view.PieChart) bindings[19]
            , (com.alratia.softmask.ui.view.PieChart) bindings[21]
            , (com.alratia.softmask.ui.view.PieChart) bindings[15]
            , (com.alratia.softmask.ui.view.PieChart) bindings[16]
            , (com.alratia.softmask.ui.view.RadarChart) bindings[13]
            , (com.alratia.softmask.ui.view.StarView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[49]
            );
        // Clears the tags through which mapBindings found these views, so the tags are free for
        // other uses once mapping is done.
        this.ivPrev.setTag(null);
        this.ivNext.setTag(null);
        this.ivShare.setTag(null);
        this.lineChart.setTag(null);
        this.movementChart.setTag(null);
        this.processChart.setTag(null);
        // Views without a parent field are kept in local fields here, because executeBindings
        // writes to them.
        this.mboundView24 = (android.widget.ImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.pieSleepStat.setTag(null);
        this.pieDreamSame.setTag(null);
        this.pieDreamYours.setTag(null);
        this.pieCompletion.setTag(null);
        this.pieSameAge.setTag(null);
        this.pieYours.setTag(null);
        this.radarChart.setTag(null);
        this.starView.setTag(null);
        this.scrollView.setTag(null);
        this.tvPlanTime.setTag(null);
        this.tvSleepRate.setTag(null);
        this.tvRealTime.setTag(null);
        this.tvScore.setTag(null);
        this.tvTrend.setTag(null);
        this.tvMovement.setTag(null);
        this.tvCompletion.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Schedules the first full bind; no view shows data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setters and LiveData callbacks may touch while a bind
        // is being read.
        synchronized(this) {
                // Bit map: 0x1 dayData LiveData changed, 0x2 dayTitle LiveData changed, 0x4
                // Handlers set, 0x8 view model set, 0x10 refresh everything. Bits from 0x20 upward
                // are set only inside executeBindings.
                mDirtyFlags = 0x10L;
        }
        // Runs outside the lock; the actual work is deferred to executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including bits set by a setter whose rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1 and 2 match the property ids sent by notifyPropertyChanged in the setters. For
        // example, setVariable(2, vm) calls setViewModel(vm) and returns true, while an unknown id
        // such as 3 changes nothing and returns false.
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
        // The field is written before the bit is set, so the bind that the bit triggers reads the
        // new handler.
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that property 1, the handler, changed.
        notifyPropertyChanged(1);
        // Only schedules the bind; with 0x4 alone, executeBindings rewires the click listeners and
        // reads no data.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.alratia.softmask.ui.viewmodel.SleepDataViewModel ViewModel) {
        // Stored before flagging, the same as setHandler.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of both the 0x19 and 0x1a masks, so a new view model re-registers and
            // re-reads both LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is dayData and 1 is
        // dayTitle. Returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDayData((androidx.lifecycle.MutableLiveData<com.alratia.softmask.data.response.DataDay>) object, fieldId);
            case 1 :
                return onChangeViewModelDayTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDayData(androidx.lifecycle.MutableLiveData<com.alratia.softmask.data.response.DataDay> ViewModelDayData, int fieldId) {
        // Only fieldId 0, a change of the LiveData value, sets the bit; any other id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDayTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDayTitle, int fieldId) {
        // Sets 0x2 only, which reaches the dayTitle read and the trend text but not the 0x19 day
        // data block.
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
        // Snapshots and clears the flags under the lock. A change that arrives during this run
        // sets fresh bits and triggers another pass, so it is not lost or cleared by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once, so every step of this pass uses the same handler and view model.
        SleepDataViewModel.Handlers handler = mHandler;
        SleepDataViewModel viewModel = mViewModel;
        View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;
        DataDay dataDay = null;
        DataHead dataDayGetSleepDataHeadVo = null;
        boolean dataDayIsNull = false;
        int contentVisibility = 0;
        int dataDayGetSleepDataHeadVoGetSleepLevel = 0;
        List<PieEntry> sleepTimeYoursData = null;
        List<PieEntry> sleepTimeSameData = null;
        List<PieEntry> dreamYoursData = null;
        List<PieEntry> dreamSameData = null;
        List<PieEntry> completionData = null;
        List<PieEntry> sleepPieData = null;
        List<RadarEntry> sleepRadarData = null;
        LineEntry sleepPointData = null;
        MultiLineEntry sleepProcessData = null;
        MultiLineEntry movementData = null;
        String evaluateString = null;
        String sleepRateString = null;
        String completionString = null;
        String movementString = null;
        String viewModelDayTitleValue = null;

        // 0x14 is 0x4 (handler set) or 0x10 (full refresh). With a null handler the local listener
        // stays null, and the views are later given a null listener.
        if ((dirtyFlags & 0x14L) != 0 && handler != null) {
            // read handler.onClick(view)
            handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
        }
        // 0x1b is 0x1, 0x2, 0x8 or 0x10, so a pass where only the handler changed skips all
        // LiveData reads.
        if ((dirtyFlags & 0x1bL) != 0) {
            // 0x19 leaves out a dayTitle-only change, so an update to the trend text does not
            // re-read or rebind the day data.
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.dayData
                LiveData<DataDay> viewModelDayData = null;
                if (viewModel != null) {
                    viewModelDayData = viewModel.getDayData();
                }
                // Re-registers slot 0 on every day data pass, so a swapped view model's LiveData
                // is observed; a null LiveData drops the old observer.
                updateLiveDataRegistration(0, viewModelDayData);
                if (viewModelDayData != null) {
                    dataDay = viewModelDayData.getValue();
                }

                PieSleepTime dataDayGetSleepTimePieVo = null;
                SleepRadar dataDayGetSleepRadarVo = null;
                SleepProcess dataDayGetSleepProcessVo = null;
                SleepPoint dataDayGetSleepPointVo = null;
                CompletionData dataDayGetSleepCompletion = null;
                PieStat dataDayGetSleepPieVo = null;
                PieSleepTime dataDayGetDreamTimePieVo = null;
                MovementData dataDayGetMovementDataVo = null;
                // Each part of the day may be missing; a missing part leaves its local null, and
                // the views below receive null data for it.
                if (dataDay != null) {
                    dataDayGetSleepTimePieVo = dataDay.getSleepTimePieVo();
                    dataDayGetSleepDataHeadVo = dataDay.getSleepDataHeadVo();
                    dataDayGetSleepRadarVo = dataDay.getSleepRadarVo();
                    dataDayGetSleepProcessVo = dataDay.getSleepProcessVo();
                    dataDayGetSleepPointVo = dataDay.getSleepPointVo();
                    dataDayGetSleepCompletion = dataDay.getSleepCompletion();
                    dataDayGetSleepPieVo = dataDay.getSleepPieVo();
                    dataDayGetDreamTimePieVo = dataDay.getDreamTimePieVo();
                    dataDayGetMovementDataVo = dataDay.getMovementDataVo();
                }
                dataDayIsNull = dataDay == null;
                if ((dirtyFlags & 0x19L) != 0) {
                    // The bit set chosen here is what the later reads test. A present day sets
                    // 0x20, 0x200, 0x800 and 0x2000, which enable the status check and the real
                    // time, score and plan time reads.
                    if (dataDayIsNull) {
                        dirtyFlags |= 0x40L | 0x100L | 0x400L | 0x1000L | 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x20L | 0x80L | 0x200L | 0x800L | 0x2000L;
                    }
                }

                if (dataDayGetSleepTimePieVo != null) {
                    sleepTimeYoursData = dataDayGetSleepTimePieVo.getYoursData();
                    sleepTimeSameData = dataDayGetSleepTimePieVo.getSameData();
                }
                String briefCh = null;
                if (dataDayGetSleepDataHeadVo != null) {
                    // The sleep level stays 0 when the header is missing, so the star view is
                    // bound with 0.
                    dataDayGetSleepDataHeadVoGetSleepLevel = dataDayGetSleepDataHeadVo.getSleepLevel();
                    briefCh = dataDayGetSleepDataHeadVo.getBriefCh();
                }
                String sleepRate = null;
                if (dataDayGetSleepRadarVo != null) {
                    sleepRate = dataDayGetSleepRadarVo.getSleep();
                    sleepRadarData = dataDayGetSleepRadarVo.getData();
                }
                if (dataDayGetSleepProcessVo != null) {
                    sleepProcessData = dataDayGetSleepProcessVo.getData();
                }
                if (dataDayGetSleepPointVo != null) {
                    sleepPointData = dataDayGetSleepPointVo.getData();
                }
                String jobName = null;
                if (dataDayGetSleepCompletion != null) {
                    jobName = dataDayGetSleepCompletion.getJobName();
                    completionData = dataDayGetSleepCompletion.getData();
                }
                if (dataDayGetSleepPieVo != null) {
                    sleepPieData = dataDayGetSleepPieVo.getData();
                }
                if (dataDayGetDreamTimePieVo != null) {
                    dreamSameData = dataDayGetDreamTimePieVo.getDreamSameData();
                    dreamYoursData = dataDayGetDreamTimePieVo.getDreamYoursData();
                }
                String weight = null;
                if (dataDayGetMovementDataVo != null) {
                    weight = dataDayGetMovementDataVo.getWeight();
                    movementData = dataDayGetMovementDataVo.getData();
                }
                // the content is hidden while there is no day data
                contentVisibility = dataDayIsNull ? View.GONE : View.VISIBLE;
                // Each formatted string is still built when its source part is missing, with null
                // passed as the format argument.
                evaluateString = this.mboundView9.getResources().getString(R.string.sleep_evaluate, briefCh);
                sleepRateString = this.tvSleepRate.getResources().getString(R.string.sleep_rate, sleepRate);
                completionString = this.tvCompletion.getResources().getString(R.string.completion, jobName);
                movementString = this.tvMovement.getResources().getString(R.string.sleep_movement, weight);
            }
            // 0x1a means dayTitle changed, the view model was swapped, or a full refresh was
            // requested.
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.dayTitle
                LiveData<String> viewModelDayTitle = null;
                if (viewModel != null) {
                    viewModelDayTitle = viewModel.getDayTitle();
                }
                // Registers slot 1 to the current view model's dayTitle, or unregisters it when
                // there is no view model.
                updateLiveDataRegistration(1, viewModelDayTitle);
                if (viewModelDayTitle != null) {
                    viewModelDayTitleValue = viewModelDayTitle.getValue();
                }
            }
        }

        // The real time is read only when 0x200 is set, meaning a day is present in this pass;
        // otherwise it stays null and the "0" fallback below replaces it.
        String realTime = ((dirtyFlags & 0x200L) != 0 && dataDayGetSleepDataHeadVo != null) ? dataDayGetSleepDataHeadVo.getRealTime() : null;
        // Plan time follows the same rule, gated on 0x2000.
        String planTime = ((dirtyFlags & 0x2000L) != 0 && dataDayGetSleepDataHeadVo != null) ? dataDayGetSleepDataHeadVo.getPlanTime() : null;
        int userStatusVisibility = 0;
        // 0x20 is set only when dataDay is non-null. A user status of 0 gives VISIBLE; any other
        // value, for example 2, gives GONE.
        if ((dirtyFlags & 0x20L) != 0) {
            // the status icon shows only for user status 0
            boolean userStatusIsZero = (dataDay != null ? dataDay.getUserStatus() : 0) == 0;
            dirtyFlags |= userStatusIsZero ? 0x10000L : 0x8000L;
            userStatusVisibility = userStatusIsZero ? View.VISIBLE : View.GONE;
        }
        // The score follows the same rule, gated on 0x800.
        String score = ((dirtyFlags & 0x800L) != 0 && dataDayGetSleepDataHeadVo != null) ? dataDayGetSleepDataHeadVo.getScore() : null;
        String planTimeText = null;
        String scoreText = null;
        String realTimeText = null;
        int statusIconVisibility = 0;
        // With no day, plan time, score and real time all show "0" and the status icon is GONE.
        // With a day, they show the header values, which may still be null if the header is
        // missing.
        if ((dirtyFlags & 0x19L) != 0) {
            planTimeText = dataDayIsNull ? "0" : planTime;
            scoreText = dataDayIsNull ? "0" : score;
            realTimeText = dataDayIsNull ? "0" : realTime;
            statusIconVisibility = dataDayIsNull ? View.GONE : userStatusVisibility;
        }

        // Uses the same mask that built the listener, so the views are never given a stale
        // listener. All three icons share one listener, so the handler must tell them apart by the
        // view passed to onClick.
        if ((dirtyFlags & 0x14L) != 0) {
            this.ivPrev.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.ivNext.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.ivShare.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
        // Every day-bound view is rewritten together whenever the day data, the view model or a
        // full refresh is flagged, even if only one part of the day changed.
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdaptersKt.bindLineData(this.lineChart, sleepPointData);
            BindingAdaptersKt.bindMultiLineData(this.movementChart, movementData);
            BindingAdaptersKt.bindMultiLineData(this.processChart, sleepProcessData);
            this.mboundView24.setVisibility(statusIconVisibility);
            // Hides the whole content container when no day data is present.
            this.mboundView4.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, evaluateString);
            BindingAdaptersKt.bindPieData(this.pieSleepStat, sleepPieData);
            BindingAdaptersKt.bindPieData(this.pieDreamSame, dreamSameData);
            BindingAdaptersKt.bindPieData(this.pieDreamYours, dreamYoursData);
            BindingAdaptersKt.bindPieData(this.pieCompletion, completionData);
            BindingAdaptersKt.bindPieData(this.pieSameAge, sleepTimeSameData);
            BindingAdaptersKt.bindPieData(this.pieYours, sleepTimeYoursData);
            BindingAdaptersKt.bindRadarData(this.radarChart, sleepRadarData);
            // Receives the level read from the header, or 0 when there is none.
            BindingAdaptersKt.bindStarLevel(this.starView, dataDayGetSleepDataHeadVoGetSleepLevel);
            TextViewBindingAdapter.setText(this.tvPlanTime, planTimeText);
            TextViewBindingAdapter.setText(this.tvSleepRate, sleepRateString);
            TextViewBindingAdapter.setText(this.tvRealTime, realTimeText);
            TextViewBindingAdapter.setText(this.tvScore, scoreText);
            TextViewBindingAdapter.setText(this.tvMovement, movementString);
            TextViewBindingAdapter.setText(this.tvCompletion, completionString);
        }
        // The trend text depends only on dayTitle, so a change to the day data leaves it untouched.
        if ((dirtyFlags & 0x1aL) != 0) {
            // Set to null when there is no view model or no title value.
            TextViewBindingAdapter.setText(this.tvTrend, viewModelDayTitleValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to; setValue replaces it.
         */
        public com.alratia.softmask.ui.viewmodel.SleepDataViewModel.Handlers value;
        /**
         * Returns this listener for a non-null handler and null otherwise, so views get no
         * listener when the handler is null.
         */
        public OnClickListenerImpl setValue(com.alratia.softmask.ui.viewmodel.SleepDataViewModel.Handlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged, so the handler sees which icon was
            // pressed.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
