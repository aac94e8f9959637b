/*
 * Declares the binding for the fragment_music_list layout, which exposes one RecyclerView and no
 * variables. The inflate and bind overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_music_list and cast the result to
 * this type.
 */
package com.alratia.softmask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alratia.softmask.R;

public abstract class FragmentMusicListBinding extends ViewDataBinding {
    /**
     * The list view; in FragmentMusicListBindingImpl it sits in slot 0 and is also the layout's
     * root.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentMusicListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentMusicListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMusicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to an already inflated fragment_music_list view instead of inflating a new one.
     */
    public static FragmentMusicListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMusicListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (FragmentMusicListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_music_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentMusicListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root is returned detached and
        // without parent layout params.
        return (FragmentMusicListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_music_list, null, false, bindingComponent);
    }

    @Deprecated
    public static FragmentMusicListBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (FragmentMusicListBinding)bind(bindingComponent, view, R.layout.fragment_music_list);
    }
}
