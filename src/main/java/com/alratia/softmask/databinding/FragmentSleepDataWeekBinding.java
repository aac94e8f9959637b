/*
 * Gives typed access to the views of the fragment_sleep_data_week layout and to two bindable
 * variables, a SleepDataViewModel.Handlers handler and a SleepDataViewModel. A concrete subclass
 * hands every view to the constructor, which keeps each in a final field, and implements the two
 * abstract setters. The static inflate and bind overloads resolve the layout id through
 * ViewDataBinding. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.alratia.softmask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alratia.softmask.R;
import com.alratia.softmask.ui.view.LinePointChart;
import com.alratia.softmask.ui.view.MultiBarChart;
import com.alratia.softmask.ui.view.PieChart;
import com.alratia.softmask.ui.view.StarView;
import com.alratia.softmask.ui.viewmodel.SleepDataViewModel;

/**
 * Abstract: how a changed handler or view model reaches the views is left to the subclass that
 * implements the setters.
 */
public abstract class FragmentSleepDataWeekBinding extends ViewDataBinding {
    /**
     * View fields are final and assigned only in the constructor, so a binding holds the same view
     * objects for its whole lifetime.
     */
    @NonNull
    public final MultiBarChart multiBarChart;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView prevButton;

    @NonNull
    public final ImageView nextButton;

    @NonNull
    public final ImageView todayButton;

    @NonNull
    public final LinePointChart linePointChart;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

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
    public final TextView weekStatText;

    @NonNull
    public final TextView weekDescText;

    @NonNull
    public final TextView sleepDayText;

    @NonNull
    public final TextView sleepTimeText;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView goldText;

    @NonNull
    public final TextView midText;

    @NonNull
    public final TextView normalText;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView planDescText;

    @NonNull
    public final TextView realDescText;

    @NonNull
    public final TextView sameJobText;

    @NonNull
    public final View bg1;

    @NonNull
    public final View bg2;

    @NonNull
    public final View bg3;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View bg4;

    @NonNull
    public final View bottomView;

    /**
     * Typed SleepDataViewModel.Handlers. setHandler is the declared way to change it; writing the
     * field directly skips whatever the subclass setter does, such as requesting a rebind.
     */
    @Bindable
    public SleepDataViewModel.Handlers mHandler;

    /**
     * Read by getViewModel. Change it through setViewModel rather than by assignment, for the same
     * reason as the handler.
     */
    @Bindable
    public SleepDataViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's observer slots. The view arguments must arrive in
     * exactly this order, because each one is stored in the field of the same name.
     */
    public FragmentSleepDataWeekBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MultiBarChart multiBarChart, Guideline guideline,
        ImageView prevButton, ImageView nextButton, ImageView todayButton,
        LinePointChart linePointChart, LinearLayout leftLayout, LinearLayout rightLayout,
        PieChart sleepPieChart, PieChart peersPieChart, PieChart yourPieChart, StarView starView,
        NestedScrollView scrollView, TextView weekStatText, TextView weekDescText,
        TextView sleepDayText, TextView sleepTimeText, TextView scoreText, TextView goldText,
        TextView midText, TextView normalText, TextView errorText, TextView planDescText,
        TextView realDescText, TextView sameJobText, View bg1, View bg2, View bg3, View line1,
        View line2, View bg4, View bottomView) {
        // super must run first; ViewDataBinding stores the root view and component before the view
        // fields are filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.multiBarChart = multiBarChart;
        this.guideline = guideline;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.todayButton = todayButton;
        this.linePointChart = linePointChart;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.sleepPieChart = sleepPieChart;
        this.peersPieChart = peersPieChart;
        this.yourPieChart = yourPieChart;
        this.starView = starView;
        this.scrollView = scrollView;
        this.weekStatText = weekStatText;
        this.weekDescText = weekDescText;
        this.sleepDayText = sleepDayText;
        this.sleepTimeText = sleepTimeText;
        this.scoreText = scoreText;
        this.goldText = goldText;
        this.midText = midText;
        this.normalText = normalText;
        this.errorText = errorText;
        this.planDescText = planDescText;
        this.realDescText = realDescText;
        this.sameJobText = sameJobText;
        this.bg1 = bg1;
        this.bg2 = bg2;
        this.bg3 = bg3;
        this.line1 = line1;
        this.line2 = line2;
        this.bg4 = bg4;
        this.bottomView = bottomView;
    }

    /**
     * Abstract; the subclass decides what a new handler marks for rebinding and when the views see
     * it.
     */
    public abstract void setHandler(@Nullable SleepDataViewModel.Handlers handler);

    /**
     * Returns the field as last written, which may be null.
     */
    @Nullable
    public SleepDataViewModel.Handlers getHandler() {
        return mHandler;
    }

    /**
     * Abstract like setHandler; accepts null, which the subclass has to handle when it rebinds.
     */
    public abstract void setViewModel(@Nullable SleepDataViewModel viewModel);

    /**
     * Returns the field as last written, which may be null.
     */
    @Nullable
    public SleepDataViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only provides layout parameters and the caller attaches the
     * binding's root view.
     */
    @NonNull
    public static FragmentSleepDataWeekBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSleepDataWeekBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_sleep_data_week and builds the matching binding
        // through the component, typed by the explicit generic argument.
        return ViewDataBinding.<FragmentSleepDataWeekBinding>inflateInternal(inflater, R.layout.fragment_sleep_data_week, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so no container layout parameters apply to the root view.
     */
    @NonNull
    public static FragmentSleepDataWeekBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSleepDataWeekBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null root and false, so the returned root view is detached and the caller adds
        // it to a hierarchy.
        return ViewDataBinding.<FragmentSleepDataWeekBinding>inflateInternal(inflater, R.layout.fragment_sleep_data_week, null, false, component);
    }

    /**
     * Wraps an already inflated fragment_sleep_data_week view using the default component.
     */
    public static FragmentSleepDataWeekBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSleepDataWeekBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic bind looks the binding up by layout id and returns a ViewDataBinding, hence
        // the cast to this type.
        return (FragmentSleepDataWeekBinding)bind(component, view, R.layout.fragment_sleep_data_week);
    }
}
