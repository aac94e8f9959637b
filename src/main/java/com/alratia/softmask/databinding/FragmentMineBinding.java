/*
 * Declares the view fields and bindable variables for the fragment_mine layout, along with the
 * static entry points that create or attach it. The inflate and bind overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_mine and cast the result.
 * Subclasses supply setMineViewModel and setClickHandler, and the getters return the stored
 * mViewModel and mClickHandler fields.
 */
package com.alratia.softmask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alratia.softmask.R;
import com.alratia.softmask.ui.viewmodel.MineViewModel;

/**
 * Holds the views of fragment_mine as final fields, all marked non-null and each set once in the
 * constructor.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAction;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final ImageView ivFollow;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivVip;
    @NonNull
    public final ImageView ivMusic;
    @NonNull
    public final ImageView ivCoin;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final TextView tvCollect;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvFollow;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvVip;
    @NonNull
    public final TextView tvMusic;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final View vCenterLine;
    /**
     * The current view model; setMineViewModel in FragmentMineBindingImpl writes it and
     * getViewModel reads it.
     */
    @Bindable
    public MineViewModel mViewModel;
    /**
     * The current click handler; in FragmentMineBindingImpl a null value leaves every clickable
     * view without a listener.
     */
    @Bindable
    public MineViewModel.MineClickHandler mClickHandler;

    /**
     * _localFieldCount is the number of observed fields the subclass registers; the views arrive
     * already cast from the bindings array, in this parameter order.
     */
    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnAction, ConstraintLayout rootLayout, ImageView ivCollect, ImageView ivEdit,
            ImageView ivFollow, ImageView ivShare, ImageView ivVip, ImageView ivMusic,
            ImageView ivCoin, ImageView ivAvatar, TextView tvCollect, TextView tvEdit,
            TextView tvFollow, TextView tvShare, TextView tvVip, TextView tvMusic,
            TextView tvTitle, TextView tvDesc, TextView tvMobile, View vCenterLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.rootLayout = rootLayout;
        this.ivCollect = ivCollect;
        this.ivEdit = ivEdit;
        this.ivFollow = ivFollow;
        this.ivShare = ivShare;
        this.ivVip = ivVip;
        this.ivMusic = ivMusic;
        this.ivCoin = ivCoin;
        this.ivAvatar = ivAvatar;
        this.tvCollect = tvCollect;
        this.tvEdit = tvEdit;
        this.tvFollow = tvFollow;
        this.tvShare = tvShare;
        this.tvVip = tvVip;
        this.tvMusic = tvMusic;
        this.tvTitle = tvTitle;
        this.tvDesc = tvDesc;
        this.tvMobile = tvMobile;
        this.vCenterLine = vCenterLine;
    }

    /**
     * FragmentMineBindingImpl stores the value in mViewModel, marks it dirty and requests a
     * rebind.
     */
    public abstract void setMineViewModel(@Nullable MineViewModel viewModel);

    public abstract void setClickHandler(@Nullable MineViewModel.MineClickHandler clickHandler);

    @Nullable
    public MineViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public MineViewModel.MineClickHandler getClickHandler() {
        return mClickHandler;
    }

    /**
     * With a parent and attachToRoot false, the parent's layout params apply but the view is not
     * added to it.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the root gets no layout params from one.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated fragment_mine view instead of inflating a new one.
     */
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Casts the result of inflateInternal for R.layout.fragment_mine; bindingComponent is
        // passed through unchanged.
        return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false, bindingComponent);
    }

    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentMineBinding)bind(bindingComponent, view, R.layout.fragment_mine);
    }
}
