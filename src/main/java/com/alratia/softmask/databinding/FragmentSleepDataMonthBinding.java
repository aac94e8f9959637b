/*
 * Gives typed access to the views of the fragment_sleep_data_month layout and to its two bindable
 * variables, a click handler and a SleepDataViewModel. A subclass constructor passes in every
 * view, and the constructor here stores each one in a final field. The subclass also implements
 * the abstract setters, which turn a new variable into a pending rebind. The static inflate and
 * bind factories resolve the layout id and go through ViewDataBinding, so callers get a ready
 * binding instead of constructing one. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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

import com.alratia.softmask.R;
import com.alratia.softmask.ui.view.BarChart;
import com.alratia.softmask.ui.view.PieChart;
import com.alratia.softmask.ui.view.StarView;
import com.alratia.softmask.ui.viewmodel.SleepDataViewModel;
import com.haibin.calendarview.CalendarView;

/**
 * Abstract so that the layout's concrete binding supplies the view lookup and the rebinding logic;
 * callers obtain it from inflate or bind.
 */
public abstract class FragmentSleepDataMonthBinding extends ViewDataBinding {
    /**
     * Each view field below is final and assigned only in the constructor, so a binding keeps the
     * same view objects for its whole lifetime.
     */
    @NonNull
    public final BarChart barChart;

    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView prevButton;

    @NonNull
    public final ImageView nextButton;

    @NonNull
    public final ImageView todayButton;

    @NonNull
    public final PieChart sleepPieChart;

    @NonNull
    public final PieChart peersPieChart;

    @NonNull
    public final PieChart yourPieChart;

    @NonNull
    public final StarView starView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView planTimeText;

    @NonNull
    public final TextView realTimeText;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView goldText;

    @NonNull
    public final TextView midText;

    @NonNull
    public final TextView monthStatText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView normalText;

    @NonNull
    public final TextView planDescText;

    @NonNull
    public final TextView realDescText;

    @NonNull
    public final TextView sameJobText;

    @NonNull
    public final TextView sleepDayPkText;

    @NonNull
    public final TextView sleepTimeText;

    @NonNull
    public final TextView sleepValidPkText;

    @NonNull
    public final TextView validSameAgeText;

    @NonNull
    public final View bg1;

    @NonNull
    public final View bg2;

    @NonNull
    public final View bg3;

    @NonNull
    public final View bg4;

    @NonNull
    public final View bottomView;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    /**
     * Public for the binding machinery, but write it through setHandler: assigning the field
     * directly stores the value without marking it dirty or requesting a rebind, so the buttons
     * keep their old listener.
     */
    @Bindable
    public SleepDataViewModel.ClickProxy mHandler;

    /**
     * Same rule as the handler: go through setViewModel so the new view model's LiveData gets
     * observed and the views are refreshed.
     */
    @Bindable
    public SleepDataViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the base class reserves; the subclass
     * passes 2, one for the month title LiveData and one for the month data LiveData. The view
     * arguments must arrive in exactly this order, because each is stored in the field of the same
     * name.
     */
    public FragmentSleepDataMonthBinding(Object _bindingComponent, View _root,
        int _localFieldCount, BarChart barChart, CalendarView calendarView, Guideline guideline,
        ImageView prevButton, ImageView nextButton, ImageView todayButton, PieChart sleepPieChart,
        PieChart peersPieChart, PieChart yourPieChart, StarView starView,
        NestedScrollView scrollView, TextView planTimeText, TextView realTimeText,
        TextView scoreText, TextView errorText, TextView goldText, TextView midText,
        TextView monthStatText, TextView titleText, TextView normalText, TextView planDescText,
        TextView realDescText, TextView sameJobText, TextView sleepDayPkText,
        TextView sleepTimeText, TextView sleepValidPkText, TextView validSameAgeText, View bg1,
        View bg2, View bg3, View bg4, View bottomView, View line1, View line2) {
        // The base class must be initialised first; it keeps the root view and component and sizes
        // the observer slots before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.barChart = barChart;
        this.calendarView = calendarView;
        this.guideline = guideline;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.todayButton = todayButton;
        this.sleepPieChart = sleepPieChart;
        this.peersPieChart = peersPieChart;
        this.yourPieChart = yourPieChart;
        this.starView = starView;
        this.scrollView = scrollView;
        this.planTimeText = planTimeText;
        this.realTimeText = realTimeText;
        this.scoreText = scoreText;
        this.errorText = errorText;
        this.goldText = goldText;
        this.midText = midText;
        this.monthStatText = monthStatText;
        this.titleText = titleText;
        this.normalText = normalText;
        this.planDescText = planDescText;
        this.realDescText = realDescText;
        this.sameJobText = sameJobText;
        this.sleepDayPkText = sleepDayPkText;
        this.sleepTimeText = sleepTimeText;
        this.sleepValidPkText = sleepValidPkText;
        this.validSameAgeText = validSameAgeText;
        this.bg1 = bg1;
        this.bg2 = bg2;
        this.bg3 = bg3;
        this.bg4 = bg4;
        this.bottomView = bottomView;
        this.line1 = line1;
        this.line2 = line2;
    }

    /**
     * Abstract because reacting to a new handler, such as marking the buttons for rebinding,
     * belongs to the concrete binding.
     */
    public abstract void setHandler(@Nullable SleepDataViewModel.ClickProxy handler);

    /**
     * Returns whatever was last stored, which is null until a handler is set or after
     * setHandler(null).
     */
    @Nullable
    public SleepDataViewModel.ClickProxy getHandler() {
        return mHandler;
    }

    /**
     * Like setHandler, this only records the change; the views pick up the new title and data
     * on the next pass.
     */
    public abstract void setViewModel(@Nullable SleepDataViewModel viewModel);

    @Nullable
    public SleepDataViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates under root; with attachToRoot false, root only supplies layout parameters and the
     * caller attaches the returned binding's root view itself.
     */
    @NonNull
    public static FragmentSleepDataMonthBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSleepDataMonthBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and builds the matching binding through the
        // component, typed by the explicit generic argument.
        return ViewDataBinding.<FragmentSleepDataMonthBinding>inflateInternal(inflater, R.layout.fragment_sleep_data_month, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static FragmentSleepDataMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSleepDataMonthBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentSleepDataMonthBinding>inflateInternal(inflater, R.layout.fragment_sleep_data_month, null, false, component);
    }

    /**
     * Binds an already inflated view, such as a fragment's root, using the default component.
     */
    public static FragmentSleepDataMonthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSleepDataMonthBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic bind looks the binding up by layout id and returns a ViewDataBinding, hence
        // the cast; the view must come from fragment_sleep_data_month for the lookup to match.
        return (FragmentSleepDataMonthBinding)bind(component, view, R.layout.fragment_sleep_data_month);
    }
}
