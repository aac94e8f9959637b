/*
 * Binds the day view of sleep data to the fragment_sleep_data_day layout by holding final
 * references to the layout's widgets and the two bindable variables, the click handler and the
 * view model. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with that one layout resource, and casts the result to this type. The setters are abstract
 * so that a subclass such as FragmentSleepDataDayBindingImpl can mark what changed and schedule a
 * rebind. The getters only read back the stored fields.
 */
package com.alratia.softmask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alratia.softmask.ui.view.LineChart;
import com.alratia.softmask.ui.view.MultiLineChart;
import com.alratia.softmask.ui.view.PieChart;
import com.alratia.softmask.ui.view.RadarChart;
import com.alratia.softmask.ui.view.StarView;
import com.alratia.softmask.ui.viewmodel.SleepDataViewModel;

/**
 * Callers hold this type and reach widgets through its public fields, so a widget dropped from the
 * layout also changes this field list and the constructor signature.
 */
public abstract class FragmentSleepDataDayBinding extends ViewDataBinding {
    /**
     * Each view field below is final and gets its value once, from the matching constructor
     * argument.
     */
    @NonNull
    public final Guideline glPk;
    @NonNull
    public final ImageView ivPrev;
    @NonNull
    public final ImageView ivNext;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final LineChart lineChart;
    @NonNull
    public final MultiLineChart movementChart;
    @NonNull
    public final MultiLineChart processChart;
    @NonNull
    public final PieChart pieSleepStat;
    @NonNull
    public final PieChart pieDreamSame;
    @NonNull
    public final PieChart pieDreamYours;
    @NonNull
    public final PieChart pieCompletion;
    @NonNull
    public final PieChart pieSameAge;
    @NonNull
    public final PieChart pieYours;
    @NonNull
    public final RadarChart radarChart;
    @NonNull
    public final StarView starView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvPlanTime;
    @NonNull
    public final TextView tvSleepRate;
    @NonNull
    public final TextView tvRealTime;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvDayLabel;
    @NonNull
    public final TextView tvTrend;
    @NonNull
    public final TextView tvLabelX;
    @NonNull
    public final TextView tvLabelY;
    @NonNull
    public final TextView tvLabelZ;
    @NonNull
    public final TextView tvSleepTimeValue;
    @NonNull
    public final TextView tvWakeTimeValue;
    @NonNull
    public final TextView tvMovement;
    @NonNull
    public final TextView tvDreamTimeValue;
    @NonNull
    public final TextView tvPlanDesc;
    @NonNull
    public final TextView tvSleepProcessValue;
    @NonNull
    public final TextView tvCompletion;
    @NonNull
    public final TextView tvDreamSameAge;
    @NonNull
    public final TextView tvSameAge;
    @NonNull
    public final TextView tvWakePk;
    @NonNull
    public final TextView tvWakeSameAge;
    @NonNull
    public final TextView tvDreamPk;
    @NonNull
    public final View viewBg1;
    @NonNull
    public final View viewBg2;
    @NonNull
    public final View viewBg3;
    @NonNull
    public final View viewBg4;
    @NonNull
    public final View viewLine1;
    @NonNull
    public final View viewLine2;
    @NonNull
    public final View viewLine3;
    @NonNull
    public final View viewLine4;
    @NonNull
    public final View viewLine5;
    @NonNull
    public final View viewLine6;
    @NonNull
    public final View viewBottom;
    /**
     * Holds the last value given to setHandler and stays null until then. Assign it through the
     * setter, because a direct write schedules no rebind.
     */
    @Bindable
    public SleepDataViewModel.Handlers mHandler;
    /**
     * Holds the last value given to setViewModel and stays null until then. Like mHandler, it must
     * be changed through its setter.
     */
    @Bindable
    public SleepDataViewModel mViewModel;

    /**
     * The subclass passes every view in parameter order, so this list and the subclass's argument
     * list must stay aligned. Many neighbours share the type TextView or View, so a shifted
     * argument still compiles but binds a widget to the wrong field. _localFieldCount tells
     * ViewDataBinding how many observable slots to reserve; FragmentSleepDataDayBindingImpl passes
     * 2.
     */
    public FragmentSleepDataDayBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Guideline glPk, ImageView ivPrev, ImageView ivNext,
            ImageView ivShare, LineChart lineChart, MultiLineChart movementChart,
            MultiLineChart processChart, PieChart pieSleepStat, PieChart pieDreamSame,
            PieChart pieDreamYours, PieChart pieCompletion, PieChart pieSameAge,
            PieChart pieYours, RadarChart radarChart, StarView starView,
            NestedScrollView scrollView, TextView tvTitle, TextView tvPlanTime,
            TextView tvSleepRate, TextView tvRealTime, TextView tvScore, TextView tvDayLabel,
            TextView tvTrend, TextView tvLabelX, TextView tvLabelY, TextView tvLabelZ,
            TextView tvSleepTimeValue, TextView tvWakeTimeValue, TextView tvMovement,
            TextView tvDreamTimeValue, TextView tvPlanDesc, TextView tvSleepProcessValue,
            TextView tvCompletion, TextView tvDreamSameAge, TextView tvSameAge,
            TextView tvWakePk, TextView tvWakeSameAge, TextView tvDreamPk, View viewBg1,
            View viewBg2, View viewBg3, View viewBg4, View viewLine1, View viewLine2,
            View viewLine3, View viewLine4, View viewLine5, View viewLine6, View viewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        // Plain assignments with no checks, so the non-null contract on each field rests on the
        // caller.
        this.glPk = glPk;
        this.ivPrev = ivPrev;
        this.ivNext = ivNext;
        this.ivShare = ivShare;
        this.lineChart = lineChart;
        this.movementChart = movementChart;
        this.processChart = processChart;
        this.pieSleepStat = pieSleepStat;
        this.pieDreamSame = pieDreamSame;
        this.pieDreamYours = pieDreamYours;
        this.pieCompletion = pieCompletion;
        this.pieSameAge = pieSameAge;
        this.pieYours = pieYours;
        this.radarChart = radarChart;
        this.starView = starView;
        this.scrollView = scrollView;
        this.tvTitle = tvTitle;
        this.tvPlanTime = tvPlanTime;
        this.tvSleepRate = tvSleepRate;
        this.tvRealTime = tvRealTime;
        this.tvScore = tvScore;
        this.tvDayLabel = tvDayLabel;
        this.tvTrend = tvTrend;
        this.tvLabelX = tvLabelX;
        this.tvLabelY = tvLabelY;
        this.tvLabelZ = tvLabelZ;
        this.tvSleepTimeValue = tvSleepTimeValue;
        this.tvWakeTimeValue = tvWakeTimeValue;
        this.tvMovement = tvMovement;
        this.tvDreamTimeValue = tvDreamTimeValue;
        this.tvPlanDesc = tvPlanDesc;
        this.tvSleepProcessValue = tvSleepProcessValue;
        this.tvCompletion = tvCompletion;
        this.tvDreamSameAge = tvDreamSameAge;
        this.tvSameAge = tvSameAge;
        this.tvWakePk = tvWakePk;
        this.tvWakeSameAge = tvWakeSameAge;
        this.tvDreamPk = tvDreamPk;
        this.viewBg1 = viewBg1;
        this.viewBg2 = viewBg2;
        this.viewBg3 = viewBg3;
        this.viewBg4 = viewBg4;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
        this.viewLine4 = viewLine4;
        this.viewLine5 = viewLine5;
        this.viewLine6 = viewLine6;
        this.viewBottom = viewBottom;
    }

    /**
     * The implementation must store the handler in mHandler and mark the binding dirty; writing
     * the field alone changes no view.
     */
    public abstract void setHandler(@Nullable SleepDataViewModel.Handlers handler);

    @Nullable
    public SleepDataViewModel.Handlers getHandler() {
        return mHandler;
    }

    /**
     * Same contract as setHandler, applied to mViewModel.
     */
    public abstract void setViewModel(@Nullable SleepDataViewModel viewModel);

    @Nullable
    public SleepDataViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSleepDataDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, so all inflation with a parent goes through one
        // place.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSleepDataDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSleepDataDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The cast holds only while fragment_sleep_data_day maps to this binding type.
        return (FragmentSleepDataDayBinding) ViewDataBinding.inflateInternal(inflater, com.alratia.softmask.R.layout.fragment_sleep_data_day, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentSleepDataDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Shares the layout id and cast rule of the other inflate overloads.
        return (FragmentSleepDataDayBinding) ViewDataBinding.inflateInternal(inflater, com.alratia.softmask.R.layout.fragment_sleep_data_day, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one, using the default
     * component.
     */
    public static FragmentSleepDataDayBinding bind(@NonNull View view) {
        // Delegates so the component choice is made in one overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSleepDataDayBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Calls the static ViewDataBinding.bind with this layout id, so no new views are created.
        return (FragmentSleepDataDayBinding)bind(bindingComponent, view, com.alratia.softmask.R.layout.fragment_sleep_data_day);
    }
}
