/*
 * Concrete popup binding with no expressions: it only maps the radio group and the three radio
 * buttons out of the inflated tree and keeps the dirty flags consistent. setViewModel stores the
 * value without marking anything dirty. executeBindings clears the flags and writes no view, so a
 * pass has no visible effect.
 */
package com.alratia.softmask.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alratia.softmask.R;
import com.alratia.softmask.ui.viewmodel.SleepDataViewModel;

public class ViewPopupDataBindingImpl extends ViewPopupDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The group is the root in slot 0, and the buttons are found by id into slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rbDay, 1);
        sViewsWithIds.put(R.id.rbWeek, 2);
        sViewsWithIds.put(R.id.rbMonth, 3);
    }

    public long dirtyFlags = -1L;

    public ViewPopupDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ViewPopupDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields because nothing is observed. Slots are passed as day 1,
        // month 3 and week 2 to fit the parameter order day, month, week against the ids rbDay 1,
        // rbWeek 2 and rbMonth 3.
        super(bindingComponent, root, 0
                , (RadioButton) bindings[1]
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[2]
                , (RadioGroup) bindings[0]
        );
        this.periodGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit used, and any non-zero value reports pending bindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted; id 1, which the other bindings use for the handler, returns
        // false.
        if (2 == variableId) {
            setViewModel((SleepDataViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SleepDataViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
